/*
 * Builds the executable node for StatResultNode and exposes it through a singleton NodeFactory
 * inside a one-element factory list. The first execute finds no NewNode child. It leaves compiled
 * code, creates and adopts a NewNode from InstantiableStructSequenceBuiltinsFactory, sets bit 0 of
 * state_, and calls StatResultNode.generic. Every later call takes the fast path and passes the
 * cached child straight to generic. The factory accepts only an empty bindings array and reports
 * three Node-typed execution children.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.StatResultBuiltins.StatResultNode;
import com.oracle.graal.python.builtins.objects.tuple.InstantiableStructSequenceBuiltins.NewNode;
import com.oracle.graal.python.builtins.objects.tuple.InstantiableStructSequenceBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StatResultBuiltins.class)
public final class StatResultBuiltinsFactory {

    public static List<NodeFactory<StatResultNode>> getFactories() {
        return List.of(StatResultNodeFactory.getInstance());
    }

    @GeneratedBy(StatResultBuiltins.StatResultNode.class)
    public static final class StatResultNodeFactory implements NodeFactory<StatResultNode> {

        @GeneratedBy(StatResultNode.class)
        public static final class StatResultNodeGen extends StatResultNode {

            /**
             * Bit 0 means newNode_ has been set. It is the only bit used, and no code clears it.
             */
            @CompilationFinal private int state_;
            @Child private NewNode newNode_;

            private StatResultNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object statResult, Object statResultDict) {
                int stateValue0 = this.state_;
                // The fast path needs both the state bit and a non-null child. If either is
                // missing, the call goes to executeAndSpecialize, which builds the child.
                if (stateValue0 != 0 /* is-active newNode */ && this.newNode_ != null) {
                    return StatResultNode.generic(frameValue, cls, statResult, statResultDict, this.newNode_);
                } else {
                    // Drops to the interpreter and invalidates compiled code that assumed the old
                    // state, so the next compilation sees the new child.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, cls, statResult, statResultDict);
                }
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object clsValue, Object statResultValue,
                            Object statResultDictValue) {
                int stateValue0 = this.state_;
                // insert adopts the new NewNode into this node's tree before it is stored and
                // used.
                NewNode newNode__ = this.insert((InstantiableStructSequenceBuiltinsFactory.NewNodeFactory.create()));
                Objects.requireNonNull(newNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the store of newNode_ before the state_ update, so a thread that sees bit
                // 0 also sees the child.
                VarHandle.storeStoreFence();
                this.newNode_ = newNode__;
                this.state_ = stateValue0 = stateValue0 | 0b1 /* add-active newNode */;
                return StatResultNode.generic(frameValue, clsValue, statResultValue, statResultDictValue, newNode__);
            }

        }

        private static final StatResultNodeFactory STAT_RESULT_NODE_FACTORY_INSTANCE = new StatResultNodeFactory();

        private StatResultNodeFactory() {
        }

        @Override
        public Class<StatResultNode> getNodeClass() {
            return StatResultNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public StatResultNode createNode(Object... bindings) {
            // Any non-empty bindings array is rejected. For example, createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<StatResultNode> getInstance() {
            return STAT_RESULT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StatResultNode create() {
            return new StatResultNodeGen();
        }
    }
}
