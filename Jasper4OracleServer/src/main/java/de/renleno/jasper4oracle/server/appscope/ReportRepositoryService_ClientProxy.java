/*
 * Stands in for ReportRepositoryService wherever it is injected: each business method looks up the
 * current application-scoped instance and forwards the call with its arguments, returning its
 * result and letting its exceptions pass through. The bean and its context are fetched once in the
 * constructor by the bean's identifier. The instance itself is fetched again on each call, so the
 * proxy holds no reference to it. While bean is still null, the call runs the inherited
 * ReportRepositoryService code on the proxy object itself.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.core.def.InternalJ4OException;
import de.renleno.jasper4oracle.core.reports.NewReportRepository;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Optional;

public class ReportRepositoryService_ClientProxy extends ReportRepositoryService implements ClientProxy {

	/**
	 * Set in the constructor and final, it can be null only while the superclass constructor runs,
	 * before this constructor assigns it, which is why every forwarding method tests it.
	 */
	private final InjectableBean bean;
	private final InjectableContext context;

	public ReportRepositoryService_ClientProxy(String identifier) {
		ArcContainer container = Arc.container();
		// Looks up the bean registered under the identifier; had it been null, getScope below
		// would throw and the proxy would not be built.
		InjectableBean bean = container.bean(identifier);
		this.bean = bean;
		// The context for the bean's scope is captured once here and used for every later delegate
		// lookup.
		InjectableContext context = container.getActiveContext(bean.getScope());
		this.context = context;
	}

	@Override
	public InjectableBean arc_bean() {
		return this.bean;
	}

	@Override
	public Object arc_contextualInstance() {
		// Returns the real instance behind the proxy, looked up the same way as for forwarded
		// calls.
		return this.arc$delegate();
	}

	@Override
	public boolean verifyJaperResourceOk(String reportName, String resourceName) {
		InjectableBean bean = this.bean;
		// A non-null bean means construction is finished, so the call goes to the real instance;
		// the else branch works on the proxy's own inherited state.
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.verifyJaperResourceOk(reportName, resourceName);
		} else {
			return super.verifyJaperResourceOk(reportName, resourceName);
		}
	}

	@Override
	public Collection<String> getLoadedGlobalLibsNames() {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.getLoadedGlobalLibsNames();
		} else {
			return super.getLoadedGlobalLibsNames();
		}
	}

	@Override
	public void reloadAllReports() throws InternalJ4OException {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			delegate.reloadAllReports();
		} else {
			super.reloadAllReports();
		}
	}

	@Override
	public void loadReport(String reportName) throws InternalJ4OException, FileNotFoundException {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			delegate.loadReport(reportName);
		} else {
			super.loadReport(reportName);
		}
	}

	@Override
	public NewReportRepository getReportRepository() {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.getReportRepository();
		} else {
			return super.getReportRepository();
		}
	}

	@Override
	public String uploadReport(String reportName, InputStream stream, boolean overwrite) throws IOException, InternalJ4OException {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.uploadReport(reportName, stream, overwrite);
		} else {
			return super.uploadReport(reportName, stream, overwrite);
		}
	}

	@Override
	public String toString() {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			// toString also forwards, so printing the proxy shows the real instance's text.
			return delegate.toString();
		} else {
			return super.toString();
		}
	}

	@Override
	public Optional<Collection<String>> getResourcesForReport(String reportName) throws IOException {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.getResourcesForReport(reportName);
		} else {
			return super.getResourcesForReport(reportName);
		}
	}

	@Override
	public Collection<String> getReportNamesFromRepository() {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.getReportNamesFromRepository();
		} else {
			return super.getReportNamesFromRepository();
		}
	}

	@Override
	public String deleteReportFromRepository(String reportName, boolean flag) throws InternalJ4OException {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.deleteReportFromRepository(reportName, flag);
		} else {
			return super.deleteReportFromRepository(reportName, flag);
		}
	}

	@Override
	public void reloadGlobalLibraryAndReports() throws InternalJ4OException {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			delegate.reloadGlobalLibraryAndReports();
		} else {
			super.reloadGlobalLibraryAndReports();
		}
	}

	@Override
	public boolean verifyReportExistance(String reportName) {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			return delegate.verifyReportExistance(reportName);
		} else {
			return super.verifyReportExistance(reportName);
		}
	}

	@Override
	public void init() {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ReportRepositoryService delegate = this.arc$delegate();
			// Forwarding init reruns it on the real instance, not on the proxy.
			delegate.init();
		} else {
			super.init();
		}
	}

	private ReportRepositoryService arc$delegate() {
		// Asks the captured context for this bean's instance on every call; nothing is cached in
		// the proxy.
		InjectableBean bean = this.bean;
		return (ReportRepositoryService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
	}
}
