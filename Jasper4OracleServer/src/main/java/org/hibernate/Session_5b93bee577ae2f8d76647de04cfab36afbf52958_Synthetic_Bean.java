/*
 * Provides Hibernate's Session, also typed as JPA EntityManager, as an application-scoped
 * synthetic ArC bean. get(ctx) hands out one lazily created client proxy, and create(ctx) asks a
 * supplier registered in ArcRecorder.supplierMap for the actual Session. The constructor builds
 * the bean type set once from the context class loader, and beans compare equal by identifier
 * alone.
 */
package org.hibernate;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/**
 * Bean implementation for org.hibernate.Session
 */
public class Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Map params;
    private volatile Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy;
    
    /**
     * A single volatile read into a local keeps the check and the returned value consistent;
     * concurrent first calls can each create a proxy, and only the last assignment stays in the
     * field.
     */
    private Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy() {
        Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy("5b93bee577ae2f8d76647de04cfab36afbf52958");
        }
        return p;
    }
    
    public Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean() {
        // Loading by name without initialisation avoids running static initialisers, and a
        // ClassNotFoundException or similar is rethrown unchecked.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Sets.of(
                    Class.forName("javax.persistence.EntityManager", false, cl),
                    Class.forName("org.hibernate.Session", false, cl)
            );
            params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public String getIdentifier() {
        return "5b93bee577ae2f8d76647de04cfab36afbf52958";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public Session create(CreationalContext creationalContext) {
        // The key is read from the shared map each time, so a call made before the supplier is
        // registered fails with CreationException rather than returning null.
        Supplier<?> supplier = ((Supplier) ArcRecorder.supplierMap.get("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
        if (supplier != null) {
            Object ret = supplier.get();
            return (Session) ret;
        } else {
            throw new CreationException(
                    "Synthetic bean instance for org.hibernate.Session not initialized yet: org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        }
    }
    
    @Override
    public Session get(CreationalContext creationalContext) {
        // Injection gets the cached proxy instead of the instance from create.
        return (Session) proxy();
    }
    
    @Override
    public Set getTypes() {
        return types;
    }
    
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    @Override
    public Class getBeanClass() {
        return Session.class;
    }
    
    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality depends only on the identifier string, so a different InjectableBean class with
        // the same identifier is equal.
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            return getIdentifier().equals(other.getIdentifier());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return 526373294;
    }
    
    @Override
    public String toString() {
        return Beans.toString(this);
    }
    
    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without being declared, and declaring a
        // RuntimeException return lets the constructor write throw rethrow(t).
        throw (T) thrown;
    }
}
