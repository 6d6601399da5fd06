/*
 * Maps the attachments table through Panache. Each row belongs to exactly one email through the
 * email_id join column, loaded lazily, and records the file's name, type, size and where its bytes
 * are kept, plus text pulled from PDFs with the time that was done. findByEmailId returns one
 * email's rows in a stable creation order.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

/**
 * A file attached to an email. The bytes live in a file under attachments.dir; the row keeps its
 * path and, for PDFs, the extracted text.
 */
@Entity
@Table(name = "attachments")
public class AttachmentEntity extends PanacheEntityBase {

    @Id
    @GeneratedValue
    private UUID id;

    /**
     * optional=false makes the email required on every row; LAZY means the email is only loaded
     * when first used, which needs an open session at that point.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "email_id")
    private EmailEntity email;

    private String filename;

    @Column(name = "content_type")
    private String contentType;

    /**
     * A primitive long, so a new row starts at 0 until a size is set.
     */
    private long size;

    @Column(name = "storage_path")
    private String storagePath;

    /**
     * Filled only for PDFs, going by the class comment; paired with textExtractedAt below, which
     * records when the text was taken.
     */
    @Column(name = "pdf_text")
    private String pdfText;

    @Column(name = "text_extracted_at")
    private OffsetDateTime textExtractedAt;

    @Column(name = "created_at")
    private OffsetDateTime createdAt;

    /**
     * The attachments of one email, oldest first.
     */
    public static List<AttachmentEntity> findByEmailId(UUID emailId) {
        // The path email.id compares the join column directly; sorting by createdAt and then id
        // keeps the order fixed when two attachments share a timestamp.
        return list("email.id = ?1 order by createdAt, id", emailId);
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public EmailEntity getEmail() {
        return email;
    }

    public void setEmail(EmailEntity email) {
        this.email = email;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getPdfText() {
        return pdfText;
    }

    public void setPdfText(String pdfText) {
        this.pdfText = pdfText;
    }

    public OffsetDateTime getTextExtractedAt() {
        return textExtractedAt;
    }

    public void setTextExtractedAt(OffsetDateTime textExtractedAt) {
        this.textExtractedAt = textExtractedAt;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }
}
