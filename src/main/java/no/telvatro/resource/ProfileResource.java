/*
 * Gives each admin caller, identified by the token's subject, endpoints to register and remove
 * browser push subscriptions, to read the VAPID public key those subscriptions need, and to read
 * or change their notification settings. Settings rows are obtained through findOrCreate with the
 * token's subject, email claim and name, so every settings endpoint works on first use. The
 * settings endpoints change the entity without calling persist, so saving those changes depends on
 * findOrCreate returning an entity managed by the current transaction.
 */
package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;

import no.telvatro.dto.ProfileDto;
import no.telvatro.entity.PushSubscriptionEntity;
import no.telvatro.entity.UserNotificationSettingEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * REST API for the caller's notification settings and web push subscriptions.
 */
@Path("/profile")
@RolesAllowed("invoice-inbox-admin")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "Profile", description = "Notification settings and push subscriptions")
public class ProfileResource {

    @Inject
    JsonWebToken jwt;

    /**
     * Returned verbatim by getVapidPublicKey. The property must be configured, or MicroProfile
     * Config fails injection at startup.
     */
    @ConfigProperty(name = "push.vapid.public-key")
    String vapidPublicKey;

    /**
     * Body of POST /push-subscription: the browser's push endpoint URL plus its p256dh and auth
     * subscription keys.
     */
    record PushSubscriptionRequest(String endpoint, String p256dh, String auth) {
    }

    record PushUnsubscribeRequest(String endpoint) {
    }

    /**
     * The booleans are primitives, so a JSON body that omits them gives false. A partial PUT
     * therefore switches those notifications off.
     */
    record ProfileUpdateRequest(boolean pushEnabled, boolean emailEnabled, String email) {
    }

    record HideSubmitFormRequest(boolean hideSubmitForm) {
    }

    @POST
    @Path("/push-subscription")
    @Transactional
    @Operation(summary = "Save push subscription", description = "Store a browser's push subscription for the caller")
    public Response savePushSubscription(PushSubscriptionRequest req) {
        // Only the endpoint is checked for blankness; p256dh and auth just need to be present.
        if (req == null || req.endpoint() == null || req.endpoint().isBlank() || req.p256dh() == null
                || req.auth() == null) {
            return Response.status(Response.Status.BAD_REQUEST).entity("endpoint, p256dh and auth are required").build();
        }
        // A browser that subscribes again keeps its endpoint: update that row rather than add one.
        PushSubscriptionEntity subscription = PushSubscriptionEntity.find("endpoint", req.endpoint()).firstResult();
        // A new row gets its endpoint and creation time once, and an existing row keeps both.
        if (subscription == null) {
            subscription = new PushSubscriptionEntity();
            subscription.setEndpoint(req.endpoint());
            subscription.setCreatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        }
        // The owner is overwritten on every save, so an endpoint stored under another subject
        // moves to the caller.
        subscription.setUserSub(jwt.getSubject());
        subscription.setP256dh(req.p256dh());
        subscription.setAuth(req.auth());
        // One persist call covers both the new row and the row already loaded in this transaction.
        subscription.persist();
        return Response.noContent().build();
    }

    @GET
    @Transactional
    @Operation(summary = "Get profile", description = "The caller's notification settings, created on first call")
    public Response getProfile() {
        // This GET is transactional because findOrCreate may insert the caller's first settings
        // row.
        UserNotificationSettingEntity settings = UserNotificationSettingEntity.findOrCreate(jwt.getSubject(),
                jwt.getClaim("email"), jwt.getName());
        return Response.ok(ProfileDto.from(settings)).build();
    }

    @GET
    @Path("/vapid-public-key")
    @Operation(summary = "VAPID public key", description = "The application server key browsers subscribe with")
    public Response getVapidPublicKey() {
        // Needs no transaction; it only returns the configured key as {"publicKey": ...}.
        return Response.ok(Map.of("publicKey", vapidPublicKey)).build();
    }

    @DELETE
    @Path("/push-subscription")
    @Transactional
    @Operation(summary = "Delete push subscription", description = "Forget a browser's push subscription by endpoint")
    public Response deletePushSubscription(PushUnsubscribeRequest req) {
        if (req == null || req.endpoint() == null) {
            return Response.status(Response.Status.BAD_REQUEST).entity("endpoint is required").build();
        }
        // Deletes only where both the endpoint and the caller's subject match, so a caller cannot
        // remove another subject's subscription. An unknown endpoint still gets 204.
        PushSubscriptionEntity.delete("endpoint = ?1 and userSub = ?2", req.endpoint(), jwt.getSubject());
        return Response.noContent().build();
    }

    @PUT
    @Transactional
    @Operation(summary = "Update profile", description = "Set push and email notifications and the email address")
    public Response updateProfile(ProfileUpdateRequest req) {
        if (req == null) {
            return Response.status(Response.Status.BAD_REQUEST).entity("A body is required").build();
        }
        UserNotificationSettingEntity settings = UserNotificationSettingEntity.findOrCreate(jwt.getSubject(),
                jwt.getClaim("email"), jwt.getName());
        settings.setPushEnabled(req.pushEnabled());
        settings.setEmailEnabled(req.emailEnabled());
        settings.setEmail(req.email() == null || req.email().isBlank() ? null : req.email().strip());
        settings.setUpdatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        return Response.ok(ProfileDto.from(settings)).build();
    }

    @PATCH
    @Transactional
    @Operation(summary = "Hide submit form", description = "Show or hide the public submit form for the caller")
    public Response patchProfile(HideSubmitFormRequest req) {
        if (req == null) {
            return Response.status(Response.Status.BAD_REQUEST).entity("A body is required").build();
        }
        UserNotificationSettingEntity settings = UserNotificationSettingEntity.findOrCreate(jwt.getSubject(),
                jwt.getClaim("email"), jwt.getName());
        // Only the hide flag changes here; push, email and address stay as they were, unlike PUT.
        settings.setHideSubmitForm(req.hideSubmitForm());
        settings.setUpdatedAt(OffsetDateTime.now(ZoneOffset.UTC));
        return Response.ok(ProfileDto.from(settings)).build();
    }
}
