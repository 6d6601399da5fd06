/*
 * Configures shutdown handling at startup: reads the quarkus.shutdown configuration mapping, wraps
 * it in a RuntimeValue for the ShutdownRecorder, and hands the recorder two listeners taken from
 * the shared StartupContext.
 */
package io.quarkus.runner.recorded;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements
                io.quarkus.runtime.StartupTask {
    public ShutdownListenerBuildStep$setupShutdown1533204416() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {

            // Unlike the scheduler task, this lookup is not inside a try block, so any exception
            // propagates from deploy_0 as thrown.
            java.lang.Object configMapping = 
                    ((io.smallrye.config.SmallRyeConfig)
                        org.eclipse.microprofile.config.ConfigProvider.getConfig()
                    ).getConfigMapping(
                            io.quarkus.runtime.shutdown.ShutdownConfig.class
                            ,
                            "quarkus.shutdown");
            java.lang.Object config = new io.quarkus.runtime.RuntimeValue(
                          configMapping
                      );
            
            io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = 
                  new io.quarkus.runtime.shutdown.ShutdownRecorder(
                      (io.quarkus.runtime.RuntimeValue) config
                  );
            java.util.List listeners;
            {
                // Capacity 2 fits the two listeners. They are added in the order read, proxykey8
                // then proxykey330, and both keys have to be filled by earlier tasks on the same
                // context.
                java.util.ArrayList listenerStorage = new java.util.ArrayList(2);
                java.lang.Object firstListener = context.getValue("proxykey8");
listenerStorage.add(firstListener);
                java.lang.Object secondListener = context.getValue("proxykey330");
listenerStorage.add(secondListener);
                listeners = listenerStorage;
            }

            // setListeners receives the two-element list and false as given.
            shutdownRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
