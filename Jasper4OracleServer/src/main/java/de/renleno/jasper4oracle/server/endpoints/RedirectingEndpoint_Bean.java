/*
 * Registers RedirectingEndpoint with the Quarkus ArC container as a Singleton bean. It has no
 * dependencies, so create only instantiates the class. get defers to the active Singleton context,
 * which calls create at most once per container.
 */
package de.renleno.jasper4oracle.server.endpoints;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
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

public class RedirectingEndpoint_Bean implements InjectableBean, Supplier {
    
    private final Set types;
    
    private final Set stereotypes;
    
    public RedirectingEndpoint_Bean() {
        try {
            final ClassLoader classloader = Thread.currentThread().getContextClassLoader();
            // Object and RedirectingEndpoint are loaded with initialize set to false, so their
            // static initializers do not run here.
            this.types = Sets.of(Class.forName("java.lang.Object", false, classloader), Class.forName("de.renleno.jasper4oracle.server.endpoints.RedirectingEndpoint", false, classloader));
            this.stereotypes = Sets.of(Path.class);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public String getIdentifier() {
        return "3dd26e6cd0c34b9761224406cc135e46a0362f3f";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    public RedirectingEndpoint create(final CreationalContext creationalContext) {
        // No fields to inject, so the new instance is complete as built.
        return new RedirectingEndpoint();
    }
    
    public RedirectingEndpoint get(final CreationalContext creationalContext) {
        final ArcContainer container = Arc.container();
        // The creationalContext argument is ignored; a fresh one is made for this bean.
        return (RedirectingEndpoint)((Context)container.getActiveContext(Singleton.class)).get((Contextual)this, new CreationalContextImpl((Contextual)this));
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
        return RedirectingEndpoint.class;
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
        // Equality rests on the identifier string, so any InjectableBean reporting it compares
        // equal.
        return other instanceof InjectableBean && "3dd26e6cd0c34b9761224406cc135e46a0362f3f".equals(((InjectableBean)other).getIdentifier());
    }
    
    public int hashCode() {
        return 202239665;
    }
    
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }
    
    /**
     * Lets the constructor pass on checked throwables such as ClassNotFoundException unchanged; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
