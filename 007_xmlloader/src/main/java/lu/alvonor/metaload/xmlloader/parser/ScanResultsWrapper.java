package lu.alvonor.metaload.xmlloader.parser;

import java.util.ArrayList;
import java.util.List;

import lu.alvonor.metaload.model.CachedElement;

/**
 * This class represents a class that is used to encapsulate scan results for the preliminary scan of the input data file.
 * These informations are used in order to create arrays and "split" xml elements to multiple fixed size container elements
 * at runtime.
 */

public class ScanResultsWrapper implements Comparable {

    /** Entity that represents an XML element */
    private CachedElement element;

    /** amount of direct terminal children of XML element that this entity represents */
    private int nChildren = 0;  // amount of direct terminal children the element that this entity represents has.

    /** a list of Integer values that indicate, at runtime, where the element that this entity represents has to
     * to split in order to have multiple containers with fixed size.
     */
    private List<Integer> splitIndexes = new ArrayList<>();

    /** a pointer that indicates a current index of direct terminal child that is processed during scanning. */
    private int curIndex = -1;

    /** a pointer to a previous wrapper entity associated to current element to resolve "multiple children" element case. */
    private ScanResultsWrapper prevWrapper;


    /**
     * Constructor.
     * @param element entity that represents an XML element
     */
    public ScanResultsWrapper(CachedElement element) {
        this.element = element;
    }

    /**
     * Gets an entity that represents an XML element
     * @return the instance
     */
    public CachedElement getElement() {
        return element;
    }

    /**
     * Sets an entity that represents an XML element.
     * @param element the instance of the entity.
     */
    public void setElement(CachedElement element) {
        this.element = element;
    }

    /**
     * Gets the amount of direct terminal children of XML element that this entity represent.
     * @return the amount of direct terminal children
     */
    public int getNumChildren() {
        return nChildren;
    }

    /**
     * Sets the amount of direct terminal children of XML element that this entity represent.
     * @param children the amount of direct terminal children
     */
    public void setNumChildren(int children) {
        this.nChildren = children;
    }

    /**
     * Gets a list of Integer values that indicate, at runtime, where the element that this entity represents has to be split
     * in order to have multiple containers to store data from original XML input.
     * @return the list of indexes
     */
    public List<Integer> getSplitIndexes() {
        // Returns the live list held by this wrapper, so a caller's changes to it change this
        // wrapper's split positions.
        return splitIndexes;
    }

    /**
     * Gets a list of Integer values that indicate, at runtime, where the element that this entity represents has to be split
     * in order to have multiple containers to store data from original XML input.
     * @return the array of indexes.
     */
    public int[] getArraySplitIndexes() {
        // Returns null rather than an empty array when no split was recorded, so callers must
        // check for null. A list of [3, 7] becomes {3, 7}, in insertion order.
        if (splitIndexes.isEmpty()) return null;
        int[] resArr = new int[splitIndexes.size()];
        for (int i = 0; i < resArr.length; i++) {
            resArr[i] = splitIndexes.get(i).intValue();
        }
        return resArr;
    }

    /**
     * Gets an index of direct terminal child that is processed during scanning.
     * @return the index
     */
    public int getCurIndex() {
        return curIndex;
    }

    /**
     * Sets an index of direct terminal child that is processed during scanning.
     * @param curIndex the index
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    /**
     * Increase a counter of encountered terminal ( leaf ) children.
     */
    public void addNextTerminalChild() {
        // curIndex starts at -1 and moves with nChildren, so the first terminal child gets index
        // 0. After three children, curIndex is 2 and nChildren is 3, unless setCurIndex changed
        // curIndex.
        curIndex++;
        nChildren++;
    }

    /**
     * Increases an array of split indexes with a index to set a new position where to split element.
     */
    public void addSplit() {
        // Records the index of the last terminal child counted so far, so the split falls at that
        // child. Calling this before any child records -1. Repeated calls add duplicates, kept in
        // call order.
        splitIndexes.add(new Integer(curIndex));
    }

    /**
     * Gets a pointer to a previous instance of scan results wrapper associated to current element.
     * @return the previous instance
     */
    public ScanResultsWrapper getPrevWrapper() {
        return prevWrapper;
    }

    /**
     * Sets a pointer to a previous instance of scan results wrapper associated to current element.
     * @param prevWrapper the previous instance
     */
    public void setPrevWrapper(ScanResultsWrapper prevWrapper) {
        this.prevWrapper = prevWrapper;
    }

    @Override
    public String toString() {
        String prevWr = (this.prevWrapper != null) ? "\nPrev elem:[\n" +
                prevWrapper.getElement().getElementDescriptor().getClassName() + "_" + prevWrapper.getElement().getLoadingIndex()  + "\n]" : "";
        String splitStr = "";
        if (!this.splitIndexes.isEmpty()) {
            splitStr = "\nSplit indexes:[\n";
            for(Integer indx : splitIndexes) {
                splitStr += "\n" + indx.intValue();
            }
            splitStr += "\n]";
        }
        // element and its descriptor must be non-null here, or toString throws; the previous
        // wrapper is printed only when one is set.
        String out = "\n========== ScanResultsWrapper ===========\n" + element.getElementDescriptor().getClassName() + "___" + element.getLoadingIndex() +
                "\nNumber children=" + nChildren + splitStr + prevWr;
        return out;
    }

    @Override
    public int compareTo(Object o) {
        // Ordering is that of the wrapped elements. null or any non-wrapper object compares as
        // equal (0).
        if (o!=null && o instanceof ScanResultsWrapper) {
            ScanResultsWrapper swr = (ScanResultsWrapper)o;
            int res = this.element.compareTo(swr.getElement());
            return res;
        }
        return 0;
    }
}
