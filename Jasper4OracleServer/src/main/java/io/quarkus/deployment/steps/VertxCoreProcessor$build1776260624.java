/*
 * Creates the Vert.x instance from the Vert.x configuration and the worker executor in proxykey37.
 * It stores the resulting Vertx supplier as proxykey42, and two event-loop group suppliers as
 * proxykey43 and proxykey44. The HTTP, event-bus and synthetic-bean tasks read proxykey42, so this
 * task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
    VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
    // Empty list for configureVertx's list argument; nothing is added to it before the call.
    List objectList = (List) new ArrayList();
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    Object object0 = context.getValue("io.quarkus.runtime.ShutdownContext");
    Object object1 = context.getValue("proxykey37");
    context.putValue("proxykey42", vertxCoreRecorder.configureVertx(vertxConfiguration, launchMode, (ShutdownContext) object0, objectList, (ExecutorService) object1));
    // The main and boss suppliers are later registered as the two EventLoopGroup beans.
    context.putValue("proxykey43", vertxCoreRecorder.mainSupplier());
    context.putValue("proxykey44", vertxCoreRecorder.bossSupplier());
  }

  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
}
