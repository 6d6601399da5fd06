/*
 * Serves the HTML page the mail provider redirects to after authorization. A provider error or a
 * missing code gives 400, a code is exchanged for tokens through the token service, and a failed
 * exchange gives 502. Each outcome is rendered by page(), which escapes the text for HTML and adds
 * a script that posts {type, ok, message} to the opening window, limited to this page's own
 * origin. No role is required to reach the endpoint.
 */
package no.telvatro.resource;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.service.MailTokenService;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;
import org.jboss.logging.Logger;

/**
 * Where the mail provider sends the browser back after the admin connected the mailbox. The page
 * tells the window that opened it how it went.
 */
@Path("/oauth2/callback")
@PermitAll
@Produces(MediaType.TEXT_HTML)
@Tag(name = "Settings", description = "Mailbox connection")
public class OAuth2CallbackResource {

    private static final Logger LOG = Logger.getLogger(OAuth2CallbackResource.class);

    @Inject
    MailTokenService tokenService;

    @GET
    @Operation(summary = "OAuth2 callback", description = "Exchanges the provider's code and stores the mailbox tokens")
    public Response callback(@QueryParam("code") String code, @QueryParam("error") String error) {
        // An error parameter takes precedence even when a code came with it. Its text reaches the
        // page only after escaping.
        if (error != null) {
            return Response.status(Response.Status.BAD_REQUEST)
                    .entity(page("Mailbox not connected", "The provider refused: " + error, false)).build();
        }
        // A blank code is treated the same as a missing one.
        if (code == null || code.isBlank()) {
            return Response.status(Response.Status.BAD_REQUEST)
                    .entity(page("Mailbox not connected", "The provider sent no code.", false)).build();
        }
        try {
            MailOAuth2TokenEntity token = tokenService.exchangeCode(code);
            return Response.ok(page("Mailbox connected", "Connected to " + token.getUserEmail() + ".", true)).build();
        } catch (Exception e) {
            // The full exception goes only to the log. The page shows just its message, escaped,
            // so an exception without a message reads "...failed: null".
            LOG.warn("Mail OAuth2 code exchange failed", e);
            return Response.status(Response.Status.BAD_GATEWAY)
                    .entity(page("Mailbox not connected", "The token exchange failed: " + e.getMessage(), false))
                    .build();
        }
    }

    /**
     * The same message is used twice: HTML-escaped in the paragraph and JSON-encoded in the
     * script. The ok flag prints as the bare literal true or false. Using window.location.origin
     * as the target origin means only an opener on the same origin receives the message.
     */
    private static String page(String title, String message, boolean ok) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escHtml(title) + "</title></head>"
                + "<body><h1>" + escHtml(title) + "</h1><p>" + escHtml(message) + "</p>"
                + "<script>if (window.opener) { window.opener.postMessage({type: \"mail-oauth2\", ok: " + ok
                + ", message: " + jsonStr(message) + "}, window.location.origin); }</script></body></html>";
    }

    /**
     * A JSON string literal that is also safe inside a script element: no "<" can close it.
     */
    private static String jsonStr(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            // A quote or backslash gets a backslash in front of it.
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    /**
     * Ampersand must be replaced first; done later, it would turn the & of an already produced
     * "&lt;" into "&amp;lt;". For example, "a<b" becomes "a&lt;b".
     */
    private static String escHtml(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&#39;");
    }
}
