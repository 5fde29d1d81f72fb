/*
 * Provides the factories and specialized nodes behind two generic-alias iterator builtins: one
 * that advances the iterator and one that reduces it. Each node keeps an int state whose lowest
 * bit records that its only specialization, for a PGenericAliasIterator receiver, has been taken.
 * execute checks that bit and the receiver type, then calls the static NextNode.next or
 * ReduceNode.reduce. On a miss it deoptimizes, and executeAndSpecialize sets the bit and makes the
 * same call, or throws UnsupportedSpecializationException for any other receiver. getFactories
 * hands both factories to callers.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.types.GenericAliasIteratorBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasIteratorBuiltins.ReduceNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(GenericAliasIteratorBuiltins.class)
public final class GenericAliasIteratorBuiltinsFactory {

    @GeneratedBy(GenericAliasIteratorBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(GenericAliasIteratorBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            /**
             * Reduce's state int is shared. Bit 0 belongs to this node, and the inlined
             * PyObjectGetAttr keeps its own state in the two bits that start at bit 1, which it
             * reaches through this updater.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * The attribute-lookup node is inlined rather than adopted as a child. Its static
             * instance holds no per-node data; it reads and writes its state bits, and its
             * children in getAttrField1 and getAttrField2, on whichever ReduceNodeGen is passed as
             * the inlining target.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrField2", Node.class)));

            /**
             * CompilationFinal lets compiled code treat these bits as constants. Each change is
             * preceded by transferToInterpreterAndInvalidate, so code compiled against the old
             * value is discarded.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrField2;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterArg) {
                int stateValue0 = state;
                // Fast path, taken only after a successful call has set bit 0 and only while the
                // receiver is still a PGenericAliasIterator.
                if ((stateValue0 & 0b1) != 0 /* is-active reduce(VirtualFrame, PGenericAliasIterator, Node, PyObjectGetAttr, PythonLanguage) */ && iterArg instanceof PGenericAliasIterator) {
                    PGenericAliasIterator iterArgCast0 = (PGenericAliasIterator) iterArg;
                    // This node serves as the inlining target, so the shared INLINED_GET_ATTR
                    // works on this node's own fields.
                    Node inliningTargetValue = this;
                    PythonLanguage languageValue = PythonLanguage.get(this);
                    return ReduceNode.reduce(frameValue, iterArgCast0, inliningTargetValue, INLINED_GET_ATTR, languageValue);
                }
                // Any miss, including the first call when state is still 0, deoptimizes before the
                // state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iterArg);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object iterArg) {
                int stateValue0 = state;
                Node inliningTargetValue = null;
                PythonLanguage languageValue = null;
                if (iterArg instanceof PGenericAliasIterator) {
                    PGenericAliasIterator iterArgCast0 = (PGenericAliasIterator) iterArg;
                    inliningTargetValue = this;
                    languageValue = PythonLanguage.get(this);
                    // Example: the first call with a PGenericAliasIterator turns state 0 into 1,
                    // so the next call takes the fast path. The OR keeps the bits above bit 0 that
                    // the inlined node owns.
                    this.state = stateValue0 = stateValue0 | 0b1 /* add-active reduce(VirtualFrame, PGenericAliasIterator, Node, PyObjectGetAttr, PythonLanguage) */;
                    return ReduceNode.reduce(frameValue, iterArgCast0, inliningTargetValue, INLINED_GET_ATTR, languageValue);
                }
                // No specialization covers other receivers, so they are reported rather than
                // converted.
                throw new UnsupportedSpecializationException(this, null, iterArg);
            }

        }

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
            // Only an empty argument list is accepted, which matches the single empty signature
            // that getNodeSignatures reports.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    @GeneratedBy(GenericAliasIteratorBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(GenericAliasIteratorBuiltins.NextNode.class)
        static final class NextNodeGen extends NextNode {

            /**
             * Only bit 0 is ever set, so the nonzero test in execute has the same effect as
             * testing that bit.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterArg) {
                int stateValue0 = state;
                if (stateValue0 != 0 && iterArg instanceof PGenericAliasIterator) {
                    PGenericAliasIterator iterArgCast0 = (PGenericAliasIterator) iterArg;
                    PythonLanguage languageValue = PythonLanguage.get(this);
                    // Next needs only the receiver and the language, so this node keeps no
                    // inlining target and no child nodes.
                    return NextNode.next(iterArgCast0, languageValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(iterArg);
            }

            private Object executeAndSpecialize(Object iterArg) {
                int stateValue0 = this.state;
                PythonLanguage languageValue = null;
                if (iterArg instanceof PGenericAliasIterator) {
                    PGenericAliasIterator iterArgCast0 = (PGenericAliasIterator) iterArg;
                    languageValue = PythonLanguage.get(this);
                    this.state = stateValue0 = stateValue0 | 0b1 /* add-active next(PGenericAliasIterator, PythonLanguage) */;
                    return NextNode.next(iterArgCast0, languageValue);
                }
                throw new UnsupportedSpecializationException(this, null, iterArg);
            }

        }

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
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
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

    }

    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        // Returns the Next factory first, then Reduce. Both are singletons, so repeated calls give
        // the same objects.
        return List.of(NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }
}
