/*
 * Makes AsciiStringBuffer usable through PythonBufferAccessLibrary by exporting isBuffer,
 * getBufferLength and readByte, each of which delegates to the buffer object itself. The static
 * initializer registers the export when the class loads, and the export then produces one of two
 * library variants. Uncached works on any receiver through uncached TruffleString nodes behind
 * TruffleBoundary calls. Cached is adopted into a node tree and creates its TruffleString child
 * nodes lazily, the first time each operation runs. Its cachedState bits record which children
 * exist, so the method after that call takes the fast path.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer.class)
final class AsciiStringBufferGen {

    @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer.class)
    private static final class PythonBufferAccessLibraryExports extends LibraryExport<PythonBufferAccessLibrary> {

        private PythonBufferAccessLibraryExports() {
            // Binds the export to the buffer library and the AsciiStringBuffer receiver class.
            super(PythonBufferAccessLibrary.class, BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer.class, false, false, 0);
        }

        @Override
        protected PythonBufferAccessLibrary createUncached(Object receiverValue) {
            assert receiverValue instanceof BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer;
            // Each request returns a new Uncached library; it holds no state, so every copy
            // behaves the same.
            PythonBufferAccessLibrary lib = new Uncached();
            return lib;
        }

        @Override
        protected PythonBufferAccessLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer;
            // A new Cached library starts with cachedState 0 and no child nodes, so the first call
            // to each operation specializes.
            return new Cached();
        }

    @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer.class)
    @DenyReplace
    private static final class Uncached extends PythonBufferAccessLibrary implements UnadoptableNode {

        protected Uncached() {
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean accepts(Object receiverValue) {
            // Checks by assertion that the receiver is not also set up for dynamic dispatch,
            // because this export assumes a static binding to the class.
            assert !(receiverValue instanceof BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
            return receiverValue instanceof BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer;
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean isBuffer(Object receiverValue) {
            assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
            BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted = (BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) receiverValue;
            return receiverCasted.isBuffer();
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public int getBufferLength(Object receiverValue) {
            assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
            BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted = (BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) receiverValue;
            // A fresh uncached length node is fetched on each call rather than stored, because
            // this library holds no fields.
            return receiverCasted.getBufferLength(TruffleString.CodePointLengthNode.getUncached());
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public byte readByte(Object receiverValue, int byteIndex) {
            assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
            BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted = (BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) receiverValue;
            return receiverCasted.readByte(byteIndex, TruffleString.CodePointAtIndexNode.getUncached());
        }

    }

    @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer.class)
    private static final class Cached extends PythonBufferAccessLibrary {

        /**
         * Bit 0b1 means bufferLengthNode is set and bit 0b10 means byteReadNode is set; the two
         * bits change independently of each other.
         */
        @CompilerDirectives.CompilationFinal private int cachedState;
        @Node.Child private TruffleString.CodePointLengthNode bufferLengthNode;
        @Node.Child private TruffleString.CodePointAtIndexNode byteReadNode;

        protected Cached() {
        }

        @Override
        public boolean accepts(Object receiverValue) {
            assert !(receiverValue instanceof BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
            return receiverValue instanceof BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer;
        }

        @Override
        public boolean isBuffer(Object receiverValue) {
            assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
            // A cached library must already be inserted under a parent node before it is used,
            // since it inserts its own children.
            assert PythonBufferAccessLibraryExports.assertAdopted(this);
            BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted = (BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) receiverValue;
            return receiverCasted.isBuffer();
        }

        @Override
        public int getBufferLength(Object receiverValue) {
            assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
            assert PythonBufferAccessLibraryExports.assertAdopted(this);
            BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted = (BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) receiverValue;
            int s = cachedState;
            // The fast path needs both the state bit and a non-null field; if either is missing,
            // the call falls through to specialization.
            if ((s & 0b1) != 0) {
                TruffleString.CodePointLengthNode bufferLengthNodeCached = this.bufferLengthNode;
                if (bufferLengthNodeCached != null) {
                    return receiverCasted.getBufferLength(bufferLengthNodeCached);
                }
            }
            // Invalidates compiled code before changing the tree, so compiled code is not left
            // relying on the old, unspecialized state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return getBufferLengthNode_AndSpecialize(receiverCasted);
        }

        /**
         * Trace: a first getBufferLength with cachedState 0 fails the bit test, lands here,
         * inserts the node and sets the state to 1. A later readByte sees 1 & 0b10 == 0, so it
         * specializes in turn and leaves the state at 3.
         */
        private int getBufferLengthNode_AndSpecialize(BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted) {
            int s = this.cachedState;
            TruffleString.CodePointLengthNode bufferLengthNodeCached;
            // insert adopts the new node as a child of this library, so it becomes part of the
            // same tree and is compiled with it.
            bufferLengthNodeCached = (TruffleString.CodePointLengthNode) super.insert((TruffleString.CodePointLengthNode.create()));
            Objects.requireNonNull(bufferLengthNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the fully built child node visible to other threads before its reference is
            // published into the field that the fast path reads.
            VarHandle.storeStoreFence();
            this.bufferLengthNode = bufferLengthNodeCached;
            // The bit is set only after the field is written, so a thread that sees the bit also
            // finds the node.
            s |= 0b1;
            this.cachedState = s;
            return receiverCasted.getBufferLength(bufferLengthNodeCached);
        }

        @Override
        public byte readByte(Object receiverValue, int byteIndex) {
            assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
            assert PythonBufferAccessLibraryExports.assertAdopted(this);
            BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted = (BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer) receiverValue;
            int s = cachedState;
            // Uses its own bit, 0b10, so whether readByte is specialized does not depend on
            // getBufferLength having run.
            if ((s & 0b10) != 0) {
                TruffleString.CodePointAtIndexNode byteReadNodeCached = this.byteReadNode;
                if (byteReadNodeCached != null) {
                    return receiverCasted.readByte(byteIndex, byteReadNodeCached);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return readByteNode_AndSpecialize(receiverCasted, byteIndex);
        }

        private byte readByteNode_AndSpecialize(BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer receiverCasted, int byteIndex) {
            int s = this.cachedState;
            TruffleString.CodePointAtIndexNode byteReadNodeCached;
            byteReadNodeCached = (TruffleString.CodePointAtIndexNode) super.insert((TruffleString.CodePointAtIndexNode.create()));
            Objects.requireNonNull(byteReadNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Same ordering as for the length node: fence, then the field, then the state bit, so
            // that a reader never sees a half-built child.
            VarHandle.storeStoreFence();
            this.byteReadNode = byteReadNodeCached;
            s |= 0b10;
            this.cachedState = s;
            return receiverCasted.readByte(byteIndex, byteReadNodeCached);
        }

    }

    }

    /**
     * Used only inside the accepts assertions, to check that receivers are not set up for dynamic
     * dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once at class initialization, which makes this export discoverable for
        // AsciiStringBuffer receivers.
        LibraryExport.register(BinasciiModuleBuiltins.AsciiBufferConverter.AsciiStringBuffer.class, new PythonBufferAccessLibraryExports());
    }

    /**
     * Holds only static registration logic, so it is never instantiated.
     */
    private AsciiStringBufferGen() {
    }

}
