/*
 * Holds the RequestContext for one request: init clears it, setContext stores it, and getContext
 * returns it through TeamHelperFunctions.requireNonNull, so setContext must run first.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.server.model.RequestContext;

import javax.annotation.PostConstruct;
import javax.enterprise.context.RequestScoped;

@RequestScoped
public class ContextBean {
	private RequestContext context;
	
	@PostConstruct
	void init() {
		context = null;
	}
	
	
	public RequestContext getContext() {
		return TeamHelperFunctions
				.requireNonNull(context);
	}

	public void setContext(RequestContext context) {
		this.context = context;
	}
	
	
}
