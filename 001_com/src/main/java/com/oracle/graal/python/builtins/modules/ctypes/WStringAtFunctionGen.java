/*
 * Makes WStringAtFunction executable through Truffle's InteropLibrary. A static initializer
 * registers InteropLibraryExports, which gives each receiver either a Cached library or an
 * Uncached one. The Cached library is a node that creates its WStringAtFunctionNode child on the
 * first execute and records this in a state bit. The Uncached one uses the shared uncached node
 * instead. Both accept only receivers of the exact class seen when the library was made, and
 * forward isExecutable and execute to the receiver's own methods.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.WStringAtFunction.class)
final class WStringAtFunctionGen {

    private WStringAtFunctionGen() {
    }

    /**
     * Resolved once and used only inside assertions, to check that an accepted receiver does not
     * also declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once, when this class is initialized, and pairs the WStringAtFunction class with
        // the export object that creates the libraries below.
        LibraryExport.register(CtypesModuleBuiltins.WStringAtFunction.class, new InteropLibraryExports());
    }

    @GeneratedBy(CtypesModuleBuiltins.WStringAtFunction.class)
    protected static class Cached extends InteropLibrary {

        /**
         * Bit 0 is set once the child node has been created and stored. Compiled code treats the
         * field as a constant, so changing it requires invalidation first.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CtypesModuleBuiltins.WStringAtFunctionNode wStringAtFunctionNode_;
        /**
         * Taken from the receiver this library was made for. accepts compares with isExact, so a
         * subclass instance is rejected rather than handled here.
         */
        private final Class<? extends CtypesModuleBuiltins.WStringAtFunction> receiverClass_;

        protected Cached(Object receiver) {
            CtypesModuleBuiltins.WStringAtFunction castReceiver = (CtypesModuleBuiltins.WStringAtFunction) receiver;
            receiverClass_ = castReceiver.getClass();
        }

        @Override
        public boolean accepts(Object receiver_) {
            assert receiver_.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
            // The check is on the exact class, so it fails for any subclass, even one that is
            // assignable.
            return (CompilerDirectives.isExact(receiver_, receiverClass_));
        }

        @Override
        public boolean isExecutable(Object receiver_) {
            assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            // castExact lets the compiler assume the precise receiver class instead of checking it
            // again.
            CtypesModuleBuiltins.WStringAtFunction receiver__ = CompilerDirectives.castExact(receiver_, receiverClass_);
            return receiver__.isExecutable();
        }

        @Override
        public Object execute(Object receiver_, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
            assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            CtypesModuleBuiltins.WStringAtFunction receiver__ = CompilerDirectives.castExact(receiver_, receiverClass_);
            int state_0 = state_0_;
            // The fast path needs both the state bit and a non-null node. If either is missing,
            // execution falls through to specialization.
            if (((state_0 & 0b1)) != 0 /* is-active execute(Object[], WStringAtFunctionNode) */) {
                if (wStringAtFunctionNode_ != null) {
                    return receiver__.execute(arguments, wStringAtFunctionNode_);
                }
            }
            // Specializing changes compilation-final state, so execution leaves compiled code and
            // invalidates it before executeAndSpecialize writes the new values.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver__, arguments);

        }

        private Object executeAndSpecialize(CtypesModuleBuiltins.WStringAtFunction receiver__, Object[] arguments) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this library node, which the node must be
            // before it is executed.
            CtypesModuleBuiltins.WStringAtFunctionNode wStringAtFunctionNode__ = this.insert(CtypesModuleBuiltinsFactory.WStringAtFunctionNodeGen.create());
            wStringAtFunctionNode__ = Objects.requireNonNull(wStringAtFunctionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Keeps the new node's own writes ordered before the reference to it is published, so
            // a reader that finds the field set sees a fully built node.
            VarHandle.storeStoreFence();
            wStringAtFunctionNode_ = wStringAtFunctionNode__;
            // The bit is set only after the node is stored. A concurrent reader may therefore see
            // the node without the bit, but it never sees the bit without the node.
            state_0 = state_0 | (0b1) /* add-active execute(Object[], WStringAtFunctionNode) */;
            state_0_ = state_0;
            return receiver__.execute(arguments, wStringAtFunctionNode__);
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.WStringAtFunction.class)
    protected static class Uncached extends InteropLibrary implements UnadoptableNode {
        private final Class<? extends CtypesModuleBuiltins.WStringAtFunction> receiverClass_;

        protected Uncached(Object receiver) {
            CtypesModuleBuiltins.WStringAtFunction castReceiver = (CtypesModuleBuiltins.WStringAtFunction) receiver;
            receiverClass_ = castReceiver.getClass();
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean accepts(Object receiver_) {
            assert receiver_.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
            return (CompilerDirectives.isExact(receiver_, receiverClass_));
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean isExecutable(Object receiver_) {
            assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
            CtypesModuleBuiltins.WStringAtFunction receiver__;
            // A plain cast is enough here, since accepts has already been asserted to hold.
            receiver__ = (CtypesModuleBuiltins.WStringAtFunction) receiver_;
            return receiver__.isExecutable();
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Object receiver_, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
            assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
            CtypesModuleBuiltins.WStringAtFunction receiver__;
            receiver__ = (CtypesModuleBuiltins.WStringAtFunction) receiver_;
            // Uses the shared uncached node, so repeated calls create nothing new.
            return receiver__.execute(arguments, CtypesModuleBuiltinsFactory.WStringAtFunctionNodeGen.getUncached());
        }

    }

    @GeneratedBy(CtypesModuleBuiltins.WStringAtFunction.class)
    protected static class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, CtypesModuleBuiltins.WStringAtFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.WStringAtFunction;
            InteropLibrary library = new Uncached(receiver);
            return library;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.WStringAtFunction;
            // Each call returns a fresh Cached with its own state and child node, so
            // specialization is kept per library instance.
            return new Cached(receiver);
        }
    }

}
