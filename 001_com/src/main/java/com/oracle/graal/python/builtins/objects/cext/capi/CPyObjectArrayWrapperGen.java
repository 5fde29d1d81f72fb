/*
 * Exports the interop protocol for CPyObjectArrayWrapper so that pointer queries, array size and
 * element reads, and conversion to native are each forwarded to the wrapper's own method of the
 * same name. Two implementations exist. The uncached one runs each call behind a TruffleBoundary
 * and passes the uncached PythonToNativeNode and InteropLibrary. The cached node creates its child
 * nodes lazily and keeps them, and its readArrayElement and toNative methods take a fast path only
 * once a state bit is set and the needed children are stored. Both of those paths share the single
 * toNativeNode child.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CPyObjectArrayWrapper.class)
final class CPyObjectArrayWrapperGen {

    private CPyObjectArrayWrapperGen() {
    }

    /**
     * Used only inside the accepts assertions, to check that a wrapper receiver does not also
     * declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Supplies the uncached interop library handed to toNative in Uncached, and the dispatched
     * instance that Cached creates on its first toNative call.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs when the class is loaded, so library lookups for CPyObjectArrayWrapper receivers
        // resolve to the exports below.
        LibraryExport.register(CPyObjectArrayWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(CPyObjectArrayWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, CPyObjectArrayWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The type check runs only with assertions enabled. Uncached holds no per-receiver
            // state, so a new instance is returned without looking at the receiver.
            assert receiver instanceof CPyObjectArrayWrapper;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CPyObjectArrayWrapper;
            // Each cached library gets its own Cached instance with state_0_ at zero and no
            // children, so its specialization starts over per instance.
            return new Cached();
        }

        @GeneratedBy(CPyObjectArrayWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            public boolean accepts(Object receiver) {
                // The assertion can fail only for a wrapper receiver whose dynamic dispatch
                // returns a non-null class. Acceptance itself is a plain instanceof test.
                assert !(receiver instanceof CPyObjectArrayWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof CPyObjectArrayWrapper;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiverValue) {
                // Every message asserts acceptance before the unchecked cast on the next lines, so
                // a wrong receiver shows up as an assertion error when assertions are on, and
                // otherwise as a ClassCastException.
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.getArraySize();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object receiverValue, long index) throws InvalidArrayIndexException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                // No conversion node is cached here, so each read fetches the uncached
                // PythonToNativeNode to convert the element.
                return receiverCast.readArrayElement(index, CApiTransitions.PythonToNativeNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.isArrayElementReadable(index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                // Both helpers are fetched in uncached form on every call, matching
                // readArrayElement above.
                receiverCast.toNative(CApiTransitions.PythonToNativeNode.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
        }

        @GeneratedBy(CPyObjectArrayWrapper.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Shared by both specializations. Whichever of readArrayElement or toNative
             * specializes first creates it, and the other reuses it.
             */
            @Node.Child private CApiTransitions.PythonToNativeNode toNativeNode;
            /**
             * Used only by toNative. It stays null until toNativeNode_AndSpecialize stores it.
             */
            @Node.Child private InteropLibrary toNativeNode__toNative_interopLib_;

            /**
             * Bit 0x1 marks readArrayElement as specialized and bit 0x2 marks toNative. As a
             * compilation-final field it is folded into compiled code, so every change to it is
             * preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof CPyObjectArrayWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof CPyObjectArrayWrapper;
            }

            @Override
            public boolean isPointer(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // assertAdopted checks that this node has a parent, which the children inserted
                // later require.
                assert assertAdopted();
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.isPointer();
            }

            @Override
            public long asPointer(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.asPointer();
            }

            @Override
            public long getArraySize(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.getArraySize();
            }

            @Override
            public boolean hasArrayElements(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.hasArrayElements();
            }

            @Override
            public Object readArrayElement(Object receiverValue, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                int state_0 = state_0_;
                // For example, if toNative ran first, state is 0x2 and toNativeNode is set, but
                // bit 0x1 is clear. The first read then still takes the slow path once, reuses the
                // node there and sets the bit.
                if ((state_0 & 0x1) != 0 /* is-active readArrayElement(long, PythonToNativeNode) */) {
                    CApiTransitions.PythonToNativeNode toNativeNode_ = this.toNativeNode;
                    if (toNativeNode_ != null) {
                        return receiverCast.readArrayElement(index, toNativeNode_);
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path writes
                // compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementNode_AndSpecialize(receiverCast, index);
            }

            @SuppressWarnings({"static-method", "unused"})
            private Object readArrayElementNode_AndSpecialize(CPyObjectArrayWrapper receiverCast, long index) throws InvalidArrayIndexException {
                int state_0 = state_0_;
                CApiTransitions.PythonToNativeNode toNativeNode_;
                CApiTransitions.PythonToNativeNode toNativeNodeShared = this.toNativeNode;
                // Reuses a child already installed by the other specialization, so only one
                // PythonToNativeNode is ever adopted.
                if (toNativeNodeShared != null) {
                    toNativeNode_ = toNativeNodeShared;
                } else {
                    toNativeNode_ = insert(CApiTransitions.PythonToNativeNode.create());
                    // A null child would look like the uninitialized state and would send every
                    // later call back to this path, so null is rejected.
                    if (toNativeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (toNativeNode == null) {
                    // The fence makes the inserted node's fields visible before its reference is
                    // published to other threads.
                    VarHandle.storeStoreFence();
                    this.toNativeNode = toNativeNode_;
                }
                // The bit is set only after the child has been stored, so the fast path's null
                // check holds whenever the bit is seen.
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active readArrayElement(long, PythonToNativeNode) */;
                // The first call does the actual read here, so the caller never needs a retry.
                return receiverCast.readArrayElement(index, toNativeNode_);
            }

            @Override
            public boolean isArrayElementReadable(Object receiverValue, long index) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                return receiverCast.isArrayElementReadable(index);
            }

            @Override
            public void toNative(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CPyObjectArrayWrapper receiverCast = (CPyObjectArrayWrapper) receiverValue;
                int state_0 = state_0_;
                // The fast path needs the bit and both children. If any of them is missing, the
                // call falls through to specialization.
                if ((state_0 & 0x2) != 0 /* is-active toNative(PythonToNativeNode, InteropLibrary) */) {
                    CApiTransitions.PythonToNativeNode toNativeNode_ = this.toNativeNode;
                    if (toNativeNode_ != null) {
                        InteropLibrary interopLib = this.toNativeNode__toNative_interopLib_;
                        if (interopLib != null) {
                            receiverCast.toNative(toNativeNode_, interopLib);
                            return;
                        }
                    }
                }
                // Needed for the same reason as in readArrayElement: the slow path changes
                // compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                toNativeNode_AndSpecialize(receiverCast);
            }

            @SuppressWarnings({"static-method", "unused"})
            private void toNativeNode_AndSpecialize(CPyObjectArrayWrapper receiverCast) {
                int state_0 = state_0_;
                CApiTransitions.PythonToNativeNode toNativeNode_;
                // Same reuse rule as readArrayElement, so both methods end up with the same
                // toNativeNode.
                CApiTransitions.PythonToNativeNode toNativeNodeShared = this.toNativeNode;
                if (toNativeNodeShared != null) {
                    toNativeNode_ = toNativeNodeShared;
                } else {
                    toNativeNode_ = insert(CApiTransitions.PythonToNativeNode.create());
                    if (toNativeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (toNativeNode == null) {
                    VarHandle.storeStoreFence();
                    this.toNativeNode = toNativeNode_;
                }
                InteropLibrary interopLib;
                // A dispatched interop library caches up to three receiver types, passed here as
                // the limit argument, before it goes megamorphic.
                interopLib = insert(INTEROP_LIBRARY_.createDispatched(3 /*PIC*/));
                // A null library would be taken for the uninitialized state, so it fails
                // immediately with this message.
                Objects.requireNonNull(interopLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the library only after its fields are visible. It is written on each
                // pass through this method, unlike toNativeNode, which is written only when null.
                VarHandle.storeStoreFence();
                this.toNativeNode__toNative_interopLib_ = interopLib;
                // Marking toNative active after both children are stored lets later calls take the
                // fast path.
                this.state_0_ = state_0 = state_0 | 0x2 /* add-active toNative(PythonToNativeNode, InteropLibrary) */;
                // Performs the conversion for this first call using the freshly stored children.
                receiverCast.toNative(toNativeNode_, interopLib);
            }
        }
    }
}
