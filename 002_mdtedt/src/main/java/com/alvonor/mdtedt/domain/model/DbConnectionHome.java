/*
 * Reads and rewrites a Java properties file that holds database and FTP connection settings. Each
 * register method loads the whole file at the given path, overwrites a fixed set of keys from a
 * DataBaseConnectionInfo, and stores the file back, so keys it does not touch survive. The FTP
 * variant writes only the three FTP keys, while the database variant writes those three plus five
 * database keys. Reading builds a DataBaseConnectionInfo straight from the loaded Properties. Load
 * and store errors become a MetaDataEditorServiceException carrying one ExceptionDetail with an
 * error key, the cause and the input object.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.DataBaseConnectionInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

public class DbConnectionHome {

    /**
     * modifies/sets the new db connection info in a .properties file
     */
    public void registerDatabaseConnection(DataBaseConnectionInfo dbConnInfo, String pathPropFile) throws MetaDataEditorServiceException {

        // validate dbConnInfo
        List<ExceptionDetail> report = validate(dbConnInfo);
        // A null report, which is what validate returns here, lets the call go on to the file
        // update.
        if (report != null && report.size() > 1) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Database connection info is not valid");
            mse.addDetails(report);
            throw mse;
        }

        try {

            Properties props = new Properties();
            // The file is loaded first so that keys other than the eight set below are kept when
            // it is stored again. A missing file raises FileNotFoundException, an IOException,
            // which lands in the catch below.
            props.load(new FileInputStream(pathPropFile));

            // Properties.setProperty goes through Hashtable.put, so a null value from any getter
            // throws NullPointerException, which the IOException handler does not catch.
            props.setProperty("metadataeditor.connection.username", dbConnInfo.getDbConnectionUserName());
            props.setProperty("metadataeditor.connection.password", dbConnInfo.getDbConnectionPassword());
            props.setProperty("metadataeditor.database.server", dbConnInfo.getDbServer());
            // Properties values must be strings, so the port is turned into text with
            // MdtedtUtil.getString first.
            props.setProperty("metadataeditor.database.server.port", MdtedtUtil.getString(dbConnInfo.getDbServerPort()));
            props.setProperty("metadataeditor.database.name", dbConnInfo.getDbName());
            props.setProperty("metadataeditor.ftp.dir", dbConnInfo.getFtpDir());
            props.setProperty("metadataeditor.ftp.username", dbConnInfo.getFtpUserName());
            props.setProperty("metadataeditor.ftp.password", dbConnInfo.getFtpPassword());

            // store rewrites the whole file with this header line and a timestamp line. Comments
            // from the loaded file are dropped, and key order follows the Hashtable, not the
            // original file.
            props.store(new FileOutputStream(pathPropFile), "Modified by Framework");

        } catch (IOException e) {

            // The error key, the cause and the connection info go into one detail, so the caller
            // sees what was being written when the load or store failed.
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                    "DB_CONNECTION_REGISTER_DB_CONNECTION_FAILS", e, dbConnInfo);

            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Register db connection info fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    public DataBaseConnectionInfo getDatabaseConnectionInfo(String pathPropFile) throws MetaDataEditorServiceException {
        DataBaseConnectionInfo dbInfo = null;

        try {

            Properties props = new Properties();
            props.load(new FileInputStream(pathPropFile));

            // The DataBaseConnectionInfo constructor reads its values from the loaded Properties.
            dbInfo = new DataBaseConnectionInfo(props);

        } catch (Exception e) {
            // Any failure, including a missing file or a bad value, is caught here and not
            // rethrown. The caller gets a DataBaseConnectionInfo built from this message string
            // instead of an exception.
            dbInfo = new DataBaseConnectionInfo("Could not find data base connection property resource");
        }

        return dbInfo;
    }

    /**
     * modifies/sets the new FTP connection info in a .properties file
     */
    public void registerFTPConnection(DataBaseConnectionInfo info, String pathPropFile) throws MetaDataEditorServiceException {

        // validate FTP connection info
        List<ExceptionDetail> report = validate(info);
        if (report != null && report.size() > 1) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("FTP connection info is not valid");
            mse.addDetails(report);
            throw mse;
        }

        try {

            Properties props = new Properties();
            // Only the three FTP keys are replaced; the database keys in the file are written back
            // as they were loaded.
            props.load(new FileInputStream(pathPropFile));

            // FTP connection info
            props.setProperty("metadataeditor.ftp.username", info.getFtpUserName());
            props.setProperty("metadataeditor.ftp.password", info.getFtpPassword());
            props.setProperty("metadataeditor.ftp.dir", info.getFtpDir());

            props.store(new FileOutputStream(pathPropFile), "Modified by Framework");

        } catch (IOException e) {

            // This uses its own error key, distinct from the database variant, so the two failures
            // can be told apart in the detail.
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                    "FTP_CONNECTION_REGISTER_FTP_CONNECTION_FAILS", e, info);

            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Register ftp connection info fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    private List<ExceptionDetail> validate(DataBaseConnectionInfo info) {
        // validation is not yet implemented
        return null;
    }


}
