/*
 * Builds the table of prebuilt Hibernate proxy classes for three entity types and hands it to a
 * HibernateOrmRecorder. It then stores that recorder's session factory and session suppliers for
 * the "<default>" persistence unit under context keys proxykey66 and proxykey67. Nothing is read
 * from the context. Each Hibernate task in this document rebuilds the same three-entry table, so a
 * change to an entity's proxy must be made in all of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask
{

   public HibernateOrmCdiProcessor$generateDataSourceBeans560149093()
   {
   }

   public void deploy(StartupContext $$context)
   {
      $$context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
      deploy_0($$context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext $$context, Object[] $$params) {
      // Holds the map from entity class name to its proxy details. The map is filled below and
      // attached by setProxies before the recorder is constructed, because the recorder receives
      // it in its constructor.
      PreGeneratedProxies proxies = new PreGeneratedProxies();
      HashMap map = new HashMap();
      PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
      // Each entity gets its own TreeSet of proxy interfaces, here holding only HibernateProxy.
      // The TreeSet keeps the names sorted, and sharing one set among holders would let a change
      // to one entry affect the others.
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
      // Both suppliers are keyed to the persistence unit name "<default>", which matches the name
      // used by the other Hibernate tasks here.
      $$context.putValue("proxykey66", recorder.sessionFactorySupplier("<default>"));
      $$context.putValue("proxykey67", recorder.sessionSupplier("<default>"));
   }

   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }
}
