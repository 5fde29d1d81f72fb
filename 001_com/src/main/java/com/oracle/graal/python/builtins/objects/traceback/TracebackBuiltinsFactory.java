/*
 * Builds the node factories and the specializing node classes behind six traceback builtins: a
 * five-argument constructor, dir, and accessors for the frame, next link, last instruction and
 * line number. Each node keeps an int bitmask field in which each low bit records one handler that
 * has already been taken. execute tests the active bits against the argument types and calls that
 * handler directly. When no active bit matches, execute deoptimizes and calls
 * executeAndSpecialize, which tests the guards in a fixed order, sets the matching bit and makes
 * the call. MaterializeTruffleStacktraceNodeGen provides a shared inlined helper whose state lives
 * in bits and fields of whichever node hosts it.
 */
package com.oracle.graal.python.builtins.objects.traceback;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.frame.MaterializeFrameNode;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin NodeFactory singletons; it has no instance state and only static
 * nested types and methods.
 */
@GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.class)
public final class TracebackBuiltinsFactory  {

    /**
     * Returns an unmodifiable List.of in a fixed order, one factory per builtin; each element is
     * the shared singleton from getInstance, so repeated calls hand out the same factory objects.
     */
    public static List<NodeFactory<? extends com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                    TracebackTypeNodeFactory.getInstance(),
                    DirNodeFactory.getInstance(),
                    GetTracebackFrameNodeFactory.getInstance(),
                    GetTracebackNextNodeFactory.getInstance(),
                    GetTracebackLastINodeFactory.getInstance(),
                    GetTracebackLinenoNodeFactory.getInstance());
    }

    /**
     * Factory for the traceback constructor node, whose call takes five positional arguments, each
     * read by its own argument reader.
     */
    @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.class)
    public static final class TracebackTypeNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode> {

        /**
         * Private so that the static TRACEBACK_TYPE_NODE_FACTORY_INSTANCE field below holds the
         * only instance.
         */
        private TracebackTypeNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.class;
        }

        /**
         * Lists five ReadArgumentNode entries, matching the five child fields arguments0_ through
         * arguments4_ that execute evaluates in order.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class,
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class,
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class,
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class,
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class);
        }

        /**
         * The single creation form takes one parameter, a ReadArgumentNode array, which createNode
         * checks for and create splits into children.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        @Override
        public com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode createNode(Object... arguments) {
            // Only a one-element argument list whose element is null or a ReadArgumentNode array
            // is accepted; for example createNode() or createNode(a, b) throws
            // IllegalArgumentException. A null element is forwarded unchanged, and the constructor
            // then leaves every child null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the eagerly created singleton; the field is set during class initialization,
         * before any static method here can run.
         */
        public static NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode> getInstance() {
            return TRACEBACK_TYPE_NODE_FACTORY_INSTANCE;
        }

        private static final TracebackTypeNodeFactory TRACEBACK_TYPE_NODE_FACTORY_INSTANCE = new TracebackTypeNodeFactory();

        /**
         * NeverDefault marks that the result is never null, so callers caching it need no null
         * check; it always builds a fresh node.
         */
        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new TracebackTypeNodeGen(arguments);
        }

        /**
         * Specializing node for the constructor: bits 0 and 1 of state_0_ select createTraceback
         * with a traceback or a None next link, bit 2 selects errorNext and bit 3 selects
         * errorFrame.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.class)
        public static final class TracebackTypeNodeGen extends com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode {

            /**
             * Reader for the first argument, passed to every handler as an untyped Object without
             * any check.
             */
            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            /**
             * Reader for the next-link argument, which must be a PTraceback or PNone for
             * createTraceback and selects errorNext otherwise.
             */
            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments1_;
            /**
             * Reader for the frame argument, which must be a PFrame for createTraceback and
             * selects errorFrame otherwise.
             */
            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments2_;
            /**
             * Reader for the fourth argument, accepted by createTraceback only when it arrives
             * boxed as an Integer.
             */
            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments3_;
            /**
             * Reader for the fifth argument, also accepted by createTraceback only as a boxed
             * Integer.
             */
            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments4_;
            /**
             * Bitmask of handlers already taken; CompilationFinal lets compiled code treat it as a
             * constant, so every change must be preceded by invalidation, as executeAndSpecialize
             * is reached only after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private TracebackTypeNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
                // The array goes through createCasts first and the children come from the returned
                // array, not from the argument; a null array skips that call and leaves all five
                // children null.
                com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // A position beyond the array length yields a null child; execute dereferences all
                // five children, so a node made from a shorter array cannot run.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The field is read once into a local so every bit test in this call sees the same
                // snapshot even if another call specializes meanwhile.
                int state_0 = state_0_;
                // All five arguments are evaluated, in order from 0 to 4, before any dispatch, so
                // reading happens the same way whichever handler is chosen.
                Object arg0Value = this.arguments0_.execute(frameValue);
                Object arg1Value = this.arguments1_.execute(frameValue);
                Object arg2Value = this.arguments2_.execute(frameValue);
                Object arg3Value = this.arguments3_.execute(frameValue);
                Object arg4Value = this.arguments4_.execute(frameValue);
                // A zero state means nothing has been specialized yet, so every test is skipped
                // and the call goes straight to executeAndSpecialize.
                if (state_0 != 0) {
                    // Mask 0b11 covers both createTraceback handlers, which share the PFrame and
                    // two Integer checks; for example state 0b01 with a PFrame, Integer 10 and
                    // Integer 3 proceeds to the PTraceback test below.
                    if ((state_0 & 0b11) != 0 /* is-active createTraceback(Object, PTraceback, PFrame, int, int) || createTraceback(Object, PNone, PFrame, int, int) */ && arg2Value instanceof com.oracle.graal.python.builtins.objects.frame.PFrame) {
                        com.oracle.graal.python.builtins.objects.frame.PFrame arg2Value_ = (com.oracle.graal.python.builtins.objects.frame.PFrame) arg2Value;
                        // Only boxed Integer values pass; a value of any other class, even a
                        // numeric one, skips both createTraceback branches and is handled by the
                        // error tests or by specialization.
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            if (arg4Value instanceof Integer) {
                                int arg4Value_ = (int) arg4Value;
                                // Tested before the PNone case; the two checks cannot both hold
                                // for one value, so the order only decides which check runs first.
                                if ((state_0 & 0b1) != 0 /* is-active createTraceback(Object, PTraceback, PFrame, int, int) */ && arg1Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg1Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg1Value;
                                    // The language instance is looked up on each call from this
                                    // node and handed to the static handler, which takes it as a
                                    // parameter.
                                    com.oracle.graal.python.PythonLanguage language = PythonLanguage.get(this);
                                    return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.createTraceback(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, language);
                                }
                                // Same call as above, but with the next link typed as PNone; bit 1
                                // must be set separately, because a node that has seen only
                                // tracebacks has just bit 0.
                                if ((state_0 & 0b10) != 0 /* is-active createTraceback(Object, PNone, PFrame, int, int) */ && arg1Value instanceof com.oracle.graal.python.builtins.objects.PNone) {
                                    com.oracle.graal.python.builtins.objects.PNone arg1Value_ = (com.oracle.graal.python.builtins.objects.PNone) arg1Value;
                                    com.oracle.graal.python.PythonLanguage language1 = PythonLanguage.get(this);
                                    return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.createTraceback(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, language1);
                                }
                            }
                        }
                    }
                    // Mask 0b1100 covers the two error handlers; these run on the raw Object
                    // values, so they can fire even when the frame and integer checks above
                    // failed.
                    if ((state_0 & 0b1100) != 0 /* is-active errorNext(Object, Object, Object, Object, Object) || errorFrame(Object, Object, Object, Object, Object) */) {
                        // errorNext applies when the next link is neither a traceback nor None,
                        // and it is tested before errorFrame, so if next is 5 and frame is "x",
                        // errorNext is called.
                        if ((state_0 & 0b100) != 0 /* is-active errorNext(Object, Object, Object, Object, Object) */ && !com.oracle.graal.python.nodes.PGuards.isPTraceback(arg1Value) && !com.oracle.graal.python.nodes.PGuards.isNone(arg1Value)) {
                            Node inliningTarget = this;
                            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.errorNext(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget);
                        }
                        // errorFrame applies only once the next-link test did not match, so here
                        // it is reached with a valid next link and a non-frame third argument.
                        if ((state_0 & 0b1000) != 0 /* is-active errorFrame(Object, Object, Object, Object, Object) */ && !com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.isPFrame(arg2Value)) {
                            Node inliningTarget1 = this;
                            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.errorFrame(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget1);
                        }
                    }
                }
                // Reaching this point means the current state has no handler for these values;
                // compiled code is discarded so that the state change made next is seen as a new
                // constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Repeats the guards of execute in the same order, records the matching bit in
             * state_0_ and then makes the call, so later calls with the same types take the fast
             * path.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                int state_0 = state_0_;
                // The createTraceback cases need a PFrame and two Integers before the next-link
                // type is examined; if any of these fails, control falls through to the error
                // guards.
                if (arg2Value instanceof com.oracle.graal.python.builtins.objects.frame.PFrame) {
                    com.oracle.graal.python.builtins.objects.frame.PFrame arg2Value_ = (com.oracle.graal.python.builtins.objects.frame.PFrame) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            // Declared outside the branch but only assigned inside it; the
                            // variable exists only to hold the looked-up language for this one
                            // call.
                            com.oracle.graal.python.PythonLanguage language = null;
                            if (arg1Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                                com.oracle.graal.python.builtins.objects.traceback.PTraceback arg1Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg1Value;
                                language = PythonLanguage.get(this);
                                // The bit is ORed into the local copy and then written back,
                                // keeping any bits set by earlier calls; the state is stored
                                // before the handler runs, so a call made from inside it already
                                // sees the new bit.
                                state_0 = state_0 | 0b1 /* add-active createTraceback(Object, PTraceback, PFrame, int, int) */;
                                state_0_ = state_0;
                                return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.createTraceback(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, language);
                            }
                            com.oracle.graal.python.PythonLanguage language1 = null;
                            if (arg1Value instanceof com.oracle.graal.python.builtins.objects.PNone) {
                                com.oracle.graal.python.builtins.objects.PNone arg1Value_ = (com.oracle.graal.python.builtins.objects.PNone) arg1Value;
                                language1 = PythonLanguage.get(this);
                                state_0 = state_0 | 0b10 /* add-active createTraceback(Object, PNone, PFrame, int, int) */;
                                state_0_ = state_0;
                                return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.createTraceback(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, language1);
                            }
                        }
                    }
                }
                // The error handlers receive this node as their inlining target, which they get as
                // a Node parameter.
                Node inliningTarget = null;
                // Same guard as errorNext in execute; for example next = 5 sets bit 2 and
                // errorNext is called whatever the other four values are.
                if (!com.oracle.graal.python.nodes.PGuards.isPTraceback(arg1Value) && !com.oracle.graal.python.nodes.PGuards.isNone(arg1Value)) {
                    inliningTarget = this;
                    state_0 = state_0 | 0b100 /* add-active errorNext(Object, Object, Object, Object, Object) */;
                    state_0_ = state_0;
                    return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.errorNext(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget);
                }
                Node inliningTarget1 = null;
                // Reached with a valid traceback or None next link; a non-frame third argument
                // sets bit 3.
                if (!com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.isPFrame(arg2Value)) {
                    inliningTarget1 = this;
                    state_0 = state_0 | 0b1000 /* add-active errorFrame(Object, Object, Object, Object, Object) */;
                    state_0_ = state_0;
                    return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.TracebackTypeNode.errorFrame(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget1);
                }
                // Reached when next and frame are valid but an integer argument is not a boxed
                // Integer, for example a PTraceback, a PFrame, a Long and an Integer; the
                // exception carries the five children and the five values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

        }
    }

    /**
     * Factory for the dir builtin node, which takes a single argument read by one argument reader.
     */
    @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode.class)
    public static final class DirNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode> {

        /**
         * Private so that DIR_NODE_FACTORY_INSTANCE holds the only instance.
         */
        private DirNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode.class;
        }

        /**
         * One ReadArgumentNode entry, matching the single child arguments0_.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        /**
         * Same rule as the other factories: exactly one null or ReadArgumentNode array argument;
         * anything else throws IllegalArgumentException.
         */
        @Override
        public com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode> getInstance() {
            return DIR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created when the class is initialized and returned by every getInstance call.
         */
        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new DirNodeGen(arguments);
        }

        /**
         * Specializing node for dir with a single handler; bit 0 of state_0_ records that it has
         * been taken.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode.class)
        public static final class DirNodeGen extends com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode {

            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Unlike the constructor node, no casts are applied; the first array element, or null
             * for a missing or empty array, becomes the child.
             */
            private DirNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arg0Value = this.arguments0_.execute(frameValue);
                // With only one handler a nonzero state is the same as bit 0 being set, so the
                // test compares against zero instead of masking.
                if (state_0 != 0 /* is-active dir(PTraceback) */ && arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    com.oracle.graal.python.PythonLanguage language = PythonLanguage.get(this);
                    // The static handler receives the traceback and the current language, fetched
                    // fresh on each call.
                    return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode.dir(arg0Value_, language);
                }
                // A receiver that is not a PTraceback lands here on every call, since no bit can
                // cover it; executeAndSpecialize then throws.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                com.oracle.graal.python.PythonLanguage language = null;
                if (arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    // The language is fetched only after the type test passes, so a failing call
                    // does no lookup.
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active dir(PTraceback) */;
                    state_0_ = state_0;
                    return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode.dir(arg0Value_, language);
                }
                // Any non-traceback receiver ends here, for example an integer passed where a
                // traceback is expected.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that produces the frame object of a traceback, with one argument reader
     * for the traceback.
     */
    @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode.class)
    public static final class GetTracebackFrameNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode> {

        private GetTracebackFrameNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode.class;
        }

        /**
         * One ReadArgumentNode entry; the node also has an execute overload taking the traceback
         * directly, which does not use the child.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        /**
         * Accepts only a single null or ReadArgumentNode array argument; other argument lists
         * throw IllegalArgumentException.
         */
        @Override
        public com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode> getInstance() {
            return GET_TRACEBACK_FRAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created at class initialization and shared by all callers of getInstance.
         */
        private static final GetTracebackFrameNodeFactory GET_TRACEBACK_FRAME_NODE_FACTORY_INSTANCE = new GetTracebackFrameNodeFactory();

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new GetTracebackFrameNodeGen(arguments);
        }

        /**
         * Picks one of four ways to obtain a PFrame: return the existing one, build one from
         * already materialized frame info, build one from a frame still on the stack, or
         * materialize the Truffle stack trace first.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode.class)
        public static final class GetTracebackFrameNodeGen extends com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode {

            /**
             * Updater over state_0_: bits 0 to 3 are this node's handlers, and the subUpdater
             * calls below hand other bits to the inlined helpers, so the ranges must not overlap.
             */
            private static final InlineSupport.StateField STATE_0_GetTracebackFrameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile for doOnStack, stored in bits 4 and 5 of state_0_ rather than in a
             * separate object.
             */
            private static final InlinedConditionProfile INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetTracebackFrameNode_UPDATER.subUpdater(4, 2)));
            /**
             * Inlined stack-trace materializer for doFromTruffle; its two state bits are bits 6
             * and 7 of state_0_, and its MaterializeData reference sits in
             * fromTruffle_materializeTruffleStacktraceNode__field1_.
             */
            private static final com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class, STATE_0_GetTracebackFrameNode_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromTruffle_materializeTruffleStacktraceNode__field1_", Node.class)));

            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            /**
             * Holds both the four handler bits and the inlined helpers' bits; UnsafeAccessedField
             * marks that the updaters above read and write it besides the plain accesses here.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Frame materializer used only by doOnStack; it stays null until that handler is first
             * specialized.
             */
            @Node.Child private com.oracle.graal.python.nodes.frame.MaterializeFrameNode onStack_materializeNode_;
            /**
             * Caller-frame reader used only by doOnStack, created together with the field above.
             */
            @Node.Child private com.oracle.graal.python.nodes.frame.ReadCallerFrameNode onStack_readCallerFrame_;
            /**
             * Slot written by the inlined materializer through its ReferenceField; it holds the
             * MaterializeData node that the helper creates on first use.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromTruffle_materializeTruffleStacktraceNode__field1_;

            private GetTracebackFrameNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Overload that receives the traceback directly instead of reading it through
             * arguments0_; its dispatch is identical to the reader-based execute below, and it
             * returns a typed PFrame.
             */
            @Override
            public com.oracle.graal.python.builtins.objects.frame.PFrame execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masking with 0b1111 is required because bits 4 to 7 belong to the inlined
                // profile and materializer; a bare nonzero test could pass on their bits alone
                // with no handler active.
                if ((state_0 & 0b1111) != 0 /* is-active getExisting(PTraceback) || doMaterializedFrame(PTraceback) || doOnStack(PTraceback) || doFromTruffle(PTraceback) */ && arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    // The guards are tried in a fixed order; for example a traceback that has a
                    // PFrame but no visible frame also meets the doFromTruffle guard, yet
                    // getExisting wins because it is tested first.
                    if ((state_0 & 0b1) != 0 /* is-active getExisting(PTraceback) */ && hasPFrame(arg0Value_)) {
                        return getExisting(arg0Value_);
                    }
                    // doMaterializedFrame and doOnStack differ only in whether the frame info is
                    // materialized; both require no existing PFrame, frame info present and a
                    // visible frame.
                    if ((state_0 & 0b10) != 0 /* is-active doMaterializedFrame(PTraceback) */ && !hasPFrame(arg0Value_) && hasFrameInfo(arg0Value_) && isMaterialized(arg0Value_.getFrameInfo()) && hasVisibleFrame(arg0Value_)) {
                        return doMaterializedFrame(arg0Value_);
                    }
                    // The null checks on the two cached nodes make sure the bit is not trusted
                    // before the nodes it depends on are visible.
                    if ((state_0 & 0b100) != 0 /* is-active doOnStack(PTraceback) */ && onStack_materializeNode_ != null && onStack_readCallerFrame_ != null && !hasPFrame(arg0Value_) && hasFrameInfo(arg0Value_) && !isMaterialized(arg0Value_.getFrameInfo()) && hasVisibleFrame(arg0Value_)) {
                        Node inliningTarget = this;
                        // This node serves as the inlining target, so the profile reads and writes
                        // its bits 4 and 5 in this node's state_0_.
                        return doOnStack(frameValue, arg0Value_, inliningTarget, onStack_materializeNode_, onStack_readCallerFrame_, INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_);
                    }
                    // doFromTruffle is guarded only by the absence of a visible frame; the three
                    // handlers above cover every case that has a visible frame and also meets
                    // their frame-info conditions.
                    if ((state_0 & 0b1000) != 0 /* is-active doFromTruffle(PTraceback) */ && !hasVisibleFrame(arg0Value_)) {
                        Node inliningTarget1 = this;
                        // The inlined materializer keeps its bits and MaterializeData in this
                        // node's fields, reached through inliningTarget1.
                        return doFromTruffle(arg0Value_, inliningTarget1, INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Entry used when the traceback comes from the argument reader; after reading it,
             * dispatch is the same as in the overload above.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arg0Value = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1111) != 0 /* is-active getExisting(PTraceback) || doMaterializedFrame(PTraceback) || doOnStack(PTraceback) || doFromTruffle(PTraceback) */ && arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active getExisting(PTraceback) */ && hasPFrame(arg0Value_)) {
                        return getExisting(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doMaterializedFrame(PTraceback) */ && !hasPFrame(arg0Value_) && hasFrameInfo(arg0Value_) && isMaterialized(arg0Value_.getFrameInfo()) && hasVisibleFrame(arg0Value_)) {
                        return doMaterializedFrame(arg0Value_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOnStack(PTraceback) */ && onStack_materializeNode_ != null && onStack_readCallerFrame_ != null && !hasPFrame(arg0Value_) && hasFrameInfo(arg0Value_) && !isMaterialized(arg0Value_.getFrameInfo()) && hasVisibleFrame(arg0Value_)) {
                        Node inliningTarget = this;
                        return doOnStack(frameValue, arg0Value_, inliningTarget, onStack_materializeNode_, onStack_readCallerFrame_, INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doFromTruffle(PTraceback) */ && !hasVisibleFrame(arg0Value_)) {
                        Node inliningTarget1 = this;
                        return doFromTruffle(arg0Value_, inliningTarget1, INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Guards run in the order getExisting, doMaterializedFrame, doOnStack, doFromTruffle,
             * the same order execute uses, so a traceback matching two guards always gets the same
             * handler.
             */
            private com.oracle.graal.python.builtins.objects.frame.PFrame executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    if (hasPFrame(arg0Value_)) {
                        state_0 = state_0 | 0b1 /* add-active getExisting(PTraceback) */;
                        state_0_ = state_0;
                        return getExisting(arg0Value_);
                    }
                    // The leading negated hasPFrame test repeats the guard exactly, even though
                    // the branch above already returned for tracebacks that have a PFrame.
                    if (!hasPFrame(arg0Value_) && hasFrameInfo(arg0Value_) && isMaterialized(arg0Value_.getFrameInfo()) && hasVisibleFrame(arg0Value_)) {
                        state_0 = state_0 | 0b10 /* add-active doMaterializedFrame(PTraceback) */;
                        state_0_ = state_0;
                        return doMaterializedFrame(arg0Value_);
                    }
                    Node inliningTarget = null;
                    if (!hasPFrame(arg0Value_) && hasFrameInfo(arg0Value_) && !isMaterialized(arg0Value_.getFrameInfo()) && hasVisibleFrame(arg0Value_)) {
                        inliningTarget = this;
                        // The bit goes into the local copy only; the field is written at the end,
                        // after both cached nodes are published, so no reader sees the bit without
                        // its nodes.
                        state_0 = state_0 | 0b100 /* add-active doOnStack(PTraceback) */;
                        // insert adopts the new node as a child of this node; requireNonNull
                        // enforces that the cache value is never null, and the fence makes sure
                        // the node is fully built before another thread can read the field.
                        com.oracle.graal.python.nodes.frame.MaterializeFrameNode materializeNode = this.insert(com.oracle.graal.python.nodes.frame.MaterializeFrameNode.create());
                        Objects.requireNonNull(materializeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        onStack_materializeNode_ = materializeNode;
                        com.oracle.graal.python.nodes.frame.ReadCallerFrameNode readCallerFrame = this.insert(com.oracle.graal.python.nodes.frame.ReadCallerFrameNode.create());
                        Objects.requireNonNull(readCallerFrame, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        onStack_readCallerFrame_ = readCallerFrame;
                        // State is written last, after both child fields are set.
                        state_0_ = state_0;
                        return doOnStack(frameValue, arg0Value_, inliningTarget, materializeNode, readCallerFrame, INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_);
                    }
                    Node inliningTarget1 = null;
                    // With none of the earlier guards matching, only a traceback with no visible
                    // frame can still be handled.
                    if (!hasVisibleFrame(arg0Value_)) {
                        inliningTarget1 = this;
                        state_0 = state_0 | 0b1000 /* add-active doFromTruffle(PTraceback) */;
                        state_0_ = state_0;
                        return doFromTruffle(arg0Value_, inliningTarget1, INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                    }
                }
                // Reached for a non-traceback argument, or for a traceback without a PFrame and
                // without frame info that still reports a visible frame.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0Value);
            }

        }
    }

    /**
     * Holder for the inlined form of the stack-trace materializer; it has no instances of its own,
     * only the inline factory and the node types it uses.
     */
    @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class)
    public static final class MaterializeTruffleStacktraceNodeGen {

        /**
         * Updater on MaterializeData.materialize_state_0_, obtained through MaterializeData's own
         * lookup so it can reach the private field.
         */
        private static final InlineSupport.StateField MATERIALIZE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_MATERIALIZE_STATE_0_UPDATER = InlineSupport.StateField.create(MaterializeData.lookupHandle(), "materialize_state_0_");
        /**
         * Inlined lazy-traceback materializer whose state is spread over bits 0 and 1 of
         * materialize_state_0_ plus one long and one int field of MaterializeData.
         */
        private static final MaterializeLazyTracebackNode INLINED_MATERIALIZE_MATERIALIZE_LAZY_TRACEBACK_NODE_ = MaterializeLazyTracebackNodeGen.inline(InlineSupport.InlineTarget.create(MaterializeLazyTracebackNode.class, MATERIALIZE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_MATERIALIZE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.LongField.create(MaterializeData.lookupHandle(), "materialize_materializeLazyTracebackNode__field1_"), InlineSupport.IntField.create(MaterializeData.lookupHandle(), "materialize_materializeLazyTracebackNode__field2_")));

        /**
         * Requires the host to supply two state bits and one Node reference field, in that order;
         * hosts in this file pass a subUpdater of their state and a ReferenceField naming one of
         * their Node fields.
         */
        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new MaterializeTruffleStacktraceNodeGen.Inlined(target);
        }

        /**
         * Shared, stateless helper: DenyReplace and UnadoptableNode keep it out of any node tree,
         * and all of its state is read and written through the host node passed to execute.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class)
        @DenyReplace
        private static final class Inlined extends com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode implements UnadoptableNode {

            /**
             * View onto the host's two state bits: bit 0 marks doExisting and bit 1 marks
             * doMaterialize.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * View onto the host's Node field, which holds the MaterializeData created on the
             * first doMaterialize call.
             */
            private final InlineSupport.ReferenceField<MaterializeData> materialize_cache;

            /**
             * The indices 0 and 1 follow the order of the RequiredFields declared on inline: first
             * the state bits, then the reference field.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Checks that the target was created for this node type, so the required fields
                // match this layout.
                assert target.getTargetClass().isAssignableFrom(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class);
                this.state_0_ = target.getState(0, 2);
                this.materialize_cache = target.getReference(1, MaterializeData.class);
            }

            /**
             * arg0Value is the host node that owns the fields this helper uses, not a value being
             * processed; the traceback is already typed, so only its materialized flag decides the
             * path.
             */
            @Override
            public void execute(Node arg0Value, com.oracle.graal.python.builtins.objects.traceback.PTraceback arg1Value) {
                // Reads only the two bits handed to this helper, so bits the host uses for other
                // purposes do not affect the test.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    // An already materialized traceback goes to doExisting with no extra state.
                    if ((state_0 & 0b1) != 0 /* is-active doExisting(PTraceback) */ && arg1Value.isMaterialized()) {
                        com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.doExisting(arg1Value);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doMaterialize(Node, PTraceback) */) {
                        // The MaterializeData is read from the host each time; null means
                        // doMaterialize has not been specialized on this host.
                        MaterializeData s1_ = materialize_cache.get(arg0Value);
                        if (s1_ != null && !arg1Value.isMaterialized()) {
                            // MaterializeData serves as the inlining target, so the lazy-traceback
                            // helper keeps its state in MaterializeData's fields, not in the
                            // host's.
                            com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.doMaterialize(s1_, arg1Value, s1_.materializeFrameNode, INLINED_MATERIALIZE_MATERIALIZE_LAZY_TRACEBACK_NODE_);
                            return;
                        }
                    }
                }
                // Deoptimize so that the new bit and any new MaterializeData take effect in
                // recompiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Runs the same two tests as execute and records the chosen bit in the host through
             * the state view.
             */
            private void executeAndSpecialize(Node arg0Value, com.oracle.graal.python.builtins.objects.traceback.PTraceback arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // For a materialized traceback, bit 0 is set and doExisting is called; no cache
                // object is created.
                if (arg1Value.isMaterialized()) {
                    state_0 = state_0 | 0b1 /* add-active doExisting(PTraceback) */;
                    state_0_.set(arg0Value, state_0);
                    com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.doExisting(arg1Value);
                    return;
                }
                if (!arg1Value.isMaterialized()) {
                    // MaterializeData is adopted under the host node, and its frame materializer
                    // is adopted under MaterializeData, so both sit in the host's tree.
                    MaterializeData s1_ = arg0Value.insert(new MaterializeData());
                    com.oracle.graal.python.nodes.frame.MaterializeFrameNode materializeFrameNode = s1_.insert(com.oracle.graal.python.nodes.frame.MaterializeFrameNode.create());
                    // Enforces that the cached frame materializer is never null before it is
                    // stored.
                    Objects.requireNonNull(materializeFrameNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.materializeFrameNode = materializeFrameNode;
                    // The fence makes the fully built MaterializeData visible before the reference
                    // field publishes it; the state bit is written after that, so a reader that
                    // sees bit 1 finds a non-null reference.
                    VarHandle.storeStoreFence();
                    materialize_cache.set(arg0Value, s1_);
                    state_0 = state_0 | 0b10 /* add-active doMaterialize(Node, PTraceback) */;
                    state_0_.set(arg0Value, state_0);
                    // The same MaterializeData serves both as inlining target and as owner of the
                    // frame materializer passed alongside.
                    com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.doMaterialize(s1_, arg1Value, materializeFrameNode, INLINED_MATERIALIZE_MATERIALIZE_LAZY_TRACEBACK_NODE_);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        /**
         * Per-host storage for the doMaterialize path: the frame materializer child and the fields
         * of the inlined lazy-traceback helper.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class)
        @DenyReplace
        private static final class MaterializeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 and 1 belong to the inlined lazy-traceback helper; UnsafeAccessedField marks
             * that they are changed through the updater, not by plain code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int materialize_state_0_;
            /**
             * Frame materializer child, set once when this object is created in
             * executeAndSpecialize.
             */
            @Child MaterializeFrameNode materializeFrameNode;
            /**
             * Long slot required by the inlined lazy-traceback helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long materialize_materializeLazyTracebackNode__field1_;
            /**
             * Int slot required by the inlined lazy-traceback helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int materialize_materializeLazyTracebackNode__field2_;

            MaterializeData() {
            }

            /**
             * Gives the static updaters a lookup with private access to this class's fields;
             * MethodHandles.lookup() captures the class it is called from.
             */
            private static MethodHandles.Lookup lookupHandle() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Factory for the node that gets or sets a traceback's next link; this node has no argument
     * readers and receives both values directly.
     */
    @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.class)
    public static final class GetTracebackNextNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode> {

        private GetTracebackNextNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.class;
        }

        /**
         * Two plain Node entries, one for each of the two execute parameters.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        /**
         * The single creation form takes no parameters, matching create().
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode createNode(Object... arguments) {
            // Any non-empty argument list throws IllegalArgumentException, since the node is built
            // without children.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode> getInstance() {
            return GET_TRACEBACK_NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created at class initialization and returned by every getInstance call.
         */
        private static final GetTracebackNextNodeFactory GET_TRACEBACK_NEXT_NODE_FACTORY_INSTANCE = new GetTracebackNextNodeFactory();

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode create() {
            return new GetTracebackNextNodeGen();
        }

        /**
         * Chooses among get, set, clear and setError from the second argument: the no-value
         * marker, a traceback, None, or any other value.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.class)
        public static final class GetTracebackNextNodeGen extends com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode {

            /**
             * Updater on state_0_: bits 0 to 3 are the four handlers, and bits 4 and 5 go to the
             * materializer shared by get and clear.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * get and clear both use this one inlined materializer, so they share its bits 4 and 5
             * and its reference field materializeTruffleStacktraceNode_field1_ in this node.
             */
            private static final com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE = MaterializeTruffleStacktraceNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class, STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode_field1_", Node.class)));
            /**
             * Updater on SetData.set_state_0_, which is separate from state_0_ so the set path's
             * helpers keep their state in SetData.
             */
            private static final InlineSupport.StateField SET_GET_TRACEBACK_NEXT_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookupHandle(), "set_state_0_");
            /**
             * Loop profile for set, kept in a long and an int field of SetData.
             */
            private static final InlinedLoopConditionProfile INLINED_SET_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(SetData.lookupHandle(), "set_loopProfile__field0_"), InlineSupport.IntField.create(SetData.lookupHandle(), "set_loopProfile__field1_")));
            /**
             * set's own materializer, distinct from the one used by get and clear, using bits 0
             * and 1 of set_state_0_ and a reference field in SetData.
             */
            private static final com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode INLINED_SET_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class, SET_GET_TRACEBACK_NEXT_NODE_SET_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(SetData.lookupHandle(), "set_materializeTruffleStacktraceNode__field1_", Node.class)));
            /**
             * Raise node for set, taking bit 2 of set_state_0_; together with the materializer's
             * bits 0 and 1 that fills three bits.
             */
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SET_GET_TRACEBACK_NEXT_NODE_SET_STATE_0_UPDATER.subUpdater(2, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Reference slot written by the shared materializer of get and clear.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node materializeTruffleStacktraceNode_field1_;
            /**
             * Holds the SetData created when set is first specialized; null until then.
             */
            @Node.Child private SetData set_cache;

            private GetTracebackNextNodeGen() {
            }

            /**
             * Masking with 0b1111 ignores bits 4 and 5, which belong to the inlined materializer,
             * so they cannot make an unspecialized node look active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active get(PTraceback, PNone) || set(PTraceback, PTraceback) || clear(PTraceback, PNone) || setError(PTraceback, Object) */ && arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    // get applies when the second argument is a PNone that is the no-value marker;
                    // a PNone that is None goes to clear instead.
                    if ((state_0 & 0b1) != 0 /* is-active get(PTraceback, PNone) */ && arg1Value instanceof com.oracle.graal.python.builtins.objects.PNone && com.oracle.graal.python.nodes.PGuards.isNoValue(arg1Value)) {
                        com.oracle.graal.python.builtins.objects.PNone arg1Value_ = (com.oracle.graal.python.builtins.objects.PNone) arg1Value;
                        Node inliningTarget = this;
                        return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.get(arg0Value_, arg1Value_, inliningTarget, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active set(PTraceback, PTraceback) */ && arg1Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                        com.oracle.graal.python.builtins.objects.traceback.PTraceback arg1Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg1Value;
                        // The cache is read into a local once, so the null test and the call use
                        // the same object.
                        SetData s2_ = set_cache;
                        if (s2_ != null && !PGuards.isNoValue(arg1Value)) {
                            // SetData, not this node, is the inlining target, because the loop
                            // profile, materializer and raise node of set keep their state in
                            // SetData's fields.
                            Node inliningTarget1 = s2_;
                            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.set(arg0Value_, arg1Value_, inliningTarget1, INLINED_SET_LOOP_PROFILE_, INLINED_SET_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                    // clear applies when the second argument is a PNone that is None.
                    if ((state_0 & 0b100) != 0 /* is-active clear(PTraceback, PNone) */ && arg1Value instanceof com.oracle.graal.python.builtins.objects.PNone && PGuards.isNone(arg1Value)) {
                        com.oracle.graal.python.builtins.objects.PNone arg1Value_1 = (com.oracle.graal.python.builtins.objects.PNone) arg1Value;
                        Node inliningTarget2 = this;
                        return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.clear(arg0Value_, arg1Value_1, inliningTarget2, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                    }
                    // setError takes anything that is neither a PNone nor a traceback, for example
                    // an integer.
                    if ((state_0 & 0b1000) != 0 /* is-active setError(PTraceback, Object) */ && !PGuards.isPNone(arg1Value) && !PGuards.isPTraceback(arg1Value)) {
                        Node inliningTarget3 = this;
                        return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.setError(arg0Value_, arg1Value, inliningTarget3);
                    }
                }
                // No active handler matched, so compiled code is invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests get, set, clear and setError in that order and records the chosen bit.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    Node inliningTarget = null;
                    if (arg1Value instanceof com.oracle.graal.python.builtins.objects.PNone && PGuards.isNoValue(arg1Value)) {
                        com.oracle.graal.python.builtins.objects.PNone arg1Value_ = (com.oracle.graal.python.builtins.objects.PNone) arg1Value;
                        inliningTarget = this;
                        state_0 = state_0 | 0b1 /* add-active get(PTraceback, PNone) */;
                        state_0_ = state_0;
                        return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.get(arg0Value_, arg1Value_, inliningTarget, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                    }
                    Node inliningTarget1 = null;
                    // On the first set call a SetData is created and inserted as a child, fenced
                    // and then published in set_cache before the state bit is written.
                    if (arg1Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback && !PGuards.isNoValue(arg1Value)) {
                        com.oracle.graal.python.builtins.objects.traceback.PTraceback arg1Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg1Value;
                        SetData s2_ = insert(new SetData());
                        inliningTarget1 = s2_;
                        VarHandle.storeStoreFence();
                        set_cache = s2_;
                        state_0 = state_0 | 0b10 /* add-active set(PTraceback, PTraceback) */;
                        state_0_ = state_0;
                        return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.set(arg0Value_, arg1Value_, inliningTarget1, INLINED_SET_LOOP_PROFILE_, INLINED_SET_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_, INLINED_SET_RAISE_NODE_);
                    }
                    Node inliningTarget2 = null;
                    // Both PNone tests use exact markers; for example None reaches this branch
                    // after failing the no-value test above.
                    if (arg1Value instanceof com.oracle.graal.python.builtins.objects.PNone && PGuards.isNone(arg1Value)) {
                        com.oracle.graal.python.builtins.objects.PNone arg1Value_1 = (com.oracle.graal.python.builtins.objects.PNone) arg1Value;
                        inliningTarget2 = this;
                        state_0 = state_0 | 0b100 /* add-active clear(PTraceback, PNone) */;
                        state_0_ = state_0;
                        return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.clear(arg0Value_, arg1Value_1, inliningTarget2, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                    }
                    Node inliningTarget3 = null;
                    // Any value not caught above that is neither a PNone nor a traceback sets bit
                    // 3.
                    if (!PGuards.isPNone(arg1Value) && !PGuards.isPTraceback(arg1Value)) {
                        inliningTarget3 = this;
                        state_0 = state_0 | 0b1000 /* add-active setError(PTraceback, Object) */;
                        state_0_ = state_0;
                        return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.setError(arg0Value_, arg1Value, inliningTarget3);
                    }
                }
                // Reached when the first argument is not a traceback; no child nodes are listed,
                // since this node has none.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-node storage for the set handler's inlined helpers, created only when set is
             * first used.
             */
            @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 and 1 serve set's materializer and bit 2 its raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long set_loopProfile__field0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_loopProfile__field1_;
                /**
                 * Reference slot for set's materializer, which stores its MaterializeData here.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node set_materializeTruffleStacktraceNode__field1_;

                SetData() {
                }

                /**
                 * Lookup with private access to SetData's fields, used by the static updaters
                 * declared in the enclosing class.
                 */
                private static MethodHandles.Lookup lookupHandle() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the node that returns a traceback's last instruction value, with one argument
     * reader.
     */
    @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode.class)
    public static final class GetTracebackLastINodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode> {

        private GetTracebackLastINodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        /**
         * Only a single null or ReadArgumentNode array argument is accepted; other argument lists
         * throw IllegalArgumentException.
         */
        @Override
        public com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode> getInstance() {
            return GET_TRACEBACK_LAST_INODE_FACTORY_INSTANCE;
        }

        /**
         * Created at class initialization and shared through getInstance.
         */
        private static final GetTracebackLastINodeFactory GET_TRACEBACK_LAST_INODE_FACTORY_INSTANCE = new GetTracebackLastINodeFactory();

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new GetTracebackLastINodeGen(arguments);
        }

        /**
         * Single-handler node that depends on a cached frame node and an inlined stack-trace
         * materializer.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode.class)
        public static final class GetTracebackLastINodeGen extends com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode {

            /**
             * Bit 0 of state_0_ is the handler, and subUpdater(1, 2) gives bits 1 and 2 to the
             * inlined materializer.
             */
            private static final InlineSupport.StateField STATE_0_GetTracebackLastINode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class, STATE_0_GetTracebackLastINode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field1_", Node.class)));

            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Frame node created and adopted on first specialization, then reused for every later
             * call.
             */
            @Node.Child private com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode getTracebackFrameNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node materializeTruffleStacktraceNode__field1_;

            private GetTracebackLastINodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arg0Value = this.arguments0_.execute(frameValue);
                // Masking with 0b1 instead of testing for nonzero excludes the materializer's bits
                // 1 and 2.
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, PTraceback) */ && arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode frameNode = getTracebackFrameNode_;
                    // A null frame node means specialization has not finished publishing it, so
                    // the call falls through to specialize.
                    if (frameNode != null) {
                        Node inliningTarget = this;
                        // get receives this node's frame, the traceback, this node as inlining
                        // target, the cached frame node and the shared materializer.
                        return get(frameValue, arg0Value_, inliningTarget, frameNode, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    inliningTarget = this;
                    // The frame node is adopted, checked for null, fenced and published before bit
                    // 0 is set, so the fast path never sees the bit without the node.
                    com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode frameNode = this.insert(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode.create());
                    Objects.requireNonNull(frameNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getTracebackFrameNode_ = frameNode;
                    state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PTraceback) */;
                    state_0_ = state_0;
                    return get(frameValue, arg0Value_, inliningTarget, frameNode, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                }
                // A non-traceback argument is rejected with the child reader and the value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that returns a traceback's line number, with one argument reader.
     */
    @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode.class)
    public static final class GetTracebackLinenoNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode> {

        private GetTracebackLinenoNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        com.oracle.graal.python.nodes.argument.ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        /**
         * Accepts only a single null or ReadArgumentNode array argument; anything else throws
         * IllegalArgumentException.
         */
        @Override
        public com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode> getInstance() {
            return GET_TRACEBACK_LINENO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created at class initialization and returned by every getInstance call.
         */
        private static final GetTracebackLinenoNodeFactory GET_TRACEBACK_LINENO_NODE_FACTORY_INSTANCE = new GetTracebackLinenoNodeFactory();

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new GetTracebackLinenoNodeGen(arguments);
        }

        /**
         * Single-handler node like the last-instruction node, but without a cached frame node; it
         * only needs the inlined materializer.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode.class)
        public static final class GetTracebackLinenoNodeGen extends com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode {

            /**
             * Bit 0 of state_0_ is the handler, and bits 1 and 2 belong to the inlined
             * materializer through subUpdater(1, 2).
             */
            private static final InlineSupport.StateField STATE_0_GetTracebackLinenoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode.class, STATE_0_GetTracebackLinenoNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field1_", Node.class)));

            @Node.Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Reference slot where the inlined materializer stores its MaterializeData.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node materializeTruffleStacktraceNode__field1_;

            private GetTracebackLinenoNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arg0Value = this.arguments0_.execute(frameValue);
                // Only bit 0 is tested, so materializer bits set in state_0_ do not count as this
                // handler being active.
                if ((state_0 & 0b1) != 0 /* is-active get(PTraceback) */ && arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    Node inliningTarget = this;
                    // get is called on this node with itself as inlining target, so the
                    // materializer's state stays in this node's fields.
                    return get(arg0Value_, inliningTarget, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // The only accepted argument type is PTraceback; there is no cached child to
                // create, so only the bit is recorded.
                if (arg0Value instanceof com.oracle.graal.python.builtins.objects.traceback.PTraceback) {
                    com.oracle.graal.python.builtins.objects.traceback.PTraceback arg0Value_ = (com.oracle.graal.python.builtins.objects.traceback.PTraceback) arg0Value;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active get(PTraceback) */;
                    state_0_ = state_0;
                    return get(arg0Value_, inliningTarget, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                }
                // Any non-traceback argument ends here with the child reader and the rejected
                // value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0Value);
            }

        }
    }

}
