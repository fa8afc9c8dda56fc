/*
 * Defines how the dependency-injection container builds and finds the singleton ReportingEndpoint.
 * The constructor takes fifteen suppliers of providers, one per injected field. It wraps the eight
 * Optional<String> configuration fields so their providers carry injection-point data. A lookup
 * through get(CreationalContext) goes to the active Singleton context, which calls create on first
 * use; create instantiates the endpoint, fills every field from its provider under a child
 * creational context, then calls init. The constructor must finish before create runs, because
 * create reads the provider fields the constructor sets, and equality rests on a fixed identifier
 * string rather than on object identity.
 */
package de.renleno.jasper4oracle.server.endpoints;

import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.business.services.LoggingService;
import de.renleno.jasper4oracle.server.business.services.TokenService;
import de.renleno.jasper4oracle.server.reqscope.ContextBean;
import de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean;
import de.renleno.jasper4oracle.server.reqscope.ReportExporterService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;
import javax.ws.rs.Path;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Implements the bean contract, through which the container asks for types, scope and instances.
 * It also implements Supplier, whose no-argument get returns this object, so the bean can be
 * handed wherever a supplier of it is expected.
 */
public class ReportingEndpoint_Bean implements InjectableBean, Supplier {
	/**
	 * Bean types, Object and ReportingEndpoint, are set once in the constructor and returned
	 * unchanged by getTypes.
	 */
	private final Set types;

	/**
	 * Holds one entry, the Path annotation class, and is returned as is by getStereotypes.
	 */
	private final Set stereotypes;

	/**
	 * Each Supplier field yields the provider for one injected field of ReportingEndpoint. The
	 * eight for configuration values are FixedValueSupplier wrappers built in the constructor; the
	 * other seven are constructor arguments stored as given.
	 */
	private final Supplier defaultDbUrlProvider;

	private final Supplier defaultCallbackClassProvider;

	private final Supplier mailSmtpUserProvider;

	/**
	 * Stored exactly as received with no injection-point wrapping, like the context bean, context
	 * logger, event bus, exporter, logging and repository suppliers.
	 */
	private final Supplier reportTokenBeanProvider;

	private final Supplier contextLoggerProvider;

	private final Supplier mailSmtpPasswordProvider;

	private final Supplier contextBeanProvider;

	private final Supplier reportExporterProvider;

	private final Supplier reportLoggingBeanProvider;

	private final Supplier reportRepositoryBeanProvider;

	private final Supplier jasperReportsContextConfigProvider;

	private final Supplier defaultDbPasswordProvider;

	private final Supplier defaultDbUserProvider;

	private final Supplier eventBusProvider;

	private final Supplier mailSmtpMailFromAddressProvider;

	/**
	 * Parameters come in alphabetical order of the target field names, which is not the field
	 * declaration order, so each one is assigned by name. Any failure, including the checked
	 * ClassNotFoundException that Class.forName can raise, leaves through rethrow unwrapped.
	 */
	public ReportingEndpoint_Bean(Supplier contextBeanSupplier, Supplier contextLoggerSupplier,
			Supplier defaultCallbackClassSupplier, Supplier defaultDbPasswordSupplier,
			Supplier defaultDbUrlSupplier, Supplier defaultDbUserSupplier, Supplier eventBusSupplier,
			Supplier jasperReportsContextConfigSupplier, Supplier mailSmtpMailFromAddressSupplier,
			Supplier mailSmtpPasswordSupplier, Supplier mailSmtpUserSupplier,
			Supplier reportExporterSupplier, Supplier reportLoggingBeanSupplier,
			Supplier reportRepositoryBeanSupplier, Supplier reportTokenBeanSupplier) {
		try {
			ClassLoader classLoader;
			// Every Class.forName below passes false and this loader. The named classes are
			// resolved through the thread's context class loader, but their static initializers do
			// not run here.
			classLoader = Thread.currentThread().getContextClassLoader();
			this.contextBeanProvider = contextBeanSupplier;
			this.contextLoggerProvider = contextLoggerSupplier;
			HashSet hashSet;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral;
			// First set holds the qualifiers of the defaultCallbackClass injection point: only a
			// ConfigProperty literal built from a shared marker string and the property key.
			hashSet = new HashSet();
			configProperty_Shared_AnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.default.callback_class");
			hashSet.add(configProperty_Shared_AnnotationLiteral);
			HashSet hashSet2;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral2;
			// Second set holds all annotations on the field. It repeats an equal ConfigProperty
			// literal and adds the Inject literal below, so the qualifier set is a subset of the
			// annotation set.
			hashSet2 = new HashSet();
			configProperty_Shared_AnnotationLiteral2 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.default.callback_class");
			hashSet2.add(configProperty_Shared_AnnotationLiteral2);
			InjectLiteral injectLiteral;
			injectLiteral = InjectLiteral.INSTANCE;
			hashSet2.add(injectLiteral);
			Field field;
			final Type[] typeArr = new Type[1];
			// String here and Optional below combine into the required type Optional<String>,
			// which matches the declared field type. The same two-step build recurs in each config
			// block.
			typeArr[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl;
			Class cls;
			// Finds the reflective Field on ReportingEndpoint by its name string. A rename of that
			// field must be mirrored here and in the matching error message in create, or the
			// lookup and the message no longer match the class.
			field = Reflections.findField(ReportingEndpoint.class, "defaultCallbackClass");
			cls = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl = new ParameterizedTypeImpl(cls, (Type[]) typeArr);
			CurrentInjectionPointProvider currentInjectionPointProvider;
			// Decorates the incoming supplier with injection-point data: this bean, the required
			// type, qualifiers, annotations and the field. Code producing the config value can
			// then see which field, type and property key it serves. Position -1 is passed because
			// the target is a field, not a method parameter.
			currentInjectionPointProvider = new CurrentInjectionPointProvider(
					this,
					defaultCallbackClassSupplier,
					(Type) parameterizedTypeImpl,
					(Set) hashSet,
					(Set) hashSet2,
					(Member) field,
					-1);
			// FixedValueSupplier returns this same provider on every call, so the decoration is
			// built once per bean object rather than on each create.
			this.defaultCallbackClassProvider = new FixedValueSupplier(
					currentInjectionPointProvider);
			// Each following config block differs only in the property key, the field name and the
			// incoming supplier. Keep all three in step when adding or renaming a configuration
			// property.
			HashSet hashSet3;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral3;
			hashSet3 = new HashSet();
			configProperty_Shared_AnnotationLiteral3 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.database.password");
			hashSet3.add(configProperty_Shared_AnnotationLiteral3);
			HashSet hashSet4;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral4;
			hashSet4 = new HashSet();
			configProperty_Shared_AnnotationLiteral4 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.database.password");
			hashSet4.add(configProperty_Shared_AnnotationLiteral4);
			InjectLiteral injectLiteral2;
			injectLiteral2 = InjectLiteral.INSTANCE;
			hashSet4.add(injectLiteral2);
			Field field2;
			final Type[] typeArr2 = new Type[1];
			typeArr2[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl2;
			Class cls2;
			field2 = Reflections.findField(ReportingEndpoint.class, "defaultDbPassword");
			cls2 = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl2 = new ParameterizedTypeImpl(cls2, (Type[]) typeArr2);
			CurrentInjectionPointProvider currentInjectionPointProvider2;
			currentInjectionPointProvider2 = new CurrentInjectionPointProvider(
					this,
					defaultDbPasswordSupplier,
					(Type) parameterizedTypeImpl2,
					(Set) hashSet3,
					(Set) hashSet4,
					(Member) field2,
					-1);
			this.defaultDbPasswordProvider = new FixedValueSupplier(
					currentInjectionPointProvider2);
			HashSet hashSet5;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral5;
			hashSet5 = new HashSet();
			configProperty_Shared_AnnotationLiteral5 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.database.url");
			hashSet5.add(configProperty_Shared_AnnotationLiteral5);
			HashSet hashSet6;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral6;
			hashSet6 = new HashSet();
			configProperty_Shared_AnnotationLiteral6 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.database.url");
			hashSet6.add(configProperty_Shared_AnnotationLiteral6);
			InjectLiteral injectLiteral3;
			injectLiteral3 = InjectLiteral.INSTANCE;
			hashSet6.add(injectLiteral3);
			Field field3;
			final Type[] typeArr3 = new Type[1];
			typeArr3[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl3;
			Class cls3;
			field3 = Reflections.findField(ReportingEndpoint.class, "defaultDbUrl");
			cls3 = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl3 = new ParameterizedTypeImpl(cls3, (Type[]) typeArr3);
			CurrentInjectionPointProvider currentInjectionPointProvider3;
			currentInjectionPointProvider3 = new CurrentInjectionPointProvider(
					this,
					defaultDbUrlSupplier,
					(Type) parameterizedTypeImpl3,
					(Set) hashSet5,
					(Set) hashSet6,
					(Member) field3,
					-1);
			// Same wrapping, keyed to the database URL property and the defaultDbUrl field.
			this.defaultDbUrlProvider = new FixedValueSupplier(currentInjectionPointProvider3);
			HashSet hashSet7;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral7;
			hashSet7 = new HashSet();
			configProperty_Shared_AnnotationLiteral7 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.database.user");
			hashSet7.add(configProperty_Shared_AnnotationLiteral7);
			HashSet hashSet8;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral8;
			hashSet8 = new HashSet();
			configProperty_Shared_AnnotationLiteral8 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.database.user");
			hashSet8.add(configProperty_Shared_AnnotationLiteral8);
			InjectLiteral injectLiteral4;
			injectLiteral4 = InjectLiteral.INSTANCE;
			hashSet8.add(injectLiteral4);
			Field field4;
			final Type[] typeArr4 = new Type[1];
			typeArr4[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl4;
			Class cls4;
			field4 = Reflections.findField(ReportingEndpoint.class, "defaultDbUser");
			cls4 = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl4 = new ParameterizedTypeImpl(cls4, (Type[]) typeArr4);
			CurrentInjectionPointProvider currentInjectionPointProvider4;
			currentInjectionPointProvider4 = new CurrentInjectionPointProvider(
					this,
					defaultDbUserSupplier,
					(Type) parameterizedTypeImpl4,
					(Set) hashSet7,
					(Set) hashSet8,
					(Member) field4,
					-1);
			this.defaultDbUserProvider = new FixedValueSupplier(currentInjectionPointProvider4);
			// Event bus supplier is kept directly. The field has no config qualifier, so it needs
			// no injection-point wrapper.
			this.eventBusProvider = eventBusSupplier;
			HashSet hashSet9;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral9;
			hashSet9 = new HashSet();
			configProperty_Shared_AnnotationLiteral9 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.jasper.context");
			hashSet9.add(configProperty_Shared_AnnotationLiteral9);
			HashSet hashSet10;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral10;
			hashSet10 = new HashSet();
			configProperty_Shared_AnnotationLiteral10 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.jasper.context");
			hashSet10.add(configProperty_Shared_AnnotationLiteral10);
			InjectLiteral injectLiteral5;
			injectLiteral5 = InjectLiteral.INSTANCE;
			hashSet10.add(injectLiteral5);
			Field field5;
			final Type[] typeArr5 = new Type[1];
			typeArr5[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl5;
			Class cls5;
			field5 = Reflections.findField(ReportingEndpoint.class, "jasperReportsContextConfig");
			cls5 = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl5 = new ParameterizedTypeImpl(cls5, (Type[]) typeArr5);
			CurrentInjectionPointProvider currentInjectionPointProvider5;
			currentInjectionPointProvider5 = new CurrentInjectionPointProvider(
					this,
					jasperReportsContextConfigSupplier,
					(Type) parameterizedTypeImpl5,
					(Set) hashSet9,
					(Set) hashSet10,
					(Member) field5,
					-1);
			this.jasperReportsContextConfigProvider = new FixedValueSupplier(
					currentInjectionPointProvider5);
			HashSet hashSet11;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral11;
			hashSet11 = new HashSet();
			configProperty_Shared_AnnotationLiteral11 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.smtp.from_mail");
			hashSet11.add(configProperty_Shared_AnnotationLiteral11);
			HashSet hashSet12;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral12;
			hashSet12 = new HashSet();
			configProperty_Shared_AnnotationLiteral12 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.smtp.from_mail");
			hashSet12.add(configProperty_Shared_AnnotationLiteral12);
			InjectLiteral injectLiteral6;
			injectLiteral6 = InjectLiteral.INSTANCE;
			hashSet12.add(injectLiteral6);
			Field field6;
			final Type[] typeArr6 = new Type[1];
			typeArr6[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl6;
			Class cls6;
			field6 = Reflections.findField(ReportingEndpoint.class, "mailSmtpMailFromAddress");
			cls6 = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl6 = new ParameterizedTypeImpl(cls6, (Type[]) typeArr6);
			CurrentInjectionPointProvider currentInjectionPointProvider6;
			currentInjectionPointProvider6 = new CurrentInjectionPointProvider(
					this,
					mailSmtpMailFromAddressSupplier,
					(Type) parameterizedTypeImpl6,
					(Set) hashSet11,
					(Set) hashSet12,
					(Member) field6,
					-1);
			this.mailSmtpMailFromAddressProvider = new FixedValueSupplier(
					currentInjectionPointProvider6);
			HashSet hashSet13;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral13;
			hashSet13 = new HashSet();
			configProperty_Shared_AnnotationLiteral13 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.smtp.password");
			hashSet13.add(configProperty_Shared_AnnotationLiteral13);
			HashSet hashSet14;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral14;
			hashSet14 = new HashSet();
			configProperty_Shared_AnnotationLiteral14 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.smtp.password");
			hashSet14.add(configProperty_Shared_AnnotationLiteral14);
			InjectLiteral injectLiteral7;
			injectLiteral7 = InjectLiteral.INSTANCE;
			hashSet14.add(injectLiteral7);
			Field field7;
			final Type[] typeArr7 = new Type[1];
			typeArr7[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl7;
			Class cls7;
			field7 = Reflections.findField(ReportingEndpoint.class, "mailSmtpPassword");
			cls7 = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl7 = new ParameterizedTypeImpl(cls7, (Type[]) typeArr7);
			CurrentInjectionPointProvider currentInjectionPointProvider7;
			currentInjectionPointProvider7 = new CurrentInjectionPointProvider(
					this,
					mailSmtpPasswordSupplier,
					(Type) parameterizedTypeImpl7,
					(Set) hashSet13,
					(Set) hashSet14,
					(Member) field7,
					-1);
			this.mailSmtpPasswordProvider = new FixedValueSupplier(
					currentInjectionPointProvider7);
			HashSet hashSet15;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral15;
			hashSet15 = new HashSet();
			configProperty_Shared_AnnotationLiteral15 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.smtp.user");
			hashSet15.add(configProperty_Shared_AnnotationLiteral15);
			HashSet hashSet16;
			ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral16;
			hashSet16 = new HashSet();
			configProperty_Shared_AnnotationLiteral16 = new ConfigProperty_Shared_AnnotationLiteral(
					"org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
					"de.renleno.jasper4oracle.smtp.user");
			hashSet16.add(configProperty_Shared_AnnotationLiteral16);
			InjectLiteral injectLiteral8;
			injectLiteral8 = InjectLiteral.INSTANCE;
			hashSet16.add(injectLiteral8);
			Field field8;
			final Type[] typeArr8 = new Type[1];
			typeArr8[0] = Class.forName("java.lang.String", false, classLoader);
			ParameterizedTypeImpl parameterizedTypeImpl8;
			Class cls8;
			field8 = Reflections.findField(ReportingEndpoint.class, "mailSmtpUser");
			cls8 = Class.forName("java.util.Optional", false, classLoader);
			parameterizedTypeImpl8 = new ParameterizedTypeImpl(cls8, (Type[]) typeArr8);
			CurrentInjectionPointProvider currentInjectionPointProvider8;
			currentInjectionPointProvider8 = new CurrentInjectionPointProvider(
					this,
					mailSmtpUserSupplier,
					(Type) parameterizedTypeImpl8,
					(Set) hashSet15,
					(Set) hashSet16,
					(Member) field8,
					-1);
			this.mailSmtpUserProvider = new FixedValueSupplier(currentInjectionPointProvider8);
			// Remaining four service suppliers are assigned unchanged. create casts their
			// instances to ReportExporterService, LoggingService, ReportRepositoryService and
			// TokenService.
			this.reportExporterProvider = reportExporterSupplier;
			this.reportLoggingBeanProvider = reportLoggingBeanSupplier;
			this.reportRepositoryBeanProvider = reportRepositoryBeanSupplier;
			this.reportTokenBeanProvider = reportTokenBeanSupplier;
			Class types1;
			// Class names are resolved through the context loader, like the config types above.
			types1 = Class.forName("java.lang.Object", false, classLoader);
			Class types2;
			types2 = Class.forName("de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint",
					false, classLoader);
			// Builds the type set from the two classes; getTypes hands this set back on every
			// call.
			this.types = Sets.of(types1, types2);
			Class stereotypes1;
			stereotypes1 = Path.class;
			// Path is recorded as the only stereotype entry and is reported by getStereotypes.
			this.stereotypes = Sets.of(stereotypes1);
		} catch (Throwable e) {
			// rethrow's generic throw lets checked exceptions leave a constructor that has no
			// throws clause, with no wrapping layer added.
			throw rethrow(e);
		}
	}

	/**
	 * Fixed identifier that equals compares. Any bean object that reports this same string is
	 * treated as equal to this one.
	 */
	public java.lang.String getIdentifier() {
		return "e05d9c0c2bff44ef3acee3dc05b42aa36523fdb4";
	}

	/**
	 * Returns this bean itself, not an endpoint instance. Endpoint instances come only from create
	 * or from get(CreationalContext).
	 */
	public java.lang.Object get() {
		return this;
	}

	/**
	 * Builds a fresh endpoint with its no-argument constructor, performs fifteen field injections
	 * in alphabetical field order, then calls init. Each injection takes the provider from its
	 * supplier, derives a child creational context from the caller's, and asks the provider for
	 * the instance. A RuntimeException is rewrapped with a message naming the field type and
	 * field, and init is then never reached.
	 */
	public ReportingEndpoint create(CreationalContext creationalContext) {
		try {
			Object obj;
			ReportingEndpoint reportingEndpoint;
			// Fields are assigned directly after construction, so the endpoint's constructor
			// cannot see any injected value yet.
			reportingEndpoint = new ReportingEndpoint();
			CreationalContextImpl creationalContextImpl;
			Object obj2;
			try {
				Supplier supplier;
				// Supplier gives the provider, not the bean itself. The cast below requires every
				// supplier to return an InjectableReferenceProvider.
				supplier = this.contextBeanProvider;
				obj = supplier.get();
				// Child context ties the dependency's creation to the caller's creational context,
				// so it is tracked together with this endpoint.
				creationalContextImpl = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj,
						creationalContext);
				// Provider resolves the actual ContextBean instance under that child context; the
				// result is cast to the field type before assignment.
				obj2 = ((InjectableReferenceProvider) obj).get(creationalContextImpl);
				reportingEndpoint.contextBean = (ContextBean) obj2;
			} catch (RuntimeException e) {
				// Keeps the original exception as cause and names the failing field in the
				// message. The throw then passes through the outer catch and rethrow without
				// further wrapping.
				throw (Throwable) new RuntimeException(
						"Error injecting de.renleno.jasper4oracle.server.reqscope.ContextBean de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.contextBean",
						(Throwable) e);
			}
			try {
				Object obj4;
				Supplier supplier2;
				supplier2 = this.contextLoggerProvider;
				obj4 = supplier2.get();
				CreationalContextImpl creationalContextImpl2;
				creationalContextImpl2 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj4,
						creationalContext);
				Object obj3;
				obj3 = ((InjectableReferenceProvider) obj4).get(creationalContextImpl2);
				reportingEndpoint.contextLog = (ContextLoggerBean) obj3;
			} catch (RuntimeException e2) {
				throw (Throwable) new RuntimeException(
						"Error injecting de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.contextLog",
						(Throwable) e2);
			}
			// Reads through the FixedValueSupplier built in the constructor, so the provider used
			// here carries the defaultCallbackClass injection point and its ConfigProperty
			// qualifier.
			try {
				Object obj6;
				Supplier supplier3;
				supplier3 = this.defaultCallbackClassProvider;
				obj6 = supplier3.get();
				CreationalContextImpl creationalContextImpl3;
				creationalContextImpl3 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj6,
						creationalContext);
				Object obj5;
				obj5 = ((InjectableReferenceProvider) obj6).get(creationalContextImpl3);
				// Result is cast to a raw Optional. Its String content is not checked here, only
				// by the required type given to the injection point.
				reportingEndpoint.defaultCallbackClass = (Optional) obj5;
			} catch (RuntimeException e3) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.defaultCallbackClass",
						(Throwable) e3);
			}
			// Database password, URL and user follow the same wrapped-provider path, each with its
			// own injection point from the constructor.
			try {
				Object obj8;
				Supplier supplier4;
				supplier4 = this.defaultDbPasswordProvider;
				obj8 = supplier4.get();
				CreationalContextImpl creationalContextImpl4;
				creationalContextImpl4 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj8,
						creationalContext);
				Object obj7;
				obj7 = ((InjectableReferenceProvider) obj8).get(creationalContextImpl4);
				reportingEndpoint.defaultDbPassword = (Optional) obj7;
			} catch (RuntimeException e4) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.defaultDbPassword",
						(Throwable) e4);
			}
			try {
				Object obj10;
				Supplier supplier5;
				supplier5 = this.defaultDbUrlProvider;
				obj10 = supplier5.get();
				CreationalContextImpl creationalContextImpl5;
				creationalContextImpl5 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj10,
						creationalContext);
				Object obj9;
				obj9 = ((InjectableReferenceProvider) obj10).get(creationalContextImpl5);
				reportingEndpoint.defaultDbUrl = (Optional) obj9;
			} catch (RuntimeException e5) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.defaultDbUrl",
						(Throwable) e5);
			}
			try {
				Object obj12;
				Supplier supplier6;
				supplier6 = this.defaultDbUserProvider;
				obj12 = supplier6.get();
				CreationalContextImpl creationalContextImpl6;
				creationalContextImpl6 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj12,
						creationalContext);
				Object obj11;
				obj11 = ((InjectableReferenceProvider) obj12).get(creationalContextImpl6);
				reportingEndpoint.defaultDbUser = (Optional) obj11;
			} catch (RuntimeException e6) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.defaultDbUser",
						(Throwable) e6);
			}
			// Event bus uses its plain supplier, so no injection-point data is attached for this
			// field.
			try {
				Object obj14;
				Supplier supplier7;
				supplier7 = this.eventBusProvider;
				obj14 = supplier7.get();
				CreationalContextImpl creationalContextImpl7;
				creationalContextImpl7 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj14,
						creationalContext);
				Object obj13;
				obj13 = ((InjectableReferenceProvider) obj14).get(creationalContextImpl7);
				reportingEndpoint.eventBus = (EventBus) obj13;
			} catch (RuntimeException e7) {
				throw (Throwable) new RuntimeException(
						"Error injecting io.vertx.core.eventbus.EventBus de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.eventBus",
						(Throwable) e7);
			}
			// Jasper context and the three mail settings again use wrapped providers and come back
			// as Optional values.
			try {
				Object obj16;
				Supplier supplier8;
				supplier8 = this.jasperReportsContextConfigProvider;
				obj16 = supplier8.get();
				CreationalContextImpl creationalContextImpl8;
				creationalContextImpl8 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj16,
						creationalContext);
				Object obj15;
				obj15 = ((InjectableReferenceProvider) obj16).get(creationalContextImpl8);
				reportingEndpoint.jasperReportsContextConfig = (Optional) obj15;
			} catch (RuntimeException e8) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.jasperReportsContextConfig",
						(Throwable) e8);
			}
			try {
				Object obj18;
				Supplier supplier9;
				supplier9 = this.mailSmtpMailFromAddressProvider;
				obj18 = supplier9.get();
				CreationalContextImpl creationalContextImpl9;
				creationalContextImpl9 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj18,
						creationalContext);
				Object obj17;
				obj17 = ((InjectableReferenceProvider) obj18).get(creationalContextImpl9);
				reportingEndpoint.mailSmtpMailFromAddress = (Optional) obj17;
			} catch (RuntimeException e9) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.mailSmtpMailFromAddress",
						(Throwable) e9);
			}
			try {
				Object obj20;
				Supplier supplier10;
				supplier10 = this.mailSmtpPasswordProvider;
				obj20 = supplier10.get();
				CreationalContextImpl creationalContextImpl10;
				creationalContextImpl10 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj20,
						creationalContext);
				Object obj19;
				obj19 = ((InjectableReferenceProvider) obj20).get(creationalContextImpl10);
				reportingEndpoint.mailSmtpPassword = (Optional) obj19;
			} catch (RuntimeException e10) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.mailSmtpPassword",
						(Throwable) e10);
			}
			try {
				Object obj22;
				Supplier supplier11;
				supplier11 = this.mailSmtpUserProvider;
				obj22 = supplier11.get();
				CreationalContextImpl creationalContextImpl11;
				creationalContextImpl11 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj22,
						creationalContext);
				Object obj21;
				obj21 = ((InjectableReferenceProvider) obj22).get(creationalContextImpl11);
				reportingEndpoint.mailSmtpUser = (Optional) obj21;
			} catch (RuntimeException e11) {
				throw (Throwable) new RuntimeException(
						"Error injecting java.util.Optional<java.lang.String> de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.mailSmtpUser",
						(Throwable) e11);
			}
			// Exporter, logging, repository and token services follow the plain-supplier path,
			// like the context bean and logger above.
			try {
				Object obj24;
				Supplier supplier12;
				supplier12 = this.reportExporterProvider;
				obj24 = supplier12.get();
				CreationalContextImpl creationalContextImpl12;
				creationalContextImpl12 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj24,
						creationalContext);
				Object obj23;
				obj23 = ((InjectableReferenceProvider) obj24).get(creationalContextImpl12);
				reportingEndpoint.reportExporter = (ReportExporterService) obj23;
			} catch (RuntimeException e12) {
				throw (Throwable) new RuntimeException(
						"Error injecting de.renleno.jasper4oracle.server.reqscope.ReportExporterService de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.reportExporter",
						(Throwable) e12);
			}
			try {
				Object obj26;
				Supplier supplier13;
				supplier13 = this.reportLoggingBeanProvider;
				obj26 = supplier13.get();
				CreationalContextImpl creationalContextImpl13;
				creationalContextImpl13 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj26,
						creationalContext);
				Object obj25;
				obj25 = ((InjectableReferenceProvider) obj26).get(creationalContextImpl13);
				reportingEndpoint.reportLoggingBean = (LoggingService) obj25;
			} catch (RuntimeException e13) {
				throw (Throwable) new RuntimeException(
						"Error injecting de.renleno.jasper4oracle.server.business.services.LoggingService de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.reportLoggingBean",
						(Throwable) e13);
			}
			try {
				Object obj28;
				Supplier supplier14;
				supplier14 = this.reportRepositoryBeanProvider;
				obj28 = supplier14.get();
				CreationalContextImpl creationalContextImpl14;
				creationalContextImpl14 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj28,
						creationalContext);
				Object obj27;
				obj27 = ((InjectableReferenceProvider) obj28).get(creationalContextImpl14);
				reportingEndpoint.reportRepositoryBean = (ReportRepositoryService) obj27;
			} catch (RuntimeException e14) {
				throw (Throwable) new RuntimeException(
						"Error injecting de.renleno.jasper4oracle.server.appscope.ReportRepositoryService de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.reportRepositoryBean",
						(Throwable) e14);
			}
			try {
				Object obj30;
				Supplier supplier15;
				supplier15 = this.reportTokenBeanProvider;
				obj30 = supplier15.get();
				CreationalContextImpl creationalContextImpl15;
				creationalContextImpl15 = CreationalContextImpl.child(
						(InjectableReferenceProvider) obj30,
						creationalContext);
				Object obj29;
				obj29 = ((InjectableReferenceProvider) obj30).get(creationalContextImpl15);
				reportingEndpoint.reportTokenBean = (TokenService) obj29;
			} catch (RuntimeException e15) {
				throw (Throwable) new RuntimeException(
						"Error injecting de.renleno.jasper4oracle.server.business.services.TokenService de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint.reportTokenBean",
						(Throwable) e15);
			}
			// init runs only after all fifteen fields are assigned, so it may use any of them. It
			// is called here, before the instance reaches the Singleton context.
			reportingEndpoint.init();
			// This same object is what the Singleton context stores and returns on later lookups.
			return reportingEndpoint;
		} catch (Throwable e16) {
			// Wrapped RuntimeExceptions and any other throwable leave through rethrow as they are,
			// with no extra layer added.
			throw rethrow(e16);
		}
	}

	/**
	 * Ignores the passed creational context and builds a new one for this bean. It then asks the
	 * active Singleton context for the instance. That context calls create the first time and
	 * returns the stored instance after that, so all callers share one endpoint.
	 */
	public ReportingEndpoint get(CreationalContext creationalContext) {
		ArcContainer arcContainer;
		CreationalContextImpl creationalContextImpl;
		Object obj;
		arcContainer = Arc.container();
		creationalContextImpl = new CreationalContextImpl((Contextual) this);
		// Context is looked up again on each call, so a Singleton context must be active whenever
		// this runs. Otherwise the cast and call below fail.
		obj = arcContainer.getActiveContext(Singleton.class);
		// Passing this as the Contextual lets the context call back into create when it holds no
		// instance yet.
		return (ReportingEndpoint) ((Context) obj).get((Contextual) this, creationalContextImpl);
	}

	public java.util.Set getTypes() {
		return this.types;
	}

	/**
	 * Scope matches the context used in get. Changing one without the other would store the
	 * instance in a different context from the one lookups report.
	 */
	public java.lang.Class getScope() {
		return Singleton.class;
	}

	public java.util.Set getStereotypes() {
		return this.stereotypes;
	}

	/**
	 * Class that create instantiates and that each Reflections.findField call searches.
	 */
	public java.lang.Class getBeanClass() {
		return ReportingEndpoint.class;
	}

	/**
	 * Always false, so this bean is never suppressed.
	 */
	public boolean isSuppressed() {
		return false;
	}

	/**
	 * Identity check first, then identifier comparison; object identity is not required for
	 * equality.
	 */
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof already rejects null. Any other InjectableBean goes on to the identifier
		// comparison, whatever its class.
		if (obj == null || !(obj instanceof InjectableBean)) {
			return false;
		}
		// Calls equals on the literal, so a null identifier from the other bean yields false
		// rather than an exception.
		return "e05d9c0c2bff44ef3acee3dc05b42aa36523fdb4"
				.equals(((InjectableBean) obj).getIdentifier());
	}

	/**
	 * Constant hash shared by every instance of this class. It stays consistent with equals,
	 * because every instance reports the same identifier and so compares equal.
	 */
	public int hashCode() {
		return -1539567827;
	}

	public java.lang.String toString() {
		// Delegates to the container's helper that formats bean descriptions, so no field of this
		// class appears here directly.
		return Beans.toString((InjectableBean) this);
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		// The cast to T is erased at runtime, so e is thrown unchanged, checked or not. The
		// RuntimeException return type exists only so callers can write throw rethrow(e) and
		// satisfy flow analysis.
		throw (T) e;
	}
}
