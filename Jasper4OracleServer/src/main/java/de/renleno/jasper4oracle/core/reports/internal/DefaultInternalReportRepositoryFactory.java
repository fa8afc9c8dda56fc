package de.renleno.jasper4oracle.core.reports.internal;

import de.renleno.jasper4oracle.core.reports.SimpleReportClassloaderFactory;
import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.server.J4OServerConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class to create the internal report repository, which handles all reports
 * and its compiled jasper reports.
 */
public abstract class DefaultInternalReportRepositoryFactory 
	extends SimpleInternalReportRepositoryFactory{
	
	private static Logger log = Logger.getLogger(DefaultInternalReportRepositoryFactory.class.getCanonicalName());
	
	private static final FileAttribute<?>[] DEFAULT_TEMP_DIR_FILE_ATTRIBUTES = new FileAttribute<?>[] {};
	
	private static final String JR_LIB_DIRECTORY = "jr_library";
	private static final String SHARED_LIB_DIRECTORY = "shared";
	private static final String GLOBAL_LIB_DIRECTORY = "global_libraries";
	private static final String REPORT_DIRECTORY = "reports";
	
	private File jrLibDir;
	private File sharedLibDir;
	private File globalLibDir;
	private File reportDir;
	
	private File tempParentDir;
	private File tempTargetDir;
	private File tempTargetGlobalLibDir;
	private File tempTargetReportDir;

	/**
	 * Set the resource dir of this classloader factory. 
	 * 
	 * @param resourceDir
	 * @throws IOException
	 */
	public void setResourceDir(File resourceDir) throws IOException {
		// Only the jasper, global and report source folders derive from the resource dir; the
		// shared folder is placed under the target dir instead.
		jrLibDir = new File(resourceDir.getAbsolutePath(), JR_LIB_DIRECTORY);
		globalLibDir = new File(resourceDir.getAbsolutePath(), GLOBAL_LIB_DIRECTORY);
		reportDir = new File(resourceDir.getAbsolutePath(), REPORT_DIRECTORY);
	}
	
	/**
	 * Set the target dir of this classloader factory. 
	 * 
	 * @param targetDir
	 * @throws IOException
	 */
	public void setTargetDir(File targetDir) throws IOException {
		tempParentDir = targetDir;
		sharedLibDir = new File(tempParentDir, SHARED_LIB_DIRECTORY);
		// Every call creates a new uniquely named "repository_" folder, so each build copies into
		// fresh space instead of overwriting a running repository's files.
		tempTargetDir = Files.createTempDirectory(targetDir.toPath(), "repository_", DEFAULT_TEMP_DIR_FILE_ATTRIBUTES).toFile();
		// Global libraries are copied straight into the temp root, while reports go into its
		// "reports" subfolder.
		tempTargetGlobalLibDir = tempTargetDir;
		tempTargetReportDir = new File(tempTargetDir, "reports");
	}
	
	/**
	 * These getters turn a missing setResourceDir or setTargetDir call into a clear
	 * IllegalStateException at build time.
	 */
	private File getJrLibDir() {
		if (jrLibDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setResourceDir\" needs to be invoked before build!");
		}
		return jrLibDir;
	}
	private File getSharedLibDir() {
		if (sharedLibDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setResourceDir\" needs to be invoked before build!");
		}
		return sharedLibDir;
	}
	private File getGlobalLibDir() {
		if (globalLibDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setResourceDir\" needs to be invoked before build!");
		}
		return globalLibDir;
	}
	private File getReportDir() {
		if (reportDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setResourceDir\" needs to be invoked before build!");
		}
		return reportDir;
	}
	private File getTempParentDir() {
		if (tempParentDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setTargetDir\" needs to be invoked before build!");
		}
		return tempParentDir;
	}
	private File getTempTargetDir() {
		if (tempTargetDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setTargetDir\" needs to be invoked before build!");
		}
		return tempTargetDir;
	}
	private File getTempTargetGlobalLibDir() {
		if (tempTargetGlobalLibDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setTargetDir\" needs to be invoked before build!");
		}
		return tempTargetGlobalLibDir;
	}
	private File getTempTargetReportDir() {
		if (tempTargetReportDir == null) {
			throw new IllegalStateException("DefaultInternalReportRepositoryFactory not populated correctly. \"setTargetDir\" needs to be invoked before build!");
		}
		return tempTargetReportDir;
	}
	
	/**
	 * The folder contains libraries for jasperreport.
	 * 
	 * Use a simple classloader for loading jasper reports libraries.
	 * @see InternalReportRepository#getJasperReportsClassloader()
	 * 
	 * @throws IOException
	 */
	protected final void buildJasperReportsClassloader() throws IOException {
		prepareForClassloaderBuild(getJrLibDir());
		SimpleReportClassloaderFactory jrLibFactory = new SimpleReportClassloaderFactory();
		jrLibFactory.setSrc(getJrLibDir());
		jrLibFactory.setName(getJrLibDir().getName());
		
		//set shared resources for jasper
		if (getSharedLibDir().exists()) {
			// the shared folder of an earlier build holds class files in package folders
			TeamHelperFunctions.deleteDirRecursivly(getSharedLibDir());
		}
		 getSharedLibDir().mkdirs();
		ClassLoader classLoader = getClass().getClassLoader();
		// Each shared class is written at its package path, e.g. a.b.C becomes
		// "shared/a/b/C.class", so the folder can be used as a classpath root.
		for (Class<?> clazz : J4OServerConstants.SHARED_CLASSES) {
			File targetDir = new File(getSharedLibDir(), clazz.getName().replace('.', '/')+".class");
			try (InputStream inputStream = classLoader.getResourceAsStream(clazz.getName().replace('.', '/')+".class")){
				TeamHelperFunctions.writeFile(targetDir, inputStream);
			}
		}
		//Put all shared classes into a directory used as additional source of the jasper reports classloader
		try {
			// The shared folder becomes an extra classpath root so jasper libraries can see these
			// classes without a parent loader providing them.
			jrLibFactory.addAdditionalSrcDirectories(getSharedLibDir().toURI().toURL());
		} catch (MalformedURLException e) {
			log.log(Level.SEVERE, "This should never happen. JVM generated URLs are assumed not to be malformed.", e);
		}
		
		// The system classloader is the parent so jasper libraries do not see this application's
		// own classes beyond the shared ones.
		jrLibFactory.setParentClassloader(
				ClassLoader.getSystemClassLoader()
		);
		setJasperReportsClassloader(jrLibFactory.build());
	}
	
	/**
	 * Builds the classloader for the global libraries with the given
	 * jasper reports classloader as parent.
	 * 
	 * @param jasperReportsClassloader
	 * @throws IOException
	 */
	protected final void buildGlobalLibClassloader(ClassLoader jasperReportsClassloader) throws IOException {
		prepareForClassloaderBuild(getGlobalLibDir());
		CachingUrlClassloader globalClassloader = createCachingClassloader(getGlobalLibDir(), this.tempTargetGlobalLibDir, jasperReportsClassloader);
		setGlobalLibClassloader(globalClassloader);
	}
	
	/**
	 * Builds a new Classloader for every jar file in the report directory.
	 * It will use the given global library classloader as parent for the
	 * reportClassloaders.
	 */
	protected final void buildAllReportClassloaders(ClassLoader globalLibClassloader) throws IOException {
		prepareForClassloaderBuild(getReportDir());
		for (File subDir : getReportDir().listFiles((File dir, String name) -> {
			// Only jar files become report classloaders; each report name is the jar name without
			// its extension.
			return name != null && name.endsWith(".jar");
		})) {
			CachingUrlClassloader reportClassloader = createCachingClassloader(subDir, this.tempTargetReportDir, globalLibClassloader);
			addReportsClassLoader(TeamHelperFunctions.getFileNameWithoutExtension(subDir), reportClassloader);
		}
	}
	
	/**
	 * Creates the {@link ClassLoader} for the report with the given name.
	 * 
	 * @throws FileNotFoundException if no jar file exists for the report
	 * @throws IOException
	 */
	protected final void buildReportClassloader(String reportName, ClassLoader globalLibClassloader) throws IOException {
		prepareForClassloaderBuild(getReportDir());
		// Matching the exact name "<reportName>.jar" yields at most one file; none found means
		// FileNotFoundException.
		File[] listFiles = getReportDir().listFiles((File dir, String name) -> {
			return name != null && Objects.equals(name, reportName+".jar");
		});
		// listFiles returns null if the folder cannot be read, which would fail before this length
		// check.
		if (listFiles.length == 0) {
			throw new FileNotFoundException();
		}
		for (File subDir : listFiles) {
			CachingUrlClassloader reportClassloader = createCachingClassloader(subDir, this.tempTargetReportDir, globalLibClassloader);
			addReportsClassLoader(TeamHelperFunctions.getFileNameWithoutExtension(subDir), reportClassloader);
		}
	}
	
	/**
	 * Prepare a folder for a classloaderbuild: Create directories if they do not exist.
	 * @param dir
	 */
	private void prepareForClassloaderBuild(File dir) {
		// Missing source folders are created empty so building proceeds with no libraries or
		// reports instead of failing.
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}
	
	/**
	 * Each call copies subDir into targetDir and returns a loader over what was copied, chained to
	 * the given parent.
	 */
	private CachingUrlClassloader createCachingClassloader(File subDir, File targetDir, ClassLoader parentClassloader) throws IOException {
		CachingReportClassloaderFactory clFactory = new CachingReportClassloaderFactory();
		clFactory.setSrc(subDir); //subfolder-containing srcdir
		clFactory.setName(subDir.getName());
		clFactory.setTargetDir(targetDir);
		clFactory.setParentClassloader(parentClassloader);
		return clFactory.build();
	}
}
