/*
 * Builds the specialized executable nodes behind the bytes builtins: construction, init, hashing,
 * integer indexing, subscripting, repr, translate, fromhex, rich comparison and bytes conversion,
 * each reachable through a singleton NodeFactory that getFactories collects. Most nodes keep an
 * int state word whose low bits record which specializations are active, while higher bit ranges
 * are lent to inlined helper nodes through StateField sub-updaters. Helpers that need child nodes
 * get reference fields on the host node or on a per-specialization data node. A call first tries
 * the fast path, which tests active bits and guards. On a miss it invalidates compiled code, and
 * executeAndSpecialize picks a specialization in a fixed order, builds its caches, publishes them
 * behind a store-store fence and sets the state bit before delegating to the matching
 * BytesBuiltins method.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyBytesCheckExactNode;
import com.oracle.graal.python.lib.PyBytesCheckExactNodeGen;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per bytes builtin node, plus the two library factories used by the hash
 * node; getFactories is the single entry point that hands all ten factories out together.
 */
@GeneratedBy(BytesBuiltins.class)
public final class BytesBuiltinsFactory {

    /**
     * Factory for the bytes constructor node; its four child slots line up with the class, source,
     * encoding and errors values that executeWithoutClinic receives.
     */
    @GeneratedBy(BytesBuiltins.BytesNewNode.class)
    public static final class BytesNewNodeFactory implements NodeFactory<BytesBuiltins.BytesNewNode> {

        /**
         * Single shared instance; the private constructor below keeps getInstance the only way to
         * obtain the factory.
         */
        private static final BytesNewNodeFactory BYTES_NEW_NODE_FACTORY_INSTANCE = new BytesNewNodeFactory();

        private BytesNewNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.BytesNewNode> getNodeClass() {
            return BytesBuiltins.BytesNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node slot per executed argument, four in all, in the same order as the
            // parameters of executeWithoutClinic after the frame.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters, which is why createNode accepts only
            // an empty argument array.
            return List.of(List.of());
        }

        @Override
        public BytesBuiltins.BytesNewNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException, because this
            // node takes no construction parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BytesBuiltins.BytesNewNode> getInstance() {
            return BYTES_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default because it always returns a fresh node, so callers caching the
         * result may treat null as the uninitialized marker.
         */
        @NeverDefault
        public static BytesBuiltins.BytesNewNode create() {
            return new BytesNewNodeGen();
        }

        /**
         * Chooses among three constructor paths: an empty result when no source is given, a path
         * that may consult the source's __bytes__ method when encoding and errors are absent, and
         * a path that never does, used when there is no source or when encoding or errors is
         * given.
         */
        @GeneratedBy(BytesBuiltins.BytesNewNode.class)
        public static final class BytesNewNodeGen extends BytesBuiltins.BytesNewNode {

            /**
             * Set once the __bytes__ path is first taken; it owns that path's cached children and
             * also hosts the state of that path's inlined helpers.
             */
            @Node.Child private CallBytesData callBytes_cache;
            /**
             * Set once the no-__bytes__ path is first taken; it only hosts state and references
             * for that path's inlined helpers.
             */
            @Node.Child private NtCallBytesData ntCallBytes_cache;
            /**
             * Bit 0 enables doEmpty, bit 1 doCallBytes and bit 2 dontCallBytes; bits 3 to 5 and 6
             * to 10 are lent to the CreateBytes helper used by doEmpty.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Reference slots owned by the doEmpty CreateBytes helper; they are filled only
             * through that helper's ReferenceField accessors.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node empty_createBytes__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node empty_createBytes__field3_;

            private static final InlineSupport.StateField STATE_0_BytesNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Binds the empty-path CreateBytes helper to this node's own state word, 3 bits at
             * offset 3 and 5 bits at offset 6, plus two reference fields, matching the
             * RequiredFields order that CreateBytesNodeGen.inline declares.
             */
            private static final BytesBuiltins.BytesNewNode.CreateBytes INLINED_EMPTY_CREATE_BYTES_ = CreateBytesNodeGen.inline(InlineSupport.InlineTarget.create(BytesBuiltins.BytesNewNode.CreateBytes.class,
                            STATE_0_BytesNewNode_UPDATER.subUpdater(3, 3), STATE_0_BytesNewNode_UPDATER.subUpdater(6, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "empty_createBytes__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "empty_createBytes__field3_", Node.class)
                            ));
            /**
             * Updater for the first CallBytesData state word, which is split as GetClassNode bits
             * 0 to 15, has-bytes profile 16 to 17, bytes check 18 to 20, CreateBytes 21 to 23 and
             * 24 to 28, and raise node bit 29.
             */
            private static final InlineSupport.StateField CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_0_UPDATER = InlineSupport.StateField.create(CallBytesData.lookup_(), "callBytes_state_0_");
            private static final GetClassNode INLINED_CALL_BYTES_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_getClassNode__field2_", Node.class)
                            ));
            private static final InlinedConditionProfile INLINED_CALL_BYTES_HAS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_0_UPDATER.subUpdater(16, 2)
                            ));
            private static final PyBytesCheckNode INLINED_CALL_BYTES_CHECK_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class,
                            CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_0_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_check__field1_", Node.class)
                            ));
            /**
             * A second state word is needed because the first one already uses 30 bits, leaving no
             * room for the 16 bits BytesInitNode asks for.
             */
            private static final InlineSupport.StateField CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_1_UPDATER = InlineSupport.StateField.create(CallBytesData.lookup_(), "callBytes_state_1_");
            private static final BytesNodes.BytesInitNode INLINED_CALL_BYTES_BYTES_INIT_NODE_ = BytesNodesFactory.BytesInitNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.BytesInitNode.class,
                            CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_bytesInitNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_bytesInitNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_bytesInitNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_bytesInitNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_bytesInitNode__field5_", Node.class)
                            ));
            private static final BytesBuiltins.BytesNewNode.CreateBytes INLINED_CALL_BYTES_CREATE_BYTES_ = CreateBytesNodeGen.inline(InlineSupport.InlineTarget.create(BytesBuiltins.BytesNewNode.CreateBytes.class,
                            CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_0_UPDATER.subUpdater(21, 3), CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_0_UPDATER.subUpdater(24, 5),
                            InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_createBytes__field2_", Node.class),
                            InlineSupport.ReferenceField.create(CallBytesData.lookup_(), "callBytes_createBytes__field3_", Node.class)
                            ));
            private static final PRaiseNode INLINED_CALL_BYTES_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            CALL_BYTES_BYTES_NEW_NODE_CALL_BYTES_STATE_0_UPDATER.subUpdater(29, 1)
                            ));
            /**
             * The no-__bytes__ path packs BytesInitNode into bits 0 to 15 and its CreateBytes
             * helper into bits 16 to 18 and 19 to 23 of one word, 24 bits in all.
             */
            private static final InlineSupport.StateField NT_CALL_BYTES_BYTES_NEW_NODE_NT_CALL_BYTES_STATE_0_UPDATER = InlineSupport.StateField.create(NtCallBytesData.lookup_(), "ntCallBytes_state_0_");
            private static final BytesNodes.BytesInitNode INLINED_NT_CALL_BYTES_BYTES_INIT_NODE_ = BytesNodesFactory.BytesInitNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.BytesInitNode.class,
                            NT_CALL_BYTES_BYTES_NEW_NODE_NT_CALL_BYTES_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(NtCallBytesData.lookup_(), "ntCallBytes_bytesInitNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(NtCallBytesData.lookup_(), "ntCallBytes_bytesInitNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(NtCallBytesData.lookup_(), "ntCallBytes_bytesInitNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(NtCallBytesData.lookup_(), "ntCallBytes_bytesInitNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(NtCallBytesData.lookup_(), "ntCallBytes_bytesInitNode__field5_", Node.class)
                            ));
            private static final BytesBuiltins.BytesNewNode.CreateBytes INLINED_NT_CALL_BYTES_CREATE_BYTES_ = CreateBytesNodeGen.inline(InlineSupport.InlineTarget.create(BytesBuiltins.BytesNewNode.CreateBytes.class,
                            NT_CALL_BYTES_BYTES_NEW_NODE_NT_CALL_BYTES_STATE_0_UPDATER.subUpdater(16, 3), NT_CALL_BYTES_BYTES_NEW_NODE_NT_CALL_BYTES_STATE_0_UPDATER.subUpdater(19, 5),
                            InlineSupport.ReferenceField.create(NtCallBytesData.lookup_(), "ntCallBytes_createBytes__field2_", Node.class),
                            InlineSupport.ReferenceField.create(NtCallBytesData.lookup_(), "ntCallBytes_createBytes__field3_", Node.class)
                            ));

            private BytesNewNodeGen() {
            }

            /**
             * Fast path: each active specialization's guards are retested on every call, and any
             * miss falls through to respecialization rather than failing.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object xValue, Object encodingValue, Object errorsValue) {
                int state_0 = state_0_;
                // Zero in the low three bits means nothing has been specialized yet, so every
                // guard test is skipped.
                if ((state_0 & 0b111) != 0) {
                    // doEmpty and doCallBytes both require encoding and errors to be PNone, so
                    // this shared test is done once for both.
                    if ((state_0 & 0b11) != 0 && encodingValue instanceof PNone encodingValue_ && errorsValue instanceof PNone errorsValue_) {
                        // Tried before doCallBytes: when the source itself is the no-value marker,
                        // the empty-bytes path wins.
                        if ((state_0 & 0b1) != 0 && xValue instanceof PNone xValue_ && PGuards.isNoValue(xValue_)) {
                            Node inliningTarget__ = this;
                            return doEmpty(selfValue, xValue_, encodingValue_, errorsValue_, inliningTarget__, INLINED_EMPTY_CREATE_BYTES_);
                        }
                        if ((state_0 & 0b10) != 0) {
                            CallBytesData s1_ = this.callBytes_cache;
                            // The null check covers a cache not yet published; the guard sends
                            // every real source here, for example bytes(b"ab") with encoding and
                            // errors absent.
                            if (s1_ != null && !PGuards.isNoValue(xValue)) {
                                Node inliningTarget__1 = s1_;
                                return doCallBytes(frameValue, selfValue, xValue, encodingValue_, errorsValue_, inliningTarget__1, INLINED_CALL_BYTES_GET_CLASS_NODE_, INLINED_CALL_BYTES_HAS_BYTES_, s1_.lookupBytes_,
                                                s1_.callBytes_, s1_.toBytesNode_,
                                                INLINED_CALL_BYTES_CHECK_, INLINED_CALL_BYTES_BYTES_INIT_NODE_, INLINED_CALL_BYTES_CREATE_BYTES_, INLINED_CALL_BYTES_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        NtCallBytesData s2_ = this.ntCallBytes_cache;
                        // Catches the calls the earlier branches refuse, for example bytes("ab",
                        // "utf-8"), whose encoding is a value; a call with no source at all also
                        // matches here when only bit 2 is active.
                        if (s2_ != null && (PGuards.isNoValue(xValue) || !PGuards.isNoValue(encodingValue) || !PGuards.isNoValue(errorsValue))) {
                            Node inliningTarget__2 = s2_;
                            return dontCallBytes(frameValue, selfValue, xValue, encodingValue, errorsValue, inliningTarget__2, INLINED_NT_CALL_BYTES_BYTES_INIT_NODE_, INLINED_NT_CALL_BYTES_CREATE_BYTES_);
                        }
                    }
                }
                // No active specialization accepted the arguments, so compiled code is dropped
                // before the state word is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, xValue, encodingValue, errorsValue);
            }

            /**
             * Slow path: it picks a specialization in the same order as the fast path, records it
             * in state_0_ and runs it immediately with the new caches.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object xValue, Object encodingValue, Object errorsValue) {
                int state_0 = state_0_;
                if (encodingValue instanceof PNone) {
                    PNone encodingValue_ = (PNone) encodingValue;
                    if (errorsValue instanceof PNone) {
                        PNone errorsValue_ = (PNone) errorsValue;
                        Node inliningTarget__ = null;
                        // The empty path needs no cache of its own, so only the bit is set and
                        // this node serves as the inlining target.
                        if (xValue instanceof PNone xValue_ && PGuards.isNoValue(xValue_)) {
                            inliningTarget__ = this;
                            state_0 |= 0b1;
                            state_0_ = state_0;
                            return doEmpty(selfValue, xValue_, encodingValue_, errorsValue_, inliningTarget__, INLINED_EMPTY_CREATE_BYTES_);
                        } else {
                            Node inliningTarget__1 = null;
                            if ((!PGuards.isNoValue(xValue))) {
                                // A fresh data node is inserted so it is adopted under this node
                                // before any of its children are created inside it.
                                CallBytesData s1_ = insert(new CallBytesData());
                                inliningTarget__1 = s1_;
                                // The lookup is created for the __bytes__ special method name,
                                // which doCallBytes receives together with the unary call node
                                // that invokes what it finds.
                                LookupSpecialMethodNode lookupBytes__ = (s1_.insert((LookupSpecialMethodNode.create(SpecialMethodNames.T___BYTES__))));
                                // A null here would be mistaken for an uninitialized cache on the
                                // fast path, so it is turned into an immediate error.
                                Objects.requireNonNull(lookupBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lookupBytes_ = lookupBytes__;
                                CallUnaryMethodNode callBytes__ = (s1_.insert((CallUnaryMethodNode.create())));
                                Objects.requireNonNull(callBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.callBytes_ = callBytes__;
                                BytesNodes.ToBytesNode toBytesNode__ = (s1_.insert((BytesNodes.ToBytesNode.create())));
                                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.toBytesNode_ = toBytesNode__;
                                // The fence makes the data node's child fields visible before the
                                // reference to it is, so a thread reading callBytes_cache never
                                // sees half-built children.
                                VarHandle.storeStoreFence();
                                this.callBytes_cache = s1_;
                                // The bit is set only after the cache field is stored; the fast
                                // path still null-checks the cache in case another thread observes
                                // them out of order.
                                state_0 |= 0b10;
                                state_0_ = state_0;
                                return doCallBytes(frameValue, selfValue, xValue, encodingValue_, errorsValue_, inliningTarget__1, INLINED_CALL_BYTES_GET_CLASS_NODE_, INLINED_CALL_BYTES_HAS_BYTES_, lookupBytes__,
                                                callBytes__, toBytesNode__,
                                                INLINED_CALL_BYTES_CHECK_, INLINED_CALL_BYTES_BYTES_INIT_NODE_,
                                                INLINED_CALL_BYTES_CREATE_BYTES_, INLINED_CALL_BYTES_RAISE_NODE_);
                            }
                        }
                    }
                }
                Node inliningTarget__2 = null;
                // Same guard as the fast path's third branch; it is reached when encoding or
                // errors is not PNone, or when the source is the no-value marker.
                if ((PGuards.isNoValue(xValue) || (!PGuards.isNoValue(encodingValue) || !PGuards.isNoValue(errorsValue)))) {
                    // This data node carries no cached children, only inlined state and
                    // references, so nothing needs creating before it is published.
                    NtCallBytesData s2_ = insert(new NtCallBytesData());
                    inliningTarget__2 = s2_;
                    VarHandle.storeStoreFence();
                    this.ntCallBytes_cache = s2_;
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return dontCallBytes(frameValue, selfValue, xValue, encodingValue, errorsValue, inliningTarget__2, INLINED_NT_CALL_BYTES_BYTES_INIT_NODE_, INLINED_NT_CALL_BYTES_CREATE_BYTES_);
                }
                // Raised only when none of the three guards accepts the argument combination.
                throw new UnsupportedSpecializationException(this, null, selfValue, xValue, encodingValue, errorsValue);
            }

            /**
             * Cache node for the __bytes__ path: its three child fields are set once during
             * specialization, and its remaining fields are storage that the static inlined helpers
             * reach through the updaters declared above.
             */
            @GeneratedBy(BytesBuiltins.BytesNewNode.class)
            @DenyReplace
            private static final class CallBytesData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child LookupSpecialMethodNode lookupBytes_;
                @Node.Child CallUnaryMethodNode callBytes_;
                @Node.Child BytesNodes.ToBytesNode toBytesNode_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callBytes_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callBytes_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_getClassNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_getClassNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_check__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_bytesInitNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_bytesInitNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_bytesInitNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_bytesInitNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_bytesInitNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_createBytes__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callBytes_createBytes__field3_;

                CallBytesData() {
                }

                /**
                 * Gives the static field initializers a lookup that can reach this class's private
                 * fields; without it the StateField and ReferenceField creation above would fail.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Storage-only node for the no-__bytes__ path; each of its fields is written solely
             * through the inlined BytesInitNode and CreateBytes helpers.
             */
            @GeneratedBy(BytesBuiltins.BytesNewNode.class)
            @DenyReplace
            private static final class NtCallBytesData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int ntCallBytes_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node ntCallBytes_bytesInitNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node ntCallBytes_bytesInitNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node ntCallBytes_bytesInitNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node ntCallBytes_bytesInitNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node ntCallBytes_bytesInitNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node ntCallBytes_createBytes__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node ntCallBytes_createBytes__field3_;

                NtCallBytesData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Inlinable form of CreateBytes, which builds the result object for a class and a byte
         * array by one of three routes: the builtin bytes class, a managed subclass or a subclass
         * that needs native allocation.
         */
        @GeneratedBy(BytesBuiltins.BytesNewNode.CreateBytes.class)
        static final class CreateBytesNodeGen {

            /**
             * The host must supply, in this order, a 3-bit state range, a 5-bit state range and
             * two Node reference fields; the constructor reads them back by index 0 to 3.
             */
            @NeverDefault
            public static BytesBuiltins.BytesNewNode.CreateBytes inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                            @InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * One instance is shared by every node that inlines it and is never adopted; all
             * mutable state lives in the host's fields, reached through the inliningTarget
             * argument.
             */
            @GeneratedBy(BytesBuiltins.BytesNewNode.CreateBytes.class)
            @DenyReplace
            private static final class Inlined extends BytesBuiltins.BytesNewNode.CreateBytes implements UnadoptableNode {

                /**
                 * Three specialization bits: bit 0 doBuiltin, bit 1 doManaged and bit 2 doNative.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * All five bits of this range are handed on to the inlined
                 * NeedsNativeAllocationNode.
                 */
                private final InlineSupport.StateField state_1_;
                /**
                 * Holds the instance-shape node once the managed route is taken; null means that
                 * route has not been set up yet.
                 */
                private final InlineSupport.ReferenceField<TypeNodes.GetInstanceShape> managed_getInstanceShape_;
                /**
                 * Holds the native route's cached children once that route is taken; null means
                 * not set up yet.
                 */
                private final InlineSupport.ReferenceField<NativeData> native_cache;
                private final TypeNodes.NeedsNativeAllocationNode needsNativeAllocationNode;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert (target.getTargetClass().isAssignableFrom(BytesBuiltins.BytesNewNode.CreateBytes.class));
                    this.state_0_ = target.getState(0, 3);
                    this.state_1_ = target.getState(1, 5);
                    this.managed_getInstanceShape_ = target.getReference(2, TypeNodes.GetInstanceShape.class);
                    this.native_cache = target.getReference(3, NativeData.class);
                    // Built once per inlined instance and shared by the managed and native guards,
                    // so both consult the same profiled state.
                    this.needsNativeAllocationNode = TypeNodesFactory.NeedsNativeAllocationNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.NeedsNativeAllocationNode.class, state_1_.subUpdater(0, 5)));
                }

                @Override
                Object execute(Node inliningTarget, Object cls, byte[] bytes) {
                    // State is read from the host node, not from this shared object, so each use
                    // site specializes on its own.
                    int state_0 = state_0_.get(inliningTarget);
                    if (state_0 != 0) {
                        // The builtin bytes class is tested first and needs no cache, only the
                        // language object.
                        if ((state_0 & 0b1) != 0 && (isBuiltinBytes(cls))) {
                            PythonLanguage language__ = (PythonLanguage.get(inliningTarget));
                            return doBuiltin(cls, bytes, language__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            TypeNodes.GetInstanceShape getInstanceShape__ = this.managed_getInstanceShape_.get(inliningTarget);
                            // The managed route needs its cached shape node and a class that the
                            // allocation check says does not need native memory.
                            if (getInstanceShape__ != null && !(needsNativeAllocationNode.execute(inliningTarget, cls))) {
                                PythonLanguage language = (PythonLanguage.get(inliningTarget));
                                return doManaged(inliningTarget, cls, bytes, needsNativeAllocationNode, language, getInstanceShape__);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            NativeData s2_ = this.native_cache.get(inliningTarget);
                            // The native route is taken when the allocation check says native
                            // memory is needed and its three cached children exist.
                            if (s2_ != null && (needsNativeAllocationNode.execute(inliningTarget, cls))) {
                                return doNative(inliningTarget, cls, bytes, needsNativeAllocationNode, s2_.toNative_, s2_.toPython_, s2_.call_);
                            }
                        }
                    }
                    // Invalidates compiled code before the host's state is changed.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, cls, bytes);
                }

                /**
                 * Chooses builtin, then managed, then native, mirroring the fast path; the native
                 * test is evaluated again after the managed test failed.
                 */
                private Object executeAndSpecialize(Node inliningTarget, Object cls, byte[] bytes) {
                    int state_0 = state_0_.get(inliningTarget);
                    PythonLanguage language__ = null;
                    if ((isBuiltinBytes(cls))) {
                        language__ = (PythonLanguage.get(inliningTarget));
                        state_0 |= 0b1;
                        state_0_.set(inliningTarget, state_0);
                        return doBuiltin(cls, bytes, language__);
                    } else {
                        PythonLanguage language__1 = null;
                        if ((!(needsNativeAllocationNode.execute(inliningTarget, cls)))) {
                            language__1 = (PythonLanguage.get(inliningTarget));
                            // Inserted under the host node, since this shared helper cannot adopt
                            // children itself.
                            TypeNodes.GetInstanceShape getInstanceShape__ = (inliningTarget.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create())));
                            Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            // Published after the fence so a reader never sees the shape node
                            // before its construction is complete.
                            this.managed_getInstanceShape_.set(inliningTarget, getInstanceShape__);
                            state_0 |= 0b10;
                            state_0_.set(inliningTarget, state_0);
                            return doManaged(inliningTarget, cls, bytes, needsNativeAllocationNode, language__1, getInstanceShape__);
                        } else {
                            if ((needsNativeAllocationNode.execute(inliningTarget, cls))) {
                                // Groups the Python-to-native conversion, the native-to-Python
                                // transfer and the C API call node that doNative uses.
                                NativeData s2_ = inliningTarget.insert(new NativeData());
                                CApiTransitions.PythonToNativeNode toNative__ = (s2_.insert((CApiTransitions.PythonToNativeNode.create())));
                                Objects.requireNonNull(toNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.toNative_ = toNative__;
                                CApiTransitions.NativeToPythonTransferNode toPython__ = (s2_.insert((CApiTransitions.NativeToPythonTransferNode.create())));
                                Objects.requireNonNull(toPython__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.toPython_ = toPython__;
                                CExtNodes.PCallCapiFunction call__ = (s2_.insert((CExtNodes.PCallCapiFunction.create())));
                                Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.call_ = call__;
                                VarHandle.storeStoreFence();
                                this.native_cache.set(inliningTarget, s2_);
                                state_0 |= 0b100;
                                state_0_.set(inliningTarget, state_0);
                                return doNative(inliningTarget, cls, bytes, needsNativeAllocationNode, toNative__, toPython__, call__);
                            } else {
                                // Reached when the allocation check answers differently on its two
                                // evaluations in this method.
                                throw new UnsupportedSpecializationException(this, null, inliningTarget, cls, bytes);
                            }
                        }
                    }
                }

                /**
                 * Cache node for the native route; it is inserted under the host and reached
                 * through the native_cache reference field.
                 */
                @GeneratedBy(BytesBuiltins.BytesNewNode.CreateBytes.class)
                @DenyReplace
                private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

                    @Node.Child CApiTransitions.PythonToNativeNode toNative_;
                    @Node.Child CApiTransitions.NativeToPythonTransferNode toPython_;
                    @Node.Child CExtNodes.PCallCapiFunction call_;

                    NativeData() {
                    }
                }
            }
        }
    }

    /**
     * Factory for the bytes init node; its three child slots match self, positional arguments and
     * keyword arguments.
     */
    @GeneratedBy(BytesBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BytesBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.InitNode> getNodeClass() {
            return BytesBuiltins.InitNode.class;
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
        public BytesBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BytesBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(BytesBuiltins.InitNode.class)
        public static final class InitNodeGen extends BytesBuiltins.InitNode {

            private InitNodeGen() {
            }

            /**
             * Has no specialization state; every call goes straight to byteDone with the frame and
             * all arguments.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] varargsValue, PKeyword[] kwargsValue) {
                return byteDone(frameValue, selfValue, varargsValue, kwargsValue);
            }
        }

    }

    /**
     * Factory for the hash node, package-private, with a single child slot for the object being
     * hashed.
     */
    @GeneratedBy(BytesBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<BytesBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.HashNode> getNodeClass() {
            return BytesBuiltins.HashNode.class;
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
        public BytesBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        /**
         * Hashes through buffer libraries: up to three receiver-specialized acquire libraries are
         * kept in a list, and when a fourth kind of receiver appears the list is dropped for one
         * entry that uses the uncached acquire library.
         */
        @GeneratedBy(BytesBuiltins.HashNode.class)
        static final class HashNodeGen extends BytesBuiltins.HashNode {

            /**
             * Gives atomic getVolatile and compareAndSet access to the list head, so concurrent
             * specialization cannot lose entries.
             */
            static final InlineSupport.ReferenceField<Hash0Data> HASH0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hash0_cache", Hash0Data.class);
            /**
             * Bit 0 means the receiver-specialized list is active and bit 1 means the uncached
             * entry is active; after the switch only bit 1 stays set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of a singly linked list of at most three entries, newest first, each tied to
             * the receiver kind its acquire library accepts.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Hash0Data hash0_cache;
            @Node.Child private Hash1Data hash1_cache;

            private static final InlineSupport.StateField HASH0_HASH_NODE_HASH0_STATE_0_UPDATER = InlineSupport.StateField.create(Hash0Data.lookup_(), "hash0_state_0_");
            /**
             * Each list entry hosts its own HashBufferNode state in bits 0 to 3 and two reference
             * fields, so entries do not share profiles.
             */
            private static final BytesNodes.HashBufferNode INLINED_HASH0_HASH_BUFFER_NODE_ = BytesNodesFactory.HashBufferNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.HashBufferNode.class,
                            HASH0_HASH_NODE_HASH0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Hash0Data.lookup_(), "hash0_hashBufferNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Hash0Data.lookup_(), "hash0_hashBufferNode__field2_", Node.class)
                            ));
            private static final InlineSupport.StateField HASH1_HASH_NODE_HASH1_STATE_0_UPDATER = InlineSupport.StateField.create(Hash1Data.lookup_(), "hash1_state_0_");
            private static final BytesNodes.HashBufferNode INLINED_HASH1_HASH_BUFFER_NODE_ = BytesNodesFactory.HashBufferNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.HashBufferNode.class,
                            HASH1_HASH_NODE_HASH1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Hash1Data.lookup_(), "hash1_hashBufferNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Hash1Data.lookup_(), "hash1_hashBufferNode__field2_", Node.class)
                            ));

            private HashNodeGen() {
            }

            /**
             * The list walk is unrolled for compilation; that is practical because the list never
             * grows beyond three entries.
             */
            @Override
            @ExplodeLoop
            public long executeLong(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        Hash0Data s0_ = this.hash0_cache;
                        while (s0_ != null) {
                            // The first entry whose acquire library accepts the object handles it;
                            // entries are not reordered.
                            if ((s0_.acquireLib_.accepts(objectValue))) {
                                Node inliningTarget__ = s0_;
                                return BytesBuiltins.HashNode.hash(frameValue, objectValue, inliningTarget__, s0_.indirectCallData_, s0_.acquireLib_, s0_.bufferLib_, INLINED_HASH0_HASH_BUFFER_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        Hash1Data s1_ = this.hash1_cache;
                        if (s1_ != null) {
                            // The uncached path runs behind a boundary, so the frame must be
                            // materialized before it can be passed across.
                            return this.hash1Boundary(state_0, frameValue.materialize(), s1_, objectValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            /**
             * Keeps the uncached acquire library out of compiled code; the host node is made the
             * encapsulating node meanwhile so any errors or lookups inside are attributed to it.
             */
            @CompilerDirectives.TruffleBoundary
            private long hash1Boundary(int state_0, MaterializedFrame frameValueShared, Hash1Data s1_, Object objectValue) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // The previous encapsulating node is saved so the finally block can restore it
                // even when hashing throws.
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = s1_;
                    // The uncached library serves any receiver, so nothing about the object is
                    // cached here.
                    PythonBufferAcquireLibrary acquireLib__ = BytesBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    return BytesBuiltins.HashNode.hash(frameValueShared, objectValue, inliningTarget__, s1_.indirectCallData_, acquireLib__, s1_.bufferLib_, INLINED_HASH1_HASH_BUFFER_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Looks for or adds a list entry until three exist, then replaces the list with the
             * uncached entry; the loop repeats only when a concurrent update wins the race.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Once bit 1 is set the list is never consulted or rebuilt again.
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // The head is read volatilely and remembered so the later compareAndSet
                        // can tell whether another thread changed the list meanwhile.
                        Hash0Data s0_ = HASH0_CACHE_UPDATER.getVolatile(this);
                        Hash0Data s0_original = s0_;
                        while (s0_ != null) {
                            if ((s0_.acquireLib_.accepts(objectValue))) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            s0_ = s0_.next_;
                            // Counts the entries walked; with three entries and no match the count
                            // reaches 3 and no new entry is added.
                            count0_++;
                        }
                        if (s0_ == null) {
                            // at most three cached receivers before switching to the uncached acquire library
                            if (count0_ < 3) {
                                // The new entry points at the old head, so the list grows at the
                                // front; for example a second receiver kind yields newEntry ->
                                // firstEntry.
                                s0_ = (this.insert(new Hash0Data(s0_original)));
                                inliningTarget__ = s0_;
                                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                // The acquire library is specialized for this particular object,
                                // so the entry accepts only receivers like it.
                                PythonBufferAcquireLibrary acquireLib__ = (s0_.insert((BytesBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(objectValue))));
                                Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.acquireLib_ = acquireLib__;
                                // The access library dispatches over up to three buffer kinds on
                                // its own.
                                PythonBufferAccessLibrary bufferLib__ = (s0_.insert((BytesBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;

                                // If another thread replaced the head since it was read, this
                                // entry is discarded and the whole search restarts with the new
                                // list.
                                if (!HASH0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 0b1;
                                state_0_ = state_0;
                            }
                        }
                        // A non-null entry here was either found in the list or just installed,
                        // and it hashes the object at once.
                        if (s0_ != null) {
                            return BytesBuiltins.HashNode.hash(frameValue, objectValue, inliningTarget__, s0_.indirectCallData_, s0_.acquireLib_, s0_.bufferLib_, INLINED_HASH0_HASH_BUFFER_NODE_);
                        } else {
                            // All three entries refused the object, so hashing falls through to
                            // the uncached path below.
                            break;
                        }
                    }
                }
                PythonBufferAcquireLibrary acquireLib__ = null;
                PythonBufferAccessLibrary bufferLib__ = null;
                Node inliningTarget__1 = null;
                // The host becomes the encapsulating node while the uncached library is created
                // and used, and it is restored in finally.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Hash1Data s1_ = (this.insert(new Hash1Data()));
                    inliningTarget__1 = s1_;
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s1_));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.indirectCallData_ = indirectCallData__;
                    acquireLib__ = BytesBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    bufferLib__ = (s1_.insert((BytesBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.bufferLib_ = bufferLib__;
                    VarHandle.storeStoreFence();
                    this.hash1_cache = s1_;
                    // The list is dropped together with its bit so only the uncached entry remains
                    // reachable.
                    hash0_cache = null;
                    // Clears bit 0 and sets bit 1, so a state of 0b01 becomes 0b10.
                    state_0 = state_0 & 0xfffffffe;
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    return BytesBuiltins.HashNode.hash(frameValue, objectValue, inliningTarget__1, indirectCallData__, acquireLib__, bufferLib__, INLINED_HASH1_HASH_BUFFER_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * One list entry: a receiver-specialized acquire library, a dispatched access library,
             * a link to the older entry and storage for its inlined HashBufferNode.
             */
            @GeneratedBy(BytesBuiltins.HashNode.class)
            @DenyReplace
            private static final class Hash0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child Hash0Data next_;
                /**
                 * Created per entry so indirect calls made while hashing are tracked per entry; it
                 * is compilation-final once set.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hash0_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hash0_hashBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hash0_hashBufferNode__field2_;

                Hash0Data(Hash0Data next_1) {
                    this.next_ = next_1;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Uncached-path entry; it has no acquire library field because the uncached library is
             * fetched on every call.
             */
            @GeneratedBy(BytesBuiltins.HashNode.class)
            @DenyReplace
            private static final class Hash1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hash1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hash1_hashBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hash1_hashBufferNode__field2_;

                Hash1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Factory for the integer item access node, whose two child slots match self and the index.
     */
    @GeneratedBy(BytesBuiltins.GetitemNode.class)
    static final class GetitemNodeFactory implements NodeFactory<BytesBuiltins.GetitemNode> {

        private static final GetitemNodeFactory GETITEM_NODE_FACTORY_INSTANCE = new GetitemNodeFactory();

        private GetitemNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.GetitemNode> getNodeClass() {
            return BytesBuiltins.GetitemNode.class;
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
        public BytesBuiltins.GetitemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesBuiltins.GetitemNode> getInstance() {
            return GETITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.GetitemNode create() {
            return new GetitemNodeGen();
        }

        @GeneratedBy(BytesBuiltins.GetitemNode.class)
        static final class GetitemNodeGen extends BytesBuiltins.GetitemNode {

            /**
             * Bits 0 to 1 belong to the inlined GetBytesStorage and bits 2 to 12 to the inlined
             * SequenceStorageSqItemNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBytesStorage__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sqItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sqItemNode__field2_;

            private static final InlineSupport.StateField STATE_0_GetitemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BytesNodes.GetBytesStorage INLINED_GET_BYTES_STORAGE_ = BytesNodesFactory.GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.GetBytesStorage.class,
                            STATE_0_GetitemNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)
                            ));
            private static final SequenceStorageNodes.SequenceStorageSqItemNode INLINED_SQ_ITEM_NODE_ = SequenceStorageNodesFactory.SequenceStorageSqItemNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SequenceStorageSqItemNode.class,
                            STATE_0_GetitemNode_UPDATER.subUpdater(2, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sqItemNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sqItemNode__field2_", Node.class)
                            ));

            private GetitemNodeGen() {
            }

            /**
             * Has no specialization to choose; every call passes the integer index and both
             * inlined helpers to doInt.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, int keyValue) {
                Node inliningTarget__ = this;
                return doInt(selfValue, keyValue, inliningTarget__, INLINED_GET_BYTES_STORAGE_, INLINED_SQ_ITEM_NODE_);
            }
        }
    }

    /**
     * Factory for the general subscript node, whose two child slots match self and the index or
     * slice object.
     */
    @GeneratedBy(BytesBuiltins.BytesSubcript.class)
    static final class BytesSubcriptFactory implements NodeFactory<BytesBuiltins.BytesSubcript> {

        private static final BytesSubcriptFactory BYTES_SUBCRIPT_FACTORY_INSTANCE = new BytesSubcriptFactory();

        private BytesSubcriptFactory() {
        }

        @Override
        public Class<BytesBuiltins.BytesSubcript> getNodeClass() {
            return BytesBuiltins.BytesSubcript.class;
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
        public BytesBuiltins.BytesSubcript createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesBuiltins.BytesSubcript> getInstance() {
            return BYTES_SUBCRIPT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.BytesSubcript create() {
            return new BytesSubcriptNodeGen();
        }

        @GeneratedBy(BytesBuiltins.BytesSubcript.class)
        static final class BytesSubcriptNodeGen extends BytesBuiltins.BytesSubcript {

            /**
             * First state word: valid-index profile bits 0 to 1, index check bits 2 to 8, raise
             * node bit 9 and GetBytesStorage bits 10 to 11.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBytesStorage__field1_;
            /**
             * Second state word, needed because the subscript helper alone takes 29 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field6_;

            private static final InlineSupport.StateField STATE_0_BytesSubcript_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_VALID_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_BytesSubcript_UPDATER.subUpdater(0, 2)
                            ));
            private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class,
                            STATE_0_BytesSubcript_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)
                            ));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_BytesSubcript_UPDATER.subUpdater(9, 1)
                            ));
            private static final BytesNodes.GetBytesStorage INLINED_GET_BYTES_STORAGE_ = BytesNodesFactory.GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.GetBytesStorage.class,
                            STATE_0_BytesSubcript_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)
                            ));
            private static final InlineSupport.StateField STATE_1_BytesSubcript_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The mapping-subscript helper gets bits 0 to 28 of the second word and all six
             * reference fields.
             */
            private static final SequenceStorageNodes.SequenceStorageMpSubscriptNode INLINED_SUBSCRIPT_NODE_ = SequenceStorageNodesFactory.SequenceStorageMpSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SequenceStorageMpSubscriptNode.class,
                            STATE_1_BytesSubcript_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field6_", Node.class)
                            ));

            private BytesSubcriptNodeGen() {
            }

            /**
             * Has no specialization to choose; doIt receives the profile, the index check, the
             * raise node, the storage accessor and the subscript helper on every call.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object idxValue) {
                Node inliningTarget__ = this;
                return doIt(frameValue, selfValue, idxValue, inliningTarget__, INLINED_VALID_PROFILE_, INLINED_INDEX_CHECK_NODE_, INLINED_RAISE_NODE_, INLINED_GET_BYTES_STORAGE_, INLINED_SUBSCRIPT_NODE_);
            }
        }

    }

    /**
     * Factory for the repr node, with a single self slot.
     */
    @GeneratedBy(BytesBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<BytesBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.ReprNode> getNodeClass() {
            return BytesBuiltins.ReprNode.class;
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
        public BytesBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(BytesBuiltins.ReprNode.class)
        static final class ReprNodeGen extends BytesBuiltins.ReprNode {

            /**
             * All 28 state bits used here and six reference fields belong to the inlined
             * BytesReprNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BytesNodes.BytesReprNode INLINED_REPR_NODE_ = BytesNodesFactory.BytesReprNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.BytesReprNode.class,
                            STATE_0_ReprNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class)
                            ));

            private ReprNodeGen() {
            }

            /**
             * Always forwards to repr with the inlined helper; there is no specialization state of
             * its own.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                Node inliningTarget__ = this;
                return repr(selfValue, inliningTarget__, INLINED_REPR_NODE_);
            }
        }

    }

    /**
     * Factory for the translate node; unlike the other nodes here, it evaluates its own arguments
     * through ReadArgumentNode children.
     */
    @GeneratedBy(BytesBuiltins.TranslateNode.class)
    public static final class TranslateNodeFactory implements NodeFactory<BytesBuiltins.TranslateNode> {

        private static final TranslateNodeFactory TRANSLATE_NODE_FACTORY_INSTANCE = new TranslateNodeFactory();

        private TranslateNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.TranslateNode> getNodeClass() {
            return BytesBuiltins.TranslateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, in the order self, table and delete set.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature takes one ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BytesBuiltins.TranslateNode createNode(Object... arguments) {
            // Accepts exactly one argument, either null or a ReadArgumentNode array; anything else
            // is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BytesBuiltins.TranslateNode> getInstance() {
            return TRANSLATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.TranslateNode create(ReadArgumentNode[] arguments) {
            return new TranslateNodeGen(arguments);
        }

        /**
         * One specialization guarded only by its cache: bit 0 marks that the ToBytesNode child
         * exists, and bits 1 to 7 are lent to inlined profiles, the exact-bytes check and the
         * raise node.
         */
        @GeneratedBy(BytesBuiltins.TranslateNode.class)
        public static final class TranslateNodeGen extends BytesBuiltins.TranslateNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private BytesNodes.ToBytesNode toBytesNode_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            private static final InlineSupport.StateField STATE_0_TranslateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Starts at bit 1 because bit 0 is the specialization bit; the branch profiles follow
             * at bits 3 and 4, the exact check at 5 to 6 and the raise node at 7.
             */
            private static final InlinedConditionProfile INLINED_IS_LEN_TABLE256PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_TranslateNode_UPDATER.subUpdater(1, 2)
                            ));
            private static final InlinedBranchProfile INLINED_HAS_TABLE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            STATE_0_TranslateNode_UPDATER.subUpdater(3, 1)
                            ));
            private static final InlinedBranchProfile INLINED_HAS_DELETE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            STATE_0_TranslateNode_UPDATER.subUpdater(4, 1)
                            ));
            private static final PyBytesCheckExactNode INLINED_CHECK_EXACT_NODE_ = PyBytesCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckExactNode.class,
                            STATE_0_TranslateNode_UPDATER.subUpdater(5, 2)
                            ));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_TranslateNode_UPDATER.subUpdater(7, 1)
                            ));

            /**
             * Copies up to the first three readers; a null array or a shorter one leaves the
             * remaining reader fields null.
             */
            private TranslateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * The arguments are read before the state test, so the slow path receives these values
             * instead of reading them a second time.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                if ((state_0 & 0b1) != 0) {
                    BytesNodes.ToBytesNode toBytesNode__ = toBytesNode_;
                    if (toBytesNode__ != null) {
                        Node inliningTarget__ = this;
                        // The language is looked up again on every call rather than cached in a
                        // field.
                        PythonLanguage language__ = (PythonLanguage.get(this));
                        return translate(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, language__, INLINED_IS_LEN_TABLE256PROFILE_, INLINED_HAS_TABLE_, INLINED_HAS_DELETE_, toBytesNode__, INLINED_CHECK_EXACT_NODE_,
                                        INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * The only specialization has no guard, so it always succeeds once its ToBytesNode
             * child is built and published.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language__ = (PythonLanguage.get(this));
                BytesNodes.ToBytesNode toBytesNode__ = (this.insert((BytesNodes.ToBytesNode.create())));
                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toBytesNode_ = toBytesNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return translate(frameValue, arguments0Value, arguments1Value, arguments2Value, inliningTarget__, language__, INLINED_IS_LEN_TABLE256PROFILE_, INLINED_HAS_TABLE_, INLINED_HAS_DELETE_, toBytesNode__, INLINED_CHECK_EXACT_NODE_,
                                INLINED_RAISE_NODE_);
            }
        }

    }

    /**
     * Factory for the fromhex node, with two child slots for the class and the string.
     */
    @GeneratedBy(BytesBuiltins.FromHexNode.class)
    public static final class FromHexNodeFactory implements NodeFactory<BytesBuiltins.FromHexNode> {

        private static final FromHexNodeFactory FROM_HEX_NODE_FACTORY_INSTANCE = new FromHexNodeFactory();

        private FromHexNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.FromHexNode> getNodeClass() {
            return BytesBuiltins.FromHexNode.class;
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
        public BytesBuiltins.FromHexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BytesBuiltins.FromHexNode> getInstance() {
            return FROM_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.FromHexNode create() {
            return new FromHexNodeGen();
        }

        /**
         * Two specializations share one hex decoder: doBytes for the builtin bytes class and
         * doGeneric, which also caches a CallNode, for any other class.
         */
        @GeneratedBy(BytesBuiltins.FromHexNode.class)
        public static final class FromHexNodeGen extends BytesBuiltins.FromHexNode {

            /**
             * Shared by both specializations; whichever runs first creates it and the other one
             * reuses it.
             */
            @Node.Child private BytesNodes.HexStringToBytesNode hexToBytes;
            /**
             * Bit 0 enables doBytes and bit 1 enables doGeneric.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private CallNode generic_callNode_;

            private FromHexNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object clsValue, Object stringValue) {
                int state_0 = state_0_;
                // Both specializations require a TruffleString, so a non-string argument always
                // goes to the slow path.
                if (state_0 != 0 && (stringValue instanceof TruffleString)) {
                    TruffleString stringValue_ = (TruffleString) stringValue;
                    if ((state_0 & 0b1) != 0) {
                        BytesNodes.HexStringToBytesNode hexToBytes_ = hexToBytes;
                        // A still-null decoder sends the call to the slow path even when bit 0 is
                        // set.
                        if (hexToBytes_ != null && (isBuiltinBytesType(clsValue))) {
                            PythonLanguage language__ = (PythonLanguage.get(this));
                            return doBytes(clsValue, stringValue_, hexToBytes_, language__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        CallNode callNode__ = generic_callNode_;
                        if (callNode__ != null) {
                            BytesNodes.HexStringToBytesNode hexToBytes_1 = hexToBytes;
                            // The class guard is the exact negation of doBytes's guard, so at most
                            // one of the two paths accepts a given class.
                            if (hexToBytes_1 != null && !(isBuiltinBytesType(clsValue))) {
                                PythonLanguage language = (PythonLanguage.get(this));
                                return doGeneric(frameValue, clsValue, stringValue_, callNode__, hexToBytes_1, language);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsValue, stringValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object clsValue, Object stringValue) {
                int state_0 = state_0_;
                if (stringValue instanceof TruffleString) {
                    TruffleString stringValue_ = (TruffleString) stringValue;
                    PythonLanguage language__ = null;
                    // The builtin class check decides between the two branches; the string has
                    // already been checked to be a TruffleString.
                    if ((isBuiltinBytesType(clsValue))) {
                        BytesNodes.HexStringToBytesNode hexToBytes__shared = this.hexToBytes;
                        // The shared decoder is created only when no specialization has created it
                        // yet.
                        if (hexToBytes__shared == null) {
                            hexToBytes__shared = (insert(BytesNodesFactory.HexStringToBytesNodeGen.create()));
                            if (hexToBytes__shared == null) {
                                // Null cannot be stored here because null in the shared field
                                // means not yet created.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the " + "default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores the decoder only if it is still unset; the fence before the store
                        // makes its construction visible before its reference.
                        if (this.hexToBytes == null) {
                            VarHandle.storeStoreFence();
                            this.hexToBytes = hexToBytes__shared;
                        }
                        language__ = (PythonLanguage.get(this));
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return doBytes(clsValue, stringValue_, hexToBytes__shared, language__);
                    } else if ((!(isBuiltinBytesType(clsValue)))) {
                        // The CallNode belongs to doGeneric alone and is published before the
                        // shared decoder is looked up.
                        CallNode callNode__ = (this.insert((CallNode.create())));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic_callNode_ = callNode__;
                        BytesNodes.HexStringToBytesNode hexToBytes_shared = this.hexToBytes;
                        if (hexToBytes_shared == null) {
                            hexToBytes_shared = (insert(BytesNodesFactory.HexStringToBytesNodeGen.create()));
                            if (hexToBytes_shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the " + "default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.hexToBytes == null) {
                            VarHandle.storeStoreFence();
                            this.hexToBytes = hexToBytes_shared;
                        }
                        language__ = (PythonLanguage.get(this));
                        state_0 |= 0b10;
                        state_0_ = state_0;
                        return doGeneric(frameValue, clsValue, stringValue_, callNode__, hexToBytes_shared, language__);
                    }
                }
                // Raised for any string argument that is not a TruffleString, whatever the class.
                throw new UnsupportedSpecializationException(this, null, clsValue, stringValue);
            }
        }

    }

    /**
     * Factory for the rich comparison node; it also offers an uncached instance for callers that
     * cannot keep specialization state.
     */
    @GeneratedBy(BytesBuiltins.RichCmpNode.class)
    static final class RichCmpNodeFactory implements NodeFactory<BytesBuiltins.RichCmpNode> {

        private static final RichCmpNodeFactory RICH_CMP_NODE_FACTORY_INSTANCE = new RichCmpNodeFactory();

        private RichCmpNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.RichCmpNode> getNodeClass() {
            return BytesBuiltins.RichCmpNode.class;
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
        public BytesBuiltins.RichCmpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared uncached node, which decides by type checks on every call instead of
         * state bits.
         */
        @Override
        public BytesBuiltins.RichCmpNode getUncachedInstance() {
            return RichCmpNodeGen.UNCACHED;
        }

        static NodeFactory<BytesBuiltins.RichCmpNode> getInstance() {
            return RICH_CMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.RichCmpNode create() {
            return new RichCmpNodeGen();
        }

        @NeverDefault
        public static BytesBuiltins.RichCmpNode getUncached() {
            return RichCmpNodeGen.UNCACHED;
        }

        @GeneratedBy(BytesBuiltins.RichCmpNode.class)
        static final class RichCmpNodeGen extends BytesBuiltins.RichCmpNode {

            /**
             * A single stateless instance shared by all callers.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Storage node for the fallback path's inlined helpers, published on first fallback
             * use.
             */
            @Node.Child private FallbackData fallback_cache;
            /**
             * Bit 0 enables the both-PBytes comparison and bit 1 the fallback; bits 2 to 26 belong
             * to the byte-array accessor of the PBytes path.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_getArray__field3_;

            private static final InlineSupport.StateField STATE_0_RichCmpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_CMP_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class,
                            STATE_0_RichCmpNode_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_getArray__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_getArray__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_getArray__field3_", Node.class)
                            ));
            /**
             * Fallback state split: bytes check bits 0 to 2, GetBytesStorage 3 to 4, byte-array
             * accessor 5 to 29, raise node bit 30.
             */
            private static final InlineSupport.StateField FALLBACK_RICH_CMP_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            private static final PyBytesCheckNode INLINED_FALLBACK_CHECK_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class,
                            FALLBACK_RICH_CMP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_check__field1_", Node.class)
                            ));
            private static final BytesNodes.GetBytesStorage INLINED_FALLBACK_GET_BYTES_STORAGE_ = BytesNodesFactory.GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.GetBytesStorage.class,
                            FALLBACK_RICH_CMP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getBytesStorage__field1_",
                                            Node.class)
                            ));
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_FALLBACK_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class,
                            FALLBACK_RICH_CMP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 25), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getArray__field1_", Node.class),
                            InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getArray__field2_", Node.class),
                            InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getArray__field3_", Node.class)
                            ));
            private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            FALLBACK_RICH_CMP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(30, 1)
                            ));

            private RichCmpNodeGen() {
            }

            /**
             * Refuses two PBytes while the PBytes path is still inactive, so such a call reaches
             * the slow path and enables that path instead of being handled by the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object aValue, Object bValue, RichCmpOp opValue) {
                if ((state_0 & 0b1) == 0 && aValue instanceof PBytes && bValue instanceof PBytes) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object aValue, Object bValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    // Both operands must be PBytes; if either is not, the fallback below is tried.
                    if ((state_0 & 0b1) != 0 && (aValue instanceof PBytes)) {
                        PBytes aValue_ = (PBytes) aValue;
                        if ((bValue instanceof PBytes)) {
                            PBytes bValue_ = (PBytes) bValue;
                            Node inliningTarget__ = this;
                            return cmp(aValue_, bValue_, opValue, inliningTarget__, INLINED_CMP_GET_ARRAY_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        FallbackData s1_ = this.fallback_cache;
                        if (s1_ != null) {
                            Node inliningTarget__1 = s1_;
                            // With bit 0 active the guard accepts everything, and the PBytes case
                            // has already been taken above, so only mixed operand types remain
                            // here.
                            if (fallbackGuard_(state_0, aValue, bValue, opValue)) {
                                return cmp(aValue, bValue, opValue, inliningTarget__1, INLINED_FALLBACK_CHECK_, INLINED_FALLBACK_GET_BYTES_STORAGE_, INLINED_FALLBACK_GET_ARRAY_, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(aValue, bValue, opValue);
            }

            /**
             * Two PBytes operands enable bit 0; any other pair creates the fallback storage and
             * enables bit 1.
             */
            private Object executeAndSpecialize(Object aValue, Object bValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (aValue instanceof PBytes) {
                    PBytes aValue_ = (PBytes) aValue;
                    if (bValue instanceof PBytes) {
                        PBytes bValue_ = (PBytes) bValue;
                        inliningTarget__ = this;
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return cmp(aValue_, bValue_, opValue, inliningTarget__, INLINED_CMP_GET_ARRAY_);
                    }
                }
                Node inliningTarget__1 = null;
                FallbackData s1_ = insert(new FallbackData());
                inliningTarget__1 = s1_;
                VarHandle.storeStoreFence();
                // Published after the fence so inlined helpers never see an unpublished storage
                // node.
                this.fallback_cache = s1_;
                state_0 |= 0b10;
                state_0_ = state_0;
                return cmp(aValue, bValue, opValue, inliningTarget__1, INLINED_FALLBACK_CHECK_, INLINED_FALLBACK_GET_BYTES_STORAGE_, INLINED_FALLBACK_GET_ARRAY_, INLINED_FALLBACK_RAISE_NODE_);
            }

            @GeneratedBy(BytesBuiltins.RichCmpNode.class)
            @DenyReplace
            private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_check__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getBytesStorage__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getArray__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getArray__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getArray__field3_;

                FallbackData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Stateless variant: chooses between the two cmp overloads by type checks alone and
             * passes uncached helpers, using itself as the inlining target.
             */
            @GeneratedBy(BytesBuiltins.RichCmpNode.class)
            @DenyReplace
            private static final class Uncached extends BytesBuiltins.RichCmpNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object aValue, Object bValue, RichCmpOp opValue) {
                    if ((aValue instanceof PBytes)) {
                        PBytes aValue_ = (PBytes) aValue;
                        if ((bValue instanceof PBytes)) {
                            PBytes bValue_ = (PBytes) bValue;
                            // The same PBytes-pair overload as the cached node, fed by the
                            // uncached byte-array accessor.
                            return cmp(aValue_, bValue_, opValue, this, SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.getUncached());
                        }
                    }
                    // Every other operand pair goes to the general overload with uncached check,
                    // storage, array and raise helpers.
                    return cmp(aValue, bValue, opValue, this, PyBytesCheckNodeGen.getUncached(), BytesNodesFactory.GetBytesStorageNodeGen.getUncached(), SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.getUncached(),
                                    PRaiseNode.getUncached());
                }
            }
        }

    }

    /**
     * Factory for the bytes conversion node, with a single slot for the value.
     */
    @GeneratedBy(BytesBuiltins.BytesNode.class)
    static final class BytesNodeFactory implements NodeFactory<BytesBuiltins.BytesNode> {

        private static final BytesNodeFactory BYTES_NODE_FACTORY_INSTANCE = new BytesNodeFactory();

        private BytesNodeFactory() {
        }

        @Override
        public Class<BytesBuiltins.BytesNode> getNodeClass() {
            return BytesBuiltins.BytesNode.class;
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
        public BytesBuiltins.BytesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesBuiltins.BytesNode> getInstance() {
            return BYTES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesBuiltins.BytesNode create() {
            return new BytesNodeGen();
        }

        @GeneratedBy(BytesBuiltins.BytesNode.class)
        static final class BytesNodeGen extends BytesBuiltins.BytesNode {

            /**
             * Bits 0 to 1 belong to the exact-bytes check and bits 2 to 3 to GetBytesStorage.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBytesStorage__field1_;

            private static final InlineSupport.StateField STATE_0_BytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyBytesCheckExactNode INLINED_CHECK_ = PyBytesCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckExactNode.class,
                            STATE_0_BytesNode_UPDATER.subUpdater(0, 2)
                            ));
            private static final BytesNodes.GetBytesStorage INLINED_GET_BYTES_STORAGE_ = BytesNodesFactory.GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.GetBytesStorage.class,
                            STATE_0_BytesNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)
                            ));

            private BytesNodeGen() {
            }

            /**
             * Has no specialization to choose; each call passes the language, the exact check and
             * the storage accessor to bytes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                Node inliningTarget__ = this;
                PythonLanguage language__ = (PythonLanguage.get(this));
                return bytes(valueValue, inliningTarget__, language__, INLINED_CHECK_, INLINED_GET_BYTES_STORAGE_);
            }
        }

    }

    /**
     * Resolved once and shared: the hash node uses the acquire factory both for
     * receiver-specialized libraries and for the uncached one.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Used by the hash node to create access libraries that dispatch over up to three buffer
     * kinds.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns all ten factories as an immutable list, starting with the constructor factory and
     * ending with the bytes conversion factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        BytesNewNodeFactory.getInstance(),
                        InitNodeFactory.getInstance(),
                        HashNodeFactory.getInstance(),
                        GetitemNodeFactory.getInstance(),
                        BytesSubcriptFactory.getInstance(),
                        ReprNodeFactory.getInstance(),
                        TranslateNodeFactory.getInstance(),
                        FromHexNodeFactory.getInstance(),
                        RichCmpNodeFactory.getInstance(),
                        BytesNodeFactory.getInstance());
    }
}
