/*
 * Produces the runtime configuration for the REST deployment. It reads the quarkus.rest and
 * quarkus.http mappings, wraps them for a ResteasyReactiveRuntimeRecorder, and passes the
 * deployment under proxykey314 to runtimeConfiguration. The result is stored under proxykey326,
 * which the configureHandlers task reads as the value for the RuntimeConfiguration type, so this
 * task must run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Each lookup fetches the global config again and casts it to SmallRyeConfig;
        // getConfigMapping then returns the mapping for the given interface and prefix.
        SmallRyeConfig restConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
        ResteasyReactiveServerRuntimeConfig restConfig = restConfigSource
                .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        SmallRyeConfig httpConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
        VertxHttpConfig httpConfig = httpConfigSource.getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue restConfigValue = new RuntimeValue<>(restConfig);
        RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(
                restConfigValue,
                httpConfigValue);
        // The auth-failure and configureHandlers tasks read this same proxykey314 entry, so all
        // three work on one shared deployment object.
        RuntimeValue deployment = (RuntimeValue) startupContext.getValue("proxykey314");
        startupContext.putValue("proxykey326", recorder.runtimeConfiguration(deployment));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
