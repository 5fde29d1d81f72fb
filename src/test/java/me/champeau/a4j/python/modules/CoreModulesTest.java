/*
 * Runs short Python snippets through PythonHarness and compares the str() of each result tuple
 * with an expected literal. It then checks that bad calls raise the named Python exception type.
 * Most groups first require one builtins factory class of that group to come from build output.
 * All snippets share the harness's single static context, so globals, module state and
 * registrations from one eval stay visible to later ones. Java text blocks strip the common
 * indent, so the Python lines start at column 0.
 */
package me.champeau.a4j.python.modules;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** Interpreter-level builtin modules: builtins, sys, gc, abc, atexit, imp, warnings, weakref, typing, contextvars, faulthandler. */
class CoreModulesTest {
    @Test
    void builtins() {
        // pow(2, 10, 1000) is 1024 mod 1000 = 24, which stays 24 mod 100. round(2.675, 2) gives
        // 2.67 because the stored double is just below 2.675.
        assertEquals("(1, 3, 24, [1, 2, 3], '0xff', 'é', 2.67)",
                text("str((divmod(7, 2)[1], abs(-3), pow(2, 10, 1000) % 100, sorted([3, 1, 2]), hex(255), chr(233), round(2.675, 2)))"));
        raises("ValueError", "int('x')");
        raises("TypeError", "len(5)");
    }

    @Test
    void sys() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory");
        // The old digit limit is restored after the check, since the sys module is shared with
        // every other snippet.
        assertEquals("(5000, True, 'little', 'ab')", text("""
                import sys
                old = sys.get_int_max_str_digits()
                sys.set_int_max_str_digits(5000)
                v = sys.get_int_max_str_digits()
                sys.set_int_max_str_digits(old)
                flags = sys.getdlopenflags()
                sys.setdlopenflags(flags)
                str((v, sys.getdlopenflags() == flags, sys.byteorder, sys.intern('ab')))"""));
        // A negative recursion limit is refused with ValueError, and a non-int flag value with
        // TypeError.
        raises("ValueError", "import sys\nsys.setrecursionlimit(-1)");
        raises("TypeError", "import sys\nsys.setdlopenflags('x')");
    }

    @Test
    void gcAbcAtexitImp() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.AbcModuleBuiltinsFactory");
        // f is A's only abstract method, and atexit.register answers the function it was given,
        // which makes those entries frozenset({'f'}) and True.
        assertEquals("(True, True, frozenset({'f'}), True, True)", text("""
                import gc, abc, atexit, _imp
                class A(abc.ABC):
                    @abc.abstractmethod
                    def f(self): pass
                str((gc.isenabled(), isinstance(gc.collect(), int), A.__abstractmethods__,
                     atexit.register(print) is print, _imp.is_builtin('sys') != 0))"""));
        // A resolves only because the previous eval defined it in the shared context's globals.
        // Instantiating a class with an abstract method raises TypeError.
        raises("TypeError", "A()");
        raises("ModuleNotFoundError", "import importlib\nimportlib.import_module('no_such_mod_xyz')");
    }

    @Test
    void warningsAndWeakref() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.WarningsModuleBuiltinsFactory");
        // simplefilter('always') inside catch_warnings records the warning even if it was seen
        // before. After del o and gc.collect, the weak reference must answer None.
        assertEquals("(['careful'], True, True)", text("""
                import warnings, weakref, gc
                class W: pass
                with warnings.catch_warnings(record=True) as w:
                    warnings.simplefilter('always')
                    warnings.warn('careful', UserWarning)
                o = W()
                r = weakref.ref(o)
                alive = r() is o
                del o
                gc.collect()
                str(([str(x.message) for x in w], alive, r() is None))"""));
        // The 'error' filter turns the warning into an exception, so raises sees
        // DeprecationWarning as its type.
        raises("DeprecationWarning", """
                import warnings
                with warnings.catch_warnings():
                    warnings.simplefilter('error')
                    warnings.warn('boom', DeprecationWarning)""");
        // An int cannot be weakly referenced.
        raises("TypeError", "import weakref\nweakref.ref(1)");
    }

    @Test
    void typingContextvarsFaulthandler() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.ContextvarsModuleBuiltinsFactory");
        // reset(t) restores the default, so cv gives 5 before the reset and 1 after.
        assertEquals("(<class 'list'>, (5, 1), True, False)", text("""
                import typing, contextvars, faulthandler
                cv = contextvars.ContextVar('cv', default=1)
                t = cv.set(5)
                v = cv.get()
                cv.reset(t)
                faulthandler.enable()
                on = faulthandler.is_enabled()
                faulthandler.disable()
                str((typing.get_origin(list[int]), (v, cv.get()), on, faulthandler.is_enabled()))"""));
        // get on a ContextVar with no default and no value raises LookupError.
        raises("LookupError", "import contextvars\ncontextvars.ContextVar('x').get()");
        raises("TypeError", "import typing\ntyping.Union[()]");
    }

    @Test
    void operatorFunctoolsItertools() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.functools.PartialBuiltinsFactory");
        // A partial of a partial joins the arguments, so max(1, 5, 3) gives 5. sorted with key=len
        // and reverse=True puts the longest string first.
        assertEquals("(3, ('b', 'a'), 6, 5, ['ccc', 'bb', 'a'], [(0, 1), (0, 2), (1, 2)], [1, 3, 6])", text("""
                import operator, functools, itertools
                str((operator.add(1, 2), operator.itemgetter(1, 0)('ab'), functools.reduce(operator.mul, [1, 2, 3]),
                     functools.partial(functools.partial(max, 1), 5)(3),
                     functools.partial(sorted, key=len)(['a', 'ccc', 'bb'], reverse=True),
                     list(itertools.combinations(range(3), 2)), list(itertools.accumulate([1, 2, 3]))))"""));
        raises("TypeError", "import operator\noperator.index(1.5)");
        // reduce of an empty list with no initial value raises TypeError.
        raises("TypeError", "import functools\nfunctools.reduce(lambda a, b: a, [])");
        // partial(1) is refused because 1 is not callable.
        raises("TypeError", "import functools\nfunctools.partial(1)");
    }

    @Test
    void graalpythonAndJavaInterop() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.JavaModuleBuiltinsFactory");
        // java.type('int[]')(3) builds a Java int array of length 3, which reads back as three
        // zeros.
        assertEquals("(4, 0, [0, 0, 0], 'str')", text("""
                import java, __graalpython__
                str((java.type('java.lang.Math').max(3, 4), java.type('java.util.ArrayList')().size(),
                     list(java.type('int[]')(3)), type(__graalpython__.home).__name__))"""));
        // An unknown Java class name makes java.type raise KeyError.
        raises("KeyError", "import java\njava.type('no.such.Cls')");
    }

    /** The Python string that the code evaluates to. */
    private static String text(String code) {
        // asString needs a Python str, which is why each snippet passed here ends in str(...).
        return eval(code).asString();
    }
}
