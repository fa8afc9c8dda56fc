/*
 * Runs the cleanup task inside the Quarkus test application against real tokens: two are created
 * through the server, backdated by 32 and 30 days, and the task runs once disabled and once
 * enabled. The test holds only when the configured day count falls between the two ages, as 31
 * does.
 */
package de.renleno.jasper4oracle.server.bgtasks;

import static de.renleno.jasper4oracle.server.ReportDatabase.PERSONS_DB;
import static de.renleno.jasper4oracle.server.ReportDatabase.createToken;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.time.LocalDateTime;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DBCleanupTaskTest {

	@Inject
	DBCleanupTask cleanupTask;

	@Inject
	TokenService tokenService;

	@Inject
	LoggingService loggingService;

	private String tokenLastUpdatedDaysAgo(int days) {
		// Creating a token through the server also leaves log messages for it, which the test
		// checks for before cleanup.
		String token = createToken("TestReports", "ParameterReport", "PDF", PERSONS_DB, "PERSON_ID", "1");
		TokenInformation info = tokenService.getReportsParameterForToken(token).get();
		// The backdated time goes back through updateTokenInfo so the cleanup, which works through
		// the service, sees it.
		info.setLastUpdate(LocalDateTime.now().minusDays(days));
		tokenService.updateTokenInfo(info);
		return token;
	}

	private boolean hasMessages(String token) {
		// A one-hour window on either side of now catches the messages written during this test.
		return loggingService.getLogMessagesForTimeInterval(LocalDateTime.now().minusHours(1), LocalDateTime.now().plusHours(1))
				.keySet().stream().anyMatch(t -> t.getToken().equals(token));
	}

	@Test
	void tokensBeyondTheDayCountAreRemovedWithTheirMessages() {
		String old = tokenLastUpdatedDaysAgo(32);
		String recent = tokenLastUpdatedDaysAgo(30);
		assertTrue(hasMessages(old));

		// Re-enabled in finally so a failure here cannot leave cleanup off for other tests sharing
		// the application.
		cleanupTask.cleanupEnabled = false;
		try {
			cleanupTask.startBackgroundCleanupTask();
		} finally {
			cleanupTask.cleanupEnabled = true;
		}
		assertTrue(tokenService.getReportsParameterForToken(old).isPresent());

		cleanupTask.startBackgroundCleanupTask();
		assertFalse(tokenService.getReportsParameterForToken(old).isPresent());
		assertFalse(hasMessages(old));
		// The 30-day token survives, showing the cut-off lies between the two ages.
		assertTrue(tokenService.getReportsParameterForToken(recent).isPresent());
	}
}
