package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories for the text I/O wrapper builtins, including the iterator-next and
 * repr operations with their cached specialization state.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * This is the factory for the iterator-next node. The node takes no constructor arguments.
     */
    @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
    static final class IternextNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IternextNode> {

        private IternextNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IternextNode> getNodeClass() {
            return TextIOWrapperBuiltins.IternextNode.class;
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
        public TextIOWrapperBuiltins.IternextNode createNode(Object... arguments) {
            // The only node signature is the empty one, so any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.IternextNode create() {
            return new IternextNodeGen();
        }

        static NodeFactory<TextIOWrapperBuiltins.IternextNode> getInstance() {
            return ITERNEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory holds no state, so one shared instance serves every caller.
         */
        private static final IternextNodeFactory ITERNEXT_NODE_FACTORY_INSTANCE = new IternextNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
        static final class IternextNodeGen extends TextIOWrapperBuiltins.IternextNode {

            /**
             * Bit 0b1 records the init-error case, 0b10 the detached-error case and 0b100 the doit
             * case with its cached readline node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TextIOWrapperNodes.ReadlineNode it_readlineNode_;

            private IternextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                // A state of zero means nothing is specialized yet. Any input matching none of the
                // active guards falls through to the slow path.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // Guards are tested in a fixed order: uninitialized, then detached, then
                    // attached and open. Repeating isOK in the second guard keeps the detached
                    // error from applying to an uninitialized object.
                    if (((state_0 & 0b1)) != 0 && (!(arg0Value_.isOK()))) {
                        {
                            Node inliningTarget__ = this;
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                        }
                    }
                    if (((state_0 & 0b10)) != 0 && (arg0Value_.isOK())
                                    && (arg0Value_.isDetached())) {
                        {
                            Node inliningTarget__1 = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                        }
                    }
                    if (((state_0 & 0b100)) != 0 /* is-active doit(PTextIO, ReadlineNode) */) {
                        TextIOWrapperNodes.ReadlineNode readlineNode__ = this.it_readlineNode_;
                        if (readlineNode__ != null) {
                            if ((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))
                                            && (isOpen(frameValue, arg0Value_))) {
                                return TextIOWrapperBuiltins.IternextNode.doit(frameValue, arg0Value_, readlineNode__);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final and the slow path may add bits to it, so compiled
                // code is invalidated before leaving it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This checks the same guards in the same order as execute, adds the bit for the case
             * that matched and runs that case. Bits are only ever added, never cleared.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        if (inliningTarget__ == null) {
                            inliningTarget__ = this;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if ((arg0Value_.isOK())
                                    && (arg0Value_.isDetached())) {
                        if (inliningTarget__1 == null) {
                            inliningTarget__1 = this;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    if ((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))
                                    && (isOpen(frameValue, arg0Value_))) {
                        TextIOWrapperNodes.ReadlineNode readlineNode__ = this.insert((TextIOWrapperNodesFactory.ReadlineNodeGen.create()));
                        // The fast path treats a null readline node as not yet set up, so a null
                        // result here must fail at once rather than be cached.
                        Objects.requireNonNull(readlineNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted node fully visible before the field that
                        // publishes it is written, so a thread on the fast path never reads a
                        // partly built node.
                        VarHandle.storeStoreFence();
                        it_readlineNode_ = readlineNode__;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active doit(PTextIO, ReadlineNode) */;
                        return TextIOWrapperBuiltins.IternextNode.doit(frameValue, arg0Value_, readlineNode__);
                    }
                }
                // This is reached for a non-PTextIO argument, or for an initialized, attached
                // object whose open check returns false. No specialization covers those.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * This is the factory for the repr node, with the same zero-argument creation as the
     * iterator-next factory.
     */
    @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReprNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReprNode.class;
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
        public TextIOWrapperBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        static NodeFactory<TextIOWrapperBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
        static final class ReprNodeGen extends TextIOWrapperBuiltins.ReprNode {

            /**
             * Each inlined helper below is one shared static instance, and its per-node state
             * lives in bit ranges of these three ints on ItData. it_state_0_ holds the lookup in
             * bits 0-4, the value-error profile in bits 5-25 and the raise node in bit 26, which
             * is 27 bits in all. it_state_1_ gives all 32 bits to the repr node. it_state_2_ holds
             * the repr node's remaining 9 bits in bits 0-8 and the toString node's 11 bits in bits
             * 9-19. The ranges must not overlap, or one helper specializing would change another's
             * state.
             */
            private static final InlineSupport.StateField IT_REPR_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT_REPR_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            private static final InlineSupport.StateField IT_REPR_NODE_IT_STATE_2_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_2_");
            /**
             * The field names passed as strings must match the ItData declarations exactly,
             * because the fields are found by name through the lookup rather than checked by the
             * compiler.
             */
            private static final PyObjectLookupAttr INLINED_IT_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            IT_REPR_NODE_IT_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field8_", Node.class)));
            private static final PyObjectReprAsTruffleStringNode INLINED_IT_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                            IT_REPR_NODE_IT_STATE_1_UPDATER.subUpdater(0, 32),
                            IT_REPR_NODE_IT_STATE_2_UPDATER.subUpdater(0, 9),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field4_", Object.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field11_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field12_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field13_", Node.class)));
            private static final IONodes.ToTruffleStringNode INLINED_IT_TO_STRING_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class,
                            IT_REPR_NODE_IT_STATE_2_UPDATER.subUpdater(9, 11),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field3_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IT_IS_VALUE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            IT_REPR_NODE_IT_STATE_0_UPDATER.subUpdater(5, 21),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field3_", Node.class)));
            private static final PRaiseNode INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            IT_REPR_NODE_IT_STATE_0_UPDATER.subUpdater(26, 1)));
            /**
             * Bit 0b1 records the init-error case. Bit 0b10 records the doit case, whose cached
             * nodes and inlined state live in it_cache.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private ItData it_cache;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                // As in the iterator-next node, a zero state means nothing is specialized and
                // every call goes through the slow path.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    if (((state_0 & 0b1)) != 0 && (!(arg0Value_.isOK()))) {
                        {
                            Node inliningTarget__ = this;
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                        }
                    }
                    // isOK is checked again because the bit only shows that this case was
                    // specialized once, not that the current object is initialized.
                    if (((state_0 & 0b10)) != 0) {
                        ItData s1_ = this.it_cache;
                        if ((s1_ != null)) {
                            if ((arg0Value_.isOK())) {
                                // The inlined helpers locate their state fields through this
                                // target, so it must be the ItData instance that owns those
                                // fields, not this node.
                                Node inliningTarget__1 = s1_;
                                return TextIOWrapperBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_LOOKUP_, INLINED_IT_REPR_, s1_.simpleTruffleStringFormatNode_, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        if (inliningTarget__ == null) {
                            inliningTarget__ = this;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if ((arg0Value_.isOK())) {
                        // The cached state for the doit case lives in this child. It is adopted
                        // into the tree before its own child is inserted under it.
                        ItData s1_ = this.insert((new ItData()));
                        if (inliningTarget__1 == null) {
                            // As on the fast path, the target handed to the inlined helpers is the
                            // ItData holding their fields.
                            inliningTarget__1 = s1_;
                        }
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = s1_.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        // The fast path passes this cached node on without a null check, so a null
                        // result must fail here.
                        Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                        // The same ordering applies here. The ItData child is set and fenced
                        // before it_cache is published and the state bit is added.
                        VarHandle.storeStoreFence();
                        this.it_cache = (s1_);
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_LOOKUP_, INLINED_IT_REPR_, simpleTruffleStringFormatNode__, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                    }
                }
                // This is reached only for an argument that is not a PTextIO, since every PTextIO
                // is either initialized or not.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object it_repr__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field13_;
                @Node.Child StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field3_;

                ItData() {
                }

                /**
                 * This gives the StateField and ReferenceField factories access to the private
                 * fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

}
