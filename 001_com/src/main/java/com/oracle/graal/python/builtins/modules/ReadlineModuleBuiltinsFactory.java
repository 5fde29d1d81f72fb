/*
 * Supplies the node factories behind the readline module's builtins: getFactories hands out one
 * singleton NodeFactory per builtin, and each factory builds a subclass of the matching
 * ReadlineModuleBuiltins node. Most nodes' execute methods test the runtime types of their
 * arguments against a compilation-final state bitmask. On a hit they call the builtin's
 * implementation method directly. On a miss they drop to the interpreter, invalidate compiled
 * code, set the matching bit and make the same call, or throw UnsupportedSpecializationException
 * when no type combination fits. Nodes whose text may be a PString or a TruffleString keep one bit
 * per case and lend higher bits of that state to an inlined string cast node.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.AddHistoryNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.ClearNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.DeleteItemNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.GetAutoHistoryNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.GetCompleterDelimsNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.GetCompleterNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.GetHistoryLengthNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.InsertTextNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.ParseAndBindNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.ReadHistoryFileNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.ReadInitNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.RedisplayNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.ReplaceItemNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.SetAutoHistoryNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.SetCompleterDelimsNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.SetCompleterNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.SetHistoryLengthNode;
import com.oracle.graal.python.builtins.modules.ReadlineModuleBuiltins.WriteHistoryFileNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(ReadlineModuleBuiltins.class)
public final class ReadlineModuleBuiltinsFactory {

    /**
     * Returns an immutable list of the eighteen factory singletons, in the order written here.
     * List.of rejects null elements, so every getInstance call must return its instance. A node
     * class that has no entry in this array has no factory in the returned list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{GetCompleterNodeFactory.getInstance(), SetCompleterNodeFactory.getInstance(),
                ParseAndBindNodeFactory.getInstance(), ReadInitNodeFactory.getInstance(),
                GetHistoryLengthNodeFactory.getInstance(), SetHistoryLengthNodeFactory.getInstance(),
                ReplaceItemNodeFactory.getInstance(), DeleteItemNodeFactory.getInstance(),
                AddHistoryNodeFactory.getInstance(), ReadHistoryFileNodeFactory.getInstance(),
                WriteHistoryFileNodeFactory.getInstance(), ClearNodeFactory.getInstance(),
                InsertTextNodeFactory.getInstance(), RedisplayNodeFactory.getInstance(),
                GetAutoHistoryNodeFactory.getInstance(), SetAutoHistoryNodeFactory.getInstance(),
                SetCompleterDelimsNodeFactory.getInstance(), GetCompleterDelimsNodeFactory.getInstance()});
    }

    /**
     * Factory for GetCompleterNode. Its node calls the static GetCompleterNode.getCompleter with
     * the module argument. Every factory below repeats this layout: a private constructor, a
     * static singleton, fixed signatures, createNode and create().
     */
    @GeneratedBy(ReadlineModuleBuiltins.GetCompleterNode.class)
    static final class GetCompleterNodeFactory implements NodeFactory<GetCompleterNode> {

        /**
         * The single shared instance, handed out by getInstance. The private constructor below
         * keeps other code from creating a second one, so callers may compare factories by
         * identity.
         */
        private static final GetCompleterNodeFactory GET_COMPLETER_NODE_FACTORY_INSTANCE = new GetCompleterNodeFactory();

        private GetCompleterNodeFactory() {
        }

        @Override
        public Class<GetCompleterNode> getNodeClass() {
            return GetCompleterNode.class;
        }

        /**
         * Holds one Node entry for each value that execute receives after the frame; here that is
         * only the module. It describes the node to users of the factory, and execute itself never
         * reads it.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty parameter list means the node has exactly one construction form, create()
         * with no arguments. createNode enforces this.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array. Passing any argument, even a single null, gets
         * IllegalArgumentException rather than being ignored.
         */
        @Override
        public GetCompleterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, so code outside this package reaches the factory only through
         * getFactories.
         */
        static NodeFactory<GetCompleterNode> getInstance() {
            return GET_COMPLETER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCompleterNode create() {
            return new GetCompleterNodeGen();
        }

        /**
         * Node with a single case, in which the module must be a PythonModule. Bit 0 of state
         * records that this case has been taken at least once.
         */
        @GeneratedBy(GetCompleterNode.class)
        static final class GetCompleterNodeGen extends GetCompleterNode {

            @CompilationFinal private int state;

            private GetCompleterNodeGen() {
            }

            /**
             * Fast path: once bit 0 is set and the module is a PythonModule, it calls getCompleter
             * straight away. A first call, or any call with a non-module argument, falls through
             * to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    return GetCompleterNode.getCompleter(moduleValue_);
                }
                // Must run before executeAndSpecialize may write state. Compiled code that assumed
                // the old constant value is thrown away, and the rest of this call runs in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue);
            }

            /**
             * Slow path. For a PythonModule it ORs bit 0 into state, so 0 becomes 1, and then
             * makes the call; the next call with a module takes the fast path. The bit is stored
             * before getCompleter runs, so it stays set even if that call throws.
             */
            private Object executeAndSpecialize(Object moduleValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    {
                        stateValue = stateValue | 0b1 /* add-active */;
                        state = stateValue;
                        return GetCompleterNode.getCompleter(moduleValue_);
                    }
                }
                // Reached when nothing matches, for example when the module is null or a
                // non-module object. The exception carries this node, null in place of child nodes
                // because this node evaluates none, and the offending value. State stays as it
                // was, so a later module can still activate the case.
                throw new UnsupportedSpecializationException(this, null, moduleValue);
            }

        }
    }

    /**
     * Factory for SetCompleterNode, whose node takes the module and one further value.
     * getExecutionSignature lists two Node entries to match.
     */
    @GeneratedBy(ReadlineModuleBuiltins.SetCompleterNode.class)
    static final class SetCompleterNodeFactory implements NodeFactory<SetCompleterNode> {

        private static final SetCompleterNodeFactory SET_COMPLETER_NODE_FACTORY_INSTANCE = new SetCompleterNodeFactory();

        private SetCompleterNodeFactory() {
        }

        @Override
        public Class<SetCompleterNode> getNodeClass() {
            return SetCompleterNode.class;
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
        public SetCompleterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetCompleterNode> getInstance() {
            return SET_COMPLETER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetCompleterNode create() {
            return new SetCompleterNodeGen();
        }

        /**
         * Single-case node: only the module's type is tested, and the second value passes through
         * untouched.
         */
        @GeneratedBy(SetCompleterNode.class)
        static final class SetCompleterNodeGen extends SetCompleterNode {

            @CompilationFinal private int state;

            private SetCompleterNodeGen() {
            }

            /**
             * fnValue goes unchecked to the inherited instance method setCompleter. This node
             * never rejects it, whatever its type, so any validation of it has to live in that
             * method.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object fnValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    return setCompleter(moduleValue_, fnValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, fnValue);
            }

            /**
             * Declared to return PNone, the type of the inherited setCompleter's result. The fast
             * path returns the same value typed as Object.
             */
            private PNone executeAndSpecialize(Object moduleValue, Object fnValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    {
                        stateValue = stateValue | 0b1 /* add-active */;
                        state = stateValue;
                        return setCompleter(moduleValue_, fnValue);
                    }
                }
                // Both values are reported, although only the module can cause the mismatch here.
                throw new UnsupportedSpecializationException(this, null, moduleValue, fnValue);
            }

        }
    }

    /**
     * Factory for ParseAndBindNode, whose node needs both a PythonModule and a TruffleString.
     */
    @GeneratedBy(ReadlineModuleBuiltins.ParseAndBindNode.class)
    static final class ParseAndBindNodeFactory implements NodeFactory<ParseAndBindNode> {

        private static final ParseAndBindNodeFactory PARSE_AND_BIND_NODE_FACTORY_INSTANCE = new ParseAndBindNodeFactory();

        private ParseAndBindNodeFactory() {
        }

        @Override
        public Class<ParseAndBindNode> getNodeClass() {
            return ParseAndBindNode.class;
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
        public ParseAndBindNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ParseAndBindNode> getInstance() {
            return PARSE_AND_BIND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ParseAndBindNode create() {
            return new ParseAndBindNodeGen();
        }

        @GeneratedBy(ParseAndBindNode.class)
        static final class ParseAndBindNodeGen extends ParseAndBindNode {

            @CompilationFinal private int state;

            private ParseAndBindNodeGen() {
            }

            /**
             * The fast path requires both type tests to pass. A PString is not a TruffleString, so
             * a PString argument goes to the slow path, fails there as well, and ends in
             * UnsupportedSpecializationException; no conversion happens here.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object stringValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (stringValue instanceof TruffleString) {
                        TruffleString stringValue_ = (TruffleString) stringValue;
                        return ParseAndBindNode.parseAndBind(moduleValue_, stringValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, stringValue);
            }

            /**
             * Sets bit 0 only when the module and the string both match. A state of 1 therefore
             * means this exact pair of types has been seen.
             */
            private PNone executeAndSpecialize(Object moduleValue, Object stringValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (stringValue instanceof TruffleString) {
                        TruffleString stringValue_ = (TruffleString) stringValue;
                        {
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return ParseAndBindNode.parseAndBind(moduleValue_, stringValue_);
                        }
                    }
                }
                // Also reached with a valid module and a string of the wrong type. The exception
                // then lists the module together with the rejected string value.
                throw new UnsupportedSpecializationException(this, null, moduleValue, stringValue);
            }

        }
    }

    /**
     * Factory for ReadInitNode. Its node takes only the module but also hands itself to the
     * implementation.
     */
    @GeneratedBy(ReadlineModuleBuiltins.ReadInitNode.class)
    static final class ReadInitNodeFactory implements NodeFactory<ReadInitNode> {

        private static final ReadInitNodeFactory READ_INIT_NODE_FACTORY_INSTANCE = new ReadInitNodeFactory();

        private ReadInitNodeFactory() {
        }

        @Override
        public Class<ReadInitNode> getNodeClass() {
            return ReadInitNode.class;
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
        public ReadInitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReadInitNode> getInstance() {
            return READ_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadInitNode create() {
            return new ReadInitNodeGen();
        }

        @GeneratedBy(ReadInitNode.class)
        static final class ReadInitNodeGen extends ReadInitNode {

            @CompilationFinal private int state;

            private ReadInitNodeGen() {
            }

            /**
             * Unlike the other module-only nodes, it passes the node itself as inliningTarget to
             * the static ReadInitNode.setCompleter. That method thereby receives a Node without
             * having to hold one.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    Node inliningTarget = this;
                    return ReadInitNode.setCompleter(moduleValue_, inliningTarget);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue);
            }

            /**
             * inliningTarget is declared outside the block and assigned inside it. It is still
             * this node, the same value the fast path passes.
             */
            private PNone executeAndSpecialize(Object moduleValue) {
                int stateValue = state;
                PythonModule moduleValue_;
                if (moduleValue instanceof PythonModule) {
                    moduleValue_ = (PythonModule) moduleValue;
                    Node inliningTarget;
                    {
                        inliningTarget = this;
                        stateValue = stateValue | 0b1 /* add-active */;
                        state = stateValue;
                        return ReadInitNode.setCompleter(moduleValue_, inliningTarget);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue);
            }

        }
    }

    /**
     * Factory for GetHistoryLengthNode, a single-argument node whose implementation returns a
     * primitive int.
     */
    @GeneratedBy(ReadlineModuleBuiltins.GetHistoryLengthNode.class)
    static final class GetHistoryLengthNodeFactory implements NodeFactory<GetHistoryLengthNode> {

        private static final GetHistoryLengthNodeFactory GET_HISTORY_LENGTH_NODE_FACTORY_INSTANCE = new GetHistoryLengthNodeFactory();

        private GetHistoryLengthNodeFactory() {
        }

        @Override
        public Class<GetHistoryLengthNode> getNodeClass() {
            return GetHistoryLengthNode.class;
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
        public GetHistoryLengthNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetHistoryLengthNode> getInstance() {
            return GET_HISTORY_LENGTH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetHistoryLengthNode create() {
            return new GetHistoryLengthNodeGen();
        }

        @GeneratedBy(GetHistoryLengthNode.class)
        static final class GetHistoryLengthNodeGen extends GetHistoryLengthNode {

            @CompilationFinal private int state;

            private GetHistoryLengthNodeGen() {
            }

            /**
             * Delegates to the inherited instance method setCompleter(PythonModule). Its int
             * result is boxed to Integer because execute returns Object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    return setCompleter(moduleValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue);
            }

            /**
             * Returns the unboxed int, and only execute's return boxes it. Activation works as in
             * the other single-case nodes: bit 0 is set, then the call is made.
             */
            private int executeAndSpecialize(Object moduleValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    {
                        stateValue = stateValue | 0b1 /* add-active */;
                        state = stateValue;
                        return setCompleter(moduleValue_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue);
            }

        }
    }

    /**
     * Factory for SetHistoryLengthNode, whose node needs a module and an int length.
     */
    @GeneratedBy(ReadlineModuleBuiltins.SetHistoryLengthNode.class)
    static final class SetHistoryLengthNodeFactory implements NodeFactory<SetHistoryLengthNode> {

        private static final SetHistoryLengthNodeFactory SET_HISTORY_LENGTH_NODE_FACTORY_INSTANCE = new SetHistoryLengthNodeFactory();

        private SetHistoryLengthNodeFactory() {
        }

        @Override
        public Class<SetHistoryLengthNode> getNodeClass() {
            return SetHistoryLengthNode.class;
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
        public SetHistoryLengthNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetHistoryLengthNode> getInstance() {
            return SET_HISTORY_LENGTH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetHistoryLengthNode create() {
            return new SetHistoryLengthNodeGen();
        }

        @GeneratedBy(SetHistoryLengthNode.class)
        static final class SetHistoryLengthNodeGen extends SetHistoryLengthNode {

            @CompilationFinal private int state;

            private SetHistoryLengthNodeGen() {
            }

            /**
             * The length must arrive as a boxed Integer. A Java Long such as 10L misses both paths
             * and ends in UnsupportedSpecializationException, while the Integer 10 is accepted.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object lenValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (lenValue instanceof Integer) {
                        // The cast unboxes a value that the instanceof test has just shown to be a
                        // non-null Integer, so it cannot throw.
                        int lenValue_ = (int) lenValue;
                        return setCompleter(moduleValue_, lenValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, lenValue);
            }

            /**
             * Returns the TruffleString produced by the inherited setCompleter(PythonModule, int).
             * A module that matches but a non-Integer length still falls through to the exception.
             */
            private TruffleString executeAndSpecialize(Object moduleValue, Object lenValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (lenValue instanceof Integer) {
                        int lenValue_ = (int) lenValue;
                        {
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return setCompleter(moduleValue_, lenValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue, lenValue);
            }

        }
    }

    /**
     * Factory for ReplaceItemNode. This is the first node with three values after the frame
     * (module, index, new text) and with two cases that depend on the text's type.
     */
    @GeneratedBy(ReplaceItemNode.class)
    static final class ReplaceItemNodeFactory implements NodeFactory<ReplaceItemNode> {

        private static final ReplaceItemNodeFactory REPLACE_ITEM_NODE_FACTORY_INSTANCE = new ReplaceItemNodeFactory();

        private ReplaceItemNodeFactory() {
        }

        @Override
        public Class<ReplaceItemNode> getNodeClass() {
            return ReplaceItemNode.class;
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
        public ReplaceItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReplaceItemNode> getInstance() {
            return REPLACE_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReplaceItemNode create() {
            return new ReplaceItemNodeGen();
        }

        /**
         * Two cases share one state word. Bit 0 covers a PString text and bit 1 a TruffleString
         * text, while bits 2 to 9 belong to the inlined CastToTruffleStringNode, which only the
         * PString case uses.
         */
        @GeneratedBy(ReplaceItemNode.class)
        static final class ReplaceItemNodeGen extends ReplaceItemNode {

            /**
             * Handle on this class's own state field, obtained through a MethodHandles lookup.
             * Through it the inlined node can read and write bits of state without a field of its
             * own.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * One inlined cast node shared by every instance of this class. It keeps its data in
             * the calling node: subUpdater(2, 8) gives it the 8 bits of state starting at bit 2,
             * and the three ReferenceFields give it castToStringNode1 to castToStringNode3 for
             * cached children. Because the fields are named by string, renaming one without
             * updating its string breaks the lookup.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode3", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state;
            @Child @UnsafeAccessedField private Node castToStringNode1;
            @Child @UnsafeAccessedField private Node castToStringNode2;
            @Child @UnsafeAccessedField private Node castToStringNode3;

            private ReplaceItemNodeGen() {
            }

            /**
             * The combined test (state & 0b11) != 0 sends every call to the slow path until at
             * least one case is active. After a first call with a TruffleString, state is 0b10. A
             * later PString call then fails the bit-0 test, deoptimizes and leaves state at 0b11,
             * after which both kinds take the fast path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object indexValue, Object newtextValue) {
                int stateValue = state;
                if ((stateValue & 0b11) != 0 /* any-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (indexValue instanceof Integer) {
                        int indexValue_ = (int) indexValue;
                        // The PString case is tried first and needs the cast node. It is passed
                        // along with this node as inliningTarget, so the inlined code works on
                        // this instance's state and child fields.
                        if ((stateValue & 0b1) != 0 /* is-active */ && newtextValue instanceof PString) {
                            PString newtextValue_ = (PString) newtextValue;
                            Node inliningTarget = this;
                            return setCompleter(moduleValue_, indexValue_, newtextValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                        }
                        // The TruffleString case calls a separate setCompleter overload that takes
                        // neither a cast node nor an inliningTarget.
                        if ((stateValue & 0b10) != 0 /* is-active */ && newtextValue instanceof TruffleString) {
                            TruffleString newtextValue_ = (TruffleString) newtextValue;
                            return setCompleter(moduleValue_, indexValue_, newtextValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, indexValue, newtextValue);
            }

            /**
             * PString is tested before TruffleString, and because of the else-if at most one bit
             * is added per call. A text of any other type, a non-Integer index or a non-module
             * falls through to the exception with state unchanged.
             */
            private TruffleString executeAndSpecialize(Object moduleValue, Object indexValue,
                            Object newtextValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (indexValue instanceof Integer) {
                        int indexValue_ = (int) indexValue;
                        Node inliningTarget;
                        if (newtextValue instanceof PString) {
                            PString newtextValue_ = (PString) newtextValue;
                            {
                                inliningTarget = this;
                                // State is written before setCompleter runs. The inlined cast node
                                // updates its own bits 2 to 9 of the same field during that call,
                                // and writing the stale stateValue afterwards would erase them.
                                // ORing in 0b1 also leaves those higher bits untouched.
                                stateValue = stateValue | 0b1 /* add-active */;
                                state = stateValue;
                                return setCompleter(moduleValue_, indexValue_, newtextValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                            }
                        } else if (newtextValue instanceof TruffleString) {
                            TruffleString newtextValue_ = (TruffleString) newtextValue;
                            {
                                // Bit 1 is added the same way. An existing bit 0 and the cast
                                // node's bits stay as they are, so activating this case never
                                // removes the PString case.
                                stateValue = stateValue | 0b10 /* add-active */;
                                state = stateValue;
                                return setCompleter(moduleValue_, indexValue_, newtextValue_);
                            }
                        }
                    }
                }
                // Reports all three values, since a mismatch in any one of them, whether module,
                // index or text, leads here.
                throw new UnsupportedSpecializationException(this, null, moduleValue, indexValue, newtextValue);
            }

        }
    }

    /**
     * Factory for DeleteItemNode, whose node takes a module and an int index.
     */
    @GeneratedBy(DeleteItemNode.class)
    static final class DeleteItemNodeFactory implements NodeFactory<DeleteItemNode> {

        private static final DeleteItemNodeFactory DELETE_ITEM_NODE_FACTORY_INSTANCE = new DeleteItemNodeFactory();

        private DeleteItemNodeFactory() {
        }

        @Override
        public Class<DeleteItemNode> getNodeClass() {
            return DeleteItemNode.class;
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
        public DeleteItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DeleteItemNode> getInstance() {
            return DELETE_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DeleteItemNode create() {
            return new DeleteItemNodeGen();
        }

        @GeneratedBy(DeleteItemNode.class)
        static final class DeleteItemNodeGen extends DeleteItemNode {

            @CompilationFinal private int state;

            private DeleteItemNodeGen() {
            }

            /**
             * Needs a PythonModule and a boxed Integer index. The inherited
             * setCompleter(PythonModule, int) returns a TruffleString, which execute passes back
             * as Object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object indexValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (indexValue instanceof Integer) {
                        int indexValue_ = (int) indexValue;
                        return setCompleter(moduleValue_, indexValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, indexValue);
            }

            /**
             * Single-case slow path. Bit 0 is recorded only when both the module and the index
             * types match; otherwise state stays 0 and every later call keeps deoptimizing into
             * this method.
             */
            private TruffleString executeAndSpecialize(Object moduleValue, Object indexValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (indexValue instanceof Integer) {
                        int indexValue_ = (int) indexValue;
                        {
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return setCompleter(moduleValue_, indexValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue, indexValue);
            }

        }
    }

    /**
     * Factory for AddHistoryNode. Its node is laid out like ReplaceItemNode's but takes a single
     * line argument after the module.
     */
    @GeneratedBy(AddHistoryNode.class)
    static final class AddHistoryNodeFactory implements NodeFactory<AddHistoryNode> {

        private static final AddHistoryNodeFactory ADD_HISTORY_NODE_FACTORY_INSTANCE = new AddHistoryNodeFactory();

        private AddHistoryNodeFactory() {
        }

        @Override
        public Class<AddHistoryNode> getNodeClass() {
            return AddHistoryNode.class;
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
        public AddHistoryNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AddHistoryNode> getInstance() {
            return ADD_HISTORY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AddHistoryNode create() {
            return new AddHistoryNodeGen();
        }

        /**
         * Uses the same state split as ReplaceItemNodeGen: bit 0 for a PString line, bit 1 for a
         * TruffleString line, and bits 2 to 9 for the inlined cast node. That node again keeps its
         * children in castToStringNode1 to castToStringNode3.
         */
        @GeneratedBy(AddHistoryNode.class)
        static final class AddHistoryNodeGen extends AddHistoryNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * Each node class builds its own inlined cast node, bound through this class's lookup
             * to this class's fields. The instance held by ReplaceItemNodeGen therefore cannot
             * stand in here.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode3", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state;
            @Child @UnsafeAccessedField private Node castToStringNode1;
            @Child @UnsafeAccessedField private Node castToStringNode2;
            @Child @UnsafeAccessedField private Node castToStringNode3;

            private AddHistoryNodeGen() {
            }

            /**
             * Calls the static AddHistoryNode.addHistory overloads. The line's runtime type,
             * checked together with its state bit, decides which one runs.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object lineValue) {
                int stateValue = state;
                if ((stateValue & 0b11) != 0 /* any-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if ((stateValue & 0b1) != 0 /* is-active */ && lineValue instanceof PString) {
                        PString lineValue_ = (PString) lineValue;
                        Node inliningTarget = this;
                        return AddHistoryNode.addHistory(moduleValue_, lineValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active */ && lineValue instanceof TruffleString) {
                        TruffleString lineValue_ = (TruffleString) lineValue;
                        return AddHistoryNode.addHistory(moduleValue_, lineValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, lineValue);
            }

            /**
             * The PString branch is checked first, so a value that is a PString always takes bit 0
             * and the overload that converts through the cast node.
             */
            private PNone executeAndSpecialize(Object moduleValue, Object lineValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    Node inliningTarget;
                    if (lineValue instanceof PString) {
                        PString lineValue_ = (PString) lineValue;
                        {
                            inliningTarget = this;
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return AddHistoryNode.addHistory(moduleValue_, lineValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                        }
                    } else if (lineValue instanceof TruffleString) {
                        TruffleString lineValue_ = (TruffleString) lineValue;
                        {
                            stateValue = stateValue | 0b10 /* add-active */;
                            state = stateValue;
                            return AddHistoryNode.addHistory(moduleValue_, lineValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue, lineValue);
            }

        }
    }

    /**
     * Factory for ReadHistoryFileNode. Its node has two values after the frame, the module and a
     * string argument held as lineValue.
     */
    @GeneratedBy(ReadHistoryFileNode.class)
    static final class ReadHistoryFileNodeFactory implements NodeFactory<ReadHistoryFileNode> {

        private static final ReadHistoryFileNodeFactory READ_HISTORY_FILE_NODE_FACTORY_INSTANCE = new ReadHistoryFileNodeFactory();

        private ReadHistoryFileNodeFactory() {
        }

        @Override
        public Class<ReadHistoryFileNode> getNodeClass() {
            return ReadHistoryFileNode.class;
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
        public ReadHistoryFileNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReadHistoryFileNode> getInstance() {
            return READ_HISTORY_FILE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadHistoryFileNode create() {
            return new ReadHistoryFileNodeGen();
        }

        /**
         * Has the same three-field layout as AddHistoryNodeGen. Here the string goes to the
         * inherited instance overloads setCompleter(module, PString, Node,
         * CastToTruffleStringNode) and setCompleter(module, TruffleString).
         */
        @GeneratedBy(ReadHistoryFileNode.class)
        static final class ReadHistoryFileNodeGen extends ReadHistoryFileNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode3", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state;
            @Child @UnsafeAccessedField private Node castToStringNode1;
            @Child @UnsafeAccessedField private Node castToStringNode2;
            @Child @UnsafeAccessedField private Node castToStringNode3;

            private ReadHistoryFileNodeGen() {
            }

            /**
             * Possible states are 0 before any call, 0b01 after PStrings only, 0b10 after
             * TruffleStrings only and 0b11 after both. Only these low two bits take part in the
             * tests here; the cast node's bits above them never affect which path runs.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object lineValue) {
                int stateValue = state;
                if ((stateValue & 0b11) != 0 /* any-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if ((stateValue & 0b1) != 0 /* is-active */ && lineValue instanceof PString) {
                        PString lineValue_ = (PString) lineValue;
                        Node inliningTarget = this;
                        return setCompleter(moduleValue_, lineValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active */ && lineValue instanceof TruffleString) {
                        TruffleString lineValue_ = (TruffleString) lineValue;
                        return setCompleter(moduleValue_, lineValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, lineValue);
            }

            /**
             * Same specialization order as in the other string nodes: PString before
             * TruffleString, with state written before the call so that the cast node's bit
             * updates are not overwritten.
             */
            private PNone executeAndSpecialize(Object moduleValue, Object lineValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    Node inliningTarget;
                    if (lineValue instanceof PString) {
                        PString lineValue_ = (PString) lineValue;
                        {
                            inliningTarget = this;
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return setCompleter(moduleValue_, lineValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                        }
                    } else if (lineValue instanceof TruffleString) {
                        TruffleString lineValue_ = (TruffleString) lineValue;
                        {
                            stateValue = stateValue | 0b10 /* add-active */;
                            state = stateValue;
                            return setCompleter(moduleValue_, lineValue_);
                        }
                    }
                }
                // Reached for a non-module or a string argument that is neither a PString nor a
                // TruffleString. Earlier activations stay as they were.
                throw new UnsupportedSpecializationException(this, null, moduleValue, lineValue);
            }

        }
    }

    /**
     * Factory for WriteHistoryFileNode. It has the same two-value signature and construction form
     * as ReadHistoryFileNodeFactory.
     */
    @GeneratedBy(WriteHistoryFileNode.class)
    static final class WriteHistoryFileNodeFactory implements NodeFactory<WriteHistoryFileNode> {

        private static final WriteHistoryFileNodeFactory WRITE_HISTORY_FILE_NODE_FACTORY_INSTANCE = new WriteHistoryFileNodeFactory();

        private WriteHistoryFileNodeFactory() {
        }

        @Override
        public Class<WriteHistoryFileNode> getNodeClass() {
            return WriteHistoryFileNode.class;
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
        public WriteHistoryFileNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<WriteHistoryFileNode> getInstance() {
            return WRITE_HISTORY_FILE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WriteHistoryFileNode create() {
            return new WriteHistoryFileNodeGen();
        }

        /**
         * Same two-case design as ReadHistoryFileNodeGen, with its own copies of the state
         * updater, the inlined cast node and the three child slots.
         */
        @GeneratedBy(WriteHistoryFileNode.class)
        static final class WriteHistoryFileNodeGen extends WriteHistoryFileNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode3", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state;
            @Child @UnsafeAccessedField private Node castToStringNode1;
            @Child @UnsafeAccessedField private Node castToStringNode2;
            @Child @UnsafeAccessedField private Node castToStringNode3;

            private WriteHistoryFileNodeGen() {
            }

            /**
             * Dispatches to the inherited setCompleter overloads on the string's type. The
             * cast-node overload also receives this node as inliningTarget.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object lineValue) {
                int stateValue = state;
                if ((stateValue & 0b11) != 0 /* any-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if ((stateValue & 0b1) != 0 /* is-active */ && lineValue instanceof PString) {
                        PString lineValue_ = (PString) lineValue;
                        Node inliningTarget = this;
                        return setCompleter(moduleValue_, lineValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active */ && lineValue instanceof TruffleString) {
                        TruffleString lineValue_ = (TruffleString) lineValue;
                        return setCompleter(moduleValue_, lineValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, lineValue);
            }

            /**
             * A first PString call sets state to 0b01, and a later TruffleString call deoptimizes
             * once more and adds 0b10.
             */
            private PNone executeAndSpecialize(Object moduleValue, Object lineValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    Node inliningTarget;
                    if (lineValue instanceof PString) {
                        PString lineValue_ = (PString) lineValue;
                        {
                            inliningTarget = this;
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return setCompleter(moduleValue_, lineValue_, inliningTarget, INLINED_CAST_TO_STRING_NODE);
                        }
                    } else if (lineValue instanceof TruffleString) {
                        TruffleString lineValue_ = (TruffleString) lineValue;
                        {
                            stateValue = stateValue | 0b10 /* add-active */;
                            state = stateValue;
                            return setCompleter(moduleValue_, lineValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue, lineValue);
            }

        }
    }

    /**
     * Factory for ClearNode, a module-only node whose implementation is a static method.
     */
    @GeneratedBy(ClearNode.class)
    static final class ClearNodeFactory implements NodeFactory<ClearNode> {

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @Override
        public Class<ClearNode> getNodeClass() {
            return ClearNode.class;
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
        public ClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClearNode create() {
            return new ClearNodeGen();
        }

        @GeneratedBy(ClearNode.class)
        static final class ClearNodeGen extends ClearNode {

            @CompilationFinal private int state;

            private ClearNodeGen() {
            }

            /**
             * Calls the static ClearNode.setCompleter with the module and returns its PNone as
             * Object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    return ClearNode.setCompleter(moduleValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue);
            }

            /**
             * Activates bit 0 on the first PythonModule argument; anything else is reported
             * through UnsupportedSpecializationException.
             */
            private PNone executeAndSpecialize(Object moduleValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    {
                        stateValue = stateValue | 0b1 /* add-active */;
                        state = stateValue;
                        return ClearNode.setCompleter(moduleValue_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue);
            }

        }
    }

    /**
     * Factory for InsertTextNode. Its one-entry execution signature stands for the single value
     * that execute receives after the frame.
     */
    @GeneratedBy(InsertTextNode.class)
    static final class InsertTextNodeFactory implements NodeFactory<InsertTextNode> {

        private static final InsertTextNodeFactory INSERT_TEXT_NODE_FACTORY_INSTANCE = new InsertTextNodeFactory();

        private InsertTextNodeFactory() {
        }

        @Override
        public Class<InsertTextNode> getNodeClass() {
            return InsertTextNode.class;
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
        public InsertTextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InsertTextNode> getInstance() {
            return INSERT_TEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InsertTextNode create() {
            return new InsertTextNodeGen();
        }

        /**
         * Has no state field and no type test. With only one path, this node never deoptimizes and
         * never throws UnsupportedSpecializationException itself.
         */
        @GeneratedBy(InsertTextNode.class)
        static final class InsertTextNodeGen extends InsertTextNode {

            private InsertTextNodeGen() {
            }

            /**
             * Passes the argument on as a plain Object. Any check of its type is left to
             * InsertTextNode.setCompleter.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue) {
                return InsertTextNode.setCompleter(moduleValue);
            }

        }
    }

    /**
     * Factory for RedisplayNode. Its node is built from an array of ReadArgumentNode, and its
     * empty execution signature means execute receives nothing but the frame.
     */
    @GeneratedBy(RedisplayNode.class)
    static final class RedisplayNodeFactory implements NodeFactory<RedisplayNode> {

        private static final RedisplayNodeFactory REDISPLAY_NODE_FACTORY_INSTANCE = new RedisplayNodeFactory();

        private RedisplayNodeFactory() {
        }

        @Override
        public Class<RedisplayNode> getNodeClass() {
            return RedisplayNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * One construction form, which takes a single ReadArgumentNode[]; createNode checks calls
         * against it.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Requires exactly one argument that is null or a ReadArgumentNode[]. A null passes both
         * the test and the cast, because casting null never throws, and create then receives a
         * null array.
         */
        @Override
        public RedisplayNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RedisplayNode> getInstance() {
            return REDISPLAY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RedisplayNode create(ReadArgumentNode[] arguments) {
            return new RedisplayNodeGen(arguments);
        }

        /**
         * Has no state and no children. execute calls the static RedisplayNode.setCompleter() with
         * no argument values.
         */
        @GeneratedBy(RedisplayNode.class)
        static final class RedisplayNodeGen extends RedisplayNode {

            private RedisplayNodeGen(
                            ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return RedisplayNode.setCompleter();
            }

        }
    }

    /**
     * Factory for GetAutoHistoryNode, a module-only node whose implementation returns a primitive
     * boolean.
     */
    @GeneratedBy(GetAutoHistoryNode.class)
    static final class GetAutoHistoryNodeFactory implements NodeFactory<GetAutoHistoryNode> {

        private static final GetAutoHistoryNodeFactory GET_AUTO_HISTORY_NODE_FACTORY_INSTANCE = new GetAutoHistoryNodeFactory();

        private GetAutoHistoryNodeFactory() {
        }

        @Override
        public Class<GetAutoHistoryNode> getNodeClass() {
            return GetAutoHistoryNode.class;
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
        public GetAutoHistoryNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetAutoHistoryNode> getInstance() {
            return GET_AUTO_HISTORY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAutoHistoryNode create() {
            return new GetAutoHistoryNodeGen();
        }

        @GeneratedBy(GetAutoHistoryNode.class)
        static final class GetAutoHistoryNodeGen extends GetAutoHistoryNode {

            @CompilationFinal private int state;

            private GetAutoHistoryNodeGen() {
            }

            /**
             * Returns the boolean from GetAutoHistoryNode.setCompleter, boxed to Boolean because
             * execute returns Object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    return GetAutoHistoryNode.setCompleter(moduleValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue);
            }

            /**
             * Returns the unboxed boolean. Activation is the usual single bit, set before the
             * static call.
             */
            private boolean executeAndSpecialize(Object moduleValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    {
                        stateValue = stateValue | 0b1 /* add-active */;
                        state = stateValue;
                        return GetAutoHistoryNode.setCompleter(moduleValue_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue);
            }

        }
    }

    /**
     * Factory for SetAutoHistoryNode, whose node takes a module and a boolean flag.
     */
    @GeneratedBy(SetAutoHistoryNode.class)
    static final class SetAutoHistoryNodeFactory implements NodeFactory<SetAutoHistoryNode> {

        private static final SetAutoHistoryNodeFactory SET_AUTO_HISTORY_NODE_FACTORY_INSTANCE = new SetAutoHistoryNodeFactory();

        private SetAutoHistoryNodeFactory() {
        }

        @Override
        public Class<SetAutoHistoryNode> getNodeClass() {
            return SetAutoHistoryNode.class;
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
        public SetAutoHistoryNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetAutoHistoryNode> getInstance() {
            return SET_AUTO_HISTORY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetAutoHistoryNode create() {
            return new SetAutoHistoryNodeGen();
        }

        @GeneratedBy(SetAutoHistoryNode.class)
        static final class SetAutoHistoryNodeGen extends SetAutoHistoryNode {

            @CompilationFinal private int state;

            private SetAutoHistoryNodeGen() {
            }

            /**
             * The flag must arrive as a boxed Boolean. An Integer 1 is not taken as true; it
             * misses both paths and ends in UnsupportedSpecializationException.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object enabledValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (enabledValue instanceof Boolean) {
                        boolean enabledValue_ = (boolean) enabledValue;
                        return SetAutoHistoryNode.setCompleter(moduleValue_, enabledValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, enabledValue);
            }

            /**
             * Bit 0 is set only when the module is a PythonModule and the flag is a Boolean. The
             * static SetAutoHistoryNode.setCompleter then returns PNone.
             */
            private PNone executeAndSpecialize(Object moduleValue, Object enabledValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (enabledValue instanceof Boolean) {
                        boolean enabledValue_ = (boolean) enabledValue;
                        {
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return SetAutoHistoryNode.setCompleter(moduleValue_, enabledValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue, enabledValue);
            }

        }
    }

    /**
     * Factory for SetCompleterDelimsNode, whose node needs a module and a TruffleString.
     */
    @GeneratedBy(SetCompleterDelimsNode.class)
    static final class SetCompleterDelimsNodeFactory implements NodeFactory<SetCompleterDelimsNode> {

        private static final SetCompleterDelimsNodeFactory SET_COMPLETER_DELIMS_NODE_FACTORY_INSTANCE = new SetCompleterDelimsNodeFactory();

        private SetCompleterDelimsNodeFactory() {
        }

        @Override
        public Class<SetCompleterDelimsNode> getNodeClass() {
            return SetCompleterDelimsNode.class;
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
        public SetCompleterDelimsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetCompleterDelimsNode> getInstance() {
            return SET_COMPLETER_DELIMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetCompleterDelimsNode create() {
            return new SetCompleterDelimsNodeGen();
        }

        @GeneratedBy(SetCompleterDelimsNode.class)
        static final class SetCompleterDelimsNodeGen extends SetCompleterDelimsNode {

            @CompilationFinal private int state;

            private SetCompleterDelimsNodeGen() {
            }

            /**
             * Works like ParseAndBindNodeGen: both type tests must pass for the fast path, and a
             * PString is not accepted as the string.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object stringValue) {
                int stateValue = state;
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (stringValue instanceof TruffleString) {
                        TruffleString stringValue_ = (TruffleString) stringValue;
                        return SetCompleterDelimsNode.setCompleterDelims(moduleValue_, stringValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue, stringValue);
            }

            /**
             * Calls the static SetCompleterDelimsNode.setCompleterDelims after recording bit 0 for
             * the module and TruffleString pair.
             */
            private PNone executeAndSpecialize(Object moduleValue, Object stringValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    if (stringValue instanceof TruffleString) {
                        TruffleString stringValue_ = (TruffleString) stringValue;
                        {
                            stateValue = stateValue | 0b1 /* add-active */;
                            state = stateValue;
                            return SetCompleterDelimsNode.setCompleterDelims(moduleValue_, stringValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, moduleValue, stringValue);
            }

        }
    }

    /**
     * Factory for GetCompleterDelimsNode, the only node here that evaluates its own argument. The
     * execution signature names a ReadArgumentNode, and the first element of the
     * ReadArgumentNode[] passed at creation becomes that child.
     */
    @GeneratedBy(GetCompleterDelimsNode.class)
    static final class GetCompleterDelimsNodeFactory implements NodeFactory<GetCompleterDelimsNode> {

        private static final GetCompleterDelimsNodeFactory GET_COMPLETER_DELIMS_NODE_FACTORY_INSTANCE = new GetCompleterDelimsNodeFactory();

        private GetCompleterDelimsNodeFactory() {
        }

        @Override
        public Class<GetCompleterDelimsNode> getNodeClass() {
            return GetCompleterDelimsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Applies the same check as RedisplayNodeFactory: exactly one argument, either null or a
         * ReadArgumentNode[].
         */
        @Override
        public GetCompleterDelimsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetCompleterDelimsNode> getInstance() {
            return GET_COMPLETER_DELIMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCompleterDelimsNode create(ReadArgumentNode[] arguments) {
            return new GetCompleterDelimsNodeGen(arguments);
        }

        /**
         * Single-case node that reads the module through its child moduleNode instead of receiving
         * it as an execute parameter.
         */
        @GeneratedBy(GetCompleterDelimsNode.class)
        static final class GetCompleterDelimsNodeGen extends GetCompleterDelimsNode {

            @Child private ReadArgumentNode moduleNode;
            @CompilationFinal private int state;

            private GetCompleterDelimsNodeGen(
                            ReadArgumentNode[] arguments) {
                // Keeps only arguments[0], so any further elements are ignored. A null or empty
                // array leaves moduleNode null.
                this.moduleNode = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Evaluates moduleNode on every call before the state check. The argument is therefore
             * read exactly once per call, and that same value goes on to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateValue = state;
                Object moduleValue = moduleNode.execute(frameValue);
                if (stateValue != 0 /* is-active */ && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    return GetCompleterDelimsNode.getCompleterDelims(moduleValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue);
            }

            /**
             * Sets bit 0 on the first PythonModule and calls the static
             * GetCompleterDelimsNode.getCompleterDelims, whose result is returned as Object.
             */
            private Object executeAndSpecialize(Object moduleValue) {
                int stateValue = state;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    {
                        stateValue = stateValue | 0b1 /* add-active */;
                        state = stateValue;
                        return GetCompleterDelimsNode.getCompleterDelims(moduleValue_);
                    }
                }
                // Unlike the other nodes, it reports the child array {moduleNode}, which ties the
                // rejected value to the child node that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {moduleNode}, moduleValue);
            }

        }
    }
}
