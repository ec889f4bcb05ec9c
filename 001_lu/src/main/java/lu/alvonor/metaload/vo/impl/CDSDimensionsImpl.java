/*
 * Binds the attributes of a CDSDimensions XML element to typed Java getters and setters on top of
 * the XmlBeans store. Each of the twelve attributes is keyed by an unqualified QName held in a
 * static field. Every accessor takes the store's lock, checks that this object is still attached
 * to a document, then finds the attribute in the store and reads or writes it. Setters create an
 * attribute only when it is first written. Only ISTIME and VISIBLE fall back to a schema default
 * when absent, and only those two plus the three _REL attributes can be tested for presence and
 * removed.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.CDSDimensions;
import lu.alvonor.metaload.vo.DATAtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Attribute accessors for {@link CDSDimensions}.
 */
public class CDSDimensionsImpl extends XmlComplexContentImpl implements CDSDimensions
{
    /**
     * Kept constant so that the serialized form of this class is checked against this fixed value
     * rather than one computed from the class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the XmlBeans base class; that type supplies the attribute
     * declarations and the defaults that getISTIME, xgetISTIME, getVISIBLE and xgetVISIBLE fall
     * back on.
     */
    public CDSDimensionsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All attribute names use the empty namespace, so they match only unprefixed attributes such
     * as NAME="..." on the element; a namespaced attribute with the same local name would not be
     * found.
     */
    private static final QName NAME$0 = 
        new QName("", "NAME");
    private static final QName CAPTION$2 = 
        new QName("", "CAPTION");
    private static final QName DATATYPE$4 = 
        new QName("", "DATATYPE");
    private static final QName PRECISION$6 = 
        new QName("", "PRECISION");
    private static final QName NOMENCLATURE$8 = 
        new QName("", "NOMENCLATURE");
    private static final QName IMLIST$10 = 
        new QName("", "IMLIST");
    private static final QName ISTIME$12 = 
        new QName("", "ISTIME");
    /**
     * The Java field drops the underscore but the XML name keeps it, so the store is searched for
     * GROUP_REL; the same holds for MAP_REL and HIER_REL below.
     */
    private static final QName GROUPREL$14 = 
        new QName("", "GROUP_REL");
    private static final QName MAPREL$16 = 
        new QName("", "MAP_REL");
    private static final QName HIERREL$18 = 
        new QName("", "HIER_REL");
    private static final QName VISIBLE$20 = 
        new QName("", "VISIBLE");
    private static final QName ORDER$22 = 
        new QName("", "ORDER");
    
    
    /**
     * Gets the "NAME" attribute
     */
    public String getNAME()
    {
        // Every accessor locks on monitor(), the lock XmlBeans shares across the document, so one
        // accessor's find-then-read or find-then-add cannot interleave with another thread working
        // on the same document.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so a
            // removed element is never read or written through a stale store.
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns the attribute's value object, or null when the attribute
            // is absent; no default is looked up for NAME, so an absent NAME reads as null.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's lexical text, e.g. NAME="REGION" yields "REGION".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    public XmlString xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Unlike getNAME, this returns the live XmlString bound into the document, so changing
            // it changes the attribute; it is null when NAME is absent.
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking the attribute up first and adding it only when missing keeps at most one
            // NAME on the element; calling setNAME twice overwrites the value instead of adding a
            // second attribute.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$0);
            }
            // set copies the value of the given XmlString into the attribute owned by this
            // element, so later changes to the argument do not reach the document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "CAPTION" attribute
     */
    public String getCAPTION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as NAME: an absent CAPTION gives null, with no default consulted.
            target = (SimpleValue)get_store().find_attribute_user(CAPTION$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CAPTION" attribute
     */
    public XmlString xgetCAPTION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CAPTION$2);
            return target;
        }
    }
    
    /**
     * Sets the "CAPTION" attribute
     */
    public void setCAPTION(String caption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first call adds CAPTION through add_attribute_user, and later calls find it and
            // only replace its text.
            target = (SimpleValue)get_store().find_attribute_user(CAPTION$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CAPTION$2);
            }
            target.setStringValue(caption);
        }
    }
    
    /**
     * Sets (as xml) the "CAPTION" attribute
     */
    public void xsetCAPTION(XmlString caption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CAPTION$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(CAPTION$2);
            }
            target.set(caption);
        }
    }
    
    /**
     * Gets the "DATATYPE" attribute
     */
    public DATAtype.Enum getDATATYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the enumeration constant for the stored text, which is then
            // cast to DATAtype.Enum; an absent DATATYPE returns null before any cast.
            return (DATAtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    public DATAtype xgetDATATYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DATAtype target = null;
            // Returns the attribute object itself typed as DATAtype, or null when absent, rather
            // than converting it to an enum constant.
            target = (DATAtype)get_store().find_attribute_user(DATATYPE$4);
            return target;
        }
    }
    
    /**
     * Sets the "DATATYPE" attribute
     */
    public void setDATATYPE(DATAtype.Enum datatype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DATATYPE$4);
            }
            // setEnumValue stores the given constant, so the attribute text becomes that
            // constant's string form.
            target.setEnumValue(datatype);
        }
    }
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    public void xsetDATATYPE(DATAtype datatype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DATAtype target = null;
            target = (DATAtype)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                target = (DATAtype)get_store().add_attribute_user(DATATYPE$4);
            }
            // Copies the value of the given DATAtype object into the attribute, creating the
            // attribute first if it is absent.
            target.set(datatype);
        }
    }
    
    /**
     * Gets the "PRECISION" attribute
     */
    public java.math.BigInteger getPRECISION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PRECISION$6);
            if (target == null)
            {
                return null;
            }
            // BigInteger keeps the full range of an integer value, so
            // PRECISION="12345678901234567890" is returned intact where a long would overflow.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "PRECISION" attribute
     */
    public XmlInteger xgetPRECISION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Null when PRECISION is absent; no default is consulted.
            target = (XmlInteger)get_store().find_attribute_user(PRECISION$6);
            return target;
        }
    }
    
    /**
     * Sets the "PRECISION" attribute
     */
    public void setPRECISION(java.math.BigInteger precision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PRECISION$6);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(PRECISION$6);
            }
            // Writes the number as the attribute's text, e.g. BigInteger.valueOf(4) gives
            // PRECISION="4".
            target.setBigIntegerValue(precision);
        }
    }
    
    /**
     * Sets (as xml) the "PRECISION" attribute
     */
    public void xsetPRECISION(XmlInteger precision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(PRECISION$6);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_attribute_user(PRECISION$6);
            }
            target.set(precision);
        }
    }
    
    /**
     * Gets the "NOMENCLATURE" attribute
     */
    public String getNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NOMENCLATURE$8);
            if (target == null)
            {
                return null;
            }
            // Reads NOMENCLATURE as plain text, while xgetNOMENCLATURE exposes the same stored
            // attribute as an OBJNAMEtype object.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NOMENCLATURE" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Cast to OBJNAMEtype; the xml accessors of IMLIST and of the three _REL attributes
            // use the same type.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE$8);
            return target;
        }
    }
    
    /**
     * Sets the "NOMENCLATURE" attribute
     */
    public void setNOMENCLATURE(String nomenclature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NOMENCLATURE$8);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NOMENCLATURE$8);
            }
            // Like the other string setters, this adds NOMENCLATURE only when missing and then
            // replaces its text.
            target.setStringValue(nomenclature);
        }
    }
    
    /**
     * Sets (as xml) the "NOMENCLATURE" attribute
     */
    public void xsetNOMENCLATURE(lu.alvonor.metaload.vo.OBJNAMEtype nomenclature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE$8);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NOMENCLATURE$8);
            }
            // Copies the value of the given OBJNAMEtype object into NOMENCLATURE, so the argument
            // stays separate from the element.
            target.set(nomenclature);
        }
    }
    
    /**
     * Gets the "IMLIST" attribute
     */
    public String getIMLIST()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IMLIST$10);
            if (target == null)
            {
                return null;
            }
            // Null when IMLIST is absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "IMLIST" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetIMLIST()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(IMLIST$10);
            return target;
        }
    }
    
    /**
     * Sets the "IMLIST" attribute
     */
    public void setIMLIST(String imlist)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IMLIST$10);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(IMLIST$10);
            }
            target.setStringValue(imlist);
        }
    }
    
    /**
     * Sets (as xml) the "IMLIST" attribute
     */
    public void xsetIMLIST(lu.alvonor.metaload.vo.OBJNAMEtype imlist)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(IMLIST$10);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(IMLIST$10);
            }
            // Copies the value of the given OBJNAMEtype into IMLIST, adding the attribute on first
            // use.
            target.set(imlist);
        }
    }
    
    /**
     * Gets the "ISTIME" attribute
     */
    public boolean getISTIME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISTIME$12);
            if (target == null)
            {
                // When ISTIME is absent the schema's declared default is used instead, so an
                // element without ISTIME still reads that default.
                target = (SimpleValue)get_default_attribute_value(ISTIME$12);
            }
            if (target == null)
            {
                // Reached only when ISTIME is absent and the schema declares no default; absence
                // then reads as false, the same as ISTIME="false".
                return false;
            }
            // For a present or defaulted attribute the xs:boolean value of its text is returned,
            // e.g. "true" or "1" yields true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ISTIME" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetISTIME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISTIME$12);
            if (target == null)
            {
                // Falls back to the default value object; the result is still null when there is
                // neither a stored attribute nor a default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ISTIME$12);
            }
            return target;
        }
    }
    
    /**
     * True if has "ISTIME" attribute
     */
    public boolean isSetISTIME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only the stored attribute and ignores defaults, so isSetISTIME can be false
            // while getISTIME returns true from a schema default of true.
            return get_store().find_attribute_user(ISTIME$12) != null;
        }
    }
    
    /**
     * Sets the "ISTIME" attribute
     */
    public void setISTIME(boolean istime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISTIME$12);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ISTIME$12);
            }
            // Writing explicitly stores the attribute, so setISTIME(false) adds ISTIME="false" and
            // makes isSetISTIME true even if false matches the default.
            target.setBooleanValue(istime);
        }
    }
    
    /**
     * Sets (as xml) the "ISTIME" attribute
     */
    public void xsetISTIME(org.apache.xmlbeans.XmlBoolean istime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISTIME$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISTIME$12);
            }
            target.set(istime);
        }
    }
    
    /**
     * Unsets the "ISTIME" attribute
     */
    public void unsetISTIME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the stored attribute; afterwards getISTIME falls back to the default again
            // and isSetISTIME returns false.
            get_store().remove_attribute(ISTIME$12);
        }
    }
    
    /**
     * Gets the "GROUP_REL" attribute
     */
    public String getGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // GROUP_REL has no default lookup, so absence reads as null; isSetGROUPREL tests
            // presence without reading the text.
            target = (SimpleValue)get_store().find_attribute_user(GROUPREL$14);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GROUP_REL" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(GROUPREL$14);
            return target;
        }
    }
    
    /**
     * True if has "GROUP_REL" attribute
     */
    public boolean isSetGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test against the store only; an empty GROUP_REL="" still counts as set.
            return get_store().find_attribute_user(GROUPREL$14) != null;
        }
    }
    
    /**
     * Sets the "GROUP_REL" attribute
     */
    public void setGROUPREL(String grouprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(GROUPREL$14);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(GROUPREL$14);
            }
            target.setStringValue(grouprel);
        }
    }
    
    /**
     * Sets (as xml) the "GROUP_REL" attribute
     */
    public void xsetGROUPREL(lu.alvonor.metaload.vo.OBJNAMEtype grouprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(GROUPREL$14);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(GROUPREL$14);
            }
            target.set(grouprel);
        }
    }
    
    /**
     * Unsets the "GROUP_REL" attribute
     */
    public void unsetGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getGROUPREL and xgetGROUPREL return null until a setter adds the
            // attribute again.
            get_store().remove_attribute(GROUPREL$14);
        }
    }
    
    /**
     * Gets the "MAP_REL" attribute
     */
    public String getMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MAPREL$16);
            if (target == null)
            {
                return null;
            }
            // Null when MAP_REL is absent, as for GROUP_REL.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MAP_REL" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(MAPREL$16);
            return target;
        }
    }
    
    /**
     * True if has "MAP_REL" attribute
     */
    public boolean isSetMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while MAP_REL is stored on the element, whatever its text.
            return get_store().find_attribute_user(MAPREL$16) != null;
        }
    }
    
    /**
     * Sets the "MAP_REL" attribute
     */
    public void setMAPREL(String maprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MAPREL$16);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(MAPREL$16);
            }
            target.setStringValue(maprel);
        }
    }
    
    /**
     * Sets (as xml) the "MAP_REL" attribute
     */
    public void xsetMAPREL(lu.alvonor.metaload.vo.OBJNAMEtype maprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(MAPREL$16);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(MAPREL$16);
            }
            target.set(maprel);
        }
    }
    
    /**
     * Unsets the "MAP_REL" attribute
     */
    public void unsetMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getMAPREL returns null and isSetMAPREL returns false.
            get_store().remove_attribute(MAPREL$16);
        }
    }
    
    /**
     * Gets the "HIER_REL" attribute
     */
    public String getHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HIERREL$18);
            if (target == null)
            {
                return null;
            }
            // Null when HIER_REL is absent; no default is consulted.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "HIER_REL" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(HIERREL$18);
            return target;
        }
    }
    
    /**
     * True if has "HIER_REL" attribute
     */
    public boolean isSetHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(HIERREL$18) != null;
        }
    }
    
    /**
     * Sets the "HIER_REL" attribute
     */
    public void setHIERREL(String hierrel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HIERREL$18);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(HIERREL$18);
            }
            target.setStringValue(hierrel);
        }
    }
    
    /**
     * Sets (as xml) the "HIER_REL" attribute
     */
    public void xsetHIERREL(lu.alvonor.metaload.vo.OBJNAMEtype hierrel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(HIERREL$18);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(HIERREL$18);
            }
            target.set(hierrel);
        }
    }
    
    /**
     * Unsets the "HIER_REL" attribute
     */
    public void unsetHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes HIER_REL; a later setHIERREL or xsetHIERREL adds it back through
            // add_attribute_user.
            get_store().remove_attribute(HIERREL$18);
        }
    }
    
    /**
     * Gets the "VISIBLE" attribute
     */
    public boolean getVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                // Same fallback as ISTIME: an absent VISIBLE reads the schema default, and reads
                // false only if there is none.
                target = (SimpleValue)get_default_attribute_value(VISIBLE$20);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "VISIBLE" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                // Returns the default value object when VISIBLE is absent, so a non-null result
                // here does not prove the attribute is on the element; isSetVISIBLE tells that.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VISIBLE$20);
            }
            return target;
        }
    }
    
    /**
     * True if has "VISIBLE" attribute
     */
    public boolean isSetVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(VISIBLE$20) != null;
        }
    }
    
    /**
     * Sets the "VISIBLE" attribute
     */
    public void setVISIBLE(boolean visible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(VISIBLE$20);
            }
            // Writing VISIBLE stores it even when the value equals the default, so isSetVISIBLE
            // becomes true after any call.
            target.setBooleanValue(visible);
        }
    }
    
    /**
     * Sets (as xml) the "VISIBLE" attribute
     */
    public void xsetVISIBLE(org.apache.xmlbeans.XmlBoolean visible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VISIBLE$20);
            }
            target.set(visible);
        }
    }
    
    /**
     * Unsets the "VISIBLE" attribute
     */
    public void unsetVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing VISIBLE makes getVISIBLE report the schema default again, which is not
            // necessarily false.
            get_store().remove_attribute(VISIBLE$20);
        }
    }
    
    /**
     * Gets the "ORDER" attribute
     */
    public java.math.BigInteger getORDER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ORDER$22);
            if (target == null)
            {
                return null;
            }
            // Returns null when ORDER is absent; for ORDER="-3" it returns -3 as a BigInteger.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ORDER" attribute
     */
    public XmlInteger xgetORDER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(ORDER$22);
            return target;
        }
    }
    
    /**
     * Sets the "ORDER" attribute
     */
    public void setORDER(java.math.BigInteger order)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ORDER$22);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ORDER$22);
            }
            // Stores the value as the attribute's integer text, adding ORDER on first use; this
            // class has no unset accessor for ORDER, so once added it can only be overwritten
            // here.
            target.setBigIntegerValue(order);
        }
    }
    
    /**
     * Sets (as xml) the "ORDER" attribute
     */
    public void xsetORDER(XmlInteger order)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(ORDER$22);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_attribute_user(ORDER$22);
            }
            // Copies the value of the given XmlInteger into ORDER; the argument itself is not
            // attached to the element.
            target.set(order);
        }
    }
}
