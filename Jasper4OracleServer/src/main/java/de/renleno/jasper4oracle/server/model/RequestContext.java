/*
 * Holds one report request: its token, the TokenInformation with the export parameters, the
 * destination type, and an optional destination and file name. Destination and file name may be
 * null and are returned as Optional, while the other values are returned as stored. The same
 * TokenInformation instance is shared with its users, so changes made through it are visible to
 * every holder of the context.
 */
package de.renleno.jasper4oracle.server.model;

import de.renleno.jasper4oracle.publicapi.def.ExportDestinationType;
import de.renleno.jasper4oracle.publicapi.def.IRequestContext;
import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.Optional;

public class RequestContext implements IRequestContext {
    private static final long serialVersionUID = 6692358714017980856L;
    private final String token;
    private final TokenInformation exportParams;
    private final ExportDestinationType destinationType;
    private final String destination;
    private final String fileName;

    public RequestContext(String token, TokenInformation exportParams, ExportDestinationType destinationType,
            String destination) {
        // Leaves the file name null, so getFileName() returns Optional.empty().
        this(token, exportParams, destinationType, destination, null);
    }

    public RequestContext(String token, TokenInformation exportParams, ExportDestinationType destinationType,
            String destination, String fileName) {
        super();
        this.token = token;
        this.exportParams = exportParams;
        this.destinationType = destinationType;
        this.destination = destination;
        this.fileName = fileName;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public TokenInformation getExportParams() {
        // Returns the stored instance, not a copy; ContextualizedLogger changes the state through
        // it.
        return exportParams;
    }

    @Override
    public ExportDestinationType getDestinationType() {
        return destinationType;
    }

    @Override
    public Optional<String> getDestination() {
        // A null destination gives Optional.empty() instead of null.
        return Optional.ofNullable(destination);
    }

    @Override
    public Optional<String> getFileName() {
        return Optional.ofNullable(fileName);
    }

}
