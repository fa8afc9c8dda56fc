/*
 * Tests the reporting endpoints: the rules for token creation, and exports of a token to each
 * destination type, format and error case. Documents are read back as PDF text or as zip entry
 * names. Exports answered with 202 run in the background, so awaitState and awaitTokenInfo poll
 * the token's status or log until a value appears, and other test classes use them too. The
 * persons table is created once for the class, and each test makes its own token.
 */
package de.renleno.jasper4oracle.server.endpoints;

import static de.renleno.jasper4oracle.server.ReportDatabase.PERSONS_DB;
import static de.renleno.jasper4oracle.server.ReportDatabase.createToken;
import static de.renleno.jasper4oracle.server.ReportDatabase.pdfText;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.ReportDatabase;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ReportingEndpointTest {

	private static final String EXPORT = "/jasper4oracle/reporting/export";

	@BeforeAll
	static void database() throws Exception {
		ReportDatabase.createPersons();
		// Removing an earlier export keeps the isFile check from passing on a file left by a
		// previous run.
		new File("target/exported_reports/sub/dir/persons.pdf").delete();
	}

	@Test
	void createTokenNeedsDatabaseParametersAndAnExistingReport() {
		// Without a database URL and credentials the request is refused with 400; with them, an
		// unknown report name gives 404.
		given().formParam("j4o_report", "TestReports").formParam("j4o_mainJasper", "ParameterReport")
				.formParam("j4o_format", "PDF")
				.post("/jasper4oracle/reporting/createToken").then().statusCode(400);
		given().formParam("j4o_report", "NoSuchReport").formParam("j4o_mainJasper", "ParameterReport")
				.formParam("j4o_format", "PDF").formParam("j4o_databaseUrl", PERSONS_DB)
				.formParam("j4o_dbUser", "sa").formParam("j4o_dbPassword", "sa")
				.post("/jasper4oracle/reporting/createToken").then().statusCode(404);
	}

	@Test
	void viewExportsThePdfOfTheTokenOnce() throws Exception {
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "2");

		byte[] pdf = given().queryParam("token", token).queryParam("dest_type", "VIEW").get(EXPORT)
				.then().statusCode(200).contentType("application/pdf").extract().asByteArray();
		String text = pdfText(pdf);
		assertTrue(text.contains("Name: Grace Hopper"), text);

		// A token exports only once: after the view, the same token gives 404 while its status
		// stays COMPLETED.
		given().queryParam("token", token).get(EXPORT).then().statusCode(404);
		given().queryParam("token", token).get("/jasper4oracle/reporting/status").then().body(equalTo("COMPLETED"));
	}

	@Test
	void localFileLandsBelowTheExportDirectory() throws Exception {
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		given().queryParam("token", token).queryParam("dest_type", "LOCAL_FILE").queryParam("destination", "sub/dir")
				.queryParam("file_name", "persons").get(EXPORT).then().statusCode(202);

		// written as "<token>_persons" and renamed to the requested name when complete
		File exported = new File("target/exported_reports/sub/dir/persons.pdf");
		awaitState(token, "COMPLETED");
		assertTrue(exported.isFile(), exported + " missing");
		// The temporary name must be gone after completion, so the file ended up under its final
		// name instead of being copied there.
		assertTrue(!new File(exported.getParentFile(), token + "_persons").exists());
		assertTrue(pdfText(Files.readAllBytes(exported.toPath())).contains("Ada Lovelace"));
	}

	@Test
	void aLocalFileWhoseNameIsTakenFailsItsPublication() throws Exception {
		// a directory that is not empty holds the final name "persons.pdf"
		File taken = new File("target/exported_reports/taken/persons.pdf");
		// mkdirs makes "persons.pdf" a directory that holds a file, so publishing under that name
		// fails and the success message must never be logged.
		new File(taken, "occupied").mkdirs();
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		given().queryParam("token", token).queryParam("dest_type", "LOCAL_FILE").queryParam("destination", "taken")
				.queryParam("file_name", "persons").get(EXPORT).then().statusCode(202);

		awaitTokenInfo(token, "could not be published");
		assertFalse(MailDestinationTest.tokenInfo(token).contains("Report destination fulfilled."));
	}

	@Test
	void destinationsAndFileNamesOutsideTheExportDirectoryAreRefused() {
		// Parent steps, an absolute path and a path that climbs out after one step all lead
		// outside the export folder, and each gets a fresh token; a file name with a slash is
		// refused the same way for DOWNLOAD.
		for (String destination : new String[] { "../up", "/tmp/abs", "a/../../b" }) {
			String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
			given().queryParam("token", token).queryParam("dest_type", "LOCAL_FILE").queryParam("destination", destination)
					.queryParam("file_name", "x").get(EXPORT).then().statusCode(400);
		}
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		given().queryParam("token", token).queryParam("dest_type", "DOWNLOAD").queryParam("file_name", "a/b")
				.get(EXPORT).then().statusCode(400);
	}

	@Test
	void anUnknownDestinationTypeIsView() {
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		// An unknown destination type is answered as a view, which the inline Content-Disposition
		// shows.
		given().queryParam("token", token).queryParam("dest_type", "CARRIER_PIGEON").get(EXPORT)
				.then().statusCode(200).header("Content-Disposition", containsString("inline"));
	}

	@Test
	void aFailingQueryEndsInErrorWithItsCauseLogged() throws Exception {
		String emptyDb = "./target/reportdb/empty;MODE=Oracle";
		// A separate database without PERSONS makes the report query fail; the export answers 500,
		// and the token info must name the missing table.
		ReportDatabase.execute(emptyDb, "DROP TABLE IF EXISTS PERSONS");
		String token = createToken("TestReports", "ParameterReport", "PDF", emptyDb, "PERSON_ID", "1");

		given().queryParam("token", token).get(EXPORT).then().statusCode(500);
		awaitState(token, "ERROR");
		given().queryParam("token", token).get("/jasper4oracle/reporting/getTokenInfo")
				.then().body(containsString("PERSONS"));
	}

	@Test
	void everyOfferedFormatGivesItsKindOfDocument() throws Exception {
		// Each format is paired with text found only in its kind of document; DOCX and XLSX end in
		// "X", are zips and have their entry names searched, while the others are searched as
		// UTF-8 text, so a PDF must contain "%PDF".
		String[][] formatsAndMarks = { { "PDF", "%PDF" }, { "DOCX", "word/document.xml" }, { "XLSX", "xl/workbook.xml" },
				{ "HTML", "<html" }, { "XML", "<jasperPrint" }, { "CSV", "Name: Ada Lovelace" } };
		for (String[] formatAndMark : formatsAndMarks) {
			String token = createToken("TestReports", "ParameterReport", formatAndMark[0], PERSONS_DB, "PERSON_ID", "1");
			byte[] document = given().queryParam("token", token).queryParam("dest_type", "DOWNLOAD").get(EXPORT)
					.then().statusCode(200).extract().asByteArray();
			String content = formatAndMark[0].endsWith("X") ? zipEntryNames(document) : new String(document, StandardCharsets.UTF_8);
			assertTrue(content.contains(formatAndMark[1]), formatAndMark[0] + ": " + content);
		}
	}

	@Test
	void theJasperContextSettingReachesTheReport() throws Exception {
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		// With no dest_type the document comes back in the 200 answer itself.
		byte[] pdf = given().queryParam("token", token).get(EXPORT).then().statusCode(200).extract().asByteArray();
		assertTrue(pdfText(pdf).contains("Context: Hello context"));
	}

	@Test
	void aFontOfTheFontFolderIsEmbedded() throws Exception {
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		byte[] pdf = given().queryParam("token", token).get(EXPORT).then().statusCode(200).extract().asByteArray();
		// The font names used on the first page are collected, and contains is used because an
		// embedded subset font has a prefix before its name.
		try (var document = org.apache.pdfbox.pdmodel.PDDocument.load(pdf)) {
			var resources = document.getPage(0).getResources();
			StringBuilder fonts = new StringBuilder();
			for (var name : resources.getFontNames()) {
				fonts.append(resources.getFont(name).getName()).append(' ');
			}
			assertTrue(fonts.toString().contains("DejaVuSerif"), fonts.toString());
		}
	}

	/**
	 * Polls the status every 100 ms for up to 20 seconds and returns once it equals state;
	 * otherwise it asserts on the last status, with the token info as the message to show the
	 * cause.
	 */
	static void awaitState(String token, String state) throws InterruptedException {
		Instant end = Instant.now().plus(Duration.ofSeconds(20));
		String current = "";
		while (Instant.now().isBefore(end)) {
			current = given().queryParam("token", token).get("/jasper4oracle/reporting/status").asString();
			if (current.equals(state)) {
				return;
			}
			Thread.sleep(100);
		}
		assertEquals(state, current, MailDestinationTest.tokenInfo(token));
	}

	/**
	 * Polls the token info every 100 ms, up to 200 times, for the given text, and fails with the
	 * full info if the text never appears.
	 */
	static void awaitTokenInfo(String token, String text) throws InterruptedException {
		for (int i = 0; i < 200 && !MailDestinationTest.tokenInfo(token).contains(text); i++) {
			Thread.sleep(100);
		}
		assertTrue(MailDestinationTest.tokenInfo(token).contains(text), MailDestinationTest.tokenInfo(token));
	}

	/**
	 * Lists every entry name of a zip document, one per line.
	 */
	private static String zipEntryNames(byte[] zip) throws Exception {
		StringBuilder names = new StringBuilder();
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (var entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				names.append(entry.getName()).append('\n');
			}
		}
		return names.toString();
	}
}
