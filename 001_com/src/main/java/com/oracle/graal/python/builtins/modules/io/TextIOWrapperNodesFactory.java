/*
 * Runs the TextIOWrapper helper operations declared in TextIOWrapperNodes, as cached, inlined and
 * uncached node forms, by picking which static operation of that class fits the arguments. Each
 * execute method first tests bits of an int state that record which cases have already been seen.
 * When a case is active, its guard holds and its helpers exist, the method calls that case
 * directly. Otherwise it leaves compiled code and calls executeAndSpecialize, which creates the
 * helpers, publishes them behind a store-store fence, sets the case bit and runs the case. Inlined
 * forms keep these bits and helpers in a host node's fields, reached through StateField and
 * ReferenceField handles, and nested nodes take their own bit ranges from the host's ints with
 * subUpdater.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.CheckClosedNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.WriteFlushNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltinsFactory;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.FindLineEndingNode;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.FixEncoderStateNode;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;

/**
 * Container for one nested class per TextIOWrapper helper node. It holds no per-call state of its
 * own; the two library factories below are shared by every readChunk data node that needs buffer
 * access.
 */
@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    /**
     * Resolved once when the class loads. The readChunk case asks it for a dispatched acquire
     * library with a limit of 3, so one library node can cache up to three receiver kinds before
     * it stops adding cached ones.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Companion to the acquire factory. It is also dispatched with a limit of 3 in the readChunk
     * case, and the library it creates is stored next to the acquire library in ReadChunkData.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Checks if the given TextIO is open, a shortcut when the object is a _io.FileIO, otherwise it
     * invokes method on the object.
     */

    @GeneratedBy(TextIOWrapperNodes.CheckClosedNode.class)
    static final class CheckClosedNodeGen extends CheckClosedNode {

        /**
         * Handle on checkGeneric_state_0_ inside CheckGenericData. The inlined attribute getter
         * takes bits 0-1 and the inlined raise node takes bit 2, so the two nodes share one int
         * without overlapping.
         */
        private static final InlineSupport.StateField CHECK_GENERIC_CHECK_CLOSED_NODE_CHECK_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(CheckGenericData.lookup_(),
                        "checkGeneric_state_0_");
        /**
         * A single getter instance serves every CheckClosedNodeGen. It keeps nothing itself: its
         * two bits and its two child slots are read and written in whichever CheckGenericData is
         * passed to it as the inlining target.
         */
        private static final PyObjectGetAttr INLINED_CHECK_GENERIC_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        CHECK_GENERIC_CHECK_CLOSED_NODE_CHECK_GENERIC_STATE_0_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(CheckGenericData.lookup_(), "checkGeneric_getAttr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CheckGenericData.lookup_(), "checkGeneric_getAttr__field2_", Node.class)));
        /**
         * The raise node needs only one state bit (bit 2) and no child slots, so its target is
         * built from the sub-updater alone.
         */
        private static final PRaiseNode INLINED_CHECK_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        CHECK_GENERIC_CHECK_CLOSED_NODE_CHECK_GENERIC_STATE_0_UPDATER.subUpdater(2, 1)));

        /**
         * Bit set of the cases seen so far: 0b1 is ideal (open FileIO), 0b10 is error (closed
         * FileIO) and 0b100 is checkGeneric (any other object). Bits are only added, never
         * cleared. For example, an open FileIO followed by a closed one leaves 0b11, and from then
         * on both cases are tried in the fast path. Compiled code treats the value as a constant,
         * so every write to it comes after invalidation.
         */
        @CompilationFinal private int state_0_;

        /**
         * Stays null until the first object that is not a FileIO arrives. The data node then holds
         * the getter's and raise node's state and children together with the truthiness node, and
         * it serves as their inlining target.
         */
        @Child private CheckGenericData checkGeneric_cache;

        /**
         * Instances come only from create(), which keeps construction in one place.
         */
        private CheckClosedNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, PTextIO textIO) {
            // The field is read once, so every test below works on the same snapshot even if
            // specialization changes the field meanwhile.
            int state_0 = state_0_;
            if (state_0 != 0) {
                // An open FileIO needs no helper nodes, so this case has no cache and only checks
                // the bit and the guard.
                if ((state_0 & 0b1) != 0 /* is-active ideal */ && (textIO.isFileIO() && !textIO.getFileIO().isClosed())) {
                    ideal(textIO);
                    return;
                }
                // A closed FileIO goes to error with this node as the inlining target. No data
                // node is involved, because this case keeps nothing cached.
                if ((state_0 & 0b10) != 0 /* is-active error */ && (textIO.isFileIO() && textIO.getFileIO().isClosed())) {
                    Node inliningTarget__ = this;
                    error(textIO, inliningTarget__);
                    return;
                }
                if ((state_0 & 0b100) != 0 /* is-active checkGeneric */) {
                    // The cache is copied to a local so that the null test and the call use the
                    // same reference.
                    CheckGenericData s2_ = checkGeneric_cache;
                    // The cache is published before the bit is set, so a non-null value here is a
                    // fully built data node. The null test still protects against seeing the bit
                    // first.
                    if (s2_ != null) {
                        if (!textIO.isFileIO()) {
                            // The data node, not this node, is the inlining target, because the
                            // inlined getter's and raise node's bits and child slots are fields of
                            // CheckGenericData.
                            Node inliningTarget__1 = s2_;
                            checkGeneric(frame, textIO, inliningTarget__1, INLINED_CHECK_GENERIC_GET_ATTR_, s2_.isTrueNode_, INLINED_CHECK_GENERIC_RAISE_NODE_);
                            return;
                        }
                    }
                }
            }
            // Nothing matched. Compiled code for this node is discarded before the
            // compilation-final state changes, so no stale compiled code can keep skipping the new
            // case.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, textIO);
        }

        /**
         * Picks the first case whose guard holds, records its bit and runs it. Between them the
         * guards cover open FileIO, closed FileIO and objects that are not FileIO. The bit is
         * stored before the case runs, so the case stays active even if the call throws.
         */
        private void executeAndSpecialize(VirtualFrame frame, PTextIO textIO) {
            int state_0 = state_0_;
            if (textIO.isFileIO() && !textIO.getFileIO().isClosed()) {
                state_0 |= 0b1 /* add-active ideal */;
                this.state_0_ = state_0;
                ideal(textIO);
                return;
            }
            // Stays null unless the error branch is taken; the variable exists only to carry the
            // inlining target for that call.
            Node inliningTarget__ = null;
            if (textIO.isFileIO() && textIO.getFileIO().isClosed()) {
                inliningTarget__ = this;
                state_0 |= 0b10 /* add-active error */;
                this.state_0_ = state_0;
                error(textIO, inliningTarget__);
                return;
            }
            Node inliningTarget__1 = null;
            // Each time this branch runs it builds a new CheckGenericData and overwrites any
            // earlier one. insert adopts the data node as a child of this node, so its children
            // join the tree.
            if (!textIO.isFileIO()) {
                CheckGenericData s2_ = super.insert(new CheckGenericData());
                inliningTarget__1 = s2_;
                // The truthiness node is inserted under the data node rather than under this node,
                // so that data node owns it.
                PyObjectIsTrueNode isTrueNode__ = s2_.insert((PyObjectIsTrueNode.create()));
                // A null here would look the same as a cache that was never filled, so a null
                // result is rejected at once instead of being stored.
                Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.isTrueNode_ = isTrueNode__;
                // Orders the stores into the data node before the store that publishes it, so a
                // reader that finds checkGeneric_cache non-null also sees isTrueNode_ filled in.
                VarHandle.storeStoreFence();
                // The cache is published first and the bit second. A fast path that sees bit 0b100
                // therefore finds the cache already set.
                checkGeneric_cache = s2_;
                state_0 |= 0b100 /* add-active checkGeneric */;
                this.state_0_ = state_0;
                checkGeneric(frame, textIO, inliningTarget__1, INLINED_CHECK_GENERIC_GET_ATTR_, isTrueNode__, INLINED_CHECK_GENERIC_RAISE_NODE_);
                return;
            }
            // Reached only if no guard above holds. The exception carries the argument so the
            // failure can be reported.
            throw new UnsupportedSpecializationException(this, null, textIO);
        }

        /**
         * The only way to get this node. The constructor builds an empty state, so the first
         * execute always goes through the slow path.
         */
        @NeverDefault
        public static CheckClosedNode create() {
            return new CheckClosedNodeGen();
        }

        /**
         * Data node for the checkGeneric case. As a real child it puts the fields below into the
         * tree, and DenyReplace keeps it from being swapped out while the static handles point
         * into its fields.
         */
        @GeneratedBy(TextIOWrapperNodes.CheckClosedNode.class)
        @DenyReplace
        private static final class CheckGenericData extends Node implements SpecializationDataNode {

            /**
             * Holds 3 used bits: 0-1 for the getter and 2 for the raise node. It is reached only
             * through the handle, never by name.
             */
            @CompilationFinal @UnsafeAccessedField private int checkGeneric_state_0_;
            /**
             * Child slots of the inlined getter, filled lazily by that node through its
             * ReferenceField handles.
             */
            @Child @UnsafeAccessedField private Node checkGeneric_getAttr__field1_;
            @Child @UnsafeAccessedField private Node checkGeneric_getAttr__field2_;
            /**
             * Package-visible so the fast path can read it directly and pass it to checkGeneric.
             */
            @Child PyObjectIsTrueNode isTrueNode_;

            CheckGenericData() {
            }

            /**
             * Gives StateField and ReferenceField a lookup with private access to this class,
             * which they need to find the fields by name.
             */
            @SuppressWarnings("static-method")
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Write flush operation
     */

    @GeneratedBy(TextIOWrapperNodes.WriteFlushNode.class)
    protected static final class WriteFlushNodeGen {

        /**
         * Handle on writeflush_state_0_ in WriteflushData. Bits 0-9 belong to the inlined
         * method-call node below; that node also uses eleven child slots of the same data node.
         */
        private static final StateField WRITEFLUSH_WRITE_FLUSH_NODE_WRITEFLUSH_STATE_0_UPDATER = StateField.create(WriteflushData.lookup_(), "writeflush_state_0_");
        /**
         * One call-method instance shared by every inlined WriteFlushNode. Its ten state bits and
         * eleven children are stored in whichever WriteflushData is passed as its target.
         */
        private static final PyObjectCallMethodObjArgs INLINED_WRITEFLUSH_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        WRITEFLUSH_WRITE_FLUSH_NODE_WRITEFLUSH_STATE_0_UPDATER.subUpdater(0, 10),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field1_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field2_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field3_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field4_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field5_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field6_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field7_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field8_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field9_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field10_", Node.class),
                        ReferenceField.create(WriteflushData.lookup_(), "writeflush_callMethod__field11_", Node.class)));

        /**
         * Returns a WriteFlushNode whose 2 state bits and single data reference live in the
         * caller's fields. ReadlineNodeGen, for example, gives it bits 3-4 of its own state_0_ and
         * the field writeFlushNode__field1_.
         */
        @NeverDefault
        public static WriteFlushNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only handles, so the host node must be passed as node on every call.
         * UnadoptableNode keeps this object out of the tree, and DenyReplace forbids replacing it.
         */
        @GeneratedBy(TextIOWrapperNodes.WriteFlushNode.class)
        @DenyReplace
        private static final class Inlined extends WriteFlushNode implements UnadoptableNode {

            /**
             * Two bits taken from the host: 0b1 is nothingTodo (no pending bytes) and 0b10 is
             * writeflush (pending bytes). Once set, both stay set.
             */
            private final StateField state_0_;
            /**
             * Points at the host field that holds the WriteflushData created by the writeflush
             * case.
             */
            private final ReferenceField<WriteflushData> writeflush_cache;

            /**
             * The target must list the 2-bit state at index 0 and the data reference at index 1;
             * the assert checks that it was built for WriteFlushNode.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(WriteFlushNode.class);
                this.state_0_ = target.getState(0, 2);
                this.writeflush_cache = target.getReference(1, WriteflushData.class);
            }

            @Override
            public void execute(VirtualFrame frame, Node node, PTextIO textIO) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    // With no pending bytes the call needs no helpers, so this case has no cache.
                    if ((state_0 & 0b1) != 0 /* is-active nothingTodo */ && (!textIO.hasPendingBytes())) {
                        nothingTodo(textIO);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active writeflush */) {
                        // The data node is loaded from the host field on each call, because this
                        // inlined object stores no references itself.
                        WriteflushData s1_ = writeflush_cache.get(node);
                        if (s1_ != null) {
                            if (textIO.hasPendingBytes()) {
                                // The language is looked up through the data node on every call
                                // rather than stored in a field.
                                PythonLanguage language__ = PythonLanguage.get(s1_);
                                // The data node goes in as the inlining target, so the inlined
                                // call-method node finds its bits and children inside it.
                                writeflush(frame, s1_, textIO, language__, INLINED_WRITEFLUSH_CALL_METHOD_);
                                return;
                            }
                        }
                    }
                }
                // Compiled code is dropped before the host's compilation-final state is changed
                // below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, node, textIO);
            }

            /**
             * Tests hasPendingBytes() and then its negation, in the same order as the fast path.
             * The chosen bit is stored before the case runs.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node node, PTextIO textIO) {
                int state_0 = state_0_.get(node);
                if (!textIO.hasPendingBytes()) {
                    state_0 |= 0b1 /* add-active nothingTodo */;
                    state_0_.set(node, state_0);
                    nothingTodo(textIO);
                    return;
                }
                PythonLanguage language__ = null;
                if (textIO.hasPendingBytes()) {
                    // A new data node is inserted under the host each time the writeflush case is
                    // specialized, replacing any earlier one in the host field.
                    WriteflushData s1_ = node.insert(new WriteflushData());
                    language__ = PythonLanguage.get(s1_);
                    // Makes sure the data node's construction is visible before the reference to
                    // it is stored in the host.
                    VarHandle.storeStoreFence();
                    writeflush_cache.set(node, s1_);
                    state_0 |= 0b10 /* add-active writeflush */;
                    // The bit is written after the cache, so a fast path that sees 0b10 never
                    // reads an empty slot for long; a null still forces a new specialization.
                    state_0_.set(node, state_0);
                    writeflush(frame, s1_, textIO, language__, INLINED_WRITEFLUSH_CALL_METHOD_);
                    return;
                }
                // Reached only if neither guard holds. The host node and argument go into the
                // exception.
                throw new UnsupportedSpecializationException(this, null, node, textIO);
            }
        }

        /**
         * Data node for the writeflush case. It holds the call-method node's state word and eleven
         * child slots so that they live under the host node.
         */
        @GeneratedBy(TextIOWrapperNodes.WriteFlushNode.class)
        @DenyReplace
        private static final class WriteflushData extends Node implements SpecializationDataNode {

            /**
             * Only bits 0-9 are used, all by the inlined call-method node.
             */
            @CompilationFinal @UnsafeAccessedField private int writeflush_state_0_;
            /**
             * Child slots 1-11 of the call-method node. They are filled by that node through the
             * ReferenceField handles built above.
             */
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field1_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field2_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field3_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field4_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field5_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field6_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field7_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field8_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field9_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field10_;
            @Child @UnsafeAccessedField private Node writeflush_callMethod__field11_;

            WriteflushData() {
            }

            /**
             * Gives the static handles private access to this class's fields by name.
             */
            @SuppressWarnings("static-method")
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }


    @GeneratedBy(TextIOWrapperNodes.ChangeEncodingNode.class)
    protected static final class ChangeEncodingNodeGen {
            /**
             * Handle on changeEncoding_state_0_, which three inlined nodes split: the string
             * conversion uses bits 0-10, the decoder setter bits 11-23 and the encoder-state fixer
             * bits 24-25, 26 bits in all.
             */
            private static final InlineSupport.StateField CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER = InlineSupport.StateField.create(ChangeEncodingData.lookup_(), "changeEncoding_state_0_");
            /**
             * The string conversion uses 11 state bits and three child slots of
             * ChangeEncodingData.
             */
            private static final IONodes.ToTruffleStringNode INLINED_CHANGE_ENCODING_AS_STRING_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_asString__field1_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_asString__field2_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_asString__field3_", Node.class)));
            /**
             * The decoder setter gets exactly the 13 bits and 13 reference slots that
             * SetDecoderNodeGen.inline requires, starting at bit 11.
             */
            private static final TextIOWrapperNodes.SetDecoderNode INLINED_CHANGE_ENCODING_SET_DECODER_NODE_ = SetDecoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetDecoderNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER.subUpdater(11, 13), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field1_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field2_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field3_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field4_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field5_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field6_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field7_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field8_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field9_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field10_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field11_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field12_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setDecoderNode__field13_", Node.class)));
            /**
             * A second state word is needed because only 6 bits (32 - 26) remain in the first, and
             * the encoder setter needs 13.
             */
            private static final InlineSupport.StateField CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_1_UPDATER = InlineSupport.StateField.create(ChangeEncodingData.lookup_(), "changeEncoding_state_1_");
            /**
             * The encoder setter takes bits 0-12 of the second word, together with its own 13
             * child slots.
             */
            private static final TextIOWrapperNodes.SetEncoderNode INLINED_CHANGE_ENCODING_SET_ENCODER_NODE_ = SetEncoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetEncoderNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_1_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field1_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field2_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field3_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field4_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field5_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field6_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field7_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field8_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field9_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field10_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field11_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field12_", Node.class), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_setEncoderNode__field13_", Node.class)));
            /**
             * The encoder-state fixer takes bits 24-25 and one child slot, matching the 2 bits and
             * one reference FixEncoderStateNodeGen.inline requires.
             */
            private static final TextIOWrapperNodes.FixEncoderStateNode INLINED_CHANGE_ENCODING_FIX_ENCODER_STATE_NODE_ = FixEncoderStateNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.FixEncoderStateNode.class, CHANGE_ENCODING_CHANGE_ENCODING_NODE_CHANGE_ENCODING_STATE_0_UPDATER.subUpdater(24, 2), InlineSupport.ReferenceField.create(ChangeEncodingData.lookup_(), "changeEncoding_fixEncoderStateNode__field1_", Node.class)));

            /**
             * Needs 2 state bits and one reference in the host, like the other two-case nodes in
             * this class.
             */
            @NeverDefault
            public static TextIOWrapperNodes.ChangeEncodingNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Only stores handles into the host, so it must be given the host node on each call
             * and is never adopted into the tree.
             */
            @GeneratedBy(TextIOWrapperNodes.ChangeEncodingNode.class)
            @DenyReplace
            private static final class Inlined extends TextIOWrapperNodes.ChangeEncodingNode implements UnadoptableNode {

                /**
                 * Bit 0b1 is nothing (isNothingTodo holds) and 0b10 is changeEncoding (it does
                 * not).
                 */
                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<ChangeEncodingData> changeEncoding_cache;

                /**
                 * Index 0 of the target is the 2-bit state and index 1 is the ChangeEncodingData
                 * reference.
                 */
                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.ChangeEncodingNode.class);
                    this.state_0_ = target.getState(0, 2);
                    this.changeEncoding_cache = target.getReference(1, ChangeEncodingData.class);
                }

                @Override
                public void execute(VirtualFrame frameValue,Node nodeValue,PTextIO textIOValue,Object encodingValue,Object errorsValue,boolean writeNewlineValue) {
                    int state_0 = state_0_.get(nodeValue);
                    if (state_0 != 0 /* is-active */) {
                        // The nothing case keeps no helpers, so only its bit and guard are
                        // checked.
                        if ((state_0 & 0b1) != 0 /* is-active nothing */ && isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                            nothing(textIOValue, encodingValue, errorsValue, writeNewlineValue);
                            return;
                        }
                        if ((state_0 & 0b10) != 0 /* is-active changeEncoding */) {
                            ChangeEncodingData s1_ = changeEncoding_cache.get(nodeValue);
                            // Needs both a filled data slot and a failing isNothingTodo, because
                            // the two cases are mutually exclusive.
                            if (s1_ != null && !isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                                // All four inlined helpers find their state in the data node
                                // passed as the second argument, not in the host.
                                changeEncoding(frameValue, s1_, textIOValue, encodingValue, errorsValue, writeNewlineValue, INLINED_CHANGE_ENCODING_AS_STRING_, s1_.lookupTextEncoding_, INLINED_CHANGE_ENCODING_SET_DECODER_NODE_, INLINED_CHANGE_ENCODING_SET_ENCODER_NODE_, INLINED_CHANGE_ENCODING_FIX_ENCODER_STATE_NODE_);
                                return;
                            }
                        }
                    }
                    // Compiled code is invalidated before the host's state bits are changed.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frameValue, nodeValue, textIOValue, encodingValue, errorsValue, writeNewlineValue);
                }

                /**
                 * Tests isNothingTodo and then its negation in the fast path's order. The change
                 * case builds a new data node each time it is specialized.
                 */
                private void executeAndSpecialize(VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue, Object encodingValue, Object errorsValue, boolean writeNewlineValue) {
                    int state_0 = state_0_.get(nodeValue);
                    if (isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                        state_0 = state_0 | 0b1 /* add-active nothing */;
                        state_0_.set(nodeValue, state_0);
                        nothing(textIOValue, encodingValue, errorsValue, writeNewlineValue);
                        return;
                    }
                    if (!isNothingTodo(encodingValue, errorsValue, writeNewlineValue)) {
                        // The data node is adopted under the host, so its child slots and the
                        // lookup node below become part of the host's tree.
                        ChangeEncodingData s1_ = nodeValue.insert(new ChangeEncodingData());
                        // The encoding lookup is an ordinary cached child of the data node, read
                        // through its field in the fast path instead of through a handle.
                        CodecsTruffleModuleBuiltins.LookupTextEncoding lookupTextEncoding__ = s1_.insert(CodecsTruffleModuleBuiltinsFactory.LookupTextEncodingNodeGen.create());
                        // A null lookup could not be told apart from an unfilled field, so it is
                        // rejected here.
                        Objects.requireNonNull(lookupTextEncoding__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.lookupTextEncoding_ = lookupTextEncoding__;
                        // The fence publishes the data node's filled lookup field before the host
                        // can reach the data node.
                        VarHandle.storeStoreFence();
                        // The cache goes in before the bit, in the same order as the other nodes,
                        // so the fast path finds the data node once the bit is set.
                        changeEncoding_cache.set(nodeValue, s1_);
                        state_0 = state_0 | 0b10 /* add-active changeEncoding */;
                        state_0_.set(nodeValue, state_0);
                        changeEncoding(frameValue, s1_, textIOValue, encodingValue, errorsValue, writeNewlineValue, INLINED_CHANGE_ENCODING_AS_STRING_, lookupTextEncoding__, INLINED_CHANGE_ENCODING_SET_DECODER_NODE_, INLINED_CHANGE_ENCODING_SET_ENCODER_NODE_, INLINED_CHANGE_ENCODING_FIX_ENCODER_STATE_NODE_);
                        return;
                    }
                    // Reached only if isNothingTodo gives different answers to the two checks
                    // above; the arguments are kept for reporting.
                    throw new UnsupportedSpecializationException(this, null, nodeValue, textIOValue, encodingValue, errorsValue, writeNewlineValue);
                }

            }
            /**
             * Holds both state words and every child slot of the four inlined helpers used by
             * changeEncoding, plus the cached lookup.
             */
            @GeneratedBy(TextIOWrapperNodes.ChangeEncodingNode.class)
            @DenyReplace
            private static final class ChangeEncodingData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-10 string conversion, 11-23 decoder setter, 24-25 encoder-state fixer.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int changeEncoding_state_0_;
                /**
                 * Bits 0-12 belong to the encoder setter; the rest are unused.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int changeEncoding_state_1_;
                /**
                 * Three child slots of the string conversion node.
                 */
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_asString__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_asString__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_asString__field3_;
                /**
                 * Read directly in the fast path, which is why it is not private.
                 */
                @Child CodecsTruffleModuleBuiltins.LookupTextEncoding lookupTextEncoding_;
                /**
                 * Thirteen slots for the decoder setter. Inside SetDecoderNodeGen.Inlined they map
                 * to the incremental-codec node, eleven call-method children and the truthiness
                 * node, in that order.
                 */
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field3_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field4_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field5_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field6_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field7_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field8_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field9_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field10_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field11_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field12_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setDecoderNode__field13_;
                /**
                 * Thirteen slots for the encoder setter. SetEncoderNodeGen orders them as
                 * incremental-codec node, truthiness node, then eleven call-method children.
                 */
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field3_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field4_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field5_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field6_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field7_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field8_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field9_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field10_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field11_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field12_;
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_setEncoderNode__field13_;
                /**
                 * The fixer's single slot holds its FixEncoderStateData.
                 */
                @InlineSupport.UnsafeAccessedField @Child private Node changeEncoding_fixEncoderStateNode__field1_;

                ChangeEncodingData() {
                }

                /**
                 * Gives the handles private access to these fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
    }


    @GeneratedBy(FindLineEndingNode.class)
    public static final class FindLineEndingNodeGen {

        /**
         * Shared instance for callers that have no node tree. It specializes nothing and picks a
         * case on every call.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Inlined form. Its state and its four shared helper nodes live in the host, whose fields
         * are named by the target.
         */
        @GeneratedBy(FindLineEndingNode.class)
        @DenyReplace
        private static final class Inlined extends FindLineEndingNode implements UnadoptableNode {

            /**
             * Three bits: 0b1 translated, 0b10 universal, 0b100 non-universal.
             */
            private final StateField state_0_;
            /**
             * Shared by all three cases. The first case that runs creates it, and later cases
             * reuse the same instance.
             */
            private final ReferenceField<CodePointLengthNode> codePointLengthNode;
            /**
             * Also shared by all three cases; it is created and reused the same way as the length
             * node.
             */
            private final ReferenceField<IndexOfCodePointNode> indexOfCodePointNode;
            /**
             * Used only by the non-universal case, so no other case ever fills it.
             */
            private final ReferenceField<IndexOfStringNode> nonUniversal_indexOfStringNode_;
            private final ReferenceField<CodePointAtIndexNode> nonUniversal_codePointAtIndexNode_;

            /**
             * The target order is: state at 0, length node at 1, code-point search at 2, string
             * search at 3 and code-point access at 4. ReadlineNodeGen supplies its
             * findLineEndingNode fields 1-4 in that order.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FindLineEndingNode.class);
                this.state_0_ = target.getState(0, 3);
                this.codePointLengthNode = target.getReference(1, CodePointLengthNode.class);
                this.indexOfCodePointNode = target.getReference(2, IndexOfCodePointNode.class);
                this.nonUniversal_indexOfStringNode_ = target.getReference(3, IndexOfStringNode.class);
                this.nonUniversal_codePointAtIndexNode_ = target.getReference(4, CodePointAtIndexNode.class);
            }

            @Override
            public int execute(Node node, PTextIOBase textIO, TruffleString text, int start, int[] offsets) {
                int state_0 = state_0_.get(node);
                if ((state_0 != 0)) {
                    // Translated wins whenever isReadTranslate is true, whatever isReadUniversal
                    // says.
                    if ((state_0 & 0b1) != 0 /* is-active doTranslated(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */) {
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode.get(node);
                        if (codePointLengthNode__ != null) {
                            IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode.get(node);
                            if (indexOfCodePointNode__ != null) {
                                // The guard is tested after the helpers are loaded; a miss
                                // continues to the next active case rather than to the slow path.
                                if (textIO.isReadTranslate()) {
                                    return FindLineEndingNode.doTranslated(textIO, text, start, offsets, codePointLengthNode__, indexOfCodePointNode__);
                                }
                            }
                        }
                    }
                    // Universal needs translate off and universal on. Example: translate=false,
                    // universal=true chooses this case.
                    if ((state_0 & 0b10) != 0 /* is-active doUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */) {
                        CodePointLengthNode codePointLengthNode1__ = this.codePointLengthNode.get(node);
                        if (codePointLengthNode1__ != null) {
                            IndexOfCodePointNode indexOfCodePointNode1__ = this.indexOfCodePointNode.get(node);
                            if (indexOfCodePointNode1__ != null) {
                                if (!textIO.isReadTranslate() && textIO.isReadUniversal()) {
                                    return FindLineEndingNode.doUniversal(textIO, text, start, offsets, codePointLengthNode1__, indexOfCodePointNode1__);
                                }
                            }
                        }
                    }
                    // Non-universal needs all four helpers and both flags off. It is the only case
                    // that reads the two helpers it owns alone.
                    if ((state_0 & 0b100) != 0 /* is-active doNonUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfStringNode, IndexOfCodePointNode, CodePointAtIndexNode) */) {
                        CodePointLengthNode codePointLengthNode2__ = this.codePointLengthNode.get(node);
                        if (codePointLengthNode2__ != null) {
                            IndexOfStringNode indexOfStringNode__ = this.nonUniversal_indexOfStringNode_.get(node);
                            if (indexOfStringNode__ != null) {
                                IndexOfCodePointNode indexOfCodePointNode1__ = this.indexOfCodePointNode.get(node);
                                if (indexOfCodePointNode1__ != null) {
                                    CodePointAtIndexNode codePointAtIndexNode__ = this.nonUniversal_codePointAtIndexNode_.get(node);
                                    if (codePointAtIndexNode__ != null) {
                                        // translate=false and universal=false is the last
                                        // combination left by the two guards above.
                                        if (!textIO.isReadTranslate() && !textIO.isReadUniversal()) {
                                            return FindLineEndingNode.doNonUniversal(textIO, text, start, offsets, codePointLengthNode2__, indexOfStringNode__, indexOfCodePointNode1__, codePointAtIndexNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active case fits, so compiled code is dropped before the state and the helper
                // slots change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, textIO, text, start, offsets);
            }

            /**
             * Tries the guards in the fast path's order. The two shared helpers are taken from the
             * host if an earlier case stored them and are created only if their slot is empty.
             * After translated and then non-universal have run, the host still holds one length
             * node and one code-point search node.
             */
            private int executeAndSpecialize(Node node, PTextIOBase textIO, TruffleString text, int start, int[] offsets) {
                int state_0 = state_0_.get(node);
                if (textIO.isReadTranslate()) {
                    // A non-null value means another case already created the shared helper, and
                    // it is reused as it is.
                    CodePointLengthNode codePointLengthNode__shared = codePointLengthNode.get(node);
                    CodePointLengthNode codePointLengthNode__;
                    if (codePointLengthNode__shared != null) {
                        codePointLengthNode__ = codePointLengthNode__shared;
                    } else {
                        // The helper is adopted under the host, so it becomes part of the host's
                        // tree and not of this stateless object.
                        codePointLengthNode__ = node.insert(CodePointLengthNode.create());
                        if (codePointLengthNode__ == null) {
                            // Null is how an empty shared slot is recognized, so a shared helper
                            // that is null could never be told apart from a missing one.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The store happens only while the slot is still empty, so an instance already
                    // published by another case is never replaced.
                    if (codePointLengthNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        codePointLengthNode.set(node, codePointLengthNode__);
                    }
                    // The code-point search node follows the same reuse-or-create rule as the
                    // length node.
                    IndexOfCodePointNode indexOfCodePointNode__shared = indexOfCodePointNode.get(node);
                    IndexOfCodePointNode indexOfCodePointNode__;
                    if (indexOfCodePointNode__shared != null) {
                        indexOfCodePointNode__ = indexOfCodePointNode__shared;
                    } else {
                        indexOfCodePointNode__ = node.insert(IndexOfCodePointNode.create());
                        if (indexOfCodePointNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indexOfCodePointNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        indexOfCodePointNode.set(node, indexOfCodePointNode__);
                    }
                    // The bit is set only after both shared helpers are stored, so the fast path
                    // finds them once it sees 0b1.
                    state_0 |= 0b1 /* add-active doTranslated(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */;
                    state_0_.set(node, state_0);
                    return FindLineEndingNode.doTranslated(textIO, text, start, offsets, codePointLengthNode__, indexOfCodePointNode__);
                }
                // The same sequence as the translated branch, except that the bit 0b10 is
                // recorded.
                if (!textIO.isReadTranslate() && textIO.isReadUniversal()) {
                    CodePointLengthNode codePointLengthNode1__shared = codePointLengthNode.get(node);
                    CodePointLengthNode codePointLengthNode1__;
                    if (codePointLengthNode1__shared != null) {
                        codePointLengthNode1__ = codePointLengthNode1__shared;
                    } else {
                        codePointLengthNode1__ = node.insert(CodePointLengthNode.create());
                        if (codePointLengthNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (codePointLengthNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        codePointLengthNode.set(node, codePointLengthNode1__);
                    }
                    IndexOfCodePointNode indexOfCodePointNode1__shared = indexOfCodePointNode.get(node);
                    IndexOfCodePointNode indexOfCodePointNode1__;
                    if (indexOfCodePointNode1__shared != null) {
                        indexOfCodePointNode1__ = indexOfCodePointNode1__shared;
                    } else {
                        indexOfCodePointNode1__ = node.insert(IndexOfCodePointNode.create());
                        if (indexOfCodePointNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indexOfCodePointNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        indexOfCodePointNode.set(node, indexOfCodePointNode1__);
                    }
                    state_0 |= 0b10 /* add-active doUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfCodePointNode) */;
                    state_0_.set(node, state_0);
                    return FindLineEndingNode.doUniversal(textIO, text, start, offsets, codePointLengthNode1__, indexOfCodePointNode1__);
                }
                // The remaining combination adds the two helpers that belong to this case alone.
                if (!textIO.isReadTranslate() && !textIO.isReadUniversal()) {
                    CodePointLengthNode codePointLengthNode2__shared = codePointLengthNode.get(node);
                    CodePointLengthNode codePointLengthNode2__;
                    if (codePointLengthNode2__shared != null) {
                        codePointLengthNode2__ = codePointLengthNode2__shared;
                    } else {
                        codePointLengthNode2__ = node.insert(CodePointLengthNode.create());
                        if (codePointLengthNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (codePointLengthNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        codePointLengthNode.set(node, codePointLengthNode2__);
                    }
                    // Not shared, so a new string search node is inserted and stored each time
                    // this case is specialized, replacing any earlier one.
                    IndexOfStringNode indexOfStringNode__ = node.insert(IndexOfStringNode.create());
                    Objects.requireNonNull(indexOfStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    nonUniversal_indexOfStringNode_.set(node, indexOfStringNode__);
                    // Here too the code-point search node is reused if the translated or universal
                    // case already stored it.
                    IndexOfCodePointNode indexOfCodePointNode2__shared = indexOfCodePointNode.get(node);
                    IndexOfCodePointNode indexOfCodePointNode2__;
                    if (indexOfCodePointNode2__shared != null) {
                        indexOfCodePointNode2__ = indexOfCodePointNode2__shared;
                    } else {
                        indexOfCodePointNode2__ = node.insert(IndexOfCodePointNode.create());
                        if (indexOfCodePointNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (indexOfCodePointNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        indexOfCodePointNode.set(node, indexOfCodePointNode2__);
                    }
                    // Like the string search node, the code-point access node belongs only to this
                    // case and is always replaced when the case is specialized.
                    CodePointAtIndexNode codePointAtIndexNode__ = node.insert(CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    nonUniversal_codePointAtIndexNode_.set(node, codePointAtIndexNode__);
                    // With every helper in place the non-universal bit is recorded, so later calls
                    // with both flags off stay in the fast path.
                    state_0 |= 0b100 /* add-active doNonUniversal(TextIOBase, TruffleString, int, int[], CodePointLengthNode, IndexOfStringNode, IndexOfCodePointNode, CodePointAtIndexNode) */;
                    state_0_.set(node, state_0);
                    return FindLineEndingNode.doNonUniversal(textIO, text, start, offsets, codePointLengthNode2__, indexOfStringNode__, indexOfCodePointNode2__, codePointAtIndexNode__);
                }
                // Reached only if none of the three flag combinations matched; the exception is
                // built outside compiled code.
                throw FindLineEndingNodeGen.newUnsupportedSpecializationException5LLLIL(this, node, textIO, text, start, offsets);
            }

        }

        /**
         * Stateless shared form, returned by getUncached.
         */
        @GeneratedBy(FindLineEndingNode.class)
        @DenyReplace
        private static final class Uncached extends FindLineEndingNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public int execute(Node node, PTextIOBase textIO, TruffleString text, int start, int[] offsets) {
                // Tries the same three flag combinations in the same order as the cached form, so
                // both forms choose the same case for the same object.
                if (textIO.isReadTranslate()) {
                    return FindLineEndingNode.doTranslated(textIO, text, start, offsets, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached());
                }
                if (!textIO.isReadTranslate() && textIO.isReadUniversal()) {
                    return FindLineEndingNode.doUniversal(textIO, text, start, offsets, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached());
                }
                if (!textIO.isReadTranslate() && !textIO.isReadUniversal()) {
                    return FindLineEndingNode.doNonUniversal(textIO, text, start, offsets, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfStringNode.getUncached(),
                                    TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                }
                // Reached only if no combination matched; the exception is created by the shared
                // helper below.
                throw FindLineEndingNodeGen.newUnsupportedSpecializationException5LLLIL(this, node, textIO, text, start, offsets);
            }

        }

        /**
         * Returns the single shared instance and never creates a new one.
         */
        @NeverDefault
        public static FindLineEndingNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs a 3-bit state field and four node reference slots in the order that the
         * constructor reads them.
         */
        @NeverDefault
        public static FindLineEndingNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Building the exception is kept out of compiled code. Both the inlined and the uncached
         * form throw through here with the same arguments.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLLIL(Node thisNode, Object node,
                        Object textIO, Object text, int start, Object offsets) {
            return new UnsupportedSpecializationException(thisNode, null, node, textIO, text, start, offsets);
        }

    }


    @GeneratedBy(TextIOWrapperNodes.ReadlineNode.class)
    protected static final class ReadlineNodeGen extends TextIOWrapperNodes.ReadlineNode {

        /**
         * Handle on this node's own state_0_. Bit 0 marks readline active, bits 1-2 go to the
         * chunk reader, 3-4 to the write flusher and 5-7 to the line-ending finder, so 8 bits are
         * used.
         */
        private static final InlineSupport.StateField STATE_0_ReadlineNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // Inlined helper nodes keep their state in bits of state_0_ and their children in the fields below.
        private static final TextIOWrapperNodes.ReadChunkNode INLINED_READ_CHUNK_NODE_ = ReadChunkNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ReadChunkNode.class,
                        ReadlineNodeGen.STATE_0_ReadlineNode_UPDATER.subUpdater(1, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readChunkNode__field1_", Node.class)));
        /**
         * The write flusher takes bits 3-4 and one child slot of this node for its data node.
         */
        private static final TextIOWrapperNodes.WriteFlushNode INLINED_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class,
                        ReadlineNodeGen.STATE_0_ReadlineNode_UPDATER.subUpdater(3, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeFlushNode__field1_", Node.class)));
        /**
         * The line-ending finder takes bits 5-7 and four slots, in the order length, code-point
         * search, string search, code-point access.
         */
        private static final TextIOWrapperNodes.FindLineEndingNode INLINED_FIND_LINE_ENDING_NODE_ = FindLineEndingNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.FindLineEndingNode.class,
                        ReadlineNodeGen.STATE_0_ReadlineNode_UPDATER.subUpdater(5, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field4_", Node.class)));

        /**
         * Written only in executeAndSpecialize and through the handles used by the inlined
         * helpers.
         */
        @CompilerDirectives.CompilationFinal @SuppressWarnings("all") @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The chunk reader keeps its ReadChunkData here.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunkNode__field1_;
        /**
         * The write flusher keeps its WriteflushData here.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeFlushNode__field1_;
        /**
         * The line-ending finder's four helpers, which its three cases share or own.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field4_;
        /**
         * Plain cached children. All five must be non-null for the fast path to run readline.
         */
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode_;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private TruffleString.SubstringNode substringNode_;
        @Node.Child private TruffleString.ConcatNode concatNode_;

        /**
         * Instances come only from create().
         */
        private ReadlineNodeGen() {
        }

        @Override
        public TruffleString execute(VirtualFrame frameValue, PTextIO self, int size) {
            int state_0 = state_0_;
            // Masks out the helpers' bits 1-7, which can be set before or after bit 0.
            if ((state_0 & 1) != 0 /* is-active readline */) {
                TruffleStringBuilder.AppendStringNode appendStringNode__ = appendStringNode_;
                if (appendStringNode__ != null) {
                    TruffleStringBuilder.ToStringNode toStringNode__ = toStringNode_;
                    if (toStringNode__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            TruffleString.SubstringNode substringNode__ = substringNode_;
                            if (substringNode__ != null) {
                                TruffleString.ConcatNode concatNode__ = concatNode_;
                                if (concatNode__ != null) {
                                    // This node is the inlining target, because the three inlined
                                    // helpers keep their bits and slots in its fields.
                                    Node inliningTarget__ = this;
                                    return TextIOWrapperNodes.ReadlineNode.readline(frameValue, self, size, inliningTarget__, INLINED_READ_CHUNK_NODE_, INLINED_WRITE_FLUSH_NODE_, INLINED_FIND_LINE_ENDING_NODE_, appendStringNode__, toStringNode__, codePointLengthNode__, substringNode__, concatNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first call, or if any helper slot is empty; compiled code is
            // invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, self, size);
        }

        /**
         * Creates all five string helpers every time it runs, replacing any already stored, and
         * then sets bit 0.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, PTextIO self, int size) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts each helper as a child of this node.
            TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Each fence orders a helper's construction before its field store, so a reader that
            // finds the field set sees a complete node.
            VarHandle.storeStoreFence();
            this.appendStringNode_ = appendStringNode__;
            TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toStringNode_ = toStringNode__;
            TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointLengthNode_ = codePointLengthNode__;
            TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.substringNode_ = substringNode__;
            TruffleString.ConcatNode concatNode__ = insert(TruffleString.ConcatNode.create());
            Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.concatNode_ = concatNode__;
            // Bit 0 is set after the last helper is stored, which is why the fast path can rely on
            // the bit and null tests together.
            state_0 |= 1;
            state_0_ = state_0;
            // The first call runs readline with the same arguments the fast path will use
            // afterwards.
            return TextIOWrapperNodes.ReadlineNode.readline(frameValue, self, size, inliningTarget__, INLINED_READ_CHUNK_NODE_, INLINED_WRITE_FLUSH_NODE_, INLINED_FIND_LINE_ENDING_NODE_, appendStringNode__, toStringNode__, codePointLengthNode__, substringNode__, concatNode__);
        }

        /**
         * Returns a new node with empty state; its first execute specializes it.
         */
        @NeverDefault
        public static TextIOWrapperNodes.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperNodes.ReadChunkNode.class)
    protected static final class ReadChunkNodeGen {

        /**
         * Handle on readChunk_state_0_, which is fully used: bits 0-25 array getter, 26-30 size
         * conversion, 31 raise node.
         */
        private static final InlineSupport.StateField READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER = InlineSupport.StateField.create(ReadChunkData.lookup_(), "readChunk_state_0_");

        /**
         * The array getter takes 26 state bits and four child slots of ReadChunkData.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_READ_CHUNK_GET_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER.subUpdater(0, 26),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field1_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field2_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field3_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field4_", Node.class)));
        /**
         * A second word, because the first has no free bits left for the two method-call nodes.
         */
        private static final InlineSupport.StateField READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_1_UPDATER = InlineSupport.StateField.create(ReadChunkData.lookup_(), "readChunk_state_1_");

        /**
         * The getstate call takes bits 0-9 of the second word and eleven slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_READ_CHUNK_CALL_METHOD_GET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_1_UPDATER.subUpdater(0, 10),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field1_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field2_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field3_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field4_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field5_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field6_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field7_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field8_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field9_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field10_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field11_", Node.class)));
        /**
         * The read call takes bits 10-19 of the second word and eleven slots of its own, so the
         * two calls never share cached state.
         */
        private static final PyObjectCallMethodObjArgs INLINED_READ_CHUNK_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_1_UPDATER.subUpdater(10, 10),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field1_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field2_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field3_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field4_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field5_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field6_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field7_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field8_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field9_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field10_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field11_", Node.class)));
        /**
         * The size conversion takes bits 26-30 of the first word and one child slot.
         */
        private static final PyNumberAsSizeNode INLINED_READ_CHUNK_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER.subUpdater(26, 5),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_asSizeNode__field1_", Node.class)));
        /**
         * The raise node uses only bit 31, the last bit of the first word.
         */
        private static final PRaiseNode INLINED_READ_CHUNK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER.subUpdater(31, 1)));

        /**
         * Inlined variant of a DSL operation. To be used in
         * {@link com.oracle.truffle.api.dsl.NodeChild inlined} child nodes of DSL operations.
         *
         * @param inlineTarget a {@link InlineSupport#requiredField() <code>@RequiredField</code>}
         *            of type {@link InlineSupport.InlineTarget}
         * @see TextIOWrapperNodes.ReadChunkNode
         */
        @NeverDefault
        public static TextIOWrapperNodes.ReadChunkNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            // ReadlineNodeGen supplies bits 1-2 of its state_0_ and readChunkNode__field1_, which
            // match the 2 bits and one reference listed here.
            return new ReadChunkNodeGen.Inlined(inlineTarget);
        }

        /**
         * This class has been generated by inlining the node
         * {@link TextIOWrapperNodes.ReadChunkNode}.
         */
        @GeneratedBy(TextIOWrapperNodes.ReadChunkNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.ReadChunkNode implements UnadoptableNode {

            /**
             * Bit 0b1 is readChunk (a decoder is present) and 0b10 is error (no decoder).
             */
            private final InlineSupport.StateField state_0_;
            /**
             * The host field that holds the ReadChunkData built by the readChunk case.
             */
            private final InlineSupport.ReferenceField<ReadChunkData> readChunk_cache;

            /**
             * The state must be at index 0 and the ReadChunkData reference at index 1 of the
             * target.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.ReadChunkNode.class);
                this.state_0_ = target.getState(0, 2);
                this.readChunk_cache = target.getReference(1, ReadChunkData.class);
            }

            @Override
            public boolean execute(VirtualFrame frame, Node inliningTarget, PTextIO self, int sizeArg) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) /* Provisional */ {
                    if ((state_0 & 0b1) != 0 /* is-active readChunk */) {
                        ReadChunkData s0_ = readChunk_cache.get(inliningTarget);
                        // Needs both the data node and a decoder; without a decoder the call moves
                        // on to the error test.
                        if (s0_ != null && self.hasDecoder()) {
                            // The data node carries the state words and child slots of the five
                            // inlined helpers, as well as the cached decode node, length node and
                            // the two buffer libraries.
                            return TextIOWrapperNodes.ReadChunkNode.readChunk(frame, s0_, self, sizeArg, s0_.indirectCallData_, INLINED_READ_CHUNK_GET_ARRAY_, s0_.decodeNode_,
                                            INLINED_READ_CHUNK_CALL_METHOD_GET_STATE_, INLINED_READ_CHUNK_CALL_METHOD_READ_, INLINED_READ_CHUNK_AS_SIZE_NODE_, s0_.codePointLengthNode_,
                                            s0_.bufferAcquireLib_,
                                            s0_.bufferLib_, INLINED_READ_CHUNK_RAISE_NODE_);
                        }
                    }
                    // The error case keeps no helpers, so only the bit and hasDecoder are checked.
                    if ((state_0 & 0b10) != 0 /* is-active error(PTextIO, int, Node) */) {
                        if (!self.hasDecoder()) {
                            Node inliningTarget2 = inliningTarget;
                            return TextIOWrapperNodes.ReadChunkNode.error(self, sizeArg, inliningTarget2);
                        }
                    }
                }
                // Compiled code is dropped before state and slots change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, self, sizeArg);
            }

            /**
             * With a decoder present it builds a new ReadChunkData holding five cached helpers.
             * Without one it records the error bit only.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PTextIO self, int sizeArg) {
                int state_0 = state_0_.get(inliningTarget);
                if (self.hasDecoder()) {
                    // The data node is adopted under the host, so all of its children join the
                    // host's tree.
                    ReadChunkData s0_ = (ReadChunkData) inliningTarget.insert(new ReadChunkData());
                    // The call data is tied to the new data node, not the host, and is stored in a
                    // compilation-final field, not a child.
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.indirectCallData_ = indirectCallData__;
                    // The decode node is a cached child of the data node, not an inlined one, so
                    // it has its own state word.
                    TextIOWrapperNodes.DecodeNode decodeNode__ = (s0_.insert((DecodeNodeGen.create())));
                    Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.decodeNode_ = decodeNode__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = (s0_.insert((TruffleString.CodePointLengthNode.create())));
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.codePointLengthNode_ = codePointLengthNode__;
                    // Dispatched with limit 3, this library can cache up to three receiver kinds
                    // of buffer.
                    PythonBufferAcquireLibrary bufferAcquireLib__ = (s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3))));
                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                    PythonBufferAccessLibrary bufferLib__ = (s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.bufferLib_ = bufferLib__;
                    // A single fence covers all five helper stores above before the data node is
                    // published to the host.
                    VarHandle.storeStoreFence();
                    readChunk_cache.set(inliningTarget, s0_);
                    // The bit is set after the data node is published, so once the fast path sees
                    // 0b1 it finds the data node.
                    state_0 = state_0 | 0b1 /* add-active readChunk */;
                    state_0_.set(inliningTarget, state_0);
                    return TextIOWrapperNodes.ReadChunkNode.readChunk(frame, s0_, self, sizeArg, indirectCallData__, INLINED_READ_CHUNK_GET_ARRAY_, decodeNode__,
                                    INLINED_READ_CHUNK_CALL_METHOD_GET_STATE_, INLINED_READ_CHUNK_CALL_METHOD_READ_, INLINED_READ_CHUNK_AS_SIZE_NODE_, codePointLengthNode__, bufferAcquireLib__,
                                    bufferLib__, INLINED_READ_CHUNK_RAISE_NODE_);
                } else {
                    Node inliningTarget2 = null;
                    if (!self.hasDecoder()) {
                        inliningTarget2 = inliningTarget;
                        // This case needs nothing cached and records only its bit.
                        state_0 = state_0 | 0b10 /* add-active error(PTextIO, int, Node) */;
                        state_0_.set(inliningTarget, state_0);
                        return TextIOWrapperNodes.ReadChunkNode.error(self, sizeArg, inliningTarget2);
                    }
                }
                // Reached only if the two hasDecoder tests disagree; the arguments go into the
                // exception.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, self, sizeArg);
            }

        }

        /**
         * This class has been generated as a data class holding the cached nodes of the readChunk
         * specialization of {@link TextIOWrapperNodes.ReadChunkNode}.
         */
        @GeneratedBy(TextIOWrapperNodes.ReadChunkNode.class)
        @DenyReplace
        private static final class ReadChunkData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Gives the static handles private access to these fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * State bits of the nodes inlined into the readChunk specialization.
             *
             * @see InlineSupport.StateField
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int readChunk_state_0_;
            /**
             * Bits 0-9 getstate call, 10-19 read call.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int readChunk_state_1_;
            /**
             * Compiled code treats it as a constant. It is set once when the data node is built.
             */
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            /**
             * Fields of the inlined array getter.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field4_;
            /**
             * Cached decode node, read directly in the fast path.
             */
            @Node.Child TextIOWrapperNodes.DecodeNode decodeNode_;
            /**
             * Fields of the inlined call of the getstate method.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field11_;
            /**
             * Fields of the inlined call of the read method.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field11_;
            /**
             * Field of the inlined size conversion.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_asSizeNode__field1_;
            /**
             * Cached length node, passed to readChunk on each call.
             */
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            /**
             * The two buffer libraries, created dispatched from the shared factories at the top of
             * this class.
             */
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            ReadChunkData() {
            }

        }

    }


    @GeneratedBy(TextIOWrapperNodes.DecodeNode.class)
    protected static final class DecodeNodeGen extends TextIOWrapperNodes.DecodeNode {
        /**
         * This node's own state_0_ holds only inlined helper bits, 0-10 for the cast and 11-20 for
         * the decode call. There are no case bits, because execute has one unconditional path.
         */
        private static final InlineSupport.StateField STATE_0_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The checked cast takes 11 bits and three of this node's child slots.
         */
        private static final StringNodes.CastToTruffleStringCheckedNode INLINED_CAST_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_0_DecodeNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNode__field3_", Node.class)));
        /**
         * The decode call takes 10 bits and eleven child slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DecodeNode_UPDATER.subUpdater(11, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodDecode__field11_", Node.class)));
        /**
         * Compilation-final, so the inlined helpers invalidate compiled code themselves when they
         * change their bits.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Child slots of the cast node, filled by the cast through its handles.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castNode__field3_;
        /**
         * Child slots of the decode call, filled by that node when it specializes.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field3_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field4_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field5_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field6_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field7_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field8_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field9_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field10_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node callMethodDecode__field11_;

        /**
         * Instances come only from create().
         */
        private DecodeNodeGen() {
        }

        @Override
        public TruffleString execute(VirtualFrame frame, Object data, Object errors, boolean finalFlag) {
            Node inliningTarget = this;
            return TextIOWrapperNodes.DecodeNode.decodeGeneric(frame, data, errors, finalFlag, inliningTarget, INLINED_CAST_NODE_, INLINED_CALL_METHOD_DECODE_);
        }

        /**
         * Returns a new node. It is used, among other places, as the cached decode child in
         * ReadChunkData.
         */
        @NeverDefault
        public static TextIOWrapperNodes.DecodeNode create() {
            return new DecodeNodeGen();
        }
    }

    @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
    protected static final class DecoderSetStateNodeGen {
        /**
         * Handle on AtInitData's state word; bits 0-9 belong to the reset call used in the atInit
         * case.
         */
        private static final InlineSupport.StateField AT_INIT_DECODER_SET_STATE_NODE_AT_INIT_STATE_0_UPDATER = InlineSupport.StateField.create(AtInitData.lookup_(), "atInit_state_0_");
        /**
         * Handle on DecoderSetstateData's state word; bits 0-9 belong to the setstate call.
         */
        private static final InlineSupport.StateField DECODER_SETSTATE_DECODER_SET_STATE_NODE_DECODER_SETSTATE_STATE_0_UPDATER = InlineSupport.StateField.create(DecoderSetstateData.lookup_(), "decoderSetstate_state_0_");
        /**
         * The reset call's eleven slots live in AtInitData, so they exist only once the atInit
         * case has run.
         */
        private static final PyObjectCallMethodObjArgs INLINED_AT_INIT_CALL_METHOD_RESET_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, AT_INIT_DECODER_SET_STATE_NODE_AT_INIT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field1_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field2_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field3_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field4_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field5_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field6_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field7_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field8_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field9_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field10_", Node.class), InlineSupport.ReferenceField.create(AtInitData.lookup_(), "atInit_callMethodReset__field11_", Node.class)));
        /**
         * The setstate call's eleven slots live in DecoderSetstateData, apart from the reset
         * call's slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_DECODER_SETSTATE_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, DECODER_SETSTATE_DECODER_SET_STATE_NODE_DECODER_SETSTATE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field1_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field2_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field3_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field4_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field5_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field6_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field7_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field8_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field9_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field10_", Node.class), InlineSupport.ReferenceField.create(DecoderSetstateData.lookup_(), "decoderSetstate_callMethodSetState__field11_", Node.class)));

        /**
         * Data node for the atInit case: one state word and the reset call's child slots.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
        @DenyReplace
        private static final class AtInitData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Only bits 0-9 are used.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int atInit_state_0_;
            /**
             * Child slots 1-11 of the inlined reset call.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node atInit_callMethodReset__field11_;

            /**
             * Gives the handles private access to these fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            AtInitData() {
            }
        }

        /**
         * Data node for the decoderSetstate case, with the same layout as AtInitData but for the
         * setstate call.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
        @DenyReplace
        private static final class DecoderSetstateData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Only bits 0-9 are used, by the setstate call.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int decoderSetstate_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node decoderSetstate_callMethodSetState__field11_;

            /**
             * Gives the handles private access to these fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            DecoderSetstateData() {
            }
        }

        /**
         * Needs 3 state bits and two references, one for each case that caches a data node.
         */
        @NeverDefault
        public static TextIOWrapperNodes.DecoderSetStateNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stores handles only; the host node comes in as node on each call.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderSetStateNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.DecoderSetStateNode implements UnadoptableNode {
            /**
             * Bit 0b1 is nothing (no decoder), 0b10 is atInit (decoder, and the cookie is at
             * init), 0b100 is decoderSetstate (decoder, and the cookie is not at init).
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host field for the atInit data node.
             */
            private final InlineSupport.ReferenceField<AtInitData> atInit_cache;
            /**
             * Host field for the decoderSetstate data node.
             */
            private final InlineSupport.ReferenceField<DecoderSetstateData> decoderSetstate_cache;

            /**
             * Index 0 is the state, index 1 the atInit reference and index 2 the setstate
             * reference.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.DecoderSetStateNode.class);
                this.state_0_ = target.getState(0, 3);
                this.atInit_cache = target.getReference(1, AtInitData.class);
                this.decoderSetstate_cache = target.getReference(2, DecoderSetstateData.class);
            }

            @Override
            public void execute(VirtualFrame frame, Node node, PTextIO textIO, PTextIO.CookieType cookie) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    // Without a decoder the cookie is ignored by the guard and no helpers are
                    // needed.
                    if ((state_0 & 0b1) != 0 && !textIO.hasDecoder()) {
                        TextIOWrapperNodes.DecoderSetStateNode.nothing(textIO, cookie);
                        return;
                    }
                    if ((state_0 & 0b10) != 0) {
                        AtInitData atInitData = atInit_cache.get(node);
                        if (atInitData != null) {
                            // isAtInit(cookie) separates the reset-based case from the setstate
                            // case.
                            if (textIO.hasDecoder() && TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                                TextIOWrapperNodes.DecoderSetStateNode.atInit(frame, atInitData, textIO, cookie, INLINED_AT_INIT_CALL_METHOD_RESET_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        DecoderSetstateData decoderSetstateData = decoderSetstate_cache.get(node);
                        if (decoderSetstateData != null) {
                            // Example: a textIO with a decoder and a cookie for which isAtInit is
                            // false lands here.
                            if (textIO.hasDecoder() && !TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                                // The language is looked up through the data node on each call
                                // instead of being cached.
                                PythonLanguage language = PythonLanguage.get(decoderSetstateData);
                                TextIOWrapperNodes.DecoderSetStateNode.decoderSetstate(frame, decoderSetstateData, textIO, cookie, language, INLINED_DECODER_SETSTATE_CALL_METHOD_SET_STATE_);
                                return;
                            }
                        }
                    }
                }
                // Compiled code is invalidated before the state bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, node, textIO, cookie);
            }

            /**
             * Chooses in the order no decoder, at-init cookie, other cookie, builds the chosen
             * case's data node if it has one, and records the bit before running the case.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node node, PTextIO textIO, PTextIO.CookieType cookie) {
                int state_0 = state_0_.get(node);
                if (!textIO.hasDecoder()) {
                    state_0 = state_0 | 0b1;
                    state_0_.set(node, state_0);
                    TextIOWrapperNodes.DecoderSetStateNode.nothing(textIO, cookie);
                    return;
                }
                if (textIO.hasDecoder() && TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                    // A new AtInitData is inserted under the host each time this case is
                    // specialized, replacing any earlier one.
                    AtInitData atInitData = node.insert(new AtInitData());
                    VarHandle.storeStoreFence();
                    this.atInit_cache.set(node, atInitData);
                    state_0 = state_0 | 0b10;
                    state_0_.set(node, state_0);
                    TextIOWrapperNodes.DecoderSetStateNode.atInit(frame, atInitData, textIO, cookie, INLINED_AT_INIT_CALL_METHOD_RESET_);
                    return;
                }
                PythonLanguage language = null;
                if (textIO.hasDecoder() && !TextIOWrapperNodes.DecoderSetStateNode.isAtInit(cookie)) {
                    // A new DecoderSetstateData is inserted under the host each time this case is
                    // specialized.
                    DecoderSetstateData decoderSetstateData = node.insert(new DecoderSetstateData());
                    language = PythonLanguage.get(decoderSetstateData);
                    VarHandle.storeStoreFence();
                    this.decoderSetstate_cache.set(node, decoderSetstateData);
                    state_0 = state_0 | 0b100;
                    state_0_.set(node, state_0);
                    TextIOWrapperNodes.DecoderSetStateNode.decoderSetstate(frame, decoderSetstateData, textIO, cookie, language, INLINED_DECODER_SETSTATE_CALL_METHOD_SET_STATE_);
                    return;
                }
                // Reached only if none of the three guards held; the host node and arguments are
                // kept for reporting.
                throw new UnsupportedSpecializationException(this, null, node, textIO, cookie);
            }
        }
    }


    @GeneratedBy(TextIOWrapperNodes.DecoderResetNode.class)
    protected static final class DecoderResetNodeGen {
        /**
         * Handle on ResetData's state word; bits 0-9 belong to the inlined reset call.
         */
        private static final InlineSupport.StateField RESET_DECODER_RESET_NODE_RESET_STATE_0_UPDATER = InlineSupport.StateField.create(ResetData.lookup_(), "reset_state_0_");

        /**
         * The reset call's eleven child slots live in ResetData.
         */
        private static final PyObjectCallMethodObjArgs INLINED_RESET_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RESET_DECODER_RESET_NODE_RESET_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ResetData.lookup_(), "reset_callMethod__field11_", Node.class)));

        /**
         * Needs 2 state bits and one reference in the host.
         */
        @NeverDefault
        public static TextIOWrapperNodes.DecoderResetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stores handles only, so the host node is passed in on every call.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderResetNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.DecoderResetNode implements UnadoptableNode {

            /**
             * Bit 0b1 is nothing (no decoder) and 0b10 is reset (decoder present).
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ResetData> reset_cache;

            /**
             * State at index 0, ResetData reference at index 1.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.DecoderResetNode.class);
                this.state_0_ = target.getState(0, 2);
                this.reset_cache = target.getReference(1, ResetData.class);
            }

            @Override
            public void execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue) {
                int state_0 = state_0_.get(nodeValue);
                if ((state_0 != 0 /* is not empty */)) {
                    // The nothing case has no cache, so only the bit and hasDecoder are tested.
                    if ((state_0 & 0b1) != 0 /* is-active nothing */ && !textIOValue.hasDecoder()) {
                        nothing(textIOValue);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active reset */) {
                        // The data node is loaded from the host on each call.
                        ResetData s1_ = reset_cache.get(nodeValue);
                        if (s1_ != null && textIOValue.hasDecoder()) {
                            reset(frameValue, s1_, textIOValue, INLINED_RESET_CALL_METHOD_);
                            return;
                        }
                    }
                }
                // Compiled code is dropped before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, nodeValue, textIOValue);
            }

            /**
             * Tests the absence of a decoder, then its presence, and records the bit before
             * running the case.
             */
            private void executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue) {
                int state_0 = state_0_.get(nodeValue);
                if (!textIOValue.hasDecoder()) {
                    state_0 = state_0 | 0b1; /* add-active nothing */
                    state_0_.set(nodeValue, state_0);
                    nothing(textIOValue);
                    return;
                }
                if (textIOValue.hasDecoder()) {
                    // A new ResetData is inserted under the host each time this case is
                    // specialized.
                    ResetData s1_ = nodeValue.insert(new ResetData());
                    VarHandle.storeStoreFence();
                    reset_cache.set(nodeValue, s1_);
                    state_0 = state_0 | 0b10; /* add-active reset */
                    state_0_.set(nodeValue, state_0);
                    reset(frameValue, s1_, textIOValue, INLINED_RESET_CALL_METHOD_);
                    return;
                }
                // Reached only if both hasDecoder tests fail.
                throw new UnsupportedSpecializationException(this, null, nodeValue, textIOValue);
            }

        }

        /**
         * Data node for the reset case, holding the call node's state word and child slots.
         */
        @GeneratedBy(TextIOWrapperNodes.DecoderResetNode.class)
        @DenyReplace
        private static final class ResetData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only bits 0-9 are used.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reset_state_0_;
            /**
             * Child slots 1-11 of the inlined reset call.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node reset_callMethod__field11_;

            ResetData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
    protected static final class EncoderResetNodeGen {
        /**
         * Handle on EncoderResetStartData's state word, used by the reset call in the
         * start-of-stream case.
         */
        private static final InlineSupport.StateField ENCODER_RESET_START_ENCODER_RESET_NODE_ENCODER_RESET_START_STATE_0_UPDATER = InlineSupport.StateField.create(EncoderResetStartData.lookup_(), "encoderResetStart_state_0_");

        /**
         * The reset call used when startOfStream is true; its bits 0-9 and eleven slots live in
         * EncoderResetStartData.
         */
        private static final PyObjectCallMethodObjArgs INLINED_ENCODER_RESET_START_CALL_METHOD_RESET_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ENCODER_RESET_START_ENCODER_RESET_NODE_ENCODER_RESET_START_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field1_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field2_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field3_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field4_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field5_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field6_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field7_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field8_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field9_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field10_", Node.class), InlineSupport.ReferenceField.create(EncoderResetStartData.lookup_(), "encoderResetStart_callMethodReset__field11_", Node.class)));

        /**
         * Handle on EncoderResetNotStartData's state word, used by the setstate call.
         */
        private static final InlineSupport.StateField ENCODER_RESET_NOT_START_ENCODER_RESET_NODE_ENCODER_RESET_NOT_START_STATE_0_UPDATER = InlineSupport.StateField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_state_0_");

        /**
         * The setstate call used when startOfStream is false, with its own data node and slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_ENCODER_RESET_NOT_START_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ENCODER_RESET_NOT_START_ENCODER_RESET_NODE_ENCODER_RESET_NOT_START_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field1_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field2_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field3_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field4_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field5_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field6_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field7_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field8_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field9_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field10_", Node.class), InlineSupport.ReferenceField.create(EncoderResetNotStartData.lookup_(), "encoderResetNotStart_callMethodSetState__field11_", Node.class)));

        /**
         * Needs 2 state bits and two references, one data node per case.
         */
        @NeverDefault
        public static TextIOWrapperNodes.EncoderResetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stores handles only; the host is passed in on each call.
         */
        @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.EncoderResetNode implements UnadoptableNode {

            /**
             * Bit 0b1 is encoderResetStart and 0b10 is encoderResetNotStart. The choice rests only
             * on the boolean argument.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host field for the start-of-stream data node.
             */
            private final InlineSupport.ReferenceField<EncoderResetStartData> encoderResetStart_cache;
            /**
             * Host field for the other data node.
             */
            private final InlineSupport.ReferenceField<EncoderResetNotStartData> encoderResetNotStart_cache;

            /**
             * State at index 0, start data at index 1, not-start data at index 2.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.EncoderResetNode.class);
                this.state_0_ = target.getState(0, 2);
                this.encoderResetStart_cache = target.getReference(1, EncoderResetStartData.class);
                this.encoderResetNotStart_cache = target.getReference(2, EncoderResetNotStartData.class);
            }

            @Override
            public void execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue, boolean startOfStream) {
                int state_0 = state_0_.get(nodeValue);
                if ((state_0 != 0 /* is not empty */)) {
                    // Needs both the start data node and startOfStream == true.
                    if ((state_0 & 0b1) != 0 /* is-active encoderResetStart */) {
                        EncoderResetStartData s0_ = encoderResetStart_cache.get(nodeValue);
                        if (s0_ != null && startOfStream) {
                            encoderResetStart(frameValue, s0_, textIOValue, startOfStream, INLINED_ENCODER_RESET_START_CALL_METHOD_RESET_);
                            return;
                        }
                    }
                    // Needs both the not-start data node and startOfStream == false.
                    if ((state_0 & 0b10) != 0 /* is-active encoderResetNotStart */) {
                        EncoderResetNotStartData s1_ = encoderResetNotStart_cache.get(nodeValue);
                        if (s1_ != null && !startOfStream) {
                            encoderResetNotStart(frameValue, s1_, textIOValue, startOfStream, INLINED_ENCODER_RESET_NOT_START_CALL_METHOD_SET_STATE_);
                            return;
                        }
                    }
                }
                // Compiled code is dropped before state and slots change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, nodeValue, textIOValue, startOfStream);
            }

            /**
             * Builds the data node for the case named by startOfStream, publishes it, records the
             * bit and runs the case. After calls with both values the state is 0b11.
             */
            private void executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Node nodeValue, PTextIO textIOValue, boolean startOfStream) {
                int state_0 = state_0_.get(nodeValue);
                // A new EncoderResetStartData replaces any earlier one each time this branch runs.
                if (startOfStream) {
                    EncoderResetStartData s0_ = nodeValue.insert(new EncoderResetStartData());
                    VarHandle.storeStoreFence();
                    encoderResetStart_cache.set(nodeValue, s0_);
                    state_0 = state_0 | 0b1; /* add-active encoderResetStart */
                    state_0_.set(nodeValue, state_0);
                    encoderResetStart(frameValue, s0_, textIOValue, startOfStream, INLINED_ENCODER_RESET_START_CALL_METHOD_RESET_);
                    return;
                }
                // A new EncoderResetNotStartData replaces any earlier one each time this branch
                // runs.
                if (!startOfStream) {
                    EncoderResetNotStartData s1_ = nodeValue.insert(new EncoderResetNotStartData());
                    VarHandle.storeStoreFence();
                    encoderResetNotStart_cache.set(nodeValue, s1_);
                    state_0 = state_0 | 0b10; /* add-active encoderResetNotStart */
                    state_0_.set(nodeValue, state_0);
                    encoderResetNotStart(frameValue, s1_, textIOValue, startOfStream, INLINED_ENCODER_RESET_NOT_START_CALL_METHOD_SET_STATE_);
                    return;
                }
                // Reached only if neither branch above was taken for the boolean argument.
                throw new UnsupportedSpecializationException(this, null, nodeValue, textIOValue, startOfStream);
            }

        }

        /**
         * Data node for the start-of-stream case, holding the reset call's state and slots.
         */
        @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
        @DenyReplace
        private static final class EncoderResetStartData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only bits 0-9 are used, by the reset call.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encoderResetStart_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetStart_callMethodReset__field11_;

            EncoderResetStartData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node for the other case, holding the setstate call's state and slots.
         */
        @GeneratedBy(TextIOWrapperNodes.EncoderResetNode.class)
        @DenyReplace
        private static final class EncoderResetNotStartData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only bits 0-9 are used, by the setstate call.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encoderResetNotStart_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node encoderResetNotStart_callMethodSetState__field11_;

            EncoderResetNotStartData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }


    @GeneratedBy(FixEncoderStateNode.class)
    protected static final class FixEncoderStateNodeGen {

        /**
         * Declared without an initializer and set in the static block just below. Static
         * initializers run in textual order, so it is set before the tell-call field that follows
         * reads it.
         */
        private static final StateField FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER;

        static {
            // Handle on fixEncoderState_state_0_, which the tell call (bits 0-9) and the setstate
            // call (bits 10-19) share.
            FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER = InlineSupport.StateField.create(FixEncoderStateData.lookup_(), "fixEncoderState_state_0_");
        }

        /**
         * The tell call takes bits 0-9 and eleven slots of FixEncoderStateData.
         */
        private static final PyObjectCallMethodObjArgs INLINED_FIX_ENCODER_STATE_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field1_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field2_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field3_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field4_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field5_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field6_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field7_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field8_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field9_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field10_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodTell__field11_", Node.class)));

        /**
         * The setstate call takes bits 10-19 and eleven further slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_FIX_ENCODER_STATE_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_0_UPDATER.subUpdater(10, 10), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field1_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field2_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field3_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field4_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field5_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field6_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field7_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field8_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field9_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field10_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_callMethodSetState__field11_", Node.class)));

        /**
         * Set by the next static block, before the comparison field below uses it.
         */
        private static final StateField FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_1_UPDATER;

        static {
            // Handle on the second state word, which only the comparison node uses.
            FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_1_UPDATER = InlineSupport.StateField.create(FixEncoderStateData.lookup_(), "fixEncoderState_state_1_");
        }

        /**
         * The comparison takes bits 0-14 of the second word and two slots.
         */
        private static final PyObjectRichCompareBool INLINED_FIX_ENCODER_STATE_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class, FIX_ENCODER_STATE_FIX_ENCODER_STATE_NODE_FIX_ENCODER_STATE_STATE_1_UPDATER.subUpdater(0, 15), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_eqNode__field1_", Node.class), ReferenceField.create(FixEncoderStateData.lookup_(), "fixEncoderState_eqNode__field2_", Node.class)));

        /**
         * Shared stateless instance for callers without a node tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the exception outside compiled code; both the inlined and the uncached form use
         * it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }

        /**
         * Returns the single shared instance; the uncached TextIOWrapperInitNode passes it to
         * init.
         */
        @NeverDefault
        public static FixEncoderStateNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 2 state bits and one reference, matching what ChangeEncodingNodeGen and
         * TextIOWrapperInitNodeGen hand it.
         */
        @NeverDefault
        public static FixEncoderStateNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Stores handles only; the host node comes in as inliningTarget.
         */
        @GeneratedBy(FixEncoderStateNode.class)
        @DenyReplace
        private static final class Inlined extends FixEncoderStateNode implements UnadoptableNode {

            /**
             * Bit 0b1 is nothing (not seekable, or no encoder) and 0b10 is fixEncoderState
             * (seekable and has an encoder).
             */
            private final StateField state_0_;
            private final ReferenceField<FixEncoderStateData> fixEncoderState_cache;

            /**
             * State at index 0, data reference at index 1.
             */
            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(FixEncoderStateNode.class);
                this.state_0_ = inlineTarget.getState(0, 2);
                this.fixEncoderState_cache = inlineTarget.getReference(1, FixEncoderStateData.class);
            }

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PTextIO self) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) /* is-active */ {
                    // Either flag being false is enough for this case; e.g. seekable with no
                    // encoder does nothing.
                    if ((state_0 & 0b1) != 0 && (!(self.isSeekable()) || !(self.hasEncoder()))) {
                        nothing(self);
                        return;
                    }
                    if ((state_0 & 0b10) != 0) {
                        // The data node holds the state and slots of all three inlined helpers.
                        FixEncoderStateData s1_ = fixEncoderState_cache.get(inliningTarget);
                        if (s1_ != null) {
                            // Both flags must be true, the exact complement of the guard above.
                            if ((self.isSeekable()) && (self.hasEncoder())) {
                                fixEncoderState(frameValue, s1_, self, INLINED_FIX_ENCODER_STATE_CALL_METHOD_TELL_, INLINED_FIX_ENCODER_STATE_CALL_METHOD_SET_STATE_, INLINED_FIX_ENCODER_STATE_EQ_NODE_);
                                return;
                            }

                        }
                    }
                }
                // Compiled code is dropped before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, self);
            }

            /**
             * A single test on the two flags picks the case. The inner test repeats the outer one,
             * and the throw after it runs only if the repeat disagrees.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PTextIO self) {
                int state_0 = state_0_.get(inliningTarget);
                if ((self.isSeekable()) && (self.hasEncoder())) {
                    if ((self.isSeekable()) && (self.hasEncoder())) {
                        // A new data node is inserted under the host each time this case is
                        // specialized.
                        FixEncoderStateData s1_ = inliningTarget.insert(new FixEncoderStateData());
                        VarHandle.storeStoreFence();
                        fixEncoderState_cache.set(inliningTarget, s1_);
                        state_0 = state_0 | 0b10;
                        state_0_.set(inliningTarget, state_0);
                        fixEncoderState(frameValue, s1_, self, INLINED_FIX_ENCODER_STATE_CALL_METHOD_TELL_, INLINED_FIX_ENCODER_STATE_CALL_METHOD_SET_STATE_, INLINED_FIX_ENCODER_STATE_EQ_NODE_);
                        return;
                    }
                    throw FixEncoderStateNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, self);
                } else {
                    // The nothing case records only its bit; it needs no helpers.
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTarget, state_0);
                    nothing(self);
                    return;
                }
            }

        }
        /**
         * Data node for fixEncoderState: two state words and 24 child slots for the tell call, the
         * setstate call and the comparison.
         */
        @GeneratedBy(FixEncoderStateNode.class)
        @DenyReplace
        private static final class FixEncoderStateData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-9 tell call, 10-19 setstate call.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fixEncoderState_state_0_;
            /**
             * Bits 0-14 comparison node.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fixEncoderState_state_1_;
            /**
             * Child slots 1-11 of the tell call.
             */
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field1_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field2_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field3_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field4_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field5_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field6_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field7_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field8_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field9_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field10_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodTell__field11_;
            /**
             * Child slots 1-11 of the setstate call.
             */
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field1_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field2_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field3_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field4_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field5_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field6_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field7_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field8_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field9_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field10_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_callMethodSetState__field11_;
            /**
             * Child slots of the comparison node.
             */
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_eqNode__field1_;
            @Node.Child @UnsafeAccessedField private Node fixEncoderState_eqNode__field2_;

            FixEncoderStateData() {
            }

            /**
             * Gives the handles private access to these fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless shared form, returned by getUncached.
         */
        @GeneratedBy(FixEncoderStateNode.class)
        @DenyReplace
        private static final class Uncached extends FixEncoderStateNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PTextIO self) {
                // The uncached path does not specialize.
                if ((self.isSeekable()) && (self.hasEncoder())) {
                    if ((self.isSeekable()) && (self.hasEncoder())) {
                        // Passes the caller's inliningTarget where the cached form passes the data
                        // node. The uncached helpers keep no per-node state, so they need no data
                        // node.
                        fixEncoderState(frameValue, inliningTarget, self, PyObjectCallMethodObjArgs.getUncached(), PyObjectCallMethodObjArgs.getUncached(), PyObjectRichCompareBool.getUncached());
                        return;
                    }
                    throw FixEncoderStateNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, self);
                } else {
                    nothing(self);
                    return;
                }
            }

        }
    }


    @GeneratedBy(TextIOWrapperNodes.SetDecoderNode.class)
    protected static final class SetDecoderNodeGen {

        /**
         * Shared stateless instance used by the uncached TextIOWrapperInitNode.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns the single shared instance.
         */
        @NeverDefault
        public static TextIOWrapperNodes.SetDecoderNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 13 state bits and 13 references: the incremental-codec node, eleven call-method
         * children and the truthiness node, in that order.
         */
        @NeverDefault
        public static TextIOWrapperNodes.SetDecoderNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Unlike the other inlined forms here it keeps no data node. Its cached helpers sit
         * directly in host slots, and its nested inlined nodes are built once per instance from
         * the host's handles.
         */
        @GeneratedBy(TextIOWrapperNodes.SetDecoderNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.SetDecoderNode implements UnadoptableNode {

            /**
             * Bit 0 marks setDecoder active, bits 1-2 belong to the condition profile and bits
             * 3-12 to the readable call, 13 bits in all.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host slot at index 1 for the incremental-codec node.
             */
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode> makeIncrementalcodecNode_;
            /**
             * Host slots at indices 2-12, handed on to the inlined readable call.
             */
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field1_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field2_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field3_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field4_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field5_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field6_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field7_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field8_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field9_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field10_;
            private final InlineSupport.ReferenceField<Node> callMethodReadable__field11_;
            /**
             * Host slot at index 13 for the truthiness node.
             */
            private final InlineSupport.ReferenceField<PyObjectIsTrueNode> isTrueNode_;
            /**
             * Built in the constructor from bits 1-2 of the host state, so each Inlined instance
             * has its own profile bound to its host fields.
             */
            private final InlinedConditionProfile isTrueProfile_;
            /**
             * Built in the constructor from bits 3-12 and the eleven slots above.
             */
            private final PyObjectCallMethodObjArgs callMethodReadable_;

            /**
             * Reads the handles in target order and then builds the two nested inlined nodes from
             * them.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.SetDecoderNode.class);
                this.state_0_ = target.getState(0, 13);
                this.makeIncrementalcodecNode_ = target.getReference(1, CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode.class);
                this.callMethodReadable__field1_ = target.getReference(2, Node.class);
                this.callMethodReadable__field2_ = target.getReference(3, Node.class);
                this.callMethodReadable__field3_ = target.getReference(4, Node.class);
                this.callMethodReadable__field4_ = target.getReference(5, Node.class);
                this.callMethodReadable__field5_ = target.getReference(6, Node.class);
                this.callMethodReadable__field6_ = target.getReference(7, Node.class);
                this.callMethodReadable__field7_ = target.getReference(8, Node.class);
                this.callMethodReadable__field8_ = target.getReference(9, Node.class);
                this.callMethodReadable__field9_ = target.getReference(10, Node.class);
                this.callMethodReadable__field10_ = target.getReference(11, Node.class);
                this.callMethodReadable__field11_ = target.getReference(12, Node.class);
                this.isTrueNode_ = target.getReference(13, PyObjectIsTrueNode.class);
                this.isTrueProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                this.callMethodReadable_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(3, 10), callMethodReadable__field1_, callMethodReadable__field2_, callMethodReadable__field3_, callMethodReadable__field4_, callMethodReadable__field5_, callMethodReadable__field6_, callMethodReadable__field7_, callMethodReadable__field8_, callMethodReadable__field9_, callMethodReadable__field10_, callMethodReadable__field11_));
            }

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object decoder, TruffleString errors) {
                int state_0 = state_0_.get(inliningTarget);
                // Bit 0 is the only case bit; bits 1-12 belong to the nested nodes and are not
                // tested.
                if ((state_0 & 0b1) != 0 /* setDecoder is active */) {
                    CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = makeIncrementalcodecNode_.get(inliningTarget);
                    // An empty slot sends the call to the slow path even when the bit is set.
                    if (make_incrementalcodec__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, decoder, errors);
                        return;
                    }
                    PyObjectIsTrueNode is_true__field1 = isTrueNode_.get(inliningTarget);
                    if (is_true__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, decoder, errors);
                        return;
                    }
                    // In assertion-enabled runs, checks that the handles match the host node's
                    // fields.
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodReadable__field1_, callMethodReadable__field2_, callMethodReadable__field3_, callMethodReadable__field4_, callMethodReadable__field5_, callMethodReadable__field6_, callMethodReadable__field7_, callMethodReadable__field8_, callMethodReadable__field9_, callMethodReadable__field10_, callMethodReadable__field11_);
                    // The frame is cast to VirtualFrame because setDecoder takes one, while this
                    // method's signature takes a plain Frame.
                    TextIOWrapperNodes.SetDecoderNode.setDecoder((VirtualFrame) frame, inliningTarget, self, decoder, errors, make_incrementalcodec__field1, isTrueProfile_, this.callMethodReadable_, is_true__field1);
                    return;
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frame, inliningTarget, self, decoder, errors);
                    return;
                }
            }

            // Creates the cached nodes, stores them in the inlined fields and marks setDecoder active.
            private void executeAndSpecialize(Frame frame, Node inliningTarget, PTextIO self, Object decoder, TruffleString errors) {
                // Unlike the multi-case nodes, there is no guard here: both helpers are always
                // created again and stored, and then bit 0 is set.
                int state_0 = state_0_.get(inliningTarget);
                // Inserted under the host, since this form has no data node of its own.
                CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = inliningTarget.insert(CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.create());
                Objects.requireNonNull(make_incrementalcodec__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                makeIncrementalcodecNode_.set(inliningTarget, make_incrementalcodec__field1);
                PyObjectIsTrueNode isTrueNode__field1 = inliningTarget.insert(PyObjectIsTrueNode.create());
                Objects.requireNonNull(isTrueNode__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isTrueNode_.set(inliningTarget, isTrueNode__field1);
                // Set after both helpers are published, so once the fast path sees bit 0 it finds
                // both slots filled.
                state_0 |= 0b1 /* setDecoder becomes active */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodReadable__field1_, callMethodReadable__field2_, callMethodReadable__field3_, callMethodReadable__field4_, callMethodReadable__field5_, callMethodReadable__field6_, callMethodReadable__field7_, callMethodReadable__field8_, callMethodReadable__field9_, callMethodReadable__field10_, callMethodReadable__field11_);
                TextIOWrapperNodes.SetDecoderNode.setDecoder((VirtualFrame) frame, inliningTarget, self, decoder, errors, make_incrementalcodec__field1, isTrueProfile_, this.callMethodReadable_, isTrueNode__field1);
            }
        }

        /**
         * Stateless shared form that passes uncached helpers straight to setDecoder.
         */
        @GeneratedBy(TextIOWrapperNodes.SetDecoderNode.class)
        @DenyReplace
        private static final class Uncached extends TextIOWrapperNodes.SetDecoderNode implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object decoder, TruffleString errors) {
                // Uses the uncached condition profile, which records nothing, so no state is kept
                // between calls.
                TextIOWrapperNodes.SetDecoderNode.setDecoder((VirtualFrame) frame, inliningTarget, self, decoder, errors, CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.getUncached(), InlinedConditionProfile.getUncached(), PyObjectCallMethodObjArgs.getUncached(), PyObjectIsTrueNode.getUncached());
            }
        }
    }

    @GeneratedBy(TextIOWrapperNodes.SetEncoderNode.class)
    protected static final class SetEncoderNodeGen {

        /**
         * Shared stateless instance used by the uncached TextIOWrapperInitNode.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns the single shared instance.
         */
        @NeverDefault
        public static TextIOWrapperNodes.SetEncoderNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 13 state bits and 13 references: the incremental-codec node, the truthiness node
         * and then eleven call-method children.
         */
        @NeverDefault
        public static TextIOWrapperNodes.SetEncoderNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Built like the decoder setter but with a different reference order, so the two targets
         * cannot be swapped without reordering the fields.
         */
        @GeneratedBy(TextIOWrapperNodes.SetEncoderNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.SetEncoderNode implements UnadoptableNode {

            /**
             * Bit 0 marks setEncoder active, bits 1-2 the condition profile and bits 3-12 the
             * writable call.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host slot at index 1 for the incremental-codec node.
             */
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode> makeIncrementalcodecNode_;
            /**
             * Host slot at index 2 for the truthiness node, ahead of the call slots, unlike in the
             * decoder setter.
             */
            private final InlineSupport.ReferenceField<PyObjectIsTrueNode> isTrueNode_;
            /**
             * Host slots at indices 3-13, handed on to the inlined writable call.
             */
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field1_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field2_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field3_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field4_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field5_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field6_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field7_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field8_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field9_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field10_;
            private final InlineSupport.ReferenceField<Node> callMethodWritable__field11_;
            /**
             * Built in the constructor from bits 1-2 of the host state.
             */
            private final InlinedConditionProfile isTrueProfile_;
            /**
             * Built in the constructor from bits 3-12 and the eleven slots above.
             */
            private final PyObjectCallMethodObjArgs callMethodWritable_;

            /**
             * Reads the handles in target order and then builds the two nested inlined nodes.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.SetEncoderNode.class);
                this.state_0_ = target.getState(0, 13);
                this.makeIncrementalcodecNode_ = target.getReference(1, CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode.class);
                this.isTrueNode_ = target.getReference(2, PyObjectIsTrueNode.class);
                this.callMethodWritable__field1_ = target.getReference(3, Node.class);
                this.callMethodWritable__field2_ = target.getReference(4, Node.class);
                this.callMethodWritable__field3_ = target.getReference(5, Node.class);
                this.callMethodWritable__field4_ = target.getReference(6, Node.class);
                this.callMethodWritable__field5_ = target.getReference(7, Node.class);
                this.callMethodWritable__field6_ = target.getReference(8, Node.class);
                this.callMethodWritable__field7_ = target.getReference(9, Node.class);
                this.callMethodWritable__field8_ = target.getReference(10, Node.class);
                this.callMethodWritable__field9_ = target.getReference(11, Node.class);
                this.callMethodWritable__field10_ = target.getReference(12, Node.class);
                this.callMethodWritable__field11_ = target.getReference(13, Node.class);
                this.isTrueProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                this.callMethodWritable_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(3, 10), callMethodWritable__field1_, callMethodWritable__field2_, callMethodWritable__field3_, callMethodWritable__field4_, callMethodWritable__field5_, callMethodWritable__field6_, callMethodWritable__field7_, callMethodWritable__field8_, callMethodWritable__field9_, callMethodWritable__field10_, callMethodWritable__field11_));
            }

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object encoder, TruffleString errors) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* setEncoder is active */) {
                    CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = makeIncrementalcodecNode_.get(inliningTarget);
                    // An empty codec slot forces specialization even when the bit is set.
                    if (make_incrementalcodec__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, encoder, errors);
                        return;
                    }
                    PyObjectIsTrueNode is_true__field1 = isTrueNode_.get(inliningTarget);
                    if (is_true__field1 == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        executeAndSpecialize(frame, inliningTarget, self, encoder, errors);
                        return;
                    }
                    // In assertion-enabled runs, checks the handles against the host's fields.
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodWritable__field1_, callMethodWritable__field2_, callMethodWritable__field3_, callMethodWritable__field4_, callMethodWritable__field5_, callMethodWritable__field6_, callMethodWritable__field7_, callMethodWritable__field8_, callMethodWritable__field9_, callMethodWritable__field10_, callMethodWritable__field11_);
                    // The truthiness node comes before the writable call here, matching
                    // setEncoder's parameter order, which differs from setDecoder's.
                    TextIOWrapperNodes.SetEncoderNode.setEncoder((VirtualFrame) frame, inliningTarget, self, encoder, errors, make_incrementalcodec__field1, isTrueProfile_, is_true__field1, this.callMethodWritable_);
                    return;
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frame, inliningTarget, self, encoder, errors);
                    return;
                }
            }

            // Creates the cached nodes, stores them in the inlined fields and marks setEncoder active.
            private void executeAndSpecialize(Frame frame, Node inliningTarget, PTextIO self, Object encoder, TruffleString errors) {
                // Both helpers are created again and stored without a guard, then bit 0 is set.
                int state_0 = state_0_.get(inliningTarget);
                CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode make_incrementalcodec__field1 = inliningTarget.insert(CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.create());
                Objects.requireNonNull(make_incrementalcodec__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                makeIncrementalcodecNode_.set(inliningTarget, make_incrementalcodec__field1);
                PyObjectIsTrueNode isTrueNode__field1 = inliningTarget.insert(PyObjectIsTrueNode.create());
                Objects.requireNonNull(isTrueNode__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isTrueNode_.set(inliningTarget, isTrueNode__field1);
                // Set after both helpers are published.
                state_0 |= 0b1 /* setEncoder becomes active */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, callMethodWritable__field1_, callMethodWritable__field2_, callMethodWritable__field3_, callMethodWritable__field4_, callMethodWritable__field5_, callMethodWritable__field6_, callMethodWritable__field7_, callMethodWritable__field8_, callMethodWritable__field9_, callMethodWritable__field10_, callMethodWritable__field11_);
                TextIOWrapperNodes.SetEncoderNode.setEncoder((VirtualFrame) frame, inliningTarget, self, encoder, errors, make_incrementalcodec__field1, isTrueProfile_, isTrueNode__field1, this.callMethodWritable_);
            }
        }

        /**
         * Stateless shared form that passes uncached helpers to setEncoder.
         */
        @GeneratedBy(TextIOWrapperNodes.SetEncoderNode.class)
        @DenyReplace
        private static final class Uncached extends TextIOWrapperNodes.SetEncoderNode implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object encoder, TruffleString errors) {
                // The uncached helpers are passed in the same order as the cached call above.
                TextIOWrapperNodes.SetEncoderNode.setEncoder((VirtualFrame) frame, inliningTarget, self, encoder, errors, CodecsTruffleModuleBuiltinsFactory.MakeIncrementalcodecNodeGen.getUncached(), InlinedConditionProfile.getUncached(), PyObjectIsTrueNode.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }
        }
    }


    @GeneratedBy(TextIOWrapperNodes.TextIOWrapperInitNode.class)
    public static final class TextIOWrapperInitNodeGen {

        /**
         * Shared stateless instance, used by callers that have no node tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns the shared uncached variant of this node.
         */
        @NeverDefault
        public static TextIOWrapperNodes.TextIOWrapperInitNode getUncached() {
            return UNCACHED;
        }

        /**
         * Returns an instance of the inlined variant of this node.
         */
        @NeverDefault
        public static TextIOWrapperNodes.TextIOWrapperInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 30, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class),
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
            // The target lists a 30-bit and a 15-bit state field first, followed by reference
            // slots at indices 2-55; the constructor reads them in that order.
            return new Inlined(target);
        }

        /**
         * Keeps its cached helpers in host slots and builds six nested inlined nodes, one per
         * Inlined instance, from the host's handles.
         */
        @GeneratedBy(TextIOWrapperNodes.TextIOWrapperInitNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.TextIOWrapperInitNode implements UnadoptableNode {

            /**
             * Bit 0 marks init active, bits 1-13 the encoder setter, 14-26 the decoder setter,
             * 27-28 the encoder-state fixer and 29 the raise node, 30 bits in all.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Bits 0-9 belong to the seekable call and 10-14 to the attribute lookup, 15 bits in
             * all.
             */
            private final InlineSupport.StateField state_1_;
            /**
             * Index 2; one of the eight plain cached helpers checked in the fast path.
             */
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.GetEncodingNode> getEncodingNode_;
            /**
             * Index 3; also checked in the fast path.
             */
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.LookupTextEncoding> lookupTextEncoding_;
            /**
             * Indices 4-16, passed in order to the nested encoder setter.
             */
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field1_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field2_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field3_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field4_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field5_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field6_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field7_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field8_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field9_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field10_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field11_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field12_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field13_;
            /**
             * Indices 17-29, passed in order to the nested decoder setter.
             */
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field1_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field2_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field3_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field4_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field5_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field6_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field7_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field8_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field9_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field10_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field11_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field12_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field13_;
            /**
             * Index 30, the fixer's data-node slot.
             */
            private final InlineSupport.ReferenceField<Node> fixEncoderStateNode__field1_;
            /**
             * Indices 31-41, passed to the seekable call.
             */
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field1_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field2_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field3_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field4_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field5_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field6_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field7_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field8_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field9_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field10_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field11_;
            /**
             * Indices 42-49, passed to the attribute lookup.
             */
            private final InlineSupport.ReferenceField<Node> lookup__field1_;
            private final InlineSupport.ReferenceField<Node> lookup__field2_;
            private final InlineSupport.ReferenceField<Node> lookup__field3_;
            private final InlineSupport.ReferenceField<Node> lookup__field4_;
            private final InlineSupport.ReferenceField<Node> lookup__field5_;
            private final InlineSupport.ReferenceField<Node> lookup__field6_;
            private final InlineSupport.ReferenceField<Node> lookup__field7_;
            private final InlineSupport.ReferenceField<Node> lookup__field8_;
            /**
             * Indices 50-55 hold the remaining plain helpers: truthiness, length, code-point
             * access, code-point search, equality and warning.
             */
            private final InlineSupport.ReferenceField<PyObjectIsTrueNode> isTrueNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<TruffleString.IndexOfCodePointNode> indexOfCodePointNode_;
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> equalNode_;
            private final InlineSupport.ReferenceField<WarningsModuleBuiltins.WarnNode> warnNode_;
            /**
             * Nested inlined nodes. They have no null tests of their own here, because they
             * specialize themselves inside their own bit ranges.
             */
            private final TextIOWrapperNodes.SetEncoderNode setEncoderNode_;
            private final TextIOWrapperNodes.SetDecoderNode setDecoderNode_;
            private final TextIOWrapperNodes.FixEncoderStateNode fixEncoderStateNode_;
            private final PyObjectCallMethodObjArgs callMethodSeekable_;
            private final PyObjectLookupAttr lookup_;
            private final PRaiseNode raiseNode_;

            /**
             * Reads every handle in target order and then builds the nested nodes from the
             * matching bit ranges. Example: the decoder setter gets state_0_ bits 14-26 and slots
             * 17-29.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.TextIOWrapperInitNode.class);
                state_0_ = target.getState(0, 30);
                state_1_ = target.getState(1, 15);
                getEncodingNode_ = target.getReference(2, CodecsTruffleModuleBuiltins.GetEncodingNode.class);
                lookupTextEncoding_ = target.getReference(3, CodecsTruffleModuleBuiltins.LookupTextEncoding.class);
                setEncoderNode__field1_ = target.getReference(4, Node.class);
                setEncoderNode__field2_ = target.getReference(5, Node.class);
                setEncoderNode__field3_ = target.getReference(6, Node.class);
                setEncoderNode__field4_ = target.getReference(7, Node.class);
                setEncoderNode__field5_ = target.getReference(8, Node.class);
                setEncoderNode__field6_ = target.getReference(9, Node.class);
                setEncoderNode__field7_ = target.getReference(10, Node.class);
                setEncoderNode__field8_ = target.getReference(11, Node.class);
                setEncoderNode__field9_ = target.getReference(12, Node.class);
                setEncoderNode__field10_ = target.getReference(13, Node.class);
                setEncoderNode__field11_ = target.getReference(14, Node.class);
                setEncoderNode__field12_ = target.getReference(15, Node.class);
                setEncoderNode__field13_ = target.getReference(16, Node.class);
                setDecoderNode__field1_ = target.getReference(17, Node.class);
                setDecoderNode__field2_ = target.getReference(18, Node.class);
                setDecoderNode__field3_ = target.getReference(19, Node.class);
                setDecoderNode__field4_ = target.getReference(20, Node.class);
                setDecoderNode__field5_ = target.getReference(21, Node.class);
                setDecoderNode__field6_ = target.getReference(22, Node.class);
                setDecoderNode__field7_ = target.getReference(23, Node.class);
                setDecoderNode__field8_ = target.getReference(24, Node.class);
                setDecoderNode__field9_ = target.getReference(25, Node.class);
                setDecoderNode__field10_ = target.getReference(26, Node.class);
                setDecoderNode__field11_ = target.getReference(27, Node.class);
                setDecoderNode__field12_ = target.getReference(28, Node.class);
                setDecoderNode__field13_ = target.getReference(29, Node.class);
                fixEncoderStateNode__field1_ = target.getReference(30, Node.class);
                callMethodSeekable__field1_ = target.getReference(31, Node.class);
                callMethodSeekable__field2_ = target.getReference(32, Node.class);
                callMethodSeekable__field3_ = target.getReference(33, Node.class);
                callMethodSeekable__field4_ = target.getReference(34, Node.class);
                callMethodSeekable__field5_ = target.getReference(35, Node.class);
                callMethodSeekable__field6_ = target.getReference(36, Node.class);
                callMethodSeekable__field7_ = target.getReference(37, Node.class);
                callMethodSeekable__field8_ = target.getReference(38, Node.class);
                callMethodSeekable__field9_ = target.getReference(39, Node.class);
                callMethodSeekable__field10_ = target.getReference(40, Node.class);
                callMethodSeekable__field11_ = target.getReference(41, Node.class);
                lookup__field1_ = target.getReference(42, Node.class);
                lookup__field2_ = target.getReference(43, Node.class);
                lookup__field3_ = target.getReference(44, Node.class);
                lookup__field4_ = target.getReference(45, Node.class);
                lookup__field5_ = target.getReference(46, Node.class);
                lookup__field6_ = target.getReference(47, Node.class);
                lookup__field7_ = target.getReference(48, Node.class);
                lookup__field8_ = target.getReference(49, Node.class);
                isTrueNode_ = target.getReference(50, PyObjectIsTrueNode.class);
                codePointLengthNode_ = target.getReference(51, TruffleString.CodePointLengthNode.class);
                codePointAtIndexNode_ = target.getReference(52, TruffleString.CodePointAtIndexNode.class);
                indexOfCodePointNode_ = target.getReference(53, TruffleString.IndexOfCodePointNode.class);
                equalNode_ = target.getReference(54, TruffleString.EqualNode.class);
                warnNode_ = target.getReference(55, WarningsModuleBuiltins.WarnNode.class);
                // Bits 1-13 of the first word and slots 4-16, matching the 13 bits and 13
                // references the encoder setter requires.
                setEncoderNode_ = SetEncoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetEncoderNode.class, state_0_.subUpdater(1, 13), setEncoderNode__field1_, setEncoderNode__field2_, setEncoderNode__field3_, setEncoderNode__field4_, setEncoderNode__field5_, setEncoderNode__field6_, setEncoderNode__field7_, setEncoderNode__field8_, setEncoderNode__field9_, setEncoderNode__field10_, setEncoderNode__field11_, setEncoderNode__field12_, setEncoderNode__field13_));
                // Bits 14-26 and slots 17-29 for the decoder setter.
                setDecoderNode_ = SetDecoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetDecoderNode.class, state_0_.subUpdater(14, 13), setDecoderNode__field1_, setDecoderNode__field2_, setDecoderNode__field3_, setDecoderNode__field4_, setDecoderNode__field5_, setDecoderNode__field6_, setDecoderNode__field7_, setDecoderNode__field8_, setDecoderNode__field9_, setDecoderNode__field10_, setDecoderNode__field11_, setDecoderNode__field12_, setDecoderNode__field13_));
                // Bits 27-28 and one slot for the fixer.
                fixEncoderStateNode_ = FixEncoderStateNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.FixEncoderStateNode.class, state_0_.subUpdater(27, 2), fixEncoderStateNode__field1_));
                // The seekable call goes into the second word (bits 0-9), since the first word's
                // remaining bits are already taken by the raise node.
                callMethodSeekable_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_1_.subUpdater(0, 10), callMethodSeekable__field1_, callMethodSeekable__field2_, callMethodSeekable__field3_, callMethodSeekable__field4_, callMethodSeekable__field5_, callMethodSeekable__field6_, callMethodSeekable__field7_, callMethodSeekable__field8_, callMethodSeekable__field9_, callMethodSeekable__field10_, callMethodSeekable__field11_));
                // Bits 10-14 of the second word and eight slots for the lookup.
                lookup_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, state_1_.subUpdater(10, 5), lookup__field1_, lookup__field2_, lookup__field3_, lookup__field4_, lookup__field5_, lookup__field6_, lookup__field7_, lookup__field8_));
                // Bit 29 of the first word, with no slots.
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(29, 1)));
            }

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object buffer, Object encodingArg, TruffleString errors, Object newlineArg, boolean lineBuffering, boolean writeThrough) {
                int state_0 = state_0_.get(inliningTarget);
                // Only bit 0 is a case bit; the nested nodes' bits in both words are not tested.
                if ((state_0 & 0b1) != 0 /* init is active */) {
                    CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode__ = getEncodingNode_.get(inliningTarget);
                    CodecsTruffleModuleBuiltins.LookupTextEncoding lookupTextEncoding__ = lookupTextEncoding_.get(inliningTarget);
                    PyObjectIsTrueNode isTrueNode__ = isTrueNode_.get(inliningTarget);
                    TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_.get(inliningTarget);
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = codePointAtIndexNode_.get(inliningTarget);
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = indexOfCodePointNode_.get(inliningTarget);
                    TruffleString.EqualNode equalNode__ = equalNode_.get(inliningTarget);
                    WarningsModuleBuiltins.WarnNode warnNode__ = warnNode_.get(inliningTarget);
                    // A single missing helper sends the whole call to the slow path, which then
                    // rebuilds all eight.
                    if (getEncodingNode__ != null && lookupTextEncoding__ != null && isTrueNode__ != null && codePointLengthNode__ != null && codePointAtIndexNode__ != null && indexOfCodePointNode__ != null && equalNode__ != null && warnNode__ != null) {
                        // In assertion-enabled runs, checks that both state handles belong to this
                        // host.
                        assert InlineSupport.validate(inliningTarget, state_0_, state_1_);
                        // The frame is cast to VirtualFrame for init, and the nested inlined nodes
                        // are passed alongside the loaded helpers.
                        TextIOWrapperNodes.TextIOWrapperInitNode.init((VirtualFrame) frame, inliningTarget, self, buffer, encodingArg, errors, newlineArg, lineBuffering, writeThrough, getEncodingNode__, lookupTextEncoding__, this.setEncoderNode_, this.setDecoderNode_, this.fixEncoderStateNode_, this.callMethodSeekable_, this.lookup_, isTrueNode__, codePointLengthNode__, codePointAtIndexNode__, indexOfCodePointNode__, equalNode__, warnNode__, this.raiseNode_);
                        return;
                    }
                }
                // Compiled code is dropped before the slots and the bit are rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, self, buffer, encodingArg, errors, newlineArg, lineBuffering, writeThrough);
            }

            /**
             * Creates all eight plain helpers again, each under the host and behind its own fence,
             * then sets bit 0 and runs init.
             */
            private void executeAndSpecialize(Frame frame, Node inliningTarget, PTextIO self, Object buffer, Object encodingArg, TruffleString errors, Object newlineArg, boolean lineBuffering, boolean writeThrough) {
                int state_0 = state_0_.get(inliningTarget);
                // Each helper is adopted under the host, because this form has no data node.
                CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode__ = inliningTarget.insert(CodecsTruffleModuleBuiltinsFactory.GetEncodingNodeGen.create());
                Objects.requireNonNull(getEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getEncodingNode_.set(inliningTarget, getEncodingNode__);
                CodecsTruffleModuleBuiltins.LookupTextEncoding lookupTextEncoding__ = inliningTarget.insert(CodecsTruffleModuleBuiltinsFactory.LookupTextEncodingNodeGen.create());
                Objects.requireNonNull(lookupTextEncoding__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                lookupTextEncoding_.set(inliningTarget, lookupTextEncoding__);
                PyObjectIsTrueNode isTrueNode__ = inliningTarget.insert(PyObjectIsTrueNode.create());
                Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isTrueNode_.set(inliningTarget, isTrueNode__);
                TruffleString.CodePointLengthNode codePointLengthNode__ = inliningTarget.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = inliningTarget.insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNode__);
                TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = inliningTarget.insert(TruffleString.IndexOfCodePointNode.create());
                Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                indexOfCodePointNode_.set(inliningTarget, indexOfCodePointNode__);
                TruffleString.EqualNode equalNode__ = inliningTarget.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                equalNode_.set(inliningTarget, equalNode__);
                WarningsModuleBuiltins.WarnNode warnNode__ = inliningTarget.insert(WarningsModuleBuiltins.WarnNode.create());
                Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                warnNode_.set(inliningTarget, warnNode__);
                // Set only after all eight slots are stored, so the fast path's null tests pass
                // once the bit is visible.
                state_0 |= 0b1 /* init becomes active */;
                state_0_.set(inliningTarget, state_0);
                // The first call runs init with the freshly created helpers and the nested inlined
                // nodes.
                TextIOWrapperNodes.TextIOWrapperInitNode.init((VirtualFrame) frame, inliningTarget, self, buffer, encodingArg, errors, newlineArg, lineBuffering, writeThrough, getEncodingNode__, lookupTextEncoding__, this.setEncoderNode_, this.setDecoderNode_, this.fixEncoderStateNode_, this.callMethodSeekable_, this.lookup_, isTrueNode__, codePointLengthNode__, codePointAtIndexNode__, indexOfCodePointNode__, equalNode__, warnNode__, this.raiseNode_);
            }
        }

        /**
         * Stateless shared form, returned by getUncached.
         */
        @GeneratedBy(TextIOWrapperNodes.TextIOWrapperInitNode.class)
        @DenyReplace
        private static final class Uncached extends TextIOWrapperNodes.TextIOWrapperInitNode implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Node inliningTarget, PTextIO self, Object buffer, Object encodingArg, TruffleString errors, Object newlineArg, boolean lineBuffering, boolean writeThrough) {
                // Passes the uncached helper for every cached one, including the uncached setter
                // and fixer forms defined above, so no call leaves state behind.
                TextIOWrapperNodes.TextIOWrapperInitNode.init((VirtualFrame) frame, inliningTarget, self, buffer, encodingArg, errors, newlineArg, lineBuffering, writeThrough, CodecsTruffleModuleBuiltinsFactory.GetEncodingNodeGen.getUncached(), CodecsTruffleModuleBuiltinsFactory.LookupTextEncodingNodeGen.getUncached(), SetEncoderNodeGen.getUncached(), SetDecoderNodeGen.getUncached(), FixEncoderStateNodeGen.getUncached(), PyObjectCallMethodObjArgs.getUncached(), PyObjectLookupAttr.getUncached(), PyObjectIsTrueNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.EqualNode.getUncached(), WarningsModuleBuiltins.WarnNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
