/*
 * Holds an upload id plus the chunk size and number of parts.
 */
package me.champeau.a4j.jsolex.processing.util.spectrosolhub;

public record InitiateUploadResponse(
        String uploadId,
        int chunkSize,
        int totalParts
) {
}
