package de.renleno.jasper4oracle.server.security;

import de.renleno.jasper4oracle.server.appscope.ServerStateBean;

import java.io.IOException;

import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

@Provider
/**
 * If only local access is allowed, aborts the request when the host header
 * does not start with localhost or 127.0.0.1.
 */
public class OnlyLocalHostInterceptor implements ContainerRequestFilter {

    @Inject
    ServerStateBean serverStateBean;

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        if(serverStateBean.isAllowOnlyLocalAccess()) {
            String host = requestContext.getHeaderString("host");
            if (host.startsWith("localhost") || host.startsWith("127.0.0.1")) {
                // passthrough.
            } else {
                requestContext.abortWith(Response.status(Response.Status.FORBIDDEN).build());
            }
        }
    }
}
