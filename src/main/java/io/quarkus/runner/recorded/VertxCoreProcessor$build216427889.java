/*
 * Configures Vert.x at startup from the quarkus.vertx, quarkus.thread-pool and quarkus.shutdown
 * config mappings. deploy records the step name and hands off to deploy_0, which builds a
 * VertxCoreRecorder and wraps the executor found under "proxykey85". It then publishes three
 * results for later tasks: the configured Vert.x value under "proxykey92" and two suppliers under
 * "proxykey96" and "proxykey97". A task storing "proxykey85" has to run before this one, since the
 * executor is read from the startup context rather than created here.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] objects) {
        // Casting to SmallRyeConfig gives access to getConfigMapping; the cast throws
        // ClassCastException if the active config is another implementation.
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(new io.quarkus.runtime.RuntimeValue<>(vertxConfiguration), new io.quarkus.runtime.RuntimeValue<>(threadPoolConfig), new io.quarkus.runtime.RuntimeValue<>(shutdownConfig));
        recorder.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService) startupContext.getValue("proxykey85"));
        // The executor passed here is the same "proxykey85" object handed to
        // wrapMainExecutorForMutiny just before. The shutdown context is looked up with its class
        // name as the key.
        startupContext.putValue("proxykey92", recorder.configureVertx(io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey85")));
        startupContext.putValue("proxykey96", recorder.mainSupplier());
        startupContext.putValue("proxykey97", recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}
