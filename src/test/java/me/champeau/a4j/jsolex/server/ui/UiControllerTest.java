/*
 * Launches the JSolEx desktop program with --ui-api on a free port, then queries its HTTP UI API
 * with java.net.http and checks the JSON and PNG answers. FxToolkit.start runs first. The program
 * and its stage are created once on the JavaFX thread through FxToolkit.call and closed there
 * after all tests. Node refs in the expected bodies are dotted child-index paths from the window
 * root, so depth 1 stops after refs such as 0.0.
 */
package me.champeau.a4j.jsolex.server.ui;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import javax.imageio.ImageIO;

import javafx.stage.Stage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import me.champeau.a4j.jsolex.app.FxToolkit;
import me.champeau.a4j.jsolex.app.JSolEx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Calls the UI API of the desktop program started with --ui-api.
 */
class UiControllerTest {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private static JSolEx program;
    private static Stage stage;
    private static int port;

    @BeforeAll
    static void startProgram() throws Exception {
        FxToolkit.start();
        // Port 0 yields a free port number. The socket is closed so the program's server can bind
        // it through the micronaut.server.port argument.
        try (var socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        program = new JSolEx();
        // Stage creation and program.start run on the JavaFX thread. FxToolkit.call runs the
        // lambda there and hands back the window.
        stage = FxToolkit.call(() -> {
            var window = new Stage();
            program.start(window, List.of("--ui-api", "--micronaut.server.port=" + port));
            return window;
        });
    }

    @AfterAll
    static void stopProgram() throws Exception {
        // Closing the stage and stopping the program also happen on the JavaFX thread.
        FxToolkit.call(() -> {
            stage.close();
            program.stop();
            return null;
        });
    }

    @Test
    void listsTheWindows() throws Exception {
        var body = get("/ui/windows").body();
        assertTrue(body.contains("\"id\":\"window-"), body);
        assertTrue(body.contains("\"title\":\"Cloud model\""), body);
    }

    @Test
    void walksAWindowTreeToADepth() throws Exception {
        var body = get("/ui/windows/" + windowId() + "/tree?depth=1").body();
        assertTrue(body.startsWith("{\"ref\":\"0\",\"type\":\"VBox\""), body);
        assertTrue(body.contains("{\"ref\":\"0.0\",\"id\":\"introduction\",\"type\":\"Label\""), body);
        // Depth 1 leaves out the root's grandchildren.
        assertTrue(!body.contains("\"ref\":\"0.0.0\""), body);
    }

    @Test
    void findsNodesByIdTypeAndText() throws Exception {
        var byId = get("/ui/find?id=page-3").body();
        assertEquals(1, matches(byId));
        assertTrue(byId.contains("\"ref\":\"0.1.1.2\",\"id\":\"page-3\",\"type\":\"Circle\""), byId);
        // a type names the node's class or one of its super classes
        assertTrue(get("/ui/find?type=Labeled").body().contains("\"id\":\"introduction\",\"type\":\"Label\""));
        // the axis label of the four plots
        assertEquals(4, matches(get("/ui/find?type=Text&text=Wavelength").body()));
    }

    @Test
    void snapshotsAWindowAsPng() throws Exception {
        var response = CLIENT.send(request("/ui/windows/" + windowId() + "/snapshot?scale=2"), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals("image/png", response.headers().firstValue("Content-Type").orElseThrow());
        var image = ImageIO.read(new ByteArrayInputStream(response.body()));
        // The scene width is read on the JavaFX thread. At scale 2 the PNG is ceil(width × 2)
        // pixels wide, so a 600.5 wide scene gives 1201.
        var width = FxToolkit.call(() -> stage.getScene().getWidth());
        assertEquals(Math.ceil(width * 2), image.getWidth());
    }

    @Test
    void readsTheState() throws Exception {
        // The whole body is compared, so field order and number formatting are part of the
        // expected answer.
        assertEquals("{\"busy\":false,\"taskCount\":0,\"progress\":0.0,\"outputScale\":1.0}", get("/ui/state").body());
    }

    @Test
    void answersUiErrorForAnUnknownWindowOrABadParameter() throws Exception {
        // window-0 is expected to match none of the program's window ids.
        var unknown = get("/ui/windows/window-0/tree");
        assertEquals(404, unknown.statusCode());
        assertEquals("{\"error\":\"Unknown window: window-0\"}", unknown.body());
        var badScale = get("/ui/windows/" + windowId() + "/snapshot?scale=-1");
        assertEquals(400, badScale.statusCode());
        assertEquals("{\"error\":\"Scale must be a positive number: -1\"}", badScale.body());
    }

    private static int matches(String body) {
        // Each match carries a "window": key, so splitting on it gives one more piece than there
        // are matches. Four matches give five pieces and a count of 4.
        return body.split("\"window\":").length - 1;
    }

    private static String windowId() throws Exception {
        var body = get("/ui/windows").body();
        // Takes the first id in the window list. Adding 6 skips the six characters of "id":" to
        // reach the value, which ends at the next quote.
        int start = body.indexOf("\"id\":\"") + 6;
        return body.substring(start, body.indexOf('"', start));
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return CLIENT.send(request(path), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpRequest request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build();
    }
}
