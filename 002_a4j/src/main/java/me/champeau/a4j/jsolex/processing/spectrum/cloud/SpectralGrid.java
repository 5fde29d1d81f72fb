package me.champeau.a4j.jsolex.processing.spectrum.cloud;

import java.util.Arrays;
import java.util.function.DoubleUnaryOperator;

/**
 * Spectral grid shared for one dispersion line: the sample offsets (in
 * angstroms) at which a profile is observed, and a finer grid on which the
 * instrument-convolved spectrum is evaluated by the model before sampling.
 */
public record SpectralGrid(double[] sampleOffsets,
                           double[] fineOffsets,
                           int[] kernelStart,
                           double[][] kernelWeights) {

    private static final double KERNEL_EXTENT = 4.0;
    private static final double MAX_FINE_STEP = 0.05;
    private static final double MIN_FINE_STEP = 0.01;
    private static final int TEMPLATE_ITERATIONS = 30;

    public int sampleCount() {
        return sampleOffsets.length;
    }

    public int fineCount() {
        return fineOffsets.length;
    }

    /**
     * Builds the grid for a given sampling offsets set and instrument width.
     * The fine grid step is half the instrument sigma, clamped to a fixed range.
     */
    public static SpectralGrid of(double[] sampleOffsets, double instrumentSigma) {
        return of(sampleOffsets, instrumentSigma, offset -> 1.0);
    }

    /**
     * Same as {@link #of(double[], double)} with the Gaussian additionally
     * weighted by a relative transmission at each fine offset.
     */
    public static SpectralGrid of(double[] sampleOffsets, double instrumentSigma, DoubleUnaryOperator transmission) {
        // The fine step is sigma / 2, kept within [0.01, 0.05]. A sigma of 0.04 gives 0.02, a
        // sigma of 0.3 gives 0.05, and a sigma of 0.01 gives 0.01.
        var step = Math.clamp(instrumentSigma / 2, MIN_FINE_STEP, MAX_FINE_STEP);
        var extent = KERNEL_EXTENT * Math.max(instrumentSigma, step);
        // sampleOffsets must be non-empty and ascending. The first and last entries set the grid
        // span.
        var start = sampleOffsets[0] - extent;
        var end = sampleOffsets[sampleOffsets.length - 1] + extent;
        // Offsets -1..1 with a sigma of 0.04 give step 0.02 and extent 0.16. Then 2.32 / 0.02 =
        // 116, giving 117 points, or one more if rounding lifts the quotient above 116.
        var count = (int) Math.ceil((end - start) / step) + 1;
        var fine = new double[count];
        for (var i = 0; i < count; i++) {
            fine[i] = start + i * step;
        }
        var kernelStart = new int[sampleOffsets.length];
        var kernelWeights = new double[sampleOffsets.length][];
        // The floor of step / 2 keeps u finite when instrumentSigma is zero or tiny.
        var sigma = Math.max(instrumentSigma, step / 2);
        for (var i = 0; i < sampleOffsets.length; i++) {
            var x = sampleOffsets[i];
            // The window is clamped to the grid, and the floor and ceil make it cover the full
            // ±extent.
            var first = Math.max(0, (int) Math.floor((x - extent - start) / step));
            var last = Math.min(count - 1, (int) Math.ceil((x + extent - start) / step));
            var weights = new double[last - first + 1];
            double sum = 0;
            for (var j = first; j <= last; j++) {
                var u = (fine[j] - x) / sigma;
                var weight = Math.exp(-0.5 * u * u);
                weights[j - first] = weight;
                sum += weight;
            }
            for (var j = 0; j < weights.length; j++) {
                // Weights are normalized to unit sum before the transmission is applied. They sum
                // to 1 only for the unit-transmission overload.
                weights[j] *= transmission.applyAsDouble(fine[first + j]) / sum;
            }
            kernelStart[i] = first;
            kernelWeights[i] = weights;
        }
        return new SpectralGrid(sampleOffsets, fine, kernelStart, kernelWeights);
    }

    /**
     * Convolves a fine grid profile with the instrument kernel, evaluating it at
     * each sampling offset.
     */
    public void sample(double[] fine, double[] samples) {
        sample(fine, 0, fine.length - 1, samples);
    }

    /**
     * Convolves only the fine grid segment {@code [from, to]} with the
     * instrument kernel; kernel weights outside the segment are ignored.
     */
    public void sample(double[] fine, int from, int to, double[] samples) {
        for (var i = 0; i < sampleOffsets.length; i++) {
            var weights = kernelWeights[i];
            var first = kernelStart[i];
            // Only the overlap of the kernel window and [from, to] contributes. An empty overlap
            // gives 0.
            var start = Math.max(first, from);
            var end = Math.min(first + weights.length - 1, to);
            double sum = 0;
            for (var j = start; j <= end; j++) {
                sum += weights[j - first] * fine[j];
            }
            samples[i] = sum;
        }
    }

    /**
     * Nearest fine offset index for a fine grid offset in angstroms; offsets
     * past the grid ends clamp to them.
     */
    public int fineIndexOf(double offset) {
        // Math.round returns a long, and the clamp brings it back into the grid's index range.
        return Math.clamp(Math.round((offset - fineOffsets[0]) / fineStep()), 0, fineOffsets.length - 1);
    }

    public double fineStep() {
        return fineOffsets[1] - fineOffsets[0];
    }

    /**
     * Smallest sample index whose kernel window reaches the given fine index
     * or beyond, or the sample count when none does.
     */
    public int firstSampleReaching(int fineIndex) {
        for (var i = 0; i < kernelStart.length; i++) {
            // The window covers [kernelStart, kernelStart + length), so its end is exclusive.
            if (kernelStart[i] + kernelWeights[i].length > fineIndex) {
                return i;
            }
        }
        return kernelStart.length;
    }

    /**
     * Largest sample index whose kernel window starts at or before the given
     * fine index, or -1 when none does.
     */
    public int lastSampleReaching(int fineIndex) {
        for (var i = kernelStart.length - 1; i >= 0; i--) {
            if (kernelStart[i] <= fineIndex) {
                return i;
            }
        }
        return -1;
    }

    private double[] interpolateToFine(double[] samples) {
        var fine = new double[fineOffsets.length];
        var last = sampleOffsets.length - 1;
        var k = 0;
        // Both offset arrays are ascending, so k only moves forward. It stays below last because x
        // < sampleOffsets[last] in this branch.
        for (var j = 0; j < fineOffsets.length; j++) {
            var x = fineOffsets[j];
            if (x <= sampleOffsets[0]) {
                fine[j] = samples[0];
            } else if (x >= sampleOffsets[last]) {
                fine[j] = samples[last];
            } else {
                while (sampleOffsets[k + 1] < x) {
                    k++;
                }
                var t = (x - sampleOffsets[k]) / (sampleOffsets[k + 1] - sampleOffsets[k]);
                fine[j] = samples[k] + t * (samples[k + 1] - samples[k]);
            }
        }
        return fine;
    }

    /**
     * Finds a fine grid profile whose convolution with the instrument kernel
     * reproduces the observed samples, by iterative multiplicative correction
     * of a per-sample ratio applied to the template, interpolated onto the
     * fine grid.
     */
    public double[] correctTemplate(double[] observed, double[] template) {
        var ratio = new double[sampleOffsets.length];
        Arrays.fill(ratio, 1d);
        var convolved = new double[sampleOffsets.length];
        var result = new double[fineOffsets.length];
        // The loop always runs a fixed number of iterations, with no convergence test.
        for (var iteration = 0; iteration < TEMPLATE_ITERATIONS; iteration++) {
            applyRatio(template, ratio, result);
            sample(result, convolved);
            for (var i = 0; i < ratio.length; i++) {
                // A sample whose convolution is not positive keeps its previous ratio, which
                // avoids dividing by zero.
                if (convolved[i] > 0) {
                    // For example, observed 0.8 against convolved 1.0 scales that ratio by 0.8.
                    ratio[i] *= observed[i] / convolved[i];
                }
            }
        }
        // This reapplies the ratio after the last update, so the returned profile reflects it.
        applyRatio(template, ratio, result);
        return result;
    }

    private void applyRatio(double[] template, double[] ratio, double[] result) {
        var fineRatio = interpolateToFine(ratio);
        for (int j = 0; j < result.length; j++) {
            result[j] = template[j] * fineRatio[j];
        }
    }
}
