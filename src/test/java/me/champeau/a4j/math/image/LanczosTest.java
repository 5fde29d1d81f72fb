package me.champeau.a4j.math.image;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LanczosTest {
    @Test
    void resamplesAnImage() {
        int width = 20;
        int height = 10;
        float[][] ramp = new float[height][width];
        float[][] flat = new float[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The ramp value at (x, y) is x + 2y, so (5, 4) gives 13 and (10.5, 4.5) gives
                // 19.5.
                ramp[y][x] = x + 2 * y;
                flat[y][x] = 7;
            }
        }
        var lanczos = new Lanczos();
        // Pixel centres are returned as they are, a symmetric window gives the midpoint of a ramp,
        // a flat image stays flat up to its borders and a point far outside gives 0.
        assertEquals(13, lanczos.interpolate(ramp, 5, 4, width, height), 1e-4);
        assertEquals(10.5 + 2 * 4.5, lanczos.interpolate(ramp, 10.5, 4.5, width, height), 1e-4);
        assertEquals(7, lanczos.interpolate(flat, 0.3, 9.2, width, height), 1e-4);
        // The check is exact, with no tolerance.
        assertEquals(0, lanczos.interpolate(flat, 100, 100, width, height));
    }
}
