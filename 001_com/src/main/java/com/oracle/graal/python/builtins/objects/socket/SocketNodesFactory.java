/*
 * Holds the Truffle DSL node classes for several socket helpers in SocketNodes: reading a socket
 * address argument, resolving an IP address, building Python address objects, converting hosts to
 * bytes, and parsing timeouts. Each execute method first reads a bit set of active specializations
 * and calls the matching SocketNodes method with cached children. When no active case fits, it
 * drops compiled code and enters executeAndSpecialize, which creates those children, publishes
 * them, sets the bit and calls the method. GetSockAddrArgNodeGen creates a SetIpAddrNode and an
 * IdnaFromStringOrBytesConverterNode for its inet cases. The inline-only classes keep their state
 * in fields of a host node passed as inliningTarget.
 */
package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyTimeFromObjectNode;
import com.oracle.graal.python.lib.PyTimeFromObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Objects;

/**
 * Factory holder whose nested classes implement the specialization dispatch for the SocketNodes
 * node types, sharing the library factories declared below.
 */
@GeneratedBy(SocketNodes.class)
public final class SocketNodesFactory {

    /**
     * Resolved once per class load; each createDispatched(n) call below yields a library instance
     * that caches up to n receiver kinds before it dispatches generically.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Used only by SetIpAddrNodeGen, for the cursor library that setipaddr receives.
     */
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);

    /**
     * Dispatch for GetSockAddrArgNode across four mutually guarded cases: doInet, doInet6, doUnix
     * and the fallback getSockAddr, each chosen by guards on the PSocket argument.
     */
    @GeneratedBy(SocketNodes.GetSockAddrArgNode.class)
    public static final class GetSockAddrArgNodeGen extends SocketNodes.GetSockAddrArgNode {

        /**
         * Updater for state_0_, which packs bits 0-3 as the active flags of the four cases, bits
         * 4-29 for the inlined GetObjectArrayNode and bit 30 for the inlined raise node.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This inlined node has no Java field of its own; it keeps 26 bits of state_0_ and the
         * four getObjectArray_field reference fields of this node, so those field names must stay
         * in step with the strings here.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, GetSockAddrArgNodeGen.STATE_0_UPDATER.subUpdater(4, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field4_", Node.class)));
        /**
         * Second state word, used because state_0_ has only one bit left; bits 0-8 go to the int
         * conversion node and bits 9-29 to the error profile.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PyLongAsIntNode INLINED_AS_INT = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, GetSockAddrArgNodeGen.STATE_1_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt_field1_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GetSockAddrArgNodeGen.STATE_1_UPDATER.subUpdater(9, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field3_", Node.class)));
        /**
         * Shares state_0_ with the flags and uses its bit 30, the last free bit before the sign
         * bit.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetSockAddrArgNodeGen.STATE_0_UPDATER.subUpdater(30, 1)));
        /**
         * The doUnix inlined nodes store their state in UnixData, not in this node, so the updater
         * is created with UnixData's lookup and its field name unix_state_0_.
         */
        private static final InlineSupport.StateField UNIX_GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER = InlineSupport.StateField.create(UnixData.lookup_(), "unix_state_0_");
        /**
         * Bits 0-2 of unix_state_0_; the cast node below takes bits 3-10 and the raise node bit
         * 11.
         */
        private static final PyUnicodeCheckNode INLINED_UNIX_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, GetSockAddrArgNodeGen.UNIX_GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_unicodeCheckNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_UNIX_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GetSockAddrArgNodeGen.UNIX_GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_toTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_toTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_toTruffleStringNode__field3_", Node.class)));
        private static final PRaiseNode INLINED_UNIX_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetSockAddrArgNodeGen.UNIX_GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER.subUpdater(11, 1)));

        /**
         * Read at the start of every execute; a bit set here means that case has published its
         * caches, so the fast path may try it.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Holds only inlined-node state, never specialization flags.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;
        /**
         * Shared by doInet, doInet6 and doUnix; whichever case runs first creates it and later
         * cases reuse it, so it is created at most once per node.
         */
        @Node.Child
        private PosixSupportLibrary posixLib;
        /**
         * Shared by doInet and doInet6 only; doUnix does not receive it.
         */
        @Node.Child
        private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib;
        /**
         * The four getObjectArray fields are opaque storage for the inlined GetObjectArrayNode;
         * they are reached only through the ReferenceField handles created above.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getObjectArray_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getObjectArray_field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getObjectArray_field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getObjectArray_field4_;
        /**
         * Storage for the inlined PyLongAsIntNode, reached through the asInt_field1_ handle.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node asInt_field1_;
        /**
         * Created through SocketNodes.IdnaFromStringOrBytesConverterNode.create() and shared by
         * the two inet cases.
         */
        @Node.Child
        private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter;
        /**
         * Storage for the inlined IsBuiltinObjectProfile used by the inet cases.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorProfile_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorProfile_field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorProfile_field3_;
        /**
         * Child resolver shared by doInet and doInet6, created with SetIpAddrNodeGen.create().
         */
        @Node.Child
        private SocketNodes.SetIpAddrNode setIpAddr;
        /**
         * Non-null only after doUnix has been specialized; holds all children that doUnix alone
         * needs.
         */
        @Node.Child
        private UnixData unix_cache;

        /**
         * Private so that instances are made only through create().
         */
        private GetSockAddrArgNodeGen() {
        }

        /**
         * Tries the active cases in the fixed order doInet, doInet6, doUnix, getSockAddr; a case
         * is taken only if its bit is set, every cached field it needs is non-null, and its guard
         * holds for this socket.
         */
        @Override
        public PosixSupportLibrary.UniversalSockAddr execute(VirtualFrame frameValue, PSocket arg0Value, Object arg1Value,
                        String arg2Value) {
            // Copied into a local so that every check in this call sees one consistent value.
            int state_0 = state_0_;
            // Mask 0b1111 covers all four case bits; a zero value means nothing has been
            // specialized yet and goes straight to the slow path.
            if ((state_0 & 0b1111) != 0 /* is-active doInet || doInet6 || doUnix || getSockAddr */) {
                if ((state_0 & 0b1) != 0 /* is-active doInet */) {
                    PosixSupportLibrary posixLib__ = this.posixLib;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib__ = this.sockAddrLib;
                        if (sockAddrLib__ != null) {
                            SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter;
                            if (idnaConverter__ != null) {
                                SocketNodes.SetIpAddrNode setIpAddr__ = this.setIpAddr;
                                // The null checks above guard against a read that races with
                                // specialization: a field is written with a fence before its bit
                                // is set, but another thread may still see the bit early.
                                if (setIpAddr__ != null && isInet(arg0Value)) {
                                    // The inet cases keep their inlined nodes in this node, so
                                    // this node is the inlining target.
                                    Node inliningTarget__ = this;
                                    return doInet(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, posixLib__, sockAddrLib__, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter__, INLINED_ERROR_PROFILE, setIpAddr__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doInet6 */) {
                    PosixSupportLibrary posixLib1 = this.posixLib;
                    if (posixLib1 != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib1 = this.sockAddrLib;
                        if (sockAddrLib1 != null) {
                            SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter1 = this.idnaConverter;
                            if (idnaConverter1 != null) {
                                SocketNodes.SetIpAddrNode setIpAddr1 = this.setIpAddr;
                                // Reached for an inet socket only if isInet rejected it; when both
                                // bits are set, an isInet socket always takes doInet.
                                if (setIpAddr1 != null && isInet6(arg0Value)) {
                                    Node inliningTarget__1 = this;
                                    return doInet6(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, posixLib1, sockAddrLib1, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter1, INLINED_ERROR_PROFILE, setIpAddr1, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                // doUnix reads its children from UnixData, since that node owns the unix inlined
                // state.
                if ((state_0 & 0b100) != 0 /* is-active doUnix */) {
                    UnixData s2_ = this.unix_cache;
                    if (s2_ != null) {
                        PosixSupportLibrary posixLib2 = this.posixLib;
                        if (posixLib2 != null) {
                            if (isUnix(arg0Value)) {
                                // The inlining target is the UnixData node, not this node, because
                                // the unix inlined nodes read unix_state_0_ and the unix reference
                                // fields of UnixData.
                                Node inliningTarget__2 = s2_;
                                return doUnix(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, s2_.indirectCallData_, INLINED_UNIX_UNICODE_CHECK_NODE_, INLINED_UNIX_TO_TRUFFLE_STRING_NODE_, s2_.switchEncodingNode_, s2_.copyToByteArrayNode_, s2_.bufferAcquireLib_, s2_.bufferLib_, posixLib2, INLINED_UNIX_RAISE_NODE_);
                            }
                        }
                    }
                }
                // getSockAddr needs no cached children, so only its guard is checked.
                if ((state_0 & 0b1000) != 0 /* is-active getSockAddr */) {
                    // This guard is the negation of the other three, so the four guards together
                    // cover every socket.
                    if (!isInet(arg0Value) && !isInet6(arg0Value) && !isUnix(arg0Value)) {
                        Node inliningTarget__3 = this;
                        return getSockAddr(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__3);
                    }
                }
            }
            // Invalidates compiled code for this node and stays in the interpreter, because the
            // state below is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Reached on the first call, on a socket kind whose bit is not yet set, or when a
            // cached field was read as null.
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Checks the same guards in the same order, creates any missing cached children, then sets
         * the case bit and calls that case. Bits only accumulate: an inet socket followed by an
         * inet6 socket leaves state_0_ at 0b11, and later calls try doInet first.
         */
        private PosixSupportLibrary.UniversalSockAddr executeAndSpecialize(VirtualFrame frameValue, PSocket arg0Value, Object arg1Value,
                        String arg2Value) {
            // Local copy; the updated value is written back only once the chosen case's children
            // are ready.
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The first guard that holds wins, so a socket that satisfies isInet never reaches the
            // doInet6 branch.
            if (isInet(arg0Value)) {
                inliningTarget__ = this;
                PosixSupportLibrary posixLib__ = this.posixLib;
                // Reused when doInet6 or doUnix already created the library, which keeps one
                // shared instance.
                if (posixLib__ != null) {
                } else {
                    posixLib__ = insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    // A null library would look like an uncreated one and be recreated on every
                    // call, so it is rejected outright.
                    if (posixLib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Keeps the writes that set up the new child from being reordered after the
                    // store that publishes it, since execute reads these fields without locking.
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLib__;
                }
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib__ = this.sockAddrLib;
                if (sockAddrLib__ != null) {
                } else {
                    sockAddrLib__ = insert(SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                    if (sockAddrLib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.sockAddrLib = sockAddrLib__;
                }
                // Created on first use of either inet case; both inet cases call the same
                // instance.
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter;
                if (idnaConverter__ != null) {
                } else {
                    idnaConverter__ = insert(SocketNodes.IdnaFromStringOrBytesConverterNode.create());
                    if (idnaConverter__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.idnaConverter = idnaConverter__;
                }
                // The child SetIpAddrNode is created once and then serves both inet families.
                SocketNodes.SetIpAddrNode setIpAddr__ = this.setIpAddr;
                if (setIpAddr__ != null) {
                } else {
                    setIpAddr__ = insert(SetIpAddrNodeGen.create());
                    if (setIpAddr__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.setIpAddr = setIpAddr__;
                }
                // The bit is set only after all four children are stored, so a thread that sees
                // the bit normally finds the fields set.
                state_0 = state_0 | 0b1 /* add-active doInet */;
                state_0_ = state_0;
                return doInet(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, posixLib__, sockAddrLib__, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter__, INLINED_ERROR_PROFILE, setIpAddr__, INLINED_RAISE_NODE);
            }
            Node inliningTarget1 = null;
            // Same steps as the doInet branch, but it sets bit 0b10 and calls doInet6; the shared
            // children are reused if doInet created them.
            if (isInet6(arg0Value)) {
                inliningTarget1 = this;
                PosixSupportLibrary posixLib1_ = this.posixLib;
                if (posixLib1_ != null) {
                } else {
                    posixLib1_ = insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    if (posixLib1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLib1_;
                }
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib1_ = this.sockAddrLib;
                if (sockAddrLib1_ != null) {
                } else {
                    sockAddrLib1_ = insert(SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                    if (sockAddrLib1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.sockAddrLib = sockAddrLib1_;
                }
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter1_ = this.idnaConverter;
                if (idnaConverter1_ != null) {
                } else {
                    idnaConverter1_ = insert(SocketNodes.IdnaFromStringOrBytesConverterNode.create());
                    if (idnaConverter1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.idnaConverter = idnaConverter1_;
                }
                SocketNodes.SetIpAddrNode setIpAddr1_ = this.setIpAddr;
                if (setIpAddr1_ != null) {
                } else {
                    setIpAddr1_ = insert(SetIpAddrNodeGen.create());
                    if (setIpAddr1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.setIpAddr = setIpAddr1_;
                }
                state_0 = state_0 | 0b10 /* add-active doInet6 */;
                state_0_ = state_0;
                return doInet6(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget1, posixLib1_, sockAddrLib1_, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter1_, INLINED_ERROR_PROFILE, setIpAddr1_, INLINED_RAISE_NODE);
            }
            Node inliningTarget2 = null;
            // Reached only for sockets that failed both inet guards.
            if (isUnix(arg0Value)) {
                // A fresh UnixData node is inserted as a child each time this branch runs; execute
                // takes the cached path afterwards, so this normally runs once.
                UnixData s2_ = insert(new UnixData());
                inliningTarget2 = s2_;
                // Bound to the UnixData node, which is the inlining target passed to doUnix.
                IndirectCallData indirectCallData__5 = IndirectCallData.createFor(s2_);
                Objects.requireNonNull(indirectCallData__5, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.indirectCallData_ = indirectCallData__5;
                // These children are inserted under UnixData, so they are adopted there and not by
                // this node.
                TruffleString.SwitchEncodingNode switchEncodingNode__4 = s2_.insert(TruffleString.SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode__4, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.switchEncodingNode_ = switchEncodingNode__4;
                TruffleString.CopyToByteArrayNode copyToByteArrayNode__4 = s2_.insert(TruffleString.CopyToByteArrayNode.create());
                Objects.requireNonNull(copyToByteArrayNode__4, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.copyToByteArrayNode_ = copyToByteArrayNode__4;
                // Buffer libraries with one cached receiver kind each; doUnix uses them on its
                // address argument.
                PythonBufferAcquireLibrary bufferAcquireLib__4 = s2_.insert(SocketNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferAcquireLib__4, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.bufferAcquireLib_ = bufferAcquireLib__4;
                PythonBufferAccessLibrary bufferLib__4 = s2_.insert(SocketNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferLib__4, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.bufferLib_ = bufferLib__4;
                // The posix library stays shared with the inet cases: an existing one is reused,
                // otherwise one is made here.
                PosixSupportLibrary posixLib2_ = this.posixLib;
                if (posixLib2_ != null) {
                } else {
                    // When doUnix is the first case to run, the shared library is adopted by
                    // UnixData while still being stored in this node's posixLib field.
                    posixLib2_ = s2_.insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    if (posixLib2_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    this.posixLib = posixLib2_;
                }
                // One fence covers all the UnixData fields written above before the node becomes
                // visible through unix_cache.
                VarHandle.storeStoreFence();
                this.unix_cache = s2_;
                // Set last, after unix_cache is stored, so the fast path looks for UnixData only
                // once it is published.
                state_0 = state_0 | 0b100 /* add-active doUnix */;
                state_0_ = state_0;
                return doUnix(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget2, indirectCallData__5, INLINED_UNIX_UNICODE_CHECK_NODE_, INLINED_UNIX_TO_TRUFFLE_STRING_NODE_, switchEncodingNode__4, copyToByteArrayNode__4, bufferAcquireLib__4, bufferLib__4, posixLib2_, INLINED_UNIX_RAISE_NODE_);
            }
            Node inliningTarget3 = null;
            // The catch-all case: no children to create, only the case bit to set.
            if (!isInet(arg0Value) && !isInet6(arg0Value) && !isUnix(arg0Value)) {
                inliningTarget3 = this;
                state_0 = state_0 | 0b1000 /* add-active getSockAddr */;
                state_0_ = state_0;
                return getSockAddr(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget3);
            }
            // Because the guard above negates the other three, this throw is reached only if a
            // guard gives different answers when checked twice for one socket.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Each call returns a new, unspecialized node whose state_0_ and state_1_ start at zero.
         */
        @NeverDefault
        public static SocketNodes.GetSockAddrArgNode create() {
            return new GetSockAddrArgNodeGen();
        }

        /**
         * Specialization data for doUnix, adopted as a child of GetSockAddrArgNodeGen; it owns the
         * unix inlined-node state and the children that only doUnix uses.
         */
        @GeneratedBy(SocketNodes.GetSockAddrArgNode.class)
        @DenyReplace
        private static final class UnixData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds bits 0-11 for the three inlined unix nodes; it never holds case flags.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int unix_state_0_;
            /**
             * Compilation-final, not a child: it is set once while UnixData is built and not
             * replaced.
             */
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unix_unicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unix_toTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unix_toTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unix_toTruffleStringNode__field3_;
            /**
             * The encoding and copy nodes are plain children created during the doUnix
             * specialization.
             */
            @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Node.Child TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
            /**
             * Both buffer libraries are created with a cache limit of one receiver kind.
             */
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            UnixData() {
            }

            /**
             * Gives the outer class's static initializers a lookup that can reach UnixData's
             * private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Dispatch for SetIpAddrNode, which has one case, setipaddr, taking the host bytes and an int
     * argument and returning a UniversalSockAddr.
     */
    @GeneratedBy(SocketNodes.SetIpAddrNode.class)
    public static final class SetIpAddrNodeGen extends SocketNodes.SetIpAddrNode {

        /**
         * Bit 0 marks setipaddr active; bits 1-2 belong to the inlined InetPtoNCachedPNode, bit 3
         * to the lazy construct-and-raise node and bit 4 to the raise node.
         */
        private static final InlineSupport.StateField STATE_0_SetIpAddrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The cached parse node keeps its list head in inetPtoNCachedPNode__field1_, declared as
         * Object and read back as CachedData.
         */
        private static final SocketNodes.SetIpAddrNode.InetPtoNCachedPNode INLINED_INET_PTO_NCACHED_PNODE_ = InetPtoNCachedPNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class, SetIpAddrNodeGen.STATE_0_SetIpAddrNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inetPtoNCachedPNode__field1_", Object.class)));
        /**
         * One bit of state_0_ plus one node field back the lazily created raise helper.
         */
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SetIpAddrNodeGen.STATE_0_SetIpAddrNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetIpAddrNodeGen.STATE_0_SetIpAddrNode_UPDATER.subUpdater(4, 1)));

        /**
         * Any non-zero bit 0 means setipaddr's three children have been created.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Created once in executeAndSpecialize, with a cache limit of one.
         */
        @Node.Child
        private PosixSupportLibrary posixLib_;
        /**
         * Cursor library over address-info results, created with a cache limit of one.
         */
        @Node.Child
        private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoLib_;
        /**
         * Head of the CachedData list used by the inlined parse node; null until a first address
         * is cached, and set back to null when the node switches to generic parsing.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object inetPtoNCachedPNode__field1_;
        /**
         * Storage for the inlined PConstructAndRaiseNode.Lazy.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node constructAndRaiseNode__field1_;
        /**
         * Created together with the two libraries and passed to setipaddr on every call.
         */
        @Node.Child
        private GilNode gil_;

        private SetIpAddrNodeGen() {
        }

        /**
         * Inline-only implementation of InetPtoNCachedPNode: it caches up to three parse results
         * keyed by family and address bytes, then falls back to parsing on every call.
         */
        @GeneratedBy(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class)
        static final class InetPtoNCachedPNodeGen {

            /**
             * The host must supply 2 state bits (0b1 for cached, 0b10 for doParse) and one Object
             * reference for the list head.
             */
            @NeverDefault
            public static SocketNodes.SetIpAddrNode.InetPtoNCachedPNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                            @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Reads and writes its state through the host's fields; it has no fields of its own
             * beyond the handles.
             */
            @GeneratedBy(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class)
            @DenyReplace
            private static final class Inlined extends SocketNodes.SetIpAddrNode.InetPtoNCachedPNode implements UnadoptableNode {

                /**
                 * Bit 0 marks cached entries as present and bit 1 marks doParse as active; the two
                 * are never both set after a switch to doParse.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * Reference 1 of the inline target, typed here as CachedData.
                 */
                private final InlineSupport.ReferenceField<InetPtoNCachedPNodeGen.CachedData> cached_cache;

                /**
                 * The state bits and the reference are taken from the slots the host reserved in
                 * the order given in RequiredFields.
                 */
                private Inlined(InlineSupport.InlineTarget inlineTarget) {
                    assert inlineTarget.getTargetClass().isAssignableFrom(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class);
                    state_0_ = inlineTarget.getState(0, 2);
                    cached_cache = inlineTarget.getReference(1, InetPtoNCachedPNodeGen.CachedData.class);
                }

                /**
                 * The list walk is unrolled during compilation; its length is bounded by the limit
                 * of three entries set in executeAndSpecialize.
                 */
                @ExplodeLoop
                @Override
                byte[] execute(Node inliningTarget, PosixSupportLibrary posixSupportLibrary, Object posixSupport, int family, byte[] address) {
                    // The state is read from the host node given as inliningTarget, not from this
                    // object.
                    int state_0 = state_0_.get(inliningTarget);
                    // A zero state means neither case has run yet, so the call goes to the slow
                    // path.
                    if (state_0 != 0 /* is-active cached || doParse */) {
                        if ((state_0 & 0b1) != 0 /* is-active cached */) {
                            InetPtoNCachedPNodeGen.CachedData s0_ = cached_cache.get(inliningTarget);
                            // Entries are compared newest first, since each new entry is put in
                            // front of the old head.
                            while (s0_ != null) {
                                // Addresses match by content through Arrays.equals, so a new array
                                // holding the same bytes still hits the entry.
                                if (family == s0_.cachedFamily_ && Arrays.equals(address, s0_.cachedString_)) {
                                    // Hands the stored cachedResult_ to the cached method together
                                    // with the key that matched.
                                    return cached(posixSupportLibrary, posixSupport, family, address, s0_.cachedFamily_, s0_.cachedString_, s0_.cachedResult_);
                                }
                                s0_ = s0_.next_;
                            }
                        }
                        // Once doParse is active, every address not in the list is parsed; after
                        // the switch the list is empty, so all calls come here.
                        if ((state_0 & 0b10) != 0 /* is-active doParse */) {
                            return doParse(posixSupportLibrary, posixSupport, family, address);
                        }
                    }
                    // No active case fits this family and address pair, so compiled code is
                    // dropped before the state changes.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, posixSupportLibrary, posixSupport, family, address);
                }

                /**
                 * Adds a new cache entry while there are fewer than three, and otherwise switches
                 * the node to doParse for good. With entries for three distinct pairs, a fourth
                 * distinct pair leaves count0_ at 3, so no entry is added and the node drops to
                 * doParse.
                 */
                private byte[] executeAndSpecialize(Node inliningTarget, PosixSupportLibrary posixSupportLibrary, Object posixSupport, int family, byte[] address) {
                    int state_0 = state_0_.get(inliningTarget);
                    // After doParse is active no entries are added again, so the node never
                    // returns to caching.
                    if ((state_0 & 0b10) == 0 /* is-not-active doParse */) {
                        // Loops only to retry after a failed compare-and-set; every other path
                        // returns or breaks.
                        while (true) {
                            int count0_ = 0;
                            InetPtoNCachedPNodeGen.CachedData s0_;
                            // Volatile read so that entries published by other threads are seen
                            // before deciding to add one.
                            s0_ = cached_cache.getVolatile(inliningTarget);
                            // Kept as the value expected by compareAndSet, which detects a head
                            // changed by another thread.
                            final InetPtoNCachedPNodeGen.CachedData s0_original = s0_;
                            find:
                            {
                                // Counts the entries passed until a match; the count decides
                                // whether the limit is reached.
                                while (s0_ != null) {
                                    if (family == s0_.cachedFamily_ && Arrays.equals(address, s0_.cachedString_)) {
                                        break find;
                                    }
                                    // A match leaves this loop through break find, so the count is
                                    // the full list length only when nothing matched.
                                    count0_++;
                                    s0_ = s0_.next_;
                                }
                                byte[] cachedString;
                                {
                                    cachedString = address;
                                    if (Arrays.equals(address, cachedString)) {
                                        // The limit of three entries; at three, s0_ stays null and
                                        // the code below switches to doParse.
                                        if (count0_ < (3)) {
                                            // The new entry links to the old head, which leaves
                                            // older entries in place behind it.
                                            s0_ = new InetPtoNCachedPNodeGen.CachedData(s0_original);
                                            s0_.cachedFamily_ = family;
                                            s0_.cachedString_ = cachedString;
                                            // The parse runs once, when the entry is made; later
                                            // hits reuse this array without parsing again.
                                            s0_.cachedResult_ = doParse(posixSupportLibrary, posixSupport, family, address);
                                            // Publishes the entry only if the head is unchanged;
                                            // otherwise the loop rescans the new list, which may
                                            // now hold a match or be full.
                                            if (!cached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                                // CAS failed: retry
                                                continue;
                                            }
                                            // Set only after a successful publish, so the bit
                                            // never points to an entry that was dropped.
                                            state_0 = state_0 | 0b1 /* add-active cached */;
                                            state_0_.set(inliningTarget, state_0);
                                        }
                                    }
                                }
                            }
                            // Reached with an entry that matched or was just added, and both are
                            // served from the stored result.
                            if (s0_ != null) {
                                return cached(posixSupportLibrary, posixSupport, family, address, s0_.cachedFamily_, s0_.cachedString_, s0_.cachedResult_);
                            } else {
                                // No entry could be added because the limit was hit, so control
                                // falls through to the switch to doParse.
                                break;
                            }
                        }
                    }
                    // The list is dropped, so the cached entries no longer hold their arrays and
                    // the fast path stops scanning them.
                    cached_cache.set(inliningTarget, null);
                    // Clears bit 0 and sets bit 1, leaving the state at 0b10 whatever it held
                    // before.
                    state_0 = state_0 & 0xfffffffe /* remove-all cached */;
                    state_0 = state_0 | 0b10 /* add-active doParse */;
                    state_0_.set(inliningTarget, state_0);
                    // This call is parsed directly like all later ones.
                    return doParse(posixSupportLibrary, posixSupport, family, address);
                }

            }
            /**
             * One node of a singly linked cache list: the key is the family plus the address
             * bytes, and the value is the result parsed once when the entry was made.
             */
            @GeneratedBy(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class)
            @DenyReplace
            private static final class CachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * Fixed at construction; entries are only added at the head, so the rest of a list
                 * never changes.
                 */
                @CompilerDirectives.CompilationFinal final InetPtoNCachedPNodeGen.CachedData next_;
                /**
                 * Written before the entry is published by compareAndSet and not changed after.
                 */
                @CompilerDirectives.CompilationFinal int cachedFamily_;
                /**
                 * Holds the array passed in by the caller when the entry was made.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) byte[] cachedString_;
                @CompilerDirectives.CompilationFinal(dimensions = 1) byte[] cachedResult_;

                /**
                 * Takes the current list head, so the new entry becomes the new head once
                 * published.
                 */
                CachedData(InetPtoNCachedPNodeGen.CachedData next_) {
                    this.next_ = next_;
                }

            }
        }

        /**
         * Each call returns a new node with state_0_ at zero and no children.
         */
        @NeverDefault
        public static SocketNodes.SetIpAddrNode create() {
            return new SocketNodesFactory.SetIpAddrNodeGen();
        }

        /**
         * A single case, so the fast path only checks the bit and that each of the three children
         * is non-null.
         */
        @Override
        public PosixSupportLibrary.UniversalSockAddr execute(VirtualFrame frameValue, byte[] arg0Value, int arg1Value) {
            int state_0 = state_0_;
            // Bit 0 is the only case flag; the other bits of state_0_ belong to the inlined nodes.
            if ((state_0 & 0b1) != 0 /* is-active setipaddr */) {
                PosixSupportLibrary posixLib__ = this.posixLib_;
                if (posixLib__ != null) {
                    PosixSupportLibrary.AddrInfoCursorLibrary addrInfoLib__ = this.addrInfoLib_;
                    if (addrInfoLib__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            Node inliningTarget__ = this;
                            // The cached parse node, construct-and-raise node and raise node are
                            // static and keep their state in this node.
                            return setipaddr(frameValue, arg0Value, arg1Value, inliningTarget__, posixLib__, addrInfoLib__, INLINED_INET_PTO_NCACHED_PNODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, gil__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Reached on the first call, or if a child field was read as null during setup.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Always creates all three children anew and overwrites the fields, even ones already set
         * by an earlier run.
         */
        private PosixSupportLibrary.UniversalSockAddr executeAndSpecialize(VirtualFrame frameValue, byte[] arg0Value, int arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // A cache limit of one receiver kind for the posix library.
            PosixSupportLibrary posixLib__ = insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
            // A null child would leave the fast-path check failing on every call, so it is
            // rejected here.
            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Each fence keeps one child's setup from being reordered after its field store, since
            // execute reads these fields without a lock.
            VarHandle.storeStoreFence();
            this.posixLib_ = posixLib__;
            // The cursor library passed to setipaddr, also limited to one receiver kind.
            PosixSupportLibrary.AddrInfoCursorLibrary addrInfoLib__ = insert(SocketNodesFactory.ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(addrInfoLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.addrInfoLib_ = addrInfoLib__;
            // GilNode from its own create() factory.
            GilNode gil__ = insert(GilNode.create());
            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.gil_ = gil__;
            // The bit is set after all three children are published.
            state_0 = state_0 | 0b1 /* add-active setipaddr */;
            state_0_ = state_0;
            return setipaddr(frameValue, arg0Value, arg1Value, inliningTarget__, posixLib__, addrInfoLib__, INLINED_INET_PTO_NCACHED_PNODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, gil__, INLINED_RAISE_NODE_);
        }

    }
    /**
     * Inline-only dispatch for MakeSockAddrNode with two cases: makeSockAddr0 caches an address
     * library bound to the first address seen, and makeSockAddr1 uses the uncached library behind
     * a boundary.
     */
    @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
    public static final class MakeSockAddrNodeGen {
        /**
         * The makeSockAddr0 helpers store their state in MakeSockAddr0Data: bit 0 for
         * construct-and-raise and bit 1 for the raise node.
         */
        private static final InlineSupport.StateField MAKE_SOCK_ADDR0_MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR0_STATE_0_UPDATER = InlineSupport.StateField.create(MakeSockAddr0Data.lookup_(), "makeSockAddr0_state_0_");
        /**
         * Its one reference field is a private field of MakeSockAddr0Data, so the lookup comes
         * from that class.
         */
        private static final PConstructAndRaiseNode.Lazy INLINED_MAKE_SOCK_ADDR0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, MAKE_SOCK_ADDR0_MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MakeSockAddr0Data.lookup_(), "makeSockAddr0_constructAndRaiseNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_MAKE_SOCK_ADDR0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, MAKE_SOCK_ADDR0_MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR0_STATE_0_UPDATER.subUpdater(1, 1)));
        /**
         * Same layout as above, but inside MakeSockAddr1Data, so the two cases never share helper
         * state.
         */
        private static final InlineSupport.StateField MAKE_SOCK_ADDR1_MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR1_STATE_0_UPDATER = InlineSupport.StateField.create(MakeSockAddr1Data.lookup_(), "makeSockAddr1_state_0_");
        private static final PConstructAndRaiseNode.Lazy INLINED_MAKE_SOCK_ADDR1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, MAKE_SOCK_ADDR1_MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MakeSockAddr1Data.lookup_(), "makeSockAddr1_constructAndRaiseNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_MAKE_SOCK_ADDR1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, MAKE_SOCK_ADDR1_MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR1_STATE_0_UPDATER.subUpdater(1, 1)));

        /**
         * The host must supply 2 state bits (0b1 for makeSockAddr0, 0b10 for makeSockAddr1) and
         * two node references, one for each case's data node.
         */
        @NeverDefault
        public static SocketNodes.MakeSockAddrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * State and both caches live in the host node; this object holds only the handles.
         */
        @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
        @DenyReplace
        private static final class Inlined extends SocketNodes.MakeSockAddrNode implements UnadoptableNode {

            /**
             * Only the two case bits; the helpers keep their state inside the data nodes.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference 1 holds the MakeSockAddr0Data node while that case is active and null
             * after the switch to makeSockAddr1.
             */
            private final InlineSupport.ReferenceField<MakeSockAddr0Data> makeSockAddr0_cache;
            private final InlineSupport.ReferenceField<MakeSockAddr1Data> makeSockAddr1_cache;

            /**
             * Slot order matches RequiredFields: state first, then the makeSockAddr0 reference,
             * then the makeSockAddr1 reference.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(SocketNodes.MakeSockAddrNode.class);
                state_0_ = inlineTarget.getState(0, 2);
                makeSockAddr0_cache = inlineTarget.getReference(1, MakeSockAddr0Data.class);
                makeSockAddr1_cache = inlineTarget.getReference(2, MakeSockAddr1Data.class);
            }

            /**
             * Uses the cached case only for an address its library accepts, and otherwise the
             * generic case if it is active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                // Read from the host through the handle, since this object is shared and
                // stateless.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active makeSockAddr0 || makeSockAddr1 */) {
                    // Bit 0 means a MakeSockAddr0Data node was published for a first address.
                    if ((state_0 & 0b1) != 0 /* is-active makeSockAddr0 */) {
                        MakeSockAddr0Data s0_ = makeSockAddr0_cache.get(inliningTarget);
                        // accepts() tells whether this specialized library instance can serve this
                        // address; if not, the call moves on to makeSockAddr1 or the slow path.
                        if (s0_ != null && s0_.addrLib_.accepts(addr)) {
                            return makeSockAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, INLINED_MAKE_SOCK_ADDR0_CONSTRUCT_AND_RAISE_NODE_, s0_.fromJavaStringNode_, s0_.fromByteArrayNode_, s0_.switchEncodingNode_, INLINED_MAKE_SOCK_ADDR0_RAISE_NODE_);
                        }
                    }
                    // Bit 1 means the node has switched to the uncached library, and every address
                    // takes this path from then on.
                    if ((state_0 & 0b10) != 0 /* is-active makeSockAddr1 */) {
                        MakeSockAddr1Data s1_ = makeSockAddr1_cache.get(inliningTarget);
                        if (s1_ != null) {
                            // The frame is materialized because a boundary method cannot take a
                            // VirtualFrame.
                            return makeSockAddr1Boundary(state_0, frameValue.materialize(), s1_, inliningTarget, addr);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, addr);
            }

            /**
             * Kept out of compiled code so that the uncached library call is not partially
             * evaluated.
             */
            @CompilerDirectives.TruffleBoundary
            private Object makeSockAddr1Boundary(int state_0, MaterializedFrame frameValue, MakeSockAddr1Data s1_, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                // The host node becomes the current encapsulating node, so uncached calls made
                // below are attributed to it.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    // The uncached library serves any address, which is why makeSockAddr1 needs no
                    // accepts() check.
                    PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                    // s1_ is passed as the inlining target because the makeSockAddr1 helpers keep
                    // their state in that data node.
                    return makeSockAddr(frameValue, s1_, addr, s1_.posixLib_, addrLib__, INLINED_MAKE_SOCK_ADDR1_CONSTRUCT_AND_RAISE_NODE_, s1_.fromJavaStringNode_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_, INLINED_MAKE_SOCK_ADDR1_RAISE_NODE_);
                } finally {
                    // Restores the previous encapsulating node even when makeSockAddr raises.
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            /**
             * Allows one cached library (limit 1). For a first address A it creates
             * MakeSockAddr0Data for A; for a later address B that A's library does not accept,
             * count0_ becomes 1, no new entry is made, and the node switches to makeSockAddr1.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                int state_0 = state_0_.get(inliningTarget);
                // Once makeSockAddr1 is active the cached case is never used again, so the search
                // is skipped.
                if ((state_0 & 0b10) == 0 /* is-not-active makeSockAddr1 */) {
                    // Repeats only after a failed compare-and-set.
                    while (true) {
                        int count0_ = 0;
                        MakeSockAddr0Data s0_;
                        // Volatile read so that a data node published by another thread is seen.
                        s0_ = makeSockAddr0_cache.getVolatile(inliningTarget);
                        final MakeSockAddr0Data s0_original = s0_;
                        find:
                        {
                            // With a limit of one there is at most one entry, so this loop checks
                            // it once and exits.
                            while (s0_ != null) {
                                if (s0_.addrLib_.accepts(addr)) {
                                    break find;
                                }
                                count0_++;
                                // The one entry did not accept the address, so it is not reused
                                // and the count now equals the limit.
                                s0_ = null;
                                break;
                            }
                            // A non-null value here means the entry accepted the address.
                            if (!(s0_ == null)) {
                                break find;
                            }
                            // True only when no entry exists yet; with one rejecting entry the
                            // count is 1 and nothing is added.
                            if (count0_ < (1)) {
                                // Inserted as a child of the host node, so it is adopted there
                                // before it is published.
                                s0_ = inliningTarget.insert(new MakeSockAddr0Data());
                                PosixSupportLibrary posixLib__ = s0_.insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // The library is created for this address, so it later accepts
                                // addresses of the same kind.
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = s0_.insert(SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.create(addr));
                                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.addrLib_ = addrLib__;
                                // The three string nodes are passed to makeSockAddr for building
                                // the result.
                                TruffleString.FromJavaStringNode fromJavaStringNode__ = s0_.insert(TruffleString.FromJavaStringNode.create());
                                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromJavaStringNode_ = fromJavaStringNode__;
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert(TruffleString.FromByteArrayNode.create());
                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.switchEncodingNode_ = switchEncodingNode__;
                                // Publishes the data node only if no other thread set the cache
                                // meanwhile; otherwise the loop re-reads it.
                                if (!makeSockAddr0_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    // CAS failed: retry
                                    continue;
                                }
                                // Set after the data node is published.
                                state_0 = state_0 | 0b1 /* add-active makeSockAddr0 */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        // Null here means the cached case could not be used, which leads to the
                        // generic case.
                        if (s0_ != null) {
                            return makeSockAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, INLINED_MAKE_SOCK_ADDR0_CONSTRUCT_AND_RAISE_NODE_, s0_.fromJavaStringNode_, s0_.fromByteArrayNode_, s0_.switchEncodingNode_, INLINED_MAKE_SOCK_ADDR0_RAISE_NODE_);
                        } else {
                            // Leaves the retry loop to fall through to the makeSockAddr1 setup.
                            break;
                        }
                    }
                }

                // Declared outside try so the uncached library chosen below stays in scope for the
                // call at the end.
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    // A new generic data node, inserted as a child of the host node.
                    MakeSockAddr1Data s1_ = inliningTarget.insert(new MakeSockAddr1Data());
                    PosixSupportLibrary posixLib__ = s1_.insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.posixLib_ = posixLib__;
                    // Uncached, so no address kind needs to match later.
                    addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = s1_.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.fromJavaStringNode_ = fromJavaStringNode__;
                    TruffleString.FromByteArrayNode fromByteArrayNode__ = s1_.insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.fromByteArrayNode_ = fromByteArrayNode__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = s1_.insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.switchEncodingNode_ = switchEncodingNode__;
                    // Keeps the data node's setup from being reordered after its publication
                    // below.
                    VarHandle.storeStoreFence();
                    // The generic case is published before the cached one is removed, so a reader
                    // finds at least one of them.
                    makeSockAddr1_cache.set(inliningTarget, s1_);
                    // Dropping the cached data node lets it be collected; the fast path only looks
                    // at it when bit 0 is set.
                    makeSockAddr0_cache.set(inliningTarget, null);
                    // Clears bit 0 and sets bit 1, so from here on only makeSockAddr1 is used.
                    state_0 = state_0 & 0xfffffffe /* remove-all makeSockAddr0 */;
                    state_0 = state_0 | 0b10 /* add-active makeSockAddr1 */;
                    state_0_.set(inliningTarget, state_0);
                    // This first generic call runs inside the encapsulating-node scope set above.
                    return makeSockAddr(frameValue, s1_, addr, posixLib__, addrLib__, INLINED_MAKE_SOCK_ADDR1_CONSTRUCT_AND_RAISE_NODE_, fromJavaStringNode__, fromByteArrayNode__, switchEncodingNode__, INLINED_MAKE_SOCK_ADDR1_RAISE_NODE_);
                } finally {
                    // Restores the previous encapsulating node on both return and exception.
                    encapsulating_.set(encapsulatingNode_);
                }
            }

        }
        /**
         * Specialization data for makeSockAddr0; it owns the address library bound to the first
         * address and the helper state for this case.
         */
        @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
        @DenyReplace
        private static final class MakeSockAddr0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-1 for the two inlined raise helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int makeSockAddr0_state_0_;
            @Node.Child PosixSupportLibrary posixLib_;
            /**
             * Created by create(addr) for the first address; execute checks accepts() before using
             * it.
             */
            @Node.Child PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node makeSockAddr0_constructAndRaiseNode__field1_;
            @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            MakeSockAddr0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Specialization data for makeSockAddr1; unlike the cached case it has no address-library
         * child, since that library is fetched uncached on each call.
         */
        @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
        @DenyReplace
        private static final class MakeSockAddr1Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-1 for this case's two inlined raise helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int makeSockAddr1_state_0_;
            /**
             * Still a cached child; only the address library is uncached in this case.
             */
            @Node.Child PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node makeSockAddr1_constructAndRaiseNode__field1_;
            @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            MakeSockAddr1Data() {
            }

            /**
             * Gives the outer static initializers access to this class's private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
    /**
     * Inline-only dispatch for MakeIpAddrNode with a cached case makeAddr0 and a generic case
     * makeAddr1. Unlike MakeSockAddrNode, the generic case stores its children directly in the
     * host's reference fields rather than in a data node.
     */
    @GeneratedBy(SocketNodes.MakeIpAddrNode.class)
    public static final class MakeIpAddrNodeGen {
        /**
         * The makeAddr0 helpers keep their state in MakeAddr0Data, with bit 0 for
         * construct-and-raise and bit 1 for raise.
         */
        private static final InlineSupport.StateField MAKE_ADDR0_MAKE_IP_ADDR_NODE_MAKE_ADDR0_STATE_0_UPDATER = InlineSupport.StateField.create(MakeAddr0Data.lookup_(), "makeAddr0_state_0_");
        /**
         * Its node reference is a private field of MakeAddr0Data, hence the lookup from that
         * class.
         */
        private static final PConstructAndRaiseNode.Lazy INLINED_MAKE_ADDR0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, MAKE_ADDR0_MAKE_IP_ADDR_NODE_MAKE_ADDR0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MakeAddr0Data.lookup_(), "makeAddr0_constructAndRaiseNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_MAKE_ADDR0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, MAKE_ADDR0_MAKE_IP_ADDR_NODE_MAKE_ADDR0_STATE_0_UPDATER.subUpdater(1, 1)));

        /**
         * The host must supply 4 state bits and four node references: the makeAddr0 data node, and
         * the posix library, raise helper field and string node of makeAddr1.
         */
        @NeverDefault
        public static SocketNodes.MakeIpAddrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Holds only handles into the host, plus helper instances built from those handles.
         */
        @GeneratedBy(SocketNodes.MakeIpAddrNode.class)
        @DenyReplace
        private static final class Inlined extends SocketNodes.MakeIpAddrNode implements UnadoptableNode {

            /**
             * Bit 0 is makeAddr0, bit 1 is makeAddr1, bit 2 is makeAddr1's construct-and-raise and
             * bit 3 is its raise node.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference 1 holds the cached data node and is cleared on the switch to makeAddr1.
             */
            private final InlineSupport.ReferenceField<MakeAddr0Data> makeAddr0_cache;
            /**
             * References 2 to 4 belong to makeAddr1 and stay null until that case is specialized.
             */
            private final InlineSupport.ReferenceField<PosixSupportLibrary> makeAddr1_posixLib_;
            /**
             * Storage for the lazy construct-and-raise helper of makeAddr1.
             */
            private final InlineSupport.ReferenceField<Node> makeAddr1_constructAndRaiseNode__field1_;
            /**
             * The string node of makeAddr1, stored directly in the host.
             */
            private final InlineSupport.ReferenceField<TruffleString.FromJavaStringNode> makeAddr1_fromJavaStringNode_;
            /**
             * Built per instance in the constructor, because it depends on the host's state
             * handle.
             */
            private final PConstructAndRaiseNode.Lazy makeAddr1_constructAndRaiseNode_;
            private final PRaiseNode makeAddr1_raiseNode_;

            /**
             * Takes the four state bits and four references in the order given by RequiredFields.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(SocketNodes.MakeIpAddrNode.class);
                // The upper two of the four bits are handed on to the makeAddr1 helpers below.
                state_0_ = inlineTarget.getState(0, 4);
                makeAddr0_cache = inlineTarget.getReference(1, MakeAddr0Data.class);
                makeAddr1_posixLib_ = inlineTarget.getReference(2, PosixSupportLibrary.class);
                makeAddr1_constructAndRaiseNode__field1_ = inlineTarget.getReference(3, Node.class);
                makeAddr1_fromJavaStringNode_ = inlineTarget.getReference(4, TruffleString.FromJavaStringNode.class);
                // Uses bit 2 of the host state and reference 3, so this helper lives in the host,
                // not in a data node.
                makeAddr1_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, state_0_.subUpdater(2, 1), makeAddr1_constructAndRaiseNode__field1_));
                // Uses bit 3 of the host state.
                makeAddr1_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(3, 1)));
            }

            /**
             * Tries makeAddr0 for addresses its library accepts, then makeAddr1 if active, else
             * the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                int state_0 = state_0_.get(inliningTarget);
                // Only the two case bits are checked; bits 2-3 are helper state.
                if ((state_0 & 0b11) != 0 /* is-active makeAddr0 || makeAddr1 */) {
                    if ((state_0 & 0b1) != 0 /* is-active makeAddr0 */) {
                        // Fetched from the host through reference 1.
                        MakeAddr0Data s0_ = makeAddr0_cache.get(inliningTarget);
                        // accepts() confirms that the cached library can serve this address before
                        // it is used.
                        if (s0_ != null && s0_.addrLib_.accepts(addr)) {
                            return makeAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, INLINED_MAKE_ADDR0_CONSTRUCT_AND_RAISE_NODE_, s0_.fromJavaStringNode_, INLINED_MAKE_ADDR0_RAISE_NODE_);
                        }
                    }
                    // For makeAddr1 both stored children must be non-null; otherwise the slow path
                    // recreates them.
                    if ((state_0 & 0b10) != 0 /* is-active makeAddr1 */) {
                        PosixSupportLibrary posixLib__ = makeAddr1_posixLib_.get(inliningTarget);
                        if (posixLib__ != null) {
                            TruffleString.FromJavaStringNode fromJavaStringNode__ = makeAddr1_fromJavaStringNode_.get(inliningTarget);
                            if (fromJavaStringNode__ != null) {
                                // The frame is materialized because the boundary method cannot
                                // take a VirtualFrame.
                                return makeAddr1Boundary(state_0, frameValue.materialize(), inliningTarget, addr, posixLib__, fromJavaStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, addr);
            }

            /**
             * Keeps the uncached library call out of compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private Object makeAddr1Boundary(int state_0, MaterializedFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr, PosixSupportLibrary posixLib__,
                            TruffleString.FromJavaStringNode fromJavaStringNode__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    // Fetched fresh on each call; it serves any address.
                    PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                    // Checks in assertion mode that the helper fields really belong to this host
                    // node.
                    assert (com.oracle.truffle.api.dsl.InlineSupport.validate(inliningTarget, state_0_, makeAddr1_constructAndRaiseNode__field1_, state_0_));
                    // inliningTarget is passed as the node argument here, whereas the cached case
                    // passes its data node, because each helper's state lives in the node passed.
                    return makeAddr(frameValue, inliningTarget, addr, posixLib__, addrLib__, makeAddr1_constructAndRaiseNode_, fromJavaStringNode__, makeAddr1_raiseNode_);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            /**
             * Same limit of one cached library as in MakeSockAddrNode: a second address kind that
             * the cached library rejects makes the node switch to makeAddr1 and drop the cache.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                int state_0 = state_0_.get(inliningTarget);
                // After the switch, the cached case is never tried again.
                if ((state_0 & 0b10) == 0 /* is-not-active makeAddr1 */) {
                    while (true) {
                        int count0_ = 0;
                        MakeAddr0Data s0_;
                        s0_ = makeAddr0_cache.getVolatile(inliningTarget);
                        final MakeAddr0Data s0_original = s0_;
                        find:
                        {
                            // At most one entry; a rejecting entry sets the count to 1 and clears
                            // s0_.
                            while (s0_ != null) {
                                if (s0_.addrLib_.accepts(addr)) {
                                    break find;
                                }
                                count0_++;
                                s0_ = null;
                                break;
                            }
                            if (!(s0_ == null)) {
                                break find;
                            }
                            // True only when no cached entry exists yet.
                            if (count0_ < (1)) {
                                // Inserted under the host node before it is published.
                                s0_ = inliningTarget.insert(new MakeAddr0Data());
                                PosixSupportLibrary posixLib__ = s0_.insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // Library specialized for this first address.
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = s0_.insert(SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.create(addr));
                                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.addrLib_ = addrLib__;
                                TruffleString.FromJavaStringNode fromJavaStringNode__ = s0_.insert(TruffleString.FromJavaStringNode.create());
                                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromJavaStringNode_ = fromJavaStringNode__;
                                // If another thread published first, the loop rereads and may use
                                // that node instead.
                                if (!makeAddr0_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    // CAS failed: retry
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active makeAddr0 */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        // Null here means the generic case must be set up.
                        if (s0_ != null) {
                            return makeAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, INLINED_MAKE_ADDR0_CONSTRUCT_AND_RAISE_NODE_, s0_.fromJavaStringNode_, INLINED_MAKE_ADDR0_RAISE_NODE_);
                        } else {
                            break;
                        }
                    }
                }

                // Declared before try so it stays in scope for the final call.
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    // Inserted straight under the host node, since makeAddr1 has no data node.
                    PosixSupportLibrary posixLib__ = inliningTarget.insert(SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // The fence before this store keeps the new library's setup from being
                    // reordered after its publication.
                    makeAddr1_posixLib_.set(inliningTarget, posixLib__);
                    // The uncached library is not stored; it is fetched again on each boundary
                    // call.
                    addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                    // Also inserted under the host node and published through reference 4.
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = inliningTarget.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    makeAddr1_fromJavaStringNode_.set(inliningTarget, fromJavaStringNode__);
                    // The cached data node is dropped as the node switches to makeAddr1.
                    makeAddr0_cache.set(inliningTarget, null);
                    // Clears bit 0 and sets bit 1; bits 2-3 remain for the makeAddr1 helpers.
                    state_0 = state_0 & 0xfffffffe /* remove-all makeAddr0 */;
                    state_0 = state_0 | 0b10 /* add-active makeAddr1 */;
                    state_0_.set(inliningTarget, state_0);
                    // Assertion-mode check that the helper fields belong to this host.
                    assert (InlineSupport.validate(inliningTarget, state_0_, makeAddr1_constructAndRaiseNode__field1_, state_0_));
                    // Runs the first generic call within the encapsulating-node scope.
                    return makeAddr(frameValue, inliningTarget, addr, posixLib__, addrLib__, makeAddr1_constructAndRaiseNode_, fromJavaStringNode__, makeAddr1_raiseNode_);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

        }
        /**
         * Specialization data for makeAddr0; it owns the address library bound to the first
         * address and that case's helper state.
         */
        @GeneratedBy(SocketNodes.MakeIpAddrNode.class)
        @DenyReplace
        private static final class MakeAddr0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-1 for the two helper nodes of makeAddr0.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int makeAddr0_state_0_;
            @Node.Child PosixSupportLibrary posixLib_;
            @Node.Child PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node makeAddr0_constructAndRaiseNode__field1_;
            @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;

            MakeAddr0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
    /**
     * Dispatch for IdnaFromStringOrBytesConverterNode: one case, convert, which returns a byte
     * array for the given object using the string, buffer and encode children cached here.
     */
    @GeneratedBy(SocketNodes.IdnaFromStringOrBytesConverterNode.class)
    public static final class IdnaFromStringOrBytesConverterNodeGen extends SocketNodes.IdnaFromStringOrBytesConverterNode {

        /**
         * Bit 0 marks convert active; the inlined nodes take the other 31 bits, so the word is
         * full.
         */
        private static final InlineSupport.StateField STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bits 1-3 of state_0_.
         */
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        /**
         * Bits 4-22, the largest share of the word, with three node fields of storage.
         */
        private static final BytesNodes.BytesLikeCheck INLINED_BYTES_LIKE_CHECK_ = BytesNodesFactory.BytesLikeCheckNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.BytesLikeCheck.class, STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(4, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field3_", Node.class)));
        /**
         * Bits 23-30, with three node fields.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(23, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field3_", Node.class)));
        /**
         * Bit 31, the last free bit of the word.
         */
        private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(31, 1)));

        /**
         * Bit 0 is the only case flag; when it is set, all five cached children have been
         * published.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Created with a cache limit of two receiver kinds, unlike the limit of one used for
         * buffer libraries elsewhere here.
         */
        @Node.Child
        private PythonBufferAccessLibrary bufferLib_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node unicodeCheckNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node bytesLikeCheck__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node bytesLikeCheck__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node bytesLikeCheck__field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castToString__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castToString__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castToString__field3_;
        /**
         * The three TruffleString nodes are created once and passed to convert on every call.
         */
        @Node.Child
        private TruffleString.GetCodeRangeNode getCodeRangeNode_;
        @Node.Child
        private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Node.Child
        private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
        /**
         * Created through CodecsModuleBuiltinsFactory.EncodeNodeFactory.
         */
        @Node.Child
        private CodecsModuleBuiltins.EncodeNode encodeNode_;

        /**
         * builtinName and argumentIndex are forwarded to the superclass, whose use of them is not
         * visible here.
         */
        private IdnaFromStringOrBytesConverterNodeGen(String builtinName, int argumentIndex) {
            super(builtinName, argumentIndex);
        }

        /**
         * Takes the fast path only when bit 0 is set and all five cached children are non-null.
         */
        @Override
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            // Local copy so that the checks use one snapshot.
            int state_0 = this.state_0_;
            // Bit 0 is set by executeAndSpecialize after all children are stored.
            if ((state_0 & 0b1) != 0 /* is-active convert */) {
                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                if (bufferLib__ != null) {
                    TruffleString.GetCodeRangeNode getCodeRangeNode__ = this.getCodeRangeNode_;
                    if (getCodeRangeNode__ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                        if (switchEncodingNode__ != null) {
                            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_;
                            if (copyToByteArrayNode__ != null) {
                                CodecsModuleBuiltins.EncodeNode encodeNode__ = this.encodeNode_;
                                if (encodeNode__ != null) {
                                    Node inliningTarget__ = this;
                                    // Inlined nodes are static and keep their state in this node,
                                    // which is therefore the inlining target.
                                    return convert(frameValue, arg0Value, inliningTarget__, bufferLib__, INLINED_UNICODE_CHECK_NODE_, INLINED_BYTES_LIKE_CHECK_, INLINED_CAST_TO_STRING_, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, encodeNode__, INLINED_RAISE_);
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first call, or when a child was read as null.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Creates all five children anew, publishes each with a fence, sets bit 0 and calls
         * convert.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Cache limit 2: the library serves up to two buffer receiver kinds before dispatching
            // generically.
            PythonBufferAccessLibrary bufferLib__ = insert(SocketNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            // Each child is checked for null because a null field makes the fast path fall back
            // again.
            TruffleString.GetCodeRangeNode getCodeRangeNode__ = insert(TruffleString.GetCodeRangeNode.create());
            Objects.requireNonNull(getCodeRangeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCodeRangeNode_ = getCodeRangeNode__;
            TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode__;
            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = insert(TruffleString.CopyToByteArrayNode.create());
            Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.copyToByteArrayNode_ = copyToByteArrayNode__;
            // The encode node is created through its factory rather than a create method.
            CodecsModuleBuiltins.EncodeNode encodeNode__ = insert(CodecsModuleBuiltinsFactory.EncodeNodeFactory.create());
            Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNode_ = encodeNode__;
            // The bit is written after every child is published.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active convert */;
            return convert(frameValue, arg0Value, inliningTarget__, bufferLib__, INLINED_UNICODE_CHECK_NODE_, INLINED_BYTES_LIKE_CHECK_, INLINED_CAST_TO_STRING_, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, encodeNode__, INLINED_RAISE_);
        }

        /**
         * Each call returns a new node for the given builtin name and argument index, with no
         * children yet.
         */
        @NeverDefault
        public static SocketNodes.IdnaFromStringOrBytesConverterNode create(String builtinName, int argumentIndex) {
            return new SocketNodesFactory.IdnaFromStringOrBytesConverterNodeGen(builtinName, argumentIndex);
        }

    }
    /**
     * Inline-only dispatch for ParseTimeoutNode: a None value goes to the static parse(PNone), and
     * any other value goes to parse with a PyTimeFromObjectNode and a raise node; the result is a
     * long.
     */
    @GeneratedBy(SocketNodes.ParseTimeoutNode.class)
    public static final class ParseTimeoutNodeGen {
        /**
         * The host must supply 12 state bits and one node reference, used by the time conversion
         * node.
         */
        @NeverDefault
        public static SocketNodes.ParseTimeoutNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Holds only handles into the host and the two helper nodes built from them.
         */
        @GeneratedBy(SocketNodes.ParseTimeoutNode.class)
        @DenyReplace
        private static final class Inlined extends SocketNodes.ParseTimeoutNode implements UnadoptableNode {

            /**
             * Bit 0 is parse(PNone), bit 1 is parse(Object), bits 2-10 are the time node's state
             * and bit 11 is the raise node's.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference 1, used only by the time conversion node.
             */
            private final InlineSupport.ReferenceField<Node> parse1_timeFromObjectNode__field1_;
            /**
             * Built per instance from the host handles in the constructor.
             */
            private final PyTimeFromObjectNode parse1_timeFromObjectNode_;
            /**
             * Uses bit 11 of the host state.
             */
            private final PRaiseNode parse1_raiseNode_;

            /**
             * Reads 12 bits and one reference, in the order of RequiredFields.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(SocketNodes.ParseTimeoutNode.class);
                // Must match the 12 bits requested in the inline method.
                state_0_ = inlineTarget.getState(0, 12);
                parse1_timeFromObjectNode__field1_ = inlineTarget.getReference(1, Node.class);
                // Takes 9 bits starting at bit 2, which ends at bit 10.
                parse1_timeFromObjectNode_ = PyTimeFromObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyTimeFromObjectNode.class, state_0_.subUpdater(2, 9), parse1_timeFromObjectNode__field1_));
                // Takes bit 11, the last of the 12 bits.
                parse1_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(11, 1)));
            }

            /**
             * Tries the None case first, then the general case, then the slow path.
             */
            @Override
            public long execute(VirtualFrame frameValue, Node inliningTarget, Object value) {
                // Read from the host, since this object holds no state.
                int state_0 = state_0_.get(inliningTarget);
                // Only the two case bits are checked; a zero value means neither case has run.
                if ((state_0 & 0b11) != 0 /* is-active parse(PNone) || parse(Object) */) {
                    // The None case needs both its bit and a PNone instance.
                    if ((state_0 & 0b1) != 0 /* is-active parse(PNone) */ && value instanceof PNone) {
                        PNone value_ = (PNone) value;
                        // Being a PNone is not enough; isNone must also hold before the static
                        // parse is used.
                        if ((PGuards.isNone(value_))) {
                            return SocketNodes.ParseTimeoutNode.parse(value_);
                        }
                    }
                    // Bit 1 is set once any non-None value has been parsed.
                    if ((state_0 & 0b10) != 0 /* is-active parse(Object) */) {
                        // Values for which isNone holds never reach the time conversion node.
                        if (!(PGuards.isNone(value))) {
                            // Assertion-mode check that the time node's field belongs to this
                            // host.
                            assert (com.oracle.truffle.api.dsl.InlineSupport.validate(inliningTarget, state_0_, parse1_timeFromObjectNode__field1_, state_0_));
                            return parse(frameValue, inliningTarget, value, parse1_timeFromObjectNode_, parse1_raiseNode_);
                        }
                    }
                }
                // The value fits no active case, so compiled code is dropped before the state is
                // updated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, value);
            }

            /**
             * Sets the bit for the case the value selects and calls it; both bits may end up set,
             * and execute then checks None first.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                // A PNone for which isNone fails is not handled here and goes to the check below,
                // where it takes the general case.
                if (value instanceof PNone) {
                    PNone value_ = (PNone) value;
                    if ((PGuards.isNone(value_))) {
                        state_0 = state_0 | 0b1 /* add-active parse(PNone) */;
                        state_0_.set(inliningTarget, state_0);
                        return SocketNodes.ParseTimeoutNode.parse(value_);
                    }
                }
                // Any value for which isNone fails takes the general case, whatever its type.
                if (!(PGuards.isNone(value))) {
                    state_0 = state_0 | 0b10 /* add-active parse(Object) */;
                    state_0_.set(inliningTarget, state_0);
                    assert (com.oracle.truffle.api.dsl.InlineSupport.validate(inliningTarget, state_0_, parse1_timeFromObjectNode__field1_, state_0_));
                    return parse(frameValue, inliningTarget, value, parse1_timeFromObjectNode_, parse1_raiseNode_);
                }
                // Reached only when isNone holds for a value that is not a PNone instance.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, value);
            }

        }
    }

}
