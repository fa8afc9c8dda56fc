/*
 * Registers PrinterService with the Quarkus Arc container as a Singleton-scoped bean. create()
 * instantiates the service and injects the ReportRepositoryService into its repo field through a
 * child of the given creational context. It then calls initPrinters, so the printer map is filled
 * before the instance is handed out. get(context) leaves reuse to the active Singleton context,
 * which returns the existing instance or calls create(). Bean equality rests solely on the
 * identifier string.
 */
package de.renleno.jasper4oracle.server.appscope;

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
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PrinterService_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier1;

    /**
     * The supplier yields the provider for the ReportRepositoryService dependency; bean types are
     * resolved with the thread context loader without initializing the classes.
     */
    public PrinterService_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Object[] typeClasses = new Object[]{Class.forName("de.renleno.jasper4oracle.server.appscope.PrinterService", false, classLoader), Class.forName("java.lang.Object", false, classLoader)};
            this.types = Sets.of(typeClasses);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "bb6c8679959e17eba947709f1b90844134e8dea5";
    }

    @Override
    public Object get() {
        return this;
    }

    public PrinterService create(CreationalContext context) {
        PrinterService service = null;

        PrinterService result;
        try {
            service = new PrinterService();
            CreationalContext parentContext = context;

            InjectableReferenceProvider provider;
            CreationalContextImpl childContext;
            try {
                // A RuntimeException from resolving the dependency is wrapped with a message
                // naming the repo field, so the failing injection is identifiable.
                provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                childContext = CreationalContextImpl.child(provider, parentContext);
                service.repo = (ReportRepositoryService) provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ReportRepositoryService de.renleno.jasper4oracle.server.appscope.PrinterService.repo", e);
            }

            // The @PostConstruct callback runs here, after injection and before the instance is
            // returned, so getPrintServices has a map from the start.
            service.initPrinters();
            result = service;
        } catch (Throwable e) {
            throw rethrow(e);
        }

        return result;
    }

    public PrinterService get(CreationalContext context) {
        // The argument is not used; a new CreationalContextImpl for this bean goes to the
        // Singleton context.
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (PrinterService) ((Context) container.getActiveContext(Singleton.class)).get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PrinterService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            boolean result;
            // Any InjectableBean with the same identifier is equal; the constant hashCode matches
            // that rule.
            if (o instanceof InjectableBean) {
                result = "bb6c8679959e17eba947709f1b90844134e8dea5".equals(((InjectableBean) o).getIdentifier());
            } else {
                result = false;
            }

            return result;
        }
    }

    public int hashCode() {
        return 1947888387;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws its argument unchecked; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
