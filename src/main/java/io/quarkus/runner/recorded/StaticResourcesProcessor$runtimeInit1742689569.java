/*
 * Starts static resource serving at runtime init. The recorder is built from the build-time and
 * runtime HTTP mappings and then given a fixed set of resource paths. The result of start is
 * stored under "proxykey209" in the shared startup context, where later steps can read it back by
 * that key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$params) {
        // The two mappings share the "quarkus.http" prefix, but only the runtime mapping is
        // wrapped in a RuntimeValue before it reaches the constructor.
        StaticResourcesRecorder $$res = new StaticResourcesRecorder(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http"), new RuntimeValue<VertxHttpConfig>(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http")));
        // The set holds the eleven paths added below. Because it is a HashSet, insertion order
        // carries no meaning and a repeated path is kept only once.
        HashSet<String> quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1 = new HashSet<String>();
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/migrate.html");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/manifest.json");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/img/icon-512x512.png");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/img/mobile-portrait_390x844.png");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/email-detail.html");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/img/icon-192x192.png");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/index.html");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/audit.html");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/sw.js");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/img/desktop-landscape_1280x720.png");
        quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1.add("/img/square-logo-1024x1024.png");
        // start runs only after every path has been added, so it receives the full set of eleven.
        $$context.putValue("proxykey209",  $$res.start(quarkus_vertx_http_runtime_StaticResourcesRecorder_arg_1));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
