package de.renleno.jasper4oracle.publicapi.def;

import java.io.Serializable;
import java.util.Optional;

/**
 * Serializable because callback services receive it as a byte array and deserialize it with Java
 * object serialization.
 */
public interface IRequestContext extends Serializable {

  String getToken();

  /**
   * The token information holding report name, format, database and mail settings for this
   * request.
   */
  ITokenInformation getExportParams();

  ExportDestinationType getDestinationType();

  /**
   * DestinationType dependet destination field for the export
   *
   * @return The destination for the various types<br>
   *         VIEW: N/A<br>
   *         DOWNLOAD: N/A<br>
   *         LOCAL FILE: Full path to the file that should be created. If file exists it will be overwritten.<br>
   *         PRINT: Printer name (optional, if not set a printer dialog will be opened. Send with space in front will name for dedicated printer OR cloud
   *         printing. If printer name starts with a '/' the report will be send to the printer as raw bytes without any driver interaction. Warning: content
   *         headers are removed!) <br>
   *         EMAIL: Will be the searched property name, can be '(empty)' or 'null' for the default E-Mail values<br>
   */
  Optional<String> getDestination();

  /**
   * Gets the FileName when the DestinationType is DOWNLOAD
   *
   * @return Empty optional for any other type
   */
  Optional<String> getFileName();

}
