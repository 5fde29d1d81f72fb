/*
 * Lets the SerializableLibrary serialize an FP128Number by writing its wrapped number into a
 * buffer, as a long if it fits in one and otherwise as a double. The export registered here offers
 * two forms. Uncached asks uncached interop libraries on every call. Cached is a node that
 * specializes: its state bits say which of four paths (cached or uncached buffer library, for long
 * or for double) are active, and serialize tries them in that order. A call that matches no active
 * path drops to the interpreter, and executeAndSpecialize picks and enables a path. Both forms
 * test long before double, so a value fitting both is written through doLong.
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

@GeneratedBy(LongDoubleUtil.FP128Number.class)
final class FP128NumberGen {

    private FP128NumberGen() {
    }

    /**
     * Used only inside assertions, to check that an exported receiver does not also take part in
     * dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Source of both the per-node interop libraries made with create and the shared ones returned
     * by getUncached.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs once, when this class is loaded, so that SerializableLibrary lookups can find the
        // export for FP128Number receivers.
        LibraryExport.register(LongDoubleUtil.FP128Number.class, new SerializableLibraryExports());
    }

    @GeneratedBy(LongDoubleUtil.FP128Number.class)
    private static final class SerializableLibraryExports extends LibraryExport<SerializableLibrary> {

        private SerializableLibraryExports() {
            super(SerializableLibrary.class, LongDoubleUtil.FP128Number.class, false, false, 0);
        }

        @Override
        protected SerializableLibrary createUncached(Object receiver) {
            // Uncached keeps no per-receiver state, so the receiver is only checked and a fresh
            // instance is returned.
            assert receiver instanceof LongDoubleUtil.FP128Number;
            {
                SerializableLibrary uncached = new Uncached();
                return uncached;
            }
        }

        @Override
        protected SerializableLibrary createCached(Object receiver) {
            assert receiver instanceof LongDoubleUtil.FP128Number;
            // The cached form binds itself to the receiver passed here; its constructor builds an
            // interop library for that receiver's number.
            return new Cached(receiver);
        }

        @DenyReplace
        @GeneratedBy(LongDoubleUtil.FP128Number.class)
        private static final class Uncached extends SerializableLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof LongDoubleUtil.FP128Number) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Type alone decides acceptance here, since no library is bound to a particular
                // number.
                return receiver_ instanceof LongDoubleUtil.FP128Number;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void serialize(Object receiver_, Object buffer) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Number fp = (LongDoubleUtil.FP128Number) receiver_;
                // The fitsInLong test comes first, so an integral value that a double could also
                // hold goes to doLong. A value that fits neither ends in the exception below.
                if (INTEROP_LIBRARY_.getUncached(fp.number).fitsInLong(fp.number)) {
                    LongDoubleUtil.FP128Number.Serialize.doLong(fp, buffer, INTEROP_LIBRARY_.getUncached(fp.number), INTEROP_LIBRARY_.getUncached(buffer));
                    return;
                }
                if (INTEROP_LIBRARY_.getUncached(fp.number).fitsInDouble(fp.number)) {
                    LongDoubleUtil.FP128Number.Serialize.doDouble(fp, buffer, INTEROP_LIBRARY_.getUncached(fp.number), INTEROP_LIBRARY_.getUncached(buffer));
                    return;
                }
                // Reached only when the number fits neither a long nor a double; the exception
                // carries fp and buffer as the values that matched no path.
                throw newUnsupportedSpecializationException2(this, fp, buffer);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isSerializable(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // No interop is needed; the receiver answers for itself.
                return ((LongDoubleUtil.FP128Number) receiver_).isSerializable();
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object fp, Object buffer) {
                return new UnsupportedSpecializationException(node, null, fp, buffer);
            }
        }

        @GeneratedBy(LongDoubleUtil.FP128Number.class)
        private static final class Cached extends SerializableLibrary {

            /**
             * These updaters give volatile reads and compare-and-set on the cache fields, so two
             * threads specializing at once cannot both publish a cache for the same path.
             */
            static final InlineSupport.ReferenceField<Long0Data> LONG0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "long0_cache", Long0Data.class);
            static final InlineSupport.ReferenceField<Double0Data> DOUBLE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "double0_cache", Double0Data.class);
            /**
             * Created in the constructor for the first receiver's number. accepts rejects
             * receivers whose number this library does not accept, so one instance stays tied to
             * one kind of number.
             */
            @Child private InteropLibrary numberInteropLibrary;
            // bits: 1 cached long, 2 uncached long, 4 cached double, 8 uncached double
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Set on the cached long path, holding a buffer library for the first buffer kind
             * seen. It is nulled once the uncached long path replaces it.
             */
            @InlineSupport.UnsafeAccessedField @Child private Long0Data long0_cache;
            @InlineSupport.UnsafeAccessedField @Child private Double0Data double0_cache;

            protected Cached(Object receiver) {
                LongDoubleUtil.FP128Number castReceiver = (LongDoubleUtil.FP128Number) receiver;
                this.numberInteropLibrary = INTEROP_LIBRARY_.create(castReceiver.number);
            }

            @Override
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof LongDoubleUtil.FP128Number) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver_ instanceof LongDoubleUtil.FP128Number)) {
                    return false;
                }
                // A false result here makes the caller use a different library instance rather
                // than this node's bound number library.
                if (!numberInteropLibrary.accepts(((LongDoubleUtil.FP128Number) receiver_).number)) {
                    return false;
                }
                return true;
            }

            @Override
            public void serialize(Object receiver_, Object buffer) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Number : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                LongDoubleUtil.FP128Number fp = (LongDoubleUtil.FP128Number) receiver_;
                int stateValue = this.state;
                // Zero means nothing has been specialized yet, so the first call always goes
                // straight to specialization.
                if (stateValue != 0) {
                    if ((stateValue & 0b1) != 0) {
                        Long0Data longCache_ = this.long0_cache;
                        // The cached path applies only when its buffer library accepts this
                        // buffer; otherwise control falls through to the next enabled bit.
                        if (longCache_ != null && longCache_.bufferInterop.accepts(buffer)) {
                            InteropLibrary numberInterop = this.numberInteropLibrary;
                            if (numberInterop.fitsInLong(fp.number)) {
                                LongDoubleUtil.FP128Number.Serialize.doLong(fp, buffer, numberInterop, longCache_.bufferInterop);
                                return;
                            }
                        }
                    }
                    if ((stateValue & 0b10) != 0) {
                        // Makes uncached library calls in the boundary report this node as their
                        // location. The previous node is restored in the finally block, even when
                        // serialization throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            InteropLibrary numberInterop = this.numberInteropLibrary;
                            if (numberInterop.fitsInLong(fp.number)) {
                                // The uncached buffer library is used behind a boundary so its
                                // call stays out of compiled code.
                                long0Long1Boundary(stateValue, fp, buffer);
                                return;
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((stateValue & 0b100) != 0) {
                        Double0Data double0Cache_ = this.double0_cache;
                        if (double0Cache_ != null && double0Cache_.bufferInterop.accepts(buffer)) {
                            InteropLibrary numberInterop_ = this.numberInteropLibrary;
                            if (numberInterop_.fitsInDouble(fp.number)) {
                                LongDoubleUtil.FP128Number.Serialize.doDouble(fp, buffer, numberInterop_, double0Cache_.bufferInterop);
                                return;
                            }
                        }
                    }
                    if ((stateValue & 0b1000) != 0) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            InteropLibrary numberInterop_ = this.numberInteropLibrary;
                            if (numberInterop_.fitsInDouble(fp.number)) {
                                double0Double1Boundary(stateValue, fp, buffer);
                                return;
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // None of the enabled paths matched, so any compiled code that relied on the
                // current state is invalidated before specializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(fp, buffer);
            }

            @CompilerDirectives.TruffleBoundary
            private void long0Long1Boundary(int stateValue, LongDoubleUtil.FP128Number fp, Object buffer) throws UnsupportedMessageException {
                InteropLibrary numberInterop = this.numberInteropLibrary;
                // The uncached buffer library accepts any buffer, which is why this path needs no
                // acceptance check.
                InteropLibrary bufferInterop0 = INTEROP_LIBRARY_.getUncached();
                LongDoubleUtil.FP128Number.Serialize.doLong(fp, buffer, numberInterop, bufferInterop0);
            }

            @CompilerDirectives.TruffleBoundary
            private void double0Double1Boundary(int stateValue, LongDoubleUtil.FP128Number fp, Object buffer) throws UnsupportedMessageException {
                InteropLibrary numberInterop_ = this.numberInteropLibrary;
                InteropLibrary bufferInterop0_ = INTEROP_LIBRARY_.getUncached();
                LongDoubleUtil.FP128Number.Serialize.doDouble(fp, buffer, numberInterop_, bufferInterop0_);
            }

            /**
             * Tries the paths in the same order as serialize, enabling the first one that fits and
             * then serializing through it. If no path fits, it throws.
             */
            private void executeAndSpecialize(LongDoubleUtil.FP128Number fp, Object buffer) {
                int stateValue = this.state;
                InteropLibrary numberInterop = null;
                // The cached long path is skipped once the uncached long path is enabled, because
                // that path replaces it.
                if ((stateValue & 0b10) == 0) {
                    while (true) {
                        // Counts an existing cache that failed to match. With a limit of one, a
                        // mismatch never creates a second cache. Example: buffer A fits long, so a
                        // cache for A is installed and bit 1 is set. A later buffer B that A's
                        // library rejects makes the count 1, no cache is made, and control reaches
                        // uncachedLong.
                        int count0_ = 0;
                        Long0Data cache = LONG0_CACHE_UPDATER.getVolatile(this);
                        Long0Data originalCache = cache;
                        if (cache != null) {
                            if (cache.bufferInterop.accepts(buffer)) {
                                numberInterop = this.numberInteropLibrary;
                                if (!numberInterop.fitsInLong(fp.number)) {
                                    count0_++;
                                    cache = null;
                                }
                            } else {
                                count0_++;
                                cache = null;
                            }
                        }
                        if (cache == null && count0_ < 1) {
                            numberInterop = this.numberInteropLibrary;
                            if (numberInterop.fitsInLong(fp.number)) {
                                // The data node is adopted into this tree before its child library
                                // is inserted and before it is published.
                                cache = insert(new Long0Data());
                                InteropLibrary bufferInterop = cache.insert(INTEROP_LIBRARY_.create(buffer));
                                Objects.requireNonNull(bufferInterop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                cache.bufferInterop = bufferInterop;
                                // Fails when another thread changed long0_cache after the
                                // getVolatile read; the loop then starts again from the current
                                // value.
                                if (!LONG0_CACHE_UPDATER.compareAndSet(this, originalCache, cache)) {
                                    continue;
                                }
                                // The bit is set only after the compare-and-set succeeds, so bit 1
                                // is never visible without an installed cache.
                                stateValue |= 0b1;
                                this.state = stateValue;
                            }
                        }
                        if (cache != null) {
                            // numberInterop is non-null here, because both ways of reaching a
                            // non-null cache assign it first.
                            LongDoubleUtil.FP128Number.Serialize.doLong(fp, buffer, numberInterop, cache.bufferInterop);
                            return;
                        }
                        break;
                    }
                }
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating_.set(this);
                uncachedLong: {
                    try {
                        InteropLibrary numberInterop1 = this.numberInteropLibrary;
                        if (!numberInterop1.fitsInLong(fp.number)) {
                            // A number that does not fit a long skips the rest of this block and
                            // goes on to the double paths.
                            break uncachedLong;
                        }
                        InteropLibrary bufferInterop0 = INTEROP_LIBRARY_.getUncached();
                        // Dropping the cache and swapping bit 1 for bit 2 means that serialize no
                        // longer checks the single-buffer cache for long values.
                        this.long0_cache = null;
                        stateValue = (stateValue & ~0b1) | 0b10;
                        this.state = stateValue;
                        LongDoubleUtil.FP128Number.Serialize.doLong(fp, buffer, numberInterop1, bufferInterop0);
                    } finally {
                        encapsulating_.set(prev);
                    }
                    return;
                }
                InteropLibrary numberInterop0 = null;
                // The double paths repeat the long logic with double0_cache and bits 4 and 8. They
                // are reached only when the number does not fit a long.
                if ((stateValue & 0b1000) == 0) {
                    while (true) {
                        int count1_ = 0;
                        Double0Data cache1 = DOUBLE0_CACHE_UPDATER.getVolatile(this);
                        Double0Data originalCache1 = cache1;
                        if (cache1 != null) {
                            if (cache1.bufferInterop.accepts(buffer)) {
                                numberInterop0 = this.numberInteropLibrary;
                                if (!numberInterop0.fitsInDouble(fp.number)) {
                                    count1_++;
                                    cache1 = null;
                                }
                            } else {
                                count1_++;
                                cache1 = null;
                            }
                        }
                        if (cache1 == null && count1_ < 1) {
                            numberInterop0 = this.numberInteropLibrary;
                            if (numberInterop0.fitsInDouble(fp.number)) {
                                cache1 = insert(new Double0Data());
                                InteropLibrary bufferInterop0_ = cache1.insert(INTEROP_LIBRARY_.create(buffer));
                                Objects.requireNonNull(bufferInterop0_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                cache1.bufferInterop = bufferInterop0_;
                                if (!DOUBLE0_CACHE_UPDATER.compareAndSet(this, originalCache1, cache1)) {
                                    continue;
                                }
                                stateValue |= 0b100;
                                this.state = stateValue;
                            }
                        }
                        if (cache1 != null) {
                            LongDoubleUtil.FP128Number.Serialize.doDouble(fp, buffer, numberInterop0, cache1.bufferInterop);
                            return;
                        }
                        break;
                    }
                }
                EncapsulatingNodeReference encapsulating1_ = EncapsulatingNodeReference.getCurrent();
                Node prev1 = encapsulating1_.set(this);
                uncachedDouble: {
                    try {
                        InteropLibrary numberInterop0_ = this.numberInteropLibrary;
                        if (!numberInterop0_.fitsInDouble(fp.number)) {
                            break uncachedDouble;
                        }
                        InteropLibrary bufferInterop = INTEROP_LIBRARY_.getUncached();
                        this.double0_cache = null;
                        // For example, a state of 0b0101 (cached long and cached double) becomes
                        // 0b1001 here.
                        stateValue = (stateValue & ~0b100) | 0b1000;
                        this.state = stateValue;
                        LongDoubleUtil.FP128Number.Serialize.doDouble(fp, buffer, numberInterop0_, bufferInterop);
                    } finally {
                        encapsulating1_.set(prev1);
                    }
                    return;
                }
                // No bit was changed on this route, so a later call with a similar value comes
                // back here and throws again.
                throw new UnsupportedSpecializationException(this, null, fp, buffer);
            }

            @Override
            public boolean isSerializable(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Number : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                // Needs no specialization; like the uncached form, it delegates to the receiver.
                return ((LongDoubleUtil.FP128Number) receiver_).isSerializable();
            }

            @DenyReplace
            @GeneratedBy(LongDoubleUtil.FP128Number.class)
            private static final class Long0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child InteropLibrary bufferInterop;

                Long0Data() {
                }

            }

            @DenyReplace
            @GeneratedBy(LongDoubleUtil.FP128Number.class)
            private static final class Double0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child InteropLibrary bufferInterop;

                Double0Data() {
                }

            }
        }

    }
}
