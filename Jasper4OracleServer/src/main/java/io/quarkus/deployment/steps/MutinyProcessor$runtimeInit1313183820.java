/*
 * Configures Mutiny's runtime infrastructure from values that earlier startup tasks placed in the
 * shared StartupContext. deploy records the step name and delegates to deploy_0, which reads the
 * executor and the ShutdownContext and passes both to configureMutinyInfrastructure.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        // The value stored under proxykey37 must be an ExecutorService; if it is another type, the
        // cast in the call below throws ClassCastException and this startup step fails.
        Object executor = startupContext.getValue("proxykey37");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        infrastructure.configureMutinyInfrastructure((ExecutorService) executor, (ShutdownContext) shutdownContext);
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }
}
