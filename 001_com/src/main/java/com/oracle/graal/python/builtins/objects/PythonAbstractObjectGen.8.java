package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/*
 * Interop library export cache: inlined boolean, int and raise-node helpers for hash entry
 * checks and buffer access, plus the state fields that track them.
 */
@GeneratedBy(value = {PythonAbstractObject.class})
public final class PythonAbstractObjectGen {

    // Registers PythonAbstractObject as a receiver of InteropLibrary, so interop messages sent to
    // these objects resolve to the nested implementation below.
    @GeneratedBy(value = PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached InteropLibrary implementation. Its helper nodes do not get their own objects:
         * their specialization bits live in packed int fields of this instance, and their node
         * references live in the hash-entry data holders.
         */
        @GeneratedBy(value = PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            @Child
            private TruffleString.FromJavaStringNode js2ts;
            @Child
            private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            /**
             * The boolean cast gets bits 0 to 21 of the removable-check state word, and the raise
             * node gets bit 22 right after it. The three reference fields hold the nodes the cast
             * caches. Widening the cast slice needs the raise bit moved past it, or the two would
             * overwrite each other's flags.
             */
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, Cached.IS_HASH_ENTRY_REMOVABLE_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            ReferenceField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field1_", Node.class),
                            ReferenceField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field2_", Node.class),
                            ReferenceField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, Cached.IS_HASH_ENTRY_REMOVABLE_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * Static initializers run in textual order, so this updater has to stay above the two
             * inlined nodes that read it. Its field name string must match a field of the
             * modifiable-check data holder, otherwise class initialization fails.
             */
            private static final InlineSupport.StateField IS_HASH_ENTRY_MODIFIABLE_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiable_state_0_");
            /**
             * Same layout as the removable check: 22 bits for the boolean cast (0 to 21) and one
             * raise bit (22), in a state word separate from the other checks.
             */
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_HASH_ENTRY_MODIFIABLE_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            ReferenceField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field1_", Node.class),
                            ReferenceField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field2_", Node.class),
                            ReferenceField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_HASH_ENTRY_MODIFIABLE_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * The insertable check keeps its own state word with the same 22 plus 1 bit split, so
             * the three hash-entry checks never share bits.
             */
            private static final InlineSupport.StateField IS_HASH_ENTRY_INSERTABLE_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertable_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_HASH_ENTRY_INSERTABLE_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            ReferenceField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field1_", Node.class),
                            ReferenceField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field2_", Node.class),
                            ReferenceField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_HASH_ENTRY_INSERTABLE_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * Several StateField objects name the same int. state_3_ is split four ways: bits 0 to
             * 13 and 14 for the byte read, 15 to 28 and 29 for the byte write, 30 for the long
             * write's raise node and 31 for the general buffer read's raise node. All 32 bits are
             * taken, so any new helper needs another word.
             */
            private static final StateField STATE_3_ReadBufferByteNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * An exact int cast takes 14 bits. For example, subUpdater(0, 14) covers bits 0 to 13,
             * which is why the paired raise bit sits at 14.
             */
            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_3_ReadBufferByteNode__UPDATER.subUpdater(0, 14)));

            private static final PRaiseNode INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_ReadBufferByteNode__UPDATER.subUpdater(14, 1)));

            private static final StateField STATE_3_WriteBufferByteNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * The write slice begins at 15, one past the read's raise bit at 14. Shifting either
             * start without the other makes the slices overlap.
             */
            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_3_WriteBufferByteNode__UPDATER.subUpdater(15, 14)));

            private static final PRaiseNode INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_WriteBufferByteNode__UPDATER.subUpdater(29, 1)));

            /**
             * state_4_ mirrors state_3_: the short read and write take bits 0 to 29, the double
             * write's raise node takes bit 30, and the long read's raise node takes bit 31.
             */
            private static final StateField STATE_4_ReadBufferShortNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_4_ReadBufferShortNode__UPDATER.subUpdater(0, 14)));

            private static final PRaiseNode INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_ReadBufferShortNode__UPDATER.subUpdater(14, 1)));

            private static final StateField STATE_4_WriteBufferShortNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_4_WriteBufferShortNode__UPDATER.subUpdater(15, 14)));

            private static final PRaiseNode INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_WriteBufferShortNode__UPDATER.subUpdater(29, 1)));

            /**
             * From the int accessors onward the two 14-bit casts fill bits 0 to 27 of their own
             * word. The raise bits no longer fit there and go into the top bits of state_2_,
             * state_3_, state_4_ or state_5_.
             */
            private static final StateField STATE_5_ReadBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_5_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_5_ReadBufferIntNode__UPDATER.subUpdater(0, 14)));

            /**
             * In state_2_ only bits 28 to 31 are assigned here: float read 28, int read 29, int
             * write 30, float write 31. Each raise node owns exactly one bit.
             */
            private static final StateField STATE_2_ReadBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PRaiseNode INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_ReadBufferIntNode__UPDATER.subUpdater(29, 1)));

            private static final StateField STATE_5_WriteBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_5_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_5_WriteBufferIntNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_2_WriteBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_WriteBufferIntNode__UPDATER.subUpdater(30, 1)));

            private static final StateField STATE_6_ReadBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_6_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_6_ReadBufferLongNode__UPDATER.subUpdater(0, 14)));

            private static final StateField STATE_4_ReadBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final PRaiseNode INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_ReadBufferLongNode__UPDATER.subUpdater(31, 1)));

            private static final StateField STATE_6_WriteBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_6_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_6_WriteBufferLongNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_3_WriteBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_WriteBufferLongNode__UPDATER.subUpdater(30, 1)));

            private static final StateField STATE_7_ReadBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_7_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_7_ReadBufferFloatNode__UPDATER.subUpdater(0, 14)));

            private static final StateField STATE_2_ReadBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PRaiseNode INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_ReadBufferFloatNode__UPDATER.subUpdater(28, 1)));

            private static final StateField STATE_7_WriteBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_7_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_7_WriteBufferFloatNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_2_WriteBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_WriteBufferFloatNode__UPDATER.subUpdater(31, 1)));

            private static final StateField STATE_8_ReadBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_8_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_8_ReadBufferDoubleNode__UPDATER.subUpdater(0, 14)));

            /**
             * The double read's raise node takes bit 28 of state_5_, which sits just above the int
             * read and write slices (bits 0 to 27).
             */
            private static final StateField STATE_5_ReadBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_5_");

            private static final PRaiseNode INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_5_ReadBufferDoubleNode__UPDATER.subUpdater(28, 1)));

            private static final StateField STATE_8_WriteBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_8_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_8_WriteBufferDoubleNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_4_WriteBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_WriteBufferDoubleNode__UPDATER.subUpdater(30, 1)));

            /**
             * The general buffer read uses only bits 0 to 13 of state_9_. Its raise bit is bit 31
             * of state_3_.
             */
            private static final StateField STATE_9_ReadBufferNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_9_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_NODE__READ_BUFFER_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_9_ReadBufferNode__UPDATER.subUpdater(0, 14)));

            private static final StateField STATE_3_ReadBufferNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            private static final PRaiseNode INLINED_READ_BUFFER_NODE__READ_BUFFER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_ReadBufferNode__UPDATER.subUpdater(31, 1)));

            /**
             * Holds a subclass of PythonAbstractObject and is final, so it cannot change after
             * construction.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * The compiler treats CompilationFinal fields as constants in compiled code. Changing
             * one after compilation needs a transfer to the interpreter, or compiled code keeps
             * using the old value.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            private int state_1_;
            /**
             * Fields marked this way are read and written through StateField updaters that look
             * them up by name, so renaming one breaks every updater created with the old name
             * string. The slices carved out of a word must never overlap.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_3_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_4_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_5_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_6_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_7_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_8_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_9_;
            /**
             * Child nodes are part of the node tree. A new value must be adopted into the tree
             * before it is executed.
             */
            @Child
            private PForeignToPTypeNode convert;
            @Child
            private GetInteropBehaviorNode getBehavior;
            @Child
            private GetInteropBehaviorValueNode getValue;
        }
    }
}
