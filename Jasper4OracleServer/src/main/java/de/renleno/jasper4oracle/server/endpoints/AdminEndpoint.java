/*
 * Provides a REST admin interface under jasper4oracle/admin for managing the report repository,
 * reading report run logs, listing printers and switching local-only access. Each endpoint checks
 * its query or form input, hands the work to one of the injected services, and turns the result or
 * failure into a Response with a status code and a text or JSON body. Log queries are rendered by
 * buildLogAnswer, which sorts the run entries with sortJsonObjectsContainingLatestChange by their
 * newest message time. Apart from the injected services and formatters, the class keeps no state
 * between calls.
 */
package de.renleno.jasper4oracle.server.endpoints;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.renleno.jasper4oracle.core.def.InternalJ4OException;
import de.renleno.jasper4oracle.server.appscope.PrinterService;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.appscope.ServerStateBean;
import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage;
import de.renleno.jasper4oracle.server.entity.TokenInformation;
import de.renleno.jasper4oracle.server.util.PrinterServiceWrapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.apache.james.mime4j.codec.Base64InputStream;
import org.jboss.resteasy.plugins.providers.multipart.InputPart;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

@Path("jasper4oracle/admin")
public class AdminEndpoint {

    /**
     * Shared by all endpoints for errors and by the comparator for parse warnings.
     */
    private static final org.jboss.logging.Logger log = org.jboss.logging.Logger.getLogger(AdminEndpoint.class);

    /**
     * Only used as readable text in the comparator's warning messages, so it must be changed
     * together with TIMESTAMP_FORMAT.
     */
    private static final String TIMESTAMP_FORMAT_STR = "ISO local date-time";
    /**
     * Used when parsing the latestChange strings produced by LocalDateTime.toString() during
     * sorting, which leave out zero seconds and write 0, 3, 6 or 9 fraction digits.
     */
    private static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ISO_LOCAL_DATE_TIME;


    /**
     * Backs redeploy, archive listing, file listing, deletion and upload.
     */
    @Inject
    ReportRepositoryService repositoryBean;

    @Inject
    LoggingService loggingBean;

    /**
     * Supplies the stored run information for the log endpoint when filtering by token, by report
     * name or returning everything.
     */
    @Inject
    TokenService tokenService;

    @Inject
    ServerStateBean serverStateBean;

    @Inject
    PrinterService printerBean;


    /**
     * Maps the level to a reload scope: a missing level becomes "global", "single" needs a name,
     * and an unknown level or a missing name gives 403 rather than 400.
     */
    @GET
    @Path("redeploy")
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    public Response doRedeploy(@QueryParam("level") String level, @QueryParam("name") String reportName) {
        // Defaulting here lets the switch below rely on a non-null string, since switching on a
        // null String throws NullPointerException.
        if (level == null) {
            level = "global";
        }
        try {
            switch (level) {
                case "global":
                    repositoryBean.reloadGlobalLibraryAndReports();
                    break;
                case "all":
                    repositoryBean.reloadAllReports();
                    break;
                case "single":
                    if (reportName != null) {
                        try {
                            repositoryBean.loadReport(reportName);
                        } catch (FileNotFoundException e) {
                            log.error("Error during deployment", e);
                            return Response.status(Status.NOT_FOUND).entity("Report with name " + reportName + " can not be found inside reports repository").build();
                        }
                    } else {
                        return Response.status(Status.FORBIDDEN).entity("Could not redeploy report with name=null").build();
                    }
                    break;
                default:
                    return Response.status(Status.FORBIDDEN).entity("Reployment level " + level + " is not recognized!").build();
            }
        } catch (InternalJ4OException e) {
            log.error("Error during redeployment", e);
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Internal Server Error. See server std out and err for more information.").build();
        }
        return Response.ok().build();
    }


    /**
     * A missing "global" query parameter binds to false, so the default answer lists report names
     * rather than global libraries.
     */
    @GET
    @Path("archives")
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    public Response doGetArchives(@QueryParam("global") boolean global) {
        String archives;
        if (global) {
            // The JSON is built by hand: each name is wrapped in quotes and List.toString joins
            // them with ", ", so names a and b give {"archives":["a", "b"]}.
            archives = repositoryBean.getLoadedGlobalLibsNames().stream().map(x -> "\"" + x + "\"").collect(Collectors.toList()).toString();
        } else {
            archives = repositoryBean.getReportNamesFromRepository().stream().map(x -> "\"" + x + "\"").collect(Collectors.toList()).toString();
        }
        String jsonResourcesForReport = "{\"archives\":" + archives +  "}";
        return Response.ok().entity(jsonResourcesForReport).build();
    }

    /**
     * Unlike doGetArchives, this returns a bare pretty-printed JSON array with no wrapping object.
     */
    @GET
    @Path("reportNames")
    @Produces(MediaType.APPLICATION_JSON)
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    public Response doGetReportNames() {
        try {
            Collection<String> reportNames = repositoryBean.getReportNamesFromRepository();
            ObjectMapper mapper = new ObjectMapper();
            String jsonResourcesForReport = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(reportNames);

            return Response.ok().entity(jsonResourcesForReport).build();
        } catch (JsonProcessingException e) {
            log.log(org.jboss.logging.Logger.Level.ERROR, "Error during ReportRepositoryService.getReportNamesFromRepository", e);
            return Response.serverError().entity(e.toString()).build();
        }
    }

    /**
     * A null or empty archive name gives 400, an unknown archive (empty Optional) gives 204 with
     * no body, and otherwise the file list is wrapped as {"files":[...]}.
     */
    @GET
    @Path("files")
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    @Produces(MediaType.APPLICATION_JSON)
    public Response doGetReports(@QueryParam("archive") String reportName) {
        if (reportName != null && !reportName.isEmpty()) {
            try {
                Optional<Collection<String>> resourcesForReport = repositoryBean.getResourcesForReport(reportName);
                if (resourcesForReport.isEmpty()) {
                    return Response.status(Status.NO_CONTENT).build();
                }
                ObjectMapper mapper = new ObjectMapper();
                String jsonResourcesForReport = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(resourcesForReport.get());
                String jsonReportArchive = "{\"files\":" + jsonResourcesForReport + "}";
                return Response.ok().entity(jsonReportArchive).build();
            } catch (IOException e) {
                log.log(org.jboss.logging.Logger.Level.ERROR, "Error during ReportRepositoryService.getResourcesForReport", e);
                return Response.serverError().entity(e.toString()).build();
            }
        } else {
            return Response.status(Status.BAD_REQUEST).entity("No archive name provided.").build();
        }

    }


    /**
     * Only a null name is rejected here; an empty name is passed to the repository, and its
     * InternalJ4OException is not caught but left to the JAX-RS runtime.
     */
    @DELETE
    @Path("deleteReport")
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response doDeleteReport(@QueryParam("report") String reportName, @QueryParam("global") boolean global) throws InternalJ4OException {
        if (reportName == null) {
            return Response.status(Status.BAD_REQUEST).entity("No report name provided.").build();
        }

        String deletedPath = repositoryBean.deleteReportFromRepository(reportName, global);
        return Response.ok().entity("Deleted " + deletedPath).build();
    }


    /**
     * Checks the multipart request step by step, each failure returning 400 with its own message:
     * a "file" part must exist, carry a media type from the accepted list and have a file name
     * ending in ".jar" that leaves a usable report name.
     */
    @POST
    @Path("upload")
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public Response doUploadNewReport(MultipartFormDataInput input) throws IOException, InternalJ4OException {

        if (input == null) {
            return Response.status(Status.BAD_REQUEST).entity("No form data provided.").build();
        }

        List<InputPart> list = input.getFormDataMap().get("file");
        // The flag is only true when a single "global" part with a text/plain type holds text that
        // Boolean.parseBoolean accepts, i.e. "true" in any case; anything else, including a
        // missing part, means false.
        boolean global = extractFormParameterString(input, "global", "text/plain").map(Boolean::parseBoolean).orElse(false);

        if (list == null) {
            return Response.status(Status.BAD_REQUEST).entity("There needs to be form data containing property \"file\".").build();
        }
        // Only the first part named "file" is used; any further ones are ignored.
        InputPart inputPart = list.get(0);
        MediaType fileMediaType = inputPart.getMediaType();
        if (fileMediaType == null) {
            return Response.status(Status.BAD_REQUEST).entity("The uploaded file does not seem to have a media-type.").build();
        }

        String fileMediaTypeToString = fileMediaType.toString();
        // Matching by prefix lets types with parameters such as a charset pass as well.
        if (!fileMediaTypeToString.startsWith("application/java-archive") && !fileMediaTypeToString.startsWith("application/octet-stream") && !fileMediaTypeToString.startsWith("application/base64-octet-stream")) {
            return Response.status(Status.BAD_REQUEST).entity("The uploaded file has to be of media type \"application/java-archive\".").build();
        }

        String disposition = inputPart.getHeaders().getFirst("Content-Disposition");
        // extract the file name from the Content-Disposition header
        String fileName =disposition.replaceFirst("(?i)^.*filename=\"?([^\"]+)\"?.*$", "$1");
        // keep only the last path segment of the submitted file name
        fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        if (!fileName.endsWith(".jar")) {
            return Response.status(Status.BAD_REQUEST).entity("The uploaded file's name has to end on \".jar\".").build();
        }
        // cut ".jar"-suffix
        fileName = fileName.substring(0, fileName.length() - 4);
        // Catches names such as ".jar" (empty), "..jar" (".") and "...jar" (".."), which would
        // otherwise be used as a report name.
        if (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
            return Response.status(Status.BAD_REQUEST).entity("The uploaded file's name is not a valid report name.").build();
        }

        // The try-with-resources closes the part's stream after uploadReport returns or throws, so
        // the repository only has to read it.
        try (InputStream is = inputPart.getBody(InputStream.class, null)) {
            String reportUploadTarget;
            if (fileMediaTypeToString.startsWith("application/base64-octet-stream")) {
                // For the base64 media type the bytes are decoded while being read, so the
                // repository always gets raw archive bytes.
                Base64InputStream bis = new Base64InputStream(is);
                reportUploadTarget = repositoryBean.uploadReport(fileName, bis, global);
            } else {
                reportUploadTarget = repositoryBean.uploadReport(fileName, is, global);
            }

            return Response.ok("Deployed report archive at \"" + reportUploadTarget + "\"").build();
        }
    }

    /**
     * Returns a value only if the part occurs exactly once and its media type starts with the
     * given type; the body is then read as a string.
     */
    private Optional<String> extractFormParameterString(MultipartFormDataInput input, String paramName, String mediaType) throws IOException {
        List<InputPart> paramFormDataList = input.getFormDataMap().get(paramName);
        if (paramFormDataList == null || paramFormDataList.size() != 1) {
            return Optional.empty(); // the parameter must occur exactly once
        }
        InputPart pathPart = paramFormDataList.get(0);
        if (pathPart.getMediaType().toString().startsWith(mediaType)) {
            return Optional.of(pathPart.getBodyAsString());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Selects which optional sections each log entry gets: SIMPLE_LIST has neither,
     * WITH_PARAMETERS adds "parameter", WITH_MESSAGES adds "messages", and COMPLETE adds both.
     */
    private enum LogFormat {
        SIMPLE_LIST,
        WITH_PARAMETERS,
        WITH_MESSAGES,
        COMPLETE;

        /**
         * Lets the callers test membership in several constants in one expression.
         */
        public boolean in(LogFormat ... format) {
            return Arrays.asList(format).contains(this);
        }
    }

    /**
     * Needs whole seconds with no fraction and no zone, so a value such as "...T10:15" without
     * seconds fails to parse and gives 400.
     */
    private final DateTimeFormatter UTC_TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Exactly one filter is applied, in this order of precedence: token, then report name, then a
     * from/to range, which needs both bounds, else all runs; if only one bound is given, all runs
     * are returned.
     */
    @GET
    @Path("log")
    @Produces(MediaType.APPLICATION_JSON)
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    @Transactional
    public Response doLogReport(@QueryParam("token") String token, @QueryParam("report") String reportName, @QueryParam("from") String from, @QueryParam("to") String to, @QueryParam("format") String format) {
        // A missing or unknown format keeps the COMPLETE output.
        LogFormat lFormat = LogFormat.COMPLETE;
        if ("list".equals(format)) {
            lFormat = LogFormat.SIMPLE_LIST;
        } else if ("params".equals(format)) {
            lFormat = LogFormat.WITH_PARAMETERS;
        } else if ("messages".equals(format)) {
            lFormat = LogFormat.WITH_MESSAGES;
        }

        String answer = "";
        if (token != null) {
            Optional<TokenInformation> runInfo = tokenService.getReportsParameterForToken(token);
            // An unknown token gives 404, while an unknown report name or an empty time range just
            // gives an empty array "[]".
            if (runInfo.isEmpty()) {
                return Response.status(Status.NOT_FOUND).build();
            }

            answer = buildLogAnswer(List.of(runInfo.get()), lFormat);

        } else if (reportName != null) {
            answer = buildLogAnswer(tokenService.getReportsParameterForReportName(reportName), lFormat);

        } else if (from != null && to != null) {
            try {
                LocalDateTime fromDate = LocalDateTime.parse(from, UTC_TIMESTAMP_FORMAT);
                LocalDateTime toDate = LocalDateTime.parse(to, UTC_TIMESTAMP_FORMAT);
                answer = buildLogAnswer(loggingBean.getLogMessagesForTimeInterval(fromDate, toDate), lFormat);

            } catch (DateTimeParseException e) {
                return Response.status(Status.BAD_REQUEST).entity(e.getMessage()).build();
            }
        } else {
            answer = buildLogAnswer(tokenService.getAllReportsParameter(), lFormat);
        }

        return Response.ok(answer).build();
    }


    /**
     * Turns the list into a map with each run as its own key; Collectors.toMap throws
     * IllegalStateException if two runs are equal by equals.
     */
    private String buildLogAnswer(List<TokenInformation> runInfos, LogFormat format) {
        return buildLogAnswer(runInfos.stream().collect(Collectors.toMap(tokenInfo -> tokenInfo, tokenInfo -> tokenInfo.getMessages())), format);
    }

    /**
     * Builds one JSON object per run with its fixed fields, the optional sections chosen by
     * format, and "latestChange", then returns the objects as a JSON array text sorted by that
     * field.
     */
    private String buildLogAnswer(Map<TokenInformation, List<ReportEvocationLogMessage>> runInfos, LogFormat format) {
        JsonArrayBuilder outerArrayBuilder = Json.createArrayBuilder();
        for (Entry<TokenInformation, List<ReportEvocationLogMessage>> log : runInfos.entrySet()) {
            TokenInformation reportRunInformation = log.getKey();
            JsonObjectBuilder logBuilder = Json.createObjectBuilder();
            logBuilder.add("reportName", reportRunInformation.getReportName());
            String token = reportRunInformation.getToken();
            logBuilder.add("token", token);
            logBuilder.add("status", reportRunInformation.getState().toString());
            logBuilder.add("dbUrl", reportRunInformation.getDatabaseUrl());
            logBuilder.add("dbUser", reportRunInformation.getDbUser());
            logBuilder.add("jasperFile", reportRunInformation.getMainJasperName());
            // Absent mail fields are written as the marker text "<EMPTY>" so every entry has the
            // same keys.
            logBuilder.add("mailTo", reportRunInformation.getMailTo().orElse("<EMPTY>"));
            logBuilder.add("mailSubject", reportRunInformation.getMailSubject().orElse("<EMPTY>"));
            logBuilder.add("mailText", reportRunInformation.getMailText().orElse("<EMPTY>"));

            if (format.in(LogFormat.COMPLETE, LogFormat.WITH_PARAMETERS)) {
                Map<String, String> reportParameters = reportRunInformation.getReportParameters();
                JsonObjectBuilder parameterObjectBuilder = Json.createObjectBuilder();
                reportParameters.forEach((k, v) -> parameterObjectBuilder.add(k, v));
                logBuilder.add("parameter", parameterObjectBuilder.build());
            }

            JsonArrayBuilder innerArrayBuilder = Json.createArrayBuilder();
            // Starts at MIN so any real timestamp replaces it; a run without messages keeps MIN,
            // which the comparator then sorts first.
            LocalDateTime latestTimestamp = LocalDateTime.MIN;
            for (ReportEvocationLogMessage logMessage : reportRunInformation.getMessages()) {
                if (latestTimestamp.isBefore(logMessage.getTimestamp())) {
                    latestTimestamp = logMessage.getTimestamp();
                }
                JsonObjectBuilder messageEntryBuilder = Json.createObjectBuilder();
                messageEntryBuilder.add("timestamp", logMessage.getTimestamp().toString());
                // Newlines become "<br>" so a multi-line message stays one JSON string that can be
                // shown directly as HTML.
                messageEntryBuilder.add("message", logMessage.getMessage().replace("\n", "<br>"));

                innerArrayBuilder.add(messageEntryBuilder.build());
            }

            // Always added, even when messages are left out, because the sort below relies on it.
            logBuilder.add("latestChange", latestTimestamp.toString());

            if (format.in(LogFormat.COMPLETE, LogFormat.WITH_MESSAGES)) {
                logBuilder.add("messages", innerArrayBuilder.build());
            }
            outerArrayBuilder.add(logBuilder.build());
        }

        JsonArray resultJsonArray = outerArrayBuilder.build();
        JsonArrayBuilder resultArrayBuilder = Json.createArrayBuilder();

        // Sorting the parallel stream and then using forEachOrdered keeps the sorted order when
        // adding to the builder; the order is ascending by latestChange, so the oldest activity
        // comes first.
        resultJsonArray.parallelStream()
                // This Filter is unnecessary, but we leave it in case of unexpected JSONValues:
                .filter(jsonValue -> jsonValue instanceof JsonObject)
                .map(jsonValue -> (JsonObject) jsonValue)
                .sorted((a, b) -> sortJsonObjectsContainingLatestChange(a, b))
                .forEachOrdered(json -> resultArrayBuilder.add(json));

        return resultArrayBuilder.build().toString();
    }

    /**
     * Orders by latestChange ascending: null or empty values and strings that cannot be parsed go
     * after valid ones, and two runs without messages both map to MIN and compare as 0.
     */
    private int sortJsonObjectsContainingLatestChange(JsonObject a, JsonObject b) {
        String latestChangeAStr = a.getString("latestChange");
        String latestChangeBStr = b.getString("latestChange");
        boolean isAValid = latestChangeAStr != null && !Objects.equals(latestChangeAStr, "");
        boolean isBValid = latestChangeBStr != null && !Objects.equals(latestChangeBStr, "");

        if (!isAValid && !isBValid) {
            return 0; // Both are equal as they're invalid

        } else if (!isAValid) {
            return 1; // A is lower, as it's invalid IN CONTRAST TO B
        } else if (!isBValid) {
            return -1; // B is lower, as it's invalid IN CONTRAST TO A
        }

        assert latestChangeAStr != null;
        assert latestChangeBStr != null;

        LocalDateTime latestChangeA;
        try {
            // LocalDateTime.MIN.toString() yields a year of -999999999, so this prefix marks runs
            // with no messages and maps them back to MIN so they sort first.
            if (latestChangeAStr.startsWith("-999999999-01-01T")) {
                latestChangeA = LocalDateTime.MIN;
            } else {
                latestChangeA = LocalDateTime.parse(latestChangeAStr, TIMESTAMP_FORMAT);
            }
        } catch (DateTimeParseException e) {
            log.warn("Cannot parse log latestChange for a=" + a + " with latestChangeAStr=" + latestChangeAStr + " with format " + TIMESTAMP_FORMAT_STR);
            // Returning 1 puts a after b, so the entry with the unreadable value ends up last.
            return 1; // invalid strings go to the end
        }


        LocalDateTime latestChangeB;
        try {
            if (latestChangeBStr.startsWith("-999999999-01-01T")) {
                latestChangeB = LocalDateTime.MIN;
            } else {
                latestChangeB = LocalDateTime.parse(latestChangeBStr, TIMESTAMP_FORMAT);
            }
        } catch (DateTimeParseException e) {
            log.warn("Cannot parse log latestChange for b=" + b + " with latestChangeBStr=" + latestChangeBStr + " with format " + TIMESTAMP_FORMAT_STR);
            // Here -1 puts a before b, which likewise moves the unreadable b to the end.
            return -1; // invalid strings go to the end
        }

        // A run whose newest message is earlier compares negative and is listed first.
        return latestChangeA.compareTo(latestChangeB);
    }

    /**
     * Reloads the printers on every call before reading them, so the list reflects the current
     * state.
     */
    @GET
    @Path("printers")
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    public Response doGetPrinters() {
        printerBean.reloadPrinters();
        Map<Integer, PrinterServiceWrapper> services = printerBean.getPrintServices();
        return Response.ok(printPrintServices(services)).build();
    }


    /**
     * A missing parameter binds to false, so calling this without it turns local-only access back
     * on.
     */
    @GET
    @Path("non-local-access")
    @de.renleno.jasper4oracle.server.security.J4OAdminResource
    public Response doSwitchLocalMode(@QueryParam("enableNonLocalAccess") boolean enableNonLocalAccess) {
        serverStateBean.setAllowOnlyLocalAccess(!enableNonLocalAccess);
        return Response.ok().build();
    }



    /**
     * Writes only the printer names as a JSON array; the integer keys are dropped and the order
     * follows the map's values() iteration.
     */
    private String printPrintServices(Map<Integer, PrinterServiceWrapper> services) {
        JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
        services.values().stream().forEach(printerWrapper -> arrayBuilder.add(printerWrapper.getName()));
        return arrayBuilder.build().toString();
    }

}
