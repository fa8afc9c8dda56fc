/*
 * Lets a view trigger a reload of the global library and reports through the repository service.
 */
package de.renleno.jasper4oracle.server.faces;

import de.renleno.jasper4oracle.core.def.InternalJ4OException;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;
import javax.inject.Inject;

import org.jboss.logging.Logger;

@ManagedBean(name = "RepositoryRequestBean")
@RequestScoped
public class RepositoryRequestBean {

	private static final Logger log = Logger.getLogger(RepositoryRequestBean.class);

	@Inject
	private ReportRepositoryService repositoryService;

	public void reloadGlobalLibraryAndReports() {
		// An InternalJ4OException is logged and swallowed, so the calling view receives no
		// indication that the reload failed.
		try {
			this.repositoryService.reloadGlobalLibraryAndReports();
		} catch (InternalJ4OException e) {
			log.error("Error during redeployment", e);
		}
	}

}
