/*
 * Keeps static, process-wide state about a flattened array of descriptors. The constructor takes
 * the first entry as the root and the second as the top element, appends every entry to an ordered
 * list, and indexes those that have a full path by path and by class name. Static maps hold
 * per-descriptor counters (a sum and a sibling count) and, per descriptor, a map from an index to
 * a child count; callers fill these with the add and set methods and read them back. The remaining
 * helpers walk children downward or parents upward. Because nothing is reset, building a second
 * mapper appends to orderedList and overwrites map entries and both element fields.
 */
package lu.alvonor.metaload.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ElementDescriptorsMapper {
	
	
	/**
	 * Keys are getFullPath values (forward, top-down), even though getElementDescriptor's
	 * parameter is named fullReversePath.
	 */
	private static HashMap<String, ElementDescriptor> key2desc = new HashMap<String, ElementDescriptor>();
	
	
	/**
	 * Always arrDescriptors[0]; ElementDescriptor.toString reads it to label a parentless
	 * descriptor.
	 */
	public static ElementDescriptor rootElement=null;
	/**
	 * Always arrDescriptors[1]; getTopParentForPortionLoading and doEstimateSumFromChild stop
	 * climbing when they reach it.
	 */
	public static ElementDescriptor topElement=null;

	/**
	 * Holds the descriptors in the order of the constructor's array, which the listing and
	 * printing methods preserve.
	 */
	public static LinkedList<ElementDescriptor> orderedList = new LinkedList<ElementDescriptor>();
	
	/**
	 * Descriptor keys use identity, because ElementDescriptor does not override equals or
	 * hashCode.
	 */
	private static HashMap<ElementDescriptor, Integer> desc2sum = new HashMap<ElementDescriptor, Integer>();
	private static HashMap<ElementDescriptor, Integer> desc2numSiblings = new HashMap<ElementDescriptor, Integer>();

	/**
	 * For each descriptor, maps an index to a child count, filled through addBigChild and
	 * setBigChild.
	 */
	private static HashMap<ElementDescriptor, HashMap<Integer, Integer>> desc2countChildrenMap = new HashMap<ElementDescriptor, HashMap<Integer, Integer>>();
	
	/**
	 * When several descriptors share a class name, the one appearing later in the array wins.
	 */
	private static HashMap<String, ElementDescriptor> className2descMap = new HashMap<String, ElementDescriptor>();
	
	/**
	 * The array needs at least two entries, or the index-1 read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ElementDescriptorsMapper(ElementDescriptor[] arrDescriptors) {
		
			rootElement=arrDescriptors[0];
			topElement=arrDescriptors[1];
			
			for (int i=0; i< arrDescriptors.length; i++) {
			
				ElementDescriptor ed = arrDescriptors[i];
				
				orderedList.add(ed);
				
				// Descriptors with a null fullPath, such as a root built without a property, go
				// into orderedList but are not found by path or class name.
				if (ed.getFullPath() != null) {
				
					String fullPath=ed.getFullPath();
				
					key2desc.put(fullPath, ed);
					
					className2descMap.put(ed.getClassName(), ed);
				}
			}
	
	}
	
	public static ElementDescriptor getElementDescriptor(String fullReversePath) {
		return 	key2desc.get(fullReversePath);	
		
	}
	
	/**
	 * Returns the first terminal reached by descending through first children, e.g. for a with
	 * children [b with child c, d] it returns c. It returns null if a non-terminal has an empty
	 * child list.
	 */
	public static ElementDescriptor getTerminalElementForParent(ElementDescriptor ed) {
		
		if (ed.isTerminalElement())
			return ed;
		
		List<ElementDescriptor> children = ed.getListChildren();
		
		// only the first child is followed
		for (Iterator iterator = children.iterator(); iterator.hasNext();) {
			ElementDescriptor chEd = (ElementDescriptor) iterator.next();
			
			return getTerminalElementForParent(chEd);
		}
		
		return null;
	}
	
	
	public static List<ElementDescriptor> getListTerminalDescriptors() {
		
		ArrayList<ElementDescriptor> resList = new ArrayList<ElementDescriptor>();
		
		for (ElementDescriptor ed: orderedList) {
			
			if (ed.isTerminalElement())
				resList.add(ed);
		}
		
		return resList;
		
	}
	
	/**
	 * Depth-first collection of leaves; a non-terminal with no children is also treated as a leaf
	 * and added.
	 */
	private static void getListTerminalDescriptorsForChild(ElementDescriptor parEd, List<ElementDescriptor> resList) {
	
		if (parEd.isTerminalElement()) {
			
			resList.add(parEd);
			
			return;
			
		} else {
			
			List<ElementDescriptor> children =parEd.getListChildren();
			
			if ((children == null) || children.isEmpty()) {
				
				resList.add(parEd);
				
				
			} else {
						
				for (ElementDescriptor chEd: children ) {
					
					getListTerminalDescriptorsForChild(chEd, resList);
				
				}
			}
		}
	}
	
	/**
	 * Unlike the helper, a terminal argument yields an empty list rather than itself; otherwise
	 * the leaves are returned in depth-first child order.
	 */
	public static List<ElementDescriptor> getListTerminalDescriptorsForParent(ElementDescriptor parEd) {
		
		ArrayList<ElementDescriptor> resList = new ArrayList<ElementDescriptor>();
		
		if (parEd.isTerminalElement()) {
			
			return  resList;
			
		} else {
			
			List<ElementDescriptor> children =parEd.getListChildren();
			
			if ((children == null) || children.isEmpty()) {
				
				resList.add(parEd);
				
				
			} else {
						
				for( ElementDescriptor chEd : children) {
					
					getListTerminalDescriptorsForChild(chEd, resList);
				}
			}
		}
		
		return resList;
	}
	
	
	
	public static List<ElementDescriptor> getListComplexDescriptorsWithAttributes() {
		
		ArrayList<ElementDescriptor> resList = new ArrayList<ElementDescriptor>();
		
		for (ElementDescriptor ed: orderedList) {
			
			if ((!ed.isTerminalElement()) && ed.hasAttributes())
				resList.add(ed);
		}
		
		return resList;
		
	}
	
	/**
	 * Entries are numbered from 1. A missing sum prints as 0, while a missing sibling count prints
	 * as "null".
	 */
	public static String printToString() {
		
		StringBuffer buf = new StringBuffer();
		
		int n=1;
		
		
		for (ElementDescriptor ed: orderedList) {
			
			Integer ns = desc2numSiblings.get(ed);
			
			Integer sum = desc2sum.get(ed);
			
			String sumStr = sum != null?sum.intValue()+"":"0";
			
			buf.append("\n==== " + n++ + " ====\n" + ed);
			buf.append("\n==== Sum: " + sumStr + " ====\n");
			
			if (!ed.isTerminalElement()) {
				
				if (desc2countChildrenMap.containsKey(ed)) {
				
					buf.append("\n==== Big children: ====\n");
					
					for (Integer indx: desc2countChildrenMap.get(ed).keySet()) {

						buf.append( indx + " -> " + desc2countChildrenMap.get(ed).get(indx) +"; ");
					}
				}
			}
			
			buf.append("\n==== Number of siblings: " + ns + " ====\n");
		}
		
		return buf.toString();
	}
	
	
	/**
	 * The first call for a descriptor stores 1; later calls increment the stored value.
	 */
	public static void addOneToSum(ElementDescriptor ed) {
		
		if (desc2sum.containsKey(ed)) {
			
			Integer sum = desc2sum.get(ed);
			
			desc2sum.put(ed, new Integer(sum.intValue() + 1));
			
		} else {
			desc2sum.put(ed, new Integer(1));
		}
			
	}
	
	
	public static void addOneToSiblingsAmount(ElementDescriptor ed) {
		
		if (desc2numSiblings.containsKey(ed)) {
			
			Integer sum = desc2numSiblings.get(ed);
			
			desc2numSiblings.put(ed, new Integer(sum.intValue() + 1));
			
		} else {
			desc2numSiblings.put(ed, new Integer(1));
		}

	}
	
	
	
	
	public static void setSum(ElementDescriptor ed, int sum) {
		
			desc2sum.put(ed, new Integer(sum));
			
	}
	/**
	 * Returns 0 both when no sum was ever stored and when 0 was stored explicitly.
	 */
	public static int getSumForElement(ElementDescriptor ed) {
		
		if (desc2sum.containsKey(ed)) {
			
			Integer sum = desc2sum.get(ed);

			return sum.intValue();
			
		}
			
		return 0;
	}


	public static void setNumSiblings(ElementDescriptor ed, int sum) {
		
			desc2numSiblings.put(ed, new Integer(sum));
			
	}
	
	public static int getNumSiblingsForElement(ElementDescriptor ed) {
		
		if (desc2numSiblings.containsKey(ed)) {
			
			Integer sum = desc2numSiblings.get(ed);

			return sum.intValue();
			
		}
			
		return 0;
	}


	
	/**
	 * Adds ancestors nearest first, stopping before a null parent or
	 * DefInputDataStructure.ROOT_ELEMENT_DESC. Neither ed nor that root descriptor is added: c
	 * under b under a under the root gives [b, a].
	 */
	public static void initListParentsForElement(ElementDescriptor ed, List<ElementDescriptor> list) {
		
		if (ed.equals(DefInputDataStructure.ROOT_ELEMENT_DESC))
			return;
		
		ElementDescriptor nextParent = ed.getParent();
		
		if (nextParent == null || nextParent.equals(DefInputDataStructure.ROOT_ELEMENT_DESC))
			return;
		else
			list.add(nextParent);
		
		initListParentsForElement(nextParent, list);
	}
	
	public static List<ElementDescriptor> getListParentsForElement(ElementDescriptor ed) {
		
		List<ElementDescriptor> listParents = new ArrayList<ElementDescriptor>();
		
		initListParentsForElement(ed, listParents);
		
		return listParents;
	}
	
	
	/**
	 * True only if pParEd is a strict ancestor of ed other than the root descriptor, because this
	 * reuses the same parent walk.
	 */
	public static boolean isParentForElement(ElementDescriptor pParEd, ElementDescriptor ed) {
		
		List<ElementDescriptor> listParents = new ArrayList<ElementDescriptor>();
		
		initListParentsForElement(ed, listParents);
		
		for (ElementDescriptor parEd: listParents) {
			
			if (parEd.equals(pParEd))
				
				return true;
		}
		
		return false;
	}
	
	/**
	 * Climbs until the parent is topElement and returns the child of topElement on ed's path, e.g.
	 * d under c under top gives c. ed must have a parent, or getParent() throws.
	 */
	public static ElementDescriptor getTopParentForPortionLoading(ElementDescriptor ed) {
		
		if (ed.getParent().getListChildren() == null)
			return ed; //stop
		
			
		if (ed.getParent().equals(topElement))	//portion loading object
			
			return ed; //stop
		
		
		
		return getTopParentForPortionLoading(ed.getParent());
	}
	

	/**
	 * Checks direct children only; binary-inline descriptors deeper in the tree are not found.
	 */
	public static boolean hasBinaryInline(ElementDescriptor ed) {
		
		if (ed.isTerminalElement())
			return false;
		
		
		for (ElementDescriptor ch: ed.getListChildren()) {
			
			if (ch.isBinaryInline())
				return true;
					
		}
		

		return false;
	}
	
	/**
	 * Replaces any index map already stored for the descriptor instead of merging into it.
	 */
	public static void setBigChild(ElementDescriptor ed, HashMap<Integer, Integer>  indx2nChildrenMap) {
			
			desc2countChildrenMap.put(ed, indx2nChildrenMap);
			
	}
	
	/**
	 * Creates the descriptor's index map on first use; a later call with the same indxPar
	 * overwrites the stored count.
	 */
	public static void addBigChild(ElementDescriptor ed, int indxPar, int nCh) {
		
		
		HashMap<Integer, Integer>  map = null;
		
		if (desc2countChildrenMap.containsKey(ed)) {
			
			map = desc2countChildrenMap.get(ed);
			
			map.put(new Integer(indxPar), new Integer(nCh));
			
			desc2countChildrenMap.put(ed, map);
			
		} else {
			map = new HashMap<Integer, Integer>();
			
			map.put(new Integer(indxPar), new Integer(nCh));
			
			desc2countChildrenMap.put(ed, map);
		}
	
	}
	
	
	
	/**
	 * The int index is autoboxed to match the Integer keys; true whenever an entry exists, even if
	 * its count is 0.
	 */
	public static boolean isBigChild(ElementDescriptor ed, int index) {
		
		if (!desc2countChildrenMap.containsKey(ed))
			return false;

		 if (desc2countChildrenMap.get(ed).get(index)!=null)
			return true;
		 else
			 return false;

	}


	public static int getNumberBigChild(ElementDescriptor ed, int index) {
		
		if (!desc2countChildrenMap.containsKey(ed))
			return 0;
		
		if (!desc2countChildrenMap.get(ed).containsKey(index))
			return 0;

		return desc2countChildrenMap.get(ed).get(index).intValue();

	}

	
	
	/**
	 * Post-order: a descriptor's estimate is its own sibling count plus its children's estimates.
	 * For a with 2 siblings, child b (1) and child c (0, with child d at 3), this stores d=3, c=3,
	 * b=1 and a=6. A zero result is not stored, so any existing sum is kept.
	 */
	public static int initEstimatedSum(ElementDescriptor ed) {
		
		
		int ns = getNumSiblingsForElement(ed);
		
		List<ElementDescriptor> children = ed.getListChildren();
		
		if (!children.isEmpty()) {
			
			for (ElementDescriptor ch: children) {
				
				int chNs = initEstimatedSum(ch);
				
				ns += chNs;
				
			}
		}
		
		if (ns > 0)
			setSum(ed, ns);
		
		return ns;
		
	}
	
	
	
	
	/**
	 * Climbs parent by parent and throws with the current descriptor as soon as its parent is
	 * topElement, or its parent's stored sum exceeds MAX_ALLOWED_ELEMENTS. For d under c under top
	 * the exception carries c. Reaching a null parent returns normally.
	 */
	public static void doEstimateSumFromChild(ElementDescriptor ed) throws InterruptRecursionException {
		
		ElementDescriptor parent = ed.getParent();
		
		if (parent != null) {
		
			if (parent.equals(topElement) || ElementDescriptorsMapper.getSumForElement(parent) > DefInputDataStructure.MAX_ALLOWED_ELEMENTS)
				throw new InterruptRecursionException(ed);
			
			doEstimateSumFromChild(parent);
		
		}
		
	}
	
	
	
	/**
	 * Returns null for class names of descriptors that had no fullPath when the mapper was built.
	 */
	public static ElementDescriptor getElementDescByClassName(String className) {
		
		return className2descMap.get(className);
		
	}

}
