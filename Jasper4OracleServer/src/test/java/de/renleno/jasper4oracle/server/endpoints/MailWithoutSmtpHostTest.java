/*
 * Runs the server under a profile whose SMTP host is blank, checks that an EMAIL export logs the
 * missing-host failure for its token, and then calls MailMessageBean directly to see that a failed
 * send is counted as a try.
 */
package de.renleno.jasper4oracle.server.endpoints;

import static de.renleno.jasper4oracle.server.ReportDatabase.PERSONS_DB;
import static de.renleno.jasper4oracle.server.ReportDatabase.createToken;
import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.core.def.MailMessage;
import de.renleno.jasper4oracle.server.ReportDatabase;
import de.renleno.jasper4oracle.server.appscope.MailMessageBean;

import java.util.Map;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(MailWithoutSmtpHostTest.NoSmtpHost.class)
class MailWithoutSmtpHostTest {

	/**
	 * A test profile makes Quarkus start a separate application with these overrides, so other
	 * test classes keep the configured host.
	 */
	public static class NoSmtpHost implements QuarkusTestProfile {
		@Override
		public Map<String, String> getConfigOverrides() {
			return Map.of("de.renleno.jasper4oracle.smtp.host", "");
		}
	}

	@Inject
	MailMessageBean mailMessageBean;

	@BeforeAll
	static void database() throws Exception {
		ReportDatabase.createPersons();
	}

	@Test
	void aFailedSendIsLoggedAndTriedAgain() throws Exception {
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1",
				"j4o_mailFrom", "reports@localhost", "j4o_mailTo", "to@localhost");
		given().queryParam("token", token).queryParam("dest_type", "EMAIL")
				.get("/jasper4oracle/reporting/export").then().statusCode(202);
		String failure = "ConfigParameter \"MAIL_SMTP_HOST\" is null or empty.";
		// The failure is written in the background, so the token info is polled every 100 ms for
		// up to 10 seconds.
		for (int i = 0; i < 100 && !MailDestinationTest.tokenInfo(token).contains(failure); i++) {
			Thread.sleep(100);
		}
		assertTrue(MailDestinationTest.tokenInfo(token).contains(failure), MailDestinationTest.tokenInfo(token));

		MailMessage mail = new MailMessage();
		mail.setToken(token);
		mail.setMailFrom("reports@localhost");
		mail.setRecipientTo("to@localhost");
		// After this single failing onMessage the message's try count must be 1, so each failed
		// send is counted on the message itself.
		mailMessageBean.onMessage(mail);
		assertEquals(1, mail.getTryCount());
	}
}
