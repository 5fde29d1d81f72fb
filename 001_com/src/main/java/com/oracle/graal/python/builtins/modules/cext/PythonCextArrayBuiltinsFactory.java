/*
 * Supplies the execution nodes for four array entry points of the C API: resizing a PArray,
 * fetching its data, filling a buffer for it and releasing that buffer. Each node keeps an int
 * state word in which bit 0x1 marks its single specialization as active. execute takes a fast path
 * only when that bit is set, the arguments have the expected types and every cached child is
 * present. Otherwise it leaves compiled code and calls executeAndSpecialize, which creates and
 * stores the children, sets the bit and calls the matching static method. Any other argument types
 * raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.array.ArrayNodes;
import com.oracle.graal.python.builtins.objects.array.ArrayNodesFactory;
import com.oracle.graal.python.builtins.objects.array.PArray;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the four node classes and one InteropLibrary factory; nodes are obtained only through each
 * class's static create(), because every constructor is private.
 */
@GeneratedBy(PythonCextArrayBuiltins.class)
public final class PythonCextArrayBuiltinsFactory {

    /**
     * Resolved once and shared, so the release-buffer node does not look up the InteropLibrary
     * factory again on each specialization.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for the resize entry point; it accepts only a PArray and a boxed Long, and passes two
     * inlined array nodes to the static resize method.
     */
    @GeneratedBy(PythonCextArrayBuiltins.GraalPyArray_Resize.class)
    static final class GraalPyArray_ResizeNodeGen extends PythonCextArrayBuiltins.GraalPyArray_Resize {

        /**
         * Gives atomic access to state_0_ so that the inlined nodes below can own slices of that
         * same int instead of holding their own state fields.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyArray_Resize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 11) gives EnsureCapacityNode bits 1 through 11 of state_0_, leaving bit 0
         * for this node, and the string names the field that holds its child; renaming that field
         * breaks this lookup.
         */
        private static final ArrayNodes.EnsureCapacityNode INLINED_ENSURE_CAPACITY_NODE_ = ArrayNodesFactory.EnsureCapacityNodeGen.inline(InlineSupport.InlineTarget.create(ArrayNodes.EnsureCapacityNode.class, STATE_0_GraalPyArray_Resize_UPDATER.subUpdater(1, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureCapacityNode__field1_", Node.class)));
        /**
         * subUpdater(12, 5) continues directly after the capacity node, so SetLengthNode owns bits
         * 12 through 16 and state_0_ uses 17 bits in all; its two children live in the fields
         * named here.
         */
        private static final ArrayNodes.SetLengthNode INLINED_SET_LENGTH_NODE_ = ArrayNodesFactory.SetLengthNodeGen.inline(InlineSupport.InlineTarget.create(ArrayNodes.SetLengthNode.class, STATE_0_GraalPyArray_Resize_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setLengthNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setLengthNode__field2_", Node.class)));

        /**
         * CompilationFinal lets compiled code treat the value as a constant, so any change must be
         * preceded by invalidation; bit 0x1 belongs to this node and the higher bits to the
         * inlined nodes.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Storage for the inlined nodes, reached by name through the ReferenceField handles above
         * instead of by direct reads in this class.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureCapacityNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setLengthNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setLengthNode__field2_;

        private GraalPyArray_ResizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Read once into a local so that the guard and the call see the same state value.
            int state_0 = state_0_;
            // A PArray alone is not enough: the second argument must be a boxed Long, so an
            // Integer length misses this path and then fails in executeAndSpecialize.
            if ((state_0 & 0x1) != 0 && arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    // Passing this node as the inlining target makes the shared static inlined
                    // nodes read and write their state and children in this instance's fields.
                    Node inliningTarget__ = this;
                    return PythonCextArrayBuiltins.GraalPyArray_Resize.resize(arg0Value_, arg1Value_, inliningTarget__, INLINED_ENSURE_CAPACITY_NODE_, INLINED_SET_LENGTH_NODE_);
                }
            }
            // Compiled code was built assuming the current state, so it is invalidated before
            // executeAndSpecialize changes state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Returns int because resize's result is returned as is; execute boxes it to Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Stays null on the failing path; only a successful type match assigns this node.
            Node inliningTarget__ = null;
            if (arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    inliningTarget__ = this;
                    // OR keeps the inlined nodes' bits 1 through 16 intact; the bit is set before
                    // resize runs, so it stays set even if resize throws.
                    state_0 = state_0_ = state_0 | 0x1;
                    return PythonCextArrayBuiltins.GraalPyArray_Resize.resize(arg0Value_, arg1Value_, inliningTarget__, INLINED_ENSURE_CAPACITY_NODE_, INLINED_SET_LENGTH_NODE_);
                }
            }
            // The null node array means no child node is reported; only the offending argument
            // values are.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * NeverDefault tells callers that this factory never returns null.
         */
        @NeverDefault
        public static PythonCextArrayBuiltins.GraalPyArray_Resize create() {
            return new GraalPyArray_ResizeNodeGen();
        }

    }

    /**
     * Node for the data entry point; it needs only a PArray and delegates to the static get method
     * with an inlined native-storage node.
     */
    @GeneratedBy(PythonCextArrayBuiltins.GraalPyArray_Data.class)
    static final class GraalPyArray_DataNodeGen extends PythonCextArrayBuiltins.GraalPyArray_Data {

        private static final InlineSupport.StateField STATE_0_GraalPyArray_Data_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * EnsureNativeStorageNode gets bits 1 and 2 of state_0_ through subUpdater(1, 2) and three
         * named reference fields for its children.
         */
        private static final ArrayNodes.EnsureNativeStorageNode INLINED_ENSURE_NATIVE_STORAGE_NODE_ = ArrayNodesFactory.EnsureNativeStorageNodeGen.inline(InlineSupport.InlineTarget.create(ArrayNodes.EnsureNativeStorageNode.class, STATE_0_GraalPyArray_Data_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureNativeStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureNativeStorageNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureNativeStorageNode__field3_", Node.class)));

        /**
         * Bit 0x1 marks the PArray specialization; bits 1 and 2 belong to the inlined
         * native-storage node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * These three names must match the strings passed to ReferenceField.create above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureNativeStorageNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureNativeStorageNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureNativeStorageNode__field3_;

        private GraalPyArray_DataNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Any non-PArray argument falls through to respecialization, which then throws.
            if ((state_0 & 0x1) != 0 && arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                Node inliningTarget__ = this;
                return PythonCextArrayBuiltins.GraalPyArray_Data.get(arg0Value_, inliningTarget__, INLINED_ENSURE_NATIVE_STORAGE_NODE_);
            }
            // Invalidation comes first because specialization writes the compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                inliningTarget__ = this;
                // OR preserves the inlined node's two bits while marking this specialization
                // active.
                state_0 = state_0_ = state_0 | 0x1;
                return PythonCextArrayBuiltins.GraalPyArray_Data.get(arg0Value_, inliningTarget__, INLINED_ENSURE_NATIVE_STORAGE_NODE_);
            }
            // Reached only for a non-PArray argument; state_0_ stays unchanged in that case.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextArrayBuiltins.GraalPyArray_Data create() {
            return new GraalPyArray_DataNodeGen();
        }

    }

    /**
     * Node for the get-buffer entry point; besides one inlined native-storage node it caches eight
     * child nodes for string conversion, reference creation, struct writes and allocation.
     */
    @GeneratedBy(PythonCextArrayBuiltins.GraalPyPrivate_Array_getbuffer.class)
    static final class GraalPyPrivate_Array_getbufferNodeGen extends PythonCextArrayBuiltins.GraalPyPrivate_Array_getbuffer {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Array_getbuffer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same bit layout as the data node: bits 1 and 2 of state_0_ and three named reference
         * fields.
         */
        private static final ArrayNodes.EnsureNativeStorageNode INLINED_ENSURE_NATIVE_STORAGE_NODE_ = ArrayNodesFactory.EnsureNativeStorageNodeGen.inline(InlineSupport.InlineTarget.create(ArrayNodes.EnsureNativeStorageNode.class, STATE_0_GraalPyPrivate_Array_getbuffer_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureNativeStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureNativeStorageNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureNativeStorageNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureNativeStorageNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureNativeStorageNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureNativeStorageNode__field3_;
        /**
         * These cached children stay null until the first successful specialization stores them.
         */
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Node.Child private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
        @Node.Child private CApiTransitions.PythonToNativeNewRefNode toNativeNewRefNode_;
        @Node.Child private CStructAccess.WritePointerNode writePointerNode_;
        @Node.Child private CStructAccess.WriteLongNode writeLongNode_;
        @Node.Child private CStructAccess.WriteIntNode writeIntNode_;
        @Node.Child private CStructAccess.WriteByteNode writeByteNode_;
        @Node.Child private CStructAccess.AllocateNode allocateNode_;

        private GraalPyPrivate_Array_getbufferNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // Bit 0x1 is set only after all eight children are stored, so the nested null checks
            // below pass whenever the bit is set.
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 && arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                // The third argument must be a boxed Integer, while the second is passed on with
                // no type check at all.
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    // Each child is loaded into a local so the call uses exactly the instance that
                    // passed its null check; if any check fails, control falls through to
                    // respecialization.
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                    if (switchEncodingNode__ != null) {
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_;
                        if (copyToByteArrayNode__ != null) {
                            CApiTransitions.PythonToNativeNewRefNode toNativeNewRefNode__ = this.toNativeNewRefNode_;
                            if (toNativeNewRefNode__ != null) {
                                CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                                if (writePointerNode__ != null) {
                                    CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_;
                                    if (writeLongNode__ != null) {
                                        CStructAccess.WriteIntNode writeIntNode__ = this.writeIntNode_;
                                        if (writeIntNode__ != null) {
                                            CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_;
                                            if (writeByteNode__ != null) {
                                                CStructAccess.AllocateNode allocateNode__ = this.allocateNode_;
                                                if (allocateNode__ != null) {
                                                    // Only the inlined native-storage node uses this
                                                    // target; the eight cached children are passed as
                                                    // ordinary nodes.
                                                    Node inliningTarget__ = this;
                                                    return PythonCextArrayBuiltins.GraalPyPrivate_Array_getbuffer.getbuffer(arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_ENSURE_NATIVE_STORAGE_NODE_, switchEncodingNode__, copyToByteArrayNode__, toNativeNewRefNode__, writePointerNode__, writeLongNode__, writeIntNode__, writeByteNode__, allocateNode__);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the state bit is clear, a type check fails or a child is still null.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Returns int because getbuffer's result is returned as is; execute boxes it.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this one, so it joins this node's
                    // tree before use.
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    // Rejects a null result from the factory, since a null field would read as
                    // "not yet specialized" on the fast path.
                    switchEncodingNode__ = Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the new node's initialization visible before the field that
                    // publishes it, so a thread taking the fast path never sees a half-built
                    // child.
                    VarHandle.storeStoreFence();
                    this.switchEncodingNode_ = switchEncodingNode__;
                    TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.insert(TruffleString.CopyToByteArrayNode.create());
                    copyToByteArrayNode__ = Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.copyToByteArrayNode_ = copyToByteArrayNode__;
                    // Creates the node that turns a Python object into a native new reference for
                    // getbuffer.
                    CApiTransitions.PythonToNativeNewRefNode toNativeNewRefNode__ = this.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                    toNativeNewRefNode__ = Objects.requireNonNull(toNativeNewRefNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toNativeNewRefNode_ = toNativeNewRefNode__;
                    // The four struct writers (pointer, long, int, byte) and the allocator below
                    // follow the same create, check, fence and publish steps.
                    CStructAccess.WritePointerNode writePointerNode__ = this.insert(CStructAccessFactory.WritePointerNodeGen.create());
                    writePointerNode__ = Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writePointerNode_ = writePointerNode__;
                    CStructAccess.WriteLongNode writeLongNode__ = this.insert(CStructAccessFactory.WriteLongNodeGen.create());
                    writeLongNode__ = Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeLongNode_ = writeLongNode__;
                    CStructAccess.WriteIntNode writeIntNode__ = this.insert(CStructAccessFactory.WriteIntNodeGen.create());
                    writeIntNode__ = Objects.requireNonNull(writeIntNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeIntNode_ = writeIntNode__;
                    CStructAccess.WriteByteNode writeByteNode__ = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                    writeByteNode__ = Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeByteNode_ = writeByteNode__;
                    CStructAccess.AllocateNode allocateNode__ = this.insert(CStructAccessFactory.AllocateNodeGen.create());
                    allocateNode__ = Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.allocateNode_ = allocateNode__;
                    // The bit is set only after all eight fields are published, which is what
                    // keeps the fast path's null checks from failing once the bit is visible.
                    state_0 = state_0_ = state_0 | 0x1;
                    return PythonCextArrayBuiltins.GraalPyPrivate_Array_getbuffer.getbuffer(arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_ENSURE_NATIVE_STORAGE_NODE_, switchEncodingNode__, copyToByteArrayNode__, toNativeNewRefNode__, writePointerNode__, writeLongNode__, writeIntNode__, writeByteNode__, allocateNode__);
                }
            }
            // Thrown when the first argument is not a PArray or the third is not an Integer; the
            // second argument is never checked.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextArrayBuiltins.GraalPyPrivate_Array_getbuffer create() {
            return new GraalPyPrivate_Array_getbufferNodeGen();
        }

    }

    /**
     * Node for the release-buffer entry point; it has no inlined nodes, so its whole state word is
     * just the one specialization bit.
     */
    @GeneratedBy(PythonCextArrayBuiltins.GraalPyPrivate_Array_releasebuffer.class)
    static final class GraalPyPrivate_Array_releasebufferNodeGen extends PythonCextArrayBuiltins.GraalPyPrivate_Array_releasebuffer {

        /**
         * With no inlined nodes only bit 0x1 is used, so the fast path can test state_0 != 0.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * A dispatched InteropLibrary, created with a cache limit of one in executeAndSpecialize.
         */
        @Node.Child private InteropLibrary lib_;
        @Node.Child private CStructAccess.ReadPointerNode readPointerNode_;
        @Node.Child private CStructAccess.FreeNode freeNode_;

        private GraalPyPrivate_Array_releasebufferNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Equivalent to testing bit 0x1, since no other bit is ever set in this node.
            if (state_0 != 0 && arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                InteropLibrary lib__ = this.lib_;
                if (lib__ != null) {
                    CStructAccess.ReadPointerNode readPointerNode__ = this.readPointerNode_;
                    if (readPointerNode__ != null) {
                        CStructAccess.FreeNode freeNode__ = this.freeNode_;
                        if (freeNode__ != null) {
                            // No inlining target is passed because releasebuffer receives only
                            // ordinary cached nodes.
                            return PythonCextArrayBuiltins.GraalPyPrivate_Array_releasebuffer.releasebuffer(arg0Value_, arg1Value, lib__, readPointerNode__, freeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PArray) {
                PArray arg0Value_ = (PArray) arg0Value;
                // createDispatched(1) returns a library that dispatches on the receiver at call
                // time, caching at most one receiver kind.
                InteropLibrary lib__ = this.insert(INTEROP_LIBRARY_.createDispatched(1));
                lib__ = Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                CStructAccess.ReadPointerNode readPointerNode__ = this.insert(CStructAccessFactory.ReadPointerNodeGen.create());
                readPointerNode__ = Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readPointerNode_ = readPointerNode__;
                // The free node is created through CStructAccess.FreeNode.create(), not through
                // the CStructAccessFactory.
                CStructAccess.FreeNode freeNode__ = this.insert(CStructAccess.FreeNode.create());
                freeNode__ = Objects.requireNonNull(freeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.freeNode_ = freeNode__;
                // Set after all three children are published, matching the fast path's null
                // checks.
                state_0 = state_0_ = state_0 | 0x1;
                return PythonCextArrayBuiltins.GraalPyPrivate_Array_releasebuffer.releasebuffer(arg0Value_, arg1Value, lib__, readPointerNode__, freeNode__);
            }
            // Only a non-PArray first argument reaches this; the second argument may be of any
            // type.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextArrayBuiltins.GraalPyPrivate_Array_releasebuffer create() {
            return new GraalPyPrivate_Array_releasebufferNodeGen();
        }

    }
}
