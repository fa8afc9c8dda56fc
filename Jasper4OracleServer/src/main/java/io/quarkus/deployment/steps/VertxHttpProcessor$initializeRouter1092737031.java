package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
    HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
    HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
    RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
    VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
    // proxykey101 is a second router, separate from the proxykey61 router made by
    // preinitializeRouter; finalizeRouter later mounts it under /q/.
    context.putValue("proxykey101", vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey42")));
    BasicRoute basicRoute = new BasicRoute();
    basicRoute.setPath("/openapi");
    Object object0 = context.getValue("proxykey101");
    Object object1 = context.getValue("proxykey73");
    // Only the plain /openapi path is BLOCKING; the extension variants below use NORMAL for the
    // same handler.
    HandlerType handlerType = HandlerType.valueOf("BLOCKING");
    // BasicRoute is passed as the Function that creates the route on the given router.
    vertxHttpRecorder.addRoute((RuntimeValue) object0, (Function) basicRoute, (Handler) object1, handlerType);
    BasicRoute basicRoute1 = new BasicRoute();
    basicRoute1.setPath("/openapi.json");
    Object object2 = context.getValue("proxykey101");
    Object object3 = context.getValue("proxykey73");
    HandlerType handlerType1 = HandlerType.valueOf("NORMAL");
    vertxHttpRecorder.addRoute((RuntimeValue) object2, (Function) basicRoute1, (Handler) object3, handlerType1);
    BasicRoute basicRoute2 = new BasicRoute();
    basicRoute2.setPath("/openapi.yaml");
    Object object4 = context.getValue("proxykey101");
    Object object5 = context.getValue("proxykey73");
    HandlerType handlerType2 = HandlerType.valueOf("NORMAL");
    vertxHttpRecorder.addRoute((RuntimeValue) object4, (Function) basicRoute2, (Handler) object5, handlerType2);
    BasicRoute basicRoute3 = new BasicRoute();
    basicRoute3.setPath("/openapi.yml");
    Object object6 = context.getValue("proxykey101");
    Object object7 = context.getValue("proxykey73");
    HandlerType handlerType3 = HandlerType.valueOf("NORMAL");
    vertxHttpRecorder.addRoute((RuntimeValue) object6, (Function) basicRoute3, (Handler) object7, handlerType3);
    BasicRoute basicRoute4 = new BasicRoute();
    basicRoute4.setPath("/");
    // Order 10001 puts these catch-all routes after routes with lower order values, so more
    // specific routes match first.
    basicRoute4.setOrder(10001);
    Object object8 = context.getValue("proxykey61");
    Object object9 = context.getValue("proxykey99");
    HandlerType handlerType4 = HandlerType.valueOf("NORMAL");
    vertxHttpRecorder.addRoute((RuntimeValue) object8, (Function) basicRoute4, (Handler) object9, handlerType4);
    BasicRoute basicRoute5 = new BasicRoute();
    basicRoute5.setPath("/*");
    basicRoute5.setOrder(10001);
    Object object10 = context.getValue("proxykey61");
    Object object11 = context.getValue("proxykey99");
    HandlerType handlerType5 = HandlerType.valueOf("NORMAL");
    vertxHttpRecorder.addRoute((RuntimeValue) object10, (Function) basicRoute5, (Handler) object11, handlerType5);
  }

  public Object[] $quarkus$createArray()
  {
    Object[] objects = new Object[0];
    
    return objects;
  }
}
