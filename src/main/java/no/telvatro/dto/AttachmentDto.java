/*
 * Flattens an attachment row into the API record, carrying only the owning email's id instead of
 * the entity and leaving out the storage path and extracted PDF text.
 */
package no.telvatro.dto;

import java.time.OffsetDateTime;
import java.util.UUID;

import no.telvatro.entity.AttachmentEntity;

public record AttachmentDto(UUID id, UUID emailId, String filename, String contentType, long size,
        OffsetDateTime createdAt) {

    public static AttachmentDto from(AttachmentEntity attachment) {
        return new AttachmentDto(attachment.getId(), attachment.getEmail().getId(), attachment.getFilename(),
                attachment.getContentType(), attachment.getSize(), attachment.getCreatedAt());
    }
}
