/*
 * Builds the call nodes for three resource-module builtins (getruusage, the page size and
 * getrlimit) and hands their factories out through getFactories. Each nested factory is a
 * singleton whose createNode accepts exactly one argument, a ReadArgumentNode array or null, and
 * passes it to the node's constructor. The getruusage and getrlimit nodes read one argument and
 * start with no path active. The first call with an Integer sets a state bit, and later Integer
 * calls take a fast path; any other argument type raises UnsupportedSpecializationException. The
 * page-size node reads no argument and just returns getPageSize().
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ResourceModuleBuiltins.GetPageSizeNode;
import com.oracle.graal.python.builtins.modules.ResourceModuleBuiltins.GetRLimitNode;
import com.oracle.graal.python.builtins.modules.ResourceModuleBuiltins.GetRuUsageNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ResourceModuleBuiltins.class)
public final class ResourceModuleBuiltinsFactory {

    @GeneratedBy(ResourceModuleBuiltins.GetRuUsageNode.class)
    static final class GetRuUsageNodeFactory implements NodeFactory<GetRuUsageNode> {

        private GetRuUsageNodeFactory() {
        }

        @Override
        public GetRuUsageNode createNode(Object... arguments) {
            // A null array passes this check too, since casting null succeeds. Any other shape,
            // for example two arguments or a single ReadArgumentNode that is not in an array,
            // throws IllegalArgumentException.
            if (arguments.length == 1 && ((arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetRuUsageNode> getNodeClass() {
            return GetRuUsageNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument-reading child runs per call, matching the single reader the constructor
            // takes from the array.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Every caller gets the same factory object, created once in the static field near the end
         * of the outer class.
         */
        static NodeFactory<GetRuUsageNode> getInstance() {
            return GET_RU_USAGE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetRuUsageNode create(ReadArgumentNode[] arguments) {
            return new GetRuUsageNodeFactory.GetRuUsageNodeGen(arguments);
        }

        @GeneratedBy(ResourceModuleBuiltins.GetRuUsageNode.class)
        static final class GetRuUsageNodeGen extends GetRuUsageNode {

            /**
             * All node state shares the one int state_0_. Bit 0 marks the getruusage path active,
             * and bits 1 and 2 are given as one-bit sub-updaters to the two inlined raise helpers,
             * so those helpers need no state fields of their own.
             */
            private static final InlineSupport.StateField STATE_0_GetRuUsageNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The construct-and-raise helper keeps its lazily created node in
             * constructAndRaiseNode__field1_, which this node owns, rather than in a separate
             * child object.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetRuUsageNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetRuUsageNode_UPDATER.subUpdater(2, 1)));

            /**
             * Stays null until the first Integer call installs it; execute treats null as not yet
             * specialized even if bit 0 is set.
             */
            @Node.Child private PosixSupportLibrary posixLib__;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            @Node.Child private ReadArgumentNode arguments0_;

            /**
             * Compiled code treats these bits as constants, so every change happens only after
             * transferToInterpreterAndInvalidate, which discards code built on the old value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetRuUsageNodeGen(ReadArgumentNode[] arguments) {
                // Only the first element is used; with a null or empty array the reader stays
                // null.
                this.arguments0_ = (arguments != null && (0) < arguments.length) ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated exactly once, before any state check, so the slow path
                // receives this value and does not read the argument again.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // The fast path needs bit 0, an Integer argument and an installed library. If any
                // of these fails, control falls through to specialization.
                if (((state_0 & 0b1)) != 0 /* is-active getruusage(VirtualFrame, int, Node, PythonContext, PosixSupportLibrary, Lazy, PRaiseNode) */) {
                    if (arguments0Value_ instanceof Integer) {
                        int arguments0Value__ = (int) arguments0Value_;
                        PosixSupportLibrary posixLib__ = this.posixLib__;
                        if (posixLib__ != null) {
                            return GetRuUsageNode.getruusage(frameValue, arguments0Value__, this, PythonContext.get(this), posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaving compiled code here lets the state change made by executeAndSpecialize be
                // compiled into new code later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            @SuppressWarnings({"unused", "cast"})
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                int arguments0Value_;
                Node inliningTarget__ = null;
                PythonContext context__ = null;
                PosixSupportLibrary posixLib__;
                if (arguments0Value instanceof Integer) {
                    arguments0Value_ = (int) arguments0Value;
                    inliningTarget__ = (this);
                    context__ = PythonContext.get(this);
                    // A dispatched library with a cache limit of 1 is inserted as a child so it
                    // becomes part of this node's tree.
                    posixLib__ = (insert(ResourceModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that built the library before the field and state writes
                    // below. Another thread that sees posixLib__ or bit 0 then also sees a fully
                    // built library.
                    VarHandle.storeStoreFence();
                    this.posixLib__ = posixLib__;
                    // The bit is set only after posixLib__ is stored. A reader that sees the bit
                    // therefore normally finds the library too, and the null check covers the
                    // rest.
                    state_0 = state_0 | 0b1 /* add-active getruusage(VirtualFrame, int, Node, PythonContext, PosixSupportLibrary, Lazy, PRaiseNode) */;
                    state_0_ = state_0;
                    return GetRuUsageNode.getruusage(frameValue, arguments0Value_, inliningTarget__, context__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                // A non-Integer argument, such as a Long or a string, ends here with the
                // argument's reader node and the offending value. No state bit is set, so the next
                // call specializes again.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    @GeneratedBy(ResourceModuleBuiltins.GetPageSizeNode.class)
    static final class GetPageSizeNodeFactory implements NodeFactory<GetPageSizeNode> {

        private GetPageSizeNodeFactory() {
        }

        @Override
        public GetPageSizeNode createNode(Object... arguments) {
            if (arguments.length == 1 && ((arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetPageSizeNode> getNodeClass() {
            return GetPageSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The list is empty because this node executes no argument children, even though
            // createNode still expects the array form.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<GetPageSizeNode> getInstance() {
            return GET_PAGE_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetPageSizeNode create(ReadArgumentNode[] arguments) {
            return new GetPageSizeNodeFactory.GetPageSizeNodeGen(arguments);
        }

        @GeneratedBy(ResourceModuleBuiltins.GetPageSizeNode.class)
        static final class GetPageSizeNodeGen extends GetPageSizeNode {

            /**
             * The array is accepted only to fit the shared factory signature and is not stored.
             */
            private GetPageSizeNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // This node has no state and no specialization, so every call goes straight to the
                // static method.
                return GetPageSizeNode.getPageSize();
            }
        }
    }

    @GeneratedBy(ResourceModuleBuiltins.GetRLimitNode.class)
    static final class GetRLimitNodeFactory implements NodeFactory<GetRLimitNode> {

        private GetRLimitNodeFactory() {
        }

        @Override
        public GetRLimitNode createNode(Object... arguments) {
            if (arguments.length == 1 && ((arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetRLimitNode> getNodeClass() {
            return GetRLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<GetRLimitNode> getInstance() {
            return GET_RLIMIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetRLimitNode create(ReadArgumentNode[] arguments) {
            return new GetRLimitNodeFactory.GetRLimitNodeGen(arguments);
        }

        @GeneratedBy(ResourceModuleBuiltins.GetRLimitNode.class)
        static final class GetRLimitNodeGen extends GetRLimitNode {

            @Node.Child private ReadArgumentNode arguments0_;

            /**
             * Only bit 0 is ever set here, and execute tests the whole int for non-zero, so any
             * set bit counts as active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetRLimitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && (0) < arguments.length) ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                if ((state_0 != 0 /* is-active */)) {
                    if (arguments0Value_ instanceof Integer) {
                        int arguments0Value__ = (int) arguments0Value_;
                        // The language is looked up on every fast-path call rather than cached in
                        // a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // The Integer argument and the current language are passed to
                        // GetRLimitNode.getPageSize, and its tuple is the call's result.
                        return GetRLimitNode.getPageSize(arguments0Value__, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            @SuppressWarnings({"unused", "cast"})
            private PTuple executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                int arguments0Value_;
                PythonLanguage language__ = null;
                if (arguments0Value instanceof Integer) {
                    arguments0Value_ = (int) arguments0Value;
                    language__ = PythonLanguage.get(this);
                    // No cached value has to be stored first, so the bit is written directly
                    // without a fence.
                    state_0 = state_0 | 0b1 /* add-active */;
                    state_0_ = state_0;
                    return GetRLimitNode.getPageSize(arguments0Value_, language__);
                }
                // Any argument that is not an Integer is rejected in the same way as in the
                // getruusage node.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    private static final GetRuUsageNodeFactory GET_RU_USAGE_NODE_FACTORY_INSTANCE = new GetRuUsageNodeFactory();
    private static final GetPageSizeNodeFactory GET_PAGE_SIZE_NODE_FACTORY_INSTANCE = new GetPageSizeNodeFactory();
    private static final GetRLimitNodeFactory GET_RLIMIT_NODE_FACTORY_INSTANCE = new GetRLimitNodeFactory();
    /**
     * Resolved once when the class loads and shared by every getruusage node, each of which
     * creates its own dispatched instance from it.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * @return List of nodes produced by {@link ResourceModuleBuiltinsFactory}
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        // The order is fixed: getruusage, page size, getrlimit. List.of returns an unmodifiable
        // list.
        return List.of(GetRuUsageNodeFactory.getInstance(), GetPageSizeNodeFactory.getInstance(), GetRLimitNodeFactory.getInstance());
    }
}
