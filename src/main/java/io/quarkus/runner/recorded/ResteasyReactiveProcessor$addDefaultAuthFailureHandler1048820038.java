/*
 * Builds the default authentication failure handler from the deployment value stored under
 * proxykey314 and stores the handler under proxykey321.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // This recorder is built with no config values, so the handler depends only on the stored
        // deployment value and the literal false passed below.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        RuntimeValue runtimeValue = (RuntimeValue) startupContext.getValue("proxykey314");
        startupContext.putValue("proxykey321", recorder.defaultAuthFailureHandler(runtimeValue, false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
