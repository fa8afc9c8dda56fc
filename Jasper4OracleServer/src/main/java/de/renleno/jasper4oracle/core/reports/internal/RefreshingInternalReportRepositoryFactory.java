/*
 * Builds a replacement repository from an existing one, reusing the old loaders that do not change
 * and rebuilding the rest. setOldRepo must be called first, and every public method checks this
 * and throws IllegalStateException otherwise. Each method copies the old jasper reports loader
 * into the inherited builder state, takes or rebuilds the global and report loaders, and finally
 * calls build.
 */
package de.renleno.jasper4oracle.core.reports.internal;

import java.io.IOException;
import java.util.HashMap;

public class RefreshingInternalReportRepositoryFactory extends DefaultInternalReportRepositoryFactory {
	
	private InternalReportRepository oldRepo;
	
	public void setOldRepo(InternalReportRepository oldRepo) {
		this.oldRepo = oldRepo;
	}

	private boolean isValid() {
		if(oldRepo == null) {
			return false;
		}
		return true;
	}
	
	private void validate() {
		if(!isValid()) {
			throw new IllegalStateException();
		}
	}
	
	public InternalReportRepository refreshGlobalLibraries() throws IOException {
		validate();
		super.setJasperReportsClassloader(oldRepo.getJasperReportsClassloader());
		// Order matters here: the global loader is built on the old jasper loader, and the report
		// loaders are built on that new global loader. Each step reads the value the previous step
		// set.
		super.buildGlobalLibClassloader(getJasperReportsClassloader());
		super.buildAllReportClassloaders(getGlobalLibClassloader());
		
		super.setObjectMapper(oldRepo.getObjectMapper());
		return build();
	}
	
	public InternalReportRepository refreshAllReports() throws IOException {
		validate();
		super.setJasperReportsClassloader(oldRepo.getJasperReportsClassloader());
		super.setGlobalLibClassloader(oldRepo.getGlobalLibClassloader());
		super.buildAllReportClassloaders(getGlobalLibClassloader());
		
		super.setObjectMapper(oldRepo.getObjectMapper());
		return build();
	}
	
	public InternalReportRepository refreshReport(String reportName) throws IOException {
		validate();
		super.setJasperReportsClassloader(oldRepo.getJasperReportsClassloader());
		super.setGlobalLibClassloader(oldRepo.getGlobalLibClassloader());

		// The map is copied so that removing the entry leaves the old repository's own map
		// untouched. The other reports keep their existing loaders.
		HashMap<String, CachingUrlClassloader> oldReportClassLoaders = new HashMap<String,CachingUrlClassloader>(oldRepo.getReportsClassLoaders());
		oldReportClassLoaders.remove(reportName);
		
		super.setReportsClassLoaders(oldReportClassLoaders);
		super.buildReportClassloader(reportName, getGlobalLibClassloader());
		
		super.setObjectMapper(oldRepo.getObjectMapper());
		return super.build();
	}

	public InternalReportRepository deleteReport(String reportName) throws IOException {
		validate();
		super.setJasperReportsClassloader(oldRepo.getJasperReportsClassloader());
		super.setGlobalLibClassloader(oldRepo.getGlobalLibClassloader());
		
		// The removed report has no loader in the new repository, while the old repository's map
		// stays as it was.
		HashMap<String, CachingUrlClassloader> oldReportClassLoaders = new HashMap<String,CachingUrlClassloader>(oldRepo.getReportsClassLoaders());
		oldReportClassLoaders.remove(reportName);
		
		super.setReportsClassLoaders(oldReportClassLoaders);
		return super.build();
	}
	
}
