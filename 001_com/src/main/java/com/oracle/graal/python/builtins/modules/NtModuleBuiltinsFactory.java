/*
 * Generated Truffle node classes and singleton factories for three nt module builtins.
 * GetfullpathnameNodeGen creates and adopts a CastToJavaStringNode on its first execution, records
 * that in bit 0 of state_0_, and shares the rest of that int with an inlined PyOSFSPathNode; later
 * calls take the fast path in execute. PathSplitRootNodeGen and DeviceEncodingNodeGen override
 * executeWithoutClinic and each accept one argument type, a PosixPath or an Integer. Each marks
 * that case in state_0_ on first sight and throws UnsupportedSpecializationException for anything
 * else. getFactories returns the three factories in a fixed list.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.lib.PyOSFSPathNode;
import com.oracle.graal.python.lib.PyOSFSPathNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(NtModuleBuiltins.class)
public final class NtModuleBuiltinsFactory {

    @GeneratedBy(NtModuleBuiltins.GetfullpathnameNode.class)
    static final class GetfullpathnameNodeFactory implements NodeFactory<NtModuleBuiltins.GetfullpathnameNode> {

        private static final GetfullpathnameNodeFactory GETFULLPATHNAME_NODE_FACTORY_INSTANCE = new GetfullpathnameNodeFactory();

        @GeneratedBy(NtModuleBuiltins.GetfullpathnameNode.class)
        static final class GetfullpathnameNodeGen extends NtModuleBuiltins.GetfullpathnameNode {

            /**
             * Accessor for state_0_, whose bits record which specializations are active. Bit 0
             * belongs to this node, and bits 1 to 4 are handed to the inlined PyOSFSPathNode
             * below.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyOSFSPathNode is inlined rather than held as its own child. It keeps its state in
             * the 4-bit window starting at bit 1 of state_0_ and its one child reference in
             * fsPathNode__field1_, so that window must not overlap bit 0, which is used for
             * castStr.
             */
            private static final PyOSFSPathNode INLINED_FS_PATH_NODE = PyOSFSPathNodeGen.inline(InlineSupport.InlineTarget.create(PyOSFSPathNode.class, STATE_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fsPathNode__field1_", Node.class)));

            /**
             * CompilationFinal, so compiled code treats the value as a constant and must be
             * invalidated whenever it changes. UnsafeAccessedField because the inlined node reads
             * and writes it through the state accessor.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fsPathNode__field1_;
            /**
             * Null until the first execution; created in executeAndSpecialize and read on every
             * later fast-path call.
             */
            @Child private CastToJavaStringNode castStr__field1_;

            private GetfullpathnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object pathStr) {
                int state_0 = state_0_;
                // The fast path tests only bit 0, so bits set by the inlined node do not affect
                // it: state 0b101 passes and 0b100 does not.
                if ((state_0 & 0b1) != 0 /* is-active castStr */) {
                    CastToJavaStringNode castStrNodeIntance__field1 = this.castStr__field1_;
                    // The field is re-read and null-checked; if bit 0 is set but the field is
                    // still null, execution falls through to specialization.
                    if (castStrNodeIntance__field1 != null) {
                        return getfullpathname(pathStr, this, INLINED_FS_PATH_NODE, castStrNodeIntance__field1);
                    }
                }
                // Reaching here means the cache is not ready. Compiled code is discarded so it can
                // be recompiled with the new state instead of staying on this slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(pathStr);
            }

            private Object executeAndSpecialize(Object pathStr) {
                int state_0 = state_0_;
                Node inliningTarget = this;
                // insert adopts the new cast node as a child of this node before it is published
                // in the field.
                CastToJavaStringNode castStrNodeIntance__field1 = this.insert((CastToJavaStringNodeGen.create()));
                Objects.requireNonNull(castStrNodeIntance__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the creation of the child before the field and state writes. A
                // thread that sees bit 0 therefore also finds the node in castStr__field1_.
                VarHandle.storeStoreFence();
                this.castStr__field1_ = castStrNodeIntance__field1;
                // state is read and written with no call to the inlined node in between, so its
                // bits 1 to 4 are kept; for example, 0b100 becomes 0b101.
                state_0 = state_0_ = state_0 | 0b1 /* add-active castStr */;
                // The first call is served by the same getfullpathname as the fast path, with this
                // node as the inlining target for INLINED_FS_PATH_NODE.
                return getfullpathname(pathStr, inliningTarget, INLINED_FS_PATH_NODE, castStrNodeIntance__field1);
            }

        }

        private GetfullpathnameNodeFactory() {
        }

        @Override
        public Class<NtModuleBuiltins.GetfullpathnameNode> getNodeClass() {
            return NtModuleBuiltins.GetfullpathnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NtModuleBuiltins.GetfullpathnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<NtModuleBuiltins.GetfullpathnameNode> getInstance() {
            return GETFULLPATHNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NtModuleBuiltins.GetfullpathnameNode create() {
            return new GetfullpathnameNodeGen();
        }

    }

    @GeneratedBy(NtModuleBuiltins.PathSplitRootNode.class)
    static final class PathSplitRootNodeFactory implements NodeFactory<NtModuleBuiltins.PathSplitRootNode> {

        private static final PathSplitRootNodeFactory PATH_SPLIT_ROOT_NODE_FACTORY_INSTANCE = new PathSplitRootNodeFactory();

        @GeneratedBy(NtModuleBuiltins.PathSplitRootNode.class)
        static final class PathSplitRootNodeGen extends NtModuleBuiltins.PathSplitRootNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private PathSplitRootNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object pathObj) {
                int state_0 = state_0_;
                // Any non-zero state means the PosixPath case was seen, since only bit 0 is ever
                // set here. A non-PosixPath argument leaves the fast path even after that.
                if ((state_0 != 0 /* is-active splitroot(PosixPath) */) && pathObj instanceof PosixModuleBuiltins.PosixPath) {
                    PosixModuleBuiltins.PosixPath pathObjCast0 = (PosixModuleBuiltins.PosixPath) pathObj;
                    return splitroot(pathObjCast0);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(pathObj);
            }

            private Object executeAndSpecialize(Object pathObj) {
                int state_0 = state_0_;
                if (pathObj instanceof PosixModuleBuiltins.PosixPath) {
                    PosixModuleBuiltins.PosixPath pathObjCast0 = (PosixModuleBuiltins.PosixPath) pathObj;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active splitroot(PosixPath) */;
                    return splitroot(pathObjCast0);
                }
                // Any argument other than a PosixPath ends here with
                // UnsupportedSpecializationException, and state_0_ stays unchanged in that case.
                throw new UnsupportedSpecializationException(this, null, pathObj);
            }

        }

        private PathSplitRootNodeFactory() {
        }

        @Override
        public Class<NtModuleBuiltins.PathSplitRootNode> getNodeClass() {
            return NtModuleBuiltins.PathSplitRootNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NtModuleBuiltins.PathSplitRootNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<NtModuleBuiltins.PathSplitRootNode> getInstance() {
            return PATH_SPLIT_ROOT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NtModuleBuiltins.PathSplitRootNode create() {
            return new PathSplitRootNodeGen();
        }

    }

    @GeneratedBy(NtModuleBuiltins.DeviceEncodingNode.class)
    static final class DeviceEncodingNodeFactory implements NodeFactory<NtModuleBuiltins.DeviceEncodingNode> {

        private static final DeviceEncodingNodeFactory DEVICE_ENCODING_NODE_FACTORY_INSTANCE = new DeviceEncodingNodeFactory();

        @GeneratedBy(NtModuleBuiltins.DeviceEncodingNode.class)
        static final class DeviceEncodingNodeGen extends NtModuleBuiltins.DeviceEncodingNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DeviceEncodingNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object fd) {
                int state_0 = state_0_;
                // Only a boxed Integer matches. A Long fd, or any other object, goes to
                // executeAndSpecialize and is rejected there, even when the int case is already
                // active.
                if ((state_0 != 0 /* is-active deviceEncoding(int) */) && fd instanceof Integer) {
                    int fdCast0 = (int) fd;
                    return NtModuleBuiltins.DeviceEncodingNode.deviceEncoding(fdCast0);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(fd);
            }

            private Object executeAndSpecialize(Object fd) {
                int state_0 = state_0_;
                if (fd instanceof Integer) {
                    int fdCast0 = (int) fd;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active deviceEncoding(int) */;
                    return NtModuleBuiltins.DeviceEncodingNode.deviceEncoding(fdCast0);
                }
                // An unsupported argument sets no state bit, so each such call takes the slow path
                // again before being rejected.
                throw new UnsupportedSpecializationException(this, null, fd);
            }

        }

        private DeviceEncodingNodeFactory() {
        }

        @Override
        public Class<NtModuleBuiltins.DeviceEncodingNode> getNodeClass() {
            return NtModuleBuiltins.DeviceEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NtModuleBuiltins.DeviceEncodingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<NtModuleBuiltins.DeviceEncodingNode> getInstance() {
            return DEVICE_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NtModuleBuiltins.DeviceEncodingNode create() {
            return new DeviceEncodingNodeGen();
        }

    }

    /**
     * The list's element type requires all three node classes to be PythonUnaryBuiltinNode
     * subclasses. The order is getfullpathname, splitroot, then device encoding.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(GetfullpathnameNodeFactory.getInstance(), PathSplitRootNodeFactory.getInstance(), DeviceEncodingNodeFactory.getInstance());
    }

}
