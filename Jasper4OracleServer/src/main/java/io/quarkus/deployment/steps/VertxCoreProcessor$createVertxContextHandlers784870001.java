/*
 * Creates the Vert.x execution context handler and stores it as proxykey32, which the executor
 * setup task casts to a ContextHandler when building the worker pool.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
    // Must run before the executor task reads proxykey32.
    context.putValue("proxykey32", vertxCoreRecorder.executionContextHandler());
  }

  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
}
