package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.UUID;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Keeps attachment bytes as files under attachments.dir; the rows keep the path relative to it.
 * Used by the upload endpoint, the mail poller, the public form and the Jira migration.
 */
@ApplicationScoped
public class AttachmentStorage {

    @ConfigProperty(name = "attachments.dir")
    Path dir;

    /**
     * Writes the file and persists its row, in the caller's transaction when there is one.
     */
    @Transactional
    public AttachmentEntity store(EmailEntity email, String filename, String contentType, InputStream data)
            throws IOException {
        // A random name per file, so two files with the same name never overwrite each other.
        String relative = email.getId() + "/" + UUID.randomUUID();
        Path file = dir.resolve(relative);
        Files.createDirectories(file.getParent());
        long size = Files.copy(data, file);

        AttachmentEntity attachment = new AttachmentEntity();
        attachment.setEmail(email);
        attachment.setFilename(filename);
        attachment.setContentType(contentType == null ? "application/octet-stream" : contentType);
        attachment.setSize(size);
        attachment.setStoragePath(relative);
        attachment.setCreatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        attachment.persist();
        return attachment;
    }

    public Path path(AttachmentEntity attachment) {
        return dir.resolve(attachment.getStoragePath());
    }

    /**
     * Removes the file and the row.
     */
    public void delete(AttachmentEntity attachment) throws IOException {
        Files.deleteIfExists(path(attachment));
        attachment.delete();
    }
}
