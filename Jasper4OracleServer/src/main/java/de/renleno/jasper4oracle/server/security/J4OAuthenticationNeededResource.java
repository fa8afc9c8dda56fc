package de.renleno.jasper4oracle.server.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets it be read by reflection; allowed on methods only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
/**
 * A resource that needs normal authentication.
 * Bearer Authentication with a JWT
 */
public @interface J4OAuthenticationNeededResource {

}
