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

    @GeneratedBy(CStructAccess.ReadFloatNode.class)
    public static final class ReadFloatNodeGen extends CStructAccess.ReadFloatNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadManagedData readManaged_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private ReadPointer0Data readPointer0_cache;

        private ReadFloatNodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object addr, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long) */ && (addr instanceof Long)) {
                    long addrLong_ = (long) addr;
                    return readLong(addrLong_, offset);
                }
                // Fast path order matches specialization order: a boxed long address first, then a
                // native pointer through cached or uncached libraries, and only then the managed
                // read for objects that are not pointers.
                if ((state_0 & 0b1110) != 0 /* is-state_0 cached readPointer || uncached readPointer || readManaged */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 cached readPointer(Object, long, InteropLibrary) */) {
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr))) {
                                if ((s1_.lib_.isPointer(addr))) {
                                    return readPointer(addr, offset, s1_.lib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 uncached readPointer(Object, long, InteropLibrary) */) {
                        // The current encapsulating node is set to this node while uncached
                        // libraries run, and restored in the finally block even if the read
                        // throws, so errors are attributed here.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulating = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(addr))) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(addr)) {
                                    // The uncached read happens behind a boundary so the uncached
                                    // library is not inlined into compiled code; the state
                                    // argument is not used.
                                    return readPointer1Boundary(state_0, (addr), offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulating);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        // A null check on the cache is needed because the state bit alone does not
                        // guarantee this thread sees the published data node.
                        if ((s3_ != null) && !(PGuards.isLong(addr)) && !(s3_.lib_.isPointer(addr))) {
                            return readManaged(addr, offset, s3_.lib_, s3_.resultLib_, s3_.call_);
                        }
                    }
                }
            }
            // Reaching this point means no active specialization matched, so compiled code is
            // invalidated and the node specializes on the interpreter path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(addr, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary(int state_0, Object addr, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(addr, offset, lib);
        }

        @Override
        @ExplodeLoop
        double execute(Object addr, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long) */ && (addr instanceof Long)) {
                    long addrLong_ = (long) addr;
                    return readLong(addrLong_, offset);
                }
                if ((state_0 & 0b1110) != 0 /* is-state_0 cached readPointer || uncached readPointer || readManaged */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 cached readPointer(Object, long, InteropLibrary) */) {
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr))) {
                                if ((s1_.lib_.isPointer(addr))) {
                                    return readPointer(addr, offset, s1_.lib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 uncached readPointer(Object, long, InteropLibrary) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulating = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(addr))) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(addr)) {
                                    return readPointer1Boundary0(state_0, (addr), offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulating);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        if ((s3_ != null) && !(PGuards.isLong(addr)) && !(s3_.lib_.isPointer(addr))) {
                            return readManaged(addr, offset, s3_.lib_, s3_.resultLib_, s3_.call_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(addr, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private double readPointer1Boundary0(int state_0, Object addr, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(addr, offset, lib);
        }

        /**
         * Runs in the interpreter only. Each branch records its state bit before returning, so the
         * next call of execute or executeGeneric takes the fast path for the same kind of address.
         */
        private double executeAndSpecialize(Object addr, long offset) {
            int state_0 = state_0_;
            // A boxed long is treated as a raw address and never reaches the interop branches;
            // every later branch also rejects longs via the guard.
            if (addr instanceof Long) {
                long addrLong = (long) addr;
                state_0 = state_0 | 0b1 /* add-state_0 readLong(long, long) */;
                this.state_0_ = state_0;
                return readLong(addrLong, offset);
            }
            InteropLibrary lib;
            // The cached pointer chain is only consulted or extended while the uncached pointer
            // path is inactive; after that switch, new pointer shapes never add entries.
            if ((state_0 & 0b100) == 0 /* uncached readPointer not yet active */) {
                while (true) {
                    // Counts entries scanned so far; it doubles as the current chain length when
                    // no entry matched.
                    int readPointer_cacheLimit = 0;
                    ReadPointer0Data s1_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s1_original = s1_;
                    while (s1_ != null) {
                        if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr))) {
                            if ((s1_.lib_.isPointer(addr))) {
                                break;
                            }
                        }
                        s1_ = s1_.next_;
                        readPointer_cacheLimit++;
                    }
                    // No cached library accepted this receiver as a pointer, so a new specialized
                    // library is created for it.
                    if (s1_ == null && !(PGuards.isLong(addr))) {
                        lib = insert(INTEROP_LIBRARY_.create((addr)));
                        // At most three cached entries are kept; a fourth distinct receiver kind
                        // falls through to the uncached pointer path below.
                        if ((lib.isPointer(addr)) && readPointer_cacheLimit < (3)) {
                            s1_ = this.insert(new ReadPointer0Data(s1_original));
                            Objects.requireNonNull(s1_.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.lib_ = lib;
                            // The cache chain is published with compare-and-set against the head
                            // read at the start of the pass; if another thread replaced the head
                            // meanwhile, the whole lookup is redone so no entry is lost or
                            // duplicated.
                            if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                // another thread changed the cache; retry
                                continue;
                            }
                            state_0 = state_0 | 0b10 /* add-state_0 cached readPointer(Object, long, InteropLibrary) */;
                            this.state_0_ = state_0;
                        }
                    }
                    // Either an existing entry matched or a new one was just added; both read
                    // through that entry's library.
                    if (s1_ != null) {
                        return readPointer(addr, offset, s1_.lib_);
                    }
                    break;
                }
            }
            // Reached when the chain is full or the receiver is not a pointer.
            lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(addr))) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if (lib.isPointer(addr)) {
                        // Once the uncached pointer path is taken, the per-library chain is
                        // dropped and its state bit cleared, so the node stops growing and every
                        // later pointer read goes through one uncached library.
                        readPointer0_cache = null;
                        state_0 = state_0 & 0xfffffffd /* remove-state_0 cached readPointer(Object, long, InteropLibrary) */;
                        state_0 = state_0 | 0b100 /* add-state_0 uncached readPointer(Object, long, InteropLibrary) */;
                        this.state_0_ = state_0;
                        return readPointer(addr, offset, lib);
                    }
                }
            } finally {
                encapsulating_.set(encapsulating);
            }
            // Objects that are not pointers are read through the managed path; this specialization
            // is created once, with dispatched libraries of limit three, and is never replaced.
            if (!(PGuards.isLong(addr))) {
                lib = (insert(INTEROP_LIBRARY_.createDispatched(3)));
                if (!((lib.isPointer(addr)))) {
                    ReadManagedData s3_ = insert(new ReadManagedData());
                    Objects.requireNonNull(s3_.insert((lib)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib;
                    InteropLibrary resultLib = s3_.insert(INTEROP_LIBRARY_.createDispatched(3));
                    Objects.requireNonNull(resultLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.resultLib_ = resultLib;
                    CExtNodes.PCallCapiFunction call = s3_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call;
                    // The fence orders the stores into the new data node before the node becomes
                    // visible, so a fast path on another thread never sees a published cache with
                    // unset libraries or call node.
                    VarHandle.storeStoreFence();
                    this.readManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */;
                    this.state_0_ = state_0;
                    return readManaged(addr, offset, lib, resultLib, call);
                }
            }
            // Only reached for a value that is neither a long, a pointer, nor a non-pointer object
            // under the guards, such as a receiver whose pointer check disagrees between the two
            // library calls.
            throw new UnsupportedSpecializationException(this, null, addr, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node node, Object addr, long offset) {
            return new UnsupportedSpecializationException(node, null, addr, offset);
        }

        @NeverDefault
        public static CStructAccess.ReadFloatNode create() {
            return new ReadFloatNodeGen();
        }

        @NeverDefault
        public static CStructAccess.ReadFloatNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Shared stateless variant used when no node tree is available; it checks the same cases
         * in the same order on every call and cannot be adopted into a tree.
         */
        @GeneratedBy(CStructAccess.ReadFloatNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.ReadFloatNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeGeneric(Object addr, long offset) {
                if (addr instanceof Long) {
                    long addrLong = (long) addr;
                    return readLong(addrLong, offset);
                }
                if (!(PGuards.isLong(addr))) {
                    if ((INTEROP_LIBRARY_.getUncached(addr).isPointer(addr))) {
                        return readPointer(addr, offset, INTEROP_LIBRARY_.getUncached(addr));
                    }
                }
                // Mirrors the managed specialization guard; a value already handled as a pointer
                // above never reaches here.
                if (!(PGuards.isLong(addr)) && !(INTEROP_LIBRARY_.getUncached().isPointer(addr))) {
                    return readManaged(addr, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, addr, offset);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            double execute(Object addr, long offset) {
                if (addr instanceof Long) {
                    long addrLong = (long) addr;
                    return readLong(addrLong, offset);
                }
                if (!(PGuards.isLong(addr))) {
                    if ((INTEROP_LIBRARY_.getUncached(addr).isPointer(addr))) {
                        return readPointer(addr, offset, INTEROP_LIBRARY_.getUncached(addr));
                    }
                }
                if (!(PGuards.isLong(addr)) && !(INTEROP_LIBRARY_.getUncached().isPointer(addr))) {
                    return readManaged(addr, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, addr, offset);
            }
        }

        /**
         * Holds the children of the managed specialization; it is built fully before being stored
         * into the node.
         */
        @GeneratedBy(CStructAccess.ReadFloatNode.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child InteropLibrary resultLib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            ReadManagedData() {
            }

        }

        /**
         * Gives atomic access to the chain head so concurrent specializations can compare and set
         * it.
         */
        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadPointer0Data.class);

        /**
         * One entry of the cached pointer chain. New entries are prepended, pointing at the
         * previous head, so the chain holds at most three libraries.
         */
        @GeneratedBy(CStructAccess.ReadFloatNode.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child ReadPointer0Data next_;
            @Node.Child InteropLibrary lib_;

            ReadPointer0Data(ReadPointer0Data next_) {
                this.next_ = next_;
            }

        }
    }
}
