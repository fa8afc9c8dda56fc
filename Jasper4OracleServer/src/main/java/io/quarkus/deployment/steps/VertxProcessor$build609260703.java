/*
 * Configures the Vert.x event bus for one consumer and one message codec, then force-starts
 * Vert.x. The first map links a consumer invoker key to a ConsumeEvent annotation literal with the
 * value MailMessageBean. The second map sends the MailMessage class to LocalEventBusCodec. Both
 * maps go to VertxRecorder.configureVertx together with the Vertx supplier and the shutdown
 * context. The forceStart result is stored as proxykey79. Any Throwable, including
 * ClassNotFoundException, is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask
{
  @Override
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] parameters)
  {
      try
      {
          VertxRecorder vertxRecorder = new VertxRecorder();
          HashMap map = new HashMap();
          // initialize=false loads the codec class without running its static initializers; the
          // codec mapping below loads it again with initialize=true.
          Class classs0 = Class.forName("io.quarkus.vertx.LocalEventBusCodec", false, Thread.currentThread().getContextClassLoader());
          ConsumeEvent_Proxy_AnnotationLiteral consumeEvent_Proxy_AnnotationLiteral = new ConsumeEvent_Proxy_AnnotationLiteral(true, (Class) classs0, true, false, "MailMessageBean");
          ((Map)map).put("de.renleno.jasper4oracle.server.appscope.MailMessageBean_VertxInvoker_onMessage_51343f331c34bd3134c737836bcbaa138ecbd192", consumeEvent_Proxy_AnnotationLiteral);
          HashMap map0 = new HashMap();
          // Class.forName throws ClassNotFoundException if the context class loader cannot see the
          // class; the catch rethrows it as is.
          Class classs1 = Class.forName("de.renleno.jasper4oracle.core.def.MailMessage", true, Thread.currentThread().getContextClassLoader());
          Class classs2 = Class.forName("io.quarkus.vertx.LocalEventBusCodec", true, Thread.currentThread().getContextClassLoader());
          ((Map)map0).put(classs1, classs2);
          Object  vertxSupplier = context.getValue("proxykey42");
          LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
          Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
          vertxRecorder.configureVertx((Supplier) vertxSupplier, (Map) map, launchMode,(ShutdownContext) shutdownContext, (Map) map0);
          // forceStart rereads proxykey42 and runs only after configureVertx has returned.
          context.putValue("proxykey79", vertxRecorder.forceStart((Supplier) context.getValue("proxykey42")));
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
     * Same sneaky-throw helper: the cast to T lets checked exceptions leave deploy_0 without a
     * throws clause.
     */
    private  static <T extends Throwable> RuntimeException $rethrow(Throwable paramThrowable) throws T
    {
        throw (T)paramThrowable;
    }
}
