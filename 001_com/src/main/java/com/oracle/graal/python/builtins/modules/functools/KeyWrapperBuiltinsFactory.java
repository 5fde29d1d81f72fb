/*
 * Supplies node factories for three key-wrapper builtins: access to the wrapped object, calling
 * the wrapper, and rich comparison of two wrappers. Each factory is a singleton that builds one
 * node class taking no construction arguments, and getFactories hands all three out together. Each
 * node keeps an int of active-case bits. Its fast path runs only cases already marked active;
 * anything else drops to the interpreter, where executeAndSpecialize picks a case, sets its bit
 * and runs it. The comparison node also caches a call node and a truth-test node, and shares its
 * state word with an inlined rich-compare node.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectRichCompare;
import com.oracle.graal.python.lib.PyObjectRichCompareNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(KeyWrapperBuiltins.class)
public final class KeyWrapperBuiltinsFactory {

    /**
     * The list holds comparison, call, then object access; each entry is its factory's shared
     * singleton, so every call yields the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(KeyWrapperRichCmpNodeFactory.getInstance(), KWCallNodeFactory.getInstance(), KeyWrapperObjNodeFactory.getInstance());
    }

    @GeneratedBy(KeyWrapperBuiltins.KeyWrapperObjNode.class)
    public static final class KeyWrapperObjNodeFactory implements NodeFactory<KeyWrapperBuiltins.KeyWrapperObjNode> {

        private static final KeyWrapperObjNodeFactory KEY_WRAPPER_OBJ_NODE_FACTORY_INSTANCE = new KeyWrapperObjNodeFactory();

        private KeyWrapperObjNodeFactory() {
        }

        @Override
        public Class<KeyWrapperBuiltins.KeyWrapperObjNode> getNodeClass() {
            return KeyWrapperBuiltins.KeyWrapperObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, one for the wrapper and one for the value, matching execute's two
            // object parameters after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One node signature with no parameters, which is why createNode accepts only an empty
            // argument array.
            return List.of(List.of());
        }

        @Override
        public KeyWrapperBuiltins.KeyWrapperObjNode createNode(Object... arguments) {
            // Any argument is rejected because the node has no constructor parameters; for
            // example, createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KeyWrapperBuiltins.KeyWrapperObjNode> getInstance() {
            return KEY_WRAPPER_OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KeyWrapperBuiltins.KeyWrapperObjNode create() {
            return new KeyWrapperObjNodeGen();
        }

        @GeneratedBy(KeyWrapperBuiltins.KeyWrapperObjNode.class)
        public static final class KeyWrapperObjNodeGen extends KeyWrapperBuiltins.KeyWrapperObjNode {

            /**
             * Bit 0 marks the get case as active, and bit 1 the set case. Compiled code treats
             * this field as a constant, so it is changed only after
             * transferToInterpreterAndInvalidate has discarded that code.
             */
            @CompilerDirectives.CompilationFinal
            private int state;

            private KeyWrapperObjNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfJava_, Object valueJava_) {
                // The state is read once into a local so that all checks in one call see the same
                // bits.
                int state = this.state;
                if (state != 0 /* is-active doGet(PKeyWrapper, PNone) */ || state != 0 /* is-active doSet(PKeyWrapper, Object) */) {
                    if (selfJava_ instanceof PKeyWrapper) {
                        PKeyWrapper self = (PKeyWrapper) selfJava_;
                        // The get case needs its bit set, a PNone value, and that PNone being the
                        // no-value marker. A PNone that is not the marker skips down to the set
                        // case.
                        if ((state & 0b1) != 0    /* is-active doGet(PKeyWrapper, PNone) */ && (valueJava_ instanceof PNone)) {
                            PNone value = (PNone) valueJava_;
                            if (PGuards.isNoValue(value)) {
                                return KeyWrapperBuiltins.KeyWrapperObjNode.doGet(self, value);
                            }
                        }
                        // Once bit 1 is set, any value reaches doSet here, including a PNone that
                        // failed the marker test above.
                        if ((state & 0b10) != 0    /* is-active doSet(PKeyWrapper, Object) */) {
                            return KeyWrapperBuiltins.KeyWrapperObjNode.doSet(self, valueJava_);
                        }
                    }
                }
                // Reached when self is not a key wrapper or the matching case is not active yet;
                // compiled code is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfJava_, valueJava_);
            }

            private Object executeAndSpecialize(Object selfJava_, Object valueJava_) {
                int state = this.state;
                // Worked cases: (wrapper, no-value marker) sets bit 0 and returns doGet; (wrapper,
                // 5) sets bit 1 and returns doSet; (wrapper, a PNone that is not the marker) also
                // takes doSet. Both bits can end up set on the same node.
                if (selfJava_ instanceof PKeyWrapper) {
                    PKeyWrapper self = (PKeyWrapper) selfJava_;
                    if (valueJava_ instanceof PNone) {
                        PNone value = (PNone) valueJava_;
                        if (PGuards.isNoValue(value)) {
                            this.state = state = state | 0b1 /* add-active doGet(PKeyWrapper, PNone) */;
                            return KeyWrapperBuiltins.KeyWrapperObjNode.doGet(self, value);
                        }
                    }
                    this.state = state = state | 0b10 /* add-active doSet(PKeyWrapper, Object) */;
                    return KeyWrapperBuiltins.KeyWrapperObjNode.doSet(self, valueJava_);
                }
                // A self that is not a PKeyWrapper matches no case, so the call fails with
                // UnsupportedSpecializationException carrying both arguments.
                throw new UnsupportedSpecializationException(this, null, selfJava_, valueJava_);
            }
        }
    }

    @GeneratedBy(KeyWrapperBuiltins.KWCallNode.class)
    public static final class KWCallNodeFactory implements NodeFactory<KeyWrapperBuiltins.KWCallNode> {

        private static final KWCallNodeFactory KW_CALL_NODE_FACTORY_INSTANCE = new KWCallNodeFactory();

        private KWCallNodeFactory() {
        }

        @Override
        public Class<KeyWrapperBuiltins.KWCallNode> getNodeClass() {
            return KeyWrapperBuiltins.KWCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public KeyWrapperBuiltins.KWCallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KeyWrapperBuiltins.KWCallNode> getInstance() {
            return KW_CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KeyWrapperBuiltins.KWCallNode create() {
            return new KWCallNodeGen();
        }

        @GeneratedBy(KeyWrapperBuiltins.KWCallNode.class)
        public static final class KWCallNodeGen extends KeyWrapperBuiltins.KWCallNode {

            /**
             * Only bit 0 is used; it marks the single call case as active.
             */
            @CompilerDirectives.CompilationFinal
            private int state;

            private KWCallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object callableJava_, Object argsJava_) {
                int state = this.state;
                if (state != 0 /* is-active call(PKeyWrapper, Object, PythonLanguage) */) {
                    if (callableJava_ instanceof PKeyWrapper) {
                        PKeyWrapper callable = (PKeyWrapper) callableJava_;
                        // The language is looked up from this node on each call instead of being
                        // cached in a field. It is then passed to call together with the wrapper
                        // and the raw argument object.
                        PythonLanguage language = PythonLanguage.get(this);
                        return KeyWrapperBuiltins.KWCallNode.call(callable, argsJava_, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(callableJava_, argsJava_);
            }

            /**
             * Specializes on the first call whose callable is a PKeyWrapper; any other callable
             * type throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object callableJava_, Object argsJava_) {
                int state = this.state;
                if (callableJava_ instanceof PKeyWrapper) {
                    PKeyWrapper callable = (PKeyWrapper) callableJava_;
                    PythonLanguage language = PythonLanguage.get(this);
                    this.state = state = state | 0b1 /* add-active call(PKeyWrapper, Object, PythonLanguage) */;
                    return KeyWrapperBuiltins.KWCallNode.call(callable, argsJava_, language);
                }
                throw new UnsupportedSpecializationException(this, null, callableJava_, argsJava_);
            }
        }
    }

    /**
     * Package-private, unlike the other two factories; it is reached through getFactories and the
     * rich-compare slot in this package.
     */
    @GeneratedBy(KeyWrapperBuiltins.KeyWrapperRichCmpNode.class)
    static final class KeyWrapperRichCmpNodeFactory implements NodeFactory<KeyWrapperBuiltins.KeyWrapperRichCmpNode> {

        private static final KeyWrapperRichCmpNodeFactory KEY_WRAPPER_RICH_CMP_NODE_FACTORY_INSTANCE = new KeyWrapperRichCmpNodeFactory();

        private KeyWrapperRichCmpNodeFactory() {
        }

        @Override
        public Class<KeyWrapperBuiltins.KeyWrapperRichCmpNode> getNodeClass() {
            return KeyWrapperBuiltins.KeyWrapperRichCmpNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public KeyWrapperBuiltins.KeyWrapperRichCmpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<KeyWrapperBuiltins.KeyWrapperRichCmpNode> getInstance() {
            return KEY_WRAPPER_RICH_CMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KeyWrapperBuiltins.KeyWrapperRichCmpNode create() {
            return new KeyWrapperRichCmpNodeGen();
        }

        @GeneratedBy(KeyWrapperBuiltins.KeyWrapperRichCmpNode.class)
        static final class KeyWrapperRichCmpNodeGen extends KeyWrapperBuiltins.KeyWrapperRichCmpNode {

            /**
             * The updater over state_0_ lets the inlined rich-compare node keep its own state
             * inside this node's int.
             */
            private static final InlineSupport.StateField STATE_0_KeyWrapperRichCmpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined rich-compare node has no object of its own. It uses 19 bits of state_0_
             * starting at bit 2, which leaves bits 0 and 1 for this node's doCompare and fallback
             * flags, and it stores its children in the two Node fields below. One static instance
             * serves every node of this class, because the data lives in each node's fields.
             */
            private static final PyObjectRichCompare INLINED_COMPARE_RICH_COMPARE_NODE_ = PyObjectRichCompareNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompare.class, STATE_0_KeyWrapperRichCmpNode_UPDATER.subUpdater(2, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_richCompareNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_richCompareNode__field2_", Node.class)));

            /**
             * Bit 0 marks doCompare, bit 1 marks fallback, and bits 2 and up belong to the inlined
             * compare node. The field is written through the updaters, which is why it is marked
             * unsafe-accessed.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Cached by doCompare together with compareIsTrueNode; both stay null until the first
             * comparison of two key wrappers.
             */
            @Child
            private CallNode compareCallNode;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node compare_richCompareNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node compare_richCompareNode__field2_;
            @Child
            private PyObjectIsTrueNode compareIsTrueNode;

            private KeyWrapperRichCmpNodeGen() {
            }

            // The fallback applies unless the doCompare specialization is active for two key wrappers.
            private boolean fallbackGuard_(int state, Object leftJava_, Object rightJava_, RichCmpOp opJava_) {
                // Returns false only when bit 0 is clear and both operands are key wrappers. Such
                // a pair then goes to executeAndSpecialize, which enables doCompare for it.
                // Example: state 0b10 with two wrappers gives false; state 0b11 with two wrappers
                // gives true, but execute tries doCompare first.
                if ((state & 0b1) == 0 && leftJava_ instanceof PKeyWrapper && rightJava_ instanceof PKeyWrapper) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftJava_, Object rightJava_, RichCmpOp opJava_) {
                int state = this.state_0_;
                // The mask 0b11 tests only this node's two case bits; the inlined node's higher
                // bits do not count as an active case.
                if ((state & 0b11) != 0 /* is-active doCompare(VirtualFrame, PKeyWrapper, PKeyWrapper, RichCmpOp, Node) || fallback(Object, Object, RichCmpOp, Node) */) {
                    if ((state & 0b1) != 0    /* is-active doCompare(VirtualFrame, PKeyWrapper, PKeyWrapper, RichCmpOp, Node) */ && (leftJava_ instanceof PKeyWrapper)) {
                        PKeyWrapper left = (PKeyWrapper) leftJava_;
                        if ((rightJava_ instanceof PKeyWrapper)) {
                            PKeyWrapper right = (PKeyWrapper) rightJava_;
                            CallNode compareCallNode_ = this.compareCallNode;
                            // If bit 0 is seen before the cached nodes are, these null checks make
                            // the call fall through to specialization instead of passing null to
                            // doCompare.
                            if (compareCallNode_ != null) {
                                PyObjectIsTrueNode compareIsTrueNode_ = this.compareIsTrueNode;
                                if (compareIsTrueNode_ != null) {
                                    // The node itself is the inlining target, because the inlined
                                    // compare node reads its state and children from this node's
                                    // fields.
                                    Node inliningTarget = this;
                                    return doCompare(frameValue, left, right, opJava_, inliningTarget, compareCallNode_, INLINED_COMPARE_RICH_COMPARE_NODE_, compareIsTrueNode_);
                                }
                            }
                        }
                    }
                    if ((state & 0b10) != 0    /* is-active fallback(Object, Object, RichCmpOp, Node) */) {
                        Node inliningTarget = this;
                        // Operands that are not two key wrappers, such as a wrapper compared with
                        // an int, pass the guard and go to fallback.
                        if (fallbackGuard_(state, leftJava_, rightJava_, opJava_)) {
                            return KeyWrapperBuiltins.KeyWrapperRichCmpNode.fallback(leftJava_, rightJava_, opJava_, inliningTarget);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftJava_, rightJava_, opJava_);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Object leftJava_, Object rightJava_, RichCmpOp opJava_) {
                int state = this.state_0_;
                Node inliningTarget = null;
                if (leftJava_ instanceof PKeyWrapper) {
                    PKeyWrapper left = (PKeyWrapper) leftJava_;
                    if (rightJava_ instanceof PKeyWrapper) {
                        PKeyWrapper right = (PKeyWrapper) rightJava_;
                        inliningTarget = this;
                        // Each cached child is inserted into the tree, checked for null, and then
                        // published. The store-store fence keeps the child's setup from being
                        // reordered after the field write that makes it visible to the fast path.
                        CallNode compareCallNode_ = insert(CallNode.create());
                        Objects.requireNonNull(compareCallNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.compareCallNode = compareCallNode_;
                        PyObjectIsTrueNode compareIsTrueNode_ = insert(PyObjectIsTrueNode.create());
                        Objects.requireNonNull(compareIsTrueNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.compareIsTrueNode = compareIsTrueNode_;
                        // The doCompare bit is set only after both cached fields are stored.
                        this.state_0_ = state = state | 0b1 /* add-active doCompare(VirtualFrame, PKeyWrapper, PKeyWrapper, RichCmpOp, Node) */;
                        return doCompare(frameValue, left, right, opJava_, inliningTarget, compareCallNode_, INLINED_COMPARE_RICH_COMPARE_NODE_, compareIsTrueNode_);
                    }
                }
                // Everything that is not two key wrappers lands here, so this node never throws
                // UnsupportedSpecializationException; fallback accepts any operands.
                inliningTarget = this;
                this.state_0_ = state = state | 0b10 /* add-active fallback(Object, Object, RichCmpOp, Node) */;
                return KeyWrapperBuiltins.KeyWrapperRichCmpNode.fallback(leftJava_, rightJava_, opJava_, inliningTarget);
            }
        }
    }
}
