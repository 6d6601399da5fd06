package no.telvatro.dto;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

/**
 * What anyone holding an email's id may see of it: no sender, body or comments.
 */
public record PublicEmailDto(String subject, String status, OffsetDateTime receivedAt, LocalDate dueDate,
        String accountNumber, List<String> attachments) {

    public static PublicEmailDto from(EmailEntity email) {
        return new PublicEmailDto(email.getSubject(), email.getStatus(), email.getReceivedAt(), email.getDueDate(),
                email.getAccountNumber(), AttachmentEntity.findByEmailId(email.getId()).stream()
                        .map(AttachmentEntity::getFilename).toList());
    }
}
