/*
 * Exposes the running program's JavaFX windows to the UI API: it lists windows, dumps a node tree
 * to a given depth, finds nodes matching a query, renders a window to PNG and reports a fixed idle
 * state. Each public call does its scene reading inside onFx, so the window id map and its counter
 * are only used on the JavaFX thread. Window ids are handed out on first sight by idOf, and refs
 * are built the same way in toNode and collect, so a ref returned by find also locates that node
 * in the output of tree for the same window.
 */
package me.champeau.a4j.jsolex.app.jfx;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import javafx.application.Platform;
import javafx.css.PseudoClass;
import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Labeled;
import javafx.scene.control.TextInputControl;
import javafx.scene.control.Toggle;
import javafx.scene.image.PixelFormat;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;
import javafx.scene.transform.Transform;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.Window;

import me.champeau.a4j.jsolex.server.ui.UiBounds;
import me.champeau.a4j.jsolex.server.ui.UiInspector;
import me.champeau.a4j.jsolex.server.ui.UiMatch;
import me.champeau.a4j.jsolex.server.ui.UiNode;
import me.champeau.a4j.jsolex.server.ui.UiQuery;
import me.champeau.a4j.jsolex.server.ui.UiState;
import me.champeau.a4j.jsolex.server.ui.UiWindow;

/**
 * Inspects the program's own JavaFX windows. Every call reads the scene graph on the JavaFX
 * thread. A node's ref is the path of child indexes from the root of its window, for example
 * "0.1.2". Bounds are in the coordinates of the window's scene, those of its snapshots at scale 1.
 */
public class JavaFXUiInspector implements UiInspector {
    /**
     * Looked up by selectedOf for nodes that are neither Toggle nor CheckBox, such as the
     * PageIndicator dots that switch this pseudo class on.
     */
    private static final PseudoClass SELECTED = PseudoClass.getPseudoClass("selected");

    // Only touched on the JavaFX thread.
    private final Map<Window, String> ids = new WeakHashMap<>();
    /**
     * Only ever incremented, so ids are never reused. A window that is garbage collected drops out
     * of the weak map, and a new window gets a fresh number.
     */
    private int nextId = 1;

    @Override
    public List<UiWindow> windows() {
        // Only a Stage has a title; other window kinds report null. Calling idOf here also assigns
        // ids to windows seen for the first time.
        return onFx(() -> Window.getWindows().stream()
                .map(window -> new UiWindow(
                        idOf(window),
                        window instanceof Stage stage ? stage.getTitle() : null,
                        typeOf(window.getClass()),
                        window.isFocused(),
                        new UiBounds(window.getX(), window.getY(), window.getWidth(), window.getHeight())))
                .toList());
    }

    @Override
    public UiNode tree(String windowId, int depth) {
        // Checked before switching threads, so a bad depth fails at once without waiting on the
        // JavaFX thread.
        if (depth < 0) {
            throw new IllegalArgumentException("Depth must not be negative: " + depth);
        }
        // The root always gets ref "0" and its children "0.0", "0.1" and so on, matching the refs
        // that collect builds.
        return onFx(() -> toNode(window(windowId).getScene().getRoot(), "0", depth));
    }

    @Override
    public List<UiMatch> find(UiQuery query) {
        return onFx(() -> {
            // The window list is copied before the loop. With a named window, window() throws
            // NoSuchElementException when the id is unknown.
            var windows = query.window() == null ? List.copyOf(Window.getWindows()) : List.of(window(query.window()));
            var matches = new ArrayList<UiMatch>();
            for (var window : windows) {
                // A window without a scene has no nodes to search and is skipped, not rejected.
                if (window.getScene() != null) {
                    collect(idOf(window), window.getScene().getRoot(), "0", query, matches);
                }
            }
            return matches;
        });
    }

    @Override
    public byte[] snapshot(String windowId, String scale) {
        // A null or blank scale means 1. Double.parseDouble throws NumberFormatException, which is
        // an IllegalArgumentException, for text that is not a number.
        double factor = scale == null || scale.isBlank() ? 1 : Double.parseDouble(scale);
        // Written as !(factor > 0) so that NaN is rejected along with zero and negative values.
        if (!(factor > 0) || Double.isInfinite(factor)) {
            throw new IllegalArgumentException("Scale must be a positive number: " + scale);
        }
        var image = onFx(() -> {
            var scene = window(windowId).getScene();
            var parameters = new SnapshotParameters();
            parameters.setTransform(Transform.scale(factor, factor));
            // The viewport is rounded up in scaled pixels: a scene 481 wide at scale 1.5 gives
            // 721.5, so 722 pixels.
            parameters.setViewport(new Rectangle2D(0, 0, Math.ceil(scene.getWidth() * factor), Math.ceil(scene.getHeight() * factor)));
            // The scene fill becomes the snapshot background so the image matches what is shown; a
            // null fill fails the instanceof check, and the default fill of the parameters stays.
            if (scene.getFill() instanceof Paint fill) {
                parameters.setFill(fill);
            }
            // Only the rendering runs on the JavaFX thread; the pixel copy and PNG encoding below
            // run on the calling thread.
            return scene.getRoot().snapshot(parameters, null);
        });
        int width = (int) image.getWidth();
        int height = (int) image.getHeight();
        var pixels = new int[width * height];
        // Pixels are copied as packed ARGB ints into a BufferedImage of the same layout, so
        // ImageIO can encode them as PNG.
        image.getPixelReader().getPixels(0, 0, width, height, PixelFormat.getIntArgbInstance(), pixels, 0, width);
        var buffered = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        buffered.setRGB(0, 0, width, height, pixels, 0, width);
        var out = new ByteArrayOutputStream();
        try {
            ImageIO.write(buffered, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * The program runs no processing tasks: it shows the help, so it is never busy.
     */
    @Override
    public UiState state() {
        // The output scale of the primary screen must be read on the JavaFX thread, which is why
        // this constant state still goes through onFx.
        return onFx(() -> new UiState(false, 0, null, 0, Screen.getPrimary().getOutputScaleX()));
    }

    private String idOf(Window window) {
        // Ids follow the order in which any call first meets each window, for example "window-1"
        // for the first window seen.
        return ids.computeIfAbsent(window, w -> "window-" + nextId++);
    }

    private Window window(String windowId) {
        // Windows without a scene are filtered out here, so tree and snapshot can call getScene()
        // on the result without a null check.
        return Window.getWindows().stream()
                .filter(window -> idOf(window).equals(windowId) && window.getScene() != null)
                .findFirst()
                .orElseThrow(() -> new NoSuchElementException("Unknown window: " + windowId));
    }

    /**
     * With depth 0, or for a node that is not a Parent, children stays null. A Parent with no
     * children at depth above 0 gets an empty list.
     */
    private static UiNode toNode(Node node, String ref, int depth) {
        List<UiNode> children = null;
        if (depth > 0 && node instanceof Parent parent) {
            children = new ArrayList<>();
            var nodes = parent.getChildrenUnmodifiable();
            for (int i = 0; i < nodes.size(); i++) {
                children.add(toNode(nodes.get(i), ref + "." + i, depth - 1));
            }
        }
        // Local bounds are mapped to scene coordinates, so transforms on the node and its parents
        // are included.
        var bounds = node.localToScene(node.getBoundsInLocal());
        return new UiNode(ref, node.getId(), typeOf(node.getClass()), textOf(node), List.copyOf(node.getStyleClass()),
                node.isDisabled(), node.isFocused(), selectedOf(node), toBounds(bounds), toBounds(visibleBounds(node, bounds)),
                children);
    }

    /**
     * A pre-order walk: a node is tested before its children, so matches come back in tree order.
     * Each match is built at depth 0 and carries no children.
     */
    private static void collect(String windowId, Node node, String ref, UiQuery query, List<UiMatch> matches) {
        // Every criterion present in the query must hold; any criterion left null is ignored.
        if (matches(node, query)) {
            matches.add(new UiMatch(windowId, toNode(node, ref, 0)));
        }
        if (node instanceof Parent parent) {
            var nodes = parent.getChildrenUnmodifiable();
            for (int i = 0; i < nodes.size(); i++) {
                collect(windowId, nodes.get(i), ref + "." + i, query, matches);
            }
        }
    }

    private static boolean matches(Node node, UiQuery query) {
        if (query.id() != null && !query.id().equals(node.getId())) {
            return false;
        }
        // A text criterion is a substring test, so nodes without text never match it.
        if (query.text() != null && (textOf(node) == null || !textOf(node).contains(query.text()))) {
            return false;
        }
        if (query.type() != null) {
            // The type is compared with the simple name of the class and of each superclass, so
            // asking for "Labeled" also finds a Label or a Button.
            for (Class<?> type = node.getClass(); type != null; type = type.getSuperclass()) {
                if (type.getSimpleName().equals(query.type())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Recurses until a named class is found, so an anonymous subclass of an anonymous subclass of
     * VBox reports "VBox".
     */
    private static String typeOf(Class<?> type) {
        // an anonymous class has no simple name: it is reported as the class it extends
        return type.getSimpleName().isEmpty() ? typeOf(type.getSuperclass()) : type.getSimpleName();
    }

    private static String textOf(Node node) {
        return switch (node) {
            case Labeled labeled -> labeled.getText();
            case TextInputControl input -> input.getText();
            case Text text -> text.getText();
            default -> null;
        };
    }

    /**
     * CheckBox needs its own case because it is not a Toggle. Null, rather than false, means the
     * node does not show a selected state.
     */
    private static Boolean selectedOf(Node node) {
        return switch (node) {
            case Toggle toggle -> toggle.isSelected();
            case CheckBox checkBox -> checkBox.isSelected();
            // Nodes with no selection concept report TRUE only while the "selected" pseudo class
            // is on.
            default -> node.getPseudoClassStates().contains(SELECTED) ? Boolean.TRUE : null;
        };
    }

    /**
     * The part of the bounds inside the scene and every clip above the node; null when the node
     * or one of its parents is hidden or fully transparent, or when nothing of it is inside.
     */
    private static Bounds visibleBounds(Node node, Bounds bounds) {
        // Starts from the part of the node's bounds inside the scene, so a node at x 400 to 500 in
        // a scene 450 wide keeps x 400 to 450.
        var scene = node.getScene();
        Bounds visible = intersect(bounds, new BoundingBox(0, 0, scene.getWidth(), scene.getHeight()));
        // Walks from the node up to the root; the loop stops early as soon as a clip leaves
        // nothing visible.
        for (var current = node; current != null && visible != null; current = current.getParent()) {
            if (!current.isVisible() || current.getOpacity() == 0) {
                return null;
            }
            if (current.getClip() != null) {
                // A clip's bounds in parent are in the clipped node's local space, so they are
                // mapped to the scene before intersecting.
                visible = intersect(visible, current.localToScene(current.getClip().getBoundsInParent()));
            }
        }
        return visible;
    }

    private static Bounds intersect(Bounds a, Bounds b) {
        double minX = Math.max(a.getMinX(), b.getMinX());
        double minY = Math.max(a.getMinY(), b.getMinY());
        double maxX = Math.min(a.getMaxX(), b.getMaxX());
        double maxY = Math.min(a.getMaxY(), b.getMaxY());
        // Rectangles that only touch along an edge give null, just like disjoint ones.
        return maxX <= minX || maxY <= minY ? null : new BoundingBox(minX, minY, maxX - minX, maxY - minY);
    }

    private static UiBounds toBounds(Bounds bounds) {
        return bounds == null ? null : new UiBounds(bounds.getMinX(), bounds.getMinY(), bounds.getWidth(), bounds.getHeight());
    }

    /**
     * Runs the task directly when already on the JavaFX thread; queueing it and then waiting would
     * block that thread forever.
     */
    private static <T> T onFx(Supplier<T> task) {
        if (Platform.isFxApplicationThread()) {
            return task.get();
        }
        var result = new CompletableFuture<T>();
        // Any throwable from the task is passed to the future, so it reaches the caller instead of
        // being lost on the JavaFX thread.
        Platform.runLater(() -> {
            try {
                result.complete(task.get());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        try {
            // Waits at most 10 seconds for the JavaFX thread to run the task.
            return result.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Runtime exceptions such as NoSuchElementException come through unchanged; other
            // throwables are wrapped in IllegalStateException.
            if (e.getCause() instanceof RuntimeException runtime) {
                throw runtime;
            }
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException | TimeoutException e) {
            throw new IllegalStateException("The JavaFX thread did not answer", e);
        }
    }
}
