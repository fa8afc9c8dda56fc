/*
 * Exposes a JAX-RS API that issues report tokens and later exports the report behind a token. A
 * client first POSTs form parameters to createToken, which builds a TokenInformation, checks the
 * database settings and the report resource, stores the token and runs the report's prepare
 * callback. The client then calls export with that token and a destination type. Export validates
 * the query, invalidates the token, stores a RequestContext in the request-scoped ContextBean and
 * starts the asynchronous export. VIEW and DOWNLOAD wait for the file and stream it, while PRINT,
 * LOCAL_FILE and EMAIL answer 202 at once, and the after-destination callback runs when the export
 * future completes.
 */
package de.renleno.jasper4oracle.server.endpoints;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.core.def.MailMessage;
import de.renleno.jasper4oracle.core.def.ReportCallException;
import de.renleno.jasper4oracle.core.reports.NewReportRepository;
import de.renleno.jasper4oracle.core.reports.ReportEvokeParametersFactory;
import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.publicapi.def.ExportDestinationType;
import de.renleno.jasper4oracle.server.J4OServerConstants;
import de.renleno.jasper4oracle.server.appscope.MailMessageBean;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.entity.TokenInformation;
import de.renleno.jasper4oracle.server.model.ContextualizedLogger;
import de.renleno.jasper4oracle.server.model.RequestContext;
import de.renleno.jasper4oracle.server.model.RequestContextFactory;
import de.renleno.jasper4oracle.server.reqscope.ContextBean;
import de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean;
import de.renleno.jasper4oracle.server.reqscope.ReportExporterService;
import de.renleno.jasper4oracle.server.util.FileStreamingOutput;

import io.vertx.core.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;

@Path("jasper4oracle/reporting")
public class ReportingEndpoint {

	private static Logger log = Logger.getLogger(ReportingEndpoint.class.getCanonicalName());

	/**
	 * Query parameter names shared by the export method's annotations and its error messages.
	 */
	public static final String PARAMETER_NAME_TOKEN = "token",
			PARAMETER_NAME_DEST_TYPE = "dest_type", PARAMETER_NAME_DESTINATION = "destination",
			PARAMETER_NAME_FILE_NAME = "file_name", PARAMETER_NAME_COPIES = "print_copies";

	public static final String PARAMETER_DEFAULT_TOKEN = "", PARAMETER_DEFAULT_DEST_TYPE = "VIEW",
			PARAMETER_DEFAULT_DESTIONATION = null, PARAMETER_DEFAULT_FILE_NAME = null,
			PARAMETER_DEFAULT_COPIES = "1";

	@Inject
	ReportRepositoryService reportRepositoryBean;

	@Inject
	TokenService reportTokenBean;

	@Inject
	LoggingService reportLoggingBean;

	@Inject
	ContextBean contextBean;

	@Inject
	ReportExporterService reportExporter;

	@Inject
	EventBus eventBus;

	@Inject
	ContextLoggerBean contextLog;

	@ConfigProperty(name = "de.renleno.jasper4oracle.jasper.context")
	Optional<String> jasperReportsContextConfig;

	/**
	 * The optional database and mail settings below are handed unchanged to
	 * ReportEvokeParametersFactory as defaults each time a token is created.
	 */
	@ConfigProperty(name = "de.renleno.jasper4oracle.database.url")
	Optional<String> defaultDbUrl;

	@ConfigProperty(name = "de.renleno.jasper4oracle.database.user")
	Optional<String> defaultDbUser;

	@ConfigProperty(name = "de.renleno.jasper4oracle.database.password")
	Optional<String> defaultDbPassword;

	@ConfigProperty(name = "de.renleno.jasper4oracle.default.callback_class")
	Optional<String> defaultCallbackClass;

	@ConfigProperty(name = "de.renleno.jasper4oracle.smtp.user")
	Optional<String> mailSmtpUser;

	@ConfigProperty(name = "de.renleno.jasper4oracle.smtp.password")
	Optional<String> mailSmtpPassword;

	@ConfigProperty(name = "de.renleno.jasper4oracle.smtp.from_mail")
	Optional<String> mailSmtpMailFromAddress;

	/**
	 * Filled once by init and copied into the JasperReports context parameters of every export, so
	 * configured keys override same-named keys carried by a token.
	 */
	private final Map<String, String> jrReportsContextConfig = new HashMap<>();

	@PostConstruct
	public void init() {
		// Parses entries separated by ';', each split at its first ':'; for example "k1:v1;k2:a:b"
		// yields k1=v1 and k2="a:b", while an entry without a colon is silently dropped.
		if (jasperReportsContextConfig.isPresent()) {
			String jrContextConfig = jasperReportsContextConfig.get();
			String[] jrContextConfigParameters = jrContextConfig.split(";");
			for (String param : jrContextConfigParameters) {
				Optional<String[]> configParam = splitStringIntoTwo(param, ':');
				if (configParam.isPresent()) {
					jrReportsContextConfig.put(configParam.get()[0], configParam.get()[1]);
				}
			}
		}
	}

	@GET
	@Path("/export")
	public Response doGetExportReport(
			@QueryParam(PARAMETER_NAME_TOKEN) @DefaultValue(PARAMETER_DEFAULT_TOKEN) String token,
			@QueryParam(PARAMETER_NAME_DEST_TYPE) @DefaultValue(PARAMETER_DEFAULT_DEST_TYPE) String destType,
			@QueryParam(PARAMETER_NAME_FILE_NAME) String fileName,
			@QueryParam(PARAMETER_NAME_DESTINATION) String destination,
			@QueryParam(PARAMETER_NAME_COPIES) @DefaultValue(PARAMETER_DEFAULT_COPIES) String copies) {

		try {
			// A non-integer value such as "two" makes parseInt throw NumberFormatException, a
			// subclass of IllegalArgumentException, so the request ends with 400; the parsed
			// number is discarded and the original string is what gets stored.
			Integer.parseInt(copies);
			copies = TeamHelperFunctions.requireNonNull(copies);
		} catch (IllegalArgumentException e) {
			return Response.status(Status.BAD_REQUEST).build();
		}
		ExportDestinationType destTypeEnum;
		try {
			// Matching ignores case ("print" becomes PRINT), and any unknown value falls back to
			// VIEW instead of being rejected.
			destTypeEnum = ExportDestinationType.valueOf(destType.toUpperCase());
		} catch (IllegalArgumentException e) {
			destTypeEnum = ExportDestinationType.VIEW;
		}
		Optional<TokenInformation> optReportsParameterForToken = reportTokenBean.getReportsParameterForToken(token);
		// An unknown token and a token that is no longer valid both give 404, so the caller cannot
		// tell the two apart.
		if (optReportsParameterForToken.isEmpty()) {
			return Response.status(Status.NOT_FOUND).build();
		}
		TokenInformation reportsParameterForToken = optReportsParameterForToken.get();
		if (!reportsParameterForToken.isValid()) {
			return Response.status(Status.NOT_FOUND).build();
		}
		if (destTypeEnum == ExportDestinationType.PRINT) {
			if (destination == null) {
				return Response.status(Status.BAD_REQUEST)
						.entity("When dest_type is equal to PRINT, one must provide another parameter "
								+ ReportingEndpoint.PARAMETER_NAME_DESTINATION)
						.build();
			} else if (copies == null) {
				return Response.status(Status.BAD_REQUEST)
						.entity("When dest_type is equal to PRINT, one must provide another parameter "
								+ ReportingEndpoint.PARAMETER_NAME_COPIES)
						.build();
			} else {
				// Printer copies and destination travel to the exporter as meta parameters of the
				// token's TokenInformation rather than through the request context.
				reportsParameterForToken.getOtherMetaParameters().put(J4OServerConstants.J4O_PRINTER_COPIES_SUFFIX, copies);
				reportsParameterForToken.getOtherMetaParameters().put(J4OServerConstants.J4O_PRINTER_DESTIONATION_SUFFIX, destination);
			}
		}
		// The file name must be a bare name; any sub-path has to be given through the destination
		// parameter instead.
		if (fileName != null && fileName.contains("/")){
			return Response.status(Status.BAD_REQUEST).entity("Filename must not contain the character '/'. Please use the 'destination' parameter to assign a path inside the export directory.").build();
		}
		// A "../" substring is rejected for every type, but only non-PRINT destinations must also
		// be relative paths, because for PRINT the destination is a printer setting; for example
		// "out/monthly" passes, while "/tmp/x" and "a\..\b" fail for LOCAL_FILE.
		if (destination != null && (destination.contains("../")
				|| (destTypeEnum != ExportDestinationType.PRINT && !isRelativeWithoutParentSegments(destination)))){
			return Response.status(Status.BAD_REQUEST).entity("Destination must not contain relative paths.").build();
		}
		
		reportsParameterForToken.getJrContextParameters().putAll(jrReportsContextConfig);
		// The context must be stored in the request-scoped bean before the export starts, since
		// exportReportAndInvalidateToken takes no arguments.
		RequestContextFactory context = new RequestContextFactory();
		context.setToken(token);
		context.setDestination(destination);
		context.setFileName(fileName);
		context.setDestinationType(destTypeEnum);
		context.setExportParams(reportsParameterForToken);
		contextBean.setContext(context.build());

		CompletableFuture<Optional<File>> report = null;
		// Taken now, while the request is being handled, because the e-mail continuation may run
		// on another thread after this method has returned.
		ContextualizedLogger contextLogger = contextLog.getContextLogger();
		try {
			try {
				// The token is invalidated before the export is started.
				reportTokenBean.invalidateReportToken(reportsParameterForToken);

				report = reportExporter.exportReportAndInvalidateToken();

				switch (destTypeEnum) {
					case EMAIL: {
						// Registers a continuation instead of waiting, so an EMAIL request returns
						// 202 while the mail is built only once the file exists; an empty result
						// is only logged, never reported to the client.
						report.thenAccept(optionalReportFile -> {
							if (optionalReportFile.isEmpty()) {
								logErrorAysnc(contextLogger, token, reportsParameterForToken.getReportName(),
										new IllegalStateException("Email Destination Type requires a present file."));
								return;
							}
							File file = optionalReportFile.get();
							// Without an explicit file_name the attachment is shown under the
							// generated file's own name.
							String emailFileName = fileName;
							if (emailFileName == null) {
								emailFileName = file.getName();
							}
							try {
								MailMessage mailMessage = new MailMessage();
								// Missing mail fields become empty strings, so the mail consumer
								// always receives non-null values.
								mailMessage.setMailFrom(nvl(reportsParameterForToken.getMailFrom(), ""));
								mailMessage.setRecipientTo(nvl(reportsParameterForToken.getMailTo(), ""));
								mailMessage.setRecipientCC(nvl(reportsParameterForToken.getMailCC(), ""));
								mailMessage.setRecipientBCC(nvl(reportsParameterForToken.getMailBCC(), ""));
								mailMessage.setSubject(nvl(reportsParameterForToken.getMailSubject(), ""));
								mailMessage.setText(nvl(reportsParameterForToken.getMailText(), ""));
								mailMessage.setDisplayedFileName(emailFileName);
								mailMessage.setFileName(file.getAbsolutePath());
								mailMessage.setToken(token);
								mailMessage.setReportName(reportsParameterForToken.getReportName());
								contextLogger.log(MailMessageBean.REPORT_LOG_MAIL_ENQUEUE);
								// Publishing on the event bus delivers the message to every
								// consumer registered at MailMessageBean.EVENT_BUS_TARGET, and
								// this thread does not wait for the mail to be sent.
								eventBus.publish(MailMessageBean.EVENT_BUS_TARGET, mailMessage);
							} catch (Exception e1) {
								logErrorAysnc(contextLogger, token, reportsParameterForToken.getReportName(), e1);
							}
						});
						break;
					}
					default:
						break;
				}
				String reportDownloadName = reportsParameterForToken.getReportFileName();

				// Only VIEW and DOWNLOAD block on report.get() to stream the file; VIEW sends it
				// inline with the report format's MIME type, and DOWNLOAD sends it as an
				// attachment.
				switch (destTypeEnum) {
				case VIEW:
					return report.get().map(file -> Response
							.ok(new GenericEntity<FileStreamingOutput>(new FileStreamingOutput(file)) {
							}, reportsParameterForToken.getFormat().getMimeType())
							.header("Content-Disposition", "inline; filename=" + reportDownloadName).build())
							.orElseGet(() -> createErrorResponse(token, reportsParameterForToken.getReportName(),
									new IllegalStateException("Email Destination Type requires a present file.")));
				case PRINT:
				case LOCAL_FILE:
				case EMAIL:
					// These destinations are completed by the exporter or by the mail consumer, so
					// the client only learns that the job was accepted.
					return Response.accepted().build();
				case DOWNLOAD:
					return report.get()
							.map(file -> Response.ok().entity(new FileStreamingOutput(file))
									.header("Content-Disposition", "attachment; filename=" + reportDownloadName).build())
							.orElseGet(() -> createErrorResponse(token, reportsParameterForToken.getReportName(),
									new IllegalStateException("Email Destination Type requires a present file.")));
				default:
					break;
				}
				new IllegalStateException().printStackTrace();
				return Response.serverError().build();
			} catch (ReportCallException | InterruptedException | ExecutionException | CallbackCallException e) {
				// Restores the interrupt flag that was cleared when InterruptedException was
				// thrown, so code further up the thread can still see it.
				if (e instanceof InterruptedException) {
					Thread.currentThread().interrupt();
				}
				log.log(Level.SEVERE, "Error during report export.", e);
				contextLog.log(e);
				return Response.serverError().build();
			} finally {
				// runs the destination callback once the report future completes
				if (report == null) {
					contextLog.log(new NullPointerException("Report Future is null!"));
				} else {
					// Repository, context and logger are read before the future is handled, so the
					// callback does not depend on the request beans at completion time.
					NewReportRepository repo = reportRepositoryBean.getReportRepository();
					RequestContext requestContext = contextBean.getContext();
					ContextualizedLogger logging = contextLog.getContextLogger();
					// handle sees both success and failure, and whenComplete then logs anything
					// thrown by the handler itself.
					report.handle((reportFile, error) -> {
						return handleDestinationFuture(repo, requestContext, logging, reportFile, error);
					}).whenComplete(ReportingEndpoint::robustAsyncErrorHandling);
				}
			}
		} catch (Exception e) {
			// Catches any other exception, including runtime exceptions thrown from the finally
			// block, and turns it into a 500.
			System.err.println("Exception during execution!");
			e.printStackTrace();
			return Response.serverError().build();
		}
	}

	/**
	 * Logs the given error and constructs the default Response for a server error.
	 */
	private Response createErrorResponse(String token, String reportName, Exception e) {
		logError(token, reportName, e);
		return Response.serverError().build();
	}

	private void logError(String token, String reportName, Exception e) {
		logErrorAysnc(contextLog.getContextLogger(), token, reportName, e);
	}

	/**
	 * The error is always written to the logging service under the token; if the context logger's
	 * callback fails as well, that callback failure is logged there first.
	 */
	private void logErrorAysnc(ContextualizedLogger contextLogger, String token, String reportName, Exception e) {
		try {
			contextLogger.log(e);
		} catch (CallbackCallException callbackLog) {
			reportLoggingBean.log(token, callbackLog);
		}
		reportLoggingBean.log(token, e);
	}

	/**
	 * Calls the after-destination callback only when the export finished without error, and
	 * returns the report unchanged so the future's value passes through. If the callback fails,
	 * the failure goes to the context logger, and if that also fails it falls back to the class's
	 * java.util.logging logger.
	 */
	private Optional<File> handleDestinationFuture(NewReportRepository repo, RequestContext context,
			ContextualizedLogger log, Optional<File> report, Throwable error) {
		try {
			TokenInformation params = context.getExportParams();
			if (error == null) {
				repo.callbackAfterDestination(params.getCallbackClass(), params.getReportName(), context.getToken(),
						context);
				log.log("Report destination fulfilled.");
			} else {
				log.log(error);
			}
		} catch (CallbackCallException e) {
			e.printStackTrace();
			try {
				log.log(e);
			} catch (CallbackCallException loggingCallbackException) {
				ReportingEndpoint.log.log(Level.SEVERE, "Callback Exception during log!", loggingCallbackException);
			}
		}
		return report;
	}

	/**
	 * Final stage of the export chain, which only logs an error that escaped
	 * handleDestinationFuture; a normal completion is ignored.
	 */
	private static void robustAsyncErrorHandling(Optional<File> report, Throwable error) {
		if (error != null) {
			log.log(Level.SEVERE, "Uncaught Async Exception!", error);
		}
	}

	@GET
	@Path("/getTokenInfo")
	public Response doGetTokenInformation(@QueryParam(PARAMETER_NAME_TOKEN) String token) {
		// Unlike export, this lookup does not check isValid, so details of an invalidated token
		// are still returned, with status 202 and text/plain.
		Optional<TokenInformation> reportsParameterForToken = reportTokenBean.getReportsParameterForToken(token);
		if (reportsParameterForToken.isEmpty()) {
			return Response.status(Status.NOT_FOUND).build();
		}
		return Response.accepted().type(MediaType.TEXT_PLAIN).entity(reportsParameterForToken.get()).build();
	}

	@GET
	@Path("/status")
	public Response doGetTokenStatus(@QueryParam(PARAMETER_NAME_TOKEN) String token) {
		// Returns only the run state of the token, so a client can poll it after an export
		// answered 202.
		Optional<TokenInformation> reportRunInformation = reportTokenBean.getReportsParameterForToken(token);
		if (reportRunInformation.isEmpty()) {
			return Response.status(Status.NOT_FOUND).build();
		}
		return Response.accepted().type(MediaType.TEXT_PLAIN).entity(reportRunInformation.get().getState()).build();
	}

	/**
	 * Example form body shown in the OpenAPI description of createToken.
	 */
	private static final String DO_POST_CREATE_AND_GET_EXAPLE = "j4o_report=ReferenceTest\n&j4o_mainJasper=MainMain\n&j4o_databaseUrl=dbhost.example:1521:soco\n&j4o_dbUser=hr\n&j4o_dbPassword=hr\n&j4o_format=PDF\n&j4o_locale=en-US";

	@POST
	@Path("/createToken")
	@Produces(MediaType.TEXT_PLAIN)
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	public Response doPostCreateAndGetTokenForReportParameters(
			@RequestBody(content = @Content(example = DO_POST_CREATE_AND_GET_EXAPLE)) MultivaluedMap<String, String> formParams) {
		TokenInformation params;
		try {
			// Configured defaults are handed to the factory first, and the form parameters given
			// next supply the per-request values.
			ReportEvokeParametersFactory parametersFactory = new ReportEvokeParametersFactory(defaultCallbackClass,
					defaultDbUrl, defaultDbUser, defaultDbPassword, mailSmtpUser, mailSmtpPassword,
					mailSmtpMailFromAddress);
			parametersFactory.setFormParameter(formParams);
			params = parametersFactory.build();
		} catch (IllegalArgumentException e) {
			// Invalid or missing form values come back as 400 with the factory's message; a
			// NullPointerException from the factory is answered with 500.
			return Response.status(Status.BAD_REQUEST).entity(e.getMessage()).build();
		} catch (NullPointerException e) {
			e.printStackTrace();
			return Response.status(Status.INTERNAL_SERVER_ERROR).entity(e.getMessage()).build();
		}

		// Checked after building, so a value can come either from the form or from the configured
		// defaults.
		if (!verifyDatabaseParametersSet(params)) {
			return Response.status(Status.BAD_REQUEST)
					.entity("Databaseparameters URL, Username and Password must be set.")
					.build();
		}

		// Rejects the request with 404 before any token is stored when the main jasper cannot be
		// found in the named report.
		if (!reportRepositoryBean.verifyJaperResourceOk(params.getReportName(), params.getMainJasperName())) {
			return Response.status(Status.NOT_FOUND)
					.entity(String.format("Cannot find report mainJasperName=%s inside reportName=%s.",
							params.getMainJasperName(), params.getReportName()))
					.build();
		}
		String token = null;
		try {
			// If the prepare callback fails after the token was stored, the failure is logged
			// under that token and the token is invalidated before the 500 is returned.
			token = reportTokenBean.createToken(params);
			reportRepositoryBean.getReportRepository().callbackPrepare(params.getCallbackClass(),
					params.getReportName(), token, params);
			return Response.ok(token).build();
		} catch (CallbackCallException e) {
			if (token != null) {
				reportLoggingBean.log(token, e);
				reportTokenBean.invalidateReportToken(params);
			}
			return Response.serverError().entity(e.getCause()
					+ ": callback incorrectly configured or exception during execution of prepare").build();
		}
	}

	private final String getFirstParameterOrDefaultFromMultiValMap(MultivaluedMap<String, String> formParams,
			String key, String defValue) {
		List<String> values = formParams.get(key);
		if (values != null && values.size() > 0) {
			return values.get(0);
		}
		return defValue;
	}

	/**
	 * Rejects paths that start with a slash or backslash, start with a drive letter such as "C:",
	 * or are absolute for java.io.File, and then any path with a ".." segment. Both separators are
	 * split on, so "a\..\b" fails, while "a/..b" passes because its segment is "..b".
	 */
	private static boolean isRelativeWithoutParentSegments(String path) {
		if (path.startsWith("/") || path.startsWith("\\") || path.matches("^[A-Za-z]:.*")
				|| new File(path).isAbsolute()) {
			return false;
		}
		for (String segment : path.split("[/\\\\]")) {
			if (segment.equals("..")) {
				return false;
			}
		}
		return true;
	}

	private boolean verifyDatabaseParametersSet(TokenInformation params) {
		// The password is tested through isDbPasswordSet rather than by reading its value.
		return params.getDatabaseUrl() != null && params.getDbUser() != null && params.isDbPasswordSet();
	}

	/**
	 * Treats a null Optional and an empty Optional alike, returning the default for both.
	 */
	private final <T> T nvl(Optional<T> obj, T defaultVal) {
		if (obj == null) {
			return defaultVal;
		}
		if (obj.isEmpty()) {
			return defaultVal;
		}
		return obj.get();
	}

	/**
	 * Overload for plain values that returns the default only when the value is null.
	 */
	private final <T> T nvl(T obj, T defaultVal) {
		if (obj == null) {
			return defaultVal;
		}
		return obj;
	}

	/**
	 * Splits at the first occurrence only; "a:" yields ["a", ""], ":b" yields ["", "b"], and text
	 * without the separator gives an empty Optional.
	 */
	private final Optional<String[]> splitStringIntoTwo(String line, char regex) {
		int separatorIndex = line.indexOf(regex);
		if (separatorIndex == -1) {
			return Optional.empty();
		}
		return Optional.of(new String[] { line.substring(0, separatorIndex), line.substring(separatorIndex + 1) });
	}

}
