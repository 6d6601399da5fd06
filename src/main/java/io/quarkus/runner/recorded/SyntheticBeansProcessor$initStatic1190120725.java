/*
 * Registers the beans supplied at static init. It wraps three context values into creation
 * functions with the recorder and stores them under new keys. It then maps three bean identifiers
 * to those functions and passes that map, with an empty second map, to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$params) {
        ArcRecorder $$res = new ArcRecorder();
        $$context.putValue("proxykey167",  $$res.createFunction((Supplier) $$context.getValue("proxykey81")));
        $$context.putValue("proxykey168",  $$res.createFunction((Supplier) $$context.getValue("proxykey30")));
        // "proxykey153" is passed without a cast, so the Object overload of createFunction is
        // chosen, while the two lines above use the Supplier overload.
        $$context.putValue("proxykey173",  $$res.createFunction($$context.getValue("proxykey153")));
        // These puts read back the keys written just above, so they must come after them.
        HashMap quarkus_arc_SyntheticBeansStaticInitInterceptor_arg_0 = new HashMap<>();
        quarkus_arc_SyntheticBeansStaticInitInterceptor_arg_0.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", $$context.getValue("proxykey167"));
        quarkus_arc_SyntheticBeansStaticInitInterceptor_arg_0.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", $$context.getValue("proxykey173"));
        quarkus_arc_SyntheticBeansStaticInitInterceptor_arg_0.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", $$context.getValue("proxykey168"));
        // The second map stays empty but is still passed, because the call takes two maps.
        HashMap quarkus_arc_SyntheticBeansStaticInitInterceptor_arg_1 = new HashMap<>();
        $$res.initStaticSupplierBeans(quarkus_arc_SyntheticBeansStaticInitInterceptor_arg_0, quarkus_arc_SyntheticBeansStaticInitInterceptor_arg_1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
