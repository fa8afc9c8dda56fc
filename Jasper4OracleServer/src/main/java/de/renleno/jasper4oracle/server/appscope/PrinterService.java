/*
 * Keeps a map of the print services the Java print API currently reports, each wrapped in
 * PrinterServiceWrapper and keyed by the wrapper's hash code; the map is filled once after
 * construction and rebuilt whenever reloadPrinters is called.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.server.util.PrinterServiceWrapper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import org.jboss.logging.Logger;

@Singleton
public class PrinterService {

	@Inject
	ReportRepositoryService repo;

	private static final Logger log = Logger.getLogger(PrinterService.class);

	private Map<Integer, PrinterServiceWrapper> services;

	public PrinterService() {
	}

	@PostConstruct
	void initPrinters() {
		reloadPrinters();
	}

	public void reloadPrinters() {
		Map<Integer, PrinterServiceWrapper> newServiceMap = new HashMap<>();
		// Null flavor and null attributes apply no filter, so every available print service is
		// returned.
		PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
		Arrays.stream(services).forEach(s -> {
			PrinterServiceWrapper psw = new PrinterServiceWrapper(s);
			// Wrappers with equal hash codes collide, and the later one replaces the earlier.
			newServiceMap.put(psw.hashCode(), psw);
		});
		// The new map is built fully before this single assignment, so a reader gets either the
		// old or the new map, never a half-filled one.
		this.services = newServiceMap;
	}

	public Map<Integer, PrinterServiceWrapper> getPrintServices() {
		return TeamHelperFunctions.requireNonNull(services);
	}

}
