/*
 * Exercises comments on an email through HTTP. Posting trims the body and records the author, and
 * listing returns comments oldest first. Each post writes a COMMENT_POST audit entry, and blank
 * bodies or unknown email ids are refused. An email row is committed directly in its own
 * transaction, and a fresh stub token is fetched before each test.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.time.OffsetDateTime;
import java.util.Map;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.EmailEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class CommentResourceTest {

    String token;

    @BeforeEach
    void signIn() throws Exception {
        token = StubServerResource.accessToken();
    }

    /**
     * Commits a minimal email (subject, NEW status, received now) in a new transaction and returns
     * its generated id, so the requests that follow see the row.
     */
    static UUID newEmail() {
        return QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.setSubject("Invoice 42");
            email.setStatus("NEW");
            email.setReceivedAt(OffsetDateTime.now());
            email.persist();
            return email.getId();
        });
    }

    @Test
    void postedCommentsAreListedOldestFirstAndAudited() {
        UUID emailId = newEmail();
        // The leading spaces and the trailing newline are stripped, so the stored and listed body
        // is the bare word.
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("body", "  paid \n"))
                .post("/emails/{id}/comments", emailId)
                .then().statusCode(201).body("body", is("paid")).body("authorName", is("admin"));
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("body", "second"))
                .post("/emails/{id}/comments", emailId).then().statusCode(201);

        given().auth().oauth2(token).get("/emails/{id}/comments", emailId)
                .then().statusCode(200).body("body", contains("paid", "second"));
        // items[0] is the newest entry, and it comes from this test's posts because both of them
        // name this email's id in the details.
        given().auth().oauth2(token).queryParam("action", "COMMENT_POST").get("/audit-log")
                .then().statusCode(200)
                .body("items[0].details", is("emailId=" + emailId))
                .body("items[0].userName", is("admin"));
    }

    @Test
    void blankBodyIsRefusedBeforeTheEmailIsLookedUp() {
        // A random id with a blank body gives 400, not 404, which shows body validation runs
        // before the email lookup.
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("body", " \n "))
                .post("/emails/{id}/comments", UUID.randomUUID())
                .then().statusCode(400);
    }

    @Test
    void unknownEmailIsNotFound() {
        UUID unknown = UUID.randomUUID();
        given().auth().oauth2(token).get("/emails/{id}/comments", unknown).then().statusCode(404);
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("body", "hello"))
                .post("/emails/{id}/comments", unknown).then().statusCode(404);
    }
}
