/*
 * Runs an interactive console installer that builds the server's key=value configuration file and
 * then rewrites the Linux and Windows start scripts. main reads system properties to choose a
 * baseline file and to decide whether to run unattended, then loads the baseline lines and the
 * target lines into a J4OInstallContext. Each question goes through that context: it offers the
 * baseline's value or a default, reads standard input (or takes the default without asking in
 * automatic setup), optionally hashes or encrypts the answer, and replaces or appends the matching
 * line in an in-memory copy. The copy is written over the target file only after the last
 * question. Any AbortException ends the run at that point and prints "Aborting Setup!".
 */
package de.renleno.jasper4oracle.install;

import de.renleno.jasper4oracle.server.def.ConfigParameter;
import de.renleno.jasper4oracle.server.security.PasswordEncrypter;
import de.renleno.jasper4oracle.server.security.PasswordHasher;

import io.jsonwebtoken.io.Encoders;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;
import java.util.Properties;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class J4OInstall {
	/**
	 * The baseline file is the one named by j4o.default_application_file. Automatic setup is on
	 * only when j4o.automatic_setup is exactly "true". The encryption property must be "true" or
	 * "false" and answers the encryption question unattended, and the encryption key property
	 * supplies the key.
	 */
	public static final String SYSTEM_PROPERTY_OVERWRITING_APPLICATION_FILE = "j4o.default_application_file";
	public static final String SYSTEM_PROPERTY_AUTOMATIC_SETUP = "j4o.automatic_setup";
	public static final String SYSTEM_PROPERTY_ENCRYPTION_ACTIVE = "j4o.automatic_setup.encryption";
	public static final String SYSTEM_PROPERTY_ENCRYPTION_KEY = "j4o.automatic_setup.encryptionkey";
	/**
	 * Shared console reader that main assigns before the context reads anything; interactive
	 * questions and readLine all read from it.
	 */
	private static BufferedReader in;

	/**
	 * Unchecked, and caught only in main. It is thrown for unreadable automatic answers, ten
	 * unrecognized yes/no answers, encryption failures and unacceptable automatic defaults.
	 */
	private static class AbortException extends RuntimeException {
		private static final long serialVersionUID = 8961980615484445275L;

		public AbortException(String msg) {
			super(msg);
		}

		public AbortException(String msg, RuntimeException e) {
			super(msg, e);
		}
	}

	/**
	 * baselineConfigs is only searched for existing values, while writeableConfigs collects the
	 * lines that will be written. Because lookups use the baseline alone, a value changed earlier
	 * in the run never becomes the default for a later question.
	 */
	private static class J4OInstallContext {
		final boolean isAutomaticSetup;
		final String[] baselineConfigs;
		String[] writeableConfigs;

		/**
		 * readFile returns an empty array for a missing file, so a first install starts with no
		 * defaults from a file.
		 */
		private J4OInstallContext(File baselineFile, File configFile, boolean isAutomaticSetup) throws IOException {
			baselineConfigs = readFile(baselineFile);
			writeableConfigs = readFile(configFile);
			this.isAutomaticSetup = isAutomaticSetup;
		}

		/**
		 * Writes the ".isEncrypted" companion line as true without checking the value.
		 */
		private void writeDecryptionRequiredConfigAddition(String decryptedConfigParamterName) {
			replaceOrCreateLineInConfig("true", decryptedConfigParamterName + ".isEncrypted");
		}

		/**
		 * Writes "<name>.isEncrypted=true" whenever a key exists, so the stored password is treated
		 * as encrypted; without a key the marker follows the written password, if one was written.
		 */
		private void writeDecryptionRequiredConfigAddition(String decryptedConfigParamterName, boolean keyExists,
				String writtenPassword) {
			// At every call site keyExists is encryptionKey != null, meaning encryption was
			// chosen. When there is no key and the returned password is null, any existing marker
			// line is left as it is.
			if (keyExists) {
				writeDecryptionRequiredConfigAddition(decryptedConfigParamterName);
			} else if (writtenPassword != null) {
				// The boolean result is written through string concatenation, so the line becomes
				// "<name>.isEncrypted=true" or "=false".
				replaceOrCreateLineInConfig(PasswordEncrypter.isStringAnEncryptedPassword(writtenPassword),
						decryptedConfigParamterName + ".isEncrypted");
			}
		}

		/**
		 * These overloads only fill in arguments and delegate. This one reuses the configured
		 * value, takes the ConfigParameter's default and keeps the answer unchanged.
		 */
		private String readParameterFromCommandLine(ConfigParameter configParam,
				String commandLineQuestion) throws IOException {
			String defaultValue = configParam.getDefaultValue();
			return readParameterFromCommandLine(configParam, true, commandLineQuestion,
					defaultValue, s -> s);
		}

		/**
		 * Same as above, but with a caller-supplied default instead of the parameter's own.
		 */
		private String readParameterFromCommandLine(ConfigParameter configParam,
				String commandLineQuestion, String defaultValue) throws IOException {
			return readParameterFromCommandLine(configParam, true, commandLineQuestion,
					defaultValue, s -> s);
		}

		/**
		 * No default and a caller-supplied transform, which the admin password uses to hash its
		 * answer.
		 */
		private String readParameterFromCommandLine(ConfigParameter configParam,
				String commandLineQuestion, Function<String, String> valueTransformer)
				throws IOException {
			return readParameterFromCommandLine(configParam, true, commandLineQuestion,
					null, valueTransformer);
		}

		/**
		 * Unpacks the ConfigParameter into its name and nullability.
		 */
		private String readParameterFromCommandLine(ConfigParameter configParam,
				boolean reuseOldValue, String commandLineQuestion, String pDefaultValue,
				Function<String, String> valueTransformer) throws IOException {
			return readParameterFromCommandLine(configParam.getConfigName(),
					configParam.isNullable(), reuseOldValue, commandLineQuestion, pDefaultValue,
					valueTransformer);
		}

		/**
		 * Accepts any value, so only the non-blank rule for non-nullable names can reject an
		 * answer.
		 */
		private String readParameterFromCommandLine(String configName, boolean isConfigNullable,
				boolean reuseOldValue, String commandLineQuestion, String pDefaultValue,
				Function<String, String> valueTransformer) throws IOException {
			return readParameterFromCommandLine(configName, isConfigNullable, reuseOldValue,
					commandLineQuestion, pDefaultValue, v -> true, valueTransformer);
		}

		/**
		 * Only answers that interpretStringAnswertoBoolean recognizes pass validation. An empty
		 * line first becomes the parameter's default string, and pDefaultValue applies when that
		 * is null or blank. For example, typing "ja" yields true and writes "<name>=true".
		 */
		private boolean readBooleanParameterFromCommandLine(ConfigParameter configParam,
				String commandLineQuestion, boolean pDefaultValue) throws IOException {
			String defaultValue = configParam.getDefaultValue();
			// a skipped parameter (automatic setup, not configured) answers null: then the default
			return Objects.requireNonNullElse(readParameterFromCommandLine(configParam.getConfigName(),
					configParam.isNullable(), true, commandLineQuestion, defaultValue,
					s -> interpretStringAnswertoBoolean(s, pDefaultValue) != null,
					s -> interpretStringAnswertoBoolean(s, pDefaultValue)), pDefaultValue);
		}

		/**
		 * This is the core of every question. It builds the prompt, adds a non-blank rule for
		 * non-nullable names, obtains a raw answer from the console or from the default,
		 * transforms it and stores it in writeableConfigs. The stored value is returned, or null
		 * when nothing was written.
		 */
		private <T> T readParameterFromCommandLine(String configName, boolean isConfigNullable,
				boolean reuseOldValue, String commandLineQuestion, String pDefaultValue,
				Predicate<String> pIsValueAcceptable, Function<String, T> valueTransformer)
				throws IOException {
			String question = commandLineQuestion;
			String defaultValue = pDefaultValue;
			// The configured value is looked up in the baseline only, even when reuseOldValue is
			// false; automatic setup still uses it to decide whether to skip.
			String configuredValue = findAlreadyConfiguredParameterInConfig(configName);
			// When reuse is off, the old value is neither shown nor offered, and pDefaultValue
			// stays the fallback.
			if (reuseOldValue && (configuredValue != null)) {
				defaultValue = configuredValue;
				// For example, a configured "8080" produces the prompt "<question>
				// [already_configured="8080"]:".
				question += " [already_configured=\"" + defaultValue + "\"]";
			} else if (defaultValue != null) {
				question += " [default=\"" + defaultValue + "\"]";
			}
			question += ":";
			out(question);
			Predicate<String> isValueAcceptable = pIsValueAcceptable;
			if (!isConfigNullable) {
				// and() makes both the caller's check and the non-blank check apply, and the hint
				// is printed on every rejected try.
				isValueAcceptable = isValueAcceptable.and(v -> {
					if (v == null || v.isBlank()) {
						out("There is no Default-Value for this configuration. Please provide a value!");
						return false;
					}
					return true;
				});
			}
			String inputValue = null;
			if (!isAutomaticSetup) {
				do {
					String readLine = in.readLine();
					// A blank line or end of input becomes defaultValue, which may itself be null;
					// the loop repeats until the predicate accepts.
					inputValue = readLine == null || readLine.isBlank() ? defaultValue : readLine;
				} while (!isValueAcceptable.test(inputValue));
			} else {
				// Only a nullable parameter that is absent from the baseline is skipped. A
				// non-nullable one with no value falls through and fails the test below.
				if (configuredValue == null && isConfigNullable) {
					outAutomaticSetup("found no config, skipping this configuration.");
					return null;
				} else {
					// the answer of an empty input line: the configured value, else the default
					outAutomaticSetup("using \"%s\"", defaultValue);
					inputValue = defaultValue;
					if (!isValueAcceptable.test(inputValue)) {
						outAutomaticSetup(
								"cannot provide another value. Please verify the provided default overwriting application.properties file contains a valid config for \"%s\"",
								configName);
						// This exception carries an empty message; the details have already been
						// printed.
						throw new AbortException("");
					}
				}
			}
			// An empty answer without a default or configured value writes nothing, as in the
			// automatic setup, and nothing is hashed or encrypted. A configured value that must not
			// be reused (encrypted with a key that was replaced) is removed.
			if (inputValue == null) {
				// Every line beginning with configName is removed, including its
				// "<name>.isEncrypted" companion. The callers that pass reuse=false re-add that
				// marker afterwards, because a key exists.
				if (!reuseOldValue && configuredValue != null) {
					writeableConfigs = Arrays.stream(writeableConfigs).filter(c -> !c.startsWith(configName))
							.toArray(String[]::new);
				}
				return null;
			}
			// The transform sees only non-null answers. encryptIfRequired, for instance, returns
			// an already encrypted value unchanged.
			T tInputValue = valueTransformer.apply(inputValue);
			replaceOrCreateLineInConfig(tInputValue, configName);
			return tInputValue;
		}

		/**
		 * Returns the text after the first baseline line starting with the name, skipping one
		 * separator character. For example, "a.b=8080" searched with "a.b" yields "8080".
		 */
		private String findAlreadyConfiguredParameterInConfig(String configName) {
			for (int i = 0; i < baselineConfigs.length; i++) {
				String c = baselineConfigs[i];
				if (c.startsWith(configName)) {
					return c.substring(configName.length() + 1);
				}
			}
			return null;
		}

		/**
		 * An absent value counts as not encrypted; otherwise the format check is left to
		 * PasswordEncrypter.
		 */
		private boolean isAlreadyConfiguredParameterEncrypted(String configName) {
			String alreadyConfiguredParameterInConfig = findAlreadyConfiguredParameterInConfig(
					configName);
			if (alreadyConfiguredParameterInConfig == null) {
				return false;
			}
			return PasswordEncrypter.isStringAnEncryptedPassword(
					alreadyConfiguredParameterInConfig);
		}

		private void replaceOrCreateLineInConfig(Object newValue, ConfigParameter configParam) {
			replaceOrCreateLineInConfig(newValue, configParam.getConfigName());
		}

		/**
		 * Overwrites the first line starting with the name, keeping its position, or appends a new
		 * line by copying into an array one element longer. The value is turned into text through
		 * concatenation, so a Boolean is written as "true" or "false".
		 */
		private void replaceOrCreateLineInConfig(Object newValue, String startOfLine) {
			String newLine = startOfLine + "=" + newValue;
			for (int i = 0; i < writeableConfigs.length; i++) {
				String c = writeableConfigs[i];
				if (c.startsWith(startOfLine)) {
					writeableConfigs[i] = newLine;
					return;
				}
			}
			String[] copy = Arrays.copyOf(writeableConfigs, writeableConfigs.length + 1);
			copy[copy.length - 1] = newLine;
			writeableConfigs = copy;
		}

		/**
		 * In automatic setup this overload answers true.
		 */
		private boolean askYesOrNo(String question, boolean yesIsDefault) throws IOException {
			return internal_askYesOrNo(question, yesIsDefault, true, null);
		}

		/**
		 * Lets the caller choose the automatic answer.
		 */
		private boolean askYesOrNo(String question, boolean yesIsDefault,
				boolean automaticSetupDefault) throws IOException {
			return internal_askYesOrNo(question, yesIsDefault, automaticSetupDefault, null);
		}

		/**
		 * The automatic answer comes from the named system property.
		 */
		private boolean askYesOrNo(String question, boolean yesIsDefault,
				String overwritingEnvVariableName) throws IOException {
			return internal_askYesOrNo(question, yesIsDefault, true, overwritingEnvVariableName);
		}

		/**
		 * Allows up to ten tries. The capitalized option in the prompt marks the answer an empty
		 * line gives. Automatic setup returns on the first pass and never reads the console.
		 */
		private boolean internal_askYesOrNo(String question, boolean yesIsDefault,
				boolean automaticSetupDefault, String overwritingEnvVariableName)
				throws IOException {
			for (int i = 0; i < 10; i++) {
				if (yesIsDefault) {
					out(question + " [YES, no]");
				} else {
					out(question + " [yes, NO]");
				}
				if (isAutomaticSetup) {
					// The property must be exactly "true" or "false"; a missing property or any
					// other text aborts.
					if (overwritingEnvVariableName != null) {
						String overwriteEnvStr = System.getProperty(overwritingEnvVariableName);
						if (overwriteEnvStr == null) {
							throw new AbortException("Cannot read \"" + overwriteEnvStr
									+ "\" assigned to environment variable \"" + overwritingEnvVariableName
									+ "\"! Please use \"true\" or \"false\"!");
						}
						boolean overwrite;
						switch (overwriteEnvStr) {
							case "true":
								outAutomaticSetup("%s set to %s => assuming YES",
										overwritingEnvVariableName, overwriteEnvStr);
								overwrite = true;
								break;
							case "false":
								outAutomaticSetup("%s set to %s => assuming NO",
										overwritingEnvVariableName, overwriteEnvStr);
								overwrite = false;
								break;
							default:
								throw new AbortException("Cannot read \"" + overwriteEnvStr
										+ "\" assigned to environment variable \"" + overwritingEnvVariableName
										+ "\"! Please use \"true\" or \"false\"!");
						}
						return overwrite;
					} else {
						outAutomaticSetup("assuming YES");
						return automaticSetupDefault;
					}
				}
				// End of input arrives as null and is treated like an empty answer, so it yields
				// yesIsDefault.
				String inputValue = in.readLine();
				Boolean interpretedAnswer = interpretStringAnswertoBoolean(inputValue,
						yesIsDefault);
				if (interpretedAnswer != null) {
					return interpretedAnswer;
				}
				out("Please try again.");
			}
			// Reached only after ten answers in a row that were not recognized.
			throw new AbortException("Too many YesNoQuestion where not recognized.");
		}

		private String readLine() throws IOException {
			return readLine(null);
		}

		/**
		 * In automatic setup with a property name this returns the property's value, which may be
		 * null. Otherwise it reads the console, even during automatic setup.
		 */
		private String readLine(String overwritingEnvVariableName) throws IOException {
			if (isAutomaticSetup && overwritingEnvVariableName != null) {
				return System.getProperty(overwritingEnvVariableName);
			} else {
				return in.readLine();
			}
		}
	}

	public static void main(String[] args) throws IOException, NoSuchAlgorithmException {
		String baselineConfigFilePath = "config/application.properties";
		// Only the baseline can be redirected. The target is always config/application.properties,
		// resolved against the working directory.
		String writableConfigFilePath = "config/application.properties";
		String overwritingApplicationFiles = System.getProperty(
				SYSTEM_PROPERTY_OVERWRITING_APPLICATION_FILE);
		boolean overwrite = false;
		if ((overwritingApplicationFiles != null)
				&& !overwritingApplicationFiles.isEmpty()) {
			baselineConfigFilePath = overwritingApplicationFiles;
			overwrite = true;
		}
		String automaticSetup = System.getProperty(SYSTEM_PROPERTY_AUTOMATIC_SETUP);
		boolean isAutomaticSetup = (automaticSetup != null)
				&& !automaticSetup.isEmpty() && automaticSetup.equals("true");
		PasswordHasher hasher = new PasswordHasher();
		// Try-with-resources closes the console reader and the build.properties stream when main
		// finishes or aborts.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				InputStream input = J4OInstall.class.getClassLoader()
						.getResourceAsStream("build.properties")) {
			Properties prop = new Properties();
			prop.load(input);
			// The "internal-h2" build profile skips the log-database questions below.
			boolean isInternalBuild = Objects.equals(prop.getProperty("build-profile"),
					"internal-h2");
			// Must be set before the context is built, because every console read goes through
			// this field.
			J4OInstall.in = in;

			File configFile = new File(writableConfigFilePath);
			// Creating the parent directories and an empty file up front lets the later write and
			// the context's reads find the target.
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				boolean newFileCreated = configFile.createNewFile();
				if (!newFileCreated) {
					throw new RuntimeException(
							"Could not create new file at " + configFile.getAbsolutePath());
				}
			}
			File baselineFile = new File(baselineConfigFilePath);
			out("Welcome to the installation script of the Jasper4Oracle Server.");
			out("");
			out("When entering any configuration parameters, you can alternatively just press Enter to accept any default/already configured value.");
			out("");
			out("Wrinting configuration file at " + configFile.getAbsolutePath());
			out("");
			if (overwrite) {
				out("Using " + baselineFile.getAbsolutePath()
						+ " as default overwriting application properties file.");
			}
			out("");
			if (isAutomaticSetup) {
				outAutomaticSetup("active.");
			}
			J4OInstallContext context = new J4OInstallContext(baselineFile, configFile,
					isAutomaticSetup);

			String encryptionKey = null;
			// Stays the identity function unless encryption is chosen, so passwords are then
			// written as entered.
			Function<String, String> encryptIfRequired = pw -> pw;
			boolean newKey = false;
			if (context.askYesOrNo("Do you want to encrypt any password that cannot be hashed?",
					false, SYSTEM_PROPERTY_ENCRYPTION_ACTIVE)) {
				if (context.askYesOrNo(
						"Do you want to use an existing encryption key (e.g. found within the startServer.sh script)?"
								+ "\nWARNING: When not providing a matching existing key, existing encrypted passwords are lost.",
						false)) {
					out("Please enter the existing encryption key.");
					// In automatic setup the "existing key" question answers yes through the
					// one-argument default, and the key comes from
					// j4o.automatic_setup.encryptionkey.
					encryptionKey = context.readLine(SYSTEM_PROPERTY_ENCRYPTION_KEY);
				}
				// A missing or empty key produces a new one. newKey then marks stored encrypted
				// passwords as unusable.
				if (encryptionKey == null || encryptionKey.isEmpty()) {
					out("Generating new encryption key.");
					encryptionKey = PasswordEncrypter.genKey();
					newKey = true;
				}
				String finalEncryptionKey = encryptionKey;
				// Values that are already encrypted pass through unchanged, so rerunning with the
				// same key does not encrypt them twice. Runtime failures are wrapped so that main
				// aborts.
				encryptIfRequired = pw -> {
					try {
						if (PasswordEncrypter.isStringAnEncryptedPassword(pw)) {
							return pw;
						} else {
							return PasswordEncrypter.encryptPassword(pw, finalEncryptionKey);
						}
					} catch (RuntimeException e) {
						throw new AbortException("Error during password encryption.", e);
					}
				};
				out("Please be aware, that you are required to provide the following key each time the Jasper4Oracle-server is started.");
				out("Your encryption key is:");
				out(encryptionKey);
			}

			if (context.askYesOrNo("Do you have a license key?", true)) {
				context.readParameterFromCommandLine(ConfigParameter.LICENSE_KEY,
						"Enter your license key");
			} else {
				out("Thank you for testing our product. Please be aware that this server will terminate after some hours, when not running with a valid license key.");
			}

			context.readParameterFromCommandLine(ConfigParameter.PORT,
					"Enter the port, which shall be used by the Jasper4OracleServer on startup");

			if (!isInternalBuild) {
				out("Any logs generated by report exports will be written to an Oracle DB.");
				out("Please provide its credentials:");
				// These names have no default, so interactive input loops until it is non-blank,
				// and automatic setup aborts when the baseline lacks them.
				context.readParameterFromCommandLine("quarkus.datasource.jdbc.url", false, true,
						"Enter the full JDBC connect string", null, s -> s);
				context.readParameterFromCommandLine("quarkus.datasource.username", false, true,
						"Enter the user, used for this connection", null, s -> s);
				// Reuse is off only when a new key was generated and the stored password is
				// encrypted. In that case the old value is neither offered nor kept, because the
				// new key cannot decrypt it.
				String datasourcePassword = context.readParameterFromCommandLine("quarkus.datasource.password", false,
						!context.isAlreadyConfiguredParameterEncrypted("quarkus.datasource.password")
								|| !newKey,
						"Enter the password, used for this user's connection", null,
						encryptIfRequired);
				context.writeDecryptionRequiredConfigAddition("quarkus.datasource.password",
						encryptionKey != null, datasourcePassword);
			}

			context.readParameterFromCommandLine(ConfigParameter.JDBC_DRIVER_NAME,
					"Enter the JDBC driver name, which will be used for database access, requested by JasperReports");
			context.readParameterFromCommandLine(ConfigParameter.DB_CON_DRIVER_PREFIX,
					"Enter the corresponding JDBC driver prefix");

			if (context.askYesOrNo(
					"Do you want to configure a default database connection, which will be used for database access, requested by JasperReports",
					false)) {
				context.readParameterFromCommandLine(ConfigParameter.DEFAULT_DB_URL,
						"Enter the default database's JDBC URL");
				context.readParameterFromCommandLine(ConfigParameter.DEFAULT_DB_USER,
						"Enter the user, used to create the default connection");
				String defaultDbPassword = context.readParameterFromCommandLine(ConfigParameter.DEFAULT_DB_PASSWORD,
						!context.isAlreadyConfiguredParameterEncrypted(
								ConfigParameter.DEFAULT_DB_PASSWORD.getConfigName())
								|| !newKey,
						"Enter the password, used to create the default connection", null,
						encryptIfRequired);
				context.writeDecryptionRequiredConfigAddition(ConfigParameter.DEFAULT_DB_PASSWORD.getConfigName(),
						encryptionKey != null, defaultDbPassword);
			}

			context.readParameterFromCommandLine(ConfigParameter.ADMIN_USER,
					"Enter admin username");
			// The hasher is shared. A reused configured value that is already an Argon2 hash is
			// kept as it is instead of being hashed again.
			context.readParameterFromCommandLine(ConfigParameter.ADMIN_PW,
					"Enter admin password", enteredPassword -> {
						if (hasher.isStringAnArgon2HashedPassword(enteredPassword)) {
							return enteredPassword;
						} else {
							return hasher.createPasswordHash(enteredPassword);
						}
					});
			context.readParameterFromCommandLine(ConfigParameter.ADMIN_TIMEOUT,
					"Enter lifetime timeout of admin login");

			context.readParameterFromCommandLine(ConfigParameter.LIB_DIRECTORY,
					"Enter the lib directory. This should contain the jr_library, global_libraries and reports directories.");

			context.readParameterFromCommandLine(ConfigParameter.EXPORT_DIRECTORY,
					"Enter the export directory. This will contain the exported reports, which specify the export type LOCAL_FILE.");
			context.readParameterFromCommandLine(ConfigParameter.DISPLAY_DATE_FORMAT,
					"Enter the date format, which is used by the website frontend");

			if (context.askYesOrNo("Do you want to configure a mail server?", false)) {
				context.readParameterFromCommandLine(ConfigParameter.MAIL_SMTP_HOST,
						"Enter your SMTP-server's host name or ip");
				context.readParameterFromCommandLine(ConfigParameter.MAIL_SMTP_PORT,
						"Enter your SMTP-server's port");
				context.readParameterFromCommandLine(ConfigParameter.MAIL_SMTP_USER,
						"Enter your SMTP-server's authentication user");
				String smtpPassword = context.readParameterFromCommandLine(ConfigParameter.MAIL_SMTP_PW,
						!context.isAlreadyConfiguredParameterEncrypted(
								ConfigParameter.MAIL_SMTP_PW.getConfigName())
								|| !newKey,
						"Enter your SMTP-server's authentication passwort", null,
						encryptIfRequired);
				context.writeDecryptionRequiredConfigAddition(ConfigParameter.MAIL_SMTP_PW.getConfigName(),
						encryptionKey != null, smtpPassword);
				context.readParameterFromCommandLine(ConfigParameter.MAIL_FROM_ADDRESS,
						"Enter the FROM-adress, that shall be used for sending mails");

			}
			if (context.askYesOrNo("Do you want to change advanced configurations?", false)) {
				context.readParameterFromCommandLine(ConfigParameter.STRING_PARAMETER_NULL_VALUE,
						"Enter the string representation of a null value provided via REST calls");
				context.readParameterFromCommandLine(ConfigParameter.FONT_DIRECTORIES,
						"Enter a path to any directory containing your fonts.");
				// In automatic setup, writing the generated key first leaves a signing key in
				// place even if the read below skips the parameter; otherwise the read overwrites
				// this line.
				String generatedSigningKey = generateSigningKey();
				if (context.isAutomaticSetup) {
					context.replaceOrCreateLineInConfig(generatedSigningKey,
							ConfigParameter.ADMIN_SIGNING_KEY);
				}
				context.readParameterFromCommandLine(ConfigParameter.ADMIN_SIGNING_KEY,
						"Enter a signing key", generatedSigningKey);

				// The cut-off question is asked only when cleanup ends up enabled.
				if (context.readBooleanParameterFromCommandLine(ConfigParameter.CLEANUP_ENABLED,
						"Do you want to delete old logs of report exports?", true)) {
					context.readParameterFromCommandLine(
							ConfigParameter.CLEANUP_DATE_CUT_OFF_IN_DAYS,
							"Enter an amount of days, which represents the lifetime of logs regarding any report exports");
				}

				context.readParameterFromCommandLine(ConfigParameter.DEFAULT_CALLBACK_CLASS,
						"Enter your custom default callback class");
				context.readParameterFromCommandLine(ConfigParameter.JASPER_REPORTS_CONTEXT_CONFIG,
						"Enter any additional default JasperReports context configs.");
				context.readParameterFromCommandLine(ConfigParameter.START_IN_LOCAL_MODE,
						"Enter whether this server should only respond to request originating from localhost [true,false]");
			}
			// An abort before this point leaves the target file untouched, because all earlier
			// changes exist only in memory.
			writeFile(configFile, context);

			String fileName = "startServer";
			// This question is asked even without encryption. A null key then writes both scripts
			// without the key line whatever the answer.
			if (context.askYesOrNo(
					"Do you want to add your encryption key to the " + fileName + " scripts?",
					true)) {
				writeStartServerLinux(fileName, encryptionKey);
				writeStartServerWindows(fileName, encryptionKey);
			} else {
				writeStartServerLinux(fileName, null);
				writeStartServerWindows(fileName, null);
			}
		} catch (AbortException e) {
			e.printStackTrace();
			out("Aborting Setup!");
		}

	}

	/**
	 * Returns an empty array for a missing file, and the lines come back without line terminators.
	 */
	private static String[] readFile(File f) throws FileNotFoundException, IOException {
		if (!f.exists()) {
			return new String[0];
		}
		try (BufferedReader in = new BufferedReader(new FileReader(f));) {
			return in.lines().collect(Collectors.toList()).toArray(new String[0]);
		}
	}

	/**
	 * append=false replaces the whole file, and every line ends with '\n' regardless of the
	 * platform.
	 */
	private static void writeFile(File f, J4OInstallContext context) throws IOException {
		boolean append = false;
		try (FileWriter fw = new FileWriter(f, append);) {
			for (int i = 0; i < context.writeableConfigs.length; i++) {
				String line = context.writeableConfigs[i];
				fw.write(line);
				fw.write('\n');
			}
		}
	}

	/**
	 * 32 random bytes encode to a 44-character Base64 string.
	 */
	private static String generateSigningKey() {
		SecureRandom random = new SecureRandom();
		byte[] bytes = new byte[32];
		random.nextBytes(bytes);
		return Encoders.BASE64.encode(bytes);
	}

	private static void out(String s) {
		System.out.println(s);
	}

	/**
	 * Marks automatic-setup messages with a prefix and a following blank line.
	 */
	private static void outAutomaticSetup(String s) {
		out("AUTOMATIC_SETUP " + s);
		out("");
	}

	private static void outAutomaticSetup(String s, String ...f) {
		out("AUTOMATIC_SETUP " + s, f);
		out("");
	}

	/**
	 * The varargs go to String.format, so s must hold one placeholder for each argument.
	 */
	private static void out(String s, String ...f) {
		System.out.println(String.format(s,  f));
	}

	/**
	 * The file is truncated and rewritten. The key line ends with a backslash continuation, so the
	 * variable is set only for the java command that follows.
	 */
	private static void writeStartServerLinux(String fileName, String encryptionKey)
			throws IOException {
		File startScript = new File(fileName + ".sh");
		if (!startScript.exists()) {
			boolean newFileCreated = startScript.createNewFile();
			if (!newFileCreated) {
				throw new RuntimeException(
						"Could not create new file at " + startScript.getAbsolutePath());
			}
		}
		try (FileWriter fw = new FileWriter(startScript, false);) {
			if (encryptionKey != null) {
				fw.write("JASPER4ORACLE_PW_DECRYPTION_KEY=\"" + encryptionKey + "\" \\\n");
			}
			fw.write("java -jar bin/Jasper4OracleServer.jar\n");
			fw.write('\n');
		}
	}

	/**
	 * setlocal keeps the key variable from outliving the script's own environment.
	 */
	private static void writeStartServerWindows(String fileName, String encryptionKey)
			throws IOException {
		File startScript = new File(fileName + ".bat");
		if (!startScript.exists()) {
			boolean newFileCreated = startScript.createNewFile();
			if (!newFileCreated) {
				throw new RuntimeException(
						"Could not create new file at " + startScript.getAbsolutePath());
			}
		}
		try (FileWriter fw = new FileWriter(startScript, false);) {
			fw.write("@echo off\n");
			if (encryptionKey != null) {
				fw.write("setlocal\n");
				fw.write("SET JASPER4ORACLE_PW_DECRYPTION_KEY=" + encryptionKey + "\n");
			}
			fw.write("java -jar bin/Jasper4OracleServer.jar\n");
			fw.write('\n');
		}
	}

	/**
	 * Matching ignores case, so "JA" gives true and "Nein" gives false. An unrecognized text is
	 * printed and yields null, which makes callers ask again.
	 */
	private static Boolean interpretStringAnswertoBoolean(String s, boolean defaultBoolean) {
		// end of input is treated like an empty answer
		if (s == null) {
			return defaultBoolean;
		}
		switch (s.toLowerCase()) {
			case "":
				return defaultBoolean;
			case "y":
			case "yes":
			case "+":
			case "j":
			case "ja":
			case "true":
				return true;
			case "n":
			case "no":
			case "-":
			case "nein":
			case "false":
				return false;
			default:
				out(s + " was not recognized!");
				return null;
		}
	}
}
