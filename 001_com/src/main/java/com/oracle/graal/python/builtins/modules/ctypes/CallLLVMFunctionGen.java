/*
 * Makes `CallLLVMFunction` objects executable through the Truffle interop protocol. Only
 * `isExecutable` and `execute` are handled here. Every other interop message is forwarded to the
 * object held in the receiver's `llvmSym` field. The cached variant keeps a child `InteropLibrary`
 * bound to that `llvmSym` and creates a `TruffleString.ToJavaStringNode` the first time `execute`
 * runs. After that, a state bit sends later calls down a fast path. The uncached variant looks up
 * uncached libraries and nodes on each call behind a Truffle boundary, and the static initializer
 * registers the export when the class loads.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.CallLLVMFunction.class)
final class CallLLVMFunctionGen {

    /**
     * Serves two roles: it builds the per-`llvmSym` delegate library, and `createDelegate` uses it
     * to wrap each export so that messages outside `ENABLED_MESSAGES` reach the delegate.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Used only inside assertions, to check that exported receivers do not also rely on dynamic
     * dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registering in the static initializer binds `CallLLVMFunction` receivers to these
        // exports as soon as the class loads.
        LibraryExport.register(CtypesModuleBuiltins.CallLLVMFunction.class, new InteropLibraryExports());
    }

    private CallLLVMFunctionGen() {
        // no instances
    }

    @GeneratedBy(CtypesModuleBuiltins.CallLLVMFunction.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Only these two messages are answered by this export; any other message goes to the
         * object returned by `readDelegateExport`.
         */
        static final FinalBitSet ENABLED_MESSAGES = createMessageBitSet(INTEROP_LIBRARY, "isExecutable", "execute");

        private InteropLibraryExports() {
            super(InteropLibrary.class, CtypesModuleBuiltins.CallLLVMFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.CallLLVMFunction;
            // The delegate wrapper makes messages not implemented by `Uncached` fall through to
            // the uncached library of `llvmSym`.
            InteropLibrary uncached = createDelegate(INTEROP_LIBRARY, new Uncached());
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.CallLLVMFunction;
            return createDelegate(INTEROP_LIBRARY, new Cached(receiver));
        }

        @GeneratedBy(CtypesModuleBuiltins.CallLLVMFunction.class)
        private static final class Cached extends InteropLibrary implements DelegateExport {

            protected Cached(Object receiver) {
                CtypesModuleBuiltins.CallLLVMFunction castReceiver = (CtypesModuleBuiltins.CallLLVMFunction) receiver;
                // The child library is specialized for the `llvmSym` of the receiver that created
                // this instance, which is why `accepts` must also check it.
                this.llvmSymLibrary = INTEROP_LIBRARY.create(castReceiver.llvmSym);
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                return ((CtypesModuleBuiltins.CallLLVMFunction) receiver).llvmSym;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                // The `delegate` argument is ignored and the child library created in the
                // constructor is reused, so no new library is built per message.
                return this.llvmSymLibrary;
            }

            @Node.Child private InteropLibrary llvmSymLibrary;

            /**
             * Bit 0 is set once `toJavaStringNode` has been inserted; zero means `execute` has not
             * yet specialized.
             */
            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private TruffleString.ToJavaStringNode toJavaStringNode;

            @Override
            public boolean accepts(Object receiver) {
                // Exported receivers are not expected to use dynamic dispatch.
                assert !(receiver instanceof CtypesModuleBuiltins.CallLLVMFunction) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver instanceof CtypesModuleBuiltins.CallLLVMFunction)) {
                    return false;
                }
                // A `CallLLVMFunction` whose `llvmSym` the cached child library rejects is
                // refused, so the caller must use another cached instance or the uncached one.
                if (!(llvmSymLibrary.accepts(((CtypesModuleBuiltins.CallLLVMFunction) receiver).llvmSym))) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert receiver instanceof CtypesModuleBuiltins.CallLLVMFunction : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CtypesModuleBuiltins.CallLLVMFunction) receiver).isExecutable();
            }


            @Override
            public Object execute(Object receiverObject, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert receiverObject instanceof CtypesModuleBuiltins.CallLLVMFunction : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CtypesModuleBuiltins.CallLLVMFunction callFunction = (CtypesModuleBuiltins.CallLLVMFunction) receiverObject;
                int state = this.state;
                // The fast path needs both the state bit and a non-null node field; checking the
                // field as well guards against reading the bit before the node store is seen.
                if (state != 0) {
                    TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode;
                    if (toJavaStringNode__ != null) {
                        Node inliningTarget = this;
                        InteropLibrary llvmSymLibrary__ = this.llvmSymLibrary;
                        return callFunction.execute(args, inliningTarget, toJavaStringNode__, llvmSymLibrary__);
                    }
                }
                // Reaching this point on the first call invalidates any compiled code that assumed
                // the unspecialized state, then specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(callFunction, args);
            }

            private Object executeAndSpecialize(CtypesModuleBuiltins.CallLLVMFunction callFunction, Object[] args) {
                int state = this.state;
                InteropLibrary llvmSymLibrary = null;
                Node inliningTarget = null;
                inliningTarget = this;
                // `insert` adopts the new node as a child of this library so it has a parent in
                // the node tree.
                TruffleString.ToJavaStringNode toJavaStringNode = this.insert((TruffleString.ToJavaStringNode.create()));
                Objects.requireNonNull(toJavaStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction before its publication in the field, so
                // another thread that sees a non-null field also sees an initialized node.
                VarHandle.storeStoreFence();
                this.toJavaStringNode = toJavaStringNode;
                llvmSymLibrary = this.llvmSymLibrary;
                // The bit is set after the field store, so a later `execute` that sees state 1
                // finds the node in place.
                state = state | 0b1;
                this.state = state;
                // `this` serves as the inlining target, and the same `llvmSym` library the fast
                // path uses is passed along.
                return callFunction.execute(args, inliningTarget, toJavaStringNode, llvmSymLibrary);
            }
        }

        /**
         * Stateless fallback that cannot be adopted or replaced; each message runs behind a
         * Truffle boundary with libraries and nodes looked up per call.
         */
        @GeneratedBy(CtypesModuleBuiltins.CallLLVMFunction.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements DelegateExport, UnadoptableNode {

            protected Uncached() {
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                return ((CtypesModuleBuiltins.CallLLVMFunction) receiver).llvmSym;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                // The uncached library for `llvmSym` is looked up each time a delegated message is
                // sent.
                return INTEROP_LIBRARY.getUncached(delegate);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Exported receivers are not expected to use dynamic dispatch.
                assert !(receiver instanceof CtypesModuleBuiltins.CallLLVMFunction) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Any `CallLLVMFunction` is accepted because this variant holds no per-`llvmSym`
                // state.
                if (!(receiver instanceof CtypesModuleBuiltins.CallLLVMFunction)) {
                    return false;
                }
                return true;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CtypesModuleBuiltins.CallLLVMFunction) receiver).isExecutable();
            }


            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiverObject, Object... args) {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                CtypesModuleBuiltins.CallLLVMFunction callFunction = (CtypesModuleBuiltins.CallLLVMFunction) receiverObject;
                // `this` serves as the inlining target; both the string-conversion node and the
                // `llvmSym` library are fetched in uncached form on every call.
                return callFunction.execute(args, this, TruffleString.ToJavaStringNode.getUncached(), INTEROP_LIBRARY.getUncached(callFunction.llvmSym));
            }

        }

    }

}
