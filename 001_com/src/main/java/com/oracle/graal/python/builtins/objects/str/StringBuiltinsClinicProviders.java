/*
 * Supplies, for each of several string builtins, a single provider object that tells the argument
 * clinic which cast node to build for each argument position. A caller asks createCastNode for an
 * argument index: positions listed in a switch get a string, index, slice-index or Java int
 * converter, and every other position is handed to ArgumentClinicProvider's own createCastNode. No
 * nested class keeps mutable state. Its five constructor values go straight to the superclass, and
 * its one reachable instance is the public INSTANCE field, because the constructor is private.
 */
package com.oracle.graal.python.builtins.objects.str;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.SliceIndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

/**
 * Only groups the nested providers; it declares no fields or methods of its own.
 */
public class StringBuiltinsClinicProviders {

    /**
     * Both argument 0 and argument 1 go through the same string conversion, so the receiver and
     * the prefix are treated alike. RemoveSuffixNodeClinicProviderGen is built the same way with
     * its own name.
     */
    public static final class RemovePrefixNodeClinicProviderGen extends ArgumentClinicProvider {

        private RemovePrefixNodeClinicProviderGen() {
            // The superclass interprets these five values; RemoveSuffixNodeClinicProviderGen
            // passes the identical set.
            super(0, 0, 0, 0, 3);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Every case returns directly, so cases never fall through into each other. An index
            // with no case, such as 2, reaches the superclass call after the switch.
            switch (argIndex) {
                case 0 : return TruffleStringConverterNode.create("removeprefix");
                case 1 : return TruffleStringConverterNode.create("removeprefix");
            }
            return super.createCastNode(argIndex, builtin);
        }

        /**
         * Created once during class initialization. With the constructor private, no other
         * instance of this class can be made from outside it.
         */
        public static final RemovePrefixNodeClinicProviderGen INSTANCE = new RemovePrefixNodeClinicProviderGen();

    }

    /**
     * Only argument 0 has its own converter; any other index takes the superclass path.
     */
    public static final class TitleNodeClinicProviderGen extends ArgumentClinicProvider {

        private TitleNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0 : return TruffleStringConverterNode.create("title");
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final TitleNodeClinicProviderGen INSTANCE = new TitleNodeClinicProviderGen();

    }

    /**
     * Shares its constructor values and converter kinds with SplitNodeClinicProviderGen. The two
     * differ only in the name string handed to the string converters.
     */
    public static final class RSplitNodeClinicProviderGen extends ArgumentClinicProvider {

        private RSplitNodeClinicProviderGen() {
            super(0, 4, 0, 0, 7);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 0 and index 1 are string conversions and index 2 is an index conversion. A
            // request for index 3 or higher falls to the superclass.
            switch (argIndex) {
                case 0 : return TruffleStringConverterNode.create("rsplit");
                // Unlike argument 0, this position uses the converter variant that is also given
                // PNone.NONE as its default value, together with the flag true.
                case 1 : return TruffleStringConverterWithDefaultValueNode.create("rsplit", PNone.NONE, true);
                case 2 : return IndexConversionNode.create(-1, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final RSplitNodeClinicProviderGen INSTANCE = new RSplitNodeClinicProviderGen();

    }

    /**
     * Argument 0 has no case here and is handled by the superclass. Only argument 1 gets a string
     * converter, labelled "__format__".
     */
    public static final class FormatNodeClinicProviderGen extends ArgumentClinicProvider {

        private FormatNodeClinicProviderGen() {
            // Here the first four constructor values are all 1. EncodeNodeClinicProviderGen uses
            // the same first four, with a different fifth value.
            super(1, 1, 1, 1, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1 : return TruffleStringConverterNode.create("__format__");
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final FormatNodeClinicProviderGen INSTANCE = new FormatNodeClinicProviderGen();

    }

    /**
     * Mirrors RSplitNodeClinicProviderGen exactly except for the name "split" in its string
     * converters, so a change to one usually belongs in both.
     */
    public static final class SplitNodeClinicProviderGen extends ArgumentClinicProvider {

        private SplitNodeClinicProviderGen() {
            super(0, 4, 0, 0, 7);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0 : return TruffleStringConverterNode.create("split");
                case 1 : return TruffleStringConverterWithDefaultValueNode.create("split", PNone.NONE, true);
                case 2 : return IndexConversionNode.create(-1, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final SplitNodeClinicProviderGen INSTANCE = new SplitNodeClinicProviderGen();

    }

    /**
     * One of seven providers with identical constructor values and an identical cast mapping:
     * Index, RIndex, RFind, Count, StartsWith, Find and EndsWith. They behave alike except for the
     * class that holds them.
     */
    public static final class IndexNodeClinicProviderGen extends ArgumentClinicProvider {

        private IndexNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only positions 2 and 3 get slice-index converters; positions 0 and 1 take the
            // superclass path.
            switch (argIndex) {
                // The two slice converters differ only in the int they are built with: 0 for
                // position 2, and Integer.MAX_VALUE for position 3.
                case 2 : return SliceIndexConversionNode.create(0, true);
                case 3 : return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final IndexNodeClinicProviderGen INSTANCE = new IndexNodeClinicProviderGen();

    }

    /**
     * Its constructor values are 2, 2, 2, 2 and then 1. Only argument 0 is converted, as a string
     * labelled "format_map", and the rest fall back.
     */
    public static final class FormatMapNodeClinicProviderGen extends ArgumentClinicProvider {

        private FormatMapNodeClinicProviderGen() {
            super(2, 2, 2, 2, 1);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0 : return TruffleStringConverterNode.create("format_map");
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final FormatMapNodeClinicProviderGen INSTANCE = new FormatMapNodeClinicProviderGen();

    }

    /**
     * This is the only provider in this group that uses JavaIntConversionNode, for argument 1.
     */
    public static final class ExpandTabsNodeClinicProviderGen extends ArgumentClinicProvider {

        private ExpandTabsNodeClinicProviderGen() {
            super(0, 2, 0, 0, 3);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0 : return TruffleStringConverterNode.create("expandtabs");
                // The converter is built with 8 and the flag true. Changing the 8 changes what
                // this position's converter is configured with for every expandtabs call.
                case 1 : return JavaIntConversionNode.create(8, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final ExpandTabsNodeClinicProviderGen INSTANCE = new ExpandTabsNodeClinicProviderGen();

    }

    /**
     * Argument 0 has no case and goes to the superclass. Arguments 1 and 2 use the default-value
     * string converter.
     */
    public static final class EncodeNodeClinicProviderGen extends ArgumentClinicProvider {

        private EncodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 6);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                // Argument 1 is paired with StringLiterals.T_UTF8, and argument 2 below is paired
                // with StringLiterals.T_STRICT, each as the default given to its converter.
                case 1 : return TruffleStringConverterWithDefaultValueNode.create("encode", StringLiterals.T_UTF8, true);
                case 2 : return TruffleStringConverterWithDefaultValueNode.create("encode", StringLiterals.T_STRICT, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final EncodeNodeClinicProviderGen INSTANCE = new EncodeNodeClinicProviderGen();

    }

    /**
     * Same constructor values and slice-index mapping as IndexNodeClinicProviderGen.
     */
    public static final class RIndexNodeClinicProviderGen extends ArgumentClinicProvider {

        private RIndexNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2 : return SliceIndexConversionNode.create(0, true);
                case 3 : return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final RIndexNodeClinicProviderGen INSTANCE = new RIndexNodeClinicProviderGen();

    }

    /**
     * Same shape as RemovePrefixNodeClinicProviderGen: both arguments 0 and 1 go through string
     * conversion, here labelled "removesuffix".
     */
    public static final class RemoveSuffixNodeClinicProviderGen extends ArgumentClinicProvider {

        private RemoveSuffixNodeClinicProviderGen() {
            super(0, 0, 0, 0, 3);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0 : return TruffleStringConverterNode.create("removesuffix");
                case 1 : return TruffleStringConverterNode.create("removesuffix");
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final RemoveSuffixNodeClinicProviderGen INSTANCE = new RemoveSuffixNodeClinicProviderGen();

    }

    /**
     * Same configuration as IndexNodeClinicProviderGen: slice-index converters at positions 2 and
     * 3, built with 0 and Integer.MAX_VALUE.
     */
    public static final class RFindNodeClinicProviderGen extends ArgumentClinicProvider {

        private RFindNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2 : return SliceIndexConversionNode.create(0, true);
                case 3 : return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final RFindNodeClinicProviderGen INSTANCE = new RFindNodeClinicProviderGen();

    }

    /**
     * Same configuration as IndexNodeClinicProviderGen. Positions 0 and 1 are left to the
     * superclass.
     */
    public static final class CountNodeClinicProviderGen extends ArgumentClinicProvider {

        private CountNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2 : return SliceIndexConversionNode.create(0, true);
                case 3 : return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final CountNodeClinicProviderGen INSTANCE = new CountNodeClinicProviderGen();

    }

    /**
     * Same configuration as IndexNodeClinicProviderGen, so start and end positions 2 and 3 get the
     * same slice conversion as the search methods.
     */
    public static final class StartsWithNodeClinicProviderGen extends ArgumentClinicProvider {

        private StartsWithNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2 : return SliceIndexConversionNode.create(0, true);
                case 3 : return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final StartsWithNodeClinicProviderGen INSTANCE = new StartsWithNodeClinicProviderGen();

    }

    /**
     * Same configuration as IndexNodeClinicProviderGen.
     */
    public static final class FindNodeClinicProviderGen extends ArgumentClinicProvider {

        private FindNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2 : return SliceIndexConversionNode.create(0, true);
                case 3 : return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        public static final FindNodeClinicProviderGen INSTANCE = new FindNodeClinicProviderGen();

    }

    /**
     * Same configuration as IndexNodeClinicProviderGen, the last of the seven matching providers.
     */
    public static final class EndsWithNodeClinicProviderGen extends ArgumentClinicProvider {

        private EndsWithNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2 : return SliceIndexConversionNode.create(0, true);
                case 3 : return SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

        /**
         * Like every INSTANCE field here, this is created once when the class initializes and is
         * the single instance callers share.
         */
        public static final EndsWithNodeClinicProviderGen INSTANCE = new EndsWithNodeClinicProviderGen();

    }

}
