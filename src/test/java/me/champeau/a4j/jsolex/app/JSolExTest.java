/*
 * Drives the JSolEx window to check its help animation. Each test opens a fresh window and closes
 * it afterwards. One test watches the selected page dot step through five phases on its own, and
 * the other clicks a dot and checks that phase's title is shown. All scene access goes through
 * FxToolkit.call on the JavaFX thread.
 */
package me.champeau.a4j.jsolex.app;

import java.util.ArrayList;
import java.util.List;

import javafx.css.PseudoClass;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.robot.Robot;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import me.champeau.a4j.jsolex.app.jfx.I18N;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JSolExTest {
    private static final PseudoClass SELECTED = PseudoClass.getPseudoClass("selected");

    private Stage stage;

    @BeforeAll
    static void startToolkit() {
        FxToolkit.start();
    }

    @BeforeEach
    void openWindow() throws Exception {
        stage = FxToolkit.call(() -> {
            var window = new Stage();
            new JSolEx().start(window, List.of());
            return window;
        });
    }

    @AfterEach
    void closeWindow() throws Exception {
        FxToolkit.call(() -> {
            stage.close();
            return null;
        });
    }

    @Test
    void helpAnimationRunsThroughItsFivePhases() throws Exception {
        var pages = new ArrayList<Integer>();
        // Polls every 200 ms for up to 35 seconds and records a page only when it differs from the
        // last one, so the list keeps the order in which phases appear.
        long end = System.nanoTime() + 35_000_000_000L;
        while (pages.size() < 5 && System.nanoTime() < end) {
            int page = FxToolkit.call(this::selectedPage);
            if (pages.isEmpty() || pages.getLast() != page) {
                pages.add(page);
            }
            Thread.sleep(200);
        }
        assertEquals(List.of(0, 1, 2, 3, 4), pages);
    }

    @Test
    void clickOnAPageJumpsToThatPhase() throws Exception {
        FxToolkit.call(() -> {
            var dot = stage.getScene().lookup("#page-4");
            var center = dot.localToScreen(dot.getBoundsInLocal());
            // Created and used inside call because the JavaFX Robot works only on the JavaFX
            // thread; the pointer goes to the centre of the dot's screen bounds.
            var robot = new Robot();
            robot.mouseMove(center.getCenterX(), center.getCenterY());
            robot.mouseClick(MouseButton.PRIMARY);
            return null;
        });
        Thread.sleep(1000);
        // The 1 s sleep gives the animation time to switch, and the test expects the dot with id
        // page-4 at index 3 among the page dots.
        assertEquals(3, FxToolkit.call(this::selectedPage));
        var title = I18N.string(JSolEx.class, "image-help-cloud", "phase4.title");
        // Passes only when some Text shows the localized phase 4 title and its parent's opacity is
        // above 0.9.
        assertTrue(FxToolkit.call(() -> stage.getScene().getRoot().lookupAll("Text").stream()
                .anyMatch(node -> title.equals(((Text) node).getText()) && node.getParent().getOpacity() > 0.9)));
    }

    private int selectedPage() {
        // Indexes the dots in the order lookupAll returns them; returns -1 when no dot carries the
        // selected pseudo-class.
        var dots = new ArrayList<>(stage.getScene().getRoot().lookupAll(".page-dot"));
        for (int i = 0; i < dots.size(); i++) {
            Node dot = dots.get(i);
            if (dot.getPseudoClassStates().contains(SELECTED)) {
                return i;
            }
        }
        return -1;
    }
}
