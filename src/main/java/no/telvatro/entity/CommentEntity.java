/*
 * Maps one comment on an email: the required link to that email, the author's token subject and
 * display name, the text and its creation time. findByEmailId returns one email's comments in
 * creation order, and EmailResource's list filter also queries this entity by createdAt and
 * email.id in a subquery.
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
 * An admin's comment on an email.
 */
@Entity
@Table(name = "comments")
public class CommentEntity extends PanacheEntityBase {

    @Id
    @GeneratedValue
    private UUID id;

    /**
     * Required and lazily loaded, like the email link on attachments; reading anything beyond the
     * link needs an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "email_id")
    private EmailEntity email;

    /**
     * Author's token subject; authorName is kept next to it so the comment shows a name without
     * looking the user up.
     */
    @Column(name = "author_sub")
    private String authorSub;

    @Column(name = "author_name")
    private String authorName;

    private String body;

    /**
     * Compared against the commentDateFrom and commentDateTo bounds of the email list.
     */
    @Column(name = "created_at")
    private OffsetDateTime createdAt;

    /**
     * The comments of one email, oldest first.
     */
    public static List<CommentEntity> findByEmailId(UUID emailId) {
        // Filters on the join column through email.id; id breaks ties between comments created at
        // the same instant, so the order is stable.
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

    public String getAuthorSub() {
        return authorSub;
    }

    public void setAuthorSub(String authorSub) {
        this.authorSub = authorSub;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }
}
