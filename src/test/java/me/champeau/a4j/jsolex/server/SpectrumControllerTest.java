/*
 * Starts a Micronaut server once for the class and posts synthetic 16-bit spectrum frames to
 * /api/spectrum/identify. Each answer is checked for the anchor line, dispersion, slit borders,
 * fitted line-row polynomial, reported lines and streak count. The streak lives in the shared
 * server, grows with each identified frame, and is reset by DELETE on the same path. Because other
 * tests also post frames, identifiesASpectrumFrame resets it before counting. Expected values are
 * derived from lineRow, LINES and DISPERSION, the same inputs spectrumFrame uses.
 */
package me.champeau.a4j.jsolex.server;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpStatus;
import io.micronaut.http.MediaType;
import io.micronaut.http.client.HttpClient;
import io.micronaut.http.client.exceptions.HttpClientResponseException;
import io.micronaut.runtime.server.EmbeddedServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpectrumControllerTest {
    static final int WIDTH = 400;
    static final int HEIGHT = 600;
    /** The default instrument (2400 l/mm, 125 mm, 34 degrees) with 2.4 micron pixels, at H alpha. */
    static final double DISPERSION = 0.06266;
    /**
     * Known lines: air wavelength, depth and width in angstroms, the Lorentzian half width of
     * H alpha, the Gaussian sigma of the others.
     */
    static final double[][] LINES = {
            {6562.808, 0.82, 1.4},
            {6546.238, 0.55, 0.07},
            {6569.214, 0.50, 0.07},
            {6572.779, 0.20, 0.06}
    };

    private static EmbeddedServer server;
    private static HttpClient client;

    @BeforeAll
    static void start() {
        // Port -1 lets Micronaut pick a random free port, and the client then uses the server's
        // actual URL.
        server = ApplicationContext.run(EmbeddedServer.class, Map.of("micronaut.server.port", -1));
        client = HttpClient.create(server.getURL());
    }

    @AfterAll
    static void stop() {
        client.close();
        server.close();
    }

    /** Row of the H alpha line at column x: y = 1e-4 (x - 200)^2 + 290. */
    static double lineRow(double x) {
        // A parabola with its vertex at column 200, row 290. At the lit edges x = 50 and x = 349
        // it is about row 292.2.
        return 1e-4 * (x - 200) * (x - 200) + 290;
    }

    /**
     * A 16 bit frame of the slit lit between columns 50 and 349, with the lines above, the
     * wavelength growing downwards, and noise.
     */
    static byte[] spectrumFrame(boolean lit) {
        // The fixed seed makes every call produce the same noise, so repeated frames are identical
        // bytes.
        var random = new Random(42);
        // Two bytes per pixel, little-endian, sent as format=mono16.
        var buffer = ByteBuffer.allocate(WIDTH * HEIGHT * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                double value = 200;
                if (lit && x >= 50 && x < 350) {
                    // A row's wavelength is its distance from the curved H alpha row times
                    // DISPERSION. So wavelength grows downwards and equals LINES[0][0] on the
                    // curve.
                    double wavelength = LINES[0][0] + (y - lineRow(x)) * DISPERSION;
                    double intensity = 20000;
                    for (double[] line : LINES) {
                        double u = (wavelength - line[0]) / line[2];
                        // The reference comparison gives LINES[0] a Lorentzian profile, while the
                        // other rows use Gaussian dips. The dips multiply, so overlapping lines
                        // deepen each other.
                        intensity *= 1 - line[1] * (line == LINES[0] ? 1 / (1 + u * u) : Math.exp(-0.5 * u * u));
                    }
                    value += intensity;
                }
                // Lit columns sit near 20200 and the rest near 200, plus noise of standard
                // deviation 50, which keeps values inside a signed short.
                buffer.putShort((short) (value + 50 * random.nextGaussian()));
            }
        }
        return buffer.array();
    }

    private static SpectrumController.IdentificationResponse identify(byte[] frame) {
        var request = HttpRequest.POST("/api/spectrum/identify?width=" + WIDTH + "&height=" + HEIGHT + "&format=mono16&pixelSize=2.4", frame)
                .contentType(MediaType.APPLICATION_OCTET_STREAM_TYPE);
        return client.toBlocking().retrieve(request, SpectrumController.IdentificationResponse.class);
    }

    @Test
    void identifiesASpectrumFrame() {
        // Clears any streak left by other tests, so the counts below start from 1.
        client.toBlocking().exchange(HttpRequest.DELETE("/api/spectrum/identify"));
        var response = identify(spectrumFrame(true));
        assertTrue(response.spectrumFound());
        assertTrue(response.identified());
        assertEquals("H alpha", response.anchor().name());
        assertEquals(1, response.anchor().binning());
        // DISPERSION is 0.06266 Å per pixel and the answer must lie within 0.001 of it.
        assertEquals(DISPERSION, response.angstromsPerPixel(), 0.001);
        assertFalse(response.flipped());
        // The borders are the first and last lit columns, 50 and 349.
        assertEquals(50, response.leftBorder());
        assertEquals(349, response.rightBorder());
        var polynomial = response.polynomial();
        for (double x : new double[]{60, 200, 340}) {
            // Evaluates a x³ + b x² + c x + d by Horner's rule. It must lie within half a pixel of
            // lineRow at three columns across the slit.
            double row = ((polynomial.a() * x + polynomial.b()) * x + polynomial.c()) * x + polynomial.d();
            assertEquals(lineRow(x), row, 0.5);
        }
        // Lines are matched by exact double equality, so the reported wavelength must be this
        // literal.
        var iron = response.lines().stream().filter(l -> l.wavelength() == 6569.214).findFirst().orElseThrow();
        // The expected shift is (6569.214 − 6562.808) / 0.06266 ≈ 102.2 pixels from the anchor.
        assertEquals((6569.214 - 6562.808) / DISPERSION, iron.pixelShift(), 1);
        assertEquals(0.5, iron.depth(), 0.1);
        assertEquals(1, response.streak());
        // Posting the same frame again raises the streak to 2.
        assertEquals(2, identify(spectrumFrame(true)).streak());
    }

    @Test
    void resetClearsTheStreak() {
        identify(spectrumFrame(true));
        var reset = client.toBlocking().exchange(HttpRequest.DELETE("/api/spectrum/identify"));
        assertEquals(HttpStatus.NO_CONTENT, reset.getStatus());
        assertEquals(1, identify(spectrumFrame(true)).streak());
    }

    @Test
    void answersFramesWithoutSpectrumAndUnreadableBodies() {
        // An unlit frame is 200 plus noise everywhere.
        var dark = identify(spectrumFrame(false));
        assertFalse(dark.spectrumFound());
        assertNull(dark.anchor());
        assertEquals(0, dark.streak());

        var request = HttpRequest.POST("/api/spectrum/identify?format=png", new byte[]{1, 2, 3})
                .contentType(MediaType.APPLICATION_OCTET_STREAM_TYPE);
        // Passing an error body type lets the 400 response decode as ErrorResponse, which the
        // thrown exception carries.
        var error = assertThrows(HttpClientResponseException.class, () -> client.toBlocking().exchange(request,
                Argument.of(SpectrumController.IdentificationResponse.class), Argument.of(SpectrumController.ErrorResponse.class)));
        assertEquals(HttpStatus.BAD_REQUEST, error.getStatus());
        assertTrue(error.getResponse().getBody(SpectrumController.ErrorResponse.class).orElseThrow().error().contains("can't be read"));
    }
}
