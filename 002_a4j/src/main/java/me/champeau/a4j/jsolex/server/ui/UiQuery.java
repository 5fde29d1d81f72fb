package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.serde.annotation.Serdeable;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Criteria to find nodes; a node matches when it meets every criterion given.
 *
 * @param window identifier of the window to search, all windows when null
 * @param id     identifier of the node
 * @param text   text the node's text contains
 * @param type   kind of the node, or of one of its super classes
 */
@Serdeable
@Schema(description = "Criteria to find nodes; a node matches when it meets every criterion given")
public record UiQuery(
        @Schema(description = "Identifier of the window to search, all windows when absent") String window,
        @Schema(description = "Identifier of the node") String id,
        @Schema(description = "Text the node's text contains") String text,
        @Schema(description = "Kind of the node, or of one of its super classes") String type) {
}
