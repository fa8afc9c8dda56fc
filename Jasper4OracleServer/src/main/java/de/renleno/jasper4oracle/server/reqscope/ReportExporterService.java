/*
 * Starts a report export for the current request and returns a future for the published file. It
 * reads the export parameters from the request context and prepares a target file under the
 * configured export directory. It then builds a ReportRun from the repository, the parameter
 * transformers, the JDBC settings and the context logger, and hands the run to the thread pool.
 * The returned future completes once the run's own future has finished and publishTargetFile has
 * been applied.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.core.def.ReportCallException;
import de.renleno.jasper4oracle.core.run.ReportCreationContext;
import de.renleno.jasper4oracle.core.run.ReportRun;
import de.renleno.jasper4oracle.server.appscope.ParameterTransformationService;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.appscope.ThreadPoolService;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.entity.TokenInformation;
import de.renleno.jasper4oracle.server.model.ContextualizedLogger;
import de.renleno.jasper4oracle.server.model.RequestContext;

import java.io.File;
import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

@RequestScoped
public class ReportExporterService {
	
	private static final Logger log =
			Logger.getLogger(ReportExporterService.class);
	
	@Inject
	ReportRepositoryService repoService;
	@Inject
	ParameterTransformationService transformatorBean;
	@Inject
	TokenService reportTokenBean;
	@Inject
	ThreadPoolService threads;
	@Inject
	ContextLoggerBean loggerBean;
	@Inject 
	ContextBean contextBean;
	
	@ConfigProperty(
			name="de.renleno.jasper4oracle.directories.export")
	String exportDir;
	@ConfigProperty(
			name="de.renleno.jasper4oracle.database.jdbc.driver")
	String jdbcDriver;
	@ConfigProperty(
			name="de.renleno.jasper4oracle.database.jdbc.prefix")
	String dbConDriverPrefix;

	public CompletableFuture<Optional<File>> exportReportAndInvalidateToken()
			throws ReportCallException, CallbackCallException {
		
		
		// Needs ContextBean to have been filled with setContext earlier in this request.
		TokenInformation reportEvokeParams = getContext().getExportParams();		
		
		TargetFileCreator targetFileCreator;
		// An IOException while preparing the target file is logged through the request logger and
		// then rethrown wrapped in ReportCallException.
		try {
			targetFileCreator = new TargetFileCreator(getContext(),
					exportDir);
		} catch (IOException  e) {
			getLogger().log(e);
			throw new ReportCallException(e);
		}
		Optional<File> targetFile = targetFileCreator.getTempFile();		
		ReportCreationContext context = new ReportCreationContext(reportEvokeParams,
		jdbcDriver, dbConDriverPrefix);		
		final ReportRun run = new ReportRun(repoService.getReportRepository(),
				transformatorBean.getTransformReportParameterFunction(),
				transformatorBean.getTransformMetaParameterFunction(),
				context, contextBean.getContext(), getLogger(), targetFile);
		// Chained before the run is submitted, so the publish step is in place when the run
		// completes. The run's result tempFileOpt is ignored, and publishTargetFile supplies the
		// Optional that the caller receives.
		CompletableFuture<Optional<File>> reportFutureAfterPublishing =
				run.getReportFuture().thenApply((tempFileOpt) -> {
					return targetFileCreator.publishTargetFile();		
		});
		// Returns without waiting; the report is produced on a pool thread.
		threads.execute(run);
		
		return reportFutureAfterPublishing;	
	}
	
	private RequestContext getContext() {
		return contextBean.getContext();		
	}

	private ContextualizedLogger getLogger() {
		return loggerBean.getContextLogger();
	}
	

	
	
	
}
