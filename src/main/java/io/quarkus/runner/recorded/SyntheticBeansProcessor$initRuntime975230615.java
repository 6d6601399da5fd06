/*
 * Registers the beans whose instances are supplied at runtime init. It first turns nineteen
 * context values (suppliers, runtime values and one plain object) into creation functions with the
 * recorder and stores each one under a new key. It then builds a 31-entry map from bean identifier
 * to creation value, twelve of whose values are read from the context unwrapped, and a second map
 * over eleven of those identifiers. Both maps go to initRuntimeSupplierBeans. The step reads
 * values left by the value registry, thread-pool and context propagation steps, so those steps
 * must deploy first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        // The step name is set before deploy_0 runs, so the context carries this name while the
        // recorder calls execute.
        $$context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$params) {
        ArcRecorder $$res = new ArcRecorder();
        // The cast fixes at compile time which createFunction overload runs, and the result goes
        // under a new key for the map below to read back. Here the value that the value registry
        // step stores under "proxykey69" ends up mapped to the ValueRegistry identifier.
        $$context.putValue("proxykey165",  $$res.createFunction((Supplier) $$context.getValue("proxykey69")));
        $$context.putValue("proxykey169",  $$res.createFunction((Supplier) $$context.getValue("proxykey71")));
        // This input comes from a named key rather than a numbered one, and its function is later
        // mapped to the java.lang.Object identifier.
        $$context.putValue("proxykey170",  $$res.createFunction((Supplier) $$context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        $$context.putValue("proxykey171",  $$res.createFunction((Supplier) $$context.getValue("proxykey57")));
        $$context.putValue("proxykey172",  $$res.createFunction((Supplier) $$context.getValue("proxykey48")));
        // The RuntimeValue cast selects the RuntimeValue overload, and the same applies to
        // proxykey103 and proxykey106 below.
        $$context.putValue("proxykey174",  $$res.createFunction((RuntimeValue) $$context.getValue("proxykey46")));
        // With no cast, the Object overload is chosen. The value is the executor that the
        // thread-pool step stores under "proxykey85", and its function is mapped to the
        // ScheduledExecutorService identifier.
        $$context.putValue("proxykey175",  $$res.createFunction($$context.getValue("proxykey85")));
        $$context.putValue("proxykey176",  $$res.createFunction((Supplier) $$context.getValue("proxykey40")));
        $$context.putValue("proxykey177",  $$res.createFunction((Supplier) $$context.getValue("proxykey92")));
        $$context.putValue("proxykey178",  $$res.createFunction((Supplier) $$context.getValue("proxykey105")));
        $$context.putValue("proxykey179",  $$res.createFunction((Supplier) $$context.getValue("proxykey97")));
        $$context.putValue("proxykey180",  $$res.createFunction((Supplier) $$context.getValue("proxykey96")));
        $$context.putValue("proxykey181",  $$res.createFunction((RuntimeValue) $$context.getValue("proxykey103")));
        $$context.putValue("proxykey182",  $$res.createFunction((RuntimeValue) $$context.getValue("proxykey106")));
        // "proxykey87" holds the managed executor stored by the context propagation step, so this
        // step relies on that step having deployed first.
        $$context.putValue("proxykey183",  $$res.createFunction((Supplier) $$context.getValue("proxykey87")));
        $$context.putValue("proxykey184",  $$res.createFunction((Supplier) $$context.getValue("proxykey99")));
        $$context.putValue("proxykey185",  $$res.createFunction((Supplier) $$context.getValue("proxykey32")));
        $$context.putValue("proxykey186",  $$res.createFunction((Supplier) $$context.getValue("proxykey163")));
        $$context.putValue("proxykey187",  $$res.createFunction((Supplier) $$context.getValue("proxykey159")));
        // Each put must follow the createFunction block above, because most of the values are read
        // back from keys written there. Each identifier appears only once, since a second put with
        // the same key in a HashMap replaces the first value.
        HashMap quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0 = new HashMap<>();
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", $$context.getValue("proxykey187"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", $$context.getValue("proxykey170"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", $$context.getValue("proxykey181"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", $$context.getValue("proxykey165"));
        // This entry and eleven others read a context value directly, with no createFunction
        // wrapper: proxykey108, proxykey116 to proxykey123, proxykey127, proxykey129 and
        // proxykey161. This step writes none of these keys.
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", $$context.getValue("proxykey108"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", $$context.getValue("proxykey120"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", $$context.getValue("proxykey184"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", $$context.getValue("proxykey123"));
        // The two EventLoopGroup identifiers differ in their suffix, so both entries are kept.
        // They take the functions built from proxykey96 and proxykey97.
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", $$context.getValue("proxykey180"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", $$context.getValue("proxykey175"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", $$context.getValue("proxykey161"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", $$context.getValue("proxykey122"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", $$context.getValue("proxykey116"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", $$context.getValue("proxykey177"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", $$context.getValue("proxykey186"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", $$context.getValue("proxykey178"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", $$context.getValue("proxykey179"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", $$context.getValue("proxykey129"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", $$context.getValue("proxykey127"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", $$context.getValue("proxykey171"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", $$context.getValue("proxykey118"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", $$context.getValue("proxykey185"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_proxy_runtime_ProxyConfigurationRegistryImpl_c16c76ba79d0b95cbdf71a6d0169aca33601dc53", $$context.getValue("proxykey172"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", $$context.getValue("proxykey176"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", $$context.getValue("proxykey121"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", $$context.getValue("proxykey183"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", $$context.getValue("proxykey117"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", $$context.getValue("proxykey174"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", $$context.getValue("proxykey169"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", $$context.getValue("proxykey119"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", $$context.getValue("proxykey182"));
        // Each of the eleven entries in this map uses an identifier that also appears in the first
        // map.
        HashMap quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1 = new HashMap<>();
        // Eight entries, for the Hibernate and Jakarta Persistence identifiers, share the value
        // stored under "proxykey114", so a change to that key affects all eight.
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", $$context.getValue("proxykey114"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", $$context.getValue("proxykey114"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", $$context.getValue("proxykey114"));
        // The Flyway, FlywayContainer and AgroalDataSource identifiers each get their own value,
        // from proxykey128, proxykey125 and proxykey101.
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", $$context.getValue("proxykey128"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", $$context.getValue("proxykey125"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", $$context.getValue("proxykey114"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", $$context.getValue("proxykey114"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", $$context.getValue("proxykey101"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", $$context.getValue("proxykey114"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", $$context.getValue("proxykey114"));
        quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", $$context.getValue("proxykey114"));
        // The call receives the maps as they stand at this point, so an entry must be put before
        // this line to be included.
        $$res.initRuntimeSupplierBeans(quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_0, quarkus_arc_SyntheticBeansRuntimeInitInterceptor_arg_1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
