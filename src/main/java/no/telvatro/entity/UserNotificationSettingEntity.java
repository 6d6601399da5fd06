/*
 * Maps one admin's notification settings and profile, keyed by the token subject: the address and
 * name, the push, email and hide-submit-form switches, and the time of the last update.
 * findOrCreate is the way in: it returns the stored row or creates a default one, so callers
 * always get settings for a known user.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/**
 * One admin's notification settings, keyed by the token's subject.
 */
@Entity
@Table(name = "user_notification_settings")
public class UserNotificationSettingEntity extends PanacheEntityBase {

    /**
     * Assigned, not generated: the token subject is the key, so each user has at most one row.
     */
    @Id
    @Column(name = "user_sub")
    private String userSub;

    private String email;

    private String name;

    /**
     * Primitive booleans, so a newly created row has push, email and hide-submit-form all off.
     */
    @Column(name = "push_enabled")
    private boolean pushEnabled;

    @Column(name = "email_enabled")
    private boolean emailEnabled;

    @Column(name = "hide_submit_form")
    private boolean hideSubmitForm;

    @Column(name = "updated_at")
    private OffsetDateTime updatedAt;

    /**
     * The user's settings; a user without any gets a row with notifications off.
     */
    public static UserNotificationSettingEntity findOrCreate(String userSub, String email, String name) {
        // findById on the subject returns null when the user has no row yet.
        UserNotificationSettingEntity settings = findById(userSub);
        if (settings == null) {
            settings = new UserNotificationSettingEntity();
            // Only a new row takes email and name from the arguments; an existing row is returned
            // with what it already has.
            settings.setUserSub(userSub);
            settings.setEmail(email);
            settings.setName(name);
            // Stamped in UTC when the row is created.
            settings.setUpdatedAt(OffsetDateTime.now(ZoneOffset.UTC));
            // persist needs an active transaction, so callers must run inside one; the row is
            // written when that transaction commits.
            settings.persist();
        }
        return settings;
    }

    public String getUserSub() {
        return userSub;
    }

    public void setUserSub(String userSub) {
        this.userSub = userSub;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    public boolean isHideSubmitForm() {
        return hideSubmitForm;
    }

    public void setHideSubmitForm(boolean hideSubmitForm) {
        this.hideSubmitForm = hideSubmitForm;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
