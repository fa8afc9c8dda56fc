/*
 * Describes the singleton MultipartInputPartConfigContainerRequestFilter bean to the ArC
 * container. The constructor builds an InstanceProvider for the filter's
 * resteasyMultipartConfigInstance field, typed Instance<ResteasyMultipartRuntimeConfig> with
 * default qualifiers. It also records the bean types ContainerRequestFilter, the filter class and
 * Object. create instantiates the filter and injects that Instance. get asks the active Singleton
 * context for the bean, and that context is what decides whether create runs.
 */
package io.quarkus.resteasy.multipart.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.WithCaching_Shared_AnnotationLiteral;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

public class MultipartInputPartConfigContainerRequestFilter_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier resteasyMultipartConfigInstanceProviderSupplier;

  public MultipartInputPartConfigContainerRequestFilter_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The injection-point metadata mirrors the field: default qualifiers plus the @WithCaching
      // and @Inject annotations added just below.
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set annotationLiterals = new HashSet();
      Member member = null;
      int position = -1;
      annotationLiterals.add(new WithCaching_Shared_AnnotationLiteral());
      annotationLiterals.add(InjectLiteral.INSTANCE);
      // The field is found by reflection by name; if it were renamed, the lookup would fail and
      // the failure would be rethrown from the constructor.
      member = Reflections.findField(MultipartInputPartConfigContainerRequestFilter.class, "resteasyMultipartConfigInstance");
      Type[] argTypes = new Type[1];
      argTypes[0] = Class.forName("io.quarkus.resteasy.multipart.runtime.ResteasyMultipartRuntimeConfig", false, Thread.currentThread().getContextClassLoader());
      // The one-element argument array turns the raw Instance class into
      // Instance<ResteasyMultipartRuntimeConfig>, the exact type the provider resolves.
      Type type = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), argTypes);
      InstanceProvider provider = new InstanceProvider(type, qualifiers, this, annotationLiterals, member, position);
      // FixedValueSupplier holds this one provider, so every create call reuses the same
      // InstanceProvider.
      resteasyMultipartConfigInstanceProviderSupplier = new FixedValueSupplier(provider);
      // Any of the three class names failing to load aborts construction through the catch below.
      this.types = Sets.of(Class.forName("javax.ws.rs.container.ContainerRequestFilter", false, classLoader), Class.forName("io.quarkus.resteasy.multipart.runtime.MultipartInputPartConfigContainerRequestFilter", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
    }
    catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "cd1b0db2945c848336407ace6bcde67c0103aaab";
  }

  public Object get() {
    return this;
  }

  public MultipartInputPartConfigContainerRequestFilter create(CreationalContext creationalContext) {
    MultipartInputPartConfigContainerRequestFilter bean = new MultipartInputPartConfigContainerRequestFilter();
    try {
      // The injection follows the same pattern as other beans: a child creational context per
      // injection, with runtime errors wrapped in a message naming the field.
      InjectableReferenceProvider provider = (InjectableReferenceProvider)resteasyMultipartConfigInstanceProviderSupplier.get();
      CreationalContext ctx = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
      Object value = provider.get(ctx);
      bean.resteasyMultipartConfigInstance = (Instance)value;
    } 
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.quarkus.resteasy.multipart.runtime.ResteasyMultipartRuntimeConfig> io.quarkus.resteasy.multipart.runtime.MultipartInputPartConfigContainerRequestFilter.resteasyMultipartConfigInstance", e);
    }
    return bean;
  }

  public MultipartInputPartConfigContainerRequestFilter get(CreationalContext cc) {
    // The caller's context is ignored and a fresh CreationalContextImpl for this bean is used
    // instead, so the singleton's dependents are tied to its own context rather than to whichever
    // caller first triggered it.
    return (MultipartInputPartConfigContainerRequestFilter)Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    // This must agree with the context get looks up; both name javax.inject.Singleton.
    return javax.inject.Singleton.class;
  }

  public Class getBeanClass() {
    return MultipartInputPartConfigContainerRequestFilter.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj == null) {
      return false;
    }
    else if (obj instanceof InjectableBean) {
      // Equality depends only on the identifier, so any InjectableBean carrying this identifier
      // counts as equal.
      return "cd1b0db2945c848336407ace6bcde67c0103aaab".equals(((InjectableBean<?>)obj).getIdentifier());
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    // The hash code is a fixed constant, consistent with the identifier-based equals for instances
    // of this class.
    return -759960336;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
