package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/**
 * Generated code for PythonAbstractObject. The data holder nodes below back the cached interop
 * library specializations and hold the state and child nodes for type checks, number fitting,
 * conversions and hash access.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {
    /**
     * Interop exports for PythonAbstractObject. The nested Cached library keeps one private data
     * node per message that needs cached state.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached flavour of the interop library. The data classes below are private, so only this
         * class can create or read them.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            /**
             * Collects the cached children and state bits for the hasHashEntries message under one
             * parent, so they are adopted together. DenyReplace makes replace() on this node fail,
             * so the data it holds cannot be swapped out piecemeal.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasHashEntriesNode_HasHashEntriesData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State bits for the inlined nodes of the hasHashEntries message. Compiled code
                 * treats this field as a constant, so any write after compilation must first
                 * invalidate the compiled code, or the new bits are never seen. An int holds at
                 * most 32 flags, and zero means no bit is set yet.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int hasHashEntries_state_0_;
                /**
                 * The first of three plain Node slots that hold the children of the inlined
                 * toBooleanNode. They are typed Node so the inlined code can store whatever child
                 * type it needs. The inlined accessors reach all three by name through lookup_(),
                 * so none of them can be dropped or renamed on its own.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node hasHashEntriesNode__hasHashEntries_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node hasHashEntriesNode__hasHashEntries_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node hasHashEntriesNode__hasHashEntries_toBooleanNode__field3_;
                /**
                 * A regular child rather than an inlined one. Because it is marked as a child, the
                 * node is adopted under this data node and is not shared with another parent.
                 */
                @Node.Child
                GilNode gil_;

                /**
                 * Every field starts at its Java default: the state is zero and the children are
                 * null until they are set.
                 */
                HasHashEntriesNode_HasHashEntriesData() {
                }

                /**
                 * Returns a lookup with private access to this class. The inlined accessors use it
                 * to reach the private state and child fields by name, so removing this method or
                 * renaming any annotated field breaks that access for this data node.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetHashSizeNode_GetHashSizeData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Same scheme as the hasHashEntries state. Only the toLongNode inlined here owns
                 * these bits.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getHashSize_state_0_;
                /**
                 * A single slot is enough because the inlined toLongNode keeps only one child,
                 * which differs from the three slots used by the boolean conversions.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getHashSizeNode__getHashSize_toLongNode__field1_;
                @Node.Child
                GilNode gil_;

                GetHashSizeNode_GetHashSizeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsHashEntryReadableNode_IsHashEntryReadableData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State bits for isHashEntryReadable. The same constant-folding rule applies:
                 * invalidate before any write after compilation.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int isHashEntryReadable_state_0_;
                /**
                 * Three slots for the inlined toBooleanNode, laid out like the ones in
                 * hasHashEntries.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                IsHashEntryReadableNode_IsHashEntryReadableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsHashEntryRemovableNode_IsHashEntryRemovableData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State bits for isHashEntryRemovable, kept apart from the readable and modifiable
                 * checks, so each message specializes on its own.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int isHashEntryRemovable_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                IsHashEntryRemovableNode_IsHashEntryRemovableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsHashEntryModifiableNode_IsHashEntryModifiableData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State bits for isHashEntryModifiable. The readable, removable and modifiable
                 * data nodes share a shape but must not share instances.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int isHashEntryModifiable_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                IsHashEntryModifiableNode_IsHashEntryModifiableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsBooleanNode_IsBooleanData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State bits for isBoolean. asBoolean has its own data node, so asking whether a
                 * value is a boolean does not change how converting it is specialized.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int isBoolean_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isBooleanNode__isBoolean_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isBooleanNode__isBoolean_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isBooleanNode__isBoolean_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                IsBooleanNode_IsBooleanData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsBooleanNode_AsBooleanData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asBoolean_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                AsBooleanNode_AsBooleanData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsStringNode_IsStringData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int isString_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isStringNode__isString_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isStringNode__isString_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isStringNode__isString_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                IsStringNode_IsStringData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsNumberNode_IsNumberData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int isNumber_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isNumberNode__isNumber_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isNumberNode__isNumber_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node isNumberNode__isNumber_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                IsNumberNode_IsNumberData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInByteNode_FitsInByteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Each fitsIn* message keeps its own state and its own toBooleanNode slots.
                 * Specializing the byte check therefore leaves the short, int, long, float, double
                 * and BigInteger checks untouched.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int fitsInByte_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInByteNode__fitsInByte_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInByteNode__fitsInByte_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInByteNode__fitsInByte_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                FitsInByteNode_FitsInByteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInShortNode_FitsInShortData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int fitsInShort_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInShortNode__fitsInShort_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInShortNode__fitsInShort_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInShortNode__fitsInShort_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                FitsInShortNode_FitsInShortData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInIntNode_FitsInIntData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int fitsInInt_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInIntNode__fitsInInt_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInIntNode__fitsInInt_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInIntNode__fitsInInt_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                FitsInIntNode_FitsInIntData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInLongNode_FitsInLongData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int fitsInLong_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInLongNode__fitsInLong_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInLongNode__fitsInLong_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInLongNode__fitsInLong_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                FitsInLongNode_FitsInLongData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInFloatNode_FitsInFloatData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int fitsInFloat_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInFloatNode__fitsInFloat_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInFloatNode__fitsInFloat_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInFloatNode__fitsInFloat_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                FitsInFloatNode_FitsInFloatData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInDoubleNode_FitsInDoubleData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int fitsInDouble_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInDoubleNode__fitsInDouble_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInDoubleNode__fitsInDouble_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInDoubleNode__fitsInDouble_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                FitsInDoubleNode_FitsInDoubleData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInBigIntegerNode_FitsInBigIntegerData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int fitsInBigInteger_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field3_;
                @Node.Child
                GilNode gil_;

                FitsInBigIntegerNode_FitsInBigIntegerData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsByteNode_AsByteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * asByte keeps no conversion slots, only its state bits and the gil_ child.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asByte_state_0_;
                @Node.Child
                GilNode gil_;

                AsByteNode_AsByteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsShortNode_AsShortData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Same shape as asByte: state bits plus the gil_ child, with no inlined conversion
                 * node.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asShort_state_0_;
                @Node.Child
                GilNode gil_;

                AsShortNode_AsShortData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsIntNode_AsIntData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Same shape as asByte and asShort. Only asLong among the integer conversions
                 * carries an inlined node.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asInt_state_0_;
                @Node.Child
                GilNode gil_;

                AsIntNode_AsIntData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsLongNode_AsLongData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asLong_state_0_;
                /**
                 * The single child slot of the inlined toLongNode used by asLong, matching the
                 * one-slot layout in getHashSize.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asLongNode__asLong_toLongNode__field1_;
                @Node.Child
                GilNode gil_;

                AsLongNode_AsLongData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsFloatNode_AsFloatData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asFloat_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asFloatNode__asFloat_toDoubleNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asFloatNode__asFloat_toDoubleNode__field2_;
                @Node.Child
                GilNode gil_;

                AsFloatNode_AsFloatData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsDoubleNode_AsDoubleData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asDouble_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asDoubleNode__asDouble_toDoubleNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asDoubleNode__asDouble_toDoubleNode__field2_;
                @Node.Child
                GilNode gil_;

                AsDoubleNode_AsDoubleData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsBigIntegerNode_AsBigIntegerData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asBigInteger_state_0_;
                /**
                 * The single slot for the inlined toBigIntegerNode.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBigIntegerNode__asBigInteger_toBigIntegerNode__field1_;
                @Node.Child
                GilNode gil_;

                AsBigIntegerNode_AsBigIntegerData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsStringNode_AsStringData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asString_state_0_;
                /**
                 * The string cast is a regular child, not an inlined one, so it needs no slot
                 * fields here. It is adopted by this data node like gil_.
                 */
                @Node.Child
                CastToJavaStringNode toStringNode_;
                @Node.Child
                GilNode gil_;

                AsStringNode_AsStringData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetIteratorNextElementNode_GetIteratorNextElementData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State bits for getIteratorNextElement, shared by the inlined read and write
                 * nodes. With all flags in one int, both must fit in its 32 bits together.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getIteratorNextElement_state_0_;
                /**
                 * The slot for the inlined node that reads a hidden attribute.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getIteratorNextElementNode__getIteratorNextElement_readHiddenAttrNode__field1_;
                /**
                 * The slot for the inlined node that writes a hidden attribute. Keeping the read
                 * and write in separate fields gives each its own cached children.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getIteratorNextElementNode__getIteratorNextElement_writeHiddenAttrNode__field1_;
                @Node.Child
                GilNode gil_;

                GetIteratorNextElementNode_GetIteratorNextElementData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
