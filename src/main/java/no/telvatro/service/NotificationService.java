/*
 * Notifications are queued as rows and later sent by flush. flush reads the queue and the users'
 * settings, pushes every queued notification to each subscription of a push-enabled user, mails
 * one digest listing them all to each email-enabled user with an address, and then deletes the
 * rows it read. Each database step runs in its own short new transaction, so none stays open while
 * push services or SMTP are called. remind queues reminders for open emails by due date and then
 * flushes. Failures while sending are logged inside push and digest, so the rows are still deleted
 * and are not retried.
 */
package no.telvatro.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.panache.common.Sort;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import jakarta.transaction.Transactional;

import java.security.GeneralSecurityException;
import java.security.Security;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import no.telvatro.config.MailConfig;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.entity.PendingNotificationEntity;
import no.telvatro.entity.PushSubscriptionEntity;
import no.telvatro.entity.UserNotificationSettingEntity;

import nl.martijndwars.webpush.Encoding;
import nl.martijndwars.webpush.Notification;
import nl.martijndwars.webpush.PushService;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Queues notifications for the admins and sends the queue out: a web push per notification to
 * every subscription of a user who wants pushes, and one email digest to each user who wants email.
 */
@ApplicationScoped
public class NotificationService {

    private static final Logger LOG = Logger.getLogger(NotificationService.class);

    static {
        // web-push encrypts with BouncyCastle and looks it up by name.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    @Inject
    MailConfig config;

    @Inject
    MailTokenService tokenService;

    @Inject
    ObjectMapper mapper;

    @ConfigProperty(name = "push.vapid.public-key")
    String vapidPublicKey;

    @ConfigProperty(name = "push.vapid.private-key")
    String vapidPrivateKey;

    @ConfigProperty(name = "push.vapid.subject")
    String vapidSubject;

    /** Queues a notification that links to the email's detail page, in the caller's transaction. */
    @Transactional
    public void queue(String title, EmailEntity email) {
        PendingNotificationEntity notification = new PendingNotificationEntity();
        notification.setTitle(title);
        // The body names the sender, or the sender's address when no name is set, before the
        // subject.
        notification.setBody((email.getFromName() != null ? email.getFromName() : email.getFromAddress()) + ": "
                + email.getSubject());
        notification.setUrl("/email-detail.html?id=" + email.getId());
        notification.setCreatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        notification.persist();
    }

    /**
     * Queues a reminder for each open email whose due date compares to today as given ("=" or
     * "<"), sends the queue and answers how many were queued.
     */
    public int remind(String title, String dueDateComparison) {
        // The reminders are queued in a new transaction that commits before flush runs, so flush's
        // own transaction sees the new rows.
        int count = QuarkusTransaction.requiringNew().call(() -> {
            // dueDateComparison goes into the query text as it is, so it must be an operator such
            // as = or <; today is the server's local date. Emails with no due date never match,
            // since a comparison with null is not true in SQL.
            List<EmailEntity> due = EmailEntity.list("status in ?1 and dueDate " + dueDateComparison + " ?2",
                    List.of("NEW", "IN_PROGRESS"), LocalDate.now());
            for (EmailEntity email : due) {
                queue(title, email);
            }
            return due.size();
        });
        // Sends everything pending, not only the reminders just queued.
        flush();
        return count;
    }

    /**
     * Sends every pending notification, then deletes those it read. A push or digest that fails is
     * logged and does not stop the others.
     */
    public void flush() {
        List<PendingNotificationEntity> pending = QuarkusTransaction.requiringNew()
                .call(() -> PendingNotificationEntity.listAll(Sort.ascending("createdAt", "id")));
        if (pending.isEmpty()) {
            // An empty queue returns before any settings are read or anything is sent.
            return;
        }
        List<UserNotificationSettingEntity> users = QuarkusTransaction.requiringNew()
                .call(() -> UserNotificationSettingEntity.listAll());
        for (UserNotificationSettingEntity user : users) {
            if (user.isPushEnabled()) {
                push(user, pending);
            }
        }
        // Users with a blank or missing address are left out, so the digest never tries them.
        List<UserNotificationSettingEntity> readers = users.stream()
                .filter(u -> u.isEmailEnabled() && u.getEmail() != null && !u.getEmail().isBlank()).toList();
        if (!readers.isEmpty()) {
            digest(readers, pending);
        }
        // Deletes by the ids read at the start, so a notification queued while sending stays for
        // the next flush.
        List<UUID> ids = pending.stream().map(PendingNotificationEntity::getId).toList();
        QuarkusTransaction.requiringNew().run(() -> PendingNotificationEntity.delete("id in ?1", ids));
    }

    private void push(UserNotificationSettingEntity user, List<PendingNotificationEntity> pending) {
        List<PushSubscriptionEntity> subscriptions = QuarkusTransaction.requiringNew()
                .call(() -> PushSubscriptionEntity.list("userSub", user.getUserSub()));
        PushService service;
        List<byte[]> payloads = new ArrayList<>();
        try {
            // A key that fails to load logs an error and skips every push for this user, but not
            // for the others.
            service = new PushService(vapidPublicKey, vapidPrivateKey, vapidSubject);
            for (PendingNotificationEntity notification : pending) {
                // Payloads are built once per user and reused for each of the user's
                // subscriptions.
                payloads.add(mapper.writeValueAsBytes(Map.of("title", notification.getTitle(), "body",
                        notification.getBody(), "url", notification.getUrl())));
            }
        } catch (GeneralSecurityException | JsonProcessingException e) {
            LOG.error("Web push could not be prepared", e);
            return;
        }
        for (PushSubscriptionEntity subscription : subscriptions) {
            for (byte[] payload : payloads) {
                try {
                    // Each payload is sent to each subscription separately, encrypted as
                    // aes128gcm. For example, two subscriptions and three notifications make six
                    // requests.
                    int status = service.send(new Notification(subscription.getEndpoint(), subscription.getP256dh(),
                            subscription.getAuth(), payload), Encoding.AES128GCM).getStatusLine().getStatusCode();
                    // A status of 300 or more is only logged; the subscription is kept.
                    if (status >= 300) {
                        LOG.warnf("Push to %s answered %d", subscription.getEndpoint(), status);
                    }
                } catch (Exception e) {
                    // A failure affects only this notification and subscription, so the loops go
                    // on.
                    LOG.warnf(e, "Push to %s failed", subscription.getEndpoint());
                }
            }
        }
    }

    /** One email to each reader, sent from the connected mailbox over SMTP with XOAUTH2. */
    private void digest(List<UserNotificationSettingEntity> readers, List<PendingNotificationEntity> pending) {
        try {
            // Refreshes the mailbox token when needed; the token is also the XOAUTH2 password for
            // SMTP below.
            String accessToken = tokenService.validAccessToken();
            if (accessToken == null) {
                LOG.info("No mailbox connected; no email digest sent");
                return;
            }
            // The sender is the mailbox address stored when the code was exchanged.
            String from = QuarkusTransaction.requiringNew()
                    .call(() -> MailOAuth2TokenEntity.<MailOAuth2TokenEntity>findById(Boolean.TRUE).getUserEmail());
            StringBuilder text = new StringBuilder();
            for (PendingNotificationEntity notification : pending) {
                text.append(notification.getTitle()).append('\n').append(notification.getBody()).append('\n')
                        .append(notification.getUrl()).append("\n\n");
            }
            Properties props = new Properties();
            props.put("mail.smtp.auth", "true");
            props.put("mail.smtp.auth.mechanisms", "XOAUTH2");
            props.put("mail.smtp.starttls.enable", String.valueOf(config.smtp().starttls()));
            Session session = Session.getInstance(props);
            // One SMTP connection serves all readers and is closed by the try block.
            try (Transport transport = session.getTransport("smtp")) {
                transport.connect(config.smtp().host(), config.smtp().port(), from, accessToken);
                for (UserNotificationSettingEntity reader : readers) {
                    try {
                        MimeMessage message = new MimeMessage(session);
                        message.setFrom(new InternetAddress(from));
                        message.setRecipient(Message.RecipientType.TO, new InternetAddress(reader.getEmail()));
                        // For example, three queued notifications give a subject ending in 3
                        // notification(s); every reader gets the same text.
                        message.setSubject("Invoice inbox: " + pending.size() + " notification(s)", "UTF-8");
                        message.setText(text.toString(), "UTF-8");
                        transport.sendMessage(message, message.getAllRecipients());
                    } catch (Exception e) {
                        // A failure for one reader is logged, and sending goes on to the next.
                        LOG.warnf(e, "Digest to %s failed", reader.getEmail());
                    }
                }
            }
        } catch (Exception e) {
            // A failure to get the token, connect or log in ends the digest for every reader.
            LOG.error("Email digest failed", e);
        }
    }
}
