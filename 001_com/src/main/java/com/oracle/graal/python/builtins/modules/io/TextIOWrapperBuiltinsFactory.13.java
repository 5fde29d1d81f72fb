package com.oracle.graal.python.builtins.modules.io;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/**
 * Holds the node factories for the TextIOWrapper builtins.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Factory that creates TellNode instances for the TextIOWrapper tell builtin.
     */
    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {

        /**
         * Node class holding the tell implementation; the state of its cached children lives in a
         * separate TellData node, not in fields of this class.
         */
        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {

            // Cached-state holder for the tell specialization: state bits and inlined child nodes.
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            @DenyReplace
            private static final class TellData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Specialization state bits. Being compilation-final, compiled code treats the
                 * value as constant, so every change must invalidate compiled code first or stale
                 * paths keep running.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_0_;
                /**
                 * From here on, each group of numbered fields is the storage of one inlined child
                 * node. A child's field count and order are fixed by its inlined layout (eleven
                 * for every callMethod child, five for sizeNode), so fields within a group must
                 * not be reordered, dropped or shared.
                 */
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_writeFlushNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_decoderSetStateNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_decoderSetStateNode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_toString__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_toString__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_toString__field3_;
                /**
                 * Not unsafe-accessed: this node is cached as an ordinary adopted child and is
                 * read through the field directly.
                 */
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field11_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field11_;
                /**
                 * Decoder call storage, together with the getstate and setstate groups below. Each
                 * decoder method call keeps its own inline cache, so the groups are not
                 * interchangeable.
                 */
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field11_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field11_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field11_;
                /**
                 * Storage for the size and long conversion children and the sizeNode child, used
                 * by tell when it computes positions.
                 */
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_asSizeNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_asLongNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field5_;
                /**
                 * Ordinary adopted child like codePointLengthNode_, read directly rather than
                 * through inlined field access.
                 */
                @Child InteropLibrary isString_;
                /**
                 * Extra state words. One int holds only 32 bits, so the inlined children's flags
                 * spill into these, each child owning a fixed bit range across them.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_3_;

                /**
                 * Every field starts as null or zero, which the state bits read as no
                 * specialization active yet and no inlined child initialized.
                 */
                TellData() {}

                /**
                 * Field lookup for the inline support: the unsafe-accessed private fields are
                 * resolved by name through this lookup, so renaming or removing any of them breaks
                 * the inlined children that address them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}
