/*
 * Inserts one NOMENCLATURE_ATTRIBUTE_STORAGE_TABLE row for a single attribute value. Before
 * execution, the caller must inject the DAO factory, which supplies the BinaryDao, and set the
 * attribute id, the parent code id and the value. The value column holds either binary content
 * written through BinaryDao or the plain string value. The validity dates come from the value's
 * begin and end.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import lu.alvonor.metaload.dao.BinaryDao;
import lu.alvonor.metaload.dao.MetaloadDaoFactory;
import lu.alvonor.metaload.dao.model.MetaloadDaoService;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.vo.NomenclatureDataAttribute;

/**
 * Batch Prepared statement setter for nomenclature attribute storage
 *
 */
public class NomenclatureAttributeStorageBPSS extends GroupServiceBaseBPSS
        implements MetaloadDaoService {

    public static final String INSERT_NOMENCLATURE_ATTRIBUTE_STORAGE_TABLE = "INSERT INTO NOMENCLATURE_ATTRIBUTE_STORAGE_TABLE( NAT_ID, "
            + "CODE_ID, VALUE, CREA_DT, BEGIN_VAL, END_VAL) VALUES (?, ?, ?,  ?, ?,  ?)";

    private java.sql.Timestamp lastUpdateDt;
    private NomenclatureDataAttribute[] dataA;
    private BinaryDao binaryDao;
    private Long natId;
    private IDAOContextProvider contextProvider;

    /**
     * The data row, the attribute id and the parent id are not taken here and must be set before
     * the batch runs.
     */
    public NomenclatureAttributeStorageBPSS(IDAOContextProvider contextProvider,
            Timestamp lastUpdateDt) {
        super();
        this.contextProvider = contextProvider;
        this.lastUpdateDt = lastUpdateDt;
    }

    /**
     * Always keeps a one-element array and overwrites element 0, so each call replaces the row and
     * the batch size stays 1. This lets the same instance be reused for successive values.
     */
    public void setDataA(NomenclatureDataAttribute nomDaAttr) {
        if (dataA == null) {
            dataA = new NomenclatureDataAttribute[1];
        }
        dataA[0] = nomDaAttr;
    }

    @Override
    public int getBatchSize() {
        // dataA is null until setDataA is called, so that call must come first.
        return dataA.length;
    }

    /**
     * {@inheritDoc}
     */
    @Override

    public void setValues(PreparedStatement prepstm, int row) throws SQLException {
        // natId is unboxed, so setNatId must have been called with a non-null value.
        prepstm.setLong(1, natId);
        // The parent id holds the code this attribute value belongs to.
        prepstm.setLong(2, getParentId());
        if (dataA[row].getBINID() != null) {
            // The length returned by setBLob is not stored here, because this table has no length
            // column.
            binaryDao.setBLob(dataA[row].getBINID().toString(), prepstm, 3, contextProvider);
        } else {
            String value = dataA[row].getStringValue();
            prepstm.setString(3, value);
        }
        prepstm.setTimestamp(4, lastUpdateDt);
        // Unlike the nomenclature code rows, begin and end are both required here, with no NULL
        // fallback.
        prepstm.setDate(5, Utils.convertUtilToSqlDate(dataA[row].getB().getTime()));
        prepstm.setDate(6, Utils.convertUtilToSqlDate(dataA[row].getE().getTime()));
    }

    @Override
    public void setMetaloadDaoFactory(MetaloadDaoFactory fact) {
        binaryDao = (BinaryDao) fact.getDao(BinaryDao.class);
    }

    public void setNatId(Long natId) {
        this.natId = natId;
    }
}
