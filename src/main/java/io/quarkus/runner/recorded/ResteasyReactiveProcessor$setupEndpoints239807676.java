/*
 * Registers REST endpoints at startup. For each of nine resource classes it asks the recorder for
 * a factory that builds that class from the BeanContainer, then for one invoker per endpoint
 * method. Every result is stored under its own key, and keys rise in registration order from
 * proxykey213 to proxykey250. The BeanContainer must already be stored under proxykey194.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set on the shared context before deploy_0 stores any of the
        // thirty-seven factory and invoker values.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // A single recorder, created without config, serves every class. Factories are requested
        // through the ResteasyReactiveCommonRecorder type via the casts below, while invokers are
        // requested directly on this recorder.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // This method never writes proxykey194, so each later reread fetches the value an earlier
        // task stored.
        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // Resource classes are named here by string, so each string must stay in step with the
        // fully qualified name of the class it refers to.
        startupContext.putValue("proxykey213", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.JiraMigrationResource", beanContainer));
        // Each invoker string is the resource class name followed by $quarkusrestinvoker$, the
        // method name, an underscore and a hex string. The recorder receives only that name.
        startupContext.putValue("proxykey215", recorder
                .invoker("no.telvatro.resource.JiraMigrationResource$quarkusrestinvoker$migrateJiraProject_3066503b4bb4d2906c01b4e956349b2e3554fbbc"));
        startupContext.putValue("proxykey216", recorder
                .invoker("no.telvatro.resource.JiraMigrationResource$quarkusrestinvoker$rebackupJira_86a9c628cef53f61b98660c9fe6fe0d94b146ee8"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // AuthResource contributes one factory and two invokers, stored under proxykey217 to
        // proxykey219.
        startupContext.putValue("proxykey217", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.AuthResource", beanContainer));
        startupContext.putValue("proxykey218", recorder
                .invoker("no.telvatro.resource.AuthResource$quarkusrestinvoker$login_51dec766b1fe74708b74682d816fbcbaf162a12f"));
        startupContext.putValue("proxykey219", recorder
                .invoker("no.telvatro.resource.AuthResource$quarkusrestinvoker$me_166d3e04a35a9990a79d1bc6cb983c4a72d562fa"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // SettingsResource contributes one factory under proxykey220 and three invokers under
        // proxykey221 to proxykey223.
        startupContext.putValue("proxykey220", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.SettingsResource", beanContainer));
        startupContext.putValue("proxykey221", recorder
                .invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$getAuthUrl_912d32b60dfa0d7070e8f2362652f93fe957acf3"));
        startupContext.putValue("proxykey222", recorder
                .invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$getMailStatus_6758b39e09fe2c031104bcd096e721634e25d9f1"));
        startupContext.putValue("proxykey223", recorder
                .invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$disconnectMail_ca31bc3084f7a53b96f020ab4dfaeae6dad51f72"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // EmailResource has the most endpoints: a factory under proxykey224, then eight invokers
        // under proxykey225 to proxykey232.
        startupContext.putValue("proxykey224", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.EmailResource", beanContainer));
        startupContext.putValue("proxykey225", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$backfillDueDates_d1b283621e3715dc184233c3d707ea8088fdd09b"));
        startupContext.putValue("proxykey226", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$remindPastDue_6fe8984d8164a55aafd2a341903d55c5a2370ff2"));
        startupContext.putValue("proxykey227", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$uploadAttachments_7ddb8bb145cf8eb017e708fc3a2f5b4c89506c2e"));
        startupContext.putValue("proxykey228", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$getAttachment_3439102458670c7aed7a3ff589956d02e53fd623"));
        startupContext.putValue("proxykey229", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$getEmail_4bdd0c6624c836d6dd0f37be3f58287e8665f1d0"));
        startupContext.putValue("proxykey230", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$listEmails_6efb9904ee0c0d437766e510efa027365636884b"));
        startupContext.putValue("proxykey231", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$deleteAttachment_e2f17d56f5093ac27fcd498cc2d4f05d1b485d12"));
        startupContext.putValue("proxykey232", recorder
                .invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$updateStatus_7e761c6efd4505e7742da7cb3a3622b367888689"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // ProfileResource contributes a factory under proxykey233 and six invokers under
        // proxykey234 to proxykey239.
        startupContext.putValue("proxykey233", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.ProfileResource", beanContainer));
        startupContext.putValue("proxykey234", recorder
                .invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$savePushSubscription_7101a4b0ffb1a1e2c6c222dd6b9083e82a0b7357"));
        startupContext.putValue("proxykey235", recorder
                .invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$getProfile_152d28ff6819b0ef36bd41b8dec14fbb215d0acd"));
        startupContext.putValue("proxykey236", recorder
                .invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$getVapidPublicKey_2f0217fe949f75c8e7bf7f8722203f7d7f5a53f3"));
        startupContext.putValue("proxykey237", recorder
                .invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$deletePushSubscription_f3db09e68f5776469a354fe32c84e65f7574fd4f"));
        startupContext.putValue("proxykey238", recorder
                .invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$updateProfile_a6cbc05198e952a1028582d6673c757e230510af"));
        startupContext.putValue("proxykey239", recorder
                .invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$patchProfile_3e6e073715c854fbf909ff9607dfe589c587e4d3"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // PublicEmailResource contributes a factory under proxykey240 and three invokers under
        // proxykey241 to proxykey243.
        startupContext.putValue("proxykey240", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.PublicEmailResource", beanContainer));
        startupContext.putValue("proxykey241", recorder
                .invoker("no.telvatro.resource.PublicEmailResource$quarkusrestinvoker$submit_0a6d7587ae1fef021b3c1cfb9eb89a7a4bd2fd87"));
        startupContext.putValue("proxykey242", recorder
                .invoker("no.telvatro.resource.PublicEmailResource$quarkusrestinvoker$getPublicEmail_85cef312cf0886b3fa60ab16ce7db8a464bd8cde"));
        startupContext.putValue("proxykey243", recorder
                .invoker("no.telvatro.resource.PublicEmailResource$quarkusrestinvoker$setAccountNumber_b256c099563bd42ed4ba3f4cc0be578f3349c668"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // OAuth2CallbackResource has a single endpoint, so its factory under proxykey244 is
        // followed by only one invoker.
        startupContext.putValue("proxykey244", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.OAuth2CallbackResource", beanContainer));
        startupContext.putValue("proxykey245", recorder
                .invoker("no.telvatro.resource.OAuth2CallbackResource$quarkusrestinvoker$callback_e2ea0590c5b0f1972730355ad29883776620e69d"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // CommentResource contributes a factory under proxykey246 and two invokers, under
        // proxykey247 and proxykey248.
        startupContext.putValue("proxykey246", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.CommentResource", beanContainer));
        startupContext.putValue("proxykey247", recorder
                .invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$postComment_9b4f11a7edd88df44fbf5e489f102361c217a1b2"));
        startupContext.putValue("proxykey248", recorder
                .invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$listComments_b052e0798ebdc29a70fcb97534738048a0cb1aa6"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey194");
        // AuditLogResource is registered last; its factory under proxykey249 and single invoker
        // under proxykey250 end the key sequence.
        startupContext.putValue("proxykey249", ((ResteasyReactiveCommonRecorder) recorder)
                .factory("no.telvatro.resource.AuditLogResource", beanContainer));
        startupContext.putValue("proxykey250", recorder
                .invoker("no.telvatro.resource.AuditLogResource$quarkusrestinvoker$list_3cba8d03c1b4c833cc04cff3b7a27953be8387b1"));
    }

    /**
     * Returns a zero-length array for the args parameter of deploy_0. deploy() calls this method
     * on every run, so each run receives a new array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
