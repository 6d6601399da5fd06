/*
 * Creates the OIDC tenant configuration bean at startup. It loads the quarkus.oidc and
 * quarkus.security mappings and wraps them for an OidcRecorder. It then calls
 * createTenantConfigBean with three Suppliers read from the shared StartupContext and stores the
 * result under proxykey161. The entries proxykey92, proxykey159 and proxykey48 must already be
 * stored; proxykey48 is put by the proxy registry task.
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

public class OidcBuildStep$setup792825930 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Each mapping is looked up by its interface and prefix, so the OIDC and security settings
        // come from separate config subtrees.
        SmallRyeConfig oidcConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
        OidcConfig oidcConfig = oidcConfigSource.getConfigMapping(OidcConfig.class, "quarkus.oidc");
        SmallRyeConfig securityConfigSource = ((SmallRyeConfig) ConfigProvider.getConfig());
        SecurityConfig securityConfig = securityConfigSource.getConfigMapping(SecurityConfig.class, "quarkus.security");
        RuntimeValue oidcConfigValue = new RuntimeValue<>(oidcConfig);
        RuntimeValue securityConfigValue = new RuntimeValue<>(securityConfig);
        OidcRecorder recorder = new OidcRecorder(oidcConfigValue,
                securityConfigValue);
        // The argument order is fixed by these three reads, so swapping keys would hand
        // createTenantConfigBean the wrong suppliers. The raw casts check only that each value is
        // a Supplier, not what it supplies.
        Supplier firstSupplier = (Supplier) startupContext.getValue("proxykey92");
        Supplier secondSupplier = (Supplier) startupContext.getValue("proxykey159");
        Supplier thirdSupplier = (Supplier) startupContext.getValue("proxykey48");
        startupContext.putValue("proxykey161", recorder
                .createTenantConfigBean(firstSupplier, secondSupplier, thirdSupplier));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
