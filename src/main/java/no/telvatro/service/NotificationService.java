package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.PendingNotificationEntity;

/**
 * Queues notifications for the admins; the scheduler sends the queue out as web pushes and email
 * digests.
 */
@ApplicationScoped
public class NotificationService {

    /** Queues a notification that links to the email's detail page, in the caller's transaction. */
    @Transactional
    public void queue(String title, EmailEntity email) {
        PendingNotificationEntity notification = new PendingNotificationEntity();
        notification.setTitle(title);
        notification.setBody((email.getFromName() != null ? email.getFromName() : email.getFromAddress()) + ": "
                + email.getSubject());
        notification.setUrl("/email-detail.html?id=" + email.getId());
        notification.setCreatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        notification.persist();
    }
}
