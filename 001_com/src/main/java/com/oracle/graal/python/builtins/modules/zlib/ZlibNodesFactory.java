/*
 * Binds each zlib operation of ZlibNodes to cached, inlined or uncached execution forms. Each form
 * checks its specialization state bits. On a miss it installs its native call nodes, records a bit
 * and then calls the matching static method of ZlibNodes. The compress and decompress entry points
 * embed a GetNativeBufferNode and a ZlibNativeErrorHandling inside their own state bits and
 * reference fields. Errors flow from ZlibNativeErrorHandling to ZlibFunctionNativeErrorHandling,
 * which picks a handler by function code, and from there to ZlibNativeErrorMsg, which picks one by
 * error value. Inlined forms keep their state and children in a host node passed as the first
 * argument, while uncached forms repeat the same dispatch behind a Truffle boundary with the
 * shared uncached dependencies.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.NFIZlibSupport;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only static nested classes, one per node type of ZlibNodes. Each nested class exposes some
 * combination of create, getUncached and inline, and no nested class keeps static mutable state.
 */
@GeneratedBy(ZlibNodes.class)
public final class ZlibNodesFactory {

    /**
     * Cached, adoptable node that turns a native zlib error value into a raised Python error. It
     * has two specializations split only on whether errorValue equals -6. Both share the child d,
     * and the inlined raise node keeps its single bit in this same state word.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeErrorMsg.class)
    public static final class ZlibNativeErrorMsgNodeGen extends ZlibNodes.ZlibNativeErrorMsg {

        /**
         * Field handle onto this class's own state_0_. It lets the static INLINED_R claim a slice
         * of each instance's state word without owning a field itself.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One static raise node serves every instance. subUpdater(2, 1) gives it one bit at
         * position 2, and it reads and writes that bit in whichever instance is passed as inlining
         * target. Bits 0 and 1 are taken by the two specializations, so moving it there would
         * corrupt dispatch.
         */
        private static final PRaiseNode INLINED_R = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));

        /**
         * Bit 0 marks doVersionError active, bit 1 marks doError active, and bit 2 belongs to
         * INLINED_R. CompilationFinal lets compiled code fold this value as a constant, which is
         * why every change to it is preceded by invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Native call node shared by both specializations. Whichever path runs first installs it,
         * and the other path reuses it rather than adding a second child.
         */
        @Node.Child private NativeLibrary.InvokeNativeFunction d;
        /**
         * Set only by the doError path, so a node that has only seen -6 keeps it null, and the
         * fast path then treats doError as not ready.
         */
        @Node.Child private NativeLibrary.InvokeNativeFunction error_hasStreamErrorMsg_;
        @Node.Child private NativeLibrary.InvokeNativeFunction error_getStreamErrorMsg_;

        private ZlibNativeErrorMsgNodeGen() {
        }

        /**
         * Fast path. For each active bit it re-reads the children that path needs and re-checks
         * the guard, and it leaves for executeAndSpecialize only when nothing matches. Example:
         * with state_0_ = 0b01 and errorValue -3, the first block fails its guard and bit 1 is
         * clear, so the call specializes doError.
         */
        @Override
        public void execute(Object frameValue, int errorValue, TruffleString prefixValue, NFIZlibSupport cachedInterpretInLibrary, boolean isCompressLibValue) {
            // Copies the field into a local once so every test in this call sees one value, even
            // if another thread widens the state meanwhile.
            int state_0 = state_0_;
            // The mask 0b11 covers only the two specialization bits. Bit 2 of INLINED_R is left
            // out, so a set raise bit alone never sends control into these checks.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    NativeLibrary.InvokeNativeFunction d_ = d;
                    // Requires both the shared child and the -6 guard. A null child falls through
                    // to specialization instead of being handed to doVersionError.
                    if (d_ != null && errorValue == -6) {
                        // The node itself is the inlining target, so INLINED_R keeps its bit in
                        // this instance's state_0_.
                        Node inliningTarget__ = this;
                        ZlibNodes.ZlibNativeErrorMsg.doVersionError(frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__, d_, INLINED_R);
                        return;
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    NativeLibrary.InvokeNativeFunction d_1 = d;
                    // The doError path needs three children. Any one still null, as after a
                    // -6-only history, sends the call to executeAndSpecialize.
                    if (d_1 != null) {
                        NativeLibrary.InvokeNativeFunction hasStreamErrorMsg__ = error_hasStreamErrorMsg_;
                        if (hasStreamErrorMsg__ != null) {
                            NativeLibrary.InvokeNativeFunction getStreamErrorMsg__ = error_getStreamErrorMsg_;
                            // The guard errorValue != -6 keeps this path disjoint from
                            // doVersionError, so every int value has exactly one matching
                            // specialization.
                            if (getStreamErrorMsg__ != null && errorValue != -6) {
                                Node inliningTarget__1 = this;
                                ZlibNodes.ZlibNativeErrorMsg.doError(frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__1, INLINED_R, d_1, hasStreamErrorMsg__,
                                                getStreamErrorMsg__);
                                return;
                            }
                        }
                    }
                }
            }
            // On any miss, compiled code is deoptimized and invalidated first. Code that folded
            // state_0_ or the children as constants would otherwise never see the new
            // specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue);
        }

        /**
         * Runs in the interpreter and picks a path with the same guards as execute. It installs
         * that path's children, ORs its bit into the freshly read state and calls it, so earlier
         * specializations stay active.
         */
        private void executeAndSpecialize(Object frameValue, int errorValue, TruffleString prefixValue, NFIZlibSupport cachedInterpretInLibrary, boolean isCompressLibValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (errorValue == -6) {
                inliningTarget__ = this;
                // Reuses d if the other specialization already installed it, so the tree never
                // holds two native call nodes for this role.
                NativeLibrary.InvokeNativeFunction d__shared = d;
                NativeLibrary.InvokeNativeFunction d_;
                if (d__shared != null) {
                    d_ = d__shared;
                } else {
                    d_ = insert(NativeLibrary.InvokeNativeFunction.create());
                    // A null from create would be indistinguishable from the not-yet-installed
                    // state of the shared field, so it is rejected outright.
                    if (d_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores d only if it is still unset, so a shared child installed earlier is never
                // replaced. The fence orders the child's initialization before the store that
                // makes it visible to the fast path.
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_;
                }
                // The bit is set after d is stored. A fast-path reader that sees bit 0 will then
                // normally find d present, and the null check covers the rest.
                state_0 |= 1;
                state_0_ = state_0;
                // This call passes the node as inlining target and the static INLINED_R, as the
                // fast path does, so both routes raise through the same state bit.
                ZlibNodes.ZlibNativeErrorMsg.doVersionError(frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__, d_, INLINED_R);
                return;
            }
            Node inliningTarget__1 = null;
            // This test is always the complement of the one above. It still mirrors the fast
            // path's guard exactly, which keeps the two dispatches in step.
            if (errorValue != -6) {
                inliningTarget__1 = this;
                // The same shared-child reuse as for doVersionError. A node that saw -6 first
                // hands its d to doError unchanged.
                NativeLibrary.InvokeNativeFunction d_1_shared = d;
                NativeLibrary.InvokeNativeFunction d_1;
                if (d_1_shared != null) {
                    d_1 = d_1_shared;
                } else {
                    d_1 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_1;
                }
                // Unlike d, these two children are not shared. Each pass through this branch
                // inserts fresh ones and overwrites the fields before doError uses them.
                NativeLibrary.InvokeNativeFunction hasStreamErrorMsg__ = insert(NativeLibrary.InvokeNativeFunction.create());
                // A null cache value would read as uninitialized on the fast path, so it fails at
                // once with a NullPointerException carrying this message.
                Objects.requireNonNull(hasStreamErrorMsg__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before each publishing store, so the fast path never reaches a child whose
                // construction is not yet visible.
                VarHandle.storeStoreFence();
                error_hasStreamErrorMsg_ = hasStreamErrorMsg__;
                NativeLibrary.InvokeNativeFunction getStreamErrorMsg__ = insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(getStreamErrorMsg__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                error_getStreamErrorMsg_ = getStreamErrorMsg__;
                // ORs bit 1 into the locally read state, which may already hold bit 0 from an
                // earlier -6 call. Example: 0b01 becomes 0b11, and both paths then stay in
                // compiled code.
                state_0 |= 2;
                state_0_ = state_0;
                ZlibNodes.ZlibNativeErrorMsg.doError(frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__1, INLINED_R, d_1, hasStreamErrorMsg__,
                                getStreamErrorMsg__);
                return;
            }
            throw new UnsupportedSpecializationException(this, null, frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue);
        }

        /**
         * Builds the exception behind a Truffle boundary, which keeps its construction and
         * argument boxing out of compiled code. The Uncached variant throws what this returns.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LILLZ(Node thisNode_, Object arg0Value, int arg1Value, Object arg2Value, Object arg3Value, boolean arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Returns a new cached node on every call. Callers adopt it into their tree, as
         * ZlibFunctionNativeErrorHandlingNodeGen does for its err child.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeErrorMsg create() {
            return new ZlibNativeErrorMsgNodeGen();
        }

        /**
         * Returns the single stateless uncached instance. Every caller can use it without adoption
         * because it caches nothing.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeErrorMsg getUncached() {
            return UNCACHED;
        }

        /**
         * Created once when the class initializes and shared by all callers of getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless variant that can be neither adopted nor replaced. It dispatches on errorValue
         * on every call and takes each dependency from its getUncached.
         */
        @GeneratedBy(ZlibNodes.ZlibNativeErrorMsg.class)
        @DenyReplace
        private static final class Uncached extends ZlibNodes.ZlibNativeErrorMsg implements UnadoptableNode {

            /**
             * TruffleBoundary keeps this method out of partial evaluation. With no cached children
             * there is nothing for the compiler to specialize on.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Object frameValue, int errorValue, TruffleString prefixValue, NFIZlibSupport cachedInterpretInLibrary, boolean isCompressLibValue) {
                // Same -6 split as the cached node. This instance serves as inlining target, but
                // the raise node passed is the uncached one, so no state bit is used.
                if (errorValue == -6) {
                    ZlibNodes.ZlibNativeErrorMsg.doVersionError(frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue, this, NativeLibrary.InvokeNativeFunction.getUncached(),
                                    PRaiseNode.getUncached());
                    return;
                }
                if (errorValue != -6) {
                    // doError receives the uncached native call node for each of its three
                    // native-call parameters.
                    ZlibNodes.ZlibNativeErrorMsg.doError(frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue, this, PRaiseNode.getUncached(),
                                    NativeLibrary.InvokeNativeFunction.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached());
                    return;
                }
                throw ZlibNativeErrorMsgNodeGen.newUnsupportedSpecializationException5LILLZ(this, frameValue, errorValue, prefixValue, cachedInterpretInLibrary, isCompressLibValue);
            }
        }
    }

    /**
     * Factory for the inlinable form of ZlibNativeCompressObj. There is no cached or uncached form
     * here, so a user must declare the required fields in its own node and call inline.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeCompressObj.class)
    public static final class ZlibNativeCompressObjNodeGen {

        /**
         * The fields come in a fixed order: a 3-bit state slice, the compressObj call node, two
         * fields for the embedded buffer node and two for the embedded error-handling node. The
         * Inlined constructor fetches them by these indices.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeCompressObj inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            // Each call builds a new descriptor object over the host's fields. The object holds no
            // node state of its own.
            return new Inlined(target);
        }

        /**
         * Holds only field descriptors and two nested inlined nodes. The actual state and children
         * live in the host node passed as arg0Value, and the host adopts every child this creates.
         */
        @GeneratedBy(ZlibNodes.ZlibNativeCompressObj.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.ZlibNativeCompressObj implements UnadoptableNode {

            /**
             * A 3-bit slice of the host's state. Bit 0 marks nativeCompress active, bit 1 is
             * handed to getBuffer_ and bit 2 to errorHandling_.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference to the host's field that holds the compressObj native call node, which
             * nativeCompress receives.
             */
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> compressObj_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field1_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field2_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field1_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field2_;
            /**
             * Nested inlined nodes built once in the constructor. They operate on slices of this
             * node's own state and on reference fields 2 to 5.
             */
            private final ZlibNodes.GetNativeBufferNode getBuffer_;
            private final ZlibNodes.ZlibNativeErrorHandling errorHandling_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The assert checks that the target was declared for this node type, which catches
                // a host that passes fields laid out for another node.
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.ZlibNativeCompressObj.class);
                // Index 0 and three bits, matching the first entry of inline's RequiredFields.
                this.state_0_ = target.getState(0, 3);
                this.compressObj_ = target.getReference(1, NativeLibrary.InvokeNativeFunction.class);
                this.getBuffer__field1_ = target.getReference(2, Node.class);
                this.getBuffer__field2_ = target.getReference(3, Node.class);
                this.errorHandling__field1_ = target.getReference(4, Node.class);
                this.errorHandling__field2_ = target.getReference(5, Node.class);
                // subUpdater(1, 1) hands bit 1 of this 3-bit slice to the buffer node, which asks
                // for exactly one bit in GetNativeBufferNodeGen.inline. Fields 2 and 3 become its
                // two references.
                this.getBuffer_ = GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, state_0_.subUpdater(1, 1), getBuffer__field1_, getBuffer__field2_));
                // Bit 2 and fields 4 and 5 go to the error-handling node, matching the one bit and
                // two references ZlibNativeErrorHandlingNodeGen.inline requires.
                this.errorHandling_ = ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, state_0_.subUpdater(2, 1), errorHandling__field1_,
                                errorHandling__field2_));
            }

            /**
             * Reads the state and the call node from arg0Value on each call. With bit 0 set and
             * the child present, it calls nativeCompress directly and hands on the nested nodes,
             * which then work on the same host.
             */
            @Override
            public byte[] execute(Node arg0Value, NativeZlibCompObject arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                // Tests only bit 0. Bits 1 and 2 belong to the nested nodes and say nothing about
                // whether compressObj is ready.
                if ((state_0 & 0b1) != 0) {
                    NativeLibrary.InvokeNativeFunction compressObj__ = compressObj_.get(arg0Value);
                    if (compressObj__ != null) {
                        // In assert-enabled runs, checks that arg0Value owns every field these
                        // descriptors point into. state_0_ is listed twice because both nested
                        // nodes take a slice of it.
                        assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                        return ZlibNodes.ZlibNativeCompressObj.nativeCompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, compressObj__, getBuffer_, errorHandling_);
                    }
                }
                // Deoptimizes before changing state the host's compiled code may have folded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * With one specialization there is no guard to choose between. This installs a fresh
             * call node as a child of the host, publishes it, sets bit 0 and calls nativeCompress.
             */
            private byte[] executeAndSpecialize(Node arg0Value, NativeZlibCompObject arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                // insert is called on arg0Value because this Inlined object is not itself part of
                // any tree. The child must be adopted by the host whose field will hold it.
                NativeLibrary.InvokeNativeFunction compressObj__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(compressObj__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before the field store, so a fast-path reader never gets the reference
                // before the child's construction is visible.
                VarHandle.storeStoreFence();
                this.compressObj_.set(arg0Value, compressObj__);
                // The bit is set only after the child is stored. Reading the state again at the
                // top preserves bits 1 and 2 of the nested nodes when storing it back.
                state_0 |= 1;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                return ZlibNodes.ZlibNativeCompressObj.nativeCompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, compressObj__, getBuffer_, errorHandling_);
            }
        }
    }

    /**
     * Inlinable form of ZlibNativeCompress. Besides the buffer and error-handling nodes it needs
     * three native call nodes: createStream, deallocateStream and deflateOffHeap.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeCompress.class)
    public static final class ZlibNativeCompressNodeGen {

        /**
         * Eight fields in this order: the 3-bit state, the three call nodes, two fields for the
         * buffer node and two for the error-handling node.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeCompress inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeCompress.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.ZlibNativeCompress implements UnadoptableNode {

            /**
             * Same 3-bit split as ZlibNativeCompressObj: bit 0 for this node, bit 1 for getBuffer_
             * and bit 2 for errorHandling_.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> createStream_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> deallocateStream_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> deflateOffHeap_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field1_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field2_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field1_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field2_;
            private final ZlibNodes.GetNativeBufferNode getBuffer_;
            private final ZlibNodes.ZlibNativeErrorHandling errorHandling_;

            /**
             * Reference indices 1 to 3 are the call nodes and 4 to 7 feed the nested nodes. These
             * indices must stay in the same order as inline's RequiredFields.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.ZlibNativeCompress.class);
                this.state_0_ = target.getState(0, 3);
                this.createStream_ = target.getReference(1, NativeLibrary.InvokeNativeFunction.class);
                this.deallocateStream_ = target.getReference(2, NativeLibrary.InvokeNativeFunction.class);
                this.deflateOffHeap_ = target.getReference(3, NativeLibrary.InvokeNativeFunction.class);
                this.getBuffer__field1_ = target.getReference(4, Node.class);
                this.getBuffer__field2_ = target.getReference(5, Node.class);
                this.errorHandling__field1_ = target.getReference(6, Node.class);
                this.errorHandling__field2_ = target.getReference(7, Node.class);
                // Embeds the buffer node on bit 1 and fields 4 and 5, so its state never overlaps
                // bit 0 of this node.
                this.getBuffer_ = GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, state_0_.subUpdater(1, 1), getBuffer__field1_, getBuffer__field2_));
                this.errorHandling_ = ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, state_0_.subUpdater(2, 1), errorHandling__field1_,
                                errorHandling__field2_));
            }

            /**
             * All three call nodes must be present. If any is still null, as before the first
             * call, execution moves to executeAndSpecialize.
             */
            @Override
            public byte[] execute(Node arg0Value, byte[] arg1Value, int arg2Value, int arg3Value, int arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    NativeLibrary.InvokeNativeFunction createStream__ = createStream_.get(arg0Value);
                    if (createStream__ != null) {
                        NativeLibrary.InvokeNativeFunction deallocateStream__ = deallocateStream_.get(arg0Value);
                        if (deallocateStream__ != null) {
                            NativeLibrary.InvokeNativeFunction deflateOffHeap__ = deflateOffHeap_.get(arg0Value);
                            if (deflateOffHeap__ != null) {
                                assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                                // nativeCompress receives the three call nodes plus the nested
                                // nodes, and the host node comes first so they keep using its
                                // fields.
                                return ZlibNodes.ZlibNativeCompress.nativeCompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, createStream__, deallocateStream__, deflateOffHeap__,
                                                getBuffer_, errorHandling_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Creates and publishes the three children one after another, each behind its own
             * fence, and only then sets bit 0. A fast-path reader that sees the bit therefore
             * finds all three children.
             */
            private byte[] executeAndSpecialize(Node arg0Value, byte[] arg1Value, int arg2Value, int arg3Value, int arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                // Children are adopted by the host through insert, because this descriptor object
                // has no place in the node tree.
                NativeLibrary.InvokeNativeFunction createStream__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(createStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.createStream_.set(arg0Value, createStream__);
                NativeLibrary.InvokeNativeFunction deallocateStream__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(deallocateStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.deallocateStream_.set(arg0Value, deallocateStream__);
                NativeLibrary.InvokeNativeFunction deflateOffHeap__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(deflateOffHeap__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.deflateOffHeap_.set(arg0Value, deflateOffHeap__);
                // A repeat pass, for example after a racing read saw a null child, overwrites all
                // three fields and ORs in a bit that is already set.
                state_0 |= 1;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                return ZlibNodes.ZlibNativeCompress.nativeCompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, createStream__, deallocateStream__, deflateOffHeap__, getBuffer_, errorHandling_);
            }
        }
    }

    /**
     * Inlinable form of ZlibNativeDecompressObj, laid out like ZlibNativeCompressObj with a single
     * decompressObj call node. Its execute takes one more int argument and passes it through
     * unchanged.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeDecompressObj.class)
    public static final class ZlibNativeDecompressObjNodeGen {

        /**
         * Same six-field layout as ZlibNativeCompressObj: a 3-bit state, one call node and four
         * references for the two nested nodes.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeDecompressObj inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeDecompressObj.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.ZlibNativeDecompressObj implements UnadoptableNode {

            /**
             * Bit 0 is this node's own, bit 1 belongs to getBuffer_ and bit 2 to errorHandling_.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> decompressObj_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field1_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field2_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field1_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field2_;
            private final ZlibNodes.GetNativeBufferNode getBuffer_;
            private final ZlibNodes.ZlibNativeErrorHandling errorHandling_;

            /**
             * Fetches the fields by the indices declared in inline, then builds both nested nodes
             * over bits 1 and 2 and fields 2 to 5.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.ZlibNativeDecompressObj.class);
                this.state_0_ = target.getState(0, 3);
                this.decompressObj_ = target.getReference(1, NativeLibrary.InvokeNativeFunction.class);
                this.getBuffer__field1_ = target.getReference(2, Node.class);
                this.getBuffer__field2_ = target.getReference(3, Node.class);
                this.errorHandling__field1_ = target.getReference(4, Node.class);
                this.errorHandling__field2_ = target.getReference(5, Node.class);
                this.getBuffer_ = GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, state_0_.subUpdater(1, 1), getBuffer__field1_, getBuffer__field2_));
                this.errorHandling_ = ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, state_0_.subUpdater(2, 1), errorHandling__field1_,
                                errorHandling__field2_));
            }

            /**
             * Both int arguments go to nativeDecompress unchanged. This node looks only at its
             * state bit and its child.
             */
            @Override
            public byte[] execute(Node arg0Value, NativeZlibCompObject arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value, int arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    NativeLibrary.InvokeNativeFunction decompressObj__ = decompressObj_.get(arg0Value);
                    if (decompressObj__ != null) {
                        assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                        return ZlibNodes.ZlibNativeDecompressObj.nativeDecompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, decompressObj__, getBuffer_, errorHandling_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Installs the decompressObj call node under the host, fences, stores it and sets bit
             * 0 before the first nativeDecompress call.
             */
            private byte[] executeAndSpecialize(Node arg0Value, NativeZlibCompObject arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value, int arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                NativeLibrary.InvokeNativeFunction decompressObj__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(decompressObj__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decompressObj_.set(arg0Value, decompressObj__);
                state_0 |= 1;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                return ZlibNodes.ZlibNativeDecompressObj.nativeDecompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, decompressObj__, getBuffer_, errorHandling_);
            }
        }
    }

    /**
     * Inlinable form of ZlibNativeDecompressor. It works on a ZlibDecompressorObject and calls
     * nativeDecompressBuf, with the same field layout and state bits as ZlibNativeDecompressObj.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeDecompressor.class)
    public static final class ZlibNativeDecompressorNodeGen {

        @NeverDefault
        public static ZlibNodes.ZlibNativeDecompressor inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeDecompressor.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.ZlibNativeDecompressor implements UnadoptableNode {

            /**
             * Bit 0 marks nativeDecompressBuf ready, and bits 1 and 2 go to the nested buffer and
             * error-handling nodes.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> decompressor_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field1_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field2_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field1_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field2_;
            private final ZlibNodes.GetNativeBufferNode getBuffer_;
            private final ZlibNodes.ZlibNativeErrorHandling errorHandling_;

            /**
             * Same wiring as the other single-call-node forms: index 1 is the call node, 2 and 3
             * go to the buffer node, 4 and 5 to the error node.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.ZlibNativeDecompressor.class);
                this.state_0_ = target.getState(0, 3);
                this.decompressor_ = target.getReference(1, NativeLibrary.InvokeNativeFunction.class);
                this.getBuffer__field1_ = target.getReference(2, Node.class);
                this.getBuffer__field2_ = target.getReference(3, Node.class);
                this.errorHandling__field1_ = target.getReference(4, Node.class);
                this.errorHandling__field2_ = target.getReference(5, Node.class);
                this.getBuffer_ = GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, state_0_.subUpdater(1, 1), getBuffer__field1_, getBuffer__field2_));
                this.errorHandling_ = ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, state_0_.subUpdater(2, 1), errorHandling__field1_,
                                errorHandling__field2_));
            }

            /**
             * Goes straight to nativeDecompressBuf when bit 0 is set and the decompressor call
             * node is present, and otherwise specializes.
             */
            @Override
            public byte[] execute(Node arg0Value, ZlibDecompressorObject arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value, int arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    NativeLibrary.InvokeNativeFunction decompressor__ = decompressor_.get(arg0Value);
                    if (decompressor__ != null) {
                        assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                        return ZlibNodes.ZlibNativeDecompressor.nativeDecompressBuf(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, decompressor__, getBuffer_, errorHandling_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Adopts a new call node into the host, publishes it behind a fence, then sets bit 0.
             * Other bits already in the slice are kept by OR-ing into the re-read state.
             */
            private byte[] executeAndSpecialize(Node arg0Value, ZlibDecompressorObject arg1Value, PythonContext arg2Value, byte[] arg3Value, int arg4Value, int arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                NativeLibrary.InvokeNativeFunction decompressor__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(decompressor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decompressor_.set(arg0Value, decompressor__);
                state_0 |= 1;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                return ZlibNodes.ZlibNativeDecompressor.nativeDecompressBuf(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, decompressor__, getBuffer_, errorHandling_);
            }
        }
    }

    /**
     * Inlinable form of ZlibNativeDecompress, built like ZlibNativeCompress but with
     * inflateOffHeap as its third call node and PythonContext as its last argument. Its static
     * target in ZlibNodes is named nativeCompress and is called under that name.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeDecompress.class)
    public static final class ZlibNativeDecompressNodeGen {

        /**
         * Eight fields, same order as ZlibNativeCompress: a 3-bit state, three call nodes and two
         * pairs of references for the nested nodes.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeDecompress inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeDecompress.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.ZlibNativeDecompress implements UnadoptableNode {

            /**
             * Bit 0 is this node's own, bit 1 is lent to getBuffer_ and bit 2 to errorHandling_.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> createStream_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> deallocateStream_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> inflateOffHeap_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field1_;
            private final InlineSupport.ReferenceField<Node> getBuffer__field2_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field1_;
            private final InlineSupport.ReferenceField<Node> errorHandling__field2_;
            private final ZlibNodes.GetNativeBufferNode getBuffer_;
            private final ZlibNodes.ZlibNativeErrorHandling errorHandling_;

            /**
             * Indices 1 to 3 are createStream, deallocateStream and inflateOffHeap, and 4 to 7
             * back the two nested nodes.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.ZlibNativeDecompress.class);
                this.state_0_ = target.getState(0, 3);
                this.createStream_ = target.getReference(1, NativeLibrary.InvokeNativeFunction.class);
                this.deallocateStream_ = target.getReference(2, NativeLibrary.InvokeNativeFunction.class);
                this.inflateOffHeap_ = target.getReference(3, NativeLibrary.InvokeNativeFunction.class);
                this.getBuffer__field1_ = target.getReference(4, Node.class);
                this.getBuffer__field2_ = target.getReference(5, Node.class);
                this.errorHandling__field1_ = target.getReference(6, Node.class);
                this.errorHandling__field2_ = target.getReference(7, Node.class);
                this.getBuffer_ = GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, state_0_.subUpdater(1, 1), getBuffer__field1_, getBuffer__field2_));
                this.errorHandling_ = ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, state_0_.subUpdater(2, 1), errorHandling__field1_,
                                errorHandling__field2_));
            }

            /**
             * Needs all three call nodes. A null one sends the call to executeAndSpecialize, which
             * reinstalls all three.
             */
            @Override
            public byte[] execute(Node arg0Value, byte[] arg1Value, int arg2Value, int arg3Value, int arg4Value, PythonContext arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    NativeLibrary.InvokeNativeFunction createStream__ = createStream_.get(arg0Value);
                    if (createStream__ != null) {
                        NativeLibrary.InvokeNativeFunction deallocateStream__ = deallocateStream_.get(arg0Value);
                        if (deallocateStream__ != null) {
                            NativeLibrary.InvokeNativeFunction inflateOffHeap__ = inflateOffHeap_.get(arg0Value);
                            if (inflateOffHeap__ != null) {
                                assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                                // Argument order differs from ZlibNativeCompress: the
                                // PythonContext comes after the three ints and before the call
                                // nodes.
                                return ZlibNodes.ZlibNativeDecompress.nativeCompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, createStream__, deallocateStream__,
                                                inflateOffHeap__, getBuffer_, errorHandling_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Publishes createStream, deallocateStream and inflateOffHeap in turn, each behind a
             * fence, then sets bit 0 and calls the target.
             */
            private byte[] executeAndSpecialize(Node arg0Value, byte[] arg1Value, int arg2Value, int arg3Value, int arg4Value, PythonContext arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                NativeLibrary.InvokeNativeFunction createStream__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(createStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.createStream_.set(arg0Value, createStream__);
                NativeLibrary.InvokeNativeFunction deallocateStream__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(deallocateStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.deallocateStream_.set(arg0Value, deallocateStream__);
                NativeLibrary.InvokeNativeFunction inflateOffHeap__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(inflateOffHeap__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.inflateOffHeap_.set(arg0Value, inflateOffHeap__);
                state_0 |= 1;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, getBuffer__field1_, getBuffer__field2_, state_0_, errorHandling__field1_, errorHandling__field2_);
                return ZlibNodes.ZlibNativeDecompress.nativeCompress(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, createStream__, deallocateStream__, inflateOffHeap__, getBuffer_,
                                errorHandling_);
            }
        }
    }

    /**
     * Error-handling entry used by each compress and decompress node above, offered inlined and
     * uncached. It delegates to doError with a ZlibFunctionNativeErrorHandling child and a native
     * call node.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeErrorHandling.class)
    public static final class ZlibNativeErrorHandlingNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns the stateless instance built once in UNCACHED, for callers without a cached
         * host.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeErrorHandling getUncached() {
            return UNCACHED;
        }

        /**
         * Needs one state bit and two references. The compress and decompress nodes provide
         * exactly that with subUpdater(2, 1) and their last two reference fields.
         */
        @NeverDefault
        public static ZlibNodes.ZlibNativeErrorHandling inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeErrorHandling.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.ZlibNativeErrorHandling implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Not inlined itself: it holds a full cached ZlibFunctionNativeErrorHandling node
             * adopted by the host. Its seventeen state bits therefore live in that child, not in
             * the host's slice.
             */
            private final InlineSupport.ReferenceField<ZlibNodes.ZlibFunctionNativeErrorHandling> errorHandling_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> getErrorFunction_;

            /**
             * Binds index 0 as the one-bit state and indices 1 and 2 as the two children, in the
             * order inline declares them.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.ZlibNativeErrorHandling.class);
                this.state_0_ = target.getState(0, 1);
                this.errorHandling_ = target.getReference(1, ZlibNodes.ZlibFunctionNativeErrorHandling.class);
                this.getErrorFunction_ = target.getReference(2, NativeLibrary.InvokeNativeFunction.class);
            }

            /**
             * arg0Value is the host. doError receives only the remaining four arguments and the
             * two children, never the host itself.
             */
            @Override
            public void execute(Node arg0Value, Object arg1Value, int arg2Value, NFIZlibSupport arg3Value, boolean arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                // Any nonzero value in the one-bit slice means the single specialization is
                // active.
                if (state_0 != 0) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling errorHandling__ = errorHandling_.get(arg0Value);
                    if (errorHandling__ != null) {
                        NativeLibrary.InvokeNativeFunction getErrorFunction__ = getErrorFunction_.get(arg0Value);
                        if (getErrorFunction__ != null) {
                            ZlibNodes.ZlibNativeErrorHandling.doError(arg1Value, arg2Value, arg3Value, arg4Value, errorHandling__, getErrorFunction__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Creates the function-level handler through its factory's create and a native call
             * node, both adopted by the host. Each is published behind a fence before the bit is
             * set.
             */
            private void executeAndSpecialize(Node arg0Value, Object arg1Value, int arg2Value, NFIZlibSupport arg3Value, boolean arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                // The child is a cached node with its own dispatch, so each distinct function code
                // seen here grows that child's state, not this one's.
                ZlibNodes.ZlibFunctionNativeErrorHandling errorHandling__ = arg0Value.insert(ZlibFunctionNativeErrorHandlingNodeGen.create());
                Objects.requireNonNull(errorHandling__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.errorHandling_.set(arg0Value, errorHandling__);
                NativeLibrary.InvokeNativeFunction getErrorFunction__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(getErrorFunction__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getErrorFunction_.set(arg0Value, getErrorFunction__);
                state_0 |= 1;
                state_0_.set(arg0Value, state_0);
                ZlibNodes.ZlibNativeErrorHandling.doError(arg1Value, arg2Value, arg3Value, arg4Value, errorHandling__, getErrorFunction__);
            }
        }

        /**
         * Stateless form for callers with no host, running doError with uncached children on every
         * call.
         */
        @GeneratedBy(ZlibNodes.ZlibNativeErrorHandling.class)
        @DenyReplace
        private static final class Uncached extends ZlibNodes.ZlibNativeErrorHandling implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node arg0Value, Object arg1Value, int arg2Value, NFIZlibSupport arg3Value, boolean arg4Value) {
                // Uses the uncached function-level handler, so the per-code dispatch below also
                // runs without caching.
                ZlibNodes.ZlibNativeErrorHandling.doError(arg1Value, arg2Value, arg3Value, arg4Value, ZlibFunctionNativeErrorHandlingNodeGen.getUncached(),
                                NativeLibrary.InvokeNativeFunction.getUncached());
            }
        }
    }

    /**
     * Cached node that dispatches on the native function code funcValue to one of fifteen
     * handlers, with a fallback for any other code. The handlers share the three children d, err
     * and format, and each handler owns one bit of state_0_.
     */
    @GeneratedBy(ZlibNodes.ZlibFunctionNativeErrorHandling.class)
    public static final class ZlibFunctionNativeErrorHandlingNodeGen extends ZlibNodes.ZlibFunctionNativeErrorHandling {

        /**
         * Handle onto this class's own state word, used only to give INLINED_R its slice.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * INLINED_R sits at bit 16, just above the sixteen dispatch bits 0 to 15, so a raise never
         * disturbs the handler mask.
         */
        private static final PRaiseNode INLINED_R = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(16, 1)));

        /**
         * Bits 0 to 14 mark the handlers for codes 101, 104, 106, 206, 103, 201, 204, 203, 102,
         * 202, 107, 207, 105, 205 and 999 in that order. Bit 15 marks fallback, and bit 16 belongs
         * to INLINED_R.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared native call node used by the handlers for codes 101, 104, 106, 206, 103, 201, 204
         * and 999.
         */
        @Node.Child private NativeLibrary.InvokeNativeFunction d;
        /**
         * A cached ZlibNativeErrorMsgNodeGen shared by every handler except those for 103 and 999.
         */
        @Node.Child private ZlibNodes.ZlibNativeErrorMsg err;
        /**
         * Shared formatting node used by codes 101, 104, 106, 206, 201, 204, 102, 202, 107 and
         * 207. Codes 103, 203, 105, 205 and 999 never touch it.
         */
        @Node.Child private StringUtils.SimpleTruffleStringFormatNode format;

        private ZlibFunctionNativeErrorHandlingNodeGen() {
        }

        /**
         * Returns false when funcValue is one of the fifteen codes whose handler is not yet
         * active. Such a code then reaches executeAndSpecialize and gets its own handler instead
         * of being taken by fallback. Example: with bit 0 clear and funcValue 101 it returns
         * false, while funcValue 300 passes every test and returns true.
         */
        private boolean fallbackGuard_(int state_0, Object frameValue, int funcValue, int errorValue, NFIZlibSupport cachedInterpretInLibrary, boolean isCompressLibValue) {
            if ((state_0 & 0b1) == 0 && funcValue == 101) {
                return false;
            }
            if ((state_0 & 0b10) == 0 && funcValue == 104) {
                return false;
            }
            if ((state_0 & 0b100) == 0 && funcValue == 106) {
                return false;
            }
            if ((state_0 & 0b1000) == 0 && funcValue == 206) {
                return false;
            }
            if ((state_0 & 0b10000) == 0 && funcValue == 103) {
                return false;
            }
            if ((state_0 & 0b100000) == 0 && funcValue == 201) {
                return false;
            }
            if ((state_0 & 0b1000000) == 0 && funcValue == 204) {
                return false;
            }
            if ((state_0 & 0b10000000) == 0 && funcValue == 203) {
                return false;
            }
            if ((state_0 & 0b100000000) == 0 && funcValue == 102) {
                return false;
            }
            if ((state_0 & 0b1000000000) == 0 && funcValue == 202) {
                return false;
            }
            if ((state_0 & 0b10000000000) == 0 && funcValue == 107) {
                return false;
            }
            if ((state_0 & 0b100000000000) == 0 && funcValue == 207) {
                return false;
            }
            if ((state_0 & 0b1000000000000) == 0 && funcValue == 105) {
                return false;
            }
            if ((state_0 & 0b10000000000000) == 0 && funcValue == 205) {
                return false;
            }
            if ((state_0 & 0b100000000000000) == 0 && funcValue == 999) {
                return false;
            }
            // Reached when funcValue names no handler, or names one whose bit is already set.
            return true;
        }

        /**
         * Tests the handlers in a fixed order, each behind its bit, its children and its code.
         * Since the codes are distinct, at most one code test can hold. If nothing matches,
         * including an unknown code before fallback is active, the node respecializes.
         */
        @Override
        public void execute(Object frameValue, int funcValue, int errorValue, NFIZlibSupport cachedInterpretInLibrary, boolean isCompressLibValue) {
            int state_0 = state_0_;
            // Masks the sixteen dispatch bits and excludes bit 16 of INLINED_R, so the raise bit
            // alone never counts as an active handler.
            if ((state_0 & 0b1111111111111111) != 0) {
                if ((state_0 & 0b1) != 0) {
                    NativeLibrary.InvokeNativeFunction d_ = d;
                    if (d_ != null) {
                        ZlibNodes.ZlibNativeErrorMsg err_ = err;
                        if (err_ != null) {
                            StringUtils.SimpleTruffleStringFormatNode format_ = format;
                            // All three shared children must be installed before code 101 runs
                            // here, since deflateInitError takes d, err and format.
                            if (format_ != null && funcValue == 101) {
                                // The node is the inlining target, so INLINED_R uses bit 16 of
                                // this instance's state.
                                Node inliningTarget__ = this;
                                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__, INLINED_R, d_, err_,
                                                format_);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    NativeLibrary.InvokeNativeFunction d_1 = d;
                    if (d_1 != null) {
                        ZlibNodes.ZlibNativeErrorMsg err_1 = err;
                        if (err_1 != null) {
                            StringUtils.SimpleTruffleStringFormatNode format_1 = format;
                            // Code 104 takes the same children as 101 and passes them to
                            // deflateObjInitError.
                            if (format_1 != null && funcValue == 104) {
                                Node inliningTarget__1 = this;
                                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateObjInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__1, INLINED_R, d_1,
                                                err_1, format_1);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    NativeLibrary.InvokeNativeFunction d_2 = d;
                    if (d_2 != null) {
                        ZlibNodes.ZlibNativeErrorMsg err_2 = err;
                        if (err_2 != null) {
                            StringUtils.SimpleTruffleStringFormatNode format_2 = format;
                            // Code 106 goes to deflateCopyError with the raise node and all three
                            // children.
                            if (format_2 != null && funcValue == 106) {
                                Node inliningTarget__2 = this;
                                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateCopyError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__2, INLINED_R, d_2,
                                                err_2, format_2);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0) {
                    NativeLibrary.InvokeNativeFunction d_3 = d;
                    if (d_3 != null) {
                        ZlibNodes.ZlibNativeErrorMsg err_3 = err;
                        if (err_3 != null) {
                            StringUtils.SimpleTruffleStringFormatNode format_3 = format;
                            // Code 206 goes to inflateCopyError with the same argument shape as
                            // the other copy and init handlers.
                            if (format_3 != null && funcValue == 206) {
                                Node inliningTarget__3 = this;
                                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateCopyError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__3, INLINED_R, d_3,
                                                err_3, format_3);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0) {
                    NativeLibrary.InvokeNativeFunction d_4 = d;
                    // Code 103 needs only d and the raise node, so err and format may still be
                    // null without blocking this path.
                    if (d_4 != null && funcValue == 103) {
                        Node inliningTarget__4 = this;
                        ZlibNodes.ZlibFunctionNativeErrorHandling.deflateDictError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__4, d_4, INLINED_R);
                        return;
                    }
                }
                if ((state_0 & 0b100000) != 0) {
                    NativeLibrary.InvokeNativeFunction d_5 = d;
                    if (d_5 != null) {
                        ZlibNodes.ZlibNativeErrorMsg err_4 = err;
                        if (err_4 != null) {
                            StringUtils.SimpleTruffleStringFormatNode format_4 = format;
                            // Code 201 goes to inflateInitError with d, err and format.
                            if (format_4 != null && funcValue == 201) {
                                Node inliningTarget__5 = this;
                                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__5, INLINED_R, d_5,
                                                err_4, format_4);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000000) != 0) {
                    NativeLibrary.InvokeNativeFunction d_6 = d;
                    if (d_6 != null) {
                        ZlibNodes.ZlibNativeErrorMsg err_5 = err;
                        if (err_5 != null) {
                            StringUtils.SimpleTruffleStringFormatNode format_5 = format;
                            // Code 204 goes to inflateObjInitError with the same set of children.
                            if (format_5 != null && funcValue == 204) {
                                Node inliningTarget__6 = this;
                                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateObjInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__6, INLINED_R, d_6,
                                                err_5, format_5);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b10000000) != 0) {
                    ZlibNodes.ZlibNativeErrorMsg err_6 = err;
                    // Code 203 needs only err and no inlining target; inflateDictError takes
                    // neither d nor a raise node.
                    if (err_6 != null && funcValue == 203) {
                        ZlibNodes.ZlibFunctionNativeErrorHandling.inflateDictError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_6);
                        return;
                    }
                }
                if ((state_0 & 0b100000000) != 0) {
                    ZlibNodes.ZlibNativeErrorMsg err_7 = err;
                    if (err_7 != null) {
                        StringUtils.SimpleTruffleStringFormatNode format_6 = format;
                        // Codes 102, 202, 107 and 207 take err and format, without an inlining
                        // target or a raise node.
                        if (format_6 != null && funcValue == 102) {
                            ZlibNodes.ZlibFunctionNativeErrorHandling.deflateEndError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_7, format_6);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b1000000000) != 0) {
                    ZlibNodes.ZlibNativeErrorMsg err_8 = err;
                    if (err_8 != null) {
                        StringUtils.SimpleTruffleStringFormatNode format_7 = format;
                        if (format_7 != null && funcValue == 202) {
                            ZlibNodes.ZlibFunctionNativeErrorHandling.inflateEndError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_8, format_7);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10000000000) != 0) {
                    ZlibNodes.ZlibNativeErrorMsg err_9 = err;
                    if (err_9 != null) {
                        StringUtils.SimpleTruffleStringFormatNode format_8 = format;
                        if (format_8 != null && funcValue == 107) {
                            ZlibNodes.ZlibFunctionNativeErrorHandling.deflateError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_9, format_8);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b100000000000) != 0) {
                    ZlibNodes.ZlibNativeErrorMsg err_10 = err;
                    if (err_10 != null) {
                        StringUtils.SimpleTruffleStringFormatNode format_9 = format;
                        if (format_9 != null && funcValue == 207) {
                            ZlibNodes.ZlibFunctionNativeErrorHandling.inflateError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_10, format_9);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b1000000000000) != 0) {
                    ZlibNodes.ZlibNativeErrorMsg err_11 = err;
                    // Codes 105 and 205 take err alone, so only that child is checked.
                    if (err_11 != null && funcValue == 105) {
                        ZlibNodes.ZlibFunctionNativeErrorHandling.deflateFlushError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_11);
                        return;
                    }
                }
                if ((state_0 & 0b10000000000000) != 0) {
                    ZlibNodes.ZlibNativeErrorMsg err_12 = err;
                    if (err_12 != null && funcValue == 205) {
                        ZlibNodes.ZlibFunctionNativeErrorHandling.inflateFlushError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_12);
                        return;
                    }
                }
                if ((state_0 & 0b100000000000000) != 0) {
                    NativeLibrary.InvokeNativeFunction d_7 = d;
                    // Code 999 needs d and the raise node, with the node as inlining target.
                    if (d_7 != null && funcValue == 999) {
                        Node inliningTarget__7 = this;
                        ZlibNodes.ZlibFunctionNativeErrorHandling.memError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__7, d_7, INLINED_R);
                        return;
                    }
                }
                // Fallback runs only once bit 15 is set and fallbackGuard_ confirms no specific
                // handler is still pending for funcValue. Example: after code 300 was seen once, a
                // later call with 300 lands here without leaving compiled code.
                if ((state_0 & 0b1000000000000000) != 0 && fallbackGuard_(state_0, frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue)) {
                    fallback(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue);
                    return;
                }
            }
            // Every miss deoptimizes first, because the handler bits and children are
            // compilation-final and may have been folded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue);
        }

        /**
         * Checks codes in the same order as execute. For the first match it installs any missing
         * shared child, publishes it, sets that handler's bit and calls it. A code matching none
         * sets bit 15 and runs fallback.
         */
        private void executeAndSpecialize(Object frameValue, int funcValue, int errorValue, NFIZlibSupport cachedInterpretInLibrary, boolean isCompressLibValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (funcValue == 101) {
                inliningTarget__ = this;
                // d, err and format are shared. The first handler to need one creates it, and
                // every later handler reuses it, so the node never holds two copies.
                NativeLibrary.InvokeNativeFunction d__shared = d;
                NativeLibrary.InvokeNativeFunction d_;
                if (d__shared != null) {
                    d_ = d__shared;
                } else {
                    d_ = insert(NativeLibrary.InvokeNativeFunction.create());
                    // A null child would look like the uninitialized state of a shared field, so
                    // it is refused with an IllegalStateException.
                    if (d_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores only into an empty field, behind a fence, so an existing shared child is
                // never swapped out from under the fast path.
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_;
                }
                ZlibNodes.ZlibNativeErrorMsg err__shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_;
                if (err__shared != null) {
                    err_ = err__shared;
                } else {
                    // err is a cached ZlibNativeErrorMsgNodeGen adopted here, so its own state
                    // records the error values seen under this handler node.
                    err_ = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_;
                }
                StringUtils.SimpleTruffleStringFormatNode format__shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_;
                if (format__shared != null) {
                    format_ = format__shared;
                } else {
                    // format is a cached SimpleTruffleStringFormatNode from StringUtilsFactory,
                    // shared by every handler that formats a message.
                    format_ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_;
                }
                // Example: a first call with 101 on a fresh node leaves state_0_ at 0b1 with all
                // three children set. A later call with 104 finds them present and only adds 0b10.
                state_0 |= 0b1;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__, INLINED_R, d_, err_, format_);
                return;
            }
            Node inliningTarget__1 = null;
            // Code 104 reuses whichever of d, err and format the 101 path or another handler
            // already installed.
            if (funcValue == 104) {
                inliningTarget__1 = this;
                NativeLibrary.InvokeNativeFunction d_1_shared = d;
                NativeLibrary.InvokeNativeFunction d_1;
                if (d_1_shared != null) {
                    d_1 = d_1_shared;
                } else {
                    d_1 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_1;
                }
                ZlibNodes.ZlibNativeErrorMsg err_1_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_1;
                if (err_1_shared != null) {
                    err_1 = err_1_shared;
                } else {
                    err_1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_1;
                }
                StringUtils.SimpleTruffleStringFormatNode format_1_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_1;
                if (format_1_shared != null) {
                    format_1 = format_1_shared;
                } else {
                    format_1 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_1;
                }
                state_0 |= 0b10;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateObjInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__1, INLINED_R, d_1, err_1, format_1);
                return;
            }
            Node inliningTarget__2 = null;
            // Code 106 installs the same three shared children if they are absent, then sets bit
            // 2.
            if (funcValue == 106) {
                inliningTarget__2 = this;
                NativeLibrary.InvokeNativeFunction d_2_shared = d;
                NativeLibrary.InvokeNativeFunction d_2;
                if (d_2_shared != null) {
                    d_2 = d_2_shared;
                } else {
                    d_2 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_2;
                }
                ZlibNodes.ZlibNativeErrorMsg err_2_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_2;
                if (err_2_shared != null) {
                    err_2 = err_2_shared;
                } else {
                    err_2 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_2;
                }
                StringUtils.SimpleTruffleStringFormatNode format_2_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_2;
                if (format_2_shared != null) {
                    format_2 = format_2_shared;
                } else {
                    format_2 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_2;
                }
                state_0 |= 0b100;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateCopyError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__2, INLINED_R, d_2, err_2, format_2);
                return;
            }
            Node inliningTarget__3 = null;
            // Code 206 follows the same pattern and owns bit 3.
            if (funcValue == 206) {
                inliningTarget__3 = this;
                NativeLibrary.InvokeNativeFunction d_3_shared = d;
                NativeLibrary.InvokeNativeFunction d_3;
                if (d_3_shared != null) {
                    d_3 = d_3_shared;
                } else {
                    d_3 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_3;
                }
                ZlibNodes.ZlibNativeErrorMsg err_3_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_3;
                if (err_3_shared != null) {
                    err_3 = err_3_shared;
                } else {
                    err_3 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_3;
                }
                StringUtils.SimpleTruffleStringFormatNode format_3_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_3;
                if (format_3_shared != null) {
                    format_3 = format_3_shared;
                } else {
                    format_3 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_3;
                }
                state_0 |= 0b1000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateCopyError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__3, INLINED_R, d_3, err_3, format_3);
                return;
            }
            Node inliningTarget__4 = null;
            // Code 103 installs only d. A node that has seen only this code keeps err and format
            // null, and bit 4 alone marks it ready.
            if (funcValue == 103) {
                inliningTarget__4 = this;
                NativeLibrary.InvokeNativeFunction d_4_shared = d;
                NativeLibrary.InvokeNativeFunction d_4;
                if (d_4_shared != null) {
                    d_4 = d_4_shared;
                } else {
                    d_4 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_4;
                }
                state_0 |= 0b10000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateDictError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__4, d_4, INLINED_R);
                return;
            }
            Node inliningTarget__5 = null;
            // Code 201 installs all three children and sets bit 5.
            if (funcValue == 201) {
                inliningTarget__5 = this;
                NativeLibrary.InvokeNativeFunction d_5_shared = d;
                NativeLibrary.InvokeNativeFunction d_5;
                if (d_5_shared != null) {
                    d_5 = d_5_shared;
                } else {
                    d_5 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_5;
                }
                ZlibNodes.ZlibNativeErrorMsg err_4_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_4;
                if (err_4_shared != null) {
                    err_4 = err_4_shared;
                } else {
                    err_4 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_4;
                }
                StringUtils.SimpleTruffleStringFormatNode format_4_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_4;
                if (format_4_shared != null) {
                    format_4 = format_4_shared;
                } else {
                    format_4 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_4;
                }
                state_0 |= 0b100000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__5, INLINED_R, d_5, err_4, format_4);
                return;
            }
            Node inliningTarget__6 = null;
            // Code 204 installs all three children and sets bit 6.
            if (funcValue == 204) {
                inliningTarget__6 = this;
                NativeLibrary.InvokeNativeFunction d_6_shared = d;
                NativeLibrary.InvokeNativeFunction d_6;
                if (d_6_shared != null) {
                    d_6 = d_6_shared;
                } else {
                    d_6 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_6 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_6;
                }
                ZlibNodes.ZlibNativeErrorMsg err_5_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_5;
                if (err_5_shared != null) {
                    err_5 = err_5_shared;
                } else {
                    err_5 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_5;
                }
                StringUtils.SimpleTruffleStringFormatNode format_5_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_5;
                if (format_5_shared != null) {
                    format_5 = format_5_shared;
                } else {
                    format_5 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_5;
                }
                state_0 |= 0b1000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateObjInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__6, INLINED_R, d_6, err_5, format_5);
                return;
            }
            // Code 203 needs no inlining target local. Only err is installed, and bit 7 is set.
            if (funcValue == 203) {
                ZlibNodes.ZlibNativeErrorMsg err_6_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_6;
                if (err_6_shared != null) {
                    err_6 = err_6_shared;
                } else {
                    err_6 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_6 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_6;
                }
                state_0 |= 0b10000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateDictError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_6);
                return;
            }
            // Code 102 installs err and format and sets bit 8. d is left untouched.
            if (funcValue == 102) {
                ZlibNodes.ZlibNativeErrorMsg err_7_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_7;
                if (err_7_shared != null) {
                    err_7 = err_7_shared;
                } else {
                    err_7 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_7 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_7;
                }
                StringUtils.SimpleTruffleStringFormatNode format_6_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_6;
                if (format_6_shared != null) {
                    format_6 = format_6_shared;
                } else {
                    format_6 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_6 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_6;
                }
                state_0 |= 0b100000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateEndError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_7, format_6);
                return;
            }
            // Code 202 mirrors 102 with bit 9.
            if (funcValue == 202) {
                ZlibNodes.ZlibNativeErrorMsg err_8_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_8;
                if (err_8_shared != null) {
                    err_8 = err_8_shared;
                } else {
                    err_8 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_8 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_8;
                }
                StringUtils.SimpleTruffleStringFormatNode format_7_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_7;
                if (format_7_shared != null) {
                    format_7 = format_7_shared;
                } else {
                    format_7 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_7 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_7;
                }
                state_0 |= 0b1000000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateEndError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_8, format_7);
                return;
            }
            // Code 107 installs err and format and sets bit 10 before deflateError.
            if (funcValue == 107) {
                ZlibNodes.ZlibNativeErrorMsg err_9_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_9;
                if (err_9_shared != null) {
                    err_9 = err_9_shared;
                } else {
                    err_9 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_9 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_9;
                }
                StringUtils.SimpleTruffleStringFormatNode format_8_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_8;
                if (format_8_shared != null) {
                    format_8 = format_8_shared;
                } else {
                    format_8 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_8 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_8;
                }
                state_0 |= 0b10000000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_9, format_8);
                return;
            }
            // Code 207 installs err and format and sets bit 11 before inflateError.
            if (funcValue == 207) {
                ZlibNodes.ZlibNativeErrorMsg err_10_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_10;
                if (err_10_shared != null) {
                    err_10 = err_10_shared;
                } else {
                    err_10 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_10 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_10;
                }
                StringUtils.SimpleTruffleStringFormatNode format_9_shared = format;
                StringUtils.SimpleTruffleStringFormatNode format_9;
                if (format_9_shared != null) {
                    format_9 = format_9_shared;
                } else {
                    format_9 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    if (format_9 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (format == null) {
                    VarHandle.storeStoreFence();
                    format = format_9;
                }
                state_0 |= 0b100000000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_10, format_9);
                return;
            }
            // Code 105 needs err only and sets bit 12.
            if (funcValue == 105) {
                ZlibNodes.ZlibNativeErrorMsg err_11_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_11;
                if (err_11_shared != null) {
                    err_11 = err_11_shared;
                } else {
                    err_11 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_11 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_11;
                }
                state_0 |= 0b1000000000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.deflateFlushError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_11);
                return;
            }
            // Code 205 needs err only and sets bit 13.
            if (funcValue == 205) {
                ZlibNodes.ZlibNativeErrorMsg err_12_shared = err;
                ZlibNodes.ZlibNativeErrorMsg err_12;
                if (err_12_shared != null) {
                    err_12 = err_12_shared;
                } else {
                    err_12 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (err_12 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (err == null) {
                    VarHandle.storeStoreFence();
                    err = err_12;
                }
                state_0 |= 0b10000000000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.inflateFlushError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, err_12);
                return;
            }
            Node inliningTarget__7 = null;
            // Code 999 installs d only and sets bit 14 before memError, which raises through
            // INLINED_R.
            if (funcValue == 999) {
                inliningTarget__7 = this;
                NativeLibrary.InvokeNativeFunction d_7_shared = d;
                NativeLibrary.InvokeNativeFunction d_7;
                if (d_7_shared != null) {
                    d_7 = d_7_shared;
                } else {
                    d_7 = insert(NativeLibrary.InvokeNativeFunction.create());
                    if (d_7 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                        + " because the default value is reserved for the uninitialized state.");
                    }
                }
                if (d == null) {
                    VarHandle.storeStoreFence();
                    d = d_7;
                }
                state_0 |= 0b100000000000000;
                state_0_ = state_0;
                ZlibNodes.ZlibFunctionNativeErrorHandling.memError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, inliningTarget__7, d_7, INLINED_R);
                return;
            }
            // Any other code, for instance 0 or 300, enables bit 15 and calls the inherited
            // fallback with the same five arguments. From then on, execute serves such codes
            // through fallbackGuard_.
            state_0 |= 0b1000000000000000;
            state_0_ = state_0;
            fallback(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue);
        }

        /**
         * Returns a new cached node. ZlibNativeErrorHandlingNodeGen adopts one per host through
         * insert.
         */
        @NeverDefault
        public static ZlibNodes.ZlibFunctionNativeErrorHandling create() {
            return new ZlibFunctionNativeErrorHandlingNodeGen();
        }

        @NeverDefault
        public static ZlibNodes.ZlibFunctionNativeErrorHandling getUncached() {
            return UNCACHED;
        }

        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless dispatcher over the same fifteen codes, passing uncached dependencies and this
         * instance as inlining target.
         */
        @GeneratedBy(ZlibNodes.ZlibFunctionNativeErrorHandling.class)
        @DenyReplace
        private static final class Uncached extends ZlibNodes.ZlibFunctionNativeErrorHandling implements UnadoptableNode {

            /**
             * The codes are tested in the same order as the cached node, and any unlisted code
             * reaches fallback directly, with no state to record.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Object frameValue, int funcValue, int errorValue, NFIZlibSupport cachedInterpretInLibrary, boolean isCompressLibValue) {
                if (funcValue == 101) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.deflateInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    PRaiseNode.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached(),
                                    ZlibNativeErrorMsgNodeGen.getUncached(), StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 104) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.deflateObjInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    PRaiseNode.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached(),
                                    ZlibNativeErrorMsgNodeGen.getUncached(), StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 106) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.deflateCopyError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    PRaiseNode.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached(),
                                    ZlibNativeErrorMsgNodeGen.getUncached(), StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 206) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.inflateCopyError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    PRaiseNode.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached(),
                                    ZlibNativeErrorMsgNodeGen.getUncached(), StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 103) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.deflateDictError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    NativeLibrary.InvokeNativeFunction.getUncached(), PRaiseNode.getUncached());
                    return;
                }
                if (funcValue == 201) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.inflateInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    PRaiseNode.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached(),
                                    ZlibNativeErrorMsgNodeGen.getUncached(), StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 204) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.inflateObjInitError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    PRaiseNode.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached(),
                                    ZlibNativeErrorMsgNodeGen.getUncached(), StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 203) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.inflateDictError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, ZlibNativeErrorMsgNodeGen.getUncached());
                    return;
                }
                if (funcValue == 102) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.deflateEndError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, ZlibNativeErrorMsgNodeGen.getUncached(),
                                    StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 202) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.inflateEndError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, ZlibNativeErrorMsgNodeGen.getUncached(),
                                    StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 107) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.deflateError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, ZlibNativeErrorMsgNodeGen.getUncached(),
                                    StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 207) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.inflateError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, ZlibNativeErrorMsgNodeGen.getUncached(),
                                    StringUtils.SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if (funcValue == 105) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.deflateFlushError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, ZlibNativeErrorMsgNodeGen.getUncached());
                    return;
                }
                if (funcValue == 205) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.inflateFlushError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, ZlibNativeErrorMsgNodeGen.getUncached());
                    return;
                }
                if (funcValue == 999) {
                    ZlibNodes.ZlibFunctionNativeErrorHandling.memError(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue, this,
                                    NativeLibrary.InvokeNativeFunction.getUncached(), PRaiseNode.getUncached());
                    return;
                }
                // With no state there is no fallback bit: any code not matched above runs fallback
                // on every call.
                fallback(frameValue, funcValue, errorValue, cachedInterpretInLibrary, isCompressLibValue);
            }
        }
    }

    /**
     * Releases the native stream of a NativeZlibCompObject, choosing between doCompressObj and
     * doDecompressObj by isCompressLibValue. The decompress path also needs two buffer nodes,
     * whose state lives in a separate DecompressObjData child.
     */
    @GeneratedBy(ZlibNodes.NativeDeallocation.class)
    public static final class NativeDeallocationNodeGen {

        /**
         * Handle onto the state word inside DecompressObjData. It is obtained through that class's
         * lookup_ because the field is private to it.
         */
        private static final InlineSupport.StateField DECOMPRESS_OBJ_NATIVE_DEALLOCATION_DECOMPRESS_OBJ_STATE_0_UPDATER = InlineSupport.StateField.create(DecompressObjData.lookup_(), "decompressObj_state_0_");
        /**
         * Static inlined buffer node on bit 0 of a DecompressObjData's state and its first pair of
         * child fields. Being static, it holds no state itself and acts on whichever
         * DecompressObjData is passed to doDecompressObj.
         */
        private static final ZlibNodes.GetNativeBufferNode INLINED_DECOMPRESS_OBJ_GET_UNUSED_DATA_BUFFER_ = GetNativeBufferNodeGen.inline(
                        InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, DECOMPRESS_OBJ_NATIVE_DEALLOCATION_DECOMPRESS_OBJ_STATE_0_UPDATER.subUpdater(0, 1),
                                        InlineSupport.ReferenceField.create(DecompressObjData.lookup_(), "decompressObj_getUnusedDataBuffer__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(DecompressObjData.lookup_(), "decompressObj_getUnusedDataBuffer__field2_", Node.class)));
        /**
         * Second buffer node on bit 1 and the second pair of fields, so the two buffer nodes never
         * share a bit or a child.
         */
        private static final ZlibNodes.GetNativeBufferNode INLINED_DECOMPRESS_OBJ_GET_UNCONSUMED_BUFFER_ = GetNativeBufferNodeGen.inline(
                        InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, DECOMPRESS_OBJ_NATIVE_DEALLOCATION_DECOMPRESS_OBJ_STATE_0_UPDATER.subUpdater(1, 1),
                                        InlineSupport.ReferenceField.create(DecompressObjData.lookup_(), "decompressObj_getUnconsumedBuffer__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(DecompressObjData.lookup_(), "decompressObj_getUnconsumedBuffer__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Keeps exception construction behind a Truffle boundary. Both the inlined and the
         * uncached dispatch throw what it returns.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLZ(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, boolean arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static ZlibNodes.NativeDeallocation getUncached() {
            return UNCACHED;
        }

        /**
         * Two state bits, one per specialization, and two references: the shared deallocateStream
         * call node and the DecompressObjData cache.
         */
        @NeverDefault
        public static ZlibNodes.NativeDeallocation inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.NativeDeallocation.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.NativeDeallocation implements UnadoptableNode {

            /**
             * Bit 0 marks doCompressObj active, and bit 1 marks doDecompressObj active.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Call node shared by both paths. Whichever path runs first installs it.
             */
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> deallocateStream;
            /**
             * Per-host DecompressObjData used only by the decompress path, present once bit 1 has
             * been set.
             */
            private final InlineSupport.ReferenceField<DecompressObjData> decompressObj_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.NativeDeallocation.class);
                this.state_0_ = target.getState(0, 2);
                this.deallocateStream = target.getReference(1, NativeLibrary.InvokeNativeFunction.class);
                this.decompressObj_cache = target.getReference(2, DecompressObjData.class);
            }

            /**
             * factoryInterop_ is the host node holding this node's fields. The compress path needs
             * only deallocateStream, while the decompress path also needs the cache node, which it
             * passes as the node both static buffer nodes act on.
             */
            @Override
            public void execute(Node factoryInterop_, NativeZlibCompObject self, PythonContext context, boolean isCompressLibValue) {
                int state_0 = state_0_.get(factoryInterop_);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        NativeLibrary.InvokeNativeFunction deallocateStream_ = deallocateStream.get(factoryInterop_);
                        // isCompressLibValue true selects the compress path. The two boolean
                        // guards are complements, so each call has exactly one candidate.
                        if (deallocateStream_ != null && isCompressLibValue) {
                            ZlibNodes.NativeDeallocation.doCompressObj(self, context, isCompressLibValue, deallocateStream_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        DecompressObjData s1_ = decompressObj_cache.get(factoryInterop_);
                        // The decompress path is taken only once the cache node exists, because
                        // the static buffer nodes keep their state inside it.
                        if (s1_ != null) {
                            NativeLibrary.InvokeNativeFunction deallocateStream1_ = deallocateStream.get(factoryInterop_);
                            if (deallocateStream1_ != null && !isCompressLibValue) {
                                ZlibNodes.NativeDeallocation.doDecompressObj(s1_, self, context, isCompressLibValue, INLINED_DECOMPRESS_OBJ_GET_UNUSED_DATA_BUFFER_,
                                                INLINED_DECOMPRESS_OBJ_GET_UNCONSUMED_BUFFER_, deallocateStream1_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(factoryInterop_, self, context, isCompressLibValue);
            }

            /**
             * Interpreter-only path that chooses by isCompressLibValue, installs the needed
             * children, sets the matching bit and runs the release.
             */
            private void executeAndSpecialize(Node factoryInterop_, NativeZlibCompObject self, PythonContext context, boolean isCompressLibValue) {
                int state_0 = state_0_.get(factoryInterop_);
                if (isCompressLibValue) {
                    // Reuses the call node if the decompress path already installed it.
                    NativeLibrary.InvokeNativeFunction deallocateStream__shared = this.deallocateStream.get(factoryInterop_);
                    NativeLibrary.InvokeNativeFunction deallocateStream_;
                    if (deallocateStream__shared != null) {
                        deallocateStream_ = deallocateStream__shared;
                    } else {
                        deallocateStream_ = factoryInterop_.insert(NativeLibrary.InvokeNativeFunction.create());
                        if (deallocateStream_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                            + " because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stores the shared child only into an empty field, behind a fence, so an
                    // installed one is never replaced.
                    if (this.deallocateStream.get(factoryInterop_) == null) {
                        VarHandle.storeStoreFence();
                        this.deallocateStream.set(factoryInterop_, deallocateStream_);
                    }
                    state_0 |= 0b1;
                    state_0_.set(factoryInterop_, state_0);
                    ZlibNodes.NativeDeallocation.doCompressObj(self, context, isCompressLibValue, deallocateStream_);
                    return;
                }
                if (!isCompressLibValue) {
                    // A new DecompressObjData is adopted by the host each time this branch runs.
                    // It holds the state and children of both buffer nodes for this host.
                    DecompressObjData s1_ = factoryInterop_.insert(new DecompressObjData());
                    NativeLibrary.InvokeNativeFunction deallocateStream1_shared = this.deallocateStream.get(factoryInterop_);
                    NativeLibrary.InvokeNativeFunction deallocateStream1_;
                    if (deallocateStream1_shared != null) {
                        deallocateStream1_ = deallocateStream1_shared;
                    } else {
                        // If no call node was shared yet, the new one is adopted under s1_ rather
                        // than the host. It is also stored in the host's deallocateStream field,
                        // so the compress path can reuse it.
                        deallocateStream1_ = s1_.insert(NativeLibrary.InvokeNativeFunction.create());
                        if (deallocateStream1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers"
                                            + " because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.deallocateStream.get(factoryInterop_) == null) {
                        this.deallocateStream.set(factoryInterop_, deallocateStream1_);
                    }
                    // Fence before publishing s1_, so its adopted children are visible before the
                    // fast path can read the cache field.
                    VarHandle.storeStoreFence();
                    this.decompressObj_cache.set(factoryInterop_, s1_);
                    // Example: a host that first released a compress object and then a decompress
                    // object ends with state 0b11, one shared call node and one cache node.
                    state_0 |= 0b10;
                    state_0_.set(factoryInterop_, state_0);
                    ZlibNodes.NativeDeallocation.doDecompressObj(s1_, self, context, isCompressLibValue, INLINED_DECOMPRESS_OBJ_GET_UNUSED_DATA_BUFFER_, INLINED_DECOMPRESS_OBJ_GET_UNCONSUMED_BUFFER_,
                                    deallocateStream1_);
                    return;
                }
                throw NativeDeallocationNodeGen.newUnsupportedSpecializationException4LLLZ(this, factoryInterop_, self, context, isCompressLibValue);
            }
        }

        /**
         * Child node that stores, for one host, the state word and four child fields used by the
         * two static buffer nodes. Its fields are private and are reached only through handles
         * made with lookup_.
         */
        @GeneratedBy(ZlibNodes.NativeDeallocation.class)
        @DenyReplace
        private static final class DecompressObjData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit 0 belongs to INLINED_DECOMPRESS_OBJ_GET_UNUSED_DATA_BUFFER_ and bit 1 to
             * INLINED_DECOMPRESS_OBJ_GET_UNCONSUMED_BUFFER_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decompressObj_state_0_;
            /**
             * The first two child fields back the unused-data buffer node and the last two back
             * the unconsumed buffer node, as bound in the static initializers above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnusedDataBuffer__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnusedDataBuffer__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnconsumedBuffer__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnconsumedBuffer__field2_;

            DecompressObjData() {
            }

            /**
             * Gives the outer class a lookup with access to these private fields, which is needed
             * to create the StateField and ReferenceField handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless release path with no cache node.
         */
        @GeneratedBy(ZlibNodes.NativeDeallocation.class)
        @DenyReplace
        private static final class Uncached extends ZlibNodes.NativeDeallocation implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node factoryInterop_, NativeZlibCompObject self, PythonContext context, boolean isCompressLibValue) {
                if (isCompressLibValue) {
                    ZlibNodes.NativeDeallocation.doCompressObj(self, context, isCompressLibValue, NativeLibrary.InvokeNativeFunction.getUncached());
                    return;
                }
                if (!isCompressLibValue) {
                    // Passes factoryInterop_ where the cached path passes a DecompressObjData,
                    // because the uncached buffer nodes keep no state in it.
                    ZlibNodes.NativeDeallocation.doDecompressObj(factoryInterop_, self, context, isCompressLibValue,
                                    GetNativeBufferNodeGen.getUncached(), GetNativeBufferNodeGen.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached());
                    return;
                }
                throw NativeDeallocationNodeGen.newUnsupportedSpecializationException4LLLZ(this, factoryInterop_, self, context, isCompressLibValue);
            }
        }
    }

    /**
     * Produces a byte[] through ZlibNodes.GetNativeBufferNode.getBuffer, which is given two native
     * call nodes. It is offered inlined, as each compress, decompress and deallocation node above
     * uses it, and uncached.
     */
    @GeneratedBy(ZlibNodes.GetNativeBufferNode.class)
    public static final class GetNativeBufferNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ZlibNodes.GetNativeBufferNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs one state bit and two references. Callers provide these as subUpdater slices of
         * their own state plus a pair of their Node fields.
         */
        @NeverDefault
        public static ZlibNodes.GetNativeBufferNode inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
        }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.GetNativeBufferNode.class)
        @DenyReplace
        private static final class Inlined extends ZlibNodes.GetNativeBufferNode implements UnadoptableNode {

            /**
             * One bit: nonzero means both call nodes have been installed in the host.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> getBufferSize_;
            private final InlineSupport.ReferenceField<NativeLibrary.InvokeNativeFunction> getBuffer_;

            /**
             * Index 0 is the state bit, and indices 1 and 2 hold the call nodes passed to
             * getBuffer in that order.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNodes.GetNativeBufferNode.class);
                this.state_0_ = target.getState(0, 1);
                this.getBufferSize_ = target.getReference(1, NativeLibrary.InvokeNativeFunction.class);
                this.getBuffer_ = target.getReference(2, NativeLibrary.InvokeNativeFunction.class);
            }

            /**
             * Calls getBuffer directly once both call nodes are present in the host, and otherwise
             * installs them first.
             */
            @Override
            public byte[] execute(Node arg0Value, Object arg1Value, int arg2Value, PythonContext arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    NativeLibrary.InvokeNativeFunction getBufferSize__ = getBufferSize_.get(arg0Value);
                    if (getBufferSize__ != null) {
                        NativeLibrary.InvokeNativeFunction getBuffer__ = getBuffer_.get(arg0Value);
                        if (getBuffer__ != null) {
                            return ZlibNodes.GetNativeBufferNode.getBuffer(arg1Value, arg2Value, arg3Value, getBufferSize__, getBuffer__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Adopts both call nodes into arg0Value, the host whose fields hold them, publishing
             * each behind a fence before setting the bit.
             */
            private byte[] executeAndSpecialize(Node arg0Value, Object arg1Value, int arg2Value, PythonContext arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                NativeLibrary.InvokeNativeFunction getBufferSize__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(getBufferSize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBufferSize_.set(arg0Value, getBufferSize__);
                NativeLibrary.InvokeNativeFunction getBuffer__ = arg0Value.insert(NativeLibrary.InvokeNativeFunction.create());
                Objects.requireNonNull(getBuffer__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBuffer_.set(arg0Value, getBuffer__);
                state_0 |= 0b1;
                state_0_.set(arg0Value, state_0);
                return ZlibNodes.GetNativeBufferNode.getBuffer(arg1Value, arg2Value, arg3Value, getBufferSize__, getBuffer__);
            }
        }

        /**
         * Stateless form used, for example, by NativeDeallocation's uncached decompress path.
         */
        @GeneratedBy(ZlibNodes.GetNativeBufferNode.class)
        @DenyReplace
        private static final class Uncached extends ZlibNodes.GetNativeBufferNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Node arg0Value, Object arg1Value, int arg2Value, PythonContext arg3Value) {
                // Both native-call parameters receive the uncached call node, and arg0Value is not
                // passed on.
                return ZlibNodes.GetNativeBufferNode.getBuffer(arg1Value, arg2Value, arg3Value,
                                NativeLibrary.InvokeNativeFunction.getUncached(), NativeLibrary.InvokeNativeFunction.getUncached());
            }
        }
    }
}
