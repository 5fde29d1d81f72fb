package me.champeau.a4j.jsolex.processing.util;

/**
 * A wavelength, kept in angstroms.
 */
public record Wavelen(double angstroms) {
    /**
     * No range check: zero or negative values are kept as they are.
     */
    public static Wavelen ofAngstroms(double angstroms) {
        return new Wavelen(angstroms);
    }
}
