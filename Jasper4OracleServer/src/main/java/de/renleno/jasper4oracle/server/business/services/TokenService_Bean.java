/*
 * Registers TokenService with the container as an application-scoped bean. create builds a
 * TokenService_Subclass wired to the interceptor from interceptorProvider, then sets its em field
 * from injectProvider. get always hands out one cached TokenService_ClientProxy. Equality and
 * hashing depend only on the fixed identifier string.
 */
package de.renleno.jasper4oracle.server.business.services;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.persistence.EntityManager;

public class TokenService_Bean
  implements InjectableBean,
  Supplier {

    /**
     * Holds TokenService and Object, loaded with the context class loader without initialising
     * them.
     */
    private final Set types;
    private volatile TokenService_ClientProxy proxy;
    private final Supplier injectProvider;
    private final Supplier interceptorProvider;

    /**
     * Creates the proxy on first use and caches it in the volatile field, so later calls return
     * the cached one.
     */
    private TokenService_ClientProxy proxy() {
      TokenService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
        this.proxy = (proxy = (new TokenService_ClientProxy("9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a")));
      
      }
      return proxy;
    }

    public TokenService_Bean(Supplier injectProvider, Supplier interceptorProvider) {
      try {
        ClassLoader classLoader = (java.lang.Thread.currentThread().getContextClassLoader());
        this.injectProvider = injectProvider;
        this.interceptorProvider = interceptorProvider;
        this.types = Sets.of(new Object[] {Class.forName("de.renleno.jasper4oracle.server.business.services.TokenService", false, classLoader), Class.forName("java.lang.Object", false, classLoader)});
      
      } catch (Throwable throwable) {
        // A failed Class.forName leaves through rethrow as its own exception type, not wrapped.
        throw rethrow((throwable));
      }
    }

    public String getIdentifier() {
      return "9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a";
    }

    public Object get() {
      return this;
    }

    /**
     * em is set only after the subclass constructor returns, so it is still null while
     * TokenService's constructor runs.
     */
    public TokenService create(CreationalContext context) {
      try {
        InjectableInterceptor interceptor = (InjectableInterceptor) interceptorProvider.get();
        TokenService service = new TokenService_Subclass(context, interceptor);
        try {
          InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProvider.get();
          service.em = ((EntityManager)provider.get(CreationalContextImpl.child(provider, context))) ;
        } catch (RuntimeException e) {
          // The message names the injection point, and the original failure is kept as the cause.
          throw rethrow(new RuntimeException("Error injecting javax.persistence.EntityManager de.renleno.jasper4oracle.server.business.services.TokenService.em", e));
        }
        return service;
      } catch (Throwable throwable) {
        throw rethrow((throwable));
      }
    }

    /**
     * Ignores creationalContext and never returns the object built by create, only the shared
     * proxy.
     */
    public TokenService get(CreationalContext creationalContext) {
      
      return proxy();
    }

    public Set getTypes() {
      return types;
    }

    public Class getScope() {
      return ApplicationScoped.class;
    }

    public Class getBeanClass() {
      return TokenService.class;
    }

    public boolean isSuppressed() {
      return false;
    }

    public boolean equals(Object o) {
      return ((this == o)? true: ((o != null)?((o instanceof InjectableBean)?"9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a".equals(((InjectableBean) o).getIdentifier()): false): false));
    }

    public int hashCode() {
      // A constant is consistent with equals, which compares identifiers only.
      return 944654817;
    }

    public String toString() {
      return Beans.toString(this);
    }
  /**
   * Throws any Throwable, checked ones included, without declaring it, because the cast to E is
   * unchecked and erased. The RuntimeException return type only lets callers write throw
   * rethrow(...) so the compiler sees the method end.
   */
  @SuppressWarnings({"rawtypes"})
          
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws E
  {
    throw ((E)(thrown));
  }

}
