package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
    public static final class ToBytesWithoutFrameNodeGen {

        private static final InlineSupport.StateField BUFFER_STATE_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");

        /**
         * The raise node used with cached entries is bound to each entry's own state field, at bit
         * 0 of buffer0_state_0_. The uncached path instead shares bit 2 of the inlined state, see
         * raiseNodeField.
         */
        private static final PRaiseNode INLINED_BUFFER_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, BUFFER_STATE_UPDATER.subUpdater(0, 1)));

        private final static Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BytesNodes.ToBytesWithoutFrameNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must provide a 3-bit state field and two node reference fields. Slot 1 holds
         * the cache chain head and slot 2 holds the access library of the uncached variant.
         */
        @NeverDefault
        public static BytesNodes.ToBytesWithoutFrameNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.ToBytesWithoutFrameNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Node inliningTarget, Object obj) {
                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, obj, PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(obj), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PRaiseNode.getUncached());
            }

        }

        /**
         * Each cache entry carries its own state word, used only by the inlined raise node, plus a
         * library pair specialized to one receiver kind.
         */
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        @DenyReplace
        private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {

            // looked up by name through BUFFER_STATE_UPDATER
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer0_state_0_;
            @Node.Child Buffer0Data next;
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib;
            @Node.Child PythonBufferAccessLibrary bufferLib;

            Buffer0Data(Buffer0Data next) {
                this.next = next;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.ToBytesWithoutFrameNode implements UnadoptableNode {

            private final InlineSupport.StateField state0Field;
            private final InlineSupport.ReferenceField<Buffer0Data> bufferCache;
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLibField;
            private final PRaiseNode raiseNodeField;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.ToBytesWithoutFrameNode.class);
                // Bits 0-1 select active specializations and bit 2 is handed to the inlined raise
                // node.
                this.state0Field = target.getState(0, 3);
                this.bufferCache = target.getReference(1, Buffer0Data.class);
                this.bufferLibField = target.getReference(2, PythonBufferAccessLibrary.class);
                this.raiseNodeField = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state0Field.subUpdater(2, 1)));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(Node inliningTarget, Object obj) {
                int state0 = state0Field.get(inliningTarget);
                // Bit 0 marks cached acquire libraries in use and bit 1 marks the uncached one.
                // Bit 2 belongs to the inlined raise node, so it is masked out here.
                if ((state0 & 0b11) != 0 /* is-active doBuffer (cached or uncached acquire library) */) {
                    if ((state0 & 0b1) != 0 /* is-active doBuffer with cached acquire library */) {
                        for (Buffer0Data s = bufferCache.get(inliningTarget); s != null; s = s.next) {
                            if (s.bufferAcquireLib.accepts(obj)) {
                                // The entry itself is passed as inliningTarget, because
                                // INLINED_BUFFER_RAISE_NODE keeps its state in that entry's
                                // buffer0_state_0_ field.
                                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(s, obj, s.bufferAcquireLib, s.bufferLib, INLINED_BUFFER_RAISE_NODE);
                            }
                        }
                    }
                    if ((state0 & 0b10) != 0 /* is-active doBuffer with uncached acquire library */) {
                        PythonBufferAccessLibrary bufferLib = bufferLibField.get(inliningTarget);
                        // A null library means the uncached variant was not published yet on this
                        // thread's view, so this falls to respecialization instead of
                        // dereferencing it.
                        if (bufferLib != null) {
                            return buffer1Boundary(state0, inliningTarget, obj, bufferLib);
                        }
                    }
                }
                // Any miss invalidates compiled code, because a new specialization is about to be
                // added and the state bits will change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            @CompilerDirectives.TruffleBoundary
            private byte[] buffer1Boundary(int state0, Node inliningTarget, Object obj, PythonBufferAccessLibrary bufferLib) {
                // The uncached acquire library reports errors and looks up its location through
                // the encapsulating node. Pointing it at inliningTarget keeps that context, and
                // the finally block restores the previous node even when doBuffer throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAcquireLibrary bufferAcquireLibUncached = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(obj);
                    assert InlineSupport.validate(inliningTarget, state0Field);
                    return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, obj, bufferAcquireLibUncached, bufferLib, raiseNodeField);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            private byte[] executeAndSpecialize(Node inliningTarget, Object obj) {
                int state0 = state0Field.get(inliningTarget);
                if ((state0 & 0b10) == 0 /* is-not-active doBuffer with uncached acquire library */) {
                    while (true) {
                        int count0_ = 0;
                        Buffer0Data s = bufferCache.getVolatile(inliningTarget);
                        Buffer0Data current = s;
                        while (s != null && !s.bufferAcquireLib.accepts(obj)) {
                            count0_++;
                            s = s.next;
                        }
                        // At most three cached acquire-library entries are kept. When a fourth
                        // receiver kind arrives, s stays null, the loop breaks, and the code falls
                        // through to the uncached acquire-library path.
                        if (s == null && count0_ < 3) {
                            s = inliningTarget.insert(new Buffer0Data(current));
                            PythonBufferAcquireLibrary bufferAcquireLib_ = s.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(obj));
                            Objects.requireNonNull(bufferAcquireLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s.bufferAcquireLib = bufferAcquireLib_;
                            // The access library is dispatched with a limit of one receiver kind
                            // per entry, while the acquire library is specialized to the exact
                            // receiver accepted above.
                            PythonBufferAccessLibrary bufferLib_ = s.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s.bufferLib = bufferLib_;
                            // Publish the new cache entry only if no other thread changed the list
                            // head since it was read; on failure the loop rereads the head and
                            // searches again, so two threads never both prepend an entry for the
                            // same receiver.
                            if (this.bufferCache.compareAndSet(inliningTarget, current, s)) {
                                state0 = state0 | 0b1 /* add-active doBuffer with cached acquire library */;
                                state0Field.set(inliningTarget, state0);
                            } else {
                                continue;
                            }
                        }
                        if (s != null) {
                            return BytesNodes.ToBytesWithoutFrameNode.doBuffer(s, obj, s.bufferAcquireLib, s.bufferLib, INLINED_BUFFER_RAISE_NODE);
                        }
                        break;
                    }
                }
                PythonBufferAcquireLibrary bufferAcquireLibUncached = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    bufferAcquireLibUncached = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(obj);
                    PythonBufferAccessLibrary bufferLib = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store fence makes the fully built dispatched library visible before its
                    // reference is published, so a thread reading bufferLibField after seeing the
                    // new state never sees a half-initialized node.
                    VarHandle.storeStoreFence();
                    bufferLibField.set(inliningTarget, bufferLib);
                    // Going uncached drops the cached chain and clears bit 0 in the state below.
                    // Once bit 1 is set, the cached path is never re-entered, because
                    // executeAndSpecialize skips the cache loop while that bit is active.
                    bufferCache.set(inliningTarget, null);
                    // Example: state 0b001 becomes (0b001 & ...1110) | 0b10 = 0b010, so doBuffer
                    // with cached libraries is retired and only the uncached variant stays active.
                    state0 = (state0 & 0xfffffffe /* remove-active doBuffer with cached acquire library */) | 0b10 /* add-active doBuffer with uncached acquire library */;
                    state0Field.set(inliningTarget, state0);
                    assert InlineSupport.validate(inliningTarget, state0Field);
                    return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, obj, bufferAcquireLibUncached, bufferLib, raiseNodeField);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

        }
    }

    @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
    public static final class NeedleToBytesNodeGen {

        @NeverDefault
        public static BytesNodes.NeedleToBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.NeedleToBytesNode implements UnadoptableNode {

            private final InlineSupport.StateField state0Field;
            private final InlineSupport.StateField state1Field;
            private final InlineSupport.ReferenceField<Node> indexCheckField;
            private final InlineSupport.ReferenceField<CastToByteNode> castToByteNodeField;
            private final InlineSupport.ReferenceField<BytesLike0Data> bytesLikeCache;
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bytesLikeBufferLibField;
            private final PyIndexCheckNode indexCheck;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.NeedleToBytesNode.class);
                this.state0Field = target.getState(0, 3);
                // The seven bits of the second state field belong entirely to the inlined
                // PyIndexCheckNode.
                this.state1Field = target.getState(1, 7);
                this.indexCheckField = target.getReference(2, Node.class);
                this.castToByteNodeField = target.getReference(3, CastToByteNode.class);
                this.bytesLikeCache = target.getReference(4, BytesLike0Data.class);
                this.bytesLikeBufferLibField = target.getReference(5, PythonBufferAccessLibrary.class);
                this.indexCheck = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, state1Field.subUpdater(0, 7), indexCheckField));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(VirtualFrame frameValue, Node inliningTarget, Object needleObj) {
                int state0 = state0Field.get(inliningTarget);
                if (state0 != 0 /* is-active */) {
                    if ((state0 & 0b1) != 0 /* is-active number */) {
                        CastToByteNode castToByteNodeValue = this.castToByteNodeField.get(inliningTarget);
                        if (castToByteNodeValue != null) {
                            // The number specialization applies only to objects that pass the
                            // index check. Bytes-like guards below require the opposite, so one
                            // object can never match both.
                            if (indexCheck.execute(inliningTarget, needleObj)) {
                                return number(frameValue, inliningTarget, needleObj, indexCheck, castToByteNodeValue);
                            }
                        }
                    }
                    if ((state0 & 0b10) != 0 /* is-active bytesLike with cached acquire library */) {
                        for (BytesLike0Data s = bytesLikeCache.get(inliningTarget); s != null; s = s.next) {
                            if (s.acquireLib.accepts(needleObj)) {
                                if (!indexCheck.execute(inliningTarget, needleObj)) {
                                    return bytesLike(inliningTarget, needleObj, indexCheck, s.acquireLib, s.bufferLib);
                                }
                            }
                        }
                    }
                    if ((state0 & 0b100) != 0 /* is-active bytesLike with uncached acquire library */) {
                        PythonBufferAccessLibrary bufferLibValue = this.bytesLikeBufferLibField.get(inliningTarget);
                        if (bufferLibValue != null) {
                            if (!indexCheck.execute(inliningTarget, needleObj)) {
                                return bytesLike1Boundary(state0, inliningTarget, needleObj, bufferLibValue);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, needleObj);
            }

            @CompilerDirectives.TruffleBoundary
            private byte[] bytesLike1Boundary(int state0, Node inliningTarget, Object needleObj, PythonBufferAccessLibrary bufferLibValue) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAcquireLibrary acquireLibValue = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(needleObj);
                    return bytesLike(inliningTarget, needleObj, indexCheck, acquireLibValue, bufferLibValue);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            private byte[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object needleObj) {
                int state0 = state0Field.get(inliningTarget);
                // The index check is evaluated first, so integers always take the number path even
                // if they could also expose a buffer. That path is single and never limited.
                if (indexCheck.execute(inliningTarget, needleObj)) {
                    CastToByteNode castToByteNodeValue = inliningTarget.insert(CastToByteNode.create());
                    Objects.requireNonNull(castToByteNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the CastToByteNode construction before its reference store,
                    // so a reader that sees bit 0 set also sees a usable node.
                    VarHandle.storeStoreFence();
                    this.castToByteNodeField.set(inliningTarget, castToByteNodeValue);
                    state0 = state0 | 0b1 /* add-active number */;
                    state0Field.set(inliningTarget, state0);
                    return number(frameValue, inliningTarget, needleObj, indexCheck, castToByteNodeValue);
                }
                if ((state0 & 0b100) == 0 /* is-not-active bytesLike with uncached acquire library */) {
                    while (true) {
                        int count0_ = 0;
                        BytesLike0Data s = bytesLikeCache.getVolatile(inliningTarget);
                        BytesLike0Data current = s;
                        // An entry matches only when its acquire library accepts the needle and
                        // the needle is not an index. Both guards from the fast path are rechecked
                        // here.
                        while (s != null && (!s.acquireLib.accepts(needleObj) || indexCheck.execute(inliningTarget, needleObj))) {
                            count0_++;
                            s = s.next;
                        }
                        if (s == null && !indexCheck.execute(inliningTarget, needleObj)) {
                            // Up to three receiver kinds are cached. Beyond that, the chain is
                            // dropped in favour of the uncached acquire library below.
                            if (count0_ < 3) {
                                s = inliningTarget.insert(new BytesLike0Data(current));
                                PythonBufferAcquireLibrary acquireLib_ = s.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(needleObj));
                                Objects.requireNonNull(acquireLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s.acquireLib = acquireLib_;
                                // The bytes-like access library dispatches over up to three buffer
                                // kinds.
                                PythonBufferAccessLibrary bufferLib_ = s.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s.bufferLib = bufferLib_;
                                if (this.bytesLikeCache.compareAndSet(inliningTarget, current, s)) {
                                    state0 = state0 | 0b10 /* add-active bytesLike with cached acquire library */;
                                    state0Field.set(inliningTarget, state0);
                                } else {
                                    continue;
                                }
                            }
                        }
                        if (s != null) {
                            return bytesLike(inliningTarget, needleObj, indexCheck, s.acquireLib, s.bufferLib);
                        }
                        break;
                    }
                }
                PythonBufferAcquireLibrary acquireLibValue = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    // This is only reachable for non-index needles when the uncached variant is
                    // chosen. An index needle never reaches here because the number branch above
                    // always returns.
                    if (!(indexCheck.execute(inliningTarget, needleObj))) {
                        acquireLibValue = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(needleObj);
                        PythonBufferAccessLibrary bufferLibValue = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLibValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bytesLikeBufferLibField.set(inliningTarget, bufferLibValue);
                        bytesLikeCache.set(inliningTarget, null);
                        // Example: state 0b011 becomes (0b011 & ...1101) | 0b100 = 0b101. Number
                        // stays active, cached bytes-like is retired, and uncached bytes-like is
                        // added.
                        state0 = (state0 & 0xfffffffd /* remove-active bytesLike with cached acquire library */) | 0b100 /* add-active bytesLike with uncached acquire library */;
                        state0Field.set(inliningTarget, state0);
                        return bytesLike(inliningTarget, needleObj, indexCheck, acquireLibValue, bufferLibValue);
                    }
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
                // This is reached only when bit 2 is already set and the needle is an index that
                // failed the number path.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, needleObj);
            }

        }

        /**
         * Holds one cache entry per accepted receiver kind, linked newest first through next.
         */
        @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
        @DenyReplace
        private static final class BytesLike0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child BytesLike0Data next;
            @Node.Child PythonBufferAcquireLibrary acquireLib;
            @Node.Child PythonBufferAccessLibrary bufferLib;

            BytesLike0Data(BytesLike0Data next) {
                this.next = next;
            }

        }
    }
}
