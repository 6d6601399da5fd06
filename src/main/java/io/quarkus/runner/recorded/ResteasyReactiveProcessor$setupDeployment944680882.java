/*
 * Builds the REST deployment model in memory at application start and hands it to
 * ResteasyReactiveRecorder, which creates the running deployment and the HTTP handlers that serve
 * it. The model covers exception mappings, empty interceptor containers, and nine resource classes
 * with their endpoint methods. The StartupContext serves as a shared key/value store. Bean
 * factories, method invokers, a BeanContainer and serialisers stored there by other startup tasks
 * are read by string key, and each result is stored back under a new key for tasks that follow.
 * The work is split into deploy_0, deploy_1 and deploy_2, which must run in that order because
 * each passes half-built objects to the next through one Object array. Many sets, media-type
 * arrays, parameters and converters are built once and shared by several methods or classes, so
 * changing one changes all its users.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ListConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task whose only entry point is deploy. It keeps no fields, so every piece of state lives
 * either in the StartupContext or in the Object array that deploy creates and threads through its
 * three steps.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // Names the build step that the following reads and writes belong to, before any value is
        // read from or stored into the context.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // the work is split over several steps that hand values to each other through this array
        Object[] objects = $quarkus$createArray();
        // The order of these three calls is fixed. deploy_1 reads slots 0 to 11, which only
        // deploy_0 fills. deploy_2 reads slots 2, 8, 9 and 21 to 22 from deploy_0 and slots 12 to
        // 20 from deploy_1. Reordering the calls would hand a later step null slots, and it would
        // fail on the first use of one.
        deploy_0(startupContext, objects);
        deploy_1(startupContext, objects);
        deploy_2(startupContext, objects);
    }

    /**
     * First step. It registers bean factories for the exception mappers, creates the
     * DeploymentInfo and its exception mapping and interceptors, and builds the first three
     * resource classes plus the start of EmailResource. It ends by parking the objects that the
     * later steps need in the shared array.
     */
    public void deploy_0(StartupContext startupContext, Object[] objects) {
        // Only this step is wrapped, because it is the only one that calls Class.forName, which
        // throws the checked ClassNotFoundException. The catch passes any throwable on unchanged
        // through rethrow$.
        try {
            // A single recorder instance is used for every call in this task. It is stored in slot
            // 22 so that deploy_2 calls createDeployment on the same object that made the
            // factories.
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // Key proxykey194 must already hold a BeanContainer stored by an earlier task. It is
            // read again before each factory call, and each read yields the same stored entry.
            Object value = startupContext.getValue("proxykey194");
            // Each factory call turns an exception-mapper class name into a bean factory stored
            // under its own key, 300 to 306. Those keys are read back further down when the
            // matching ResourceExceptionMapper is built. The cast only widens the recorder to the
            // parent type that declares factory.
            startupContext.putValue("proxykey300",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
                    (BeanContainer) value));
            Object value1 = startupContext.getValue("proxykey194");
            startupContext.putValue("proxykey301",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                    (BeanContainer) value1));
            Object value2 = startupContext.getValue("proxykey194");
            startupContext.putValue("proxykey302",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
                    (BeanContainer) value2));
            Object value3 = startupContext.getValue("proxykey194");
            startupContext.putValue("proxykey303",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",
                    (BeanContainer) value3));
            Object value4 = startupContext.getValue("proxykey194");
            startupContext.putValue("proxykey304",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
                    (BeanContainer) value4));
            Object value5 = startupContext.getValue("proxykey194");
            startupContext.putValue("proxykey305",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                    (BeanContainer) value5));
            Object value6 = startupContext.getValue("proxykey194");
            startupContext.putValue("proxykey306",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                    (BeanContainer) value6));
            Object value7 = startupContext.getValue("proxykey194");
            // The factory stored under proxykey307 is not attached to any mapper. It is read in
            // deploy_2 and passed to createDeployment as its BeanFactory argument.
            startupContext.putValue("proxykey307",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer) value7));
            // The unwrapper and the values below are stored in the context rather than kept in
            // locals, so other tasks can read them by key. This method also reads them straight
            // back when filling DeploymentInfo.
            startupContext.putValue("proxykey309", recorder.clientProxyUnwrapper());
            // The base jakarta.ws.rs.core.Application class itself is loaded through the context
            // class loader with initialization on, and passed with the flag true. The resulting
            // supplier becomes the application supplier of the deployment.
            startupContext.putValue("proxykey311",
                    recorder.handleApplication((Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application",
                    true, Thread.currentThread().getContextClassLoader()), true));
            // The factory creator is built from the same BeanContainer as the mapper factories,
            // and it is set on DeploymentInfo once the exception mapping is in place.
            startupContext.putValue("proxykey312", recorder.factoryCreator((BeanContainer) startupContext.getValue("proxykey194")));
            // DeploymentInfo is the central object of this task. It is filled here, parked in slot
            // 21, and completed in deploy_2 with the resource classes, config and serialisers
            // before it reaches createDeployment.
            DeploymentInfo info = new DeploymentInfo();
            info.setApplicationPath("/");
            info.setApplicationSupplier((Supplier) startupContext.getValue("proxykey311"));
            info.setClientProxyUnwrapper((Function) startupContext.getValue("proxykey309"));
            info.setCtxResolvers(new ContextResolvers());
            // Development mode stays off, consistent with the NORMAL launch mode that deploy_2
            // passes to createDeployment.
            info.setDevelopmentMode(false);
            info.setDynamicFeatures(new DynamicFeatures());
            ExceptionMapping mapping = new ExceptionMapping();
            // Both predicates match purely by exception class, and they are added to the
            // blocking-problem list rather than to the mapper table. These two exception types are
            // therefore classified separately from normal mapped errors.
            ExceptionMapping.ExceptionTypePredicate predicate = new ExceptionMapping.ExceptionTypePredicate();
            predicate.setThrowable((Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException",
                    true, Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate predicate1 = new ExceptionMapping.ExceptionTypePredicate();
            predicate1.setThrowable((Class) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",
                    true, Thread.currentThread().getContextClassLoader()));
            // The predicate list is obtained from the mapping and filled in place, so the mapping
            // must exist before any predicate is added.
            List blockingProblemPredicates = mapping.getBlockingProblemPredicates();
            ((Collection) blockingProblemPredicates).add(predicate);
            ((Collection) blockingProblemPredicates).add(predicate1);
            // Each ResourceExceptionMapper pairs the mapper class name with the factory that was
            // stored under the matching key above. A mismatch between the class name and the key
            // would create the wrong mapper bean for that exception.
            ResourceExceptionMapper mapper = new ResourceExceptionMapper<RuntimeException>();
            mapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            mapper.setFactory((BeanFactory) startupContext.getValue("proxykey300"));
            // Only two priority values occur here. 5001 is used for the five mappers from the
            // server runtime exceptionmappers package, and 5100 for the two mappers from the
            // Jackson mappers package.
            mapper.setPriority(5001);
            ResourceExceptionMapper mapper2 = new ResourceExceptionMapper<RuntimeException>();
            mapper2.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            mapper2.setFactory((BeanFactory) startupContext.getValue("proxykey301"));
            mapper2.setPriority(5001);
            ResourceExceptionMapper mapper4 = new ResourceExceptionMapper<RuntimeException>();
            mapper4.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            mapper4.setFactory((BeanFactory) startupContext.getValue("proxykey302"));
            mapper4.setPriority(5100);
            ResourceExceptionMapper mapper6 = new ResourceExceptionMapper<RuntimeException>();
            mapper6.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            mapper6.setFactory((BeanFactory) startupContext.getValue("proxykey303"));
            mapper6.setPriority(5100);
            ResourceExceptionMapper mapper8 = new ResourceExceptionMapper<RuntimeException>();
            mapper8.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            mapper8.setFactory((BeanFactory) startupContext.getValue("proxykey304"));
            mapper8.setPriority(5001);
            ResourceExceptionMapper mapper10 = new ResourceExceptionMapper<RuntimeException>();
            mapper10.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            mapper10.setFactory((BeanFactory) startupContext.getValue("proxykey305"));
            mapper10.setPriority(5001);
            ResourceExceptionMapper mapper12 = new ResourceExceptionMapper<RuntimeException>();
            mapper12.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            mapper12.setFactory((BeanFactory) startupContext.getValue("proxykey306"));
            mapper12.setPriority(5001);
            // Mappers are keyed by the exception's class name as a string, so none of these
            // exception classes is loaded at this point. A second put under the same name would
            // replace the earlier mapper.
            Map mappers = mapping.getMappers();
            mappers.put("io.quarkus.security.UnauthorizedException", mapper);
            mappers.put("io.quarkus.security.ForbiddenException", mapper2);
            mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mapper4);
            mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", mapper6);
            mappers.put("io.quarkus.security.AuthenticationFailedException", mapper8);
            mappers.put("io.quarkus.security.AuthenticationRedirectException", mapper10);
            mappers.put("io.quarkus.security.AuthenticationCompletionException", mapper12);
            // Three wrapper exception types are registered with the strategy selected by name as
            // UNWRAP_IF_NO_MATCH. valueOf throws IllegalArgumentException if no constant has that
            // exact name.
            Map unwrappedExceptions = mapping.getUnwrappedExceptions();
            unwrappedExceptions.put("jakarta.transaction.RollbackException",
                    ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            unwrappedExceptions.put("io.quarkus.arc.ArcUndeclaredThrowableException",
                    ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            unwrappedExceptions.put("jakarta.persistence.PersistenceException",
                    ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            info.setExceptionMapping(mapping);
            // The factory creator stored a few lines earlier under proxykey312 is attached only
            // after the exception mapping is set.
            info.setFactoryCreator((Function) startupContext.getValue("proxykey312"));
            info.setFeatures(new Features());
            // This list of global handler customizers holds one
            // SecurityContextOverrideHandler.Customizer, and it is set once on the deployment. The
            // per-method customizer lists built below are separate from it.
            ArrayList list = new ArrayList<>(1);
            SecurityContextOverrideHandler.Customizer customizer = new SecurityContextOverrideHandler.Customizer();
            ((Collection) list).add(customizer);
            info.setGlobalHandlerCustomizers((List) list);
            // All four interceptor containers start empty. The response filters get the Reversed
            // variant and the request filters get the pre-match container, so the two kinds differ
            // in container type even with nothing registered.
            ResourceInterceptors interceptors = new ResourceInterceptors();
            interceptors.setContainerRequestFilters(new PreMatchInterceptorContainer<>());
            interceptors.setContainerResponseFilters((InterceptorContainer) new InterceptorContainer.Reversed<>());
            interceptors.setReaderInterceptors(new InterceptorContainer<>());
            interceptors.setWriterInterceptors(new InterceptorContainer<>());
            info.setInterceptors(interceptors);
            // No locatable resource classes are registered, so the list passed is empty.
            info.setLocatableResourceClasses((List) new ArrayList<>());
            info.setParamConverterProviders(new ParamConverterProviders());
            // The capacity of 9 equals the number of resource classes that the three steps add.
            // The classes are added in this order: migration, auth, settings, email, profile,
            // public email, OAuth2 callback, comments, audit log.
            ArrayList list1 = new ArrayList<>(9);
            ResourceClass rc = new ResourceClass();
            // One empty HashMap serves as the class-level exception-mapper map of all nine
            // resource classes. Through slot 9 the later steps attach the same instance, so
            // anything put into it would apply to every class.
            HashMap map = new HashMap<>();
            rc.setClassLevelExceptionMappers((Map) map);
            rc.setClassName("no.telvatro.resource.JiraMigrationResource");
            // Each resource class reads its bean factory from its own key. This one reads key 213,
            // and its two methods read invokers from keys 215 and 216.
            rc.setFactory((BeanFactory) startupContext.getValue("proxykey213"));
            rc.setFormParamRequired(false);
            // Every method gets a fresh one-element list holding a fresh customizer instance. No
            // two methods share a list, except where a list is passed through the array to finish
            // it in a later step.
            ArrayList list2 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list2).add(customizer1);
            // Each set holds the fully qualified annotation names present on the method. Some sets
            // are reused by later methods whose annotations match, so adding a name to one changes
            // every method that holds it.
            HashSet set = new HashSet<>();
            ((Collection) set).add("jakarta.ws.rs.POST");
            ((Collection) set).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) set).add("jakarta.ws.rs.PathParam");
            ((Collection) set).add("jakarta.ws.rs.Path");
            // This empty set is reused throughout all three steps. It is the sixth constructor
            // argument of every method, the file-form-name set of every method, and the
            // path-parameter set of every class except the comments one. Adding an element to it
            // would change all of them at once.
            HashSet set1 = new HashSet<>();
            // The parameter kind is chosen by enum constant name, so a wrong spelling fails with
            // IllegalArgumentException at startup.
            ParameterType type = ParameterType.valueOf("PATH");
            // A String path parameter needs no converter, so that argument is null, and there is
            // no default value.
            ServerMethodParameter parameter = new ServerMethodParameter("projectKey", "java.lang.String",
                    "java.lang.String", "java.lang.String", type, true, "Ljava/lang/String;", null, null, false, false,
                    false, null, null, null);
            // partFileName is set explicitly on every parameter, and it is null for all of them
            // here.
            parameter.partFileName = null;
            MethodParameter[] parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) parameter;
            String[] ss = new String[1];
            ss[0] = "application/json";
            Object value8 = startupContext.getValue("proxykey215");
            // Arguments are positional. In order they are the HTTP method, the method path, the
            // response media types, a null, the request media types (null here), the shared empty
            // set, the Java method name, the return descriptor and type, the parameters, four
            // flags, a null, the invoker supplier from the context, the annotation names, the
            // customizer list, a null and false.
            ServerResourceMethod method = new ServerResourceMethod("POST", "/jira/{projectKey}", ss, null, null,
                    (Set) set1, "migrateJiraProject", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                    parameters, true, false, false, false, null, (Supplier) value8, (Set) set, (List) list2, null,
                    false);
            // The actual declaring class name is always the same as the class name of the
            // ResourceClass that the method is added to.
            method.setActualDeclaringClassName("no.telvatro.resource.JiraMigrationResource");
            method.setFileFormNames((Set) set1);
            // No method in this task runs on a virtual thread.
            method.setRunOnVirtualThread(false);
            ArrayList list3 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list3).add(customizer2);
            HashSet set2 = new HashSet<>();
            ((Collection) set2).add("jakarta.ws.rs.POST");
            ((Collection) set2).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) set2).add("jakarta.ws.rs.Path");
            // A method without parameters still gets its own zero-length array rather than a
            // shared one.
            MethodParameter[] parameters1 = new MethodParameter[0];
            String[] ss1 = new String[1];
            ss1[0] = "application/json";
            Object value9 = startupContext.getValue("proxykey216");
            // The annotation set of this static-path POST method (POST, Operation, Path) is reused
            // later by two EmailResource POST methods that have the same annotations.
            ServerResourceMethod method3 = new ServerResourceMethod("POST", "/jira/rebackup", ss1, null, null,
                    (Set) set1, "rebackupJira", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                    parameters1, true, false, false, false, null, (Supplier) value9, (Set) set2, (List) list3, null,
                    false);
            method3.setActualDeclaringClassName("no.telvatro.resource.JiraMigrationResource");
            method3.setFileFormNames((Set) set1);
            method3.setRunOnVirtualThread(false);
            // Methods are appended to the list owned by the class, in declaration order here,
            // after every method has been fully configured.
            List methods = rc.getMethods();
            ((Collection) methods).add(method);
            ((Collection) methods).add(method3);
            // The class path is joined with each method path. A POST to this class's rebackup path
            // therefore reaches the rebackupJira method.
            rc.setPath("/admin/migrate");
            rc.setPathParameters((Set) set1);
            // Every class in this task is marked as not per-request.
            rc.setPerRequestResource(false);
            ((Collection) list1).add(rc);
            // Auth class. Its /login method carries RolesAllowed and its /me method carries
            // PermitAll in their annotation sets, yet both get the same customizer type.
            ResourceClass rc6 = new ResourceClass();
            rc6.setClassLevelExceptionMappers((Map) map);
            rc6.setClassName("no.telvatro.resource.AuthResource");
            rc6.setFactory((BeanFactory) startupContext.getValue("proxykey217"));
            rc6.setFormParamRequired(false);
            ArrayList list4 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list4).add(customizer3);
            HashSet set3 = new HashSet<>();
            ((Collection) set3).add("jakarta.ws.rs.GET");
            ((Collection) set3).add("jakarta.annotation.security.RolesAllowed");
            ((Collection) set3).add("jakarta.ws.rs.Path");
            MethodParameter[] parameters2 = new MethodParameter[0];
            String[] ss2 = new String[1];
            ss2[0] = "application/json";
            Object value10 = startupContext.getValue("proxykey218");
            ServerResourceMethod method6 = new ServerResourceMethod("GET", "/login", ss2, null, null, (Set) set1,
                    "login", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters2, true, false,
                    false, false, null, (Supplier) value10, (Set) set3, (List) list4, null, false);
            method6.setActualDeclaringClassName("no.telvatro.resource.AuthResource");
            method6.setFileFormNames((Set) set1);
            method6.setRunOnVirtualThread(false);
            ArrayList list5 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list5).add(customizer4);
            HashSet set4 = new HashSet<>();
            ((Collection) set4).add("jakarta.annotation.security.PermitAll");
            ((Collection) set4).add("jakarta.ws.rs.GET");
            ((Collection) set4).add("jakarta.ws.rs.Path");
            MethodParameter[] parameters3 = new MethodParameter[0];
            String[] ss3 = new String[1];
            ss3[0] = "application/json";
            Object value11 = startupContext.getValue("proxykey219");
            ServerResourceMethod method9 = new ServerResourceMethod("GET", "/me", ss3, null, null, (Set) set1, "me",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters3, true, false, false,
                    false, null, (Supplier) value11, (Set) set4, (List) list5, null, false);
            method9.setActualDeclaringClassName("no.telvatro.resource.AuthResource");
            method9.setFileFormNames((Set) set1);
            method9.setRunOnVirtualThread(false);
            List methods1 = rc6.getMethods();
            ((Collection) methods1).add(method6);
            ((Collection) methods1).add(method9);
            rc6.setPath("/auth");
            rc6.setPathParameters((Set) set1);
            rc6.setPerRequestResource(false);
            ((Collection) list1).add(rc6);
            ResourceClass rc12 = new ResourceClass();
            rc12.setClassLevelExceptionMappers((Map) map);
            rc12.setClassName("no.telvatro.resource.SettingsResource");
            rc12.setFactory((BeanFactory) startupContext.getValue("proxykey220"));
            rc12.setFormParamRequired(false);
            // ss4 is the request-media-type array shared by all three settings methods. Unlike the
            // migration and auth methods, which pass null in that position, these declare JSON for
            // request bodies.
            String[] ss4 = new String[1];
            ss4[0] = "application/json";
            ArrayList list6 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list6).add(customizer5);
            // set5 covers the Operation, GET and Path annotations. It is used by both settings GET
            // methods and, through slot 10, by the profile GET method for /vapid-public-key.
            HashSet set5 = new HashSet<>();
            ((Collection) set5).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) set5).add("jakarta.ws.rs.GET");
            ((Collection) set5).add("jakarta.ws.rs.Path");
            MethodParameter[] parameters4 = new MethodParameter[0];
            String[] ss5 = new String[1];
            ss5[0] = "application/json";
            Object value12 = startupContext.getValue("proxykey221");
            ServerResourceMethod method12 = new ServerResourceMethod("GET", "/mail/auth-url", ss5, null, ss4,
                    (Set) set1, "getAuthUrl", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                    parameters4, true, false, false, false, null, (Supplier) value12, (Set) set5, (List) list6, null,
                    false);
            method12.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            method12.setFileFormNames((Set) set1);
            method12.setRunOnVirtualThread(false);
            ArrayList list7 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list7).add(customizer6);
            MethodParameter[] parameters5 = new MethodParameter[0];
            String[] ss6 = new String[1];
            ss6[0] = "application/json";
            Object value13 = startupContext.getValue("proxykey222");
            // /mail serves GET and DELETE on the same path. The HTTP method alone tells the two
            // entries apart.
            ServerResourceMethod method15 = new ServerResourceMethod("GET", "/mail", ss6, null, ss4, (Set) set1,
                    "getMailStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters5, true,
                    false, false, false, null, (Supplier) value13, (Set) set5, (List) list7, null, false);
            method15.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            method15.setFileFormNames((Set) set1);
            method15.setRunOnVirtualThread(false);
            ArrayList list8 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list8).add(customizer7);
            // set6 (Transactional, Operation, DELETE, Path) is also passed through slot 11 to the
            // profile method that deletes a push subscription.
            HashSet set6 = new HashSet<>();
            ((Collection) set6).add("jakarta.transaction.Transactional");
            ((Collection) set6).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) set6).add("jakarta.ws.rs.DELETE");
            ((Collection) set6).add("jakarta.ws.rs.Path");
            MethodParameter[] parameters6 = new MethodParameter[0];
            String[] ss7 = new String[1];
            ss7[0] = "application/json";
            Object value14 = startupContext.getValue("proxykey223");
            ServerResourceMethod method18 = new ServerResourceMethod("DELETE", "/mail", ss7, null, ss4, (Set) set1,
                    "disconnectMail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters6, true,
                    false, false, false, null, (Supplier) value14, (Set) set6, (List) list8, null, false);
            method18.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            method18.setFileFormNames((Set) set1);
            method18.setRunOnVirtualThread(false);
            List methods2 = rc12.getMethods();
            ((Collection) methods2).add(method12);
            ((Collection) methods2).add(method15);
            ((Collection) methods2).add(method18);
            rc12.setPath("/settings");
            rc12.setPathParameters((Set) set1);
            rc12.setPerRequestResource(false);
            ((Collection) list1).add(rc12);
            // EmailResource is only started in this step. Its first two methods are built here,
            // and deploy_1 adds six more, sets the path /emails and adds the class to the list.
            ResourceClass rc18 = new ResourceClass();
            rc18.setClassLevelExceptionMappers((Map) map);
            rc18.setClassName("no.telvatro.resource.EmailResource");
            rc18.setFactory((BeanFactory) startupContext.getValue("proxykey224"));
            rc18.setFormParamRequired(false);
            // ss8 is parked in slot 4 and serves as the request-media-type array of every
            // EmailResource method, including those that deploy_1 builds.
            String[] ss8 = new String[1];
            ss8[0] = "application/json";
            ArrayList list9 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list9).add(customizer8);
            MethodParameter[] parameters7 = new MethodParameter[0];
            String[] ss9 = new String[1];
            ss9[0] = "application/json";
            Object value15 = startupContext.getValue("proxykey225");
            // These two POST methods reuse set2 from the migration class, because their
            // annotations are the same three names.
            ServerResourceMethod method21 = new ServerResourceMethod("POST", "/backfill-due-dates", ss9, null, ss8,
                    (Set) set1, "backfillDueDates", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                    parameters7, true, false, false, false, null, (Supplier) value15, (Set) set2, (List) list9, null,
                    false);
            method21.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
            method21.setFileFormNames((Set) set1);
            method21.setRunOnVirtualThread(false);
            ArrayList list10 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list10).add(customizer9);
            MethodParameter[] parameters8 = new MethodParameter[0];
            String[] ss10 = new String[1];
            ss10[0] = "application/json";
            Object value16 = startupContext.getValue("proxykey226");
            ServerResourceMethod method24 = new ServerResourceMethod("POST", "/remind-past-due", ss10, null, ss8,
                    (Set) set1, "remindPastDue", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                    parameters8, true, false, false, false, null, (Supplier) value16, (Set) set2, (List) list10, null,
                    false);
            method24.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
            method24.setFileFormNames((Set) set1);
            method24.setRunOnVirtualThread(false);
            // The multipart array, the annotation set and the customizer list are built here for
            // the upload method, but that method is only constructed in deploy_1 from slots 0, 1
            // and 3.
            String[] ss11 = new String[1];
            ss11[0] = "multipart/form-data";
            ArrayList list11 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer10 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) list11).add(customizer10);
            HashSet set7 = new HashSet<>();
            ((Collection) set7).add("jakarta.ws.rs.Consumes");
            ((Collection) set7).add("jakarta.ws.rs.POST");
            ((Collection) set7).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) set7).add("jakarta.ws.rs.PathParam");
            ((Collection) set7).add("jakarta.ws.rs.Path");
            // Slot layout written by this step: 0 holds the upload annotations, 1 the multipart
            // media type, 2 the shared empty set, 3 the upload customizer list, 4 the email
            // request media types, 5 the email class, 6 and 7 its first two methods, 8 the
            // resource-class list, 9 the shared mapper map, and 10 and 11 the reused settings
            // annotation sets.
            objects[0] = set7;
            objects[1] = ss11;
            objects[2] = set1;
            objects[3] = list11;
            objects[4] = ss8;
            objects[5] = rc18;
            objects[6] = method21;
            objects[7] = method24;
            objects[8] = list1;
            objects[9] = map;
            objects[10] = set5;
            objects[11] = set6;
            // Slots 21 and 22 carry the DeploymentInfo and the recorder straight through to
            // deploy_2. deploy_1 never touches them.
            objects[21] = info;
            objects[22] = recorder;
        } catch (Throwable throwable) {
            // rethrow$ throws the original throwable itself. The leading throw only lets the catch
            // block end without a return.
            throw rethrow$(throwable);
        }
    }

    /**
     * Second step. It finishes EmailResource with six more methods, builds ProfileResource, and
     * starts PublicEmailResource. No call here throws a checked exception, so there is no try
     * block.
     */
    public void deploy_1(StartupContext startupContext, Object[] objects) {
        // Slot 0 holds the annotation set for the attachment upload, built in deploy_0.
        HashSet set = (HashSet) objects[0];
        // This single UUID converter instance is shared by every UUID path parameter: emailId,
        // attachmentId and id here, and, through slots 14 and 17, the public email and comment
        // methods in deploy_2.
        LoadedParameterConverter converter = new LoadedParameterConverter();
        // "javaq" is what Quarkus generates: no class may be defined in a java.* package, so the
        // converter for java.util.UUID gets this package (see the build's generated-bytecode.jar).
        converter.setClassName("javaq.util.UUID$quarkusrestparamConverter$");
        ParameterType type = ParameterType.valueOf("PATH");
        // The emailId parameter object is used by the upload, get-attachment and delete-attachment
        // methods, and through slot 17 by both comment methods.
        ServerMethodParameter parameter = new ServerMethodParameter("emailId", "java.util.UUID", "java.util.UUID",
                "java.util.UUID", type, true, "Ljava/util/UUID;", (ParameterConverterSupplier) converter, null, false,
                false, false, null, null, null);
        parameter.partFileName = null;
        ParameterType type1 = ParameterType.valueOf("MULTI_PART_DATA_INPUT");
        // The multipart body parameter has no name and no plain type, only the
        // MultipartFormDataInput declared type. The same object is reused as the only parameter of
        // the public /submit method.
        ServerMethodParameter parameter1 = new ServerMethodParameter(null, null,
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput",
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput", type1, true,
                "Lorg/jboss/resteasy/reactive/server/multipart/MultipartFormDataInput;", null, null, false, false,
                false, null, null, null);
        parameter1.partFileName = null;
        // Parameter arrays follow the order of the Java method's arguments. Here emailId comes
        // first and the multipart input second.
        MethodParameter[] parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) parameter;
        parameters[1] = (MethodParameter) parameter1;
        String[] ss = new String[1];
        ss[0] = "application/json";
        String[] ss1 = (String[]) objects[1];
        HashSet set1 = (HashSet) objects[2];
        Object value = startupContext.getValue("proxykey227");
        List list = (List) objects[3];
        // The fourth flag is true only here and on the public /submit method, the two methods that
        // accept multipart/form-data. For example, POST /emails/<uuid>/attachments binds emailId
        // from the path and the body as multipart input.
        ServerResourceMethod method = new ServerResourceMethod("POST", "/{emailId}/attachments", ss, null, ss1,
                (Set) set1, "uploadAttachments", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                parameters, true, false, false, true, null, (Supplier) value, (Set) set, list, null, false);
        method.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        method.setFileFormNames((Set) set1);
        method.setRunOnVirtualThread(false);
        ArrayList list1 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list1).add(customizer);
        HashSet set2 = new HashSet<>();
        ((Collection) set2).add("jakarta.transaction.Transactional");
        ((Collection) set2).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set2).add("jakarta.ws.rs.GET");
        ((Collection) set2).add("jakarta.ws.rs.Produces");
        ((Collection) set2).add("jakarta.ws.rs.PathParam");
        ((Collection) set2).add("jakarta.ws.rs.Path");
        ParameterType type2 = ParameterType.valueOf("PATH");
        // attachmentId uses the same UUID converter, so a segment that cannot be parsed as a UUID
        // fails the conversion the same way as emailId.
        ServerMethodParameter parameter2 = new ServerMethodParameter("attachmentId", "java.util.UUID", "java.util.UUID",
                "java.util.UUID", type2, true, "Ljava/util/UUID;", (ParameterConverterSupplier) converter, null, false,
                false, false, null, null, null);
        parameter2.partFileName = null;
        MethodParameter[] parameters1 = new MethodParameter[2];
        parameters1[0] = (MethodParameter) parameter;
        parameters1[1] = (MethodParameter) parameter2;
        String[] ss2 = new String[1];
        ss2[0] = "*/*";
        // ss3 is the JSON request array from slot 4. Every remaining EmailResource method passes
        // it as the request-media-type argument.
        String[] ss3 = (String[]) objects[4];
        Object value1 = startupContext.getValue("proxykey228");
        ServerResourceMethod method3 = new ServerResourceMethod("GET", "/{emailId}/attachments/{attachmentId}", ss2,
                null, ss3, (Set) set1, "getAttachment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                parameters1, true, false, false, false, null, (Supplier) value1, (Set) set2, (List) list1, null, false);
        method3.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        method3.setFileFormNames((Set) set1);
        method3.setRunOnVirtualThread(false);
        ArrayList list2 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list2).add(customizer1);
        HashSet set3 = new HashSet<>();
        ((Collection) set3).add("jakarta.transaction.Transactional");
        ((Collection) set3).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set3).add("jakarta.ws.rs.GET");
        ((Collection) set3).add("jakarta.ws.rs.PathParam");
        ((Collection) set3).add("jakarta.ws.rs.Path");
        ParameterType type3 = ParameterType.valueOf("PATH");
        // The id parameter is reused by updateStatus and, through slot 14, by the public email
        // methods in deploy_2.
        ServerMethodParameter parameter3 = new ServerMethodParameter("id", "java.util.UUID", "java.util.UUID",
                "java.util.UUID", type3, true, "Ljava/util/UUID;", (ParameterConverterSupplier) converter, null, false,
                false, false, null, null, null);
        parameter3.partFileName = null;
        MethodParameter[] parameters2 = new MethodParameter[1];
        parameters2[0] = (MethodParameter) parameter3;
        String[] ss4 = new String[1];
        ss4[0] = "application/json";
        Object value2 = startupContext.getValue("proxykey229");
        ServerResourceMethod method6 = new ServerResourceMethod("GET", "/{id}", ss4, null, ss3, (Set) set1, "getEmail",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters2, true, false, false, false,
                null, (Supplier) value2, (Set) set3, (List) list2, null, false);
        method6.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        method6.setFileFormNames((Set) set1);
        method6.setRunOnVirtualThread(false);
        ArrayList list3 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list3).add(customizer2);
        // This annotation set for listEmails is also passed through slot 20 to the audit log's
        // list method, so both methods share one instance.
        HashSet set4 = new HashSet<>();
        ((Collection) set4).add("jakarta.ws.rs.DefaultValue");
        ((Collection) set4).add("jakarta.ws.rs.QueryParam");
        ((Collection) set4).add("jakarta.transaction.Transactional");
        ((Collection) set4).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set4).add("jakarta.ws.rs.GET");
        // A second shared converter, this one for int query parameters. It is used by page and
        // pageSize here and, through slot 18, by the audit log's pageSize.
        LoadedParameterConverter converter2 = new LoadedParameterConverter();
        converter2.setClassName("io.quarkus.generated.int$quarkusrestparamConverter$");
        ParameterType type4 = ParameterType.valueOf("QUERY");
        // The default is given as a string and converted like request input. A request without
        // page binds 0, and one without pageSize binds 20. The audit log later sets its own
        // pageSize default of 50.
        ServerMethodParameter parameter4 = new ServerMethodParameter("page", "int", "int", "int", type4, true, "I",
                (ParameterConverterSupplier) converter2, "0", false, false, false, null, null, null);
        parameter4.partFileName = null;
        ParameterType type5 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter5 = new ServerMethodParameter("pageSize", "int", "int", "int", type5, true, "I",
                (ParameterConverterSupplier) converter2, "20", false, false, false, null, null, null);
        parameter5.partFileName = null;
        ListConverter.ListSupplier supplier = new ListConverter.ListSupplier();
        ParameterType type6 = ParameterType.valueOf("QUERY");
        // status declares java.util.List with String elements, so the single flag is false, the
        // following flag is true, and a ListSupplier converter is used in place of a scalar
        // converter.
        ServerMethodParameter parameter6 = new ServerMethodParameter("status", "java.lang.String", "java.util.List",
                "java.util.List", type6, false, "Ljava/util/List<Ljava/lang/String;>;",
                (ParameterConverterSupplier) supplier, null, true, false, false, null, null, null);
        parameter6.partFileName = null;
        ParameterType type7 = ParameterType.valueOf("QUERY");
        // The plain String query parameters have neither a converter nor a default, so a request
        // that leaves them out gets null for each.
        ServerMethodParameter parameter7 = new ServerMethodParameter("q", "java.lang.String", "java.lang.String",
                "java.lang.String", type7, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter7.partFileName = null;
        ParameterType type8 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter8 = new ServerMethodParameter("dateFrom", "java.lang.String", "java.lang.String",
                "java.lang.String", type8, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter8.partFileName = null;
        ParameterType type9 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter9 = new ServerMethodParameter("dateTo", "java.lang.String", "java.lang.String",
                "java.lang.String", type9, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter9.partFileName = null;
        ParameterType type10 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter10 = new ServerMethodParameter("commentDateFrom", "java.lang.String",
                "java.lang.String", "java.lang.String", type10, true, "Ljava/lang/String;", null, null, false, false,
                false, null, null, null);
        parameter10.partFileName = null;
        ParameterType type11 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter11 = new ServerMethodParameter("commentDateTo", "java.lang.String",
                "java.lang.String", "java.lang.String", type11, true, "Ljava/lang/String;", null, null, false, false,
                false, null, null, null);
        parameter11.partFileName = null;
        // The eight query parameters are kept in the order of the Java method's arguments: page,
        // pageSize, status, q, two date ranges and two comment date ranges.
        MethodParameter[] parameters3 = new MethodParameter[8];
        parameters3[0] = (MethodParameter) parameter4;
        parameters3[1] = (MethodParameter) parameter5;
        parameters3[2] = (MethodParameter) parameter6;
        parameters3[3] = (MethodParameter) parameter7;
        parameters3[4] = (MethodParameter) parameter8;
        parameters3[5] = (MethodParameter) parameter9;
        parameters3[6] = (MethodParameter) parameter10;
        parameters3[7] = (MethodParameter) parameter11;
        String[] ss5 = new String[1];
        ss5[0] = "application/json";
        Object value3 = startupContext.getValue("proxykey230");
        // An empty method path maps the method to the class path itself, so GET /emails reaches
        // listEmails.
        ServerResourceMethod method9 = new ServerResourceMethod("GET", "", ss5, null, ss3, (Set) set1, "listEmails",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters3, true, false, false, false,
                null, (Supplier) value3, (Set) set4, (List) list3, null, false);
        method9.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        method9.setFileFormNames((Set) set1);
        method9.setRunOnVirtualThread(false);
        ArrayList list4 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list4).add(customizer3);
        HashSet set5 = new HashSet<>();
        ((Collection) set5).add("jakarta.transaction.Transactional");
        ((Collection) set5).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set5).add("jakarta.ws.rs.DELETE");
        ((Collection) set5).add("jakarta.ws.rs.PathParam");
        ((Collection) set5).add("jakarta.ws.rs.Path");
        // deleteAttachment reuses the same emailId and attachmentId objects as getAttachment. Only
        // the HTTP method and the annotation set differ on that shared template.
        MethodParameter[] parameters4 = new MethodParameter[2];
        parameters4[0] = (MethodParameter) parameter;
        parameters4[1] = (MethodParameter) parameter2;
        String[] ss6 = new String[1];
        ss6[0] = "application/json";
        Object value4 = startupContext.getValue("proxykey231");
        ServerResourceMethod method12 = new ServerResourceMethod("DELETE", "/{emailId}/attachments/{attachmentId}", ss6,
                null, ss3, (Set) set1, "deleteAttachment", "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response", parameters4, true, false, false, false, null, (Supplier) value4,
                (Set) set5, (List) list4, null, false);
        method12.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        method12.setFileFormNames((Set) set1);
        method12.setRunOnVirtualThread(false);
        ArrayList list5 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list5).add(customizer4);
        HashSet set6 = new HashSet<>();
        ((Collection) set6).add("jakarta.transaction.Transactional");
        ((Collection) set6).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set6).add("jakarta.ws.rs.PathParam");
        ((Collection) set6).add("jakarta.ws.rs.PATCH");
        ((Collection) set6).add("jakarta.ws.rs.Path");
        // The body parameter has no converter. It is read from the request as the nested
        // StatusUpdateRequest type.
        ParameterType type12 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter12 = new ServerMethodParameter("body",
                "no.telvatro.resource.EmailResource$StatusUpdateRequest",
                "no.telvatro.resource.EmailResource$StatusUpdateRequest",
                "no.telvatro.resource.EmailResource$StatusUpdateRequest", type12, true,
                "Lno/telvatro/resource/EmailResource$StatusUpdateRequest;", null, null, false, false, false, null,
                null, null);
        parameter12.partFileName = null;
        MethodParameter[] parameters5 = new MethodParameter[2];
        // updateStatus combines the id path parameter from getEmail with the body, so PATCH
        // /emails/<uuid>/status binds both.
        parameters5[0] = (MethodParameter) parameter3;
        parameters5[1] = (MethodParameter) parameter12;
        String[] ss7 = new String[1];
        ss7[0] = "application/json";
        Object value5 = startupContext.getValue("proxykey232");
        ServerResourceMethod method15 = new ServerResourceMethod("PATCH", "/{id}/status", ss7, null, ss3, (Set) set1,
                "updateStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters5, true,
                false, false, false, null, (Supplier) value5, (Set) set6, (List) list5, null, false);
        method15.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        method15.setFileFormNames((Set) set1);
        method15.setRunOnVirtualThread(false);
        // The EmailResource left in slot 5 by deploy_0 gets its methods in this order: the two
        // POST methods from slots 6 and 7 first, then the six built here.
        ResourceClass rc = (ResourceClass) objects[5];
        List methods = rc.getMethods();
        ServerResourceMethod method18 = (ServerResourceMethod) objects[6];
        ((Collection) methods).add(method18);
        ServerResourceMethod method19 = (ServerResourceMethod) objects[7];
        ((Collection) methods).add(method19);
        ((Collection) methods).add(method);
        ((Collection) methods).add(method3);
        ((Collection) methods).add(method6);
        ((Collection) methods).add(method9);
        ((Collection) methods).add(method12);
        ((Collection) methods).add(method15);
        rc.setPath("/emails");
        rc.setPathParameters((Set) set1);
        rc.setPerRequestResource(false);
        // Slot 8 is the same resource-class list that deploy_0 created, so the classes appended
        // here follow the three already in it.
        List list6 = (List) objects[8];
        ((Collection) list6).add(rc);
        ResourceClass rc3 = new ResourceClass();
        HashMap map = (HashMap) objects[9];
        rc3.setClassLevelExceptionMappers((Map) map);
        rc3.setClassName("no.telvatro.resource.ProfileResource");
        rc3.setFactory((BeanFactory) startupContext.getValue("proxykey233"));
        rc3.setFormParamRequired(false);
        // ss8 here is a new JSON request array shared by all six profile methods, separate from
        // the email array.
        String[] ss8 = new String[1];
        ss8[0] = "application/json";
        ArrayList list7 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list7).add(customizer5);
        HashSet set7 = new HashSet<>();
        ((Collection) set7).add("jakarta.ws.rs.POST");
        ((Collection) set7).add("jakarta.transaction.Transactional");
        ((Collection) set7).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set7).add("jakarta.ws.rs.Path");
        ParameterType type13 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter13 = new ServerMethodParameter("req",
                "no.telvatro.resource.ProfileResource$PushSubscriptionRequest",
                "no.telvatro.resource.ProfileResource$PushSubscriptionRequest",
                "no.telvatro.resource.ProfileResource$PushSubscriptionRequest", type13, true,
                "Lno/telvatro/resource/ProfileResource$PushSubscriptionRequest;", null, null, false, false, false,
                null, null, null);
        parameter13.partFileName = null;
        MethodParameter[] parameters6 = new MethodParameter[1];
        parameters6[0] = (MethodParameter) parameter13;
        String[] ss9 = new String[1];
        ss9[0] = "application/json";
        Object value6 = startupContext.getValue("proxykey234");
        ServerResourceMethod method20 = new ServerResourceMethod("POST", "/push-subscription", ss9, null, ss8,
                (Set) set1, "savePushSubscription", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                parameters6, true, false, false, false, null, (Supplier) value6, (Set) set7, (List) list7, null, false);
        method20.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        method20.setFileFormNames((Set) set1);
        method20.setRunOnVirtualThread(false);
        ArrayList list8 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list8).add(customizer6);
        HashSet set8 = new HashSet<>();
        ((Collection) set8).add("jakarta.transaction.Transactional");
        ((Collection) set8).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set8).add("jakarta.ws.rs.GET");
        MethodParameter[] parameters7 = new MethodParameter[0];
        String[] ss10 = new String[1];
        ss10[0] = "application/json";
        Object value7 = startupContext.getValue("proxykey235");
        // GET, PUT and PATCH on ProfileResource all use the empty path, so /profile itself answers
        // all three, told apart by HTTP method.
        ServerResourceMethod method23 = new ServerResourceMethod("GET", "", ss10, null, ss8, (Set) set1, "getProfile",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters7, true, false, false, false,
                null, (Supplier) value7, (Set) set8, (List) list8, null, false);
        method23.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        method23.setFileFormNames((Set) set1);
        method23.setRunOnVirtualThread(false);
        ArrayList list9 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list9).add(customizer7);
        MethodParameter[] parameters8 = new MethodParameter[0];
        String[] ss11 = new String[1];
        ss11[0] = "application/json";
        Object value8 = startupContext.getValue("proxykey236");
        // Slot 10 supplies the Operation, GET and Path annotation set already used by two settings
        // methods.
        HashSet set9 = (HashSet) objects[10];
        ServerResourceMethod method26 = new ServerResourceMethod("GET", "/vapid-public-key", ss11, null, ss8,
                (Set) set1, "getVapidPublicKey", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                parameters8, true, false, false, false, null, (Supplier) value8, (Set) set9, (List) list9, null, false);
        method26.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        method26.setFileFormNames((Set) set1);
        method26.setRunOnVirtualThread(false);
        ArrayList list10 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list10).add(customizer8);
        ParameterType type14 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter14 = new ServerMethodParameter("req",
                "no.telvatro.resource.ProfileResource$PushUnsubscribeRequest",
                "no.telvatro.resource.ProfileResource$PushUnsubscribeRequest",
                "no.telvatro.resource.ProfileResource$PushUnsubscribeRequest", type14, true,
                "Lno/telvatro/resource/ProfileResource$PushUnsubscribeRequest;", null, null, false, false, false, null,
                null, null);
        parameter14.partFileName = null;
        MethodParameter[] parameters9 = new MethodParameter[1];
        parameters9[0] = (MethodParameter) parameter14;
        String[] ss12 = new String[1];
        ss12[0] = "application/json";
        Object value9 = startupContext.getValue("proxykey237");
        // Slot 11 supplies the annotation set of the settings DELETE method, which also lists
        // Transactional.
        HashSet set10 = (HashSet) objects[11];
        ServerResourceMethod method29 = new ServerResourceMethod("DELETE", "/push-subscription", ss12, null, ss8,
                (Set) set1, "deletePushSubscription", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                parameters9, true, false, false, false, null, (Supplier) value9, (Set) set10, (List) list10, null,
                false);
        method29.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        method29.setFileFormNames((Set) set1);
        method29.setRunOnVirtualThread(false);
        ArrayList list11 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list11).add(customizer9);
        HashSet set11 = new HashSet<>();
        ((Collection) set11).add("jakarta.transaction.Transactional");
        ((Collection) set11).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set11).add("jakarta.ws.rs.PUT");
        ParameterType type15 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter15 = new ServerMethodParameter("req",
                "no.telvatro.resource.ProfileResource$ProfileUpdateRequest",
                "no.telvatro.resource.ProfileResource$ProfileUpdateRequest",
                "no.telvatro.resource.ProfileResource$ProfileUpdateRequest", type15, true,
                "Lno/telvatro/resource/ProfileResource$ProfileUpdateRequest;", null, null, false, false, false, null,
                null, null);
        parameter15.partFileName = null;
        MethodParameter[] parameters10 = new MethodParameter[1];
        parameters10[0] = (MethodParameter) parameter15;
        String[] ss13 = new String[1];
        ss13[0] = "application/json";
        Object value10 = startupContext.getValue("proxykey238");
        ServerResourceMethod method32 = new ServerResourceMethod("PUT", "", ss13, null, ss8, (Set) set1,
                "updateProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters10, true,
                false, false, false, null, (Supplier) value10, (Set) set11, (List) list11, null, false);
        method32.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        method32.setFileFormNames((Set) set1);
        method32.setRunOnVirtualThread(false);
        ArrayList list12 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer10 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list12).add(customizer10);
        HashSet set12 = new HashSet<>();
        ((Collection) set12).add("jakarta.transaction.Transactional");
        ((Collection) set12).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set12).add("jakarta.ws.rs.PATCH");
        ParameterType type16 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter16 = new ServerMethodParameter("req",
                "no.telvatro.resource.ProfileResource$HideSubmitFormRequest",
                "no.telvatro.resource.ProfileResource$HideSubmitFormRequest",
                "no.telvatro.resource.ProfileResource$HideSubmitFormRequest", type16, true,
                "Lno/telvatro/resource/ProfileResource$HideSubmitFormRequest;", null, null, false, false, false, null,
                null, null);
        parameter16.partFileName = null;
        MethodParameter[] parameters11 = new MethodParameter[1];
        parameters11[0] = (MethodParameter) parameter16;
        String[] ss14 = new String[1];
        ss14[0] = "application/json";
        Object value11 = startupContext.getValue("proxykey239");
        ServerResourceMethod method35 = new ServerResourceMethod("PATCH", "", ss14, null, ss8, (Set) set1,
                "patchProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters11, true,
                false, false, false, null, (Supplier) value11, (Set) set12, (List) list12, null, false);
        method35.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        method35.setFileFormNames((Set) set1);
        method35.setRunOnVirtualThread(false);
        List methods1 = rc3.getMethods();
        ((Collection) methods1).add(method20);
        ((Collection) methods1).add(method23);
        ((Collection) methods1).add(method26);
        ((Collection) methods1).add(method29);
        ((Collection) methods1).add(method32);
        ((Collection) methods1).add(method35);
        rc3.setPath("/profile");
        rc3.setPathParameters((Set) set1);
        rc3.setPerRequestResource(false);
        ((Collection) list6).add(rc3);
        // PublicEmailResource is started here, and deploy_2 adds two more methods before adding
        // the class to the list.
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers((Map) map);
        rc9.setClassName("no.telvatro.resource.PublicEmailResource");
        rc9.setFactory((BeanFactory) startupContext.getValue("proxykey240"));
        rc9.setFormParamRequired(false);
        String[] ss15 = new String[1];
        ss15[0] = "multipart/form-data";
        ArrayList list13 = new ArrayList<>(1);
        // Methods of this class get HttpPermissionsOnlyCustomizer, while the other classes get
        // HttpPermissionsAndSecurityChecksCustomizer.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list13).add(customizer11);
        HashSet set13 = new HashSet<>();
        ((Collection) set13).add("jakarta.ws.rs.Consumes");
        ((Collection) set13).add("jakarta.ws.rs.POST");
        ((Collection) set13).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set13).add("jakarta.ws.rs.Produces");
        ((Collection) set13).add("jakarta.ws.rs.Path");
        // /submit takes only the shared multipart input parameter and declares multipart/form-data
        // for request bodies.
        MethodParameter[] parameters12 = new MethodParameter[1];
        parameters12[0] = (MethodParameter) parameter1;
        String[] ss16 = new String[1];
        ss16[0] = "application/json";
        Object value12 = startupContext.getValue("proxykey241");
        ServerResourceMethod method38 = new ServerResourceMethod("POST", "/submit", ss16, null, ss15, (Set) set1,
                "submit", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters12, true, false,
                false, true, null, (Supplier) value12, (Set) set13, (List) list13, null, false);
        method38.setActualDeclaringClassName("no.telvatro.resource.PublicEmailResource");
        method38.setFileFormNames((Set) set1);
        method38.setRunOnVirtualThread(false);
        // The list for the next public method is created here but left empty. Its customizer is
        // parked in slot 12, and deploy_2 adds it to the list.
        ArrayList list14 = new ArrayList<>(1);
        // Slots 12 to 20 carry that customizer and list, the id parameter, the public email class,
        // the /submit method, the emailId parameter, the int converter, the page parameter and the
        // listEmails annotation set.
        objects[12] = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        objects[13] = list14;
        objects[14] = parameter3;
        objects[15] = rc9;
        objects[16] = method38;
        objects[17] = parameter;
        objects[18] = converter2;
        objects[19] = parameter4;
        objects[20] = set4;
    }

    /**
     * Final step. It finishes PublicEmailResource, builds the OAuth2 callback, comment and
     * audit-log classes, completes DeploymentInfo, and creates the deployment and its handlers
     * through the recorder.
     */
    public void deploy_2(StartupContext startupContext, Object[] objects) {
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) objects[12];
        List list = (List) objects[13];
        ((Collection) list).add(customizer);
        HashSet set = new HashSet<>();
        ((Collection) set).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set).add("jakarta.ws.rs.GET");
        ((Collection) set).add("jakarta.ws.rs.Produces");
        ((Collection) set).add("jakarta.ws.rs.PathParam");
        ((Collection) set).add("jakarta.ws.rs.Path");
        MethodParameter[] parameters = new MethodParameter[1];
        // Slot 14 holds the id UUID path parameter from getEmail. Its converter is reused here, so
        // /public/e/<uuid> binds id the same way.
        ServerMethodParameter parameter = (ServerMethodParameter) objects[14];
        parameters[0] = (MethodParameter) parameter;
        String[] ss = new String[1];
        ss[0] = "application/json";
        HashSet set1 = (HashSet) objects[2];
        Object value = startupContext.getValue("proxykey242");
        // The response types are JSON, and the request-media-type argument is null because this
        // GET takes no body.
        ServerResourceMethod method = new ServerResourceMethod("GET", "/e/{id}", ss, null, null, (Set) set1,
                "getPublicEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters, true,
                false, false, false, null, (Supplier) value, (Set) set, list, null, false);
        method.setActualDeclaringClassName("no.telvatro.resource.PublicEmailResource");
        method.setFileFormNames((Set) set1);
        method.setRunOnVirtualThread(false);
        String[] ss1 = new String[1];
        ss1[0] = "application/json";
        ArrayList list1 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list1).add(customizer1);
        HashSet set2 = new HashSet<>();
        ((Collection) set2).add("jakarta.ws.rs.Consumes");
        ((Collection) set2).add("jakarta.transaction.Transactional");
        ((Collection) set2).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set2).add("jakarta.ws.rs.Produces");
        ((Collection) set2).add("jakarta.ws.rs.PathParam");
        ((Collection) set2).add("jakarta.ws.rs.PATCH");
        ((Collection) set2).add("jakarta.ws.rs.Path");
        ParameterType type = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter1 = new ServerMethodParameter("body",
                "no.telvatro.resource.PublicEmailResource$AccountNumberRequest",
                "no.telvatro.resource.PublicEmailResource$AccountNumberRequest",
                "no.telvatro.resource.PublicEmailResource$AccountNumberRequest", type, true,
                "Lno/telvatro/resource/PublicEmailResource$AccountNumberRequest;", null, null, false, false, false,
                null, null, null);
        parameter1.partFileName = null;
        MethodParameter[] parameters1 = new MethodParameter[2];
        parameters1[0] = (MethodParameter) parameter;
        parameters1[1] = (MethodParameter) parameter1;
        String[] ss2 = new String[1];
        ss2[0] = "application/json";
        Object value1 = startupContext.getValue("proxykey243");
        // setAccountNumber pairs the shared id parameter with a body, so PATCH
        // /public/e/<uuid>/account-number binds both.
        ServerResourceMethod method3 = new ServerResourceMethod("PATCH", "/e/{id}/account-number", ss2, null, ss1,
                (Set) set1, "setAccountNumber", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                parameters1, true, false, false, false, null, (Supplier) value1, (Set) set2, (List) list1, null, false);
        method3.setActualDeclaringClassName("no.telvatro.resource.PublicEmailResource");
        method3.setFileFormNames((Set) set1);
        method3.setRunOnVirtualThread(false);
        // The public class from slot 15 gets /submit first, then the two methods built here.
        ResourceClass rc = (ResourceClass) objects[15];
        List methods = rc.getMethods();
        ServerResourceMethod method6 = (ServerResourceMethod) objects[16];
        ((Collection) methods).add(method6);
        ((Collection) methods).add(method);
        ((Collection) methods).add(method3);
        rc.setPath("/public");
        rc.setPathParameters((Set) set1);
        rc.setPerRequestResource(false);
        // This is the same list object created in deploy_0 and extended in deploy_1.
        List list2 = (List) objects[8];
        ((Collection) list2).add(rc);
        ResourceClass rc3 = new ResourceClass();
        HashMap map = (HashMap) objects[9];
        rc3.setClassLevelExceptionMappers((Map) map);
        // The callback class's single GET method is reached at /oauth2/callback itself. It
        // produces text/html, unlike every other method here.
        rc3.setClassName("no.telvatro.resource.OAuth2CallbackResource");
        rc3.setFactory((BeanFactory) startupContext.getValue("proxykey244"));
        rc3.setFormParamRequired(false);
        ArrayList list3 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list3).add(customizer2);
        HashSet set3 = new HashSet<>();
        ((Collection) set3).add("jakarta.ws.rs.QueryParam");
        ((Collection) set3).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set3).add("jakarta.ws.rs.GET");
        ParameterType type1 = ParameterType.valueOf("QUERY");
        // code and error are plain String query parameters, so either one is null when it is
        // absent from the request.
        ServerMethodParameter parameter2 = new ServerMethodParameter("code", "java.lang.String", "java.lang.String",
                "java.lang.String", type1, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter2.partFileName = null;
        ParameterType type2 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter3 = new ServerMethodParameter("error", "java.lang.String", "java.lang.String",
                "java.lang.String", type2, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter3.partFileName = null;
        MethodParameter[] parameters2 = new MethodParameter[2];
        parameters2[0] = (MethodParameter) parameter2;
        parameters2[1] = (MethodParameter) parameter3;
        String[] ss3 = new String[1];
        ss3[0] = "text/html";
        Object value2 = startupContext.getValue("proxykey245");
        ServerResourceMethod method7 = new ServerResourceMethod("GET", "", ss3, null, null, (Set) set1, "callback",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters2, true, false, false, false,
                null, (Supplier) value2, (Set) set3, (List) list3, null, false);
        method7.setActualDeclaringClassName("no.telvatro.resource.OAuth2CallbackResource");
        method7.setFileFormNames((Set) set1);
        method7.setRunOnVirtualThread(false);
        ((Collection) rc3.getMethods()).add(method7);
        rc3.setPath("/oauth2/callback");
        rc3.setPathParameters((Set) set1);
        rc3.setPerRequestResource(false);
        ((Collection) list2).add(rc3);
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers((Map) map);
        // CommentResource is the only class whose path contains a template variable.
        rc9.setClassName("no.telvatro.resource.CommentResource");
        rc9.setFactory((BeanFactory) startupContext.getValue("proxykey246"));
        rc9.setFormParamRequired(false);
        String[] ss4 = new String[1];
        ss4[0] = "application/json";
        ArrayList list4 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list4).add(customizer3);
        HashSet set4 = new HashSet<>();
        ((Collection) set4).add("jakarta.ws.rs.POST");
        ((Collection) set4).add("jakarta.transaction.Transactional");
        ((Collection) set4).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set4).add("jakarta.ws.rs.PathParam");
        ParameterType type3 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter4 = new ServerMethodParameter("req",
                "no.telvatro.resource.CommentResource$PostCommentRequest",
                "no.telvatro.resource.CommentResource$PostCommentRequest",
                "no.telvatro.resource.CommentResource$PostCommentRequest", type3, true,
                "Lno/telvatro/resource/CommentResource$PostCommentRequest;", null, null, false, false, false, null,
                null, null);
        parameter4.partFileName = null;
        MethodParameter[] parameters3 = new MethodParameter[2];
        // Slot 17 supplies the emailId parameter from the email class, including its UUID
        // converter. Both comment methods reuse it.
        ServerMethodParameter parameter5 = (ServerMethodParameter) objects[17];
        parameters3[0] = (MethodParameter) parameter5;
        parameters3[1] = (MethodParameter) parameter4;
        String[] ss5 = new String[1];
        ss5[0] = "application/json";
        Object value3 = startupContext.getValue("proxykey247");
        // postComment and listComments both have the empty path and differ by HTTP method. For
        // example, POST /emails/<uuid>/comments reaches postComment with emailId taken from the
        // class template.
        ServerResourceMethod method10 = new ServerResourceMethod("POST", "", ss5, null, ss4, (Set) set1, "postComment",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters3, true, false, false, false,
                null, (Supplier) value3, (Set) set4, (List) list4, null, false);
        method10.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        method10.setFileFormNames((Set) set1);
        method10.setRunOnVirtualThread(false);
        ArrayList list5 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list5).add(customizer4);
        HashSet set5 = new HashSet<>();
        ((Collection) set5).add("jakarta.transaction.Transactional");
        ((Collection) set5).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) set5).add("jakarta.ws.rs.GET");
        ((Collection) set5).add("jakarta.ws.rs.PathParam");
        MethodParameter[] parameters4 = new MethodParameter[1];
        parameters4[0] = (MethodParameter) parameter5;
        String[] ss6 = new String[1];
        ss6[0] = "application/json";
        Object value4 = startupContext.getValue("proxykey248");
        ServerResourceMethod method13 = new ServerResourceMethod("GET", "", ss6, null, ss4, (Set) set1, "listComments",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters4, true, false, false, false,
                null, (Supplier) value4, (Set) set5, (List) list5, null, false);
        method13.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        method13.setFileFormNames((Set) set1);
        method13.setRunOnVirtualThread(false);
        List methods1 = rc9.getMethods();
        ((Collection) methods1).add(method10);
        ((Collection) methods1).add(method13);
        rc9.setPath("/emails/{emailId}/comments");
        // The class-level template variable needs its own path-parameter set. The shared empty set
        // is kept for every other class, so the name is added to this new set instead.
        HashSet set6 = new HashSet<>();
        ((Collection) set6).add("emailId");
        rc9.setPathParameters((Set) set6);
        rc9.setPerRequestResource(false);
        ((Collection) list2).add(rc9);
        ResourceClass rc15 = new ResourceClass();
        rc15.setClassLevelExceptionMappers((Map) map);
        rc15.setClassName("no.telvatro.resource.AuditLogResource");
        rc15.setFactory((BeanFactory) startupContext.getValue("proxykey249"));
        rc15.setFormParamRequired(false);
        ArrayList list6 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) list6).add(customizer5);
        ParameterType type4 = ParameterType.valueOf("QUERY");
        // Slot 18 holds the int converter from listEmails, shared here by the audit log's
        // pageSize.
        LoadedParameterConverter converter = (LoadedParameterConverter) objects[18];
        // The audit log's pageSize defaults to 50, so a request without it binds 50, not the 20
        // used by listEmails.
        ServerMethodParameter parameter6 = new ServerMethodParameter("pageSize", "int", "int", "int", type4, true, "I",
                (ParameterConverterSupplier) converter, "50", false, false, false, null, null, null);
        parameter6.partFileName = null;
        ParameterType type5 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter7 = new ServerMethodParameter("action", "java.lang.String", "java.lang.String",
                "java.lang.String", type5, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter7.partFileName = null;
        ParameterType type6 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter8 = new ServerMethodParameter("user", "java.lang.String", "java.lang.String",
                "java.lang.String", type6, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter8.partFileName = null;
        MethodParameter[] parameters5 = new MethodParameter[4];
        // The first audit-log parameter is the page object from listEmails, with default 0, reused
        // through slot 19 rather than rebuilt.
        parameters5[0] = (MethodParameter) (ServerMethodParameter) objects[19];
        parameters5[1] = (MethodParameter) parameter6;
        parameters5[2] = (MethodParameter) parameter7;
        parameters5[3] = (MethodParameter) parameter8;
        String[] ss7 = new String[1];
        ss7[0] = "application/json";
        Object value5 = startupContext.getValue("proxykey250");
        // Slot 20 is the listEmails annotation set, so this method holds the same set instance,
        // with Transactional, QueryParam and DefaultValue among its names.
        HashSet set7 = (HashSet) objects[20];
        // The request-media-type argument is null for this GET, as it is for the callback and
        // public read methods.
        ServerResourceMethod method16 = new ServerResourceMethod("GET", "", ss7, null, null, (Set) set1, "list",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters5, true, false, false, false,
                null, (Supplier) value5, (Set) set7, (List) list6, null, false);
        method16.setActualDeclaringClassName("no.telvatro.resource.AuditLogResource");
        method16.setFileFormNames((Set) set1);
        method16.setRunOnVirtualThread(false);
        ((Collection) rc15.getMethods()).add(method16);
        rc15.setPath("/audit-log");
        rc15.setPathParameters((Set) set1);
        rc15.setPerRequestResource(false);
        ((Collection) list2).add(rc15);
        // The DeploymentInfo from slot 21 now receives the full list of nine classes, in the order
        // in which they were added across the three steps.
        DeploymentInfo info = (DeploymentInfo) objects[21];
        info.setResourceClasses(list2);
        // The buffer and chunk sizes are fixed values set here rather than read from
        // configuration. Both default-produces flags are on.
        ResteasyReactiveConfig config = new ResteasyReactiveConfig();
        config.setDefaultProduces(true);
        config.setInputBufferSize(10240L);
        config.setMinChunkSize(128);
        config.setOutputBufferSize(8191);
        config.setSingleDefaultProduces(true);
        info.setResteasyReactiveConfig(config);
        // The serialisers must be stored under proxykey252 by an earlier task. The cast fails if
        // that key holds anything else.
        info.setSerialisers((ServerSerialisers) startupContext.getValue("proxykey252"));
        info.setServletPresent(false);
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig. The HTTP build-time
        // settings are read as a mapping under the quarkus.http prefix.
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object value6 = startupContext.getValue("proxykey194");
        // The ShutdownContext is looked up under its class name as the key, unlike the numbered
        // keys used elsewhere.
        Object value7 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object value8 = startupContext.getValue("proxykey307");
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        // This is the recorder created in deploy_0, kept in slot 22 so that createDeployment runs
        // on the same instance.
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) objects[22];
        // The root path "/" matches the application path set on DeploymentInfo, and NORMAL matches
        // the development-mode flag set earlier to false. The BeanFactory argument is the one
        // stored under proxykey307 in deploy_0.
        startupContext.putValue("proxykey314",
                recorder.createDeployment("/", info, (BeanContainer) value6, (ShutdownContext) value7,
                (VertxHttpBuildTimeConfig) configMapping, null, (BeanFactory) value8, mode, false));
        // These four statements form a chain. 314 holds the deployment, 315 the initial handler
        // built from it, and 317 and 318 the handler and failure handler, both built from 315.
        // Each reads the key written just before, so their order cannot change.
        startupContext.putValue("proxykey315", recorder.restInitialHandler((RuntimeValue) startupContext.getValue("proxykey314")));
        startupContext.putValue("proxykey317", recorder.handler((RuntimeValue) startupContext.getValue("proxykey315")));
        startupContext.putValue("proxykey318",
                recorder.failureHandler((RuntimeValue) startupContext.getValue("proxykey315"), true, true, true, true));
    }

    /**
     * The length 23 covers the highest slot, 22. A new slot in any step needs the length raised
     * here.
     */
    public Object[] $quarkus$createArray() {
        return new Object[23];
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is unchecked, so the
     * original throwable, checked or not, is thrown as is with its own stack trace and no
     * wrapping. The return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
