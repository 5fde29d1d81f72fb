/*
 * Looks up a special method and finishes it through a MaybeBindDescriptorNode that keeps its state
 * in the upper bits of the same state word. The node built by create caches one
 * LookupAttributeInMRONode built from its fixed name. The Dynamic variants take the method name on
 * each call, and either keep their cached child in fields of a host node or use uncached nodes
 * every time. On the first execute bit 0 is clear, so the call drops to the interpreter, creates
 * and publishes the child, sets the bit, and only then can later calls take the fast path.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupSpecialMethodNode.class)
public final class LookupSpecialMethodNodeGen extends LookupSpecialMethodNode {

    /**
     * Updater over state_0_: bit 0 marks the lookup case active, and bits 1 to 5 are handed to the
     * inlined bind node, so both share one int.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One bind instance for the whole class; it keeps no state of its own and works on state_0_
     * bits 1-5 and bind__field1_ of whichever node is passed as the inlining target.
     */
    private static final MaybeBindDescriptorNode INLINED_BIND = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, STATE_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bind__field1_", Node.class)));

    /**
     * Being CompilationFinal, the bits can be folded as constants in compiled code, so every
     * change goes through executeAndSpecialize after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    @Node.Child private LookupAttributeInMRONode lookupMethod;
    /**
     * Child slot owned by the inlined bind node, reached only through the ReferenceField given to
     * INLINED_BIND.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node bind__field1_;

    private LookupSpecialMethodNodeGen(TruffleString name) {
        super(name);
    }

    @Override
    public Object execute(Frame frameValue, Object receiver, Object owner) {
        int state_0 = state_0_;
        // The fast path needs both the bit and a non-null child; if either fails, the call falls
        // through to executeAndSpecialize.
        if ((state_0 & 0b1) != 0 /* is-active lookup(VirtualFrame, Object, Object, Node, LookupAttributeInMRONode, MaybeBindDescriptorNode) */) {
            LookupAttributeInMRONode lookupMethodNode_ = this.lookupMethod;
            if (lookupMethodNode_ != null) {
                // The node itself is the inlining target, so INLINED_BIND reads and writes this
                // node's fields.
                Node inliningTarget = this;
                return lookup((VirtualFrame) frameValue, receiver, owner, inliningTarget, lookupMethodNode_, INLINED_BIND);
            }
        }
        // Invalidates compiled code that assumed the old state before the state is changed below.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, receiver, owner);
    }

    /**
     * Runs in the interpreter, has only one case to enable, and returns the first lookup result
     * itself.
     */
    private Object executeAndSpecialize(Frame frameValue, Object receiver, Object owner) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new child under this node before it is stored; the child is built from
        // the name fixed at construction.
        LookupAttributeInMRONode lookupMethodNode_ = insert(LookupAttributeInMRONode.create(this.name));
        Objects.requireNonNull(lookupMethodNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Makes the fully built child visible before the field write, so a thread that sees the
        // reference also sees its initialized fields.
        VarHandle.storeStoreFence();
        this.lookupMethod = lookupMethodNode_;
        // The bit is set only after lookupMethod is stored, which pairs with the fast path's null
        // check of lookupMethod.
        state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, Object, Object, Node, LookupAttributeInMRONode, MaybeBindDescriptorNode) */;
        state_0_ = state_0;
        return lookup((VirtualFrame) frameValue, receiver, owner, inliningTarget, lookupMethodNode_, this.INLINED_BIND);
    }

    /**
     * Only way to build the node, since the constructor is private.
     */
    @NeverDefault
    public static LookupSpecialMethodNode create(TruffleString name) {
        return new LookupSpecialMethodNodeGen(name);
    }

    @GeneratedBy(LookupSpecialMethodNode.Dynamic.class)
    public static final class DynamicNodeGen {

        /**
         * Single shared instance; it holds no state, so every call runs the full lookup with
         * uncached children.
         */
        private static final Dynamic UNCACHED = new Uncached();

        @NeverDefault
        public static Dynamic getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 6 state bits and two Node reference fields: bit 0 and reference
         * index 2 serve this node's lookup child, and bits 1-5 and reference index 1 serve the
         * nested bind node.
         */
        @NeverDefault
        public static Dynamic inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LookupSpecialMethodNode.Dynamic.class)
        @DenyReplace
        private static final class Inlined extends Dynamic implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> bind__field1_;
            private final InlineSupport.ReferenceField<LookupAttributeInMRONode.Dynamic> lookupAttr;
            private final MaybeBindDescriptorNode bind;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(Dynamic.class);
                this.state_0_ = target.getState(0, 6);
                this.bind__field1_ = target.getReference(1, Node.class);
                this.lookupAttr = target.getReference(2, LookupAttributeInMRONode.Dynamic.class);
                // The nested bind node gets the upper five of the six state bits and the first
                // reference field, which matches the five bits and one reference that
                // MaybeBindDescriptorNodeGen.inline asks for.
                this.bind = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, this.state_0_.subUpdater(1, 5), this.bind__field1_));
            }

            @Override
            public Object execute(Frame frameValue, Node inliningTarget, Object receiver, TruffleString methodName, Object owner) {
                // State is read from the host node, not from this object.
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active lookup(VirtualFrame, Node, Object, TruffleString, Object, MaybeBindDescriptorNode, LookupAttributeInMRONode.Dynamic) */) {
                    LookupAttributeInMRONode.Dynamic lookupAttrNode__ = this.lookupAttr.get(inliningTarget);
                    if (lookupAttrNode__ != null) {
                        // Checks that the inlining target is a host whose fields match these
                        // handles.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.bind__field1_);
                        return Dynamic.lookup((VirtualFrame) frameValue, inliningTarget, receiver, methodName, owner, this.bind, lookupAttrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, receiver, methodName, owner);
            }

            private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object receiver, TruffleString methodName, Object owner) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The child is adopted by the host node, because this instance is unadoptable and
                // cannot own children.
                LookupAttributeInMRONode.Dynamic lookupAttrNode__ = inliningTarget.insert(LookupAttributeInMRONode.Dynamic.create());
                Objects.requireNonNull(lookupAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lookupAttr.set(inliningTarget, lookupAttrNode__);
                state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, Node, Object, TruffleString, Object, MaybeBindDescriptorNode, LookupAttributeInMRONode.Dynamic) */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.bind__field1_);
                return Dynamic.lookup((VirtualFrame) frameValue, inliningTarget, receiver, methodName, owner, this.bind, lookupAttrNode__);
            }

        }

        @GeneratedBy(LookupSpecialMethodNode.Dynamic.class)
        @DenyReplace
        private static final class Uncached extends Dynamic implements UnadoptableNode {

            @Override
            public Object execute(Frame frameValue, Node inliningTarget, Object receiver, TruffleString methodName, Object owner) {
                return Dynamic.lookup((VirtualFrame) frameValue, inliningTarget, receiver, methodName, owner, MaybeBindDescriptorNodeGen.getUncached(), LookupAttributeInMRONode.Dynamic.getUncached());
            }

        }

    }

}
