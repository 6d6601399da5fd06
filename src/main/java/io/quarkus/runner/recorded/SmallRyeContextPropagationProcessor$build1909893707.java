/*
 * Connects context propagation to the runtime executor during startup. It reads the executor that
 * the thread-pool step stores under "proxykey85" and hands it, with the shutdown context, to the
 * recorder. It then stores the managed executor built from that executor under "proxykey87", where
 * the runtime synthetic bean step reads it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$params) {
        SmallRyeContextPropagationRecorder $$res = new SmallRyeContextPropagationRecorder();
        // Each cast throws ClassCastException if the stored value is not of that type;
        // configureRuntime has to run before initializeManagedExecutor reads the same executor.
        $$res.configureRuntime((ExecutorService) $$context.getValue("proxykey85"), (ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"));
        $$context.putValue("proxykey87",  $$res.initializeManagedExecutor((ExecutorService) $$context.getValue("proxykey85")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
