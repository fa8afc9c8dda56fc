package de.renleno.oracle4jasper.internal.util;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import net.sf.jasperreports.engine.JasperReportsContext;
import net.sf.jasperreports.engine.fonts.FontFamily;
import net.sf.jasperreports.engine.fonts.SimpleFontFace;
import net.sf.jasperreports.engine.fonts.SimpleFontFamily;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.jboss.logging.Logger;

/**
 * Turns the TrueType and OpenType font files of a folder into JasperReports font families, one
 * family per font family name, with the face (normal, bold, italic, bold italic) its file holds.
 */
@NonNullByDefault
public final class FontImporter {

	private static final Logger log = Logger.getLogger(FontImporter.class);

	private FontImporter() {
	}

	/**
	 * Analyses the given folder and its sub folders and adds the fonts found to the given families:
	 * a face joins the family of the same name, if one is in the list already.
	 *
	 * @param fontFamilies the families found so far
	 * @param folder       folder to analyse; a missing folder adds nothing
	 * @param context      context the font faces are loaded with
	 */
	public static void analyzeFolder(List<FontFamily> fontFamilies, File folder, JasperReportsContext context) {
		// listFiles gives null for a missing or unreadable folder, or for a plain file. Then only
		// a warning is logged.
		File[] files = folder.listFiles();
		if (files == null) {
			log.warn("Font folder \"" + folder.getAbsolutePath() + "\" cannot be read.");
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				analyzeFolder(fontFamilies, file, context);
				continue;
			}
			// Locale.ROOT keeps the extension test independent of the default locale; under a
			// Turkish locale, for example, "I" would not lower-case to "i".
			String name = file.getName().toLowerCase(Locale.ROOT);
			if (!name.endsWith(".ttf") && !name.endsWith(".otf")) {
				continue;
			}
			try {
				// Each file is read as TrueType, including .otf files. A file that fails is logged
				// and skipped, so one bad file does not end the scan.
				addFont(fontFamilies, file, Font.createFont(Font.TRUETYPE_FONT, file), context);
			} catch (FontFormatException | IOException | RuntimeException e) {
				log.warn("Font file \"" + file.getAbsolutePath() + "\" is skipped.", e);
			}
		}
	}

	private static void addFont(List<FontFamily> fontFamilies, File file, Font font, JasperReportsContext context) {
		String familyName = font.getFamily(Locale.ROOT);
		SimpleFontFamily family = null;
		// There is no break, so if several families share the name, the face joins the last one.
		for (FontFamily existing : fontFamilies) {
			if (existing instanceof SimpleFontFamily && familyName.equals(existing.getName())) {
				family = (SimpleFontFamily) existing;
			}
		}
		if (family == null) {
			family = new SimpleFontFamily(context);
			family.setName(familyName);
			// Embedding with Identity-H lets a PDF export show any glyph of the font, not only
			// those of a single-byte encoding.
			family.setPdfEmbedded(true);
			family.setPdfEncoding("Identity-H");
			fontFamilies.add(family);
		}

		SimpleFontFace face = new SimpleFontFace(context);
		face.setTtf(file.getAbsolutePath());

		// The face is chosen from words in the font name: "Arial Bold Italic" gives bold italic. A
		// later file of the same face replaces the earlier one.
		String faceName = font.getFontName(Locale.ROOT).toLowerCase(Locale.ROOT);
		boolean bold = faceName.contains("bold");
		boolean italic = faceName.contains("italic") || faceName.contains("oblique");
		if (bold && italic) {
			family.setBoldItalicFace(face);
		} else if (bold) {
			family.setBoldFace(face);
		} else if (italic) {
			family.setItalicFace(face);
		} else {
			family.setNormalFace(face);
		}
		log.info("Font \"" + font.getFontName(Locale.ROOT) + "\" added to family \"" + familyName + "\".");
	}

}
