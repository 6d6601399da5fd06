/*
 * Registers at startup which security check applies to each listed resource method, then builds
 * the finished lookup storage. deploy_0 creates a builder with newBuilder and keeps it in the
 * shared StartupContext under proxykey151. Every addMethod call reads that builder back by key and
 * adds one entry made of a class name, a method name, the method's parameter type names and a
 * SecurityCheck taken from the context. The checks are looked up under keys that the
 * gatherSecurityChecks task fills, so that task has to run first on the same context. After all
 * thirty-one entries are added, create turns the builder into the storage kept under proxykey153.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements
                io.quarkus.runtime.StartupTask {
    public SecurityProcessor$createSecurityCheckStorage1282948564() {
    }

    /**
     * Names this step on the context, then runs deploy_0 with an empty results array.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // The builder and the finished storage are passed between calls through the context by
        // key, not through local variables.
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckStorage0 = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // The builder must be in the context before the first addMethod, because each call fetches
        // it with getValue("proxykey151") and casts it to RuntimeValue.
        context.putValue("proxykey151", securityCheckStorage0.newBuilder());
                                    // Worked trace: disconnectMail takes no parameters, so the
                                    // type array is empty. proxykey147 is the value
                                    // gatherSecurityChecks stored from rolesAllowed with the
                                    // single role "invoice-inbox-admin". Twenty-four of the
                                    // thirty-one entries use that key.
                                    securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.SettingsResource",
                            "disconnectMail",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // Parameter types are written as binary names, so a nested request type appears as
            // CommentResource$PostCommentRequest. Together with the class and method names, they
            // identify one overload.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.CommentResource",
                            "postComment",
                            new String[]{"java.util.UUID","no.telvatro.resource.CommentResource$PostCommentRequest"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // AuthResource.me uses proxykey132, which gatherSecurityChecks set from permitAll(),
            // not the admin-role check under proxykey147.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.AuthResource",
                            "me",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey132")
                    );
            // Every EmailResource entry in this method, the lambda entry included, uses
            // proxykey147.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "updateStatus",
                            new String[]{"java.util.UUID","no.telvatro.resource.EmailResource$StatusUpdateRequest"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // page takes a primitive boolean, written as "boolean" rather than a wrapper class
            // name. Its check, proxykey138, is a permitAll() value.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.OAuth2CallbackResource",
                            "page",
                            new String[]{"java.lang.String","java.lang.String","boolean"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey138")
                    );
            // The two UUID parameters are listed in declaration order; the array describes the
            // signature by position, so order matters.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "getAttachment",
                            new String[]{"java.util.UUID","java.util.UUID"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "getEmail",
                            new String[]{"java.util.UUID"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // Each int parameter appears as "int", so the array length equals the parameter count,
            // here four.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.AuditLogResource",
                            "list",
                            new String[]{"int","int","java.lang.String","java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // jsonStr uses proxykey137. Each of the five OAuth2CallbackResource entries uses a
            // different permitAll() key: 133, 135, 136, 137 or 138.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.OAuth2CallbackResource",
                            "jsonStr",
                            new String[]{"java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey137")
                    );
            // <clinit> is the JVM name of a class's static initializer, which takes no parameters.
            // It is registered like any other method, here with the permitAll() value under
            // proxykey133.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.OAuth2CallbackResource",
                            "<clinit>",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey133")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "uploadAttachments",
                            new String[]{"java.util.UUID","org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // lambda$uploadAttachments$0 is the JVM name for the body of a lambda inside
            // uploadAttachments. It takes two Strings and gets the same proxykey147 check as its
            // enclosing method.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "lambda$uploadAttachments$0",
                            new String[]{"java.lang.String","java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // escHtml is checked with proxykey136, a permitAll() value.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.OAuth2CallbackResource",
                            "escHtml",
                            new String[]{"java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey136")
                    );
            // All six ProfileResource entries use proxykey147, and each takes either no parameters
            // or a single nested request type.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.ProfileResource",
                            "patchProfile",
                            new String[]{"no.telvatro.resource.ProfileResource$HideSubmitFormRequest"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.ProfileResource",
                            "savePushSubscription",
                            new String[]{"no.telvatro.resource.ProfileResource$PushSubscriptionRequest"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.CommentResource",
                            "listComments",
                            new String[]{"java.util.UUID"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.ProfileResource",
                            "getProfile",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // extractFiles lists java.util.Map by its erased name. Generic arguments are not part
            // of these type names.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "extractFiles",
                            new String[]{"java.util.Map","java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // callback takes two Strings and uses proxykey135, another permitAll() value.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.OAuth2CallbackResource",
                            "callback",
                            new String[]{"java.lang.String","java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey135")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "backfillDueDates",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.SettingsResource",
                            "getMailStatus",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.ProfileResource",
                            "updateProfile",
                            new String[]{"no.telvatro.resource.ProfileResource$ProfileUpdateRequest"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "remindPastDue",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.ProfileResource",
                            "getVapidPublicKey",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // listEmails has eight parameters; java.util.List again appears by its erased name.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "listEmails",
                            new String[]{"int","int","java.util.List","java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // login is the only entry that uses proxykey149, which gatherSecurityChecks built from
            // rolesAllowed with the single string "**".
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.AuthResource",
                            "login",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey149")
                    );
            // Both entries for this resource class use proxykey147; the second takes one String.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.JiraMigrationResource",
                            "rebackupJira",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.JiraMigrationResource",
                            "migrateJiraProject",
                            new String[]{"java.lang.String"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.ProfileResource",
                            "deletePushSubscription",
                            new String[]{"no.telvatro.resource.ProfileResource$PushUnsubscribeRequest"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.EmailResource",
                            "deleteAttachment",
                            new String[]{"java.util.UUID","java.util.UUID"},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
            // All three SettingsResource entries (disconnectMail, getMailStatus, getAuthUrl) use
            // proxykey147.
            securityCheckStorage0.addMethod(
                            (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"),
                            "no.telvatro.resource.SettingsResource",
                            "getAuthUrl",
                            new String[]{},
                            (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey147")
                    );
        // create runs after the last addMethod, so the storage it returns is built from every
        // entry above. The result goes under proxykey153, a key separate from the builder's.
        context.putValue("proxykey153", securityCheckStorage0.create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151")));

    }

    /**
     * Returns a new empty array, which deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
