/*
 * Boots standalone RESTEasy request handling on Vert.x at runtime initialization. deploy_0 wraps
 * the runtime HTTP configuration for ResteasyStandaloneRecorder and builds a ResteasyVertxConfig.
 * It takes a supplier and an executor that earlier tasks stored in the StartupContext and obtains
 * a request handler, which it publishes under proxykey99. It then starts the recorder with the
 * shared ShutdownContext, so proxykey42, proxykey37 and the ShutdownContext entry must all exist
 * before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
        RuntimeValue runtimeConfig = new RuntimeValue(configuration);
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(runtimeConfig);
        ResteasyVertxConfig vertxConfig = new ResteasyVertxConfig();
        // The response buffer size is fixed at 8191 here rather than read from the HTTP
        // configuration wrapped above.
        vertxConfig.responseBufferSize = 8191;
        Supplier supplier = (Supplier) startupContext.getValue("proxykey42");
        Executor executor = (Executor) startupContext.getValue("proxykey37");
        Object requestHandler = recorder.vertxRequestHandler(supplier, executor, vertxConfig);
        startupContext.putValue("proxykey99", requestHandler);
        recorder.start((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }
}
