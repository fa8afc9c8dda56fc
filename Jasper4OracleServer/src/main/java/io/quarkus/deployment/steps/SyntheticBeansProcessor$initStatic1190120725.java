/*
 * Registers static-init synthetic beans for Hibernate ORM and the Agroal datasource. Four values
 * that earlier tasks stored in the StartupContext are mapped to their bean identifiers and passed
 * to ArcRecorder.initStaticSupplierBeans. It must run after the tasks that store proxykey54,
 * proxykey64, proxykey66 and proxykey67.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    ArcRecorder arcRecorder = new ArcRecorder();
    HashMap map = new HashMap();
    Object object0 = context.getValue("proxykey66");
    ((Map)map).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", object0);
    Object object1 = context.getValue("proxykey64");
    ((Map)map).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", object1);
    Object object2 = context.getValue("proxykey67");
    ((Map)map).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", object2);
    Object object3 = context.getValue("proxykey54");
    ((Map)map).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", object3);
    // Uses the static-init registration call, in contrast to initRuntimeSupplierBeans, which
    // handles the runtime bean map.
    arcRecorder.initStaticSupplierBeans((Map)map);
  }

  /**
   * Empty parameter array; deploy_0 ignores it.
   */
  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
}
