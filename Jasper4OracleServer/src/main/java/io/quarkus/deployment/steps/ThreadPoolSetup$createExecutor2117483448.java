/*
 * Builds the main worker executor from the thread-pool configuration and stores it in the
 * StartupContext as proxykey37, where the Vert.x core and HTTP router tasks read it. It needs the
 * shutdown context, plus the thread factory in proxykey31 and the context handler in proxykey32,
 * both stored by earlier tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
    ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
    Object object0 = context.getValue("io.quarkus.runtime.ShutdownContext");
    // The launch mode is fixed to NORMAL; valueOf throws IllegalArgumentException for any name
    // that is not an enum constant.
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    Object object1 = context.getValue("proxykey31");
    Object object2 = context.getValue("proxykey32");
    // The casts throw ClassCastException if an earlier task stored a value of another type under
    // these keys.
    context.putValue("proxykey37", executorRecorder.setupRunTime((ShutdownContext) object0, launchMode, (ThreadFactory) object1, (ContextHandler) object2));
  }

  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
}
