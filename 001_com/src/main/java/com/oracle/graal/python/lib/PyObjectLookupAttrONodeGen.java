/*
 * Gives two ways to run the PyObjectLookupAttrO operation: a cached form that keeps all of its
 * data in fields of a host node, and a shared uncached singleton. Both pass the frame, the host
 * node, the two arguments and the same set of helper nodes to getDynamicAttr. The cached form
 * starts out empty. On its first call it creates two string helper nodes, stores them in the host
 * and sets a state bit. Later calls take the fast path, and any call that finds the bit clear or a
 * node missing goes back through the slow path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr.CallSlotGetAttrONode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory.CallSlotGetAttrONodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectLookupAttrO.class)
public final class PyObjectLookupAttrONodeGen {

    /**
     * One stateless instance serves every caller, so it never needs to be adopted into a tree.
     */
    private static final PyObjectLookupAttrONodeGen.Uncached UNCACHED = new PyObjectLookupAttrONodeGen.Uncached();

    @NeverDefault
    public static PyObjectLookupAttrO getUncached() {
        return UNCACHED;
    }

    /**
     * The target must give, in this order, three state fields of 25, 13 and 21 bits, then fifteen
     * reference fields at indices 3 to 17. The constructor reads them back by those indices, so
     * the annotation list and the constructor must change together.
     */
    @NeverDefault
    public static PyObjectLookupAttrO inline(@RequiredField(bits = 25, value = StateField.class) @RequiredField(bits = 13, value = StateField.class) @RequiredField(bits = 21, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        // Builds the view once per call site; later executions read and write the host node passed
        // as arg0Value.
        return new PyObjectLookupAttrONodeGen.Inlined(target);
    }

    @GeneratedBy(PyObjectLookupAttrO.class)
    @DenyReplace
    private static final class Inlined extends PyObjectLookupAttrO implements UnadoptableNode {

        /**
         * Bit 0 marks the single specialization as active. Bits 1 to 16 belong to getClass_ and
         * bits 17 to 24 to getSlotsNode_.
         */
        private final StateField state_0_;
        /**
         * All 13 bits are given to callGetattribute_.
         */
        private final StateField state_1_;
        /**
         * All 21 bits are given to errorProfile_.
         */
        private final StateField state_2_;
        /**
         * Reference slots lent to the nested helpers, with no meaning for this node itself; their
         * order matches indices 3 to 15.
         */
        private final ReferenceField<Node> getClass__field1_;
        private final ReferenceField<Node> getClass__field2_;
        private final ReferenceField<Object> getSlotsNode__field1_;
        private final ReferenceField<Node> callGetattribute__field1_;
        private final ReferenceField<Node> callGetattribute__field2_;
        private final ReferenceField<Node> callGetattribute__field3_;
        private final ReferenceField<Node> callGetattribute__field4_;
        private final ReferenceField<Node> callGetattribute__field5_;
        private final ReferenceField<Node> callGetattribute__field6_;
        private final ReferenceField<Node> callGetattribute__field7_;
        private final ReferenceField<Node> errorProfile__field1_;
        private final ReferenceField<Node> errorProfile__field2_;
        private final ReferenceField<Node> errorProfile__field3_;
        /**
         * Owned directly by this node. Both stay null until executeAndSpecialize stores them.
         */
        private final ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
        private final ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;

        /**
         * Nested helpers are built once in the constructor and reuse this node's state and
         * reference slots, so they keep no fields of their own.
         */
        private final GetClassNode getClass_;
        private final TpSlots.GetCachedTpSlotsNode getSlotsNode_;
        private final CallSlotGetAttrONode callGetattribute_;
        private final IsBuiltinObjectProfile errorProfile_;

        private Inlined(InlineTarget target) {
            // Rejects a target whose layout was declared for an unrelated class.
            assert target.getTargetClass().isAssignableFrom(PyObjectLookupAttrO.class);
            this.state_0_ = target.getState(0, 25);
            this.state_1_ = target.getState(1, 13);
            this.state_2_ = target.getState(2, 21);
            this.getClass__field1_ = target.getReference(3, Node.class);
            this.getClass__field2_ = target.getReference(4, Node.class);
            this.getSlotsNode__field1_ = target.getReference(5, Object.class);
            this.callGetattribute__field1_ = target.getReference(6, Node.class);
            this.callGetattribute__field2_ = target.getReference(7, Node.class);
            this.callGetattribute__field3_ = target.getReference(8, Node.class);
            this.callGetattribute__field4_ = target.getReference(9, Node.class);
            this.callGetattribute__field5_ = target.getReference(10, Node.class);
            this.callGetattribute__field6_ = target.getReference(11, Node.class);
            this.callGetattribute__field7_ = target.getReference(12, Node.class);
            this.errorProfile__field1_ = target.getReference(13, Node.class);
            this.errorProfile__field2_ = target.getReference(14, Node.class);
            this.errorProfile__field3_ = target.getReference(15, Node.class);
            this.codePointLengthNode_ = target.getReference(16, TruffleString.CodePointLengthNode.class);
            this.codePointAtIndexNode_ = target.getReference(17, TruffleString.CodePointAtIndexNode.class);
            // The sub-range starts at offset 1 so that bit 0 stays free for this node. Its 16 bits
            // end at 17, where the 8-bit range for getSlotsNode_ begins, and 17 + 8 fills state_0
            // to exactly 25 bits.
            this.getClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 16), getClass__field1_, getClass__field2_));
            this.getSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(17, 8), getSlotsNode__field1_));
            this.callGetattribute_ = TpSlotGetAttrFactory.CallSlotGetAttrONodeGen.inline(InlineTarget.create(CallSlotGetAttrONode.class, state_1_.subUpdater(0, 13), callGetattribute__field1_, callGetattribute__field2_, callGetattribute__field3_, callGetattribute__field4_, callGetattribute__field5_, callGetattribute__field6_, callGetattribute__field7_));
            this.errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, state_2_.subUpdater(0, 21), errorProfile__field1_, errorProfile__field2_, errorProfile__field3_));
        }

        /**
         * Fast path. The bit alone is not enough: both string nodes must also be present, or
         * control drops to the slow path.
         */
        @Override
        public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_.get(arg0Value);
            if ((state_0 & 0b1L) != 0) {
                CodePointLengthNode codePointLengthNode__ = codePointLengthNode_.get(arg0Value);
                if (codePointLengthNode__ != null) {
                    CodePointAtIndexNode codePointAtIndexNode__ = codePointAtIndexNode_.get(arg0Value);
                    if (codePointAtIndexNode__ != null) {
                        // Under assertions, checks that every handle belongs to the host node that
                        // was passed in.
                        assert InlineSupport.validate(arg0Value, state_0_, getClass__field1_, getClass__field2_, state_0_, getSlotsNode__field1_, state_1_, callGetattribute__field1_, callGetattribute__field2_, callGetattribute__field3_, callGetattribute__field4_, callGetattribute__field5_, callGetattribute__field6_, callGetattribute__field7_, state_2_, errorProfile__field1_, errorProfile__field2_, errorProfile__field3_);
                        return getDynamicAttr(frameValue, arg0Value, arg1Value, arg2Value, getClass_, getSlotsNode_, callGetattribute_, errorProfile_, codePointLengthNode__, codePointAtIndexNode__);
                    }
                }
            }
            // Leaves compiled code before any field changes, so that compiled code built for the
            // old state is thrown away rather than left in use.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Runs on every call that misses the fast path. Each run creates fresh string nodes,
         * replacing any stored earlier, then proceeds exactly like the fast path.
         */
        private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_.get(arg0Value);
            // insert adopts the new node into the host's tree so that it has a parent before it is
            // published.
            CodePointLengthNode codePointLengthNode__ = arg0Value.insert(CodePointLengthNode.create());
            // A null here could not be told apart from the uninitialized state, so the fast path
            // would never be taken.
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes sure the node is fully built before its reference becomes visible to other
            // threads reading the field.
            VarHandle.storeStoreFence();
            codePointLengthNode_.set(arg0Value, codePointLengthNode__);
            CodePointAtIndexNode codePointAtIndexNode__ = arg0Value.insert(CodePointAtIndexNode.create());
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            codePointAtIndexNode_.set(arg0Value, codePointAtIndexNode__);
            // The bit is set only after both references are stored, so a reader that sees bit 0
            // also finds the nodes. The null checks in execute still cover any other order.
            state_0 = state_0 | 0b1;
            state_0_.set(arg0Value, state_0);
            assert InlineSupport.validate(arg0Value, state_0_, getClass__field1_, getClass__field2_, state_0_, getSlotsNode__field1_, state_1_, callGetattribute__field1_, callGetattribute__field2_, callGetattribute__field3_, callGetattribute__field4_, callGetattribute__field5_, callGetattribute__field6_, callGetattribute__field7_, state_2_, errorProfile__field1_, errorProfile__field2_, errorProfile__field3_);
            // Passes the locals just created instead of reading the fields again.
            return getDynamicAttr(frameValue, arg0Value, arg1Value, arg2Value, getClass_, getSlotsNode_, callGetattribute_, errorProfile_, codePointLengthNode__, codePointAtIndexNode__);
        }

    }

    /**
     * Keeps no state and does no profiling: every helper is that helper's own uncached instance,
     * so each call does the same work.
     */
    @GeneratedBy(PyObjectLookupAttrO.class)
    @DenyReplace
    private static final class Uncached extends PyObjectLookupAttrO implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // Uses the same argument order as the cached path, so both forms call getDynamicAttr
            // with the same set of helper kinds.
            return getDynamicAttr(frameValue, arg0Value, arg1Value, arg2Value, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), CallSlotGetAttrONodeGen.getUncached(), IsBuiltinObjectProfile.getUncached(), CodePointLengthNode.getUncached(), CodePointAtIndexNode.getUncached());
        }
    }
}
