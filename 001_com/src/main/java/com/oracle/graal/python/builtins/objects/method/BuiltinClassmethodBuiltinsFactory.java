/*
 * Supplies node factories for six unary built-ins on PDecoratedMethod objects (NameNode,
 * QualnameNode, ObjclassNode, DocNode, TextSignatureNode and ReprNode), plus a self-specializing
 * node class for each. A caller gets the factory list from getFactories, picks a factory, and
 * calls create to get a fresh node. Each node's execute first checks a specialization bit in
 * state_0_ and the argument's type. On the first call it falls back to executeAndSpecialize, which
 * sets that bit and delegates to a static method on the matching BuiltinClassmethodBuiltins nested
 * class. The node passes itself and shared inlined helper nodes, whose per-instance state lives in
 * the node's own int and child fields.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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
import java.util.Objects;

/**
 * Holds one nested factory per built-in. The factories share no mutable state; each node instance
 * keeps its own specialization bits and helper children.
 */
@GeneratedBy(BuiltinClassmethodBuiltins.class)
public final class BuiltinClassmethodBuiltinsFactory {

    /**
     * Returns an immutable list of the six singleton factories, in a fixed order: name, qualname,
     * objclass, doc, text signature, repr. A caller that indexes into this list relies on that
     * order, so new entries should go at the end.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                BuiltinClassmethodBuiltinsFactory.NameNodeFactory.getInstance(),
                BuiltinClassmethodBuiltinsFactory.QualnameNodeFactory.getInstance(),
                BuiltinClassmethodBuiltinsFactory.ObjclassNodeFactory.getInstance(),
                BuiltinClassmethodBuiltinsFactory.DocNodeFactory.getInstance(),
                BuiltinClassmethodBuiltinsFactory.TextSignatureNodeFactory.getInstance(),
                BuiltinClassmethodBuiltinsFactory.ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the NameNode built-in. It is stateless and exposed as a single instance through
     * getInstance.
     */
    @GeneratedBy(BuiltinClassmethodBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<BuiltinClassmethodBuiltins.NameNode> {

        /**
         * Created eagerly at class initialization. The private constructor keeps this the only
         * instance.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<BuiltinClassmethodBuiltins.NameNode> getNodeClass() {
            return BuiltinClassmethodBuiltins.NameNode.class;
        }

        /**
         * Reports a single Node.class entry as the execution signature. This matches the one
         * argument that execute receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One signature with no parameters, because create takes no arguments. It must stay
         * consistent with the argument check in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array. Any other count, even a single null, throws
         * IllegalArgumentException instead of being ignored.
         */
        @Override
        public BuiltinClassmethodBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BuiltinClassmethodBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault promises that create returns a non-null node. Every call builds a new,
         * unspecialized node, and none is shared between callers.
         */
        @NeverDefault
        public static BuiltinClassmethodBuiltins.NameNode create() {
            return new BuiltinClassmethodBuiltinsFactory.NameNodeFactory.NameNodeGen();
        }

        /**
         * Self-specializing node with a single specialization for PDecoratedMethod arguments. Bit
         * 0 of state_0_ records whether that case has been taken.
         */
        @GeneratedBy(BuiltinClassmethodBuiltins.NameNode.class)
        static final class NameNodeGen extends BuiltinClassmethodBuiltins.NameNode {

            /**
             * Gives reflective access to state_0_ so the inlined helper can keep its own bits
             * inside that same int. The string must match the field name exactly, or class
             * initialization fails.
             */
            private static final InlineSupport.StateField STATE_0_NameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static helper serves every NameNodeGen instance; it finds its real state through
             * the inlining target it is given. subUpdater(1, 2) assigns it bits 1 and 2 of
             * state_0_, after this node's own bit 0. The two reference fields name the child slots
             * it uses.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ =PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BuiltinClassmethodBuiltinsFactory.NameNodeFactory.NameNodeGen.STATE_0_NameNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            /**
             * Bit 0 means the PDecoratedMethod specialization is active, and bits 1–2 belong to
             * the inlined attribute getter. CompilationFinal lets compiled code treat the value as
             * constant, so every write to it must come after a deoptimization.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Storage for the inlined getter's child nodes. It is written only through the
             * reflective field handle set up above, so renaming this field breaks that lookup.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;

            private NameNodeGen() {
            }

            /**
             * Fast path: it runs only when the specialization bit is already set and the argument
             * is a PDecoratedMethod. In all other cases, including the very first call, control
             * falls through to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The bit test comes before the type test, so compiled code with no active
                // specialization skips straight to the deoptimizing branch.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod arg0Value_) {
                    {
                        // Passes this node as the inlining target, so the static getter reads and
                        // writes the fields of this node instead of a separate child.
                        Node inliningTarget__ = this;
                        return BuiltinClassmethodBuiltins.NameNode.name(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                    }
                }
                // Invalidates any compiled code before the node state changes. The changed
                // state_0_ is then picked up on the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path. It runs in the interpreter and is reached on the first call or on an
             * argument of an unexpected type.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // PDecoratedMethod is the only accepted type. For example, passing a plain string
                // skips this branch and leads to the exception below.
                if (arg0Value instanceof PDecoratedMethod arg0Value_) {
                    inliningTarget__ = this;
                    // Sets the bit before delegating. Later calls then take the fast path even if
                    // the delegated call throws a Python exception.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return BuiltinClassmethodBuiltins.NameNode.name(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                }
                // No specialization matches, so the bit stays clear. Each such call keeps
                // returning to this slow path and throws again.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for QualnameNode. It has the same shape as the NameNode factory: one singleton
     * instance and a no-argument create.
     */
    @GeneratedBy(BuiltinClassmethodBuiltins.QualnameNode.class)
    static final class QualnameNodeFactory implements NodeFactory<BuiltinClassmethodBuiltins.QualnameNode> {

        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();

        private QualnameNodeFactory() {
        }

        @Override
        public Class<BuiltinClassmethodBuiltins.QualnameNode> getNodeClass() {
            return BuiltinClassmethodBuiltins.QualnameNode.class;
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
        public BuiltinClassmethodBuiltins.QualnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BuiltinClassmethodBuiltins.QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinClassmethodBuiltins.QualnameNode create() {
            return new BuiltinClassmethodBuiltinsFactory.QualnameNodeFactory.QualnameNodeGen();
        }

        /**
         * Specializes on PDecoratedMethod in the same way as NameNodeGen, but delegates to
         * QualnameNode.qualname.
         */
        @GeneratedBy(BuiltinClassmethodBuiltins.QualnameNode.class)
        static final class QualnameNodeGen extends BuiltinClassmethodBuiltins.QualnameNode {

            private static final InlineSupport.StateField STATE_0_QualnameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * This helper also uses bits 1–2, separate from the NameNode copy, because each node
             * class has its own state field.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ =PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BuiltinClassmethodBuiltinsFactory.QualnameNodeFactory.QualnameNodeGen.STATE_0_QualnameNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Uses a cast after instanceof, which has the same effect as the pattern binding
                // used in NameNodeGen.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    {
                        Node inliningTarget__ = this;
                        return BuiltinClassmethodBuiltins.QualnameNode.qualname(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                    }
                }
                // Deoptimizes before taking the slow path, so a compiled caller does not keep
                // running on stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    inliningTarget__ = this;
                    // Marks the specialization active, then delegates to qualname with this node
                    // as the inlining target.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return BuiltinClassmethodBuiltins.QualnameNode.qualname(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                }
                // Any other argument type is rejected with UnsupportedSpecializationException,
                // which carries this node and the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for ObjclassNode. It follows the same singleton pattern and accepts only zero
     * creation arguments.
     */
    @GeneratedBy(BuiltinClassmethodBuiltins.ObjclassNode.class)
    static final class ObjclassNodeFactory implements NodeFactory<BuiltinClassmethodBuiltins.ObjclassNode> {

        private static final ObjclassNodeFactory OBJCLASS_NODE_FACTORY_INSTANCE = new ObjclassNodeFactory();

        private ObjclassNodeFactory() {
        }

        @Override
        public Class<BuiltinClassmethodBuiltins.ObjclassNode> getNodeClass() {
            return BuiltinClassmethodBuiltins.ObjclassNode.class;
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
        public BuiltinClassmethodBuiltins.ObjclassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BuiltinClassmethodBuiltins.ObjclassNode> getInstance() {
            return OBJCLASS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinClassmethodBuiltins.ObjclassNode create() {
            return new BuiltinClassmethodBuiltinsFactory.ObjclassNodeFactory.ObjclassNodeGen();
        }

        @GeneratedBy(BuiltinClassmethodBuiltins.ObjclassNode.class)
        static final class ObjclassNodeGen extends BuiltinClassmethodBuiltins.ObjclassNode {

            private static final InlineSupport.StateField STATE_0_ObjclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined getter placed at bits 1–2 of this class's state_0_, with storage in the two
             * getAttr fields below.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ =PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BuiltinClassmethodBuiltinsFactory.ObjclassNodeFactory.ObjclassNodeGen.STATE_0_ObjclassNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;

            private ObjclassNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // This fast-path check is the same as in the other single-helper nodes: the bit is
                // set and the argument is a PDecoratedMethod.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    {
                        Node inliningTarget__ = this;
                        return BuiltinClassmethodBuiltins.ObjclassNode.objclass(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    inliningTarget__ = this;
                    // Sets bit 0 and then delegates to ObjclassNode.objclass.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return BuiltinClassmethodBuiltins.ObjclassNode.objclass(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for DocNode, built the same way as the other factories.
     */
    @GeneratedBy(BuiltinClassmethodBuiltins.DocNode.class)
    static final class DocNodeFactory implements NodeFactory<BuiltinClassmethodBuiltins.DocNode> {

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        private DocNodeFactory() {
        }

        @Override
        public Class<BuiltinClassmethodBuiltins.DocNode> getNodeClass() {
            return BuiltinClassmethodBuiltins.DocNode.class;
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
        public BuiltinClassmethodBuiltins.DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BuiltinClassmethodBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinClassmethodBuiltins.DocNode create() {
            return new BuiltinClassmethodBuiltinsFactory.DocNodeFactory.DocNodeGen();
        }

        @GeneratedBy(BuiltinClassmethodBuiltins.DocNode.class)
        static final class DocNodeGen extends BuiltinClassmethodBuiltins.DocNode {

            private static final InlineSupport.StateField STATE_0_DocNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1–2 of state_0_ go to the getter used by DocNode.doc.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ =PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BuiltinClassmethodBuiltinsFactory.DocNodeFactory.DocNodeGen.STATE_0_DocNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    {
                        Node inliningTarget__ = this;
                        return BuiltinClassmethodBuiltins.DocNode.doc(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    inliningTarget__ = this;
                    // The specialization is recorded once here. Later PDecoratedMethod arguments
                    // bypass executeAndSpecialize until the node is replaced.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return BuiltinClassmethodBuiltins.DocNode.doc(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for TextSignatureNode. It has one instance, and its node signature takes no
     * arguments.
     */
    @GeneratedBy(BuiltinClassmethodBuiltins.TextSignatureNode.class)
    static final class TextSignatureNodeFactory implements NodeFactory<BuiltinClassmethodBuiltins.TextSignatureNode> {

        private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

        private TextSignatureNodeFactory() {
        }

        @Override
        public Class<BuiltinClassmethodBuiltins.TextSignatureNode> getNodeClass() {
            return BuiltinClassmethodBuiltins.TextSignatureNode.class;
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
        public BuiltinClassmethodBuiltins.TextSignatureNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BuiltinClassmethodBuiltins.TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinClassmethodBuiltins.TextSignatureNode create() {
            return new BuiltinClassmethodBuiltinsFactory.TextSignatureNodeFactory.TextSignatureNodeGen();
        }

        @GeneratedBy(BuiltinClassmethodBuiltins.TextSignatureNode.class)
        static final class TextSignatureNodeGen extends BuiltinClassmethodBuiltins.TextSignatureNode {

            private static final InlineSupport.StateField STATE_0_TextSignatureNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The layout matches the other single-helper nodes: the own flag is at bit 0 and the
             * getter is at bits 1–2.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ =PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BuiltinClassmethodBuiltinsFactory.TextSignatureNodeFactory.TextSignatureNodeGen.STATE_0_TextSignatureNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;

            private TextSignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    {
                        Node inliningTarget__ = this;
                        return BuiltinClassmethodBuiltins.TextSignatureNode.textSignature(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    inliningTarget__ = this;
                    // Enables the fast path and then delegates to TextSignatureNode.textSignature.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return BuiltinClassmethodBuiltins.TextSignatureNode.textSignature(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for ReprNode. Its node is the only one in this set that needs more than one inlined
     * helper and a lazily created child.
     */
    @GeneratedBy(BuiltinClassmethodBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<BuiltinClassmethodBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<BuiltinClassmethodBuiltins.ReprNode> getNodeClass() {
            return BuiltinClassmethodBuiltins.ReprNode.class;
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
        public BuiltinClassmethodBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BuiltinClassmethodBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinClassmethodBuiltins.ReprNode create() {
            return new BuiltinClassmethodBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        @GeneratedBy(BuiltinClassmethodBuiltins.ReprNode.class)
        static final class ReprNodeGen extends BuiltinClassmethodBuiltins.ReprNode {

            /**
             * Shared handle to state_0_. The four inlined helpers below divide its bits among
             * themselves.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The str conversion helper takes bits 1–2. Each later helper starts where the
             * previous one ends: 1+2 gives offset 3.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_AS_TRUFFLE_STRING_NODE_ =PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, BuiltinClassmethodBuiltinsFactory.ReprNodeFactory.ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asTruffleStringNode__field1_", Node.class)));
            /**
             * The type name helper takes bits 3–5; with a length of 3, the next free offset is 6.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ =TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, BuiltinClassmethodBuiltinsFactory.ReprNodeFactory.ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * The attribute lookup helper takes bits 6–10 and needs eight child slots. Changing
             * its size requires shifting every later offset.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_NAME_ =PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, BuiltinClassmethodBuiltinsFactory.ReprNodeFactory.ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field8_", Node.class)));
            /**
             * The attribute getter takes bits 11–12, so state_0_ uses bits 0 through 12 in total.
             * Each helper relies on its bits not overlapping another's.
             */
            private static final PyObjectGetAttr INLINED_GET_OBJ_CLASS_ =PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BuiltinClassmethodBuiltinsFactory.ReprNodeFactory.ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjClass__field2_", Node.class)));

            /**
             * Bit 0 flags the PDecoratedMethod specialization; bits 1–12 are split among the four
             * inlined helpers, as described above.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asTruffleStringNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getNameNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getObjClass__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getObjClass__field2_;
            /**
             * This is a normal cached child, not an inlined one. It stays null until the first
             * successful specialization creates it.
             */
            @Node.Child
            private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            /**
             * Delegates to ReprNode.repr with all four inlined helpers and the cached format node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A set bit alone is not enough here. The cached format node must also be visible
                // before the fast path can use it.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    // A null node means that publication has not been observed yet, so control
                    // falls to the slow path, which creates the node.
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget__ = this;
                        return BuiltinClassmethodBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_AS_TRUFFLE_STRING_NODE_, INLINED_GET_NAME_NODE_, INLINED_LOOKUP_NAME_, INLINED_GET_OBJ_CLASS_, simpleTruffleStringFormatNode__);
                    }
                }
                // Deoptimizes, then specializes, so that compiled code does not go on trusting the
                // old state_0_ value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return TruffleString, a narrower type than execute's Object, so repr's
             * result is already a TruffleString.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new format node as a child of this node, so it takes part
                    // in the node tree.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // Enforces the NeverDefault contract on the cache: a null from create would
                    // stop the fast-path check from ever passing.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the node's construction before its publication, so another thread
                    // that reads a non-null field sees a fully built node.
                    VarHandle.storeStoreFence();
                    // The field is written before the state bit, so a reader that sees bit 0 set
                    // and the field non-null can use it.
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Activates the specialization only after the cached child is in place.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return BuiltinClassmethodBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_AS_TRUFFLE_STRING_NODE_, INLINED_GET_NAME_NODE_, INLINED_LOOKUP_NAME_, INLINED_GET_OBJ_CLASS_, simpleTruffleStringFormatNode__);
                }
                // Non-PDecoratedMethod arguments create no format node and set no bit, so the node
                // stays unspecialized.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
