/*
 * Starts the HTTP server on the Vertx instance from proxykey42, passing the shutdown context, the
 * NORMAL launch mode and the supplier in proxykey33. It reads values that earlier tasks stored, so
 * it must run after them. Any Throwable from startup, checked or not, is rethrown unchanged
 * through $rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    // The try covers every step, so checked exceptions from startServer need no throws clause on
    // deploy_0.
    try
    {
      HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
      HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
      RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
      VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
      // Empty list argument; nothing is added before startServer runs.
      List objectList = (List) new ArrayList();
      Object object0 = context.getValue("proxykey42");
      Object object1 = context.getValue("io.quarkus.runtime.ShutdownContext");
      LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
      Object object2 = context.getValue("proxykey33");
      vertxHttpRecorder.startServer((Supplier) object0, (ShutdownContext) object1, launchMode, false, true, (Supplier) object2, objectList, false);
    }
    catch (Throwable localThrowable)
    {
      throw $rethrow(localThrowable);
    }
  }

  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
  
    /**
     * Sneaky-throw helper: the unchecked cast to T lets a checked Throwable escape without a
     * throws clause. It never returns normally; the RuntimeException return type only lets callers
     * write throw $rethrow(...).
     */
    private  static <T extends Throwable> RuntimeException $rethrow(Throwable paramThrowable) throws T
    {
        throw (T)paramThrowable;
    }

}
