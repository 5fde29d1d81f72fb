package me.champeau.a4j.jsolex.processing.spectrum;

import me.champeau.a4j.jsolex.processing.util.Wavelen;

/**
 * The reference disk-centre solar spectrum, built from the Fraunhofer line list
 * {@code solar-lines.csv}, on a continuum of {@value #CONTINUUM}.
 */
public final class ReferenceIntensities {
    /**
     * Far from every line the intensity is 10 000. The list loads when the class is first used,
     * and a missing resource makes that first use fail.
     */
    private static final double CONTINUUM = 10_000d;
    private static final AbsorptionLines LINES = AbsorptionLines.load("solar-lines.csv");

    private ReferenceIntensities() {
    }

    public static double intensityAt(Wavelen wavelength) {
        return CONTINUUM * LINES.transmissionAt(wavelength.angstroms());
    }
}
