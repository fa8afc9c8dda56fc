/*
 * Describes ContextLoggerBean to the Quarkus ArC container and builds its instances. The
 * constructor receives four suppliers of reference providers, one per injected field. create asks
 * each for a reference in the fixed order context, logger, reportRepositoryBean, tokenService,
 * assigns it directly to the package-private field, and only then calls init. get never builds an
 * instance; it returns one shared ContextLoggerBean_ClientProxy, and the per-request instance
 * behind that proxy comes from create.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("unchecked")
public class ContextLoggerBean_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile ContextLoggerBean_ClientProxy proxy;

    /**
     * Checked without locking; the volatile write publishes the proxy to other threads.
     */
    private ContextLoggerBean_ClientProxy proxy() {
        ContextLoggerBean_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ContextLoggerBean_ClientProxy("24c8ee3ec7b4444c5a3a54a09ba6495c7a1f183c");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers 0 to 3 map in order to context, logger, reportRepositoryBean and tokenService;
     * passing them in another order would make the casts in create fail.
     */
    public ContextLoggerBean_Bean(Supplier injectionProviderSupplier0, Supplier injectionProviderSupplier1, Supplier injectionProviderSupplier2, Supplier injectionProviderSupplier3) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier0 = injectionProviderSupplier0;
            this.injectProviderSupplier1 = injectionProviderSupplier1;
            this.injectProviderSupplier2 = injectionProviderSupplier2;
            this.injectProviderSupplier3 = injectionProviderSupplier3;
            // The bean's types are ContextLoggerBean and Object, resolved without running class
            // initialisation.
            this.types = Sets.of(Class.forName("de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "24c8ee3ec7b4444c5a3a54a09ba6495c7a1f183c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ContextLoggerBean create(CreationalContext creationalContext) {
        try {
            ContextLoggerBean instance = new ContextLoggerBean();
            try {
                    // Each reference provider is obtained from its supplier at creation time, not
                    // in the constructor.
                    Object reference = injectProviderSupplier0.get();
                    // A child creational context links the injected reference to this instance's
                    // creational context, so whatever is created for the field is tracked together
                    // with this instance.
                    CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) reference, creationalContext);
                    instance.context = (ContextBean) ((InjectableReferenceProvider)reference).get((CreationalContext) ctx);
            } catch (RuntimeException e) {
                // The wrapper message names the target field's type and name, which tells which of
                // the four injections failed; the outer catch rethrows it unchanged.
                throw (Throwable)new RuntimeException("Error injecting de.renleno.jasper4oracle.server.reqscope.ContextBean de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean.context", (Throwable)e);
            }
            try {
                    Object reference = injectProviderSupplier1.get();
                    CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) reference, creationalContext);
                    instance.logger = (LoggingService) ((InjectableReferenceProvider)reference).get((CreationalContext) ctx);
            } catch (RuntimeException e) {
                throw (Throwable)new RuntimeException("Error injecting de.renleno.jasper4oracle.server.business.services.LoggingService de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean.logger", (Throwable)e);
            }
            try {
                    Object reference = injectProviderSupplier2.get();
                    CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) reference, creationalContext);
                    instance.reportRepositoryBean = (ReportRepositoryService) ((InjectableReferenceProvider)reference).get((CreationalContext) ctx);
            } catch (RuntimeException e) {
                throw (Throwable)new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ReportRepositoryService de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean.reportRepositoryBean", (Throwable)e);
            }
            try {
                    Object reference = injectProviderSupplier3.get();
                    CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) reference, creationalContext);
                    instance.tokenService = (TokenService) ((InjectableReferenceProvider)reference).get((CreationalContext) ctx);
            } catch (RuntimeException e) {
                throw (Throwable)new RuntimeException("Error injecting de.renleno.jasper4oracle.server.business.services.TokenService de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean.tokenService", (Throwable)e);
            }
            // init must come after all four assignments because it reads context, logger,
            // tokenService and reportRepositoryBean; called earlier it would find those fields
            // null.
            instance.init();
            return instance;
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves create unchecked through rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public ContextLoggerBean get(CreationalContext creationalContext) {
        // Ignores the creational context; the same proxy is returned on every call.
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
        return ContextLoggerBean.class;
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
            // Any InjectableBean reporting the same identifier counts as equal, which matches the
            // constant hashCode.
            return "24c8ee3ec7b4444c5a3a54a09ba6495c7a1f183c".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -183523411;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    /**
     * Set once in the constructor and read only in create.
     */
    private final Supplier injectProviderSupplier0;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;


    /**
     * Casting to the type parameter lets checked exceptions pass without a throws clause on
     * create.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
