/*
 * Checks interop in both directions: Java reads, writes and calls Python objects through the
 * polyglot Value API, and Python drives Java collections and boxed numbers through the java
 * module. Each test first passes a class name under OBJECTS to assertFromBuild. It then evaluates
 * Python source with eval and compares one space-separated string with the expected text.
 * Host-side failures are checked with assertThrows, and Python-side failures with raises and the
 * exception's type name.
 */
package me.champeau.a4j.python.objects;

import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.Value;
import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** Python values read and called from Java through interop, and Java objects used from Python. */
class InteropTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void hostReadsAndCallsPythonValues() {
        assertFromBuild(OBJECTS + "PythonAbstractObjectGen");
        Value obj = eval("class HostView:\n    def __init__(self): self.x = 4\n    def scaled(self, k): return self.x * k\n"
                + "    def __call__(self, *a): return sum(a)\nHostView()");
        Value cls = eval("HostView");
        Value dict = eval("{'a': 1, 'b': [1, 2, 3]}");
        Value list = eval("[1, 2.5, 'x', 2**70]");
        // The writes happen before the reads below, so y, the new dict entry c and the 42 at index
        // 0 all appear in the expected strings.
        obj.putMember("y", 9);
        dict.putHashEntry("c", 5);
        list.setArrayElement(0, 42);
        // execute invokes __call__, so 1, 2 and 3 sum to 6, and scaled(5) gives 4 * 5 = 20;
        // newInstance builds a fresh HostView whose x is again 4.
        assertEquals("4 20 6 9 HostView true 4", obj.getMember("x").asInt() + " " + obj.invokeMember("scaled", 5).asInt() + " "
                + obj.execute(1, 2, 3).asInt() + " " + obj.getMember("y").asInt() + " " + obj.getMetaObject().getMetaSimpleName() + " "
                + cls.isMetaInstance(obj) + " " + cls.newInstance().getMember("x").asInt());
        // putHashEntry raised the dict size from 2 to 3. 2**70 is 1180591620717411303424, beyond
        // the long range, so fitsInLong is false and asBigInteger reads it. Byte 1 of bytearray
        // b'abc' is 98, the code of 'b'.
        assertEquals("3 3 false 42 2.5 false 1180591620717411303424 2024-05-06 98", dict.getHashSize() + " "
                + dict.getHashValue("b").getArraySize() + " " + dict.hasHashEntry("zz") + " " + list.getArrayElement(0).asInt() + " "
                + list.getArrayElement(1).asDouble() + " " + list.getArrayElement(3).fitsInLong() + " " + list.getArrayElement(3).asBigInteger()
                + " " + eval("import datetime\ndatetime.date(2024, 5, 6)").asDate() + " " + eval("bytearray(b'abc')").readBufferByte(1));
        // scaled is called unbound with no self, so Python raises TypeError; Java sees a
        // PolyglotException that carries the guest exception object.
        PolyglotException e = assertThrows(PolyglotException.class, () -> eval("HostView.scaled").execute());
        assertEquals("TypeError", e.getGuestObject().getMetaObject().getMetaSimpleName());
        // Tuples are immutable, so a write through setArrayElement fails on the host side.
        assertThrows(UnsupportedOperationException.class, () -> eval("(1, 2)").setArrayElement(0, 1));
    }

    @Test
    void javaObjectsUsedFromPython() {
        assertFromBuild(OBJECTS + "foreign.ForeignNumberBuiltinsFactory");
        // round(2.5) is 2 because Python rounds halves to even. Integer 7 times Double 2.5 is
        // 17.5, and divmod(7, 2) is (3, 1). l[0] is 3, the first value added, not the smallest.
        assertEquals("[1, 2, 3] 3 True 2 1 ['a', 'b'] 8 17.5 3 -7 (3, 1) 2 3 9 ForeignList",
                py("import java\nl = java.type('java.util.ArrayList')()\nfor v in (3, 1, 2): l.add(v)\n"
                        + "m = java.type('java.util.HashMap')()\nm.put('a', 1)\nm['b'] = 2\n"
                        + "i = java.type('java.lang.Integer').valueOf(7)\nd = java.type('java.lang.Double').valueOf(2.5)\n"
                        + "f\"{sorted(l)} {l[0]} {2 in l} {len(m)} {m['a']} {sorted(m)} {i + 1} {i * d} {i // 2} {-i} {divmod(i, 2)} "
                        + "{round(d)} {next(iter(l))} {java.type('java.lang.Math').max(3, 9)} {type(l).__name__}\""));
        raises("TypeError", "import java\njava.type('java.lang.Integer').valueOf(7) + 'a'");
        raises("IndexError", "import java\njava.type('java.util.ArrayList')()[3]");
        raises("KeyError", "import java\njava.type('java.util.HashMap')()['zz']");
    }
}
