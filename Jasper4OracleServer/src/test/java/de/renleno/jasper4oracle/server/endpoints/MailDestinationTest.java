/*
 * Starts a GreenMail SMTP server once for the class, exports a PDF report with dest_type EMAIL and
 * checks the delivered mail's subject, recipients, body text and attachment. It then waits for the
 * token's log to report the send. The persons table is created before the SMTP server starts, so
 * the report query finds its rows.
 */
package de.renleno.jasper4oracle.server.endpoints;

import static de.renleno.jasper4oracle.server.ReportDatabase.PERSONS_DB;
import static de.renleno.jasper4oracle.server.ReportDatabase.createToken;
import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.ReportDatabase;

import javax.mail.BodyPart;
import javax.mail.Message.RecipientType;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import io.quarkus.test.junit.QuarkusTest;

/** dest_type=EMAIL against a GreenMail SMTP server on localhost:3025 (the test settings). */
@QuarkusTest
class MailDestinationTest {

	/**
	 * Shared by all tests of the class; it is started before them and stopped after the last one.
	 */
	private static GreenMail greenMail;

	@BeforeAll
	static void smtpServer() throws Exception {
		ReportDatabase.createPersons();
		greenMail = new GreenMail(ServerSetupTest.SMTP);
		greenMail.start();
	}

	@AfterAll
	static void stopSmtpServer() {
		greenMail.stop();
	}

	@Test
	void anEmailExportDeliversTheDocument() throws Exception {
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1",
				"j4o_mailFrom", "reports@localhost", "j4o_mailTo", "to@localhost", "j4o_mailCC", "cc@localhost",
				"j4o_mailSubject", "Persons", "j4o_mailText", "The persons report");
		given().queryParam("token", token).queryParam("dest_type", "EMAIL").queryParam("file_name", "persons.pdf")
				.get("/jasper4oracle/reporting/export").then().statusCode(202);

		MimeMessage[] received = greenMail.getReceivedMessages();
		// Sending happens after the 202 answer, so the inbox is polled every 100 ms for up to 20
		// seconds; two messages are awaited, matching the To and the Cc address.
		for (int i = 0; i < 200 && received.length < 2; i++) {
			Thread.sleep(100);
			received = greenMail.getReceivedMessages();
		}
		assertEquals(2, received.length);
		MimeMessage mail = received[0];
		assertEquals("Persons", mail.getSubject());
		assertEquals("to@localhost", mail.getRecipients(RecipientType.TO)[0].toString());
		assertEquals("cc@localhost", mail.getRecipients(RecipientType.CC)[0].toString());
		Multipart parts = (Multipart) mail.getContent();
		String text = "";
		BodyPart attachment = null;
		// Parts without a file name count as body text and are joined; a part with a file name is
		// taken as the attachment.
		for (int i = 0; i < parts.getCount(); i++) {
			BodyPart part = parts.getBodyPart(i);
			if (part.getFileName() == null) {
				text += part.getContent();
			} else {
				attachment = part;
			}
		}
		assertTrue(text.contains("The persons report"), text);
		assertEquals("persons.pdf", attachment.getFileName());
		byte[] pdf = attachment.getInputStream().readAllBytes();
		assertTrue(ReportDatabase.pdfText(pdf).contains("Ada Lovelace"));

		// The "Mail sent." log entry may appear only after delivery, so it is polled for up to 10
		// seconds.
		for (int i = 0; i < 100 && !tokenInfo(token).contains("Mail sent."); i++) {
			Thread.sleep(100);
		}
		assertTrue(tokenInfo(token).contains("Mail sent."));
	}

	/**
	 * Returns the raw body of getTokenInfo without checking the status; other test classes use it
	 * to read a token's log.
	 */
	static String tokenInfo(String token) {
		return given().queryParam("token", token).get("/jasper4oracle/reporting/getTokenInfo").asString();
	}
}
