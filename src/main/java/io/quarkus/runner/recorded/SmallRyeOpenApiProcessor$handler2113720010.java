/*
 * Builds the OpenAPI request handler at startup. It binds the runtime settings under
 * "quarkus.smallrye-openapi" and the HTTP settings under "quarkus.http" to typed mappings and
 * passes both to the recorder. The handler that the recorder returns is stored under "proxykey323"
 * in the shared startup context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$params) {
        // Both mappings are read from the active config, and the cast throws ClassCastException if
        // that config is not a SmallRyeConfig.
        RuntimeValue<OpenApiRuntimeConfig> value_46 = new RuntimeValue<OpenApiRuntimeConfig>(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi"));
        RuntimeValue<VertxHttpConfig> value_47 = new RuntimeValue<VertxHttpConfig>(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http"));
        $$context.putValue("proxykey323", new OpenApiRecorder(value_46, value_47).handler("<default>", false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
