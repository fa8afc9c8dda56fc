/*
 * Writes each ReportCallbackService call as one space-separated line, starting with the call name,
 * token and report name and followed by a few call-specific values, so a test can read back which
 * callbacks ran, in what order and with what state. Every method funnels through record, which
 * opens, appends to and closes the file per call. Connections are never kept; isOpen only
 * describes their state.
 */
package de.renleno.jasper4oracle.testcallback;

import de.renleno.jasper4oracle.publicapi.def.IRequestContext;
import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;
import de.renleno.jasper4oracle.publicapi.def.ReportCallbackService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Optional;

/**
 * Callback of the test archive CallbackTest.jar: appends a line for each call it receives to
 * target/callback-records.txt.
 */
public class RecordingCallback implements ReportCallbackService {

	/**
	 * Relative, so it resolves against the working directory of the JVM that runs the callback.
	 */
	public static final Path RECORDS = Paths.get("target", "callback-records.txt");

	static void record(String... parts) {
		try {
			// CREATE with APPEND keeps lines of earlier calls and runs; a test that wants only its
			// own lines has to delete the file first. A null part is written as the text null.
			Files.writeString(RECORDS, String.join(" ", parts) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			// The unchecked wrapper lets the failure leave the callback methods, which declare no
			// checked exceptions.
			throw new UncheckedIOException(e);
		}
	}

	private static String isOpen(Connection connection) {
		try {
			return connection.isClosed() ? "closed" : "open";
		} catch (SQLException e) {
			// A failing isClosed is recorded as the word failed instead of aborting the callback.
			return "failed";
		}
	}

	@Override
	public void prepare(String token, String reportName, ITokenInformation tokenInformation) {
		record("prepare", token, reportName, tokenInformation.getMainJasperName());
	}

	@Override
	public void beforeReport(String token, String reportName, IRequestContext requestContext, Connection connection) {
		record("beforeReport", token, reportName, requestContext.getToken(), isOpen(connection));
	}

	@Override
	public void afterReport(String token, String reportName, IRequestContext requestContext, Connection connection,
			Optional<File> reportBundle) {
		record("afterReport", token, reportName, requestContext.getToken(), isOpen(connection),
				String.valueOf(reportBundle.isPresent()));
	}

	@Override
	public void afterDestination(String token, String reportName, IRequestContext requestContext) {
		record("afterDestination", token, reportName, requestContext.getDestinationType().name());
	}

	@Override
	public void log(String token, String reportName, IRequestContext requestContext, String logMsg) {
		record("log", token, reportName, logMsg);
	}

	@Override
	public void logException(String token, String reportName, IRequestContext requestContext, String stacktrace) {
		// Only the call is recorded, not the stack trace, which could span several lines and break
		// the one-line-per-call format.
		record("logException", token, reportName);
	}
}
