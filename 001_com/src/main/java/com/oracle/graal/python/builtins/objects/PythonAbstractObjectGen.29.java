package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyMappingCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceDelItemNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNodeFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/**
 * Interop library exports for PythonAbstractObject; the uncached variant forwards each interop
 * message to the receiver with the uncached nodes it needs.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Resolved once and used only by the assertion in accepts, so it costs nothing when assertions
     * are disabled.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Per-specialization state for isHashEntryInsertable in the cached variant. The fields
             * are read and written by offset through InlineSupport, so their names, types and
             * order must stay in step with the code that resolves them.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsHashEntryInsertableNode_IsHashEntryInsertableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Specialization state bits. Being compilation-final, compiled code treats the
                 * value as constant, so any change to it must invalidate that code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isHashEntryInsertable_state_0_;
                /**
                 * The three child fields below hold the inlined state of the toBoolean node for
                 * isHashEntryInsertable; they are read only together, as one inlined node.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsHashEntryInsertableNode_IsHashEntryInsertableData() {
                }

                /**
                 * Gives InlineSupport private access to this class so it can resolve the
                 * unsafe-accessed fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Shared uncached variant. It is unadoptable, so it never joins an AST and must hold no
         * per-call state; every helper node it passes is likewise an uncached singleton.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends PythonAbstractObject> receiverClass_;

            protected Uncached(Object receiver) {
                // The receiver must be a PythonAbstractObject; any other object fails this cast
                // with a ClassCastException. Only its runtime class is kept, so one instance
                // serves every receiver of that exact class.
                this.receiverClass_ = (Class<? extends PythonAbstractObject>) ((PythonAbstractObject) receiver).getClass();
            }

            /**
             * Behind a boundary because uncached paths are interpreted only and must not be
             * partially evaluated.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Runs only with assertions enabled. A receiver of the captured class must not
                // also declare dynamic dispatch, because a dispatched receiver would be routed to
                // another export and never reach this one.
                assert receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Only the exact class captured at construction is accepted, never a subclass, so
                // each concrete receiver class needs its own uncached instance.
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object toDisplayString(java.lang.Object receiver, boolean allowSideEffects)

 {
                // Callers must check accepts first; this is enforced only with assertions enabled,
                // and a foreign receiver otherwise fails at the cast below.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject support = (PythonAbstractObject) receiver;
                // The side-effecting path gets a display node that may run Python code; the other
                // path is given only the GIL node, so it cannot call back into Python display
                // logic.
                if (allowSideEffects) {
                    return PythonAbstractObject.ToDisplayString.doSideEffecting(support, allowSideEffects, this, PythonAbstractObjectFactory.ToDisplaySideEffectingNodeGen.getUncached(), GilNode.getUncached());
                } else if (!allowSideEffects) {
                    return PythonAbstractObject.ToDisplayString.doNonSideEffecting(support, allowSideEffects, GilNode.getUncached());
                }
                throw newUnsupportedSpecializationException2LZ(this, support, allowSideEffects);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeMember(java.lang.Object receiver, java.lang.String member, java.lang.Object value)

 throws UnsupportedMessageException, UnknownIdentifierException, UnsupportedTypeException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // This library instance is passed as the inlining target, so inlined profiles and
                // raised exceptions attach to it rather than to a cached node. The foreign value
                // is first converted to a Python value before the attribute is set.
                this_.writeMember(member, value, this, TruffleString.FromJavaStringNode.getUncached(), PForeignToPTypeNode.getUncached(), PyObjectSetAttr.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object readMember(java.lang.Object receiver, java.lang.String member)

 throws UnknownIdentifierException, UnsupportedMessageException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.readMember(member, this, TruffleString.FromJavaStringNode.getUncached(), PyObjectLookupAttr.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(java.lang.Object receiver)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Receives both the interop-behavior lookup and the Python sequence check. The
                // boolean cast and raise node handle a behavior value that is not a boolean.
                return this_.hasArrayElements(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PySequenceCheckNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object readArrayElement(java.lang.Object receiver, long index)

 throws UnsupportedMessageException, InvalidArrayIndexException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.readArrayElement(index, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), PySequenceGetItemNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeArrayElement(java.lang.Object receiver, long index, java.lang.Object value)

 throws UnsupportedMessageException, InvalidArrayIndexException, UnsupportedTypeException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                this_.writeArrayElement(index, value, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), PForeignToPTypeNode.getUncached(), PySequenceSetItemNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeArrayElement(java.lang.Object receiver, long index)

 throws UnsupportedMessageException, InvalidArrayIndexException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                this_.removeArrayElement(index, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), PySequenceDelItemNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(java.lang.Object receiver)

 throws UnsupportedMessageException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // The size comes through an exact long cast, so a size that does not fit a long is
                // not silently truncated; the raise node reports such failures.
                return this_.getArraySize(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), PySequenceSizeNodeGen.getUncached(), PySequenceCheckNodeGen.getUncached(), CastToJavaLongExactNodeGen.getUncached(), PRaiseNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(java.lang.Object receiver, long index)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // The readable, modifiable, insertable and removable checks take the same nodes in
                // different argument orders. Each order must match the receiver method's parameter
                // list, not its neighbours.
                return this_.isArrayElementReadable(index, this, CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), PySequenceSizeNodeGen.getUncached(), GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementModifiable(java.lang.Object receiver, long index)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isArrayElementModifiable(index, this, CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), PySequenceSizeNodeGen.getUncached(), GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementInsertable(java.lang.Object receiver, long index)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isArrayElementInsertable(index, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), PySequenceSizeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementRemovable(java.lang.Object receiver, long index)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isArrayElementRemovable(index, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), PySequenceSizeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(java.lang.Object receiver)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Takes no helper nodes and no GIL node, unlike the member queries that follow.
                return this_.hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(java.lang.Object receiver, java.lang.String member)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Each member query turns the Java member name into a TruffleString and asks the
                // key-info node. The GIL node is not passed here, so these six queries must not
                // need it.
                return this_.isMemberReadable(member, TruffleString.FromJavaStringNode.getUncached(), PythonAbstractObjectFactory.PKeyInfoNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberModifiable(java.lang.Object receiver, java.lang.String member)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isMemberModifiable(member, TruffleString.FromJavaStringNode.getUncached(), PythonAbstractObjectFactory.PKeyInfoNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInsertable(java.lang.Object receiver, java.lang.String member)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isMemberInsertable(member, TruffleString.FromJavaStringNode.getUncached(), PythonAbstractObjectFactory.PKeyInfoNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInvocable(java.lang.Object receiver, java.lang.String member)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isMemberInvocable(member, TruffleString.FromJavaStringNode.getUncached(), PythonAbstractObjectFactory.PKeyInfoNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberRemovable(java.lang.Object receiver, java.lang.String member)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isMemberRemovable(member, TruffleString.FromJavaStringNode.getUncached(), PythonAbstractObjectFactory.PKeyInfoNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMemberReadSideEffects(java.lang.Object receiver, java.lang.String member)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.hasMemberReadSideEffects(member, TruffleString.FromJavaStringNode.getUncached(), PythonAbstractObjectFactory.PKeyInfoNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMemberWriteSideEffects(java.lang.Object receiver, java.lang.String member)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.hasMemberWriteSideEffects(member, TruffleString.FromJavaStringNode.getUncached(), PythonAbstractObjectFactory.PKeyInfoNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object invokeMember(java.lang.Object receiver, java.lang.String member, java.lang.Object... arguments)

 throws UnknownIdentifierException, UnsupportedMessageException, ArityException, UnsupportedTypeException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Both condition profiles are the same uncached instance, which records nothing.
                // Their position still matters, since the receiver method uses them for two
                // separate branches.
                return this_.invokeMember(member, arguments, this, TruffleString.FromJavaStringNode.getUncached(), LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), CallBinaryMethodNode.getUncached(), PythonAbstractObject.PExecuteNode.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(java.lang.Object receiver)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                return this_.isExecutable(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), PyCallableCheckNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object execute(java.lang.Object receiver, java.lang.Object... arguments)

 throws UnsupportedMessageException, UnsupportedTypeException, ArityException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Arguments are passed through unchanged; converting them and checking arity is
                // left to the execute node.
                return this_.execute(arguments, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), PythonAbstractObject.PExecuteNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object getMembers(java.lang.Object receiver, boolean includeInternal)

 throws UnsupportedMessageException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // includeInternal is forwarded as given. The MRO, mapping, length and string nodes
                // all serve the member listing, which is built under the GIL node passed last.
                return this_.getMembers(includeInternal, this, CastToListExpressionNode.CastToListInteropNode.getUncached(), GetClassNode.getUncached(), PyMappingCheckNodeGen.getUncached(), PyObjectLookupAttr.getUncached(), CallNode.getUncached(), PyObjectGetItem.getUncached(), SequenceNodesFactory.LenNodeGen.getUncached(), TypeNodesFactory.GetMroNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.RegionEqualNode.getUncached(), TruffleString.ConcatNode.getUncached(), StringNodesFactory.StringMaterializeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeMember(java.lang.Object receiver, java.lang.String member)

 throws UnsupportedMessageException, UnknownIdentifierException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Removal goes through the attribute-setting node, the same one writeMember uses.
                // The builtin-object profile is passed here as well.
                this_.removeMember(member, this, PyObjectSetAttr.getUncached(), TruffleString.FromJavaStringNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isInstantiable(java.lang.Object receiver)

 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Instantiability is decided by the type check on the receiver.
                return this_.isInstantiable(this, TypeNodesFactory.IsTypeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object instantiate(java.lang.Object receiver, java.lang.Object... arguments)

 throws UnsupportedMessageException, UnsupportedTypeException, ArityException 
 {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject this_ = (PythonAbstractObject) receiver;
                // Instantiation reuses the execute node that execute and invokeMember use, so call
                // semantics stay the same across all three.
                return this_.instantiate(arguments, this, PythonAbstractObject.PExecuteNode.getUncached(), GilNode.getUncached());
            }

        }
    }
}
