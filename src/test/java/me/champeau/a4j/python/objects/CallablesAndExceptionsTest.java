/*
 * Checks Python callables and exceptions through the builtins factories named to assertFromBuild:
 * argument binding with defaults, *args, keyword-only arguments and **kw, bound methods, class and
 * static methods, builtin methods and their reprs, then raising, catching and chaining exceptions.
 * Each test evaluates one script whose final f-string combines many results, compares it with an
 * expected string, and then passes misuse snippets to raises with the expected TypeError. The
 * tests share no state.
 */
package me.champeau.a4j.python.objects;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** Functions, bound and builtin methods, class and static methods; raising, catching and chaining exceptions. */
class CallablesAndExceptionsTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void functionsAndMethods() {
        assertFromBuild(OBJECTS + "function.FunctionBuiltinsFactory");
        assertFromBuild(OBJECTS + "method.AbstractMethodBuiltinsFactory");
        // f(1, 3, 5, c=6, e=7) binds b=3 and args=(5,), leaves d at its default of 4, and puts e
        // in kw. __defaults__ holds only the positional default (2,), because d is keyword-only.
        // bm(1) is 10 + 1. K.cm(1) gives 'K1', and sm(4) gives 8. len.__self__ is the builtins
        // module.
        assertEquals("(1, 3, (5,), 6, 4, {'e': 7}) (2,) 11 True True K1 8 builtins append builtin_function_or_method "
                + "<method 'join' of 'str' objects> <lambda>",
                py("def f(a, b=2, *args, c, d=4, **kw):\n    return (a, b, args, c, d, kw)\n"
                        + "class K:\n    v = 10\n    def m(self, y): return self.v + y\n"
                        + "    @classmethod\n    def cm(cls, y): return cls.__name__ + str(y)\n"
                        + "    @staticmethod\n    def sm(y): return y * 2\nk = K()\nbm = k.m\n"
                        + "f\"{f(1, 3, 5, c=6, e=7)} {f.__defaults__} {bm(1)} {bm.__self__ is k} {bm.__func__ is K.m} {K.cm(1)} "
                        + "{k.sm(4)} {len.__self__.__name__} {[].append.__name__} {type(len).__name__} {repr(str.join)} "
                        + "{(lambda x: x).__qualname__}\""));
        // The keyword-only c is missing, and __defaults__ accepts only a tuple or None, so both
        // snippets raise TypeError.
        raises("TypeError", "def g(a, *, c): pass\ng(1)");
        raises("TypeError", "def h(): pass\nh.__defaults__ = 5");
    }

    @Test
    void raisingCatchingAndChaining() {
        assertFromBuild(OBJECTS + "exception.ExceptionNodesFactory");
        // AppError stores args ('x', 2) and n=2. raise ... from sets __cause__ to the
        // ZeroDivisionError and __suppress_context__ to True. The traceback starts at module
        // level, so tb_next is chained's frame. OSError(2, ...) comes back as FileNotFoundError,
        // with the KeyError as its implicit context.
        assertEquals("('x', 2) 2 ZeroDivisionError('division by zero') True chained FileNotFoundError 2 KeyError('k') "
                + "[Errno 2] gone: 'f.txt'",
                py("class AppError(ValueError):\n    def __init__(self, *a):\n        super().__init__(*a)\n        self.n = len(a)\n"
                        + "def chained():\n    try:\n        1 / 0\n    except ZeroDivisionError as e:\n        raise AppError('x', 2) from e\n"
                        + "try:\n    chained()\nexcept AppError as e:\n    err = e\n"
                        + "try:\n    try:\n        raise KeyError('k')\n    except KeyError:\n        raise OSError(2, 'gone', 'f.txt')\n"
                        + "except OSError as e:\n    ose = e\n"
                        + "f\"{err.args} {err.n} {err.__cause__!r} {err.__suppress_context__} "
                        + "{err.__traceback__.tb_next.tb_frame.f_code.co_name} {type(ose).__name__} {ose.errno} {ose.__context__!r} {ose}\""));
        // Only exceptions can be raised, and __cause__ accepts only an exception or None.
        raises("TypeError", "raise 5");
        raises("TypeError", "Exception().__cause__ = 5");
    }
}
