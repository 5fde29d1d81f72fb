package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/**
 * Factory holding the node classes for three C API abstract-object builtins. Each class packs the
 * specialization state of its inlined helper nodes into a few int fields.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    /**
     * Node for GraalPyPrivate_Mapping_Size. It wires the size, same-type, get-class and raise
     * helpers into doMapping.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Mapping_Size.class)
    static final class GraalPyPrivate_Mapping_SizeNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Mapping_Size {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Mapping_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        /**
         * The inlined size node finds its child nodes through these field names, which are looked
         * up as strings at class initialization. Renaming a field below without changing the
         * matching string makes class loading fail.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                STATE_0_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "sizeNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "sizeNode__field5_", Node.class)));
        /**
         * The same-type node takes bits 13 to 18 of state_0_, which start right after the 13 bits
         * (0 to 12) given to the size node. The ranges must not overlap, because each inlined node
         * reads and writes only its own slice of the shared int.
         */
        private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                STATE_0_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(13, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameType__field1_", Node.class)));
        /**
         * A second int is needed because get-class takes 16 bits, which would not fit in the 12
         * bits state_0_ has left.
         */
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Mapping_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(0, 16),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        /**
         * Bit 19 of state_0_ is the only state the raise node gets, so state_0_ uses bits 0 to 19
         * in total (13 + 6 + 1 = 20 bits) and bits 20 to 31 stay free. Any new sub-updater on this
         * int must start at 20 or above, or it will overwrite specialization bits of the size or
         * same-type nodes.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(19, 1)));

        /**
         * The state ints are compilation-final, so compiled code treats their current value as a
         * constant. A change to them only takes effect through invalidation, so they must be
         * changed only through the state updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * These fields are reached only through the reference-field handles, never by direct Java
         * access. They must keep their names and types even though nothing here reads them.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameType__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

        private GraalPyPrivate_Mapping_SizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // The inlined nodes are static singletons that hold no per-instance data. Every call
            // must pass this node as the target, so that their state bits and children are read
            // from and written to this instance's fields.
            Node inliningTarget__ = this;
            return doMapping(arg0Value, inliningTarget__, INLINED_SIZE_NODE_, INLINED_IS_SAME_TYPE_, INLINED_GET_CLASS_NODE_, INLINED_RAISE_NODE_);
        }

        /**
         * Never returns null, so callers can cache the result without a null check. The private
         * constructor makes this the only way to build the node.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Mapping_Size create() {
            return new PythonCextAbstractBuiltinsFactory.GraalPyPrivate_Mapping_SizeNodeGen();
        }

    }

    /**
     * Node for PyIter_Next. It has one inlined next-item helper, whose state spans two ints.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyIter_Next.class)
    static final class PyIter_NextNodeGen extends PythonCextAbstractBuiltins.PyIter_Next {

        private static final InlineSupport.StateField STATE_0_PyIter_Next_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyIter_Next_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The next node needs 28 bits of state_0_ and 21 bits of state_1_. Its reference fields
         * are passed in the order the inlined node expects, so reordering this list swaps which
         * field each inner slot uses.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                        STATE_0_PyIter_Next_UPDATER.subUpdater(0, 28),
                        STATE_1_PyIter_Next_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
        /**
         * This slot holds a cached plain object rather than a child node. For that reason it is
         * compilation-final instead of adopted as a child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;

        private PyIter_NextNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return check(arg0Value, inliningTarget__, INLINED_NEXT_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyIter_Next create() {
            return new PythonCextAbstractBuiltinsFactory.PyIter_NextNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Iter_Send. It wires an iterator check, a method call, a next-item
     * helper and a builtin-class profile into send.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Iter_Send.class)
    static final class GraalPyPrivate_Iter_SendNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Iter_Send {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The iterator check uses bits 0 to 25 of state_0_, which leaves bits 26 to 31 unused.
         */
        private static final PyIterCheckNode INLINED_PYITER_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class,
                        STATE_0_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 26),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field3_", Object.class)));
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        STATE_1_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field11_", Node.class)));
        private static final InlineSupport.StateField STATE_2_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * The next node needs 28 + 21 = 49 state bits, which is more than one int can hold, so it
         * is split across state_2_ and state_3_. It cannot share state_0_, which already holds 26
         * bits for the iterator check.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                        STATE_2_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 28),
                        STATE_3_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
        /**
         * The class profile takes bits 10 to 30 of state_1_, right after the 10 bits of the
         * call-method node, so 10 + 21 = 31 of its 32 bits are in use. Only bit 31 is left for any
         * further state.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        STATE_1_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(10, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field2_;
        /**
         * This slot is a cached object for the iterator check, not a node, so it is not adopted
         * into the tree.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pyiterCheck__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field3_;

        private GraalPyPrivate_Iter_SendNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return send(arg0Value, arg1Value, inliningTarget__, INLINED_PYITER_CHECK_, INLINED_CALL_METHOD_NODE_, INLINED_NEXT_NODE_, INLINED_IS_CLASS_PROFILE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Iter_Send create() {
            return new PythonCextAbstractBuiltinsFactory.GraalPyPrivate_Iter_SendNodeGen();
        }

    }
}
