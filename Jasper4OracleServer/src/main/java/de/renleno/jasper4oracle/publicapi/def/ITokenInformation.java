package de.renleno.jasper4oracle.publicapi.def;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

/**
 * Report parameter and generating information.
 */

public interface ITokenInformation extends Serializable {

  /**
   * Report parameters and meta parameters are returned as separate string maps further down.
   */
  String getReportName();

  /**
   * Useful for report bundles, if there is more than one jasper file.
   * 
   * @return Name of the main jasper file, if not set "([reportName].jasper)" will be searched and used if there
   */
  String getMainJasperName();

  ReportRunState getState();

  ReportExportFormats getFormat();

  Optional<Locale> getLocale();

  String getDatabaseUrl();

  String getDbUser();

  String getDbPassword();

  /**
   * Gets the Fully qualified class name (incl. package) to be used as callback class
   *
   * @return Empty optional when no callback class is wanted
   */
  Optional<String> getCallbackClass();

  Optional<String> getMailUser();

  Optional<String> getMailPw();

  Optional<String> getMailFrom();

  Optional<String> getMailTo();

  Optional<String> getMailCC();

  Optional<String> getMailBCC();

  Optional<String> getMailSubject();

  Optional<String> getMailText();

  /**
   * Serializable for the same reason as the request context: it is passed to callbacks as
   * serialized bytes.
   */
  boolean isValid();

  /**
   * Values are plain strings; any conversion to report parameter types happens elsewhere.
   */
  Map<String, String> getReportParameters();

  Map<String, String> getJrContextParameters();

  Map<String, String> getOtherMetaParameters();

}
