/*
 * Routes AddrInfoCursorLibrary messages sent to NFIPosixSupport.AddrInfoCursorImpl receivers to
 * that class's own methods. The static initializer registers the export, and the library framework
 * then asks it for either a Cached instance, which is adopted into a node tree and specializes on
 * first use, or an Uncached instance, which runs each message behind a TruffleBoundary. Both
 * variants accept only receivers whose class exactly matches the one seen at creation. In the
 * Cached variant, release and next share one lazily inserted InvokeNativeFunction child node, and
 * each records its own activation bit in state_0_. The getters forward directly and keep no state.
 */
package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursor;
import com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursorLibrary;
import com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;

@GeneratedBy(NFIPosixSupport.AddrInfoCursorImpl.class)
final class AddrInfoCursorImplGen {

    /**
     * Used only inside the accepts assertions. It checks that a receiver of the exact exported
     * class does not also declare dynamic dispatch, which this export does not handle.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs when this class is initialized; until then the library cannot find an export for
        // AddrInfoCursorImpl receivers.
        LibraryExport.register(NFIPosixSupport.AddrInfoCursorImpl.class, new AddrInfoCursorLibraryExports());
    }

    private AddrInfoCursorImplGen() {
    }

    @GeneratedBy(NFIPosixSupport.AddrInfoCursorImpl.class)
    protected static class AddrInfoCursorLibraryExports extends LibraryExport<AddrInfoCursorLibrary> {

        private AddrInfoCursorLibraryExports() {
            super(AddrInfoCursorLibrary.class, NFIPosixSupport.AddrInfoCursorImpl.class, false, false, 0);
        }

        @Override
        protected AddrInfoCursorLibrary createUncached(Object receiverValue) {
            // With assertions disabled, a receiver of the wrong type would instead fail with a
            // ClassCastException in the Uncached constructor's cast.
            assert receiverValue instanceof NFIPosixSupport.AddrInfoCursorImpl;
            AddrInfoCursorLibrary uncached = new AddrInfoCursorLibraryExports.Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected AddrInfoCursorLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof NFIPosixSupport.AddrInfoCursorImpl;
            return new AddrInfoCursorLibraryExports.Cached(receiverValue);
        }

        @GeneratedBy(NFIPosixSupport.AddrInfoCursorImpl.class)
        protected static class Cached extends AddrInfoCursorLibrary {

            /**
             * Exact runtime class of the first receiver. Both accepts and castExact use it, so
             * compiled code can assume this precise type without further checks.
             */
            private final Class<? extends NFIPosixSupport.AddrInfoCursorImpl> receiverClass_;
            /**
             * Bit 0b1 is set once release has specialized, and bit 0b10 once next has.
             * CompilationFinal lets compiled code treat the bits as constants, so changing them
             * requires invalidation first.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until release or next specializes for the first time. After that, both messages
             * reuse this one adopted node.
             */
            @Child private NFIPosixSupport.InvokeNativeFunction invoke_field1_;

            protected Cached(Object receiverValue) {
                NFIPosixSupport.AddrInfoCursorImpl castReceiverValue = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                this.receiverClass_ = (Class<? extends NFIPosixSupport.AddrInfoCursorImpl>) castReceiverValue.getClass();
            }

            @Override
            public boolean accepts(Object receiverValue) {
                assert receiverValue.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Matches the exact class only. A subclass instance of AddrInfoCursorImpl returns
                // false here, so the library must use another instance for it.
                return CompilerDirectives.isExact(receiverValue, receiverClass_);
            }

            @Override
            public void release(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // Adoption is required because specializing inserts a child node, which needs a
                // parent in the tree; the Uncached variant skips this check.
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                int state_0 = this.state_0_;
                // Fast path, taken only when release has been activated and the shared node
                // exists. Otherwise control falls through to the slow path below.
                if (((state_0 & 0b1)) != 0 /* is-active release(AddrInfoCursor, InvokeNativeFunction) */ ) {
                    NFIPosixSupport.InvokeNativeFunction invokeValue = this.invoke_field1_;
                    if (invokeValue != null) {
                        castReceiver.release(invokeValue);
                        return;
                    }
                }
                // Invalidates any compiled code that assumed the old state, so that after this
                // call it is recompiled with the new activation bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                releaseNode_AndSpecialize(castReceiver);
            }

            /**
             * Slow path, run in the interpreter. It reuses the node if next already created it;
             * otherwise it creates and inserts one, then sets bit 0b1 and performs the call.
             * Example: next runs first, leaving state 0b10 and the field set. A later release
             * finds the field non-null, skips creation, and leaves state 0b11.
             */
            private void releaseNode_AndSpecialize(NFIPosixSupport.AddrInfoCursorImpl castReceiver) {
                int state_0 = this.state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeValue = this.invoke_field1_;
                if (invokeValue == null) {
                    // insert adopts the new node as a child of this library node, so it gets a
                    // parent and a place in the tree.
                    invokeValue = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    // Null is reserved to mean "not yet initialized", so a factory that returns
                    // null cannot be told apart from an empty field.
                    if (invokeValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Checks the field rather than the local so that a node already published by the
                // other message is not replaced.
                if (invoke_field1_ == null) {
                    // publish the shared node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.invoke_field1_ = invokeValue;
                }
                // The bit is set only after the field has been stored, so the fast path sees the
                // bit only once the node is in place.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active release(AddrInfoCursor, InvokeNativeFunction) */;
                castReceiver.release(invokeValue);
            }

            @Override
            public boolean next(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                int state_0 = this.state_0_;
                // Uses bit 0b10, which is separate from release's bit. Each message therefore
                // takes the slow path on its own first call, even when the other message has
                // already created the node.
                if (((state_0 & 0b10)) != 0 /* is-active next(AddrInfoCursor, InvokeNativeFunction) */ ) {
                    NFIPosixSupport.InvokeNativeFunction invokeValue = this.invoke_field1_;
                    if (invokeValue != null) {
                        return castReceiver.next(invokeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return nextNode_AndSpecialize(castReceiver);
            }

            /**
             * Mirrors releaseNode_AndSpecialize but sets bit 0b10 and returns the receiver's next
             * result.
             */
            private boolean nextNode_AndSpecialize(NFIPosixSupport.AddrInfoCursorImpl castReceiver) {
                int state_0 = this.state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeValue = this.invoke_field1_;
                if (invokeValue == null) {
                    invokeValue = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke_field1_ == null) {
                    // Same publication ordering as in release: the node is fully constructed
                    // before other threads can read it from the field.
                    VarHandle.storeStoreFence();
                    this.invoke_field1_ = invokeValue;
                }
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active next(AddrInfoCursor, InvokeNativeFunction) */;
                return castReceiver.next(invokeValue);
            }

            @Override
            public int getFlags(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                // The getters need no node or state, so they only check the receiver, cast it
                // exactly and forward the call.
                return castReceiver.getFlags();
            }

            @Override
            public int getFamily(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getFamily();
            }

            @Override
            public int getSockType(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getSockType();
            }

            @Override
            public int getProtocol(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getProtocol();
            }

            @Override
            public Object getCanonName(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getCanonName();
            }

            @Override
            public UniversalSockAddr getSockAddr(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert AddrInfoCursorLibraryExports.assertAdopted(this);
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getSockAddr();
            }

        }
        @GeneratedBy(NFIPosixSupport.AddrInfoCursorImpl.class)
        protected static class Uncached extends AddrInfoCursorLibrary implements UnadoptableNode {

            private final Class<? extends NFIPosixSupport.AddrInfoCursorImpl> receiverClass_;

            protected Uncached(Object receiverValue) {
                // Throws ClassCastException if the receiver is not an AddrInfoCursorImpl;
                // otherwise it records the exact class for accepts.
                this.receiverClass_ = (Class<? extends NFIPosixSupport.AddrInfoCursorImpl>) ((NFIPosixSupport.AddrInfoCursorImpl) receiverValue).getClass();
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiverValue) {
                // Same exact-class test as the Cached variant, but behind a TruffleBoundary, so it
                // is never inlined into compiled code.
                assert receiverValue.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiverValue, receiverClass_);
            }

            @Override
            @TruffleBoundary
            public void release(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast is enough here: nothing is specialized and the method runs behind a
                // boundary, so there is no exact-type assumption to feed to compiled code.
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                // Gets the shared uncached InvokeNativeFunction on every call instead of holding
                // an adopted child.
                castReceiver.release(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean next(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                // Like release, this passes the uncached InvokeNativeFunction on every call and
                // returns whatever the receiver's next reports.
                return castReceiver.next(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int getFlags(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                // The getters behave as in the Cached variant, but without castExact and with each
                // call behind a boundary.
                return castReceiver.getFlags();
            }

            @Override
            @TruffleBoundary
            public int getFamily(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                return castReceiver.getFamily();
            }

            @Override
            @TruffleBoundary
            public int getSockType(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                return castReceiver.getSockType();
            }

            @Override
            @TruffleBoundary
            public int getProtocol(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                return castReceiver.getProtocol();
            }

            @Override
            @TruffleBoundary
            public Object getCanonName(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                return castReceiver.getCanonName();
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getSockAddr(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport.AddrInfoCursorImpl castReceiver = (NFIPosixSupport.AddrInfoCursorImpl) receiverValue;
                return castReceiver.getSockAddr();
            }

        }
    }
}
