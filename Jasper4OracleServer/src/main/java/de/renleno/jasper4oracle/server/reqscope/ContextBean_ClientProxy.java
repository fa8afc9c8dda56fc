/*
 * Stands in for ContextBean wherever it is injected: each call looks up the current request's
 * ContextBean through ClientProxies.getDelegate and forwards to it. The bean is fetched once from
 * the Arc container by identifier. When that lookup gave null, calls fall back to this object's
 * own inherited field.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.server.model.RequestContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("unchecked")
public class ContextBean_ClientProxy extends ContextBean implements ClientProxy {

    private final InjectableBean bean;

    public ContextBean_ClientProxy(String beanId) {
        this.bean =  (InjectableBean) Arc.container().bean(beanId);
    }


    /**
     * Resolves the instance again on each call, so a proxy held across requests always reaches the
     * one active at call time.
     */
    private ContextBean delegate() {
        return (ContextBean) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void setContext(RequestContext context) {
        // The same bean-null fallback pattern is used in each overridden method below.
        if (bean != null) {
            delegate().setContext(context);
        } else {
            super.setContext(context);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void init() {
        if (bean != null) {
            delegate().init();
        } else {
            super.init();
        }
    }

    @Override
    public RequestContext getContext() {
        if (bean != null) {
            return delegate().getContext();
        } else {
            return super.getContext();
        }
    }
}
