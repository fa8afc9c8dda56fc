/*
 * Starts every persistence unit through a HibernateOrmRecorder built over the shared three-entity
 * proxy table, passing it the bean container stored under context key proxykey89. That key is set
 * by ArcProcessor$generateResources1325531031, which itself needs the metadata from
 * HibernateOrmProcessor$build338485260. This task therefore has to run after both of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask
{

   public HibernateOrmProcessor$startPersistenceUnits1868654632()
   {
   }

   public void deploy(StartupContext $$context)
   {
      // The step name is set before deploy_0 runs, so it is already on the context if startup
      // fails inside it.
      $$context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
      deploy_0($$context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext $$context, Object[] $$params) {
      PreGeneratedProxies proxies = new PreGeneratedProxies();
      // Keys are entity class names, and each value names the proxy class and its interface set
      // for that entity, three entries in all.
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
      // The recorder is built with the proxy table already complete, as in the other Hibernate
      // tasks.
      HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
      // The value under proxykey89 is cast to BeanContainer. If a different type were stored under
      // that key, this line would throw ClassCastException before any unit starts.
      recorder.startAllPersistenceUnits((BeanContainer)$$context.getValue("proxykey89"));
   }

   /**
    * Supplies the empty parameter array that deploy passes to deploy_0.
    */
   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }
}
