/*
 * Binds an XML element that holds two separately indexed sequences of child elements, OBJINLINE
 * and OBJ, both in the vo.metaload.alvonor.lu namespace, to typed Java accessors backed by the
 * XMLBeans store. Each accessor takes the shared monitor() lock and calls check_orphaned() before
 * touching get_store(), so edits are serialized per document and fail once this object is detached
 * from its tree. The two list getters return live AbstractList views whose operations delegate
 * back to the indexed array methods, so list edits change the XML directly. Indexes count only
 * siblings of the same name: OBJ children never shift OBJINLINE positions, or the reverse.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Binary;
import lu.alvonor.metaload.vo.BinaryObj;
import lu.alvonor.metaload.vo.BinaryObjInline;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class BinaryImpl extends XmlComplexContentImpl implements Binary {
    private static final long serialVersionUID = 1L;
    
    public BinaryImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every store query below filters by one of these qualified names, so a wrong namespace or
     * local name would make lookups return null and counts return zero.
     */
    private static final QName OBJINLINE = new QName("vo.metaload.alvonor.lu", "OBJINLINE");
    private static final QName OBJ = new QName("vo.metaload.alvonor.lu", "OBJ");
    
    @Override
    public List<BinaryObjInline> getOBJINLINEList() {
        // The view keeps no state of its own: each call re-reads the store through the outer
        // methods, so it reflects changes made elsewhere, and each operation takes the lock on its
        // own rather than for the list's lifetime.
        final class OBJINLINEList extends AbstractList<BinaryObjInline> {
            @Override
            public BinaryObjInline get(int i) {
                return getOBJINLINEArray(i);
            }
            
            @Override
            public BinaryObjInline set(int i, final BinaryObjInline o) {
                // The current element is read first to satisfy the AbstractList contract of
                // returning the previous value; old is the node found at the same index that is
                // then overwritten, so it shows the new content afterwards.
                BinaryObjInline old = getOBJINLINEArray(i);
                setOBJINLINEArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, final BinaryObjInline o) {
                // Inserts an empty element at position i, shifting later OBJINLINE siblings up by
                // one, then copies o's content into it; with size 2, add(1, x) moves the old
                // second element to index 2 and the size becomes 3. AbstractList.add(o) arrives
                // here with i equal to size().
                insertNewOBJINLINE(i).set(o);
            }
            
            @Override
            public BinaryObjInline remove(int i) {
                // Fetched before removal because afterwards index i names the next sibling, if
                // there is one.
                BinaryObjInline old = getOBJINLINEArray(i);
                removeOBJINLINE(i);
                return old;
            }
            
            @Override
            public int size() {
                // Counted from the store on each call, so iteration and bounds checks in
                // AbstractList track the live XML.
                return sizeOfOBJINLINEArray();
            }
        }
        
        // The lock covers only the orphan check and creating the view; later list calls lock
        // through the methods they delegate to.
        synchronized (monitor()) {
            check_orphaned();
            return new OBJINLINEList();
        }
    }
    
    @Override
    public BinaryObjInline[] getOBJINLINEArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects the OBJINLINE children in document order and copies them into an array of
            // exact size; with none the result is a zero-length array, not null. Later inserts or
            // removals do not change the returned array.
            List<BinaryObjInline> targetList = new ArrayList<BinaryObjInline>();
            get_store().find_all_element_users(OBJINLINE, targetList);
            BinaryObjInline[] result = new BinaryObjInline[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public BinaryObjInline getOBJINLINEArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObjInline target = null;
            // find_element_user returns null when there are fewer than i + 1 OBJINLINE children
            // (for example i = 2 with two children), and that null becomes an
            // IndexOutOfBoundsException.
            target = (BinaryObjInline) get_store().find_element_user(OBJINLINE, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfOBJINLINEArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OBJINLINE);
        }
    }
    
    @Override
    public void setOBJINLINEArray(BinaryObjInline[] ObjInlineArray) {
        synchronized (monitor()) {
            check_orphaned();
            // After this call the number of OBJINLINE children equals the array length; for
            // example three existing children and a one-element array leave a single child.
            arraySetterHelper(ObjInlineArray, OBJINLINE);
        }
    }
    
    @Override
    public void setOBJINLINEArray(int i, BinaryObjInline objInline) {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObjInline target = null;
            // Only overwrites an existing element: an index at or past the current count throws
            // instead of appending, and target.set copies objInline's content into the node
            // already in the tree.
            target = (BinaryObjInline) get_store().find_element_user(OBJINLINE, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(objInline);
        }
    }
    
    @Override
    public BinaryObjInline insertNewOBJINLINE(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObjInline target = null;
            // The new element is empty and already part of the document; the caller fills it
            // through the returned object.
            target = (BinaryObjInline) get_store().insert_element_user(OBJINLINE, i);
            return target;
        }
    }
    
    @Override
    public BinaryObjInline addNewOBJINLINE() {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObjInline target = null;
            // Adds an empty OBJINLINE element to that sequence and returns it for filling, with no
            // index to supply.
            target = (BinaryObjInline) get_store().add_element_user(OBJINLINE);
            return target;
        }
    }
    
    @Override
    public void removeOBJINLINE(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later OBJINLINE siblings shift down by one, so after this call index i names the
            // element that followed the removed one.
            get_store().remove_element(OBJINLINE, i);
        }
    }
    
    @Override
    public List<BinaryObj> getOBJList() {
        // Same live-view scheme as the OBJINLINE list, bound to OBJ children; positions here
        // ignore any OBJINLINE siblings.
        final class OBJList extends AbstractList<BinaryObj> {
            @Override
            public BinaryObj get(int i) {
                return getOBJArray(i);
            }
            
            @Override
            public BinaryObj set(int i, final BinaryObj o) {
                BinaryObj old = getOBJArray(i);
                setOBJArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, final BinaryObj o) {
                insertNewOBJ(i).set(o);
            }
            
            @Override
            public BinaryObj remove(int i) {
                BinaryObj old = getOBJArray(i);
                removeOBJ(i);
                return old;
            }
            
            @Override
            public int size() {
                return sizeOfOBJArray();
            }
        }
        
        synchronized (monitor()) {
            check_orphaned();
            return new OBJList();
        }
    }
    
    @Override
    public BinaryObj[] getOBJArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<BinaryObj> targetList = new ArrayList<BinaryObj>();
            // Snapshot of OBJ children in document order; zero-length, not null, when there are
            // none.
            get_store().find_all_element_users(OBJ, targetList);
            BinaryObj[] result = new BinaryObj[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public BinaryObj getOBJArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObj target = null;
            // A null lookup means i is at or past the OBJ count, reported as
            // IndexOutOfBoundsException.
            target = (BinaryObj) get_store().find_element_user(OBJ, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfOBJArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OBJ);
        }
    }
    
    @Override
    public void setOBJArray(BinaryObj[] objArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the OBJ sequence match objArray in length and content, leaving OBJINLINE
            // children untouched.
            arraySetterHelper(objArray, OBJ);
        }
    }
    
    @Override
    public void setOBJArray(int i, BinaryObj obj) {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObj target = null;
            // Overwrites in place and throws for an index with no OBJ child rather than adding
            // one.
            target = (BinaryObj) get_store().find_element_user(OBJ, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(obj);
        }
    }
    
    @Override
    public BinaryObj insertNewOBJ(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObj target = null;
            // Position i counts OBJ children only; the empty node is returned for the caller to
            // fill.
            target = (BinaryObj) get_store().insert_element_user(OBJ, i);
            return target;
        }
    }
    
    @Override
    public BinaryObj addNewOBJ() {
        synchronized (monitor()) {
            check_orphaned();
            BinaryObj target = null;
            // Adds an empty OBJ element to that sequence and returns it.
            target = (BinaryObj) get_store().add_element_user(OBJ);
            return target;
        }
    }
    
    @Override
    public void removeOBJ(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later OBJ children down by one position.
            get_store().remove_element(OBJ, i);
        }
    }
}
