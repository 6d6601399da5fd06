/*
 * Initializes the proxy configuration registry at startup. It loads the quarkus.proxy mapping,
 * wraps it for a ProxyConfigurationRecorder, and stores the result of init() under proxykey48.
 */
package io.quarkus.runner.recorded;

import io.quarkus.proxy.runtime.ProxyConfigurationRecorder;
import io.quarkus.proxy.runtime.config.ProxyConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ProxyRegistryProcessor.initializeProxyConfigurationRegistry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeConfig configSource = ((SmallRyeConfig) ConfigProvider.getConfig());
        ProxyConfig proxyConfig = configSource.getConfigMapping(ProxyConfig.class, "quarkus.proxy");
        RuntimeValue proxyConfigValue = new RuntimeValue<>(proxyConfig);
        ProxyConfigurationRecorder recorder = new ProxyConfigurationRecorder(
                proxyConfigValue);
        // The OIDC setup task casts proxykey48 to Supplier, so init() must yield a Supplier, and
        // this task must run before that one.
        startupContext.putValue("proxykey48", recorder.init());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
