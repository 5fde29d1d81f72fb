/*
 * Builds the node factories and specialized nodes behind the socket module builtins: default
 * timeout, host and service lookups, getnameinfo, getaddrinfo, close and dup, the inet address
 * conversions, ntohs and ntohl. getFactories hands out one singleton factory per builtin, and each
 * factory's create returns a fresh node of its class. On each call a node checks a state bit and
 * its cached children, and if they are present and still accept the current POSIX support object
 * it calls the matching static method of SocketModuleBuiltins. Otherwise it leaves compiled code,
 * executeAndSpecialize builds and stores the children, sets the bit and makes the same call.
 * Inlined helper nodes keep their state in bit ranges of the host node's state field.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.socket.SocketNodes;
import com.oracle.graal.python.builtins.objects.socket.SocketNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    /**
     * Resolved once when the class loads and shared by every node class below. Most nodes call
     * create with the context's POSIX support object, which yields a library specialized for that
     * one receiver; that is why their fast paths call accepts before using it. GetServByPortNode
     * instead uses createDispatched(1), and the generic1 paths of the inet_ntoa and inet_ntop
     * nodes use getUncached, which needs no child slot and no adoption.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Cursor library for address lookup results. Every node that needs it (GetHostByAddr,
     * GetHostByNameEx, GetServByName, GetNameInfo and GetAddrInfo) creates it with
     * createDispatched(1), so it caches one receiver class and handles other receivers itself
     * instead of being tied to a particular object.
     */
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);

    /**
     * Socket address library, created with createDispatched(1) in each node that uses it:
     * GetHostByAddr, GetHostByName, GetHostByNameEx, GetServByName and GetNameInfo. Because it is
     * dispatched, no fast path checks accepts on it before the call.
     */
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);

    /**
     * Buffer acquire library, used only by the inet_ntoa and inet_ntop nodes. In a generic0 cache
     * entry it is created for the argument value that caused the entry, so that entry later
     * matches only values this library accepts; in the generic1 path the uncached instance is
     * fetched on every call instead.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Buffer access library, always created with createDispatched(1), both inside generic0 cache
     * entries and in the generic1_bufferLib_ field of the two buffer-taking nodes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the 18 factories in an immutable List.of, one per builtin node, in a fixed order.
     * The list also holds package-private factories such as CloseNodeFactory, whose getInstance is
     * not public, so code outside this package can reach them only through this list and the
     * NodeFactory interface. A new builtin node is absent from this list until its getInstance
     * call is added here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                GetDefaultTimeoutNodeFactory.getInstance(),
                SetDefaultTimeoutNodeFactory.getInstance(),
                GetHostnameNodeFactory.getInstance(),
                GetHostByAddrNodeFactory.getInstance(),
                GetHostByNameNodeFactory.getInstance(),
                GetHostByNameExNodeFactory.getInstance(),
                GetServByNameNodeFactory.getInstance(),
                GetServByPortNodeFactory.getInstance(),
                GetNameInfoNodeFactory.getInstance(),
                GetAddrInfoNodeFactory.getInstance(),
                CloseNodeFactory.getInstance(),
                DupNodeFactory.getInstance(),
                InetAtoNNodeFactory.getInstance(),
                InetNtoANodeFactory.getInstance(),
                InetPtoNNodeFactory.getInstance(),
                InetNtoPNodeFactory.getInstance(),
                NToHSNodeFactory.getInstance(),
                NToHLNodeFactory.getInstance());
    }

    /**
     * Factory for the node that reads the module's default timeout. getNodeClass,
     * getExecutionSignature and getNodeSignatures describe a node with one evaluated argument and
     * no constructor arguments; create returns a new GetDefaultTimeoutNodeGen on every call, while
     * getInstance always returns the one shared factory object.
     */
    @GeneratedBy(SocketModuleBuiltins.GetDefaultTimeoutNode.class)
    public static final class GetDefaultTimeoutNodeFactory implements NodeFactory<SocketModuleBuiltins.GetDefaultTimeoutNode> {

        private GetDefaultTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetDefaultTimeoutNode> getNodeClass() {
            return SocketModuleBuiltins.GetDefaultTimeoutNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per evaluated argument after the frame, here only the module object, so
            // the list has length one and matches the two-parameter execute below.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built with no constructor arguments, which is
            // the only case createNode accepts.
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.GetDefaultTimeoutNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException rather than
            // ignored, so a caller passing constructor arguments to a no-argument node learns of
            // the mismatch at creation time.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetDefaultTimeoutNode> getInstance() {
            return GET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetDefaultTimeoutNode create() {
            return new GetDefaultTimeoutNodeGen();
        }

        /**
         * Eager singleton created at class initialization; getInstance never allocates, and the
         * factory holds no state, so all callers can share it.
         */
        private static final GetDefaultTimeoutNodeFactory GET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE = new GetDefaultTimeoutNodeFactory();

        /**
         * Node with a single specialization, get on a PythonModule. Bit 0 of state_0_ records that
         * this specialization has been taken; no other bit is ever set.
         */
        @GeneratedBy(SocketModuleBuiltins.GetDefaultTimeoutNode.class)
        @SuppressWarnings("unused")
        public static final class GetDefaultTimeoutNodeGen extends SocketModuleBuiltins.GetDefaultTimeoutNode {

            /**
             * Compilation-final, so compiled code treats the bit test as a constant; it is written
             * only from executeAndSpecialize, after the interpreter transfer has invalidated any
             * compiled code that assumed the old value.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetDefaultTimeoutNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue) {
                int state_0 = state_0_;
                // Fast path: taken only when bit 0 is already set and the argument is a
                // PythonModule. For example, the second call with a module goes straight to get,
                // while the very first call (state 0) or any non-module value falls through.
                if ((state_0 & 0b1) != 0 && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    return SocketModuleBuiltins.GetDefaultTimeoutNode.get(moduleValue_);
                }
                // Invalidates compiled code before the state changes, so machine code built under
                // the old state is discarded instead of continuing to assume bit 0 is clear.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(moduleValue);
            }

            /**
             * Slow path: sets bit 0 when the argument is a PythonModule and delegates to get.
             * There is no other specialization, so every other argument type ends in the exception
             * below.
             */
            private Object executeAndSpecialize(Object moduleValue) {
                int state_0 = state_0_;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SocketModuleBuiltins.GetDefaultTimeoutNode.get(moduleValue_);
                }
                // Null is passed for the child nodes because this node receives its arguments
                // through execute, not through child nodes; the offending value is attached so the
                // error report can show it.
                throw new UnsupportedSpecializationException(this, null, moduleValue);
            }

        }
    }

    /**
     * Factory for the node that stores a module's default timeout: two evaluated arguments, module
     * and timeout, and no constructor arguments, so createNode again accepts only an empty array.
     */
    @GeneratedBy(SocketModuleBuiltins.SetDefaultTimeoutNode.class)
    public static final class SetDefaultTimeoutNodeFactory implements NodeFactory<SocketModuleBuiltins.SetDefaultTimeoutNode> {

        private SetDefaultTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.SetDefaultTimeoutNode> getNodeClass() {
            return SocketModuleBuiltins.SetDefaultTimeoutNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.SetDefaultTimeoutNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.SetDefaultTimeoutNode> getInstance() {
            return SET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.SetDefaultTimeoutNode create() {
            return new SetDefaultTimeoutNodeGen();
        }

        private static final SetDefaultTimeoutNodeFactory SET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE = new SetDefaultTimeoutNodeFactory();

        @GeneratedBy(SocketModuleBuiltins.SetDefaultTimeoutNode.class)
        @SuppressWarnings("unused")
        public static final class SetDefaultTimeoutNodeGen extends SocketModuleBuiltins.SetDefaultTimeoutNode {

            /**
             * Shared bit field: bit 0 marks the set specialization and bits 1 to 12, the range
             * given as subUpdater(1, 12), belong to the inlined ParseTimeoutNode. Adding another
             * inlined helper means choosing bits from 13 upward so the ranges stay disjoint.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Child slot owned by the inlined ParseTimeoutNode, which reaches it through a
             * reference field looked up by the name parseTimeoutNode__field1_; renaming the field
             * without changing that string breaks the lookup when the class initializes.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field1_;

            /**
             * Handle on state_0_ obtained by field name through this class's own lookup; the
             * sub-ranges handed to inlined helpers are carved out of it.
             */
            private static final InlineSupport.StateField STATE_0_SetDefaultTimeoutNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and stateless: the inlined parser keeps nothing in itself and reads its state
             * bits and child slot from whatever node is passed as inliningTarget, which is why set
             * receives this node as inliningTarget on both paths.
             */
            private static final SocketNodes.ParseTimeoutNode INLINED_PARSE_TIMEOUT_NODE_ = SocketNodesFactory.ParseTimeoutNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.ParseTimeoutNode.class, STATE_0_SetDefaultTimeoutNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field1_", Node.class)));

            private SetDefaultTimeoutNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object moduleValue, Object timeoutValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    Node inliningTarget = this;
                    // The timeout is passed on without any type check; the only guard is that the
                    // module is a PythonModule, and what counts as a valid timeout is decided
                    // inside set and the inlined parser.
                    return SocketModuleBuiltins.SetDefaultTimeoutNode.set(frameValue, moduleValue_, timeoutValue, inliningTarget, INLINED_PARSE_TIMEOUT_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, moduleValue, timeoutValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object moduleValue, Object timeoutValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (moduleValue instanceof PythonModule) {
                    PythonModule moduleValue_ = (PythonModule) moduleValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SocketModuleBuiltins.SetDefaultTimeoutNode.set(frameValue, moduleValue_, timeoutValue, inliningTarget, INLINED_PARSE_TIMEOUT_NODE_);
                }
                // Both values are attached to the exception, although only the module failed the
                // guard, so the report shows every evaluated argument.
                throw new UnsupportedSpecializationException(this, null, moduleValue, timeoutValue);
            }

        }
    }

    /**
     * Factory for the node that takes no evaluated arguments; its single constructor signature is
     * one ReadArgumentNode array.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostnameNode.class)
    public static final class GetHostnameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostnameNode> {

        private GetHostnameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostnameNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty because execute takes only the frame: this node has no evaluated arguments.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public SocketModuleBuiltins.GetHostnameNode createNode(Object... arguments) {
            // The explicit null test lets create(null) through, since null would fail the
            // instanceof check; any other type or any other array length throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostnameNode> getInstance() {
            return GET_HOSTNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostnameNode create(ReadArgumentNode[] arguments) {
            return new GetHostnameNodeGen(arguments);
        }

        private static final GetHostnameNodeFactory GET_HOSTNAME_NODE_FACTORY_INSTANCE = new GetHostnameNodeFactory();

        /**
         * Runs doGeneric with a cached POSIX library, a cached GIL node and two inlined helpers.
         * In state_0_, bit 0 is the specialization, bits 1 to 2 hold the inlined audit node and
         * bit 3 holds the lazy construct-and-raise node.
         */
        @GeneratedBy(SocketModuleBuiltins.GetHostnameNode.class)
        @SuppressWarnings("unused")
        public static final class GetHostnameNodeGen extends SocketModuleBuiltins.GetHostnameNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Created for one POSIX support receiver and null until the first specialization,
             * which is why the fast path reads it into a local and tests it before use.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_GetHostnameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2): the audit helper gets two bits starting at bit 1, right after the
             * specialization bit 0.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostnameNode_UPDATER.subUpdater(1, 2)));
            /**
             * subUpdater(3, 1): the lazy construct-and-raise helper needs one state bit, bit 3,
             * plus the constructAndRaiseNode__field1_ child slot named here.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostnameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            private GetHostnameNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Each cached child is read into a local and null-checked even when bit 0 is set,
                // so doGeneric never runs with a missing child; if any is null the call takes the
                // slow path.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, PythonContext, PosixSupportLibrary, Node, SysModuleBuiltins.AuditNode, GilNode, PConstructAndRaiseNode.Lazy) */) {
                    PosixSupportLibrary posixLib = this.posixLib_;
                    if (posixLib != null) {
                        GilNode gil = this.gil_;
                        if (gil != null) {
                            PythonContext contextValue = PythonContext.get(this);
                            // The cached library is tied to one POSIX support receiver. If the
                            // current context supplies a different one, accepts fails and the node
                            // respecializes, replacing the library with one created for the new
                            // receiver.
                            if (posixLib.accepts(contextValue.getPosixSupport())) {
                                Node inliningTarget = this;
                                return SocketModuleBuiltins.GetHostnameNode.doGeneric(frameValue, contextValue, posixLib, inliningTarget, INLINED_AUDIT_NODE_, gil, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Runs whenever the fast path fails, not only once: each time it creates a new library
             * and GIL node, overwrites both fields, sets bit 0 again and calls doGeneric with the
             * new children. It has no type guard, so it never throws
             * UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonContext contextValue = null;
                contextValue = PythonContext.get(this);
                // insert adopts the new library as a child of this node, so it has a parent in the
                // node tree before it is stored and used.
                PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                // The cache must never be null; a null from the initializer fails here with a
                // message stating that rule, instead of surfacing as a null-check miss on every
                // later fast-path call.
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores that built and adopted the library before the store into
                // posixLib_, so another thread reading the field does not see a reference to a
                // partly initialized library.
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib;
                inliningTarget = this;
                GilNode gil = this.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                // Bit 0 is set only after every cached child field has been stored.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return SocketModuleBuiltins.GetHostnameNode.doGeneric(frameValue, contextValue, posixLib, inliningTarget, INLINED_AUDIT_NODE_, gil, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the node that resolves a host from an address: one evaluated argument, the
     * address, and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostByAddrNode.class)
    public static final class GetHostByAddrNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByAddrNode> {

        private GetHostByAddrNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByAddrNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByAddrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.GetHostByAddrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByAddrNode> getInstance() {
            return GET_HOST_BY_ADDR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByAddrNode create() {
            return new GetHostByAddrNodeGen();
        }

        private static final GetHostByAddrNodeFactory GET_HOST_BY_ADDR_NODE_FACTORY_INSTANCE = new GetHostByAddrNodeFactory();

        /**
         * Single cached specialization of doGeneric for any address object. It owns six regular
         * children (three libraries, the IDNA converter, the SetIpAddrNode and the GIL node) and
         * four inlined helpers whose state shares state_0_.
         */
        @GeneratedBy(SocketModuleBuiltins.GetHostByAddrNode.class)
        @SuppressWarnings("unused")
        public static final class GetHostByAddrNodeGen extends SocketModuleBuiltins.GetHostByAddrNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            /**
             * The cursor and socket address libraries come from createDispatched(1), not from a
             * particular receiver, so unlike posixLib_ the fast path runs no accepts check on
             * them.
             */
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
            /**
             * Filled from GetHostByAddrNode's own createIdnaConverter factory method and kept as
             * an ordinary child rather than inlined.
             */
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Child private SocketNodes.SetIpAddrNode setIpAddrNode_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_GetHostByAddrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit layout of state_0_: bit 0 specialization, bits 1 to 4 append, bits 5 to 8
             * make-ip-addr, bit 9 construct-and-raise, bits 10 to 11 audit, so bits 0 to 11 are in
             * use. Each range must stay disjoint: widening append from 4 to 5 bits, for instance,
             * would run into bit 5 of make-ip-addr.
             */
            private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));
            private static final SocketNodes.MakeIpAddrNode INLINED_MAKE_IP_ADDR_NODE_ = SocketNodesFactory.MakeIpAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeIpAddrNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field4_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(10, 2)));

            private GetHostByAddrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object ipValue) {
                int state_0 = state_0_;
                // No guard on the address type: once specialized, any value is accepted, so only a
                // missing child or a foreign POSIX receiver sends the call back to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, PythonContext, PosixSupportLibrary, AddrInfoCursorLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, SetIpAddrNode, SequenceStorageNodes.AppendNode, SocketNodes.MakeIpAddrNode, PConstructAndRaiseNode.Lazy, SysModuleBuiltins.AuditNode, GilNode) */) {
                    PosixSupportLibrary posixLib = this.posixLib_;
                    if (posixLib != null) {
                        PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib = this.addrInfoCursorLib_;
                        if (addrInfoCursorLib != null) {
                            PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary = this.sockAddrLibrary_;
                            if (sockAddrLibrary != null) {
                                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter = this.idnaConverter_;
                                if (idnaConverter != null) {
                                    SocketNodes.SetIpAddrNode setIpAddrNode = this.setIpAddrNode_;
                                    if (setIpAddrNode != null) {
                                        GilNode gil = this.gil_;
                                        if (gil != null) {
                                            PythonContext contextValue = PythonContext.get(this);
                                            // Only the POSIX library is checked against the
                                            // context; the two dispatched libraries, the
                                            // converter, the SetIpAddrNode and the GIL node are
                                            // used as they are.
                                            if (posixLib.accepts(contextValue.getPosixSupport())) {
                                                Node inliningTarget = this;
                                                return SocketModuleBuiltins.GetHostByAddrNode.doGeneric(frameValue, ipValue, contextValue, posixLib, addrInfoCursorLib, sockAddrLibrary, inliningTarget, idnaConverter, setIpAddrNode, INLINED_APPEND_NODE_, INLINED_MAKE_IP_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_, gil);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, ipValue);
            }

            /**
             * Creates the six cached children in declaration order, storing each after a fence,
             * then sets bit 0 and calls doGeneric; with no type check this path cannot throw
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object ipValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonContext contextValue = null;
                contextValue = PythonContext.get(this);
                PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib;
                // createDispatched(1) caches one receiver class and dispatches any others through
                // the library itself, so this child never has to be replaced for a new receiver.
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib = this.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrInfoCursorLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrInfoCursorLib_ = addrInfoCursorLib;
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary = this.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(sockAddrLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.sockAddrLibrary_ = sockAddrLibrary;
                inliningTarget = this;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter = this.insert(SocketModuleBuiltins.GetHostByAddrNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter;
                SocketNodes.SetIpAddrNode setIpAddrNode = this.insert(SocketNodesFactory.SetIpAddrNodeGen.create());
                Objects.requireNonNull(setIpAddrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setIpAddrNode_ = setIpAddrNode;
                GilNode gil = this.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return SocketModuleBuiltins.GetHostByAddrNode.doGeneric(frameValue, ipValue, contextValue, posixLib, addrInfoCursorLib, sockAddrLibrary, inliningTarget, idnaConverter, setIpAddrNode, INLINED_APPEND_NODE_, INLINED_MAKE_IP_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_, gil);
            }

        }
    }

    /**
     * Factory for the node that resolves a host name to an address: one evaluated argument, the
     * name, and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostByNameNode.class)
    public static final class GetHostByNameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByNameNode> {

        private GetHostByNameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByNameNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.GetHostByNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByNameNode> getInstance() {
            return GET_HOST_BY_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByNameNode create() {
            return new GetHostByNameNodeGen();
        }

        private static final GetHostByNameNodeFactory GET_HOST_BY_NAME_NODE_FACTORY_INSTANCE = new GetHostByNameNodeFactory();

        /**
         * Specialization for getHostByName. Compared with the by-address node it caches no GIL
         * node, no cursor library and no inlined append; its state uses bit 0 for the
         * specialization, bits 1 to 2 for audit and bit 3 for construct-and-raise.
         */
        @GeneratedBy(SocketModuleBuiltins.GetHostByNameNode.class)
        @SuppressWarnings("unused")
        public static final class GetHostByNameNodeGen extends SocketModuleBuiltins.GetHostByNameNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Child private SocketNodes.SetIpAddrNode setIpAddrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_GetHostByNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByNameNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByNameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            private GetHostByNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object nameValue) {
                int state_0 = state_0_;
                // Four cached children must be present, then the POSIX receiver check decides; the
                // name itself is not type-checked here, so conversion of its type is left to
                // getHostByName and the IDNA converter.
                if ((state_0 & 0b1) != 0 /* is-active getHostByName(VirtualFrame, Object, PythonContext, PosixSupportLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, SysModuleBuiltins.AuditNode, SetIpAddrNode, PConstructAndRaiseNode.Lazy) */) {
                    PosixSupportLibrary posixLib = this.posixLib_;
                    if (posixLib != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary addrLib = this.addrLib_;
                        if (addrLib != null) {
                            SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter = this.idnaConverter_;
                            if (idnaConverter != null) {
                                SocketNodes.SetIpAddrNode setIpAddrNode = this.setIpAddrNode_;
                                if (setIpAddrNode != null) {
                                    PythonContext contextValue = PythonContext.get(this);
                                    if (posixLib.accepts(contextValue.getPosixSupport())) {
                                        Node inliningTarget = this;
                                        return SocketModuleBuiltins.GetHostByNameNode.getHostByName(frameValue, nameValue, contextValue, posixLib, addrLib, inliningTarget, idnaConverter, INLINED_AUDIT_NODE_, setIpAddrNode, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nameValue);
            }

            /**
             * Declared to return TruffleString, the type getHostByName returns, while execute is
             * declared to return Object; the call made is the same as on the fast path.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object nameValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonContext contextValue = null;
                contextValue = PythonContext.get(this);
                PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib;
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib = this.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrLib_ = addrLib;
                inliningTarget = this;
                // The converter comes from GetHostByNameNode's own createIdnaConverter, not from
                // the method used by the by-address node, so the two builtins may configure their
                // converters independently of each other.
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter = this.insert(SocketModuleBuiltins.GetHostByNameNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter;
                SocketNodes.SetIpAddrNode setIpAddrNode = this.insert(SocketNodesFactory.SetIpAddrNodeGen.create());
                Objects.requireNonNull(setIpAddrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setIpAddrNode_ = setIpAddrNode;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return SocketModuleBuiltins.GetHostByNameNode.getHostByName(frameValue, nameValue, contextValue, posixLib, addrLib, inliningTarget, idnaConverter, INLINED_AUDIT_NODE_, setIpAddrNode, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the extended host-by-name node: one evaluated argument, the name, and no
     * constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostByNameExNode.class)
    public static final class GetHostByNameExNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByNameExNode> {

        private GetHostByNameExNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByNameExNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByNameExNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.GetHostByNameExNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByNameExNode> getInstance() {
            return GET_HOST_BY_NAME_EX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByNameExNode create() {
            return new GetHostByNameExNodeGen();
        }

        private static final GetHostByNameExNodeFactory GET_HOST_BY_NAME_EX_NODE_FACTORY_INSTANCE = new GetHostByNameExNodeFactory();

        /**
         * Caches the POSIX, socket address and cursor libraries plus the IDNA converter for get;
         * state bit 0 is the specialization, bits 1 to 2 hold the audit helper and bit 3 the
         * construct-and-raise helper.
         */
        @GeneratedBy(SocketModuleBuiltins.GetHostByNameExNode.class)
        @SuppressWarnings("unused")
        public static final class GetHostByNameExNodeGen extends SocketModuleBuiltins.GetHostByNameExNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_GetHostByNameExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByNameExNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByNameExNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            private GetHostByNameExNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object nameValue) {
                int state_0 = state_0_;
                // Same pattern as the plain host-by-name node: all four cached children must exist
                // and the POSIX library must accept the context's support object; the name
                // argument is passed through unchecked.
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, Object, PythonContext, PosixSupportLibrary, UniversalSockAddrLibrary, AddrInfoCursorLibrary, Node, IdnaFromStringOrBytesConverterNode, SysModuleBuiltins.AuditNode, PConstructAndRaiseNode.Lazy) */) {
                    PosixSupportLibrary posixLib = this.posixLib_;
                    if (posixLib != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary addrLib = this.addrLib_;
                        if (addrLib != null) {
                            PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib = this.addrInfoCursorLib_;
                            if (addrInfoCursorLib != null) {
                                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter = this.idnaConverter_;
                                if (idnaConverter != null) {
                                    PythonContext contextValue = PythonContext.get(this);
                                    if (posixLib.accepts(contextValue.getPosixSupport())) {
                                        Node inliningTarget = this;
                                        return SocketModuleBuiltins.GetHostByNameExNode.get(frameValue, nameValue, contextValue, posixLib, addrLib, addrInfoCursorLib, inliningTarget, idnaConverter, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nameValue);
            }

            /**
             * Builds the POSIX library for the current context's support object and the two
             * dispatched libraries, then the converter, and sets bit 0 only after all four fields
             * are stored.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object nameValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonContext contextValue = null;
                contextValue = PythonContext.get(this);
                PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib;
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib = this.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrLib_ = addrLib;
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib = this.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrInfoCursorLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrInfoCursorLib_ = addrInfoCursorLib;
                inliningTarget = this;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter = this.insert(SocketModuleBuiltins.GetHostByNameExNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter;
                // Setting bit 0 enables the fast path for every later call, as long as the cached
                // POSIX library keeps accepting the context's support object.
                state_0 = state_0 | 0b1 /* add get(VirtualFrame, Object, PythonContext, PosixSupportLibrary, UniversalSockAddrLibrary, AddrInfoCursorLibrary, Node, IdnaFromStringOrBytesConverterNode, SysModuleBuiltins.AuditNode, PConstructAndRaiseNode.Lazy) */;
                state_0_ = state_0;
                return SocketModuleBuiltins.GetHostByNameExNode.get(frameValue, nameValue, contextValue, posixLib, addrLib, addrInfoCursorLib, inliningTarget, idnaConverter, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the service-by-name lookup: two evaluated arguments, name and protocol, and no
     * constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.GetServByNameNode.class)
    public static final class GetServByNameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetServByNameNode> {

        private GetServByNameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetServByNameNode> getNodeClass() {
            return SocketModuleBuiltins.GetServByNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.GetServByNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetServByNameNode> getInstance() {
            return GET_SERV_BY_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetServByNameNode create() {
            return new GetServByNameNodeGen();
        }

        private static final GetServByNameNodeFactory GET_SERV_BY_NAME_NODE_FACTORY_INSTANCE = new GetServByNameNodeFactory();

        /**
         * One specialization, getServByName, taken only when the name is a TruffleString; it
         * caches three libraries, a ToJavaStringNode and a GIL node, and inlines a condition
         * profile, the audit helper and a raise node.
         */
        @GeneratedBy(SocketModuleBuiltins.GetServByNameNode.class)
        @SuppressWarnings("unused")
        public static final class GetServByNameNodeGen extends SocketModuleBuiltins.GetServByNameNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;
            @Child private GilNode gil_;

            private static final InlineSupport.StateField STATE_0_GetServByNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Profile for the protocol argument in bits 1 to 2: two bits remember whether the true
             * and the false outcome have been seen, so compiled code keeps only branches that
             * actually occurred.
             */
            private static final InlinedConditionProfile INLINED_NONE_PROTOCOL_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetServByNameNode_UPDATER.subUpdater(1, 2)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetServByNameNode_UPDATER.subUpdater(3, 2)));
            /**
             * PRaiseNode takes one bit, bit 5, directly after the audit helper in bits 3 to 4.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetServByNameNode_UPDATER.subUpdater(5, 1)));

            private GetServByNameNodeGen() {
            }

            /**
             * The entry point is executeWithoutClinic rather than execute; by the time it runs,
             * the name must already be a TruffleString for the specialization to match.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object nameValue, Object protocolValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getServByName(TruffleString, Object, Node, InlinedConditionProfile, PythonContext, PosixSupportLibrary, PosixSupportLibrary.AddrInfoCursorLibrary, PosixSupportLibrary.UniversalSockAddrLibrary, TruffleString.ToJavaStringNode, SysModuleBuiltins.AuditNode, GilNode, PRaiseNode) */) {
                    // Only the name is type-checked. For example, a TruffleString name with
                    // protocol None and one with a string protocol both pass; deciding which case
                    // the protocol is belongs to getServByName and its profile.
                    if (nameValue instanceof TruffleString) {
                        TruffleString nameValue_ = (TruffleString) nameValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if (posixLib != null) {
                            PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib = this.addrInfoCursorLib_;
                            if (addrInfoCursorLib != null) {
                                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary = this.sockAddrLibrary_;
                                if (sockAddrLibrary != null) {
                                    TruffleString.ToJavaStringNode toJavaStringNode = this.toJavaStringNode_;
                                    if (toJavaStringNode != null) {
                                        GilNode gil = this.gil_;
                                        if (gil != null) {
                                            PythonContext contextValue = PythonContext.get(this);
                                            if (posixLib.accepts(contextValue.getPosixSupport())) {
                                                Node inliningTarget = this;
                                                return SocketModuleBuiltins.GetServByNameNode.getServByName(nameValue_, protocolValue, inliningTarget, INLINED_NONE_PROTOCOL_, contextValue, posixLib, addrInfoCursorLib, sockAddrLibrary, toJavaStringNode, INLINED_AUDIT_NODE_, gil, INLINED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(nameValue, protocolValue);
            }

            /**
             * Slow path: with a TruffleString name it creates the five cached children, sets bit 0
             * and delegates; any other name type falls through to the exception.
             */
            private Object executeAndSpecialize(Object nameValue, Object protocolValue) {
                int state_0 = state_0_;
                PythonContext contextValue = null;
                Node inliningTarget = null;
                if (nameValue instanceof TruffleString) {
                    TruffleString nameValue_ = (TruffleString) nameValue;
                    inliningTarget = this;
                    contextValue = PythonContext.get(this);
                    PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib;
                    PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib = this.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(addrInfoCursorLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.addrInfoCursorLib_ = addrInfoCursorLib;
                    PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary = this.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(sockAddrLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sockAddrLibrary_ = sockAddrLibrary;
                    TruffleString.ToJavaStringNode toJavaStringNode = this.insert(TruffleString.ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode;
                    GilNode gil = this.insert(GilNode.create());
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SocketModuleBuiltins.GetServByNameNode.getServByName(nameValue_, protocolValue, inliningTarget, INLINED_NONE_PROTOCOL_, contextValue, posixLib, addrInfoCursorLib, sockAddrLibrary, toJavaStringNode, INLINED_AUDIT_NODE_, gil, INLINED_RAISE_NODE_);
                }
                // Reached when the name is not a TruffleString; both values are attached to the
                // exception.
                throw new UnsupportedSpecializationException(this, null, nameValue, protocolValue);
            }

        }
    }

    /**
     * Factory for the service-by-port lookup: two evaluated arguments, port and protocol, and no
     * constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.GetServByPortNode.class)
    public static final class GetServByPortNodeFactory implements NodeFactory<SocketModuleBuiltins.GetServByPortNode> {

        private GetServByPortNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetServByPortNode> getNodeClass() {
            return SocketModuleBuiltins.GetServByPortNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.GetServByPortNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetServByPortNode> getInstance() {
            return GET_SERV_BY_PORT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetServByPortNode create() {
            return new GetServByPortNodeGen();
        }

        private static final GetServByPortNodeFactory GET_SERV_BY_PORT_NODE_FACTORY_INSTANCE = new GetServByPortNodeFactory();

        /**
         * One specialization, getServByPort, for an int port; it caches a dispatched POSIX
         * library, a TruffleString.EqualNode and a GIL node, and inlines a condition profile, the
         * audit helper and a raise node.
         */
        @GeneratedBy(SocketModuleBuiltins.GetServByPortNode.class)
        @SuppressWarnings("unused")
        public static final class GetServByPortNodeGen extends SocketModuleBuiltins.GetServByPortNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private TruffleString.EqualNode equalNode_;
            @Child private GilNode gil_;

            private static final InlineSupport.StateField STATE_0_GetServByPortNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile in bits 1 to 2, audit in bits 3 to 4 and the raise node at bit 5,
             * the same layout as in the service-by-name node.
             */
            private static final InlinedConditionProfile INLINED_NON_PROTOCOL_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetServByPortNode_UPDATER.subUpdater(1, 2)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetServByPortNode_UPDATER.subUpdater(3, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetServByPortNode_UPDATER.subUpdater(5, 1)));

            private GetServByPortNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object portValue, Object protocolValue) {
                int state_0 = state_0_;
                // Only the port must be an Integer; the protocol goes through unchecked. A port
                // that arrives as any other boxed type, for example a Long, takes the slow path
                // and throws there.
                if ((state_0 & 0b1) != 0 /* is-active getServByPort(int, Object, Node, InlinedConditionProfile, PosixSupportLibrary, TruffleString.EqualNode, SysModuleBuiltins.AuditNode, GilNode, PRaiseNode) */) {
                    if (portValue instanceof Integer) {
                        int portValue_ = (int) portValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if (posixLib != null) {
                            TruffleString.EqualNode equalNode = this.equalNode_;
                            if (equalNode != null) {
                                GilNode gil = this.gil_;
                                if (gil != null) {
                                    Node inliningTarget = this;
                                    // There is no PythonContext lookup and no accepts test on this
                                    // path: the library was created dispatched, not for the
                                    // context's POSIX support, so it handles receivers itself.
                                    // getServByPort is called unqualified, resolved through the
                                    // inherited node class.
                                    return getServByPort(portValue_, protocolValue, inliningTarget, INLINED_NON_PROTOCOL_, posixLib, equalNode, INLINED_AUDIT_NODE_, gil, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(portValue, protocolValue);
            }

            private Object executeAndSpecialize(Object portValue, Object protocolValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (portValue instanceof Integer) {
                    int portValue_ = (int) portValue;
                    inliningTarget = this;
                    // createDispatched(1) here, whereas most nodes create the POSIX library for
                    // the context's support object; that is why this node needs no receiver check
                    // on its fast path.
                    PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib;
                    TruffleString.EqualNode equalNode = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode;
                    GilNode gil = this.insert(GilNode.create());
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return getServByPort(portValue_, protocolValue, inliningTarget, INLINED_NON_PROTOCOL_, posixLib, equalNode, INLINED_AUDIT_NODE_, gil, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, portValue, protocolValue);
            }

        }
    }

    /**
     * Factory for the getnameinfo node: two evaluated arguments, address and flags, and no
     * constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
    public static final class GetNameInfoNodeFactory implements NodeFactory<SocketModuleBuiltins.GetNameInfoNode> {

        private GetNameInfoNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetNameInfoNode> getNodeClass() {
            return SocketModuleBuiltins.GetNameInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.GetNameInfoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetNameInfoNode> getInstance() {
            return GET_NAME_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetNameInfoNode create() {
            return new GetNameInfoNodeGen();
        }

        private static final GetNameInfoNodeFactory GET_NAME_INFO_NODE_FACTORY_INSTANCE = new GetNameInfoNodeFactory();

        /**
         * Two specializations share state_0_: bit 0 is getNameInfo for a PTuple address and int
         * flags, whose cached children live in a separate GetNameInfoData node, and bit 1 is the
         * error fallback that handles every other combination.
         */
        @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
        @SuppressWarnings("unused")
        public static final class GetNameInfoNodeGen extends SocketModuleBuiltins.GetNameInfoNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds getNameInfo's cached children and the state of its inlined helpers; null until
             * the first specialization and replaced by a new data node each time
             * executeAndSpecialize takes the tuple case.
             */
            @Child private GetNameInfoData getNameInfo_cache;

            private GetNameInfoNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object addressValue, Object flagsValue) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet; skipping both checks sends
                // the first call straight to executeAndSpecialize.
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active getNameInfo(VirtualFrame, PTuple, int, Node, PythonContext, PosixSupportLibrary, PosixSupportLibrary.AddrInfoCursorLibrary, PosixSupportLibrary.UniversalSockAddrLibrary, GilNode, GetItemScalarNode, CastToTruffleStringNode, PyLongAsIntNode, AuditNode, PConstructAndRaiseNode.Lazy, TruffleString.FromLongNode, PRaiseNode) */) {
                        if (addressValue instanceof PTuple) {
                            PTuple addressValue_ = (PTuple) addressValue;
                            if (flagsValue instanceof Integer) {
                                int flagsValue_ = (int) flagsValue;
                                GetNameInfoData s0_ = getNameInfo_cache;
                                // Requires bit 1 of the data node's own state, which is set only
                                // after every child in it has been filled; bit 0 alone marks a
                                // node that holds only the POSIX library.
                                if (s0_ != null && (s0_.getNameInfo_state_0_ & 0b10) != 0) {
                                    PythonContext contextValue = PythonContext.get(s0_);
                                    // The context is looked up through the data node, and its
                                    // POSIX support must be accepted by the cached library; if
                                    // not, the error branch is considered next, guarded by
                                    // fallbackGuard_.
                                    if (s0_.posixLib_.accepts(contextValue.getPosixSupport())) {
                                        Node inliningTarget = s0_;
                                        return SocketModuleBuiltins.GetNameInfoNode.getNameInfo(frameValue, addressValue_, flagsValue_, inliningTarget, contextValue, s0_.posixLib_, s0_.addrInfoCursorLib_, s0_.sockAddrLibrary_, s0_.gil_, INLINED_GET_NAME_INFO_GET_ITEM_, INLINED_GET_NAME_INFO_CAST_ADDRESS_, INLINED_GET_NAME_INFO_AS_INT_NODE_, INLINED_GET_NAME_INFO_AUDIT_NODE_, INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_, s0_.fromLongNode_, INLINED_GET_NAME_INFO_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // error runs only if it has been specialized and fallbackGuard_ confirms that
                    // getNameInfo does not apply, so a tuple and int that the getNameInfo
                    // specialization can take never reach error through this branch.
                    if ((state_0 & 0b10) != 0 /* is-active error(Object, Object, Node) */) {
                        Node errorTarget__ = this;
                        if (fallbackGuard_(state_0, addressValue, flagsValue)) {
                            return SocketModuleBuiltins.GetNameInfoNode.error(addressValue, flagsValue, errorTarget__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, addressValue, flagsValue);
            }

            /**
             * Decides whether the fallback applies: any argument types other than a PTuple and an
             * Integer return true, and for a tuple and int it returns false unless a data node
             * exists with bit 0 set and a POSIX library that rejects the context's support object.
             */
            private boolean fallbackGuard_(int state_0, Object addressValue, Object flagsValue) {
                if (addressValue instanceof PTuple && flagsValue instanceof Integer) {
                    GetNameInfoData s0_ = getNameInfo_cache;
                    // Worked cases: a list address gives true at once; a tuple with flags 0 and no
                    // cache gives false; a tuple with flags 0, a cache with bit 0 set and a
                    // library that accepts the context gives false; only when that library rejects
                    // does it return true.
                    if (s0_ == null || (s0_.getNameInfo_state_0_ & 0b1) == 0 || s0_.posixLib_.accepts(PythonContext.get(s0_).getPosixSupport())) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * These state fields belong to GetNameInfoData, not to this node: the inlined helpers
             * keep their bits in the data node, which is also what getNameInfo receives as
             * inliningTarget.
             */
            private static final InlineSupport.StateField GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER = InlineSupport.StateField.create(GetNameInfoData.lookup_(), "getNameInfo_state_0_");
            /**
             * Data-node bit layout: bits 0 and 1 are its own flags, get-item uses bits 2 to 11,
             * cast-address 12 to 19, as-int 20 to 28, audit 29 to 30 and construct-and-raise bit
             * 31. That fills all 32 bits, which is why the raise node below takes bit 0 of a
             * second word, getNameInfo_state_1_.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_NAME_INFO_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_getItem__field2_", Node.class)));
            private static final CastToTruffleStringNode INLINED_GET_NAME_INFO_CAST_ADDRESS_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(12, 8), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_castAddress__field1_", Node.class), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_castAddress__field2_", Node.class), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_castAddress__field3_", Node.class)));
            private static final PyLongAsIntNode INLINED_GET_NAME_INFO_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(20, 9), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_asIntNode__field1_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_GET_NAME_INFO_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(29, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_constructAndRaiseNode__field1_", Node.class)));
            private static final InlineSupport.StateField GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_1_UPDATER = InlineSupport.StateField.create(GetNameInfoData.lookup_(), "getNameInfo_state_1_");
            private static final PRaiseNode INLINED_GET_NAME_INFO_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GET_NAME_INFO_GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_1_UPDATER.subUpdater(0, 1)));

            /**
             * Slow path. A PTuple address with Integer flags builds a new data node and takes
             * getNameInfo; anything else sets bit 1 and calls error. The PythonContext is fetched
             * through the new data node, so context lookup is tied to that node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object addressValue, Object flagsValue) {
                int state_0 = state_0_;
                PythonContext contextValue = null;
                Node inliningTarget = null;
                if (addressValue instanceof PTuple) {
                    PTuple addressValue_ = (PTuple) addressValue;
                    if (flagsValue instanceof Integer) {
                        int flagsValue_ = (int) flagsValue;
                        // A new data node is created and adopted on every pass through here, and
                        // the earlier cache, if any, is dropped when getNameInfo_cache is
                        // reassigned.
                        GetNameInfoData s0_ = this.insert(new GetNameInfoData());
                        contextValue = PythonContext.get(s0_);
                        PosixSupportLibrary posixLib = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                        // Always true for a fresh data node: it stores the library, sets bit 0,
                        // publishes this first node as the cache, then continues with a copy made
                        // by the copy constructor, into which the remaining children are filled.
                        if ((s0_.getNameInfo_state_0_ & 0b1) == 0) {
                            Objects.requireNonNull(s0_.insert(posixLib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.posixLib_ = posixLib;
                            s0_.getNameInfo_state_0_ = s0_.getNameInfo_state_0_ | 0b1;
                            VarHandle.storeStoreFence();
                            getNameInfo_cache = s0_;
                            // The copy carries the same library and bit 0; it is inserted as
                            // another child of this node and becomes the data node that is
                            // completed and published at the end.
                            s0_ = this.insert(new GetNameInfoData(s0_));
                        }
                        inliningTarget = s0_;
                        // The library is inserted into the copy as well, adopting it there before
                        // posixLib_ is set again on the copy.
                        Objects.requireNonNull(s0_.insert(posixLib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.posixLib_ = posixLib;
                        PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib = s0_.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                        // From here on requireNonNull both checks and returns the child, so each
                        // field is checked and assigned in a single statement.
                        s0_.addrInfoCursorLib_ = Objects.requireNonNull(addrInfoCursorLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary = s0_.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                        s0_.sockAddrLibrary_ = Objects.requireNonNull(sockAddrLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        GilNode gil = s0_.insert(GilNode.create());
                        s0_.gil_ = Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        TruffleString.FromLongNode fromLongNode = s0_.insert(TruffleString.FromLongNode.create());
                        s0_.fromLongNode_ = Objects.requireNonNull(fromLongNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Bit 1 of the data node is set only after the POSIX, cursor, socket
                        // address, GIL and FromLong children are stored; the fence then orders
                        // those stores before the write of getNameInfo_cache.
                        s0_.getNameInfo_state_0_ = s0_.getNameInfo_state_0_ | 0b10;
                        VarHandle.storeStoreFence();
                        getNameInfo_cache = s0_;
                        // The node-level getNameInfo bit is set only after the completed data node
                        // has been published.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SocketModuleBuiltins.GetNameInfoNode.getNameInfo(frameValue, addressValue_, flagsValue_, inliningTarget, contextValue, posixLib, addrInfoCursorLib, sockAddrLibrary, gil, INLINED_GET_NAME_INFO_GET_ITEM_, INLINED_GET_NAME_INFO_CAST_ADDRESS_, INLINED_GET_NAME_INFO_AS_INT_NODE_, INLINED_GET_NAME_INFO_AUDIT_NODE_, INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_, fromLongNode, INLINED_GET_NAME_INFO_RAISE_NODE_);
                    }
                }
                // Reached for any other argument types, for example a list address or non-integer
                // flags: bit 1 is set and error is called with this node as target, without
                // creating any cached children.
                Node errorTarget__ = null;
                errorTarget__ = this;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return SocketModuleBuiltins.GetNameInfoNode.error(addressValue, flagsValue, errorTarget__);
            }

            /**
             * A real Node, so the libraries and helpers it holds are adopted and the inlined
             * helpers can use it as inliningTarget; DenyReplace prevents it from being replaced
             * through node rewriting.
             */
            @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
            @DenyReplace
            private static final class GetNameInfoData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The data node's own state: bits 0 and 1 are the initialization flags tested by
                 * the outer node, and bits 2 to 31 hold inlined helper state.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNameInfo_state_0_;
                /**
                 * Second state word, used only by the inlined PRaiseNode at bit 0, because the
                 * first word has no free bits left.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNameInfo_state_1_;
                @Child PosixSupportLibrary posixLib_;
                @Child PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
                @Child PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
                @Child GilNode gil_;
                @Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_getItem__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_getItem__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_castAddress__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_castAddress__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_castAddress__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_asIntNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_constructAndRaiseNode__field1_;
                @Child TruffleString.FromLongNode fromLongNode_;

                /**
                 * Lookup with access to this class's private fields, used by the outer node's
                 * static state and reference field handles to reach them by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                GetNameInfoData() {
                }

                /**
                 * Copies every field, both state words included, so the copy starts in the same
                 * state as the original; it refers to the same child objects rather than cloning
                 * them.
                 */
                GetNameInfoData(GetNameInfoData getNameInfoData) {
                    this.getNameInfo_state_0_ = getNameInfoData.getNameInfo_state_0_;
                    this.getNameInfo_state_1_ = getNameInfoData.getNameInfo_state_1_;
                    this.posixLib_ = getNameInfoData.posixLib_;
                    this.addrInfoCursorLib_ = getNameInfoData.addrInfoCursorLib_;
                    this.sockAddrLibrary_ = getNameInfoData.sockAddrLibrary_;
                    this.gil_ = getNameInfoData.gil_;
                    this.getNameInfo_getItem__field1_ = getNameInfoData.getNameInfo_getItem__field1_;
                    this.getNameInfo_getItem__field2_ = getNameInfoData.getNameInfo_getItem__field2_;
                    this.getNameInfo_castAddress__field1_ = getNameInfoData.getNameInfo_castAddress__field1_;
                    this.getNameInfo_castAddress__field2_ = getNameInfoData.getNameInfo_castAddress__field2_;
                    this.getNameInfo_castAddress__field3_ = getNameInfoData.getNameInfo_castAddress__field3_;
                    this.getNameInfo_asIntNode__field1_ = getNameInfoData.getNameInfo_asIntNode__field1_;
                    this.getNameInfo_constructAndRaiseNode__field1_ = getNameInfoData.getNameInfo_constructAndRaiseNode__field1_;
                    this.fromLongNode_ = getNameInfoData.fromLongNode_;
                }

            }
        }
    }

    /**
     * Factory for the getaddrinfo node, the only node here whose arguments are produced by its own
     * child nodes: six ReadArgumentNode children for name, port, family, type, proto and flags,
     * taken from one array constructor argument.
     */
    @GeneratedBy(SocketModuleBuiltins.GetAddrInfoNode.class)
    public static final class GetAddrInfoNodeFactory implements NodeFactory<SocketModuleBuiltins.GetAddrInfoNode> {

        private GetAddrInfoNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetAddrInfoNode> getNodeClass() {
            return SocketModuleBuiltins.GetAddrInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six ReadArgumentNode entries, one per evaluated argument, in the same order as the
            // arguments0_ to arguments5_ children.
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public SocketModuleBuiltins.GetAddrInfoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetAddrInfoNode> getInstance() {
            return GET_ADDR_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetAddrInfoNode create(ReadArgumentNode[] arguments) {
            return new GetAddrInfoNodeGen(arguments);
        }

        private static final GetAddrInfoNodeFactory GET_ADDR_INFO_NODE_FACTORY_INSTANCE = new GetAddrInfoNodeFactory();

        @GeneratedBy(SocketModuleBuiltins.GetAddrInfoNode.class)
        @SuppressWarnings("unused")
        public static final class GetAddrInfoNodeGen extends SocketModuleBuiltins.GetAddrInfoNode {

            /**
             * These children read the six arguments on every execute, always in index order 0 to
             * 5; any of them is null if the constructor array was null or too short.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary cursorLib_;
            /**
             * Storage for the inlined exact class profile's cached class; the profile's state sits
             * in bits 1 to 2 of state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> profile__field1_;
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idna_;
            @Child @InlineSupport.UnsafeAccessedField private Node asLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field3_;
            @Child private BytesNodes.ToBytesNode toBytes_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field3_;
            @Child private TruffleString.FromLongNode fromLongNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_GetAddrInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedExactClassProfile INLINED_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field1_", Class.class)));
            /**
             * Remaining state layout: as-long in bits 3 to 9, cast-to-string 10 to 17, audit 18 to
             * 19, make-sock-addr 20 to 21, append 22 to 25, construct-and-raise bit 26 and raise
             * bit 27, with bit 0 as the specialization, so the highest bit in use is 27.
             */
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field3_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(18, 2)));
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(20, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(22, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(27, 1)));

            /**
             * createCasts is applied to the array first and its result supplies the children. A
             * null array leaves all six children null, and a shorter array leaves the missing
             * trailing children null, e.g. four entries fill arguments0_ to arguments3_ only.
             */
            private GetAddrInfoNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All six arguments are evaluated before any state check, so each argument is read
                // exactly once per call and the same values are handed to executeAndSpecialize if
                // the fast path fails.
                Object childValue0_ = this.arguments0_.execute(frameValue);
                Object childValue1_ = this.arguments1_.execute(frameValue);
                Object childValue2_ = this.arguments2_.execute(frameValue);
                Object childValue3_ = this.arguments3_.execute(frameValue);
                Object childValue4_ = this.arguments4_.execute(frameValue);
                Object childValue5_ = this.arguments5_.execute(frameValue);
                // Name and port stay Object; family, type, proto and flags must each be an
                // Integer. For example, four int values pass, while a Long or None in any of those
                // four positions sends the call to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active getAddrInfo(VirtualFrame, Object, Object, int, int, int, int, Node, PythonContext, PosixSupportLibrary, PosixSupportLibrary.AddrInfoCursorLibrary, InlinedExactClassProfile, SocketNodes.IdnaFromStringOrBytesConverterNode, PyLongAsLongNode, CastToTruffleStringNode, BytesNodes.ToBytesNode, AuditNode, GilNode, SocketNodes.MakeSockAddrNode, SequenceStorageNodes.AppendNode, TruffleString.FromLongNode, PConstructAndRaiseNode.Lazy, PRaiseNode) */) {
                    if (childValue2_ instanceof Integer) {
                        int childValue2__ = (int) childValue2_;
                        if (childValue3_ instanceof Integer) {
                            int childValue3__ = (int) childValue3_;
                            if (childValue4_ instanceof Integer) {
                                int childValue4__ = (int) childValue4_;
                                if (childValue5_ instanceof Integer) {
                                    int childValue5__ = (int) childValue5_;
                                    PosixSupportLibrary posixLib = this.posixLib_;
                                    if (posixLib != null) {
                                        PosixSupportLibrary.AddrInfoCursorLibrary cursorLib = this.cursorLib_;
                                        if (cursorLib != null) {
                                            SocketNodes.IdnaFromStringOrBytesConverterNode idna = this.idna_;
                                            if (idna != null) {
                                                BytesNodes.ToBytesNode toBytes = this.toBytes_;
                                                if (toBytes != null) {
                                                    GilNode gil = this.gil_;
                                                    if (gil != null) {
                                                        TruffleString.FromLongNode fromLongNode = this.fromLongNode_;
                                                        if (fromLongNode != null) {
                                                            PythonContext contextValue = PythonContext.get(this);
                                                            if (posixLib.accepts(contextValue.getPosixSupport())) {
                                                                Node inliningTarget = this;
                                                                return SocketModuleBuiltins.GetAddrInfoNode.getAddrInfo(frameValue, childValue0_, childValue1_, childValue2__, childValue3__, childValue4__, childValue5__, inliningTarget, contextValue, posixLib, cursorLib, INLINED_PROFILE_, idna, INLINED_AS_LONG_NODE_, INLINED_CAST_TO_STRING_, toBytes, INLINED_AUDIT_NODE_, gil, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_APPEND_NODE_, fromLongNode, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, childValue0_, childValue1_, childValue2_, childValue3_, childValue4_, childValue5_);
            }

            /**
             * The same four Integer checks decide whether the single specialization applies; only
             * when all pass are the six cached children created, stored and bit 0 set.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object nameObj, Object portObj, Object familyObj, Object typeObj, Object protoObj, Object flagsObj) {
                int state_0 = state_0_;
                PythonContext contextValue = null;
                Node inliningTarget = null;
                if (familyObj instanceof Integer) {
                    int familyObj_ = (int) familyObj;
                    if (typeObj instanceof Integer) {
                        int typeObj_ = (int) typeObj;
                        if (protoObj instanceof Integer) {
                            int protoObj_ = (int) protoObj;
                            if (flagsObj instanceof Integer) {
                                int flagsObj_ = (int) flagsObj;
                                inliningTarget = this;
                                contextValue = PythonContext.get(this);
                                PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.posixLib_ = posixLib;
                                PosixSupportLibrary.AddrInfoCursorLibrary cursorLib = this.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(cursorLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.cursorLib_ = cursorLib;
                                SocketNodes.IdnaFromStringOrBytesConverterNode idna = this.insert(SocketModuleBuiltins.GetAddrInfoNode.createIdna());
                                Objects.requireNonNull(idna, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.idna_ = idna;
                                BytesNodes.ToBytesNode toBytes = this.insert(BytesNodes.ToBytesNode.create());
                                Objects.requireNonNull(toBytes, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.toBytes_ = toBytes;
                                GilNode gil = this.insert(GilNode.create());
                                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.gil_ = gil;
                                TruffleString.FromLongNode fromLongNode = this.insert(TruffleString.FromLongNode.create());
                                Objects.requireNonNull(fromLongNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.fromLongNode_ = fromLongNode;
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                                return SocketModuleBuiltins.GetAddrInfoNode.getAddrInfo(frameValue, nameObj, portObj, familyObj_, typeObj_, protoObj_, flagsObj_, inliningTarget, contextValue, posixLib, cursorLib, INLINED_PROFILE_, idna, INLINED_AS_LONG_NODE_, INLINED_CAST_TO_STRING_, toBytes, INLINED_AUDIT_NODE_, gil, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_APPEND_NODE_, fromLongNode, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Unlike the other nodes, this exception carries the six argument child nodes as
                // well as the values, so the report can point at the node that produced each
                // value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, nameObj, portObj, familyObj, typeObj, protoObj, flagsObj);
            }

        }
    }

    /**
     * Package-private factory for the close node; its instance is reached through getFactories.
     * One evaluated argument, the descriptor, and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<SocketModuleBuiltins.CloseNode> {

        private CloseNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.CloseNode> getNodeClass() {
            return SocketModuleBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        /**
         * close on any descriptor object, with a cached POSIX library and GIL node. The inlined
         * as-int helper occupies bits 1 to 9 of state_0_ and construct-and-raise bit 10, after the
         * specialization bit 0.
         */
        @GeneratedBy(SocketModuleBuiltins.CloseNode.class)
        @SuppressWarnings("unused")
        static final class CloseNodeGen extends SocketModuleBuiltins.CloseNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CloseNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fdObj) {
                int state_0 = state_0_;
                // No type guard on the descriptor: it is converted inside close by the inlined
                // as-int helper, so the fast path only needs both children present and an accepted
                // POSIX receiver.
                if ((state_0 & 0b1) != 0 /* is-active close(VirtualFrame, Object, PythonContext, PosixSupportLibrary, Node, GilNode, PyLongAsIntNode, PConstructAndRaiseNode.Lazy) */) {
                    PosixSupportLibrary posixLib = this.posixLib_;
                    if (posixLib != null) {
                        GilNode gil = this.gil_;
                        if (gil != null) {
                            PythonContext contextValue = PythonContext.get(this);
                            if (posixLib.accepts(contextValue.getPosixSupport())) {
                                Node inliningTarget = this;
                                return SocketModuleBuiltins.CloseNode.close(frameValue, fdObj, contextValue, posixLib, inliningTarget, gil, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fdObj);
            }

            /**
             * Builds the POSIX library for the current context and a GIL node, sets bit 0 and
             * delegates; with no type check, this path never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object fdObj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonContext contextValue = null;
                contextValue = PythonContext.get(this);
                PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib;
                inliningTarget = this;
                GilNode gil = this.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return SocketModuleBuiltins.CloseNode.close(frameValue, fdObj, contextValue, posixLib, inliningTarget, gil, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * Package-private factory for the dup node, shaped like the close factory: one evaluated
     * argument and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.DupNode.class)
    static final class DupNodeFactory implements NodeFactory<SocketModuleBuiltins.DupNode> {

        private DupNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.DupNode> getNodeClass() {
            return SocketModuleBuiltins.DupNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.DupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.DupNode> getInstance() {
            return DUP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.DupNode create() {
            return new DupNodeGen();
        }

        private static final DupNodeFactory DUP_NODE_FACTORY_INSTANCE = new DupNodeFactory();

        /**
         * Same shape as the close node: one cached POSIX library and GIL node, the same bit layout
         * with as-int in bits 1 to 9 and construct-and-raise at bit 10.
         */
        @GeneratedBy(SocketModuleBuiltins.DupNode.class)
        @SuppressWarnings("unused")
        static final class DupNodeGen extends SocketModuleBuiltins.DupNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_DupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_DupNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_DupNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            private DupNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fdObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active close(VirtualFrame, Object, PythonContext, PosixSupportLibrary, Node, GilNode, PyLongAsIntNode, PConstructAndRaiseNode.Lazy) */) {
                    PosixSupportLibrary posixLib = this.posixLib_;
                    if (posixLib != null) {
                        GilNode gil = this.gil_;
                        if (gil != null) {
                            PythonContext contextValue = PythonContext.get(this);
                            if (posixLib.accepts(contextValue.getPosixSupport())) {
                                Node inliningTarget = this;
                                // Calls the static method named close that DupNode itself
                                // declares, not CloseNode.close; the two nodes share only their
                                // shape here.
                                return SocketModuleBuiltins.DupNode.close(frameValue, fdObj, contextValue, posixLib, inliningTarget, gil, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fdObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fdObj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonContext contextValue = null;
                contextValue = PythonContext.get(this);
                PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib;
                inliningTarget = this;
                GilNode gil = this.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return SocketModuleBuiltins.DupNode.close(frameValue, fdObj, contextValue, posixLib, inliningTarget, gil, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * Package-private factory for the inet_aton node: one evaluated argument, the address string,
     * and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.InetAtoNNode.class)
    static final class InetAtoNNodeFactory implements NodeFactory<SocketModuleBuiltins.InetAtoNNode> {

        private InetAtoNNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.InetAtoNNode> getNodeClass() {
            return SocketModuleBuiltins.InetAtoNNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.InetAtoNNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetAtoNNode> getInstance() {
            return INET_ATO_NNODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetAtoNNode create() {
            return new InetAtoNNodeGen();
        }

        private static final InetAtoNNodeFactory INET_ATO_NNODE_FACTORY_INSTANCE = new InetAtoNNodeFactory();

        /**
         * One specialization, doConvert, for a TruffleString address with a POSIX library created
         * for the context's support object.
         */
        @GeneratedBy(SocketModuleBuiltins.InetAtoNNode.class)
        @SuppressWarnings("unused")
        static final class InetAtoNNodeGen extends SocketModuleBuiltins.InetAtoNNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;

            private static final InlineSupport.StateField STATE_0_InetAtoNNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Its only inlined helper is PRaiseNode, at bit 1 of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_InetAtoNNode_UPDATER.subUpdater(1, 1)));

            private InetAtoNNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object cpAddressValue) {
                int state_0 = state_0_;
                // Both the string type and the POSIX receiver must match; a non-string address, or
                // a context with another support object, goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active doConvert(TruffleString, Node, PythonContext, PosixSupportLibrary, PRaiseNode) */) {
                    if (cpAddressValue instanceof TruffleString) {
                        TruffleString cpAddressValue_ = (TruffleString) cpAddressValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if (posixLib != null) {
                            PythonContext contextValue = PythonContext.get(this);
                            if (posixLib.accepts(contextValue.getPosixSupport())) {
                                Node inliningTarget = this;
                                return SocketModuleBuiltins.InetAtoNNode.doConvert(cpAddressValue_, inliningTarget, contextValue, posixLib, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(cpAddressValue);
            }

            /**
             * Declared to return PBytes, the type doConvert returns; a non-string address ends in
             * UnsupportedSpecializationException.
             */
            private PBytes executeAndSpecialize(Object cpAddressValue) {
                int state_0 = state_0_;
                PythonContext contextValue = null;
                Node inliningTarget = null;
                if (cpAddressValue instanceof TruffleString) {
                    TruffleString cpAddressValue_ = (TruffleString) cpAddressValue;
                    inliningTarget = this;
                    contextValue = PythonContext.get(this);
                    PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SocketModuleBuiltins.InetAtoNNode.doConvert(cpAddressValue_, inliningTarget, contextValue, posixLib, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, cpAddressValue);
            }

        }
    }

    /**
     * Package-private factory for the inet_ntoa node: one evaluated argument, the packed address,
     * and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
    static final class InetNtoANodeFactory implements NodeFactory<SocketModuleBuiltins.InetNtoANode> {

        private InetNtoANodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.InetNtoANode> getNodeClass() {
            return SocketModuleBuiltins.InetNtoANode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.InetNtoANode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetNtoANode> getInstance() {
            return INET_NTO_ANODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetNtoANode create() {
            return new InetNtoANodeGen();
        }

        private static final InetNtoANodeFactory INET_NTO_ANODE_FACTORY_INSTANCE = new InetNtoANodeFactory();

        /**
         * Two forms of doGeneric: generic0 keeps a list of up to three data nodes whose libraries
         * are cached for the values they first saw, and generic1 uses uncached libraries behind a
         * TruffleBoundary and replaces generic0 once values reject all three entries. Bit 0 marks
         * generic0 and bit 1 generic1.
         */
        @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
        @SuppressWarnings("unused")
        static final class InetNtoANodeGen extends SocketModuleBuiltins.InetNtoANode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
            /**
             * The generic1 form caches only indirect call data and a dispatched buffer access
             * library; the acquire and POSIX libraries are fetched uncached on every call.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData generic1_indirectCallData_;
            @Child private PythonBufferAccessLibrary generic1_bufferLib_;

            /**
             * The generic0 raise helper keeps its bit in each data node's own state, bit 0, while
             * the generic1 raise helper uses bit 2 of this node's state_0_.
             */
            private static final InlineSupport.StateField GENERIC0_INET_NTO_ANODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
            private static final PRaiseNode INLINED_GENERIC0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC0_INET_NTO_ANODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlineSupport.StateField STATE_0_InetNtoANode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_GENERIC1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_InetNtoANode_UPDATER.subUpdater(2, 1)));
            /**
             * Atomic access to the list head: executeAndSpecialize reads it with getVolatile and
             * swaps in a new head with compareAndSet.
             */
            static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);

            private InetNtoANodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object packedIpAddrValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PRaiseNode) */) {
                        Generic0Data s0_ = generic0_cache;
                        while (s0_ != null) {
                            // An entry matches when its acquire library accepts the value and its
                            // POSIX library accepts the context's support object; the first match
                            // is used, e.g. with entries for two buffer types, a value of the
                            // second type skips the first entry.
                            if ((s0_.bufferAcquireLib_.accepts(packedIpAddrValue))) {
                                PythonContext contextValue = PythonContext.get(s0_);
                                if (s0_.posixLib_.accepts(contextValue.getPosixSupport())) {
                                    Node inliningTarget = s0_;
                                    return SocketModuleBuiltins.InetNtoANode.doGeneric(frameValue, packedIpAddrValue, inliningTarget, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, contextValue, s0_.posixLib_, INLINED_GENERIC0_RAISE_NODE_);
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // Reached when no generic0 entry matched or generic0 has been dropped; the
                    // frame is materialized because the boundary method cannot take a virtual
                    // frame.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PRaiseNode) */) {
                        IndirectCallData indirectCallData = this.generic1_indirectCallData_;
                        if (indirectCallData != null) {
                            PythonBufferAccessLibrary bufferLib = this.generic1_bufferLib_;
                            if (bufferLib != null) {
                                return generic1Boundary(state_0, frameValue.materialize(), packedIpAddrValue, indirectCallData, bufferLib);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, packedIpAddrValue);
            }

            /**
             * TruffleBoundary keeps this uncached call out of compiled code, so the uncached
             * library dispatch is not inlined into the caller.
             */
            @CompilerDirectives.TruffleBoundary
            private Object generic1Boundary(int state_0, MaterializedFrame frameValue, Object packedIpAddrValue, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib) {
                // Sets this node as the encapsulating node while the uncached libraries run, so
                // their work is attributed to this call site; the finally restores the previous
                // node even when doGeneric raises.
                EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating_ = encapsulating__.set(this);
                try {
                    Node inliningTarget = this;
                    PythonBufferAcquireLibrary bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonContext contextValue = PythonContext.get(this);
                    PosixSupportLibrary posixLib = POSIX_SUPPORT_LIBRARY_.getUncached();
                    return SocketModuleBuiltins.InetNtoANode.doGeneric(frameValue, packedIpAddrValue, inliningTarget, indirectCallData, bufferAcquireLib, bufferLib, contextValue, posixLib, INLINED_GENERIC1_RAISE_NODE_);
                } finally {
                    encapsulating__.set(encapsulating_);
                }
            }

            /**
             * Slow path: first tries to find or add a generic0 entry, and only if that is not
             * possible sets up generic1; the result type TruffleString is the type doGeneric
             * returns.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object packedIpAddrValue) {
                int state_0 = state_0_;
                PythonContext contextValue = null;
                Node inliningTarget = null;
                // Skipped once generic1 is active, so no generic0 entries are added after the
                // switch.
                if ((state_0 & 0b10) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PRaiseNode) */) {
                    // retried when another thread replaced the cache head concurrently
                    specialize: while (true) {
                        int count0_ = 0;
                        // Volatile read of the head; s0_original remembers it so the later
                        // compareAndSet succeeds only if no other thread changed the head in the
                        // meantime.
                        Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                        Generic0Data s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                // A non-matching entry is counted and skipped; count0_ ends as the
                                // number of entries that rejected this value.
                                if (!(s0_.bufferAcquireLib_.accepts(packedIpAddrValue))) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                                contextValue = PythonContext.get(s0_);
                                if (!(s0_.posixLib_.accepts(contextValue.getPosixSupport()))) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                                inliningTarget = s0_;
                            }
                            // Worked case: if three entries all reject the value, count0_ is 3, no
                            // entry is added, and control breaks out of specialize into the
                            // generic1 setup; with zero to two rejections and no match, a new
                            // entry is prepended.
                            if (s0_ == null && count0_ < (3)) {
                                // The new entry's next_ is the old head, so it becomes the first
                                // entry the fast path walks.
                                s0_ = this.insert(new Generic0Data(s0_original));
                                inliningTarget = s0_;
                                IndirectCallData indirectCallData = IndirectCallData.createFor(s0_);
                                s0_.indirectCallData_ = Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Created for this very value, so the entry will later accept
                                // values that this acquire library accepts.
                                PythonBufferAcquireLibrary bufferAcquireLib = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(packedIpAddrValue));
                                s0_.bufferAcquireLib_ = Objects.requireNonNull(bufferAcquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                PythonBufferAccessLibrary bufferLib = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                s0_.bufferLib_ = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                contextValue = PythonContext.get(s0_);
                                PosixSupportLibrary posixLib = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                                s0_.posixLib_ = Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // If the head changed, break leaves only the inner loop; the outer
                                // loop rereads the head and starts over, and the entry built here
                                // is discarded.
                                if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    break;
                                }
                                // The generic0 bit is set only after the new head has been
                                // installed.
                                state_0 = state_0 | 0b1 /* add doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PRaiseNode) */;
                                state_0_ = state_0;
                            }
                            // s0_ is either an existing matching entry or the just-installed one;
                            // its cached children are used for the call.
                            if (s0_ != null) {
                                return SocketModuleBuiltins.InetNtoANode.doGeneric(frameValue, packedIpAddrValue, inliningTarget, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, contextValue, s0_.posixLib_, INLINED_GENERIC0_RAISE_NODE_);
                            }
                            break specialize;
                        }
                    }
                }
                // generic1 setup, which replaces generic0 entirely; the locals are declared before
                // the try so the call below can use them.
                PosixSupportLibrary posixLib = null;
                PythonContext contextValue1 = null;
                PythonBufferAcquireLibrary bufferAcquireLib = null;
                Node inliningTarget1 = null;
                EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating_ = encapsulating__.set(this);
                try {
                    inliningTarget1 = this;
                    // Indirect call data is created for this node itself, not for a data entry,
                    // since generic1 has no entries.
                    IndirectCallData indirectCallData1 = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic1_indirectCallData_ = indirectCallData1;
                    // The acquire library is the uncached instance, so generic1 accepts every
                    // value the library supports without a per-type cache.
                    bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary bufferLib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic1_bufferLib_ = bufferLib;
                    contextValue1 = PythonContext.get(this);
                    posixLib = POSIX_SUPPORT_LIBRARY_.getUncached();
                    // Dropping the entry list and clearing bit 0 while setting bit 1 means the
                    // fast path never walks entries again; the mask 0xfffffffe clears bit 0 only
                    // and keeps every other bit, including the generic1 raise helper's bit 2.
                    this.generic0_cache = null;
                    state_0 = (state_0 & 0xfffffffe) /* remove doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PRaiseNode) */ | 0b10 /* add doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PRaiseNode) */;
                    state_0_ = state_0;
                    return SocketModuleBuiltins.InetNtoANode.doGeneric(frameValue, packedIpAddrValue, inliningTarget1, indirectCallData1, bufferAcquireLib, bufferLib, contextValue1, posixLib, INLINED_GENERIC1_RAISE_NODE_);
                } finally {
                    encapsulating__.set(encapsulating_);
                }
            }

            /**
             * One entry of the generic0 list: a Node, so its library children are adopted and it
             * can serve as inliningTarget for the generic0 raise helper.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
            @DenyReplace
            private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State of this entry's inlined raise helper, bit 0.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;
                /**
                 * Link to the older entry; entries are only prepended, so the list runs newest
                 * first.
                 */
                @Child Generic0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * An entry starts with only its link set; the caller fills the call data and
                 * libraries before installing it as the head.
                 */
                Generic0Data(Generic0Data generic0Data) {
                    this.next_ = generic0Data;
                }

            }
        }
    }

    /**
     * Package-private factory for the inet_pton node: two evaluated arguments, address family and
     * address string, and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.InetPtoNNode.class)
    static final class InetPtoNNodeFactory implements NodeFactory<SocketModuleBuiltins.InetPtoNNode> {

        private InetPtoNNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.InetPtoNNode> getNodeClass() {
            return SocketModuleBuiltins.InetPtoNNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.InetPtoNNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetPtoNNode> getInstance() {
            return INET_PTO_NNODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetPtoNNode create() {
            return new InetPtoNNodeGen();
        }

        private static final InetPtoNNodeFactory INET_PTO_NNODE_FACTORY_INSTANCE = new InetPtoNNodeFactory();

        /**
         * One specialization, doConvert, for an int family and a TruffleString address, with a
         * POSIX library created for the context's support object.
         */
        @GeneratedBy(SocketModuleBuiltins.InetPtoNNode.class)
        @SuppressWarnings("unused")
        static final class InetPtoNNodeGen extends SocketModuleBuiltins.InetPtoNNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_InetPtoNNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Construct-and-raise takes bit 1 and its child slot, and PRaiseNode takes bit 2,
             * after the specialization bit 0.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_InetPtoNNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_InetPtoNNode_UPDATER.subUpdater(2, 1)));

            private InetPtoNNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object currentAddressFamilyValue, Object cpAddressValue) {
                int state_0 = state_0_;
                // The family must be an Integer and the address a TruffleString; a failure of
                // either check, or a rejected POSIX receiver, sends the call to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active doConvert(VirtualFrame, int, TruffleString, Node, PythonContext, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PRaiseNode) */) {
                    if (currentAddressFamilyValue instanceof Integer) {
                        int currentAddressFamilyValue_ = (int) currentAddressFamilyValue;
                        if (cpAddressValue instanceof TruffleString) {
                            TruffleString cpAddressValue_ = (TruffleString) cpAddressValue;
                            PosixSupportLibrary posixLib = this.posixLib_;
                            if (posixLib != null) {
                                PythonContext contextValue = PythonContext.get(this);
                                if (posixLib.accepts(contextValue.getPosixSupport())) {
                                    Node inliningTarget = this;
                                    return SocketModuleBuiltins.InetPtoNNode.doConvert(frameValue, currentAddressFamilyValue_, cpAddressValue_, inliningTarget, contextValue, posixLib, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, currentAddressFamilyValue, cpAddressValue);
            }

            /**
             * Declared to return PBytes, the type doConvert returns; any other argument types end
             * in UnsupportedSpecializationException with both values attached.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object currentAddressFamilyValue, Object cpAddressValue) {
                int state_0 = state_0_;
                PythonContext contextValue = null;
                Node inliningTarget = null;
                if (currentAddressFamilyValue instanceof Integer) {
                    int currentAddressFamilyValue_ = (int) currentAddressFamilyValue;
                    if (cpAddressValue instanceof TruffleString) {
                        TruffleString cpAddressValue_ = (TruffleString) cpAddressValue;
                        inliningTarget = this;
                        contextValue = PythonContext.get(this);
                        PosixSupportLibrary posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                        Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SocketModuleBuiltins.InetPtoNNode.doConvert(frameValue, currentAddressFamilyValue_, cpAddressValue_, inliningTarget, contextValue, posixLib, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, currentAddressFamilyValue, cpAddressValue);
            }

        }
    }

    /**
     * Package-private factory for the inet_ntop node: two evaluated arguments, address family and
     * packed address, and no constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
    static final class InetNtoPNodeFactory implements NodeFactory<SocketModuleBuiltins.InetNtoPNode> {

        private InetNtoPNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.InetNtoPNode> getNodeClass() {
            return SocketModuleBuiltins.InetNtoPNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.InetNtoPNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetNtoPNode> getInstance() {
            return INET_NTO_PNODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetNtoPNode create() {
            return new InetNtoPNodeGen();
        }

        private static final InetNtoPNodeFactory INET_NTO_PNODE_FACTORY_INSTANCE = new InetNtoPNodeFactory();

        /**
         * Same generic0 and generic1 scheme as the inet_ntoa node, with an extra int address
         * family argument; each form has its own construct-and-raise and raise helpers.
         */
        @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
        @SuppressWarnings("unused")
        static final class InetNtoPNodeGen extends SocketModuleBuiltins.InetNtoPNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of the generic0 entry list, newest first, holding at most three entries and set
             * to null once generic1 takes over.
             */
            @Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
            @CompilerDirectives.CompilationFinal private IndirectCallData generic1_indirectCallData_;
            @Child private PythonBufferAccessLibrary generic1_bufferLib_;

            private static final InlineSupport.StateField GENERIC0_INET_NTO_PNODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GENERIC0_INET_NTO_PNODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_GENERIC0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC0_INET_NTO_PNODE_GENERIC0_STATE_0_UPDATER.subUpdater(1, 1)));
            private static final InlineSupport.StateField STATE_0_InetNtoPNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The generic1 construct-and-raise helper uses bit 2 of state_0_ and the
             * generic1_constructAndRaiseNode__field1_ slot declared below; the generic1 raise
             * helper uses bit 3.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_InetNtoPNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_GENERIC1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_InetNtoPNode_UPDATER.subUpdater(3, 1)));
            static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);

            @Child @InlineSupport.UnsafeAccessedField private Node generic1_constructAndRaiseNode__field1_;

            private InetNtoPNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object currentAddressFamilyValue, Object packedIpAddrValue) {
                int state_0 = state_0_;
                // The family must be an Integer before either cache form is tried; otherwise the
                // call goes to the slow path and ends in UnsupportedSpecializationException.
                if ((state_0 & 0b11) != 0 /* is-active */ && currentAddressFamilyValue instanceof Integer) {
                    int currentAddressFamilyValue_ = (int) currentAddressFamilyValue;
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PRaiseNode) */) {
                        Generic0Data s0_ = generic0_cache;
                        while (s0_ != null) {
                            if ((s0_.bufferAcquireLib_.accepts(packedIpAddrValue))) {
                                PythonContext contextValue = PythonContext.get(s0_);
                                if (s0_.posixLib_.accepts(contextValue.getPosixSupport())) {
                                    Node inliningTarget = s0_;
                                    return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, currentAddressFamilyValue_, packedIpAddrValue, inliningTarget, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, contextValue, s0_.posixLib_, INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC0_RAISE_NODE_);
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PRaiseNode) */) {
                        IndirectCallData indirectCallData = this.generic1_indirectCallData_;
                        if (indirectCallData != null) {
                            PythonBufferAccessLibrary bufferLib = this.generic1_bufferLib_;
                            if (bufferLib != null) {
                                // The family is passed on as an int, while the packed address
                                // stays Object and is handled by the uncached acquire library
                                // inside the boundary.
                                return generic1Boundary(state_0, frameValue.materialize(), currentAddressFamilyValue_, packedIpAddrValue, indirectCallData, bufferLib);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, currentAddressFamilyValue, packedIpAddrValue);
            }

            /**
             * TruffleBoundary keeps the uncached call out of compiled code; the encapsulating node
             * is set to this node and restored in the finally, even when doGeneric raises.
             */
            @CompilerDirectives.TruffleBoundary
            private Object generic1Boundary(int state_0, MaterializedFrame frameValue, int currentAddressFamilyValue_, Object packedIpAddrValue, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib) {
                EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating_ = encapsulating__.set(this);
                try {
                    Node inliningTarget = this;
                    PythonBufferAcquireLibrary bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonContext contextValue = PythonContext.get(this);
                    PosixSupportLibrary posixLib = POSIX_SUPPORT_LIBRARY_.getUncached();
                    return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, currentAddressFamilyValue_, packedIpAddrValue, inliningTarget, indirectCallData, bufferAcquireLib, bufferLib, contextValue, posixLib, INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC1_RAISE_NODE_);
                } finally {
                    encapsulating__.set(encapsulating_);
                }
            }

            /**
             * Slow path: an Integer family is required for both forms; within that, generic0 is
             * searched or extended first and generic1 is the fallback.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object currentAddressFamilyValue, Object packedIpAddrValue) {
                int state_0 = state_0_;
                if (currentAddressFamilyValue instanceof Integer) {
                    int currentAddressFamilyValue_ = (int) currentAddressFamilyValue;
                    PythonContext contextValue = null;
                    Node inliningTarget = null;
                    // Skipped once generic1 is active, so after the switch every slow-path call
                    // goes to the generic1 setup.
                    if ((state_0 & 0b10) == 0 /* is-not-active doGeneric(VirtualFrame, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PRaiseNode) */) {
                        // retried when another thread replaced the cache head concurrently
                        specialize: while (true) {
                            int count0_ = 0;
                            Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                            Generic0Data s0_original = s0_;
                            while (true) {
                                if (s0_ != null) {
                                    if (!(s0_.bufferAcquireLib_.accepts(packedIpAddrValue))) {
                                        count0_++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    contextValue = PythonContext.get(s0_);
                                    if (!(s0_.posixLib_.accepts(contextValue.getPosixSupport()))) {
                                        count0_++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    inliningTarget = s0_;
                                }
                                // With three rejecting entries count0_ is 3 and no entry is added;
                                // with fewer, a new entry is prepended whose acquire library is
                                // created for this value.
                                if (s0_ == null && count0_ < (3)) {
                                    s0_ = this.insert(new Generic0Data(s0_original));
                                    inliningTarget = s0_;
                                    IndirectCallData indirectCallData = IndirectCallData.createFor(s0_);
                                    s0_.indirectCallData_ = Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    PythonBufferAcquireLibrary bufferAcquireLib = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(packedIpAddrValue));
                                    s0_.bufferAcquireLib_ = Objects.requireNonNull(bufferAcquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    PythonBufferAccessLibrary bufferLib = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    s0_.bufferLib_ = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    contextValue = PythonContext.get(s0_);
                                    PosixSupportLibrary posixLib = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(contextValue.getPosixSupport()));
                                    s0_.posixLib_ = Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // A concurrent change of the head makes compareAndSet fail;
                                    // break leaves the inner loop and the outer loop starts over
                                    // with a fresh read of the head.
                                    if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        break;
                                    }
                                    state_0 = state_0 | 0b1 /* add doGeneric(VirtualFrame, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                                if (s0_ != null) {
                                    return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, currentAddressFamilyValue_, packedIpAddrValue, inliningTarget, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, contextValue, s0_.posixLib_, INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC0_RAISE_NODE_);
                                }
                                break specialize;
                            }
                        }
                    }
                    PosixSupportLibrary posixLib = null;
                    PythonContext contextValue1 = null;
                    PythonBufferAcquireLibrary bufferAcquireLib = null;
                    Node inliningTarget1 = null;
                    EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulating_ = encapsulating__.set(this);
                    try {
                        inliningTarget1 = this;
                        IndirectCallData indirectCallData1 = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic1_indirectCallData_ = indirectCallData1;
                        bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic1_bufferLib_ = bufferLib;
                        contextValue1 = PythonContext.get(this);
                        posixLib = POSIX_SUPPORT_LIBRARY_.getUncached();
                        // The entry list is dropped, so its data nodes are no longer reachable
                        // from this node.
                        this.generic0_cache = null;
                        // Clears bit 0 and sets bit 1 in one step, leaving the helper bits 2 and 3
                        // as they were.
                        state_0 = (state_0 & 0xfffffffe) /* remove doGeneric(VirtualFrame, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PRaiseNode) */ | 0b10 /* add doGeneric(VirtualFrame, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonContext, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PRaiseNode) */;
                        state_0_ = state_0;
                        return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, currentAddressFamilyValue_, packedIpAddrValue, inliningTarget1, indirectCallData1, bufferAcquireLib, bufferLib, contextValue1, posixLib, INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC1_RAISE_NODE_);
                    } finally {
                        encapsulating__.set(encapsulating_);
                    }
                }
                // Reached only when the family is not an Integer; both values are attached to the
                // exception.
                throw new UnsupportedSpecializationException(this, null, currentAddressFamilyValue, packedIpAddrValue);
            }

            /**
             * One generic0 entry: a Node so its libraries are adopted, and the inliningTarget for
             * this entry's own construct-and-raise and raise helpers.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
            @DenyReplace
            private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;
                @Child Generic0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;
                /**
                 * Child slot of this entry's construct-and-raise helper, whose state is bit 0 of
                 * generic0_state_0_; the entry's raise helper uses bit 1.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node generic0_constructAndRaiseNode__field1_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                Generic0Data(Generic0Data generic0Data) {
                    this.next_ = generic0Data;
                }

            }
        }
    }

    /**
     * Package-private factory for the ntohs node: one evaluated argument, the port, and no
     * constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.NToHSNode.class)
    static final class NToHSNodeFactory implements NodeFactory<SocketModuleBuiltins.NToHSNode> {

        private NToHSNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.NToHSNode> getNodeClass() {
            return SocketModuleBuiltins.NToHSNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.NToHSNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.NToHSNode> getInstance() {
            return NTO_HS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.NToHSNode create() {
            return new NToHSNodeGen();
        }

        private static final NToHSNodeFactory NTO_HS_NODE_FACTORY_INSTANCE = new NToHSNodeFactory();

        /**
         * convert on any port object, with the inlined as-int helper in bits 1 to 9, the raise
         * helper at bit 10, and a warning node cached as an ordinary child.
         */
        @GeneratedBy(SocketModuleBuiltins.NToHSNode.class)
        @SuppressWarnings("unused")
        static final class NToHSNodeGen extends SocketModuleBuiltins.NToHSNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;

            private static final InlineSupport.StateField STATE_0_NToHSNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_NToHSNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NToHSNode_UPDATER.subUpdater(10, 1)));

            private NToHSNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object portObj) {
                int state_0 = state_0_;
                // Only the warning node has to exist: there is no POSIX library and no argument
                // type guard on this path.
                if ((state_0 & 0b1) != 0 /* is-active convert(VirtualFrame, Object, Node, PyLongAsIntNode, WarningsModuleBuiltins.WarnNode, PRaiseNode) */) {
                    WarningsModuleBuiltins.WarnNode warnNode = this.warnNode_;
                    if (warnNode != null) {
                        Node inliningTarget = this;
                        return SocketModuleBuiltins.NToHSNode.convert(frameValue, portObj, inliningTarget, INLINED_AS_INT_NODE_, warnNode, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, portObj);
            }

            /**
             * Returns int, the type convert returns; every argument type is accepted, so there is
             * no exception branch.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object portObj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                WarningsModuleBuiltins.WarnNode warnNode = this.insert(WarningsModuleBuiltins.WarnNode.create());
                Objects.requireNonNull(warnNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNode;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return SocketModuleBuiltins.NToHSNode.convert(frameValue, portObj, inliningTarget, INLINED_AS_INT_NODE_, warnNode, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Package-private factory for the ntohl node: one evaluated argument, the address, and no
     * constructor arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.NToHLNode.class)
    static final class NToHLNodeFactory implements NodeFactory<SocketModuleBuiltins.NToHLNode> {

        private NToHLNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.NToHLNode> getNodeClass() {
            return SocketModuleBuiltins.NToHLNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketModuleBuiltins.NToHLNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.NToHLNode> getInstance() {
            return NTO_HL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.NToHLNode create() {
            return new NToHLNodeGen();
        }

        private static final NToHLNodeFactory NTO_HL_NODE_FACTORY_INSTANCE = new NToHLNodeFactory();

        /**
         * Has no specialization bit: state_0_ holds only inlined helper state, as-long in bits 0
         * to 6 and raise at bit 7.
         */
        @GeneratedBy(SocketModuleBuiltins.NToHLNode.class)
        @SuppressWarnings("unused")
        static final class NToHLNodeGen extends SocketModuleBuiltins.NToHLNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node asLongNode__field1_;

            private static final InlineSupport.StateField STATE_0_NToHLNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_NToHLNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NToHLNode_UPDATER.subUpdater(7, 1)));

            private NToHLNodeGen() {
            }

            /**
             * Calls convert directly on every execution, with no state check and no slow path,
             * since the inlined helpers are its only caches.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object addrObj) {
                Node inliningTarget = this;
                return SocketModuleBuiltins.NToHLNode.convert(frameValue, addrObj, inliningTarget, INLINED_AS_LONG_NODE_, INLINED_RAISE_NODE_);
            }

        }
    }

}
