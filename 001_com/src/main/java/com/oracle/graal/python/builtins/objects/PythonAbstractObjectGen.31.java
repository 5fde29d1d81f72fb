package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnknownKeyException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.math.BigInteger;

/**
 * Outer holder for the InteropLibrary export of PythonAbstractObject and for the buffer access
 * library factory that its buffer messages share.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Registers PythonAbstractObject as an InteropLibrary receiver; the nested Uncached class
     * serves calls made without a specialized node tree.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        /**
         * Every message here reaches the receiver with the uncached variant of each helper node,
         * so one instance can serve any PythonAbstractObject. UnadoptableNode keeps the instance
         * out of any AST, which is what allows it to be shared across call sites.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            /**
             * TruffleBoundary on each message stops partial evaluation here, because the uncached
             * helpers dispatch dynamically and should not be inlined into compiled code.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long asLong(java.lang.Object receiver_) throws UnsupportedMessageException {
                // This check runs only with assertions enabled; without them a foreign receiver
                // fails at the cast below with ClassCastException instead of this message.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Arguments are positional and must follow the receiver method's parameter order:
                // behaviour lookup, behaviour value, the exact long cast, then the raise and GIL
                // nodes.
                return receiver__.asLong(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaLongExactNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public float asFloat(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // asFloat is handed the same double cast node as asDouble; there is no
                // float-specific cast, so any narrowing from double happens inside the receiver
                // method.
                return receiver__.asFloat(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaDoubleNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public double asDouble(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.asDouble(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaDoubleNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public BigInteger asBigInteger(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Unlike the other conversions, no PRaiseNode is passed here, only the behaviour
                // nodes, the BigInteger cast and the GIL node.
                return receiver__.asBigInteger(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.String asString(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.asString(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaStringNode.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasHashEntries(java.lang.Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // hasHashEntries declares no checked exception, so the receiver method has to
                // answer with a boolean rather than throw UnsupportedMessageException.
                return receiver__.hasHashEntries(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getHashSize(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The size goes through the exact long cast; a result that does not fit in a long
                // is for the receiver method to reject.
                return receiver__.getHashSize(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaLongExactNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object getHashEntriesIterator(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The three iterator messages get no cast or raise node, only behaviour lookup and
                // the GIL, so the object the receiver produces is returned as it comes.
                return receiver__.getHashEntriesIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object getHashKeysIterator(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.getHashKeysIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object getHashValuesIterator(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.getHashValuesIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object readHashValue(java.lang.Object receiver_, java.lang.Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // For keyed messages the key is passed first, ahead of the library passed as this
                // and the helper nodes.
                return receiver__.readHashValue(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryReadable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The readable and removable checks pass the behaviour nodes before the boolean
                // cast, matching hasHashEntries.
                return receiver__.isHashEntryReadable(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(),
                                PRaiseNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryRemovable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.isHashEntryRemovable(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(),
                                PRaiseNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeHashEntry(java.lang.Object receiver_, java.lang.Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // removeHashEntry returns nothing; a missing key is reported only through
                // UnknownKeyException.
                receiver__.removeHashEntry(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryModifiable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Here the boolean cast and raise node come before the behaviour nodes, the
                // reverse of isHashEntryReadable and isHashEntryRemovable. The order follows each
                // receiver method's parameter list, so copying one call pattern onto the other
                // would pass the wrong node types.
                return receiver__.isHashEntryModifiable(key, this, CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), GetInteropBehaviorNode.getUncached(),
                                GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryInsertable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Same argument order as isHashEntryModifiable, not as the readable check.
                return receiver__.isHashEntryInsertable(key, this, CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), GetInteropBehaviorNode.getUncached(),
                                GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeHashEntry(java.lang.Object receiver_, java.lang.Object key, java.lang.Object value) throws UnsupportedMessageException, UnknownKeyException, UnsupportedTypeException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // writeHashEntry can also throw UnsupportedTypeException for a value the receiver
                // refuses, besides the missing-message and unknown-key failures.
                receiver__.writeHashEntry(key, value, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasBufferElements(java.lang.Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The buffer queries receive only the uncached buffer access library: no interop
                // library, behaviour lookup or GIL node is passed.
                return receiver__.hasBufferElements(PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isBufferWritable(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Declares UnsupportedMessageException, so a receiver without buffer elements is
                // expected to throw here rather than answer false.
                return receiver__.isBufferWritable(PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getBufferSize(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The size is a long as InteropLibrary declares it, even though the offset-based
                // accessors below also carry an int-exact cast node.
                return receiver__.getBufferSize(PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte readBufferByte(java.lang.Object receiver_, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The long byteOffset is passed through unchanged, together with this library, an
                // int-exact cast node and a raise node; range checks and
                // InvalidBufferOffsetException are left to the receiver method.
                return receiver__.readBufferByte(byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferByte(java.lang.Object receiver_, long byteOffset, byte value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Writes put the value between the offset and the library; the helper nodes follow
                // in the same order as for reads.
                receiver__.writeBufferByte(byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public short readBufferShort(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Multi-byte accessors take the ByteOrder first, then the offset, so the same
                // bytes read with a different order give a different value. For example, bytes
                // 0x01 0x02 read as a short are 0x0102 big-endian and 0x0201 little-endian.
                return receiver__.readBufferShort(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferShort(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, short value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The short value follows order and offset; the remaining nodes match
                // readBufferShort.
                receiver__.writeBufferShort(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int readBufferInt(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Same order, offset and node arguments as the short accessors, with the int
                // width.
                return receiver__.readBufferInt(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferInt(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, int value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferInt(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long readBufferLong(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The offset stays a long here as well; only the element type differs from the int
                // accessor.
                return receiver__.readBufferLong(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferLong(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, long value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferLong(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public float readBufferFloat(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Float and double accessors take the same argument layout as the integral ones;
                // no floating-point cast node is involved.
                return receiver__.readBufferFloat(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferFloat(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, float value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferFloat(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public double readBufferDouble(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.readBufferDouble(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferDouble(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, double value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferDouble(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void readBuffer(java.lang.Object receiver_, long byteOffset, byte[] destination, int destinationOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Bulk read copies length bytes into destination starting at destinationOffset;
                // bounds on both the buffer and the destination array are for the receiver method
                // to enforce.
                receiver__.readBuffer(byteOffset, destination, destinationOffset, length, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(),
                                PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2LZ(Node node, java.lang.Object receiver_, boolean flag) {
                return new UnsupportedSpecializationException(node, null, receiver_, flag);
            }
        }
    }

    /**
     * Resolved once when the class initializes; each buffer message asks it for the uncached
     * library instead of holding a library instance of its own.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
}
