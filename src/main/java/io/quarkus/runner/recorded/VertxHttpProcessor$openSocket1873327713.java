/*
 * Starts the HTTP server. It builds a VertxHttpRecorder from the same five configuration mappings
 * and value registry as the other HTTP tasks. It then calls startServer with the supplier under
 * proxykey92, the ShutdownContext stored under its class-name key, launch mode NORMAL, the
 * supplier under proxykey53, an empty attribute list and fixed boolean flags. Any Throwable raised
 * while building the recorder or starting the server, checked or not, leaves deploy_0 unchanged
 * through rethrow, even though neither deploy nor deploy_0 declares a checked exception.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    public VertxHttpProcessor$openSocket1873327713() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The whole body is inside the try, so configuration lookups and recorder construction
        // fail the same way as startServer.
        try {
            VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider
                    .getConfig())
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

            // This empty list is passed as startServer's attribute argument, so no attributes are
            // supplied.
            List attributes = new ArrayList<>();

            // Kept in a named local and passed as the eighth argument; its value here is false.
            boolean startVirtual = false;

            // The boolean literals false, true and true, together with startVirtual, are matched
            // to startServer's parameters by position only. Reordering them would still compile
            // but would change which flag gets which value.
            vertxHttpRecorder.startServer(
                    (Supplier) context.getValue("proxykey92"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    LaunchMode.valueOf("NORMAL"),
                    false,
                    true,
                    (Supplier) context.getValue("proxykey53"),
                    attributes,
                    startVirtual,
                    true);
        } catch (Throwable t) {
            // rethrow never returns normally. Its RuntimeException return type only lets the call
            // sit in a throw statement, so the compiler sees the catch block end here.
            throw rethrow(t);
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings({ "unchecked" })
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the same
        // Throwable object is thrown as is, without wrapping.
        throw (T) t;
    }
}
