/*
 * Builds and hands out the application-scoped AuthenticationService for the container. The
 * constructor wraps each dependency supplier in a CurrentInjectionPointProvider that records the
 * target field's type, qualifiers and annotations. create() instantiates AuthenticationService and
 * fills log, password, signingKeyAsString, timeout and user in that order, each under its own
 * child creational context, then calls init(). get(CreationalContext) never returns that instance
 * but a lazily built client proxy, which finds the real instance through this bean's identifier.
 * equals and hashCode depend only on the identifier string and a fixed constant, not on any
 * instance state.
 */
package de.renleno.jasper4oracle.server.appscope;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.jboss.logging.Logger;

public class AuthenticationService_Bean implements InjectableBean, Supplier
{
        
    /**
     * Created on first call to proxy(). Two threads may each build one at the same time; the last
     * write is kept, and both look up the bean by the same identifier.
     */
    private volatile AuthenticationService_ClientProxy proxy;
    private AuthenticationService_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the returned value use
        // the same reference.
        AuthenticationService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AuthenticationService_ClientProxy(this.getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The parameter order differs from the field order: injectProviderSupplier1 is log, 2 is
     * password, 3 is signing key, 4 is timeout and 5 is user. create() relies on that numbering.
     */
    public AuthenticationService_Bean(Supplier LoggerBeanSupplier, Supplier AUTHENTICATION_ADMIN_PASSWORDSupplier, Supplier java_util_Optional_java_lang_String_signing_keyBeanSupplier, Supplier int_timeoutSupplier, Supplier AUTHENTICATION_ADMIN_USERSupplier) {
        try {
            // Class.forName is called with initialize=false against the context class loader, so
            // classes are resolved without running their static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
        
            Set logAnnotations = new HashSet();
            logAnnotations.add(InjectLiteral.INSTANCE);
            // The log field gets only the @Inject annotation and default qualifiers.
            // Reflections.findField locates the field by name on AuthenticationService, so
            // renaming that field breaks construction.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, LoggerBeanSupplier, Class.forName("org.jboss.logging.Logger", false, cl), Qualifiers.IP_DEFAULT_QUALIFIERS, logAnnotations, Reflections.findField(AuthenticationService.class, "log"), -1));

            Set passwordQualifiers = new HashSet();
            // The qualifier set holds only the ConfigProperty literal naming the admin password
            // key. The annotation set built next holds the same literal plus @Inject, so the two
            // sets differ by exactly that one entry.
            passwordQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.password"));
            Set passwordAnnotations = new HashSet();
            passwordAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.password"));
            passwordAnnotations.add(InjectLiteral.INSTANCE);
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, AUTHENTICATION_ADMIN_PASSWORDSupplier, Class.forName("java.lang.String", false, cl), passwordQualifiers, passwordAnnotations, Reflections.findField(AuthenticationService.class, "password"), -1));

            Set signingKeyQualifiers = new HashSet();
            signingKeyQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.signing_key"));
            Set signingKeyAnnotations = new HashSet();
            signingKeyAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.signing_key"));
            signingKeyAnnotations.add(InjectLiteral.INSTANCE);
            // The declared type is built as Optional<String> from two loaded classes. Under
            // MicroProfile Config an Optional property can arrive empty when the key is missing,
            // instead of failing injection.
            this.injectProviderSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, java_util_Optional_java_lang_String_signing_keyBeanSupplier, new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, cl), Class.forName("java.lang.String", false, cl)), signingKeyQualifiers, signingKeyAnnotations, Reflections.findField(AuthenticationService.class, "signingKeyAsString"), -1));

            Set timeoutQualifiers = new HashSet();
            timeoutQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.timeout"));
            Set timeoutAnnotations = new HashSet();
            timeoutAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.timeout"));
            timeoutAnnotations.add(InjectLiteral.INSTANCE);
            // The type is the primitive int.class. create() casts the value to Integer and unboxes
            // it into the field, so a null value throws NullPointerException there, and that
            // exception is then wrapped.
            this.injectProviderSupplier4 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, int_timeoutSupplier, int.class, timeoutQualifiers, timeoutAnnotations, Reflections.findField(AuthenticationService.class, "timeout"), -1));

            Set userQualifiers = new HashSet();
            userQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.user"));
            Set userAnnotations = new HashSet();
            userAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","de.renleno.jasper4oracle.admin_login.user"));
            userAnnotations.add(InjectLiteral.INSTANCE);
            this.injectProviderSupplier5 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, AUTHENTICATION_ADMIN_USERSupplier, Class.forName("java.lang.String", false, cl), userQualifiers, userAnnotations, Reflections.findField(AuthenticationService.class, "user"), -1));

        
            // The bean matches injection points typed as Object or AuthenticationService and no
            // others.
            this.types = Sets.of(Class.forName("java.lang.Object", false, cl), Class.forName("de.renleno.jasper4oracle.server.appscope.AuthenticationService", false, cl));
        } catch (Throwable t) {
            // Lets checked exceptions such as ClassNotFoundException from Class.forName leave the
            // constructor without being declared or wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Each field wraps one fixed provider, so every get() call returns the same
     * CurrentInjectionPointProvider built in the constructor.
     */
    private final Supplier injectProviderSupplier1;
private final Supplier injectProviderSupplier2;
private final Supplier injectProviderSupplier3;
private final Supplier injectProviderSupplier4;
private final Supplier injectProviderSupplier5;
private final Set types;

    @Override
    public String getIdentifier() {
        // Constant identifier. The client proxy uses it to look this bean up in the container, and
        // equals compares against it.
        return "bf589a35b5545b7d8996660d2e3bda2321ddf0a0";
    }

    
    @Override
    public Object get() {
        // Returns the bean itself, so the bean can be passed wherever a Supplier of it is
        // expected.
        return this;
    }
    

    @Override
    public AuthenticationService create(CreationalContext CreationalContextp) {
        try {
            // Built with the no-argument constructor and then filled by field injection. Each
            // field has its own try block, so a failure is rethrown as a RuntimeException whose
            // message names the exact field.
            AuthenticationService out_bean = new AuthenticationService();
    
            try {
                Object out_instance = injectProviderSupplier1.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                // A child of the caller's creational context is made for each field, so dependent
                // objects created for that field are recorded under the parent context.
                // out_provider and out_provider1 are the same object.
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.log = (Logger) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting org.jboss.logging.Logger de.renleno.jasper4oracle.server.appscope.AuthenticationService.log", t);
            }
        
            try {
                Object out_instance = injectProviderSupplier2.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.password = (String) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.appscope.AuthenticationService.password", t);
            }
        
            try {
                Object out_instance = injectProviderSupplier3.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.signingKeyAsString = (Optional) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.appscope.AuthenticationService.signingKeyAsString", t);
            }
        
            try {
                Object out_instance = injectProviderSupplier4.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                // Unboxes the Integer into the int field. A null here raises NullPointerException,
                // which the catch below wraps with the field name.
                out_bean.timeout = (Integer) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting int de.renleno.jasper4oracle.server.appscope.AuthenticationService.timeout", t);
            }
        
            try {
                Object out_instance = injectProviderSupplier5.get();
                InjectableReferenceProvider out_provider = (InjectableReferenceProvider) out_instance;
                InjectableReferenceProvider out_provider1 = (InjectableReferenceProvider) out_instance;
                CreationalContextImpl out_child = CreationalContextImpl.child(out_provider1, CreationalContextp);
                out_bean.user = (String) out_provider.get(out_child);
            } catch (RuntimeException t) {
                throw new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.appscope.AuthenticationService.user", t);
            }
        

            // Runs only after all five fields are set, so init can read the configuration values.
            // If init throws, no instance is returned.
            out_bean.init();
            return out_bean;
        } catch (Throwable t) {
            // This also catches the RuntimeExceptions wrapped above and passes them on unchanged.
            throw rethrow(t);
        }
    }
    

    
    @Override
    public AuthenticationService get(CreationalContext creationalContext) {
        // Ignores the creational context and always returns the shared proxy. The real instance is
        // obtained only when a method is called through that proxy.
        return proxy();
    }
    

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Application scope means one contextual instance per application, and the proxy resolves
        // every call to it.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return AuthenticationService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, not only instances of
            // this class.
            return "bf589a35b5545b7d8996660d2e3bda2321ddf0a0".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant that does not depend on any field, so it stays the same for this bean's whole
        // lifetime.
        return 1046511015;
    }
    
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type exists only so callers can write throw rethrow(t); the
        // method never returns normally.
        throw (T) thrown;
    }
    
}
