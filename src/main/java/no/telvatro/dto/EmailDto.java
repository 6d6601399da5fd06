/*
 * Maps an email row to its API record in two shapes: the one-argument from, used for list pages,
 * leaves attachments null, while the two-argument form converts each given attachment through
 * AttachmentDto.from and keeps the list's order.
 */
package no.telvatro.dto;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

/**
 * An email; attachments are only filled in for the detail view and stay null in lists.
 */
public record EmailDto(UUID id, String messageId, String fromAddress, String fromName, String subject,
        String bodyText, OffsetDateTime receivedAt, String status, LocalDate dueDate, String accountNumber,
        String jiraKey, OffsetDateTime backedUpAt, List<AttachmentDto> attachments) {

    public static EmailDto from(EmailEntity email) {
        return from(email, null);
    }

    /**
     * A null list gives null attachments, but an empty list gives an empty list, so the detail
     * view of an email without files still carries [] rather than null.
     */
    public static EmailDto from(EmailEntity email, List<AttachmentEntity> attachments) {
        return new EmailDto(email.getId(), email.getMessageId(), email.getFromAddress(), email.getFromName(),
                email.getSubject(), email.getBodyText(), email.getReceivedAt(), email.getStatus(),
                email.getDueDate(), email.getAccountNumber(), email.getJiraKey(), email.getBackedUpAt(),
                attachments == null ? null : attachments.stream().map(AttachmentDto::from).toList());
    }
}
