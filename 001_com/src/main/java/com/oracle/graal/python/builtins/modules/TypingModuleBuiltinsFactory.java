/*
 * Supplies the node implementations behind the typing module's helper nodes: CheckBoundNode,
 * TypeCheckNode, CallTypingFuncObjectNode, CallTypingArgsKwargsNode, CallerNode, UnpackNode and
 * UnpackTypeVarTuplesNode, plus a factory for IdFuncNode. Each helper node has an inlined variant
 * that keeps no state of its own; it reads and writes bit fields and node references that live on
 * the host node passed in as inliningTarget. Where a variant can specialize, it checks its state
 * bits, runs the matching case, or else leaves compiled code, sets a bit and runs the case. Nested
 * nodes each take a slice of their parent's state bits and reference slots: CheckBoundNode holds a
 * TypeCheckNode, which holds a CallTypingFuncObjectNode, which holds a PyObjectGetAttr. Some
 * holders also offer one shared uncached instance that passes uncached helpers to the same static
 * case methods.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one holder class per typing helper node, plus the factory list used to register the
 * IdFuncNode builtin.
 */
@GeneratedBy(TypingModuleBuiltins.class)
public final class TypingModuleBuiltinsFactory {

    /**
     * Holder for the inlined CheckBoundNode; it offers no uncached variant, so callers must inline
     * it into a host node.
     */
    @GeneratedBy(TypingModuleBuiltins.CheckBoundNode.class)
    @SuppressWarnings("unused")
    public static final class CheckBoundNodeGen {

        /**
         * Keeps only updaters and a nested node, and stores all mutable data in the host. One
         * instance can therefore serve its host without being adopted into a tree
         * (UnadoptableNode), and DenyReplace stops it from being swapped out.
         */
        @GeneratedBy(TypingModuleBuiltins.CheckBoundNode.class)
        @DenyReplace
        private static final class Inlined extends TypingModuleBuiltins.CheckBoundNode implements UnadoptableNode {
            /**
             * Seven host bits. Bit 0 marks the PNone case as active, bit 1 marks the check case,
             * and bits 2 to 6 belong to the nested TypeCheckNode.
             */
            private final StateField state_0_;
            /**
             * The three reference slots are not used by this node itself. They are passed through
             * so the nested type check, and the call node inside it, can cache their child nodes
             * on the host.
             */
            private final InlineSupport.ReferenceField<Node> fallback_typeCheckNode__field1_;
            private final ReferenceField<Node> fallback_typeCheckNode__field2_;
            private final ReferenceField<Node> fallback_typeCheckNode__field3_;
            /**
             * The nested node shares the host's storage through the updaters built in the
             * constructor, so it must be created after them.
             */
            private final TypingModuleBuiltins.TypeCheckNode fallback_typeCheckNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypingModuleBuiltins.CheckBoundNode.class);
                // Index 0 is the first field required by inline(), and its width of 7 must match
                // the bits = 7 declared there. A mismatch would let this node and its neighbours
                // overwrite each other's bits.
                this.state_0_ = target.getState(0, 7);
                this.fallback_typeCheckNode__field1_ = target.getReference(1, Node.class);
                this.fallback_typeCheckNode__field2_ = target.getReference(2, Node.class);
                this.fallback_typeCheckNode__field3_ = target.getReference(3, Node.class);
                // subUpdater(2, 5) gives the nested node bits 2 through 6, so its state can never
                // touch bits 0 and 1 used here. 2 + 5 = 7 uses the whole field.
                this.fallback_typeCheckNode_ = TypeCheckNodeGen.inline(InlineTarget.create(TypingModuleBuiltins.TypeCheckNode.class, this.state_0_.subUpdater(2, 5), this.fallback_typeCheckNode__field1_, this.fallback_typeCheckNode__field2_, this.fallback_typeCheckNode__field3_));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object arg1Value) {
                // The state is read from the host on every call, because this object holds no
                // state.
                int state_0 = this.state_0_.get(inliningTarget);
                // If neither case bit is set, nothing has been specialized yet, and control skips
                // straight to the slow path.
                if ((state_0 & 0b11) != 0) {
                    // The PNone case is taken only once it has been activated. Before that, a
                    // PNone argument goes to the slow path so that bit 0 gets recorded.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return TypingModuleBuiltins.CheckBoundNode.none(arg1Value_);
                    }
                    // The check case runs for any argument the guard accepts. With both bits set,
                    // PNone is caught by the branch above first.
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, inliningTarget, arg1Value)) {
                        // Asserts that the updaters really belong to inliningTarget. This only
                        // runs with assertions on and catches a node wired to the wrong host.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.fallback_typeCheckNode__field1_, this.fallback_typeCheckNode__field2_, this.fallback_typeCheckNode__field3_);
                        return TypingModuleBuiltins.CheckBoundNode.check(frameValue, inliningTarget, arg1Value, this.fallback_typeCheckNode_);
                    }
                }
                // Leaves compiled code and invalidates it, so the state bits about to change can
                // be compiled in on the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value);
            }

            @SuppressWarnings("unused")
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && arg1Value instanceof PNone) {
                    return false;
                }
                return true;
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg1Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                {
                    Object arg1Value_ = 0;
                    if (arg1Value instanceof PNone) {
                        arg1Value_ = (PNone) arg1Value;
                        state_0 = state_0 | 0b1;
                        // The new state is stored before the case runs, so later calls take the
                        // fast path even if this one throws.
                        this.state_0_.set(inliningTarget, state_0);
                        return TypingModuleBuiltins.CheckBoundNode.none((PNone) arg1Value_);
                    }
                    // Every non-PNone value takes the check case. No other type test is made here.
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.fallback_typeCheckNode__field1_, this.fallback_typeCheckNode__field2_, this.fallback_typeCheckNode__field3_);
                    return TypingModuleBuiltins.CheckBoundNode.check(frameValue, inliningTarget, arg1Value, this.fallback_typeCheckNode_);
                }
            }
        }

        /**
         * The annotations declare what the host must provide, in index order: a 7-bit state field
         * at index 0 and three Node reference fields at indices 1 to 3. The constructor reads them
         * at exactly those positions.
         */
        @NeverDefault
        public static TypingModuleBuiltins.CheckBoundNode inline(@RequiredField(value = StateField.class, bits = 7) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Holder for the inlined TypeCheckNode, which is package-private and reached only through
     * CheckBoundNode's nested field and other inlining sites.
     */
    @GeneratedBy(TypingModuleBuiltins.TypeCheckNode.class)
    @SuppressWarnings("unused")
    static final class TypeCheckNodeGen {

        /**
         * Has the same layout as the CheckBoundNode variant, but each case also receives a
         * TruffleString that is passed through unchanged.
         */
        @GeneratedBy(TypingModuleBuiltins.TypeCheckNode.class)
        @DenyReplace
        private static final class Inlined extends TypingModuleBuiltins.TypeCheckNode implements UnadoptableNode {
            /**
             * Five host bits. Bit 0 is the PNone case, bit 1 is the check case, and bits 2 to 4
             * are handed to the nested CallTypingFuncObjectNode, which needs 3.
             */
            private final StateField state_0_;
            /**
             * These reference slots exist for the nested call node, which puts two of them into
             * its attribute lookup and one into its CallNode.
             */
            private final InlineSupport.ReferenceField<Node> fallback_callTypingFuncObjectNode__field1_;
            private final ReferenceField<Node> fallback_callTypingFuncObjectNode__field2_;
            private final ReferenceField<Node> fallback_callTypingFuncObjectNode__field3_;
            private final TypingModuleBuiltins.CallTypingFuncObjectNode fallback_callTypingFuncObjectNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypingModuleBuiltins.TypeCheckNode.class);
                // The width 5 matches the bits = 5 in inline(). Because CheckBoundNode passes
                // subUpdater(2, 5), these are its bits 2 to 6.
                this.state_0_ = target.getState(0, 5);
                this.fallback_callTypingFuncObjectNode__field1_ = target.getReference(1, Node.class);
                this.fallback_callTypingFuncObjectNode__field2_ = target.getReference(2, Node.class);
                this.fallback_callTypingFuncObjectNode__field3_ = target.getReference(3, Node.class);
                // subUpdater(2, 3) leaves bits 0 and 1 to this node and gives bits 2 to 4 to the
                // call node. Within CheckBoundNode's field, that is bits 4 to 6.
                this.fallback_callTypingFuncObjectNode_ = CallTypingFuncObjectNodeGen.inline(InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class, this.state_0_.subUpdater(2, 3), this.fallback_callTypingFuncObjectNode__field1_, this.fallback_callTypingFuncObjectNode__field2_, this.fallback_callTypingFuncObjectNode__field3_));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, Object arg1Value, TruffleString arg2Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return TypingModuleBuiltins.TypeCheckNode.none(arg1Value_, arg2Value);
                    }
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, inliningTarget, arg1Value, arg2Value)) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.fallback_callTypingFuncObjectNode__field1_, this.fallback_callTypingFuncObjectNode__field2_, this.fallback_callTypingFuncObjectNode__field3_);
                        return TypingModuleBuiltins.TypeCheckNode.check(frameValue, inliningTarget, arg1Value, arg2Value, this.fallback_callTypingFuncObjectNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value, arg2Value);
            }

            @SuppressWarnings("unused")
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object arg1Value, TruffleString arg2Value) {
                if ((state_0 & 0b1) == 0 && arg1Value instanceof PNone) {
                    return false;
                }
                return true;
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg1Value, TruffleString arg2Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                {
                    Object arg1Value_ = 0;
                    if (arg1Value instanceof PNone) {
                        arg1Value_ = (PNone) arg1Value;
                        state_0 = state_0 | 0b1;
                        // The bit is stored before calling none, so a throwing case still counts
                        // as specialized.
                        this.state_0_.set(inliningTarget, state_0);
                        return TypingModuleBuiltins.TypeCheckNode.none((PNone) arg1Value_, arg2Value);
                    }
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.fallback_callTypingFuncObjectNode__field1_, this.fallback_callTypingFuncObjectNode__field2_, this.fallback_callTypingFuncObjectNode__field3_);
                    return TypingModuleBuiltins.TypeCheckNode.check(frameValue, inliningTarget, arg1Value, arg2Value, this.fallback_callTypingFuncObjectNode_);
                }
            }
        }

        /**
         * Requires a 5-bit state field and three Node references from the host, in the same order
         * the constructor reads them.
         */
        @NeverDefault
        public static TypingModuleBuiltins.TypeCheckNode inline(@RequiredField(value = StateField.class, bits = 5) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Holder for CallTypingFuncObjectNode, offering both an inlined variant and one shared
     * uncached instance.
     */
    @GeneratedBy(TypingModuleBuiltins.CallTypingFuncObjectNode.class)
    @SuppressWarnings("unused")
    public static final class CallTypingFuncObjectNodeGen {
        /**
         * A single shared instance is enough because the uncached variant has no fields and
         * fetches uncached helpers on each call.
         */
        private static final CallTypingFuncObjectNodeGen.Uncached UNCACHED = new CallTypingFuncObjectNodeGen.Uncached();

        @GeneratedBy(TypingModuleBuiltins.CallTypingFuncObjectNode.class)
        @DenyReplace
        private static final class Inlined extends TypingModuleBuiltins.CallTypingFuncObjectNode implements UnadoptableNode {
            /**
             * Three host bits. Bit 0 marks the CallNode as created, and bits 1 and 2 belong to the
             * embedded attribute lookup.
             */
            private final StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getAttrNode__field1_;
            private final ReferenceField<Node> getAttrNode__field2_;
            /**
             * This slot holds the CallNode adopted into the host. It stays null until the first
             * slow-path call creates it.
             */
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final PyObjectGetAttr getAttrNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypingModuleBuiltins.CallTypingFuncObjectNode.class);
                // The width 3 matches bits = 3 in inline(). Inside TypeCheckNode, these are that
                // node's bits 2 to 4.
                this.state_0_ = target.getState(0, 3);
                this.getAttrNode__field1_ = target.getReference(1, Node.class);
                this.getAttrNode__field2_ = target.getReference(2, Node.class);
                this.callNode_ = target.getReference(3, CallNode.class);
                // subUpdater(1, 2) gives the attribute lookup bits 1 and 2, keeping bit 0 for this
                // node's single case.
                this.getAttrNode_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, this.state_0_.subUpdater(1, 2), this.getAttrNode__field1_, this.getAttrNode__field2_));
            }

            @Override
            Object executeInternal(VirtualFrame frameValue, Node inliningTarget, TruffleString arg1Value, Object[] arg2Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    CallNode callNode__ = this.callNode_.get(inliningTarget);
                    if (callNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.getAttrNode__field1_, this.getAttrNode__field2_);
                        return TypingModuleBuiltins.CallTypingFuncObjectNode.doCall(frameValue, inliningTarget, arg1Value, arg2Value, this.getAttrNode_, callNode__);
                    }
                }
                // Reached on the first call, or whenever the CallNode reference is not yet
                // visible. Control then leaves compiled code and builds the cache.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value, arg2Value);
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TruffleString arg1Value, Object[] arg2Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                {
                    // insert adopts the new CallNode as a child of the host, so it joins the
                    // host's tree rather than this unadoptable object.
                    CallNode callNode__ = inliningTarget.insert(CallNode.create());
                    // The cached CallNode must never be null, because null is what marks the cache
                    // as empty in the fast-path check.
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built CallNode visible to other threads before its
                    // reference is published through the field.
                    VarHandle.storeStoreFence();
                    this.callNode_.set(inliningTarget, callNode__);
                    // The state bit is set only after the reference is stored, so any reader that
                    // sees bit 0 will, once fenced, also see the node.
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.getAttrNode__field1_, this.getAttrNode__field2_);
                    return TypingModuleBuiltins.CallTypingFuncObjectNode.doCall(frameValue, inliningTarget, arg1Value, arg2Value, this.getAttrNode_, callNode__);
                }
            }
        }

        @GeneratedBy(TypingModuleBuiltins.CallTypingFuncObjectNode.class)
        @DenyReplace
        private static final class Uncached extends TypingModuleBuiltins.CallTypingFuncObjectNode implements UnadoptableNode {
            @Override
            Object executeInternal(VirtualFrame frameValue, Node inliningTarget, TruffleString arg1Value, Object[] arg2Value) {
                return TypingModuleBuiltins.CallTypingFuncObjectNode.doCall(frameValue, inliningTarget, arg1Value, arg2Value, PyObjectGetAttr.getUncached(), CallNode.getUncached());
            }
        }

        /**
         * The host must supply 3 state bits and three Node references: the first two are used by
         * the attribute lookup and the third holds the CallNode.
         */
        @NeverDefault
        public static TypingModuleBuiltins.CallTypingFuncObjectNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Always returns the same shared instance.
         */
        @NeverDefault
        public static TypingModuleBuiltins.CallTypingFuncObjectNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Holder for the inlined CallTypingArgsKwargsNode. It is built like CallTypingFuncObjectNode,
     * but its call carries a receiver-like object, positional arguments and keywords, and it has
     * no uncached variant.
     */
    @GeneratedBy(TypingModuleBuiltins.CallTypingArgsKwargsNode.class)
    @SuppressWarnings("unused")
    public static final class CallTypingArgsKwargsNodeGen {

        @GeneratedBy(TypingModuleBuiltins.CallTypingArgsKwargsNode.class)
        @DenyReplace
        private static final class Inlined extends TypingModuleBuiltins.CallTypingArgsKwargsNode implements UnadoptableNode {
            /**
             * Three host bits. Bit 0 marks the CallNode as created, and bits 1 and 2 belong to the
             * embedded PyObjectGetAttr.
             */
            private final StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getAttrNode__field1_;
            private final ReferenceField<Node> getAttrNode__field2_;
            /**
             * This slot holds the adopted CallNode, which is null until the first slow-path call.
             */
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final PyObjectGetAttr getAttrNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypingModuleBuiltins.CallTypingArgsKwargsNode.class);
                this.state_0_ = target.getState(0, 3);
                this.getAttrNode__field1_ = target.getReference(1, Node.class);
                this.getAttrNode__field2_ = target.getReference(2, Node.class);
                this.callNode_ = target.getReference(3, CallNode.class);
                // subUpdater(1, 2) keeps bit 0 for this node and gives the attribute lookup bits 1
                // and 2.
                this.getAttrNode_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, this.state_0_.subUpdater(1, 2), this.getAttrNode__field1_, this.getAttrNode__field2_));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TruffleString arg1Value, Object arg2Value, Object[] arg3Value, PKeyword[] arg4Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    CallNode callNode__ = this.callNode_.get(inliningTarget);
                    if (callNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.getAttrNode__field1_, this.getAttrNode__field2_);
                        return TypingModuleBuiltins.CallTypingArgsKwargsNode.doCall(frameValue, inliningTarget, arg1Value, arg2Value, arg3Value, arg4Value, this.getAttrNode_, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TruffleString arg1Value, Object arg2Value, Object[] arg3Value, PKeyword[] arg4Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                {
                    // insert attaches the CallNode to the host's tree so that it is adopted there.
                    CallNode callNode__ = inliningTarget.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_.set(inliningTarget, callNode__);
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.getAttrNode__field1_, this.getAttrNode__field2_);
                    return TypingModuleBuiltins.CallTypingArgsKwargsNode.doCall(frameValue, inliningTarget, arg1Value, arg2Value, arg3Value, arg4Value, this.getAttrNode_, callNode__);
                }
            }
        }

        /**
         * The host must supply 3 state bits and three Node references, which the constructor reads
         * at indices 0 to 3.
         */
        @NeverDefault
        public static TypingModuleBuiltins.CallTypingArgsKwargsNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Holder for the inlined CallerNode. It caches three helper nodes on the host and needs them
     * all before it calls caller.
     */
    @GeneratedBy(TypingModuleBuiltins.CallerNode.class)
    @SuppressWarnings("unused")
    public static final class CallerNodeGen {

        @GeneratedBy(TypingModuleBuiltins.CallerNode.class)
        @DenyReplace
        private static final class Inlined extends TypingModuleBuiltins.CallerNode implements UnadoptableNode {
            /**
             * Only one state bit is used. Set means all three helper nodes have been created and
             * stored.
             */
            private final StateField state_0_;
            /**
             * Unlike the other holders, each slot here is typed with its helper's own class and
             * holds a separately created, adopted node rather than part of an inlined one.
             */
            private final InlineSupport.ReferenceField<FrameBuiltins.GetGlobalsNode> getGlobalsNode_;
            private final InlineSupport.ReferenceField<PyObjectCallMethodObjArgs> callMethod_;
            private final InlineSupport.ReferenceField<ReadCallerFrameNode> readCallerNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypingModuleBuiltins.CallerNode.class);
                // The width 1 matches bits = 1 in inline().
                this.state_0_ = target.getState(0, 1);
                this.getGlobalsNode_ = target.getReference(1, FrameBuiltins.GetGlobalsNode.class);
                this.callMethod_ = target.getReference(2, PyObjectCallMethodObjArgs.class);
                this.readCallerNode_ = target.getReference(3, ReadCallerFrameNode.class);
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    FrameBuiltins.GetGlobalsNode getGlobalsNode__ = this.getGlobalsNode_.get(inliningTarget);
                    if (getGlobalsNode__ != null) {
                        PyObjectCallMethodObjArgs callMethod__ = this.callMethod_.get(inliningTarget);
                        if (callMethod__ != null) {
                            ReadCallerFrameNode readCallerNode__ = this.readCallerNode_.get(inliningTarget);
                            if (readCallerNode__ != null) {
                                // caller is given the three helpers but not inliningTarget, so it
                                // does not depend on which host holds them.
                                return TypingModuleBuiltins.CallerNode.caller(frameValue, getGlobalsNode__, callMethod__, readCallerNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget);
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget) {
                int state_0 = this.state_0_.get(inliningTarget);
                {
                    // Each helper is adopted into the host's tree through insert, because this
                    // object cannot adopt children itself.
                    FrameBuiltins.GetGlobalsNode getGlobalsNode__ = inliningTarget.insert(FrameBuiltins.GetGlobalsNode.create());
                    Objects.requireNonNull(getGlobalsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getGlobalsNode_.set(inliningTarget, getGlobalsNode__);
                    PyObjectCallMethodObjArgs callMethod__ = inliningTarget.insert(PyObjectCallMethodObjArgs.create());
                    Objects.requireNonNull(callMethod__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callMethod_.set(inliningTarget, callMethod__);
                    ReadCallerFrameNode readCallerNode__ = inliningTarget.insert(ReadCallerFrameNode.create());
                    Objects.requireNonNull(readCallerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readCallerNode_.set(inliningTarget, readCallerNode__);
                    // Setting the bit last means a thread that sees it will also find all three
                    // references set.
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    return TypingModuleBuiltins.CallerNode.caller(frameValue, getGlobalsNode__, callMethod__, readCallerNode__);
                }
            }
        }

        /**
         * Requires one state bit and three reference fields. The annotations type them as Node,
         * while the constructor asks for their concrete helper classes.
         */
        @NeverDefault
        public static TypingModuleBuiltins.CallerNode inline(@RequiredField(value = StateField.class, bits = 1) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Holder for UnpackNode, offering an inlined variant and one shared uncached instance.
     */
    @GeneratedBy(TypingModuleBuiltins.UnpackNode.class)
    @SuppressWarnings("unused")
    public static final class UnpackNodeGen {
        /**
         * A single shared instance serves every caller because the uncached variant has no fields.
         */
        private static final UnpackNodeGen.Uncached UNCACHED = new UnpackNodeGen.Uncached();

        @GeneratedBy(TypingModuleBuiltins.UnpackNode.class)
        @DenyReplace
        private static final class Inlined extends TypingModuleBuiltins.UnpackNode implements UnadoptableNode {
            /**
             * Six host bits, all delegated. Bits 0 and 1 go to PyObjectGetAttr and bits 2 to 5 go
             * to PyObjectGetItem; this node keeps none for itself.
             */
            private final StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getAttrNode__field1_;
            private final ReferenceField<Node> getAttrNode__field2_;
            /**
             * The attribute lookup uses two reference slots and the item lookup uses four, which
             * is why there are six in all.
             */
            private final ReferenceField<Node> getItemNode__field1_;
            private final ReferenceField<Node> getItemNode__field2_;
            private final ReferenceField<Node> getItemNode__field3_;
            private final ReferenceField<Node> getItemNode__field4_;
            private final PyObjectGetAttr getAttrNode_;
            private final PyObjectGetItem getItemNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypingModuleBuiltins.UnpackNode.class);
                // The width 6 matches bits = 6 in inline(). Inside UnpackTypeVarTuplesNode, these
                // are that node's bits 19 to 24.
                this.state_0_ = target.getState(0, 6);
                this.getAttrNode__field1_ = target.getReference(1, Node.class);
                this.getAttrNode__field2_ = target.getReference(2, Node.class);
                this.getItemNode__field1_ = target.getReference(3, Node.class);
                this.getItemNode__field2_ = target.getReference(4, Node.class);
                this.getItemNode__field3_ = target.getReference(5, Node.class);
                this.getItemNode__field4_ = target.getReference(6, Node.class);
                // subUpdater(0, 2) starts at bit 0 because this node has no state bit of its own
                // to keep.
                this.getAttrNode_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, this.state_0_.subUpdater(0, 2), this.getAttrNode__field1_, this.getAttrNode__field2_));
                // subUpdater(2, 4) gives bits 2 to 5 to the item lookup. 2 + 4 = 6 uses the whole
                // field.
                this.getItemNode_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, this.state_0_.subUpdater(2, 4), this.getItemNode__field1_, this.getItemNode__field2_, this.getItemNode__field3_, this.getItemNode__field4_));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object arg1Value) {
                // The state updater is listed twice because both nested lookups are carved from
                // it, and each group is checked against the host.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.getAttrNode__field1_, this.getAttrNode__field2_, this.state_0_, this.getItemNode__field1_, this.getItemNode__field2_, this.getItemNode__field3_, this.getItemNode__field4_);
                return TypingModuleBuiltins.UnpackNode.doUnpack(frameValue, inliningTarget, arg1Value, this.getAttrNode_, this.getItemNode_);
            }
        }

        @GeneratedBy(TypingModuleBuiltins.UnpackNode.class)
        @DenyReplace
        private static final class Uncached extends TypingModuleBuiltins.UnpackNode implements UnadoptableNode {
            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object arg1Value) {
                return TypingModuleBuiltins.UnpackNode.doUnpack(frameValue, inliningTarget, arg1Value, PyObjectGetAttr.getUncached(), PyObjectGetItem.getUncached());
            }
        }

        /**
         * The host must supply a 6-bit state field and six Node references. The first two go to
         * the attribute lookup and the last four go to the item lookup.
         */
        @NeverDefault
        public static TypingModuleBuiltins.UnpackNode inline(@RequiredField(value = StateField.class, bits = 6) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Always returns the same shared instance.
         */
        @NeverDefault
        public static TypingModuleBuiltins.UnpackNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Holder for UnpackTypeVarTuplesNode, which takes a PTuple and returns a PTuple by way of a
     * ToArrayNode and an UnpackNode.
     */
    @GeneratedBy(TypingModuleBuiltins.UnpackTypeVarTuplesNode.class)
    @SuppressWarnings("unused")
    public static final class UnpackTypeVarTuplesNodeGen {
        /**
         * A single shared uncached instance is enough because that variant has no fields.
         */
        private static final UnpackTypeVarTuplesNodeGen.Uncached UNCACHED = new UnpackTypeVarTuplesNodeGen.Uncached();

        @GeneratedBy(TypingModuleBuiltins.UnpackTypeVarTuplesNode.class)
        @DenyReplace
        private static final class Inlined extends TypingModuleBuiltins.UnpackTypeVarTuplesNode implements UnadoptableNode {
            /**
             * Bits 0 to 18 (19 bits) belong to ToArrayNode and bits 19 to 24 (6 bits) belong to
             * UnpackNode. 19 + 6 = 25.
             */
            private final StateField state_0_;
            private final InlineSupport.ReferenceField<Node> toArrayNode__field1_;
            private final ReferenceField<Node> toArrayNode__field2_;
            private final ReferenceField<Node> toArrayNode__field3_;
            /**
             * UnpackNode needs six reference slots, passed through here at host indices 4 to 9.
             */
            private final ReferenceField<Node> unpackNode__field1_;
            private final ReferenceField<Node> unpackNode__field2_;
            private final ReferenceField<Node> unpackNode__field3_;
            private final ReferenceField<Node> unpackNode__field4_;
            private final ReferenceField<Node> unpackNode__field5_;
            private final ReferenceField<Node> unpackNode__field6_;
            private final SequenceStorageNodes.ToArrayNode toArrayNode_;
            private final TypingModuleBuiltins.UnpackNode unpackNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypingModuleBuiltins.UnpackTypeVarTuplesNode.class);
                // The width 25 must match bits = 25 in inline(), or the nested slices would run
                // past the field.
                this.state_0_ = target.getState(0, 25);
                this.toArrayNode__field1_ = target.getReference(1, Node.class);
                this.toArrayNode__field2_ = target.getReference(2, Node.class);
                this.toArrayNode__field3_ = target.getReference(3, Node.class);
                this.unpackNode__field1_ = target.getReference(4, Node.class);
                this.unpackNode__field2_ = target.getReference(5, Node.class);
                this.unpackNode__field3_ = target.getReference(6, Node.class);
                this.unpackNode__field4_ = target.getReference(7, Node.class);
                this.unpackNode__field5_ = target.getReference(8, Node.class);
                this.unpackNode__field6_ = target.getReference(9, Node.class);
                // subUpdater(0, 19) gives the sequence-to-array node the low 19 bits.
                this.toArrayNode_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, this.state_0_.subUpdater(0, 19), this.toArrayNode__field1_, this.toArrayNode__field2_, this.toArrayNode__field3_));
                // subUpdater(19, 6) gives UnpackNode bits 19 to 24, matching the 6-bit field its
                // own inline() requires.
                this.unpackNode_ = UnpackNodeGen.inline(InlineTarget.create(TypingModuleBuiltins.UnpackNode.class, this.state_0_.subUpdater(19, 6), this.unpackNode__field1_, this.unpackNode__field2_, this.unpackNode__field3_, this.unpackNode__field4_, this.unpackNode__field5_, this.unpackNode__field6_));
            }

            @Override
            public PTuple execute(VirtualFrame frameValue, Node inliningTarget, PTuple arg1Value) {
                PythonLanguage language__ = PythonLanguage.get(inliningTarget);
                // Validates both nested groups against the host: the state updater with
                // ToArrayNode's three slots, then the updater with UnpackNode's six.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.toArrayNode__field1_, this.toArrayNode__field2_, this.toArrayNode__field3_, this.state_0_, this.unpackNode__field1_, this.unpackNode__field2_, this.unpackNode__field3_, this.unpackNode__field4_, this.unpackNode__field5_, this.unpackNode__field6_);
                return TypingModuleBuiltins.UnpackTypeVarTuplesNode.doUnpack(frameValue, inliningTarget, arg1Value, language__, this.toArrayNode_, this.unpackNode_);
            }
        }

        @GeneratedBy(TypingModuleBuiltins.UnpackTypeVarTuplesNode.class)
        @DenyReplace
        private static final class Uncached extends TypingModuleBuiltins.UnpackTypeVarTuplesNode implements UnadoptableNode {
            @Override
            public PTuple execute(VirtualFrame frameValue, Node inliningTarget, PTuple arg1Value) {
                // Takes the language from this shared instance, not from inliningTarget, and pairs
                // it with the uncached ToArrayNode and UnpackNode.
                return TypingModuleBuiltins.UnpackTypeVarTuplesNode.doUnpack(frameValue, inliningTarget, arg1Value, PythonLanguage.get(this), SequenceStorageNodesFactory.ToArrayNodeGen.getUncached(), UnpackNodeGen.getUncached());
            }
        }

        /**
         * The host must supply a 25-bit state field and nine Node references, in the order the
         * constructor reads them: three for ToArrayNode, then six for UnpackNode.
         */
        @NeverDefault
        public static TypingModuleBuiltins.UnpackTypeVarTuplesNode inline(@RequiredField(value = StateField.class, bits = 25) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Always returns the same shared instance.
         */
        @NeverDefault
        public static TypingModuleBuiltins.UnpackTypeVarTuplesNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Returns an immutable one-element list holding the IdFuncNode factory singleton, so this is
     * the only node registered through this list.
     */
    public static List<NodeFactory<TypingModuleBuiltins.IdFuncNode>> getFactories() {
        return List.of(TypingModuleBuiltinsFactory.IdFuncNodeFactory.getInstance());
    }

    @GeneratedBy(TypingModuleBuiltins.IdFuncNode.class)
    static final class IdFuncNodeFactory implements NodeFactory<TypingModuleBuiltins.IdFuncNode> {
        /**
         * Eagerly created singleton, returned by getInstance.
         */
        private static final IdFuncNodeFactory ID_FUNC_NODE_FACTORY_INSTANCE = new IdFuncNodeFactory();

        private IdFuncNodeFactory() {
        }

        @Override
        public Class<TypingModuleBuiltins.IdFuncNode> getNodeClass() {
            return TypingModuleBuiltins.IdFuncNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, which means the node is built with no constructor
            // arguments.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature lists only the base Node class.
            return List.of(Node.class);
        }

        @Override
        public TypingModuleBuiltins.IdFuncNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypingModuleBuiltins.IdFuncNode> getInstance() {
            return ID_FUNC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypingModuleBuiltins.IdFuncNode create() {
            // Returns a new instance on every call, unlike the shared uncached instances above.
            return new TypingModuleBuiltinsFactory.IdFuncNodeFactory.IdFuncNodeGen();
        }

        @GeneratedBy(TypingModuleBuiltins.IdFuncNode.class)
        static final class IdFuncNodeGen extends TypingModuleBuiltins.IdFuncNode {
            private IdFuncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return TypingModuleBuiltins.IdFuncNode.doIt(arg0Value);
            }
        }
    }
}
