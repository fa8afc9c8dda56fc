/*
 * Builds one ContextualizedLogger per request from the logging service, token service, the
 * request's RequestContext and the report repository, and passes log calls on to it.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.model.ContextualizedLogger;

import javax.annotation.PostConstruct;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

@RequestScoped
public class ContextLoggerBean {
	@Inject
	ContextBean context;
	@Inject
	LoggingService logger;
	@Inject
	ReportRepositoryService reportRepositoryBean; 
	@Inject
	TokenService tokenService;
	
	private ContextualizedLogger internalLogger;
	
	/**
	 * Runs once after injection, so setContext on ContextBean has to happen before this bean is
	 * first touched in the request; the context captured here is not read again later.
	 */
	@PostConstruct
	void init() {
		internalLogger = new ContextualizedLogger(logger, tokenService,
				context.getContext(), reportRepositoryBean.getReportRepository());
	}
	
	public void log(String logMsg) throws CallbackCallException {
		internalLogger.log(logMsg);		
	}
	
	public void log(Throwable loggedExc) throws CallbackCallException {
		internalLogger.log(loggedExc);		
	}
	public ContextualizedLogger getContextLogger() {
		return TeamHelperFunctions
			.requireNonNull(internalLogger);
	}
	
}
