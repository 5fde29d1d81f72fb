package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holds the generated node factories for the error handler nodes declared in ErrorHandlers; only
 * the surrogate-escape handler's factory is here.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
    static final class SurrogateEscapeErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.SurrogateEscapeErrorHandlerNode> {

       /**
        * A single shared instance; the factory keeps no per-node state, so getInstance hands every
        * caller this one object.
        */
       private static final SurrogateEscapeErrorHandlerNodeFactory SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new SurrogateEscapeErrorHandlerNodeFactory();

       @Override
       public List<Class<? extends Node>> getExecutionSignature() {
          // The execute method takes one parameter of type Node, listed here so reflective callers
          // can check the call shape.
          return List.of(Node.class);
       }

       @Override
       public List<List<Class<?>>> getNodeSignatures() {
          // Exactly one creation signature, and it takes no arguments; this must agree with the
          // length check in createNode.
          return List.of(List.of());
       }

       @Override
       public ErrorHandlers.SurrogateEscapeErrorHandlerNode createNode(Object... arguments) {
          // Any argument passed to createNode is rejected, because the node has no cached
          // constructor parameters.
          if (arguments.length == 0) {
             return create();
          } else {
             throw new IllegalArgumentException("Invalid create signature.");
          }
       }

       static NodeFactory<ErrorHandlers.SurrogateEscapeErrorHandlerNode> getInstance() {
          return SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
       }

       @NeverDefault()
       public static ErrorHandlers.SurrogateEscapeErrorHandlerNode create() {
          // Each call builds a fresh, unadopted node; nothing is shared between callers.
          return new SurrogateEscapeErrorHandlerNodeFactory.SurrogateEscapeErrorHandlerNodeGen();
       }

       /**
        * The specializing implementation of the node. Each of its three paths (encode, decode,
        * fallback) keeps its helper nodes inlined into its own data object, so profiling in one
        * path never affects another.
        */
       @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
       static final class SurrogateEscapeErrorHandlerNodeGen extends ErrorHandlers.SurrogateEscapeErrorHandlerNode {

          /**
           * The inlined helpers below share int state fields by bit range: subUpdater(offset,
           * length) claims bits offset..offset+length-1. Ranges on the same field must not
           * overlap, or one helper's specialization bits would overwrite another's.
           */
          private static final InlineSupport.StateField ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_0_");
          /**
           * Bits 0..22 of encode_state_0_ belong to the type check. Field names are given as
           * strings and resolved through the lookup, so they must match the names declared in
           * EncodeData exactly, or class initialization fails.
           */
          private static final PyObjectTypeCheck INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(0, 23),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field4_", Node.class)));
          /**
           * A second state word is needed because the type check and raise node already use 24 of
           * the 32 bits in encode_state_0_.
           */
          private static final InlineSupport.StateField ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_1_");
          private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode INLINED_ENCODE_GET_OBJECT_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(0, 13),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field4_", Node.class)));
          /**
           * Starts at bit 13, right after the 13 bits taken by the object getter. Together they
           * use 13 + 14 = 27 of the 32 bits in encode_state_1_.
           */
          private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode INLINED_ENCODE_GET_START_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(13, 14),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field6_", Node.class)));
          /**
           * The end getter needs 14 bits, and 27 + 14 = 41 would exceed 32, so it gets its own
           * state word.
           */
          private static final InlineSupport.StateField ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_2_");
          private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER.subUpdater(0, 14),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field6_", Node.class)));
          /**
           * Bit 23 of encode_state_0_, the single bit left after the type check's bits 0..22.
           */
          private static final PRaiseNode INLINED_ENCODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(23, 1)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_0_");
          private static final PyObjectTypeCheck INLINED_DECODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER.subUpdater(0, 23),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field4_", Node.class)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_1_");
          /**
           * The decode object getter needs 18 bits, more than the 13 its encode counterpart uses,
           * so the state layouts of the two paths differ.
           */
          private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode INLINED_DECODE_GET_OBJECT_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_1_UPDATER.subUpdater(0, 18),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field4_", Node.class)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_2_");
          /**
           * These 32 bits fill all of decode_state_2_, so no other helper may be assigned to this
           * field.
           */
          private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode INLINED_DECODE_GET_START_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_2_UPDATER.subUpdater(0, 32),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field6_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field7_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field8_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field9_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field10_", Node.class)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_3_");
          /**
           * Like the start getter, this fills all of decode_state_3_ and uses ten reference fields
           * instead of six on the encode side.
           */
          private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode INLINED_DECODE_GET_END_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_3_UPDATER.subUpdater(0, 32),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field6_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field7_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field8_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field9_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field10_", Node.class)));
          /**
           * Shares decode_state_0_ with the decode type check, at bit 23 just above its bits
           * 0..22.
           */
          private static final PRaiseNode INLINED_DECODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER.subUpdater(23, 1)));
          private static final InlineSupport.StateField FALLBACK0_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
          /**
           * The fallback path inlines only a type check; its bits 0..22 of fallback0_state_0_ are
           * separate from the encode and decode type checks.
           */
          private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                  SurrogateEscapeErrorHandlerNodeGen.FALLBACK0_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));
          /**
           * The updaters let the generated code read and write the per-path data objects without
           * plain field access; the string names must match the fields declared below.
           */
          static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
          /**
           * Marked as a child so the data object and its inlined nodes are adopted into this
           * node's tree. It stays null until the encode path is first specialized.
           */
          @Node.Child @InlineSupport.UnsafeAccessedField private EncodeData encode_cache;
          static final InlineSupport.ReferenceField<DecodeData> DECODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decode_cache", DecodeData.class);
          @Node.Child @InlineSupport.UnsafeAccessedField private DecodeData decode_cache;
          static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
          @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;
          /**
           * Compiled code treats this as a constant. Changing it, for example when a new
           * specialization is activated, requires invalidating that code first.
           */
          @CompilerDirectives.CompilationFinal private int state_0_;

          private SurrogateEscapeErrorHandlerNodeGen() {
             super();
          }

       }
    }
}
