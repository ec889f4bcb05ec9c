/*
 * Wraps an F element that holds a repeating sequence of D child elements plus two unqualified
 * string attributes, COND and C. Children are reached by index through the store. getDList wraps
 * the indexed methods in a live java.util.List, so list edits change the XML directly. COND is
 * optional and can be tested and removed. C is read and written either as a string or as a
 * Codestype. CONDImpl is the string-valued type used for COND's typed accessors.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Codestype;
import lu.alvonor.metaload.vo.FootnotesDataDim;
import lu.alvonor.metaload.vo.FootnotesDataF;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML F(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class FootnotesDataFImpl extends XmlComplexContentImpl implements FootnotesDataF
{
    private static final long serialVersionUID = 1L;
    
    public FootnotesDataFImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * D is a child element in the vo.metaload.alvonor.lu namespace, while COND and C are
     * attributes with no namespace; the QNames must match the document exactly or lookups return
     * nothing.
     */
    private static final QName D$0 = 
        new QName("vo.metaload.alvonor.lu", "D");
    private static final QName COND$2 = 
        new QName("", "COND");
    private static final QName C$4 = 
        new QName("", "C");
    
    
    /**
     * Gets a List of "D" elements
     */
    @Override
	public java.util.List<FootnotesDataDim> getDList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The returned list keeps no copy of its own: each call goes back to the store under
            // the monitor, so it always reflects the current D children and stays valid as they
            // change.
            return new AbstractList<FootnotesDataDim>()
            {
                @Override
				public FootnotesDataDim get(int i)
                    { return FootnotesDataFImpl.this.getDArray(i); }
                
                // The old element is fetched before setDArray overwrites it; an out-of-range index
                // throws IndexOutOfBoundsException from getDArray before anything is changed.
                @Override
				public FootnotesDataDim set(int i, FootnotesDataDim o)
                {
                    FootnotesDataDim old = FootnotesDataFImpl.this.getDArray(i);
                    FootnotesDataFImpl.this.setDArray(i, o);
                    return old;
                }
                
                // An empty D is inserted at position i and then filled from o. For example, with 3
                // children, add(1, o) makes o's content the new second child and shifts the others
                // to indexes 2 and 3.
                @Override
				public void add(int i, FootnotesDataDim o)
                    { FootnotesDataFImpl.this.insertNewD(i).set(o); }
                
                // The element is read before removal because, once removeD runs, index i refers to
                // the next child. For example, with 3 children, remove(1) returns the former
                // second child and size() becomes 2.
                @Override
				public FootnotesDataDim remove(int i)
                {
                    FootnotesDataDim old = FootnotesDataFImpl.this.getDArray(i);
                    FootnotesDataFImpl.this.removeD(i);
                    return old;
                }
                
                @Override
				public int size()
                    { return FootnotesDataFImpl.this.sizeOfDArray(); }
                
            };
        }
    }
    
    /**
     * Gets array of all "D" elements
     */
    @Override
	public FootnotesDataDim[] getDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every D child in document order into a fresh array, so later structural
            // changes do not alter the array's length. An element with no D children gives a
            // zero-length array.
            java.util.List<FootnotesDataDim> targetList = new ArrayList<FootnotesDataDim>();
            get_store().find_all_element_users(D$0, targetList);
            FootnotesDataDim[] result = new FootnotesDataDim[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "D" element
     */
    @Override
	public FootnotesDataDim getDArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataDim target = null;
            // find_element_user gives null for an index past the end, and this is turned into an
            // IndexOutOfBoundsException, so callers never see null here.
            target = (FootnotesDataDim)get_store().find_element_user(D$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "D" element
     */
    @Override
	public int sizeOfDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(D$0);
        }
    }
    
    /**
     * Sets array of all "D" element
     */
    @Override
	public void setDArray(FootnotesDataDim[] dArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole D sequence with the array's contents through the base-class
            // helper, so the element count follows the array length.
            arraySetterHelper(dArray, D$0);
        }
    }
    
    /**
     * Sets ith "D" element
     */
    @Override
	public void setDArray(int i, FootnotesDataDim d)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataDim target = null;
            // Only an existing child can be overwritten; use insertNewD or addNewD to grow the
            // sequence.
            target = (FootnotesDataDim)get_store().find_element_user(D$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(d);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "D" element
     */
    @Override
	public FootnotesDataDim insertNewD(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataDim target = null;
            // The new child is empty and sits at index i, with later children shifted up by one;
            // the caller fills it through the returned object.
            target = (FootnotesDataDim)get_store().insert_element_user(D$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "D" element
     */
    @Override
	public FootnotesDataDim addNewD()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataDim target = null;
            target = (FootnotesDataDim)get_store().add_element_user(D$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "D" element
     */
    @Override
	public void removeD(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index i, and the children after it move down by one.
            get_store().remove_element(D$0, i);
        }
    }
    
    /**
     * Gets the "COND" attribute
     */
    @Override
	public java.lang.String getCOND()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COND$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "COND" attribute
     */
    @Override
	public COND xgetCOND()
    {
        synchronized (monitor())
        {
            check_orphaned();
            COND target = null;
            target = (COND)get_store().find_attribute_user(COND$2);
            return target;
        }
    }
    
    /**
     * True if has "COND" attribute
     */
    @Override
	public boolean isSetCOND()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only: an attribute holding an empty string still counts as set.
            return get_store().find_attribute_user(COND$2) != null;
        }
    }
    
    /**
     * Sets the "COND" attribute
     */
    @Override
	public void setCOND(java.lang.String cond)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COND$2);
            if (target == null)
            {
                // Adding COND on first write means this setter is also the way to make the
                // optional attribute appear.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COND$2);
            }
            target.setStringValue(cond);
        }
    }
    
    /**
     * Sets (as xml) the "COND" attribute
     */
    @Override
	public void xsetCOND(COND cond)
    {
        synchronized (monitor())
        {
            check_orphaned();
            COND target = null;
            target = (COND)get_store().find_attribute_user(COND$2);
            if (target == null)
            {
                target = (COND)get_store().add_attribute_user(COND$2);
            }
            target.set(cond);
        }
    }
    
    /**
     * Unsets the "COND" attribute
     */
    @Override
	public void unsetCOND()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the attribute from the element entirely, after which getCOND and xgetCOND
            // return null and isSetCOND returns false.
            get_store().remove_attribute(COND$2);
        }
    }
    
    /**
     * Gets the "C" attribute
     */
    @Override
	public java.lang.String getC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "C" attribute
     */
    @Override
	public Codestype xgetC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Codestype target = null;
            // The typed view of C here is Codestype, a different type from the C attribute on D
            // elements, although both have the same unqualified name.
            target = (Codestype)get_store().find_attribute_user(C$4);
            return target;
        }
    }
    
    /**
     * Sets the "C" attribute
     */
    @Override
	public void setC(java.lang.String c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$4);
            if (target == null)
            {
                // C has no unset method, so once created it stays on the element and can only be
                // overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(C$4);
            }
            target.setStringValue(c);
        }
    }
    
    /**
     * Sets (as xml) the "C" attribute
     */
    @Override
	public void xsetC(Codestype c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Codestype target = null;
            target = (Codestype)get_store().find_attribute_user(C$4);
            if (target == null)
            {
                target = (Codestype)get_store().add_attribute_user(C$4);
            }
            target.set(c);
        }
    }
    /**
     * An XML COND(@).
     *
     * This is a string-valued atomic type.
     */
    public static class CONDImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements FootnotesDataF.COND
    {
        /**
         * String-holder type for the COND attribute; xgetCOND and xsetCOND return and accept this
         * type.
         */
        private static final long serialVersionUID = 1L;
        
        public CONDImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The public constructor always passes false as the base-class flag.
            super(sType, false);
        }
        
        protected CONDImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Lets a subclass choose the flag that the public constructor fixes to false.
            super(sType, b);
        }
    }
}
