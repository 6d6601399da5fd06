/*
 * Holds three scheduled jobs, each skipped while its previous run is still active: polling the
 * IMAP folder, flushing queued notifications every five minutes, and sending reminders on a
 * configured cron. The poll gets an access token, logs in as the stored token's address with
 * XOAUTH2, searches unseen messages and stores each one in its own new transaction through save().
 * save() walks the MIME tree for the first plain and HTML bodies and the attachment parts. A
 * message is flagged seen only after its transaction has committed, so a failed message stays
 * unseen and is tried again on the next poll.
 */
package no.telvatro.scheduler;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeUtility;
import jakarta.mail.search.FlagTerm;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import no.telvatro.config.MailConfig;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.service.AttachmentStorage;
import no.telvatro.service.MailTokenService;
import no.telvatro.service.NotificationService;

import org.jboss.logging.Logger;

/**
 * Reads new invoice emails from the connected mailbox.
 */
@ApplicationScoped
public class EmailFetchScheduler {

    private static final Logger LOG = Logger.getLogger(EmailFetchScheduler.class);

    @Inject
    MailConfig config;

    @Inject
    MailTokenService tokenService;

    @Inject
    AttachmentStorage storage;

    @Inject
    NotificationService notifications;

    /**
     * Each unseen message with a new Message-ID becomes an email with its attachments; every
     * unseen message read is marked seen. A mail server that can't be reached is only logged.
     */
    @Scheduled(cron = "{mail.poll-interval}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void pollEmails() {
        try {
            // A null token means no mailbox is connected, so the poll ends without touching the
            // server.
            String accessToken = tokenService.validAccessToken();
            if (accessToken == null) {
                LOG.info("No mailbox connected; not polling");
                return;
            }
            // The stored row supplies the login name; the access token is the password.
            MailOAuth2TokenEntity token = MailOAuth2TokenEntity.findById(Boolean.TRUE);
            // The protocol name also picks the property prefix, e.g. "mail.imaps.ssl.enable" when
            // SSL is on.
            String protocol = config.imap().ssl() ? "imaps" : "imap";
            Properties props = new Properties();
            props.put("mail." + protocol + ".ssl.enable", String.valueOf(config.imap().ssl()));
            // The access token is the password of XOAUTH2; a server without it gets LOGIN.
            props.put("mail." + protocol + ".auth.mechanisms", "XOAUTH2");
            // Try-with-resources closes the folder and then the store, even when processing
            // throws.
            try (Store store = Session.getInstance(props).getStore(protocol)) {
                store.connect(config.imap().host(), config.imap().port(), token.getUserEmail(), accessToken);
                try (Folder folder = store.getFolder(config.imap().folder())) {
                    // READ_WRITE is needed so that the SEEN flag can be set on the server.
                    folder.open(Folder.READ_WRITE);
                    // A FlagTerm with false matches messages whose SEEN flag is clear.
                    Message[] unseen = folder.search(new FlagTerm(new Flags(Flags.Flag.SEEN), false));
                    for (Message message : unseen) {
                        try {
                            // A separate transaction per message keeps one bad message from
                            // rolling back the others. The cast relies on Jakarta Mail's IMAP
                            // messages being MimeMessage.
                            QuarkusTransaction.requiringNew().run(() -> save((MimeMessage) message));
                            // If this flag update fails after the commit, the next poll sees the
                            // message again, and the Message-ID check in save() skips storing it
                            // twice.
                            message.setFlag(Flags.Flag.SEEN, true);
                        } catch (RuntimeException | MessagingException e) {
                            // The message number is the folder position, not the Message-ID.
                            LOG.errorf(e, "Could not store message %s", message.getMessageNumber());
                        }
                    }
                    // The count covers every unseen message found, including skipped duplicates
                    // and failures.
                    LOG.infof("Mail poll read %d unseen messages", unseen.length);
                }
            }
        } catch (Exception e) {
            // Catching everything here, including connection and login failures, ends the run with
            // a log line instead of an error thrown to the scheduler.
            LOG.error("Mail poll failed", e);
        }
    }

    /** Sends the queued notifications. */
    @Scheduled(every = "5m", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void flushNotifications() {
        notifications.flush();
    }

    /** Reminds the admins of each open email due today. */
    @Scheduled(cron = "{due-date.reminder-cron}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void sendDueTodayReminders() {
        // The count the service returns is only logged.
        LOG.infof("Reminded of %d emails due today", notifications.remind("Invoice due today", "="));
    }

    private void save(MimeMessage message) {
        try {
            String messageId = message.getMessageID();
            // A repeated Message-ID is skipped. A message without a Message-ID is stored each time
            // it is read.
            if (messageId != null && EmailEntity.count("messageId", messageId) > 0) {
                return;
            }
            EmailEntity email = new EmailEntity();
            email.setMessageId(messageId);
            // Only the first From entry is used, and only when it is an InternetAddress; its
            // personal name may be null.
            if (message.getFrom() != null && message.getFrom().length > 0
                    && message.getFrom()[0] instanceof InternetAddress from) {
                email.setFromAddress(from.getAddress());
                email.setFromName(from.getPersonal());
            }
            email.setSubject(message.getSubject());
            // Received date first, then sent date, then the current time when the message carries
            // neither.
            Date received = message.getReceivedDate() != null ? message.getReceivedDate() : message.getSentDate();
            email.setReceivedAt(received == null ? OffsetDateTime.now()
                    : OffsetDateTime.ofInstant(received.toInstant(), ZoneId.systemDefault()));
            email.setStatus("NEW");

            Map<String, String> texts = new HashMap<>();
            List<Part> files = new ArrayList<>();
            // walk() fills texts and files in place.
            walk(message, texts, files);
            // Plain text wins. HTML is used only after stripHtml, and with neither the body stays
            // null.
            email.setBodyText(texts.containsKey("text/plain") ? texts.get("text/plain") : stripHtml(texts.get("text/html")));
            // The email is persisted before its files are stored, in the same transaction.
            email.persist();
            for (Part file : files) {
                // A part without a filename gets "attachment"; an encoded-word filename is decoded
                // by MimeUtility.
                String name = file.getFileName() == null ? "attachment" : MimeUtility.decodeText(file.getFileName());
                // Parameters are cut and the type is lowercased, e.g. "Application/PDF;
                // name=a.pdf" becomes "application/pdf".
                storage.store(email, name, file.getContentType().split(";")[0].trim().toLowerCase(),
                        file.getInputStream());
            }
            notifications.queue("New invoice email", email);
        } catch (MessagingException | IOException e) {
            // The checked exception is wrapped as unchecked, so the transaction rolls back and the
            // poll loop's RuntimeException handler logs it.
            throw new IllegalStateException(e);
        }
    }

    /** Collects the first text/plain and text/html bodies and the attachment parts. */
    private static void walk(Part part, Map<String, String> texts, List<Part> files)
            throws MessagingException, IOException {
        // Multipart parts are walked depth-first, so nested alternatives and attachments are all
        // reached.
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                walk(multipart.getBodyPart(i), texts, files);
            }
        } else if (Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition()) || part.getFileName() != null) {
            // A part with an attachment disposition or with any filename counts as a file, even
            // when it is inline text.
            files.add(part);
        } else if (part.isMimeType("text/plain") || part.isMimeType("text/html")) {
            // putIfAbsent keeps the first body of each type met in walk order.
            texts.putIfAbsent(part.isMimeType("text/plain") ? "text/plain" : "text/html", part.getContent().toString());
        }
    }

    private static String stripHtml(String html) {
        if (html == null) {
            return null;
        }
        // Script and style blocks are removed with their content (case-insensitive, across lines),
        // other tags become spaces, a few entities are decoded with &amp; last, and whitespace is
        // collapsed. For example, "<p>a&amp;b</p>" becomes " a&amp;b ", then " a&b ", then "a&b".
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]+>", " ")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&").replaceAll("\\s+", " ").strip();
    }
}
