/*
 * Supplies, for each builtin of the POSIX module, an ArgumentClinicProvider that picks the
 * conversion node placed in front of each argument position before the builtin runs. Each nested
 * class is a singleton reached through its INSTANCE field. Its private constructor passes five
 * fixed integers to the ArgumentClinicProvider base, and its createCastNode answers a zero-based
 * argument index by building the matching node from PosixModuleBuiltins or the shared clinic
 * package. Any index a provider does not list is handed back to the base class's createCastNode,
 * so the base decides what those positions receive. No provider keeps any field besides INSTANCE,
 * so no call order between them matters.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.DirFdConversionNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.FileDescriptorConversionNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.FsConverterNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.GidConversionNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.OffsetConversionNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.PathConversionNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.PidtConversionNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.UidConversionNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;

/**
 * Acts only as a namespace: it declares nothing itself, and every nested class follows the same
 * pattern of eager INSTANCE, private constructor and an overridden createCastNode with a switch
 * that falls back to the base.
 */
public class PosixModuleBuiltinsClinicProviders {

    /**
     * Converts five positions of access: a path at 0, a plain int at 1, a directory descriptor at
     * 2 and two booleans at 3 and 4 whose converters differ only in the second flag.
     */
    public static final class AccessNodeClinicProviderGen extends ArgumentClinicProvider {

        /**
         * Eager singleton; because the constructor is private, this field is the only way to reach
         * the provider, and every caller shares the same object.
         */
        public static final AccessNodeClinicProviderGen INSTANCE = new AccessNodeClinicProviderGen();

        private AccessNodeClinicProviderGen() {
            // These five integers are the only configuration this class hands to the base; they
            // are fixed per builtin, so a change to the builtin's parameter list has to be matched
            // here and in the switch below.
            super(24, 6, 0, 0, 31);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // argIndex is zero-based; every case returns at once, so no case falls through into
            // the next one and no default branch is needed before the fallback.
            switch (argIndex) {
                case 0:
                    // The two strings name the builtin and the parameter, so each path conversion
                    // is bound to one builtin's argument; here both trailing flags are false,
                    // unlike chdir, where the last flag is true.
                    return PathConversionNode.create("access", "path", false, false);
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return DirFdConversionNode.create();
                case 3:
                    // Position 3 gets flags (false, false) while position 4 below gets (false,
                    // true); swapping the two cases would hand each boolean the other's converter.
                    return JavaBooleanConverterNode.create(false, false);
                case 4:
                    return JavaBooleanConverterNode.create(false, true);
            }
            // Reached for any index not listed above, including indexes beyond the five handled
            // here; what such a position receives is whatever the base implementation returns.
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Converts a single path argument; the flag pair (false, true) is the one chmod, chown, stat,
     * statvfs, truncate and utime also pass to PathConversionNode.
     */
    public static final class ChdirNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ChdirNodeClinicProviderGen INSTANCE = new ChdirNodeClinicProviderGen();

        private ChdirNodeClinicProviderGen() {
            // Same five values as ListdirNode, ScandirNode, StatvfsNode, SystemNode and
            // UnsetenvNode, which likewise list exactly one position in their switch.
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("chdir", "path", false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Four positions for chmod: a path, a plain int, a directory descriptor, then a boolean built
     * with flags (false, true) at position 3.
     */
    public static final class ChmodNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ChmodNodeClinicProviderGen INSTANCE = new ChmodNodeClinicProviderGen();

        private ChmodNodeClinicProviderGen() {
            super(8, 6, 0, 0, 15);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // The last flag is true here, as in chdir, whereas access passes false for
                    // both flags.
                    return PathConversionNode.create("chmod", "path", false, true);
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return DirFdConversionNode.create();
                case 3:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Five positions: a path, then user and group ids through the dedicated Uid and Gid
     * converters, then a directory descriptor and a boolean with flags (false, true).
     */
    public static final class ChownNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ChownNodeClinicProviderGen INSTANCE = new ChownNodeClinicProviderGen();

        private ChownNodeClinicProviderGen() {
            super(16, 14, 6, 0, 31);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("chown", "path", false, true);
                case 1:
                    // Positions 1 and 2 use dedicated converters instead of JavaIntConversionNode;
                    // FChownNode and LChownNode use the same pair at the same positions.
                    return UidConversionNode.create();
                case 2:
                    return GidConversionNode.create();
                case 3:
                    return DirFdConversionNode.create();
                case 4:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One position converted with JavaIntConversionNode.create(false); DupNode, ExitNode,
     * FStatNode and the other single-int providers below have the same constructor values and
     * switch.
     */
    public static final class CloseNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CloseNodeClinicProviderGen INSTANCE = new CloseNodeClinicProviderGen();

        private CloseNodeClinicProviderGen() {
            // The second value is 1 here, where the one-path providers such as ChdirNode pass 0 in
            // that place while also listing a single position.
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Two plain ints at positions 0 and 1 and a boolean with flags (false, true) at position 2;
     * both int positions share one converter, so they differ only by place.
     */
    public static final class Dup2NodeClinicProviderGen extends ArgumentClinicProvider {

        public static final Dup2NodeClinicProviderGen INSTANCE = new Dup2NodeClinicProviderGen();

        private Dup2NodeClinicProviderGen() {
            // Differs from AccessNode and ChmodNode in every value, even though the switch also
            // ends with a (false, true) boolean.
            super(4, 3, 0, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, converted exactly like CloseNode's; the two providers share constructor
     * values and switch body.
     */
    public static final class DupNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DupNodeClinicProviderGen INSTANCE = new DupNodeClinicProviderGen();

        private DupNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Lists only position 0, as the pathname of execv with both path flags false; every other
     * index goes straight to the base implementation.
     */
    public static final class ExecvNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ExecvNodeClinicProviderGen INSTANCE = new ExecvNodeClinicProviderGen();

        private ExecvNodeClinicProviderGen() {
            // Apart from UtimeNode, this is the only provider here whose fourth constructor value
            // is nonzero.
            super(2, 2, 2, 2, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // The parameter is tagged pathname rather than path, unlike every other
                    // provider here that converts a single path.
                    return PathConversionNode.create("execv", "pathname", false, false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position converted with JavaIntConversionNode.create(false), the same shape as
     * CloseNode and DupNode.
     */
    public static final class ExitNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ExitNodeClinicProviderGen INSTANCE = new ExitNodeClinicProviderGen();

        private ExitNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Both listed positions go through JavaIntConversionNode.create(false), unlike FSyncNode and
     * FchdirNode, which convert their first position with FileDescriptorConversionNode.
     */
    public static final class FChmodNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FChmodNodeClinicProviderGen INSTANCE = new FChmodNodeClinicProviderGen();

        private FChmodNodeClinicProviderGen() {
            // Shared with ReadNode, SetInheritableNode, SetPgidNode only in the middle value;
            // those differ elsewhere, so compare all five before reusing a set.
            super(0, 3, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A plain int at position 0 followed by the Uid and Gid converters at 1 and 2, with no
     * directory-descriptor or boolean position after them, unlike ChownNode.
     */
    public static final class FChownNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FChownNodeClinicProviderGen INSTANCE = new FChownNodeClinicProviderGen();

        private FChownNodeClinicProviderGen() {
            // The third value, 6, matches ChownNode and LChownNode, the two other providers with
            // the Uid/Gid pair.
            super(0, 7, 6, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return UidConversionNode.create();
                case 2:
                    return GidConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Position 0 goes through FileDescriptorConversionNode rather than JavaIntConversionNode;
     * FchdirNode is the only other provider that does so.
     */
    public static final class FSyncNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FSyncNodeClinicProviderGen INSTANCE = new FSyncNodeClinicProviderGen();

        private FSyncNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return FileDescriptorConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, same constructor values and switch as CloseNode.
     */
    public static final class FStatNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FStatNodeClinicProviderGen INSTANCE = new FStatNodeClinicProviderGen();

        private FStatNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, built the same way as FStatNode's, so the two differ only in which builtin
     * uses them.
     */
    public static final class FStatvfsNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FStatvfsNodeClinicProviderGen INSTANCE = new FStatvfsNodeClinicProviderGen();

        private FStatvfsNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Mirrors FSyncNode: one position converted by FileDescriptorConversionNode, with identical
     * constructor values.
     */
    public static final class FchdirNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FchdirNodeClinicProviderGen INSTANCE = new FchdirNodeClinicProviderGen();

        private FchdirNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return FileDescriptorConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A plain int at position 0 and an offset at position 1; OffsetConversionNode is also used at
     * position 1 by LseekNode and TruncateNode.
     */
    public static final class FtruncateNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FtruncateNodeClinicProviderGen INSTANCE = new FtruncateNodeClinicProviderGen();

        private FtruncateNodeClinicProviderGen() {
            // The third value is 2 here as in LseekNode and TruncateNode, the other two providers
            // that list an offset at position 1.
            super(0, 1, 2, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return OffsetConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, converted like CloseNode's.
     */
    public static final class GetBlockingNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetBlockingNodeClinicProviderGen INSTANCE = new GetBlockingNodeClinicProviderGen();

        private GetBlockingNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, converted like CloseNode's; compare SetInheritableNode, which lists two
     * int positions.
     */
    public static final class GetInheritableNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetInheritableNodeClinicProviderGen INSTANCE = new GetInheritableNodeClinicProviderGen();

        private GetInheritableNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Position 0 goes through PidtConversionNode; GetSidNode has the same constructor values and
     * switch.
     */
    public static final class GetPgidNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetPgidNodeClinicProviderGen INSTANCE = new GetPgidNodeClinicProviderGen();

        private GetPgidNodeClinicProviderGen() {
            // The third value is 1 here, unlike CloseNode's 0, though both list one position; the
            // single position here is a PidtConversionNode instead of a plain int.
            super(0, 1, 1, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PidtConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Identical to GetPgidNode in constructor values and switch body.
     */
    public static final class GetSidNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetSidNodeClinicProviderGen INSTANCE = new GetSidNodeClinicProviderGen();

        private GetSidNodeClinicProviderGen() {
            super(0, 1, 1, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PidtConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * The only single-position provider that uses the two-argument JavaIntConversionNode.create
     * overload, passing 1 before the false flag.
     */
    public static final class GetTerminalSizeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetTerminalSizeNodeClinicProviderGen INSTANCE = new GetTerminalSizeNodeClinicProviderGen();

        private GetTerminalSizeNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // The extra leading argument, 1, is the only difference from the one-argument
                    // create(false) calls used elsewhere for single ints.
                    return JavaIntConversionNode.create(1, false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, converted like CloseNode's.
     */
    public static final class IsattyNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final IsattyNodeClinicProviderGen INSTANCE = new IsattyNodeClinicProviderGen();

        private IsattyNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Position 0 goes through PidtConversionNode and position 1 through
     * IndexConversionNode.create(false); KillPgNode matches this class in constructor values and
     * switch.
     */
    public static final class KillNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final KillNodeClinicProviderGen INSTANCE = new KillNodeClinicProviderGen();

        private KillNodeClinicProviderGen() {
            super(0, 3, 1, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PidtConversionNode.create();
                case 1:
                    // IndexConversionNode appears here, in KillPgNode, ReadNode and URandomNode;
                    // the other int positions in this file use JavaIntConversionNode.
                    return IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Mirrors KillNode exactly, both in the five constructor values and in the two listed
     * positions.
     */
    public static final class KillPgNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final KillPgNodeClinicProviderGen INSTANCE = new KillPgNodeClinicProviderGen();

        private KillPgNodeClinicProviderGen() {
            super(0, 3, 1, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PidtConversionNode.create();
                case 1:
                    return IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Path, uid and gid at positions 0 to 2 like ChownNode, but both path flags are false and no
     * directory-descriptor or boolean position is listed.
     */
    public static final class LChownNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LChownNodeClinicProviderGen INSTANCE = new LChownNodeClinicProviderGen();

        private LChownNodeClinicProviderGen() {
            super(0, 6, 6, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // Both flags false here, unlike ChownNode, which passes (false, true) for its
                    // path.
                    return PathConversionNode.create("lchown", "path", false, false);
                case 1:
                    return UidConversionNode.create();
                case 2:
                    return GidConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0 and a directory descriptor at 1; RemoveNode, ReadlinkNode, RmdirNode and
     * UnlinkNode have the same constructor values and switch shape.
     */
    public static final class LStatNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LStatNodeClinicProviderGen INSTANCE = new LStatNodeClinicProviderGen();

        private LStatNodeClinicProviderGen() {
            super(0, 2, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("lstat", "path", false, false);
                case 1:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Two path positions tagged src and dst, two directory descriptors at 2 and 3, then one
     * boolean with flags (false, false) at 4.
     */
    public static final class LinkNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LinkNodeClinicProviderGen INSTANCE = new LinkNodeClinicProviderGen();

        private LinkNodeClinicProviderGen() {
            super(16, 12, 0, 0, 31);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("link", "src", false, false);
                case 1:
                    return PathConversionNode.create("link", "dst", false, false);
                case 2:
                    // Positions 2 and 3 each call DirFdConversionNode.create(), so each position
                    // gets its own node from the factory.
                    return DirFdConversionNode.create();
                case 3:
                    return DirFdConversionNode.create();
                case 4:
                    return JavaBooleanConverterNode.create(false, false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Position 0 uses PathConversionNode with both flags true, a pair shared only with
     * ScandirNode.
     */
    public static final class ListdirNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ListdirNodeClinicProviderGen INSTANCE = new ListdirNodeClinicProviderGen();

        private ListdirNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("listdir", "path", true, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A plain int at 0, an offset at 1 and another plain int at 2; both int positions use
     * create(false).
     */
    public static final class LseekNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LseekNodeClinicProviderGen INSTANCE = new LseekNodeClinicProviderGen();

        private LseekNodeClinicProviderGen() {
            super(0, 5, 2, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return OffsetConversionNode.create();
                case 2:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0, an int at 1 built with the 511 overload, and a directory descriptor at 2.
     */
    public static final class MkdirNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final MkdirNodeClinicProviderGen INSTANCE = new MkdirNodeClinicProviderGen();

        private MkdirNodeClinicProviderGen() {
            super(0, 6, 0, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("mkdir", "path", false, false);
                case 1:
                    // Uses the two-argument overload with 511, the same value OpenNode passes at
                    // its position 2.
                    return JavaIntConversionNode.create(511, false);
                case 2:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0, a plain int at 1, an int built with the 511 overload at 2, and a directory
     * descriptor at 3.
     */
    public static final class OpenNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final OpenNodeClinicProviderGen INSTANCE = new OpenNodeClinicProviderGen();

        private OpenNodeClinicProviderGen() {
            // The same values RenameNode and ReplaceNode pass, although those providers list two
            // paths instead of a path and two ints.
            super(0, 14, 0, 0, 15);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("open", "path", false, false);
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(511, false);
                case 3:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Both positions go through FsConverterNode, which SystemNode and UnsetenvNode also use at
     * position 0; no other converter is used here.
     */
    public static final class PutenvNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final PutenvNodeClinicProviderGen INSTANCE = new PutenvNodeClinicProviderGen();

        private PutenvNodeClinicProviderGen() {
            // The second value is 0 here even though two positions are listed, the same as
            // ChdirNode's second value with one position.
            super(0, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return FsConverterNode.create();
                case 1:
                    return FsConverterNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0 and a directory descriptor at 1, the same shape as LStatNode.
     */
    public static final class RemoveNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RemoveNodeClinicProviderGen INSTANCE = new RemoveNodeClinicProviderGen();

        private RemoveNodeClinicProviderGen() {
            super(0, 2, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("remove", "path", false, false);
                case 1:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Identical in constructor values and switch shape to ReplaceNode; only the builtin name
     * inside the two path conversions differs.
     */
    public static final class RenameNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RenameNodeClinicProviderGen INSTANCE = new RenameNodeClinicProviderGen();

        private RenameNodeClinicProviderGen() {
            super(0, 12, 0, 0, 15);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // Source and destination get separate path conversions so each is tagged with
                    // its own parameter name, src at 0 and dst at 1.
                    return PathConversionNode.create("rename", "src", false, false);
                case 1:
                    return PathConversionNode.create("rename", "dst", false, false);
                case 2:
                    return DirFdConversionNode.create();
                case 3:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A plain int at 0 and IndexConversionNode.create(false) at 1, the converter URandomNode uses
     * at 0 and KillNode and KillPgNode use at 1.
     */
    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();

        private ReadNodeClinicProviderGen() {
            super(0, 3, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0 and a directory descriptor at 1, the same shape as LStatNode and RemoveNode.
     */
    public static final class ReadlinkNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ReadlinkNodeClinicProviderGen INSTANCE = new ReadlinkNodeClinicProviderGen();

        private ReadlinkNodeClinicProviderGen() {
            super(0, 2, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("readlink", "path", false, false);
                case 1:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Mirrors RenameNode: two tagged paths followed by two directory descriptors, with identical
     * constructor values.
     */
    public static final class ReplaceNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ReplaceNodeClinicProviderGen INSTANCE = new ReplaceNodeClinicProviderGen();

        private ReplaceNodeClinicProviderGen() {
            super(0, 12, 0, 0, 15);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("replace", "src", false, false);
                case 1:
                    return PathConversionNode.create("replace", "dst", false, false);
                case 2:
                    return DirFdConversionNode.create();
                case 3:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0 and a directory descriptor at 1, the same shape as UnlinkNode.
     */
    public static final class RmdirNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RmdirNodeClinicProviderGen INSTANCE = new RmdirNodeClinicProviderGen();

        private RmdirNodeClinicProviderGen() {
            super(0, 2, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("rmdir", "path", false, false);
                case 1:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Same constructor values and flag pair as ListdirNode; only the builtin name in the path
     * conversion differs.
     */
    public static final class ScandirNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ScandirNodeClinicProviderGen INSTANCE = new ScandirNodeClinicProviderGen();

        private ScandirNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("scandir", "path", true, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Position 1 uses JavaIntToBooleanConverterNode, its only use in this file, while
     * SetInheritableNode converts its second position with plain JavaIntConversionNode.
     */
    public static final class SetBlockingNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SetBlockingNodeClinicProviderGen INSTANCE = new SetBlockingNodeClinicProviderGen();

        private SetBlockingNodeClinicProviderGen() {
            // The first value is 2 here, whereas SetInheritableNode, which also lists two
            // positions, passes 0 in that place.
            super(2, 1, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return JavaIntToBooleanConverterNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Two plain int positions, both created with create(false); compare SetBlockingNode, whose
     * second position becomes a boolean instead.
     */
    public static final class SetInheritableNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SetInheritableNodeClinicProviderGen INSTANCE = new SetInheritableNodeClinicProviderGen();

        private SetInheritableNodeClinicProviderGen() {
            super(0, 3, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Both positions go through PidtConversionNode, each with its own create() call.
     */
    public static final class SetPgidNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SetPgidNodeClinicProviderGen INSTANCE = new SetPgidNodeClinicProviderGen();

        private SetPgidNodeClinicProviderGen() {
            // The third value is 3 here, where GetPgidNode and GetSidNode, with one
            // PidtConversionNode position, pass 1.
            super(0, 3, 3, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PidtConversionNode.create();
                case 1:
                    return PidtConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0, a directory descriptor at 1 and a boolean with flags (false, true) at 2.
     */
    public static final class StatNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final StatNodeClinicProviderGen INSTANCE = new StatNodeClinicProviderGen();

        private StatNodeClinicProviderGen() {
            super(4, 2, 0, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // Path flags (false, true), unlike LStatNode, which passes both flags false
                    // for its path.
                    return PathConversionNode.create("stat", "path", false, true);
                case 1:
                    return DirFdConversionNode.create();
                case 2:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One path position with flags (false, true), the same pair ChdirNode uses; no
     * directory-descriptor position is listed.
     */
    public static final class StatvfsNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final StatvfsNodeClinicProviderGen INSTANCE = new StatvfsNodeClinicProviderGen();

        private StatvfsNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("statvfs", "path", false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, converted like CloseNode's.
     */
    public static final class StrErrorNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final StrErrorNodeClinicProviderGen INSTANCE = new StrErrorNodeClinicProviderGen();

        private StrErrorNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Unlike LinkNode, the boolean sits at position 2, before the single directory descriptor at
     * position 3, and only one descriptor position is listed.
     */
    public static final class SymlinkNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SymlinkNodeClinicProviderGen INSTANCE = new SymlinkNodeClinicProviderGen();

        private SymlinkNodeClinicProviderGen() {
            super(4, 8, 0, 0, 15);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("symlink", "src", false, false);
                case 1:
                    return PathConversionNode.create("symlink", "dst", false, false);
                case 2:
                    // Flags (false, false), the same as LinkNode's boolean and AccessNode's first
                    // boolean.
                    return JavaBooleanConverterNode.create(false, false);
                case 3:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One position converted by FsConverterNode, the same converter PutenvNode uses for both its
     * positions.
     */
    public static final class SystemNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SystemNodeClinicProviderGen INSTANCE = new SystemNodeClinicProviderGen();

        private SystemNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return FsConverterNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0 with flags (false, true) and an offset at 1, pairing the path converter with the
     * offset converter FtruncateNode uses.
     */
    public static final class TruncateNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final TruncateNodeClinicProviderGen INSTANCE = new TruncateNodeClinicProviderGen();

        private TruncateNodeClinicProviderGen() {
            super(0, 0, 2, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("truncate", "path", false, true);
                case 1:
                    return OffsetConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, converted like CloseNode's.
     */
    public static final class UmaskNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final UmaskNodeClinicProviderGen INSTANCE = new UmaskNodeClinicProviderGen();

        private UmaskNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A path at 0 and a directory descriptor at 1, the same shape as RmdirNode and RemoveNode.
     */
    public static final class UnlinkNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final UnlinkNodeClinicProviderGen INSTANCE = new UnlinkNodeClinicProviderGen();

        private UnlinkNodeClinicProviderGen() {
            super(0, 2, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PathConversionNode.create("unlink", "path", false, false);
                case 1:
                    return DirFdConversionNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One position through FsConverterNode, the same body as SystemNode with identical constructor
     * values.
     */
    public static final class UnsetenvNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final UnsetenvNodeClinicProviderGen INSTANCE = new UnsetenvNodeClinicProviderGen();

        private UnsetenvNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return FsConverterNode.create();
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * The only single-position provider whose position goes through
     * IndexConversionNode.create(false) rather than an int or descriptor converter.
     */
    public static final class URandomNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final URandomNodeClinicProviderGen INSTANCE = new URandomNodeClinicProviderGen();

        private URandomNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * The switch lists positions 0, 3 and 4 only; positions 1 and 2 reach the base implementation,
     * so whatever conversion they receive is decided there, not in this class.
     */
    public static final class UtimeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final UtimeNodeClinicProviderGen INSTANCE = new UtimeNodeClinicProviderGen();

        private UtimeNodeClinicProviderGen() {
            // None of these values matches any other provider in this file, so this set cannot be
            // copied from or to a neighbouring builtin.
            super(22, 14, 6, 6, 25);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // Path flags (false, true), the same pair as ChdirNode and StatNode.
                    return PathConversionNode.create("utime", "path", false, true);
                case 3:
                    return DirFdConversionNode.create();
                case 4:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A process id via PidtConversionNode at 0 and a plain int at 1.
     */
    public static final class WaitpidNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WaitpidNodeClinicProviderGen INSTANCE = new WaitpidNodeClinicProviderGen();

        private WaitpidNodeClinicProviderGen() {
            // The same values as KillNode and KillPgNode, which also pair PidtConversionNode at 0
            // with a second position, though they use IndexConversionNode there.
            super(0, 3, 1, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return PidtConversionNode.create();
                case 1:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, converted like CloseNode's; the same holds for the other W-prefixed
     * providers that follow.
     */
    public static final class WcoredumpNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WcoredumpNodeClinicProviderGen INSTANCE = new WcoredumpNodeClinicProviderGen();

        private WcoredumpNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position with the same constructor values and converter as WcoredumpNode.
     */
    public static final class WexitstatusNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WexitstatusNodeClinicProviderGen INSTANCE = new WexitstatusNodeClinicProviderGen();

        private WexitstatusNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, same shape as WcoredumpNode and WexitstatusNode.
     */
    public static final class WifcontinuedNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WifcontinuedNodeClinicProviderGen INSTANCE = new WifcontinuedNodeClinicProviderGen();

        private WifcontinuedNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, same shape as WifcontinuedNode.
     */
    public static final class WifexitedNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WifexitedNodeClinicProviderGen INSTANCE = new WifexitedNodeClinicProviderGen();

        private WifexitedNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, same shape as WifexitedNode.
     */
    public static final class WifsignaledNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WifsignaledNodeClinicProviderGen INSTANCE = new WifsignaledNodeClinicProviderGen();

        private WifsignaledNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, same shape as WifsignaledNode.
     */
    public static final class WifstoppedNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WifstoppedNodeClinicProviderGen INSTANCE = new WifstoppedNodeClinicProviderGen();

        private WifstoppedNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * A plain int at 0 and a buffer at 1 via ReadableBufferConversionNode.create(false), the only
     * buffer converter in this file.
     */
    public static final class WriteNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WriteNodeClinicProviderGen INSTANCE = new WriteNodeClinicProviderGen();

        private WriteNodeClinicProviderGen() {
            // The second value is 1 although two positions are listed, the same as CloseNode's
            // second value with one position.
            super(0, 1, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return ReadableBufferConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, same shape as WifstoppedNode.
     */
    public static final class WstopsigNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WstopsigNodeClinicProviderGen INSTANCE = new WstopsigNodeClinicProviderGen();

        private WstopsigNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * One int position, the last of the single-int providers, with the same constructor values and
     * converter as WstopsigNode.
     */
    public static final class WtermsigNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WtermsigNodeClinicProviderGen INSTANCE = new WtermsigNodeClinicProviderGen();

        private WtermsigNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
