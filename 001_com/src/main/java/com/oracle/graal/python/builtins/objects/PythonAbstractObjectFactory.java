/*
 * Implements the abstract nodes nested in PythonAbstractObject (PKeyInfoNode, IsImmutable,
 * PExecuteNode, ArgumentsFromForeignNode and ToDisplaySideEffectingNode) as Truffle nodes, and
 * each one passes the real work to a static method of its abstract class: access, isImmutable,
 * doExecute, cached/generic or doDefault. Cached forms build their child nodes on the first
 * execution and record this in bits of int state fields. Uncached singletons pass the
 * getUncached() helpers instead. Inlined helpers own no node: they read and write bit ranges of
 * their owner's state ints and its reference fields through StateField and ReferenceField handles
 * resolved by field name, so names, bit offsets and widths must match the declared fields.
 * PKeyInfoNodeGen embeds an inlined IsImmutable and PExecuteNodeGen an inlined
 * ArgumentsFromForeignNode, which ties the factories together.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject.ArgumentsFromForeignNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.IsImmutable;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.PExecuteNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.PKeyInfoNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject.ToDisplaySideEffectingNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetMroNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetMroNodeGen;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNode;
import com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNodeFactory;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectFactory {
    /**
     * One InteropLibrary factory shared by PExecuteNodeGen, which uses it both for its dispatched
     * children with a limit of 1 and for the uncached libraries of its Uncached form.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Has a single specialization, so after the first call every execution goes straight to
     * PKeyInfoNode.access with three adopted children (two attribute readers and a GIL node) and
     * seven inlined helpers whose storage lives in this node's fields.
     */
    @GeneratedBy(PythonAbstractObject.PKeyInfoNode.class)
    public static final class PKeyInfoNodeGen extends PythonAbstractObject.PKeyInfoNode {

        /**
         * Handle on state_0_: bit 0 is this node's own specialized flag, bits 1 to 8 belong to the
         * inlined callable check and bits 9 to 25 to the inlined get lookup, leaving the field's
         * upper bits unused.
         */
        private static final InlineSupport.StateField STATE_0_PKeyInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 8) hands the callable check 8 bits starting at bit 1, which keeps bit 0
         * free for the specialized flag; its one child reference is resolved by the field name
         * callableCheck__field1_.
         */
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, PKeyInfoNodeGen.STATE_0_PKeyInfoNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)
                        ));
        /**
         * Each inherited-attribute lookup needs 17 state bits and three node fields, so the get,
         * set and delete lookups cannot share one int and are spread over state_0_, state_1_ and
         * state_2_.
         */
        private static final LookupInheritedAttributeNode.Dynamic INLINED_GET_GET_NODE_ = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, PKeyInfoNodeGen.STATE_0_PKeyInfoNode_UPDATER.subUpdater(9, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGetNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGetNode__field3_", Node.class)
                        ));
        /**
         * state_1_ carries the set lookup in bits 0 to 16 and the MRO lookup in bits 17 to 24.
         */
        private static final InlineSupport.StateField STATE_1_PKeyInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final LookupInheritedAttributeNode.Dynamic INLINED_GET_SET_NODE_ = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, PKeyInfoNodeGen.STATE_1_PKeyInfoNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetNode__field3_", Node.class)
                        ));
        private static final InlineSupport.StateField STATE_2_PKeyInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The delete lookup is the only user of state_2_, taking bits 0 to 16.
         */
        private static final LookupInheritedAttributeNode.Dynamic INLINED_GET_DELETE_NODE_ = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, PKeyInfoNodeGen.STATE_2_PKeyInfoNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDeleteNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDeleteNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDeleteNode__field3_", Node.class)
                        ));
        private static final InlineSupport.StateField STATE_3_PKeyInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * GetClassNode takes bits 0 to 15 of state_3_ and two node references, and nothing else
         * shares that int.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PKeyInfoNodeGen.STATE_3_PKeyInfoNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)
                        ));
        /**
         * state_4_ and state_5_ serve only the inlined IsImmutable, whose inline method requires
         * one 24-bit and one 16-bit state field.
         */
        private static final InlineSupport.StateField STATE_4_PKeyInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
        private static final InlineSupport.StateField STATE_5_PKeyInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_5_");
        /**
         * The fields are listed in the exact order IsImmutableNodeGen.inline declares them (two
         * state ranges, then Node, Node, Object, Node, Node), because its Inlined constructor
         * fetches them by index 0 to 6.
         */
        private static final PythonAbstractObject.IsImmutable INLINED_IS_IMMUTABLE_ = IsImmutableNodeGen.inline(InlineSupport.InlineTarget.create(PythonAbstractObject.IsImmutable.class, PKeyInfoNodeGen.STATE_4_PKeyInfoNode_UPDATER.subUpdater(0, 24), PKeyInfoNodeGen.STATE_5_PKeyInfoNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isImmutable__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isImmutable__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isImmutable__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isImmutable__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isImmutable__field6_", Node.class)
                        ));
        /**
         * The MRO lookup reuses state_1_ at bits 17 to 24, directly above the set lookup's 17
         * bits.
         */
        private static final GetMroNode INLINED_GET_MRO_NODE_ = GetMroNodeGen.inline(InlineSupport.InlineTarget.create(GetMroNode.class, PKeyInfoNodeGen.STATE_1_PKeyInfoNode_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroNode__field1_", Node.class)
                        ));
        /**
         * Shared stateless instance returned by getUncached().
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        @CompilationFinal @UnsafeAccessedField private int state_3_;
        @CompilationFinal @UnsafeAccessedField private int state_4_;
        @CompilationFinal @UnsafeAccessedField private int state_5_;
        /**
         * Created with createForceType in executeAndSpecialize, unlike readObjectAttrNode_, which
         * uses the plain create().
         */
        @Child private ReadAttributeFromObjectNode readTypeAttrNode_;
        @Child private ReadAttributeFromObjectNode readObjectAttrNode_;
        /**
         * Fields with the __fieldN_ suffix are storage for the inlined helpers and are located by
         * name in the static initializers, so renaming one breaks the matching
         * ReferenceField.create lookup.
         */
        @Child @UnsafeAccessedField private Node callableCheck__field1_;
        @Child @UnsafeAccessedField private Node getGetNode__field1_;
        @Child @UnsafeAccessedField private Node getGetNode__field2_;
        @Child @UnsafeAccessedField private Node getGetNode__field3_;
        @Child @UnsafeAccessedField private Node getSetNode__field1_;
        @Child @UnsafeAccessedField private Node getSetNode__field2_;
        @Child @UnsafeAccessedField private Node getSetNode__field3_;
        @Child @UnsafeAccessedField private Node getDeleteNode__field1_;
        @Child @UnsafeAccessedField private Node getDeleteNode__field2_;
        @Child @UnsafeAccessedField private Node getDeleteNode__field3_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getClassNode__field2_;
        @Child @UnsafeAccessedField private Node isImmutable__field2_;
        @Child @UnsafeAccessedField private Node isImmutable__field3_;
        @CompilationFinal @UnsafeAccessedField private Object isImmutable__field4_;
        @Child @UnsafeAccessedField private Node isImmutable__field5_;
        @Child @UnsafeAccessedField private Node isImmutable__field6_;
        @Child @UnsafeAccessedField private Node getMroNode__field1_;
        /**
         * Set in executeAndSpecialize together with the two attribute readers, and passed to
         * access on every call.
         */
        @Child private GilNode gil_;

        private PKeyInfoNodeGen() {
        }

        /**
         * Fast path: it runs only when bit 0 is set and all three children are non-null, and it
         * uses this node itself as the inlining target so the inlined helpers find their state in
         * the fields above.
         */
        @Override
        public boolean execute(Object arg0Value, TruffleString arg1Value, int arg2Value) {
            int state_0 = state_0_;
            // Bit 0 is set only after all three children have been stored, so the null checks that
            // follow are a cheap extra guard rather than the main gate.
            if ((state_0 & 0b1) != 0) {
                ReadAttributeFromObjectNode readTypeAttrNode__ = this.readTypeAttrNode_;
                if (readTypeAttrNode__ != null) {
                    ReadAttributeFromObjectNode readObjectAttrNode__ = this.readObjectAttrNode_;
                    if (readObjectAttrNode__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            Node inliningTarget__ = this;
                            return PKeyInfoNode.access(arg0Value, arg1Value, arg2Value, inliningTarget__, readTypeAttrNode__, readObjectAttrNode__, INLINED_CALLABLE_CHECK_, INLINED_GET_GET_NODE_, INLINED_GET_SET_NODE_, INLINED_GET_DELETE_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_IMMUTABLE_, INLINED_GET_MRO_NODE_, gil__);
                        }
                    }
                }
            }
            // Reaching this point means the node was never specialized: compiled code is
            // invalidated and the children are built in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Builds each child, publishes it after a store-store fence so that a thread which sees
         * the reference also sees a fully built node, then sets bit 0 and runs access; with only
         * one specialization there is no other path to fall back to.
         */
        private boolean executeAndSpecialize(Object arg0Value, TruffleString arg1Value, int arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new reader as a child of this node, so it takes part in the node
            // tree.
            ReadAttributeFromObjectNode readTypeAttrNode__ = insert(ReadAttributeFromObjectNode.createForceType());
            // Null is reserved as the "not yet built" marker that the fast path tests for, so a
            // null cache value is rejected at once.
            Objects.requireNonNull(readTypeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readTypeAttrNode_ = readTypeAttrNode__;
            ReadAttributeFromObjectNode readObjectAttrNode__ = insert(ReadAttributeFromObjectNode.create());
            Objects.requireNonNull(readObjectAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readObjectAttrNode_ = readObjectAttrNode__;
            GilNode gil__ = insert(GilNode.create());
            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.gil_ = gil__;
            // The flag is written last, after every child field is in place.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PKeyInfoNode.access(arg0Value, arg1Value, arg2Value, inliningTarget__, readTypeAttrNode__, readObjectAttrNode__, INLINED_CALLABLE_CHECK_, INLINED_GET_GET_NODE_, INLINED_GET_SET_NODE_, INLINED_GET_DELETE_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_IMMUTABLE_, INLINED_GET_MRO_NODE_, gil__);
        }

        /**
         * A new node starts with every state int at zero, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static PKeyInfoNode create() {
            return new PKeyInfoNodeGen();
        }

        /**
         * Returns the shared singleton for callers that run without an adopted node tree.
         */
        @NeverDefault
        public static PKeyInfoNode getUncached() {
            return UNCACHED;
        }

        /**
         * Cannot be adopted or replaced, and runs behind a TruffleBoundary; it passes the uncached
         * form of every helper, with ReadAttributeFromObjectNode.getUncached() given for both the
         * type read and the object read.
         */
        @GeneratedBy(PKeyInfoNode.class)
        @DenyReplace
        private static final class Uncached extends PKeyInfoNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public boolean execute(Object arg0Value, TruffleString arg1Value, int arg2Value) {
                return PKeyInfoNode.access(arg0Value, arg1Value, arg2Value, this, ReadAttributeFromObjectNode.getUncached(), ReadAttributeFromObjectNode.getUncached(), PyCallableCheckNodeGen.getUncached(), LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), GetClassNode.getUncached(), IsImmutableNodeGen.getUncached(), GetMroNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }

    /**
     * Provides only an inlined form and an uncached form of IsImmutable; there is no standalone
     * cached node class here.
     */
    @GeneratedBy(PythonAbstractObject.IsImmutable.class)
    public static final class IsImmutableNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static IsImmutable getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static IsImmutable inline(@RequiredField(bits = 24, value = InlineSupport.StateField.class) @RequiredField(bits = 16, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps only handles to fields of the node that embeds it, plus two inlined child helpers
         * built over those handles, so one instance can be a static constant shared by every owner
         * node.
         */
        @GeneratedBy(IsImmutable.class)
        @DenyReplace
        private static final class Inlined extends IsImmutable implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> getSlotsNode__field1_;
            private final ReferenceField<Node> getSlotsNode__field2_;
            private final ReferenceField<Object> getSlotsNode__field3_;
            private final ReferenceField<Node> getClassNode__field1_;
            private final ReferenceField<Node> getClassNode__field2_;
            private final GetObjectSlotsNode getSlotsNode_;
            private final GetClassNode getClassNode_;

            /**
             * Reads the target's fields by position: indexes 0 and 1 are the two state ranges, 2
             * to 4 feed the slots helper and 5 and 6 the class helper.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsImmutable.class);
                this.state_0_ = target.getState(0, 24);
                this.state_1_ = target.getState(1, 16);
                this.getSlotsNode__field1_ = target.getReference(2, Node.class);
                this.getSlotsNode__field2_ = target.getReference(3, Node.class);
                this.getSlotsNode__field3_ = target.getReference(4, Object.class);
                this.getClassNode__field1_ = target.getReference(5, Node.class);
                this.getClassNode__field2_ = target.getReference(6, Node.class);
                // The slots helper gets all 24 bits of the first state range, and the class helper
                // all 16 bits of the second.
                this.getSlotsNode_ = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class, state_0_.subUpdater(0, 24), getSlotsNode__field1_, getSlotsNode__field2_, getSlotsNode__field3_));
                this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 16), getClassNode__field1_, getClassNode__field2_));
            }

            /**
             * arg0Value is the owner node that holds the real storage; the assertion checks that
             * it actually carries the fields these handles refer to.
             */
            @Override
            public boolean execute(Node arg0Value, Object arg1Value) {
                assert InlineSupport.validate(arg0Value, state_0_, getSlotsNode__field1_, getSlotsNode__field2_, getSlotsNode__field3_, state_1_, getClassNode__field1_, getClassNode__field2_);
                // Keeps no specialization flag of its own, so every call goes straight to
                // isImmutable with the two inlined helpers.
                return IsImmutable.isImmutable(arg0Value, arg1Value, getSlotsNode_, getClassNode_);
            }

        }

        /**
         * Used when the owner itself is uncached; it passes the uncached slots and class helpers.
         */
        @GeneratedBy(IsImmutable.class)
        @DenyReplace
        private static final class Uncached extends IsImmutable implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public boolean execute(Node arg0Value, Object arg1Value) {
                return IsImmutable.isImmutable(arg0Value, arg1Value, GetObjectSlotsNodeGen.getUncached(), GetClassNode.getUncached());
            }

        }
    }

    /**
     * Same shape as PKeyInfoNodeGen: a single specialization with four adopted children (a
     * CallNode and three dispatched InteropLibraries), inlined helpers and ten profiles, all
     * forwarded to PExecuteNode.doExecute.
     */
    @GeneratedBy(PythonAbstractObject.PExecuteNode.class)
    public static final class PExecuteNodeGen extends PythonAbstractObject.PExecuteNode {

        /**
         * state_0_ is fully used: bit 0 flag, 1 to 8 callable check, 9 and 10 argument conversion,
         * 11 to 19 part of the keyword conversion, then five 2-bit profiles in bits 20 to 31.
         */
        private static final InlineSupport.StateField STATE_0_PExecuteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)
                        ));
        /**
         * The argument converter takes 2 state bits (its cached and generic flags) plus a Node
         * field and an Object field, the latter holding its chain of cached lengths.
         */
        private static final PythonAbstractObject.ArgumentsFromForeignNode INLINED_CONVERT_ARGS_NODE_ = ArgumentsFromForeignNodeGen.inline(InlineSupport.InlineTarget.create(PythonAbstractObject.ArgumentsFromForeignNode.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertArgsNode__field2_", Object.class)
                        ));
        /**
         * state_1_ holds the rest of the keyword conversion in bits 0 to 12 and two profiles in
         * bits 13 to 16.
         */
        private static final InlineSupport.StateField STATE_1_PExecuteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The keyword conversion needs 22 state bits, and no single int has that many free, so it
         * is split into 9 bits of state_0_ at offset 11 and 13 bits of state_1_ at offset 0, plus
         * seven reference fields.
         */
        private static final MappingToKeywordsNode INLINED_TO_KEYWORDS_NODE_ = MappingToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(MappingToKeywordsNode.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(11, 9), PExecuteNodeGen.STATE_1_PExecuteNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toKeywordsNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toKeywordsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toKeywordsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toKeywordsNode__field5_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toKeywordsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toKeywordsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toKeywordsNode__field8_", Node.class)
                        ));
        /**
         * Each InlinedConditionProfile uses 2 state bits and no reference fields.
         */
        private static final InlinedConditionProfile INLINED_ARGS_LEN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(20, 2)
                        ));
        private static final InlinedConditionProfile INLINED_IS_KWARGS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(22, 2)
                        ));
        private static final InlinedConditionProfile INLINED_IS_INDEX_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(24, 2)
                        ));
        private static final InlinedConditionProfile INLINED_IS_STARARGS_PROFILE1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(26, 2)
                        ));
        private static final InlinedConditionProfile INLINED_IS_STARARGS_PROFILE2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(28, 2)
                        ));
        private static final InlinedConditionProfile INLINED_IS_STARARGS_DEFINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_0_PExecuteNode_UPDATER.subUpdater(30, 2)
                        ));
        private static final InlinedConditionProfile INLINED_HAS_MEMBERS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_1_PExecuteNode_UPDATER.subUpdater(13, 2)
                        ));
        private static final InlinedConditionProfile INLINED_IS_INDEX_NOT_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PExecuteNodeGen.STATE_1_PExecuteNode_UPDATER.subUpdater(15, 2)
                        ));
        /**
         * The loop profile keeps its counts in a dedicated long field and int field rather than in
         * the state ints.
         */
        private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")
                        ));
        /**
         * Shared stateless instance returned by getUncached().
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node callableCheck__field1_;
        @Child private CallNode callNode_;
        @Child @UnsafeAccessedField private Node convertArgsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object convertArgsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object toKeywordsNode__field2_;
        @Child @UnsafeAccessedField private Node toKeywordsNode__field3_;
        @Child @UnsafeAccessedField private Node toKeywordsNode__field4_;
        @CompilationFinal @UnsafeAccessedField private Object toKeywordsNode__field5_;
        @Child @UnsafeAccessedField private Node toKeywordsNode__field6_;
        @Child @UnsafeAccessedField private Node toKeywordsNode__field7_;
        @Child @UnsafeAccessedField private Node toKeywordsNode__field8_;
        /**
         * The three interop children are created with a dispatch limit of 1 and are set only in
         * executeAndSpecialize.
         */
        @Child private InteropLibrary iLibKwArgs_;
        @Child private InteropLibrary iLibPosArgs_;
        @Child private InteropLibrary iLibIterator_;
        @CompilationFinal @UnsafeAccessedField private long loopProfile__field0_;
        @CompilationFinal @UnsafeAccessedField private int loopProfile__field1_;

        private PExecuteNodeGen() {
        }

        /**
         * The fast path requires bit 0 and all four children to be non-null; otherwise it falls
         * through to specialization.
         */
        @Override
        public Object execute(Object arg0Value, Object[] arg1Value) throws UnsupportedMessageException {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                CallNode callNode__ = this.callNode_;
                if (callNode__ != null) {
                    InteropLibrary iLibKwArgs__ = this.iLibKwArgs_;
                    if (iLibKwArgs__ != null) {
                        InteropLibrary iLibPosArgs__ = this.iLibPosArgs_;
                        if (iLibPosArgs__ != null) {
                            InteropLibrary iLibIterator__ = this.iLibIterator_;
                            if (iLibIterator__ != null) {
                                Node inliningTarget__ = this;
                                return PExecuteNode.doExecute(arg0Value, arg1Value, inliningTarget__, INLINED_CALLABLE_CHECK_, callNode__, INLINED_CONVERT_ARGS_NODE_, INLINED_TO_KEYWORDS_NODE_, iLibKwArgs__, iLibPosArgs__, iLibIterator__, INLINED_ARGS_LEN_PROFILE_, INLINED_IS_KWARGS_PROFILE_, INLINED_IS_INDEX_ZERO_PROFILE_, INLINED_IS_STARARGS_PROFILE1_, INLINED_IS_STARARGS_PROFILE2_, INLINED_IS_STARARGS_DEFINED_PROFILE_, INLINED_HAS_MEMBERS_PROFILE_, INLINED_IS_INDEX_NOT_ZERO_PROFILE_, INLINED_LOOP_PROFILE_);
                            }
                        }
                    }
                }
            }
            // Discards compiled code before the children are built, because the fields it treated
            // as constants are about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates and publishes the CallNode and the three InteropLibraries, each behind a
         * store-store fence, then sets bit 0 and calls doExecute.
         */
        private Object executeAndSpecialize(Object arg0Value, Object[] arg1Value) throws UnsupportedMessageException {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CallNode callNode__ = insert(CallNode.create());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNode__;
            // createDispatched(1) gives a library that dispatches on its receiver with a cache
            // limit of one.
            InteropLibrary iLibKwArgs__ = insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(iLibKwArgs__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iLibKwArgs_ = iLibKwArgs__;
            InteropLibrary iLibPosArgs__ = insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(iLibPosArgs__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iLibPosArgs_ = iLibPosArgs__;
            InteropLibrary iLibIterator__ = insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(iLibIterator__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iLibIterator_ = iLibIterator__;
            // The flag is set only once all four children are stored, which is what the fast
            // path's null checks rely on.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PExecuteNode.doExecute(arg0Value, arg1Value, inliningTarget__, INLINED_CALLABLE_CHECK_, callNode__, INLINED_CONVERT_ARGS_NODE_, INLINED_TO_KEYWORDS_NODE_, iLibKwArgs__, iLibPosArgs__, iLibIterator__, INLINED_ARGS_LEN_PROFILE_, INLINED_IS_KWARGS_PROFILE_, INLINED_IS_INDEX_ZERO_PROFILE_, INLINED_IS_STARARGS_PROFILE1_, INLINED_IS_STARARGS_PROFILE2_, INLINED_IS_STARARGS_DEFINED_PROFILE_, INLINED_HAS_MEMBERS_PROFILE_, INLINED_IS_INDEX_NOT_ZERO_PROFILE_, INLINED_LOOP_PROFILE_);
        }

        /**
         * A new node has a zero state_0_, so its first execute specializes.
         */
        @NeverDefault
        public static PExecuteNode create() {
            return new PExecuteNodeGen();
        }

        @NeverDefault
        public static PExecuteNode getUncached() {
            return UNCACHED;
        }

        /**
         * Passes uncached forms of every helper, including one uncached InteropLibrary for all
         * three library parameters and uncached profiles for all nine profile parameters.
         */
        @GeneratedBy(PExecuteNode.class)
        @DenyReplace
        private static final class Uncached extends PExecuteNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object[] arg1Value) throws UnsupportedMessageException {
                return PExecuteNode.doExecute(arg0Value, arg1Value, this, PyCallableCheckNodeGen.getUncached(), CallNode.getUncached(), ArgumentsFromForeignNodeGen.getUncached(), MappingToKeywordsNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedLoopConditionProfile.getUncached());
            }

        }
    }

    /**
     * ArgumentsFromForeignNode has two specializations: cached, keyed on the argument array's
     * length when it is below 6 with at most three lengths remembered, and generic for everything
     * else; only inlined and uncached forms exist.
     */
    @GeneratedBy(PythonAbstractObject.ArgumentsFromForeignNode.class)
    public static final class ArgumentsFromForeignNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ArgumentsFromForeignNode getUncached() {
            return UNCACHED;
        }

        /**
         * Two state bits are enough: bit 0 means the cached specialization is active and bit 1
         * means generic is active.
         */
        @NeverDefault
        public static ArgumentsFromForeignNode inline(@RequiredField(bits = 2, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArgumentsFromForeignNode.class)
        @DenyReplace
        private static final class Inlined extends ArgumentsFromForeignNode implements UnadoptableNode {

            /**
             * fromForeign is one converter shared by both specializations; cached_cache is the
             * head of a linked list of CachedData entries, one per cached length.
             */
            private final StateField state_0_;
            private final ReferenceField<PForeignToPTypeNode> fromForeign;
            private final ReferenceField<CachedData> cached_cache;

            /**
             * Fetches the three handles by index from the owner's storage: state at 0, the
             * converter at 1 and the cache head at 2.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArgumentsFromForeignNode.class);
                this.state_0_ = target.getState(0, 2);
                this.fromForeign = target.getReference(1, PForeignToPTypeNode.class);
                this.cached_cache = target.getReference(2, CachedData.class);
            }

            /**
             * ExplodeLoop unrolls the walk over the cache chain, so compiled code compares the
             * length against each cached length as a constant; for example, after calls with
             * lengths 2 and then 0 the chain is 0 then 2, and a length-2 call matches the second
             * entry.
             */
            @Override
            @ExplodeLoop
            public Object[] execute(Node arg0Value, Object[] arg1Value) {
                // A zero state means neither specialization has run yet, so execution goes
                // straight to specialization.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 cached(Object[], PForeignToPTypeNode, int) */) {
                        for (CachedData s0_ = cached_cache.get(arg0Value); s0_ != null; s0_ = s0_.next_) {
                            PForeignToPTypeNode fromForeign_ = this.fromForeign.get(arg0Value);
                            if (fromForeign_ != null) {
                                // A match passes the cached length rather than arg1Value.length,
                                // which lets cached treat the length as a compile-time constant.
                                if (arg1Value.length == s0_.cachedLen_) {
                                    // Checks that any length stored in the chain is still below
                                    // the limit of 6 enforced when the entry was added.
                                    assert DSLSupport.assertIdempotence(s0_.cachedLen_ < 6);
                                    return cached(arg1Value, fromForeign_, s0_.cachedLen_);
                                }
                            }
                        }
                    }
                    // Once bit 1 is set, bit 0 has been cleared, so only the generic path runs
                    // from then on.
                    if ((state_0 & 0b10) != 0 /* is-state_0 generic(Object[], PForeignToPTypeNode) */) {
                        PForeignToPTypeNode fromForeign_1 = this.fromForeign.get(arg0Value);
                        if (fromForeign_1 != null) {
                            return generic(arg1Value, fromForeign_1);
                        }
                    }
                }
                // No active specialization accepted the call, so compiled code is invalidated and
                // the choice is made again in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Unless generic is already active, it first looks for a matching cache entry or adds
             * one; it falls to generic when the length is 6 or more or three entries already
             * exist.
             */
            private Object[] executeAndSpecialize(Node arg0Value, Object[] arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b10) == 0 /* is-not generic(Object[], PForeignToPTypeNode) */) {
                    // The loop repeats only when compareAndSet finds that another thread changed
                    // the chain head in the meantime.
                    while (true) {
                        int count0_ = 0;
                        // getVolatile reads the current head, and s0_original_ keeps it so the
                        // later compareAndSet can detect a concurrent change.
                        CachedData s0_ = cached_cache.getVolatile(arg0Value);
                        CachedData s0_original_ = s0_;
                        // Walks the chain counting entries; s0_ is left at the matching entry, or
                        // at null if none matches.
                        while (s0_ != null) {
                            PForeignToPTypeNode fromForeign_ = this.fromForeign.get(arg0Value);
                            if (fromForeign_ != null) {
                                if (arg1Value.length == s0_.cachedLen_) {
                                    assert DSLSupport.assertIdempotence(s0_.cachedLen_ < 6);
                                    break;
                                }
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        if (s0_ == null) {
                            int cachedLen_ = arg1Value.length;
                            // Length guard: an array of length 7 is never cached and ends up in
                            // the generic block below.
                            if (cachedLen_ < 6) {
                                // At most three entries: with lengths 0, 1 and 2 already cached, a
                                // length-3 call skips caching and turns the node generic.
                                if (count0_ < (3)) {
                                    // The new entry points at the old head, so new lengths are
                                    // prepended to the chain.
                                    s0_ = new CachedData(s0_original_);
                                    // The converter is shared, so an existing one is reused and a
                                    // new one is inserted only when none exists yet.
                                    PForeignToPTypeNode fromForeign__shared = this.fromForeign.get(arg0Value);
                                    PForeignToPTypeNode fromForeign_;
                                    if (fromForeign__shared != null) {
                                        fromForeign_ = fromForeign__shared;
                                    } else {
                                        fromForeign_ = arg0Value.insert((PForeignToPTypeNode.create()));
                                        if (fromForeign_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The converter field is set only if still empty, so another
                                    // caller's converter is never overwritten.
                                    if (this.fromForeign.get(arg0Value) == null) {
                                        this.fromForeign.set(arg0Value, fromForeign_);
                                    }
                                    // The length is stored before the compareAndSet publishes the
                                    // entry, so readers never see an entry without its length.
                                    s0_.cachedLen_ = cachedLen_;
                                    // If the head moved, this entry is dropped and the walk
                                    // restarts against the new chain.
                                    if (!this.cached_cache.compareAndSet(arg0Value, s0_original_, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-state_0 cached(Object[], PForeignToPTypeNode, int) */;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                        }
                        // Reached either with a matching existing entry or with the one just
                        // added; null means caching was refused.
                        if (s0_ != null) {
                            return cached(arg1Value, this.fromForeign.get(arg0Value), s0_.cachedLen_);
                        }
                        // Leaves the retry loop so that control continues into the generic block.
                        break;
                    }
                }
                {
                    // Switching to generic makes sure the shared converter exists, drops the whole
                    // cache chain and flips the state from bit 0 to bit 1, so every later call
                    // takes generic whatever its length.
                    PForeignToPTypeNode fromForeign_1 = null;
                    PForeignToPTypeNode fromForeign_1_shared = this.fromForeign.get(arg0Value);
                    if (fromForeign_1_shared != null) {
                        fromForeign_1 = fromForeign_1_shared;
                    } else {
                        fromForeign_1 = arg0Value.insert((PForeignToPTypeNode.create()));
                        if (fromForeign_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.fromForeign.get(arg0Value) == null) {
                        // The fence makes the converter's construction visible before its
                        // reference is published.
                        VarHandle.storeStoreFence();
                        this.fromForeign.set(arg0Value, fromForeign_1);
                    }
                    // Clearing the chain releases the cached entries, which generic no longer
                    // uses.
                    this.cached_cache.set(arg0Value, null);
                    // The mask 0xfffffffe clears only bit 0, the cached flag.
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 cached(Object[], PForeignToPTypeNode, int) */;
                    state_0 = state_0 | 0b10 /* add-state_0 generic(Object[], PForeignToPTypeNode) */;
                    state_0_.set(arg0Value, state_0);
                    return generic(arg1Value, fromForeign_1);
                }
            }

        }

        /**
         * Always uses the generic conversion with the uncached converter and keeps no length
         * cache.
         */
        @GeneratedBy(ArgumentsFromForeignNode.class)
        @DenyReplace
        private static final class Uncached extends ArgumentsFromForeignNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object[] execute(Node arg0Value, Object[] arg1Value) {
                return generic(arg1Value, PForeignToPTypeNode.getUncached());
            }

        }

        /**
         * One cache entry; next_ is final, so the chain behind an entry never changes after it is
         * published.
         */
        @GeneratedBy(ArgumentsFromForeignNode.class)
        @DenyReplace
        private static final class CachedData implements SpecializationDataNode {

            @CompilationFinal final CachedData next_;
            /**
             * Written before the entry is published by compareAndSet and read as a constant by
             * compiled code.
             */
            @CompilationFinal int cachedLen_;

            CachedData(CachedData next_) {
                this.next_ = next_;
            }

        }
    }

    /**
     * ToDisplaySideEffectingNode has a single specialization, doDefault, offered in an inlined
     * form and an uncached form.
     */
    @GeneratedBy(PythonAbstractObject.ToDisplaySideEffectingNode.class)
    public static final class ToDisplaySideEffectingNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ToDisplaySideEffectingNode getUncached() {
            return UNCACHED;
        }

        /**
         * 11 state bits: bit 0 is the specialized flag, 1 to 8 belong to the string cast and 9 and
         * 10 to the profile; the five Node references are readStr, callNode and three for the
         * cast.
         */
        @NeverDefault
        public static ToDisplaySideEffectingNode inline(@RequiredField(bits = 11, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ToDisplaySideEffectingNode.class)
        @DenyReplace
        private static final class Inlined extends ToDisplaySideEffectingNode implements UnadoptableNode {

            /**
             * The readStr_ and callNode_ handles point at the owner's fields, where the adopted
             * children are stored.
             */
            private final StateField state_0_;
            private final ReferenceField<ReadAttributeFromObjectNode> readStr_;
            private final ReferenceField<CallNode> callNode_;
            private final ReferenceField<Node> castStr__field1_;
            private final ReferenceField<Node> castStr__field2_;
            private final ReferenceField<Node> castStr__field3_;
            private final CastToTruffleStringNode castStr_;
            private final InlinedConditionProfile toStringUsed_;

            /**
             * Builds the inlined cast and profile over sub-ranges of the single 11-bit state
             * field.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ToDisplaySideEffectingNode.class);
                this.state_0_ = target.getState(0, 11);
                this.readStr_ = target.getReference(1, ReadAttributeFromObjectNode.class);
                this.callNode_ = target.getReference(2, CallNode.class);
                this.castStr__field1_ = target.getReference(3, Node.class);
                this.castStr__field2_ = target.getReference(4, Node.class);
                this.castStr__field3_ = target.getReference(5, Node.class);
                // The cast helper uses 8 bits starting at bit 1, directly above the flag.
                this.castStr_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castStr__field1_, castStr__field2_, castStr__field3_));
                // The profile takes the two bits that follow the cast's range.
                this.toStringUsed_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(9, 2)));
            }

            /**
             * arg0Value is the owner node; the fast path needs the flag bit and both children
             * already present in its fields.
             */
            @Override
            public TruffleString execute(Node arg0Value, PythonAbstractObject arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active doDefault(Node, PythonAbstractObject, ReadAttributeFromObjectNode, CallNode, CastToTruffleStringNode, InlinedConditionProfile) */) {
                    ReadAttributeFromObjectNode readStr__ = this.readStr_.get(arg0Value);
                    if (readStr__ != null) {
                        CallNode callNode__ = this.callNode_.get(arg0Value);
                        if (callNode__ != null) {
                            // Checks that arg0Value really carries the storage these handles refer
                            // to before the inlined helpers use it.
                            assert InlineSupport.validate(arg0Value, state_0_, castStr__field1_, castStr__field2_, castStr__field3_, state_0_);
                            return doDefault(arg0Value, arg1Value, readStr__, callNode__, castStr_, toStringUsed_);
                        }
                    }
                }
                // Not yet specialized: compiled code is invalidated and the children are built in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The children are inserted into arg0Value, the owner, because this Inlined object is
             * unadoptable and cannot be their parent.
             */
            private TruffleString executeAndSpecialize(Node arg0Value, PythonAbstractObject arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                ReadAttributeFromObjectNode readStr__ = arg0Value.insert((ReadAttributeFromObjectNode.create()));
                Objects.requireNonNull(readStr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readStr_.set(arg0Value, readStr__);
                CallNode callNode__ = arg0Value.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                callNode_.set(arg0Value, callNode__);
                // The flag is set only after both children are stored.
                state_0 = state_0 | 0b1 /* add-active doDefault(Node, PythonAbstractObject, ReadAttributeFromObjectNode, CallNode, CastToTruffleStringNode, InlinedConditionProfile) */;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, castStr__field1_, castStr__field2_, castStr__field3_, state_0_);
                return doDefault(arg0Value, arg1Value, readStr__, callNode__, castStr_, toStringUsed_);
            }

        }

        /**
         * Runs doDefault behind a TruffleBoundary with the uncached reader, call node, cast and
         * profile.
         */
        @GeneratedBy(ToDisplaySideEffectingNode.class)
        @DenyReplace
        private static final class Uncached extends ToDisplaySideEffectingNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public TruffleString execute(Node arg0Value, PythonAbstractObject arg1Value) {
                return doDefault(arg0Value, arg1Value, ReadAttributeFromObjectNode.getUncached(), CallNode.getUncached(), CastToTruffleStringNode.getUncached(), InlinedConditionProfile.getUncached());
            }

        }
    }
}
