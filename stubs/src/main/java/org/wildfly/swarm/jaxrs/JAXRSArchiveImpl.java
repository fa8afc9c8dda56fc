package org.wildfly.swarm.jaxrs;

import org.jboss.shrinkwrap.api.Archive;
import org.jboss.shrinkwrap.impl.base.spec.WebArchiveImpl;

/**
 * STAND-IN: the implementation ShrinkWrap creates for {@link JAXRSArchive} (registered in
 * META-INF/services/org.wildfly.swarm.jaxrs.JAXRSArchive).
 */
public class JAXRSArchiveImpl extends WebArchiveImpl implements JAXRSArchive {

	public JAXRSArchiveImpl(Archive<?> delegate) {
		super(delegate);
	}
}
