/*
 * Tests migrating a Jira project into emails, with the stub server acting as both the Jira REST
 * API and the Drive API. A fresh project of 52 issues is created through the stub, and then the
 * migrate endpoint is called. The resulting email rows are read back by jiraKey to check mapped
 * fields, statuses, comments and attachments, and a second run must skip every issue. The rebackup
 * test connects a mailbox first and compares the stub's Drive file count before and after.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.EmailEntity;

import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class JiraMigrationResourceTest {

    /**
     * Sends requests to the stub itself, with basic credentials sent up front rather than after a
     * challenge.
     */
    static RequestSpecification jira() {
        return given().baseUri(StubServerResource.url()).auth().preemptive().basic("jira", "jira-token");
    }

    /** A project of more issues than one search page: the first with a comment and a file, the next two further on. */
    static String fillProject() {
        // An upper-case key from eight hex characters of a random UUID, so each call starts an
        // empty project.
        String project = "T" + UUID.randomUUID().toString().substring(0, 8).toUpperCase().replace("-", "");
        // Issues are addressed later as key-1 and so on, which relies on the stub numbering them
        // in creation order.
        for (int i = 1; i <= 52; i++) {
            Map<String, Object> fields = new java.util.HashMap<>(Map.of("project", Map.of("key", project),
                    "summary", "Invoice " + i, "description", "Case " + i,
                    "reporter", Map.of("displayName", "Kari", "emailAddress", "kari@example.com")));
            // Issue 2 gets status category done and issue 3 indeterminate. The rest carry no
            // status, and the test expects those to become NEW.
            if (i == 2 || i == 3) {
                fields.put("status", Map.of("statusCategory", Map.of("key", i == 2 ? "done" : "indeterminate")));
            }
            jira().contentType(ContentType.JSON).body(Map.of("fields", fields)).post("/rest/api/2/issue")
                    .then().statusCode(201);
        }
        jira().contentType(ContentType.JSON).body(Map.of("body", "Paid in full"))
                .post("/rest/api/2/issue/{key}/comment", project + "-1").then().statusCode(201);
        jira().multiPart("file", "receipt.pdf", "%PDF receipt".getBytes(), "application/pdf")
                .post("/rest/api/2/issue/{key}/attachments", project + "-1").then().statusCode(200);
        return project;
    }

    static EmailEntity email(String jiraKey) {
        return QuarkusTransaction.requiringNew().call(() -> EmailEntity.find("jiraKey", jiraKey).firstResult());
    }

    @Test
    void projectIsMigratedOnceWithCommentsAndFiles() throws Exception {
        String token = StubServerResource.accessToken();
        String project = fillProject();

        // All 52 issues must be migrated, so the service has to follow the search past its first
        // page.
        given().auth().oauth2(token).post("/admin/migrate/jira/{key}", project).then().statusCode(200)
                .body("projectKey", is(project)).body("migrated", is(52)).body("skipped", is(0));

        EmailEntity first = email(project + "-1");
        assertEquals("Invoice 1", first.getSubject());
        assertEquals("Case 1", first.getBodyText());
        assertEquals("Kari", first.getFromName());
        assertEquals("kari@example.com", first.getFromAddress());
        assertEquals("NEW", first.getStatus());
        assertEquals("PAID", email(project + "-2").getStatus());
        assertEquals("IN_PROGRESS", email(project + "-3").getStatus());
        given().auth().oauth2(token).get("/emails/{id}/comments", first.getId()).then()
                .body("body", contains("Paid in full")).body("authorName", contains("jira"));
        String attachment = given().auth().oauth2(token).get("/emails/{id}", first.getId()).then()
                .body("attachments", hasSize(1)).body("attachments[0].filename", is("receipt.pdf"))
                .extract().path("attachments[0].id");
        assertArrayEquals("%PDF receipt".getBytes(), given().auth().oauth2(token)
                .get("/emails/{id}/attachments/{a}", first.getId(), attachment).asByteArray());

        // A second run finds each jiraKey already imported, so it skips all 52 and creates no
        // duplicates.
        given().auth().oauth2(token).post("/admin/migrate/jira/{key}", project).then().statusCode(200)
                .body("migrated", is(0)).body("skipped", is(52));
    }

    @Test
    void rebackupUploadsOneBackupPerMigratedEmail() throws Exception {
        String token = StubServerResource.accessToken();
        StubServerResource.connectMailbox(token);
        // Removes every migrated email, so the rebackup afterwards covers exactly the 52 just
        // imported.
        QuarkusTransaction.requiringNew().run(() -> EmailEntity.delete("jiraKey is not null"));
        given().auth().oauth2(token).post("/admin/migrate/jira/{key}", fillProject()).then().statusCode(200);
        int migrated = 52;
        // The stub's Drive file list is read before the rebackup. The assertion below checks
        // growth rather than an absolute count, since other tests may have uploaded files.
        List<?> before = given().auth().oauth2(token).baseUri(StubServerResource.url()).get("/drive/v3/files")
                .path("files");

        given().auth().oauth2(token).post("/admin/migrate/jira/rebackup").then().statusCode(200)
                .body("uploaded", is(migrated));

        given().auth().oauth2(token).baseUri(StubServerResource.url()).get("/drive/v3/files")
                .then().body("files", hasSize(before.size() + migrated));
    }
}
