package no.telvatro.scheduler;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import jakarta.inject.Inject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorage;
import no.telvatro.service.DueDateService;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class PdfExtractionSchedulerTest {

    @Inject
    PdfExtractionScheduler scheduler;

    @Inject
    AttachmentStorage storage;

    @Inject
    DueDateService dueDates;

    static byte[] pdf(String line) throws Exception {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                content.newLineAtOffset(50, 700);
                content.showText(line);
                content.endText();
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    /** An email with the given due date, body and one attachment; answers the attachment's id. */
    UUID emailWithFile(LocalDate dueDate, String body, String filename, byte[] bytes) {
        return QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.setSubject("Pdf " + UUID.randomUUID());
            email.setStatus("NEW");
            email.setReceivedAt(OffsetDateTime.now());
            email.setDueDate(dueDate);
            email.setBodyText(body);
            email.persist();
            return storage.store(email, filename, "application/pdf", new ByteArrayInputStream(bytes)).getId();
        });
    }

    static AttachmentEntity attachment(UUID id) {
        return QuarkusTransaction.requiringNew().call(() -> {
            AttachmentEntity attachment = AttachmentEntity.findById(id);
            attachment.getEmail().getDueDate();
            return attachment;
        });
    }

    @Test
    void pdfTextIsStoredAndGivesItsEmailTheDueDate() throws Exception {
        UUID fresh = emailWithFile(null, null, "faktura.pdf", pdf("Forfallsdato: 15.01.2027"));
        UUID dated = emailWithFile(LocalDate.of(2027, 2, 1), null, "faktura.pdf", pdf("Forfall 15.01.2027"));
        UUID broken = emailWithFile(null, null, "broken.pdf", "not a pdf".getBytes());

        scheduler.extractPdfText();

        AttachmentEntity read = attachment(fresh);
        assertTrue(read.getPdfText().contains("Forfallsdato: 15.01.2027"));
        assertEquals(LocalDate.of(2027, 1, 15), read.getEmail().getDueDate());
        assertEquals(LocalDate.of(2027, 2, 1), attachment(dated).getEmail().getDueDate());
        AttachmentEntity unreadable = attachment(broken);
        assertNotNull(unreadable.getTextExtractedAt());
        assertNull(unreadable.getPdfText());
        assertNull(unreadable.getEmail().getDueDate());
    }

    @Test
    void finderTakesTheFirstDateAfterADueWordInEachForm() {
        assertEquals(LocalDate.of(2027, 1, 15), dueDates.find("Forfallsdato: 15.01.2027"));
        assertEquals(LocalDate.of(2027, 1, 5), dueDates.find("FORFALL 5.1.27"));
        assertEquals(LocalDate.of(2027, 3, 31), dueDates.find("Betalingsfrist - 2027-03-31"));
        assertEquals(LocalDate.of(2027, 4, 30), dueDates.find("Due date: 30/04/2027"));
        assertEquals(LocalDate.of(2027, 1, 15), dueDates.find("Fakturadato 01.01.2027\nForfall: 15.01.2027, purring 01.02.2027"));
        // A date not next to a due word, an impossible date, and too much between word and date.
        assertNull(dueDates.find("Fakturadato 01.01.2027"));
        assertNull(dueDates.find("Forfall 31.02.2027"));
        assertNull(dueDates.find("Forfall er om 14 dager: 15.01.2027"));
        assertNull(dueDates.find(null));
    }

    @Test
    void backfillCountsOnlyTheEmailsItGaveADate() throws Exception {
        String token = StubServerResource.accessToken();
        given().auth().oauth2(token).contentType(ContentType.JSON).post("/emails/backfill-due-dates")
                .then().statusCode(200);
        UUID fromBody = emailWithFile(null, "Betalingsfrist 20.02.2027", "empty.pdf", new byte[0]);
        UUID fromPdf = emailWithFile(null, "Se vedlegg", "faktura.pdf", pdf("Due date 2027-03-01"));
        emailWithFile(null, "Ingen dato her", "other.pdf", new byte[0]);
        scheduler.extractPdfText();
        QuarkusTransaction.requiringNew().run(() -> EmailEntity.update("dueDate = null where id = ?1",
                AttachmentEntity.<AttachmentEntity>findById(fromPdf).getEmail().getId()));

        given().auth().oauth2(token).contentType(ContentType.JSON).post("/emails/backfill-due-dates")
                .then().statusCode(200).body("updated", is(2));
        assertEquals(LocalDate.of(2027, 2, 20), attachment(fromBody).getEmail().getDueDate());
        assertEquals(LocalDate.of(2027, 3, 1), attachment(fromPdf).getEmail().getDueDate());
    }
}
