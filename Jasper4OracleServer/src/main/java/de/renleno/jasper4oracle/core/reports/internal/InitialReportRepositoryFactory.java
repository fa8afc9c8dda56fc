package de.renleno.jasper4oracle.core.reports.internal;

import java.io.IOException;

/**
 * Implementation of a {@link InternalReportRepository}, which uses several classloaders to use
 * the library-jars (for example "groovy.jar", "ojdbc.jar") only in the corresponding
 * classloader.
 */
public class InitialReportRepositoryFactory extends DefaultInternalReportRepositoryFactory {

	/**
	 * Order matters: each step needs the loader built by the previous one as parent, giving report
	 * -> global -> jasper -> system.
	 */
	@Override
	public synchronized InternalReportRepository build() throws IOException {
		buildJasperReportsClassloader();
		buildGlobalLibClassloader(super.getJasperReportsClassloader());
		buildAllReportClassloaders(super.getGlobalLibClassloader());
		return super.build();
	}
	
}
