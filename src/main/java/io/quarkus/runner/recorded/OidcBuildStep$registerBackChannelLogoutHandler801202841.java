/*
 * Obtains the back-channel logout handler from an OidcRecorder, using the BeanContainer stored
 * under proxykey194, and stores that handler under proxykey207 for tasks that run later.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$registerBackChannelLogoutHandler801202841 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.registerBackChannelLogoutHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The recorder is created with empty configuration values here
        RuntimeValue oidcConfigValue = new RuntimeValue<>();
        RuntimeValue securityConfigValue = new RuntimeValue<>();
        OidcRecorder recorder = new OidcRecorder(
                oidcConfigValue,
                securityConfigValue);
        // The cast checks only that the stored value is a BeanContainer. Any other type throws
        // ClassCastException, and a null passes through unchanged to getBackChannelLogoutHandler.
        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        startupContext.putValue("proxykey207", recorder.getBackChannelLogoutHandler(beanContainer));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
