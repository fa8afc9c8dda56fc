/*
 * Drives dest_type PRINT against the printers of the test setup. The admin printers list must name
 * both printers, and a two-copy export to one of them must leave one page file per copy in
 * target/printed. An unknown printer must end in ERROR, and a missing destination is refused.
 */
package de.renleno.jasper4oracle.server.endpoints;

import static de.renleno.jasper4oracle.server.ReportDatabase.PERSONS_DB;
import static de.renleno.jasper4oracle.server.ReportDatabase.createToken;
import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.ReportDatabase;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/** dest_type=PRINT on the stand-in printers of stubs/, which render pages to target/printed. */
@QuarkusTest
class PrintDestinationTest {

	private static final File PRINTED = new File("target/printed");

	@BeforeAll
	static void database() throws Exception {
		ReportDatabase.createPersons();
		// The property points the printers at the output folder, and emptying the folder first
		// makes the page count below reflect this run only.
		System.setProperty("j4o.stub.printer.dir", PRINTED.getPath());
		File[] earlier = PRINTED.listFiles();
		// listFiles gives null while the folder does not exist yet, which the loop condition
		// allows for.
		for (int i = 0; earlier != null && i < earlier.length; i++) {
			earlier[i].delete();
		}
	}

	@Test
	void aPrintExportRendersEachCopyOnTheNamedPrinter() throws Exception {
		String token = AdminEndpointTest.login();
		String printers = given().auth().oauth2(token).get("/jasper4oracle/admin/printers").then().statusCode(200)
				.extract().asString();
		assertTrue(printers.contains("\"StandInPrinter1\"") && printers.contains("\"StandInPrinter2\""), printers);

		String reportToken = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		given().queryParam("token", reportToken).queryParam("dest_type", "PRINT").queryParam("destination", "StandInPrinter2")
				.queryParam("print_copies", "2").get("/jasper4oracle/reporting/export").then().statusCode(202);
		ReportingEndpointTest.awaitState(reportToken, "COMPLETED");

		String[] pages = PRINTED.list((dir, name) -> name.startsWith("StandInPrinter2_"));
		assertEquals(2, pages.length, Arrays.toString(pages));
		// With two files, the names must differ only in copy1 against copy2: if pages[0] contains
		// copy1, replacing it with copy2 must give the other file's name, and the reverse
		// replacement leaves pages[0] itself; the same holds the other way round.
		assertTrue(Arrays.asList(pages).containsAll(Arrays.asList(pages[0].replace("copy2", "copy1"), pages[0].replace("copy1", "copy2"))));
	}

	@Test
	void anUnknownPrinterEndsInError() throws Exception {
		String reportToken = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		given().queryParam("token", reportToken).queryParam("dest_type", "PRINT").queryParam("destination", "NoSuchPrinter")
				.get("/jasper4oracle/reporting/export").then().statusCode(202);
		ReportingEndpointTest.awaitState(reportToken, "ERROR");
		assertTrue(MailDestinationTest.tokenInfo(reportToken).contains("did not find any PrinterService with that name"));
	}

	@Test
	void printingNeedsADestination() {
		String reportToken = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		// Without a destination the request is refused at once with 400 instead of being accepted
		// with 202.
		given().queryParam("token", reportToken).queryParam("dest_type", "PRINT")
				.get("/jasper4oracle/reporting/export").then().statusCode(400);
	}
}
