/*
 * Backs a type holding one SQL child element in the vo.metaload.alvonor.lu namespace, read and
 * written either as a Java String or as an XmlString value object. Each method takes the monitor()
 * lock and checks that the object is still attached before using the store. Only the first SQL
 * element, index 0, is ever touched.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.PDSView;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PDSViewImpl extends XmlComplexContentImpl implements PDSView
{
    private static final long serialVersionUID = 1L;
    
    public PDSViewImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SQL$0 = 
        new QName("vo.metaload.alvonor.lu", "SQL");
    
    
    /**
     * Gets the "SQL" element
     */
    public java.lang.String getSQL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SQL$0, 0);
            if (target == null)
            {
                // No SQL element gives null, while an empty element gives an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SQL" element
     */
    public org.apache.xmlbeans.XmlString xgetSQL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SQL$0, 0);
            // Null when SQL is absent; otherwise it is the live element, so changes made through
            // it land in the document.
            return target;
        }
    }
    
    /**
     * Sets the "SQL" element
     */
    public void setSQL(java.lang.String sql)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SQL$0, 0);
            if (target == null)
            {
                // Creates the SQL element on the first write, so setSQL also works on a freshly
                // added view.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SQL$0);
            }
            target.setStringValue(sql);
        }
    }
    
    /**
     * Sets (as xml) the "SQL" element
     */
    public void xsetSQL(org.apache.xmlbeans.XmlString sql)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SQL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SQL$0);
            }
            // Copies the argument's value into the element; the argument itself stays unattached.
            target.set(sql);
        }
    }
}
