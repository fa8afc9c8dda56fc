package de.renleno.jasper4oracle.server;

import static io.restassured.RestAssured.given;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Test helper: an H2 report database in Oracle mode (a file database, as the server's H2 and the
 * test's H2 are separate engines in one JVM), and token creation through the server.
 */
public final class ReportDatabase {

	/** token URL of the database with the PERSONS table */
	public static final String PERSONS_DB = "./target/reportdb/persons;MODE=Oracle";

	private ReportDatabase() {
	}

	/**
	 * Runs the statements in order over one connection, using the same "sa" credentials that
	 * createToken sends. If one statement fails, the rest are skipped and the connection is still
	 * closed.
	 */
	public static void execute(String tokenUrl, String... sql) throws SQLException {
		Properties credentials = new Properties();
		credentials.setProperty("user", "sa");
		credentials.setProperty("password", "sa");
		try (Connection con = new org.h2.Driver().connect("jdbc:h2:" + tokenUrl, credentials);
				Statement statement = con.createStatement()) {
			for (String s : sql) {
				statement.execute(s);
			}
		}
	}

	/**
	 * IF NOT EXISTS and MERGE make this repeatable, so every test class sharing the file database
	 * can call it.
	 */
	public static void createPersons() throws SQLException {
		execute(PERSONS_DB, "CREATE TABLE IF NOT EXISTS PERSONS (ID NUMBER(10) PRIMARY KEY, NAME VARCHAR2(100))",
				"MERGE INTO PERSONS KEY (ID) VALUES (1, 'Ada Lovelace')",
				"MERGE INTO PERSONS KEY (ID) VALUES (2, 'Grace Hopper')");
	}

	/** creates a token for the report and answers the token */
	public static String createToken(String report, String mainJasper, String format, String dbUrl, String... moreFormParams) {
		var request = given().formParam("j4o_report", report).formParam("j4o_mainJasper", mainJasper)
				.formParam("j4o_format", format).formParam("j4o_databaseUrl", dbUrl)
				.formParam("j4o_dbUser", "sa").formParam("j4o_dbPassword", "sa");
		// Extra parameters are read as name/value pairs, and a trailing name without a value is
		// ignored.
		for (int i = 0; i + 1 < moreFormParams.length; i += 2) {
			request = request.formParam(moreFormParams[i], moreFormParams[i + 1]);
		}
		// Fails unless the server answers 200; the response body is the token.
		return request.post("/jasper4oracle/reporting/createToken").then().statusCode(200).extract().asString();
	}

	public static String pdfText(byte[] pdf) throws IOException {
		try (PDDocument document = PDDocument.load(pdf)) {
			return new PDFTextStripper().getText(document);
		}
	}
}
