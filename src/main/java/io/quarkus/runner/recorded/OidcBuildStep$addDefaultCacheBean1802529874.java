/*
 * Builds the OIDC token cache at startup. It reads the OIDC and security config mappings and wraps
 * each in a RuntimeValue for an OidcRecorder. It then passes the Supplier stored under proxykey92
 * to setupTokenCache and stores the result under proxykey105. The task that stores proxykey92 must
 * have run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class OidcBuildStep$addDefaultCacheBean1802529874 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the shared context before deploy_0 does any work, so it is
        // already set while the recorder runs.
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // getConfigMapping is declared on SmallRyeConfig, not on the MicroProfile Config
        // interface, hence the cast; any other Config implementation fails here with a
        // ClassCastException.
        SmallRyeConfig oidcConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
        OidcConfig oidcConfig = oidcConfigSource.getConfigMapping(OidcConfig.class, "quarkus.oidc");
        SmallRyeConfig securityConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
        SecurityConfig securityConfig = securityConfigSource.getConfigMapping(SecurityConfig.class, "quarkus.security");
        RuntimeValue oidcConfigValue = new RuntimeValue<>(oidcConfig);
        RuntimeValue securityConfigValue = new RuntimeValue<>(securityConfig);
        OidcRecorder recorder = new OidcRecorder(oidcConfigValue,
                securityConfigValue);
        Supplier supplier = (Supplier) startupContext.getValue("proxykey92");
        startupContext.putValue("proxykey105", recorder.setupTokenCache(supplier));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
