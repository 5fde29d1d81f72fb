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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * The inlined raise node keeps its state inside the asDate data node's state word,
             * taking one bit at offset 14. That bit must not overlap bits used by other nodes
             * inlined into the same data node.
             */
            private static final PRaiseNode INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * Same as above, but the isTime raise node takes one bit at offset 22 of the isTime
             * state word.
             */
            private static final PRaiseNode INLINED_IS_TIME_NODE__IS_TIME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    IS_TIME_IS_TIME_NODE__IS_TIME_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Same as above, but the asTime raise node takes one bit at offset 14 of the asTime
             * state word.
             */
            private static final PRaiseNode INLINED_AS_TIME_NODE__AS_TIME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(14, 1)));

            /**
             * Each message casts the receiver to exactly this class. A receiver of any other class
             * must be rejected by accepts before it reaches the cast.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * Specialization bits are 0x10000000 for asDate, 0x20000000 for isTime, 0x40000000 for
             * asTime and 0x80000000 for isTimeZone. These fields are compilation final, so
             * compiled code must be invalidated before any bit changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the asTimeZone bit 0b1, because the isTimeZone bit already takes the top of
             * state_0_. The asTimeZone fast path and slow path must both use this word, or the
             * fast path never hits.
             */
            @CompilerDirectives.CompilationFinal private int state_1_;
            /**
             * getBehavior and getValue are shared by all five specializations. Whichever
             * specializes first creates them and the rest reuse them. Null means not yet created,
             * so a factory that returns null is an error.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private AsDateNode_AsDateData asDateNode__asDate_cache;
            @Node.Child private IsTimeNode_IsTimeData isTimeNode__isTime_cache;
            @Node.Child private AsTimeNode_AsTimeData asTimeNode__asTime_cache;
            @Node.Child private IsTimeZoneNode_IsTimeZoneData isTimeZoneNode__isTimeZone_cache;
            @Node.Child private AsTimeZoneNode_AsTimeZoneData asTimeZoneNode__asTimeZone_cache;

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsTimeNode_IsTimeData extends Node implements DSLSupport.SpecializationDataNode {

                IsTimeNode_IsTimeData() {
                }

                /**
                 * State word for nodes inlined into this data node. The isTime raise node uses one
                 * bit of it at offset 22.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isTime_state_0_;
                /**
                 * Child slots for the inlined to-boolean node, reached through field updaters
                 * rather than by name. Renaming or removing them breaks those updaters.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                /**
                 * Gives the field updaters access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsTimeZoneNode_AsTimeZoneData extends Node implements DSLSupport.SpecializationDataNode {

                AsTimeZoneNode_AsTimeZoneData() {
                }

                /**
                 * State word for nodes inlined into this data node, read and written through field
                 * updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asTimeZone_state_0_;
                @Node.Child TruffleString.ToJavaStringNode toJavaStringNode_;
                @Node.Child GilNode gil_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Slow path for asDate. It creates the data node, fills the shared and
             * per-specialization caches, publishes them, sets 0x10000000, and then makes the same
             * call as the fast path. Each run inserts a fresh data node that replaces the previous
             * one.
             */
            private LocalDate asDateNode_AndSpecialize(PythonAbstractObject self) throws UnsupportedMessageException {
                int stateBits = state_0_;
                Node inliningTarget = null;
                // The data node serves as the inlining target because the inlined nodes keep their
                // state in its fields. Passing this instead would read the wrong state.
                AsDateNode_AsDateData node = insert(new AsDateNode_AsDateData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    // The new node is adopted under the data node but also stored in the shared
                    // field below, only if that field is still null. Later specializations
                    // therefore reuse this first instance.
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                // Each specialization gets its own GIL node inside its data node; it is not
                // shared.
                GilNode gil = node.insert(GilNode.create());
                // A null here could not be told apart from the uninitialized state, so it fails at
                // once.
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                // The fence orders the stores into the new data node, including gil_, before the
                // store that publishes it. Another thread that reads a non-null cache therefore
                // never sees gil_ still null.
                VarHandle.storeStoreFence();
                // The cache field is written before the state bit. The fast path also re-checks
                // the field for null, so a reader that sees the bit before the field falls back to
                // specialization instead of dereferencing null.
                asDateNode__asDate_cache = node;
                stateBits |= 0x10000000;
                state_0_ = stateBits;
                return self.asDate(inliningTarget, behavior, value, INLINED_AS_DATE_NODE__AS_DATE_CAST_TO_INT_NODE_, INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_, INLINED_AS_DATE_NODE__AS_DATE_GET_ITEM_NODE_,
                        INLINED_AS_DATE_NODE__AS_DATE_PY_TUPLE_SIZE_NODE_, gil);
            }

            @Override
            public boolean isTime(Object arg0Receiver) {
                // The exact cast below relies on the receiver having been accepted.
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The library node must already sit in a tree, because the slow path inserts
                // children under it.
                assert assertAdopted();
                // An exact cast to the stored class lets compiled code treat self as that concrete
                // type without further type checks.
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                int stateBits = state_0_;
                // fast path: the specialization is already initialized
                if ((stateBits & 0x20000000) != 0) {
                    // Every cached reference is re-read and null-checked even when the bit is set.
                    // Any null falls through to specialization.
                    IsTimeNode_IsTimeData node = isTimeNode__isTime_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.isTime(inliningTarget, behavior, value, INLINED_IS_TIME_NODE__IS_TIME_TO_BOOLEAN_NODE_, INLINED_IS_TIME_NODE__IS_TIME_RAISE_NODE_, node.gil_);
                            }
                        }
                    }
                }
                // State and cache fields are compilation final, so compiled code is invalidated
                // before they change. Otherwise it would keep using the old values as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isTimeNode_AndSpecialize(self);
            }

            /**
             * Slow path for isTime. It follows the same steps and ordering as asDate, with bit
             * 0x20000000.
             */
            private boolean isTimeNode_AndSpecialize(PythonAbstractObject self) {
                int stateBits = state_0_;
                Node inliningTarget = null;
                IsTimeNode_IsTimeData node = insert(new IsTimeNode_IsTimeData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                isTimeNode__isTime_cache = node;
                stateBits |= 0x20000000;
                state_0_ = stateBits;
                return self.isTime(inliningTarget, behavior, value, INLINED_IS_TIME_NODE__IS_TIME_TO_BOOLEAN_NODE_, INLINED_IS_TIME_NODE__IS_TIME_RAISE_NODE_, gil);
            }

            /**
             * Fast path for asTime, guarded by bit 0x40000000. It needs the data node and both
             * shared nodes to be present.
             */
            @Override
            public LocalTime asTime(Object arg0Receiver) throws UnsupportedMessageException {
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                int stateBits = state_0_;
                if ((stateBits & 0x40000000) != 0) {
                    AsTimeNode_AsTimeData node = asTimeNode__asTime_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.asTime(inliningTarget, behavior, value, INLINED_AS_TIME_NODE__AS_TIME_CAST_TO_INT_NODE_, INLINED_AS_TIME_NODE__AS_TIME_RAISE_NODE_, INLINED_AS_TIME_NODE__AS_TIME_GET_ITEM_NODE_,
                                        INLINED_AS_TIME_NODE__AS_TIME_PY_TUPLE_SIZE_NODE_, node.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asTimeNode_AndSpecialize(self);
            }

            /**
             * Slow path for asTime. It follows the same steps and ordering as asDate, with bit
             * 0x40000000.
             */
            private LocalTime asTimeNode_AndSpecialize(PythonAbstractObject self) throws UnsupportedMessageException {
                int stateBits = state_0_;
                Node inliningTarget = null;
                AsTimeNode_AsTimeData node = insert(new AsTimeNode_AsTimeData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                asTimeNode__asTime_cache = node;
                stateBits |= 0x40000000;
                state_0_ = stateBits;
                return self.asTime(inliningTarget, behavior, value, INLINED_AS_TIME_NODE__AS_TIME_CAST_TO_INT_NODE_, INLINED_AS_TIME_NODE__AS_TIME_RAISE_NODE_, INLINED_AS_TIME_NODE__AS_TIME_GET_ITEM_NODE_,
                        INLINED_AS_TIME_NODE__AS_TIME_PY_TUPLE_SIZE_NODE_, gil);
            }

            @Override
            public boolean isTimeZone(Object arg0Receiver) {
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                int stateBits = state_0_;
                // 0x80000000 is the int sign bit. The test compares against zero, so a negative
                // state still counts as set.
                if ((stateBits & 0x80000000) != 0) {
                    IsTimeZoneNode_IsTimeZoneData node = isTimeZoneNode__isTimeZone_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.isTimeZone(inliningTarget, behavior, value, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_TO_BOOLEAN_NODE_, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_RAISE_NODE_, node.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isTimeZoneNode_AndSpecialize(self);
            }

            /**
             * Slow path for isTimeZone. It follows the same steps and ordering as asDate, with bit
             * 0x80000000 in state_0_.
             */
            private boolean isTimeZoneNode_AndSpecialize(PythonAbstractObject self) {
                int stateBits = state_0_;
                Node inliningTarget = null;
                IsTimeZoneNode_IsTimeZoneData node = insert(new IsTimeZoneNode_IsTimeZoneData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                isTimeZoneNode__isTimeZone_cache = node;
                stateBits |= 0x80000000;
                state_0_ = stateBits;
                return self.isTimeZone(inliningTarget, behavior, value, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_TO_BOOLEAN_NODE_, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_RAISE_NODE_, gil);
            }

            @Override
            public ZoneId asTimeZone(Object arg0Receiver) throws UnsupportedMessageException {
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                // Unlike the other messages, this fast path reads state_1_.
                int stateBits = state_1_;
                if ((stateBits & 0b1) != 0) {
                    AsTimeZoneNode_AsTimeZoneData node = asTimeZoneNode__asTimeZone_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.asTimeZone(inliningTarget, behavior, value, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_CAST_TO_INT_NODE_, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_RAISE_NODE_, node.toJavaStringNode_,
                                        node.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asTimeZoneNode_AndSpecialize(self);
            }

            /**
             * Slow path for asTimeZone. It sets bit 0b1 in state_1_ and also caches a string
             * conversion node in the data node.
             */
            private ZoneId asTimeZoneNode_AndSpecialize(PythonAbstractObject self) throws UnsupportedMessageException {
                int stateBits = state_1_;
                Node inliningTarget = null;
                AsTimeZoneNode_AsTimeZoneData node = insert(new AsTimeZoneNode_AsTimeZoneData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                // Both per-specialization nodes are stored into the data node before the fence.
                // The fast path therefore sees toJavaStringNode_ and gil_ together once the cache
                // is published.
                TruffleString.ToJavaStringNode toJavaStringNode = node.insert(TruffleString.ToJavaStringNode.create());
                Objects.requireNonNull(toJavaStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.toJavaStringNode_ = toJavaStringNode;
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                asTimeZoneNode__asTimeZone_cache = node;
                stateBits |= 0b1;
                state_1_ = stateBits;
                return self.asTimeZone(inliningTarget, behavior, value, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_CAST_TO_INT_NODE_, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_RAISE_NODE_, toJavaStringNode, gil);
            }

        }

    }

}
