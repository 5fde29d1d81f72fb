/*
 * Builds a synthetic cube of samples, one frame per position, and checks that SpectralLineFit.fit
 * answers an amplitude map indexed [y][x]. The predicate passed to fit selects the left half,
 * where the cube holds no emission line. The test expects zero amplitude there and the 0.25
 * Gaussian amplitude on the right half. A second test lists argument combinations that fit must
 * refuse with IllegalArgumentException.
 */
package me.champeau.a4j.jsolex.processing.sun;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SpectralLineFitTest {
    private static final int WIDTH = 40;
    private static final int HEIGHT = 30;
    private static final double LINE = 0.1;
    private static final double FWHM = 0.4;

    // Samples at 13 positions across a broad absorption line; the right half of the image also
    // holds a Gaussian emission line of amplitude 0.25 on top of it.
    private static float[][][] cube(double[] positions) {
        var samples = new float[positions.length][HEIGHT][WIDTH];
        // Converts the full width at half maximum to a Gaussian sigma by dividing by 2√(2 ln 2) ≈
        // 2.355, so 0.4 gives about 0.170.
        double sigma = FWHM / (2 * Math.sqrt(2 * Math.log(2)));
        for (int i = 0; i < positions.length; i++) {
            double p = positions[i];
            double template = 1 - 0.6 * Math.exp(-p * p / 0.5);
            double gaussian = Math.exp(-0.5 * Math.pow((p - LINE) / sigma, 2));
            for (int y = 0; y < HEIGHT; y++) {
                for (int x = 0; x < WIDTH; x++) {
                    double level = 100 + x + y;
                    // Each pixel scales the shared profile by its own level, 100 + x + y, then
                    // adds an offset that is linear in position. At x = 5, y = 10 the level is
                    // 115. Only columns from WIDTH / 2 = 20 on get the emission term.
                    samples[i][y][x] = (float) (level * template + (x >= WIDTH / 2 ? 0.25 * gaussian : 0) + 2 + 0.5 * p);
                }
            }
        }
        return samples;
    }

    @Test
    void recoversTheAmplitudeOfAGaussianLine() {
        double[] positions = new double[13];
        for (int i = 0; i < positions.length; i++) {
            // Gives -1.2, -1.0, … 1.2 in steps of 0.2, centred on the absorption line.
            positions[i] = -1.2 + 0.2 * i;
        }
        float[][] amplitude = SpectralLineFit.fit(WIDTH, HEIGHT, cube(positions), positions, LINE, FWHM,
                (x, y) -> x < WIDTH / 2, null, true, 1);
        // Row 10, column 5 lies inside the left half that the predicate selects.
        assertEquals(0, amplitude[10][5], 1e-3);
        assertEquals(0.25, amplitude[10][30], 1e-3);
        assertEquals(0.25, amplitude[HEIGHT - 1][WIDTH - 1], 1e-3);
    }

    @Test
    void rejectsInvalidInputs() {
        double[] positions = {-0.4, -0.2, 0, 0.2, 0.4, 0.6};
        var samples = cube(positions);
        // These cases are each refused: five positions for six frames, 64 frames, a zero FWHM, a
        // last argument of 1.5, a predicate that selects no pixel, all-zero frames, and a repeated
        // position 0.
        assertThrows(IllegalArgumentException.class, () -> SpectralLineFit.fit(WIDTH, HEIGHT, samples, new double[5], LINE, FWHM, (x, y) -> true, null, false, 1));
        assertThrows(IllegalArgumentException.class, () -> SpectralLineFit.fit(WIDTH, HEIGHT, new float[64][HEIGHT][WIDTH], new double[64], LINE, FWHM, (x, y) -> true, null, false, 1));
        assertThrows(IllegalArgumentException.class, () -> SpectralLineFit.fit(WIDTH, HEIGHT, samples, positions, LINE, 0, (x, y) -> true, null, false, 1));
        assertThrows(IllegalArgumentException.class, () -> SpectralLineFit.fit(WIDTH, HEIGHT, samples, positions, LINE, FWHM, (x, y) -> true, null, false, 1.5));
        assertThrows(IllegalArgumentException.class, () -> SpectralLineFit.fit(WIDTH, HEIGHT, samples, positions, LINE, FWHM, (x, y) -> false, null, false, 1));
        assertThrows(IllegalArgumentException.class, () -> SpectralLineFit.fit(WIDTH, HEIGHT, new float[6][HEIGHT][WIDTH], positions, LINE, FWHM, (x, y) -> true, null, false, 0.5));
        assertThrows(IllegalArgumentException.class, () -> SpectralLineFit.fit(WIDTH, HEIGHT, samples, new double[]{0, 0, 0.2, 0.4, 0.6, 0.8}, LINE, FWHM, (x, y) -> true, null, true, 1));
    }
}
