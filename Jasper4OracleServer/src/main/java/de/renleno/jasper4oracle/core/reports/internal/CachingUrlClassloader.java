/*
 * Loads classes and resources from a set of URLs while tracking which report repositories still
 * use it. Repositories register and unregister through the add and remove methods. tryDispose
 * deletes the URL directories from disk once no repository is left. Each lookup override passes
 * the requested name to log before handing it to URLClassLoader unchanged.
 */
package de.renleno.jasper4oracle.core.reports.internal;

import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class CachingUrlClassloader extends URLClassLoader {
    
    private static final boolean ENABLE_DEVELOPEMENT_LOG = false;
    
    private final String name;
    private final URL[] urls;
    private final ClassLoader parent;
    
    /**
     * Backed by a HashSet, so adding the same repository twice returns false and it is kept once.
     */
    private final Set<InternalReportRepository> usingRepositories = new HashSet<>();

    public CachingUrlClassloader(String name, URL[] urls, ClassLoader parent) {
        super(urls, parent);
        this.name = name;
        this.urls = urls;
        this.parent = parent;
    }

    public boolean addUsingRepository(InternalReportRepository repo) {
        return usingRepositories.add(repo);
    }
    
    public boolean removeUsingRepository(InternalReportRepository repo) {
        return usingRepositories.remove(repo);
    }
    
    public void tryDispose() {
        // Deletion happens only when the set is empty, so a repository must be removed before
        // calling this for the directories to go.
        if(usingRepositories.isEmpty()) {
            CachingUrlClassloaderCleanup.deleteUnused(this.urls);
        }
    }

    @Override
    public URL findResource(String name) {
        log(name);
        return super.findResource(name);
    }

    @Override
    public Enumeration<URL> findResources(String name) throws IOException {
        log(name);
        return super.findResources(name);
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        log(name);
        return super.getResourceAsStream(name);
    }

    @Override
    public URL getResource(String name) {
        log(name);
        return super.getResource(name);
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        log(name);
        return super.getResources(name);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        log(name);
        return super.findClass(name);
    }

    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        log(name);
        return super.loadClass(name);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        log( name);
        return super.loadClass(name, resolve);
    }

    // internals

    private void log(String name) {
    }

    private static class CachingUrlClassloaderCleanup {
        
        private static void deleteUnused(URL[] urls) {

            for(URL url : urls) {

                // File(URI) accepts only file URIs, so each URL is expected to point at a local
                // directory.
                File targetDir = new File(URI.create(url.toString()));

                try {
                    // Deletion runs from the innermost directory outward. The target is removed
                    // even if it has contents, and its parent and grandparent only if that leaves
                    // them empty. For a URL ending in cache/a/b, b goes first, then a if empty,
                    // then cache if empty.
                    deleteTargetDir(targetDir, true);
                    deleteTargetDir(targetDir.getParentFile(), false);
                    deleteTargetDir(targetDir.getParentFile().getParentFile(), false);
                } catch (IOException e) {
                    // A failure is printed and the loop moves on to the next URL.
                    e.printStackTrace();
                }

            }

        }

        private static void deleteTargetDir(File targetDir, boolean forceIfNotEmpty) throws IOException {

            // Null, missing or non-directory paths are skipped without error.
            if(targetDir != null && targetDir.exists() && targetDir.isDirectory()){

                if(isFileEmptyDir(targetDir) || forceIfNotEmpty) {
                    TeamHelperFunctions.deleteDirRecursivly(targetDir);
                }
            }
        }
        
        private static boolean isFileEmptyDir(File targetDir) {
            return targetDir.list().length == 0;
        }
        
    }
}
