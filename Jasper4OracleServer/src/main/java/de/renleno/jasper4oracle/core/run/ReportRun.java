/*
 * Runs one report export on the thread that executes it and reports the outcome through a future.
 * The run logs STARTED, opens a JDBC connection from the token's database settings, then calls the
 * before-report callback, exports with transformed parameters and calls the after-report callback.
 * It logs COMPLETED and completes the future with the target file. A failure in that sequence is
 * logged, the target file is removed, ERROR is logged and the future fails with the cause. If the
 * logger itself throws, the run ends with a severe entry in the java.util.logging log.
 */
package de.renleno.jasper4oracle.core.run;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.core.def.ReportCallException;
import de.renleno.jasper4oracle.core.reports.NewReportRepository;
import de.renleno.jasper4oracle.publicapi.def.ExportDestinationType;
import de.renleno.jasper4oracle.publicapi.def.IRequestContext;
import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;
import de.renleno.jasper4oracle.publicapi.def.ReportExportFormats;
import de.renleno.jasper4oracle.publicapi.def.ReportRunState;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReportRun implements Runnable {
	private static Logger log = Logger.getLogger(ReportRun.class.getCanonicalName());

	public static final String REPORT_LOG_START = "Report generation started.";
	public static final String REPORT_LOG_END = "Report generation ended.";

	private final NewReportRepository repo;
	private final BiFunction<String, String, Optional<String>> reportParameterTransformation;
	private final BiFunction<String, String, Optional<?>> metaParameterTransformation;
	private final ReportCreationContext reportContext;
	private final IRequestContext requestContext;

	private final ReportLogger logger;
	private final Optional<File> targetFile;
	/**
	 * Set by run() with targetFile on success or with the failure; callers wait on it through
	 * getReportFuture().
	 */
	private final CompletableFuture<Optional<File>> reportFuture = new CompletableFuture<>();

	public ReportRun(
			NewReportRepository repo,
			BiFunction<String, String, Optional<String>> reportParameterTransformation,
			BiFunction<String, String, Optional<?>> metaParameterTransformation,
			ReportCreationContext reportContext,
			IRequestContext requestContext,
			ReportLogger logger,
			Optional<File> targetFile) {
		this.repo = repo;
		this.reportContext = reportContext;
		this.reportParameterTransformation = reportParameterTransformation;
		this.metaParameterTransformation = metaParameterTransformation;
		this.requestContext = requestContext;

		this.logger = logger;
		this.targetFile = targetFile;
	}

	public CompletableFuture<Optional<File>> getReportFuture() {
		return reportFuture;
	}

	@Override
	public void run() {
		try {
			ITokenInformation reportRunInformation = getContext().getExportParams();
			// Logged before the connection is opened; if this call throws, no connection or
			// callback happens and the outer handler fails the future.
			getLogger().log(ReportRunState.STARTED, REPORT_LOG_START);
			// try-with-resources closes the connection after the after-report callback and also on
			// failure; an SQLException from opening it goes to the failure handler below.
			try (Connection con = createConnection(reportRunInformation)) {

				repo.callbackBeforeReport(
						reportRunInformation.getCallbackClass(),
						reportRunInformation.getReportName(),
						requestContext.getToken(),
						requestContext,
						con);

				Map<String, Optional<String>> reportParameters = new HashMap<>();
				// Each raw value is passed with its key to the transformation and the returned
				// Optional is stored under the same key, so an empty result still keeps the key
				// present.
				reportRunInformation.getReportParameters().entrySet().forEach(e -> reportParameters.put(e.getKey(), this.reportParameterTransformation.apply(e.getKey(), e.getValue())));

				Map<String, Optional<?>> metaParameters = new HashMap<>();
				reportRunInformation.getOtherMetaParameters().entrySet().forEach(e -> metaParameters.put(e.getKey(), this.metaParameterTransformation.apply(e.getKey(), e.getValue())));
				// Put after the copied meta parameters, so a meta parameter named locale is
				// replaced by the token's locale.
				metaParameters.put("locale", reportRunInformation.getLocale());

				repo.exportReport(
						reportRunInformation.getReportName(),
						reportRunInformation.getMainJasperName(),
						this.targetFile,
						// a PRINT destination has no target file, which the library allows for the PRINT format only
						requestContext.getDestinationType() == ExportDestinationType.PRINT ? ReportExportFormats.PRINT.getStringRep()
								: reportRunInformation.getFormat().getStringRep(),
						con,
						metaParameters,
						reportRunInformation.getJrContextParameters(),
						reportParameters);

				repo.callbackAfterReport(
						reportRunInformation.getCallbackClass(),
						reportRunInformation.getReportName(),
						requestContext.getToken(),
						requestContext,
						con,
						targetFile);

				// A CallbackCallException from this log call is caught by the handler below, so
				// the file is deleted and the future fails even though the export finished.
				this.getLogger().log(ReportRunState.COMPLETED, REPORT_LOG_END);

				reportFuture.complete(this.targetFile);
			} catch (SQLException | RuntimeException | ReportCallException | CallbackCallException e) {

				// The log calls here may throw CallbackCallException; that skips the rest of this
				// block, including failing the future, and the outer handler then completes the
				// future with the logging exception instead.
				this.getLogger().log(e);

				// delete created files
				if (this.targetFile.isPresent()) {
					// Only an existing regular file is removed, so a directory given as target
					// stays; a failed delete is only warned about.
					File targetFile = this.targetFile.get();
					if (targetFile.exists() && targetFile.isFile()) {
						boolean targetFileWasDeleted = targetFile.delete();
						if (!targetFileWasDeleted) {
							ReportRun.log.warning("Could not delete reporting target file " + targetFile.getAbsolutePath());
						}
					}
				}
				this.getLogger().log(ReportRunState.ERROR, REPORT_LOG_END);
				reportFuture.completeExceptionally(e);
			}
		} catch (CallbackCallException e) {
			log.log(Level.SEVERE, "Callback Exception during log!", e);
			// Keeps a result that run() already set; otherwise the logging exception becomes the
			// future's failure.
			if (!reportFuture.isDone()) {
				reportFuture.completeExceptionally(e);
			}
		}
	}

	private Connection createConnection (ITokenInformation reportEvokeParams) throws SQLException {
		// The JDBC URL is the context's prefix followed unchanged by the token's database URL;
		// DriverManager picks a registered driver that accepts it.
		final String url = this.getContext().getDbConDriverPrefix() + reportEvokeParams.getDatabaseUrl();
		final String dbUser = reportEvokeParams.getDbUser();
		final String dbPassword = reportEvokeParams.getDbPassword();
		return DriverManager.getConnection(url, dbUser, dbPassword);
	}

	private ReportCreationContext getContext() {
		return this.reportContext;
	}

	private ReportLogger getLogger() {
		return logger;
	}
}
