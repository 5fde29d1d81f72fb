/*
 * Builds a spectrum from the convolved atlas with known blur, scale and stray light, then checks
 * that calibrate recovers each of them.
 */
package me.champeau.a4j.jsolex.processing.spectrum.cloud;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class InstrumentProfileEstimatorTest {
    @Test
    void calibratesAKnownBlurBack() {
        double lambda0 = 6562.8;
        double dispersion = 0.02;
        double[] shifts = new double[201];
        double[] offsets = new double[shifts.length];
        for (int i = 0; i < shifts.length; i++) {
            shifts[i] = i - 100;
            // Pixel shifts from -100 to 100 at 0.02 per pixel give offsets from -2 to 2 around the
            // line.
            offsets[i] = shifts[i] * dispersion;
        }
        // The atlas blurred with sigma 0.1 angstroms, with the tellurics, scaled by 1000 on top
        // of 50 of stray light.
        double[] atlas = InstrumentProfileEstimator.convolvedAtlas(offsets, 0.1, 1, lambda0);
        double[] observed = new double[atlas.length];
        for (int i = 0; i < atlas.length; i++) {
            observed[i] = 1000 * atlas[i] + 50;
        }
        var calibration = InstrumentProfileEstimator.calibrate(shifts, observed, dispersion, lambda0);
        assertEquals(0.1, calibration.instrumentSigma(), 0.003);
        assertEquals(1, calibration.dispersionScale(), 0.003);
        assertEquals(0, calibration.offset(), 0.005);
        assertEquals(1, calibration.telluricExponent(), 0.15);
        assertEquals(1000, calibration.continuum(), 10);
        // Stray light comes out as a fraction of the continuum: 50 / 1000 = 0.05.
        assertEquals(0.05, calibration.strayLight(), 0.005);
        // The FWHM of a Gaussian is 2.3548 sigma, so a sigma of 0.1 gives about 0.235.
        assertEquals(0.1 * 2.3548, calibration.instrumentFwhm(), 0.01);
    }
}
