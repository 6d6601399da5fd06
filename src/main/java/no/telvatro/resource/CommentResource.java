/*
 * Serves JSON endpoints, limited to the invoice-inbox-admin role, that list and add comments on
 * one email identified by a UUID path segment. Both methods first resolve the email and answer 404
 * when it is absent. Posting takes the author from token claims, persists the comment and writes
 * an audit entry inside one transaction.
 */
package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.UUID;

import no.telvatro.dto.CommentDto;
import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AuditService;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * REST API for comments attached to an email.
 */
@Path("/emails/{emailId}/comments")
@RolesAllowed("invoice-inbox-admin")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "Comments", description = "Email comment operations")
public class CommentResource {

    /**
     * Caller's token; only postComment reads it, for the author subject, the name claims and the
     * audit entry.
     */
    @Inject
    JsonWebToken jwt;

    @Inject
    AuditService auditService;

    /**
     * Request body holding only the comment text, e.g. {"body":"Paid"}.
     */
    record PostCommentRequest(String body) {
    }

    @GET
    @Transactional(Transactional.TxType.SUPPORTS)
    @Operation(summary = "List comments", description = "All comments for an email, ordered oldest-first")
    public Response listComments(@PathParam("emailId") UUID emailId) {
        // Because the email is checked first, an unknown id gives 404, while a known email without
        // comments gives 200 with an empty array.
        EmailEntity email = EmailEntity.findById(emailId);
        if (email == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }

        List<CommentDto> dtos = CommentEntity.findByEmailId(emailId)
                .stream()
                .map(CommentDto::from)
                .toList();
        return Response.ok(dtos).build();
    }

    @POST
    @Transactional
    @Operation(summary = "Post comment", description = "Add a comment to an email")
    public Response postComment(@PathParam("emailId") UUID emailId, PostCommentRequest req) {
        // This runs before the email lookup, so a missing, null or whitespace-only body returns
        // 400 even when the email id does not exist.
        if (req == null || req.body() == null || req.body().isBlank()) {
            return Response.status(Response.Status.BAD_REQUEST).entity("Comment body must not be blank").build();
        }

        EmailEntity email = EmailEntity.findById(emailId);
        if (email == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }

        CommentEntity comment = new CommentEntity();
        comment.setEmail(email);
        comment.setAuthorSub(jwt.getSubject());
        comment.setAuthorName(jwt.getClaim("preferred_username"));
        // Uses the email claim when preferred_username is missing or blank. The name stays null if
        // neither claim is set.
        if (comment.getAuthorName() == null || comment.getAuthorName().isBlank()) {
            comment.setAuthorName(jwt.getClaim("email"));
        }
        // The stored text is stripped, so "  ok \n" is saved as "ok".
        comment.setBody(req.body().strip());
        comment.setCreatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        comment.persist();
        // The audit entry is written only after persist succeeds, inside the same transaction.
        auditService.log(jwt, "COMMENT_POST", "emailId=" + emailId);

        return Response.status(Response.Status.CREATED).entity(CommentDto.from(comment)).build();
    }
}
