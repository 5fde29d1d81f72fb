package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
    static final class CurrentFramesFactory implements NodeFactory<SysModuleBuiltins.CurrentFrames> {

        private CurrentFramesFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.CurrentFrames> getNodeClass() {
            return SysModuleBuiltins.CurrentFrames.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes no execute arguments beyond the frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.CurrentFrames createNode(Object... arguments) {
            // Exactly one argument is accepted. It may be null or a ReadArgumentNode array;
            // anything else is an error.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CurrentFramesFactory CURRENT_FRAMES_FACTORY_INSTANCE = new CurrentFramesFactory();

        /**
         * One shared factory instance; the factory holds no per-node state.
         */
        static NodeFactory<SysModuleBuiltins.CurrentFrames> getInstance() {
            return CURRENT_FRAMES_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.CurrentFrames create(ReadArgumentNode[] arguments) {
            return new CurrentFramesNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
        static final class CurrentFramesNodeGen extends SysModuleBuiltins.CurrentFrames {

            /**
             * One int holds the state of this node and of both inlined nodes. Bit 0 is this node's
             * own specialization, bits 1-2 belong to the audit node and bits 3-9 to the set-item
             * node. Any new state must take bits that none of these ranges use.
             */
            private static final InlineSupport.StateField STATE_0_CurrentFrames_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Node.Child private ReadCallerFrameNode readCallerFrameNode_;

            /**
             * Slots owned by the inlined set-item node; only that node reads or writes them.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field6_;

            private CurrentFramesNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * The audit node keeps its two state bits (offset 1, length 2) in state_0_ of this
             * node, so it must always be called with this node as inlining target.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_CurrentFrames_UPDATER.subUpdater(1, 2)));

            /**
             * The set-item node uses seven state bits starting at bit 3, plus the six reference
             * fields declared above. Field names must match those declarations exactly, because
             * they are looked up by name.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_CurrentFrames_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field6_", Node.class)));

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ marks currentFrames as ready. The child fields are also
                // null-checked, because the state bit can be seen set before the fields are.
                if ((state_0 & 0b1) != 0 /* is-active CurrentFrames(VirtualFrame) */) {
                    ReadCallerFrameNode readCallerFrameNode__ = this.readCallerFrameNode_;
                    if (readCallerFrameNode__ != null) {
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                        if (warnNode__ != null) {
                            // Inlined nodes read and write their state through this node, so the
                            // inlining target has to be this node itself.
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNode__, readCallerFrameNode__, INLINED_SET_HASHING_STORAGE_ITEM_, language__);
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code that depended on the old state
                // must be dropped before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                WarningsModuleBuiltins.WarnNode warnNode__ = super.insert((WarningsModuleBuiltins.WarnNode.create()));
                // A null here would read as "not yet created" on the fast path and force a new
                // specialization on every call, so null is rejected.
                warnNode__ = Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node fully visible before another thread can read
                // it through the field.
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNode__;
                ReadCallerFrameNode readCallerFrameNode__ = super.insert((ReadCallerFrameNode.create()));
                readCallerFrameNode__ = Objects.requireNonNull(readCallerFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readCallerFrameNode_ = readCallerFrameNode__;
                language__ = PythonLanguage.get(this);
                // The state is published only after both child fields are set, so a reader that
                // sees the bit finds both fields filled.
                state_0 = state_0 | 0b1 /* add-active CurrentFrames(VirtualFrame) */;
                state_0_ = state_0;
                return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNode__, readCallerFrameNode__, INLINED_SET_HASHING_STORAGE_ITEM_, language__);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
    public static final class GetFileSystemEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> {

        private GetFileSystemEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodingNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetFileSystemEncodingNodeFactory GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE = new GetFileSystemEncodingNodeFactory();

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodingNode create(ReadArgumentNode[] arguments) {
            return new GetFileSystemEncodingNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
        public static final class GetFileSystemEncodingNodeGen extends SysModuleBuiltins.GetFileSystemEncodingNode {

            private GetFileSystemEncodingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return getFileSystemEncoding();
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
    public static final class GetFileSystemEncodeErrorsNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> {

        private GetFileSystemEncodeErrorsNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodeErrorsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetFileSystemEncodeErrorsNodeFactory GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE = new GetFileSystemEncodeErrorsNodeFactory();

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodeErrorsNode create(ReadArgumentNode[] arguments) {
            return new GetFileSystemEncodeErrorsNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
        public static final class GetFileSystemEncodeErrorsNodeGen extends SysModuleBuiltins.GetFileSystemEncodeErrorsNode {

            private GetFileSystemEncodeErrorsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return getFileSystemEncoding();
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.InternNode.class)
    public static final class InternNodeFactory implements NodeFactory<SysModuleBuiltins.InternNode> {

        private InternNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.InternNode> getNodeClass() {
            return SysModuleBuiltins.InternNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execute argument: the value to intern.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.InternNode createNode(Object... arguments) {
            // This node takes no construction arguments, so only an empty argument list is
            // accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final InternNodeFactory INTERN_NODE_FACTORY_INSTANCE = new InternNodeFactory();

        public static NodeFactory<SysModuleBuiltins.InternNode> getInstance() {
            return INTERN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.InternNode create() {
            return new InternNodeGen();
        }

        @GeneratedBy(SysModuleBuiltins.InternNode.class)
        public static final class InternNodeGen extends SysModuleBuiltins.InternNode {

            private static final InlineSupport.StateField STATE_0_InternNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pString_internNode__field1_;

            private InternNodeGen() {
            }

            /**
             * doOthers may run only when the value cannot go to doPString. It returns false only
             * for a string while doPString is not yet active, which sends that call through
             * specialization.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active doPString */ && (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value))) {
                    return false;
                }
                return true;
            }

            /**
             * The intern node uses six state bits from bit 2 (bits 2-7) and one reference field.
             * The raise node below takes bit 8. Bits 0-1 are left for doPString and doOthers.
             */
            private static final StringNodes.InternStringNode INLINED_P_STRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, STATE_0_InternNode_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_internNode__field1_", Node.class)));

            private static final PRaiseNode INLINED_P_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_InternNode_UPDATER.subUpdater(8, 1)));

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 is doPString and bit 1 is doOthers. Both may be active at once (0b11)
                // after the node has seen strings and other values.
                if ((state_0 & 0b11) != 0 /* is-active doPString(Object, Node, InternStringNode, PRaiseNode) || doOthers(Object, Node) */) {
                    // Strings are always checked first, so once doPString is active a string never
                    // reaches doOthers.
                    if ((state_0 & 0b1) != 0 /* is-active doPString(Object, Node, InternStringNode, PRaiseNode) */ && (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value))) {
                        Node inliningTarget__ = this;
                        return doPString(arg0Value, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOthers(Object, Node) */ && fallbackGuard_(state_0, arg0Value)) {
                        Node inliningTarget__1 = this;
                        return doOthers(arg0Value, inliningTarget__1);
                    }
                }
                // No active case matched, for example a first call or a string arriving while only
                // doOthers was active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Any PString or TruffleString activates doPString. Every other value activates
                // doOthers. There is no case that fails.
                if (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value)) {
                    inliningTarget__ = this;
                    // The state is written before the call, so the next execute with a string
                    // takes the fast path.
                    state_0 = state_0 | 0b1 /* add-active doPString(Object, Node, InternStringNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return doPString(arg0Value, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10 /* add-active doOthers(Object, Node) */;
                state_0_ = state_0;
                return doOthers(arg0Value, inliningTarget__1);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
    public static final class GetDefaultEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> {

        private GetDefaultEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetDefaultEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetDefaultEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetDefaultEncodingNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetDefaultEncodingNodeFactory GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE = new GetDefaultEncodingNodeFactory();

        public static NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> getInstance() {
            return GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetDefaultEncodingNode create(ReadArgumentNode[] arguments) {
            return new GetDefaultEncodingNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
        public static final class GetDefaultEncodingNodeGen extends SysModuleBuiltins.GetDefaultEncodingNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private GetDefaultEncodingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Only one specialization exists, so any nonzero state means it is active.
                if (state_0 != 0 /* is-active getFileSystemEncoding(FromJavaStringNode) */) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    // The field can still be null for a reader that sees the state without the
                    // store to the field, so the slow path is taken then.
                    if (fromJavaStringNode__ != null) {
                        return getFileSystemEncoding(fromJavaStringNode__);
                    }
                }
                // Drop compiled code before the compilation-final state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private TruffleString executeAndSpecialize() {
                int state_0 = state_0_;
                TruffleString.FromJavaStringNode fromJavaStringNode__ = super.insert((TruffleString.FromJavaStringNode.create()));
                // Null is rejected because a null field is treated as "not yet created" by
                // execute.
                fromJavaStringNode__ = Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publish the fully built child before the field write can be seen by other
                // threads.
                VarHandle.storeStoreFence();
                this.fromJavaStringNode_ = fromJavaStringNode__;
                // The state is set after the field is stored, which is the order execute relies
                // on.
                state_0 = state_0 | 0b1 /* add-active getFileSystemEncoding(FromJavaStringNode) */;
                state_0_ = state_0;
                return getFileSystemEncoding(fromJavaStringNode__);
            }

        }
    }

}
