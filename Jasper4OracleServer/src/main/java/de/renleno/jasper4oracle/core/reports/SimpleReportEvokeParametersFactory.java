/*
 * Collects the settings of one report call through setters and turns them into a TokenInformation
 * in build. Format and locale strings are converted and checked when they are set, and the
 * parameter strings are parsed into maps that replace the stored ones. Only build checks that all
 * required values are present, so the setters may be called in any order and repeated; a later
 * call overwrites an earlier one. Map setters and getters pass the map object itself, so a
 * caller's later changes to such a map reach the built token.
 */
package de.renleno.jasper4oracle.core.reports;

import de.renleno.jasper4oracle.publicapi.def.ReportExportFormats;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Collects the parameters of a report call and builds a {@link TokenInformation} from them.
 */
public class SimpleReportEvokeParametersFactory {
    private String reportName;
    private String mainJasperName;
    private ReportExportFormats format;
    private Locale locale;
    private String databaseUrl;
    private String dbUser;
    private String dbPassword;
    /**
     * Starts as true and is handed to build as it stands; only setValid changes it.
     */
    private boolean valid = true;
    /**
     * These maps start empty, so build receives empty maps rather than null unless a setter stored
     * null.
     */
    private Map<String, String> reportParameters = new HashMap<>();
    private Map<String, String> contextParameters = new HashMap<>();
    private Map<String, String> metaParameters = new HashMap<>();
    private String mailUser;
    private String mailPw;
    private String mailFrom;
    private String mailTo;
    private String mailCC;
    private String mailBCC;
    private String mailSubject;
    private String mailText;
    private String callbackClass;


    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getMainJasperName() {
        return mainJasperName;
    }

    public void setMainJasperName(String mainJasperName) {
        this.mainJasperName = mainJasperName;
    }

    public ReportExportFormats getFormat() {
        return format;
    }

    /**
     * The string is mapped through ReportExportFormats; if that mapping yields null, build fails
     * with "Format must be provided."
     */
    public void setFormat(String format) {
        this.format = ReportExportFormats.getFormatForStringRepresentation(format);
    }

    public void setFormat(ReportExportFormats format) {
        this.format = format;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public void setDatabaseUrl(String databaseUrl) {
        this.databaseUrl = databaseUrl;
    }

    public String getDbUser() {
        return dbUser;
    }

    public void setDbUser(String dbUser) {
        this.dbUser = dbUser;
    }

    public String getDbPassword() {
        return dbPassword;
    }

    public void setDbPassword(String dbPassword) {
        this.dbPassword = dbPassword;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Returns the stored map itself, not a copy, so entries added by the caller are part of what
     * build passes on.
     */
    public Map<String, String> getContextParameters() {
        return contextParameters;
    }

    public void setContextParameters(Map<String, String> contextParameters) {
        this.contextParameters = contextParameters;
    }

    public Map<String, String> getReportParameters() {
        return reportParameters;
    }

    public Map<String, String> getMetaParameters() {
        return metaParameters;
    }

    public void setReportParameters(Map<String, String> parameters) {
        reportParameters = parameters;
    }


    /**
     * Parses parameters in the form "key1,value1;key2,value2". A <code>null</code> or empty string leaves the
     * parameters unchanged.
     *
     * @param parameterString
     */
    public void setReportParameters(String parameterString) {
        if (parameterString != null && !parameterString.equals("")) {
            HashMap<String, String> parameters = new HashMap<>();
            // Example: "a,1;b,2" splits into "a,1" and "b,2", giving {a=1, b=2}. A trailing ";" is
            // dropped by split and does no harm.
            String[] pairs = parameterString.split(";");
            for (String pair : pairs) {
                try {
                    // Only the first two comma parts are used, so "a,1,2" stores a=1. A pair with
                    // no comma, such as "a" or "a," (split drops the trailing empty part), has no
                    // index 1 and ends in the IllegalArgumentException below. A repeated key keeps
                    // its last value.
                    String[] keyValuePair = pair.split(",");
                    parameters.put(keyValuePair[0], keyValuePair[1]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new IllegalArgumentException("parameterString is not formated correctly");
                }
            }
            // The field is replaced only after every pair has parsed, so a malformed string leaves
            // the previous map in place.
            reportParameters = parameters;
        }
    }

    public void setMetaParameters(Map<String, String> parameters) {
        metaParameters = parameters;
    }


    /**
     * Parses parameters in the form "key1,value1;key2,value2". A <code>null</code> or empty string leaves the
     * parameters unchanged.
     *
     * @param parameterString
     */
    public void setMetaParameters(String parameterString) {
        // Same parsing rules as setReportParameters: pairs split on ";", key and value on ",",
        // last duplicate wins, and the old map is kept if any pair is malformed.
        if (parameterString != null && !parameterString.equals("")) {
            HashMap<String, String> parameters = new HashMap<>();
            String[] pairs = parameterString.split(";");
            for (String pair : pairs) {
                try {
                    String[] keyValuePair = pair.split(",");
                    parameters.put(keyValuePair[0], keyValuePair[1]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new IllegalArgumentException("parameterString is not formated correctly");
                }
            }
            metaParameters = parameters;
        }
    }

    public Locale getLocale() {
        return locale;
    }


    /**
     * Sets the locale from a language tag. Without a tag the default locale is used.
     *
     * @param locale
     */
    public void setLocale(String locale) {
        if (locale != null) {
            // Example: "de-DE" gives language "de" and country "DE" and is accepted. "de" alone
            // has an empty country and is rejected.
            Locale potentialLocale = Locale.forLanguageTag(locale);
            if (!isLocaleValid(potentialLocale)) {
                throw new IllegalArgumentException("The locale string \"" + locale + "\" is invalid.");
            }
            this.locale = potentialLocale;
        } else {
            // A null tag falls back to the JVM default locale, which is stored without the
            // language and country check.
            this.locale = Locale.getDefault();
        }
    }


    /**
     * A locale is valid, if it has both a language and a country.
     */
    private static boolean isLocaleValid(Locale locale) {
        try {
            // Both parts must be non-empty; a tag that forLanguageTag cannot parse gives an empty
            // language and so fails here.
            return !locale.getLanguage().isEmpty() && !locale.getCountry().isEmpty();
        } catch (MissingResourceException e) {
            return false;
        }
    }

    public String getMailUser() {
        return mailUser;
    }

    public void setMailUser(String mailUser) {
        this.mailUser = mailUser;
    }

    public String getMailPw() {
        return mailPw;
    }

    public void setMailPw(String mailPw) {
        this.mailPw = mailPw;
    }

    public String getMailFrom() {
        return mailFrom;
    }

    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public String getMailTo() {
        return mailTo;
    }

    public void setMailTo(String mailTo) {
        this.mailTo = mailTo;
    }

    public String getMailCC() {
        return mailCC;
    }

    public void setMailCC(String mailCC) {
        this.mailCC = mailCC;
    }

    public String getMailBCC() {
        return mailBCC;
    }

    public void setMailBCC(String mailBCC) {
        this.mailBCC = mailBCC;
    }

    public String getMailSubject() {
        return mailSubject;
    }

    public void setMailSubject(String mailSubject) {
        this.mailSubject = mailSubject;
    }

    public String getMailText() {
        return mailText;
    }

    public void setMailText(String mailText) {
        this.mailText = mailText;
    }

    /**
     * May stay null; build passes it on without a check.
     */
    public void setCallbackClass(String callbackClass) {
        this.callbackClass = callbackClass;
    }


    /**
     * @return the collected parameters.
     * @throws IllegalArgumentException if a required parameter is missing.
     */
    public TokenInformation build() {
        // Six values are required, and they are checked in argument order: the first missing one,
        // starting with reportName, decides the message. Locale, callbackClass and all mail fields
        // may be null.
        return new TokenInformation(requireNonNull(reportName, "ReportName must be provided."),
                requireNonNull(mainJasperName, "MainJasperName must be provided."),
                requireNonNull(format, "Format must be provided."), locale, callbackClass,
                requireNonNull(databaseUrl, "DatabaseUrl must be provided."),
                requireNonNull(dbUser, "DbUser must be provided."),
                requireNonNull(dbPassword, "DbPassword must be provided."), mailUser, mailPw, mailFrom, mailTo, mailCC,
                mailBCC, mailSubject, mailText, valid, reportParameters, contextParameters, metaParameters);
    }


    /**
     * Unlike Objects.requireNonNull, a missing value raises IllegalArgumentException with the
     * given message, which matches the exception documented on build.
     */
    private <E> E requireNonNull(E nullable, String errorMsg) {
        if (nullable != null) {
            return nullable;
        }
        throw new IllegalArgumentException(errorMsg);
    }
}
