/*
 * Collects the parts of a RequestContext through setters, in any order, and creates it with
 * build(). Token, export params and destination type go through
 * TeamHelperFunctions.requireNonNull, while destination and file name are passed unchecked and may
 * stay null. The builder keeps its values after build(), so repeated calls give new contexts that
 * share the same TokenInformation.
 */
package de.renleno.jasper4oracle.server.model;

import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.publicapi.def.ExportDestinationType;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

public class RequestContextFactory {
	private String token;
	private TokenInformation exportParams;
	private ExportDestinationType destinationType;
	private String destination;
	private String fileName;

	public RequestContextFactory() {
	}

	public RequestContext build() {
		// Only the first three arguments are checked; a null destination or fileName is allowed
		// and later shows as an empty Optional.
		return new RequestContext(TeamHelperFunctions.requireNonNull(token),
				TeamHelperFunctions.requireNonNull(exportParams), TeamHelperFunctions.requireNonNull(destinationType),
				destination, fileName);
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public TokenInformation getExportParams() {
		return exportParams;
	}

	public void setExportParams(TokenInformation exportParams) {
		this.exportParams = exportParams;
	}

	public ExportDestinationType getDestinationType() {
		return destinationType;
	}

	public void setDestinationType(ExportDestinationType destinationType) {
		this.destinationType = destinationType;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
