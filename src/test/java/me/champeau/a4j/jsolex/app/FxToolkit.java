/*
 * Shares one JavaFX toolkit across tests: start boots it once, and call runs a task on the JavaFX
 * thread and waits for its result.
 */
package me.champeau.a4j.jsolex.app;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Starts the JavaFX toolkit once for all tests and runs code on its thread.
 */
public final class FxToolkit {
    private static boolean started;

    private FxToolkit() {
    }

    public static synchronized void start() {
        if (!started) {
            // Keeps the toolkit alive after each test closes its last window.
            Platform.setImplicitExit(false);
            Platform.startup(() -> {
            });
            started = true;
        }
    }

    public static <T> T call(Callable<T> task) throws Exception {
        var result = new CompletableFuture<T>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        // Calling this from the JavaFX thread blocks that thread, so the task never runs and this
        // times out.
        return result.get(20, TimeUnit.SECONDS);
    }
}
