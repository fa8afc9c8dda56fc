/*
 * Exposes Hibernate's SessionFactory, also typed as JPA EntityManagerFactory, as an
 * application-scoped synthetic ArC bean. Injection points get a lazily built client proxy from
 * get(ctx), while create(ctx) pulls the real instance from the supplier stored in
 * ArcRecorder.supplierMap under a fixed key. The constructor resolves the bean types once through
 * the context class loader, and equality rests only on the identifier string.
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
 * Bean implementation for org.hibernate.SessionFactory
 */
public class SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Map params;
    private volatile SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy;
    
    /**
     * The volatile field is read once into a local, so the null check and the return see the same
     * value; two racing threads may each build a proxy, and the last write wins.
     */
    private SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy() {
        SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy("12eda9c48804599c3f7735587b95a719257e2891");
        }
        return p;
    }
    
    public SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean() {
        // Classes are loaded with initialize set to false, so their static initialisers do not run
        // here; any load failure escapes unchecked through rethrow.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Sets.of(
                    Class.forName("javax.persistence.EntityManagerFactory", false, cl),
                    Class.forName("org.hibernate.SessionFactory", false, cl)
            );
            params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public String getIdentifier() {
        return "12eda9c48804599c3f7735587b95a719257e2891";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public SessionFactory create(CreationalContext creationalContext) {
        // The supplier is looked up on every call, so creation only works after the recorder has
        // stored an entry under this key; a missing entry becomes a CreationException instead of a
        // null bean.
        Supplier<?> supplier = ((Supplier) ArcRecorder.supplierMap.get("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
        if (supplier != null) {
            Object ret = supplier.get();
            return (SessionFactory) ret;
        } else {
            throw new CreationException(
                    "Synthetic bean instance for org.hibernate.SessionFactory not initialized yet: org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        }
    }
    
    @Override
    public SessionFactory get(CreationalContext creationalContext) {
        // Callers receive the shared client proxy, not the object that create returns.
        return (SessionFactory) proxy();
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
        return SessionFactory.class;
    }
    
    @Override
    public boolean isDefaultBean() {
        // Marks this as a default bean, which ArC uses only when no other bean of the same type is
        // available.
        return true;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            return getIdentifier().equals(other.getIdentifier());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return 1982000583;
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
        // At the call site T is inferred as RuntimeException, so a checked throwable passes
        // without a throws clause; the cast is erased, so the original throwable propagates
        // unchanged, and the return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
