/*
 * Builds a DataSourceSupport that describes one default data source of kind h2 with driver
 * org.h2.Driver, leaves SSL support enabled and marks metrics as absent. It then wraps that
 * support in the AgroalRecorder supplier and stores the supplier under context key proxykey54.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask
{

   public AgroalProcessor$generateDataSourceSupportBean1786202856()
   {
   }

   public void deploy(StartupContext $$context)
   {
      $$context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
      deploy_0($$context, $quarkus$createArray());
   }

   public void deploy_0(StartupContext $$context, Object[] $$params) {
      AgroalRecorder recorder = new AgroalRecorder();
      DataSourceSupport support = new DataSourceSupport();
      support.disableSslSupport = false;
      support.mpMetricsPresent = false;
      // Raw HashMap keyed by data source name. The key and entry.dataSourceName are both
      // "<default>", so a lookup by the entry's own name finds it.
      HashMap map = new HashMap();
      DataSourceSupport.Entry entry = new DataSourceSupport.Entry();
      entry.dataSourceName = "<default>";
      entry.resolvedDbKind = "h2";
      entry.resolvedDriverClass = "org.h2.Driver";
      entry.isDefault = true;
      ((Map<String, DataSourceSupport.Entry>)map).put("<default>", entry);
      support.entries = map;
      $$context.putValue("proxykey54", recorder.dataSourceSupportSupplier(support));
   }

   public Object[] $quarkus$createArray()
   {
      return new Object[]{};
   }
}
