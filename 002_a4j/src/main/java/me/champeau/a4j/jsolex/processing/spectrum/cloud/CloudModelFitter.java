package me.champeau.a4j.jsolex.processing.spectrum.cloud;

/**
 * Fits the cloud model to observed profiles.
 */
public final class CloudModelFitter {
    private CloudModelFitter() {
    }

    /**
     * The result of one profile fit: the working vector, the component count, the chi-square,
     * the chi-square per degree of freedom and the iterations run.
     */
    public record Fit(double[] parameters,
                      int componentCount,
                      double chiSquare,
                      double reducedChiSquare,
                      int iterations) {

        public static Fit of(double[] parameters, int componentCount, double chiSquare, int samples, double iterations) {
            // There is always at least one degree of freedom: 20 samples with 7 parameters give
            // 13, and as many parameters as samples give 1.
            int freedom = Math.max(1, samples - parameterCount(componentCount));
            // The iteration count is truncated: 12.9 becomes 12.
            return new Fit(parameters, componentCount, chiSquare, chiSquare / freedom, (int) iterations);
        }

        public static int parameterCount(int componentCount) {
            return CloudModel.parameterCount(componentCount);
        }
    }
}
