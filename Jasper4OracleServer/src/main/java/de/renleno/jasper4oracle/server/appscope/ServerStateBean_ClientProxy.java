/*
 * Stands in for ServerStateBean at injection points: the getter, the setter and toString each look
 * up the current application-scoped instance and forward to it, so a flag set through one proxy is
 * read back from the same shared instance. While bean is still null, during the superclass
 * constructor, the inherited code runs on the proxy itself.
 */
package de.renleno.jasper4oracle.server.appscope;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ServerStateBean_ClientProxy extends ServerStateBean implements ClientProxy {

	private final InjectableBean bean;
	private final InjectableContext context;

	public ServerStateBean_ClientProxy(String identifier) {
		ArcContainer container = Arc.container();
		InjectableBean bean = container.bean(identifier);
		this.bean = bean;
		// The scope's context is captured once, and each delegate lookup below goes through it.
		InjectableContext context = container.getActiveContext(bean.getScope());
		this.context = context;
	}

	@Override
	public InjectableBean arc_bean() {
		return this.bean;
	}

	@Override
	public Object arc_contextualInstance() {
		return this.arc$delegate();
	}

	@Override
	public boolean isAllowOnlyLocalAccess() {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ServerStateBean delegate = this.arc$delegate();
			return delegate.isAllowOnlyLocalAccess();
		} else {
			return super.isAllowOnlyLocalAccess();
		}
	}

	@Override
	public String toString() {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ServerStateBean delegate = this.arc$delegate();
			return delegate.toString();
		} else {
			return super.toString();
		}
	}

	@Override
	public void setAllowOnlyLocalAccess(boolean allowOnlyLocalAccess) {
		InjectableBean bean = this.bean;
		if (bean != null) {
			ServerStateBean delegate = this.arc$delegate();
			// The write lands on the shared instance, not on the proxy's own inherited field.
			delegate.setAllowOnlyLocalAccess(allowOnlyLocalAccess);
		} else {
			super.setAllowOnlyLocalAccess(allowOnlyLocalAccess);
		}
	}

	private ServerStateBean arc$delegate() {
		InjectableBean bean = this.bean;
		return (ServerStateBean)ClientProxies.getApplicationScopedDelegate(this.context, bean);
	}
}
