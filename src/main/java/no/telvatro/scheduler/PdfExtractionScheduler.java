/*
 * Each scheduled run (by default every minute, and skipped while the previous run is still going)
 * collects the ids of PDF attachments that have no extraction time yet. It then handles each one
 * in its own new transaction, so a failure rolls back only that attachment. For each, it reads the
 * stored file with PDFBox, saves the text and the time, and fills the email's due date from the
 * text only when the email has none.
 */
package no.telvatro.scheduler;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.UUID;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorage;
import no.telvatro.service.DueDateService;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.jboss.logging.Logger;

/**
 * Extracts the text of PDF attachments, and gives their email the due date the text names.
 */
@ApplicationScoped
public class PdfExtractionScheduler {

    private static final Logger LOG = Logger.getLogger(PdfExtractionScheduler.class);

    @Inject
    AttachmentStorage storage;

    @Inject
    DueDateService dueDates;

    @Scheduled(cron = "{pdf.extraction.cron:0 * * * * ?}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void extractPdfText() {
        // The ids are read in a separate transaction so that each attachment is loaded afresh
        // inside its own transaction below. A file counts as a PDF by content type or by a .pdf
        // file name, both compared in lower case.
        List<UUID> ids = QuarkusTransaction.requiringNew().call(() -> AttachmentEntity.<AttachmentEntity>list(
                "textExtractedAt is null and (lower(contentType) = 'application/pdf' or lower(filename) like '%.pdf')")
                .stream().map(AttachmentEntity::getId).toList());
        for (UUID id : ids) {
            QuarkusTransaction.requiringNew().run(() -> extract(AttachmentEntity.findById(id)));
        }
    }

    private void extract(AttachmentEntity attachment) {
        String text = null;
        try (PDDocument document = Loader.loadPDF(storage.path(attachment).toFile())) {
            text = new PDFTextStripper().getText(document);
        } catch (IOException e) {
            // Marked as extracted all the same, so an unreadable file is not tried every minute.
            LOG.warnf("Could not read PDF %s (%s): %s", attachment.getId(), attachment.getFilename(), e.getMessage());
        }
        // After a failed read the text stays null here.
        attachment.setPdfText(text);
        attachment.setTextExtractedAt(OffsetDateTime.now(ZoneOffset.UTC));
        EmailEntity email = attachment.getEmail();
        // An existing due date is never overwritten. With null text find answers null, so an
        // unreadable file leaves the due date unset.
        if (email.getDueDate() == null) {
            email.setDueDate(dueDates.find(text));
        }
    }
}
