package de.renleno.jasper4oracle.server.bgtasks;

import de.renleno.jasper4oracle.server.J4OServerConstants;
import de.renleno.jasper4oracle.server.def.ConfigParameter;

import java.lang.management.ManagementFactory;
import java.util.Optional;

import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.quarkus.runtime.Quarkus;
import io.quarkus.scheduler.Scheduled;

/**
 * Checks the licence key every four hours: a server that has run for
 * {@link J4OServerConstants#LICENSE_VERIFICATION_DELAY_IN_MS} without a valid key stops.
 */
@Singleton
public class LicenseKeyVerificationTask {

	private static final Logger log = Logger.getLogger(LicenseKeyVerificationTask.class);

	public enum KeyLegitimacy {
		VALID, INVALID, MISSING
	}

	@ConfigProperty(name = ConfigParameter.CONFIG_NAME_LICENSE_KEY)
	Optional<String> licenseKey;

	/** start of the server (its JVM) in ms */
	final long startTime = ManagementFactory.getRuntimeMXBean().getStartTime();

	@Scheduled(every = "4h")
	void scheduleThis() {
		if (isServerToStop(System.currentTimeMillis())) {
			// The delay is shown in whole hours. Integer division drops the remainder, e.g.
			// 5400000 ms shows as 1.
			log.error("There is no valid license key (" + getKeyLegitimacy(licenseKey.orElse(null))
					+ "): the server stops after running "
					+ J4OServerConstants.LICENSE_VERIFICATION_DELAY_IN_MS / (1000 * 60 * 60) + " hours without one.");
			// asyncExit starts shutdown with exit code 1 without blocking this scheduler thread.
			Quarkus.asyncExit(1);
		}
	}

	/**
	 * now - startTime is the JVM uptime. Because the check runs every four hours, the stop can
	 * come up to four hours after the delay has passed.
	 */
	boolean isServerToStop(long now) {
		return getKeyLegitimacy(licenseKey.orElse(null)) != KeyLegitimacy.VALID
				&& now - startTime >= J4OServerConstants.LICENSE_VERIFICATION_DELAY_IN_MS;
	}

	/**
	 * STAND-IN: the maker's means of verifying a licence key can't be had here, so this
	 * verification refuses every key; no key is VALID.
	 */
	public KeyLegitimacy getKeyLegitimacy(String key) {
		// isBlank also covers whitespace-only keys, e.g. "  " is MISSING, not INVALID.
		if (key == null || key.isBlank()) {
			return KeyLegitimacy.MISSING;
		}
		// Every non-blank key is INVALID here, so isServerToStop depends only on uptime.
		return KeyLegitimacy.INVALID;
	}
}
