/*
 * Checks the caller's profile and push-subscription endpoints. A profile is created from the
 * signed-in user's name and email when first read. PUT sets the settings and trims the email, and
 * PATCH changes single fields without losing the others. Push subscriptions are kept one per
 * endpoint and removed by endpoint.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.emptyOrNullString;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.util.Map;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.PushSubscriptionEntity;
import no.telvatro.entity.UserNotificationSettingEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class ProfileResourceTest {

    String token;

    @BeforeEach
    void signIn() throws Exception {
        token = StubServerResource.accessToken();
    }

    @Test
    void profileIsCreatedOnFirstGetThenUpdated() {
        // Clears every notification setting, so the first GET has to create the profile with its
        // defaults.
        QuarkusTransaction.requiringNew().run(() -> UserNotificationSettingEntity.deleteAll());
        given().auth().oauth2(token).get("/profile").then().statusCode(200)
                .body("email", is("admin@localhost")).body("name", is("admin")).body("pushEnabled", is(false));

        given().auth().oauth2(token).contentType(ContentType.JSON)
                .body(Map.of("pushEnabled", true, "emailEnabled", true, "email", " me@example.com "))
                .put("/profile").then().statusCode(200).body("email", is("me@example.com"));
        // PATCH sends only hideSubmitForm; the following GET confirms that the push and email
        // flags set by PUT are still there.
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("hideSubmitForm", true))
                .patch("/profile").then().statusCode(200).body("hideSubmitForm", is(true));
        given().auth().oauth2(token).get("/profile").then()
                .body("pushEnabled", is(true)).body("emailEnabled", is(true)).body("hideSubmitForm", is(true));
        // Only checks that a public key is served, not its value.
        given().auth().oauth2(token).get("/profile/vapid-public-key").then().statusCode(200)
                .body("publicKey", not(emptyOrNullString()));
    }

    @Test
    void subscriptionIsSavedOnceAndDeletedByEndpoint() {
        // A unique endpoint per run, so the lookups below match only this test's subscription.
        String endpoint = "https://push.example/" + UUID.randomUUID();
        // Posting the same endpoint twice with different auth values must update the one row, not
        // add a second.
        for (String auth : new String[] { "first", "second" }) {
            given().auth().oauth2(token).contentType(ContentType.JSON)
                    .body(Map.of("endpoint", endpoint, "p256dh", "key", "auth", auth))
                    .post("/profile/push-subscription").then().statusCode(204);
        }
        // singleResult fails if two rows share the endpoint, so this checks both that there is no
        // duplicate and that the later auth value won.
        assertEquals("second", QuarkusTransaction.requiringNew().call(() -> PushSubscriptionEntity
                .<PushSubscriptionEntity>find("endpoint", endpoint).singleResult().getAuth()));

        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("endpoint", endpoint))
                .delete("/profile/push-subscription").then().statusCode(204);
        assertEquals(0L, QuarkusTransaction.requiringNew().call(() -> PushSubscriptionEntity.count("endpoint", endpoint)));
    }
}
