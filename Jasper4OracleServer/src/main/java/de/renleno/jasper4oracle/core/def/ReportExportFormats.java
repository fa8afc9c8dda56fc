package de.renleno.jasper4oracle.core.def;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Formats to export reports to.
 */
@NonNullByDefault
public enum ReportExportFormats {
    /**
     * The first argument is the external name, used for lookup, file extension and toString. The
     * second is the MIME type sent with the output.
     */
    PDF("PDF", "application/pdf"),
    /**
     * DOC shares its representation with DOCX, so the lookup for "DOCX" always returns DOCX, which
     * comes first, and DOC can never be returned. The same holds for XLS and XLSX.
     */
    DOC("DOCX", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    DOCX("DOCX", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    XLS("XLSX", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    XLSX("XLSX", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    /**
     * PRINT has an empty MIME type.
     */
    @Deprecated PRINT("PRINT", ""),
    CSV("CSV", "text/plain"),
    XML("XML", "text/xml"),
    HTML("HTML", "text/html");

    /** All possible values as placeholder for error messages. */
    public static final String ALL_VALUES = "{PDF, DOCX, XLSX, HTML, XML, CSV}";

    private final String stringRepresentation;
    private final String mimeType;

    /**
     * Constructor.
     * @param stringRepresentation string representation of this format
     * @param mimeType mime type for this format
     */
    ReportExportFormats(final String stringRepresentation, final String mimeType) {
        this.stringRepresentation = stringRepresentation;
        this.mimeType = mimeType;
    }

    /**
     * @return stringRepresentation
     */
    public String getStringRep() {
        return stringRepresentation;
    }

    /**
     * Returns the mime type of this format.
     * @return the mime type of this format.
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * @see java.lang.Enum#toString()
     * @return the string representation instead of the name
     */
    @Override
    public String toString() {
        // Printing or concatenating a constant yields its external name. DOC therefore prints as
        // "DOCX".
        return getStringRep();
    }

    /**
     * Reverse lookup to get the corresponding format instances for a given string
     * representation.
     *
     * @param stringRepresentation string rep to parse.
     * @return the corresponding format instances for a given string representation.
     */
    public static ReportExportFormats getFormatForStringRepresentation(@Nullable final String stringRepresentation) {
        // The search runs in declaration order, and the first match wins, ignoring case. A null or
        // empty input matches nothing.
        for (final ReportExportFormats format : ReportExportFormats.values()) {
            if (format.getStringRep().equalsIgnoreCase(stringRepresentation)) {
                return format;
            }
        }
        // The exception has no message, so callers must build their own, for example with
        // ALL_VALUES.
        throw new IllegalArgumentException();
    }
}
