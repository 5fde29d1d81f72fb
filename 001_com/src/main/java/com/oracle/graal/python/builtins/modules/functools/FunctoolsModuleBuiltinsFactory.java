/*
 * Provides the node factories for the functools builtins reduce and cmp_to_key. Each factory is a
 * singleton that only checks the creation arguments, reports the node's signatures and builds the
 * concrete node, and getFactories lists both. ReduceNodeGen packs the state of five inlined
 * helpers into three int fields plus a set of child fields. The helpers are the iterator lookup,
 * the next-item node, a condition profile, a TypeError class profile and a raise node.
 * ReduceNodeGen creates its CallNode on the first execute and then always delegates to doReduce
 * with every helper. CmpToKeyNodeGen keeps no cached state and passes its argument and the current
 * PythonLanguage to doConvert.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FunctoolsModuleBuiltins.class)
public final class FunctoolsModuleBuiltinsFactory {

    /**
     * Factory to create instances of {@link FunctoolsModuleBuiltins.ReduceNode}.
     */
    @GeneratedBy(FunctoolsModuleBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<FunctoolsModuleBuiltins.ReduceNode> {

        /**
         * Stateless singleton returned by getInstance.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public FunctoolsModuleBuiltins.ReduceNode createNode(Object... arguments) {
            // Only an empty argument array is a valid signature. Passing even one argument raises
            // IllegalArgumentException instead of building a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<FunctoolsModuleBuiltins.ReduceNode> getNodeClass() {
            return FunctoolsModuleBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each Object argument that execute takes after the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, matching createNode, which accepts only an
            // empty argument array.
            return List.of(List.of());
        }

        public static NodeFactory<FunctoolsModuleBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctoolsModuleBuiltins.ReduceNode create() {
            // Marked NeverDefault, which is safe because a constructor call cannot yield null.
            return new ReduceNodeGen();
        }

        @GeneratedBy(FunctoolsModuleBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends FunctoolsModuleBuiltins.ReduceNode {

            /**
             * Updater over state_0_, found by name through the lookup. The string must keep
             * matching the field declared below.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The iterator lookup gets a sub-range of state_0_ starting at offset 1 with length 2,
             * that is bits 1 and 2. Bit 0 stays free for the call-node flag tested in execute.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                    STATE_0_ReduceNode_UPDATER.subUpdater(1, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The next-item node needs 28 bits of state_0_ (offset 3, bits 3 to 30) and another 21
             * bits of state_1_ (bits 0 to 20). That is 49 bits in all, more than one int holds, so
             * its state is split across two fields. It also needs ten reference fields.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                    STATE_0_ReduceNode_UPDATER.subUpdater(3, 28),
                    STATE_1_ReduceNode_UPDATER.subUpdater(0, 21),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            /**
             * Two bits of state_1_ at offset 21, bits 21 and 22, placed directly after the
             * next-item node's 21 bits there.
             */
            private static final InlinedConditionProfile INLINED_INITIAL_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    STATE_1_ReduceNode_UPDATER.subUpdater(21, 2)));
            private static final InlineSupport.StateField STATE_2_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The TypeError profile has state_2_ to itself, using bits 0 to 20, plus three child
             * fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_TYPE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                    STATE_2_ReduceNode_UPDATER.subUpdater(0, 21),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeError__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeError__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeError__field3_", Node.class)));
            /**
             * The raise node takes the last bit of state_0_, bit 31. In total 1 + 2 + 28 + 1 = 32
             * bits, so state_0_ has no room left for another helper.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    STATE_0_ReduceNode_UPDATER.subUpdater(31, 1)));

            /**
             * These ints are read and written by the updaters above through field names. Renaming
             * or removing one breaks the inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
            /**
             * Unlike its neighbors, this slot holds a plain Object as a compilation-final value,
             * not a child node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
            /**
             * The only helper that is not inlined. It is created and stored by
             * executeAndSpecialize on the first execute.
             */
            @Node.Child private CallNode callNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeError__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeError__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeError__field3_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // bit 0 marks the call node as cached
                if ((state_0 & 0b1) != 0) {
                    CallNode callNode__ = callNode_;
                    if (callNode__ != null) {
                        // The node itself is the inlining target, because every inlined helper
                        // keeps its state in this node's fields.
                        Node inliningTarget__ = this;
                        return doReduce(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__,
                                INLINED_GET_ITER_, INLINED_NEXT_NODE_, callNode__, INLINED_INITIAL_NO_VALUE_PROFILE_,
                                INLINED_TYPE_ERROR_, INLINED_RAISE_NODE_);
                    }
                }
                // The call node is about to be created and stored, so compiled code that assumed
                // it absent has to be invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = this;
                // insert adopts the new CallNode as a child of this node before it is used.
                CallNode callNode__ = this.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the CallNode's construction writes before it is published in callNode_,
                // so the fast path never sees a half-built node.
                VarHandle.storeStoreFence();
                callNode_ = callNode__;
                // Bit 0 is set after the store, so a reader that sees the bit also finds callNode_
                // set.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // The same doReduce call as the fast path, so the first call and every later one
                // produce the same result for the same inputs.
                return doReduce(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__,
                        INLINED_GET_ITER_, INLINED_NEXT_NODE_, callNode__, INLINED_INITIAL_NO_VALUE_PROFILE_,
                        INLINED_TYPE_ERROR_, INLINED_RAISE_NODE_);
            }

        }

    }

    /**
     * Factory to create instances of {@link FunctoolsModuleBuiltins.CmpToKeyNode}.
     */
    @GeneratedBy(FunctoolsModuleBuiltins.CmpToKeyNode.class)
    public static final class CmpToKeyNodeFactory implements NodeFactory<FunctoolsModuleBuiltins.CmpToKeyNode> {

        private static final CmpToKeyNodeFactory CMP_TO_KEY_NODE_FACTORY_INSTANCE = new CmpToKeyNodeFactory();

        private CmpToKeyNodeFactory() {
        }

        @Override
        public FunctoolsModuleBuiltins.CmpToKeyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<FunctoolsModuleBuiltins.CmpToKeyNode> getNodeClass() {
            return FunctoolsModuleBuiltins.CmpToKeyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<FunctoolsModuleBuiltins.CmpToKeyNode> getInstance() {
            return CMP_TO_KEY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctoolsModuleBuiltins.CmpToKeyNode create() {
            return new CmpToKeyNodeGen();
        }

        @GeneratedBy(FunctoolsModuleBuiltins.CmpToKeyNode.class)
        public static final class CmpToKeyNodeGen extends FunctoolsModuleBuiltins.CmpToKeyNode {

            private CmpToKeyNodeGen() {
            }

            /**
             * Keeps no cached state. The language is looked up from this node on every call and
             * passed to doConvert together with the single argument.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                PythonLanguage language__ = PythonLanguage.get(this);
                return FunctoolsModuleBuiltins.CmpToKeyNode.doConvert(arg0Value, language__);
            }

        }

    }

    /**
     * Returns an unmodifiable list, in the order reduce then cmp_to_key, holding the shared
     * singletons rather than new factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ReduceNodeFactory.getInstance(),
                CmpToKeyNodeFactory.getInstance());
    }

}
