package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Factory for the fileno node.
     */
    @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FilenoNode> {
        /**
         * A single shared instance is used because the factory holds no state; getInstance always
         * returns this one.
         */
        private static final FilenoNodeFactory FILENO_NODE_FACTORY_INSTANCE = new FilenoNodeFactory();

        private FilenoNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FilenoNode> getNodeClass() {
            return TextIOWrapperBuiltins.FilenoNode.class;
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
        public TextIOWrapperBuiltins.FilenoNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted, matching the empty list in
            // getNodeSignatures. Any arguments are rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.FilenoNode> getInstance() {
            return FILENO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.FilenoNode create() {
            return new FilenoNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends TextIOWrapperBuiltins.FilenoNode {

            /**
             * The inlined call-method node keeps its own state bits inside
             * FilenoData.fileno_state_0_, not in this node's state_0_. The field name must match
             * the declared field exactly, because it is resolved by name through FilenoData's
             * lookup when this class is initialized.
             */
            private static final InlineSupport.StateField FILENO_FILENO_NODE_FILENO_STATE_0_UPDATER = InlineSupport.StateField.create(
                            FilenoData.lookup_(), "fileno_state_0_");
            /**
             * subUpdater(0, 10) gives the inlined node bits 0 through 9 of fileno_state_0_. The
             * eleven reference fields hold its child nodes. Each name must match a field declared
             * in FilenoData, and the count must match what the inlined node expects.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FILENO_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            PyObjectCallMethodObjArgs.class,
                                            FILENO_FILENO_NODE_FILENO_STATE_0_UPDATER.subUpdater(
                                                            0,
                                                            10),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field11_",
                                                            Node.class)));
            /**
             * Bit 0b1 means the "not initialized" error path has been seen, and 0b10 the
             * "detached" error path. 0b100 means the fileno path is active and fileno_cache is
             * set. Bits are only ever added, never cleared.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private FilenoData fileno_cache;

            private FilenoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so every call goes to
                // executeAndSpecialize. A non-PTextIO argument also always falls through, and from
                // there it is rejected.
                if (state_0 != 0 && arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    // Guards are tested in the same order as in executeAndSpecialize. A set bit
                    // alone is not enough: each guard is re-checked against the current argument,
                    // because one node can see objects in different states.
                    if ((state_0 & 0b1) != 0 && !arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    // isOK() is repeated so this guard excludes the case above. The active paths
                    // then stay mutually exclusive whatever order their bits were set in.
                    if ((state_0 & 0b10) != 0 && arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0) {
                        FilenoData s2_ = fileno_cache;
                        // The null check covers a reader that sees bit 0b100 before the cache
                        // write becomes visible. In that case it falls through to
                        // executeAndSpecialize instead of dereferencing null.
                        if (s2_ != null && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                            // The inlined node's fields live in FilenoData, so the cache node must
                            // be the inlining target here. Passing this would make the inlined
                            // node read and write fields on the wrong object.
                            Node inliningTarget2 = s2_;
                            return TextIOWrapperBuiltins.FilenoNode.fileno(frame, arg0Cast0, inliningTarget2, INLINED_FILENO_CALL_METHOD_);
                        }
                    }
                }
                // Compiled code built for the old state is invalidated before a new bit is added,
                // so it is recompiled with the widened state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Runs in the interpreter. It picks the first matching path, records it in state_0_,
             * and runs it. Any argument that is not a PTextIO raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    if (!arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        // The error paths need no cached data, so setting the bit is all that is
                        // required before raising.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    if (arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                        // insert adopts the new node as a child so it has a parent before it is
                        // used as an inlining target.
                        FilenoData s2_ = super.insert(new FilenoData());
                        Node inliningTarget2 = s2_;
                        // The fence orders the stores: FilenoData is fully built and adopted
                        // before it is published to fileno_cache, and the cache is published
                        // before the state bit. A concurrent execute that sees either store then
                        // finds a complete node.
                        VarHandle.storeStoreFence();
                        fileno_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return TextIOWrapperBuiltins.FilenoNode.fileno(frame, arg0Cast0, inliningTarget2, INLINED_FILENO_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
            @DenyReplace
            private static final class FilenoData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 through 9 belong to the inlined call-method node, as given by
                 * subUpdater(0, 10).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fileno_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field11_;

                FilenoData() {
                }

                /**
                 * Private fields are accessed through this lookup, so the lookup must be created
                 * inside FilenoData itself.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Factory for the seekable node.
     */
    @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekableNode> {
        /**
         * As with FilenoNodeFactory, one stateless instance is shared.
         */
        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekableNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekableNode.class;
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
        public TextIOWrapperBuiltins.SeekableNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends TextIOWrapperBuiltins.SeekableNode {

            /**
             * Same layout as the fileno node: the inlined node uses bits 0 through 9 of
             * seekable_state_0_, and field names must match SeekableData's fields exactly.
             */
            private static final InlineSupport.StateField SEEKABLE_SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                            SeekableData.lookup_(), "seekable_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_SEEKABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            PyObjectCallMethodObjArgs.class,
                                            SEEKABLE_SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER.subUpdater(
                                                            0,
                                                            10),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field11_",
                                                            Node.class)));
            /**
             * 0b1 is the init error, 0b10 the detached error, and 0b100 the seekable path with
             * seekable_cache set. Bits are only added.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private SeekableData seekable_cache;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    // Same guard order as executeAndSpecialize. Each guard is re-evaluated for the
                    // current argument, not just trusted from the bit.
                    if ((state_0 & 0b1) != 0 && !arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0) {
                        SeekableData s2_ = seekable_cache;
                        // A null cache with bit 0b100 set can only be a write not yet visible to
                        // this thread. The call then falls through to specialization.
                        if (s2_ != null && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                            // The inlined node's fields belong to SeekableData, so that node is
                            // the inlining target.
                            Node inliningTarget2 = s2_;
                            return TextIOWrapperBuiltins.SeekableNode.seekable(frame, arg0Cast0, inliningTarget2, INLINED_SEEKABLE_CALL_METHOD_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    if (!arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    if (arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                        // The node is adopted and then published behind the fence, before the
                        // state bit, so concurrent readers never see a partly built SeekableData.
                        SeekableData s2_ = super.insert(new SeekableData());
                        Node inliningTarget2 = s2_;
                        VarHandle.storeStoreFence();
                        seekable_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return TextIOWrapperBuiltins.SeekableNode.seekable(frame, arg0Cast0, inliningTarget2, INLINED_SEEKABLE_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            /**
             * Owns the state and children of the inlined call-method node for seekable. It must
             * not be replaced, because the accessors are bound to its fields.
             */
            @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
            @DenyReplace
            private static final class SeekableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seekable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field11_;

                SeekableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

}
