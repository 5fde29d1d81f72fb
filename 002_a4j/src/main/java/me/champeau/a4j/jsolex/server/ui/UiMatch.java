package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.serde.annotation.Serdeable;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A node matching a query.
 *
 * @param window identifier of the window containing the node
 * @param node   the matching node, without its children
 */
@Serdeable
@Schema(description = "A node matching a query")
public record UiMatch(
        @Schema(description = "Identifier of the window containing the node") String window,
        @Schema(description = "The matching node, without its children") UiNode node) {
    @Schema(description = "Identifier of the window containing the node")
    public String window() {
        return window;
    }

    /**
     * The node carries no children here; fetch them with a tree call on the containing window.
     */
    @Schema(description = "The matching node, without its children")
    public UiNode node() {
        return node;
    }
}
