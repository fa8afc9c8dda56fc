/*
 * Describes the singleton LoggingService to the ArC container and builds its instances. create
 * makes an intercepting LoggingService_Subclass from the two interceptor suppliers and then sets
 * its em field from the entity manager provider; get(CreationalContext) asks the active Singleton
 * context for the instance, which calls create when none exists yet. Equality rests only on a
 * fixed identifier, so any InjectableBean reporting the same identifier is equal.
 */
package de.renleno.jasper4oracle.server.business.services;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.persistence.EntityManager;

public class LoggingService_Bean
  implements InjectableBean, Supplier
{
  private final Set types;
  private final Supplier entityManagerSupplier;
  private final Supplier secondInterceptorSupplier;
  private final Supplier firstInterceptorSupplier;
  
  /**
   * Suppliers are stored rather than resolved here; they are only called inside create.
   */
  public LoggingService_Bean(Supplier entityManagerSupplier, Supplier firstInterceptorSupplier, Supplier secondInterceptorSupplier)
  {
    try
    {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.entityManagerSupplier = entityManagerSupplier;
      this.firstInterceptorSupplier = firstInterceptorSupplier;
      this.secondInterceptorSupplier = secondInterceptorSupplier;
      Object[] typeClasses = new Object[2];
      // Passing false loads the classes without running their static initializers; the resulting
      // type set holds LoggingService and Object.
      Class serviceClass = Class.forName("de.renleno.jasper4oracle.server.business.services.LoggingService", false, contextClassLoader);
      Class objectClass = Class.forName("java.lang.Object", false, contextClassLoader);
      typeClasses[0] = serviceClass;typeClasses[1] = objectClass;Set typeSet = Sets.of(typeClasses);this.types = typeSet;
    }
    catch (Throwable thrown)
    {
      // Checked exceptions from Class.forName leave the constructor unwrapped through rethrow.
      throw rethrow(thrown);
    }
  }
  
  public String getIdentifier()
  {
    return "309ead2053516f4a792a45f89d1280adaa21940c";
  }
  
  /**
   * Returns the bean itself, so this object can be handed out wherever a Supplier of the bean is
   * expected.
   */
  public Object get()
  {
    return this;
  }
  
  public LoggingService create(CreationalContext creationalContext)
  {
    try
    {
      // The interceptors are resolved before construction, and em is assigned only afterwards, so
      // it is null while the subclass constructor runs.
      Object firstInterceptor = this.firstInterceptorSupplier.get();Object secondInterceptor = this.secondInterceptorSupplier.get();LoggingService loggingService = (LoggingService)new LoggingService_Subclass(creationalContext, (InjectableInterceptor)firstInterceptor, (InjectableInterceptor)secondInterceptor);
      try
      {
        Object entityManagerProvider = this.entityManagerSupplier.get();
        // The entity manager is obtained under a child of this bean's creational context, so it is
        // tied to this bean's lifecycle.
        loggingService.em = (EntityManager)((InjectableReferenceProvider)entityManagerProvider).get(CreationalContextImpl.child((InjectableReferenceProvider)entityManagerProvider, creationalContext));
      }
      catch (RuntimeException injectionException)
      {
        // The wrapping message names the injection point that failed.
        throw ((Throwable)new RuntimeException("Error injecting javax.persistence.EntityManager de.renleno.jasper4oracle.server.business.services.LoggingService.em", injectionException));
      }
      return loggingService;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public LoggingService get(CreationalContext creationalContext)
  {
    // The passed creational context is ignored; a new one is built for this bean.
    return (LoggingService)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  public Class getScope()
  {
    return Singleton.class;
  }
  
  public Class getBeanClass()
  {
    return LoggingService.class;
  }
  
  public boolean isSuppressed()
  {
    return false;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if ((other instanceof InjectableBean)) {
      return "309ead2053516f4a792a45f89d1280adaa21940c".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }
  
  public int hashCode()
  {
    // The constant keeps hashCode consistent with equals, which compares only the identifier.
    return 6129721;
  }
  
  public String toString()
  {
    return Beans.toString(this);
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
