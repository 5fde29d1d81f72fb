package me.champeau.a4j.jsolex.app.jfx.help;

import javafx.scene.Node;

/**
 * Provides the help shown for a kind of image: an introduction text and a diagram, told when it
 * is shown and hidden.
 */
public interface ImageHelpContentProvider {
    String introduction();

    /**
     * JSolEx calls this once for its window and sets the id of the returned node.
     */
    Node createContent();

    /**
     * Called each time the window is shown; onHidden is called each time it is hidden.
     */
    void onShown();

    void onHidden();
}
