package no.telvatro.scheduler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import jakarta.mail.Message;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.entity.PendingNotificationEntity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class EmailFetchSchedulerTest {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(StubServerResource.MAIL)
            .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

    @Inject
    EmailFetchScheduler scheduler;

    static MimeMessage message(String subject, MimeBodyPart... parts) throws Exception {
        MimeMessage message = new MimeMessage(greenMail.getSmtp().createSession());
        message.setFrom(new InternetAddress("billing@power.example", "Power AS"));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress("admin@localhost"));
        message.setSubject(subject);
        message.setContent(new MimeMultipart(parts));
        return message;
    }

    static List<EmailEntity> emails(String subject) {
        return QuarkusTransaction.requiringNew().call(() -> EmailEntity.list("subject", subject));
    }

    @Test
    void unseenMessagesBecomeEmailsWithAttachmentsOnce() throws Exception {
        StubServerResource.connectMailbox(StubServerResource.accessToken());
        String subject = "Invoice " + UUID.randomUUID();
        MimeBodyPart text = new MimeBodyPart();
        text.setText("Please pay by 15.01.2027");
        MimeBodyPart pdf = new MimeBodyPart();
        byte[] bytes = "%PDF-1.4 invoice".getBytes();
        pdf.setContent(bytes, "application/pdf");
        pdf.setFileName("invoice.pdf");
        jakarta.mail.Transport.send(message(subject, text, pdf));
        long queued = QuarkusTransaction.requiringNew().call(() -> PendingNotificationEntity.count());

        scheduler.pollEmails();
        scheduler.pollEmails();

        List<EmailEntity> stored = emails(subject);
        assertEquals(1, stored.size());
        EmailEntity email = stored.get(0);
        assertEquals("billing@power.example", email.getFromAddress());
        assertEquals("Power AS", email.getFromName());
        assertEquals("Please pay by 15.01.2027", email.getBodyText());
        assertEquals("NEW", email.getStatus());
        List<AttachmentEntity> files = QuarkusTransaction.requiringNew()
                .call(() -> AttachmentEntity.findByEmailId(email.getId()));
        assertEquals(1, files.size());
        assertEquals("application/pdf", files.get(0).getContentType());
        assertArrayEquals(bytes, Files.readAllBytes(Path.of("target/test-attachments", files.get(0).getStoragePath())));
        assertEquals(queued + 1, QuarkusTransaction.requiringNew().call(() -> PendingNotificationEntity.count()));
        assertTrue(QuarkusTransaction.requiringNew().call(() -> PendingNotificationEntity
                .count("url", "/email-detail.html?id=" + email.getId())) == 1);
    }

    @Test
    void htmlOnlyMessageGetsItsText() throws Exception {
        StubServerResource.connectMailbox(StubServerResource.accessToken());
        String subject = "Html " + UUID.randomUUID();
        MimeBodyPart html = new MimeBodyPart();
        html.setContent("<html><style>p{}</style><body><p>Amount&nbsp;<b>500</b> NOK</p></body></html>",
                "text/html; charset=utf-8");
        jakarta.mail.Transport.send(message(subject, html));

        scheduler.pollEmails();

        assertEquals("Amount 500 NOK", emails(subject).get(0).getBodyText());
    }

    @Test
    void nothingIsReadWithoutAConnectedMailbox() throws Exception {
        QuarkusTransaction.requiringNew().run(() -> MailOAuth2TokenEntity.deleteById(Boolean.TRUE));
        String subject = "Unread " + UUID.randomUUID();
        MimeBodyPart text = new MimeBodyPart();
        text.setText("hello");
        jakarta.mail.Transport.send(message(subject, text));

        scheduler.pollEmails();

        assertTrue(emails(subject).isEmpty());
    }
}
