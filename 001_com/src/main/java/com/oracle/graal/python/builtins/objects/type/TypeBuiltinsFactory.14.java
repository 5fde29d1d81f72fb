package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.AnnotationsNode.class)
    static final class AnnotationsNodeFactory implements NodeFactory<TypeBuiltins.AnnotationsNode> {

        private static final AnnotationsNodeFactory ANNOTATIONS_NODE_FACTORY_INSTANCE = new AnnotationsNodeFactory();

        private AnnotationsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.AnnotationsNode> getNodeClass() {
            return TypeBuiltins.AnnotationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Execution takes two child values, the receiver and the assigned value or a marker,
            // and they match execute(frame, arg0, arg1).
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single creation signature, and it takes no arguments.
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.AnnotationsNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. Any argument makes the call fail, because
            // no constructor takes parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.AnnotationsNode> getInstance() {
            return ANNOTATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.AnnotationsNode create() {
            return new AnnotationsNodeGen();
        }

        @GeneratedBy(TypeBuiltins.AnnotationsNode.class)
        static final class AnnotationsNodeGen extends TypeBuiltins.AnnotationsNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined nodes keep their state in bits of state_0_ beside the specialization bits.
             * The raise node shared by 'delete' and 'set' owns bit 5 (offset 5, length 1). Bits
             * 0-2 are the specialization flags, so no sub-updater may overlap them.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(5, 1)));
            /**
             * This is a second updater over the same int field. Its ranges (bit 3 for the
             * dict-creation profile, bit 4 for the raise node of 'get') must stay disjoint from
             * bit 5 and from bits 0-2, or one inlined node would corrupt another's state.
             */
            private static final InlineSupport.StateField STATE_0_AnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_GET_CREATE_DICT_ = InlinedBranchProfile
                            .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_AnnotationsNode_UPDATER.subUpdater(3, 1)));
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_AnnotationsNode_UPDATER.subUpdater(4, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private ReadAttributeFromObjectNode read;
            @Node.Child private WriteAttributeToObjectNode write;

            private AnnotationsNodeGen() {
            }

            /**
             * 'set' takes whatever is left over. An argument that 'get' or 'delete' would accept
             * is refused here while that specialization is still inactive. The call then goes to
             * executeAndSpecialize and enables the matching path, instead of being handled by
             * 'set'.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                // Bit 0 marks 'get', bit 1 marks 'delete' and bit 2 marks 'set'.
                if ((state_0 & 0b1) == 0 && (PGuards.isNoValue(arg1Value))) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && (PGuards.isDeleteMarker(arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Only bits 0-2 mark active specializations, so the mask skips the inlined-node
                // bits 3-5. For example, after one get call and one set call, state_0_ & 0b111 ==
                // 0b101.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        ReadAttributeFromObjectNode read__ = this.read;
                        // A specialization bit is set only after its children are stored, but a
                        // null child still falls through to specialization rather than being
                        // dereferenced.
                        if (read__ != null) {
                            WriteAttributeToObjectNode write__ = this.write;
                            if (write__ != null) {
                                if ((PGuards.isNoValue(arg1Value))) {
                                    Node inliningTarget__ = this;
                                    return TypeBuiltins.AnnotationsNode.get(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CREATE_DICT_, read__, write__, INLINED_GET_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        ReadAttributeFromObjectNode read__1 = this.read;
                        if (read__1 != null) {
                            WriteAttributeToObjectNode write__1 = this.write;
                            if (write__1 != null) {
                                if ((PGuards.isDeleteMarker(arg1Value))) {
                                    Node inliningTarget__1 = this;
                                    return TypeBuiltins.AnnotationsNode.delete(arg0Value, arg1Value, inliningTarget__1, read__1, write__1, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        WriteAttributeToObjectNode write__2 = this.write;
                        if (write__2 != null) {
                            Node inliningTarget__2 = this;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return TypeBuiltins.AnnotationsNode.set(arg0Value, arg1Value, inliningTarget__2, write__2, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final and is about to change, so any compiled code that
                // relied on the old value must be discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // The order of the checks matters. The no-value marker selects 'get', the delete
                // marker selects 'delete', and every other value falls to 'set', which has no
                // guard of its own.
                if ((PGuards.isNoValue(arg1Value))) {
                    // Specialization 'get'
                    inliningTarget__ = this;
                    // 'get' and 'delete' share one read child, and all three paths share one write
                    // child. An existing child is reused so that only one instance of each is ever
                    // inserted.
                    ReadAttributeFromObjectNode read__shared = this.read;
                    ReadAttributeFromObjectNode read_;
                    if (read__shared != null) {
                        read_ = read__shared;
                    } else {
                        read_ = super.insert((ReadAttributeFromObjectNode.create()));
                        if (read_ == null) {
                            // Null marks a shared cache that is still uninitialized, so a create()
                            // result of null could not be told apart from "not yet created".
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.read == null) {
                        // The fence makes the inserted child's own fields visible to other threads
                        // before the reference to it is published.
                        VarHandle.storeStoreFence();
                        this.read = read_;
                    }
                    WriteAttributeToObjectNode write__shared = this.write;
                    WriteAttributeToObjectNode write_;
                    if (write__shared != null) {
                        write_ = write__shared;
                    } else {
                        write_ = super.insert((WriteAttributeToObjectNode.create()));
                        if (write_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write_;
                    }
                    // The flag is written only after the children are stored, so a thread that
                    // sees the bit also finds them non-null.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return TypeBuiltins.AnnotationsNode.get(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CREATE_DICT_, read_, write_, INLINED_GET_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                if ((PGuards.isDeleteMarker(arg1Value))) {
                    // Specialization 'delete'
                    inliningTarget__1 = this;
                    ReadAttributeFromObjectNode read__1_shared = this.read;
                    ReadAttributeFromObjectNode read_;
                    if (read__1_shared != null) {
                        read_ = read__1_shared;
                    } else {
                        read_ = super.insert((ReadAttributeFromObjectNode.create()));
                        if (read_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.read == null) {
                        VarHandle.storeStoreFence();
                        this.read = read_;
                    }
                    WriteAttributeToObjectNode write__1_shared = this.write;
                    WriteAttributeToObjectNode write_;
                    if (write__1_shared != null) {
                        write_ = write__1_shared;
                    } else {
                        write_ = super.insert((WriteAttributeToObjectNode.create()));
                        if (write_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write_;
                    }
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return TypeBuiltins.AnnotationsNode.delete(arg0Value, arg1Value, inliningTarget__1, read_, write_, INLINED_RAISE_NODE);
                }
                {
                    Node inliningTarget__2 = null;
                    inliningTarget__2 = this;
                    WriteAttributeToObjectNode write__2_shared = this.write;
                    WriteAttributeToObjectNode write_;
                    if (write__2_shared != null) {
                        write_ = write__2_shared;
                    } else {
                        write_ = super.insert((WriteAttributeToObjectNode.create()));
                        if (write_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write_;
                    }
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return TypeBuiltins.AnnotationsNode.set(arg0Value, arg1Value, inliningTarget__2, write_, INLINED_RAISE_NODE);
                }
            }

        }

    }

    @GeneratedBy(TypeBuiltins.TypeParamsNode.class)
    static final class TypeParamsNodeFactory implements NodeFactory<TypeBuiltins.TypeParamsNode> {

        private static final TypeParamsNodeFactory TYPE_PARAMS_NODE_FACTORY_INSTANCE = new TypeParamsNodeFactory();

        private TypeParamsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.TypeParamsNode> getNodeClass() {
            return TypeBuiltins.TypeParamsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TypeParamsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.TypeParamsNode> getInstance() {
            return TYPE_PARAMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TypeParamsNode create() {
            return new TypeParamsNodeGen();
        }

        @GeneratedBy(TypeBuiltins.TypeParamsNode.class)
        static final class TypeParamsNodeGen extends TypeBuiltins.TypeParamsNode {

            private static final InlineSupport.StateField STATE_0_TypeParamsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_GET_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen
                            .inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, STATE_0_TypeParamsNode_UPDATER.subUpdater(2, 5)));
            private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TypeParamsNode_UPDATER.subUpdater(7, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private ReadAttributeFromObjectNode get_read_;
            @Node.Child private WriteAttributeToObjectNode fallback_write_;

            private TypeParamsNodeGen() {
            }

            /**
             * A no-value argument is kept out of 'set' until 'get' has been enabled, so reads are
             * never treated as assignments.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && (PGuards.isNoValue(arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The mask is 0b11 and not a plain non-zero test, because bits 2-7 hold inlined
                // profile and raise-node state, not specialization flags.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        ReadAttributeFromObjectNode read__ = this.get_read_;
                        if (read__ != null) {
                            if ((PGuards.isNoValue(arg1Value))) {
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return TypeBuiltins.TypeParamsNode.get(arg0Value, arg1Value, inliningTarget__, language__, read__, INLINED_GET_IS_BUILTIN_CLASS_PROFILE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        WriteAttributeToObjectNode write__ = this.fallback_write_;
                        if (write__ != null) {
                            Node inliningTarget__1 = this;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return TypeBuiltins.TypeParamsNode.set(arg0Value, arg1Value, inliningTarget__1, write__, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // In this node, 'get' owns its read child and 'set' owns its write child, and
                // neither is shared. Each child is stored when its specialization is first
                // enabled.
                if ((PGuards.isNoValue(arg1Value))) {
                    // Specialization 'get'
                    inliningTarget__ = this;
                    // 'get' receives the language instance, so it is looked up from this node at
                    // each call, both here and on the fast path.
                    language__ = PythonLanguage.get(this);
                    ReadAttributeFromObjectNode read__ = super.insert((ReadAttributeFromObjectNode.create()));
                    // The cache must not hold null, because null stands for an uninitialized
                    // child.
                    Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.get_read_ = read__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TypeParamsNode.get(arg0Value, arg1Value, inliningTarget__, language__, read__, INLINED_GET_IS_BUILTIN_CLASS_PROFILE_);
                }
                {
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    WriteAttributeToObjectNode write__ = super.insert((WriteAttributeToObjectNode.create()));
                    Objects.requireNonNull(write__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_write_ = write__;
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TypeParamsNode.set(arg0Value, arg1Value, inliningTarget__1, write__, INLINED_FALLBACK_RAISE_NODE_);
                }
            }

        }

    }

    @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
    static final class TextSignatureNodeFactory implements NodeFactory<TypeBuiltins.TextSignatureNode> {

        private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

        private TextSignatureNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.TextSignatureNode> getNodeClass() {
            return TypeBuiltins.TextSignatureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Execution takes a single child value, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TextSignatureNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TextSignatureNode create() {
            return new TextSignatureNodeGen();
        }

        @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
        static final class TextSignatureNodeGen extends TypeBuiltins.TextSignatureNode {

            /**
             * No inlined nodes or children are kept here, so this field holds only the three
             * specialization bits and no fences are needed when it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private TextSignatureNodeGen() {
            }

            /**
             * Builtin classes and builtin class types are refused here until their own signature
             * specialization is active, so they are never answered with noDocs.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 && (arg0Value instanceof PythonBuiltinClass)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && (arg0Value instanceof PythonBuiltinClassType)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Every bit of this node's state is a specialization flag, since it has no inlined
                // nodes, so any non-zero value means at least one path is active.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonBuiltinClass) {
                        PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                        return TypeBuiltins.TextSignatureNode.signature(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType arg0Value_1 = (PythonBuiltinClassType) arg0Value;
                        return TypeBuiltins.TextSignatureNode.signature(arg0Value_1);
                    }
                    if ((state_0 & 0b100) != 0) {
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return TypeBuiltins.TextSignatureNode.noDocs(arg0Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                // A PythonBuiltinClass is checked before a PythonBuiltinClassType. Any other
                // object reaches noDocs.
                if (arg0Value instanceof PythonBuiltinClass) {
                    // Specialization 'signature(PythonBuiltinClass)'
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TextSignatureNode.signature(arg0Value_);
                }
                if (arg0Value instanceof PythonBuiltinClassType) {
                    // Specialization 'signature(PythonBuiltinClassType)'
                    PythonBuiltinClassType arg0Value_1 = (PythonBuiltinClassType) arg0Value;
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TextSignatureNode.signature(arg0Value_1);
                }
                // Specialization 'noDocs(Object)'
                state_0 = state_0 | 0b100;
                this.state_0_ = state_0;
                return TypeBuiltins.TextSignatureNode.noDocs(arg0Value);
            }

        }

    }

}
