package no.telvatro.service;

import com.fasterxml.jackson.databind.JsonNode;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;

import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

/**
 * Jira's REST API, as far as the migration reads it. The base URL is quarkus.rest-client.jira.url.
 */
@RegisterRestClient(configKey = "jira")
@Path("/rest/api/2")
public interface JiraClient {

    @GET
    @Path("/search")
    JsonNode search(@HeaderParam("Authorization") String authorization, @QueryParam("jql") String jql,
            @QueryParam("startAt") int startAt, @QueryParam("maxResults") int maxResults,
            @QueryParam("fields") String fields);
}
