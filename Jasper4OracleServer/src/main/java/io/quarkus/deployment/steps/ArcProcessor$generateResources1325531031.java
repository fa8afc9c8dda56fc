/*
 * Starts the ArC container, wraps it in a bean container, and publishes both through the startup
 * context. It needs proxykey69, which HibernateOrmProcessor$build338485260 stores, and the
 * ShutdownContext already held in the context. Its proxykey89 output is read later by
 * HibernateOrmProcessor$startPersistenceUnits1868654632.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources1325531031 implements StartupTask
{

   public ArcProcessor$generateResources1325531031()
   {
   }

   public void deploy(StartupContext $$context)
   {
      $$context.setCurrentBuildStepName("ArcProcessor.generateResources");
      deploy_0($$context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext $$context, Object[] $$params) {
      try {
         ArcRecorder recorder = new ArcRecorder();
         $$context.putValue("proxykey87", recorder.initContainer((ShutdownContext)$$context.getValue("io.quarkus.runtime.ShutdownContext"), null));
         ArrayList list = new ArrayList(1);
         Object value = $$context.getValue("proxykey69");
         ((Collection<Object>)list).add(value);
         // Reads proxykey87 back from the context, so initContainer above must have run first.
         $$context.putValue("proxykey89", recorder.initBeanContainer((ArcContainer)$$context.getValue("proxykey87"), (List)list));
      } catch(Throwable t) {
         throw $$rethrow(t);
      }
   }

   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }

   /**
    * The unchecked cast to T lets any Throwable, checked ones included, propagate unwrapped.
    */
   private static <T extends Throwable> RuntimeException $$rethrow(Throwable t) throws T { throw (T)t; }
}
