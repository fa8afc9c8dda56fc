/*
 * JAX-RS resource under jasper4oracle/auth that hands out JWTs. /login checks form credentials
 * with AuthenticationService and answers with the token as the body, or 401. /renew trades the
 * caller's bearer token for a new one, or answers 401. All token logic stays in the service.
 */
package de.renleno.jasper4oracle.server.endpoints;

import de.renleno.jasper4oracle.server.appscope.AuthenticationService;
import de.renleno.jasper4oracle.server.security.J4OAuthenticationNeededResource;
import de.renleno.jasper4oracle.server.security.SecurityInterceptor;

import java.util.Optional;

import javax.inject.Inject;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

@Path("jasper4oracle/auth")
public class AuthEndpoint {
    
    @Inject
    AuthenticationService authenticationService;
    
    /**
     * Request headers supplied by JAX-RS; only doRenewJWT reads them.
     */
    @Context
    HttpHeaders headers;
    
    @POST
    @Path("/login")
    public Response doLogin(@FormParam("username") String username, @FormParam("password") String password) {
        Response response;
        if (!this.authenticationService.authenticate(username, password)) {
            response = Response.status(Status.UNAUTHORIZED).build();
        } else {
            // A token is generated only after authenticate has returned true, and it is sent as
            // the plain response body.
            String jwt = this.authenticationService.generateJwt(username, password);
            response = Response.ok().entity(jwt).build();
        }
        return response;
    }
    
    @J4OAuthenticationNeededResource
    @POST
    @Path("/renew")
    public Response doRenewJWT() {
        // Drops as many leading characters as AUTH_PREFIX_BEARER has; the prefix is counted, not
        // matched.
        String jwt = this.headers.getHeaderString(HttpHeaders.AUTHORIZATION).substring(SecurityInterceptor.AUTH_PREFIX_BEARER.length());
        Response response;
        Optional<String> newJwt = this.authenticationService.renewJwt(jwt);
        // An empty Optional from renewJwt means the token was not renewed, which is answered with
        // 401 Unauthorized.
        if (newJwt.isEmpty()) {
            response = Response.status(Status.UNAUTHORIZED).build();
        } else {
            response = Response.ok().entity(newJwt.get()).build();
        }
        return response;
    }
}
