/*
 * Builds the HTTP request-body handler and stores it in the startup context under proxykey61,
 * where the finalizeRouter task reads it back as one of its arguments. deploy records the step
 * name and hands off to deploy_0. deploy_0 reads five configuration mappings and the context's
 * value registry, builds a VertxHttpRecorder from them, and asks the recorder for the handler. The
 * task therefore has to run before finalizeRouter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so it is already in place if anything in deploy_0
        // throws.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The build-time and runtime HTTP mappings both come from the "quarkus.http" prefix. The
        // cast to SmallRyeConfig throws ClassCastException if the active Config is a different
        // implementation.
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = (ManagementInterfaceBuildTimeConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class,
                        "quarkus.management");
        VertxHttpConfig vertxHttpConfig = (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(VertxHttpConfig.class,
                        "quarkus.http");
        ManagementConfig managementConfig = (ManagementConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(ManagementConfig.class,
                        "quarkus.management");
        ShutdownConfig shutdownConfig = (ShutdownConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The registry is looked up by its class-name key and reaches the recorder only through
        // the RuntimeValue wrapper below.
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        // The four runtime values are wrapped in RuntimeValue, while the two build-time mappings
        // go to the constructor directly, in the order the constructor expects.
        RuntimeValue config = new RuntimeValue<>(vertxHttpConfig);
        RuntimeValue managementConfig$1 = new RuntimeValue<>(managementConfig);
        RuntimeValue shutdownConfig$1 = new RuntimeValue<>(shutdownConfig);
        RuntimeValue valueRegistry$1 = new RuntimeValue<>(valueRegistry);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(
                vertxHttpBuildTimeConfig,
                managementInterfaceBuildTimeConfig,
                config,
                managementConfig$1,
                shutdownConfig$1,
                valueRegistry$1);

        // The handler is stored, not used here; finalizeRouter later passes the proxykey61 value
        // where a Handler is expected.
        context.putValue("proxykey61", vertxHttpRecorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
