/*
 * Checks that the backup scheduler uploads each not-yet-backed-up email once, as a zip in the
 * backup folder of the stub drive. The test connects the mailbox so the scheduler has a token,
 * marks every older email as backed up, creates two emails and runs the upload twice. It then
 * counts the folder's files, unpacks one zip and checks the second email's backedUpAt.
 */
package no.telvatro.scheduler;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;

import java.io.ByteArrayInputStream;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import no.telvatro.StubServerResource;
import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorage;

import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class DriveBackupSchedulerTest {

    @Inject
    DriveBackupScheduler scheduler;

    @Inject
    AttachmentStorage storage;

    UUID email(String subject) {
        // The email, its comment and its attachment are saved in one new transaction; store joins
        // it, so the attachment row refers to an email already persisted.
        return QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.setSubject(subject);
            email.setBodyText("Amount 500 NOK");
            email.setStatus("NEW");
            email.setReceivedAt(OffsetDateTime.now());
            email.persist();
            CommentEntity comment = new CommentEntity();
            comment.setEmail(email);
            comment.setAuthorName("admin");
            comment.setBody("Checked");
            comment.setCreatedAt(OffsetDateTime.now());
            comment.persist();
            storage.store(email, "a.pdf", "application/pdf", new ByteArrayInputStream("%PDF a".getBytes()));
            return email.getId();
        });
    }

    /**
     * Queries the stub drive directly for files whose parent is the backup folder, with the same
     * bearer token the service gets.
     */
    static List<Map<String, String>> folder(String token) {
        return given().auth().oauth2(token).baseUri(StubServerResource.url())
                .queryParam("q", "'invoice-inbox-backups' in parents").get("/drive/v3/files").path("files");
    }

    @Test
    void eachNewEmailIsUploadedOnceAsAZip() throws Exception {
        String token = StubServerResource.accessToken();
        StubServerResource.connectMailbox(token);
        // Emails left by other tests are marked as already backed up, so only the two made below
        // are pending.
        QuarkusTransaction.requiringNew().run(() -> EmailEntity.update("backedUpAt = ?1 where backedUpAt is null",
                OffsetDateTime.now()));
        // Counted first because earlier tests may already have put files in the folder.
        int before = folder(token).size();
        UUID first = email("Backup one");
        UUID second = email("Backup two");

        scheduler.uploadNewBackups();
        // The second run must find nothing new; two more files in the folder rather than four
        // shows each email went up once.
        scheduler.uploadNewBackups();

        List<Map<String, String>> files = folder(token);
        assertEquals(before + 2, files.size());
        // Each zip is found by the email id in its file name.
        Map<String, String> file = files.stream().filter(f -> f.get("name").contains(first.toString())).findFirst()
                .orElseThrow();
        byte[] zip = given().auth().oauth2(token).baseUri(StubServerResource.url())
                .get("/drive/v3/files/{id}?alt=media", file.get("id")).asByteArray();
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.put(entry.getName(), new String(in.readAllBytes()));
            }
        }
        assertTrue(entries.get("email.txt").contains("Subject: Backup one"));
        assertTrue(entries.get("email.txt").contains("Amount 500 NOK"));
        assertTrue(entries.get("comments.txt").contains("admin:\nChecked"));
        // The attachment entry is numbered and keeps its original filename, here 1-a.pdf.
        assertArrayEquals("%PDF a".getBytes(), entries.get("attachments/1-a.pdf").getBytes());
        assertNotNull(QuarkusTransaction.requiringNew()
                .call(() -> EmailEntity.<EmailEntity>findById(second).getBackedUpAt()));
    }
}
