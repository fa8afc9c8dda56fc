/*
 * Exercises the two ways report class loaders are built here: SimpleReportClassloaderFactory over
 * a folder of loose class files, and InitialReportRepositoryFactory over the lib directory in
 * target/test-lib, built twice into the same target directory.
 */
package de.renleno.jasper4oracle.core.reports;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.core.def.J4OConstants;
import de.renleno.jasper4oracle.core.reports.internal.InitialReportRepositoryFactory;
import de.renleno.jasper4oracle.core.reports.internal.InternalReportRepository;

import java.io.File;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The class loaders of the report repository, over the lib directory the build assembles. */
class ReportClassloaderTest {

	@Test
	void classFilesOfTheSourceFolderAreLoaded(@TempDir Path src) throws Exception {
		// The compiled J4OConstants class is copied out of the test class path into a folder whose
		// layout mirrors its package.
		String classFile = J4OConstants.class.getName().replace('.', '/') + ".class";
		Path target = src.resolve(classFile);
		Files.createDirectories(target.getParent());
		try (InputStream in = J4OConstants.class.getClassLoader().getResourceAsStream(classFile)) {
			Files.copy(in, target);
		}
		SimpleReportClassloaderFactory factory = new SimpleReportClassloaderFactory();
		factory.setSrc(src.toFile());
		factory.setName("classes");
		try (URLClassLoader loader = factory.build()) {
			// assertSame on the defining loader passes only if the built loader defines the class
			// itself from the folder rather than returning one defined by another loader.
			assertSame(loader, loader.loadClass(J4OConstants.class.getName()).getClassLoader());
		}
	}

	@Test
	void aSecondBuildReplacesTheSharedClassesOfTheFirst(@TempDir Path target) throws Exception {
		// The second build into the same target directory must succeed over what the first left
		// there; dispose releases each repository before the next build.
		for (int build = 0; build < 2; build++) {
			InitialReportRepositoryFactory factory = new InitialReportRepositoryFactory();
			factory.setTargetDir(target.toFile());
			factory.setResourceDir(new File("target/test-lib"));
			InternalReportRepository repository = factory.build();
			// TestReports is the report the assembled test-lib directory must yield.
			assertTrue(repository.getLoadedReportNames().contains("TestReports"));
			repository.dispose();
		}
	}
}
