package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
    static final class NewlinesNodeFactory implements NodeFactory<TextIOWrapperBuiltins.NewlinesNode> {

        private NewlinesNodeFactory() {}

        @Override
        public Class<TextIOWrapperBuiltins.NewlinesNode> getNodeClass() {
            return TextIOWrapperBuiltins.NewlinesNode.class;
        }

        @Override
        public TextIOWrapperBuiltins.NewlinesNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted. Any argument raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        private static final NewlinesNodeFactory NEWLINES_NODE_FACTORY_INSTANCE = new TextIOWrapperBuiltinsFactory.NewlinesNodeFactory();

        static NodeFactory<TextIOWrapperBuiltins.NewlinesNode> getInstance() {
            return NEWLINES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, and each call builds a new node with empty state.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.NewlinesNode create() {
            return new NewlinesNodeFactory.NewlinesNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
        static final class NewlinesNodeGen extends TextIOWrapperBuiltins.NewlinesNode {

            /**
             * Bits: 1 initError, 2 attachError, 4 none, 8 doit. Zero means nothing has been
             * specialized yet, so every call goes to executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private NewlinesNodeGen.ItData it_cache;
            private static final InlineSupport.StateField IT_NEWLINES_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The inlined attribute lookup keeps its state in bits 0 and 1 of ItData.it_state_0_
             * and its child nodes in the two ItData reference fields. It owns none of the bits in
             * this node's state_0_.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, IT_NEWLINES_NODE_IT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field2_", Node.class)));

            private NewlinesNodeGen() {}

            // state bits: 1 initError, 2 attachError, 4 none, 8 doit
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    // initError is checked first. attachError and the decoder cases below are only
                    // meaningful for an initialized stream.
                    if ((state_0 & 0b1) != 0 && !selfValue_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget);
                    }
                    // isOK() is repeated here so that an uninitialized stream never reaches
                    // attachError, even when bit 1 is off.
                    if ((state_0 & 0b10) != 0 && selfValue_.isOK() && selfValue_.isDetached()) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0 && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && !selfValue_.hasDecoder()) {
                        return TextIOWrapperBuiltins.NewlinesNode.none(frameValue, selfValue_);
                    }
                    if ((state_0 & 0b1000) != 0) {
                        NewlinesNodeGen.ItData itCache__1 = it_cache;
                        // it_cache is read once into a local and null-checked. Bit 8 can be seen
                        // before the cache is, so a null cache falls through to specialization
                        // instead of using a missing node.
                        if (itCache__1 != null && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && selfValue_.hasDecoder()) {
                            // The inlined getAttr node resolves its state fields against the
                            // ItData instance, so the inlining target here is the cached ItData,
                            // not this node.
                            Node inliningTarget1__1 = itCache__1;
                            return TextIOWrapperBuiltins.NewlinesNode.doit(frameValue, selfValue_, inliningTarget1__1, INLINED_IT_GET_ATTR_);
                        }
                    }
                }
                // Reached when no active specialization accepts the input. Compiled code is
                // invalidated, and the slow path adds a state bit and runs the matching case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    int next_0 = 0;
                    // Guards are tried in this order: not initialized, then detached, then
                    // attached without a decoder, then attached with one. Each bit is only ever
                    // OR-ed in and never cleared, so a node that has seen several cases keeps
                    // checking all of them.
                    if (!selfValue_.isOK()) {
                        Node inliningTarget = this;
                        next_0 = state_0 | 0b1;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget);
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        Node inliningTarget1__ = this;
                        next_0 = state_0 | 0b10;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget1__);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && !(selfValue_.hasDecoder())) {
                        next_0 = state_0 | 0b100;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.NewlinesNode.none(frameValue, selfValue_);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && selfValue_.hasDecoder()) {
                        Node inliningTarget1;
                        {
                            // insert adopts the ItData as a child of this node before any inlined
                            // state in it is used.
                            NewlinesNodeGen.ItData newlinesNodeItCreate_ = insert(new NewlinesNodeGen.ItData());
                            inliningTarget1 = newlinesNodeItCreate_;
                            // The fence orders the stores that build and adopt the new ItData
                            // before the store that publishes it in it_cache. A thread that reads
                            // a non-null it_cache in execute therefore sees a fully set up node.
                            // Do not move the assignment above the fence.
                            VarHandle.storeStoreFence();
                            it_cache = newlinesNodeItCreate_;
                        }
                        next_0 = state_0 | 0b1000;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.NewlinesNode.doit(frameValue, selfValue_, inliningTarget1, INLINED_IT_GET_ATTR_);
                    }
                }
                // Every PTextIO satisfies one of the four guards above, so this is reached only
                // when self is not a PTextIO.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getAttr__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getAttr__field2_;

                ItData() {}

                /**
                 * Gives InlineSupport private access to ItData's fields, which it reads and writes
                 * through their names.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
    static final class ErrorsNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ErrorsNode> {

        private ErrorsNodeFactory() {}

        @Override
        public Class<TextIOWrapperBuiltins.ErrorsNode> getNodeClass() {
            return TextIOWrapperBuiltins.ErrorsNode.class;
        }

        @Override
        public TextIOWrapperBuiltins.ErrorsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        private static final ErrorsNodeFactory ERRORS_NODE_FACTORY_INSTANCE = new TextIOWrapperBuiltinsFactory.ErrorsNodeFactory();

        static NodeFactory<TextIOWrapperBuiltins.ErrorsNode> getInstance() {
            return ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ErrorsNode create() {
            return new ErrorsNodeFactory.ErrorsNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
        static final class ErrorsNodeGen extends TextIOWrapperBuiltins.ErrorsNode {

            /**
             * Bits: 1 initError, 2 doit. The ErrorsNode reads need no cached or inlined nodes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ErrorsNodeGen() {}

            // state bits: 1 initError, 2 doit
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    if ((state_0 & 0b1) != 0 && !selfValue_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget);
                    }
                    // doit needs only isOK(). A detached stream is still served here, unlike in
                    // the newlines and chunk size cases.
                    if ((state_0 & 0b10) != 0 && selfValue_.isOK()) {
                        return TextIOWrapperBuiltins.ErrorsNode.doit(selfValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    int next_0 = 0;
                    if (!selfValue_.isOK()) {
                        Node inliningTarget1__;
                        inliningTarget1__ = this;
                        next_0 = state_0 | 0b1;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget1__);
                    }
                    // Together with the check above, this covers every PTextIO. The exception
                    // below is thrown only for other receiver types.
                    if (selfValue_.isOK()) {
                        next_0 = state_0 | 0b10;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ErrorsNode.doit(selfValue_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
    static final class ChunkSizeNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ChunkSizeNode> {

        private ChunkSizeNodeFactory() {}

        @Override
        public Class<TextIOWrapperBuiltins.ChunkSizeNode> getNodeClass() {
            return TextIOWrapperBuiltins.ChunkSizeNode.class;
        }

        @Override
        public TextIOWrapperBuiltins.ChunkSizeNode createNode(Object... arguments) {
            // arguments[0] is tested for null explicitly because instanceof is false for null. A
            // null array is still passed on to create.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children: the first supplies self and the second the value
            // being set, no-value for a read, or the delete marker.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }
        private static final ChunkSizeNodeFactory CHUNK_SIZE_NODE_FACTORY_INSTANCE = new TextIOWrapperBuiltinsFactory.ChunkSizeNodeFactory();

        static NodeFactory<TextIOWrapperBuiltins.ChunkSizeNode> getInstance() {
            return CHUNK_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ChunkSizeNode create(ReadArgumentNode[] arguments) {
            return new ChunkSizeNodeFactory.ChunkSizeNodeGen(arguments);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
        static final class ChunkSizeNodeGen extends TextIOWrapperBuiltins.ChunkSizeNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child @InlineSupport.UnsafeAccessedField private Node chunkSize_asSizeNode__field1_;
            private static final InlineSupport.StateField STATE_0_ChunkSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_0_ is shared with the inlined nodes. Bits 0-4 are the five specialization
             * flags, bits 5-9 belong to PyNumberAsSizeNode and bit 10 to PRaiseNode. Adding a
             * specialization means shifting these offsets, or the flags and the inlined state
             * would overlap.
             */
            private static final PyNumberAsSizeNode INLINED_CHUNK_SIZE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_CHUNK_SIZE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(10, 1)));

            private ChunkSizeNodeGen(ReadArgumentNode[] arguments) {
                // A null or shorter array leaves the matching child null. Each index is taken
                // separately, so one argument yields only arguments0_.
                this.arguments0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
                this.arguments1_ = (arguments != null && 1 < arguments.length ? arguments[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both argument children run on every call, before any state is checked, and also
                // on the path that falls back to specialization.
                Object firstArgumentValue = this.arguments0_.execute(frameValue);
                Object secondArgumentValue = this.arguments1_.execute(frameValue);
                // The fast path masks with 0b11111 rather than testing state_0 != 0. Bits 5-10
                // belong to the inlined nodes and say nothing about which specializations are
                // active.
                if ((state_0 & 0b11111) != 0 /* is-active chunkSize(PTextIO, Object, Node, PyNumberAsSizeNode, PRaiseNode), noDelete(PTextIO, DescriptorDeleteMarker, Node), none(PTextIO, PNone), initError(PTextIO, Object, Node), attachError(PTextIO, Object, Node) */ && firstArgumentValue instanceof PTextIO) {
                    PTextIO selfObject = (PTextIO) firstArgumentValue;
                    if ((state_0 & 0b111) != 0 /* is-active chunkSize(PTextIO, Object, Node, PyNumberAsSizeNode, PRaiseNode), noDelete(PTextIO, DescriptorDeleteMarker, Node), none(PTextIO, PNone) */) {
                        // PNone reaching the branch that returns none() must be the no-value
                        // marker, which means the attribute is being read. Other PNone values go
                        // on to the chunkSize() branch.
                        if ((state_0 & 0b1) != 0 /* is-active none(PTextIO, PNone) */ && secondArgumentValue instanceof PNone) {
                            PNone object = (PNone) secondArgumentValue;
                            if ((selfObject.isOK() && !(selfObject.isDetached())) && PGuards.isNoValue(object)) {
                                return TextIOWrapperBuiltins.ChunkSizeNode.none(selfObject, object);
                            }
                        }
                        // A setter value is anything except no-value and the delete marker. Those
                        // two are left to none() and noDelete(), so exactly one of the three cases
                        // matches an OK, attached stream.
                        if ((state_0 & 0b10) != 0 /* is-active chunkSize(PTextIO, Object, Node, PyNumberAsSizeNode, PRaiseNode) */ && selfObject.isOK() && !(selfObject.isDetached()) && !PGuards.isNoValue(secondArgumentValue) && !PGuards.isDeleteMarker(secondArgumentValue)) {
                            Node inliningTarget1 = this;
                            return TextIOWrapperBuiltins.ChunkSizeNode.chunkSize(frameValue, selfObject, secondArgumentValue, inliningTarget1, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active noDelete(PTextIO, DescriptorDeleteMarker, Node) */ && secondArgumentValue instanceof DescriptorDeleteMarker) {
                            DescriptorDeleteMarker obj1 = (DescriptorDeleteMarker) secondArgumentValue;
                            if ((selfObject.isOK() && !(selfObject.isDetached()))) {
                                Node inliningTarget2 = this;
                                return TextIOWrapperBuiltins.ChunkSizeNode.noDelete(selfObject, obj1, inliningTarget2);
                            }
                        }
                    }
                    // Errors about initialization and detachment are tried only after the three
                    // value cases. The value cases all require an OK, attached stream, so they
                    // never match the same input as these.
                    if ((state_0 & 0b11000) != 0 /* is-active initError(PTextIO, Object, Node), attachError(PTextIO, Object, Node) */) {
                        if ((state_0 & 0b1000) != 0 /* is-active initError(PTextIO, Object, Node) */ && !selfObject.isOK()) {
                            Node inliningTarget3 = this;
                            return TextIOWrapperBuiltins.ChunkSizeNode.initError(selfObject, secondArgumentValue, inliningTarget3);
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active attachError(PTextIO, Object, Node) */ && selfObject.isOK() && selfObject.isDetached()) {
                            Node inliningTarget4 = this;
                            return TextIOWrapperBuiltins.ChunkSizeNode.attachError(selfObject, secondArgumentValue, inliningTarget4);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, firstArgumentValue, secondArgumentValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object firstArgumentValue,
                            Object secondArgumentValue) {
                int state_0 = state_0_;
                if (firstArgumentValue instanceof PTextIO) {
                    PTextIO selfObject = (PTextIO) firstArgumentValue;
                    int next_0 = 0;
                    if (secondArgumentValue instanceof PNone) {
                        PNone object = (PNone) secondArgumentValue;
                        // Slow-path order mirrors the bit order: get, set, delete, then the two
                        // error cases. Keep it in step with execute when adding cases.
                        if ((selfObject.isOK() && !(selfObject.isDetached())) && PGuards.isNoValue(object)) {
                            next_0 = state_0 | 0b1;
                            state_0_ = next_0;
                            return TextIOWrapperBuiltins.ChunkSizeNode.none(selfObject, object);
                        }
                    }
                    if ((selfObject.isOK() && !(selfObject.isDetached())) && !PGuards.isNoValue(secondArgumentValue) && !PGuards.isDeleteMarker(secondArgumentValue)) {
                        Node inliningTarget1;
                        inliningTarget1 = this;
                        next_0 = state_0 | 0b10;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ChunkSizeNode.chunkSize(frameValue, selfObject, secondArgumentValue, inliningTarget1, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                    }
                    if (secondArgumentValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker obj1 = (DescriptorDeleteMarker) secondArgumentValue;
                        if ((selfObject.isOK() && !(selfObject.isDetached()))) {
                            Node inliningTarget2;
                            inliningTarget2 = this;
                            next_0 = state_0 | 0b100;
                            state_0_ = next_0;
                            return TextIOWrapperBuiltins.ChunkSizeNode.noDelete(selfObject, obj1, inliningTarget2);
                        }
                    }
                    if (!selfObject.isOK()) {
                        Node inliningTarget3;
                        inliningTarget3 = this;
                        next_0 = state_0 | 0b1000;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ChunkSizeNode.initError(selfObject, secondArgumentValue, inliningTarget3);
                    }
                    if (selfObject.isOK() && selfObject.isDetached()) {
                        Node inliningTarget4;
                        inliningTarget4 = this;
                        next_0 = state_0 | 0b10000;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ChunkSizeNode.attachError(selfObject, secondArgumentValue, inliningTarget4);
                    }
                }
                // Reached only when self is not a PTextIO. Every PTextIO matches one of the five
                // cases above.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, firstArgumentValue, secondArgumentValue);
            }
        }
    }

}
