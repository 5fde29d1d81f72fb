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
import com.oracle.truffle.api.interop.StopIterationException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the interop library export for PythonAbstractObject receivers. All node state below lives
 * in instance fields of the nested library class.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached library instance bound to one exact receiver class. Each message keeps its own
         * per-specialization data node, flagged by one bit in state_1_. The behavior and value
         * nodes are shared across all messages.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * The inlined raise node for isString keeps its state in a one-bit slice starting at
             * bit 22 of the isString data node's state field. Moving that slice would overlap bits
             * used by other inlined nodes in the same field.
             */
            private static final PRaiseNode INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * Receivers are cast to exactly this class. accepts() must only admit instances of it,
             * or castExact becomes invalid.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;

            /**
             * Each message has one specialization bit here: hasIteratorNextElement 0x800 (bit 11),
             * getIteratorNextElement 0x1000 (bit 12), isBoolean 0x2000 (bit 13), isNumber 0x4000
             * (bit 14), isString 0x8000 (bit 15). Compiled code treats the value as constant, so
             * any change must first leave compiled code.
             */
            @CompilerDirectives.CompilationFinal private int state_1_;

            /**
             * Shared between all messages. Whichever message specializes first installs it, and
             * the rest reuse it. Null means not yet initialized, so the fast paths treat null as a
             * miss.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;

            @Node.Child private GetInteropBehaviorValueNode getValue;

            @Node.Child private HasIteratorNextElementNode_HasIteratorNextElementData hasIteratorNextElementNode__hasIteratorNextElement_cache;

            @Node.Child private GetIteratorNextElementNode_GetIteratorNextElementData getIteratorNextElementNode__getIteratorNextElement_cache;

            @Node.Child private IsBooleanNode_IsBooleanData isBooleanNode__isBoolean_cache;

            @Node.Child private IsNumberNode_IsNumberData isNumberNode__isNumber_cache;

            @Node.Child private IsStringNode_IsStringData isStringNode__isString_cache;

            /**
             * Slow path for hasIteratorNextElement. It builds and adopts a fresh data node, fills
             * the shared caches if still empty, and publishes the data node. Only then does it set
             * bit 0x800, and the call itself runs through the fresh nodes.
             */
            private boolean hasIteratorNextElementNode_AndSpecialize(PythonAbstractObject receiverValue) throws UnsupportedMessageException {
                int currentState = state_1_;
                InteropLibrary interop = null;
                Node inliningTarget = null;
                // The data node doubles as the inlining target. The inlined nodes store their
                // state in its fields.
                HasIteratorNextElementNode_HasIteratorNextElementData hasIteratorNextElementData = insert(new HasIteratorNextElementNode_HasIteratorNextElementData());
                inliningTarget = hasIteratorNextElementData;
                // An existing shared node is reused, so every message sees the same behavior
                // lookup.
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = hasIteratorNextElementData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        // Null is reserved to mean uninitialized. A null from create() would make
                        // every fast path miss and respecialize forever, so it is rejected here.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only filled when empty, so an already shared node is never swapped out from
                // under other messages.
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = hasIteratorNextElementData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                {
                    GilNode gil = (hasIteratorNextElementData.insert((GilNode.create())));
                    // The GIL node is stored on the data node, and the fast path reads it without
                    // a null check. It must therefore be non-null before the data node is
                    // published.
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    hasIteratorNextElementData.gil_ = gil;
                }
                interop = this;
                // Orders all writes into the data node (children, gil_) before the store that
                // publishes it. A thread that sees the cache field set then also sees a fully
                // built node.
                VarHandle.storeStoreFence();
                hasIteratorNextElementNode__hasIteratorNextElement_cache = hasIteratorNextElementData;
                // The bit is set only after the cache field is published. The fast path still
                // null-checks the cache, because the bit alone is not enough.
                currentState = currentState | 0x800;
                state_1_ = currentState;
                return receiverValue.hasIteratorNextElement(inliningTarget, behavior, value, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_RAISE_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_NEXT_NODE_, hasIteratorNextElementData.gil_, interop, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_);
            }

            @Override
            public Object getIteratorNextElement(Object receiver)
                            throws UnsupportedMessageException,
                            StopIterationException {
                // Receiver acceptance and adoption are checked only with assertions enabled.
                // Without them, castExact below relies entirely on callers.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                // Fast path. It needs the state bit, this message's data node, and both shared
                // nodes. If any of them is missing, it falls through to specialization.
                if ((currentState & 0x1000) != 0) {
                    GetIteratorNextElementNode_GetIteratorNextElementData cache__getIteratorNextElement = getIteratorNextElementNode__getIteratorNextElement_cache;
                    if (cache__getIteratorNextElement != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.getIteratorNextElement(cache__getIteratorNextElement, behavior, value, this, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_, cache__getIteratorNextElement.gil_);
                            }
                        }
                    }
                }
                // Specializing changes fields that compiled code treats as constant. Compiled code
                // is invalidated first so it cannot keep using stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getIteratorNextElementNode_AndSpecialize(receiverValue);
            }

            /**
             * Same specialization scheme as hasIteratorNextElement, using bit 0x1000. Each call
             * inserts a new data node and replaces any previous one in the cache field.
             */
            private Object getIteratorNextElementNode_AndSpecialize(PythonAbstractObject receiverValue) throws StopIterationException, UnsupportedMessageException {
                int currentState = state_1_;
                InteropLibrary interop = null;
                Node inliningTarget = null;
                GetIteratorNextElementNode_GetIteratorNextElementData getIteratorNextElementData = insert(new GetIteratorNextElementNode_GetIteratorNextElementData());
                inliningTarget = getIteratorNextElementData;
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = getIteratorNextElementData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = getIteratorNextElementData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                interop = this;
                {
                    GilNode gil = (getIteratorNextElementData.insert((GilNode.create())));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    getIteratorNextElementData.gil_ = gil;
                }
                // As in the other slow paths, the fence keeps gil_ and the inlined fields visible
                // before the cache field becomes non-null.
                VarHandle.storeStoreFence();
                getIteratorNextElementNode__getIteratorNextElement_cache = getIteratorNextElementData;
                currentState = currentState | 0x1000;
                state_1_ = currentState;
                return receiverValue.getIteratorNextElement(inliningTarget, behavior, value, interop, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_, getIteratorNextElementData.gil_);
            }

            /**
             * Reports whether the receiver should be seen as a boolean. The answer comes from the
             * receiver's interop behavior, which is why both shared nodes and the GIL node are
             * passed along.
             */
            @Override
            public boolean isBoolean(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                // Fast path guarded by bit 0x2000 plus non-null cache and shared nodes. Any miss
                // goes to isBooleanNode_AndSpecialize.
                if ((currentState & 0x2000) != 0) {
                    IsBooleanNode_IsBooleanData cache__isBoolean = isBooleanNode__isBoolean_cache;
                    if (cache__isBoolean != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.isBoolean(cache__isBoolean, behavior, value, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_RAISE_NODE_, cache__isBoolean.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isBooleanNode_AndSpecialize(receiverValue);
            }

            /**
             * Slow path for isBoolean. It follows the same order: build the data node, fill the
             * shared caches, set gil_, fence, publish the cache, then set bit 0x2000.
             */
            private boolean isBooleanNode_AndSpecialize(PythonAbstractObject receiverValue) {
                int currentState = state_1_;
                Node inliningTarget = null;
                IsBooleanNode_IsBooleanData isBooleanData = insert(new IsBooleanNode_IsBooleanData());
                inliningTarget = isBooleanData;
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = isBooleanData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = isBooleanData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                {
                    GilNode gil = (isBooleanData.insert((GilNode.create())));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    isBooleanData.gil_ = gil;
                }
                VarHandle.storeStoreFence();
                isBooleanNode__isBoolean_cache = isBooleanData;
                currentState = currentState | 0x2000;
                state_1_ = currentState;
                return receiverValue.isBoolean(inliningTarget, behavior, value, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_RAISE_NODE_, isBooleanData.gil_);
            }

            /**
             * Same pattern as isBoolean, keyed on bit 0x4000 and the isNumber data node.
             */
            @Override
            public boolean isNumber(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                if ((currentState & 0x4000) != 0) {
                    IsNumberNode_IsNumberData cache__isNumber = isNumberNode__isNumber_cache;
                    if (cache__isNumber != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.isNumber(cache__isNumber, behavior, value, INLINED_IS_NUMBER_NODE__IS_NUMBER_TO_BOOLEAN_NODE_, INLINED_IS_NUMBER_NODE__IS_NUMBER_RAISE_NODE_, cache__isNumber.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isNumberNode_AndSpecialize(receiverValue);
            }

            /**
             * Slow path for isNumber. The fence-then-publish order must match the other messages,
             * or the fast path may read a half-built node.
             */
            private boolean isNumberNode_AndSpecialize(PythonAbstractObject receiverValue) {
                int currentState = state_1_;
                Node inliningTarget = null;
                IsNumberNode_IsNumberData isNumberData = insert(new IsNumberNode_IsNumberData());
                inliningTarget = isNumberData;
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = isNumberData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = isNumberData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                {
                    GilNode gil = (isNumberData.insert((GilNode.create())));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    isNumberData.gil_ = gil;
                }
                VarHandle.storeStoreFence();
                isNumberNode__isNumber_cache = isNumberData;
                currentState = currentState | 0x4000;
                state_1_ = currentState;
                return receiverValue.isNumber(inliningTarget, behavior, value, INLINED_IS_NUMBER_NODE__IS_NUMBER_TO_BOOLEAN_NODE_, INLINED_IS_NUMBER_NODE__IS_NUMBER_RAISE_NODE_, isNumberData.gil_);
            }

            /**
             * Same pattern, keyed on bit 0x8000. The isString data node also hosts the one-bit
             * raise-node slice declared above.
             */
            @Override
            public boolean isString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                if ((currentState & 0x8000) != 0) {
                    IsStringNode_IsStringData cache__isString = isStringNode__isString_cache;
                    if (cache__isString != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.isString(cache__isString, behavior, value, INLINED_IS_STRING_NODE__IS_STRING_TO_BOOLEAN_NODE_, INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_, cache__isString.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isStringNode_AndSpecialize(receiverValue);
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetIteratorNextElementNode_GetIteratorNextElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the nodes inlined into this specialization. They are written
                 * through field updaters, not by name, so renaming or retyping the field breaks
                 * those updaters.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int getIteratorNextElement_state_0_;
                /**
                 * Child slot owned by the inlined hidden-attribute read node. Only that node's
                 * updater should touch it.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node getIteratorNextElementNode__getIteratorNextElement_readHiddenAttrNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node getIteratorNextElementNode__getIteratorNextElement_writeHiddenAttrNode__field1_;
                /**
                 * The GIL node is a normal child. The fast path reads it directly and assumes it
                 * is non-null once the data node is published.
                 */
                @Node.Child GilNode gil_;

                GetIteratorNextElementNode_GetIteratorNextElementData() {
                }

                /**
                 * Gives the field updaters access to the private fields above.
                 */
                @SuppressWarnings("static-method")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Per-specialization storage for isBoolean. Its three Node slots back the inlined
             * to-boolean node's children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsBooleanNode_IsBooleanData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the inlined to-boolean and raise nodes. These bits must not
                 * collide, since both share this one int.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int isBoolean_state_0_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node isBooleanNode__isBoolean_toBooleanNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node isBooleanNode__isBoolean_toBooleanNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node isBooleanNode__isBoolean_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsBooleanNode_IsBooleanData() {
                }

                @SuppressWarnings("static-method")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Per-specialization storage for isNumber, laid out the same way as the isBoolean data
             * node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsNumberNode_IsNumberData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int isNumber_state_0_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node isNumberNode__isNumber_toBooleanNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node isNumberNode__isNumber_toBooleanNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node isNumberNode__isNumber_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsNumberNode_IsNumberData() {
                }

                @SuppressWarnings("static-method")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }
}
