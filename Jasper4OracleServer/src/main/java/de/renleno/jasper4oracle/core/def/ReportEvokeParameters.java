package de.renleno.jasper4oracle.core.def;

import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jdt.annotation.Checks;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Common data transfer class to evoke a report.
 */
@NonNullByDefault
public class ReportEvokeParameters {
    /** The name of the report   to call    (without file extension!).*/    public final String  reportName;
    /** The name of the main jasper report (without file extension!).*/    public final String  mainJasperName;
    /** The resulting output format to be created.                   */    public final ReportExportFormats format;
    /** Locale that shall be applied to the report operation.        */@Nullable        public final Locale  locale;
    /** The database to be used for this report.                     */@Nullable        public final String  databaseUrl;
    /** The database user to use.                                    */@Nullable        public final String  dbUser;
    /** The password for the database user.                          */@Nullable        public final String  dbPassword;
    /**
     * The mail user to use.
     */
    private final @Nullable String mailUser;
    /**
     * The mail password to use.
     */
    private final @Nullable String mailPw;
    /**
     * The name of the sender.
     */
    private final @Nullable String mailFrom;
    /**
     * The name of the addressee.
     */
    private final @Nullable String mailTo;
    /**
     * Users to send mail copies to by default.
     */
    private final @Nullable String mailCC;
    /**
     * Users to send blind copy to by default.
     */
    private final @Nullable String mailBCC;
    /**
     * Mail subject.
     */
    private final @Nullable String mailSubject;
    /**
     * Mail text.
     */
    private final @Nullable String mailText;
    /** True if all parameters required to call a report library have values */public final boolean valid;
    /** All available parameters of the report                       */public final Map<@NonNull String, @NonNull String> reportParameters;
    /** All other available meta data                                */public final Map<@NonNull String, @NonNull String> otherMetaParameters;

    /**
     * Basic constructor: assigns all given constructs, doing no checks nor calculations.
     * @param reportName                report id
     * @param mainJasperName            base report jasper file (without extension!)
     * @param format                    report output format
     * @param locale                    report locale
     * @param databaseUrl              database to connect to
     * @param dbUser                    database username to use
     * @param dbPassword                database password to use
     * @param mailUser                  user to use for mail server
     * @param mailPw                    password to log in to the given user mailbox
     * @param mailFrom                  name of the sender
     * @param mailTo                    name of the addressee
     * @param mailBCC                   receive a BCC when sending data
     * @param mailCC                    receive a CC when sending data
     * @param mailSubject               subject of the mail
     * @param mailText                  mail content text
     * @param valid                     are the given set of data values valid?
     * @param reportParameters          report parameters as map
     * @param otherMetaParameters       other meta parameters as map
     */
    public ReportEvokeParameters(final String reportName, final String mainJasperName, final ReportExportFormats format, final @Nullable Locale locale,
            final String databaseUrl, final String dbUser, final String dbPassword, final @Nullable String mailUser,
            final @Nullable String mailPw, final @Nullable String mailFrom, final @Nullable String mailTo,
            final @Nullable String mailCC, final @Nullable String mailBCC, final @Nullable String mailSubject,
            final @Nullable String mailText, final boolean valid, final Map<String, String> reportParameters, final Map<String, String> otherMetaParameters) {
        // Nothing is checked or copied. The annotations are the only guard against nulls.
        this.reportName = reportName;
        this.mainJasperName = mainJasperName;
        this.format = format;
        this.locale = locale;
        this.databaseUrl = databaseUrl;
        this.dbUser = dbUser;
        this.dbPassword = dbPassword;
        this.mailUser = mailUser;
        this.mailPw = mailPw;
        this.mailFrom = mailFrom;
        this.mailTo = mailTo;
        this.mailCC = mailCC;
        this.mailBCC = mailBCC;
        this.mailSubject = mailSubject;
        this.mailText = mailText;
        this.valid = valid;
        this.reportParameters = reportParameters;
        this.otherMetaParameters = otherMetaParameters;
    }

    /**
     * Returns all internal values as a single string value, separated by line breaks.
     * @return all internal values as a single string value, separated by line breaks.
     */
    @Override
    public String toString() {
        // The output includes the database password in plain text, as well as every parameter
        // value.
        return "reportName="   + reportName + "\n" +
               "mainJasperName=" + mainJasperName + "\n" +
               "format="      + format + "\n" +
               "databaseUrl="        + databaseUrl + "\n" +
               "dbUser="              + dbUser + "\n" +
               "dbPassword="          + dbPassword + "\n" +
               "reportParameters="    + getReportParameterList() + "\n" +
               "metaParameters="      + getMetaParameterList();

    }


    /* ****************************** HELPER METHODS *************************************************** */

    /**
     * Returns the final file name of the report due to the given data.
     * @return the final file name of the report due to the given data.
     */
    public final String getReportFileName() {
        // The extension comes from the string representation, not the constant name. Both DOC and
        // DOCX give "name.docx", and both XLS and XLSX give "name.xlsx".
        return this.reportName + "." + format.getStringRep().toLowerCase();
    }

    /**
     * Returns a string representation for all report parameters within this object.
     * @return a string representation for all report parameters within this object.
     */
    public String getReportParameterList() {
        return printParameters(reportParameters.entrySet().stream());
    }

    /**
     * Returns a string representation for all meta parameters within this object.
     * @return a string representation for all meta parameters within this object.
     */
    public String getMetaParameterList() {
        return printParameters(otherMetaParameters.entrySet().stream());
    }

    /**
     * Returns a string representation for all parameters within this object.
     * @return a string representation for all parameters within this object.
     */
    public String getParameterList() {
        final @NonNull Stream<@NonNull Entry<@NonNull String, @NonNull String>> reportParameterStream = reportParameters.entrySet().stream();
        final @NonNull Stream<@NonNull Entry<@NonNull String, @NonNull String>> metaParameterStream = otherMetaParameters.entrySet().stream();
        // Report parameters come first, followed by the meta parameters. Duplicate keys appear
        // twice because the streams are concatenated, not merged.
        final @NonNull Stream<@NonNull Entry<@NonNull String, @NonNull String>> joinedParameterStream = Stream.concat(reportParameterStream, metaParameterStream);
        return printParameters(joinedParameterStream);
    }

    /**
     * Prints out all given parameters as a single string.
     * @param s parameter entries to print
     * @return the entries as "key,value" pairs separated by ";"
     */
    private String printParameters(final Stream<Entry<String, String>> s) {
        // For example, {a=1, b=2} gives "a,1;b,2", and an empty map gives "". Keys or values that
        // contain "," or ";" cannot be told apart afterwards. The order follows the map's
        // iteration order.
        final @Nullable String collect = s.map(e -> e.getKey() + "," + e.getValue()).collect(Collectors.joining(";"));
        return Checks.nonNullElse(collect, "");
    }

    /* ****************************** GETTERS *************************************************** */

    /**
     * @return reportName
     */
    public String getReportName() {
        return reportName;
    }

    /**
     * @return mainJasperName
     */
    public String getMainJasperName() {
        return mainJasperName;
    }

    /**
     * @return format
     */
    public ReportExportFormats getFormat() {
        return format;
    }

    /**
     * @return locale
     */
    public @Nullable Locale getLocale() {
        return locale;
    }

    /**
     * @return databaseUrl
     */
    public @Nullable String getDatabaseUrl() {
        return databaseUrl;
    }

    /**
     * @return dbUser
     */
    public @Nullable String getDbUser() {
        return dbUser;
    }

    /**
     * @return dbPassword
     */
    public @Nullable String getDbPassword() {
        return dbPassword;
    }

    /**
     * @return mailUser
     */
    public @Nullable String getMailUser() {
        return mailUser;
    }

    /**
     * @return mailPw
     */
    public @Nullable String getMailPw() {
        return mailPw;
    }

    /**
     * @return mailFrom
     */
    public @Nullable String getMailFrom() {
        return mailFrom;
    }

    /**
     * @return mailTo
     */
    public @Nullable String getMailTo() {
        return mailTo;
    }

    /**
     * @return mailCC
     */
    public @Nullable String getMailCC() {
        return mailCC;
    }

    /**
     * @return mailBCC
     */
    public @Nullable String getMailBCC() {
        return mailBCC;
    }

    /**
     * @return mailSubject
     */
    public @Nullable String getMailSubject() {
        return mailSubject;
    }

    /**
     * @return mailText
     */
    public @Nullable String getMailText() {
        return mailText;
    }

    /**
     * @return valid
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * @return reportParameters
     */
    public Map<String, String> getReportParameters() {
        return reportParameters;
    }

    /**
     * @return otherMetaParameters
     */
    public Map<String, String> getOtherMetaParameters() {
        return otherMetaParameters;
    }
}
