package de.renleno.oracle4jasper.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Paths;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import org.eclipse.jdt.annotation.Checks;
import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Integrerter Zugriff auf die JasperReports-Bibliothek mittels statischen
 * Hilfsklassen.
 */
@NonNullByDefault
public class JasperLibraryInvoker {

	/**
	 * Mutable and public, so it can be reassigned at runtime; it must remain a name that
	 * ExportFormat.valueOf accepts after upper-casing.
	 */
	public static String DEFAULT_FORMAT = "PDF";

	/**
	 * Führt einen JasperReport-Export im Standardformat {@link #DEFAULT_FORMAT} aus,
	 * welcher die Daten über die angegebene {@link Connection} lädt.
	 * 
	 * @param mainJasper       Pfad in der ClassLoader-Root der MainReport-Datei.
	 * @param target           Dateiname des Ausgabedokuments.
	 * @param connection       Verbindung zur Datenbank um die Queries der Reports
	 *                         auszuführen.
	 * @param metaParameters   Parameter zur Konfiguration des Berichts. Diese
	 *                         Parameter greifen in das Ausdruck des Zieldokumentes
	 * @param reportParameters Parameter, welche die Abfrage der Daten konfigurieren
	 *                         können und in der Query verwendet werden
	 * @throws Throwable Auftretende Fehler aus der Ausführung des Reports
	 */
	public static void invokeJR(String mainJasper, File target, Connection connection,
			HashMap<String, Object> metaParameters, HashMap<String, @Nullable String> reportParameters) throws Throwable {
		invokeJR(mainJasper, target, DEFAULT_FORMAT, connection, metaParameters, reportParameters);
	}

	public static void invokeJR(String mainJasper, String format, Connection connection,
			HashMap<String, Object> metaParameters, HashMap<String, @Nullable String> reportParameters) throws Throwable {
		invokeJR(mainJasper, null, format, connection, metaParameters, reportParameters);
	}
	
	public static void invokeJR(String mainJasper, @Nullable File target, String format, Connection connection,
			HashMap<String, Object> metaParameters, HashMap<String, @Nullable String> reportParameters) throws Throwable {
		invokeJR(mainJasper, target, format, connection, metaParameters, new HashMap<>(), reportParameters);
	}

	/**
	 * The form the server calls: the context parameters become properties of the report's
	 * JasperReports context, and an empty Optional of a meta or report parameter means "no value".
	 */
	public static void invokeJR(String mainJasper, Optional<File> target, String format, Connection connection,
			Map<String, Optional<?>> metaParameters, Map<String, String> contextParameters,
			Map<String, Optional<String>> reportParameters) throws Throwable {
		invokeJR(mainJasper, target.orElse(null), format, connection, presentValues(metaParameters),
				new HashMap<>(contextParameters), presentValues(reportParameters));
	}

	public static void invokeJR(String mainJasper, String format, Connection connection,
			Map<String, Optional<?>> metaParameters, Map<String, String> contextParameters,
			Map<String, Optional<String>> reportParameters) throws Throwable {
		invokeJR(mainJasper, Optional.empty(), format, connection, metaParameters, contextParameters, reportParameters);
	}

	private static <T> HashMap<String, T> presentValues(Map<String, ? extends Optional<? extends T>> parameters) {
		HashMap<String, T> values = new HashMap<>();
		parameters.forEach((name, value) -> value.ifPresent(v -> values.put(name, v)));
		return values;
	}

	private static void invokeJR(String mainJasper, @Nullable File target, String format, Connection connection,
			HashMap<String, Object> metaParameters, HashMap<String, String> contextParameters,
			HashMap<String, @Nullable String> reportParameters) throws Throwable {
		// The report is resolved through the context class loader; Paths.get only accepts URIs of
		// a file-system provider such as "file:".
		URL resource = Thread.currentThread().getContextClassLoader().getResource(mainJasper);
		if (resource == null) {
			throw new FileNotFoundException("Cannot find file\"" + mainJasper + "\"");
		}
		URI uri = resource.toURI();
		File src = Paths.get(uri).toFile();
		if (src.exists() && src.isFile()) {
			// Case-insensitive, so "pdf" and "Pdf" both map to PDF; an unknown name throws
			// IllegalArgumentException before any export starts.
			ExportFormat enumFormat = ExportFormat.valueOf(format.toUpperCase());
			File nonNullTarget;
			if (target == null) {
				if (enumFormat == ExportFormat.PRINT) {
					// The print exporter never reads the target, so this placeholder only
					// satisfies the non-null constructor parameter and is never created on disk.
					nonNullTarget = new File("DUMMY_FILE");
				} else {
					// Falls kein Printexport, dann ist ein Zieldatei notwendig!
					throw new IllegalArgumentException(
							"There needs to be a provided target file for export format " + format);
				}
			} else {
				nonNullTarget = Checks.requireNonNull(target);
			}

			// The report file is checked here, but the target file is checked later by each
			// file-based exporter, which requires it to exist already.
			new TeamJasperExporter(src, nonNullTarget, enumFormat, connection, metaParameters, contextParameters, reportParameters)
					.deploy();
		} else {
			throw new FileNotFoundException("Cannot find file\"" + src.toURI() + "\"");
		}

	}

	/**
	 * Ermittelt die verfügbaren PrintServices.
	 * 
	 * @return The available/registered PrintServices.
	 */
	public static PrintService[] loadPrintServices() {

		// Null flavor and null attributes mean no filtering, so every registered service is
		// returned, possibly an empty array.
		return PrintServiceLookup.lookupPrintServices(null, null);
	}

	/**
	 * Lese die Font-Daten aus dem angegebenen Verzeichnis aus.
	 * 
	 * @param srcDir Zu analysierendes Verzeichnis von Fontdateien.
	 */
	public static void setupFonts(String srcDir) {
		TeamFontRegistry.setupFonts(srcDir);
	}

}
