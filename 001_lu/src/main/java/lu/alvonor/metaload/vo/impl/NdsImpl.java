/*
 * Gives typed access to two child elements, META as NDSMeta and ATTRIBUTES as NDSAttributes, over
 * the XMLBeans store inherited through ComextObjecttypeImpl. Every method locks monitor() and
 * calls check_orphaned() before using the store. Getters and setters work on the first matching
 * child (index 0), and setters create that child if it is missing. The addNew methods always
 * append a fresh child.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Nds;

import org.apache.xmlbeans.SchemaType;

public class NdsImpl extends ComextObjecttypeImpl implements Nds {
    private static final long serialVersionUID = 1L;

    public NdsImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Unlike the attributes in NDSMetaImpl, these element names are qualified with the
     * vo.metaload.alvonor.lu namespace, so unqualified META or ATTRIBUTES children are not
     * matched.
     */
    private static final QName META_QNAME = new QName("vo.metaload.alvonor.lu", "META");
    private static final QName ATTRIBUTES_QNAME = new QName("vo.metaload.alvonor.lu", "ATTRIBUTES");

    /**
     * Gets the "META" element
     */
    public lu.alvonor.metaload.vo.NDSMeta getMETA() {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.NDSMeta target = null;
            // Looks up only the first META child (index 0). The result is null when there is none.
            target = (lu.alvonor.metaload.vo.NDSMeta)get_store().find_element_user(META_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "META" element
     */
    public void setMETA(lu.alvonor.metaload.vo.NDSMeta meta) {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.NDSMeta target = null;
            target = (lu.alvonor.metaload.vo.NDSMeta)get_store().find_element_user(META_QNAME, 0);
            if (target == null) {
                // A META child is added only when none exists. Otherwise meta is written into the
                // existing first child instead of appending another.
                target = (lu.alvonor.metaload.vo.NDSMeta)get_store().add_element_user(META_QNAME);
            }
            target.set(meta);
        }
    }

    /**
     * Appends and returns a new empty "META" element
     */
    public lu.alvonor.metaload.vo.NDSMeta addNewMETA() {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.NDSMeta target = null;
            // Appends unconditionally and returns the new child for the caller to fill. If a META
            // already exists, there are now two, and getMETA and setMETA keep working on the
            // first.
            target = (lu.alvonor.metaload.vo.NDSMeta)get_store().add_element_user(META_QNAME);
            return target;
        }
    }

    /**
     * Gets the "ATTRIBUTES" element
     */
    public lu.alvonor.metaload.vo.NDSAttributes getATTRIBUTES() {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.NDSAttributes target = null;
            // Index 0 again: only the first ATTRIBUTES child is returned, or null if there is
            // none.
            target = (lu.alvonor.metaload.vo.NDSAttributes)get_store().find_element_user(ATTRIBUTES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ATTRIBUTES" element
     */
    public void setATTRIBUTES(lu.alvonor.metaload.vo.NDSAttributes attributes) {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.NDSAttributes target = null;
            target = (lu.alvonor.metaload.vo.NDSAttributes)get_store().find_element_user(ATTRIBUTES_QNAME, 0);
            if (target == null) {
                // Creates the ATTRIBUTES child on the first call. Later calls overwrite the first
                // child rather than adding a new one.
                target = (lu.alvonor.metaload.vo.NDSAttributes)get_store().add_element_user(ATTRIBUTES_QNAME);
            }
            target.set(attributes);
        }
    }

    /**
     * Appends and returns a new empty "ATTRIBUTES" element
     */
    public lu.alvonor.metaload.vo.NDSAttributes addNewATTRIBUTES() {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.NDSAttributes target = null;
            // Always appends. Calling it when an ATTRIBUTES child exists leaves more than one, and
            // getATTRIBUTES still returns the first.
            target = (lu.alvonor.metaload.vo.NDSAttributes)get_store().add_element_user(ATTRIBUTES_QNAME);
            return target;
        }
    }
}
