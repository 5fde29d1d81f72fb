/*
 * Checks many runtime objects from Python, one or two features per test: mmap, directory entries,
 * SimpleQueue, random, weak references, super, locks, typing objects, traceback and code objects,
 * descriptors, modules, contextvars, sockets, ssl and tokenize. Each test calls assertFromBuild
 * with the factory names for those objects and compares one f-string with its expected text. A
 * raises check then covers at least one failure by exception type name.
 */
package me.champeau.a4j.python.values;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * mmap, os.DirEntry, SimpleQueue, random, weak references, super, thread locks, GenericAlias and
 * Union, typing objects, traceback/frame/code/cell, descriptors, modules, contextvars, sockets,
 * ssl, tokenize and object.
 */
class RuntimeObjectsTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void mmapObjects() {
        assertFromBuild(OBJECTS + "mmap.MMapBuiltinsFactory");
        // -1 asks for an anonymous map of 11 bytes, exactly the length written, so write returns
        // 11 and find places 'world' at 6. After seek(0), readline finds no newline and returns
        // the whole buffer.
        assertEquals("11 6 b'ello' b'hello world'",
                py("import mmap\nm = mmap.mmap(-1, 11)\nn = m.write(b'hello world')\nm.seek(0)\nf'{n} {m.find(b\"world\")} {m[1:5]} {m.readline()}'"));
        // Index 100 is outside the 4-byte map.
        raises("IndexError", "import mmap\nmmap.mmap(-1, 4)[100]");
    }

    @Test
    void scandirEntries() {
        assertFromBuild(OBJECTS + "posix.DirEntryBuiltinsFactory");
        // Sorting by name puts 'sub' before 'x.txt', so the directory entry comes first.
        assertEquals("[('sub', True, False), ('x.txt', False, True)]",
                py("import os, tempfile\nd = tempfile.mkdtemp()\nopen(os.path.join(d, 'x.txt'), 'w').close()\nos.mkdir(os.path.join(d, 'sub'))\n"
                        + "str(sorted((e.name, e.is_dir(), e.is_file()) for e in os.scandir(d)))"));
        raises("FileNotFoundError", "import os\nos.scandir('/nonexistent-dir-for-test')");
    }

    @Test
    void simpleQueue() {
        assertFromBuild(OBJECTS + "queue.SimpleQueueBuiltinsFactory");
        // get takes 1 and leaves one item for qsize; get_nowait then takes 2 and the queue is
        // empty.
        assertEquals("1 1 2 True", py("import queue\nq = queue.SimpleQueue()\nq.put(1)\nq.put_nowait(2)\nf'{q.get()} {q.qsize()} {q.get_nowait()} {q.empty()}'"));
        // get_nowait on an empty queue raises at once instead of blocking.
        raises("Empty", "import queue\nqueue.SimpleQueue().get_nowait()");
    }

    @Test
    void random() {
        assertFromBuild(OBJECTS + "random.RandomBuiltinsFactory");
        // Two generators seeded with 7 must give the same 70 bits, more than one 64-bit word.
        assertEquals("0.6394267984578837 True", py("import random\nr = random.Random(42)\nf'{r.random()} {random.Random(7).getrandbits(70) == random.Random(7).getrandbits(70)}'"));
        raises("ValueError", "import random\nrandom.Random(5).getrandbits(-1)");
    }

    @Test
    void weakReferences() {
        assertFromBuild(OBJECTS + "referencetype.ReferenceTypeBuiltinsFactory");
        // Two weak references to the same live object compare equal.
        assertEquals("True True", py("import weakref\nclass A: pass\na = A()\nr = weakref.ref(a)\nf'{r() is a} {r == weakref.ref(a)}'"));
        // int instances do not support weak references.
        raises("TypeError", "import weakref\nweakref.ref(5)");
    }

    @Test
    void superObjects() {
        assertFromBuild(OBJECTS + "superobject.SuperBuiltinsFactory");
        // In the classmethod, super().cm() still receives Der as cls and returns 'Der', so the
        // result is 'dDer'.
        assertEquals("der+base dDer",
                py("class Base:\n    def m(self): return 'base'\n    @classmethod\n    def cm(cls): return cls.__name__\n"
                        + "class Der(Base):\n    def m(self): return 'der+' + super().m()\n    @classmethod\n    def cm(cls): return 'd' + super().cm()\n"
                        + "f'{Der().m()} {Der.cm()}'"));
        // The second argument to super must be an instance or subclass of A.
        raises("TypeError", "class A: pass\nsuper(A, 5)");
    }

    @Test
    void threadLocksAndLocals() {
        assertFromBuild(OBJECTS + "thread.CommonLockBuiltinsFactory");
        assertFromBuild(OBJECTS + "thread.RLockBuiltinsFactory");
        // The non-blocking second acquire of a held Lock returns False, while the RLock's owner
        // may acquire it again. The two releases match the two acquires.
        assertEquals("True False True 7",
                py("import threading\nl = threading.Lock()\na = l.acquire()\nb = l.acquire(blocking=False)\nl.release()\n"
                        + "r = threading.RLock()\nr.acquire()\nc = r.acquire()\nr.release()\nr.release()\nloc = threading.local()\nloc.x = 7\nf'{a} {b} {c} {loc.x}'"));
        // Releasing an RLock the thread does not hold raises RuntimeError.
        raises("RuntimeError", "import threading\nthreading.RLock().release()");
    }

    @Test
    void genericAliasUnionAndTyping() {
        assertFromBuild(OBJECTS + "types.GenericAliasBuiltinsFactory");
        assertFromBuild(OBJECTS + "types.UnionTypeBuiltinsFactory");
        assertFromBuild(OBJECTS + "typing.TypeVarBuiltinsFactory");
        // The type statement creates an alias whose __value__ is list[int]; a TypeVar prints as
        // ~T, and isinstance accepts an int | str union.
        assertEquals("list[int] <class 'list'> int | str (<class 'int'>, <class 'str'>) True ~T list[int]",
                py("import typing\nT = typing.TypeVar('T')\ntype Alias = list[int]\n"
                        + "f'{list[int]} {list[int].__origin__} {int | str} {(int | str).__args__} {isinstance(1, int | str)} {T} {Alias.__value__}'"));
        // A parameterised generic cannot be used with isinstance.
        raises("TypeError", "isinstance([], list[int])");
        // A TypeVar takes either no constraints or at least two, so a single one is rejected.
        raises("TypeError", "import typing\ntyping.TypeVar('T', int)");
    }

    @Test
    void tracebackFrameCodeAndCell() {
        assertFromBuild(OBJECTS + "traceback.TracebackBuiltinsFactory");
        assertFromBuild(OBJECTS + "frame.FrameBuiltinsFactory");
        assertFromBuild(OBJECTS + "code.CodeBuiltinsFactory");
        assertFromBuild(OBJECTS + "cell.CellBuiltinsFactory");
        // tb_next skips the module-level frame to reach f's frame. The division is one line below
        // the def at co_firstlineno, so 1 + 2 gives 3. The closure cell holds the captured 5.
        assertEquals("3 f traceback f 2 ('a', 'b') 5",
                py("def f(a, b):\n    return 1 / 0\ntry:\n    f(1, 2)\nexcept ZeroDivisionError as e:\n    tb = e.__traceback__.tb_next\n"
                        + "c = (lambda y: (lambda: y))(5).__closure__[0]\n"
                        + "f'{tb.tb_lineno - tb.tb_frame.f_code.co_firstlineno + 2} {tb.tb_frame.f_code.co_name} {type(tb).__name__} {f.__code__.co_name} {f.__code__.co_argcount} {f.__code__.co_varnames} {c.cell_contents}'"));
        // The call stack is much shallower than 999 frames.
        raises("ValueError", "import sys\nsys._getframe(999)");
        // A cell created without contents has nothing to read.
        raises("ValueError", "import types\ntypes.CellType().cell_contents");
    }

    @Test
    void propertyDescriptorsModulesAndObject() {
        assertFromBuild(OBJECTS + "property.PropertyBuiltinsFactory");
        assertFromBuild(OBJECTS + "getsetdescriptor.GetSetDescriptorTypeBuiltinsFactory");
        assertFromBuild(OBJECTS + "module.ModuleBuiltinsFactory");
        // int.__dict__['real'] is a descriptor that, bound to 5, returns 5; ModuleType takes the
        // name and the docstring in that order.
        assertEquals("3 5 mm docz 1",
                py("import types\nclass P:\n    @property\n    def v(self): return 3\nm = types.ModuleType('mm', 'docz')\nm.y = 1\n"
                        + "f'{P().v} {int.__dict__[\"real\"].__get__(5)} {m.__name__} {m.__doc__} {m.y}'"));
        // property(abs) has only a getter, so assignment raises AttributeError.
        raises("AttributeError", "class P:\n    v = property(abs)\nP().v = 1");
        raises("AttributeError", "import types\ntypes.ModuleType('mm').nope");
        // object.__init__ takes no extra arguments when called on a plain object.
        raises("TypeError", "object.__init__(object(), 1)");
    }

    @Test
    void contextVars() {
        assertFromBuild(OBJECTS + "contextvars.ContextVarBuiltinsFactory");
        // set returns a token, and reset(t) restores the default 1. Inside the copied context, the
        // lambda sets 9 and reads it back as the tuple's second element.
        assertEquals("2 1 9", py("import contextvars\nv = contextvars.ContextVar('v', default=1)\nt = v.set(2)\na = v.get()\nv.reset(t)\n"
                + "f'{a} {v.get()} {contextvars.copy_context().run(lambda: (v.set(9), v.get())[1])}'"));
        // A ContextVar with no default and no value set raises LookupError.
        raises("LookupError", "import contextvars\ncontextvars.ContextVar('x').get()");
    }

    @Test
    void socketsSslAndTokenize() {
        assertFromBuild(OBJECTS + "socket.SocketNodesFactory");
        assertFromBuild(OBJECTS + "ssl.MemoryBIOBuiltinsFactory");
        assertFromBuild(OBJECTS + "tokenize.TokenizerIterBuiltinsFactory");
        // htons(512) swaps the two bytes of 0x0200 on a little-endian host, giving 2. Tokenizing
        // 'x = 1' yields x, = and 1 as its first three tokens.
        assertEquals("b'hi' b'ab' 2 ['x', '=', '1']",
                py("import socket, ssl, tokenize, io\na, b = socket.socketpair()\na.sendall(b'hi')\ngot = b.recv(10)\na.close()\nb.close()\n"
                        + "m = ssl.MemoryBIO()\nm.write(b'ab')\n"
                        + "f'{got} {m.read()} {socket.htons(512)} {[t.string for t in tokenize.generate_tokens(io.StringIO(\"x = 1\").readline)][:3]}'"));
        // MemoryBIO.write accepts only bytes-like data, not str.
        raises("TypeError", "import ssl\nssl.MemoryBIO().write('str')");
    }
}
