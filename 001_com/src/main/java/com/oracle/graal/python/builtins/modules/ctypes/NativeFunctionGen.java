/*
 * Makes the Truffle interop protocol treat a CtypesModuleBuiltins.NativeFunction as its `sym`
 * field. The static block registers an export whose cached and uncached forms are both wrapped by
 * createDelegate, so interop messages sent to the function object go on to `sym`. The cached form
 * specializes a child InteropLibrary to the `sym` of the receiver it was built for and rejects
 * receivers whose `sym` it does not accept. The uncached form fetches an uncached library for each
 * delegate.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

@com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.NativeFunction.class)
@SuppressWarnings("javadoc")
final class NativeFunctionGen {

    /**
     * Has to precede the static block, which creates the export whose ENABLED_MESSAGES reads this
     * factory during initialization.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    private NativeFunctionGen() {
    }

    /**
     * Only assertions read it, checking that a NativeFunction does not also declare dynamic
     * dispatch.
     */
    @SuppressWarnings("unused")
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        LibraryExport.register(CtypesModuleBuiltins.NativeFunction.class, new InteropLibraryExports());
    }

    @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.NativeFunction.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Created with no message names, so it lists no message that the export answers itself.
         */
        static final FinalBitSet ENABLED_MESSAGES = createMessageBitSet(INTEROP_LIBRARY_);

        private InteropLibraryExports() {
            super(InteropLibrary.class, CtypesModuleBuiltins.NativeFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.NativeFunction;
            // All uncached lookups share the one UNCACHED instance, so no receiver data is kept on
            // this path.
            InteropLibrary uncached = createDelegate(INTEROP_LIBRARY_, UNCACHED);
            return uncached;
        }

        /**
         * Sharing is possible because the instance is unadoptable and has no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.NativeFunction;
            // Each cached lookup builds its own Cached, specialized to this receiver's `sym`.
            return createDelegate(INTEROP_LIBRARY_, new Cached(receiver));
        }

        /**
         * Cached export; delegates all messages to the receiver's native symbol.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.NativeFunction.class)
        @SuppressWarnings("unused")
        private static final class Cached extends InteropLibrary implements DelegateExport {

            /**
             * Adopted as a child of this export; bound at construction to the first receiver's
             * `sym` and not changed later.
             */
            @Child private InteropLibrary symLibrary;

            protected Cached(Object receiver) {
                CtypesModuleBuiltins.NativeFunction castReceiver = (CtypesModuleBuiltins.NativeFunction) receiver;
                symLibrary = INTEROP_LIBRARY_.create(((CtypesModuleBuiltins.NativeFunction) receiver).sym);
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return InteropLibraryExports.ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                // The delegate wrapper calls this for every forwarded message to get the target
                // object.
                return ((CtypesModuleBuiltins.NativeFunction) receiver).sym;
            }

            @Override
            public final Library getDelegateExportLibrary(Object delegate) {
                // Every delegate gets this one child library, so accepts below must refuse
                // receivers whose `sym` it cannot handle.
                return this.symLibrary;
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof CtypesModuleBuiltins.NativeFunction) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver instanceof CtypesModuleBuiltins.NativeFunction)) {
                    return false;
                }
                // For example, a function whose `sym` is of a kind symLibrary was not created for
                // fails here, so the call site must use another export rather than this
                // specialized one.
                if (!symLibrary.accepts(((CtypesModuleBuiltins.NativeFunction) receiver).sym)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Uncached export; delegates all messages to the receiver's native symbol.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.NativeFunction.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements DelegateExport, UnadoptableNode {

            protected Uncached() {
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return InteropLibraryExports.ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                return ((CtypesModuleBuiltins.NativeFunction) receiver).sym;
            }

            @Override
            public final Library getDelegateExportLibrary(Object delegate) {
                // An uncached library fetched per delegate accepts any `sym`, so the uncached
                // accepts checks only the receiver type.
                return INTEROP_LIBRARY_.getUncached(delegate);
            }

            /**
             * Kept out of partial evaluation, so the assertion's uncached dispatch lookup stays
             * out of compiled callers.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof CtypesModuleBuiltins.NativeFunction) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof CtypesModuleBuiltins.NativeFunction;
            }
        }
    }
}
