/*
 * Checks the anonymous invoice form and the reduced public view of an email, over HTTP without any
 * sign-in. Each test submits through the shared submit helper and then reads the stored rows back,
 * each read in its own new transaction. It also checks the account-number edit that the public
 * view allows.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.PendingNotificationEntity;

import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class PublicEmailResourceTest {

    /**
     * Posts the full form with a PDF and a PNG, expects 201 and answers the new email's id as a
     * string. No auth is given, so the endpoint must accept anonymous callers.
     */
    static String submit() {
        return given().multiPart("name", "Kari Nordmann").multiPart("email", "kari@example.com")
                .multiPart("subject", "Invoice from Kari").multiPart("message", "See attached")
                .multiPart("accountNumber", "1234.56.78903")
                .multiPart("files", "a.pdf", "%PDF a".getBytes(), "application/pdf")
                .multiPart("files", "b.png", new byte[] { 1, 2, 3 }, "image/png")
                .post("/public/submit").then().statusCode(201).extract().path("id");
    }

    @Test
    void anonymousSubmitStoresTheEmailItsFilesAndANotification() throws Exception {
        UUID id = UUID.fromString(submit());

        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> EmailEntity.findById(id));
        assertEquals("Kari Nordmann", email.getFromName());
        assertEquals("kari@example.com", email.getFromAddress());
        assertEquals("See attached", email.getBodyText());
        assertEquals("1234.56.78903", email.getAccountNumber());
        assertEquals("NEW", email.getStatus());
        List<AttachmentEntity> files = QuarkusTransaction.requiringNew().call(() -> AttachmentEntity.findByEmailId(id));
        assertEquals(2, files.size());
        // The stored path is relative to the attachments directory, here target/test-attachments,
        // so the bytes on disk must equal what was posted.
        assertArrayEquals("%PDF a".getBytes(), Files.readAllBytes(Path.of("target/test-attachments",
                files.get(0).getStoragePath())));
        // Exactly one notification must point at the new email's detail page; a count of two would
        // mean the submit queued it twice.
        assertEquals(1L, QuarkusTransaction.requiringNew()
                .call(() -> PendingNotificationEntity.count("url", "/email-detail.html?id=" + id)));
    }

    @Test
    void submitWithoutSubjectOrFileIsRefused() {
        // A subject of only a space counts as missing even when a file is there.
        given().multiPart("files", "a.pdf", "%PDF a".getBytes(), "application/pdf").multiPart("subject", " ")
                .post("/public/submit").then().statusCode(400);
        // A subject alone is refused too: at least one file is required.
        given().multiPart("subject", "No file").post("/public/submit").then().statusCode(400);
    }

    @Test
    void publicViewIsReducedAndTakesAnAccountNumber() {
        String id = submit();
        Map<String, Object> view = given().get("/public/e/{id}", id).then().statusCode(200)
                .body("subject", is("Invoice from Kari")).body("status", is("NEW"))
                .body("attachments", containsInAnyOrder("a.pdf", "b.png")).extract().as(Map.class);
        // Compares key order as well as names, so the JSON must follow the record's component
        // order, and no sender, body or comment field may appear.
        assertEquals(List.of("subject", "status", "receivedAt", "dueDate", "accountNumber", "attachments"),
                List.copyOf(view.keySet()));

        // The surrounding spaces are trimmed before storing, so " 9876.54.32109 " comes back as
        // "9876.54.32109".
        given().contentType(ContentType.JSON).body(Map.of("accountNumber", " 9876.54.32109 "))
                .patch("/public/e/{id}/account-number", id).then().statusCode(200)
                .body("accountNumber", is("9876.54.32109"));
        given().contentType(ContentType.JSON).body(Map.of("accountNumber", " "))
                .patch("/public/e/{id}/account-number", id).then().statusCode(400);
        // A well-formed number for an unknown id gives 404, not 400, so the id lookup is what
        // fails here.
        given().contentType(ContentType.JSON).body(Map.of("accountNumber", "1"))
                .patch("/public/e/{id}/account-number", UUID.randomUUID()).then().statusCode(404);
        given().get("/public/e/{id}", UUID.randomUUID()).then().statusCode(404);
    }
}
