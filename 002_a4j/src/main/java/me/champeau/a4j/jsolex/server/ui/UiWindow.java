package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.serde.annotation.Serdeable;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A window shown by the program.
 *
 * @param id      identifier of the window, the key of tree and snapshot calls
 * @param title   title of the window, if any
 * @param type    kind of window
 * @param focused whether the window has the focus
 * @param bounds  position and size of the window on screen
 */
@Serdeable
@Schema(description = "A window shown by the program")
public record UiWindow(
        @Schema(description = "Identifier of the window, the key of tree and snapshot calls") String id,
        @Schema(description = "Title of the window, if any") String title,
        @Schema(description = "Kind of window") String type,
        @Schema(description = "Whether the window has the focus") boolean focused,
        @Schema(description = "Position and size of the window on screen") UiBounds bounds) {
}
