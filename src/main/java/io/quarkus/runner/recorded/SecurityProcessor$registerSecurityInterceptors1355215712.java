/*
 * Builds the security constrainer from the Supplier stored under proxykey15 and stores the result
 * under proxykey81. Whatever task puts proxykey15 must run earlier on the same context, since the
 * value is cast to Supplier as it is read.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements
                io.quarkus.runtime.StartupTask {
    public SecurityProcessor$registerSecurityInterceptors1355215712() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder0 = new io.quarkus.security.runtime.SecurityCheckRecorder();
        context.putValue("proxykey81", securityCheckRecorder0.createSecurityConstrainer(
                (java.util.function.Supplier) context.getValue("proxykey15")));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
