package me.champeau.a4j.jsolex.processing.spectrum;

import me.champeau.a4j.jsolex.processing.util.Wavelen;

/**
 * Transmission of the Earth's atmosphere at airmass one, from the telluric line list
 * {@code telluric-lines.csv}: 1 where nothing absorbs.
 */
public final class TelluricTransmission {
    /**
     * Loaded when the class is first used; a missing resource makes class initialization fail.
     */
    private static final AbsorptionLines LINES = AbsorptionLines.load("telluric-lines.csv");

    private TelluricTransmission() {
    }

    public static double transmissionAt(Wavelen wavelength) {
        return LINES.transmissionAt(wavelength.angstroms());
    }
}
