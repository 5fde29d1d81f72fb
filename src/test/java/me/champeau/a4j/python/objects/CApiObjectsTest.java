/*
 * Moves values across the C API boundary by running the C extension modules that the runtime's
 * resources ship, sqlite3 and _testcapi, from a Python script through eval. One f-string collects
 * query results, a constant and the results of the C-side self-tests, so ints, floats, str, bytes
 * and None all pass in both directions. The named transition and struct-access factories are first
 * passed to assertFromBuild. The tests share no state, since the database is in memory.
 */
package me.champeau.a4j.python.objects;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** C API objects and transitions, through the C extension modules that the runtime's resources ship (sqlite3, _testcapi). */
class CApiObjectsTest {
    private static final String CAPI = "com.oracle.graal.python.builtins.objects.cext.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void valuesCrossIntoAndOutOfCExtensions() {
        assertFromBuild(CAPI + "capi.transitions.CApiTransitionsFactory");
        assertFromBuild(CAPI + "structs.CStructAccessFactory");
        // sum(a) is 1 + 2 + 3.5 = 6.5, and group_concat skips the NULL, which gives 'x,y'. 2**40 =
        // 1099511627776 must come back as the same Python int. INT_MAX is 2147483647. The two
        // _testcapi tests return None when their C-side checks pass.
        assertEquals("(6.5, 'x,y') (1099511627776, 'é', b'z') 2147483647 Connection None None",
                py("import sqlite3, _testcapi\nc = sqlite3.connect(':memory:')\nc.execute('create table t(a, b)')\n"
                        + "c.executemany('insert into t values (?, ?)', [(1, 'x'), (2, 'y'), (3.5, None)])\n"
                        + "f\"{c.execute('select sum(a), group_concat(b) from t').fetchone()} "
                        + "{c.execute('select ?, ?, ?', (2**40, 'é', b'z')).fetchone()} {_testcapi.INT_MAX} {type(c).__name__} "
                        + "{_testcapi.test_list_api()} {_testcapi.test_dict_iteration()}\""));
        // Querying a missing table raises sqlite3's OperationalError, and assigning a str to a
        // T_INT member raises TypeError.
        raises("OperationalError", "import sqlite3\nsqlite3.connect(':memory:').execute('select * from nope')");
        raises("ValueError", "import _testcapi\n_testcapi.raise_exception(ValueError, 1)");
        raises("TypeError", "import _testcapi\n_testcapi._test_structmembersType_NewAPI().T_INT = 'x'");
    }
}
