package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Exports the InteropLibrary numeric conversions for PythonAbstractObject receivers.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * In this cached library, each conversion specializes once on first use. After that it
         * calls the receiver directly with its cached nodes.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            // Inlined raise nodes share the state word of their specialization data node.
            private static final PRaiseNode INLINED_AS_SHORT_NODE__AS_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    Cached.AS_SHORT_AS_SHORT_NODE__AS_SHORT_STATE_0_UPDATER.subUpdater(11, 1)));
            /**
             * The asInt raise node uses one bit at offset 14 of asInt_state_0_. The offset must
             * stay clear of the bits used by the other nodes inlined into the same word.
             */
            private static final PRaiseNode INLINED_AS_INT_NODE__AS_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    Cached.AS_INT_AS_INT_NODE__AS_INT_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * The asLong raise node uses one bit at offset 10 of asLong_state_0_.
             */
            private static final PRaiseNode INLINED_AS_LONG_NODE__AS_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    Cached.AS_LONG_AS_LONG_NODE__AS_LONG_STATE_0_UPDATER.subUpdater(10, 1)));

            /**
             * This is the exact receiver class the cached library was created for. Every message
             * uses it for castExact.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * Holds one active bit per conversion (bits 25 to 29). It is compilation-final, so
             * compiled code folds the bit checks.
             */
            @CompilerDirectives.CompilationFinal private int state_1_;
            /**
             * Shared between all five conversions, and null until the first conversion
             * specializes.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            /**
             * Each conversion has its own data node, which stays null until that conversion first
             * runs. It holds the state of the inlined nodes and that conversion's GIL node.
             */
            @Node.Child private AsShortNode_AsShortData asShortNode__asShort_cache;
            @Node.Child private AsIntNode_AsIntData asIntNode__asInt_cache;
            @Node.Child private AsLongNode_AsLongData asLongNode__asLong_cache;
            @Node.Child private AsFloatNode_AsFloatData asFloatNode__asFloat_cache;
            @Node.Child private AsDoubleNode_AsDoubleData asDoubleNode__asDouble_cache;

            /**
             * Holds the cached state for asShort. DenyReplace keeps this node from being replaced,
             * because inlined nodes address its fields directly.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsShortNode_AsShortData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the nodes inlined into asShort, including the raise node's bit at
                 * offset 11. They are accessed through field updaters, not by name.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asShort_state_0_;
                @Node.Child GilNode gil_;

                AsShortNode_AsShortData() {
                }

                /**
                 * Gives the inline field updaters access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsIntNode_AsIntData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asInt_state_0_;
                @Node.Child GilNode gil_;

                AsIntNode_AsIntData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsLongNode_AsLongData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asLong_state_0_;
                /**
                 * Extra child field for the inlined node used by asLong, beyond the bits in
                 * asLong_state_0_.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asLongNode__asLong_toLongNode__field1_;
                @Node.Child GilNode gil_;

                AsLongNode_AsLongData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsFloatNode_AsFloatData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asFloat_state_0_;
                /**
                 * The inlined node used by asFloat needs two extra child fields besides
                 * asFloat_state_0_.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asFloatNode__asFloat_toDoubleNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asFloatNode__asFloat_toDoubleNode__field2_;
                @Node.Child GilNode gil_;

                AsFloatNode_AsFloatData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @Override
            public short asShort(Object receiver_) throws UnsupportedMessageException {
                // This is checked only when assertions are enabled; callers must pass a receiver
                // this library accepts.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // The library must be adopted into a node tree before a message is sent.
                assert assertAdopted();
                // The receiver must be exactly of receiverClass_, as checked by accepts(). A
                // subclass instance does not satisfy the exact cast.
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                // The state word is read once so every check below uses the same snapshot.
                int state_1 = state_1_;
                // fast path: specialization already active
                if ((state_1 & 0x2000000) != 0) {
                    AsShortNode_AsShortData s0_ = asShortNode__asShort_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                // The data node is the inlining target. Inlined nodes read and
                                // write their state through field updaters on it, so any other
                                // node here would address the wrong fields.
                                Node inliningTarget = s0_;
                                return receiver.asShort(inliningTarget, getBehavior__, getValue__, INLINED_AS_SHORT_NODE__AS_SHORT_TO_SHORT_NODE_, INLINED_AS_SHORT_NODE__AS_SHORT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // Reaching here means the state bit or a cached node is missing. Compiled code
                // that assumed otherwise is discarded before the tree is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asShortNode_AndSpecialize(receiver);
            }

            /**
             * Runs only after the caller has left compiled code. Each call inserts a new data node
             * and overwrites the cached one, while the shared nodes are reused.
             */
            private short asShortNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                // A fresh data node is inserted as a child so the inlined conversion and raise
                // nodes can keep their state in its fields.
                AsShortNode_AsShortData s0_ = insert(new AsShortNode_AsShortData());
                inliningTarget = s0_;
                GetInteropBehaviorNode getBehavior__ = null;
                // getBehavior and getValue are shared by all five conversions. The first
                // conversion to specialize creates them, and later ones reuse the same instances.
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s0_.insert((GetInteropBehaviorNode.create()));
                    // Null is reserved to mean the shared node is not yet created, so a factory
                    // that returned null would cause another instance to be created later. It is
                    // rejected here instead.
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared field is filled only while it is still empty, so the first instance
                // stored is kept.
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                // Each conversion gets its own GIL node inside its data node; the GIL node is not
                // shared.
                s0_.gil_ = s0_.insert((GilNode.create()));
                // A null GIL node would be indistinguishable from an uninitialized cache, so the
                // failure is raised here rather than inside the call.
                Objects.requireNonNull(s0_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders every write to the new data node and the shared children before
                // the cache field and state bit are published, so a thread that sees bit 25 set
                // never reads a half-built node.
                VarHandle.storeStoreFence();
                // The cache field is stored before the state bit, and the fast path checks both,
                // so a reader that sees only one of them still falls back to specializing.
                asShortNode__asShort_cache = s0_;
                // Bit 25 (0x2000000) marks asShort as active. Bits are only ever set, never
                // cleared, and each conversion owns one: 25 short, 26 int, 27 long, 28 float, 29
                // double.
                state_1 = state_1 | 0x2000000;
                state_1_ = state_1;
                // The first call uses the nodes just built directly instead of re-entering the
                // fast path.
                return receiver.asShort(inliningTarget, getBehavior__, getValue__, INLINED_AS_SHORT_NODE__AS_SHORT_TO_SHORT_NODE_, INLINED_AS_SHORT_NODE__AS_SHORT_RAISE_NODE_, s0_.gil_);
            }

            @Override
            public int asInt(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 26 (0x4000000) means asInt is active; the rest mirrors asShort.
                if ((state_1 & 0x4000000) != 0) {
                    AsIntNode_AsIntData s1_ = asIntNode__asInt_cache;
                    if (s1_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s1_;
                                return receiver.asInt(inliningTarget, getBehavior__, getValue__, INLINED_AS_INT_NODE__AS_INT_TO_INT_NODE_, INLINED_AS_INT_NODE__AS_INT_RAISE_NODE_, s1_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asIntNode_AndSpecialize(receiver);
            }

            /**
             * Same steps as asShortNode_AndSpecialize, but it publishes bit 26.
             */
            private int asIntNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsIntNode_AsIntData s1_ = insert(new AsIntNode_AsIntData());
                inliningTarget = s1_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s1_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s1_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s1_.gil_ = s1_.insert((GilNode.create()));
                Objects.requireNonNull(s1_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before publishing, for the same reason as in asShortNode_AndSpecialize.
                VarHandle.storeStoreFence();
                asIntNode__asInt_cache = s1_;
                state_1 = state_1 | 0x4000000;
                state_1_ = state_1;
                return receiver.asInt(inliningTarget, getBehavior__, getValue__, INLINED_AS_INT_NODE__AS_INT_TO_INT_NODE_, INLINED_AS_INT_NODE__AS_INT_RAISE_NODE_, s1_.gil_);
            }

            @Override
            public long asLong(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 27 (0x8000000) means asLong is active.
                if ((state_1 & 0x8000000) != 0) {
                    AsLongNode_AsLongData s2_ = asLongNode__asLong_cache;
                    if (s2_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s2_;
                                return receiver.asLong(inliningTarget, getBehavior__, getValue__, INLINED_AS_LONG_NODE__AS_LONG_TO_LONG_NODE_, INLINED_AS_LONG_NODE__AS_LONG_RAISE_NODE_, s2_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asLongNode_AndSpecialize(receiver);
            }

            /**
             * Same steps, but it publishes bit 27. The data node also carries the extra child
             * field of the inlined node.
             */
            private long asLongNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsLongNode_AsLongData s2_ = insert(new AsLongNode_AsLongData());
                inliningTarget = s2_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s2_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s2_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s2_.gil_ = s2_.insert((GilNode.create()));
                Objects.requireNonNull(s2_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asLongNode__asLong_cache = s2_;
                state_1 = state_1 | 0x8000000;
                state_1_ = state_1;
                return receiver.asLong(inliningTarget, getBehavior__, getValue__, INLINED_AS_LONG_NODE__AS_LONG_TO_LONG_NODE_, INLINED_AS_LONG_NODE__AS_LONG_RAISE_NODE_, s2_.gil_);
            }

            @Override
            public float asFloat(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 28 (0x10000000) means asFloat is active.
                if ((state_1 & 0x10000000) != 0) {
                    AsFloatNode_AsFloatData s3_ = asFloatNode__asFloat_cache;
                    if (s3_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s3_;
                                return receiver.asFloat(inliningTarget, getBehavior__, getValue__, INLINED_AS_FLOAT_NODE__AS_FLOAT_TO_DOUBLE_NODE_, INLINED_AS_FLOAT_NODE__AS_FLOAT_RAISE_NODE_, s3_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asFloatNode_AndSpecialize(receiver);
            }

            /**
             * Same steps, but it publishes bit 28. The data node carries two extra child fields
             * for the inlined node.
             */
            private float asFloatNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsFloatNode_AsFloatData s3_ = insert(new AsFloatNode_AsFloatData());
                inliningTarget = s3_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s3_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s3_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s3_.gil_ = s3_.insert((GilNode.create()));
                Objects.requireNonNull(s3_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asFloatNode__asFloat_cache = s3_;
                state_1 = state_1 | 0x10000000;
                state_1_ = state_1;
                return receiver.asFloat(inliningTarget, getBehavior__, getValue__, INLINED_AS_FLOAT_NODE__AS_FLOAT_TO_DOUBLE_NODE_, INLINED_AS_FLOAT_NODE__AS_FLOAT_RAISE_NODE_, s3_.gil_);
            }

            @Override
            public double asDouble(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 29 (0x20000000) means asDouble is active; it is the highest of the five
                // bits.
                if ((state_1 & 0x20000000) != 0) {
                    AsDoubleNode_AsDoubleData s4_ = asDoubleNode__asDouble_cache;
                    if (s4_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s4_;
                                return receiver.asDouble(inliningTarget, getBehavior__, getValue__, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_TO_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_RAISE_NODE_, s4_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asDoubleNode_AndSpecialize(receiver);
            }

            /**
             * Same steps, but it publishes bit 29.
             */
            private double asDoubleNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsDoubleNode_AsDoubleData s4_ = insert(new AsDoubleNode_AsDoubleData());
                inliningTarget = s4_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s4_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s4_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s4_.gil_ = s4_.insert((GilNode.create()));
                Objects.requireNonNull(s4_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asDoubleNode__asDouble_cache = s4_;
                state_1 = state_1 | 0x20000000;
                state_1_ = state_1;
                return receiver.asDouble(inliningTarget, getBehavior__, getValue__, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_TO_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_RAISE_NODE_, s4_.gil_);
            }
        }
    }
}
