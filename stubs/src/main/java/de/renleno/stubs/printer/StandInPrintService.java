/*
 * Offers two flavors, Pageable and Printable, and three attribute categories with fixed defaults
 * and choices, and gives a new job on each createPrintJob call. getAttributes returns a copy, so
 * callers cannot change the held printer name or accepting state.
 */
package de.renleno.stubs.printer;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.CopiesSupported;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintServiceAttributeListener;

/**
 * STAND-IN printer: a named print service for the pages a {@link java.awt.print.PrinterJob} hands
 * it (Pageable or Printable); its job renders them to image files (see {@link StandInPrintJob}).
 */
public class StandInPrintService implements PrintService {

	private static final DocFlavor[] FLAVORS = { DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE };
	private static final Class<?>[] CATEGORIES = { Copies.class, Media.class, OrientationRequested.class };

	private final String name;
	private final PrintServiceAttributeSet attributes = new HashPrintServiceAttributeSet();

	StandInPrintService(String name) {
		this.name = name;
		attributes.add(new PrinterName(name, null));
		attributes.add(PrinterIsAcceptingJobs.ACCEPTING_JOBS);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public DocPrintJob createPrintJob() {
		return new StandInPrintJob(this);
	}

	@Override
	public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	@Override
	public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	@Override
	public PrintServiceAttributeSet getAttributes() {
		return new HashPrintServiceAttributeSet(attributes);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
		return (T) attributes.get(category);
	}

	@Override
	public DocFlavor[] getSupportedDocFlavors() {
		return FLAVORS.clone();
	}

	@Override
	public boolean isDocFlavorSupported(DocFlavor flavor) {
		for (DocFlavor supported : FLAVORS) {
			if (supported.equals(flavor)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Class<?>[] getSupportedAttributeCategories() {
		return CATEGORIES.clone();
	}

	@Override
	public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
		for (Class<?> supported : CATEGORIES) {
			if (supported.equals(category)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
		if (Copies.class.equals(category)) {
			return new Copies(1);
		} else if (Media.class.equals(category)) {
			return MediaSizeName.ISO_A4;
		} else if (OrientationRequested.class.equals(category)) {
			return OrientationRequested.PORTRAIT;
		}
		return null;
	}

	@Override
	public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
		if (Copies.class.equals(category)) {
			return new CopiesSupported(1, 999);
		} else if (Media.class.equals(category)) {
			return new Media[] { MediaSizeName.ISO_A4 };
		} else if (OrientationRequested.class.equals(category)) {
			return new OrientationRequested[] { OrientationRequested.PORTRAIT, OrientationRequested.LANDSCAPE };
		}
		return null;
	}

	@Override
	public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
		// Only the category is checked here, so a value outside the listed choices, such as Copies
		// of 1000 or a media other than A4, still counts as supported, unlike a real service.
		return isAttributeCategorySupported(attribute.getCategory());
	}

	@Override
	public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
		AttributeSet unsupported = new HashAttributeSet();
		if (attributes != null) {
			for (Attribute attribute : attributes.toArray()) {
				if (!isAttributeValueSupported(attribute, flavor, attributes)) {
					unsupported.add(attribute);
				}
			}
		}
		return unsupported.isEmpty() ? null : unsupported;
	}

	@Override
	public ServiceUIFactory getServiceUIFactory() {
		return null;
	}

	@Override
	public String toString() {
		return "Stand-in printer " + name;
	}
}
