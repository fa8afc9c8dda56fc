/*
 * Describes ServerStateBean to the dependency-injection container. The constructor wraps the
 * supplier of the startInLocalMode config value in a provider that knows the field's boolean type,
 * qualifier and annotations. create builds an instance and sets that field from the provider, and
 * get hands out a shared client proxy. Equality and hashing rest on a fixed identifier string,
 * which the proxy also uses to find this bean in the container.
 */
package de.renleno.jasper4oracle.server.appscope;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ServerStateBean_Bean implements InjectableBean, Supplier {

	private final Set types;
	private final Supplier injectProviderSupplier1;
	private volatile ServerStateBean_ClientProxy proxy;

	public ServerStateBean_Bean(Supplier startInLocalModeSupplier) {
		try {
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			HashSet set = new HashSet();
			// The literal carries the default "false" and the config key, matching the field's
			// @ConfigProperty; the qualifier set holds it alone, while the annotation set below
			// adds @Inject.
			ConfigProperty_Shared_AnnotationLiteral qualifierLiteral = new ConfigProperty_Shared_AnnotationLiteral("false", "de.renleno.jasper4oracle.local_mode.enabled_on_startup");
			HashSet qualifiers = set;
			qualifiers.add(qualifierLiteral);
			set = new HashSet();
			ConfigProperty_Shared_AnnotationLiteral annotationLiteral = new ConfigProperty_Shared_AnnotationLiteral("false", "de.renleno.jasper4oracle.local_mode.enabled_on_startup");
			HashSet annotations = set;
			annotations.add(annotationLiteral);
			InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
			annotations.add(injectLiteral);
			Field field = Reflections.findField(ServerStateBean.class, "startInLocalMode");
			// The field is a primitive boolean, so its type is Boolean.TYPE rather than the
			// Boolean class.
			Class fieldType = Boolean.TYPE;
			// Passing the field with -1 as the position marks a field injection point rather than
			// a parameter.
			CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, startInLocalModeSupplier, fieldType, qualifiers, annotations, field, -1);
			this.injectProviderSupplier1 = new FixedValueSupplier(provider);
			// The bean can be resolved only as ServerStateBean or Object.
			Object[] beanTypes = new Object[]{Class.forName("de.renleno.jasper4oracle.server.appscope.ServerStateBean", false, classLoader), Class.forName("java.lang.Object", false, classLoader)};
			Set typeSet = Sets.of(beanTypes);
			this.types = typeSet;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	public String getIdentifier() {
		return "6059abad3d030e5a94430705fcec785fe5166ffc";
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public ServerStateBean create(CreationalContext context) {
		try {
			ServerStateBean bean = new ServerStateBean();

			try {
				InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
				// A child creational context ties whatever the provider creates to this instance's
				// context.
				CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
				// The provider returns a boxed Boolean that is unboxed here; a null value would
				// throw NullPointerException, which the catch wraps with the field name.
				boolean startInLocalMode = (Boolean)provider.get(childContext);
				bean.startInLocalMode = startInLocalMode;
			} catch (RuntimeException e) {
				throw new RuntimeException("Error injecting boolean de.renleno.jasper4oracle.server.appscope.ServerStateBean.startInLocalMode", e);
			}

			return bean;
		} catch (Throwable thrown) {
			// Any throwable, including the wrapped one, leaves unchanged through rethrow$.
			throw rethrow$(thrown);
		}
	}

	@Override
	public ServerStateBean get(CreationalContext context) {
		// Callers get the client proxy, which looks up the real instance on each call.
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
		return ServerStateBean.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(Object other) {
		// Equal to itself, or to any InjectableBean with the same identifier.
		if (this != other) {
			if (other != null) {
				if (other instanceof InjectableBean) {
					String identifier = "6059abad3d030e5a94430705fcec785fe5166ffc";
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
		return -2029397012;
	}

	@Override
	public String toString() {
		return Beans.toString(this);
	}

	private ServerStateBean_ClientProxy proxy() {
		// Created on the first call and stored in the volatile field for later calls.
		ServerStateBean_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new ServerStateBean_ClientProxy("6059abad3d030e5a94430705fcec785fe5166ffc");
			this.proxy = proxy;
		}

		return proxy;
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Throws the throwable as is through an unchecked generic cast; the return type only lets
		// callers write throw rethrow$(...).
		throw (T) thrown;
	}
}
