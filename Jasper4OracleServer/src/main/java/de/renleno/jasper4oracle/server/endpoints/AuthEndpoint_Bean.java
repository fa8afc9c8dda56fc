/*
 * Registers AuthEndpoint with the Quarkus ArC container as a Singleton bean. create instantiates
 * AuthEndpoint directly, with no interceptor subclass, and injects AuthenticationService through a
 * child of the given creational context. get defers to the active Singleton context, which reuses
 * a single instance.
 */
package de.renleno.jasper4oracle.server.endpoints;

import de.renleno.jasper4oracle.server.appscope.AuthenticationService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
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

public class AuthEndpoint_Bean implements InjectableBean, Supplier {
    
    private final Set types;
    
    private final Set stereotypes;
    
    /**
     * Yields the reference provider for AuthenticationService; it is resolved inside create, not
     * at construction.
     */
    private final Supplier authenticationServiceProvider;
    
    public AuthEndpoint_Bean(final Supplier authenticationServiceProvider) {
        try {
            final ClassLoader classloader = Thread.currentThread().getContextClassLoader();
            this.authenticationServiceProvider = authenticationServiceProvider;
            // Classes are loaded without initialization by the thread context class loader; the
            // set lists Object and AuthEndpoint as lookup types.
            this.types = Sets.of(Class.forName("java.lang.Object", false, classloader), Class.forName("de.renleno.jasper4oracle.server.endpoints.AuthEndpoint", false, classloader));
            this.stereotypes = Sets.of(Path.class);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public String getIdentifier() {
        return "b5fbb7e77fbf386a69371701de66c1f1daae6245";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    public AuthEndpoint create(final CreationalContext creationalContext) {
        try {
            // The plain class is used because AuthEndpoint has no intercepted methods; the headers
            // field is not injected here.
            final AuthEndpoint instance = new AuthEndpoint();
            try {
                final Object authenticationServiceHandle = this.authenticationServiceProvider.get();
                // A failure is wrapped with the field's type and name so the message shows which
                // injection failed.
                instance.authenticationService = (AuthenticationService)((InjectableReferenceProvider)authenticationServiceHandle).get((CreationalContext)CreationalContextImpl.child((InjectableReferenceProvider)authenticationServiceHandle, creationalContext));
            } catch (final RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.AuthenticationService de.renleno.jasper4oracle.server.endpoints.AuthEndpoint.authenticationService", e));
            }
            return instance;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    public AuthEndpoint get(final CreationalContext creationalContext) {
        final ArcContainer container = Arc.container();
        // The creationalContext argument is ignored, and the Singleton context builds the instance
        // only once.
        return (AuthEndpoint)((Context)container.getActiveContext(Singleton.class)).get((Contextual)this, new CreationalContextImpl((Contextual)this));
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    public Class getScope() {
        return Singleton.class;
    }
    
    public Set getStereotypes() {
        return this.stereotypes;
    }
    
    public Class getBeanClass() {
        return AuthEndpoint.class;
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
        // Any InjectableBean reporting the same identifier compares equal.
        return other instanceof InjectableBean && "b5fbb7e77fbf386a69371701de66c1f1daae6245".equals(((InjectableBean)other).getIdentifier());
    }
    
    public int hashCode() {
        // Constant for every instance of this class, in keeping with equals ignoring object
        // identity.
        return 1334518111;
    }
    
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }
    
    /**
     * Lets checked throwables propagate without a throws clause; callers write throw rethrow(t)
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
