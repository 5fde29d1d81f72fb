package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the text I/O wrapper builtins, such as the detach and reconfigure
 * operations, along with their cached specialization state and inlined helper nodes.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
    static final class DetachNodeFactory implements NodeFactory<TextIOWrapperBuiltins.DetachNode> {

        /**
         * The factory is stateless, so a single shared instance serves every request.
         */
        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        private DetachNodeFactory() {
        }

        static NodeFactory<TextIOWrapperBuiltins.DetachNode> getInstance() {
            return DETACH_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<TextIOWrapperBuiltins.DetachNode> getNodeClass() {
            return TextIOWrapperBuiltins.DetachNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node has a single execution child, which supplies the receiver passed to detach.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.DetachNode create() {
            return new DetachNodeGen();
        }

        @Override
        public TextIOWrapperBuiltins.DetachNode createNode(Object... arguments) {
            // DetachNodeGen takes no constructor arguments, so any non-empty argument list is
            // rejected.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
        static final class DetachNodeGen extends TextIOWrapperBuiltins.DetachNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            /**
             * This updater lets the inlined call-method node read and write its bits inside
             * state_0_.
             */
            private static final InlineSupport.StateField STATE_0_DetachNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 10 of state_0_ belong to the inlined call-method node, and bit 0 is the
             * detach specialization flag. Any new flag must avoid bits 1 to 10.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DetachNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            private DetachNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PTextIO) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        Node inliningTarget__ = this;
                        return TextIOWrapperBuiltins.DetachNode.detach(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                {
                    // Any call that misses the fast path leaves compiled code, because the state
                    // may change in executeAndSpecialize.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value);
                }
            }

            /**
             * This is the slow path. It activates the first specialization whose guard matches,
             * records it in state_0_, and runs it, or throws when none applies.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The inlining target stays null unless the PTextIO branch is taken, where it
                // becomes this node.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    inliningTarget__ = this;
                    // The flag is stored before detach runs, so it stays set even if detach
                    // throws.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.DetachNode.detach(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // Only a PTextIO receiver is supported. Any other value, including null, ends
                // here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
    static final class ReconfigureNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> {

        /**
         * The factory is stateless, so a single shared instance serves every request.
         */
        private static final ReconfigureNodeFactory RECONFIGURE_NODE_FACTORY_INSTANCE = new ReconfigureNodeFactory();

        private ReconfigureNodeFactory() {
        }

        static NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> getInstance() {
            return RECONFIGURE_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReconfigureNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReconfigureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six argument readers are expected, matching the receiver and the five further values
            // that reconfigure and error receive.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReconfigureNode create(ReadArgumentNode[] arguments) {
            return new ReconfigureNodeGen(arguments);
        }

        @Override
        public TextIOWrapperBuiltins.ReconfigureNode createNode(Object... arguments) {
            // Exactly one argument is accepted, either a ReadArgumentNode array or null. Anything
            // else is rejected before a node is built.
            if (arguments.length != 1 || !(arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create((ReadArgumentNode[]) arguments[0]);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
        static final class ReconfigureNodeGen extends TextIOWrapperBuiltins.ReconfigureNode {

            // bit 1: reconfigure specialization active, bit 2: error specialization active
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The cache is set once, when the reconfigure specialization is first activated. After
             * that, valid calls take the fast path and reuse it.
             */
            @Node.Child private ReconfigureNodeGen.ReconfigureData reconfigure_cache;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
            @DenyReplace
            private static final class ReconfigureData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This field packs the state bits of all inlined nodes used by the reconfigure
                 * specialization. The bit ranges are the ones listed at the updater declarations.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reconfigure_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field11_;
                @Node.Child PyObjectIsTrueNode isTrueNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                @Node.Child TruffleString.EqualNode equalNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_changeEncodingNode__field1_;

                ReconfigureData() {
                }

                /**
                 * The lookup is taken inside ReconfigureData so that field handles can reach its
                 * private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * All inlined nodes of the reconfigure specialization share this one state field
             * through disjoint sub-ranges.
             */
            private static final InlineSupport.StateField RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER = InlineSupport.StateField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_state_0_");

            /**
             * reconfigure_state_0_ is split among the inlined nodes. The lazy raise node takes bit
             * 0, the string conversion node bits 1 to 11, the call-method node bits 12 to 21, and
             * the encoding change node bits 22 to 23. Any new inlined node must use bits 24 to 31
             * so it does not overlap these ranges.
             */
            private static final PRaiseNode INLINED_RECONFIGURE_LAZY_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(0, 1)));

            private static final IONodes.ToTruffleStringNode INLINED_RECONFIGURE_TO_STRING_NODE_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(1, 11), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_toStringNode__field3_", Node.class)));

            private static final PyObjectCallMethodObjArgs INLINED_RECONFIGURE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field11_", Node.class)));

            private static final TextIOWrapperNodes.ChangeEncodingNode INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_ = TextIOWrapperNodesFactory.ChangeEncodingNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ChangeEncodingNode.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_changeEncodingNode__field1_", Node.class)));

            private ReconfigureNodeGen(ReadArgumentNode[] arguments) {
                // Each child slot takes the matching array element. It stays null when the array
                // is null or shorter than six. execute calls all six children unconditionally.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.arguments4_ = arguments != null && 4 < arguments.length ? arguments[4] : null;
                this.arguments5_ = arguments != null && 5 < arguments.length ? arguments[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All six argument nodes run in order before any guard is checked. Their side
                // effects therefore happen even when no specialization matches and an exception
                // follows.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // A zero state means nothing has been specialized yet. A receiver that is not a
                // PTextIO also skips the fast paths, and both cases go to executeAndSpecialize.
                if (state_0 != 0 && arguments0Value_ instanceof PTextIO) {
                    PTextIO arguments0Value__ = (PTextIO) arguments0Value_;
                    if ((state_0 & 0b1) != 0) {
                        ReconfigureNodeGen.ReconfigureData s0_ = this.reconfigure_cache;
                        // The fast path needs both a non-null cache and a passing isValid guard.
                        // If either fails, control falls through to the error check and then to
                        // respecialization.
                        if ((s0_ != null) && (isValid(arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_))) {
                            Node inliningTarget__ = s0_;
                            return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, s0_.isTrueNode_, s0_.codePointLengthNode_, s0_.codePointAtIndexNode_, s0_.equalNode_, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                        }
                    }
                    // This guard is the exact negation of the reconfigure guard. For a PTextIO
                    // receiver, at most one of the two specializations can apply on any call.
                    if ((state_0 & 0b10) != 0 && !isValid(arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_)) {
                        // The error specialization has no cached nodes, so this node itself serves
                        // as the inlining target.
                        Node inliningTarget__1 = this;
                        return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__1);
                    }
                }
                {
                    // Specialization changes the compilation-final state, so compiled code that
                    // assumed the old state is invalidated before the slow path runs.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
                }
            }

            /**
             * This is the slow path for reconfigure. It builds the cache for valid arguments or
             * turns on the error specialization for invalid ones, then runs the chosen one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTextIO) {
                    PTextIO arguments0Value_ = (PTextIO) arguments0Value;
                    Node inliningTarget__ = null;
                    if (isValid(arguments0Value_, arguments1Value, arguments2Value, arguments3Value)) {
                        // ReconfigureData is inserted as a child because the inlined nodes keep
                        // their state and child nodes in its fields. That is why s0_, not this, is
                        // passed as the inlining target for the reconfigure specialization.
                        ReconfigureNodeGen.ReconfigureData s0_ = super.insert(new ReconfigureNodeGen.ReconfigureData());
                        inliningTarget__ = s0_;
                        PyObjectIsTrueNode isTrueNode__ = (s0_.insert((PyObjectIsTrueNode.create())));
                        // The cache must never hold null, so a factory that returns null fails
                        // here. Otherwise it would leave a half-filled cache that the fast path
                        // later reads.
                        Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.isTrueNode_ = isTrueNode__;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = (s0_.insert((TruffleString.CodePointLengthNode.create())));
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.codePointLengthNode_ = codePointLengthNode__;
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = (s0_.insert((TruffleString.CodePointAtIndexNode.create())));
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.EqualNode equalNode__ = (s0_.insert((TruffleString.EqualNode.create())));
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.equalNode_ = equalNode__;
                        // The fence makes the four cached nodes stored into s0_ visible before
                        // reconfigure_cache is. Another thread that reads the cache on the fast
                        // path therefore never sees a ReconfigureData with unset child fields.
                        VarHandle.storeStoreFence();
                        // The cache is stored before bit 0b1 is set in state_0_. A reader that
                        // observes the bit will then normally also find the cache non-null.
                        this.reconfigure_cache = s0_;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, isTrueNode__, codePointLengthNode__, codePointAtIndexNode__, equalNode__, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                    }
                    // This is reached only when the reconfigure guard has failed. The negated
                    // check below then holds for the same arguments.
                    Node inliningTarget__1 = null;
                    if (!isValid(arguments0Value_, arguments1Value, arguments2Value, arguments3Value)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__1);
                    }
                }
                // This is reached only when the first argument is not a PTextIO. For a PTextIO,
                // one of the two complementary isValid branches above always returns.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }

    }
}
