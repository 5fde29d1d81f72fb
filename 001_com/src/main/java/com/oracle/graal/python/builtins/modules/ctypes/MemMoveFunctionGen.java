/*
 * Answers the interop execute and isExecutable messages for CtypesModuleBuiltins.MemMoveFunction
 * itself, with no forwarding to another object. Execute passes the receiver and the unchanged
 * argument array to MemMoveFunction.Execute.managed along with a MemmoveNode. The static block
 * registers one export object, which builds a Cached per cached lookup and an Uncached per
 * uncached lookup, each bound to the exact runtime class of the receiver it was made for. The
 * cached form gives the memmove node inlined state stored in its own fields; the uncached form
 * passes the uncached memmove node.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemMoveFunction.class)
@SuppressWarnings("javadoc")
final class MemMoveFunctionGen {

    private MemMoveFunctionGen() {
    }

    /**
     * Used only inside assertions, to confirm that a receiver does not also declare dynamic
     * dispatch.
     */
    @SuppressWarnings("unused")
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        LibraryExport.register(CtypesModuleBuiltins.MemMoveFunction.class, new InteropLibraryExports());
    }

    @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemMoveFunction.class)
    protected static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Registered for MemMoveFunction, but the nodes it creates compare against each
            // receiver's exact class, so a subclass receiver is not served by a node made for the
            // base class.
            super(InteropLibrary.class, CtypesModuleBuiltins.MemMoveFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.MemMoveFunction;
            // A new Uncached per lookup, since each one records the class of the receiver it was
            // made for.
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.MemMoveFunction;
            return new Cached(receiver);
        }

        /**
         * Cached export for one exact receiver class, using an inlined memmove node.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemMoveFunction.class)
        @SuppressWarnings("unused")
        protected static class Cached extends InteropLibrary {

            /**
             * State bits of the inlined memmove node, which gets bits 0 to 4 through the
             * sub-updater below; compiled code treats the value as a constant.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node memmoveNode__field1_;

            /**
             * Exact class of the receiver this node was built for; accepts and castExact compare
             * against it.
             */
            private final Class<? extends CtypesModuleBuiltins.MemMoveFunction> receiverClass;

            protected Cached(Object receiver) {
                CtypesModuleBuiltins.MemMoveFunction castReceiver = (CtypesModuleBuiltins.MemMoveFunction) receiver;
                receiverClass = (Class<? extends CtypesModuleBuiltins.MemMoveFunction>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // isExact rejects subclasses as well as unrelated types: a Cached built for class
                // C returns false for a subclass of C, so that receiver needs a different export.
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The inlined memmove state lives in this node's fields, so the library must
                // already sit in a node tree when called.
                assert assertAdopted();

                // castExact hands the compiler the exact receiver type; this is valid only because
                // accepts checked that same class.
                CtypesModuleBuiltins.MemMoveFunction castReceiver = CompilerDirectives.castExact(receiver, receiverClass);
                // The inlined node is one static object shared by all Cached instances, so it
                // needs this node to reach the per-instance state_0_ and child field.
                Node inliningTarget = this;
                return CtypesModuleBuiltins.MemMoveFunction.Execute.managed(castReceiver, args, inliningTarget, INLINED_MEMMOVE_NODE_);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                // The answer comes from the receiver's own isExecutable, not from this export.
                return CompilerDirectives.castExact(receiver, receiverClass).isExecutable();
            }

            /**
             * Name-based handle on state_0_, letting the static inlined node update that field in
             * whichever Cached instance it is given.
             */
            private static final InlineSupport.StateField STATE_0_Execute_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(0, 5) grants the memmove node 5 state bits starting at bit 0, and the
             * reference field is found by the name memmoveNode__field1_, so renaming either field
             * makes this lookup fail when the class initializes.
             */
            private static final CtypesModuleBuiltins.MemmoveNode INLINED_MEMMOVE_NODE_ = CtypesModuleBuiltinsFactory.MemmoveNodeGen.inline(InlineSupport.InlineTarget.create(CtypesModuleBuiltins.MemmoveNode.class, STATE_0_Execute_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "memmoveNode__field1_", Node.class)));

        }

        /**
         * Uncached export for one exact receiver class, using the uncached memmove node.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemMoveFunction.class)
        @SuppressWarnings("unused")
        protected static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends CtypesModuleBuiltins.MemMoveFunction> receiverClass;

            protected Uncached(Object receiver) {
                receiverClass = (Class<? extends CtypesModuleBuiltins.MemMoveFunction>) ((CtypesModuleBuiltins.MemMoveFunction) receiver).getClass();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // The same exact-class rule as the cached form, so each Uncached serves a single
                // receiver class.
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                CtypesModuleBuiltins.MemMoveFunction castReceiver = (CtypesModuleBuiltins.MemMoveFunction) receiver;
                // Passes itself as the inlining target together with the uncached memmove node, so
                // this class needs no state fields.
                return CtypesModuleBuiltins.MemMoveFunction.Execute.managed(castReceiver, args, this, CtypesModuleBuiltinsFactory.MemmoveNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                // A plain cast replaces castExact here, since the call runs behind a boundary and
                // is not compiled into callers.
                return ((CtypesModuleBuiltins.MemMoveFunction) receiver).isExecutable();
            }
        }
    }
}
