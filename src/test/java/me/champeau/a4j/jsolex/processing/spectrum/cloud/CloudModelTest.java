/*
 * Checks the cloud model on one absorbing cloud over a flat background of 1, sampled at 41
 * offsets. It compares the simulated profile with the expected dip and the analytic Jacobian with
 * central differences. It also checks decoding of single and triple parameter sets.
 */
package me.champeau.a4j.jsolex.processing.spectrum.cloud;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CloudModelTest {
    private static final double H_ALPHA = 6562.8;

    private static double[] offsets() {
        // 41 offsets from -2 to 2 in steps of 0.1, so index 20 is 0 and index 21 is 0.1.
        double[] offsets = new double[41];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = -2 + 0.1 * i;
        }
        return offsets;
    }

    @Test
    void evaluatesTheModelItsJacobianAndDecodesIt() {
        var grid = SpectralGrid.of(offsets(), 0.04);
        var model = new CloudModel(grid, H_ALPHA);
        double[] flat = new double[grid.fineCount()];
        Arrays.fill(flat, 1);
        var background = CloudModel.Background.of(flat, grid.fineOffsets());
        // S = 0.2, tau = 1, 5 km/s (0.109 angstroms), on a flat background of 1.
        double[] parameters = CloudModel.single(0.2, 0.3, 1, 5, 1);
        double[] simulated = new double[grid.sampleCount()];
        double[][] jacobian = new double[CloudModel.parameterCount(1)][grid.sampleCount()];
        model.evaluate(parameters, 1, background, simulated, jacobian);

        // Far from the cloud only the background remains; at its centre the absorption is
        // (S - B)(1 - exp(-tau)) = -0.8 * 0.632, slightly diluted by the instrument.
        assertEquals(1, simulated[0], 1e-9);
        assertEquals(1, simulated[40], 1e-9);
        double dip = 1 - 0.8 * (1 - Math.exp(-1));
        // 5 km/s shifts the line by 6562.8 * 5 / 299792.458 ≈ 0.1095, which falls between index 21
        // (0.1) and index 22 (0.2). This interpolates 0.095 of the way between them, where the dip
        // is 1 - 0.8 * 0.632 ≈ 0.494.
        double center = simulated[21] + (simulated[22] - simulated[21]) * 0.095;
        assertEquals(dip, center, 0.01);

        // The analytic Jacobian matches central differences.
        double[] plus = new double[grid.sampleCount()];
        double[] minus = new double[grid.sampleCount()];
        for (int p = 0; p < parameters.length; p++) {
            // Each parameter is nudged by ±1e-6, and the difference quotient must match its
            // Jacobian row within 1e-6 at every sample; these calls pass a null Jacobian and fill
            // only the profile.
            double h = 1e-6;
            double[] shifted = parameters.clone();
            shifted[p] += h;
            model.evaluate(shifted, 1, background, plus, null);
            shifted[p] -= 2 * h;
            model.evaluate(shifted, 1, background, minus, null);
            for (int i = 0; i < plus.length; i++) {
                assertEquals((plus[i] - minus[i]) / (2 * h), jacobian[p][i], 1e-6, "parameter " + p + " sample " + i);
            }
        }

        var single = CloudModel.decode(parameters, 1);
        assertEquals(0.2, single.sourceFunction(), 1e-12);
        assertEquals(0.3, single.dopplerWidth(), 1e-9);
        // A single cloud decodes into three opacities and velocities: the outer two opacities are
        // 0 and every velocity is 5.
        assertArrayEquals(new double[]{0, 1, 0}, single.opacities(), 1e-12);
        assertArrayEquals(new double[]{5, 5, 5}, single.velocities(), 1e-12);
        var triple = CloudModel.decode(CloudModel.triple(0.2, 0.3, new double[]{0.5, 1, 0.5}, new double[]{-10, 5, 25}, 1), 3);
        assertEquals(3, triple.componentCount());
        assertArrayEquals(new double[]{-10, 5, 25}, triple.velocities(), 1e-9);
        // The test expects a Doppler width of 0.44 to count as at the width bound.
        assertTrue(CloudModel.isAtWidthBound(CloudModel.decode(CloudModel.single(0.2, 0.44, 1, 0, 1), 1).dopplerWidth()));
    }
}
