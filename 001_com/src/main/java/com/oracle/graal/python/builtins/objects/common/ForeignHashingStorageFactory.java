/*
 * Provides the node implementations behind six operations on a ForeignHashingStorage: length, get,
 * put, remove, pop and clear. Each operation comes in two forms. An uncached singleton passes
 * uncached helpers straight to the operation's static method. An inlined form keeps its helper
 * nodes and a small bit state in fields owned by a host node. On first use, the inlined form
 * creates the helpers, publishes them, sets a state bit, and later calls reuse them. Pop is built
 * from the inlined get and remove nodes, which share slices of pop's own state field.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested holder exposes the same two factories, getUncached() and inline(target). Callers
 * choose uncached for one-off or interpreter-only calls, and inline when the node sits in a hot
 * AST path.
 */
@GeneratedBy(ForeignHashingStorage.class)
public final class ForeignHashingStorageFactory {

    /**
     * Length has no cached arguments beyond interop, GIL and a branch profile, so one
     * specialization bit covers it.
     */
    @GeneratedBy(ForeignHashingStorage.LengthNode.class)
    public static final class LengthNodeGen {

        /**
         * The library is resolved once per holder class and then used both to make dispatched
         * cached instances and to fetch the uncached instance.
         */
        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

        /**
         * A single shared instance is enough because the uncached form holds no state of its own;
         * every call looks up uncached helpers afresh.
         */
        private static final LengthNodeGen.Uncached UNCACHED = new LengthNodeGen.Uncached();

        @NeverDefault
        public static ForeignHashingStorage.LengthNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must supply a 2-bit state field and two Node reference fields, matching the
         * interop and GIL caches. The host node owns the storage, and the returned object only
         * knows how to read and write those slots.
         */
        @NeverDefault
        public static ForeignHashingStorage.LengthNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new LengthNodeGen.Inlined(target);
        }

        /**
         * Implementations of this kind are unadoptable and cannot be replaced, because their state
         * lives in the host node passed to execute, not in this object. Inserting this object into
         * a tree would detach it from that state.
         */
        @GeneratedBy(ForeignHashingStorage.LengthNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignHashingStorage.LengthNode implements UnadoptableNode {

            /**
             * Bit 0 records that the interop and GIL caches are in place. Bit 1 is handed to the
             * inlined branch profile as its own one-bit slice.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InteropLibrary> interop_;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil_;
            /**
             * The profile is carved out of bit 1 of the same state field, so it adds no field to
             * the host node.
             */
            private final InlinedBranchProfile errorProfile_;

            /**
             * The indices passed to getState and getReference must follow the order of the
             * RequiredField entries on inline(). Index 0 is the state and 1 and 2 are the
             * references; a mismatch would bind the wrong slots.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignHashingStorage.LengthNode.class);
                this.state_0_ = target.getState(0, 2);
                this.interop_ = target.getReference(1, InteropLibrary.class);
                this.gil_ = target.getReference(2, GilNode.Interop.class);
                // subUpdater(1, 1) gives the profile one bit starting at offset 1. Bit 0 then
                // stays free for this node's own specialization flag; for example, after the
                // profile fires the field could read 0b11.
                this.errorProfile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(1, 1)));
            }

            /**
             * On the fast path the set bit alone is not trusted. Each cached reference read from
             * the host must also be non-null before the cached helpers are used. Otherwise the
             * call leaves compiled code and specializes.
             */
            @Override
            public int execute(Node node, ForeignHashingStorage foreign) {
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b1) != 0 /* is-state_0 length(Node, ForeignHashingStorage, InteropLibrary, GilNode, InlinedBranchProfile) */) {
                    InteropLibrary interopValue_ = this.interop_.get(node);
                    if (interopValue_ != null) {
                        GilNode.Interop gilValue_ = this.gil_.get(node);
                        if (gilValue_ != null) {
                            // Asserts that the host node really carries the state field this
                            // instance was bound to. This catches an inlined node being executed
                            // with the wrong host.
                            assert InlineSupport.validate(node, state_0_);
                            return ForeignHashingStorage.LengthNode.length(node, foreign, interopValue_, gilValue_, errorProfile_);
                        }
                    }
                }
                // Deoptimizes before specializing, so compiled code that assumed the uninitialized
                // state is thrown away. It is rebuilt after the caches and bit are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, foreign);
            }

            /**
             * Creates both caches, stores them in the host's reference fields, sets bit 0, and
             * then performs the operation with the fresh helpers. Nothing here checks whether the
             * bit was already set, so reaching this path again replaces the caches.
             */
            private int executeAndSpecialize(Node node, ForeignHashingStorage foreign) {
                int state_0 = state_0_.get(node);
                InteropLibrary interopValue_;
                // The dispatched library keeps an inline cache of receiver-specific libraries up
                // to the configured call-site depth. It is adopted under the host node so it sits
                // in the host's tree.
                interopValue_ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                // A null cache would be indistinguishable from "not yet initialized" on the fast
                // path, so a null here fails at once instead of causing endless respecialization.
                interopValue_ = Objects.requireNonNull(interopValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the construction of the inserted node before its reference is
                // published. Another thread that sees the field then sees a fully built helper.
                VarHandle.storeStoreFence();
                this.interop_.set(node, interopValue_);
                GilNode.Interop gilValue_;
                gilValue_ = node.insert(GilNode.Interop.create());
                gilValue_ = Objects.requireNonNull(gilValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_.set(node, gilValue_);
                // The bit is set only after both references are stored, so a reader that sees bit
                // 0 has every cache already written. The null checks on the fast path still guard
                // each reference.
                state_0 = state_0 | 0b1 /* add-state_0 length(Node, ForeignHashingStorage, InteropLibrary, GilNode, InlinedBranchProfile) */;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_);
                return ForeignHashingStorage.LengthNode.length(node, foreign, interopValue_, gilValue_, errorProfile_);
            }

        }

        /**
         * Every call passes uncached versions of interop, GIL and profile to the same static
         * length method used by the inlined path. The result therefore depends only on the
         * arguments.
         */
        @GeneratedBy(ForeignHashingStorage.LengthNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignHashingStorage.LengthNode implements UnadoptableNode {

            /**
             * The boundary keeps partial evaluation from inlining this call into compiled code,
             * because uncached helpers are not meant to be specialized.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public int execute(Node node, ForeignHashingStorage foreign) {
                return ForeignHashingStorage.LengthNode.length(node, foreign, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(),
                                InlinedBranchProfile.getUncached());
            }

        }
    }

    /**
     * Get needs one more cached helper than length, a PForeignToPTypeNode, and uses a raise node
     * in place of the branch profile.
     */
    @GeneratedBy(ForeignHashingStorage.GetNode.class)
    public static final class GetNodeGen {

        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

        private static final GetNodeGen.Uncached UNCACHED = new GetNodeGen.Uncached();

        @NeverDefault
        public static ForeignHashingStorage.GetNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target supplies a 2-bit state and three Node references, in order: interop, GIL and
         * the foreign-to-Python converter.
         */
        @NeverDefault
        public static ForeignHashingStorage.GetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetNodeGen.Inlined(target);
        }

        @GeneratedBy(ForeignHashingStorage.GetNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignHashingStorage.GetNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InteropLibrary> interop_;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil_;
            /**
             * Holds the converter that get receives; it is created together with the interop and
             * GIL caches under the same bit.
             */
            private final InlineSupport.ReferenceField<PForeignToPTypeNode> toPythonNode_;
            /**
             * The raise node is inlined into bit 1 of this node's state. This makes a GetNode need
             * exactly 2 state bits, which PopNode relies on when it reserves bits for it.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignHashingStorage.GetNode.class);
                this.state_0_ = target.getState(0, 2);
                this.interop_ = target.getReference(1, InteropLibrary.class);
                this.gil_ = target.getReference(2, GilNode.Interop.class);
                this.toPythonNode_ = target.getReference(3, PForeignToPTypeNode.class);
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public Object execute(Node node, ForeignHashingStorage foreign, Object key) {
                int state_0 = state_0_.get(node);
                // All three references must be non-null for the fast path. A host where any slot
                // was never filled falls through to specialization even if bit 0 is set.
                if ((state_0 & 0b1) != 0 /* is-state_0 get(Node, ForeignHashingStorage, Object, InteropLibrary, GilNode, PForeignToPTypeNode, PRaiseNode) */) {
                    InteropLibrary interopValue_ = this.interop_.get(node);
                    if (interopValue_ != null) {
                        GilNode.Interop gilValue_ = this.gil_.get(node);
                        if (gilValue_ != null) {
                            PForeignToPTypeNode toPythonNodeValue_ = this.toPythonNode_.get(node);
                            if (toPythonNodeValue_ != null) {
                                assert InlineSupport.validate(node, state_0_);
                                return ForeignHashingStorage.GetNode.get(node, foreign, key, interopValue_, gilValue_, toPythonNodeValue_, raiseNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, foreign, key);
            }

            /**
             * The three caches are created and published in a fixed order: interop, GIL,
             * converter. Each is fenced before its store, and the state bit comes last.
             */
            private Object executeAndSpecialize(Node node, ForeignHashingStorage foreign, Object key) {
                int state_0 = state_0_.get(node);
                InteropLibrary interopValue_;
                interopValue_ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                interopValue_ = Objects.requireNonNull(interopValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interop_.set(node, interopValue_);
                GilNode.Interop gilValue_;
                gilValue_ = node.insert(GilNode.Interop.create());
                gilValue_ = Objects.requireNonNull(gilValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_.set(node, gilValue_);
                PForeignToPTypeNode toPythonNodeValue_;
                // The converter is inserted into the host tree like the other helpers, so it is
                // adopted and can itself specialize.
                toPythonNodeValue_ = node.insert(PForeignToPTypeNode.create());
                toPythonNodeValue_ = Objects.requireNonNull(toPythonNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toPythonNode_.set(node, toPythonNodeValue_);
                // Bit 0 now covers all three caches. Bit 1 belongs to the raise node and is left
                // as that node set it.
                state_0 = state_0 | 0b1 /* add-state_0 get(Node, ForeignHashingStorage, Object, InteropLibrary, GilNode, PForeignToPTypeNode, PRaiseNode) */;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_);
                return ForeignHashingStorage.GetNode.get(node, foreign, key, interopValue_, gilValue_, toPythonNodeValue_, raiseNode_);
            }

        }

        /**
         * The uncached get hands uncached interop, GIL, converter and raise nodes to the shared
         * static get. Behaviour therefore matches the inlined form without keeping any state.
         */
        @GeneratedBy(ForeignHashingStorage.GetNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignHashingStorage.GetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node node, ForeignHashingStorage foreign, Object key) {
                return ForeignHashingStorage.GetNode.get(node, foreign, key, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(), PForeignToPTypeNode.getUncached(),
                                PRaiseNode.getUncached());
            }

        }
    }

    /**
     * Put has the same cache shape as length (interop and GIL) but returns nothing and takes both
     * a key and a value.
     */
    @GeneratedBy(ForeignHashingStorage.PutNode.class)
    public static final class PutNodeGen {

        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

        private static final PutNodeGen.Uncached UNCACHED = new PutNodeGen.Uncached();

        @NeverDefault
        public static ForeignHashingStorage.PutNode getUncached() {
            return UNCACHED;
        }

        /**
         * Two Node references are requested here even though put also uses a raise node. The raise
         * node lives entirely in state bit 1 and needs no reference slot.
         */
        @NeverDefault
        public static ForeignHashingStorage.PutNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new PutNodeGen.Inlined(target);
        }

        @GeneratedBy(ForeignHashingStorage.PutNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignHashingStorage.PutNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InteropLibrary> interop_;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil_;
            /**
             * The raise node takes bit 1 of the 2-bit state, beside the put specialization flag at
             * bit 0.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignHashingStorage.PutNode.class);
                this.state_0_ = target.getState(0, 2);
                this.interop_ = target.getReference(1, InteropLibrary.class);
                this.gil_ = target.getReference(2, GilNode.Interop.class);
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public void execute(Node node, ForeignHashingStorage foreign, Object key, Object value) {
                int state_0 = state_0_.get(node);
                // The put operation is void, so the fast path returns right after calling it and
                // skips the deoptimize-and-specialize tail below.
                if ((state_0 & 0b1) != 0 /* is-state_0 put(Node, ForeignHashingStorage, Object, Object, InteropLibrary, GilNode, PRaiseNode) */) {
                    InteropLibrary interopValue_ = this.interop_.get(node);
                    if (interopValue_ != null) {
                        GilNode.Interop gilValue_ = this.gil_.get(node);
                        if (gilValue_ != null) {
                            assert InlineSupport.validate(node, state_0_);
                            ForeignHashingStorage.PutNode.put(node, foreign, key, value, interopValue_, gilValue_, raiseNode_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, foreign, key, value);
            }

            /**
             * Specializes put the same way as length: interop, then GIL, each fenced and stored,
             * then bit 0, then one call with the new helpers.
             */
            private void executeAndSpecialize(Node node, ForeignHashingStorage foreign, Object key, Object value) {
                int state_0 = state_0_.get(node);
                InteropLibrary interopValue_;
                interopValue_ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                interopValue_ = Objects.requireNonNull(interopValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interop_.set(node, interopValue_);
                GilNode.Interop gilValue_;
                gilValue_ = node.insert(GilNode.Interop.create());
                gilValue_ = Objects.requireNonNull(gilValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_.set(node, gilValue_);
                state_0 = state_0 | 0b1 /* add-state_0 put(Node, ForeignHashingStorage, Object, Object, InteropLibrary, GilNode, PRaiseNode) */;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_);
                ForeignHashingStorage.PutNode.put(node, foreign, key, value, interopValue_, gilValue_, raiseNode_);
            }

        }

        /**
         * The uncached put uses uncached interop, GIL and raise nodes, and has no return value to
         * forward.
         */
        @GeneratedBy(ForeignHashingStorage.PutNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignHashingStorage.PutNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node node, ForeignHashingStorage foreign, Object key, Object value) {
                // Put returns nothing, so this call's only result is its effect on the foreign
                // storage or an exception from the static method.
                ForeignHashingStorage.PutNode.put(node, foreign, key, value, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    /**
     * Remove mirrors put's layout (2 state bits and two references) and returns the boolean from
     * the static remove method.
     */
    @GeneratedBy(ForeignHashingStorage.RemoveNode.class)
    public static final class RemoveNodeGen {

        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

        private static final RemoveNodeGen.Uncached UNCACHED = new RemoveNodeGen.Uncached();

        @NeverDefault
        public static ForeignHashingStorage.RemoveNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ForeignHashingStorage.RemoveNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new RemoveNodeGen.Inlined(target);
        }

        @GeneratedBy(ForeignHashingStorage.RemoveNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignHashingStorage.RemoveNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InteropLibrary> interop_;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil_;
            /**
             * Bit 1 of this node's state belongs to the inlined raise node. When RemoveNode is
             * nested in PopNode, that bit maps into pop's slice for remove.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignHashingStorage.RemoveNode.class);
                this.state_0_ = target.getState(0, 2);
                this.interop_ = target.getReference(1, InteropLibrary.class);
                this.gil_ = target.getReference(2, GilNode.Interop.class);
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public boolean execute(Node node, ForeignHashingStorage foreign, Object key) {
                int state_0 = state_0_.get(node);
                // The boolean from remove is passed through unchanged on both the fast and the
                // specializing path.
                if ((state_0 & 0b1) != 0 /* is-state_0 remove(Node, ForeignHashingStorage, Object, InteropLibrary, GilNode, PRaiseNode) */) {
                    InteropLibrary interopValue_ = this.interop_.get(node);
                    if (interopValue_ != null) {
                        GilNode.Interop gilValue_ = this.gil_.get(node);
                        if (gilValue_ != null) {
                            assert InlineSupport.validate(node, state_0_);
                            return ForeignHashingStorage.RemoveNode.remove(node, foreign, key, interopValue_, gilValue_, raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, foreign, key);
            }

            /**
             * Specializes remove by creating and publishing the interop and GIL caches, setting
             * bit 0, and calling remove with them.
             */
            private boolean executeAndSpecialize(Node node, ForeignHashingStorage foreign, Object key) {
                int state_0 = state_0_.get(node);
                InteropLibrary interopValue_;
                interopValue_ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                interopValue_ = Objects.requireNonNull(interopValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interop_.set(node, interopValue_);
                GilNode.Interop gilValue_;
                gilValue_ = node.insert(GilNode.Interop.create());
                gilValue_ = Objects.requireNonNull(gilValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_.set(node, gilValue_);
                state_0 = state_0 | 0b1 /* add-state_0 remove(Node, ForeignHashingStorage, Object, InteropLibrary, GilNode, PRaiseNode) */;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_);
                return ForeignHashingStorage.RemoveNode.remove(node, foreign, key, interopValue_, gilValue_, raiseNode_);
            }

        }

        @GeneratedBy(ForeignHashingStorage.RemoveNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignHashingStorage.RemoveNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean execute(Node node, ForeignHashingStorage foreign, Object key) {
                // The uncached remove gives the static method uncached interop, GIL and raise
                // nodes, and returns its boolean directly.
                return ForeignHashingStorage.RemoveNode.remove(node, foreign, key, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    /**
     * Pop has no interop library of its own. It is composed of an inlined get node and an inlined
     * remove node, plus its own converter. All their state is packed into one 5-bit field and six
     * references.
     */
    @GeneratedBy(ForeignHashingStorage.PopNode.class)
    public static final class PopNodeGen {

        /**
         * Like the other holders, the uncached pop is a stateless singleton, here wired to the
         * uncached get and remove singletons.
         */
        private static final PopNodeGen.Uncached UNCACHED = new PopNodeGen.Uncached();

        @NeverDefault
        public static ForeignHashingStorage.PopNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 5 bits are split as bit 0 for pop, bits 1–2 for the nested get, and bits 3–4 for the
         * nested remove. The six references are get's three, remove's two and pop's converter, in
         * that order.
         */
        @NeverDefault
        public static ForeignHashingStorage.PopNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new PopNodeGen.Inlined(target);
        }

        @GeneratedBy(ForeignHashingStorage.PopNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignHashingStorage.PopNode implements UnadoptableNode {

            /**
             * The single state field is shared. Pop's flag is bit 0 and the two nested nodes write
             * only their own sub-ranges of it.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * These three slots exist only to be handed to the nested GetNode, which reads them as
             * its interop, GIL and converter references.
             */
            private final InlineSupport.ReferenceField<Node> getNode_field1_;
            private final InlineSupport.ReferenceField<Node> getNode_field2_;
            private final InlineSupport.ReferenceField<Node> getNode_field3_;
            /**
             * These two slots are handed to the nested RemoveNode as its interop and GIL
             * references.
             */
            private final InlineSupport.ReferenceField<Node> removeNode_field1_;
            private final InlineSupport.ReferenceField<Node> removeNode_field2_;
            /**
             * Pop's own converter is separate from the one inside the nested get node; only this
             * one depends on pop's bit 0.
             */
            private final InlineSupport.ReferenceField<PForeignToPTypeNode> toPythonNode_;
            /**
             * The nested nodes are created once in the constructor and keep no state of their own.
             * Each call works on the host's fields, so they are valid only together with the node
             * passed to execute.
             */
            private final ForeignHashingStorage.GetNode getNode;
            private final ForeignHashingStorage.RemoveNode removeNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignHashingStorage.PopNode.class);
                // The state is opened with 5 bits to match the RequiredField declaration. Reading
                // fewer would leave the nested slices out of range.
                this.state_0_ = target.getState(0, 5);
                this.getNode_field1_ = target.getReference(1, Node.class);
                this.getNode_field2_ = target.getReference(2, Node.class);
                this.getNode_field3_ = target.getReference(3, Node.class);
                this.removeNode_field1_ = target.getReference(4, Node.class);
                this.removeNode_field2_ = target.getReference(5, Node.class);
                this.toPythonNode_ = target.getReference(6, PForeignToPTypeNode.class);
                // The nested get node gets bits starting at offset 1, length 2. Within that slice
                // its own flag maps to host bit 1 and its raise bit to host bit 2. After get
                // specializes and raises once, the field could read 0b00111 with pop's bit 0 set.
                this.getNode = GetNodeGen.inline(InlineSupport.InlineTarget.create(ForeignHashingStorage.GetNode.class, state_0_.subUpdater(1, 2), getNode_field1_, getNode_field2_, getNode_field3_));
                // The nested remove node gets offset 3, length 2, so its flag is host bit 3 and
                // its raise bit is host bit 4. This keeps the slice apart from get's bits 1–2.
                this.removeNode = RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ForeignHashingStorage.RemoveNode.class, state_0_.subUpdater(3, 2), removeNode_field1_, removeNode_field2_));
            }

            @Override
            public Object execute(Node node, ForeignHashingStorage foreign, Object key) {
                int state_0 = state_0_.get(node);
                // Only pop's converter is checked here. The nested get and remove nodes check
                // their own bits and references on each call and specialize themselves when
                // needed.
                if ((state_0 & 0b1) != 0 /* is-state_0 pop(Node, ForeignHashingStorage, Object, ForeignHashingStorage.GetNode, ForeignHashingStorage.RemoveNode, PForeignToPTypeNode) */) {
                    PForeignToPTypeNode toPythonNodeValue_ = this.toPythonNode_.get(node);
                    if (toPythonNodeValue_ != null) {
                        // The validation lists every field the nested nodes were bound to. The
                        // state field appears twice because it serves both the get and the remove
                        // slice.
                        assert InlineSupport.validate(node, state_0_, getNode_field1_, getNode_field2_, getNode_field3_, state_0_, removeNode_field1_, removeNode_field2_);
                        return ForeignHashingStorage.PopNode.pop(node, foreign, key, getNode, removeNode, toPythonNodeValue_);
                    }
                }
                // Deoptimizes only for pop's own converter. Specialization of the nested get and
                // remove happens later inside their own execute calls.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, foreign, key);
            }

            /**
             * Only the converter is created here. Setting bit 0 does not initialize get or remove,
             * whose bits 1–4 stay as they were until those nodes run.
             */
            private Object executeAndSpecialize(Node node, ForeignHashingStorage foreign, Object key) {
                int state_0 = state_0_.get(node);
                PForeignToPTypeNode toPythonNodeValue_;
                // The converter is inserted under the host node, then fenced and stored before bit
                // 0 is set. This follows the same publish order as the other helpers.
                toPythonNodeValue_ = node.insert(PForeignToPTypeNode.create());
                toPythonNodeValue_ = Objects.requireNonNull(toPythonNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toPythonNode_.set(node, toPythonNodeValue_);
                state_0 = state_0 | 0b1 /* add-state_0 pop(Node, ForeignHashingStorage, Object, ForeignHashingStorage.GetNode, ForeignHashingStorage.RemoveNode, PForeignToPTypeNode) */;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_, getNode_field1_, getNode_field2_, getNode_field3_, state_0_, removeNode_field1_, removeNode_field2_);
                return ForeignHashingStorage.PopNode.pop(node, foreign, key, getNode, removeNode, toPythonNodeValue_);
            }

        }

        /**
         * The uncached pop passes the uncached get and remove singletons and an uncached converter
         * to the same static pop method as the inlined path.
         */
        @GeneratedBy(ForeignHashingStorage.PopNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignHashingStorage.PopNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node node, ForeignHashingStorage foreign, Object key) {
                // The uncached get and remove nodes used here run their own boundary-guarded
                // uncached calls, so no cached state is touched.
                return ForeignHashingStorage.PopNode.pop(node, foreign, key, GetNodeGen.getUncached(), RemoveNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

        }
    }

    /**
     * Clear uses two separate interop libraries, one for the storage object and one for the
     * iterator it works through, each with its own dispatched inline cache.
     */
    @GeneratedBy(ForeignHashingStorage.ClearNode.class)
    public static final class ClearNodeGen {

        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

        private static final ClearNodeGen.Uncached UNCACHED = new ClearNodeGen.Uncached();

        @NeverDefault
        public static ForeignHashingStorage.ClearNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target provides 2 state bits and three Node references: storage interop, GIL and
         * iterator interop. The raise node again lives only in state bit 1.
         */
        @NeverDefault
        public static ForeignHashingStorage.ClearNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new ClearNodeGen.Inlined(target);
        }

        @GeneratedBy(ForeignHashingStorage.ClearNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignHashingStorage.ClearNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InteropLibrary> interop_;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil_;
            /**
             * Kept apart from the storage interop so receivers seen through the iterator do not
             * compete for the same inline cache entries as the storage itself.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> iteratorInterop_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignHashingStorage.ClearNode.class);
                this.state_0_ = target.getState(0, 2);
                this.interop_ = target.getReference(1, InteropLibrary.class);
                this.gil_ = target.getReference(2, GilNode.Interop.class);
                this.iteratorInterop_ = target.getReference(3, InteropLibrary.class);
                // Bit 1 is given to the raise node and bit 0 marks that all three reference caches
                // are present.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public void execute(Node node, ForeignHashingStorage foreign) {
                int state_0 = state_0_.get(node);
                // The fast path needs the storage interop, the GIL and the iterator interop all
                // non-null. A missing one sends the call through deoptimization and
                // re-specialization.
                if ((state_0 & 0b1) != 0 /* is-state_0 clear(Node, ForeignHashingStorage, InteropLibrary, GilNode, InteropLibrary, PRaiseNode) */) {
                    InteropLibrary interopValue_ = this.interop_.get(node);
                    if (interopValue_ != null) {
                        GilNode.Interop gilValue_ = this.gil_.get(node);
                        if (gilValue_ != null) {
                            InteropLibrary iteratorInteropValue_ = this.iteratorInterop_.get(node);
                            if (iteratorInteropValue_ != null) {
                                assert InlineSupport.validate(node, state_0_);
                                ForeignHashingStorage.ClearNode.clear(node, foreign, interopValue_, gilValue_, iteratorInteropValue_, raiseNode_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, foreign);
            }

            /**
             * Creates the storage interop, the GIL and the iterator interop in that order, each
             * fenced before its store. Bit 0 is set after all three, and clear is then run once
             * with them.
             */
            private void executeAndSpecialize(Node node, ForeignHashingStorage foreign) {
                int state_0 = state_0_.get(node);
                InteropLibrary interopValue_;
                interopValue_ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                interopValue_ = Objects.requireNonNull(interopValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interop_.set(node, interopValue_);
                GilNode.Interop gilValue_;
                gilValue_ = node.insert(GilNode.Interop.create());
                gilValue_ = Objects.requireNonNull(gilValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_.set(node, gilValue_);
                InteropLibrary iteratorInteropValue_;
                // A second dispatched library with the same depth limit is created for the
                // iterator, so the two interop arguments to clear are distinct cached instances.
                iteratorInteropValue_ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                iteratorInteropValue_ = Objects.requireNonNull(iteratorInteropValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.iteratorInterop_.set(node, iteratorInteropValue_);
                state_0 = state_0 | 0b1 /* add-state_0 clear(Node, ForeignHashingStorage, InteropLibrary, GilNode, InteropLibrary, PRaiseNode) */;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_);
                ForeignHashingStorage.ClearNode.clear(node, foreign, interopValue_, gilValue_, iteratorInteropValue_, raiseNode_);
            }

        }

        @GeneratedBy(ForeignHashingStorage.ClearNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignHashingStorage.ClearNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node node, ForeignHashingStorage foreign) {
                // In the uncached form, one uncached interop library serves as both the storage
                // and the iterator library, since uncached libraries keep no per-receiver cache
                // that could be shared badly.
                ForeignHashingStorage.ClearNode.clear(node, foreign, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(), INTEROP_LIBRARY.getUncached(), PRaiseNode.getUncached());
            }

        }
    }
}
