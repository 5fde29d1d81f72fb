package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyNumberLongNode;
import com.oracle.graal.python.lib.PyNumberLongNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * This class holds the node factories for the TextIOWrapperBuiltins nodes.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * This factory creates IsAttyNode instances through the NodeFactory interface.
     */
    @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IsAttyNode> {
        /**
         * There is a single shared factory instance, and the private constructor prevents others.
         */
        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IsAttyNode> getNodeClass() {
            return TextIOWrapperBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes one argument, the object isatty is asked about.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature takes no arguments, and createNode enforces this.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.IsAttyNode createNode(Object... arguments) {
            // Any argument at all is rejected, because the node keeps no construction-time values.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        /**
         * <b>Source</b>:
         * {@link com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.IsAttyNode IsAttyNode}
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.IsAttyNode create() {
            // Each call returns a new, unadopted node that the caller must insert into its tree.
            return new IsAttyNodeGen();
        }

        /**
         * The node remembers, in state_0_, which of its three cases have been seen. It handles
         * only those on the fast path and specializes on anything new.
         */
        @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends TextIOWrapperBuiltins.IsAttyNode {

            private static final InlineSupport.StateField ISATTY_IS_ATTY_NODE_ISATTY_STATE_0_UPDATER = InlineSupport.StateField.create(
                            IsattyData.lookup_(), "isatty_state_0_");
            /**
             * Every field name given here is resolved through IsattyData.lookup_() when the class
             * initializes. Renaming or removing a matching field declaration makes that
             * initialization fail. The call-method node gets bits 0-9 of isatty_state_0_ and all
             * eleven reference fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_ISATTY_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            ISATTY_IS_ATTY_NODE_ISATTY_STATE_0_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field11_", Node.class)));

            /**
             * The field is compilation-final, so each write must follow the invalidation in
             * execute. Bit 0b1 stands for the init error, 0b10 for the detach error and 0b100 for
             * the isatty call.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This stays null until an attached PTextIO is first seen. As a child it is adopted
             * into the tree, and once set it is never replaced.
             */
            @Node.Child private IsattyData isatty_cache;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero means no case has matched yet, so every call goes to executeAndSpecialize
                // until one has.
                if (state_0 != 0 /* is-active isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                    if (arg0Value instanceof PTextIO) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        // The checks run in a fixed order: uninitialized, then initialized but
                        // detached, then attached. The detach test repeats isOK() so that an
                        // uninitialized object is never reported as detached.
                        if ((state_0 & 0b1) != 0 /* is-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */ && !((arg0Value_.isOK()))) {
                            {
                                Node arg1Value_ = this;
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                            if ((arg0Value_.isOK()) && arg0Value_.isDetached()) {
                                {
                                    Node arg1Value_1 = this;
                                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, arg1Value_1);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                            IsattyData s2_ = isatty_cache;
                            // The state bit and the cache are written as two separate plain
                            // stores. Checking for null here keeps the fast path from using a
                            // cache it cannot see yet; it falls through to the slow path instead.
                            if (s2_ != null) {
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                    {
                                        // The inlined call-method node keeps its fields inside
                                        // IsattyData, not in this node, so the IsattyData instance
                                        // must be passed as its node. Passing this would make the
                                        // updaters touch fields that do not exist here.
                                        Node node__ = s2_;
                                        return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, node__, INLINED_ISATTY_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code has treated state_0_ as a constant. It must be invalidated before
                // executeAndSpecialize changes the state, or the compiled code would keep running
                // on stale bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This finds the first guard that holds, ORs its bit into state_0_ and runs that case
             * at once. Bits are only ever added here, so the fast path keeps serving every case
             * seen so far.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The node is set only on the branch that raises, and it is passed so that the
                    // error is raised against this node.
                    Node arg1Value_ = null;
                    if (!((arg0Value_.isOK()))) {
                        arg1Value_ = this;
                        // The bit is stored before the error is raised, so the next uninitialized
                        // object takes the fast path.
                        state_0 = state_0 | 0b1 /* add-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, arg1Value_);
                    }
                    Node arg1Value_1 = null;
                    if ((arg0Value_.isOK()) && arg0Value_.isDetached()) {
                        arg1Value_1 = this;
                        state_0 = state_0 | 0b10 /* add-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, arg1Value_1);
                    }
                    Node node__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // insert adopts the new node so that its parent is this node before it is
                        // used.
                        IsattyData s2_ = insert(new IsattyData());
                        node__ = s2_;
                        // The fence makes the new node's initialized fields visible to other
                        // threads before the cache reference is published. A thread that reads a
                        // non-null isatty_cache therefore never sees a half-built node.
                        VarHandle.storeStoreFence();
                        isatty_cache = s2_;
                        state_0 = state_0 | 0b100 /* add-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, node__, INLINED_ISATTY_CALL_METHOD_);
                    }
                }
                // Only PTextIO values are handled. Any other argument ends here with no state
                // change.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            // Holds the state and the inlined call-method node fields of the isatty specialization.
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
            private static final class IsattyData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This is read and written only through
                 * ISATTY_IS_ATTY_NODE_ISATTY_STATE_0_UPDATER; the call-method node owns all of its
                 * bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isatty_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field11_;

                IsattyData() {
                }

                /**
                 * The lookup is created inside IsattyData, so it has private access to that
                 * class's fields. The field updaters above depend on it.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * This factory creates SeekNode instances through the NodeFactory interface.
     */
    @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekNode> {
        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        private SeekNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The seek node takes three arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.SeekNode createNode(Object... arguments) {
            // Any argument at all is rejected, because the node keeps no construction-time values.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        /**
         * <b>Source</b>:
         * {@link com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.SeekNode SeekNode}
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.SeekNode create() {
            // Each call returns a new, unadopted node that the caller must insert into its tree.
            return new SeekNodeGen();
        }

        /**
         * All of its inlined helper nodes share state bits and reference fields held in SeekData,
         * laid out by the updaters below.
         */
        @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
        static final class SeekNodeGen extends TextIOWrapperBuiltins.SeekNode {

            /**
             * seek_state_0_ is one int shared by several inlined nodes, each given a bit range as
             * (offset, width). The profile uses bits 0-1, toLong 2-10, longNode 11-21,
             * decoderSetState 22-24, decoderReset 25-26 and encoderReset 27-28, 29 bits in all.
             * Ranges must not overlap, and a wider child must move to another state word.
             */
            private static final InlineSupport.StateField SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER = InlineSupport.StateField.create(
                            SeekData.lookup_(), "seek_state_0_");
            /**
             * The condition profile needs only two state bits and no reference fields.
             */
            private static final InlinedConditionProfile INLINED_SEEK_OVERFLOW_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final CastToJavaLongLossyNode INLINED_SEEK_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(2, 9),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_toLong__field1_", Node.class)));
            private static final PyNumberLongNode INLINED_SEEK_LONG_NODE_ = PyNumberLongNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberLongNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(11, 11),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_longNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_longNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.DecoderSetStateNode INLINED_SEEK_DECODER_SET_STATE_NODE_ = TextIOWrapperNodesFactory.DecoderSetStateNodeGen.inline(
                            InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderSetStateNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(22, 3),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_SEEK_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(
                            InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(25, 2),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderResetNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.EncoderResetNode INLINED_SEEK_ENCODER_RESET_NODE_ = TextIOWrapperNodesFactory.EncoderResetNodeGen.inline(
                            InlineSupport.InlineTarget.create(TextIOWrapperNodes.EncoderResetNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(27, 2),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field2_", Node.class)));
            /**
             * seek_state_1_ holds three 10-bit call-method states: tell in bits 0-9, flush in
             * 10-19 and seek in 20-29. That is 30 of the 32 bits, so no further 10-bit child fits.
             */
            private static final InlineSupport.StateField SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER = InlineSupport.StateField.create(
                            SeekData.lookup_(), "seek_state_1_");
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(10, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_SEEK_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(20, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field11_", Node.class)));
            /**
             * seek_state_2_ holds the read call in bits 0-9 and the equality node in bits 10-24.
             */
            private static final InlineSupport.StateField SEEK_SEEK_NODE_SEEK_STATE_2_UPDATER = InlineSupport.StateField.create(
                            SeekData.lookup_(), "seek_state_2_");
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_2_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field11_", Node.class)));
            private static final PyObjectRichCompareBool INLINED_SEEK_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_2_UPDATER.subUpdater(10, 15),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field2_", Node.class)));

        }
    }
}
