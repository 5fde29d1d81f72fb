/*
 * Exercises the core object model: the None and NotImplemented singletons, class creation with
 * multiple inheritance, __slots__ and __init_subclass__, and the storages behind dict, list, set
 * and instance dicts. Each test passes a class name to assertFromBuild and builds an f-string in
 * Python. It compares that string with one expected value, then checks error cases with raises and
 * the expected exception type name.
 */
package me.champeau.a4j.python.objects;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** None and NotImplemented, types and class creation, and the storages under dict, list, tuple and set. */
class ObjectModelTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void noneAndNotImplemented() {
        assertFromBuild(OBJECTS + "NotImplementedBuiltinsFactory");
        // None.__eq__(0) and (1).__add__('a') return NotImplemented instead of raising, and
        // NotImplemented.__reduce__() returns its own name as a string.
        assertEquals("None False NotImplemented NotImplemented NotImplementedType NotImplemented NotImplemented",
                py("f\"{None!r} {bool(None)} {None.__eq__(0)} {NotImplemented!r} {type(NotImplemented).__name__} "
                        + "{NotImplemented.__reduce__()} {(1).__add__('a')}\""));
        // NoneType takes no constructor arguments.
        raises("TypeError", "type(None)(1)");
    }

    @Test
    void typesMroSlotsAndInitSubclass() {
        assertFromBuild(OBJECTS + "type.TypeBuiltinsFactory");
        // C3 linearisation puts TD first, then TL and TR, then their shared base TBase and object.
        // The first entry reads DD because __name__ was reassigned, while __qualname__ stays TD.
        // TR.tag is None because no tag was passed. __subclasses__ lists only the direct
        // subclasses TL and TR, not TD.
        assertEquals("['DD', 'TL', 'TR', 'TBase', 'object'] d None TD 3 ('a',) ['TL', 'TR']",
                py("class TBase:\n    def __init_subclass__(cls, tag=None, **kw):\n        super().__init_subclass__(**kw)\n"
                        + "        cls.tag = tag\nclass TL(TBase, tag='l'): __slots__ = ('a',)\nclass TR(TBase): pass\n"
                        + "class TD(TL, TR, tag='d'): pass\nTD.__name__ = 'DD'\n"
                        + "f\"{[c.__name__ for c in TD.__mro__]} {TD.tag} {TR.tag} {TD.__qualname__} {type('X', (TR,), {'v': 3})().v} "
                        + "{TL.__slots__} {sorted(c.__name__ for c in TBase.__subclasses__())}\""));
        // int and str have incompatible instance layouts, so they cannot both be bases.
        raises("TypeError", "class Bad(int, str): pass");
        raises("TypeError", "class NamedT: pass\nNamedT.__name__ = 5");
        // With __slots__ there is no instance dict, so any name outside the slots cannot be set.
        raises("AttributeError", "class SlotT:\n    __slots__ = ('a',)\nSlotT().b = 1");
    }

    @Test
    void hashingAndSequenceStorages() {
        assertFromBuild(OBJECTS + "common.HashingStorageFactory");
        // After the delete only b and 3 remain, keys of mixed types. l[0:1] = [] removes the
        // leading 1, leaving int, float and str items in one list. Sorting with str.lower puts 'C'
        // after 'b'.
        assertEquals("{'b': 2, 3: 'x'} [2, 2.5, 's'] (1, 2, 3) {'x': 1, 'y': 2} [1, 2, 3, 5] ['a', 'b', 'C']",
                py("d = {'a': 1}\nd.update(b=2)\nd[3] = 'x'\ndel d['a']\nl = [1, 2]\nl.append(2.5)\nl.append('s')\nl[0:1] = []\n"
                        + "class O: pass\no = O()\no.x = 1\no.__dict__['y'] = 2\n"
                        + "f\"{d} {l} {(1, 2) + (3,)} {o.__dict__} {sorted({3, 1, 2} | frozenset([5]))} {sorted(['b', 'C', 'a'], key=str.lower)}\""));
        // A list is unhashable, so it cannot be a dict key.
        raises("TypeError", "{[]: 1}");
        raises("KeyError", "{'a': 1}['b']");
    }
}
