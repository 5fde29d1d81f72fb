/*
 * Builds the node factories for three weakref-module builtins and exposes them, as singletons,
 * through getFactories. Each factory accepts one construction argument, a ReadArgumentNode array
 * (or null), and builds a node whose children are taken from that array by position. At run time a
 * node executes its children to obtain argument values and then dispatches to a method of the
 * builtin class. The count node and the dead-reference node record in a compilation-final bitmask
 * which specialization has been seen; on a miss they leave compiled code, set the bit in
 * executeAndSpecialize and retry. The refs node has no state and always calls getRefs.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.WeakRefModuleBuiltins.GetWeakRefCountNode;
import com.oracle.graal.python.builtins.modules.WeakRefModuleBuiltins.GetWeakRefsNode;
import com.oracle.graal.python.builtins.modules.WeakRefModuleBuiltins.RemoveDeadWeakRefsNode;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.referencetype.PReferenceType;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(WeakRefModuleBuiltins.class)
public final class WeakRefModuleBuiltinsFactory {

    @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefCountNode.class)
    public static final class GetWeakRefCountNodeFactory implements NodeFactory<GetWeakRefCountNode> {

        private GetWeakRefCountNodeFactory() {
        }

        @Override
        public GetWeakRefCountNode createNode(Object... arguments) {
            // Exactly one varargs element is accepted, and it may be null, in which case the node
            // gets no child. For example, createNode(new ReadArgumentNode[]{r}) succeeds, while
            // createNode() or createNode(a, b) throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetWeakRefCountNode> getNodeClass() {
            return GetWeakRefCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode entry, matching the single child the node reads in execute.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static GetWeakRefCountNode create(ReadArgumentNode[] arguments) {
            return new GetWeakRefCountNodeGen(arguments);
        }

        public static NodeFactory<GetWeakRefCountNode> getInstance() {
            return GET_WEAK_REF_COUNT_NODE_FACTORY_INSTANCE;
        }

        private static final GetWeakRefCountNodeFactory GET_WEAK_REF_COUNT_NODE_FACTORY_INSTANCE = new GetWeakRefCountNodeFactory();

        @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefCountNode.class)
        public static final class GetWeakRefCountNodeGen extends GetWeakRefCountNode {

            /**
             * Holds the first array element, or null when the array is null or empty; execute
             * dereferences it unconditionally, so the node can only run if the array held at least
             * one element.
             */
            @Child private ReadArgumentNode arguments0_;

            /**
             * Bit 0b1 marks getCount(PReferenceType) as active and bit 0b10 marks
             * getCount(Object); both may be set. Compiled code treats the value as a constant,
             * which is why every write follows a transfer to the interpreter.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetWeakRefCountNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated once, before dispatch, so the slow path receives the
                // already computed value instead of running the child a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active getCount(PReferenceType) */) {
                        if (arguments0Value_ instanceof PReferenceType) {
                            PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                            return getCount(arguments0Value__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getCount(Object) */) {
                        // Example: if the first call saw a plain object, the state is 0b10. A
                        // later PReferenceType fails this guard because bit 0b1 is still clear, so
                        // it goes to executeAndSpecialize, which sets the state to 0b11; after
                        // that, references take the first branch.
                        if (fallbackGuard_(state_0, arguments0Value_)) {
                            return getCount(arguments0Value_);
                        }
                    }
                }
                // Invalidating compiled code before the state changes keeps compiled code that was
                // built for the old bitmask from running after it has changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * The typed case is tried first; every other value lands in the Object case, so this
             * method never rejects an input.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active getCount(PReferenceType) */;
                    this.state_0_ = state_0;
                    return getCount(arguments0Value_);
                }
                state_0 = state_0 | 0b10 /* add-active getCount(Object) */;
                this.state_0_ = state_0;
                return getCount(arguments0Value);
            }

            /**
             * Returns false only for a reference value while the typed specialization is inactive;
             * this keeps the Object path from absorbing inputs that would otherwise activate the
             * typed one.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value) {
                if (((state_0 & 0b1)) == 0 /* is-not-active getCount(PReferenceType) */ && arguments0Value instanceof PReferenceType) {
                    return false;
                }
                return true;
            }

        }
    }

    @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefsNode.class)
    public static final class GetWeakRefsNodeFactory implements NodeFactory<GetWeakRefsNode> {

        private GetWeakRefsNodeFactory() {
        }

        @Override
        public GetWeakRefsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetWeakRefsNode> getNodeClass() {
            return GetWeakRefsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static GetWeakRefsNode create(ReadArgumentNode[] arguments) {
            return new GetWeakRefsNodeGen(arguments);
        }

        public static NodeFactory<GetWeakRefsNode> getInstance() {
            return GET_WEAK_REFS_NODE_FACTORY_INSTANCE;
        }

        private static final GetWeakRefsNodeFactory GET_WEAK_REFS_NODE_FACTORY_INSTANCE = new GetWeakRefsNodeFactory();

        @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefsNode.class)
        public static final class GetWeakRefsNodeGen extends GetWeakRefsNode {

            /**
             * No state field: there is a single path, so every call goes straight to getRefs
             * without a type check.
             */
            @Child private ReadArgumentNode arguments0_;

            private GetWeakRefsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                return getRefs(arguments0Value_);
            }

        }
    }

    @GeneratedBy(WeakRefModuleBuiltins.RemoveDeadWeakRefsNode.class)
    public static final class RemoveDeadWeakRefsNodeFactory implements NodeFactory<RemoveDeadWeakRefsNode> {

        private RemoveDeadWeakRefsNodeFactory() {
        }

        @Override
        public RemoveDeadWeakRefsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<RemoveDeadWeakRefsNode> getNodeClass() {
            return RemoveDeadWeakRefsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, one for each child the node reads: the dictionary and
            // a second value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static RemoveDeadWeakRefsNode create(ReadArgumentNode[] arguments) {
            return new RemoveDeadWeakRefsNodeGen(arguments);
        }

        public static NodeFactory<RemoveDeadWeakRefsNode> getInstance() {
            return REMOVE_DEAD_WEAK_REFS_NODE_FACTORY_INSTANCE;
        }

        private static final RemoveDeadWeakRefsNodeFactory REMOVE_DEAD_WEAK_REFS_NODE_FACTORY_INSTANCE = new RemoveDeadWeakRefsNodeFactory();

        @GeneratedBy(WeakRefModuleBuiltins.RemoveDeadWeakRefsNode.class)
        public static final class RemoveDeadWeakRefsNodeGen extends RemoveDeadWeakRefsNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * A single bit, 0b1, marks removeDeadRefs(PDict, Object) as active; this node has no
             * other specialization.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private RemoveDeadWeakRefsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
                this.arguments1_ = (arguments != null && 1 < arguments.length ? arguments[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Both children run, in order, before any type check, so their side effects happen
                // even when the call is later rejected.
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active removeDeadRefs(PDict, Object) */) {
                        if (arguments0Value_ instanceof PDict) {
                            PDict arguments0Value__ = (PDict) arguments0Value_;
                            return removeDeadRefs(arguments0Value__, arguments1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PDict) {
                    PDict arguments0Value_ = (PDict) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active removeDeadRefs(PDict, Object) */;
                    this.state_0_ = state_0;
                    return removeDeadRefs(arguments0Value_, arguments1Value);
                }
                // A first argument that is not a PDict, for example a list, throws with both
                // children and values attached and leaves the state unchanged, so the same input
                // takes this slow path again on every call.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Order of the returned list: count, refs, then dead-reference removal. List.of makes the
     * result unmodifiable.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(
                        GetWeakRefCountNodeFactory.getInstance(),
                        GetWeakRefsNodeFactory.getInstance(),
                        RemoveDeadWeakRefsNodeFactory.getInstance());
    }

}
