/*
 * Holds the node classes behind the bytes operations of BytesNodes. Each class comes in one or
 * more forms: inlined (its state bits and child references live in fields of a host node reached
 * through an InlineTarget), cached with its own fields, or an uncached singleton. Every execute
 * first checks the state bits of the specializations already active and their guards, then calls
 * the matching static method of BytesNodes. On a miss it invalidates compiled code, and
 * executeAndSpecialize creates the needed children or libraries, publishes them behind a
 * store-store fence, sets a state bit and runs the call. Per-receiver library caches are linked
 * lists capped at a small limit; past that limit an uncached-library specialization clears the
 * list and takes over. Several nodes nest others: FindNode inlines NeedleToBytesNode and
 * GetBytesStorage into slices of its own state, and BytesInitNode keeps a BytesFromObject child
 * that creates an IterableToByteNode.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.BytesLikeNoGeneralizationNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.BytesReprNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.GetBytesStorage;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.GetNativeBytesStorage;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.HexStringToBytesNode;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.GetElementPtrNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyOSFSPathNode;
import com.oracle.graal.python.lib.PyOSFSPathNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.sequence.storage.NativeByteSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString.CreateCodePointIteratorNode;
import com.oracle.truffle.api.strings.TruffleString.GetCodeRangeNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendCodePointNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;
import com.oracle.truffle.api.strings.TruffleStringIterator.NextNode;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factories for the bytes node classes, with inlined and uncached variants.
 */
@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    // Library factories
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Both library factories are resolved once and shared by every node in this file.
     * create(receiver) gives a library specialized to that receiver, createDispatched(n) gives one
     * that dispatches over up to n receiver types, and getUncached gives a slow-path library
     * usable with any receiver.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Chooses between a bytes result and a bytearray result for the cls argument, using four
     * specializations: cls is a PBytes, cls is a PByteArray, PyBytesCheckNode answers true for
     * cls, or it answers false.
     */
    @GeneratedBy(BytesNodes.CreateBytesNode.class)
    public static final class CreateBytesNodeGen {

        /**
         * One shared instance serves every uncached caller, because the uncached variant keeps no
         * state between calls.
         */
        private static final CreateBytesNodeGen.Uncached UNCACHED = new CreateBytesNodeGen.Uncached();

        @NeverDefault
        public static BytesNodes.CreateBytesNode getUncached() {
            return CreateBytesNodeGen.UNCACHED;
        }

        /**
         * The host must supply a 4-bit state field for the four specialization bits, plus a 3-bit
         * state field and one node reference that are handed whole to the inlined
         * PyBytesCheckNode.
         */
        @NeverDefault
        public static BytesNodes.CreateBytesNode inline(@RequiredField(bits = 4, value = StateField.class) @RequiredField(bits = 3, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new CreateBytesNodeGen.Inlined(target);
        }

        @GeneratedBy(BytesNodes.CreateBytesNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CreateBytesNode implements UnadoptableNode {

            /**
             * Bits 0 to 3 mark the PBytes, PByteArray, check-true and check-false specializations
             * as active; executeAndSpecialize only ever adds bits to this field and never clears
             * them.
             */
            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> checkBytes_field1_;
            private final PyBytesCheckNode checkBytes;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.CreateBytesNode.class);
                this.state_0_ = target.getState(0, 4);
                this.state_1_ = target.getState(1, 3);
                this.checkBytes_field1_ = target.getReference(2, Node.class);
                this.checkBytes = PyBytesCheckNodeGen.inline(InlineTarget.create(PyBytesCheckNode.class, state_1_.subUpdater(0, 3), checkBytes_field1_));
            }

            @Override
            public PBytesLike execute(Node inliningTarget, Object cls, SequenceStorage storage) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    Object value1 = cls;
                    // A zero state means no call has specialized this node yet, so the whole block
                    // is skipped and control goes straight to the slow path.
                    if ((state_0 != 0) /* is-active */) {
                        if ((state_0 & 0b1) != 0 && (value1 instanceof PBytes)) {
                            PBytes cachedBytes = (PBytes) value1;
                            // The language is looked up through the inlining target on every call
                            // rather than being stored in a field of this node.
                            PythonLanguage language = PythonLanguage.get(inliningTarget);
                            return BytesNodes.CreateBytesNode.bytes(cachedBytes, storage, language);
                        }
                        if ((state_0 & 0b10) != 0 && (value1 instanceof PByteArray)) {
                            PByteArray cachedByteArray = (PByteArray) value1;
                            PythonLanguage language1 = PythonLanguage.get(inliningTarget);
                            return BytesNodes.CreateBytesNode.bytearray(cachedByteArray, storage, language1);
                        }
                        // One test of both check bits skips the two PyBytesCheckNode calls
                        // entirely when neither check specialization is active.
                        if ((state_0 & 0b1100) != 0) {
                            // The check runs again on every call instead of being cached. With
                            // both bits active, a value failing the true branch is tested again by
                            // the false branch, so the result is chosen per value.
                            if ((state_0 & 0b100) != 0 /* is-active */ && (checkBytes.execute(inliningTarget, value1))) {
                                PythonLanguage language2 = PythonLanguage.get(inliningTarget);
                                return BytesNodes.CreateBytesNode.bytes(inliningTarget, cls, storage, checkBytes, language2);
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active */ && (!checkBytes.execute(inliningTarget, value1))) {
                                PythonLanguage language3 = PythonLanguage.get(inliningTarget);
                                return BytesNodes.CreateBytesNode.bytearray(inliningTarget, cls, storage, checkBytes, language3);
                            }
                        }
                    }
                    // Reaching this point means no active specialization covers the input.
                    // Compiled code is invalidated before the state is widened, so it does not
                    // keep running on outdated compilation-final state.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, cls, storage);
                }
            }

            /**
             * Runs in the interpreter and decides the specialization from scratch: the first
             * matching case adds its bit and runs. For example, a PBytes input sets 0b1 and
             * returns the bytes result, while a value that is neither PBytes nor PByteArray but
             * passes PyBytesCheckNode sets 0b100.
             */
            private PBytesLike executeAndSpecialize(Node inliningTarget, Object cls, SequenceStorage storage) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    Object value1 = cls;
                    // The PBytes test comes before the PyBytesCheckNode tests, so a PBytes cls
                    // always activates this specialization and never the generic check ones.
                    if (value1 instanceof PBytes) {
                        PBytes cachedBytes;
                        cachedBytes = (PBytes) value1;
                        PythonLanguage language = null;
                        language = PythonLanguage.get(inliningTarget);
                        // The new bit is stored before the specialization method runs, so the bit
                        // stays set even if that method throws.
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
                    // The two remaining guards are complementary outcomes of the same check, and
                    // each activates its own bit.
                    if (checkBytes.execute(inliningTarget, value1)) {
                        PythonLanguage language2 = null;
                        language2 = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b100;
                        state_0_.set(inliningTarget, state_0);
                        return BytesNodes.CreateBytesNode.bytes(inliningTarget, cls, storage, checkBytes, language2);
                    }
                    if (!checkBytes.execute(inliningTarget, value1)) {
                        PythonLanguage language3 = null;
                        language3 = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b1000;
                        state_0_.set(inliningTarget, state_0);
                        return BytesNodes.CreateBytesNode.bytearray(inliningTarget, cls, storage, checkBytes, language3);
                    }
                    throw CreateBytesNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, cls, storage);
                }
            }
        }

        /**
         * Keeps no state: each call tests the same four cases in the same order, using the
         * uncached PyBytesCheckNode and the language looked up from this node.
         */
        @GeneratedBy(BytesNodes.CreateBytesNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.CreateBytesNode implements UnadoptableNode {

            /**
             * Marked as a boundary so partial evaluation stops here instead of inlining the
             * unprofiled type tests and library calls.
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
                    // The uncached check node is fetched again for each use rather than held in a
                    // field.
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
         * Builds the exception outside compiled code. Null is passed for the supplied-node array,
         * and the three objects are recorded as the arguments that matched no specialization.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode,
                        Object arg0,
                        Object arg1,
                        Object arg2) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2);
        }

    }

    /**
     * Joins the items of an iterable with a separator into a byte array, in inlined form only. Its
     * one specialization needs a ToBytesNode that is created lazily on the first call.
     */
    @GeneratedBy(BytesNodes.BytesJoinNode.class)
    public static final class BytesJoinNodeGen {

        /**
         * Requires a 31-bit and a 21-bit state field and twelve references: one for the iterator
         * lookup, ten for the inlined PyIterNextNode, and the last for the ToBytesNode.
         */
        @NeverDefault
        public static BytesNodes.BytesJoinNode inline(@RequiredField(bits = 31, value = StateField.class) @RequiredField(bits = 21, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Object.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new BytesJoinNodeGen.Inlined(target);
        }

        @GeneratedBy(BytesNodes.BytesJoinNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesJoinNode implements UnadoptableNode {

            /**
             * Bit 0 marks the join specialization as active, bits 1 and 2 belong to the inlined
             * PyObjectGetIter, and bits 3 to 30 belong to the inlined PyIterNextNode, which also
             * owns all 21 bits of state_1_.
             */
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
            /**
             * Holds a full ToBytesNode adopted by the inlining target. It is reached through this
             * reference rather than through state slices because it keeps its own fields.
             */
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

            /**
             * The fast path needs both the active bit and a non-null ToBytesNode; if either is
             * missing, the call goes to executeAndSpecialize.
             */
            @Override
            public byte[] execute(VirtualFrame frame, Node inliningTarget, byte[] sep, Object iterable) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    // The ToBytesNode reference is read from the host on each call, because this
                    // inlined object holds only field handles, not values.
                    BytesNodes.ToBytesNode first_toBytesNode__ = (this.toBytesNode_.get(inliningTarget));
                    if ((first_toBytesNode__ != null)) {
                        // With assertions on, checks that every state and reference field passed
                        // belongs to the inlining target's class, catching a host that supplies
                        // the wrong fields.
                        assert (InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, state_0_, state_1_, nextNode__field2_, nextNode__field3_, nextNode__field4_, nextNode__field5_, nextNode__field6_, nextNode__field7_, nextNode__field8_, nextNode__field9_, nextNode__field10_, nextNode__field11_));
                        return BytesNodes.BytesJoinNode.join(frame, inliningTarget, sep, iterable, getIter_, nextNode_, first_toBytesNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, sep, iterable);
            }

            /**
             * Runs only on the interpreter path. Creates a new ToBytesNode, hands it to join
             * together with the inlined iterator helpers, and leaves bit 0 set for later calls.
             */
            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, byte[] sep, Object iterable) {
                int state_0 = state_0_.get(inliningTarget);
                // The new node is adopted by the inlining target rather than by this object,
                // because the inlining target is the node that sits in the tree.
                BytesNodes.ToBytesNode toBytesNode__ = inliningTarget.insert((BytesNodes.ToBytesNode.create()));
                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the ToBytesNode's initialized fields visible to any thread that
                // later reads the reference.
                VarHandle.storeStoreFence();
                toBytesNode_.set(inliningTarget, toBytesNode__);
                state_0 = state_0 | 0b1;
                // The state bit is written after the reference, so a reader that sees bit 0 also
                // finds the ToBytesNode.
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, state_0_, state_1_, nextNode__field2_, nextNode__field3_, nextNode__field4_, nextNode__field5_, nextNode__field6_, nextNode__field7_, nextNode__field8_, nextNode__field9_, nextNode__field10_, nextNode__field11_));
                return BytesNodes.BytesJoinNode.join(frame, inliningTarget, sep, iterable, getIter_, nextNode_, toBytesNode__);
            }
        }

    }
    /**
     * Converts a bytes-like object, or any other object offering a buffer, into a Java byte array,
     * as a cached node. The error type and message format given to create are passed on to the
     * ToBytesNode constructor.
     */
    @GeneratedBy(BytesNodes.ToBytesNode.class)
    public static final class ToBytesNodeGen extends BytesNodes.ToBytesNode {
        
        // state_0_ bits: 1 cached bytes, 2 uncached bytes, 4 cached buffer, 8 uncached buffer
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Head of a list of at most two entries, each holding a PythonBufferAccessLibrary
         * specialized to one PBytesLike receiver type. The head is replaced by compare-and-set
         * through BYTES0_CACHE_UPDATER.
         */
        @Child @InlineSupport.UnsafeAccessedField private Bytes0Data bytes0_cache;
        /**
         * Head of a list of at most three entries for arguments that take the buffer path. Each
         * entry has its own acquire library, access library, IndirectCallData and raise-node
         * state.
         */
        @Child @InlineSupport.UnsafeAccessedField private Buffer0Data buffer0_cache;
        /**
         * Single entry used once the buffer list has overflowed. It keeps a dispatched access
         * library and IndirectCallData, while the acquire library is fetched uncached on each
         * call.
         */
        @Child private Buffer1Data buffer1_cache;
        /**
         * These field handles allow volatile reads and compare-and-set on the two list heads while
         * several threads may specialize the same node.
         */
        static final InlineSupport.ReferenceField<Bytes0Data> BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes0_cache", Bytes0Data.class);
        static final InlineSupport.ReferenceField<Buffer0Data> BUFFER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buffer0_cache", Buffer0Data.class);
        /**
         * Addresses the buffer0_state_0_ int inside a Buffer0Data, so the static raise node below
         * keeps its single state bit in whichever entry is passed as its inlining target.
         */
        private static final InlineSupport.StateField BUFFER0_TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
        /**
         * Shared by every Buffer0Data entry while its state is kept per entry, which is why the
         * entry rather than this node is handed to doBuffer as the inlining target.
         */
        private static final PRaiseNode INLINED_BUFFER0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, BUFFER0_TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER.subUpdater(0, 1)));
        /**
         * Same arrangement as above, for the single Buffer1Data entry used by the uncached buffer
         * path.
         */
        private static final InlineSupport.StateField BUFFER1_TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer1Data.lookup_(), "buffer1_state_0_");
        private static final PRaiseNode INLINED_BUFFER1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, BUFFER1_TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER.subUpdater(0, 1)));
        
        private ToBytesNodeGen(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            super(errorType, errorMessageFormat);
        }
        
        @Override
        @ExplodeLoop
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // 0b11 groups the cached and uncached bytes bits, so the PBytesLike type test is
                // skipped when neither specialization is active.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PBytesLike) {
                    PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        // Returns through the first entry whose library accepts the receiver.
                        // Entries are prepended, so the most recently added receiver type is tried
                        // first.
                        for (Bytes0Data s0_ = bytes0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.bufferLib_.accepts(arg0Value_)) {
                                return doBytes(arg0Value_, s0_.bufferLib_);
                            }
                        }
                    }
                    // Once the bytes list has been given up, every PBytesLike goes through an
                    // uncached library behind a boundary.
                    if ((state_0 & 0b10) != 0) {
                        return bytes1Boundary(state_0, arg0Value_);
                    }
                }
                if ((state_0 & 0b1100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        for (Buffer0Data s2_ = buffer0_cache; s2_ != null; s2_ = s2_.next_) {
                            if (s2_.bufferAcquireLib_.accepts(arg0Value)) {
                                // The matching entry doubles as the inlining target for the shared
                                // raise node, so the raise state stays per entry.
                                Node inliningTarget__ = s2_;
                                return doBuffer(frameValue, arg0Value, inliningTarget__, s2_.indirectCallData_, s2_.bufferAcquireLib_, s2_.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        Buffer1Data s3_ = buffer1_cache;
                        if (s3_ != null) {
                            // The frame is materialized because a boundary method cannot receive a
                            // VirtualFrame.
                            return buffer1Boundary(state_0, frameValue.materialize(), s3_, arg0Value);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }
        
        /**
         * Runs the bytes specialization with an uncached library outside compiled code. The
         * encapsulating node is set to this node for the call's duration, and the finally block
         * restores the previous one even when an exception escapes.
         */
        @CompilerDirectives.TruffleBoundary
        private byte[] bytes1Boundary(int state_0, PBytesLike arg0Value_) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // The uncached library is looked up for this particular receiver on each call.
                PythonBufferAccessLibrary bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_));
                return doBytes(arg0Value_, bufferLib__);
            } finally {
                encapsulating_.set(prev_);
            }
        }
        
        /**
         * Same pattern for the buffer fallback: the acquire library is uncached, while the access
         * library and call data come from the single Buffer1Data entry s3_.
         */
        @CompilerDirectives.TruffleBoundary
        private byte[] buffer1Boundary(int state_0, MaterializedFrame frameValue, Buffer1Data s3_, Object arg0Value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__ = s3_;
                // getUncached without a receiver returns a library that may be used with any
                // receiver.
                PythonBufferAcquireLibrary bufferAcquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                return doBuffer(frameValue, arg0Value, inliningTarget__, s3_.indirectCallData_, bufferAcquireLib__, s3_.bufferLib_, INLINED_BUFFER1_RAISE_NODE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }
        
        /**
         * Walks the specializations in priority order in the interpreter. PBytesLike arguments go
         * to the bytes list or, past its limit, to the uncached bytes path; other arguments go to
         * the buffer list or, past its limit, to the Buffer1Data path. Each branch returns, so at
         * most one specialization is added per call.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PBytesLike) {
                PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                // Skipped once the uncached bytes bit is set, because that specialization has
                // replaced the list for good.
                if ((state_0 & 0b10) == 0) {
                    // Retry loop for the compare-and-set below: each pass rereads the head and
                    // rescans the list.
                    while (true) {
                        int count0_ = 0;
                        // A volatile read is used so an entry another thread has just published is
                        // seen.
                        Bytes0Data s0_ = BYTES0_CACHE_UPDATER.getVolatile(this);
                        Bytes0Data s0_original = s0_;
                        for (; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.bufferLib_.accepts(arg0Value_)) {
                                break;
                            }
                            count0_++;
                        }
                        // count0_ is the number of rejecting entries scanned. Example: with
                        // entries for two receiver types and a third type arriving, count0_ is 2,
                        // no entry is added, s0_ stays null, and the code falls through to the
                        // uncached path.
                        if (s0_ == null) {
                            if (count0_ < (2)) {
                                // The new entry points at the current head, so it is prepended. It
                                // is inserted as a child of this node so that its library gets
                                // adopted.
                                s0_ = insert(new Bytes0Data(s0_original));
                                // The library is created for this receiver and inserted into the
                                // entry, not into this node.
                                PythonBufferAccessLibrary bufferLib__ = (s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value_)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                // Fails when another thread changed the head since the volatile
                                // read. The freshly built entry is then dropped and the scan
                                // restarts.
                                if (!BYTES0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The state bit is set only after the entry is reachable from the
                                // head, so a reader that sees the bit also finds the list.
                                state_0 = state_0_ = state_0 | 0b1;
                            }
                        }
                        // s0_ is non-null when an existing entry matched or a new one was just
                        // added; otherwise the loop ends and the uncached path follows.
                        if (s0_ != null) {
                            return doBytes(arg0Value_, s0_.bufferLib_);
                        }
                        break;
                    }
                }
                // Uncached bytes path: the list is dropped, and bit 0b1 is cleared with the mask
                // 0xfffffffe while 0b10 is set. From then on, execute sends every PBytesLike to
                // bytes1Boundary.
                PythonBufferAccessLibrary bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_));
                    // The list is cleared before the state changes, so its entries are no longer
                    // reachable from this node.
                    bytes0_cache = null;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b10;
                    return doBytes(arg0Value_, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            // Arguments that are not PBytesLike reach this point. The same list scheme as above
            // applies, with a limit of three entries.
            Node inliningTarget__ = null;
            if ((state_0 & 0b1000) == 0) {
                while (true) {
                    int count2_ = 0;
                    Buffer0Data s2_ = BUFFER0_CACHE_UPDATER.getVolatile(this);
                    Buffer0Data s2_original = s2_;
                    for (; s2_ != null; s2_ = s2_.next_) {
                        if (s2_.bufferAcquireLib_.accepts(arg0Value)) {
                            // The matching entry becomes the inlining target, so the shared raise
                            // node uses that entry's state bit.
                            inliningTarget__ = s2_;
                            break;
                        }
                        count2_++;
                    }
                    if (s2_ == null) {
                        if (count2_ < (3)) {
                            s2_ = insert(new Buffer0Data(s2_original));
                            inliningTarget__ = s2_;
                            // IndirectCallData is created for the entry node, not for this node,
                            // so each entry carries its own call data.
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s2_));
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.indirectCallData_ = indirectCallData__;
                            // The acquire library is created for this receiver, so the entry
                            // accepts only receivers that library accepts.
                            PythonBufferAcquireLibrary bufferAcquireLib__ = (s2_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value)));
                            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.bufferAcquireLib_ = bufferAcquireLib__;
                            // The access library is a dispatched one with a limit of one, inserted
                            // into the same entry.
                            PythonBufferAccessLibrary bufferLib__1 = (s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.bufferLib_ = bufferLib__1;
                            if (!BUFFER0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                continue;
                            }
                            // Bit 0b100 is added only after a successful publish, just as in the
                            // bytes list.
                            state_0 = state_0_ = state_0 | 0b100;
                        }
                    }
                    // Either an existing entry matched or a new one was added; the entry then
                    // serves as the inlining target for doBuffer.
                    if (s2_ != null) {
                        return doBuffer(frameValue, arg0Value,
                                    inliningTarget__, s2_.indirectCallData_, s2_.bufferAcquireLib_, s2_.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                    }
                    break;
                }
            }
            // Uncached buffer path: a fresh Buffer1Data is built, fenced and stored, the buffer
            // list is cleared, and the mask 0xfffffffb drops bit 0b100 while 0b1000 is set.
            PythonBufferAcquireLibrary bufferAcquireLib__ = null;
            Node inliningTarget__1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // The entry is inserted as a child before its fields are filled, so libraries
                // inserted into it are adopted under this node.
                Buffer1Data s3_ = insert(new Buffer1Data());
                inliningTarget__1 = s3_;
                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s3_));
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.indirectCallData_ = indirectCallData__;
                // Only the acquire library is uncached here; the access library below is still a
                // dispatched child of the entry.
                bufferAcquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                PythonBufferAccessLibrary bufferLib__1 = (s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.bufferLib_ = bufferLib__1;
                VarHandle.storeStoreFence();
                // buffer1_cache is published before buffer0_cache is cleared and before the state
                // change, so a reader that sees bit 0b1000 finds a non-null entry.
                buffer1_cache = s3_;
                buffer0_cache = null;
                // After this point execute never walks the buffer list again.
                state_0 = state_0_ = (state_0 & 0xfffffffb) | 0b1000;
                return doBuffer(frameValue, arg0Value,
                            inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__1, INLINED_BUFFER1_RAISE_NODE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }
        
        /**
         * Each call returns a new node with no specialization active.
         */
        @NeverDefault
        public static BytesNodes.ToBytesNode create(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            return new ToBytesNodeGen(errorType, errorMessageFormat);
        }
        
        /**
         * List entry of the bytes cache. As a Node it adopts its library as a child, and next_ is
         * a child too, so the whole chain stays in the tree.
         */
        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Bytes0Data extends Node implements DSLSupport.SpecializationDataNode {
            
            /**
             * Link to the older entry that was the head when this one was prepended.
             */
            @Child Bytes0Data next_;
            @Child PythonBufferAccessLibrary bufferLib_;
            
            Bytes0Data(Bytes0Data next_) {
                this.next_ = next_;
            }
            
        }

        /**
         * List entry of the buffer cache. Besides the libraries and call data, it owns
         * buffer0_state_0_, the one-bit state of the shared raise node when this entry is its
         * inlining target.
         */
        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {
            
            @Child Buffer0Data next_;
            /**
             * Read and written only through BUFFER0_TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER, by the
             * shared raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer0_state_0_;
            /**
             * Set once when the entry is built and never changed afterwards.
             */
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child PythonBufferAccessLibrary bufferLib_;
            
            Buffer0Data(Buffer0Data next_) {
                this.next_ = next_;
            }
            
            /**
             * Lets StateField.create reach the private state field from outside this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
            
        }

        /**
         * Single entry of the uncached buffer path. Unlike Buffer0Data, it has no next link and no
         * acquire library.
         */
        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer1Data extends Node implements DSLSupport.SpecializationDataNode {
            
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer1_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Child PythonBufferAccessLibrary bufferLib_;
            
            Buffer1Data() {
            }
            
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
            
        }
        
    }

    /**
     * Converts an object with a buffer into a byte array without a frame argument, in uncached and
     * inlined forms. The inlined form keeps a list of up to three per-receiver acquire libraries
     * before switching to an uncached acquire library.
     */
    @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
    public static final class ToBytesWithoutFrameNodeGen {

        /**
         * Points at buffer0_state_0_ of this class's own Buffer0Data, which is a different class
         * from the ToBytesNode entry of the same name.
         */
        private static final InlineSupport.StateField BUFFER_STATE_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");

        /**
         * One raise node serves all list entries; its bit lives in whichever entry is passed as
         * the inlining target.
         */
        private static final PRaiseNode INLINED_BUFFER_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, BUFFER_STATE_UPDATER.subUpdater(0, 1)));

        private final static Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BytesNodes.ToBytesWithoutFrameNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host supplies a 3-bit state field and two references: the head of the Buffer0Data
         * list, and the access library used after the list is abandoned.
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
                // The acquire library is looked up for obj, and the access library is the generic
                // uncached one.
                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, obj, PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(obj), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PRaiseNode.getUncached());
            }

        }

        /**
         * List entry pairing an acquire library created for one receiver type with a dispatched
         * access library.
         */
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        @DenyReplace
        private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {

            // looked up by name through BUFFER_STATE_UPDATER
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer0_state_0_;
            /**
             * Link to the older entry; new entries are prepended.
             */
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
            /**
             * Head of the per-receiver list, stored in the host through a compare-and-set.
             */
            private final InlineSupport.ReferenceField<Buffer0Data> bufferCache;
            /**
             * Access library used by the uncached-acquire specialization; a null value means that
             * specialization has not been published yet.
             */
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLibField;
            private final PRaiseNode raiseNodeField;

            /**
             * Bits 0 and 1 of the host state mark the cached-list and uncached specializations;
             * bit 2 goes to the inlined raise node used on the uncached path.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.ToBytesWithoutFrameNode.class);
                this.state0Field = target.getState(0, 3);
                this.bufferCache = target.getReference(1, Buffer0Data.class);
                this.bufferLibField = target.getReference(2, PythonBufferAccessLibrary.class);
                this.raiseNodeField = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state0Field.subUpdater(2, 1)));
            }

            /**
             * ExplodeLoop unrolls the list walk, which executeAndSpecialize bounds at three
             * entries.
             */
            @Override
            @ExplodeLoop
            public byte[] execute(Node inliningTarget, Object obj) {
                int state0 = state0Field.get(inliningTarget);
                if ((state0 & 0b11) != 0 /* is-active doBuffer (cached or uncached acquire library) */) {
                    if ((state0 & 0b1) != 0 /* is-active doBuffer with cached acquire library */) {
                        // Returns through the first entry whose acquire library accepts obj.
                        for (Buffer0Data s = bufferCache.get(inliningTarget); s != null; s = s.next) {
                            if (s.bufferAcquireLib.accepts(obj)) {
                                // The entry is passed as the inlining target, so the shared raise
                                // node reads its bit from that entry.
                                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(s, obj, s.bufferAcquireLib, s.bufferLib, INLINED_BUFFER_RAISE_NODE);
                            }
                        }
                    }
                    // Here the access library lives in the host's reference field, and the
                    // specialization runs only once that field is non-null.
                    if ((state0 & 0b10) != 0 /* is-active doBuffer with uncached acquire library */) {
                        PythonBufferAccessLibrary bufferLib = bufferLibField.get(inliningTarget);
                        if (bufferLib != null) {
                            return buffer1Boundary(state0, inliningTarget, obj, bufferLib);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            /**
             * Uncached-acquire path outside compiled code. The host node becomes the encapsulating
             * node and is restored in finally, and raiseNodeField keeps its bit in the host state
             * rather than in a list entry.
             */
            @CompilerDirectives.TruffleBoundary
            private byte[] buffer1Boundary(int state0, Node inliningTarget, Object obj, PythonBufferAccessLibrary bufferLib) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    // The acquire library is looked up for this particular obj on each call.
                    PythonBufferAcquireLibrary bufferAcquireLibUncached = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(obj);
                    assert InlineSupport.validate(inliningTarget, state0Field);
                    return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, obj, bufferAcquireLibUncached, bufferLib, raiseNodeField);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            /**
             * Tries the cached list first unless the uncached specialization has already replaced
             * it, then falls back to the uncached acquire library. Example: once three receiver
             * types fill the list, a fourth gives count0_ equal to 3, so no entry is added and
             * control reaches the uncached block.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, Object obj) {
                int state0 = state0Field.get(inliningTarget);
                if ((state0 & 0b10) == 0 /* is-not-active doBuffer with uncached acquire library */) {
                    while (true) {
                        int count0_ = 0;
                        Buffer0Data s = bufferCache.getVolatile(inliningTarget);
                        Buffer0Data current = s;
                        // Counts the entries that reject obj; s stops at the first one that
                        // accepts.
                        while (s != null && !s.bufferAcquireLib.accepts(obj)) {
                            count0_++;
                            s = s.next;
                        }
                        if (s == null && count0_ < 3) {
                            // Prepends a new entry adopted by the inlining target. Its acquire
                            // library is created for obj, and its access library is dispatched
                            // with a limit of one.
                            s = inliningTarget.insert(new Buffer0Data(current));
                            PythonBufferAcquireLibrary bufferAcquireLib_ = s.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(obj));
                            Objects.requireNonNull(bufferAcquireLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fields are filled before the compare-and-set publishes the
                            // entry, so a reader never sees an entry with null libraries.
                            s.bufferAcquireLib = bufferAcquireLib_;
                            PythonBufferAccessLibrary bufferLib_ = s.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s.bufferLib = bufferLib_;
                            // Bit 0 is set only on success. On failure another thread changed the
                            // head, so the loop rereads it and scans again.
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
                // Switching to the uncached acquire library: the access library is stored after a
                // fence, the list head is cleared, and the mask 0xfffffffe removes bit 0 while bit
                // 1 is added, so execute never walks the list again.
                PythonBufferAcquireLibrary bufferAcquireLibUncached = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    bufferAcquireLibUncached = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(obj);
                    // This access library is adopted by the inlining target, since no entry exists
                    // on this path.
                    PythonBufferAccessLibrary bufferLib = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    bufferLibField.set(inliningTarget, bufferLib);
                    // Clearing the head drops every entry's libraries from the host.
                    bufferCache.set(inliningTarget, null);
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

    /**
     * Turns a search needle into bytes. Needles that pass the index check go to the number
     * specialization with a CastToByteNode; others go through the buffer path, with a list of up
     * to three per-receiver acquire libraries and then an uncached acquire library.
     */
    @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
    public static final class NeedleToBytesNodeGen {

        /**
         * The host supplies a 3-bit state field for the three specializations, a 7-bit field and a
         * reference for the inlined PyIndexCheckNode, and references for the CastToByteNode, the
         * list head, and the access library of the uncached path.
         */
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
            /**
             * Cast node for the number specialization, created on the first index-like needle.
             */
            private final InlineSupport.ReferenceField<CastToByteNode> castToByteNodeField;
            /**
             * Head of the per-receiver list for needles that fail the index check.
             */
            private final InlineSupport.ReferenceField<BytesLike0Data> bytesLikeCache;
            /**
             * Access library for the uncached path; its presence is checked together with bit 2.
             */
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bytesLikeBufferLibField;
            private final PyIndexCheckNode indexCheck;

            /**
             * indexCheck owns the whole 7-bit second field, and reference index 2 is its node
             * slot.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.NeedleToBytesNode.class);
                this.state0Field = target.getState(0, 3);
                this.state1Field = target.getState(1, 7);
                this.indexCheckField = target.getReference(2, Node.class);
                this.castToByteNodeField = target.getReference(3, CastToByteNode.class);
                this.bytesLikeCache = target.getReference(4, BytesLike0Data.class);
                this.bytesLikeBufferLibField = target.getReference(5, PythonBufferAccessLibrary.class);
                // The index check is inlined once here and used by every specialization of this
                // node.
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
                            // The index check runs every time, because the number bit only records
                            // that the specialization was seen, not that this needle qualifies.
                            if (indexCheck.execute(inliningTarget, needleObj)) {
                                return number(frameValue, inliningTarget, needleObj, indexCheck, castToByteNodeValue);
                            }
                        }
                    }
                    if ((state0 & 0b10) != 0 /* is-active bytesLike with cached acquire library */) {
                        // Walks the list in prepend order, newest receiver type first.
                        for (BytesLike0Data s = bytesLikeCache.get(inliningTarget); s != null; s = s.next) {
                            if (s.acquireLib.accepts(needleObj)) {
                                // An entry whose acquire library accepts an index-like needle is
                                // skipped, leaving that needle to the number path or to
                                // respecialization.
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

            /**
             * Uncached-acquire path: the library is looked up for the needle outside compiled
             * code, with the host as the encapsulating node for the call.
             */
            @CompilerDirectives.TruffleBoundary
            private byte[] bytesLike1Boundary(int state0, Node inliningTarget, Object needleObj, PythonBufferAccessLibrary bufferLibValue) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    // Looked up per call for this needle, while the access library comes from the
                    // host field.
                    PythonBufferAcquireLibrary acquireLibValue = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(needleObj);
                    return bytesLike(inliningTarget, needleObj, indexCheck, acquireLibValue, bufferLibValue);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            /**
             * The index check comes first, so an index-like needle always activates number, even
             * when bytes-like specializations already exist. Other needles go to the list while
             * the uncached bit 0b100 is clear, and otherwise to the uncached path.
             */
            private byte[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object needleObj) {
                int state0 = state0Field.get(inliningTarget);
                if (indexCheck.execute(inliningTarget, needleObj)) {
                    CastToByteNode castToByteNodeValue = inliningTarget.insert(CastToByteNode.create());
                    Objects.requireNonNull(castToByteNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // The cast node is published after a fence and before bit 0 is set, so a
                    // reader that sees the bit finds the node.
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
                        // Counts entries skipped because their library rejects the needle or the
                        // needle is index-like; s stops at the first usable entry.
                        while (s != null && (!s.acquireLib.accepts(needleObj) || indexCheck.execute(inliningTarget, needleObj))) {
                            count0_++;
                            s = s.next;
                        }
                        // A new entry is made only for needles that fail the index check, and only
                        // while fewer than three entries were skipped. Example: two entries for
                        // two receiver types and a third type give count0_ of 2, so a third entry
                        // is added.
                        if (s == null && !indexCheck.execute(inliningTarget, needleObj)) {
                            if (count0_ < 3) {
                                s = inliningTarget.insert(new BytesLike0Data(current));
                                PythonBufferAcquireLibrary acquireLib_ = s.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(needleObj));
                                Objects.requireNonNull(acquireLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s.acquireLib = acquireLib_;
                                // The access library here is dispatched with a limit of three.
                                PythonBufferAccessLibrary bufferLib_ = s.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s.bufferLib = bufferLib_;
                                // If another thread moved the head, the new entry is dropped and
                                // the loop retries.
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
                // Uncached path: the access library moves into the host reference, the list is
                // cleared, and the mask 0xfffffffd drops bit 1 while bit 2 is set.
                PythonBufferAcquireLibrary acquireLibValue = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    if (!(indexCheck.execute(inliningTarget, needleObj))) {
                        acquireLibValue = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(needleObj);
                        // Inserted into the host node, since no list entry exists on this path.
                        PythonBufferAccessLibrary bufferLibValue = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLibValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bytesLikeBufferLibField.set(inliningTarget, bufferLibValue);
                        // From here on, execute never consults the list again for this host.
                        bytesLikeCache.set(inliningTarget, null);
                        state0 = (state0 & 0xfffffffd /* remove-active bytesLike with cached acquire library */) | 0b100 /* add-active bytesLike with uncached acquire library */;
                        state0Field.set(inliningTarget, state0);
                        return bytesLike(inliningTarget, needleObj, indexCheck, acquireLibValue, bufferLibValue);
                    }
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, needleObj);
            }

        }

        /**
         * List entry holding one acquire library created for a needle's receiver type, plus a
         * dispatched access library.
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

    /**
     * Searches for a needle in a bytes-like object by passing three inlined helpers to
     * BytesNodes.FindNode.find. It has no specialization state of its own, so execute always
     * delegates.
     */
    @GeneratedBy(BytesNodes.FindNode.class)
    public static final class FindNodeGen {

        @GeneratedBy(BytesNodes.FindNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.FindNode implements UnadoptableNode {

            /**
             * The helper nodes are built once in the constructor and bound to slices of the host's
             * fields.
             */
            private final BytesNodes.NeedleToBytesNode needleToBytesNode_;
            private final BytesNodes.GetBytesStorage getBytesStorage_;
            private final SequenceStorageNodes.GetInternalByteArrayNode getInternalArray_;

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> needleToBytesNode__field2_;
            private final ReferenceField<Node> needleToBytesNode__field3_;
            private final ReferenceField<Node> needleToBytesNode__field4_;
            private final ReferenceField<Node> needleToBytesNode__field5_;
            private final ReferenceField<Node> getBytesStorage__field1_;
            private final ReferenceField<Node> getInternalArray__field1_;
            private final ReferenceField<Node> getInternalArray__field2_;
            private final ReferenceField<Node> getInternalArray__field3_;

            /**
             * State layout: bits 0 to 2 of the first field are the needle node's own bits, bits 3
             * to 9 its index check, and bits 10 and 11 the storage getter; all 25 bits of the
             * second field go to GetInternalByteArrayNode. References 2 to 5 serve the needle
             * node, 6 the storage getter, and 7 to 9 the byte-array getter.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.FindNode.class);
                state_0_ = target.getState(0, 12);
                state_1_ = target.getState(1, 25);
                needleToBytesNode__field2_ = target.getReference(2, Node.class);
                needleToBytesNode__field3_ = target.getReference(3, Node.class);
                needleToBytesNode__field4_ = target.getReference(4, Node.class);
                needleToBytesNode__field5_ = target.getReference(5, Node.class);
                getBytesStorage__field1_ = target.getReference(6, Node.class);
                getInternalArray__field1_ = target.getReference(7, Node.class);
                getInternalArray__field2_ = target.getReference(8, Node.class);
                getInternalArray__field3_ = target.getReference(9, Node.class);
                // The needle node receives two slices of the same first field, one for its own
                // bits and one for its index check.
                needleToBytesNode_ = NeedleToBytesNodeGen.inline(InlineTarget.create(BytesNodes.NeedleToBytesNode.class, state_0_.subUpdater(0, 3), state_0_.subUpdater(3, 7), needleToBytesNode__field2_, needleToBytesNode__field3_, needleToBytesNode__field4_, needleToBytesNode__field5_));
                getBytesStorage_ = GetBytesStorageNodeGen.inline(InlineTarget.create(BytesNodes.GetBytesStorage.class, state_0_.subUpdater(10, 2), getBytesStorage__field1_));
                // The byte-array getter alone fills the 25-bit second field.
                getInternalArray_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, state_1_.subUpdater(0, 25), getInternalArray__field1_, getInternalArray__field2_, getInternalArray__field3_));
            }

            @Override
            public int execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, int arg3Value, int arg4Value, boolean arg5Value) {
                assert InlineSupport.validate(arg0Value, state_0_, state_0_, needleToBytesNode__field2_, needleToBytesNode__field3_, needleToBytesNode__field4_, needleToBytesNode__field5_, state_0_, getBytesStorage__field1_, state_1_, getInternalArray__field1_, getInternalArray__field2_, getInternalArray__field3_);
                return BytesNodes.FindNode.find(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, needleToBytesNode_, getBytesStorage_, getInternalArray_);
            }
        }

        /**
         * The host supplies a 12-bit and a 25-bit state field and eight node references, matching
         * the indices read in the constructor.
         */
        @NeverDefault
        public static BytesNodes.FindNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = StateField.class),
                @InlineSupport.RequiredField(bits = 25, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    /**
     * Answers whether an object counts as bytes-like, with three specializations: managed
     * PBytesLike objects; native objects for which PGuards.isPBytes is false, which get a class
     * node and a subtype node; and a fallback for everything else.
     */
    @GeneratedBy(BytesNodes.BytesLikeCheck.class)
    public static final class BytesLikeCheckNodeGen {

        @GeneratedBy(BytesNodes.BytesLikeCheck.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesLikeCheck implements UnadoptableNode {

            /**
             * Class lookup used only by the native-object specialization.
             */
            private final GetClassNode check1_getClassNode_;

            private final StateField state_0_;
            private final ReferenceField<Node> check1_getClassNode__field1_;
            private final ReferenceField<Node> check1_getClassNode__field2_;
            private final ReferenceField<IsSubtypeNode> check1_isSubtypeNode_;

            /**
             * Bits 0 to 2 of the 19-bit field mark the three specializations; bits 3 to 18 go to
             * the inlined GetClassNode, which also takes references 1 and 2.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesLikeCheck.class);
                state_0_ = target.getState(0, 19);
                check1_getClassNode__field1_ = target.getReference(1, Node.class);
                check1_getClassNode__field2_ = target.getReference(2, Node.class);
                check1_isSubtypeNode_ = target.getReference(3, IsSubtypeNode.class);
                check1_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(3, 16), check1_getClassNode__field1_, check1_getClassNode__field2_));
            }

            /**
             * True only for values no other specialization should take. A PBytesLike is excluded
             * while its own bit is clear, so the first such value specializes its proper case
             * instead of being absorbed by the fallback; a native object failing PGuards.isPBytes
             * is always excluded.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-State_0_BytesLikeCheck_1_ */ && arg1Value instanceof PBytesLike) {
                    return false;
                }
                if (arg1Value instanceof PythonAbstractNativeObject arg1Value_ && !PGuards.isPBytes(arg1Value_)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean execute(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b111) != 0 /* is-active_0 State_0_BytesLikeCheck_1_ || State_0_BytesLikeCheck_2_ || State_0_BytesLikeCheck_4_ */) {
                    // Pattern matching tests and casts in one step, and the managed check needs no
                    // helper nodes.
                    if ((state_0 & 0b1) != 0 /* is-State_0_BytesLikeCheck_1_(PBytesLike) */ && arg1Value instanceof PBytesLike arg1Value_) {
                        return BytesNodes.BytesLikeCheck.check(arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-State_0_BytesLikeCheck_2_(PythonAbstractNativeObject) */ && arg1Value instanceof PythonAbstractNativeObject arg1Value_1) {
                        IsSubtypeNode isSubtypeNode__ = check1_isSubtypeNode_.get(arg0Value);
                        // Requires the stored subtype node and the same not-PBytes guard that
                        // executeAndSpecialize used when it set this bit.
                        if (isSubtypeNode__ != null && !PGuards.isPBytes(arg1Value_1)) {
                            assert InlineSupport.validate(arg0Value, state_0_, check1_getClassNode__field1_, check1_getClassNode__field2_);
                            return BytesNodes.BytesLikeCheck.check(arg0Value, arg1Value_1, check1_getClassNode_, isSubtypeNode__);
                        }
                    }
                    // Reached only when the fallback bit is active and fallbackGuard_ confirms
                    // that no other case applies.
                    if ((state_0 & 0b100) != 0 /* is-State_0_BytesLikeCheck_4_(Object) */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return BytesNodes.BytesLikeCheck.check(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Checks the cases in priority order and adds the first matching bit. Anything that is
             * neither PBytesLike nor a native object failing PGuards.isPBytes takes the fallback,
             * including native objects for which isPBytes holds.
             */
            private boolean executeAndSpecialize(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof PBytesLike arg1Value_) {
                    state_0 = state_0 | 0b1 /* add State_0_BytesLikeCheck_1_(PBytesLike) */;
                    state_0_.set(arg0Value, state_0);
                    return BytesNodes.BytesLikeCheck.check(arg1Value_);
                }
                if (arg1Value instanceof PythonAbstractNativeObject arg1Value_1 && !PGuards.isPBytes(arg1Value_1)) {
                    // A fresh subtype node is adopted by the host and published behind a fence
                    // before bit 1 is added.
                    IsSubtypeNode isSubtypeNode__ = arg0Value.insert((IsSubtypeNode.create()));
                    Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    check1_isSubtypeNode_.set(arg0Value, isSubtypeNode__);
                    state_0 = state_0 | 0b10 /* add State_0_BytesLikeCheck_2_(PythonAbstractNativeObject) */;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, check1_getClassNode__field1_, check1_getClassNode__field2_);
                    return BytesNodes.BytesLikeCheck.check(arg0Value, arg1Value_1, check1_getClassNode_, isSubtypeNode__);
                }
                // Catch-all case: no guard is tested, so this always succeeds.
                state_0 = state_0 | 0b100 /* add State_0_BytesLikeCheck_4_(Object) */;
                state_0_.set(arg0Value, state_0);
                return BytesNodes.BytesLikeCheck.check(arg1Value);
            }
        }

        @NeverDefault
        public static BytesNodes.BytesLikeCheck inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    /**
     * Compares two bytes-like objects through BytesNodes.CmpNode.cmp, using one GetItemNode for
     * each operand.
     */
    @GeneratedBy(BytesNodes.CmpNode.class)
    public static final class CmpNodeGen {

        @GeneratedBy(BytesNodes.CmpNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CmpNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<SequenceStorageNodes.GetItemNode> getLeftItemNode_;
            private final ReferenceField<SequenceStorageNodes.GetItemNode> getRightItemNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.CmpNode.class);
                // One state bit for the single specialization, and two references for the item
                // getters.
                state_0_ = target.getState(0, 1);
                getLeftItemNode_ = target.getReference(1, SequenceStorageNodes.GetItemNode.class);
                getRightItemNode_ = target.getReference(2, SequenceStorageNodes.GetItemNode.class);
            }

            /**
             * Besides the state bit, both getters must be non-null; otherwise the slow path builds
             * them.
             */
            @Override
            public int execute(VirtualFrame frameValue, Node arg0Value, PBytesLike arg1Value, PBytesLike arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active_0 State_0_CmpNode_1_ */) {
                    {
                        SequenceStorageNodes.GetItemNode getLeftItemNode__ = this.getLeftItemNode_.get(arg0Value);
                        if (getLeftItemNode__ != null) {
                            SequenceStorageNodes.GetItemNode getRightItemNode__ = this.getRightItemNode_.get(arg0Value);
                            if (getRightItemNode__ != null) {
                                return BytesNodes.CmpNode.cmp(arg1Value, arg2Value, getLeftItemNode__, getRightItemNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates a separate GetItemNode for the left and for the right operand, each adopted
             * by the host and fenced before its reference is set. The state bit is set last.
             */
            private int executeAndSpecialize(Node arg0Value, PBytesLike arg1Value, PBytesLike arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                SequenceStorageNodes.GetItemNode getLeftItemNode__ = arg0Value.insert((SequenceStorageNodes.GetItemNode.create()));
                Objects.requireNonNull(getLeftItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getLeftItemNode_.set(arg0Value, getLeftItemNode__);
                SequenceStorageNodes.GetItemNode getRightItemNode__ = arg0Value.insert((SequenceStorageNodes.GetItemNode.create()));
                Objects.requireNonNull(getRightItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getRightItemNode_.set(arg0Value, getRightItemNode__);
                state_0 = state_0 | 0b1 /* add State_0_CmpNode_1_ */;
                state_0_.set(arg0Value, state_0);
                return BytesNodes.CmpNode.cmp(arg1Value, arg2Value, getLeftItemNode__, getRightItemNode__);
            }
        }

        @NeverDefault
        public static BytesNodes.CmpNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    /**
     * Cached node that handles the no-value marker, a TruffleString, a PString, or any other
     * object, and passes argNum and className to the ExpectStringNode constructor.
     */
    @GeneratedBy(BytesNodes.ExpectStringNode.class)
    public static final class ExpectStringNodeGen extends BytesNodes.ExpectStringNode {

        /**
         * Handle on this node's state_0_, so the inlined string materializer can share the same
         * int.
         */
        private static final StateField STATE_0_ExpectStringNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The materializer used for PString arguments owns bits 4 to 6 of state_0_ and the child
         * field str1_toStr__field1_.
         */
        private static final StringNodes.StringMaterializeNode INLINED_STR1_TO_STR_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineTarget.create(StringNodes.StringMaterializeNode.class, ExpectStringNodeGen.STATE_0_ExpectStringNode_UPDATER.subUpdater(4, 3), ReferenceField.create(MethodHandles.lookup(), "str1_toStr__field1_", Node.class)));

        /**
         * Bits 0 to 3 mark the no-value, TruffleString, PString and generic specializations; bits
         * 4 to 6 belong to the materializer.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child @UnsafeAccessedField private Node str1_toStr__field1_;

        private ExpectStringNodeGen(int argNum, String className) {
            super(argNum, className);
        }

        /**
         * Keeps the generic doOthers away from values a more specific case handles. The no-value
         * PNone never qualifies, and a TruffleString or PString passes only when its own bit is
         * set, in which case execute has already returned through that bit. Example: with only bit
         * 0b1000 set, a TruffleString fails this guard and specializes bit 0b10.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if (arg0Value instanceof PNone arg0Value_ && PGuards.isNoValue(arg0Value_)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not-State_0_ExpectStringNode_2_ */ && arg0Value instanceof TruffleString) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not-State_0_ExpectStringNode_4_ */ && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        /**
         * Tries the four cases in the order executeAndSpecialize adds them, ending with the
         * guarded generic case.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b1111) != 0 /* is-active_0 State_0_ExpectStringNode_1_ || State_0_ExpectStringNode_2_ || State_0_ExpectStringNode_4_ || State_0_ExpectStringNode_8_ */) {
                if ((state_0 & 0b1) != 0 /* is-State_0_ExpectStringNode_1_(PNone) */ && arg0Value instanceof PNone arg0Value_ && PGuards.isNoValue(arg0Value_)) {
                    return none(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-State_0_ExpectStringNode_2_(TruffleString) */ && arg0Value instanceof TruffleString arg0Value_1) {
                    return str(arg0Value_1);
                }
                if ((state_0 & 0b100) != 0 /* is-State_0_ExpectStringNode_4_(PString) */ && arg0Value instanceof PString arg0Value_2) {
                    // This node serves as the inlining target for the static materializer, whose
                    // state is stored in this node's fields.
                    Node inliningTarget__ = this;
                    return str(arg0Value_2, inliningTarget__, INLINED_STR1_TO_STR_);
                }
                if ((state_0 & 0b1000) != 0 /* is-State_0_ExpectStringNode_8_(Object) */) {
                    Node inliningTarget__1 = this;
                    if (fallbackGuard_(state_0, arg0Value)) {
                        // doOthers also receives this node as its inlining target.
                        return doOthers(frameValue, arg0Value, inliningTarget__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * The order decides overlaps: first the no-value PNone, then TruffleString, then PString;
         * anything left, including PNone values other than the no-value marker, goes to doOthers.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PNone arg0Value_ && PGuards.isNoValue(arg0Value_)) {
                state_0 = state_0 | 0b1 /* add State_0_ExpectStringNode_1_(PNone) */;
                this.state_0_ = state_0;
                return none(arg0Value_);
            }
            if (arg0Value instanceof TruffleString arg0Value_1) {
                state_0 = state_0 | 0b10 /* add State_0_ExpectStringNode_2_(TruffleString) */;
                this.state_0_ = state_0;
                return str(arg0Value_1);
            }
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString arg0Value_2) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b100 /* add State_0_ExpectStringNode_4_(PString) */;
                this.state_0_ = state_0;
                return str(arg0Value_2, inliningTarget__, INLINED_STR1_TO_STR_);
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            state_0 = state_0 | 0b1000 /* add State_0_ExpectStringNode_8_(Object) */;
            this.state_0_ = state_0;
            return doOthers(frameValue, arg0Value, inliningTarget__1);
        }

        @NeverDefault
        public static BytesNodes.ExpectStringNode create(int argNum, String className) {
            return new ExpectStringNodeGen(argNum, className);
        }

    }

    /**
     * Turns an arbitrary object into a byte array through one generic specialization. That
     * specialization gets buffer libraries, call data and an IterableToByteNode as cached
     * children, plus an inlined error profile, unicode check and raise node whose state is kept in
     * this node's fields.
     */
    @GeneratedBy(BytesNodes.BytesFromObject.class)
    public static final class BytesFromObjectNodeGen extends BytesNodes.BytesFromObject {

        /**
         * Beyond bit 0, bits 1 to 21 go to the error profile, bits 22 to 24 to the unicode check,
         * and bit 25 to the raise node.
         */
        private static final InlineSupport.StateField STATE_0_BytesFromObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // Inlined nodes share bits of state_0_: bit 0 marks doGeneric as active.
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        BytesFromObjectNodeGen.STATE_0_BytesFromObject_UPDATER.subUpdater(1, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field3_", Node.class)));
        /**
         * Its node is held in the child field unicodeCheckNode__field1_, which the lookup reaches
         * by name.
         */
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                        BytesFromObjectNodeGen.STATE_0_BytesFromObject_UPDATER.subUpdater(22, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        BytesFromObjectNodeGen.STATE_0_BytesFromObject_UPDATER.subUpdater(25, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Call data for indirect calls made by doGeneric, created for this node on the first
         * execution.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        /**
         * Both buffer libraries are dispatched ones with a limit of three receiver types.
         */
        @Node.Child private PythonBufferAcquireLibrary bufferAcquireLib_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        /**
         * Cached child that doGeneric receives for iterables, created through
         * IterableToByteNodeGen.create.
         */
        @Node.Child private BytesNodes.IterableToByteNode iterableToByteNode_;
        /**
         * These three child slots hold the nodes of the inlined error profile.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;

        private BytesFromObjectNodeGen() {
        }

        /**
         * Besides bit 0, every cached child must be non-null; if any is missing, the call goes to
         * executeAndSpecialize.
         */
        @Override
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    PythonBufferAcquireLibrary bufferAcquireLib__ = this.bufferAcquireLib_;
                    if (bufferAcquireLib__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            BytesNodes.IterableToByteNode iterableToByteNode__ = this.iterableToByteNode_;
                            if (iterableToByteNode__ != null) {
                                Node inliningTarget__ = this;
                                return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Creates the four cached values one after another, each published after its own fence,
         * then sets bit 0, so a reader that sees the bit finds all four set.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The call data is created for this node, since this node is also the inlining target
            // passed to doGeneric.
            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            PythonBufferAcquireLibrary bufferAcquireLib__ = (insert((BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3))));
            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLib__;
            PythonBufferAccessLibrary bufferLib__ = (insert((BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            // The iterable converter is a separate cached node, adopted as a child of this one.
            BytesNodes.IterableToByteNode iterableToByteNode__ = (insert((IterableToByteNodeGen.create())));
            Objects.requireNonNull(iterableToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iterableToByteNode_ = iterableToByteNode__;
            // Bit 0 is the only bit this node owns; the others are written by the inlined helpers.
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static BytesNodes.BytesFromObject create() {
            return new BytesFromObjectNodeGen();
        }
    }

    /**
     * Inlined form of the bytes construction node. The low seven bits of its state field record
     * which specializations are active.
     */
    @GeneratedBy(BytesNodes.BytesInitNode.class)
    public static final class BytesInitNodeGen {

        /**
         * The fromObject specialization keeps its state in the FromObjectData entry, not in the
         * host: bits 0 to 6 of fromObject_state_0_ go to the index check, 7 to 27 to the error
         * profile, 28 to the raise node, and bits 0 to 4 of fromObject_state_1_ to the size
         * conversion.
         */
        private static final InlineSupport.StateField FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(),
                        "fromObject_state_0_");
        /**
         * Static and shared, but its state and node slot live in whichever FromObjectData is
         * passed as the inlining target.
         */
        private static final PyIndexCheckNode INLINED_FROM_OBJECT_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class,
                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_indexCheckNode__field1_",
                                        Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FROM_OBJECT_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(7, 21),
                                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field3_", Node.class)));
        private static final InlineSupport.StateField FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(),
                        "fromObject_state_1_");
        /**
         * The size conversion is the only user of the second state int of the entry.
         */
        private static final PyNumberAsSizeNode INLINED_FROM_OBJECT_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER.subUpdater(0, 5),
                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_asSizeNode__field1_",
                                        Node.class)));
        /**
         * This raise node is separate from raiseNode below, which keeps its bit in the host state.
         */
        private static final PRaiseNode INLINED_FROM_OBJECT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(28, 1)));

        /**
         * The host supplies a 16-bit state field, three references for the inlined string cast,
         * one for the shared encoder, and one for the FromObjectData entry.
         */
        @NeverDefault
        public static BytesNodes.BytesInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesInitNode implements UnadoptableNode {

            /**
             * Bits 0 to 6 mark none, byteslike, fromObject, string with encoding, string with
             * encoding and errors, string without encoding, and error; bits 7 to 14 go to castStr
             * and bit 15 to raiseNode.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Shared between the two string-with-encoding specializations: whichever activates
             * first creates the encoder and the other reuses it.
             */
            private final InlineSupport.ReferenceField<CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode> encodeNode;
            private final CastToTruffleStringNode castStr;
            private final InlineSupport.ReferenceField<Node> castStr_field1_;
            private final InlineSupport.ReferenceField<Node> castStr_field2_;
            private final InlineSupport.ReferenceField<Node> castStr_field3_;
            private final PRaiseNode raiseNode;
            /**
             * Holds the node that carries all fromObject state and its BytesFromObject child,
             * created once by executeAndSpecialize.
             */
            private final InlineSupport.ReferenceField<FromObjectData> fromObject_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesInitNode.class);
                // Reference indices 1 to 3 belong to castStr, 4 to the encoder, and 5 to the
                // fromObject entry.
                this.state_0_ = target.getState(0, 16);
                this.castStr_field1_ = target.getReference(1, Node.class);
                this.castStr_field2_ = target.getReference(2, Node.class);
                this.castStr_field3_ = target.getReference(3, Node.class);
                this.encodeNode = target.getReference(4, CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class);
                this.fromObject_cache = target.getReference(5, FromObjectData.class);
                // castStr takes bits 7 to 14 of the host state.
                this.castStr = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                state_0_.subUpdater(7, 8),
                                castStr_field1_,
                                castStr_field2_,
                                castStr_field3_));
                // raiseNode takes bit 15, the last bit of the host field.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                state_0_.subUpdater(15, 1)));
            }

            /**
             * True only when no other specialization's guard holds, which is when error may run.
             * Example: object a str, encoding and errors both PNone; the str-without-encoding case
             * excludes it while bit 0b100000 is clear, so the first such call activates that case
             * instead of error.
             */
            private boolean fallbackGuard_(int state_0_, Node node, Object object, Object encoding, Object errors) {
                if (errors instanceof PNone) {
                    if (encoding instanceof PNone) {
                        if ((state_0_ & 0b1) == 0 && (object) instanceof PNone) {
                            return false;
                        }
                        // A bytes-like with byte storage always belongs to byteslike, whose guard
                        // has no other condition.
                        if (object instanceof PBytesLike) {
                            PBytesLike objectBytes = (PBytesLike) object;
                            if (PGuards.isByteStorage(objectBytes)) {
                                return false;
                            }
                        }
                        // Anything that is neither a string nor the no-value marker belongs to
                        // fromObject once encoding and errors are PNone.
                        if ((state_0_ & 0b100) == 0 && !PGuards.isString(object) && !PGuards.isNoValue(object)) {
                            return false;
                        }
                    }
                    if ((state_0_ & 0b1000) == 0 && PGuards.isString(object) && PGuards.isString(encoding)) {
                        return false;
                    }
                }
                // Three strings belong to the encoding-and-errors case while its bit is clear.
                if ((state_0_ & 0b10000) == 0 && PGuards.isString(object) && (PGuards.isString(encoding)) && PGuards.isString(errors)) {
                    return false;
                }
                if ((state_0_ & 0b100000) == 0 && (encoding) instanceof PNone && PGuards.isString(object)) {
                    return false;
                }
                return true;
            }

            /**
             * Nested type tests mirror the guards: bits 0 to 3 need errors to be a PNone, and bits
             * 0 to 2 also need encoding to be one, so a single instanceof test covers several
             * specializations.
             */
            @Override
            public byte[] execute(VirtualFrame frame, Node node, Object object, Object encoding, Object errors) {
                int state_0_ = this.state_0_.get(node);
                if ((state_0_ & 0b1111111) != 0) {
                    if ((state_0_ & 0b1111) != 0 && (errors) instanceof PNone) {
                        PNone errorsNone = (PNone) errors;
                        if ((state_0_ & 0b111) != 0 && (encoding) instanceof PNone) {
                            PNone encodingNone = (PNone) encoding;
                            if ((state_0_ & 0b1) != 0 && (object) instanceof PNone) {
                                PNone objectNone = (PNone) object;
                                return BytesNodes.BytesInitNode.none(objectNone, encodingNone, errorsNone);
                            }
                            if ((state_0_ & 0b10) != 0 && (object) instanceof PBytesLike) {
                                PBytesLike objectBytes = (PBytesLike) object;
                                if (PGuards.isByteStorage(objectBytes)) {
                                    return BytesNodes.BytesInitNode.byteslike(objectBytes, encodingNone, errorsNone);
                                }
                            }
                            if ((state_0_ & 0b100) != 0) {
                                // The entry must exist, and the object must be neither a string
                                // nor the no-value marker, the same guard that
                                // executeAndSpecialize used.
                                FromObjectData s2_ = fromObject_cache.get(node);
                                if (s2_ != null) {
                                    if (!PGuards.isString(object) && !PGuards.isNoValue(object)) {
                                        // The FromObjectData s2_ is the inlining target of the
                                        // shared static helpers, whose state lives in that entry.
                                        return BytesNodes.BytesInitNode.fromObject(frame, s2_, object, encodingNone, errorsNone, INLINED_FROM_OBJECT_INDEX_CHECK_NODE_, INLINED_FROM_OBJECT_ERROR_PROFILE_,
                                                        INLINED_FROM_OBJECT_AS_SIZE_NODE_, s2_.bytesFromObject_, INLINED_FROM_OBJECT_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0_ & 0b1000) != 0) {
                            // The shared encoder reference is read and checked for null alongside
                            // the state bit.
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder = (this.encodeNode.get(node));
                            if (encoder != null) {
                                if (PGuards.isString(object) && PGuards.isString(encoding)) {
                                    return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errorsNone, castStr, encoder);
                                }
                            }
                        }
                    }
                    // Bits 4 to 6 cover the cases that accept any errors value.
                    if ((state_0_ & 0b1110000) != 0) {
                        if ((state_0_ & 0b10000) != 0) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder1 = (this.encodeNode.get(node));
                            if (encoder1 != null) {
                                if (PGuards.isString(object) && (PGuards.isString(encoding)) && PGuards.isString(errors)) {
                                    return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errors, castStr, encoder1);
                                }
                            }
                        }
                        // Any PNone encoding with a string object goes to the fromString overload
                        // that takes the raise node.
                        if ((state_0_ & 0b100000) != 0 && (encoding) instanceof PNone) {
                            PNone encodingNone = (PNone) encoding;
                            if (PGuards.isString(object)) {
                                return BytesNodes.BytesInitNode.fromString(node, object, encodingNone, errors, raiseNode);
                            }
                        }
                        // error is the last resort, and fallbackGuard_ keeps it from taking inputs
                        // that another specialization handles.
                        if ((state_0_ & 0b1000000) != 0 && fallbackGuard_(state_0_, node, object, encoding, errors)) {
                            return BytesNodes.BytesInitNode.error(node, object, encoding, errors, raiseNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, node, object, encoding, errors);
            }

            /**
             * Guards run in the order none, byteslike, fromObject, string with encoding, string
             * with encoding and errors, string without encoding, then error. Example: an int
             * object with encoding and errors both PNone passes neither none nor byteslike, so it
             * activates fromObject.
             */
            private byte[] executeAndSpecialize(VirtualFrame frame, Node node, Object object, Object encoding, Object errors) {
                int state_0_ = this.state_0_.get(node);
                if (errors instanceof PNone) {
                    PNone errorsNone = (PNone) errors;
                    if (encoding instanceof PNone) {
                        PNone encodingNone = (PNone) encoding;
                        // Any PNone object takes none here, not only the no-value marker.
                        if (object instanceof PNone) {
                            PNone objectNone = (PNone) object;
                            state_0_ = state_0_ | 0b1;
                            this.state_0_.set(node, state_0_);
                            return BytesNodes.BytesInitNode.none(objectNone, encodingNone, errorsNone);
                        }
                        if (object instanceof PBytesLike) {
                            PBytesLike objectBytes = (PBytesLike) object;
                            // Byte storage is required; a bytes-like with other storage continues
                            // to the fromObject test.
                            if (PGuards.isByteStorage(objectBytes)) {
                                state_0_ = state_0_ | 0b10;
                                this.state_0_.set(node, state_0_);
                                return BytesNodes.BytesInitNode.byteslike(objectBytes, encodingNone, errorsNone);
                            }
                        }
                        if (!PGuards.isString(object) && !PGuards.isNoValue(object)) {
                            // The entry is inserted into the host first, then its BytesFromObject
                            // child into the entry, and the entry is published behind a fence
                            // before bit 2 is set.
                            FromObjectData s2_ = node.insert((new FromObjectData()));
                            BytesNodes.BytesFromObject bytesFromObject = s2_.insert((BytesFromObjectNodeGen.create()));
                            Objects.requireNonNull(bytesFromObject,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.bytesFromObject_ = bytesFromObject;
                            VarHandle.storeStoreFence();
                            // Publishing the entry before the state bit ensures execute never sees
                            // bit 2 with a null entry.
                            fromObject_cache.set(node, s2_);
                            state_0_ = state_0_ | 0b100;
                            this.state_0_.set(node, state_0_);
                            return BytesNodes.BytesInitNode.fromObject(frame, s2_, object, encodingNone, errorsNone, INLINED_FROM_OBJECT_INDEX_CHECK_NODE_,
                                            INLINED_FROM_OBJECT_ERROR_PROFILE_, INLINED_FROM_OBJECT_AS_SIZE_NODE_, bytesFromObject, INLINED_FROM_OBJECT_RAISE_NODE_);
                        }
                    }
                    if (PGuards.isString(object) && PGuards.isString(encoding)) {
                        // Reuses an encoder left by the other string-with-encoding specialization;
                        // otherwise a new one is inserted into the host.
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoderShared = (this.encodeNode.get(node));
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder;
                        if (encoderShared != null) {
                            encoder = encoderShared;
                        } else {
                            encoder = node.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create()));
                            if (encoder == null) {
                                throw (new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached " +
                                                "initializers because the default value is reserved for the uninitialized state."));
                            }
                        }
                        // The shared reference is written only while it is still empty, so an
                        // encoder already in use is never replaced.
                        if ((this.encodeNode.get(node)) == null) {
                            VarHandle.storeStoreFence();
                            this.encodeNode.set(node, encoder);
                        }
                        state_0_ = state_0_ | 0b1000;
                        this.state_0_.set(node, state_0_);
                        // errorsNone is passed as the errors argument for this case.
                        return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errorsNone, castStr, encoder);
                    }
                }
                /**
                 * Bytes construction with {@code str}, {@code encoding} and {@code errors}. The
                 * string goes through a codec to be converted to bytes.
                 */
                if (PGuards.isString(object) && (PGuards.isString(encoding)) && PGuards.isString(errors)) {
                    // The encoder is shared in the same way as in the case where errors is absent.
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder1Shared = (this.encodeNode.get(node));
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder1;
                    if (encoder1Shared != null) {
                        encoder1 = encoder1Shared;
                    } else {
                        encoder1 = node.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create()));
                        if (encoder1 == null) {
                            throw (new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached " +
                                            "initializers because the default value is reserved for the uninitialized state."));
                        }
                    }
                    if ((this.encodeNode.get(node)) == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode.set(node, encoder1);
                    }
                    state_0_ = state_0_ | 0b10000;
                    this.state_0_.set(node, state_0_);
                    return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errors, castStr, encoder1);
                }
                /**
                 * Bytes construction with {@code str} but without an encoding.
                 */
                if (encoding instanceof PNone && PGuards.isString(object)) {
                    PNone encodingNone = (PNone) encoding;
                    state_0_ = state_0_ | 0b100000;
                    this.state_0_.set(node, state_0_);
                    // Takes the fromString overload that gets raiseNode instead of an encoder or
                    // cast node.
                    return BytesNodes.BytesInitNode.fromString(node, object, encodingNone, errors, raiseNode);
                }
                // Anything else activates error, which receives the raise node.
                state_0_ = state_0_ | 0b1000000;
                this.state_0_.set(node, state_0_);
                return BytesNodes.BytesInitNode.error(node, object, encoding, errors, raiseNode);
            }

        }

        /**
         * Holds every field the fromObject specialization needs, namely two state ints and child
         * slots for the inlined helpers plus the BytesFromObject child, so the shared static
         * helpers can run with this entry as their inlining target.
         */
        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class FromObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Accessed only through the StateField handles created from lookup_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_asSizeNode__field1_;
            /**
             * A cached child, reached directly rather than through a field handle.
             */
            @Node.Child BytesNodes.BytesFromObject bytesFromObject_;

            FromObjectData() {
            }

            /**
             * Lets the static StateField and ReferenceField creators reach the private fields
             * above.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Builds a TruffleString from a byte array, an offset, a separator byte and barsPerValue, with
     * separate specializations for zero, negative and positive barsPerValue. All three share one
     * FromByteArrayNode and one SwitchEncodingNode.
     */
    @GeneratedBy(BytesNodes.ByteToHexNode.class)
    public static final class ByteToHexNodeGen {

        /**
         * The host supplies a 6-bit state field and two references for the shared nodes.
         */
        @NeverDefault
        public static BytesNodes.ByteToHexNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 6) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
            return new ByteToHexNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.ByteToHexNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.ByteToHexNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.FromByteArrayNode> fromByteArrayNode;
            /**
             * Condition profile passed to negative and positive; zero does not receive it.
             */
            private final InlinedConditionProfile earlyExit;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode;
            private final PRaiseNode raiseNode;

            /**
             * Bits 0 to 2 mark zero, negative and positive; bits 3 and 4 go to the earlyExit
             * condition profile and bit 5 to the raise node.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.ByteToHexNode.class);
                this.state_0_ = inlineTarget.getState(0, 6);
                this.fromByteArrayNode = inlineTarget.getReference(1, TruffleString.FromByteArrayNode.class);
                this.switchEncodingNode = inlineTarget.getReference(2, TruffleString.SwitchEncodingNode.class);
                this.earlyExit = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(5, 1)));
            }

            @Override
            public TruffleString execute(Node inliningTarget, byte[] bytesValue, int offsetValue, byte sepByteValue, int barsPerValue) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode), negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode), positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */) {
                        {
                            TruffleString.FromByteArrayNode fromByteArrayNode_ = this.fromByteArrayNode.get(inliningTarget);
                            if (fromByteArrayNode_ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode.get(inliningTarget);
                                if (switchEncodingNode_ != null) {
                                    if (barsPerValue == 0) {
                                        return zero(bytesValue, offsetValue, sepByteValue, barsPerValue, fromByteArrayNode_, switchEncodingNode_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        {
                            TruffleString.FromByteArrayNode fromByteArrayNode_1 = this.fromByteArrayNode.get(inliningTarget);
                            if (fromByteArrayNode_1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_1 = this.switchEncodingNode.get(inliningTarget);
                                if (switchEncodingNode_1 != null) {
                                    if ((barsPerValue < 0)) {
                                        return negative(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_1, switchEncodingNode_1, raiseNode);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        {
                            TruffleString.FromByteArrayNode fromByteArrayNode_2 = this.fromByteArrayNode.get(inliningTarget);
                            if (fromByteArrayNode_2 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_2 = this.switchEncodingNode.get(inliningTarget);
                                if (switchEncodingNode_2 != null) {
                                    if ((barsPerValue > 0)) {
                                        return positive(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_2, switchEncodingNode_2, raiseNode);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue);
            }

            /**
             * Reuses the shared nodes when another case has already created them. Example: a first
             * call with barsPerValue 0 creates both nodes and sets bit 0b1; a later call with -2
             * finds both references set, creates nothing, and only adds bit 0b10.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, byte[] bytesValue, int offsetValue, byte sepByteValue, int barsPerValue) {
                int state_0 = state_0_.get(inliningTarget);
                if (barsPerValue == 0) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = this.fromByteArrayNode.get(inliningTarget);
                    if (fromByteArrayNode_ == null) {
                        fromByteArrayNode_ = inliningTarget.insert((TruffleString.FromByteArrayNode.create()));
                        if (fromByteArrayNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode_);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode.get(inliningTarget);
                    if (switchEncodingNode_ == null) {
                        switchEncodingNode_ = inliningTarget.insert((TruffleString.SwitchEncodingNode.create()));
                        if (switchEncodingNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode_);
                    }
                    // The state is set in the same expression that updates the local copy, after
                    // both shared nodes are stored.
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */);
                    return zero(bytesValue, offsetValue, sepByteValue, barsPerValue, fromByteArrayNode_, switchEncodingNode_);
                } else if ((barsPerValue < 0)) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_1 = this.fromByteArrayNode.get(inliningTarget);
                    if (fromByteArrayNode_1 == null) {
                        fromByteArrayNode_1 = inliningTarget.insert((TruffleString.FromByteArrayNode.create()));
                        if (fromByteArrayNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode_1);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode_1 = this.switchEncodingNode.get(inliningTarget);
                    if (switchEncodingNode_1 == null) {
                        switchEncodingNode_1 = inliningTarget.insert((TruffleString.SwitchEncodingNode.create()));
                        if (switchEncodingNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode_1);
                    }
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */);
                    return negative(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_1, switchEncodingNode_1, raiseNode);
                } else if ((barsPerValue > 0)) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_2 = this.fromByteArrayNode.get(inliningTarget);
                    if (fromByteArrayNode_2 == null) {
                        fromByteArrayNode_2 = inliningTarget.insert((TruffleString.FromByteArrayNode.create()));
                        if (fromByteArrayNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode_2);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode_2 = this.switchEncodingNode.get(inliningTarget);
                    if (switchEncodingNode_2 == null) {
                        switchEncodingNode_2 = inliningTarget.insert((TruffleString.SwitchEncodingNode.create()));
                        if (switchEncodingNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode_2);
                    }
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-active positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */);
                    return positive(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_2, switchEncodingNode_2, raiseNode);
                } else {
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue);
                }
            }
        }
    }

    /**
     * Collects the items of an iterable into a byte array through one specialization. Its
     * length-hint, next-item and iterator helpers are inlined into this node's three state ints
     * and child fields, and its CastToByteNode is a cached child.
     */
    @GeneratedBy(BytesNodes.IterableToByteNode.class)
    public static final class IterableToByteNodeGen extends BytesNodes.IterableToByteNode {

        /**
         * Layout of state_0_: bit 0 marks the single specialization, bits 1 to 14 belong to the
         * length-hint node, and bits 15 and 16 to the iterator lookup.
         */
        private static final InlineSupport.StateField STATE_0_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final IteratorNodes.GetLength INLINED_LENGHT_HINT_NODE_ = IteratorNodesFactory.GetLengthNodeGen.inline(InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class,
                        STATE_0_IterableToByteNode_UPDATER.subUpdater(1, 14),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field5_", Node.class)));
        /**
         * Bits 0 to 27 of state_1_ and all 21 bits of state_2_ hold the state of the next-item
         * node.
         */
        private static final InlineSupport.StateField STATE_1_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The next-item helper is spread over two state ints and ten reference fields, one of them
         * typed Object.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                        STATE_1_IterableToByteNode_UPDATER.subUpdater(0, 28), STATE_2_IterableToByteNode_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
        private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                        STATE_0_IterableToByteNode_UPDATER.subUpdater(15, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
        /**
         * Created on the first execution; its presence is checked together with bit 0.
         */
        @Child private CastToByteNode castToByteNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;

        private IterableToByteNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active bytearray(VirtualFrame, Object, Node, GetLength, PyIterNextNode, CastToByteNode, PyObjectGetIter) */) {
                {
                    CastToByteNode castToByteNode__ = this.castToByteNode_;
                    if (castToByteNode__ != null) {
                        Node inliningTarget__ = this;
                        // This node is the inlining target for all three static helpers.
                        return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, INLINED_NEXT_NODE_, castToByteNode__, INLINED_GET_ITER_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, iterableValue);
        }

        /**
         * Creates and publishes the CastToByteNode, then sets bit 0 in the same assignment that
         * updates the local copy.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CastToByteNode castToByteNode__ = this.insert((CastToByteNode.create()));
            Objects.requireNonNull(castToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.castToByteNode_ = castToByteNode__;
            state_0 = state_0_ = state_0 | 0b1 /* add-active bytearray(VirtualFrame, Object, Node, GetLength, PyIterNextNode, CastToByteNode, PyObjectGetIter) */;
            return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, INLINED_NEXT_NODE_, castToByteNode__, INLINED_GET_ITER_);
        }

        @NeverDefault
        public static BytesNodes.IterableToByteNode create() {
            return new IterableToByteNodeGen();
        }
    }

    /**
     * Turns a filesystem-path argument into a TruffleString through one specialization. That
     * specialization receives buffer libraries, call data and string nodes as cached children,
     * plus a string cast and an fspath node inlined into this node's state.
     */
    @GeneratedBy(BytesNodes.DecodeUTF8FSPathNode.class)
    public static final class DecodeUTF8FSPathNodeGen extends BytesNodes.DecodeUTF8FSPathNode {

        /**
         * Bit 0 marks doit, bits 1 to 8 go to the string cast, and bits 9 to 12 to the fspath
         * node.
         */
        private static final InlineSupport.StateField STATE_0_DecodeUTF8FSPathNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");

        private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field3_", Node.class)));
        private static final PyOSFSPathNode INLINED_FS_PATH_ = PyOSFSPathNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyOSFSPathNode.class,
                                        STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(9, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fsPath__field1_", Node.class)));

        @Node.Child private PythonBufferAcquireLibrary bufferAcquireLib_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fsPath__field1_;
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Created for this node the first time doit runs.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;

        private DecodeUTF8FSPathNodeGen() {
        }

        /**
         * All five cached values must be present and bit 0 set before doit runs on the fast path.
         */
        @Override
        public TruffleString execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */) {
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    PythonBufferAcquireLibrary bufferAcquireLib__ = this.bufferAcquireLib_;
                    if (bufferAcquireLib__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = this.fromByteArrayNode_;
                            if (fromByteArrayNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                                if (switchEncodingNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNode__, switchEncodingNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Creates the call data, both dispatched buffer libraries with a limit of three, and the
         * two string nodes, fencing before each store, then sets bit 0 last.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IndirectCallData indirectCallData__ = null;
            indirectCallData__ = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            PythonBufferAcquireLibrary bufferAcquireLib__ = null;
            bufferAcquireLib__ = this.insert(BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLib__;
            PythonBufferAccessLibrary bufferLib__ = null;
            bufferLib__ = this.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            TruffleString.FromByteArrayNode fromByteArrayNode__ = null;
            fromByteArrayNode__ = this.insert(TruffleString.FromByteArrayNode.create());
            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromByteArrayNode_ = fromByteArrayNode__;
            TruffleString.SwitchEncodingNode switchEncodingNode__ = null;
            switchEncodingNode__ = this.insert(TruffleString.SwitchEncodingNode.create());
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode__;
            state_0 = state_0 | 0b1 /* add-active doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */;
            state_0_ = state_0;
            return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNode__, switchEncodingNode__);
        }

        @NeverDefault
        public static BytesNodes.DecodeUTF8FSPathNode create() {
            return new DecodeUTF8FSPathNodeGen();
        }

    }
    /**
     * Hashes the contents of a buffer object. A direct hash is used when the access library
     * reports an internal byte array, and an indirect one otherwise; each has a per-receiver
     * library list of up to two entries and an uncached fallback.
     */
    @GeneratedBy(BytesNodes.HashBufferNode.class)
    public static final class HashBufferNodeGen {
        
        private static final HashBufferNodeGen.Uncached UNCACHED = new HashBufferNodeGen.Uncached();

        /**
         * Builds the exception outside compiled code, recording the two call arguments.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        /**
         * Returns the shared uncached instance of this node.
         */
        @NeverDefault
        public static BytesNodes.HashBufferNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host supplies a 4-bit state field and the heads of the direct and indirect lists.
         */
        @NeverDefault
        public static BytesNodes.HashBufferNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(
            bits=4, 
            value=InlineSupport.StateField.class
        ), @InlineSupport.RequiredField(
            type=Node.class, 
            value=InlineSupport.ReferenceField.class
        ), @InlineSupport.RequiredField(
            type=Node.class, 
            value=InlineSupport.ReferenceField.class
        )}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.HashBufferNode implements UnadoptableNode {

            /**
             * Bits: 0b1 direct with cached list, 0b10 direct uncached, 0b100 indirect with cached
             * list, 0b1000 indirect uncached.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HashBufferNodeGen.HashDirect0Data> hashDirect0_cache;
            private final InlineSupport.ReferenceField<HashBufferNodeGen.HashIndirect0Data> hashIndirect0_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.HashBufferNode.class);
                this.state_0_ = target.getState(0, 4);
                this.hashDirect0_cache = target.getReference(1, HashBufferNodeGen.HashDirect0Data.class);
                this.hashIndirect0_cache = target.getReference(2, HashBufferNodeGen.HashIndirect0Data.class);
            }

            @Override
            @ExplodeLoop
            public long execute(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active hashDirect with cached library */) {
                        for (HashBufferNodeGen.HashDirect0Data s0_ = hashDirect0_cache.get(arg0Value); s0_ != null; s0_ = s0_.next_) {
                            if (s0_.bufferLib_.accepts(arg1Value)) {
                                if (s0_.bufferLib_.hasInternalByteArray(arg1Value)) {
                                    return BytesNodes.HashBufferNode.hashDirect(arg1Value, s0_.bufferLib_);
                                }
                            }
                        }
                    }
                    // The guard uses the uncached library in compiled code, with the inlining
                    // target as the encapsulating node, before the hash itself runs behind a
                    // boundary.
                    if ((state_0 & 0b10) != 0 /* is-active hashDirect with uncached library */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(arg0Value);
                        try {
                            PythonBufferAccessLibrary bufferLib__ = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            if (bufferLib__.hasInternalByteArray(arg1Value)) {
                                return hashDirect1Boundary(state_0, arg0Value, arg1Value);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active hashIndirect with cached library */) {
                        for (HashBufferNodeGen.HashIndirect0Data s2_ = hashIndirect0_cache.get(arg0Value); s2_ != null; s2_ = s2_.next_) {
                            if (s2_.bufferLib_.accepts(arg1Value)) {
                                // The negated guard makes an entry serve only receivers without an
                                // internal byte array.
                                if (!(s2_.bufferLib_.hasInternalByteArray(arg1Value))) {
                                    return BytesNodes.HashBufferNode.hashIndirect(arg1Value, s2_.bufferLib_);
                                }
                            }
                        }
                    }
                    // Same guard-then-boundary pattern as the direct uncached case.
                    if ((state_0 & 0b1000) != 0 /* is-active hashIndirect with uncached library */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(arg0Value);
                        try {
                            PythonBufferAccessLibrary bufferLib__1 = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            if (!bufferLib__1.hasInternalByteArray(arg1Value)) {
                                return hashIndirect1Boundary(state_0, arg0Value, arg1Value);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Looks the uncached library up again inside the boundary and hashes there.
             */
            @CompilerDirectives.TruffleBoundary
            private long hashDirect1Boundary(int state_0, Node arg0Value, Object arg1Value) {
                PythonBufferAccessLibrary bufferLib__ = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashDirect(arg1Value, bufferLib__);
            }

            @CompilerDirectives.TruffleBoundary
            private long hashIndirect1Boundary(int state_0, Node arg0Value, Object arg1Value) {
                PythonBufferAccessLibrary bufferLib__1 = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashIndirect(arg1Value, bufferLib__1);
            }

            /**
             * Direct hashing is tried first, then indirect, each using the cached list before the
             * uncached library. Example: a receiver without an internal byte array scans the
             * direct list, fails the guard with the fresh library and again with the uncached one,
             * and then activates an indirect specialization.
             */
            private long executeAndSpecialize(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b10) == 0 /* is-not-active hashDirect with uncached library */) {
                    while (true) {
                        int count0_ = 0;
                        HashBufferNodeGen.HashDirect0Data s0_ = hashDirect0_cache.getVolatile(arg0Value);
                        HashBufferNodeGen.HashDirect0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg1Value) && s0_.bufferLib_.hasInternalByteArray(arg1Value)) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            {
                                PythonBufferAccessLibrary bufferLib__ = arg0Value.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value));
                                // A new direct entry requires the guard to hold and fewer than two
                                // rejecting entries.
                                if (bufferLib__.hasInternalByteArray(arg1Value) && count0_ < (2)) {
                                    // The new entry links to the old head and is published by the
                                    // compare-and-set below.
                                    s0_ = arg0Value.insert(new HashBufferNodeGen.HashDirect0Data(s0_original));
                                    Objects.requireNonNull(s0_.insert(bufferLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // On failure another thread changed the head, so the loop
                                    // rescans from a fresh volatile read.
                                    if (!hashDirect0_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active hashDirect with cached library */;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                        }
                        if (s0_ != null) {
                            return BytesNodes.HashBufferNode.hashDirect(arg1Value, s0_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(arg0Value);
                try {
                    bufferLib__ = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    if (bufferLib__.hasInternalByteArray(arg1Value)) {
                        // Switching direct hashing to uncached: the list is cleared and the mask
                        // 0xfffffffe drops bit 0 as bit 1 is added.
                        hashDirect0_cache.set(arg0Value, null);
                        state_0 = state_0 & 0xfffffffe /* remove-active hashDirect with cached library */;
                        state_0 = state_0 | 0b10 /* add-active hashDirect with uncached library */;
                        state_0_.set(arg0Value, state_0);
                        return BytesNodes.HashBufferNode.hashDirect(arg1Value, bufferLib__);
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
                if ((state_0 & 0b1000) == 0 /* is-not-active hashIndirect with uncached library */) {
                    while (true) {
                        int count2_ = 0;
                        HashBufferNodeGen.HashIndirect0Data s2_ = hashIndirect0_cache.getVolatile(arg0Value);
                        HashBufferNodeGen.HashIndirect0Data s2_original = s2_;
                        while (s2_ != null) {
                            if (s2_.bufferLib_.accepts(arg1Value) && !(s2_.bufferLib_.hasInternalByteArray(arg1Value))) {
                                break;
                            }
                            s2_ = s2_.next_;
                            count2_++;
                        }
                        if (s2_ == null) {
                            {
                                PythonBufferAccessLibrary bufferLib__1 = arg0Value.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value));
                                // A new indirect entry requires the guard to fail and fewer than
                                // two rejecting entries.
                                if (!(bufferLib__1.hasInternalByteArray(arg1Value)) && count2_ < (2)) {
                                    s2_ = arg0Value.insert(new HashBufferNodeGen.HashIndirect0Data(s2_original));
                                    Objects.requireNonNull(s2_.insert(bufferLib__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.bufferLib_ = bufferLib__1;
                                    if (!hashIndirect0_cache.compareAndSet(arg0Value, s2_original, s2_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b100 /* add-active hashIndirect with cached library */;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                        }
                        if (s2_ != null) {
                            return BytesNodes.HashBufferNode.hashIndirect(arg1Value, s2_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__1 = null;
                EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
                Node prev_1 = encapsulating_1.set(arg0Value);
                try {
                    bufferLib__1 = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    if (!bufferLib__1.hasInternalByteArray(arg1Value)) {
                        // Same switch for indirect hashing: the mask 0xfffffffb drops bit 2 as bit
                        // 3 is added.
                        hashIndirect0_cache.set(arg0Value, null);
                        state_0 = state_0 & 0xfffffffb /* remove-active hashIndirect with cached library */;
                        state_0 = state_0 | 0b1000 /* add-active hashIndirect with uncached library */;
                        state_0_.set(arg0Value, state_0);
                        return BytesNodes.HashBufferNode.hashIndirect(arg1Value, bufferLib__1);
                    }
                } finally {
                    encapsulating_1.set(prev_1);
                }
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }

        /**
         * Entry of the direct-hash list, holding one access library created for a receiver type.
         */
        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashDirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child HashBufferNodeGen.HashDirect0Data next_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            HashDirect0Data(HashBufferNodeGen.HashDirect0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Entry of the indirect-hash list, built in the same way as the direct one.
         */
        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashIndirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child HashBufferNodeGen.HashIndirect0Data next_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            HashIndirect0Data(HashBufferNodeGen.HashIndirect0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Stateless variant: tests the guard with the uncached library for the receiver and runs
         * direct or indirect hashing accordingly.
         */
        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.HashBufferNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node arg0Value, Object arg1Value) {
                {
                    if (BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value).hasInternalByteArray(arg1Value)) {
                        return BytesNodes.HashBufferNode.hashDirect(arg1Value, BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value));
                    }
                }
                {
                    if (!(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value).hasInternalByteArray(arg1Value))) {
                        return BytesNodes.HashBufferNode.hashIndirect(arg1Value, BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value));
                    }
                }
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Converts a TruffleString into a byte array, with an ascii case and a nonAscii case chosen by
     * PGuards.isAscii on the string's code range; both cases share one GetCodeRangeNode.
     */
    @GeneratedBy(BytesNodes.HexStringToBytesNode.class)
    public static final class HexStringToBytesNodeGen extends HexStringToBytesNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 2 of state_0_ belongs to the inlined raise node; bits 0 and 1 mark ascii and
         * nonAscii.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Shared code-range node used by the guards of both cases.
         */
        @Child private GetCodeRangeNode getCodeRange;
        @Child private SwitchEncodingNode ascii_switchEncodingNode_;
        @Child private GetInternalByteArrayNode ascii_getInternalByteArrayNode_;
        @Child private CreateCodePointIteratorNode nonAscii_createCodePointIteratorNode_;
        @Child private NextNode nonAscii_nextNode_;

        private HexStringToBytesNodeGen() {
        }

        @Override
        public byte[] execute(TruffleString asciiString) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active ascii(TruffleString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, PRaiseNode) || nonAscii(TruffleString, Node, GetCodeRangeNode, CreateCodePointIteratorNode, NextNode, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active ascii(TruffleString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, PRaiseNode) */) {
                    GetCodeRangeNode getCodeRangeNode_ = this.getCodeRange;
                    if (getCodeRangeNode_ != null) {
                        SwitchEncodingNode switchEncodingNode__ = (this.ascii_switchEncodingNode_);
                        if (switchEncodingNode__ != null) {
                            GetInternalByteArrayNode getInternalByteArrayNode__ = (this.ascii_getInternalByteArrayNode_);
                            if (getInternalByteArrayNode__ != null) {
                                // The ascii case also requires its two own nodes to be non-null
                                // besides the shared one.
                                if (PGuards.isAscii(asciiString, getCodeRangeNode_)) {
                                    return HexStringToBytesNode.ascii(asciiString, this, getCodeRangeNode_, switchEncodingNode__, getInternalByteArrayNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active nonAscii(TruffleString, Node, GetCodeRangeNode, CreateCodePointIteratorNode, NextNode, PRaiseNode) */) {
                    GetCodeRangeNode getCodeRangeNode__ = this.getCodeRange;
                    if (getCodeRangeNode__ != null) {
                        CreateCodePointIteratorNode createCodePointIteratorNode__ = (this.nonAscii_createCodePointIteratorNode_);
                        if (createCodePointIteratorNode__ != null) {
                            NextNode nextNode__ = (this.nonAscii_nextNode_);
                            if (nextNode__ != null) {
                                if (!PGuards.isAscii(asciiString, getCodeRangeNode__)) {
                                    return HexStringToBytesNode.nonAscii(asciiString, this, getCodeRangeNode__, createCodePointIteratorNode__, nextNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(asciiString);
        }

        /**
         * Creates the shared code-range node if it is missing, so the guard can be evaluated. The
         * ascii case then creates its encoding-switch and byte-array nodes, and the other case its
         * iterator nodes. Example: a first call with an ASCII-only string stores the code-range
         * node and sets bit 0; a later non-ASCII string reuses that node and only adds bit 1.
         */
        private byte[] executeAndSpecialize(TruffleString asciiString) {
            int state_0 = state_0_;
            GetCodeRangeNode getCodeRangeNode__;
            Node inliningTarget = null;
            getCodeRangeNode__ = this.getCodeRange;
            if (getCodeRangeNode__ == null) {
                // The node is adopted as a child even though the field is written only if a case
                // activates.
                getCodeRangeNode__ = insert(GetCodeRangeNode.create());
                if (getCodeRangeNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PGuards.isAscii(asciiString, getCodeRangeNode__)) {
                inliningTarget = this;
                // the shared node is only stored once a specialization using it is activated
                if (this.getCodeRange == null) {
                    VarHandle.storeStoreFence();
                    this.getCodeRange = getCodeRangeNode__;
                }
                // These nodes belong only to the ascii case and are published after a fence.
                SwitchEncodingNode switchEncodingNode_ = super.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.ascii_switchEncodingNode_ = (switchEncodingNode_);
                }
                GetInternalByteArrayNode getInternalByteArrayNode_ = super.insert(GetInternalByteArrayNode.create());
                Objects.requireNonNull(getInternalByteArrayNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.ascii_getInternalByteArrayNode_ = (getInternalByteArrayNode_);
                }
                state_0 = state_0 = state_0 | 0b1 /* add-active ascii(TruffleString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, PRaiseNode) */;
                state_0_ = state_0;
                return HexStringToBytesNode.ascii(asciiString, inliningTarget, getCodeRangeNode__, switchEncodingNode_, getInternalByteArrayNode_, INLINED_RAISE_NODE);
            }
            GetCodeRangeNode getCodeRangeNode___ = this.getCodeRange;
            if (getCodeRangeNode___ == null) {
                getCodeRangeNode___ = insert(GetCodeRangeNode.create());
                if (getCodeRangeNode___ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Guard evaluated with the same shared node read or created just above.
            if (!PGuards.isAscii(asciiString, getCodeRangeNode___)) {
                inliningTarget = this;
                if (this.getCodeRange == null) {
                    VarHandle.storeStoreFence();
                    this.getCodeRange = getCodeRangeNode___;
                }
                // Iterator nodes belong only to the nonAscii case.
                CreateCodePointIteratorNode createCodePointIteratorNode_ = super.insert(CreateCodePointIteratorNode.create());
                Objects.requireNonNull(createCodePointIteratorNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.nonAscii_createCodePointIteratorNode_ = (createCodePointIteratorNode_);
                }
                NextNode nextNode_ = super.insert(NextNode.create());
                Objects.requireNonNull(nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.nonAscii_nextNode_ = (nextNode_);
                }
                state_0 = state_0 = state_0 | 0b10 /* add-active nonAscii(TruffleString, Node, GetCodeRangeNode, CreateCodePointIteratorNode, NextNode, PRaiseNode) */;
                state_0_ = state_0;
                return HexStringToBytesNode.nonAscii(asciiString, inliningTarget, getCodeRangeNode___, createCodePointIteratorNode_, nextNode_, INLINED_RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, asciiString);
        }

        @NeverDefault
        public static HexStringToBytesNode create() {
            return new HexStringToBytesNodeGen();
        }
    }

    /**
     * Returns the SequenceStorage behind a bytes object, whether managed or native, in inlined and
     * uncached forms.
     */
    @GeneratedBy(BytesNodes.GetBytesStorage.class)
    public static final class GetBytesStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, obj);
        }

        @NeverDefault
        public static GetBytesStorage getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static GetBytesStorage inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.GetBytesStorage.class)
        @DenyReplace
        private static final class Inlined extends GetBytesStorage implements UnadoptableNode {

            // state and cached node live in the fields of the inlining target
            private final InlineSupport.StateField state_0_;
            /**
             * Native storage getter, created the first time a native object arrives.
             */
            private final InlineSupport.ReferenceField<GetNativeBytesStorage> getNative_getNativeTupleStorage_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.GetBytesStorage.class);
                state_0_ = target.getState(0, 2);
                // Bits 0 and 1 of the 2-bit state mark the managed and native cases.
                getNative_getNativeTupleStorage_ = target.getReference(1, GetNativeBytesStorage.class);
            }

            @Override
            public SequenceStorage execute(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && obj instanceof PBytesLike bytesLike) {
                        return getManaged(bytesLike);
                    }
                    if ((state_0 & 0b10) != 0 && obj instanceof PythonAbstractNativeObject nativeObject) {
                        GetNativeBytesStorage getNativeTupleStorage__ = getNative_getNativeTupleStorage_.get(inliningTarget);
                        if (getNativeTupleStorage__ != null) {
                            return getNative(nativeObject, getNativeTupleStorage__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            /**
             * Any other object raises UnsupportedSpecializationException with the inlining target
             * and the object as arguments.
             */
            private SequenceStorage executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (obj instanceof PBytesLike bytesLike) {
                    state_0 |= 0b1;
                    state_0_.set(inliningTarget, state_0);
                    return getManaged(bytesLike);
                }
                if (obj instanceof PythonAbstractNativeObject nativeObject) {
                    // The getter is adopted by the host and fenced before its reference is stored
                    // and bit 0b10 is set.
                    GetNativeBytesStorage getNativeTupleStorage__ = inliningTarget.insert(GetNativeBytesStorageNodeGen.create());
                    Objects.requireNonNull(getNativeTupleStorage__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getNative_getNativeTupleStorage_.set(inliningTarget, getNativeTupleStorage__);
                    state_0 |= 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return getNative(nativeObject, getNativeTupleStorage__);
                }
                throw GetBytesStorageNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        /**
         * Same two cases with the uncached native getter; the parameter named node is the object
         * whose storage is wanted.
         */
        @GeneratedBy(BytesNodes.GetBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends GetBytesStorage implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public SequenceStorage execute(Node inliningTarget, Object node) {
                if (node instanceof PBytesLike) {
                    return getManaged((PBytesLike) node);
                } else if (node instanceof PythonAbstractNativeObject) {
                    return getNative((PythonAbstractNativeObject) node, GetNativeBytesStorageNodeGen.getUncached());
                } else {
                    throw GetBytesStorageNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, node);
                }
            }
        }
    }

    /**
     * Reads the storage of a native bytes object with an element-pointer node and a 64-bit read
     * node, as a cached node and as an uncached singleton.
     */
    @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
    public static final class GetNativeBytesStorageNodeGen extends GetNativeBytesStorage {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        /**
         * Both children are created on the first execution and checked for null on the fast path.
         */
        @Child private GetElementPtrNode getContents_;
        @Child private ReadI64Node readI64Node_;

        private GetNativeBytesStorageNodeGen() {
        }

        @Override
        public NativeByteSequenceStorage execute(PythonAbstractNativeObject object) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active getNative(PythonAbstractNativeObject, GetElementPtrNode, ReadI64Node) */) {
                GetElementPtrNode getContents__ = (this.getContents_);
                if (getContents__ != null) {
                    ReadI64Node readI64Node__ = (this.readI64Node_);
                    if (readI64Node__ != null) {
                        return getNative(object, getContents__, readI64Node__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Creates both helper nodes as children of this node, fences each store, then sets bit 0.
         */
        private NativeByteSequenceStorage executeAndSpecialize(PythonAbstractNativeObject object) {
            int state_0 = state_0_;
            GetElementPtrNode getContents__ = super.insert(CStructAccessFactory.GetElementPtrNodeGen.create());
            Objects.requireNonNull(getContents__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            {
                VarHandle.storeStoreFence();
                this.getContents_ = (getContents__);
            }
            ReadI64Node readI64Node__ = super.insert(ReadI64Node.create());
            Objects.requireNonNull(readI64Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            {
                VarHandle.storeStoreFence();
                this.readI64Node_ = (readI64Node__);
            }
            state_0_ = state_0 | 0b1 /* add-active getNative(PythonAbstractNativeObject, GetElementPtrNode, ReadI64Node) */;
            return getNative(object, getContents__, readI64Node__);
        }

        @NeverDefault
        public static GetNativeBytesStorage create() {
            return new GetNativeBytesStorageNodeGen();
        }

        @NeverDefault
        public static GetNativeBytesStorage getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends GetNativeBytesStorage implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public NativeByteSequenceStorage execute(PythonAbstractNativeObject object) {
                // Uses the uncached helpers on every call.
                return getNative(object, GetElementPtrNode.getUncached(), ReadI64Node.getUncached());
            }
        }
    }

    /**
     * Wraps doGeneric with no specialization of its own: every bit of state_0_ belongs to inlined
     * helpers, so executeCached always delegates.
     */
    @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
    public static final class BytesLikeNoGeneralizationNodeGen extends BytesLikeNoGeneralizationNode {

        /**
         * Layout: bits 0 to 8 go to the assign-compatibility check, 9 to 17 to the element-type
         * node, 18 and 19 to the exact class profile together with its Class field, and 20 to the
         * raise node.
         */
        private static final InlineSupport.StateField STATE_0_BytesLikeNoGeneralizationNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final SequenceStorageNodes.IsAssignCompatibleNode INLINED_IS_ASSIGN_COMPATIBLE_NODE_ = SequenceStorageNodesFactory.IsAssignCompatibleNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.IsAssignCompatibleNode.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(0, 9)));
        private static final SequenceStorageNodes.GetElementType INLINED_GET_ELEMENT_TYPE_ = SequenceStorageNodesFactory.GetElementTypeNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetElementType.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(9, 9)));
        private static final InlinedExactClassProfile INLINED_VAL_TYPE_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(18, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "valTypeProfile__field1_", Class.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(20, 1)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * The class seen by the exact class profile, kept next to its two state bits.
         */
        @CompilationFinal @UnsafeAccessedField private Class<?> valTypeProfile__field1_;

        private BytesLikeNoGeneralizationNodeGen() {
        }

        /**
         * This node is the inlining target of the static helpers, whose state is kept in this
         * node's fields.
         */
        @Override
        public SequenceStorage executeCached(SequenceStorage toStore, Object value) {
            Node inliningTarget = this;
            return doGeneric(toStore, value, inliningTarget, INLINED_IS_ASSIGN_COMPATIBLE_NODE_, INLINED_GET_ELEMENT_TYPE_, INLINED_VAL_TYPE_PROFILE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static BytesLikeNoGeneralizationNode create() {
            return new BytesLikeNoGeneralizationNodeGen();
        }

        @NeverDefault
        public static BytesLikeNoGeneralizationNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
        @DenyReplace
        private static final class Uncached extends BytesLikeNoGeneralizationNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public SequenceStorage executeCached(SequenceStorage toStore, Object value) {
                // Passes uncached variants of every helper, with this node as the inlining target.
                return doGeneric(toStore, value, this, SequenceStorageNodesFactory.IsAssignCompatibleNodeGen.getUncached(), SequenceStorageNodesFactory.GetElementTypeNodeGen.getUncached(), InlinedExactClassProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    /**
     * Builds a TruffleString for a bytes object through BytesReprNode.repr, given a storage
     * getter, a byte-array getter, and string-builder nodes, in inlined and uncached forms.
     */
    @GeneratedBy(BytesNodes.BytesReprNode.class)
    public static final class BytesReprNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BytesReprNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host supplies a 28-bit state field and six references: one for the storage getter,
         * three for the byte-array getter, and two for the builder nodes.
         */
        @NeverDefault
        public static     BytesReprNode inline(
                        @RequiredField(value = StateField.class, bits = 28) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesReprNode.class)
        @DenyReplace
        private static final class Inlined extends BytesReprNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> getBytesStorage__field1_;
            private final ReferenceField<Node> getBytes__field1_;
            private final ReferenceField<Node> getBytes__field2_;
            private final ReferenceField<Node> getBytes__field3_;
            /**
             * Builder node created on the first call and adopted by the host.
             */
            private final ReferenceField<AppendCodePointNode> appendCodePointNode_;
            private final ReferenceField<ToStringNode> toStringNode_;
            private final     GetBytesStorage getBytesStorage_;
            private final     SequenceStorageNodes.GetInternalByteArrayNode getBytes_;

            /**
             * Bits 1 and 2 go to the storage getter and bits 3 to 27 to the byte-array getter.
             */
            private   Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesReprNode.class);
                this.state_0_ = target.getState(0, 28);
                this.getBytesStorage__field1_ = target.getReference(1, Node.class);
                this.getBytes__field1_ = target.getReference(2, Node.class);
                this.getBytes__field2_ = target.getReference(3, Node.class);
                this.getBytes__field3_ = target.getReference(4, Node.class);
                this.appendCodePointNode_ = target.getReference(5, AppendCodePointNode.class);
                this.toStringNode_ = target.getReference(6, ToStringNode.class);
                this.getBytesStorage_ = GetBytesStorageNodeGen.inline(InlineTarget.create(GetBytesStorage.class, state_0_.subUpdater(1, 2), getBytesStorage__field1_));
                this.getBytes_ = GetInternalByteArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, state_0_.subUpdater(3, 25), getBytes__field1_, getBytes__field2_, getBytes__field3_));
            }

            @Override
            public     TruffleString execute(Node inliningTarget, Object bytes) {
                int state_0 = state_0_.get(inliningTarget);
                // bit 0 marks the repr specialization as active
                if ((state_0 & 0b1) != 0) {
                    // Both builder nodes must be non-null besides the bit, or the call
                    // respecializes.
                    AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_.get(inliningTarget);
                    if (appendCodePointNode__ != null) {
                        ToStringNode toStringNode__ = this.toStringNode_.get(inliningTarget);
                        if (toStringNode__ != null) {
                            assert (InlineSupport.validate(inliningTarget, this.state_0_, this.getBytesStorage__field1_, this.state_0_, this.getBytes__field1_, this.getBytes__field2_, this.getBytes__field3_));
                            return BytesReprNode.repr(inliningTarget, bytes, getBytesStorage_, getBytes_, appendCodePointNode__, toStringNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bytes);
            }

            /**
             * Creates the append and to-string builder nodes as children of the host, fencing
             * before each store, then sets bit 0.
             */
            private     TruffleString executeAndSpecialize(Node inliningTarget, Object bytes) {
                int state_0 = this.state_0_.get(inliningTarget);
                AppendCodePointNode appendCodePointNode__ = inliningTarget.insert((AppendCodePointNode.create()));
                Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendCodePointNode_.set(inliningTarget, appendCodePointNode__);
                ToStringNode toStringNode__ = inliningTarget.insert((ToStringNode.create()));
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_.set(inliningTarget, toStringNode__);
                state_0 = state_0 | 0b1;
                this.state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, this.state_0_, this.getBytesStorage__field1_, this.state_0_, this.getBytes__field1_, this.getBytes__field2_, this.getBytes__field3_));
                return BytesReprNode.repr(inliningTarget, bytes, getBytesStorage_, getBytes_, appendCodePointNode__, toStringNode__);
            }

        }

        @GeneratedBy(BytesReprNode.class)
        @DenyReplace
        private static final class Uncached extends BytesReprNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public TruffleString execute(Node inliningTarget, Object bytes) {
                // Uses uncached variants of all four helpers.
                return BytesReprNode.repr(inliningTarget, bytes, GetBytesStorageNodeGen.getUncached(), GetInternalByteArrayNodeGen.getUncached(), AppendCodePointNode.getUncached(), ToStringNode.getUncached());
            }

        }

    }

}
