/*
 * Exposes two admin-only POST endpoints: one passes a Jira project key to the migration service
 * and returns its result map, and the other collects the ids of every email that has a Jira key
 * and passes them to the backup service. Both write an audit entry with the caller's token only
 * after the work returns, so a call that throws leaves no audit record.
 */
package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AuditService;
import no.telvatro.service.DriveBackupService;
import no.telvatro.service.JiraMigrationService;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * REST API for moving old cases over from Jira.
 */
@Path("/admin/migrate")
@RolesAllowed("invoice-inbox-admin")
@Produces(MediaType.APPLICATION_JSON)
@Tag(name = "Migration", description = "Jira migration")
public class JiraMigrationResource {

    @Inject
    JsonWebToken jwt;

    @Inject
    AuditService auditService;

    @Inject
    JiraMigrationService migration;

    @Inject
    DriveBackupService backups;

    @POST
    @Path("/jira/{projectKey}")
    @Operation(summary = "Migrate Jira project", description = "Make each issue of the project not migrated before an email")
    public Response migrateJiraProject(@PathParam("projectKey") String projectKey) {
        // The map goes back to the client unchanged. Only its "migrated" and "skipped" entries go
        // into the audit text, and a missing entry shows there as "null" through string
        // concatenation.
        Map<String, Object> result = migration.migrate(projectKey);
        auditService.log(jwt, "JIRA_MIGRATE", "projectKey=" + projectKey + ", migrated=" + result.get("migrated")
                + ", skipped=" + result.get("skipped"));
        return Response.ok(result).build();
    }

    @POST
    @Path("/jira/rebackup")
    @Operation(summary = "Back up Jira emails again", description = "Upload a fresh backup of every email migrated from Jira")
    public Response rebackupJira() {
        // Emails are selected by having a jiraKey and ordered oldest received first. Only their
        // ids are kept, so the backup service gets a plain list rather than entities.
        List<UUID> ids = EmailEntity.<EmailEntity>list("jiraKey is not null order by receivedAt").stream()
                .map(EmailEntity::getId).toList();
        // The count the backup service reports is what gets audited and what is returned as
        // {"uploaded": n}.
        int uploaded = backups.backup(ids);
        auditService.log(jwt, "JIRA_REBACKUP", "uploaded=" + uploaded);
        return Response.ok(Map.of("uploaded", uploaded)).build();
    }
}
