/*
 * Fixed ITokenInformation snapshot with the report settings, database connection details, mail
 * settings and three string parameter maps. Optional constructor arguments are unwrapped into
 * nullable fields, and the matching getters wrap them again with Optional.ofNullable. Required
 * values such as the report name, database URL and user are stored as given and may be null. The
 * maps are stored and returned as given, so the object is only as fixed as the maps it receives;
 * J4OPublicApiObjectMapper passes fresh copies.
 */
package de.renleno.jasper4oracle.server.publicapi;

import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;
import de.renleno.jasper4oracle.publicapi.def.ReportExportFormats;
import de.renleno.jasper4oracle.publicapi.def.ReportRunState;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

public class SimpleTokenInformation implements ITokenInformation {

	private static final long serialVersionUID = 6673761135216361866L;
	/**
	 * Copied from the source at construction; it does not track later changes to that source.
	 */
	private final boolean valid;
	private final String reportName;
	private final String mainJasperName;
	/**
	 * A snapshot of the run state at mapping time, not a live value.
	 */
	private final ReportRunState state;
	private final ReportExportFormats format;

	/**
	 * Null means no locale was given; getLocale() returns empty.
	 */
	private final Locale locale;
	private final String databaseUrl;
	private final String dbUser;
	private final String dbPassword;
	/**
	 * Null when the source had no callback class.
	 */
	private final String callbackClass;


	/**
	 * All mail fields below follow the same rule: an empty Optional becomes null here and empty
	 * again in the getter.
	 */
	private final String mailUser;
	private final String mailPw;
	private final String mailFrom;
	private final String mailTo;
	private final String mailCC;
	private final String mailBCC;

	private final String mailSubject;
	private final String mailText;

	/**
	 * Declared as HashMap, so the constructor needs HashMap arguments, as the mapper's copies are.
	 */
	private final HashMap<String, String> reportParameters;
	private final HashMap<String, String> jrContextParameters;
	private final HashMap<String, String> otherMetaParameters;



	/**
	 * Passing a null Optional for any Optional parameter throws NullPointerException at its orElse
	 * call.
	 */
	public SimpleTokenInformation(boolean valid, String reportName, String mainJasperName,
			ReportRunState state, ReportExportFormats format, Optional<Locale> locale,
			String databaseUrl, String dbUser, String dbPassword, Optional<String> callbackClass,
			Optional<String> mailUser, Optional<String> mailPw, Optional<String> mailFrom,
			Optional<String> mailTo, Optional<String> mailCC, Optional<String> mailBCC,
			Optional<String> mailSubject, Optional<String> mailText, HashMap<String, String> reportParameters,
			HashMap<String, String> jrContextParameters, HashMap<String, String> otherMetaParameters) {
		super();
		this.valid = valid;
		this.reportName = reportName;
		this.mainJasperName = mainJasperName;
		this.state = state;
		this.format = format;
		// For example, Optional.empty() stores null here and getLocale() later returns
		// Optional.empty().
		this.locale = locale.orElse(null);
		this.databaseUrl = databaseUrl;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		this.callbackClass = callbackClass.orElse(null);
		this.mailUser = mailUser.orElse(null);
		this.mailPw = mailPw.orElse(null);
		this.mailFrom = mailFrom.orElse(null);
		this.mailTo = mailTo.orElse(null);
		this.mailCC = mailCC.orElse(null);
		this.mailBCC = mailBCC.orElse(null);
		this.mailSubject = mailSubject.orElse(null);
		this.mailText = mailText.orElse(null);
		// The maps are stored without copying; the caller must not keep changing them if the
		// snapshot is to stay fixed.
		this.reportParameters = reportParameters;
		this.jrContextParameters = jrContextParameters;
		this.otherMetaParameters = otherMetaParameters;
	}

	@Override
	public String getReportName() {
		return reportName;
	}

	@Override
	public String getMainJasperName() {
		return mainJasperName;
	}

	@Override
	public ReportRunState getState() {
		return state;
	}

	@Override
	public ReportExportFormats getFormat() {
		return format;
	}

	@Override
	public Optional<Locale> getLocale() {
		return Optional.ofNullable(locale);
	}

	@Override
	public String getDatabaseUrl() {
		return databaseUrl;
	}

	@Override
	public String getDbUser() {
		return dbUser;
	}

	/**
	 * Returned as plain text, just as it came from the source.
	 */
	@Override
	public String getDbPassword() {
		return dbPassword;
	}

	@Override
	public Optional<String> getCallbackClass() {
		// Returns Optional.empty() when the stored callback class is null.
		return Optional.ofNullable(callbackClass);
	}

	@Override
	public Optional<String> getMailUser() {
		return Optional.ofNullable(mailUser);
	}

	@Override
	public Optional<String> getMailPw() {
		return Optional.ofNullable(mailPw);
	}

	@Override
	public Optional<String> getMailFrom() {
		return Optional.ofNullable(mailFrom);
	}

	@Override
	public Optional<String> getMailTo() {
		return Optional.ofNullable(mailTo);
	}

	@Override
	public Optional<String> getMailCC() {
		return Optional.ofNullable(mailCC);
	}

	@Override
	public Optional<String> getMailBCC() {
		return Optional.ofNullable(mailBCC);
	}

	@Override
	public Optional<String> getMailSubject() {
		return Optional.ofNullable(mailSubject);
	}

	@Override
	public Optional<String> getMailText() {
		return Optional.ofNullable(mailText);
	}

	@Override
	public boolean isValid() {
		return valid;
	}

	@Override
	public Map<String, String> getReportParameters() {
		// Returns the stored map itself, so a caller's changes alter this object even though the
		// field is final.
		return reportParameters;
	}

	@Override
	public Map<String, String> getJrContextParameters() {
		return jrContextParameters;
	}

	@Override
	public Map<String, String> getOtherMetaParameters() {
		// Same as the other two maps: the stored map is returned, not a copy.
		return otherMetaParameters;
	}




}
