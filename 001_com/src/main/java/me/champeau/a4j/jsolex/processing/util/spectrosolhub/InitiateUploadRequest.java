/*
 * Values to start an upload: session, descriptive text, metadata, total size and content type.
 */
package me.champeau.a4j.jsolex.processing.util.spectrosolhub;

public record InitiateUploadRequest(
        Long sessionId,
        String title,
        String description,
        String imageKind,
        String imageMetadata,
        long totalSize,
        String contentType
) {
}
