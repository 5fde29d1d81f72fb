/*
 * Provides the inlined form of PySequenceInPlaceConcatNode, in which the node keeps no state of
 * its own but reads and writes its specialization state through bit fields and reference fields
 * lent by the host node it is inlined into. inline wraps the caller's InlineTarget in an Inlined
 * instance. Its constructor claims four state words and 31 reference slots, splits them into
 * disjoint sub-ranges, and hands each range to one inlined child node. execute checks, under
 * assertions, that the host matches those fields, then passes both operands and every child to the
 * static PySequenceInPlaceConcatNode.doIt and returns its result.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

/**
 * Holder for the inline factory; it has no instance members, and the annotation ties it to
 * PySequenceInPlaceConcatNode.
 */
@GeneratedBy(PySequenceInPlaceConcatNode.class)
public final class PySequenceInPlaceConcatNodeGen {

   /**
    * The annotation lists exactly what the host must supply, in this order: four state fields of
    * 32, 29, 23 and 27 bits, then 31 reference fields (two Node, two Object, then 27 Node). The
    * constructor fetches them by position 0 to 34, so reordering or resizing an entry here without
    * matching the constructor would hand a child the wrong slot.
    */
   @NeverDefault
   public static PySequenceInPlaceConcatNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 29, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
      // Each call creates a new accessor object over the host's fields; it is marked NeverDefault,
      // so callers may cache it without a null check.
      return new Inlined(target);
   }

   /**
    * Marked DenyReplace and UnadoptableNode, so this instance is never replaced or adopted into a
    * tree; everything it remembers lives in the host's fields reached through inliningTarget.
    */
   @GeneratedBy(PySequenceInPlaceConcatNode.class)
   @DenyReplace
   private static final class Inlined extends PySequenceInPlaceConcatNode implements UnadoptableNode {

      /**
       * Handles to the host's state words; each is cut into sub-ranges in the constructor, so one
       * word can carry bits for several children.
       */
      private final InlineSupport.StateField state_0_;
      /**
       * Of the declared 29 bits, 16 go to the class lookup for w, 4 and 4 to the two sequence
       * checks, 1 each to four branch profiles, and 1 to the raise node: 16 + 8 + 4 + 1 = 29.
       */
      private final InlineSupport.StateField state_1_;
      /**
       * 12 bits go to callBinaryIOp1Node and 11 to callBinarySlotNode, which fills the declared 23
       * bits exactly.
       */
      private final InlineSupport.StateField state_2_;
      /**
       * All 27 bits belong to callBinaryIOp1Node, which also takes the first 12 bits of state_2_,
       * for 39 bits in total.
       */
      private final InlineSupport.StateField state_3_;
      /**
       * Reference slots 4 and 5 back the inlined class lookup for v; slots 8 and 9 serve the same
       * role for w.
       */
      private final InlineSupport.ReferenceField<Node> getVClassNode_getClassNode__field1_;
      private final InlineSupport.ReferenceField<Node> getVClassNode_getClassNode__field2_;
      /**
       * These two slots are typed Object rather than Node, matching the two Object entries in the
       * required-field list at positions 6 and 7.
       */
      private final InlineSupport.ReferenceField<Object> getVSlotsNode_getCachedTpSlotsNode__field1_;
      private final InlineSupport.ReferenceField<Object> getWSlotsNode_getCachedTpSlotsNode__field1_;
      private final InlineSupport.ReferenceField<Node> getWClassNode_getClassNode__field1_;
      private final InlineSupport.ReferenceField<Node> getWClassNode_getClassNode__field2_;
      private final InlineSupport.ReferenceField<Node> pySeqCheckVNode_pySequenceCheckNode__field1_;
      private final InlineSupport.ReferenceField<Node> pySeqCheckWNode_pySequenceCheckNode__field1_;
      /**
       * Reference slots 12 through 28, seventeen in all, belong to callBinaryIOp1Node; its names
       * start at field2 because its first two inline fields are the state ranges, not references.
       */
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field2_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field3_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field4_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field5_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field6_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field7_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field8_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field9_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field10_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field11_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field12_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field13_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field14_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field15_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field16_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field17_;
      private final InlineSupport.ReferenceField<Node> callBinaryIOp1Node_callBinaryIOp1NodeGen__field18_;
      /**
       * Reference slots 29 through 34 back callBinarySlotNode; together with state_2_ bits 12 to
       * 22 they form its whole inline state.
       */
      private final InlineSupport.ReferenceField<Node> callBinarySlotNode_callSlotBinaryFuncNode__field1_;
      private final InlineSupport.ReferenceField<Node> callBinarySlotNode_callSlotBinaryFuncNode__field2_;
      private final InlineSupport.ReferenceField<Node> callBinarySlotNode_callSlotBinaryFuncNode__field3_;
      private final InlineSupport.ReferenceField<Node> callBinarySlotNode_callSlotBinaryFuncNode__field4_;
      private final InlineSupport.ReferenceField<Node> callBinarySlotNode_callSlotBinaryFuncNode__field5_;
      private final InlineSupport.ReferenceField<Node> callBinarySlotNode_callSlotBinaryFuncNode__field6_;
      /**
       * Inlined children built once in the constructor over the shared fields above; they stay
       * fixed for the life of this accessor and are passed to doIt on every call.
       */
      private final GetClassNode getVClassNode;
      private final TpSlots.GetCachedTpSlotsNode getVSlotsNode;
      private final TpSlots.GetCachedTpSlotsNode getWSlotsNode;
      private final GetClassNode getWClassNode;
      private final PySequenceCheckNode pySeqCheckVNode;
      private final PySequenceCheckNode pySeqCheckWNode;
      private final CallBinaryIOp1Node callBinaryIOp1Node;
      /**
       * InlinedBranchProfile records in one bit whether its branch has been entered, so four
       * profiles occupy bits 24 to 27 of state_1_.
       */
      private final InlinedBranchProfile hasInplaceConcatProfile;
      private final InlinedBranchProfile hasConcatProfile;
      private final InlinedBranchProfile hasNbAddSlotProfile;
      private final InlinedBranchProfile hasNbAddResultProfile;
      /**
       * Invokes a binary slot function; kept separate from callBinaryIOp1Node, which has its own
       * state and references.
       */
      private final TpSlotBinaryFunc.CallSlotBinaryFuncNode callBinarySlotNode;
      /**
       * Needs only one state bit and no references, taking the last declared bit of state_1_, bit
       * 28.
       */
      private final PRaiseNode raiseNode;

      /**
       * The order here follows the required-field list: first fetch all handles by index, then
       * build the children over them.
       */
      private Inlined(InlineSupport.InlineTarget target) {
         // Fails, when assertions are on, if the target was declared for a class that
         // PySequenceInPlaceConcatNode cannot be assigned to, which would mean the field layout
         // belongs to another node.
         assert target.getTargetClass().isAssignableFrom(PySequenceInPlaceConcatNode.class);
         // getState(index, bits) must match the annotation entry at that index, here position 0
         // with 32 bits.
         this.state_0_ = target.getState(0, 32);
         this.state_1_ = target.getState(1, 29);
         this.state_2_ = target.getState(2, 23);
         this.state_3_ = target.getState(3, 27);
         // References start at index 4 because indices 0 to 3 are taken by the state fields.
         this.getVClassNode_getClassNode__field1_ = target.getReference(4, Node.class);
         this.getVClassNode_getClassNode__field2_ = target.getReference(5, Node.class);
         this.getVSlotsNode_getCachedTpSlotsNode__field1_ = target.getReference(6, Object.class);
         this.getWSlotsNode_getCachedTpSlotsNode__field1_ = target.getReference(7, Object.class);
         this.getWClassNode_getClassNode__field1_ = target.getReference(8, Node.class);
         this.getWClassNode_getClassNode__field2_ = target.getReference(9, Node.class);
         this.pySeqCheckVNode_pySequenceCheckNode__field1_ = target.getReference(10, Node.class);
         this.pySeqCheckWNode_pySequenceCheckNode__field1_ = target.getReference(11, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field2_ = target.getReference(12, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field3_ = target.getReference(13, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field4_ = target.getReference(14, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field5_ = target.getReference(15, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field6_ = target.getReference(16, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field7_ = target.getReference(17, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field8_ = target.getReference(18, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field9_ = target.getReference(19, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field10_ = target.getReference(20, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field11_ = target.getReference(21, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field12_ = target.getReference(22, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field13_ = target.getReference(23, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field14_ = target.getReference(24, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field15_ = target.getReference(25, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field16_ = target.getReference(26, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field17_ = target.getReference(27, Node.class);
         this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field18_ = target.getReference(28, Node.class);
         this.callBinarySlotNode_callSlotBinaryFuncNode__field1_ = target.getReference(29, Node.class);
         this.callBinarySlotNode_callSlotBinaryFuncNode__field2_ = target.getReference(30, Node.class);
         this.callBinarySlotNode_callSlotBinaryFuncNode__field3_ = target.getReference(31, Node.class);
         this.callBinarySlotNode_callSlotBinaryFuncNode__field4_ = target.getReference(32, Node.class);
         this.callBinarySlotNode_callSlotBinaryFuncNode__field5_ = target.getReference(33, Node.class);
         this.callBinarySlotNode_callSlotBinaryFuncNode__field6_ = target.getReference(34, Node.class);
         // Bits 0 to 15 of state_0_, plus slots 4 and 5, form the state of the class lookup for v.
         this.getVClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, this.state_0_.subUpdater(0, 16), this.getVClassNode_getClassNode__field1_, this.getVClassNode_getClassNode__field2_));
         // v's slot lookup gets bits 16 to 23 and w's gets bits 24 to 31, so 16 + 8 + 8 fills all
         // 32 bits of state_0_ and leaves nothing spare; another child would need a different
         // state word.
         this.getVSlotsNode = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, this.state_0_.subUpdater(16, 8), this.getVSlotsNode_getCachedTpSlotsNode__field1_));
         // Uses the Object slot at index 7, separate from v's slot at index 6, so the cached
         // entries for the two operands do not overwrite each other.
         this.getWSlotsNode = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, this.state_0_.subUpdater(24, 8), this.getWSlotsNode_getCachedTpSlotsNode__field1_));
         // The class lookup for w repeats the layout for v, but on state_1_ bits 0 to 15 and slots
         // 8 and 9.
         this.getWClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, this.state_1_.subUpdater(0, 16), this.getWClassNode_getClassNode__field1_, this.getWClassNode_getClassNode__field2_));
         // Each sequence check gets 4 bits, 16 to 19 for v and 20 to 23 for w, plus one reference
         // slot each at indices 10 and 11.
         this.pySeqCheckVNode = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, this.state_1_.subUpdater(16, 4), this.pySeqCheckVNode_pySequenceCheckNode__field1_));
         this.pySeqCheckWNode = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, this.state_1_.subUpdater(20, 4), this.pySeqCheckWNode_pySequenceCheckNode__field1_));
         // The only child spread over two state words, state_2_ bits 0 to 11 and all of state_3_,
         // with the 17 reference slots passed in the order field2 to field18 that its own inline
         // method expects.
         this.callBinaryIOp1Node = CallBinaryIOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOp1Node.class, this.state_2_.subUpdater(0, 12), this.state_3_.subUpdater(0, 27), this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field2_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field3_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field4_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field5_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field6_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field7_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field8_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field9_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field10_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field11_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field12_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field13_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field14_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field15_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field16_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field17_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field18_));
         // Each profile gets its own single bit, 24 to 27, so entering one branch never marks
         // another as entered.
         this.hasInplaceConcatProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_1_.subUpdater(24, 1)));
         this.hasConcatProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_1_.subUpdater(25, 1)));
         this.hasNbAddSlotProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_1_.subUpdater(26, 1)));
         this.hasNbAddResultProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_1_.subUpdater(27, 1)));
         // Bits 12 to 22 of state_2_ start right after callBinaryIOp1Node's 12 bits, so the two
         // ranges touch but never overlap.
         this.callBinarySlotNode = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, this.state_2_.subUpdater(12, 11), this.callBinarySlotNode_callSlotBinaryFuncNode__field1_, this.callBinarySlotNode_callSlotBinaryFuncNode__field2_, this.callBinarySlotNode_callSlotBinaryFuncNode__field3_, this.callBinarySlotNode_callSlotBinaryFuncNode__field4_, this.callBinarySlotNode_callSlotBinaryFuncNode__field5_, this.callBinarySlotNode_callSlotBinaryFuncNode__field6_));
         // Placed at bit 28, the highest bit declared for state_1_; widening any earlier range in
         // this word would push it past the 29 bits the host provides.
         this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_1_.subUpdater(28, 1)));
      }

      /**
       * inliningTarget must be the host node that owns the fields this accessor was built over;
       * all reads and writes of child state go through it.
       */
      @Override
      public Object execute(VirtualFrame frame, Node inliningTarget, Object v, Object w) {
         // Runs only with Java assertions enabled; it lists every state and reference field, in
         // constructor order, so a host that was not set up with this layout fails here.
         assert InlineSupport.validate(inliningTarget, this.state_0_, this.getVClassNode_getClassNode__field1_, this.getVClassNode_getClassNode__field2_, this.state_0_, this.getVSlotsNode_getCachedTpSlotsNode__field1_, this.state_0_, this.getWSlotsNode_getCachedTpSlotsNode__field1_, this.state_1_, this.getWClassNode_getClassNode__field1_, this.getWClassNode_getClassNode__field2_, this.state_1_, this.pySeqCheckVNode_pySequenceCheckNode__field1_, this.state_1_, this.pySeqCheckWNode_pySequenceCheckNode__field1_, this.state_2_, this.state_3_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field2_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field3_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field4_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field5_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field6_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field7_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field8_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field9_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field10_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field11_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field12_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field13_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field14_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field15_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field16_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field17_, this.callBinaryIOp1Node_callBinaryIOp1NodeGen__field18_, this.state_1_, this.state_1_, this.state_1_, this.state_1_, this.state_2_, this.callBinarySlotNode_callSlotBinaryFuncNode__field1_, this.callBinarySlotNode_callSlotBinaryFuncNode__field2_, this.callBinarySlotNode_callSlotBinaryFuncNode__field3_, this.callBinarySlotNode_callSlotBinaryFuncNode__field4_, this.callBinarySlotNode_callSlotBinaryFuncNode__field5_, this.callBinarySlotNode_callSlotBinaryFuncNode__field6_, this.state_1_);
         // Passes v, w and all thirteen children in a fixed order that doIt's parameter list must
         // match; the result is returned without any further change.
         return PySequenceInPlaceConcatNode.doIt(frame, inliningTarget, v, w, this.getVClassNode, this.getVSlotsNode, this.getWSlotsNode, this.getWClassNode, this.pySeqCheckVNode, this.pySeqCheckWNode, this.callBinaryIOp1Node, this.hasInplaceConcatProfile, this.hasConcatProfile, this.hasNbAddSlotProfile, this.hasNbAddResultProfile, this.callBinarySlotNode, this.raiseNode);
      }
   }
}
