/*
 * Provides the factory and node implementation for this module's GetCodecNode builtin. One shared
 * factory is returned by getFactories; its createNode takes no constant arguments and creates a
 * GetCodecNodeGen. On first execution the node creates and adopts a TruffleString.EqualNode,
 * caches it, then sets bit 0 of state_0_. From then on it calls GetCodecNode.getcodec with the
 * argument, the cached node, three inlined helpers and the current PythonLanguage. The helpers
 * keep their state in separate bit ranges of state_0_ and in the node's reference fields.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cjkcodecs.CodecsISO2022ModuleBuiltins.GetCodecNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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

@GeneratedBy(CodecsISO2022ModuleBuiltins.class)
public final class CodecsISO2022ModuleBuiltinsFactory {
    /**
     * A single-element list containing the shared factory, so this module contributes exactly one
     * builtin factory.
     */
    public static List<NodeFactory<GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

    @GeneratedBy(CodecsISO2022ModuleBuiltins.GetCodecNode.class)
    @SuppressWarnings("unused")
    static final class GetCodecNodeFactory implements NodeFactory<GetCodecNode> {

        private GetCodecNodeFactory() {
        }

        @Override
        public Class<GetCodecNode> getNodeClass() {
            return GetCodecNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument, given as a single child node type.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one constructor signature, and it has no parameters.
            return List.of(List.of());
        }

        @Override
        public GetCodecNode createNode(Object... constantArguments) {
            // Non-empty constant arguments throw, since the only signature is the empty one.
            if (constantArguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetCodecNodeFactory GET_CODEC_NODE_FACTORY_INSTANCE = new GetCodecNodeFactory();

        @NeverDefault
        public static GetCodecNode create() {
            return new GetCodecNodeGen();
        }

        static NodeFactory<GetCodecNode> getInstance() {
            return GetCodecNodeFactory.GET_CODEC_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CodecsISO2022ModuleBuiltins.GetCodecNode.class)
        @SuppressWarnings("unused")
        static final class GetCodecNodeGen extends GetCodecNode {

            /**
             * The state handle is shared with the inlined helpers. With subUpdater(offset,
             * length), the unicode check uses bits 1-3, the string cast bits 4-11 and the raise
             * node bit 12. Bit 0 is reserved for this node's own specialization flag.
             */
            private static final InlineSupport.StateField STATE_0_GetCodecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helpers are static and shared across nodes of this class. Their per-node state
             * is held by the executing node, in state_0_ and in the named reference fields, and
             * reached through the inlining target given to getcodec.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, GetCodecNodeGen.STATE_0_GetCodecNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_AS_UT_F8NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GetCodecNodeGen.STATE_0_GetCodecNode_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field3_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetCodecNodeGen.STATE_0_GetCodecNode_UPDATER.subUpdater(12, 1)));

            /**
             * Bit 0 set means isEqual_ is ready. Since the field is CompilationFinal, compiled
             * code can fold it, so any update must come with invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child private TruffleString.EqualNode isEqual_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asUTF8Node__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asUTF8Node__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asUTF8Node__field3_;

            private GetCodecNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path requires both the flag and a non-null cached node; if either is
                // missing, the call falls through to specializing.
                if ((state_0 & 0x00000001) != 0) {
                    TruffleString.EqualNode isEqualNodeValue__ = this.isEqual_;
                    if (isEqualNodeValue__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return CodecsISO2022ModuleBuiltins.GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqualNodeValue__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
                    }
                }
                // Throws away compiled code built on the current state, since executeAndSpecialize
                // is about to change CompilationFinal fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new equality node as a child of this node before it is cached.
                TruffleString.EqualNode isEqualNodeValue__ = this.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(isEqualNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the equality node's construction visible before its reference is
                // published in isEqual_, so no reader sees a half-built node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqualNodeValue__;
                language__ = PythonLanguage.get(this);
                // The flag is set only after the field store. OR preserves the helpers' bits, for
                // example 0x1000 becomes 0x1001. Bit 0 is never cleared afterwards.
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return CodecsISO2022ModuleBuiltins.GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqualNodeValue__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
            }

        }
    }
}
