/*
 * Sets up the runtime executor at startup. It binds the "quarkus.thread-pool" settings, builds the
 * recorder from them, and stores the executor it sets up under "proxykey85". Both the context
 * propagation step and the runtime synthetic bean step read that key, so this step must deploy
 * before them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$params) {
        RuntimeValue<ThreadPoolConfig> value_5 = new RuntimeValue<ThreadPoolConfig>(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool"));
        ExecutorRecorder $$res = new ExecutorRecorder(value_5);
        // LaunchMode.valueOf resolves the enum constant by name and throws
        // IllegalArgumentException for a name that does not exist. The thread factory comes from
        // "proxykey44" and the context handler from "proxykey75".
        $$context.putValue("proxykey85",  $$res.setupRunTime((ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), (ThreadFactory) $$context.getValue("proxykey44"), (ContextHandler) $$context.getValue("proxykey75")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
