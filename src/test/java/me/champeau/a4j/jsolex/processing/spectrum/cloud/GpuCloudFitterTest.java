/*
 * Checks that GpuCloudFitter.create gives an empty result on a machine with no OpenCL device, as
 * this test expects.
 */
package me.champeau.a4j.jsolex.processing.spectrum.cloud;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class GpuCloudFitterTest {
    @Test
    void hasNoFitterWithoutAnOpenCLDevice() {
        var grid = SpectralGrid.of(new double[]{-1, -0.5, 0, 0.5, 1}, 0.05);
        assertTrue(GpuCloudFitter.create(grid, 6562.8, 0.5).isEmpty());
    }
}
