package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import no.telvatro.entity.AuditLogEntity;

import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Records who did what in the audit log.
 */
@ApplicationScoped
public class AuditService {

    /**
     * Joins the caller's transaction, so the entry is kept or rolled back together with the change
     * it describes.
     */
    @Transactional
    public void log(JsonWebToken jwt, String action, String details) {
        AuditLogEntity entry = new AuditLogEntity();
        entry.setCreatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        entry.setUserSub(jwt.getSubject());
        String name = jwt.getClaim("preferred_username");
        entry.setUserName(name == null || name.isBlank() ? jwt.getClaim("email") : name);
        entry.setAction(action);
        entry.setDetails(details);
        entry.persist();
    }
}
