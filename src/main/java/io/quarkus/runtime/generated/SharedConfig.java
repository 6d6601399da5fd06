/*
 * Builds one SmallRye configuration when the class is initialized and exposes thirteen build-time
 * config mappings through static fields. Field initializers create thirteen converter instances
 * and the first ConfigMappings.ConfigClass descriptor. The static block then pairs each remaining
 * mapping interface name with its property prefix, and calls ensureLoaded on that interface and on
 * its nested group types. Next it registers the converters and thirteen of the descriptors on a
 * single SmallRyeConfigBuilder, adds a source builder and calls build(). Finally it reads each
 * registered mapping back by class and prefix into a package-visible static field that nothing
 * here reassigns afterwards.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Every member is static, so all the work runs during class initialization, which the JVM performs
 * at most once per class loader. AbstractConfigBuilder supplies the helpers the static block
 * calls. If anything in the static block throws, Java reports ExceptionInInitializerError on first
 * use, and later uses of the class fail with NoClassDefFoundError.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * Each converter is created once and held as a raw Converter, then handed to withConverter
     * together with the name of its target type. The builder is local to the static block, so a
     * new converter field has no effect unless a matching withConverter call is added as well.
     */
    static Converter trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter pathConverter = new PathConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inheritableLevelConverter = new InheritableLevelConverter();

    /**
     * This is the only descriptor assigned in a field initializer. Java runs static field
     * initializers and static blocks in textual order, so this one is already set when withMapping
     * receives it inside the block. Moving the declaration below the static block would pass null
     * there. Its prefix, quarkus.http, is also used by vertxHttpConfigClass and
     * defaultAuthConfigClass.
     */
    static ConfigMappings.ConfigClass vertxHttpBuildTimeConfigClass = configClass(
        "io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig",
        "quarkus.http");
    /**
     * These descriptors start as null, and each is assigned in the static block just before
     * ensureLoaded runs for the same interface. Of the 42 descriptor fields, only the thirteen
     * passed to withMapping are registered on the builder built here. The rest stay in these
     * package-visible fields.
     */
    static ConfigMappings.ConfigClass dataSourcesBuildTimeConfigClass;
    static ConfigMappings.ConfigClass flywayBuildTimeConfigClass;
    static ConfigMappings.ConfigClass schedulerRuntimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesRuntimeConfigClass;
    static ConfigMappings.ConfigClass vertxHttpConfigClass;
    static ConfigMappings.ConfigClass dataSourcesJdbcRuntimeConfigClass;
    static ConfigMappings.ConfigClass schedulerConfigClass;
    static ConfigMappings.ConfigClass oidcConfigClass;
    static ConfigMappings.ConfigClass flywayRuntimeConfigClass;
    static ConfigMappings.ConfigClass restClientsConfigClass;
    static ConfigMappings.ConfigClass mailConfigClass;
    static ConfigMappings.ConfigClass transactionManagerConfigurationClass;
    static ConfigMappings.ConfigClass jacksonBuildTimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesJdbcBuildTimeConfigClass;
    static ConfigMappings.ConfigClass resteasyReactiveConfigClass;
    static ConfigMappings.ConfigClass managementInterfaceBuildTimeConfigClass;
    static ConfigMappings.ConfigClass virtualThreadsConfigClass;
    static ConfigMappings.ConfigClass applicationConfigClass;
    static ConfigMappings.ConfigClass liveReloadConfigClass;
    static ConfigMappings.ConfigClass localesBuildTimeConfigClass;
    static ConfigMappings.ConfigClass logBuildTimeConfigClass;
    static ConfigMappings.ConfigClass resteasyReactiveServerRuntimeConfigClass;
    static ConfigMappings.ConfigClass defaultAuthConfigClass;
    static ConfigMappings.ConfigClass managementConfigClass;
    static ConfigMappings.ConfigClass bannerRuntimeConfigClass;
    static ConfigMappings.ConfigClass configConfigClass;
    static ConfigMappings.ConfigClass launchConfigClass;
    static ConfigMappings.ConfigClass threadPoolConfigClass;
    static ConfigMappings.ConfigClass consoleRuntimeConfigClass;
    static ConfigMappings.ConfigClass initRuntimeConfigClass;
    static ConfigMappings.ConfigClass logRuntimeConfigClass;
    static ConfigMappings.ConfigClass shutdownConfigClass;
    static ConfigMappings.ConfigClass proxyConfigClass;
    static ConfigMappings.ConfigClass tlsConfigClass;
    static ConfigMappings.ConfigClass openApiRuntimeConfigClass;
    static ConfigMappings.ConfigClass swaggerUiRuntimeConfigClass;
    static ConfigMappings.ConfigClass vertxConfigurationClass;
    static ConfigMappings.ConfigClass securityConfigClass;
    static ConfigMappings.ConfigClass hibernateOrmRuntimeConfigClass;

    /**
     * One field for each mapping registered on the builder. Each field's type is the class later
     * passed to getConfigMapping. All of them stay null until the final lookups of the static
     * block run.
     */
    static ResteasyReactiveConfig resteasyReactiveConfig;
    static VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig;
    static ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig;
    static VirtualThreadsConfig virtualThreadsConfig;
    static JacksonBuildTimeConfig jacksonBuildTimeConfig;
    static FlywayBuildTimeConfig flywayBuildTimeConfig;
    static ApplicationConfig applicationConfig;
    static LiveReloadConfig liveReloadConfig;
    static LocalesBuildTimeConfig localesBuildTimeConfig;
    static LogBuildTimeConfig logBuildTimeConfig;
    static DataSourcesJdbcBuildTimeConfig dataSourcesJdbcBuildTimeConfig;
    static DataSourcesBuildTimeConfig dataSourcesBuildTimeConfig;
    static SchedulerConfig schedulerConfig;

    // Loads the config classes, registers converters and mappings on a shared builder,
    // then resolves the build-time mappings from the built config.
    static {
        // The arguments are fully qualified type names. Each root mapping is followed by its
        // nested group types, here AuthConfig and HttpStaticDirConfig for the build-time HTTP
        // root, whose descriptor came from the field initializer.
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HttpStaticDirConfig");
        // configClass pairs an interface name with the prefix its properties live under.
        // quarkus.datasource is shared by four descriptors in this block: build time, runtime,
        // JDBC runtime and JDBC build time. The interface name, not the prefix, tells them apart.
        dataSourcesBuildTimeConfigClass = configClass(
            "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig",
            "quarkus.datasource");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig");
        // Flyway has a build-time descriptor here and a runtime one further down, both under
        // quarkus.flyway. Only this build-time one is passed to withMapping and resolved into a
        // field.
        flywayBuildTimeConfigClass = configClass(
            "io.quarkus.flyway.runtime.FlywayBuildTimeConfig",
            "quarkus.flyway");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayBuildTimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig");
        // quarkus.scheduler is shared with schedulerConfigClass below. Only SchedulerConfig is
        // registered and read back, so this runtime descriptor is only stored in its field.
        schedulerRuntimeConfigClass = configClass(
            "io.quarkus.scheduler.runtime.SchedulerRuntimeConfig",
            "quarkus.scheduler");
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig");
        dataSourcesRuntimeConfigClass = configClass(
            "io.quarkus.datasource.runtime.DataSourcesRuntimeConfig",
            "quarkus.datasource");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceRuntimeConfig");
        // The runtime HTTP root has the longest list of nested groups among the HTTP roots.
        // Several of these names are listed again under defaultAuthConfigClass and
        // managementConfigClass further down.
        vertxHttpConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.VertxHttpConfig",
            "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AccessLogConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.SameSiteCookieConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.StaticResourcesConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.TrafficShapingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.WebsocketServerConfig");
        dataSourcesJdbcRuntimeConfigClass = configClass(
            "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig",
            "quarkus.datasource");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig");
        // Nested types are written in JVM binary form, with $ between the outer and inner class
        // names, rather than the dotted source form. The same rule applies to every $ name in this
        // block.
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig");
        schedulerConfigClass = configClass(
            "io.quarkus.scheduler.runtime.SchedulerConfig",
            "quarkus.scheduler");
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerConfig");
        // The OIDC root also lists group types from the io.quarkus.oidc.common package. Some are
        // nested two levels deep, such as OidcClientCommonConfig$Credentials$Secret, which keeps
        // one $ for each level of nesting.
        oidcConfigClass = configClass(
            "io.quarkus.oidc.runtime.OidcConfig",
            "quarkus.oidc");
        ensureLoaded("io.quarkus.oidc.runtime.OidcConfig");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Authentication");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$PushedAuthorizationRequest");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$RichAuthorizationRequests");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$CertificateChain");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$CodeGrant");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Secret");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Provider");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Jwt");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$IntrospectionCredentials");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Jwks");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Logout");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Backchannel");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Frontchannel");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcCommonConfig$Proxy");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$ResourceMetadata");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Roles");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcCommonConfig$Tls");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Token");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Binding");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$TokenStateManager");
        ensureLoaded("io.quarkus.oidc.runtime.OidcConfig$TokenCache");
        flywayRuntimeConfigClass = configClass(
            "io.quarkus.flyway.runtime.FlywayRuntimeConfig",
            "quarkus.flyway");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayRuntimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig");
        restClientsConfigClass = configClass(
            "io.quarkus.restclient.config.RestClientsConfig",
            "quarkus.rest-client");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientLoggingConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientMultipartConfig");
        // Unlike the other descriptors, this one uses the bare prefix mail, not a prefix under
        // quarkus, so its properties are keys that begin with mail. Its three nested groups
        // follow.
        mailConfigClass = configClass(
            "no.telvatro.config.MailConfig",
            "mail");
        ensureLoaded("no.telvatro.config.MailConfig");
        ensureLoaded("no.telvatro.config.MailConfig$Imap");
        ensureLoaded("no.telvatro.config.MailConfig$Oauth2");
        ensureLoaded("no.telvatro.config.MailConfig$Smtp");
        transactionManagerConfigurationClass = configClass(
            "io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration",
            "quarkus.transaction-manager");
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration");
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration$ObjectStoreConfig");
        jacksonBuildTimeConfigClass = configClass(
            "io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
            "quarkus.jackson");
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
        // This is a second descriptor under quarkus.datasource. The lookups at the end resolve it
        // and dataSourcesBuildTimeConfigClass separately under that same prefix.
        dataSourcesJdbcBuildTimeConfigClass = configClass(
            "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig",
            "quarkus.datasource");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig$DataSourceJdbcMetrics");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DevUIBuildTimeConfig");
        // quarkus.rest is also the prefix of resteasyReactiveServerRuntimeConfigClass below. Only
        // this ResteasyReactiveConfig descriptor is registered and resolved.
        resteasyReactiveConfigClass = configClass(
            "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig",
            "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig");
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig$ExceptionMappingConfig");
        managementInterfaceBuildTimeConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig",
            "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementAuthConfig");
        virtualThreadsConfigClass = configClass(
            "io.quarkus.virtual.threads.VirtualThreadsConfig",
            "quarkus.virtual-threads");
        ensureLoaded("io.quarkus.virtual.threads.VirtualThreadsConfig");
        applicationConfigClass = configClass(
            "io.quarkus.runtime.ApplicationConfig",
            "quarkus.application");
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
        liveReloadConfigClass = configClass(
            "io.quarkus.runtime.LiveReloadConfig",
            "quarkus.live-reload");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
        // The prefix is the root quarkus, which is shared with ConfigConfig and InitRuntimeConfig
        // below. At lookup time this mapping is fetched with the plain quarkus prefix.
        localesBuildTimeConfigClass = configClass(
            "io.quarkus.runtime.LocalesBuildTimeConfig",
            "quarkus");
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
        logBuildTimeConfigClass = configClass(
            "io.quarkus.runtime.logging.LogBuildTimeConfig",
            "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
        resteasyReactiveServerRuntimeConfigClass = configClass(
            "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig",
            "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup");
        // DefaultAuthConfig lists five group types again that already appear under
        // VertxHttpConfig: AuthRuntimeConfig, FormAuthConfig, PolicyMappingConfig, PolicyConfig
        // and CORSConfig. Each root keeps its own complete list, so removing a repeat here would
        // leave this root's list incomplete.
        defaultAuthConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.DefaultAuthConfig",
            "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig$Defaults");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
        // The management root repeats ten HTTP group names that appear above, from
        // PolicyMappingConfig through CertificateConfig. Its list stays complete on its own in the
        // same way as the default-auth root.
        managementConfigClass = configClass(
            "io.quarkus.vertx.http.runtime.management.ManagementConfig",
            "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        bannerRuntimeConfigClass = configClass(
            "io.quarkus.runtime.BannerRuntimeConfig",
            "quarkus.banner");
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
        configConfigClass = configClass(
            "io.quarkus.runtime.ConfigConfig",
            "quarkus");
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
        launchConfigClass = configClass(
            "io.quarkus.runtime.LaunchConfig",
            "quarkus.launch");
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
        threadPoolConfigClass = configClass(
            "io.quarkus.runtime.ThreadPoolConfig",
            "quarkus.thread-pool");
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
        consoleRuntimeConfigClass = configClass(
            "io.quarkus.runtime.console.ConsoleRuntimeConfig",
            "quarkus.console");
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
        initRuntimeConfigClass = configClass(
            "io.quarkus.runtime.init.InitRuntimeConfig",
            "quarkus");
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
        logRuntimeConfigClass = configClass(
            "io.quarkus.runtime.logging.LogRuntimeConfig",
            "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        shutdownConfigClass = configClass(
            "io.quarkus.runtime.shutdown.ShutdownConfig",
            "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
        proxyConfigClass = configClass(
            "io.quarkus.proxy.runtime.config.ProxyConfig",
            "quarkus.proxy");
        ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig");
        ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig$NamedProxyConfig");
        ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig$ProxyCredentialProviderConfig");
        // The TLS root lists its key-store and trust-store group types, one per store format shown
        // (JKS, P12, PEM), plus the credential-provider groups for each kind of store.
        tlsConfigClass = configClass(
            "io.quarkus.tls.runtime.config.TlsConfig",
            "quarkus.tls");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsBucketConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSKeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSTrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemCertsConfig");
        openApiRuntimeConfigClass = configClass(
            "io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig",
            "quarkus.smallrye-openapi");
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentRuntimeConfig");
        swaggerUiRuntimeConfigClass = configClass(
            "io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig",
            "quarkus.swagger-ui");
        ensureLoaded("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");
        vertxConfigurationClass = configClass(
            "io.quarkus.vertx.core.runtime.config.VertxConfiguration",
            "quarkus.vertx");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.ClusterConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.EventBusConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.JksConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PfxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration");
        securityConfigClass = configClass(
            "io.quarkus.security.runtime.SecurityConfig",
            "quarkus.security");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig$SecurityEventsConfig");
        // This is the last descriptor assignment. From here on every ConfigClass field is
        // non-null, which the withMapping calls below depend on.
        hibernateOrmRuntimeConfigClass = configClass(
            "io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig",
            "quarkus.hibernate-orm");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitFlush");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitLog");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitSchemaManagement");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScripts");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScriptGeneration");
        // The builder lives only inside this block. Once build() returns and the mappings are
        // copied into static fields, neither the builder nor the SmallRyeConfig is kept.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // withSharedBuilder is applied to the fresh builder first, before any converter, mapping
        // or source builder is added.
        withSharedBuilder(builder);
        // Every converter is registered at priority 200. In MicroProfile Config, the higher
        // priority wins when two converters target the same type, and a converter with no declared
        // priority defaults to 100. The target type is named by string, and the nested
        // TrustedProxyCheckPart uses the $ binary form.
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, trustedProxyCheckPartConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, charsetConverter);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, cidrAddressConverter);
        withConverter(builder, "java.net.InetAddress", 200, inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, regexConverter);
        withConverter(builder, "java.nio.file.Path", 200, pathConverter);
        withConverter(builder, "java.time.Duration", 200, durationConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, localeConverter);
        withConverter(builder, "java.time.ZoneId", 200, zoneIdConverter);
        // java.util.logging.Level and InheritableLevel are distinct target types, so each needs
        // its own converter and registration. One does not cover the other.
        withConverter(builder, "java.util.logging.Level", 200, levelConverter);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, inheritableLevelConverter);
        // Only class and prefix pairs registered here can be returned by getConfigMapping after
        // build(). Each call reads a field assigned earlier, so moving a call above its
        // configClass assignment would pass null.
        withMapping(builder, resteasyReactiveConfigClass);
        withMapping(builder, vertxHttpBuildTimeConfigClass);
        withMapping(builder, managementInterfaceBuildTimeConfigClass);
        withMapping(builder, virtualThreadsConfigClass);
        withMapping(builder, jacksonBuildTimeConfigClass);
        withMapping(builder, flywayBuildTimeConfigClass);
        withMapping(builder, applicationConfigClass);
        withMapping(builder, liveReloadConfigClass);
        withMapping(builder, localesBuildTimeConfigClass);
        withMapping(builder, logBuildTimeConfigClass);
        withMapping(builder, dataSourcesJdbcBuildTimeConfigClass);
        withMapping(builder, dataSourcesBuildTimeConfigClass);
        withMapping(builder, schedulerConfigClass);
        // The source builder is the last thing added before build(). Anything registered after
        // build() would not reach the configuration that the mappings below are read from.
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // build() creates the SmallRyeConfig from everything registered above, including the
        // thirteen mappings. If it throws, for example on a value that a converter cannot parse,
        // class initialization fails as described at the class declaration.
        SmallRyeConfig config = builder.build();
        // Each lookup passes the same class and prefix that its descriptor registered, for example
        // ResteasyReactiveConfig with quarkus.rest. A mismatched prefix names a pair that was
        // never registered, so the lookup would fail instead of returning a mapping.
        resteasyReactiveConfig = config.getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
        vertxHttpBuildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        managementInterfaceBuildTimeConfig = config.getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        virtualThreadsConfig = config.getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        jacksonBuildTimeConfig = config.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson");
        flywayBuildTimeConfig = config.getConfigMapping(FlywayBuildTimeConfig.class, "quarkus.flyway");
        applicationConfig = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        liveReloadConfig = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // The root prefix quarkus matches the registration of localesBuildTimeConfigClass. Lookups
        // are keyed by class as well as prefix, so sharing quarkus with other descriptors does not
        // cause a clash here.
        localesBuildTimeConfig = config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        // Both datasource lookups use quarkus.datasource. Because the class is part of the key,
        // DataSourcesJdbcBuildTimeConfig and DataSourcesBuildTimeConfig each get their own mapping
        // instance from the same prefix.
        dataSourcesJdbcBuildTimeConfig = config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
        dataSourcesBuildTimeConfig = config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        // This is the final assignment. Once it completes, the thirteen mapping fields hold the
        // resolved instances that other code in the package reads.
        schedulerConfig = config.getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
    }
}
