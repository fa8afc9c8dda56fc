/*
 * Exports reports of the callback archive with a recording callback and reads back from a text
 * file which callback methods ran for a token, and with what arguments. Both a successful and a
 * failing export are checked. A callback whose prepare fails must leave its token stored but
 * invalid, which is looked up through the injected TokenService.
 */
package de.renleno.jasper4oracle.server.endpoints;

import static de.renleno.jasper4oracle.server.ReportDatabase.PERSONS_DB;
import static de.renleno.jasper4oracle.server.ReportDatabase.createToken;
import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.ReportDatabase;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/** The callbacks of the archive CallbackTest.jar (sources in src/test/callback). */
@QuarkusTest
class ReportCallbackTest {

	/**
	 * Lines of this file belong to a test when they contain its token, and their first word is the
	 * name of the callback method that wrote them.
	 */
	private static final Path RECORDS = Paths.get("target", "callback-records.txt");
	private static final String CALLBACKS = "de.renleno.jasper4oracle.testcallback.";

	@Inject
	TokenService tokenService;

	@BeforeAll
	static void database() throws Exception {
		ReportDatabase.createPersons();
	}

	@Test
	void eachStepOfAnExportCallsTheCallback() throws Exception {
		String token = createToken("CallbackTest", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1",
				"j4o_callback", CALLBACKS + "RecordingCallback");
		// The export answers 200 without a dest_type, yet the records are still polled every 50 ms
		// for up to 10 seconds until afterDestination appears.
		given().queryParam("token", token).get("/jasper4oracle/reporting/export").then().statusCode(200);

		List<String> calls = List.of();
		for (int i = 0; i < 200 && !calls.contains("afterDestination"); i++) {
			Thread.sleep(50);
			calls = records(token).stream().map(r -> r.split(" ")[0]).collect(Collectors.toList());
		}
		// Calls to log may come between any of the steps, so they are removed before the order of
		// the four steps is compared.
		List<String> steps = calls.stream().filter(c -> !c.equals("log")).collect(Collectors.toList());
		assertEquals(List.of("prepare", "beforeReport", "afterReport", "afterDestination"), steps);
		assertTrue(calls.contains("log"), calls.toString());
		List<String> records = records(token);
		assertTrue(records.contains("prepare " + token + " CallbackTest ParameterReport"), records.toString());
		assertTrue(records.contains("beforeReport " + token + " CallbackTest " + token + " open"), records.toString());
		assertTrue(records.contains("afterReport " + token + " CallbackTest " + token + " open true"), records.toString());
	}

	@Test
	void aFailingExportHandsItsExceptionToTheCallback() throws Exception {
		// Dropping PERSONS in a separate database makes the report query fail, which gives 500,
		// the ERROR state and a logException record.
		String emptyDb = "./target/reportdb/empty;MODE=Oracle";
		ReportDatabase.execute(emptyDb, "DROP TABLE IF EXISTS PERSONS");
		String token = createToken("CallbackTest", "ParameterReport", "PDF", emptyDb, "PERSON_ID", "1",
				"j4o_callback", CALLBACKS + "RecordingCallback");
		given().queryParam("token", token).get("/jasper4oracle/reporting/export").then().statusCode(500);
		ReportingEndpointTest.awaitState(token, "ERROR");
		assertTrue(records(token).contains("logException " + token + " CallbackTest"), records(token).toString());
	}

	@Test
	void aFailingPrepareRefusesTheToken() throws Exception {
		// Posting the token request directly lets the test check for 500 when prepare fails.
		given().formParam("j4o_report", "CallbackTest").formParam("j4o_mainJasper", "ParameterReport")
				.formParam("j4o_format", "PDF").formParam("j4o_databaseUrl", PERSONS_DB)
				.formParam("j4o_dbUser", "sa").formParam("j4o_dbPassword", "sa")
				.formParam("j4o_callback", CALLBACKS + "FailingPrepareCallback")
				.post("/jasper4oracle/reporting/createToken").then().statusCode(500);

		// The refused token is still stored: there must be at least one token of the report with
		// this callback class, and none of them may be valid.
		List<TokenInformation> tokens = tokenService.getReportsParameterForReportName("CallbackTest").stream()
				.filter(t -> t.getCallbackClass().equals(Optional.of(CALLBACKS + "FailingPrepareCallback")))
				.collect(Collectors.toList());
		assertFalse(tokens.isEmpty());
		assertTrue(tokens.stream().noneMatch(TokenInformation::isValid));
	}

	private static List<String> records(String token) throws Exception {
		// Before any callback has written, the file is missing and no records are found.
		if (!Files.exists(RECORDS)) {
			return List.of();
		}
		return Files.readAllLines(RECORDS).stream().filter(l -> l.contains(token)).collect(Collectors.toList());
	}
}
