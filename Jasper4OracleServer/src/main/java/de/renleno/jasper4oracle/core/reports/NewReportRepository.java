package de.renleno.jasper4oracle.core.reports;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.core.def.IObjectMapper;
import de.renleno.jasper4oracle.core.def.InternalJ4OException;
import de.renleno.jasper4oracle.core.def.J4OConstants;
import de.renleno.jasper4oracle.core.def.ReportCallException;
import de.renleno.jasper4oracle.core.reports.internal.InitialReportRepositoryFactory;
import de.renleno.jasper4oracle.core.reports.internal.InternalReportRepository;
import de.renleno.jasper4oracle.core.reports.internal.RefreshingInternalReportRepositoryFactory;
import de.renleno.jasper4oracle.publicapi.def.IRequestContext;
import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.print.PrintService;

import org.jboss.logging.Logger;

/**
 * Repository for reports that loads and unloads all reports into an internal report repository.
 *
 */
public class NewReportRepository {

  /**
   * Logger for this class
   */
  private static final Logger log = Logger.getLogger(NewReportRepository.class);

  /** The internal report repository upon which all calls are made.
   * Can be replaced with a {@link InternalReportRepository} that was created using {@link #getNewRefresher()}*/
  private volatile InternalReportRepository internalRepository;

  /**
   * The directories are kept so that every refresher, not only the first build, works on the same
   * resource and target directories.
   */
  private final File resourceDir;
  private final File tempTargetDir;
  /**
   * This is kept so that fonts are set up again on every repository built by
   * reloadGlobalLibraryAndReports.
   */
  private final Optional<String> fontDirs;

  /**
   * Constructor of the {@link NewReportRepository}
   * 
   * @param resourceDir
   *     the resource directory of the Java4Oracle Instance
   * @param tempTargetDir
   *     a temporary directory for the optimized jars
   * @param fontDirs
   *     directories with additional fonts
   * @param objectMapper
   *     an optional mapper for objects handed over to callbacks
   * @throws InternalJ4OException
   *     in case an internal error occurred
   */
  public NewReportRepository(final File resourceDir, final File tempTargetDir, final Optional<String> fontDirs, final Optional<IObjectMapper> objectMapper)
      throws InternalJ4OException {

    this.resourceDir = resourceDir;
    this.tempTargetDir = tempTargetDir;
    this.fontDirs = fontDirs;

    // The target directory, resource directory and optional object mapper must all be set before
    // build is called.
    final InitialReportRepositoryFactory init = new InitialReportRepositoryFactory();

    try {
      // Build initial InternalReportRepository
      init.setTargetDir(tempTargetDir);
      init.setResourceDir(resourceDir);
      if (objectMapper.isPresent()) {
        init.setObjectMapper(objectMapper.get());
      }
      this.internalRepository = init.build();

      // Make sure font dir contains all needed fonts
      if (fontDirs.isPresent()) {
        // Fonts are set up on the new repository before the constructor returns, so no caller sees
        // it without them. The font directories are passed on as one string.
        this.internalRepository.callJRFunction(J4OConstants.TEAM_JASPER_LIB_INVOKER_NAME, "setupFonts", fontDirs.get());
      }
    } catch (final java.io.IOException e) {
      // IOException comes from the build and the reflection exceptions only from the font setup,
      // which is why the two messages differ.
      throw new InternalJ4OException("Error during initial repository build.", e);
    } catch (IllegalAccessException | ClassNotFoundException | NoSuchMethodException | InvocationTargetException e) {
      throw new InternalJ4OException("Error during initial font loading.", e);
    }

  }

  /**
   * Reloads the global Library.
   *
   * Can be called in parallel by multiple Threads, but is not called while another load is in progress
   *
   * @throws InternalJ4OException
   *     when an IOException or a reflection error occurs
   */
  public synchronized void reloadGlobalLibraryAndReports() throws InternalJ4OException {
    // This stays null if the refresh itself throws, so the catch disposes only a repository that
    // was actually built.
    InternalReportRepository reloadedRepo = null;
    try {

      // The refresh is based on the current repository, which stays in use until the swap below.
      reloadedRepo = getNewRefresher().refreshGlobalLibraries();

      if (this.fontDirs.isPresent()) {
        final long currentTimeMillis = System.currentTimeMillis();
        reloadedRepo.callJRFunction(J4OConstants.TEAM_JASPER_LIB_INVOKER_NAME, "setupFonts", this.fontDirs.get());
        // The duration is appended directly after "ms", for example "took ms1250".
        log.warn("reloadedRepo.callJRFunction setupFonts - took ms" + (System.currentTimeMillis() - currentTimeMillis));
      }
      // The swap happens only after the font setup succeeded, so readers never see a reloaded
      // repository without fonts.
      replaceOldRepository(reloadedRepo);
    } catch (final java.io.IOException | ClassNotFoundException | NoSuchMethodException | InvocationTargetException
        | IllegalAccessException e) {
      // a repository built before the font setup failed is not used
      if (reloadedRepo != null) {
        // The current repository was not replaced and remains in use.
        reloadedRepo.dispose();
      }
      throw new InternalJ4OException(e);
    }
  }

  /**
   * Reloads all reports.
   *
   * Can be called in parallel by multiple Threads, but is not called while another load is in progress
   *
   * @throws InternalJ4OException
   *     when an IOException occurs
   */
  public synchronized void reloadAllReports() throws InternalJ4OException {
    try {
      // Only IOException is wrapped. Runtime exceptions pass through unwrapped, and in both cases
      // the current repository stays in place.
      final InternalReportRepository reloadedRepo = getNewRefresher().refreshAllReports();

      replaceOldRepository(reloadedRepo);
    } catch (final java.io.IOException e) {
      throw new InternalJ4OException(e);
    }
  }

  /**
   * Reloads the report directory.
   *
   * Can be called in parallel by multiple Threads, but is not called while another load is in progress
   *
   * @throws InternalJ4OException
   *     when an IOException occurs
   */
  public synchronized void reloadReport(String reportName) throws InternalJ4OException, FileNotFoundException {
    try {
      final InternalReportRepository reloadedRepo = getNewRefresher().refreshReport(reportName);

      replaceOldRepository(reloadedRepo);
    } catch (final FileNotFoundException fnfe) {
      // FileNotFoundException is a subclass of IOException, so this catch must come first. It is
      // rethrown unwrapped, so callers can tell a missing report from other I/O errors.
      throw fnfe;
    } catch (final java.io.IOException e) {
      throw new InternalJ4OException(e);
    }
  }

  /**
   * Removes a report directory from the report repository
   *
   * Can be called in parallel by multiple Threads, but is not called while another load is in progress
   *
   * @throws InternalJ4OException
   *     when an IOException occurs
   */
  public synchronized void deleteReport(String reportName) throws InternalJ4OException, FileNotFoundException {
    try {
      final InternalReportRepository reloadedRepo = getNewRefresher().deleteReport(reportName);

      replaceOldRepository(reloadedRepo);
    } catch (final FileNotFoundException e) {
      // As in reloadReport, a missing report is rethrown as is, not wrapped.
      throw e;
    } catch (final java.io.IOException e) {
      throw new InternalJ4OException(e);
    }
  }

  /**
   * Replaces the old repository and disposes it in a separate thread.
   *
   * @param newRepo
   *     the new repository
   *
   */
  private void replaceOldRepository(final InternalReportRepository newRepo) {
    // The field is read and written here only from the synchronized reload methods. volatile makes
    // the new repository visible to unsynchronized readers.
    final InternalReportRepository old = this.internalRepository;
    this.internalRepository = newRepo;

    //dispose the old repo asynchronously
    new Thread() {

      @Override
      public void run() {
        // A new thread is started for every swap and is not joined, so the reload returns before
        // the old repository is disposed. Calls that read the field before the swap may still be
        // running against the old one.
        old.dispose();
      }

    }.start();
  }

  /**
   * @return a repository Factory that refreshes the given old repo and modifies the given directories without reloading
   *         these folders completely.
   * @throws IOException
   *     if the factory cannot be created
   */
  private RefreshingInternalReportRepositoryFactory getNewRefresher() throws IOException {
    final RefreshingInternalReportRepositoryFactory refresher = new RefreshingInternalReportRepositoryFactory();
    // No further locking is needed here, because all callers hold this object's lock. The
    // repository therefore cannot be swapped between building the refresher and replacing the
    // result.
    refresher.setOldRepo(this.internalRepository);
    refresher.setResourceDir(this.resourceDir);
    refresher.setTargetDir(this.tempTargetDir);
    return refresher;

  }

  /**
   * @return the names of the reports that are loaded into this repository
   */
  public Set<String> getLoadedReportNames() {
    // Each call reads the field once. Two calls in a row, such as doesReportExist followed by
    // exportReport, may see different repositories if a reload happens in between.
    return this.internalRepository.getLoadedReportNames();
  }

  /**
   * @return the names of the global libraries that are loaded into this repository
   */
  public Set<String> getLoadedGlobalLibsNames() {
    return this.internalRepository.getLoadedGlobalLibsNames();
  }

  /**
   * @param reportName
   *     the name of the requested report
   * @return the URL of the requested report in the repository, if this repository contains such a report - an empty
   *         Optional otherwise
   * @throws IOException
   *     if the URL of the report cannot be found
   */
  public Optional<URL> getLoadedReportUrl(String reportName) throws IOException {
    return this.internalRepository.getLoadedReportUrl(reportName);
  }

  /**
   * Checks if the repository contains a report with the specified name
   *
   * @param reportName
   *     the name of the report to check for
   * @return true if theres a report with the specified name, false otherwise
   */
  public boolean doesReportExist(String reportName) {
    return this.getLoadedReportNames().contains(reportName);
  }

  /**
   * Exports the Report using the specified parameters
   *
   * @param reportName
   *     the name of the report to be exported
   * @param mainJasper
   *     the filename of the main jasper-Report
   * @param target
   *     the output {@linkplain File} (can be empty)
   * @param format
   *     output format (e.g. pdf, csv, xlsx)
   * @param connection
   *     the databse connection used for the Report
   * @param metaParameters
   *     general java4Oracle parameters
   * @param contextParameters
   *     context parameters
   * @param reportParameters
   *     actual report parameters
   *
   * @throws ReportCallException
   *     if an error has occurred while executing the report
   */
  @SuppressWarnings("unchecked")
  public void exportReport(String reportName, String mainJasper, Optional<File> target, String format,
      Connection connection, Map<String, Optional<?>> metaParameters, Map<String, String> contextParameters,
      Map<String, Optional<String>> reportParameters)
      throws ReportCallException {

    try {

      // Two invokeJR variants are called, told apart by their arguments. With a target, the
      // Optional itself is passed, not the File. The maps are copied into new HashMaps, so changes
      // made by the report do not reach the caller's maps.
      if (target.isPresent()) {

        // call report, to create output files
        this.internalRepository.callFunction(reportName, J4OConstants.TEAM_JASPER_LIB_INVOKER_NAME, "invokeJR",
            mainJasper + ".jasper", target, format, connection,
            new HashMap<String, Optional<?>>(metaParameters), new HashMap<String, String>(contextParameters),
            new HashMap<String, Optional<String>>(reportParameters));
      } else {

        // call report without a target file
        this.internalRepository.callFunction(reportName, J4OConstants.TEAM_JASPER_LIB_INVOKER_NAME, "invokeJR",
            mainJasper + ".jasper", format, connection, new HashMap<String, Optional<?>>(metaParameters),
            new HashMap<String, String>(contextParameters), new HashMap<String, Optional<String>>(reportParameters));

      }

    } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
      // An exception thrown inside the report arrives as InvocationTargetException and is wrapped
      // here like the lookup failures.
      throw new ReportCallException(e);
    }
  }

  /**
   * Checks if the report is contained in the Report repository
   *
   * @param reportName
   *     name of the report
   * @param mainJasperName
   *     name of the main jasper report file
   * @return true if the Main Jasper file of the report exists in this Repository, false otherwise
   *
   */
  public boolean doesReportContainMainJasperFile(String reportName, String mainJasperName) {
    // The ".jasper" extension is appended as in exportReport, so both look for the same file.
    Optional<URL> resource = this.internalRepository.getResource(reportName, mainJasperName + ".jasper");
    return resource.isPresent();
  }

  /**
   * Loads a JDBC Driver by classname
   *
   * @param jdbcDriverName
   *     name of the driver
   */
  public void loadDriver(final String jdbcDriverName) {
    this.internalRepository.loadDriver(jdbcDriverName);
  }

  /**
   * Returns the printservices
   *
   * @throws InternalJ4OException
   *     when an illegalAccessException, InvocationTargetException, NoSuchMethodException or ClassNotFoundException
   *     occurs
   * @return a list of available printservices
   */
  public PrintService[] loadPrintServices() throws InternalJ4OException {
    PrintService[] pss;
    try {
      Object printers = this.internalRepository.callJRFunction(J4OConstants.TEAM_JASPER_LIB_INVOKER_NAME,
          "loadPrintServices").orElse(null);
      // A missing result, or a result of any other type, gives an empty array, so this never
      // returns null.
      if (printers != null && printers instanceof PrintService[]) {
        pss = (PrintService[]) printers;
      } else {
        pss = new PrintService[0];
      }
    } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
      throw new InternalJ4OException(e);
    }
    return pss;
  }

  /**
   * Load a Class from the Report Repo, supposing a Report with the "reportname" as name.
   *
   * @param reportName
   *     the name of the report
   * @param classToLoad
   *     the name of the class to be loaded
   *
   * @return the loaded class, if one existed
   *
   * @throws ClassNotFoundException
   *     in case of an internal issue
   */
  public Optional<Class<?>> loadClassForReport(String reportName, String classToLoad) throws ClassNotFoundException {
    return this.internalRepository.loadClass(reportName, classToLoad);
  }

  /**
   * Prepares a Report call
   *
   * @param classNameOpt
   *     callback class name
   * @param reportName
   *     the name of the Report
   * @param token
   *     the token-id
   * @param reportParams
   *     the token information
   *
   * @throws CallbackCallException
   *     if there was an exception during the callback
   */
  public void callbackPrepare(Optional<String> classNameOpt, String reportName, String token,
      ITokenInformation reportParams) throws CallbackCallException {

    // An absent or empty class name means no callback is configured, and nothing is called. Every
    // callback method below makes the same two checks.
    if (classNameOpt.isEmpty()) {
      return;
    }
    String className = classNameOpt.get();
    if (className == null || className.isEmpty()) {
      return;
    }
    // The argument order (token, report name, serialized object) must match the parameters of the
    // callback's "prepare" method.
    try {
      // Parameters to be handed over
      internalRepository.callMethod(reportName, className, "prepare", token, reportName,
    	  serializeToByteArray(reportParams));
    } catch (ReportCallException | InstantiationException | IllegalAccessException | ClassNotFoundException
        | NoSuchMethodException | SecurityException | InvocationTargetException | IOException e) {
      throw new CallbackCallException(e);
    }

  }

  /**
   * Calls the callback's "beforeReport" method with the serialized request context and the
   * database connection. An absent or empty class name skips the call.
   */
  public void callbackBeforeReport(Optional<String> classNameOpt, String reportName, String token,
      IRequestContext requestContext, Connection connection)
          throws CallbackCallException {
    if (classNameOpt.isEmpty()) {
      return;
    }
    String className = classNameOpt.get();
    if (className == null || className.isEmpty()) {
      return;
    }
    try {
      // Parameters to be handed over
      internalRepository.callMethod(reportName, className, "beforeReport", token, reportName,
    	  serializeToByteArray(requestContext), connection);
    } catch (ReportCallException | InstantiationException | IllegalAccessException | ClassNotFoundException
        | NoSuchMethodException | SecurityException | InvocationTargetException | IOException e) {
      throw new CallbackCallException(e);
    }

  }

  /**
   * This method is called after the report was created.
   *
   * @param classNameOpt
   *     callback class name
   * @param reportName
   *     the name of the Report
   * @param token
   *     the token-id
   * @param requestContext
   *     the request context information
   * @param connection
   *     The database oracle connection
   * @param reportFile
   *     The Report as File (can be empty)
   *
   * @throws CallbackCallException
   *     if there was an exception during the callback
   */
  public void callbackAfterReport(Optional<String> classNameOpt, String reportName, String token,
      IRequestContext requestContext, Connection connection, Optional<File> reportFile)
          throws CallbackCallException {
    if (classNameOpt.isEmpty()) {
      return;
    }
    String className = classNameOpt.get();
    if (className == null || className.isEmpty()) {
      return;
    }
    // The connection and the report file Optional are passed as they are. Only the request context
    // is serialized.
    try {
      // Parameters to be handed over
      this.internalRepository.callMethod(reportName, className, "afterReport", token, reportName,
          this.serializeToByteArray(requestContext), connection, reportFile);
    } catch (ReportCallException | InstantiationException | IllegalAccessException | ClassNotFoundException
        | NoSuchMethodException | SecurityException | InvocationTargetException | IOException e) {
      throw new CallbackCallException(e);
    }

  }

  /**
   * This method is called after the Report has been send to its destination.
   *
   * @param callBackClassNameOpt
   *     callback class name
   * @param reportName
   *     the name of the Report
   * @param token
   *     the token-id
   * @param requestContext
   *     the request context information
   *
   * @throws CallbackCallException
   *     if there was an exception during the callback
   */
  public void callbackAfterDestination(Optional<String> callBackClassNameOpt, String reportName, String token,
      IRequestContext requestContext) throws CallbackCallException {
    if (callBackClassNameOpt.isEmpty()) {
      return;
    }
    String className = callBackClassNameOpt.get();
    if (className == null || className.isEmpty()) {
      return;
    }
    try {
      // Parameters to be handed over
    	this.internalRepository.callMethod(reportName, className, "afterDestination", token, reportName,
          this.serializeToByteArray(requestContext));
    } catch (ReportCallException | InstantiationException | IllegalAccessException | ClassNotFoundException
        | NoSuchMethodException | SecurityException | InvocationTargetException | IOException e) {
      throw new CallbackCallException(e);
    }

  }

  /**
   * This method is called to log some important information to the custom logger.
   * For example the enqueuing state messages.
   *
   * @param callBackClassNameOpt
   *     callback class name
   * @param reportName
   *     the name of the Report
   * @param token
   *     the token-id
   * @param requestContext
   *     the request context information
   * @param logMsg
   *     the message to log
   *
   * @throws CallbackCallException
   *     if there was an exception during the callback
   */
  public void callbackLog(Optional<String> callBackClassNameOpt, String reportName, String token,
      IRequestContext requestContext, String logMsg) throws CallbackCallException {
    if (callBackClassNameOpt.isEmpty()) {
      return;
    }
    String className = callBackClassNameOpt.get();
    if (className == null || className.isEmpty()) {
      return;
    }
    try {
      // Parameters to be handed over
    	this.internalRepository.callMethod(reportName, className, "log", token, reportName,
          this.serializeToByteArray(requestContext), logMsg);
    } catch (ReportCallException | InstantiationException | IllegalAccessException | ClassNotFoundException
        | NoSuchMethodException | SecurityException | InvocationTargetException | IOException e) {
      throw new CallbackCallException(e);
    }

  }

  /**
   * This method is called to log some exception information to the custom logger.
   * for example the runtimeexceptions thrown by the Java4Oracle Core.
   *
   * @param callBackClassNameOpt
   *     callback class name
   * @param reportName
   *     the name of the Report
   * @param token
   *     the token-id
   * @param requestContext
   *     the request context information
   * @param exception
   *     The Exception that has been thrown
   * @throws CallbackCallException
   *     if there was an exception during the callback
   */
  public void callbackLogException(Optional<String> callBackClassNameOpt, String reportName, String token,
      IRequestContext requestContext, Throwable exception) throws CallbackCallException {
    if (callBackClassNameOpt.isEmpty()) {
      return;
    }
    String className = callBackClassNameOpt.get();
    if (className == null || className.isEmpty()) {
      return;
    }
    // The exception is passed as its printed stack trace, a String, so the exception object itself
    // is never serialized.
    try {
      // Parameters to be handed over
      this.internalRepository.callMethod(reportName, className, "logException", token, reportName,
          this.serializeToByteArray(requestContext), stacktraceToString(exception));
    } catch (ReportCallException | InstantiationException | IllegalAccessException | ClassNotFoundException
        | NoSuchMethodException | SecurityException | InvocationTargetException | IOException e) {
      throw new CallbackCallException(e);
    }

  }

  /**
   * Serializes the given object into a byte[]
   *
   * @param paramO - the object to serialize
   * @return byte[] holding the serialized object
   * @throws IOException if the {@link ByteArrayOutputStream} or {@link ObjectOutputStream} could not be written to
   */
  private byte[] serializeToByteArray(Object paramO) throws IOException {
    Object o = paramO;

    // paramO must not be null, because getClass is called on it. If the mapper handles the class,
    // the mapped object is written instead of the original.
    if (this.internalRepository.getObjectMapper().isClassMappable(o.getClass())) {
      o =  this.internalRepository.getObjectMapper().map(o);
    }

    try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
      try (ObjectOutputStream oos = new ObjectOutputStream(baos)) {
        // The written object must be Serializable. Otherwise NotSerializableException, an
        // IOException, ends up as CallbackCallException.
        oos.writeObject(o);
      }
      // baos is read only after the inner try has closed the ObjectOutputStream, which flushes its
      // buffered data. Reading earlier could miss bytes.
      return baos.toByteArray();
    }
  }

  /**
   * Transforms the given {@link Throwable} into its stacktrace
   *
   * @param e
   *     the {@link Throwable} to transform
   *
   * @return a String representing the stacktrace of the given {@link Throwable}
   */
  private static String stacktraceToString(Throwable e) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    // The text includes the cause chain and suppressed exceptions, as printStackTrace prints them.
    e.printStackTrace(pw);

    return sw.toString();
  }

}
