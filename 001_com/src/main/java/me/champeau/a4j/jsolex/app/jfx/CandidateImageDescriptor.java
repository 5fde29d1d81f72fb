/*
 * Immutable value grouping a generated image's kind, title, file path and pixel shift.
 */
package me.champeau.a4j.jsolex.app.jfx;

import java.nio.file.Path;

import me.champeau.a4j.jsolex.processing.sun.workflow.GeneratedImageKind;

public record CandidateImageDescriptor(
        GeneratedImageKind kind,
        String title,
        Path path,
        double pixelShift
) {
}
