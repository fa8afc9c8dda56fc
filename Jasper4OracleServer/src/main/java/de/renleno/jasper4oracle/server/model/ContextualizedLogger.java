/*
 * Logs report progress for one request, taking the report name, token, callback class and
 * TokenInformation from the RequestContext once at construction. Each text or exception message
 * goes first to the server LoggingService and then to the repository's callback log for the same
 * token and context. State changes are not sent to the callback; they are set on the shared
 * TokenInformation and saved through the TokenService. The combined method saves the state first
 * and then logs the message.
 */
package de.renleno.jasper4oracle.server.model;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.core.reports.NewReportRepository;
import de.renleno.jasper4oracle.core.run.ReportLogger;
import de.renleno.jasper4oracle.publicapi.def.ReportRunState;
import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.Optional;

/**
 * Contextualized Logger, that takes care of call to Callback Log and sync updating TokenInformation
 */
public class ContextualizedLogger implements ReportLogger {
    private final LoggingService logger;
    private final TokenService tokenService;
    private final TokenInformation tokenInfo;
    private final String reportName;
    private final Optional<String> callbackClass;
    private final RequestContext context;
    private final NewReportRepository repository;

    public ContextualizedLogger(LoggingService logger, TokenService tokenService, RequestContext context, NewReportRepository repository) {
        this.logger = logger;
        this.tokenService = tokenService;
        this.context = context;
        // This is the same instance the context returns, so setting the state here also changes
        // the context's export params.
        this.tokenInfo = context.getExportParams();
        // Report name and callback class are read once, so later changes to the TokenInformation
        // do not reach the callback calls.
        this.reportName = context.getExportParams().getReportName();
        this.callbackClass = context.getExportParams().getCallbackClass();
        this.repository = repository;
    }

    @Override
    public void log(String logMsg) throws CallbackCallException {
        // The local log is written first, so it is already recorded if the callback then throws
        // CallbackCallException.
        logger.log(tokenInfo, logMsg);

        repository.callbackLog(callbackClass, reportName, tokenInfo.getToken(), context, logMsg);
    }

    @Override
    public void log(Throwable loggedExc) throws CallbackCallException {
        logger.log(tokenInfo, loggedExc);

        repository.callbackLogException(callbackClass, reportName, tokenInfo.getToken(), context, loggedExc);
    }

    @Override
    public void log(ReportRunState newState) throws CallbackCallException {
        // The state is set on the shared object before it is saved, so the in-memory state has
        // changed even if the save fails.
        tokenInfo.setState(newState);
        tokenService.updateTokenInfo(tokenInfo);
    }

    @Override
    public void log(ReportRunState newState, String msg) throws CallbackCallException {
        // The state is saved before the message is logged, so a failing message callback leaves
        // the new state already saved.
        log(newState);
        log(msg);

    }
}
