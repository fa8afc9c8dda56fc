/*
 * Describes ReportRepositoryService to the dependency-injection container: the constructor builds
 * one injection-point provider per configured field, create builds an instance, fills fontDirs,
 * jdbcDriver and libDir from those providers and then runs init, and get hands out a shared client
 * proxy instead of the instance. The three suppliers passed in carry the values, and the
 * constructor pairs each with its field's type, qualifier and annotations so the provider knows
 * which injection point it serves. Equality and hashing rest on a fixed identifier string, which
 * the proxy also uses to find this bean again in the container.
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
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ReportRepositoryService_Bean implements InjectableBean, Supplier {

	/**
	 * Bean types under which this bean can be resolved: only ReportRepositoryService and Object,
	 * set once in the constructor.
	 */
	private final Set types;
	/**
	 * Each of the three suppliers returns a fixed injection-point provider, for fontDirs,
	 * jdbcDriver and libDir in that order; create reads them in the same order.
	 */
	private final Supplier injectProviderSupplier1;
	private final Supplier injectProviderSupplier2;
	private final Supplier injectProviderSupplier3;
	/**
	 * Lazily created client proxy, volatile so a proxy stored by one thread is visible to other
	 * threads reading the field.
	 */
	private volatile ReportRepositoryService_ClientProxy proxy;

	public ReportRepositoryService_Bean(Supplier fontDirsSupplier, Supplier jdbcDriverSupplier, Supplier libDirSupplier) {
		try {
			// Classes are looked up through the thread's context class loader, and passing false
			// to Class.forName loads them without running their static initializers.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			HashSet set = new HashSet();
			// The qualifier set holds only the config-property literal for the font directory key;
			// an equal literal is built again below for the annotation set, which also carries
			// @Inject, so the provider sees both the qualifiers and every annotation on the field.
			ConfigProperty_Shared_AnnotationLiteral fontDirsLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.directories.font");
			HashSet fontDirsQualifiers = set;
			fontDirsQualifiers.add(fontDirsLiteral);
			set = new HashSet();
			ConfigProperty_Shared_AnnotationLiteral fontDirsAnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.directories.font");
			HashSet fontDirsAnnotations = set;
			fontDirsAnnotations.add(fontDirsAnnotationLiteral);
			InjectLiteral fontDirsInject = InjectLiteral.INSTANCE;
			fontDirsAnnotations.add(fontDirsInject);
			Field fontDirsField = Reflections.findField(ReportRepositoryService.class, "fontDirs");
			// fontDirs is Optional<String>, so its type is described as a parameterized type with
			// one String argument rather than as a plain class.
			Type[] typeArguments = new Type[1];
			typeArguments[0] = (Type)Class.forName("java.lang.String", false, classLoader);
			Class optionalClass = Class.forName("java.util.Optional", false, classLoader);
			ParameterizedTypeImpl fontDirsType = new ParameterizedTypeImpl(optionalClass, typeArguments);
			// Passing the field with -1 as the position describes a field injection point, not a
			// constructor or method parameter.
			CurrentInjectionPointProvider fontDirsProvider = new CurrentInjectionPointProvider(this, fontDirsSupplier, fontDirsType, fontDirsQualifiers, fontDirsAnnotations, fontDirsField, -1);
			// FixedValueSupplier hands back this same provider on every get call.
			this.injectProviderSupplier1 = new FixedValueSupplier(fontDirsProvider);
			set = new HashSet();
			ConfigProperty_Shared_AnnotationLiteral jdbcDriverLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.database.jdbc.driver");
			HashSet jdbcDriverQualifiers = set;
			jdbcDriverQualifiers.add(jdbcDriverLiteral);
			set = new HashSet();
			ConfigProperty_Shared_AnnotationLiteral jdbcDriverAnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.database.jdbc.driver");
			HashSet jdbcDriverAnnotations = set;
			jdbcDriverAnnotations.add(jdbcDriverAnnotationLiteral);
			InjectLiteral jdbcDriverInject = InjectLiteral.INSTANCE;
			jdbcDriverAnnotations.add(jdbcDriverInject);
			Field jdbcDriverField = Reflections.findField(ReportRepositoryService.class, "jdbcDriver");
			// jdbcDriver and libDir are plain String fields, so the raw class serves as their
			// type.
			Class jdbcDriverType = Class.forName("java.lang.String", false, classLoader);
			CurrentInjectionPointProvider jdbcDriverProvider = new CurrentInjectionPointProvider(this, jdbcDriverSupplier, jdbcDriverType, jdbcDriverQualifiers, jdbcDriverAnnotations, jdbcDriverField, -1);
			this.injectProviderSupplier2 = new FixedValueSupplier(jdbcDriverProvider);
			set = new HashSet();
			ConfigProperty_Shared_AnnotationLiteral libDirLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.directories.lib");
			HashSet libDirQualifiers = set;
			libDirQualifiers.add(libDirLiteral);
			set = new HashSet();
			ConfigProperty_Shared_AnnotationLiteral libDirAnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.directories.lib");
			HashSet libDirAnnotations = set;
			libDirAnnotations.add(libDirAnnotationLiteral);
			InjectLiteral libDirInject = InjectLiteral.INSTANCE;
			libDirAnnotations.add(libDirInject);
			Field libDirField = Reflections.findField(ReportRepositoryService.class, "libDir");
			Class libDirType = Class.forName("java.lang.String", false, classLoader);
			CurrentInjectionPointProvider libDirProvider = new CurrentInjectionPointProvider(this, libDirSupplier, libDirType, libDirQualifiers, libDirAnnotations, libDirField, -1);
			this.injectProviderSupplier3 = new FixedValueSupplier(libDirProvider);
			// Any Throwable raised up to this point, such as a class that Class.forName cannot
			// find, leaves through the catch below unchanged.
			Object[] beanTypes = new Object[]{Class.forName("de.renleno.jasper4oracle.server.appscope.ReportRepositoryService", false, classLoader), Class.forName("java.lang.Object", false, classLoader)};
			Set typeSet = Sets.of(beanTypes);
			this.types = typeSet;
		} catch (Throwable thrown) {
			// rethrow$ lets checked throwables pass out of a constructor that declares none.
			throw rethrow$(thrown);
		}
	}

	@Override
	public String getIdentifier() {
		// Fixed identifier that equals also compares and that the proxy uses to look this bean up.
		return "25ba92cf8946ab683d1e641d0be200959e3cc884";
	}

	@Override
	public Object get() {
		// The Supplier view of this bean returns the bean object itself.
		return this;
	}

	@Override
	public ReportRepositoryService create(CreationalContext context) {
		try {
			// Built with the no-argument constructor; fields are injected afterwards, so the
			// constructor runs before any configured value is set.
			ReportRepositoryService service = new ReportRepositoryService();

			try {
				InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
				// A child creational context ties whatever the provider creates to the context of
				// this instance.
				CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
				Optional fontDirs = (Optional)provider.get(childContext);
				service.fontDirs = fontDirs;
			} catch (RuntimeException e) {
				throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.appscope.ReportRepositoryService.fontDirs", e);
			}

			try {
				InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
				CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
				String jdbcDriver = (String)provider.get(childContext);
				service.jdbcDriver = jdbcDriver;
			} catch (RuntimeException e) {
				throw new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.appscope.ReportRepositoryService.jdbcDriver", e);
			}

			try {
				InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
				CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
				String libDir = (String)provider.get(childContext);
				service.libDir = libDir;
			} catch (RuntimeException e) {
				throw new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.appscope.ReportRepositoryService.libDir", e);
			}

			// init runs only after all three fields are set, so it can rely on them; a failure
			// there also leaves through the outer catch.
			service.init();
			return service;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	public ReportRepositoryService get(CreationalContext context) {
		// Callers get the client proxy, never a fresh instance; the proxy resolves the real
		// instance from the application context on each call.
		return this.proxy();
	}

	@Override
	public Set getTypes() {
		return this.types;
	}

	@Override
	public Class getScope() {
		return ApplicationScoped.class;
	}

	@Override
	public Class getBeanClass() {
		return ReportRepositoryService.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(Object other) {
		// Equal to itself, or to any InjectableBean reporting the same identifier; null and other
		// types are not equal.
		if (this != other) {
			if (other != null) {
				if (other instanceof InjectableBean) {
					String identifier = "25ba92cf8946ab683d1e641d0be200959e3cc884";
					String otherIdentifier = ((InjectableBean)other).getIdentifier();
					return identifier.equals(otherIdentifier);
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Constant hash, so all objects of this class, which are equal by identifier, share one
		// hash code.
		return -1085569630;
	}

	@Override
	public String toString() {
		return Beans.toString(this);
	}

	private ReportRepositoryService_ClientProxy proxy() {
		// Reads the volatile field once into a local so the null check and the return use the same
		// value.
		ReportRepositoryService_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new ReportRepositoryService_ClientProxy("25ba92cf8946ab683d1e641d0be200959e3cc884");
			this.proxy = proxy;
		}

		return proxy;
	}

	/**
	 * Relies on generic erasure: the cast to T is unchecked, so the original throwable is thrown
	 * without wrapping, and the RuntimeException return type only lets callers write throw
	 * rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
