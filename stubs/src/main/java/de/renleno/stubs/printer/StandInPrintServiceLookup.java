package de.renleno.stubs.printer;

import java.util.Arrays;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;

/**
 * STAND-IN for the printers this machine lacks: a print service lookup (registered through
 * META-INF/services) with two printers, "StandInPrinter1" and "StandInPrinter2", whose jobs render
 * each page they receive to a PNG file (see {@link StandInPrintService}).
 */
public class StandInPrintServiceLookup extends PrintServiceLookup {

	private static final PrintService[] SERVICES = { new StandInPrintService("StandInPrinter1"),
			new StandInPrintService("StandInPrinter2") };

	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		return Arrays.stream(SERVICES).filter(s -> flavor == null || s.isDocFlavorSupported(flavor))
				.filter(s -> attributes == null || matches(s, attributes)).toArray(PrintService[]::new);
	}

	private static boolean matches(PrintService service, AttributeSet attributes) {
		for (Attribute wanted : attributes.toArray()) {
			if (!wanted.equals(service.getAttributes().get(wanted.getCategory()))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public PrintService[] getPrintServices() {
		return SERVICES.clone();
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	@Override
	public PrintService getDefaultPrintService() {
		return SERVICES[0];
	}
}
