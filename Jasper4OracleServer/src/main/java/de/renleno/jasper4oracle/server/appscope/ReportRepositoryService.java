/*
 * Manages the on-disk report repository below the configured lib directory and the
 * NewReportRepository that loads from it. init() creates the report, global-library and
 * JasperReports directories if absent and empties and recreates the temp directory. It then builds
 * the repository with the optional font directories and loads the configured JDBC driver. Upload
 * and delete map a report name to a .jar in the report or global directory and refuse names that
 * resolve outside it. They change the file and then reload the affected part of the repository.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.core.def.InternalJ4OException;
import de.renleno.jasper4oracle.core.reports.NewReportRepository;
import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.server.J4OServerConstants;
import de.renleno.jasper4oracle.server.def.J4OStartupException;
import de.renleno.jasper4oracle.server.publicapi.J4OPublicApiObjectMapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

@ApplicationScoped
public class ReportRepositoryService {

	private static final Logger log = Logger.getLogger(ReportRepositoryService.class);

	/**
	 * Placeholders until init() sets the real directories, which resolveReportArchive then builds
	 * on.
	 */
	private File reportDirectory = new File("");
	private File globalLibrariesDirectory = new File("");

	private NewReportRepository repo;

	@ConfigProperty(name = "de.renleno.jasper4oracle.directories.lib")
	String libDir;

	@ConfigProperty(name = "de.renleno.jasper4oracle.directories.font")
	Optional<String> fontDirs;

	@ConfigProperty(name = "de.renleno.jasper4oracle.database.jdbc.driver")
	String jdbcDriver;

	@PostConstruct
	void init() {
		// A lib directory of "repo" becomes "repo/" here; libDir must not be null, or
		// appendSlashIfNecessary fails on equals.
		File repositoryDirFile = new File(getLibDirectory());

		reportDirectory = new File(repositoryDirFile, J4OServerConstants.REPORT_DIRECTORY);
		if (!reportDirectory.exists()) {
			reportDirectory.mkdirs();
			log.warn("There are no Reports within the \"" + reportDirectory.getAbsolutePath() + "\"-directory.");
		}

		globalLibrariesDirectory = new File(repositoryDirFile, J4OServerConstants.GLOBAL_LIB_DIRECTORY);
		if (!globalLibrariesDirectory.exists()) {
			globalLibrariesDirectory.mkdirs();
			log.warn("There are no Reports within the \"" + globalLibrariesDirectory.getAbsolutePath() + "\"-directory.");
		}

		File jrSrcDirFile = new File(repositoryDirFile, J4OServerConstants.JR_LIB_DIRECTORY);
		if (!jrSrcDirFile.exists()) {
			jrSrcDirFile.mkdirs();
			log.warn("There is no JasperReports-Libary within the \"" + jrSrcDirFile.getAbsolutePath() + "\"-directory.");
		}
		File targetDirFile = new File(repositoryDirFile, J4OServerConstants.TEMP_DIRECTORY);
		// The temp directory is cleared on every start; a failed delete is ignored and the
		// directory is recreated below if missing.
		try {
			TeamHelperFunctions.deleteDirRecursivly(targetDirFile);
		} catch (IOException ignore) {
		}
		if (!targetDirFile.exists()) {
			targetDirFile.mkdirs();
		}

		log.info("Init ReportRepository for \"" + repositoryDirFile.getAbsolutePath() + "\"");

		try {
			// A repository that cannot be built aborts startup through J4OStartupException.
			repo = new NewReportRepository(repositoryDirFile, targetDirFile, fontDirs, Optional.of(new J4OPublicApiObjectMapper()));
		} catch (InternalJ4OException e) {
			throw new J4OStartupException(e);
		}
		repo.loadDriver(jdbcDriver);

	}

	/** append slash if not exists. */
	private String getLibDirectory() {
		return appendSlashIfNecessary(this.libDir);
	}

	private String appendSlashIfNecessary(String prefix) {
		// An empty prefix stays empty, so the path stays relative to the working directory; "lib"
		// becomes "lib/", and "lib/" is unchanged.
		if (!prefix.equals("") && !prefix.endsWith("/")) {
			prefix += "/";
		}
		return prefix;
	}

	public NewReportRepository getReportRepository() {
		return TeamHelperFunctions.requireNonNull(repo);
	}

	public boolean verifyJaperResourceOk(String reportName, String mainJasperName) {
		return getReportRepository().doesReportContainMainJasperFile(reportName, mainJasperName);
	}

	public boolean verifyReportExistance(String reportName) {
		return getReportRepository().doesReportExist(reportName);
	}

	/**
	 * Reloads all global libraries and all reports
	 * 
	 * @throws InternalJ4OException
	 */
	public void reloadGlobalLibraryAndReports() throws InternalJ4OException {
		getReportRepository().reloadGlobalLibraryAndReports();
	}

	/**
	 * Does not reload the global libraries.
	 * 
	 * @throws InternalJ4OException
	 */
	public void reloadAllReports() throws InternalJ4OException {
		getReportRepository().reloadAllReports();
	}

	/**
	 * Does not reload the global libraries.
	 * 
	 * @throws InternalJ4OException
	 * @throws FileNotFoundException
	 */
	public void loadReport(String reportName) throws InternalJ4OException, FileNotFoundException {
		getReportRepository().reloadReport(reportName);
	}

	private File resolveReportArchive(String reportName, boolean isGlobal) throws FileNotFoundException {
		File baseDir = isGlobal ? globalLibrariesDirectory : reportDirectory;
		File target = new File(baseDir, reportName + ".jar");
		// For base directory reports and name "../x", the target reports/../x.jar normalizes to a
		// path outside reports and is rejected; a target equal to the base directory itself is
		// rejected too.
		Path basePath = baseDir.toPath().toAbsolutePath().normalize();
		Path targetPath = target.toPath().toAbsolutePath().normalize();
		if (!targetPath.startsWith(basePath) || targetPath.equals(basePath)) {
			throw new FileNotFoundException("Report archive outside of the repository directory: " + reportName);
		}
		return target;
	}

	public String uploadReport(String reportName, InputStream reportArchiveContent, boolean isGlobal) throws IOException, InternalJ4OException {
		File target = resolveReportArchive(reportName, isGlobal);
		target.getParentFile().mkdirs(); //mkdir if the folder not exist
		// REPLACE_EXISTING lets an upload overwrite an archive of the same name.
		Files.copy(reportArchiveContent, target.toPath(), StandardCopyOption.REPLACE_EXISTING);

		// A global upload reloads global libraries and all reports; a report upload reloads only
		// that report.
		if (isGlobal) {
			reloadGlobalLibraryAndReports();
		} else {
			loadReport(reportName);
		}
		return target.toString();
	}

	public String deleteReportFromRepository(String reportName, boolean isGlobal) throws InternalJ4OException {
		File target;
		try {
			// A name outside the repository surfaces as InternalJ4OException, as does a
			// FileNotFoundException from the reload or delete below.
			target = resolveReportArchive(reportName, isGlobal);
		} catch (FileNotFoundException e) {
			throw new InternalJ4OException(e);
		}
		// The archive file is removed only if present. A global library is then dropped by
		// reloading the global libraries and all reports, as its upload does; a report's
		// repository entry is deleted either way.
		if (target.exists()) {
			target.delete();
		}

		try {
			if (isGlobal) {
				reloadGlobalLibraryAndReports();
			} else {
				getReportRepository().deleteReport(reportName);
			}
		} catch (FileNotFoundException e) {
			throw new InternalJ4OException(e);
		}
		// Returns the archive path even when no file existed.
		return target.toString();
	}

	public Collection<String> getReportNamesFromRepository() {
		return getReportRepository().getLoadedReportNames();
	}
	
	public Collection<String> getLoadedGlobalLibsNames() {
		return getReportRepository().getLoadedGlobalLibsNames();
	}

	/**
	 * Collects the paths of all files of the report, in any sub directories, relative to the report's base directory.
	 * 
	 * @param reportName
	 *                       The name of the report
	 * @return a set containing all resources, either {@code .jasper} or not.
	 * @throws IOException
	 */
	public Optional<Collection<String>> getResourcesForReport(String reportName) throws IOException {
		Optional<URL> baseUrl = getReportRepository().getLoadedReportUrl(reportName);
		// A report that is not loaded yields an empty Optional rather than an empty set.
		if (baseUrl.isEmpty()) {
			return Optional.empty();
		}

		Set<String> resources = new HashSet<>();
		// The loaded URL is turned into a File, so it must be a file: URI pointing at a directory
		// on disk.
		File base = new File(URI.create(baseUrl.get().toString()));
		getAllResourcesFromDir(base, resources, base);
		return Optional.of(resources);
	}

	private void getAllResourcesFromDir(File dir, Collection<String> collector, File relativeBase) {
		// Recursion descends into every subdirectory and collects only files.
		for (File f : dir.listFiles()) {
			if (f.isDirectory()) {
				// recursively traverse further
				getAllResourcesFromDir(f, collector, relativeBase);
			} else {
				// For base r/ and file r/sub/a.jasper the result is "sub/a.jasper", so nested
				// files keep their subdirectory path.
				String relativeResourcePath = relativeBase.toURI().relativize(f.toURI()).getPath(); //get the final part of the url as relative File
				if (relativeResourcePath != null) {
					collector.add(relativeResourcePath);
				}
			}
		}
	}
}
