package de.renleno.jasper4oracle.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.security.PasswordEncrypter;
import de.renleno.jasper4oracle.server.security.PasswordHasher;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs J4OInstall.main in its own JVM with a temporary working directory. */
class J4OInstallTest {

	@TempDir
	Path installDir;

	/**
	 * Starts the installer as its own java process on this test's classpath, with installDir as
	 * working directory, feeds the answers on stdin and returns stdout and stderr merged. A
	 * non-zero exit fails the test, with the output as the message.
	 */
	private String install(String input, String... systemProperties) throws Exception {
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path")));
		// System properties must come before the main class name, because anything after it
		// becomes a program argument.
		command.addAll(List.of(systemProperties));
		command.add(J4OInstall.class.getName());
		Process process = new ProcessBuilder(command).directory(installDir.toFile()).redirectErrorStream(true).start();
		process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
		// Closing stdin lets the installer see end of input once the answers run out, rather than
		// waiting for more.
		process.getOutputStream().close();
		// All output is read before waitFor, so the child cannot stall on a full pipe.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	private Properties writtenConfig() throws IOException {
		Properties config = new Properties();
		try (FileReader reader = new FileReader(installDir.resolve("config/application.properties").toFile())) {
			config.load(reader);
		}
		return config;
	}

	@Test
	void interactiveSetupAsksAgainAndHashesTheAdminPassword() throws Exception {
		// encryption (one answer not accepted), existing key, licence key (none entered), port,
		// driver, prefix, default database, admin user, admin password, timeout, lib and export
		// directory, date format, mail server without host and login, advanced settings all at
		// Enter, key into the scripts
		String output = install("maybe\nyes\n\nyes\n\n8099\norg.h2.Driver\njdbc:h2:\nno\n\ns3cret\n\n\n\n\nyes\n\n\n\n\n\n"
				+ "yes\n\n\n\n\n\n\n\n\nno\n");
		// The first answer "maybe" is rejected and the question is asked again, so the next answer
		// "yes" is the one taken.
		assertTrue(output.contains("maybe was not recognized!\nPlease try again."), output);
		// an empty answer without a default writes nothing
		String written = Files.readString(installDir.resolve("config/application.properties"));
		// Properties.load would read "key=null" as the string "null", so the raw file text is
		// checked instead.
		assertFalse(written.contains("=null"), written);

		Properties config = writtenConfig();
		assertEquals("8099", config.getProperty("quarkus.http.port"));
		assertEquals("org.h2.Driver", config.getProperty("de.renleno.jasper4oracle.database.jdbc.driver"));
		assertEquals("admin", config.getProperty("de.renleno.jasper4oracle.admin_login.user"));
		assertEquals("resources", config.getProperty("de.renleno.jasper4oracle.directories.lib"));
		String hash = config.getProperty("de.renleno.jasper4oracle.admin_login.password");
		// The stored value is a hash, so it is verified against the typed password rather than
		// compared as text.
		assertTrue(new PasswordHasher().isPasswordValid(hash, "s3cret"), hash);

		String script = Files.readString(installDir.resolve("startServer.sh"));
		// The last answer declined putting the key into the scripts, so the script holds only the
		// java call.
		assertEquals("java -jar bin/Jasper4OracleServer.jar\n\n", script);
		assertTrue(new File(installDir.toFile(), "startServer.bat").isFile());
	}

	@Test
	void automaticSetupEncryptsThePasswordsWithTheKeyOfTheStartScript() throws Exception {
		Path baseline = installDir.resolve("baseline.properties");
		Files.writeString(baseline, String.join("\n",
				"de.renleno.jasper4oracle.database.url=mem:reports;MODE=Oracle",
				"de.renleno.jasper4oracle.database.user=sa",
				"de.renleno.jasper4oracle.database.password=dbsecret",
				"de.renleno.jasper4oracle.admin_login.password=adm1n",
				"de.renleno.jasper4oracle.smtp.host=localhost",
				"de.renleno.jasper4oracle.smtp.password=mailsecret", ""));
		// No answers are given on stdin; the automatic setup takes its values from the baseline
		// file named by the system property.
		install("", "-Dj4o.automatic_setup=true", "-Dj4o.default_application_file=" + baseline,
				"-Dj4o.automatic_setup.encryption=true");

		String script = Files.readString(installDir.resolve("startServer.sh"));
		// The key sits on a line continued with a backslash before the java call, and it must
		// decrypt both stored passwords.
		Matcher key = Pattern.compile("JASPER4ORACLE_PW_DECRYPTION_KEY=\"([^\"]+)\" \\\\\njava -jar bin/Jasper4OracleServer.jar").matcher(script);
		assertTrue(key.find(), script);

		Properties config = writtenConfig();
		for (String[] password : new String[][] { { "database.password", "dbsecret" }, { "smtp.password", "mailsecret" } }) {
			String name = "de.renleno.jasper4oracle." + password[0];
			String stored = config.getProperty(name);
			assertTrue(PasswordEncrypter.isStringAnEncryptedPassword(stored), stored);
			assertEquals("true", config.getProperty(name + ".isEncrypted"));
			assertEquals(password[1], PasswordEncrypter.decryptPassword(stored, key.group(1)));
		}
		// The baseline sets no timeout, so 10 is the installer's default.
		assertEquals("10", config.getProperty("de.renleno.jasper4oracle.admin_login.timeout"));
		assertFalse(config.getProperty("de.renleno.jasper4oracle.admin_login.password").contains("adm1n"));
	}

	@Test
	void aRerunKeepsNoPasswordThatCannotBeDecrypted() throws Exception {
		String smtpPassword = "de.renleno.jasper4oracle.smtp.password";
		Files.createDirectories(installDir.resolve("config"));
		Files.writeString(installDir.resolve("config/application.properties"), String.join("\n",
				"de.renleno.jasper4oracle.admin_login.password=adm1n",
				"de.renleno.jasper4oracle.smtp.host=localhost",
				smtpPassword + "=" + PasswordEncrypter.encryptPassword("mailsecret", PasswordEncrypter.genKey()),
				smtpPassword + ".isEncrypted=true", ""));
		// automatic, with a new key: the password encrypted with the old one is not kept
		install("", "-Dj4o.automatic_setup=true", "-Dj4o.automatic_setup.encryption=true");
		// A password encrypted with a different generated key cannot be decrypted with the new
		// key, so the property is dropped rather than kept.
		assertEquals(null, writtenConfig().getProperty(smtpPassword));

		// interactive, without encryption: a new password is stored as plain text and marked so
		// (encryption, licence key, port, driver, prefix, default database, admin user, password
		// and timeout, lib and export directory, date format, mail server: host, port, user,
		// password, sender; advanced settings, key into the scripts)
		install("no\nno\n\n\n\nno\n\n\n\n\n\n\nyes\n\n\n\nnewsecret\n\nno\nno\n");
		Properties config = writtenConfig();
		assertEquals("newsecret", config.getProperty(smtpPassword));
		// "false" marks the stored value as plain text.
		assertEquals("false", config.getProperty(smtpPassword + ".isEncrypted"));
	}
}
