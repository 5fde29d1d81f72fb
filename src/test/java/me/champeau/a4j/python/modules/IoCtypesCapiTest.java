/*
 * Runs Python snippets through the harness's eval and compares the ascii or str form of each
 * result with an expected Java string, covering file and in-memory I/O, ctypes structures and
 * arrays, and a C extension compiled with gcc during the test. The JUnit temp directory holds the
 * text file used by the I/O test and the extension's source and shared library. The C test must
 * compile the library and import it from that directory before its later snippets use capitest.
 * The helper text turns an eval result into a Java String, and pyString turns a path into a quoted
 * Python literal.
 */
package me.champeau.a4j.python.modules;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** io (files, buffers, text wrappers), ctypes, and the C API builtins through a C extension built with gcc. */
class IoCtypesCapiTest {
    /**
     * JUnit injects a fresh directory for each test method, so files from one test are not visible
     * to another.
     */
    @TempDir
    Path dir;

    @Test
    void io() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodesFactory");
        // Worked values: 'abc\n' is 4 UTF-8 bytes, so pos is 4. The UTF-16 'xy' is a 2-byte BOM
        // plus two 2-byte units, so end is 6. b.seek(1) leaves b'bc' to read. Reading with default
        // newline handling turns b'a\r\nb' into 'a\nb'. Writing with newline='\r\n' turns '\n'
        // into b'a\r\nb'. ascii() prints é as \xe9.
        assertEquals("(['abc\\n', 'd\\xe9f\\n'], 4, 'd\\xe9f\\n', 6, 'x', 'y', b'bc', 'a\\nb', b'a\\r\\nb')", text("""
                import io
                path = %s
                with open(path, 'w', encoding='utf-8') as f:
                    f.write('abc\\ndéf\\n')
                with open(path, encoding='utf-8') as f:
                    lines = f.readlines()
                with open(path, encoding='utf-8') as f:
                    f.readline()
                    pos = f.tell()
                    f.readline()
                    f.seek(pos)
                    again = f.readline()
                with open(path, 'w', encoding='utf-16') as f:
                    f.write('xy')
                    end = f.tell()
                with open(path, encoding='utf-16') as f:
                    first = f.read(1)
                    f.seek(f.tell())
                    rest = f.read()
                b = io.BytesIO(b'abc')
                b.seek(1)
                tw = io.TextIOWrapper(io.BytesIO(), encoding='utf-8', newline='\\r\\n')
                tw.write('a\\nb')
                tw.flush()
                ascii((lines, pos, again, end, first, rest, b.read(),
                       io.TextIOWrapper(io.BytesIO(b'a\\r\\nb'), encoding='ascii').read(), tw.buffer.getvalue()))"""
                .formatted(pyString(dir.resolve("io.txt")))));
        raises("FileNotFoundError", "open('/nonexistent/zz')");
        raises("TypeError", "import io\nio.StringIO().write(b'x')");
        raises("LookupError", "import io\nio.TextIOWrapper(io.BytesIO(), encoding='no-such-enc')");
        // A text wrapper accepts a relative seek only with an offset of zero, so an offset of 1
        // with whence 1 is rejected.
        raises("UnsupportedOperation", "import io\nio.TextIOWrapper(io.BytesIO(b'abc'), encoding='utf-8').seek(1, 1)");
        // The exported buffer is released before close, so close succeeds, and asking the closed
        // BytesIO for a buffer gives ValueError.
        raises("ValueError", "import io\nb = io.BytesIO(b'ab')\nb.getbuffer().release()\nb.close()\nb.getbuffer()");
        // 2**31 + 5 used as a file descriptor is outside the C int range, so the error is an
        // overflow and not a bad descriptor.
        raises("OverflowError", "open(2**31 + 5)");
    }

    @Test
    void ctypes() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory");
        assertEquals("5", text("import ctypes.util\nc = ctypes.c_int()\nc.value = 5\nstr(c.value)"));
        // Each field echoes its boundary input, for example c_byte -1 and c_ushort 65535.
        // py_object hands back the same list. create_string_buffer(b'hi', 3) pads to three bytes,
        // giving b'hi\x00'. CDLL(None) exposes symbols already loaded in the process, so
        // strlen(b'hello') returns 5.
        assertEquals("[-1, 65535, -3, 9, 2.5, 1.5, b'z', 'w', b'zz', [1], True, [1, 2, 3], b'hi\\x00', 5]", text("""
                import ctypes
                class S(ctypes.Structure):
                    _fields_ = [('b', ctypes.c_byte), ('H', ctypes.c_ushort), ('i', ctypes.c_int), ('L', ctypes.c_ulong),
                                ('d', ctypes.c_double), ('f', ctypes.c_float), ('c', ctypes.c_char), ('u', ctypes.c_wchar),
                                ('z', ctypes.c_char_p), ('o', ctypes.py_object), ('t', ctypes.c_bool)]
                s = S(-1, 65535, -3, 9, 2.5, 1.5, b'z', 'w', b'zz', [1], True)
                str([getattr(s, n) for n, _ in S._fields_] + [list((ctypes.c_int * 3)(1, 2, 3)),
                    ctypes.create_string_buffer(b'hi', 3).raw, ctypes.CDLL(None).strlen(b'hello')])"""));
        raises("TypeError", "import ctypes\nctypes.c_int('x')");
        // The array has length 2, so index 5 is out of range.
        raises("IndexError", "import ctypes\n(ctypes.c_int * 2)()[5]");
        raises("OSError", "import ctypes\nctypes.CDLL('/nonexistent/lib.so')");
    }

    @Test
    void cApiThroughCExtension() throws IOException, InterruptedException {
        // Reference counts are balanced in the C code: the "N" codes in Py_BuildValue take
        // ownership of the new objects, while cat, sub and sum are released by hand.
        // PyDict_SetItemString does not take ownership of sum. merge returns a new reference to
        // its first argument.
        Path src = Files.writeString(dir.resolve("capitest.c"), """
                #include <Python.h>

                static PyObject *text(PyObject *self, PyObject *args) {
                    PyObject *s, *t;
                    if (!PyArg_ParseTuple(args, "UU", &s, &t))
                        return NULL;
                    PyObject *cat = PyUnicode_Concat(s, t);
                    PyObject *sub = PyUnicode_Substring(cat, 1, 4);
                    PyObject *r = Py_BuildValue("(NNn)", PyUnicode_FromFormat("%s=%d:%U", "n", 42, sub),
                                                PyUnicode_AsEncodedString(cat, "latin-1", "replace"), PyUnicode_GetLength(cat));
                    Py_DECREF(cat);
                    Py_DECREF(sub);
                    return r;
                }

                static PyObject *num(PyObject *self, PyObject *args) {
                    PyObject *a, *b;
                    if (!PyArg_ParseTuple(args, "OO", &a, &b))
                        return NULL;
                    PyObject *sum = PyNumber_Add(a, b);
                    if (sum == NULL)
                        return NULL;
                    PyObject *d = PyDict_New();
                    PyDict_SetItemString(d, "sum", sum);
                    Py_DECREF(sum);
                    return d;
                }

                static PyObject *merge(PyObject *self, PyObject *args) {
                    PyObject *a, *b;
                    if (!PyArg_ParseTuple(args, "OO", &a, &b) || PyDict_Merge(a, b, 0) < 0)
                        return NULL;
                    return Py_NewRef(a);
                }

                static PyObject *fail(PyObject *self, PyObject *args) {
                    PyErr_SetString(PyExc_ValueError, "bad value from C");
                    return NULL;
                }

                static PyMethodDef methods[] = {
                    {"text", text, METH_VARARGS, NULL},
                    {"num", num, METH_VARARGS, NULL},
                    {"merge", merge, METH_VARARGS, NULL},
                    {"fail", fail, METH_NOARGS, NULL},
                    {NULL, NULL, 0, NULL}
                };

                static struct PyModuleDef def = {PyModuleDef_HEAD_INIT, "capitest", NULL, -1, methods};

                PyMODINIT_FUNC PyInit_capitest(void) { return PyModule_Create(&def); }
                """);
        // The header path and extension suffix come from the interpreter under test, so the
        // library compiles against its headers and has a file name that its import system looks
        // for.
        String include = text("import sysconfig\nsysconfig.get_paths()['include']");
        String suffix = text("import sysconfig\nsysconfig.get_config_var('EXT_SUFFIX')");
        Process gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + include, "-o", dir.resolve("capitest" + suffix).toString(), src.toString())
                .inheritIO().start();
        // A nonzero gcc exit code fails the test here, before any import is attempted.
        assertEquals(0, gcc.waitFor());
        // 'héllo' plus '€x' has 7 characters. Substring [1, 4) is 'éll'. Encoding to latin-1 with
        // "replace" turns € into '?'. 6 + 7 gives {'sum': 13}.
        assertEquals("(('n=42:\\xe9ll', b'h\\xe9llo?x', 7), {'sum': 13})", text("""
                import sys
                sys.path.insert(0, %s)
                import capitest
                ascii((capitest.text('héllo', '€x'), capitest.num(6, 7)))""".formatted(pyString(dir))));
        assertFromBuild("com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.cext.PythonCextAbstractBuiltinsFactory");
        raises("ValueError", "capitest.fail()");
        raises("TypeError", "capitest.num(1, 'a')");
        raises("TypeError", "capitest.text(1, 'a')");
        // PyDict_Merge fails when its target is a list, and merge passes that failure on as
        // SystemError.
        raises("SystemError", "capitest.merge([], {})");
        assertEquals("{}", text("str(capitest.merge({}, {}))"));
    }

    private static String pyString(Path path) {
        // Backslashes are doubled before quotes are escaped, so the backslash added before a quote
        // is not doubled again. For example, a\'b becomes 'a\\\'b'.
        return "'" + path.toString().replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    /** The Python string that the code evaluates to. */
    private static String text(String code) {
        return eval(code).asString();
    }
}
