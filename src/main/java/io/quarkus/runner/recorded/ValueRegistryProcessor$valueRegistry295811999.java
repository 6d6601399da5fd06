/*
 * Makes the value registry available to later steps. It wraps whatever the context holds under
 * "io.quarkus.value.registry.ValueRegistry" in a raw RuntimeValue and builds the recorder around
 * it. The result of valueRegistry() is stored under "proxykey69", which the runtime synthetic bean
 * step turns into the ValueRegistry creation function.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$params) {
        RuntimeValue value_579 = new RuntimeValue<>($$context.getValue("io.quarkus.value.registry.ValueRegistry"));
        ValueRegistryRecorder $$res = new ValueRegistryRecorder(value_579);
        $$context.putValue("proxykey69",  $$res.valueRegistry());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
