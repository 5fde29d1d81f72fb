/*
 * Checks dict and its views, OrderedDict, set and frozenset algebra, deque, mappingproxy and
 * SimpleNamespace by running Python snippets. Each test calls assertFromBuild with one or two
 * factory names, compares an f-string result with one expected string, and ends with a raises
 * check for a typical failure.
 */
package me.champeau.a4j.python.values;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** dict and its views, OrderedDict, set and frozenset, deque, mappingproxy and SimpleNamespace. */
class MappingValuesTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void dictAndViews() {
        assertFromBuild(OBJECTS + "dict.DictBuiltinsFactory");
        // keys() & {'a'} gives a plain set. d | {'c': 3} builds a new dict in insertion order. get
        // falls back to 9 for the missing key, and reversed walks the keys from the last inserted.
        assertEquals("['a', 'b'] {'a'} {'a': 1, 'b': 2, 'c': 3} 9 ['b', 'a']",
                py("d = {'a': 1, 'b': 2}\nf\"{list(d)} {d.keys() & {'a'}} {d | {'c': 3}} {d.get('z', 9)} {list(reversed(d))}\""));
        raises("KeyError", "{}['b']");
    }

    @Test
    void orderedDict() {
        assertFromBuild(OBJECTS + "ordereddict.OrderedDictBuiltinsFactory");
        // move_to_end('a') reorders the keys to b, a, and k is captured before the pop.
        // popitem(last=False) takes from the front, returning ('b', 2) and leaving ['a'].
        assertEquals("['b', 'a'] ('b', 2) ['a']",
                py("from collections import OrderedDict\no = OrderedDict(a=1, b=2)\no.move_to_end('a')\nk = list(o)\n"
                        + "f'{k} {o.popitem(last=False)} {list(o)}'"));
        raises("KeyError", "from collections import OrderedDict\nOrderedDict(a=1).move_to_end('z')");
    }

    @Test
    void setAndFrozensetAlgebra() {
        assertFromBuild(OBJECTS + "set.SetBuiltinsFactory");
        assertFromBuild(OBJECTS + "set.FrozenSetBuiltinsFactory");
        // With s = {1, 2, 3} and f = {2, 3, 4}, union, intersection, difference and symmetric
        // difference give {1, 2, 3, 4}, {2, 3}, {1} and {1, 4}. t = {1, 2} updated with [1, 5]
        // drops 1 and adds 5.
        assertEquals("{1, 2, 3, 4} {2, 3} {1} {1, 4} True frozenset({2, 3, 4, 9}) {2, 5}",
                py("s = {1, 2, 3}\nf = frozenset([2, 3, 4])\nt = {1, 2}\nt.symmetric_difference_update([1, 5])\n"
                        + "f'{s | f} {s & f} {s - f} {s ^ f} {s <= {1, 2, 3, 4}} {f.union([9])} {t}'"));
        raises("KeyError", "set().remove(1)");
    }

    @Test
    void deque() {
        assertFromBuild(OBJECTS + "deque.DequeBuiltinsFactory");
        // appendleft(0) gives [0, 1, 2, 3]. append(4) on the full deque drops the left 0, giving
        // [1, 2, 3, 4]. rotate(1) moves 4 to the front, so 3 ends up at index 3.
        assertEquals("deque([4, 1, 2, 3], maxlen=4) 3 [3, 2, 1, 4]",
                py("from collections import deque\nd = deque([1, 2, 3], maxlen=4)\nd.appendleft(0)\nd.append(4)\nd.rotate(1)\n"
                        + "f'{d} {d.index(3)} {list(reversed(d))}'"));
        raises("IndexError", "from collections import deque\ndeque().pop()");
    }

    @Test
    void mappingproxyAndNamespace() {
        assertFromBuild(OBJECTS + "mappingproxy.MappingproxyBuiltinsFactory");
        assertFromBuild(OBJECTS + "namespace.SimpleNamespaceBuiltinsFactory");
        assertEquals("1 ['a'] namespace(a=1, b=2)",
                py("import types\np = types.MappingProxyType({'a': 1})\nn = types.SimpleNamespace(a=1)\nn.b = 2\nf'{p[\"a\"]} {list(p)} {n}'"));
        // A mapping proxy is a read-only view, so item assignment fails.
        raises("TypeError", "import types\ntypes.MappingProxyType({})[1] = 2");
    }
}
