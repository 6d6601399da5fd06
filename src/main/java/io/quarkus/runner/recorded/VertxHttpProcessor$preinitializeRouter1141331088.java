/*
 * Creates the main router and a Mutiny router based on it, and stores them under proxykey103 and
 * proxykey106. initializeRouter takes the supplier stored under proxykey92, and createMutinyRouter
 * then reads back the proxykey103 value just stored, so the two puts must stay in this order.
 * initializeRouter adds its root routes to proxykey103, and finalizeRouter reads both keys, so
 * this task must run before both of them.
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

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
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
        // As in the other HTTP tasks, the registry reaches the recorder only as a RuntimeValue.
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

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

        // If the proxykey92 entry is absent, initializeRouter receives null, because the lookup
        // result is cast, not checked.
        context.putValue("proxykey103",
                vertxHttpRecorder.initializeRouter(
                        (Supplier) context.getValue("proxykey92")));
        // This reads proxykey103 from the context instead of a local, so it depends on the put
        // directly above having stored it.
        context.putValue("proxykey106",
                vertxHttpRecorder
                        .createMutinyRouter((RuntimeValue) context.getValue("proxykey103")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
