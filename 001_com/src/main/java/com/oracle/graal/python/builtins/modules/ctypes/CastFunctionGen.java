/*
 * Makes `CastFunction` objects executable through the Truffle interop protocol by exporting
 * `isExecutable` and `execute`, with no delegate wrapper. Both the cached and uncached exports
 * capture the receiver's exact runtime class when created and accept only objects of that exact
 * class. The cached export inserts a `CastFunctionNode` child on the first `execute` and marks a
 * state bit so later calls take a fast path. The uncached export passes a shared uncached
 * `CastFunctionNode` on each call.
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

@GeneratedBy(CtypesModuleBuiltins.CastFunction.class)
final class CastFunctionGen {

    /**
     * Consulted only in assertions, to verify that receivers of the exported class do not also use
     * dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration runs at class load, binding `CastFunction` receivers to these exports.
        LibraryExport.register(CtypesModuleBuiltins.CastFunction.class, new InteropLibraryExports());
    }

    private CastFunctionGen() {
        // no instances
    }

    @GeneratedBy(CtypesModuleBuiltins.CastFunction.class)
    protected static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, CtypesModuleBuiltins.CastFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.CastFunction;
            // The instance is returned as is; unlike a delegating export, nothing is wrapped
            // around it.
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.CastFunction;
            return new Cached(receiver);
        }

        @GeneratedBy(CtypesModuleBuiltins.CastFunction.class)
        protected static class Cached extends InteropLibrary {

            protected Cached(Object receiver) {
                CtypesModuleBuiltins.CastFunction castReceiver = (CtypesModuleBuiltins.CastFunction) receiver;
                // Captures the exact runtime class; an instance of a different class, including a
                // subclass, fails `accepts` and needs its own library instance.
                this.receiverClass = (Class<? extends CtypesModuleBuiltins.CastFunction>) castReceiver.getClass();
            }

            private final Class<? extends CtypesModuleBuiltins.CastFunction> receiverClass;

            /**
             * Bit 0 records that `castFunctionNode` has been inserted; zero means `execute` has
             * not specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CtypesModuleBuiltins.CastFunctionNode castFunctionNode;

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // This tests for an exact class match rather than `instanceof`, which lets the
                // later `castExact` calls give the compiler a precise receiver type.
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // `castExact` relies on the class check made by `accepts` and casts without
                // re-examining the hierarchy.
                return ((CtypesModuleBuiltins.CastFunction) CompilerDirectives.castExact(receiver, this.receiverClass)).isExecutable();
            }


            @Override
            public Object execute(Object receiverObject, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CtypesModuleBuiltins.CastFunction callFunction = CompilerDirectives.castExact(receiverObject, this.receiverClass);
                int state = this.state;
                // The fast path runs only if the bit is set and the node field is non-null; the
                // field check protects against seeing the bit ahead of the node store.
                if ((((int) state) != 0)) {
                    CtypesModuleBuiltins.CastFunctionNode castFunctionNode__ = this.castFunctionNode;
                    if ((castFunctionNode__) != null) {
                        return callFunction.execute(args, castFunctionNode__);
                    }
                }
                // The first call invalidates compiled code that assumed no specialization, then
                // installs the node in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(callFunction, args);
            }

            private Object executeAndSpecialize(CtypesModuleBuiltins.CastFunction callFunction, Object[] args) {
                int state = this.state;
                // `insert` adopts the new node as a child of this library so it joins the node
                // tree.
                CtypesModuleBuiltins.CastFunctionNode castFunctionNode = this.insert((CtypesModuleBuiltinsFactory.CastFunctionNodeGen.create()));
                Objects.requireNonNull(castFunctionNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence ensures a thread that reads the non-null field sees a fully built
                // node.
                VarHandle.storeStoreFence();
                this.castFunctionNode = castFunctionNode;
                // The state bit is written after the node is stored, so the fast path finds the
                // node whenever it sees state 1.
                state = state | 0b1;
                this.state = state;
                return callFunction.execute(args, castFunctionNode);
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.CastFunction.class)
        protected static class Uncached extends InteropLibrary implements UnadoptableNode {

            /**
             * Even the uncached export is tied to one exact receiver class, captured here.
             */
            protected Uncached(Object receiver) {
                this.receiverClass = (Class<? extends CtypesModuleBuiltins.CastFunction>) ((CtypesModuleBuiltins.CastFunction) receiver).getClass();
            }

            private final Class<? extends CtypesModuleBuiltins.CastFunction> receiverClass;

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // An exact class match is required, the same rule as in the cached export.
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast suffices here because this method already runs behind a boundary,
                // where exact-type profiling gives the compiler nothing to use.
                return ((CtypesModuleBuiltins.CastFunction) receiver).isExecutable();
            }


            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiverObject, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                CtypesModuleBuiltins.CastFunction callFunction = (CtypesModuleBuiltins.CastFunction) receiverObject;
                // Each call shares the single uncached `CastFunctionNode` rather than holding a
                // child node.
                return callFunction.execute(args, CtypesModuleBuiltinsFactory.CastFunctionNodeGen.getUncached());
            }

        }

    }

}
