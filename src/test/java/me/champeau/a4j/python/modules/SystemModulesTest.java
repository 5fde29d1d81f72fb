/*
 * Exercises the runtime's operating-system modules by running short Python scripts through
 * PythonHarness.eval and comparing the str() of a result tuple with an expected string. Each test
 * first passes the names of generated builtins factory classes to assertFromBuild, then runs one
 * script that should succeed, then hands failing snippets to raises together with the Python
 * exception name each should produce. The text helper returns the script's final expression as a
 * Java string, so every script ends in a str(...) call. The tests share no state, and the one
 * script that creates a file removes it before it finishes.
 */
package me.champeau.a4j.python.modules;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** Operating system modules: posix, fcntl, pwd, resource, readline, select, signal, socket, ssl, time, multiprocessing, asyncio, _lsprof. */
class SystemModulesTest {
    @Test
    void posix() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.StatResultBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.PosixSubprocessModuleBuiltinsFactory");
        // The file name carries the process id so that parallel runs cannot collide. The file is
        // unlinked before the tuple is built, so listed records the directory listing taken while
        // the file still existed. os.stat_result(range(10)) builds a result from ten integers, and
        // its first three fields are 0, 1 and 2. The echo output keeps its trailing newline, which
        // gives b'hi\n', and the shell's exit 3 comes back as returncode.
        assertEquals("(b'hello', 5, True, (0, 1, 2), b'hi\\n', 3)", text("""
                import os, subprocess
                path = os.path.join(os.environ.get('TMPDIR', '/tmp'), 'modules-test-%d.txt' % os.getpid())
                fd = os.open(path, os.O_CREAT | os.O_WRONLY | os.O_TRUNC, 0o644)
                os.write(fd, b'hello')
                os.close(fd)
                fd = os.open(path, os.O_RDONLY)
                data = os.read(fd, 10)
                os.close(fd)
                st = os.stat(path)
                listed = os.path.basename(path) in os.listdir(os.path.dirname(path))
                os.unlink(path)
                str((data, st.st_size, listed, tuple(os.stat_result(range(10)))[:3],
                     subprocess.run(['echo', 'hi'], capture_output=True).stdout, subprocess.run(['sh', '-c', 'exit 3']).returncode))"""));
        // A stat on a missing path and a subprocess launch of a missing binary both come back as
        // FileNotFoundError, while stat_result rejects a two-element sequence with TypeError.
        raises("FileNotFoundError", "import os\nos.stat('/nonexistent/x')");
        raises("TypeError", "import os\nos.stat_result((1, 2))");
        raises("FileNotFoundError", "import subprocess\nsubprocess.run(['/nonexistent/bin'])");
    }

    @Test
    void fcntlPwdResourceReadline() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.PwdModuleBuiltinsFactory");
        // The temporary directory is opened read-only only to get a descriptor for flock, which
        // returns None on success, so locked prints as None. Uid 0 and the name root are checked
        // in both directions, and getrlimit returns a (soft, hard) pair, which gives length 2.
        assertEquals("(None, 'root', 0, 2, True, True)", text("""
                import fcntl, os, pwd, resource, readline
                fd = os.open(os.environ.get('TMPDIR', '/tmp'), os.O_RDONLY)
                locked = fcntl.flock(fd, fcntl.LOCK_SH)
                fcntl.flock(fd, fcntl.LOCK_UN)
                os.close(fd)
                readline.add_history('x')
                str((locked, pwd.getpwuid(0).pw_name, pwd.getpwnam('root').pw_uid, len(resource.getrlimit(resource.RLIMIT_NOFILE)),
                     resource.getpagesize() > 0, readline.get_current_history_length() > 0))"""));
        // getpwnam is given an int instead of a name, and flock is given a string instead of a
        // descriptor.
        raises("TypeError", "import pwd\npwd.getpwnam(5)");
        raises("TypeError", "import fcntl\nfcntl.flock('x', 0)");
    }

    @Test
    void selectSignalSocket() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.SocketModuleBuiltinsFactory");
        // One byte written into the pipe makes its read end ready at once, so the zero-timeout
        // select returns exactly that one descriptor. Binding to port 0 lets the OS choose a free
        // port, which getsockname then reports to the client. The expected htons(1) of 256 assumes
        // a little-endian host, where the two bytes are swapped.
        assertEquals("(1, True, 'SIGINT', b'ping', 256, b'\\x01\\x02\\x03\\x04')", text("""
                import os, select, signal, socket
                r, w = os.pipe()
                os.write(w, b'x')
                ready = select.select([r], [], [], 0)[0]
                os.close(r)
                os.close(w)
                srv = socket.socket(socket.AF_INET, socket.SOCK_STREAM)
                srv.bind(('127.0.0.1', 0))
                srv.listen(1)
                c = socket.create_connection(('127.0.0.1', srv.getsockname()[1]))
                s, _ = srv.accept()
                c.sendall(b'ping')
                got = s.recv(4)
                for x in (s, c, srv): x.close()
                str((len(ready), signal.getsignal(signal.SIGTERM) == signal.SIG_DFL, signal.Signals(2).name, got,
                     socket.htons(1), socket.inet_aton('1.2.3.4')))"""));
        // select rejects a negative descriptor with ValueError, signal rejects a handler that is
        // neither callable nor a SIG_ constant, and inet_aton rejects a five-part address with
        // OSError.
        raises("ValueError", "import select\nselect.select([-1], [], [], 0)");
        raises("TypeError", "import signal\nsignal.signal(signal.SIGINT, 5)");
        raises("OSError", "import socket\nsocket.inet_aton('999.1.1.1.1')");
    }

    @Test
    void sslAndTime() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.TimeModuleBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.SSLModuleBuiltinsFactory");
        // gmtime(0) is the epoch, and 86400 seconds is exactly one day, so strftime prints
        // 1970-01-02. strptime's first three fields are year, month and day. The default context
        // is expected to enable hostname checking.
        assertEquals("(True, True, (1970, 1, 1, 0, 0, 0), '1970-01-02', (2020, 1, 2))", text("""
                import ssl, time
                str((isinstance(ssl.create_default_context(), ssl.SSLContext), ssl.create_default_context().check_hostname,
                     time.gmtime(0)[:6], time.strftime('%Y-%m-%d', time.gmtime(86400)), time.strptime('2020-01-02', '%Y-%m-%d')[:3]))"""));
        // A protocol number of 99 is rejected, loading a missing certificate file raises
        // FileNotFoundError, and a negative sleep raises ValueError.
        raises("ValueError", "import ssl\nssl.SSLContext(99)");
        raises("FileNotFoundError", "import ssl\nssl.create_default_context().load_cert_chain('/nonexistent.pem')");
        raises("ValueError", "import time\ntime.sleep(-1)");
    }

    @Test
    void multiprocessingAsyncioProfiler() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.lsprof.ProfilerBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltinsFactory");
        // acquire() without a timeout blocks until the lock is held and returns True.
        // asyncio.sleep(0) yields to the loop once before the coroutine returns 42. The profiler
        // wraps only sum(range(3)), and the test checks nothing about getstats beyond its list
        // type.
        assertEquals("(True, 42, True)", text("""
                import multiprocessing, asyncio, _lsprof
                lock = multiprocessing.Lock()
                acquired = lock.acquire()
                lock.release()
                async def co():
                    await asyncio.sleep(0)
                    return 42
                p = _lsprof.Profiler()
                p.enable()
                sum(range(3))
                p.disable()
                str((acquired, asyncio.run(co()), isinstance(p.getstats(), list)))"""));
        // asyncio.run needs a coroutine, so the int 5 is refused. SemLock is expected to reject a
        // first argument of 99.
        raises("ValueError", "import asyncio\nasyncio.run(5)");
        raises("ValueError", "import _multiprocessing\n_multiprocessing.SemLock(99, 1, 1, 'x', False)");
    }

    /** The Python string that the code evaluates to. */
    private static String text(String code) {
        // Polyglot Value.asString throws ClassCastException when the value is not a string, so
        // every script handed to text must end in a Python str.
        return eval(code).asString();
    }
}
