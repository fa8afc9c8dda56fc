/*
 * Creates the RESTEasy injector factory at startup and shares it with later tasks. deploy names
 * the step and calls deploy_0, which gets the factory from ResteasyInjectorFactoryRecorder.setup
 * and stores it under proxykey92 in the StartupContext, so consumers of that key depend on this
 * task running first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        ResteasyInjectorFactoryRecorder recorder = new ResteasyInjectorFactoryRecorder();
        Object injectorFactory = recorder.setup();
        startupContext.putValue("proxykey92", injectorFactory);
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }
}
