/*
 * Supplies the node factory and the self-specializing implementation of the attribute-setting node
 * for ctypes structure types. A setattr call enters through executeVoid or executeSetAttr. These
 * dispatch on two state bits, either to doStringKey when the key is already a TruffleString or to
 * doGeneric, which converts the key through an inlined cast node. On the first call, or when no
 * active path fits, executeAndSpecialize creates the cached child nodes, records the chosen path
 * in the state word and runs it. Both paths share the same three cached helpers: the type-level
 * setattr node, a string equality node and the stg-dict update node.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltinsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(PyCStructTypeBuiltins.class)
public final class PyCStructTypeBuiltinsFactory {
    /**
     * Stateless singleton factory. The node it makes takes no construction arguments.
     */
    @GeneratedBy(PyCStructTypeBuiltins.SetattrNode.class)
    protected static final class SetattrNodeFactory implements NodeFactory<PyCStructTypeBuiltins.SetattrNode> {
        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        private SetattrNodeFactory() {
        }

        @Override
        public Class<PyCStructTypeBuiltins.SetattrNode> getNodeClass() {
            return PyCStructTypeBuiltins.SetattrNode.class;
        }

        /**
         * Three entries, one for each value executed besides the frame: the object, the key and
         * the value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching createNode, which accepts only an empty argument
            // list.
            return List.of(List.of());
        }

        @Override
        public PyCStructTypeBuiltins.SetattrNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, since create takes no parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<PyCStructTypeBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with all state bits clear, so its first execution goes
         * through executeAndSpecialize.
         */
        @NeverDefault
        public static PyCStructTypeBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        @GeneratedBy(PyCStructTypeBuiltins.SetattrNode.class)
        protected static final class SetattrNodeGen extends PyCStructTypeBuiltins.SetattrNode {
            /**
             * Handle for reading and updating state_0_ by field access, so the inlined cast node
             * can keep its own bits in the same int.
             */
            private static final InlineSupport.StateField STATE_0_SetattrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast node is inlined rather than allocated as a child. It stores its state in
             * bits 2 through 12 of state_0_ (offset 2, width 11), above the two path bits, and
             * keeps its child nodes in the three generic_castKeyToStringNode fields. One static
             * instance therefore serves every SetattrNodeGen, each passing itself as the inlining
             * target.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(
                            InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, SetattrNodeGen.STATE_0_SetattrNode_UPDATER.subUpdater(2, 11),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_castKeyToStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_castKeyToStringNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_castKeyToStringNode__field3_", Node.class)));
            /**
             * Bit 0 marks doStringKey active and bit 1 marks doGeneric; higher bits belong to the
             * inlined cast node. CompilationFinal lets compiled code treat the value as constant,
             * so any change must first invalidate that code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These three cached nodes are shared by both paths: whichever path is specialized
             * first creates them, and the other reuses them.
             */
            @Node.Child private TypeBuiltins.SetattrNode typeSetAttr;
            @Node.Child private TruffleString.EqualNode equalNode;
            @Node.Child private StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict;
            /**
             * Storage for the inlined cast node's children, reached only through the
             * ReferenceField handles built in the static initializer above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_castKeyToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_castKeyToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_castKeyToStringNode__field3_;

            private SetattrNodeGen() {
            }

            @Override
            protected void executeVoid(VirtualFrame frameValue, Object objectValue, Object keyValue, Object valueValue) {
                // The state is read once so that every check in this call sees the same snapshot.
                int state_0 = this.state_0_;
                // Example: with state 0b01 and a TruffleString key, doStringKey runs. With state
                // 0b10, every key, strings included, goes to doGeneric, since that branch has no
                // type guard. With state 0, both branches are skipped and the call specializes.
                if ((state_0 & 0b11) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */ && keyValue instanceof TruffleString) {
                        TruffleString keyValue_ = (TruffleString) keyValue;
                        TypeBuiltins.SetattrNode typeSetAttrValue = this.typeSetAttr;
                        // A null cached node was never published, so the fast path is abandoned
                        // and the call falls through to specialization instead of passing null on.
                        if (typeSetAttrValue != null) {
                            TruffleString.EqualNode equalNodeValue = this.equalNode;
                            if (equalNodeValue != null) {
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue = this.updateStgDict;
                                if (updateStgDictValue != null) {
                                    doStringKey(frameValue, objectValue, keyValue_, valueValue, typeSetAttrValue, equalNodeValue, updateStgDictValue);
                                    return;
                                }
                            }
                        }
                    }
                    // The generic path is tried after the string path, so with both bits set a
                    // TruffleString key still takes doStringKey.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */) {
                        TypeBuiltins.SetattrNode typeSetAttrValue_ = this.typeSetAttr;
                        if (typeSetAttrValue_ != null) {
                            TruffleString.EqualNode equalNodeValue_ = this.equalNode;
                            if (equalNodeValue_ != null) {
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue_ = this.updateStgDict;
                                if (updateStgDictValue_ != null) {
                                    // The node itself is the inlining target, which tells the
                                    // inlined cast node where its state and child fields live.
                                    Node inliningTarget = this;
                                    doGeneric(frameValue, objectValue, keyValue, valueValue, inliningTarget, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, typeSetAttrValue_, equalNodeValue_, updateStgDictValue_);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the state must change. Leaving compiled code and
                // invalidating it is required because state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, objectValue, keyValue, valueValue);
            }

            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object objectValue, TruffleString keyValue, Object valueValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */) {
                        TypeBuiltins.SetattrNode typeSetAttrValue = this.typeSetAttr;
                        if (typeSetAttrValue != null) {
                            TruffleString.EqualNode equalNodeValue = this.equalNode;
                            if (equalNodeValue != null) {
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue = this.updateStgDict;
                                if (updateStgDictValue != null) {
                                    doStringKey(frameValue, objectValue, keyValue, valueValue, typeSetAttrValue, equalNodeValue, updateStgDictValue);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */) {
                        TypeBuiltins.SetattrNode typeSetAttrValue_ = this.typeSetAttr;
                        if (typeSetAttrValue_ != null) {
                            TruffleString.EqualNode equalNodeValue_ = this.equalNode;
                            if (equalNodeValue_ != null) {
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue_ = this.updateStgDict;
                                if (updateStgDictValue_ != null) {
                                    Node inliningTarget = this;
                                    doGeneric(frameValue, objectValue, keyValue, valueValue, inliningTarget, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, typeSetAttrValue_, equalNodeValue_, updateStgDictValue_);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, objectValue, keyValue, valueValue);
            }

            /**
             * Runs in the interpreter only. It picks doStringKey for a TruffleString key and
             * doGeneric otherwise, creates any missing cached node, sets the matching state bit,
             * then makes the call itself.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object keyValue, Object valueValue) {
                int state_0 = this.state_0_;
                // String keys are tested first, so a TruffleString key never activates doGeneric
                // from this method.
                if (keyValue instanceof TruffleString) {
                    TruffleString keyValue_ = (TruffleString) keyValue;
                    TypeBuiltins.SetattrNode typeSetAttrValue = null;
                    // The node is reused if the other path already created it, so the two
                    // specializations never hold different instances.
                    TypeBuiltins.SetattrNode typeSetAttrValue_ = this.typeSetAttr;
                    if (typeSetAttrValue_ != null) {
                        typeSetAttrValue = typeSetAttrValue_;
                    } else {
                        // insert adopts the new node into this tree before it is used.
                        typeSetAttrValue = insert(TypeBuiltinsFactory.SetattrNodeFactory.create());
                        // Null is reserved as the field's uninitialized marker, so a factory
                        // returning null would look like never-initialized state and is rejected.
                        if (typeSetAttrValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.typeSetAttr == null) {
                        // The fence orders the node's construction before the field store, so a
                        // thread that reads a non-null field also sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.typeSetAttr = typeSetAttrValue;
                    }
                    TruffleString.EqualNode equalNodeValue = null;
                    TruffleString.EqualNode equalNodeValue_ = this.equalNode;
                    if (equalNodeValue_ != null) {
                        equalNodeValue = equalNodeValue_;
                    } else {
                        equalNodeValue = insert(TruffleString.EqualNode.create());
                        if (equalNodeValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.equalNode == null) {
                        VarHandle.storeStoreFence();
                        this.equalNode = equalNodeValue;
                    }
                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue = null;
                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue_ = this.updateStgDict;
                    if (updateStgDictValue_ != null) {
                        updateStgDictValue = updateStgDictValue_;
                    } else {
                        updateStgDictValue = insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                        if (updateStgDictValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.updateStgDict == null) {
                        VarHandle.storeStoreFence();
                        this.updateStgDict = updateStgDictValue;
                    }
                    // Setting bit 0 before the call sends later TruffleString keys straight to
                    // doStringKey; bit 1 is left as it was.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */;
                    doStringKey(frameValue, objectValue, keyValue_, valueValue, typeSetAttrValue, equalNodeValue, updateStgDictValue);
                    return;
                }
                // Only a key of another type reaches this point, and the generic path handles it
                // through the cast node.
                Node inliningTarget = null;
                inliningTarget = this;
                TypeBuiltins.SetattrNode typeSetAttrValue_1 = null;
                TypeBuiltins.SetattrNode typeSetAttrValue_2 = this.typeSetAttr;
                if (typeSetAttrValue_2 != null) {
                    typeSetAttrValue_1 = typeSetAttrValue_2;
                } else {
                    typeSetAttrValue_1 = insert(TypeBuiltinsFactory.SetattrNodeFactory.create());
                    if (typeSetAttrValue_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.typeSetAttr == null) {
                    VarHandle.storeStoreFence();
                    this.typeSetAttr = typeSetAttrValue_1;
                }
                TruffleString.EqualNode equalNodeValue_1 = null;
                TruffleString.EqualNode equalNodeValue_2 = this.equalNode;
                if (equalNodeValue_2 != null) {
                    equalNodeValue_1 = equalNodeValue_2;
                } else {
                    equalNodeValue_1 = insert(TruffleString.EqualNode.create());
                    if (equalNodeValue_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.equalNode == null) {
                    VarHandle.storeStoreFence();
                    this.equalNode = equalNodeValue_1;
                }
                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue_1 = null;
                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDictValue_2 = this.updateStgDict;
                if (updateStgDictValue_2 != null) {
                    updateStgDictValue_1 = updateStgDictValue_2;
                } else {
                    updateStgDictValue_1 = insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                    if (updateStgDictValue_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.updateStgDict == null) {
                    VarHandle.storeStoreFence();
                    this.updateStgDict = updateStgDictValue_1;
                }
                // Once bit 1 is set, the fast paths send all later keys through doGeneric unless
                // bit 0 is also set, in which case string keys still take doStringKey.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict) */;
                doGeneric(frameValue, objectValue, keyValue, valueValue, inliningTarget, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, typeSetAttrValue_1, equalNodeValue_1, updateStgDictValue_1);
            }
        }
    }

    /**
     * Returns a one-element list holding the single setattr factory.
     */
    public static List<NodeFactory<PyCStructTypeBuiltins.SetattrNode>> getFactories() {
        return List.of(SetattrNodeFactory.getInstance());
    }
}
