/*
 * Lists every configuration option of the service as an enum constant that pairs a lookup key with
 * a textual default and a flag for whether an empty value is accepted. The keys and defaults live
 * as public string constants, so other code can use a key directly or go through a constant's
 * getters. Each default is a string, including numbers and booleans such as the port "8080", the
 * cleanup count "31" and "true"/"false", so readers convert them themselves.
 */
package de.renleno.jasper4oracle.server.def;

/**
 * Enum for all config options of the service.
 */
public enum ConfigParameter {
			

    /**
     * Its key is the only one built without the shared prefix.
     */
    PORT("8080", ConfigParameter.CONFIG_NAME_PORT, false),
    
	JDBC_DRIVER_NAME("oracle.jdbc.driver.OracleDriver", ConfigParameter.CONFIG_NAME_JDBC_DRIVER_NAME, false),
	DB_CON_DRIVER_PREFIX("jdbc:oracle:thin:@", ConfigParameter.CONFIG_NAME_DB_CON_DRIVER_PREFIX, false),

	/**
	 * A null default with nullable true means the option may stay unset, so callers of
	 * getDefaultValue must handle null for these entries.
	 */
	DEFAULT_DB_URL(null, ConfigParameter.CONFIG_NAME_DEFAULT_DB_URL, true),
	DEFAULT_DB_USER(null, ConfigParameter.CONFIG_NAME_DEFAULT_DB_USER, true),
	DEFAULT_DB_PASSWORD(null, ConfigParameter.CONFIG_NAME_DEFAULT_DB_PASSWORD, true),
	DEFAULT_CALLBACK_CLASS(null, ConfigParameter.CONFIG_NAME_DEFAULT_CALLBACK_CLASS, true),
	LIB_DIRECTORY("resources", ConfigParameter.CONFIG_NAME_LIB_DIRECTORY, false),
	EXPORT_DIRECTORY("exported_reports", ConfigParameter.CONFIG_NAME_EXPORT_DIRECTORY, false),
	DISPLAY_DATE_FORMAT(ConfigParameter.DEFAULT_VALUE_DISPLAY_DATE_FORMAT, ConfigParameter.CONFIG_NAME_DISPLAY_DATE_FORMAT, true),


    ADMIN_USER("admin", ConfigParameter.CONFIG_NAME_ADMIN_USER, false),
    ADMIN_PW("admin", ConfigParameter.CONFIG_NAME_ADMIN_PW, false),
    ADMIN_TIMEOUT("10", ConfigParameter.CONFIG_NAME_ADMIN_TIMEOUT, false),
    /**
     * It combines a null default with nullable false, so no fallback exists for it.
     */
    ADMIN_SIGNING_KEY(null, ConfigParameter.CONFIG_NAME_ADMIN_SIGNING_KEY, false),

    LICENSE_KEY(null, ConfigParameter.CONFIG_NAME_LICENSE_KEY, true),

    MAIL_SMTP_HOST(null, ConfigParameter.CONFIG_NAME_MAIL_SMTP_HOST, true),
    MAIL_SMTP_PORT("25", ConfigParameter.CONFIG_NAME_MAIL_SMTP_PORT, true),
    MAIL_SMTP_USER(null, ConfigParameter.CONFIG_NAME_MAIL_SMTP_USER, true),
    MAIL_SMTP_PW(null, ConfigParameter.CONFIG_NAME_MAIL_SMTP_PW, true),
    MAIL_FROM_ADDRESS(null, ConfigParameter.CONFIG_NAME_MAIL_FROM_ADDRESS, true),

    /**
     * Defaults to the literal text "<null>", not to a Java null.
     */
    STRING_PARAMETER_NULL_VALUE(ConfigParameter.DEFAULT_VALUE_STRING_PARAMETER_NULL_VALUE, ConfigParameter.CONFIG_NAME_STRING_PARAMETER_NULL_VALUE, false),
    FONT_DIRECTORIES(null, ConfigParameter.CONFIG_NAME_FONT_DIRECTORIES, true),

	/**
	 * Refers to the later constant by its qualified name. This forward reference is legal, and
	 * yields the real text rather than null, only because the constant is a compile-time constant.
	 * If it were computed by a method call, this constant would be built while it is still null.
	 */
	CLEANUP_DATE_CUT_OFF_IN_DAYS(ConfigParameter.DEFAULT_VALUE_CLEANUP_DATE_CUT_OFF_IN_DAYS,ConfigParameter.CONFIG_NAME_CLEANUP_DATE_CUT_OFF_IN_DAYS,false),
	CLEANUP_ENABLED("true",ConfigParameter.CONFIG_NAME_CLEANUP_ENABLED,true),

	JASPER_REPORTS_CONTEXT_CONFIG(null, ConfigParameter.CONFIG_NAME_JASPER_REPORTS_CONTEXT_CONFIG, true),

	/**
	 * The semicolon ends the constant list, and the static fields and constructor follow.
	 */
	START_IN_LOCAL_MODE(ConfigParameter.DEFAULT_VALUE_START_IN_LOCAL_MODE,ConfigParameter.CONFIG_NAME_START_IN_LOCAL_MODE,true);


    /**
     * This key is not built from the prefix, unlike every other key here.
     */
    public static final String CONFIG_NAME_PORT ="quarkus.http.port";

    /**
     * The prefix is concatenated into every key below except the port key. For example,
     * "database.url" becomes "de.renleno.jasper4oracle.database.url". Changing it renames all of
     * those keys at once.
     */
    public static final String CONFIG_NAME_PREFIX = "de.renleno.jasper4oracle.";

    public static final String CONFIG_NAME_JDBC_DRIVER_NAME =CONFIG_NAME_PREFIX+"database.jdbc.driver";
    public static final String CONFIG_NAME_DB_CON_DRIVER_PREFIX =CONFIG_NAME_PREFIX+"database.jdbc.prefix";
    public static final String CONFIG_NAME_DEFAULT_DB_URL = CONFIG_NAME_PREFIX+"database.url";
    public static final String CONFIG_NAME_DEFAULT_DB_USER = CONFIG_NAME_PREFIX+"database.user";
    public static final String CONFIG_NAME_DEFAULT_DB_PASSWORD = CONFIG_NAME_PREFIX+"database.password";
    public static final String CONFIG_NAME_DEFAULT_CALLBACK_CLASS = CONFIG_NAME_PREFIX+"default.callback_class";

    public static final String CONFIG_NAME_LIB_DIRECTORY = CONFIG_NAME_PREFIX+"directories.lib";
    public static final String CONFIG_NAME_EXPORT_DIRECTORY = CONFIG_NAME_PREFIX+"directories.export";
    public static final String CONFIG_NAME_FONT_DIRECTORIES = CONFIG_NAME_PREFIX+"directories.font";

    public static final String CONFIG_NAME_DISPLAY_DATE_FORMAT = CONFIG_NAME_PREFIX+"default.date_format";


    public static final String CONFIG_NAME_ADMIN_USER = CONFIG_NAME_PREFIX+"admin_login.user";
    public static final String CONFIG_NAME_ADMIN_PW = CONFIG_NAME_PREFIX+"admin_login.password";
    public static final String CONFIG_NAME_ADMIN_TIMEOUT = CONFIG_NAME_PREFIX+"admin_login.timeout";
    public static final String CONFIG_NAME_ADMIN_SIGNING_KEY = CONFIG_NAME_PREFIX+"admin_login.signing_key";

    public static final String CONFIG_NAME_LICENSE_KEY = CONFIG_NAME_PREFIX+"licensekey";

    public static final String CONFIG_NAME_MAIL_SMTP_HOST = CONFIG_NAME_PREFIX+"smtp.host";
    public static final String CONFIG_NAME_MAIL_SMTP_PORT = CONFIG_NAME_PREFIX+"smtp.port";
    public static final String CONFIG_NAME_MAIL_SMTP_USER = CONFIG_NAME_PREFIX+"smtp.user";
    public static final String CONFIG_NAME_MAIL_SMTP_PW = CONFIG_NAME_PREFIX+"smtp.password";
    public static final String CONFIG_NAME_MAIL_FROM_ADDRESS = CONFIG_NAME_PREFIX+"smtp.from_mail";


    public static final String CONFIG_NAME_STRING_PARAMETER_NULL_VALUE = CONFIG_NAME_PREFIX+"default.stringnull";

	public static final String CONFIG_NAME_CLEANUP_DATE_CUT_OFF_IN_DAYS = CONFIG_NAME_PREFIX+"cleanup.daycount";
	public static final String CONFIG_NAME_CLEANUP_ENABLED = CONFIG_NAME_PREFIX+"cleanup.enabled";

	public static final String CONFIG_NAME_JASPER_REPORTS_CONTEXT_CONFIG = CONFIG_NAME_PREFIX+"jasper.context";

	public static final String CONFIG_NAME_START_IN_LOCAL_MODE = CONFIG_NAME_PREFIX+"local_mode.enabled_on_startup";

	/**
	 * The defaults that several constants share sit in constants, so code outside the enum can
	 * compare against them.
	 */
	public static final String DEFAULT_VALUE_STRING_PARAMETER_NULL_VALUE = "<null>";
	public static final String DEFAULT_VALUE_CLEANUP_DATE_CUT_OFF_IN_DAYS = "31";

	public static final String DEFAULT_VALUE_START_IN_LOCAL_MODE = "false";
	/**
	 * The text reads like a java.text.SimpleDateFormat pattern, for example "05.03.2024 -
	 * 14:07:09", but this enum only stores it as a string.
	 */
	public static final String DEFAULT_VALUE_DISPLAY_DATE_FORMAT = "dd.MM.yyyy - HH:mm:ss";

    /**
     * Constructor for ConfigParameter
     * @param defaultValue default value for config option, use null if no default value
     * @param configName name of config option
     * @param nullable define whether the value is allowed to be null/empty
     */
    ConfigParameter(final String defaultValue, final String configName, boolean nullable){
        // The enum only stores the three values. Nothing here checks nullable against the default
        // or against any configured value.
        this.defaultValue = defaultValue;
        this.configName = configName;
        this.nullable = nullable;
    }

    /**
     * Each field is final and set once per constant, so the values are fixed once the enum class
     * is initialized.
     */
    private final String defaultValue;
    private final String configName;
    private final boolean nullable;

    /**
     * Getter for the configName
     * @return  String as configName for the entry
     */
    public String getConfigName(){
        // Returns the full key, for example "de.renleno.jasper4oracle.smtp.port" for
        // MAIL_SMTP_PORT, or the unprefixed port key for PORT.
        return this.configName;
    }

    /**
     * Getter for default value
     * @return default value, may return null if no Default value is defined
     */
    public String getDefaultValue(){
        // Returns the string given to the constructor unchanged, which is null for entries such as
        // DEFAULT_DB_URL or LICENSE_KEY.
        return this.defaultValue;
    }

    /**
     * Reports only the flag given to the constructor; any rule that rejects empty values must be
     * applied by the caller.
     */
    public boolean isNullable() {
        return nullable;
    }
}
