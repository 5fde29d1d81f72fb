/*
 * Connects NativeBuffer.Array to Truffle's InteropLibrary and SerializableLibrary messages by
 * registering one export per library when the class is loaded. Each export provides an uncached
 * variant and a cached variant. The uncached variant can be shared and runs each message behind a
 * TruffleBoundary. The cached variant is a node owned by one call site and keeps its profiling or
 * specialization state in its own fields. Buffer reads only unwrap the receiver and forward to the
 * Array methods. The cached serialize moves from no specialization, to one InteropLibrary bound to
 * the first target, to uncached lookups once a target that binding rejects arrives.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.nfi.api.SerializableLibrary;

import java.lang.invoke.MethodHandles;
import java.nio.ByteOrder;
import java.util.Objects;

/**
 * Holds only nested export types and static setup; the private constructor below keeps it from
 * being instantiated.
 */
@GeneratedBy(NativeBuffer.Array.class)
final class ArrayGen {

    private ArrayGen() {
    }

    /**
     * Export for InteropLibrary that implements only the buffer-related messages; every other
     * InteropLibrary message keeps the library's default behaviour for this receiver.
     */
    @GeneratedBy(NativeBuffer.Array.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Shared variant that is never adopted into a node tree, which is why it may be handed out
         * freely. Each message is a TruffleBoundary, so compiled callers call it rather than
         * inline it, and it passes the stateless uncached branch profile together with itself as
         * the node.
         */
        @GeneratedBy(NativeBuffer.Array.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                // Checked only with assertions enabled: the export depends on a plain type test,
                // so an Array receiver that also used dynamic dispatch would be routed past its
                // dispatch target.
                assert !(receiver instanceof NativeBuffer.Array) || ArrayGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance is a pure instanceof test, so a null receiver or any other type is
                // rejected.
                return receiver instanceof NativeBuffer.Array;
            }

            @Override
            @TruffleBoundary
            public boolean hasBufferElements(Object receiver) {
                // Callers must have checked accepts first; with assertions disabled, a wrong
                // receiver fails with ClassCastException at the cast instead.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeBuffer.Array) receiver).hasBufferElements();
            }

            @Override
            @TruffleBoundary
            public long getBufferSize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeBuffer.Array) receiver).getBufferSize();
            }

            @Override
            @TruffleBoundary
            public byte readBufferByte(Object receiver, long offset) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                // The uncached profile records nothing, so every uncached read follows the same
                // path regardless of past exceptions.
                return array.readBufferByte(offset, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public void readBuffer(Object receiver, long offset, byte[] destination, int destinationOffset, int length) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                array.readBuffer(offset, destination, destinationOffset, length, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public short readBufferShort(Object receiver, ByteOrder order, long offset) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                return array.readBufferShort(order, offset, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public int readBufferInt(Object receiver, ByteOrder order, long offset) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                return array.readBufferInt(order, offset, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public long readBufferLong(Object receiver, ByteOrder order, long offset) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                return array.readBufferLong(order, offset, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public float readBufferFloat(Object receiver, ByteOrder order, long offset) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                return array.readBufferFloat(order, offset, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @TruffleBoundary
            public double readBufferDouble(Object receiver, ByteOrder order, long offset) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                return array.readBufferDouble(order, offset, this, InlinedBranchProfile.getUncached());
            }

        }

        /**
         * Node variant created per call site. Bit 0 of state_0_ belongs to the inlined branch
         * profile that the buffer reads use for their exceptional path.
         */
        @GeneratedBy(NativeBuffer.Array.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Reaches state_0_ by name through this class's lookup, so the string must match the
             * field name exactly.
             */
            private static final StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static profile object serves every Cached instance. It keeps its single bit
             * (offset 0, length 1) inside the state_0_ of whichever node it is given, so the state
             * stays per instance.
             */
            private static final InlinedBranchProfile INLINED_EXCEPTION = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(0, 1)));

            /**
             * Compiled code treats this value as a constant, so a change to the profile bit has to
             * go through invalidation rather than a silent write.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NativeBuffer.Array) || ArrayGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NativeBuffer.Array;
            }

            @Override
            public boolean hasBufferElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A cached instance must already be inserted into a node tree before any message
                // is sent to it.
                assert assertAdopted();
                return ((NativeBuffer.Array) receiver).hasBufferElements();
            }

            @Override
            public long getBufferSize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((NativeBuffer.Array) receiver).getBufferSize();
            }

            @Override
            public byte readBufferByte(Object receiver, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                // The inlined profile reads and writes state through the node passed to it.
                // Passing this makes the bit land in this instance's state_0_.
                Node node__ = this;
                return array.readBufferByte(offset, node__, INLINED_EXCEPTION);
            }

            @Override
            public void readBuffer(Object receiver, long offset, byte[] destination, int destinationOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                Node node__ = this;
                array.readBuffer(offset, destination, destinationOffset, length, node__, INLINED_EXCEPTION);
            }

            @Override
            public short readBufferShort(Object receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                Node node__ = this;
                return array.readBufferShort(order, offset, node__, INLINED_EXCEPTION);
            }

            @Override
            public int readBufferInt(Object receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                Node node__ = this;
                return array.readBufferInt(order, offset, node__, INLINED_EXCEPTION);
            }

            @Override
            public long readBufferLong(Object receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                Node node__ = this;
                return array.readBufferLong(order, offset, node__, INLINED_EXCEPTION);
            }

            @Override
            public float readBufferFloat(Object receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                Node node__ = this;
                return array.readBufferFloat(order, offset, node__, INLINED_EXCEPTION);
            }

            @Override
            public double readBufferDouble(Object receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                Node node__ = this;
                return array.readBufferDouble(order, offset, node__, INLINED_EXCEPTION);
            }

        }

        /**
         * Binds this export to InteropLibrary and to the NativeBuffer.Array receiver class.
         */
        private InteropLibraryExports() {
            super(InteropLibrary.class, NativeBuffer.Array.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof NativeBuffer.Array;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof NativeBuffer.Array;
            return new Cached();
        }
    }

    /**
     * Used only inside the accepts assertions to confirm that receivers are not dynamically
     * dispatched.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * Supplies the InteropLibrary handed to Array.serialize for the target: uncached lookups, or a
     * cached library created for a specific target.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Export for SerializableLibrary. Serialization needs an InteropLibrary for the target object,
     * chosen either per call or from a cache.
     */
    @GeneratedBy(NativeBuffer.Array.class)
    private static final class SerializableLibraryExports extends LibraryExport<SerializableLibrary> {

        /**
         * Shared, unadoptable variant; serialize looks up an uncached InteropLibrary for the
         * target on every call.
         */
        @GeneratedBy(NativeBuffer.Array.class)
        @DenyReplace
        private static final class Uncached extends SerializableLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NativeBuffer.Array) || ArrayGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NativeBuffer.Array;
            }

            @Override
            @TruffleBoundary
            public boolean isSerializable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeBuffer.Array) receiver).isSerializable();
            }

            @Override
            @TruffleBoundary
            public void serialize(Object receiver, Object target) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                // getUncached(target) picks a library suited to that target's type each time, so
                // any target works without caching.
                array.serialize(target, ArrayGen.INTEROP_LIBRARY_.getUncached(target));
            }

        }

        /**
         * Node variant whose state_0_ records the serialize mode: 0b1 means serialize0_cache holds
         * a library bound to one kind of target, and 0b10 means uncached lookups are used. Zero
         * means neither mode has been chosen yet.
         */
        @GeneratedBy(NativeBuffer.Array.class)
        private static final class Cached extends SerializableLibrary {

            /**
             * Gives volatile reads and compare-and-set on serialize0_cache, so concurrent
             * specialization installs at most one cache entry.
             */
            static final ReferenceField<Serialize0Data> SERIALIZE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "serialize0_cache", Serialize0Data.class);

            @CompilationFinal private int state_0_;
            /**
             * Marked as a child so the cache node and the library it holds are adopted into this
             * node's tree.
             */
            @Child @UnsafeAccessedField private Serialize0Data serialize0_cache;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NativeBuffer.Array) || ArrayGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NativeBuffer.Array;
            }

            @Override
            public boolean isSerializable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert SerializableLibraryExports.assertAdopted(this);
                return ((NativeBuffer.Array) receiver).isSerializable();
            }

            @Override
            public void serialize(Object receiver, Object target) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert SerializableLibraryExports.assertAdopted(this);
                NativeBuffer.Array array = (NativeBuffer.Array) receiver;
                // The state is read once so every check below sees the same snapshot, even if
                // another thread specializes meanwhile.
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so control goes straight to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active */ ) {
                    if ((state_0 & 0b1) != 0 /* is-active serialize(Object, Object, InteropLibrary) != bound interop */ ) {
                        Serialize0Data s0_ = serialize0_cache;
                        // The bound library is used only when it accepts this target. A target it
                        // rejects falls through, to the uncached branch if that mode is active or
                        // else to specialization.
                        if ((s0_ != null) && s0_.interop_.accepts(target)) {
                            array.serialize(target, s0_.interop_);
                            return;
                        }
                    }
                    // In uncached mode every target is served through the boundary method, so no
                    // further specialization happens.
                    if ((state_0 & 0b10) != 0 /* is-active serialize(Object, Object, InteropLibrary) == uncached */ ) {
                        serializeNode__Serialize1Boundary(state_0, array, target);
                        return;
                    }
                }
                // The state is about to change, so compiled code that treated state_0_ as constant
                // is invalidated before continuing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(array, target);
            }

            @TruffleBoundary
            private void serializeNode__Serialize1Boundary(int state_0, NativeBuffer.Array array, Object target) throws UnsupportedMessageException {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    InteropLibrary interop__ = ArrayGen.INTEROP_LIBRARY_.getUncached(target);
                    array.serialize(target, interop__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Chooses and records a mode, then serializes. Example: the first call with target A
             * finds no cache, builds one bound to A, publishes it by compare-and-set, sets bit 0b1
             * and serializes. A later call with target B, which the bound library rejects, raises
             * count0_ to 1, builds nothing and breaks out. It then switches to uncached mode
             * (0b10), after which every call takes the boundary path.
             */
            private void executeAndSpecialize(NativeBuffer.Array array, Object target) {
                int state_0 = state_0_;
                // Once uncached mode is active, no bound cache is ever attempted again.
                if ((state_0 & 0b10) == 0 /* is-not-active serialize(Object, Object, InteropLibrary) == uncached */ ) {
                    while (true) {
                        int count0_ = 0;
                        Serialize0Data s0_ = SERIALIZE0_CACHE_UPDATER.getVolatile(this);
                        Serialize0Data s0_original = s0_;
                        // A cached library that rejects the target counts toward the limit of one
                        // cache entry, so it is neither reused nor replaced.
                        if (s0_ != null && !s0_.interop_.accepts(target)) {
                            count0_++;
                            s0_ = null;
                        }
                        if (s0_ == null && count0_ < (1)) {
                            // insert adopts the new data node as a child of this node before it is
                            // published.
                            s0_ = insert(new Serialize0Data());
                            // create(target) yields a library specialized for this target, adopted
                            // as a child of the data node.
                            InteropLibrary interop__ = s0_.insert(ArrayGen.INTEROP_LIBRARY_.create(target));
                            // The cache must never hold null, because a null entry would read as
                            // no cache at all on the fast path.
                            Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.interop_ = interop__;
                            // Publishes the entry only if the field still holds the value read
                            // above. If another thread changed it first, the loop restarts with a
                            // fresh read.
                            if (!SERIALIZE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The active bit is set only after the cache is visible, so the fast
                            // path never sees the bit without an entry.
                            state_0 = state_0 | 0b1 /* add-active serialize(Object, Object, InteropLibrary) != bound interop */;
                            state_0_ = state_0;
                        }
                        if (s0_ != null) {
                            array.serialize(target, s0_.interop_);
                            return;
                        }
                        // Reached when the single cache slot is used by a library that rejects
                        // this target; control falls through to uncached mode.
                        break;
                    }
                }
                InteropLibrary interop__ = null;
                // The uncached call runs with this node as the encapsulating node, restored in
                // finally.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    interop__ = ArrayGen.INTEROP_LIBRARY_.getUncached(target);
                    // Uncached mode replaces the bound library, so the cache is cleared, bit 0 is
                    // removed with the 0xfffffffe mask and bit 0b10 is set.
                    this.serialize0_cache = null;
                    state_0 = state_0 & 0xfffffffe /* remove-active serialize(Object, Object, InteropLibrary) != bound interop */;
                    state_0 = state_0 | 0b10 /* add-active serialize(Object, Object, InteropLibrary) == uncached */;
                    state_0_ = state_0;
                    // Serialization runs after the new state is stored, so a later call takes the
                    // uncached path even if this one throws.
                    array.serialize(target, interop__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Node wrapper for the bound library, so the cache can be published and replaced as
             * one reference through the atomic updater.
             */
            @GeneratedBy(NativeBuffer.Array.class)
            @DenyReplace
            private static final class Serialize0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Library bound to the first target; it is adopted through the data node that
                 * holds it.
                 */
                @Child InteropLibrary interop_;

                Serialize0Data() {
                }

            }
        }

        /**
         * Binds this export to SerializableLibrary and to the NativeBuffer.Array receiver class.
         */
        private SerializableLibraryExports() {
            super(SerializableLibrary.class, NativeBuffer.Array.class, false, false, 0);
        }

        @Override
        protected SerializableLibrary createUncached(Object receiver) {
            assert receiver instanceof NativeBuffer.Array;
            SerializableLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected SerializableLibrary createCached(Object receiver) {
            assert receiver instanceof NativeBuffer.Array;
            return new Cached();
        }
    }

    static {
        // Runs after both LibraryFactory fields above are set, since static initializers run in
        // textual order. The exports can therefore use those fields as soon as they are
        // registered.
        LibraryExport.register(NativeBuffer.Array.class, new SerializableLibraryExports(), new InteropLibraryExports());
    }
}
