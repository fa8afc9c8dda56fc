/*
 * Lets the Arc container create and look up the application-scoped MailService. The constructor
 * builds, once, a provider for each of the four SMTP config fields, described by the field, its
 * Optional<String> type and its ConfigProperty qualifier. create then makes a plain MailService,
 * fills the four fields through those providers and calls init. Callers going through
 * get(CreationalContext) receive a shared client proxy rather than that instance, and the proxy
 * finds the bean again by its identifier.
 */
package de.renleno.jasper4oracle.server.appscope;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Also a Supplier whose get returns this bean descriptor itself.
 */
public class MailService_Bean implements InjectableBean,
		Supplier {

    /**
     * Each supplier always returns the one injection-point provider built in the constructor;
     * create reads the matching MailService field through it.
     */
    private final Supplier mailSmtpHostProviderSupplier;
    private final Supplier mailSmtpPortProviderSupplier;
    private final Supplier mailSmtpPwProviderSupplier;
    private final Supplier mailSmtpUserProviderSupplier;
    /**
     * Bean types: MailService and Object.
     */
    private final Set types;

    /**
     * The four arguments supply the config value providers for host, port, password and user, in
     * that order; classes are loaded through the thread context class loader, and any failure is
     * rethrown unchecked.
     */
    public MailService_Bean(Supplier mailSmtpHostSupp, Supplier mailSmtpPortSupp, Supplier mailSmtpPwSupp, Supplier mailSmtpUserSupp) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet qualifiers = new HashSet();
            // Required qualifiers for the host lookup: only the ConfigProperty literal naming the
            // host key.
            ConfigProperty_Shared_AnnotationLiteral quadruple_14 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.host");
            qualifiers.add(quadruple_14);
            // The provider receives two sets: the first holds only the ConfigProperty literal, and
            // this second one holds the same literal plus the Inject literal.
            HashSet qualifiers2 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral quadruple_17 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.host");
            qualifiers2.add(quadruple_17);
            InjectLiteral literal = InjectLiteral.INSTANCE;
            qualifiers2.add(literal);
            // The field is located by name, so renaming mailSmtpHost in MailService requires
            // changing this string too.
            Field f = Reflections.findField(MailService.class,
                    "mailSmtpHost");
            // Builds the parameterized type Optional<String>, matching the declared field type.
            ParameterizedTypeImpl type = new ParameterizedTypeImpl(Class.forName(
                    "java.util.Optional", false, classLoader),
                    Class.forName("java.lang.String", false,
                            classLoader));
            // Wraps the host value supplier together with the injection point's type, qualifiers
            // and field.
            CurrentInjectionPointProvider mailSmtpHostProvider = new CurrentInjectionPointProvider(
                    (InjectableBean) this, mailSmtpHostSupp,
                    type, qualifiers,
                    qualifiers2, f, -1);
            // A FixedValueSupplier makes every create reuse this single provider.
            mailSmtpHostProviderSupplier = new FixedValueSupplier(mailSmtpHostProvider);
            HashSet qualifiers3 = new HashSet();
            // Port, password and user follow the same steps as host, each with its own config key
            // and field name.
            ConfigProperty_Shared_AnnotationLiteral quadruple_22 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.port");
            qualifiers3.add(quadruple_22);
            HashSet qualifiers4 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral quadruple_25 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.port");
            qualifiers4.add(quadruple_25);
            qualifiers4.add(literal);
            f = Reflections.findField(MailService.class,
                    "mailSmtpPort");
            type = new ParameterizedTypeImpl(Class.forName(
                    "java.util.Optional", false, classLoader),
                    Class.forName("java.lang.String", false,
                            classLoader));
            CurrentInjectionPointProvider mailSmtpPortProvider = new CurrentInjectionPointProvider(
                    (InjectableBean) this, mailSmtpPortSupp,
                    type, qualifiers3,
                    qualifiers4, f, -1);
            mailSmtpPortProviderSupplier = new FixedValueSupplier(mailSmtpPortProvider);
            HashSet qualifiers5 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral quadruple_29 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.password");
            qualifiers5.add(quadruple_29);
            HashSet qualifiers6 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral quadruple_32 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.password");
            qualifiers6.add(quadruple_32);
            qualifiers6.add(literal);
            f = Reflections.findField(MailService.class,
                    "mailSmtpPw");
            type = new ParameterizedTypeImpl(Class.forName(
                    "java.util.Optional", false, classLoader),
                    Class.forName("java.lang.String", false,
                            classLoader));
            CurrentInjectionPointProvider mailSmtpPwProvider = new CurrentInjectionPointProvider(
                    (InjectableBean) this, mailSmtpPwSupp,
                    type, qualifiers5,
                    qualifiers6, f, -1);
            mailSmtpPwProviderSupplier = new FixedValueSupplier(mailSmtpPwProvider);
            HashSet qualifiers7 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral quadruple_36 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.user");
            qualifiers7.add(quadruple_36);
            HashSet qualifiers8 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral quadruple_39 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.smtp.user");
            qualifiers8.add(quadruple_39);
            qualifiers8.add(literal);
            f = Reflections.findField(MailService.class,
                    "mailSmtpUser");
            type = new ParameterizedTypeImpl(Class.forName(
                    "java.util.Optional", false, classLoader),
                    Class.forName("java.lang.String", false,
                            classLoader));
            CurrentInjectionPointProvider mailSmtpUserProvider = new CurrentInjectionPointProvider(
                    (InjectableBean) this, mailSmtpUserSupp,
                    type, qualifiers7,
                    qualifiers8, f, -1);
            mailSmtpUserProviderSupplier = new FixedValueSupplier(mailSmtpUserProvider);
            // Class.forName with initialize set to false loads these classes without running their
            // static initializers.
            this.types = Sets.of(new Class[] {
                    Class.forName("de.renleno.jasper4oracle.server.appscope.MailService",
                            false, classLoader),
                    Class.forName("java.lang.Object", false, classLoader) });
        } catch (Throwable e) {
            // Any checked exception from class loading or field lookup leaves the constructor
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }


    /**
     * Must equal the identifier the proxy is built with and the one equals compares, since the
     * container resolves the bean by this string.
     */
    @Override
    public String getIdentifier() {
        return "a96ee684c5a850ed105054d78e97fb1415b52b56";
    }

    @Override
    public Object get() {
        // Supplier view of this object: returns the bean descriptor, not a MailService.
        return (Object) this;
    }

    /**
     * Each call builds a new MailService and fills it completely; the order matters because init
     * reads the four config fields and would find them null if it ran first.
     */
    @Override
    public MailService create(CreationalContext creationalContext) {
        try {
            MailService result = new MailService();

            MailService beanInstance = (MailService) result;
            try {
                InjectableReferenceProvider listProvider = (InjectableReferenceProvider) mailSmtpHostProviderSupplier.get();
                // The child context ties the injected value to the creational context of this
                // MailService instance.
                CreationalContextImpl childCtx = CreationalContextImpl.child(listProvider, creationalContext);
                beanInstance.mailSmtpHost = (Optional) listProvider.get(childCtx);
            } catch (RuntimeException arg) {
                // Names the field in the error so that a failed config lookup can be traced to its
                // key.
                throw (Throwable) new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.appscope.MailService.mailSmtpHost",
                        (Throwable) arg);
            }
            try {
                InjectableReferenceProvider listProvider = (InjectableReferenceProvider) mailSmtpPortProviderSupplier.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(listProvider, creationalContext);
                beanInstance.mailSmtpPort = (Optional) listProvider.get(childCtx);
            } catch (RuntimeException arg) {
                throw (Throwable) new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.appscope.MailService.mailSmtpPort",
                        (Throwable) arg);
            }
            try {
                InjectableReferenceProvider listProvider = (InjectableReferenceProvider) mailSmtpPwProviderSupplier.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(listProvider, creationalContext);
                beanInstance.mailSmtpPw = (Optional) listProvider.get(childCtx);
            } catch (RuntimeException arg) {
                throw (Throwable) new RuntimeException("Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.appscope.MailService.mailSmtpPw",
                        (Throwable) arg);
            }
            try {
                InjectableReferenceProvider listProvider = (InjectableReferenceProvider) mailSmtpUserProviderSupplier.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(listProvider, creationalContext);
                beanInstance.mailSmtpUser = (Optional) listProvider.get(childCtx);
            } catch (RuntimeException arg) {
                throw (Throwable) new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.appscope.MailService.mailSmtpUser",
                        (Throwable) arg);
            }
            // Runs the setup only after all four fields are set; if a setting is missing, the
            // instance still exists, but its sendMail calls throw.
            beanInstance.init();

            return (MailService) beanInstance;
        } catch (Throwable arg) {
            // Rethrows the original throwable without wrapping, whether it is checked or not.
            throw sneakyThrow(arg);
        }
    }

    /**
     * Returns the shared client proxy instead of a created instance; the creational context is not
     * used.
     */
    @Override
    public MailService get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    /**
     * Casts to an inferred type parameter that Java treats as unchecked at the call site, so
     * checked exceptions pass out of methods that don't declare them; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable arg) throws T {
        throw (T) arg;
    }

    /**
     * Volatile, so that other threads see a proxy written by one thread fully built.
     */
    private volatile MailService_ClientProxy proxy;

    /**
     * Creates the proxy on first use; two threads racing here may each build one and the last
     * write is kept, but both proxies delegate to the same bean identifier.
     */
    private MailService_ClientProxy proxy() {
        MailService_ClientProxy v = proxy;
        if (v == null) {
            v = new MailService_ClientProxy("a96ee684c5a850ed105054d78e97fb1415b52b56");
            proxy = v;
        }
        return v;
    }

	@Override
	public Class getScope() {
		return ApplicationScoped.class;
	}

	@Override
	public Class getBeanClass() {
		return MailService.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}
    
    
    /**
     * Two beans are equal when the other object is an InjectableBean reporting the same identifier
     * string.
     */
    @Override
    public boolean equals(Object obj) {
        if ((MailService_Bean) this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return obj instanceof InjectableBean ? "a96ee684c5a850ed105054d78e97fb1415b52b56".equals(
                    ((InjectableBean) obj).getIdentifier()) : false;
        }
    }

    /**
     * A constant hash gives every equal bean, all of which share this identifier, the same hash
     * value.
     */
    @Override
    public int hashCode() {
        return -1001101163;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

   

}
