/*
 * Describes PasswordHasher to the ArC container as an application-scoped bean. create builds a
 * plain PasswordHasher, but get never returns that object directly. It returns a client proxy,
 * made on first use and then cached, which finds the real contextual instance on each call. The
 * identifier string returned here is also what the proxy uses to look this bean up in the
 * container.
 */
package de.renleno.jasper4oracle.server.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class PasswordHasher_Bean implements InjectableBean, Supplier
{
  private final java.util.Set types;

  /**
   * The field is volatile so that a proxy built by one thread is fully visible to others. If two
   * threads race, each may build a proxy, and either one may stay cached, but both delegate to the
   * same contextual instance.
   */
  private volatile PasswordHasher_ClientProxy proxy;

  private PasswordHasher_ClientProxy proxy()
  {
    PasswordHasher_ClientProxy v = proxy;
    if (v == null)
    {
      proxy = v = new PasswordHasher_ClientProxy("a45c78bc5f1c04e4eec220243bd9cdb119c53949");
    }
    return v;
  }

  public PasswordHasher_Bean()
  {
    try
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // These are the bean types, Object and PasswordHasher. They are loaded through the thread
      // context class loader without being initialized.
      this.types = Sets.of(Class.forName("java.lang.Object",false,cl), Class.forName("de.renleno.jasper4oracle.server.security.PasswordHasher",false,cl));
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  public String getIdentifier()
  {
    return "a45c78bc5f1c04e4eec220243bd9cdb119c53949";
  }
  public Object get()
  {
    return this;
  }
  public PasswordHasher create(CreationalContext creationalContext)
  {
    try
    {
      PasswordHasher instance = new PasswordHasher();
      return instance;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  public PasswordHasher get(CreationalContext creationalContext)
  {
    // The creational context argument is ignored, and callers receive the shared proxy rather than
    // a new instance.
    return (PasswordHasher)proxy();
  }
  public Set getTypes()
  {
    return types;
  }
  public Class getScope()
  {
    return ApplicationScoped.class;
  }
  public Class getBeanClass()
  {
    return PasswordHasher.class;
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
      return "a45c78bc5f1c04e4eec220243bd9cdb119c53949".equals(((InjectableBean)obj).getIdentifier());
    }
    else
    {
      return false;
    }
  }
  public int hashCode()
  {
    return 2110131934;
  }
  public String toString()
  {
    return Beans.toString(this);
  }
  /**
   * The unchecked cast to T lets any Throwable, checked ones included, leave a method without a
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T)t;
  }
}
