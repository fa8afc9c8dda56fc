/*
 * Builds a recorder over the shared three-entity proxy table and calls setupPersistenceProvider
 * with the Hibernate ORM runtime config and an empty map. It reads and writes no context values,
 * so the shown code places no order on it relative to the other tasks. Its effects happen inside
 * that one recorder call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask
{

   public HibernateOrmProcessor$setupPersistenceProvider1370727545()
   {
   }

   public void deploy(StartupContext $$context)
   {
      // Sets the step name on the context before any work, so the name is already recorded if
      // deploy_0 throws.
      $$context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
      deploy_0($$context, $quarkus$createArray());
   }

   /**
    * $$params is unused; deploy passes the empty array from $quarkus$createArray.
    */
   public void deploy_0(StartupContext $$context, Object[] $$params) {
      PreGeneratedProxies proxies = new PreGeneratedProxies();
      HashMap map = new HashMap();
      PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
      // Fresh TreeSet per holder, with HibernateProxy as the only interface.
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
      // All three entries are added before setProxies and before the recorder is constructed,
      // matching the order used in the other Hibernate tasks.
      proxies.setProxies((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>)map);
      HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
      // The second argument is a new empty HashMap, passed raw. Config.HibernateOrmRuntimeConfig
      // supplies the runtime settings.
      recorder.setupPersistenceProvider(Config.HibernateOrmRuntimeConfig, (Map)new HashMap());
   }

   /**
    * Returns a new empty array on each call; deploy_0 takes it but reads nothing from it.
    */
   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }
}
