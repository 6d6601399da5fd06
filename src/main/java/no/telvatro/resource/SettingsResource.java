/*
 * Lets admins start, inspect and end the mailbox connection. The authorization URL comes from the
 * token service. The status and disconnect endpoints work on the token row whose id is
 * Boolean.TRUE, the same row the mail poller reads for the mailbox address.
 */
package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.LinkedHashMap;
import java.util.Map;

import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.service.AuditService;
import no.telvatro.service.MailTokenService;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * REST API for the connection to the invoice mailbox.
 */
@Path("/settings")
@RolesAllowed("invoice-inbox-admin")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "Settings", description = "Mailbox connection")
public class SettingsResource {

    @Inject
    JsonWebToken jwt;

    @Inject
    AuditService auditService;

    @Inject
    MailTokenService tokenService;

    @GET
    @Path("/mail/auth-url")
    @Operation(summary = "Mail authorization URL", description = "Where to send the browser to connect the mailbox")
    public Response getAuthUrl() {
        // Map.of throws on a null value, so the service must return a URL here.
        return Response.ok(Map.of("url", tokenService.authorizationUrl())).build();
    }

    @GET
    @Path("/mail")
    @Operation(summary = "Mail connection status", description = "Whether a mailbox is connected, which, and until when its token runs")
    public Response getMailStatus() {
        // The mailbox token is stored under the fixed id Boolean.TRUE.
        MailOAuth2TokenEntity token = MailOAuth2TokenEntity.findById(Boolean.TRUE);
        // LinkedHashMap is used because Map.of rejects the null values a missing token produces,
        // and it keeps the keys in this order in the JSON.
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("connected", token != null);
        status.put("userEmail", token == null ? null : token.getUserEmail());
        status.put("tokenExpiry", token == null ? null : token.getTokenExpiry());
        return Response.ok(status).build();
    }

    @DELETE
    @Path("/mail")
    @Transactional
    @Operation(summary = "Disconnect mail", description = "Forget the mailbox's tokens")
    public Response disconnectMail() {
        // Deleting a row that does not exist is not an error; the audit entry and 204 follow
        // either way.
        MailOAuth2TokenEntity.deleteById(Boolean.TRUE);
        // The disconnect entry has no detail text.
        auditService.log(jwt, "MAIL_DISCONNECT", null);
        return Response.noContent().build();
    }
}
