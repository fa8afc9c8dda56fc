/*
 * Assembles the boot metadata for the "<default>" persistence unit and stores the recorder's
 * initMetadata result under context key proxykey69. ArcProcessor$generateResources1325531031 reads
 * that key when it starts the bean container, so this task must run before that one. The path is:
 * the proxy table goes into a new recorder, Hibernate feature init runs, and entity names are
 * enlisted. Next, a serialized unit definition with its properties and managed classes is turned
 * into a descriptor. Finally, a scanner preloaded with class descriptors is handed to initMetadata
 * together with that descriptor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build338485260 implements StartupTask
{

   public HibernateOrmProcessor$build338485260()
   {
   }

   public void deploy(StartupContext $$context)
   {
      $$context.setCurrentBuildStepName("HibernateOrmProcessor.build");
      deploy_0($$context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext $$context, Object[] $$params) {
      // Same three-entry proxy table as the other Hibernate tasks. Each entry gets a fresh holder
      // and TreeSet, so no state is shared between entries.
      PreGeneratedProxies proxies = new PreGeneratedProxies();
      HashMap map = new HashMap();
      PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set = new TreeSet();
      ((Collection<String>)set).add("org.hibernate.proxy.HibernateProxy");
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder).setProxyInterfaces((Set<String>)set);
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder).setClassName("de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage$HibernateProxy$WUtnqKdd");
      ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>)map).put("de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage", holder);
      PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set1 = new TreeSet();
      ((Collection<String>)set1).add("org.hibernate.proxy.HibernateProxy");
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder1).setProxyInterfaces((Set<String>)set1);
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder1).setClassName("de.renleno.jasper4oracle.server.entity.TokenInformation$HibernateProxy$sBIUMKOj");
      ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>)map).put("de.renleno.jasper4oracle.server.entity.TokenInformation", holder1);
      PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set2 = new TreeSet();
      ((Collection<String>)set2).add("org.hibernate.proxy.HibernateProxy");
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder2).setProxyInterfaces((Set<String>)set2);
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder2).setClassName("de.renleno.jasper4oracle.server.entity.AttributeEncryption$HibernateProxy$dfIKk3ay");
      ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>)map).put("de.renleno.jasper4oracle.server.entity.AttributeEncryption", holder2);
      proxies.setProxies((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>)map);
      HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
      // Runs first on the fresh recorder, ahead of enlisting and metadata building, with the flag
      // set to true.
      recorder.callHibernateFeatureInit(true);
      // Sorted set of entity class names enlisted with the recorder. It holds two of the names
      // later listed as managed classes.
      TreeSet set3 = new TreeSet();
      ((Collection<String>)set3).add("de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage");
      ((Collection<String>)set3).add("de.renleno.jasper4oracle.server.entity.TokenInformation");
      recorder.enlistPersistenceUnit((Set<String>)set3);
      // Receives the one descriptor deserialized below; the capacity of 1 matches that single
      // unit.
      ArrayList list = new ArrayList(1);
      QuarkusPersistenceUnitDefinition.Serialized serialized = new QuarkusPersistenceUnitDefinition.Serialized();
      serialized.setPuName("<default>");
      // valueOf throws IllegalArgumentException for a name that is not a
      // PersistenceUnitTransactionType constant, so the string must match exactly, here JTA.
      serialized.setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));
      // Property values mix Strings, Booleans and enum constants. They go in through the Map view
      // because Properties.setProperty accepts only Strings. Code that reads them with getProperty
      // would see null for the non-String values.
      Properties properties = new Properties();
      ((Map)properties).put("hibernate.order_by.default_null_ordering", "none");
      // The SharedCacheMode constant is stored as the enum itself rather than its name. valueOf
      // fails at startup if the string is misspelled.
      SharedCacheMode mode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
      ((Map)properties).put("javax.persistence.sharedCache.mode", mode);
      ((Map)properties).put("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
      ((Map)properties).put("hibernate.cache.use_query_cache", true);
      ((Map)properties).put("hibernate.hbm2ddl.charset_name", "UTF-8");
      ((Map)properties).put("hibernate.query.plan_cache_max_size", "2048");
      SequenceMismatchStrategy strategy = SequenceMismatchStrategy.valueOf("NONE");
      ((Map)properties).put("hibernate.id.sequence.increment_size_mismatch_strategy", strategy);
      ((Map)properties).put("hibernate.cache.use_reference_entries", true);
      ((Map)properties).put("hibernate.cache.use_second_level_cache", true);
      ((Map)properties).put("hibernate.discriminator.ignore_explicit_for_joined", "false");
      ((Map)properties).put("hibernate.hbm2ddl.import_files", "");
      ((Map)properties).put("hibernate.default_batch_fetch_size", "16");
      ((Map)properties).put("hibernate.batch_fetch_style", "PADDED");
      serialized.setPuProperties(properties);
      serialized.setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
      serialized.setReactive(false);
      serialized.setPuUseQuotedIdentifiers(false);
      serialized.setFromPersistenceXml(false);
      serialized.setIntegrationStaticDescriptors(Collections.emptyList());
      // ofNullable on a non-null literal always yields a present Optional holding "<default>",
      // which ties the unit to the data source of that name.
      serialized.setDataSource(Optional.ofNullable("<default>"));
      // Four managed class names, with capacity 4 to match: three entity classes and one name from
      // the publicapi.def package. All four are passed to the unit definition.
      ArrayList list1 = new ArrayList(4);
      ((Collection<String>)list1).add("de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage");
      ((Collection<String>)list1).add("de.renleno.jasper4oracle.server.entity.TokenInformation");
      ((Collection<String>)list1).add("de.renleno.jasper4oracle.publicapi.def.ITokenInformation");
      ((Collection<String>)list1).add("de.renleno.jasper4oracle.server.entity.AttributeEncryption");
      serialized.setPuManagedClassNames(list1);
      serialized.setXmlMappingBindings(Collections.emptyList());
      // Turns the filled Serialized form into the live descriptor through
      // Substitution.deserialize. The result is typed Object here and added to the list unchanged.
      QuarkusPersistenceUnitDefinition.Substitution substitution = new QuarkusPersistenceUnitDefinition.Substitution();
      Object descriptor = substitution.deserialize(serialized);
      ((Collection<Object>)list).add(descriptor);
      // Scanner preloaded through its setters with two MODEL class descriptors and an empty set of
      // package descriptors.
      QuarkusScanner scanner = new QuarkusScanner();
      HashSet set4 = new HashSet();
      QuarkusScanner.ClassDescriptorImpl impl = new QuarkusScanner.ClassDescriptorImpl();
      impl.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
      impl.setName("de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage");
      ((Collection<QuarkusScanner.ClassDescriptorImpl>)set4).add(impl);
      QuarkusScanner.ClassDescriptorImpl impl1 = new QuarkusScanner.ClassDescriptorImpl();
      impl1.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
      impl1.setName("de.renleno.jasper4oracle.server.entity.TokenInformation");
      ((Collection<QuarkusScanner.ClassDescriptorImpl>)set4).add(impl1);
      scanner.setClassDescriptors((Set<ClassDescriptor>)set4);
      scanner.setPackageDescriptors((Set)new HashSet());
      // Empty insertion-ordered collection passed as the third initMetadata argument.
      LinkedHashSet set5 = new LinkedHashSet();
      // Stores the metadata result under proxykey69. ArcProcessor$generateResources1325531031
      // reads that key, so the key name must stay the same in both places.
      $$context.putValue("proxykey69", recorder.initMetadata((List)list, (Scanner)scanner, (Collection)set5));
   }

   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }
}
