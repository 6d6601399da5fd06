package no.telvatro;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import com.icegreen.greenmail.util.ServerSetup;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts stubs/StubServer.java as a process on a free port and points the service at it.
 */
public class StubServerResource implements QuarkusTestResourceLifecycleManager {

    static final HttpClient HTTP = HttpClient.newHttpClient();
    /** The tests' mail server ports, apart from those of a GreenMail run by hand (see the test profile). */
    public static final ServerSetup[] MAIL = { new ServerSetup(13025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
            new ServerSetup(13143, "127.0.0.1", ServerSetup.PROTOCOL_IMAP) };
    static String url;
    private Process process;

    @Override
    public Map<String, String> start() {
        try {
            int port;
            // The probe socket is closed before the stub binds the port it found free.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
            process = new ProcessBuilder(java, "stubs/StubServer.java", String.valueOf(port))
                    .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
            url = "http://localhost:" + port;
            for (int i = 0; i < 300; i++) {
                try {
                    HTTP.send(HttpRequest.newBuilder(URI.create(url + "/jwks")).build(), HttpResponse.BodyHandlers.discarding());
                    return Map.of("quarkus.oidc.auth-server-url", url,
                            "mail.oauth2.authorization-url", url + "/authorize",
                            "mail.oauth2.token-url", url + "/token",
                            "drive.base-url", url,
                            "quarkus.rest-client.jira.url", url);
                } catch (IOException notYet) {
                    Thread.sleep(200);
                }
            }
            throw new IllegalStateException("StubServer did not start");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void stop() {
        if (process != null) {
            process.destroy();
        }
    }

    public static String url() {
        return url;
    }

    /** Follows an authorization URL of the stub and answers the code it sends back. */
    public static String authorize(String authorizationUrl) throws IOException, InterruptedException {
        HttpResponse<Void> authorize = HTTP.send(HttpRequest.newBuilder(URI.create(authorizationUrl)).build(),
                HttpResponse.BodyHandlers.discarding());
        return authorize.headers().firstValue("Location").orElseThrow().replaceAll(".*code=", "");
    }

    /** An access token for the stub's user, got the way a client would: authorize, then token. */
    public static String accessToken() throws IOException, InterruptedException {
        String code = authorize(url + "/authorize?response_type=code&client_id=invoice-inbox&redirect_uri=http://localhost/cb");
        HttpResponse<String> token = HTTP.send(HttpRequest.newBuilder(URI.create(url + "/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=authorization_code&client_id=invoice-inbox&code=" + code))
                .build(), HttpResponse.BodyHandlers.ofString());
        Matcher matcher = Pattern.compile("\"access_token\":\"([^\"]+)\"").matcher(token.body());
        if (!matcher.find()) {
            throw new IllegalStateException(token.body());
        }
        return matcher.group(1);
    }

    /** Connects the mailbox the way the browser does: auth-url, the provider, then the callback. */
    public static void connectMailbox(String token) throws IOException, InterruptedException {
        String url = given().auth().oauth2(token).get("/settings/mail/auth-url").then().statusCode(200)
                .extract().path("url");
        given().queryParam("code", authorize(url)).get("/oauth2/callback")
                .then().statusCode(200).body(containsString("Connected to admin@localhost"));
    }
}
