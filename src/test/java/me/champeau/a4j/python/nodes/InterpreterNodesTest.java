/*
 * Drives the interpreter's core paths from Python source: protocol operations, bytecode
 * instructions such as with, unpacking, async, match and exception chaining, and then argument
 * binding, attribute lookup, frames and Java interop. Each test joins many results into one
 * f-string, so a single assertEquals covers many operations, and the order of the fields in the
 * expected string follows the f-string exactly. The host side also works on returned values
 * directly as polyglot Values, setting elements, executing lambdas and catching PolyglotException.
 * Generated node classes are first named through the NODES prefix and passed to assertFromBuild.
 */
package me.champeau.a4j.python.nodes;

import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.Value;
import org.junit.jupiter.api.Test;

import java.util.List;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** The protocol operations of lib, the bytecode interpreter's instructions, and calls, attributes, frames and interop. */
class InterpreterNodesTest {
    /**
     * Package prefix that is joined to relative class names such as
     * bytecode.UnpackSequenceNodeGen.
     */
    private static final String NODES = "com.oracle.graal.python.nodes.";

    private static String py(String code) {
        // The code's last expression must be a Python str, which the f-strings below guarantee.
        return eval(code).asString();
    }

    @Test
    void protocolOperations() {
        assertFromBuild("com.oracle.graal.python.lib.PyObjectAsciiNodeGen");
        // A(3) + 4 gives A(7), so the first field is 7, and -7 // 2 rounds down to -4. hash(A(2))
        // returns v, which is 2. b is the same object as a, so b += 0 calls __iadd__, which
        // multiplies v in place and leaves a.v at 10. !r uses __repr__ (A(2)) and the plain form
        // uses __str__ (<2>). int('-0x1f', 16) is -31.
        assertEquals("7 1 -4 2 True False 10 [0, 1, 2] True '\\xe9' A(2) <2> True 42 -31 2.5 b'x'",
                py("class A:\n    def __init__(self, v): self.v = v\n    def __add__(self, o): return A(self.v + o)\n"
                        + "    def __iadd__(self, o): self.v *= 10; return self\n    def __lt__(self, o): return self.v < o.v\n"
                        + "    def __hash__(self): return self.v\n    def __bool__(self): return self.v > 0\n    def __iter__(self): return iter(range(self.v))\n"
                        + "    def __repr__(self): return f'A({self.v})'\n    def __str__(self): return f'<{self.v}>'\n"
                        + "a = A(1); b = a; b += 0\n"
                        + "f'{(A(3) + 4).v} {7 % 3} {-7 // 2} {hash(A(2))} {A(1) < A(2)} {bool(A(0))} {a.v} {list(A(3))} {callable(print)} "
                        + "{ascii(\"é\")} {A(2)!r} {A(2)} {getattr(a, \"v\") == 10} {int(\"42\")} {int(\"-0x1f\", 16)} {float(\"2.5\")} {\"x\".encode()}'"));
        // Adding an int and a str has no matching operator.
        raises("TypeError", "1 + 'a'");
    }

    @Test
    void bytecodeInstructions() {
        assertFromBuild(NODES + "bytecode.UnpackSequenceNodeGen");
        // __exit__ returns True, so the ValueError is swallowed after exit:ValueError is logged.
        // __aenter__ returns 5, which main returns as r. The match gives y=2 and z=[3] for [1, 2,
        // 3], binds k=9 for the mapping, and sends None to the wildcard. sys.displayhook is
        // swapped for shown.append, so the 'single'-mode exec of 1 + 1 stores 2, and the hook is
        // restored before the results are formatted.
        assertEquals("enter,body,exit:ValueError 0 [2, 3] 5 aenter,1,2,aexit seq 2 [3] map 9 other [0, 2, 4] {'x': <class 'int'>} "
                        + "TypeError<-KeyError 2",
                py("import asyncio, json\nlog = []\nclass CM:\n    def __enter__(self): log.append('enter')\n"
                        + "    def __exit__(self, t, v, tb): log.append('exit:' + t.__name__); return True\n"
                        + "with CM():\n    log.append('body'); raise ValueError()\n"
                        + "first, *rest = [0, 2, 3]\nclass ACM:\n    async def __aenter__(self): log2.append('aenter'); return 5\n"
                        + "    async def __aexit__(self, *a): log2.append('aexit')\nasync def agen():\n    yield 1; yield 2\n"
                        + "async def main():\n    async with ACM() as v:\n        async for i in agen(): log2.append(str(i))\n    return v\n"
                        + "log2 = []; r = asyncio.run(main())\n"
                        + "def m(v):\n    match v:\n        case [x, y, *z]: return f'seq {y} {z}'\n        case {'k': k}: return f'map {k}'\n        case _: return 'other'\n"
                        + "def chain():\n    try:\n        raise KeyError()\n    except KeyError as e:\n        raise TypeError() from e\n"
                        + "try: chain()\nexcept TypeError as e: c = f'TypeError<-{type(e.__cause__).__name__}'\n"
                        + "shown = []\nimport sys\nsys.displayhook = shown.append\nexec(compile('1 + 1', '<s>', 'single'))\nsys.displayhook = sys.__displayhook__\n"
                        + "class K:\n    x: int = 1\n"
                        + "f\"{','.join(log)} {first} {rest} {r} {','.join(log2)} {m([1, 2, 3])} {m({'k': 9})} {m(None)} "
                        + "{[i * 2 for i in range(3)]} {K.__annotations__} {c} {shown[0]}\""));
        // Unpacking three items into two names raises ValueError, and importing a module that
        // cannot be found raises ModuleNotFoundError.
        raises("ValueError", "a, b = [1, 2, 3]");
        raises("ModuleNotFoundError", "import no_such_module_for_test");
    }

    @Test
    void callsAttributesFramesAndInterop() {
        assertFromBuild(NODES + "argument.positional.ExecutePositionalStarargsNodeGen");
        assertFromBuild(NODES + "attributes.GetAttributeNodeFactory");
        // The starred call binds a=1, b=2 and args=(3,), and c=4 arrives as a keyword-only
        // argument, while e=5 goes into kw. f(1, c=9) falls back to b's default of 2. fr reports
        // its own code name and its caller's, which is <module> at top level. java.type builds a
        // host ArrayList from the Python list, and its len is 3.
        assertEquals("(1, 2, (3,), 4, {'e': 5}) (1, 2, (), 9, {}) prop 4 dflt fr:<module> 3",
                py("import sys\ndef f(a, b=2, *args, c, **kw): return (a, b, args, c, kw)\n"
                        + "class C:\n    @property\n    def p(self): return 'prop'\n    @staticmethod\n    def s(x): return x * 2\n"
                        + "def fr():\n    fm = sys._getframe()\n    return f'{fm.f_code.co_name}:{fm.f_back.f_code.co_name}'\n"
                        + "f'{f(*[1, 2, 3], c=4, **{\"e\": 5})} {f(1, c=9)} {C().p} {C.s(2)} {getattr(C(), \"zz\", \"dflt\")} {fr()} "
                        + "{len(__import__(\"java\").type(\"java.util.ArrayList\")([1, 2, 3]))}'"));
        // Index 3 equals the current size, so setArrayElement appends and the size becomes 4. A
        // Java List passed to execute is summed by the Python lambda to 6.
        Value list = eval("[1, 2.5, 'x']");
        list.setArrayElement(3, 4);
        assertEquals("4 2.5 [1, 2.5, 'x', 4] 6", list.getArraySize() + " " + list.getArrayElement(1).asDouble() + " " + list + " "
                + eval("lambda l: sum(l)").execute(List.of(1, 2, 3)));
        // A Python tuple is immutable, so writing into it from the host side throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> eval("(1, 2)").setArrayElement(0, 5));
        // f accepts b only as a keyword, so a second positional argument raises TypeError.
        // __slots__ leaves no place to store an attribute that is not listed.
        raises("TypeError", "def f(a, *, b): pass\nf(1, 2)");
        raises("AttributeError", "class S:\n    __slots__ = ('a',)\nS().b = 1");
        // An uncaught Python exception reaches Java as a PolyglotException whose message is the
        // type name, a colon and the exception text.
        PolyglotException e = assertThrows(PolyglotException.class, () -> eval("def bad():\n    raise ValueError('boom')\nbad()"));
        assertEquals("ValueError: boom", e.getMessage());
    }
}
