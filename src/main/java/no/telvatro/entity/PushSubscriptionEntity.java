/*
 * Maps one browser push subscription of an admin: the push service endpoint, the two keys needed
 * to encrypt messages for it, the owning user's token subject and when it was registered. Several
 * subscriptions may share a user, one per browser, but each endpoint appears only once.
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
 * A browser's web push subscription for one admin.
 */
@Entity
@Table(name = "push_subscriptions")
public class PushSubscriptionEntity extends PanacheEntityBase {

    @Id
    @GeneratedValue
    private UUID id;

    /**
     * Token subject of the admin, the same value as the key of that admin's notification settings.
     */
    @Column(name = "user_sub")
    private String userSub;

    /**
     * Unique, so registering the same browser endpoint twice can't create a second row.
     */
    @Column(unique = true)
    private String endpoint;

    /**
     * p256dh and auth are the browser's public key and auth secret from its PushSubscription,
     * which Web Push uses to encrypt each message for this endpoint.
     */
    private String p256dh;

    private String auth;

    @Column(name = "created_at")
    private OffsetDateTime createdAt;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getUserSub() {
        return userSub;
    }

    public void setUserSub(String userSub) {
        this.userSub = userSub;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getP256dh() {
        return p256dh;
    }

    public void setP256dh(String p256dh) {
        this.p256dh = p256dh;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }
}
