package org.wildfly.swarm.jaxrs;

import org.jboss.shrinkwrap.api.spec.WebArchive;

/**
 * STAND-IN for WildFly Swarm's JAX-RS deployment (the runtime can't be had here): a ShrinkWrap web
 * archive, created through {@code ShrinkWrap.create(JAXRSArchive.class)}.
 */
public interface JAXRSArchive extends WebArchive {
}
