/*
 * Exports InteropLibrary for PythonAbstractObject.Keys so interop callers can treat a Keys object
 * as a readable array. A static initializer registers InteropLibraryExports. That export hands out
 * either an adoptable Cached library or a shared-behaviour Uncached one whose methods all sit
 * behind Truffle boundaries. Both forward hasArrayElements, isArrayElementReadable,
 * readArrayElement and getArraySize to the Keys object, and differ only in where the GIL node and
 * out-of-bounds branch profile come from. Cached creates its GilNode lazily on the first
 * getArraySize call and records that in bit 0 of its state field.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.Keys.class)
final class KeysGen {
    /**
     * Used only inside the accepts assertions, to check that a Keys receiver does not also
     * dispatch dynamically, which this export does not expect.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private KeysGen() {
    }

    @GeneratedBy(PythonAbstractObject.Keys.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonAbstractObject.Keys.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The assertion guards against misuse; a new Uncached object is returned on each call.
            assert receiver instanceof PythonAbstractObject.Keys;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonAbstractObject.Keys;
            return new Cached();
        }

        @GeneratedBy(PythonAbstractObject.Keys.class)
        private static final class Cached extends InteropLibrary {
            /**
             * The branch profile lives in bit 1 of state_0_ via subUpdater(1, 1), while bit 0
             * marks the cached GilNode, so both share one int without overlapping.
             */
            private static final InlineSupport.StateField STATE_0_ReadArrayElementNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_OUT_OF_BOUNDS_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReadArrayElementNode__UPDATER.subUpdater(1, 1)));

            /**
             * Compiled code treats this value as constant, so any change must first leave compiled
             * code, which is why the specialization path invalidates before writing it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Stays null until the first getArraySize call inserts a GilNode.
             */
            @Node.Child private GilNode getArraySizeNode__getArraySize_gil_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonAbstractObject.Keys) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Accepts only instances of Keys; any other receiver is rejected.
                return receiver instanceof PythonAbstractObject.Keys;
            }

            @Override
            public Object readArrayElement(Object arg0Value_, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject.Keys arg0Value = (PythonAbstractObject.Keys) arg0Value_;
                // The library node itself is the inlining target because the inlined profile keeps
                // its bit in this node's state_0_.
                Node inliningTarget__ = this;
                return arg0Value.readArrayElement(arg1Value, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_OUT_OF_BOUNDS_PROFILE_, inliningTarget__);
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PythonAbstractObject.Keys) receiver).hasArrayElements();
            }

            @Override
            public long getArraySize(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject.Keys arg0Value = (PythonAbstractObject.Keys) arg0Value_;
                int state_0 = state_0_;
                // Fast path: taken only when bit 0 is set and the child is non-null. Otherwise
                // control falls to the slow path below.
                if ((state_0 & 0b1) != 0) {
                    GilNode gil__ = this.getArraySizeNode__getArraySize_gil_;
                    if (gil__ != null) {
                        return arg0Value.getArraySize(gil__);
                    }
                }
                // Leaves compiled code before specializing, because the state field read above is
                // compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getArraySizeNode_AndSpecialize(arg0Value);
            }

            private long getArraySizeNode_AndSpecialize(PythonAbstractObject.Keys arg0Value) {
                int state_0 = this.state_0_;
                // insert adopts the new GilNode as a child of this library node.
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child-field write before the state-bit write, so a reader that sees
                // bit 0 should also see the node. The null check in getArraySize covers the case
                // where it does not.
                VarHandle.storeStoreFence();
                this.getArraySizeNode__getArraySize_gil_ = gil__;
                // Setting bit 0 sends later calls down the fast path.
                this.state_0_ = state_0 = state_0 | 0b1;
                return arg0Value.getArraySize(gil__);
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PythonAbstractObject.Keys) receiver).isArrayElementReadable(index);
            }
        }

        @GeneratedBy(PythonAbstractObject.Keys.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {
            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonAbstractObject.Keys) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PythonAbstractObject.Keys;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object arg0Value_, long arg1Value) throws InvalidArrayIndexException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject.Keys arg0Value = (PythonAbstractObject.Keys) arg0Value_;
                // Has no inlined state, so it uses the uncached branch profile and itself as the
                // target.
                return arg0Value.readArrayElement(arg1Value, InlinedBranchProfile.getUncached(), this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonAbstractObject.Keys) receiver).hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject.Keys arg0Value = (PythonAbstractObject.Keys) arg0Value_;
                // The uncached GilNode replaces the lazily cached child used by the Cached
                // variant.
                return arg0Value.getArraySize(GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonAbstractObject.Keys) receiver).isArrayElementReadable(index);
            }
        }
    }

    static {
        // Registration runs at class initialization, so library lookups for Keys can find these
        // exports once KeysGen is loaded.
        LibraryExport.register(PythonAbstractObject.Keys.class, new InteropLibraryExports());
    }
}
