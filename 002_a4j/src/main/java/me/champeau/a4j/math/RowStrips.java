package me.champeau.a4j.math;

import java.util.List;
import java.util.stream.IntStream;

/**
 * Splits the rows of an image into horizontal strips, [y0, y1), processed in parallel.
 */
public final class RowStrips {
    private static final int MIN_ROWS = 16;

    private RowStrips() {
    }

    @FunctionalInterface
    public interface StripAction {
        /**
         * The range is half open: y0 inclusive, y1 exclusive.
         */
        void run(int y0, int y1);
    }

    @FunctionalInterface
    public interface StripFunction<T> {
        T apply(int y0, int y1);
    }

    /**
     * Runs the action once per strip, strips running in parallel.
     */
    public static void forEach(int height, StripAction action) {
        int size = stripSize(height);
        IntStream.range(0, stripCount(height, size))
                .parallel()
                .forEach(strip -> action.run(strip * size, Math.min(height, (strip + 1) * size)));
    }

    /**
     * Computes one result per strip, strips running in parallel; the results are in strip order.
     */
    public static <T> List<T> map(int height, StripFunction<T> function) {
        int size = stripSize(height);
        return IntStream.range(0, stripCount(height, size))
                .parallel()
                .mapToObj(strip -> function.apply(strip * size, Math.min(height, (strip + 1) * size)))
                .toList();
    }

    private static int stripSize(int height) {
        // There are four strips per processor, each at least MIN_ROWS high. With 8 processors and
        // height 1000: 32 strips of 32 rows. With height 100: 16-row strips, 7 of them, the last
        // holding 4 rows.
        int strips = Runtime.getRuntime().availableProcessors() * 4;
        return Math.max(MIN_ROWS, (height + strips - 1) / strips);
    }

    private static int stripCount(int height, int size) {
        // The result is never negative, so height 0 or below runs no strip.
        return Math.max(0, (height + size - 1) / size);
    }
}
