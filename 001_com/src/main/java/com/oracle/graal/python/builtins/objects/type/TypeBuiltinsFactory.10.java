package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.ModuleNode.class)
    static final class ModuleNodeFactory implements NodeFactory<TypeBuiltins.ModuleNode> {
        private static final ModuleNodeFactory MODULE_NODE_FACTORY_INSTANCE = new ModuleNodeFactory();

        private ModuleNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ModuleNode> getNodeClass() {
            return TypeBuiltins.ModuleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, one for owner and one for value, in the order execute takes them.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no arguments: create takes no cached parameters.
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.ModuleNode createNode(Object... arguments) {
            // Only the empty argument list matches the single signature; any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.ModuleNode> getInstance() {
            return MODULE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.ModuleNode create() {
            return new ModuleNodeGen();
        }

        @GeneratedBy(TypeBuiltins.ModuleNode.class)
        static final class ModuleNodeGen extends TypeBuiltins.ModuleNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0-7 of state_0_ belong to the specializations, so the inlined raise node gets
             * its own single bit at 8 in the same int; widening the specialization mask past 0xff
             * would overlap it.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ModuleNodeGen.STATE_0_UPDATER.subUpdater(8, 1)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child private TypeNodes.GetTypeFlagsNode getFlags;
            @Child private ReadAttributeFromObjectNode getModule0_readAttrNode_;
            @Child private WriteAttributeToObjectNode setModule_writeAttrNode_;
            @Child private GetModule1Data getModule1_cache;
            @Child private WriteAttributeToObjectNode setNative_writeAttr_;

            private ModuleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object owner, Object value) {
                // bits 0-7 of state_0_ mark the specializations that are already active
                int state_0 = this.state_0_;
                // A zero mask means no specialization has been chosen yet, so every call falls
                // through to executeAndSpecialize until one is.
                if ((state_0 & 0x000000ff) != 0) {
                    // Bits 0-2 are the three getters, which all need value to be a PNone that is
                    // the no-value marker, so one instanceof check guards all of them.
                    if ((state_0 & 0x00000007) != 0 && value instanceof PNone) {
                        PNone value1 = (PNone) value;
                        if ((state_0 & 0x00000001) != 0 && owner instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType owner1 = (PythonBuiltinClassType) owner;
                            if (PGuards.isNoValue(value1)) {
                                return TypeBuiltins.ModuleNode.getModuleType(owner1, value1);
                            }
                        }
                        if ((state_0 & 0x00000002) != 0 && owner instanceof PythonBuiltinClass) {
                            PythonBuiltinClass owner2 = (PythonBuiltinClass) owner;
                            if (PGuards.isNoValue(value1)) {
                                return TypeBuiltins.ModuleNode.getModuleBuiltin(owner2, value1);
                            }
                        }
                        if ((state_0 & 0x00000004) != 0 && owner instanceof PythonClass) {
                            PythonClass owner3 = (PythonClass) owner;
                            ReadAttributeFromObjectNode readAttrNode_ = this.getModule0_readAttrNode_;
                            // The null check backs up the state bit: a cleared or not yet
                            // published cache field sends the call to the slow path instead of
                            // passing null on.
                            if (readAttrNode_ != null) {
                                if (PGuards.isNoValue(value1)) {
                                    Node inliningTarget = this;
                                    return TypeBuiltins.ModuleNode.getModule(owner3, value1, inliningTarget, readAttrNode_, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    // A present value means an assignment; PythonClass owners use the getter at
                    // bit 0x4 or this setter at bit 0x8 depending only on isNoValue.
                    if ((state_0 & 0x00000008) != 0 && owner instanceof PythonClass) {
                        PythonClass owner5 = (PythonClass) owner;
                        WriteAttributeToObjectNode writeAttrNode_ = this.setModule_writeAttrNode_;
                        if (writeAttrNode_ != null) {
                            if (!PGuards.isNoValue(value)) {
                                return TypeBuiltins.ModuleNode.setModule(owner5, value, writeAttrNode_);
                            }
                        }
                    }
                    // Bits 4 and 5 are the native-object getter and setter, grouped so the cast to
                    // PythonAbstractNativeObject happens once.
                    if ((state_0 & 0x00000030) != 0 && owner instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject owner6 = (PythonAbstractNativeObject) owner;
                        if ((state_0 & 0x00000010) != 0 && value instanceof PNone) {
                            PNone value7 = (PNone) value;
                            GetModule1Data s10_ = this.getModule1_cache;
                            if (s10_ != null) {
                                TypeNodes.GetTypeFlagsNode getFlags_ = this.getFlags;
                                // The getter also needs the shared getFlags, so it is taken only
                                // when both the data node and that shared node are present.
                                if (getFlags_ != null) {
                                    if (PGuards.isNoValue(value7)) {
                                        Node inliningTarget = this;
                                        return TypeBuiltins.ModuleNode.getModule(owner6, value7, inliningTarget, s10_.readAttr_, getFlags_, s10_.getTpNameNode_, s10_.codePointLengthNode_, s10_.indexOfCodePointNode_, s10_.substringNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0x00000020) != 0) {
                            TypeNodes.GetTypeFlagsNode getFlags_1 = this.getFlags;
                            if (getFlags_1 != null) {
                                WriteAttributeToObjectNode writeAttr_ = this.setNative_writeAttr_;
                                if (writeAttr_ != null) {
                                    if (!PGuards.isNoValue(value)) {
                                        Node inliningTarget1 = this;
                                        return TypeBuiltins.ModuleNode.setNative(owner6, value, inliningTarget1, getFlags_1, writeAttr_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    // Bits 6 and 7 are the setters for builtin types and builtin classes; they
                    // take no cached nodes, so only the state bit guards them.
                    if ((state_0 & 0x000000c0) != 0) {
                        if ((state_0 & 0x00000040) != 0 && owner instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType owner8 = (PythonBuiltinClassType) owner;
                            if (!PGuards.isNoValue(value)) {
                                Node inliningTarget2 = this;
                                return TypeBuiltins.ModuleNode.setModuleType(owner8, value, inliningTarget2);
                            }
                        }
                        if ((state_0 & 0x00000080) != 0 && owner instanceof PythonBuiltinClass) {
                            PythonBuiltinClass owner9 = (PythonBuiltinClass) owner;
                            if (!PGuards.isNoValue(value)) {
                                Node inliningTarget3 = this;
                                return TypeBuiltins.ModuleNode.setModuleBuiltin(owner9, value, inliningTarget3);
                            }
                        }
                    }
                }
                // Any change to state_0_ or the cache fields must invalidate compiled code that
                // assumed the old set of active specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(owner, value);
            }

            /**
             * The checks run in the same order as the fast path in execute, and the first match
             * sets its bit and returns, so an owner that fits several classes always lands in the
             * earliest one listed.
             */
            private Object executeAndSpecialize(Object owner, Object value) {
                int state_0 = this.state_0_;
                if (value instanceof PNone) {
                    PNone value1 = (PNone) value;
                    if (owner instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType owner1 = (PythonBuiltinClassType) owner;
                        if (PGuards.isNoValue(value1)) {
                            this.state_0_ = state_0 = state_0 | 0x00000001;

                            return TypeBuiltins.ModuleNode.getModuleType(owner1, value1);
                        }
                    }
                    if (owner instanceof PythonBuiltinClass) {
                        PythonBuiltinClass owner2 = (PythonBuiltinClass) owner;
                        if (PGuards.isNoValue(value1)) {
                            this.state_0_ = state_0 = state_0 | 0x00000002;

                            return TypeBuiltins.ModuleNode.getModuleBuiltin(owner2, value1);
                        }
                    }
                    // inliningTarget stays null unless the PythonClass getter is actually
                    // selected.
                    Node inliningTarget = null;
                    if (owner instanceof PythonClass) {
                        PythonClass owner3 = (PythonClass) owner;
                        if (PGuards.isNoValue(value1)) {
                            inliningTarget = this;
                            ReadAttributeFromObjectNode readAttrNode_ = insert((ReadAttributeFromObjectNode.create()));
                            // A null cache value cannot be stored, because null in the field is
                            // how the fast path tells that the specialization is not initialized.
                            Objects.requireNonNull(readAttrNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the fully built child visible before the field that
                            // publishes it, and the field is written before the state bit, so a
                            // thread that sees bit 0x4 never reads a half-built node.
                            VarHandle.storeStoreFence();
                            this.getModule0_readAttrNode_ = readAttrNode_;
                            this.state_0_ = state_0 = state_0 | 0x00000004;

                            return TypeBuiltins.ModuleNode.getModule(owner3, value1, inliningTarget, readAttrNode_, INLINED_RAISE_NODE);
                        }
                    }
                }
                if (owner instanceof PythonClass) {
                    PythonClass owner5 = (PythonClass) owner;
                    if (!PGuards.isNoValue(value)) {
                        WriteAttributeToObjectNode writeAttrNode_ = super.insert((WriteAttributeToObjectNode.create()));
                        Objects.requireNonNull(writeAttrNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setModule_writeAttrNode_ = writeAttrNode_;
                        this.state_0_ = state_0 = state_0 | 0x00000008;

                        return TypeBuiltins.ModuleNode.setModule(owner5, value, writeAttrNode_);
                    }
                }
                if (owner instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject owner6 = (PythonAbstractNativeObject) owner;
                    if (value instanceof PNone) {
                        PNone value7 = (PNone) value;
                        if (PGuards.isNoValue(value7)) {
                            // All five children of the native getter hang off one data node, so
                            // publishing getModule1_cache after the fence at 259 makes them appear
                            // together.
                            GetModule1Data s10_ = super.insert((new GetModule1Data()));
                            Node inliningTarget = this;
                            ReadAttributeFromObjectNode readAttr_ = s10_.insert((ReadAttributeFromObjectNode.createForceType()));
                            Objects.requireNonNull(readAttr_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.readAttr_ = readAttr_;
                            // getFlags is shared by the native getter and setNative; whichever
                            // runs first creates it and the other reuses it, so both paths call
                            // the same node.
                            TypeNodes.GetTypeFlagsNode getFlags__shared = this.getFlags;
                            TypeNodes.GetTypeFlagsNode getFlags_;
                            if (getFlags__shared != null) {
                                getFlags_ = getFlags__shared;
                            } else {
                                getFlags_ = s10_.insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                                if (getFlags_ == null) {
                                    // Null stands for "not yet created" in a shared field, so a
                                    // null initializer result would make every later call rebuild
                                    // it.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared field is filled only once; a node already stored by
                            // setNative is kept.
                            if (this.getFlags == null) {
                                this.getFlags = getFlags_;
                            }
                            CStructAccess.ReadCharPtrNode getTpNameNode_ = s10_.insert((CStructAccessFactory.ReadCharPtrNodeGen.create()));
                            Objects.requireNonNull(getTpNameNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.getTpNameNode_ = getTpNameNode_;
                            TruffleString.CodePointLengthNode codePointLengthNode_ = s10_.insert((com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.codePointLengthNode_ = codePointLengthNode_;
                            TruffleString.IndexOfCodePointNode indexOfCodePointNode_ = s10_.insert((com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode.create()));
                            Objects.requireNonNull(indexOfCodePointNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.indexOfCodePointNode_ = indexOfCodePointNode_;
                            TruffleString.SubstringNode substringNode_ = s10_.insert((com.oracle.truffle.api.strings.TruffleString.SubstringNode.create()));
                            Objects.requireNonNull(substringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.substringNode_ = substringNode_;
                            VarHandle.storeStoreFence();
                            this.getModule1_cache = s10_;
                            this.state_0_ = state_0 = state_0 | 0x00000010;

                            return TypeBuiltins.ModuleNode.getModule(owner6, value7, inliningTarget, s10_.readAttr_, getFlags_, s10_.getTpNameNode_, s10_.codePointLengthNode_, s10_.indexOfCodePointNode_, s10_.substringNode_, INLINED_RAISE_NODE);
                        }
                    }
                    // inliningTarget1 stays null when the guard fails, since the node only serves
                    // as the inlining target when setNative is taken.
                    Node inliningTarget1 = null;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget1 = this;
                        TypeNodes.GetTypeFlagsNode getFlags__shared = this.getFlags;
                        TypeNodes.GetTypeFlagsNode getFlags_1;
                        if (getFlags__shared != null) {
                            getFlags_1 = getFlags__shared;
                        } else {
                            getFlags_1 = insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                            if (getFlags_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getFlags == null) {
                            // The shared node is published under a fence here because setNative
                            // may run first and the fast path for bit 0x20 reads getFlags
                            // directly.
                            VarHandle.storeStoreFence();
                            this.getFlags = getFlags_1;
                        }
                        WriteAttributeToObjectNode writeAttr_ = insert((WriteAttributeToObjectNode.createForceType()));
                        Objects.requireNonNull(writeAttr_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setNative_writeAttr_ = writeAttr_;
                        this.state_0_ = state_0 = state_0 | 0x00000020;

                        return TypeBuiltins.ModuleNode.setNative(owner6, value, inliningTarget1, getFlags_1, writeAttr_, INLINED_RAISE_NODE);
                    }
                }
                // Setting a builtin type's module needs no cached nodes, so only the state bit is
                // recorded before the call.
                Node inliningTarget2 = null;
                if (owner instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType owner8 = (PythonBuiltinClassType) owner;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget2 = this;
                        this.state_0_ = state_0 = state_0 | 0x00000040;

                        return TypeBuiltins.ModuleNode.setModuleType(owner8, value, inliningTarget2);
                    }
                }
                Node inliningTarget3 = null;
                if (owner instanceof PythonBuiltinClass) {
                    PythonBuiltinClass owner9 = (PythonBuiltinClass) owner;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget3 = this;
                        this.state_0_ = state_0 = state_0 | 0x00000080;

                        return TypeBuiltins.ModuleNode.setModuleBuiltin(owner9, value, inliningTarget3);
                    }
                }
                // Reached when no guard matches, for example an owner that is not one of the class
                // kinds checked here, or a PythonBuiltinClassType or PythonBuiltinClass with a
                // non-PNone value that is still a no-value marker.
                throw new UnsupportedSpecializationException(this, null, owner, value);
            }

            /**
             * Holds the cached children of the native-object getter in one node, so they are
             * published and adopted together; DenyReplace keeps it from being swapped out by node
             * replacement.
             */
            @GeneratedBy(TypeBuiltins.ModuleNode.class)
            @DenyReplace
            private static final class GetModule1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child ReadAttributeFromObjectNode readAttr_;
                @Child CStructAccess.ReadCharPtrNode getTpNameNode_;
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Child TruffleString.SubstringNode substringNode_;

                GetModule1Data() {
                }
            }
        }
    }
}
