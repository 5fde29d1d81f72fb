/*
 * Supplies the node objects that run five operations on a ForeignSequenceStorage: read without
 * conversion, read, write, remove and clear. Each operation has a shared uncached singleton and an
 * inlined form whose state bits and cached children live in fields of a host node. The host node
 * is passed in on every call. On its first call an inlined form creates its cached helpers,
 * publishes them and sets its active bit. Later calls take a fast path that hands the cached
 * helpers to the static method of the matching operation. ReadNode wraps an inlined
 * ReadNoConversionNode, and ClearNode wraps an inlined RemoveNode, sharing their host fields.
 */
package com.oracle.graal.python.runtime.sequence.storage;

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

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ForeignSequenceStorage.class)
public final class ForeignSequenceStorageFactory {

    /**
     * Resolved once and shared by every node kind here; the inlined forms use it to create
     * dispatched libraries, and the uncached forms use it to fetch the uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Creates ReadNoConversionNode instances: the uncached singleton, or an inlined accessor bound
     * to fields owned by a host node.
     */
    @GeneratedBy(ForeignSequenceStorage.ReadNoConversionNode.class)
    public static final class ReadNoConversionNodeGen {

        /**
         * A single instance is enough because the uncached form keeps no per-call state; every
         * caller that asks for the uncached node gets this object.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ForeignSequenceStorage.ReadNoConversionNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must declare exactly these slots in this order: a 2-bit state field, then two
         * Node reference fields. The Inlined constructor reads them by index 0, 1 and 2.
         */
        @NeverDefault
        public static ForeignSequenceStorage.ReadNoConversionNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only accessors into the host node's fields, so the real cache state belongs to the
         * `node` argument passed to execute. It is unadoptable and must never be inserted into a
         * tree itself.
         */
        @GeneratedBy(ForeignSequenceStorage.ReadNoConversionNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignSequenceStorage.ReadNoConversionNode implements UnadoptableNode {

            /**
             * Bit 0 records that the read specialization is active. Bit 1 is lent to the inlined
             * raise node, so the two never overwrite each other's flags.
             */
            private final InlineSupport.StateField state;
            /**
             * Host reference slots 1 and 2 hold the cached interop library and GIL helper once
             * specialization has run; before that they read as null.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> interopLibrary;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil;
            /**
             * Needs no reference slots of its own, only the single state bit given to it below.
             */
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignSequenceStorage.ReadNoConversionNode.class);
                this.state = target.getState(0, 2);
                this.interopLibrary = target.getReference(1, InteropLibrary.class);
                this.gil = target.getReference(2, GilNode.Interop.class);
                // subUpdater(1, 1) exposes only bit 1 of this node's state to the raise node. Its
                // bit 0 then maps to host bit 1, which leaves bit 0 for the read specialization.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state.subUpdater(1, 1)));
            }

            @Override
            public Object execute(Node node, ForeignSequenceStorage a0, int a1) {
                // Fast path: it runs only when the active bit is set and both cached helpers have
                // been stored. A missing helper, for example one not yet visible to this thread,
                // falls through to specialization instead of passing null.
                int state = this.state.get(node);
                if ((state & 0b1) != 0 /* is-active read(ForeignSequenceStorage, int, InteropLibrary, GilNode.Interop, PRaiseNode) */) {
                    InteropLibrary interopLibrary__ = this.interopLibrary.get(node);
                    if (interopLibrary__ != null) {
                        GilNode.Interop gil__ = this.gil.get(node);
                        if (gil__ != null) {
                            assert InlineSupport.validate(node, this.state);
                            return ForeignSequenceStorage.ReadNoConversionNode.read(node, a0, a1, interopLibrary__, gil__, raiseNode);
                        }
                    }
                }
                // Leaves compiled code and invalidates it, so the next compilation sees the
                // updated state and cached helpers rather than this uninitialized branch.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, a0, a1);
            }

            private Object executeAndSpecialize(Node node, ForeignSequenceStorage a0, int a1) {
                int state = this.state.get(node);
                // node.insert adopts the new library as a child of the host node. The dispatched
                // library handles up to the call-site inline cache depth configured in
                // PythonOptions before it goes generic.
                InteropLibrary interopLibrary__ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // This fence orders the construction and adoption of the child before the
                // reference store that follows. Any thread reading the slot on the fast path then
                // sees a complete node.
                VarHandle.storeStoreFence();
                this.interopLibrary.set(node, interopLibrary__);
                GilNode.Interop gil__ = node.insert(GilNode.Interop.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil.set(node, gil__);
                // The bit is set only after both helpers are stored. Example: the state goes from
                // 0b00 to 0b01, leaving bit 1 (the raise node's) as it was.
                state = state | 0b1 /* add-active read(ForeignSequenceStorage, int, InteropLibrary, GilNode.Interop, PRaiseNode) */;
                this.state.set(node, state);
                assert InlineSupport.validate(node, this.state);
                // The local values just created are passed straight on, so this first call does
                // not depend on rereading the fields.
                return ForeignSequenceStorage.ReadNoConversionNode.read(node, a0, a1, interopLibrary__, gil__, raiseNode);
            }

        }

        /**
         * Used when no host node caches anything; it pulls uncached helpers on every call.
         */
        @GeneratedBy(ForeignSequenceStorage.ReadNoConversionNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignSequenceStorage.ReadNoConversionNode implements UnadoptableNode {

            /**
             * TruffleBoundary keeps this path out of partial evaluation, since uncached libraries
             * dispatch dynamically on each call.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node node, ForeignSequenceStorage a0, int a1) {
                return ForeignSequenceStorage.ReadNoConversionNode.read(node, a0, a1, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(), PRaiseNode.getUncached());
            }

        }

    }

    /**
     * Creates ReadNode instances. The inlined form nests an inlined ReadNoConversionNode and adds
     * a cached PForeignToPTypeNode.
     */
    @GeneratedBy(ForeignSequenceStorage.ReadNode.class)
    public static final class ReadNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ForeignSequenceStorage.ReadNode getUncached() {
            return UNCACHED;
        }

        /**
         * Three state bits and three Node reference slots, in this order. The first two slots are
         * forwarded untouched to the nested reader; the third holds the converter.
         */
        @NeverDefault
        public static ForeignSequenceStorage.ReadNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ForeignSequenceStorage.ReadNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignSequenceStorage.ReadNode implements UnadoptableNode {

            /**
             * Bit 0 is ReadNode's own active flag, and bits 1–2 belong to the nested reader.
             * Example: 0b001 means only this node has specialized; once the nested reader
             * specializes, host bit 1 is set (0b011); host bit 2 is its raise node's bit.
             */
            private final InlineSupport.StateField state;
            /**
             * These two slots are owned by the nested reader, which uses them for its interop
             * library and GIL helper; this class only forwards and validates them.
             */
            private final InlineSupport.ReferenceField<Node> readNoConversionNodeField1;
            private final InlineSupport.ReferenceField<Node> readNoConversionNodeField2;
            private final InlineSupport.ReferenceField<PForeignToPTypeNode> foreignToPTypeNode;
            /**
             * Built once in the constructor and bound to the host's slots, so it keeps its own
             * specialization state across calls.
             */
            private final ForeignSequenceStorage.ReadNoConversionNode readNoConversionNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignSequenceStorage.ReadNode.class);
                this.state = target.getState(0, 3);
                this.readNoConversionNodeField1 = target.getReference(1, Node.class);
                this.readNoConversionNodeField2 = target.getReference(2, Node.class);
                this.foreignToPTypeNode = target.getReference(3, PForeignToPTypeNode.class);
                // subUpdater(1, 2) maps the nested reader's bit 0 to host bit 1 and its bit 1 to
                // host bit 2, matching the layout required by ReadNoConversionNodeGen.inline.
                this.readNoConversionNode = ReadNoConversionNodeGen.inline(InlineSupport.InlineTarget.create(ForeignSequenceStorage.ReadNoConversionNode.class, this.state.subUpdater(1, 2), this.readNoConversionNodeField1, this.readNoConversionNodeField2));
            }

            @Override
            public Object execute(Node node, ForeignSequenceStorage a0, int a1) {
                int state = this.state.get(node);
                // Checks only this node's bit and converter. The nested reader runs its own
                // fast-path check and specializes separately when read calls it.
                if ((state & 0b1) != 0 /* is-active read(ForeignSequenceStorage, int, ReadNoConversionNode, PForeignToPTypeNode) */) {
                    PForeignToPTypeNode foreignToPTypeNode__ = this.foreignToPTypeNode.get(node);
                    if (foreignToPTypeNode__ != null) {
                        assert InlineSupport.validate(node, this.state, this.readNoConversionNodeField1, this.readNoConversionNodeField2);
                        return ForeignSequenceStorage.ReadNode.read(node, a0, a1, readNoConversionNode, foreignToPTypeNode__);
                    }
                }
                // Invalidation here covers only this node's cache; the nested reader may still
                // specialize on its own later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, a0, a1);
            }

            private Object executeAndSpecialize(Node node, ForeignSequenceStorage a0, int a1) {
                int state = this.state.get(node);
                // insert adopts the converter into the host node so it belongs to the host's tree.
                PForeignToPTypeNode foreignToPTypeNode__ = node.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(foreignToPTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built converter before the reference becomes
                // readable by the fast path on other threads.
                VarHandle.storeStoreFence();
                this.foreignToPTypeNode.set(node, foreignToPTypeNode__);
                state = state | 0b1 /* add-active read(ForeignSequenceStorage, int, ReadNoConversionNode, PForeignToPTypeNode) */;
                this.state.set(node, state);
                // Validation covers the state and the nested slots, because the nested reader
                // shares this host's fields.
                assert InlineSupport.validate(node, this.state, this.readNoConversionNodeField1, this.readNoConversionNodeField2);
                return ForeignSequenceStorage.ReadNode.read(node, a0, a1, readNoConversionNode, foreignToPTypeNode__);
            }

        }

        /**
         * Uncached read built from the uncached nested reader and uncached converter; nothing is
         * stored between calls.
         */
        @GeneratedBy(ForeignSequenceStorage.ReadNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignSequenceStorage.ReadNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node node, ForeignSequenceStorage a0, int a1) {
                return ForeignSequenceStorage.ReadNode.read(node, a0, a1, ReadNoConversionNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

        }

    }

    /**
     * Creates WriteNode instances. Its layout and specialization steps are the same as
     * ReadNoConversionNode's, but execute takes a value and returns nothing.
     */
    @GeneratedBy(ForeignSequenceStorage.WriteNode.class)
    public static final class WriteNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ForeignSequenceStorage.WriteNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ForeignSequenceStorage.WriteNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ForeignSequenceStorage.WriteNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignSequenceStorage.WriteNode implements UnadoptableNode {

            /**
             * Bit 0 marks the write specialization active; bit 1 is lent to the inlined raise node
             * through subUpdater(1, 1) below.
             */
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<InteropLibrary> interopLibrary;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil;
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignSequenceStorage.WriteNode.class);
                this.state = target.getState(0, 2);
                this.interopLibrary = target.getReference(1, InteropLibrary.class);
                this.gil = target.getReference(2, GilNode.Interop.class);
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state.subUpdater(1, 1)));
            }

            @Override
            public void execute(Node node, ForeignSequenceStorage a0, int a1, Object a2) {
                int state = this.state.get(node);
                // The write runs on the fast path only when the bit is set and both helpers read
                // as non-null; otherwise control reaches executeAndSpecialize.
                if ((state & 0b1) != 0 /* is-active write(ForeignSequenceStorage, int, Object, InteropLibrary, GilNode.Interop, PRaiseNode) */) {
                    InteropLibrary interopLibrary__ = this.interopLibrary.get(node);
                    if (interopLibrary__ != null) {
                        GilNode.Interop gil__ = this.gil.get(node);
                        if (gil__ != null) {
                            assert InlineSupport.validate(node, this.state);
                            ForeignSequenceStorage.WriteNode.write(node, a0, a1, a2, interopLibrary__, gil__, raiseNode);
                            return;
                        }
                    }
                }
                // This drops compiled code that assumed the node was uninitialized before the
                // cache is filled in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, a0, a1, a2);
                return;
            }

            private void executeAndSpecialize(Node node, ForeignSequenceStorage a0, int a1, Object a2) {
                int state = this.state.get(node);
                // Creates and adopts a dispatched interop library bounded by the configured
                // call-site cache depth, as the read path does.
                InteropLibrary interopLibrary__ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interopLibrary.set(node, interopLibrary__);
                GilNode.Interop gil__ = node.insert(GilNode.Interop.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // This fence is required before the reference store so that a concurrent fast path
                // never sees a partly built GIL helper.
                VarHandle.storeStoreFence();
                this.gil.set(node, gil__);
                // Setting bit 0 keeps bit 1 intact; example: 0b10 (raise node already specialized)
                // becomes 0b11.
                state = state | 0b1 /* add-active write(ForeignSequenceStorage, int, Object, InteropLibrary, GilNode.Interop, PRaiseNode) */;
                this.state.set(node, state);
                assert InlineSupport.validate(node, this.state);
                ForeignSequenceStorage.WriteNode.write(node, a0, a1, a2, interopLibrary__, gil__, raiseNode);
                return;
            }

        }

        @GeneratedBy(ForeignSequenceStorage.WriteNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignSequenceStorage.WriteNode implements UnadoptableNode {

            /**
             * Boundary call with uncached library, GIL helper and raise node; suitable where no
             * host node exists to cache them.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node node, ForeignSequenceStorage a0, int a1, Object a2) {
                ForeignSequenceStorage.WriteNode.write(node, a0, a1, a2, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(), PRaiseNode.getUncached());
                return;
            }

        }

    }

    /**
     * Creates RemoveNode instances, with the same slot layout as the reader and writer: 2 state
     * bits and two reference slots.
     */
    @GeneratedBy(ForeignSequenceStorage.RemoveNode.class)
    public static final class RemoveNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ForeignSequenceStorage.RemoveNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ForeignSequenceStorage.RemoveNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ForeignSequenceStorage.RemoveNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignSequenceStorage.RemoveNode implements UnadoptableNode {

            /**
             * Bit 0 marks the remove specialization active; bit 1 goes to the inlined raise node.
             */
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<InteropLibrary> interopLibrary;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil;
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignSequenceStorage.RemoveNode.class);
                this.state = target.getState(0, 2);
                this.interopLibrary = target.getReference(1, InteropLibrary.class);
                this.gil = target.getReference(2, GilNode.Interop.class);
                // Only bit 1 of this node's state is visible to the raise node, so its flags never
                // clear bit 0.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state.subUpdater(1, 1)));
            }

            @Override
            public void execute(Node node, ForeignSequenceStorage a0, int a1) {
                int state = this.state.get(node);
                if ((state & 0b1) != 0 /* is-active remove(ForeignSequenceStorage, int, InteropLibrary, GilNode.Interop, PRaiseNode) */) {
                    InteropLibrary interopLibrary__ = this.interopLibrary.get(node);
                    if (interopLibrary__ != null) {
                        GilNode.Interop gil__ = this.gil.get(node);
                        if (gil__ != null) {
                            assert InlineSupport.validate(node, this.state);
                            ForeignSequenceStorage.RemoveNode.remove(node, a0, a1, interopLibrary__, gil__, raiseNode);
                            return;
                        }
                    }
                }
                // An unset bit or a null helper both lead here, and the next compilation picks up
                // the new cache.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, a0, a1);
                return;
            }

            private void executeAndSpecialize(Node node, ForeignSequenceStorage a0, int a1) {
                int state = this.state.get(node);
                // The new library is adopted by the host node, so it stays cached in host slot 1
                // for later calls.
                InteropLibrary interopLibrary__ = node.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interopLibrary.set(node, interopLibrary__);
                GilNode.Interop gil__ = node.insert(GilNode.Interop.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil.set(node, gil__);
                // Bit 0 is set only after both helpers are published, so later calls take the fast
                // path.
                state = state | 0b1 /* add-active remove(ForeignSequenceStorage, int, InteropLibrary, GilNode.Interop, PRaiseNode) */;
                this.state.set(node, state);
                assert InlineSupport.validate(node, this.state);
                ForeignSequenceStorage.RemoveNode.remove(node, a0, a1, interopLibrary__, gil__, raiseNode);
                return;
            }

        }

        /**
         * Keeps nothing between calls; each remove fetches uncached helpers.
         */
        @GeneratedBy(ForeignSequenceStorage.RemoveNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignSequenceStorage.RemoveNode implements UnadoptableNode {

            /**
             * TruffleBoundary stops partial evaluation from inlining the dynamic uncached
             * dispatch.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node node, ForeignSequenceStorage a0, int a1) {
                ForeignSequenceStorage.RemoveNode.remove(node, a0, a1, INTEROP_LIBRARY.getUncached(), GilNode.Interop.getUncached(), PRaiseNode.getUncached());
                return;
            }

        }

    }

    /**
     * Creates ClearNode instances, which clear a storage through a RemoveNode.
     */
    @GeneratedBy(ForeignSequenceStorage.ClearNode.class)
    public static final class ClearNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ForeignSequenceStorage.ClearNode getUncached() {
            return UNCACHED;
        }

        /**
         * Same slot layout as RemoveNode because every slot passes straight through to the nested
         * remover; ClearNode needs none for itself.
         */
        @NeverDefault
        public static ForeignSequenceStorage.ClearNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ForeignSequenceStorage.ClearNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignSequenceStorage.ClearNode implements UnadoptableNode {

            /**
             * All bits here belong to the nested remover; ClearNode sets none of them itself.
             */
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<Node> removeNodeField1;
            private final InlineSupport.ReferenceField<Node> removeNodeField2;
            private final ForeignSequenceStorage.RemoveNode removeNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignSequenceStorage.ClearNode.class);
                this.state = target.getState(0, 2);
                this.removeNodeField1 = target.getReference(1, Node.class);
                this.removeNodeField2 = target.getReference(2, Node.class);
                // subUpdater(0, 2) hands the whole 2-bit state to the remover, unlike ReadNode,
                // which keeps bit 0 for itself. Adding a cached value to ClearNode would need a
                // wider state field.
                this.removeNode = RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ForeignSequenceStorage.RemoveNode.class, this.state.subUpdater(0, 2), this.removeNodeField1, this.removeNodeField2));
            }

            @Override
            public void execute(Node node, ForeignSequenceStorage a0) {
                // Validates the shared state and the remover's slots, which this host node must
                // own.
                assert InlineSupport.validate(node, this.state, this.removeNodeField1, this.removeNodeField2);
                ForeignSequenceStorage.ClearNode.clear(node, a0, removeNode);
                return;
            }

        }

        @GeneratedBy(ForeignSequenceStorage.ClearNode.class)
        @DenyReplace
        private static final class Uncached extends ForeignSequenceStorage.ClearNode implements UnadoptableNode {

            /**
             * Uncached clear passes the uncached RemoveNode singleton, so each removal it performs
             * fetches uncached helpers.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node node, ForeignSequenceStorage a0) {
                ForeignSequenceStorage.ClearNode.clear(node, a0, RemoveNodeGen.getUncached());
                return;
            }

        }

    }

}
