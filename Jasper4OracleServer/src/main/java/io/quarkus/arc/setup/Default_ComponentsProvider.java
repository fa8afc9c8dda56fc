/*
 * Builds every injectable component of the application in one call. getComponents fills a map of
 * bean objects keyed by hex identifier strings, and wires each bean to the beans it depends on by
 * passing earlier map entries to its constructor as Supplier arguments. It then builds observers
 * from the finished map, adds a single TransactionContext, and assembles a list of removed-bean
 * descriptors. The Java types of those descriptors are loaded by reflection and memoized in a
 * store map that ten helper methods share. Order matters throughout: addBeans1, addBeans2 and
 * addBeans3 must run in that sequence, and observers must come after all beans, because each step
 * reads entries that earlier steps put.
 */
package io.quarkus.arc.setup;

import de.renleno.jasper4oracle.server.appscope.AuthenticationService_Bean;
import de.renleno.jasper4oracle.server.appscope.MailMessageBean_Bean;
import de.renleno.jasper4oracle.server.appscope.MailService_Bean;
import de.renleno.jasper4oracle.server.appscope.ParameterTransformationService_Bean;
import de.renleno.jasper4oracle.server.appscope.PrinterService_Bean;
import de.renleno.jasper4oracle.server.appscope.ReportRepositoryService_Bean;
import de.renleno.jasper4oracle.server.appscope.ServerStateBean_Bean;
import de.renleno.jasper4oracle.server.appscope.ThreadPoolService_Bean;
import de.renleno.jasper4oracle.server.bgtasks.DBCleanupTask_Bean;
import de.renleno.jasper4oracle.server.bgtasks.LicenseKeyVerificationTask_Bean;
import de.renleno.jasper4oracle.server.business.services.LoggingService_Bean;
import de.renleno.jasper4oracle.server.business.services.TokenService_Bean;
import de.renleno.jasper4oracle.server.endpoints.AdminEndpoint_Bean;
import de.renleno.jasper4oracle.server.endpoints.AuthEndpoint_Bean;
import de.renleno.jasper4oracle.server.endpoints.RedirectingEndpoint_Bean;
import de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint_Bean;
import de.renleno.jasper4oracle.server.entity.AttributeEncryption_Bean;
import de.renleno.jasper4oracle.server.reqscope.ContextBean_Bean;
import de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean_Bean;
import de.renleno.jasper4oracle.server.reqscope.ReportExporterService_Bean;
import de.renleno.jasper4oracle.server.security.OnlyLocalHostInterceptor_Bean;
import de.renleno.jasper4oracle.server.security.PasswordHasher_Bean;
import de.renleno.jasper4oracle.server.security.SecurityInterceptor_Bean;

import io.agroal.api.AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.arc.runtime.LoggerProducer_Bean;
import io.quarkus.arc.runtime.LoggerProducer_ProducerMethod_getSimpleLogger_5859fcbc233b38eb09604548b809f68a02e7d55b_Bean;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean;
import io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer_Bean;
import io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer_Bean;
import io.quarkus.narayana.jta.RequestScopedTransaction_Bean;
import io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_userTransaction_c93608e32f9c017c8aafd0401efc2eb68d35aa4e_Bean;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_60089d3f6a93dbf0908268a89d9ffe4d51e97e57_Synthetic_Bean;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequiresNew_Bean;
import io.quarkus.resteasy.multipart.runtime.MultipartInputPartConfigContainerRequestFilter_Bean;
import io.quarkus.resteasy.multipart.runtime.ResteasyMultipartRuntimeConfig_c621a1f5d1ee9e423af24a9c79fdcafba0ea184a_Synthetic_Bean;
import io.quarkus.scheduler.Scheduled_ApplicationNotRunning_Bean;
import io.quarkus.scheduler.Scheduled_ApplicationNotRunning_Observer_shutdown_fdb19fc771a2ec924af3a7521d4b6bd870d4770b;
import io.quarkus.scheduler.Scheduled_ApplicationNotRunning_Observer_started_754b9b45933a5fe5b1441ca5efe0374d2fbc81e2;
import io.quarkus.scheduler.common.runtime.SchedulerContext_2480566c4c93757dc0e739a48013b17f9a0be445_Synthetic_Bean;
import io.quarkus.scheduler.runtime.SchedulerRuntimeConfig_6ee636106abcff5fb0d3206efb98613ea2e88e65_Synthetic_Bean;
import io.quarkus.scheduler.runtime.SimpleScheduler_Bean;
import io.quarkus.scheduler.runtime.SimpleScheduler_Observer_start_a164f8cc56c0e2c218e83469e47d25aa1155ae65;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_05d4c7882dd9f070c2c66a5628cca04986807a49;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.jta.context.propagation.JtaContextProvider_LifecycleManager_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.openapi.OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean;
import org.hibernate.SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean;
import org.hibernate.Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean;

/**
 * The class has no fields, so each getComponents call creates new bean objects, a new type store
 * and new lists. Nothing is cached between calls, and two calls return Components objects built
 * from different instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  /**
   * Returns the beans, observers, contexts and removed beans in a single Components object. The
   * three bean helpers, the observer helper and the ten removed-bean helpers all write into local
   * collections that this method owns. None of the helpers returns a value; each works only by
   * changing the map or list it is given.
   */
  @Override
  public Components getComponents() {
    // Beans
    Map<String, InjectableBean<?>> beans = new HashMap<>();
    // addBeans1 must run first. It puts the beans that take no constructor arguments, such as the
    // transaction manager, the config producer and the logger producer, and addBeans2 and
    // addBeans3 fetch those by key. If addBeans2 ran first, its beans.get calls for those keys
    // would return null, and each null would reach a bean constructor as a Supplier argument.
    addBeans1(beans);
    // addBeans2 reads keys from addBeans1 and from its own earlier blocks. For example, it builds
    // the logger, mail, authentication and vertx producer beans before the services and endpoints
    // that take them as arguments.
    addBeans2(beans);
    // addBeans3 runs last because several of its blocks read entries from the first two helpers:
    // the JPA config, the user transaction, the authentication service and the mutiny Vertx bean.
    addBeans3(beans);
    // Observers
    List observers = new ArrayList<>();
    // Observers are built after all three bean helpers because each one looks up its declaring
    // bean in the map. The scheduler and the ApplicationNotRunning bean are put only in addBeans2,
    // so calling this earlier would give those observers null suppliers.
    addObservers1(beans, observers);
    // Contexts
    List contexts = new ArrayList<>();
    // Exactly one extra context is registered, and it is a new TransactionContext instance on each
    // call.
    contexts.add(new TransactionContext());
    // An empty mutable map is passed as the fourth Components argument, and nothing in this method
    // puts entries into it.
    Map emptyMap = new HashMap<>();
    // HashMap.values() is a view backed by the map, not a copy. Its iteration order follows
    // hashing, not insertion order, so the order of the bean blocks affects only construction and
    // wiring, never the order of the collection handed on. The view is taken after all bean
    // helpers have finished, so it already holds every bean.
    Collection beanValues = beans.values();
    // Removed Beans
    List removedBeans = new ArrayList<>();
    // One store is shared by all ten removed-bean helpers. It maps a type's textual name to the
    // loaded Class or built Type. Because of that, a name such as java.io.Serializable is resolved
    // with Class.forName once, and every later block and helper reuses the same object.
    Map removedBeansStore = new HashMap<>();
    // The helpers run in a fixed sequence, and the order decides which block first loads a shared
    // name into the store. For example, addRemovedBeans1 loads java.io.Serializable, and
    // addRemovedBeans2 and later helpers only read it back. Reordering them changes where a
    // loading failure is first reported, but not which types end up in the list.
    addRemovedBeans1(removedBeans, removedBeansStore);
    addRemovedBeans2(removedBeans, removedBeansStore);
    addRemovedBeans3(removedBeans, removedBeansStore);
    addRemovedBeans4(removedBeans, removedBeansStore);
    addRemovedBeans5(removedBeans, removedBeansStore);
    addRemovedBeans6(removedBeans, removedBeansStore);
    addRemovedBeans7(removedBeans, removedBeansStore);
    addRemovedBeans8(removedBeans, removedBeansStore);
    addRemovedBeans9(removedBeans, removedBeansStore);
    addRemovedBeans10(removedBeans, removedBeansStore);
    // A second empty map fills the last Components argument. It is a separate instance from
    // emptyMap, so the two parameters never share one object.
    Map emptyMap2 = new HashMap<>();
    // The arguments are passed in this order: bean values, observers, contexts, the empty map, the
    // removed beans, and the second empty map. Swapping the two list arguments would still
    // compile, because the lists are raw types, so their positions must be kept by hand.
    return new Components(beanValues, observers, contexts, emptyMap, removedBeans, emptyMap2);
  }

  /**
   * Puts the first group of beans. Blocks that take no constructor argument come first, and a
   * later block in this method reads an earlier entry whenever it needs one. Each brace block
   * keeps its locals scoped so the same variable names can be reused. A block that reads a key
   * assumes an earlier put, because HashMap.get returns null for a missing key and that null would
   * be passed on.
   */
  private void addBeans1(Map beans) {
    {
      // The transaction manager bean takes no arguments and is put first, because both
      // transactional interceptor beans below read it by this key.
      Object transactionManager = new CDIDelegatingTransactionManager_Bean();
      beans.put("c64c2e2293a2faa31865abb05485a44bdc5ff4b8", transactionManager);
    }
    {
      // A single ConfigProducer_Bean instance is put here. Every config producer-method bean in
      // this class (string, boolean, optional, integer and config) receives this same object as
      // its Supplier.
      Object configProducer = new ConfigProducer_Bean();
      beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", configProducer);
    }
    {
      Object contextBean = new ContextBean_Bean();
      beans.put("cdb4a4cefdb13ea7881636e5e524abbddcb954ee", contextBean);
    }
    {
      // Reads the manager put a few blocks earlier. The Object-to-Supplier cast is unchecked only
      // for the generic argument: if the stored object did not implement Supplier, a
      // ClassCastException would be thrown here and getComponents would fail.
      Object transactionManager = beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
      Object interceptorRequired = new TransactionalInterceptorRequired_Bean((Supplier) transactionManager);
      beans.put("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185", interceptorRequired);
    }
    {
      // This synthetic config bean is stored under a key equal to the hex suffix of its own class
      // name. The same pattern holds for every synthetic bean in this class, so the key of such a
      // bean can be read from its class name.
      Object jdbcRuntimeConfig =
          new DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean();
      beans.put("6b21d1e30f15f951cdc455b1609f429cd8c58694", jdbcRuntimeConfig);
    }
    {
      // Builds the string config producer-method bean from the shared ConfigProducer_Bean. Its key
      // is later read for many string-valued dependencies, including the authentication,
      // repository, parameter transformation, exporter and attribute-encryption beans.
      Object configProducer = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
      Object stringConfigProperty =
          new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
              (Supplier) configProducer);
      beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", stringConfigProperty);
    }
    {
      // Put here with no dependencies. In addBeans3, the getAllThreadContext producer-method bean
      // reads this entry, so it must be in the map before addBeans3 runs.
      Object contextPropagationProvider = new SmallRyeContextPropagationProvider_Bean();
      beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", contextPropagationProvider);
    }
    {
      // Stored here and read only in addBeans2 by the DataSources bean, together with the four
      // data source config beans and the two transaction beans.
      Object dataSourceSupport =
          new DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean();
      beans.put("3449be42e1180a2e7cb1cb54b5217fa1fb279532", dataSourceSupport);
    }
    {
      // Reads the same transaction manager instance as the REQUIRED interceptor bean, so both
      // interceptor beans share one manager supplier.
      Object transactionManager = beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
      Object interceptorRequiresNew = new TransactionalInterceptorRequiresNew_Bean((Supplier) transactionManager);
      beans.put("334c05594c82498aa9b867b9cf34777e626278f0", interceptorRequiresNew);
    }
    {
      // Has no dependencies. In addBeans2, only the report exporter bean reads this key.
      Object threadPoolService = new ThreadPoolService_Bean();
      beans.put("d4d492543fdbd1b07ae2c9b34b340a8f1a6d6728", threadPoolService);
    }
    {
      // Produces the config object bean from the shared config producer. The
      // OpenApiDocumentService bean in addBeans2 reads it together with the OASFilter bean.
      Object configProducer = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
      Object config =
          new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(
              (Supplier) configProducer);
      beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f", config);
    }
    {
      // Has no dependencies. In addBeans2, the security interceptor bean reads it together with
      // the authentication service.
      Object passwordHasher = new PasswordHasher_Bean();
      beans.put("a45c78bc5f1c04e4eec220243bd9cdb119c53949", passwordHasher);
    }
    {
      // One of the four data source config beans that the DataSources bean in addBeans2 takes.
      // That lookup needs this key to be present before addBeans2 runs.
      Object dataSourcesRuntimeConfig =
          new DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean();
      beans.put("60ba67f3db9b538c30be3d9ca53989c72ac1bd33", dataSourcesRuntimeConfig);
    }
    {
      // Read in addBeans3 by the request-scoped transaction bean, together with the user
      // transaction and the transaction manager.
      Object transactionManagerConfiguration =
          new TransactionManagerConfiguration_60089d3f6a93dbf0908268a89d9ffe4d51e97e57_Synthetic_Bean();
      beans.put("60089d3f6a93dbf0908268a89d9ffe4d51e97e57", transactionManagerConfiguration);
    }
    {
      // The build-time half of the data source config pair. The DataSources bean receives it as
      // its first constructor argument.
      Object dataSourcesBuildTimeConfig =
          new DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean();
      beans.put("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31", dataSourcesBuildTimeConfig);
    }
    {
      // Must be put before the JPAConfig bean further down in this method, which wraps this entry
      // as its only supplier.
      Object jpaConfigSupport =
          new JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean();
      beans.put("2f02408d4936c8fe02e5baf98c066abb9627b18a", jpaConfigSupport);
    }
    {
      // A single VertxProducer_Bean instance is shared by the mutiny, eventbus and mutinyEventBus
      // producer-method beans and by the undeployVerticles observer. All of them read this same
      // key.
      Object vertxProducer = new VertxProducer_Bean();
      beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", vertxProducer);
    }
    {
      // Read in addBeans2 by the SimpleScheduler bean, together with the scheduler context and the
      // Vertx bean.
      Object schedulerRuntimeConfig =
          new SchedulerRuntimeConfig_6ee636106abcff5fb0d3206efb98613ea2e88e65_Synthetic_Bean();
      beans.put("6ee636106abcff5fb0d3206efb98613ea2e88e65", schedulerRuntimeConfig);
    }
    {
      // Put before its producer-method bean just below, which fetches it by key in the same
      // method.
      Object currentVertxRequest = new CurrentVertxRequest_Bean();
      beans.put("9260aa608251c44230eeb9b234f605844a7622bf", currentVertxRequest);
    }
    {
      // Stored under its class-name hash. Read in addBeans2 by the OpenApiDocumentService bean.
      Object oasFilter = new OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean();
      beans.put("65dcbd64f728cd968c77b7f68856ee661bc9bb62", oasFilter);
    }
    {
      // The scheduler context bean that SimpleScheduler takes as its first supplier. It has no
      // dependencies of its own.
      Object schedulerContext = new SchedulerContext_2480566c4c93757dc0e739a48013b17f9a0be445_Synthetic_Bean();
      beans.put("2480566c4c93757dc0e739a48013b17f9a0be445", schedulerContext);
    }
    {
      // The producer-method bean built here is read again in addBeans3. There it is the second
      // supplier of the getCurrentRequest producer-method bean, so it must stay in this method or
      // an earlier one.
      Object currentVertxRequest = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
      Object currentRoutingContext =
          new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
              (Supplier) currentVertxRequest);
      beans.put("829d4c411ba464dc4404d780931853771c3a2740", currentRoutingContext);
    }
    {
      // Has no dependencies. LoggingService and TokenService in addBeans2 both take it as their
      // first supplier.
      Object session = new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean();
      beans.put("5b93bee577ae2f8d76647de04cfab36afbf52958", session);
    }
    {
      // The boolean config producer-method bean. Both the ServerStateBean and DBCleanupTask beans
      // in addBeans2 read it.
      Object configProducer = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
      Object booleanConfigProperty =
          new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
              (Supplier) configProducer);
      beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", booleanConfigProperty);
    }
    {
      // The logger producer is put here, and the getSimpleLogger producer-method bean that needs
      // it is built at the start of addBeans2.
      Object loggerProducer = new LoggerProducer_Bean();
      beans.put("0fb4db426e1df16fac5fd9eab51d88fc5674982a", loggerProducer);
    }
    {
      // Read only in addBeans3, where it is combined with the current routing context bean built
      // earlier in this method.
      Object currentRequestProducer = new CurrentRequestProducer_Bean();
      beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", currentRequestProducer);
    }
    {
      // The last of the four data source config beans read by the DataSources bean. Its key again
      // matches its class-name hash.
      Object jdbcBuildTimeConfig =
          new DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean();
      beans.put("729fd9c1810cab5b8ce1b88df0feccb151f3461e", jdbcBuildTimeConfig);
    }
    {
      // Wraps the JPA config support bean put earlier in this method. The JPAConfig entry stored
      // here is later read in two places: by TransactionSessions in addBeans3 and by the destroy
      // observer in addBeans1's observer stage.
      Object jpaConfigSupport = beans.get("2f02408d4936c8fe02e5baf98c066abb9627b18a");
      Object jpaConfig = new JPAConfig_Bean((Supplier) jpaConfigSupport);
      beans.put("eb1ff3b719196ee151fecce2ebdcf3fc634e7735", jpaConfig);
    }
    {
      // Both the transactionSynchronizationRegistry and the userTransaction producer-method beans
      // in addBeans2 read this single NarayanaJtaProducers_Bean instance.
      Object jtaProducers = new NarayanaJtaProducers_Bean();
      beans.put("68d651706f20e70a2ef6ab7f91b8b356a2116064", jtaProducers);
    }
    {
      // Builds the optional config-value producer-method bean. This key is the one read most
      // often: MailService reads it four times, ReportingEndpoint eight times, and
      // AuthenticationService, ReportRepositoryService and LicenseKeyVerificationTask once each.
      Object configProducer = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
      Object optionalConfigValue =
          new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(
              (Supplier) configProducer);
      beans.put("063b45127b11d19c135288bd03ecc4e0b1d9694b", optionalConfigValue);
    }
  }

  /**
   * Puts the second group of beans, mainly the application's own services, interceptors, endpoints
   * and background tasks. Each block fetches its dependencies from entries put by addBeans1 or by
   * earlier blocks here. Reordering blocks inside this method is only possible where no later
   * block reads the moved key.
   */
  private void addBeans2(Map beans) {
    {
      // The logger producer comes from addBeans1. The logger bean built here is read a few blocks
      // later as the first supplier of AuthenticationService.
      Object loggerProducer = beans.get("0fb4db426e1df16fac5fd9eab51d88fc5674982a");
      Object simpleLogger =
          new LoggerProducer_ProducerMethod_getSimpleLogger_5859fcbc233b38eb09604548b809f68a02e7d55b_Bean(
              (Supplier) loggerProducer);
      beans.put("72ebd1339e4199ba8fb373cf1fe9170537d3239d", simpleLogger);
    }
    {
      // Builds the integer config producer-method bean. Both AuthenticationService and
      // DBCleanupTask read it later in this method.
      Object configProducer = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
      Object integerValue =
          new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
              (Supplier) configProducer);
      beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", integerValue);
    }
    {
      // Put before the mutiny and eventbus producer-method beans, MailMessageBean and
      // SimpleScheduler, which all read this key further down.
      Object vertx = new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean();
      beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", vertx);
    }
    {
      // The four lookups use the same key, so MailService receives the same supplier object four
      // times. For example, optionalConfig1 and optionalConfig4 refer to one instance, and any
      // differences between the four injected values come from inside that supplier, not from this
      // wiring.
      Object optionalConfig1 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig2 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig3 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig4 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object mailService =
          new MailService_Bean((Supplier) optionalConfig1, (Supplier) optionalConfig2, (Supplier) optionalConfig3,
              (Supplier) optionalConfig4);
      beans.put("a96ee684c5a850ed105054d78e97fb1415b52b56", mailService);
    }
    {
      // Receives five suppliers. Two of them, stringConfig1 and stringConfig2, come from the same
      // key and are the same string producer object. The logger comes from the block above, and
      // the optional and integer config beans come from addBeans1 and the previous integer block.
      Object logger = beans.get("72ebd1339e4199ba8fb373cf1fe9170537d3239d");
      Object stringConfig1 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object optionalConfig = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object integerConfig = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
      Object stringConfig2 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object authenticationService =
          new AuthenticationService_Bean((Supplier) logger, (Supplier) stringConfig1, (Supplier) optionalConfig,
              (Supplier) integerConfig, (Supplier) stringConfig2);
      beans.put("bf589a35b5545b7d8996660d2e3bda2321ddf0a0", authenticationService);
    }
    {
      // Combines the vertx producer bean from addBeans1 with the Vertx synthetic bean put a few
      // blocks up. The result is read again in addBeans3 by the mutinyEventBus producer-method
      // bean.
      Object vertxProducer = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
      Object vertx = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
      Object mutinyVertx =
          new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
              (Supplier) vertxProducer, (Supplier) vertx);
      beans.put("34fb3aad379eaf11b2702022450ef49495a58440", mutinyVertx);
    }
    {
      // The synchronization registry built here must exist before the DataSources block later in
      // this method, which passes it as its sixth supplier.
      Object jtaProducers = beans.get("68d651706f20e70a2ef6ab7f91b8b356a2116064");
      Object synchronizationRegistry =
          new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean(
              (Supplier) jtaProducers);
      beans.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2", synchronizationRegistry);
    }
    {
      // Read in addBeans3 as the first supplier of the request-scoped transaction bean.
      Object jtaProducers = beans.get("68d651706f20e70a2ef6ab7f91b8b356a2116064");
      Object userTransaction =
          new NarayanaJtaProducers_ProducerMethod_userTransaction_c93608e32f9c017c8aafd0401efc2eb68d35aa4e_Bean(
              (Supplier) jtaProducers);
      beans.put("1b656f14b7ab973d386de44770ea06bf3c387810", userTransaction);
    }
    {
      // LoggingService gets the session bean and both transactional interceptor beans, so the two
      // interceptor entries from addBeans1 must be present. Four later blocks read this service:
      // ContextLoggerBean, MailMessageBean, AdminEndpoint and ReportingEndpoint.
      Object session = beans.get("5b93bee577ae2f8d76647de04cfab36afbf52958");
      Object interceptorRequired = beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
      Object interceptorRequiresNew = beans.get("334c05594c82498aa9b867b9cf34777e626278f0");
      Object loggingService =
          new LoggingService_Bean((Supplier) session, (Supplier) interceptorRequired,
              (Supplier) interceptorRequiresNew);
      beans.put("309ead2053516f4a792a45f89d1280adaa21940c", loggingService);
    }
    {
      // Receives only the boolean config producer-method bean. AdminEndpoint and
      // OnlyLocalHostInterceptor both read this server state bean later.
      Object booleanConfig = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
      Object serverStateBean = new ServerStateBean_Bean((Supplier) booleanConfig);
      beans.put("6059abad3d030e5a94430705fcec785fe5166ffc", serverStateBean);
    }
    {
      // One optional config supplier and the same string config supplier passed twice. This
      // repository bean is read by PrinterService, ContextLoggerBean, ReportExporterService,
      // AdminEndpoint and ReportingEndpoint, so it has to come before all of them.
      Object optionalConfig = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object stringConfig1 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object stringConfig2 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object reportRepositoryService =
          new ReportRepositoryService_Bean((Supplier) optionalConfig, (Supplier) stringConfig1,
              (Supplier) stringConfig2);
      beans.put("25ba92cf8946ab683d1e641d0be200959e3cc884", reportRepositoryService);
    }
    {
      // Gets the session bean and only the REQUIRED interceptor, unlike LoggingService, which also
      // gets REQUIRES_NEW. Five later beans read it: ContextLoggerBean, ReportExporterService,
      // AdminEndpoint, ReportingEndpoint and DBCleanupTask.
      Object session = beans.get("5b93bee577ae2f8d76647de04cfab36afbf52958");
      Object interceptorRequired = beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
      Object tokenService = new TokenService_Bean((Supplier) session, (Supplier) interceptorRequired);
      beans.put("9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a", tokenService);
    }
    {
      // Built from the same producer and Vertx entries as the mutiny bean. MailMessageBean and
      // ReportingEndpoint read this eventbus bean later in this method.
      Object vertxProducer = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
      Object vertx = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
      Object eventBus =
          new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
              (Supplier) vertxProducer, (Supplier) vertx);
      beans.put("6edab999acfb68134b0573a83e11204e293dc7da", eventBus);
    }
    {
      // PrinterService depends only on the repository service, so it can be built right after it.
      // It must come before ParameterTransformationService and AdminEndpoint, which read it.
      Object reportRepositoryService = beans.get("25ba92cf8946ab683d1e641d0be200959e3cc884");
      Object printerService = new PrinterService_Bean((Supplier) reportRepositoryService);
      beans.put("bb6c8679959e17eba947709f1b90844134e8dea5", printerService);
    }
    {
      // ContextLoggerBean needs the context bean from addBeans1 and three services built above in
      // this method. ParameterTransformationService, ReportExporterService and ReportingEndpoint
      // all read its key afterwards, so this block must stay ahead of them.
      Object contextBean = beans.get("cdb4a4cefdb13ea7881636e5e524abbddcb954ee");
      Object loggingService = beans.get("309ead2053516f4a792a45f89d1280adaa21940c");
      Object reportRepositoryService = beans.get("25ba92cf8946ab683d1e641d0be200959e3cc884");
      Object tokenService = beans.get("9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a");
      Object contextLoggerBean =
          new ContextLoggerBean_Bean((Supplier) contextBean, (Supplier) loggingService,
              (Supplier) reportRepositoryService, (Supplier) tokenService);
      beans.put("24c8ee3ec7b4444c5a3a54a09ba6495c7a1f183c", contextLoggerBean);
    }
    {
      // Requires both the ContextLoggerBean and PrinterService entries. The transformation service
      // stored here is the ninth supplier of ReportExporterService in the next block.
      Object contextLoggerBean = beans.get("24c8ee3ec7b4444c5a3a54a09ba6495c7a1f183c");
      Object printerService = beans.get("bb6c8679959e17eba947709f1b90844134e8dea5");
      Object stringConfig = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object parameterTransformationService =
          new ParameterTransformationService_Bean((Supplier) contextLoggerBean, (Supplier) printerService,
              (Supplier) stringConfig);
      beans.put("013771cb91869b2e70967d7a0fdb3ddecf673d18", parameterTransformationService);
    }
    {
      // The deepest dependency in this method: ReportExporterService reads nine entries, and one
      // of them, the transformation service, itself depends on ContextLoggerBean and
      // PrinterService. The three string config arguments are one object passed three times.
      Object contextBean = beans.get("cdb4a4cefdb13ea7881636e5e524abbddcb954ee");
      Object stringConfig1 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object stringConfig2 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object stringConfig3 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object contextLoggerBean = beans.get("24c8ee3ec7b4444c5a3a54a09ba6495c7a1f183c");
      Object reportRepositoryService = beans.get("25ba92cf8946ab683d1e641d0be200959e3cc884");
      Object tokenService = beans.get("9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a");
      Object threadPoolService = beans.get("d4d492543fdbd1b07ae2c9b34b340a8f1a6d6728");
      Object parameterTransformationService = beans.get("013771cb91869b2e70967d7a0fdb3ddecf673d18");
      Object reportExporterService =
          new ReportExporterService_Bean((Supplier) contextBean, (Supplier) stringConfig1, (Supplier) stringConfig2,
              (Supplier) stringConfig3, (Supplier) contextLoggerBean, (Supplier) reportRepositoryService,
              (Supplier) tokenService, (Supplier) threadPoolService, (Supplier) parameterTransformationService);
      beans.put("35f4723409ef98533be6df7c1e368c626b529b82", reportExporterService);
    }
    {
      // Combines the scheduler context and scheduler runtime config from addBeans1 with the Vertx
      // bean from this method. The start observer later looks up this scheduler by its key.
      Object schedulerContext = beans.get("2480566c4c93757dc0e739a48013b17f9a0be445");
      Object schedulerRuntimeConfig = beans.get("6ee636106abcff5fb0d3206efb98613ea2e88e65");
      Object vertx = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
      Object simpleScheduler =
          new SimpleScheduler_Bean((Supplier) schedulerContext, (Supplier) schedulerRuntimeConfig,
              (Supplier) vertx);
      beans.put("e74ebe2267eb4c2da4070ff10cff9af7c30954b9", simpleScheduler);
    }
    {
      // Has no dependencies and no other block reads it, so its position within the three bean
      // helpers does not affect wiring.
      Object redirectingEndpoint = new RedirectingEndpoint_Bean();
      beans.put("3dd26e6cd0c34b9761224406cc135e46a0362f3f", redirectingEndpoint);
    }
    {
      // Has no dependencies and is not read by any other block.
      Object h2ConnectionConfigurer = new H2AgroalConnectionConfigurer_Bean();
      beans.put("db7925a5507d02b12c5448c90baf3b6c81445fb6", h2ConnectionConfigurer);
    }
    {
      // The widest dependency set outside the endpoints. It reads four config beans and the data
      // source support from addBeans1, the transaction manager from addBeans1, and the
      // synchronization registry from this method. Any of them missing would turn into a null
      // supplier for the DataSources bean.
      Object dataSourcesBuildTimeConfig = beans.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31");
      Object dataSourcesRuntimeConfig = beans.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33");
      Object jdbcBuildTimeConfig = beans.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e");
      Object jdbcRuntimeConfig = beans.get("6b21d1e30f15f951cdc455b1609f429cd8c58694");
      Object transactionManager = beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
      Object synchronizationRegistry = beans.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2");
      Object dataSourceSupport = beans.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532");
      Object dataSources =
          new DataSources_Bean((Supplier) dataSourcesBuildTimeConfig, (Supplier) dataSourcesRuntimeConfig,
              (Supplier) jdbcBuildTimeConfig, (Supplier) jdbcRuntimeConfig, (Supplier) transactionManager,
              (Supplier) synchronizationRegistry, (Supplier) dataSourceSupport);
      beans.put("d65868a33e36b4fe7804d415ab1807c8b22893c5", dataSources);
    }
    {
      // MailMessageBean combines the eventbus, logging, mail and Vertx entries, all of which were
      // put earlier in this method or in addBeans1.
      Object eventBus = beans.get("6edab999acfb68134b0573a83e11204e293dc7da");
      Object loggingService = beans.get("309ead2053516f4a792a45f89d1280adaa21940c");
      Object mailService = beans.get("a96ee684c5a850ed105054d78e97fb1415b52b56");
      Object vertx = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
      Object mailMessageBean =
          new MailMessageBean_Bean((Supplier) eventBus, (Supplier) loggingService, (Supplier) mailService,
              (Supplier) vertx);
      beans.put("218e0e5aa697edd1376f6d6e9932f781e711741f", mailMessageBean);
    }
    {
      // The authentication service and password hasher are both read by key. The authentication
      // service entry is also read in addBeans3 by AuthEndpoint.
      Object authenticationService = beans.get("bf589a35b5545b7d8996660d2e3bda2321ddf0a0");
      Object passwordHasher = beans.get("a45c78bc5f1c04e4eec220243bd9cdb119c53949");
      Object securityInterceptor =
          new SecurityInterceptor_Bean((Supplier) authenticationService, (Supplier) passwordHasher);
      beans.put("2aa2cdbf044a1c4e55feb7c9ea2ab10d9aa4a194", securityInterceptor);
    }
    {
      // AdminEndpoint takes five services and the REQUIRED interceptor. The interceptor entry was
      // put in addBeans1, while the other five keys all come from earlier blocks of this method.
      Object loggingService = beans.get("309ead2053516f4a792a45f89d1280adaa21940c");
      Object printerService = beans.get("bb6c8679959e17eba947709f1b90844134e8dea5");
      Object reportRepositoryService = beans.get("25ba92cf8946ab683d1e641d0be200959e3cc884");
      Object serverStateBean = beans.get("6059abad3d030e5a94430705fcec785fe5166ffc");
      Object tokenService = beans.get("9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a");
      Object interceptorRequired = beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
      Object adminEndpoint =
          new AdminEndpoint_Bean((Supplier) loggingService, (Supplier) printerService,
              (Supplier) reportRepositoryService, (Supplier) serverStateBean, (Supplier) tokenService,
              (Supplier) interceptorRequired);
      beans.put("3165023701466b019be85efd23db85f6a6f354e4", adminEndpoint);
    }
    {
      // Depends only on the server state bean, so it just needs that entry to come first.
      Object serverStateBean = beans.get("6059abad3d030e5a94430705fcec785fe5166ffc");
      Object onlyLocalHostInterceptor = new OnlyLocalHostInterceptor_Bean((Supplier) serverStateBean);
      beans.put("33ac207f68472b9074fdd784b95bd377247f3b6e", onlyLocalHostInterceptor);
    }
    {
      // ReportingEndpoint takes fifteen suppliers. Eight of them are one optional config producer
      // object passed repeatedly, and the eventbus appears in the middle of that run. Constructor
      // arguments are matched by position, so the order of the variables in the call below must
      // match the constructor's parameter order, not the order of these lookups.
      Object contextBean = beans.get("cdb4a4cefdb13ea7881636e5e524abbddcb954ee");
      Object contextLoggerBean = beans.get("24c8ee3ec7b4444c5a3a54a09ba6495c7a1f183c");
      Object optionalConfig1 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig2 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig3 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig4 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object eventBus = beans.get("6edab999acfb68134b0573a83e11204e293dc7da");
      Object optionalConfig5 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig6 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig7 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object optionalConfig8 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object reportExporterService = beans.get("35f4723409ef98533be6df7c1e368c626b529b82");
      Object loggingService = beans.get("309ead2053516f4a792a45f89d1280adaa21940c");
      Object reportRepositoryService = beans.get("25ba92cf8946ab683d1e641d0be200959e3cc884");
      Object tokenService = beans.get("9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a");
      Object reportingEndpoint =
          new ReportingEndpoint_Bean((Supplier) contextBean, (Supplier) contextLoggerBean,
              (Supplier) optionalConfig1, (Supplier) optionalConfig2, (Supplier) optionalConfig3,
              (Supplier) optionalConfig4, (Supplier) eventBus, (Supplier) optionalConfig5, (Supplier) optionalConfig6,
              (Supplier) optionalConfig7, (Supplier) optionalConfig8, (Supplier) reportExporterService,
              (Supplier) loggingService, (Supplier) reportRepositoryService, (Supplier) tokenService);
      beans.put("e05d9c0c2bff44ef3acee3dc05b42aa36523fdb4", reportingEndpoint);
    }
    {
      // OpenApiDocumentService pairs the OASFilter synthetic bean with the config producer-method
      // bean, both put in addBeans1.
      Object oasFilter = beans.get("65dcbd64f728cd968c77b7f68856ee661bc9bb62");
      Object config = beans.get("002b4005ce13ded6ce24478bf8071d6bd749af1f");
      Object openApiDocumentService = new OpenApiDocumentService_Bean((Supplier) oasFilter, (Supplier) config);
      beans.put("957542775937a949171db7a161b0fe6392bf6a7b", openApiDocumentService);
    }
    {
      // Has no dependencies and is not read by any other block.
      Object jtaLifecycleManager = new JtaContextProvider_LifecycleManager_Bean();
      beans.put("cc1c765ec6aa262d0beaff712baccc74b44c139a", jtaLifecycleManager);
    }
    {
      // DBCleanupTask receives the boolean config, the integer config and the token service. All
      // three keys were already put, by addBeans1 or by earlier blocks of this method.
      Object booleanConfig = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
      Object integerConfig = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
      Object tokenService = beans.get("9a2a2ff5b817ecc358ef1b081e5f1ba96af0e54a");
      Object dbCleanupTask =
          new DBCleanupTask_Bean((Supplier) booleanConfig, (Supplier) integerConfig, (Supplier) tokenService);
      beans.put("8e0a888e9565b165c897665865128e3375e6456c", dbCleanupTask);
    }
    {
      // Put last because nothing else in the bean helpers reads it. The started and shutdown
      // observers in addObservers1 both use this same instance.
      Object applicationNotRunning = new Scheduled_ApplicationNotRunning_Bean();
      beans.put("531ed3d89bf2cdcb7be69292b25019d72c65e732", applicationNotRunning);
    }
  }

  /**
   * Puts the final group of beans. The first few blocks still read earlier entries: JPA config,
   * user transaction, authentication service, current routing context, mutiny Vertx and the
   * context propagation provider. The remaining blocks create beans with no constructor arguments
   * that no other block reads.
   */
  private void addBeans3(Map beans) {
    {
      // Wraps the JPAConfig bean from addBeans1, so it can only run after that entry exists.
      Object jpaConfig = beans.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735");
      Object transactionSessions = new TransactionSessions_Bean((Supplier) jpaConfig);
      beans.put("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62", transactionSessions);
    }
    {
      // Reads the user transaction from addBeans2, and the manager and manager configuration from
      // addBeans1. All three must be present before this block runs.
      Object userTransaction = beans.get("1b656f14b7ab973d386de44770ea06bf3c387810");
      Object transactionManager = beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
      Object transactionManagerConfiguration = beans.get("60089d3f6a93dbf0908268a89d9ffe4d51e97e57");
      Object requestScopedTransaction =
          new RequestScopedTransaction_Bean((Supplier) userTransaction, (Supplier) transactionManager,
              (Supplier) transactionManagerConfiguration);
      beans.put("7d57855ca3aaadbd5e83d07d4f4cd98fe6207f7d", requestScopedTransaction);
    }
    {
      // Uses the same optional config producer object that MailService and ReportingEndpoint
      // received.
      Object optionalConfig = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
      Object licenseKeyVerificationTask = new LicenseKeyVerificationTask_Bean((Supplier) optionalConfig);
      beans.put("9b461d47432d616843f07f3144feb58d30731d5f", licenseKeyVerificationTask);
    }
    {
      // Takes the shared string config producer-method bean as its only supplier.
      Object stringConfig = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
      Object attributeEncryption = new AttributeEncryption_Bean((Supplier) stringConfig);
      beans.put("709d778441e203a79fdbda4b50301dfc2c7af572", attributeEncryption);
    }
    {
      // Reads the authentication service put in addBeans2. AuthEndpoint is the second bean, after
      // SecurityInterceptor, that takes it.
      Object authenticationService = beans.get("bf589a35b5545b7d8996660d2e3bda2321ddf0a0");
      Object authEndpoint = new AuthEndpoint_Bean((Supplier) authenticationService);
      beans.put("b5fbb7e77fbf386a69371701de66c1f1daae6245", authEndpoint);
    }
    {
      // Independent beans start here. None of the blocks from here to the end of this method reads
      // a map entry, so their order among themselves does not affect wiring.
      Object sessionHolder = new RequestScopedSessionHolder_Bean();
      beans.put("2e78d4b7bda9238bd6c5d2c7f0174721de4db481", sessionHolder);
    }
    {
      Object multipartFilter = new MultipartInputPartConfigContainerRequestFilter_Bean();
      beans.put("cd1b0db2945c848336407ace6bcde67c0103aaab", multipartFilter);
    }
    {
      Object arcBeanContainer = new QuarkusArcBeanContainer_Bean();
      beans.put("d3f7ae2718c5e2fd06492b5cead045d5fdc102c3", arcBeanContainer);
    }
    {
      Object asyncObserverExceptionHandler = new DefaultAsyncObserverExceptionHandler_Bean();
      beans.put("4a48356d9f6ddfbd6c7128734fd2cdfe39be2e8d", asyncObserverExceptionHandler);
    }
    {
      // Pairs the producer bean with the routing-context producer-method bean. Both were put in
      // addBeans1.
      Object currentRequestProducer = beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
      Object currentRoutingContext = beans.get("829d4c411ba464dc4404d780931853771c3a2740");
      Object currentRequest =
          new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
              (Supplier) currentRequestProducer, (Supplier) currentRoutingContext);
      beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b", currentRequest);
    }
    {
      // Reads the mutiny Vertx producer-method bean from addBeans2, so this block cannot move into
      // an earlier helper.
      Object vertxProducer = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
      Object mutinyVertx = beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
      Object mutinyEventBus =
          new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
              (Supplier) vertxProducer, (Supplier) mutinyVertx);
      beans.put("10f2575aaf9feaed9befd21496022a99c743946b", mutinyEventBus);
    }
    {
      // Reads the context propagation provider put in addBeans1.
      Object contextPropagationProvider = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
      Object allThreadContext =
          new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
              (Supplier) contextPropagationProvider);
      beans.put("aae49735de9751589ef161fe3527821f203be213", allThreadContext);
    }
    {
      // Stored under its class-name hash with no dependencies. None of the shown constructors
      // reads this key.
      Object sessionFactory = new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean();
      beans.put("12eda9c48804599c3f7735587b95a719257e2891", sessionFactory);
    }
    {
      Object objectBean = new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean();
      beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", objectBean);
    }
    {
      // The two EventLoopGroup beans have different class-name hashes and therefore different
      // keys, so both stay in the map instead of the second replacing the first.
      Object eventLoopGroup = new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean();
      beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", eventLoopGroup);
    }
    {
      Object eventLoopGroup = new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean();
      beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", eventLoopGroup);
    }
    {
      // Has no dependencies and is not read here.
      Object agroalDataSource = new AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean();
      beans.put("af92c027c2ee73cb5a9eda77a40bc4f296965f25", agroalDataSource);
    }
    {
      Object managedExecutor = new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean();
      beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191", managedExecutor);
    }
    {
      // Last bean put. After this, the map is complete and getComponents takes its values view.
      Object multipartRuntimeConfig = new ResteasyMultipartRuntimeConfig_c621a1f5d1ee9e423af24a9c79fdcafba0ea184a_Synthetic_Bean();
      beans.put("c621a1f5d1ee9e423af24a9c79fdcafba0ea184a", multipartRuntimeConfig);
    }
  }

  /**
   * Builds observer objects, each wrapping the map entry of the bean that declares it. All five
   * lookups expect keys already put by the bean helpers. The observers are appended to the list in
   * this order, so the list keeps it, unlike the bean values.
   */
  private void addObservers1(Map beans, List observers) {
    {
      // Reads the scheduler put in addBeans2. The start observer wraps it so the scheduler
      // instance it uses is the same one stored in the map.
      Object simpleScheduler = beans.get("e74ebe2267eb4c2da4070ff10cff9af7c30954b9");
      observers.add(new SimpleScheduler_Observer_start_a164f8cc56c0e2c218e83469e47d25aa1155ae65((Supplier) simpleScheduler));
    }
    {
      // Uses the same VertxProducer_Bean instance that the three vertx producer-method beans wrap.
      Object vertxProducer = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
      observers.add(new VertxProducer_Observer_undeployVerticles_05d4c7882dd9f070c2c66a5628cca04986807a49((Supplier) vertxProducer));
    }
    {
      // The destroy observer wraps the JPAConfig entry, which is also the supplier of
      // TransactionSessions. Both therefore refer to a single bean object.
      Object jpaConfig = beans.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735");
      observers.add(new JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096((Supplier) jpaConfig));
    }
    {
      // The started and shutdown observers read the same key, so both observers wrap one
      // ApplicationNotRunning bean instance.
      Object applicationNotRunning = beans.get("531ed3d89bf2cdcb7be69292b25019d72c65e732");
      observers.add(new Scheduled_ApplicationNotRunning_Observer_started_754b9b45933a5fe5b1441ca5efe0374d2fbc81e2((Supplier) applicationNotRunning));
    }
    {
      Object applicationNotRunning = beans.get("531ed3d89bf2cdcb7be69292b25019d72c65e732");
      observers.add(new Scheduled_ApplicationNotRunning_Observer_shutdown_fdb19fc771a2ec924af3a7521d4b6bd870d4770b((Supplier) applicationNotRunning));
    }
  }

  /**
   * Each brace block describes one removed bean. It collects the bean's types into a new set,
   * loading each one through the shared store, and then appends a RemovedBeanImpl. A type that
   * fails to load is reported and left out, and the descriptor is still added, possibly with an
   * empty type set. So one missing class never stops the list or the method.
   */
  private void addRemovedBeans1(List removedBeans, Map removedBeansStore) {
    // Fetched once per helper. If the context class loader is null, Class.forName with a null
    // loader searches only the bootstrap loader, so non-JDK names would fail to load and be
    // reported through the catch blocks instead of being thrown.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        // The cache pattern used throughout: try the store first, and only on a miss call
        // Class.forName and store the result under the same name. A name resolved by an earlier
        // block or helper is never loaded twice.
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.shutdown.ShutdownConfig");
        if (removedBeanType == null) {
          // The false argument loads the class without running its static initializers, so
          // building this list never triggers initialization code in the named types.
          removedBeanType = Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.shutdown.ShutdownConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.shutdown.ShutdownConfig", t);
      }
      // A SYNTHETIC removed bean has no description and no qualifiers, so nulls are passed for
      // both. Only its type set identifies it.
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.vertx.ext.web.Router");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.vertx.ext.web.Router", false, cl);
          removedBeansStore.put("io.vertx.ext.web.Router", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.ext.web.Router", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        // This is the first block that loads java.io.Serializable. Every later lookup of that
        // name, in this helper and in addRemovedBeans2, 3 and 9, finds the cached Class.
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        // Parameterized types are cached under their full textual form. The argument class is
        // cached separately under its own name, so the Character Class loaded here is reused by
        // the plain Character lookup a few lines down.
        Object removedBeanType = removedBeansStore.get("java.lang.Comparable<java.lang.Character>");
        if (removedBeanType == null) {
          Object argumentType = removedBeansStore.get("java.lang.Character");
          if (argumentType == null) {
            argumentType = Class.forName("java.lang.Character", false, cl);
            removedBeansStore.put("java.lang.Character", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Comparable"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Comparable<java.lang.Character>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Character>", t);
      }
      try {
        // Hits the store because the Comparable block above already put java.lang.Character. So
        // Class.forName runs only once for Character in this block, even though the type is needed
        // twice.
        Object removedBeanType = removedBeansStore.get("java.lang.Character");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Character", false, cl);
          removedBeansStore.put("java.lang.Character", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Character", t);
      }
      // Every config-producer descriptor gets one new ConfigProperty literal with the same two
      // arguments. The qualifier set is separate per descriptor, even though its content is
      // identical each time.
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      // A PRODUCER_METHOD descriptor names its declaring class and method in class#method() form.
      // Its types are the three collected above: Serializable, Comparable of Character, and
      // Character itself, minus any that failed to load.
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));
    }
    {
      // Two distinct ConfigValue types with the same simple name are loaded under their full
      // names. Since the store key is the full name, the two never collide in the cache.
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("org.eclipse.microprofile.config.ConfigValue");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("org.eclipse.microprofile.config.ConfigValue", false, cl);
          removedBeansStore.put("org.eclipse.microprofile.config.ConfigValue", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("org.eclipse.microprofile.config.ConfigValue", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("io.smallrye.config.ConfigValue");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.smallrye.config.ConfigValue", false, cl);
          removedBeansStore.put("io.smallrye.config.ConfigValue", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.smallrye.config.ConfigValue", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.CommandLineRuntimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.CommandLineRuntimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.CommandLineRuntimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
  }

  /**
   * Continues the removed-bean list. It reuses cached entries from addRemovedBeans1, adds new ones
   * such as java.lang.Number and java.lang.Double for later helpers, and follows the same load,
   * report-and-continue pattern.
   */
  private void addRemovedBeans2(List removedBeans, Map removedBeansStore) {
    // Each helper reads the context class loader again instead of receiving it. All of them run in
    // sequence on the calling thread, so they normally get the same loader.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.ThreadPoolConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.ThreadPoolConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ThreadPoolConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("org.jboss.tm.XAResourceRecoveryRegistry");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false, cl);
          removedBeansStore.put("org.jboss.tm.XAResourceRecoveryRegistry", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.tm.XAResourceRecoveryRegistry", t);
      }
      // Transaction producer descriptors carry a method description but null qualifiers, unlike
      // the config producer entries, which always carry the ConfigProperty literal.
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaResourceRecoveryRegistry()", types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.util.OptionalInt");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.util.OptionalInt", false, cl);
          removedBeansStore.put("java.util.OptionalInt", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalInt", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.util.OptionalDouble");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.util.OptionalDouble", false, cl);
          removedBeansStore.put("java.util.OptionalDouble", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalDouble", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        // The first load of java.lang.Number. The float, long, byte and short blocks in
        // addRemovedBeans3 find it in the store.
        Object removedBeanType = removedBeansStore.get("java.lang.Number");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Number", false, cl);
          removedBeansStore.put("java.lang.Number", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
      }
      try {
        // A cache hit in this sequence: java.io.Serializable was put by addRemovedBeans1, so this
        // lookup returns the stored Class without calling Class.forName.
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        // Loads Double first, so the Comparable of Double block below finds its argument already
        // stored and only needs to build the parameterized type.
        Object removedBeanType = removedBeansStore.get("java.lang.Double");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Double", false, cl);
          removedBeansStore.put("java.lang.Double", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Double", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Comparable<java.lang.Double>");
        if (removedBeanType == null) {
          // Found in the store because of the Double block just above. The parameterized type
          // built here is then stored under its full name, so another descriptor naming the same
          // text would reuse it.
          Object argumentType = removedBeansStore.get("java.lang.Double");
          if (argumentType == null) {
            argumentType = Class.forName("java.lang.Double", false, cl);
            removedBeansStore.put("java.lang.Double", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Comparable"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Comparable<java.lang.Double>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Double>", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types, qualifiers));
    }
  }

  /**
   * Describes the float, XA terminator, long, byte and short descriptors. The numeric ones reuse
   * Number and Serializable from earlier helpers and load their own wrapper class plus a
   * Comparable of it.
   */
  private void addRemovedBeans3(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Number");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Number", false, cl);
          removedBeansStore.put("java.lang.Number", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        // In the float block, Comparable is resolved before the plain Float type, so Float is
        // loaded while building the argument. The plain Float lookup below is then a store hit.
        Object removedBeanType = removedBeansStore.get("java.lang.Comparable<java.lang.Float>");
        if (removedBeanType == null) {
          Object argumentType = removedBeansStore.get("java.lang.Float");
          if (argumentType == null) {
            argumentType = Class.forName("java.lang.Float", false, cl);
            removedBeansStore.put("java.lang.Float", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Comparable"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Comparable<java.lang.Float>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Float>", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Float");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Float", false, cl);
          removedBeansStore.put("java.lang.Float", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Float", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));
    }
    {
      // The two terminator types have different full names, so each gets its own store entry. A
      // failure to load one does not affect the other, because each sits in its own try block.
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("org.jboss.tm.JBossXATerminator");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("org.jboss.tm.JBossXATerminator", false, cl);
          removedBeansStore.put("org.jboss.tm.JBossXATerminator", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.tm.JBossXATerminator", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("javax.resource.spi.XATerminator");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("javax.resource.spi.XATerminator", false, cl);
          removedBeansStore.put("javax.resource.spi.XATerminator", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("javax.resource.spi.XATerminator", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()", types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Number");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Number", false, cl);
          removedBeansStore.put("java.lang.Number", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        // The same ordering as for Float: the Comparable of Long block loads Long as its argument,
        // and the plain Long lookup below reuses it.
        Object removedBeanType = removedBeansStore.get("java.lang.Comparable<java.lang.Long>");
        if (removedBeanType == null) {
          Object argumentType = removedBeansStore.get("java.lang.Long");
          if (argumentType == null) {
            argumentType = Class.forName("java.lang.Long", false, cl);
            removedBeansStore.put("java.lang.Long", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Comparable"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Comparable<java.lang.Long>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Long>", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Long");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Long", false, cl);
          removedBeansStore.put("java.lang.Long", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Long", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        // In the byte block, Comparable comes first of all four types, so Byte is loaded as an
        // argument before Number and Serializable are read back from the store.
        Object removedBeanType = removedBeansStore.get("java.lang.Comparable<java.lang.Byte>");
        if (removedBeanType == null) {
          Object argumentType = removedBeansStore.get("java.lang.Byte");
          if (argumentType == null) {
            argumentType = Class.forName("java.lang.Byte", false, cl);
            removedBeansStore.put("java.lang.Byte", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Comparable"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Comparable<java.lang.Byte>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Byte>", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Number");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Number", false, cl);
          removedBeansStore.put("java.lang.Number", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Byte");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Byte", false, cl);
          removedBeansStore.put("java.lang.Byte", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Byte", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Number");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Number", false, cl);
          removedBeansStore.put("java.lang.Number", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        // In the short block, the plain Short type is resolved before its Comparable, the reverse
        // of the float, long and byte blocks. Here the Comparable block finds Short already
        // stored.
        Object removedBeanType = removedBeansStore.get("java.lang.Short");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.Short", false, cl);
          removedBeansStore.put("java.lang.Short", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Short", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Comparable<java.lang.Short>");
        if (removedBeanType == null) {
          Object argumentType = removedBeansStore.get("java.lang.Short");
          if (argumentType == null) {
            argumentType = Class.forName("java.lang.Short", false, cl);
            removedBeansStore.put("java.lang.Short", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Comparable"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Comparable<java.lang.Short>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Short>", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));
    }
  }

  /**
   * Adds descriptors for an application service and several runtime config types. Some have a null
   * kind, and every one here has a single type and null qualifiers.
   */
  private void addRemovedBeans4(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("de.renleno.jasper4oracle.server.appscope.PropertiesService");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("de.renleno.jasper4oracle.server.appscope.PropertiesService", false, cl);
          removedBeansStore.put("de.renleno.jasper4oracle.server.appscope.PropertiesService", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("de.renleno.jasper4oracle.server.appscope.PropertiesService", t);
      }
      // A null kind and null description are passed for this application bean. It is described
      // only by its one type, unlike the SYNTHETIC and PRODUCER_METHOD entries around it.
      removedBeans.add(new RemovedBeanImpl(null, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.BannerRuntimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.BannerRuntimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BannerRuntimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.TopLevelRootConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.TopLevelRootConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.TopLevelRootConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.console.ConsoleRuntimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.console.ConsoleRuntimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.console.ConsoleRuntimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      // The scheduler config type is loaded here. If it were absent from the class path, the
      // failure would be reported and an empty-typed SYNTHETIC descriptor would still be added.
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.scheduler.runtime.SchedulerConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.scheduler.runtime.SchedulerConfig", false, cl);
          removedBeansStore.put("io.quarkus.scheduler.runtime.SchedulerConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.scheduler.runtime.SchedulerConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
  }

  /**
   * Adds five descriptors. One is an optional-long config producer carrying the ConfigProperty
   * literal, one is a producer class with a null kind, and the rest are SYNTHETIC config types.
   */
  private void addRemovedBeans5(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.arc.runtime.LaunchModeProducer");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, cl);
          removedBeansStore.put("io.quarkus.arc.runtime.LaunchModeProducer", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LaunchModeProducer", t);
      }
      // Another descriptor with a null kind. The LaunchModeProducer class itself is removed, and
      // its mode() producer method is listed separately in addRemovedBeans9.
      removedBeans.add(new RemovedBeanImpl(null, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.util.OptionalLong");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.util.OptionalLong", false, cl);
          removedBeansStore.put("java.util.OptionalLong", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalLong", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.logging.LogBuildTimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.logging.LogBuildTimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogBuildTimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
  }

  /**
   * Handles the generic descriptors. It builds type variables and parameterized types such as
   * Iterable of T and Set of T, caching each under its textual form, and also adds the JSON-B
   * producer method and two HTTP and security types.
   */
  private void addRemovedBeans6(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        // The jsonb() descriptor holds two types, AutoCloseable and Jsonb. Each is loaded and
        // cached independently, so one can be present without the other.
        Object removedBeanType = removedBeansStore.get("java.lang.AutoCloseable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.lang.AutoCloseable", false, cl);
          removedBeansStore.put("java.lang.AutoCloseable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.AutoCloseable", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("javax.json.bind.Jsonb");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("javax.json.bind.Jsonb", false, cl);
          removedBeansStore.put("javax.json.bind.Jsonb", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("javax.json.bind.Jsonb", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.jsonb.JsonbProducer#jsonb()", types, null));
    }
    {
      Set types = new HashSet();
      try {
        // A type variable is cached under its bare name "T". The first block that needs it creates
        // it with an Object bound, and every later generic type using T receives that same
        // TypeVariableImpl instance.
        Object removedBeanType = removedBeansStore.get("java.lang.Iterable<T>");
        if (removedBeanType == null) {
          Object typeVariable = removedBeansStore.get("T");
          if (typeVariable == null) {
            // The bound for T is java.lang.Object, loaded once and stored. The K and V variables
            // in addRemovedBeans10 reuse this stored Object class.
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            typeVariable = new TypeVariableImpl<>("T", new Type[] { (Type) bound });
            removedBeansStore.put("T", typeVariable);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Iterable"),
              new Type[] { (Type) typeVariable });
          removedBeansStore.put("java.lang.Iterable<T>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<T>", t);
      }
      try {
        // By this point T is already in the store from the Iterable block, so only the Collection
        // of T parameterized type is new.
        Object removedBeanType = removedBeansStore.get("java.util.Collection<T>");
        if (removedBeanType == null) {
          Object typeVariable = removedBeansStore.get("T");
          if (typeVariable == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            typeVariable = new TypeVariableImpl<>("T", new Type[] { (Type) bound });
            removedBeansStore.put("T", typeVariable);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.util.Collection"),
              new Type[] { (Type) typeVariable });
          removedBeansStore.put("java.util.Collection<T>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<T>", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.util.Set<T>");
        if (removedBeanType == null) {
          Object typeVariable = removedBeansStore.get("T");
          if (typeVariable == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            typeVariable = new TypeVariableImpl<>("T", new Type[] { (Type) bound });
            removedBeansStore.put("T", typeVariable);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.util.Set"),
              new Type[] { (Type) typeVariable });
          removedBeansStore.put("java.util.Set<T>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.Set<T>", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        // Both authentication types go into one SYNTHETIC descriptor. A failure on either is
        // reported under its own name while the other is still added.
        Object removedBeanType = removedBeansStore.get("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", false, cl);
          removedBeansStore.put("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, cl);
          removedBeansStore.put("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.resteasy.runtime.JaxRsSecurityConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", false, cl);
          removedBeansStore.put("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        // A store hit: Iterable of T was built for the set descriptor above, so the list
        // descriptor reuses that ParameterizedTypeImpl instance.
        Object removedBeanType = removedBeansStore.get("java.lang.Iterable<T>");
        if (removedBeanType == null) {
          Object typeVariable = removedBeansStore.get("T");
          if (typeVariable == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            typeVariable = new TypeVariableImpl<>("T", new Type[] { (Type) bound });
            removedBeansStore.put("T", typeVariable);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Iterable"),
              new Type[] { (Type) typeVariable });
          removedBeansStore.put("java.lang.Iterable<T>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<T>", t);
      }
      try {
        // Also a hit: Collection of T was built for the set descriptor, so only List of T below is
        // newly built in this block.
        Object removedBeanType = removedBeansStore.get("java.util.Collection<T>");
        if (removedBeanType == null) {
          Object typeVariable = removedBeansStore.get("T");
          if (typeVariable == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            typeVariable = new TypeVariableImpl<>("T", new Type[] { (Type) bound });
            removedBeansStore.put("T", typeVariable);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.util.Collection"),
              new Type[] { (Type) typeVariable });
          removedBeansStore.put("java.util.Collection<T>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<T>", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.util.List<T>");
        if (removedBeanType == null) {
          Object typeVariable = removedBeansStore.get("T");
          if (typeVariable == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            typeVariable = new TypeVariableImpl<>("T", new Type[] { (Type) bound });
            removedBeansStore.put("T", typeVariable);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.util.List"),
              new Type[] { (Type) typeVariable });
          removedBeansStore.put("java.util.List<T>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.List<T>", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));
    }
  }

  /**
   * Adds five single-type descriptors: four SYNTHETIC config and router types, and a
   * transaction-registry producer method with null qualifiers.
   */
  private void addRemovedBeans7(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.TlsConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.TlsConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.TlsConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.TlsConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        // The mutiny Router and the plain vertx web Router from addRemovedBeans1 have different
        // full names, so each has its own store entry and its own descriptor.
        Object removedBeanType = removedBeansStore.get("io.vertx.mutiny.ext.web.Router");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.vertx.mutiny.ext.web.Router", false, cl);
          removedBeansStore.put("io.vertx.mutiny.ext.web.Router", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.mutiny.ext.web.Router", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.vertx.http.runtime.HttpConfiguration");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, cl);
          removedBeansStore.put("io.quarkus.vertx.http.runtime.HttpConfiguration", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.HttpConfiguration", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.logging.LogConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.logging.LogConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.logging.LogConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("org.jboss.tm.usertx.UserTransactionRegistry");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", false, cl);
          removedBeansStore.put("org.jboss.tm.usertx.UserTransactionRegistry", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.tm.usertx.UserTransactionRegistry", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", types, null));
    }
  }

  /**
   * Adds four SYNTHETIC config descriptors and a Supplier-of-T config producer descriptor that
   * reuses the cached T variable.
   */
  private void addRemovedBeans8(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.LocalesBuildTimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.LocalesBuildTimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LocalesBuildTimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.LiveReloadConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.LiveReloadConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.LiveReloadConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LiveReloadConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        // The type variable T and its Object bound were stored by addRemovedBeans6, so here only
        // the Supplier of T parameterized type is built and stored.
        Object removedBeanType = removedBeansStore.get("java.util.function.Supplier<T>");
        if (removedBeanType == null) {
          Object typeVariable = removedBeansStore.get("T");
          if (typeVariable == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            typeVariable = new TypeVariableImpl<>("T", new Type[] { (Type) bound });
            removedBeansStore.put("T", typeVariable);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.util.function.Supplier"),
              new Type[] { (Type) typeVariable });
          removedBeansStore.put("java.util.function.Supplier<T>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.function.Supplier<T>", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));
    }
  }

  /**
   * Adds descriptors for application config, a custom-name logger producer, config settings, the
   * launch-mode producer method and the request context controller types.
   */
  private void addRemovedBeans9(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.ApplicationConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.ApplicationConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.ApplicationConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ApplicationConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("org.jboss.logging.BasicLogger");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("org.jboss.logging.BasicLogger", false, cl);
          removedBeansStore.put("org.jboss.logging.BasicLogger", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.logging.BasicLogger", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("org.jboss.logging.Logger");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("org.jboss.logging.Logger", false, cl);
          removedBeansStore.put("org.jboss.logging.Logger", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.logging.Logger", t);
      }
      Set qualifiers = new HashSet();
      // This logger descriptor is the only one in these helpers qualified with a LoggerName
      // literal instead of the ConfigProperty literal.
      qualifiers.add(new LoggerName_Shared_AnnotationLiteral(""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.ConfigConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.ConfigConfig", false, cl);
          removedBeansStore.put("io.quarkus.runtime.ConfigConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ConfigConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        // LaunchMode is loaded first here, so both the Enum of LaunchMode and the Comparable of
        // LaunchMode blocks below find their argument in the store.
        Object removedBeanType = removedBeansStore.get("io.quarkus.runtime.LaunchMode");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.runtime.LaunchMode", false, cl);
          removedBeansStore.put("io.quarkus.runtime.LaunchMode", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchMode", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.io.Serializable");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("java.io.Serializable", false, cl);
          removedBeansStore.put("java.io.Serializable", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
      }
      try {
        // An enum type is described by its raw class plus Serializable, Enum of itself and
        // Comparable of itself. Each of the two parameterized forms is stored under its own full
        // name.
        Object removedBeanType = removedBeansStore.get("java.lang.Enum<io.quarkus.runtime.LaunchMode>");
        if (removedBeanType == null) {
          Object argumentType = removedBeansStore.get("io.quarkus.runtime.LaunchMode");
          if (argumentType == null) {
            argumentType = Class.forName("io.quarkus.runtime.LaunchMode", false, cl);
            removedBeansStore.put("io.quarkus.runtime.LaunchMode", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Enum"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Enum<io.quarkus.runtime.LaunchMode>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Enum<io.quarkus.runtime.LaunchMode>", t);
      }
      try {
        Object removedBeanType = removedBeansStore.get("java.lang.Comparable<io.quarkus.runtime.LaunchMode>");
        if (removedBeanType == null) {
          Object argumentType = removedBeansStore.get("io.quarkus.runtime.LaunchMode");
          if (argumentType == null) {
            argumentType = Class.forName("io.quarkus.runtime.LaunchMode", false, cl);
            removedBeansStore.put("io.quarkus.runtime.LaunchMode", argumentType);
          }
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.lang.Comparable"),
              new Type[] { (Type) argumentType });
          removedBeansStore.put("java.lang.Comparable<io.quarkus.runtime.LaunchMode>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<io.quarkus.runtime.LaunchMode>", t);
      }
      // Uses the four types collected above and null qualifiers. The descriptor names the mode()
      // method of the producer class that addRemovedBeans5 also records as removed.
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("javax.enterprise.context.control.RequestContextController");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("javax.enterprise.context.control.RequestContextController", false, cl);
          removedBeansStore.put("javax.enterprise.context.control.RequestContextController", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("javax.enterprise.context.control.RequestContextController", t);
      }
      try {
        // The descriptor holds the standard controller interface and an ArC class in one set, and
        // is added with a null kind and description.
        Object removedBeanType = removedBeansStore.get("io.quarkus.arc.impl.InjectableRequestContextController");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, cl);
          removedBeansStore.put("io.quarkus.arc.impl.InjectableRequestContextController", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.impl.InjectableRequestContextController", t);
      }
      removedBeans.add(new RemovedBeanImpl(null, null, types, null));
    }
  }

  /**
   * Adds the last descriptors: a Map of K and V config producer, the Vertx and Swagger UI config
   * types, and the JSON-B producer class and its config method.
   */
  private void addRemovedBeans10(List removedBeans, Map removedBeansStore) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("java.util.Map<K, V>");
        if (removedBeanType == null) {
          // Map needs two type variables. Each one is cached under its own name, K and V, and both
          // use the java.lang.Object bound stored earlier. If either were missing from the store,
          // it would be created here and stored for reuse.
          Object keyType = removedBeansStore.get("K");
          if (keyType == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            keyType = new TypeVariableImpl<>("K", new Type[] { (Type) bound });
            removedBeansStore.put("K", keyType);
          }
          Object valueType = removedBeansStore.get("V");
          if (valueType == null) {
            Object bound = removedBeansStore.get("java.lang.Object");
            if (bound == null) {
              bound = Class.forName("java.lang.Object", false, cl);
              removedBeansStore.put("java.lang.Object", bound);
            }
            valueType = new TypeVariableImpl<>("V", new Type[] { (Type) bound });
            removedBeansStore.put("V", valueType);
          }
          // The two variables are passed in K, V order, matching the order in the cache key text.
          // The finished type is stored under that text.
          removedBeanType = new ParameterizedTypeImpl((Type) removedBeansStore.get("java.util.Map"),
              new Type[] { (Type) keyType, (Type) valueType });
          removedBeansStore.put("java.util.Map<K, V>", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("java.util.Map<K, V>", t);
      }
      Set qualifiers = new HashSet();
      qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types, qualifiers));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, cl);
          removedBeansStore.put("io.quarkus.vertx.core.runtime.config.VertxConfiguration", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.core.runtime.config.VertxConfiguration", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", false, cl);
          removedBeansStore.put("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", t);
      }
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("io.quarkus.jsonb.JsonbProducer");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("io.quarkus.jsonb.JsonbProducer", false, cl);
          removedBeansStore.put("io.quarkus.jsonb.JsonbProducer", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.jsonb.JsonbProducer", t);
      }
      // The JSON-B producer class is described with a null kind. Its jsonbConfig() method follows
      // as a separate PRODUCER_METHOD descriptor, and its jsonb() method was recorded in
      // addRemovedBeans6.
      removedBeans.add(new RemovedBeanImpl(null, null, types, null));
    }
    {
      Set types = new HashSet();
      try {
        Object removedBeanType = removedBeansStore.get("javax.json.bind.JsonbConfig");
        if (removedBeanType == null) {
          removedBeanType = Class.forName("javax.json.bind.JsonbConfig", false, cl);
          removedBeansStore.put("javax.json.bind.JsonbConfig", removedBeanType);
        }
        types.add(removedBeanType);
      } catch (Throwable t) {
        ComponentsProvider.unableToLoadRemovedBeanType("javax.json.bind.JsonbConfig", t);
      }
      // The last descriptor appended. After this helper returns, getComponents passes the complete
      // removedBeans list to Components in the order the helpers added them.
      removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.jsonb.JsonbProducer#jsonbConfig()", types, null));
    }
  }

}
