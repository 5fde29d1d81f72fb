/*
 * Registers a SerializableLibrary export for LongDoubleUtil.FP80Number, so that serialize writes
 * the wrapped number into a buffer as a long when it fits in a long and otherwise as a double,
 * while isSerializable defers to the receiver. The uncached export tests both cases on every call
 * through uncached InteropLibrary instances. The cached export keeps one InteropLibrary for the
 * receiver's number and records in stateBits which cases it has seen. For each case it caches a
 * buffer library for the first buffer it meets, and a later buffer that library rejects moves that
 * case to an uncached buffer library for good. The serialize fast path reads the state, and any
 * miss goes through executeAndSpecialize, which updates the state and caches before writing.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.api.SerializableLibrary;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(LongDoubleUtil.FP80Number.class)
final class FP80NumberGen {
    /**
     * Resolved once and shared by both exports; used only in assertions, to check that FP80Number
     * receivers do not use dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Source of the InteropLibrary instances: uncached ones for one-off calls and boundary paths,
     * created ones for the cached children.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs when the class is loaded, so library lookups for FP80Number receivers find these
        // exports.
        LibraryExport.register(LongDoubleUtil.FP80Number.class, new SerializableLibraryExports());
    }

    private FP80NumberGen() {
    }

    /**
     * Supplies the uncached and cached SerializableLibrary implementations for FP80Number
     * receivers.
     */
    @GeneratedBy(LongDoubleUtil.FP80Number.class)
    private static final class SerializableLibraryExports extends LibraryExport<SerializableLibrary> {
        private SerializableLibraryExports() {
            super(SerializableLibrary.class, LongDoubleUtil.FP80Number.class, false, false, 0);
        }

        @Override
        protected SerializableLibrary createUncached(Object receiver) {
            // The library framework only asks for an export with receivers of the exported class,
            // so this assertion only checks that rule.
            assert receiver instanceof LongDoubleUtil.FP80Number;
            SerializableLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected SerializableLibrary createCached(Object receiver) {
            assert receiver instanceof LongDoubleUtil.FP80Number;
            // Each cached instance is bound to this receiver's number through the InteropLibrary
            // made in its constructor.
            return new Cached(receiver);
        }

        /**
         * Shared, unadoptable implementation that keeps no state and decides the long or double
         * case anew on every call.
         */
        @GeneratedBy(LongDoubleUtil.FP80Number.class)
        @DenyReplace
        private static final class Uncached extends SerializableLibrary implements UnadoptableNode {
            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Accepts any FP80Number, whatever number it wraps, because every call below
                // fetches fresh uncached libraries.
                assert !(receiver instanceof LongDoubleUtil.FP80Number) || FP80NumberGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof LongDoubleUtil.FP80Number;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void serialize(Object receiverObject, Object buffer) {
                assert this.accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Number fp80 = (LongDoubleUtil.FP80Number) receiverObject;
                // The long case is tried first, so a number that fits both, such as 3, is written
                // with doLong; only numbers that fail fitsInLong but pass fitsInDouble, such as
                // 0.5, reach doDouble.
                if (FP80NumberGen.INTEROP_LIBRARY_.getUncached(fp80.number).fitsInLong(fp80.number)) {
                    LongDoubleUtil.FP80Number.Serialize.doLong(fp80, buffer, FP80NumberGen.INTEROP_LIBRARY_.getUncached(fp80.number), FP80NumberGen.INTEROP_LIBRARY_.getUncached(buffer));
                } else if (FP80NumberGen.INTEROP_LIBRARY_.getUncached(fp80.number).fitsInDouble(fp80.number)) {
                    LongDoubleUtil.FP80Number.Serialize.doDouble(fp80, buffer, FP80NumberGen.INTEROP_LIBRARY_.getUncached(fp80.number), FP80NumberGen.INTEROP_LIBRARY_.getUncached(buffer));
                } else {
                    // Thrown when the number fits neither a long nor a double, with this node and
                    // both arguments attached for the error report.
                    throw newUnsupportedException(this, fp80, buffer);
                }
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isSerializable(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The answer comes from the receiver alone, so both exports return the same result
                // for the same receiver.
                return ((LongDoubleUtil.FP80Number) receiver).isSerializable();
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedException(Node node, Object arg0, Object arg1) {
                return new UnsupportedSpecializationException(node, null, arg0, arg1);
            }
        }

        /**
         * Adoptable implementation that specializes on the first receivers and buffers it is used
         * with.
         */
        @GeneratedBy(LongDoubleUtil.FP80Number.class)
        private static final class Cached extends SerializableLibrary {
            /**
             * Created in the constructor for the first receiver's number; accepts depends on it,
             * so receivers whose number it rejects need another Cached instance.
             */
            @Node.Child
            private InteropLibrary receiverNumberInterop;
            /**
             * Bit 1 marks the cached long case (Long0Data), bit 2 the uncached long case, bit 4
             * the cached double case and bit 8 the uncached double case. Because the field is
             * compilation-final, every write happens after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal
            private int stateBits;
            /**
             * Field handle looked up by name, so the string must match the field below; it gives
             * volatile reads and compare-and-set on that field.
             */
            static final InlineSupport.ReferenceField<Long0Data> LONG0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "long0_cache", Long0Data.class);
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Long0Data long0_cache;
            /**
             * Same handle scheme for the double cache; the name must match double0_cache.
             */
            static final InlineSupport.ReferenceField<Double0Data> DOUBLE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "double0_cache", Double0Data.class);
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Double0Data double0_cache;

            protected Cached(Object receiver) {
                LongDoubleUtil.FP80Number castReceiver = (LongDoubleUtil.FP80Number) receiver;
                this.receiverNumberInterop = FP80NumberGen.INTEROP_LIBRARY_.create(castReceiver.number);
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof LongDoubleUtil.FP80Number) || FP80NumberGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver instanceof LongDoubleUtil.FP80Number)) {
                    return false;
                } else {
                    // Rejecting here makes the framework pick or build another library for this
                    // receiver, so receiverNumberInterop can be used unchecked in serialize.
                    if (!this.receiverNumberInterop.accepts(((LongDoubleUtil.FP80Number) receiver).number)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public void serialize(Object receiverObject, Object bufferObject) throws UnsupportedMessageException {
                assert receiverObject instanceof LongDoubleUtil.FP80Number : "Invalid library usage. Library does not accept given receiver.";
                // Only adopted nodes may use the cached path, as the nodes it inserts need a
                // parent in the tree.
                assert SerializableLibraryExports.assertAdopted(this);

                LongDoubleUtil.FP80Number fp80 = (LongDoubleUtil.FP80Number)receiverObject;
                // A zero state means nothing is specialized yet, so every check is skipped and the
                // call goes straight to executeAndSpecialize.
                int state =  this.stateBits;
                if (state != 0) {
                    // Fast path for the cached long case; it is taken only when the cached buffer
                    // library accepts this buffer and the number still fits in a long.
                    if ((state & 1) != 0) {
                        Long0Data long0 = this.long0_cache;
                        if (long0 != null) {
                            if (long0.bufferInterop.accepts(bufferObject)) {
                                InteropLibrary longNumberInterop = this.receiverNumberInterop;
                                if (longNumberInterop.fitsInLong(fp80.number)) {
                                    LongDoubleUtil.FP80Number.Serialize.doLong(fp80, bufferObject, longNumberInterop, long0.bufferInterop);
                                    return;
                                }
                            }
                        }
                    }

                    // Uncached long case: the buffer library is fetched inside the boundary
                    // method, so any buffer is allowed.
                    if ((state & 2) != 0) {
                        // Sets this node as the current location for uncached library calls, and
                        // the finally block puts the previous node back even when writing throws.
                        EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                        Node prev = encapsulating.set(this);

                        try {
                            InteropLibrary longNumberInterop = this.receiverNumberInterop;
                            if (longNumberInterop.fitsInLong(fp80.number)) {
                                this.serializeLongBoundary(state, fp80, bufferObject);
                                return;
                            }
                        } finally {
                            encapsulating.set(prev);
                        }
                    }

                    // Cached double case, checked only after both long cases have failed, so the
                    // long-before-double order of the uncached export still holds.
                    if ((state & 4) != 0) {
                        Double0Data double0 = this.double0_cache;
                        if (double0 != null) {
                            if (double0.bufferInterop.accepts(bufferObject)) {
                                InteropLibrary doubleNumberInterop = this.receiverNumberInterop;
                                if (doubleNumberInterop.fitsInDouble(fp80.number)) {
                                    LongDoubleUtil.FP80Number.Serialize.doDouble(fp80, bufferObject, doubleNumberInterop, double0.bufferInterop);
                                    return;
                                }
                            }
                        }
                    }

                    // Uncached double case, handled the same way as the uncached long case.
                    if ((state & 8) != 0) {
                        EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                        Node prev = encapsulating.set(this);

                        try {
                            InteropLibrary doubleNumberInterop = this.receiverNumberInterop;
                            if (doubleNumberInterop.fitsInDouble(fp80.number)) {
                                this.serializeDoubleBoundary(state, fp80, bufferObject);
                                return;
                            }
                        } finally {
                            encapsulating.set(prev);
                        }
                    }
                }

                // Reached when no enabled case matched, for example a state of 1 with a buffer the
                // cached library rejects; compiled code is invalidated because
                // executeAndSpecialize may change stateBits and the children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.executeAndSpecialize(fp80, bufferObject);
                return;
            }

            /**
             * Keeps the uncached buffer library call out of compiled code; the number still goes
             * through the cached receiverNumberInterop.
             */
            @CompilerDirectives.TruffleBoundary
            private void serializeLongBoundary(int state, LongDoubleUtil.FP80Number fp80, Object bufferObject) throws UnsupportedMessageException {
                InteropLibrary longNumberInterop = this.receiverNumberInterop;
                InteropLibrary longBufferInterop = FP80NumberGen.INTEROP_LIBRARY_.getUncached();
                LongDoubleUtil.FP80Number.Serialize.doLong(fp80, bufferObject, longNumberInterop, longBufferInterop);
            }

            @CompilerDirectives.TruffleBoundary
            private void serializeDoubleBoundary(int state, LongDoubleUtil.FP80Number fp80, Object bufferObject) throws UnsupportedMessageException {
                InteropLibrary doubleNumberInterop = this.receiverNumberInterop;
                InteropLibrary doubleBufferInterop = FP80NumberGen.INTEROP_LIBRARY_.getUncached();
                LongDoubleUtil.FP80Number.Serialize.doDouble(fp80, bufferObject, doubleNumberInterop, doubleBufferInterop);
            }

            /**
             * Chooses a case in the same order as the fast path, records it in stateBits and the
             * caches, writes the value, and throws if no case applies.
             */
            private void executeAndSpecialize(LongDoubleUtil.FP80Number fp80, Object bufferObject) {
                int state = this.stateBits;
                InteropLibrary longNumberInterop = null;
                // Once the uncached long case is active, the cached long case is never set up
                // again.
                if ((state & 2) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the cache, kept as the expected value for the
                        // compare-and-set below.
                        Long0Data s0_ = LONG0_CACHE_UPDATER.getVolatile(this);
                        Long0Data s0_original = s0_;
                        if (s0_ != null) {
                            // An existing cache that rejects the buffer, or whose number no longer
                            // fits, counts as one used slot and is set aside.
                            if (s0_.bufferInterop.accepts(bufferObject)) {
                                longNumberInterop = this.receiverNumberInterop;
                                if (!longNumberInterop.fitsInLong(fp80.number)) {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }

                        // The limit is one cached entry; with the slot already used, the code
                        // falls through to the uncached long case.
                        if (s0_ == null && count0_ < 1) {
                            longNumberInterop = this.receiverNumberInterop;
                            if (longNumberInterop.fitsInLong(fp80.number)) {
                                // Inserting adopts the new node under this one before its buffer
                                // library is inserted under it.
                                s0_ = this.insert(new Long0Data());
                                InteropLibrary bufferInterop = s0_.insert(FP80NumberGen.INTEROP_LIBRARY_.create(bufferObject));
                                // A null buffer library would break the fast path, so it is
                                // rejected at once.
                                Objects.requireNonNull(bufferInterop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferInterop = bufferInterop;
                                // another thread replaced the cache in the meantime: start over
                                if (!LONG0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }

                                // The state bit is set only after the compare-and-set has
                                // succeeded, so bit 1 never points at a cache another thread
                                // replaced.
                                state |= 1;
                                this.stateBits = state;
                            }
                        }

                        // A null s0_ here means the number did not fit in a long or the slot was
                        // used, so the code moves on.
                        if (s0_ != null) {
                            LongDoubleUtil.FP80Number.Serialize.doLong(fp80, bufferObject, longNumberInterop, s0_.bufferInterop);
                            return;
                        }
                        break;
                    }
                }

                InteropLibrary longBufferInterop = null;
                InteropLibrary longNumberInterop_ = null;
                // Covers the fitsInLong check and the write that use this node for uncached calls.
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);

                try {
                    longNumberInterop_ = this.receiverNumberInterop;
                    if (longNumberInterop_.fitsInLong(fp80.number)) {
                        longBufferInterop = FP80NumberGen.INTEROP_LIBRARY_.getUncached();
                        // Dropping the cached entry leaves the uncached long case as the only long
                        // path.
                        this.long0_cache = null;
                        // -2 clears bit 1 and 2 is then set; for example a state of 1 becomes (1 &
                        // -2) | 2 = 2, and a state of 5 becomes 6.
                        state = state & -2 | 2;
                        this.stateBits = state;
                        LongDoubleUtil.FP80Number.Serialize.doLong(fp80, bufferObject, longNumberInterop_, longBufferInterop);
                        return;
                    }
                } finally {
                    encapsulating.set(prev);
                }

                InteropLibrary doubleNumberInterop = null;
                // Reached only when the number does not fit in a long, for the cached double case
                // unless the uncached double case is already active.
                if ((state & 8) == 0) {
                    while (true) {
                        int count2_ = 0;
                        Double0Data s2_ = DOUBLE0_CACHE_UPDATER.getVolatile(this);
                        Double0Data s2_original = s2_;
                        if (s2_ != null) {
                            if (s2_.bufferInterop.accepts(bufferObject)) {
                                doubleNumberInterop = this.receiverNumberInterop;
                                if (!doubleNumberInterop.fitsInDouble(fp80.number)) {
                                    count2_++;
                                    s2_ = null;
                                }
                            } else {
                                count2_++;
                                s2_ = null;
                            }
                        }

                        // Same one-entry limit as the long cache; a used slot sends the call to
                        // the uncached double case.
                        if (s2_ == null && count2_ < 1) {
                            doubleNumberInterop = this.receiverNumberInterop;
                            if (doubleNumberInterop.fitsInDouble(fp80.number)) {
                                s2_ = this.insert(new Double0Data());
                                // The buffer library is created for the current buffer, so the
                                // cache serves only buffers that library later accepts.
                                InteropLibrary bufferInterop = s2_.insert(FP80NumberGen.INTEROP_LIBRARY_.create(bufferObject));
                                Objects.requireNonNull(bufferInterop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferInterop = bufferInterop;
                                // another thread replaced the cache in the meantime: start over
                                if (!DOUBLE0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }

                                // The state bit is set only after the compare-and-set has
                                // succeeded, as in the long case.
                                state |= 4;
                                this.stateBits = state;
                            }
                        }

                        if (s2_ != null) {
                            LongDoubleUtil.FP80Number.Serialize.doDouble(fp80, bufferObject, doubleNumberInterop, s2_.bufferInterop);
                            return;
                        }
                        break;
                    }
                }

                InteropLibrary doubleBufferInterop = null;
                InteropLibrary doubleNumberInterop_ = null;
                EncapsulatingNodeReference encapsulating2 = EncapsulatingNodeReference.getCurrent();
                Node prev2 = encapsulating2.set(this);

                try {
                    doubleNumberInterop_ = this.receiverNumberInterop;
                    if (doubleNumberInterop_.fitsInDouble(fp80.number)) {
                        doubleBufferInterop = FP80NumberGen.INTEROP_LIBRARY_.getUncached();
                        // The cached double entry is dropped once the uncached double case takes
                        // over.
                        this.double0_cache = null;
                        // -5 clears bit 4 and 8 is then set; for example a state of 5 becomes (5 &
                        // -5) | 8 = 9, which keeps the cached long case.
                        state = state & -5 | 8;
                        this.stateBits = state;
                        LongDoubleUtil.FP80Number.Serialize.doDouble(fp80, bufferObject, doubleNumberInterop_, doubleBufferInterop);
                        return;
                    }
                } finally {
                    encapsulating2.set(prev2);
                }

                // Reached when the number fits neither a long nor a double; stateBits is left
                // unchanged, so the next call runs this search again.
                throw new UnsupportedSpecializationException(this, null, new Object[]{fp80, bufferObject});
            }

            /**
             * Needs no specialization state; it asserts the receiver type and adoption and then
             * asks the receiver.
             */
            @Override
            public boolean isSerializable(Object receiverObject) {
                assert receiverObject instanceof LongDoubleUtil.FP80Number : "Invalid library usage. Library does not accept given receiver.";
                assert SerializableLibraryExports.assertAdopted(this);
                return ((LongDoubleUtil.FP80Number)receiverObject).isSerializable();
            }

            /**
             * Holds the buffer library of the cached long case as an adopted child, so it can be
             * swapped as one node through the field handle.
             */
            @GeneratedBy(LongDoubleUtil.FP80Number.class)
            @DenyReplace
            private static final class Long0Data extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                InteropLibrary bufferInterop;

                Long0Data() {
                }
            }

            /**
             * Holds the buffer library of the cached double case in the same way as Long0Data.
             */
            @GeneratedBy(LongDoubleUtil.FP80Number.class)
            @DenyReplace
            private static final class Double0Data extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                InteropLibrary bufferInterop;

                Double0Data() {
                }
            }
        }
    }
}
