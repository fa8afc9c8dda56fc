/*
 * Exposes the run-time multipart configuration object as a synthetic bean. create never builds a
 * ResteasyMultipartRuntimeConfig; it returns the one already stored in the static field
 * Config.ResteasyMultipartRuntimeConfig. Resolving this bean therefore requires run-time config to
 * have been set first, or it fails. get wraps create and links the result to the parent context
 * when that context tracks dependents.
 */
package io.quarkus.resteasy.multipart.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class ResteasyMultipartRuntimeConfig_c621a1f5d1ee9e423af24a9c79fdcafba0ea184a_Synthetic_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Map params;

  public ResteasyMultipartRuntimeConfig_c621a1f5d1ee9e423af24a9c79fdcafba0ea184a_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.types = Sets.of(Class.forName("io.quarkus.resteasy.multipart.runtime.ResteasyMultipartRuntimeConfig", false, classLoader));
      // The parameter map stays empty, so create has no synthetic-bean parameters to draw on.
      this.params = Collections.emptyMap();
    }
    catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "c621a1f5d1ee9e423af24a9c79fdcafba0ea184a";
  }

  public Object get() {
    return this;
  }

  public ResteasyMultipartRuntimeConfig create(CreationalContext creationalContext) {
    // The same shared object is returned on every call, so all injection points see one
    // configuration instance.
    ResteasyMultipartRuntimeConfig instance = Config.ResteasyMultipartRuntimeConfig;
    if (instance != null) {
      return instance;
    }
    else {
      // A null field means run-time config is not initialized yet, so the request fails with
      // CreationException instead of injecting null.
      throw new CreationException("Config root [io.quarkus.resteasy.multipart.runtime.ResteasyMultipartRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
    }
  }

  public ResteasyMultipartRuntimeConfig get(CreationalContext creationalContext) {
    ResteasyMultipartRuntimeConfig instance = create(creationalContext);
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
    return ResteasyMultipartRuntimeConfig.class;
  }

  public InjectableBean.Kind getKind() {
    // Reports the bean as synthetic, even though getBeanClass still names the config class.
    return Kind.SYNTHETIC;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj == null) {
      return false;
    }
    else if (obj instanceof InjectableBean) {
      // Equality is decided by the identifier string alone, as in the other beans.
      return "c621a1f5d1ee9e423af24a9c79fdcafba0ea184a".equals(((InjectableBean<?>)obj).getIdentifier());
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    // The constant hash code keeps every instance of this class in one hash bucket, in step with
    // equals.
    return -1734050158;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
