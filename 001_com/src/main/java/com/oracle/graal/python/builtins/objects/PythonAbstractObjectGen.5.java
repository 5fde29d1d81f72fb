package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/*
 * Cached interop library export and the inlined node state used for iterator and boolean checks.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Exports the interop messages of PythonAbstractObject, so that InteropLibrary calls on Python
     * objects reach the Python-level iterator and boolean logic.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * The inlined nodes here are static singletons shared by every call site. Their mutable
         * state lives in the per-message data nodes passed to them, never in the static objects.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * The state field is resolved through the data class's own lookup, because the inlined
             * nodes below read and write its private int directly. It must be declared above those
             * nodes, since static initializers run in textual order and a later declaration would
             * still be null when they are built.
             */
            private static final InlineSupport.StateField HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(HasIteratorNode_HasIteratorData.lookup_(), "hasIterator_state_0_");

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetIteratorNode_GetIteratorData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-1 belong to the inlined PyObjectGetIter. The field is compilation-final,
                 * so the compiler treats it as constant and any new bit must invalidate compiled
                 * code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getIterator_state_0_;
                /**
                 * The only reference slot of the inlined PyObjectGetIter. It is looked up by this
                 * exact name as a Node field, so renaming or retyping it fails at class
                 * initialization.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorNode__getIterator_getIter__field1_;
                /**
                 * The GIL node is an ordinary child and is not inlined, so it takes no bits of the
                 * state int.
                 */
                @Node.Child GilNode gil_;

                GetIteratorNode_GetIteratorData() {
                }

                /**
                 * InlineSupport needs a lookup created inside this class to reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * State for reading the next element, which uses one inlined read node and one inlined
             * write node on a hidden attribute.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetIteratorNextElementNode_GetIteratorNextElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit 0 belongs to the hidden-attribute read node and bits 1-3 to the write node,
                 * 4 bits in all.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getIteratorNextElement_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorNextElementNode__getIteratorNextElement_readHiddenAttrNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorNextElementNode__getIteratorNextElement_writeHiddenAttrNode__field1_;
                @Node.Child GilNode gil_;

                GetIteratorNextElementNode_GetIteratorNextElementData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * State for the boolean check: an inlined cast to a Java boolean plus a raise node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsBooleanNode_IsBooleanData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-21 belong to the cast to boolean and bit 22 to the raise node, 23 of the
                 * 32 bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isBoolean_state_0_;
                /**
                 * Fields 1-3 are the three reference slots of the inlined cast. The field names
                 * and the Node type must match the ReferenceField entries below.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isBooleanNode__isBoolean_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isBooleanNode__isBoolean_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isBooleanNode__isBoolean_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsBooleanNode_IsBooleanData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Layout of the iterator-presence state: cast to boolean at bits 0-21 (22 bits), raise
             * at bit 22, slot lookup at bits 23-30 (8 bits). That is 31 of 32 bits, so another
             * inlined node here would not fit in this int.
             */
            private static final CastToJavaBooleanNode INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * The slot cache's reference field is typed Object, not Node, and the declared field
             * type has to match.
             */
            private static final TpSlots.GetCachedTpSlotsNode INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER.subUpdater(23, 8), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_getSlots__field1_", Object.class)));

            private static final InlineSupport.StateField GET_ITERATOR_GET_ITERATOR_NODE__GET_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(GetIteratorNode_GetIteratorData.lookup_(), "getIterator_state_0_");

            /**
             * PyObjectGetIter needs only 2 state bits and one reference.
             */
            private static final PyObjectGetIter INLINED_GET_ITERATOR_NODE__GET_ITERATOR_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, InteropLibraryExports.Cached.GET_ITERATOR_GET_ITERATOR_NODE__GET_ITERATOR_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create( GetIteratorNode_GetIteratorData.lookup_(), "getIteratorNode__getIterator_getIter__field1_", Node.class)));

            /**
             * The iterator check uses two state ints. State 0 takes 23 bits for the cast and the
             * raise node, and PyIterCheckNode needs 26 more, which would exceed 32 bits in a
             * single int.
             */
            private static final InlineSupport.StateField IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(IsIteratorNode_IsIteratorData.lookup_(), "isIterator_state_0_");

            private static final CastToJavaBooleanNode INLINED_IS_ITERATOR_NODE__IS_ITERATOR_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_ITERATOR_NODE__IS_ITERATOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_1_UPDATER = InlineSupport.StateField.create(IsIteratorNode_IsIteratorData.lookup_(), "isIterator_state_1_");

            /**
             * PyIterCheckNode gets all of state 1 from bit 0 (26 bits). Its third reference slot
             * is an Object field.
             */
            private static final PyIterCheckNode INLINED_IS_ITERATOR_NODE__IS_ITERATOR_CHECK_NODE_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, InteropLibraryExports.Cached.IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_checkNode__field1_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_checkNode__field2_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_checkNode__field3_", Object.class)));

            /**
             * Layout of state 0: cast at 0-21, raise at 22, hidden read at 23, hidden write at
             * 24-26, 27 bits used.
             */
            private static final InlineSupport.StateField HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElement_state_0_");

            private static final CastToJavaBooleanNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * PyIterNextNode needs 28 + 21 = 49 state bits, more than one int holds. It therefore
             * gets two further ints, state 1 and state 2, each starting at bit 0.
             */
            private static final InlineSupport.StateField HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_1_UPDATER = InlineSupport.StateField.create(HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElement_state_1_");

            private static final InlineSupport.StateField HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_2_UPDATER = InlineSupport.StateField.create(HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElement_state_2_");

            /**
             * Both sub-updaters and every reference name must stay in the order PyIterNextNode's
             * inline method expects, since the slots are bound by position.
             */
            private static final PyIterNextNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_1_UPDATER.subUpdater(0, 28), InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field11_", Node.class)));

            private static final HiddenAttr.ReadNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_readHiddenAttrNode__field1_", Node.class)));

            private static final HiddenAttr.WriteNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(24, 3), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_writeHiddenAttrNode__field1_", Node.class)));

            private static final InlineSupport.StateField GET_ITERATOR_NEXT_ELEMENT_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(GetIteratorNextElementNode_GetIteratorNextElementData.lookup_(), "getIteratorNextElement_state_0_");

            /**
             * The read node uses bit 0 and the write node bits 1-3 of the same int, so the ranges
             * do not overlap.
             */
            private static final HiddenAttr.ReadNode INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, InteropLibraryExports.Cached.GET_ITERATOR_NEXT_ELEMENT_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create( GetIteratorNextElementNode_GetIteratorNextElementData.lookup_(), "getIteratorNextElementNode__getIteratorNextElement_readHiddenAttrNode__field1_", Node.class)));

            private static final HiddenAttr.WriteNode INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, InteropLibraryExports.Cached.GET_ITERATOR_NEXT_ELEMENT_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create( GetIteratorNextElementNode_GetIteratorNextElementData.lookup_(), "getIteratorNextElementNode__getIteratorNextElement_writeHiddenAttrNode__field1_", Node.class)));

            private static final InlineSupport.StateField IS_BOOLEAN_IS_BOOLEAN_NODE__IS_BOOLEAN_STATE_0_UPDATER = InlineSupport.StateField.create(IsBooleanNode_IsBooleanData.lookup_(), "isBoolean_state_0_");

            /**
             * Same layout as the other boolean casts: bits 0-21 for the cast and bit 22 for the
             * raise node.
             */
            private static final CastToJavaBooleanNode INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.IS_BOOLEAN_IS_BOOLEAN_NODE__IS_BOOLEAN_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( IsBooleanNode_IsBooleanData.lookup_(), "isBooleanNode__isBoolean_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( IsBooleanNode_IsBooleanData.lookup_(), "isBooleanNode__isBoolean_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( IsBooleanNode_IsBooleanData.lookup_(), "isBooleanNode__isBoolean_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.IS_BOOLEAN_IS_BOOLEAN_NODE__IS_BOOLEAN_STATE_0_UPDATER.subUpdater(22, 1)));
        }
    }
}
