/*
 * Checks bytes, str, list, tuple, range, slice, memoryview, array and struct values by running
 * Python snippets and comparing the joined or f-string output with one expected string. Each test
 * names its factories through assertFromBuild and checks one or two failures with raises.
 */
package me.champeau.a4j.python.values;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** bytes, str, list, tuple, range, slice, memoryview, array and struct values. */
class SequenceValuesTest {
    private static final String OBJECTS = "com.oracle.graal.python.builtins.objects.";

    private static String py(String code) {
        return eval(code).asString();
    }

    @Test
    void bytesAndBytearray() {
        assertFromBuild(OBJECTS + "bytes.BytesNodesFactory");
        assertFromBuild(OBJECTS + "bytes.BytesBuiltinsFactory");
        // repr is applied to each result, so the hex string appears quoted as '6162'. Adding bytes
        // to a bytearray keeps the bytearray type, and fromhex('4142') decodes to b'AB'.
        assertEquals("[b'a', b'b'] bytearray(b'xyz') b'1-x' '6162' b'AB'",
                py("x = (b'a,b'.split(b','), bytearray(b'xy') + b'z', b'%d-%s' % (1, b'x'), b'ab'.hex(), bytes.fromhex('4142'))\n"
                        + "' '.join(map(repr, x))"));
        // bytes and str do not mix in concatenation.
        raises("TypeError", "b'abc' + 'x'");
    }

    @Test
    void strMethods() {
        assertFromBuild(OBJECTS + "str.StringNodesFactory");
        // 'ß'.upper() expands one character into 'SS', and center(7, '*') pads 'abc' with two
        // stars on each side.
        assertEquals("['a', 'b'] **abc** SS 1+2 k='v'",
                py("' '.join(map(str, ('a-b'.split('-'), 'abc'.center(7, '*'), 'ß'.upper(), '{}+{}'.format(1, 2), '%s=%r' % ('k', 'v'))))"));
        raises("ValueError", "'abc'.index('z')");
    }

    @Test
    void listAndTuple() {
        assertFromBuild(OBJECTS + "tuple.TupleBuiltinsFactory");
        assertEquals("[1, 2, 3] (1, 2, 1, 2) 1", py("l = [3, 1, 2]\nl.sort()\nf'{l} {(1, 2) * 2} {(1, 2, 3).index(2)}'"));
        raises("IndexError", "(1, 2)[5]");
    }

    @Test
    void rangeAndSlice() {
        assertFromBuild(OBJECTS + "range.RangeNodesFactory");
        assertFromBuild(OBJECTS + "slice.SliceBuiltinsFactory");
        // range(10)[2:5] slices to another range. 10**19 exceeds the long range, yet membership is
        // still decided. A reversed full slice over length 5 resolves to (4, -1, -1).
        assertEquals("[10, 7, 4, 1] range(2, 5) True (4, -1, -1) [1, 3, 5]",
                py("f'{list(range(10, 0, -3))} {range(10)[2:5]} {10**19 in range(10**20)} {slice(None, None, -1).indices(5)} {[0, 1, 2, 3, 4, 5][1::2]}'"));
        // A step of zero is rejected both by range and by slice.indices.
        raises("ValueError", "range(1, 10, 0)");
        raises("ValueError", "slice(1, 2, 0).indices(5)");
    }

    @Test
    void memoryview() {
        assertFromBuild(OBJECTS + "memoryview.MemoryViewBuiltinsFactory");
        assertFromBuild(OBJECTS + "memoryview.MemoryViewNodesFactory");
        // cast('H') reads the bytes as native unsigned shorts: on a little-endian host 'ab' is
        // 0x6261 = 25185 and 'cd' is 0x6463 = 25699. Writing through the view of the bytearray
        // changes b itself.
        assertEquals("b'bc' [25185, 25699] [[97, 98], [99, 100]] bytearray(b'XYc')",
                py("m = memoryview(b'abcd')\nb = bytearray(b'abc')\nmemoryview(b)[0:2] = b'XY'\n"
                        + "f\"{m[1:3].tobytes()} {m.cast('H').tolist()} {m.cast('B', [2, 2]).tolist()} {b}\""));
        // A view over bytes is read-only.
        raises("TypeError", "memoryview(b'abc')[0] = 1");
    }

    @Test
    void arrayAndStruct() {
        assertFromBuild(OBJECTS + "array.ArrayNodesFactory");
        assertFromBuild(OBJECTS + "struct.StructNodesFactory");
        // '<hI' packs a little-endian short 1 and an unsigned int 2 with no padding, six bytes in
        // all. '>H' reads bytes 1, 2 as 0x0102 = 258.
        assertEquals("[1, 2, 3, 4] b'\\x01\\x00\\x02\\x00\\x00\\x00' (258,) [(1,), (2,)]",
                py("import array, struct\na = array.array('i', [1, 2, 3])\na.append(4)\n"
                        + "f\"{a.tolist()} {struct.pack('<hI', 1, 2)} {struct.unpack('>H', bytes([1, 2]))} {list(struct.iter_unpack('<h', bytes([1, 0, 2, 0])))}\""));
        // Type code 'b' holds signed bytes from -128 to 127, so 200 overflows.
        raises("OverflowError", "import array\narray.array('b', [200])");
        // 2**40 is far outside the signed 16-bit range of 'h'.
        raises("StructError", "import struct\nstruct.pack('>h', 2**40)");
    }
}
