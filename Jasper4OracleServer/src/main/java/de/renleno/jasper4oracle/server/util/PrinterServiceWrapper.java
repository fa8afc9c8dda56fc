/*
 * Captures a print service's name and the names of its attributes once, at construction, and
 * exposes them alongside the service itself; the hash code depends on the name alone.
 */
package de.renleno.jasper4oracle.server.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.print.PrintService;

public class PrinterServiceWrapper {

	private final PrintService service;

	private final String name;
	private final Set<String> attributes;

	public PrinterServiceWrapper(PrintService service) {
		this.service = service;
		this.name = service.getName();

		attributes = new HashSet<String>();
		// Keeps only each attribute's name, so attributes sharing a name collapse into one set
		// entry.
		Arrays.stream(service.getAttributes().toArray()).forEach(attribute -> attributes.add(attribute.getName()));
	}

	public String getName() {
		return name;
	}

	public Set<String> getAttributes() {
		return attributes;
	}

	public PrintService getWrappedService() {
		return service;
	}

	@Override
	public int hashCode() {
		return this.getName().hashCode();
	}

	// TODO instanz equals, gleicher name, gleiches attribute set
}
