/*
 * Registers an InteropLibrary export for PythonObjectNativeWrapper that forwards the isNull,
 * isPointer, asPointer and toNative messages to the wrapper's own methods. The static block
 * registers one InteropLibraryExports, and the library framework asks it for a newly created
 * cached or uncached library. The two flavours differ mainly in toNative: the uncached one passes
 * the shared uncached FirstToNativeNode, while the cached one passes a FirstToNativeNode inlined
 * into its own fields. That node's specialization state therefore lives in each Cached instance,
 * and the instance has to be adopted into a tree before its messages are used.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonObjectNativeWrapper.class)
@SuppressWarnings({"javadoc", "this-escape"})
final class PythonObjectNativeWrapperGen {
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private PythonObjectNativeWrapperGen() {
    }

    static {
        LibraryExport.register(PythonObjectNativeWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PythonObjectNativeWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonObjectNativeWrapper.class, false, false, 0);
        }

        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonObjectNativeWrapper;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        /**
         * A new Cached is created for each call because each one carries its own inlined
         * FirstToNativeNode state, and sharing one instance would merge the specialization state
         * of unrelated callers.
         */
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonObjectNativeWrapper;
            return new Cached();
        }

        /**
         * Stateless and unadoptable, so it works without a parent node; conversions go through the
         * uncached FirstToNativeNode.
         */
        @DenyReplace
        @GeneratedBy(PythonObjectNativeWrapper.class)
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {
            protected Uncached() {
            }

            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonObjectNativeWrapper) || PythonObjectNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                boolean result = receiver instanceof PythonObjectNativeWrapper;
                return result;
            }

            @CompilerDirectives.TruffleBoundary
            public boolean isNull(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonObjectNativeWrapper) receiver).isNull();
            }

            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonObjectNativeWrapper) receiver).isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonObjectNativeWrapper) receiver).asPointer();
            }

            /**
             * Passes this library as the node argument together with the uncached
             * FirstToNativeNode, so the conversion keeps no specialization state between calls.
             */
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                ((PythonObjectNativeWrapper) receiver).toNative(this, CApiTransitionsFactory.FirstToNativeNodeGen.getUncached());
            }
        }

        @GeneratedBy(PythonObjectNativeWrapper.class)
        private static final class Cached extends InteropLibrary {
            /**
             * Bit field for the inlined node's specialization state, read and written through
             * STATE_0_ToNativeNode__UPDATER rather than directly; CompilationFinal lets compiled
             * code treat its value as a constant.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Storage slots for the inlined node's children; the static block binds all ten by
             * name, so renaming or removing one breaks class initialization.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field2_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field3_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field4_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field5_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field6_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field7_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field8_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field9_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node firstToNativeNode__field10_;
            private static final InlineSupport.StateField STATE_0_ToNativeNode__UPDATER;
            /**
             * One shared descriptor for every Cached instance: it holds no per-call-site data
             * itself and reads and writes it in whichever node is passed as the inlining target.
             */
            private static final CApiTransitions.FirstToNativeNode INLINED_FIRST_TO_NATIVE_NODE_;

            protected Cached() {
            }

            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonObjectNativeWrapper) || PythonObjectNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                boolean result = receiver instanceof PythonObjectNativeWrapper;
                return result;
            }

            public boolean isNull(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Checked in every message, not only in toNative, since a Cached instance is valid
                // only once it has been adopted.
                assert this.assertAdopted();
                return ((PythonObjectNativeWrapper) receiver).isNull();
            }

            public boolean isPointer(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                return ((PythonObjectNativeWrapper) receiver).isPointer();
            }

            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                return ((PythonObjectNativeWrapper) receiver).asPointer();
            }

            public void toNative(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonObjectNativeWrapper wrapper = (PythonObjectNativeWrapper) receiver;
                // This instance is the inlining target, so INLINED_FIRST_TO_NATIVE_NODE_ finds its
                // state bits and children in this Cached's own fields.
                Node inliningTarget = this;
                wrapper.toNative(inliningTarget, INLINED_FIRST_TO_NATIVE_NODE_);
            }

            // The inlined FirstToNativeNode keeps its state in bits 0..8 of state_0_ and its children in the reference fields above.
            static {
                // Fields are looked up by their name strings through MethodHandles, so each string
                // must match its declaration exactly.
                STATE_0_ToNativeNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
                // The ten reference fields are passed in declaration order, field1 through
                // field10, and the nine-bit sub-range means bits 9 and above of state_0_ are not
                // handed to this node.
                INLINED_FIRST_TO_NATIVE_NODE_ = CApiTransitionsFactory.FirstToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.FirstToNativeNode.class, STATE_0_ToNativeNode__UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode__field10_", Node.class)));
            }
        }
    }
}
