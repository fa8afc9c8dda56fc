/*
 * Builds a CachingUrlClassloader by copying one source file or directory tree into a target
 * directory. build checks both paths and then walks the source through copyFileOrDir and copyDir.
 * During the walk, directories are recreated under the target, jar files are unpacked into a
 * folder named after the jar, and other files are copied as they are. Only the folders of unpacked
 * jars become the loader's URLs; plain files and directories are copied but add no URL.
 */
package de.renleno.jasper4oracle.core.reports.internal;

import de.renleno.jasper4oracle.core.def.AbstractReportClassLoaderFactory;
import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Specialized {@link AbstractReportClassLoaderFactory} which will
 * copy all given source directories and jar files to a target directory.
 */
public class CachingReportClassloaderFactory extends AbstractReportClassLoaderFactory {

	private static final Logger log = Logger.getLogger(CachingReportClassloaderFactory.class.getCanonicalName());
	
	/**
	 * Builds a new Classloader of type 
	 * {@link CachingUrlClassloader}.
	 * 
	 * All given source directories and jar files will be copied to {@link #setTargetDir(File)}.
	 * Since one of the sourceDirectories can be a jar file, those 
	 * will be extracted to {@link #getTargetDir()}.
	 */
	@Override
	public CachingUrlClassloader build() throws IOException {
		
		File src = super.getSrc();
		File targetDir = super.getTargetDir();
		
		// Source and target come from the superclass setters and must be set before build, or it
		// fails here before anything is copied.
		if (src == null) {
			throw new NullPointerException();
		}
		if (targetDir == null) {
			throw new NullPointerException();
		}

		ArrayList<URL> urls = new ArrayList<>();

		copyFileOrDir(src, targetDir, urls);

		// If the walk met no jar, the URL array is empty, so classes can come only from the
		// parent.
		return new CachingUrlClassloader(
				super.getName(),
				urls.toArray(createEmptyURLArray()),
				getParentClassloader());
	}
	
	/**
	 * Util method
	 */
	private URL[] createEmptyURLArray() {
		return new URL[0];
	}
	
	private void copyFileOrDir(File src, File targetDir, List<URL> urls) throws IOException {
		if (src.isDirectory()) {
			copyDir(src, targetDir, urls);
		} else {
			// A file named "lib.jar" is unpacked into targetDir/lib/, and that folder's URL is
			// collected.
			if(src.getName().endsWith(".jar")) {
				URL additionalSrcFileURL = copyAndExtractJarFile(src, targetDir);
				urls.add(additionalSrcFileURL);
			} else {
				TeamHelperFunctions.copyFile(src, targetDir);
			}
		}
	}
	
	private void copyDir(File src, File targetDir, List<URL> urls) throws IOException {
		File targetFile = new File(targetDir, src.getName());
		// An earlier copy is removed first so files deleted from the source do not remain in the
		// target; a failed delete is only printed and copying goes on.
		if (targetFile.exists()) {
			try {
				TeamHelperFunctions.deleteDirRecursivly(targetFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		targetFile.mkdirs();
		// Names starting with "." are skipped, so hidden entries such as ".git" are not copied.
		for (File subFile : src.listFiles((File dir, String name) -> {
			if (dir == null || name == null) {
				return false;
			}
			return !name.startsWith(".");
		})) {
			copyFileOrDir(subFile, targetFile, urls);
		}
	}
	
	private URL copyAndExtractJarFile(File srcFile, File targetDir) {
		File targetFile = new File(targetDir, TeamHelperFunctions.getFileNameWithoutExtension(srcFile));
		extractJar(srcFile, targetFile);
		try {
			String url = targetFile.toURI().toURL().toString();
			// A URL ending in "/" is treated by URLClassLoader as a directory of classes rather
			// than as a jar.
			if (!url.endsWith("/")) {
				url += "/";
			}
			return new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	private void extractJar(File jarFile, File destDir) {
		try (
				JarFile jarfile = new JarFile(jarFile)) {
			Enumeration<JarEntry> enu = jarfile.entries();
			while (enu.hasMoreElements()) {
				JarEntry jarEntry = enu.nextElement();

				File outputFile = new File(destDir, jarEntry.getName());
				// skip entries that would be written outside of the destination directory
				if (!outputFile.toPath().normalize().startsWith(destDir.toPath().normalize())) {
					log.log(Level.SEVERE, "Skipping jarfile entry outside of target directory: " + jarEntry.getName());
					continue;
				}
				// Directory entries only get their parent folders created here; the files inside
				// them create their own folders.
				if (!outputFile.exists()) {
					outputFile.getParentFile().mkdirs();
				}
				if (jarEntry.isDirectory()) {
					continue;
				}
				try (
					InputStream inputStream = jarfile.getInputStream(jarEntry);
					FileOutputStream outputStream = new FileOutputStream(outputFile);){
					byte[] buffer = new byte[1024];
					int len;
					while ((len = inputStream.read(buffer)) != -1) {
						// read into buffer until empty
						outputStream.write(buffer, 0, len);
					}

				} catch (IOException e) {
					// A failed entry is logged and the loop goes on with the next entry.
					log.log(Level.SEVERE, "Error during writing/reading jarfile entries of "+jarFile.getAbsolutePath(), e);
				}
			}
		} catch (IOException e) {
			// Errors opening the jar are logged, not thrown, so the caller still adds the folder's
			// URL.
			log.log(Level.SEVERE, "Error while opening jarfile "+jarFile.getAbsolutePath(), e);
		}
	}
}
