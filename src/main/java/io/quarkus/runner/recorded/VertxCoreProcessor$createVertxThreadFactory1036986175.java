/*
 * Asks a VertxCoreRecorder for a thread factory at startup and stores it under "proxykey44" for
 * later tasks. deploy sets the step name and delegates to deploy_0. deploy_0 reads the
 * quarkus.vertx, quarkus.thread-pool and quarkus.shutdown mappings and wraps each in a
 * RuntimeValue. From these it builds its own recorder, separate from the recorders built by the
 * other tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(new io.quarkus.runtime.RuntimeValue<>(vertxConfiguration), new io.quarkus.runtime.RuntimeValue<>(threadPoolConfig), new io.quarkus.runtime.RuntimeValue<>(shutdownConfig));
        // LaunchMode.valueOf resolves the constant by its name, so the factory is created for
        // NORMAL mode; a name that matched no constant would throw IllegalArgumentException here
        // during startup.
        startupContext.putValue("proxykey44", recorder.createThreadFactory(io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}
