package me.champeau.a4j.jsolex.processing.spectrum.cloud;

import me.champeau.a4j.jsolex.processing.spectrum.ReferenceIntensities;
import me.champeau.a4j.jsolex.processing.spectrum.TelluricTransmission;
import me.champeau.a4j.jsolex.processing.util.Wavelen;

/**
 * Estimates the instrument line profile by matching a Gaussian-convolved,
 * telluric-attenuated reference solar atlas against an observed spectrum.
 */
public final class InstrumentProfileEstimator {

    /**
     * Atlas spacing in angstroms. Widths are divided by this to get atlas samples, so a sigma of
     * 0.05 becomes 5 samples.
     */
    private static final double ATLAS_STEP = 0.01;
    private static final double ATLAS_CONTINUUM = 10_000d;
    private static final double MARGIN = 2d;
    private static final double MIN_DISPERSION_SCALE = 0.5;
    private static final double MAX_DISPERSION_SCALE = 2.0;
    /**
     * Upper end of the telluric depth scan.
     */
    private static final double MAX_TELLURIC_EXPONENT = 4d;
    private static final double TELLURIC_EXPONENT_STEP = 0.1;

    private InstrumentProfileEstimator() {
    }

    /**
     * A calibrated spectrograph model: the instrument line profile, the
     * scale of the dispersion axis, the wavelength offset, the telluric depth,
     * the stray light, and the calibration residual.
     */
    public record Calibration(double continuum,
                              double strayLight,
                              double instrumentSigma,
                              double offset,
                              double dispersionScale,
                              double telluricExponent,
                              double rmsResidual) {
        /**
         * @return the instrument profile expressed as a Gaussian FWHM, in angstroms
         */
        public double instrumentFwhm() {
            // FWHM = 2 * sqrt(2 ln 2) * sigma, about 2.3548 * sigma. A sigma of 0.1 gives 0.2355
            // angstroms.
            return instrumentSigma * 2 * Math.sqrt(2 * Math.log(2));
        }

        /**
         * @return the absolute dispersion offset of a pixel shift, in angstroms
         */
        public double offsetOf(double pixelShift, double dispersion) {
            // For example, a shift of 10 px at 0.05 angstroms per px with scale 1 and offset 0.02
            // gives 0.52 angstroms.
            return pixelShift * dispersion * dispersionScale + offset;
        }

        /**
         * @return the telluric transmission at an absolute dispersion offset from
         * the nominal wavelength, raised to the fitted telluric exponent
         */
        public double transmissionAt(double lambda0, double offset) {
            return InstrumentProfileEstimator.transmissionAt(lambda0 + offset, telluricExponent);
        }
    }

    /**
     * Jointly fits the telluric depth, the instrument profile width, the
     * dispersion scale and the wavelength offset to the observed spectrum,
     * with a linear continuum and stray light term.
     */
    public static Calibration calibrate(double[] pixelShifts, double[] observed, double dispersion, double lambda0) {
        double extent = 0;
        for (double shift : pixelShifts) {
            extent = Math.max(extent, Math.abs(shift * dispersion));
        }
        // The half-width is twice the largest extent plus 2 angstroms. This covers dispersion
        // scales up to 2 plus the offset range. An extent of 3 angstroms gives ±8 angstroms, or
        // 1601 atlas points.
        var grid = AtlasGrid.around(lambda0, extent * MARGIN + MARGIN);
        var search = new Search(pixelShifts, observed, dispersion, lambda0, grid);
        // Coarse scan at unit telluric depth, over both signs of the dispersion scale.
        search.scan(1.0, 0.02, 0.40, 0.01, 0.5, 2.0, 0.01, -1.0, 1.0, 0.02);
        search.scan(1.0, 0.02, 0.40, 0.01, -2.0, -0.5, 0.01, -1.0, 1.0, 0.02);
        // Telluric depth scan at the best profile found so far.
        for (double exponent = 0; exponent <= MAX_TELLURIC_EXPONENT + 1e-9; exponent += TELLURIC_EXPONENT_STEP) {
            search.scan(exponent, search.bestSigma, search.bestSigma, 1.0,
                    search.bestScale, search.bestScale, 1.0,
                    search.bestOffset, search.bestOffset, 1.0);
        }
        // These are captured first because the fine scan below updates the best values while it
        // runs, and its bounds must stay centered on the values found before it.
        double sigma = search.bestSigma;
        double scale = search.bestScale;
        double offset = search.bestOffset;
        // Fine pass around the winning neighborhood only.
        search.scan(search.bestExponent,
                Math.max(0.005, sigma - 0.012), sigma + 0.012, 0.002,
                scale - 0.012, scale + 0.012, 0.002,
                offset - 0.024, offset + 0.024, 0.004);
        // The residual is expressed relative to the fitted continuum a.
        double rms = Math.sqrt(search.bestRss / pixelShifts.length) / search.bestA;
        return new Calibration(search.bestA,
                search.bestB / search.bestA,
                search.bestSigma,
                search.bestOffset,
                search.bestScale,
                search.bestExponent,
                rms);
    }

    /**
     * Convolves an attenuated atlas segment with a Gaussian profile and
     * resamples it on {@code offsets} (absolute dispersion offsets in angstroms).
     */
    public static double[] convolvedAtlas(double[] offsets, double sigma, double telluricExponent, double lambda0) {
        double extent = 0;
        for (double offset : offsets) {
            extent = Math.max(extent, Math.abs(offset));
        }
        // Offsets are already absolute, so the grid only needs the largest offset plus the margin.
        var grid = AtlasGrid.around(lambda0, extent + MARGIN);
        var atlas = Search.convolve(grid.attenuatedAtlas(telluricExponent), sigma / ATLAS_STEP);
        var result = new double[offsets.length];
        for (int i = 0; i < offsets.length; i++) {
            result[i] = Search.interpolate(atlas, (lambda0 + offsets[i] - grid.start()) / ATLAS_STEP);
        }
        return result;
    }

    private record AtlasGrid(double start, double[] solar, double[] transmission) {
        static AtlasGrid around(double lambda0, double extent) {
            // The count includes both ends. For example, ±8 angstroms gives ceil(1600) + 1 = 1601
            // points.
            int count = (int) Math.ceil(2 * extent / ATLAS_STEP) + 1;
            double start = lambda0 - extent;
            var solar = new double[count];
            var transmission = new double[count];
            for (int i = 0; i < count; i++) {
                double wavelength = start + i * ATLAS_STEP;
                solar[i] = atlasAt(wavelength);
                transmission[i] = transmissionAt(wavelength, 1);
            }
            return new AtlasGrid(start, solar, transmission);
        }

        double[] attenuatedAtlas(double telluricExponent) {
            var atlas = new double[solar.length];
            for (int i = 0; i < atlas.length; i++) {
                // Raising the transmission to the exponent scales the telluric depth. Exponent 0
                // gives 1 everywhere, which removes the tellurics.
                atlas[i] = solar[i] * Math.pow(transmission[i], telluricExponent);
            }
            return atlas;
        }
    }

    /**
     * @return the reference atlas intensity at {@code wavelength}, normalized
     * to a continuum of one
     */
    public static double atlasAt(double wavelength) {
        // The division rescales the reference so its continuum level is one.
        return ReferenceIntensities.intensityAt(Wavelen.ofAngstroms(wavelength)) / ATLAS_CONTINUUM;
    }

    /**
     * @return the telluric transmission at {@code wavelength}, raised to the
     * given exponent
     */
    public static double transmissionAt(double wavelength, double telluricExponent) {
        // This shortcut skips the telluric lookup, since the result is 1 anyway.
        if (telluricExponent == 0) {
            return 1.0;
        }
        return Math.pow(TelluricTransmission.transmissionAt(Wavelen.ofAngstroms(wavelength)), telluricExponent);
    }

    private static final class Search {
        private final double[] pixelShifts;
        private final double[] observed;
        private final double dispersion;
        private final double lambda0;
        private final AtlasGrid grid;
        /**
         * This buffer is reused for every candidate. scan fills it and fitLinear reads it, so a
         * Search instance must not be shared across threads.
         */
        private final double[] model;

        /**
         * Starting at MAX_VALUE means the first accepted candidate always wins. If no candidate is
         * ever accepted, calibrate returns these defaults.
         */
        private double bestRss = Double.MAX_VALUE;
        private double bestSigma;
        private double bestScale = 1;
        private double bestOffset;
        private double bestExponent = 1;
        private double bestA = 1;
        private double bestB;

        private Search(double[] pixelShifts, double[] observed, double dispersion, double lambda0, AtlasGrid grid) {
            this.pixelShifts = pixelShifts;
            this.observed = observed;
            this.dispersion = dispersion;
            this.lambda0 = lambda0;
            this.grid = grid;
            this.model = new double[pixelShifts.length];
        }

        private void scan(double exponent,
                          double sigmaMin, double sigmaMax, double sigmaStep,
                          double scaleMin, double scaleMax, double scaleStep,
                          double offsetMin, double offsetMax, double offsetStep) {
            double[] atlas = grid.attenuatedAtlas(exponent);
            // The 1e-9 slack keeps floating-point accumulation from skipping the last grid value.
            for (double sigma = sigmaMin; sigma <= sigmaMax + 1e-9; sigma += sigmaStep) {
                double[] smoothed = convolve(atlas, sigma / ATLAS_STEP);
                for (double scale = scaleMin; scale <= scaleMax + 1e-9; scale += scaleStep) {
                    for (double offset = offsetMin; offset <= offsetMax + 1e-9; offset += offsetStep) {
                        for (int i = 0; i < pixelShifts.length; i++) {
                            double wavelength = lambda0 + pixelShifts[i] * dispersion * scale + offset;
                            model[i] = interpolate(smoothed, (wavelength - grid.start()) / ATLAS_STEP);
                        }
                        fitLinear(exponent, sigma, scale, offset);
                    }
                }
            }
        }

        // observed ~ a * model + b by ordinary least squares; stray light must be
        // non-negative, so a negative intercept refits through the origin.
        private void fitLinear(double exponent, double sigma, double scale, double offset) {
            int n = model.length;
            double sx = 0;
            double sy = 0;
            double sxx = 0;
            double sxy = 0;
            for (int i = 0; i < n; i++) {
                sx += model[i];
                sy += observed[i];
                sxx += model[i] * model[i];
                sxy += model[i] * observed[i];
            }
            double determinant = n * sxx - sx * sx;
            // A constant model, or fewer than two points, leaves the slope undefined, so the
            // candidate is skipped.
            if (determinant <= 0) {
                return;
            }
            double a = (n * sxy - sx * sy) / determinant;
            double b = (sy - a * sx) / n;
            if (b < 0) {
                b = 0;
                a = sxy / sxx;
            }
            // A non-positive scale factor would mean an inverted or flat model, so it is rejected.
            if (a <= 0) {
                return;
            }
            double rss = 0;
            for (int i = 0; i < n; i++) {
                double r = observed[i] - a * model[i] - b;
                rss += r * r;
            }
            // The strict comparison keeps the earliest candidate when residuals tie.
            if (rss < bestRss) {
                bestRss = rss;
                bestSigma = sigma;
                bestScale = scale;
                bestOffset = offset;
                bestExponent = exponent;
                bestA = a;
                bestB = b;
            }
        }

        private static double interpolate(double[] values, double index) {
            // Indices beyond either end take the edge value rather than extrapolating.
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

        private static double[] convolve(double[] values, double sigma) {
            // The Gaussian is cut at 4 sigma, measured in atlas samples. A sigma of 3 gives radius
            // 12 and 25 taps.
            int radius = (int) Math.ceil(4 * sigma);
            double[] kernel = new double[2 * radius + 1];
            double sum = 0;
            for (int j = -radius; j <= radius; j++) {
                double weight = Math.exp(-0.5 * (j / sigma) * (j / sigma));
                kernel[j + radius] = weight;
                sum += weight;
            }
            var result = new double[values.length];
            int last = values.length - 1;
            for (int i = 0; i < values.length; i++) {
                double value = 0;
                for (int j = -radius; j <= radius; j++) {
                    // Edge samples are repeated past the array ends, so the borders do not darken.
                    value += kernel[j + radius] * values[Math.clamp(i + j, 0, last)];
                }
                // Dividing by the sum normalizes the kernel to unit weight, which preserves the
                // continuum level.
                result[i] = value / sum;
            }
            return result;
        }
    }
}
