/*
 * Supplies factories and specializing node classes for three builtins declared in
 * AbstractBuiltinMethodBuiltins: the text signature, the name and the qualified name of
 * PBuiltinMethod and PMethod objects. Each factory is a singleton that builds its node from zero
 * arguments, and getFactories returns all three. Each node keeps an int bitmask of the argument
 * types it has seen. execute first tries the types whose bits are set; otherwise it leaves
 * compiled code, and executeAndSpecialize checks the type, creates any missing child nodes,
 * records the bit and calls the method. The qualified-name node also packs the state of inlined
 * helper nodes into bit ranges of its two int fields.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holder for the three factory singletons. Each nested node class overrides the execute method of
 * its base node and delegates the actual work to the getTextSignature, getName or getQualName
 * methods inherited from that base.
 */
@GeneratedBy(AbstractBuiltinMethodBuiltins.class)
public final class AbstractBuiltinMethodBuiltinsFactory {

    /**
     * @see AbstractBuiltinMethodBuiltins.TextSignatureNode
     */
    @GeneratedBy(AbstractBuiltinMethodBuiltins.TextSignatureNode.class)
    public static final class TextSignatureNodeFactory implements NodeFactory<AbstractBuiltinMethodBuiltins.TextSignatureNode> {

        /**
         * Private so the only instance is TEXT_SIGNATURE_NODE_FACTORY_INSTANCE, which getInstance
         * and getFactories hand out.
         */
        private TextSignatureNodeFactory() {
        }

        @Override
        public Class<AbstractBuiltinMethodBuiltins.TextSignatureNode> getNodeClass() {
            return AbstractBuiltinMethodBuiltins.TextSignatureNode.class;
        }

        /**
         * A single empty signature means the node is created from no constructor arguments, which
         * matches createNode accepting only an empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Two entries, one for each of the two evaluated arguments that execute receives after the
         * frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        /**
         * Only the zero-argument form is valid; createNode(x) with any argument throws
         * IllegalArgumentException instead of building a node.
         */
        @Override
        public AbstractBuiltinMethodBuiltins.TextSignatureNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared factory held in the static field that is initialized further down in
         * the outer class.
         */
        public static NodeFactory<AbstractBuiltinMethodBuiltins.TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it always returns a fresh, non-null node, so callers may
         * cache the result without a null check.
         */
        @NeverDefault
        public static AbstractBuiltinMethodBuiltins.TextSignatureNode create() {
            return new TextSignatureNodeGen();
        }

        @GeneratedBy(AbstractBuiltinMethodBuiltins.TextSignatureNode.class)
        public static final class TextSignatureNodeGen extends AbstractBuiltinMethodBuiltins.TextSignatureNode {

            /**
             * Bit 0 records that a PBuiltinMethod argument has been seen and bit 1 that a PMethod
             * has been seen. Because the field is compilation-final, compiled code treats it as a
             * constant, so any change to it must follow an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private TextSignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Read once into a local so that every check in this call sees the same snapshot
                // of the bits.
                int state_0 = this.state_0_;
                // Zero means no argument type has been seen yet, so the call goes straight to
                // specialization.
                if (state_0 != 0 /* is-non-exclusive-active */) {
                    // The bit alone is not enough: with state 0b11 and a PMethod argument, this
                    // check fails on instanceof and the next one matches.
                    if ((state_0 & 0b1) != 0 /* is-state_0 arg0Value instanceof PBuiltinMethod */ && arg0Value instanceof PBuiltinMethod) {
                        PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                        return getTextSignature(frameValue, arg0Value_, arg1Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 arg0Value instanceof PMethod */ && arg0Value instanceof PMethod) {
                        PMethod arg0Value_1 = (PMethod) arg0Value;
                        return getTextSignature(frameValue, arg0Value_1, arg1Value);
                    }
                }
                // Reached when no recorded type fits the argument. Compiled code is discarded here
                // because the state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tests PBuiltinMethod before PMethod. Bits are only ever added, never cleared, so
             * after both types have been seen the node handles both on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                    // The bit is stored before the call, so later calls take the fast path even if
                    // this getTextSignature call throws.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 arg0Value instanceof PBuiltinMethod */;
                    return getTextSignature(frameValue, arg0Value_, arg1Value);
                }
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_1 = (PMethod) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 arg0Value instanceof PMethod */;
                    return getTextSignature(frameValue, arg0Value_1, arg1Value);
                }
                // Any other argument, null included since instanceof is false for null, fails both
                // tests and is rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Created once during class initialization and shared by every caller of getInstance.
     */
    private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

    /**
     * @see AbstractBuiltinMethodBuiltins.MethodName
     */
    @GeneratedBy(AbstractBuiltinMethodBuiltins.MethodName.class)
    public static final class MethodNameFactory implements NodeFactory<AbstractBuiltinMethodBuiltins.MethodName> {

        /**
         * Private so only METHOD_NAME_FACTORY_INSTANCE exists.
         */
        private MethodNameFactory() {
        }

        @Override
        public Class<AbstractBuiltinMethodBuiltins.MethodName> getNodeClass() {
            return AbstractBuiltinMethodBuiltins.MethodName.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * One entry, matching the single argument that execute takes after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        /**
         * As with the other factories, any non-empty argument array is rejected with
         * IllegalArgumentException.
         */
        @Override
        public AbstractBuiltinMethodBuiltins.MethodName createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AbstractBuiltinMethodBuiltins.MethodName> getInstance() {
            return METHOD_NAME_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractBuiltinMethodBuiltins.MethodName create() {
            return new MethodNameNodeGen();
        }

        @GeneratedBy(AbstractBuiltinMethodBuiltins.MethodName.class)
        public static final class MethodNameNodeGen extends AbstractBuiltinMethodBuiltins.MethodName {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Attribute lookup for __name__, shared by both specializations and created on first
             * specialization; it stays null until then.
             */
            @Node.Child private GetAttributeNode getNameAttrNode;

            private MethodNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Local snapshot of the type bits, read once per call.
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-non-exclusive-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 arg0Value instanceof PBuiltinMethod */ && arg0Value instanceof PBuiltinMethod) {
                        PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                        // Normally non-null whenever the bit is set, because the child is
                        // published before the bit; if it is still null, the call falls back to
                        // executeAndSpecialize.
                        GetAttributeNode getNameAttrNode_ = this.getNameAttrNode;
                        if (getNameAttrNode_ != null) {
                            return getName(frameValue, arg0Value_, getNameAttrNode_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 arg0Value instanceof PMethod */ && arg0Value instanceof PMethod) {
                        PMethod arg0Value_1 = (PMethod) arg0Value;
                        GetAttributeNode getNameAttrNode_ = this.getNameAttrNode;
                        if (getNameAttrNode_ != null) {
                            return getName(frameValue, arg0Value_1, getNameAttrNode_);
                        }
                    }
                }
                // No matching recorded type, or a required child is absent; the state will change,
                // so compiled code is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Checks PBuiltinMethod first, then PMethod; in both cases the same __name__ lookup
             * node is reused once it exists.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                    GetAttributeNode getNameAttrNode_ = this.getNameAttrNode;
                    if (getNameAttrNode_ == null) {
                        // insert adopts the new child into this node's tree before it is used.
                        getNameAttrNode_ = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___NAME__));
                        // Null is reserved to mean "not yet created", so a null child here could
                        // never be told apart from the uninitialized state and is treated as an
                        // error.
                        if (getNameAttrNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // Orders the new child's construction before the store of its reference,
                        // so a thread reading the field without a lock never sees a half-built
                        // node.
                        VarHandle.storeStoreFence();
                        this.getNameAttrNode = getNameAttrNode_;
                    }
                    // Set only after the child is stored, which keeps the fast path's null check
                    // from failing in the normal case.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 arg0Value instanceof PBuiltinMethod */;
                    return getName(frameValue, arg0Value_, getNameAttrNode_);
                }
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_1 = (PMethod) arg0Value;
                    // If the PBuiltinMethod branch already created the lookup node, this branch
                    // reuses it, so one child serves both types.
                    GetAttributeNode getNameAttrNode_ = this.getNameAttrNode;
                    if (getNameAttrNode_ == null) {
                        getNameAttrNode_ = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___NAME__));
                        if (getNameAttrNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getNameAttrNode = getNameAttrNode_;
                    }
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 arg0Value instanceof PMethod */;
                    return getName(frameValue, arg0Value_1, getNameAttrNode_);
                }
                // Arguments of any other type, or null, cannot be specialized.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Shared factory instance returned by getInstance and listed in getFactories.
     */
    private static final MethodNameFactory METHOD_NAME_FACTORY_INSTANCE = new MethodNameFactory();

    /**
     * @see AbstractBuiltinMethodBuiltins.MethodQualName
     */
    @GeneratedBy(AbstractBuiltinMethodBuiltins.MethodQualName.class)
    public static final class MethodQualNameFactory implements NodeFactory<AbstractBuiltinMethodBuiltins.MethodQualName> {

        /**
         * Private so only METHOD_QUAL_NAME_FACTORY_INSTANCE exists.
         */
        private MethodQualNameFactory() {
        }

        @Override
        public Class<AbstractBuiltinMethodBuiltins.MethodQualName> getNodeClass() {
            return AbstractBuiltinMethodBuiltins.MethodQualName.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        /**
         * Accepts only an empty argument array; anything else throws IllegalArgumentException.
         */
        @Override
        public AbstractBuiltinMethodBuiltins.MethodQualName createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AbstractBuiltinMethodBuiltins.MethodQualName> getInstance() {
            return METHOD_QUAL_NAME_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractBuiltinMethodBuiltins.MethodQualName create() {
            return new MethodQualNameNodeGen();
        }

        @GeneratedBy(AbstractBuiltinMethodBuiltins.MethodQualName.class)
        public static final class MethodQualNameNodeGen extends AbstractBuiltinMethodBuiltins.MethodQualName {

            /**
             * Handle over state_0_ from which the inlined helper nodes get their own bit ranges.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 5) gives IsTypeNode bits 2 to 6 of state_0_. Bits 0 and 1 stay
             * reserved for the two argument-type bits.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode_field1_", Node.class)));
            /**
             * The cast node takes bits 7 to 14 (offset 7, length 8) of state_0_ and keeps its
             * three child nodes in the three castToStringNode fields named here. Those names must
             * match the declared fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(7, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode_field3_", Node.class)));
            /**
             * The condition profile uses bits 15 and 16 of state_0_ to record which branches of
             * its condition have been taken.
             */
            private static final InlinedConditionProfile INLINED_IS_GLOBAL_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(15, 2)));
            /**
             * A second state word is needed: state_0_ already uses bits 0 to 17, and the class
             * node needs 16 more bits, which would run to bit 33 and not fit in one int.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * GetClassNode gets bits 0 to 15 of state_1_ plus the two getClassNode reference
             * fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            /**
             * The raise node needs only bit 17 of state_0_, the last bit used in that word.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(17, 1)));

            /**
             * Shared word: bits 0 and 1 are this node's argument types (0b1 PMethod, 0b10
             * PBuiltinMethod), and bits 2 to 17 belong to the inlined helpers above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Used only by the inlined GetClassNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Lookup for __name__, created on first specialization and shared by both argument
             * types.
             */
            @Node.Child private GetAttributeNode getNameAttrNode;
            /**
             * Lookup for __qualname__, created and shared the same way.
             */
            @Node.Child private GetAttributeNode getQualNameAttrNode;
            /**
             * Storage for the inlined nodes' children, written through the reference-field handles
             * rather than directly by this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
            /**
             * Formatting node handed to getQualName. It is created lazily like the attribute
             * lookups and is not inlined.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode;

            private MethodQualNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Snapshot of state_0_, which also holds the helper bits.
                int state_0 = this.state_0_;
                // Masking with 0b11 matters here: because the helper bits share this word, a
                // nonzero state_0 alone would not mean a type has been recorded.
                if ((state_0 & 0b11) != 0 /* is-active arg0Value instanceof PMethod || arg0Value instanceof PBuiltinMethod */) {
                    // Unlike the other two nodes, this one tests PMethod before PBuiltinMethod.
                    if ((state_0 & 0b1) != 0 /* is-state_0 arg0Value instanceof PMethod */ && arg0Value instanceof PMethod) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        GetAttributeNode getNameAttrNode_ = this.getNameAttrNode;
                        // All three cached children must exist before the fast path is taken; a
                        // missing one sends the call to executeAndSpecialize.
                        if (getNameAttrNode_ != null) {
                            GetAttributeNode getQualNameAttrNode_ = this.getQualNameAttrNode;
                            if (getQualNameAttrNode_ != null) {
                                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_ = this.simpleTruffleStringFormatNode;
                                if (simpleTruffleStringFormatNode_ != null) {
                                    // The inlined helpers locate their state bits and child fields
                                    // through this node, so this node itself is passed as the
                                    // inlining target.
                                    Node inliningTarget__ = this;
                                    return getQualName(frameValue, arg0Value_, inliningTarget__, getNameAttrNode_, getQualNameAttrNode_, INLINED_IS_TYPE_NODE, INLINED_CAST_TO_STRING_NODE, INLINED_IS_GLOBAL_PROFILE, INLINED_GET_CLASS_NODE, simpleTruffleStringFormatNode_, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 arg0Value instanceof PBuiltinMethod */ && arg0Value instanceof PBuiltinMethod) {
                        PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                        GetAttributeNode getNameAttrNode_1 = this.getNameAttrNode;
                        if (getNameAttrNode_1 != null) {
                            GetAttributeNode getQualNameAttrNode_1 = this.getQualNameAttrNode;
                            if (getQualNameAttrNode_1 != null) {
                                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_1 = this.simpleTruffleStringFormatNode;
                                if (simpleTruffleStringFormatNode_1 != null) {
                                    Node inliningTarget__1 = this;
                                    return getQualName(frameValue, arg0Value_1, inliningTarget__1, getNameAttrNode_1, getQualNameAttrNode_1, INLINED_IS_TYPE_NODE, INLINED_CAST_TO_STRING_NODE, INLINED_IS_GLOBAL_PROFILE, INLINED_GET_CLASS_NODE, simpleTruffleStringFormatNode_1, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                // No recorded type matched or a child was missing; compiled code is invalidated
                // before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns TruffleString directly, so getQualName's result is already a string on this
             * path.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Stays null unless the argument is a PMethod; the PBuiltinMethod branch uses its
                // own variable.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    inliningTarget__ = this;
                    GetAttributeNode getNameAttrNode_ = this.getNameAttrNode;
                    if (getNameAttrNode_ == null) {
                        // Creates the __name__ lookup once. The null check and fence below follow
                        // the same rules as in MethodNameNodeGen.
                        getNameAttrNode_ = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___NAME__));
                        if (getNameAttrNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getNameAttrNode = getNameAttrNode_;
                    }
                    GetAttributeNode getQualNameAttrNode_ = this.getQualNameAttrNode;
                    if (getQualNameAttrNode_ == null) {
                        // The __qualname__ lookup gets the same once-only, fenced publication as
                        // the __name__ lookup.
                        getQualNameAttrNode_ = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___QUALNAME__));
                        if (getQualNameAttrNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getQualNameAttrNode = getQualNameAttrNode_;
                    }
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_ = this.simpleTruffleStringFormatNode;
                    if (simpleTruffleStringFormatNode_ == null) {
                        // Created through its factory and adopted by insert before it is
                        // published.
                        simpleTruffleStringFormatNode_ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        if (simpleTruffleStringFormatNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.simpleTruffleStringFormatNode = simpleTruffleStringFormatNode_;
                    }
                    // The PMethod bit is set only after all three children are published, so the
                    // fast path finds them non-null.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 arg0Value instanceof PMethod */;
                    return getQualName(frameValue, arg0Value_, inliningTarget__, getNameAttrNode_, getQualNameAttrNode_, INLINED_IS_TYPE_NODE, INLINED_CAST_TO_STRING_NODE, INLINED_IS_GLOBAL_PROFILE, INLINED_GET_CLASS_NODE, simpleTruffleStringFormatNode_, INLINED_RAISE_NODE);
                }
                // Separate inlining-target variable for the PBuiltinMethod branch, again set only
                // when that branch runs.
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                    inliningTarget__1 = this;
                    // Reuses any children already created by the PMethod branch, so each child
                    // exists at most once per node.
                    GetAttributeNode getNameAttrNode_1 = this.getNameAttrNode;
                    if (getNameAttrNode_1 == null) {
                        getNameAttrNode_1 = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___NAME__));
                        if (getNameAttrNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getNameAttrNode = getNameAttrNode_1;
                    }
                    GetAttributeNode getQualNameAttrNode_1 = this.getQualNameAttrNode;
                    if (getQualNameAttrNode_1 == null) {
                        getQualNameAttrNode_1 = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___QUALNAME__));
                        if (getQualNameAttrNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getQualNameAttrNode = getQualNameAttrNode_1;
                    }
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_1 = this.simpleTruffleStringFormatNode;
                    if (simpleTruffleStringFormatNode_1 == null) {
                        simpleTruffleStringFormatNode_1 = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        if (simpleTruffleStringFormatNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.simpleTruffleStringFormatNode = simpleTruffleStringFormatNode_1;
                    }
                    // Records PBuiltinMethod; together with bit 0b1 the node can handle both
                    // argument types without further specialization.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 arg0Value instanceof PBuiltinMethod */;
                    return getQualName(frameValue, arg0Value_1, inliningTarget__1, getNameAttrNode_1, getQualNameAttrNode_1, INLINED_IS_TYPE_NODE, INLINED_CAST_TO_STRING_NODE, INLINED_IS_GLOBAL_PROFILE, INLINED_GET_CLASS_NODE, simpleTruffleStringFormatNode_1, INLINED_RAISE_NODE);
                }
                // Neither method type matched, null included.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Shared factory instance for the qualified-name builtin.
     */
    private static final MethodQualNameFactory METHOD_QUAL_NAME_FACTORY_INSTANCE = new MethodQualNameFactory();

    /**
     * Lists the three factories in a fixed order: text signature, name, qualified name. The list
     * comes from List.of and cannot be modified.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TEXT_SIGNATURE_NODE_FACTORY_INSTANCE,
                METHOD_NAME_FACTORY_INSTANCE,
                METHOD_QUAL_NAME_FACTORY_INSTANCE);
    }

}
