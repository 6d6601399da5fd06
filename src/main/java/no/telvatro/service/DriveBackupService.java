/*
 * Backs up a list of emails to a Drive folder. One access token is fetched up front, then each
 * email is zipped and uploaded in its own new transaction, and it is marked backed up only when
 * Drive answers 200. The ZIP holds email.txt with the header fields and body, comments.txt, and
 * every attachment file read through AttachmentStorage. A failure for one email is logged and not
 * counted, and the rest go on. A failure to get a token ends the run with zero.
 */
package no.telvatro.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.narayana.jta.QuarkusTransaction;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Backs emails up to a Drive folder, one ZIP each (the email's text, its comments and its
 * attachment files), with the connected mailbox's access token.
 */
@ApplicationScoped
public class DriveBackupService {

    private static final Logger LOG = Logger.getLogger(DriveBackupService.class);
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @Inject
    MailTokenService tokenService;

    @Inject
    AttachmentStorage storage;

    @Inject
    ObjectMapper mapper;

    @ConfigProperty(name = "drive.base-url")
    String baseUrl;

    @ConfigProperty(name = "drive.folder-id")
    String folderId;

    /**
     * Uploads a backup of each email and marks it backed up; answers how many were uploaded. One that
     * fails is logged and left for the next run.
     */
    public int backup(List<UUID> emailIds) {
        String accessToken;
        try {
            // Fetched once for the whole batch, not once per email.
            accessToken = tokenService.validAccessToken();
        } catch (IOException | InterruptedException e) {
            LOG.error("No access token for the drive backup", e);
            return 0;
        }
        if (accessToken == null) {
            LOG.info("No mailbox connected; no drive backup");
            return 0;
        }
        int uploaded = 0;
        for (UUID id : emailIds) {
            try {
                // If upload throws, this email's transaction rolls back, so backedUpAt stays unset
                // and the email can be picked again on a later run.
                QuarkusTransaction.requiringNew().run(() -> upload(EmailEntity.findById(id), accessToken));
                uploaded++;
            } catch (RuntimeException e) {
                LOG.errorf(e, "Backup of email %s failed", id);
            }
        }
        return uploaded;
    }

    private void upload(EmailEntity email, String accessToken) {
        try {
            // The random boundary separates the two parts of the multipart/related body: first the
            // JSON metadata that names the file and its parent folder, then the ZIP bytes.
            String boundary = "backup-" + UUID.randomUUID();
            // The date part is the local date of receivedAt in its own offset; the id keeps names
            // distinct for emails received on the same day.
            String name = "email-" + email.getReceivedAt().toLocalDate() + "-" + email.getId() + ".zip";
            String metadata = mapper.writeValueAsString(Map.of("name", name, "parents", List.of(folderId)));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(("--" + boundary + "\r\nContent-Type: application/json; charset=UTF-8\r\n\r\n" + metadata
                    + "\r\n--" + boundary + "\r\nContent-Type: application/zip\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(zip(email));
            body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(
                    URI.create(baseUrl + "/upload/drive/v3/files?uploadType=multipart"))
                    .header("Authorization", "Bearer " + accessToken)
                    .header("Content-Type", "multipart/related; boundary=" + boundary)
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(),
                    HttpResponse.BodyHandlers.ofString());
            // Any status other than 200 throws, which rolls this email's transaction back.
            if (response.statusCode() != 200) {
                throw new IOException("Drive answered " + response.statusCode() + ": " + response.body());
            }
            email.setBackedUpAt(OffsetDateTime.now(ZoneOffset.UTC));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so the calling thread still sees the
            // interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the whole archive in memory, and upload copies it again into the request body, so
     * large attachments weigh twice on the heap.
     */
    private byte[] zip(EmailEntity email) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Missing header fields are written as the word null; only a missing body becomes
            // empty.
            String text = "Subject: " + email.getSubject() + "\nFrom: " + email.getFromName() + " <"
                    + email.getFromAddress() + ">\nReceived: " + email.getReceivedAt() + "\nStatus: " + email.getStatus()
                    + "\nDue date: " + email.getDueDate() + "\nAccount number: " + email.getAccountNumber()
                    + "\nJira key: " + email.getJiraKey() + "\n\n" + (email.getBodyText() == null ? "" : email.getBodyText());
            zip.putNextEntry(new ZipEntry("email.txt"));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder comments = new StringBuilder();
            for (CommentEntity comment : CommentEntity.findByEmailId(email.getId())) {
                comments.append(comment.getCreatedAt()).append(' ').append(comment.getAuthorName()).append(":\n")
                        .append(comment.getBody()).append("\n\n");
            }
            zip.putNextEntry(new ZipEntry("comments.txt"));
            zip.write(comments.toString().getBytes(StandardCharsets.UTF_8));
            List<AttachmentEntity> attachments = AttachmentEntity.findByEmailId(email.getId());
            for (int i = 0; i < attachments.size(); i++) {
                // Numbered, since two attachments may share a file name.
                zip.putNextEntry(new ZipEntry("attachments/" + (i + 1) + "-" + attachments.get(i).getFilename()));
                // Each file is read whole from its storage path; a missing file throws IOException
                // and fails this email's backup.
                zip.write(Files.readAllBytes(storage.path(attachments.get(i))));
            }
        }
        // Taken after the try block so the ZipOutputStream is closed first, which writes the
        // archive's central directory; before that the bytes are not a complete ZIP.
        return bytes.toByteArray();
    }
}
