/*
 * Checks the audit-log listing against rows written straight to the database: filtering by action,
 * by user name or subject, newest-first order, and paging with a total count. Each row is
 * committed in its own transaction before the HTTP calls. A bearer token from the stub server's
 * authorize-then-token flow authenticates every request.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;

import java.time.OffsetDateTime;
import java.util.UUID;

import no.telvatro.StubServerResource;
import no.telvatro.entity.AuditLogEntity;

import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StubServerResource.class)
class AuditLogResourceTest {

    /**
     * Commits one audit row in a new transaction so the running service sees it at once;
     * minutesAgo back-dates createdAt, which is what orders the rows in the listing.
     */
    static void entry(String action, String sub, String name, String details, int minutesAgo) {
        QuarkusTransaction.requiringNew().run(() -> {
            AuditLogEntity entry = new AuditLogEntity();
            entry.setAction(action);
            entry.setUserSub(sub);
            entry.setUserName(name);
            entry.setDetails(details);
            entry.setCreatedAt(OffsetDateTime.now().minusMinutes(minutesAgo));
            entry.persist();
        });
    }

    @Test
    void filtersByActionAndUserNewestFirstInPages() throws Exception {
        // A fresh action name keeps rows of earlier runs out of the counts.
        String action = "TEST_" + UUID.randomUUID();
        entry(action, "sub-ann", "ann", "oldest", 3);
        entry(action, "sub-bob", "bob", "middle", 2);
        entry(action, "sub-ann", "ann", "newest", 1);
        // Same user but a prefixed action name: the exact action filter must leave this row out,
        // so the total stays 3.
        entry("OTHER_" + action, "sub-ann", "ann", "other action", 0);
        String token = StubServerResource.accessToken();

        given().auth().oauth2(token).queryParam("action", action).get("/audit-log")
                .then().statusCode(200)
                .body("total", is(3)).body("page", is(0)).body("pageSize", is(50))
                .body("items.details", contains("newest", "middle", "oldest"));
        // The user filter matches the name as well as the subject.
        given().auth().oauth2(token).queryParam("action", action).queryParam("user", "ann").get("/audit-log")
                .then().body("items.details", contains("newest", "oldest"));
        given().auth().oauth2(token).queryParam("action", action).queryParam("user", "sub-bob").get("/audit-log")
                .then().body("items.details", contains("middle"));
        // Page numbers start at zero, so with three matches and two per page, page 1 holds only
        // the third and oldest row.
        given().auth().oauth2(token).queryParam("action", action).queryParam("page", 1).queryParam("pageSize", 2)
                .get("/audit-log")
                .then().body("total", is(3)).body("page", is(1)).body("pageSize", is(2))
                .body("items.details", contains("oldest"));
    }
}
