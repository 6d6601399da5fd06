package no.telvatro.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import no.telvatro.config.MailConfig;
import no.telvatro.entity.MailOAuth2TokenEntity;

/**
 * The OAuth2 tokens of the connected mailbox: the authorization URL, the code exchange, and a
 * valid access token for IMAP, SMTP and the drive, refreshed when it has run out.
 */
@ApplicationScoped
public class MailTokenService {

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @Inject
    MailConfig config;

    @Inject
    ObjectMapper mapper;

    public String authorizationUrl() {
        MailConfig.Oauth2 oauth2 = config.oauth2();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("client_id", oauth2.clientId());
        params.put("redirect_uri", oauth2.redirectUri());
        params.put("scope", oauth2.scopes());
        params.put("response_type", "code");
        // Without offline access and a fresh consent the provider hands out no refresh token.
        params.put("access_type", "offline");
        params.put("prompt", "consent");
        return oauth2.authorizationUrl() + (oauth2.authorizationUrl().contains("?") ? "&" : "?") + form(params);
    }

    /**
     * Exchanges the code from the callback and stores the tokens and the mailbox address in the
     * one token row, replacing an earlier connection.
     */
    @Transactional
    public MailOAuth2TokenEntity exchangeCode(String code) throws IOException, InterruptedException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("code", code);
        params.put("redirect_uri", config.oauth2().redirectUri());
        JsonNode answer = post(params);

        MailOAuth2TokenEntity token = MailOAuth2TokenEntity.findById(Boolean.TRUE);
        if (token == null) {
            token = new MailOAuth2TokenEntity();
            token.setSingleton(Boolean.TRUE);
        }
        // The id_token's payload is base64url JSON; its email claim names the mailbox.
        String[] idToken = answer.path("id_token").asText("").split("\\.");
        if (idToken.length > 1) {
            token.setUserEmail(mapper.readTree(Base64.getUrlDecoder().decode(idToken[1])).path("email").asText(null));
        }
        token.setRefreshToken(answer.path("refresh_token").asText(null));
        apply(token, answer);
        token.persist();
        return token;
    }

    /**
     * A valid access token of the connected mailbox, or null when none is connected. One that has
     * expired or expires within a minute is first refreshed and stored.
     */
    @Transactional
    public String validAccessToken() throws IOException, InterruptedException {
        MailOAuth2TokenEntity token = MailOAuth2TokenEntity.findById(Boolean.TRUE);
        if (token == null) {
            return null;
        }
        if (token.getTokenExpiry() == null || token.getTokenExpiry().isBefore(OffsetDateTime.now().plusMinutes(1))) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("grant_type", "refresh_token");
            params.put("refresh_token", token.getRefreshToken());
            JsonNode answer = post(params);
            // Providers that rotate refresh tokens send a new one; the others keep the old.
            if (answer.hasNonNull("refresh_token")) {
                token.setRefreshToken(answer.get("refresh_token").asText());
            }
            apply(token, answer);
        }
        return token.getAccessToken();
    }

    private static void apply(MailOAuth2TokenEntity token, JsonNode answer) {
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        token.setAccessToken(answer.path("access_token").asText());
        token.setTokenExpiry(now.plusSeconds(answer.path("expires_in").asLong(3600)));
        token.setUpdatedAt(now);
    }

    private JsonNode post(Map<String, String> params) throws IOException, InterruptedException {
        params.put("client_id", config.oauth2().clientId());
        params.put("client_secret", config.oauth2().clientSecret());
        HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(URI.create(config.oauth2().tokenUrl()))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form(params))).build(), HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            throw new IOException("Token endpoint answered " + response.statusCode() + ": " + response.body());
        }
        return mapper.readTree(response.body());
    }

    private static String form(Map<String, String> params) {
        return params.entrySet().stream()
                .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }
}
