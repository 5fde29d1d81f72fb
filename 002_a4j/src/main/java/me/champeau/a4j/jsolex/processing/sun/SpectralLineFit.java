package me.champeau.a4j.jsolex.processing.sun;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;
import java.util.stream.IntStream;

import me.champeau.a4j.math.RowStrips;

/**
 * Measures, at every pixel, the amplitude of a Gaussian spectral line, by a linear least squares
 * fit of the samples against a template spectrum measured from the data, the Gaussian line, a
 * continuum level, a linear trend and an optional shift term (the derivative of the template).
 *
 * <p>The fit is linear in the free coefficients, so the amplitude is obtained as a weighted sum
 * of the samples, with weights computed once per set of usable samples.
 */
public final class SpectralLineFit {
    /**
     * FWHM of a Gaussian is 2*sqrt(2 ln 2) ≈ 2.3548 sigma, so a 0.5 Å FWHM gives sigma ≈ 0.2123 Å.
     */
    private static final double FWHM_TO_SIGMA = 2 * Math.sqrt(2 * Math.log(2));
    /**
     * Template, line, constant and linear trend; the shift column is a fifth term used only when
     * requested.
     */
    private static final int BASE_TERMS = 4;
    private static final int TEMPLATE = 0;
    private static final int LINE = 1;
    /**
     * The shift column sits after the base terms, so dropping it is just a matter of using
     * BASE_TERMS instead of BASE_TERMS + 1.
     */
    private static final int SHIFT = 4;
    private static final double SINGULARITY_THRESHOLD = 1e-12;
    /**
     * Sample usability is tracked as bits of a long, and the all-samples mask is built with 1L <<
     * n, so 63 keeps that shift and the mask positive.
     */
    private static final int MAX_SAMPLES = 63;
    private static final int MAX_TEMPLATE_ITERATIONS = 20;
    private static final double OUTLIER_SIGMAS = 3;
    /**
     * Scales a median absolute deviation to the standard deviation of normally distributed data.
     */
    private static final double MAD_TO_SIGMA = 1.4826;

    private SpectralLineFit() {
    }

    /**
     * Measures, with least squares at every pixel, the amplitude of a Gaussian line, on top of a
     * template spectrum, the continuum and a linear trend. The template spectrum is the average
     * of the samples over the pixels identified by the template predicate.
     *
     * @param width the width of each sample
     * @param height the height of each sample
     * @param samples the sampled spectral line, one image per position
     * @param positions the position in angstroms of each sample
     * @param linePosition the line center, in angstroms
     * @param fwhm the line full width at half maximum, in angstroms
     * @param template the predicate identifying the pixels used to build the template profile
     * @param region the predicate identifying the pixels to process, or null to process them all
     * @param correctShift whether a shift term, the derivative of the template, is added to the fit
     * @param templateFraction greater than 0 and at most 1, when below 1, the template profile is
     * averaged over that fraction of the template region tiles having the lowest ratio of line to
     * template level
     * @return the amplitude of the line at every pixel
     */
    public static float[][] fit(final int width,
                                final int height,
                                final float[][][] samples,
                                final double[] positions,
                                final double linePosition,
                                final double fwhm,
                                final BiPredicate<Integer, Integer> template,
                                final BiPredicate<Integer, Integer> region,
                                final boolean correctShift,
                                final double templateFraction) {
        if (samples.length != positions.length) {
            throw new IllegalArgumentException("Expected one position per sample");
        }
        if (samples.length > MAX_SAMPLES) {
            throw new IllegalArgumentException("At most " + MAX_SAMPLES + " samples are supported, found " + samples.length);
        }
        if (fwhm <= 0) {
            throw new IllegalArgumentException("The line width must be positive");
        }
        if (templateFraction <= 0 || templateFraction > 1) {
            throw new IllegalArgumentException("The template fraction must be greater than 0 and at most 1");
        }
        // A sample counts as unusable at a pixel when it is zero or not finite anywhere in its 3x3
        // neighbourhood.
        var unusable = unusableSamples(width, height, samples);
        double[] template1d = templateFraction < 1
                ? measureFaintestTemplate(width, height, samples, unusable, template, positions, linePosition, fwhm, templateFraction)
                : measureTemplate(width, height, samples, unusable, template);
        // The design is shared by all rows; its weight cache is keyed by the usable-sample mask,
        // so pixels with the same mask reuse one solve.
        var design = new Design(columns(positions, template1d, linePosition, fwhm), correctShift ? BASE_TERMS + 1 : BASE_TERMS);
        var amplitude = new float[height][width];
        RowStrips.forEach(height, (y0, y1) -> {
            for (int y = y0; y < y1; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels outside the region keep an amplitude of 0.
                    if (region != null && !region.test(x, y)) {
                        continue;
                    }
                    // Masking with allSamples clears the complement's bits above the sample count,
                    // so the key only names existing samples.
                    double[] weights = design.lineWeights(~unusable[y][x] & design.allSamples);
                    // Null means too few usable samples or a singular fit; the amplitude then
                    // stays 0.
                    if (weights != null) {
                        amplitude[y][x] = (float) weightedSum(samples, weights, x, y);
                    }
                }
            }
        });
        return amplitude;
    }

    /**
     * Sums the products of the weights and the sample values at the given pixel, skipping the
     * samples with a zero weight.
     */
    private static double weightedSum(float[][][] samples, double[] weights, int x, int y) {
        double sum = 0;
        for (int j = 0; j < weights.length; j++) {
            double weight = weights[j];
            if (weight != 0) {
                sum += weight * samples[j][y][x];
            }
        }
        return sum;
    }

    /**
     * Returns, per pixel, a bit mask of the samples that are zero or not finite at that pixel or
     * any of its 8 neighbours, clipped at the image edges.
     */
    private static long[][] unusableSamples(final int width,
                                            final int height,
                                            final float[][][] cube) {
        var unusableCenters = new long[height][width];
        RowStrips.forEach(height, (y0, y1) -> {
            for (int y = y0; y < y1; y++) {
                for (int x = 0; x < width; x++) {
                    long bits = 0L;
                    for (int i = 0; i < cube.length; i++) {
                        float v = cube[i][y][x];
                        if (v == 0f || !Float.isFinite(v)) {
                            bits |= 1L << i;
                        }
                    }
                    unusableCenters[y][x] = bits;
                }
            }
        });
        // Widening by one pixel also excludes the neighbours of invalid values, not just the
        // invalid pixel itself.
        var unusableUnion = new long[height][width];
        RowStrips.forEach(height, (y0, y1) -> {
            for (int y = y0; y < y1; y++) {
                for (int x = 0; x < width; x++) {
                    long bits = 0L;
                    for (int dy = Math.max(0, y - 1); dy <= Math.min(height - 1, y + 1); dy++) {
                        for (int dx = Math.max(0, x - 1); dx <= Math.min(width - 1, x + 1); dx++) {
                            bits |= unusableCenters[dy][dx];
                        }
                    }
                    unusableUnion[y][x] = bits;
                }
            }
        });
        return unusableUnion;
    }

    /**
     * Accumulates a normalized spectrum profile over the pixels selected by the predicate. At
     * every considered pixel, all the samples must be usable, and they feed the template as an
     * average.
     */
    private static double[] measureTemplate(final int width,
                                            final int height,
                                            final float[][][] samples,
                                            final long[][] unusable,
                                            final BiPredicate<Integer, Integer> region) {
        int series = samples.length;
        // Sums per row strip, with the pixel count last, merged afterwards.
        List<double[]> partials = RowStrips.map(height, (y0, y1) -> {
            double[] sums = new double[series + 1];
            for (int y = y0; y < y1; y++) {
                for (int x = 0; x < width; x++) {
                    // A template pixel must have every sample usable, so each sample average is
                    // over the same pixels.
                    if (unusable[y][x] != 0L || !region.test(x, y)) {
                        continue;
                    }
                    for (int i = 0; i < series; i++) {
                        sums[i] += samples[i][y][x];
                    }
                    sums[series]++;
                }
            }
            return sums;
        });
        double[] totals = new double[series + 1];
        for (double[] partial : partials) {
            for (int i = 0; i <= series; i++) {
                totals[i] += partial[i];
            }
        }
        double contributions = totals[series];
        // Without this check, an empty region would give a 0/0 profile of NaN values.
        if (contributions == 0) {
            throw noUsableTemplatePixel();
        }
        double[] profile = new double[series];
        for (int i = 0; i < series; i++) {
            profile[i] = totals[i] / contributions;
        }
        return normalizeToPeak(profile);
    }

    private static IllegalArgumentException noUsableTemplatePixel() {
        return new IllegalArgumentException("The template region doesn't contain any pixel where all samples are usable");
    }

    /**
     * Divides by the largest absolute value, in place, so the peak magnitude becomes 1; an
     * all-zero profile is rejected.
     */
    private static double[] normalizeToPeak(final double[] profile) {
        double max = 0;
        for (double value : profile) {
            max = Math.max(max, Math.abs(value));
        }
        if (max == 0) {
            throw new IllegalArgumentException("The template spectrum is null");
        }
        for (int i = 0; i < profile.length; i++) {
            profile[i] /= max;
        }
        return profile;
    }

    /**
     * Builds the template profile from the faintest part of the template region. The usable
     * template pixels are grouped in square tiles; tiles with fewer than half the median pixel
     * count are dropped. Starting from the average of the remaining tiles, each iteration fits
     * the current template to every tile, keeps the given fraction of the inlier tiles having
     * the lowest ratio of line to template coefficient, and averages them into the next
     * template, until the selection no longer changes.
     */
    private static double[] measureFaintestTemplate(final int width,
                                                    final int height,
                                                    final float[][][] samples,
                                                    final long[][] unusable,
                                                    final BiPredicate<Integer, Integer> region,
                                                    final double[] positions,
                                                    final double linePosition,
                                                    final double fwhm,
                                                    final double templateFraction) {
        int series = samples.length;
        var usable = new boolean[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                usable[y][x] = unusable[y][x] == 0L && region.test(x, y);
            }
        }
        // The tiles are as large as the template region is thick.
        int tileSize = Math.max(1, (int) Math.round(regionThickness(width, height, usable)));
        // Rounded up so the partial tiles on the right and bottom edges still get a slot.
        int across = (width + tileSize - 1) / tileSize;
        int vertically = (height + tileSize - 1) / tileSize;
        int tileCount = across * vertically;
        double[][] tileSums = new double[tileCount][series];
        int[] tileCounts = new int[tileCount];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!usable[y][x]) {
                    continue;
                }
                int tile = (y / tileSize) * across + (x / tileSize);
                for (int i = 0; i < series; i++) {
                    tileSums[tile][i] += samples[i][y][x];
                }
                tileCounts[tile]++;
            }
        }
        int[] usableTiles = IntStream.range(0, tileCount)
                .filter(t -> tileCounts[t] > 0)
                .toArray();
        if (usableTiles.length == 0) {
            throw noUsableTemplatePixel();
        }
        double medianContributions = median(Arrays.stream(usableTiles)
                .mapToDouble(t -> (double) tileCounts[t])
                .toArray());
        int[] candidates = Arrays.stream(usableTiles)
                .filter(t -> tileCounts[t] >= medianContributions / 2)
                .toArray();
        int[] selected = candidates;
        double[] spectrum = averageSpectrum(tileSums, tileCounts, selected, series);
        // A single candidate has nothing to choose between, so its average is the template.
        for (int iteration = 0; iteration < MAX_TEMPLATE_ITERATIONS && candidates.length > 1; iteration++) {
            // The shift term is always included here, so a tile's line coefficient isn't biased by
            // a small offset of its spectrum.
            var design = new Design(columns(positions, spectrum, linePosition, fwhm), BASE_TERMS + 1);
            // Ratio, for every candidate tile, of its line coefficient to its template coefficient.
            double[] lineProfile = design.pseudoInverseRow(design.allSamples, design.terms, LINE);
            double[] flatProfile = design.pseudoInverseRow(design.allSamples, design.terms, TEMPLATE);
            if (lineProfile == null || flatProfile == null) {
                break;
            }
            double[] levelRatios = new double[candidates.length];
            for (int k = 0; k < candidates.length; k++) {
                double[] tileSum = tileSums[candidates[k]];
                double lineLevel = 0;
                double spectralLevel = 0;
                for (int i = 0; i < series; i++) {
                    lineLevel += lineProfile[i] * tileSum[i];
                    spectralLevel += flatProfile[i] * tileSum[i];
                }
                // A tile with zero template coefficient gives an infinite or NaN ratio, which
                // faintestInliers discards.
                levelRatios[k] = lineLevel / spectralLevel;
            }
            int[] next = faintestInliers(candidates, levelRatios, templateFraction);
            // Both arrays are sorted tile indices, so equality means the selection is stable.
            if (Arrays.equals(next, selected)) {
                break;
            }
            selected = next;
            spectrum = averageSpectrum(tileSums, tileCounts, selected, series);
        }
        return spectrum;
    }

    /**
     * Keeps the given fraction (at least one) of the candidate tiles having the lowest ratio,
     * among the inliers: the tiles with a finite ratio lying within a few median absolute
     * deviations of the median ratio. The returned tiles are sorted.
     */
    private static int[] faintestInliers(final int[] candidates,
                                         final double[] levelRatios,
                                         final double templateFraction) {
        // The clone keeps levelRatios in candidate order, since median sorts its argument.
        double center = median(levelRatios.clone());
        double[] deviations = new double[levelRatios.length];
        for (int k = 0; k < levelRatios.length; k++) {
            deviations[k] = Math.abs(levelRatios[k] - center);
        }
        // Three sigmas estimated from the MAD.
        double limit = OUTLIER_SIGMAS * MAD_TO_SIGMA * median(deviations);
        int[] inliers = IntStream.range(0, candidates.length)
                .filter(k -> Double.isFinite(levelRatios[k]))
                .filter(k -> limit == 0 || Math.abs(levelRatios[k] - center) <= limit)
                .boxed()
                .sorted(Comparator.comparingDouble(k -> levelRatios[k]))
                .mapToInt(Integer::intValue)
                .toArray();
        if (inliers.length == 0) {
            // No inlier: all the tiles are kept.
            return candidates;
        }
        // Example: a fraction of 0.25 over 10 inliers keeps ceil(2.5) = 3 tiles.
        int kept = Math.max(1, (int) Math.ceil(templateFraction * inliers.length));
        return Arrays.stream(inliers, 0, kept)
                .map(k -> candidates[k])
                .sorted()
                .toArray();
    }

    private static double[] averageSpectrum(final double[][] tileSums,
                                            final int[] tileCounts,
                                            final int[] tiles,
                                            final int series) {
        double[] spectrum = new double[series];
        double total = 0;
        for (int tile : tiles) {
            for (int i = 0; i < series; i++) {
                spectrum[i] += tileSums[tile][i];
            }
            total += tileCounts[tile];
        }
        for (int i = 0; i < series; i++) {
            // The total can't be 0, because only tiles with at least one pixel ever reach this
            // point.
            spectrum[i] /= total;
        }
        return normalizeToPeak(spectrum);
    }

    /**
     * Estimates the thickness, in pixels, of a region, twice the largest distance to its
     * boundary, given in chamfer units (a direct neighbour counts as 1 and a diagonal one as
     * sqrt(2)) in the region itself.
     */
    static double regionThickness(final int width,
                                  final int height,
                                  final boolean[][] region) {
        // Pixels outside the region keep a distance of 0, so they act as the boundary.
        var distance = new double[height][width];
        double diagonal = Math.sqrt(2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!region[y][x]) {
                    continue;
                }
                double d = Double.POSITIVE_INFINITY;
                // The image border counts as the region boundary, one step away, or a diagonal
                // step for the diagonal neighbours.
                d = Math.min(d, x > 0 ? distance[y][x - 1] + 1 : 1);
                d = Math.min(d, y > 0 ? distance[y - 1][x] + 1 : 1);
                d = Math.min(d, x > 0 && y > 0 ? distance[y - 1][x - 1] + diagonal : diagonal);
                d = Math.min(d, x < width - 1 && y > 0 ? distance[y - 1][x + 1] + diagonal : diagonal);
                distance[y][x] = d;
            }
        }
        double farthest = 0;
        // The backward pass takes the other four neighbours, so the two passes together cover all
        // eight directions.
        for (int y = height - 1; y >= 0; y--) {
            for (int x = width - 1; x >= 0; x--) {
                if (!region[y][x]) {
                    continue;
                }
                double d = distance[y][x];
                d = Math.min(d, x < width - 1 ? distance[y][x + 1] + 1 : 1);
                d = Math.min(d, y < height - 1 ? distance[y + 1][x] + 1 : 1);
                d = Math.min(d, x < width - 1 && y < height - 1 ? distance[y + 1][x + 1] + diagonal : diagonal);
                d = Math.min(d, x > 0 && y < height - 1 ? distance[y + 1][x - 1] + diagonal : diagonal);
                distance[y][x] = d;
                farthest = Math.max(farthest, d);
            }
        }
        // A 10-pixel-wide strip peaks at a distance of 5 and gives a thickness of 10.
        return 2 * farthest;
    }

    /**
     * Sorts the array it is given in place; an empty array would throw.
     */
    private static double median(final double[] values) {
        Arrays.sort(values);
        int length = values.length;
        return length % 2 == 1
                ? values[length / 2]
                : (values[length / 2 - 1] + values[length / 2]) / 2;
    }

    private static double[][] columns(final double[] positions,
                                      final double[] templateSpectrum,
                                      final double linePosition,
                                      final double fwhm) {
        int n = positions.length;
        double sigma = fwhm / FWHM_TO_SIGMA;
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (double position : positions) {
            min = Math.min(min, position);
            max = Math.max(max, position);
        }
        // When all positions are equal the span is set to 1, so the trend column is 0 rather than
        // NaN.
        double span = max > min ? max - min : 1d;
        var columns = new double[BASE_TERMS + 1][n];
        // The shift column is the derivative of a natural cubic spline through the template.
        columns[SHIFT] = splineDerivatives(positions, templateSpectrum);
        for (int i = 0; i < n; i++) {
            double u = (positions[i] - linePosition) / sigma;
            columns[TEMPLATE][i] = templateSpectrum[i];
            columns[LINE][i] = Math.exp(-0.5 * u * u);
            columns[LINE + 1][i] = 1;
            // The trend runs from 0 at the smallest position to 1 at the largest, which keeps the
            // Gram matrix well scaled.
            columns[LINE + 2][i] = (positions[i] - min) / span;
        }
        return columns;
    }

    /**
     * Computes the first derivatives, at every sample position, of a natural cubic spline
     * through the given values along the given (distinct) positions.
     */
    static double[] splineDerivatives(final double[] x, final double[] y) {
        int n = x.length;
        var derivatives = new double[n];
        // A single sample has no slope, so its derivative is 0.
        if (n < 2) {
            return derivatives;
        }
        // The splines are built over the sorted positions, then the derivatives are remapped to
        // the given sample order.
        int[] order = IntStream.range(0, n)
                .boxed()
                .sorted(Comparator.comparingDouble(j -> x[j]))
                .mapToInt(Integer::intValue)
                .toArray();
        var xs = new double[n];
        var ys = new double[n];
        for (int i = 0; i < n; i++) {
            xs[i] = x[order[i]];
            ys[i] = y[order[i]];
        }
        var h = new double[n - 1];
        for (int i = 0; i < n - 1; i++) {
            h[i] = xs[i + 1] - xs[i];
            // This also rejects NaN positions, since a difference of NaN compares false to 0 only
            // through the h <= 0 test failing... not quite; only zero or negative steps are
            // caught.
            if (h[i] <= 0) {
                throw new IllegalArgumentException("Samples must have distinct positions");
            }
        }
        // The outer moments stay 0, the natural spline condition; with two samples every moment is
        // 0 and the spline is a line.
        var moments = new double[n];
        if (n > 2) {
            // Thomas algorithm, solving the moments (with a zero second derivative at the
            // window edges) of the natural splines
            var diagonal = new double[n - 2];
            var rhs = new double[n - 2];
            for (int i = 1; i < n - 1; i++) {
                diagonal[i - 1] = 2 * (h[i - 1] + h[i]);
                rhs[i - 1] = 6 * ((ys[i + 1] - ys[i]) / h[i] - (ys[i] - ys[i - 1]) / h[i - 1]);
            }
            // Forward elimination on the symmetric tridiagonal system, whose off-diagonal entries
            // are the h values.
            for (int i = 1; i < n - 2; i++) {
                double w = h[i] / diagonal[i - 1];
                diagonal[i] -= w * h[i];
                rhs[i] -= w * rhs[i - 1];
            }
            // Back substitution; interior moment i is stored at index i - 1 of diagonal and rhs.
            moments[n - 2] = rhs[n - 3] / diagonal[n - 3];
            for (int i = n - 3; i >= 1; i--) {
                moments[i] = (rhs[i - 1] - h[i] * moments[i + 1]) / diagonal[i - 1];
            }
        }
        // Evaluates the derivative of the spline, at every sample position
        for (int i = 0; i < n - 1; i++) {
            // Slope at the left end of each interval; the last sample instead uses the right end
            // of the final interval.
            derivatives[order[i]] = (ys[i + 1] - ys[i]) / h[i]
                    - h[i] * (2 * moments[i] + moments[i + 1]) / 6;
        }
        int last = n - 2;
        derivatives[order[n - 1]] = (ys[n - 1] - ys[last]) / h[last]
                + h[last] * (moments[last] + 2 * moments[n - 1]) / 6;
        return derivatives;
    }

    private static final class Design {
        private final double[][] columns;
        private final int terms;
        private final long allSamples;
        private final Map<Long, double[]> cache = new ConcurrentHashMap<>();

        private Design(final double[][] columns, final int terms) {
            this.columns = columns;
            this.terms = terms;
            // Example: 5 samples give 0b11111.
            this.allSamples = (1L << columns[0].length) - 1L;
        }

        /**
         * The weights w, such that the amplitude of the fitted line is sum(w[i] * sample[i]),
         * with the fit restricted to the samples selected by the bit mask, or null when the fit
         * is singular.
         */
        double[] lineWeights(final long samples) {
            // Multiple rows run at once, so the cache is concurrent; a null result is stored as a
            // marker because computeIfAbsent can't store null.
            double[] weights = cache.computeIfAbsent(samples, s -> {
                double[] result = pseudoInverseRow(s, terms, LINE);
                return result == null ? UNSOLVABLE : result;
            });
            return weights == UNSOLVABLE ? null : weights;
        }

        /**
         * The given row of the pseudo-inverse ((X^T X)^-1 X^T) of the design, restricted to the
         * samples selected by a bit mask, obtained by solving the normal equations, this is the
         * vector of weights giving a coefficient by a linear combination of the samples.
         */
        private double[] pseudoInverseRow(final long samples, final int terms, final int coefficient) {
            int n = columns[0].length;
            // At least terms + 1 usable samples are required, which leaves at least one degree of
            // freedom beyond the free coefficients.
            if (Long.bitCount(samples) <= terms) {
                return null;
            }
            var gram = new double[terms][terms];
            for (int a = 0; a < terms; a++) {
                for (int b = a; b < terms; b++) {
                    double sum = 0;
                    for (int i = 0; i < n; i++) {
                        if ((samples & (1L << i)) != 0) {
                            sum += columns[a][i] * columns[b][i];
                        }
                    }
                    gram[a][b] = sum;
                    gram[b][a] = sum;
                }
            }
            var solution = new double[terms];
            // Solving the Gram matrix against a unit vector gives one row of its inverse; the
            // matrix is symmetric, so row and column are the same.
            solution[coefficient] = 1;
            double[] row = solveLinearSystem(gram, solution);
            if (row == null) {
                return null;
            }
            var weights = new double[n];
            for (int i = 0; i < n; i++) {
                // Excluded samples get a zero weight, which weightedSum skips without reading
                // them.
                if ((samples & (1L << i)) != 0) {
                    double sum = 0;
                    for (int a = 0; a < terms; a++) {
                        sum += row[a] * columns[a][i];
                    }
                    weights[i] = sum;
                }
            }
            return weights;
        }

        /**
         * Compared by identity, so an empty array never gets mistaken for this marker.
         */
        private static final double[] UNSOLVABLE = new double[0];
    }

    /**
     * Solves a small linear system by gaussian elimination with partial pivoting, returns null
     * when the matrix is singular.
     */
    static double[] solveLinearSystem(final double[][] matrix,
                                      final double[] rhs) {
        int n = rhs.length;
        var a = new double[n][n + 1];
        double scale = 0;
        for (int i = 0; i < n; i++) {
            System.arraycopy(matrix[i], 0, a[i], 0, n);
            a[i][n] = rhs[i];
            // The singularity threshold is relative to the largest diagonal entry, so it doesn't
            // depend on the units of the samples.
            scale = Math.max(scale, Math.abs(matrix[i][i]));
        }
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int r = col + 1; r < n; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                    pivot = r;
                }
            }
            if (Math.abs(a[pivot][col]) <= SINGULARITY_THRESHOLD * scale) {
                return null;
            }
            double[] swap = a[col];
            a[col] = a[pivot];
            a[pivot] = swap;
            // Gauss-Jordan: every other row is cleared, so the matrix ends up diagonal and the
            // solution needs no back substitution.
            for (int r = 0; r < n; r++) {
                if (r != col) {
                    double factor = a[r][col] / a[col][col];
                    if (factor != 0) {
                        for (int c = col; c <= n; c++) {
                            a[r][c] -= factor * a[col][c];
                        }
                    }
                }
            }
        }
        var solution = new double[n];
        for (int i = 0; i < n; i++) {
            solution[i] = a[i][n] / a[i][i];
        }
        return solution;
    }
}
