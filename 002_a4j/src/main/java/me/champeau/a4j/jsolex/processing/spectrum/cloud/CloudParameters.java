package me.champeau.a4j.jsolex.processing.spectrum.cloud;

/**
 * Physical parameters of a fitted cloud: source function, Doppler width (angstroms), the
 * opacities and velocities (km/s) of the blue, centre and red components, and the background
 * scale and width. A single cloud is a centre-only triple.
 */
public record CloudParameters(double sourceFunction,
                              double dopplerWidth,
                              double[] opacities,
                              double[] velocities,
                              double backgroundScale,
                              double backgroundWidth,
                              int componentCount) {
}
