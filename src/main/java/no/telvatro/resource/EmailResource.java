/*
 * Serves the admin-only email API: paged and filtered listing, single-email detail, status
 * changes, attachment upload, download and delete, and two bulk actions handed to the due date and
 * notification services. Every call that changes something writes an audit entry through
 * AuditService with the caller's token, after the change itself has returned. Reads use
 * TxType.SUPPORTS, so they join a transaction if one exists but start none; status change and
 * attachment delete run in their own transaction, while upload runs outside one and leaves each
 * file to the storage service. The attachment routes check that the attachment belongs to the
 * email in the path before touching it.
 */
package no.telvatro.resource;

import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.dto.AttachmentDto;
import no.telvatro.dto.EmailDto;
import no.telvatro.dto.PageDto;
import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorage;
import no.telvatro.service.AuditService;
import no.telvatro.service.DueDateService;
import no.telvatro.service.NotificationService;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

/**
 * REST API for the invoice emails and their attachments.
 */
@Path("/emails")
@RolesAllowed("invoice-inbox-admin")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "Emails", description = "Invoice email operations")
public class EmailResource {

    /**
     * The caller's token, passed to every audit entry so it records who acted.
     */
    @Inject
    JsonWebToken jwt;

    @Inject
    AuditService auditService;

    @Inject
    AttachmentStorage storage;

    @Inject
    NotificationService notifications;

    @Inject
    DueDateService dueDates;

    /**
     * JSON body of the status PATCH, for example {"status":"PAID"}.
     */
    record StatusUpdateRequest(String status) {
    }

    @POST
    @Path("/backfill-due-dates")
    @Operation(summary = "Backfill due dates", description = "Find a due date in the body and PDF texts of every email without one")
    public Response backfillDueDates() {
        // backfill returns how many emails got a due date; that count goes into both the audit
        // details and the response as {"updated": n}.
        int updated = dueDates.backfill();
        auditService.log(jwt, "BACKFILL_DUE_DATES", "updated=" + updated);
        return Response.ok(Map.of("updated", updated)).build();
    }

    @POST
    @Path("/remind-past-due")
    @Operation(summary = "Remind past due", description = "Notify the admins of every open email past its due date")
    public Response remindPastDue() {
        // The title and the "<" argument go to NotificationService.remind as they stand; the count
        // of reminded emails it returns is audited and returned as {"reminded": n}.
        int reminded = notifications.remind("Invoice past due", "<");
        auditService.log(jwt, "REMIND_PAST_DUE", "reminded=" + reminded);
        return Response.ok(Map.of("reminded", reminded)).build();
    }

    @POST
    @Path("/{emailId}/attachments")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Operation(summary = "Upload attachments", description = "Add the form's file parts named files to an email")
    public Response uploadAttachments(@PathParam("emailId") UUID emailId, MultipartFormDataInput input)
            throws IOException {
        // Only parts named files that are file items count; plain form fields under that name are
        // dropped.
        List<FormValue> files = extractFiles(input.getValues(), "files");
        // Checked before the email lookup, so a request without files gets 400 even for an unknown
        // email id.
        if (files.isEmpty()) {
            return Response.status(Response.Status.BAD_REQUEST).entity("No files given").build();
        }
        EmailEntity email = EmailEntity.findById(emailId);
        if (email == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // No transaction here: each file is written and its row stored by the storage's own.
        List<AttachmentDto> stored = new ArrayList<>();
        for (FormValue file : files) {
            // try-with-resources closes each part's stream once store returns or throws; an
            // IOException on a later file propagates, so files stored before it stay stored and no
            // audit entry is written.
            try (InputStream data = file.getFileItem().getInputStream()) {
                // The content type comes from the part's own Content-Type header, and getFirst
                // gives null when the part has none.
                stored.add(AttachmentDto.from(storage.store(email, file.getFileName(),
                        file.getHeaders().getFirst(HttpHeaders.CONTENT_TYPE), data)));
            }
        }
        // Filenames are joined with ", ": two uploads a.pdf and b.pdf give "files=a.pdf, b.pdf";
        // the orElse("") only matters for an empty list, which the check above rules out.
        auditService.log(jwt, "ATTACHMENT_UPLOAD", "emailId=" + emailId + ", files="
                + stored.stream().map(AttachmentDto::filename).reduce((a, b) -> a + ", " + b).orElse(""));
        // 201 with the stored attachments in the order they were uploaded.
        return Response.status(Response.Status.CREATED).entity(stored).build();
    }

    private List<FormValue> extractFiles(Map<String, Collection<FormValue>> values, String name) {
        // get returns null when no part has that name; that becomes an empty list, which
        // uploadAttachments turns into 400.
        Collection<FormValue> parts = values.get(name);
        return parts == null ? List.of() : parts.stream().filter(FormValue::isFileItem).toList();
    }

    @GET
    @Path("/{emailId}/attachments/{attachmentId}")
    @Produces("*/*")
    @Transactional(Transactional.TxType.SUPPORTS)
    @Operation(summary = "Download attachment", description = "The stored bytes of one attachment")
    public Response getAttachment(@PathParam("emailId") UUID emailId, @PathParam("attachmentId") UUID attachmentId)
            throws IOException {
        // An attachment of another email is not found, so ids can't be mixed across emails.
        AttachmentEntity attachment = AttachmentEntity.findById(attachmentId);
        if (attachment == null || !attachment.getEmail().getId().equals(emailId)) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // A row without a filename still downloads, under the name "attachment".
        String filename = attachment.getFilename() == null ? "attachment" : attachment.getFilename();
        // The body is whatever storage.path returns for the row, sent with the row's stored
        // content type. filename* carries the name percent-encoded as UTF-8 so non-ASCII names
        // survive; URLEncoder writes spaces as "+" and a real "+" as %2B, so the replace only
        // touches spaces: "Faktura mai.pdf" becomes Faktura%20mai.pdf.
        return Response.ok(storage.path(attachment), attachment.getContentType())
                .header("Content-Disposition", "attachment; filename*=UTF-8''"
                        + URLEncoder.encode(filename, StandardCharsets.UTF_8).replace("+", "%20"))
                .build();
    }

    @GET
    @Path("/{id}")
    @Transactional(Transactional.TxType.SUPPORTS)
    @Operation(summary = "Get email", description = "One email with its attachments")
    public Response getEmail(@PathParam("id") UUID id) {
        // 404 when no email has the id.
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // The detail shape: attachments are loaded separately, oldest first, so the response
        // carries a list, possibly empty, rather than null.
        return Response.ok(EmailDto.from(email, AttachmentEntity.findByEmailId(id))).build();
    }

    @GET
    @Transactional(Transactional.TxType.SUPPORTS)
    @Operation(summary = "List emails", description = "Emails, newest first, filtered by status, text, received date and comment date")
    public Response listEmails(@QueryParam("page") @DefaultValue("0") int page,
            @QueryParam("pageSize") @DefaultValue("20") int pageSize,
            @QueryParam("status") List<String> statuses,
            @QueryParam("q") String search,
            @QueryParam("dateFrom") String dateFromStr,
            @QueryParam("dateTo") String dateToStr,
            @QueryParam("commentDateFrom") String commentDateFromStr,
            @QueryParam("commentDateTo") String commentDateToStr) {
        List<String> where = new ArrayList<>();
        Parameters params = new Parameters();
        // Repeated status parameters combine into one IN list: ?status=NEW&status=IN_PROGRESS
        // gives the open emails.
        if (statuses != null && !statuses.isEmpty()) {
            // Any unknown value rejects the whole request with 400 instead of silently matching
            // nothing.
            if (!EmailEntity.STATUSES.containsAll(statuses)) {
                return Response.status(Response.Status.BAD_REQUEST).entity("Unknown status in " + statuses).build();
            }
            where.add("e.status in :status");
            params.and("status", statuses);
        }
        if (search != null && !search.isBlank()) {
            where.add("(lower(e.subject) like :q or lower(e.fromAddress) like :q or lower(e.fromName) like :q"
                    + " or lower(e.bodyText) like :q)");
            // The search text is trimmed, lower-cased and wrapped in %, so it matches anywhere in
            // the lower-cased fields: " ACME " becomes %acme%.
            params.and("q", "%" + search.strip().toLowerCase() + "%");
        }
        // Dates are whole days in the server's zone, both ends inclusive: a "to" bound is the start
        // of the next day.
        String[] dates = {dateFromStr, dateToStr, commentDateFromStr, commentDateToStr};
        String[] names = {"dateFrom", "dateTo", "commentDateFrom", "commentDateTo"};
        List<String> commentWhere = new ArrayList<>();
        // i indexes both arrays: even i is a lower bound and odd i an upper one, the first pair
        // bounds receivedAt and the second pair comment dates.
        for (int i = 0; i < dates.length; i++) {
            if (dates[i] == null || dates[i].isBlank()) {
                continue;
            }
            try {
                // plusDays(i % 2) moves only the "to" dates ahead by a day: dateTo=D becomes
                // midnight at the start of D+1 in the server's zone, and with the < bound below
                // every email received during D is included.
                params.and(names[i], LocalDate.parse(dates[i].strip()).plusDays(i % 2)
                        .atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime());
            } catch (DateTimeParseException e) {
                // The first date that doesn't parse ends the request with 400 naming its
                // parameter; parse expects ISO yyyy-MM-dd.
                return Response.status(Response.Status.BAD_REQUEST)
                        .entity(names[i] + " must be a date yyyy-MM-dd").build();
            }
            // An even index gives >= for "from", an odd one < for "to", matching the next-day
            // shift above.
            String bound = (i % 2 == 0 ? " >= :" : " < :") + names[i];
            if (i < 2) {
                where.add("e.receivedAt" + bound);
            } else {
                // Comment bounds are collected apart so that both apply to the same comment within
                // one subquery.
                commentWhere.add("c.createdAt" + bound);
            }
        }
        // An email matches when at least one of its comments falls in the range; emails without
        // comments drop out whenever a comment date is given.
        if (!commentWhere.isEmpty()) {
            where.add("e.id in (select c.email.id from CommentEntity c where " + String.join(" and ", commentWhere)
                    + ")");
        }
        // The alias e is needed because the conditions and the comment subquery refer to e; with
        // no filters this lists every email.
        String hql = "from EmailEntity e" + (where.isEmpty() ? "" : " where " + String.join(" and ", where));
        // Ordered by receivedAt and then id, newest first, with id fixing the order of ties so
        // pages don't overlap.
        PanacheQuery<EmailEntity> query = EmailEntity.find(hql, Sort.descending("receivedAt", "id"), params);
        // List items use the one-argument DTO, so their attachments stay null.
        List<EmailDto> items = query.page(page, pageSize).list().stream().map(EmailDto::from).toList();
        // count reruns the same filter without paging to give the total.
        return Response.ok(new PageDto<>(items, query.count(), page, pageSize)).build();
    }

    @DELETE
    @Path("/{emailId}/attachments/{attachmentId}")
    @Transactional
    @Operation(summary = "Delete attachment", description = "Remove an attachment's file and row")
    public Response deleteAttachment(@PathParam("emailId") UUID emailId,
            @PathParam("attachmentId") UUID attachmentId) throws IOException {
        // An attachment of another email is not found, so ids can't be mixed across emails.
        AttachmentEntity attachment = AttachmentEntity.findById(attachmentId);
        if (attachment == null || !attachment.getEmail().getId().equals(emailId)) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // Removal is done before the audit entry, so if delete throws, nothing is audited.
        storage.delete(attachment);
        auditService.log(jwt, "ATTACHMENT_DELETE", "emailId=" + emailId + ", attachmentId=" + attachmentId
                + ", filename=" + attachment.getFilename());
        return Response.noContent().build();
    }

    @PATCH
    @Path("/{id}/status")
    @Transactional
    @Operation(summary = "Update status", description = "Set an email's status to NEW, IN_PROGRESS, PAID or REJECTED")
    public Response updateStatus(@PathParam("id") UUID id, StatusUpdateRequest body) {
        // A missing body gets 400 before any lookup; the status must be one of the four exact
        // strings, case included.
        if (body == null || !EmailEntity.STATUSES.contains(body.status())) {
            return Response.status(Response.Status.BAD_REQUEST).entity("Status must be one of " + EmailEntity.STATUSES).build();
        }
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // The old status is read first so the audit line can show the change, for example
        // "emailId=..., NEW -> PAID".
        String old = email.getStatus();
        // The entity is managed within this transaction, so the change is written at commit
        // without a persist call.
        email.setStatus(body.status());
        auditService.log(jwt, "STATUS_CHANGE", "emailId=" + id + ", " + old + " -> " + body.status());
        // Returned in the list shape, without attachments.
        return Response.ok(EmailDto.from(email)).build();
    }
}
