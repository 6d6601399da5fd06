/*
 * Serves the submit form without sign-in. submit turns a multipart form into a NEW email with
 * stored files and a queued notification, and returns the new id. The two /e/{id} endpoints return
 * the sender's view of an email or set its account number. The class has no role annotation, and
 * lookups go by id alone. The submit work runs in its own transaction, which commits before the
 * 201 response is built.
 */
package no.telvatro.resource;

import io.quarkus.narayana.jta.QuarkusTransaction;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.InputStream;
import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.dto.PublicEmailDto;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorage;
import no.telvatro.service.NotificationService;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

/**
 * The public submit form: anyone may send in an invoice, look at what they sent and give its
 * account number. Knowing the id is what gives access.
 */
@Path("/public")
@Tag(name = "Public", description = "Invoice submission without sign-in")
public class PublicEmailResource {

    @Inject
    AttachmentStorage storage;

    @Inject
    NotificationService notifications;

    record AccountNumberRequest(String accountNumber) {
    }

    @POST
    @Path("/submit")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Submit invoice", description = "Store a submitted invoice with its files as a new email")
    public Response submit(MultipartFormDataInput input) throws IOException {
        // Form parts keyed by field name; a name may carry several parts.
        Map<String, Collection<FormValue>> values = input.getValues();
        String subject = field(values, "subject");
        // Parts under "files" that are not file items are dropped, so a form that sends only text
        // there is rejected below.
        List<FormValue> files = values.getOrDefault("files", List.of()).stream().filter(FormValue::isFileItem).toList();
        // field() returns null for a blank subject, so a whitespace-only subject also gives 400.
        if (subject == null || files.isEmpty()) {
            return Response.status(Response.Status.BAD_REQUEST).entity("A subject and at least one file are required")
                    .build();
        }
        // requiringNew runs the lambda in a fresh transaction and commits it before returning. The
        // id is therefore handed out only after the email, its files and the queued notification
        // are committed, and an exception inside rolls the transaction back.
        UUID id = QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.setFromName(field(values, "name"));
            email.setFromAddress(field(values, "email"));
            email.setSubject(subject);
            email.setBodyText(field(values, "message"));
            email.setAccountNumber(field(values, "accountNumber"));
            // Uses the server's default zone offset, unlike the UTC timestamps in ProfileResource.
            email.setReceivedAt(OffsetDateTime.now());
            email.setStatus("NEW");
            email.persist();
            for (FormValue file : files) {
                // Try-with-resources closes each upload stream even when storing it throws.
                try (InputStream data = file.getFileItem().getInputStream()) {
                    // The content type comes from the part's own headers and is null when the part
                    // sent none.
                    storage.store(email, file.getFileName(), file.getHeaders().getFirst(HttpHeaders.CONTENT_TYPE), data);
                }
            }
            notifications.queue("New invoice submitted", email);
            return email.getId();
        });
        // The 201 response has no Location header; the client gets the id as {"id": ...}.
        return Response.status(Response.Status.CREATED).entity(Map.of("id", id)).build();
    }

    @GET
    @Path("/e/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Public view", description = "What the sender may see of a submitted invoice")
    public Response getPublicEmail(@PathParam("id") UUID id) {
        // Looks up by primary key only; PublicEmailDto decides which fields the sender sees.
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        return Response.ok(PublicEmailDto.from(email)).build();
    }

    @PATCH
    @Path("/e/{id}/account-number")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Transactional
    @Operation(summary = "Set account number", description = "Give a submitted invoice the account to pay to")
    public Response setAccountNumber(@PathParam("id") UUID id, AccountNumberRequest body) {
        // The body is checked before the lookup, so a blank number gives 400 even for an unknown
        // id.
        if (body == null || body.accountNumber() == null || body.accountNumber().isBlank()) {
            return Response.status(Response.Status.BAD_REQUEST).entity("Account number must not be blank").build();
        }
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // The stripped value replaces any earlier account number. Because findById loaded the
        // entity inside this transactional method, the change is written on commit without
        // persist.
        email.setAccountNumber(body.accountNumber().strip());
        return Response.ok(PublicEmailDto.from(email)).build();
    }

    /** A text field of the form, stripped; null when missing or blank. */
    private static String field(Map<String, Collection<FormValue>> values, String name) {
        Collection<FormValue> parts = values.get(name);
        // Only the first part under the name is read, and the field counts as absent if that part
        // is a file.
        if (parts == null || parts.isEmpty() || parts.iterator().next().isFileItem()) {
            return null;
        }
        String value = parts.iterator().next().getValue();
        return value == null || value.isBlank() ? null : value.strip();
    }
}
