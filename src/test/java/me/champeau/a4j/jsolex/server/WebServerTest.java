/*
 * Starts a WebServer over a temporary folder holding two PNG files and one text file. It checks
 * the HTML pages, image download by numeric id and live WebSocket updates, all through
 * java.net.http clients. The folder, server and client are static and shared by every test. start
 * fills the folder before the server is started on it. The tests expect /image/1 to serve
 * first.png's bytes and the menu to link /image/2.
 */
package me.champeau.a4j.jsolex.server;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WebServerTest {
    @TempDir
    static Path folder;

    private static WebServer server;
    private static final HttpClient client = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws IOException {
        writeImage(folder.resolve("first.png"));
        writeImage(folder.resolve("second.png"));
        // A non-image file that the pages must leave out.
        Files.writeString(folder.resolve("notes.txt"), "not an image");
        int port;
        // Binding port 0 lets the operating system choose a free port. The socket is closed so
        // WebServer.start can bind that number.
        try (var socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = WebServer.start(folder, port);
    }

    @AfterAll
    static void stop() throws IOException {
        server.close();
    }

    @Test
    void homePageListsStoredImages() throws Exception {
        var response = get("/", HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("first.png"), response.body());
        assertTrue(response.body().contains("second.png"), response.body());
        assertTrue(response.body().contains("src=\"/image/1\""), response.body());
        // notes.txt must be absent even though it sits in the same folder.
        assertFalse(response.body().contains("notes.txt"), "only images are stored");
    }

    @Test
    void menuViewRenders() throws Exception {
        var response = get("/views/menu", HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<nav id=\"menu\">"), response.body());
        assertTrue(response.body().contains("href=\"/image/2\""), response.body());
    }

    @Test
    void imageIsServedById() throws Exception {
        var response = get("/image/1", HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, response.statusCode());
        // The body must match the file's bytes exactly, not a re-encoded image.
        assertEquals("image/png", response.headers().firstValue("content-type").orElseThrow());
        assertArrayEquals(Files.readAllBytes(folder.resolve("first.png")), response.body());
    }

    @Test
    void unknownImageIdAnswers404() throws Exception {
        // 999 is beyond the number of stored images.
        assertEquals(404, get("/image/999", HttpResponse.BodyHandlers.discarding()).statusCode());
    }

    @Test
    void webSocketClientIsToldOfAnImageAddedToTheFolder() throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        // Messages arrive on the client's threads and reach the test thread through the blocking
        // queue.
        var socket = client.newWebSocketBuilder()
            .buildAsync(URI.create("ws://localhost:" + server.getPort() + "/ws/live"), new WebSocket.Listener() {
                private final StringBuilder text = new StringBuilder();

                @Override
                public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                    // A text message may arrive in several parts. Parts are joined until last is
                    // true, and only whole messages are queued.
                    text.append(data);
                    if (last) {
                        messages.add(text.toString());
                        text.setLength(0);
                    }
                    // The client delivers further messages only on demand, so each call asks for
                    // one more. Without it, listening would stop after the first part.
                    webSocket.request(1);
                    // Returning null lets the client release the data at once, which is fine
                    // because it was already appended to text.
                    return null;
                }
            }).get(10, TimeUnit.SECONDS);
        try {
            // The server sends the image list as soon as the socket opens. Waiting for it ensures
            // the socket is live before the file is added.
            assertNotNull(messages.poll(10, TimeUnit.SECONDS), "the list of images on open");
            var written = folder.resolve("arrived.tmp");
            writeImage(written);
            // The image is written under a .tmp name and moved atomically, so the folder never
            // shows a partly written arrived.png.
            Files.move(written, folder.resolve("arrived.png"), StandardCopyOption.ATOMIC_MOVE);
            String message;
            // Other messages may come first, so polling continues, up to 20 seconds each, until
            // one names arrived.png. The file stays in the shared folder afterwards.
            do {
                message = messages.poll(20, TimeUnit.SECONDS);
                assertNotNull(message, "no message for the added image");
            } while (!message.contains("arrived.png"));
            assertTrue(message.contains("id=\"images\""), message);
        } finally {
            // Closing in finally releases the socket even when an assertion fails.
            socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(10, TimeUnit.SECONDS);
        }
    }

    private static <T> HttpResponse<T> get(String path, HttpResponse.BodyHandler<T> handler) throws Exception {
        var request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getPort() + path)).build();
        return client.send(request, handler);
    }

    private static void writeImage(Path path) throws IOException {
        // A 32 by 24 RGB image with one coloured pixel, enough for a valid PNG that ImageIO can
        // write and read.
        var image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xFFAA00);
        ImageIO.write(image, "png", path.toFile());
    }
}
