/*
 * Supplies the factories and self-specializing node implementations for four builtins on
 * GetSetDescriptor and IndexedSlotDescriptor objects: reporting the owning class, building a repr
 * string, reading a value through the descriptor, and setting or deleting through it. Each node
 * keeps a state int whose low bits record which cases have already been seen. The fast execute
 * path dispatches only to cases whose bit is set. Any other input deoptimizes and goes to
 * executeAndSpecialize, which sets the bit, lazily creates child nodes and runs the case. Inlined
 * helper nodes keep their own state in higher bit ranges of that same int, and getFactories hands
 * out the four factory singletons.
 */
package com.oracle.graal.python.builtins.objects.getsetdescriptor;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory per builtin. Each factory is a stateless singleton whose nodes take no
 * constructor arguments.
 */
@GeneratedBy(GetSetDescriptorTypeBuiltins.class)
public final class GetSetDescriptorTypeBuiltinsFactory {

    /**
     * The only public factory here, and the only one whose getInstance is public.
     */
    @GeneratedBy(GetSetDescriptorTypeBuiltins.ObjclassNode.class)
    public static final class ObjclassNodeFactory implements NodeFactory<GetSetDescriptorTypeBuiltins.ObjclassNode> {

        private ObjclassNodeFactory() {
        }

        @Override
        public Class<GetSetDescriptorTypeBuiltins.ObjclassNode> getNodeClass() {
            return GetSetDescriptorTypeBuiltins.ObjclassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed argument, matching the single Object parameter that execute takes after
            // the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, which is why createNode accepts
            // only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public GetSetDescriptorTypeBuiltins.ObjclassNode createNode(Object... arguments) {
            // A non-empty argument array is rejected rather than ignored, so callers cannot pass
            // arguments expecting them to be used.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetSetDescriptorTypeBuiltins.ObjclassNode> getInstance() {
            return OBJCLASS_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that the result is never null, so caches holding it need not treat
         * null as uninitialized.
         */
        @NeverDefault
        public static GetSetDescriptorTypeBuiltins.ObjclassNode create() {
            return new ObjclassNodeGen();
        }

        @GeneratedBy(GetSetDescriptorTypeBuiltins.ObjclassNode.class)
        public static final class ObjclassNodeGen extends GetSetDescriptorTypeBuiltins.ObjclassNode {

            /**
             * Bit 0 is set once a GetSetDescriptor has been handled and bit 1 once an
             * IndexedSlotDescriptor has. CompilationFinal makes compiled code treat the value as a
             * constant, so any change must go through invalidation.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private ObjclassNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Zero means no case has run yet, so the first call always takes the
                // specialization path below.
                if (state_0 != 0 /* is-active any specialization */) {
                    // Both the bit and the runtime type are tested, because a bit set by an
                    // earlier call says nothing about the type of this argument.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doGetSetDescriptor(GetSetDescriptor) */ && arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        return doGetSetDescriptor(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doIndexedSlotDescriptor(IndexedSlotDescriptor) */ && arg0Value instanceof IndexedSlotDescriptor) {
                        IndexedSlotDescriptor arg0Value_1 = (IndexedSlotDescriptor) arg0Value;
                        return doIndexedSlotDescriptor(arg0Value_1);
                    }
                }
                // Reached when the argument fits no enabled case. Deoptimizing first discards
                // compiled code that assumed the old state before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                // Bits are ORed in, so both cases can be active at once. For example, a first call
                // with a GetSetDescriptor leaves the state at 0b01, and a later
                // IndexedSlotDescriptor makes it 0b11.
                if (arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    {
                        state_0 = state_0 | 0b1 /* add-state_0 doGetSetDescriptor(GetSetDescriptor) */;
                        this.state_0_ = state_0;
                        return doGetSetDescriptor(arg0Value_);
                    }
                }
                if (arg0Value instanceof IndexedSlotDescriptor) {
                    IndexedSlotDescriptor arg0Value_1 = (IndexedSlotDescriptor) arg0Value;
                    {
                        state_0 = state_0 | 0b10 /* add-state_0 doIndexedSlotDescriptor(IndexedSlotDescriptor) */;
                        this.state_0_ = state_0;
                        return doIndexedSlotDescriptor(arg0Value_1);
                    }
                }
                // Any other argument, including null since instanceof fails on it, ends in
                // UnsupportedSpecializationException carrying that argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final ObjclassNodeFactory OBJCLASS_NODE_FACTORY_INSTANCE = new ObjclassNodeFactory();

    }

    @GeneratedBy(GetSetDescriptorTypeBuiltins.GetSetReprNode.class)
    static final class GetSetReprNodeFactory implements NodeFactory<GetSetDescriptorTypeBuiltins.GetSetReprNode> {

        private static final GetSetReprNodeFactory GET_SET_REPR_NODE_FACTORY_INSTANCE = new GetSetReprNodeFactory();

        private GetSetReprNodeFactory() {
        }

        @Override
        public Class<GetSetDescriptorTypeBuiltins.GetSetReprNode> getNodeClass() {
            return GetSetDescriptorTypeBuiltins.GetSetReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetSetDescriptorTypeBuiltins.GetSetReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetSetDescriptorTypeBuiltins.GetSetReprNode> getInstance() {
            return GET_SET_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetSetDescriptorTypeBuiltins.GetSetReprNode create() {
            return new GetSetReprNodeGen();
        }

        @GeneratedBy(GetSetDescriptorTypeBuiltins.GetSetReprNode.class)
        static final class GetSetReprNodeGen extends GetSetDescriptorTypeBuiltins.GetSetReprNode {

            /**
             * Gives handle-based access to state_0_ so that inlined helper nodes can read and
             * write their own slices of it.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The name-lookup node is inlined and has no node instance of its own. Its 3 state
             * bits sit at offset 2 (bits 2 to 4) of state_0_, and its one child reference lives in
             * gerName_field1_. Every repr call passes this static handle together with this node
             * as the inlining target.
             */
            private static final TypeNodes.GetNameNode INLINED_GER_NAME = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                            STATE_0_UPDATER.subUpdater(2, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "gerName_field1_", Node.class)));

            /**
             * Bits 0 and 1 mark the two repr cases. Bits 2 to 4 belong to INLINED_GER_NAME, so
             * changing either layout means moving the other.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node gerName_field1_;
            /**
             * One format node shared by both repr cases, created by whichever case specializes
             * first.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode format;

            private GetSetReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Masks with 0b11 only, so bits written by the inlined name node never count as an
                // active case.
                if ((state_0 & 0b11) != 0 /* is-active repr(GetSetDescriptor), repr(IndexedSlotDescriptor) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 repr(GetSetDescriptor) */ && arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode format__ = this.format;
                        // If the shared format child is still null, the call falls through to
                        // specialization, which creates it.
                        if (format__ != null) {
                            return repr(arg0Value_, this, INLINED_GER_NAME, format__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 repr(IndexedSlotDescriptor) */ && arg0Value instanceof IndexedSlotDescriptor) {
                        IndexedSlotDescriptor arg0Value_1 = (IndexedSlotDescriptor) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode format1__ = this.format;
                        if (format1__ != null) {
                            return repr(arg0Value_1, this, INLINED_GER_NAME, format1__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__shared;
                Node inliningTarget__shared1;
                if (arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    // This node is the inlining target because the inlined name node's state and
                    // child fields live in this object.
                    inliningTarget__shared = this;
                    StringUtils.SimpleTruffleStringFormatNode format_ = this.format;
                    // Reuses a format node the other repr case may already have created, so both
                    // cases keep a single child.
                    if (format_ == null) {
                        format_ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        // insert hands back the adopted node. A null result is refused because
                        // null in the field means uninitialized.
                        if (format_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only if still empty. storeStoreFence makes the fully
                    // built child visible before the reference to it is published.
                    if (this.format == null) {
                        VarHandle.storeStoreFence();
                        this.format = format_;
                    }
                    // The case bit is written only after the child is in place, so the fast path
                    // finds the child set when the bit is set.
                    state_0 = state_0 | 0b1 /* add-state_0 repr(GetSetDescriptor) */;
                    this.state_0_ = state_0;
                    return repr(arg0Value_, inliningTarget__shared, INLINED_GER_NAME, format_);
                }
                if (arg0Value instanceof IndexedSlotDescriptor) {
                    IndexedSlotDescriptor arg0Value_1 = (IndexedSlotDescriptor) arg0Value;
                    inliningTarget__shared1 = this;
                    StringUtils.SimpleTruffleStringFormatNode format1_ = this.format;
                    if (format1_ == null) {
                        format1_ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        if (format1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.format == null) {
                        VarHandle.storeStoreFence();
                        this.format = format1_;
                    }
                    state_0 = state_0 | 0b10 /* add-state_0 repr(IndexedSlotDescriptor) */;
                    this.state_0_ = state_0;
                    return repr(arg0Value_1, inliningTarget__shared1, INLINED_GER_NAME, format1_);
                }
                // Arguments that are neither descriptor type fail with the argument attached.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(GetSetDescriptorTypeBuiltins.GetSetGetNode.class)
    static final class GetSetGetNodeFactory implements NodeFactory<GetSetDescriptorTypeBuiltins.GetSetGetNode> {

        private static final GetSetGetNodeFactory GET_SET_GET_NODE_FACTORY_INSTANCE = new GetSetGetNodeFactory();

        private GetSetGetNodeFactory() {
        }

        @Override
        public Class<GetSetDescriptorTypeBuiltins.GetSetGetNode> getNodeClass() {
            return GetSetDescriptorTypeBuiltins.GetSetGetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed arguments, matching execute's three Object parameters after the
            // frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetSetDescriptorTypeBuiltins.GetSetGetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The only factory here that also supplies an uncached instance, usable without adopting a
         * node into a tree.
         */
        @Override
        public GetSetDescriptorTypeBuiltins.GetSetGetNode getUncachedInstance() {
            return GetSetGetNodeGen.UNCACHED;
        }

        static NodeFactory<GetSetDescriptorTypeBuiltins.GetSetGetNode> getInstance() {
            return GET_SET_GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetSetDescriptorTypeBuiltins.GetSetGetNode create() {
            return new GetSetGetNodeGen();
        }

        /**
         * Returns the same shared Uncached singleton that getUncachedInstance returns.
         */
        @NeverDefault
        public static GetSetDescriptorTypeBuiltins.GetSetGetNode getUncached() {
            return GetSetGetNodeGen.UNCACHED;
        }

        @GeneratedBy(GetSetDescriptorTypeBuiltins.GetSetGetNode.class)
        static final class GetSetGetNodeGen extends GetSetDescriptorTypeBuiltins.GetSetGetNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The descriptor check node is inlined with 18 state bits at offset 3 (bits 3 to 20)
             * and three child reference fields declared below.
             */
            private static final DescriptorBuiltins.DescriptorCheckNode INLINED_DESCRIPTOR_CHECK_NODE = DescriptorBuiltinsFactory.DescriptorCheckNodeGen.inline(InlineSupport.InlineTarget.create(DescriptorBuiltins.DescriptorCheckNode.class,
                            STATE_0_UPDATER.subUpdater(3, 18),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field3_", Node.class)));

            /**
             * Bit 0 enables doNone, bit 1 doGetSetDescriptor and bit 2 doIndexedSlotDescriptor.
             * Bits 3 to 20 are owned by the inlined check node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node descriptorCheckNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node descriptorCheckNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node descriptorCheckNode_field3_;
            /**
             * One DescrGetNode is shared by both descriptor cases and created lazily by whichever
             * one specializes first.
             */
            @Node.Child private DescriptorBuiltins.DescrGetNode getNode;

            /**
             * A single stateless instance serves every uncached use.
             */
            private static final Uncached UNCACHED = new Uncached();

            private GetSetGetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Masks with 0b111 so that the check node's bits from bit 3 upward are not read as
                // active cases.
                if ((state_0 & 0b111) != 0 /* is-active doNone, doGetSetDescriptor, doIndexedSlotDescriptor */) {
                    // doNone is tried first and applies to any first argument whenever the second
                    // argument is the no-value marker.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doNone */ && (PGuards.isNoValue(arg1Value))) {
                        return doNone(arg0Value, arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doGetSetDescriptor */ && arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        DescriptorBuiltins.DescrGetNode getNode_ = this.getNode;
                        if (getNode_ != null) {
                            // Descriptor cases apply only when a real second argument is present.
                            // A no-value call while doNone is still disabled falls through and
                            // enables it.
                            if (!PGuards.isNoValue(arg1Value)) {
                                return doGetSetDescriptor(frameValue, arg0Value_, arg1Value, arg2Value, this, INLINED_DESCRIPTOR_CHECK_NODE, getNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 doIndexedSlotDescriptor */ && arg0Value instanceof IndexedSlotDescriptor) {
                        IndexedSlotDescriptor arg0Value_1 = (IndexedSlotDescriptor) arg0Value;
                        DescriptorBuiltins.DescrGetNode getNode_1 = this.getNode;
                        if (getNode_1 != null) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                return doIndexedSlotDescriptor(frameValue, arg0Value_1, arg1Value, arg2Value, this, INLINED_DESCRIPTOR_CHECK_NODE, getNode_1);
                            }
                        }
                    }
                }
                // No enabled case matched, so deoptimize and let executeAndSpecialize extend the
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__shared;
                DescriptorBuiltins.DescrGetNode getNode_;
                Node inliningTarget__shared1;
                DescriptorBuiltins.DescrGetNode getNode_1;
                // doNone is checked before the type tests, so even a GetSetDescriptor with a
                // no-value second argument goes to doNone. For example, a call with no value sets
                // 0b001, and a later call with a real value and a GetSetDescriptor makes it 0b011.
                if (PGuards.isNoValue(arg1Value)) {
                    state_0 = state_0 | 0b1 /* add-state_0 doNone */;
                    this.state_0_ = state_0;
                    return doNone(arg0Value, arg1Value, arg2Value);
                }
                if (arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    // Because the no-value case already returned above, this guard holds on this
                    // path. It mirrors the fast-path condition.
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__shared = this;
                        // Reuses the get node if the IndexedSlotDescriptor case already created
                        // it.
                        DescriptorBuiltins.DescrGetNode getNode__shared = this.getNode;
                        if (getNode__shared != null) {
                            getNode_ = getNode__shared;
                        } else {
                            getNode_ = this.insert((DescriptorBuiltinsFactory.DescrGetNodeGen.create()));
                            // A null result from insert is refused because null in the shared
                            // field marks it as uninitialized.
                            if (getNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes the child only if still empty, with a fence so other threads
                        // never see a partly built node.
                        if (this.getNode == null) {
                            VarHandle.storeStoreFence();
                            this.getNode = getNode_;
                        }
                        state_0 = state_0 | 0b10 /* add-state_0 doGetSetDescriptor */;
                        this.state_0_ = state_0;
                        return doGetSetDescriptor(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__shared, INLINED_DESCRIPTOR_CHECK_NODE, getNode_);
                    }
                }
                // Same shared-child handling as the GetSetDescriptor branch, but it sets bit 2 and
                // calls doIndexedSlotDescriptor.
                if (arg0Value instanceof IndexedSlotDescriptor) {
                    IndexedSlotDescriptor arg0Value_1 = (IndexedSlotDescriptor) arg0Value;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__shared1 = this;
                        DescriptorBuiltins.DescrGetNode getNode_1__shared = this.getNode;
                        if (getNode_1__shared != null) {
                            getNode_1 = getNode_1__shared;
                        } else {
                            getNode_1 = this.insert((DescriptorBuiltinsFactory.DescrGetNodeGen.create()));
                            if (getNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getNode == null) {
                            VarHandle.storeStoreFence();
                            this.getNode = getNode_1;
                        }
                        state_0 = state_0 | 0b100 /* add-state_0 doIndexedSlotDescriptor */;
                        this.state_0_ = state_0;
                        return doIndexedSlotDescriptor(frameValue, arg0Value_1, arg1Value, arg2Value, inliningTarget__shared1, INLINED_DESCRIPTOR_CHECK_NODE, getNode_1);
                    }
                }
                // Reached when the first argument is neither descriptor type and the second
                // argument is a real value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * TruffleBoundary keeps building the exception out of compiled code. The Uncached node
             * calls this because it has no state to specialize.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The uncached variant keeps no state and runs the same guards in the same order on
             * every call, using uncached helper nodes. DenyReplace and UnadoptableNode keep it
             * from being rewritten or adopted, which lets one instance be shared.
             */
            @GeneratedBy(GetSetDescriptorTypeBuiltins.GetSetGetNode.class)
            @DenyReplace
            private static final class Uncached extends GetSetDescriptorTypeBuiltins.GetSetGetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    // The order matches executeAndSpecialize, so cached and uncached nodes choose
                    // the same case for the same arguments.
                    if (PGuards.isNoValue(arg1Value)) {
                        return doNone(arg0Value, arg1Value, arg2Value);
                    }
                    if (arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        if (!PGuards.isNoValue(arg1Value)) {
                            // Passes this node as the inlining target, together with uncached
                            // check and get nodes in place of the inlined and child nodes.
                            return doGetSetDescriptor(frameValue, arg0Value_, arg1Value, arg2Value, this, DescriptorBuiltinsFactory.DescriptorCheckNodeGen.getUncached(), DescriptorBuiltinsFactory.DescrGetNodeGen.getUncached());
                        }
                    }
                    if (arg0Value instanceof IndexedSlotDescriptor) {
                        IndexedSlotDescriptor arg0Value_1 = (IndexedSlotDescriptor) arg0Value;
                        if (!PGuards.isNoValue(arg1Value)) {
                            return doIndexedSlotDescriptor(frameValue, arg0Value_1, arg1Value, arg2Value, this, DescriptorBuiltinsFactory.DescriptorCheckNodeGen.getUncached(), DescriptorBuiltinsFactory.DescrGetNodeGen.getUncached());
                        }
                    }
                    // Inputs that no case accepts fail the same way as in the cached node.
                    throw GetSetGetNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }

            }
        }

    }

    @GeneratedBy(GetSetDescriptorTypeBuiltins.DescrSet.class)
    static final class DescrSetFactory implements NodeFactory<GetSetDescriptorTypeBuiltins.DescrSet> {

        private static final DescrSetFactory DESCR_SET_FACTORY_INSTANCE = new DescrSetFactory();

        private DescrSetFactory() {
        }

        @Override
        public Class<GetSetDescriptorTypeBuiltins.DescrSet> getNodeClass() {
            return GetSetDescriptorTypeBuiltins.DescrSet.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed arguments for executeVoid: the descriptor, the target object and the
            // value, which may be absent.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetSetDescriptorTypeBuiltins.DescrSet createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetSetDescriptorTypeBuiltins.DescrSet> getInstance() {
            return DESCR_SET_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetSetDescriptorTypeBuiltins.DescrSet create() {
            return new DescrSetNodeGen();
        }

        @GeneratedBy(GetSetDescriptorTypeBuiltins.DescrSet.class)
        static final class DescrSetNodeGen extends GetSetDescriptorTypeBuiltins.DescrSet {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile inlined into 2 bits at offset 2 (bits 2 and 3), recording which
             * outcomes of the descriptor-kind test have occurred. The set and delete cases share
             * it.
             */
            private static final InlinedConditionProfile INLINED_IS_GET_SET_DESCR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_UPDATER.subUpdater(2, 2)));
            /**
             * The check node's 18 state bits start at offset 4 (bits 4 to 21), just above the
             * profile's bits.
             */
            private static final DescriptorBuiltins.DescriptorCheckNode INLINED_DESCRIPTOR_CHECK_NODE = DescriptorBuiltinsFactory.DescriptorCheckNodeGen.inline(InlineSupport.InlineTarget.create(DescriptorBuiltins.DescriptorCheckNode.class,
                            STATE_0_UPDATER.subUpdater(4, 18),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field3_", Node.class)));

            /**
             * Bit 0 enables doDescriptorSet and bit 1 doDescriptorDel. Bits 2 to 21 belong to the
             * inlined profile and check node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node descriptorCheckNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node descriptorCheckNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node descriptorCheckNode_field3_;
            /**
             * Child used only by the set case, created when that case first specializes.
             */
            @Node.Child private DescriptorBuiltins.DescrSetNode descriptorSet_setNode_;
            /**
             * Child used only by the delete case, created when that case first specializes.
             */
            @Node.Child private DescriptorBuiltins.DescrDeleteNode descriptorDel_deleteNode_;

            private DescrSetNodeGen() {
            }

            /**
             * Returns nothing. The side effect on the target object is the whole result.
             */
            @Override
            public void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDescriptorSet, doDescriptorDel */) {
                    // Unlike the other nodes, this one has no type test on the first argument.
                    // Dispatch depends only on whether the third argument is the no-value marker.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doDescriptorSet */) {
                        DescriptorBuiltins.DescrSetNode setNode__ = this.descriptorSet_setNode_;
                        if (setNode__ != null) {
                            // A real value means assignment. With the marker present this case is
                            // skipped and the delete case is tried.
                            if (!PGuards.isNoValue(arg2Value)) {
                                doDescriptorSet(frameValue, arg0Value, arg1Value, arg2Value, this, INLINED_IS_GET_SET_DESCR_PROFILE, INLINED_DESCRIPTOR_CHECK_NODE, setNode__);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doDescriptorDel */) {
                        DescriptorBuiltins.DescrDeleteNode deleteNode__ = this.descriptorDel_deleteNode_;
                        if (deleteNode__ != null) {
                            // The no-value marker in the third argument means deletion.
                            if (PGuards.isNoValue(arg2Value)) {
                                doDescriptorDel(frameValue, arg0Value, arg1Value, arg2Value, this, INLINED_IS_GET_SET_DESCR_PROFILE, INLINED_DESCRIPTOR_CHECK_NODE, deleteNode__);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__shared;
                DescriptorBuiltins.DescrSetNode setNode__;
                Node inliningTarget__shared1;
                DescriptorBuiltins.DescrDeleteNode deleteNode__;
                // The two branches split on the same test, so every input picks exactly one. For
                // example, (descr, obj, 5) enables bit 0 and sets, while (descr, obj, NO_VALUE)
                // enables bit 1 and deletes.
                if (!PGuards.isNoValue(arg2Value)) {
                    inliningTarget__shared = this;
                    InlinedConditionProfile isGetSetDescrProfile__shared__ = INLINED_IS_GET_SET_DESCR_PROFILE;
                    DescriptorBuiltins.DescriptorCheckNode descriptorCheckNode__shared = INLINED_DESCRIPTOR_CHECK_NODE;
                    // This child belongs to one case, so no shared-field reuse check is made.
                    // requireNonNull refuses a null result because null marks the field as
                    // uninitialized.
                    setNode__ = this.insert((DescriptorBuiltinsFactory.DescrSetNodeGen.create()));
                    Objects.requireNonNull(setNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the new child fully visible before the reference to it is
                    // published.
                    VarHandle.storeStoreFence();
                    this.descriptorSet_setNode_ = setNode__;
                    state_0 = state_0 | 0b1 /* add-state_0 doDescriptorSet */;
                    this.state_0_ = state_0;
                    doDescriptorSet(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__shared, isGetSetDescrProfile__shared__, descriptorCheckNode__shared, setNode__);
                    return;
                }
                if (PGuards.isNoValue(arg2Value)) {
                    inliningTarget__shared1 = this;
                    InlinedConditionProfile isGetSetDescrProfile__shared1__ = INLINED_IS_GET_SET_DESCR_PROFILE;
                    DescriptorBuiltins.DescriptorCheckNode descriptorCheckNode__shared1 = INLINED_DESCRIPTOR_CHECK_NODE;
                    // Same pattern for the delete child, which the delete case alone owns.
                    deleteNode__ = this.insert((DescriptorBuiltinsFactory.DescrDeleteNodeGen.create()));
                    Objects.requireNonNull(deleteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.descriptorDel_deleteNode_ = deleteNode__;
                    state_0 = state_0 | 0b10 /* add-state_0 doDescriptorDel */;
                    this.state_0_ = state_0;
                    doDescriptorDel(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__shared1, isGetSetDescrProfile__shared1__, descriptorCheckNode__shared1, deleteNode__);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    /**
     * Returns the four factories in a fixed order: class lookup, repr, get, then set and delete.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ObjclassNodeFactory.getInstance(), GetSetReprNodeFactory.getInstance(), GetSetGetNodeFactory.getInstance(), DescrSetFactory.getInstance());
    }

}
