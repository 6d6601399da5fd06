/*
 * Starts every Hibernate ORM persistence unit using the runtime configuration that is read when
 * the step runs. deploy names the step and calls deploy_0. deploy_0 reads the
 * "quarkus.hibernate-orm" config mapping and rebuilds the same ten-entry proxy map used by the
 * build step. It then creates a recorder around both and passes it the bean container and shutdown
 * context taken from the startup context. Both of those values have to be put into the context by
 * earlier steps before this one runs.
 */
package io.quarkus.runner.recorded;

/**
 * Startup step that starts all persistence units with the runtime configuration.
 */
public class HibernateOrmProcessor$startPersistenceUnits847547626 implements io.quarkus.runtime.StartupTask {

    /**
     * The step name is set before deploy_0 runs, which receives the empty array from
     * $quarkus$createArray.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        // The cast on the next line throws ClassCastException if the provider returns a Config
        // that is not a SmallRyeConfig.
        org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) config;
        // The HibernateOrmRuntimeConfig interface is mapped under the "quarkus.hibernate-orm"
        // prefix, so values come from the configuration available at startup.
        java.lang.Object runtimeConfig = smallRyeConfig.getConfigMapping(io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class,"quarkus.hibernate-orm");
        // This map repeats the ten entries from the build step, so both copies have to change
        // together when entities are added, removed or renamed.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies ();
        java.util.HashMap proxyMap = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder attachmentHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        attachmentHolder.setClassName("no.telvatro.entity.AttachmentEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.AttachmentEntity", attachmentHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder commentHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        commentHolder.setClassName("no.telvatro.entity.CommentEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.CommentEntity", commentHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder pushSubscriptionHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        pushSubscriptionHolder.setClassName("no.telvatro.entity.PushSubscriptionEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.PushSubscriptionEntity", pushSubscriptionHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder pendingNotificationHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        pendingNotificationHolder.setClassName("no.telvatro.entity.PendingNotificationEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.PendingNotificationEntity", pendingNotificationHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder auditLogHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        auditLogHolder.setClassName("no.telvatro.entity.AuditLogEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.AuditLogEntity", auditLogHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder mailTokenHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        mailTokenHolder.setClassName("no.telvatro.entity.MailOAuth2TokenEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.MailOAuth2TokenEntity", mailTokenHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder notificationSettingHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationSettingHolder.setClassName("no.telvatro.entity.UserNotificationSettingEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.UserNotificationSettingEntity", notificationSettingHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        panacheEntityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder emailHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        emailHolder.setClassName("no.telvatro.entity.EmailEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.EmailEntity", emailHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        panacheEntityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityHolder);
        proxies.setProxies(proxyMap);
        // Unlike in the build step, this RuntimeValue wraps the runtime config mapping before the
        // recorder is constructed with it.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(runtimeValue,proxies);
        // The bean container is looked up under "proxykey194", and the shutdown context under its
        // class name.
        io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey194");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The bean container and shutdown context are handed to the recorder so that it can start
        // every persistence unit.
        recorder.startAllPersistenceUnits(beanContainer, shutdownContext);
    }

    /**
     * Each call returns a new zero-length array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
