/*
 * Supplies the node factories and concrete node classes for three builtins on foreign executables:
 * NameNode, DocNode and CallNode, exposed as singletons through getFactories. Each node class
 * starts with no cached children. Its first execution goes to executeAndSpecialize, which creates
 * and adopts the interop library, the foreign-to-Python conversion node and, for calls, the GIL
 * and indirect-call data, then sets bit 0 of state_0_. Later executions see that bit and the
 * non-null children, and pass them straight to the static method on the builtin class. An inlined
 * raise node shares state_0_, keeping its own state in bit 1.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.foreign.ForeignExecutableBuiltins.CallNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignExecutableBuiltins.DocNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignExecutableBuiltins.NameNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ForeignExecutableBuiltins.class)
public final class ForeignExecutableBuiltinsFactory {

    /**
     * One library factory is shared by all three node kinds; each node asks it for a dispatched
     * library, with a receiver cache limit of 2 for the name and doc nodes and 4 for the call
     * node.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * The list order is fixed as name, doc, call, and each entry is the same singleton that the
     * factory's getInstance returns.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ForeignExecutableBuiltinsFactory.NameNodeFactory.getInstance(),
                ForeignExecutableBuiltinsFactory.DocNodeFactory.getInstance(),
                ForeignExecutableBuiltinsFactory.CallNodeFactory.getInstance());
    }

    @GeneratedBy(NameNode.class)
    public static final class NameNodeFactory implements NodeFactory<NameNode> {

        /**
         * Only instance of this factory; the private constructor below keeps getInstance returning
         * this one object.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares a single child slot typed as plain Node, which matches the one-argument
            // execute(frame, arg) of the node this factory builds.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one creation signature, with no parameters, so createNode accepts only an
            // empty argument array.
            return List.of(
                    List.of(
                    ));
        }

        @Override
        public NameNode createNode(Object... arguments) {
            // Any non-empty argument array fails with IllegalArgumentException rather than being
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NameNode create() {
            return new NameNodeFactory.NameNodeGen();
        }

        @GeneratedBy(NameNode.class)
        public static final class NameNodeGen extends NameNode {

            /**
             * Binds to the field named "state_0_" through a lookup by name, so renaming that field
             * makes this class fail when it is initialised.
             */
            private static final InlineSupport.StateField STATE_0_NameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node's state lives inside state_0_ at offset 1, length 1, so it never
             * touches bit 0, which marks this node as specialized. For example, after
             * specialization state_0_ is 0b1, and if the raise node later records state it can
             * become 0b11, which still passes the fast-path test state & 0b1.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NameNode_UPDATER.subUpdater(1, 1)));

            /**
             * Compiled code treats this as a constant, which is why any change to it below is
             * preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PForeignToPTypeNode toPythonNode_;
            @Node.Child private InteropLibrary lib_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg) {
                // The fast path needs bit 0 set and both cached children present; if any check
                // fails, control falls through to specialization.
                int state = state_0_;
                if ((state & 0b1) != 0) {
                    PForeignToPTypeNode toPythonNodeValue = toPythonNode_;
                    if (toPythonNodeValue != null) {
                        InteropLibrary libValue = lib_;
                        if (libValue != null) {
                            Node inliningTarget = this;
                            // Uses this node itself as the inlining target, so the inlined raise
                            // node reads and writes its bit of this node's state_0_.
                            return NameNode.getName(arg, inliningTarget, INLINED_RAISE_NODE_, toPythonNodeValue, libValue);
                        }
                    }
                }
                // Drops out of compiled code before the cached fields and state are rewritten,
                // because those fields are compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg);
            }

            /**
             * Runs in the interpreter only. It builds fresh children, adopts them with insert,
             * publishes each one behind a store-store fence, and only then sets bit 0. A
             * concurrent reader that sees the bit therefore also finds both fields written.
             */
            private Object executeAndSpecialize(Object arg) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                PForeignToPTypeNode toPythonNodeValue = this.insert(PForeignToPTypeNode.create());
                // The caches must never hold a default value, since the fast path reads null as
                // not yet initialised; a null here fails at once with NullPointerException.
                Objects.requireNonNull(toPythonNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes sure the child is fully built before its reference becomes visible through
                // the field.
                VarHandle.storeStoreFence();
                this.toPythonNode_ = toPythonNodeValue;
                // Limit 2 means the library specializes for up to two receiver kinds before it
                // moves to a generic dispatch.
                InteropLibrary libValue = this.insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(libValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = libValue;
                // Set last, after both children are stored, so the fast path never sees the bit
                // with a missing child.
                state_0_ = state = state | 0b1;
                // The first call is answered with the just-created children, so there is no second
                // trip through execute.
                return NameNode.getName(arg, inliningTarget, INLINED_RAISE_NODE_, toPythonNodeValue, libValue);
            }

        }
    }

    @GeneratedBy(DocNode.class)
    public static final class DocNodeFactory implements NodeFactory<DocNode> {

        /**
         * Only instance of this factory, handed out by getInstance.
         */
        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        private DocNodeFactory() {
        }

        @Override
        public Class<DocNode> getNodeClass() {
            return DocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Same single Node child slot as the name node, matching DocNode's one-argument
            // execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                    ));
        }

        @Override
        public DocNode createNode(Object... arguments) {
            // Only the empty argument array is accepted; anything else fails with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DocNode create() {
            return new DocNodeFactory.DocNodeGen();
        }

        @GeneratedBy(DocNode.class)
        public static final class DocNodeGen extends DocNode {

            private static final InlineSupport.StateField STATE_0_DocNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * As in the name node, the inlined raise node keeps its state at bit 1 of this class's
             * own state_0_, apart from the specialization bit 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DocNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PForeignToPTypeNode toPythonNode_;
            @Node.Child private InteropLibrary lib_;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg) {
                int state = state_0_;
                // Fast path is taken only when bit 0 is set and both the converter and library
                // children are non-null.
                if ((state & 0b1) != 0) {
                    PForeignToPTypeNode toPythonNodeValue = toPythonNode_;
                    if (toPythonNodeValue != null) {
                        InteropLibrary libValue = lib_;
                        if (libValue != null) {
                            Node inliningTarget = this;
                            // Delegates to DocNode.getName with the same argument order as the
                            // name node's path, passing this node as the inlining target.
                            return DocNode.getName(arg, inliningTarget, INLINED_RAISE_NODE_, toPythonNodeValue, libValue);
                        }
                    }
                }
                // Deoptimizes before rewriting compilation-final state, just as the name node
                // does.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg);
            }

            /**
             * Same steps as the name node: create and insert the converter, fence, store it,
             * create the dispatched library with limit 2, fence, store it, then set bit 0.
             */
            private Object executeAndSpecialize(Object arg) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                PForeignToPTypeNode toPythonNodeValue = this.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(toPythonNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toPythonNode_ = toPythonNodeValue;
                InteropLibrary libValue = this.insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(libValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = libValue;
                // The bit is set only after both children are published, so a reader that sees it
                // always finds them.
                state_0_ = state = state | 0b1;
                return DocNode.getName(arg, inliningTarget, INLINED_RAISE_NODE_, toPythonNodeValue, libValue);
            }

        }
    }

    @GeneratedBy(CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<CallNode> {

        /**
         * Only instance of this factory, returned by getInstance.
         */
        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        private CallNodeFactory() {
        }

        @Override
        public Class<CallNode> getNodeClass() {
            return CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument-reading children: the first yields the callee and the second the call's
            // positional arguments.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature taking a single ReadArgumentNode array, from which the
            // constructor takes the two children.
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public CallNode createNode(Object... arguments) {
            // A null array is accepted and yields a node with both argument children null.
            if ((arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallNode create(ReadArgumentNode[] arguments) {
            return new CallNodeFactory.CallNodeGen(arguments);
        }

        @GeneratedBy(CallNode.class)
        public static final class CallNodeGen extends CallNode {

            private static final InlineSupport.StateField STATE_0_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CallNode_UPDATER.subUpdater(1, 1)));

            /**
             * The two argument readers are fixed at construction and, unlike the cached fields
             * below, are never replaced.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Stored as a plain compilation-final field rather than an adopted child, since
             * IndirectCallData is created for this node rather than inserted into the tree.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData callData_;
            @Node.Child private InteropLibrary lib_;
            @Node.Child private PForeignToPTypeNode toPTypeNode_;
            @Node.Child private GilNode.Interop gil_;

            private CallNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries become null and entries past index 1 are ignored; for example, a
                // three-element array keeps only elements 0 and 1.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                // Both argument children are evaluated once per execution, before any state check,
                // so the specialization path receives these values and does not read the arguments
                // again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Specialization applies only when the second argument value is an Object[]; any
                // other value goes to executeAndSpecialize, which throws.
                if ((state & 0b1) != 0 && arguments1Value_ instanceof Object[]) {
                    Object[] arguments1Value1_ = (Object[])arguments1Value_;
                    IndirectCallData callDataValue = this.callData_;
                    if (callDataValue != null) {
                        InteropLibrary libValue = this.lib_;
                        if (libValue != null) {
                            PForeignToPTypeNode toPTypeNodeValue = this.toPTypeNode_;
                            if (toPTypeNodeValue != null) {
                                GilNode.Interop gilValue = this.gil_;
                                if (gilValue != null) {
                                    Node inliningTarget = this;
                                    // All four cached helpers must be present; this node is the
                                    // inlining target for the shared raise node.
                                    return CallNode.doInteropCall(frameValue, arguments0Value_, arguments1Value1_, inliningTarget, callDataValue, libValue, toPTypeNodeValue, gilValue, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call or when the second argument value is not an array; it
                // leaves compiled code before the state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Creates and publishes the indirect-call data, the library, the converter and the GIL
             * node in that order, each behind a fence, then sets bit 0 and performs the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state = state_0_;
                Node inliningTarget = null;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value1_ = (Object[])arguments1Value;
                    inliningTarget = this;
                    // Bound to this node; it is kept in a compilation-final field instead of being
                    // inserted as a child.
                    IndirectCallData callDataValue = IndirectCallData.createFor(this);
                    Objects.requireNonNull(callDataValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callData_ = callDataValue;
                    // A limit of 4 lets the call site specialize for up to four foreign receiver
                    // kinds before falling back to generic dispatch.
                    InteropLibrary libValue = this.insert(INTEROP_LIBRARY_.createDispatched(4));
                    Objects.requireNonNull(libValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lib_ = libValue;
                    PForeignToPTypeNode toPTypeNodeValue = this.insert(PForeignToPTypeNode.create());
                    Objects.requireNonNull(toPTypeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toPTypeNode_ = toPTypeNodeValue;
                    GilNode.Interop gilValue = this.insert(GilNode.Interop.create());
                    Objects.requireNonNull(gilValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gilValue;
                    // Set only after all four caches are stored, matching the null checks on the
                    // fast path.
                    state_0_ = state = state | 0b1;
                    return CallNode.doInteropCall(frameValue, arguments0Value, arguments1Value1_, inliningTarget, callDataValue, libValue, toPTypeNodeValue, gilValue, INLINED_RAISE_NODE_);
                }
                // Arguments whose second value is not an Object[] have no specialization; the
                // exception names both argument children and carries both evaluated values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }
}
