/*
 * Export status that stores one text value and reports an unimported component whenever the
 * inherited isCompletelyImported check is false.
 */
package lu.alvonor.metaload.dao.model;

public class ObjectTextsExportStatus extends AbstractExportStatus {

	@Override
	public boolean hasNoneImportedComponent() {
		return !isCompletelyImported();
	}
	
	private String textValue;
	
	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	public String getTextValue() {
		return textValue;
	}
	
	
}
