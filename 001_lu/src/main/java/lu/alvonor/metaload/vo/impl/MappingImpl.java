/*
 * Exposes one XML element of the Mapping schema type as a typed object: repeated
 * OBJECT-MAPPING-TGT child elements plus two unqualified attributes, NAME and TYPE. Every outer
 * accessor takes the lock from monitor(), calls check_orphaned(), and then reads or writes the
 * XmlBeans store through get_store(), so no field of this class holds element data. The List view,
 * the array getters and the indexed setters all reach the same store lookups, and the attribute
 * setters create their attribute the first time it is written.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.MappedTgt;
import lu.alvonor.metaload.vo.Mapping;
import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XmlBeans implementation of {@link Mapping}.
 *
 * This is a complex type.
 */
public class MappingImpl extends XmlComplexContentImpl implements Mapping {
    private static final long serialVersionUID = 1L;

    public MappingImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The element name carries the schema namespace while NAME and TYPE use the empty namespace,
     * so only unqualified attributes with those names are matched.
     */
    private static final QName OBJECTMAPPINGTGT$0 = new QName("vo.metaload.alvonor.lu", "OBJECT-MAPPING-TGT");
    private static final QName NAME$1 = new QName("", "NAME");
    private static final QName TYPE$2 = new QName("", "TYPE");

    
    /**
     * Gets a List of "OBJECT-MAPPING-TGT" elements
     */
    public List<MappedTgt> getOBJECTMAPPINGTGTList() {
        // The lock guards only the building of the view; each later call on the returned list
        // takes the lock again through the outer method it delegates to.
        synchronized (monitor()) {
            check_orphaned();
            // The list keeps no copy: get, size and every change go straight to the store, so it
            // reflects later edits to the XML and its size follows additions and removals.
            return new AbstractList<MappedTgt>() {
                public MappedTgt get(int i) {
                    return getOBJECTMAPPINGTGTArray(i);
                }

                @Override
                public MappedTgt set(int i, MappedTgt o) {
                    // The old element is read before overwriting so it can be returned as List.set
                    // requires; the read and the write are two separately locked calls.
                    MappedTgt old = getOBJECTMAPPINGTGTArray(i);
                    setOBJECTMAPPINGTGTArray(i, o);
                    return old;
                }

                @Override
                public void add(int i, MappedTgt o) {
                    // A fresh empty element is inserted at i and o's content is then copied into
                    // it by set, rather than o itself being placed in the tree.
                    insertNewOBJECTMAPPINGTGT(i).set(o);
                }

                @Override
                public MappedTgt remove(int i) {
                    // The element is fetched first because after remove_element it can no longer
                    // be reached by index; a bad index throws here before anything is removed.
                    MappedTgt old = getOBJECTMAPPINGTGTArray(i);
                    removeOBJECTMAPPINGTGT(i);
                    return old;
                }

                @Override
                public int size() {
                    return sizeOfOBJECTMAPPINGTGTArray();
                }
            };
        }
    }

    /**
     * Gets array of all "OBJECT-MAPPING-TGT" elements
     */
    @Override
    public MappedTgt[] getOBJECTMAPPINGTGTArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<lu.alvonor.metaload.vo.MappedTgt> targetList = new ArrayList<lu.alvonor.metaload.vo.MappedTgt>();
            // Collects every matching child into targetList; with no such children the result is a
            // zero-length array, never null.
            get_store().find_all_element_users(OBJECTMAPPINGTGT$0, targetList);
            lu.alvonor.metaload.vo.MappedTgt[] result = new lu.alvonor.metaload.vo.MappedTgt[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "OBJECT-MAPPING-TGT" element
     */
    public MappedTgt getOBJECTMAPPINGTGTArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MappedTgt target = null;
            target = (MappedTgt)get_store().find_element_user(OBJECTMAPPINGTGT$0, i);
            // The store gives null when no element exists at that index, e.g. index 2 when two
            // exist, and that becomes IndexOutOfBoundsException instead of a null result.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return (MappedTgt)target;
        }
    }

    /**
     * Returns number of "OBJECT-MAPPING-TGT" element
     */
    public int sizeOfOBJECTMAPPINGTGTArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OBJECTMAPPINGTGT$0);
        }
    }

    /**
     * Sets array of all "OBJECT-MAPPING-TGT" element
     */
    public void setOBJECTMAPPINGTGTArray(MappedTgt[] objectmappingtgtArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the OBJECT-MAPPING-TGT children match the given array,
            // reusing, adding or removing elements as needed.
            arraySetterHelper(objectmappingtgtArray, OBJECTMAPPINGTGT$0);
        }
    }

    /**
     * Sets ith "OBJECT-MAPPING-TGT" element
     */
    public void setOBJECTMAPPINGTGTArray(int i, MappedTgt objectmappingtgt) {
        synchronized (monitor()) {
            check_orphaned();
            MappedTgt target = null;
            target = (MappedTgt)get_store().find_element_user(OBJECTMAPPINGTGT$0, i);
            // Only an existing element can be overwritten; an index at or beyond the current count
            // throws rather than appending.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given value into the element already in the tree, so objects
            // previously obtained for this index stay attached.
            target.set(objectmappingtgt);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT-MAPPING-TGT" element
     */
    public MappedTgt insertNewOBJECTMAPPINGTGT(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MappedTgt target = null;
            // Elements at i and beyond move one place later, and the returned empty element is
            // live, so callers fill it in afterwards.
            target = (MappedTgt)get_store().insert_element_user(OBJECTMAPPINGTGT$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT-MAPPING-TGT" element
     */
    public MappedTgt addNewOBJECTMAPPINGTGT() {
        synchronized (monitor()) {
            check_orphaned();
            MappedTgt target = null;
            // The new element goes after the last existing one, so its index equals the count
            // before the call, e.g. 3 when three already exist.
            target = (MappedTgt)get_store().add_element_user(OBJECTMAPPINGTGT$0);
            return target;
        }
    }

    /**
     * Removes the ith "OBJECT-MAPPING-TGT" element
     */
    public void removeOBJECTMAPPINGTGT(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one index, so removing in a loop with a rising index skips
            // every element that shifts into the freed slot.
            get_store().remove_element(OBJECTMAPPINGTGT$0, i);
        }
    }

    /**
     * Gets the "NAME" attribute
     */
    public String getNAME() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$1);
            // An absent NAME attribute yields null rather than an exception or a default.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "NAME" attribute
     */
    public OBJNAMEtype xgetNAME() {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            // Returns the typed attribute object held by this element, or null when NAME is
            // absent; there is no null check here.
            target = (OBJNAMEtype)get_store().find_attribute_user(NAME$1);
            return target;
        }
    }

    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$1);
            // Looking up before adding means repeated calls overwrite a single NAME attribute
            // instead of adding duplicates, and the first call creates it.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(NAME$1);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(OBJNAMEtype name) {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(NAME$1);
            if (target == null) {
                target = (OBJNAMEtype)get_store().add_attribute_user(NAME$1);
            }
            // Copies name's value into the attribute held by this element rather than storing the
            // passed object.
            target.set(name);
        }
    }

    /**
     * Gets the "TYPE" attribute
     */
    public OBJTYPEtype.Enum getTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null) {
                return null;
            }
            // The cast relies on TYPE being of schema type OBJTYPEtype, the same type xgetTYPE
            // casts the attribute object to.
            return (OBJTYPEtype.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "TYPE" attribute
     */
    public OBJTYPEtype xgetTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            OBJTYPEtype target = null;
            // Returns null when TYPE is absent, as with xgetNAME.
            target = (OBJTYPEtype)get_store().find_attribute_user(TYPE$2);
            return target;
        }
    }

    /**
     * Sets the "TYPE" attribute
     */
    public void setTYPE(OBJTYPEtype.Enum type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE$2);
            // As with NAME, a missing TYPE attribute is added before its enum value is written.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(TYPE$2);
            }
            target.setEnumValue(type);
        }
    }

    /**
     * Sets (as xml) the "TYPE" attribute
     */
    public void xsetTYPE(OBJTYPEtype type) {
        synchronized (monitor()) {
            check_orphaned();
            OBJTYPEtype target = null;
            target = (OBJTYPEtype)get_store().find_attribute_user(TYPE$2);
            if (target == null) {
                target = (OBJTYPEtype)get_store().add_attribute_user(TYPE$2);
            }
            // Copies the value of the given OBJTYPEtype into this element's TYPE attribute.
            target.set(type);
        }
    }
}
