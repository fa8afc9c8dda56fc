/*
 * Lets a single injected object reach the ContextLoggerBean of whichever request is active. Each
 * overridden method resolves that instance with ClientProxies.getDelegate on the bean fetched from
 * the Arc container by identifier, then calls the same method there. When the bean lookup gave
 * null, calls run on this proxy's own inherited fields instead, where internalLogger stays unset
 * unless init is called.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.server.model.ContextualizedLogger;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("unchecked")
public class ContextLoggerBean_ClientProxy extends ContextLoggerBean implements ClientProxy {

    private final InjectableBean bean;

    public ContextLoggerBean_ClientProxy(String beanId) {
        this.bean =  (InjectableBean) Arc.container().bean(beanId);
    }


    /**
     * Looked up on every call rather than cached, since the instance behind the proxy differs from
     * request to request.
     */
    private ContextLoggerBean delegate() {
        return (ContextLoggerBean) ClientProxies.getDelegate(bean);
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
    public void log(Throwable loggedExc) throws CallbackCallException {
        if (bean != null) {
            delegate().log(loggedExc);
        } else {
            super.log(loggedExc);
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
    public void log(String logMsg) throws CallbackCallException {
        if (bean != null) {
            delegate().log(logMsg);
        } else {
            super.log(logMsg);
        }
    }

    /**
     * Forwarding init reruns it on the request's instance, which replaces that instance's
     * ContextualizedLogger with a new one.
     */
    @Override
    public void init() {
        if (bean != null) {
            delegate().init();
        } else {
            super.init();
        }
    }

    @Override
    public ContextualizedLogger getContextLogger() {
        if (bean != null) {
            return delegate().getContextLogger();
        } else {
            return super.getContextLogger();
        }
    }
}
