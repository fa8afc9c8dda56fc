/*
 * Exercises the admin REST API of a running Quarkus test server through REST Assured: login and
 * renewal, archive upload, listing and deletion, redeployment, the export log and the switch for
 * non-local access. Most tests call login() first and send its JWT as an OAuth2 bearer header on
 * every admin request. Report tokens come from ReportDatabase.createToken, and background exports
 * are awaited through ReportingEndpointTest.awaitState. One test rewrites log times directly
 * through the injected DataSource, and the non-local access switch is set back to enabled in a
 * finally block so that later requests are accepted again.
 */
package de.renleno.jasper4oracle.server.endpoints;

import static de.renleno.jasper4oracle.server.ReportDatabase.PERSONS_DB;
import static de.renleno.jasper4oracle.server.ReportDatabase.createToken;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class AdminEndpointTest {

	private static final String ADMIN = "/jasper4oracle/admin/";

	/**
	 * Connection to the server's database, used to move a log message time back so that the sort
	 * order of the log can be tested.
	 */
	@Inject
	DataSource dataSource;

	/** logs in with the configured admin and answers the JWT */
	static String login() {
		// The response body is the JWT itself, and the status check makes a failed login fail the
		// calling test at once.
		return given().formParam("username", "admin").formParam("password", "admin")
				.post("/jasper4oracle/auth/login").then().statusCode(200).extract().asString();
	}

	@Test
	void loginAndRenew() {
		// The refusals cover a wrong password, no credentials at all and a bearer value that is
		// not a JWT; each must be 401.
		given().formParam("username", "admin").formParam("password", "wrong")
				.post("/jasper4oracle/auth/login").then().statusCode(401);
		given().get(ADMIN + "reportNames").then().statusCode(401);
		given().auth().oauth2("not.a.jwt").get(ADMIN + "reportNames").then().statusCode(401);

		String jwt = login();
		// Renewal is authorised by the current JWT and must hand out a different one, which is
		// then accepted; basic authentication is sent preemptively because REST Assured otherwise
		// waits for a challenge.
		String renewed = given().auth().oauth2(jwt).post("/jasper4oracle/auth/renew").then().statusCode(200)
				.extract().asString();
		assertNotEquals(jwt, renewed);
		given().auth().oauth2(renewed).get(ADMIN + "reportNames").then().statusCode(200);
		given().auth().preemptive().basic("admin", "admin").get(ADMIN + "reportNames").then().statusCode(200);
	}

	@Test
	void uploadListAndDeleteAnArchive() throws Exception {
		String jwt = login();
		// The same archive is uploaded once as raw bytes and once Base64-encoded with its own
		// content type; the reportNames check expects each report to be named after the upload's
		// file name without ".jar".
		byte[] archive = Files.readAllBytes(new File("target/test-lib/reports/TestReports.jar").toPath());
		given().auth().oauth2(jwt).multiPart("file", "Uploaded.jar", archive, "application/java-archive")
				.post(ADMIN + "upload").then().statusCode(200);
		given().auth().oauth2(jwt).multiPart("file", "UploadedBase64.jar", Base64.getEncoder().encode(archive),
				"application/base64-octet-stream").post(ADMIN + "upload").then().statusCode(200);

		given().auth().oauth2(jwt).get(ADMIN + "reportNames").then().statusCode(200)
				.body("$", hasItem("Uploaded")).body("$", hasItem("UploadedBase64"));
		given().auth().oauth2(jwt).get(ADMIN + "archives").then().statusCode(200).body(containsString("\"Uploaded\""));
		given().auth().oauth2(jwt).queryParam("archive", "UploadedBase64").get(ADMIN + "files").then().statusCode(200)
				.body(containsString("ParameterReport.jasper"));

		// a global library of the same name as the report "Uploaded": deleting it leaves the report
		given().auth().oauth2(jwt).multiPart("file", "Uploaded.jar", archive, "application/java-archive")
				.multiPart("global", "true").post(ADMIN + "upload").then().statusCode(200);
		given().auth().oauth2(jwt).queryParam("global", "true").get(ADMIN + "archives").then().body(containsString("\"Uploaded\""));
		given().auth().oauth2(jwt).queryParam("report", "Uploaded").queryParam("global", "true").delete(ADMIN + "deleteReport")
				.then().statusCode(200);
		given().auth().oauth2(jwt).queryParam("global", "true").get(ADMIN + "archives").then().body(not(containsString("\"Uploaded\"")));
		// Creating a token for "Uploaded" after the global deletion is how the test observes that
		// the report archive survived; the token itself is not used.
		createToken("Uploaded", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");

		// This token is made while its report still exists, so the later export meets a token
		// whose report was deleted in between.
		String orphan = createToken("UploadedBase64", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		for (String name : new String[] { "Uploaded", "UploadedBase64" }) {
			given().auth().oauth2(jwt).queryParam("report", name).delete(ADMIN + "deleteReport").then().statusCode(200);
		}
		given().auth().oauth2(jwt).get(ADMIN + "reportNames").then().body("$", not(hasItem("Uploaded")));
		// a token whose report is gone by its export ends in ERROR
		given().queryParam("token", orphan).queryParam("dest_type", "LOCAL_FILE").queryParam("file_name", "orphan")
				.get("/jasper4oracle/reporting/export").then().statusCode(202);
		ReportingEndpointTest.awaitState(orphan, "ERROR");
	}

	@Test
	void redeployLevels() {
		String jwt = login();
		// Both server-wide levels succeed; a single redeploy answers 404 for an unknown report
		// name, and an unknown level is refused with 403.
		for (String level : new String[] { "global", "all" }) {
			given().auth().oauth2(jwt).queryParam("level", level).get(ADMIN + "redeploy").then().statusCode(200);
		}
		given().auth().oauth2(jwt).queryParam("level", "single").queryParam("name", "TestReports").get(ADMIN + "redeploy")
				.then().statusCode(200);
		given().auth().oauth2(jwt).queryParam("level", "single").queryParam("name", "NoSuchReport").get(ADMIN + "redeploy")
				.then().statusCode(404);
		given().auth().oauth2(jwt).queryParam("level", "everything").get(ADMIN + "redeploy").then().statusCode(403);
	}

	@Test
	void theExportLogInItsQueryForms() {
		String jwt = login();
		// The bounds bracket the token creation by one minute on each side, in the zone-less local
		// form the log query accepts; "yesterday" below shows that another form gives 400.
		String from = LocalDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
		// two report and two meta parameters: each message must still come once
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1", "P2", "b",
				"j4o_x1", "c", "j4o_x2", "d");
		String to = LocalDateTime.now().plusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));

		// Queried by token, the entry holds status, messages and the parameter map; format list
		// leaves out messages and format messages leaves out parameters, while each form keeps the
		// token.
		given().auth().oauth2(jwt).queryParam("token", token).get(ADMIN + "log").then().statusCode(200)
				.body("[0].token", equalTo(token)).body("[0].status", equalTo("CREATED"))
				.body("[0].messages.message", equalTo(List.of("Token created."))).body("[0].parameter.PERSON_ID", equalTo("1"));
		given().auth().oauth2(jwt).queryParam("report", "TestReports").queryParam("format", "list").get(ADMIN + "log")
				.then().statusCode(200).body("token", hasItem(token)).body(not(containsString("\"messages\"")));
		given().auth().oauth2(jwt).queryParam("from", from).queryParam("to", to).queryParam("format", "messages")
				.get(ADMIN + "log").then().statusCode(200).body("token", hasItem(token))
				.body("find { it.token == '" + token + "' }.messages.message", equalTo(List.of("Token created.")))
				.body(not(containsString("\"parameter\"")));
		given().auth().oauth2(jwt).queryParam("from", "yesterday").queryParam("to", to).get(ADMIN + "log").then().statusCode(400);
		given().auth().oauth2(jwt).queryParam("token", "no-such-token").get(ADMIN + "log").then().statusCode(404);
	}

	@Test
	void theLogIsSortedByLatestChange() throws Exception {
		// Both tokens get their creation message at almost the same moment; moving every message
		// of older back to 2000 makes its latest change clearly the earlier one.
		String older = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		String newer = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		// a time of zero seconds, written "2000-01-01T10:15"
		try (Connection connection = dataSource.getConnection();
				PreparedStatement update = connection.prepareStatement("UPDATE J4O_LOG_MESSAGE SET timestamp = ? WHERE token = ?")) {
			update.setTimestamp(1, Timestamp.valueOf("2000-01-01 10:15:00"));
			update.setString(2, older);
			update.executeUpdate();
		}
		List<String> tokens = given().auth().oauth2(login()).queryParam("report", "TestReports").queryParam("format", "list")
				.get(ADMIN + "log").then().statusCode(200).extract().jsonPath().getList("token");
		// Older, now stamped in 2000, must come before newer in the list, which is printed if it
		// does not.
		assertTrue(tokens.indexOf(older) < tokens.indexOf(newer), tokens.toString());
	}

	@Test
	void localOnlyModeRefusesNonLocalPeers() throws Exception {
		String jwt = login();
		String status = "/jasper4oracle/reporting/status";
		// an address of this machine that is not loopback: requests to it come from a non-local peer
		Optional<InetAddress> outer = NetworkInterface.networkInterfaces().flatMap(NetworkInterface::inetAddresses)
				.filter(address -> address instanceof Inet4Address && !address.isLoopbackAddress()).findFirst();
		// With non-local access enabled, a foreign Host header still gets through; the 404 for the
		// unknown token "x" shows the request reached the endpoint.
		given().header("Host", "reports.example").queryParam("token", "x").get(status).then().statusCode(404);
		try {
			given().auth().oauth2(jwt).queryParam("enableNonLocalAccess", "false").get(ADMIN + "non-local-access")
					.then().statusCode(200);
			// The same request still passes with non-local access disabled, so the Host header
			// does not decide whether a peer is local.
			given().header("Host", "reports.example").queryParam("token", "x").get(status).then().statusCode(404);
			// Without such an address the test is aborted as skipped, and the finally block still
			// re-enables access.
			assumeTrue(outer.isPresent(), "no non-loopback address");
			// Sending to the machine's outer address makes the server see a non-local peer while
			// the Host header looks local, and this request must be refused with 403.
			given().baseUri("http://" + outer.get().getHostAddress()).header("Host", "localhost:8081")
					.queryParam("token", "x").get(status).then().statusCode(403);
		} finally {
			given().auth().oauth2(jwt).queryParam("enableNonLocalAccess", "true").get(ADMIN + "non-local-access")
					.then().statusCode(200);
		}
		given().header("Host", "reports.example").queryParam("token", "x").get(status).then().statusCode(404);
	}
}
