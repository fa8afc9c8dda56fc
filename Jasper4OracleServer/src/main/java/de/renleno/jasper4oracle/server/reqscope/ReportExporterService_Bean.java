/*
 * Describes to the ArC container how to build the request-scoped ReportExporterService and what to
 * hand out for it. The constructor wraps each of the three String config injection points
 * (dbConDriverPrefix, exportDir, jdbcDriver) in a CurrentInjectionPointProvider, so each lookup
 * carries the field's qualifiers and annotations. The other five providers are stored as passed.
 * create() resolves every supplier in a fixed order and assigns the new service's fields.
 * get(context) never returns an instance: it returns one lazily built client proxy, which then
 * reaches the contextual instance for the current request.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.server.appscope.ParameterTransformationService;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService;
import de.renleno.jasper4oracle.server.appscope.ThreadPoolService;
import de.renleno.jasper4oracle.server.business.services.TokenService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ReportExporterService_Bean
   implements
      InjectableBean,
      Supplier {
   /**
    * Holds exactly two bean types, Object and ReportExporterService. Both classes are loaded in
    * the constructor through the thread's context class loader.
    */
   private final Set types;
   private final Supplier contextBeanSupplier;
   /**
    * Each of the three config String suppliers is a FixedValueSupplier around a
    * CurrentInjectionPointProvider built in the constructor, not the raw provider that was passed
    * in.
    */
   private final Supplier dbConDriverPrefixSupplier;
   private final Supplier jdbcDriverSupplier;
   private final Supplier repoServiceSupplier;
   private final Supplier threadsSupplier;
   private final Supplier transformatorBeanSupplier;
   private final Supplier loggerBeanSupplier;
   private final Supplier exportDirSupplier;
   private final Supplier reportTokenBeanSupplier;
   /**
    * Created on first use by proxy() and shared by every later get call. It is volatile so a proxy
    * written by one thread is seen fully built by others.
    */
   private volatile ReportExporterService_ClientProxy proxy;

   @Override
   public String getIdentifier() {
      // Used by equals() and passed to the client proxy, which finds this bean in the container by
      // it. The same literal appears in proxy() and equals() and must stay identical in all three
      // places.
      return "35f4723409ef98533be6df7c1e368c626b529b82";
   }

   @Override
   public Object get() {
      // The bean acts as its own Supplier, so code that expects a supplier of the bean receives
      // this object.
      return this;
   }

   /**
    * No lock is taken. Two threads calling at the same moment may each build a proxy, and the
    * field keeps whichever was written last; both proxies look up the bean by the same identifier.
    */
   private ReportExporterService_ClientProxy proxy() {
      ReportExporterService_ClientProxy currentProxy = this.proxy;
      if (currentProxy == null) {
         currentProxy = new ReportExporterService_ClientProxy("35f4723409ef98533be6df7c1e368c626b529b82");
         this.proxy = currentProxy;
      }

      return currentProxy;
   }

   /**
    * Parameters come in alphabetical order by field name, not in field declaration order. Any
    * Throwable raised here, including the checked ClassNotFoundException, leaves unchanged through
    * rethrow.
    */
   public ReportExporterService_Bean(Supplier contextBeanProvider, Supplier dbConDriverPrefixProvider, Supplier exportDirProvider, Supplier jdbcDriverProvider, Supplier loggerBeanProvider, Supplier repoServiceProvider, Supplier reportTokenBeanProvider, Supplier threadsProvider, Supplier transformatorBeanProvider) {
      try {
         // Class.forName below uses this loader with initialize=false, so looking up String,
         // Object and the service class runs no static initializer.
         ClassLoader contextBeanClassLoader = Thread.currentThread().getContextClassLoader();
         this.contextBeanSupplier = contextBeanProvider;
         // Two sets per config field: the qualifiers hold only the ConfigProperty literal for the
         // key, while the annotations add the Inject literal, matching what the field itself
         // carries.
         HashSet prefixQualifiers = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral prefixQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.database.jdbc.prefix");
         ((Set)prefixQualifiers).add(prefixQualifier);
         HashSet prefixAnnotations = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral prefixAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.database.jdbc.prefix");
         ((Set)prefixAnnotations).add(prefixAnnotation);
         InjectLiteral prefixInject = InjectLiteral.INSTANCE;
         ((Set)prefixAnnotations).add(prefixInject);
         // The reflected field is passed to the provider as the Member of the injection point, so
         // config lookups can see which field they are serving.
         Field prefixField = Reflections.findField(ReportExporterService.class, "dbConDriverPrefix");
         Class prefixType = Class.forName("java.lang.String", false, contextBeanClassLoader);
         CurrentInjectionPointProvider prefixProvider = new CurrentInjectionPointProvider(this, dbConDriverPrefixProvider, (Type)prefixType, (Set)prefixQualifiers, (Set)prefixAnnotations, (Member)prefixField, -1);
         this.dbConDriverPrefixSupplier = new FixedValueSupplier(prefixProvider);
         // Same construction as for dbConDriverPrefix, here for the export directory key and the
         // exportDir field.
         HashSet exportDirQualifiers = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral exportDirQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.directories.export");
         ((Set)exportDirQualifiers).add(exportDirQualifier);
         HashSet exportDirAnnotations = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral exportDirAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.directories.export");
         ((Set)exportDirAnnotations).add(exportDirAnnotation);
         InjectLiteral exportDirInject = InjectLiteral.INSTANCE;
         ((Set)exportDirAnnotations).add(exportDirInject);
         Field exportDirField = Reflections.findField(ReportExporterService.class, "exportDir");
         Class exportDirType = Class.forName("java.lang.String", false, contextBeanClassLoader);
         CurrentInjectionPointProvider exportDirInjectionProvider = new CurrentInjectionPointProvider(this, exportDirProvider, (Type)exportDirType, (Set)exportDirQualifiers, (Set)exportDirAnnotations, (Member)exportDirField, -1);
         this.exportDirSupplier = new FixedValueSupplier(exportDirInjectionProvider);
         // Same construction again for the JDBC driver key and the jdbcDriver field.
         HashSet driverQualifiers = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral driverQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.database.jdbc.driver");
         ((Set)driverQualifiers).add(driverQualifier);
         HashSet driverAnnotations = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral driverAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "de.renleno.jasper4oracle.database.jdbc.driver");
         ((Set)driverAnnotations).add(driverAnnotation);
         InjectLiteral driverInject = InjectLiteral.INSTANCE;
         ((Set)driverAnnotations).add(driverInject);
         Field driverField = Reflections.findField(ReportExporterService.class, "jdbcDriver");
         Class driverType = Class.forName("java.lang.String", false, contextBeanClassLoader);
         CurrentInjectionPointProvider driverProvider = new CurrentInjectionPointProvider(this, jdbcDriverProvider, (Type)driverType, (Set)driverQualifiers, (Set)driverAnnotations, (Member)driverField, -1);
         this.jdbcDriverSupplier = new FixedValueSupplier(driverProvider);
         // These five providers are kept unwrapped, with no injection point metadata attached.
         this.loggerBeanSupplier = loggerBeanProvider;
         this.repoServiceSupplier = repoServiceProvider;
         this.reportTokenBeanSupplier = reportTokenBeanProvider;
         this.threadsSupplier = threadsProvider;
         this.transformatorBeanSupplier = transformatorBeanProvider;
         Object[] beanTypes = new Object[2];
         beanTypes[0] = Class.forName("java.lang.Object", false, contextBeanClassLoader);
         beanTypes[1] = Class.forName("de.renleno.jasper4oracle.server.reqscope.ReportExporterService", false, contextBeanClassLoader);
         this.types = Sets.of(beanTypes);
      } catch (Throwable t) {
         // Rethrows the original Throwable, so a missing class surfaces as ClassNotFoundException
         // rather than a wrapper.
         throw rethrow(t);
      }
   }

   /**
    * Fields are injected one at a time, in alphabetical order. Each has its own try, so a failure
    * names the field and its type in the message. The first failure aborts creation; fields
    * already set stay on a service that is never returned.
    */
   public ReportExporterService create(CreationalContext context) {
      try {
         ReportExporterService service = new ReportExporterService();

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.contextBeanSupplier.get();
            // A child of the caller's context is used for each reference, so whatever is created
            // while resolving that reference is recorded under the service's creational context.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.contextBean = (ContextBean)provider.get(childContext);
         } catch (RuntimeException e) {
            // The wrapping message names the declared type and the field. The cause keeps the
            // original exception.
            throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.reqscope.ContextBean de.renleno.jasper4oracle.server.reqscope.ReportExporterService.contextBean", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.dbConDriverPrefixSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.dbConDriverPrefix = (String)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.reqscope.ReportExporterService.dbConDriverPrefix", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.exportDirSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.exportDir = (String)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.reqscope.ReportExporterService.exportDir", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.jdbcDriverSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.jdbcDriver = (String)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting java.lang.String de.renleno.jasper4oracle.server.reqscope.ReportExporterService.jdbcDriver", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.loggerBeanSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.loggerBean = (ContextLoggerBean)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean de.renleno.jasper4oracle.server.reqscope.ReportExporterService.loggerBean", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.repoServiceSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.repoService = (ReportRepositoryService)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ReportRepositoryService de.renleno.jasper4oracle.server.reqscope.ReportExporterService.repoService", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.reportTokenBeanSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.reportTokenBean = (TokenService)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.business.services.TokenService de.renleno.jasper4oracle.server.reqscope.ReportExporterService.reportTokenBean", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.threadsSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.threads = (ThreadPoolService)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ThreadPoolService de.renleno.jasper4oracle.server.reqscope.ReportExporterService.threads", e));
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.transformatorBeanSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            service.transformatorBean = (ParameterTransformationService)provider.get(childContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting de.renleno.jasper4oracle.server.appscope.ParameterTransformationService de.renleno.jasper4oracle.server.reqscope.ReportExporterService.transformatorBean", e));
         }

         return service;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The context argument is not used. Callers always get the shared proxy, and each proxy call
    * reaches the request's own instance, which create() builds.
    */
   public ReportExporterService get(CreationalContext context) {
      return (ReportExporterService)this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      // Request scope makes the container keep one instance per request, reached through the
      // proxy.
      return RequestScoped.class;
   }

   public Class getBeanClass() {
      return ReportExporterService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * True for the same object, or for any InjectableBean reporting the same identifier, whatever
    * its class.
    */
   public boolean equals(Object obj) {
      return this == obj
         ? true
         : (obj == null
            ? false
            : (obj instanceof InjectableBean ? "35f4723409ef98533be6df7c1e368c626b529b82".equals(((InjectableBean)obj).getIdentifier()) : false));
   }

   public int hashCode() {
      // A constant, so every instance of this class hashes alike. This fits equals(), which only
      // compares identifiers.
      return -1143869685;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable, checked or not, leaves as is.
      // The RuntimeException return type lets callers write throw rethrow(t) so the compiler
      // treats that path as ending; no value is ever returned.
      throw (T)thrown;
   }
}
