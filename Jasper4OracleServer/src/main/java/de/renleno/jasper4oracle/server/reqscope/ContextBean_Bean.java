/*
 * Describes ContextBean to the Quarkus ArC container: its types, request scope and bean class, and
 * how to build an instance. create makes a fresh ContextBean and calls init itself. get hands out
 * one shared ContextBean_ClientProxy, which forwards each call to the instance of the current
 * request. Equality rests only on the identifier string, so any descriptor reporting the same
 * identifier counts as equal.
 */
package de.renleno.jasper4oracle.server.reqscope;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("unchecked")
public class ContextBean_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile ContextBean_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local, so the null check and the return see the same
     * value; the volatile write makes a newly built proxy visible to other threads.
     */
    private ContextBean_ClientProxy proxy() {
        ContextBean_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ContextBean_ClientProxy("cdb4a4cefdb13ea7881636e5e524abbddcb954ee");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ContextBean_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Both classes are looked up through the thread's context class loader without being
            // initialised; any failure leaves the constructor unchecked through rethrow.
            this.types = Sets.of(Class.forName("de.renleno.jasper4oracle.server.reqscope.ContextBean", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "cdb4a4cefdb13ea7881636e5e524abbddcb954ee";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ContextBean create(CreationalContext creationalContext) {
        ContextBean instance = new ContextBean();
        instance.init();
        return instance;
    }

    @Override
    public ContextBean get(CreationalContext creationalContext) {
        // Ignores the creational context and returns the shared proxy, so injection points never
        // hold a request's instance directly.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ContextBean.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "cdb4a4cefdb13ea7881636e5e524abbddcb954ee".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1225164033;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) this);
    }


    /**
     * Casting to the type parameter lets a checked exception be thrown without declaring it; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
