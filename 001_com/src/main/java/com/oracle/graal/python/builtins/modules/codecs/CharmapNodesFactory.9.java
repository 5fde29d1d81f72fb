package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/**
 * Generated factory for the charmap decoding node, with its per-specialization data holders.
 */
@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * This is the DSL-generated implementation of the charmap decode node. Each specialization
     * that can have several cached instances keeps them in its own linked data-holder class,
     * defined below.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Each cached specialization instance links to the previously added one, forming a
             * chain searched on execution. The list only grows at the head, so insertion order is
             * the reverse of lookup age.
             */
            @Node.Child DecodeLatin10Data next_;
            /**
             * The buffer library, byte-array conversion and encoding switch are cached per chain
             * entry. Each entry therefore keeps the nodes specialized for the input it was created
             * for.
             */
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }

        }
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeStringMapping0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeStringMapping0Data next_;
            /**
             * These two ints hold the specialization bits for the inlined nodes of this cached
             * instance. They are compilation-final, so a change must go through the DSL's
             * invalidating update path and never a plain write from fast-path code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping0_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping0_state_1_;
            /**
             * This cached buffer library is held per instance because each cached entry is bound
             * to one kind of input. The variant with suffix 1, which lacks this field, has to get
             * a library some other way.
             */
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            /**
             * The inlined cast node keeps its state in these three child slots, accessed by name
             * through unsafe field access. Renaming, reordering or removing one breaks the inline
             * field lookup that reads them.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field3_;
            /**
             * The error-handler node is inlined across thirteen consecutive child slots numbered 2
             * to 14. Its state bits live in the int fields above, which is why numbering starts at
             * 2. The names must match exactly what its inline descriptor asks for.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field14_;

            DecodeStringMapping0Data(DecodeStringMapping0Data next_) {
                this.next_ = next_;
            }

            /**
             * This hands the DSL a lookup with private access to this class. It is needed so the
             * unsafe-accessed private fields above can be resolved by name from outside the class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeStringMapping1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeStringMapping1Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping1_state_1_;
            /**
             * Unlike DecodeStringMapping0Data, this holder has no buffer library child. This
             * variant therefore cannot rely on a per-entry cached library.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field14_;

            DecodeStringMapping1Data(DecodeStringMapping1Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeGenericMapping0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeGenericMapping0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_1_;
            /**
             * This generic-mapping variant needs four state words instead of two because it
             * inlines more nodes. These are the item lookup, the lookup-error profile, the long
             * and unicode checks, the long conversion, the cast and the error handler, and their
             * combined bits do not fit in two ints.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_3_;
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyLongCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyLongAsLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyUnicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field14_;

            DecodeGenericMapping0Data(DecodeGenericMapping0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeGenericMapping1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeGenericMapping1Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_3_;
            /**
             * Unlike DecodeGenericMapping0Data, this holder has no cached buffer library child.
             * Apart from that, its inlined node layout mirrors the variant with suffix 0 slot for
             * slot.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyLongCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyLongAsLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyUnicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field14_;

            DecodeGenericMapping1Data(DecodeGenericMapping1Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * This always returns a fresh node, never null or a shared instance, which is why it is
         * marked NeverDefault. Callers may therefore cache the result without a default-value
         * check.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeDecodeCharmapNode create() {
            return new PyUnicodeDecodeCharmapNodeGen();
        }

    }
}
