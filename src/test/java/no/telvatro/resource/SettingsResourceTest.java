/*
 * Drives the mailbox OAuth2 settings against the stub server: the authorization URL, the callback
 * that stores the connection, disconnecting, the callback's error answers and the refresh of an
 * expired access token. Each test first signs in for a fresh access token, and most tests
 * reconnect or disconnect the single token row themselves, so they do not depend on the order they
 * run in.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;

import java.time.OffsetDateTime;

import no.telvatro.StubServerResource;
import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.service.MailTokenService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class SettingsResourceTest {

    @Inject
    MailTokenService tokenService;

    String token;

    @BeforeEach
    void signIn() throws Exception {
        token = StubServerResource.accessToken();
    }

    @Test
    void authUrlNamesClientRedirectScopeAndCode() {
        // The values are form-encoded, so ':' and '/' become %3A and %2F and spaces in the scope
        // become '+'. client_id must come right after '?' because the stub's authorize URL has no
        // query of its own and the parameters keep insertion order.
        given().auth().oauth2(token).get("/settings/mail/auth-url").then().statusCode(200)
                .body("url", containsString("/authorize?client_id=invoice-inbox-mail"))
                .body("url", containsString("redirect_uri=http%3A%2F%2Flocalhost%3A8080%2Foauth2%2Fcallback"))
                .body("url", containsString("scope=openid+email+https%3A%2F%2Fmail.google.com%2F"))
                .body("url", containsString("response_type=code"));
    }

    @Test
    void callbackStoresTheMailboxAndDisconnectForgetsIt() throws Exception {
        StubServerResource.connectMailbox(token);
        given().auth().oauth2(token).get("/settings/mail").then().statusCode(200)
                .body("connected", is(true)).body("userEmail", is("admin@localhost"))
                .body("tokenExpiry", not(nullValue()));

        // The audit entry takes its user name from the preferred_username claim, which the stub
        // sets to admin.
        given().auth().oauth2(token).delete("/settings/mail").then().statusCode(204);
        given().auth().oauth2(token).get("/settings/mail").then().body("connected", is(false));
        given().auth().oauth2(token).queryParam("action", "MAIL_DISCONNECT").get("/audit-log")
                .then().body("items[0].userName", is("admin"));
    }

    @Test
    void callbackFailuresSayWhyAndStoreNothing() {
        // Disconnects first, so a connection left by another test cannot make the final connected
        // check pass or fail by chance.
        given().auth().oauth2(token).delete("/settings/mail").then().statusCode(204);
        // The provider's error text is echoed HTML-escaped in the page and unicode-escaped where
        // it sits inside a script string, so the raw tags appear in neither place.
        given().queryParam("error", "<b>access_denied</b>").get("/oauth2/callback").then().statusCode(400)
                .body(containsString("refused: &lt;b&gt;access_denied&lt;/b&gt;"))
                .body(containsString("\\u003cb\\u003eaccess_denied"));
        given().get("/oauth2/callback").then().statusCode(400).body(containsString("no code"));
        // A code the stub does not know makes its token endpoint answer non-200; that IOException
        // becomes a 502 carrying the provider's invalid_grant text.
        given().queryParam("code", "made-up").get("/oauth2/callback").then().statusCode(502)
                .body(containsString("invalid_grant"));
        given().auth().oauth2(token).get("/settings/mail").then().body("connected", is(false));
    }

    @Test
    void expiredAccessTokenIsRefreshed() throws Exception {
        StubServerResource.connectMailbox(token);
        // Backdating the expiry by five minutes puts it before now plus one minute, which forces
        // the refresh branch.
        QuarkusTransaction.requiringNew().run(() -> {
            MailOAuth2TokenEntity row = MailOAuth2TokenEntity.findById(Boolean.TRUE);
            row.setAccessToken("expired");
            row.setTokenExpiry(OffsetDateTime.now().minusMinutes(5));
        });
        String fresh = tokenService.validAccessToken();
        assertNotEquals("expired", fresh);
        // The stored expiry is now plus expires_in, 3600 seconds when the stub gives none, so it
        // lies well past thirty minutes.
        assertTrue(QuarkusTransaction.requiringNew().call(() -> MailOAuth2TokenEntity.<MailOAuth2TokenEntity>findById(
                Boolean.TRUE).getTokenExpiry()).isAfter(OffsetDateTime.now().plusMinutes(30)));
        // A token still valid for longer than a minute is handed out as it is.
        assertTrue(fresh.equals(tokenService.validAccessToken()));
    }
}
