package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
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

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.SetattrNode.class)
    public static final class SetattrNodeFactory implements NodeFactory<TypeBuiltins.SetattrNode> {

        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        private SetattrNodeFactory() {
        }

        @Override
        public TypeBuiltins.SetattrNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted. Any argument makes this throw.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.SetattrNode> getNodeClass() {
            return TypeBuiltins.SetattrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three entries are the three child positions: receiver, name and value.
            return List.of(
                Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * One shared instance serves all callers.
         */
        public static NodeFactory<TypeBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SetattrNode.class)
        public static final class SetattrNodeGen extends TypeBuiltins.SetattrNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined node keeps its state in bits 0 to 29 of state_1_ and bits 3 to 31 of
             * state_0_, because bits 0 to 2 of state_0_ belong to this node. Changing either
             * offset or width makes the two sets of bits overlap. The fields are looked up by name
             * when the class initializes, so renaming a field breaks that lookup.
             */
            private static final ObjectNodes.GenericSetAttrNode INLINED_GENERIC_SET_ATTR_NODE = ObjectNodesFactory.GenericSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrNode.class, STATE_1_UPDATER.subUpdater(0, 30), STATE_0_UPDATER.subUpdater(3, 29), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field9_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field16_", Node.class)));

            /**
             * Bits 0, 1 and 2 mark setString, set and setBuiltin as active. Bits are only ever
             * added, so once a case has been seen it stays enabled.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field8_;
            /**
             * Held as an Object with CompilationFinal rather than as a Child, to match the
             * Object.class entry in the field list above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object genericSetAttrNode_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field16_;
            /**
             * Shared by setString and set. Whichever case runs first creates it, and the other
             * reuses it.
             */
            @Node.Child private WriteAttributeToObjectNode write;

            private SetattrNodeGen() {
            }

            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The cases are tried in the same order as in executeAndSpecialize. If no bit is
                // set or no guard holds, control falls through and the node respecializes.
                if ((state_0 & 0b111) != 0 /* is-active setString || set || setBuiltin */) {
                    // Only a TruffleString name qualifies for setString. Other names drop through
                    // to set.
                    if ((state_0 & 0b1) != 0 /* is-active setString */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        WriteAttributeToObjectNode write_ = this.write;
                        // Guards are rechecked on every call, because one node can see both
                        // mutable and immutable receivers.
                        if (write_ != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                            Node inliningTarget__ = (this);
                            setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write_);
                            return;
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active set || setBuiltin */) {
                        if ((state_0 & 0b10) != 0 /* is-active set */) {
                            WriteAttributeToObjectNode write_1 = this.write;
                            if (write_1 != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                                Node inliningTarget__1 = (this);
                                TypeBuiltins.SetattrNode.set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write_1);
                                return;
                            }
                        }
                        // This guard is the exact complement of the one on set, so any receiver
                        // matches one of the two.
                        if ((state_0 & 0b100) != 0 /* is-active setBuiltin */ && TypeBuiltins.SetattrNode.isImmutable(arg0Value)) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old state is
                // discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active setString || set || setBuiltin */) {
                    if ((state_0 & 0b1) != 0 /* is-active setString */) {
                        WriteAttributeToObjectNode write_ = this.write;
                        if (write_ != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                            Node inliningTarget__ = (this);
                            setString(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write_);
                            return;
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active set || setBuiltin */) {
                        if ((state_0 & 0b10) != 0 /* is-active set */) {
                            WriteAttributeToObjectNode write_1 = this.write;
                            if (write_1 != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                                Node inliningTarget__1 = (this);
                                TypeBuiltins.SetattrNode.set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write_1);
                                return;
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active setBuiltin */ && TypeBuiltins.SetattrNode.isImmutable(arg0Value)) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * This runs on the interpreter path only. It picks the first matching case in the
             * order setString, set, setBuiltin and records that case's bit. Earlier bits are never
             * cleared.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if (!(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                            inliningTarget__ = (this);
                            WriteAttributeToObjectNode write_ = this.write;
                            if (write_ == null) {
                                // The write node is created once under insert, so it is adopted as
                                // a child of this node.
                                write_ = (this.insert((WriteAttributeToObjectNode.createForceType())));
                                // Null marks the field as uninitialized, so a null result from the
                                // initializer cannot be stored.
                                if (write_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                // The store fence makes the new node's fields visible before the
                                // reference is published. Without it, another thread could read
                                // write before the node it points to is complete.
                                VarHandle.storeStoreFence();
                                this.write = write_;
                            }
                            // The bit is published before the call. Later calls take the fast path
                            // even if this call throws.
                            state_0 = state_0 | 0b1 /* add-active setString */;
                            state_0_ = state_0;
                            setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write_);
                            return;
                        }
                    }
                }
                {
                    Node inliningTarget__1 = null;
                    if (!(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                        inliningTarget__1 = (this);
                        WriteAttributeToObjectNode write_1 = this.write;
                        if (write_1 == null) {
                            write_1 = (this.insert((WriteAttributeToObjectNode.createForceType())));
                            if (write_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.write = write_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active set */;
                        state_0_ = state_0;
                        TypeBuiltins.SetattrNode.set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write_1);
                        return;
                    }
                }
                {
                    // Immutable receivers always go to setBuiltin and never touch the write node.
                    if (TypeBuiltins.SetattrNode.isImmutable(arg0Value)) {
                        state_0 = state_0 | 0b100 /* add-active setBuiltin */;
                        state_0_ = state_0;
                        setBuiltin(arg0Value, arg1Value, arg2Value);
                        return;
                    }
                }
                // One of the two cases above always matches, since a receiver is either immutable
                // or not. This is reached only if those guards stop being complementary.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.PrepareNode.class)
    public static final class PrepareNodeFactory implements NodeFactory<TypeBuiltins.PrepareNode> {

        private static final PrepareNodeFactory PREPARE_NODE_FACTORY_INSTANCE = new PrepareNodeFactory();

        private PrepareNodeFactory() {
        }

        @Override
        public TypeBuiltins.PrepareNode createNode(Object... arguments) {
            // A null array is accepted and leaves both children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.PrepareNode> getNodeClass() {
            return TypeBuiltins.PrepareNode.class;
        }

        /**
         * Two children, one for each value that execute reads.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<TypeBuiltins.PrepareNode> getInstance() {
            return PREPARE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.PrepareNode create(ReadArgumentNode[] arguments) {
            return new PrepareNodeGen(arguments);
        }

        @GeneratedBy(TypeBuiltins.PrepareNode.class)
        public static final class PrepareNodeGen extends TypeBuiltins.PrepareNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            private PrepareNodeGen(ReadArgumentNode[] arguments) {
                // Missing elements leave the child null. Execute dereferences both children, so it
                // needs at least two elements.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Arguments are evaluated in order, index 0 before index 1.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The language is looked up through this node on each call rather than being
                // cached.
                PythonLanguage language__ = (PythonLanguage.get(this));
                return doIt(arguments0Value_, arguments1Value_, language__);
            }
        }
    }
}
