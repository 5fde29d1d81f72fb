package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.serde.annotation.Serdeable;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A rectangle in pixels.
 *
 * @param x      left edge
 * @param y      top edge
 * @param width  width
 * @param height height
 */
@Serdeable
@Schema(description = "A rectangle in pixels")
public record UiBounds(double x, double y, double width, double height) {
}
