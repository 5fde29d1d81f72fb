package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
            private final Class<? extends PythonAbstractObject> receiverClass_;

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ReadArrayElementNode_ReadArrayElementData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                PySequenceGetItemNode sequenceGetItem_;
                @Node.Child
                GilNode gil_;

                ReadArrayElementNode_ReadArrayElementData() {}
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Holds the specialization bits of the inlined set-item node. It is
                 * compilation-final, so compiled code folds it as a constant until the slow path
                 * changes it and invalidates.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeArrayElement_state_0_;
                /**
                 * This field and the next are the child slots of the inlined set-item node. They
                 * are reached by field access rather than through a node of their own.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field2_;
                @Node.Child GilNode gil_;

                WriteArrayElementNode_WriteArrayElementData() {}

                /**
                 * Gives field-access code a lookup with private access to this class, needed to
                 * reach the private inlined-state fields above.
                 */
                private static MethodHandles.Lookup lookup_() { return MethodHandles.lookup(); }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Holds the specialization bits of the inlined del-item node, with its two child
                 * slots below.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_;
                @Node.Child GilNode gil_;

                RemoveArrayElementNode_RemoveArrayElementData() {}

                private static MethodHandles.Lookup lookup_() { return MethodHandles.lookup(); }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ExecuteNode_ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                PythonAbstractObject.PExecuteNode executeNode_;
                @Node.Child
                GilNode gil_;

                ExecuteNode_ExecuteData() {}
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsInstantiableNode_IsInstantiableData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                TypeNodes.IsTypeNode isTypeNode_;
                @Node.Child
                GilNode gil_;

                IsInstantiableNode_IsInstantiableData() {}
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class InstantiateNode_InstantiateData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                PythonAbstractObject.PExecuteNode executeNode_;
                @Node.Child
                GilNode gil_;

                InstantiateNode_InstantiateData() {}
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsDateNode_IsDateData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * The inlined to-boolean node uses three child slots plus this state word.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isDate_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsDateNode_IsDateData() {}

                private static MethodHandles.Lookup lookup_() { return MethodHandles.lookup(); }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsTimeZoneNode_AsTimeZoneData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Holds the specialization bits for the inlined state of this message. The string
                 * converter and GIL node are ordinary children.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asTimeZone_state_0_;
                @Node.Child TruffleString.ToJavaStringNode toJavaStringNode_;
                @Node.Child GilNode gil_;

                AsTimeZoneNode_AsTimeZoneData() {}

                private static MethodHandles.Lookup lookup_() { return MethodHandles.lookup(); }
            }

            /**
             * Fields annotated as children are adopted into this node's tree, and each message
             * keeps its own cache. The caches are independent, so specializing one message leaves
             * the others unchanged.
             */
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            @Node.Child private ToDisplayStringSideEffectingData toDisplayString_sideEffecting_cache;
            /**
             * The non-side-effecting display path needs only a GIL node, so it is stored directly
             * rather than in a data node.
             */
            @Node.Child private GilNode toDisplayString_nonSideEffecting_gil_;
            @Node.Child private WriteMemberNode_WriteMemberData writeMemberNode__writeMember_cache;
            @Node.Child private ReadMemberNode_ReadMemberData readMemberNode__readMember_cache;
            @Node.Child private HasArrayElementsNode_HasArrayElementsData hasArrayElementsNode__hasArrayElements_cache;
            @Node.Child private ReadArrayElementNode_ReadArrayElementData readArrayElementNode__readArrayElement_cache;
            @Node.Child private WriteArrayElementNode_WriteArrayElementData writeArrayElementNode__writeArrayElement_cache;
            @Node.Child private RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;
            @Node.Child private GetArraySizeNode_GetArraySizeData getArraySizeNode__getArraySize_cache;
            @Node.Child private IsArrayElementReadableNode_IsArrayElementReadableData isArrayElementReadableNode__isArrayElementReadable_cache;
            @Node.Child private IsArrayElementModifiableNode_IsArrayElementModifiableData isArrayElementModifiableNode__isArrayElementModifiable_cache;
            @Node.Child private IsArrayElementInsertableNode_IsArrayElementInsertableData isArrayElementInsertableNode__isArrayElementInsertable_cache;
            @Node.Child private IsArrayElementRemovableNode_IsArrayElementRemovableData isArrayElementRemovableNode__isArrayElementRemovable_cache;
            @Node.Child private InvokeMemberNode_InvokeMemberData invokeMemberNode__invokeMember_cache;
            @Node.Child private IsExecutableNode_IsExecutableData isExecutableNode__isExecutable_cache;
            @Node.Child private ExecuteNode_ExecuteData executeNode__execute_cache;
            @Node.Child private GetMembersNode_GetMembersData getMembersNode__getMembers_cache;
            @Node.Child private RemoveMemberNode_RemoveMemberData removeMemberNode__removeMember_cache;
            @Node.Child private IsInstantiableNode_IsInstantiableData isInstantiableNode__isInstantiable_cache;
            @Node.Child private InstantiateNode_InstantiateData instantiateNode__instantiate_cache;
            @Node.Child private IsDateNode_IsDateData isDateNode__isDate_cache;
            @Node.Child private AsDateNode_AsDateData asDateNode__asDate_cache;
            @Node.Child private IsTimeNode_IsTimeData isTimeNode__isTime_cache;
            @Node.Child private AsTimeNode_AsTimeData asTimeNode__asTime_cache;
            @Node.Child private IsTimeZoneNode_IsTimeZoneData isTimeZoneNode__isTimeZone_cache;
            @Node.Child private AsTimeZoneNode_AsTimeZoneData asTimeZoneNode__asTimeZone_cache;
            @Node.Child private IsDurationNode_IsDurationData isDurationNode__isDuration_cache;
            @Node.Child private AsDurationNode_AsDurationData asDurationNode__asDuration_cache;
            /**
             * The meta-object message likewise caches only a GIL node.
             */
            @Node.Child private GilNode getMetaObjectNode__getMetaObject_gil_;
            @Node.Child private HasMetaParentsNode_HasMetaParentsData hasMetaParentsNode__hasMetaParents_cache;
            @Node.Child private GetMetaParentsNode_GetMetaParentsData getMetaParentsNode__getMetaParents_cache;
            @Node.Child private IdentityHashCodeNode_IdentityHashCodeData identityHashCodeNode__identityHashCode_cache;
            @Node.Child private IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData isIdenticalOrUndefinedNode__isIdenticalOrUndefined_cache;
            @Node.Child private HasIteratorNode_HasIteratorData hasIteratorNode__hasIterator_cache;
            @Node.Child private GetIteratorNode_GetIteratorData getIteratorNode__getIterator_cache;
            @Node.Child private IsIteratorNode_IsIteratorData isIteratorNode__isIterator_cache;
            @Node.Child private HasIteratorNextElementNode_HasIteratorNextElementData hasIteratorNextElementNode__hasIteratorNextElement_cache;
            @Node.Child private GetIteratorNextElementNode_GetIteratorNextElementData getIteratorNextElementNode__getIteratorNextElement_cache;
            @Node.Child private IsBooleanNode_IsBooleanData isBooleanNode__isBoolean_cache;
            @Node.Child private IsNumberNode_IsNumberData isNumberNode__isNumber_cache;
            @Node.Child private IsStringNode_IsStringData isStringNode__isString_cache;
            @Node.Child private FitsInByteNode_FitsInByteData fitsInByteNode__fitsInByte_cache;
            @Node.Child private FitsInShortNode_FitsInShortData fitsInShortNode__fitsInShort_cache;
            @Node.Child private FitsInIntNode_FitsInIntData fitsInIntNode__fitsInInt_cache;
            @Node.Child private FitsInLongNode_FitsInLongData fitsInLongNode__fitsInLong_cache;
            @Node.Child private FitsInFloatNode_FitsInFloatData fitsInFloatNode__fitsInFloat_cache;
            @Node.Child private FitsInDoubleNode_FitsInDoubleData fitsInDoubleNode__fitsInDouble_cache;
            @Node.Child private FitsInBigIntegerNode_FitsInBigIntegerData fitsInBigIntegerNode__fitsInBigInteger_cache;
            @Node.Child private AsBooleanNode_AsBooleanData asBooleanNode__asBoolean_cache;
            @Node.Child private AsByteNode_AsByteData asByteNode__asByte_cache;
            @Node.Child private AsShortNode_AsShortData asShortNode__asShort_cache;
            @Node.Child private AsIntNode_AsIntData asIntNode__asInt_cache;
            @Node.Child private AsLongNode_AsLongData asLongNode__asLong_cache;
            @Node.Child private AsFloatNode_AsFloatData asFloatNode__asFloat_cache;
            @Node.Child private AsDoubleNode_AsDoubleData asDoubleNode__asDouble_cache;
            @Node.Child private AsBigIntegerNode_AsBigIntegerData asBigIntegerNode__asBigInteger_cache;
            @Node.Child private AsStringNode_AsStringData asStringNode__asString_cache;
            @Node.Child private HasHashEntriesNode_HasHashEntriesData hasHashEntriesNode__hasHashEntries_cache;
            @Node.Child private GetHashSizeNode_GetHashSizeData getHashSizeNode__getHashSize_cache;
            /**
             * The hash iterator, read, remove and write messages here each cache only a GIL node
             * of their own.
             */
            @Node.Child private GilNode getHashEntriesIteratorNode__getHashEntriesIterator_gil_;
            @Node.Child private GilNode getHashKeysIteratorNode__getHashKeysIterator_gil_;
            @Node.Child private GilNode getHashValuesIteratorNode__getHashValuesIterator_gil_;
            @Node.Child private GilNode readHashValueNode__readHashValue_gil_;
            @Node.Child private IsHashEntryReadableNode_IsHashEntryReadableData isHashEntryReadableNode__isHashEntryReadable_cache;
            @Node.Child private IsHashEntryRemovableNode_IsHashEntryRemovableData isHashEntryRemovableNode__isHashEntryRemovable_cache;
            @Node.Child private GilNode removeHashEntryNode__removeHashEntry_gil_;
            @Node.Child private IsHashEntryModifiableNode_IsHashEntryModifiableData isHashEntryModifiableNode__isHashEntryModifiable_cache;
            @Node.Child private IsHashEntryInsertableNode_IsHashEntryInsertableData isHashEntryInsertableNode__isHashEntryInsertable_cache;
            @Node.Child private GilNode writeHashEntryNode__writeHashEntry_gil_;

            /**
             * The library binds to the exact runtime class of the first receiver. A subclass
             * instance is a different class and gets its own cached library.
             */
            protected Cached(Object receiver) {
                PythonAbstractObject castReceiver = (PythonAbstractObject)receiver;
                this.receiverClass_ = ((Class<? extends PythonAbstractObject>) castReceiver.getClass());
            }

            @Override
            public boolean accepts(Object receiver_) {
                // A receiver of the bound class must not also provide a dynamic-dispatch export.
                // Otherwise this static export would shadow it.
                assert receiver_.getClass() != this.receiverClass_ || com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Exact-class match only. A subclass of the bound class is rejected, which keeps
                // the casts in the messages below valid.
                return CompilerDirectives.isExact(receiver_, this.receiverClass_);
            }

            @Override
            public Object toDisplayString(Object receiver_, boolean allowSideEffects) {
                // Callers must first check accepts and must use an adopted library. Both are
                // enforced by assertions only.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The exact cast lets the compiler treat the receiver as exactly receiverClass_.
                // That is sound only because accepts already required that class.
                PythonAbstractObject receiver__ = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state = state_0_;
                // Bit 0b1 marks doSideEffecting and bit 0b10 marks doNonSideEffecting. Both can be
                // active at once, and the allowSideEffects argument picks which one runs. For
                // example, state 0b11 with allowSideEffects false runs doNonSideEffecting.
                if ((state & 0b11) != 0 /* is-active doSideEffecting || doNonSideEffecting */) {
                    if ((state & 0b1) != 0 /* is-active doSideEffecting */) {
                        ToDisplayStringSideEffectingData s0_ = toDisplayString_sideEffecting_cache;
                        if (s0_ != null) {
                            if (allowSideEffects) {
                                // The data node itself is passed as the node the inlined
                                // display-call state lives on. Its own fields hold that state, not
                                // this library node.
                                Node toDisplayString_sideEffecting_toDisplayCallNode__ = (s0_);
                                return PythonAbstractObject.ToDisplayString.doSideEffecting(receiver__, allowSideEffects, toDisplayString_sideEffecting_toDisplayCallNode__, INLINED_TO_DISPLAY_STRING_SIDE_EFFECTING_TO_DISPLAY_CALL_NODE_, s0_.gil_);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doNonSideEffecting */) {
                        GilNode toDisplayString_nonSideEffecting_gil__ = (this.toDisplayString_nonSideEffecting_gil_);
                        if (toDisplayString_nonSideEffecting_gil__ != null) {
                            if (!allowSideEffects) {
                                return PythonAbstractObject.ToDisplayString.doNonSideEffecting(receiver__, allowSideEffects, toDisplayString_nonSideEffecting_gil__);
                            }
                        }
                    }
                }
                // Any miss on the fast path changes the state, so compiled code that assumed the
                // old state is invalidated before the slow path runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return toDisplayStringAndSpecialize(receiver__, allowSideEffects);
            }

            /**
             * Slow path: adds exactly one specialization bit per call, chosen by allowSideEffects,
             * and then performs the call with the freshly created nodes.
             */
            private TruffleString toDisplayStringAndSpecialize(PythonAbstractObject receiver__, boolean allowSideEffects) {
                int state = state_0_;
                com.oracle.truffle.api.nodes.Node toDisplayString_sideEffecting_toDisplayCallNode__ = null;
                if (allowSideEffects) {
                    ToDisplayStringSideEffectingData s0_ = this.insert(new ToDisplayStringSideEffectingData());
                    toDisplayString_sideEffecting_toDisplayCallNode__ = s0_;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    // Null is reserved to mean an uninitialized cache, so a cache initializer must
                    // never return null. A null would look like "not yet specialized" on every
                    // call.
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence makes the data node and its gil_ child fully written before the
                    // field is published. A fast-path reader that sees a non-null cache therefore
                    // never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.toDisplayString_sideEffecting_cache = s0_;
                    state |= 0b1 /* add-active doSideEffecting */;
                    // The state bit is written after the cache field. The fast path still
                    // null-checks the cache, so a reader that sees the bit before the field falls
                    // back to specializing.
                    state_0_ = state;
                    return PythonAbstractObject.ToDisplayString.doSideEffecting(receiver__, allowSideEffects, toDisplayString_sideEffecting_toDisplayCallNode__, INLINED_TO_DISPLAY_STRING_SIDE_EFFECTING_TO_DISPLAY_CALL_NODE_, gil__);

                }
                GilNode toDisplayString_nonSideEffecting_gil__ = null;
                if (!allowSideEffects) {
                    toDisplayString_nonSideEffecting_gil__ = this.insert(GilNode.create());
                    Objects.requireNonNull(toDisplayString_nonSideEffecting_gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same publication order as above: the gil node is fully created before the
                    // field that the fast path reads is set.
                    VarHandle.storeStoreFence();
                    this.toDisplayString_nonSideEffecting_gil_ = toDisplayString_nonSideEffecting_gil__;
                    state |= 0b10 /* add-active doNonSideEffecting */;
                    state_0_ = state;
                    return PythonAbstractObject.ToDisplayString.doNonSideEffecting(receiver__, allowSideEffects, toDisplayString_nonSideEffecting_gil__);
                }
                throw new UnsupportedSpecializationException(this, null, receiver__, allowSideEffects);
            }

            @Override
            public void writeMember(Object receiver_, String member, Object value) throws UnsupportedMessageException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver__ = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state = state_0_;
                // Bit 0b100 marks the writeMember specialization. Both the per-call data node and
                // the shared convert node must be present; otherwise the call falls through to the
                // slow path.
                if ((state & 0b100) != 0 /* is-active writeMember(PythonAbstractObject, String, Object) */) {
                    WriteMemberNode_WriteMemberData s0_ = this.writeMemberNode__writeMember_cache;
                    if (s0_ != null) {
                        PForeignToPTypeNode convert__ = (this.convert);
                        if (convert__ != null) {
                            TruffleString.FromJavaStringNode fromJavaStringNode__ = (s0_.fromJavaStringNode_);
                            // As in toDisplayString, s0_ is the node that owns the inlined
                            // attribute-setting and error-profile state, so it is passed alongside
                            // the inlined constants.
                            com.oracle.truffle.api.nodes.Node writeMember_write_node__ = (s0_);
                            receiver__.writeMember(member, value, writeMember_write_node__, fromJavaStringNode__, convert__, INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_SET_ATTRIBUTE_NODE_, INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_ATTR_ERROR_PROFILE_, s0_.gil_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeMemberNode_AndSpecialize(receiver__, member, value);
            }

            /**
             * Creates the data node, its string converter and GIL node, and the shared convert
             * node if needed. It then publishes the data node and sets bit 0b100 before doing the
             * write.
             */
            private void writeMemberNode_AndSpecialize(PythonAbstractObject receiver_, String member, Object value) throws UnsupportedMessageException, UnknownIdentifierException {
                int state = state_0_;
                WriteMemberNode_WriteMemberData s0_ = this.insert(new WriteMemberNode_WriteMemberData());
                TruffleString.FromJavaStringNode fromJavaStringNode__ = (s0_.insert(TruffleString.FromJavaStringNode.create()));
                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.fromJavaStringNode_ = fromJavaStringNode__;
                PForeignToPTypeNode convert__ = (this.convert);
                // Reuse the shared convert node if another specialization already created it.
                // Otherwise create one here, adopted under s0_, so it has a parent before it is
                // published.
                if (convert__ == null) {
                    convert__ = (s0_).insert(PForeignToPTypeNode.create());
                    // A shared cache cannot hold null, because null in this.convert means "not yet
                    // created". If creation returned null, the next call would create a second,
                    // different node.
                    if (convert__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The convert node is shared with other specializations through this.convert. It
                // is set only while still null, so the first instance created is kept and every
                // later specialization reuses it instead of replacing it.
                if (this.convert == null) {
                    this.convert = convert__;
                }
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                VarHandle.storeStoreFence();
                this.writeMemberNode__writeMember_cache = s0_;
                state |= 0b100 /* add-active writeMember(PythonAbstractObject, String, Object) */;
                state_0_ = state;
                com.oracle.truffle.api.nodes.Node writeMember_write_node__ = (s0_);
                receiver_.writeMember(member, value, writeMember_write_node__, fromJavaStringNode__, convert__, INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_SET_ATTRIBUTE_NODE_, INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_ATTR_ERROR_PROFILE_, gil__);
            }
        }
    }
}
