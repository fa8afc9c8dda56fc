/*
 * Hands the application's shutdown listener to the shutdown recorder during startup. deploy_0
 * creates a ShutdownRecorder from the shutdown configuration, reads the single listener that an
 * earlier task stored under proxykey103, wraps it in a one-element list and passes that list to
 * setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        ShutdownConfig config = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(config);
        // The initial capacity of 1 matches the single listener added below.
        ArrayList listeners = new ArrayList(1);
        Object listener = startupContext.getValue("proxykey103");
        listeners.add(listener);
        recorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }
}
