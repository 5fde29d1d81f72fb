package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Resolved once and shared by every node created here.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WriteNode> {

        /**
         * Stateless, so a single shared instance serves every request.
         */
        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.WriteNode> getNodeClass() {
            return TextIOWrapperBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child values: the self object and the text argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one creation signature exists, and it takes no arguments.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.WriteNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected, to match the single empty signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
        static final class WriteNodeGen extends TextIOWrapperBuiltins.WriteNode {

            private static final InlineSupport.StateField WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER = InlineSupport.StateField.create(Write1Data.lookup_(), "write1_state_0_");
            /**
             * Each inlined node owns a fixed slice of write1_state_0_: bits 0-1 write flush, 2-3
             * decoder reset, 4-13 encode call, 14-23 flush call, and bit 24 raise. That is 25 of
             * 32 bits. The slices must not overlap, or one inlined node would corrupt another
             * node's state.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_WRITE1_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_writeFlushNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_WRITE1_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(2, 2),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_decoderResetNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_ENCODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(4, 10),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(14, 10),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field4_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field5_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field6_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field7_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field8_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field9_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field10_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field11_", Node.class)));
            private static final PRaiseNode INLINED_WRITE1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(24, 1)));

            /**
             * Specialization bits: 0b1 init error, 0b10 detached error, 0b100 write without an
             * encoder, 0b1000 write with an encoder. Bits are only ever OR-ed in, never cleared.
             * The field is compilation-final, so it is constant in compiled code, and every change
             * to it must come after an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Set once by the slow path and never replaced.
             */
            @Node.Child private Write1Data write1_cache;

            private WriteNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfObj, Object textObj) {
                int state_0 = this.state_0_;
                // A state of zero means nothing has been specialized yet, so the first call always
                // takes the slow path.
                if (state_0 != 0 && selfObj instanceof PTextIO textIO) {
                    // bits 0b1 and 0b10: init and attach error specializations
                    if ((state_0 & 0b11) != 0) {
                        // The init check runs before the detached check, and the detached check
                        // also requires isOK(), so a single call matches at most one error case.
                        if ((state_0 & 0b1) != 0 && !textIO.isOK()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIO, textObj, inliningTarget);
                        }
                        if ((state_0 & 0b10) != 0 && textIO.isOK() && textIO.isDetached()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIO, textObj, inliningTarget);
                        }
                    }
                    // bits 0b100 and 0b1000: write without and with an encoder
                    if ((state_0 & 0b1100) != 0 && textObj instanceof TruffleString text) {
                        // hasEncoder() splits the two write cases, so a given object matches only
                        // one of them, even when both bits are set.
                        if ((state_0 & 0b100) != 0
                                        && TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                        && isOpen(frameValue, textIO) && !textIO.hasEncoder()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text, inliningTarget);
                        }
                        if ((state_0 & 0b1000) != 0) {
                            Write1Data current = this.write1_cache;
                            // The null check covers a cache that has not been published yet.
                            if (current != null
                                            && TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                            && isOpen(frameValue, textIO) && textIO.hasEncoder()) {
                                // The cached case uses the cache node as its inlining target,
                                // because its inlined nodes keep their state and children in that
                                // node's fields. The uncached cases use this node.
                                Node inliningTarget = current;
                                return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text,
                                                inliningTarget, INLINED_WRITE1_WRITE_FLUSH_NODE_,
                                                INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_,
                                                INLINED_WRITE1_CALL_METHOD_FLUSH_, current.replaceNode_, current.codePointLengthNode_,
                                                current.indexOfCodePointNode_, current.bufferLib_, INLINED_WRITE1_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Any guard miss drops compiled code and specializes again. This can add a bit but
                // never removes one.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, textObj);
            }

            /**
             * This tries the guards in the same order as the fast path: init error, detached
             * error, write without an encoder, then write with an encoder. The first one that
             * holds sets its bit and handles the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object textObj) {
                int state_0 = this.state_0_;
                if (selfObj instanceof PTextIO textIO) {
                    Node inliningTarget = null;
                    if (!textIO.isOK()) {
                        inliningTarget = this;
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIO, textObj, inliningTarget);
                    }
                    Node inliningTarget1 = null;
                    if (textIO.isOK() && textIO.isDetached()) {
                        inliningTarget1 = this;
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIO, textObj, inliningTarget1);
                    }
                    if (textObj instanceof TruffleString text) {
                        Node inliningTarget2 = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                        && isOpen(frameValue, textIO) && !textIO.hasEncoder()) {
                            inliningTarget2 = this;
                            state_0 |= 0b100;
                            this.state_0_ = state_0;
                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text, inliningTarget2);
                        }
                        Node inliningTarget3 = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                        && isOpen(frameValue, textIO) && textIO.hasEncoder()) {
                            // insert adopts the cache node under this node, and the children below
                            // are inserted into the cache node so that they are adopted under it.
                            Write1Data current = insert(new Write1Data());
                            inliningTarget3 = current;
                            StringNodes.StringReplaceNode replaceNode = current.insert(StringNodesFactory.StringReplaceNodeGen.create());
                            // A cached initializer must never return null. A null field would look
                            // the same as an uninitialized cache.
                            Objects.requireNonNull(replaceNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.replaceNode_ = replaceNode;
                            TruffleString.CodePointLengthNode codePointLengthNode = current.insert(TruffleString.CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.codePointLengthNode_ = codePointLengthNode;
                            TruffleString.IndexOfCodePointNode indexOfCodePointNode = current.insert(TruffleString.IndexOfCodePointNode.create());
                            Objects.requireNonNull(indexOfCodePointNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.indexOfCodePointNode_ = indexOfCodePointNode;
                            // A dispatched library with limit 1 caches one receiver type and goes
                            // generic after that.
                            PythonBufferAccessLibrary bufferLib = current.insert(TextIOWrapperBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.bufferLib_ = bufferLib;
                            // The fence makes every child stored into the new cache node visible
                            // before the cache reference and the 0b1000 bit are published. The
                            // fast path reads state_0_ and then write1_cache, so without the fence
                            // a reader could see the bit set while the cached children are still
                            // null.
                            VarHandle.storeStoreFence();
                            // The cache is published before the state bit, so any reader that sees
                            // 0b1000 also finds write1_cache set.
                            this.write1_cache = current;
                            state_0 |= 0b1000;
                            this.state_0_ = state_0;
                            // This call uses the local values just created, not the fields that
                            // were published.
                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text,
                                            inliningTarget3, INLINED_WRITE1_WRITE_FLUSH_NODE_,
                                            INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_,
                                            INLINED_WRITE1_CALL_METHOD_FLUSH_, replaceNode, codePointLengthNode,
                                            indexOfCodePointNode, bufferLib, INLINED_WRITE1_RAISE_NODE_);
                        }
                    }
                }
                // This is reached when self is not a PTextIO, when the text is not a
                // TruffleString, or when none of the guards above held.
                throw new UnsupportedSpecializationException(this, null, selfObj, textObj);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state for the inlined nodes, laid out by the subUpdater ranges in
                 * WriteNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_writeFlushNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field11_;
                @Node.Child StringNodes.StringReplaceNode replaceNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                Write1Data() {
                }

                /**
                 * The lookup must come from this class so that the state and reference fields can
                 * reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadNode> {

        /**
         * Stateless, so a single shared instance serves every request.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one creation signature exists, and it takes no arguments.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected, to match the single empty signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

    }

}
