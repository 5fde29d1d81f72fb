/*
 * Pairs a session id string with the URL for viewing it.
 */
package me.champeau.a4j.jsolex.processing.util.spectrosolhub;

public record LiveSessionResponse(
        String sessionId,
        String viewUrl
) {
}
