/*
 * Wires nine Python-callable builtins of the Java interop module into Truffle node factories,
 * which getFactories hands out in one fixed list. Each factory is a stateless singleton that
 * builds a node subclass. Most subclasses keep an int bit set that records which specialization
 * paths have been taken. The execute method runs the recorded paths directly. A value that fits
 * none of them drops to the interpreter, and executeAndSpecialize picks a path, records its bit
 * and runs it. Several inlined helper nodes keep their own state in sub-ranges of those same int
 * fields, so bit positions must not overlap.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members and nested factory classes, so it is never instantiated; every node
 * here reaches its builtin logic through static or inherited methods of JavaModuleBuiltins.
 */
@GeneratedBy(JavaModuleBuiltins.class)
public final class JavaModuleBuiltinsFactory {

    /**
     * Resolved once per class load and shared by every AsJavaByteArrayNode. It is used both to
     * create receiver-specific cached libraries and to obtain the uncached library for the
     * megamorphic path.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Shared factory for buffer-access libraries. Each use calls createDispatched(1), so every
     * created library handles one receiver shape before dispatching further.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list's order is the order the factories are given out, and List.of yields an immutable
     * list, so callers cannot add or drop entries; adding a builtin means adding its getInstance()
     * call here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(TypeNodeFactory.getInstance(), AddToClassPathNodeFactory.getInstance(), IsFunctionNodeFactory.getInstance(), IsObjectNodeFactory.getInstance(), IsSymbolNodeFactory.getInstance(), IsTypeNodeFactory.getInstance(), InstanceOfNodeFactory.getInstance(), GetAttrNodeFactory.getInstance(), AsJavaByteArrayNodeFactory.getInstance());
    }

    /**
     * Builds the node for the single-argument type builtin; it takes no constructor arguments
     * because its one argument arrives through execute.
     */
    @GeneratedBy(JavaModuleBuiltins.TypeNode.class)
    static final class TypeNodeFactory implements NodeFactory<JavaModuleBuiltins.TypeNode> {

        /**
         * Bit 0 of state_0_ marks the string path as active, bit 1 marks the error path, and bit 2
         * is lent to the inlined raise node.
         */
        @GeneratedBy(JavaModuleBuiltins.TypeNode.class)
        static final class TypeNodeGen extends JavaModuleBuiltins.TypeNode {

            /**
             * Gives inlined helpers atomic access to state_0_ by name, so renaming that field
             * would break the lookup when the class loads.
             */
            private static final InlineSupport.StateField STATE_0_TypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 1) gives the raise node exactly bit 2, just above the two
             * specialization bits it must not overlap.
             */
            private static final PRaiseNode INLINED_TYPE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TypeNode_UPDATER.subUpdater(2, 1)));

            /**
             * CompilationFinal lets compiled code treat the bits as constants; any change to them
             * happens only after transferToInterpreterAndInvalidate, so compiled code built on old
             * bits is discarded.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Stays null until the first string argument arrives, and the fast path checks for
             * null before using it.
             */
            @Child private CastToJavaStringNode type_castToStringNode_;

            private TypeNodeGen() {
            }

            /**
             * Tries the string path first and then the error path, and respecializes on a miss.
             * Example: after a call with 5 the state is 0b10; a later call with "abc" fails the
             * fallback guard because bit 0 is still clear, so it goes to executeAndSpecialize and
             * the state becomes 0b11.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // One test against both bits lets a fresh node, whose state is 0, skip straight to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-active type(Object, Node, CastToJavaStringNode, PRaiseNode) || doError(Object, Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-active type(Object, Node, CastToJavaStringNode, PRaiseNode) */) {
                        CastToJavaStringNode castToStringNode__ = this.type_castToStringNode_;
                        // The non-null check covers a reader that sees bit 0 before the field
                        // store is visible; a miss simply falls through to respecialization.
                        if (castToStringNode__ != null && ((PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value)))) {
                            Node inliningTarget__ = this;
                            return JavaModuleBuiltins.TypeNode.type(arg0Value, inliningTarget__, castToStringNode__, INLINED_TYPE_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doError(Object, Node) */) {
                        Node inliningTarget__1 = this;
                        // The guard is rechecked on each call because a string must never reach
                        // doError while the string path is still inactive.
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return JavaModuleBuiltins.TypeNode.doError(arg0Value, inliningTarget__1);
                        }
                    }
                }
                // Leaving compiled code is required before the state field is changed, so no
                // compiled code keeps running on the old bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Strings take the type path and all other values take doError, so this method never
             * throws an unsupported-specialization error.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value)) {
                    inliningTarget__ = this;
                    // insert makes the cast node a child of this node before it is used, so it
                    // joins the tree and can be reached from here.
                    CastToJavaStringNode castToStringNode__ = this.insert((CastToJavaStringNodeGen.create()));
                    Objects.requireNonNull(castToStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the field write, so another
                    // thread that reads a non-null field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.type_castToStringNode_ = castToStringNode__;
                    // The bit is written only after the cached node is stored, which matches the
                    // order the fast path reads them in.
                    state_0 = state_0 | 0b1 /* add-active type(Object, Node, CastToJavaStringNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return JavaModuleBuiltins.TypeNode.type(arg0Value, inliningTarget__, castToStringNode__, INLINED_TYPE_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Once set, this bit stays on; strings still reach the type path later because the
                // fallback guard rejects them until bit 0 is set.
                state_0 = state_0 | 0b10 /* add-active doError(Object, Node) */;
                this.state_0_ = state_0;
                return JavaModuleBuiltins.TypeNode.doError(arg0Value, inliningTarget__1);
            }

            /**
             * Returns false only for a string while the type path is inactive; every other value,
             * including strings once bit 0 is set, counts as a fallback candidate.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active type(Object, Node, CastToJavaStringNode, PRaiseNode) */ && (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value))) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Single shared instance; the private constructor keeps it the only one.
         */
        private static final TypeNodeFactory TYPE_NODE_FACTORY_INSTANCE = new TypeNodeFactory();

        private TypeNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.TypeNode> getNodeClass() {
            return JavaModuleBuiltins.TypeNode.class;
        }

        /**
         * Accepts only an empty argument array, matching the single no-argument signature that
         * getNodeSignatures reports.
         */
        @Override
        public JavaModuleBuiltins.TypeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Lists one child slot of plain Node type, meaning the builtin takes one positional value
         * through execute.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        /**
         * One signature with no parameters, in line with create().
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        static NodeFactory<JavaModuleBuiltins.TypeNode> getInstance() {
            return TYPE_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells the DSL that this never returns null, so cached uses need no null
         * fallback.
         */
        @NeverDefault
        public static JavaModuleBuiltins.TypeNode create() {
            return new TypeNodeGen();
        }

    }
    /**
     * Builds the class-path builtin, whose arguments arrive as one varargs array read by a child
     * node.
     */
    @GeneratedBy(JavaModuleBuiltins.AddToClassPathNode.class)
    static final class AddToClassPathNodeFactory implements NodeFactory<JavaModuleBuiltins.AddToClassPathNode> {

        /**
         * Bit 0 of state_0_ marks the add path, bits 1 to 8 belong to the inlined string cast, and
         * bit 9 belongs to the inlined raise node.
         */
        @GeneratedBy(JavaModuleBuiltins.AddToClassPathNode.class)
        static final class AddToClassPathNodeGen extends JavaModuleBuiltins.AddToClassPathNode {

            private static final InlineSupport.StateField STATE_0_AddToClassPathNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast keeps its 8 state bits in state_0_ and its child nodes in the three
             * castToString fields, so those fields must keep their names and Node type.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_AddToClassPathNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field3_", Node.class)));
            /**
             * Placed at bit 9, directly after the cast's range of bits 1 to 8.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_AddToClassPathNode_UPDATER.subUpdater(9, 1)));

            /**
             * Reads the varargs argument from the frame on every execute.
             */
            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field3_;

            /**
             * A null or empty array leaves the child null; otherwise only element 0 is kept and
             * any further elements are ignored.
             */
            private AddToClassPathNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * The single child value must be an Object[] for add to run; anything else
             * respecializes, which then throws.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // The argument is read before the state check so that both paths work on the same
                // value.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active add(Object[], Node, CastToTruffleStringNode, PRaiseNode) */ && arguments0Value_ instanceof Object[]) {
                    Object[] arguments0Value__ = (Object[]) arguments0Value_;
                    Node inliningTarget__ = this;
                    return JavaModuleBuiltins.AddToClassPathNode.add(arguments0Value__, inliningTarget__, INLINED_CAST_TO_STRING_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Only an Object[] can take the add path; no other specialization exists, so every
             * other value ends in an exception.
             */
            private PNone executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Object[]) {
                    Object[] arguments0Value_ = (Object[]) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active add(Object[], Node, CastToTruffleStringNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return JavaModuleBuiltins.AddToClassPathNode.add(arguments0Value_, inliningTarget__, INLINED_CAST_TO_STRING_, INLINED_RAISE_NODE_);
                }
                // Reports the argument child and its value so the caller can build an error that
                // names them.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }

        private static final AddToClassPathNodeFactory ADD_TO_CLASS_PATH_NODE_FACTORY_INSTANCE = new AddToClassPathNodeFactory();

        private AddToClassPathNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.AddToClassPathNode> getNodeClass() {
            return JavaModuleBuiltins.AddToClassPathNode.class;
        }

        @Override
        public JavaModuleBuiltins.AddToClassPathNode createNode(Object... arguments) {
            // A null element is allowed and passes through the cast, which leads to the null-child
            // case in the constructor.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * One child that reads arguments from the frame, unlike the single-value builtins that
         * take a plain Node.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<JavaModuleBuiltins.AddToClassPathNode> getInstance() {
            return ADD_TO_CLASS_PATH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Wraps construction so that callers do not depend on the node subclass.
         */
        @NeverDefault
        public static JavaModuleBuiltins.AddToClassPathNode create(ReadArgumentNode[] arguments) {
            return new AddToClassPathNodeGen(arguments);
        }

    }
    /**
     * Builds a stateless one-argument predicate node.
     */
    @GeneratedBy(JavaModuleBuiltins.IsFunctionNode.class)
    static final class IsFunctionNodeFactory implements NodeFactory<JavaModuleBuiltins.IsFunctionNode> {

        @GeneratedBy(JavaModuleBuiltins.IsFunctionNode.class)
        static final class IsFunctionNodeGen extends JavaModuleBuiltins.IsFunctionNode {

            private IsFunctionNodeGen() {
            }

            /**
             * Calls the inherited check directly with no state or caching, so every call does the
             * same work.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return check(arg0Value);
            }

        }

        private static final IsFunctionNodeFactory IS_FUNCTION_NODE_FACTORY_INSTANCE = new IsFunctionNodeFactory();

        private IsFunctionNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.IsFunctionNode> getNodeClass() {
            return JavaModuleBuiltins.IsFunctionNode.class;
        }

        @Override
        public JavaModuleBuiltins.IsFunctionNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        static NodeFactory<JavaModuleBuiltins.IsFunctionNode> getInstance() {
            return IS_FUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JavaModuleBuiltins.IsFunctionNode create() {
            return new IsFunctionNodeGen();
        }

    }
    /**
     * Same shape as the function predicate factory, building a stateless node that delegates to an
     * inherited check.
     */
    @GeneratedBy(JavaModuleBuiltins.IsObjectNode.class)
    static final class IsObjectNodeFactory implements NodeFactory<JavaModuleBuiltins.IsObjectNode> {

        @GeneratedBy(JavaModuleBuiltins.IsObjectNode.class)
        static final class IsObjectNodeGen extends JavaModuleBuiltins.IsObjectNode {

            private IsObjectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return check(arg0Value);
            }

        }

        private static final IsObjectNodeFactory IS_OBJECT_NODE_FACTORY_INSTANCE = new IsObjectNodeFactory();

        private IsObjectNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.IsObjectNode> getNodeClass() {
            return JavaModuleBuiltins.IsObjectNode.class;
        }

        @Override
        public JavaModuleBuiltins.IsObjectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        static NodeFactory<JavaModuleBuiltins.IsObjectNode> getInstance() {
            return IS_OBJECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JavaModuleBuiltins.IsObjectNode create() {
            return new IsObjectNodeGen();
        }

    }
    /**
     * Same shape again: a stateless node whose execute forwards to the inherited check.
     */
    @GeneratedBy(JavaModuleBuiltins.IsSymbolNode.class)
    static final class IsSymbolNodeFactory implements NodeFactory<JavaModuleBuiltins.IsSymbolNode> {

        @GeneratedBy(JavaModuleBuiltins.IsSymbolNode.class)
        static final class IsSymbolNodeGen extends JavaModuleBuiltins.IsSymbolNode {

            private IsSymbolNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return check(arg0Value);
            }

        }

        private static final IsSymbolNodeFactory IS_SYMBOL_NODE_FACTORY_INSTANCE = new IsSymbolNodeFactory();

        private IsSymbolNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.IsSymbolNode> getNodeClass() {
            return JavaModuleBuiltins.IsSymbolNode.class;
        }

        @Override
        public JavaModuleBuiltins.IsSymbolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        static NodeFactory<JavaModuleBuiltins.IsSymbolNode> getInstance() {
            return IS_SYMBOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JavaModuleBuiltins.IsSymbolNode create() {
            return new IsSymbolNodeGen();
        }

    }
    /**
     * Builds the type-test predicate node, which forwards to the inherited isType rather than a
     * method named check.
     */
    @GeneratedBy(JavaModuleBuiltins.IsTypeNode.class)
    static final class IsTypeNodeFactory implements NodeFactory<JavaModuleBuiltins.IsTypeNode> {

        @GeneratedBy(JavaModuleBuiltins.IsTypeNode.class)
        static final class IsTypeNodeGen extends JavaModuleBuiltins.IsTypeNode {

            private IsTypeNodeGen() {
            }

            /**
             * No specialization state exists here, so the call costs only the inherited method.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return isType(arg0Value);
            }

        }

        private static final IsTypeNodeFactory IS_TYPE_NODE_FACTORY_INSTANCE = new IsTypeNodeFactory();

        private IsTypeNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.IsTypeNode> getNodeClass() {
            return JavaModuleBuiltins.IsTypeNode.class;
        }

        @Override
        public JavaModuleBuiltins.IsTypeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        static NodeFactory<JavaModuleBuiltins.IsTypeNode> getInstance() {
            return IS_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JavaModuleBuiltins.IsTypeNode create() {
            return new IsTypeNodeGen();
        }

    }
    /**
     * Builds the two-argument instance test, which chooses between host, foreign and fallback
     * handling based on which arguments are foreign.
     */
    @GeneratedBy(JavaModuleBuiltins.InstanceOfNode.class)
    static final class InstanceOfNodeFactory implements NodeFactory<JavaModuleBuiltins.InstanceOfNode> {

        /**
         * state_0_ bits 0, 3 and 6 mark the check, checkForeign and fallback paths; bits 1, 2, 4
         * and 5 record which foreign-test guards have been run; bit 7 is the raise node's.
         * state_1_ holds the two foreign-test nodes' own state.
         */
        @GeneratedBy(JavaModuleBuiltins.InstanceOfNode.class)
        static final class InstanceOfNodeGen extends JavaModuleBuiltins.InstanceOfNode {

            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The first foreign test, for the instance argument, keeps its state in bits 0 to 7 of
             * state_1_.
             */
            private static final IsForeignObjectNode INLINED_IS_FOREIGN1 = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, STATE_1_UPDATER.subUpdater(0, 8)));
            /**
             * The second foreign test, for the type argument, takes bits 8 to 15, so the two never
             * share bits.
             */
            private static final IsForeignObjectNode INLINED_IS_FOREIGN2 = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, STATE_1_UPDATER.subUpdater(8, 8)));
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(7, 1) puts the raise node above the six guard and specialization bits,
             * which occupy bits 0 to 6.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(7, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            private InstanceOfNodeGen() {
            }

            /**
             * Both foreign tests are shared by all three paths, so a value's foreignness is
             * computed by the same two inlined nodes whichever path runs.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // 0b1001001 tests bits 0, 3 and 6 at once, so a fresh node skips straight to
                // specialization.
                if ((state_0 & 0b1001001) != 0 /* is-active check(Object, Object, Node, IsForeignObjectNode, IsForeignObjectNode, PRaiseNode) || checkForeign(Object, Object, Node, IsForeignObjectNode, IsForeignObjectNode, PRaiseNode) || fallback(Object, Object, Node) */) {
                    // check handles a non-foreign instance against a foreign type.
                    if ((state_0 & 0b1) != 0 /* is-active check(Object, Object, Node, IsForeignObjectNode, IsForeignObjectNode, PRaiseNode) */ && (!(INLINED_IS_FOREIGN1.execute(this, arg0Value)) && INLINED_IS_FOREIGN2.execute(this, arg1Value))) {
                        Node inliningTarget__ = this;
                        return JavaModuleBuiltins.InstanceOfNode.check(arg0Value, arg1Value, inliningTarget__, INLINED_IS_FOREIGN1, INLINED_IS_FOREIGN2, INLINED_RAISE_NODE);
                    }
                    // checkForeign needs both arguments to be foreign.
                    if ((state_0 & 0b1000) != 0 /* is-active checkForeign(Object, Object, Node, IsForeignObjectNode, IsForeignObjectNode, PRaiseNode) */ && (INLINED_IS_FOREIGN1.execute(this, arg0Value) && INLINED_IS_FOREIGN2.execute(this, arg1Value))) {
                        Node inliningTarget__1 = this;
                        return JavaModuleBuiltins.InstanceOfNode.checkForeign(arg0Value, arg1Value, inliningTarget__1, INLINED_IS_FOREIGN1, INLINED_IS_FOREIGN2, INLINED_RAISE_NODE);
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active fallback(Object, Object, Node) */) {
                        Node inliningTarget__2 = this;
                        // The fallback runs only after the guard shows that neither typed path
                        // fits.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return JavaModuleBuiltins.InstanceOfNode.fallback(arg0Value, arg1Value, inliningTarget__2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The guards are tried in the same order as in execute, and each guard bit is set
             * before its test runs, which tells fallbackGuard_ later that the test is in use.
             * Example with a non-foreign int and a non-foreign type: bits 1, 2, 4 and 6 get set,
             * giving 0b1010110, and fallback runs.
             */
            private boolean executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Marks the first foreign test as used for the check guard before calling it.
                if ((state_0 & 0b10) == 0) {
                    state_0 = state_0 | 0b10;
                }
                // The second test is reached only when the instance is not foreign, so bit 2 is
                // set only along that branch.
                if (!(INLINED_IS_FOREIGN1.execute(inliningTarget__, arg0Value))) {
                    if ((state_0 & 0b100) == 0) {
                        state_0 = state_0 | 0b100;
                    }
                    if (INLINED_IS_FOREIGN2.execute(inliningTarget__, arg1Value)) {
                        // The state field is written only once a path is chosen; guard bits set
                        // earlier are saved along with it.
                        state_0 = state_0 | 0b1 /* add-active check(Object, Object, Node, IsForeignObjectNode, IsForeignObjectNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return JavaModuleBuiltins.InstanceOfNode.check(arg0Value, arg1Value, inliningTarget__, INLINED_IS_FOREIGN1, INLINED_IS_FOREIGN2, INLINED_RAISE_NODE);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // The checkForeign guard records its own use separately, even though it calls the
                // same inlined node as check.
                if ((state_0 & 0b10000) == 0) {
                    state_0 = state_0 | 0b10000;
                }
                if (INLINED_IS_FOREIGN1.execute(inliningTarget__1, arg0Value)) {
                    if ((state_0 & 0b100000) == 0) {
                        state_0 = state_0 | 0b100000;
                    }
                    if (INLINED_IS_FOREIGN2.execute(inliningTarget__1, arg1Value)) {
                        state_0 = state_0 | 0b1000 /* add-active checkForeign(Object, Object, Node, IsForeignObjectNode, IsForeignObjectNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return JavaModuleBuiltins.InstanceOfNode.checkForeign(arg0Value, arg1Value, inliningTarget__1, INLINED_IS_FOREIGN1, INLINED_IS_FOREIGN2, INLINED_RAISE_NODE);
                    }
                }
                Node inliningTarget__2 = null;
                inliningTarget__2 = this;
                // Reached when neither typed path matched; fallback is recorded and runs for these
                // arguments.
                state_0 = state_0 | 0b1000000 /* add-active fallback(Object, Object, Node) */;
                this.state_0_ = state_0;
                return JavaModuleBuiltins.InstanceOfNode.fallback(arg0Value, arg1Value, inliningTarget__2);
            }

            /**
             * Returns true only when both typed guards are ruled out. If a guard's bit is clear
             * its result is unknown, so the method returns false and forces respecialization.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                IsForeignObjectNode isForeign1_ = INLINED_IS_FOREIGN1;
                // The first condition stands for "check might still apply": its guard is unused or
                // the instance is not foreign.
                if ((state_0 & 0b10) == 0 || inliningTarget__ == null || isForeign1_ == null || !isForeign1_.execute(inliningTarget__, arg0Value)) {
                    IsForeignObjectNode isForeign2_ = INLINED_IS_FOREIGN2;
                    // The method returns false if the type is foreign too, or the second guard is
                    // unused, because check could then match.
                    if ((state_0 & 0b100) == 0 || inliningTarget__ == null || isForeign2_ == null || isForeign2_.execute(inliningTarget__, arg1Value)) {
                        return false;
                    }
                }
                Node inliningTarget__1 = this;
                IsForeignObjectNode isForeign1_1 = INLINED_IS_FOREIGN1;
                // Same reasoning for checkForeign: an unused guard or a foreign instance keeps it
                // possible.
                if ((state_0 & 0b10000) == 0 || inliningTarget__1 == null || isForeign1_1 == null || isForeign1_1.execute(inliningTarget__1, arg0Value)) {
                    IsForeignObjectNode isForeign2_1 = INLINED_IS_FOREIGN2;
                    if ((state_0 & 0b100000) == 0 || inliningTarget__1 == null || isForeign2_1 == null || isForeign2_1.execute(inliningTarget__1, arg1Value)) {
                        return false;
                    }
                }
                // Both typed paths are ruled out with their guards in use, so the fallback may
                // run.
                return true;
            }
        }

        private static final InstanceOfNodeFactory INSTANCE_OF_NODE_FACTORY_INSTANCE = new InstanceOfNodeFactory();

        private InstanceOfNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.InstanceOfNode> getNodeClass() {
            return JavaModuleBuiltins.InstanceOfNode.class;
        }

        @Override
        public JavaModuleBuiltins.InstanceOfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Two plain Node child slots, one for each positional argument.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        static NodeFactory<JavaModuleBuiltins.InstanceOfNode> getInstance() {
            return INSTANCE_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JavaModuleBuiltins.InstanceOfNode create() {
            return new InstanceOfNodeGen();
        }

    }
    /**
     * Builds the attribute builtin, whose two arguments are read from the frame and the first of
     * which must be a module.
     */
    @GeneratedBy(JavaModuleBuiltins.GetAttrNode.class)
    static final class GetAttrNodeFactory implements NodeFactory<JavaModuleBuiltins.GetAttrNode> {

        /**
         * Bit 0 of state_0_ means the call node is cached; it is the only bit used.
         */
        @GeneratedBy(JavaModuleBuiltins.GetAttrNode.class)
        static final class GetAttrNodeGen extends JavaModuleBuiltins.GetAttrNode {

            /**
             * Reads argument 0, which must be a PythonModule.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Reads argument 1 and passes it on without a type check.
             */
            @Child private ReadArgumentNode arguments1_;
            /**
             * Plain CompilationFinal with no inlined helpers, so no name-based updater needs this
             * field.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created once on the first module argument and reused for every later call.
             */
            @Child private CallNode callNode_;

            private GetAttrNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Both arguments are read before any check, so both child nodes run even when the
             * first value is rejected.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The instanceof check is repeated on each call, because the state bit alone says
                // nothing about this call's value.
                if (state_0 != 0 /* is-active */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    CallNode callNode__ = this.callNode_;
                    // A null call node means the cache is still being published, so the call
                    // respecializes instead.
                    if (callNode__ != null) {
                        return none(frameValue, arguments0Value__, arguments1Value_, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Modules are the only accepted first argument; the second is never checked here.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // insert adopts the call node so that it runs as part of this node's tree.
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the call node's construction before its publication, for threads that
                    // read the field without taking a lock.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1 /* add-active */;
                    this.state_0_ = state_0;
                    return none(frameValue, arguments0Value_, arguments1Value, callNode__);
                }
                // Names both children and both values in the error, even though only the first
                // caused the failure.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }

        private static final GetAttrNodeFactory GET_ATTR_NODE_FACTORY_INSTANCE = new GetAttrNodeFactory();

        private GetAttrNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.GetAttrNode> getNodeClass() {
            return JavaModuleBuiltins.GetAttrNode.class;
        }

        @Override
        public JavaModuleBuiltins.GetAttrNode createNode(Object... arguments) {
            // As with the class-path factory, one element that is null or a ReadArgumentNode[] is
            // required.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Two frame-reading children, in positional order.
            return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<JavaModuleBuiltins.GetAttrNode> getInstance() {
            return GET_ATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JavaModuleBuiltins.GetAttrNode create(ReadArgumentNode[] arguments) {
            return new GetAttrNodeGen(arguments);
        }

    }
    /**
     * Builds the node that turns a bytes-like or buffer-supporting object into a Java byte array.
     */
    @GeneratedBy(JavaModuleBuiltins.AsJavaByteArrayNode.class)
    static final class AsJavaByteArrayNodeFactory implements NodeFactory<JavaModuleBuiltins.AsJavaByteArrayNode> {

        /**
         * Bit 0 marks the bytes-like path, bit 1 the cached buffer path with up to three
         * receiver-specific entries, and bit 2 the uncached buffer path that takes over once the
         * cache is full.
         */
        @GeneratedBy(JavaModuleBuiltins.AsJavaByteArrayNode.class)
        static final class AsJavaByteArrayNodeGen extends JavaModuleBuiltins.AsJavaByteArrayNode {

            /**
             * Lets compareAndSet and getVolatile work on buffer0_cache by name, so concurrent
             * specializations can prepend entries without locks.
             */
            static final InlineSupport.ReferenceField<Buffer0Data> BUFFER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buffer0_cache", Buffer0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of a linked list of cached library sets, newest first, holding at most three
             * entries.
             */
            @Child @InlineSupport.UnsafeAccessedField private Buffer0Data buffer0_cache;
            /**
             * Used only by the uncached path, which creates it once against this node.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData buffer1_indirectCallData_;
            /**
             * The access library for the uncached path; the acquire side of that path always uses
             * the uncached library.
             */
            @Child private PythonBufferAccessLibrary buffer1_bufferLib_;

            private AsJavaByteArrayNodeGen() {
            }

            /**
             * Tries the bytes-like path first, then walks the cached list, then the uncached path.
             * ExplodeLoop unrolls the list walk, whose length is at most three.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Bytes-like objects never reach the buffer paths while bit 0 is set, because
                    // this check comes first.
                    if ((state_0 & 0b1) != 0 /* is-active doBytesByteStorage(PBytesLike) */ && arg0Value instanceof PBytesLike) {
                        PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                        return JavaModuleBuiltins.AsJavaByteArrayNode.doBytesByteStorage(arg0Value_);
                    }
                    // Testing 0b110 skips both buffer checks at once when neither buffer path is
                    // active.
                    if ((state_0 & 0b110) != 0 /* is-active doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary), doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                        if ((state_0 & 0b10) != 0 /* is-active doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                            Buffer0Data s1_ = this.buffer0_cache;
                            while (s1_ != null) {
                                // Each entry's acquire library accepts only receivers like the one
                                // it was built for, and bytes objects are excluded on every buffer
                                // path.
                                if ((s1_.acquireLib_.accepts(arg0Value)) && !(PGuards.isBytes(arg0Value))) {
                                    return JavaModuleBuiltins.AsJavaByteArrayNode.doBuffer(frameValue, arg0Value, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_);
                                }
                                s1_ = s1_.next_;
                            }
                        }
                        // Set only after the cached list is dropped, so bits 1 and 2 are never
                        // both active.
                        if ((state_0 & 0b100) != 0 /* is-active doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                            IndirectCallData indirectCallData__ = this.buffer1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.buffer1_bufferLib_;
                                // Both cached values must be non-null, in case they are read
                                // before they are fully published.
                                if (bufferLib__ != null && (!(PGuards.isBytes(arg0Value)))) {
                                    // The frame is materialized because a method marked
                                    // TruffleBoundary cannot receive a virtual frame.
                                    return buffer1Boundary(state_0, frameValue.materialize(), arg0Value, indirectCallData__, bufferLib__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Runs outside compiled code so the uncached acquire library, which may dispatch on
             * any receiver, is not compiled into the caller.
             */
            @CompilerDirectives.TruffleBoundary
            private Object buffer1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, IndirectCallData indirectCallData__, PythonBufferAccessLibrary bufferLib__) {
                // Makes this node the encapsulating node while the uncached library runs, and
                // restores the previous one afterwards even if doBuffer throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // Fetched on every call rather than stored, since the uncached library does
                    // not depend on the receiver.
                    PythonBufferAcquireLibrary acquireLib__ = JavaModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    return JavaModuleBuiltins.AsJavaByteArrayNode.doBuffer(frameValue, arg0Value, indirectCallData__, acquireLib__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Cached entries are added until three exist; the fourth new receiver kind moves the
             * node to the uncached path. Example: receiver kinds A, B and C each prepend an entry;
             * a kind D walks three entries, count reaches 3, and the node switches to bit 2.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Checked before any buffer handling, so bytes-like values never use a buffer
                // library.
                if (arg0Value instanceof PBytesLike) {
                    PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doBytesByteStorage(PBytesLike) */;
                    this.state_0_ = state_0;
                    return JavaModuleBuiltins.AsJavaByteArrayNode.doBytesByteStorage(arg0Value_);
                }
                // After the move to uncached handling, the cached list is never rebuilt.
                if ((state_0 & 0b100) == 0 /* is-not-active doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                    // retried when another thread changed the cache list concurrently
                    while (true) {
                        int count1_ = 0;
                        // A volatile read gets the current head, so the compareAndSet below can
                        // detect whether another thread changed it.
                        Buffer0Data s1_ = BUFFER0_CACHE_UPDATER.getVolatile(this);
                        Buffer0Data s1_original_ = s1_;
                        // Walks the list looking for an entry that accepts this receiver and
                        // counts the entries it passes, which decides whether there is room for
                        // another.
                        while (s1_ != null) {
                            if (!((s1_.acquireLib_.accepts(arg0Value)) && !(PGuards.isBytes(arg0Value)))) {
                                s1_ = s1_.next_;
                                count1_++;
                                continue;
                            }
                            break;
                        }
                        // No entry matched, so a new one may be added if the value is not bytes
                        // and fewer than three exist.
                        if (s1_ == null) {
                            if (!(PGuards.isBytes(arg0Value))) {
                                // The limit is 3; at 3 the code skips creation and moves to the
                                // uncached path.
                                if (count1_ < (3)) {
                                    // The new entry points at the old head and so becomes the new
                                    // head once published.
                                    s1_ = this.insert(new Buffer0Data(s1_original_));
                                    // Each entry gets its own IndirectCallData tied to that entry
                                    // node.
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.indirectCallData_ = indirectCallData__;
                                    // Creating the library from this receiver is what later lets
                                    // accepts match receivers like it.
                                    PythonBufferAcquireLibrary acquireLib__ = s1_.insert((JavaModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value)));
                                    Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.acquireLib_ = acquireLib__;
                                    // Dispatched with limit 1, so this access library handles one
                                    // buffer shape directly before dispatching.
                                    PythonBufferAccessLibrary bufferLib__ = s1_.insert((JavaModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.bufferLib_ = bufferLib__;
                                    // If another thread changed the head meanwhile, this entry is
                                    // dropped and the loop starts over with the fresh head, so no
                                    // concurrent entry is lost.
                                    if (!BUFFER0_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                        continue;
                                    }
                                    // The bit is set only after a successful publish, so execute
                                    // never walks a list whose head is still unpublished.
                                    state_0 = state_0 | 0b10 /* add-active doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */;
                                    this.state_0_ = state_0;
                                }
                            }
                        }
                        // Reached either with an existing matching entry or with a newly published
                        // one.
                        if (s1_ != null) {
                            return JavaModuleBuiltins.AsJavaByteArrayNode.doBuffer(frameValue, arg0Value, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_);
                        }
                        // No entry could be used: the value is bytes or the cache is full, so
                        // control moves to the uncached attempt.
                        break;
                    }
                }
                // Declared outside the try so the uncached library reference is in scope for the
                // call below.
                PythonBufferAcquireLibrary acquireLib__ = null;
                // As in buffer1Boundary, this node is set as the encapsulating node while the
                // uncached library may run, and the previous one is restored afterwards.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // Bytes objects are rejected here too, so they never take either buffer path.
                    if (!(PGuards.isBytes(arg0Value))) {
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.buffer1_indirectCallData_ = indirectCallData__;
                        // The uncached library is used for acquiring, so any receiver is accepted
                        // without adding nodes.
                        acquireLib__ = JavaModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib__ = this.insert((JavaModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.buffer1_bufferLib_ = bufferLib__;
                        // The cached list is dropped for good; together with the state change
                        // below this keeps only one buffer path active.
                        this.buffer0_cache = null;
                        // 0xfffffffd clears bit 1 and the OR sets bit 2, so the state switches
                        // from the cached path to the uncached path in one write.
                        state_0 = (state_0 & 0xfffffffd /* remove-active doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) | 0b100 /* add-active doBuffer(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */;
                        this.state_0_ = state_0;
                        return JavaModuleBuiltins.AsJavaByteArrayNode.doBuffer(frameValue, arg0Value, indirectCallData__, acquireLib__, bufferLib__);
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
                // Reached only when the value is not bytes-like and isBytes holds; there are no
                // child nodes to report, so null is passed.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * One cache entry; DenyReplace stops Truffle node replacement from rewriting it, and
             * the fields are Child nodes so they are adopted into this node's tree.
             */
            @GeneratedBy(JavaModuleBuiltins.AsJavaByteArrayNode.class)
            @DenyReplace
            private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Link to the next, older entry; null ends the list.
                 */
                @Child Buffer0Data next_;
                /**
                 * Set once when the entry is built and before it is published, so compiled code
                 * can treat it as a constant.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary acquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;

                /**
                 * Only the link is set here; the other fields are filled in before the
                 * compareAndSet that publishes the entry.
                 */
                Buffer0Data(Buffer0Data next_) {
                    this.next_ = next_;
                }
            }
        }

        private static final AsJavaByteArrayNodeFactory AS_JAVA_BYTE_ARRAY_NODE_FACTORY_INSTANCE = new AsJavaByteArrayNodeFactory();

        private AsJavaByteArrayNodeFactory() {
        }

        @Override
        public Class<JavaModuleBuiltins.AsJavaByteArrayNode> getNodeClass() {
            return JavaModuleBuiltins.AsJavaByteArrayNode.class;
        }

        @Override
        public JavaModuleBuiltins.AsJavaByteArrayNode createNode(Object... arguments) {
            // No constructor arguments, since the single value arrives through execute.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Returns the singleton that getFactories lists last.
         */
        static NodeFactory<JavaModuleBuiltins.AsJavaByteArrayNode> getInstance() {
            return AS_JAVA_BYTE_ARRAY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JavaModuleBuiltins.AsJavaByteArrayNode create() {
            return new AsJavaByteArrayNodeGen();
        }

    }
}
