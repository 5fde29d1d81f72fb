/*
 * Produces the specialized node for the module's GetCodecNode and exposes it through one shared
 * NodeFactory. execute checks bit 0 of the state word and a non-null cached EqualNode, and if both
 * hold it forwards the argument directly to GetCodecNode.getcodec. If not, it moves to the
 * interpreter and invalidates compiled code, and executeAndSpecialize creates and publishes the
 * EqualNode, sets bit 0 and makes the same call. The three inlined helpers share that single int
 * by taking fixed bit slices and store their children in fields of this node.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cjkcodecs.CodecsKRModuleBuiltins.GetCodecNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsKRModuleBuiltins.class)
public final class CodecsKRModuleBuiltinsFactory {

    @GeneratedBy(GetCodecNode.class)
    static final class GetCodecNodeFactory implements NodeFactory<GetCodecNode> {

        @GeneratedBy(GetCodecNode.class)
        static final class GetCodecNodeGen extends GetCodecNode {

            private static final StateField STATE_0_GetCodecNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined unicode check owns bits 1 to 3 of state_0_ (offset 1, length 3) and
             * keeps its child in unicodeCheckNode__field1_.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            /**
             * The cast node uses offset 4 and length 8, covering bits 4 to 11 with three child
             * fields, which leaves bit 12 as the next free one.
             */
            private static final CastToTruffleStringNode INLINED_AS_UT_F8NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(4, 8), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field3_", Node.class)));
            /**
             * The raise node takes a single state bit, bit 12, and no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(12, 1)));

            /**
             * Bit 0 flags the getcodec specialization as active, while bits 1 to 12 are owned by
             * the inlined nodes, so writes must OR into the existing value.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * String equality node cached for getcodec; null until the node is first specialized.
             */
            @Child private TruffleString.EqualNode isEqual_;
            /**
             * Backing fields for the inlined nodes, found by name through the ReferenceField
             * handles above; renaming one breaks that lookup.
             */
            @Child @UnsafeAccessedField private Node unicodeCheckNode__field1_;
            @Child @UnsafeAccessedField private Node asUTF8Node__field1_;
            @Child @UnsafeAccessedField private Node asUTF8Node__field2_;
            @Child @UnsafeAccessedField private Node asUTF8Node__field3_;

            private GetCodecNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // frameValue is not used, and this node acts as the inlining target so the helpers
                // find their state here.
                if ((state_0 & 0b1) != 0 /* is-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PythonLanguage, PRaiseNode) */) {
                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                    // If the cache is still null the call falls through to specialization, just as
                    // with a clear bit.
                    if (isEqual__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
                    }
                }
                // Switching to the interpreter first throws away compiled code that relied on the
                // previous state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Interpreter-only path that fills the cache, marks the specialization active and then
             * performs the fast path's call, so the first invocation also yields a result.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert makes the new node a child of this one before use.
                TruffleString.EqualNode isEqual__ = this.insert((TruffleString.EqualNode.create()));
                // A null cache would look unspecialized to execute, so a null here throws
                // NullPointerException carrying this message.
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the EqualNode's construction visible before isEqual_ is published, so a
                // thread that reads it as non-null sees a complete node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                language__ = PythonLanguage.get(this);
                // The OR preserves the inlined nodes' bits; a state of 0b1000 becomes 0b1001.
                state_0 = state_0 | 0b1 /* add-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PythonLanguage, PRaiseNode) */;
                state_0_ = state_0;
                return GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
            }

        }

        /**
         * Single factory object; with a private constructor, getInstance can only return this one.
         */
        private static final GetCodecNodeFactory GET_CODEC_NODE_FACTORY_INSTANCE = new GetCodecNodeFactory();

        private GetCodecNodeFactory() {
        }

        @Override
        public Class<GetCodecNode> getNodeClass() {
            return GetCodecNode.class;
        }

        /**
         * The node takes one execution argument, typed as Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * Exactly one constructor signature, with no parameters, matching createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array; any other length throws IllegalArgumentException.
         */
        @Override
        public GetCodecNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetCodecNode> getInstance() {
            return GET_CODEC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCodecNode create() {
            return new GetCodecNodeGen();
        }

    }

    /**
     * A list holding this module's single node factory.
     */
    public static List<NodeFactory<GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

}
