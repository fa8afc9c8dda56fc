/*
 * Registers runtime-initialized synthetic beans with ArC. It first wraps the two router values
 * stored by the router setup task as suppliers. It then collects eleven values that earlier
 * startup tasks stored in the shared StartupContext into one map, keyed by bean identifier. That
 * map goes to ArcRecorder.initRuntimeSupplierBeans in a single call, so every key read here must
 * already have been stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    ArcRecorder arcRecorder = new ArcRecorder();
    // proxykey61 and proxykey62 hold the main and Mutiny routers; their suppliers are stored as
    // proxykey83 and proxykey84, and the map filling below reads them back, so these two puts must
    // come first.
    context.putValue("proxykey83", arcRecorder.createSupplier((RuntimeValue) context.getValue("proxykey61")));
    context.putValue("proxykey84", arcRecorder.createSupplier((RuntimeValue) context.getValue("proxykey62")));
    // Raw map filled with one entry per bean; the key is the bean identifier and the value is
    // whatever the context holds under the matching proxy key.
    HashMap map = new HashMap();
    Object object0 = context.getValue("proxykey81");
    ((Map)map).put("io_quarkus_scheduler_common_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", object0);
    Object object1 = context.getValue("proxykey44");
    ((Map)map).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", object1);
    Object object2 = context.getValue("proxykey42");
    ((Map)map).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", object2);
    Object object3 = context.getValue("proxykey84");
    ((Map)map).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", object3);
    Object object4 = context.getValue("proxykey71");
    ((Map)map).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", object4);
    Object object5 = context.getValue("proxykey52");
    ((Map)map).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", object5);
    Object object6 = context.getValue("proxykey83");
    ((Map)map).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", object6);
    Object object7 = context.getValue("proxykey29");
    ((Map)map).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", object7);
    // The raw command-line arguments are read under their full context name, not a proxy key, and
    // exposed under a plain Object type key.
    Object object8 = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
    ((Map)map).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", object8);
    Object object9 = context.getValue("proxykey43");
    ((Map)map).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", object9);
    Object object10 = context.getValue("proxykey56");
    ((Map)map).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", object10);
    arcRecorder.initRuntimeSupplierBeans((Map)map);
  }

  /**
   * Returns an empty array; deploy_0 receives it as parameters but never reads it.
   */
  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
}
