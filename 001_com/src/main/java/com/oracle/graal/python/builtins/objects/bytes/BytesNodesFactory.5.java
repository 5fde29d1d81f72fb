package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(BytesNodes.BytesFromObject.class)
    public static final class BytesFromObjectNodeGen extends BytesNodes.BytesFromObject {

        /**
         * One int holds all state bits: bit 0 is the doGeneric active flag, bits 1 to 21 go to the
         * error profile, bits 22 to 24 to the unicode check, and bit 25 to the raise node. These
         * ranges must not overlap.
         */
        private static final InlineSupport.StateField STATE_0_BytesFromObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // Inlined nodes share bits of state_0_: bit 0 marks doGeneric as active.
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        BytesFromObjectNodeGen.STATE_0_BytesFromObject_UPDATER.subUpdater(1, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field3_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                        BytesFromObjectNodeGen.STATE_0_BytesFromObject_UPDATER.subUpdater(22, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        BytesFromObjectNodeGen.STATE_0_BytesFromObject_UPDATER.subUpdater(25, 1)));

        /**
         * Marked compilation-final so the compiler folds the state bits into constants; a change
         * must go through transferToInterpreterAndInvalidate to drop the stale compiled code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        @Node.Child private PythonBufferAcquireLibrary bufferAcquireLib_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        @Node.Child private BytesNodes.IterableToByteNode iterableToByteNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;

        private BytesFromObjectNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Fast path runs only when doGeneric is active and all four caches are non-null; any
            // null falls through to specialization instead of passing null into doGeneric.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    PythonBufferAcquireLibrary bufferAcquireLib__ = this.bufferAcquireLib_;
                    if (bufferAcquireLib__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            BytesNodes.IterableToByteNode iterableToByteNode__ = this.iterableToByteNode_;
                            if (iterableToByteNode__ != null) {
                                Node inliningTarget__ = this;
                                return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            // Reaching here means the node has not specialized yet, so compiled code is
            // invalidated and the rest runs in the interpreter, where the caches can be built and
            // the state changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Builds every cache doGeneric needs, marks it active, then performs the first call. Later
         * calls go through the fast path in execute.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
            // requireNonNull keeps the rule that null means "not yet initialized"; a null cache
            // would make the fast path respecialize on every call.
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the writes that build this cached value before the field store, so
            // another thread that sees the non-null field also sees a fully built object.
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            // Dispatched libraries with a limit of 3 cache up to three receiver types before they
            // fall back to an uncached dispatch.
            PythonBufferAcquireLibrary bufferAcquireLib__ = (insert((BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3))));
            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLib__;
            PythonBufferAccessLibrary bufferLib__ = (insert((BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            BytesNodes.IterableToByteNode iterableToByteNode__ = (insert((IterableToByteNodeGen.create())));
            Objects.requireNonNull(iterableToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iterableToByteNode_ = iterableToByteNode__;
            // The active bit is set only after all four cached fields are stored, so the fast path
            // in execute never finds the bit set with a field still null.
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_NODE_);
        }

        /**
         * Each call returns a new node with empty state, so no specialization is shared between
         * call sites.
         */
        @NeverDefault
        public static BytesNodes.BytesFromObject create() {
            return new BytesFromObjectNodeGen();
        }
    }
}
