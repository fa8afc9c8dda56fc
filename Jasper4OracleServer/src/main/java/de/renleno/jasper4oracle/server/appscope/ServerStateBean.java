/*
 * Keeps a server-wide flag that allows only local access; the flag starts from a config value,
 * false unless set, and can be changed at runtime through the setter.
 */
package de.renleno.jasper4oracle.server.appscope;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@ApplicationScoped
public class ServerStateBean{

	private boolean allowOnlyLocalAccess;
	@ConfigProperty(name = "de.renleno.jasper4oracle.local_mode.enabled_on_startup",defaultValue = "false")
	boolean startInLocalMode;

	@PostConstruct
	void init() {
		// Copies the startup setting into the changeable flag, so later setter calls leave
		// startInLocalMode as configured.
		allowOnlyLocalAccess = startInLocalMode;
	}
	
	public boolean isAllowOnlyLocalAccess() {
		return allowOnlyLocalAccess;
	}

	public void setAllowOnlyLocalAccess(boolean allowOnlyLocalAccess) {
		this.allowOnlyLocalAccess = allowOnlyLocalAccess;
	}
}
