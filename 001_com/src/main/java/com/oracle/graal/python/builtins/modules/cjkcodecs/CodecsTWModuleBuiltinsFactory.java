/*
 * Supplies the specialized node for the module's GetCodecNode through a single NodeFactory
 * instance. When execute finds bit 0 of the state word set and the cached EqualNode non-null, it
 * sends the argument directly to GetCodecNode.getcodec. Otherwise it transfers to the interpreter
 * and invalidates compiled code, and executeAndSpecialize builds and publishes the EqualNode, sets
 * bit 0 and makes the same call. The three inlined helper nodes carve fixed bit ranges out of that
 * one int and keep their child nodes in fields declared here.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cjkcodecs.CodecsTWModuleBuiltins.GetCodecNode;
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

@GeneratedBy(CodecsTWModuleBuiltins.class)
public final class CodecsTWModuleBuiltinsFactory {

    @GeneratedBy(GetCodecNode.class)
    static final class GetCodecNodeFactory implements NodeFactory<GetCodecNode> {

        @GeneratedBy(GetCodecNode.class)
        static final class GetCodecNodeGen extends GetCodecNode {

            private static final StateField STATE_0_GetCodecNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined unicode check's state lives at offset 1 with length 3, bits 1 to 3, and
             * its child in unicodeCheckNode__field1_.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            /**
             * With offset 4 and length 8 the cast node holds bits 4 to 11 and three child fields,
             * so bit 12 is the first one left.
             */
            private static final CastToTruffleStringNode INLINED_AS_UT_F8NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(4, 8), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field3_", Node.class)));
            /**
             * The raise node's whole state fits in bit 12, and it uses no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(12, 1)));

            /**
             * Bit 0 means getcodec is active; bits 1 to 12 are the inlined nodes', so this value
             * must be updated with OR, never replaced.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Equality node cached for getcodec; it is null before the first specialization.
             */
            @Child private TruffleString.EqualNode isEqual_;
            /**
             * Fields the inlined nodes reach by name through the ReferenceField handles above, so
             * these names must match those strings.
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
                // The frame is ignored, and this node is the inlining target, so the helpers keep
                // their state in this object.
                if ((state_0 & 0b1) != 0 /* is-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PythonLanguage, PRaiseNode) */) {
                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                    // A null cache sends the call to specialization, the same as a clear bit.
                    if (isEqual__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaving compiled code first discards any compiled version that assumed the old
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Runs in the interpreter only: fills the cache, sets the active bit and makes the
             * fast path's call, so the first invocation still returns a value.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert attaches the new node as a child of this one before it is used.
                TruffleString.EqualNode isEqual__ = this.insert((TruffleString.EqualNode.create()));
                // execute reads a null cache as unspecialized, so a null here throws
                // NullPointerException with this message.
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Keeps the EqualNode's construction ahead of its publication in isEqual_, so any
                // thread that sees the field non-null sees a finished node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                language__ = PythonLanguage.get(this);
                // OR leaves the helper bits as they are; a state of 0b10000 becomes 0b10001.
                state_0 = state_0 | 0b1 /* add-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PythonLanguage, PRaiseNode) */;
                state_0_ = state_0;
                return GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
            }

        }

        /**
         * One factory object; the private constructor leaves getInstance no other instance to
         * return.
         */
        private static final GetCodecNodeFactory GET_CODEC_NODE_FACTORY_INSTANCE = new GetCodecNodeFactory();

        private GetCodecNodeFactory() {
        }

        @Override
        public Class<GetCodecNode> getNodeClass() {
            return GetCodecNode.class;
        }

        /**
         * One execution argument, declared as Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single parameterless constructor signature, as createNode expects.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only zero arguments are valid; any other count throws IllegalArgumentException.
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
     * This module supplies a single node factory.
     */
    public static List<NodeFactory<GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

}
