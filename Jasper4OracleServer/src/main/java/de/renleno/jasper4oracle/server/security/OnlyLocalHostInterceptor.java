/*
 * Rejects requests from peers that are not loopback addresses with 403 Forbidden, but only while
 * the shared server state says that only local access is allowed. Otherwise every request passes
 * unchanged. The flag is read from the injected state bean on each request and is not cached here.
 */
package de.renleno.jasper4oracle.server.security;

import de.renleno.jasper4oracle.server.appscope.ServerStateBean;

import java.io.IOException;
import java.net.InetAddress;

import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import io.vertx.core.http.HttpServerRequest;

@Provider
/**
 * If only local access is allowed, aborts the request when its peer address
 * is not a loopback address.
 */
public class OnlyLocalHostInterceptor implements ContainerRequestFilter {

    @Inject
    ServerStateBean serverStateBean;

    @Context
    HttpServerRequest request;

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        if(serverStateBean.isAllowOnlyLocalAccess()) {
            String host = request.remoteAddress().host();
            if (InetAddress.getByName(host).isLoopbackAddress()) {
                // passthrough.
            } else {
                requestContext.abortWith(Response.status(Response.Status.FORBIDDEN).build());
            }
        }
    }
}
