/*
 * Session details; dates and timestamps are plain strings, and the boxed wavelength may be null.
 */
package me.champeau.a4j.jsolex.processing.util.spectrosolhub;

public record SessionResponse(
        Long id,
        String title,
        String description,
        String observationDate,
        String spectralLine,
        Double wavelengthAngstroms,
        String visibility,
        String createdAt,
        String updatedAt
) {
}
