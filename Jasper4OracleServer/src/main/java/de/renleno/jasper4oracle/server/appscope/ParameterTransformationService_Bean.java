/*
 * Registers ParameterTransformationService with the Quarkus Arc container as a Singleton-scoped
 * bean. The constructor stores reference-provider suppliers for two dependencies and builds a
 * third, config-backed provider for the String field stringParamNullValue. create() instantiates
 * the service and fills loggerBean, printerBean and stringParamNullValue in that order. Each field
 * is filled through its own child of the given creational context, and any RuntimeException is
 * wrapped in a message that names the field. get(context) leaves instance reuse to the active
 * Singleton context, which returns the existing instance or calls create(). Equality between bean
 * objects rests solely on the identifier string.
 */
package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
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

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Also serves as its own Supplier: get() without arguments returns this bean object, not a service
 * instance.
 */
public class ParameterTransformationService_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Provider suppliers read in create(): 1 for loggerBean, 2 for printerBean, 3 for
    * stringParamNullValue.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier2;

   public ParameterTransformationService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectionPointSupplier) {
      try {
         // Classes below are loaded through the thread context loader with initialize set to
         // false, so no static initializers run here.
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         // The qualifier set holds only the ConfigProperty literal for
         // de.renleno.jasper4oracle.default.stringnull, while the annotation set also holds
         // @Inject, describing the field's annotations as a whole.
         HashSet qualifiers = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral qualifierLiteral = new ConfigProperty_Shared_AnnotationLiteral("<null>", "de.renleno.jasper4oracle.default.stringnull");
         ((Set)qualifiers).add(qualifierLiteral);
         HashSet annotations = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral annotationLiteral = new ConfigProperty_Shared_AnnotationLiteral("<null>", "de.renleno.jasper4oracle.default.stringnull");
         ((Set)annotations).add(annotationLiteral);
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         ((Set)annotations).add(injectLiteral);
         Field field = Reflections.findField(ParameterTransformationService.class, "stringParamNullValue");
         Class stringClass = Class.forName("java.lang.String", false, classLoader);
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, injectionPointSupplier, stringClass, (Set)qualifiers, (Set)annotations, field, -1);
         // Wrapped in a FixedValueSupplier so create() reads all three providers the same way,
         // through Supplier.get().
         this.injectProviderSupplier3 = (Supplier)(new FixedValueSupplier(provider));
         Object[] typeClasses = new Object[]{Class.forName("de.renleno.jasper4oracle.server.appscope.ParameterTransformationService", false, classLoader), Class.forName("java.lang.Object", false, classLoader)};
         this.types = Sets.of(typeClasses);
      } catch (Throwable e) {
         // Any Throwable, including a checked ClassNotFoundException from Class.forName, leaves
         // unchanged rather than wrapped.
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "013771cb91869b2e70967d7a0fdb3ddecf673d18";
   }

   public Object get() {
      return this;
   }

   public ParameterTransformationService create(CreationalContext context) {
      ParameterTransformationService service = null;

      ParameterTransformationService result;
      try {
         // Fields are assigned directly after the no-argument constructor, so they must stay
         // reachable from this package.
         service = new ParameterTransformationService();
         CreationalContext parentContext = context;

         InjectableReferenceProvider provider;
         CreationalContextImpl childContext;
         try {
            provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // Each dependency gets a fresh child of the same parent context, which is reset before
            // each block, so objects created for that dependency are recorded under the service's
            // context.
            childContext = CreationalContextImpl.child(provider, parentContext);
            service.loggerBean = (ContextLoggerBean)provider.get(childContext);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean de.renleno.jasper4oracle.server.appscope.ParameterTransformationService.loggerBean", e);
         }

         parentContext = context;

         try {
            provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            childContext = CreationalContextImpl.child(provider, parentContext);
            service.printerBean = (PrinterService)provider.get(childContext);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.PrinterService de.renleno.jasper4oracle.server.appscope.ParameterTransformationService.printerBean", e);
         }

         parentContext = context;

         try {
            provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
            childContext = CreationalContextImpl.child(provider, parentContext);
            service.stringParamNullValue = (String)provider.get(childContext);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.appscope.ParameterTransformationService.stringParamNullValue", e);
         }

         result = service;
      } catch (Throwable e) {
         // On any failure no partly injected instance is returned; the error propagates to the
         // container unchanged.
         throw rethrow(e);
      }

      return result;
   }

   public ParameterTransformationService get(CreationalContext context) {
      // The passed context is not used; a new CreationalContextImpl for this bean goes to the
      // Singleton context, which calls create() only when no instance exists yet.
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (ParameterTransformationService)((Context)container.getActiveContext(Singleton.class)).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ParameterTransformationService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         boolean result;
         // Any InjectableBean reporting the same identifier counts as equal, even a different
         // object; the constant hashCode stays consistent with that rule.
         if (o instanceof InjectableBean) {
            result = "013771cb91869b2e70967d7a0fdb3ddecf673d18".equals(((InjectableBean)o).getIdentifier());
         } else {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      return -1794785441;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * T is inferred as an unchecked type at each call site, so checked exceptions pass without a
    * throws clause; the RuntimeException return type lets callers write throw rethrow(e) so the
    * branch ends there.
    */
   private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
