/*
 * Starts one embedded Micronaut server for the class and sends real HTTP requests to
 * BodyController. The requests check body reading and writing, JSON and BSON mapping, and error
 * bodies chosen by the Accept header. After the round trips, Definitions.of finds the bean
 * definition classes the running context holds for those features. Definitions.assertFromBuild
 * then checks that each was loaded from the build's classes folder and has a source file under
 * 001_com. The folder, server and context are static and shared by all tests, so start must run
 * before any request.
 */
package me.champeau.a4j.server.micronaut;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Value;
import io.micronaut.core.io.buffer.ByteBuffer;
import io.micronaut.http.MediaType;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.server.types.files.StreamedFile;
import io.micronaut.http.server.types.files.SystemFile;
import io.micronaut.json.JsonMapper;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.serde.annotation.Serdeable;
import io.micronaut.serde.bson.BsonBinaryMapper;
import org.bson.types.ObjectId;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Body readers and writers, JSON and BSON mapping, JSON and HTML error responses: what 001_com's
 * definitions give a running server.
 */
class HttpBodiesAndErrorsTest {
    @TempDir
    static Path dir;
    static EmbeddedServer server;
    static ApplicationContext context;
    static final HttpClient client = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "file content");
        // Port -1 lets the server pick a free port, read back later through getURI. test.dir
        // carries the temporary folder into BodyController's @Value constructor parameter. a.txt
        // is written first so the file routes can serve it.
        server = ApplicationContext.run(EmbeddedServer.class, Map.of("micronaut.server.port", -1, "test.dir", dir.toString()));
        context = server.getApplicationContext();
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    /**
     * Bodies are kept as raw bytes so binary echoes compare exactly; text decodes them as UTF-8
     * when a string is needed.
     */
    static HttpResponse<byte[]> send(HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create(server.getURI() + path));
    }

    static String text(HttpResponse<byte[]> response) {
        return new String(response.body(), StandardCharsets.UTF_8);
    }

    @Test
    void readsAndWritesBytesBuffersStringsTextFilesAndStreams() throws Exception {
        byte[] bytes = {1, 2, 3, (byte) 0xff};
        // The 0xff byte checks that values above 127 pass through unchanged.
        var echoed = send(request("/mn/body/bytes").header("Content-Type", "application/octet-stream").POST(HttpRequest.BodyPublishers.ofByteArray(bytes)));
        assertArrayEquals(bytes, echoed.body());
        var buffer = send(request("/mn/body/buffer").header("Content-Type", "application/octet-stream").POST(HttpRequest.BodyPublishers.ofByteArray(bytes)));
        assertArrayEquals(bytes, buffer.body());
        // The non-ASCII é checks that the string reader and writer both use UTF-8.
        var string = send(request("/mn/body/string").header("Content-Type", "text/plain").POST(HttpRequest.BodyPublishers.ofString("héllo")));
        assertEquals("HÉLLO", text(string));
        var number = send(request("/mn/body/number").header("Content-Type", "text/plain").POST(HttpRequest.BodyPublishers.ofString("41")));
        assertEquals("42", text(number));
        // The Integer result is written as plain text, so the reply is 42 with a text/plain
        // content type.
        assertEquals("text/plain", number.headers().firstValue("Content-Type").orElseThrow());
        // All three routes serve the same a.txt from start, each through a different return type;
        // the route name is the failure message.
        for (String file : new String[]{"file", "system-file", "streamed-file"}) {
            assertEquals("file content", text(send(request("/mn/body/" + file))), file);
        }
        assertEquals("streamed", text(send(request("/mn/body/stream"))));

        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.http.body.ByteArrayBodyHandler"),
            Definitions.of(context, "io.micronaut.http.body.ByteBufferBodyHandler"),
            Definitions.of(context, "io.micronaut.http.body.StringBodyReader"),
            Definitions.of(context, "io.micronaut.http.body.CharSequenceBodyWriter"),
            Definitions.of(context, "io.micronaut.http.body.TextPlainObjectBodyReader"),
            Definitions.of(context, "io.micronaut.http.body.TextPlainObjectBodyWriter"),
            Definitions.of(context, "io.micronaut.http.server.body.FileBodyWriter"),
            Definitions.of(context, "io.micronaut.http.server.body.SystemFileBodyWriter"),
            Definitions.of(context, "io.micronaut.http.server.body.StreamFileBodyWriter"),
            Definitions.of(context, "io.micronaut.http.server.body.InputStreamBodyWriter"));
    }

    @Test
    void mapsJsonOverHttpAndBsonThroughItsMapper() throws Exception {
        var json = send(request("/mn/body/json").header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"name\":\"sun\",\"size\":2}")));
        assertEquals("application/json", json.headers().firstValue("Content-Type").orElseThrow());
        // The reply is read back with the context's own JsonMapper: name comes back upper-cased
        // and size goes from 2 to 3.
        assertEquals(Map.of("name", "SUN", "size", 3), context.getBean(JsonMapper.class).readValue(json.body(), Map.class));

        BsonBinaryMapper bson = context.getBean(BsonBinaryMapper.class);
        ObjectId id = new ObjectId();
        // The map is written to BSON bytes and read into a Star. The round trip needs a serializer
        // for ObjectId, whose definition is checked below. Record equality compares both id and
        // name.
        assertEquals(new Star(id, "sun"), bson.readValue(bson.writeValueAsBytes(Map.of("id", id, "name", "sun")), Star.class));

        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.json.body.JsonMessageHandler"),
            Definitions.of(context, "io.micronaut.serde.bson.BsonBinaryMapper"),
            Definitions.of(context, "io.micronaut.serde.bson.custom.$CustomBsonSerdes$ObjectId1$Definition"));
    }

    @Test
    void answersErrorsInJsonOrHtml() throws Exception {
        // No controller maps /mn/missing, so the server answers 404 and the Accept header chooses
        // the body format.
        var json = send(request("/mn/missing").header("Accept", "application/json"));
        assertEquals(404, json.statusCode());
        // startsWith allows a charset parameter after the media type.
        assertTrue(json.headers().firstValue("Content-Type").orElseThrow().startsWith("application/json"));
        assertTrue(text(json).contains("Page Not Found"), text(json));
        var html = send(request("/mn/missing").header("Accept", "text/html"));
        assertEquals(404, html.statusCode());
        assertTrue(html.headers().firstValue("Content-Type").orElseThrow().startsWith("text/html"));
        assertTrue(text(html).contains("<html"), text(html));

        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.http.server.exceptions.response.DefaultJsonErrorResponseBodyProvider"),
            Definitions.of(context, "io.micronaut.http.server.exceptions.response.DefaultHtmlErrorResponseBodyProvider"),
            Definitions.of(context, "io.micronaut.http.server.exceptions.response.DefaultErrorResponseProcessor"));
    }

    @Serdeable
    record Star(ObjectId id, String name) {
    }

    /**
     * Each route returns a different body type, so each request reaches a different body reader or
     * writer.
     */
    @Controller("/mn/body")
    static class BodyController {
        private final Path dir;

        BodyController(@Value("${test.dir}") String dir) {
            this.dir = Path.of(dir);
        }

        /**
         * Echoes the body unchanged, so the test can compare bytes exactly.
         */
        @Post(value = "/bytes", consumes = MediaType.APPLICATION_OCTET_STREAM, produces = MediaType.APPLICATION_OCTET_STREAM)
        byte[] bytes(@Body byte[] body) {
            return body;
        }

        @Post(value = "/buffer", consumes = MediaType.APPLICATION_OCTET_STREAM, produces = MediaType.APPLICATION_OCTET_STREAM)
        ByteBuffer<?> buffer(@Body ByteBuffer<?> body) {
            return body;
        }

        @Post(value = "/string", consumes = MediaType.TEXT_PLAIN, produces = MediaType.TEXT_PLAIN)
        String string(@Body String body) {
            // Upper-casing shows the body was decoded as text rather than passed through as bytes.
            return body.toUpperCase();
        }

        @Post(value = "/number", consumes = MediaType.TEXT_PLAIN, produces = MediaType.TEXT_PLAIN)
        Integer number(@Body Integer body) {
            // The text body is parsed into an Integer, so 41 becomes 42.
            return body + 1;
        }

        /**
         * This route and the next two return a.txt as a File, a SystemFile and a StreamedFile
         * built from a file URL.
         */
        @Get("/file")
        @Produces(MediaType.TEXT_PLAIN)
        File file() {
            return dir.resolve("a.txt").toFile();
        }

        @Get("/system-file")
        SystemFile systemFile() {
            return new SystemFile(dir.resolve("a.txt").toFile());
        }

        @Get("/streamed-file")
        StreamedFile streamedFile() throws Exception {
            return new StreamedFile(dir.resolve("a.txt").toUri().toURL());
        }

        /**
         * The test expects exactly the streamed bytes as the response body.
         */
        @Get(value = "/stream", produces = MediaType.TEXT_PLAIN)
        InputStream stream() {
            return new ByteArrayInputStream("streamed".getBytes(StandardCharsets.UTF_8));
        }

        @Post(value = "/json", consumes = MediaType.APPLICATION_JSON, produces = MediaType.APPLICATION_JSON)
        Map<String, Object> json(@Body Map<String, Object> body) {
            // Expects a name and a numeric size. size may arrive as any Number and is returned as
            // its int value plus 1.
            return Map.of("name", body.get("name").toString().toUpperCase(), "size", ((Number) body.get("size")).intValue() + 1);
        }
    }
}
