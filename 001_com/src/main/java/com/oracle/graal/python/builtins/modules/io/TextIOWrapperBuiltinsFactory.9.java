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


    @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadableNode> {

        /**
         * A single shared factory instance, returned by getInstance.
         */
        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        @Override
        public Class<TextIOWrapperBuiltins.ReadableNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadableNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature in
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private ReadableNodeFactory() {
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends TextIOWrapperBuiltins.ReadableNode {

            private static final InlineSupport.StateField READABLE_READABLE_NODE_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadableData.lookup_(), "readable_state_0_");
            /**
             * One static call node is shared by every instance. Its per-node state is reached
             * through the inliningTarget argument: a 10-bit slice at bit 0 of readable_state_0_
             * plus the eleven reference fields listed. The field name strings must match the
             * declarations in ReadableData, or class initialization fails.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READABLE_READABLE_NODE_READABLE_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field11_", Node.class)));

            /**
             * Bit 0b1 marks initError, 0b10 attachError and 0b100 readable as active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private ReadableData readable_cache;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state means no case has run yet, so the first call always takes the slow
                // path. Arguments that are not PTextIO also end up there.
                if (state_0 != 0 /* is-active specialization */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The guards are tested in the same order as in executeAndSpecialize: not
                    // ready, then detached, then the readable call. An active bit is not enough,
                    // because each call's argument is checked again.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO) */ && !(arg0Value_.isOK())) {
                        Node inliningTarget__ = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO) */ && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        Node inliningTarget__1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active readable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                        ReadableData s2_ = this.readable_cache;
                        // The state bit and the cache are read separately, so a null cache falls
                        // through to the slow path instead of failing.
                        if (s2_ != null) {
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // The target must be the ReadableData, not this node, because the
                                // inlined call's state and child fields are declared on
                                // ReadableData.
                                Node inliningTarget__2 = s2_;
                                return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, arg0Value_, inliningTarget__2, INLINED_READABLE_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Any miss leaves compiled code and invalidates it before specializing. Bits are
                // only ever added, so the set of active cases only grows.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This picks the first case whose guard holds, records its bit in state_0_ and runs
             * it. For example, an object that is not ready sets 0b1, and a later detached one adds
             * 0b10, giving 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    // isOK() is always true here, since the not-ready case has already returned.
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active attachError(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    Node inliningTarget__2 = null;
                    // An object that is ready, not detached and fails checkAttached matches no
                    // case and reaches the exception below.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // insert adopts the new data node as a child of this node before it is
                        // published.
                        ReadableData s2_ = insert(new ReadableData());
                        inliningTarget__2 = s2_;
                        // The fence keeps the stores that set up the new ReadableData ahead of the
                        // store that publishes it in readable_cache, so a thread that sees the
                        // cache non-null also sees its fields filled in.
                        VarHandle.storeStoreFence();
                        this.readable_cache = s2_;
                        // The 0b100 bit is set only after readable_cache is assigned, so the bit
                        // never marks this case active before its data exists.
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active readable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, arg0Value_, inliningTarget__2, INLINED_READABLE_CALL_METHOD_);
                    }
                }
                // Every argument that is not a PTextIO ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
            @DenyReplace
            private static final class ReadableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field11_;

                ReadableData() {
                }

                /**
                 * The lookup is taken inside this class so the field handles can reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }


    /**
     * Same layout and rules as ReadableNodeFactory, with the writable case in place of readable.
     */
    @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
    protected static final class WritableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        @Override
        public Class<TextIOWrapperBuiltins.WritableNode> getNodeClass() {
            return TextIOWrapperBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private WritableNodeFactory() {
        }

        protected static NodeFactory<TextIOWrapperBuiltins.WritableNode> getInstance() {
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
        protected static final class WritableNodeGen extends TextIOWrapperBuiltins.WritableNode {

            private static final InlineSupport.StateField WRITABLE_WRITABLE_NODE_WRITABLE_STATE_0_UPDATER = InlineSupport.StateField.create(WritableData.lookup_(), "writable_state_0_");
            /**
             * Same layout as the readable call: a 10-bit slice at bit 0 of writable_state_0_ and
             * eleven reference fields that must match WritableData's field names.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            WRITABLE_WRITABLE_NODE_WRITABLE_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private WritableData writable_cache;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state or an argument that is not a PTextIO always goes to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active specialization */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO) */ && !(arg0Value_.isOK())) {
                        Node inliningTarget__ = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO) */ && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        Node inliningTarget__1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active writable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                        WritableData s2_ = this.writable_cache;
                        // The state bit and the cache are read separately, so a null cache falls
                        // back to the slow path.
                        if (s2_ != null) {
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // WritableData is the target because the inlined call's fields
                                // live there.
                                Node inliningTarget__2 = s2_;
                                return TextIOWrapperBuiltins.WritableNode.writable(frameValue, arg0Value_, inliningTarget__2, INLINED_WRITABLE_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Any miss invalidates compiled code; state bits are only ever added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    // isOK() is always true here, after the not-ready return above.
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active attachError(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    Node inliningTarget__2 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        WritableData s2_ = insert(new WritableData());
                        inliningTarget__2 = s2_;
                        // Orders the setup of the new WritableData before it is published in
                        // writable_cache.
                        VarHandle.storeStoreFence();
                        this.writable_cache = s2_;
                        // Set only after writable_cache is assigned.
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active writable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        return TextIOWrapperBuiltins.WritableNode.writable(frameValue, arg0Value_, inliningTarget__2, INLINED_WRITABLE_CALL_METHOD_);
                    }
                }
                // Reached by every argument that is not a PTextIO, and by an attached-check
                // failure on a ready, non-detached object.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
            @DenyReplace
            private static final class WritableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field11_;

                WritableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
