/*
 * Backs an XML node with two unqualified attributes, NAME and TYPE, whose values live in the
 * XmlBeans store rather than in Java fields. Each accessor locks the shared monitor, fails through
 * check_orphaned if the object has been detached, and then looks the attribute up by its QName.
 * Plain getters turn the stored text into a String or an OBJTYPEtype enum constant, and they
 * return null when the attribute is absent. The x-variants hand back the live typed XML value
 * instead. Setters create the attribute on first use, so on a fresh node any getter called before
 * a setter yields null.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML HierarchyNodeType.
 *
 * This is a complex type.
 */
public class HierarchyNodeTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.HierarchyNodeType
{
    private static final long serialVersionUID = 1L;

    /**
     * Called by the XmlBeans type system with the schema type this instance represents; the class
     * adds no state of its own beyond that.
     */
    public HierarchyNodeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The empty namespace URI means NAME and TYPE match only unqualified attributes, so a prefixed
     * attribute with the same local name would not be found.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "NAME");
    private static final javax.xml.namespace.QName TYPE$2 = 
        new javax.xml.namespace.QName("", "TYPE");


    /**
     * Gets the "NAME" attribute
     */
    @Override
    public java.lang.String getNAME()
    {
        // Reads and writes lock the store's monitor, so the lookup and any follow-up edit act on
        // the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user yields null when the document has no NAME attribute, and the
            // check below turns that into a null result rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "NAME" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // There is no null check here: a missing attribute comes back as null, and a found one
            // is the live node, so editing it edits the document.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }

    /**
     * Sets the "NAME" attribute
     */
    @Override
    public void setNAME(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // Find-then-add keeps a single NAME attribute: the first call creates it, and later
            // calls overwrite the text of that same node.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "NAME" attribute
     */
    @Override
    public void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NAME$0);
            }
            // set copies the content of the given value into the stored attribute; the argument
            // itself is not attached to the document.
            target.set(name);
        }
    }

    /**
     * Gets the "TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                return null;
            }
            // The stored text is mapped to the matching OBJTYPEtype constant; the cast relies on
            // the attribute's schema type being that enumeration.
            return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJTYPEtype xgetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJTYPEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$2);
            return target;
        }
    }

    /**
     * Sets the "TYPE" attribute
     */
    @Override
    public void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
            }
            // Same create-on-first-write rule as setNAME, here storing the enum constant's text.
            target.setEnumValue(type);
        }
    }

    /**
     * Sets (as xml) the "TYPE" attribute
     */
    @Override
    public void xsetTYPE(lu.alvonor.metaload.vo.OBJTYPEtype type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJTYPEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().add_attribute_user(TYPE$2);
            }
            target.set(type);
        }
    }
}
