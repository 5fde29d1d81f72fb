/*
 * Declares queries over UI windows: listing them, their node trees to a depth, node searches, byte
 * snapshots and overall state.
 */
package me.champeau.a4j.jsolex.server.ui;

import java.util.List;

public interface UiInspector {
    List<UiWindow> windows();

    UiNode tree(String windowId, int depth);

    List<UiMatch> find(UiQuery query);

    byte[] snapshot(String windowId, String scale);

    UiState state();
}
