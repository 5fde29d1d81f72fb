package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    /**
     * Factory to create instances of the builtin node {@link CodecsEncodeNode}.
     */
    @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeNode.class)
    public static final class CodecsEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEncodeNode> {

        private CodecsEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments in order: str, encoding and errors.
            return List.of(
                Node.class,
                Node.class,
                Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature, with no arguments.
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsEncodeNode createNode(Object... arguments) {
            // Only the empty argument list matches the single signature; anything else is
            // rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final CodecsEncodeNodeFactory CODECS_ENCODE_NODE_FACTORY_INSTANCE = new CodecsEncodeNodeFactory();

        public static NodeFactory<CodecsModuleBuiltins.CodecsEncodeNode> getInstance() {
            return CODECS_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEncodeNode create() {
            return new CodecsEncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeNode.class)
        public static final class CodecsEncodeNodeGen extends CodecsModuleBuiltins.CodecsEncodeNode {

            /**
             * Bit 0 marks the string case active and bit 1 the generic case; bits 2..9 belong to
             * the inlined cast node, so state changes must keep them intact.
             */
            private static final InlineSupport.StateField STATE_0_CodecsEncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /* inlined cast node keeps its state in bits 2..9 of state_0_ and its children in the fields below */
            private static final CastToTruffleStringNode INLINED_ENCODE_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    STATE_0_CodecsEncodeNode_UPDATER.subUpdater(2, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_castStr__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_castStr__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_castStr__field3_", Node.class)));

            /**
             * Written only during specialization and read as a constant by compiled code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node encode_castStr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node encode_castStr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node encode_castStr__field3_;
            @Child private TruffleString.CodePointLengthNode encode_codePointLengthNode_;
            @Child private CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode_encode_;

            private CodecsEncodeNodeGen() {
            }

            private boolean fallbackGuard_(int state_0, Object str, Object encoding, Object errors) {
                // False only while the string case is inactive and all its guards hold, so such
                // input goes to specialization rather than the generic path; once bit 0 is set,
                // its inputs are caught earlier and never reach here.
                if ((state_0 & 0b1) == 0 /* is-not encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) */ && encoding instanceof TruffleString && errors instanceof TruffleString && PGuards.isString(str)) {
                    return false;
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object str, Object encoding, Object errors) {
                int state_0 = state_0_;
                // A zero state means nothing is specialized yet, so the call falls through to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-active encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) || fallbackGuard_() */) {
                    if ((state_0 & 0b1) != 0 /* is-active encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) */) {
                        if (encoding instanceof TruffleString) {
                            TruffleString encodingCast_ = (TruffleString) encoding;
                            if (errors instanceof TruffleString) {
                                TruffleString errorsCast_ = (TruffleString) errors;
                                TruffleString.CodePointLengthNode codePointLengthNode__ = this.encode_codePointLengthNode_;
                                // The child fields are written before bit 0, but a reader may
                                // still see the bit first, so a null child sends the call to
                                // specialization instead of failing.
                                if (codePointLengthNode__ != null) {
                                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode__ = this.encode_encode_;
                                    if (encode__ != null) {
                                        // str only has to pass isString; the inlined cast node
                                        // turns it into a TruffleString inside encode.
                                        if (PGuards.isString(str)) {
                                            Node inliningTarget__ = this;
                                            PythonLanguage language__ = PythonLanguage.get(this);
                                            return CodecsModuleBuiltins.CodecsEncodeNode.encode(frame, str, encodingCast_, errorsCast_, inliningTarget__, language__, INLINED_ENCODE_CAST_STR_, codePointLengthNode__, encode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Bits 0 and 1 can both be set; the string case is tried first and the generic
                    // one takes only what it rejected.
                    if ((state_0 & 0b10) != 0 /* is-active encode(Object, Object, Object, Node) */) {
                        Node inliningTarget__ = this;
                        if (fallbackGuard_(state_0, str, encoding, errors)) {
                            return CodecsModuleBuiltins.CodecsEncodeNode.encode(str, encoding, errors, inliningTarget__);
                        }
                    }
                }
                // Activating a case changes what the fast path accepts, so compiled code built for
                // the old state must be dropped.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, str, encoding, errors);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object str, Object encoding, Object errors) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (encoding instanceof TruffleString) {
                    TruffleString encodingCast_ = (TruffleString) encoding;
                    if (errors instanceof TruffleString) {
                        TruffleString errorsCast_ = (TruffleString) errors;
                        if (PGuards.isString(str)) {
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            // Children are adopted through insert so they get this node as parent.
                            TruffleString.CodePointLengthNode codePointLengthNode__ = super.insert((TruffleString.CodePointLengthNode.create()));
                            // A null cache cannot be told apart from an unset field, which the
                            // fast path treats as not ready.
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Makes the new child's writes visible before the field that publishes
                            // it.
                            VarHandle.storeStoreFence();
                            this.encode_codePointLengthNode_ = codePointLengthNode__;
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode__ = super.insert((CodecsEncodeToJavaBytesNodeGen.create()));
                            Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.encode_encode_ = encode__;
                            // Set only after both children are stored, so a thread that sees bit 0
                            // also finds them.
                            state_0 = state_0 | 0b1 /* add-active encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) */;
                            state_0_ = state_0;
                            return CodecsModuleBuiltins.CodecsEncodeNode.encode(frame, str, encodingCast_, errorsCast_, inliningTarget__, language__, INLINED_ENCODE_CAST_STR_, codePointLengthNode__, encode__);
                        }
                    }
                }
                // Reached for any input the string case rejects; this case has no guard and no
                // cached state.
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10 /* add-active encode(Object, Object, Object, Node) */;
                state_0_ = state_0;
                return CodecsModuleBuiltins.CodecsEncodeNode.encode(str, encoding, errors, inliningTarget__1);
            }

        }

    }

}
