package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Specialized node that writes an int through CStructAccess.WriteIntNode. Boxed Long targets
     * go to writeLong, pointer-like targets to writePointer, and everything else except values
     * PGuards.isLong accepts goes to writeManaged.
     */
    @GeneratedBy(CStructAccess.WriteIntNode.class)
    public static final class WriteIntNodeGen extends CStructAccess.WriteIntNode {

        private static final Uncached UNCACHED = new Uncached();

        // bit 1: writeLong, bit 2: cached writePointer, bit 4: uncached writePointer, bit 8: writeManaged
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * Head of a singly linked chain of at most 3 per-receiver InteropLibrary entries, with the
         * newest first. It is replaced by compare-and-set through WRITE_POINTER0_CACHE_UPDATER, so
         * concurrent specializing threads do not lose entries.
         */
        @Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        /**
         * Published only after its children are set, with a store-store fence in
         * executeAndSpecialize.
         */
        @Child private WriteManagedData writeManaged_cache;

        private WriteIntNodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object arg0Value, long arg1Value, int arg2Value) {
            // State is read once so that all checks below see the same set of active
            // specializations.
            int state = this.state_0_;
            if (state != 0) {
                // A boxed Long is tested first and always wins, so the pointer and managed paths
                // never see a Long instance.
                if ((state & 0b1) != 0 && arg0Value instanceof Long) {
                    long object1 = ((long) arg0Value);
                    CStructAccess.WriteIntNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                // Bits 2, 4 and 8 all require !PGuards.isLong(arg0Value), so they share one
                // enclosing test on the state.
                if ((state & 0b1110) != 0) {
                    if ((state & 0b10) != 0) {
                        WritePointer0Data s2_ = writePointer0_cache;
                        // Walks the chain and takes the first entry whose library accepts the
                        // receiver and reports a pointer. If none matches, control falls through
                        // to the uncached and managed paths.
                        while (s2_ != null) {
                            if ((s2_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value)))) {
                                if ((s2_.lib_.isPointer(arg0Value))) {
                                    CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                                    return;
                                }
                            }
                            s2_ = s2_.next_;
                        }
                    }
                    if ((state & 0b100) != 0) {
                        // Makes this node the current encapsulating node while the uncached
                        // library runs, so anything it reports is located here. The finally block
                        // restores the previous node, even if an exception is thrown.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        l1: try {
                            if ((PGuards.isLong(arg0Value))) {
                                break l1;
                            }
                            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
                            // A pointer seen here is written via a TruffleBoundary method, which
                            // keeps the uncached library call out of compiled code.
                            if ((lib.isPointer(arg0Value))) {
                                writePointer1Boundary(state, arg0Value, arg1Value, arg2Value);
                                return;
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state & 0b1000) != 0) {
                        WriteManagedData s3_ = writeManaged_cache;
                        if (s3_ != null) {
                            // The managed path requires that the value is not a pointer. That
                            // makes it disjoint from both writePointer paths on the same receiver.
                            if ((!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                                CStructAccess.WriteIntNode.writeManaged(arg0Value, arg1Value, arg2Value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // No active specialization matched. Compiled code assumed the current state, so it is
            // invalidated before the state changes in executeAndSpecialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object arg0Value, long arg1Value, int arg2Value) {
            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
            CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
        }

        /**
         * Chooses a specialization for this input, records it in state_0_, and performs the write.
         * It runs in the interpreter only.
         */
        private void executeAndSpecialize(Object arg0Value, long arg1Value, int arg2Value) {
            int state = this.state_0_;
            // Bit 1 is added without touching the other bits, so one node can serve Long and
            // non-Long targets.
            if (arg0Value instanceof Long) {
                long object1 = (long) arg0Value;
                state = state | 0b1;
                this.state_0_ = state;
                CStructAccess.WriteIntNode.writeLong(object1, arg1Value, arg2Value);
                return;
            }
            // Once the uncached writePointer is active, the cached chain is never grown again.
            // Pointers then skip straight to the uncached path below.
            if ((state & 0b100) == 0) {
                // The loop repeats only when the compare-and-set below fails because another
                // thread changed the chain head in the meantime.
                while (true) {
                    int count0_ = 0;
                    WritePointer0Data s2_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data s2_original = s2_;
                    while (s2_ != null) {
                        // Counts the entries that do not match. count0_ then equals the chain
                        // length when nothing matched, and that length limits growth.
                        if (!(s2_.lib_.accepts(arg0Value)) || (PGuards.isLong(arg0Value)) || !(s2_.lib_.isPointer(arg0Value))) {
                            count0_++;
                            s2_ = s2_.next_;
                        } else {
                            break;
                        }
                    }
                    if (s2_ == null && !(PGuards.isLong(arg0Value))) {
                        {
                            InteropLibrary lib = (this.insert((INTEROP_LIBRARY_.create(arg0Value))));
                            if ((lib.isPointer(arg0Value))) {
                                // At most 3 cached receiver libraries. With 3 entries already
                                // present and a fourth pointer receiver, this block is skipped,
                                // s2_ stays null, and the uncached path below is used.
                                if ((count0_ < (3))) {
                                    // The new entry links to the head read earlier, so it becomes
                                    // the new first element.
                                    s2_ = this.insert(new WritePointer0Data(s2_original));
                                    Objects.requireNonNull(s2_.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.lib_ = lib;
                                    // Succeeds only if the head is still s2_original. Otherwise
                                    // the chain is re-read and the search is redone, so an entry
                                    // added by another thread is kept.
                                    if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    state = state | 0b10;
                                    this.state_0_ = state;
                                }
                            }
                        }
                    }
                    // Either a matching entry was found or one was just added. Both cases write
                    // through that entry's library.
                    if (s2_ != null) {
                        CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                        return;
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            l2: try {
                if ((PGuards.isLong(arg0Value))) {
                    break l2;
                }
                lib = (INTEROP_LIBRARY_.getUncached());
                // Reached for a pointer once the chain is full, or when bit 4 is already set.
                if ((lib.isPointer(arg0Value))) {
                    // Dropping the chain and clearing bit 2 (0xfffffffd masks out 0b10) leaves one
                    // uncached pointer path that covers all receivers.
                    this.writePointer0_cache = null;
                    state = state & 0xfffffffd;
                    state = state | 0b100;
                    this.state_0_ = state;
                    CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
                    return;
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                {
                    // A dispatched library shared by all receivers, caching up to 3 receiver types
                    // internally.
                    InteropLibrary lib1 = (this.insert((INTEROP_LIBRARY_.createDispatched(((3))))));
                    if (!(lib1.isPointer(arg0Value))) {
                        {
                            WriteManagedData s3_ = this.insert(new WriteManagedData());
                            Objects.requireNonNull(s3_.insert(lib1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.lib_ = lib1;
                            {
                                CExtNodes.PCallCapiFunction call0 = (s3_.insert((CExtNodes.PCallCapiFunction.create())));
                                Objects.requireNonNull(call0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.call_ = call0;
                                // Orders the stores into s3_'s fields before s3_ is published. A
                                // thread that reads writeManaged_cache on the fast path then sees
                                // lib_ and call_ set.
                                VarHandle.storeStoreFence();
                                this.writeManaged_cache = s3_;
                                state = state | 0b1000;
                                this.state_0_ = state;
                                CStructAccess.WriteIntNode.writeManaged(arg0Value, arg1Value, arg2Value, lib1, call0);
                                return;
                            }
                        }
                    }
                }
            }
            // Only reachable when arg0Value is not a Long instance but PGuards.isLong accepts it.
            // Every other specialization excludes that case.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Kept behind a TruffleBoundary so that building the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJI(Node node, java.lang.Object arg0, long arg1, int arg2) {
            return new UnsupportedSpecializationException(node, null, (arg0), (arg1), (arg2));
        }

        /**
         * Every call returns a new node with empty state, so its first execute always specializes.
         */
        @NeverDefault
        public static CStructAccess.WriteIntNode create() {
            return new WriteIntNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteIntNode getUncached() {
            return UNCACHED;
        }

        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointer0_cache", WritePointer0Data.class);

        @GeneratedBy(CStructAccess.WriteIntNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Link to the older entry. It is null at the end of the chain.
             */
            @Child WritePointer0Data next_;
            @Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.WriteIntNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        /**
         * Uncached variant. It tries the same paths in the same order but keeps no state, and it
         * runs entirely behind a TruffleBoundary.
         */
        @GeneratedBy(CStructAccess.WriteIntNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteIntNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object arg0Value, long arg1Value, int arg2Value) {
                if (arg0Value instanceof Long) {
                    long object1 = (long) arg0Value;
                    CStructAccess.WriteIntNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                if (!(PGuards.isLong(arg0Value))) {
                    {
                        // A library looked up per call for this receiver. It is used only to
                        // decide whether the pointer path applies.
                        InteropLibrary lib = (INTEROP_LIBRARY_.getUncached(arg0Value));
                        if ((lib.isPointer(arg0Value))) {
                            CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                            return;
                        }
                    }
                }
                // Checked only after the pointer test failed. The repeated isPointer call uses the
                // generic uncached library and must give the same answer, or the exception below
                // is thrown.
                if (!(PGuards.isLong(arg0Value)) && !((INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)))) {
                    CStructAccess.WriteIntNode.writeManaged(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException3LJI(this, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Same dispatch as WriteIntNodeGen, except that the written value is a long. The state bits,
     * the 3-entry pointer chain and the publication rules are identical.
     */
    @GeneratedBy(CStructAccess.WriteLongNode.class)
    public static final class WriteLongNodeGen extends CStructAccess.WriteLongNode {

        private static final Uncached UNCACHED = new Uncached();

        // bit 1: writeLong, bit 2: cached writePointer, bit 4: uncached writePointer, bit 8: writeManaged
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        @Child private WriteManagedData writeManaged_cache;

        private WriteLongNodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object arg0Value, long arg1Value, long arg2Value) {
            int state = this.state_0_;
            if (state != 0) {
                // A boxed Long target is handled first, so the other paths never see a Long
                // instance.
                if ((state & 0b1) != 0 && arg0Value instanceof Long) {
                    long object1 = ((long) arg0Value);
                    CStructAccess.WriteLongNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                // All of bits 2, 4 and 8 rule out PGuards.isLong values.
                if ((state & 0b1110) != 0) {
                    if ((state & 0b10) != 0) {
                        WritePointer0Data s2_ = writePointer0_cache;
                        while (s2_ != null) {
                            if ((s2_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value)))) {
                                if ((s2_.lib_.isPointer(arg0Value))) {
                                    CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                                    return;
                                }
                            }
                            s2_ = s2_.next_;
                        }
                    }
                    if ((state & 0b100) != 0) {
                        // The current encapsulating node is set to this node for the uncached
                        // library call and restored in the finally block, even on exceptions.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        l1: try {
                            if ((PGuards.isLong(arg0Value))) {
                                break l1;
                            }
                            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
                            if ((lib.isPointer(arg0Value))) {
                                writePointer1Boundary(state, arg0Value, arg1Value, arg2Value);
                                return;
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state & 0b1000) != 0) {
                        WriteManagedData s3_ = writeManaged_cache;
                        if (s3_ != null) {
                            if ((!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                                CStructAccess.WriteLongNode.writeManaged(arg0Value, arg1Value, arg2Value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // Compiled code assumed the current state, so it is invalidated before
            // executeAndSpecialize changes that state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object arg0Value, long arg1Value, long arg2Value) {
            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
            CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
        }

        private void executeAndSpecialize(Object arg0Value, long arg1Value, long arg2Value) {
            int state = this.state_0_;
            if (arg0Value instanceof Long) {
                long object1 = (long) arg0Value;
                state = state | 0b1;
                this.state_0_ = state;
                CStructAccess.WriteLongNode.writeLong(object1, arg1Value, arg2Value);
                return;
            }
            // Skipped once the uncached pointer path is active, so the chain stops growing after
            // it has been dropped.
            if ((state & 0b100) == 0) {
                while (true) {
                    int count0_ = 0;
                    WritePointer0Data s2_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data s2_original = s2_;
                    while (s2_ != null) {
                        if (!(s2_.lib_.accepts(arg0Value)) || (PGuards.isLong(arg0Value)) || !(s2_.lib_.isPointer(arg0Value))) {
                            count0_++;
                            s2_ = s2_.next_;
                        } else {
                            break;
                        }
                    }
                    if (s2_ == null && !(PGuards.isLong(arg0Value))) {
                        {
                            InteropLibrary lib = (this.insert((INTEROP_LIBRARY_.create(arg0Value))));
                            if ((lib.isPointer(arg0Value))) {
                                // The chain grows to at most 3 entries. A fourth pointer receiver
                                // moves the node to the uncached pointer path.
                                if ((count0_ < (3))) {
                                    s2_ = this.insert(new WritePointer0Data(s2_original));
                                    Objects.requireNonNull(s2_.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.lib_ = lib;
                                    // The compare-and-set fails if another thread replaced the
                                    // head. The search then restarts, so that thread's entry is
                                    // kept.
                                    if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    state = state | 0b10;
                                    this.state_0_ = state;
                                }
                            }
                        }
                    }
                    if (s2_ != null) {
                        CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                        return;
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            l2: try {
                if ((PGuards.isLong(arg0Value))) {
                    break l2;
                }
                lib = (INTEROP_LIBRARY_.getUncached());
                if ((lib.isPointer(arg0Value))) {
                    // Dropping the chain and clearing bit 2 leaves the uncached pointer path
                    // handling every pointer receiver.
                    this.writePointer0_cache = null;
                    state = state & 0xfffffffd;
                    state = state | 0b100;
                    this.state_0_ = state;
                    CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
                    return;
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                {
                    InteropLibrary lib1 = (this.insert((INTEROP_LIBRARY_.createDispatched(((3))))));
                    if (!(lib1.isPointer(arg0Value))) {
                        {
                            WriteManagedData s3_ = this.insert(new WriteManagedData());
                            Objects.requireNonNull(s3_.insert(lib1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.lib_ = lib1;
                            {
                                CExtNodes.PCallCapiFunction call0 = (s3_.insert((CExtNodes.PCallCapiFunction.create())));
                                Objects.requireNonNull(call0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.call_ = call0;
                                // The fields of s3_ must be visible before s3_ is published to the
                                // fast path.
                                VarHandle.storeStoreFence();
                                this.writeManaged_cache = s3_;
                                state = state | 0b1000;
                                this.state_0_ = state;
                                CStructAccess.WriteLongNode.writeManaged(arg0Value, arg1Value, arg2Value, lib1, call0);
                                return;
                            }
                        }
                    }
                }
            }
            // Only a value that PGuards.isLong accepts but that is not a Long instance gets here.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJJ(Node node, java.lang.Object arg0, long arg1, long arg2) {
            return new UnsupportedSpecializationException(node, null, (arg0), (arg1), (arg2));
        }

        @NeverDefault
        public static CStructAccess.WriteLongNode create() {
            return new WriteLongNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteLongNode getUncached() {
            return UNCACHED;
        }

        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointer0_cache", WritePointer0Data.class);

        @GeneratedBy(CStructAccess.WriteLongNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child WritePointer0Data next_;
            @Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.WriteLongNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        /**
         * Stateless variant behind a TruffleBoundary. It uses the same order: Long first, then
         * pointer, then managed.
         */
        @GeneratedBy(CStructAccess.WriteLongNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object arg0Value, long arg1Value, long arg2Value) {
                if (arg0Value instanceof Long) {
                    long object1 = (long) arg0Value;
                    CStructAccess.WriteLongNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                if (!(PGuards.isLong(arg0Value))) {
                    {
                        InteropLibrary lib = (INTEROP_LIBRARY_.getUncached(arg0Value));
                        if ((lib.isPointer(arg0Value))) {
                            CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                            return;
                        }
                    }
                }
                if (!(PGuards.isLong(arg0Value)) && !((INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)))) {
                    CStructAccess.WriteLongNode.writeManaged(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException3LJJ(this, arg0Value, arg1Value, arg2Value);
            }

        }
    }
}
