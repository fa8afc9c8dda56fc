/*
 * Lists the export formats; each has a text form, used by toString and by the lookup, and a MIME
 * type.
 */
package de.renleno.jasper4oracle.publicapi.def;

import java.io.Serializable;

public enum ReportExportFormats implements Serializable {

  /**
   * Text forms are shared: DOC and DOCX both use "DOCX", and XLS and XLSX both use "XLSX".
   */
  PDF("PDF", "application/pdf"),
  DOC("DOCX", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
  DOCX("DOCX", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"), // App specific formats
  XLS("XLSX", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
  XLSX("XLSX", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"), // App specific formats
  @Deprecated
  PRINT("PRINT", ""),
  CSV("CSV", "text/plain"),
  XML("XML", "text/xml"),
  HTML("HTML", "text/html");

  public static final String ALL_VALUES = "{PDF, DOCX, XLSX, HTML, XML, CSV}";

  private final String stringRepresentation;
  private final String mimeType;

  private ReportExportFormats(String stringRepresentation, String mimeType) {
    this.stringRepresentation = stringRepresentation;
    this.mimeType = mimeType;
  }

  public String getStringRep() {
    return this.stringRepresentation;
  }

  public String getMimeType() {
    return this.mimeType;
  }

  @Override
  public String toString() {
    return this.getStringRep();
  }

  /**
   * Compares case-insensitively in declaration order and returns the first hit, so "docx" yields
   * DOC and "xlsx" yields XLS, never DOCX or XLSX. Null or unknown text matches nothing and ends
   * in an IllegalArgumentException with no message.
   */
  public static ReportExportFormats getFormatForStringRepresentation(String stringRepresentation) {
    for (ReportExportFormats format : ReportExportFormats.values()) {
      if (format.getStringRep().equalsIgnoreCase(stringRepresentation))
        return format;
    }
    throw new IllegalArgumentException();
  }



}
