/*
 * Creates SecurityCheck values and stores each one in the shared StartupContext under its own key,
 * so other tasks can look them up by key. Keys proxykey132 to proxykey141 hold permitAll() values,
 * 142 to 144 hold authenticated() values, 145 and 146 hold denyAll() values, and 147 to 149 hold
 * rolesAllowed values, each built from a one-element array.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$gatherSecurityChecks510056170 implements
                io.quarkus.runtime.StartupTask {
    public SecurityProcessor$gatherSecurityChecks510056170() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder0 = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each call stores its own return value under a distinct key, even where the same recorder
        // method is called repeatedly; a reader must use the exact key.
        context.putValue("proxykey132", securityCheckRecorder0.permitAll());
                context.putValue("proxykey133", securityCheckRecorder0.permitAll());
                context.putValue("proxykey134", securityCheckRecorder0.permitAll());
                context.putValue("proxykey135", securityCheckRecorder0.permitAll());
                context.putValue("proxykey136", securityCheckRecorder0.permitAll());
                context.putValue("proxykey137", securityCheckRecorder0.permitAll());
                context.putValue("proxykey138", securityCheckRecorder0.permitAll());
                context.putValue("proxykey139", securityCheckRecorder0.permitAll());
                context.putValue("proxykey140", securityCheckRecorder0.permitAll());
                context.putValue("proxykey141", securityCheckRecorder0.permitAll());
                context.putValue("proxykey142", securityCheckRecorder0.authenticated());
                context.putValue("proxykey143", securityCheckRecorder0.authenticated());
                context.putValue("proxykey144", securityCheckRecorder0.authenticated());
                context.putValue("proxykey145", securityCheckRecorder0.denyAll());
                context.putValue("proxykey146", securityCheckRecorder0.denyAll());
                // proxykey147, built from the single role "invoice-inbox-admin", is the check
                // createSecurityCheckStorage attaches to most of its methods.
                context.putValue("proxykey147", securityCheckRecorder0.rolesAllowed(new String[] {"invoice-inbox-admin",
                                            }));
                context.putValue("proxykey148", securityCheckRecorder0.rolesAllowed(new String[] {"",
                                            }));
                // proxykey149 holds the check built from the single string "**";
                // createSecurityCheckStorage attaches it to AuthResource.login.
                context.putValue("proxykey149", securityCheckRecorder0.rolesAllowed(new String[] {"**",
                                            }));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
