package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1170558285() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // These are the same five mappings the other VertxHttpRecorder tasks read; "quarkus.http"
        // feeds two of them and "quarkus.management" the other two.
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
        // addRoute receives the BasicRoute through a Function cast. This route sets only its order
        // and path and leaves the name unset, unlike the OpenAPI routes below.
        BasicRoute route = new BasicRoute();
        route.setOrder(20500);
        route.setPath("/");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey103"),
                (Function) route,
                (Handler) context.getValue("proxykey317"),
                HandlerType.valueOf("NORMAL"));
        BasicRoute route$1 = new BasicRoute();
        route$1.setOrder(20500);
        route$1.setPath("/*");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey103"),
                (Function) route$1,
                (Handler) context.getValue("proxykey317"),
                HandlerType.valueOf("NORMAL"));
        // initializeRouter takes the same proxykey92 supplier that preinitializeRouter used to
        // build proxykey103. Its result is kept under proxykey328, and every route added after
        // this line goes to that router, not to the main one.
        context.putValue("proxykey328",
                vertxHttpRecorder.initializeRouter(
                        (Supplier) context.getValue("proxykey92")));

        // Each OpenAPI route gets both a name with the "/q/" prefix and a path without it,
        // matching the "/q/" mount done later in finalizeRouter.
        BasicRoute route$2 = new BasicRoute();
        route$2.setName("/q/openapi");
        route$2.setPath("/openapi");
        // This route alone is registered as BLOCKING; the ".json", ".yaml" and ".yml" variants
        // below use NORMAL with the same handler.
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey328"),
                (Function) route$2,
                (Handler) context.getValue("proxykey323"),
                HandlerType.valueOf("BLOCKING"));
        BasicRoute route$3 = new BasicRoute();
        route$3.setName("/q/openapi.json");
        route$3.setPath("/openapi.json");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey328"),
                (Function) route$3,
                (Handler) context.getValue("proxykey323"),
                HandlerType.valueOf("NORMAL"));
        BasicRoute route$4 = new BasicRoute();
        route$4.setName("/q/openapi.yaml");
        route$4.setPath("/openapi.yaml");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey328"),
                (Function) route$4,
                (Handler) context.getValue("proxykey323"),
                HandlerType.valueOf("NORMAL"));
        BasicRoute route$5 = new BasicRoute();
        route$5.setName("/q/openapi.yml");
        route$5.setPath("/openapi.yml");
        vertxHttpRecorder.addRoute(
                (RuntimeValue) context.getValue("proxykey328"),
                (Function) route$5,
                (Handler) context.getValue("proxykey323"),
                HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
