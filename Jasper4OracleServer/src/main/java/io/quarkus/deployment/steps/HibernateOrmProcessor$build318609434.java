/*
 * Rebuilds the same proxy table as the other Hibernate tasks, then records which persistence units
 * exist. A JPAConfigSupport that names only "<default>" is wrapped by the recorder's
 * jpaConfigSupportSupplier and stored under context key proxykey64. The task reads nothing from
 * the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmProcessor$build318609434 implements StartupTask
{

   public HibernateOrmProcessor$build318609434()
   {
   }

   public void deploy(StartupContext $$context)
   {
      $$context.setCurrentBuildStepName("HibernateOrmProcessor.build");
      deploy_0($$context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext $$context, Object[] $$params) {
      PreGeneratedProxies proxies = new PreGeneratedProxies();
      // Map keys are entity class names, and each value gives the proxy class to use for that
      // entity. A put with an existing key would replace the earlier holder, so each entity
      // appears once.
      HashMap map = new HashMap();
      PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set = new TreeSet();
      ((Collection<String>)set).add("org.hibernate.proxy.HibernateProxy");
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder).setProxyInterfaces((Set<String>)set);
      ((PreGeneratedProxies.ProxyClassDetailsHolder)holder).setClassName("de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage$HibernateProxy$WUtnqKdd");
      ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>)map).put("de.renleno.jasper4oracle.server.entity.ReportEvocationLogMessage", holder);
      // Second entry, with the same shape as the first: a fresh holder with its own interface set,
      // keyed by the entity's class name.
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
      // setProxies must come before the recorder is built, since the recorder takes the proxies
      // object in its constructor.
      proxies.setProxies((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>)map);
      HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
      JPAConfigSupport support = new JPAConfigSupport();
      // HashSet of persistence unit names. With one unit its order does not matter, and a
      // duplicate name would collapse into a single entry.
      HashSet set3 = new HashSet();
      ((Collection<String>)set3).add("<default>");
      support.persistenceUnitNames = (Set<String>)set3;
      // The unit name here must match the "<default>" name used for the session suppliers and the
      // persistence unit definition in the other tasks.
      $$context.putValue("proxykey64", recorder.jpaConfigSupportSupplier(support));
   }

   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }
}
