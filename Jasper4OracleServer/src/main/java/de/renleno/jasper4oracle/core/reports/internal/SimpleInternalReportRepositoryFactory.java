/*
 * One-shot builder for InternalReportRepository. Callers set the jasper reports and global library
 * loaders, optionally add report loaders or an object mapper, and then call build once. The report
 * map starts empty and the mapper starts as a DefaultIObjectsMapper, and both are passed to the
 * repository as they are.
 */
package de.renleno.jasper4oracle.core.reports.internal;

import de.renleno.jasper4oracle.core.def.DefaultIObjectsMapper;
import de.renleno.jasper4oracle.core.def.IObjectMapper;

import java.io.IOException;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

class SimpleInternalReportRepositoryFactory {
	private boolean alreadyBuilt = false;
	private URLClassLoader jasperReportsClassloader;
	private CachingUrlClassloader globalLibClassloader;
	private HashMap<String,CachingUrlClassloader> reportsClassLoaders = new HashMap<>();
	private IObjectMapper objectMapper = new DefaultIObjectsMapper();
	
	public synchronized InternalReportRepository build() throws IOException {
		validate();
				
		InternalReportRepository builtRepo = new InternalReportRepository(jasperReportsClassloader, globalLibClassloader, reportsClassLoaders, objectMapper);
		
		// The flag is set only after the constructor returns. A failed construction leaves the
		// factory usable, but any call after a successful build throws IllegalStateException.
		alreadyBuilt = true;
		
		return builtRepo;
	}
	
	private final void validate() {
		if(!isValid()) {
			throw new IllegalStateException();
		}
	}
	
	/**
	 * Report loaders and the object mapper are not checked, so an empty report map passes.
	 */
	private final boolean isValid() {
		if(alreadyBuilt) {
			return false;
		}
		if(jasperReportsClassloader == null) {
			return false;
		}
		if(globalLibClassloader == null) {
			return false;
		}
		return true;
	}

	final URLClassLoader getJasperReportsClassloader() {
		return jasperReportsClassloader;
	}

	final void setJasperReportsClassloader(URLClassLoader jasperReportsClassloader) {
		this.jasperReportsClassloader = jasperReportsClassloader;
	}

	final CachingUrlClassloader getGlobalLibClassloader() {
		return globalLibClassloader;
	}

	final void setGlobalLibClassloader(CachingUrlClassloader globalLibClassloader) {
		this.globalLibClassloader = globalLibClassloader;
	}

	/**
	 * Returns the live map, so changes to it alter what build passes on.
	 */
	final Map<String, CachingUrlClassloader> getReportsClassLoaders() {
		return reportsClassLoaders;
	}

	/**
	 * Replaces the map object itself; addReportsClassLoader and removeReportsClassLoader then act
	 * on the new map.
	 */
	final void setReportsClassLoaders(HashMap<String, CachingUrlClassloader> reportsClassLoaders) {
		this.reportsClassLoaders = reportsClassLoaders;
	}
	
	final void addReportsClassLoader(String reportName, CachingUrlClassloader cl) {
		this.reportsClassLoaders.put(reportName,cl);
	}
	final void removeReportsClassLoader(String reportName) {
		this.reportsClassLoaders.remove(reportName);
	}

	public final IObjectMapper getObjectMapper() {
		return objectMapper;
	}

	public final void setObjectMapper(IObjectMapper objectMapper) {
		this.objectMapper = objectMapper;
	}
}
