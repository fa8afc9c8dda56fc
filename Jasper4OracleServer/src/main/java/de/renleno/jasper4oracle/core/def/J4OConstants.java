package de.renleno.jasper4oracle.core.def;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Holds general constants that are relevant for the whole Java4Oracle project
 */
public final class J4OConstants {

  /**
   * Version of this application.
   * 
   * Format: "BigImprovements.SmallerImprovements.Fixes"
   */
  public static final String APPLICATION_VERSION = "1.8.9";

  /**
   * List of args that are supported as command line flags
   * (that way, they can be specified as program arguments
   * in the startup of the Java4Oracle)
   */
  public static final List<String> SWARM_SUPPORTED_COMMAND_LINE_ARGS = Arrays.asList(
  // directory of the Oracle TNS configuration, e.g.
  // -Doracle.net.tns_admin=/myServerName
      "oracle.net.tns_admin",
      // the targets of SWARM_COMMAND_LINE_ARGS_MAPPING
      J4OConstants.SWARM_LEGACY_ARG_PORT,
      "swarm.https.keystore.password",
      "swarm.https.keystore.path",
      "swarm.https.key.alias"
      );

  /**
   * Short command line argument names and the swarm system properties they stand for, e.g.
   * "-port=8080" gives "-Dswarm.http.port=8080"
   */
  public static final Map<String, String> SWARM_COMMAND_LINE_ARGS_MAPPING = Map.of(
      J4OConstants.SWARM_ARG_PORT, J4OConstants.SWARM_LEGACY_ARG_PORT,
      J4OConstants.SWARM_ARG_HTTPS_PKCS12_KEYSTORE_PASSWORD, "swarm.https.keystore.password",
      J4OConstants.SWARM_ARG_HTTPS_PKCS12_KEYSTORE, "swarm.https.keystore.path",
      J4OConstants.SWARM_ARG_HTTPS_PKCS12_CERT_ALIAS, "swarm.https.key.alias");

  /**
   * Argument name for the port option
   */
  public static final String SWARM_ARG_PORT = "port";

  /**
   * Legacy Argument name for the port option (for backward compatibility)
   */
  public static final String SWARM_LEGACY_ARG_PORT = "swarm.http.port";

  /**
   * Default http port of the Java4Oracle application
   */
  public static final int DEFAULT_PORT = 8080;

  /**
   * Argument name for the https option "keystore password"
   */
  public static final String SWARM_ARG_HTTPS_PKCS12_KEYSTORE_PASSWORD = "https-keystore-password";

  /**
   * Argument name for the https option "keystore path"
   */
  public static final String SWARM_ARG_HTTPS_PKCS12_KEYSTORE = "https-keystore-path";

  /**
   * Argument name for the https option "Certificate alias"
   */
  public static final String SWARM_ARG_HTTPS_PKCS12_CERT_ALIAS = "https-cert-alias";

  /**
   * Name of the RenleNo Jasper Library Invoker
   */
  public static final String TEAM_JASPER_LIB_INVOKER_NAME = "de.renleno.oracle4jasper.internal.JasperLibraryInvoker";

  /**
   * Name of the RenleNo Jasper Library function that invokes the Genereration of jasper Reports
   */
  public static final String TEAM_JASPER_LIB_INVOKER_INVOKE_JR_FUNCTION_NAME = "invokeJR";

  /**
   * Name of the RenleNo Jasper Library function that calculates the PrintServices for the
   * current Java4Oracle Instance
   */
  public static final String TEAM_JASPER_LIB_INVOKER_LOAD_PRINT_SERVICES_FUNCTION_NAME =
      "loadPrintServices";

  public static final String MAIL_QUEUE = "mailQueue";

  public static final String MAIL_TOPIC = "mailTopic";

  /**
   * Private constructor, as this class is only used for having
   * the constants in one single place
   */
  private J4OConstants() {
    // no-op
  }
}
