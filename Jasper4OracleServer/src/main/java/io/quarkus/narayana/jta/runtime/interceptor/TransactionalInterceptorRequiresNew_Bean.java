/*
 * Registers the REQUIRES_NEW transaction interceptor with the ArC container. The constructor
 * resolves the interceptor's type set and its single @Transactional(REQUIRES_NEW) binding. create
 * builds a TransactionalInterceptorRequiresNew and fills its transactionManager field from the
 * supplied provider, and intercept passes around-invoke calls to that instance. The provider
 * supplier is read only when create runs, not in the constructor. The bean acts as its own
 * Supplier, and equality rests on the identifier string.
 */
package io.quarkus.narayana.jta.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;
import javax.transaction.TransactionManager;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

public class TransactionalInterceptorRequiresNew_Bean implements InjectableInterceptor, Supplier {

  private final Set types;

  private final Set bindings;

  private final Supplier transactionManagerProviderSupplier;

  public TransactionalInterceptorRequiresNew_Bean(Supplier transactionManagerProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.transactionManagerProviderSupplier = transactionManagerProviderSupplier;
      // The class is loaded through the context class loader without running its static
      // initializers, and a ClassNotFoundException here reaches the catch below.
      this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequiresNew", false, classLoader));
      Set bindings = new HashSet();
      // This is the only binding, built from two empty class arrays and the REQUIRES_NEW type, so
      // the container matches only that transaction type to this interceptor.
      bindings.add(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRES_NEW));
      this.bindings = bindings;
    }
    catch (Throwable e) {
      // Any checked or unchecked failure leaves the constructor undeclared and unwrapped.
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "334c05594c82498aa9b867b9cf34777e626278f0";
  }

  public Object get() {
    return this;
  }

  public TransactionalInterceptorRequiresNew create(CreationalContext creationalContext) {
    TransactionalInterceptorRequiresNew bean = new TransactionalInterceptorRequiresNew();
    try {
      // The provider is fetched on every create, and the child context ties anything the
      // transaction manager depends on to this creation.
      InjectableReferenceProvider provider = (InjectableReferenceProvider)transactionManagerProviderSupplier.get();
      CreationalContext ctx = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
      Object value = provider.get(ctx);
      bean.transactionManager = (TransactionManager)value;
    } 
    catch (RuntimeException e) {
      // Only runtime exceptions are wrapped, and that includes a ClassCastException from a
      // provider value that is not a TransactionManager.
      throw new RuntimeException("Error injecting javax.transaction.TransactionManager io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorBase.transactionManager", e);
    }
    return bean;
  }

  public TransactionalInterceptorRequiresNew get(CreationalContext creationalContext) {
    TransactionalInterceptorRequiresNew instance = create(creationalContext);
    // Register the instance with the parent so its dependent objects are destroyed along with it
    if (((CreationalContextImpl<?>)creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return TransactionalInterceptorRequiresNew.class;
  }

  public Set getInterceptorBindings() {
    return bindings;
  }

  public boolean intercepts(InterceptionType interceptionType) {
    // Only around-invoke is supported, so the container never routes constructor or lifecycle
    // callbacks here.
    if (!InterceptionType.AROUND_INVOKE.equals(interceptionType)) {
      return false;
    }
    return true;
  }

  public Object intercept(InterceptionType interceptionType, Object instance, InvocationContext ctx) throws Exception {
    // For any other interception type, null is returned without touching the instance.
    if (!InterceptionType.AROUND_INVOKE.equals(interceptionType)) {
      return null;
    }
    else {
      // The instance must be one built by create, or this cast fails.
      return ((TransactionalInterceptorRequiresNew)instance).intercept(ctx);
    }
  }

  public int getPriority() {
    return 200;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj == null) {
      return false;
    }
    else if (obj instanceof InjectableBean) {
      // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
      return "334c05594c82498aa9b867b9cf34777e626278f0".equals(((InjectableBean<?>)obj).getIdentifier());
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    // The hash code is constant, so every instance of this class hashes alike and stays consistent
    // with equals for this class.
    return -442943222;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
