/*
 * Looks up an attribute of an object by key through two node implementations of PyObjectGetAttrO:
 * an inlined one whose state and child references live in fields of a host node, and a stateless
 * uncached singleton. Both pass the work to PyObjectGetAttrO.getDynamicAttr, together with a class
 * lookup node, a cached type slots node, a slot call node and two TruffleString code point nodes.
 * The inlined execute takes a fast path once bit 0 of its first state word is set and both string
 * nodes are stored. Otherwise it leaves compiled code, creates and stores those nodes, sets the
 * bit, and then does the lookup.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr.CallSlotGetAttrONode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory.CallSlotGetAttrONodeGen;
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
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectGetAttrO.class)
public final class PyObjectGetAttrONodeGen {

    /**
     * One shared instance, so getUncached hands back the same object on every call.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyObjectGetAttrO getUncached() {
        return UNCACHED;
    }

    /**
     * The host must give exactly these fields in this order: a 25-bit state, a 13-bit state, then
     * twelve references. The Inlined constructor reads them by index 0 to 13, so the annotation
     * list and those indices must change together.
     */
    @NeverDefault
    public static PyObjectGetAttrO inline(@RequiredField(bits = 25, value = StateField.class) @RequiredField(bits = 13, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyObjectGetAttrO.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetAttrO implements UnadoptableNode {

        /**
         * The 25 bits split as follows: bit 0 marks the two string nodes as active, bits 1 to 16
         * belong to the class node, and bits 17 to 24 belong to the slots node.
         */
        private final StateField state_0_;
        /**
         * All 13 bits are handed to the slot call node.
         */
        private final StateField state_1_;
        private final ReferenceField<Node> getClass__field1_;
        private final ReferenceField<Node> getClass__field2_;
        private final ReferenceField<Object> getSlotsNode__field1_;
        private final ReferenceField<Node> callGetAttrNode__field1_;
        private final ReferenceField<Node> callGetAttrNode__field2_;
        private final ReferenceField<Node> callGetAttrNode__field3_;
        private final ReferenceField<Node> callGetAttrNode__field4_;
        private final ReferenceField<Node> callGetAttrNode__field5_;
        private final ReferenceField<Node> callGetAttrNode__field6_;
        private final ReferenceField<Node> callGetAttrNode__field7_;
        /**
         * This field and the next stay null until executeAndSpecialize fills them. The fast path
         * in execute checks both for null.
         */
        private final ReferenceField<CodePointLengthNode> codePointLengthNode_;
        private final ReferenceField<CodePointAtIndexNode> codePointAtIndexNode_;

        /**
         * These three helpers are inlined into the same host. Their state is carved out of
         * state_0_ and state_1_ by subUpdater ranges, and their references come from the fields
         * above.
         */
        private final GetClassNode getClass_;
        private final GetCachedTpSlotsNode getSlotsNode_;
        private final CallSlotGetAttrONode callGetAttrNode_;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyObjectGetAttrO.class);
            this.state_0_ = target.getState(0, 25);
            this.state_1_ = target.getState(1, 13);
            this.getClass__field1_ = target.getReference(2, Node.class);
            this.getClass__field2_ = target.getReference(3, Node.class);
            this.getSlotsNode__field1_ = target.getReference(4, Object.class);
            this.callGetAttrNode__field1_ = target.getReference(5, Node.class);
            this.callGetAttrNode__field2_ = target.getReference(6, Node.class);
            this.callGetAttrNode__field3_ = target.getReference(7, Node.class);
            this.callGetAttrNode__field4_ = target.getReference(8, Node.class);
            this.callGetAttrNode__field5_ = target.getReference(9, Node.class);
            this.callGetAttrNode__field6_ = target.getReference(10, Node.class);
            this.callGetAttrNode__field7_ = target.getReference(11, Node.class);
            this.codePointLengthNode_ = target.getReference(12, CodePointLengthNode.class);
            this.codePointAtIndexNode_ = target.getReference(13, CodePointAtIndexNode.class);
            // The range starts at bit 1 so that bit 0 stays free for this node's own flag. 1 + 16
            // = 17 is where the slots node's range begins.
            this.getClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 16), getClass__field1_, getClass__field2_));
            // The range covers bits 17 through 24, since 17 + 8 = 25, which uses up the declared
            // 25-bit width exactly.
            this.getSlotsNode_ = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, state_0_.subUpdater(17, 8), getSlotsNode__field1_));
            this.callGetAttrNode_ = CallSlotGetAttrONodeGen.inline(InlineTarget.create(CallSlotGetAttrONode.class, state_1_.subUpdater(0, 13), callGetAttrNode__field1_, callGetAttrNode__field2_, callGetAttrNode__field3_, callGetAttrNode__field4_, callGetAttrNode__field5_, callGetAttrNode__field6_, callGetAttrNode__field7_));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object object, Object key) {
            int state_0 = state_0_.get(inliningTarget);
            // The bit alone is not enough. Both references must also read as non-null; if either
            // is null, control falls through to re-specialization below.
            if ((state_0 & 0b1) != 0 /* is-active codePointLengthNode */) {
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_.get(inliningTarget);
                if (codePointLengthNode__ != null) {
                    CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_.get(inliningTarget);
                    if (codePointAtIndexNode__ != null) {
                        // This assertion checks that the accessors match the inliningTarget's
                        // class before any state is used.
                        assert (InlineSupport.validate(inliningTarget, this.state_0_, this.getClass__field1_, this.getClass__field2_, this.state_0_, this.getSlotsNode__field1_, this.state_1_, this.callGetAttrNode__field1_, this.callGetAttrNode__field2_, this.callGetAttrNode__field3_, this.callGetAttrNode__field4_, this.callGetAttrNode__field5_, this.callGetAttrNode__field6_, this.callGetAttrNode__field7_));
                        return PyObjectGetAttrO.getDynamicAttr(frame, inliningTarget, object, key, this.getClass_, this.getSlotsNode_, this.callGetAttrNode_, codePointLengthNode__, codePointAtIndexNode__);
                    }
                }
            }
            // Invalidates any compiled code that assumed the fast path, so that the specialization
            // below runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, object, key);
        }

        /**
         * Runs on the first call, or whenever the fast path finds the flag or a reference missing.
         * Each run creates fresh string nodes and overwrites whatever the fields held.
         */
        private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object object, Object key) {
            int state_0 = state_0_.get(inliningTarget);
            // insert adopts the new node as a child of inliningTarget, so it becomes part of the
            // host's tree.
            CodePointLengthNode codePointLengthNode__ = inliningTarget.insert((CodePointLengthNode.create()));
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence keeps the node's construction stores from being reordered after the field
            // write. That way another thread that reads the reference sees a fully built node.
            VarHandle.storeStoreFence();
            this.codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
            CodePointAtIndexNode codePointAtIndexNode__ = inliningTarget.insert((CodePointAtIndexNode.create()));
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNode__);
            // The flag is set only after both references have been stored. It is ORed into the
            // freshly read state so the helpers' bits 1 to 24 are preserved.
            state_0 = state_0 | 0b1 /* add-active codePointLengthNode */;
            state_0_.set(inliningTarget, state_0);
            assert (InlineSupport.validate(inliningTarget, this.state_0_, this.getClass__field1_, this.getClass__field2_, this.state_0_, this.getSlotsNode__field1_, this.state_1_, this.callGetAttrNode__field1_, this.callGetAttrNode__field2_, this.callGetAttrNode__field3_, this.callGetAttrNode__field4_, this.callGetAttrNode__field5_, this.callGetAttrNode__field6_, this.callGetAttrNode__field7_));
            // This first lookup uses the local copies just created, not the fields. The result is
            // the same as the fast path would give.
            return PyObjectGetAttrO.getDynamicAttr(frame, inliningTarget, object, key, this.getClass_, this.getSlotsNode_, this.callGetAttrNode_, codePointLengthNode__, codePointAtIndexNode__);
        }
    }

    @GeneratedBy(PyObjectGetAttrO.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetAttrO implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object object, Object key) {
            // The uncached helpers carry no profiling state, so this path behaves the same on
            // every call.
            return PyObjectGetAttrO.getDynamicAttr(frame, inliningTarget, object, key, GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached(), CallSlotGetAttrONodeGen.getUncached(), (CodePointLengthNode.getUncached()), (CodePointAtIndexNode.getUncached()));
        }

    }

}
