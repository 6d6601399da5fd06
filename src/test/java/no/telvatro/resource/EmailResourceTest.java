/*
 * Drives the email endpoints end to end. It covers list filtering by text, status, received date
 * and comment date, with paging and input checks, then status changes with their audit entries,
 * then attachment upload, download and delete. Fixtures are committed directly in their own
 * transactions. A unique marker in the subjects keeps rows from other tests and earlier runs out
 * of the list results. Attachment files are checked on disk under target/test-attachments, with
 * the storage path read back from the entity.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.Response;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Map;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class EmailResourceTest {

    String token;

    @BeforeEach
    void signIn() throws Exception {
        token = StubServerResource.accessToken();
    }

    /**
     * Builds and commits an email with a fixed sender. receivedAt is noon UTC of the given day,
     * converted to the same instant at the system zone's offset. When commentAt is given, one
     * comment at noon UTC of that day is added in the same transaction, for the comment-date
     * filters. Returns the new email's id.
     */
    static UUID email(String subject, String status, String receivedAt, String commentAt) {
        return QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.setSubject(subject);
            email.setFromAddress("billing@example.com");
            email.setStatus(status);
            email.setReceivedAt(OffsetDateTime.parse(receivedAt + "T12:00:00Z").atZoneSameInstant(ZoneId.systemDefault())
                    .toOffsetDateTime());
            email.persist();
            if (commentAt != null) {
                CommentEntity comment = new CommentEntity();
                comment.setEmail(email);
                comment.setBody("seen");
                comment.setCreatedAt(OffsetDateTime.parse(commentAt + "T12:00:00Z"));
                comment.persist();
            }
            return email.getId();
        });
    }

    @Test
    void listFiltersCombineAndPage() {
        // Unique per run; the middle subject uses it in upper case, so the q search must ignore
        // case to find all three emails.
        String marker = "inv-" + UUID.randomUUID();
        UUID oldPaid = email("Old " + marker, "PAID", "2026-01-10", "2026-03-01");
        UUID midNew = email("Mid " + marker.toUpperCase(), "NEW", "2026-02-10", null);
        UUID lastOpen = email("Last " + marker, "IN_PROGRESS", "2026-03-10", "2026-03-20");

        // Newest received first: last, middle, oldest.
        given().auth().oauth2(token).queryParam("q", marker).get("/emails")
                .then().statusCode(200).body("total", is(3)).body("items.id", contains(lastOpen.toString(),
                        midNew.toString(), oldPaid.toString()));
        // Repeated status values act as alternatives, matching the NEW and PAID emails but not the
        // in-progress one.
        given().auth().oauth2(token).queryParam("q", marker).queryParam("status", "NEW", "PAID").get("/emails")
                .then().statusCode(200).body("items.id", contains(midNew.toString(), oldPaid.toString()));
        // Both bounds are inclusive: the middle and last emails were received on the bound days
        // themselves, and both appear.
        given().auth().oauth2(token).queryParam("q", marker).queryParam("dateFrom", "2026-02-10")
                .queryParam("dateTo", "2026-03-10").get("/emails")
                .then().statusCode(200).body("items.id", contains(lastOpen.toString(), midNew.toString()));
        // Only the oldest email has a comment on that day; the last email's comment falls later,
        // and the middle one has none.
        given().auth().oauth2(token).queryParam("q", marker).queryParam("commentDateFrom", "2026-03-01")
                .queryParam("commentDateTo", "2026-03-01").get("/emails")
                .then().statusCode(200).body("items.id", contains(oldPaid.toString()));
        // Page 1 of size 2 holds only the third and oldest match, while total still counts all
        // three.
        given().auth().oauth2(token).queryParam("q", marker).queryParam("page", 1).queryParam("pageSize", 2)
                .get("/emails")
                .then().statusCode(200).body("total", is(3)).body("page", is(1)).body("pageSize", is(2))
                .body("items.id", contains(oldPaid.toString()));

        // Dates must be in ISO day format, the month must exist, and unknown statuses are
        // rejected, each with 400.
        given().auth().oauth2(token).queryParam("dateFrom", "10.02.2026").get("/emails").then().statusCode(400);
        given().auth().oauth2(token).queryParam("commentDateTo", "2026-13-01").get("/emails").then().statusCode(400);
        given().auth().oauth2(token).queryParam("status", "OPEN").get("/emails").then().statusCode(400);
    }

    @Test
    void statusUpdatesAreCheckedAndAudited() {
        UUID id = email("Status", "NEW", "2026-04-01", null);
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("status", "PAID"))
                .patch("/emails/{id}/status", id).then().statusCode(200).body("status", is("PAID"));
        given().auth().oauth2(token).get("/emails/{id}", id).then().statusCode(200).body("status", is("PAID"));
        // The newest STATUS_CHANGE entry records the email id together with the old and new
        // status.
        given().auth().oauth2(token).queryParam("action", "STATUS_CHANGE").get("/audit-log")
                .then().body("items[0].details", is("emailId=" + id + ", NEW -> PAID"));

        // DONE is not an accepted status, so the update is refused with 400.
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("status", "DONE"))
                .patch("/emails/{id}/status", id).then().statusCode(400);
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("status", "PAID"))
                .patch("/emails/{id}/status", UUID.randomUUID()).then().statusCode(404);
        given().auth().oauth2(token).get("/emails/{id}", UUID.randomUUID()).then().statusCode(404);
        // An id that does not parse as a UUID gives 404 rather than 400.
        given().auth().oauth2(token).get("/emails/{id}", "not-a-uuid").then().statusCode(404);
    }

    @Test
    void attachmentsAreUploadedDownloadedAndDeleted() throws Exception {
        UUID id = email("Files", "NEW", "2026-04-02", null);
        byte[] pdf = "%PDF-1.4 fake".getBytes();
        byte[] png = new byte[] { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2 };
        // Both parts share the name files. The second filename contains a space, which must
        // survive through upload, the response list and the audit text.
        Response upload = given().auth().oauth2(token)
                .multiPart("files", "a.pdf", pdf, "application/pdf")
                .multiPart("files", "b c.png", png, "image/png")
                .post("/emails/{id}/attachments", id);
        upload.then().statusCode(201).body("filename", contains("a.pdf", "b c.png"));
        // The response is a JSON array in upload order, so index 0 is the PDF and index 1 the PNG.
        String pdfId = upload.path("[0].id");
        String pngId = upload.path("[1].id");

        given().auth().oauth2(token).get("/emails/{id}", id)
                .then().statusCode(200).body("attachments", hasSize(2)).body("attachments[0].size", is(pdf.length));
        Response download = given().auth().oauth2(token).get("/emails/{id}/attachments/{a}", id, pdfId);
        download.then().statusCode(200).contentType("application/pdf")
                .header("Content-Disposition", containsString("a.pdf"));
        assertArrayEquals(pdf, download.asByteArray());

        // The storage path is read from the entity in its own transaction and resolved under the
        // test attachment directory, so deletion can be checked on disk.
        Path file = Path.of("target/test-attachments", QuarkusTransaction.requiringNew()
                .call(() -> AttachmentEntity.<AttachmentEntity>findById(UUID.fromString(pngId)).getStoragePath()));
        assertTrue(Files.exists(file));
        given().auth().oauth2(token).delete("/emails/{id}/attachments/{a}", id, pngId).then().statusCode(204);
        assertFalse(Files.exists(file));
        given().auth().oauth2(token).get("/emails/{id}/attachments/{a}", id, pngId).then().statusCode(404);
        given().auth().oauth2(token).queryParam("action", "ATTACHMENT_UPLOAD").get("/audit-log")
                .then().body("items[0].details", is("emailId=" + id + ", files=a.pdf, b c.png"));

        // An attachment is only reachable through its own email.
        UUID other = email("Other", "NEW", "2026-04-02", null);
        // The right attachment id under the wrong email id gives 404 for both read and delete.
        given().auth().oauth2(token).get("/emails/{id}/attachments/{a}", other, pdfId).then().statusCode(404);
        given().auth().oauth2(token).delete("/emails/{id}/attachments/{a}", other, pdfId).then().statusCode(404);
        // A multipart request with no files part is refused with 400.
        given().auth().oauth2(token).multiPart("note", "no file here").post("/emails/{id}/attachments", id)
                .then().statusCode(400);
        given().auth().oauth2(token).multiPart("files", "a.pdf", pdf, "application/pdf")
                .post("/emails/{id}/attachments", UUID.randomUUID()).then().statusCode(404);
    }
}
