/*
 * Fills a compiled JasperReports report file with data from a JDBC connection, then writes it to
 * an existing target file in the chosen format or sends it to a print service. deploy sets the JVM
 * default locale from the meta parameters and builds a fresh context for this export. That context
 * holds the font families, a file repository rooted at the report's directory and the caller's
 * context properties. The string report parameters are converted to the types the report declares,
 * the report is filled, and the result goes to the exporter chosen by format. The two inner
 * classes read the outer instance's fields, so they work only on this export's constructor inputs.
 */
package de.renleno.oracle4jasper.internal;

import de.renleno.oracle4jasper.internal.util.ExceptionPropagation;
import de.renleno.oracle4jasper.internal.util.TeamSimpleJasperReportsContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.net.URI;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrinterName;

import net.sf.jasperreports.engine.DefaultJasperReportsContext;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.JasperReportsContext;
import net.sf.jasperreports.engine.SimpleJasperReportsContext;
import net.sf.jasperreports.engine.design.JRCompiler;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXmlExporter;
import net.sf.jasperreports.engine.export.ooxml.JRDocxExporter;
import net.sf.jasperreports.engine.export.ooxml.JRXlsxExporter;
import net.sf.jasperreports.engine.fonts.FontFamily;
import net.sf.jasperreports.engine.type.OrientationEnum;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.export.Exporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleHtmlExporterConfiguration;
import net.sf.jasperreports.export.SimpleHtmlExporterOutput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.export.SimplePrintServiceExporterConfiguration;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;
import net.sf.jasperreports.export.SimpleXmlExporterOutput;
import net.sf.jasperreports.extensions.DefaultExtensionsRegistry;
import net.sf.jasperreports.repo.FileRepositoryPersistenceServiceFactory;
import net.sf.jasperreports.repo.FileRepositoryService;
import net.sf.jasperreports.repo.PersistenceServiceFactory;
import net.sf.jasperreports.repo.RepositoryService;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

@NonNullByDefault
public class TeamJasperExporter {

    /**
     * src must be a serialized compiled report; its parent directory is the repository root.
     * target is checked and written by every file format, but the print path never reads it.
     */
    private final File src, target;
    /**
     * Selects the exporter in FormatToExporterBuilder; DOC and DOCX both produce OOXML output, and
     * PRINT needs no file.
     */
    private final ExportFormat format;
    private final Connection connection;
    /**
     * Parameter name to string value; JRParameterInterpreter converts each value to the type the
     * report declares for that name.
     */
    private final HashMap<String, @Nullable String> reportParameters;
    /**
     * Keys read in this class: "locale" (must be a Locale, used by deploy), "copies" (Integer) and
     * "destination" (PrintService), the last two only for PRINT.
     */
    private final HashMap<String, Object> metaParameters;
    /**
     * Copied into the context after the built-in properties, so a key equal to the compiler
     * classpath property replaces that value.
     */
    private final HashMap<String, String> contextParameters;
    private final FormatToExporterBuilder formatToExporterBuilder;
    private final JRParameterInterpreter jrParameterInterpreter;

    /**
     * Konstruiert die Klasse {@link TeamJasperExporter}, welche mittels
     * {@link #deploy()} den Report exportiert.
     * 
     * @param src Quelle des Berichtes
     * @param target Ziel des Berichtes
     * @param format Dateiformat der Zieldatei
     * @param connection Verbindung, welche verwendet wird um die Daten zum Bericht zu laden
     * @param metaParameters Parameter, welche das Erstellen des Berichtes konfigurieren. 
     * @param reportParameters Parameter, welche das Laden der Daten konfigurieren
     */
    public TeamJasperExporter(File src, File target, ExportFormat format, Connection connection, 
            HashMap<String, Object> metaParameters, HashMap<String, @Nullable String> reportParameters) {
        // Delegates with an empty map, so the context gets only the built-in properties.
        this(src, target, format, connection, metaParameters, new HashMap<>(), reportParameters);
    }

    /**
     * @param contextParameters Properties of the report's JasperReports context
     */
    public TeamJasperExporter(File src, File target, ExportFormat format, Connection connection,
            HashMap<String, Object> metaParameters, HashMap<String, String> contextParameters,
            HashMap<String, @Nullable String> reportParameters) {
        super();
        this.contextParameters = contextParameters;

        this.src = src;
        this.target = target;
        this.format = format;
        this.connection = connection;
        this.reportParameters = reportParameters;
        this.metaParameters = metaParameters;
        // Both helpers are inner classes bound to this instance and read its fields instead of
        // taking them as arguments.
        this.formatToExporterBuilder = new FormatToExporterBuilder();
        this.jrParameterInterpreter = new JRParameterInterpreter();
    }

    /**
     * Führt den Export des Reportes aus.
     */
    public void deploy() throws Throwable {

        // The default locale is JVM-wide, so other threads see the report's locale while this
        // export runs; the old value is kept for the finally block.
        Locale oldDefault = Locale.getDefault();
        // A missing "locale" makes setDefault throw NullPointerException, and another value type
        // throws ClassCastException. Both happen before the try, so nothing is filled and the
        // locale stays unchanged.
        Locale.setDefault((Locale) metaParameters.get("locale"));

        try {
            // Blocks until the asynchronous font scan started by TeamFontRegistry.setupFonts has
            // finished; without that setup, an empty font list is used.
            JasperReportsContext context = setupContext();

            // The stream stays open until export finishes because the whole fill and export runs
            // inside this try-with-resources block.
            try (FileInputStream mainJasperFileInputStream = new FileInputStream(src)) {

                // A file holding some other serialized object fails here with ClassCastException,
                // which the JRException handler below does not catch.
                JasperReport jasperReport = (JasperReport) JRLoader.loadObject(mainJasperFileInputStream);

                // Null when the report sets no encoding; only the HTML and CSV exporters use it.
                @Nullable String charEncoding = jasperReport.getPropertiesMap().getProperty("net.sf.jasperreports.export.character.encoding");

                // Indexes the report's declared parameters by name so each supplied string can be
                // matched to its declared value class.
                Map<String, JRParameter> parameterDefs = Arrays.stream(jasperReport.getParameters()).collect(Collectors.toMap(p -> p.getName(), p -> p));
                // Only names present in reportParameters go into the fill map; declared parameters
                // the caller did not supply are not added here.
                Map<String, @Nullable Object> parameters = jrParameterInterpreter.castReportParameters(parameterDefs);

                // The report query runs over the caller's connection; this class never closes that
                // connection.
                JasperPrint print = JasperFillManager.getInstance(context).fill(jasperReport, parameters, connection);

                // createExporter checks the target before anything is written, so a missing target
                // file fails after the fill but before output.
                formatToExporterBuilder.createExporter(context, print, charEncoding).exportReport();

            } catch (JRException e) {
                // Fehlermanagement: Der aufrufenden Ebene bekannte Fehler werden an diese weitergereicht.
                Throwable knownAtInvokingLevelException = ExceptionPropagation.getExceptionForPropagationToInvokingLevel(e);
                // Only JRExceptions are handled here. ExceptionPropagation decides whether the
                // cause is known to the calling layer, and that throwable is rethrown as it is.
                // Other failures pass through unchanged, such as FileNotFoundException from a
                // missing target or NumberFormatException from parameter conversion.
                if (knownAtInvokingLevelException != null) {
                    throw knownAtInvokingLevelException;
                } else {
                    // Otherwise the trace goes to standard error and a plain Exception without
                    // message or cause is thrown, so the details exist only in that output.
                    e.printStackTrace();
                    throw new Exception();
                }

            }
        } finally {
            // Restores the saved locale even when loading, filling or exporting throws.
            Locale.setDefault(oldDefault);
        }
    }

    /**
     * Builds a new context for each export so extension and property changes, including the HTML
     * image setting, do not reach the shared default context.
     */
    private JasperReportsContext setupContext() throws InterruptedException, ExecutionException {
        DefaultJasperReportsContext defaultContext = DefaultJasperReportsContext.getInstance();
        // The default context is the parent, so properties not set here fall back to it, while
        // extensions come from the fresh registry and the lists set below.
        SimpleJasperReportsContext context = new TeamSimpleJasperReportsContext(defaultContext, new DefaultExtensionsRegistry());

        /* Initialize Fileservice (Sub-Elements) */
        String srcRoot = src.getParentFile().getAbsolutePath();
        // Font families come from TeamFontRegistry; this call waits on its Future and may throw
        // InterruptedException or ExecutionException.
        context.setExtensions(FontFamily.class, TeamFontRegistry.getFontFamilies());
        // Resources the report names by relative path, such as subreports or images, are resolved
        // under the report file's own directory.
        context.setExtensions(RepositoryService.class, Collections.singletonList(new FileRepositoryService(context, srcRoot, false)));
        // Pairs the file repository with the persistence factory that loads the resources it
        // finds.
        context.setExtensions(PersistenceServiceFactory.class, Collections.singletonList(FileRepositoryPersistenceServiceFactory.getInstance()));

        /* Initialize Compiler Classpath */
        File codeLocation = new File(URI.create(JRCompiler.class.getProtectionDomain().getCodeSource().getLocation().toString()));
        // Points the report compiler's classpath at the code location of the JasperReports library
        // (its jar or class directory), so any compilation run in this context can see
        // JasperReports classes.
        context.setProperty("net.sf.jasperreports.compiler.classpath", codeLocation.getAbsolutePath());
        // Caller properties are applied last and override the same-named entries set above.
        contextParameters.forEach(context::setProperty);
        return context;
    }

    //
    // PRIVATE INNER CLASSES
    //

    private class FormatToExporterBuilder {

        /**
         * Each branch returns a configured but not yet run exporter; deploy calls exportReport on
         * it. DOC shares the DOCX branch, and PDF also covers default.
         */
        private Exporter<?, ?, ?, ?> createExporter(JasperReportsContext context, JasperPrint print, @Nullable String charEncoding) throws FileNotFoundException {
            switch (format) {
            case HTML:
                    return getHtmlExporter(context, print, charEncoding);
            case PRINT:
                    return getPrintExporter(context, print);
            case DOC:
            case DOCX:
                    return getDocxExporter(context, print);
            case XLS:
                    return getXlsExporter(context, print);
            case XLSX:
                    return getXlsxExporter(context, print);
            case CSV:
                    return getCsvExporter(context, print, charEncoding);
            case XML:
                    return getXmlExporter(context, print);
            case PDF: default:
                    return getPdfExporter(context, print);
            }
			
        }

        /**
         * Each file exporter needs target to exist already as a regular file; a missing file or a
         * directory throws FileNotFoundException here instead of creating it.
         */
        private JRCsvExporter getCsvExporter(JasperReportsContext context, JasperPrint print, @Nullable String charEncoding) throws FileNotFoundException {
            if (target.exists() && target.isFile()) {
                JRCsvExporter csvExporter = new JRCsvExporter(context);
                SimpleExporterInput exporterInput = new SimpleExporterInput(print);
                csvExporter.setExporterInput(exporterInput);
                SimpleWriterExporterOutput exporterOutput;
                // Uses the report's encoding property when set; otherwise the writer output is
                // built without one.
                if (charEncoding != null) {
                    exporterOutput = new SimpleWriterExporterOutput(target, charEncoding);
                } else {
                    exporterOutput = new SimpleWriterExporterOutput(target);
                }
                csvExporter.setExporterOutput(exporterOutput);
                return csvExporter;
            } else {
                throw new FileNotFoundException("Cannot find file\"" + target.toURI() + "\"");
            }
        }

        private Exporter<?, ?, ?, ?> getXmlExporter(JasperReportsContext context, JasperPrint print) throws FileNotFoundException {
            // Same existence check as the other file formats; the XML output wraps the target file
            // directly.
            if (target.exists() && target.isFile()) {
                JRXmlExporter xmlExporter = new JRXmlExporter(context);
                SimpleExporterInput exporterInput = new SimpleExporterInput(print);
                xmlExporter.setExporterInput(exporterInput);
                xmlExporter.setExporterOutput(new SimpleXmlExporterOutput(target));
                return xmlExporter;
            } else {
                throw new FileNotFoundException("Cannot find file\"" + target.toURI() + "\"");
            }
        }

        private JRPdfExporter getPdfExporter(JasperReportsContext context, JasperPrint print) throws FileNotFoundException {
            if (target.exists() && target.isFile()) {
                JRPdfExporter pdfExporter = new JRPdfExporter(context);
                SimpleExporterInput exporterInput = new SimpleExporterInput(print);
                pdfExporter.setExporterInput(exporterInput);
                // PDF is written as binary data through an output stream on the target file.
                SimpleOutputStreamExporterOutput exporterOutput = new SimpleOutputStreamExporterOutput(target);
                pdfExporter.setExporterOutput(exporterOutput);
                return pdfExporter;
            } else {
                throw new FileNotFoundException("Cannot find file\"" + target.toURI() + "\"");
            }
        }

        /**
         * Serves DOC as well as DOCX, so a DOC request still receives Office Open XML content.
         */
        private JRDocxExporter getDocxExporter(JasperReportsContext context, JasperPrint print) throws FileNotFoundException {
            if (target.exists() && target.isFile()) {
                JRDocxExporter docExporter = new JRDocxExporter(context);
                docExporter.setExporterInput(new SimpleExporterInput(print));
                docExporter.setExporterOutput(new SimpleOutputStreamExporterOutput(target));
                return docExporter;
            } else {
                throw new FileNotFoundException("Cannot find file\"" + target.toURI() + "\"");
            }
        }

        /**
         * Writes the binary Excel format; XLSX is handled separately by the OOXML exporter below.
         */
        private Exporter<?, ?, ?, ?> getXlsExporter(JasperReportsContext context, JasperPrint print) throws FileNotFoundException {
            if (target.exists() && target.isFile()) {
                JRXlsExporter xlsExporter = new JRXlsExporter(context);
                xlsExporter.setExporterInput(new SimpleExporterInput(print));
                xlsExporter.setExporterOutput(new SimpleOutputStreamExporterOutput(target));
                return xlsExporter;
            } else {
                throw new FileNotFoundException("Cannot find file\"" + target.toURI() + "\"");
            }
        }

        private Exporter<?, ?, ?, ?> getXlsxExporter(JasperReportsContext context, JasperPrint print) throws FileNotFoundException {
            if (target.exists() && target.isFile()) {
                JRXlsxExporter xlsExporter = new JRXlsxExporter(context);
                xlsExporter.setExporterInput(new SimpleExporterInput(print));
                xlsExporter.setExporterOutput(new SimpleOutputStreamExporterOutput(target));
                return xlsExporter;
            } else {
                throw new FileNotFoundException("Cannot find file\"" + target.toURI() + "\"");
            }
        }

        private HtmlExporter getHtmlExporter(JasperReportsContext context, JasperPrint print, @Nullable String charEncoding) throws FileNotFoundException {
            if (target.exists() && target.isFile()) {
                // Set on this export's own context, so images are embedded in the HTML itself and
                // the setting does not reach the default context.
                context.setProperty("net.sf.jasperreports.export.html.embed.image", "true");

                HtmlExporter htmlExporter = new HtmlExporter(context);
                // A default configuration with no options changed.
                SimpleHtmlExporterConfiguration cfg = new SimpleHtmlExporterConfiguration();
                htmlExporter.setConfiguration(cfg);
                htmlExporter.setExporterInput(new SimpleExporterInput(print));
                // Same encoding rule as CSV: without the report property, the output is built from
                // the file alone.
                if (charEncoding == null) {
                    htmlExporter.setExporterOutput(new SimpleHtmlExporterOutput(target));
                } else {
                    htmlExporter.setExporterOutput(new SimpleHtmlExporterOutput(target, charEncoding));
                }
                return htmlExporter;
            } else {
                throw new FileNotFoundException("Cannot find file\"" + target.toURI() + "\"");
            }
        }

        /**
         * Needs metaParameters "copies" as an Integer and "destination" as a PrintService; target
         * is not used. For example, with copies = 2 and a landscape report, the job asks for two
         * copies, ISO A4 and landscape orientation.
         */
        private JRPrintServiceExporter getPrintExporter(JasperReportsContext context, JasperPrint print) {
            JRPrintServiceExporter exporter = new JRPrintServiceExporter(context);

            SimplePrintServiceExporterConfiguration configuration = new SimplePrintServiceExporterConfiguration();
            PrintRequestAttributeSet printRequestAttributeSet = new HashPrintRequestAttributeSet();

            @Nullable
            Object copies = metaParameters.get("copies");
            // Missing or non-Integer copies (such as the String "2") throws
            // IllegalArgumentException without a message, even when a destination is given.
            if (copies != null && copies instanceof Integer) {
                printRequestAttributeSet.add(new Copies((Integer) copies));
                // Paper size is always ISO A4, whatever page size the report declares.
                printRequestAttributeSet.add(MediaSizeName.ISO_A4);

                // Orientation follows the filled report, so only LANDSCAPE maps to landscape and
                // any other value prints portrait.
                if (print.getOrientationValue() == OrientationEnum.LANDSCAPE) {
                    printRequestAttributeSet.add(OrientationRequested.LANDSCAPE);
                } else {
                    printRequestAttributeSet.add(OrientationRequested.PORTRAIT);
                }

                @Nullable
                PrintService destination = (PrintService) metaParameters.get("destination");
                PrintServiceAttributeSet printServiceAttributeSet = new HashPrintServiceAttributeSet();
                if (destination != null) {
                    // The job is tied to the destination both as the service and by a PrinterName
                    // attribute with its name; the null argument means no locale for the name.
                    printServiceAttributeSet.add(new PrinterName(destination.getName(), null));
                    configuration.setPrintService(destination);
                    configuration.setPrintRequestAttributeSet(printRequestAttributeSet);
                    configuration.setPrintServiceAttributeSet(printServiceAttributeSet);
                    // Both dialogs are disabled so printing runs without user interaction.
                    configuration.setDisplayPageDialog(false);
                    configuration.setDisplayPrintDialog(false);
                    exporter.setConfiguration(configuration);
                    exporter.setExporterInput(new SimpleExporterInput(print));
                    return exporter;
                } else {
                    throw new RuntimeException("Destination was null during print report process!");
                }
            } else {
                throw new IllegalArgumentException();
            }

        }

    }

    /**
     * Turns the caller's string parameters into values of the classes the report declares.
     */
    private class JRParameterInterpreter {

        /**
         * The result has exactly the keys of reportParameters, and a value may be null.
         */
        private Map<String, @Nullable Object> castReportParameters(Map<String, JRParameter> parameterDefs) {
            Map<String, @Nullable Object> castParameters = new HashMap<>();
            reportParameters.entrySet().forEach(e -> castParameters.put(e.getKey(), getInterpretedObjectOfStringRep(parameterDefs, e)));
            return castParameters;
        }

        /**
         * Rules in order: a name the report does not declare keeps its string; null stays null; an
         * empty string stays "" for a String parameter and becomes null for any other type;
         * otherwise the string is parsed for the declared class.
         */
        private @Nullable Object getInterpretedObjectOfStringRep(Map<String, JRParameter> parameterDefs, Map.Entry<String, @Nullable String> e) {
            JRParameter parameterDef = parameterDefs.get(e.getKey());
            String stringRep = e.getValue();
            if (parameterDef == null) {
                return stringRep;
            }

            Class<?> classDef = parameterDef.getValueClass();

            if (stringRep == null) {
                return stringRep;
            }

            // For example, "" for a declared Integer becomes null, while "" for a declared String
            // is passed on unchanged.
            if (stringRep.equals("")) {
                if (String.class.equals(classDef)) {
                    return "";
                } else {
                    return null;
                }
            }

            // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1"
            // become false.
            if (Boolean.class.equals(classDef)) {
                return Boolean.parseBoolean(stringRep);
            } else if (Integer.class.equals(classDef)) {
                // Integer and the other numeric types below throw NumberFormatException on text
                // such as "4.2" for an Integer; that error leaves deploy unchanged. "42" becomes
                // the Integer 42.
                return Integer.parseInt(stringRep);
            } else if (Long.class.equals(classDef)) {
                return Long.parseLong(stringRep);
            } else if (Float.class.equals(classDef)) {
                return Float.parseFloat(stringRep);
            } else if (Double.class.equals(classDef)) {
                return Double.parseDouble(stringRep);
            } else if (BigDecimal.class.equals(classDef)) {
                // BigDecimal keeps the exact decimal text, so "0.10" keeps scale 2.
                return new BigDecimal(stringRep);
            } else {
                // Any other declared class, such as java.util.Date, receives the raw string.
                return stringRep;
            }

        }

    }

}
