/*
 * Builds a row of small circles, one for each page, with a click handler on each dot that reports
 * the page's zero-based index to the callback. select recolors every dot and switches the
 * "selected" pseudo class, which JavaFXUiInspector reads as a node's selected state. The box
 * returned by node() is created once and must be placed in the scene by the caller.
 */
package me.champeau.a4j.jsolex.app.jfx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

/**
 * A row of dots, one a page, the selected one highlighted; a click on a dot reports its page.
 */
public class PageIndicator {
    /**
     * Has the same RGB values as HelpDiagrams.COLOR_HIGHLIGHT.
     */
    private static final Color SELECTED = Color.rgb(255, 200, 90);
    private static final Color UNSELECTED = Color.rgb(110, 110, 110);
    private static final PseudoClass SELECTED_STATE = PseudoClass.getPseudoClass("selected");

    private final HBox box = new HBox(8);
    private final List<Circle> dots = new ArrayList<>();

    public PageIndicator(int pages, IntConsumer onPageClicked) {
        for (int i = 0; i < pages; i++) {
            // The lambda needs an effectively final copy of the loop index.
            var page = i;
            var dot = new Circle(5, UNSELECTED);
            // Ids count from 1 while the callback counts from 0, so "page-1" reports page 0.
            dot.setId("page-" + (i + 1));
            dot.getStyleClass().add("page-dot");
            dot.setCursor(Cursor.HAND);
            dot.setOnMouseClicked(e -> onPageClicked.accept(page));
            dots.add(dot);
        }
        box.getChildren().addAll(dots);
        box.setAlignment(Pos.CENTER);
        box.getStyleClass().add("page-indicator");
    }

    /**
     * Any value outside 0 to pages - 1, such as -1, leaves every dot unselected.
     */
    public void select(int page) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setFill(i == page ? SELECTED : UNSELECTED);
            // Fill and pseudo class are set together, so the color and the state reported through
            // the UI API always agree.
            dots.get(i).pseudoClassStateChanged(SELECTED_STATE, i == page);
        }
    }

    public Node node() {
        return box;
    }
}
