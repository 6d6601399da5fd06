/*
 * Maps one invoice email with its sender, subject, body text, received time, workflow status,
 * optional due date and account number, and the keys that tie it to its source: the mail message
 * id or a Jira key. STATUSES is the fixed set of status values the resources accept for both
 * filtering and updates. The class only holds state; queries live in EmailResource.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

/**
 * One invoice email, fetched from the mailbox, submitted through the public form or migrated from
 * Jira.
 */
@Entity
@Table(name = "emails")
public class EmailEntity extends PanacheEntityBase {

    /**
     * EmailResource checks both the status filter and the status update against this list, so a
     * value outside it gets 400; a status added here becomes accepted in both places. The order is
     * the order shown in those error messages.
     */
    public static final List<String> STATUSES = List.of("NEW", "IN_PROGRESS", "PAID", "REJECTED");

    @Id
    @GeneratedValue
    private UUID id;

    // Null for emails that did not come from the mailbox.
    @Column(name = "message_id", unique = true)
    private String messageId;

    /**
     * Searched case-insensitively by the list's q filter, together with fromName, subject and
     * bodyText.
     */
    @Column(name = "from_address")
    private String fromAddress;

    @Column(name = "from_name")
    private String fromName;

    private String subject;

    @Column(name = "body_text")
    private String bodyText;

    /**
     * Sort key of the email list, newest first with id as tie-breaker, and the column the dateFrom
     * and dateTo filters compare against.
     */
    @Column(name = "received_at")
    private OffsetDateTime receivedAt;

    // NEW, IN_PROGRESS, PAID or REJECTED; the first two count as open.
    private String status;

    /**
     * The due date backfill looks for a date in the body and PDF texts of emails where this is
     * still empty.
     */
    @Column(name = "due_date")
    private LocalDate dueDate;

    @Column(name = "account_number")
    private String accountNumber;

    /**
     * Unique, so a given Jira key can be stored on one email only.
     */
    @Column(name = "jira_key", unique = true)
    private String jiraKey;

    @Column(name = "backed_up_at")
    private OffsetDateTime backedUpAt;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public OffsetDateTime getReceivedAt() {
        return receivedAt;
    }

    public void setReceivedAt(OffsetDateTime receivedAt) {
        this.receivedAt = receivedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LocalDate getDueDate() {
        return dueDate;
    }

    public void setDueDate(LocalDate dueDate) {
        this.dueDate = dueDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getJiraKey() {
        return jiraKey;
    }

    public void setJiraKey(String jiraKey) {
        this.jiraKey = jiraKey;
    }

    public OffsetDateTime getBackedUpAt() {
        return backedUpAt;
    }

    public void setBackedUpAt(OffsetDateTime backedUpAt) {
        this.backedUpAt = backedUpAt;
    }
}
