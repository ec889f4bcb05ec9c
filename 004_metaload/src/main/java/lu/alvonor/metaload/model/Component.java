/*
 * Holds one XML fragment as an XmlBeans XmlObject, identified by a string key. Alongside it the
 * class keeps optional partly filled parent components and a collection of inline file names.
 * Boolean markers record whether the meta and data sections have started or ended, whether data is
 * empty, whether the element is closed and whether the first parent is divided. The class only
 * stores these values; it never derives or changes them itself.
 */
package lu.alvonor.metaload.model;

import java.util.Collection;

import org.apache.xmlbeans.XmlObject;

public class Component {

	private String key;
	private XmlObject xmlObject;
	private Collection<Component> partlyFilledParents;
	private Collection<String> listInlineFileNames;
	private boolean isDividedFirstParent = false;

	private boolean metaStarted = false;
	private boolean metaEnded = false;
	
	private boolean dataStarted = false;
	private boolean dataEnded = false;
	private boolean emptyData = false;
	
	
	/**
	 * Defaults to true, unlike the other markers, which start false.
	 */
	private boolean isEndedElement = true;


	/**
	 * Leaves partlyFilledParents and listInlineFileNames null.
	 */
	public Component(String key, XmlObject xmlObject) {
		this.key = key;
		this.xmlObject = xmlObject;
	}

	/**
	 * Keeps the caller's collection itself rather than a copy.
	 */
	public Component(String key, XmlObject xmlObject, Collection<Component> partlyFilledParents) {
		this.key = key;
		this.xmlObject = xmlObject;
		this.partlyFilledParents = partlyFilledParents;

	}
	
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public XmlObject getXmlObject() {
		return xmlObject;
	}

	public void setXmlObject(XmlObject pXmlObject) {
		this.xmlObject = pXmlObject;
	}

	public Collection<Component> getPartlyFilledParents() {
		return partlyFilledParents;
	}

	public void setPartlyFilledParents(Collection<Component> partlyFilledParents) {
		this.partlyFilledParents = partlyFilledParents;
	}

	@SuppressWarnings("nls")
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n+++++ Component ++++++");
		buf.append("\nKey: ").append(this.key);
		buf.append("\nisEnded: ").append(this.isEndedElement);
		buf.append("\nisDividedFirstParent: ").append(this.isDividedFirstParent);
		buf.append("\nxmlObject: ").append(this.xmlObject);
		if (this.partlyFilledParents != null && !this.partlyFilledParents.isEmpty()) {
			buf.append("\n\n++ Parents ++\n");
			for (Component par : this.partlyFilledParents) {
				buf.append(par);
			}
			buf.append("\n\n -- end of Parents of " + this.key + " --\n");
		}

		return buf.toString();
	}

	public Collection<String> getListInlineFileNames() {
		return listInlineFileNames;
	}

	public void setListInlineFileNames(Collection<String> listInlineFileNames) {
		this.listInlineFileNames = listInlineFileNames;
	}

	public boolean isEndedElement() {
		return isEndedElement;
	}

	public void setIsEndedElement(boolean isEndedElement) {
		this.isEndedElement = isEndedElement;
	}

	public boolean isDividedFirstParent() {
		return isDividedFirstParent;
	}

	public void setDividedFirstParent(boolean isDividedFirstParent) {
		this.isDividedFirstParent = isDividedFirstParent;
	}

	public boolean isMetaStarted() {
		return metaStarted;
	}

	public void setMetaStarted(boolean metaStarted) {
		this.metaStarted = metaStarted;
	}

	public boolean isMetaEnded() {
		return metaEnded;
	}

	public void setMetaEnded(boolean metaEnded) {
		this.metaEnded = metaEnded;
	}

	public boolean isDataStarted() {
		return dataStarted;
	}

	public void setDataStarted(boolean dataStarted) {
		this.dataStarted = dataStarted;
	}

	public boolean isDataEnded() {
		return dataEnded;
	}

	public void setDataEnded(boolean dataEnded) {
		this.dataEnded = dataEnded;
	}

	public boolean isEmptyData() {
		return emptyData;
	}

	public void setEmptyData(boolean emptyData) {
		this.emptyData = emptyData;
	}
}
