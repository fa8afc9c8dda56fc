/*
 * Immutable holder of what a report run needs besides its request: the export parameters from the
 * token, a JDBC driver name and a connection URL prefix.
 */
package de.renleno.jasper4oracle.core.run;

import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;

public class ReportCreationContext {
	private final ITokenInformation exportParams;
	private final String jdbcDriverName;
	/**
	 * Put in front of the token's database URL to form the JDBC URL.
	 */
	private final String dbConDriverPrefix;

	public ReportCreationContext(ITokenInformation exportParams, String jdbcDriverName, String dbConDriverPrefix) {
		this.exportParams = exportParams;
		this.jdbcDriverName = jdbcDriverName;
		this.dbConDriverPrefix = dbConDriverPrefix;
	}

	public ITokenInformation getExportParams() {
		return exportParams;
	}

	public String getJdbcDriverName() {
		return jdbcDriverName;
	}

	public String getDbConDriverPrefix() {
		return dbConDriverPrefix;
	}
}
