/*
 * Export status that reports an unimported component whenever it is not completely imported, and
 * carries two table and view flags.
 */
package lu.alvonor.metaload.dao.model;

public class PdsExportStatus extends AbstractExportStatus {
	@Override
	public boolean hasNoneImportedComponent() {
		return !isCompletelyImported();
	}

	/**
	 * Both flags start false and are set separately; nothing here stops both being true or both
	 * false.
	 */
	private boolean pdsTable;
	private boolean pdsView;

	public void setPdsTable(boolean pdsTable) {
		this.pdsTable = pdsTable;
	}

	public boolean isPdsTable() {
		return pdsTable;
	}

	public void setPdsView(boolean pdsView) {
		this.pdsView = pdsView;
	}

	public boolean isPdsView() {
		return pdsView;
	}

}
