/*
 * Turns printing into image output. print takes the copy count from the request attributes, or 1
 * without them, and numbers the job from a counter shared across the JVM. For each copy it renders
 * pages onto white images sized to the page format, stopping at the known page count or when the
 * printable reports no such page.
 */
package de.renleno.stubs.printer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;

/**
 * STAND-IN print job: renders every page of the Pageable or Printable it is given, once per copy,
 * to a PNG file "&lt;printer&gt;_job&lt;n&gt;_copy&lt;c&gt;_page&lt;p&gt;.png" in the folder named by the system
 * property {@value #OUTPUT_DIR_PROPERTY} (default "printed").
 */
public class StandInPrintJob implements DocPrintJob {

	public static final String OUTPUT_DIR_PROPERTY = "j4o.stub.printer.dir";

	private static final AtomicInteger JOB_NUMBERS = new AtomicInteger();

	private final PrintService service;

	StandInPrintJob(PrintService service) {
		this.service = service;
	}

	@Override
	public PrintService getPrintService() {
		return service;
	}

	@Override
	public PrintJobAttributeSet getAttributes() {
		return new HashPrintJobAttributeSet();
	}

	/**
	 * Listeners are ignored here, whereas a real print job notifies them of its events.
	 */
	@Override
	public void addPrintJobListener(PrintJobListener listener) {
	}

	@Override
	public void removePrintJobListener(PrintJobListener listener) {
	}

	@Override
	public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
	}

	@Override
	public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
	}

	@Override
	public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
		File folder = new File(System.getProperty(OUTPUT_DIR_PROPERTY, "printed"));
		folder.mkdirs();
		Copies copies = attributes == null ? null : (Copies) attributes.get(Copies.class);
		int copyCount = copies == null ? 1 : copies.getValue();
		String job = service.getName() + "_job" + JOB_NUMBERS.incrementAndGet();
		try {
			Object data = doc.getPrintData();
			for (int copy = 1; copy <= copyCount; copy++) {
				if (data instanceof Pageable) {
					// a PrinterJob given only a Printable hands on a Pageable of unknown page count
					Pageable pageable = (Pageable) data;
					int pages = pageable.getNumberOfPages();
					for (int page = 0; pages == Pageable.UNKNOWN_NUMBER_OF_PAGES || page < pages; page++) {
						if (!render(pageable.getPrintable(page), pageable.getPageFormat(page), page, new File(folder, name(job, copy, page)))) {
							break;
						}
					}
				} else if (data instanceof Printable) {
					PageFormat format = new PageFormat();
					for (int page = 0; render((Printable) data, format, page, new File(folder, name(job, copy, page))); page++) {
					}
				} else {
					throw new PrintException("Unsupported print data " + data);
				}
			}
		} catch (IOException | PrinterException e) {
			throw new PrintException(e);
		}
	}

	private static String name(String job, int copy, int page) {
		return job + "_copy" + copy + "_page" + (page + 1) + ".png";
	}

	/** @return false if the page does not exist (nothing is written then) */
	private static boolean render(Printable printable, PageFormat format, int page, File file) throws PrinterException, IOException {
		BufferedImage image = new BufferedImage((int) Math.ceil(format.getWidth()), (int) Math.ceil(format.getHeight()),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		try {
			graphics.setColor(Color.WHITE);
			graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
			graphics.setColor(Color.BLACK);
			if (printable.print(graphics, format, page) != Printable.PAGE_EXISTS) {
				return false;
			}
		} finally {
			graphics.dispose();
		}
		ImageIO.write(image, "png", file);
		return true;
	}
}
