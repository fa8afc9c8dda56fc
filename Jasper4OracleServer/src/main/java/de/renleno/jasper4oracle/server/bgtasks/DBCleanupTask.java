/*
 * Runs on the Quarkus scheduler every 24 hours and, while the cleanup flag is on, passes
 * TokenService a cut-off computed as the current local time minus the configured day count; the
 * removal itself happens in the service.
 */
package de.renleno.jasper4oracle.server.bgtasks;

import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.def.ConfigParameter;

import java.time.LocalDateTime;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;

/**
 * Removes, once a day, the tokens and their log messages that were last updated more than the
 * configured number of days ago.
 */
@Singleton
public class DBCleanupTask {

	private static final Logger log = Logger.getLogger(DBCleanupTask.class);

	/**
	 * Package-private so code in this package, such as DBCleanupTaskTest, can switch it between
	 * calls.
	 */
	@ConfigProperty(name = ConfigParameter.CONFIG_NAME_CLEANUP_ENABLED, defaultValue = "true")
	boolean cleanupEnabled;

	/**
	 * With 30 days, a run at noon on the 31st passes noon on the 1st as cut-off; a negative count
	 * would put the cut-off in the future.
	 */
	@ConfigProperty(name = ConfigParameter.CONFIG_NAME_CLEANUP_DATE_CUT_OFF_IN_DAYS, defaultValue = ConfigParameter.DEFAULT_VALUE_CLEANUP_DATE_CUT_OFF_IN_DAYS)
	int cleanupDayCount;

	@Inject
	TokenService tokenService;

	@Scheduled(every = "24h")
	void startBackgroundCleanupTask() {
		// The flag is read inside each run, so the scheduler still fires while cleanup is off and
		// the run only skips logging and the service call.
		if (cleanupEnabled) {
			log.info("Removing report tokens older than " + cleanupDayCount + " days.");
			tokenService.cleanupReportTokens(LocalDateTime.now().minusDays(cleanupDayCount));
		}
	}
}
