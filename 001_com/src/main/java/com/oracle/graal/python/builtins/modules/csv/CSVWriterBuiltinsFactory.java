/*
 * Builds the nodes behind three CSV writer builtins (write one row, write many rows, read the
 * dialect) and a helper node that appends one field's text to a row being built. Each node starts
 * empty. The first execute call with a CSVWriter receiver falls to executeAndSpecialize, which
 * creates and adopts the helper children, sets a state bit, and calls the static doIt logic in
 * CSVWriterBuiltins. Later calls that find the bit set and the children present take the direct
 * path. WriteRowsNodeGen owns a WriteRowNode child, and WriteRowNodeGen owns a JoinAppendData
 * child, so writing many rows reuses the single-row and per-field logic. Inlined helpers are
 * static singletons whose per-node state lives in packed int words and reference fields of the
 * owning node.
 */
package com.oracle.graal.python.builtins.modules.csv;

import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyNumberCheckNode;
import com.oracle.graal.python.lib.PyNumberCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the factories; it is final and exposes only static members, so it is never
 * instantiated for its own sake.
 */
@GeneratedBy(CSVWriterBuiltins.class)
public final class CSVWriterBuiltinsFactory {

    /**
     * Returns the three public builtin factories in a fixed order; JoinAppendData has no factory
     * here and is only created as a child of WriteRowNodeGen.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(WriteRowNodeFactory.getInstance(), WriteRowsNodeFactory.getInstance(), GetDialectNodeFactory.getInstance());
    }

    /**
     * Factory for the node that reads a writer's dialect; it takes no construction arguments, and
     * each node it makes starts unspecialized.
     */
    @GeneratedBy(CSVWriterBuiltins.GetDialectNode.class)
    static final class GetDialectNodeFactory implements NodeFactory<CSVWriterBuiltins.GetDialectNode> {

        /**
         * Single shared instance; the constructor is private, so getInstance always hands out this
         * same object.
         */
        private static final GetDialectNodeFactory GET_DIALECT_NODE_FACTORY_INSTANCE = new GetDialectNodeFactory();

        private GetDialectNodeFactory() {
        }

        @Override
        public Class<CSVWriterBuiltins.GetDialectNode> getNodeClass() {
            return CSVWriterBuiltins.GetDialectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, matching the single receiver argument that execute takes.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means nodes are built with no constructor arguments, which
            // createNode enforces below.
            return List.of(List.of());
        }

        @Override
        public CSVWriterBuiltins.GetDialectNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted; for example createNode(x) with one argument
            // throws IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CSVWriterBuiltins.GetDialectNode> getInstance() {
            return GET_DIALECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CSVWriterBuiltins.GetDialectNode create() {
            return new GetDialectNodeGen();
        }

        @GeneratedBy(CSVWriterBuiltins.GetDialectNode.class)
        static final class GetDialectNodeGen extends CSVWriterBuiltins.GetDialectNode {

            /**
             * Zero until the first successful call on a CSVWriter, then 0x1; CompilationFinal lets
             * compiled code treat it as a constant, so any change must be preceded by
             * invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetDialectNodeGen() {

            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Direct path only once the state is nonzero and the receiver really is a
                // CSVWriter; any other receiver drops to the slow path, even after specialization.
                if (state_0 != 0 && arg0Value instanceof CSVWriter arg0Value_) {
                    return CSVWriterBuiltins.GetDialectNode.doIt(arg0Value_);
                }
                // Compiled code assumed the current state, so it is discarded before
                // executeAndSpecialize may change state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the specialization and returns the dialect; for a non-CSVWriter argument
             * state_0_ is left untouched and an exception is thrown.
             */
            private CSVDialect executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CSVWriter arg0Value_) {
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return CSVWriterBuiltins.GetDialectNode.doIt(arg0Value_);
                }
                // No specialization matches, so the exception carries this node and the offending
                // argument for the error report.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the builtin that writes many rows; like the others it is a stateless singleton
     * that only builds fresh nodes.
     */
    @GeneratedBy(CSVWriterBuiltins.WriteRowsNode.class)
    public static final class WriteRowsNodeFactory implements NodeFactory<CSVWriterBuiltins.WriteRowsNode> {

        private static final WriteRowsNodeFactory WRITE_ROWS_NODE_FACTORY_INSTANCE = new WriteRowsNodeFactory();

        private WriteRowsNodeFactory() {
        }

        @Override
        public Class<CSVWriterBuiltins.WriteRowsNode> getNodeClass() {
            return CSVWriterBuiltins.WriteRowsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the writer receiver and the iterable of rows.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Empty signature: nodes are built without arguments, enforced by createNode.
            return List.of(List.of());
        }

        @Override
        public CSVWriterBuiltins.WriteRowsNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVWriterBuiltins.WriteRowsNode> getInstance() {
            return WRITE_ROWS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CSVWriterBuiltins.WriteRowsNode create() {
            return new WriteRowsNodeGen();
        }

        /**
         * Node that iterates the rows argument and writes each row through its WriteRowNode child,
         * with iteration helpers inlined into its own fields.
         */
        @GeneratedBy(CSVWriterBuiltins.WriteRowsNode.class)
        public static final class WriteRowsNodeGen extends CSVWriterBuiltins.WriteRowsNode {

            /**
             * Accessor for state_0_; bit 0 is this node's own specialized flag, bits 1 to 2 belong
             * to the iterator-obtaining helper and bits 3 to 30 to the next-item helper.
             */
            private static final InlineSupport.StateField STATE_0_WriteRowsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Static shared helper: subUpdater(1, 2) gives it two bits of state_0_ starting at bit
             * 1, and its one child lives in getIter__field1_ of whichever node is passed as
             * inliningTarget.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                                            WriteRowsNodeGen.STATE_0_WriteRowsNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

            /**
             * Second state word, needed because the next-item helper wants more bits than remain
             * free in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_WriteRowsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * The next-item helper spans 28 bits of state_0_ (bits 3 to 30), 21 bits of state_1_
             * (bits 0 to 20) and ten reference fields; field4 is a plain Object, so it is a
             * CompilationFinal field rather than an adopted child.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyIterNextNode.class,
                                            WriteRowsNodeGen.STATE_0_WriteRowsNode_UPDATER.subUpdater(3, 28),
                                            WriteRowsNodeGen.STATE_1_WriteRowsNode_UPDATER.subUpdater(0, 21),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));

            /**
             * Packed state shared by this node and its inlined helpers; each helper may only touch
             * the bit range its subUpdater assigned, so changing a range width requires shifting
             * the others to avoid overlap.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Storage owned by the inlined helpers and reached through the UnsafeAccessedField
             * updaters, not read directly here.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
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
             * Row writer reused for every row; null until the first specialization creates and
             * adopts it.
             */
            @Child private CSVWriterBuiltins.WriteRowNode writeRow_;

            private WriteRowsNodeGen() {

            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Both the specialized bit and a non-null writeRow_ are checked, so a node whose
                // flag is set but whose child is unset still goes the slow way.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof CSVWriter) {
                    CSVWriter arg0Value_ = (CSVWriter) arg0Value;
                    CSVWriterBuiltins.WriteRowNode writeRow__ = this.writeRow_;
                    if (writeRow__ != null) {
                        // Passing this node as inliningTarget makes the static helpers read and
                        // write their state and children in this instance's fields.
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_NEXT_NODE_, writeRow__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Invalidation comes first because the slow path is about to write
                // CompilationFinal fields.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Stays null when the receiver is not a CSVWriter; in that case it is never used,
                // since the method throws.
                Node inliningTarget__ = null;
                if (arg0Value instanceof CSVWriter) {
                    CSVWriter arg0Value_ = (CSVWriter) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new WriteRowNode into this node's tree; requireNonNull
                    // turns a null from create into an immediate failure rather than a later
                    // NullPointerException on the direct path.
                    CSVWriterBuiltins.WriteRowNode writeRow__ = this.insert(CSVWriterBuiltinsFactory.WriteRowNodeFactory.create());
                    Objects.requireNonNull(writeRow__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction writes before its publication in
                    // writeRow_, so a thread reading the field on the direct path without locks
                    // sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.writeRow_ = writeRow__;
                    // The flag is set only after writeRow_ is stored, so a reader that sees the
                    // bit also finds the child.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // The first call does the real work too, passing the freshly created child
                    // rather than re-reading the field.
                    return doIt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_NEXT_NODE_, writeRow__);
                }
                // Reached for any receiver that is not a CSVWriter, including null; the rows
                // argument is reported with it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Helper node that appends one field to a row builder; its four string helper children are
     * created together on the first call and reused afterwards.
     */
    @GeneratedBy(CSVWriterBuiltins.JoinAppendData.class)
    protected static final class JoinAppendDataNodeGen extends CSVWriterBuiltins.JoinAppendData {

        /**
         * 0 before the first call and 0x1 after; the direct path also checks each child for null,
         * so the flag alone never proves they exist.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * String helpers passed to joinAppendData together with the raise and append-string nodes
         * the caller supplies.
         */
        @Node.Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
        @Node.Child private TruffleStringIterator.NextNode nextNode_;
        @Node.Child private TruffleString.ByteIndexOfCodePointNode byteIndexOfCodePointNode_;
        @Node.Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;

        private JoinAppendDataNodeGen() {

        }

        /**
         * Returns joinAppendData's boolean unchanged; inliningTarget, raiseNode and
         * appendStringNode come from the caller, so this node adds only its four string helpers.
         */
        @Override
        boolean execute(Node inliningTarget, TruffleStringBuilder result, CSVDialect dialect, TruffleString field, boolean quoteEmptyField, boolean quoteNeeded, PRaiseNode raiseNode, TruffleStringBuilder.AppendStringNode appendStringNode) {

            int state_0 = state_0_;
            // All four children must be present before the direct path is taken; any null child
            // sends the call through executeAndSpecialize instead.
            if (state_0 != 0) {
                var createCodePointIteratorNode__ = this.createCodePointIteratorNode_;
                if (createCodePointIteratorNode__ != null) {
                    var nextNode__ = this.nextNode_;
                    if (nextNode__ != null) {
                        var byteIndexOfCodePointNode__ = this.byteIndexOfCodePointNode_;
                        if (byteIndexOfCodePointNode__ != null) {
                            var appendCodePointNode__ = this.appendCodePointNode_;
                            if (appendCodePointNode__ != null) {
                                return CSVWriterBuiltins.JoinAppendData.joinAppendData(inliningTarget, result, dialect, field, quoteEmptyField, quoteNeeded, raiseNode, appendStringNode, createCodePointIteratorNode__, nextNode__, byteIndexOfCodePointNode__, appendCodePointNode__);
                            }
                        }
                    }
                }
            }
            // Compiled code is invalidated before the CompilationFinal state and the children are
            // replaced.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, result, dialect, field, quoteEmptyField, quoteNeeded, raiseNode, appendStringNode);
        }

        /**
         * Has no guard, so it always succeeds in specializing; the bit is set only after all four
         * children are stored, matching the null checks on the direct path.
         */
        private boolean executeAndSpecialize(Node inliningTarget, TruffleStringBuilder result, CSVDialect dialect, TruffleString field, boolean quoteEmptyField, boolean quoteNeeded, PRaiseNode raiseNode, TruffleStringBuilder.AppendStringNode appendStringNode) {
            int state_0 = state_0_;
            // Each child is adopted with insert, checked for null, and fenced before its field is
            // written, so a lock-free reader never sees a half-built child.
            var createCodePointIteratorNode__ = this.insert(TruffleString.CreateCodePointIteratorNode.create());
            Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.createCodePointIteratorNode_ = createCodePointIteratorNode__;
            var nextNode__ = this.insert(TruffleStringIterator.NextNode.create());
            Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.nextNode_ = nextNode__;
            var byteIndexOfCodePointNode__ = this.insert(TruffleString.ByteIndexOfCodePointNode.create());
            Objects.requireNonNull(byteIndexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.byteIndexOfCodePointNode_ = byteIndexOfCodePointNode__;
            var appendCodePointNode__ = this.insert(TruffleStringBuilder.AppendCodePointNode.create());
            Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.appendCodePointNode_ = appendCodePointNode__;
            // Setting bit 0x1 last makes the direct path usable on the next call.
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            // The first call uses the freshly created locals rather than re-reading the fields.
            return CSVWriterBuiltins.JoinAppendData.joinAppendData(inliningTarget, result, dialect, field, quoteEmptyField, quoteNeeded, raiseNode, appendStringNode, createCodePointIteratorNode__, nextNode__, byteIndexOfCodePointNode__, appendCodePointNode__);
        }

        /**
         * NeverDefault declares that this never returns null, which WriteRowNodeGen's
         * requireNonNull check relies on.
         */
        @NeverDefault
        public static CSVWriterBuiltins.JoinAppendData create() {
            return new JoinAppendDataNodeGen();
        }
    }

    /**
     * Factory for the builtin that writes a single row; singleton with a private constructor.
     */
    @GeneratedBy(CSVWriterBuiltins.WriteRowNode.class)
    public static final class WriteRowNodeFactory implements NodeFactory<CSVWriterBuiltins.WriteRowNode> {

        private static final WriteRowNodeFactory WRITE_ROW_NODE_FACTORY_INSTANCE = new WriteRowNodeFactory();

        private WriteRowNodeFactory() {
        }

        @Override
        public Class<CSVWriterBuiltins.WriteRowNode> getNodeClass() {
            return CSVWriterBuiltins.WriteRowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the writer receiver and the row value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Empty signature: nodes are built without arguments, enforced by createNode.
            return List.of(List.of());
        }

        @Override
        public CSVWriterBuiltins.WriteRowNode createNode(Object... arguments) {
            // Only zero arguments are accepted; any other count throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVWriterBuiltins.WriteRowNode> getInstance() {
            return WRITE_ROW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CSVWriterBuiltins.WriteRowNode create() {
            return new WriteRowNodeGen();
        }

        /**
         * Node that turns one row into text: it owns an iterator for the row's items, type checks
         * for each item, str conversion, field joining through JoinAppendData, and a builder for
         * the row.
         */
        @GeneratedBy(CSVWriterBuiltins.WriteRowNode.class)
        public static final class WriteRowNodeGen extends CSVWriterBuiltins.WriteRowNode {

            /**
             * state_0_ is fully packed: bit 0 is this node's flag, bits 1 to 2 the iterator
             * helper, 3 to 18 class lookup, 19 to 26 the number check, 27 to 29 the str-type check
             * and 30 to 31 the str conversion.
             */
            private static final InlineSupport.StateField STATE_0_WriteRowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            WriteRowNodeGen.STATE_0_WriteRowNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

            /**
             * Class lookup gets 16 bits starting at bit 3 (bits 3 to 18) and two reference fields
             * of its own.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            WriteRowNodeGen.STATE_0_WriteRowNode_UPDATER.subUpdater(3, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field2_", Node.class)));

            /**
             * state_1_ holds the error profile in bits 0 to 20 and the raise node in bit 21.
             */
            private static final InlineSupport.StateField STATE_1_WriteRowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * The error profile takes 21 bits of state_1_ plus three reference fields; it is
             * reached only through inliningTarget.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(
                            BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            WriteRowNodeGen.STATE_1_WriteRowNode_UPDATER.subUpdater(0, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field3_", Node.class)));

            /**
             * subUpdater(27, 3) gives the str-type check bits 27 to 29 of state_0_, next to the
             * number check range.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                            WriteRowNodeGen.STATE_0_WriteRowNode_UPDATER.subUpdater(27, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));

            /**
             * subUpdater(30, 2) takes the last two bits of state_0_, leaving no free bits, so any
             * further helper state must use another word.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_OBJECT_STR_AS_TRUFFLE_STRING_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(
                            PyObjectStrAsTruffleStringNode.class,
                            WriteRowNodeGen.STATE_0_WriteRowNode_UPDATER.subUpdater(30, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectStrAsTruffleStringNode__field1_", Node.class)));

            /**
             * subUpdater(19, 8) gives the number check bits 19 to 26, right after the class lookup
             * range ends at bit 18.
             */
            private static final PyNumberCheckNode INLINED_PY_NUMBER_CHECK_NODE_ = PyNumberCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberCheckNode.class,
                            WriteRowNodeGen.STATE_0_WriteRowNode_UPDATER.subUpdater(19, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberCheckNode__field1_", Node.class)));

            /**
             * Two more words are needed because state_0_ is full and state_1_ has only bits 22 to
             * 31 left, too few for the next-item helper.
             */
            private static final InlineSupport.StateField STATE_3_WriteRowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_2_WriteRowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * Unlike in WriteRowsNodeGen, the next-item helper's 28-bit part goes to state_3_ and
             * its 21-bit part to state_2_, both from bit 0, with the same ten reference fields.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                            WriteRowNodeGen.STATE_3_WriteRowNode_UPDATER.subUpdater(0, 28),
                            WriteRowNodeGen.STATE_2_WriteRowNode_UPDATER.subUpdater(0, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));

            /**
             * The raise helper needs only bit 21 of state_1_ and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            WriteRowNodeGen.STATE_1_WriteRowNode_UPDATER.subUpdater(21, 1)));

            /**
             * Four packed words shared by this node and its inlined helpers, each helper confined
             * to the ranges given by its subUpdater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClass__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field3_;
            /**
             * Non-inlined children, each null until the first specialization; the direct path
             * checks every one.
             */
            @Child private CallUnaryMethodNode callNode_;
            /**
             * Per-node field joiner; each WriteRowNode, including the one inside a WriteRowsNode,
             * gets its own instance.
             */
            @Child private CSVWriterBuiltins.JoinAppendData joinAppendData_;
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectStrAsTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyNumberCheckNode__field1_;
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

            private WriteRowNodeGen() {

            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Direct path requires the flag, a CSVWriter receiver and all five children
                // non-null; a single null child leads to respecialization.
                if ((state_0 & 0x1) != 0 && arg0Value instanceof CSVWriter) {
                    CSVWriter arg0Value_ = (CSVWriter) arg0Value;
                    var callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        var joinAppendData__ = this.joinAppendData_;
                        if (joinAppendData__ != null) {
                            var codePointLengthNode__ = this.codePointLengthNode_;
                            if (codePointLengthNode__ != null) {
                                var appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    var toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        // This node is the inlining target, so all eight static
                                        // helpers read and write this instance's fields.
                                        Node inliningTarget__ = this;
                                        // doIt takes the receiver, the row and every helper; the
                                        // static helpers are the same objects for all instances,
                                        // and their per-instance data comes from inliningTarget__.
                                        return CSVWriterBuiltins.WriteRowNode.doIt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_GET_CLASS_, INLINED_ERROR_PROFILE_, callNode__, joinAppendData__,
                                                        codePointLengthNode__, appendStringNode__, toStringNode__, INLINED_UNICODE_CHECK_NODE_, INLINED_OBJECT_STR_AS_TRUFFLE_STRING_NODE_, INLINED_PY_NUMBER_CHECK_NODE_,
                                                        INLINED_NEXT_NODE_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code is invalidated before state and children are rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates all five children for a CSVWriter receiver; any other receiver throws, with
             * state_0_ left unchanged.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CSVWriter) {
                    CSVWriter arg0Value_ = (CSVWriter) arg0Value;
                    inliningTarget__ = this;
                    // Each child goes through the same adopt, null check, fence and publish
                    // sequence, so a lock-free reader on the direct path sees either null or a
                    // fully built node.
                    var callNode__ = this.insert(CallUnaryMethodNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The joiner comes from JoinAppendDataNodeGen.create directly, since it has no
                    // public factory in getFactories.
                    var joinAppendData__ = this.insert(JoinAppendDataNodeGen.create());
                    Objects.requireNonNull(joinAppendData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.joinAppendData_ = joinAppendData__;
                    var codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    var appendStringNode__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    var toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // The flag is set after all five children are stored, matching the direct
                    // path's null checks.
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    // The first call proceeds with the freshly created locals, so it behaves the
                    // same as later direct-path calls.
                    return CSVWriterBuiltins.WriteRowNode.doIt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_GET_CLASS_, INLINED_ERROR_PROFILE_, callNode__, joinAppendData__,
                                    codePointLengthNode__, appendStringNode__, toStringNode__, INLINED_UNICODE_CHECK_NODE_, INLINED_OBJECT_STR_AS_TRUFFLE_STRING_NODE_, INLINED_PY_NUMBER_CHECK_NODE_,
                                    INLINED_NEXT_NODE_, INLINED_RAISE_NODE_);
                }
                // Reached for any receiver that is not a CSVWriter, including null; both arguments
                // are attached to the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
