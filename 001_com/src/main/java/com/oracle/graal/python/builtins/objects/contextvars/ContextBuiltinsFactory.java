/*
 * Supplies one singleton factory for each of the eleven context builtins. Inside each factory is a
 * concrete node that, with the exception of ContextNodeGen, checks that the receiver is a
 * PContextVarsContext before delegating to that builtin's operation. getFactories returns all the
 * factories as one list. Each factory's createNode validates its creation arguments and builds a
 * fresh node. Every node except ContextNodeGen keeps a per-node state int: the fast path runs once
 * bit 0 records a matching receiver, and otherwise execution leaves compiled code, sets the bit
 * and delegates. Run and GetMethod evaluate their own arguments through ReadArgumentNode children
 * fixed at creation, while the other nodes receive values already evaluated by their caller.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the builtins declared in {@link ContextBuiltins}.
 */
@GeneratedBy(ContextBuiltins.class)
public final class ContextBuiltinsFactory {

    /**
     * Get the list of node factories for the declared builtins.
     *
     * @return The list of factories for all the builtin nodes.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The list order follows the order in which the nested factories are declared below.
        // List.of returns an immutable list, so a caller cannot add or drop a factory from the
        // result.
        return List.of(
                ContextNodeFactory.getInstance(),
                LenNodeFactory.getInstance(),
                GetContextVarFactory.getInstance(),
                IterFactory.getInstance(),
                KeysFactory.getInstance(),
                ValuesFactory.getInstance(),
                ItemsFactory.getInstance(),
                RunFactory.getInstance(),
                CopyFactory.getInstance(),
                GetMethodFactory.getInstance(),
                ContainsFactory.getInstance()
               );
    }

    /**
     * Factory for the node that passes its single value, together with the current PythonLanguage,
     * to ContextNode.construct. It takes no creation arguments and its node keeps no
     * specialization state.
     */
    @GeneratedBy(ContextBuiltins.ContextNode.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class ContextNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.ContextNode> {

        // Private, so the static singleton below is the only instance and callers must go through
        // getInstance.
        private ContextNodeFactory() {
        }

        // Reports the declared abstract builtin class rather than ContextNodeGen, so anything
        // looking the factory up by node type sees the builtin itself.
        @Override
        public Class<ContextBuiltins.ContextNode> getNodeClass() {
            return ContextBuiltins.ContextNode.class;
        }

        // One Node entry, matching the single value that execute receives after the frame.
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        // A single empty signature, which is why createNode only accepts a zero-length argument
        // array.
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.ContextNode createNode(Object... arguments) {
            // Any non-empty array, even one holding a single null, is rejected with
            // IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.ContextNode> getInstance() {
            return CONTEXT_NODE_FACTORY_INSTANCE;
        }

        // Built once when the class is initialized; getInstance always hands back this same
        // object.
        private static final ContextNodeFactory CONTEXT_NODE_FACTORY_INSTANCE = new ContextNodeFactory();

        // NeverDefault tells the DSL that the result is never null, so a cache filled from this
        // method needs no separate "not yet initialized" check.
        @NeverDefault
        public static ContextBuiltins.ContextNode create() {
            return new ContextNodeFactory.ContextNodeGen();
        }

        // Has no state field and no type test, so any self value reaches construct unchanged. A
        // wrong receiver is left for construct itself to handle.
        @GeneratedBy(ContextBuiltins.ContextNode.class)
        public static final class ContextNodeGen extends ContextBuiltins.ContextNode {

            private ContextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // Looked up on every call through this node rather than stored in a field, so the
                // node carries no per-language data.
                PythonLanguage language = PythonLanguage.get(this);
                return ContextBuiltins.ContextNode.construct(selfValue, language);
            }
        }

    }

    /**
     * Factory for the len node. Unlike the other factories here, it also exposes an uncached
     * instance that can be called without first adopting a node into a tree.
     */
    @GeneratedBy(ContextBuiltins.LenNode.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class LenNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.LenNode> {

        private LenNodeFactory() {
        }

        @Override
        public Class<ContextBuiltins.LenNode> getNodeClass() {
            return ContextBuiltins.LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        // Returns the shared Uncached singleton, which repeats the receiver type test on every
        // call instead of remembering it in state.
        @Override
        public ContextBuiltins.LenNode getUncachedInstance() {
            return LenNodeFactory.LenNodeGen.UNCACHED;
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        // Each call creates a new cached node with state 0, so the first execute on it always goes
        // through executeAndSpecialize.
        @NeverDefault
        public static ContextBuiltins.LenNode create() {
            return new LenNodeFactory.LenNodeGen();
        }

        @NeverDefault
        public static ContextBuiltins.LenNode getUncached() {
            return LenNodeFactory.LenNodeGen.UNCACHED;
        }

        @GeneratedBy(ContextBuiltins.LenNode.class)
        public static final class LenNodeGen extends ContextBuiltins.LenNode {

            /**
             * One instance per class, shared by getUncachedInstance and getUncached, so both
             * return the identical object.
             */
            private static final LenNodeFactory.LenNodeGen.Uncached UNCACHED = new LenNodeFactory.LenNodeGen.Uncached();

            /**
             * Bit 0 is set once a PContextVarsContext receiver has been seen. CompilationFinal
             * lets compiled code fold the value as a constant, which is why execute invalidates
             * compiled code before the slow path changes it.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object selfValue) {
                // Read once into a local so the check and the later update in the slow path start
                // from the same value.
                int state_0 = this.state_0_;
                // Only bit 0 is ever written in this field, so any nonzero value means the len
                // specialization is active. The instanceof test still runs each time because a
                // later receiver may be of another type.
                if (state_0 != 0 /* is-active len(PContextVarsContext) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    return len(selfCast_);
                }
                // Reached on the first call and whenever the receiver is not a
                // PContextVarsContext. Invalidating ensures that compiled code built on the old
                // state is discarded and rebuilt after the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Example: the first call with a PContextVarsContext finds state 0, comes here, ORs in
             * 0b1 to make the state 1, and returns len. The next such call sees 1 and stays on the
             * fast path. A receiver of another type, for instance a Python int, throws
             * UnsupportedSpecializationException carrying that value and leaves the state
             * unchanged.
             */
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active len(PContextVarsContext) */;
                    return len(selfCast_);
                }
                // The child array is null because this node gets its value from the caller rather
                // than from child nodes of its own.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * TruffleBoundary keeps the exception construction out of compiled code. The uncached
             * node relies on this helper for every type miss.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object selfValue) {
                return new UnsupportedSpecializationException(node, null, selfValue);
            }

            /**
             * DenyReplace stops node rewriting from swapping this instance out, and
             * UnadoptableNode keeps it from ever getting a parent. Together they allow the one
             * static instance to serve many callers at once.
             */
            @GeneratedBy(ContextBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends ContextBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfValue) {
                    // With no state to consult, the instanceof test decides every call on its own.
                    if (selfValue instanceof PContextVarsContext) {
                        PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                        return len(selfCast_);
                    }
                    throw LenNodeFactory.LenNodeGen.newUnsupportedSpecializationException(this, selfValue);
                }

            }
        }

    }

    /**
     * Factory for a node that receives two evaluated values, self and a default. It passes both to
     * the inherited get along with this node as the inlining target and a shared inlined raise
     * node.
     */
    @GeneratedBy(ContextBuiltins.GetContextVar.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class GetContextVarFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.GetContextVar> {

        private GetContextVarFactory() {
        }

        @Override
        public Class<ContextBuiltins.GetContextVar> getNodeClass() {
            return ContextBuiltins.GetContextVar.class;
        }

        // Two Node entries, one for each value that execute receives: self and the default.
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.GetContextVar createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        // Returns the single instance created below; the instance is never replaced.
        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.GetContextVar> getInstance() {
            return GET_CONTEXT_VAR_FACTORY_INSTANCE;
        }

        private static final GetContextVarFactory GET_CONTEXT_VAR_FACTORY_INSTANCE = new GetContextVarFactory();

        @NeverDefault
        public static ContextBuiltins.GetContextVar create() {
            return new GetContextVarFactory.GetContextVarNodeGen();
        }

        @GeneratedBy(ContextBuiltins.GetContextVar.class)
        public static final class GetContextVarNodeGen extends ContextBuiltins.GetContextVar {

            /**
             * The updater locates state_0_ by its name string through this class's lookup, so the
             * string and the field name must stay in step. It lets inlined nodes read and write
             * chosen bit ranges of that field.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) gives the raise node the one bit at position 1, leaving bit 0 for
             * this node's own specialization flag. The ranges must not overlap or the two users
             * would corrupt each other's state.
             */
            private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetContextVarFactory.GetContextVarNodeGen.STATE_UPDATER.subUpdater(1, 1)));

            /**
             * Layout: bit 0 marks get as active, and bit 1 belongs to the inlined raise node.
             * UnsafeAccessedField marks that the field is also written through the updater above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetContextVarNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object defaultValue) {
                int state_0 = this.state_0_;
                // Masked with 0b1 instead of compared with zero, because the raise node may have
                // set bit 1 while bit 0 is still clear.
                if ((state_0 & 0b1) != 0 /* is-active get(PContextVarsContext, Object, Node, PRaiseNode) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    // Passing this node as the inlining target makes the static INLINED_RAISE keep
                    // its state inside this node's own state_0_, so one static object serves every
                    // instance.
                    Node inliningTarget = this;
                    return get(selfCast_, defaultValue, inliningTarget, INLINED_RAISE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, defaultValue);
            }

            /**
             * On a match it sets bit 0 and forwards both values. Otherwise it throws with both
             * values, so the exception shows the exact failing pair.
             */
            private Object executeAndSpecialize(Object selfValue, Object defaultValue) {
                int state_0 = this.state_0_;
                // Stays null unless the receiver matches, because only that branch passes it on.
                Node inliningTarget = null;
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    inliningTarget = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PContextVarsContext, Object, Node, PRaiseNode) */;
                    return get(selfCast_, defaultValue, inliningTarget, INLINED_RAISE);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, defaultValue);
            }
        }

    }

    /**
     * Factory for the iteration node. It takes one value and passes that value together with the
     * current PythonLanguage to the static Iter.iter; Keys, Values, Items and Copy below follow
     * the same shape.
     */
    @GeneratedBy(ContextBuiltins.Iter.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class IterFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Iter> {

        private IterFactory() {
        }

        @Override
        public Class<ContextBuiltins.Iter> getNodeClass() {
            return ContextBuiltins.Iter.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.Iter createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();

        @NeverDefault
        public static ContextBuiltins.Iter create() {
            return new IterFactory.IterNodeGen();
        }

        @GeneratedBy(ContextBuiltins.Iter.class)
        public static final class IterNodeGen extends ContextBuiltins.Iter {

            /**
             * Only bit 0 is used, marking that a PContextVarsContext receiver has been seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // No inlined node shares this field, so a nonzero test is equivalent to testing
                // bit 0.
                if (state_0 != 0 /* is-active iter(PContextVarsContext, PythonLanguage) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    // The language is fetched inside the fast path on each call instead of being
                    // cached on the node.
                    PythonLanguage language = PythonLanguage.get(this);
                    return ContextBuiltins.Iter.iter(selfCast_, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0 and delegates when the receiver matches. Any other receiver throws, and
             * the state is left as it was.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                // Declared up front but only looked up once the receiver has matched.
                PythonLanguage language = null;
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    language = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active iter(PContextVarsContext, PythonLanguage) */;
                    return ContextBuiltins.Iter.iter(selfCast_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

    }

    /**
     * Factory for the keys node. Its node checks the receiver and passes it with the current
     * PythonLanguage to the static Keys.keys.
     */
    @GeneratedBy(ContextBuiltins.Keys.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class KeysFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Keys> {

        private KeysFactory() {
        }

        @Override
        public Class<ContextBuiltins.Keys> getNodeClass() {
            return ContextBuiltins.Keys.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.Keys createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Keys> getInstance() {
            return KEYS_FACTORY_INSTANCE;
        }

        private static final KeysFactory KEYS_FACTORY_INSTANCE = new KeysFactory();

        @NeverDefault
        public static ContextBuiltins.Keys create() {
            return new KeysFactory.KeysNodeGen();
        }

        @GeneratedBy(ContextBuiltins.Keys.class)
        public static final class KeysNodeGen extends ContextBuiltins.Keys {

            /**
             * Bit 0 alone records that the keys specialization is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private KeysNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Any nonzero state means bit 0 is set, since nothing else writes this field.
                if (state_0 != 0 /* is-active keys(PContextVarsContext, PythonLanguage) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    PythonLanguage language = PythonLanguage.get(this);
                    return ContextBuiltins.Keys.keys(selfCast_, language);
                }
                // The first call, or a receiver of another type, leaves compiled code so the state
                // can change safely.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    language = PythonLanguage.get(this);
                    // The bit is set before keys runs, so an exception thrown from keys still
                    // leaves the specialization marked active.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active keys(PContextVarsContext, PythonLanguage) */;
                    return ContextBuiltins.Keys.keys(selfCast_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

    }

    /**
     * Factory for the values node. Its node checks the receiver and passes it with the current
     * PythonLanguage to the static Values.values.
     */
    @GeneratedBy(ContextBuiltins.Values.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class ValuesFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Values> {

        private ValuesFactory() {
        }

        @Override
        public Class<ContextBuiltins.Values> getNodeClass() {
            return ContextBuiltins.Values.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.Values createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Values> getInstance() {
            return VALUES_FACTORY_INSTANCE;
        }

        private static final ValuesFactory VALUES_FACTORY_INSTANCE = new ValuesFactory();

        @NeverDefault
        public static ContextBuiltins.Values create() {
            return new ValuesFactory.ValuesNodeGen();
        }

        @GeneratedBy(ContextBuiltins.Values.class)
        public static final class ValuesNodeGen extends ContextBuiltins.Values {

            /**
             * Bit 0 alone records that the values specialization is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ValuesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Falls through to the slow path unless bit 0 is set and the receiver is a
                // PContextVarsContext.
                if (state_0 != 0 /* is-active values(PContextVarsContext, PythonLanguage) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    PythonLanguage language = PythonLanguage.get(this);
                    return ContextBuiltins.Values.values(selfCast_, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    language = PythonLanguage.get(this);
                    // The state only ever gains bits, so once the bit is set the fast path is used
                    // for every later matching receiver.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active values(PContextVarsContext, PythonLanguage) */;
                    return ContextBuiltins.Values.values(selfCast_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

    }

    /**
     * Factory for the items node. Its node checks the receiver and passes it with the current
     * PythonLanguage to the static Items.items.
     */
    @GeneratedBy(ContextBuiltins.Items.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class ItemsFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Items> {

        private ItemsFactory() {
        }

        @Override
        public Class<ContextBuiltins.Items> getNodeClass() {
            return ContextBuiltins.Items.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.Items createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Items> getInstance() {
            return ITEMS_FACTORY_INSTANCE;
        }

        private static final ItemsFactory ITEMS_FACTORY_INSTANCE = new ItemsFactory();

        @NeverDefault
        public static ContextBuiltins.Items create() {
            return new ItemsFactory.ItemsNodeGen();
        }

        @GeneratedBy(ContextBuiltins.Items.class)
        public static final class ItemsNodeGen extends ContextBuiltins.Items {

            /**
             * Bit 0 alone records that the items specialization is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ItemsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // A receiver of another type fails the instanceof test even with the bit set, and
                // then the slow path throws for it.
                if (state_0 != 0 /* is-active items(PContextVarsContext, PythonLanguage) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    PythonLanguage language = PythonLanguage.get(this);
                    return ContextBuiltins.Items.items(selfCast_, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    language = PythonLanguage.get(this);
                    // Written before delegating, so a later call with a matching receiver skips
                    // this method.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active items(PContextVarsContext, PythonLanguage) */;
                    return ContextBuiltins.Items.items(selfCast_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

    }

    /**
     * Factory for the run node. Unlike most nodes here, it receives an array of ReadArgumentNode
     * at creation and evaluates its own four arguments from the frame on every call.
     */
    @GeneratedBy(ContextBuiltins.Run.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class RunFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Run> {

        private RunFactory() {
        }

        @Override
        public Class<ContextBuiltins.Run> getNodeClass() {
            return ContextBuiltins.Run.class;
        }

        // Four ReadArgumentNode entries, in the order execute reads them: self, a second value,
        // the positional argument array and the keyword array.
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        // The only accepted creation form is a single ReadArgumentNode[] argument.
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public ContextBuiltins.Run createNode(Object... arguments) {
            // A null element passes this test and is forwarded as create(null), which leaves every
            // argument child null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Run> getInstance() {
            return RUN_FACTORY_INSTANCE;
        }

        private static final RunFactory RUN_FACTORY_INSTANCE = new RunFactory();

        @NeverDefault
        public static ContextBuiltins.Run create(ReadArgumentNode[] posArgs) {
            return new RunFactory.RunNodeGen(posArgs);
        }

        @GeneratedBy(ContextBuiltins.Run.class)
        public static final class RunNodeGen extends ContextBuiltins.Run {

            /**
             * Finds state_0_ by name for the inlined raise node; bit 0 stays reserved for this
             * node's own specialization flag.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node owns bit 1 of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, RunFactory.RunNodeGen.STATE_UPDATER.subUpdater(1, 1)));

            /**
             * Layout: bit 0 marks the run specialization as active, and bit 1 belongs to the
             * inlined raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child fields make each ReadArgumentNode part of this node's tree, so it is adopted
             * with this node and sees the same frame.
             */
            @Child private ReadArgumentNode argumentNode0;
            @Child private ReadArgumentNode argumentNode1;
            @Child private ReadArgumentNode argumentNode2;
            @Child private ReadArgumentNode argumentNode3;
            /**
             * Null until the first successful specialization creates and publishes it. The fast
             * path treats null as "not ready".
             */
            @Child private CallNode callNode;

            private RunNodeGen(ReadArgumentNode[] posArgs) {
                // A missing entry leaves its child null. For example, a two-element array fills
                // argumentNode0 and argumentNode1 only, and a null array fills none.
                this.argumentNode0 = (posArgs != null && 0 < posArgs.length) ? posArgs[0] : null;
                this.argumentNode1 = (posArgs != null && 1 < posArgs.length) ? posArgs[1] : null;
                this.argumentNode2 = (posArgs != null && 2 < posArgs.length) ? posArgs[2] : null;
                this.argumentNode3 = (posArgs != null && 3 < posArgs.length) ? posArgs[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // All four children run before any type test. Their values are then handed to
                // executeAndSpecialize on a miss, so each argument is evaluated once per call on
                // either path.
                Object selfValue_ = this.argumentNode0.execute(frameValue);
                Object defaultValue = this.argumentNode1.execute(frameValue);
                Object posArgs = this.argumentNode2.execute(frameValue);
                Object kwArgs = this.argumentNode3.execute(frameValue);
                // The fast path needs every one of these: bit 0 set, a PContextVarsContext
                // receiver, an Object[] of positional arguments, a PKeyword[] of keywords and a
                // published callNode. Any single failure goes to the slow path below.
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, PContextVarsContext, Object, Object[], PKeyword[], Node, PythonContext, CallNode, PRaiseNode) */ && selfValue_ instanceof PContextVarsContext) {
                    PContextVarsContext selfValue = (PContextVarsContext) selfValue_;
                    if (posArgs instanceof Object[]) {
                        Object[] positionalArguments = (Object[]) posArgs;
                        if (kwArgs instanceof PKeyword[]) {
                            PKeyword[] keywordArguments = (PKeyword[]) kwArgs;
                            CallNode callNode = this.callNode;
                            // Read once into a local so the null test and the call use the same
                            // reference.
                            if (callNode != null) {
                                Node inliningTarget = this;
                                // The Python context is looked up per call from this node rather
                                // than kept in a field.
                                PythonContext context = PythonContext.get(this);
                                return ContextBuiltins.Run.get(frameValue, selfValue, defaultValue, positionalArguments, keywordArguments, inliningTarget, context, callNode, INLINED_RAISE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue_, defaultValue, posArgs, kwArgs);
            }

            /**
             * Re-checks the same three type tests as the fast path. It creates a CallNode on every
             * successful pass, since the fast-path miss may have come from callNode being null.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue_, Object defaultValue, Object posArgs, Object kwArgs) {
                int state_0 = this.state_0_;
                PythonContext context = null;
                Node inliningTarget = null;
                if (selfValue_ instanceof PContextVarsContext) {
                    PContextVarsContext selfValue = (PContextVarsContext) selfValue_;
                    if (posArgs instanceof Object[]) {
                        Object[] positionalArguments = (Object[]) posArgs;
                        if (kwArgs instanceof PKeyword[]) {
                            PKeyword[] keywordArguments = (PKeyword[]) kwArgs;
                            inliningTarget = this;
                            context = PythonContext.get(this);
                            // insert adopts the new CallNode as a child of this node before it is
                            // stored, so the node has a parent when it runs.
                            CallNode callNode = insert(CallNode.create());
                            // Enforces the never-null contract on the cache. A null here would be
                            // indistinguishable from "not yet created" in the fast path's null
                            // check.
                            Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Orders the CallNode's construction and adoption before the field
                            // write. A thread that reads a non-null callNode on the fast path
                            // therefore sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.callNode = callNode;
                            // The bit is set only after callNode has been stored, so state and
                            // cache agree whenever the fast path sees bit 0.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PContextVarsContext, Object, Object[], PKeyword[], Node, PythonContext, CallNode, PRaiseNode) */;
                            return ContextBuiltins.Run.get(frameValue, selfValue, defaultValue, positionalArguments, keywordArguments, inliningTarget, context, callNode, INLINED_RAISE);
                        }
                    }
                }
                // The argument children are included here because they produced the values. Each
                // failing value can be traced back to the node that read it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.argumentNode0, this.argumentNode1, this.argumentNode2, this.argumentNode3}, selfValue_, defaultValue, posArgs, kwArgs);
            }
        }

    }

    /**
     * Factory for the copy node. Its node checks the receiver and passes it with the current
     * PythonLanguage to the static Copy.doCopy.
     */
    @GeneratedBy(ContextBuiltins.Copy.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class CopyFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Copy> {

        private CopyFactory() {
        }

        @Override
        public Class<ContextBuiltins.Copy> getNodeClass() {
            return ContextBuiltins.Copy.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.Copy createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Copy> getInstance() {
            return COPY_FACTORY_INSTANCE;
        }

        private static final CopyFactory COPY_FACTORY_INSTANCE = new CopyFactory();

        @NeverDefault
        public static ContextBuiltins.Copy create() {
            return new CopyFactory.CopyNodeGen();
        }

        @GeneratedBy(ContextBuiltins.Copy.class)
        public static final class CopyNodeGen extends ContextBuiltins.Copy {

            /**
             * Bit 0 alone records that doCopy has been specialized.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Nonzero means bit 0 is set, because no inlined node writes this field.
                if (state_0 != 0 /* is-active doCopy(PContextVarsContext, PythonLanguage) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    PythonLanguage language = PythonLanguage.get(this);
                    return ContextBuiltins.Copy.doCopy(selfCast_, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                // Only a PContextVarsContext receiver is specialized. Any other value falls to the
                // exception at the end.
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    language = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCopy(PContextVarsContext, PythonLanguage) */;
                    return ContextBuiltins.Copy.doCopy(selfCast_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

    }

    /**
     * Factory for a node that reads three arguments from the frame: self, a key and a default. Its
     * node passes them to the inherited doGetDefault with an inlined condition profile and an
     * inlined raise node.
     */
    @GeneratedBy(ContextBuiltins.GetMethod.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class GetMethodFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.GetMethod> {

        private GetMethodFactory() {
        }

        @Override
        public Class<ContextBuiltins.GetMethod> getNodeClass() {
            return ContextBuiltins.GetMethod.class;
        }

        // Three ReadArgumentNode entries, in the order execute reads them: self, key and default.
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public ContextBuiltins.GetMethod createNode(Object... arguments) {
            // As with run, a null element is accepted and forwarded, which leaves every argument
            // child null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.GetMethod> getInstance() {
            return GET_METHOD_FACTORY_INSTANCE;
        }

        private static final GetMethodFactory GET_METHOD_FACTORY_INSTANCE = new GetMethodFactory();

        @NeverDefault
        public static ContextBuiltins.GetMethod create(ReadArgumentNode[] posArgs) {
            return new GetMethodFactory.GetMethodNodeGen(posArgs);
        }

        @GeneratedBy(ContextBuiltins.GetMethod.class)
        public static final class GetMethodNodeGen extends ContextBuiltins.GetMethod {

            /**
             * Shared by the two inlined objects below, each of which receives its own range of
             * bits in state_0_.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) gives the condition profile bits 1 and 2, which it uses to record
             * which outcomes of its condition have been seen.
             */
            private static final InlinedConditionProfile INLINED_NO_VALUE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetMethodFactory.GetMethodNodeGen.STATE_UPDATER.subUpdater(1, 2)));
            /**
             * subUpdater(3, 1) gives the raise node bit 3. The full layout is: bit 0 for the
             * specialization, bits 1–2 for the profile and bit 3 for the raise node.
             */
            private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetMethodFactory.GetMethodNodeGen.STATE_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private ReadArgumentNode argumentNode0;
            @Child private ReadArgumentNode argumentNode1;
            @Child private ReadArgumentNode argumentNode2;

            /**
             * Missing entries leave their child null, in the same way as the run node's
             * constructor.
             */
            private GetMethodNodeGen(ReadArgumentNode[] posArgs) {
                this.argumentNode0 = (posArgs != null && 0 < posArgs.length) ? posArgs[0] : null;
                this.argumentNode1 = (posArgs != null && 1 < posArgs.length) ? posArgs[1] : null;
                this.argumentNode2 = (posArgs != null && 2 < posArgs.length) ? posArgs[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // All three arguments are evaluated before the receiver test and are passed on
                // unchanged to the slow path on a miss.
                Object selfValue_ = this.argumentNode0.execute(frameValue);
                Object keyVal = this.argumentNode1.execute(frameValue);
                Object defaultObj = this.argumentNode2.execute(frameValue);
                // Masked with 0b1 because the profile and raise bits can be nonzero on their own;
                // a plain nonzero test would wrongly take the fast path.
                if ((state_0 & 0b1) != 0 /* is-active doGetDefault(PContextVarsContext, Object, Object, Node, InlinedConditionProfile, PRaiseNode) */ && selfValue_ instanceof PContextVarsContext) {
                    PContextVarsContext selfValue = (PContextVarsContext) selfValue_;
                    // Using this node as the inlining target is how the static profile and raise
                    // objects find this instance's state_0_.
                    Node inliningTarget = this;
                    return doGetDefault(selfValue, keyVal, defaultObj, inliningTarget, INLINED_NO_VALUE_PROFILE, INLINED_RAISE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue_, keyVal, defaultObj);
            }

            private Object executeAndSpecialize(Object selfValue_, Object keyVal, Object defaultObj) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (selfValue_ instanceof PContextVarsContext) {
                    PContextVarsContext selfValue = (PContextVarsContext) selfValue_;
                    inliningTarget = this;
                    // Sets only bit 0, leaving bits 1 to 3 to the inlined profile and raise node.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGetDefault(PContextVarsContext, Object, Object, Node, InlinedConditionProfile, PRaiseNode) */;
                    return doGetDefault(selfValue, keyVal, defaultObj, inliningTarget, INLINED_NO_VALUE_PROFILE, INLINED_RAISE);
                }
                // Lists the three argument children alongside the three values so each failing
                // value can be traced back to its reader.
                throw new UnsupportedSpecializationException(this, new Node[] {this.argumentNode0, this.argumentNode1, this.argumentNode2}, selfValue_, keyVal, defaultObj);
            }
        }

    }

    /**
     * Factory for a node that receives self and a value and answers through executeBoolean. The
     * result stays a primitive boolean rather than a boxed object.
     */
    @GeneratedBy(ContextBuiltins.Contains.class)
    @SuppressWarnings({"javadoc", "unused", "this-escape"})
    public static final class ContainsFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Contains> {

        private ContainsFactory() {
        }

        @Override
        public Class<ContextBuiltins.Contains> getNodeClass() {
            return ContextBuiltins.Contains.class;
        }

        // Two Node entries, one for the receiver and one for the value being tested.
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextBuiltins.Contains createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextBuiltins.Contains> getInstance() {
            return CONTAINS_FACTORY_INSTANCE;
        }

        private static final ContainsFactory CONTAINS_FACTORY_INSTANCE = new ContainsFactory();

        @NeverDefault
        public static ContextBuiltins.Contains create() {
            return new ContainsFactory.ContainsNodeGen();
        }

        @GeneratedBy(ContextBuiltins.Contains.class)
        public static final class ContainsNodeGen extends ContextBuiltins.Contains {

            /**
             * Finds state_0_ by name so the inlined raise node can use one bit of it.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node owns bit 1, and this node's own flag stays at bit 0.
             */
            private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ContainsFactory.ContainsNodeGen.STATE_UPDATER.subUpdater(1, 1)));

            /**
             * Layout: bit 0 marks doIn as active, and bit 1 belongs to the inlined raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ContainsNodeGen() {
            }

            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object selfValue, Object value) {
                int state_0 = this.state_0_;
                // Masked with 0b1 because bit 1 may be set by the raise node without doIn having
                // been specialized.
                if ((state_0 & 0b1) != 0 /* is-active doIn(PContextVarsContext, Object, Node, PRaiseNode) */ && selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    // This node is the inlining target, so INLINED_RAISE keeps its bit in this
                    // instance's state_0_.
                    Node inliningTarget = this;
                    return doIn(selfCast_, value, inliningTarget, INLINED_RAISE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, value);
            }

            /**
             * Follows the same pattern as the other slow paths, returning the boolean from doIn
             * directly. A non-context receiver throws with both the receiver and the tested value.
             */
            private boolean executeAndSpecialize(Object selfValue, Object value) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PContextVarsContext) {
                    PContextVarsContext selfCast_ = (PContextVarsContext) selfValue;
                    inliningTarget = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doIn(PContextVarsContext, Object, Node, PRaiseNode) */;
                    return doIn(selfCast_, value, inliningTarget, INLINED_RAISE);
                }
                // The child array is null because both values come from the caller, not from child
                // nodes of this node.
                throw new UnsupportedSpecializationException(this, null, selfValue, value);
            }
        }

    }

}
