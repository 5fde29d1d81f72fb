/*
 * Implements three buffered-writer nodes on the Truffle node framework: a write node, an
 * inline-only raw-write node and a flush node. Each node does its real work in static methods of
 * BufferedWriterNodes. Each node starts empty. Its first execute call drops to the interpreter,
 * creates and adopts the cached children, sets bit 0 of state_0_ and runs the logic. Later calls
 * take the fast path while that bit is set and the children are present. Inlined helpers keep no
 * data of their own: each one owns a bit range of the host's int state fields and stores its child
 * nodes in the host's reference fields. The write node holds a flush node as a child, and both the
 * write and flush nodes embed their own raw-write helper.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BufferedWriterNodes.class)
public final class BufferedWriterNodesFactory {

    /**
     * Resolved once and shared by every write node. The write node's first execution asks it for a
     * dispatched buffer-access library with a dispatch limit of 3.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Write node. It carries three cached children (buffer library, raw seek, flush) plus five
     * inlined helpers that are spread over three int state words.
     */
    @GeneratedBy(BufferedWriterNodes.WriteNode.class)
    @SuppressWarnings({"unused", "unchecked", "hiding"})
    static final class WriteNodeGen extends BufferedWriterNodes.WriteNode {

        // Bit layout of state_0_: bit 0 is the active flag, bit 1 belongs to the blocking-IO-error
        // raiser, bits 2 to 22 to the class profile and bits 23 to 29 to the args node. Thirty of
        // the 32 bits are taken, so the raw-write helper's sixteen bits cannot fit here.
        private static final InlineSupport.StateField STATE_0_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // Gets one state bit at offset 1 and one reference field, which must be named exactly like
        // the field declared below, because the handle is looked up by that name.
        private static final AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError INLINED_RAISE_BLOCKING_IO_ERROR_ = AbstractBufferedIOBuiltinsFactory.LazyRaiseBlockingIOErrorNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class, STATE_0_WriteNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseBlockingIOError__field1_", Node.class) ));
        // Twenty-one bits starting at bit 2 end at bit 22, just below the args node's range at 23,
        // so the two profiles never overwrite each other.
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_WriteNode_UPDATER.subUpdater(2, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field3_", Node.class) ));
        // Second state word, used only by the raw-write helper, which needs sixteen bits that no
        // longer fit in state_0_.
        private static final InlineSupport.StateField STATE_1_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        // Supplies bits 0 to 15 of state_1_ plus twelve node references, the exact shape that
        // RawWriteNodeGen.inline declares in its required fields. Adding or removing a reference
        // here without changing that declaration would break the inlining.
        private static final BufferedWriterNodes.RawWriteNode INLINED_RAW_WRITE_NODE_ = RawWriteNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterNodes.RawWriteNode.class, STATE_1_WriteNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field12_", Node.class) ));
        // Seven bits starting at 23 occupy bits 23 to 29 of state_0_, after the profile's range,
        // plus four reference fields.
        private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_WriteNode_UPDATER.subUpdater(23, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class) ));
        // Third state word, used only by the scalar item getter.
        private static final InlineSupport.StateField STATE_2_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        // Ten bits, 0 to 9, of state_2_ plus two reference fields.
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_2_WriteNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class) ));

        // The state words are compilation-final, so compiled code treats their bits as constants.
        // Any change must first invalidate compiled code, which is why the slow path starts with
        // transferToInterpreterAndInvalidate.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        // The three non-inlined cached children stay null until the first execution creates them.
        @Child private PythonBufferAccessLibrary bufferLib_;
        // The fields marked as unsafely accessed are never read directly here. The inlined helpers
        // reach them through the field handles created in the static initializers above, so their
        // names must not change.
        @Child @InlineSupport.UnsafeAccessedField private Node raiseBlockingIOError__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field3_;
        // A regular adopted child, not inlined. It is shared between the write logic and nothing
        // else in this node.
        @Child private BufferedIONodes.RawSeekNode rawSeekNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field12_;
        // A full flush node child. It keeps its own state and its own embedded raw-write helper,
        // separate from the one this node uses directly.
        @Child private BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field2_;

        // Private: instances are obtained only through create().
        private WriteNodeGen() {
        }

        // Fast path. It runs only when the active bit is set and all three cached children are
        // non-null. A child still null, for example one read before its store became visible,
        // sends the call to the slow path instead.
        @Override
        public int execute(VirtualFrame frame, Node inliningTarget, PBuffered self, Object buffer) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Node, PBuffered, Object) */) {
                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                if (bufferLib__ != null) {
                    BufferedIONodes.RawSeekNode rawSeekNode__ = this.rawSeekNode_;
                    if (rawSeekNode__ != null) {
                        BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode__ = this.flushUnlockedNode_;
                        if (flushUnlockedNode__ != null) {
                            // Two nodes are passed on. The caller's inliningTarget goes through
                            // unchanged, while this node is the target for the inlined helpers,
                            // because their state bits and references live in this node's fields.
                            Node inliningTarget__ = this;
                            return BufferedWriterNodes.WriteNode.bufferedWriterWrite(frame, inliningTarget, self, buffer, inliningTarget__, bufferLib__, INLINED_RAISE_BLOCKING_IO_ERROR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, rawSeekNode__, INLINED_RAW_WRITE_NODE_, flushUnlockedNode__, INLINED_GET_ARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
                        }
                    }
                }
            }
            // Specializing rewrites compilation-final state, so any compiled code for this node is
            // discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, self, buffer);
        }

        // Slow path. Each cached child is created, adopted with insert, checked for null, fenced
        // and stored. Only then is the active bit set and the write performed using the local
        // copies.
        private int executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuffered self, Object buffer) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Dispatched with limit 3, meaning the library caches up to three receiver kinds
            // before it handles every buffer generically.
            PythonBufferAccessLibrary bufferLib__ = (PythonBufferAccessLibrary) super.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
            // The cache must never hold null, since the fast path uses null to mean not yet
            // initialized; a null here would make every call respecialize.
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built child before the field store, so another thread
            // that sees a non-null field also sees an initialized node.
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            BufferedIONodes.RawSeekNode rawSeekNode__ = (BufferedIONodes.RawSeekNode) super.insert((BufferedIONodesFactory.RawSeekNodeGen.create()));
            Objects.requireNonNull(rawSeekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rawSeekNode_ = rawSeekNode__;
            BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode__ = (BufferedWriterNodes.FlushUnlockedNode) super.insert((FlushUnlockedNodeGen.create()));
            Objects.requireNonNull(flushUnlockedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.flushUnlockedNode_ = flushUnlockedNode__;
            // The active bit is written after all three children are stored, so the fast path
            // never finds the bit without the children it needs.
            state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Node, PBuffered, Object) */;
            state_0_ = state_0;
            // Uses the locals rather than rereading the fields, which avoids racing with
            // concurrent respecialization.
            return BufferedWriterNodes.WriteNode.bufferedWriterWrite(frame, inliningTarget, self, buffer, inliningTarget__, bufferLib__, INLINED_RAISE_BLOCKING_IO_ERROR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, rawSeekNode__, INLINED_RAW_WRITE_NODE_, flushUnlockedNode__, INLINED_GET_ARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
        }

        // Returns a fresh, uninitialized node. Its children are created on the first execute, not
        // here.
        @NeverDefault
        public static BufferedWriterNodes.WriteNode create() {
            return new WriteNodeGen();
        }
    }

    /**
     * Offers only an inline factory: the raw-write logic always lives inside a host node's fields
     * and has no standalone instance.
     */
    @GeneratedBy(BufferedWriterNodes.RawWriteNode.class)
    @SuppressWarnings("unused")
    static final class RawWriteNodeGen {

        /**
         * The host must provide a 16-bit state range followed by twelve node reference fields. The
         * constructor reads them by index, state at 0 and references at 1 to 12.
         */
        @NeverDefault
        public static BufferedWriterNodes.RawWriteNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only field handles, not data, so one instance can be kept in a static field and
         * shared by every host. It is neither replaceable nor adoptable into a tree.
         */
        @GeneratedBy(BufferedWriterNodes.RawWriteNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedWriterNodes.RawWriteNode implements UnadoptableNode {

            /**
             * A view onto the host's sixteen bits. The subranges handed to the helpers below are
             * relative to its start.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> callMethod__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field2_;
            private final InlineSupport.ReferenceField<Node> callMethod__field3_;
            private final InlineSupport.ReferenceField<Node> callMethod__field4_;
            private final InlineSupport.ReferenceField<Node> callMethod__field5_;
            private final InlineSupport.ReferenceField<Node> callMethod__field6_;
            private final InlineSupport.ReferenceField<Node> callMethod__field7_;
            private final InlineSupport.ReferenceField<Node> callMethod__field8_;
            private final InlineSupport.ReferenceField<Node> callMethod__field9_;
            private final InlineSupport.ReferenceField<Node> callMethod__field10_;
            private final InlineSupport.ReferenceField<Node> callMethod__field11_;
            private final InlineSupport.ReferenceField<Node> asSizeNode__field1_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final PyNumberAsSizeNode asSizeNode_;
            private final PRaiseNode lazyRaiseNode_;

            /**
             * Splits the sixteen host bits and twelve references among three helpers. The method
             * caller gets bits 0 to 9 and references 1 to 11, the size converter bits 10 to 14 and
             * reference 12, and the raise node bit 15 with no reference, for a total of 10 + 5 + 1
             * = 16 bits.
             */
            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                // Checks in assertion mode that the target was built for the raw-write node type.
                assert inliningTarget.getTargetClass().isAssignableFrom(BufferedWriterNodes.RawWriteNode.class);
                this.state_0_ = inliningTarget.getState(0, 16);
                this.callMethod__field1_ = inliningTarget.getReference(1, Node.class);
                this.callMethod__field2_ = inliningTarget.getReference(2, Node.class);
                this.callMethod__field3_ = inliningTarget.getReference(3, Node.class);
                this.callMethod__field4_ = inliningTarget.getReference(4, Node.class);
                this.callMethod__field5_ = inliningTarget.getReference(5, Node.class);
                this.callMethod__field6_ = inliningTarget.getReference(6, Node.class);
                this.callMethod__field7_ = inliningTarget.getReference(7, Node.class);
                this.callMethod__field8_ = inliningTarget.getReference(8, Node.class);
                this.callMethod__field9_ = inliningTarget.getReference(9, Node.class);
                this.callMethod__field10_ = inliningTarget.getReference(10, Node.class);
                this.callMethod__field11_ = inliningTarget.getReference(11, Node.class);
                this.asSizeNode__field1_ = inliningTarget.getReference(12, Node.class);
                // Eleven references are passed in host order. Reordering them would make this
                // helper read another helper's nodes.
                this.callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, this.state_0_.subUpdater(0, 10), this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_, this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_ ));
                this.asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, this.state_0_.subUpdater(10, 5), this.asSizeNode__field1_ ));
                this.lazyRaiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(15, 1) ));
            }

            /**
             * Looks up the language for each call from the inlining target, checks in assertion
             * mode that the host supplies the expected fields, then runs the raw write with the
             * three inlined helpers.
             */
            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, PBuffered self, byte[] buf, int len) {
                PythonLanguage language__ = PythonLanguage.get(inliningTarget);
                // state_0_ appears three times, once for each helper that shares it, so the check
                // covers every helper's view of the host.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_, this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_, this.state_0_, this.asSizeNode__field1_, this.state_0_ );
                return BufferedWriterNodes.RawWriteNode.bufferedwriterRawWrite(frame, inliningTarget, self, buf, len, language__, callMethod_, asSizeNode_, lazyRaiseNode_);
            }
        }

    }

    /**
     * Flush node. It uses one inlined raw-write helper, one inlined error raiser and one ordinary
     * raw seek child.
     */
    @GeneratedBy(BufferedWriterNodes.FlushUnlockedNode.class)
    @SuppressWarnings({"unused", "unchecked", "hiding"})
    static final class FlushUnlockedNodeGen extends BufferedWriterNodes.FlushUnlockedNode {

        // Bit layout of state_0_: bit 0 is the active flag, bit 1 the blocking-IO-error raiser and
        // bits 2 to 17 the raw-write helper. That is 18 bits, so one word is enough here, unlike
        // in the write node.
        private static final InlineSupport.StateField STATE_0_FlushUnlockedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError INLINED_RAISE_BLOCKING_IO_ERROR_ = AbstractBufferedIOBuiltinsFactory.LazyRaiseBlockingIOErrorNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class, STATE_0_FlushUnlockedNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseBlockingIOError__field1_", Node.class) ));
        // Same twelve-reference shape as in the write node, but the sixteen bits start at offset 2
        // of the single state word.
        private static final BufferedWriterNodes.RawWriteNode INLINED_RAW_WRITE_NODE_ = RawWriteNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterNodes.RawWriteNode.class, STATE_0_FlushUnlockedNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field12_", Node.class) ));

        // Compilation-final for the same reason as in the write node: changing it invalidates
        // compiled code first.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseBlockingIOError__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field12_;
        // The only non-inlined child. Its being null doubles as the not-yet-initialized signal.
        @Child private BufferedIONodes.RawSeekNode rawSeekNode_;

        // Private: instances are obtained only through create().
        private FlushUnlockedNodeGen() {
        }

        // Fast path when the active bit is set and the seek child exists. It returns at once
        // because the flush yields no value.
        @Override
        public void execute(VirtualFrame frame, PBuffered self) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, PBuffered) */) {
                BufferedIONodes.RawSeekNode rawSeekNode__ = this.rawSeekNode_;
                if (rawSeekNode__ != null) {
                    // This node is passed as the inlining target because the inlined helpers' bits
                    // and references are fields of this node.
                    Node inliningTarget__ = this;
                    BufferedWriterNodes.FlushUnlockedNode.bufferedwriterFlushUnlocked(frame, self, inliningTarget__, INLINED_RAISE_BLOCKING_IO_ERROR_, INLINED_RAW_WRITE_NODE_, rawSeekNode__);
                    return;
                }
            }
            // Leaves compiled code before the state and children are rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, self);
        }

        // Slow path. It creates, adopts, null-checks, fences and stores the seek child, then sets
        // the active bit and flushes using the local copy.
        private void executeAndSpecialize(VirtualFrame frame, PBuffered self) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new child under this node so it belongs to the same tree.
            BufferedIONodes.RawSeekNode rawSeekNode__ = (BufferedIONodes.RawSeekNode) super.insert((BufferedIONodesFactory.RawSeekNodeGen.create()));
            Objects.requireNonNull(rawSeekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rawSeekNode_ = rawSeekNode__;
            // Set after the child is stored, so a fast-path reader that sees the bit also finds
            // the child.
            state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, PBuffered) */;
            state_0_ = state_0;
            BufferedWriterNodes.FlushUnlockedNode.bufferedwriterFlushUnlocked(frame, self, inliningTarget__, INLINED_RAISE_BLOCKING_IO_ERROR_, INLINED_RAW_WRITE_NODE_, rawSeekNode__);
        }

        // Returns a fresh, uninitialized flush node whose seek child is created on the first
        // execute.
        @NeverDefault
        public static BufferedWriterNodes.FlushUnlockedNode create() {
            return new FlushUnlockedNodeGen();
        }
    }
}
