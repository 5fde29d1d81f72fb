/*
 * Checks the runtime's text-processing modules in the same way: a script's final ascii(...) or str
 * value is compared with an expected string, and failing snippets are passed to raises with the
 * expected exception name. Wrapping results in ascii() escapes every non-ASCII character, so the
 * expected Java strings stay pure ASCII even when the codecs produce accented or CJK text. Before
 * running scripts, each test passes the builtins factory classes it targets to assertFromBuild.
 * The tests share no state, although the custom error handlers registered under test.* names stay
 * registered in whatever context eval uses.
 */
package me.champeau.a4j.python.modules;

import org.junit.jupiter.api.Test;

import static me.champeau.a4j.python.PythonHarness.assertFromBuild;
import static me.champeau.a4j.python.PythonHarness.raises;
import static me.champeau.a4j.python.PythonHarness.eval;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** Text modules: codecs with error handlers and charmap, CJK codecs, _string, unicodedata, _sre, json, csv, binascii, locale. */
class TextModulesTest {
    @Test
    void codecsAndErrorHandlers() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory");
        // An error handler returns a replacement together with the position to resume from.
        // test.mark prints the failing span, so for 'aéb' the é at index 1 gives <1-2>. test.q is
        // called once for each invalid byte 0xff and 0xfe, which gives 'a??b'. utf_8_decode with
        // final=False stops before the incomplete trailing \xc3 and reports 2 bytes consumed.
        assertEquals("[b'\\xc3\\xa9', b'x?', b'x&#8364;', b'x\\\\u20ac', 'a\\ufffd', b'a\\xff', b'a<1-2>b', 'a??b', ('ab', 2)]", text("""
                import codecs
                codecs.register_error('test.mark', lambda e: ('<%d-%d>' % (e.start, e.end), e.end))
                codecs.register_error('test.q', lambda e: ('?', e.end))
                ascii(['é'.encode('utf-8'), 'x€'.encode('ascii', 'replace'), 'x€'.encode('ascii', 'xmlcharrefreplace'),
                       'x€'.encode('ascii', 'backslashreplace'), b'a\\xff'.decode('ascii', 'replace'),
                       'a\\udcff'.encode('utf-8', 'surrogateescape'), 'aéb'.encode('ascii', 'test.mark'),
                       b'a\\xff\\xfeb'.decode('utf-8', 'test.q'), codecs.utf_8_decode(b'ab\\xc3', 'strict', False)])"""));
        raises("UnicodeEncodeError", "'é'.encode('ascii')");
        raises("UnicodeDecodeError", "b'\\xff'.decode('utf-8')");
        raises("LookupError", "import codecs\ncodecs.lookup('nope')");
        // A handler that returns the int 1 instead of a (replacement, position) tuple makes the
        // encoder raise TypeError.
        raises("TypeError", "import codecs\ncodecs.register_error('test.bad', lambda e: 1)\n'é'.encode('ascii', 'test.bad')");
    }

    @Test
    void charmapCodecs() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.codecs.CharmapNodesFactory");
        // A string table maps byte n to character n, so bytes 0 and 1 give 'ab'. A dict maps code
        // points 97 and 98 to bytes 1 and 2. charmap_build('abc') gives an encoding map in which a
        // encodes to 0 and b to 1. cp437 maps é to the byte 0x82 and back.
        assertEquals("[('ab', 2), (b'\\x01\\x02', 2), ('z', 1), (b'\\x00\\x01', 2), b'\\x82', '\\xe9']", text("""
                import codecs
                ascii([codecs.charmap_decode(b'\\x00\\x01', 'strict', 'ab'), codecs.charmap_encode('ab', 'strict', {97: 1, 98: 2}),
                       codecs.charmap_decode(b'\\x00', 'strict', {0: 'z'}), codecs.charmap_encode('ab', 'strict', codecs.charmap_build('abc')),
                       'é'.encode('cp437'), b'\\x82'.decode('cp437')])"""));
        // Byte 5 lies past the end of a two-character table, and 'z' has no entry in the map.
        raises("UnicodeDecodeError", "import codecs\ncodecs.charmap_decode(b'\\x05', 'strict', 'ab')");
        raises("UnicodeEncodeError", "import codecs\ncodecs.charmap_encode('z', 'strict', {97: 1})");
    }

    @Test
    void cjkCodecs() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecBuiltinsFactory");
        // The second input is the same byte string as the first output, written with \x7b in place
        // of '{', so decoding it gives back the two characters that were just encoded.
        assertEquals("[b'\\x93\\xfa\\x96{', '\\u65e5\\u672c', b'\\xd6\\xd0', b'\\xc7\\xd1']",
                text("ascii(['日本'.encode('shift_jis'), b'\\x93\\xfa\\x96\\x7b'.decode('shift_jis'), '中'.encode('gbk'), '한'.encode('euc-kr')])"));
        raises("UnicodeDecodeError", "b'\\xff\\xff'.decode('shift_jis')");
    }

    @Test
    void stringUnicodedataSre() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory");
        // formatter_parser yields (literal, field name, format spec, conversion) tuples, so 'a{0}'
        // gives ('a', '0', '', None). NFD splits é into e followed by a combining acute accent.
        // The substitution swaps the two groups, so each 'ab' becomes 'ba'.
        assertEquals("[('a', '0', '', None), 'LATIN SMALL LETTER E WITH ACUTE', 'Lu', 'e\\u0301', ['1', '22'], 'baba', {'x': 'me'}]", text("""
                import _string, unicodedata, re
                ascii([next(iter(_string.formatter_parser('a{0}'))), unicodedata.name('é'), unicodedata.category('A'),
                       unicodedata.normalize('NFD', 'é'), re.findall(r'\\d+', 'a1b22'), re.sub(r'(a)(b)', r'\\2\\1', 'abab'),
                       re.match(r'(?P<x>\\w+)@', 'me@host').groupdict()])"""));
        // A lone '{' is a malformed format string, NUL has no Unicode name, and the unbalanced
        // parenthesis raises re.error, whose class name is error.
        raises("ValueError", "'{'.format(1)");
        raises("ValueError", "import unicodedata\nunicodedata.name('\\x00')");
        raises("error", "import re\nre.compile('(')");
    }

    @Test
    void jsonCsvBinasciiLocale() {
        assertFromBuild("com.oracle.graal.python.builtins.modules.csv.CSVModuleBuiltinsFactory");
        assertFromBuild("com.oracle.graal.python.builtins.modules.BinasciiModuleBuiltinsFactory");
        // The csv writer quotes the field that contains the delimiter and ends each row with \r\n.
        // The reader removes the quotes again. crc32 is compared as an unsigned int. The '.'
        // decimal point assumes the C numeric locale that Python starts with.
        assertEquals("['{\"a\": [1, 2.5, null, true]}', {'x': [1, None]}, 'a,\"b,c\"\\r\\n', [['x', 'y,z']], b'01ff', b'\\x01\\xff', 907060870, '.']", text("""
                import json, csv, io, binascii, locale
                out = io.StringIO()
                csv.writer(out).writerow(['a', 'b,c'])
                ascii([json.dumps({'a': [1, 2.5, None, True]}), json.loads('{"x": [1, null]}'), out.getvalue(),
                       list(csv.reader(io.StringIO('x,"y,z"'))), binascii.hexlify(b'\\x01\\xff'), binascii.unhexlify('01ff'),
                       binascii.crc32(b'hello'), locale.localeconv()['decimal_point']])"""));
        // '{bad' is not valid JSON, a two-character delimiter is refused, an odd-length hex string
        // raises binascii.Error, and locale category 99 is rejected.
        raises("JSONDecodeError", "import json\njson.loads('{bad')");
        raises("TypeError", "import csv, io\nlist(csv.reader(io.StringIO('a'), delimiter='ab'))");
        raises("Error", "import binascii\nbinascii.unhexlify('0')");
        raises("ValueError", "import locale\nlocale.setlocale(99, 'C')");
    }

    /** The Python string that the code evaluates to. */
    private static String text(String code) {
        // The script's last expression must be a Python str, because asString fails on any other
        // value.
        return eval(code).asString();
    }
}
