/*
 * Stores one queued notification's title, body and link, with its creation time, until it is sent.
 * The class only maps the pending_notifications table and has no queries of its own.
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
 * A notification waiting for the next flush to push and mail it.
 */
@Entity
@Table(name = "pending_notifications")
public class PendingNotificationEntity extends PanacheEntityBase {

    @Id
    @GeneratedValue
    private UUID id;

    private String title;

    private String body;

    /**
     * Link carried with the notification along with its title and body.
     */
    private String url;

    /**
     * Creation time; the only field here that orders entries waiting for the same flush.
     */
    @Column(name = "created_at")
    private OffsetDateTime createdAt;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }
}
