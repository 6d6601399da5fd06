/*
 * Maps one row of the audit_log table: when an action happened, the acting user's token subject
 * and display name, an action code and a free-text details string. The class has no queries of its
 * own; AuditLogResource reads the rows with its own filter and sort.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Who did what and when, for the audit log page.
 */
@Entity
@Table(name = "audit_log")
public class AuditLogEntity extends PanacheEntityBase {

    @Id
    @GeneratedValue
    private UUID id;

    @Column(name = "created_at")
    private OffsetDateTime createdAt;

    /**
     * The token subject, stored beside userName so the log can be filtered by either.
     */
    @Column(name = "user_sub")
    private String userSub;

    @Column(name = "user_name")
    private String userName;

    /**
     * Code written by the resources, such as STATUS_CHANGE or ATTACHMENT_UPLOAD, and matched
     * exactly by the action filter.
     */
    private String action;

    /**
     * Free text built by the caller, for example "emailId=..., NEW -> PAID"; nothing here parses
     * it.
     */
    private String details;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public String getUserSub() {
        return userSub;
    }

    public void setUserSub(String userSub) {
        this.userSub = userSub;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
