/*
 * Supplies node factories for three builtins that operate on PDecoratedMethod arguments: one
 * passes the method to func, one routes it with a second value to getDict or setDict, and one
 * calls isAbstract with an attribute lookup, a truthiness node and a condition profile. Each node
 * keeps an int state_0_ whose low bits record which specializations have been activated. execute
 * takes the fast path only when a matching bit is set and the argument types fit. Otherwise it
 * invalidates compiled code, and executeAndSpecialize sets the bit and runs the same method. The
 * dict and abstract-check nodes also pack the state of inlined helper nodes into higher bits of
 * that same int.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.method.DecoratedMethodBuiltins.DictNode;
import com.oracle.graal.python.builtins.objects.method.DecoratedMethodBuiltins.FuncNode;
import com.oracle.graal.python.builtins.objects.method.DecoratedMethodBuiltins.IsAbstractMethodNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DecoratedMethodBuiltins.class)
public final class DecoratedMethodBuiltinsFactory {

    @GeneratedBy(DecoratedMethodBuiltins.FuncNode.class)
    static final class FuncNodeFactory implements NodeFactory<FuncNode> {

        @GeneratedBy(DecoratedMethodBuiltins.FuncNode.class)
        static final class FuncNodeGen extends FuncNode {

            @CompilationFinal private int state_0_;

            private FuncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object methodValue) {
                int state_0 = state_0_;
                // Both conditions must hold; a PDecoratedMethod seen before activation, or any
                // other type, falls through to the slow path.
                if (state_0 != 0 /* is-active func(PDecoratedMethod) */ && methodValue instanceof PDecoratedMethod) {
                    PDecoratedMethod methodValue_ = (PDecoratedMethod) methodValue;
                    return func(methodValue_);
                }
                // Compiled code built on the old state is discarded here, before
                // executeAndSpecialize can change state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(methodValue);
            }

            private Object executeAndSpecialize(Object methodValue) {
                int state_0 = state_0_;
                if (methodValue instanceof PDecoratedMethod) {
                    PDecoratedMethod methodValue_ = (PDecoratedMethod) methodValue;
                    // The bit is set before func runs, so the specialization stays active even if
                    // func throws.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active func(PDecoratedMethod) */;
                    return func(methodValue_);
                }
                // State is left unchanged for a non-PDecoratedMethod argument, so each such call
                // deoptimizes again before it throws.
                throw new UnsupportedSpecializationException(this, null, methodValue);
            }

        }

        private static final FuncNodeFactory FUNC_NODE_FACTORY_INSTANCE = new FuncNodeFactory();

        @NeverDefault
        public static FuncNode create() {
            return new FuncNodeGen();
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single executed argument methodValue; the frame is not
            // counted.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which is why createNode rejects any argument.
            return List.of(List.of());
        }

        @Override
        public Class<FuncNode> getNodeClass() {
            return FuncNode.class;
        }

        @Override
        public FuncNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        static NodeFactory<FuncNode> getInstance() {
            return FUNC_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(DecoratedMethodBuiltins.DictNode.class)
    public static final class DictNodeFactory implements NodeFactory<DictNode> {

        @GeneratedBy(DecoratedMethodBuiltins.DictNode.class)
        public static final class DictNodeGen extends DictNode {

            /**
             * The five child slots belong to the two inlined helpers: three to GetOrCreateDictNode
             * and two to SetDictNode. They are reached through the ReferenceField handles built
             * below rather than read directly.
             */
            @Child @UnsafeAccessedField private Node getDict_getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict_getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict_getDict__field3_;
            @Child @UnsafeAccessedField private Node setDict0_setDict__field1_;
            @Child @UnsafeAccessedField private Node setDict0_setDict__field2_;
            /**
             * Bits 0 to 2 mark the three specializations. Bits 3 to 12 hold GetOrCreateDictNode
             * state (subUpdater(3, 10)), and bits 13 to 19 hold SetDictNode state (subUpdater(13,
             * 7)), so those helpers must never touch the low three bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object methodValue, Object valueValue) {
                int state_0 = state_0_;
                // Mask 0b111 lets one type check on methodValue serve all three specializations;
                // valueValue then picks which one runs.
                if ((state_0 & 0b111) != 0 /* is-active getDict(PDecoratedMethod, PNone); setDict(PDecoratedMethod, PDict); setDict(PDecoratedMethod, Object) */ && methodValue instanceof PDecoratedMethod) {
                    PDecoratedMethod methodValue_ = (PDecoratedMethod) methodValue;
                    // PNone is checked first, so a PNone value reaches getDict and never the
                    // generic setDict case below.
                    if ((state_0 & 0b1) != 0 /* is-active getDict(PDecoratedMethod, PNone) */ && valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        Node inliningTarget = this;
                        return getDict(methodValue_, valueValue_, inliningTarget, DictNodeGen.INLINED_GET_DICT_GET_DICT_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active setDict(PDecoratedMethod, PDict) */ && valueValue instanceof PDict) {
                        PDict valueValue_ = (PDict) valueValue;
                        Node inliningTarget1 = this;
                        return setDict(methodValue_, valueValue_, inliningTarget1, DictNodeGen.INLINED_SET_DICT0_SET_DICT_);
                    }
                    // The generic case excludes no-value and dict arguments so it cannot overlap
                    // the two earlier cases. For example, a PDict value always takes the 0b10
                    // path.
                    if ((state_0 & 0b100) != 0 /* is-active setDict(PDecoratedMethod, Object) */ && !PGuards.isNoValue(valueValue) && !PGuards.isDict(valueValue)) {
                        Object valueValue1 = (Object) valueValue;
                        Node inliningTarget2 = this;
                        // Unlike the PDict case, this setDict overload receives no inlined
                        // SetDictNode.
                        return setDict(methodValue_, valueValue1, inliningTarget2);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(methodValue, valueValue);
            }

            private Object executeAndSpecialize(Object methodValue, Object valueValue) {
                int state_0 = state_0_;
                if (methodValue instanceof PDecoratedMethod) {
                    PDecoratedMethod methodValue_ = (PDecoratedMethod) methodValue;
                    // Each inliningTarget is set to this only inside the branch that uses it.
                    Node inliningTarget = null;
                    if (valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        inliningTarget = this;
                        // Example: value None (a PNone) sets bit 0b1, so state goes from 0b000 to
                        // 0b001, and execute then serves later PNone calls directly.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active getDict(PDecoratedMethod, PNone) */;
                        return getDict(methodValue_, valueValue_, inliningTarget, DictNodeGen.INLINED_GET_DICT_GET_DICT_);
                    }
                    Node inliningTarget1 = null;
                    if (valueValue instanceof PDict) {
                        PDict valueValue_1 = (PDict) valueValue;
                        inliningTarget1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active setDict(PDecoratedMethod, PDict) */;
                        return setDict(methodValue_, valueValue_1, inliningTarget1, DictNodeGen.INLINED_SET_DICT0_SET_DICT_);
                    }
                    Node inliningTarget2 = null;
                    // Example: an integer value is neither no-value nor a dict, so bit 0b100 is
                    // added and setDict(method, value, target) runs.
                    if (!PGuards.isNoValue(valueValue) && !PGuards.isDict(valueValue)) {
                        Object valueValue_2 = (Object) valueValue;
                        inliningTarget2 = this;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active setDict(PDecoratedMethod, Object) */;
                        return setDict(methodValue_, valueValue_2, inliningTarget2);
                    }
                }
                // Reached when methodValue is not a PDecoratedMethod, whatever valueValue is.
                throw new UnsupportedSpecializationException(this, null, methodValue, valueValue);
            }

            /**
             * Handle on state_0_ of this class; the subUpdater views below carve the helpers' bit
             * ranges out of it.
             */
            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * One static helper instance is shared by all DictNodeGen nodes. Its per-node state
             * lives in each node's state_0_ bits and child fields, found through the
             * inliningTarget passed to it.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field3_", Node.class)));
            /**
             * Same scheme for SetDictNode, with seven state bits starting at bit 13 and two child
             * fields.
             */
            private static final SetDictNode INLINED_SET_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(13, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field2_", Node.class)));

        }

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        @NeverDefault
        public static DictNode create() {
            return new DictNodeGen();
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for methodValue and one for valueValue.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public Class<DictNode> getNodeClass() {
            return DictNode.class;
        }

        @Override
        public DictNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(DecoratedMethodBuiltins.IsAbstractMethodNode.class)
    static final class IsAbstractMethodNodeFactory implements NodeFactory<IsAbstractMethodNode> {

        @GeneratedBy(DecoratedMethodBuiltins.IsAbstractMethodNode.class)
        static final class IsAbstractMethodNodeGen extends IsAbstractMethodNode {

            /**
             * The eight fields back the inlined PyObjectLookupAttr, which needs them for its own
             * children.
             */
            @Child @UnsafeAccessedField private Node lookup__field1_;
            @Child @UnsafeAccessedField private Node lookup__field2_;
            @Child @UnsafeAccessedField private Node lookup__field3_;
            @Child @UnsafeAccessedField private Node lookup__field4_;
            @Child @UnsafeAccessedField private Node lookup__field5_;
            @Child @UnsafeAccessedField private Node lookup__field6_;
            @Child @UnsafeAccessedField private Node lookup__field7_;
            @Child @UnsafeAccessedField private Node lookup__field8_;
            /**
             * Unlike the lookup, the truthiness node is an ordinary cached child, created on first
             * specialization.
             */
            @Child private PyObjectIsTrueNode isTrue_;
            /**
             * Bit 0 marks isAbstract active; bits 1 to 5 belong to the inlined lookup and bits 6
             * to 7 to the condition profile.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private IsAbstractMethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object methodValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active isAbstract(VirtualFrame, PDecoratedMethod, Node, PyObjectLookupAttr, PyObjectIsTrueNode, InlinedConditionProfile) */ && methodValue instanceof PDecoratedMethod) {
                    PDecoratedMethod methodValue_ = (PDecoratedMethod) methodValue;
                    PyObjectIsTrueNode isTrue__ = this.isTrue_;
                    // A null isTrue_ means the cache is not initialized yet, so the call goes to
                    // the slow path even if bit 0 is set.
                    if (isTrue__ != null) {
                        Node inliningTarget = this;
                        return isAbstract(frameValue, methodValue_, inliningTarget, INLINED_LOOKUP_, isTrue__, INLINED_HAS_ATTR_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, methodValue);
            }

            /**
             * Returns boolean, which execute hands back boxed as Object.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object methodValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (methodValue instanceof PDecoratedMethod) {
                    PDecoratedMethod methodValue_ = (PDecoratedMethod) methodValue;
                    inliningTarget = this;
                    // insert adopts the new node as a child of this one before it is used.
                    PyObjectIsTrueNode isTrue__ = this.insert((PyObjectIsTrueNode.create()));
                    // A null here would be indistinguishable from an empty cache at the null check
                    // in execute, so it is rejected outright.
                    Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the initialization of the new node before the store that
                    // publishes it in isTrue_, so another thread that sees the reference also sees
                    // a built node.
                    VarHandle.storeStoreFence();
                    this.isTrue_ = isTrue__;
                    // The state bit is written after isTrue_, so a reader that sees the bit
                    // normally finds the cache filled.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active isAbstract(VirtualFrame, PDecoratedMethod, Node, PyObjectLookupAttr, PyObjectIsTrueNode, InlinedConditionProfile) */;
                    return isAbstract(frameValue, methodValue_, inliningTarget, INLINED_LOOKUP_, isTrue__, INLINED_HAS_ATTR_PROFILE_);
                }
                throw new UnsupportedSpecializationException(this, null, methodValue);
            }

            private static final InlineSupport.StateField STATE_0_IsAbstractMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, IsAbstractMethodNodeGen.STATE_0_IsAbstractMethodNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The profile keeps its two state bits in state_0_ and has no child fields.
             */
            private static final InlinedConditionProfile INLINED_HAS_ATTR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, IsAbstractMethodNodeGen.STATE_0_IsAbstractMethodNode_UPDATER.subUpdater(6, 2)));

        }

        private static final IsAbstractMethodNodeFactory IS_ABSTRACT_METHOD_NODE_FACTORY_INSTANCE = new IsAbstractMethodNodeFactory();

        @NeverDefault
        public static IsAbstractMethodNode create() {
            return new IsAbstractMethodNodeGen();
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public Class<IsAbstractMethodNode> getNodeClass() {
            return IsAbstractMethodNode.class;
        }

        @Override
        public IsAbstractMethodNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        static NodeFactory<IsAbstractMethodNode> getInstance() {
            return IS_ABSTRACT_METHOD_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Lists the three factories in the order func, dict, abstract check.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(FuncNodeFactory.getInstance(), DictNodeFactory.getInstance(), IsAbstractMethodNodeFactory.getInstance());
    }

}
