/*
 * Models a mapped target with a repeated OBJECT-ATTRIBUTE-MAPPING child element of type
 * MappingType, plus two unqualified attributes, NAME and TYPE. All state lives in the XmlBeans
 * store. Each method takes the shared monitor, fails if the object has been detached, and then
 * finds, counts, inserts or removes children by QName. The children can be reached as an array
 * snapshot, through index-based methods, or through the live OBJECTATTRIBUTEMAPPINGList view,
 * which forwards every call to those index-based methods. The attributes follow a get-or-null,
 * create-on-first-set pattern.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML MappedTgt.
 *
 * This is a complex type.
 */
public class MappedTgtImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.MappedTgt
{
    private static final long serialVersionUID = 1L;

    public MappedTgtImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The element name sits in the vo.metaload.alvonor.lu namespace and contains hyphens; the Java
     * method names drop the hyphens, but the XML name keeps them.
     */
    private static final javax.xml.namespace.QName OBJECTATTRIBUTEMAPPING$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "OBJECT-ATTRIBUTE-MAPPING");
    /**
     * NAME and TYPE use the empty namespace, so they match only unqualified attributes on this
     * element.
     */
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "NAME");
    private static final javax.xml.namespace.QName TYPE$4 = 
        new javax.xml.namespace.QName("", "TYPE");


    /**
     * Gets a List of "OBJECT-ATTRIBUTE-MAPPING" elements
     */
    @Override
    public java.util.List<lu.alvonor.metaload.vo.MappingType> getOBJECTATTRIBUTEMAPPINGList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Each call builds a new view. Views hold no copy, so changes made through any of
            // them, or through the array methods, show up in all of them.
            return new OBJECTATTRIBUTEMAPPINGList();
        }
    }

    /**
     * Gets array of all "OBJECT-ATTRIBUTE-MAPPING" elements
     */
    @Override
    public lu.alvonor.metaload.vo.MappingType[] getOBJECTATTRIBUTEMAPPINGArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<lu.alvonor.metaload.vo.MappingType> targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(OBJECTATTRIBUTEMAPPING$0, targetList);
            // The result length equals the child count found under the same lock, for example 0
            // for a target with no mappings, which yields an empty array rather than null.
            lu.alvonor.metaload.vo.MappingType[] result = new lu.alvonor.metaload.vo.MappingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "OBJECT-ATTRIBUTE-MAPPING" element
     */
    @Override
    public lu.alvonor.metaload.vo.MappingType getOBJECTATTRIBUTEMAPPINGArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MappingType target = null;
            target = (lu.alvonor.metaload.vo.MappingType)get_store().find_element_user(OBJECTATTRIBUTEMAPPING$0, i);
            // A missing child at index i, such as any i at or beyond the count, is reported as
            // IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "OBJECT-ATTRIBUTE-MAPPING" element
     */
    @Override
    public int sizeOfOBJECTATTRIBUTEMAPPINGArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named OBJECT-ATTRIBUTE-MAPPING in this namespace; other child
            // elements do not affect the result.
            return get_store().count_elements(OBJECTATTRIBUTEMAPPING$0);
        }
    }

    /**
     * Sets array of all "OBJECT-ATTRIBUTE-MAPPING" element
     */
    @Override
    public void setOBJECTATTRIBUTEMAPPINGArray(lu.alvonor.metaload.vo.MappingType[] objectattributemappingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole set of mapping children so that they match the given array.
            arraySetterHelper(objectattributemappingArray, OBJECTATTRIBUTEMAPPING$0);
        }
    }

    /**
     * Sets ith "OBJECT-ATTRIBUTE-MAPPING" element
     */
    @Override
    public void setOBJECTATTRIBUTEMAPPINGArray(int i, lu.alvonor.metaload.vo.MappingType objectattributemapping)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MappingType target = null;
            target = (lu.alvonor.metaload.vo.MappingType)get_store().find_element_user(OBJECTATTRIBUTEMAPPING$0, i);
            if (target == null)
            {
                // Unlike insertNewOBJECTATTRIBUTEMAPPING, setting cannot extend the list: index i
                // must already exist.
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of the argument into the existing child; the argument itself is
            // not attached.
            target.set(objectattributemapping);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT-ATTRIBUTE-MAPPING" element
     */
    @Override
    public lu.alvonor.metaload.vo.MappingType insertNewOBJECTATTRIBUTEMAPPING(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MappingType target = null;
            // The new empty child goes before the current i-th one; with two mappings, inserting
            // at 2 appends at the end and the size becomes 3.
            target = (lu.alvonor.metaload.vo.MappingType)get_store().insert_element_user(OBJECTATTRIBUTEMAPPING$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT-ATTRIBUTE-MAPPING" element
     */
    @Override
    public lu.alvonor.metaload.vo.MappingType addNewOBJECTATTRIBUTEMAPPING()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MappingType target = null;
            // Appends after the last mapping; the returned object stays empty until the caller
            // fills it.
            target = (lu.alvonor.metaload.vo.MappingType)get_store().add_element_user(OBJECTATTRIBUTEMAPPING$0);
            return target;
        }
    }

    /**
     * Removes the ith "OBJECT-ATTRIBUTE-MAPPING" element
     */
    @Override
    public void removeOBJECTATTRIBUTEMAPPING(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later mappings move down by one index, so removing index 0 from three mappings
            // leaves the former 1 and 2 at 0 and 1.
            get_store().remove_element(OBJECTATTRIBUTEMAPPING$0, i);
        }
    }

    /**
     * Gets the "NAME" attribute
     */
    @Override
    public java.lang.String getNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null lookup means the NAME attribute is absent, and that is returned as null
            // rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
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
            // Returns the live typed attribute, or null when NAME is absent; edits to the returned
            // object change the document.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$2);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // Find-then-add keeps a single NAME attribute, created on the first call and
            // overwritten after that.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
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
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NAME$2);
            }
            // Copies the content of the given OBJNAMEtype rather than attaching the object.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                return null;
            }
            // Maps the stored text to an OBJTYPEtype constant; the cast relies on TYPE's schema
            // type being that enumeration.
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
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$4);
            // Null when TYPE is absent; otherwise the live attribute node.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                // The first write creates TYPE; later writes reuse the same attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$4);
            }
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
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().add_attribute_user(TYPE$4);
            }
            // Copies the value of the given typed object into the stored attribute.
            target.set(type);
        }
    }

    /**
     * A List view of the "OBJECT-ATTRIBUTE-MAPPING" property elements.
     */
    private class OBJECTATTRIBUTEMAPPINGList extends java.util.AbstractList<lu.alvonor.metaload.vo.MappingType>
    {
        @Override
        public lu.alvonor.metaload.vo.MappingType get(int i)
            { return MappedTgtImpl.this.getOBJECTATTRIBUTEMAPPINGArray(i); }

        @Override
        public lu.alvonor.metaload.vo.MappingType set(int i, lu.alvonor.metaload.vo.MappingType o)
        {
            // Reading first makes an invalid index throw before any change is made; the returned
            // object is the element at i.
            lu.alvonor.metaload.vo.MappingType old = MappedTgtImpl.this.getOBJECTATTRIBUTEMAPPINGArray(i);
            MappedTgtImpl.this.setOBJECTATTRIBUTEMAPPINGArray(i, o);
            return old;
        }

        /**
         * Creates an empty child at i and copies o into it; AbstractList's add(o) calls this with
         * i equal to size(), which appends.
         */
        @Override
        public void add(int i, lu.alvonor.metaload.vo.MappingType o)
            { MappedTgtImpl.this.insertNewOBJECTATTRIBUTEMAPPING(i).set(o); }

        @Override
        public lu.alvonor.metaload.vo.MappingType remove(int i)
        {
            // Fetched before removal so that the removed element can be returned, as List.remove
            // requires.
            lu.alvonor.metaload.vo.MappingType old = MappedTgtImpl.this.getOBJECTATTRIBUTEMAPPINGArray(i);
            MappedTgtImpl.this.removeOBJECTATTRIBUTEMAPPING(i);
            return old;
        }

        /**
         * Recounted from the store on each call; AbstractList's iterator and its add(o) both
         * depend on this value.
         */
        @Override
        public int size()
            { return MappedTgtImpl.this.sizeOfOBJECTATTRIBUTEMAPPINGArray(); }
    }

}
