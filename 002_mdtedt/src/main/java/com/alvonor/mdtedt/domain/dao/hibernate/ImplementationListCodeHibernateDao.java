/*
 * Stores a list's codes in its own table, named by getImmStorageTab, using native SQL on the
 * Hibernate session. Each row holds the list id in IMC_IMM_OBJ_ID, the code in IMC_CD and the
 * creation date in IMC_CREA_DT. Before the methods touch the table, they look it up through
 * OracleTableDao under "USER_TABLES".
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.ImplementationListCodeDao;
import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.ImplementationListCode;
import com.alvonor.mdtedt.domain.model.OracleTable;
import com.alvonor.mdtedt.domain.model.data.ImplementationListCodeId;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ImplementationListCodeHibernateDao extends GenericHibernateDao<ImplementationListCode,Long> implements ImplementationListCodeDao {

	/**
	 * Supplies the OracleTableDao used for the table checks; it stays null until setDaoFactory is
	 * called.
	 */
	private MdtedtDaoFactory daoFactory;
	
	
	public void setDaoFactory(MdtedtDaoFactory daoFactory) {
		this.daoFactory = daoFactory;
	}
	
	
	/**
	 * Removes all codes of the list in one statement; does nothing when the table name is null or
	 * empty, or when the table is not found.
	 */
	public void deleteImlistCodes(ImplementationList instance) {
		if (!StringUtils.isEmpty(instance.getImmStorageTab()) && !daoFactory.getOracleTableDao().findByOtName("USER_TABLES", instance.getImmStorageTab()).isEmpty()) {
			getSession().createSQLQuery("delete from " + instance.getImmStorageTab() + " where IMC_IMM_OBJ_ID = " + instance.getImmObjId()).executeUpdate();
		}
	}


	@Override
	public void addImlistCodes(ImplementationList instance) {
		// This pattern must match the TO_DATE mask below, because each date is sent to the
		// database as text.
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		// Only a list with at least one code needs the table, so an empty code set finishes
		// without error even when the table is missing.
		if (instance.getCodes().iterator().hasNext() && !storageTableExists(instance)) {
			throw new IllegalStateException("Storage table '" + instance.getImmStorageTab() + "' does not exist");
		}
		for (ImplementationListCode toAdd : instance.getCodes()) {
			String mydate = df.format(toAdd.getImcCreaDt());
			// code value and date are bound as parameters
			getSession().createSQLQuery("INSERT INTO " + instance.getImmStorageTab() + " (IMC_IMM_OBJ_ID ,IMC_CD,IMC_CREA_DT ) VALUES ("+ 
					instance.getImmObjId() +", ?, " + "TO_DATE(?,'dd/mm/yyyy hh24:mi:ss') )")
					.setString(0, String.valueOf(toAdd.getId().getValue()))
					.setString(1, mydate)
					.executeUpdate();
			}
	}

	private boolean storageTableExists(ImplementationList instance) {
		return !StringUtils.isEmpty(instance.getImmStorageTab())
				&& !daoFactory.getOracleTableDao().findByOtName("USER_TABLES", instance.getImmStorageTab()).isEmpty();
	}
        

	/**
	 * Returns an empty list rather than null when the table is not found; each row comes back as
	 * an array of columns in select order.
	 */
	@Override
	public List<ImplementationListCode> getImlistCodes(ImplementationList instance) {
		List<ImplementationListCode> result = null;	
		List<OracleTable> list = daoFactory.getOracleTableDao().findByOtName("USER_TABLES", instance.getImmStorageTab());		
		if (list == null || list.size() == 0) {
			return new ArrayList<ImplementationListCode>(0);
		} else {
			String sqlQuery = "select IMC_IMM_OBJ_ID,IMC_CD,IMC_CREA_DT" + 
			" from " + instance.getImmStorageTab() + " where IMC_IMM_OBJ_ID = " + instance.getImmObjId();
			List<Object[]> qResult = getSession().createSQLQuery(sqlQuery).list();						
			result = new ArrayList<>(qResult.size());			
			for (Object[] item : qResult) {
				ImplementationListCodeId codeId = new ImplementationListCodeId();
				// The id passes through its text form, so whatever numeric type the driver returns
				// converts to Long; only the id and creation date of each code are filled.
				codeId.setImlistId(Long.valueOf(String.valueOf(item[0])));
				codeId.setValue(MdtedtUtil.getString(item[1]));          

				ImplementationListCode code = new ImplementationListCode();
				code.setId(codeId);
				code.setImcCreaDt(MdtedtUtil.getDate(item[2]));
				result.add(code);
			}		
			return result;
		}
	}

	

}
