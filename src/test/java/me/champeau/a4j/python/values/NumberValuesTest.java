/*
 * Checks integer, float, complex and bool arithmetic and formatting by comparing Python f-string
 * output with expected text, with raises covering division by zero, overflow and bad parsing.
 */
package me.champeau.a4j.python.values;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** int, float, complex and bool arithmetic and formatting. */
class NumberValuesTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void intOperations() {
        assertFromBuild(OBJECTS + "ints.IntNodesFactory");
        // Floor division rounds toward negative infinity, so -7 // 2 is -4 and -7 % 2 is 1. pow(3,
        // 4, 5) is 81 mod 5 = 1, and to_bytes(2, 'big') puts 255 in the low byte.
        assertEquals("181092942889747057356671886482 -4 1 b'\\x00\\xff' 255 (3, 2) 1 1,234,567",
                py("f\"{2**100 // 7} {-7 // 2} {-7 % 2} {(255).to_bytes(2, 'big')} {int('ff', 16)} {divmod(17, 5)} {pow(3, 4, 5)} {1234567:,}\""));
        raises("ZeroDivisionError", "7 // 0");
        // 1000 needs two bytes, so it does not fit in one.
        raises("OverflowError", "(1000).to_bytes(1, 'big')");
    }

    @Test
    void floatArithmeticAndFormatting() {
        assertFromBuild(OBJECTS + "floats.FloatBuiltinsFactory");
        // round(2.675, 2) gives 2.67 because the stored binary float is just below 2.675.
        // divmod(-7.5, 2) is (-4.0, 0.5), since -4 * 2 + 0.5 = -7.5. 2.5 is exactly 5/2.
        assertEquals("3.0 1.5 2.67 3.14 0x1.999999999999ap-4 (5, 2) 1e+100 (-4.0, 0.5)",
                py("f\"{7.5 // 2} {7.5 % 2} {round(2.675, 2)} {format(3.14159, '.2f')} {(0.1).hex()} {(2.5).as_integer_ratio()} {1e100!r} {divmod(-7.5, 2)}\""));
        raises("ZeroDivisionError", "1.0 / 0");
        raises("ValueError", "float('abc')");
    }

    @Test
    void complexAndBool() {
        assertFromBuild(OBJECTS + "bool.BoolBuiltinsFactory");
        // (1+2j)(3-1j) = 3 - 1j + 6j + 2 = 5+5j, abs(3+4j) is 5.0, and bool adds as int, so True +
        // True is 2.
        assertEquals("(5+5j) 5.0 2 False", py("f'{(1+2j) * (3-1j)} {abs(3+4j)} {True + True} {True & False}'"));
        raises("ZeroDivisionError", "(1+2j) / 0");
    }
}
