/*
 * Builds and hands out the single OnlyLocalHostInterceptor for the ArC container. create
 * instantiates the filter and fills its serverStateBean field from the reference provider that the
 * constructor's supplier yields. get asks the active Singleton context for the instance, and that
 * context calls create when no instance exists yet. Equality and the hash code rest on fixed
 * values, so any InjectableBean with the same identifier string counts as equal to this one.
 */
package de.renleno.jasper4oracle.server.security;

import de.renleno.jasper4oracle.server.appscope.ServerStateBean;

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

public class OnlyLocalHostInterceptor_Bean implements InjectableBean, Supplier
{
  /**
   * These are the bean types, the filter class and Object. They are loaded through the thread
   * context class loader without being initialized.
   */
  private final java.util.Set types;
  /**
   * This is resolved on every create call, not in the constructor, so the provider for
   * ServerStateBean only has to exist once an instance is built.
   */
  private final Supplier injectProviderSupplier;

  public OnlyLocalHostInterceptor_Bean(Supplier injectProviderSupplier)
  {
    try
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier = injectProviderSupplier;
      this.types = Sets.of(Class.forName("de.renleno.jasper4oracle.server.security.OnlyLocalHostInterceptor",false,cl), Class.forName("java.lang.Object",false,cl));
    }
    catch (Throwable t)
    {
      // A failed Class.forName lookup, which is a checked exception, passes through rethrow
      // unwrapped and leaves the constructor undeclared.
      throw rethrow(t);
    }
  }

  public String getIdentifier()
  {
    return "33ac207f68472b9074fdd784b95bd377247f3b6e";
  }
  public Object get()
  {
    return this;
  }
  public OnlyLocalHostInterceptor create(CreationalContext creationalContext)
  {
    try
    {
      OnlyLocalHostInterceptor instance = new OnlyLocalHostInterceptor();
      try
      {
        Object fieldValue0;
        CreationalContext creationalContext0;
        fieldValue0 = injectProviderSupplier.get();
        // The child creational context ties the injected reference to the lifecycle of the filter
        // instance being built.
        creationalContext0 = CreationalContextImpl.child((InjectableReferenceProvider)fieldValue0,creationalContext);
        instance.serverStateBean = (ServerStateBean)((InjectableReferenceProvider)fieldValue0).get(creationalContext0);
        return instance;
      }
      catch (RuntimeException e)
      {
        // The failure is wrapped with the full field description so that the error shows which
        // injection point broke.
        throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ServerStateBean de.renleno.jasper4oracle.server.security.OnlyLocalHostInterceptor.serverStateBean",e);
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  public OnlyLocalHostInterceptor get(CreationalContext creationalContext)
  {
    ArcContainer container = Arc.container();
    // A fresh creational context is passed on every call, and the Singleton context uses it only
    // when it has to create the instance.
    return (OnlyLocalHostInterceptor)((Context)container.getActiveContext(Singleton.class)).get(this,new CreationalContextImpl(this));
  }
  public Set getTypes()
  {
    return types;
  }
  public Class getScope()
  {
    return Singleton.class;
  }
  public Class getBeanClass()
  {
    return OnlyLocalHostInterceptor.class;
  }
  public boolean isSuppressed()
  {
    return false;
  }
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (obj != null && obj instanceof InjectableBean)
    {
      return "33ac207f68472b9074fdd784b95bd377247f3b6e".equals(((InjectableBean)obj).getIdentifier());
    }
    else
    {
      return false;
    }
  }
  public int hashCode()
  {
    return 1123505703;
  }
  public String toString()
  {
    return Beans.toString(this);
  }
  /**
   * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a throws
   * clause. The RuntimeException return type only lets callers write "throw rethrow(t)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T)t;
  }
}
