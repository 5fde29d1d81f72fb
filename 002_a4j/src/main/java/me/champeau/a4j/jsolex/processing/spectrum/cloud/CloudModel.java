package me.champeau.a4j.jsolex.processing.spectrum.cloud;

/**
 * Forward model of a cloud spectrum: a source function S attenuated by one or three Gaussian
 * absorbers, on top of a scaled background whose shape can be widened or narrowed by a width
 * parameter.
 *
 * <p>The model is evaluated on the spectral grid's fine lattice and then sampled onto the grid's
 * samples. The Doppler width is parameterised through a logistic mapping between
 * {@link #MIN_DOPPLER_WIDTH} and {@link #MAX_DOPPLER_WIDTH}. Each Gaussian is only evaluated over
 * the lattice span where its optical depth exceeds {@link #NEGLIGIBLE_OPACITY}, and the range of
 * samples touched by the last Jacobian evaluation is exposed via {@link #affectedFrom()} and
 * {@link #affectedTo()}.</p>
 */
public final class CloudModel {
    /** Speed of light in km/s, for converting Doppler velocity to wavelength. */
    public static final double SPEED_OF_LIGHT_KMS = 299_792.458;
    /**
     * Permitted range of the Doppler width, enforced through the logistic mapping of the internal
     * width parameter.
     */
    public static final double MIN_DOPPLER_WIDTH = 0.25;
    public static final double MAX_DOPPLER_WIDTH = 0.44;

    /** Unknown-vector layout for one component. [lnS, width, lnTau, velocity, backgroundScale, backgroundWidth]. */
    static final int SOURCE = 0;
    static final int WIDTH = 1;
    static final int SINGLE_TAU = 2;
    static final int SINGLE_VELOCITY = 3;
    static final int SINGLE_SCALE = 4;
    static final int SINGLE_BACKGROUND_WIDTH = 5;
    /** Unknown-vector layout for three components. */
    static final int TAU_BLUE = 2;
    static final int TAU_CENTER = 3;
    static final int TAU_RED = 4;
    static final int VELOCITY = 5;
    static final int BLUE_GAP = 6;
    static final int RED_GAP = 7;
    static final int SCALE = 8;
    static final int BACKGROUND_WIDTH = 9;

    /** Bound on the absolute value of the background width parameter. */
    static final double MAX_BACKGROUND_WIDTH = 0.3;

    /** Upper bound on the source function {@code S}. */
    static final double MAX_SOURCE_FUNCTION = 0.4;

    /** Neglect Gaussian contributions below this optical depth (bounds the per-sample support). */
    static final double NEGLIGIBLE_OPACITY = 1e-9;

    /** Opacity fractions given to the side and centre components when splitting a single cloud. */
    static final double SPLIT_SIDE_FRACTION = 0.15;
    static final double SPLIT_CENTER_FRACTION = 0.8;

    /** Bounds on the working vector. The width entry is the internal logistic variable, not the Doppler width. */
    private static final double[] LOWER_SINGLE = {Math.log(0.01), -8d, -7d, -80d, 0.5, -MAX_BACKGROUND_WIDTH};
    private static final double[] UPPER_SINGLE = {Math.log(MAX_SOURCE_FUNCTION), 8d, Math.log(20d), 80d, 2d, MAX_BACKGROUND_WIDTH};
    private static final double[] LOWER_TRIPLE = {Math.log(0.01), -8d, -7d, -7d, -7d, -80d, Math.log(0.5), Math.log(0.5), 0.5, -MAX_BACKGROUND_WIDTH};
    private static final double[] UPPER_TRIPLE = {Math.log(MAX_SOURCE_FUNCTION), 8d, Math.log(20d), Math.log(20d), Math.log(20d), 80d,
            Math.log(60d), Math.log(60d), 2d, MAX_BACKGROUND_WIDTH};

    private final SpectralGrid grid;
    private final double lambda0;

    private final double[] fineModel;
    private final double[][] fineJacobian;
    private final double[] convolvedProfile;
    private final double[] convolvedShape;
    private final double[] convolvedDerivative;
    private Background prepared;

    // Scratch reused across evaluations.
    private final double[] opacities = new double[3];
    private final double[] centers = new double[3];
    private final double[] weighted = new double[3];
    private final double[] reduced = new double[3];
    private final int[] componentFrom = new int[3];
    private final int[] componentTo = new int[3];
    /**
     * Peak-normalised Gaussian profile of each component relative to its own centre. Only the
     * ranges [{@code componentFrom}, {@code componentTo}] are valid after evaluation.
     */
    private final double[][] gaussians;
    private int affectedFrom;
    private int affectedTo = -1;

    public CloudModel(SpectralGrid grid, double lambda0) {
        this.grid = grid;
        this.lambda0 = lambda0;
        this.fineModel = new double[grid.fineCount()];
        // Sized for three components, so one buffer serves both layouts. Only the rows given by
        // parameterCount are filled.
        this.fineJacobian = new double[parameterCount(3)][grid.fineCount()];
        this.convolvedProfile = new double[grid.sampleCount()];
        this.convolvedShape = new double[grid.sampleCount()];
        this.convolvedDerivative = new double[grid.sampleCount()];
        this.gaussians = new double[3][grid.fineCount()];
    }

    /**
     * The background on the fine lattice: its profile, its width shape (offset times the
     * derivative of the profile) and its central-difference derivative.
     */
    public record Background(double[] profile, double[] widthShape, double[] derivative) {
        public static Background of(double[] profile, double[] fineOffsets) {
            int n = profile.length;
            var shape = new double[n];
            var derivative = new double[n];
            for (int j = 0; j < n; j++) {
                // At both ends the stencil falls back to a one-sided difference. Offsets must be
                // strictly increasing, because equal neighbours divide by zero, and with a single
                // point the result is 0/0.
                int lower = Math.max(0, j - 1);
                int upper = Math.min(n - 1, j + 1);
                double value = (profile[upper] - profile[lower]) / (fineOffsets[upper] - fineOffsets[lower]);
                derivative[j] = value;
                // The offset times the slope is the first-order change in the profile when its
                // offset axis is stretched. This is what the background width multiplies.
                shape[j] = fineOffsets[j] * value;
            }
            return new Background(profile, shape, derivative);
        }
    }

    /** Background before scaling: the profile plus the width times the width shape. */
    static double unscaledBackground(double[] profile, double[] widthShape, double width, int index) {
        return profile[index] + width * widthShape[index];
    }

    public static int parameterCount(int componentCount) {
        // Any count other than 1 is treated as the three-component layout.
        return componentCount == 1 ? 6 : 10;
    }

    public static int scaleIndex(int componentCount) {
        return componentCount == 1 ? SINGLE_SCALE : SCALE;
    }

    public static int backgroundWidthIndex(int componentCount) {
        return componentCount == 1 ? SINGLE_BACKGROUND_WIDTH : BACKGROUND_WIDTH;
    }

    static double[] lowerBounds(int componentCount) {
        // The shared bound arrays are returned directly. A caller that writes to them changes them
        // for every model.
        return componentCount == 1 ? LOWER_SINGLE : LOWER_TRIPLE;
    }

    static double[] upperBounds(int componentCount) {
        return componentCount == 1 ? UPPER_SINGLE : UPPER_TRIPLE;
    }

    /** Builds the single-component working vector from physical quantities. */
    public static double[] single(double sourceFunction, double dopplerWidth, double opacity, double velocityKmS, double backgroundScale) {
        return new double[]{
                Math.log(sourceFunction),
                widthToInternal(dopplerWidth),
                Math.log(opacity),
                velocityKmS,
                backgroundScale,
                0d
        };
    }

    /** Builds the three-component working vector from physical quantities. */
    public static double[] triple(double sourceFunction, double dopplerWidth, double[] opacities, double[] velocities, double backgroundScale) {
        return new double[]{
                Math.log(sourceFunction),
                widthToInternal(dopplerWidth),
                Math.log(opacities[0]),
                Math.log(opacities[1]),
                Math.log(opacities[2]),
                velocities[1],
                Math.log(velocities[1] - velocities[0]),
                Math.log(velocities[2] - velocities[1]),
                backgroundScale,
                0d
        };
    }

    /**
     * Splits a single-cloud vector into a triple sharing its source function, Doppler width,
     * velocity and background terms: the opacity is divided into side and centre fractions and
     * both gaps are set to the given separation.
     */
    static double[] splitSingle(double[] singleParameters, double velocitySeparationKmS) {
        double lnTau = singleParameters[SINGLE_TAU];
        return new double[]{
                singleParameters[SOURCE],
                singleParameters[WIDTH],
                lnTau + Math.log(SPLIT_SIDE_FRACTION),
                lnTau + Math.log(SPLIT_CENTER_FRACTION),
                lnTau + Math.log(SPLIT_SIDE_FRACTION),
                singleParameters[SINGLE_VELOCITY],
                Math.log(velocitySeparationKmS),
                Math.log(velocitySeparationKmS),
                singleParameters[SINGLE_SCALE],
                singleParameters[SINGLE_BACKGROUND_WIDTH]
        };
    }

    private static double widthToInternal(double physicalWidth) {
        double ratio = (physicalWidth - MIN_DOPPLER_WIDTH) / (MAX_DOPPLER_WIDTH - MIN_DOPPLER_WIDTH);
        // Clamping keeps the logit finite for widths at or beyond the bounds. 1e-6 maps to about
        // ±13.8, which lies outside the ±8 working bounds.
        double y = Math.clamp(ratio, 1e-6, 1d - 1e-6);
        return Math.log(y / (1d - y));
    }

    static double dopplerWidth(double internalWidth) {
        return MIN_DOPPLER_WIDTH + (MAX_DOPPLER_WIDTH - MIN_DOPPLER_WIDTH) * logistic(internalWidth);
    }

    static double dopplerWidthDerivative(double internalWidth) {
        double sigmoid = logistic(internalWidth);
        // Derivative of the logistic mapping: range * sigma * (1 - sigma). It is largest at
        // internal 0 and vanishes near the bounds.
        return (MAX_DOPPLER_WIDTH - MIN_DOPPLER_WIDTH) * sigmoid * (1d - sigmoid);
    }

    /** True when {@code dopplerWidth} sits at one of the width bounds, within {@code tolerance}. */
    public static boolean isAtWidthBound(double dopplerWidth) {
        // The logistic mapping reaches the bounds only asymptotically, so an exact comparison
        // would never succeed.
        double tolerance = 0.0019;
        return dopplerWidth <= MIN_DOPPLER_WIDTH + tolerance || dopplerWidth >= MAX_DOPPLER_WIDTH - tolerance;
    }

    private static double logistic(double value) {
        return 1d / (1d + Math.exp(-value));
    }

    /** @return physical parameters decoded from the working vector. */
    public static CloudParameters decode(double[] parameters, int componentCount) {
        double sourceFunction = Math.exp(parameters[SOURCE]);
        double width = dopplerWidth(parameters[WIDTH]);
        if (componentCount == 1) {
            // A single cloud is reported as a centre-only triple: the side opacities are zero and
            // all three velocities are equal.
            return new CloudParameters(sourceFunction, width,
                    new double[]{0d, Math.exp(parameters[SINGLE_TAU]), 0d},
                    new double[]{parameters[SINGLE_VELOCITY], parameters[SINGLE_VELOCITY], parameters[SINGLE_VELOCITY]},
                    parameters[SINGLE_SCALE], parameters[SINGLE_BACKGROUND_WIDTH], 1);
        }
        double velocity = parameters[VELOCITY];
        double blueGap = Math.exp(parameters[BLUE_GAP]);
        double redGap = Math.exp(parameters[RED_GAP]);
        return new CloudParameters(sourceFunction, width,
                new double[]{Math.exp(parameters[TAU_BLUE]), Math.exp(parameters[TAU_CENTER]), Math.exp(parameters[TAU_RED])},
                new double[]{velocity - blueGap, velocity, velocity + redGap},
                parameters[SCALE], parameters[BACKGROUND_WIDTH], 3);
    }

    /**
     * Fills the component's peak-normalised Gaussian over its support, starting from the value at
     * the first lattice point and advancing with a multiplicative recurrence instead of one
     * exponential per point.
     */
    private void computeGaussian(int component, double[] fine, double width) {
        // Relies on the fine lattice being uniformly spaced by fineStep. With a = seedArgument and
        // s = step, exp(-(a+ks)^2) is built as seed times the running product of U_k, where U_0 =
        // exp(-(2as+s^2)) and each later U is the previous one times Q = exp(-2s^2). Example: a =
        // -1 and s = 0.5 give seed 0.368 and U_0 = exp(0.75) = 2.117, so the next value is 0.779 =
        // exp(-0.25).
        double step = grid.fineStep() / width;
        int from = componentFrom[component];
        double seedArgument = (fine[from] - centers[component]) / width;
        double seed = Math.exp(-seedArgument * seedArgument);
        double seedPowerOfU = Math.exp(-(2 * seedArgument * step + step * step));
        double seedPowerOfQ = Math.exp(-2 * step * step);
        double[] gaussian = gaussians[component];
        double value = seed;
        double powerOfU = seedPowerOfU;
        for (int j = from; j <= componentTo[component]; j++) {
            gaussian[j] = value;
            value *= powerOfU;
            powerOfU *= seedPowerOfQ;
        }
    }

    /**
     * Evaluates the model at {@code parameters} into {@code simulated} (length
     * {@link SpectralGrid#sampleCount()}) and, when {@code jacobian} is non-null, the analytic
     * parameter Jacobian on the same grid. The absorbed part is computed on the fine lattice in
     * {@link #fineModel} and {@link #fineJacobian} and sampled onto the grid; the sampled
     * background is then added to every sample.
     */
    public void evaluate(double[] parameters, int componentCount, Background background,
                         double[] simulated, double[][] jacobian) {
        double sourceFunction = Math.exp(parameters[SOURCE]);
        double dopplerWidth = dopplerWidth(parameters[WIDTH]);
        double dWidthDInternal = dopplerWidthDerivative(parameters[WIDTH]);
        double velocityToAngstrom = lambda0 / SPEED_OF_LIGHT_KMS;

        int components;
        double scale;
        double backgroundWidth;
        double blueGap = 0d;
        double redGap = 0d;
        if (componentCount == 1) {
            components = 1;
            opacities[0] = Math.exp(parameters[SINGLE_TAU]);
            // Velocities are converted to wavelength offsets from lambda0, on the same axis as the
            // fine offsets.
            centers[0] = parameters[SINGLE_VELOCITY] * velocityToAngstrom;
            scale = parameters[SINGLE_SCALE];
            backgroundWidth = parameters[SINGLE_BACKGROUND_WIDTH];
        } else {
            components = 3;
            blueGap = Math.exp(parameters[BLUE_GAP]);
            redGap = Math.exp(parameters[RED_GAP]);
            opacities[0] = Math.exp(parameters[TAU_BLUE]);
            opacities[1] = Math.exp(parameters[TAU_CENTER]);
            opacities[2] = Math.exp(parameters[TAU_RED]);
            centers[0] = (parameters[VELOCITY] - blueGap) * velocityToAngstrom;
            centers[1] = parameters[VELOCITY] * velocityToAngstrom;
            centers[2] = (parameters[VELOCITY] + redGap) * velocityToAngstrom;
            scale = parameters[SCALE];
            backgroundWidth = parameters[BACKGROUND_WIDTH];
        }

        prepare(background);
        double[] fine = grid.fineOffsets();
        // These start inverted. If every component is negligible they stay so and the lattice loop
        // does not run.
        int overlapFrom = grid.fineCount();
        int overlapTo = -1;
        for (int component = 0; component < components; component++) {
            if (opacities[component] > NEGLIGIBLE_OPACITY) {
                // Solves tau * exp(-r^2) = NEGLIGIBLE_OPACITY for r, so outside centre ± reach
                // each point's optical depth falls below the cut-off. Example: tau = 1 and width
                // 0.3 give sqrt(ln 1e9) = 4.55 and a reach of 1.37.
                double reach = dopplerWidth * Math.sqrt(Math.log(opacities[component] / NEGLIGIBLE_OPACITY));
                componentFrom[component] = grid.fineIndexOf(centers[component] - reach);
                componentTo[component] = grid.fineIndexOf(centers[component] + reach);
                computeGaussian(component, fine, dopplerWidth);
                overlapFrom = Math.min(overlapFrom, componentFrom[component]);
                overlapTo = Math.max(overlapTo, componentTo[component]);
            } else {
                // An empty range (from greater than to) makes the membership test in the lattice
                // loop always false, so a stale Gaussian is never read.
                componentFrom[component] = 1;
                componentTo[component] = 0;
            }
        }
        boolean wantJacobian = jacobian != null;
        if (wantJacobian) {
            // These are only refreshed when a Jacobian is requested. A value-only evaluation
            // leaves the previous span in place.
            affectedFrom = grid.firstSampleReaching(overlapFrom);
            affectedTo = grid.lastSampleReaching(overlapTo);
        }
        // Background at the current width: profile + width * shape, scaled below.
        double[] profile = background.profile();
        double[] shape = background.widthShape();
        for (int i = overlapFrom; i <= overlapTo; i++) {
            double offset = fine[i];
            double opticalDepth = 0d;
            for (int component = 0; component < components; component++) {
                double tau = (i >= componentFrom[component] && i <= componentTo[component])
                        ? opacities[component] * gaussians[component][i] : 0d;
                weighted[component] = tau;
                // Per-component reduced offset, reused for the width and velocity derivatives.
                reduced[component] = (offset - centers[component]) / dopplerWidth;
                opticalDepth += tau;
            }
            // Near tau = 0, 1 - exp(-tau) computed directly would lose digits to cancellation.
            double accumulation = -Math.expm1(-opticalDepth);   // stable 1 - exp(-tau)
            double throughput = 1d - accumulation;
            double unscaledBack = unscaledBackground(profile, shape, backgroundWidth, i);
            double rawBack = scale * unscaledBack;
            fineModel[i] = (sourceFunction - rawBack) * accumulation;

            if (wantJacobian) {
                // F = (S - B)(1 - exp(-tau)), so dF/dtau = (S - B) exp(-tau). Each parameter's
                // partial below is this times dtau/dparameter.
                double dFdTau = -(rawBack - sourceFunction) * throughput;
                // The parameter is ln S, so dF/dlnS = S * dF/dS = S * accumulation.
                fineJacobian[SOURCE][i] = sourceFunction * accumulation;

                // dTau/dw = (2/w) * sum(tau_k * r_k^2)
                double widthSum = 0d;
                for (int component = 0; component < components; component++) {
                    widthSum += weighted[component] * 2 * reduced[component] * reduced[component] / dopplerWidth;
                }
                // The chain rule through the logistic mapping gives the derivative with respect to
                // the internal variable, not the Doppler width.
                fineJacobian[WIDTH][i] = dFdTau * widthSum * dWidthDInternal;

                if (components == 1) {
                    // The opacity is stored as ln tau, so dtau/dlnTau = tau, which is the weighted
                    // value itself.
                    fineJacobian[SINGLE_TAU][i] = dFdTau * weighted[0];
                    // dtau/dcentre = tau * 2r / w, and the centre is the velocity times lambda0 /
                    // c.
                    fineJacobian[SINGLE_VELOCITY][i] = dFdTau * weighted[0] * 2 * reduced[0] / dopplerWidth * velocityToAngstrom;
                    fineJacobian[SINGLE_SCALE][i] = -unscaledBack * accumulation;
                    // The background width enters as B = scale * (profile + width * shape).
                    fineJacobian[SINGLE_BACKGROUND_WIDTH][i] = -scale * shape[i] * accumulation;
                } else {
                    double dVdBlue = dFdTau * weighted[0] * 2 * reduced[0] / dopplerWidth * velocityToAngstrom;
                    double dVdCenter = dFdTau * weighted[1] * 2 * reduced[1] / dopplerWidth * velocityToAngstrom;
                    double dVdRed = dFdTau * weighted[2] * 2 * reduced[2] / dopplerWidth * velocityToAngstrom;
                    fineJacobian[TAU_BLUE][i] = dFdTau * weighted[0];
                    fineJacobian[TAU_CENTER][i] = dFdTau * weighted[1];
                    fineJacobian[TAU_RED][i] = dFdTau * weighted[2];
                    // All three centres move with the shared velocity, so their partials add.
                    fineJacobian[VELOCITY][i] = dVdBlue + dVdCenter + dVdRed;
                    // The blue centre is velocity - exp(gap), so d(centre)/d(gap) = -exp(gap),
                    // which gives the minus sign. The red centre uses +exp(gap).
                    fineJacobian[BLUE_GAP][i] = -dVdBlue * blueGap;
                    fineJacobian[RED_GAP][i] = dVdRed * redGap;
                    fineJacobian[SCALE][i] = -unscaledBack * accumulation;
                    fineJacobian[BACKGROUND_WIDTH][i] = -scale * shape[i] * accumulation;
                }
            }
        }

        // Only the overlap range is passed. Fine points outside it hold no absorption contribution
        // from this evaluation.
        grid.sample(fineModel, overlapFrom, overlapTo, simulated);
        // The sampled background covers every sample: add it once.
        for (int i = 0; i < simulated.length; i++) {
            simulated[i] += scale * unscaledBackground(convolvedProfile, convolvedShape, backgroundWidth, i);
        }

        if (wantJacobian) {
            int parameterCount = parameterCount(componentCount);
            for (int p = 0; p < parameterCount; p++) {
                grid.sample(fineJacobian[p], overlapFrom, overlapTo, jacobian[p]);
            }
            int scalePartial = scaleIndex(componentCount);
            int widthPartial = backgroundWidthIndex(componentCount);
            for (int i = 0; i < simulated.length; i++) {
                // These add the background's own terms to the sampled absorbed partials: d(scale *
                // B)/dscale = B, and d/d(width) = scale * shape.
                jacobian[scalePartial][i] += unscaledBackground(convolvedProfile, convolvedShape, backgroundWidth, i);
                jacobian[widthPartial][i] += scale * convolvedShape[i];
            }
        }
    }

    /**
     * Samples the background's profile, width shape and derivative onto the grid. Re-sampled
     * only when a different background is passed.
     */
    void prepare(Background background) {
        // This is a reference comparison. Changing the arrays inside the same Background instance
        // does not trigger re-sampling.
        if (prepared != background) {
            grid.sample(background.profile(), convolvedProfile);
            grid.sample(background.widthShape(), convolvedShape);
            grid.sample(background.derivative(), convolvedDerivative);
            prepared = background;
        }
    }

    /** The sampled background buffers, valid after {@link #prepare} / {@link #evaluate}. */
    double[] convolvedProfile() {
        return convolvedProfile;
    }

    double[] convolvedShape() {
        return convolvedShape;
    }

    double[] convolvedDerivative() {
        return convolvedDerivative;
    }

    /**
     * Lower bound of the span of samples reached by the components in the last Jacobian
     * evaluation.
     */
    int affectedFrom() {
        return affectedFrom;
    }

    /** Inclusive upper bound of the affected sample span ({@link #affectedFrom()}). */
    int affectedTo() {
        return affectedTo;
    }

    public SpectralGrid grid() {
        return grid;
    }
}
