/*
 * Builds the node factories and the specializing node classes behind the csv dialect builtins.
 * There are eight one-value accessors that each read a setting from a CSVDialect, and one
 * ten-argument node that resolves or builds a dialect. getFactories returns all nine factories;
 * each factory's create returns a fresh node with no specializations active. Every node keeps an
 * int state whose bits record which specializations have run. execute takes the fast path when a
 * bit and the argument types match, and otherwise deoptimizes into executeAndSpecialize, which
 * sets the bit, creates any caches and then calls the same target method.
 */
package com.oracle.graal.python.builtins.modules.csv;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.DelimiterNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.DialectNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.DoubleQuoteNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.EscapeCharNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.LineTerminatorNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.QuoteCharNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.QuotingNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.SkipInitialSpaceNode;
import com.oracle.graal.python.builtins.modules.csv.CSVDialectBuiltins.StrictNode;
import com.oracle.graal.python.builtins.modules.csv.CSVModuleBuiltins.CSVGetDialectNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongCheckExactNode;
import com.oracle.graal.python.lib.PyLongCheckExactNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Has no instance state of its own and only groups the factories. Each factory is reached through
 * a singleton returned by its getInstance method.
 */
@GeneratedBy(CSVDialectBuiltins.class)
public final class CSVDialectBuiltinsFactory {

    /**
     * Returns an immutable List.of of the nine factory singletons, with the dialect factory first.
     * List.of throws on a null element, but every getInstance returns a static final field that is
     * set during class initialization, so no entry is null.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DialectNodeFactory.getInstance(), DelimiterNodeFactory.getInstance(),
                        DoubleQuoteNodeFactory.getInstance(), EscapeCharNodeFactory.getInstance(),
                        LineTerminatorNodeFactory.getInstance(), QuoteCharNodeFactory.getInstance(),
                        QuotingNodeFactory.getInstance(), SkipInitialSpaceNodeFactory.getInstance(),
                        StrictNodeFactory.getInstance());
    }

    /**
     * Describes and builds the delimiter accessor. It takes no construction arguments and one
     * executed value, and that value must be a CSVDialect or execution fails.
     */
    @GeneratedBy(CSVDialectBuiltins.DelimiterNode.class)
    @SuppressWarnings("javadoc")
    static final class DelimiterNodeFactory implements NodeFactory<DelimiterNode> {

        /**
         * Private so that the singleton field further down is the only instance.
         */
        private DelimiterNodeFactory() {
        }

        /**
         * Reflective creation entry point. Only an empty argument array is accepted, and it
         * delegates to create. Any argument at all, even a single null, raises
         * IllegalArgumentException.
         */
        @Override
        public DelimiterNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<DelimiterNode> getNodeClass() {
            return DelimiterNode.class;
        }

        /**
         * Reports one executed operand of plain Node type, which matches execute(frame, value)
         * receiving exactly one value after the frame.
         */
        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        /**
         * Lists a single constructor shape with zero parameters. That empty shape is the only one
         * createNode accepts.
         */
        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * Created eagerly while the class initializes, so getInstance never observes null.
         */
        private static final DelimiterNodeFactory DELIMITER_NODE_FACTORY_INSTANCE = new DelimiterNodeFactory();

        /**
         * Returns a new node with state 0 on every call, so each call site records its own
         * specialization independently of the others.
         */
        @NeverDefault
        public static DelimiterNode create() {
            return new DelimiterNodeGen();
        }

        static NodeFactory<DelimiterNode> getInstance() {
            return DELIMITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single-specialization node. Bit 0 of state_0_ records that doIt(CSVDialect) has been
         * reached at least once.
         */
        @GeneratedBy(CSVDialectBuiltins.DelimiterNode.class)
        static final class DelimiterNodeGen extends DelimiterNode {

            /**
             * Compilation-final, so compiled code folds the bit test to a constant. It only ever
             * changes from 0 to 1, and only on the slow path after compiled code has been
             * invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DelimiterNodeGen() {
            }

            /**
             * The frame is ignored. When bit 0 is set and the value is a CSVDialect, doIt runs
             * directly; every other case, including the very first call, falls through to the slow
             * path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return DelimiterNode.doIt(valueValue_);
                    }
                }
                // Discards any compiled code that assumed the current state before
                // executeAndSpecialize may change state_0_. Without this, compiled code could keep
                // running on a stale constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * Slow path. A CSVDialect sets bit 0 and returns doIt's result; anything else, such as
             * null or a string, raises UnsupportedSpecializationException. That exception carries
             * this node and the rejected value but no child array, because the value arrives as a
             * parameter rather than from a child.
             */
            private Object executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    // OR-ing the bit makes repeated entries harmless. A second slow-path call with
                    // the bit already set writes the same value back.
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return DelimiterNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Same shape as the delimiter factory. The difference is the quoting node, whose slow path
     * returns a primitive int.
     */
    @GeneratedBy(CSVDialectBuiltins.QuotingNode.class)
    @SuppressWarnings("javadoc")
    static final class QuotingNodeFactory implements NodeFactory<QuotingNode> {

        private QuotingNodeFactory() {
        }

        @Override
        public QuotingNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<QuotingNode> getNodeClass() {
            return QuotingNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * Eager singleton, returned unchanged by every getInstance call.
         */
        private static final QuotingNodeFactory QUOTING_NODE_FACTORY_INSTANCE = new QuotingNodeFactory();

        @NeverDefault
        public static QuotingNode create() {
            return new QuotingNodeGen();
        }

        static NodeFactory<QuotingNode> getInstance() {
            return QUOTING_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CSVDialectBuiltins.QuotingNode.class)
        static final class QuotingNodeGen extends QuotingNode {

            /**
             * Bit 0 is the only bit used; a value of 1 means doIt(CSVDialect) is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private QuotingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return QuotingNode.doIt(valueValue_);
                    }
                }
                // Deoptimizes before the state can change, as every accessor does.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * Returns int, so the int-valued doIt result of the first call comes back unboxed from
             * here. Non-dialect values end in UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return QuotingNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Factory for the skip-initial-space accessor, whose slow path yields a primitive boolean.
     */
    @GeneratedBy(CSVDialectBuiltins.SkipInitialSpaceNode.class)
    @SuppressWarnings("javadoc")
    static final class SkipInitialSpaceNodeFactory implements NodeFactory<SkipInitialSpaceNode> {

        private SkipInitialSpaceNodeFactory() {
        }

        @Override
        public SkipInitialSpaceNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<SkipInitialSpaceNode> getNodeClass() {
            return SkipInitialSpaceNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * Eager singleton; it holds no state and can be shared by all users.
         */
        private static final SkipInitialSpaceNodeFactory SKIP_INITIAL_SPACE_NODE_FACTORY_INSTANCE = new SkipInitialSpaceNodeFactory();

        @NeverDefault
        public static SkipInitialSpaceNode create() {
            return new SkipInitialSpaceNodeGen();
        }

        static NodeFactory<SkipInitialSpaceNode> getInstance() {
            return SKIP_INITIAL_SPACE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CSVDialectBuiltins.SkipInitialSpaceNode.class)
        static final class SkipInitialSpaceNodeGen extends SkipInitialSpaceNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SkipInitialSpaceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return SkipInitialSpaceNode.doIt(valueValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * Declared boolean. The first CSVDialect seen both marks bit 0 and computes the result
             * in the same call.
             */
            private boolean executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return SkipInitialSpaceNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Factory for the line-terminator accessor, whose slow path returns a TruffleString.
     */
    @GeneratedBy(CSVDialectBuiltins.LineTerminatorNode.class)
    @SuppressWarnings("javadoc")
    static final class LineTerminatorNodeFactory implements NodeFactory<LineTerminatorNode> {

        private LineTerminatorNodeFactory() {
        }

        @Override
        public LineTerminatorNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<LineTerminatorNode> getNodeClass() {
            return LineTerminatorNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * The single shared factory instance.
         */
        private static final LineTerminatorNodeFactory LINE_TERMINATOR_NODE_FACTORY_INSTANCE = new LineTerminatorNodeFactory();

        @NeverDefault
        public static LineTerminatorNode create() {
            return new LineTerminatorNodeGen();
        }

        static NodeFactory<LineTerminatorNode> getInstance() {
            return LINE_TERMINATOR_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CSVDialectBuiltins.LineTerminatorNode.class)
        static final class LineTerminatorNodeGen extends LineTerminatorNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private LineTerminatorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return LineTerminatorNode.doIt(valueValue_);
                    }
                }
                // The first call always lands here, because state_0_ starts at 0.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * Typed TruffleString, so doIt's result is used as a TruffleString. A value of the
             * wrong type throws instead of returning.
             */
            private TruffleString executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return LineTerminatorNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Factory for the escape-character accessor, whose slow path returns Object just as execute
     * does.
     */
    @GeneratedBy(CSVDialectBuiltins.EscapeCharNode.class)
    @SuppressWarnings("javadoc")
    static final class EscapeCharNodeFactory implements NodeFactory<EscapeCharNode> {

        private EscapeCharNodeFactory() {
        }

        @Override
        public EscapeCharNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<EscapeCharNode> getNodeClass() {
            return EscapeCharNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * Static singleton, created together with the class.
         */
        private static final EscapeCharNodeFactory ESCAPE_CHAR_NODE_FACTORY_INSTANCE = new EscapeCharNodeFactory();

        @NeverDefault
        public static EscapeCharNode create() {
            return new EscapeCharNodeGen();
        }

        static NodeFactory<EscapeCharNode> getInstance() {
            return ESCAPE_CHAR_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CSVDialectBuiltins.EscapeCharNode.class)
        static final class EscapeCharNodeGen extends EscapeCharNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private EscapeCharNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return EscapeCharNode.doIt(valueValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * Object-typed, so doIt's result passes through unchanged. Anything other than a
             * CSVDialect raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return EscapeCharNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Factory for the double-quote accessor, whose slow path yields a boolean.
     */
    @GeneratedBy(CSVDialectBuiltins.DoubleQuoteNode.class)
    @SuppressWarnings("javadoc")
    static final class DoubleQuoteNodeFactory implements NodeFactory<DoubleQuoteNode> {

        private DoubleQuoteNodeFactory() {
        }

        @Override
        public DoubleQuoteNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<DoubleQuoteNode> getNodeClass() {
            return DoubleQuoteNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * Shared immutable factory instance.
         */
        private static final DoubleQuoteNodeFactory DOUBLE_QUOTE_NODE_FACTORY_INSTANCE = new DoubleQuoteNodeFactory();

        @NeverDefault
        public static DoubleQuoteNode create() {
            return new DoubleQuoteNodeGen();
        }

        static NodeFactory<DoubleQuoteNode> getInstance() {
            return DOUBLE_QUOTE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CSVDialectBuiltins.DoubleQuoteNode.class)
        static final class DoubleQuoteNodeGen extends DoubleQuoteNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DoubleQuoteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return DoubleQuoteNode.doIt(valueValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * Boolean slow path: it marks bit 0, then evaluates doIt for the dialect.
             */
            private boolean executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return DoubleQuoteNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Factory for the quote-character accessor; its slow path returns Object.
     */
    @GeneratedBy(CSVDialectBuiltins.QuoteCharNode.class)
    @SuppressWarnings("javadoc")
    static final class QuoteCharNodeFactory implements NodeFactory<QuoteCharNode> {

        private QuoteCharNodeFactory() {
        }

        @Override
        public QuoteCharNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<QuoteCharNode> getNodeClass() {
            return QuoteCharNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * Singleton that getInstance hands out.
         */
        private static final QuoteCharNodeFactory QUOTE_CHAR_NODE_FACTORY_INSTANCE = new QuoteCharNodeFactory();

        @NeverDefault
        public static QuoteCharNode create() {
            return new QuoteCharNodeGen();
        }

        static NodeFactory<QuoteCharNode> getInstance() {
            return QUOTE_CHAR_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CSVDialectBuiltins.QuoteCharNode.class)
        static final class QuoteCharNodeGen extends QuoteCharNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private QuoteCharNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return QuoteCharNode.doIt(valueValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * Marks the specialization and delegates to doIt, or throws for a value that is not a
             * CSVDialect.
             */
            private Object executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return QuoteCharNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Factory for the strict accessor, the last of the eight one-value nodes; its slow path
     * returns a boolean.
     */
    @GeneratedBy(CSVDialectBuiltins.StrictNode.class)
    @SuppressWarnings("javadoc")
    static final class StrictNodeFactory implements NodeFactory<StrictNode> {

        private StrictNodeFactory() {
        }

        @Override
        public StrictNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<StrictNode> getNodeClass() {
            return StrictNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of());
        }

        /**
         * Static singleton, which getFactories lists last.
         */
        private static final StrictNodeFactory STRICT_NODE_FACTORY_INSTANCE = new StrictNodeFactory();

        @NeverDefault
        public static StrictNode create() {
            return new StrictNodeGen();
        }

        static NodeFactory<StrictNode> getInstance() {
            return STRICT_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CSVDialectBuiltins.StrictNode.class)
        static final class StrictNodeGen extends StrictNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private StrictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                int stateValue0 = state_0_;
                if (stateValue0 != 0 /* is-active doIt(CSVDialect) */ ) {
                    if (valueValue instanceof CSVDialect) {
                        CSVDialect valueValue_ = (CSVDialect) valueValue;
                        return StrictNode.doIt(valueValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(valueValue);
            }

            /**
             * On a CSVDialect it records bit 0 and returns doIt's boolean result. Any other value
             * throws UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(Object valueValue) {
                int stateValue;
                stateValue = state_0_;
                if (valueValue instanceof CSVDialect) {
                    CSVDialect valueValue_ = (CSVDialect) valueValue;
                    state_0_ = stateValue = stateValue | 0b1 /* add-active doIt(CSVDialect) */;
                    return StrictNode.doIt(valueValue_);
                }
                throw new UnsupportedSpecializationException(this, null, valueValue);
            }

        }
    }

    /**
     * Public, unlike the eight accessor factories. Its nodes are built from an array of
     * ReadArgumentNode children that supply the ten call arguments.
     */
    @GeneratedBy(CSVDialectBuiltins.DialectNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    public static final class DialectNodeFactory implements NodeFactory<DialectNode> {

        private DialectNodeFactory() {
        }

        @Override
        public DialectNode createNode(java.lang.Object... arguments) {
            // Accepts exactly one argument, either null or a ReadArgumentNode array, so the cast
            // below cannot fail. Any other count or type raises IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.lang.Class<DialectNode> getNodeClass() {
            return DialectNode.class;
        }

        // Ten ReadArgumentNode operands, argument0 through argument9, one for each child field of
        // DialectNodeGen.
        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.<java.lang.Class<? extends Node>>of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        // One constructor shape, taking a single ReadArgumentNode array.
        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.<java.util.List<java.lang.Class<?>>>of(
                            java.util.List.<java.lang.Class<?>>of(
                                            ReadArgumentNode[].class));
        }

        private static final DialectNodeFactory DIALECT_NODE_FACTORY_INSTANCE = new DialectNodeFactory();

        @NeverDefault
        public static DialectNode create(ReadArgumentNode[] arguments) {
            return new DialectNodeGen(arguments);
        }

        // Public, so the dialect factory can be reached outside this package, unlike the accessor
        // factories.
        public static NodeFactory<DialectNode> getInstance() {
            return DIALECT_NODE_FACTORY_INSTANCE;
        }

        // Dispatches over seven specializations chosen by argument types. State bits: 0
        // doCSVDialectWithoutKeywords, 1 doStringWithoutKeywords, 2 doNoDialectObj, 3
        // doStringWithKeywords, 4 doDialectClassWithKeywords, 5 doPStringWithKeywords, 6
        // doGeneric. Bits 0 to 5 require argument0 to be a PythonBuiltinClassType; bit 6 accepts
        // any argument0. Bits are only ever added, never cleared.
        @GeneratedBy(CSVDialectBuiltins.DialectNode.class)
        public static final class DialectNodeGen extends DialectNode {

            /**
             * Maps the int noDialectObj_state_0_ inside NoDialectObjData. The three inlined
             * helpers share its bits: PyLongCheckExact uses bits 0–4, PyLongAsInt bits 5–13 and
             * PRaise bit 14, 15 bits in all. The field name string must match the declared field,
             * or the lookup fails while the class initializes.
             */
            private static final InlineSupport.StateField NO_DIALECT_OBJ_DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER = InlineSupport.StateField.create(NoDialectObjData.lookup_(), "noDialectObj_state_0_");
            /**
             * These inlined helper instances are static and shared by every DialectNodeGen. They
             * keep no per-node data themselves: each call passes the data node as the inlining
             * target, and the helper reads and writes its bit range and child slots there.
             */
            private static final PyLongCheckExactNode INLINED_NO_DIALECT_OBJ_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, NO_DIALECT_OBJ_DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER.subUpdater(0, 5)));
            /**
             * Besides its 9 state bits starting at bit 5, PyLongAsInt needs one child-node slot.
             * That slot is the field noDialectObj_pyLongAsIntNode__field1_.
             */
            private static final PyLongAsIntNode INLINED_NO_DIALECT_OBJ_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, NO_DIALECT_OBJ_DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(NoDialectObjData.lookup_(), "noDialectObj_pyLongAsIntNode__field1_", Node.class)));
            /**
             * The raise helper needs only one bit, bit 14, the highest bit used in this state
             * field.
             */
            private static final PRaiseNode INLINED_NO_DIALECT_OBJ_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NO_DIALECT_OBJ_DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * StringWithKeywordsData uses the same 15-bit layout as NoDialectObjData: long check
             * at 0–4, long-to-int at 5–13 with one child slot, and raise at 14.
             */
            private static final InlineSupport.StateField STRING_WITH_KEYWORDS_DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER = InlineSupport.StateField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_state_0_");
            private static final PyLongCheckExactNode INLINED_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, STRING_WITH_KEYWORDS_DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(0, 5)));
            private static final PyLongAsIntNode INLINED_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STRING_WITH_KEYWORDS_DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_pyLongAsIntNode__field1_", Node.class)));
            /**
             * Bit 14 of stringWithKeywords_state_0_ belongs to the raise helper.
             */
            private static final PRaiseNode INLINED_STRING_WITH_KEYWORDS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STRING_WITH_KEYWORDS_DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * DialectClassWithKeywordsData's state packs 30 bits. The three attribute lookups take
             * 5 bits each at offsets 0, 5 and 10; the long check takes 15–19, long-to-int 20–28
             * and raise bit 29. Adding another inlined helper here would need bits beyond the
             * 32-bit int.
             */
            private static final InlineSupport.StateField DIALECT_CLASS_WITH_KEYWORDS_DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER = InlineSupport.StateField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_state_0_");
            /**
             * Each inlined PyObjectLookupAttr needs eight child slots named field1 to field8. With
             * three lookups, that gives 24 Node fields in the data class, and each name here must
             * match one of them.
             */
            private static final PyObjectLookupAttr INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_FIRST_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DIALECT_CLASS_WITH_KEYWORDS_DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field8_", Node.class)));
            /**
             * The second lookup's bits start at offset 5, directly after the first lookup's five
             * bits.
             */
            private static final PyObjectLookupAttr INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_SECOND_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DIALECT_CLASS_WITH_KEYWORDS_DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field8_", Node.class)));
            /**
             * The third lookup occupies bits 10–14 and its own eight slots.
             */
            private static final PyObjectLookupAttr INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_THIRD_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DIALECT_CLASS_WITH_KEYWORDS_DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(10, 5), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field8_", Node.class)));
            /**
             * The long check starts at bit 15, after the three lookups' 15 bits.
             */
            private static final PyLongCheckExactNode INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, DIALECT_CLASS_WITH_KEYWORDS_DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(15, 5)));
            /**
             * Long-to-int takes 9 bits from bit 20 and one slot.
             */
            private static final PyLongAsIntNode INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, DIALECT_CLASS_WITH_KEYWORDS_DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(20, 9), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_pyLongAsIntNode__field1_", Node.class)));
            /**
             * The raise helper takes bit 29, the last bit used in this field.
             */
            private static final PRaiseNode INLINED_DIALECT_CLASS_WITH_KEYWORDS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DIALECT_CLASS_WITH_KEYWORDS_DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(29, 1)));
            /**
             * PStringWithKeywordsData's layout: the string cast takes 8 bits at 0–7 plus three
             * child slots, the long check 8–12, long-to-int 13–21 and raise bit 22.
             */
            private static final InlineSupport.StateField PSTRING_WITH_KEYWORDS_DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER = InlineSupport.StateField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_state_0_");
            /**
             * The cast helper's three slots are the fields
             * pStringWithKeywords_castToStringNode__field1_ to field3_.
             */
            private static final CastToTruffleStringNode INLINED_P_STRING_WITH_KEYWORDS_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, PSTRING_WITH_KEYWORDS_DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_castToStringNode__field3_", Node.class)));
            private static final PyLongCheckExactNode INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, PSTRING_WITH_KEYWORDS_DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(8, 5)));
            private static final PyLongAsIntNode INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, PSTRING_WITH_KEYWORDS_DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(13, 9), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_pyLongAsIntNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_P_STRING_WITH_KEYWORDS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, PSTRING_WITH_KEYWORDS_DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * GenericData uses exactly the same 30-bit layout and slot counts as
             * DialectClassWithKeywordsData, with field names prefixed generic_.
             */
            private static final InlineSupport.StateField GENERIC_DIALECT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final PyObjectLookupAttr INLINED_GENERIC_GET_FIRST_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GENERIC_DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field8_", Node.class)));
            private static final PyObjectLookupAttr INLINED_GENERIC_GET_SECOND_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GENERIC_DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field8_", Node.class)));
            private static final PyObjectLookupAttr INLINED_GENERIC_GET_THIRD_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GENERIC_DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(10, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field8_", Node.class)));
            private static final PyLongCheckExactNode INLINED_GENERIC_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, GENERIC_DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(15, 5)));
            private static final PyLongAsIntNode INLINED_GENERIC_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, GENERIC_DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(20, 9), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyLongAsIntNode__field1_", Node.class)));
            /**
             * Bit 29 of generic_state_0_ belongs to the raise helper.
             */
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(29, 1)));

            /**
             * The ten argument children are executed once per call, in index order 0 to 9.
             */
            @Node.Child private ReadArgumentNode argument0Node;
            @Node.Child private ReadArgumentNode argument1Node;
            @Node.Child private ReadArgumentNode argument2Node;
            @Node.Child private ReadArgumentNode argument3Node;
            @Node.Child private ReadArgumentNode argument4Node;
            @Node.Child private ReadArgumentNode argument5Node;
            @Node.Child private ReadArgumentNode argument6Node;
            @Node.Child private ReadArgumentNode argument7Node;
            @Node.Child private ReadArgumentNode argument8Node;
            @Node.Child private ReadArgumentNode argument9Node;

            /**
             * Bits 0–6 as listed on the class. Zero means no specialization has run yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The single cached dialect-lookup node for bit 1. It lives directly on this node,
             * with no data class, and stays null until bit 1 is first specialized.
             */
            @Node.Child private CSVGetDialectNode stringWithoutKeywords_getDialect_;
            /**
             * Each cache field below stays null until its specialization first runs. The fast path
             * checks for null before using a cache.
             */
            @Node.Child private NoDialectObjData noDialectObj_cache;
            @Node.Child private StringWithKeywordsData stringWithKeywords_cache;
            @Node.Child private DialectClassWithKeywordsData dialectClassWithKeywords_cache;
            @Node.Child private PStringWithKeywordsData pStringWithKeywords_cache;
            @Node.Child private GenericData generic_cache;

            /**
             * Copies up to ten children and bounds-checks each index against the array length, so
             * a short or null array leaves the remaining fields null.
             */
            private DialectNodeGen(ReadArgumentNode[] arguments) {
                this.argument0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.argument1Node = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.argument2Node = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.argument3Node = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.argument4Node = arguments != null && 4 < arguments.length ? arguments[4] : null;
                this.argument5Node = arguments != null && 5 < arguments.length ? arguments[5] : null;
                this.argument6Node = arguments != null && 6 < arguments.length ? arguments[6] : null;
                this.argument7Node = arguments != null && 7 < arguments.length ? arguments[7] : null;
                this.argument8Node = arguments != null && 8 < arguments.length ? arguments[8] : null;
                this.argument9Node = arguments != null && 9 < arguments.length ? arguments[9] : null;
            }

            /**
             * Returns whatever the selected DialectNode method returns. Every specialization's
             * checks are tried in bit order before falling back to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateValue0 = state_0_;
                // All ten children run before any type test, so each argument expression is
                // evaluated once per call. The same values are then handed to executeAndSpecialize
                // if the fast path misses.
                Object argument0Value = this.argument0Node.execute(frameValue);
                Object argument1Value = this.argument1Node.execute(frameValue);
                Object argument2Value = this.argument2Node.execute(frameValue);
                Object argument3Value = this.argument3Node.execute(frameValue);
                Object argument4Value = this.argument4Node.execute(frameValue);
                Object argument5Value = this.argument5Node.execute(frameValue);
                Object argument6Value = this.argument6Node.execute(frameValue);
                Object argument7Value = this.argument7Node.execute(frameValue);
                Object argument8Value = this.argument8Node.execute(frameValue);
                Object argument9Value = this.argument9Node.execute(frameValue);
                // A state of zero skips every check and goes straight to specialization.
                if (stateValue0 != 0) /* Is-active */ {
                    // The mask 0b111111 covers bits 0–5, which all need argument0 to be a
                    // PythonBuiltinClassType. For example, a state of 0b1000000, with only generic
                    // active, skips this whole block.
                    if ((stateValue0 & 0b111111) != 0 /* is-active any specialization taking a PythonBuiltinClassType */ && argument0Value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType argument0Value_ = (PythonBuiltinClassType) argument0Value;
                        // Bits 0 and 1 need every keyword argument from index 2 to 9 to be PNone.
                        // A single non-PNone value falls through to the keyword branches further
                        // down.
                        if ((stateValue0 & 0b11) != 0 /* is-active doCSVDialectWithoutKeywords || doStringWithoutKeywords */) {
                            if (argument2Value instanceof PNone) {
                                PNone argument2Value_ = (PNone) argument2Value;
                                if (argument3Value instanceof PNone) {
                                    PNone argument3Value_ = (PNone) argument3Value;
                                    if (argument4Value instanceof PNone) {
                                        PNone argument4Value_ = (PNone) argument4Value;
                                        if (argument5Value instanceof PNone) {
                                            PNone argument5Value_ = (PNone) argument5Value;
                                            if (argument6Value instanceof PNone) {
                                                PNone argument6Value_ = (PNone) argument6Value;
                                                if (argument7Value instanceof PNone) {
                                                    PNone argument7Value_ = (PNone) argument7Value;
                                                    if (argument8Value instanceof PNone) {
                                                        PNone argument8Value_ = (PNone) argument8Value;
                                                        if (argument9Value instanceof PNone) {
                                                            PNone argument9Value_ = (PNone) argument9Value;
                                                            // The dialect and the typed PNone values go to
                                                            // doCSVDialectWithoutKeywords. No cached node is
                                                            // involved, only the bit.
                                                            if ((stateValue0 & 0b1) != 0 /* is-active doCSVDialectWithoutKeywords */ ) {
                                                                if (argument1Value instanceof CSVDialect) {
                                                                    CSVDialect argument1Value_ = (CSVDialect) argument1Value;
                                                                    return DialectNode.doCSVDialectWithoutKeywords(argument0Value_, argument1Value_, argument2Value_, argument3Value_, argument4Value_, argument5Value_, argument6Value_, argument7Value_, argument8Value_, argument9Value_);
                                                                }
                                                            }
                                                            // For a TruffleString argument1 it uses the cached
                                                            // dialect lookup with this node as the inlining
                                                            // target. The null check keeps an unpublished cache
                                                            // from being used.
                                                            if ((stateValue0 & 0b10) != 0 /* is-active doStringWithoutKeywords */ ) {
                                                                if (argument1Value instanceof TruffleString) {
                                                                    TruffleString argument1Value_ = (TruffleString) argument1Value;
                                                                    CSVGetDialectNode getDialect__ = this.stringWithoutKeywords_getDialect_;
                                                                    if (getDialect__ != null) {
                                                                        return DialectNode.doStringWithoutKeywords(frameValue, argument0Value_, argument1Value_, argument2Value_, argument3Value_, argument4Value_, argument5Value_, argument6Value_, argument7Value_, argument8Value_, argument9Value_, this, getDialect__);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Keyword branches, chosen by argument1 alone and tested in the order
                        // PNone, TruffleString, PythonClass, PString. The keyword values are
                        // passed on as untyped Objects.
                        if ((stateValue0 & 0b111100) != 0 /* is-active doNoDialectObj || doStringWithKeywords || doDialectClassWithKeywords || doPStringWithKeywords */) {
                            if ((stateValue0 & 0b100) != 0 /* is-active doNoDialectObj */ && argument1Value instanceof PNone) {
                                PNone argument1Value_ = (PNone) argument1Value;
                                NoDialectObjData s5_ = this.noDialectObj_cache;
                                if (s5_ != null) {
                                    // Passes the data node both as the inlining target and as the
                                    // owner of isTrueNode_, so the inlined helpers use that node's
                                    // state field.
                                    return DialectNode.doNoDialectObj(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, s5_, s5_.isTrueNode_, INLINED_NO_DIALECT_OBJ_PY_LONG_CHECK_EXACT_NODE_, INLINED_NO_DIALECT_OBJ_PY_LONG_AS_INT_NODE_, INLINED_NO_DIALECT_OBJ_RAISE_NODE_);
                                }
                            }
                            // With bit 3 set but not bit 1, a later TruffleString call whose
                            // keywords are all PNone is also served here, because the bit-1 branch
                            // above is inactive. It does not trigger a new specialization.
                            if ((stateValue0 & 0b1000) != 0 /* is-active doStringWithKeywords */ && argument1Value instanceof TruffleString) {
                                TruffleString argument1Value_ = (TruffleString) argument1Value;
                                StringWithKeywordsData s7_ = this.stringWithKeywords_cache;
                                if (s7_ != null) {
                                    return DialectNode.doStringWithKeywords(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, s7_, s7_.getDialect_, s7_.isTrueNode_, INLINED_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_STRING_WITH_KEYWORDS_RAISE_NODE_);
                                }
                            }
                            // A PythonClass argument1 uses the three shared attribute-lookup
                            // helpers together with the data node's isTrueNode_.
                            if ((stateValue0 & 0b10000) != 0 /* is-active doDialectClassWithKeywords */ && argument1Value instanceof PythonClass) {
                                PythonClass argument1Value_ = (PythonClass) argument1Value;
                                DialectClassWithKeywordsData s8_ = this.dialectClassWithKeywords_cache;
                                if (s8_ != null) {
                                    return DialectNode.doDialectClassWithKeywords(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, s8_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_FIRST_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_SECOND_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_THIRD_ATTRIBUTES_NODE_, s8_.isTrueNode_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_RAISE_NODE_);
                                }
                            }
                            // A PString argument1 uses the cached dialect lookup plus the inlined
                            // cast to TruffleString.
                            if ((stateValue0 & 0b100000) != 0 /* is-active doPStringWithKeywords */ && argument1Value instanceof PString) {
                                PString argument1Value_ = (PString) argument1Value;
                                PStringWithKeywordsData s9_ = this.pStringWithKeywords_cache;
                                if (s9_ != null) {
                                    return DialectNode.doPStringWithKeywords(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, s9_, s9_.getDialect_, INLINED_P_STRING_WITH_KEYWORDS_CAST_TO_STRING_NODE_, s9_.isTrueNode_, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // The generic branch does not depend on argument0's type. Its guard runs on
                    // every call and rejects argument1 values that are CSVDialect, Python classes,
                    // strings or PNone.
                    if ((stateValue0 & 0b1000000) != 0 /* is-active doGeneric */) {
                        GenericData s11_ = this.generic_cache;
                        if (s11_ != null && !isCSVDialect(argument1Value) && !PGuards.isPythonClass(argument1Value) && !PGuards.isString(argument1Value) && !PGuards.isPNone(argument1Value)) {
                            return DialectNode.doGeneric(frameValue, argument0Value, argument1Value, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, s11_, INLINED_GENERIC_GET_FIRST_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_SECOND_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_THIRD_ATTRIBUTES_NODE_, s11_.isTrueNode_, INLINED_GENERIC_PY_LONG_CHECK_EXACT_NODE_, INLINED_GENERIC_PY_LONG_AS_INT_NODE_, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                // Reached on any miss. For example, if the state holds only bit 0 and argument1 is
                // a TruffleString, the code deoptimizes here and bit 1 is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value, argument1Value, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value);
            }

            /**
             * Tries the specializations in bit order. The first match sets its bit, builds its
             * caches and calls its method. Earlier bits stay set, so the state only grows.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object argument0Value, Object argument1Value, Object argument2Value, Object argument3Value, Object argument4Value, Object argument5Value, Object argument6Value, Object argument7Value, Object argument8Value, Object argument9Value) {
                int stateValue;
                stateValue = state_0_;
                // Only a PythonBuiltinClassType argument0 can reach bits 0–5. Any other argument0
                // skips ahead to the generic check.
                if (argument0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType argument0Value_ = (PythonBuiltinClassType) argument0Value;
                    if (argument2Value instanceof PNone) {
                        PNone argument2Value_ = (PNone) argument2Value;
                        if (argument3Value instanceof PNone) {
                            PNone argument3Value_ = (PNone) argument3Value;
                            if (argument4Value instanceof PNone) {
                                PNone argument4Value_ = (PNone) argument4Value;
                                if (argument5Value instanceof PNone) {
                                    PNone argument5Value_ = (PNone) argument5Value;
                                    if (argument6Value instanceof PNone) {
                                        PNone argument6Value_ = (PNone) argument6Value;
                                        if (argument7Value instanceof PNone) {
                                            PNone argument7Value_ = (PNone) argument7Value;
                                            if (argument8Value instanceof PNone) {
                                                PNone argument8Value_ = (PNone) argument8Value;
                                                if (argument9Value instanceof PNone) {
                                                    PNone argument9Value_ = (PNone) argument9Value;
                                                    // Needs no cache, so only bit 0 is recorded before
                                                    // the call.
                                                    if (argument1Value instanceof CSVDialect) {
                                                        CSVDialect argument1Value_ = (CSVDialect) argument1Value;
                                                        state_0_ = stateValue = stateValue | 0b1 /* add-active doCSVDialectWithoutKeywords */;
                                                        return DialectNode.doCSVDialectWithoutKeywords(argument0Value_, argument1Value_, argument2Value_, argument3Value_, argument4Value_, argument5Value_, argument6Value_, argument7Value_, argument8Value_, argument9Value_);
                                                    }
                                                    // For bit 1 the inlining target is this node itself,
                                                    // because its single cache lives on DialectNodeGen.
                                                    Node inliningTarget = null;
                                                    if (argument1Value instanceof TruffleString) {
                                                        TruffleString argument1Value_ = (TruffleString) argument1Value;
                                                        inliningTarget = this;
                                                        // insert adopts the new node as a child of this
                                                        // node, setting its parent before it is first
                                                        // executed.
                                                        CSVGetDialectNode getDialect__ = this.insert((CSVGetDialectNode.create()));
                                                        // A null cache here would be indistinguishable from
                                                        // "not yet created" at the fast path's null check,
                                                        // so it fails immediately instead.
                                                        Objects.requireNonNull(getDialect__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                        // The fence orders the child's initialization before
                                                        // the field store that publishes it. The state bit
                                                        // is written after that, last of all.
                                                        VarHandle.storeStoreFence();
                                                        this.stringWithoutKeywords_getDialect_ = getDialect__;
                                                        state_0_ = stateValue = stateValue | 0b10 /* add-active doStringWithoutKeywords */;
                                                        return DialectNode.doStringWithoutKeywords(frameValue, argument0Value_, argument1Value_, argument2Value_, argument3Value_, argument4Value_, argument5Value_, argument6Value_, argument7Value_, argument8Value_, argument9Value_, inliningTarget, getDialect__);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when argument0 is a PythonBuiltinClassType but some keyword is not
                    // PNone, or argument1 was neither a CSVDialect nor a TruffleString. A PNone
                    // argument1 then takes bit 2 whatever the keyword values are.
                    Node inliningTarget1 = null;
                    if (argument1Value instanceof PNone) {
                        PNone argument1Value_ = (PNone) argument1Value;
                        // The new data node is adopted by this node and then serves as the
                        // inlining target. That is where the inlined helpers keep their bits and
                        // child slots.
                        NoDialectObjData s5_ = this.insert(new NoDialectObjData());
                        inliningTarget1 = s5_;
                        // isTrueNode is adopted by the data node, not by this node, so it sits
                        // under the specialization that owns it.
                        PyObjectIsTrueNode isTrueNode__ = s5_.insert((PyObjectIsTrueNode.create()));
                        Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.isTrueNode_ = isTrueNode__;
                        // Every field of the data node is set before the fence. Only then is the
                        // data node published into noDialectObj_cache, and the state bit follows.
                        VarHandle.storeStoreFence();
                        this.noDialectObj_cache = s5_;
                        state_0_ = stateValue = stateValue | 0b100 /* add-active doNoDialectObj */;
                        return DialectNode.doNoDialectObj(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, inliningTarget1, isTrueNode__, INLINED_NO_DIALECT_OBJ_PY_LONG_CHECK_EXACT_NODE_, INLINED_NO_DIALECT_OBJ_PY_LONG_AS_INT_NODE_, INLINED_NO_DIALECT_OBJ_RAISE_NODE_);
                    }
                    // A TruffleString with at least one non-PNone keyword comes here, because the
                    // all-PNone case was claimed by bit 1 above.
                    Node inliningTarget2 = null;
                    if (argument1Value instanceof TruffleString) {
                        TruffleString argument1Value_ = (TruffleString) argument1Value;
                        StringWithKeywordsData s7_ = this.insert(new StringWithKeywordsData());
                        inliningTarget2 = s7_;
                        // Both the dialect lookup and the truth test are created under the same
                        // data node before it is published.
                        CSVGetDialectNode getDialect__1 = s7_.insert((CSVGetDialectNode.create()));
                        Objects.requireNonNull(getDialect__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s7_.getDialect_ = getDialect__1;
                        PyObjectIsTrueNode isTrueNode__1 = s7_.insert((PyObjectIsTrueNode.create()));
                        Objects.requireNonNull(isTrueNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s7_.isTrueNode_ = isTrueNode__1;
                        VarHandle.storeStoreFence();
                        this.stringWithKeywords_cache = s7_;
                        state_0_ = stateValue = stateValue | 0b1000 /* add-active doStringWithKeywords */;
                        return DialectNode.doStringWithKeywords(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, inliningTarget2, getDialect__1, isTrueNode__1, INLINED_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_STRING_WITH_KEYWORDS_RAISE_NODE_);
                    }
                    Node inliningTarget3 = null;
                    // A PythonClass argument1 gets a data node with 24 lookup slots, filled in
                    // lazily by the inlined helpers.
                    if (argument1Value instanceof PythonClass) {
                        PythonClass argument1Value_ = (PythonClass) argument1Value;
                        DialectClassWithKeywordsData s8_ = this.insert(new DialectClassWithKeywordsData());
                        inliningTarget3 = s8_;
                        PyObjectIsTrueNode isTrueNode__2 = s8_.insert((PyObjectIsTrueNode.create()));
                        Objects.requireNonNull(isTrueNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s8_.isTrueNode_ = isTrueNode__2;
                        VarHandle.storeStoreFence();
                        this.dialectClassWithKeywords_cache = s8_;
                        state_0_ = stateValue = stateValue | 0b10000 /* add-active doDialectClassWithKeywords */;
                        return DialectNode.doDialectClassWithKeywords(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, inliningTarget3, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_FIRST_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_SECOND_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_THIRD_ATTRIBUTES_NODE_, isTrueNode__2, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_RAISE_NODE_);
                    }
                    Node inliningTarget4 = null;
                    // PString is checked after TruffleString, so a raw TruffleString never lands
                    // in this branch.
                    if (argument1Value instanceof PString) {
                        PString argument1Value_ = (PString) argument1Value;
                        PStringWithKeywordsData s9_ = this.insert(new PStringWithKeywordsData());
                        inliningTarget4 = s9_;
                        CSVGetDialectNode getDialect__2 = s9_.insert((CSVGetDialectNode.create()));
                        Objects.requireNonNull(getDialect__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s9_.getDialect_ = getDialect__2;
                        PyObjectIsTrueNode isTrueNode__3 = s9_.insert((PyObjectIsTrueNode.create()));
                        Objects.requireNonNull(isTrueNode__3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s9_.isTrueNode_ = isTrueNode__3;
                        VarHandle.storeStoreFence();
                        this.pStringWithKeywords_cache = s9_;
                        state_0_ = stateValue = stateValue | 0b100000 /* add-active doPStringWithKeywords */;
                        return DialectNode.doPStringWithKeywords(frameValue, argument0Value_, argument1Value_, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, inliningTarget4, getDialect__2, INLINED_P_STRING_WITH_KEYWORDS_CAST_TO_STRING_NODE_, isTrueNode__3, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_RAISE_NODE_);
                    }
                }
                // The fallback for any argument0. It also catches calls whose argument0 is not a
                // PythonBuiltinClassType, as long as argument1 passes the guard.
                Node inliningTarget5 = null;
                if (!isCSVDialect(argument1Value) && !PGuards.isPythonClass(argument1Value) && !PGuards.isString(argument1Value) && !PGuards.isPNone(argument1Value)) {
                    // Each call that reaches this line inserts a new GenericData and overwrites
                    // generic_cache. In the usual flow, bit 6 then makes later matching calls take
                    // the fast path instead.
                    GenericData s11_ = this.insert(new GenericData());
                    inliningTarget5 = s11_;
                    PyObjectIsTrueNode isTrueNode__4 = s11_.insert((PyObjectIsTrueNode.create()));
                    Objects.requireNonNull(isTrueNode__4, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s11_.isTrueNode_ = isTrueNode__4;
                    VarHandle.storeStoreFence();
                    this.generic_cache = s11_;
                    state_0_ = stateValue = stateValue | 0b1000000 /* add-active doGeneric */;
                    return DialectNode.doGeneric(frameValue, argument0Value, argument1Value, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value, inliningTarget5, INLINED_GENERIC_GET_FIRST_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_SECOND_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_THIRD_ATTRIBUTES_NODE_, isTrueNode__4, INLINED_GENERIC_PY_LONG_CHECK_EXACT_NODE_, INLINED_GENERIC_PY_LONG_AS_INT_NODE_, INLINED_GENERIC_RAISE_NODE_);
                }
                // No branch matched, so it reports all ten child nodes and the ten values that
                // were evaluated.
                throw new UnsupportedSpecializationException(this, new Node[] {this.argument0Node, this.argument1Node, this.argument2Node, this.argument3Node, this.argument4Node, this.argument5Node, this.argument6Node, this.argument7Node, this.argument8Node, this.argument9Node}, argument0Value, argument1Value, argument2Value, argument3Value, argument4Value, argument5Value, argument6Value, argument7Value, argument8Value, argument9Value);
            }

            @GeneratedBy(CSVDialectBuiltins.DialectNode.class)
            @DenyReplace
            private static final class DialectClassWithKeywordsData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packs bits 0–29 for the inlined helpers, as laid out by the static updaters. It
                 * is compilation-final, so compiled code treats these bits as constants.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dialectClassWithKeywords_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field8_;
                /**
                 * A regular child rather than an inlined one. execute reads it directly from the
                 * cache instance.
                 */
                @Node.Child PyObjectIsTrueNode isTrueNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dialectClassWithKeywords_pyLongAsIntNode__field1_;

                DialectClassWithKeywordsData() {
                }

                /**
                 * Lets InlineSupport reach this class's private fields when the static updaters in
                 * DialectNodeGen are created.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data for doGeneric, with the same fields and bit layout as the class-with-keywords
             * data but with a generic_ prefix on every field name.
             */
            @GeneratedBy(CSVDialectBuiltins.DialectNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0–29 are shared by the five inlined helpers of the generic path.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getFirstAttributesNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getSecondAttributesNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getThirdAttributesNode__field8_;
                /**
                 * The truth-test child used by doGeneric, adopted under this data node.
                 */
                @Node.Child PyObjectIsTrueNode isTrueNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyLongAsIntNode__field1_;

                GenericData() {
                }

                /**
                 * Gives InlineSupport private access to the generic_ fields named in
                 * DialectNodeGen.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * The smallest data class: 15 state bits, one isTrueNode_ child and a single
             * long-to-int slot.
             */
            @GeneratedBy(CSVDialectBuiltins.DialectNode.class)
            @DenyReplace
            private static final class NoDialectObjData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0–14 are split between the long check, long-to-int and raise helpers.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int noDialectObj_state_0_;
                @Node.Child PyObjectIsTrueNode isTrueNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node noDialectObj_pyLongAsIntNode__field1_;

                NoDialectObjData() {
                }

                /**
                 * Supplies field access for the noDialectObj_ updater and reference field.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data for the PString-with-keywords path. It holds the cached dialect lookup, three
             * cast slots, the truth test and one long-to-int slot.
             */
            @GeneratedBy(CSVDialectBuiltins.DialectNode.class)
            @DenyReplace
            private static final class PStringWithKeywordsData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0–22 are used: the cast, the long check, long-to-int and raise.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pStringWithKeywords_state_0_;
                @Node.Child CSVGetDialectNode getDialect_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pStringWithKeywords_castToStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pStringWithKeywords_castToStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pStringWithKeywords_castToStringNode__field3_;
                @Node.Child PyObjectIsTrueNode isTrueNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pStringWithKeywords_pyLongAsIntNode__field1_;

                PStringWithKeywordsData() {
                }

                /**
                 * Lets the static updaters resolve the pStringWithKeywords_ fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data for the TruffleString-with-keywords path. It holds a dialect lookup and a truth
             * test as regular children, plus one inlined long-to-int slot.
             */
            @GeneratedBy(CSVDialectBuiltins.DialectNode.class)
            @DenyReplace
            private static final class StringWithKeywordsData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Uses the same 15-bit layout as noDialectObj_state_0_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stringWithKeywords_state_0_;
                @Node.Child CSVGetDialectNode getDialect_;
                @Node.Child PyObjectIsTrueNode isTrueNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node stringWithKeywords_pyLongAsIntNode__field1_;

                StringWithKeywordsData() {
                }

                /**
                 * Supplies private field access for the stringWithKeywords_ updater and slot.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }
}
