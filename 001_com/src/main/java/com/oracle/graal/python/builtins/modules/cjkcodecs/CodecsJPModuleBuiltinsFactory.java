/*
 * Builds the specialized node behind the module's GetCodecNode and hands it out through a
 * singleton NodeFactory. A call to execute first checks bit 0 of the shared state word and a
 * non-null cached EqualNode. If both hold, it passes the argument straight to
 * GetCodecNode.getcodec. Otherwise it drops to the interpreter and invalidates compiled code, and
 * executeAndSpecialize then creates and publishes the EqualNode, sets bit 0 and makes the same
 * call. The three inlined helper nodes keep their state in slices of that one int and their
 * children in this node's own fields.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cjkcodecs.CodecsJPModuleBuiltins.GetCodecNode;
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

@GeneratedBy(CodecsJPModuleBuiltins.class)
public final class CodecsJPModuleBuiltinsFactory {

    @GeneratedBy(GetCodecNode.class)
    static final class GetCodecNodeFactory implements NodeFactory<GetCodecNode> {

        @GeneratedBy(GetCodecNode.class)
        static final class GetCodecNodeGen extends GetCodecNode {

            private static final StateField STATE_0_GetCodecNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined unicode check keeps its state in bits 1 to 3 of state_0_ (offset 1,
             * length 3) and its one child in unicodeCheckNode__field1_.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            /**
             * The cast node takes offset 4 with length 8, so it owns bits 4 through 11 and three
             * child fields; the next free bit is 12.
             */
            private static final CastToTruffleStringNode INLINED_AS_UT_F8NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(4, 8), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field3_", Node.class)));
            /**
             * The raise node needs one state bit, bit 12, right after the cast node's slice, and
             * no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(12, 1)));

            /**
             * Bit 0 marks the getcodec specialization active, and bits 1 to 12 belong to the
             * inlined nodes, so any update must OR into the current value rather than overwrite
             * it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Cached string equality node passed to getcodec; it stays null until the first
             * specialization.
             */
            @Child private TruffleString.EqualNode isEqual_;
            /**
             * Storage that the inlined nodes reach through the ReferenceField handles above, so
             * these field names must match the strings given to ReferenceField.create.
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
                // On the fast path frameValue is unused, and the node itself serves as the
                // inlining target so the helpers read their state from this object.
                if ((state_0 & 0b1) != 0 /* is-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PythonLanguage, PRaiseNode) */) {
                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                    // A null cache is treated the same as a clear state bit and falls through to
                    // specialization.
                    if (isEqual__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaving compiled code before specializing discards any compiled version built on
                // the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Runs only in the interpreter; it fills the cache, records the active bit, then makes
             * the fast path's call so the first invocation also returns a result.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node before it is used.
                TruffleString.EqualNode isEqual__ = this.insert((TruffleString.EqualNode.create()));
                // The cache must never be null because execute reads null as not yet specialized;
                // a null here throws NullPointerException with this message.
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the EqualNode before its publication, so a thread
                // that sees isEqual_ non-null sees a fully built node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                language__ = PythonLanguage.get(this);
                // OR keeps the inlined nodes' bits intact; for example a state of 0b110 becomes
                // 0b111.
                state_0 = state_0 | 0b1 /* add-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PythonLanguage, PRaiseNode) */;
                state_0_ = state_0;
                return GetCodecNode.getcodec(arg0Value, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_UT_F8NODE_, language__, INLINED_RAISE_NODE_);
            }

        }

        /**
         * Shared factory; the private constructor means getInstance always returns this one
         * object.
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
         * A single constructor signature with no parameters, matching createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is accepted; any other count throws
         * IllegalArgumentException.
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
     * The module contributes exactly one node factory.
     */
    public static List<NodeFactory<GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

}
