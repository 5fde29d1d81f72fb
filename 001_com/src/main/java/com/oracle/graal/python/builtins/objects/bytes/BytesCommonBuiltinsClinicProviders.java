/*
 * Holds one argument-clinic provider per bytes builtin. Each provider is a singleton that tells
 * the clinic framework which cast node turns a raw Python argument at a given position into the
 * form the builtin's node expects. Each private constructor passes five fixed values to
 * ArgumentClinicProvider, and builtins with the same signature shape pass identical tuples. When a
 * builtin is set up, createCastNode is called with a parameter index. Listed indices get a
 * dedicated conversion node, and every other index falls through to the base provider's cast.
 * Index 0 is the receiver, as the is-predicate providers show by converting it at case 0.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.SliceIndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

/**
 * Provides conversion nodes for the clinic Python-level conversions for the builtins in
 * {@link BytesCommonBuiltins}.
 */
public class BytesCommonBuiltinsClinicProviders {

    /**
     * Only width gets a dedicated cast, an IndexConversionNode created with false; the receiver at
     * index 0 and any other index use the base provider's cast.
     */
    public static final class ZFillNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ZFillNodeClinicProviderGen INSTANCE = new ZFillNodeClinicProviderGen();

        private ZFillNodeClinicProviderGen() {
            // Passes the same five values as ExpandTabsNodeClinicProviderGen, the other provider
            // here whose only converted parameter sits at index 1.
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1 /* width */:
                    return IndexConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * The separator goes through SepExpectByteNode created with PNone.NO_VALUE, and bytes_per_sep
     * goes through ExpectIntNode created with 1.
     */
    public static final class HexNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final HexNodeClinicProviderGen INSTANCE = new HexNodeClinicProviderGen();

        private HexNodeClinicProviderGen() {
            // Shares its five values with the split and rsplit providers, which also convert a
            // separator at index 1 and an int at index 2.
            super(1, 5, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1 /* sep */:
                    return BytesCommonBuiltins.SepExpectByteNode.create(PNone.NO_VALUE);
                case 2 /* bytes_per_sep */:
                    return BytesCommonBuiltins.ExpectIntNode.create(1);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts start and end as slice indices, created with 0 and Integer.MAX_VALUE. MAX_VALUE is
     * the largest int, so it is not below the length of any int-indexed buffer. For a 5-byte
     * object, the pair 0 and MAX_VALUE brackets offsets 0 to 4.
     */
    public static final class FindNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FindNodeClinicProviderGen INSTANCE = new FindNodeClinicProviderGen();

        private FindNodeClinicProviderGen() {
            // RFind, Index, RIndex, Count, StartsWith and EndsWith share the tuple 3, 15, 3, 3, 12
            // and the same casts at indices 2 and 3. Index 1, the value searched for, is left to
            // the base provider.
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2 /* start */:
                    return SliceIndexConversionNode.create(0, true);
                case 3 /* end */:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts the bounds exactly as find does; only how start and end are converted is decided
     * here, not the direction of the search.
     */
    public static final class RFindNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RFindNodeClinicProviderGen INSTANCE = new RFindNodeClinicProviderGen();

        private RFindNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2 /* start */:
                    return SliceIndexConversionNode.create(0, true);
                case 3 /* end */:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Both encoding and errors become TruffleStrings through a converter created with the builtin
     * name "decode" and false. T_UTF8 is passed for encoding and T_STRICT for errors.
     */
    public static final class DecodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final DecodeNodeClinicProviderGen INSTANCE = new DecodeNodeClinicProviderGen();

        private DecodeNodeClinicProviderGen() {
            // Its second value, 1, differs from that of every other provider here whose first
            // value is 1.
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1 /* encoding */:
                    return TruffleStringConverterWithDefaultValueNode.create("decode", StringLiterals.T_UTF8, false);
                case 2 /* errors */:
                    return TruffleStringConverterWithDefaultValueNode.create("decode", StringLiterals.T_STRICT, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts bounds exactly like the find, rfind and count providers. If start or end handling
     * changes for one search builtin, the others keep the old form unless they are changed too.
     */
    public static final class IndexNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IndexNodeClinicProviderGen INSTANCE = new IndexNodeClinicProviderGen();

        private IndexNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2 /* start */:
                    return SliceIndexConversionNode.create(0, true);
                case 3 /* end */:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * The sep argument goes through ExpectByteLikeNode created with AbstractSplitNode.WHITESPACE.
     * The maxsplit argument goes through ExpectIntNode created with Integer.MAX_VALUE, the largest
     * int.
     */
    public static final class SplitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SplitNodeClinicProviderGen INSTANCE = new SplitNodeClinicProviderGen();

        private SplitNodeClinicProviderGen() {
            super(1, 5, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1 /* sep */:
                    return BytesCommonBuiltins.ExpectByteLikeNode.create(BytesCommonBuiltins.AbstractSplitNode.WHITESPACE);
                case 2 /* maxsplit */:
                    return BytesCommonBuiltins.ExpectIntNode.create(Integer.MAX_VALUE);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Uses the same conversions as split, including WHITESPACE for sep and Integer.MAX_VALUE for
     * maxsplit, so both split directions get their arguments in the same form.
     */
    public static final class RSplitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RSplitNodeClinicProviderGen INSTANCE = new RSplitNodeClinicProviderGen();

        private RSplitNodeClinicProviderGen() {
            super(1, 5, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1 /* sep */:
                    return BytesCommonBuiltins.ExpectByteLikeNode.create(BytesCommonBuiltins.AbstractSplitNode.WHITESPACE);
                case 2 /* maxsplit */:
                    return BytesCommonBuiltins.ExpectIntNode.create(Integer.MAX_VALUE);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * JavaIntConversionNode converts tabsize to a Java int and is created with 8. With a tab size
     * of 8, Python's expandtabs turns b'a\tb' into b'a' followed by seven spaces, putting b at
     * column 8.
     */
    public static final class ExpandTabsNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ExpandTabsNodeClinicProviderGen INSTANCE = new ExpandTabsNodeClinicProviderGen();

        private ExpandTabsNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1 /* tabsize */:
                    return JavaIntConversionNode.create(8, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Separate ReadableBufferConversionNode instances, each created with false, convert both old
     * and new. The count argument goes through ExpectIntNode created with Integer.MAX_VALUE.
     */
    public static final class ReplaceNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReplaceNodeClinicProviderGen INSTANCE = new ReplaceNodeClinicProviderGen();

        private ReplaceNodeClinicProviderGen() {
            // The tuple 1, 9, 1, 1, 14 appears only in this provider within this class.
            super(1, 9, 1, 1, 14);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1 /* old */:
                    return ReadableBufferConversionNode.create(false);
                case 2 /* new */:
                    return ReadableBufferConversionNode.create(false);
                case 3 /* count */:
                    return BytesCommonBuiltins.ExpectIntNode.create(Integer.MAX_VALUE);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Start and end get the same slice-index conversions as find. For b'aaa'.count(b'a', 1), start
     * converts 1 and the end bound is created with Integer.MAX_VALUE.
     */
    public static final class CountNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CountNodeClinicProviderGen INSTANCE = new CountNodeClinicProviderGen();

        private CountNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2 /* start */:
                    return SliceIndexConversionNode.create(0, true);
                case 3 /* end */:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Same tuple and bound conversions as index, so the two builtins accept start and end in the
     * same form.
     */
    public static final class RIndexNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RIndexNodeClinicProviderGen INSTANCE = new RIndexNodeClinicProviderGen();

        private RIndexNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2 /* start */:
                    return SliceIndexConversionNode.create(0, true);
                case 3 /* end */:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts only start and end; the prefix argument at index 1 goes to the base provider.
     */
    public static final class StartsWithNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final StartsWithNodeClinicProviderGen INSTANCE = new StartsWithNodeClinicProviderGen();

        private StartsWithNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2 /* start */:
                    return SliceIndexConversionNode.create(0, true);
                case 3 /* end */:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Mirrors the startswith provider case for case; the suffix argument at index 1 goes to the
     * base provider.
     */
    public static final class EndsWithNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final EndsWithNodeClinicProviderGen INSTANCE = new EndsWithNodeClinicProviderGen();

        private EndsWithNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2 /* start */:
                    return SliceIndexConversionNode.create(0, true);
                case 3 /* end */:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Unlike the providers above, this one converts the receiver itself at index 0 through
     * ReadableBufferConversionNode created with false, so the predicate gets a readable buffer.
     * Any other index uses the base provider.
     */
    public static final class IsUpperNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsUpperNodeClinicProviderGen INSTANCE = new IsUpperNodeClinicProviderGen();

        private IsUpperNodeClinicProviderGen() {
            // All eight is-predicate providers pass 0, 0, 0, 0, 1 and convert only index 0.
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts the receiver at index 0 to a readable buffer, exactly as the isupper provider does.
     */
    public static final class IsLowerNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsLowerNodeClinicProviderGen INSTANCE = new IsLowerNodeClinicProviderGen();

        private IsLowerNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Same receiver-only conversion as the other is-predicates.
     */
    public static final class IsAlphaNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsAlphaNodeClinicProviderGen INSTANCE = new IsAlphaNodeClinicProviderGen();

        private IsAlphaNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts only index 0; any other index falls back to the base cast.
     */
    public static final class IsDigitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsDigitNodeClinicProviderGen INSTANCE = new IsDigitNodeClinicProviderGen();

        private IsDigitNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts the receiver at index 0 to a readable buffer; same shape as the other predicate
     * providers.
     */
    public static final class IsSpaceNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsSpaceNodeClinicProviderGen INSTANCE = new IsSpaceNodeClinicProviderGen();

        private IsSpaceNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Converts only the receiver; its tuple matches that of the other seven is-predicate
     * providers.
     */
    public static final class IsASCIINodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsASCIINodeClinicProviderGen INSTANCE = new IsASCIINodeClinicProviderGen();

        private IsASCIINodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Same receiver conversion to a readable buffer, created with false.
     */
    public static final class IsAlnumNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsAlnumNodeClinicProviderGen INSTANCE = new IsAlnumNodeClinicProviderGen();

        private IsAlnumNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * The last is-predicate provider; it converts only index 0, like the seven before it.
     */
    public static final class IsTitleNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsTitleNodeClinicProviderGen INSTANCE = new IsTitleNodeClinicProviderGen();

        private IsTitleNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0 /* self */:
                    return ReadableBufferConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

}
