/*
 * Configures a Vert.x instance through VertxEventBusConsumerRecorder, then starts it and stores
 * forceStart's result under proxykey155. configureVertx receives the supplier under proxykey92,
 * the ShutdownContext, launch mode NORMAL, and three newly created empty collections, so no
 * configurators, MDC entries or custom codecs are passed.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {

    public VertxProcessor$build1135732207() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();

        List vertxConfigurators = new ArrayList<>();
        Map mdcData = new HashMap<>();

        List customCodecs = new ArrayList<>();
        // This runs before forceStart, which takes the same proxykey92 supplier, so the
        // configuration is applied before the start call.
        vertxEventBusConsumerRecorder.configureVertx(
                (Supplier) context.getValue("proxykey92"),
                vertxConfigurators,
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                mdcData,
                customCodecs);
        // The started value is published under its own key rather than returned, because deploy
        // has no return value.
        context.putValue("proxykey155",
                vertxEventBusConsumerRecorder
                        .forceStart((Supplier) context.getValue("proxykey92")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
