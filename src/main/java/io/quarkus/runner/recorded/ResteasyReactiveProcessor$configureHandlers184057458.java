/*
 * Applies runtime configuration to the REST handlers. It loads the quarkus.rest and quarkus.http
 * mappings into a ResteasyReactiveRuntimeRecorder and maps the RuntimeConfiguration class to the
 * value under proxykey326. It then calls configureHandlers with that map and the deployment under
 * proxykey314. The runtimeConfiguration task fills proxykey326 and must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            SmallRyeConfig restConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
            ResteasyReactiveServerRuntimeConfig restConfig = restConfigSource
                    .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
            SmallRyeConfig httpConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
            VertxHttpConfig httpConfig = httpConfigSource.getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            RuntimeValue restConfigValue = new RuntimeValue<>(restConfig);
            RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(restConfigValue, httpConfigValue);
            Map handlerConfigurations = new HashMap();
            // The class is loaded by name through the thread's context class loader and
            // initialized. Its Class object becomes the map key, so the configuration is found by
            // type. If the class is absent, ClassNotFoundException is thrown and the catch below
            // rethrows it.
            Class configurationType = Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true,
                    Thread.currentThread().getContextClassLoader());
            Object runtimeConfiguration = startupContext.getValue("proxykey326");
            handlerConfigurations.put(configurationType, runtimeConfiguration);
            RuntimeValue deployment = (RuntimeValue) startupContext.getValue("proxykey314");
            recorder.configureHandlers(deployment, handlerConfigurations);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the compiler treat this
            // line as ending the method.
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T does no runtime check, and the original
        // throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
