/*
 * Holds the mailbox's OAuth2 credentials as a single row: the connected account's address, the
 * current access token with its expiry, the refresh token and when the row was last written. The
 * key column is what keeps the table to one row.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.OffsetDateTime;

/**
 * The OAuth2 tokens of the connected mailbox. There is at most one row: its id is always TRUE.
 */
@Entity
@Table(name = "mail_oauth2_token")
public class MailOAuth2TokenEntity extends PanacheEntityBase {

    @Id
    private Boolean singleton;

    @Column(name = "user_email")
    private String userEmail;

    @Column(name = "access_token")
    private String accessToken;

    /**
     * Kept beside the access token so a new access token can be requested once tokenExpiry has
     * passed.
     */
    @Column(name = "refresh_token")
    private String refreshToken;

    @Column(name = "token_expiry")
    private OffsetDateTime tokenExpiry;

    /**
     * When the tokens were last stored, as distinct from when the access token expires.
     */
    @Column(name = "updated_at")
    private OffsetDateTime updatedAt;

    public Boolean getSingleton() {
        return singleton;
    }

    public void setSingleton(Boolean singleton) {
        this.singleton = singleton;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public OffsetDateTime getTokenExpiry() {
        return tokenExpiry;
    }

    public void setTokenExpiry(OffsetDateTime tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
