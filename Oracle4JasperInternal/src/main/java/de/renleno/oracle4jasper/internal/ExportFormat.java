/*
 * Output formats an export can request; PRINT goes to a print service, not a file.
 */
package de.renleno.oracle4jasper.internal;

public enum ExportFormat {

    HTML,
    PRINT,
    DOC,
    DOCX,
    XLS,
    XLSX,
    CSV,
    XML,
    PDF

}
