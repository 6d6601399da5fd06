/*
 * Registers the Hibernate ORM objects for the persistence unit named <default> at startup. deploy
 * records the build step name on the context, then deploy_0 binds the Hibernate ORM runtime config
 * and builds a map from entity class names to proxy class names. Both are handed to a
 * HibernateOrmRecorder, which yields one supplier per persistence-unit object: the activity check,
 * session factory, session, stateless session, criteria builder, metamodel, schema manager, cache
 * and persistence unit util. Each supplier is stored in the shared StartupContext under its own
 * key. The proxy map is filled and set on PreGeneratedProxies before the recorder is built,
 * because the recorder receives that object in its constructor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateHibernateBeans83597823 implements StartupTask {
    public HibernateOrmCdiProcessor$generateHibernateBeans83597823() {
    }

    /**
     * Sets the build step name before doing any work, so the context attributes what follows to
     * HibernateOrmCdiProcessor.generateHibernateBeans. deploy_0 then receives the zero-length
     * array made by $quarkus$createArray.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateHibernateBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // Casts to SmallRyeConfig to reach getConfigMapping; if the active Config were another
        // implementation, this cast would throw ClassCastException. The mapping is bound under the
        // quarkus.hibernate-orm prefix and is later wrapped in a RuntimeValue for the recorder.
        Object configMapping = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Maps each entity class name to a holder naming its proxy class, which is the entity name
        // plus $HibernateProxy. It ends with ten entries: the eight application entities plus the
        // two Panache base classes PanacheEntityBase and PanacheEntity.
        java.util.HashMap proxyMap = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder attachmentHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        attachmentHolder.setClassName("no.telvatro.entity.AttachmentEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.AttachmentEntity", attachmentHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder commentHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        commentHolder.setClassName("no.telvatro.entity.CommentEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.CommentEntity", commentHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder pushSubscriptionHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        pushSubscriptionHolder.setClassName("no.telvatro.entity.PushSubscriptionEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.PushSubscriptionEntity", pushSubscriptionHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder pendingNotificationHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        pendingNotificationHolder.setClassName("no.telvatro.entity.PendingNotificationEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.PendingNotificationEntity", pendingNotificationHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder auditLogHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        auditLogHolder.setClassName("no.telvatro.entity.AuditLogEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.AuditLogEntity", auditLogHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder mailTokenHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        mailTokenHolder.setClassName("no.telvatro.entity.MailOAuth2TokenEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.MailOAuth2TokenEntity", mailTokenHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder notificationSettingHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationSettingHolder.setClassName("no.telvatro.entity.UserNotificationSettingEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.UserNotificationSettingEntity", notificationSettingHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        panacheEntityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        ((java.util.Map) proxyMap).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder emailHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        emailHolder.setClassName("no.telvatro.entity.EmailEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("no.telvatro.entity.EmailEntity", emailHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        panacheEntityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        ((java.util.Map) proxyMap).put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityHolder);
        // Attaches the map only after all ten entries are in place, so the recorder built next is
        // given the full set.
        proxies.setProxies((java.util.Map) proxyMap);
        // The recorder takes the config as a RuntimeValue wrapper rather than as the raw mapping
        // object.
        io.quarkus.runtime.RuntimeValue runtimeConfig = new io.quarkus.runtime.RuntimeValue(configMapping);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(runtimeConfig, proxies);
        // ofNullable on a non-null literal always yields a present Optional holding <default>, the
        // same name passed as the first argument of every recorder call below.
        java.util.Optional persistenceUnitName = java.util.Optional.ofNullable("<default>");
        // Lists only the eight application entities and, unlike the proxy map, leaves out the two
        // Panache base classes.
        java.util.HashSet entityClassNames = new java.util.HashSet();
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.AttachmentEntity");
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.CommentEntity");
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.PushSubscriptionEntity");
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.PendingNotificationEntity");
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.AuditLogEntity");
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.MailOAuth2TokenEntity");
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.UserNotificationSettingEntity");
        ((java.util.Collection) entityClassNames).add("no.telvatro.entity.EmailEntity");
        // The final false is passed through to the recorder unchanged. The supplier returned here
        // is the first of the nine values placed in the context.
        Object checkActive = recorder.checkActiveSupplier("<default>", persistenceUnitName, (java.util.Set) entityClassNames, false);
        // putValue stores each supplier in the shared startup context under a distinct key, so
        // every value can be retrieved separately.
        context.putValue("proxykey114", checkActive);
        // The remaining supplier calls all use the same <default> unit name, so all nine stored
        // values belong to one persistence unit.
        Object sessionFactory = recorder.sessionFactorySupplier("<default>");
        context.putValue("proxykey116", sessionFactory);
        Object session = recorder.sessionSupplier("<default>");
        context.putValue("proxykey117", session);
        Object statelessSession = recorder.statelessSessionSupplier("<default>");
        context.putValue("proxykey118", statelessSession);
        Object criteriaBuilder = recorder.criteriaBuilderSupplier("<default>");
        context.putValue("proxykey119", criteriaBuilder);
        Object metamodel = recorder.metamodelSupplier("<default>");
        context.putValue("proxykey120", metamodel);
        Object schemaManager = recorder.schemaManagerSupplier("<default>");
        context.putValue("proxykey121", schemaManager);
        // The cache supplier is obtained and stored in the same way as the others, with no extra
        // arguments beyond the unit name.
        Object cache = recorder.cacheSupplier("<default>");
        context.putValue("proxykey122", cache);
        Object persistenceUnitUtil = recorder.persistenceUnitUtilSupplier("<default>");
        context.putValue("proxykey123", persistenceUnitUtil);
    }

    /**
     * Returns a new zero-length array, which deploy passes as the params argument of deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
