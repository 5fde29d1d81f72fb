/*
 * Compares runtime back ends that must give identical Python results: the native, emulated and
 * logging POSIX layers, sequence storage types, NFI's libffi and Panama back ends under ctypes,
 * and the re module on TRegex and on its sre fallback. Where an option has to be set, run builds a
 * fresh polyglot Context with that option, and launch starts GraalPy's launcher in a child JVM for
 * configurations that need a separate process. The same script runs under each configuration and
 * is checked against one expected string, so any difference between back ends fails the test. The
 * harness's shared eval is used only where the default configuration is enough.
 */
package me.champeau.a4j.python.nodes;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.PolyglotException;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.eval;
import static me.champeau.a4j.python.PythonHarness.raises;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The POSIX layer (native through NFI, emulated in Java, logging), sequence storages and exceptions,
 * ctypes on the NFI libffi and Panama backends, and re on TRegex and on the sre fallback.
 */
class RuntimeNodesTest {
    /**
     * Package prefix joined to the generated runtime class names.
     */
    private static final String RUNTIME = "com.oracle.graal.python.runtime.";

    /**
     * The job writes the 11 bytes of 'hello world', seeks to absolute offset 6 (whence 0) and
     * reads 5 bytes, which gives b'world'. After the rename, scandir of d lists only sub and
     * listdir of sub lists g, so the listing is ['sub', 'g']. d is removed before exists is
     * checked, which gives False. The first field names the back end that actually ran.
     */
    private static final String POSIX_JOB = "import os, tempfile\nd = tempfile.mkdtemp()\np = os.path.join(d, 'f.txt')\n"
            + "fd = os.open(p, os.O_CREAT | os.O_RDWR, 0o644)\nn = os.write(fd, b'hello world')\nos.lseek(fd, 6, 0)\nr = os.read(fd, 5)\n"
            + "os.close(fd)\nos.mkdir(os.path.join(d, 'sub'))\nos.rename(p, os.path.join(d, 'sub', 'g'))\n"
            + "ls = sorted(e.name for e in os.scandir(d)) + os.listdir(os.path.join(d, 'sub'))\nsz = os.stat(os.path.join(d, 'sub', 'g')).st_size\n"
            + "os.unlink(os.path.join(d, 'sub', 'g'))\nos.rmdir(os.path.join(d, 'sub'))\nos.rmdir(d)\nrp, wp = os.pipe()\nos.write(wp, b'xyz')\n"
            + "f'{__graalpython__.posix_module_backend()} {n} {r} {ls} {sz} {os.path.exists(d)} {os.read(rp, 3)} {os.getcwd() == os.path.abspath(\".\")}'";

    /**
     * Every call builds and closes its own context, so the options given here affect only this one
     * script. The map of options is applied after the fixed ones. A log handler is attached only
     * when a stream is given. asString is read inside the try block because a Value cannot be used
     * once its context is closed.
     */
    private static String run(Map<String, String> options, ByteArrayOutputStream log, String code) {
        Context.Builder builder = Context.newBuilder("python").allowAllAccess(true).allowExperimentalOptions(true)
                .option("engine.WarnInterpreterOnly", "false").options(options);
        if (log != null) {
            builder.logHandler(log);
        }
        try (Context context = builder.build()) {
            return context.eval("python", code).asString();
        }
    }

    /**
     * Runs code in GraalPy's launcher in a child JVM on this class path: native modules (the C API
     * that ctypes and the sre fallback load) serve only one context per process, and Arrow's memory
     * needs java.nio opened.
     */
    private static String launch(String code, String... options) throws Exception {
        // The child runs the java binary from this JVM's java.home on the same class path, so it
        // loads the same runtime classes.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "--add-opens=java.base/java.nio=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
                "com.oracle.graal.python.shell.GraalPythonMain", "--experimental-options"));
        command.addAll(List.of(options));
        // last is the index just past the final newline, or 0 when there is none. Only the last
        // line is wrapped in print, so "x = 1\nx" becomes "x = 1\nprint(x)" and the child prints
        // the script's value.
        int last = code.lastIndexOf('\n') + 1;
        command.addAll(List.of("-c", code.substring(0, last) + "print(" + code.substring(last) + ")"));
        // Stderr is merged into stdout so that a failing run shows everything in the assertion
        // message. The output is read to the end before waitFor, so the child cannot block on a
        // full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), out);
        // Warning lines and INFO or DEBUG log lines are dropped, and the remaining lines are
        // joined with no separator, so a single printed line comes back without its newline.
        return out.lines().filter(l -> !l.startsWith("WARNING") && !l.contains(" INFO ") && !l.contains(" DEBUG ")).reduce("", String::concat);
    }

    private static String posixError(Map<String, String> options) {
        // Errno 2 is ENOENT, which Python maps to FileNotFoundError.
        return run(options, null, "import os\ntry:\n    os.stat('/nonexistent/x')\nexcept FileNotFoundError as e:\n    r = f'{type(e).__name__} {e.errno}'\nr");
    }

    @Test
    void posixBackends() {
        assertFromBuild(RUNTIME + "NFIPosixSupportGen");
        assertFromBuild(RUNTIME + "EmulatedPosixSupportGen");
        assertFromBuild(RUNTIME + "LoggingPosixSupportGen");
        // Both back ends run the same job, and only the back end name at the start of the expected
        // string differs.
        for (String backend : new String[]{"native", "java"}) {
            Map<String, String> options = Map.of("python.PosixModuleBackend", backend);
            assertEquals(backend + " 11 b'world' ['sub', 'g'] 11 False b'xyz' True", run(options, null, POSIX_JOB));
            assertEquals("FileNotFoundError 2", posixError(options));
        }
        // The logging layer is enabled by raising its logger to FINER on top of the native back
        // end. The log is then searched for a getcwd call with its return and for an unlinkAt
        // call, which show the logging layer was in the path.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        Map<String, String> logging = Map.of("python.PosixModuleBackend", "native",
                "log.python.com.oracle.graal.python.runtime.LoggingPosixSupport.level", "FINER");
        assertEquals("native 11 b'world' ['sub', 'g'] 11 False b'xyz' True", run(logging, log, POSIX_JOB));
        assertTrue(log.toString().contains("getcwd -> return"), () -> log.toString().substring(0, 300));
        assertTrue(log.toString().contains("unlinkAt("), () -> log.toString().substring(0, 300));
        assertEquals("FileNotFoundError 2", posixError(logging));
    }

    @Test
    void sequenceStoragesAndExceptions() {
        assertFromBuild(RUNTIME + "sequence.PSequenceGen");
        assertFromBuild(RUNTIME + "exception.PExceptionGen");
        // l mixes int, float and str. insert(9, 9) with an index past the end appends. Appending
        // the int 3 to a float list keeps it printed as 3. The bytearray becomes 'Hello' with byte
        // 72 ('H') at index 0, loses 'e' to del and gains '!'. The empty slice assignment m[1:1]
        // inserts 9, 9 between 3 and 2.
        assertEquals("[1, 2.5, 'x', 9] [1.0, 2.0, 3] bytearray(b'Hllo!') (1, 'a') [3, 9, 9, 2] array('d', [1.5, 2.5]) 4",
                eval("import array\nl = [1]\nl.append(2.5)\nl += ['x']\nl.insert(9, 9)\nf = [1.0, 2.0]\nf.append(3)\n"
                        + "b = bytearray(b'hello')\nb[0] = 72\ndel b[1]\nb += b'!'\nm = [3, 2]\nm[1:1] = [9, 9]\n"
                        + "a = array.array('d', [1.5])\na.append(2.5)\nf'{l} {f} {b} {(1, \"a\")} {m} {a} {len(l)}'").asString());
        // Host-side reads of a mixed list go through interop array access.
        assertEquals("2.5 3", eval("[1, 2.5, 3]").getArrayElement(1).asDouble() + " " + eval("[1, 2.5, 3]").getArraySize());
        raises("IndexError", "[1, 2][5]");
        // A byte must lie in 0..255, so 300 is rejected with ValueError.
        raises("ValueError", "bytearray(b'a')[0] = 300");
        // sys.exit runs in a fresh context from run and surfaces as a PolyglotException for which
        // isExit is true and the exit status is 4.
        PolyglotException exit = assertThrows(PolyglotException.class, () -> run(Map.of(), null, "import sys\nsys.exit(4)"));
        assertEquals("true 4", exit.isExit() + " " + exit.getExitStatus());
    }

    @Test
    void arrowVectorsSharedThroughCapsules() throws Exception {
        // __arrow_c_array__ returns two capsules, and the allocator holds memory while they live.
        // After del, gc.collect and v.close, zero bytes remain, and alloc.close succeeds.
        assertFromBuild("com.oracle.graal.python.nodes.arrow.capsule.ArrowArrayCapsuleDestructorGen");
        assertFromBuild("com.oracle.graal.python.nodes.arrow.InvokeArrowReleaseCallbackNodeGen");
        // Closing the allocator fails on leaked memory, so it passes only if dropping the capsules
        // ran the release callbacks of the exported array and schema.
        assertEquals("3 PyCapsule,PyCapsule True 0 closed", launch("import _polyglot_arrow, java, gc\n_polyglot_arrow.enable_java_integration()\n"
                + "alloc = java.type('org.apache.arrow.memory.RootAllocator')()\nv = java.type('org.apache.arrow.vector.IntVector')('ints', alloc)\n"
                + "v.allocateNew(3)\nfor i in range(3): v.set(i, i * 7)\nv.setValueCount(3)\nn = v.getValueCount()\ncaps = v.__arrow_c_array__()\n"
                + "kinds = ','.join(type(c).__name__ for c in caps)\nheld = alloc.getAllocatedMemory() > 0\ndel caps\ngc.collect()\nv.close()\n"
                + "left = alloc.getAllocatedMemory()\nalloc.close()\nf'{n} {kinds} {held} {left} closed'"));
        // An int cannot be wrapped in an Arrow capsule, so a TypeError is expected.
        raises("TypeError", "__graalpython__.create_arrow_py_capsule(1)");
    }

    @Test
    void ctypesOnLibffiAndPanama() throws Exception {
        assertFromBuild("com.oracle.truffle.nfi.backend.libffi.FunctionExecuteNodeGen");
        assertFromBuild("com.oracle.truffle.nfi.backend.panama.FunctionExecuteNodeGen");
        // strtod gets an explicit c_double restype because ctypes would otherwise read the result
        // as int. qsort calls back into the Python lambda for each comparison and sorts [4, 1, 3,
        // 2] in place. strcpy writes into the 16-byte buffer.
        String job = "import ctypes, ctypes.util\nlibc = ctypes.CDLL(ctypes.util.find_library('c'))\nbuf = ctypes.create_string_buffer(16)\n"
                + "libc.strcpy(buf, b'abc')\nlibc.strtod.restype = ctypes.c_double\nlibc.strtod.argtypes = [ctypes.c_char_p, ctypes.c_void_p]\n"
                + "arr = (ctypes.c_int * 4)(4, 1, 3, 2)\nCMP = ctypes.CFUNCTYPE(ctypes.c_int, ctypes.POINTER(ctypes.c_int), ctypes.POINTER(ctypes.c_int))\n"
                + "libc.qsort(arr, 4, ctypes.sizeof(ctypes.c_int), CMP(lambda a, b: a[0] - b[0]))\n"
                + "f'{libc.abs(-5)} {libc.strlen(b\"hello\")} {buf.value} {libc.strtod(b\"2.5x\", None)} {list(arr)}'";
        // The in-process run and a child run with Panama enabled must print the same string.
        assertEquals("5 5 b'abc' 2.5 [1, 2, 3, 4]", eval(job).asString());
        assertEquals("5 5 b'abc' 2.5 [1, 2, 3, 4]", launch(job, "--python.UsePanama=true"));
        // A symbol missing from libc raises AttributeError, and a library that cannot be loaded
        // raises OSError.
        raises("AttributeError", "import ctypes, ctypes.util\nctypes.CDLL(ctypes.util.find_library('c')).no_such_function_for_test");
        raises("OSError", "import ctypes\nctypes.CDLL('/nonexistent/libnothing.so')");
    }

    @Test
    void regexOnTregexAndSre() throws Exception {
        assertFromBuild("com.oracle.truffle.regex.RegexOptionsOptionDescriptors");
        // The optional second group does not match in '12-', so it is None. (?i) matches both
        // mixed-case pairs. The substitution capitalizes each word. With re.M, ^b$ matches just
        // after the newline, at index 2. \s* on 'a b' gives an empty match before a, the space,
        // and empty matches after the space and at the end.
        String job = "import re\nm = re.match(r'(?P<a>\\d+)-(\\d+)?', '12-')\n"
                + "f\"{m.groupdict()} {m.groups()} {re.findall(r'(?i)ab', 'AbaB')} {re.sub(r'(\\w)(\\w*)', lambda g: g[1].upper() + g[2], 'hi you')} "
                + "{re.search(r'^b$', 'a\\nb', re.M).start()} {re.split(r'[,;]', 'a,b;c')} {re.findall(r'\\s*', 'a b')} {re.fullmatch(rb'\\x00+', b'\\x00\\x00') is not None}\"";
        String expected = "{'a': '12'} ('12', None) ['Ab', 'aB'] Hi You 2 ['a', 'b', 'c'] ['', ' ', '', ''] True";
        // Three configurations must agree: the default, a child process with TRegex turned off,
        // and a context in which TRegex does not hand patterns to sre.
        assertEquals(expected, eval(job).asString());
        assertEquals(expected, launch(job, "--python.WithTRegex=false"));
        assertEquals(expected, run(Map.of("python.TRegexUsesSREFallback", "false"), null, job));
        raises("error", "import re\nre.compile('(')");
        // A str pattern cannot be matched against bytes.
        raises("TypeError", "import re\nre.match('a', b'a')");
    }
}
