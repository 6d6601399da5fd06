/*
 * Turns a comment row into its API record, replacing the linked email with its id and keeping the
 * author's subject and display name as they were stored.
 */
package no.telvatro.dto;

import java.time.OffsetDateTime;
import java.util.UUID;

import no.telvatro.entity.CommentEntity;

public record CommentDto(UUID id, UUID emailId, String authorSub, String authorName, String body,
        OffsetDateTime createdAt) {

    public static CommentDto from(CommentEntity comment) {
        return new CommentDto(comment.getId(), comment.getEmail().getId(), comment.getAuthorSub(),
                comment.getAuthorName(), comment.getBody(), comment.getCreatedAt());
    }
}
