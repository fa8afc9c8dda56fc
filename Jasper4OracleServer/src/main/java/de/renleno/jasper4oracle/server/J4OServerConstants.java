/*
 * Gathers fixed values for the server: URL path segments, request parameter names built on the
 * "j4o_" prefix, and directory names. It also holds the name of the environment variable for the
 * password decryption key, the classes listed in SHARED_CLASSES, and timings for cleanup and
 * license checks. All members are static, and the private constructor stops instances from being
 * made.
 */
package de.renleno.jasper4oracle.server;

import de.renleno.jasper4oracle.server.publicapi.SimpleRequestContext;
import de.renleno.jasper4oracle.server.publicapi.SimpleTokenInformation;

public class J4OServerConstants {

   private J4OServerConstants() {
    }

    /**
     * These base segments carry no slash, while the endpoint paths below each begin with one.
     */
    public static final String BASE_URL = "jasper4oracle";
    public static final String REPORTING_URL = "reporting";
    public static final String ADMIN_URL = "admin";
    public static final String AUTH_URL = "auth";

    /**
     * GET_EXPORT_REPORT and POST_EXPORT_REPORT hold the same text, "/export", and changing one
     * leaves the other as it is.
     */
    public static final String GET_EXPORT_REPORT = "/export";
    public static final String GET_TOKEN_INFORMATION = "/getTokenInfo";
    public static final String GET_TOKEN_STATUS = "/status";
    public static final String POST_CREATE_AND_GET_TOKEN_FOR_REPORT_PARAMETERS = "/createToken";
    public static final String POST_EXPORT_REPORT = "/export";

    /**
     * Each parameter name below starts with this prefix, for example "j4o_report".
     */
    public static final String J4O_REQUEST_PARAM_PREFIX = "j4o_";
    public static final String J4O_REQUEST_PARAM_REPORT = "j4o_report";
    public static final String J4O_REQUEST_PARAM_MAIN_JASPER = "j4o_mainJasper";
    public static final String J4O_REQUEST_PARAM_FORMAT = "j4o_format";
    public static final String J4O_REQUEST_PARAM_LOCALE = "j4o_locale";
    public static final String J4O_REQUEST_PARAM_CALLBACK = "j4o_callback";
    public static final String J4O_REQUEST_PARAM_DB_URL = "j4o_databaseUrl";
    public static final String J4O_REQUEST_PARAM_DB_USER = "j4o_dbUser";
    public static final String J4O_REQUEST_PARAM_DB_PW = "j4o_dbPassword";
    public static final String J4O_REQUEST_PARAM_MAIL_USER = "j4o_mailUser";
    public static final String J4O_REQUEST_PARAM_MAIL_PW = "j4o_mailPw";
    public static final String J4O_REQUEST_PARAM_MAIL_FROM = "j4o_mailFrom";
    public static final String J4O_REQUEST_PARAM_MAIL_TO = "j4o_mailTo";
    public static final String J4O_REQUEST_PARAM_MAIL_CC = "j4o_mailCC";
    public static final String J4O_REQUEST_PARAM_MAIL_BCC = "j4o_mailBCC";
    public static final String J4O_REQUEST_PARAM_MAIL_SUBJECT = "j4o_mailSubject";
    public static final String J4O_REQUEST_PARAM_MAIL_TEXT = "j4o_mailText";

    /**
     * Plain directory names, with no path separators.
     */
    public static final String JR_LIB_DIRECTORY = "jr_library";
    public static final String GLOBAL_LIB_DIRECTORY = "global_libraries";
    public static final String REPORT_DIRECTORY = "reports";
    public static final String TEMP_DIRECTORY = "temp";

    /**
     * Only the variable's name is kept here, not the key itself.
     */
    public static final String ENV_VAR_CRYPT_KEY = "JASPER4ORACLE_PW_DECRYPTION_KEY";

    /**
     * Holds the SimpleTokenInformation and SimpleRequestContext classes from the server's
     * publicapi package.
     */
    public static final Class<?>[] SHARED_CLASSES = {
            SimpleTokenInformation.class,
            SimpleRequestContext.class
    };

    /**
     * The first entry is the bare prefix "j4o_" itself rather than a full parameter name.
     */
    public static final String[] J4O_REQUEST_PARAMS = {
            J4O_REQUEST_PARAM_PREFIX,
            J4O_REQUEST_PARAM_REPORT,
            J4O_REQUEST_PARAM_MAIN_JASPER,
            J4O_REQUEST_PARAM_FORMAT,
            J4O_REQUEST_PARAM_LOCALE,
            J4O_REQUEST_PARAM_DB_URL,
            J4O_REQUEST_PARAM_DB_USER,
            J4O_REQUEST_PARAM_DB_PW,
            J4O_REQUEST_PARAM_MAIL_USER,
            J4O_REQUEST_PARAM_MAIL_PW,
            J4O_REQUEST_PARAM_MAIL_FROM,
            J4O_REQUEST_PARAM_MAIL_TO,
            J4O_REQUEST_PARAM_MAIL_CC,
            J4O_REQUEST_PARAM_MAIL_BCC,
            J4O_REQUEST_PARAM_MAIL_SUBJECT,
            J4O_REQUEST_PARAM_MAIL_TEXT
    };

    public static final String J4O_PRINTER_DESTIONATION_SUFFIX = "destination";
    public static final String J4O_PRINTER_COPIES_SUFFIX = "copies";

    /**
     * Enables cleanup operations
     */
    public static final boolean CLEANUP_ENABLED = true;

    /**
     * Determines the interval in which the cleanup of old tokens is executed.
     */
    public static final int CLEANUP_INTERVAL_IN_MS = 1000 * 60;

    /**
     * Determines the maximum time that a single token can exist (used as timeout value)
     */
    @Deprecated
    public static final int CLEANUP_DATE_CUT_OFF_IN_SECONDS = 60;

    public static final String CONFIG_FILE_COMMENT_PREFIX = "#";

    /**
     * 1000 * 60 * 60 * 4 = 14,400,000 ms, which is four hours. The int product overflows once the
     * value passes Integer.MAX_VALUE (2,147,483,647), which is about 596 hours.
     */
    public static final int LICENSE_VERIFICATION_DELAY_IN_MS = 1000 * 60 * 60 * 4;

}
