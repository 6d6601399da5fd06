/*
 * Lists audit log entries for admins, one page at a time, newest first. Optional action and user
 * filters are collected as HQL conditions with named parameters, joined with "and" and handed to
 * Panache together with the sort. The same query then yields both the requested page and the total
 * count over all pages.
 */
package no.telvatro.resource;

import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;
import jakarta.annotation.security.RolesAllowed;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.List;

import no.telvatro.dto.PageDto;
import no.telvatro.entity.AuditLogEntity;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * REST API for reading the audit log.
 */
@Path("/audit-log")
@RolesAllowed("invoice-inbox-admin")
@Produces(MediaType.APPLICATION_JSON)
@Tag(name = "Audit log", description = "Who did what and when")
public class AuditLogResource {

    /**
     * Reads only, but runs in a transaction; with no filters every entry is listed.
     */
    @GET
    @Transactional
    @Operation(summary = "List audit log", description = "Audit log entries, newest first, optionally filtered by action and user")
    public Response list(@QueryParam("page") @DefaultValue("0") int page,
            @QueryParam("pageSize") @DefaultValue("50") int pageSize,
            @QueryParam("action") String action,
            @QueryParam("user") String user) {
        // Conditions and their parameters are built in step, so each condition added here has its
        // value bound below.
        List<String> where = new ArrayList<>();
        Parameters params = new Parameters();
        if (action != null && !action.isBlank()) {
            where.add("action = :action");
            // The action must match the stored code exactly, for example STATUS_CHANGE.
            params.and("action", action);
        }
        // The user filter matches either the stored name or the subject.
        if (user != null && !user.isBlank()) {
            where.add("(userName = :user or userSub = :user)");
            // One named parameter serves both sides of the or.
            params.and("user", user);
        }
        // Panache treats text that is not a full query as the where clause of this entity;
        // ordering by createdAt and then id gives newest first with a fixed order for equal times,
        // so pages don't overlap.
        PanacheQuery<AuditLogEntity> query = AuditLogEntity.find(String.join(" and ", where),
                Sort.descending("createdAt", "id"), params);
        // page is zero-based: page 2 with pageSize 50 returns entries 100 to 149 in that order.
        List<AuditLogEntity> items = query.page(page, pageSize).list();
        // count runs a separate count over the same filter, without paging, to give the total.
        return Response.ok(new PageDto<>(items, query.count(), page, pageSize)).build();
    }
}
