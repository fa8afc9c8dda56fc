/*
 * Stands in for ReportExporterService wherever it is injected. Each call looks up the current
 * contextual instance of the bean with the given identifier and forwards to it, so one proxy
 * serves every request.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.core.def.CallbackCallException;
import de.renleno.jasper4oracle.core.def.ReportCallException;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.io.File;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

public class ReportExporterService_ClientProxy extends ReportExporterService implements ClientProxy {
   private final InjectableBean bean;

   public ReportExporterService_ClientProxy(String beanIdentifier) {
      this.bean = Arc.container().bean(beanIdentifier);
   }

   private ReportExporterService delegate() {
      return (ReportExporterService)ClientProxies.getDelegate(this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String toString() {
      // bean is null while the superclass constructor runs or if the container found no bean; in
      // that case the inherited method runs instead of a delegate.
      return this.bean != null ? this.delegate().toString() : super.toString();
   }

   public CompletableFuture<Optional<File>> exportReportAndInvalidateToken() throws ReportCallException, CallbackCallException {
      return this.bean != null ? this.delegate().exportReportAndInvalidateToken() : super.exportReportAndInvalidateToken();
   }
}
