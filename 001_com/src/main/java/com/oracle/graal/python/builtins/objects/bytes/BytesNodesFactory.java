package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factories for the bytes node classes, with inlined and uncached variants.
 */
@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(BytesNodes.CreateBytesNode.class)
    public static final class CreateBytesNodeGen {

        private static final CreateBytesNodeGen.Uncached UNCACHED = new CreateBytesNodeGen.Uncached();

        @NeverDefault
        public static BytesNodes.CreateBytesNode getUncached() {
            return CreateBytesNodeGen.UNCACHED;
        }

        @NeverDefault
        public static BytesNodes.CreateBytesNode inline(@RequiredField(bits = 4, value = StateField.class) @RequiredField(bits = 3, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new CreateBytesNodeGen.Inlined(target);
        }

        @GeneratedBy(BytesNodes.CreateBytesNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CreateBytesNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> checkBytes_field1_;
            private final PyBytesCheckNode checkBytes;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.CreateBytesNode.class);
                this.state_0_ = target.getState(0, 4);
                this.state_1_ = target.getState(1, 3);
                this.checkBytes_field1_ = target.getReference(2, Node.class);
                // The nested bytes check keeps its 3 state bits in state_1_, so state_0_ holds
                // only this node's four specialization flags.
                this.checkBytes = PyBytesCheckNodeGen.inline(InlineTarget.create(PyBytesCheckNode.class, state_1_.subUpdater(0, 3), checkBytes_field1_));
            }

            @Override
            public PBytesLike execute(Node inliningTarget, Object cls, SequenceStorage storage) {
                // Bits of state_0: 0b1 exact PBytes class, 0b10 exact PByteArray class, 0b100
                // bytes-like by check, 0b1000 not bytes by check. Zero means nothing is
                // specialized yet.
                int state_0 = state_0_.get(inliningTarget);
                {
                    Object value1 = cls;
                    if ((state_0 != 0) /* is-active */) {
                        // The instanceof tests run before the check-node paths, so a PBytes or
                        // PByteArray class argument always takes the direct overloads even when
                        // the check paths are also active.
                        if ((state_0 & 0b1) != 0 && (value1 instanceof PBytes)) {
                            PBytes cachedBytes = (PBytes) value1;
                            PythonLanguage language = PythonLanguage.get(inliningTarget);
                            return BytesNodes.CreateBytesNode.bytes(cachedBytes, storage, language);
                        }
                        if ((state_0 & 0b10) != 0 && (value1 instanceof PByteArray)) {
                            PByteArray cachedByteArray = (PByteArray) value1;
                            PythonLanguage language1 = PythonLanguage.get(inliningTarget);
                            return BytesNodes.CreateBytesNode.bytearray(cachedByteArray, storage, language1);
                        }
                        // Both check-based paths share one guard on 0b1100, so a single bit test
                        // skips them when neither is active.
                        if ((state_0 & 0b1100) != 0) {
                            if ((state_0 & 0b100) != 0 /* is-active */ && (checkBytes.execute(inliningTarget, value1))) {
                                PythonLanguage language2 = PythonLanguage.get(inliningTarget);
                                return BytesNodes.CreateBytesNode.bytes(inliningTarget, cls, storage, checkBytes, language2);
                            }
                            // The check runs a second time here rather than reusing the earlier
                            // result, because the earlier call happens only when bit 0b100 is set.
                            if ((state_0 & 0b1000) != 0 /* is-active */ && (!checkBytes.execute(inliningTarget, value1))) {
                                PythonLanguage language3 = PythonLanguage.get(inliningTarget);
                                return BytesNodes.CreateBytesNode.bytearray(inliningTarget, cls, storage, checkBytes, language3);
                            }
                        }
                    }
                    // No active specialization matched, so compiled code is dropped and the slow
                    // path picks a specialization and records its bit.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, cls, storage);
                }
            }

            /**
             * The order of the tests matches the fast path, so the bit set here is the one whose
             * guard the fast path tests first for the same argument. Bits only accumulate and are
             * never cleared.
             */
            private PBytesLike executeAndSpecialize(Node inliningTarget, Object cls, SequenceStorage storage) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    Object value1 = cls;
                    if (value1 instanceof PBytes) {
                        PBytes cachedBytes;
                        cachedBytes = (PBytes) value1;
                        PythonLanguage language = null;
                        language = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b1;
                        state_0_.set(inliningTarget, state_0);
                        return BytesNodes.CreateBytesNode.bytes(cachedBytes, storage, language);
                    }
                    if (value1 instanceof PByteArray) {
                        PByteArray cachedByteArray;
                        cachedByteArray = (PByteArray) value1;
                        PythonLanguage language1 = null;
                        language1 = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b10;
                        state_0_.set(inliningTarget, state_0);
                        return BytesNodes.CreateBytesNode.bytearray(cachedByteArray, storage, language1);
                    }
                    // One of this check and its negation always holds, so for any cls the method
                    // returns before reaching the exception.
                    if (checkBytes.execute(inliningTarget, value1)) {
                        PythonLanguage language2 = null;
                        language2 = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b100;
                        state_0_.set(inliningTarget, state_0);
                        return BytesNodes.CreateBytesNode.bytes(inliningTarget, cls, storage, checkBytes, language2);
                    }
                    // The negation of the previous condition is always true here, since that
                    // condition just failed.
                    if (!checkBytes.execute(inliningTarget, value1)) {
                        PythonLanguage language3 = null;
                        language3 = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b1000;
                        state_0_.set(inliningTarget, state_0);
                        return BytesNodes.CreateBytesNode.bytearray(inliningTarget, cls, storage, checkBytes, language3);
                    }
                    // Not reachable, because the two checks above cover every value.
                    throw CreateBytesNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, cls, storage);
                }
            }
        }

        @GeneratedBy(BytesNodes.CreateBytesNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.CreateBytesNode implements UnadoptableNode {

            /**
             * The boundary keeps this generic, unspecialized path out of partial evaluation.
             */
            @TruffleBoundary
            @Override
            public PBytesLike execute(Node inliningTarget, Object cls, SequenceStorage storage) {
                {
                    Object value1 = cls;
                    if (value1 instanceof PBytes) {
                        PBytes cachedBytes;
                        cachedBytes = (PBytes) value1;
                        return BytesNodes.CreateBytesNode.bytes(cachedBytes, storage, PythonLanguage.get(this));
                    }
                    if (value1 instanceof PByteArray) {
                        PByteArray cachedByteArray;
                        cachedByteArray = (PByteArray) value1;
                        return BytesNodes.CreateBytesNode.bytearray(cachedByteArray, storage, PythonLanguage.get(this));
                    }
                    if (PyBytesCheckNodeGen.getUncached().execute(inliningTarget, value1)) {
                        return BytesNodes.CreateBytesNode.bytes(inliningTarget, cls, storage, PyBytesCheckNodeGen.getUncached(), PythonLanguage.get(this));
                    }
                    if (!PyBytesCheckNodeGen.getUncached().execute(inliningTarget, value1)) {
                        return BytesNodes.CreateBytesNode.bytearray(inliningTarget, cls, storage, PyBytesCheckNodeGen.getUncached(), PythonLanguage.get(this));
                    }
                    throw CreateBytesNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, cls, storage);
                }
            }
        }

        /**
         * Kept behind a boundary so the exception construction is not compiled into callers.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode,
                        Object arg0,
                        Object arg1,
                        Object arg2) {
            // Passes null as the failing specialization, and the arguments in the order
            // inliningTarget, cls, storage.
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2);
        }

    }

    @GeneratedBy(BytesNodes.BytesJoinNode.class)
    public static final class BytesJoinNodeGen {

        /**
         * Slot order: 31-bit state, 21-bit state, one reference for getIter_, eleven for nextNode_
         * (the fourth typed Object), then toBytesNode_.
         */
        @NeverDefault
        public static BytesNodes.BytesJoinNode inline(@RequiredField(bits = 31, value = StateField.class) @RequiredField(bits = 21, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Object.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new BytesJoinNodeGen.Inlined(target);
        }

        @GeneratedBy(BytesNodes.BytesJoinNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesJoinNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> getIter__field1_;
            private final ReferenceField<Node> nextNode__field2_;
            private final ReferenceField<Node> nextNode__field3_;
            private final ReferenceField<Object> nextNode__field4_;
            private final ReferenceField<Node> nextNode__field5_;
            private final ReferenceField<Node> nextNode__field6_;
            private final ReferenceField<Node> nextNode__field7_;
            private final ReferenceField<Node> nextNode__field8_;
            private final ReferenceField<Node> nextNode__field9_;
            private final ReferenceField<Node> nextNode__field10_;
            private final ReferenceField<Node> nextNode__field11_;
            private final ReferenceField<BytesNodes.ToBytesNode> toBytesNode_;
            private final PyObjectGetIter getIter_;
            private final PyIterNextNode nextNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesJoinNode.class);
                this.state_0_ = target.getState(0, 31);
                this.state_1_ = target.getState(1, 21);
                this.getIter__field1_ = target.getReference(2, Node.class);
                this.nextNode__field2_ = target.getReference(3, Node.class);
                this.nextNode__field3_ = target.getReference(4, Node.class);
                this.nextNode__field4_ = target.getReference(5, Object.class);
                this.nextNode__field5_ = target.getReference(6, Node.class);
                this.nextNode__field6_ = target.getReference(7, Node.class);
                this.nextNode__field7_ = target.getReference(8, Node.class);
                this.nextNode__field8_ = target.getReference(9, Node.class);
                this.nextNode__field9_ = target.getReference(10, Node.class);
                this.nextNode__field10_ = target.getReference(11, Node.class);
                this.nextNode__field11_ = target.getReference(12, Node.class);
                this.toBytesNode_ = target.getReference(13, BytesNodes.ToBytesNode.class);
                this.getIter_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, state_0_.subUpdater(1, 2), getIter__field1_));
                this.nextNode_ = PyIterNextNodeGen.inline(InlineTarget.create(PyIterNextNode.class, state_0_.subUpdater(3, 28), state_1_.subUpdater(0, 21), nextNode__field2_, nextNode__field3_, nextNode__field4_, nextNode__field5_, nextNode__field6_, nextNode__field7_, nextNode__field8_, nextNode__field9_, nextNode__field10_, nextNode__field11_));
            }

            @Override
            public byte[] execute(VirtualFrame frame, Node inliningTarget, byte[] sep, Object iterable) {
                int state_0 = state_0_.get(inliningTarget);
                // Bit 0 means toBytesNode_ has been created and stored; the null test guards
                // against reading the reference before it is published.
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    BytesNodes.ToBytesNode first_toBytesNode__ = (this.toBytesNode_.get(inliningTarget));
                    if ((first_toBytesNode__ != null)) {
                        // Checks, under assertions only, that the inlined fields still belong to
                        // inliningTarget.
                        assert (InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, state_0_, state_1_, nextNode__field2_, nextNode__field3_, nextNode__field4_, nextNode__field5_, nextNode__field6_, nextNode__field7_, nextNode__field8_, nextNode__field9_, nextNode__field10_, nextNode__field11_));
                        return BytesNodes.BytesJoinNode.join(frame, inliningTarget, sep, iterable, getIter_, nextNode_, first_toBytesNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, sep, iterable);
            }

            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, byte[] sep, Object iterable) {
                int state_0 = state_0_.get(inliningTarget);
                // The ToBytesNode is an adopted child of inliningTarget rather than inlined, so it
                // lives in a reference field.
                BytesNodes.ToBytesNode toBytesNode__ = inliningTarget.insert((BytesNodes.ToBytesNode.create()));
                // A null cache value would look like an uninitialized slot to the fast path and
                // make it specialize again on every call.
                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built child visible before the reference that
                // publishes it, so another thread that sees the reference never sees a partly
                // initialized node.
                VarHandle.storeStoreFence();
                toBytesNode_.set(inliningTarget, toBytesNode__);
                // The state bit is set only after the reference is stored, so the fast path never
                // finds bit 0 set with the field still empty.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, state_0_, state_1_, nextNode__field2_, nextNode__field3_, nextNode__field4_, nextNode__field5_, nextNode__field6_, nextNode__field7_, nextNode__field8_, nextNode__field9_, nextNode__field10_, nextNode__field11_));
                // The first call joins through the slow path with the new node directly, without
                // re-reading the field.
                return BytesNodes.BytesJoinNode.join(frame, inliningTarget, sep, iterable, getIter_, nextNode_, toBytesNode__);
            }
        }

    }

}
