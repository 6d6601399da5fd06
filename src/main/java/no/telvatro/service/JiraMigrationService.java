/*
 * Migrates a Jira project by paging through its issues oldest first with the JiraClient search,
 * turning each issue into an email with its comments and attachment files, each issue in its own
 * new transaction. An issue whose key already has an email is skipped, so a rerun adds only new
 * issues. Attachments are downloaded with a plain HTTP client using the same Basic credentials and
 * written through AttachmentStorage. A failed download throws, rolls back that issue's rows, and
 * ends the whole run.
 */
package no.telvatro.service;

import com.fasterxml.jackson.databind.JsonNode;
import io.quarkus.narayana.jta.QuarkusTransaction;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.rest.client.inject.RestClient;

/**
 * Moves the cases of a Jira project into emails, with their comments and attachment files.
 */
@ApplicationScoped
public class JiraMigrationService {

    /**
     * Redirects are followed, so an attachment content URL that answers with a redirect still
     * yields the file.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
    private static final int PAGE_SIZE = 50;
    private static final String FIELDS = "summary,description,reporter,created,status,comment,attachment";
    // Jira writes times as 2026-01-05T10:00:00.000+0100.
    private static final DateTimeFormatter JIRA_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    @Inject
    @RestClient
    JiraClient jira;

    @Inject
    AttachmentStorage storage;

    @ConfigProperty(name = "jira.user")
    String user;

    @ConfigProperty(name = "jira.api-token")
    String apiToken;

    /**
     * Reads every issue of the project, page by page, and makes each whose key no email has yet an
     * email; answers {projectKey, migrated, skipped}.
     */
    public Map<String, Object> migrate(String projectKey) {
        // Basic credentials of user:apiToken in base64, built once and used for both the search
        // and every attachment download.
        String authorization = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + apiToken).getBytes(StandardCharsets.UTF_8));
        int migrated = 0;
        int skipped = 0;
        int startAt = 0;
        while (true) {
            // Ordering by creation time gives a fixed order to page through by startAt.
            JsonNode page = jira.search(authorization, "project = \"" + projectKey + "\" ORDER BY created ASC",
                    startAt, PAGE_SIZE, FIELDS);
            JsonNode issues = page.path("issues");
            for (JsonNode issue : issues) {
                if (QuarkusTransaction.requiringNew().call(() -> migrateIssue(issue, authorization))) {
                    migrated++;
                } else {
                    skipped++;
                }
            }
            // Advances by the number of issues actually returned rather than by PAGE_SIZE, so no
            // issues are skipped if the server returns fewer per page. Example: a total of 120 at
            // 50 per page gives startAt 50, 100, then 120, which stops the loop.
            startAt += issues.size();
            // An empty page also stops the loop, so a missing or wrong total cannot make it loop
            // forever.
            if (issues.isEmpty() || startAt >= page.path("total").asInt()) {
                break;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("projectKey", projectKey);
        result.put("migrated", migrated);
        result.put("skipped", skipped);
        return result;
    }

    private boolean migrateIssue(JsonNode issue, String authorization) throws IOException, InterruptedException {
        String key = issue.path("key").asText();
        // The key check makes the migration repeatable: issues migrated earlier come back as
        // skipped.
        if (EmailEntity.count("jiraKey", key) > 0) {
            return false;
        }
        JsonNode fields = issue.path("fields");
        EmailEntity email = new EmailEntity();
        email.setJiraKey(key);
        email.setSubject(fields.path("summary").asText(null));
        email.setBodyText(fields.path("description").asText(null));
        email.setFromName(fields.path("reporter").path("displayName").asText(null));
        email.setFromAddress(fields.path("reporter").path("emailAddress").asText(null));
        // Without a created field the receive time falls back to now, in the server's default
        // offset.
        email.setReceivedAt(fields.hasNonNull("created") ? OffsetDateTime.parse(fields.get("created").asText(), JIRA_TIME)
                : OffsetDateTime.now());
        // Only the status category key decides; a missing or unknown key becomes NEW.
        email.setStatus(switch (fields.path("status").path("statusCategory").path("key").asText()) {
            case "indeterminate" -> "IN_PROGRESS";
            case "done" -> "PAID";
            default -> "NEW";
        });
        // Persisted first, because the comments and attachments below point to this email.
        email.persist();

        for (JsonNode jiraComment : fields.path("comment").path("comments")) {
            CommentEntity comment = new CommentEntity();
            comment.setEmail(email);
            comment.setAuthorName(jiraComment.path("author").path("displayName").asText(null));
            comment.setBody(jiraComment.path("body").asText(""));
            comment.setCreatedAt(jiraComment.hasNonNull("created")
                    ? OffsetDateTime.parse(jiraComment.get("created").asText(), JIRA_TIME) : OffsetDateTime.now());
            comment.persist();
        }
        // Each file is streamed from its content URL into storage.
        for (JsonNode attachment : fields.path("attachment")) {
            HttpResponse<InputStream> content = HTTP.send(HttpRequest.newBuilder(URI.create(attachment.path("content")
                    .asText())).header("Authorization", authorization).build(), HttpResponse.BodyHandlers.ofInputStream());
            if (content.statusCode() != 200) {
                throw new IOException("Attachment " + attachment.path("filename").asText() + " of " + key
                        + " answered " + content.statusCode());
            }
            // Closes the response stream even when store throws.
            try (InputStream data = content.body()) {
                storage.store(email, attachment.path("filename").asText(null), attachment.path("mimeType").asText(null),
                        data);
            }
        }
        return true;
    }
}
