package no.telvatro.scheduler;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import jakarta.inject.Inject;
import jakarta.mail.internet.MimeMessage;

import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.PendingNotificationEntity;
import no.telvatro.entity.PushSubscriptionEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class NotificationsTest {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(StubServerResource.MAIL)
            .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

    @Inject
    EmailFetchScheduler scheduler;

    String token;
    String pushId;

    /** The stub's user wants pushes to the stub's push endpoint and a digest by email. */
    @BeforeEach
    void subscribe() throws Exception {
        token = StubServerResource.accessToken();
        StubServerResource.connectMailbox(token);
        QuarkusTransaction.requiringNew().run(() -> {
            PendingNotificationEntity.deleteAll();
            PushSubscriptionEntity.deleteAll();
            EmailEntity.update("status = 'PAID' where dueDate <= ?1", LocalDate.now());
        });
        given().auth().oauth2(token).contentType(ContentType.JSON)
                .body(Map.of("pushEnabled", true, "emailEnabled", true, "email", "admin@localhost"))
                .put("/profile").then().statusCode(200);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
        byte[] point = new byte[65];
        point[0] = 4;
        byte[] x = key.getW().getAffineX().toByteArray();
        byte[] y = key.getW().getAffineY().toByteArray();
        System.arraycopy(x, Math.max(0, x.length - 32), point, 1 + 32 - Math.min(32, x.length), Math.min(32, x.length));
        System.arraycopy(y, Math.max(0, y.length - 32), point, 33 + 32 - Math.min(32, y.length), Math.min(32, y.length));
        byte[] auth = new byte[16];
        new SecureRandom().nextBytes(auth);
        pushId = UUID.randomUUID().toString();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        given().auth().oauth2(token).contentType(ContentType.JSON)
                .body(Map.of("endpoint", StubServerResource.url() + "/push/" + pushId, "p256dh",
                        b64.encodeToString(point), "auth", b64.encodeToString(auth)))
                .post("/profile/push-subscription").then().statusCode(204);
    }

    static UUID email(String subject, String status, LocalDate dueDate) {
        return QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.setSubject(subject);
            email.setFromName("Power AS");
            email.setStatus(status);
            email.setReceivedAt(OffsetDateTime.now());
            email.setDueDate(dueDate);
            email.persist();
            return email.getId();
        });
    }

    String digest() {
        MimeMessage[] received = greenMail.getReceivedMessagesForDomain("localhost");
        assertEquals(1, received.length);
        return GreenMailUtil.getBody(received[0]);
    }

    @Test
    void flushPushesAndMailsEveryPendingNotificationThenDeletesIt() throws Exception {
        UUID id = email("Flushed", "NEW", null);
        QuarkusTransaction.requiringNew().run(() -> {
            PendingNotificationEntity notification = new PendingNotificationEntity();
            notification.setTitle("New invoice email");
            notification.setBody("Power AS: Flushed");
            notification.setUrl("/email-detail.html?id=" + id);
            notification.setCreatedAt(OffsetDateTime.now());
            notification.persist();
        });

        scheduler.flushNotifications();

        given().get(StubServerResource.url() + "/push/" + pushId).then().body("received", is(1));
        assertTrue(digest().contains("/email-detail.html?id=" + id));
        assertEquals(0L, QuarkusTransaction.requiringNew().call(() -> PendingNotificationEntity.count()));
    }

    @Test
    void remindPastDueCountsOnlyOpenEmailsPastTheirDueDate() {
        LocalDate today = LocalDate.now();
        email("Late new", "NEW", today.minusDays(3));
        email("Late in progress", "IN_PROGRESS", today.minusDays(1));
        email("Late paid", "PAID", today.minusDays(3));
        email("Due today", "NEW", today);

        given().auth().oauth2(token).contentType(ContentType.JSON).post("/emails/remind-past-due").then().statusCode(200).body("reminded", is(2));

        String digest = digest();
        assertTrue(digest.contains("Power AS: Late new") && digest.contains("Power AS: Late in progress"));
        assertFalse(digest.contains("Late paid") || digest.contains("Due today"));
        given().get(StubServerResource.url() + "/push/" + pushId).then().body("received", is(2));
    }

    @Test
    void dueTodayReminderNamesOnlyOpenEmailsDueToday() {
        LocalDate today = LocalDate.now();
        email("Today open", "IN_PROGRESS", today);
        email("Today rejected", "REJECTED", today);
        email("Tomorrow", "NEW", today.plusDays(1));

        scheduler.sendDueTodayReminders();

        String digest = digest();
        assertTrue(digest.contains("Invoice due today") && digest.contains("Today open"));
        assertFalse(digest.contains("Today rejected") || digest.contains("Tomorrow"));
    }
}
