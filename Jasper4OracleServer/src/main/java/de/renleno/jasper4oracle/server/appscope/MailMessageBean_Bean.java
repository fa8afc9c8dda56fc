/*
 * Builds and hands out the application-scoped MailMessageBean. Unlike the authentication bean, it
 * stores the four incoming suppliers directly, with no injection-point wrapper. create()
 * instantiates MailMessageBean and fills eventBus, log, mailService and vertx in that order, each
 * under a child creational context. No init step follows. get(CreationalContext) returns a lazily
 * built client proxy that resolves the single instance by this bean's identifier.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.server.business.services.LoggingService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MailMessageBean_Bean implements InjectableBean, Supplier
{
        
    /**
     * Created lazily by proxy(). Concurrent first calls may each build one; the last write stays,
     * and both resolve the same identifier.
     */
    private volatile MailMessageBean_ClientProxy proxy;
    private MailMessageBean_ClientProxy proxy() {
        MailMessageBean_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new MailMessageBean_ClientProxy(this.getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Each supplier is kept as given. create() casts what it yields to
     * InjectableReferenceProvider, so a supplier of anything else fails with a ClassCastException
     * that is wrapped with the field name.
     */
    public MailMessageBean_Bean(Supplier EventBusBeanSupplier, Supplier LoggingServiceBeanSupplier, Supplier MailServiceBeanSupplier, Supplier VertxBeanSupplier) {
        try {
            // The context class loader is used for the type lookups below. A missing class escapes
            // through rethrow as a ClassNotFoundException.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
        
        
            this.injectProviderSupplier1 = EventBusBeanSupplier;

        
            this.injectProviderSupplier2 = LoggingServiceBeanSupplier;

        
            this.injectProviderSupplier3 = MailServiceBeanSupplier;

        
            this.injectProviderSupplier4 = VertxBeanSupplier;

        
            // The bean matches injection points typed as MailMessageBean or Object.
            this.types = Sets.of(Class.forName("de.renleno.jasper4oracle.server.appscope.MailMessageBean", false, cl), Class.forName("java.lang.Object", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The numbering follows the constructor parameters: 1 is the EventBus, 2 is LoggingService, 3
     * is MailService and 4 is Vertx.
     */
    private final Supplier injectProviderSupplier1;
private final Supplier injectProviderSupplier2;
private final Supplier injectProviderSupplier3;
private final Supplier injectProviderSupplier4;
private final Set types;

    @Override
    public String getIdentifier() {
        // Constant identifier, used by the proxy's container lookup and by equals.
        return "218e0e5aa697edd1376f6d6e9932f781e711741f";
    }

    
    @Override
    public Object get() {
        return this;
    }
    

    @Override
    public MailMessageBean create(CreationalContext CreationalContextp) {
        try {
            // Fields are injected one by one. The first failing field stops creation, and its
            // RuntimeException message names that field.
            MailMessageBean out_bean = new MailMessageBean();
    
            try {
                Object out_instance = injectProviderSupplier1.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                // The child creational context ties any dependent object made for this field to
                // the caller's context. Both provider variables refer to the same object.
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.eventBus = (EventBus) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting io.vertx.core.eventbus.EventBus de.renleno.jasper4oracle.server.appscope.MailMessageBean.eventBus", t);
            }
        
            try {
                Object out_instance = injectProviderSupplier2.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.log = (LoggingService) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.business.services.LoggingService de.renleno.jasper4oracle.server.appscope.MailMessageBean.log", t);
            }
        
            try {
                Object out_instance = injectProviderSupplier3.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.mailService = (MailService) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.MailService de.renleno.jasper4oracle.server.appscope.MailMessageBean.mailService", t);
            }
        
            try {
                Object out_instance = injectProviderSupplier4.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.vertx = (Vertx) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting io.vertx.core.Vertx de.renleno.jasper4oracle.server.appscope.MailMessageBean.vertx", t);
            }
            // Returned as soon as the four fields are set, since this bean defines no init step.
            return out_bean;
        } catch (Throwable t) {
            // Passes on the per-field RuntimeExceptions unchanged, as well as anything thrown
            // outside them.
            throw rethrow(t);
        }
    }
    

    
    @Override
    public MailMessageBean get(CreationalContext creationalContext) {
        // Always returns the shared proxy and ignores the given context.
        return proxy();
    }
    

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return MailMessageBean.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier is treated as equal.
            return "218e0e5aa697edd1376f6d6e9932f781e711741f".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 432457194;
    }
    
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original throwable unchanged. The method never returns normally.
        throw (T) thrown;
    }
    
}
