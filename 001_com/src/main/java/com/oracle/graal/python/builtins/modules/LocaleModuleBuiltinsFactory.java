/*
 * Builds the nodes for the localeconv and setlocale builtins, each through a NodeFactory singleton
 * whose createNode accepts exactly one argument: null or a ReadArgumentNode array. The localeconv
 * node ignores that array, and its execute simply returns localeconv(). The setlocale node keeps
 * the first two argument readers as children, evaluates both on every call, and passes the values
 * to doGeneric along with inlined helpers for long conversion, string casting and raising. Its
 * first call takes a slow path that creates and publishes two TruffleString conversion nodes and
 * sets bit 0 of state_0_; later calls find all three and go straight to doGeneric.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.LocaleModuleBuiltins.LocaleConvNode;
import com.oracle.graal.python.builtins.modules.LocaleModuleBuiltins.SetLocaleNode;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(LocaleModuleBuiltins.class)
public final class LocaleModuleBuiltinsFactory {

    @GeneratedBy(LocaleConvNode.class)
    public static final class LocaleConvNodeFactory implements NodeFactory<LocaleConvNode> {

        private static final LocaleConvNodeFactory LOCALE_CONV_NODE_FACTORY_INSTANCE = new LocaleConvNodeFactory();

        private LocaleConvNodeFactory() {
        }

        @Override
        public Class<LocaleConvNode> getNodeClass() {
            return LocaleConvNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // An empty execution signature, since LocaleConvNodeGen has no child nodes to
            // evaluate.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature taking a ReadArgumentNode array, which createNode checks
            // before casting.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public LocaleConvNode createNode(Object... arguments) {
            // A null element passes this check and is forwarded as a null array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LocaleConvNode> getInstance() {
            return LOCALE_CONV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LocaleConvNode create(ReadArgumentNode[] arguments) {
            return new LocaleConvNodeGen(arguments);
        }

        @GeneratedBy(LocaleConvNode.class)
        public static final class LocaleConvNodeGen extends LocaleConvNode {

            /**
             * The readers are dropped, because localeconv is called with no arguments.
             */
            private LocaleConvNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No state or caching: every call runs localeconv() directly.
                return localeconv();
            }
        }
    }

    @GeneratedBy(SetLocaleNode.class)
    public static final class SetLocaleNodeFactory implements NodeFactory<SetLocaleNode> {

        private static final SetLocaleNodeFactory SET_LOCALE_NODE_FACTORY_INSTANCE = new SetLocaleNodeFactory();

        private SetLocaleNodeFactory() {
        }

        @Override
        public Class<SetLocaleNode> getNodeClass() {
            return SetLocaleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two reader positions, matching the arguments0_ and arguments1_ children.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetLocaleNode createNode(Object... arguments) {
            // Same check as for localeconv: exactly one element, null or a reader array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetLocaleNode> getInstance() {
            return SET_LOCALE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetLocaleNode create(ReadArgumentNode[] arguments) {
            return new SetLocaleNodeFactory.SetLocaleNodeGen(arguments);
        }

        @GeneratedBy(SetLocaleNode.class)
        public static final class SetLocaleNodeGen extends SetLocaleNode {

            /**
             * state_0_ layout: bit 0 marks doGeneric active, bits 1 to 7 belong to the inlined
             * long conversion, bits 8 to 15 to the string cast, and bit 16 to the raise node.
             */
            private static final StateField STATE_0_SetLocaleNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineTarget.create(PyLongAsLongNode.class, STATE_0_SetLocaleNode_UPDATER.subUpdater(1, 7), ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class)));
            /**
             * The string cast needs three child fields of its own, declared below with the other
             * inlined fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_SetLocaleNode_UPDATER.subUpdater(8, 8), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            /**
             * The raise node needs a single state bit and no child field.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_SetLocaleNode_UPDATER.subUpdater(16, 1)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node asLongNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field3_;
            /**
             * These two cached nodes stay null until the first call's slow path creates them.
             */
            @Child private TruffleString.FromJavaStringNode resultAsTruffleStringNode_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;

            private SetLocaleNodeGen(ReadArgumentNode[] arguments) {
                // A null array, or one with fewer entries, leaves the child null. Because execute
                // calls both children, a working node needs at least two readers.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read before any state check and are then handed to the slow
                // path, so a specialization miss never reads an argument twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path needs the bit and both cached string nodes; after the first call,
                // all three are set.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, PyLongAsLongNode, CastToTruffleStringNode, TruffleString.FromJavaStringNode, TruffleString.ToJavaStringNode, PRaiseNode) */) {
                    TruffleString.FromJavaStringNode resultAsTruffleStringNode__ = this.resultAsTruffleStringNode_;
                    if (resultAsTruffleStringNode__ != null) {
                        TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                        if (toJavaStringNode__ != null) {
                            Node inliningTarget__ = (Node) this;
                            return doGeneric(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_AS_LONG_NODE_, INLINED_CAST_TO_STRING_NODE_, resultAsTruffleStringNode__, toJavaStringNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The values already read are passed on, so executeAndSpecialize reads no
                // arguments itself.
                return executeAndSpecialize( frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Returns TruffleString, the result type of doGeneric, although execute declares
             * Object.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (Node) this;
                // insert adopts the new node as a child of this node before it is stored.
                TruffleString.FromJavaStringNode resultAsTruffleStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                Objects.requireNonNull(resultAsTruffleStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the node's construction from being reordered after the field
                // write that publishes it.
                VarHandle.storeStoreFence();
                this.resultAsTruffleStringNode_ = resultAsTruffleStringNode__;
                TruffleString.ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toJavaStringNode_ = toJavaStringNode__;
                // The bit is written last; the fast path still checks both fields, since it reads
                // them separately from the state.
                state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Object, Node, PyLongAsLongNode, CastToTruffleStringNode, TruffleString.FromJavaStringNode, TruffleString.ToJavaStringNode, PRaiseNode) */;
                state_0_ = state_0;
                return doGeneric(frameValue, arguments0Value, arguments1Value, inliningTarget__, INLINED_AS_LONG_NODE_, INLINED_CAST_TO_STRING_NODE_, resultAsTruffleStringNode__, toJavaStringNode__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factories are listed with localeconv first, then setlocale; the element type is widened to
     * PythonBuiltinNode factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(
                LocaleConvNodeFactory.getInstance(),
                SetLocaleNodeFactory.getInstance());
    }
}
