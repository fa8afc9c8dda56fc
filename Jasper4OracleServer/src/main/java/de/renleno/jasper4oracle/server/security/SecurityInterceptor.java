/*
 * Enforces authentication on JAX-RS resource methods according to two method annotations, reading
 * the Authorization header once per request. A J4OAdminResource method accepts either Basic
 * credentials checked by AuthenticationService.authenticate or a Bearer JWT that passes the normal
 * checks and carries a true admin claim. A J4OAuthenticationNeededResource method needs a Bearer
 * JWT that parses and has the expected issuer. Failures abort with 401 Unauthorized, both checks
 * run when both annotations are present, and methods with neither annotation pass unchecked.
 */
package de.renleno.jasper4oracle.server.security;

import de.renleno.jasper4oracle.server.appscope.AuthenticationService;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Base64;
import java.util.Objects;
import java.util.Optional;

import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.resteasy.core.ResourceMethodInvoker;

@Provider
/**
 * Checks the security of resource methods.
 * <p>
 * Annotaions:
 {@link J4OAuthenticationNeededResource}
 *
 <p>
 {@link J4OAdminResource}
 */
public class SecurityInterceptor implements ContainerRequestFilter {

    private static final String HEADER_NAME_AUTHORIZATION = "Authorization";

    public static final String AUTH_PREFIX_BASIC = "Basic ";
    public static final String AUTH_PREFIX_BEARER = "Bearer ";


    @ConfigProperty(name = "de.renleno.jasper4oracle.admin_login.user")
    Instance<String> adminUserName;

    @ConfigProperty(name = "de.renleno.jasper4oracle.admin_login.password")
    Instance<String> adminPassword;

    @Inject
    PasswordHasher passwordHasher;

    @Inject
    AuthenticationService authenticationService;



    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {

        // RESTEasy stores the matched ResourceMethodInvoker as a request property under its class
        // name. This works because a filter without @PreMatching runs after the resource method
        // has been matched.
        ResourceMethodInvoker methodInvoker = (ResourceMethodInvoker) requestContext.getProperty(ResourceMethodInvoker.class.getName());

        Method method = methodInvoker.getMethod();

        String authorizationHeader = requestContext.getHeaderString(HEADER_NAME_AUTHORIZATION);

        J4OAdminResource adminResourceAnnotation =method.getAnnotation(J4OAdminResource.class);

        if(adminResourceAnnotation != null){

            filterAdminResource(authorizationHeader, requestContext);

        }

        J4OAuthenticationNeededResource authNeededResourceAnnotation = method.getAnnotation(J4OAuthenticationNeededResource.class);

        if(authNeededResourceAnnotation != null){

            filterAuthNeededResource(authorizationHeader, requestContext);
        }
    }

    /**
     * Returns the claims of an accepted Bearer token. It returns null, after aborting with 401,
     * when the header is missing or not Bearer, when the token does not parse, or when the issuer
     * differs.
     */
    private Claims filterAuthNeededResource(String authorizationHeader, ContainerRequestContext requestContext) {

        if(authorizationHeader == null){
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return null;
        }

        if(!authorizationHeader.startsWith(AUTH_PREFIX_BEARER)){
            //Not Bearer auth
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return null;
        }

        // The "Bearer " prefix is seven characters, so only the raw token after it is handed to
        // readJwt.
        Optional<Jws<Claims>> readJwt = authenticationService.readJwt(authorizationHeader.substring(AUTH_PREFIX_BEARER.length()));

        if(readJwt.isEmpty()){
            //JWT can't be parsed.
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return null;
        }

        Jws<Claims> jwt = readJwt.get();
        Claims claims = jwt.getBody();

        String issuer = claims.get(Claims.ISSUER, String.class);
        // Objects.equals treats a missing issuer claim as a mismatch rather than throwing a
        // NullPointerException.
        if(!Objects.equals(issuer, AuthenticationService.ISSUER)){
            //Not the right issuer.
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return null;
        }

        return claims;
    }


    /**
     * Dispatches on the header prefix. Bearer goes to the JWT admin check, Basic is decoded and
     * checked here, and a missing header or any other scheme aborts with 401.
     */
    private void filterAdminResource(String authorizationHeader, ContainerRequestContext requestContext) {

        if(authorizationHeader == null){
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return;
        }

        if(authorizationHeader.startsWith(AUTH_PREFIX_BEARER)){
            //Is a JWT auth
            filterAdminResourceJWT(authorizationHeader, requestContext);

        }else if(authorizationHeader.startsWith(AUTH_PREFIX_BASIC)){
            //Basic auth

            String encodedUserPassword = authorizationHeader.replaceFirst(AUTH_PREFIX_BASIC, "");

            // The bytes are turned into text with the platform default charset.
            String usernameAndPassword = new String(Base64.getDecoder().decode(encodedUserPassword));

            //Split username and password tokens
            final String[] split = usernameAndPassword.split(":");

            // String.split drops trailing empty strings, so "user:" yields one element and is
            // rejected here, as is a value with no colon at all.
            if(split.length < 2){
                requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
                return;
            }
            final String username = split[0];

            //Passwords may have ":" in them, so we need to check the length of the split.

            String password;

            if(split.length == 2){
                password = split[1];
            }else{
                // For example, "admin:pa:ss" splits into three parts, and the password is
                // everything after the first colon, "pa:ss". A username can therefore never
                // contain a colon.
                password = usernameAndPassword.substring(username.length() +1);
            }

            if(authenticationService.authenticate(username, password)){
                //Successfully authenticated.
            }else{
                //User, password invalid.
                requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            }
        }else{
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return;
        }
    }

    /**
     * Reuses the normal token checks, then requires the admin claim. It returns the claims when
     * both pass, and null after aborting otherwise.
     */
    private Claims filterAdminResourceJWT(String authorizationHeader, ContainerRequestContext requestContext) {

        Claims claims = filterAuthNeededResource(authorizationHeader, requestContext);

        if(claims == null){
            //filterAuthNeededResource aborted already.
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return null;
        }

        Boolean isAdmin = claims.get(AuthenticationService.CLAIM_NAME_IS_ADMIN, Boolean.class);

        // Boolean.TRUE.equals treats a missing claim (null) the same as false, so only an explicit
        // true is accepted.
        if(!Boolean.TRUE.equals(isAdmin)){
            requestContext.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return null;

        }

        return claims;
    }

}
