/*
 * Exposes a StringAtFunction object to Truffle interop as something callers can check for
 * executability and execute. The static initializer registers an export that builds one of two
 * libraries for a given receiver. The cached library creates and inserts its own
 * StringAtFunctionNode child the first time execute runs, then records that fact in a state bit.
 * The uncached library passes the shared uncached node on every call. Both libraries serve only
 * receivers whose exact runtime class equals the one captured when the library was created.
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

@GeneratedBy(CtypesModuleBuiltins.StringAtFunction.class)
final class StringAtFunctionGen {
    /**
     * Used only inside the accepts assertions, to check that a receiver of the exported class does
     * not also declare a dynamic dispatch target, which this export does not expect.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration happens when this class is initialized, which links StringAtFunction to
        // these InteropLibrary exports.
        LibraryExport.register(CtypesModuleBuiltins.StringAtFunction.class, new StringAtFunctionGen.InteropLibraryExports());
    }

    private StringAtFunctionGen() {
        super();
    }

    @GeneratedBy(CtypesModuleBuiltins.StringAtFunction.class)
    protected static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, CtypesModuleBuiltins.StringAtFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // assert receiver is a non-null value of class
            // com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.StringAtFunction
            assert receiver instanceof CtypesModuleBuiltins.StringAtFunction;
            // A new Uncached instance is built for each request; it holds only the receiver's
            // class, so it has no per-call state.
            InteropLibrary libUncached = new Uncached(receiver);
            return libUncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // assert receiver is a non-null value of class
            // com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.StringAtFunction
            assert receiver instanceof CtypesModuleBuiltins.StringAtFunction;
            return new Cached(receiver);
        }

        @GeneratedBy(CtypesModuleBuiltins.StringAtFunction.class)
        protected static class Cached extends InteropLibrary {

            /**
             * The receiver's exact class is captured at construction so that accepts can compare
             * it later with an identity check rather than instanceof.
             */
            private final Class<? extends CtypesModuleBuiltins.StringAtFunction> receiverClass_;

            /**
             * Bit 0 is set once the child node exists; as CompilationFinal, compiled code treats
             * the value as a constant, so changing it requires invalidating that code first.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * Null until the first execute call, which creates and inserts it in
             * executeAndSpecialize.
             */
            @Node.Child private CtypesModuleBuiltins.StringAtFunctionNode stringAtFunctionNode_;

            protected Cached(Object receiver) {
                CtypesModuleBuiltins.StringAtFunction castReceiver_ = (CtypesModuleBuiltins.StringAtFunction) receiver;
                this.receiverClass_ = (Class<? extends CtypesModuleBuiltins.StringAtFunction>) castReceiver_.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // An exact check: an instance of a subclass of the captured class is rejected even
                // though a cast to it would succeed.
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CtypesModuleBuiltins.StringAtFunction) CompilerDirectives.castExact(receiver, this.receiverClass_)).isExecutable();
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CtypesModuleBuiltins.StringAtFunction castedReceiver_ = (CtypesModuleBuiltins.StringAtFunction) CompilerDirectives.castExact(receiver, this.receiverClass_);
                int state = this.state_;
                // The fast path needs both the state bit and a non-null node; if either is
                // missing, control falls through to specialization.
                if ((state & 0b1) != 0 /* is-active execute(Object[], StringAtFunctionNode) */) {
                    CtypesModuleBuiltins.StringAtFunctionNode stringAtFunctionNode__ = this.stringAtFunctionNode_;
                    if (stringAtFunctionNode__ != null) {
                        return castedReceiver_.execute(arguments, stringAtFunctionNode__);
                    }
                }
                // The state and the child are about to change, so any compiled code that assumed
                // the old state is invalidated and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(castedReceiver_, arguments);
            }

            private Object executeAndSpecialize(CtypesModuleBuiltins.StringAtFunction castedReceiver, Object[] arguments) {
                int state = this.state_;
                // insert adopts the new node as a child of this library, giving it a parent in the
                // node tree before it runs.
                CtypesModuleBuiltins.StringAtFunctionNode stringAtFunctionNode__ = (CtypesModuleBuiltins.StringAtFunctionNode) this.insert(CtypesModuleBuiltinsFactory.StringAtFunctionNodeGen.create());
                Objects.requireNonNull(stringAtFunctionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that build the node before the write that publishes
                // it, so another thread that reads the field sees a fully built node.
                VarHandle.storeStoreFence();
                this.stringAtFunctionNode_ = stringAtFunctionNode__;
                // The bit is set only after the node field is written, so a reader that sees the
                // bit normally also sees the node; the null check in execute covers the other
                // case.
                state = state | 0b1 /* add-active execute(Object[], StringAtFunctionNode) */;
                this.state_ = state;
                return castedReceiver.execute(arguments, stringAtFunctionNode__);
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.StringAtFunction.class)
        protected static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends CtypesModuleBuiltins.StringAtFunction> receiverClass_;

            protected Uncached(Object receiver) {
                this.receiverClass_ = (Class<? extends CtypesModuleBuiltins.StringAtFunction>) ((CtypesModuleBuiltins.StringAtFunction) receiver).getClass();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast is enough here, because the asserted accepts check has already
                // required the exact class.
                return ((CtypesModuleBuiltins.StringAtFunction) receiver).isExecutable();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CtypesModuleBuiltins.StringAtFunction castedReceiver_ = (CtypesModuleBuiltins.StringAtFunction) receiver;
                // The shared uncached StringAtFunctionNode is looked up on each call, so this path
                // never specializes and never stores a node.
                return castedReceiver_.execute(arguments, CtypesModuleBuiltinsFactory.StringAtFunctionNodeGen.getUncached());
            }

        }

    }

}
