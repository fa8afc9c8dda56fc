/*
 * Describes and builds the singleton SecurityInterceptor bean for the Quarkus ArC container. The
 * constructor prepares four suppliers. Two of them are built here as Instance<String> providers
 * for the configured admin user name and password. The other two, for the authentication service
 * and the password hasher, are passed in. create makes a SecurityInterceptor and fills its four
 * fields from these suppliers. get leaves creation to the active Singleton context, so create runs
 * only when that context holds no instance yet.
 */
package de.renleno.jasper4oracle.server.security;

import de.renleno.jasper4oracle.server.appscope.AuthenticationService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.InstanceProvider;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class SecurityInterceptor_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Each supplier yields an InjectableReferenceProvider, which create casts and asks for the
     * actual field value.
     */
    private final Supplier adminPasswordProvider;

    private final Supplier adminUserNameProvider;

    private final Supplier authenticationServiceProvider;

    private final Supplier passwordHasherProvider;

    /**
     * Bean types reported by getTypes, loaded once in the constructor: SecurityInterceptor and
     * Object.
     */
    private final Set types;

    public SecurityInterceptor_Bean(Supplier authenticationServiceProvider,
            Supplier passwordHasherProvider) {
        try {
            // Used only for the bean types; Class.forName with false loads classes without running
            // their static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            {
                // Qualifiers - initialized eagerly
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                // Required qualifier for the lookup: the config property keyed
                // de.renleno.jasper4oracle.admin_login.password.
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.admin_login.password"));

                java.lang.reflect.Type[] args_1 = new java.lang.reflect.Type[1];
                args_1[0] = Class.forName("java.lang.String", false, Thread.currentThread().getContextClassLoader());
                java.lang.Class cls_1 = Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
                // Builds the required type Instance<String> reflectively from the loaded raw class
                // and its type argument.
                java.lang.reflect.ParameterizedType paramType_1 = new io.quarkus.arc.impl.ParameterizedTypeImpl(cls_1, args_1);
                java.util.Set<java.lang.annotation.Annotation> qualifiers_1 = new java.util.HashSet<>();
                // This second set describes the injection point itself, so it carries the same
                // config qualifier plus @Inject, while the first set is passed as the lookup
                // qualifiers.
                qualifiers_1.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.admin_login.password"));
                qualifiers_1.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);

                // Injection point
                java.lang.reflect.Field field_1 = io.quarkus.arc.impl.Reflections.findField(SecurityInterceptor.class, "adminPassword");
                // The field found above and position -1 are passed together to describe a field
                // injection point.
                io.quarkus.arc.InjectableReferenceProvider provider_1 = new InstanceProvider(paramType_1, qualifiers, this, qualifiers_1, field_1, -1);
                // Wraps the provider so every get on this supplier returns the same provider
                // object.
                this.adminPasswordProvider = new io.quarkus.arc.impl.FixedValueSupplier(provider_1);
            }

            {
                // Qualifiers - initialized eagerly
                java.util.Set<java.lang.annotation.Annotation> qualifiers_2 = new java.util.HashSet<>();
                // Same construction as for the password, keyed
                // de.renleno.jasper4oracle.admin_login.user and bound to the adminUserName field.
                qualifiers_2.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.admin_login.user"));

                java.lang.reflect.Type[] args_2 = new java.lang.reflect.Type[1];
                args_2[0] = Class.forName("java.lang.String", false, Thread.currentThread().getContextClassLoader());
                java.lang.Class cls_2 = Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
                java.lang.reflect.ParameterizedType paramType_2 = new io.quarkus.arc.impl.ParameterizedTypeImpl(cls_2, args_2);
                java.util.Set<java.lang.annotation.Annotation> qualifiers_3 = new java.util.HashSet<>();
                qualifiers_3.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.admin_login.user"));
                qualifiers_3.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);

                // Injection point
                java.lang.reflect.Field field_2 = io.quarkus.arc.impl.Reflections.findField(SecurityInterceptor.class, "adminUserName");
                io.quarkus.arc.InjectableReferenceProvider provider_2 = new InstanceProvider(paramType_2, qualifiers_2, this, qualifiers_3, field_2, -1);
                this.adminUserNameProvider = new io.quarkus.arc.impl.FixedValueSupplier(provider_2);
            }

            this.authenticationServiceProvider = authenticationServiceProvider;
            this.passwordHasherProvider = passwordHasherProvider;
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("de.renleno.jasper4oracle.server.security.SecurityInterceptor", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable thrown) {
            // Checked exceptions such as ClassNotFoundException pass through unchanged, not
            // wrapped, though the constructor declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        // Fixed identifier that equals compares, so it must stay identical in both places.
        return "2aa2cdbf044a1c4e55feb7c9ea2ab10d9aa4a194";
    }

    @Override
    public java.lang.Object get() {
        // The Supplier view of this object returns the bean descriptor itself, not a
        // SecurityInterceptor.
        return this;
    }

    @Override
    public SecurityInterceptor create(CreationalContext creationalContext) {
        // Fields are set after construction in this order: password, user name, service, hasher.
        // If one step fails, the later fields stay unset.
        SecurityInterceptor instance = new SecurityInterceptor();
        try {
            Object reference_1 = adminPasswordProvider.get();
            // A child context ties any dependent objects created for this field to the parent
            // context, so they are destroyed with it.
            CreationalContext childContext_1 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) reference_1, creationalContext);
            instance.adminPassword = (Instance) ((io.quarkus.arc.InjectableReferenceProvider) reference_1).get(childContext_1);
        } catch (RuntimeException e) {
            // The wrapping message names the field that failed, keeping the original exception as
            // its cause.
            throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<java.lang.String> de.renleno.jasper4oracle.server.security.SecurityInterceptor.adminPassword", e);
        }
        try {
            Object reference_2 = adminUserNameProvider.get();
            CreationalContext childContext_2 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) reference_2, creationalContext);
            instance.adminUserName = (Instance) ((io.quarkus.arc.InjectableReferenceProvider) reference_2).get(childContext_2);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<java.lang.String> de.renleno.jasper4oracle.server.security.SecurityInterceptor.adminUserName", e);
        }
        try {
            Object reference_3 = authenticationServiceProvider.get();
            CreationalContext childContext_3 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) reference_3, creationalContext);
            instance.authenticationService = (AuthenticationService) ((io.quarkus.arc.InjectableReferenceProvider) reference_3).get(childContext_3);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.AuthenticationService de.renleno.jasper4oracle.server.security.SecurityInterceptor.authenticationService", e);
        }
        try {
            Object reference_4 = passwordHasherProvider.get();
            CreationalContext childContext_4 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) reference_4, creationalContext);
            instance.passwordHasher = (PasswordHasher) ((io.quarkus.arc.InjectableReferenceProvider) reference_4).get(childContext_4);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.security.PasswordHasher de.renleno.jasper4oracle.server.security.SecurityInterceptor.passwordHasher", e);
        }
        return instance;
    }

    @Override
    public SecurityInterceptor get(CreationalContext creationalContext) {
        // Ignores the passed context and makes a fresh one bound to this bean. The Singleton
        // context returns its existing instance or calls create once.
        return (SecurityInterceptor) io.quarkus.arc.Arc.container().getActiveContext((java.lang.Class) Singleton.class).get(this, new io.quarkus.arc.impl.CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return Singleton.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return SecurityInterceptor.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                // Equality rests only on the identifier, so any InjectableBean reporting the same
                // string counts as equal, whatever its class.
                return "2aa2cdbf044a1c4e55feb7c9ea2ab10d9aa4a194".equals(((InjectableBean)obj).getIdentifier());
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant value, independent of any state.
        return 1655023479;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the throwable is rethrown as is. The method
        // never returns, and its return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
