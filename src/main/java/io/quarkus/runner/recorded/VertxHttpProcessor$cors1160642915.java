/*
 * Builds the CORS handler from the runtime HTTP settings and the value stored under proxykey202,
 * then stores it under proxykey211. finalizeRouter reads that key as the filter it registers at
 * priority 300.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    public VertxHttpProcessor$cors1160642915() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxHttpConfig vertxHttpConfig = (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(VertxHttpConfig.class,
                        "quarkus.http");

        RuntimeValue config = new RuntimeValue<>(vertxHttpConfig);
        CORSRecorder cORSRecorder = new CORSRecorder(
                config);

        // The proxykey202 value is passed unchecked, so a missing entry reaches corsHandler as
        // null; the task that stores it has to run first.
        context.putValue("proxykey211", cORSRecorder.corsHandler((RuntimeValue) context.getValue("proxykey202")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
