/*
 * Builds the server-side table of built-in message body readers and writers at startup and
 * registers each entry into one Serialisers instance. deploy makes a two-slot array and runs
 * deploy_0 and then deploy_1. deploy_0 creates the recorder and the Serialisers object and keeps
 * the Serialisers in the StartupContext. For each entity type it asks the recorder for a
 * BeanFactory backed by the bean container, stores that factory under a new context key, builds a
 * ResourceWriter or ResourceReader around it and registers it by class name. The last reader is
 * started in deploy_0 and finished in deploy_1, which receive the same array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;

import jakarta.ws.rs.RuntimeType;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask whose deploy method is its only entry point; the class keeps no fields, so
 * everything one run needs lives in the StartupContext and in the array it passes between the two
 * helper methods.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements io.quarkus.runtime.StartupTask
{

    /**
     * Gets no return value from either helper: all results land as side effects in the context's
     * key-value store and in the Serialisers object kept under proxykey252.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        {
            // Carries the last reader and the recorder from deploy_0 over to deploy_1.
            Object state[] = $quarkus$createArray();
            // Must run before deploy_1, because it fills both array slots; if deploy_1 ran first,
            // the casts there would see null slots and the first setter call would throw a
            // NullPointerException.
            deploy_0(context, state);
            // Completes and registers the reader that deploy_0 left half-built in state[0], using
            // the recorder in state[1], so after this call all 36 entries have been registered.
            deploy_1(context, state);
        }
    }

    /**
     * Registers 35 of the 36 entries and begins the 36th. Each entry follows the same two steps:
     * first a factory call that stores a BeanFactory under the next key from proxykey263 to
     * proxykey298 (36 keys, one per entry), then a block that reads that key back, configures the
     * reader or writer and registers it.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] state) {
        // One recorder instance serves every factory and register call in both helpers; it reaches
        // deploy_1 only through state[1], since deploy_1 has no other way to obtain it.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Every register call in both helpers reads the Serialisers back from this key instead of
        // using a local variable, so this put has to come before any of them, and anything else
        // that reads proxykey252 sees the same registrations.
        context.putValue("proxykey252", recorder.createServerSerialisers());
        {
            // The value under proxykey194 is read again before each of the 36 factory calls; the
            // cast below throws ClassCastException if that key holds anything other than a
            // BeanContainer.
            Object beanContainer = context.getValue("proxykey194");
            // The factory is created from a fully qualified class name string, not from a class
            // literal, and is parked in the context so the configuring block below can fetch it by
            // key; renaming a key here means renaming the matching getValue below.
            context.putValue("proxykey263", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        // Each entry sets the same fields in the same order: builtin flag, an optional SERVER
        // constraint, the factory, the media type list and the priority. Only then is it passed to
        // registerWriter or registerReader with the entity class name as a string.
        ResourceWriter resource1 = new ResourceWriter();
        resource1.setBuiltin(true);
        // RuntimeType.valueOf("SERVER") resolves to the enum constant RuntimeType.SERVER and would
        // throw IllegalArgumentException for any other spelling; resources 1 to 11 and 36 set it,
        // while resources 12 to 35 call no setConstraint.
        resource1.setConstraint(RuntimeType.valueOf("SERVER"));
        resource1.setFactory(((BeanFactory) context.getValue("proxykey263")));
        resource1.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // All 36 entries use priority 5000, so priority alone does not separate two entries
        // registered for the same class name, such as the two writers for java.lang.Object.
        resource1.setPriority(5000);
        {
            // Registration is keyed by the entity's class name string, here the core Vert.x
            // Buffer, and the writer must be fully configured before this call because
            // registration comes last in every block.
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "io.vertx.core.buffer.Buffer", resource1);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // This Mutiny Buffer writer is kept apart from the core Vert.x Buffer writer above:
            // each gets its own factory key, 263 and 264, and its own registration under a
            // different class name.
            context.putValue("proxykey264", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource2 = new ResourceWriter();
        resource2.setBuiltin(true);
        resource2.setConstraint(RuntimeType.valueOf("SERVER"));
        resource2.setFactory(((BeanFactory) context.getValue("proxykey264")));
        resource2.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource2.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "io.vertx.mutiny.core.buffer.Buffer", resource2);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey265", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        // Resources 3 and 4 repeat the Buffer pattern for the core and Mutiny AsyncFile types,
        // each matching any media type.
        ResourceWriter resource3 = new ResourceWriter();
        resource3.setBuiltin(true);
        resource3.setConstraint(RuntimeType.valueOf("SERVER"));
        resource3.setFactory(((BeanFactory) context.getValue("proxykey265")));
        resource3.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource3.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "io.vertx.core.file.AsyncFile", resource3);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey266", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource4 = new ResourceWriter();
        resource4.setBuiltin(true);
        resource4.setConstraint(RuntimeType.valueOf("SERVER"));
        resource4.setFactory(((BeanFactory) context.getValue("proxykey266")));
        resource4.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource4.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "io.vertx.mutiny.core.file.AsyncFile", resource4);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // The Jackson writer registered next is bound to java.lang.Object, so it is declared
            // for any entity type, but only for the three JSON media types built below.
            context.putValue("proxykey267", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    // One list instance is shared by all JSON readers and writers below.
    java.util.ArrayList jsonMediaTypes;
    {
        // resource5 is the first of six entries that use the JSON media type list: writers 5 to 7
        // and readers 9 to 11.
        ResourceWriter resource5 = new ResourceWriter();
        resource5.setBuiltin(true);
        resource5.setConstraint(RuntimeType.valueOf("SERVER"));
        resource5.setFactory(((BeanFactory) context.getValue("proxykey267")));
        {
            // Capacity 3 matches the three media types added, so the list never grows; it is an
            // ArrayList and so mutable, unlike the singleton lists used elsewhere.
            jsonMediaTypes = new java.util.ArrayList(3);
            jsonMediaTypes.add("application/json");
            jsonMediaTypes.add("application/x-ndjson");
            jsonMediaTypes.add("application/stream+json");
            resource5.setMediaTypeStrings(jsonMediaTypes);
        }
        // Priority is set after the media types here only because the list is built inside the
        // nested block; the field values are the same as in every other entry.
        resource5.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.lang.Object", resource5);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey268", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource6 = new ResourceWriter();
        resource6.setBuiltin(true);
        resource6.setConstraint(RuntimeType.valueOf("SERVER"));
        resource6.setFactory(((BeanFactory) context.getValue("proxykey268")));
        // Passes the list built for resource5 rather than a new one, so any later change to
        // jsonMediaTypes would be seen by every entry that kept the reference.
        resource6.setMediaTypeStrings(jsonMediaTypes);
        resource6.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "io.vertx.core.json.JsonArray", resource6);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey269", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource7 = new ResourceWriter();
        resource7.setBuiltin(true);
        resource7.setConstraint(RuntimeType.valueOf("SERVER"));
        resource7.setFactory(((BeanFactory) context.getValue("proxykey269")));
        resource7.setMediaTypeStrings(jsonMediaTypes);
        resource7.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "io.vertx.core.json.JsonObject", resource7);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // The first reader uses a handler from the io.quarkus package for java.nio.file.Path,
            // while the Path writer registered further on (key 288) uses a handler from the
            // org.jboss.resteasy.reactive package.
            context.putValue("proxykey270", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        // Reader entries are built exactly like writers but go through registerReader; readers 8
        // to 11 carry the SERVER constraint, and readers 28 to 35 do not.
        ResourceReader resource8 = new ResourceReader();
        resource8.setBuiltin(true);
        resource8.setConstraint(RuntimeType.valueOf("SERVER"));
        resource8.setFactory(((BeanFactory) context.getValue("proxykey270")));
        resource8.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource8.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.nio.file.Path", resource8);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey271", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        // The Jackson reader is registered for java.lang.Object with the shared JSON media types,
        // mirroring writer resource5 on the reading side.
        ResourceReader resource9 = new ResourceReader();
        resource9.setBuiltin(true);
        resource9.setConstraint(RuntimeType.valueOf("SERVER"));
        resource9.setFactory(((BeanFactory) context.getValue("proxykey271")));
        resource9.setMediaTypeStrings(jsonMediaTypes);
        resource9.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.lang.Object", resource9);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey272", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource10 = new ResourceReader();
        resource10.setBuiltin(true);
        resource10.setConstraint(RuntimeType.valueOf("SERVER"));
        resource10.setFactory(((BeanFactory) context.getValue("proxykey272")));
        resource10.setMediaTypeStrings(jsonMediaTypes);
        resource10.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "io.vertx.core.json.JsonArray", resource10);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey273", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource11 = new ResourceReader();
        resource11.setBuiltin(true);
        resource11.setConstraint(RuntimeType.valueOf("SERVER"));
        resource11.setFactory(((BeanFactory) context.getValue("proxykey273")));
        resource11.setMediaTypeStrings(jsonMediaTypes);
        resource11.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "io.vertx.core.json.JsonObject", resource11);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // From here the string handler class name is passed to factory five times in a row
            // (keys 274 to 278), for the String, Number, Boolean, Character and Object writers,
            // and once more for the String reader (key 290); each call stores its own factory
            // under its own key.
            context.putValue("proxykey274", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        // No setConstraint call appears in this or any later block of deploy_0, so these entries
        // keep whatever constraint a new ResourceWriter or ResourceReader starts with.
        ResourceWriter resource12 = new ResourceWriter();
        resource12.setBuiltin(true);
        resource12.setFactory(((BeanFactory) context.getValue("proxykey274")));
        resource12.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource12.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.lang.String", resource12);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // Asks for the same handler class again rather than reusing proxykey274, so the Number
            // writer holds a separate BeanFactory object.
            context.putValue("proxykey275", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource13 = new ResourceWriter();
        resource13.setBuiltin(true);
        resource13.setFactory(((BeanFactory) context.getValue("proxykey275")));
        resource13.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource13.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.lang.Number", resource13);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey276", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource14 = new ResourceWriter();
        resource14.setBuiltin(true);
        resource14.setFactory(((BeanFactory) context.getValue("proxykey276")));
        resource14.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource14.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.lang.Boolean", resource14);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey277", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource15 = new ResourceWriter();
        resource15.setBuiltin(true);
        resource15.setFactory(((BeanFactory) context.getValue("proxykey277")));
        resource15.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource15.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.lang.Character", resource15);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey278", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource16 = new ResourceWriter();
        resource16.setBuiltin(true);
        resource16.setFactory(((BeanFactory) context.getValue("proxykey278")));
        resource16.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource16.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.lang.Object", resource16);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey279", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource17 = new ResourceWriter();
        resource17.setBuiltin(true);
        resource17.setFactory(((BeanFactory) context.getValue("proxykey279")));
        resource17.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource17.setPriority(5000);
        {
            // "[C" is the JVM binary name that Class.getName returns for char[], so this writer is
            // keyed to character arrays and limited to text/plain.
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "[C", resource17);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey280", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource18 = new ResourceWriter();
        resource18.setBuiltin(true);
        resource18.setFactory(((BeanFactory) context.getValue("proxykey280")));
        resource18.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource18.setPriority(5000);
        {
            // "[B" is the binary name of byte[]; the same handler class is registered again as the
            // byte[] reader with key 297, each with its own factory.
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "[B", resource18);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey281", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource19 = new ResourceWriter();
        resource19.setBuiltin(true);
        resource19.setFactory(((BeanFactory) context.getValue("proxykey281")));
        // The form provider writes MultivaluedMap bodies only as
        // application/x-www-form-urlencoded.
        resource19.setMediaTypeStrings(java.util.Collections.singletonList("application/x-www-form-urlencoded"));
        resource19.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "jakarta.ws.rs.core.MultivaluedMap", resource19);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey282", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource20 = new ResourceWriter();
        resource20.setBuiltin(true);
        resource20.setFactory(((BeanFactory) context.getValue("proxykey282")));
        resource20.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource20.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.io.InputStream", resource20);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey283", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource21 = new ResourceWriter();
        resource21.setBuiltin(true);
        resource21.setFactory(((BeanFactory) context.getValue("proxykey283")));
        resource21.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource21.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "jakarta.ws.rs.core.StreamingOutput", resource21);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey284", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource22 = new ResourceWriter();
        resource22.setBuiltin(true);
        resource22.setFactory(((BeanFactory) context.getValue("proxykey284")));
        resource22.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource22.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.io.Reader", resource22);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey285", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource23 = new ResourceWriter();
        resource23.setBuiltin(true);
        resource23.setFactory(((BeanFactory) context.getValue("proxykey285")));
        resource23.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource23.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.io.File", resource23);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey286", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource24 = new ResourceWriter();
        resource24.setBuiltin(true);
        resource24.setFactory(((BeanFactory) context.getValue("proxykey286")));
        resource24.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource24.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "org.jboss.resteasy.reactive.FilePart", resource24);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey287", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource25 = new ResourceWriter();
        resource25.setBuiltin(true);
        resource25.setFactory(((BeanFactory) context.getValue("proxykey287")));
        // The multipart writer is limited to multipart/form-data and keyed to the server-side
        // MultipartFormDataOutput type.
        resource25.setMediaTypeStrings(java.util.Collections.singletonList("multipart/form-data"));
        resource25.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", resource25);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // Writes java.nio.file.Path bodies for any media type; together with resource8 this
            // gives Path both a reader and a writer.
            context.putValue("proxykey288", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource26 = new ResourceWriter();
        resource26.setBuiltin(true);
        resource26.setFactory(((BeanFactory) context.getValue("proxykey288")));
        resource26.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource26.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "java.nio.file.Path", resource26);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey289", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceWriter resource27 = new ResourceWriter();
        resource27.setBuiltin(true);
        resource27.setFactory(((BeanFactory) context.getValue("proxykey289")));
        resource27.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource27.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerWriter(((Serialisers) serialisers), "org.jboss.resteasy.reactive.PathPart", resource27);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey290", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource28 = new ResourceReader();
        resource28.setBuiltin(true);
        resource28.setFactory(((BeanFactory) context.getValue("proxykey290")));
        resource28.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource28.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.lang.String", resource28);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // Readers 29 to 31 parse Boolean, Character and Number each with its own handler
            // class, all limited to text/plain, whereas the writers for these types all used the
            // string handler.
            context.putValue("proxykey291", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource29 = new ResourceReader();
        resource29.setBuiltin(true);
        resource29.setFactory(((BeanFactory) context.getValue("proxykey291")));
        resource29.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource29.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.lang.Boolean", resource29);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey292", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource30 = new ResourceReader();
        resource30.setBuiltin(true);
        resource30.setFactory(((BeanFactory) context.getValue("proxykey292")));
        resource30.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource30.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.lang.Character", resource30);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey293", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource31 = new ResourceReader();
        resource31.setBuiltin(true);
        resource31.setFactory(((BeanFactory) context.getValue("proxykey293")));
        resource31.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resource31.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.lang.Number", resource31);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey294", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource32 = new ResourceReader();
        resource32.setBuiltin(true);
        resource32.setFactory(((BeanFactory) context.getValue("proxykey294")));
        resource32.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource32.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.io.InputStream", resource32);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey295", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource33 = new ResourceReader();
        resource33.setBuiltin(true);
        resource33.setFactory(((BeanFactory) context.getValue("proxykey295")));
        resource33.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource33.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.io.Reader", resource33);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // The File reader uses a handler from the io.quarkus package, while the File writer at
            // key 285 uses ServerFileBodyHandler.
            context.putValue("proxykey296", ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource34 = new ResourceReader();
        resource34.setBuiltin(true);
        resource34.setFactory(((BeanFactory) context.getValue("proxykey296")));
        resource34.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource34.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "java.io.File", resource34);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            context.putValue("proxykey297", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        ResourceReader resource35 = new ResourceReader();
        resource35.setBuiltin(true);
        resource35.setFactory(((BeanFactory) context.getValue("proxykey297")));
        resource35.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resource35.setPriority(5000);
        {
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) recorder).registerReader(((Serialisers) serialisers), "[B", resource35);
        }
    }    {
            Object beanContainer = context.getValue("proxykey194");
            // The factory under proxykey298 is stored here but read only in deploy_1, so the
            // context entry must survive between the two calls.
            context.putValue("proxykey298", ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", ((io.quarkus.arc.runtime.BeanContainer) beanContainer)));
        }
    {
        // Only the builtin flag is set before handing off; constraint, factory, media types and
        // priority are set in deploy_1, so the reader must not be registered or used before
        // deploy_1 runs.
        ResourceReader resource36 = new ResourceReader();
        resource36.setBuiltin(true);
        // Slot 0 holds the half-built reader and slot 1 the recorder; deploy_1 casts each slot
        // back to its type, so swapping them would cause a ClassCastException there.
        state[0] = resource36;
        state[1] = recorder;
        }
    }

    /**
     * Finishes resource36 with the SERVER constraint, the text/plain media type, the key 298
     * factory and priority 5000, then registers it as a second java.lang.Object reader next to the
     * Jackson one.
     */
    public void deploy_1(io.quarkus.runtime.StartupContext context, Object[] state) {
    {
        ((ResourceReader) state[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) state[0]).setFactory(((BeanFactory) context.getValue("proxykey298")));
        ((ResourceReader) state[0]).setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        ((ResourceReader) state[0]).setPriority(5000);
        {
            // Reads the Serialisers from proxykey252 as deploy_0 did, so this last reader goes
            // into the same instance as the other 35 entries.
            Object serialisers = context.getValue("proxykey252");
            ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) state[1])).registerReader(((Serialisers) serialisers), "java.lang.Object", (org.jboss.resteasy.reactive.common.model.ResourceReader) state[0]);
        }
    }
    }

    /**
     * Two slots, exactly the indices 0 and 1 that deploy_0 writes and deploy_1 reads; a new array
     * is made on each deploy call, so nothing carries over between runs.
     */
    public java.lang.Object[] $quarkus$createArray(){
        return new Object[2];
    }

}
