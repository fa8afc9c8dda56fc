package de.renleno.jasper4oracle.server.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read from the annotated method by reflection; methods only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
/**
 * A resource that needs admin authentication.
 * Either with a username and password in the basic Authentication HTTP Header.
 * Or Bearer Authentication with a JWT that has the claim "is-admin:true"
 */
public @interface J4OAdminResource {

}
