package de.renleno.jasper4oracle.core.reports;

import de.renleno.jasper4oracle.core.def.AbstractReportClassLoaderFactory;
import de.renleno.jasper4oracle.core.reports.internal.CachingUrlClassloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A builder for {@link CachingUrlClassloader} objects. It is important to use {@link #setSrc} before calling
 * {@link #build()}.
 *
 * @see CachingUrlClassloader
 */
public class SimpleReportClassloaderFactory extends AbstractReportClassLoaderFactory {
    private static Logger log = Logger.getLogger(SimpleReportClassloaderFactory.class.getCanonicalName());


    private List<URL> additionalSrcDirectories = new ArrayList<>();


    /**
     * Additional locations that are added to the classloader after the found jars.
     *
     * @return the additional locations
     */
    public List<URL> getAdditionalSrcDirectories() {
        return additionalSrcDirectories;
    }


    /**
     * Adds a location that is added to the classloader after the found jars.
     *
     * @param additionalSrcDirectory
     */
    public void addAdditionalSrcDirectories(URL additionalSrcDirectory) {
        additionalSrcDirectories.add(additionalSrcDirectory);
    }


    /**
     * @return a valid {@link CachingUrlClassloader} object.
     */
    @Override
    public URLClassLoader build() {
        // The source directory is mandatory. The target directory must stay unset, because this
        // factory never copies jars.
        if (super.getSrc() == null) {
            throw new NullPointerException();
        }
        if (super.getTargetDir() != null) {
            throw new IllegalArgumentException("Target Directory is not null.");
        }

        return createClassloaderWithoutUnloading();
    }


    private URLClassLoader createClassloaderWithoutUnloading() {
        // The URL order sets the lookup order: jars found by the scan come first, then the
        // additional sources.
        ArrayList<URL> urls = new ArrayList<>(100);
        getAllUrlsForJarFilesInDir(super.getSrc(), urls);

        // additional sources come after the jars
        urls.addAll(additionalSrcDirectories);


        // The loaders are built without copying, so the jars in use stay open until the loader is
        // disposed.
        return new CachingUrlClassloader(super.getName(), urls.stream().toArray(URL[]::new), super.getParentClassloader());
    }


    /**
     * Collects the URLs of all JARs in the given directory and its subdirectories, and the source
     * directory itself where class files are found.
     *
     * @param file - The directory to scan for JARs
     * @param urls - The URL list to fill
     */
    private void getAllUrlsForJarFilesInDir(File file, ArrayList<URL> urls) {

        if (file.isDirectory()) {
            // The scan recurses into subdirectories. listFiles returns null for an unreadable
            // directory, which throws a NullPointerException here.
            Arrays.stream(file.listFiles()).forEach(f -> getAllUrlsForJarFilesInDir(f, urls));
        } else if (file.getName().endsWith(".jar")) {
            URL url;
            try {
                url = file.toURI().toURL();
                urls.add(url);
            } catch (MalformedURLException e) {
                log.log(Level.SEVERE, "This should never happen. JVM generated URLs are assumed not to be malformed.", e);
            }
        } else if (file.getName().endsWith(".class")) {
            URL url;
            try {
                // class files are loaded from the source directory as a classpath folder
                url = super.getSrc().toURI().toURL();
                if (!urls.contains(url)) {
                    urls.add(url);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

    }

}
