package no.telvatro.config;

import io.smallrye.config.ConfigMapping;

/**
 * The invoice mailbox: where to read it (IMAP), how to send from it (SMTP), and the OAuth2 client
 * that gets the tokens for both.
 */
@ConfigMapping(prefix = "mail")
public interface MailConfig {

    Imap imap();

    Oauth2 oauth2();

    Smtp smtp();

    /** The cron of the mail poller. */
    String pollInterval();

    interface Imap {

        String host();

        int port();

        boolean ssl();

        String folder();
    }

    interface Oauth2 {

        String clientId();

        String clientSecret();

        String authorizationUrl();

        String tokenUrl();

        String redirectUri();

        /** Space-separated, as the authorization URL takes them. */
        String scopes();
    }

    interface Smtp {

        String host();

        int port();

        boolean starttls();
    }
}
