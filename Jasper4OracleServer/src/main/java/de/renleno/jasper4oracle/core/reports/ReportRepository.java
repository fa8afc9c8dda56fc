package de.renleno.jasper4oracle.core.reports;

import de.renleno.jasper4oracle.core.def.AbstractReportClassLoaderFactory;
import de.renleno.jasper4oracle.core.def.ReportCallException;
import de.renleno.jasper4oracle.core.reports.internal.CachingReportClassloaderFactory;
import de.renleno.jasper4oracle.core.util.DriverWrapper;
import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class builds and manages {@link URLClassLoader}s for jasper report files and their associated custom libraries.
 */
public class ReportRepository {
    private static Logger log = Logger.getLogger(ReportRepository.class.getCanonicalName());


    private final File jrLibDir;
    private final File globalLibDir;
    private final File reportDir;
    private final File tempTargetDir;
    private URLClassLoader jasperReportsClassloader;
    private URLClassLoader globalLibClassloader;
    private HashMap<String, URLClassLoader> reportsClassLoaders = new HashMap<>();




    /**
     * Instances of this class depend on 3 locations in the file system.
     *
     * @param jrLibDir      The path to the jars containing the jasper report classes (actually just one is needed). Usually
     *                          defined as startup argument.
     * @param reportDir     The report files are located here. Changes at runtime will be regarded, when
     *                          {@link #reloadAllReports()} is executed.
     * @param tempTargetDir A temporary directory is needed for blocked files if a caching classloader is used.
     * @throws IOException
     */
    public ReportRepository(String jrLibDir, String reportDir, String tempTargetDir) throws IOException {
        this(new File(jrLibDir),null, new File(reportDir), new File(tempTargetDir));
    }


    /**
     * Instances of this class depend on 4 locations in the file system.
     *
     * @param jrLibDir      The path to the jars containing the jasper report classes (actually just one is needed). Usually
     *                          defined as startup argument.
     * @param globalLibDir  The libraries shared by all reports are located here.
     * @param reportDir     The report files are located here. Changes at runtime will be regarded, when
     *                          {@link #reloadAllReports()} is executed.
     * @param tempTargetDir A temporary directory is needed for blocked files if a caching classloader is used.
     * @throws IOException
     */
    public ReportRepository(String jrLibDir, String globalLibDir, String reportDir, String tempTargetDir) throws IOException {
        this(new File(jrLibDir), new File(globalLibDir), new File(reportDir), new File(tempTargetDir));
    }


    /**
     * Instances of this class depend on 3 locations in the file system.
     *
     * @param jrLibDir      The path to the jars containing the jasper report classes (actually just one is needed). Usually
     *                          defined as startup argument.
     * @param reportDir     The report files are located here. Changes at runtime will be regarded, when
     *                          {@link #reloadAllReports()} is executed.
     * @throws IOException
     */
    public ReportRepository(File jrLibDir, File reportDir, File tempTargetDir) throws IOException {
        this(jrLibDir,null, reportDir,tempTargetDir);

    }


    /**
     * Instances of this class depend on 4 locations in the file system.
     *
     * @param jrLibDir      The path to the jars containing the jasper report classes (actually just one is needed). Usually
     *                          defined as startup argument.
     * @param globalLibDir  The libraries shared by all reports are located here; may be <code>null</code>.
     * @param reportDir     The report files are located here. Changes at runtime will be regarded, when
     *                          {@link #reloadAllReports()} is executed.
     * @throws IOException
     */
    public ReportRepository(File jrLibDir, File globalLibDir, File reportDir, File tempTargetDir) throws IOException {
        if (jrLibDir == null || reportDir == null || tempTargetDir == null) {
            throw new NullPointerException();
        }

        this.jrLibDir = jrLibDir;
        this.globalLibDir = globalLibDir;
        this.reportDir = reportDir;
        this.tempTargetDir = tempTargetDir;
        createAndSetJasperReportsClassloader();
    }


    /**
     * All {@link URLClassLoader}s are generated anew. The library classloader and all report classloaders will be
     * regenerated, the old ones are disposed afterwards.
     *
     * @throws IOException
     */
    public void reloadRepository() throws IOException {
        // The old loaders are captured before the fields are replaced, so they can be disposed
        // only after the new hierarchy exists.
        URLClassLoader jasperReportsClassloader = this.jasperReportsClassloader;
        URLClassLoader globalLibClassloader = this.globalLibClassloader;
        LinkedList<URLClassLoader> reportsClassLoaders = new LinkedList<>();
        reportsClassLoaders.addAll(this.reportsClassLoaders.values());
        // Rebuilding the jasper loader cascades into the global library loader and all report
        // loaders, because each one is built with the previous one as its parent.
        createAndSetJasperReportsClassloader();
        // Disposal comes last, so a failure while building leaves the old loaders open rather than
        // closing loaders that are still referenced.
        TeamHelperFunctions.disposeClassLoaders(reportsClassLoaders, jasperReportsClassloader, globalLibClassloader);
    }


    /**
     * All {@link URLClassLoader}s are generated anew. The library classloader and all report classloaders will be
     * regenerated.
     * The file system path to the needed jars are defined in the fields.
     *
     *
     * @throws IOException
     */
    private void createAndSetJasperReportsClassloader() throws IOException {
        // The jasper loader has the system loader as its parent and is the root of the report
        // hierarchy: system, jasper, global library, report.
        AbstractReportClassLoaderFactory cl_JRLibFactory = new SimpleReportClassloaderFactory();
        cl_JRLibFactory.setSrc(jrLibDir);
        cl_JRLibFactory.setName(jrLibDir.getName());
        cl_JRLibFactory.setParentClassloader(ClassLoader.getSystemClassLoader());
        jasperReportsClassloader = cl_JRLibFactory.build();

        createAndSetGlobalLibClassloader();
    }


    /**
     * Disposes the global library classloader and all report classloaders and generates them anew.
     *
     * @throws IOException
     */
    public void reloadGlobalLibraryAndReports() throws IOException {
        // Unlike reloadRepository, the old loaders are disposed before the new ones are built, so
        // callers must not use reports while this runs.
        URLClassLoader globalLibClassloader = this.globalLibClassloader;
        LinkedList<URLClassLoader> reportsClassLoaders = new LinkedList<>();
        reportsClassLoaders.addAll(this.reportsClassLoaders.values());
        TeamHelperFunctions.disposeClassLoaders(reportsClassLoaders, globalLibClassloader);
        createAndSetGlobalLibClassloader();
    }


    /**
     * The global library classloader and all report classloaders will be regenerated.
     * Without a global library directory an empty classloader is used.
     *
     *
     * @throws IOException
     */
    private void createAndSetGlobalLibClassloader() throws IOException {
        if (globalLibDir != null) {
            CachingReportClassloaderFactory cl_globalLibFactory = new CachingReportClassloaderFactory();
            cl_globalLibFactory.setSrc(globalLibDir);
            cl_globalLibFactory.setName(globalLibDir.getName());
            cl_globalLibFactory.setTargetDir(tempTargetDir);
            cl_globalLibFactory.setParentClassloader(jasperReportsClassloader);
            globalLibClassloader = cl_globalLibFactory.build();
        }else{
            // An empty loader keeps the parent chain the same shape whether or not a global
            // library directory is configured.
            globalLibClassloader = new URLClassLoader(new URL[]{}, jasperReportsClassloader);
        }

        // Report loaders are always rebuilt here, because the old ones still point at the previous
        // global loader as their parent.
        reloadAllReports();
    }


    /**
     * All report classloaders will be regenerated.
     * The file system path to the jar containing the jasper report class files is defined in the fields.
     *
     * @throws IOException
     */
    public void reloadAllReports() throws IOException {
        // The map is cleared before the rebuild, so during the rebuild getLoadedReportNames is
        // empty and callMethod fails for every report. The previous loaders are closed after it.
        HashMap<String, URLClassLoader> previousReportsClassLoaders = reportsClassLoaders;
        reportsClassLoaders = new HashMap<>();
        try {
            // The cached report jars from earlier builds are removed, so the caching factories
            // copy fresh files into this directory.
            TeamHelperFunctions.deleteDirRecursivly(new File(tempTargetDir, "reports"));
        }catch (IOException ex){
            // a missing or undeletable temporary directory is ignored
        }
        createAndSetAllReportFileClassLoaders();
        TeamHelperFunctions.disposeClassLoaders(previousReportsClassLoaders.values());
    }


    /**
     * The report classloaders will be regenerated.
     * A {@link HashMap} is used to avoid dispose the 'wrong' report classloaders at runtime.
     * This method is supposed to use in {@link #reloadAllReports()}.
     *
     * @throws IOException
     */
    private void createAndSetAllReportFileClassLoaders() throws IOException {
        // The new loaders are collected in a local map and swapped in at once, so a failure
        // partway leaves no half-filled map in the field.
        HashMap<String, URLClassLoader> reportsClassLoaders = new HashMap<>();
        // Only files ending in ".jar" count as reports. listFiles returns null if reportDir is
        // missing or not a directory, which throws a NullPointerException here.
        for (File subDir : this.reportDir.listFiles((File dir, String name) -> name != null && name.endsWith(".jar"))) {
            createAndPutReportFileClassloader(subDir, new File(tempTargetDir, "reports"), reportsClassLoaders);
        }
        this.reportsClassLoaders = reportsClassLoaders;
    }


    /**
     * The classloader of the report with the given name will be regenerated.
     *
     * @throws IOException
     */
    public void reloadReport(String reportName) throws IOException {
        // The old loader for this name is replaced in the map and then closed. Nothing happens if
        // no matching jar exists.
        for (File subDir : this.reportDir.listFiles((File dir, String name) -> name != null && name.equals(reportName + ".jar"))) {
            URLClassLoader previousClassLoader = reportsClassLoaders.get(reportName);
            createAndPutReportFileClassloader(subDir, new File(tempTargetDir, "reports"), reportsClassLoaders);
            if (previousClassLoader != null) {
                TeamHelperFunctions.disposeClassLoaders(previousClassLoader);
            }
        }
    }


    /**
     * Builds the classloader for the given report file and puts it into the given map under the file name without
     * extension.
     *
     * @throws IOException
     */
    private void createAndPutReportFileClassloader(File subDir, File targetDir, HashMap<String, URLClassLoader> reportsClassLoaders) throws IOException {
        CachingReportClassloaderFactory clFactory = new CachingReportClassloaderFactory();
        clFactory.setSrc(subDir);
        clFactory.setName(subDir.getName());
        clFactory.setTargetDir(targetDir);
        clFactory.setParentClassloader(globalLibClassloader);
        URLClassLoader cl = clFactory.build();
        // The key drops the extension, for example "invoice.jar" becomes "invoice", which is the
        // name callMethod and getClassLoader expect.
        reportsClassLoaders.put(TeamHelperFunctions.getFileNameWithoutExtension(subDir), cl);
    }



    /**
     * @return Returned names are the report file names without extension.
     */
    public Set<String> getLoadedReportNames() {
        // This is a live view of the current map, and it is replaced by each full reload.
        return reportsClassLoaders.keySet();
    }




    /**
     * @param reportName This name must match with the file name of a report without the ".jar" extension.
     * @return true, if in field {@link #reportDir} a file with the given name exist.
     */
    public boolean doesReportExist(String reportName) {
        File[] filesWithReportName = reportDir.listFiles((File dir, String name) -> name != null && name.equals(reportName + ".jar"));
        // An exact name match can yield at most one file. listFiles returns null when reportDir is
        // unreadable, which throws a NullPointerException here.
        if (filesWithReportName.length == 1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * This function supposes, that the method has no parameters.
     *
     * @throws ReportCallException
     */
    public Object callMethod(String reportName, String className, String methodName,Object...args) throws ReportCallException {
        try {
            ClassLoader cl = reportsClassLoaders.get(reportName);
            if (cl == null) {
                // A report that is not loaded surfaces to the caller as a ReportCallException
                // wrapping this exception.
                throw new IllegalStateException("ReportRepository is not instatiated!");
            }
            // The target class is created through its constructor without parameters.
            Object instance = Class.forName(className, true, cl).getDeclaredConstructor().newInstance();
            Objects.requireNonNull(instance);
            // The lookup ignores args and finds only a public method without parameters. Any given
            // args are still passed to invoke, so a non-empty args makes the call fail.
            Method method = instance.getClass().getMethod(methodName);
            return invokeWithReflection(cl, instance, method,args);
        } catch (InstantiationException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException | IllegalStateException e) {
            throw new ReportCallException(e);
        }
    }


    private Object callFunction(String reportName, String className, String functionName, Object... args) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        try {
            URLClassLoader cl = getClassLoader(reportName);
            if(cl == null){
                throw new IllegalStateException("ReportRepository is not instatiated!");
            }
            return callFunction(className, functionName, cl, args);
        } catch (NoSuchMethodException | ClassNotFoundException e) {
            throw e;
        }
    }


    private Object callJRFunction(String className, String functionName, Object... args) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        try {
            URLClassLoader cl = jasperReportsClassloader;
            if(cl == null){
                throw new IllegalStateException("ReportRepository is not instatiated!");
            }
            return callFunction(className, functionName, cl, args);
        } catch (NoSuchMethodException | ClassNotFoundException e) {
            throw e;
        }
    }


    private Object callFunction(String className, String functionName, URLClassLoader cl, Object[] args) throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException, InvocationTargetException {
        Class<?>[] argClasses = new Class[args.length];

        // connections are looked up by their interface, not by the driver's implementation class
        for (int i = 0; i < args.length; i++) {
            // A Connection is matched by its interface, so the function must declare
            // java.sql.Connection rather than a driver class. A null argument throws a
            // NullPointerException at getClass.
            if (args[i] instanceof Connection) {
                argClasses[i] = Connection.class;
            } else {
                argClasses[i] = args[i].getClass();
            }
        }
        // The class is loaded and initialised through the given loader. The method is invoked with
        // a null target, so it must be static.
        Method function = Class.forName(className, true, cl).getMethod(functionName, argClasses);

        return invokeWithReflection(cl, null, function, args);
    }


    /**
     * Registers the sql driver with a {@link DriverWrapper}.
     *
     * @param reportName The name of the report from with the driver should be used.
     */
    public void loadDriver(String reportName, String className) {
        try {
            URLClassLoader cl = getClassLoader(reportName);
            // The driver is created through the report's loader. With a null reportName the jasper
            // loader is used, as getClassLoader shows.
            Driver d = (Driver) Class.forName(className, true, cl).getDeclaredConstructor().newInstance();
            // DriverManager only hands out drivers visible to the caller's loader, so the
            // report-loaded driver is registered behind a wrapper.
            DriverManager.registerDriver(new DriverWrapper(d));
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | SQLException | IllegalArgumentException | InvocationTargetException | SecurityException | NoSuchMethodException e) {
            log.log(Level.SEVERE, "Error during loadDriver", e);
        }

    }



    private Object invokeWithReflection(ClassLoader cl, Object targetObject, Method methodToInvoke, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // The call runs on a new thread whose context loader is set to the report loader, so
        // libraries that resolve classes through the context loader see the report's classes. The
        // caller's context loader is left untouched.
        MethodInvokerRunnable invokerRunnable = new MethodInvokerRunnable(cl, targetObject, methodToInvoke, args);
        Thread t = new Thread(invokerRunnable);
        t.start();
        // The caller blocks until the call finishes, also when interrupted, so the result is read
        // only once the worker has ended.
        TeamHelperFunctions.joinUninterruptibly(t);
        Exception invokerException = invokerRunnable.e;
        if (invokerException != null) {
            // The two checked exceptions and a RuntimeException of the worker thread are rethrown.
            if (invokerException instanceof IllegalAccessException) {
                throw (IllegalAccessException) invokerException;
            } else if (invokerException instanceof InvocationTargetException) {
                throw (InvocationTargetException) invokerException;
            } else if (invokerException instanceof RuntimeException) {
                throw (RuntimeException) invokerException;
            } else {
                invokerException.printStackTrace();
            }
        }
        return invokerRunnable.returnValue;
    }


    /**
     * Returns the classloader corresponding to the report name or <code>null</code> if the report was not loaded.
     * Without a report name the jasper reports classloader is returned.
     */
    private URLClassLoader getClassLoader(String reportName) {
        URLClassLoader cl;
        if (reportName != null) {
            cl = reportsClassLoaders.get(reportName);
        } else {
            cl = jasperReportsClassloader;
        }
        return cl;
    }



    public URL getResourceForReport(String reportName, String resourceName){
        // Returns null both when the report is not loaded and when it lacks the resource.
        URLClassLoader cl = getClassLoader(reportName);
        if(cl != null){
            return cl.getResource(resourceName);
        }else{
            return null;
        }
    }



    /**
     * Responsible for invoking a {@link Method} in a new {@link Thread} with the correct classloader.
     */
    private class MethodInvokerRunnable implements Runnable {

        final Object targetObject;
        final Method methodToInvoke;
        final Object[] args;
        final ClassLoader cl;

        /**
         * e and returnValue are written by the worker thread and read only after join, and join
         * makes those writes visible.
         */
        Exception e;
        Object returnValue;


        public MethodInvokerRunnable(ClassLoader cl, Object targetObject, Method methodToInvoke, Object... args) {
            this.targetObject = targetObject;
            this.methodToInvoke = methodToInvoke;
            if (args != null) {
                this.args = args;
            } else {
                // Method.invoke needs a non-null array for a method without parameters.
                this.args = new Object[]{};
            }
            this.cl = cl;
        }

        @Override
        public void run() {
            Thread.currentThread().setContextClassLoader(cl);
            try {
                returnValue = methodToInvoke.invoke(targetObject, args);
            } catch (IllegalAccessException e) {
                this.e = e;
            } catch (InvocationTargetException e) {
                this.e = e;
            } catch (RuntimeException e) {
                this.e = e;
            }
        }
    }

}
