/*
 * Expands one Attachment into rows of OBJECT_ATTACHMENTS for a Spring JDBC batch insert. It writes
 * one row per target, or one row per target and source pair when sources are present. Before the
 * batch runs, the metadata editor service and the metaload DAO factory must be injected. The
 * service resolves object names and types to external ids, and the factory supplies the BinaryDao
 * that writes binary content into the statement. Spring asks getBatchSize for the row count and
 * then calls setValues per row index, which decodes the index into a target and a source.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;

import lu.alvonor.metaload.dao.BinaryDao;
import lu.alvonor.metaload.dao.MetaloadDaoFactory;
import lu.alvonor.metaload.dao.model.MetaloadDaoService;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.vo.Attachment;
import lu.alvonor.metaload.vo.AttachmentSource;
import lu.alvonor.metaload.vo.AttachmentTarget;

import org.apache.commons.lang.StringUtils;

/**
 * Attachment Batch Prepared statement setter
 *
 */
public class AttachmentBPSS extends GroupServiceBaseBPSS implements MetaloadDaoService {

    /**
     * Placeholders follow the column list: the creation date (10) and the last update date (14)
     * both receive lastUpdateDt, and the blob (11) and its length (15) are filled together.
     */
    public static final String INSERT_OBJECT_ATTACHMENTS = "INSERT INTO OBJECT_ATTACHMENTS "
            + "( OAT_SRC_EXT_ID, OAT_TGT_OBJ_VAL, OAT_LANG, OAT_DESC, OAT_ATTACH_TYPE, "
            + "OAT_ATTACH_SUBTYPE, OAT_IS_DEFAULT,"
            + "OAT_OBJ_MIME_TYPE, OAT_ORDER, OAT_CREAT_DT, OAT_OBJ_BLOB, OAT_TGT_OBJ_EXT_ID,"
            + "OAT_SRC_ATTR_NAME,OAT_LAST_UPD_DT,OAT_OBJ_LENGTH ) VALUES "
            + "( ?, ?, ?, ?, ?, ?, ?, ?, ?,  ?, ?, ?,?,?,?)";

    /**
     * Both arrays are read from the attachment once, in the constructor, and indexed by every
     * setValues call.
     */
    private AttachmentTarget[] targets;
    private AttachmentSource[] sources;
    private Attachment attachment;
    /**
     * This dao writes the referenced binary content into the statement.
     */
    private BinaryDao binaryDao;
    /**
     * Passed through to every BinaryDao call so it can resolve binary references.
     */
    private IDAOContextProvider contextProvider;
    /**
     * Used for both the creation and the last update timestamp of each row.
     */
    private java.sql.Timestamp lastUpdateDt;

    public AttachmentBPSS(Attachment attachment, IDAOContextProvider contextProvider, Timestamp lastUpdateDt) {
        this.targets = attachment.getTARGETArray();
        this.sources = attachment.getSOURCEArray();
        this.attachment = attachment;
        this.contextProvider = contextProvider;
        this.lastUpdateDt = lastUpdateDt;
    }

    @Override
    public int getBatchSize() {
        // Example: 3 targets and no sources give 3 rows, while 3 targets and 2 sources give 6
        // rows, one for each pair.
        if(sources == null || sources.length == 0){
            return targets.length;
        }else{
            return targets.length * sources.length;
        }
    }

    @Override
    public void setValues(PreparedStatement preparedStatement, int i)
            throws SQLException {
        // The target index varies fastest. With 3 targets and 2 sources, i = 4 gives target 4 % 3
        // = 1 and source 4 / 3 = 1. Without sources, i stays below targets.length, so indexTarget
        // equals i.
        int indexTarget = i % targets.length;
        int indexSource;
        String oat_src_ext_id = null;
        String oat_src_attr_name = null;
        if(sources != null && sources.length != 0){
            indexSource = i / targets.length;

            String name = sources[indexSource].getOBJNAME();
            String type = sources[indexSource].getOBJTYPE().toString();
            // Throws SQLException when no object matches, which fails the whole batch.
            oat_src_ext_id = findByObjNameAndType(name, type);
            if(StringUtils.isNotEmpty(sources[indexSource].getOBJATTR())){
                oat_src_attr_name = sources[indexSource].getOBJATTR();
            }else{
                oat_src_attr_name = null;
            }
        }
        // Stays null when there are no sources.
        preparedStatement.setString(1, oat_src_ext_id);
        // A binary reference takes precedence over OBJVAL for parameter 2. binaryDao is only set
        // by setMetaloadDaoFactory, so that call must come first.
        if (targets[indexTarget].getOBJBIN() != null) {
            try {
                binaryDao.setFilename(targets[indexTarget].getOBJBIN().toString(), preparedStatement, 2, contextProvider);
            } catch (Exception ex) {
                // Any failure of the binary lookup is rethrown as SQLException carrying the
                // reference and the message.
                throw new SQLException("Unable to get object binary: "
                        + targets[indexTarget].getOBJBIN().toString() + " " + ex.getMessage());
            }
        } else {
            preparedStatement.setString(2, targets[indexTarget].getOBJVAL());
        }
        preparedStatement.setString(3, targets[indexTarget].getOBJLANG());
        preparedStatement.setString(4, targets[indexTarget].getOBJDESC());
        // A missing or empty attachment type is stored as SQL NULL rather than an empty string.
        if(attachment.getTYPE() == null || StringUtils.isEmpty(attachment.getTYPE().toString())){
            preparedStatement.setNull(5, Types.VARCHAR);
        }else{
            preparedStatement.setString(5, attachment.getTYPE().toString());
        }
        if(targets[indexTarget].getATTSUBTYPE() == null || StringUtils.isEmpty(targets[indexTarget].getATTSUBTYPE().toString())){
            preparedStatement.setNull(6, Types.VARCHAR);
        }else{
            preparedStatement.setString(6, targets[indexTarget].getATTSUBTYPE().toString());
        }
        // The boolean default flag is mapped to the YES/NO constant values.
        preparedStatement.setString(7, targets[indexTarget].getOBJDEFAULT() ? MdtedtConstants.YES : MdtedtConstants.NO);
        preparedStatement.setString(8, targets[indexTarget].getOBJMIMETYPE());
        // A missing order is stored as 0.
        preparedStatement.setDouble(9, targets[indexTarget].getOBJORDER() == null ? 0d : targets[indexTarget].getOBJORDER().doubleValue());
        preparedStatement.setTimestamp(10, lastUpdateDt);
        if (targets[indexTarget].getOBJBIN() != null) {
            // setBLob returns the number of bytes read, which is stored in OAT_OBJ_LENGTH. Without
            // a binary reference, both the blob and the length are NULL.
            int readLength = binaryDao.setBLob(targets[indexTarget].getOBJBIN().toString(),
                    preparedStatement, 11, contextProvider);
            preparedStatement.setInt(15, readLength);
        } else {
            preparedStatement.setNull(11, Types.BLOB);
            preparedStatement.setNull(15, Types.NUMERIC);
        }
        String oat_tgt_ext_id = null;
        // The lookup runs only when both name and type are present. A failed lookup throws, while
        // a skipped lookup leaves the id null and becomes NULL below.
        if(targets[indexTarget].getOBJNAME() != null && targets[indexTarget].getOBJTYPE() != null){
            String name = targets[indexTarget].getOBJNAME();
            String type = targets[indexTarget].getOBJTYPE().toString();
            oat_tgt_ext_id = findByObjNameAndType(name, type);
        }
        if(StringUtils.isNotEmpty(oat_tgt_ext_id)){
            preparedStatement.setString(12, oat_tgt_ext_id);
        }else{
            preparedStatement.setNull(12, Types.VARCHAR);
        }
        if(StringUtils.isNotEmpty(oat_src_attr_name)){
            preparedStatement.setString(13, oat_src_attr_name);
        }else{
            preparedStatement.setNull(13, Types.VARCHAR);
        }
        preparedStatement.setTimestamp(14, lastUpdateDt);
    }

    /**
     * Returns the external id of the first ObjectLibrary that matches name and type, ignoring any
     * further matches. A service exception is printed to standard error and then handled like an
     * empty result, so it also ends in the SQLException.
     */
    private String findByObjNameAndType(String name, String type) throws SQLException{
        ObjectLibrary result = null;
        List<ObjectLibrary> list = null;
        try {
            list = getMetaDataEditorService().findByObjNameAndType(name, type);
        } catch (MetaDataEditorServiceException e) {
            System.err.println(e);
        }
        if(list != null && !list.isEmpty()){
            result = list.get(0);
        }
        if(result != null){
            return result.getObjExtId();
        }else{
            throw new SQLException("object type "
                    +"[" + type + "] and name "
                    +"[" + name + "] should exist");
        }
    }

    @Override
    public void setMetaloadDaoFactory(MetaloadDaoFactory fact) {
        // Must run before setValues whenever a target carries a binary reference.
        binaryDao = (BinaryDao) fact.getDao(BinaryDao.class);
    }

}
