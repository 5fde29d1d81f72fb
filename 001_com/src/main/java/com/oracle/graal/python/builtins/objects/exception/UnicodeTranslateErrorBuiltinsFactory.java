/*
 * Supplies the node factories for the UnicodeTranslateError __init__ and __str__ built-ins, along
 * with the specializing nodes they create. A new node has no active specialization, so its first
 * execute falls through to executeAndSpecialize. That method checks the argument types, inserts
 * the cached child nodes, publishes them, and only then sets bit 0 of state_0_. Later calls take
 * the fast path in execute while that bit is set and the cached children are non-null. Helper
 * nodes used through inlining keep their per-node state in the upper bits of state_0_ and in the
 * fields named after them.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the two factories; getFactories at the end returns both of them.
 */
@GeneratedBy(UnicodeTranslateErrorBuiltins.class)
public final class UnicodeTranslateErrorBuiltinsFactory {

    /**
     * Factory for the init node, which reads three arguments: the exception object, the positional
     * arguments as Object[], and the keywords as PKeyword[].
     */
    @GeneratedBy(UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode.class)
    public static final class UnicodeTranslateErrorInitNodeFactory implements NodeFactory<UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode> {

        /**
         * The only instance of this factory, handed out by getInstance; the private constructor
         * prevents any others.
         */
        private static final UnicodeTranslateErrorInitNodeFactory UNICODE_TRANSLATE_ERROR_INIT_NODE_FACTORY_INSTANCE = new UnicodeTranslateErrorInitNodeFactory();

        /**
         * Node for init; its only specialization is initNoArgs, taken when the three argument
         * types match.
         */
        @GeneratedBy(UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode.class)
        public static final class UnicodeTranslateErrorInitNodeGen extends UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode {

            /**
             * Gives the inlined helpers below access to slices of state_0_, so each helper keeps
             * its state inside this node's int.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeTranslateErrorInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined string cast. It owns bits 1 to 8 of state_0_ (8 bits starting at 1) plus the
             * three toStringNode__field child slots. Its static instance is shared by all nodes,
             * with the state held per node.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UnicodeTranslateErrorInitNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field3_", Node.class)));
            /**
             * Inlined int cast; it owns bits 9 to 22 of state_0_ (14 bits starting at 9) and needs
             * no child fields.
             */
            private static final CastToJavaIntExactNode INLINED_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeTranslateErrorInitNode_UPDATER.subUpdater(9, 14)));
            /**
             * Inlined raise node; it uses the single bit 23 of state_0_, so the three helpers and
             * the activity flag together use bits 0 to 23 without overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UnicodeTranslateErrorInitNode_UPDATER.subUpdater(23, 1)));

            /**
             * Bit 0 is set once initNoArgs is active. The field is read once per execute and
             * changed only on the slow path, after transferToInterpreterAndInvalidate has
             * invalidated compiled code.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Argument readers, filled from the constructor array by position.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Child slots that belong to the inlined string cast; this node never reads them
             * directly.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field3_;
            /**
             * Cached base-exception init node. It stays null until the first specialization, so
             * the fast path also checks it for null.
             */
            @Child private BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode_;

            /**
             * Each reader is taken by position. A null array, or one with fewer than three
             * entries, leaves the missing readers null.
             */
            private UnicodeTranslateErrorInitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
                this.arguments1_ = (arguments != null && 1 < arguments.length ? arguments[1] : null);
                this.arguments2_ = (arguments != null && 2 < arguments.length ? arguments[2] : null);
            }

            /**
             * Evaluates all three arguments before any type test, so a slow-path call receives
             * values that are already computed instead of reading them again.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is copied to a local once, so the bit test below does not see a
                // concurrent change halfway through.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs bit 0 set, a PBaseException receiver, an Object[] of
                // positional arguments and a PKeyword[] of keywords. If any check fails, control
                // drops to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active initNoArgs(PBaseException, Object[], PKeyword[], Node, CastToTruffleStringNode, CastToJavaIntExactNode, BaseExceptionInitNode, PRaiseNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                            if (baseInitNode__ != null) {
                                // The inlined helpers use this node as their target, so they find
                                // their state in this node's fields.
                                Node inliningTarget__ = this;
                                return UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode.initNoArgs(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, UnicodeTranslateErrorInitNodeGen.INLINED_TO_STRING_NODE_, UnicodeTranslateErrorInitNodeGen.INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, UnicodeTranslateErrorInitNodeGen.INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state can change, so compiled code is not
                // left assuming the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. It either activates initNoArgs for matching types and runs it, or throws
             * for any other argument types.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            // Creates the base init node and adopts it as a child through insert.
                            BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create());
                            Objects.requireNonNull(baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the newly created child's fields visible before the
                            // reference to it is published in baseInitNode_.
                            VarHandle.storeStoreFence();
                            this.baseInitNode_ = baseInitNode__;
                            // The bit is set only after baseInitNode_ is stored, so a fast path
                            // that sees bit 0 set also finds the cached node. Setting the bit
                            // again on a later slow-path call changes nothing.
                            state_0 = state_0 | 0b1 /* add-active initNoArgs(PBaseException, Object[], PKeyword[], Node, CastToTruffleStringNode, CastToJavaIntExactNode, BaseExceptionInitNode, PRaiseNode) */;
                            state_0_ = state_0;
                            // The first call is served here directly, using the same helpers the
                            // fast path uses.
                            return UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode.initNoArgs(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the receiver is not a PBaseException or either array has the wrong
                // type. The exception carries the three reader children and the offending values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
        private UnicodeTranslateErrorInitNodeFactory() {
        }

        @Override
        public Class<UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode> getNodeClass() {
            // Reports the abstract node type this factory builds, not the concrete class defined
            // above.
            return UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode.class;
        }

        /**
         * Declares one creation signature, a single ReadArgumentNode[] parameter, which matches
         * create below.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Declares three evaluated children, one per argument reader used in execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode[]. Zero
            // arguments, two arguments, or a wrong type fall to the exception below.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared factory; the slot adaptors obtain factories the same way.
         */
        public static NodeFactory<UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode> getInstance() {
            return UNICODE_TRANSLATE_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, unspecialized node, never a default value.
         */
        @NeverDefault
        public static UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode create(ReadArgumentNode[] arguments) {
            return new UnicodeTranslateErrorInitNodeGen(arguments);
        }

    }
    /**
     * Factory for the str node, which takes the exception as its only, already evaluated,
     * argument.
     */
    @GeneratedBy(UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode.class)
    public static final class UnicodeTranslateErrorStrNodeFactory implements NodeFactory<UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode> {

        /**
         * The only instance of this factory, handed out by getInstance.
         */
        private static final UnicodeTranslateErrorStrNodeFactory UNICODE_TRANSLATE_ERROR_STR_NODE_FACTORY_INSTANCE = new UnicodeTranslateErrorStrNodeFactory();

        /**
         * Node for str; its only specialization passes a PBaseException together with the cached
         * helpers to the inherited str method.
         */
        @GeneratedBy(UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode.class)
        public static final class UnicodeTranslateErrorStrNodeGen extends UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode {

            /**
             * Shares state_0_ between the activity flag in bit 0 and the inlined helpers below.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeTranslateErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined string cast; it owns bits 1 to 8 of state_0_ and the three
             * toStringNode__field child slots.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UnicodeTranslateErrorStrNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field3_", Node.class)));
            /**
             * Inlined str conversion; it owns bits 9 and 10 of state_0_ (2 bits starting at 9) and
             * the strNode__field1_ child slot.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_UnicodeTranslateErrorStrNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));

            /**
             * Bit 0 is set once the str specialization is active; the bits above it belong to the
             * inlined helpers.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The four non-inlined helpers start as null and are filled by executeAndSpecialize
             * before bit 0 is set.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field3_;
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            /**
             * There are no argument readers, because the caller passes the argument directly to
             * execute.
             */
            private UnicodeTranslateErrorStrNodeGen() {
            }

            /**
             * The fast path needs bit 0, a PBaseException, and all four cached helpers to be
             * non-null. A missing helper sends the call to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PyObjectStrAsTruffleStringNode, SimpleTruffleStringFormatNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                            if (codePointAtIndexNode__ != null) {
                                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                                if (simpleTruffleStringFormatNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return str(frameValue, arg0Value_, inliningTarget__, attrNode__, UnicodeTranslateErrorStrNodeGen.INLINED_TO_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, UnicodeTranslateErrorStrNodeGen.INLINED_STR_NODE_, simpleTruffleStringFormatNode__);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the slow path changes the state or inserts
                // children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path; any PBaseException activates the specialization, and every other value is
             * rejected.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget__ = this;
                    // Each helper is inserted as a child, checked for null, fenced and then
                    // published, in the order they are listed.
                    BaseExceptionAttrNode attrNode__ = this.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNode_ = codePointAtIndexNode__;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The bit is set only after all four helpers are stored, so the fast path
                    // never sees the bit without its helpers.
                    state_0 = state_0 | 0b1 /* add-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PyObjectStrAsTruffleStringNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return str(frameValue, arg0Value_, inliningTarget__, attrNode__, INLINED_TO_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, INLINED_STR_NODE_, simpleTruffleStringFormatNode__);
                }
                // Any value that is not a PBaseException ends here. The child array is null
                // because this node has no evaluated children.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private UnicodeTranslateErrorStrNodeFactory() {
        }

        @Override
        public Class<UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode> getNodeClass() {
            return UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares one creation signature with no parameters, which matches create below.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares a single evaluated child, which corresponds to the one argument of execute.
            return List.of(Node.class);
        }

        @Override
        public UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode createNode(Object... arguments) {
            // Only a call with zero arguments is accepted; any argument at all raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode> getInstance() {
            return UNICODE_TRANSLATE_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, unspecialized node.
         */
        @NeverDefault
        public static UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode create() {
            return new UnicodeTranslateErrorStrNodeGen();
        }

    }

    /**
     * Returns both factory singletons, init first and then str.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(UnicodeTranslateErrorInitNodeFactory.getInstance(), UnicodeTranslateErrorStrNodeFactory.getInstance());
    }

}
