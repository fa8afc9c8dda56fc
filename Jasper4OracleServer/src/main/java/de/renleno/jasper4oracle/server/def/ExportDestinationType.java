package de.renleno.jasper4oracle.server.def;

/**
 * Enumeration, holding all possible destination types
 * 
 */
public enum ExportDestinationType {
	/** View the report over the webinterface */
	VIEW(false),
	/** Download the generated report to the client */
	DOWNLOAD(false),
	/** Store the generated document to a local ressource on the server */
	LOCAL_FILE(true),
	/** Print the generated document on a local or remote printer */
	PRINT(true),
	/** Email the generated document to an email address */
	EMAIL(true);

	/**
	 * Hand-written list of the constants; keep it in step when adding or renaming one.
	 */
	public final static String ALL_VALUES = "{VIEW, DOWNLOAD, LOCAL_FILE, PRINT, EMAIL}";

	/**
	 * @deprecated currently not in use
	 */
	@Deprecated
	public final boolean fireAndForget;

	/**
	 * Each constant fixes its flag here: VIEW and DOWNLOAD pass false, the rest true.
	 */
	private ExportDestinationType(final boolean fireAndForget){
		this.fireAndForget = fireAndForget;
	}

}
