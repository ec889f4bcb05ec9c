/*
 * Holds the repository database and FTP settings read from a Properties object, or, through the
 * second constructor, only an error message in their place. getErrorMessage tells the two apart:
 * it is null after the Properties constructor, and every setting is null after the error-message
 * one.
 */
package com.alvonor.mdtedt.domain.model.data;

import java.util.Properties;

/**
 * The repository and FTP connection settings (metadataeditor.* properties).
 */
public class DataBaseConnectionInfo {

	private String dbConnectionUserName;
	private String dbConnectionPassword;
	private String dbServer;
	private String dbServerPort;
	private String dbName;
	private String ftpDir;
	private String ftpUserName;
	private String ftpPassword;
	private String errorMessage;

	public DataBaseConnectionInfo(Properties props) {
		// getProperty returns null for a missing key, so an absent setting reads back as null, and
		// nothing is validated.
		dbConnectionUserName = props.getProperty("metadataeditor.connection.username");
		dbConnectionPassword = props.getProperty("metadataeditor.connection.password");
		dbServer = props.getProperty("metadataeditor.database.server");
		// The port is kept as the raw string and is not parsed.
		dbServerPort = props.getProperty("metadataeditor.database.server.port");
		dbName = props.getProperty("metadataeditor.database.name");
		ftpDir = props.getProperty("metadataeditor.ftp.dir");
		ftpUserName = props.getProperty("metadataeditor.ftp.username");
		ftpPassword = props.getProperty("metadataeditor.ftp.password");
	}

	public DataBaseConnectionInfo(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getDbConnectionUserName() {
		return dbConnectionUserName;
	}

	public String getDbConnectionPassword() {
		return dbConnectionPassword;
	}

	public String getDbServer() {
		return dbServer;
	}

	public String getDbServerPort() {
		return dbServerPort;
	}

	public String getDbName() {
		return dbName;
	}

	public String getFtpDir() {
		return ftpDir;
	}

	public String getFtpUserName() {
		return ftpUserName;
	}

	public String getFtpPassword() {
		return ftpPassword;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
