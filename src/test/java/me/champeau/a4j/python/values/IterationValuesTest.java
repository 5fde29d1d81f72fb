/*
 * Drives generators, coroutines, async generators, iterator wrappers and itertools objects from
 * Python source and checks what they produce. Each test calls assertFromBuild for one or more
 * factory names, evaluates an f-string through eval and asString, and compares it with a single
 * expected string. raises then checks one failing call by its exception type name.
 */
package me.champeau.a4j.python.values;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** Generators, coroutines, async generators, iterators, enumerate/map/reversed and itertools objects. */
class IterationValuesTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void generators() {
        assertFromBuild(OBJECTS + "generator.GeneratorBuiltinsFactory");
        // next(g) yields 1. send(5) binds x to 5 and yields 10. throw raises ValueError at that
        // yield, and the except clause yields 'caught'. The generator then finishes, so list(g) is
        // [] and gi_frame is None.
        assertEquals("1 10 caught [] None",
                py("def gen():\n    x = yield 1\n    try:\n        yield x * 2\n    except ValueError:\n        yield 'caught'\n"
                        + "g = gen()\nf'{next(g)} {g.send(5)} {g.throw(ValueError)} {list(g)} {g.gi_frame}'"));
        // A just-started generator only accepts send(None), so sending 1 first is a TypeError.
        raises("TypeError", "def gen():\n    yield 1\ngen().send(1)");
    }

    @Test
    void coroutinesAndAsyncGenerators() {
        assertFromBuild(OBJECTS + "asyncio.AsyncGeneratorBuiltinsFactory");
        assertFromBuild(OBJECTS + "generator.CoroutineBuiltinsFactory");
        // two awaits one and adds 1, giving 2; the async comprehension collects both values the
        // async generator yields.
        assertEquals("2 [1, 2]",
                py("import asyncio\nasync def one(): return 1\nasync def two(): return await one() + 1\n"
                        + "async def agen():\n    yield 1\n    yield 2\nasync def collect(): return [x async for x in agen()]\n"
                        + "f'{asyncio.run(two())} {asyncio.run(collect())}'"));
        // The first send(None) runs the coroutine to its return, which surfaces as StopIteration.
        // Sending again to the finished coroutine raises RuntimeError.
        raises("RuntimeError", "async def one(): return 1\nc = one()\ntry:\n    c.send(None)\nexcept StopIteration:\n    pass\nc.send(None)");
    }

    @Test
    void iteratorsEnumerateMapReversed() {
        assertFromBuild(OBJECTS + "iterator.IteratorBuiltinsFactory");
        assertFromBuild(OBJECTS + "enumerate.EnumerateBuiltinsFactory");
        assertFromBuild(OBJECTS + "map.MapBuiltinsFactory");
        assertFromBuild(OBJECTS + "reversed.ReversedBuiltinsFactory");
        // iter(it.__next__, 3) calls __next__ until it returns the sentinel 3, giving [1, 2].
        // enumerate counts from 5. zip stops at the shorter input, so only ('a', 1) appears.
        assertEquals("[1, 2] [(5, 'a'), (6, 'b')] [4, 6] [3, 2, 1] [('a', 1)] 2",
                py("it = iter([1, 2, 3, 4])\nf\"{list(iter(it.__next__, 3))} {list(enumerate('ab', 5))} {list(map(lambda a, b: a + b, [1, 2], [3, 4]))} "
                        + "{list(reversed(range(1, 4)))} {list(zip('a', [1, 2]))} {iter([1, 2]).__length_hint__()}\""));
        // With strict=True, zip raises once one input runs out before the other instead of
        // stopping quietly.
        raises("ValueError", "list(zip('ab', 'c', strict=True))");
        raises("TypeError", "reversed(5)");
    }

    @Test
    void itertoolsObjects() {
        assertFromBuild(OBJECTS + "itertools.CycleBuiltinsFactory");
        assertFromBuild(OBJECTS + "itertools.ProductBuiltinsFactory");
        // count(5, 2) sliced to three items gives 5, 7, 9. groupby('aab') groups the two 'a's,
        // then the single 'b'. batched(range(3), 2) leaves a short final batch (2,). Only the
        // first two items of product and permutations are kept.
        assertEquals("[5, 7, 9] ['a', 'b', 'a'] [('a', 'a'), ('a', 'b')] [(1, 2), (1, 3)] [1, 3, 6] [('a', 2), ('b', 1)] [(0, 1), (2,)] ['a', 'c']",
                py("import itertools as it\nf\"{list(it.islice(it.count(5, 2), 3))} {list(it.islice(it.cycle('ab'), 3))} "
                        + "{list(it.product('ab', repeat=2))[:2]} {list(it.permutations([1, 2, 3], 2))[:2]} {list(it.accumulate([1, 2, 3]))} "
                        + "{[(k, len(list(g))) for k, g in it.groupby('aab')]} {list(it.batched(range(3), 2))} {list(it.compress('abc', [1, 0, 1]))}\""));
        // The count argument of repeat must be an integer, so 'x' is rejected.
        raises("TypeError", "import itertools\nitertools.repeat(1, 'x')");
    }
}
