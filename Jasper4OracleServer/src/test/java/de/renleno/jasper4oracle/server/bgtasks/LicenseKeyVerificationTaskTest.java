/*
 * Checks the licence task without a container by setting licenseKey directly and passing chosen
 * clock values to isServerToStop.
 */
package de.renleno.jasper4oracle.server.bgtasks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.J4OServerConstants;
import de.renleno.jasper4oracle.server.bgtasks.LicenseKeyVerificationTask.KeyLegitimacy;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class LicenseKeyVerificationTaskTest {

	@Test
	void noKeyIsValid() {
		LicenseKeyVerificationTask task = new LicenseKeyVerificationTask();
		// Covers null, blank and a well-formed-looking key: getKeyLegitimacy answers MISSING for
		// the first two and INVALID for the third.
		for (String key : new String[] { null, "", "J4O-1234-5678-9ABC" }) {
			assertNotEquals(KeyLegitimacy.VALID, task.getKeyLegitimacy(key));
		}
	}

	@Test
	void theServerStopsOnlyPastFourHoursWithoutAValidKey() {
		LicenseKeyVerificationTask task = new LicenseKeyVerificationTask();
		task.licenseKey = Optional.of("J4O-1234-5678-9ABC");
		long fourHours = J4OServerConstants.LICENSE_VERIFICATION_DELAY_IN_MS;
		// One millisecond before the delay the server keeps running; at exactly the delay it
		// stops, as the comparison is >=. An empty key stops it as well, since MISSING is not
		// VALID either.
		assertFalse(task.isServerToStop(task.startTime + fourHours - 1));
		assertTrue(task.isServerToStop(task.startTime + fourHours));
		task.licenseKey = Optional.empty();
		assertTrue(task.isServerToStop(task.startTime + fourHours));
	}
}
