/*
 * Provides the node factories for two unary built-ins on method-wrapper objects. One calls
 * objclass on a PBuiltinMethod receiver. The other builds a repr for a PBuiltinMethod or a PMethod
 * receiver. Each node keeps a bit mask in state_0_ that records which specializations have run.
 * execute takes a fast path only when the matching bit is set and the receiver has the right type.
 * On any other input it deoptimizes and calls executeAndSpecialize, which sets the bit, creates
 * any missing child nodes and then runs the specialization.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(MethodWrapperBuiltins.class)
public final class MethodWrapperBuiltinsFactory {

    /**
     * The list holds the two factories with objclass first and repr second; List.of makes it
     * immutable.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(ObjclassNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    @GeneratedBy(MethodWrapperBuiltins.ObjclassNode.class)
    public static final class ObjclassNodeFactory implements NodeFactory<MethodWrapperBuiltins.ObjclassNode> {

        /**
         * One shared factory instance, handed out by getInstance; the factory keeps no state, so a
         * single instance serves every caller.
         */
        private static final ObjclassNodeFactory OBJCLASS_NODE_FACTORY_INSTANCE = new ObjclassNodeFactory();

        @GeneratedBy(MethodWrapperBuiltins.ObjclassNode.class)
        public static final class ObjclassNodeGen extends MethodWrapperBuiltins.ObjclassNode {

            /**
             * Bit 0 is set once a PBuiltinMethod receiver has been seen. Because the field is
             * compilation-final, compiled code treats it as a constant, so it may only change
             * after the deoptimization done in execute.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ObjclassNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Fast path, taken only when bit 0 is already set and the receiver is a
                // PBuiltinMethod; for example, state 0b1 with a PBuiltinMethod goes straight to
                // objclass without touching state.
                if ((state_0 & 0b1) != 0 /* is-active objclass(PBuiltinMethod) */ && selfValue instanceof PBuiltinMethod) {
                    PBuiltinMethod selfValue_ = (PBuiltinMethod) selfValue;
                    return objclass(selfValue_);
                }
                // Compiled code is invalidated before the state can change, because state_0_ was
                // folded in as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                // The first PBuiltinMethod sets bit 0 and stores it before calling objclass, so
                // every later call takes the fast path.
                if (selfValue instanceof PBuiltinMethod) {
                    PBuiltinMethod selfValue_ = (PBuiltinMethod) selfValue;
                    state_0 = state_0 | 0b1 /* add-active objclass(PBuiltinMethod) */;
                    state_0_ = state_0;
                    return objclass(selfValue_);
                }
                // Any receiver that is not a PBuiltinMethod has no matching specialization; the
                // receiver is reported and the state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
        private ObjclassNodeFactory() {
        }

        @Override
        public Class<MethodWrapperBuiltins.ObjclassNode> getNodeClass() {
            return MethodWrapperBuiltins.ObjclassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no arguments, matching createNode, which accepts only an
            // empty argument array.
            return List.of(List.of());
        }

        @Override
        public MethodWrapperBuiltins.ObjclassNode createNode(Object... arguments) {
            // Only zero arguments are accepted; any other count fails with
            // IllegalArgumentException instead of building a node.
            if (arguments.length == 0) {
                return ObjclassNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MethodWrapperBuiltins.ObjclassNode> getInstance() {
            return OBJCLASS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, non-null node, as NeverDefault declares, so callers can cache
         * the result.
         */
        @NeverDefault
        public static MethodWrapperBuiltins.ObjclassNode create() {
            return new ObjclassNodeGen();
        }

    }

    @GeneratedBy(MethodWrapperBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MethodWrapperBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(MethodWrapperBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MethodWrapperBuiltins.ReprNode {

            /**
             * Bits 0 and 1 mark the PBuiltinMethod and PMethod specializations. Bits 2 to 17 hold
             * the inlined class node's state and bits 18 to 20 hold the inlined type-name node's
             * state, through the sub-updaters below, so all three share this one int.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined GetClassNode; it reaches them through the
             * ReferenceField handles built in INLINED_GET_CLASS_NODE.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node getClassNode_field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node getClassNode_field2_;
            /**
             * Attribute-lookup child shared by both specializations; it stays null until the first
             * specialization inserts it.
             */
            @Node.Child private GetAttributeNode getNameNode;
            /**
             * The single child slot owned by the inlined type-name node.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node getTypeNameNode_field1_;
            /**
             * Formatter child, also shared by both specializations and also created lazily.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode formatter;

            /**
             * Handle onto state_0_; the inlined nodes get narrower sub-updaters carved from it.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 16) gives the class node 16 bits starting at bit 2, that is bits 2 to
             * 17, so it never touches the two specialization bits.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            /**
             * subUpdater(18, 3) gives the type-name node bits 18 to 20, directly above the class
             * node's range.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_TYPE_NAME_NODE = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTypeNameNode_field1_", Node.class)));

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Testing both specialization bits (0b11) first lets a node in state 0 skip both
                // type checks and go straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active reprBuiltinMethod(VirtualFrame, PBuiltinMethod, Node, GetClassNode, GetAttributeNode, GetNameNode, SimpleTruffleStringFormatNode) || reprBuiltinMethod(VirtualFrame, PMethod, Node, GetClassNode, GetAttributeNode, GetNameNode, SimpleTruffleStringFormatNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active reprBuiltinMethod(VirtualFrame, PBuiltinMethod, Node, GetClassNode, GetAttributeNode, GetNameNode, SimpleTruffleStringFormatNode) */ && selfValue instanceof PBuiltinMethod) {
                        PBuiltinMethod selfValue_ = (PBuiltinMethod) selfValue;
                        GetAttributeNode getNameNode__ = this.getNameNode;
                        // Both shared children must be non-null; if either is still missing,
                        // control falls through to specialization, which creates it.
                        if (getNameNode__ != null) {
                            StringUtils.SimpleTruffleStringFormatNode formatter__ = this.formatter;
                            if (formatter__ != null) {
                                // The node itself serves as the inlining target, through which the
                                // inlined nodes reach their bits in state_0_ and their child
                                // fields.
                                Node inliningTarget__ = this;
                                return reprBuiltinMethod(frameValue, selfValue_, inliningTarget__, INLINED_GET_CLASS_NODE, getNameNode__, INLINED_GET_TYPE_NAME_NODE, formatter__);
                            }
                        }
                    }
                    // The PMethod branch uses the same shared children as the PBuiltinMethod
                    // branch, so a node that has seen both types holds only one of each.
                    if ((state_0 & 0b10) != 0 /* is-active reprBuiltinMethod(VirtualFrame, PMethod, Node, GetClassNode, GetAttributeNode, GetNameNode, SimpleTruffleStringFormatNode) */ && selfValue instanceof PMethod) {
                        PMethod selfValue1_ = (PMethod) selfValue;
                        GetAttributeNode getNameNode__ = this.getNameNode;
                        if (getNameNode__ != null) {
                            StringUtils.SimpleTruffleStringFormatNode formatter__ = this.formatter;
                            if (formatter__ != null) {
                                Node inliningTarget1__ = this;
                                return reprBuiltinMethod(frameValue, selfValue1_, inliningTarget1__, INLINED_GET_CLASS_NODE, getNameNode__, INLINED_GET_TYPE_NAME_NODE, formatter__);
                            }
                        }
                    }
                }
                // Both branches missed, so compiled code is invalidated before
                // executeAndSpecialize changes state_0_ or inserts children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__;
                if (selfValue instanceof PBuiltinMethod) {
                    PBuiltinMethod selfValue_ = (PBuiltinMethod) selfValue;
                    inliningTarget__ = this;
                    // An existing child is reused; for example, after a PBuiltinMethod call, the
                    // first PMethod call finds getNameNode already set and only needs to set bit
                    // 1.
                    GetAttributeNode getNameNode__shared = this.getNameNode;
                    if (getNameNode__shared == null) {
                        getNameNode__shared = this.insert((MethodWrapperBuiltins.ReprNode.createGetAttributeNode()));
                        if (getNameNode__shared == null) {
                            // Null is reserved to mean "not yet created", so a null from the
                            // initializer cannot be cached and is reported as an error.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // The fence publishes the fully built child before the field write, so
                        // another thread that reads a non-null field on the fast path sees an
                        // initialized node.
                        VarHandle.storeStoreFence();
                        this.getNameNode = getNameNode__shared;
                    }
                    StringUtils.SimpleTruffleStringFormatNode formatter__shared = this.formatter;
                    if (formatter__shared == null) {
                        formatter__shared = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        if (formatter__shared == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.formatter = formatter__shared;
                    }
                    // The bit is set only after both children are stored; the fast path still
                    // checks them for null.
                    state_0 = state_0 | 0b1 /* add-active reprBuiltinMethod(VirtualFrame, PBuiltinMethod, Node, GetClassNode, GetAttributeNode, GetNameNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return reprBuiltinMethod(frameValue, selfValue_, inliningTarget__, INLINED_GET_CLASS_NODE, getNameNode__shared, INLINED_GET_TYPE_NAME_NODE, formatter__shared);
                }
                if (selfValue instanceof PMethod) {
                    PMethod selfValue1_ = (PMethod) selfValue;
                    inliningTarget__ = this;
                    GetAttributeNode getNameNode__shared1 = this.getNameNode;
                    if (getNameNode__shared1 == null) {
                        getNameNode__shared1 = this.insert((MethodWrapperBuiltins.ReprNode.createGetAttributeNode()));
                        if (getNameNode__shared1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getNameNode = getNameNode__shared1;
                    }
                    StringUtils.SimpleTruffleStringFormatNode formatter__shared1 = this.formatter;
                    if (formatter__shared1 == null) {
                        formatter__shared1 = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        if (formatter__shared1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.formatter = formatter__shared1;
                    }
                    // After this, a node that has also seen a PBuiltinMethod has state 0b11, and
                    // both fast-path branches are active.
                    state_0 = state_0 | 0b10 /* add-active reprBuiltinMethod(VirtualFrame, PMethod, Node, GetClassNode, GetAttributeNode, GetNameNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return reprBuiltinMethod(frameValue, selfValue1_, inliningTarget__, INLINED_GET_CLASS_NODE, getNameNode__shared1, INLINED_GET_TYPE_NAME_NODE, formatter__shared1);
                }
                // Neither PBuiltinMethod nor PMethod matched, so the receiver is reported and no
                // bits or children change.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
        private ReprNodeFactory() {
        }

        @Override
        public Class<MethodWrapperBuiltins.ReprNode> getNodeClass() {
            return MethodWrapperBuiltins.ReprNode.class;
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
        public MethodWrapperBuiltins.ReprNode createNode(Object... arguments) {
            // As with the objclass factory, only an empty argument array builds a node.
            if (arguments.length == 0) {
                return ReprNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private, unlike the objclass factory's getInstance, so only code in this package
         * can reach the repr factory.
         */
        static NodeFactory<MethodWrapperBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MethodWrapperBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

    }
}
