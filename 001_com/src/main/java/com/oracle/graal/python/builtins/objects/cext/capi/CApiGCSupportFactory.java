/*
 * Provides a cached, inlinable form and an uncached, shared form of three nodes:
 * PyObjectGCTrackNode, GCListRemoveNode and PyObjectGCDelNode. In the inlinable forms, each node
 * object holds no state of its own. Its state bits and helper-node references live in fields of
 * the caller-supplied inliningTarget, reached through InlineSupport field handles. The first
 * execute on a target creates and adopts the CStructAccess helpers, publishes them, sets state bit
 * 0 and calls doGeneric. Later calls find the bit and the references and call doGeneric directly.
 * PyObjectGCDelNode embeds an inlined GCListRemoveNode, and PyObjectGCTrackNode embeds an inlined
 * CoerceNativePointerToLongNode, each carved out of the parent's state bits and reference slots.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no members of its own; it only groups one nested factory per node class of CApiGCSupport.
 */
@GeneratedBy(CApiGCSupport.class)
public final class CApiGCSupportFactory {

    /**
     * Hands out PyObjectGCTrackNode instances: per-target inlined ones through inline, or one
     * shared instance through getUncached.
     */
    @GeneratedBy(CApiGCSupport.PyObjectGCTrackNode.class)
    public static final class PyObjectGCTrackNodeGen {

        /**
         * The required-field annotations fix the layout the caller must reserve: a 5-bit state
         * field, then four Node references. The constructor reads them back by position, with
         * state at index 0 and references at indices 1 to 4, so their order must not change.
         */
        @NeverDefault
        public static CApiGCSupport.PyObjectGCTrackNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                                        type = Node.class) InlineSupport.InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        /**
         * Every caller gets the same UNCACHED instance, so it must not keep per-call state.
         */
        @NeverDefault
        public static CApiGCSupport.PyObjectGCTrackNode getUncached() {
            return UNCACHED;
        }

        /**
         * DenyReplace and UnadoptableNode keep this object out of the node tree. Everything it
         * changes is stored in inliningTarget, so one instance can serve a target without being
         * adopted.
         */
        @GeneratedBy(CApiGCSupport.PyObjectGCTrackNode.class)
        @DenyReplace
        private static final class Inlined extends CApiGCSupport.PyObjectGCTrackNode implements UnadoptableNode {

            /**
             * A 5-bit window of the target's state. Bit 0 marks this node's only specialization as
             * active, and bits 1 to 4 are handed to the nested coerce node.
             */
            private final InlineSupport.StateField state_field;
            /**
             * Reference slot 1, typed only as Node because it is passed on to the inlined coerce
             * node, which manages its own contents.
             */
            private final InlineSupport.ReferenceField<Node> coerceToLongNode__field;
            private final InlineSupport.ReferenceField<CStructAccess.ReadPointerNode> readPointerNode__field;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI64Node> readI64Node__field;
            private final InlineSupport.ReferenceField<CStructAccess.WriteLongNode> writeLongNode__field;
            /**
             * Nested inlined node sharing this node's state field and slot 1; it is built once
             * here rather than created lazily.
             */
            private final CExtCommonNodes.CoerceNativePointerToLongNode coerceToLongNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // Fails under assertions if the target was declared for a class that is not
                // PyObjectGCTrackNode or one of its supertypes.
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiGCSupport.PyObjectGCTrackNode.class);
                this.state_field = inlineTarget.getState(0, 5);
                this.coerceToLongNode__field = inlineTarget.getReference(1, Node.class);
                this.readPointerNode__field = inlineTarget.getReference(2, CStructAccess.ReadPointerNode.class);
                this.readI64Node__field = inlineTarget.getReference(3, CStructAccess.ReadI64Node.class);
                this.writeLongNode__field = inlineTarget.getReference(4, CStructAccess.WriteLongNode.class);
                // subUpdater(1, 4) gives the coerce node a view on bits 1 to 4 of this node's
                // 5-bit window. Its bit 0 is then the parent's bit 1, so the two nodes' flags
                // cannot overlap.
                this.coerceToLongNode_ = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class, this.state_field.subUpdater(1, 4),
                                this.coerceToLongNode__field));
            }

            /**
             * Fast path: runs only when bit 0 is set and all three cached helper references read
             * back non-null. Otherwise it leaves compiled code and specializes, which both
             * installs the helpers and performs the call.
             */
            @Override
            public void execute(Node inliningTarget, long object) {
                int state_0 = state_field.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active execute(long) */) {
                    CStructAccess.ReadPointerNode readPointerNodeThreadLocal1_ = this.readPointerNode__field.get(inliningTarget);
                    // A set bit alone is not trusted; a null reference also sends the call to
                    // executeAndSpecialize, which refills it.
                    if (readPointerNodeThreadLocal1_ != null) {
                        CStructAccess.ReadI64Node readI64NodeThreadLocal2_ = this.readI64Node__field.get(inliningTarget);
                        if (readI64NodeThreadLocal2_ != null) {
                            CStructAccess.WriteLongNode writeLongNodeThreadLocal3_ = this.writeLongNode__field.get(inliningTarget);
                            if (writeLongNodeThreadLocal3_ != null) {
                                // Under assertions, checks that the state field and the coerce
                                // node's slot are valid for this particular inliningTarget before
                                // they are used.
                                assert InlineSupport.validate(inliningTarget, this.state_field, this.coerceToLongNode__field);
                                doGeneric(inliningTarget, object, this.coerceToLongNode_, readPointerNodeThreadLocal1_, readI64NodeThreadLocal2_, writeLongNodeThreadLocal3_);
                                return;
                            }
                        }
                    }
                }
                // Invalidates any compiled code that assumed the fast path, so specialization runs
                // in the interpreter and recompilation sees the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, object);
            }

            /**
             * Creates the three helpers anew on each call and overwrites whatever was in their
             * slots. It is reached only when the fast path failed, normally once per target.
             */
            private void executeAndSpecialize(Node inliningTarget, long object) {
                int state_0 = state_field.get(inliningTarget);
                // insert adopts the helper as a child of inliningTarget, since this object itself
                // is unadoptable and cannot parent nodes.
                CStructAccess.ReadPointerNode readPointerNodeThreadLocal1_ = inliningTarget.insert(CStructAccessFactory.ReadPointerNodeGen.create());
                Objects.requireNonNull(readPointerNodeThreadLocal1_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence makes the fully built helper visible before its reference
                // is stored, so another thread reading the slot never sees a half-initialized
                // node.
                VarHandle.storeStoreFence();
                this.readPointerNode__field.set(inliningTarget, readPointerNodeThreadLocal1_);
                CStructAccess.ReadI64Node readI64NodeThreadLocal2_ = inliningTarget.insert(CStructAccess.ReadI64Node.create());
                Objects.requireNonNull(readI64NodeThreadLocal2_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI64Node__field.set(inliningTarget, readI64NodeThreadLocal2_);
                CStructAccess.WriteLongNode writeLongNodeThreadLocal3_ = inliningTarget.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNodeThreadLocal3_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode__field.set(inliningTarget, writeLongNodeThreadLocal3_);
                // The active bit is written only after all three references are stored. A thread
                // that sees the bit will therefore also find the helpers, apart from the null
                // checks on the fast path.
                state_0 = state_0 | 0b1 /* add-active execute(long) */;
                state_field.set(inliningTarget, state_0);
                // Runs the same validity check as the fast path, now that the state holds the new
                // bit.
                assert InlineSupport.validate(inliningTarget, this.state_field, this.coerceToLongNode__field);
                doGeneric(inliningTarget, object, this.coerceToLongNode_, readPointerNodeThreadLocal1_, readI64NodeThreadLocal2_, writeLongNodeThreadLocal3_);
            }
        }

        /**
         * Used where no node tree or profiling is wanted; TruffleBoundary keeps its execute out of
         * partial evaluation.
         */
        @GeneratedBy(CApiGCSupport.PyObjectGCTrackNode.class)
        @DenyReplace
        private static final class Uncached extends CApiGCSupport.PyObjectGCTrackNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, long object) {
                // Passes uncached helpers in place of the cached ones, so each call works without
                // per-site state.
                doGeneric(inliningTarget, object, CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached(), CStructAccess.ReadPointerNode.getUncached(),
                                CStructAccess.ReadI64Node.getUncached(), CStructAccess.WriteLongNode.getUncached());
            }
        }

        /**
         * Created once when the factory class is initialized and returned by every getUncached
         * call.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Same pattern as the track node but simpler: one state bit, two helper references, and
     * doGeneric returns a long that execute passes back.
     */
    @GeneratedBy(CApiGCSupport.GCListRemoveNode.class)
    public static final class GCListRemoveNodeGen {

        /**
         * Declares a 1-bit state field and two references, read back at indices 0, 1 and 2.
         * PyObjectGCDelNode reserves exactly this much for its nested instance.
         */
        @NeverDefault
        public static CApiGCSupport.GCListRemoveNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 1) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                        type = Node.class) InlineSupport.InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        @NeverDefault
        public static CApiGCSupport.GCListRemoveNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiGCSupport.GCListRemoveNode.class)
        @DenyReplace
        private static final class Inlined extends CApiGCSupport.GCListRemoveNode implements UnadoptableNode {

            /**
             * The only state bit marks the single specialization as active.
             */
            private final InlineSupport.StateField state_field;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI64Node> readI64Node_field;
            private final InlineSupport.ReferenceField<CStructAccess.WriteLongNode> writeLongNode_field;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiGCSupport.GCListRemoveNode.class);
                // getState(0, 1) takes one bit. When nested inside PyObjectGCDelNode, this is that
                // node's bit 1.
                this.state_field = inlineTarget.getState(0, 1);
                this.readI64Node_field = inlineTarget.getReference(1, CStructAccess.ReadI64Node.class);
                this.writeLongNode_field = inlineTarget.getReference(2, CStructAccess.WriteLongNode.class);
            }

            @Override
            public long execute(Node inliningTarget, long object) {
                int state_0 = state_field.get(inliningTarget);
                // Testing the whole word against zero is the same as testing bit 0, because the
                // field is only one bit wide.
                if (state_0 != 0 /* is-active execute(long, ReadI64Node, WriteLongNode) */) {
                    CStructAccess.ReadI64Node readI64NodeThreadLocal1_ = this.readI64Node_field.get(inliningTarget);
                    if (readI64NodeThreadLocal1_ != null) {
                        CStructAccess.WriteLongNode writeLongNodeThreadLocal2_ = this.writeLongNode_field.get(inliningTarget);
                        if (writeLongNodeThreadLocal2_ != null) {
                            // doGeneric here takes no inliningTarget, only the object and the two
                            // helpers, and its long result becomes the result of execute.
                            return doGeneric(object, readI64NodeThreadLocal1_, writeLongNodeThreadLocal2_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, object);
            }

            /**
             * Installs the read and write helpers under inliningTarget, publishes each behind a
             * fence, then sets the bit and delegates. Repeated calls replace both helpers.
             */
            private long executeAndSpecialize(Node inliningTarget, long object) {
                int state_0 = state_field.get(inliningTarget);
                CStructAccess.ReadI64Node readI64NodeThreadLocal1_ = inliningTarget.insert(CStructAccess.ReadI64Node.create());
                Objects.requireNonNull(readI64NodeThreadLocal1_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI64Node_field.set(inliningTarget, readI64NodeThreadLocal1_);
                CStructAccess.WriteLongNode writeLongNodeThreadLocal2_ = inliningTarget.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNodeThreadLocal2_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_field.set(inliningTarget, writeLongNodeThreadLocal2_);
                // Set last, after both references are in place, so the fast path only sees a set
                // bit once the helpers are published.
                state_0 = state_0 | 0b1 /* add-active execute(long, ReadI64Node, WriteLongNode) */;
                state_field.set(inliningTarget, state_0);
                return doGeneric(object, readI64NodeThreadLocal1_, writeLongNodeThreadLocal2_);
            }
        }

        @GeneratedBy(CApiGCSupport.GCListRemoveNode.class)
        @DenyReplace
        private static final class Uncached extends CApiGCSupport.GCListRemoveNode implements UnadoptableNode {

            /**
             * Shared, boundary-protected entry point that uses the uncached read and write helpers
             * on every call.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node inliningTarget, long object) {
                return doGeneric(object, CStructAccess.ReadI64Node.getUncached(), CStructAccess.WriteLongNode.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Combines its own three helpers with a nested inlined GCListRemoveNode and passes all four to
     * doGeneric.
     */
    @GeneratedBy(CApiGCSupport.PyObjectGCDelNode.class)
    public static final class PyObjectGCDelNodeGen {

        /**
         * Reserves 2 state bits and five references. Slots 1 and 2 belong to the nested
         * GCListRemoveNode, and slots 3 to 5 hold this node's own helpers.
         */
        @NeverDefault
        public static CApiGCSupport.PyObjectGCDelNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                                                        type = Node.class) InlineSupport.InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        @NeverDefault
        public static CApiGCSupport.PyObjectGCDelNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiGCSupport.PyObjectGCDelNode.class)
        @DenyReplace
        private static final class Inlined extends CApiGCSupport.PyObjectGCDelNode implements UnadoptableNode {

            /**
             * Bit 0 is this node's active flag, and bit 1 is lent to the nested GCListRemoveNode.
             */
            private final InlineSupport.StateField state_field;
            /**
             * Slots 1 and 2 are typed as Node because they pass through untyped to the nested
             * node, which stores its ReadI64Node and WriteLongNode there.
             */
            private final InlineSupport.ReferenceField<Node> gcListRemoveNode0__field;
            private final InlineSupport.ReferenceField<Node> gcListRemoveNode1__field;
            private final InlineSupport.ReferenceField<CStructAccess.GetElementPtrNode> getElementPtrNode_field;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_field;
            private final InlineSupport.ReferenceField<CStructAccess.WriteIntNode> writeIntNode_field;
            /**
             * Nested inlined GCListRemoveNode whose state and references all live in this node's
             * target fields.
             */
            private final CApiGCSupport.GCListRemoveNode gcListRemoveNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiGCSupport.PyObjectGCDelNode.class);
                this.state_field = inlineTarget.getState(0, 2);
                this.gcListRemoveNode0__field = inlineTarget.getReference(1, Node.class);
                this.gcListRemoveNode1__field = inlineTarget.getReference(2, Node.class);
                this.getElementPtrNode_field = inlineTarget.getReference(3, CStructAccess.GetElementPtrNode.class);
                this.readI32Node_field = inlineTarget.getReference(4, CStructAccess.ReadI32Node.class);
                this.writeIntNode_field = inlineTarget.getReference(5, CStructAccess.WriteIntNode.class);
                // subUpdater(1, 1) maps the nested node's one bit onto bit 1 here. Together with
                // the two passed slots, this matches the nested node's declared layout of one bit
                // and two references exactly.
                this.gcListRemoveNode_ = GCListRemoveNodeGen.inline(InlineSupport.InlineTarget.create(CApiGCSupport.GCListRemoveNode.class, this.state_field.subUpdater(1, 1),
                                this.gcListRemoveNode0__field, this.gcListRemoveNode1__field));
            }

            @Override
            public void execute(Node inliningTarget, long object) {
                int state_0 = state_field.get(inliningTarget);
                // Checks only this node's own bit 0; the nested node tests bit 1 itself when
                // doGeneric invokes it.
                if ((state_0 & 0b1) != 0 /* is-active execute(long) */) {
                    CStructAccess.GetElementPtrNode getElementPtrNodeThreadLocal1_ = this.getElementPtrNode_field.get(inliningTarget);
                    if (getElementPtrNodeThreadLocal1_ != null) {
                        CStructAccess.ReadI32Node readI32NodeThreadLocal2_ = this.readI32Node_field.get(inliningTarget);
                        if (readI32NodeThreadLocal2_ != null) {
                            CStructAccess.WriteIntNode writeIntNodeThreadLocal3_ = this.writeIntNode_field.get(inliningTarget);
                            if (writeIntNodeThreadLocal3_ != null) {
                                // Validates under assertions this node's state field and both
                                // slots it lent to the nested node.
                                assert InlineSupport.validate(inliningTarget, this.state_field, this.gcListRemoveNode0__field, this.gcListRemoveNode1__field);
                                doGeneric(inliningTarget, object, this.gcListRemoveNode_, getElementPtrNodeThreadLocal1_, readI32NodeThreadLocal2_, writeIntNodeThreadLocal3_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, object);
            }

            /**
             * Creates the pointer, 32-bit read and int write helpers, publishes each, and only
             * then marks bit 0 active. The nested list-remove node is left to specialize itself on
             * first use.
             */
            private void executeAndSpecialize(Node inliningTarget, long object) {
                int state_0 = state_field.get(inliningTarget);
                // Adopted under inliningTarget and published behind a fence, in the same order as
                // the other helpers.
                CStructAccess.GetElementPtrNode getElementPtrNodeThreadLocal1_ = inliningTarget.insert(CStructAccessFactory.GetElementPtrNodeGen.create());
                Objects.requireNonNull(getElementPtrNodeThreadLocal1_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getElementPtrNode_field.set(inliningTarget, getElementPtrNodeThreadLocal1_);
                CStructAccess.ReadI32Node readI32NodeThreadLocal2_ = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32NodeThreadLocal2_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI32Node_field.set(inliningTarget, readI32NodeThreadLocal2_);
                CStructAccess.WriteIntNode writeIntNodeThreadLocal3_ = inliningTarget.insert(CStructAccessFactory.WriteIntNodeGen.create());
                Objects.requireNonNull(writeIntNodeThreadLocal3_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeIntNode_field.set(inliningTarget, writeIntNodeThreadLocal3_);
                // Setting bit 0 leaves bit 1, which belongs to the nested node, as it was, because
                // the new value is OR-ed into the state read at entry.
                state_0 = state_0 | 0b1 /* add-active execute(long) */;
                state_field.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_field, this.gcListRemoveNode0__field, this.gcListRemoveNode1__field);
                doGeneric(inliningTarget, object, this.gcListRemoveNode_, getElementPtrNodeThreadLocal1_, readI32NodeThreadLocal2_, writeIntNodeThreadLocal3_);
            }
        }

        @GeneratedBy(CApiGCSupport.PyObjectGCDelNode.class)
        @DenyReplace
        private static final class Uncached extends CApiGCSupport.PyObjectGCDelNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, long object) {
                // Passes the shared uncached GCListRemoveNode and uncached struct helpers, so this
                // path never touches any target's fields.
                doGeneric(inliningTarget, object, GCListRemoveNodeGen.getUncached(), CStructAccess.GetElementPtrNode.getUncached(),
                                CStructAccessFactory.ReadI32NodeGen.getUncached(), CStructAccess.WriteIntNode.getUncached());
            }
        }

        /**
         * Single shared instance behind getUncached, built when the factory class is initialized.
         */
        private static final Uncached UNCACHED = new Uncached();
    }
}
