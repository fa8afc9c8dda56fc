/*
 * Stores under context key proxykey56 the data source supplier that AgroalRecorder builds for the
 * data source named "<default>" from Config.DataSourcesRuntimeConfig. It reads nothing from the
 * context, so the shown code gives it no order relative to the other tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask
{

   public AgroalProcessor$generateDataSourceBeans109901991()
   {
   }

   public void deploy(StartupContext $$context)
   {
      $$context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
      deploy_0($$context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext $$context, Object[] $$params) {
      $$context.putValue("proxykey56", new AgroalRecorder().agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig));
   }

   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }
}
