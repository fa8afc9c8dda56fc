/*
 * Completes HTTP routing. It stores a graceful-shutdown handler as proxykey103 and mounts the
 * framework router from proxykey101 under /q/ on the main router from proxykey61. It then calls
 * finalizeRouter with the bean container, the Vertx supplier, both routers, one filter, the
 * shutdown filter and the worker executor. It rereads its own proxykey103, so that put must
 * precede the final call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
    HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
    // The runtime HTTP configuration is wrapped in a RuntimeValue because the recorder constructor
    // takes it in that form; the build-time config is passed directly.
    RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
    VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
    context.putValue("proxykey103", vertxHttpRecorder.createGracefulShutdownHandler());
    Object object0 = context.getValue("proxykey61");
    Object object1 = context.getValue("proxykey101");
    // Attaches the framework router, which carries the /openapi routes added by initializeRouter,
    // to the main router with the /q/ prefix.
    vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) object0, (RuntimeValue) object1, "/q/");
    List objectList = (List) new ArrayList(1);
    Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
    simpleFilter.setHandler((Handler) context.getValue("proxykey30"));
    // The list holds exactly one filter: the handler from proxykey30 with priority 300.
    simpleFilter.setPriority(300);
    ((Collection)objectList).add(simpleFilter);
    LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
    // An empty Optional fills one optional argument of finalizeRouter.
    Optional optional = Optional.empty();
    ShutdownConfig shutdownConfig = Config.ShutdownConfig;
    Object object2 = context.getValue("proxykey89");
    Object object3 = context.getValue("proxykey97");
    Object object4 = context.getValue("proxykey42");
    Object object5 = context.getValue("proxykey61");
    Object object6 = context.getValue("proxykey62");
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    Object object7 = context.getValue("proxykey103");
    Object object8 = context.getValue("proxykey37");
    // Arguments must follow the recorder signature in order; each cast throws ClassCastException
    // if an earlier task stored another type, and "/" is passed as the root path.
    vertxHttpRecorder.finalizeRouter((BeanContainer) object2, (Consumer) object3, (List) objectList, (Supplier) object4,liveReloadConfig,optional, (RuntimeValue) object5, (RuntimeValue) object6, "/", launchMode, false, null, (GracefulShutdownFilter) object7, shutdownConfig, (Executor) object8);
  }

  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
}
