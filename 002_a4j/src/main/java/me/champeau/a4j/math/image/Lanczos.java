/*
 * Samples a 2D float image, indexed as image[row][column], at a fractional (x, y) using a
 * separable Lanczos filter of radius 3. Horizontal weights go into the reusable buffer once, then
 * each row in the vertical window is blended with them and weighted vertically.
 */
package me.champeau.a4j.math.image;

final class Lanczos {
    private static final int RADIUS = 3;
    private final double[] weights = new double[2 * RADIUS];

    float interpolate(float[][] image, double x, double y, int width, int height) {
        int x0 = (int) Math.floor(x);
        int y0 = (int) Math.floor(y);
        // The window runs from floor-2 to floor+3, clipped to the image; for example, x=4.5 gives
        // columns 2..7, each 2.5 or less from x.
        int iStart = Math.max(x0 - RADIUS + 1, 0);
        int iEnd = Math.min(x0 + RADIUS, width - 1);
        int jStart = Math.max(y0 - RADIUS + 1, 0);
        int jEnd = Math.min(y0 + RADIUS, height - 1);
        double wxKernelSum = 0.0;
        for (int i = iStart; i <= iEnd; i++) {
            double wx = kernel(x - i);
            // Indexed from iStart, so at most 6 entries are used, which matches the buffer length.
            weights[i - iStart] = wx;
            wxKernelSum += wx;
        }
        double weightedSum = 0.0;
        double wyKernelSum = 0.0;
        for (int j = jStart; j <= jEnd; j++) {
            double wy = kernel(y - j);
            float[] row = image[j];
            double rowValue = 0.0;
            for (int i = iStart; i <= iEnd; i++) {
                rowValue += row[i] * weights[i - iStart];
            }
            weightedSum += rowValue * wy;
            wyKernelSum += wy;
        }
        // Normalize by the total kernel weight so clipped windows at the borders stay unbiased
        double norm = wxKernelSum * wyKernelSum;
        // A zero or negative weight product returns 0 instead of dividing.
        return norm > 0.0 ? (float) (weightedSum / norm) : 0.0f;
    }

    // Lanczos kernel: sinc(x) * sinc(x / RADIUS) inside the window, 0 outside
    private static double kernel(double x) {
        if (x == 0.0) {
            return 1.0;
        }
        double absX = Math.abs(x);
        if (absX >= RADIUS) {
            return 0.0;
        }
        double pix = Math.PI * x;
        // sinc(x)·sinc(x/R) rewritten as R·sin(πx)·sin(πx/R)/(πx)².
        return RADIUS * Math.sin(pix) * Math.sin(pix / RADIUS) / (pix * pix);
    }
}
