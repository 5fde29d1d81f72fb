/*
 * Checks that GraalPy's array builtins come from build output rather than a jar, then that Python
 * sums an int array of 1, 2, 3 to 6.
 */
package me.champeau.a4j.python;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

class PythonHostTest {
    @Test
    void runsTheProjectsArrayNodes() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.ArrayModuleBuiltinsFactory");
        assertEquals(6, eval("import array\nsum(array.array('i', [1, 2, 3]))").asInt());
    }
}
