/*
 * Runs snippets for numeric, binary, serialization, hashing, compression and syntax-tree modules
 * in the shared PythonHarness context. Each compares the str() of a result with a literal, then
 * checks raised exceptions by their simple type names. Each group first asserts that one of its
 * builtins factory classes comes from build output, not a jar.
 */
package me.champeau.a4j.python.modules;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** Numbers and data: math, cmath, array, struct, marshal, pickle, hashlib, bz2, lzma, zlib, ast. */
class DataModulesTest {
    @Test
    void mathAndCmath() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.CmathModuleBuiltinsFactory");
        // cmath.rect(2, 0) and rect(2.0, 0) both give (2+0j). polar(1j) is modulus 1.0 at angle
        // pi/2.
        assertEquals("(4.0, 6, 3628800, 5.0, 1j, (2+0j), (2+0j), 3.141592653589793, (1.0, 1.5707963267948966))", text("""
                import math, cmath
                str((math.sqrt(16), math.gcd(12, 18), math.factorial(10), math.hypot(3, 4),
                     cmath.sqrt(-1), cmath.rect(2, 0), cmath.rect(2.0, 0), cmath.phase(-1), cmath.polar(1j)))"""));
        // math refuses a negative square root with ValueError, and cmath.rect refuses a string
        // radius with TypeError.
        raises("ValueError", "import math\nmath.sqrt(-1)");
        raises("TypeError", "import cmath\ncmath.rect('a', 0)");
    }

    @Test
    void arrayStructMarshal() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.StructModuleBuiltinsFactory");
        // '<iH' packs a little-endian 4-byte int and a 2-byte unsigned short without padding, six
        // bytes in all. '>I' reads its four bytes big-endian as 256. marshal round-trips a list
        // holding 10**30.
        assertEquals("([1, 2, 3], '000000000000f83f', b'\\x01\\x00\\x00\\x00\\x02\\x00', (256,), [1, 'a', (None, b'x'), 1000000000000000000000000000000])", text("""
                import array, struct, marshal
                str((array.array('i', [1, 2, 3]).tolist(), array.array('d', [1.5]).tobytes().hex(), struct.pack('<iH', 1, 2),
                     struct.unpack('>I', b'\\x00\\x00\\x01\\x00'), marshal.loads(marshal.dumps([1, 'a', (None, b'x'), 10**30]))))"""));
        raises("ValueError", "import array\narray.array('z')");
        // raises compares the exception's meta simple name, so struct's error is expected as
        // StructError and zlib's below as error. 300 does not fit the signed byte format 'b'.
        raises("StructError", "import struct\nstruct.pack('b', 300)");
        // pack_into needs a writable buffer, and bytes is read-only.
        raises("TypeError", "import struct\nstruct.pack_into('i', b'abcd', 0, 1)");
        raises("ValueError", "import marshal\nmarshal.loads(b'\\xff')");
    }

    @Test
    void pickle() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltinsFactory");
        // P defines __eq__, so each round trip compares by value across protocols 0 through 5.
        assertEquals("[True, True, True, True, True, True]", text("""
                import pickle
                class P:
                    def __init__(self, v): self.v = v
                    def __eq__(self, o): return type(o) is P and o.v == self.v
                data = [1, 'a', {2: (3.5, None)}, P(5), b'x', {1, 2}]
                str([pickle.loads(pickle.dumps(data, protocol=p)) == data for p in range(6)])"""));
        raises("UnpicklingError", "import pickle\npickle.loads(b'garbage')");
        // A lambda cannot be pickled by reference, so dumps raises PicklingError.
        raises("PicklingError", "import pickle\npickle.dumps(lambda: 1)");
    }

    @Test
    void hashlib() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.hashlib.HashlibModuleBuiltinsFactory");
        // Compared against fixed digests; only the first 16 hex digits of the HMAC are checked.
        assertEquals("['0cc175b9c0f1b6a831c399e269772661', 'ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad', 'b60090e3052297ae']", text("""
                import hashlib, hmac
                str([hashlib.md5(b'a').hexdigest(), hashlib.sha256(b'abc').hexdigest(),
                     hmac.new(b'k', b'm', 'sha256').hexdigest()[:16]])"""));
        raises("ValueError", "import hashlib\nhashlib.new('nope')");
        // sha256 takes bytes-like data, so a str raises TypeError.
        raises("TypeError", "import hashlib\nhashlib.sha256('str')");
    }

    @Test
    void compression() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.zlib.ZLibModuleBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.lzma.LZMACompressorBuiltinsFactory");
        // bz2 is exercised only by the error case below, while lzma and zlib each round-trip their
        // input.
        assertEquals("(b'datadata', b'abcabc', 891568578, 38600999)", text("""
                import lzma, zlib
                str((lzma.decompress(lzma.compress(b'data' * 2)),
                     zlib.decompress(zlib.compress(b'abc' * 2)), zlib.crc32(b'abc'), zlib.adler32(b'abc')))"""));
        // BZ2Compressor accepts compresslevel 1 to 9 only, so 10 raises ValueError.
        raises("ValueError", "import bz2\nbz2.BZ2Compressor(10)");
        raises("error", "import zlib\nzlib.decompress(b'bad')");
    }

    @Test
    void ast() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.ast.AstBuiltinsFactory");
        // The eval-mode tree compiles to code that evaluates 1+1 to 2. unparse of the parsed call
        // gives back the same source text.
        assertEquals("(\"Module(body=[Expr(value=BinOp(left=Constant(value=1), op=Add(), right=Name(id='x', ctx=Load())))], type_ignores=[])\", [1, (2, 'a')], 'f(a, *b, k=1)', 2)", text("""
                import ast
                str((ast.dump(ast.parse('1 + x')), ast.literal_eval('[1, (2, "a")]'), ast.unparse(ast.parse('f(a, *b, k=1)')),
                     eval(compile(ast.parse('1+1', mode='eval'), '<s>', 'eval'))))"""));
        raises("SyntaxError", "import ast\nast.parse('x = ')");
        // literal_eval accepts only literals, so a call expression raises ValueError.
        raises("ValueError", "import ast\nast.literal_eval('f()')");
    }

    /** The Python string that the code evaluates to. */
    private static String text(String code) {
        // asString requires a Python str result, hence the str(...) around each snippet passed
        // here.
        return eval(code).asString();
    }
}
