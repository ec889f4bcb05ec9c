/*
 * Wraps one CONTAINER element from the vo.metaload.alvonor.lu namespace and reads and edits its
 * child elements directly in the XmlBeans store behind it. No child values are cached in fields;
 * every getter, setter, counter and remover asks get_store() for the child with a given QName and
 * index, so results always show the current tree. Some children occur at most once and get
 * get/isSet/set/addNew/unset methods, while the others repeat and get array, indexed, insert,
 * remove and live List methods. Every method first locks monitor() and calls check_orphaned(), so
 * edits from several threads on the same document are serialized and calls on a detached object
 * fail early.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.List;

import lu.alvonor.metaload.vo.Attachment;
import lu.alvonor.metaload.vo.Binary;
import lu.alvonor.metaload.vo.Branch;
import lu.alvonor.metaload.vo.Cds;
import lu.alvonor.metaload.vo.ConfRule;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.Domain;
import lu.alvonor.metaload.vo.Footnotes;
import lu.alvonor.metaload.vo.Hierarchy;
import lu.alvonor.metaload.vo.Imlist;
import lu.alvonor.metaload.vo.Nds;
import lu.alvonor.metaload.vo.Nomenclature;
import lu.alvonor.metaload.vo.ObjectAttributes;
import lu.alvonor.metaload.vo.ObjectMappings;
import lu.alvonor.metaload.vo.ObjectTexts;
import lu.alvonor.metaload.vo.OracleSynonym;
import lu.alvonor.metaload.vo.Pds;
import lu.alvonor.metaload.vo.Relation;
import lu.alvonor.metaload.vo.Tags;

/**
 * An XML CONTAINER(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class ContainerImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Container
{
    /**
     * Version tag for Java serialization of this value class; changing it makes streams written
     * with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The SchemaType handed to the superclass gives this instance the CONTAINER content model,
     * which the store uses to place the children it adds.
     */
    public ContainerImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // No child elements are created here; a new container starts with whatever content the
        // store already holds for it.
        super(sType);
    }

    /**
     * Each child is looked up by this exact namespace and local-name pair, so a constant that
     * differs from the document in case or spelling finds nothing: getters return null or throw,
     * and count methods return 0.
     */
    private static final javax.xml.namespace.QName BINARY$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "BINARY");
    /**
     * The numeric suffixes on these constants only keep the Java names distinct; the store matches
     * children by the QName value alone.
     */
    private static final javax.xml.namespace.QName NOMENCLATURE$2 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "NOMENCLATURE");
    private static final javax.xml.namespace.QName IMLIST$4 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "IMLIST");
    private static final javax.xml.namespace.QName TAGS$6 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "TAGS");
    private static final javax.xml.namespace.QName RELATION$8 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "RELATION");
    /**
     * The local name keeps the spelling "CONFINDENTIALITY_RULES", underscore included, and
     * documents must use exactly that spelling for the element to be found.
     */
    private static final javax.xml.namespace.QName CONFINDENTIALITYRULES$10 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "CONFINDENTIALITY_RULES");
    private static final javax.xml.namespace.QName CDS$12 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "CDS");
    private static final javax.xml.namespace.QName FOOTNOTES$14 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "FOOTNOTES");
    private static final javax.xml.namespace.QName ATTACHMENT$16 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "ATTACHMENT");
    private static final javax.xml.namespace.QName PDS$18 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "PDS");
    private static final javax.xml.namespace.QName NDS$20 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "NDS");
    private static final javax.xml.namespace.QName DOMAIN$22 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "DOMAIN");
    private static final javax.xml.namespace.QName BRANCH$24 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "BRANCH");
    /**
     * The local names for the three OBJECT children contain hyphens that the Java constant names
     * leave out; the QName string is what must match.
     */
    private static final javax.xml.namespace.QName OBJECTTEXTS$26 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "OBJECT-TEXTS");
    private static final javax.xml.namespace.QName OBJECTATTRIBUTES$28 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "OBJECT-ATTRIBUTES");
    private static final javax.xml.namespace.QName OBJECTMAPPINGS$30 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "OBJECT-MAPPINGS");
    private static final javax.xml.namespace.QName ORACLESYNONYM$32 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "ORACLE_SYNONYM");
    /**
     * HIERARCHY is the last QName; together these constants are the only element names this class
     * ever reads or writes.
     */
    private static final javax.xml.namespace.QName HIERARCHY$34 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "HIERARCHY");

    /**
     * Gets the "BINARY" element
     */
    public Binary getBINARY()
    {
        // Holding the monitor across find and return keeps another thread from removing or
        // replacing the element in between.
        synchronized (monitor())
        {
            // Throws if this container has been detached from its document, for example after its
            // parent removed it, so no store call runs on a stale object.
            check_orphaned();
            Binary target = null;
            // Index 0 picks the first BINARY child; if a document carries more than one, only the
            // first is ever read, replaced or removed through these single-element methods.
            target = (Binary)get_store().find_element_user(BINARY$0, 0);
            // An absent element yields null rather than an exception, so callers test
            // isSetBINARY() or check for null before using the result.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "BINARY" element
     */
    public boolean isSetBINARY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting matching children, so any count above zero, even
            // two, reports true.
            return get_store().count_elements(BINARY$0) != 0;
        }
    }

    /**
     * Sets the "BINARY" element
     */
    public void setBINARY(Binary binary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Binary target = null;
            // Reuses the existing first BINARY when there is one, so repeated calls never add
            // extra BINARY children.
            target = (Binary)get_store().find_element_user(BINARY$0, 0);
            if (target == null)
            {
                // Only when no BINARY exists is a fresh empty one appended; the store places it
                // where the CONTAINER content model requires.
                target = (Binary)get_store().add_element_user(BINARY$0);
            }
            // set copies the argument's content into the stored element, so the caller's object is
            // not itself linked into this tree.
            target.set(binary);
        }
    }

    /**
     * Appends and returns a new empty "BINARY" element
     */
    public Binary addNewBINARY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Binary target = null;
            // Unlike setBINARY, this never looks for an existing BINARY; it always asks the store
            // for a new element and returns it for the caller to fill in.
            target = (Binary)get_store().add_element_user(BINARY$0);
            return target;
        }
    }

    /**
     * Unsets the "BINARY" element
     */
    public void unsetBINARY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, the same one getBINARY returns.
            get_store().remove_element(BINARY$0, 0);
        }
    }

    /**
     * Gets array of all "NOMENCLATURE" elements
     */
    public List<Nomenclature> getNOMENCLATUREList()
    {
        // A live view: it holds no elements of its own, and each call goes back to the outer
        // NOMENCLATURE methods, so changes made through either side are visible at once.
        final class NOMENCLATUREList extends java.util.AbstractList<Nomenclature>
        {
            /**
             * Delegates to the indexed getter, so an index past the end throws
             * IndexOutOfBoundsException as java.util.List requires.
             */
            public Nomenclature get(int i)
    { return ContainerImpl.this.getNOMENCLATUREArray(i); }
    
            /**
             * The old element is read before the overwrite; set copies new content into that same
             * stored object, so the returned reference now shows the new content.
             */
            public Nomenclature set(int i, Nomenclature o)
            {
                Nomenclature old = ContainerImpl.this.getNOMENCLATUREArray(i);
                ContainerImpl.this.setNOMENCLATUREArray(i, o);
                return old;
            }
    
            /**
             * AbstractList.add(o) calls add(size(), o); with two NOMENCLATURE children that is
             * add(2, o), which inserts a third empty element at index 2 and then copies o into it.
             */
            public void add(int i, Nomenclature o)
            { ContainerImpl.this.insertNewNOMENCLATURE(i).set(o); }
    
            /**
             * Reads the element first so it can be returned, then removes it; the two steps take
             * the monitor separately, not as one atomic operation.
             */
            public Nomenclature remove(int i)
            {
                Nomenclature old = ContainerImpl.this.getNOMENCLATUREArray(i);
                ContainerImpl.this.removeNOMENCLATURE(i);
                return old;
            }
    
            /**
             * Size is recounted from the store on every call, so loops bounded by size() see
             * removals made during the loop.
             */
            public int size()
    { return ContainerImpl.this.sizeOfNOMENCLATUREArray(); }
            
        }
        
        // Creating the view inside the lock only checks that the container is still attached;
        // later calls on the view lock on their own.
        synchronized (monitor())
        {
            check_orphaned();
            // A new view object is returned on each call, but every view reads the same underlying
            // children.
            return new NOMENCLATUREList();
        }
    }

    /**
     * Gets array of all "NOMENCLATURE" elements
     */
    public Nomenclature[] getNOMENCLATUREArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every NOMENCLATURE child in document order into a temporary list, then
            // copies it into a typed array.
            List<Nomenclature> targetList = new java.util.ArrayList<Nomenclature>();
            get_store().find_all_element_users(NOMENCLATURE$2, targetList);
            // The array is sized exactly to the match count, so toArray fills it in place; with no
            // matches the result is an empty array, never null.
            Nomenclature[] result = new Nomenclature[targetList.size()];
            // The array is a snapshot of which elements exist now; later adds or removals do not
            // change it, though each entry is still a live element.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "NOMENCLATURE" element
     */
    public Nomenclature getNOMENCLATUREArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nomenclature target = null;
            // With three NOMENCLATURE children, valid indexes are 0 to 2; find_element_user
            // returns null for 3, which becomes the exception below.
            target = (Nomenclature)get_store().find_element_user(NOMENCLATURE$2, i);
            if (target == null)
            {
                // The indexed form treats a missing element as an error, unlike single-element
                // getters such as getBINARY, which return null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "NOMENCLATURE" element
     */
    public int sizeOfNOMENCLATUREArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named NOMENCLATURE in the CONTAINER namespace; other child
            // types do not affect the result.
            return get_store().count_elements(NOMENCLATURE$2);
        }
    }

    /**
     * Sets array of all "NOMENCLATURE" element
     */
    public void setNOMENCLATUREArray(Nomenclature[] nomenclatureArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper makes the NOMENCLATURE children match the given array as a whole, adding
            // or removing elements so the count equals the array length.
            arraySetterHelper(nomenclatureArray, NOMENCLATURE$2);
        }
    }

    /**
     * Sets ith "NOMENCLATURE" element
     */
    public void setNOMENCLATUREArray(int i, Nomenclature nomenclature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nomenclature target = null;
            // Replacing an index requires the element to exist already; to grow the sequence use
            // insertNewNOMENCLATURE or addNewNOMENCLATURE instead.
            target = (Nomenclature)get_store().find_element_user(NOMENCLATURE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing element, so the element's position
            // among its siblings stays the same.
            target.set(nomenclature);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "NOMENCLATURE" element
     */
    public Nomenclature insertNewNOMENCLATURE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nomenclature target = null;
            // Inserting at index 1 into children A, B makes the new empty element the second one;
            // B moves to index 2.
            target = (Nomenclature)get_store().insert_element_user(NOMENCLATURE$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "NOMENCLATURE" element
     */
    public Nomenclature addNewNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nomenclature target = null;
            // Appends after the current last NOMENCLATURE; the returned element starts empty and
            // is already part of the tree.
            target = (Nomenclature)get_store().add_element_user(NOMENCLATURE$2);
            return target;
        }
    }

    /**
     * Removes the ith "NOMENCLATURE" element
     */
    public void removeNOMENCLATURE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later NOMENCLATURE children shift down by one; removing index 0 of three leaves the
            // old indexes 1 and 2 at 0 and 1.
            get_store().remove_element(NOMENCLATURE$2, i);
        }
    }

    /**
     * Gets array of all "IMLIST" elements
     */
    public List<Imlist> getIMLISTList()
    {
        // Same live-view pattern as the NOMENCLATURE list: every list operation is routed to the
        // IMLIST methods below, so the view never goes stale.
        final class IMLISTList extends java.util.AbstractList<Imlist>
        {
            public Imlist get(int i)
    { return ContainerImpl.this.getIMLISTArray(i); }
    
            public Imlist set(int i, Imlist o)
            {
                Imlist old = ContainerImpl.this.getIMLISTArray(i);
                ContainerImpl.this.setIMLISTArray(i, o);
                return old;
            }
    
            public void add(int i, Imlist o)
            { ContainerImpl.this.insertNewIMLIST(i).set(o); }
    
            public Imlist remove(int i)
            {
                Imlist old = ContainerImpl.this.getIMLISTArray(i);
                ContainerImpl.this.removeIMLIST(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfIMLISTArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The view is built only after the orphan check passes, so a detached container fails
            // here instead of on first use of the list.
            return new IMLISTList();
        }
    }

    /**
     * Gets array of all "IMLIST" elements
     */
    public Imlist[] getIMLISTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Imlist> targetList = new java.util.ArrayList<Imlist>();
            // The store fills targetList with IMLIST children in the order they appear in the
            // document.
            get_store().find_all_element_users(IMLIST$4, targetList);
            Imlist[] result = new Imlist[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "IMLIST" element
     */
    public Imlist getIMLISTArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Imlist target = null;
            // A null from the store means the index is negative or not below the IMLIST count;
            // both become IndexOutOfBoundsException.
            target = (Imlist)get_store().find_element_user(IMLIST$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "IMLIST" element
     */
    public int sizeOfIMLISTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(IMLIST$4);
        }
    }

    /**
     * Sets array of all "IMLIST" element
     */
    public void setIMLISTArray(Imlist[] imlistArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Passing a shorter array than the current count leaves fewer IMLIST children; passing
            // an empty array leaves none.
            arraySetterHelper(imlistArray, IMLIST$4);
        }
    }

    /**
     * Sets ith "IMLIST" element
     */
    public void setIMLISTArray(int i, Imlist imlist)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Imlist target = null;
            // The element is looked up before any change, so an out-of-range index changes nothing
            // before it throws.
            target = (Imlist)get_store().find_element_user(IMLIST$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(imlist);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "IMLIST" element
     */
    public Imlist insertNewIMLIST(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Imlist target = null;
            // Insert at index equal to the current count adds after the last IMLIST, which is how
            // the list view's add(o) appends.
            target = (Imlist)get_store().insert_element_user(IMLIST$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "IMLIST" element
     */
    public Imlist addNewIMLIST()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Imlist target = null;
            // Each call adds one more IMLIST; calling it twice on an empty container yields two
            // empty children at indexes 0 and 1.
            target = (Imlist)get_store().add_element_user(IMLIST$4);
            return target;
        }
    }

    /**
     * Removes the ith "IMLIST" element
     */
    public void removeIMLIST(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index-based removal; callers working through the list view should remove from the
            // end or re-read size() after each removal.
            get_store().remove_element(IMLIST$4, i);
        }
    }

    /**
     * Gets the "TAGS" element
     */
    public Tags getTAGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tags target = null;
            // TAGS is handled as a single child: only the first match is seen, and absence gives
            // null.
            target = (Tags)get_store().find_element_user(TAGS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "TAGS" element
     */
    public boolean isSetTAGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any TAGS child exists, including an empty one made by addNewTAGS.
            return get_store().count_elements(TAGS$6) != 0;
        }
    }

    /**
     * Sets the "TAGS" element
     */
    public void setTAGS(Tags tags)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tags target = null;
            // Find-then-add keeps at most one TAGS created through this setter, however many times
            // it is called.
            target = (Tags)get_store().find_element_user(TAGS$6, 0);
            if (target == null)
            {
                target = (Tags)get_store().add_element_user(TAGS$6);
            }
            target.set(tags);
        }
    }

    /**
     * Appends and returns a new empty "TAGS" element
     */
    public Tags addNewTAGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tags target = null;
            // Always appends; if a TAGS already exists, the new one follows it and getTAGS still
            // returns the first.
            target = (Tags)get_store().add_element_user(TAGS$6);
            return target;
        }
    }

    /**
     * Unsets the "TAGS" element
     */
    public void unsetTAGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TAGS child, matching what getTAGS and setTAGS use.
            get_store().remove_element(TAGS$6, 0);
        }
    }

    /**
     * Gets array of all "RELATION" elements
     */
    public List<Relation> getRELATIONList()
    {
        // Live List over RELATION children; get, set, add and remove each take the monitor
        // separately through the outer methods.
        final class RELATIONList extends java.util.AbstractList<Relation>
        {
            public Relation get(int i)
    { return ContainerImpl.this.getRELATIONArray(i); }
    
            public Relation set(int i, Relation o)
            {
                Relation old = ContainerImpl.this.getRELATIONArray(i);
                ContainerImpl.this.setRELATIONArray(i, o);
                return old;
            }
    
            /**
             * A new empty RELATION is put at index i first and then filled by copying o, so o
             * itself is never placed in the tree.
             */
            public void add(int i, Relation o)
            { ContainerImpl.this.insertNewRELATION(i).set(o); }
    
            public Relation remove(int i)
            {
                Relation old = ContainerImpl.this.getRELATIONArray(i);
                ContainerImpl.this.removeRELATION(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfRELATIONArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RELATIONList();
        }
    }

    /**
     * Gets array of all "RELATION" elements
     */
    public Relation[] getRELATIONArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Relation> targetList = new java.util.ArrayList<Relation>();
            // Builds a fresh array on each call, so callers can reorder or clear the returned
            // array without affecting the document.
            get_store().find_all_element_users(RELATION$8, targetList);
            Relation[] result = new Relation[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "RELATION" element
     */
    public Relation getRELATIONArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Relation target = null;
            // Index checks come from the store lookup: a null result for any out-of-range i is
            // turned into an exception here.
            target = (Relation)get_store().find_element_user(RELATION$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "RELATION" element
     */
    public int sizeOfRELATIONArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RELATION$8);
        }
    }

    /**
     * Sets array of all "RELATION" element
     */
    public void setRELATIONArray(Relation[] relationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole RELATION sequence in one call, while the monitor is held.
            arraySetterHelper(relationArray, RELATION$8);
        }
    }

    /**
     * Sets ith "RELATION" element
     */
    public void setRELATIONArray(int i, Relation relation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Relation target = null;
            target = (Relation)get_store().find_element_user(RELATION$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(relation);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "RELATION" element
     */
    public Relation insertNewRELATION(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Relation target = null;
            // The returned element is already in the tree at index i; filling it in edits the
            // document directly.
            target = (Relation)get_store().insert_element_user(RELATION$8, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "RELATION" element
     */
    public Relation addNewRELATION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Relation target = null;
            target = (Relation)get_store().add_element_user(RELATION$8);
            return target;
        }
    }

    /**
     * Removes the ith "RELATION" element
     */
    public void removeRELATION(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later RELATION children down by one position.
            get_store().remove_element(RELATION$8, i);
        }
    }

    /**
     * Gets the "CONFINDENTIALITY_RULES" element
     */
    public ConfRule getCONFINDENTIALITYRULES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfRule target = null;
            // Returns the first CONFINDENTIALITY_RULES child typed as ConfRule, or null when none
            // exists.
            target = (ConfRule)get_store().find_element_user(CONFINDENTIALITYRULES$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "CONFINDENTIALITY_RULES" element
     */
    public boolean isSetCONFINDENTIALITYRULES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children under the exact local name CONFINDENTIALITY_RULES, spelling
            // included.
            return get_store().count_elements(CONFINDENTIALITYRULES$10) != 0;
        }
    }

    /**
     * Sets the "CONFINDENTIALITY_RULES" element
     */
    public void setCONFINDENTIALITYRULES(ConfRule confindentialityrules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfRule target = null;
            // Overwrites the existing rules element in place when one exists, keeping its position
            // among the container's children.
            target = (ConfRule)get_store().find_element_user(CONFINDENTIALITYRULES$10, 0);
            if (target == null)
            {
                target = (ConfRule)get_store().add_element_user(CONFINDENTIALITYRULES$10);
            }
            target.set(confindentialityrules);
        }
    }

    /**
     * Appends and returns a new empty "CONFINDENTIALITY_RULES" element
     */
    public ConfRule addNewCONFINDENTIALITYRULES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfRule target = null;
            // Creates a new empty ConfRule element without removing or reusing any existing one.
            target = (ConfRule)get_store().add_element_user(CONFINDENTIALITYRULES$10);
            return target;
        }
    }

    /**
     * Unsets the "CONFINDENTIALITY_RULES" element
     */
    public void unsetCONFINDENTIALITYRULES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0; getCONFINDENTIALITYRULES afterwards returns null unless a
            // second one existed.
            get_store().remove_element(CONFINDENTIALITYRULES$10, 0);
        }
    }

    /**
     * Gets array of all "CDS" elements
     */
    public List<Cds> getCDSList()
    {
        // Live CDS view; since size() and get() read the store each time, iteration reflects the
        // tree at each step.
        final class CDSList extends java.util.AbstractList<Cds>
        {
            public Cds get(int i)
    { return ContainerImpl.this.getCDSArray(i); }
    
            public Cds set(int i, Cds o)
            {
                Cds old = ContainerImpl.this.getCDSArray(i);
                ContainerImpl.this.setCDSArray(i, o);
                return old;
            }
    
            /**
             * Two steps under separate locks: insert an empty CDS at i, then copy o into it.
             */
            public void add(int i, Cds o)
            { ContainerImpl.this.insertNewCDS(i).set(o); }
    
            public Cds remove(int i)
            {
                Cds old = ContainerImpl.this.getCDSArray(i);
                ContainerImpl.this.removeCDS(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfCDSArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new CDSList();
        }
    }

    /**
     * Gets array of all "CDS" elements
     */
    public Cds[] getCDSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Cds> targetList = new java.util.ArrayList<Cds>();
            // The temporary list only holds references; the array's length is the CDS count when
            // this line ran.
            get_store().find_all_element_users(CDS$12, targetList);
            Cds[] result = new Cds[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "CDS" element
     */
    public Cds getCDSArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Cds target = null;
            // For a container with no CDS children, every index, including 0, throws.
            target = (Cds)get_store().find_element_user(CDS$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "CDS" element
     */
    public int sizeOfCDSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDS$12);
        }
    }

    /**
     * Sets array of all "CDS" element
     */
    public void setCDSArray(Cds[] cdsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Array-wide replacement of the CDS children, done with the monitor held for the whole
            // call.
            arraySetterHelper(cdsArray, CDS$12);
        }
    }

    /**
     * Sets ith "CDS" element
     */
    public void setCDSArray(int i, Cds cds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Cds target = null;
            target = (Cds)get_store().find_element_user(CDS$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(cds);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "CDS" element
     */
    public Cds insertNewCDS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Cds target = null;
            // Valid insert positions run from 0 to the current count; existing CDS children at or
            // after i move up by one.
            target = (Cds)get_store().insert_element_user(CDS$12, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "CDS" element
     */
    public Cds addNewCDS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Cds target = null;
            target = (Cds)get_store().add_element_user(CDS$12);
            return target;
        }
    }

    /**
     * Removes the ith "CDS" element
     */
    public void removeCDS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, any list view reports a size one smaller on its next size() call.
            get_store().remove_element(CDS$12, i);
        }
    }

    /**
     * Gets array of all "FOOTNOTES" elements
     */
    public List<Footnotes> getFOOTNOTESList()
    {
        // Live List over FOOTNOTES children with the same delegation as the other repeated
        // children.
        final class FOOTNOTESList extends java.util.AbstractList<Footnotes>
        {
            public Footnotes get(int i)
    { return ContainerImpl.this.getFOOTNOTESArray(i); }
    
            public Footnotes set(int i, Footnotes o)
            {
                Footnotes old = ContainerImpl.this.getFOOTNOTESArray(i);
                ContainerImpl.this.setFOOTNOTESArray(i, o);
                return old;
            }
    
            public void add(int i, Footnotes o)
            { ContainerImpl.this.insertNewFOOTNOTES(i).set(o); }
    
            public Footnotes remove(int i)
            {
                Footnotes old = ContainerImpl.this.getFOOTNOTESArray(i);
                ContainerImpl.this.removeFOOTNOTES(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfFOOTNOTESArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new FOOTNOTESList();
        }
    }

    /**
     * Gets array of all "FOOTNOTES" elements
     */
    public Footnotes[] getFOOTNOTESArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Footnotes> targetList = new java.util.ArrayList<Footnotes>();
            // Gathers all FOOTNOTES children in document order before copying them into the typed
            // array.
            get_store().find_all_element_users(FOOTNOTES$14, targetList);
            Footnotes[] result = new Footnotes[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "FOOTNOTES" element
     */
    public Footnotes getFOOTNOTESArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Footnotes target = null;
            // Throws instead of returning null, so indexed access never hands back a missing
            // footnote.
            target = (Footnotes)get_store().find_element_user(FOOTNOTES$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "FOOTNOTES" element
     */
    public int sizeOfFOOTNOTESArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FOOTNOTES$14);
        }
    }

    /**
     * Sets array of all "FOOTNOTES" element
     */
    public void setFOOTNOTESArray(Footnotes[] footnotesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper leaves exactly as many FOOTNOTES children as the array has entries.
            arraySetterHelper(footnotesArray, FOOTNOTES$14);
        }
    }

    /**
     * Sets ith "FOOTNOTES" element
     */
    public void setFOOTNOTESArray(int i, Footnotes footnotes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Footnotes target = null;
            // Requires an existing FOOTNOTES at i; an empty container throws for every index.
            target = (Footnotes)get_store().find_element_user(FOOTNOTES$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(footnotes);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "FOOTNOTES" element
     */
    public Footnotes insertNewFOOTNOTES(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Footnotes target = null;
            // The new element becomes the i-th FOOTNOTES; earlier siblings keep their indexes.
            target = (Footnotes)get_store().insert_element_user(FOOTNOTES$14, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "FOOTNOTES" element
     */
    public Footnotes addNewFOOTNOTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Footnotes target = null;
            target = (Footnotes)get_store().add_element_user(FOOTNOTES$14);
            return target;
        }
    }

    /**
     * Removes the ith "FOOTNOTES" element
     */
    public void removeFOOTNOTES(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later FOOTNOTES each move down one index.
            get_store().remove_element(FOOTNOTES$14, i);
        }
    }

    /**
     * Gets array of all "ATTACHMENT" elements
     */
    public List<Attachment> getATTACHMENTList()
    {
        // Live ATTACHMENT view; it supports get, set, add, remove and size, and all other List
        // methods come from AbstractList built on these.
        final class ATTACHMENTList extends java.util.AbstractList<Attachment>
        {
            public Attachment get(int i)
    { return ContainerImpl.this.getATTACHMENTArray(i); }
    
            public Attachment set(int i, Attachment o)
            {
                Attachment old = ContainerImpl.this.getATTACHMENTArray(i);
                ContainerImpl.this.setATTACHMENTArray(i, o);
                return old;
            }
    
            public void add(int i, Attachment o)
            { ContainerImpl.this.insertNewATTACHMENT(i).set(o); }
    
            /**
             * Returns the element read before removal; it was looked up under a separate lock from
             * the remove.
             */
            public Attachment remove(int i)
            {
                Attachment old = ContainerImpl.this.getATTACHMENTArray(i);
                ContainerImpl.this.removeATTACHMENT(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfATTACHMENTArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new ATTACHMENTList();
        }
    }

    /**
     * Gets array of all "ATTACHMENT" elements
     */
    public Attachment[] getATTACHMENTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Attachment> targetList = new java.util.ArrayList<Attachment>();
            // The store collects ATTACHMENT children in document order; the array length equals
            // their count at this moment.
            get_store().find_all_element_users(ATTACHMENT$16, targetList);
            Attachment[] result = new Attachment[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ATTACHMENT" element
     */
    public Attachment getATTACHMENTArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Attachment target = null;
            // With one attachment, only i = 0 succeeds; i = 1 gets null from the store and throws.
            target = (Attachment)get_store().find_element_user(ATTACHMENT$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ATTACHMENT" element
     */
    public int sizeOfATTACHMENTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ATTACHMENT$16);
        }
    }

    /**
     * Sets array of all "ATTACHMENT" element
     */
    public void setATTACHMENTArray(Attachment[] attachmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Sets the full ATTACHMENT sequence at once instead of element by element.
            arraySetterHelper(attachmentArray, ATTACHMENT$16);
        }
    }

    /**
     * Sets ith "ATTACHMENT" element
     */
    public void setATTACHMENTArray(int i, Attachment attachment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Attachment target = null;
            target = (Attachment)get_store().find_element_user(ATTACHMENT$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(attachment);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ATTACHMENT" element
     */
    public Attachment insertNewATTACHMENT(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Attachment target = null;
            // Insert position i = 0 puts the new ATTACHMENT before all existing ones.
            target = (Attachment)get_store().insert_element_user(ATTACHMENT$16, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ATTACHMENT" element
     */
    public Attachment addNewATTACHMENT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Attachment target = null;
            target = (Attachment)get_store().add_element_user(ATTACHMENT$16);
            return target;
        }
    }

    /**
     * Removes the ith "ATTACHMENT" element
     */
    public void removeATTACHMENT(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing by index changes the indexes of every later ATTACHMENT.
            get_store().remove_element(ATTACHMENT$16, i);
        }
    }

    /**
     * Gets array of all "PDS" elements
     */
    public List<Pds> getPDSList()
    {
        // Live PDS view backed by the PDS methods; no elements are copied when it is created.
        final class PDSList extends java.util.AbstractList<Pds>
        {
            public Pds get(int i)
    { return ContainerImpl.this.getPDSArray(i); }
    
            public Pds set(int i, Pds o)
            {
                Pds old = ContainerImpl.this.getPDSArray(i);
                ContainerImpl.this.setPDSArray(i, o);
                return old;
            }
    
            public void add(int i, Pds o)
            { ContainerImpl.this.insertNewPDS(i).set(o); }
    
            public Pds remove(int i)
            {
                Pds old = ContainerImpl.this.getPDSArray(i);
                ContainerImpl.this.removePDS(i);
                return old;
            }
    
            /**
             * Counts PDS children each call rather than caching a value.
             */
            public int size()
    { return ContainerImpl.this.sizeOfPDSArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new PDSList();
        }
    }

    /**
     * Gets array of all "PDS" elements
     */
    public Pds[] getPDSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Pds> targetList = new java.util.ArrayList<Pds>();
            // The result array is independent of the store; only its entries refer to live
            // elements.
            get_store().find_all_element_users(PDS$18, targetList);
            Pds[] result = new Pds[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "PDS" element
     */
    public Pds getPDSArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Pds target = null;
            // Out-of-range access becomes IndexOutOfBoundsException, consistent with the list
            // view's contract.
            target = (Pds)get_store().find_element_user(PDS$18, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "PDS" element
     */
    public int sizeOfPDSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PDS$18);
        }
    }

    /**
     * Sets array of all "PDS" element
     */
    public void setPDSArray(Pds[] pdsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call the PDS children match the given array in count and content.
            arraySetterHelper(pdsArray, PDS$18);
        }
    }

    /**
     * Sets ith "PDS" element
     */
    public void setPDSArray(int i, Pds pds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Pds target = null;
            target = (Pds)get_store().find_element_user(PDS$18, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(pds);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "PDS" element
     */
    public Pds insertNewPDS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Pds target = null;
            // An index above the current count gives no valid position; i equal to the count
            // appends.
            target = (Pds)get_store().insert_element_user(PDS$18, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "PDS" element
     */
    public Pds addNewPDS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Pds target = null;
            target = (Pds)get_store().add_element_user(PDS$18);
            return target;
        }
    }

    /**
     * Removes the ith "PDS" element
     */
    public void removePDS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shrinks the PDS sequence by one; later indexes shift down.
            get_store().remove_element(PDS$18, i);
        }
    }

    /**
     * Gets array of all "NDS" elements
     */
    public List<Nds> getNDSList()
    {
        // Live NDS view; mutations through it go straight to the document.
        final class NDSList extends java.util.AbstractList<Nds>
        {
            public Nds get(int i)
    { return ContainerImpl.this.getNDSArray(i); }
    
            public Nds set(int i, Nds o)
            {
                Nds old = ContainerImpl.this.getNDSArray(i);
                ContainerImpl.this.setNDSArray(i, o);
                return old;
            }
    
            public void add(int i, Nds o)
            { ContainerImpl.this.insertNewNDS(i).set(o); }
    
            public Nds remove(int i)
            {
                Nds old = ContainerImpl.this.getNDSArray(i);
                ContainerImpl.this.removeNDS(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfNDSArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new NDSList();
        }
    }

    /**
     * Gets array of all "NDS" elements
     */
    public Nds[] getNDSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Nds> targetList = new java.util.ArrayList<Nds>();
            // Collects the NDS children in document order, then copies them into an exact-size
            // array.
            get_store().find_all_element_users(NDS$20, targetList);
            Nds[] result = new Nds[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "NDS" element
     */
    public Nds getNDSArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nds target = null;
            // Missing NDS at i is reported by exception, never by a null return.
            target = (Nds)get_store().find_element_user(NDS$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "NDS" element
     */
    public int sizeOfNDSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NDS$20);
        }
    }

    /**
     * Sets array of all "NDS" element
     */
    public void setNDSArray(Nds[] ndsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all NDS children at once while holding the monitor.
            arraySetterHelper(ndsArray, NDS$20);
        }
    }

    /**
     * Sets ith "NDS" element
     */
    public void setNDSArray(int i, Nds nds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nds target = null;
            target = (Nds)get_store().find_element_user(NDS$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(nds);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "NDS" element
     */
    public Nds insertNewNDS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nds target = null;
            // Returns an empty NDS already linked into the tree at position i.
            target = (Nds)get_store().insert_element_user(NDS$20, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "NDS" element
     */
    public Nds addNewNDS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Nds target = null;
            target = (Nds)get_store().add_element_user(NDS$20);
            return target;
        }
    }

    /**
     * Removes the ith "NDS" element
     */
    public void removeNDS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th NDS child; the others keep their relative order.
            get_store().remove_element(NDS$20, i);
        }
    }

    /**
     * Gets array of all "DOMAIN" elements
     */
    public List<Domain> getDOMAINList()
    {
        // Live DOMAIN view routed through the DOMAIN accessors below.
        final class DOMAINList extends java.util.AbstractList<Domain>
        {
            public Domain get(int i)
    { return ContainerImpl.this.getDOMAINArray(i); }
    
            public Domain set(int i, Domain o)
            {
                Domain old = ContainerImpl.this.getDOMAINArray(i);
                ContainerImpl.this.setDOMAINArray(i, o);
                return old;
            }
    
            public void add(int i, Domain o)
            { ContainerImpl.this.insertNewDOMAIN(i).set(o); }
    
            public Domain remove(int i)
            {
                Domain old = ContainerImpl.this.getDOMAINArray(i);
                ContainerImpl.this.removeDOMAIN(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfDOMAINArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DOMAINList();
        }
    }

    /**
     * Gets array of all "DOMAIN" elements
     */
    public Domain[] getDOMAINArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Domain> targetList = new java.util.ArrayList<Domain>();
            // Document order is kept, so index k in the array matches getDOMAINArray(k) at the
            // time of the call.
            get_store().find_all_element_users(DOMAIN$22, targetList);
            Domain[] result = new Domain[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "DOMAIN" element
     */
    public Domain getDOMAINArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Domain target = null;
            // Null from the store means no DOMAIN at i; this is turned into an exception.
            target = (Domain)get_store().find_element_user(DOMAIN$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "DOMAIN" element
     */
    public int sizeOfDOMAINArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOMAIN$22);
        }
    }

    /**
     * Sets array of all "DOMAIN" element
     */
    public void setDOMAINArray(Domain[] domainArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Brings the DOMAIN children to exactly the array's length and contents.
            arraySetterHelper(domainArray, DOMAIN$22);
        }
    }

    /**
     * Sets ith "DOMAIN" element
     */
    public void setDOMAINArray(int i, Domain domain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Domain target = null;
            target = (Domain)get_store().find_element_user(DOMAIN$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(domain);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "DOMAIN" element
     */
    public Domain insertNewDOMAIN(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Domain target = null;
            // Existing DOMAIN children at i and above move one place later.
            target = (Domain)get_store().insert_element_user(DOMAIN$22, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "DOMAIN" element
     */
    public Domain addNewDOMAIN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Domain target = null;
            target = (Domain)get_store().add_element_user(DOMAIN$22);
            return target;
        }
    }

    /**
     * Removes the ith "DOMAIN" element
     */
    public void removeDOMAIN(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one DOMAIN child; a list view sees the smaller size immediately.
            get_store().remove_element(DOMAIN$22, i);
        }
    }

    /**
     * Gets array of all "BRANCH" elements
     */
    public List<Branch> getBRANCHList()
    {
        // Live BRANCH view; like the others, its methods are not atomic with respect to each
        // other.
        final class BRANCHList extends java.util.AbstractList<Branch>
        {
            public Branch get(int i)
    { return ContainerImpl.this.getBRANCHArray(i); }
    
            public Branch set(int i, Branch o)
            {
                Branch old = ContainerImpl.this.getBRANCHArray(i);
                ContainerImpl.this.setBRANCHArray(i, o);
                return old;
            }
    
            public void add(int i, Branch o)
            { ContainerImpl.this.insertNewBRANCH(i).set(o); }
    
            public Branch remove(int i)
            {
                Branch old = ContainerImpl.this.getBRANCHArray(i);
                ContainerImpl.this.removeBRANCH(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfBRANCHArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new BRANCHList();
        }
    }

    /**
     * Gets array of all "BRANCH" elements
     */
    public Branch[] getBRANCHArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Branch> targetList = new java.util.ArrayList<Branch>();
            // Snapshot of the current BRANCH children in document order.
            get_store().find_all_element_users(BRANCH$24, targetList);
            Branch[] result = new Branch[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "BRANCH" element
     */
    public Branch getBRANCHArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Branch target = null;
            // With BRANCH children at 0 and 1, asking for 2 throws here.
            target = (Branch)get_store().find_element_user(BRANCH$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "BRANCH" element
     */
    public int sizeOfBRANCHArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BRANCH$24);
        }
    }

    /**
     * Sets array of all "BRANCH" element
     */
    public void setBRANCHArray(Branch[] branchArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the BRANCH sequence as a whole.
            arraySetterHelper(branchArray, BRANCH$24);
        }
    }

    /**
     * Sets ith "BRANCH" element
     */
    public void setBRANCHArray(int i, Branch branch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Branch target = null;
            target = (Branch)get_store().find_element_user(BRANCH$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(branch);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "BRANCH" element
     */
    public Branch insertNewBRANCH(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Branch target = null;
            // Inserting at i = count appends, which the list view relies on for add(o).
            target = (Branch)get_store().insert_element_user(BRANCH$24, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "BRANCH" element
     */
    public Branch addNewBRANCH()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Branch target = null;
            target = (Branch)get_store().add_element_user(BRANCH$24);
            return target;
        }
    }

    /**
     * Removes the ith "BRANCH" element
     */
    public void removeBRANCH(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later BRANCH children shift down by one index.
            get_store().remove_element(BRANCH$24, i);
        }
    }

    /**
     * Gets the "OBJECT-TEXTS" element
     */
    public ObjectTexts getOBJECTTEXTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectTexts target = null;
            // Single OBJECT-TEXTS child: the first match or null.
            target = (ObjectTexts)get_store().find_element_user(OBJECTTEXTS$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "OBJECT-TEXTS" element
     */
    public boolean isSetOBJECTTEXTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children named OBJECT-TEXTS, hyphen included in the local name.
            return get_store().count_elements(OBJECTTEXTS$26) != 0;
        }
    }

    /**
     * Sets the "OBJECT-TEXTS" element
     */
    public void setOBJECTTEXTS(ObjectTexts objecttexts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectTexts target = null;
            // Reuses the first OBJECT-TEXTS if present, otherwise adds one, then copies the
            // argument into it.
            target = (ObjectTexts)get_store().find_element_user(OBJECTTEXTS$26, 0);
            if (target == null)
            {
                target = (ObjectTexts)get_store().add_element_user(OBJECTTEXTS$26);
            }
            target.set(objecttexts);
        }
    }

    /**
     * Appends and returns a new empty "OBJECT-TEXTS" element
     */
    public ObjectTexts addNewOBJECTTEXTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectTexts target = null;
            // Always adds a new OBJECT-TEXTS element, whether or not one already exists.
            target = (ObjectTexts)get_store().add_element_user(OBJECTTEXTS$26);
            return target;
        }
    }

    /**
     * Unsets the "OBJECT-TEXTS" element
     */
    public void unsetOBJECTTEXTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OBJECT-TEXTS child only.
            get_store().remove_element(OBJECTTEXTS$26, 0);
        }
    }

    /**
     * Gets the "OBJECT-ATTRIBUTES" element
     */
    public ObjectAttributes getOBJECTATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttributes target = null;
            // Single OBJECT-ATTRIBUTES child: returns the first one, or null when absent.
            target = (ObjectAttributes)get_store().find_element_user(OBJECTATTRIBUTES$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "OBJECT-ATTRIBUTES" element
     */
    public boolean isSetOBJECTATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any OBJECT-ATTRIBUTES child present makes this true.
            return get_store().count_elements(OBJECTATTRIBUTES$28) != 0;
        }
    }

    /**
     * Sets the "OBJECT-ATTRIBUTES" element
     */
    public void setOBJECTATTRIBUTES(ObjectAttributes objectattributes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttributes target = null;
            // Find-or-add means repeated sets update one element instead of adding siblings.
            target = (ObjectAttributes)get_store().find_element_user(OBJECTATTRIBUTES$28, 0);
            if (target == null)
            {
                target = (ObjectAttributes)get_store().add_element_user(OBJECTATTRIBUTES$28);
            }
            target.set(objectattributes);
        }
    }

    /**
     * Appends and returns a new empty "OBJECT-ATTRIBUTES" element
     */
    public ObjectAttributes addNewOBJECTATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttributes target = null;
            // Returns a new empty OBJECT-ATTRIBUTES element already placed in the tree.
            target = (ObjectAttributes)get_store().add_element_user(OBJECTATTRIBUTES$28);
            return target;
        }
    }

    /**
     * Unsets the "OBJECT-ATTRIBUTES" element
     */
    public void unsetOBJECTATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the first OBJECT-ATTRIBUTES child.
            get_store().remove_element(OBJECTATTRIBUTES$28, 0);
        }
    }

    /**
     * Gets the "OBJECT-MAPPINGS" element
     */
    public ObjectMappings getOBJECTMAPPINGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectMappings target = null;
            // Single OBJECT-MAPPINGS child; absence returns null rather than throwing.
            target = (ObjectMappings)get_store().find_element_user(OBJECTMAPPINGS$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "OBJECT-MAPPINGS" element
     */
    public boolean isSetOBJECTMAPPINGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one OBJECT-MAPPINGS child exists.
            return get_store().count_elements(OBJECTMAPPINGS$30) != 0;
        }
    }

    /**
     * Sets the "OBJECT-MAPPINGS" element
     */
    public void setOBJECTMAPPINGS(ObjectMappings objectmappings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectMappings target = null;
            // Keeps the existing element's position when replacing its content.
            target = (ObjectMappings)get_store().find_element_user(OBJECTMAPPINGS$30, 0);
            if (target == null)
            {
                target = (ObjectMappings)get_store().add_element_user(OBJECTMAPPINGS$30);
            }
            target.set(objectmappings);
        }
    }

    /**
     * Appends and returns a new empty "OBJECT-MAPPINGS" element
     */
    public ObjectMappings addNewOBJECTMAPPINGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectMappings target = null;
            // Always appends a new OBJECT-MAPPINGS element.
            target = (ObjectMappings)get_store().add_element_user(OBJECTMAPPINGS$30);
            return target;
        }
    }

    /**
     * Unsets the "OBJECT-MAPPINGS" element
     */
    public void unsetOBJECTMAPPINGS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, the element the getter and setter work on.
            get_store().remove_element(OBJECTMAPPINGS$30, 0);
        }
    }

    /**
     * Gets array of all "ORACLE_SYNONYM" elements
     */
    public List<OracleSynonym> getORACLESYNONYMList()
    {
        // Live ORACLE_SYNONYM view; every call rereads the store through the outer methods.
        final class ORACLESYNONYMList extends java.util.AbstractList<OracleSynonym>
        {
            public OracleSynonym get(int i)
    { return ContainerImpl.this.getORACLESYNONYMArray(i); }
    
            public OracleSynonym set(int i, OracleSynonym o)
            {
                OracleSynonym old = ContainerImpl.this.getORACLESYNONYMArray(i);
                ContainerImpl.this.setORACLESYNONYMArray(i, o);
                return old;
            }
    
            /**
             * Appends go through add(size(), o), creating an empty element at the end and copying
             * o into it.
             */
            public void add(int i, OracleSynonym o)
            { ContainerImpl.this.insertNewORACLESYNONYM(i).set(o); }
    
            public OracleSynonym remove(int i)
            {
                OracleSynonym old = ContainerImpl.this.getORACLESYNONYMArray(i);
                ContainerImpl.this.removeORACLESYNONYM(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfORACLESYNONYMArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new ORACLESYNONYMList();
        }
    }

    /**
     * Gets array of all "ORACLE_SYNONYM" elements
     */
    public OracleSynonym[] getORACLESYNONYMArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<OracleSynonym> targetList = new java.util.ArrayList<OracleSynonym>();
            // Collects matches by the exact local name ORACLE_SYNONYM in document order.
            get_store().find_all_element_users(ORACLESYNONYM$32, targetList);
            OracleSynonym[] result = new OracleSynonym[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ORACLE_SYNONYM" element
     */
    public OracleSynonym getORACLESYNONYMArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonym target = null;
            // Indexed access throws for any i not below the ORACLE_SYNONYM count.
            target = (OracleSynonym)get_store().find_element_user(ORACLESYNONYM$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ORACLE_SYNONYM" element
     */
    public int sizeOfORACLESYNONYMArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ORACLESYNONYM$32);
        }
    }

    /**
     * Sets array of all "ORACLE_SYNONYM" element
     */
    public void setORACLESYNONYMArray(OracleSynonym[] oraclesynonymArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every ORACLE_SYNONYM child to match the array.
            arraySetterHelper(oraclesynonymArray, ORACLESYNONYM$32);
        }
    }

    /**
     * Sets ith "ORACLE_SYNONYM" element
     */
    public void setORACLESYNONYMArray(int i, OracleSynonym oraclesynonym)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonym target = null;
            target = (OracleSynonym)get_store().find_element_user(ORACLESYNONYM$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(oraclesynonym);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ORACLE_SYNONYM" element
     */
    public OracleSynonym insertNewORACLESYNONYM(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonym target = null;
            // Existing synonyms at or after i move one index later.
            target = (OracleSynonym)get_store().insert_element_user(ORACLESYNONYM$32, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ORACLE_SYNONYM" element
     */
    public OracleSynonym addNewORACLESYNONYM()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonym target = null;
            target = (OracleSynonym)get_store().add_element_user(ORACLESYNONYM$32);
            return target;
        }
    }

    /**
     * Removes the ith "ORACLE_SYNONYM" element
     */
    public void removeORACLESYNONYM(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later ORACLE_SYNONYM children shift down by one.
            get_store().remove_element(ORACLESYNONYM$32, i);
        }
    }

    /**
     * Gets array of all "HIERARCHY" elements
     */
    public List<Hierarchy> getHIERARCHYList()
    {
        // Live HIERARCHY view; edits through it change the document directly.
        final class HIERARCHYList extends java.util.AbstractList<Hierarchy>
        {
            public Hierarchy get(int i)
    { return ContainerImpl.this.getHIERARCHYArray(i); }
    
            public Hierarchy set(int i, Hierarchy o)
            {
                Hierarchy old = ContainerImpl.this.getHIERARCHYArray(i);
                ContainerImpl.this.setHIERARCHYArray(i, o);
                return old;
            }
    
            public void add(int i, Hierarchy o)
            { ContainerImpl.this.insertNewHIERARCHY(i).set(o); }
    
            /**
             * Reads, then removes, under two separate monitor acquisitions.
             */
            public Hierarchy remove(int i)
            {
                Hierarchy old = ContainerImpl.this.getHIERARCHYArray(i);
                ContainerImpl.this.removeHIERARCHY(i);
                return old;
            }
    
            public int size()
    { return ContainerImpl.this.sizeOfHIERARCHYArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new HIERARCHYList();
        }
    }

    /**
     * Gets array of all "HIERARCHY" elements
     */
    public Hierarchy[] getHIERARCHYArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Hierarchy> targetList = new java.util.ArrayList<Hierarchy>();
            // Builds an exact-size array of the current HIERARCHY children; an empty result means
            // none exist.
            get_store().find_all_element_users(HIERARCHY$34, targetList);
            Hierarchy[] result = new Hierarchy[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "HIERARCHY" element
     */
    public Hierarchy getHIERARCHYArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hierarchy target = null;
            // Missing index means no HIERARCHY at i and gives an exception.
            target = (Hierarchy)get_store().find_element_user(HIERARCHY$34, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "HIERARCHY" element
     */
    public int sizeOfHIERARCHYArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HIERARCHY$34);
        }
    }

    /**
     * Sets array of all "HIERARCHY" element
     */
    public void setHIERARCHYArray(Hierarchy[] hierarchyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Sets the whole HIERARCHY sequence to the array's contents.
            arraySetterHelper(hierarchyArray, HIERARCHY$34);
        }
    }

    /**
     * Sets ith "HIERARCHY" element
     */
    public void setHIERARCHYArray(int i, Hierarchy hierarchy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hierarchy target = null;
            target = (Hierarchy)get_store().find_element_user(HIERARCHY$34, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(hierarchy);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "HIERARCHY" element
     */
    public Hierarchy insertNewHIERARCHY(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hierarchy target = null;
            // New empty HIERARCHY at i; those that followed shift by one.
            target = (Hierarchy)get_store().insert_element_user(HIERARCHY$34, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "HIERARCHY" element
     */
    public Hierarchy addNewHIERARCHY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hierarchy target = null;
            // Appends after the last HIERARCHY and returns it for filling.
            target = (Hierarchy)get_store().add_element_user(HIERARCHY$34);
            return target;
        }
    }

    /**
     * Removes the ith "HIERARCHY" element
     */
    public void removeHIERARCHY(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th HIERARCHY child; the remaining ones close the gap.
            get_store().remove_element(HIERARCHY$34, i);
        }
    }
}
