/*
 * Loads an XML input file for replication, either as metadata inside a transaction or as PDS data,
 * and answers node-selection questions for the replication tree. getInstance fills a
 * LoaderCallContext from loader properties, taken from the data source descriptor or from a
 * metaload.properties file, and returns one ILoadMetaData per descriptor. That loader is cached in
 * the static dsd2Loader map and reused on later calls. loadForReplication and
 * loadPdsForReplication each check the file, call getInstance, register the listener and hand the
 * file to a LoadXmlManager, and main picks one of them from its arguments. The static predicates
 * at the end decide from a node's virtual type whether its children loading is postponed and at
 * what depth.
 */
package lu.alvonor.metaload.master.replication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Properties;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.service.ILoadMetaData;
import lu.alvonor.metaload.dao.service.impl.LoadMetaData;
import lu.alvonor.metaload.daomediator.DataLinkDescriptor;
import lu.alvonor.metaload.daomediator.DataSourceDescriptor;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.model.ComextMainEntities;
import lu.alvonor.metaload.model.ComextNodeWrapper;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.util.FilesUtil;
import lu.alvonor.metaload.util.JobDurationCalculator;
import lu.alvonor.metaload.util.PropertyHelper;
import lu.alvonor.metaload.xmlloader.ILoadXmlManager;
import lu.alvonor.metaload.xmlloader.LoadXmlManager;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MainMetaloadReplicationManager {
	/**
	 * Loader cache keyed by descriptor; HashMap accepts a null key, so every command-line run,
	 * which passes a null descriptor, shares one loader, and no method of this class removes
	 * entries.
	 */
	private static HashMap<DataSourceDescriptor, ILoadMetaData> dsd2Loader = new HashMap<DataSourceDescriptor, ILoadMetaData>();

	private static final Logger log = Logger.getLogger(MainMetaloadReplicationManager.class);

	/**
	 * Fills loaderCallContext from the properties and returns the cached or newly created loader;
	 * the context must be non-null, and setPdsLoading must already be called for PDS loads because
	 * the dblink block below reads it.
	 */
	public static ILoadMetaData getInstance(DataSourceDescriptor dataSourceDescriptor, DataLinkDescriptor dld,
			String filename, LoaderCallContext loaderCallContext) throws Exception
	{
		Properties properties = null;
		if (dataSourceDescriptor != null)
			properties = dataSourceDescriptor.getLoaderProperties();
		else {
			properties = new Properties();
			// The system property metaload.properties.location overrides the path; without it,
			// metaload.properties is opened relative to the working directory.
			String propValue = System.getProperty("metaload.properties.location");
			FileInputStream fis;
			if (StringUtils.isNotEmpty(propValue))
				fis = new FileInputStream(new File(propValue));
			else
				fis = new FileInputStream("metaload.properties");
			properties.load(fis);
			fis.close();
		}
		String ownerName = properties.getProperty("owner.name");
		loaderCallContext.setUsername(ownerName);

		// owner.id must be present and numeric, since Long.parseLong throws NumberFormatException
		// on a missing or non-numeric value.
		Long ownerId = Long.parseLong(properties.getProperty("owner.id"));
		loaderCallContext.setGroupId(ownerId);

		String fileLocation = FilesUtil.getFolderPath(filename);
		loaderCallContext.setFileLocation(fileLocation);
		loaderCallContext.setSkipAttachments(false);

		// Defaults to "true"; only a case-insensitive "true" enables postponement, so a value such
		// as "yes" disables it.
		String postponePublicSynonymCreation = properties.getProperty("metaload.flag.POSTPONE_PUBLIC_SYNONYM_CREATION",
				"true");
		loaderCallContext.setPostponePublicSynonymCreation("true".equalsIgnoreCase(postponePublicSynonymCreation));

		// Only PDS loads read dblink settings; entries from dld are merged over the file
		// properties with putAll, so a key present in both takes the dld value.
		if (loaderCallContext.isPdsLoading()) {
			if (dld != null)
				properties.putAll(dld.convertToProps());
			String dbLinkPassword = properties.getProperty("dblink.password");
			loaderCallContext.setDbLinkHost(dbLinkPassword);

			String dbLinkName = properties.getProperty("dblink.link_name");
			loaderCallContext.setDbLinkName(dbLinkName);

			String dbLinkServiceName = properties.getProperty("dblink.service_name");
			loaderCallContext.setDbLinkOwner(dbLinkServiceName);

			String dbLinkUser = properties.getProperty("dblink.user");
			loaderCallContext.setDbLinkUser(dbLinkUser);
		}

		ILoadMetaData loadMetaData = null;

		// A reused loader is rejected while it has a running transaction, so a second caller on
		// the same descriptor fails at once instead of sharing that transaction.
		if (dsd2Loader.containsKey(dataSourceDescriptor)) {
			loadMetaData = dsd2Loader.get(dataSourceDescriptor);
			if (loadMetaData.isTransactionRunning())
				throw new LoadMetaDataException(new StringBuilder("Another transaction is already running on ")
						.append(dataSourceDescriptor).append(". Please try later ").toString());

		} else {
			// Runs only when a loader is first created for this descriptor, so configureComext and
			// the tablespace defaults are applied once per descriptor.
			PropertyHelper.configureComext();
			// missing tablespaces default to empty values
			if (properties.getProperty("metaload.tablespace.for.table") == null)
				properties.put("metaload.tablespace.for.table", "");
			if (properties.getProperty("metaload.tablespace.for.index") == null)
				properties.put("metaload.tablespace.for.index", "");
			loadMetaData = LoadMetaData.getInstanceForReplication(properties);

			dsd2Loader.put(dataSourceDescriptor, loadMetaData);
		}
		String inLineDataFolderPath = DefInputDataStructure.INLINE_DATA_FOLDER_PATH;
		loaderCallContext.setInLineDataFolderPath(inLineDataFolderPath);

		return loadMetaData;
	}

	/**
	 * Loads metadata within a transaction.
	 * 
	 * @param filename
	 * @param dataSourceDescriptor
	 * @param pListener
	 * @param skipFootnotes
	 * @param forceViewCreation
	 *            whether PDS view SQL are executed
	 * 
	 * @return the number of import status entries
	 * 
	 * @throws FileNotFoundException
	 * @throws Exception
	 */
	public static int loadForReplication(String filename, DataSourceDescriptor dataSourceDescriptor,
			IDAOContextChangeListener pListener, boolean skipFootnotes, boolean forceViewCreation)
			throws FileNotFoundException, Exception
	{
		// Checking the file first makes a missing file fail before any properties are read or any
		// loader is created.
		File inputFile = new File(filename);
		if (!inputFile.exists())
			throw new FileNotFoundException(new StringBuilder("Input file: ").append(filename)
					.append(" doesn't exist !!!").toString());

		LoaderCallContext loaderCallContext = new LoaderCallContext();

		// Passes no data link because this path never sets pdsLoading, so the dblink block in
		// getInstance is skipped.
		ILoadMetaData loadMetaData = getInstance(dataSourceDescriptor, null, filename, loaderCallContext);

		loaderCallContext.addContextChangeListener(pListener);
		loaderCallContext.setSkipFootnotes(skipFootnotes);
		loaderCallContext.setForceViewCreation(forceViewCreation);

		if (pListener != null) {
			pListener.contextHasBeenChanged(IDAOContextChangeListener.CASE.LOADING_STARTED, filename);
		}

		ILoadXmlManager loadXmlManager = new LoadXmlManager(filename, loadMetaData, loaderCallContext);

		// Any failure in beginTransaction or doMetaload triggers a rollback and is rethrown; the
		// commit and LOADING_FINISHED happen only after doMetaload completes.
		try {
			loadMetaData.beginTransaction();
			loadXmlManager.doMetaload();

		} catch (Exception e) {
			loadMetaData.rollbackTransaction(loaderCallContext);
			throw e;
		}

		loadMetaData.commitTransaction(loaderCallContext);

		if (pListener != null) {
			pListener.contextHasBeenChanged(IDAOContextChangeListener.CASE.LOADING_FINISHED, filename);
		}
		// The result is the number of import status entries collected in the PDS call context
		// during the load.
		return loaderCallContext.getPdsCallContext().getImportStatus().size();
	}

	/**
	 * loads PDS data
	 * 
	 * @param filename
	 *            the file name
	 * @param dataSourceDescriptor
	 *            where it should be loaded.
	 * @param dld
	 *            the data link descriptor
	 * @param pListener
	 *            the context change listener
	 * 
	 * @throws FileNotFoundException
	 * @throws Exception
	 */
	public static void loadPdsForReplication(String filename, DataSourceDescriptor dataSourceDescriptor,
			DataLinkDescriptor dld, IDAOContextChangeListener pListener) throws FileNotFoundException, Exception
	{
		File inputFile = new File(filename);
		if (!inputFile.exists())
			throw new FileNotFoundException(new StringBuilder("Input file: ").append(filename)
					.append(" doesn't exist !!!").toString());

		LoaderCallContext loaderCallContext = new LoaderCallContext();
		// Must be set before getInstance, otherwise the dblink properties are not copied into the
		// context.
		loaderCallContext.setPdsLoading(true);

		ILoadMetaData loadMetaData = getInstance(dataSourceDescriptor, dld, filename, loaderCallContext);

		loaderCallContext.addContextChangeListener(pListener);

		if (pListener != null) {
			pListener.contextHasBeenChanged(IDAOContextChangeListener.CASE.PDS_TRANSFER_STARTED, filename);
		}

		ILoadXmlManager loadXmlManager = new LoadXmlManager(filename, loadMetaData, loaderCallContext);

		// No transaction calls surround this load, and only the entities in
		// arrayComextEntitiesForPDS are loaded; on failure the exception propagates, so
		// PDS_TRANSFER_FINISHED is not sent.
		try {
			loadXmlManager.doMetaload(ComextMainEntities.arrayComextEntitiesForPDS);

		} catch (Exception e) {
			throw e;
		}

		if (pListener != null) {
			pListener.contextHasBeenChanged(IDAOContextChangeListener.CASE.PDS_TRANSFER_FINISHED, filename);
		}
	}

	public static String getUsage()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("Usage is:\n");
		sb.append(
				"MainMetaloadReplicationManager filename loadscope skipfootnotes [forceviewcreation]\n");
		sb.append("with:");
		sb.append("\tfilename: the name of the file to load\n");
		sb.append("\tloadscope: \"META\" for the loading of metadata only\n");
		sb.append("\t           \"PDS\" for the loading of data only\n");
		sb.append("\tskipfootnotes: if \"true\" footnotes loading is skipped\n");
		sb.append(
				"\tforceviewcreation: if \"true\" whether PDS view SQL are executed (default:false)\n\n");
		return sb.toString();
	}

	public static void main(String[] args) throws Exception
	{
		long tStart = System.currentTimeMillis();
		Boolean metaOnly = false;
		Boolean skipFootnotes = false;
		Boolean forceViewCreation = false;

		String filename;
		// Accepts three or four arguments; the fourth, forceviewcreation, is optional.
		if (args.length < 3 || args.length > 4) {
			throw new Exception(new StringBuilder("Incorrect usage!\n").append(getUsage()).toString());
		}
		filename = args[0];
		String type = args[1];
		if (!StringUtils.equals(type, "META") && !StringUtils.equals(type, "PDS"))
			throw new Exception(new StringBuilder("Incorrect usage!\n").append(getUsage()).toString());
		metaOnly = type.equals("META");
		// Boolean.valueOf yields true only for a case-insensitive "true"; the length check keeps
		// args[3] from being read when only three arguments are given.
		skipFootnotes = Boolean.valueOf(args[2]);
		forceViewCreation = args.length == 4 && Boolean.valueOf(args[3]);

		// Both calls pass a null descriptor, so properties come from the file; the PDS path gets
		// no listener and ignores skipFootnotes and forceViewCreation, e.g. "in.xml PDS true"
		// loads only PDS data.
		if (metaOnly)
			loadForReplication(filename, null, null, skipFootnotes, forceViewCreation);
		else
			loadPdsForReplication(filename, null, null, null);

		// The logged duration runs from tStart, so it covers argument checks, property loading and
		// the whole load.
		if (log.isInfoEnabled())
			log.info(new StringBuilder("main() - +++ It took ")
					.append(JobDurationCalculator.getDurationOutFromMillis(tStart)).append(" for the job.").toString());

	}

	/**
	 * Children loading is postponed for CDS, RE and RL nodes.
	 */
	public static boolean needsPostponeLoadingChildren(ComextNodeWrapper wr)
	{
		// Requires a non-null wr with a non-null key; true for CDS, RE and RL virtual types, false
		// for every other type.
		if (wr.getKey().getVirtualType().equals(ComextObjectVirtualType.CDS)
				|| wr.getKey().getVirtualType().equals(ComextObjectVirtualType.RE)
				|| wr.getKey().getVirtualType().equals(ComextObjectVirtualType.RL))
			return true;
		else
			return false;
	}

	/**
	 * A node without parent may always be selected; otherwise the node or its
	 * first parent has to be virtual.
	 */
	public static boolean isAllowedNodeSelection(ComextNodeWrapper wr)
	{
		// A root node is always allowed; otherwise, for example, a node under a DOMAIN parent
		// gives true, and a non-DOMAIN node under a non-DOMAIN parent gives false.
		if (wr.getFirstParent() == null)
			return true;
		// In that case we need at least one virtual (parent,child)
		if (isVirtualNode(wr.getFirstParent()))
			return true;
		if (isVirtualNode(wr))
			return true;
		return false;
	}

	/**
	 * @param wr
	 * @return whether the node is a DOMAIN node
	 */
	public static boolean isVirtualNode(ComextNodeWrapper wr)
	{
		// Tolerates null and returns false for it, which lets isAllowedNodeSelection pass
		// getFirstParent results straight in.
		boolean domainCase = wr != null && wr.getKey().getVirtualType().equals(ComextObjectVirtualType.DOMAIN);
		return domainCase;
	}

	/**
	 * Only DOMAIN nodes have a children loading depth.
	 * 
	 * @return the depth level of the children relative to the node
	 * @throws IllegalDepthExcepton
	 *             if the node is not a DOMAIN node
	 */
	public static int getChildrenLoadingDepthForProfile(ComextNodeWrapper wr) throws IllegalDepthExcepton
	{
		// The message is the key's toString, which IllegalDepthExcepton prefixes with its fixed
		// text; DOMAIN nodes always get depth 1, meaning direct children only.
		if (!wr.getKey().getVirtualType().equals(ComextObjectVirtualType.DOMAIN))
			throw new IllegalDepthExcepton(wr.getKey().toString());
		return 1;
	}

	/**
	 * Children loading is postponed for DOMAIN nodes.
	 */
	public static boolean needsPostponeLoadingChildrenForProfile(ComextNodeWrapper wr)
	{
		// Uses the same DOMAIN test as getChildrenLoadingDepthForProfile, so exactly the nodes
		// that have a depth are the ones whose loading is postponed.
		return wr.getKey().getVirtualType().equals(ComextObjectVirtualType.DOMAIN);
	}
}
