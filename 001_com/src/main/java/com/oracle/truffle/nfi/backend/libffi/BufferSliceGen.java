/*
 * Exposes SerializeArgumentNode.BufferSlice to the interop buffer protocol, and registers that
 * export once when this class is initialized. Two InteropLibrary implementations both check
 * `accepts`, cast the receiver and hand each message to the matching slice method. Cached captures
 * the concrete class of the slice's buffer when it is built, tests later receivers against that
 * class and passes it to every write. Uncached keeps no state and reads `slice.buffer.getClass()`
 * again on each call. All wider reads (short through double) go through one slice method,
 * `readOther`. Byte reads and bulk reads have their own slice methods.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;

@GeneratedBy(SerializeArgumentNode.BufferSlice.class)
@SuppressWarnings({"javadoc", "unused"})
final class BufferSliceGen {

  // Used only inside the `accepts` assertions, to check that a BufferSlice receiver has no dynamic
  // dispatch target. It has no effect on results when assertions are disabled.
  private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

  static {
    // Registration runs once, during class initialization; it is how the library framework finds
    // this export for BufferSlice receivers.
    LibraryExport.register(SerializeArgumentNode.BufferSlice.class, new BufferSliceGen.InteropLibraryExports());
  }

  private BufferSliceGen() {
  }

  @GeneratedBy(SerializeArgumentNode.BufferSlice.class)
  private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

    private InteropLibraryExports() {
      super(InteropLibrary.class, SerializeArgumentNode.BufferSlice.class, false, false, 0);
    }

    @Override
    protected InteropLibrary createUncached(Object receiver) {
      assert receiver instanceof SerializeArgumentNode.BufferSlice;
      // Uncached has no per-receiver fields, so a new instance carries nothing from the receiver
      // it was made for. Each call recomputes the buffer class from the receiver it is given.
      InteropLibrary uncached = new BufferSliceGen.InteropLibraryExports.Uncached();
      return uncached;
    }

    @Override
    protected InteropLibrary createCached(Object receiver) {
      assert receiver instanceof SerializeArgumentNode.BufferSlice;
      // Unlike the uncached path, the receiver is needed here because the constructor captures the
      // class of its buffer.
      return new BufferSliceGen.InteropLibraryExports.Cached(receiver);
    }

    @GeneratedBy(SerializeArgumentNode.BufferSlice.class)
    private static final class Cached extends InteropLibrary {

      /**
       * Holds the runtime class of the slice's buffer at construction time and is never
       * reassigned. Being compilation-final, compiled code can treat it as a constant. It feeds
       * both `acceptsSlice` and the type argument of every write.
       */
      @CompilerDirectives.CompilationFinal private Class<? extends NativeArgumentBuffer> bufferType;

      protected Cached(Object receiver) {
        SerializeArgumentNode.BufferSlice castReceiver = (SerializeArgumentNode.BufferSlice) receiver;
        // Only the class object is kept, not the buffer. A later slice over a buffer of another
        // class is therefore judged through `slice.accepts` rather than matched by identity.
        Class<? extends NativeArgumentBuffer> buffer_type = (Class<? extends NativeArgumentBuffer>) castReceiver.buffer.getClass();
        // The store-store fence keeps any earlier stores from being reordered after the store to
        // `bufferType`, which must stay the last write in the constructor.
        VarHandle.storeStoreFence();
        this.bufferType = buffer_type;
      }

      @Override
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof SerializeArgumentNode.BufferSlice) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        // The instanceof test runs first, so the cast inside `acceptsSlice` cannot fail. The
        // second test lets the slice decide whether the captured buffer class suits it. A false
        // result makes the caller use a different library instance rather than this one.
        return receiver instanceof SerializeArgumentNode.BufferSlice && acceptsSlice(receiver);
      }

      @Override
      public boolean hasBufferElements(Object receiver) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // `assertAdopted` checks that this cached library node sits in a node tree before it is
        // used; the uncached variant omits this check because it is never adopted.
        assert assertAdopted();
        // A plain query with no buffer-type argument, so it does not depend on the captured class.
        return ((SerializeArgumentNode.BufferSlice) receiver).hasBufferElements();
      }

      @Override
      public boolean isBufferWritable(Object receiver) throws UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((SerializeArgumentNode.BufferSlice) receiver).isBufferWritable();
      }

      @Override
      public long getBufferSize(Object receiver) throws UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((SerializeArgumentNode.BufferSlice) receiver).getBufferSize();
      }

      /**
       * Relies on `accepts` having already checked the type, since it casts without testing.
       */
      private boolean acceptsSlice(Object receiver) {
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        // Passes the class captured at construction, not the receiver's current buffer class; that
        // is the only difference from the uncached `acceptsSlice`.
        return slice.accepts(bufferType);
      }

      @Override
      public void writeBufferByte(Object receiver, long byteOffset, byte value) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        // The captured class is forwarded so the slice can work with a known buffer type. It is
        // the same class `accepts` checked, so this call matches the buffer that was validated.
        slice.writeBufferByte(byteOffset, value, bufferType);
      }

      @Override
      public void writeBufferShort(Object receiver, ByteOrder order, long byteOffset, short value) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        // Same pattern as the byte write, with the caller's byte order also passed through.
        slice.writeBufferShort(order, byteOffset, value, bufferType);
      }

      @Override
      public void writeBufferInt(Object receiver, ByteOrder order, long byteOffset, int value) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferInt(order, byteOffset, value, bufferType);
      }

      @Override
      public void writeBufferLong(Object receiver, ByteOrder order, long byteOffset, long value) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferLong(order, byteOffset, value, bufferType);
      }

      @Override
      public void writeBufferFloat(Object receiver, ByteOrder order, long byteOffset, float value) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferFloat(order, byteOffset, value, bufferType);
      }

      @Override
      public void writeBufferDouble(Object receiver, ByteOrder order, long byteOffset, double value) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferDouble(order, byteOffset, value, bufferType);
      }

      @Override
      public byte readBufferByte(Object receiver, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        // Byte reads need no byte order and take no buffer-type argument, unlike the writes.
        return ((SerializeArgumentNode.BufferSlice) receiver).readBufferByte(byteOffset);
      }

      @Override
      public short readBufferShort(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        // Short, int, long, float and double reads all call the same `readOther`, and the declared
        // return type of each override sets the result type. No buffer class is passed on the read
        // side.
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      public int readBufferInt(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      public long readBufferLong(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      public float readBufferFloat(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      public double readBufferDouble(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      public void readBuffer(Object receiver, long byteOffset, byte[] destination, int destinationOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        ((SerializeArgumentNode.BufferSlice) receiver).readBuffer(byteOffset, destination, destinationOffset, length);
      }
    }

    @GeneratedBy(SerializeArgumentNode.BufferSlice.class)
    @DenyReplace
    private static final class Uncached extends InteropLibrary implements UnadoptableNode {

      protected Uncached() {
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof SerializeArgumentNode.BufferSlice) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        // Same test as the cached variant, but through the static `acceptsSlice`, which compares
        // the slice against its own current buffer class.
        return receiver instanceof SerializeArgumentNode.BufferSlice && acceptsSlice(receiver);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean hasBufferElements(Object receiver) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // Assertions here skip `assertAdopted`, because this instance is never part of a node
        // tree.
        return ((SerializeArgumentNode.BufferSlice) receiver).hasBufferElements();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean isBufferWritable(Object receiver) throws UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((SerializeArgumentNode.BufferSlice) receiver).isBufferWritable();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public long getBufferSize(Object receiver) throws UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((SerializeArgumentNode.BufferSlice) receiver).getBufferSize();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public void writeBufferByte(Object receiver, long byteOffset, byte value) throws InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        // The buffer class is read from the receiver on every call, in place of the value the
        // cached variant captured once.
        slice.writeBufferByte(byteOffset, value, slice.buffer.getClass());
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public void writeBufferShort(Object receiver, ByteOrder order, long byteOffset, short value) throws InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferShort(order, byteOffset, value, slice.buffer.getClass());
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public void writeBufferInt(Object receiver, ByteOrder order, long byteOffset, int value) throws InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferInt(order, byteOffset, value, slice.buffer.getClass());
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public void writeBufferLong(Object receiver, ByteOrder order, long byteOffset, long value) throws InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferLong(order, byteOffset, value, slice.buffer.getClass());
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public void writeBufferFloat(Object receiver, ByteOrder order, long byteOffset, float value) throws InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferFloat(order, byteOffset, value, slice.buffer.getClass());
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public void writeBufferDouble(Object receiver, ByteOrder order, long byteOffset, double value) throws InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        slice.writeBufferDouble(order, byteOffset, value, slice.buffer.getClass());
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public byte readBufferByte(Object receiver, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // Reads take the same delegation path as in Cached, only behind a boundary.
        return ((SerializeArgumentNode.BufferSlice) receiver).readBufferByte(byteOffset);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public short readBufferShort(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // Shares `readOther` with the other fixed-width reads, as the cached variant does.
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public int readBufferInt(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public long readBufferLong(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public float readBufferFloat(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public double readBufferDouble(Object receiver, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((SerializeArgumentNode.BufferSlice) receiver).readOther(order, byteOffset);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public void readBuffer(Object receiver, long byteOffset, byte[] destination, int destinationOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        ((SerializeArgumentNode.BufferSlice) receiver).readBuffer(byteOffset, destination, destinationOffset, length);
      }

      @CompilerDirectives.TruffleBoundary
      private static boolean acceptsSlice(Object receiver) {
        SerializeArgumentNode.BufferSlice slice = ((SerializeArgumentNode.BufferSlice) receiver);
        // Checks the slice against its own buffer's class, so the outcome rests on the slice's
        // `accepts` for its present buffer.
        return slice.accepts(slice.buffer.getClass());
      }
    }
  }
}
