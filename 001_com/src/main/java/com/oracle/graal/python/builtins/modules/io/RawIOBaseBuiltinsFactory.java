/*
 * Builds and hands out the nodes for four raw I/O builtins (read, readall, readinto, write), each
 * through a singleton NodeFactory that checks the createNode argument shape before constructing
 * its node. Every node delegates the real work to a static method of RawIOBaseBuiltins. It passes
 * a Node as the inlining target, which tells the inlined helper nodes where their fields live.
 * ReadNodeGen and ReadallNodeGen specialize themselves on first use: executeAndSpecialize
 * allocates the helper nodes, publishes them after a store-store fence and sets a state bit. Later
 * calls take the fast path in the execute method while the bit and the cached node are both
 * present. ReadIntoNodeGen and WriteNodeGen keep no state and call straight through.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin; getFactories at the bottom is the only public way to reach
 * them as a group.
 */
@GeneratedBy(RawIOBaseBuiltins.class)
public final class RawIOBaseBuiltinsFactory {

    /**
     * Factory for the read builtin; unlike the other three, its node takes no argument nodes and
     * gets its values directly through executeWithoutClinic.
     */
    @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<RawIOBaseBuiltins.ReadNode> {

        /**
         * Sole instance, returned by getInstance; the private constructor keeps any other instance
         * from being made.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<RawIOBaseBuiltins.ReadNode> getNodeClass() {
            return RawIOBaseBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution slots, matching the receiver and size values later handed to
            // executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single create signature with no parameters, which is exactly what createNode
            // enforces below.
            return List.of(List.of());
        }

        @Override
        public RawIOBaseBuiltins.ReadNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; for example createNode(someNode) throws
            // IllegalArgumentException instead of ignoring the extra value.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RawIOBaseBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, non-null node, so every call site gets its own specialization
         * state.
         */
        @NeverDefault
        public static RawIOBaseBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        /**
         * Chooses its path from the sign of an int size: a negative size goes to
         * RawIOBaseBuiltins.ReadNode.readall and zero or more goes to ReadNode.read. Each path's
         * helper nodes live in a separate child node.
         */
        @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
        static final class ReadNodeGen extends RawIOBaseBuiltins.ReadNode {

            /**
             * Describes the int field readall_state_0_ inside ReadallData; the descriptor is
             * static and shared, while the storage it points to belongs to each ReadallData
             * instance.
             */
            private static final InlineSupport.StateField READALL_READ_NODE_READALL_STATE_0_UPDATER = InlineSupport.StateField.create(
                            ReadNodeGen.ReadallData.lookup_(), "readall_state_0_");
            /**
             * The readall path's method-call helper keeps bits 0 to 9 of readall_state_0_ plus
             * eleven Node slots in ReadallData, so ReadallData must be passed as its inlining
             * target.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            READALL_READ_NODE_READALL_STATE_0_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadallData.lookup_(), "readall_callMethod__field11_", Node.class)));
            /**
             * Same kind of descriptor, for read_state_0_ in ReadData, which two inlined helpers
             * share.
             */
            private static final InlineSupport.StateField READ_READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadNodeGen.ReadData.lookup_(), "read_state_0_");
            /**
             * The read path's method-call helper owns bits 0 to 9 of read_state_0_ and eleven Node
             * slots in ReadData.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_CALL_METHOD_READ_INTO_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            READ_READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_callMethodReadInto__field11_", Node.class)));
            /**
             * The size conversion helper takes bits 10 to 14 of the same read_state_0_, so it sits
             * right after the call helper's 10 bits with no overlap; 10 + 5 = 15 bits used.
             */
            private static final PyNumberAsSizeNode INLINED_READ_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                            READ_READ_NODE_READ_STATE_0_UPDATER.subUpdater(10, 5),
                                            InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_asSizeNode__field1_", Node.class)));
            /**
             * Bit 0b1 is set once the negative-size path is installed and 0b10 once the
             * non-negative path is; both may be set when one node has seen sizes of both signs.
             * Zero means nothing has been installed yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Non-null only after a negative size has been seen; it is the holder for the readall
             * helper fields.
             */
            @Child private ReadNodeGen.ReadallData readall_cache;
            /**
             * Non-null only after a size of zero or more has been seen; it holds toBytes_ and the
             * read path's helper fields.
             */
            @Child private ReadNodeGen.ReadData read_cache;

            private ReadNodeGen() {
            }

            /**
             * Fast path: only an Integer size is handled here. Each branch needs its state bit, a
             * non-null cache and a matching sign. For example, size -1 with bit 0b1 set runs
             * readall; size 5 with only 0b1 set falls through to executeAndSpecialize, which then
             * adds 0b10.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // With no specialization installed, every value goes straight to the slow path.
                if (state_0 != 0 /* is-active state_0 */) {
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active readall(VirtualFrame, Object, int, Node, PyObjectCallMethodObjArgs) */  && readall_cache != null) {
                            Node inliningTarget__ = readall_cache;
                            // The sign guard is checked again on every call because an active bit
                            // only says the path exists, not that this size belongs to it.
                            if (arg1Value_ < 0) {
                                return RawIOBaseBuiltins.ReadNode.readall(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_READALL_CALL_METHOD_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active read(VirtualFrame, Object, int, Node, PythonLanguage, ToBytesNode, PyObjectCallMethodObjArgs, PyNumberAsSizeNode) */  && read_cache != null) {
                            Node inliningTarget__1 = read_cache;
                            if (arg1Value_ >= 0) {
                                // The language is looked up from the cached node on each call
                                // rather than stored in a field.
                                PythonLanguage language__ = PythonLanguage.get(read_cache);
                                return RawIOBaseBuiltins.ReadNode.read(frameValue, arg0Value, arg1Value_, inliningTarget__1, language__, read_cache.toBytes_, INLINED_READ_CALL_METHOD_READ_INTO_, INLINED_READ_AS_SIZE_NODE_);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before changing node state, so compiled
                // code that assumed the old state is not reused.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Installs whichever path matches the size's sign and runs it. A size that is not an
             * Integer (including null) matches neither branch and ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    {
                        Node inliningTarget__ = null;
                        if (arg1Value_ < 0) {
                            // The holder is adopted into this node's tree through insert before it
                            // is used as the inlining target, so its inlined helpers have a
                            // parent.
                            inliningTarget__ = insert(new ReadNodeGen.ReadallData());
                            // Makes every write to the new holder visible before the field that
                            // publishes it, so a thread that sees readall_cache non-null also sees
                            // its initialized fields.
                            VarHandle.storeStoreFence();
                            this.readall_cache = (ReadNodeGen.ReadallData) inliningTarget__;
                            // The bit is set only after readall_cache is assigned, which keeps the
                            // fast path's cache-non-null check consistent with the bit.
                            state_0 = state_0_ = state_0 | 0b1 /* add-active readall(VirtualFrame, Object, int, Node, PyObjectCallMethodObjArgs) */;
                            return RawIOBaseBuiltins.ReadNode.readall(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_READALL_CALL_METHOD_);
                        }
                    }
                    {
                        PythonLanguage language__ = null;
                        Node inliningTarget__1 = null;
                        if (arg1Value_ >= 0) {
                            // The holder is inserted first so the language lookup and the
                            // ToBytesNode insertion below happen on a node already in the tree.
                            inliningTarget__1 = insert(new ReadNodeGen.ReadData());
                            language__ = PythonLanguage.get(inliningTarget__1);
                            {
                                // The ToBytesNode is adopted by ReadData, not by this node, so it
                                // sits next to the other read-path helpers.
                                BytesNodes.ToBytesNode toBytes__ = ((ReadNodeGen.ReadData) inliningTarget__1).insert((BytesNodes.ToBytesNode.create()));
                                // Enforces the rule that this cache must never hold its default
                                // value, failing loudly on null instead of storing it.
                                Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                ((ReadNodeGen.ReadData) inliningTarget__1).toBytes_ = toBytes__;
                            }
                            // Fence ordering is needed here: toBytes_ must be visible before
                            // read_cache is published, because the fast path reads
                            // read_cache.toBytes_ with no further null check.
                            VarHandle.storeStoreFence();
                            this.read_cache = (ReadNodeGen.ReadData) inliningTarget__1;
                            state_0 = state_0_ = state_0 | 0b10 /* add-active read(VirtualFrame, Object, int, Node, PythonLanguage, ToBytesNode, PyObjectCallMethodObjArgs, PyNumberAsSizeNode) */;
                            // Reads toBytes_ back through the field that was just published, the
                            // same way the fast path reads it.
                            return RawIOBaseBuiltins.ReadNode.read(frameValue, arg0Value, arg1Value_, inliningTarget__1, language__, read_cache.toBytes_, INLINED_READ_CALL_METHOD_READ_INTO_, INLINED_READ_AS_SIZE_NODE_);
                        }
                    }
                }
                // Reached only when the size is not an Integer, since every int is either negative
                // or not.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadallData extends Node implements DSLSupport.SpecializationDataNode {

                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node readall_callMethod__field11_;
                /**
                 * Bits 0 to 9 belong to INLINED_READALL_CALL_METHOD_; the helper reads and writes
                 * the field through the shared StateField rather than directly.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readall_state_0_;

                ReadallData() {
                }

                /**
                 * Gives the static field descriptors above access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Per-node storage for the path taken when the size is zero or more: the ToBytesNode
             * plus the fields of both inlined helpers.
             */
            @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Set once in executeAndSpecialize, before the fence that publishes this holder.
                 */
                @Child BytesNodes.ToBytesNode toBytes_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node read_callMethodReadInto__field11_;
                /**
                 * The single Node slot of INLINED_READ_AS_SIZE_NODE_.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node read_asSizeNode__field1_;
                /**
                 * Bits 0 to 9 belong to the method-call helper and bits 10 to 14 to the size
                 * conversion helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int read_state_0_;

                ReadData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Factory for the readall builtin, whose node reads its single value from one argument node.
     */
    @GeneratedBy(RawIOBaseBuiltins.ReadallNode.class)
    static final class ReadallNodeFactory implements NodeFactory<RawIOBaseBuiltins.ReadallNode> {

        private static final ReadallNodeFactory READALL_NODE_FACTORY_INSTANCE = new ReadallNodeFactory();

        private ReadallNodeFactory() {
        }

        @Override
        public Class<RawIOBaseBuiltins.ReadallNode> getNodeClass() {
            return RawIOBaseBuiltins.ReadallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution slot: the value that readall is applied to.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature taking an array of ReadArgumentNode.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RawIOBaseBuiltins.ReadallNode createNode(Object... arguments) {
            // Accepts exactly one argument that is an array or null; a null array passes, and the
            // constructor then leaves the argument child null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RawIOBaseBuiltins.ReadallNode> getInstance() {
            return READALL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node built from the given argument nodes.
         */
        @NeverDefault
        public static RawIOBaseBuiltins.ReadallNode create(ReadArgumentNode[] arguments) {
            return new ReadallNodeGen(arguments);
        }

        /**
         * Has a single specialization whose inlined helpers store their fields directly on this
         * node, so the node itself is the inlining target.
         */
        @GeneratedBy(RawIOBaseBuiltins.ReadallNode.class)
        static final class ReadallNodeGen extends RawIOBaseBuiltins.ReadallNode {

            /**
             * Layout of state_0_: bit 0 marks the specialization active, bits 1 to 10 go to the
             * method-call helper, 11 to 12 and 13 to 14 to the two condition profiles, and bit 15
             * to the raise node; 16 bits in all.
             */
            private static final InlineSupport.StateField STATE_0_ReadallNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");
            /**
             * Its subUpdater starts at bit 1 so it does not overlap the active bit at bit 0.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            STATE_0_ReadallNode_UPDATER.subUpdater(1, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field11_", Node.class)));
            /**
             * Takes bits 11 and 12, right after the call helper's 10 bits ending at bit 10.
             */
            private static final InlinedConditionProfile INLINED_DATA_NONE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_ReadallNode_UPDATER.subUpdater(11, 2)));
            /**
             * Takes bits 13 and 14.
             */
            private static final InlinedConditionProfile INLINED_CHUNKS_SIZE0PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_ReadallNode_UPDATER.subUpdater(13, 2)));
            /**
             * A counting profile records counts, so it uses two whole int fields instead of bits
             * of state_0_.
             */
            private static final InlinedCountingConditionProfile INLINED_BYTES_LEN0PROFILE_ = InlinedCountingConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class,
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "bytesLen0Profile__field0_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "bytesLen0Profile__field1_")));
            /**
             * Needs one bit, the last one laid out, bit 15.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_ReadallNode_UPDATER.subUpdater(15, 1)));
            /**
             * Supplies the value passed to readall on every call.
             */
            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethodRead__field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bytesLen0Profile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bytesLen0Profile__field1_;
            /**
             * Dispatched buffer access library, created on the first call; its non-null value is
             * part of the fast-path check.
             */
            @Child private PythonBufferAccessLibrary bufferLib_;

            private ReadallNodeGen(ReadArgumentNode[] arguments) {
                // Takes the first array element if there is one; a null or empty array leaves
                // arguments0_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * The argument is evaluated before the state check, so it runs exactly once per call
             * whichever path follows, and the slow path receives the value that was already
             * computed.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Both the active bit and a non-null bufferLib_ are required before the fast path
                // is trusted.
                if ((state_0 & 0b1) != 0 /* is-active */ ) {
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                    if (bufferLib__ != null) {
                        // This node is the inlining target because the inlined helpers' fields are
                        // declared on it.
                        Node inliningTarget__ = this;
                        return RawIOBaseBuiltins.ReadallNode.readall(frameValue, arguments0Value_, inliningTarget__, INLINED_CALL_METHOD_READ_, INLINED_DATA_NONE_PROFILE_, INLINED_CHUNKS_SIZE0PROFILE_, INLINED_BYTES_LEN0PROFILE_, bufferLib__, INLINED_RAISE_NODE_);
                    }
                }
                // Reached only on the first call, or when the library is not yet visible; it drops
                // out of compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * There is no guard to fail, so this always installs the specialization; after the
             * first call the fast path handles every later call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Creates a dispatched library with a cache limit of 1 and adopts it as a child of
                // this node.
                PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                // A null library would break the fast path's non-null test, so it is rejected
                // here.
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes bufferLib_ only after the inserted library is fully set up, for
                // threads that read the field without locking.
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                // The bit is set after bufferLib_ is stored, matching the order the fast path
                // checks them in.
                state_0 = state_0_ = state_0 | 0b1 /* add-active */;
                return RawIOBaseBuiltins.ReadallNode.readall(frameValue, arguments0Value, inliningTarget__, INLINED_CALL_METHOD_READ_, INLINED_DATA_NONE_PROFILE_, INLINED_CHUNKS_SIZE0PROFILE_, INLINED_BYTES_LEN0PROFILE_, bufferLib__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the readinto builtin, whose node reads two values from argument nodes.
     */
    @GeneratedBy(RawIOBaseBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<RawIOBaseBuiltins.ReadIntoNode> {

        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<RawIOBaseBuiltins.ReadIntoNode> getNodeClass() {
            return RawIOBaseBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution slots, filled in order from the first two elements of the argument
            // array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RawIOBaseBuiltins.ReadIntoNode createNode(Object... arguments) {
            // Same shape check as the other array-based factories: one argument, an array or null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RawIOBaseBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RawIOBaseBuiltins.ReadIntoNode create(ReadArgumentNode[] arguments) {
            return new ReadIntoNodeGen(arguments);
        }

        /**
         * Keeps no specialization state: it evaluates both argument nodes in order and hands the
         * values to readinto, with itself as inlining target.
         */
        @GeneratedBy(RawIOBaseBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends RawIOBaseBuiltins.ReadIntoNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Each slot is filled only if the array is long enough; for example, a one-element
             * array leaves arguments1_ null.
             */
            private ReadIntoNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The first argument node runs before the second, so side effects of evaluating
                // them happen in that order.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Node inliningTarget__ = this;
                return RawIOBaseBuiltins.ReadIntoNode.readinto(arguments0Value_, arguments1Value_, inliningTarget__);
            }
        }
    }

    /**
     * Factory for the write builtin; its shape matches the readinto factory, with two argument
     * nodes and one array-typed create signature.
     */
    @GeneratedBy(RawIOBaseBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<RawIOBaseBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<RawIOBaseBuiltins.WriteNode> getNodeClass() {
            return RawIOBaseBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RawIOBaseBuiltins.WriteNode createNode(Object... arguments) {
            // One argument that is an array or null, else IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RawIOBaseBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RawIOBaseBuiltins.WriteNode create(ReadArgumentNode[] arguments) {
            return new WriteNodeGen(arguments);
        }

        /**
         * Keeps no specialization state: it evaluates its two argument nodes and delegates to
         * write, passing itself as inlining target.
         */
        @GeneratedBy(RawIOBaseBuiltins.WriteNode.class)
        static final class WriteNodeGen extends RawIOBaseBuiltins.WriteNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Fills the two slots from the array by position, leaving a slot null when the array
             * is null or too short.
             */
            private WriteNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Arguments are evaluated first to second before the call, as in ReadIntoNodeGen.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Node inliningTarget__ = this;
                return RawIOBaseBuiltins.WriteNode.write(arguments0Value_, arguments1Value_, inliningTarget__);
            }
        }
    }

    /**
     * Resolved once when the class loads and used only by ReadallNodeGen.executeAndSpecialize to
     * create its dispatched library.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an unmodifiable list of the four singleton factories in the fixed order read,
     * readall, readinto, write.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        ReadNodeFactory.getInstance(),
                        ReadallNodeFactory.getInstance(),
                        ReadIntoNodeFactory.getInstance(),
                        WriteNodeFactory.getInstance());
    }
}
