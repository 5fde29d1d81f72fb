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

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Checks if the given TextIO is open, a shortcut when the object is a _io.FileIO, otherwise it
     * invokes method on the object.
     */

    @GeneratedBy(TextIOWrapperNodes.CheckClosedNode.class)
    static final class CheckClosedNodeGen extends CheckClosedNode {

        private static final InlineSupport.StateField CHECK_GENERIC_CHECK_CLOSED_NODE_CHECK_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(CheckGenericData.lookup_(),
                        "checkGeneric_state_0_");
        /**
         * The inlined getAttr node uses bits 0 to 1 of checkGeneric_state_0_ and the two reference
         * fields, and the raise node uses bit 2. These ranges must not overlap, so adding another
         * inlined node here means shifting the ranges.
         */
        private static final PyObjectGetAttr INLINED_CHECK_GENERIC_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        CHECK_GENERIC_CHECK_CLOSED_NODE_CHECK_GENERIC_STATE_0_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(CheckGenericData.lookup_(), "checkGeneric_getAttr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CheckGenericData.lookup_(), "checkGeneric_getAttr__field2_", Node.class)));
        /**
         * The raise node keeps one state bit at offset 2, which comes right after the two bits
         * held by getAttr.
         */
        private static final PRaiseNode INLINED_CHECK_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        CHECK_GENERIC_CHECK_CLOSED_NODE_CHECK_GENERIC_STATE_0_UPDATER.subUpdater(2, 1)));

        @CompilationFinal private int state_0_;

        @Child private CheckGenericData checkGeneric_cache;

        private CheckClosedNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, PTextIO textIO) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Bit 0b1 is ideal, bit 0b10 is error and bit 0b100 is checkGeneric. Several bits
                // may be set at once, and each guard is checked again on every call because a
                // FileIO can become closed between calls.
                if ((state_0 & 0b1) != 0 /* is-active ideal */ && (textIO.isFileIO() && !textIO.getFileIO().isClosed())) {
                    ideal(textIO);
                    return;
                }
                if ((state_0 & 0b10) != 0 /* is-active error */ && (textIO.isFileIO() && textIO.getFileIO().isClosed())) {
                    Node inliningTarget__ = this;
                    error(textIO, inliningTarget__);
                    return;
                }
                if ((state_0 & 0b100) != 0 /* is-active checkGeneric */) {
                    CheckGenericData s2_ = checkGeneric_cache;
                    if (s2_ != null) {
                        // The cache can exist while this check fails for a FileIO argument. Such a
                        // call falls through to respecialization, which then turns on ideal or
                        // error.
                        if (!textIO.isFileIO()) {
                            Node inliningTarget__1 = s2_;
                            checkGeneric(frame, textIO, inliningTarget__1, INLINED_CHECK_GENERIC_GET_ATTR_, s2_.isTrueNode_, INLINED_CHECK_GENERIC_RAISE_NODE_);
                            return;
                        }
                    }
                }
            }
            // Any state that has no matching active bit falls through to here, including the first
            // call when state_0_ is 0. Compiled code is thrown away and the node specializes again
            // in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, textIO);
        }

        private void executeAndSpecialize(VirtualFrame frame, PTextIO textIO) {
            int state_0 = state_0_;
            if (textIO.isFileIO() && !textIO.getFileIO().isClosed()) {
                state_0 |= 0b1 /* add-active ideal */;
                this.state_0_ = state_0;
                ideal(textIO);
                return;
            }
            Node inliningTarget__ = null;
            if (textIO.isFileIO() && textIO.getFileIO().isClosed()) {
                inliningTarget__ = this;
                state_0 |= 0b10 /* add-active error */;
                this.state_0_ = state_0;
                error(textIO, inliningTarget__);
                return;
            }
            Node inliningTarget__1 = null;
            if (!textIO.isFileIO()) {
                // The data node is created only on the first non-FileIO call. Its children are
                // adopted under it, so the inlined nodes take s2_ as their inlining target and not
                // this.
                CheckGenericData s2_ = super.insert(new CheckGenericData());
                inliningTarget__1 = s2_;
                PyObjectIsTrueNode isTrueNode__ = s2_.insert((PyObjectIsTrueNode.create()));
                // A null from PyObjectIsTrueNode.create() would be read later as an empty cache,
                // so it is rejected here instead.
                Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.isTrueNode_ = isTrueNode__;
                // The fence makes isTrueNode_ visible before checkGeneric_cache is published, so a
                // thread that reads a non-null cache in execute never sees it half initialized.
                VarHandle.storeStoreFence();
                checkGeneric_cache = s2_;
                state_0 |= 0b100 /* add-active checkGeneric */;
                this.state_0_ = state_0;
                checkGeneric(frame, textIO, inliningTarget__1, INLINED_CHECK_GENERIC_GET_ATTR_, isTrueNode__, INLINED_CHECK_GENERIC_RAISE_NODE_);
                return;
            }
            // This is reached only if the three guards cover fewer cases than they appear to.
            // Together they cover every textIO, so the throw marks a broken guard.
            throw new UnsupportedSpecializationException(this, null, textIO);
        }

        @NeverDefault
        public static CheckClosedNode create() {
            return new CheckClosedNodeGen();
        }

        @GeneratedBy(TextIOWrapperNodes.CheckClosedNode.class)
        @DenyReplace
        private static final class CheckGenericData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int checkGeneric_state_0_;
            @Child @UnsafeAccessedField private Node checkGeneric_getAttr__field1_;
            @Child @UnsafeAccessedField private Node checkGeneric_getAttr__field2_;
            @Child PyObjectIsTrueNode isTrueNode_;

            CheckGenericData() {
            }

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

        private static final StateField WRITEFLUSH_WRITE_FLUSH_NODE_WRITEFLUSH_STATE_0_UPDATER = StateField.create(WriteflushData.lookup_(), "writeflush_state_0_");
        /**
         * The inlined call-method node takes bits 0 to 9 of writeflush_state_0_ and eleven
         * reference fields. The fields field1 to field11 in WriteflushData must stay in the same
         * order and count.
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

        @NeverDefault
        public static WriteFlushNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TextIOWrapperNodes.WriteFlushNode.class)
        @DenyReplace
        private static final class Inlined extends WriteFlushNode implements UnadoptableNode {

            /**
             * This state lives in the host node that is passed to execute, not in this object.
             * This object is shared and cannot be adopted, so each call must pass the node that
             * owns the fields.
             */
            private final StateField state_0_;
            private final ReferenceField<WriteflushData> writeflush_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(WriteFlushNode.class);
                this.state_0_ = target.getState(0, 2);
                this.writeflush_cache = target.getReference(1, WriteflushData.class);
            }

            @Override
            public void execute(VirtualFrame frame, Node node, PTextIO textIO) {
                // Every read and write goes through the node argument, so the same Inlined
                // instance can serve several host nodes without their states mixing.
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    // Whether bytes are pending can change from call to call, so both
                    // specializations can be active at once and the guard is tested again each
                    // time.
                    if ((state_0 & 0b1) != 0 /* is-active nothingTodo */ && (!textIO.hasPendingBytes())) {
                        nothingTodo(textIO);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active writeflush */) {
                        WriteflushData s1_ = writeflush_cache.get(node);
                        if (s1_ != null) {
                            if (textIO.hasPendingBytes()) {
                                // The language is looked up from the cached data node because that
                                // node is adopted into the tree, while this Inlined node never is.
                                PythonLanguage language__ = PythonLanguage.get(s1_);
                                writeflush(frame, s1_, textIO, language__, INLINED_WRITEFLUSH_CALL_METHOD_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, node, textIO);
            }

            private void executeAndSpecialize(VirtualFrame frame, Node node, PTextIO textIO) {
                int state_0 = state_0_.get(node);
                if (!textIO.hasPendingBytes()) {
                    state_0 |= 0b1 /* add-active nothingTodo */;
                    state_0_.set(node, state_0);
                    nothingTodo(textIO);
                    return;
                }
                PythonLanguage language__ = null;
                // This guard repeats the first check in the opposite sense, so it always holds
                // here and the throw below cannot be reached.
                if (textIO.hasPendingBytes()) {
                    // The data node is inserted under the host node because Inlined cannot adopt
                    // children. A second specialization after invalidation replaces the earlier
                    // cache.
                    WriteflushData s1_ = node.insert(new WriteflushData());
                    language__ = PythonLanguage.get(s1_);
                    // The fence orders the new WriteflushData before it is stored into the host
                    // node's field, so a reader that gets it through writeflush_cache.get never
                    // sees a partly built object.
                    VarHandle.storeStoreFence();
                    writeflush_cache.set(node, s1_);
                    state_0 |= 0b10 /* add-active writeflush */;
                    state_0_.set(node, state_0);
                    writeflush(frame, s1_, textIO, language__, INLINED_WRITEFLUSH_CALL_METHOD_);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, node, textIO);
            }
        }

        @GeneratedBy(TextIOWrapperNodes.WriteFlushNode.class)
        @DenyReplace
        private static final class WriteflushData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int writeflush_state_0_;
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

            @SuppressWarnings("static-method")
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
