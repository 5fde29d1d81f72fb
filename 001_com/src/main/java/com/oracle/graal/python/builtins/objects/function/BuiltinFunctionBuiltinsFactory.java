/*
 * Provides node factories and specializing nodes for five builtin-function attributes: name,
 * qualname, objclass, reduce and signature. getFactories hands out one shared factory per node,
 * and each factory's create builds a new node. Each node records the cases it has seen as bits in
 * state_0_. execute tries the recorded cases first; if none matches, it leaves compiled code,
 * invalidates it and calls executeAndSpecialize, which picks a case, sets that case's bit and runs
 * it. An input that fits no case ends in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.BuiltinFunctionBuiltins.NameNode;
import com.oracle.graal.python.builtins.objects.function.BuiltinFunctionBuiltins.ObjclassNode;
import com.oracle.graal.python.builtins.objects.function.BuiltinFunctionBuiltins.QualnameNode;
import com.oracle.graal.python.builtins.objects.function.BuiltinFunctionBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.function.BuiltinFunctionBuiltins.SignatureNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import java.util.List;

@GeneratedBy(BuiltinFunctionBuiltins.class)
public final class BuiltinFunctionBuiltinsFactory {

    /**
     * The factory singletons are listed in the order name, qualname, objclass, reduce, signature,
     * and List.of makes the list unmodifiable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                NameNodeFactory.getInstance(),
                QualnameNodeFactory.getInstance(),
                ObjclassNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(),
                SignatureNodeFactory.getInstance());
    }

    /**
     * Builds NameNode instances. The node reads the name when value is the no-value marker and
     * sets it for any other value.
     */
    @GeneratedBy(NameNode.class)
    static final class NameNodeFactory implements NodeFactory<NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries match the two operands that execute takes after the frame: the
            // function and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single empty signature means the node takes no constructor arguments, which is
            // the only form createNode accepts.
            return List.of(List.of());
        }

        @Override
        public NameNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected. For example, createNode("x") throws
            // IllegalArgumentException instead of building a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(NameNode.class)
        static final class NameNodeGen extends NameNode {

            /**
             * Bit 0b1 records that the getter case has run and bit 0b10 that the setter case has
             * run. CompilationFinal lets compiled code treat these bits as constants, which is why
             * they change only after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object function, Object value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (function instanceof PBuiltinFunction) {
                        PBuiltinFunction function_ = (PBuiltinFunction) function;
                        if ((state_0 & 0b11) != 0 /* is-active getName(PBuiltinFunction, Object) || setName(PBuiltinFunction, Object, Node) */) {
                            if ((state_0 & 0b1) != 0 /* is-active getName(PBuiltinFunction, Object) */) {
                                // The PNone instanceof test runs first so that the typed isNoValue
                                // guard only sees a PNone. A PNone that is not the no-value marker
                                // skips the getter and is tested as a write.
                                if (value instanceof PNone) {
                                    PNone value_ = (PNone) value;
                                    if (PGuards.isNoValue(value_)) {
                                        return NameNode.getName(function_, value_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active setName(PBuiltinFunction, Object, Node) */) {
                                if (!(PGuards.isNoValue(value))) {
                                    Node inliningTarget = this;
                                    return NameNode.setName(function_, value, inliningTarget);
                                }
                            }
                        }
                    }
                }
                // Drops out of compiled code and discards it, because the state bits that code
                // relied on are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(function, value);
            }

            /**
             * Tries the cases in the same order as execute: getter first, then setter. The new bit
             * is ORed into the stored state, so a node that has seen one read and one write ends
             * with state 0b11 and keeps both fast paths.
             */
            private TruffleString executeAndSpecialize(Object function, Object value) {
                int state_0 = state_0_;
                if (function instanceof PBuiltinFunction) {
                    PBuiltinFunction function_ = (PBuiltinFunction) function;
                    if (value instanceof PNone) {
                        PNone value_ = (PNone) value;
                        if (PGuards.isNoValue(value_)) {
                            state_0 = state_0 | 0b1 /* add-active getName(PBuiltinFunction, Object) */;
                            state_0_ = state_0;
                            return NameNode.getName(function_, value_);
                        }
                    }
                    // inliningTarget is set only when the setter case is chosen, since setName is
                    // the only call that takes it.
                    Node inliningTarget = null;
                    if (!(PGuards.isNoValue(value))) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b10 /* add-active setName(PBuiltinFunction, Object, Node) */;
                        state_0_ = state_0;
                        return NameNode.setName(function_, value, inliningTarget);
                    }
                }
                // Reached when function is not a PBuiltinFunction, or when value passes isNoValue
                // without being a PNone. The exception carries this node and both operands, with
                // no child nodes.
                throw new UnsupportedSpecializationException(this, null, function, value);
            }
        }
    }

    /**
     * Follows NameNodeFactory step for step, with getQualname and setQualname in place of getName
     * and setName.
     */
    @GeneratedBy(QualnameNode.class)
    static final class QualnameNodeFactory implements NodeFactory<QualnameNode> {

        private QualnameNodeFactory() {
        }

        @Override
        public Class<QualnameNode> getNodeClass() {
            return QualnameNode.class;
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
        public QualnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();

        static NodeFactory<QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static QualnameNode create() {
            return new QualnameNodeGen();
        }

        @GeneratedBy(QualnameNode.class)
        static final class QualnameNodeGen extends QualnameNode {

            /**
             * Uses the same bit layout as NameNodeGen: 0b1 for the qualname read and 0b10 for the
             * qualname write.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object function, Object value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (function instanceof PBuiltinFunction) {
                        PBuiltinFunction function_ = (PBuiltinFunction) function;
                        if ((state_0 & 0b11) != 0 /* is-active getQualname(PBuiltinFunction, Object) || setQualname(PBuiltinFunction, Object, Node) */) {
                            if ((state_0 & 0b1) != 0 /* is-active getQualname(PBuiltinFunction, Object) */) {
                                if (value instanceof PNone) {
                                    PNone value_ = (PNone) value;
                                    if (PGuards.isNoValue(value_)) {
                                        return QualnameNode.getQualname(function_, value_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active setQualname(PBuiltinFunction, Object, Node) */) {
                                if (!(PGuards.isNoValue(value))) {
                                    Node inliningTarget = this;
                                    return QualnameNode.setQualname(function_, value, inliningTarget);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(function, value);
            }

            /**
             * Reads are chosen before writes, and each chosen case ORs its bit into the stored
             * state before running.
             */
            private TruffleString executeAndSpecialize(Object function, Object value) {
                int state_0 = state_0_;
                if (function instanceof PBuiltinFunction) {
                    PBuiltinFunction function_ = (PBuiltinFunction) function;
                    if (value instanceof PNone) {
                        PNone value_ = (PNone) value;
                        if (PGuards.isNoValue(value_)) {
                            state_0 = state_0 | 0b1 /* add-active getQualname(PBuiltinFunction, Object) */;
                            state_0_ = state_0;
                            return QualnameNode.getQualname(function_, value_);
                        }
                    }
                    Node inliningTarget = null;
                    if (!(PGuards.isNoValue(value))) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b10 /* add-active setQualname(PBuiltinFunction, Object, Node) */;
                        state_0_ = state_0;
                        return QualnameNode.setQualname(function_, value, inliningTarget);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, function, value);
            }
        }
    }

    /**
     * Builds ObjclassNode instances. The node takes only the function, and its result depends on
     * whether the function has an enclosing type.
     */
    @GeneratedBy(ObjclassNode.class)
    public static final class ObjclassNodeFactory implements NodeFactory<ObjclassNode> {

        private ObjclassNodeFactory() {
        }

        @Override
        public Class<ObjclassNode> getNodeClass() {
            return ObjclassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single entry is the function operand, which is all that execute takes after the
            // frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ObjclassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ObjclassNodeFactory OBJCLASS_NODE_FACTORY_INSTANCE = new ObjclassNodeFactory();

        public static NodeFactory<ObjclassNode> getInstance() {
            return OBJCLASS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ObjclassNode create() {
            return new ObjclassNodeGen();
        }

        @GeneratedBy(ObjclassNode.class)
        public static final class ObjclassNodeGen extends ObjclassNode {

            /**
             * Bit 0b1 covers functions without an enclosing type (objclassMissing) and bit 0b10
             * covers functions with one (objclass).
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ObjclassNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object function) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (function instanceof PBuiltinFunction) {
                        PBuiltinFunction function_ = (PBuiltinFunction) function;
                        if ((state_0 & 0b11) != 0 /* is-active objclassMissing(PBuiltinFunction, Node) || objclass(PBuiltinFunction) */) {
                            if ((state_0 & 0b1) != 0 /* is-active objclassMissing(PBuiltinFunction, Node) */) {
                                if (function_.getEnclosingType() == null) {
                                    Node inliningTarget = this;
                                    return objclassMissing(function_, inliningTarget);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active objclass(PBuiltinFunction) */) {
                                if (function_.getEnclosingType() != null) {
                                    return objclass(function_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(function);
            }

            /**
             * For a PBuiltinFunction the null and non-null tests are complementary, so one of them
             * always matches. Only a non-PBuiltinFunction reaches the exception.
             */
            private Object executeAndSpecialize(Object function) {
                int state_0 = state_0_;
                if (function instanceof PBuiltinFunction) {
                    PBuiltinFunction function_ = (PBuiltinFunction) function;
                    // inliningTarget is filled only for objclassMissing, the only case that
                    // receives it.
                    Node inliningTarget = null;
                    if (function_.getEnclosingType() == null) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b1 /* add-active objclassMissing(PBuiltinFunction, Node) */;
                        state_0_ = state_0;
                        return objclassMissing(function_, inliningTarget);
                    }
                    if (function_.getEnclosingType() != null) {
                        state_0 = state_0 | 0b10 /* add-active objclass(PBuiltinFunction) */;
                        state_0_ = state_0;
                        return objclass(function_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, function);
            }
        }
    }

    /**
     * Builds ReduceNode instances. Each node carries a PyObjectGetAttr inlined into its own
     * fields.
     */
    @GeneratedBy(ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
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
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Gives inlined nodes access to state_0_ through a field handle. subUpdater(1, 2)
             * lends PyObjectGetAttr the two bits starting at bit 1, so its bits and this node's
             * bit 0 share one int without overlapping.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A single static PyObjectGetAttr serves every ReduceNodeGen. Its per-node state lives
             * in bits 1–2 of state_0_ and in the two child fields, which are looked up by name
             * through MethodHandles, so renaming those fields would break the lookup.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These two children belong to the inlined getattr. The Child annotation keeps them
             * adopted into this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object function) {
                int state_0 = state_0_;
                // Only bit 0 is tested, not state != 0, because bits 1 and 2 belong to the inlined
                // getattr.
                if ((state_0 & 0b1) != 0 /* is-active doBuiltinFunc(VirtualFrame, PBuiltinFunction, Node, PyObjectGetAttr, PythonLanguage) */) {
                    if (function instanceof PBuiltinFunction) {
                        PBuiltinFunction function_ = (PBuiltinFunction) function;
                        Node inliningTarget = this;
                        // The language is looked up on each call rather than cached in a field,
                        // and is passed to doBuiltinFunc together with the shared getattr.
                        PythonLanguage language = PythonLanguage.get(this);
                        return doBuiltinFunc(frameValue, function_, inliningTarget, INLINED_GET_ATTR, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, function);
            }

            /**
             * There is a single case: any PBuiltinFunction enables bit 0 and runs doBuiltinFunc
             * with the caller's frame, and any other input throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object function) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (function instanceof PBuiltinFunction) {
                    PBuiltinFunction function_ = (PBuiltinFunction) function;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active doBuiltinFunc(VirtualFrame, PBuiltinFunction, Node, PyObjectGetAttr, PythonLanguage) */;
                    state_0_ = state_0;
                    return doBuiltinFunc(frameValue, function_, inliningTarget, INLINED_GET_ATTR, language);
                }
                throw new UnsupportedSpecializationException(this, null, function);
            }
        }
    }

    /**
     * Builds SignatureNode instances, which have a single case for PBuiltinFunction inputs.
     */
    @GeneratedBy(SignatureNode.class)
    public static final class SignatureNodeFactory implements NodeFactory<SignatureNode> {

        private SignatureNodeFactory() {
        }

        @Override
        public Class<SignatureNode> getNodeClass() {
            return SignatureNode.class;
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
        public SignatureNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SignatureNodeFactory SIGNATURE_NODE_FACTORY_INSTANCE = new SignatureNodeFactory();

        public static NodeFactory<SignatureNode> getInstance() {
            return SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SignatureNode create() {
            return new SignatureNodeGen();
        }

        @GeneratedBy(SignatureNode.class)
        public static final class SignatureNodeGen extends SignatureNode {

            /**
             * Only bit 0b1 is used, recording that doIt has been enabled.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object function) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (function instanceof PBuiltinFunction) {
                        PBuiltinFunction function_ = (PBuiltinFunction) function;
                        if ((state_0 & 0b1) != 0 /* is-active doIt(PBuiltinFunction, Node) */) {
                            Node inliningTarget = this;
                            return doIt(function_, inliningTarget);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(function);
            }

            /**
             * Enables bit 0b1 on the first PBuiltinFunction. Because this is the only case, later
             * calls with such functions never return here.
             */
            private Object executeAndSpecialize(Object function) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (function instanceof PBuiltinFunction) {
                    PBuiltinFunction function_ = (PBuiltinFunction) function;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doIt(PBuiltinFunction, Node) */;
                    state_0_ = state_0;
                    return doIt(function_, inliningTarget);
                }
                throw new UnsupportedSpecializationException(this, null, function);
            }
        }
    }
}
