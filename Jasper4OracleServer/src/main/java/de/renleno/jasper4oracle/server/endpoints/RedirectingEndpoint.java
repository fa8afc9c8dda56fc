/*
 * Answers GET on the root path with 303 See Other, pointing the client to
 * /jasper4oracle/frontend/.
 */
package de.renleno.jasper4oracle.server.endpoints;

import java.net.URI;
import java.net.URISyntaxException;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

@Path("/")
public class RedirectingEndpoint {

    @GET
    public Response getRoot() throws URISyntaxException {
        return Response.seeOther(new URI("/jasper4oracle/frontend/")).build();
    }
    
}
