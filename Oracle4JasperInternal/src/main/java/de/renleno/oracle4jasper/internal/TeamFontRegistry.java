package de.renleno.oracle4jasper.internal;

import de.renleno.oracle4jasper.internal.util.FontImporter;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import net.sf.jasperreports.engine.DefaultJasperReportsContext;
import net.sf.jasperreports.engine.fonts.FontFamily;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.logging.Logger;

@NonNullByDefault
public class TeamFontRegistry {

	private static final Logger log = Logger.getLogger(TeamFontRegistry.class);

	/**
	 * Null until setupFonts has run; each call replaces the future, so readers see the most recent
	 * setup.
	 */
	private static @Nullable Future<List<FontFamily>> FONT_FAMILIES = null;

	/**
	 * Initialisiert die Font-Familien asynchron zur Ausführung der Gesamtapplikation. Tritt bei der
	 * Analyse ein Fehler auf, wird dieser geloggt und die bis dahin gefundenen Font-Familien bereitgestellt.
	 * 
	 * @param srcDirs Von den Quellen wird erwartet, dass sie mit Semicolon separiert wurde. D.h. Es dürfen keine
	 *                Verzeichnisse mit Semicolons im Namen geladen werden!
	 */
	public static void setupFonts(String srcDirs) {
		// Completed in the finally block, so get() never blocks forever, even when analysis fails
		// with a runtime exception.
		CompletableFuture<List<FontFamily>> reportFuture = new CompletableFuture<>();

		new Thread() {

			@Override
			public void run() {
				List<FontFamily> fontFamilies = new LinkedList<>();
				try {
					DefaultJasperReportsContext context = DefaultJasperReportsContext.getInstance();
					// Empty segments are dropped, so "a;;b" and a trailing ";" load only a and b;
					// the folders are analysed in the given order.
					Arrays.stream(srcDirs.split(";"))
					.filter(s -> !s.equals(""))
					.sequential().forEachOrdered(srcDir -> FontImporter.analyzeFolder(fontFamilies, new File(srcDir), context));
					log.info("Fonts initialized from \"" + srcDirs + "\"");
				} catch (RuntimeException e) {
					log.error("Error during font setup.", e);
				} finally {
					reportFuture.complete(fontFamilies);
				}

			}
		}.start();

		FONT_FAMILIES = reportFuture;
	}

	static List<FontFamily> getFontFamilies() throws InterruptedException, ExecutionException {
		if (FONT_FAMILIES != null) {
			// Blocks until the background analysis has finished.
			return FONT_FAMILIES.get();
		} else {
			log.log(Logger.Level.WARN, "Font families are currently not initialized.");
			// Without setupFonts, reports run with no extra font families rather than failing.
			return new LinkedList<>();
		}
	}

}
