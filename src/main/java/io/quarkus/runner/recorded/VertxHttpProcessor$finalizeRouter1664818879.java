/*
 * Completes the main HTTP router once the earlier tasks have published their parts. It reads the
 * routers stored by preinitializeRouter (proxykey103, proxykey106) and initializeRouter
 * (proxykey328), plus the body handler (proxykey61) and the CORS handler (proxykey211). It mounts
 * the proxykey328 router under "/q/", builds a seven-entry filter list and passes all of it to
 * finalizeRouter. The graceful-shutdown handler it creates is put under proxykey330 and read back
 * for the finalizeRouter call, so that put must stay ahead of the call. Because every key read
 * here must already be filled, bodyHandler, cors, preinitializeRouter and initializeRouter have to
 * run before this task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter1664818879() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // These are the same five mappings and prefixes the other VertxHttpRecorder tasks use, so
        // each task builds its own recorder with identical inputs.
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

        // The handler goes into the context rather than a local. It is fetched again below and
        // cast to GracefulShutdownFilter, and that cast throws if the created object is some other
        // type.
        context.putValue("proxykey330", vertxHttpRecorder.createGracefulShutdownHandler());
        // Attaches the router stored by initializeRouter to the main router at "/q/". The OpenAPI
        // routes added to that router have paths such as "/openapi" and names such as
        // "/q/openapi", which match this prefix.
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey103"),
                (RuntimeValue) context.getValue("proxykey328"), "/q/");

        // Holds seven filters, matching the initial capacity. Each filter takes a handler from the
        // context, a priority and a failure-handler flag, and the list reaches finalizeRouter in
        // insertion order, not sorted by priority.
        List<Filters.SimpleFilter> filters = new ArrayList<>(7);
        Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
        simpleFilter.setFailureHandler(false);
        // The first filter, with priority 200, wraps the handler stored under proxykey79.
        simpleFilter.setHandler((Handler) context.getValue("proxykey79"));
        simpleFilter.setPriority(200);
        filters.add(simpleFilter);
        Filters.SimpleFilter simpleFilter$1 = new Filters.SimpleFilter();
        simpleFilter$1.setFailureHandler(false);
        simpleFilter$1
                .setHandler((Handler) context.getValue("proxykey82"));
        simpleFilter$1.setPriority(100);
        filters.add(simpleFilter$1);
        Filters.SimpleFilter simpleFilter$2 = new Filters.SimpleFilter();
        simpleFilter$2.setFailureHandler(false);
        // This is the CORS handler built by the cors task, added with priority 300, the highest
        // value in this list.
        simpleFilter$2
                .setHandler((Handler) context.getValue("proxykey211"));
        simpleFilter$2.setPriority(300);
        filters.add(simpleFilter$2);
        Filters.SimpleFilter simpleFilter$3 = new Filters.SimpleFilter();
        simpleFilter$3.setFailureHandler(false);
        simpleFilter$3
                .setHandler((Handler) context.getValue("proxykey198"));
        // Two filters share priority 50: this one with proxykey198 and the next with proxykey207.
        // Only their position in the list tells them apart.
        simpleFilter$3.setPriority(50);
        filters.add(simpleFilter$3);
        Filters.SimpleFilter simpleFilter$4 = new Filters.SimpleFilter();
        simpleFilter$4.setFailureHandler(false);
        simpleFilter$4
                .setHandler((Handler) context.getValue("proxykey207"));
        simpleFilter$4.setPriority(50);
        filters.add(simpleFilter$4);
        Filters.SimpleFilter simpleFilter$5 = new Filters.SimpleFilter();
        // The only entry flagged as a failure handler. Its priority, Integer.MIN_VALUE + 1, is the
        // lowest value in this list and one above the smallest int.
        simpleFilter$5.setFailureHandler(true);
        simpleFilter$5
                .setHandler((Handler) context.getValue("proxykey318"));
        simpleFilter$5.setPriority(Integer.MIN_VALUE + 1);
        filters.add(simpleFilter$5);
        Filters.SimpleFilter simpleFilter$6 = new Filters.SimpleFilter();
        simpleFilter$6.setFailureHandler(false);
        simpleFilter$6
                .setHandler((Handler) context.getValue("proxykey321"));
        // Priority 199 sits one below the 200 given to the proxykey79 filter.
        simpleFilter$6.setPriority(199);
        filters.add(simpleFilter$6);

        List globalHandlerCustomizer = new ArrayList<>();
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");

        // This same empty Optional is passed twice to finalizeRouter, as the sixth argument and as
        // the last one.
        Optional hotReplacementSetup = Optional.empty();

        // This is a zero-length array, so finalizeRouter receives no BooleanSupplier entries.
        BooleanSupplier[] allowDirectBooleanSuppliers = new BooleanSupplier[0];
        LogBuildTimeConfig logConfig = (LogBuildTimeConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        List nonApplicationRootPathConfiguredCustomizers = new ArrayList<>();

        // The arguments are positional: three nulls, the root path "/", the framework path "/q/"
        // (the same prefix given to mountFrameworkRouter above), launch mode NORMAL, the body
        // handler, the graceful-shutdown filter, the executor under proxykey85, and two empty
        // customizer lists. Swapping values of the same type, such as the two path strings or the
        // three RuntimeValue routers, would still compile.
        vertxHttpRecorder.finalizeRouter(
                (Consumer) context.getValue("proxykey209"),
                (List) filters,
                globalHandlerCustomizer,
                (Supplier) context.getValue("proxykey92"),
                liveReloadConfig,
                hotReplacementSetup,
                (RuntimeValue) context.getValue("proxykey103"),
                (RuntimeValue) context.getValue("proxykey106"),
                (RuntimeValue) context.getValue("proxykey328"),
                null,
                "/",
                "/q/",
                LaunchMode.valueOf("NORMAL"),
                allowDirectBooleanSuppliers,
                (Handler) context.getValue("proxykey61"),
                (GracefulShutdownFilter) context.getValue("proxykey330"),
                (Executor) context.getValue("proxykey85"),
                logConfig,
                null,
                null,
                nonApplicationRootPathConfiguredCustomizers,
                hotReplacementSetup);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
