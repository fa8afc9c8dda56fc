/*
 * Fixed IRequestContext value built by J4OPublicApiObjectMapper from any other request context.
 * The constructor takes destination and file name as Optional and stores them as nullable strings;
 * the getters wrap them again. The token information is held as the concrete
 * SimpleTokenInformation snapshot.
 */
package de.renleno.jasper4oracle.server.publicapi;

import de.renleno.jasper4oracle.publicapi.def.ExportDestinationType;
import de.renleno.jasper4oracle.publicapi.def.IRequestContext;
import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;

import java.util.Optional;

public class SimpleRequestContext implements IRequestContext {


    private static final long serialVersionUID = 2859594402313354216L;

    private final String token;
    /**
     * Declared as the concrete snapshot type, so only a mapped copy can be stored here.
     */
    private final SimpleTokenInformation tokenInformation;
    private final ExportDestinationType destinationType;
    private final String destination;
    private final String fileName;

    /**
     * Optional is not Serializable, so the Optional arguments are unwrapped into nullable strings
     * for storage.
     */
    public SimpleRequestContext(String token, SimpleTokenInformation tokenInformation,
            ExportDestinationType destinationType,
            Optional<String> destination,
            Optional<String> fileName) {
        this.token = token;
        this.tokenInformation = tokenInformation;
        this.destinationType = destinationType;
        // A null Optional argument throws NullPointerException here; an empty one stores null.
        this.destination = destination.orElse(null);
        this.fileName = fileName.orElse(null);
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public ITokenInformation getExportParams() {
        return tokenInformation;
    }

    @Override
    public ExportDestinationType getDestinationType() {
        return destinationType;
    }

    @Override
    public Optional<String> getDestination() {
        // For example, Optional.of("out") is stored as "out" and returned as Optional.of("out"),
        // while Optional.empty() is stored as null and returned as Optional.empty().
        return Optional.ofNullable(destination);
    }

    @Override
    public Optional<String> getFileName() {
        return Optional.ofNullable(fileName);
    }

}
