/*
 * Covers who the service takes the caller to be. A caller with no credentials is anonymous, a
 * bearer token gives the stub's admin user, and a browser-style login with cookies and redirects
 * gives the same user. A user signed in without the needed role gets 403. @TestSecurity swaps in a
 * fixed identity for that one test only.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import no.telvatro.StubServerResource;

import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class AuthResourceTest {

    @TestHTTPResource("/")
    URI root;

    @Test
    void meIsAnonymousWithoutSignIn() {
        given().get("/auth/me").then().statusCode(200).body("authenticated", is(false)).body("sub", nullValue());
    }

    @Test
    void meNamesTheBearerTokenUser() throws Exception {
        // The expected subject is the name-based (type 3) UUID of the bytes of the user name.
        given().auth().oauth2(StubServerResource.accessToken()).get("/auth/me")
                .then().statusCode(200)
                .body("authenticated", is(true))
                .body("sub", is(UUID.nameUUIDFromBytes("admin".getBytes()).toString()))
                .body("name", is("admin"))
                .body("email", is("admin@localhost"))
                .body("admin", is(true));
    }

    @Test
    void loginGoesThroughTheProviderAndEndsAtRootWithASession() throws Exception {
        // The cookie manager keeps the session cookie across the redirects, and NORMAL redirect
        // following carries the client through the provider and back; without either the later
        // request would be anonymous.
        HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
                .followRedirects(HttpClient.Redirect.NORMAL).build();
        HttpResponse<String> landed = browser.send(HttpRequest.newBuilder(root.resolve("/auth/login")).build(),
                HttpResponse.BodyHandlers.ofString());
        // Landing on the root path shows the login round trip ended back at the service rather
        // than at the provider.
        assertEquals("/", landed.uri().getPath());
        HttpResponse<String> me = browser.send(HttpRequest.newBuilder(root.resolve("/auth/me")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertTrue(me.body().contains("\"authenticated\":true"), me.body());
        assertTrue(me.body().contains("\"admin\":true"), me.body());
    }

    @Test
    @TestSecurity(user = "bob")
    void callerWithoutTheRoleIsRefused() {
        given().get("/audit-log").then().statusCode(403);
        given().get("/emails/{id}/comments", UUID.randomUUID()).then().statusCode(403);
    }
}
