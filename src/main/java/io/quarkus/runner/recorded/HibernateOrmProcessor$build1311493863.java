/*
 * Sets up Hibernate ORM's boot model for one persistence unit named "<default>" and stores the
 * resulting metadata in the startup context. deploy names the step and hands over to deploy_0,
 * which does all the work in a fixed sequence. First it builds a map from each managed class to
 * its pre-built proxy class and gives that map to a new recorder. It then enlists the sorted
 * entity names and assembles the recorded config, unit descriptor, unit definition and a scanner
 * preloaded with class descriptors. Finally it calls initMetadata and saves the result under the
 * key "proxykey112" for later steps to read.
 */
package io.quarkus.runner.recorded;

import java.util.Collections;

/**
 * Startup step that registers the entity proxies and the default persistence unit,
 * then stores the initialized metadata in the startup context.
 */
public class HibernateOrmProcessor$build1311493863 implements io.quarkus.runtime.StartupTask {

    /**
     * The step name is set on the context before deploy_0 runs, so it is already in place while
     * the persistence unit is built; deploy_0 gets the empty array from $quarkus$createArray.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        // providerHelper is used only once, as the second constructor argument of the unit
        // descriptor further down.
        io.quarkus.hibernate.orm.runtime.HibernateOrmPersistenceUnitProviderHelper providerHelper = new io.quarkus.hibernate.orm.runtime.HibernateOrmPersistenceUnitProviderHelper();
        // proxies ends up holding ten entries, one for each name in managedClassNames, and the
        // recorder receives it when it is constructed.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies ();
        // Keys are the fully qualified entity class names and values are the holders; putting the
        // same key twice would replace the earlier holder.
        java.util.HashMap proxyMap = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder attachmentHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each proxy class name is the entity's name with "$HibernateProxy" appended, for example
        // AttachmentEntity maps to AttachmentEntity$HibernateProxy.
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
        // The two Panache base classes also get proxy entries, although they are absent from the
        // entity sets built later.
        panacheEntityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder emailHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        emailHolder.setClassName("no.telvatro.entity.EmailEntity$HibernateProxy");
        proxyMap.put("no.telvatro.entity.EmailEntity", emailHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        panacheEntityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityHolder);
        proxies.setProxies(proxyMap);
        // This RuntimeValue is created empty, whereas the startPersistenceUnits step wraps the
        // runtime config mapping in its RuntimeValue.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(runtimeValue, proxies);
        // This runs before any persistence unit is enlisted or its metadata initialized.
        recorder.callHibernateFeatureInit(true);
        // A TreeSet keeps the names in natural string order and drops duplicates, so the insertion
        // order below has no effect; it holds the eight application entities.
        java.util.TreeSet enlistedEntities = new java.util.TreeSet();
        enlistedEntities.add("no.telvatro.entity.AttachmentEntity");
        enlistedEntities.add("no.telvatro.entity.AuditLogEntity");
        enlistedEntities.add("no.telvatro.entity.CommentEntity");
        enlistedEntities.add("no.telvatro.entity.EmailEntity");
        enlistedEntities.add("no.telvatro.entity.MailOAuth2TokenEntity");
        enlistedEntities.add("no.telvatro.entity.PendingNotificationEntity");
        enlistedEntities.add("no.telvatro.entity.PushSubscriptionEntity");
        enlistedEntities.add("no.telvatro.entity.UserNotificationSettingEntity");
        recorder.enlistPersistenceUnit(enlistedEntities);
        // Initial capacity 1 matches the single definition added below; adding more units only
        // makes the list grow.
        java.util.ArrayList unitDefinitions = new java.util.ArrayList(1);
        // The same "<default>" name is passed to the descriptor constructor, so the two must be
        // kept equal when renaming the unit.
        java.util.Optional unitName = java.util.Optional.ofNullable("<default>");
        java.util.Optional dbKind = java.util.Optional.ofNullable("postgresql");
        // One empty Optional fills two slots of RecordedConfig and one of the unit definition.
        java.util.Optional empty = java.util.Optional.empty();
        // Unlike managedClassNames, this set holds only the eight application entities, not the
        // two Panache base classes.
        java.util.HashSet entityClassNames = new java.util.HashSet();
        entityClassNames.add("no.telvatro.entity.AttachmentEntity");
        entityClassNames.add("no.telvatro.entity.CommentEntity");
        entityClassNames.add("no.telvatro.entity.PushSubscriptionEntity");
        entityClassNames.add("no.telvatro.entity.PendingNotificationEntity");
        entityClassNames.add("no.telvatro.entity.AuditLogEntity");
        entityClassNames.add("no.telvatro.entity.MailOAuth2TokenEntity");
        entityClassNames.add("no.telvatro.entity.UserNotificationSettingEntity");
        entityClassNames.add("no.telvatro.entity.EmailEntity");
        io.quarkus.hibernate.orm.runtime.customized.JsonFormatterCustomizationCheck.JacksonJsonFormatterCustomizationCheck jsonCustomizationCheck = new io.quarkus.hibernate.orm.runtime.customized.JsonFormatterCustomizationCheck.JacksonJsonFormatterCustomizationCheck();
        java.util.HashMap configMap = new java.util.HashMap();
        java.util.Optional configuredDbKind = java.util.Optional.ofNullable("postgresql");
        // Enum valueOf throws IllegalArgumentException unless the text matches a constant name
        // exactly, which applies to every valueOf call in this method.
        io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy multiTenancyStrategy = io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy.valueOf("NONE");
        io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion compatibilityVersion = io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion.valueOf("LATEST");
        io.quarkus.hibernate.orm.runtime.customized.BuiltinFormatMapperBehaviour formatMapperBehaviour = io.quarkus.hibernate.orm.runtime.customized.BuiltinFormatMapperBehaviour.valueOf("FAIL");
        // dbKind and configuredDbKind both carry "postgresql", and entityClassNames carries the
        // eight entities.
        io.quarkus.hibernate.orm.runtime.recording.RecordedConfig recordedConfig = new io.quarkus.hibernate.orm.runtime.recording.RecordedConfig(unitName, dbKind, configuredDbKind, empty, empty, entityClassNames, multiTenancyStrategy, compatibilityVersion, formatMapperBehaviour, jsonCustomizationCheck, configMap);
        java.util.Optional jsonFormatMapper = java.util.Optional.ofNullable(io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind.valueOf("JACKSON"));
        // Ten names are added, matching the initial capacity: the two Panache base classes first,
        // then the eight entities in alphabetical order.
        java.util.ArrayList managedClassNames = new java.util.ArrayList(10);
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        managedClassNames.add("no.telvatro.entity.AttachmentEntity");
        managedClassNames.add("no.telvatro.entity.AuditLogEntity");
        managedClassNames.add("no.telvatro.entity.CommentEntity");
        managedClassNames.add("no.telvatro.entity.EmailEntity");
        managedClassNames.add("no.telvatro.entity.MailOAuth2TokenEntity");
        managedClassNames.add("no.telvatro.entity.PendingNotificationEntity");
        managedClassNames.add("no.telvatro.entity.PushSubscriptionEntity");
        managedClassNames.add("no.telvatro.entity.UserNotificationSettingEntity");
        // Most values are Strings, but some are a Boolean or an enum constant;
        // Properties.getProperty returns null for non-String values, so those can only be read
        // with get.
        java.util.Properties properties = new java.util.Properties();
        properties.put("hibernate.order_by.default_null_ordering", "none");
        properties.put("jakarta.persistence.validation.mode", "AUTO");
        // The literal true is autoboxed to Boolean, which is a different value type from the
        // "true" strings used for other keys.
        properties.put("hibernate.cache.use_query_cache", true);
        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        properties.put("jakarta.persistence.database-product-name", "PostgreSQL");
        properties.put("hibernate.query.plan_cache_max_size", "2048");
        jakarta.persistence.SharedCacheMode sharedCacheMode = jakarta.persistence.SharedCacheMode.valueOf("ENABLE_SELECTIVE");
        org.hibernate.id.SequenceMismatchStrategy sequenceMismatchStrategy = org.hibernate.id.SequenceMismatchStrategy.valueOf("NONE");
        // The strategy is stored as the enum object itself, not its name.
        properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", sequenceMismatchStrategy);
        properties.put("hibernate.cache.use_reference_entries", true);
        properties.put("hibernate.cache.use_second_level_cache", true);
        properties.put("hibernate.hbm2ddl.skip_default_import_file", "true");
        properties.put("hibernate.query.in_clause_parameter_padding", "true");
        // sharedCacheMode is stored as an enum object, the same way the sequence strategy is.
        properties.put("jakarta.persistence.sharedCache.mode", sharedCacheMode);
        properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        properties.put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
        properties.put("hibernate.query.fail_on_pagination_over_collection_fetch", "false");
        // Batch fetch size is given as the string "16", not an int.
        properties.put("hibernate.default_batch_fetch_size", "16");
        jakarta.persistence.PersistenceUnitTransactionType transactionType = jakarta.persistence.PersistenceUnitTransactionType.valueOf("JTA");
        // The unit name, provider helper, JTA transaction type, ten managed class names and the
        // properties go in here; the remaining slots are null or false.
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor descriptor = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor("<default>", providerHelper, null, false, transactionType, null, null, managedClassNames, properties, false);
        java.util.List emptyList = Collections.emptyList();
        java.util.List otherEmptyList = Collections.emptyList();
        // The definition pairs the descriptor with recordedConfig and the JSON format mapper kind;
        // it is the only element of unitDefinitions.
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition definition = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition(descriptor, recordedConfig, emptyList, false, false, jsonFormatMapper, empty, otherEmptyList);
        unitDefinitions.add(definition);
        // The scanner is given its class and package descriptors directly through setters rather
        // than finding them itself.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner scanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        // There are eight descriptors, all categorized MODEL; the HashSet drops ordering, so their
        // order here has no effect.
        java.util.HashSet classDescriptors = new java.util.HashSet();
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl commentDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        commentDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        commentDescriptor.setName("no.telvatro.entity.CommentEntity");
        classDescriptors.add(commentDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl pendingNotificationDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        pendingNotificationDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        pendingNotificationDescriptor.setName("no.telvatro.entity.PendingNotificationEntity");
        classDescriptors.add(pendingNotificationDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl auditLogDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        auditLogDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        auditLogDescriptor.setName("no.telvatro.entity.AuditLogEntity");
        classDescriptors.add(auditLogDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl emailDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        emailDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        emailDescriptor.setName("no.telvatro.entity.EmailEntity");
        classDescriptors.add(emailDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl attachmentDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        attachmentDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        attachmentDescriptor.setName("no.telvatro.entity.AttachmentEntity");
        classDescriptors.add(attachmentDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl notificationSettingDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        notificationSettingDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        notificationSettingDescriptor.setName("no.telvatro.entity.UserNotificationSettingEntity");
        classDescriptors.add(notificationSettingDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl pushSubscriptionDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        pushSubscriptionDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        pushSubscriptionDescriptor.setName("no.telvatro.entity.PushSubscriptionEntity");
        classDescriptors.add(pushSubscriptionDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl mailTokenDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        mailTokenDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        mailTokenDescriptor.setName("no.telvatro.entity.MailOAuth2TokenEntity");
        classDescriptors.add(mailTokenDescriptor);
        scanner.setClassDescriptors(classDescriptors);
        java.util.HashSet packageDescriptors = new java.util.HashSet();
        // The package descriptor set is left empty.
        scanner.setPackageDescriptors(packageDescriptors);
        java.util.LinkedHashSet emptyLinkedSet = new java.util.LinkedHashSet();
        // initMetadata receives the one-element definition list, the preloaded scanner and an
        // empty set, and its result is saved under "proxykey112" so later steps can fetch it.
        startupContext.putValue("proxykey112", recorder.initMetadata(unitDefinitions, scanner, emptyLinkedSet));
    }

    /**
     * Each call returns a new zero-length array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
