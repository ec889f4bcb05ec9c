/*
 * Builds a tree of descriptors from an XMLBeans SchemaType. The constructor works eagerly and
 * recursively: for each element property of the type it creates a child descriptor, so
 * constructing the root builds the whole subtree. Each node records the schema property it came
 * from, the generated Java class names, the local names of its attributes and a slash-joined path
 * from its ancestors. It is marked terminal when its type has no element properties, and
 * binary-inline when its type derives from BinaryObjInline's schema type. Parent links are set
 * before children are built, so each child can compute its full path from its parent.
 */
package lu.alvonor.metaload.model;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.BinaryObjInline;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;

public class ElementDescriptor implements Comparable {
	private SchemaProperty            schemaProperty;
	private String                    xpath;
	private ElementDescriptor         parent;
	/**
	 * Set to true only in the constructor's else branch, when the type has no element properties;
	 * a terminal descriptor therefore starts with an empty child list.
	 */
	private boolean                   flagTerminalElement=false;
	/**
	 * Local attribute names, index-aligned with attributeProps; stays null when the type has no
	 * attributes, which is what hasAttributes tests.
	 */
	private String[]                  attributes;
	private String                    className;
	private String                    classImplName;
	private ArrayList<ElementDescriptor> listChildren = new ArrayList<ElementDescriptor>();
	private SchemaProperty[]                  	attributeProps;
	/**
	 * Slash-joined local names from the top-most descriptor that has a property down to this one;
	 * stays null for a descriptor built without a property.
	 */
	private String                    fullPath;
	private boolean flagBinaryInline = false;
	
	
	
	/**
	 * The root form: with no parent and no property, xpath and fullPath stay null and getLocalType
	 * returns an empty string.
	 */
	public ElementDescriptor(SchemaType t) {
		
		this(t, null, null);
		
	}
	
	
	
	public ElementDescriptor(SchemaType t, ElementDescriptor pParent, SchemaProperty elPr) {
		
		
		
		if (BinaryObjInline.type.isAssignableFrom(t))
			setBinaryInline(true);
		

		// The parent must be stored before the path is built, because the fullPath computation
		// below reads parent.getFullPath().
		schemaProperty = elPr;
		parent = pParent;
		
        setClassImplName(t.getFullJavaImplName());
        setClassName(t.getFullJavaName()); 
        
        if (elPr != null) {
		
	        xpath = elPr.getName().getLocalPart();
	        // Example: with parent fullPath "a/b" and xpath "c" this gives "a/b/c"; when the
	        // parent's fullPath is null, as for the root, it is just "c".
	        fullPath = (parent != null && parent.getFullPath() != null)?parent.getFullPath() + "/" + xpath : xpath;
        }
		
	    // Attribute arrays are only allocated for a non-empty attribute list, so hasAttributes is
	    // false both for a null list and for an empty one.
	    if (t.getAttributeProperties() != null && t.getAttributeProperties().length > 0) {

	        attributeProps = t.getAttributeProperties();
	        
	        setAttributes(new String[attributeProps.length]);
	        
	        
	        int i = 0;
	        for (SchemaProperty attrPr: attributeProps) {
	            getAttributes()[i++] = attrPr.getName().getLocalPart();
	        }
	        
	    }
	    
		
		SchemaProperty[] childProps = t.getElementProperties();
		
	    if (childProps != null && childProps.length > 0) {
	        
	        for (SchemaProperty elPrChild: childProps) {
	        	
	        	// Passing this as parent lets the child compute its own fullPath in its
	        	// constructor; addChild then sees a non-null parent and skips setParent.
	        	ElementDescriptor nextChild = new ElementDescriptor(elPrChild.getType(), this, elPrChild);
	        	
	        	addChild(nextChild);
	        }
	        
	    } else {
	        
	    	flagTerminalElement = true;
	    }
	    
	}

	

	


	public String getXpath() {
		return xpath;
	}

	public void setXpath(String xpath) {
		this.xpath = xpath;
	}

	public ElementDescriptor getParent() {
		return parent;
	}

	/**
	 * Also recomputes fullPath from the new parent's fullPath, so the argument must be non-null.
	 */
	public void setParent(ElementDescriptor parent) {
		this.parent = parent;
		
		this.fullPath = parent.getFullPath() + "/" + xpath;
	}

	public boolean isTerminalElement() {
		return flagTerminalElement;
	}

	public void setFlagTerminalElement(boolean flagTerminal) {
		this.flagTerminalElement = flagTerminal;
	}

	/**
	 * Returns an empty string for a descriptor built without a schema property, such as the root.
	 */
	public String getLocalType() {
		return (getSchemaProperty()!=null)?getSchemaProperty().getType().getName().getLocalPart():"";
	}

	public String toString() {
		
		// When parent is null this reads ElementDescriptorsMapper.rootElement, so the mapper must
		// have been constructed first.
		String parentStr = parent != null?parent.getClassName():
							ElementDescriptorsMapper.rootElement.getClassName().equals(this.getClassName())?"root":"unknown";
		
		return "type:"+getLocalType() + "; path: " + xpath + "; full path: " + fullPath + "; has attr: " + hasAttributes() + "; parent: " + parentStr + "; class: " + getClassName()
						+ "; isBinary= "+flagBinaryInline;
	}
	
	/**
	 * Returns the text after the last dot, e.g. "a.b.Foo" gives "Foo"; with no dot, lastIndexOf is
	 * -1 and the whole name is returned.
	 */
	public String getShortName() {
		
	String fullStr = getClassName();
	int indx = fullStr.lastIndexOf(".");
	
	return fullStr.substring(indx+1);
	}

	/**
	 * Walks the parent chain, appending each ancestor's xpath after its own, so the order is leaf
	 * first: "c" whose parent is "b" with no further parent gives "c/b".
	 */
	public String getFullReversePath() {
		
		String res = xpath;
		
		ElementDescriptor tParent = parent;
		
		while (tParent != null) {
			
			res += "/" + tParent.getXpath();
			tParent = tParent.getParent();
			
		}
		return res;
	}

	public String[] getAttributes() {
		return attributes;
	}

	public void setAttributes(String[] attributes) {
		this.attributes = attributes;
	}

	public boolean hasAttributes() {
		return (attributes != null);
	}




	public String getClassName() {
		return className;
	}




	public void setClassName(String className) {
		this.className = className;
	}




	public String getClassImplName() {
		return classImplName;
	}




	public void setClassImplName(String classImplName) {
		this.classImplName = classImplName;
	}

	
	public ArrayList<ElementDescriptor> getListChildren() {
		return listChildren;
	}



	public void setListChildren(ArrayList<ElementDescriptor> listChildren) {
		this.listChildren = listChildren;
	}



	/**
	 * ElementDescriptor does not override equals, so contains and indexOf match the same instance
	 * only. Re-adding an instance replaces it at its old position; any other instance is appended.
	 */
	public void addChild(ElementDescriptor child) {
		
		if (child.getParent() == null)
			child.setParent(this);
		
		if (listChildren.contains(child)) {
			
			int indx = listChildren.indexOf(child);
			
			listChildren.remove(indx);
			listChildren.add(indx, child);
			
		} else
			listChildren.add(child);
	}

	public SchemaProperty[] getAttributeProps() {
		return attributeProps;
	}

	public void setAttributeProps(SchemaProperty[] attributeProps) {
		this.attributeProps = attributeProps;
	}




	public String getFullPath() {
		return fullPath;
	}




	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}




	/**
	 * Orders by class name only. A null or non-descriptor argument counts as equal (0), and a null
	 * own className sorts after the other (1).
	 */
	@Override
	public int compareTo(Object o) {

		if (o == null || !(o instanceof ElementDescriptor))
			return 0;
		
		ElementDescriptor ed = (ElementDescriptor) o;
		
		int res = (className == null)? 1 : (ed.className.equals(className))?0:className.compareTo(ed.className);
		
		return res;
	}







	public SchemaProperty getSchemaProperty() {
		return schemaProperty;
	}







	public void setSchemaProperty(SchemaProperty schemaProperty) {
		this.schemaProperty = schemaProperty;
	}







	public boolean isBinaryInline() {
		return flagBinaryInline;
	}







	public void setBinaryInline(boolean isBinaryInline) {
		this.flagBinaryInline = isBinaryInline;
	}
	
	
	/**
	 * Scans attributeProps linearly and returns null when no name matches. attributeProps is null
	 * for types without attributes, so call this only when hasAttributes is true.
	 */
	public SchemaType getSchemaTypeOfAttribute(QName name)
	{
		
		for(SchemaProperty sp: attributeProps)
		{
			if (sp.getName().equals(name))
				return sp.getType();
		}
		
		return null;
	}
	
	/**
	 * Same as the QName form but compares local names only, so attributes differing only by
	 * namespace resolve to the first one found.
	 */
	public SchemaType getSchemaTypeOfAttribute(String name)
	{
		
		for(SchemaProperty sp: attributeProps)
		{
			if (sp.getName().getLocalPart().equals(name))
				return sp.getType();
		}
		
		
		return null;
	}
	
}
