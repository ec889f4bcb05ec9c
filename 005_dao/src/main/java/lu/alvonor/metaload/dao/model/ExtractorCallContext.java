/*
 * Holds the state that one extraction run shares. It carries the output file location and binary
 * file name prefix, sixteen per-type BaseDaoExtractorCallContext objects, lists that collect
 * extracted binary properties and tag ids, one context-change listener, and skip switches for
 * footnotes and attachments. The constructor builds every sub-context and both lists up front, and
 * none is reassigned afterwards. Extractors can therefore fetch them without null checks and build
 * up state in them across calls.
 */
package lu.alvonor.metaload.dao.model;

import java.util.ArrayList;
import java.util.List;

import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;

public class ExtractorCallContext implements IDAOContextProvider{
	/**
	 * Null until setFileLocation is called; nothing here derives or checks it.
	 */
	private String fileLocation;
	private String binaryFileNamePrefix;
	private BaseDaoExtractorCallContext<NomenclatureExportStatus> nomenclatureCallContext;
	private BaseDaoExtractorCallContext<FootnotesExportStatus> footnotesCallContext;
	private BaseDaoExtractorCallContext<RelationExportStatus> relationCallContext;
	/**
	 * Has the same status type as relationCallContext but is a separate instance, so the two
	 * relation passes keep independent progress.
	 */
	private BaseDaoExtractorCallContext<RelationExportStatus> relationSpCallContext;
	private BaseDaoExtractorCallContext<ImlistExportStatus> imlistCallContext;
	private BaseDaoExtractorCallContext<AttachmentExportStatus> attachmentCallContext;
	private BaseDaoExtractorCallContext<ConfidentialityRuleExportStatus> confidentialityRuleCallContext;

	private BaseDaoExtractorCallContext<PdsExportStatus> pdsCallContext;
	private BaseDaoExtractorCallContext<DomainExportStatus> domainCallContext;
	private BaseDaoExtractorCallContext<HierarchyExportStatus> hierarchyCallContext;
	private BaseDaoExtractorCallContext<ObjectAttributesExportStatus> objectAttributesCallContext;
	private BaseDaoExtractorCallContext<ObjectMappingsExportStatus> objectMappingsCallContext;
	private BaseDaoExtractorCallContext<ObjectTextsExportStatus> objectTextsCallContext;
	private BaseDaoExtractorCallContext<OracleSynonymExportStatus> oracleSynonymCallContext;
	private BaseDaoExtractorCallContext<CdsExportStatus> cdsCallContext;
	private BaseDaoExtractorCallContext<NdsExportStatus> ndsCallContext;

	
	/**
	 * Both lists start empty and are handed out live by their getters, so every caller appends to,
	 * and sees, the same list.
	 */
	private List<BinaryProperty> extractedBinaryProperties;
	private List<Long> extractedTagIds;
	private IDAOContextChangeListener mIDAOContextChangeListener;

	public ExtractorCallContext()
	{
		// The raw-type constructors compile with unchecked warnings; the declared field types fix
		// the element types.
		this.extractedBinaryProperties = new ArrayList();
		this.extractedTagIds = new ArrayList();
		this.footnotesCallContext = new BaseDaoExtractorCallContext();
		this.relationCallContext = new BaseDaoExtractorCallContext();
		this.relationSpCallContext = new BaseDaoExtractorCallContext();
		this.imlistCallContext = new BaseDaoExtractorCallContext();
		this.attachmentCallContext = new BaseDaoExtractorCallContext();
		this.confidentialityRuleCallContext = new BaseDaoExtractorCallContext();
		this.pdsCallContext = new BaseDaoExtractorCallContext();
		this.domainCallContext = new BaseDaoExtractorCallContext();
		this.hierarchyCallContext = new BaseDaoExtractorCallContext();
		this.objectAttributesCallContext = new BaseDaoExtractorCallContext();
		this.objectMappingsCallContext = new BaseDaoExtractorCallContext();
		this.objectTextsCallContext = new BaseDaoExtractorCallContext();
		this.oracleSynonymCallContext = new BaseDaoExtractorCallContext();
		this.cdsCallContext = new BaseDaoExtractorCallContext();
		this.ndsCallContext = new BaseDaoExtractorCallContext();
		this.nomenclatureCallContext = new BaseDaoExtractorCallContext();
	}

	public String getFileLocation() {
		return this.fileLocation;
	}

	public void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}

	public String getBinaryFileNamePrefix() {
		return this.binaryFileNamePrefix;
	}

	public void setBinaryFileNamePrefix(String binaryFileNamePrefix) {
		this.binaryFileNamePrefix = binaryFileNamePrefix;
	}

	public BaseDaoExtractorCallContext<NomenclatureExportStatus> getNomenclatureCallContext() {
		return this.nomenclatureCallContext;
	}

	public BaseDaoExtractorCallContext<FootnotesExportStatus> getFootnotesCallContext()
	{
		return this.footnotesCallContext;
	}

	public BaseDaoExtractorCallContext<RelationExportStatus> getRelationCallContext() {
		return this.relationCallContext;
	}

	public BaseDaoExtractorCallContext<RelationExportStatus> getRelationSpCallContext()
	{
		return this.relationSpCallContext;
	}

	public BaseDaoExtractorCallContext<ImlistExportStatus> getImlistCallContext() {
		return this.imlistCallContext;
	}

	public BaseDaoExtractorCallContext<AttachmentExportStatus> getAttachmentCallContext()
	{
		return this.attachmentCallContext;
	}

	public BaseDaoExtractorCallContext<ConfidentialityRuleExportStatus> getConfidentialityRuleCallContext()
	{
		return this.confidentialityRuleCallContext;
	}

	public BaseDaoExtractorCallContext<PdsExportStatus> getPdsCallContext() {
		return this.pdsCallContext;
	}

	public BaseDaoExtractorCallContext<DomainExportStatus> getDomainCallContext()
	{
		return this.domainCallContext;
	}

	public BaseDaoExtractorCallContext<HierarchyExportStatus> getHierarchyCallContext()
	{
		return this.hierarchyCallContext;
	}

	public BaseDaoExtractorCallContext<ObjectAttributesExportStatus> getObjectAttributesCallContext()
	{
		return this.objectAttributesCallContext;
	}

	public BaseDaoExtractorCallContext<ObjectMappingsExportStatus> getObjectMappingsCallContext()
	{
		return this.objectMappingsCallContext;
	}

	public BaseDaoExtractorCallContext<ObjectTextsExportStatus> getObjectTextsCallContext()
	{
		return this.objectTextsCallContext;
	}

	public BaseDaoExtractorCallContext<OracleSynonymExportStatus> getOracleSynonymCallContext()
	{
		return this.oracleSynonymCallContext;
	}

	public BaseDaoExtractorCallContext<CdsExportStatus> getCdsCallContext() {
		return this.cdsCallContext;
	}

	public BaseDaoExtractorCallContext<NdsExportStatus> getNdsCallContext() {
		return this.ndsCallContext;
	}

	public List<BinaryProperty> getExtractedBinaryProperties() {
		return this.extractedBinaryProperties;
	}

	public List<Long> getExtractedTagIds() {
		return this.extractedTagIds;
	}

	/**
	 * Holds one listener only: a second call replaces the first, and passing null clears it.
	 */
	public void addContextChangeListener(IDAOContextChangeListener pListener)
	{
		this.mIDAOContextChangeListener = pListener;
	}

	public IDAOContextChangeListener getContextChangeListener() {
		return this.mIDAOContextChangeListener;
	}

	public void setSkipFootnotes(boolean skipFootnotes)
	{
		this.skipFootnotes = skipFootnotes;
	}

	/**
	 * Field initializers run before the constructor body wherever they appear in the class, so
	 * these defaults hold from construction.
	 */
	private boolean skipFootnotes = false;
	/**
	 * Attachments are skipped by default and footnotes are not, until a caller changes the
	 * switches.
	 */
	private boolean skipAttachments = true;
	public boolean isSkipAttachments() {
		return this.skipAttachments;
	}

	public void setSkipAttachments(boolean skipAttachments) {
		this.skipAttachments = skipAttachments;
	}

	public boolean isSkipFootnotes() {
		return this.skipFootnotes;
	}

	
}
