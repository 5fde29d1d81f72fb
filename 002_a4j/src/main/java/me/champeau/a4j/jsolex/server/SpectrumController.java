/*
 * Answers a POST holding one camera frame with the spectrum found in it and the solar lines it is
 * identified with, and a DELETE that clears what is kept between requests. A frame goes through
 * read, an optional average with earlier frames, Analysis.of which finds the spectrum and
 * straightens it along its darkest line, match which picks the reference line and dispersion that
 * best correlate with the profile, and lines which lists the visible reference lines. The
 * averaging queue, the last anchor and the streak count persist across requests; both endpoints
 * are synchronized, so requests change that state one at a time.
 */
package me.champeau.a4j.jsolex.server;

import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MediaType;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Delete;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.annotation.QueryValue;
import io.micronaut.serde.annotation.Serdeable;
import jakarta.annotation.Nullable;
import me.champeau.a4j.jsolex.processing.spectrum.cloud.InstrumentProfileEstimator;

import javax.imageio.ImageIO;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * Finds the spectrum in a frame of a spectroheliograph and identifies its lines: the darkest
 * line is tracked across the slit and fitted with a cubic, the frame is straightened along it,
 * and the profile is matched against the reference solar spectrum around each reference line,
 * with the dispersion given by the instrument's optics.
 */
@Controller("/api/spectrum")
@Requires(notEnv = "ui-api")
public class SpectrumController {
    /**
     * An absolute resource path to the same line list that ReferenceIntensities loads relative to
     * its own package.
     */
    private static final String LINES = "/me/champeau/a4j/jsolex/processing/spectrum/solar-lines.csv";
    /**
     * A relative name, resolved in this class's package; columns are name, grooves per mm, order,
     * focal length in mm and total angle in degrees.
     */
    private static final String INSTRUMENTS = "instruments.csv";
    /** Pixel size, in microns, used when none is given. */
    private static final double DEFAULT_PIXEL_SIZE = 2.4;
    /**
     * Upper bound for the binning parameter, and the highest binning tried when none is given.
     */
    private static final int MAX_BINNING = 4;
    /** Range of the dispersion, relative to the one of the optics, searched when matching. */
    private static final double MIN_SCALE = 0.9;
    /**
     * With the step below, 41 scales from 0.9 to 1.1 are tried for each binning and direction.
     */
    private static final double MAX_SCALE = 1.1;
    private static final double SCALE_STEP = 0.005;
    /**
     * Sampling step of the reference atlas, in angstroms.
     */
    private static final double ATLAS_STEP = 0.01;
    /** The darkest line must be at least this deep for the frame to hold a spectrum. */
    private static final double MIN_DARK_LINE_DEPTH = 0.2;
    /**
     * Reference lines shallower than this in the profile are left out of the response.
     */
    private static final double MIN_LINE_DEPTH = 0.05;
    /**
     * Width in columns of the blocks in which the darkest line is located.
     */
    private static final int BLOCK = 8;
    /** Profiles are compared after removing their running mean over this many rows each side. */
    private static final int HIGH_PASS_RADIUS = 15;

    private final List<Instrument> instruments = Instrument.load();
    private final List<ReferenceLine> referenceLines = ReferenceLine.load();
    /**
     * Frames kept for averaging, oldest first, all of the same size.
     */
    private final Deque<float[][]> frames = new ArrayDeque<>();
    /**
     * NaN while nothing is identified; NaN never equals any wavelength, so the next identification
     * starts a new streak.
     */
    private double lastAnchor = Double.NaN;
    /**
     * Number of consecutive identified frames anchored on the same reference line.
     */
    private int streak;

    @Post(value = "/identify", consumes = MediaType.ALL, produces = MediaType.APPLICATION_JSON)
    public synchronized HttpResponse<?> identify(@Body byte[] body,
                                                 @Nullable @QueryValue Integer width,
                                                 @Nullable @QueryValue Integer height,
                                                 @Nullable @QueryValue String format,
                                                 @Nullable @QueryValue Double pixelSize,
                                                 @Nullable @QueryValue Integer binning,
                                                 @Nullable @QueryValue String instrument,
                                                 @Nullable @QueryValue Integer average,
                                                 @Nullable @QueryValue Boolean dump) {
        // Taken before parsing, so the reported duration covers the whole request.
        long start = System.nanoTime();
        float[][] frame;
        Instrument optics;
        try {
            // The instrument is resolved first, so an unknown name gives 400 even when the frame
            // is valid.
            optics = instrument(instrument);
            if (binning != null && (binning < 1 || binning > MAX_BINNING)) {
                throw new IllegalArgumentException("The binning must be between 1 and " + MAX_BINNING);
            }
            // Parsing errors, both IllegalArgumentException and IOException, become a 400 with
            // their message.
            frame = read(body, width, height, format);
        } catch (IllegalArgumentException | IOException e) {
            return HttpResponse.badRequest(new ErrorResponse(e.getMessage()));
        }
        String dumped = null;
        if (Boolean.TRUE.equals(dump)) {
            try {
                // The raw body is kept in a temporary file named after the format, or with "bin"
                // when no format is given, and its path is returned in the response.
                var file = Files.createTempFile("spectrum-", "." + (format == null ? "bin" : format.toLowerCase(Locale.ROOT)));
                Files.write(file, body);
                dumped = file.toString();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // A missing average means 1, which also empties the averaging queue.
        frame = averaged(frame, average == null ? 1 : average);
        double pixel = pixelSize == null ? DEFAULT_PIXEL_SIZE : pixelSize;
        int h = frame.length;
        int w = frame[0].length;
        var analysis = Analysis.of(frame);
        // A frame without a spectrum breaks the streak and forgets the anchor.
        if (analysis == null) {
            streak = 0;
            lastAnchor = Double.NaN;
            return HttpResponse.ok(new IdentificationResponse(false, false, w, h, optics.name(), pixel, false,
                    null, null, null, null, null, null, 0, "none", List.of(), elapsed(start), dumped));
        }
        var match = match(analysis, optics, pixel, binning);
        // No match counts as "low". Only medium and high confidence count as identified, so match
        // is non-null whenever identified is true.
        String confidence = match == null ? "low" : match.confidence();
        boolean identified = !"low".equals(confidence);
        // For frames anchored on lines A, A, B, then a low one, the streak goes 1, 2, 1, 0.
        if (identified && match.line().wavelength() == lastAnchor) {
            streak++;
        } else {
            streak = identified ? 1 : 0;
        }
        lastAnchor = identified ? match.line().wavelength() : Double.NaN;
        AnchorResponse anchor = null;
        Double angstromsPerPixel = null;
        Double dispersionScale = null;
        List<LineResponse> lines = List.of();
        boolean flipped = false;
        // A low-confidence match still reports its anchor and lines; only identified is false.
        if (match != null) {
            anchor = new AnchorResponse(match.line().wavelength(), match.line().name(), match.score(), match.margin(), match.binning());
            angstromsPerPixel = match.angstromsPerPixel();
            dispersionScale = match.scale();
            // A negative sign means wavelength decreases as the row number grows.
            flipped = match.sign() < 0;
            lines = lines(analysis, match);
        }
        return HttpResponse.ok(new IdentificationResponse(true, identified, w, h, optics.name(), pixel, flipped,
                analysis.polynomial(), analysis.left(), analysis.right(), anchor, angstromsPerPixel, dispersionScale,
                streak, confidence, lines, elapsed(start), dumped));
    }

    @Delete("/identify")
    public synchronized HttpResponse<?> reset() {
        // Clears averaging and streak tracking, so the next frame starts fresh.
        frames.clear();
        streak = 0;
        lastAnchor = Double.NaN;
        return HttpResponse.noContent();
    }

    /**
     * Nanoseconds converted to whole milliseconds.
     */
    private static long elapsed(long start) {
        return (System.nanoTime() - start) / 1_000_000;
    }

    private Instrument instrument(String name) {
        if (name == null) {
            // Without a name, the first instrument in the CSV is used.
            return instruments.getFirst();
        }
        return instruments.stream()
                .filter(i -> i.name().equalsIgnoreCase(name))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown instrument " + name));
    }

    /**
     * Averages the frame with the previous ones, keeping at most {@code count} frames of the same
     * size.
     */
    private float[][] averaged(float[][] frame, int count) {
        // Averaging is off, and old frames are dropped so a later averaging run does not mix in
        // stale ones.
        if (count <= 1) {
            frames.clear();
            return frame;
        }
        var previous = frames.peekLast();
        // A change of frame size drops the history, since frames of different sizes can't be
        // averaged.
        if (previous != null && (previous.length != frame.length || previous[0].length != frame[0].length)) {
            frames.clear();
        }
        frames.addLast(frame);
        // Only the latest count frames are kept: with count 3, after five frames the queue holds
        // frames 3, 4 and 5.
        while (frames.size() > count) {
            frames.removeFirst();
        }
        var sum = new float[frame.length][frame[0].length];
        for (var f : frames) {
            for (int y = 0; y < frame.length; y++) {
                for (int x = 0; x < frame[0].length; x++) {
                    // Each frame is divided by the queue size before adding, so the sum is the
                    // mean of the kept frames.
                    sum[y][x] += f[y][x] / frames.size();
                }
            }
        }
        return sum;
    }

    /**
     * Reads a frame: raw 8 or 16 bit (little endian) grey pixels for the {@code mono8} and
     * {@code mono16} formats, which need the width and height, else any image the JDK decodes.
     * Without a format, raw pixels are recognized by the body length.
     */
    static float[][] read(byte[] body, Integer width, Integer height, String format) throws IOException {
        if (body == null || body.length == 0) {
            throw new IllegalArgumentException("The frame is empty");
        }
        String kind = format == null ? "" : format.toLowerCase(Locale.ROOT);
        // Without a format, the length decides: for 640x480, 307200 bytes is mono8 and 614400
        // bytes is mono16; any other length goes to ImageIO.
        if (kind.isEmpty() && width != null && height != null) {
            long pixels = (long) width * height;
            kind = body.length == pixels ? "mono8" : body.length == 2 * pixels ? "mono16" : "";
        }
        if (kind.equals("mono8") || kind.equals("mono16")) {
            int bytes = kind.equals("mono8") ? 1 : 2;
            // An explicit mono format with missing or non-positive sizes is rejected.
            if (width == null || height == null || width <= 0 || height <= 0) {
                throw new IllegalArgumentException("The " + kind + " format needs a width and a height");
            }
            if (body.length != (long) width * height * bytes) {
                throw new IllegalArgumentException("Expected " + (long) width * height * bytes + " bytes for a " + width + "x" + height + " " + kind + " frame, got " + body.length);
            }
            var buffer = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
            var frame = new float[height][width];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Masking reads the bytes and shorts as unsigned, so 0xFFFF gives 65535 and
                    // not -1.
                    frame[y][x] = bytes == 1 ? buffer.get() & 0xFF : buffer.getShort() & 0xFFFF;
                }
            }
            return frame;
        }
        // ImageIO returns null when no installed reader recognizes the bytes.
        var image = ImageIO.read(new ByteArrayInputStream(body));
        if (image == null) {
            throw new IllegalArgumentException("The frame can't be read" + (format == null ? "" : " as " + format));
        }
        var raster = image.getRaster();
        int bands = raster.getNumBands();
        var frame = new float[image.getHeight()][image.getWidth()];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                float sum = 0;
                // Averages at most the first three bands, so the alpha band of an ARGB image is
                // ignored and a grey image uses its single band.
                for (int b = 0; b < Math.min(bands, 3); b++) {
                    sum += raster.getSample(x, y, b);
                }
                frame[y][x] = sum / Math.min(bands, 3);
            }
        }
        return frame;
    }

    /**
     * Matches the straightened profile against the reference spectrum around each reference
     * line taken as the darkest line, over the binnings, both directions of the dispersion and
     * a range of dispersion scales; the best correlation wins.
     */
    private Match match(Analysis analysis, Instrument optics, double pixelSize, Integer binning) {
        // The observed profile is filtered once; each trial model is filtered the same way before
        // comparing.
        double[] profile = highPass(analysis.profile());
        double[] shifts = analysis.shifts();
        // Shifts increase steadily, so the largest absolute shift is at one of the two ends.
        double maxShift = Math.max(Math.abs(shifts[0]), Math.abs(shifts[shifts.length - 1]));
        int minBinning = binning == null ? 1 : binning;
        int maxBinning = binning == null ? MAX_BINNING : binning;
        var model = new double[profile.length];
        var best = new ArrayList<Match>();
        for (var line : referenceLines) {
            // The dispersion depends on the line; the negated test also skips NaN from lines the
            // grating can't diffract.
            double dispersion = optics.angstromsPerPixel(line.wavelength(), pixelSize);
            if (!(dispersion > 0)) {
                continue;
            }
            // Half width of the atlas window in angstroms, enough for the furthest offset any
            // trial reaches plus 1: a shift of 100 rows at 0.05 angstroms per pixel, binning 4 and
            // scale 1.1 gives 23, and 4601 samples.
            double extent = maxShift * dispersion * maxBinning * MAX_SCALE + 1;
            var offsets = new double[(int) Math.ceil(2 * extent / ATLAS_STEP) + 1];
            for (int i = 0; i < offsets.length; i++) {
                offsets[i] = -extent + i * ATLAS_STEP;
            }
            // The instrument profile is taken as 1.5 unbinned pixels.
            double[] atlas = InstrumentProfileEstimator.convolvedAtlas(offsets, 1.5 * dispersion, 1, line.wavelength());
            // Best trial for this reference line; atlas[i] is read as the value at offsets[i].
            Match lineBest = null;
            for (int b = minBinning; b <= maxBinning; b++) {
                for (int sign = -1; sign <= 1; sign += 2) {
                    // The small tolerance keeps 1.1 in the loop despite the rounding error of
                    // repeated additions.
                    for (double scale = MIN_SCALE; scale <= MAX_SCALE + 1e-9; scale += SCALE_STEP) {
                        // Signed angstroms per row of the profile for this trial.
                        double step = dispersion * b * scale * sign;
                        for (int k = 0; k < profile.length; k++) {
                            // Maps a row shift to an atlas index: shift 10 at 0.05 angstroms per
                            // row with extent 23 reads index (0.5 + 23) / 0.01 = 2350.
                            model[k] = interpolate(atlas, (shifts[k] * step + extent) / ATLAS_STEP);
                        }
                        double score = correlation(profile, highPass(model));
                        // Strictly greater, so on a tie the earlier trial is kept.
                        if (lineBest == null || score > lineBest.score()) {
                            // The margin is left at 0 here and computed only for the winner.
                            lineBest = new Match(line, b, sign, scale, dispersion * b * scale, score, 0);
                        }
                    }
                }
            }
            if (lineBest != null) {
                best.add(lineBest);
            }
        }
        if (best.isEmpty()) {
            return null;
        }
        // Highest correlation first.
        best.sort(Comparator.comparingDouble(Match::score).reversed());
        var winner = best.getFirst();
        // The margin is the lead over the best other reference line; with a single candidate it is
        // the score itself.
        double margin = best.size() > 1 ? winner.score() - best.get(1).score() : winner.score();
        return new Match(winner.line(), winner.binning(), winner.sign(), winner.scale(), winner.angstromsPerPixel(), winner.score(), margin);
    }

    /**
     * The reference lines within the frame, with their shift from the darkest line and their
     * depth in the profile.
     */
    private List<LineResponse> lines(Analysis analysis, Match match) {
        double[] profile = analysis.profile();
        double[] shifts = analysis.shifts();
        // The 95th percentile of the raw profile stands for the continuum.
        double continuum = percentile(profile, 0.95);
        var result = new ArrayList<LineResponse>();
        for (var line : referenceLines) {
            double shift = (line.wavelength() - match.line().wavelength()) / (match.angstromsPerPixel() * match.sign());
            // Since shifts[k] is shifts[0] + k, this converts a shift into a profile index.
            double index = shift - shifts[0];
            if (index < 0 || index > profile.length - 1) {
                continue;
            }
            // Depth is the fraction below the continuum, interpolated between rows.
            double depth = 1 - interpolate(profile, index) / continuum;
            if (depth >= MIN_LINE_DEPTH) {
                result.add(new LineResponse(line.wavelength(), line.name(), shift, depth));
            }
        }
        return result;
    }

    /**
     * Linear interpolation clamped at both ends: index 2.25 gives values[2] + 0.25 × (values[3] -
     * values[2]).
     */
    private static double interpolate(double[] values, double index) {
        if (index <= 0) {
            return values[0];
        }
        if (index >= values.length - 1) {
            return values[values.length - 1];
        }
        int i = (int) index;
        double t = index - i;
        return values[i] + t * (values[i + 1] - values[i]);
    }

    /**
     * Removes the running mean, so that the narrow lines weigh as much as the wings of the broad
     * ones.
     */
    private static double[] highPass(double[] values) {
        // Prefix sums give each window mean in constant time.
        int n = values.length;
        var cumulative = new double[n + 1];
        for (int i = 0; i < n; i++) {
            cumulative[i + 1] = cumulative[i] + values[i];
        }
        var result = new double[n];
        for (int i = 0; i < n; i++) {
            int lo = Math.max(0, i - HIGH_PASS_RADIUS);
            // The window is 31 rows, shrunk at the edges: at i = 3 it covers rows 0 to 18, 19
            // values.
            int hi = Math.min(n, i + HIGH_PASS_RADIUS + 1);
            result[i] = values[i] - (cumulative[hi] - cumulative[lo]) / (hi - lo);
        }
        return result;
    }

    /**
     * Pearson correlation of the two arrays, between -1 and 1.
     */
    private static double correlation(double[] a, double[] b) {
        int n = a.length;
        double ma = 0;
        double mb = 0;
        for (int i = 0; i < n; i++) {
            ma += a[i];
            mb += b[i];
        }
        ma /= n;
        mb /= n;
        double sab = 0;
        double saa = 0;
        double sbb = 0;
        for (int i = 0; i < n; i++) {
            sab += (a[i] - ma) * (b[i] - mb);
            saa += (a[i] - ma) * (a[i] - ma);
            sbb += (b[i] - mb) * (b[i] - mb);
        }
        // A flat array gives 0 instead of dividing by zero.
        return saa > 0 && sbb > 0 ? sab / Math.sqrt(saa * sbb) : 0;
    }

    /**
     * Nearest-rank percentile on a sorted copy: 0.95 of 101 values picks index 95.
     */
    private static double percentile(double[] values, double fraction) {
        var sorted = values.clone();
        Arrays.sort(sorted);
        return sorted[(int) Math.round(fraction * (sorted.length - 1))];
    }

    /**
     * The spectrum found in a frame: its borders, the cubic followed by the darkest line, and
     * the frame straightened along it, averaged over the slit, against the shift in rows from
     * that line.
     */
    private record Analysis(int left, int right, Polynomial polynomial, double[] shifts, double[] profile) {
        /**
         * Returns null at the first test that fails: too few rows, no bright columns, a spectrum
         * too narrow, no deep line, no cubic fit, or too few rows left after straightening.
         */
        static Analysis of(float[][] frame) {
            int h = frame.length;
            int w = frame[0].length;
            var columns = new double[w];
            for (float[] row : frame) {
                for (int x = 0; x < w; x++) {
                    // Mean of each column over all rows.
                    columns[x] += row[x] / h;
                }
            }
            // Columns under half the 95th percentile are treated as outside the spectrum; frames
            // under 16 rows are rejected.
            double threshold = 0.5 * percentile(columns, 0.95);
            if (!(threshold > 0) || h < 16) {
                return null;
            }
            int left = 0;
            // These loops always stop, because the column at the 95th percentile is twice the
            // threshold.
            while (columns[left] < threshold) {
                left++;
            }
            int right = w - 1;
            while (columns[right] < threshold) {
                right--;
            }
            // The spectrum must span at least max(8, w / 10) columns, 192 for a frame 1920 wide.
            if (right - left + 1 < Math.max(BLOCK, w / 10)) {
                return null;
            }
            var rows = new double[h];
            for (int y = 0; y < h; y++) {
                for (int x = left; x <= right; x++) {
                    rows[y] += frame[y][x] / (right - left + 1);
                }
            }
            // Rows are smoothed over three before picking the darkest, so one noisy row can't win.
            int darkest = argMin(smooth(rows), 0, h - 1);
            // The raw darkest row must be at most 80% of the 90th percentile row: with a
            // percentile of 1000, at most 800.
            if (rows[darkest] > (1 - MIN_DARK_LINE_DEPTH) * percentile(rows, 0.9)) {
                return null;
            }
            // The darkest line, followed block by block across the slit.
            int window = Math.max(5, h / 10);
            // Each block searches for its minimum only within max(5, h / 10) rows of the darkest
            // row.
            int from = Math.max(0, darkest - window);
            int to = Math.min(h - 1, darkest + window);
            var xs = new ArrayList<Double>();
            var ys = new ArrayList<Double>();
            var block = new double[h];
            // A trailing partial block is used only if it has at least five columns.
            for (int x0 = left; x0 + BLOCK / 2 <= right; x0 += BLOCK) {
                int x1 = Math.min(right, x0 + BLOCK - 1);
                for (int y = from; y <= to; y++) {
                    block[y] = 0;
                    for (int x = x0; x <= x1; x++) {
                        block[y] += frame[y][x];
                    }
                }
                int y = argMin(block, from, to);
                double offset = 0;
                // A parabola through the minimum and its neighbors gives a sub-row position: sums
                // 10, 6, 8 give curvature 6 and offset 1/6. A true minimum keeps the offset within
                // half a row.
                if (y > from && y < to) {
                    double curvature = block[y - 1] - 2 * block[y] + block[y + 1];
                    if (curvature > 0) {
                        offset = 0.5 * (block[y - 1] - block[y + 1]) / curvature;
                    }
                }
                // The fit point sits at the block's centre column.
                xs.add((x0 + x1) / 2d);
                ys.add(y + offset);
            }
            var polynomial = fitCubic(xs, ys);
            if (polynomial == null) {
                return null;
            }
            double lowest = Double.POSITIVE_INFINITY;
            double highest = Double.NEGATIVE_INFINITY;
            for (int x = left; x <= right; x++) {
                double y = polynomial.at(x);
                lowest = Math.min(lowest, y);
                highest = Math.max(highest, y);
            }
            // First and last shifts keep every column's sampled row inside the frame: a curve
            // between rows 120.3 and 130.7 in 480 rows gives shifts -120 to 348.
            int first = (int) Math.ceil(-lowest);
            int last = (int) Math.floor(h - 1 - highest);
            // At least 17 straightened rows are needed.
            if (last - first < 16) {
                return null;
            }
            var shifts = new double[last - first + 1];
            var profile = new double[shifts.length];
            for (int k = 0; k < shifts.length; k++) {
                shifts[k] = first + k;
                double sum = 0;
                for (int x = left; x <= right; x++) {
                    double y = polynomial.at(x) + shifts[k];
                    // Clamping to h - 2 keeps y0 + 1 inside the frame; y = h - 1 reads that row
                    // with t = 1.
                    int y0 = Math.min((int) y, h - 2);
                    double t = y - y0;
                    sum += frame[y0][x] * (1 - t) + frame[y0 + 1][x] * t;
                }
                profile[k] = sum / (right - left + 1);
            }
            return new Analysis(left, right, polynomial, shifts, profile);
        }

        /**
         * Three-point moving average; the first and last values average two points.
         */
        private static double[] smooth(double[] values) {
            var result = new double[values.length];
            for (int i = 0; i < values.length; i++) {
                int lo = Math.max(0, i - 1);
                int hi = Math.min(values.length - 1, i + 1);
                double sum = 0;
                for (int j = lo; j <= hi; j++) {
                    sum += values[j];
                }
                result[i] = sum / (hi - lo + 1);
            }
            return result;
        }

        /**
         * Ties keep the first index.
         */
        private static int argMin(double[] values, int from, int to) {
            int best = from;
            for (int i = from + 1; i <= to; i++) {
                if (values[i] < values[best]) {
                    best = i;
                }
            }
            return best;
        }

        /**
         * Least squares cubic through the points, refitted once without the points further than
         * three deviations away; solved on centred and scaled abscissas, then expanded.
         */
        private static Polynomial fitCubic(List<Double> xs, List<Double> ys) {
            // A first fit, whose residuals decide which points are kept for the second.
            var c = solveCubic(xs, ys);
            if (c == null) {
                return null;
            }
            var residuals = new double[xs.size()];
            for (int i = 0; i < residuals.length; i++) {
                residuals[i] = Math.abs(ys.get(i) - c.at(xs.get(i)));
            }
            // 1.4826 times the median residual estimates one deviation; the limit is never below 1
            // row: a median of 0.2 gives 0.89, so 1.
            double limit = Math.max(1, 3 * 1.4826 * percentile(residuals, 0.5));
            var keptX = new ArrayList<Double>();
            var keptY = new ArrayList<Double>();
            for (int i = 0; i < residuals.length; i++) {
                if (residuals[i] <= limit) {
                    keptX.add(xs.get(i));
                    keptY.add(ys.get(i));
                }
            }
            var refit = solveCubic(keptX, keptY);
            // If fewer than four points remain or the system is singular, the first fit is kept.
            return refit == null ? c : refit;
        }

        private static Polynomial solveCubic(List<Double> xs, List<Double> ys) {
            int n = xs.size();
            // A cubic needs at least four points.
            if (n < 4) {
                return null;
            }
            // Centring on the mean and dividing by the largest distance puts u in -1 to 1, keeping
            // the normal equations well conditioned; s is at least 1.
            double m = 0;
            for (double x : xs) {
                m += x / n;
            }
            double s = 1;
            for (double x : xs) {
                s = Math.max(s, Math.abs(x - m));
            }
            // Normal equations of the least squares fit, with the right-hand side in column 4.
            var a = new double[4][5];
            for (int i = 0; i < n; i++) {
                double u = (xs.get(i) - m) / s;
                double[] powers = {1, u, u * u, u * u * u};
                for (int r = 0; r < 4; r++) {
                    for (int col = 0; col < 4; col++) {
                        a[r][col] += powers[r] * powers[col];
                    }
                    a[r][4] += powers[r] * ys.get(i);
                }
            }
            // Gauss-Jordan elimination with partial pivoting leaves a diagonal system.
            for (int col = 0; col < 4; col++) {
                int pivot = col;
                for (int r = col + 1; r < 4; r++) {
                    if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                        pivot = r;
                    }
                }
                // A near-zero pivot means the points can't determine a cubic.
                if (Math.abs(a[pivot][col]) < 1e-12) {
                    return null;
                }
                var swap = a[col];
                a[col] = a[pivot];
                a[pivot] = swap;
                for (int r = 0; r < 4; r++) {
                    if (r != col) {
                        double factor = a[r][col] / a[col][col];
                        for (int k = col; k <= 4; k++) {
                            a[r][k] -= factor * a[col][k];
                        }
                    }
                }
            }
            // Each coefficient is divided by s to its power to undo the scaling of u.
            double c0 = a[0][4] / a[0][0];
            double c1 = a[1][4] / a[1][1] / s;
            double c2 = a[2][4] / a[2][2] / (s * s);
            double c3 = a[3][4] / a[3][3] / (s * s * s);
            // c0 + c1 (x - m) + c2 (x - m)^2 + c3 (x - m)^3, expanded in powers of x.
            return new Polynomial(c3,
                    c2 - 3 * c3 * m,
                    c1 - 2 * c2 * m + 3 * c3 * m * m,
                    c0 - c1 * m + c2 * m * m - c3 * m * m * m);
        }
    }

    private record Match(ReferenceLine line, int binning, int sign, double scale, double angstromsPerPixel,
                         double score, double margin) {
        /**
         * Both score and margin must pass: score 0.85 with margin 0.1 is "medium", not "high".
         */
        String confidence() {
            if (score >= 0.8 && margin >= 0.15) {
                return "high";
            }
            return score >= 0.6 && margin >= 0.05 ? "medium" : "low";
        }
    }

    private record ReferenceLine(String name, double wavelength) {
        /**
         * Only the first two columns, name and wavelength, are used.
         */
        static List<ReferenceLine> load() {
            return readCsv(LINES).stream()
                    .map(fields -> new ReferenceLine(fields[0], Double.parseDouble(fields[1])))
                    .toList();
        }
    }

    /**
     * Optics of a spectroheliograph. The grating equation, with a total angle D between the
     * incident and diffracted beams, gives sin((alpha + beta) / 2) = m G lambda / (2 cos(D / 2))
     * and beta = (alpha + beta) / 2 - D / 2; the dispersion on the detector is
     * cos(beta) / (m G f).
     */
    private record Instrument(String name, double grooves, int order, double focalLength, double totalAngle) {
        /**
         * Parsing errors in the CSV surface when the controller is created.
         */
        static List<Instrument> load() {
            return readCsv(INSTRUMENTS).stream()
                    .map(f -> new Instrument(f[0], Double.parseDouble(f[1]), Integer.parseInt(f[2]),
                            Double.parseDouble(f[3]), Double.parseDouble(f[4])))
                    .toList();
        }

        /**
         * @return the angstroms per unbinned pixel at a wavelength, for a pixel size in microns,
         * or NaN when the grating can't diffract it
         */
        double angstromsPerPixel(double wavelength, double pixelSize) {
            // Half of the total angle, in radians.
            double half = Math.toRadians(totalAngle) / 2;
            // Angstroms are 1e-7 mm.
            double sine = order * grooves * wavelength * 1e-7 / (2 * Math.cos(half));
            // A sine above 1 means the wavelength can't be diffracted in this configuration.
            if (sine > 1) {
                return Double.NaN;
            }
            double beta = Math.asin(sine) - half;
            // cos(beta) / (m G f) is wavelength per length on the detector; times the pixel in mm
            // and 1e7 it gives angstroms: with m 1, G 2400, f 125, cos(beta) 0.9 and 2.4 microns,
            // 0.072.
            return Math.cos(beta) / (order * grooves * focalLength) * pixelSize * 1e-3 * 1e7;
        }
    }

    /**
     * Lines are split on commas without quoting; blank lines and lines starting with # are
     * skipped. The list is collected before the reader closes.
     */
    private static List<String[]> readCsv(String resource) {
        var stream = SpectrumController.class.getResourceAsStream(resource);
        if (stream == null) {
            throw new IllegalStateException("Missing resource " + resource);
        }
        try (var reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            return reader.lines()
                    .filter(line -> !line.isBlank() && !line.startsWith("#"))
                    .map(line -> line.split(","))
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Coefficients of y = a x^3 + b x^2 + c x + d, the row of the darkest line at column x. */
    @Serdeable
    public record Polynomial(double a, double b, double c, double d) {
        /**
         * Horner form of the cubic.
         */
        double at(double x) {
            return ((a * x + b) * x + c) * x + d;
        }
    }

    @Serdeable
    public record AnchorResponse(double wavelength, @Nullable String name, double score, double margin, int binning) {
    }

    @Serdeable
    public record LineResponse(double wavelength, @Nullable String name, double pixelShift, double depth) {
    }

    /**
     * When no spectrum is found, the polynomial, borders, anchor and dispersion fields are null.
     */
    @Serdeable
    public record IdentificationResponse(boolean spectrumFound,
                                         boolean identified,
                                         int width,
                                         int height,
                                         String instrument,
                                         double pixelSize,
                                         boolean flipped,
                                         @Nullable Polynomial polynomial,
                                         @Nullable Integer leftBorder,
                                         @Nullable Integer rightBorder,
                                         @Nullable AnchorResponse anchor,
                                         @Nullable Double angstromsPerPixel,
                                         @Nullable Double dispersionScale,
                                         int streak,
                                         String confidence,
                                         List<LineResponse> lines,
                                         long durationMillis,
                                         @Nullable String dumped) {
    }

    @Serdeable
    public record ErrorResponse(String error) {
    }
}
