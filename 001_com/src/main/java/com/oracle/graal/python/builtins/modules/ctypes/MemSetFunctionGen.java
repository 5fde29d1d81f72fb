/*
 * Answers the interop execute and isExecutable messages for CtypesModuleBuiltins.MemSetFunction
 * directly. Execute hands the receiver and the unchanged argument array to
 * MemSetFunction.Execute.managed together with a MemsetNode. The static block registers one export
 * object, which makes a Cached per cached lookup and an Uncached per uncached lookup, each
 * restricted to the exact runtime class of its first receiver. In the cached form the memset node
 * is inlined and keeps its state in that Cached's int field and two child fields; the uncached
 * form uses the uncached memset node and stores nothing.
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

@com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemSetFunction.class)
@SuppressWarnings("javadoc")
final class MemSetFunctionGen {

    private MemSetFunctionGen() {
    }

    /**
     * Read only in assertions, to check that no receiver also declares dynamic dispatch.
     */
    @SuppressWarnings("unused")
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        LibraryExport.register(CtypesModuleBuiltins.MemSetFunction.class, new InteropLibraryExports());
    }

    @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemSetFunction.class)
    protected static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Registered for MemSetFunction; the nodes it builds still compare against each
            // receiver's exact class, so they do not serve subclasses of the class they were made
            // for.
            super(InteropLibrary.class, CtypesModuleBuiltins.MemSetFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.MemSetFunction;
            // Made per lookup because each instance records the receiver's class.
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CtypesModuleBuiltins.MemSetFunction;
            return new Cached(receiver);
        }

        /**
         * Cached export for one exact receiver class, using an inlined memset node.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemSetFunction.class)
        @SuppressWarnings("unused")
        protected static class Cached extends InteropLibrary {

            /**
             * State bits for the inlined memset node, which owns bits 0 to 9 through the
             * sub-updater below; compiled code treats the value as a constant.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node memsetNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node memsetNode__field2_;

            /**
             * Exact class seen at construction; accepts and castExact rely on it.
             */
            private final Class<? extends CtypesModuleBuiltins.MemSetFunction> receiverClass;

            protected Cached(Object receiver) {
                CtypesModuleBuiltins.MemSetFunction castReceiver = (CtypesModuleBuiltins.MemSetFunction) receiver;
                receiverClass = (Class<? extends CtypesModuleBuiltins.MemSetFunction>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Exact match only: a Cached made for class C returns false for a subclass of C as
                // well as for unrelated objects, which sends such receivers to another export.
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Cached libraries must be adopted before use, since the inlined memset state is
                // held in this node's fields.
                assert assertAdopted();

                // The exact cast is backed by the class check in accepts and gives the compiler a
                // precise receiver type.
                CtypesModuleBuiltins.MemSetFunction castReceiver = CompilerDirectives.castExact(receiver, receiverClass);
                // The static inlined node is shared by every Cached instance and finds the right
                // state_0_ and child fields through this target.
                Node inliningTarget = this;
                return CtypesModuleBuiltins.MemSetFunction.Execute.managed(castReceiver, args, inliningTarget, INLINED_MEMSET_NODE_);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                // Delegates the question to the receiver's own isExecutable.
                return CompilerDirectives.castExact(receiver, receiverClass).isExecutable();
            }

            /**
             * Looks up state_0_ by name so the static inlined node can read and write it in any
             * Cached instance.
             */
            private static final InlineSupport.StateField STATE_0_Execute_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(0, 10) gives the memset node 10 state bits from bit 0, twice the memmove
             * width, and the two reference fields are found by name, so renaming state_0_,
             * memsetNode__field1_ or memsetNode__field2_ makes class initialization fail.
             */
            private static final CtypesModuleBuiltins.MemsetNode INLINED_MEMSET_NODE_ = CtypesModuleBuiltinsFactory.MemsetNodeGen.inline(InlineSupport.InlineTarget.create(CtypesModuleBuiltins.MemsetNode.class, STATE_0_Execute_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "memsetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "memsetNode__field2_", Node.class)));

        }

        /**
         * Uncached export for one exact receiver class, using the uncached memset node.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(CtypesModuleBuiltins.MemSetFunction.class)
        @SuppressWarnings("unused")
        protected static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends CtypesModuleBuiltins.MemSetFunction> receiverClass;

            protected Uncached(Object receiver) {
                // Stores the exact class so accepts can limit this node to receivers of that
                // class.
                receiverClass = (Class<? extends CtypesModuleBuiltins.MemSetFunction>) ((CtypesModuleBuiltins.MemSetFunction) receiver).getClass();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // The same exact-class rule as the cached form.
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                CtypesModuleBuiltins.MemSetFunction castReceiver = (CtypesModuleBuiltins.MemSetFunction) receiver;
                // Uses itself as the inlining target with the uncached memset node; no state
                // fields are kept on this class.
                return CtypesModuleBuiltins.MemSetFunction.Execute.managed(castReceiver, args, this, CtypesModuleBuiltinsFactory.MemsetNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                // A plain cast is enough here because the method runs behind a boundary.
                return ((CtypesModuleBuiltins.MemSetFunction) receiver).isExecutable();
            }
        }
    }
}
