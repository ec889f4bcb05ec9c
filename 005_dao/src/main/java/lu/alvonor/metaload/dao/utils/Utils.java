/*
 * Static helpers that move metadata between JDBC rows, domain entities and XmlBeans documents, in
 * both directions. Export runs through the read* methods, which take a ResultSet in batches: each
 * call appends up to a given number of rows to an XML element, and returns true and closes the set
 * once the rows run out. The set* methods fill XML elements from entities or raw column values,
 * while getDimension/getIndicator and setDimensions/setIndicators build entities back from XML.
 * Missing validity dates fall back to getDefaultBOV/getDefaultEOV. Every caller shares two pieces
 * of static state: one reused Calendar behind parseDateToCalendar, and a counter that hands out
 * ids for exported binary files.
 */
package lu.alvonor.metaload.dao.utils;

import com.alvonor.mdtedt.domain.ColumnType;
import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.OracleTableColumn;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.service.MetaDataEditorService;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.AttachmentExportStatus;
import lu.alvonor.metaload.dao.model.AttachmentType;
import lu.alvonor.metaload.dao.model.BinaryProperty;
import lu.alvonor.metaload.dao.model.FootnotesExportStatus;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.NATDatatypeType;
import lu.alvonor.metaload.dao.model.NomCDFixedType;
import lu.alvonor.metaload.dao.model.NomCDFormatType;
import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.dao.model.NomenclatureExportStatus;
import lu.alvonor.metaload.dao.model.RelTypeType;
import lu.alvonor.metaload.dao.model.RelationExportStatus;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.AttachmentProperties;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.util.FilesUtil;
import lu.alvonor.metaload.vo.ATTDATATYPEtype;
import lu.alvonor.metaload.vo.ATTRIBTYPEtype;
import lu.alvonor.metaload.vo.ATTSUBTYPEtype;
import lu.alvonor.metaload.vo.Attachment;
import lu.alvonor.metaload.vo.AttachmentTarget;
import lu.alvonor.metaload.vo.CARDINALITYtype;
import lu.alvonor.metaload.vo.CDSAttributes;
import lu.alvonor.metaload.vo.CDSDimensions;
import lu.alvonor.metaload.vo.CDSFootnotes;
import lu.alvonor.metaload.vo.CDSIndicators;
import lu.alvonor.metaload.vo.CDSMeta;
import lu.alvonor.metaload.vo.CDSRules;
import lu.alvonor.metaload.vo.CImlType;
import lu.alvonor.metaload.vo.ComextBOVEOV;
import lu.alvonor.metaload.vo.ComextDescription;
import lu.alvonor.metaload.vo.ConfRule;
import lu.alvonor.metaload.vo.ConfRuleType;
import lu.alvonor.metaload.vo.DATATYPEtype;
import lu.alvonor.metaload.vo.DATAtype;
import lu.alvonor.metaload.vo.FootnotesData;
import lu.alvonor.metaload.vo.FootnotesDataDim;
import lu.alvonor.metaload.vo.FootnotesDataF;
import lu.alvonor.metaload.vo.FootnotesMeta;
import lu.alvonor.metaload.vo.FootnotesMetaDimension;
import lu.alvonor.metaload.vo.FootnotesMetaDimensions;
import lu.alvonor.metaload.vo.INDICATORtype;
import lu.alvonor.metaload.vo.ImlistData;
import lu.alvonor.metaload.vo.ImlistMeta;
import lu.alvonor.metaload.vo.NDSAttributes;
import lu.alvonor.metaload.vo.NDSDimensions;
import lu.alvonor.metaload.vo.NDSIndicators;
import lu.alvonor.metaload.vo.NDSMeta;
import lu.alvonor.metaload.vo.NomenclatureData;
import lu.alvonor.metaload.vo.NomenclatureDataAttribute;
import lu.alvonor.metaload.vo.NomenclatureDataCode;
import lu.alvonor.metaload.vo.NomenclatureDataCodes;
import lu.alvonor.metaload.vo.NomenclatureMeta;
import lu.alvonor.metaload.vo.NomenclatureMetaAttribute;
import lu.alvonor.metaload.vo.NomenclatureMetaAttributes;
import lu.alvonor.metaload.vo.NomenclatureMetaCodes;
import lu.alvonor.metaload.vo.NomenclatureMetaDescription;
import lu.alvonor.metaload.vo.NomenclatureMetaDescriptions;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.PADDINGType;
import lu.alvonor.metaload.vo.PDSTable;
import lu.alvonor.metaload.vo.PDSView;
import lu.alvonor.metaload.vo.RELATIONtype;
import lu.alvonor.metaload.vo.RelationData;
import lu.alvonor.metaload.vo.RelationDataR;
import lu.alvonor.metaload.vo.RelationDataS;
import lu.alvonor.metaload.vo.RelationMeta;
import lu.alvonor.metaload.vo.RelationMetaDescription;
import lu.alvonor.metaload.vo.RelationMetaDescriptions;
import lu.alvonor.metaload.vo.TABLECOLUMNType;
import lu.alvonor.metaload.vo.TEMPORALITYtype;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.SchemaAttributeModel;
import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlDateImpl;
import org.springframework.beans.factory.BeanFactory;

/**
 * Holds only static members and no per-instance state; callers reach every helper as Utils.method,
 * and the static fields below are shared by every thread and every export that loads this class.
 */
public class Utils {

    /**
     * Converts a given object to BigInteger
     *
     * @param object  Object to be converted.
     * @return BigInteger value from given object.
     */
    public static BigInteger convertToBigInteger(final Object object) {
        // ZERO is returned both for null and for a value whose text parses to 0, so a caller
        // cannot tell a missing value from a real zero.
        BigInteger value = BigInteger.ZERO;
        // The argument's toString() must be a plain decimal long literal. A Short 12 or the String
        // "12" gives 12, while "1.5" or "abc" throws NumberFormatException. The text is parsed
        // twice: once for the zero test and once for the value.
        if(object != null && (Long.parseLong(object.toString()) != 0)) {
            value = BigInteger.valueOf(Long.parseLong(object.toString()));
        }
        return value;
    }

    /**
     * Clears a String Buffer
     *
     * @param strBuff String Buffer to be cleared.
     * @return String Buffer
     */
    public static StringBuffer clearStringBuffer(StringBuffer strBuff) {
        // Empties the buffer in place and returns the same instance, so a caller can chain or
        // reuse it; StringBuffer.delete keeps the existing capacity.
        return strBuff.delete(0, strBuff.length());
    }

    /**
     * Convert a java.util.Date to sql.Date
     *
     * @param uDate java.util.Date
     * @return sql.Date
     */
    public static Date convertUtilToSqlDate(final java.util.Date uDate) {
        // The full millisecond instant is kept, including the time of day, because java.sql.Date
        // does not truncate the value given to its constructor; null maps to null.
        return uDate != null ? new Date(uDate.getTime()) : null;
    }

    /**
     * Compare two objects and return true if they are equals.
     *
     * @param obj1
     * @param obj2
     * @return true if the objects are equals else false.
     */
    public static boolean compareObject(final Object obj1, final Object obj2) {
        // Both present: equals decides. Exactly one present: only a String on the non-null side
        // can still match, and only when it is empty, because StringUtils.isEmpty treats null as
        // empty. Examples: ("", null) and (null, "") give true, ("a", null) gives false, (5, null)
        // gives false.
        if (obj1 != null && obj2 != null) {
            if (!obj1.equals(obj2)) {
                return false;
            }
        } else if (obj1 != null && obj2 == null) {
            if (obj1 instanceof String) {
                return (StringUtils.isEmpty((String) obj1) && StringUtils.isEmpty((String) obj2));
            } else {
                return false;
            }
        } else if (obj1 == null && obj2 != null) {
            if (obj2 instanceof String) {
                return (StringUtils.isEmpty((String) obj1) && StringUtils.isEmpty((String) obj2));
            } else {
                return false;
            }
        }

        // Reached when both arguments are null, or when both are non-null and equal.
        return true;

    }

    /**
     * Returns true if the BOV and EOV of a ComextBOVEOV object has changed.
     *
     * @param comextBOVEOV          The ComextBOVEOV instance(parent entity).
     * @param refDate       ObjRefDate from the current database.
     * @param startRefDate  ObjStartRefDate from the current database.
     * @return true if the BOV or EOV of a ComextBOVEOV object has changed.
     */
    public static boolean hasBOVEOVChanged(final ComextBOVEOV comextBOVEOV, final java.util.Date refDate, final java.util.Date startRefDate) {
        // BOV is paired with startRefDate and EOV with refDate. A change is reported when exactly
        // one side of a pair is null, or when both sides are set but their instants differ. Two
        // nulls in a pair count as unchanged.
        boolean hasChanged = false;
        if ((comextBOVEOV.getBOV() != null && startRefDate == null) || (comextBOVEOV.getBOV() == null && startRefDate != null)) {
            hasChanged = true;
        }

        if ((comextBOVEOV.getEOV() != null && refDate == null) || (comextBOVEOV.getEOV() == null && refDate != null)) {
            hasChanged = true;
        }

        if (comextBOVEOV.getBOV() != null && startRefDate != null) {
            // getBOV() yields a Calendar, so getTime().getTime() reduces it to epoch milliseconds.
            // Any difference, even one millisecond within the same day, counts as a change; once
            // hasChanged is true the comparison is short-circuited.
            hasChanged = (hasChanged || (comextBOVEOV.getBOV().getTime().getTime() != startRefDate.getTime()));
        }

        if (comextBOVEOV.getEOV() != null && refDate != null) {
            hasChanged = (hasChanged || (comextBOVEOV.getEOV().getTime().getTime() != refDate.getTime()));
        }

        return hasChanged;

    }

    /**
     * Returns true if the descriptions of Meta instance has changed.
     *
     * @param xmlDescriptions   Descriptions of Meta instance from the XML document.
     * @param currentDescriptions    Descriptions from the current database.
     * @return true if the descriptions of Meta instance has changed.
     */
    public static boolean hasMetaDescriptionsChanged(final List<? extends ComextDescription> xmlDescriptions , final List<ComextDescription> currentDescriptions) {

        // A size mismatch alone marks a change; the loop then requires every stored description to
        // find a matching XML description.
        boolean hasChanged = (currentDescriptions.size() != xmlDescriptions.size());

        // A stored description matches when some XML description has a language equal under
        // compareObject (null and empty count as equal) and equal text. One match among several
        // same-language entries is enough. Example: stored [EN "a"] against XML [EN "b"] has equal
        // sizes but no match, so the result is true. Matching runs from the stored side only.
        for (ComextDescription nmd : currentDescriptions) {
            boolean isNmdEqual = false;
            for (ComextDescription nmd2 : xmlDescriptions) {
                if (compareObject(nmd.getLNG(), nmd2.getLNG())) {
                    final boolean isEqual = compare(nmd, nmd2);
                    isNmdEqual = (isNmdEqual || isEqual);
                }
            }
            hasChanged = (hasChanged || !isNmdEqual);
        }

        return hasChanged;

    }

    /**
     * @param comextDescription      Descriptions of Meta instance from the XML document.
     * @param comextDescription2     Descriptions from the current database.
     * @return
     */
    private static boolean compare(final ComextDescription comextDescription, final ComextDescription comextDescription2) {
        // Only the text values are compared, again through compareObject; the caller has already
        // matched the languages.
        final boolean isEqual = compareObject(comextDescription.getStringValue(), comextDescription2.getStringValue());
        return isEqual;
    }

    /**
     * Returns the role of source object based on relation type.
     *
     * @param RelType 'HRY','REL'
     * @return 'PARENT','SOURCE' or null
     */
    public static String getRelSourceRole(final String RelType) {
        // Case-insensitive match against the RelTypeType values: HRY gives PARENT and REL gives
        // SOURCE. Any other value, including null (equalsIgnoreCase(null) is false), gives null.
        if (RelTypeType.HRY.getValue().equalsIgnoreCase(RelType)) {
            return "PARENT";
        }
        if (RelTypeType.REL.getValue().equalsIgnoreCase(RelType)) {
            return "SOURCE";
        }

        return null;
    }

    /**
     * Returns the role of target object based on relation type.
     *
     * @param RelType 'HRY','REL'
     * @return 'CHILD','TARGET' or null
     */
    public static String getRelTargetRole(final String RelType) {
        // Mirror of getRelSourceRole for the other end: HRY gives CHILD, REL gives TARGET, and
        // anything else, including null, gives null.
        if (RelTypeType.HRY.getValue().equalsIgnoreCase(RelType)) {
            return "CHILD";
        }
        if (RelTypeType.REL.getValue().equalsIgnoreCase(RelType)) {
            return "TARGET";
        }
        return null;
    }

    /**
     * Returns current sql date.
     *
     * @return java.sql.Date - current date.
     */
    public static Date getCurrentSqlDate() {
        // Takes the current instant with its time of day; the java.sql.Date is not normalised to
        // midnight.
        return new Date(GregorianCalendar.getInstance().getTimeInMillis());
    }

    /**
     * Returns current sql timestamp.
     *
     * @return java.sql.Timestamp - current timestamp.
     */
    public static Timestamp getCurrentSqlTimestamp() {
        // Millisecond precision from the calendar; the nanosecond part beyond the millisecond is
        // zero.
        return new Timestamp(GregorianCalendar.getInstance().getTimeInMillis());
    }

    /**
     * Populate NomenclatureMeta based on nomClsfyBov, nomClsfyEov and nomTempCode from the RDB.
     *
     * @param nomClsfyBov
     * @param nomClsfyEov
     * @param nomTempCode
     * @param nomenclatureMeta    The NomenclatureMeta object which was created from the source xml document.
     * @throws LoadMetaDataException
     */
    public static void setNomenclatureMeta(final java.util.Date nomClsfyBov, final java.util.Date nomClsfyEov, final String nomTempCode, final NomenclatureMeta nomenclatureMeta) throws LoadMetaDataException {

        // A stored date is converted through parseDateToCalendar. A missing one becomes the
        // default bound, so BOV and EOV are always set on the element.
        if (nomClsfyBov != null) {
            nomenclatureMeta.setBOV(parseDateToCalendar(nomClsfyBov));
        } else {
            // Assign DEFAULT_BOV when nomClsfyBov =null
            nomenclatureMeta.setBOV(getDefaultBOV());
        }

        if (nomClsfyEov != null) {
            nomenclatureMeta.setEOV(parseDateToCalendar(nomClsfyEov));
        } else {
            // Assign DEFAULT_EOV when nomClsfyEov =null
            nomenclatureMeta.setEOV(getDefaultEOV());
        }

        // The stored temporality code is turned into a NomTemporalityType constant, and that
        // constant's name must also be a TEMPORALITYtype value for forString to find it.
        // fromDbValue can throw LoadMetaDataException, which this method passes on to its caller.
        final String nomTemp = NomTemporalityType.fromDbValue(nomTempCode).name();

        nomenclatureMeta.setTEMPORALITY(TEMPORALITYtype.Enum.forString(nomTemp));

    }


    /**
     * Single Calendar shared by every parseDateToCalendar call in the process. It is created on
     * first use and never replaced.
     */
    private static Calendar mCalendar = null;

    /**
     * Creates the calendar on the first call, using the default time zone and locale, and returns
     * that same instance on every call after it.
     */
    private static Calendar getCalendar() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        return mCalendar;
    }

    /**
     * Every non-null call returns the same shared calendar with its time reset, so a later call
     * changes what an earlier result shows. Null input returns null, and callers test for that to
     * choose a default bound.
     */
    private static Calendar parseDateToCalendar(final java.util.Date dateValue) {

        if (dateValue == null) {
            return null;
        }

        final Calendar c = getCalendar();
        c.setTime(dateValue);
        // Clearing ZONE_OFFSET after setTime leaves that field unset, so the calendar carries no
        // explicit offset. The instant is recomputed from the calendar's own time zone when next
        // read.
        c.clear(Calendar.ZONE_OFFSET);
        return c;
    }


    /**
     * SELECT_OBJECT_TEXTS
     */
    public static final String SELECT_OBJECT_TEXTS = "SELECT OTX_LANGUAGE,OTX_TEXT FROM OBJECT_TEXTS WHERE OTX_OBJ_ID = ? AND OTX_TEXT_TYPE = 'D'";

    /**
     * Selects the attributes of a nomenclature association.
     */
    public static final String SELECT_NOMASSO_ATTRIBUTES = "SELECT NAT_NAME, NAT_TYPE, NAT_LANGUAGE, NAT_DATATYPE, NAT_PRECISION, NAT_TEMPORALITY, NAT_SCALE, NAT_DEF_VALUE FROM NOMASSO_ATTRIBUTES WHERE NAT_NOMASSO_ID = ?";

    /**
     * Read a Clob type object and return it as String.
     *
     * @param clob Clob object.
     * @return String from the Clob object.
     * @throws IOException
     * @throws SQLException
     */
    public static String ClobToString(final Clob clob) throws IOException, SQLException {
        // A null CLOB yields the empty string, not null, so callers always get text.
        if (clob == null) {
            return "";
        }

        final StringBuffer strOut = new StringBuffer();
        int ch;

        // Reads one character at a time from the CLOB's character stream until -1 and appends each
        // to the buffer, so the whole text is held in memory at once.
        final BufferedReader br = new BufferedReader(clob.getCharacterStream());

        while ((ch = br.read()) != -1) {
            strOut.append((char) ch);
        }

        return strOut.toString();
    }

    /**
     * Read the 'metaDescriptionRs' and populate the 'NomenclatureMetaDescriptions'.
     *
     * @param nomenclatureMetaDescriptions
     * @param metaDescriptionRs
     * @param recordsToRead
     * @return True if reached the end of the ResultSet else False.
     * @throws SQLException
     */
    public static boolean readNomenclatureMetaDescriptions(final NomenclatureMetaDescriptions nomenclatureMetaDescriptions, final java.sql.ResultSet metaDescriptionRs,
                                                           final Long recordsToRead) throws SQLException {

        NomenclatureMetaDescription nomenclatureMetaDescription;

        // Batch contract shared by the read* methods: each call consumes at most recordsToRead
        // rows. If next() fails, the set is closed and true is returned. If the budget runs out
        // first, false is returned and the cursor stays open for the next call. With 5 rows and a
        // budget of 5, the first call returns false; the second adds nothing and returns true. A
        // budget of 0 returns false without touching the set.
        for (int i = 0; i < recordsToRead; i++) {

            if (!metaDescriptionRs.next()) {
                metaDescriptionRs.close();
                return true;
            }

            // Each row becomes one DESCRIPTION element. Its language and text come from
            // OTX_LANGUAGE and OTX_TEXT, the two columns that SELECT_OBJECT_TEXTS selects for one
            // object id.
            nomenclatureMetaDescription = nomenclatureMetaDescriptions.addNewDESCRIPTION();

            // Set Language.
            nomenclatureMetaDescription.setLNG(metaDescriptionRs.getString("OTX_LANGUAGE"));

            // Set Description.
            nomenclatureMetaDescription.setStringValue(metaDescriptionRs.getString("OTX_TEXT"));

        }

        return false;

    }

    /**
     * Read the 'metaDescriptionRs' and populate the 'RelationMetaDescriptions'.
     *
     * @param relationMetaDescriptions
     * @param metaDescriptionRs
     * @param recordsToRead
     * @return True if reached the end of the ResultSet else False.
     * @throws SQLException
     */
    public static boolean readRelationMetaDescriptions(final RelationMetaDescriptions relationMetaDescriptions, final java.sql.ResultSet metaDescriptionRs, final Long recordsToRead)
            throws SQLException {

        RelationMetaDescription relationMetaDescription;

        // Same batch contract as readNomenclatureMetaDescriptions and the same two OTX_ columns,
        // but the rows are added as relation DESCRIPTION elements.
        for (int i = 0; i < recordsToRead; i++) {

            if (!metaDescriptionRs.next()) {
                metaDescriptionRs.close();
                return true;
            }

            // A new DESCRIPTION is added only after next() succeeds, so an exhausted set never
            // leaves an empty element behind.
            relationMetaDescription = relationMetaDescriptions.addNewDESCRIPTION();

            // Set Language.
            relationMetaDescription.setLNG(metaDescriptionRs.getString("OTX_LANGUAGE"));

            // Set Description.
            relationMetaDescription.setStringValue(metaDescriptionRs.getString("OTX_TEXT"));

        }

        return false;

    }

    /**
     * Populate NomenclatureMetaCodes in the given NomenclatureMeta object.
     *
     * @param nomCdFixed
     * @param nomCdFormat
     * @param nomCdLength
     * @param nomenclatureMetaCodes
     * @throws LoadMetaDataException
     */
    public static void setNomenclatureMetaCodes(final String nomCdFixed, final String nomCdFormat, final Short nomCdLength, final NomenclatureMetaCodes nomenclatureMetaCodes)
            throws LoadMetaDataException {

        // The stored format and padding codes pass through their database enums and are then
        // looked up by constant name in the XML enums, so the names must match on both sides. An
        // unknown code is raised by fromDbValue as LoadMetaDataException.
        String tempNomCdFormat = NomCDFormatType.fromDbValue(nomCdFormat).name();
        nomenclatureMetaCodes.setDATATYPE(DATATYPEtype.Enum.forString(tempNomCdFormat));
        String tempNomCdFixed = NomCDFixedType.fromDbValue(nomCdFixed).name();
        nomenclatureMetaCodes.setPADDING(PADDINGType.Enum.forString(tempNomCdFixed));
        // nomCdLength must not be null, because shortValue() on a null Short throws
        // NullPointerException. The 16-bit length is widened exactly into SIZE, e.g. 8 gives 8.
        nomenclatureMetaCodes.setSIZE(BigInteger.valueOf(nomCdLength.shortValue()));

    }

    /**
     * Read the 'metaAttributesRs' and populate the 'NomenclatureMetaAttributes'.
     *
     * @param nomenclatureMetaAttributes
     * @param metaAttributesRs
     * @param recordsToRead
     * @return True if reached the end of the ResultSet else False.
     * @throws SQLException
     */
    public static boolean readNomenclatureMetaAttributes(final NomenclatureMetaAttributes nomenclatureMetaAttributes, final java.sql.ResultSet metaAttributesRs, final Long recordsToRead)
            throws SQLException {
        NomenclatureMetaAttribute nomenclatureMetaAttribute;

        // Same batch contract as the description readers. Each row yields one ATTRIBUTE built from
        // the columns listed in SELECT_NOMASSO_ATTRIBUTES.
        for (int i = 0; i < recordsToRead; i++) {

            if (!metaAttributesRs.next()) {
                metaAttributesRs.close();
                return true;
            }

            // The element is added before its fields are read, so a conversion failure later in
            // the row leaves a partly filled ATTRIBUTE in the document.
            nomenclatureMetaAttribute = nomenclatureMetaAttributes.addNewATTRIBUTE();

            // Set Attribute Name.
            nomenclatureMetaAttribute.setNAME(metaAttributesRs.getString("NAT_NAME"));

            // Set Attribute Type.
            nomenclatureMetaAttribute.setTYPE(ATTRIBTYPEtype.Enum.forString(metaAttributesRs.getString("NAT_TYPE")));

            // Set Attribute Language.
            nomenclatureMetaAttribute.setLNG(metaAttributesRs.getString("NAT_LANGUAGE"));

            // Set Attribute Datatype.
            String datatype = metaAttributesRs.getString("NAT_DATATYPE");

            // A null or empty datatype leaves DATATYPE unset. Otherwise the stored code becomes a
            // NATDatatypeType, and that constant's name is looked up in ATTDATATYPEtype.
            if (StringUtils.isNotEmpty(datatype)) {

                NATDatatypeType nDatatypeType = null;
                try {
                    nDatatypeType = NATDatatypeType.fromDbValue(datatype);
                } catch (LoadMetaDataException e) {
                    // Rewrapped as a SQLException carrying only the original message, so the
                    // method keeps its SQLException-only signature. The original exception is not
                    // attached as the cause.
                    throw new SQLException(e.getMessage());
                }

                nomenclatureMetaAttribute.setDATATYPE(ATTDATATYPEtype.Enum.forString(nDatatypeType.name()));
            }

            // Set Temporality.
            String temporality = metaAttributesRs.getString("NAT_TEMPORALITY");
            // Temporality follows the same rule as datatype: empty leaves it unset, and any other
            // code is translated through NomTemporalityType, with failures rewrapped as
            // SQLException.
            if (StringUtils.isNotEmpty(temporality)) {
                NomTemporalityType nomTemporalityType = null;
                try {
                    nomTemporalityType = NomTemporalityType.fromDbValue(temporality);
                } catch (LoadMetaDataException e) {
                    throw new SQLException(e.getMessage());
                }
                nomenclatureMetaAttribute.setTEMPORALITY(TEMPORALITYtype.Enum.forString(nomTemporalityType.name()));
            }

            // Set Precision.
            nomenclatureMetaAttribute.setPRECISION(Utils.convertToBigInteger(metaAttributesRs.getLong("NAT_PRECISION")));

            // Set Scale.
            nomenclatureMetaAttribute.setSCALE(Utils.convertToBigInteger(metaAttributesRs.getLong("NAT_SCALE")));

            // Set Default Value.
            nomenclatureMetaAttribute.setDEFVALUE(metaAttributesRs.getString("NAT_DEF_VALUE"));

        }

        return false;

    }

    /**
     * Populate RelationMeta in the given RelationMeta object.
     *
     * @param objStartRefDt     Start Date.
     * @param objRefDt          End Date.
     * @param relTemporality    Request Temporality.
     * @param relType           Request Type.
     * @param relCardinality    Request Cardinality.
     * @param objName           Request Name1.
     * @param objName2          Request Name2.
     * @param relationMeta      RelationMeta object which is created from the xml document.
     * @throws LoadMetaDataException
     */
    public static void setRelationsMeta(final java.util.Date objStartRefDt, final java.util.Date objRefDt, final String relTemporality, final String relType,
                                        final String relCardinality, final String objName, final String objName2, final RelationMeta relationMeta)
            throws LoadMetaDataException {

        // Validity bounds follow the same rule as for nomenclatures: the stored date if present,
        // otherwise the schema or constant default.
        if (objStartRefDt != null) {
            relationMeta.setBOV(parseDateToCalendar(objStartRefDt));
        } else {
            relationMeta.setBOV(getDefaultBOV());
        }

        if (objRefDt != null) {
            relationMeta.setEOV(parseDateToCalendar(objRefDt));
        } else {
            relationMeta.setEOV(getDefaultEOV());
        }

        // The stored temporality is translated through NomTemporalityType like the nomenclature
        // temporality. A code that fromDbValue rejects propagates as LoadMetaDataException.
        String relTemp = NomTemporalityType.fromDbValue(relTemporality).name();
        if (StringUtils.isNotEmpty(relTemp)) {
            relationMeta.setTEMPORALITY(TEMPORALITYtype.Enum.forString(relTemp));
        } else {
            relationMeta.setTEMPORALITY(TEMPORALITYtype.Enum.forString(getTemporalityDefaultValue()));
        }

        // A stored "M:N" is special-cased to the N_M constant. Any other non-empty value is looked
        // up by its own text in CARDINALITYtype. An empty value takes
        // getDefaultRelationCardinality, which is the schema default or "N:M".
        if (StringUtils.isNotEmpty(relCardinality)) {

            getDefaultRelationCardinality();

            if (StringUtils.equals("M:N", relCardinality)) {
                relationMeta.setCARDINALITY(CARDINALITYtype.N_M);
            } else {
                relationMeta.setCARDINALITY(CARDINALITYtype.Enum.forString(relCardinality));
            }
        } else {
            relationMeta.setCARDINALITY(CARDINALITYtype.Enum.forString(getDefaultRelationCardinality()));
        }

        // Both object names are copied as given; null is passed through to the setters unchanged.
        relationMeta.setNOMNAME1(objName);
        relationMeta.setNOMNAME2(objName2);

        // RelTypeType.getRelTypeType maps the stored type string to a constant, and that
        // constant's name must be a RELATIONtype value.
        relationMeta.setTYPE(RELATIONtype.Enum.forString(RelTypeType.getRelTypeType(relType).name()));

    }

    /**
     * Gets the default value of the relation Temporality.
     *
     * @return Default value of the relation Temporality.
     */
    public static String getTemporalityDefaultValue() {
        // Text passed to TEMPORALITYtype.forString by setRelationsMeta when the relation
        // temporality name is empty.
        return "S";
    }

    /**
     * Read the 'records' and populate the 'RelationData'.
     *
     * @param relationExportStatus      RelationExportStatus object ..
     * @param relationData      RelationData object.
     * @param dataCodeRs        ResultSet with the relation data.
     * @param numberToRead      Number of records to read.
     * @param isrelationTypedSP Spread type of relation.
     * @return True if reached the end of the ResultSet else False.
     * @throws SQLException
     */
    public static boolean readRelationData(final RelationExportStatus relationExportStatus, final RelationData relationData, final java.sql.ResultSet dataCodeRs, final Long numberToRead,
                                           final boolean isrelationTypedSP) throws SQLException {

        RelationDataS relationDataS;
        RelationDataR relationDataR;

        // Same batch contract as the other readers. A spread relation row becomes an S element
        // built from the SPRLK_ columns. Any other row becomes an R element built from the source,
        // target and link columns plus a tag.
        for (int i = 0; i < numberToRead; i++) {

            if (!dataCodeRs.next()) {
                dataCodeRs.close();
                return true;
            }

            // If the relation type is spread add 'S' elements, else add 'R' elements.
            if (isrelationTypedSP) {
                relationDataS = relationData.addNewS();
                relationDataS.setC1(dataCodeRs.getString("SPRLK_FROM_INC_CD"));
                // A SQL NULL date comes back from parseDateToCalendar as null and is passed to the
                // setter unchanged. Unlike the nomenclature codes, no default bound is substituted
                // here.
                relationDataS.setB1(parseDateToCalendar(dataCodeRs.getDate("SPRLK_FROM_INC_BEGIN_VAL")));
                relationDataS.setC2(dataCodeRs.getString("SPRLK_TO_INC_CD"));
                relationDataS.setB2(parseDateToCalendar(dataCodeRs.getDate("SPRLK_TO_INC_BEGIN_VAL")));
            } else {
                relationDataR = relationData.addNewR();
                relationDataR.setC1(dataCodeRs.getString("SOURCE_INC_CD"));
                relationDataR.setB1(parseDateToCalendar(dataCodeRs.getDate("SOURCE_INC_BEGIN_VAL")));
                relationDataR.setC2(dataCodeRs.getString("TARGETS_INC_CD"));
                relationDataR.setB2(parseDateToCalendar(dataCodeRs.getDate("TARGETS_INC_BEGIN_VAL")));
                // R elements also carry the link's own begin and end dates, which S elements do
                // not have.
                relationDataR.setB(parseDateToCalendar(dataCodeRs.getDate("RLC_START_VAL")));
                relationDataR.setE(parseDateToCalendar(dataCodeRs.getDate("RLC_END_VAL")));
                relationDataR.setT(dataCodeRs.getString("RLT_TAG"));
                // Only R rows register a tag id on the export status. getLong gives 0 when
                // RLT_TAG_ID is SQL NULL, and that 0 is registered like any other id.
                relationExportStatus.addRelatedTagId(dataCodeRs.getLong("RLT_TAG_ID"));
            }

        }

        return false;

    }

    /**
     * Find the Default Value of the specific Attribute.
     *
     * @param sAttr         SchemaLocalAttribute Array
     * @param attrLocalName Local part of the attribute we want to find.
     * @return Default Value of the specific Attribute. Null if not found.
     */
    private static Object findDefaulValueForAttr(SchemaLocalAttribute[] sAttr, String attrLocalName) {
        // Linear scan that compares only the local part of each attribute name, ignoring the
        // namespace. The first match's schema default is returned, or null when no attribute
        // matches.
        for (int i = 0; i < sAttr.length; i++) {
            if (sAttr[i].getName().getLocalPart().equals(attrLocalName)) {
                // attribute is found! Just return the value
                return sAttr[i].getDefaultValue();
            }
        }
        return null;
    }

    /**
     * Get BOV or EOV default value from their schemas.
     *
     * @param pCase BOV or EOV
     * @return Found value or null
     */
    private static Calendar getDefaultBOVEOVfromSchema(String pCase) {
        // Reads the attribute model of the ComextBOVEOV schema type, so these defaults come from
        // the XML schema and not from the database.
        SchemaType sType = ComextBOVEOV.type; //switch to wanted meta schema if necessary...
        SchemaAttributeModel aModel = sType.getAttributeModel();

        if (aModel != null) {
            SchemaLocalAttribute[] sAttr = aModel.getAttributes();

            if (sAttr != null) {
                Object valDef = findDefaulValueForAttr(sAttr, pCase); //pCase can be "BOV" or "EOV"
                if (valDef != null) {
                    // The default is cast to XmlDateImpl, so the schema default must be a date
                    // value. Its calendar is returned with the time zone cleared, and a fresh
                    // instance comes back on each call, unlike parseDateToCalendar.
                    Calendar c = ((XmlDateImpl) valDef).getCalendarValue();
                    c.setTimeZone(null);
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Get relation cardinality default value from schema.
     *
     * @return Found value or null
     */
    private static String getDefaultCardinalityFromSchema() {
        // Same lookup as for BOV/EOV, here on the RelationMeta schema type and its CARDINALITY
        // attribute. The default is cast to CARDINALITYtype and returned as its enumeration text.
        SchemaType sType = RelationMeta.type; //switch to wanted meta schema if necessary...
        SchemaAttributeModel aModel = sType.getAttributeModel();

        if (aModel != null) {
            SchemaLocalAttribute[] sAttr = aModel.getAttributes();

            CARDINALITYtype valDef = (CARDINALITYtype) findDefaulValueForAttr(sAttr, "CARDINALITY");
            if (valDef != null) {
                return valDef.enumValue().toString();
            }
        }
        return null;
    }

    /**
     * Gets the default Begin of Validity value.
     *
     * @return Default Begin of Validity value.
     */
    public static Calendar getDefaultBOV() {
        // Schema default first, Constants.DEFAULT_BOV otherwise. The fallback goes through
        // parseDateToCalendar, so it is the shared calendar instance and not a fresh one.
        Calendar resC = getDefaultBOVEOVfromSchema("BOV");
        return (resC != null ? resC : parseDateToCalendar(Constants.DEFAULT_BOV));
    }

    /**
     * Gets the default End of Validity value.
     *
     * @return Default End of Validity value.
     */
    public static Calendar getDefaultEOV() {
        // Same order for the end of validity: the schema EOV default, then Constants.DEFAULT_EOV
        // through the shared calendar.
        Calendar resC = getDefaultBOVEOVfromSchema("EOV");
        return (resC != null ? resC : parseDateToCalendar(Constants.DEFAULT_EOV));
    }

    /**
     * Gets the default relation cardinality value.
     *
     * @return Default relation cardinality.
     */
    public static String getDefaultRelationCardinality() {
        // Falls back to "N:M" when the schema declares no default. setRelationsMeta passes this
        // text straight to CARDINALITYtype.forString.
        String res = getDefaultCardinalityFromSchema();
        return (res != null ? res : "N:M");
    }

    /**
     * @param objStartRefDt
     * @param objRefDt
     * @param nomenclatureName
     * @param imlistMeta
     */
    public static void setImlistMeta(final java.util.Date objStartRefDt, final java.util.Date objRefDt, final String nomenclatureName, final ImlistMeta imlistMeta) {

        // Same BOV/EOV defaulting as setNomenclatureMeta. The nomenclature name is copied
        // unchanged, so null is passed straight to the setter.
        if (objStartRefDt != null) {
            imlistMeta.setBOV(parseDateToCalendar(objStartRefDt));
        } else {
            imlistMeta.setBOV(getDefaultBOV());
        }

        if (objRefDt != null) {
            imlistMeta.setEOV(parseDateToCalendar(objRefDt));
        } else {
            imlistMeta.setEOV(getDefaultEOV());
        }

        imlistMeta.setNOMENCLATURE(nomenclatureName);

    }

    /**
     * @param imlistData
     * @param dataCodeRs
     * @param numberToRead
     * @return
     * @throws SQLException
     */
    public static boolean readImlistData(final ImlistData imlistData, final java.sql.ResultSet dataCodeRs, final Long numberToRead) throws SQLException {

        CImlType ctype;
        // Same batch contract as the other readers. Each row adds one C element holding IMC_CD and
        // nothing else.
        for (int i = 0; i < numberToRead; i++) {

            if (!dataCodeRs.next()) {
                dataCodeRs.close();
                return true;
            }

            ctype = imlistData.addNewC();
            ctype.setC(dataCodeRs.getString("IMC_CD"));

        }

        return false;

    }

    /**
     * @param footnotesData
     * @param dataCodeRs
     * @param footnotesExportStatus
     * @param numberToRead
     * @param moveFootnotesCursor
     * @return
     * @throws SQLException
     */
    public static boolean readFootnotesData(final FootnotesData footnotesData, final java.sql.ResultSet dataCodeRs, final FootnotesExportStatus footnotesExportStatus,
                                            final Long numberToRead, final boolean moveFootnotesCursor) throws SQLException {
        FootnotesDataF footnotesDataF;
        FootnotesDataDim footnotesDataDim;
        String dimensionName = "";

        // Dimensions => Map < dimension name => dimension id >.
        final Hashtable<String, Long> dims = footnotesExportStatus.getDims();
        Long dimensionId;

        // Same batch contract. dims must already hold the name-to-id pairs that readMetaDimensions
        // stores. Each row gets one F element with INC_CD, an optional CONDITION, and one D child
        // per known dimension.
        for (int i = 0; i < numberToRead; i++) {

            if (!dataCodeRs.next()) {
                dataCodeRs.close();
                return true;
            }

            footnotesDataF = footnotesData.addNewF();
            footnotesDataF.setC(dataCodeRs.getString("INC_CD"));

            // CONDITION is read only when the export status reports that the query has that
            // column; a JDBC getString on an absent column raises SQLException.
            if (footnotesExportStatus.isContainsConditionColumn()) {
                footnotesDataF.setCOND(dataCodeRs.getString("CONDITION"));
            }

            final java.util.Iterator<String> dimsKeys = dims.keySet().iterator();

            // Each dimension name is also the result set column that holds that row's code, and
            // its id is copied into D. Hashtable key order is unspecified, so the D elements do
            // not follow the order in which the dimensions were read.
            while (dimsKeys.hasNext()) {
                dimensionName = dimsKeys.next();
                dimensionId = (Long) dims.get(dimensionName);

                footnotesDataDim = footnotesDataF.addNewD();
                footnotesDataDim.setID(BigInteger.valueOf(dimensionId));
                footnotesDataDim.setC(dataCodeRs.getString(dimensionName));
            }
        }

        return false;

    }

    /**
     * Add the NOMNAME to the footnotesMeta.
     *
     * @param nomenclatureName Nomenclature to search for footnotes data.
     * @param footnotesMeta FootnotesMeta to set the nomenclature name.
     */
    public static void setFootnotessMeta(final String nomenclatureName, final FootnotesMeta footnotesMeta) {
        footnotesMeta.setNOMNAME(nomenclatureName);
    }

    /**
     * Read the Footnotes MetaDimensions that fit for the specified Nomenclature.
     * Save the results to the FootnotesExportStatus.
     *
     * @param footnotesMetaDimensions FootnotesMetaDimensions to Read to.
     * @param footnotesExportStatus FootnotesExportStatus to save the retrieved dimensions.
     * @param numberToRead Number of records to read.
     * @return True if reached the end of the ResultSet else False.
     * @throws SQLException
     */
    public static boolean readMetaDimensions(final FootnotesMetaDimensions footnotesMetaDimensions, final FootnotesExportStatus footnotesExportStatus, final Long numberToRead)
            throws SQLException {
        FootnotesMetaDimension footnotesMetaDimension;

        // Reads from the dimension cursor kept in the export status, not from a parameter, under
        // the same batch contract. Each row takes the status's next index as ID and CDS_AT_CODE as
        // NAME.
        for (int i = 0; i < numberToRead; i++) {
            if (!footnotesExportStatus.getMetaDimsRs().next()) {
                footnotesExportStatus.getMetaDimsRs().close();
                return true;
            }

            // The name/id pair is also put into the status's dims map, which readFootnotesData
            // later uses to pick columns. A repeated name replaces the earlier id in the map,
            // while both D elements stay in the XML.
            footnotesMetaDimension = footnotesMetaDimensions.addNewD();
            footnotesMetaDimension.setID(BigInteger.valueOf(footnotesExportStatus.nextIndex()));
            footnotesMetaDimension.setNAME(footnotesExportStatus.getMetaDimsRs().getString("CDS_AT_CODE"));

            // Add to the dims of the footnotes export status.
            footnotesExportStatus.getDims().put(footnotesMetaDimension.getNAME(), footnotesMetaDimension.getID().longValue());

        }

        return false;
    }

    /**
     * ResultSet column alias prefix for naturalIdCode
     */
    public static String NAT_ID_COLUMN_ALIAS_SUFFIX = "NAT_ID";

    /**
     * ResultSet column alias prefix for nomenclature attribute value
     */
    public static String NAT_VALUE_COLUMN_ALIAS_SUFFIX = "VALUE";

    /**
     * ResultSet column alias prefix for nomenclature attribute end valid date
     */
    public static String NAT_END_VAL_COLUMN_ALIAS_SUFFIX = "END_VAL";

    /**
     * ResultSet column alias prefix for nomenclature attribute begin valid date
     */
    public static String NAT_BEGIN_VAL_COLUMN_ALIAS_SUFFIX = "BEGIN_VAL";

    /**
     * ResultSet column name for ImplementationListCode
     */
    public static String INC_CD_COLUMN_NAME = "INC_CD";

    /**
     * Column name for ImplementationListCode begin valid date
     */
    public static String INC_BEGIN_VAL_COLUMN_NAME = "INC_BEGIN_VAL";

    /**
     * Column name for ImplementationListCode end valid date
     */
    public static String INC_END_VAL_COLUMN_NAME = "INC_END_VAL";

    /**
     * @param attributeId attributeId
     * @return
     */
    public static String getNatIdColumnAlias(Long attributeId) {
        // Appends the id after NAT_ID_COLUMN_ALIAS_SUFFIX, which comes first despite its name: 42
        // gives "NAT_ID42". A null id gives "NAT_IDnull". The public static field is read at call
        // time, so changing it changes every alias built afterwards.
        StringBuffer alias = new StringBuffer();
        alias.append(NAT_ID_COLUMN_ALIAS_SUFFIX);
        alias.append(attributeId);
        return alias.toString();
    }

    /**
     * @param attributeId
     * @return
     */
    public static String getNatValueColumnAlias(Long attributeId) {
        // Same pattern with the VALUE text: attribute 42 gives the column alias "VALUE42".
        StringBuffer alias = new StringBuffer();
        alias.append(NAT_VALUE_COLUMN_ALIAS_SUFFIX);
        alias.append(attributeId);
        return alias.toString();
    }

    /**
     * @param attributeId
     * @return
     */
    public static String getNatEndValColumnAlias(Long attributeId) {
        // Same pattern with END_VAL: 42 gives "END_VAL42".
        StringBuffer alias = new StringBuffer();
        alias.append(NAT_END_VAL_COLUMN_ALIAS_SUFFIX);
        alias.append(attributeId);
        return alias.toString();
    }

    /**
     * @param attributeId
     * @return
     */
    public static String getNatBeginValColumnAlias(Long attributeId) {
        // Same pattern with BEGIN_VAL: 42 gives "BEGIN_VAL42".
        StringBuffer alias = new StringBuffer();
        alias.append(NAT_BEGIN_VAL_COLUMN_ALIAS_SUFFIX);
        alias.append(attributeId);
        return alias.toString();
    }

    /**
     * @param nomenclatureData
     * @param nomenclatureExportStatus
     * @param dataCodeAndAttributesRs
     * @param numberToRead
     * @param fileLocation
     * @param binaryFileNamePrefix
     * @return
     * @throws Exception
     */
    public static boolean readNomenclatureDataCodeAndAttributes(final NomenclatureData nomenclatureData, final NomenclatureExportStatus nomenclatureExportStatus,
                                                                final java.sql.ResultSet dataCodeAndAttributesRs, final Long numberToRead, final String fileLocation, final String binaryFileNamePrefix) throws Exception {

        // The attribute definitions held by the export status decide which attribute columns each
        // row is probed for; the iteration order of their values decides the ATTRIBUTE order.
        final java.util.Hashtable<Long, NomenclatureAttribute> attributesHash = nomenclatureExportStatus.getNomenclatureAttributes();

        NomenclatureDataAttribute nomenclatureDataAttribute;
        NomenclatureDataCode code;
        // Codes are appended to the CODES element already held by nomenclatureData, so that
        // element must exist before this call.
        NomenclatureDataCodes codes = nomenclatureData.getCODES();
        Calendar beginVal;
        Calendar endVal;

        Iterator nomenclatureAttributes;
        NomenclatureAttribute nomenclatureAttribute;
        Long attributeId;
        Calendar natB;
        Calendar natE;
        BigInteger binId;

        // Same batch contract as the other readers, except that attributes also use up the budget
        // (see the increment inside the attribute loop).
        for (int i = 0; i < numberToRead; i++) {

            if (!dataCodeAndAttributesRs.next()) {
                dataCodeAndAttributesRs.close();
                return true;
            }

            code = codes.addNewC();
            code.setC(dataCodeAndAttributesRs.getString(INC_CD_COLUMN_NAME));

            // A missing code validity date gets the default BOV or EOV, so every C element carries
            // both B and E.
            beginVal = parseDateToCalendar(dataCodeAndAttributesRs.getDate(INC_BEGIN_VAL_COLUMN_NAME));

            if (beginVal != null) {
                code.setB(beginVal);
            } else {
                code.setB(getDefaultBOV());
            }

            endVal = parseDateToCalendar(dataCodeAndAttributesRs.getDate(INC_END_VAL_COLUMN_NAME));

            if (endVal != null) {
                code.setE(endVal);
            } else {
                code.setE(getDefaultEOV());
            }

            // Set the ImplementationListCode attributes.
            nomenclatureAttributes = attributesHash.values().iterator();

            while (nomenclatureAttributes.hasNext()) {
                nomenclatureAttribute = (NomenclatureAttribute) nomenclatureAttributes.next();
                // Each definition's national id code picks the NAT_ID column to probe, e.g. code 7
                // reads NAT_ID7. The value found there, not the code, then names the other
                // columns: a value of 123 reads BEGIN_VAL123, END_VAL123 and VALUE123.
                attributeId = dataCodeAndAttributesRs.getLong(getNatIdColumnAlias(nomenclatureAttribute.getNationalIdCode()));

                // getLong returns 0 for SQL NULL, so a 0 means this code has no value for the
                // attribute, and no ATTRIBUTE element is written.
                if ((attributeId != null) && (attributeId != 0)) {

                    nomenclatureDataAttribute = code.addNewATTRIBUTE();

                    natB = parseDateToCalendar(dataCodeAndAttributesRs.getDate(getNatBeginValColumnAlias(attributeId)));

                    // Attribute validity dates default the same way as the code's own dates.
                    if (natB != null) {
                        nomenclatureDataAttribute.setB(natB);
                    } else {
                        nomenclatureDataAttribute.setB(getDefaultBOV());
                    }

                    natE = parseDateToCalendar(dataCodeAndAttributesRs.getDate(getNatEndValColumnAlias(attributeId)));

                    if (natE != null) {
                        nomenclatureDataAttribute.setE(natE);
                    } else {
                        nomenclatureDataAttribute.setE(getDefaultEOV());
                    }

                    nomenclatureDataAttribute.setNAME(nomenclatureAttribute.getName());

                    // Covers the cases where the NomenclatureAttribute is a BinaryType.
                    if (!ColumnType.BLOB.name().equals(nomenclatureAttribute.getDataType())) {

                        nomenclatureDataAttribute.set(dataCodeAndAttributesRs.getString(getNatValueColumnAlias(attributeId)));

                    } else {

                        // A fresh id from the shared counter names both the BINID reference and
                        // the file, e.g. prefix "nom" with id 5 gives "nom_5.bin". The property
                        // records the content type image/gif for every blob.
                        binId = getBinId();
                        nomenclatureDataAttribute.setBINID(binId);

                        // Save the binary properties.

                        BinaryProperty binaryProperty = new BinaryProperty();
                        binaryProperty.setID(binId);
                        binaryProperty.setCONTENTTYPE("image/gif");

                        final String filename = binaryFileNamePrefix + "_" + binId.toString() + ".bin";
                        binaryProperty.setFILENAME(filename);

                        // The property is registered before the blob is read, and its size is set
                        // on the same object right after.
                        nomenclatureExportStatus.addRelatedBinariesProperties(binaryProperty);

                        final java.sql.Blob blob = dataCodeAndAttributesRs.getBlob(getNatValueColumnAlias(attributeId));

                        // The size is the byte length the driver reports, converted to BigInteger
                        // through its decimal text, e.g. 2048 gives 2048.
                        final long length = blob.length();
                        binaryProperty.setSIZE(new BigInteger(String.valueOf(length)));

                        // Write the blob to a binary file.
                        FilesUtil.writeToBinaryFile(fileLocation, filename, blob.getBinaryStream());

                    }

                    // Incrementing i here makes each written attribute use one unit of
                    // numberToRead, as each code does. A batch can therefore hold fewer codes than
                    // the budget, e.g. a budget of 10 with 4 attributes per code takes two codes.
                    i++;

                }

            }

        }

        return false;

    }

    /**
     * Counter behind getBinId. It starts at 0 and is shared by nomenclature and attachment exports
     * for as long as the class stays loaded.
     */
    private static BigInteger bindId = BigInteger.ZERO;

    /**
     * Get a unique Id for the binary attributes.
     *
     * @return a unique Id for the binary attributes.
     */
    public synchronized static BigInteger getBinId() {
        // synchronized on the class, so concurrent callers each get a distinct value. The first
        // call returns 1, then 2, and so on; the counter is never reset, so file names stay
        // distinct for a given prefix.
        bindId = bindId.add(BigInteger.ONE);
        return bindId;
    }


    /**
     * Read the Attachment NomenclatureData and the Attachment File.
     *
     * @param attachmentExportStatus ExportStatus to check Binariy Properties.
     * @param attachment             ObjAttach object.
     * @param resultSet              ResultSet with the attachment data.
     * @param fileLocation           File Location.
     * @param binaryFileNamePrefix   Binary File Name Prefix.
     * @throws Exception
     */
    public static void readAttachmentTarget(final AttachmentExportStatus attachmentExportStatus, final Attachment attachment, final java.sql.ResultSet resultSet, final String fileLocation,
                                            final String binaryFileNamePrefix) throws Exception {

        AttachmentTarget attachmentTarget;

        // Subtype, target object name and target object type are read from the attachment key
        // once. Each is copied onto every TARGET only when non-empty.
        final String subType = attachmentExportStatus.getComextVirtualObjectKey().getValueForProperty(AttachmentProperties.SUB_TYPE);
        final String objName = attachmentExportStatus.getComextVirtualObjectKey().getValueForProperty(AttachmentProperties.TGT_OBJ_NAME);
        final String objType = attachmentExportStatus.getComextVirtualObjectKey().getValueForProperty(AttachmentProperties.TGT_OBJ_TYPE);
        String mimeType;
        String desc;
        String lang;
        Object orderValue;
        String objVal;
        Blob blob;
        // Unlike the batch readers, this loop consumes every remaining row and closes the set only
        // after the last one.
        while (resultSet.next()) {

            attachmentTarget = attachment.addNewTARGET();

            if (StringUtils.isNotEmpty(subType)) {
                attachmentTarget.setATTSUBTYPE(ATTSUBTYPEtype.Enum.forString(subType));
            }

            if (StringUtils.isNotEmpty(objName)) {
                attachmentTarget.setOBJNAME(objName);

            }

            if (StringUtils.isNotEmpty(objType)) {
                attachmentTarget.setOBJTYPE(OBJTYPEtype.Enum.forString(objType));
            }

            // The default flag is true only when OAT_IS_DEFAULT equals MdtedtConstants.YES; null
            // or any other value gives false.
            attachmentTarget.setOBJDEFAULT(MdtedtConstants.YES.equals(resultSet.getString("OAT_IS_DEFAULT")));

            mimeType = resultSet.getString("OAT_OBJ_MIME_TYPE");
            setOBJMIMETYPE(attachmentTarget, mimeType);

            desc = resultSet.getString("OAT_DESC");
            setOBJDESC(attachmentTarget, desc);

            lang = resultSet.getString("OAT_LANG");
            setOBJLANG(attachmentTarget, lang);

            // getObject keeps the column's own Java type, and setOBJORDER later parses its text
            // into a BigInteger.
            orderValue = resultSet.getObject("OAT_ORDER");
            setOBJORDER(attachmentTarget, orderValue);

            objVal = resultSet.getString("OAT_TGT_OBJ_VAL");

            blob = resultSet.getBlob("OAT_OBJ_BLOB");
            // Only a non-null, non-empty blob becomes a file. Its content type is the row's MIME
            // type, which may be null.
            if (blob != null && blob.length() > 0) {
                final BigInteger binId = getBinId();

                attachmentTarget.setOBJBIN(binId);

                final BinaryProperty binaryProperty = new BinaryProperty();
                binaryProperty.setID(binId);
                binaryProperty.setCONTENTTYPE(mimeType);

                // File name pattern as for nomenclature binaries: prefix "att" with id 9 gives
                // "att_9.bin".
                final String filename = binaryFileNamePrefix + "_" + binId.toString() + ".bin";
                binaryProperty.setFILENAME(filename);

                final long length = blob.length();
                binaryProperty.setSIZE(new java.math.BigInteger(String.valueOf(length)));

                // Write the blob to a Binary file.
                FilesUtil.writeToBinaryFile(fileLocation, filename, blob.getBinaryStream());

                // Registered only after the file write returns, so an exception from the write
                // leaves no property for this id.
                attachmentExportStatus.addRelatedBinariesProperties(binaryProperty);
            }

            // OBJVAL is set after the binary reference, whether or not a blob was present.
            setObjVal(attachmentTarget, objVal);

        }
        resultSet.close();
    }

    private static void setOBJDESC(AttachmentTarget attachmentTarget, String desc) {
        // A null or empty description leaves OBJDESC absent from the element instead of writing an
        // empty value.
        if (StringUtils.isNotEmpty(desc)) {
            attachmentTarget.setOBJDESC(desc);
        }
    }

    private static void setOBJMIMETYPE(AttachmentTarget attachmentTarget, String mimeType) {
        // The same empty-means-absent rule applies to the MIME type.
        if (StringUtils.isNotEmpty(mimeType)) {
            attachmentTarget.setOBJMIMETYPE(mimeType);
        }
    }

    private static void setOBJLANG(AttachmentTarget attachmentTarget, String lang) {
        // The same empty-means-absent rule applies to the language.
        if (StringUtils.isNotEmpty(lang)) {
            attachmentTarget.setOBJLANG(lang);
        }
    }

    private static void setOBJORDER(AttachmentTarget attachmentTarget, Object orderValue) {
        // The value's toString() must be an integer literal. An Integer 3 or BigDecimal 3 gives 3,
        // while a BigDecimal printing "3.0" makes the BigInteger constructor throw
        // NumberFormatException.
        if (orderValue != null) {
            attachmentTarget.setOBJORDER(new BigInteger(orderValue.toString()));
        }
    }

    private static void setObjVal(AttachmentTarget attachmentTarget, String objVal) {
        // The same empty-means-absent rule applies to the target object value.
        if (!StringUtils.isEmpty(objVal)) {
            attachmentTarget.setOBJVAL(objVal);
        }
    }

    /**
     * @param corName
     * @param corDesc
     * @param corIsVertical
     * @param corCreateDt
     * @param corLastUpdDt
     * @param corScript
     * @param confRule
     */
    public static void setConfRuleObject(final String corName, final String corDesc, final String corIsVertical, final java.util.Date corCreateDt, final java.util.Date corLastUpdDt,
                                         final Clob corScript, final ConfRule confRule) {

        // Each call appends a new RULE to confRule; an existing one is never reused.
        ConfRuleType confRuleType = confRule.addNewRULE();

        confRuleType.setNAME(corName);
        confRuleType.setDESCR(corDesc);
        // The vertical flag is true only for MdtedtConstants.YES.
        confRuleType.setISVERTICAL(MdtedtConstants.YES.equals(corIsVertical));
        // Null dates stay null through parseDateToCalendar, and both dates come from the shared
        // calendar.
        confRuleType.setCREATED(parseDateToCalendar(corCreateDt));
        confRuleType.setUPDATED(parseDateToCalendar(corLastUpdDt));

        // ClobToString turns a null CLOB into an empty value. IO or SQL failures are printed and
        // swallowed: the rule is left without script text and the method returns normally.
        try {
            confRuleType.setStringValue(ClobToString(corScript));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * @param cdAttributes
     * @param cdsAttributes
     * @param mdeditorFactory
     * @throws LoadMetaDataException
     */
    public static void setComextDatasetAttributes(final CDSAttributes cdAttributes, final Set<CdsAttributes> cdsAttributes, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // An attribute flagged as both dimension and indicator produces both elements; one flagged
        // as neither is skipped. The order follows the set's iteration order.
        for (CdsAttributes cdsAttr : cdsAttributes) {
            if (cdsAttr.isDimension()) {
                setCdsDimention(cdAttributes.addNewDIMENSION(), cdsAttr, mdeditorFactory);
            }
            if (cdsAttr.isIndicator()) {
                setCDSIndicator(cdAttributes.addNewINDICATOR(), cdsAttr, mdeditorFactory);
            }
        }
    }

    /**
     * @param CDSDimensions
     * @param cdsAttr
     * @param mdeditorFactory
     * @throws LoadMetaDataException 
     */
    private static void setCdsDimention(CDSDimensions CDSDimensions, CdsAttributes cdsAttr, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // The editor service bean is fetched by name on each call, so the factory must define
        // metaDataEditorService.
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");
        CDSDimensions.setNAME(cdsAttr.getCdsAtCode());
        CDSDimensions.setCAPTION(cdsAttr.getCdsAtCaption());
        // The stored datatype text must be a DATAtype value. A null precision becomes 0 through
        // convertToBigInteger.
        CDSDimensions.setDATATYPE(DATAtype.Enum.forString(cdsAttr.getCdsAtDatatype()));
        CDSDimensions.setPRECISION(convertToBigInteger(cdsAttr.getCdsAtPrecision()));
        if (cdsAttr.getNomenclature() != null) {
            CDSDimensions.setNOMENCLATURE(cdsAttr.getNomenclature().getName());
        }
        if (cdsAttr.getImList() != null) {
            CDSDimensions.setIMLIST(cdsAttr.getImList().getName());
        }
        // ISTIME and VISIBLE are true only when the stored flag equals MdtedtConstants.YES.
        CDSDimensions.setISTIME(MdtedtConstants.YES.equals(cdsAttr.getCdsAtTimeDim()));
        if (cdsAttr.getCdsAtGrpRel() != null) {
            // The group relation is resolved by object name, while the map and hierarchy relations
            // use the external-id lookup. Each is written only when a value is stored.
            CDSDimensions.setGROUPREL(MdedtFacade.getObjectName(cdsAttr.getCdsAtGrpRel(), mdeditorService));
        }
        if (cdsAttr.getCdsAtMaprel() != null) {
            CDSDimensions.setMAPREL(MdedtFacade.getObjectNameByExternalId(cdsAttr.getCdsAtMaprel(), mdeditorService));
        }
        if (cdsAttr.getCdsAtHryRel() != null) {
            CDSDimensions.setHIERREL(MdedtFacade.getObjectNameByExternalId(cdsAttr.getCdsAtHryRel(), mdeditorService));
        }
        CDSDimensions.setVISIBLE(MdtedtConstants.YES.equals(cdsAttr.getCdsAtVisible()));
        CDSDimensions.setORDER(convertToBigInteger(cdsAttr.getCdsAtOrder()));
    }

    /**
     * @param CdsAttributes
     * @param cdsAttr
     * @param mdeditorFactory 
     * @throws LoadMetaDataException 
     */
    private static void setCDSIndicator(CDSIndicators CdsAttributes, CdsAttributes cdsAttr, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // Same service lookup as setCdsDimention; indicators add scale, default value and type but
        // no nomenclature or time flag.
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");
        CdsAttributes.setNAME(cdsAttr.getCdsAtCode());
        CdsAttributes.setCAPTION(cdsAttr.getCdsAtCaption());
        CdsAttributes.setDATATYPE(DATAtype.Enum.forString(cdsAttr.getCdsAtDatatype()));
        CdsAttributes.setPRECISION(convertToBigInteger(cdsAttr.getCdsAtPrecision()));
        // A null scale becomes 0 through convertToBigInteger, as precision does.
        CdsAttributes.setSCALE(convertToBigInteger(cdsAttr.getCdsAtScale()));
        CdsAttributes.setDEFVALUE(cdsAttr.getCdsAtDefault());
        // An empty stored indicator type is written as DAT; any other text must be an
        // INDICATORtype value.
        if (StringUtils.isNotEmpty(cdsAttr.getCdsAtIndicatorType())) {
            CdsAttributes.setTYPE(INDICATORtype.Enum.forString(cdsAttr.getCdsAtIndicatorType()));
        } else {
            CdsAttributes.setTYPE(INDICATORtype.DAT);
        }
        if (cdsAttr.getCdsAtGrpRel() != null) {
            CdsAttributes.setGROUPREL(MdedtFacade.getObjectName(cdsAttr.getCdsAtGrpRel(), mdeditorService));
        }
        if (cdsAttr.getCdsAtMaprel() != null) {
            CdsAttributes.setMAPREL(MdedtFacade.getObjectNameByExternalId(cdsAttr.getCdsAtMaprel(), mdeditorService));
        }
        if (cdsAttr.getCdsAtHryRel() != null) {
            CdsAttributes.setHIERREL(MdedtFacade.getObjectNameByExternalId(cdsAttr.getCdsAtHryRel(), mdeditorService));
        }
        CdsAttributes.setVISIBLE(MdtedtConstants.YES.equals(cdsAttr.getCdsAtVisible()));
        CdsAttributes.setORDER(convertToBigInteger(cdsAttr.getCdsAtOrder()));
    }

    /**
     * @param cdAttributes
     * @param footnotesForCds
     */
    public static void setComextDatasetFootnotes(final CDSAttributes cdAttributes, final List<CdsFootnotes> footnotesForCds) {
        // Writes one FOOTNOTE per entry, in list order.
        for (CdsFootnotes cdsFootnotes : footnotesForCds) {
            setCdsFootnote(cdAttributes.addNewFOOTNOTE(), cdsFootnotes);
        }
    }

    /**
     * @param CDSFootnotes
     * @param cdsFootnotes
     */
    private static void setCdsFootnote(CDSFootnotes CDSFootnotes, CdsFootnotes cdsFootnotes) {
        // Every field comes from the linked CDS attribute, which must not be null. Relations and
        // the time flag are not copied for footnotes.
        CDSFootnotes.setNAME(cdsFootnotes.getCdsAttribute().getCdsAtCode());
        CDSFootnotes.setCAPTION(cdsFootnotes.getCdsAttribute().getCdsAtCaption());
        CDSFootnotes.setDATATYPE(DATAtype.Enum.forString(cdsFootnotes.getCdsAttribute().getCdsAtDatatype()));
        CDSFootnotes.setPRECISION(convertToBigInteger(cdsFootnotes.getCdsAttribute().getCdsAtPrecision()));
        if (cdsFootnotes.getCdsAttribute().getNomenclature() != null) {
            CDSFootnotes.setNOMENCLATURE(cdsFootnotes.getCdsAttribute().getNomenclature().getName());
        }
        if (cdsFootnotes.getCdsAttribute().getImList() != null) {
            CDSFootnotes.setIMLIST(cdsFootnotes.getCdsAttribute().getImList().getName());
        }
        CDSFootnotes.setVISIBLE(MdtedtConstants.YES.equals(cdsFootnotes.getCdsAttribute().getCdsAtVisible()));
        CDSFootnotes.setORDER(convertToBigInteger(cdsFootnotes.getCdsAttribute().getCdsAtOrder()));
    }

    /**
     * @param cdsRules
     * @param confindetialityRulesObject
     * @param dsRules
     */
    public static void setComextDatasetConfRules(CDSRules cdsRules, ConfidentialityRules confindetialityRulesObject, DsRules dsRules) {
        // The rule is referenced by name only. The order comes from the dataset-rule composite
        // key, and a null order becomes 0.
        cdsRules.setRULE(confindetialityRulesObject.getCorName());
        cdsRules.setAPPLYBEFORE(MdtedtConstants.YES.equals(dsRules.getDsrApplyBefore()));
        cdsRules.setAPPLYAFTER(MdtedtConstants.YES.equals(dsRules.getDsrApplyAfter()));
        cdsRules.setORDER(convertToBigInteger(dsRules.getId().getDsrOrder()));
    }

    /**
     * @param CDSMeta
     * @param comextDatasets
     */
    public static void setMeta(CDSMeta CDSMeta, ComextDatasets comextDatasets) {

        // Same BOV/EOV defaulting as the other meta setters.
        if (comextDatasets.getObjStartRefDt() != null) {
            CDSMeta.setBOV(parseDateToCalendar(comextDatasets.getObjStartRefDt()));
        } else {
            CDSMeta.setBOV(getDefaultBOV());
        }

        if (comextDatasets.getObjRefDt() != null) {
            CDSMeta.setEOV(parseDateToCalendar(comextDatasets.getObjRefDt()));
        } else {
            CDSMeta.setEOV(getDefaultEOV());
        }

        // A null attribute count becomes 0. VISIBLE and ACCESSIBLE hold only for
        // MdtedtConstants.YES.
        CDSMeta.setATTRIBUTESNO(convertToBigInteger(comextDatasets.getCdsNoAttributes()));
        CDSMeta.setVISIBLE(MdtedtConstants.YES.equals(comextDatasets.getObjVisible()));
        CDSMeta.setACCESSIBLE(MdtedtConstants.YES.equals(comextDatasets.getObjAccessibility()));

    }

    /**
     * @param comextDatasets
     * @param cdsdChangedeList
     * @param mdeditorFactory 
     * @throws LoadMetaDataException 
     */
    public static void setDimensions(ComextDatasets comextDatasets, List<CDSDimensions> cdsdChangedeList, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // Reverse direction: each XML dimension is rebuilt as an entity and linked both ways,
        // added to the dataset and given the dataset as parent.
        for (CDSDimensions cdsDimensions : cdsdChangedeList) {
            CdsAttributes cdsAttributes = Utils.getDimension(cdsDimensions, mdeditorFactory);
            comextDatasets.addDimension(cdsAttributes);
            cdsAttributes.setParent(comextDatasets);
        }
    }

    /**
     * @param comextDatasets
     * @param cdsiChangedeList
     * @param mdeditorFactory 
     * @throws LoadMetaDataException 
     */
    public static void setIndicators(ComextDatasets comextDatasets, List<CDSIndicators> cdsiChangedeList, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // Same two-way linking for indicators, using addIndicator.
        for (CDSIndicators cdsIndicators : cdsiChangedeList) {
            CdsAttributes cdsAttributes = Utils.getIndicator(cdsIndicators, mdeditorFactory);
            comextDatasets.addIndicator(cdsAttributes);
            cdsAttributes.setParent(comextDatasets);
        }        
    }

    /**
     * @param normalisedDatasets
     * @param cdsdChangedeList
     * @param mdeditorFactory 
     * @throws LoadMetaDataException 
     */
    public static void setDimensions(NormalisedDatasets normalisedDatasets, List<NDSDimensions> cdsdChangedeList, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // NDS variant of the dimension linking: it builds NdsAttributes and links them to the
        // normalised dataset.
        for (NDSDimensions cdsDimensions : cdsdChangedeList) {
            NdsAttributes cdsAttributes = Utils.getDimension(cdsDimensions, mdeditorFactory);
            normalisedDatasets.addDimension(cdsAttributes);
            cdsAttributes.setParent(normalisedDatasets);
        }
    }

    /**
     * @param normalisedDatasets
     * @param cdsiChangedeList
     * @param mdeditorFactory 
     * @throws LoadMetaDataException 
     */
    public static void setIndicators(NormalisedDatasets normalisedDatasets, List<NDSIndicators> cdsiChangedeList, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // NDS variant of the indicator linking.
        for (NDSIndicators cdsIndicators : cdsiChangedeList) {
            NdsAttributes cdsAttributes = Utils.getIndicator(cdsIndicators, mdeditorFactory);
            normalisedDatasets.addIndicator(cdsAttributes);
            cdsAttributes.setParent(normalisedDatasets);
        }
    }

    /**
     * @param cdsDimensions
     * @param mdeditorFactory 
     * @return
     * @throws LoadMetaDataException 
     */
    private static CdsAttributes getDimension(CDSDimensions cdsDimensions, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // Builds a detached CdsAttributes from XML, resolving names back to ids through
        // MdedtFacade with the object type "RE" for relations.
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");
        CdsAttributes cdsAttributes = new CdsAttributes();
        cdsAttributes.setCdsAtCode(cdsDimensions.getNAME());
        cdsAttributes.setCdsAtCaption(cdsDimensions.getCAPTION());
        // The DATATYPE enum's text is stored as it is.
        cdsAttributes.setCdsAtDatatype(cdsDimensions.getDATATYPE().toString());
        // BigInteger.shortValue keeps only the low 16 bits, so precision and order outside the
        // short range wrap, e.g. 40000 becomes -25536.
        cdsAttributes.setCdsAtPrecision(cdsDimensions.getPRECISION().shortValue());
        if (StringUtils.isNotEmpty(cdsDimensions.getNOMENCLATURE())) {
            // Both the resolved Nomenclature and its object id are stored, so the entity link and
            // the id column agree.
            Nomenclature nomenclature = MdedtFacade.getNomenclature(cdsDimensions.getNOMENCLATURE(), mdeditorService);
            cdsAttributes.setNomenclature(nomenclature);
            cdsAttributes.setCdsAtRefnom(nomenclature.getNomObjId());
        }
        if (StringUtils.isNotEmpty(cdsDimensions.getIMLIST())) {
            ImplementationList implementationList = MdedtFacade.getImlist(cdsDimensions.getIMLIST(), mdeditorService);
            cdsAttributes.setImList(implementationList);
            cdsAttributes.setCdsAtImlist(implementationList.getImmObjId());
        }
        if (StringUtils.isNotEmpty(cdsDimensions.getGROUPREL())) {
            // The group relation is stored as an object id, while the map and hierarchy relations
            // are stored as external ids, matching the two lookups in setCdsDimention.
            cdsAttributes.setCdsAtGrpRel(MdedtFacade.getObjectId(cdsDimensions.getGROUPREL(), "RE", mdeditorService));
        }
        if (StringUtils.isNotEmpty(cdsDimensions.getMAPREL())) {
            cdsAttributes.setCdsAtMaprel(MdedtFacade.getExternalId(cdsDimensions.getMAPREL(), "RE", mdeditorService));
        }
        if (StringUtils.isNotEmpty(cdsDimensions.getHIERREL())) {
            cdsAttributes.setCdsAtHryRel(MdedtFacade.getExternalId(cdsDimensions.getHIERREL(), "RE", mdeditorService));
        }
        cdsAttributes.setCdsAtVisible(cdsDimensions.getVISIBLE() ? MdtedtConstants.YES : MdtedtConstants.NO);
        cdsAttributes.setCdsAtOrder(cdsDimensions.getORDER().shortValue());
        // Type code DIM marks a dimension. Dimensions never carry a default value, so the flag is
        // NO.
        cdsAttributes.setCdsAtType("DIM");
        cdsAttributes.setCdsAtDefault(MdtedtConstants.NO);
        return cdsAttributes;
    }

    /**
     * @param ndsDimensions
     * @param mdeditorFactory 
     * @return
     * @throws LoadMetaDataException 
     */
    private static NdsAttributes getDimension(NDSDimensions ndsDimensions, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // NDS dimensions carry no caption, relations or visibility, only name, type, precision,
        // references, order, column and implementation.
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");
        NdsAttributes ndsAttributes = new NdsAttributes();
        ndsAttributes.setNdsAtName(ndsDimensions.getNAME());
        ndsAttributes.setNdsAtDatatype(ndsDimensions.getDATATYPE().toString());
        ndsAttributes.setNdsAtPrecision(ndsDimensions.getPRECISION().shortValue());
        if (StringUtils.isNotEmpty(ndsDimensions.getNOMENCLATURE())) {
            Nomenclature nomenclature = MdedtFacade.getNomenclature(ndsDimensions.getNOMENCLATURE(), mdeditorService);
            ndsAttributes.setNomenclature(nomenclature);
            ndsAttributes.setNdsAtRefnom(nomenclature.getNomObjId());
        }
        if (StringUtils.isNotEmpty(ndsDimensions.getIMLIST())) {
            ImplementationList implementationList = MdedtFacade.getImlist(ndsDimensions.getIMLIST(), mdeditorService);
            ndsAttributes.setImList(implementationList);
            ndsAttributes.setNdsAtImlist(implementationList.getImmObjId());
        }
        ndsAttributes.setNdsAtPkOrder(ndsDimensions.getORDER().shortValue());
        ndsAttributes.setNdsAtPhyCol(ndsDimensions.getPHYSICALCOLUMN());
        // A horizontalized dimension gets implementation HOR; otherwise the new entity keeps its
        // own initial value.
        ndsAttributes.setNdsAtImplementation(ndsDimensions.getISHORIZONTALIZED() ? "HOR" : ndsAttributes.getNdsAtImplementation());
        return ndsAttributes;
    }

    /**
     * @param cdsIndicators
     * @param mdeditorFactory 
     * @return
     * @throws LoadMetaDataException 
     */
    private static CdsAttributes getIndicator(CDSIndicators cdsIndicators, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");
        CdsAttributes cdsAttributes = new CdsAttributes();
        cdsAttributes.setCdsAtCode(cdsIndicators.getNAME());
        cdsAttributes.setCdsAtCaption(cdsIndicators.getCAPTION());
        cdsAttributes.setCdsAtDatatype(cdsIndicators.getDATATYPE().toString());
        cdsAttributes.setCdsAtPrecision(cdsIndicators.getPRECISION().shortValue());
        cdsAttributes.setCdsAtScale(cdsIndicators.getSCALE().shortValue());
                
        // A non-empty default sets both the value and the YES flag. An empty one leaves the value
        // unset and the flag NO.
        if (StringUtils.isNotEmpty(cdsIndicators.getDEFVALUE())) {
            cdsAttributes.setCdsAtDefValue(cdsIndicators.getDEFVALUE());
            cdsAttributes.setCdsAtDefault(MdtedtConstants.YES);
        } else {
            cdsAttributes.setCdsAtDefault(MdtedtConstants.NO);
        }
        
        // The TYPE enum's text is stored directly, and type code IND marks an indicator.
        cdsAttributes.setCdsAtIndicatorType(cdsIndicators.getTYPE().toString());
        cdsAttributes.setCdsAtType("IND");
        if (StringUtils.isNotEmpty(cdsIndicators.getGROUPREL())) {
            cdsAttributes.setCdsAtGrpRel(MdedtFacade.getObjectId(cdsIndicators.getGROUPREL(), "RE", mdeditorService));
        }
        if (StringUtils.isNotEmpty(cdsIndicators.getMAPREL())) {
            cdsAttributes.setCdsAtMaprel(MdedtFacade.getExternalId(cdsIndicators.getMAPREL(), "RE", mdeditorService));
        }
        if (StringUtils.isNotEmpty(cdsIndicators.getHIERREL())) {
            cdsAttributes.setCdsAtHryRel(MdedtFacade.getExternalId(cdsIndicators.getHIERREL(), "RE", mdeditorService));
        }
        cdsAttributes.setCdsAtVisible(cdsIndicators.getVISIBLE() ? MdtedtConstants.YES : MdtedtConstants.NO);
        cdsAttributes.setCdsAtOrder(cdsIndicators.getORDER().shortValue());
        return cdsAttributes;
    }

    /**
     * @param ndsIndicators
     * @param mdeditorFactory 
     * @return
     * @throws LoadMetaDataException 
     */
    private static NdsAttributes getIndicator(NDSIndicators ndsIndicators, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        // NDS indicators keep scale, order, physical column and the factorized flag; they have no
        // caption or relations.
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");
        NdsAttributes ndsAttributes = new NdsAttributes();
        ndsAttributes.setNdsAtName(ndsIndicators.getNAME());
        ndsAttributes.setNdsAtDatatype(ndsIndicators.getDATATYPE().toString());
        ndsAttributes.setNdsAtPrecision(ndsIndicators.getPRECISION().shortValue());
        ndsAttributes.setNdsAtScale(ndsIndicators.getSCALE().shortValue());
        ndsAttributes.setNdsAtPkOrder(ndsIndicators.getORDER().shortValue());
        ndsAttributes.setIsFactorized(ndsIndicators.getISFACTORIZED());
        ndsAttributes.setNdsAtPhyCol(ndsIndicators.getPHYSICALCOLUMN());
        // A factorized indicator gets implementation NHO, which setNdsIndicator reads back as
        // ISFACTORIZED.
        ndsAttributes.setNdsAtImplementation(ndsIndicators.getISFACTORIZED() ? "NHO" : ndsAttributes.getNdsAtImplementation());
        return ndsAttributes;
    }

    /**
     * @param NDSMeta
     * @param normalisedDatasets
     * @param pdsName
     * @param pdsType
     */
    public static void setMeta(final NDSMeta NDSMeta, final NormalisedDatasets normalisedDatasets, final String pdsName, final String pdsType) {

        // Same BOV/EOV defaulting as the CDS meta setter.
        if (normalisedDatasets.getObjStartRefDt() != null) {
            NDSMeta.setBOV(parseDateToCalendar(normalisedDatasets.getObjStartRefDt()));
        } else {
            NDSMeta.setBOV(getDefaultBOV());
        }

        if (normalisedDatasets.getObjRefDt() != null) {
            NDSMeta.setEOV(parseDateToCalendar(normalisedDatasets.getObjRefDt()));
        } else {
            NDSMeta.setEOV(getDefaultEOV());
        }

        NDSMeta.setATTRIBUTESNO(convertToBigInteger(normalisedDatasets.getNdsNoAttributes()));
        NDSMeta.setLOADABLE(MdtedtConstants.YES.equals(normalisedDatasets.getNdsLoadable()));
        NDSMeta.setMIRRORED(MdtedtConstants.YES.equals(normalisedDatasets.getNdsIsMirrored()));
        // The PDS name and type come from the caller, not from the dataset, and pdsType must be an
        // OBJTYPEtype value.
        NDSMeta.setNDSPDSMAPPING(normalisedDatasets.getNdsPdsMapping());
        NDSMeta.setPDS(pdsName);
        NDSMeta.setPDSTYPE(OBJTYPEtype.Enum.forString(pdsType));
        NDSMeta.setVISIBLE(MdtedtConstants.YES.equals(normalisedDatasets.getObjVisible()));
        NDSMeta.setACCESSIBLE(MdtedtConstants.YES.equals(normalisedDatasets.getObjAccessibility()));

    }

    /**
     * @param NDSAttributes
     * @param normalisedDatasetAttributes
     * @param mdeditorFactory 
     */
    public static void setNormalizedDatasetAttributes(NDSAttributes NDSAttributes, Set<NdsAttributes> normalisedDatasetAttributes, final BeanFactory mdeditorFactory) {
        // Same dimension/indicator split as setComextDatasetAttributes: both flags give both
        // elements, neither gives none.
        for (NdsAttributes ndsAttributes : normalisedDatasetAttributes) {
            if (ndsAttributes.isDimension()) {
                setNdsDimention(NDSAttributes.addNewDIMENSION(), ndsAttributes, mdeditorFactory);
            }
            if (ndsAttributes.isIndicator()) {
                setNdsIndicator(NDSAttributes.addNewINDICATOR(), ndsAttributes, mdeditorFactory);
            }
        }
    }

    /**
     * @param NDSIndicators
     * @param ndsAttributes
     * @param mdeditorFactory 
     */
    private static void setNdsIndicator(NDSIndicators NDSIndicators, NdsAttributes ndsAttributes, final BeanFactory mdeditorFactory) {
        // ISFACTORIZED is true exactly when the implementation is NHO, the value getIndicator
        // writes for factorized indicators.
        NDSIndicators.setNAME(ndsAttributes.getNdsAtName());
        NDSIndicators.setPHYSICALCOLUMN(ndsAttributes.getNdsAtPhyCol());
        NDSIndicators.setDATATYPE(DATAtype.Enum.forString(ndsAttributes.getNdsAtDatatype()));
        NDSIndicators.setPRECISION(convertToBigInteger(ndsAttributes.getNdsAtPrecision()));
        NDSIndicators.setSCALE(convertToBigInteger(ndsAttributes.getNdsAtScale()));
        NDSIndicators.setISFACTORIZED("NHO".equals(ndsAttributes.getNdsAtImplementation()));
        NDSIndicators.setORDER(convertToBigInteger(ndsAttributes.getNdsAtPkOrder()));
    }

    /**
     * @param NdsDimentions
     * @param ndsAttributes
     * @param mdeditorFactory 
     */
    private static void setNdsDimention(NDSDimensions NdsDimentions, NdsAttributes ndsAttributes, final BeanFactory mdeditorFactory) {
        // ISHORIZONTALIZED mirrors the HOR implementation code that getDimension sets.
        NdsDimentions.setNAME(ndsAttributes.getNdsAtName());
        NdsDimentions.setPHYSICALCOLUMN(ndsAttributes.getNdsAtPhyCol());
        NdsDimentions.setDATATYPE(DATAtype.Enum.forString(ndsAttributes.getNdsAtDatatype()));
        NdsDimentions.setPRECISION(convertToBigInteger(ndsAttributes.getNdsAtPrecision()));
        if (ndsAttributes.getNomenclature() != null) {
            NdsDimentions.setNOMENCLATURE(ndsAttributes.getNomenclature().getName());
        }
        if (ndsAttributes.getImList() != null) {
            NdsDimentions.setIMLIST(ndsAttributes.getImList().getName());
        }
        NdsDimentions.setISHORIZONTALIZED("HOR".equals(ndsAttributes.getNdsAtImplementation()));
        NdsDimentions.setORDER(convertToBigInteger(ndsAttributes.getNdsAtPkOrder()));
    }

    /**
     * @param pdsTable
     * @param pdsTableParent
     * @param mdeditorFactory 
     * @throws LoadMetaDataException 
     */
    public static void setPdsTable(final PDSTable pdsTable, final PdsTable pdsTableParent, final BeanFactory mdeditorFactory ) throws LoadMetaDataException {
        // Columns are fetched through MdedtFacade.getTableColumns by the table's name, and one
        // COLUMN is added per returned column, in list order.
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");
        List<OracleTableColumn> tableColumns =  MdedtFacade.getTableColumns(pdsTableParent.getOtName(), mdeditorService);
        for (OracleTableColumn tableColumn : tableColumns) {
            TABLECOLUMNType column = pdsTable.addNewCOLUMN();
            // The column datatype text must be a DATAtype value. A null precision or scale becomes
            // 0.
            column.setDATATYPE(DATAtype.Enum.forString(tableColumn.getDataType()));
            column.setNAME(tableColumn.getColumnName());
            column.setPRECISION(convertToBigInteger(tableColumn.getDataPrecision()));
            column.setSCALE(convertToBigInteger(tableColumn.getDataScale()));
        }
    }

    /**
     * @param pdsView
     * @param pdsViewParent
     * @param mdeditorFactory 
     * @throws LoadMetaDataException 
     */
    public static void setPdsView(final PDSView pdsView, final PdsView pdsViewParent, final BeanFactory mdeditorFactory) throws LoadMetaDataException {
        MetaDataEditorService mdeditorService = (MetaDataEditorService) mdeditorFactory.getBean("metaDataEditorService");        
        // The script is appended straight after the view name, so it must start with the text that
        // follows the name. View V1 with script " AS SELECT 1 FROM DUAL" gives "CREATE OR REPLACE
        // VIEW V1 AS SELECT 1 FROM DUAL". An empty script leaves SQL unset.
        String script = MdedtFacade.getViewScriptText(pdsViewParent.getOvName(), mdeditorService);
        if (StringUtils.isNotEmpty(script)) {
            pdsView.setSQL("CREATE OR REPLACE VIEW " + pdsViewParent.getOvName() + script);
        }
    }

    /**
     * @param comextVirtualObjectKey
     * @return
     */
    public static String getSqlWhereClause(final ComextVirtualObjectKey comextVirtualObjectKey, final String objSrcExtId, final String objTgtExtId) {
        // Starts with " WHERE" and the type condition, which has no AND, so every later clause can
        // safely begin with " AND".
        final StringBuffer stringBuffer = new StringBuffer(" WHERE");
        final String attachmentType = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.TYPE);
        appendTypeClause(stringBuffer, attachmentType);

        final String subType = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.SUB_TYPE);
        appendSubTypeClause(stringBuffer, subType);

        appendObjSrcExtIdClause(stringBuffer, objSrcExtId);

        // FOOTER, HEADER and TOOLS attachments skip the attribute-name condition; every other type
        // filters on it.
        if (!AttachmentType.FOOTER.name().equals(attachmentType) && !AttachmentType.HEADER.name().equals(attachmentType) && !AttachmentType.TOOLS.name().equals(attachmentType)) {
            final String attr = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.OBJ_ATTR);
            appendAttrClause(stringBuffer, attr);
        }

        // Only the relation-bound types (relation labels and sort orders, group, hierarchy and map
        // relations) also filter on the target external id.
        if (AttachmentType.RELATION_LABEL.name().equals(attachmentType) || AttachmentType.RELATION_SORT_ORDER.name().equals(attachmentType) || AttachmentType.GRPREL.name().equals(attachmentType)
                || AttachmentType.HRYREL.name().equals(attachmentType) || AttachmentType.MAPREL.name().equals(attachmentType)) {
            appendObjTgtExtIdClause(stringBuffer, objTgtExtId);
        }

        // Value-level types (aggregates, labels and sort orders, on objects or relations) also
        // filter on the target object value.
        if (AttachmentType.AGGREGATE.name().equals(attachmentType) || AttachmentType.RELATION_LABEL.name().equals(attachmentType) || AttachmentType.RELATION_SORT_ORDER.name().equals(attachmentType)
                || AttachmentType.LABEL.name().equals(attachmentType) || AttachmentType.SORT_ORDER.name().equals(attachmentType)) {
            final String objVal = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.TGT_OBJ_VAL);
            appendObjValClause(stringBuffer, objVal);
        }

        // File-like types filter on the description; FILE, FOOTER and HEADER also filter on the
        // language below, while TOOLS does not.
        if (AttachmentType.FILE.name().equals(attachmentType) || AttachmentType.FOOTER.name().equals(attachmentType) || AttachmentType.HEADER.name().equals(attachmentType) || AttachmentType.TOOLS.name().equals(attachmentType)) {
            final String desc = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.DESC);
            appendDescClause(stringBuffer, desc);
        }

        if (AttachmentType.FILE.name().equals(attachmentType) || AttachmentType.FOOTER.name().equals(attachmentType) || AttachmentType.HEADER.name().equals(attachmentType)) {
            final String lang = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.LANG);
            appendLangClause(stringBuffer, lang);
        }

        // Example: type LABEL, empty subtype, source id X1, attribute A and value o'k give " WHERE
        // OAT_ATTACH_TYPE ='LABEL' AND OAT_ATTACH_SUBTYPE is null AND OAT_SRC_EXT_ID='X1' AND
        // OAT_SRC_ATTR_NAME ='A' AND OAT_TGT_OBJ_VAL='o''k'".
        return stringBuffer.toString();
    }

    /**
     * @param stringBuffer
     * @param objSrcExtId
     */
    public static void appendObjSrcExtIdClause(final StringBuffer stringBuffer, final String objSrcExtId) {
        // A null or empty id matches rows where the column is NULL, not rows holding an empty
        // string.
        if (StringUtils.isEmpty(objSrcExtId)) {
            stringBuffer.append(" AND OAT_SRC_EXT_ID is null");
        } else {
            stringBuffer.append(" AND OAT_SRC_EXT_ID='");
            // Quotes are doubled so the value stays inside the SQL literal.
            stringBuffer.append(StringUtils.replace(objSrcExtId, "'", "''"));
            stringBuffer.append("'");
        }
    }

    /**
     * @param stringBuffer
     * @param lang
     */
    public static void appendLangClause(final StringBuffer stringBuffer, final String lang) {
        // Same empty-to-NULL rule and quote doubling as the source id clause, applied to OAT_LANG.
        if (StringUtils.isEmpty(lang)) {
            stringBuffer.append(" AND OAT_LANG is null");
        } else {
            stringBuffer.append(" AND OAT_LANG='");
            stringBuffer.append(StringUtils.replace(lang, "'", "''"));
            stringBuffer.append("'");
        }
    }

    /**
     * @param stringBuffer
     * @param desc
     */
    public static void appendDescClause(final StringBuffer stringBuffer, final String desc) {
        // Same rule for OAT_DESC: an empty description matches only NULL descriptions.
        if (StringUtils.isEmpty(desc)) {
            stringBuffer.append(" AND OAT_DESC is null");
        } else {
            stringBuffer.append(" AND OAT_DESC='");
            stringBuffer.append(StringUtils.replace(desc, "'", "''"));
            stringBuffer.append("'");
        }
    }

    /**
     * @param stringBuffer
     * @param objVal
     */
    public static void appendObjValClause(final StringBuffer stringBuffer, final String objVal) {
        // Same rule for OAT_TGT_OBJ_VAL, e.g. "o'k" becomes the literal 'o''k'.
        if (StringUtils.isEmpty(objVal)) {
            stringBuffer.append(" AND OAT_TGT_OBJ_VAL is null");
        } else {
            stringBuffer.append(" AND OAT_TGT_OBJ_VAL='");
            stringBuffer.append(StringUtils.replace(objVal, "'", "''"));
            stringBuffer.append("'");
        }
    }

    /**
     * @param stringBuffer
     * @param objTgtExtId
     */
    public static void appendObjTgtExtIdClause(final StringBuffer stringBuffer, final String objTgtExtId) {
        // Same rule for OAT_TGT_OBJ_EXT_ID.
        if (StringUtils.isEmpty(objTgtExtId)) {
            stringBuffer.append(" AND OAT_TGT_OBJ_EXT_ID is null");
        } else {
            stringBuffer.append(" AND OAT_TGT_OBJ_EXT_ID='");
            stringBuffer.append(StringUtils.replace(objTgtExtId, "'", "''"));
            stringBuffer.append("'");
        }
    }

    /**
     * @param stringBuffer
     * @param attr
     */
    public static void appendAttrClause(final StringBuffer stringBuffer, final String attr) {
        // Same rule for OAT_SRC_ATTR_NAME. This clause writes a space before "=", which SQL
        // ignores.
        if (StringUtils.isEmpty(attr)) {
            stringBuffer.append(" AND OAT_SRC_ATTR_NAME is null");
        } else {
            stringBuffer.append(" AND OAT_SRC_ATTR_NAME ='");
            stringBuffer.append(StringUtils.replace(attr, "'", "''"));
            stringBuffer.append("'");
        }
    }

    /**
     * @param stringBuffer
     * @param subType
     */
    public static void appendSubTypeClause(final StringBuffer stringBuffer, final Object subType) {
        // Accepts any object and uses its toString(), so an enum subtype works as well; null or
        // empty text gives the NULL test.
        if (subType == null || StringUtils.isEmpty(subType.toString())) {
            stringBuffer.append(" AND OAT_ATTACH_SUBTYPE is null");
        } else {
            stringBuffer.append(" AND OAT_ATTACH_SUBTYPE ='");
            stringBuffer.append(StringUtils.replace(subType.toString(), "'", "''"));
            stringBuffer.append("'");
        }
    }

    /**
     * @param stringBuffer
     * @param attachmentType
     */
    public static void appendTypeClause(final StringBuffer stringBuffer, final String attachmentType) {
        // Has no AND prefix, so it must be the first condition after WHERE. A type is required,
        // since toString() on null throws NullPointerException.
        stringBuffer.append(" OAT_ATTACH_TYPE ='");
        stringBuffer.append(StringUtils.replace(attachmentType.toString(), "'", "''"));
        stringBuffer.append("'");
    }

    /**
     * Retrieves the groupId from the IDAOContextProvider instance.
     *
     * @param contextProvider  The IDAOContextProvider instance.
     * @return The groupId.
     */
    public static Long getGroupId(final IDAOContextProvider contextProvider) {
        // The provider must be a LoaderCallContext; any other implementation makes the cast throw
        // ClassCastException.
        final LoaderCallContext callContext = (LoaderCallContext) contextProvider;
        return callContext.getGroupId();
    }

    /**
     * Retrieves the Full File Location from the IDAOContextProvider instance.
     *
     * @param contextProvider  The IDAOContextProvider instance.
     * @return The file location.
     */
    public static String getFileLocation(final IDAOContextProvider contextProvider) {
        // Same cast rule as getGroupId; returns the file location held by the call context.
        final LoaderCallContext callContext = (LoaderCallContext) contextProvider;
        return callContext.getFileLocation();
    }

    /**
     * Retrieves the Loader Username from the IDAOContextProvider instance.
     *
     * @param contextProvider  The IDAOContextProvider instance.
     * @return The username.
     */
    public static String getUsername(final IDAOContextProvider contextProvider) {
        // Same cast rule; returns the loader user name held by the call context.
        final LoaderCallContext callContext = (LoaderCallContext) contextProvider;
        return callContext.getUsername();
    }

    /**
     * Retrieves the In Line Data Folder Path from the IDAOContextProvider instance
     *
     * @param contextProvider The IDAOContextProvider instance.
     * @return The InLineDataFolderPath.
     */
    public static String getInLineDataFolderPath(final IDAOContextProvider contextProvider) {
        // Same cast rule; returns the inline data folder path held by the call context.
        final LoaderCallContext callContext = (LoaderCallContext) contextProvider;
        return callContext.getInLineDataFolderPath();
    }


}
