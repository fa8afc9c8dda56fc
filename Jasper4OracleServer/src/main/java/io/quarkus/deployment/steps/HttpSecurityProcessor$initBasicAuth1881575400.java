/*
 * Builds the HTTP basic-authentication mechanism at startup and shares it with later startup
 * tasks. deploy records the step name and calls deploy_0 with an empty parameter array. deploy_0
 * wraps the runtime HTTP configuration in a RuntimeValue and gives it, with the build-time
 * configuration, to HttpSecurityRecorder. It then stores the result of setupBasicAuth under
 * proxykey29, so any task that reads that key must run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        RuntimeValue runtimeConfig = new RuntimeValue(configuration);
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(runtimeConfig, buildTimeConfig);
        Object basicAuth = recorder.setupBasicAuth(Config.HttpBuildTimeConfig);
        startupContext.putValue("proxykey29", basicAuth);
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }
}
