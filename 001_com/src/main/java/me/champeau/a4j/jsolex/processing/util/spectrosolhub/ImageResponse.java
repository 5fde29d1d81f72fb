/*
 * Image record; id, session id and dimensions are boxed and may be null, while fileSizeBytes
 * cannot.
 */
package me.champeau.a4j.jsolex.processing.util.spectrosolhub;

public record ImageResponse(
        Long id,
        Long sessionId,
        String title,
        String description,
        String imageKind,
        Integer width,
        Integer height,
        long fileSizeBytes,
        String contentType,
        String createdAt
) {
}
