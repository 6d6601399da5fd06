/*
 * Asks a VertxCoreRecorder for an execution-context handler during startup and stores it under
 * "proxykey75". deploy sets the step name and calls deploy_0, which reads the three config
 * mappings and builds the recorder from them. It then passes executionContextHandler a one-element
 * list holding the value stored under "proxykey50". That value is the supplier the
 * dontPropagateCdiContext task stores, so that task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(new io.quarkus.runtime.RuntimeValue<>(vertxConfiguration), new io.quarkus.runtime.RuntimeValue<>(threadPoolConfig), new io.quarkus.runtime.RuntimeValue<>(shutdownConfig));
        // The list holds exactly one element, the "proxykey50" value, read from the context at
        // this moment, so a value stored after this task runs would not be included.
        java.util.ArrayList arrayList = new java.util.ArrayList(1);
        arrayList.add(startupContext.getValue("proxykey50"));
        startupContext.putValue("proxykey75", recorder.executionContextHandler(arrayList));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}
