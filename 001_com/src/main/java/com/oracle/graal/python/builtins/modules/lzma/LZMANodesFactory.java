/*
 * Implements the LZMA module's node types as self-specializing Truffle nodes. Each keeps int state
 * bits for its active specializations, an execute fast path that dispatches on those bits, and an
 * executeAndSpecialize slow path that picks the first matching case, creates its cached children,
 * sets the bit and runs it. Filter specs pass from NativeFilterChain or JavaFilterChain through
 * LZMAParseFilterChain, LZMAFilterConverter, GetOptionsDict and ForEachOption. Setup and per-call
 * nodes choose between Native and Java object variants. Inlined nodes keep their state and child
 * references in the host node passed as their first argument.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_ALONE;
import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_AUTO;
import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_RAW;
import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_XZ;

import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.CompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.DecodeFilterProperties;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.DecompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.EncodeFilterProperties;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.ForEachOption;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.GetOptionsDict;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.GetOutputNativeBufferNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.InternalDecompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.IsCheckSupported;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.JavaFilterChain;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMACompressInit;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMADecompressInit;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMAFilterConverter;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMAParseFilterChain;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMARawDecompressInit;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.NativeFilterChain;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.OptionsState;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.ToUINT32Option;
import com.oracle.graal.python.builtins.modules.lzma.LZMAObject.LZMACompressor;
import com.oracle.graal.python.builtins.modules.lzma.LZMAObject.LZMADecompressor;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageForEach;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.CheckIsSequenceNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

import org.graalvm.shadowed.org.tukaani.xz.FilterOptions;

/**
 * Holds one nested class per node type. Classes that extend their node type are standalone nodes
 * built through create(). Classes that only offer inline(InlineTarget) return an Inlined instance
 * whose fields are accessors into a host node. Every host of such a node must reserve the state
 * bits and reference slots listed, in order, in the RequiredField annotations of that inline
 * method.
 */
@GeneratedBy(LZMANodes.class)
public final class LZMANodesFactory {

    /**
     * Converts an option value to a long by dispatching on its runtime type to i, l, ll or o. The
     * with32BitLimit flag is only handed to the superclass constructor.
     */
    @GeneratedBy(LZMANodes.ToUINT32Option.class)
    public static final class ToUINT32OptionNodeGen extends ToUINT32Option {

        /**
         * Bit layout of state_0_: bits 0 to 3 flag the i, l, ll and o specializations, bit 4
         * belongs to the raise node passed to ll, bits 5 to 14 to the inlined cast node and bit 15
         * to the raise node passed to o. The ranges must stay disjoint, so giving any inlined
         * child more bits means shifting every range after it.
         */
        private static final StateField STATE_0_ToUINT32Option_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_LL_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ToUINT32Option_UPDATER.subUpdater(4, 1)));
        /**
         * The cast node needs ten state bits and one child reference. Its reference lives in the
         * o_cast__field1_ slot below and is reached only through the ReferenceField created here,
         * never by direct field access.
         */
        private static final CastToJavaLongExactNode INLINED_O_CAST_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, STATE_0_ToUINT32Option_UPDATER.subUpdater(5, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "o_cast__field1_", Node.class)));
        private static final PRaiseNode INLINED_O_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ToUINT32Option_UPDATER.subUpdater(15, 1)));

        /**
         * CompilationFinal lets compiled code fold these bits as constants. Every write to the
         * field happens after transferToInterpreterAndInvalidate, so compiled code built on fewer
         * bits is discarded before the state grows.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Written only by the inlined cast node through its ReferenceField. Child makes the node
         * stored here part of this node's tree.
         */
        @Child @UnsafeAccessedField private Node o_cast__field1_;

        /**
         * Private, so create is the only way to build the node; the flag is passed unchanged to
         * the superclass.
         */
        private ToUINT32OptionNodeGen(boolean with32BitLimit) {
            super(with32BitLimit);
        }

        @Override
        public long execute(Object arg0Value) {
            int state_0 = state_0_;
            // A zero mask means no specialization has run yet, so all type tests are skipped.
            if ((state_0 & 0b1111) != 0) {
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof Integer) {
                        int arg0Value_ = (int) arg0Value;
                        // Negative Integers are refused here. They are not Long either, so they
                        // end up in o; for example -7 reaches o on the slow path and sets bit 3.
                        if (arg0Value_ >= 0) {
                            return i(arg0Value_);
                        }
                    }
                }
                if ((state_0 & 0b110) != 0) {
                    if (arg0Value instanceof Long) {
                        long arg0Value_ = (long) arg0Value;
                        if ((state_0 & 0b10) != 0) {
                            // The l guard admits 0 through 4294967296 inclusive. 5L stays here,
                            // while -1L or 8589934592L fail and go on to ll when its bit is set.
                            if (arg0Value_ >= 0L && arg0Value_ <= 4294967296L) {
                                return l(arg0Value_);
                            }
                        }
                        // ll has no value guard, so once it is active it takes every Long that l
                        // refused.
                        if ((state_0 & 0b100) != 0) {
                            // Inlined children keep their state in this node's fields, so this
                            // node itself is passed as the inlining target.
                            Node inliningTarget__ = this;
                            return ll(arg0Value_, inliningTarget__, INLINED_LL_RAISE_NODE_);
                        }

                    }
                }
                // o has no type check of its own. It is reached for any value the earlier tests
                // did not take, such as a negative Integer or a non-numeric object.
                if ((state_0 & 0b1000) != 0) {
                    Node inliningTarget__1 = this;
                    return o(arg0Value, inliningTarget__1, INLINED_O_CAST_, INLINED_O_RAISE_NODE_);
                }

            }
            // Invalidation must come before executeAndSpecialize writes new state bits, otherwise
            // compiled code specialized on the old bits could keep running.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Slow path: tests the cases in declaration order, ORs the first matching case's bit into
         * state_0_ and runs it, so bits only accumulate. Traces: Integer 3 sets bit 0 and calls i;
         * Long 70 sets bit 1 and calls l; Long -4 sets bit 2 and calls ll; a Double sets bit 3 and
         * calls o. No input can escape all four cases, so this method never throws an
         * UnsupportedSpecializationException.
         */
        private long executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                if (arg0Value_ >= 0) {
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return i(arg0Value_);
                }
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                if (arg0Value_ >= 0L && arg0Value_ <= 4294967296L) {
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return l(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return ll(arg0Value_, inliningTarget__, INLINED_LL_RAISE_NODE_);
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            state_0 = state_0 | 0b1000;
            state_0_ = state_0;
            return o(arg0Value, inliningTarget__1, INLINED_O_CAST_, INLINED_O_RAISE_NODE_);
        }

        /**
         * NeverDefault promises callers that cache this factory's result that it never yields
         * null.
         */
        @NeverDefault
        public static ToUINT32Option create(boolean with32BitLimit) {
            return new ToUINT32OptionNodeGen(with32BitLimit);
        }

    }

    /**
     * Resolves an options argument to the HashingStorage its options are read from. A PDict goes
     * to fast; any object that PGuards.isDict rejects goes to slow, which also gets a
     * GetDictIfExistsNode. Both cases share the inlined getItem and raise nodes.
     */
    @GeneratedBy(LZMANodes.GetOptionsDict.class)
    public static final class GetOptionsDictNodeGen extends GetOptionsDict {

        /**
         * Bits 0 and 1 flag fast and slow, bits 2 to 5 belong to the inlined getItem node and bit
         * 6 to the raise node. getItem also owns the four reference slots getItem_field1_ to
         * getItem_field4_.
         */
        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field4_", Node.class)));
        /**
         * One raise node serves both cases, which is possible because they share this node's state
         * word.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(6, 1)));

        /**
         * Both case bits can be set at once, after the node has seen a PDict and a non-dict
         * argument.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItem_field1_;
        @Child @UnsafeAccessedField private Node getItem_field2_;
        @Child @UnsafeAccessedField private Node getItem_field3_;
        @Child @UnsafeAccessedField private Node getItem_field4_;
        /**
         * Created only when slow first runs. Until then it is null, and the fast path treats null
         * as not yet specialized even if it sees bit 1.
         */
        @Child private GetDictIfExistsNode slow_getDict_;

        private GetOptionsDictNodeGen() {
        }

        @Override
        public HashingStorage execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PDict) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        Node inliningTarget__ = this;
                        return fast(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITEM, INLINED_RAISE_NODE);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    GetDictIfExistsNode getDict__ = this.slow_getDict_;
                    // The isDict guard is rechecked on every call, because bit 1 only records that
                    // slow was once chosen, not that this argument qualifies.
                    if (getDict__ != null && !PGuards.isDict(arg0Value)) {
                        // Inlined children store their state in this node, so this node is the
                        // inlining target.
                        Node inliningTarget__1 = this;
                        return slow(frameValue, arg0Value, inliningTarget__1, INLINED_GET_ITEM, getDict__, INLINED_RAISE_NODE);
                    }
                }

            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * PDict is tried first, then the non-dict case. An argument that passes PGuards.isDict
         * without being a PDict matches neither and ends in UnsupportedSpecializationException.
         */
        private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PDict) {
                PDict arg0Value_ = (PDict) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return fast(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITEM, INLINED_RAISE_NODE);
            }
            Node inliningTarget__1 = null;
            if (!PGuards.isDict(arg0Value)) {
                inliningTarget__1 = this;
                // insert adopts the new node as a child of this one, so it becomes part of this
                // node's tree.
                GetDictIfExistsNode getDict__ = insert(GetDictIfExistsNodeGen.create());
                // requireNonNull enforces the rule that a null cache value is reserved for the
                // uninitialized state.
                getDict__ = Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence orders the writes that built the child before the write
                // that publishes it. A thread that reads slow_getDict_ as non-null therefore also
                // sees a fully built node.
                VarHandle.storeStoreFence();
                this.slow_getDict_ = getDict__;
                // The state bit is written after the child field. The fast path null-checks the
                // field anyway, so a reader that sees the bit early still takes the slow path.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return slow(frameValue, arg0Value, inliningTarget__1, INLINED_GET_ITEM, getDict__, INLINED_RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static GetOptionsDict create() {
            return new GetOptionsDictNodeGen();
        }

    }

    /**
     * ForEachOption exists only in inlined form. It has no fields of its own and keeps everything
     * in the host node that calls it.
     */
    @GeneratedBy(LZMANodes.ForEachOption.class)
    protected static final class ForEachOptionNodeGen {

        /**
         * The host must pass a target with 24 state bits followed by eight reference slots. The
         * constructor reads them by position: slots 1 to 7 as Node and slot 8 as
         * TruffleString.EqualNode.
         */
        @NeverDefault
        public static ForEachOption inline(@RequiredField(bits = 24, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.ForEachOption.class)
        @DenyReplace
        private static final class Inlined extends ForEachOption implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Each ReferenceField names a slot in the host, not in this object. Reading it needs
             * the host, as in get(arg0Value).
             */
            private final ReferenceField<Node> itKey__field1_;
            private final ReferenceField<Node> strNode__field1_;
            private final ReferenceField<Node> toLong__field1_;
            private final ReferenceField<Node> getItem__field1_;
            private final ReferenceField<Node> getItem__field2_;
            private final ReferenceField<Node> getItem__field3_;
            private final ReferenceField<Node> getItem__field4_;
            private final ReferenceField<TruffleString.EqualNode> equalNode_;
            private final HashingStorageIteratorKey itKey_;
            private final PyObjectStrAsTruffleStringNode strNode_;
            private final CastToJavaLongLossyNode toLong_;
            /**
             * The condition profile keeps its counts in bits 17 and 18 of this node's range, not
             * in a field of its own.
             */
            private final InlinedConditionProfile errProfile_;
            private final HashingStorageGetItem getItem_;
            private final PRaiseNode raise_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForEachOption.class);
                // Layout of the 24 bits: bit 0 flags doit, bits 1 to 5 belong to itKey, 6 and 7 to
                // strNode, 8 to 16 to toLong, 17 and 18 to errProfile, 19 to 22 to getItem and bit
                // 23 to raise. These offsets are relative to this node's range, which itself sits
                // wherever the host placed it.
                this.state_0_ = target.getState(0, 24);
                // The slot order is fixed: itKey, strNode and toLong take one reference each,
                // getItem takes four, and the EqualNode comes last. The host's ReferenceField list
                // must follow the same order.
                this.itKey__field1_ = target.getReference(1, Node.class);
                this.strNode__field1_ = target.getReference(2, Node.class);
                this.toLong__field1_ = target.getReference(3, Node.class);
                this.getItem__field1_ = target.getReference(4, Node.class);
                this.getItem__field2_ = target.getReference(5, Node.class);
                this.getItem__field3_ = target.getReference(6, Node.class);
                this.getItem__field4_ = target.getReference(7, Node.class);
                this.equalNode_ = target.getReference(8, TruffleString.EqualNode.class);
                // Each inlined child is given a sub-range of this node's state and the reference
                // slots it needs, so in the end all of them live in the host node.
                this.itKey_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, state_0_.subUpdater(1, 5), itKey__field1_));
                this.strNode_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, state_0_.subUpdater(6, 2), strNode__field1_));
                this.toLong_ = CastToJavaLongLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class, state_0_.subUpdater(8, 9), toLong__field1_));
                this.errProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(17, 2)));
                this.getItem_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, state_0_.subUpdater(19, 4), getItem__field1_, getItem__field2_, getItem__field3_, getItem__field4_));
                this.raise_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(23, 1)));
            }

            @Override
            public OptionsState execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageIterator arg2Value, OptionsState arg3Value) {
                // The state is read from the host on every call, because many hosts can share this
                // one accessor object.
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    EqualNode equalNode__ = this.equalNode_.get(arg0Value);
                    if (equalNode__ != null) {
                        // When assertions are enabled, validate checks that the host really
                        // carries the fields these accessors point to. It has no effect otherwise.
                        assert (InlineSupport.validate(arg0Value, state_0_, itKey__field1_, state_0_, strNode__field1_, state_0_, toLong__field1_, state_0_, state_0_, getItem__field1_, getItem__field2_, getItem__field3_, getItem__field4_, state_0_));
                        return doit(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, itKey_, strNode_, toLong_, errProfile_, getItem_, raise_, equalNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * In normal use this runs once per host: it creates the EqualNode, stores it in the
             * host's slot and sets bit 0.
             */
            private OptionsState executeAndSpecialize(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageIterator arg2Value, OptionsState arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                // The EqualNode is inserted into the host rather than into this object, because an
                // inlined node is never adopted and so cannot adopt children.
                EqualNode equalNode__ = arg0Value.insert(TruffleString.EqualNode.create());
                equalNode__ = Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The slot is filled before the state bit is set, so the fast path sees bit 0 only
                // with an EqualNode in place; it also null-checks the slot.
                this.equalNode_.set(arg0Value, equalNode__);
                state_0 = state_0 | 0b1;
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_, itKey__field1_, state_0_, strNode__field1_, state_0_, toLong__field1_, state_0_, state_0_, getItem__field1_, getItem__field2_, getItem__field3_, getItem__field4_, state_0_));
                return doit(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, itKey_, strNode_, toLong_, errProfile_, getItem_, raise_, equalNode__);
            }

        }
    }

    /**
     * Converts one filter spec object into a long[] through converter. It uses the inlined
     * ForEachOption to walk option entries, along with inlined toLong, getItem, forEach and raise
     * nodes and a standalone GetOptionsDict child that yields the options storage.
     */
    @GeneratedBy(LZMANodes.LZMAFilterConverter.class)
    public static final class LZMAFilterConverterNodeGen extends LZMAFilterConverter {

        /**
         * state_0_ layout: bit 0 flags converter, bits 1 to 24 belong to ForEachOption, 25 to 28
         * to getItem and 29 to raise. The 14 bits of forEach would not fit, so state_1_ holds
         * toLong in bits 0 to 8 and forEach in bits 9 to 22.
         */
        private static final StateField STATE_0_LZMAFilterConverter_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The eight getOptions__field slots receive, in order, the references ForEachOption
         * expects: itKey, strNode, toLong, four for getItem and finally the EqualNode.
         */
        private static final ForEachOption INLINED_GET_OPTIONS_ = ForEachOptionNodeGen.inline(InlineSupport.InlineTarget.create(ForEachOption.class, STATE_0_LZMAFilterConverter_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field8_", Node.class)));
        private static final StateField STATE_1_LZMAFilterConverter_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        private static final CastToJavaLongLossyNode INLINED_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class, STATE_1_LZMAFilterConverter_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLong__field1_", Node.class)));
        private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_LZMAFilterConverter_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
        /**
         * Besides four Node slots, forEach needs one long slot and one int slot, backed by
         * forEachNode__field5_ and forEachNode__field6_ below.
         */
        private static final HashingStorageForEach INLINED_FOR_EACH_NODE_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, STATE_1_LZMAFilterConverter_UPDATER.subUpdater(9, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field4_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "forEachNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "forEachNode__field6_")));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_LZMAFilterConverter_UPDATER.subUpdater(29, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node getOptions__field1_;
        @Child @UnsafeAccessedField private Node getOptions__field2_;
        @Child @UnsafeAccessedField private Node getOptions__field3_;
        @Child @UnsafeAccessedField private Node getOptions__field4_;
        @Child @UnsafeAccessedField private Node getOptions__field5_;
        @Child @UnsafeAccessedField private Node getOptions__field6_;
        @Child @UnsafeAccessedField private Node getOptions__field7_;
        @Child @UnsafeAccessedField private Node getOptions__field8_;
        @Child @UnsafeAccessedField private Node toLong__field1_;
        /**
         * Standalone GetOptionsDict child with its own state word. It is null until the first
         * call.
         */
        @Child private GetOptionsDict getOptionsDict_;
        @Child @UnsafeAccessedField private Node getItem__field1_;
        @Child @UnsafeAccessedField private Node getItem__field2_;
        @Child @UnsafeAccessedField private Node getItem__field3_;
        @Child @UnsafeAccessedField private Node getItem__field4_;
        @Child @UnsafeAccessedField private Node forEachNode__field1_;
        @Child @UnsafeAccessedField private Node forEachNode__field2_;
        @Child @UnsafeAccessedField private Node forEachNode__field3_;
        @Child @UnsafeAccessedField private Node forEachNode__field4_;
        /**
         * Plain value slots owned by the inlined forEach node. CompilationFinal lets compiled code
         * treat their values as constants until invalidation.
         */
        @CompilationFinal @UnsafeAccessedField private long forEachNode__field5_;
        @CompilationFinal @UnsafeAccessedField private int forEachNode__field6_;

        private LZMAFilterConverterNodeGen() {
        }

        @Override
        public long[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                GetOptionsDict getOptionsDict__ = this.getOptionsDict_;
                if (getOptionsDict__ != null) {
                    // This node is the inlining target because every inlined child keeps its state
                    // in the fields above.
                    Node inliningTarget__ = this;
                    return converter(frameValue, arg0Value, inliningTarget__, INLINED_GET_OPTIONS_, INLINED_TO_LONG_, getOptionsDict__, INLINED_GET_ITEM_, INLINED_FOR_EACH_NODE_, INLINED_RAISE_NODE_);
                }

            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Creates the GetOptionsDict child, fences and publishes it, sets bit 0 and converts. It
         * never throws UnsupportedSpecializationException, because converter accepts any argument.
         */
        private long[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            GetOptionsDict getOptionsDict__ = insert(GetOptionsDictNodeGen.create());
            getOptionsDict__ = Objects.requireNonNull(getOptionsDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getOptionsDict_ = getOptionsDict__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return converter(frameValue, arg0Value, inliningTarget__, INLINED_GET_OPTIONS_, INLINED_TO_LONG_, getOptionsDict__, INLINED_GET_ITEM_, INLINED_FOR_EACH_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static LZMAFilterConverter create() {
            return new LZMAFilterConverterNodeGen();
        }

    }

    /**
     * Turns a filter chain argument into a long[][] through parseFilter. parseFilter receives an
     * inlined item getter, a sequence check, a size node and a raise node, plus one
     * LZMAFilterConverter child that all calls of this node reuse.
     */
    @GeneratedBy(LZMANodes.LZMAParseFilterChain.class)
    public static final class LZMAParseFilterChainNodeGen extends LZMAParseFilterChain {

        /**
         * Bit 0 flags parseFilter, bits 1 to 4 go to getItemNode, 5 to 9 to checkIsSequenceNode,
         * 10 to 22 to sizeNode and bit 23 to raise. The reference slots below follow the same
         * grouping.
         */
        private static final StateField STATE_0_LZMAParseFilterChain_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
        private static final CheckIsSequenceNode INLINED_CHECK_IS_SEQUENCE_NODE_ = SequenceNodesFactory.CheckIsSequenceNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.CheckIsSequenceNode.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkIsSequenceNode__field1_", Node.class)));
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(10, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(23, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItemNode__field1_;
        @Child @UnsafeAccessedField private Node getItemNode__field2_;
        @Child @UnsafeAccessedField private Node getItemNode__field3_;
        @Child @UnsafeAccessedField private Node getItemNode__field4_;
        /**
         * Standalone converter with its own state words, created lazily and passed to parseFilter
         * on every call.
         */
        @Child private LZMAFilterConverter converter_;
        @Child @UnsafeAccessedField private Node checkIsSequenceNode__field1_;
        @Child @UnsafeAccessedField private Node sizeNode__field1_;
        @Child @UnsafeAccessedField private Node sizeNode__field2_;
        @Child @UnsafeAccessedField private Node sizeNode__field3_;
        @Child @UnsafeAccessedField private Node sizeNode__field4_;
        @Child @UnsafeAccessedField private Node sizeNode__field5_;

        private LZMAParseFilterChainNodeGen() {
        }

        @Override
        public long[][] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                LZMAFilterConverter converter__ = this.converter_;
                if (converter__ != null) {
                    Node inliningTarget__ = this;
                    return parseFilter(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_NODE_, converter__, INLINED_CHECK_IS_SEQUENCE_NODE_, INLINED_SIZE_NODE_, INLINED_RAISE_NODE_);
                }

            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * The first call creates and publishes the converter, then sets bit 0. The argument is not
         * inspected here, so every shape of input reaches parseFilter.
         */
        private long[][] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            LZMAFilterConverter converter__ = insert(LZMAFilterConverterNodeGen.create());
            converter__ = Objects.requireNonNull(converter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.converter_ = converter__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return parseFilter(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_NODE_, converter__, INLINED_CHECK_IS_SEQUENCE_NODE_, INLINED_SIZE_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static LZMAParseFilterChain create() {
            return new LZMAParseFilterChainNodeGen();
        }

    }

    /**
     * Calls parseFilterChainSpec with the frame, both Object arguments and the PythonContext. It
     * also passes three InvokeNativeFunction children named for the LZMA, delta and BCJ filter
     * spec setters, a LZMAParseFilterChain child and an inlined raise node.
     */
    @GeneratedBy(LZMANodes.NativeFilterChain.class)
    protected static final class NativeFilterChainNodeGen extends NativeFilterChain {

        /**
         * Bit 0 flags parseFilterChainSpec and bit 1 belongs to the inlined raise node.
         */
        private static final StateField STATE_0_NativeFilterChain_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NativeFilterChain_UPDATER.subUpdater(1, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * The three setter calls are separate children, so each keeps its own cached state for the
         * one native entry it serves.
         */
        @Child private InvokeNativeFunction setFilterSpecLZMA_;
        @Child private InvokeNativeFunction setFilterSpecDelta_;
        @Child private InvokeNativeFunction setFilterSpecBCJ_;
        @Child private LZMAParseFilterChain parseFilterChain_;

        private NativeFilterChainNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, Object arg0Value, PythonContext arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                InvokeNativeFunction setFilterSpecLZMA__ = this.setFilterSpecLZMA_;
                if (setFilterSpecLZMA__ != null) {
                    InvokeNativeFunction setFilterSpecDelta__ = this.setFilterSpecDelta_;
                    if (setFilterSpecDelta__ != null) {
                        InvokeNativeFunction setFilterSpecBCJ__ = this.setFilterSpecBCJ_;
                        if (setFilterSpecBCJ__ != null) {
                            LZMAParseFilterChain parseFilterChain__ = this.parseFilterChain_;
                            if (parseFilterChain__ != null) {
                                Node inliningTarget__ = this;
                                parseFilterChainSpec(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, setFilterSpecLZMA__, setFilterSpecDelta__, setFilterSpecBCJ__, parseFilterChain__, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                    }
                }

            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            return;
        }

        /**
         * Creates the four children in a fixed order, fencing before each publication, then sets
         * bit 0. With one unguarded specialization, this runs once per node in normal use.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, PythonContext arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            InvokeNativeFunction setFilterSpecLZMA__ = insert(InvokeNativeFunction.create());
            setFilterSpecLZMA__ = Objects.requireNonNull(setFilterSpecLZMA__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFilterSpecLZMA_ = setFilterSpecLZMA__;
            InvokeNativeFunction setFilterSpecDelta__ = insert(InvokeNativeFunction.create());
            setFilterSpecDelta__ = Objects.requireNonNull(setFilterSpecDelta__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFilterSpecDelta_ = setFilterSpecDelta__;
            InvokeNativeFunction setFilterSpecBCJ__ = insert(InvokeNativeFunction.create());
            setFilterSpecBCJ__ = Objects.requireNonNull(setFilterSpecBCJ__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFilterSpecBCJ_ = setFilterSpecBCJ__;
            LZMAParseFilterChain parseFilterChain__ = insert(LZMAParseFilterChainNodeGen.create());
            parseFilterChain__ = Objects.requireNonNull(parseFilterChain__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.parseFilterChain_ = parseFilterChain__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            parseFilterChainSpec(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, setFilterSpecLZMA__, setFilterSpecDelta__, setFilterSpecBCJ__, parseFilterChain__, INLINED_RAISE_NODE_);
            return;
        }

        @NeverDefault
        public static NativeFilterChain create() {
            return new NativeFilterChainNodeGen();
        }

    }

    /**
     * Inlined node that turns a filter chain argument into the xz library's FilterOptions[]
     * through parseFilterChainSpec. The parsing is delegated to a LZMAParseFilterChain kept in the
     * host.
     */
    @GeneratedBy(LZMANodes.JavaFilterChain.class)
    protected static final class JavaFilterChainNodeGen {

        @NeverDefault
        public static JavaFilterChain inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.JavaFilterChain.class)
        @DenyReplace
        private static final class Inlined extends JavaFilterChain implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Typed accessor for host slot 1; the host only declares the slot as Node.
             */
            private final ReferenceField<LZMAParseFilterChain> parseFilterChain_;
            /**
             * Inlined into bit 1 of this node's range, so it needs no reference slot.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(JavaFilterChain.class);
                // Bit 0 flags parseFilterChainSpec and bit 1 belongs to raiseNode_.
                this.state_0_ = target.getState(0, 2);
                this.parseFilterChain_ = target.getReference(1, LZMAParseFilterChain.class);
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public FilterOptions[] execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    LZMAParseFilterChain parseFilterChain__ = this.parseFilterChain_.get(arg0Value);
                    if (parseFilterChain__ != null) {
                        assert (InlineSupport.validate(arg0Value, state_0_));
                        return parseFilterChainSpec(frameValue, arg0Value, arg1Value, parseFilterChain__, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private FilterOptions[] executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // The parse node is inserted into the host so that the host's tree owns it. It is
                // stored in slot 1 before bit 0 is set.
                LZMAParseFilterChain parseFilterChain__ = arg0Value.insert(LZMAParseFilterChainNodeGen.create());
                parseFilterChain__ = Objects.requireNonNull(parseFilterChain__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.parseFilterChain_.set(arg0Value, parseFilterChain__);
                state_0 = state_0 | 0b1;
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_));
                return parseFilterChainSpec(frameValue, arg0Value, arg1Value, parseFilterChain__, raiseNode_);
            }

        }
    }

    /**
     * Initializes an LZMACompressor for a format. Native compressors use cached native calls and
     * Java compressors use Java methods. For each kind, FORMAT_XZ and FORMAT_ALONE split on
     * whether the last argument is PNone, FORMAT_RAW accepts any last argument, and error handles
     * every other combination.
     */
    @GeneratedBy(LZMANodes.LZMACompressInit.class)
    public static final class LZMACompressInitNodeGen extends LZMACompressInit {

        /**
         * Bits 0 to 4 flag the Native cases: xz with PNone, xz without, alone with PNone, alone
         * without, and raw. Bits 5 to 9 flag the same five Java cases and bit 10 flags error. Bits
         * 11 and 12 go to errProfile, 13 to the raise node, and 14 and 15 to the inlined
         * JavaFilterChain.
         */
        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The error profile and raise node are passed to every Native case, and the raise node
         * also to the Java cases, so all of them share these state bits.
         */
        private static final InlinedConditionProfile INLINED_ERR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(11, 2)));
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(13, 1)));
        /**
         * Only the Java cases with a non-PNone last argument and Java raw get this filter chain.
         * Its one reference slot is filterChain_field1_.
         */
        private static final JavaFilterChain INLINED_FILTER_CHAIN = JavaFilterChainNodeGen.inline(InlineSupport.InlineTarget.create(JavaFilterChain.class, STATE_0_UPDATER.subUpdater(14, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "filterChain_field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * cs is shared by all five Native cases. Whichever of them activates first creates it, and
         * the others reuse it.
         */
        @Child private InvokeNativeFunction cs;
        @Child @UnsafeAccessedField private Node filterChain_field1_;
        /**
         * Cache for Native xz with a PNone last argument. Cases with a single own child keep it
         * directly on this node; cases needing two children get a holder node.
         */
        @Child private InvokeNativeFunction xz0_lzmaEasyEncoder_;
        @Child private Xz1Data xz1_cache;
        @Child private InvokeNativeFunction alone0_lzmaAloneEncoderPreset_;
        @Child private Alone1Data alone1_cache;
        /**
         * Holder nodes group an encoder call with a NativeFilterChain so that one reference
         * publishes both.
         */
        @Child private Raw0Data raw0_cache;

        private LZMACompressInitNodeGen() {
        }

        /**
         * Decides whether error may handle the arguments. It returns false as soon as some case
         * whose bit is still clear would accept them, so the slow path can activate that case
         * instead. Example: a Native compressor with FORMAT_RAW while bit 4 is clear gives false;
         * a format equal to none of FORMAT_XZ, FORMAT_ALONE or FORMAT_RAW gives true.
         */
        private boolean fallbackGuard_(int state_0, LZMACompressor arg0Value, int arg1Value, long arg2Value, Object arg3Value) {
            if (arg0Value instanceof LZMACompressor.Native) {
                if ((state_0 & 0b1) == 0) {
                    if (arg3Value instanceof PNone) {
                        if (arg1Value == FORMAT_XZ) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b10) == 0) {
                    if (arg1Value == FORMAT_XZ) {
                        if (!PGuards.isPNone(arg3Value)) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b100) == 0) {
                    if (arg3Value instanceof PNone) {
                        if (arg1Value == FORMAT_ALONE) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b1000) == 0) {
                    if (arg1Value == FORMAT_ALONE) {
                        if (!PGuards.isPNone(arg3Value)) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b10000) == 0) {
                    if (arg1Value == FORMAT_RAW) {
                        return false;
                    }
                }
            }
            // The Java checks mirror the Native ones, using bits 5 to 9.
            if (arg0Value instanceof LZMACompressor.Java) {
                if ((state_0 & 0b100000) == 0) {
                    if (arg3Value instanceof PNone) {
                        if (arg1Value == FORMAT_XZ) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b1000000) == 0) {
                    if (arg1Value == FORMAT_XZ) {
                        if (!PGuards.isPNone(arg3Value)) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b10000000) == 0) {
                    if (arg3Value instanceof PNone) {
                        if (arg1Value == FORMAT_ALONE) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b100000000) == 0) {
                    if (arg1Value == FORMAT_ALONE) {
                        if (!PGuards.isPNone(arg3Value)) {
                            return false;
                        }
                    }
                }
                if ((state_0 & 0b1000000000) == 0) {
                    if (arg1Value == FORMAT_RAW) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public void execute(VirtualFrame frameValue, LZMACompressor arg0Value, int arg1Value, long arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Mask of all eleven specialization bits; zero means nothing is active yet.
            if ((state_0 & 0b11111111111) != 0) {
                if ((state_0 & 0b11111) != 0) {
                    if (arg0Value instanceof LZMACompressor.Native) {
                        LZMACompressor.Native arg0Value_ = (LZMACompressor.Native) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            if (arg3Value instanceof PNone) {
                                PNone arg3Value_ = (PNone) arg3Value;
                                // Every Native case requires cs and its own cache to be non-null
                                // before it trusts its bit.
                                InvokeNativeFunction cs_ = this.cs;
                                if (cs_ != null) {
                                    InvokeNativeFunction lzmaEasyEncoder__ = this.xz0_lzmaEasyEncoder_;
                                    if (lzmaEasyEncoder__ != null) {
                                        if (arg1Value == FORMAT_XZ) {
                                            Node inliningTarget__ = this;
                                            xz(arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, cs_, lzmaEasyEncoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // xz with a non-PNone last argument uses the holder's stream encoder and
                        // NativeFilterChain, and it is also given the frame.
                        if ((state_0 & 0b10) != 0) {
                            Xz1Data s1_ = this.xz1_cache;
                            if (s1_ != null) {
                                InvokeNativeFunction cs_1 = this.cs;
                                if (cs_1 != null) {
                                    if (arg1Value == FORMAT_XZ) {
                                        if (!PGuards.isPNone(arg3Value)) {
                                            Node inliningTarget__1 = this;
                                            xz(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__1, cs_1, s1_.lzmaStreamEncoder_, s1_.filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Alone with a PNone last argument has its own preset call, like the xz
                        // case at bit 0, and does not receive the frame.
                        if ((state_0 & 0b100) != 0) {
                            if (arg3Value instanceof PNone) {
                                PNone arg3Value_1 = (PNone) arg3Value;
                                InvokeNativeFunction cs_2 = this.cs;
                                if (cs_2 != null) {
                                    InvokeNativeFunction lzmaAloneEncoderPreset__ = this.alone0_lzmaAloneEncoderPreset_;
                                    if (lzmaAloneEncoderPreset__ != null) {
                                        if (arg1Value == FORMAT_ALONE) {
                                            Node inliningTarget__2 = this;
                                            alone(arg0Value_, arg1Value, arg2Value, arg3Value_1, inliningTarget__2, cs_2, lzmaAloneEncoderPreset__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Bits 3 and 4 are grouped so that one test skips both when neither is
                        // active.
                        if ((state_0 & 0b11000) != 0) {
                            if ((state_0 & 0b1000) != 0) {
                                Alone1Data s3_ = this.alone1_cache;
                                if (s3_ != null) {
                                    InvokeNativeFunction cs_3 = this.cs;
                                    if (cs_3 != null) {
                                        if (arg1Value == FORMAT_ALONE) {
                                            if (!PGuards.isPNone(arg3Value)) {
                                                Node inliningTarget__3 = this;
                                                alone(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__3, cs_3, s3_.lzmaAloneEncoder_, s3_.filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // raw needs no PNone test, because it accepts any last argument once
                            // the format is FORMAT_RAW.
                            if ((state_0 & 0b10000) != 0) {
                                Raw0Data s4_ = this.raw0_cache;
                                if (s4_ != null) {
                                    InvokeNativeFunction cs_4 = this.cs;
                                    if (cs_4 != null) {
                                        if (arg1Value == FORMAT_RAW) {
                                            Node inliningTarget__4 = this;
                                            raw(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__4, cs_4, s4_.lzmaRawEncoder_, s4_.filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Java cases are tried only after every Native test, and a Native object can never
                // match them because of the type check.
                if ((state_0 & 0b1111100000) != 0) {
                    if (arg0Value instanceof LZMACompressor.Java) {
                        LZMACompressor.Java arg0Value_1 = (LZMACompressor.Java) arg0Value;
                        if ((state_0 & 0b100000) != 0) {
                            if (arg3Value instanceof PNone) {
                                PNone arg3Value_ = (PNone) arg3Value;
                                // Java cases cache no children. They only pass the inlined raise
                                // node, and JavaFilterChain where the last argument is not PNone
                                // or the format is raw.
                                if (arg1Value == FORMAT_XZ) {
                                    Node inliningTarget__5 = this;
                                    xz(arg0Value_1, arg1Value, arg2Value, arg3Value_, inliningTarget__5, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b1000000) != 0) {
                            if (arg1Value == FORMAT_XZ) {
                                if (!PGuards.isPNone(arg3Value)) {
                                    Node inliningTarget__6 = this;
                                    xz(frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, inliningTarget__6, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                        // The PNone cast narrows the last argument's type for the alone overload
                        // that takes it.
                        if ((state_0 & 0b10000000) != 0) {
                            if (arg3Value instanceof PNone) {
                                PNone arg3Value_1 = (PNone) arg3Value;
                                if (arg1Value == FORMAT_ALONE) {
                                    Node inliningTarget__7 = this;
                                    alone(arg0Value_1, arg1Value, arg2Value, arg3Value_1, inliningTarget__7, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b1100000000) != 0) {
                            if ((state_0 & 0b100000000) != 0) {
                                if (arg1Value == FORMAT_ALONE) {
                                    if (!PGuards.isPNone(arg3Value)) {
                                        Node inliningTarget__8 = this;
                                        alone(frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, inliningTarget__8, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                            // Java raw, like Native raw, ignores whether the last argument is
                            // PNone.
                            if ((state_0 & 0b1000000000) != 0) {
                                if (arg1Value == FORMAT_RAW) {
                                    Node inliningTarget__9 = this;
                                    raw(frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, inliningTarget__9, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                    }
                }
                // error is the last resort: its bit alone is not enough, and fallbackGuard_ must
                // also confirm that no inactive case would accept the arguments.
                if ((state_0 & 0b10000000000) != 0) {
                    Node inliningTarget__10 = this;
                    if (this.fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value, arg3Value)) {
                        error(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__10);
                        return;
                    }
                }
            }
            // Reached when nothing active matched or error was refused, so compiled code is
            // invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Slow path trying the Native cases, then the Java cases, then error. Trace: a Java
         * compressor with FORMAT_ALONE and a PNone last argument fails every Native test at the
         * type check, fails both Java xz tests, and matches the third Java test, which sets bit 7
         * and calls alone without the frame.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, LZMACompressor arg0Value, int arg1Value, long arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof LZMACompressor.Native) {
                LZMACompressor.Native arg0Value_ = (LZMACompressor.Native) arg0Value;
                Node inliningTarget__ = null;
                if (arg3Value instanceof PNone) {
                    PNone arg3Value_ = (PNone) arg3Value;
                    if (arg1Value == FORMAT_XZ) {
                        inliningTarget__ = this;
                        // Reuses cs if an earlier case made it, else creates and adopts a new one.
                        InvokeNativeFunction cs__shared = this.cs;
                        InvokeNativeFunction cs_;
                        if (cs__shared != null) {
                            cs_ = cs__shared;
                        } else {
                            cs_ = insert(InvokeNativeFunction.create());
                            if (cs_ == null) {
                                // A shared cache cannot hold null, because null marks it as not
                                // yet created.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // cs is written back only while the field is still null, so the first
                        // instance stays the shared one.
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs_;
                        }
                        InvokeNativeFunction lzmaEasyEncoder__ = insert(InvokeNativeFunction.create());
                        lzmaEasyEncoder__ = Objects.requireNonNull(lzmaEasyEncoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.xz0_lzmaEasyEncoder_ = lzmaEasyEncoder__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        xz(arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, cs_, lzmaEasyEncoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__1 = null;
                if (arg1Value == FORMAT_XZ) {
                    if (!PGuards.isPNone(arg3Value)) {
                        // The holder is inserted first so that the nodes it receives are adopted
                        // by it. It then owns the stream encoder, the filter chain and, when cs
                        // had to be created here, cs as well.
                        Xz1Data s1_ = new Xz1Data();
                        s1_ = this.insert(s1_);
                        inliningTarget__1 = this;
                        InvokeNativeFunction cs_1_shared = this.cs;
                        InvokeNativeFunction cs_1;
                        if (cs_1_shared != null) {
                            cs_1 = cs_1_shared;
                        } else {
                            // In holder cases a newly made cs is adopted by the holder, not by
                            // this node, yet it is still stored in this node's shared field.
                            cs_1 = s1_.insert(InvokeNativeFunction.create());
                            if (cs_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            this.cs = cs_1;
                        }
                        // Holder fields are filled without fences of their own. The single fence
                        // before xz1_cache is written orders all of them ahead of the holder's
                        // publication.
                        InvokeNativeFunction lzmaStreamEncoder__ = s1_.insert(InvokeNativeFunction.create());
                        lzmaStreamEncoder__ = Objects.requireNonNull(lzmaStreamEncoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.lzmaStreamEncoder_ = lzmaStreamEncoder__;
                        NativeFilterChain filterChain__ = s1_.insert(NativeFilterChainNodeGen.create());
                        filterChain__ = Objects.requireNonNull(filterChain__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.filterChain_ = filterChain__;
                        VarHandle.storeStoreFence();
                        this.xz1_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        xz(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__1, cs_1, s1_.lzmaStreamEncoder_, s1_.filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__2 = null;
                if (arg3Value instanceof PNone) {
                    PNone arg3Value_1 = (PNone) arg3Value;
                    if (arg1Value == FORMAT_ALONE) {
                        inliningTarget__2 = this;
                        InvokeNativeFunction cs_2_shared = this.cs;
                        InvokeNativeFunction cs_2;
                        if (cs_2_shared != null) {
                            cs_2 = cs_2_shared;
                        } else {
                            cs_2 = insert(InvokeNativeFunction.create());
                            if (cs_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs_2;
                        }
                        InvokeNativeFunction lzmaAloneEncoderPreset__ = insert(InvokeNativeFunction.create());
                        lzmaAloneEncoderPreset__ = Objects.requireNonNull(lzmaAloneEncoderPreset__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.alone0_lzmaAloneEncoderPreset_ = lzmaAloneEncoderPreset__;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        alone(arg0Value_, arg1Value, arg2Value, arg3Value_1, inliningTarget__2, cs_2, lzmaAloneEncoderPreset__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__3 = null;
                if (arg1Value == FORMAT_ALONE) {
                    if (!PGuards.isPNone(arg3Value)) {
                        // Same holder pattern as Native xz with a non-PNone last argument, here
                        // with an alone encoder.
                        Alone1Data s3_ = new Alone1Data();
                        s3_ = this.insert(s3_);
                        inliningTarget__3 = this;
                        InvokeNativeFunction cs_3_shared = this.cs;
                        InvokeNativeFunction cs_3;
                        if (cs_3_shared != null) {
                            cs_3 = cs_3_shared;
                        } else {
                            cs_3 = s3_.insert(InvokeNativeFunction.create());
                            if (cs_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            this.cs = cs_3;
                        }
                        InvokeNativeFunction lzmaAloneEncoder__ = s3_.insert(InvokeNativeFunction.create());
                        lzmaAloneEncoder__ = Objects.requireNonNull(lzmaAloneEncoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.lzmaAloneEncoder_ = lzmaAloneEncoder__;
                        NativeFilterChain filterChain__1 = s3_.insert(NativeFilterChainNodeGen.create());
                        filterChain__1 = Objects.requireNonNull(filterChain__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.filterChain_ = filterChain__1;
                        VarHandle.storeStoreFence();
                        this.alone1_cache = s3_;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        alone(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__3, cs_3, lzmaAloneEncoder__, filterChain__1, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__4 = null;
                // Native raw is reached for any last argument and uses a Raw0Data holder with a
                // raw encoder and its own NativeFilterChain.
                if (arg1Value == FORMAT_RAW) {
                    Raw0Data s4_ = new Raw0Data();
                    s4_ = this.insert(s4_);
                    inliningTarget__4 = this;
                    InvokeNativeFunction cs_4_shared = this.cs;
                    InvokeNativeFunction cs_4;
                    if (cs_4_shared != null) {
                        cs_4 = cs_4_shared;
                    } else {
                        cs_4 = s4_.insert(InvokeNativeFunction.create());
                        if (cs_4 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cs == null) {
                        this.cs = cs_4;
                    }
                    InvokeNativeFunction lzmaRawEncoder__ = s4_.insert(InvokeNativeFunction.create());
                    lzmaRawEncoder__ = Objects.requireNonNull(lzmaRawEncoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.lzmaRawEncoder_ = lzmaRawEncoder__;
                    NativeFilterChain filterChain__2 = s4_.insert(NativeFilterChainNodeGen.create());
                    filterChain__2 = Objects.requireNonNull(filterChain__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.filterChain_ = filterChain__2;
                    VarHandle.storeStoreFence();
                    this.raw0_cache = s4_;
                    state_0 = state_0 | 0b10000;
                    state_0_ = state_0;
                    raw(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__4, cs_4, lzmaRawEncoder__, filterChain__2, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                    return;
                }
            }
            // Java cases need no cached nodes. Each one just sets its bit and calls its method, in
            // the same order as the Native ones.
            if (arg0Value instanceof LZMACompressor.Java) {
                LZMACompressor.Java arg0Value_1 = (LZMACompressor.Java) arg0Value;
                Node inliningTarget__5 = null;
                if (arg3Value instanceof PNone) {
                    PNone arg3Value_ = (PNone) arg3Value;
                    if (arg1Value == FORMAT_XZ) {
                        inliningTarget__5 = this;
                        state_0 = state_0 | 0b100000;
                        state_0_ = state_0;
                        xz(arg0Value_1, arg1Value, arg2Value, arg3Value_, inliningTarget__5, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__6 = null;
                if (arg1Value == FORMAT_XZ) {
                    if (!PGuards.isPNone(arg3Value)) {
                        inliningTarget__6 = this;
                        state_0 = state_0 | 0b1000000;
                        state_0_ = state_0;
                        xz(frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, inliningTarget__6, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__7 = null;
                if (arg3Value instanceof PNone) {
                    PNone arg3Value_1 = (PNone) arg3Value;
                    if (arg1Value == FORMAT_ALONE) {
                        inliningTarget__7 = this;
                        state_0 = state_0 | 0b10000000;
                        state_0_ = state_0;
                        alone(arg0Value_1, arg1Value, arg2Value, arg3Value_1, inliningTarget__7, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__8 = null;
                if (arg1Value == FORMAT_ALONE) {
                    if (!PGuards.isPNone(arg3Value)) {
                        inliningTarget__8 = this;
                        state_0 = state_0 | 0b100000000;
                        state_0_ = state_0;
                        alone(frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, inliningTarget__8, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                        return;
                    }
                }
                Node inliningTarget__9 = null;
                if (arg1Value == FORMAT_RAW) {
                    inliningTarget__9 = this;
                    state_0 = state_0 | 0b1000000000;
                    state_0_ = state_0;
                    raw(frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, inliningTarget__9, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                    return;
                }
            }
            // No case matched, for example a Native compressor with a format equal to none of
            // FORMAT_XZ, FORMAT_ALONE or FORMAT_RAW. error is activated and called with the frame
            // and all arguments.
            Node inliningTarget__10 = null;
            inliningTarget__10 = this;
            state_0 = state_0 | 0b10000000000;
            state_0_ = state_0;
            error(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__10);
            return;
        }

        @NeverDefault
        public static LZMACompressInit create() {
            return new LZMACompressInitNodeGen();
        }

        /**
         * Holder for Native xz with a non-PNone last argument. DenyReplace keeps it from being
         * replaced, and SpecializationDataNode marks it as cache storage rather than an executable
         * node.
         */
        @GeneratedBy(LZMACompressInit.class)
        @DenyReplace
        private static final class Xz1Data extends Node implements SpecializationDataNode {

            /**
             * Written once by the slow path before the holder is published, then only read.
             */
            @Child InvokeNativeFunction lzmaStreamEncoder_;
            @Child NativeFilterChain filterChain_;

            Xz1Data() {
            }

        }

        /**
         * Holder for Native alone with a non-PNone last argument, filled the same way.
         */
        @GeneratedBy(LZMACompressInit.class)
        @DenyReplace
        private static final class Alone1Data extends Node implements SpecializationDataNode {

            /**
             * Set before alone1_cache makes the holder visible.
             */
            @Child InvokeNativeFunction lzmaAloneEncoder_;
            @Child NativeFilterChain filterChain_;

            Alone1Data() {
            }

        }

        /**
         * Holder for Native raw, used for any last argument.
         */
        @GeneratedBy(LZMACompressInit.class)
        @DenyReplace
        private static final class Raw0Data extends Node implements SpecializationDataNode {

            /**
             * This NativeFilterChain is separate from those of the other holders, so each keeps
             * its own specialization state.
             */
            @Child InvokeNativeFunction lzmaRawEncoder_;
            @Child NativeFilterChain filterChain_;

            Raw0Data() {
            }

        }
    }

    /**
     * Inlined per-call compression node. A Native compressor goes to nativeCompress with a cached
     * native call, an output buffer node, an error profile and a raise node. A Java compressor
     * goes to javaCompress when the last int argument is 0 and to javaFlush when it is 3.
     */
    @GeneratedBy(LZMANodes.CompressNode.class)
    public static final class CompressNodeGen {

        /**
         * The host reserves ten state bits and three reference slots: one for the native compress
         * call and two for the inlined GetOutputNativeBufferNode.
         */
        @NeverDefault
        public static CompressNode inline(@RequiredField(bits = 10, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.CompressNode.class)
        @DenyReplace
        private static final class Inlined extends CompressNode implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Typed accessor for host slot 1; nativeCompress runs only while it reads as non-null.
             */
            private final ReferenceField<InvokeNativeFunction> nativeCompress_compress_;
            private final ReferenceField<Node> nativeCompress_getBuffer__field1_;
            private final ReferenceField<Node> nativeCompress_getBuffer__field2_;
            /**
             * Inlined at bits 3 and 4 with host slots 2 and 3, so the buffer node owns no field of
             * this object.
             */
            private final GetOutputNativeBufferNode nativeCompress_getBuffer_;
            private final InlinedConditionProfile nativeCompress_errProfile_;
            private final PRaiseNode nativeCompress_raiseNode_;
            private final PRaiseNode javaCompress_raiseNode_;
            private final PRaiseNode javaFlush_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CompressNode.class);
                // Bits 0 to 2 flag nativeCompress, javaCompress and javaFlush. Bits 3 and 4 belong
                // to getBuffer, 5 and 6 to errProfile, and bits 7, 8 and 9 to the raise nodes of
                // the three cases in that order.
                this.state_0_ = target.getState(0, 10);
                this.nativeCompress_compress_ = target.getReference(1, InvokeNativeFunction.class);
                this.nativeCompress_getBuffer__field1_ = target.getReference(2, Node.class);
                this.nativeCompress_getBuffer__field2_ = target.getReference(3, Node.class);
                this.nativeCompress_getBuffer_ = GetOutputNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(GetOutputNativeBufferNode.class, state_0_.subUpdater(3, 2), nativeCompress_getBuffer__field1_, nativeCompress_getBuffer__field2_));
                this.nativeCompress_errProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(5, 2)));
                this.nativeCompress_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(7, 1)));
                this.javaCompress_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(8, 1)));
                this.javaFlush_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(9, 1)));
            }

            @Override
            public byte[] execute(Node arg0Value, LZMACompressor arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value, int arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        // A Native compressor matches with no check on the last int.
                        if (arg1Value instanceof LZMACompressor.Native) {
                            LZMACompressor.Native arg1Value_ = (LZMACompressor.Native) arg1Value;
                            InvokeNativeFunction compress__ = this.nativeCompress_compress_.get(arg0Value);
                            if (compress__ != null) {
                                assert (InlineSupport.validate(arg0Value, state_0_, nativeCompress_getBuffer__field1_, nativeCompress_getBuffer__field2_, state_0_, state_0_));
                                return nativeCompress(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, arg5Value, compress__, nativeCompress_getBuffer_, nativeCompress_errProfile_, nativeCompress_raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        if (arg1Value instanceof LZMACompressor.Java) {
                            LZMACompressor.Java arg1Value_1 = (LZMACompressor.Java) arg1Value;
                            if ((state_0 & 0b10) != 0) {
                                // javaCompress and javaFlush differ only in the last int, 0 or 3.
                                // Any other value, for example 1, fails both here and in the slow
                                // path.
                                if (arg5Value == 0) {
                                    assert (InlineSupport.validate(arg0Value, state_0_));
                                    return javaCompress(arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, arg5Value, javaCompress_raiseNode_);
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                if (arg5Value == 3) {
                                    assert (InlineSupport.validate(arg0Value, state_0_));
                                    return javaFlush(arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, arg5Value, javaFlush_raiseNode_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * A Native compressor matches with no further guard. A Java one needs 0 or 3 as the
             * last int; otherwise UnsupportedSpecializationException reports all six arguments.
             */
            private byte[] executeAndSpecialize(Node arg0Value, LZMACompressor arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value, int arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof LZMACompressor.Native) {
                    LZMACompressor.Native arg1Value_ = (LZMACompressor.Native) arg1Value;
                    // The compress call is inserted into the host and stored in slot 1 before bit
                    // 0 is set.
                    InvokeNativeFunction compress__ = arg0Value.insert(InvokeNativeFunction.create());
                    compress__ = Objects.requireNonNull(compress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeCompress_compress_.set(arg0Value, compress__);
                    state_0 = state_0 | 0b1;
                    state_0_.set(arg0Value, state_0);
                    assert (InlineSupport.validate(arg0Value, state_0_, nativeCompress_getBuffer__field1_, nativeCompress_getBuffer__field2_, state_0_, state_0_));
                    return nativeCompress(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, arg5Value, compress__, nativeCompress_getBuffer_, nativeCompress_errProfile_, nativeCompress_raiseNode_);
                }
                if (arg1Value instanceof LZMACompressor.Java) {
                    LZMACompressor.Java arg1Value_1 = (LZMACompressor.Java) arg1Value;
                    if (arg5Value == 0) {
                        state_0 = state_0 | 0b10;
                        state_0_.set(arg0Value, state_0);
                        assert (InlineSupport.validate(arg0Value, state_0_));
                        return javaCompress(arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, arg5Value, javaCompress_raiseNode_);
                    }
                    if (arg5Value == 3) {
                        state_0 = state_0 | 0b100;
                        state_0_.set(arg0Value, state_0);
                        assert (InlineSupport.validate(arg0Value, state_0_));
                        return javaFlush(arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, arg5Value, javaFlush_raiseNode_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

        }
    }

    /**
     * Sets up an LZMADecompressor. Java decompressors go to init whatever the format. Native ones
     * pick auto, xz or alone by comparing the format with FORMAT_AUTO, FORMAT_XZ and FORMAT_ALONE.
     * In every case the last argument must be an Integer.
     */
    @GeneratedBy(LZMANodes.LZMADecompressInit.class)
    public static final class LZMADecompressInitNodeGen extends LZMADecompressInit {

        /**
         * Bit 0 flags init and bits 1 to 3 flag auto, xz and alone. Bits 4 and 5 go to errProfile
         * and bit 6 to the raise node.
         */
        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedConditionProfile INLINED_ERR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(4, 2)));
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(6, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * cs is shared by auto, xz and alone and is created by whichever of them activates first.
         */
        @Child private InvokeNativeFunction cs;
        @Child private InvokeNativeFunction auto_lzmaAutoDecoder_;
        @Child private InvokeNativeFunction xz_lzmaStreamDecoder_;
        @Child private InvokeNativeFunction alone_lzmaAloneDecoder_;

        private LZMADecompressInitNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, LZMADecompressor arg0Value, int arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0) {
                // A last argument of any other type, Long included, never matches here or in the
                // slow path.
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    // Java init does not check the format, so FORMAT_RAW or any other int reaches
                    // init for a Java decompressor.
                    if ((state_0 & 0b1) != 0) {
                        if (arg0Value instanceof LZMADecompressor.Java) {
                            LZMADecompressor.Java arg0Value_ = (LZMADecompressor.Java) arg0Value;
                            init(arg0Value_, arg1Value, arg2Value_);
                            return;
                        }
                    }
                    // Native cases are tested only when one of bits 1 to 3 is set, and each also
                    // needs cs and its own decoder call.
                    if ((state_0 & 0b1110) != 0) {
                        if (arg0Value instanceof LZMADecompressor.Native) {
                            LZMADecompressor.Native arg0Value_1 = (LZMADecompressor.Native) arg0Value;
                            if ((state_0 & 0b10) != 0) {
                                InvokeNativeFunction cs_ = this.cs;
                                if (cs_ != null) {
                                    InvokeNativeFunction lzmaAutoDecoder__ = this.auto_lzmaAutoDecoder_;
                                    if (lzmaAutoDecoder__ != null) {
                                        if (arg1Value == FORMAT_AUTO) {
                                            Node inliningTarget__ = this;
                                            auto(arg0Value_1, arg1Value, arg2Value_, inliningTarget__, cs_, lzmaAutoDecoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                InvokeNativeFunction cs_1 = this.cs;
                                if (cs_1 != null) {
                                    InvokeNativeFunction lzmaStreamDecoder__ = this.xz_lzmaStreamDecoder_;
                                    if (lzmaStreamDecoder__ != null) {
                                        if (arg1Value == FORMAT_XZ) {
                                            Node inliningTarget__1 = this;
                                            xz(arg0Value_1, arg1Value, arg2Value_, inliningTarget__1, cs_1, lzmaStreamDecoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b1000) != 0) {
                                InvokeNativeFunction cs_2 = this.cs;
                                if (cs_2 != null) {
                                    InvokeNativeFunction lzmaAloneDecoder__ = this.alone_lzmaAloneDecoder_;
                                    if (lzmaAloneDecoder__ != null) {
                                        if (arg1Value == FORMAT_ALONE) {
                                            Node inliningTarget__2 = this;
                                            alone(arg0Value_1, arg1Value, arg2Value_, inliningTarget__2, cs_2, lzmaAloneDecoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            return;
        }

        /**
         * Tries Java first, then Native auto, xz and alone. Trace: a Native decompressor with
         * FORMAT_XZ and Integer 0 sets bit 2. A Native one with a format outside those three
         * throws UnsupportedSpecializationException, and so does any call whose last argument is
         * not an Integer.
         */
        private void executeAndSpecialize(LZMADecompressor arg0Value, int arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                if (arg0Value instanceof LZMADecompressor.Java) {
                    LZMADecompressor.Java arg0Value_ = (LZMADecompressor.Java) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    init(arg0Value_, arg1Value, arg2Value_);
                    return;
                }
                if (arg0Value instanceof LZMADecompressor.Native) {
                    LZMADecompressor.Native arg0Value_1 = (LZMADecompressor.Native) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value == FORMAT_AUTO) {
                        inliningTarget__ = this;
                        // Reuses or creates the shared cs; the fence is taken only when this call
                        // is the one publishing it.
                        InvokeNativeFunction cs__shared = this.cs;
                        InvokeNativeFunction cs_;
                        if (cs__shared != null) {
                            cs_ = cs__shared;
                        } else {
                            cs_ = insert(InvokeNativeFunction.create());
                            if (cs_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs_;
                        }
                        InvokeNativeFunction lzmaAutoDecoder__ = insert(InvokeNativeFunction.create());
                        lzmaAutoDecoder__ = Objects.requireNonNull(lzmaAutoDecoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.auto_lzmaAutoDecoder_ = lzmaAutoDecoder__;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        auto(arg0Value_1, arg1Value, arg2Value_, inliningTarget__, cs_, lzmaAutoDecoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value == FORMAT_XZ) {
                        inliningTarget__1 = this;
                        InvokeNativeFunction cs_1_shared = this.cs;
                        InvokeNativeFunction cs_1;
                        if (cs_1_shared != null) {
                            cs_1 = cs_1_shared;
                        } else {
                            cs_1 = insert(InvokeNativeFunction.create());
                            if (cs_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs_1;
                        }
                        InvokeNativeFunction lzmaStreamDecoder__ = insert(InvokeNativeFunction.create());
                        lzmaStreamDecoder__ = Objects.requireNonNull(lzmaStreamDecoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.xz_lzmaStreamDecoder_ = lzmaStreamDecoder__;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        xz(arg0Value_1, arg1Value, arg2Value_, inliningTarget__1, cs_1, lzmaStreamDecoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                    Node inliningTarget__2 = null;
                    if (arg1Value == FORMAT_ALONE) {
                        inliningTarget__2 = this;
                        InvokeNativeFunction cs_2_shared = this.cs;
                        InvokeNativeFunction cs_2;
                        if (cs_2_shared != null) {
                            cs_2 = cs_2_shared;
                        } else {
                            cs_2 = insert(InvokeNativeFunction.create());
                            if (cs_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs_2;
                        }
                        InvokeNativeFunction lzmaAloneDecoder__ = insert(InvokeNativeFunction.create());
                        lzmaAloneDecoder__ = Objects.requireNonNull(lzmaAloneDecoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.alone_lzmaAloneDecoder_ = lzmaAloneDecoder__;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        alone(arg0Value_1, arg1Value, arg2Value_, inliningTarget__2, cs_2, lzmaAloneDecoder__, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static LZMADecompressInit create() {
            return new LZMADecompressInitNodeGen();
        }

    }

    /**
     * Inlined setup of raw decompression. A Java decompressor goes to rawJava with the host as
     * inlining target. A Native one goes to rawNative with cached stream creation, a raw decoder
     * call and a NativeFilterChain.
     */
    @GeneratedBy(LZMANodes.LZMARawDecompressInit.class)
    public static final class LZMARawDecompressInitNodeGen {

        /**
         * The host reserves five state bits and three reference slots, which hold createStream,
         * lzmaRawDecoder and the NativeFilterChain in that order.
         */
        @NeverDefault
        public static LZMARawDecompressInit inline(@RequiredField(bits = 5, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMARawDecompressInit.class)
        @DenyReplace
        private static final class Inlined extends LZMARawDecompressInit implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Typed accessor for host slot 1. The three slot accessors are read in order, and any
             * null sends the call to the slow path.
             */
            private final ReferenceField<InvokeNativeFunction> rawNative_createStream_;
            private final ReferenceField<InvokeNativeFunction> rawNative_lzmaRawDecoder_;
            private final ReferenceField<NativeFilterChain> rawNative_filterChain_;
            private final InlinedConditionProfile rawNative_errProfile_;
            private final PRaiseNode rawNative_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LZMARawDecompressInit.class);
                // Bit 0 flags rawJava and bit 1 flags rawNative. Bits 2 and 3 go to errProfile and
                // bit 4 to the raise node.
                this.state_0_ = target.getState(0, 5);
                this.rawNative_createStream_ = target.getReference(1, InvokeNativeFunction.class);
                this.rawNative_lzmaRawDecoder_ = target.getReference(2, InvokeNativeFunction.class);
                this.rawNative_filterChain_ = target.getReference(3, NativeFilterChain.class);
                this.rawNative_errProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.rawNative_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(4, 1)));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, LZMADecompressor arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        if (arg1Value instanceof LZMADecompressor.Java) {
                            LZMADecompressor.Java arg1Value_ = (LZMADecompressor.Java) arg1Value;
                            Node inliningTarget__ = arg0Value;
                            rawJava(frameValue, arg1Value_, arg2Value, inliningTarget__);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (arg1Value instanceof LZMADecompressor.Native) {
                            LZMADecompressor.Native arg1Value_1 = (LZMADecompressor.Native) arg1Value;
                            InvokeNativeFunction createStream__ = this.rawNative_createStream_.get(arg0Value);
                            if (createStream__ != null) {
                                InvokeNativeFunction lzmaRawDecoder__ = this.rawNative_lzmaRawDecoder_.get(arg0Value);
                                if (lzmaRawDecoder__ != null) {
                                    NativeFilterChain filterChain__ = this.rawNative_filterChain_.get(arg0Value);
                                    if (filterChain__ != null) {
                                        assert (InlineSupport.validate(arg0Value, state_0_, state_0_));
                                        rawNative(frameValue, arg0Value, arg1Value_1, arg2Value, createStream__, lzmaRawDecoder__, filterChain__, rawNative_errProfile_, rawNative_raiseNode_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Java is tried first and needs no cached nodes. For Native, the three children are
             * inserted into the host and published one by one before bit 1 is set. Any other
             * LZMADecompressor subtype throws.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, LZMADecompressor arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                Node inliningTarget__ = null;
                if (arg1Value instanceof LZMADecompressor.Java) {
                    LZMADecompressor.Java arg1Value_ = (LZMADecompressor.Java) arg1Value;
                    inliningTarget__ = arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_.set(arg0Value, state_0);
                    rawJava(frameValue, arg1Value_, arg2Value, inliningTarget__);
                    return;
                }
                if (arg1Value instanceof LZMADecompressor.Native) {
                    LZMADecompressor.Native arg1Value_1 = (LZMADecompressor.Native) arg1Value;
                    InvokeNativeFunction createStream__ = arg0Value.insert(InvokeNativeFunction.create());
                    createStream__ = Objects.requireNonNull(createStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.rawNative_createStream_.set(arg0Value, createStream__);
                    InvokeNativeFunction lzmaRawDecoder__ = arg0Value.insert(InvokeNativeFunction.create());
                    lzmaRawDecoder__ = Objects.requireNonNull(lzmaRawDecoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.rawNative_lzmaRawDecoder_.set(arg0Value, lzmaRawDecoder__);
                    NativeFilterChain filterChain__ = arg0Value.insert(NativeFilterChainNodeGen.create());
                    filterChain__ = Objects.requireNonNull(filterChain__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.rawNative_filterChain_.set(arg0Value, filterChain__);
                    state_0 = state_0 | 0b10;
                    state_0_.set(arg0Value, state_0);
                    assert (InlineSupport.validate(arg0Value, state_0_, state_0_));
                    rawNative(frameValue, arg0Value, arg1Value_1, arg2Value, createStream__, lzmaRawDecoder__, filterChain__, rawNative_errProfile_, rawNative_raiseNode_);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Inlined decompression entry with no specialization of its own. It always calls
     * nativeDecompress and hands over an inlined InternalDecompressNode that occupies all of its
     * state bits and references.
     */
    @GeneratedBy(LZMANodes.DecompressNode.class)
    public static final class DecompressNodeGen {

        /**
         * Eight state bits and seven reference slots, exactly what InternalDecompressNode
         * requires, passed on unchanged.
         */
        @NeverDefault
        public static DecompressNode inline(@RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.DecompressNode.class)
        @DenyReplace
        private static final class Inlined extends DecompressNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> decompress__field1_;
            private final ReferenceField<Node> decompress__field2_;
            private final ReferenceField<Node> decompress__field3_;
            private final ReferenceField<Node> decompress__field4_;
            private final ReferenceField<Node> decompress__field5_;
            private final ReferenceField<Node> decompress__field6_;
            private final ReferenceField<Node> decompress__field7_;
            /**
             * The internal node is the only inlined child, so this class's state is entirely the
             * internal node's state.
             */
            private final InternalDecompressNode decompress_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DecompressNode.class);
                this.state_0_ = target.getState(0, 8);
                this.decompress__field1_ = target.getReference(1, Node.class);
                this.decompress__field2_ = target.getReference(2, Node.class);
                this.decompress__field3_ = target.getReference(3, Node.class);
                this.decompress__field4_ = target.getReference(4, Node.class);
                this.decompress__field5_ = target.getReference(5, Node.class);
                this.decompress__field6_ = target.getReference(6, Node.class);
                this.decompress__field7_ = target.getReference(7, Node.class);
                // subUpdater(0, 8) gives the internal node this node's whole range, and the seven
                // slots are forwarded in order.
                this.decompress_ = InternalDecompressNodeGen.inline(InlineSupport.InlineTarget.create(InternalDecompressNode.class, state_0_.subUpdater(0, 8), decompress__field1_, decompress__field2_, decompress__field3_, decompress__field4_, decompress__field5_, decompress__field6_, decompress__field7_));
            }

            @Override
            public byte[] execute(Node arg0Value, LZMADecompressor arg1Value, byte[] arg2Value, int arg3Value, int arg4Value) {
                assert (InlineSupport.validate(arg0Value, state_0_, decompress__field1_, decompress__field2_, decompress__field3_, decompress__field4_, decompress__field5_, decompress__field6_, decompress__field7_));
                return nativeDecompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, decompress_);
            }

        }
    }

    /**
     * Inlined core of decompression. A Native decompressor uses nativeInternalDecompress with five
     * cached native calls, an output buffer node, a raise node and an error profile. A Java one
     * uses javaInternalDecompress with only a raise node.
     */
    @GeneratedBy(LZMANodes.InternalDecompressNode.class)
    public static final class InternalDecompressNodeGen {

        @NeverDefault
        public static InternalDecompressNode inline(@RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.InternalDecompressNode.class)
        @DenyReplace
        private static final class Inlined extends InternalDecompressNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_decompress_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getLzsAvailIn_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getLzsAvailOut_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getNextInIndex_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getLzsCheck_;
            private final ReferenceField<Node> nativeInternalDecompress_getBuffer__field1_;
            private final ReferenceField<Node> nativeInternalDecompress_getBuffer__field2_;
            /**
             * Inlined at bits 2 and 3 with host slots 6 and 7.
             */
            private final GetOutputNativeBufferNode nativeInternalDecompress_getBuffer_;
            private final PRaiseNode nativeInternalDecompress_lazyRaiseNode_;
            private final InlinedConditionProfile nativeInternalDecompress_errProfile_;
            private final PRaiseNode javaInternalDecompress_lazyRaiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(InternalDecompressNode.class);
                // Bit 0 flags the native case and bit 1 the Java case. Bits 2 and 3 belong to
                // getBuffer, 4 to the native raise node, 5 and 6 to errProfile and 7 to the Java
                // raise node.
                this.state_0_ = target.getState(0, 8);
                // Slots 1 to 5 hold the decompress, getLzsAvailIn, getLzsAvailOut, getNextInIndex
                // and getLzsCheck calls, and slots 6 and 7 hold the buffer node's references.
                // DecompressNode forwards its slots in exactly this order.
                this.nativeInternalDecompress_decompress_ = target.getReference(1, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getLzsAvailIn_ = target.getReference(2, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getLzsAvailOut_ = target.getReference(3, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getNextInIndex_ = target.getReference(4, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getLzsCheck_ = target.getReference(5, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getBuffer__field1_ = target.getReference(6, Node.class);
                this.nativeInternalDecompress_getBuffer__field2_ = target.getReference(7, Node.class);
                this.nativeInternalDecompress_getBuffer_ = GetOutputNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(GetOutputNativeBufferNode.class, state_0_.subUpdater(2, 2), nativeInternalDecompress_getBuffer__field1_, nativeInternalDecompress_getBuffer__field2_));
                this.nativeInternalDecompress_lazyRaiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(4, 1)));
                this.nativeInternalDecompress_errProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(5, 2)));
                this.javaInternalDecompress_lazyRaiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(7, 1)));
            }

            @Override
            public byte[] execute(Node arg0Value, LZMADecompressor arg1Value, int arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        if (arg1Value instanceof LZMADecompressor.Native) {
                            LZMADecompressor.Native arg1Value_ = (LZMADecompressor.Native) arg1Value;
                            // The null tests are nested in slot order, so the first missing call
                            // sends execution to the slow path.
                            InvokeNativeFunction decompress__ = this.nativeInternalDecompress_decompress_.get(arg0Value);
                            if (decompress__ != null) {
                                InvokeNativeFunction getLzsAvailIn__ = this.nativeInternalDecompress_getLzsAvailIn_.get(arg0Value);
                                if (getLzsAvailIn__ != null) {
                                    InvokeNativeFunction getLzsAvailOut__ = this.nativeInternalDecompress_getLzsAvailOut_.get(arg0Value);
                                    if (getLzsAvailOut__ != null) {
                                        InvokeNativeFunction getNextInIndex__ = this.nativeInternalDecompress_getNextInIndex_.get(arg0Value);
                                        if (getNextInIndex__ != null) {
                                            InvokeNativeFunction getLzsCheck__ = this.nativeInternalDecompress_getLzsCheck_.get(arg0Value);
                                            if (getLzsCheck__ != null) {
                                                assert (InlineSupport.validate(arg0Value, state_0_, nativeInternalDecompress_getBuffer__field1_, nativeInternalDecompress_getBuffer__field2_, state_0_, state_0_));
                                                return nativeInternalDecompress(arg0Value, arg1Value_, arg2Value, decompress__, getLzsAvailIn__, getLzsAvailOut__, getNextInIndex__, getLzsCheck__, nativeInternalDecompress_getBuffer_, nativeInternalDecompress_lazyRaiseNode_, nativeInternalDecompress_errProfile_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (arg1Value instanceof LZMADecompressor.Java) {
                            LZMADecompressor.Java arg1Value_1 = (LZMADecompressor.Java) arg1Value;
                            assert (InlineSupport.validate(arg0Value, state_0_));
                            return javaInternalDecompress(arg0Value, arg1Value_1, arg2Value, javaInternalDecompress_lazyRaiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * For a Native decompressor, creates, inserts into the host and publishes the five
             * calls in slot order, then sets bit 0. A Java decompressor only sets bit 1. Other
             * subtypes throw.
             */
            private byte[] executeAndSpecialize(Node arg0Value, LZMADecompressor arg1Value, int arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof LZMADecompressor.Native) {
                    LZMADecompressor.Native arg1Value_ = (LZMADecompressor.Native) arg1Value;
                    InvokeNativeFunction decompress__ = arg0Value.insert(InvokeNativeFunction.create());
                    decompress__ = Objects.requireNonNull(decompress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_decompress_.set(arg0Value, decompress__);
                    InvokeNativeFunction getLzsAvailIn__ = arg0Value.insert(InvokeNativeFunction.create());
                    getLzsAvailIn__ = Objects.requireNonNull(getLzsAvailIn__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getLzsAvailIn_.set(arg0Value, getLzsAvailIn__);
                    InvokeNativeFunction getLzsAvailOut__ = arg0Value.insert(InvokeNativeFunction.create());
                    getLzsAvailOut__ = Objects.requireNonNull(getLzsAvailOut__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getLzsAvailOut_.set(arg0Value, getLzsAvailOut__);
                    InvokeNativeFunction getNextInIndex__ = arg0Value.insert(InvokeNativeFunction.create());
                    getNextInIndex__ = Objects.requireNonNull(getNextInIndex__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getNextInIndex_.set(arg0Value, getNextInIndex__);
                    InvokeNativeFunction getLzsCheck__ = arg0Value.insert(InvokeNativeFunction.create());
                    getLzsCheck__ = Objects.requireNonNull(getLzsCheck__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getLzsCheck_.set(arg0Value, getLzsCheck__);
                    state_0 = state_0 | 0b1;
                    state_0_.set(arg0Value, state_0);
                    assert (InlineSupport.validate(arg0Value, state_0_, nativeInternalDecompress_getBuffer__field1_, nativeInternalDecompress_getBuffer__field2_, state_0_, state_0_));
                    return nativeInternalDecompress(arg0Value, arg1Value_, arg2Value, decompress__, getLzsAvailIn__, getLzsAvailOut__, getNextInIndex__, getLzsCheck__, nativeInternalDecompress_getBuffer_, nativeInternalDecompress_lazyRaiseNode_, nativeInternalDecompress_errProfile_);
                }
                if (arg1Value instanceof LZMADecompressor.Java) {
                    LZMADecompressor.Java arg1Value_1 = (LZMADecompressor.Java) arg1Value;
                    state_0 = state_0 | 0b10;
                    state_0_.set(arg0Value, state_0);
                    assert (InlineSupport.validate(arg0Value, state_0_));
                    return javaInternalDecompress(arg0Value, arg1Value_1, arg2Value, javaInternalDecompress_lazyRaiseNode_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Inlined node that produces a byte[] from an object through getBuffer. It uses two cached
     * native calls, named for the buffer size and the buffer, and a raise node.
     */
    @GeneratedBy(LZMANodes.GetOutputNativeBufferNode.class)
    public static final class GetOutputNativeBufferNodeGen {

        @NeverDefault
        public static GetOutputNativeBufferNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(GetOutputNativeBufferNode.class)
        @DenyReplace
        private static final class Inlined extends GetOutputNativeBufferNode implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Slot 1 holds the size call and slot 2 the buffer call; both are filled together by
             * the slow path.
             */
            private final ReferenceField<InvokeNativeFunction> getBufferSize_;
            private final ReferenceField<InvokeNativeFunction> getBuffer_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetOutputNativeBufferNode.class);
                // Bit 0 flags getBuffer and bit 1 belongs to the raise node.
                this.state_0_ = target.getState(0, 2);
                this.getBufferSize_ = target.getReference(1, InvokeNativeFunction.class);
                this.getBuffer_ = target.getReference(2, InvokeNativeFunction.class);
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public byte[] execute(Node arg0Value, Object arg1Value, PythonContext arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    InvokeNativeFunction getBufferSize__ = this.getBufferSize_.get(arg0Value);
                    if (getBufferSize__ != null) {
                        InvokeNativeFunction getBuffer__ = this.getBuffer_.get(arg0Value);
                        if (getBuffer__ != null) {
                            assert (InlineSupport.validate(arg0Value, state_0_));
                            return getBuffer(arg0Value, arg1Value, arg2Value, getBufferSize__, getBuffer__, raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * A single unguarded case: the first call creates both calls in the host, then sets
             * bit 0.
             */
            private byte[] executeAndSpecialize(Node arg0Value, Object arg1Value, PythonContext arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                InvokeNativeFunction getBufferSize__ = arg0Value.insert(InvokeNativeFunction.create());
                getBufferSize__ = Objects.requireNonNull(getBufferSize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBufferSize_.set(arg0Value, getBufferSize__);
                InvokeNativeFunction getBuffer__ = arg0Value.insert(InvokeNativeFunction.create());
                getBuffer__ = Objects.requireNonNull(getBuffer__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBuffer_.set(arg0Value, getBuffer__);
                state_0 = state_0 | 0b1;
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_));
                return getBuffer(arg0Value, arg1Value, arg2Value, getBufferSize__, getBuffer__, raiseNode_);
            }

        }
    }

    /**
     * Inlined node answering whether an int argument is supported. It uses checkNative with a
     * cached native call when useNativeContext() is true, and checkJava otherwise.
     */
    @GeneratedBy(LZMANodes.IsCheckSupported.class)
    public static final class IsCheckSupportedNodeGen {

        @NeverDefault
        public static IsCheckSupported inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(IsCheckSupported.class)
        @DenyReplace
        private static final class Inlined extends IsCheckSupported implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Slot 1 holds the native call, which is used only by checkNative.
             */
            private final ReferenceField<InvokeNativeFunction> checkNative_checkIsSupported_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsCheckSupported.class);
                // Bit 0 flags checkNative and bit 1 flags checkJava.
                this.state_0_ = target.getState(0, 2);
                this.checkNative_checkIsSupported_ = target.getReference(1, InvokeNativeFunction.class);
            }

            @Override
            public boolean execute(Node arg0Value, int arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // With only two bits, testing state_0 != 0 is the same as testing the whole mask.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        InvokeNativeFunction checkIsSupported__ = this.checkNative_checkIsSupported_.get(arg0Value);
                        if (checkIsSupported__ != null) {
                            // Even with the call cached, checkNative runs only while
                            // useNativeContext() is true.
                            if (useNativeContext()) {
                                return checkNative(arg0Value, arg1Value, checkIsSupported__);
                            }

                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (!useNativeContext()) {
                            return checkJava(arg1Value);
                        }

                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Sets the bit of whichever case the current useNativeContext() answer selects. The
             * final throw is reached only if the two useNativeContext() calls here give different
             * answers.
             */
            private boolean executeAndSpecialize(Node arg0Value, int arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (useNativeContext()) {
                    InvokeNativeFunction checkIsSupported__ = arg0Value.insert(InvokeNativeFunction.create());
                    checkIsSupported__ = Objects.requireNonNull(checkIsSupported__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.checkNative_checkIsSupported_.set(arg0Value, checkIsSupported__);
                    state_0 = state_0 | 0b1;
                    state_0_.set(arg0Value, state_0);
                    return checkNative(arg0Value, arg1Value, checkIsSupported__);
                }
                if (!useNativeContext()) {
                    state_0 = state_0 | 0b10;
                    state_0_.set(arg0Value, state_0);
                    return checkJava(arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Encodes a filter spec into a byte[]. In a native context, encodeNative uses a
     * LZMAFilterConverter child, the output buffer node, and cached calls named for creating a
     * stream, encoding the filter and deallocating the stream. Otherwise encodeJava runs with only
     * the inlining target.
     */
    @GeneratedBy(LZMANodes.EncodeFilterProperties.class)
    public static final class EncodeFilterPropertiesNodeGen extends EncodeFilterProperties {

        /**
         * Bit 0 flags encodeNative and bit 1 flags encodeJava. Bits 2 and 3 go to the buffer node,
         * 4 and 5 to errProfile and bit 6 to the raise node.
         */
        private static final StateField STATE_0_EncodeFilterProperties_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetOutputNativeBufferNode INLINED_ENCODE_NATIVE_GET_BUFFER_ = GetOutputNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(GetOutputNativeBufferNode.class, STATE_0_EncodeFilterProperties_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNative_getBuffer__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNative_getBuffer__field2_", Node.class)));
        private static final InlinedConditionProfile INLINED_ENCODE_NATIVE_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EncodeFilterProperties_UPDATER.subUpdater(4, 2)));
        private static final PRaiseNode INLINED_ENCODE_NATIVE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_EncodeFilterProperties_UPDATER.subUpdater(6, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Standalone converter created only for the native case.
         */
        @Child private LZMAFilterConverter encodeNative_filterConverter_;
        @Child @UnsafeAccessedField private Node encodeNative_getBuffer__field1_;
        @Child @UnsafeAccessedField private Node encodeNative_getBuffer__field2_;
        /**
         * The three native calls are separate children, so each keeps its own state for the one
         * entry it serves.
         */
        @Child private InvokeNativeFunction encodeNative_createStream_;
        @Child private InvokeNativeFunction encodeNative_encodeFilter_;
        @Child private InvokeNativeFunction encodeNative_deallocateStream_;

        private EncodeFilterPropertiesNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    LZMAFilterConverter filterConverter__ = this.encodeNative_filterConverter_;
                    if (filterConverter__ != null) {
                        InvokeNativeFunction createStream__ = this.encodeNative_createStream_;
                        if (createStream__ != null) {
                            InvokeNativeFunction encodeFilter__ = this.encodeNative_encodeFilter_;
                            if (encodeFilter__ != null) {
                                InvokeNativeFunction deallocateStream__ = this.encodeNative_deallocateStream_;
                                if (deallocateStream__ != null) {
                                    // Checked after the children, so a node whose native setup is
                                    // complete still switches to the Java test when the answer is
                                    // false.
                                    if (useNativeContext()) {
                                        Node inliningTarget__ = this;
                                        return encodeNative(frameValue, arg0Value, inliningTarget__, filterConverter__, INLINED_ENCODE_NATIVE_GET_BUFFER_, createStream__, encodeFilter__, deallocateStream__, INLINED_ENCODE_NATIVE_ERR_PROFILE_, INLINED_ENCODE_NATIVE_RAISE_NODE_);
                                    }

                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    if (!useNativeContext()) {
                        Node inliningTarget__1 = this;
                        return encodeJava(arg0Value, inliningTarget__1);
                    }

                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Native setup creates the converter and three native calls, fencing before each
         * publication, then sets bit 0. As in IsCheckSupported, the throw needs the two
         * useNativeContext() answers to differ.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (useNativeContext()) {
                inliningTarget__ = this;
                LZMAFilterConverter filterConverter__ = insert(LZMAFilterConverterNodeGen.create());
                filterConverter__ = Objects.requireNonNull(filterConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_filterConverter_ = filterConverter__;
                InvokeNativeFunction createStream__ = insert(InvokeNativeFunction.create());
                createStream__ = Objects.requireNonNull(createStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_createStream_ = createStream__;
                InvokeNativeFunction encodeFilter__ = insert(InvokeNativeFunction.create());
                encodeFilter__ = Objects.requireNonNull(encodeFilter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_encodeFilter_ = encodeFilter__;
                InvokeNativeFunction deallocateStream__ = insert(InvokeNativeFunction.create());
                deallocateStream__ = Objects.requireNonNull(deallocateStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_deallocateStream_ = deallocateStream__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return encodeNative(frameValue, arg0Value, inliningTarget__, filterConverter__, INLINED_ENCODE_NATIVE_GET_BUFFER_, createStream__, encodeFilter__, deallocateStream__, INLINED_ENCODE_NATIVE_ERR_PROFILE_, INLINED_ENCODE_NATIVE_RAISE_NODE_);
            }
            Node inliningTarget__1 = null;
            if (!useNativeContext()) {
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return encodeJava(arg0Value, inliningTarget__1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static EncodeFilterProperties create() {
            return new EncodeFilterPropertiesNodeGen();
        }

    }

    /**
     * Handles a long, a byte[] and a PDict. In a native context, decodeNative gets a cached
     * decodeFilter call, an inlined HashingStorageSetItem, an error profile and a raise node.
     * Otherwise decodeJava runs with only the inlining target.
     */
    @GeneratedBy(LZMANodes.DecodeFilterProperties.class)
    public static final class DecodeFilterPropertiesNodeGen extends DecodeFilterProperties {

        /**
         * Bit 0 flags decodeNative and bit 1 flags decodeJava. Bits 2 to 8 belong to setItem,
         * which also has six reference slots, bits 9 and 10 to errProfile, and bit 11 to the raise
         * node.
         */
        private static final StateField STATE_0_DecodeFilterProperties_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HashingStorageSetItem INLINED_DECODE_NATIVE_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_DecodeFilterProperties_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field6_", Node.class)));
        private static final InlinedConditionProfile INLINED_DECODE_NATIVE_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DecodeFilterProperties_UPDATER.subUpdater(9, 2)));
        private static final PRaiseNode INLINED_DECODE_NATIVE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DecodeFilterProperties_UPDATER.subUpdater(11, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * The only cached child of the native case; setItem and the profile are inlined into this
         * node's fields.
         */
        @Child private InvokeNativeFunction decodeNative_decodeFilter_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field1_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field2_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field3_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field4_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field5_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field6_;

        private DecodeFilterPropertiesNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, long arg0Value, byte[] arg1Value, PDict arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    InvokeNativeFunction decodeFilter__ = this.decodeNative_decodeFilter_;
                    if (decodeFilter__ != null) {
                        // Even with decodeFilter cached, decodeNative runs only while
                        // useNativeContext() is true.
                        if (useNativeContext()) {
                            Node inliningTarget__ = this;
                            decodeNative(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, decodeFilter__, INLINED_DECODE_NATIVE_SET_ITEM_, INLINED_DECODE_NATIVE_ERR_PROFILE_, INLINED_DECODE_NATIVE_RAISE_NODE_);
                            return;
                        }

                    }
                }
                if ((state_0 & 0b10) != 0) {
                    if (!useNativeContext()) {
                        Node inliningTarget__1 = this;
                        decodeJava(arg0Value, arg1Value, arg2Value, inliningTarget__1);
                        return;
                    }

                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            return;
        }

        /**
         * Native setup creates only the decode call, while the Java case caches nothing. The throw
         * again needs the two useNativeContext() answers to differ.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, long arg0Value, byte[] arg1Value, PDict arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (useNativeContext()) {
                inliningTarget__ = this;
                InvokeNativeFunction decodeFilter__ = insert(InvokeNativeFunction.create());
                decodeFilter__ = Objects.requireNonNull(decodeFilter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decodeNative_decodeFilter_ = decodeFilter__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                decodeNative(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, decodeFilter__, INLINED_DECODE_NATIVE_SET_ITEM_, INLINED_DECODE_NATIVE_ERR_PROFILE_, INLINED_DECODE_NATIVE_RAISE_NODE_);
                return;
            }
            Node inliningTarget__1 = null;
            if (!useNativeContext()) {
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                decodeJava(arg0Value, arg1Value, arg2Value, inliningTarget__1);
                return;
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static DecodeFilterProperties create() {
            return new DecodeFilterPropertiesNodeGen();
        }

    }
}
