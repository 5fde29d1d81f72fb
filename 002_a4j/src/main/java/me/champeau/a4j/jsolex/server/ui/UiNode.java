package me.champeau.a4j.jsolex.server.ui;

import java.util.List;

import io.micronaut.serde.annotation.Serdeable;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A node of a window's tree.
 *
 * @param ref           reference of the node within its window
 * @param id            identifier given to the node, if any
 * @param type          kind of node
 * @param text          text shown by the node, if any
 * @param styleClasses  style classes of the node
 * @param disabled      whether the node is disabled
 * @param focused       whether the node has the focus
 * @param selected      whether the node is selected, null for a node that can't be selected
 * @param bounds        bounds of the node in the window
 * @param visibleBounds part of the bounds that is visible in the window, null when none is
 * @param children      child nodes, null when not walked
 */
@Serdeable
@Schema(description = "A node of a window's tree")
public record UiNode(
        @Schema(description = "Reference of the node within its window") String ref,
        @Schema(description = "Identifier given to the node, if any") String id,
        @Schema(description = "Kind of node") String type,
        @Schema(description = "Text shown by the node, if any") String text,
        @Schema(description = "Style classes of the node") List<String> styleClasses,
        @Schema(description = "Whether the node is disabled") boolean disabled,
        @Schema(description = "Whether the node has the focus") boolean focused,
        @Schema(description = "Whether the node is selected, absent for a node that can't be selected") Boolean selected,
        @Schema(description = "Bounds of the node in the window") UiBounds bounds,
        @Schema(description = "Part of the bounds visible in the window, absent when none is") UiBounds visibleBounds,
        @Schema(description = "Child nodes, absent when not walked") List<UiNode> children) {
}
