package me.champeau.a4j.python;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.Value;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Test helper: evaluates Python in a polyglot context of the GraalPy runtime, in the test JVM,
 * with the build's classes ahead of the jars on the class path.
 */
public final class PythonHarness {
    /**
     * One context serves every test, so names defined by one eval call stay visible to later
     * calls.
     */
    private static Context context;

    private PythonHarness() {
    }

    /**
     * Synchronized so tests running in parallel build only one context.
     */
    public static synchronized Context context() {
        if (context == null) {
            // All access is allowed so Python can reach Java types through java.type. The warning
            // about running without a compiler is switched off.
            context = Context.newBuilder("python")
                    .allowAllAccess(true)
                    .option("engine.WarnInterpreterOnly", "false")
                    .build();
        }
        return context;
    }

    /** Runs statements, then evaluates the last line as an expression and answers its value. */
    public static Value eval(String code) {
        return context().eval("python", code);
    }

    /** Evaluates Python and answers its value as a Java string, {@code str()} of the value. */
    public static String str(String code) {
        return eval(code).toString();
    }

    /** Runs Python that must raise, and answers the Python exception's type name. */
    public static String raises(String expectedType, String code) {
        PolyglotException e = assertThrows(PolyglotException.class, () -> eval(code));
        assertTrue(e.isGuestException(), () -> "not a Python exception: " + e);
        // Only the simple type name is compared, without its module.
        String type = e.getGuestObject().getMetaObject().getMetaSimpleName();
        assertEquals(expectedType, type, e::getMessage);
        return e.getMessage();
    }

    /** Asserts that the named class was loaded from the build output, not from a jar. */
    public static void assertFromBuild(Class<?> type) {
        CodeSource source = type.getProtectionDomain().getCodeSource();
        // A directory means the class came from the build output; a jar would be a file.
        Path location = Path.of(source.getLocation().getPath());
        assertTrue(Files.isDirectory(location), () -> type.getName() + " comes from " + location);
    }

    public static void assertFromBuild(String className) {
        try {
            assertFromBuild(Class.forName(className));
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure rather than an error.
            throw new AssertionError(e);
        }
    }
}
