/*
 * Registers AdminEndpoint with the Quarkus ArC container as a Singleton bean and builds its
 * instance on demand. create makes an AdminEndpoint_Subclass wired to one interceptor. It then
 * fills the five service fields from reference providers, each resolved through a child of the
 * creational context passed in. get(CreationalContext) does not build anything itself: it asks the
 * active Singleton context, which calls create only when it holds no instance yet. Equality and
 * hashing rest on a fixed identifier string rather than on object identity.
 */
package de.renleno.jasper4oracle.server.endpoints;

import de.renleno.jasper4oracle.server.appscope.PrinterService;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.appscope.ServerStateBean;
import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

public class AdminEndpoint_Bean implements InjectableBean, Supplier {
    
    /**
     * Bean types the container can match on for lookup: AdminEndpoint and Object.
     */
    private final Set types;
    
    private final Set stereotypes;
    
    /**
     * Each of these suppliers yields an InjectableReferenceProvider for one dependency; they are
     * resolved only inside create, so each new instance gets its own references.
     */
    private final Supplier loggingServiceProvider;
    
    private final Supplier printerServiceProvider;
    
    private final Supplier repositoryServiceProvider;
    
    private final Supplier serverStateProvider;
    
    private final Supplier tokenServiceProvider;
    
    /**
     * Yields the InjectableInterceptor that AdminEndpoint_Subclass places around doLogReport.
     */
    private final Supplier interceptorProvider;
    
    public AdminEndpoint_Bean(final Supplier loggingServiceProvider, final Supplier printerServiceProvider, final Supplier repositoryServiceProvider, final Supplier serverStateProvider, final Supplier tokenServiceProvider, final Supplier interceptorProvider) {
        try {
            // Classes are loaded with initialize set to false, so naming them here runs no static
            // initializers.
            final ClassLoader classloader = Thread.currentThread().getContextClassLoader();
            this.loggingServiceProvider = loggingServiceProvider;
            this.printerServiceProvider = printerServiceProvider;
            this.repositoryServiceProvider = repositoryServiceProvider;
            this.serverStateProvider = serverStateProvider;
            this.tokenServiceProvider = tokenServiceProvider;
            this.interceptorProvider = interceptorProvider;
            this.types = Sets.of(Class.forName("de.renleno.jasper4oracle.server.endpoints.AdminEndpoint", false, classloader), Class.forName("java.lang.Object", false, classloader));
            this.stereotypes = Sets.of(Path.class);
        } catch (final Throwable t) {
            // Any failure, including the checked ClassNotFoundException, propagates unchanged even
            // though the constructor declares no checked exceptions.
            throw rethrow(t);
        }
    }
    
    @Override
    public String getIdentifier() {
        // equals compares on this string, so any InjectableBean reporting the same identifier
        // counts as this bean.
        return "3165023701466b019be85efd23db85f6a6f354e4";
    }
    
    @Override
    public Object get() {
        // As a Supplier, the bean hands out itself, so it can be registered wherever a supplier of
        // beans is expected.
        return this;
    }
    
    public AdminEndpoint create(final CreationalContext creationalContext) {
        try {
            // The interceptor must be fetched before the subclass is constructed, because the
            // subclass constructor builds its interceptor chain from it.
            final Object interceptorInstance = this.interceptorProvider.get();
            final AdminEndpoint_Subclass instance = new AdminEndpoint_Subclass(creationalContext, (InjectableInterceptor)interceptorInstance);
            try {
                final Object loggingBeanHandle = this.loggingServiceProvider.get();
                // The reference is fetched with a child of the endpoint's creational context,
                // which ties dependent objects to the endpoint. A failure is wrapped with the
                // field's type and name so the message shows which injection broke, and the fields
                // after it stay unset.
                instance.loggingBean = (LoggingService)((InjectableReferenceProvider)loggingBeanHandle).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)loggingBeanHandle, creationalContext));
            } catch (final RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.business.services.LoggingService de.renleno.jasper4oracle.server.endpoints.AdminEndpoint.loggingBean", e));
            }
            try {
                final Object printerBeanHandle = this.printerServiceProvider.get();
                instance.printerBean = (PrinterService)((InjectableReferenceProvider)printerBeanHandle).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)printerBeanHandle, creationalContext));
            } catch (final RuntimeException e2) {
                throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.PrinterService de.renleno.jasper4oracle.server.endpoints.AdminEndpoint.printerBean", e2));
            }
            try {
                final Object repositoryBeanHandle = this.repositoryServiceProvider.get();
                instance.repositoryBean = (ReportRepositoryService)((InjectableReferenceProvider)repositoryBeanHandle).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)repositoryBeanHandle, creationalContext));
            } catch (final RuntimeException e3) {
                throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ReportRepositoryService de.renleno.jasper4oracle.server.endpoints.AdminEndpoint.repositoryBean", e3));
            }
            try {
                final Object serverStateBeanHandle = this.serverStateProvider.get();
                instance.serverStateBean = (ServerStateBean)((InjectableReferenceProvider)serverStateBeanHandle).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)serverStateBeanHandle, creationalContext));
            } catch (final RuntimeException e4) {
                throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ServerStateBean de.renleno.jasper4oracle.server.endpoints.AdminEndpoint.serverStateBean", e4));
            }
            try {
                final Object tokenServiceHandle = this.tokenServiceProvider.get();
                instance.tokenService = (TokenService)((InjectableReferenceProvider)tokenServiceHandle).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)tokenServiceHandle, creationalContext));
            } catch (final RuntimeException e5) {
                throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.business.services.TokenService de.renleno.jasper4oracle.server.endpoints.AdminEndpoint.tokenService", e5));
            }
            // Fields are assigned directly, not through setters, and all five are set before the
            // instance escapes.
            return instance;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    public AdminEndpoint get(final CreationalContext creationalContext) {
        final ArcContainer container = Arc.container();
        // The creationalContext argument is ignored and a fresh one is made for this bean. The
        // Singleton context returns the same instance on every call after the first.
        return (AdminEndpoint)((Context)container.getActiveContext(Singleton.class)).get((Contextual)this, new CreationalContextImpl((Contextual)this));
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    public Class getScope() {
        return Singleton.class;
    }
    
    public Set getStereotypes() {
        // Holds only Path.class, reflecting the endpoint's JAX-RS annotation.
        return this.stereotypes;
    }
    
    public Class getBeanClass() {
        return AdminEndpoint.class;
    }
    
    public boolean isSuppressed() {
        return false;
    }
    
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Any InjectableBean with the same identifier is equal, whatever its class.
        return other instanceof InjectableBean && "3165023701466b019be85efd23db85f6a6f354e4".equals(((InjectableBean)other).getIdentifier());
    }
    
    public int hashCode() {
        // Constant, so every instance of this class hashes alike, consistent with equals ignoring
        // instance identity.
        return 1666624409;
    }
    
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }
    
    /**
     * T is inferred as an unchecked type at each call site, so checked throwables pass through
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(t), but the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
