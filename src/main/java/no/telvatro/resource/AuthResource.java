package no.telvatro.resource;

import io.quarkus.security.identity.SecurityIdentity;
import jakarta.annotation.security.PermitAll;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Sign-in for the web pages and who the caller is.
 */
@Path("/auth")
@Produces(MediaType.APPLICATION_JSON)
public class AuthResource {

    @Inject
    SecurityIdentity identity;

    @Inject
    JsonWebToken jwt;

    /**
     * Any signed-in caller may pass, so an anonymous browser is sent through the OIDC code flow
     * first and comes back here once signed in.
     */
    @GET
    @Path("/login")
    @RolesAllowed("**")
    public Response login() {
        return Response.seeOther(URI.create("/")).build();
    }

    @GET
    @Path("/me")
    @PermitAll
    public Response me() {
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("authenticated", !identity.isAnonymous());
        if (identity.isAnonymous()) {
            return Response.ok(me).build();
        }
        String name = jwt.getClaim("name");
        me.put("sub", jwt.getSubject());
        me.put("name", name == null || name.isBlank() ? jwt.getClaim("preferred_username") : name);
        me.put("email", jwt.getClaim("email"));
        me.put("admin", identity.hasRole("invoice-inbox-admin"));
        return Response.ok(me).build();
    }
}
