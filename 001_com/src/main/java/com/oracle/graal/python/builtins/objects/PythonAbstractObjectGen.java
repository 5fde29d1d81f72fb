package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyMappingCheckNode;
import com.oracle.graal.python.lib.PyMappingCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceDelItemNode;
import com.oracle.graal.python.lib.PySequenceDelItemNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSetItemNode;
import com.oracle.graal.python.lib.PySequenceSetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNodeFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaByteNode;
import com.oracle.graal.python.nodes.util.CastToJavaByteNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaShortNode;
import com.oracle.graal.python.nodes.util.CastToJavaShortNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.StopIterationException;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnknownKeyException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TriState;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Objects;

/**
 * Container for the library export of PythonAbstractObject.
 */
/*
 * Cached interop library export and the inlined node fields used by its invoke-member,
 * executable, member-listing, member-removal, date-check and date-conversion paths.
 */
/**
 * Holder for the interop library export of PythonAbstractObject; the annotation ties every nested
 * class back to that source type.
 */
/*
 * Cached interop library export and the inlined node state used for iterator and boolean checks.
 */
/*
 * Cached interop library export with the inlined node state fields for the
 * number, string and numeric-fit checks.
 */
/*
 * Interop library export cache: inlined boolean, int and raise-node helpers for hash entry
 * checks and buffer access, plus the state fields that track them.
 */
/**
 * Interop library export for PythonAbstractObject. Each message keeps a one-time cache of child
 * nodes, created on first use and selected afterwards by a bit in state_0_.
 */
/*
 * Cached interop library exports, which dispatch member, executable and getMembers messages to the
 * PythonAbstractObject receiver using cached child nodes.
 */
/**
 * Holds the InteropLibrary export for PythonAbstractObject receivers.
 */
/**
 * Holds the interop library export for PythonAbstractObject receivers. All node state below lives
 * in instance fields of the nested library class.
 */
/**
 * Holds the library exports of PythonAbstractObject. Only the InteropLibrary export appears here.
 */
/**
 * Specializing interop exports for PythonAbstractObject. Every message takes the same route. A
 * fast path runs while its state bit and cached nodes are present. Otherwise it drops to the
 * interpreter, builds the nodes once, publishes them and sets the bit.
 */
/**
 * Interop exports for PythonAbstractObject receivers. Each message has a fast path that runs only
 * when its state bit is set and every cached node it needs is non-null. Otherwise it leaves
 * compiled code and takes the matching _AndSpecialize path, which creates the nodes, records them,
 * sets the bit and performs the call.
 */
/**
 * Holds the buffer access library factory and the interop export for PythonAbstractObject. Every
 * buffer message below forwards to the receiver's own method with the same name.
 */
// Node data holders that back the interop library exports for PythonAbstractObject,
// covering member access, array element access, execution and member listing.
/**
 * Generated code for PythonAbstractObject. The data holder nodes below back the cached interop
 * library specializations and hold the state and child nodes for type checks, number fitting,
 * conversions and hash access.
 */
/**
 * Interop library exports for PythonAbstractObject; the uncached variant forwards each interop
 * message to the receiver with the uncached nodes it needs.
 */
/**
 * Outer holder for the InteropLibrary export of PythonAbstractObject and for the buffer access
 * library factory that its buffer messages share.
 */
@GeneratedBy(PythonAbstractObject.class)
@SuppressWarnings("javadoc")
public final class PythonAbstractObjectGen {

    /**
     * Resolved once, when the class is initialized, and shared by every library instance.
     */
    /**
     * Resolved once and used only by the assertion in accepts, so it costs nothing when assertions
     * are disabled.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * Resolved once and used to create the dispatched library for the second operand of
     * isIdenticalOrUndefined.
     */
    /**
     * This is resolved once per class. isIdenticalOrUndefined needs an uncached InteropLibrary for
     * arbitrary objects, not just PythonAbstractObject receivers.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Resolved once for the class. Every buffer message below draws its bufferLib from this
     * factory.
     */
    /**
     * Resolved once when the class loads. Every Cached instance creates its dispatched buffer
     * library from this factory.
     */
    /**
     * Resolved once when the class initializes; each buffer message asks it for the uncached
     * library instead of holding a library instance of its own.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    static {
        // Runs when this class is initialized and registers the interop exports for
        // PythonAbstractObject receivers. Without it, InteropLibrary would not find these
        // implementations.
        LibraryExport.register(PythonAbstractObject.class, new InteropLibraryExports());
    }

    /**
     * Holds only static factories and the registration, and is never instantiated.
     */
    private PythonAbstractObjectGen() {
    }

    /**
     * Exports InteropLibrary messages for PythonAbstractObject. Cached is the variant that keeps
     * per-call-site specialization state.
     */
    /**
     * Registers InteropLibrary messages for PythonAbstractObject; the Cached variant below keeps
     * per-call-site specialization state.
     */
    /**
     * Exports the interop messages of PythonAbstractObject, so that InteropLibrary calls on Python
     * objects reach the Python-level iterator and boolean logic.
     */
    /**
     * Interop library export for the Python abstract object type.
     */
    // Registers PythonAbstractObject as a receiver of InteropLibrary, so interop messages sent to
    // these objects resolve to the nested implementation below.
    /**
     * Library export that binds InteropLibrary messages to PythonAbstractObject.
     */
    /**
     * Exports the InteropLibrary numeric conversions for PythonAbstractObject receivers.
     */
    /**
     * Export of the interop library whose Cached variant forwards buffer reads and writes to
     * PythonAbstractObject.
     */
    /**
     * InteropLibrary export for PythonAbstractObject. Each nested holder keeps the child nodes and
     * state bits for one interop message.
     */
    /**
     * Interop exports for PythonAbstractObject. The nested Cached library keeps one private data
     * node per message that needs cached state.
     */
    /**
     * Registers PythonAbstractObject as an InteropLibrary receiver; the nested Uncached class
     * serves calls made without a specialized node tree.
     */
    @GeneratedBy(PythonAbstractObject.class)
    @SuppressWarnings("javadoc")
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Exports InteropLibrary for PythonAbstractObject receivers. The two false flags and
            // the zero are, in order, default export, AOT support and AOT priority.
            super(InteropLibrary.class, PythonAbstractObject.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            // The assertion runs only with assertions enabled. Callers must pass a
            // PythonAbstractObject, since the export is registered for that receiver class alone.
            assert receiver_ instanceof PythonAbstractObject;
            InteropLibrary uncached_ = new Uncached(receiver_);
            return uncached_;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            // Each cached library is bound to the receiver it was created for.
            assert receiver_ instanceof PythonAbstractObject;
            return new Cached(receiver_);
        }

        /**
         * Holds the inlined child nodes used by the cached interop messages as static descriptors.
         * Per-object state stays in the named fields of each data class, so these finals are
         * shared by all instances.
         */
        /**
         * Cached form of the interop export. Each inlined helper below is a single static
         * instance; its per-call-site state lives in the fields of a data node, which it reaches
         * through field handles built from name strings.
         */
        /**
         * Each message that needs helper nodes gets a small data node, and the static fields below
         * inline those helpers into it instead of allocating separate node instances.
         */
        /**
         * The inlined nodes here are static singletons shared by every call site. Their mutable
         * state lives in the per-message data nodes passed to them, never in the static objects.
         */
        /**
         * Cached export variant. Each check has its own holder class and its own set of static
         * updaters, so the state bits of one check never share an int with another.
         */
        /**
         * Cached InteropLibrary for PythonAbstractObject. Each operation keeps its state in its
         * own data node, and the static fields describe how inlined nodes map onto that node's
         * fields.
         */
        /**
         * Cached InteropLibrary implementation. Its helper nodes do not get their own objects:
         * their specialization bits live in packed int fields of this instance, and their node
         * references live in the hash-entry data holders.
         */
        /**
         * Cached library instance bound to one exact receiver class. Messages fall back to their
         * _AndSpecialize method until their state bit is set.
         */
        /**
         * Library node for one receiver class. Each array message specializes once and then reuses
         * its cached nodes until invalidated.
         */
        /**
         * Cached interop library for PythonAbstractObject receivers. Each query has a fast path
         * guarded by a bit in state_0_ and a slow path that creates and publishes the nodes it
         * needs.
         */
        /**
         * Cached export for PythonAbstractObject receivers. Each message specializes on its first
         * call and then takes the fast path while its state bit is set.
         */
        /**
         * Library node for one exact receiver class. Each message starts unspecialized. On its
         * first call it builds its child nodes once, stores them in a data node and records a bit
         * in state_0_. After that, calls go straight to the receiver's method with the cached
         * children.
         */
        /**
         * Cached library instance bound to one exact receiver class. Each message keeps its own
         * per-specialization data node, flagged by one bit in state_1_. The behavior and value
         * nodes are shared across all messages.
         */
        /**
         * Cached InteropLibrary export for one exact receiver class. Its state lives in state_1_
         * and in one lazily created data node per specialization.
         */
        /**
         * In this cached library, each conversion specializes once on first use. After that it
         * calls the receiver directly with its cached nodes.
         */
        /**
         * Cached variant of the library. getBehavior and getValue are shared by all five messages.
         * Each message otherwise keeps its own data node, except getHashEntriesIterator, which
         * stores its GilNode on this node.
         */
        /**
         * Cached InteropLibrary for PythonAbstractObject receivers covering the hash-entry
         * messages. Each message has a fast path that runs once its state bit and cached nodes are
         * present, and a slow path that creates the nodes and sets the bit.
         */
        /**
         * Per-call-site cached variant. Each buffer message owns one active bit in state_2_, and
         * all of them share the single bufferLib child.
         */
        /**
         * This class contains the cached state for cached dispatched library usage.
         */
        /**
         * Cached form of the library. Every message that needs children or state gets its own data
         * node, so the fields of one message are separate from those of every other.
         */
        /**
         * Cached flavour of the interop library. The data classes below are private, so only this
         * class can create or read them.
         */
        @GeneratedBy(PythonAbstractObject.class)
        @SuppressWarnings("unused")
        public static class Cached extends InteropLibrary {

            private static final InlineSupport.StateField SIDE_EFFECTING_TO_DISPLAY_STRING_SIDE_EFFECTING_STATE_0_UPDATER = InlineSupport.StateField.create(ToDisplayStringSideEffectingData.lookup_(), "sideEffecting_state_0_");
            /**
             * Bits 0-10 of sideEffecting_state_0_ and five node reference fields hold the state of
             * the inlined display node.
             */
            private static final PythonAbstractObject.ToDisplaySideEffectingNode INLINED_TO_DISPLAY_STRING_SIDE_EFFECTING_TO_DISPLAY_CALL_NODE_ = PythonAbstractObjectFactory.ToDisplaySideEffectingNodeGen.inline(InlineSupport.InlineTarget.create(PythonAbstractObject.ToDisplaySideEffectingNode.class, SIDE_EFFECTING_TO_DISPLAY_STRING_SIDE_EFFECTING_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field1_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field2_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field3_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field4_", Node.class), InlineSupport.ReferenceField.create(ToDisplayStringSideEffectingData.lookup_(), "toDisplayString_sideEffecting_toDisplayCallNode__field5_", Node.class)));
            private static final InlineSupport.StateField WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMember_state_0_");
            private static final InlineSupport.StateField WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_1_UPDATER = InlineSupport.StateField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMember_state_1_");
            /**
             * The attribute setter spans two state ints: bits 0-26 of writeMember_state_0_ and
             * bits 0-13 of writeMember_state_1_, plus eleven reference fields, one of them typed
             * Object rather than Node. The inline target passes these fields by position, so their
             * order must match what the setter node expects.
             */
            private static final PyObjectSetAttr INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_0_UPDATER.subUpdater(0, 27), WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_setAttributeNode__field12_", Node.class)));
            private static final InlineSupport.StateField WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_2_UPDATER = InlineSupport.StateField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMember_state_2_");
            /**
             * The attribute-error profile keeps its 21 bits (0-20) in a third int,
             * writeMember_state_2_, apart from the setter's two fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WRITE_MEMBER_NODE__WRITE_MEMBER_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, WRITE_MEMBER_WRITE_MEMBER_NODE__WRITE_MEMBER_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_attrErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(WriteMemberNode_WriteMemberData.lookup_(), "writeMemberNode__writeMember_attrErrorProfile__field3_", Node.class)));
            private static final InlineSupport.StateField READ_MEMBER_READ_MEMBER_NODE__READ_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMember_state_0_");
            /**
             * The attribute lookup uses bits 0-4 of readMember_state_0_ and eight node fields.
             */
            private static final PyObjectLookupAttr INLINED_READ_MEMBER_NODE__READ_MEMBER_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, READ_MEMBER_READ_MEMBER_NODE__READ_MEMBER_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field1_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field2_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field3_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field4_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field5_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field6_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field7_", Node.class), InlineSupport.ReferenceField.create(ReadMemberNode_ReadMemberData.lookup_(), "readMemberNode__readMember_lookup__field8_", Node.class)));
            private static final InlineSupport.StateField HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER = InlineSupport.StateField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElements_state_0_");
            /**
             * The hasArrayElements_state_0_ int is split by bit range among three inlined nodes.
             * Bits 0-21 (offset 0, width 22) belong to the boolean cast, bit 22 to the raise node
             * and bits 23-26 to the sequence check. The ranges must stay disjoint, because each
             * node rewrites only its own bits: 22 + 1 + 4 = 27 of the 32 bits are in use.
             */
            private static final CastToJavaBooleanNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_toBooleanNode__field3_", Node.class)));
            /**
             * The raise node gets a single state bit, bit 22, and no reference fields. Widening it
             * would overlap the sequence check, which starts at bit 23.
             */
            private static final PRaiseNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_1_UPDATER = InlineSupport.StateField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElements_state_1_");
            /**
             * The slots node needs 24 bits, which do not fit beside the 27 already taken in
             * hasArrayElements_state_0_ (27 + 24 = 51 > 32), so it starts at bit 0 of the separate
             * hasArrayElements_state_1_ field.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_1_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_getSlotsNode__field3_", Object.class)));
            /**
             * Bits 23-26 of hasArrayElements_state_0_, directly after the raise node's bit 22.
             */
            private static final PySequenceCheckNode INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_SEQUENCE_CHECK_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, HAS_ARRAY_ELEMENTS_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_STATE_0_UPDATER.subUpdater(23, 4), InlineSupport.ReferenceField.create(HasArrayElementsNode_HasArrayElementsData.lookup_(), "hasArrayElementsNode__hasArrayElements_sequenceCheck__field1_", Node.class)));
            private static final InlineSupport.StateField WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElement_state_0_");
            /**
             * The set-item node uses bits 0-1 of writeArrayElement_state_0_ and two child fields.
             */
            private static final PySequenceSetItemNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SEQUENCE_SET_ITEM_NODE_ = PySequenceSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSetItemNode.class, WRITE_ARRAY_ELEMENT_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field2_", Node.class)));
            private static final InlineSupport.StateField REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElement_state_0_");
            /**
             * The delete-item node uses bits 0-1 of removeArrayElement_state_0_ and two child
             * fields.
             */
            private static final PySequenceDelItemNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_SEQUENCE_DEL_ITEM_NODE_ = PySequenceDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceDelItemNode.class, REMOVE_ARRAY_ELEMENT_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_", Node.class)));
            /**
             * The getArraySize state is one int field, shared bit by bit between the inlined nodes
             * below. Each subUpdater(offset, length) owns bits offset through offset+length-1. The
             * ranges must not overlap, or one node's specialization bits would corrupt another's.
             * If a child node needs more bits, shift every later offset.
             */
            private static final InlineSupport.StateField GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySize_state_0_");
            /**
             * The size node uses bits 0-6 (width 7) of getArraySize_state_0_ and four node fields.
             */
            private static final PySequenceSizeNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSizeNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceSizeNode__field4_", Node.class)));
            /**
             * Bits 7–10 (offset 7, length 4) hold the sequence check's state. The field name
             * string must exactly match a declared field of GetArraySizeNode_GetArraySizeData,
             * because it is resolved by name through lookup_(). A mismatch fails when this class
             * is initialized, not at the call site.
             */
            private static final PySequenceCheckNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_CHECK_ = PySequenceCheckNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(7, 4),
                            InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_sequenceCheck__field1_",
                                    Node.class)));
            /**
             * Bits 11–20 (offset 11, length 10) start right after the sequence check's 7+4=11. The
             * single reference field is the one extra node slot this cast needs.
             */
            private static final CastToJavaLongExactNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(11, 10),
                            InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_toLongNode__field1_",
                                    Node.class)));
            /**
             * Bit 21 is the raise node's only state bit. The raise node takes no reference fields,
             * so only state bits are passed. This ends the used range at 21+1=22 bits.
             */
            private static final PRaiseNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, GET_ARRAY_SIZE_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(21, 1)));
            /**
             * A separate state int for isArrayElementReadable. Its bits are laid out independently
             * of the getArraySize field.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadable_state_0_");
            /**
             * Bits 0–21 (offset 0, length 22) go to the boolean cast, the widest child here. The
             * three reference fields must be passed in the order the cast's inline method expects
             * them.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 comes right after the cast's 0+22=22 bits.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 (offset 23, length 7) give a total of 30 bits, which still fits in the
             * 32-bit state int. Adding a child that needs more than two further bits would require
             * another state field. The four reference fields are the sequence-size node's own
             * child slots, passed in order.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_READABLE_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(),
                                    "isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field4_", Node.class)));
            /**
             * Same layout as the readable case, but over the isArrayElementModifiable data class.
             * Keep the two in step if a child node's bit width changes.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiable_state_0_");
            /**
             * Bits 0–21 go to the boolean cast, as in the readable layout.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 goes to the raise node.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 go to the sequence-size node, for 30 bits used in total.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_MODIFIABLE_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(),
                                    "isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field4_", Node.class)));
            /**
             * Same 22/1/7 bit split as the readable and modifiable cases, on its own state field.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertable_state_0_");
            /**
             * Bits 0–21 go to the boolean cast. The three field names must match the insertable
             * data class.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 goes to the raise node.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 go to the sequence-size node, with four reference fields in order.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_INSERTABLE_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(),
                                    "isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field4_", Node.class)));
            /**
             * Same 22/1/7 bit split again, on the removable data class's own state field.
             */
            private static final InlineSupport.StateField IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovable_state_0_");
            /**
             * Bits 0–21 go to the boolean cast.
             */
            private static final CastToJavaBooleanNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field3_", Node.class)));
            /**
             * Bit 22 goes to the raise node.
             */
            private static final PRaiseNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Bits 23–29 go to the sequence-size node.
             */
            private static final PySequenceSizeNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_SEQUENCE_SIZE_NODE_ = PySequenceSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PySequenceSizeNode.class, IS_ARRAY_ELEMENT_REMOVABLE_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(23, 7),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(),
                                    "isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field4_", Node.class)));
            /**
             * The invokeMember state is split between the attribute lookup and two condition
             * profiles. Offsets run 0, 17, 19, so the lookup uses bits 0–16 and each profile uses
             * two bits.
             */
            private static final InlineSupport.StateField INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(InvokeMemberNode_InvokeMemberData.lookup_(),
                    "invokeMember_state_0_");
            /**
             * Bits 0–16 (offset 0, length 17) hold the inherited-attribute lookup's state. Its
             * three reference fields are resolved by name from InvokeMemberNode_InvokeMemberData.
             */
            private static final LookupInheritedAttributeNode.Dynamic INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_LOOKUP_GETATTRIBUTE_NODE_ = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(
                    InlineSupport.InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_lookupGetattributeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_lookupGetattributeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_lookupGetattributeNode__field3_", Node.class)));
            /**
             * Bits 17–18 are the two bits an InlinedConditionProfile keeps, one for having seen
             * true and one for false. Sharing them with another profile would merge both branch
             * histories.
             */
            private static final InlinedConditionProfile INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_GETATTRIBUTE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER.subUpdater(17, 2)));
            /**
             * Bits 19–20 hold the second profile, directly after the first one's 17+2=19. This
             * leaves bits 21–31 of this state int unassigned.
             */
            private static final InlinedConditionProfile INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_MEMBER_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_0_UPDATER.subUpdater(19, 2)));
            /**
             * A second state int for invokeMember. It is created from the same data class lookup
             * but named invokeMember_state_1_, so it is distinct from the field split above.
             */
            /**
             * This must stay above the profile that carves bits from it. Static fields initialize
             * in text order, so moving it below that use would call subUpdater on null.
             */
            private static final InlineSupport.StateField INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_1_UPDATER = InlineSupport.StateField.create(
                    InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMember_state_1_");
            /**
             * Takes bits 0-20 (21 bits) of invokeMember_state_1_ plus three node slots. No other
             * sub-updater of the same word may overlap this range.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_ATTRIBUTE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, Cached.INVOKE_MEMBER_INVOKE_MEMBER_NODE__INVOKE_MEMBER_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_attributeErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_attributeErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(InvokeMemberNode_InvokeMemberData.lookup_(), "invokeMemberNode__invokeMember_attributeErrorProfile__field3_", Node.class)
                        ));
            /**
             * This must precede the three nodes that split it, for the same initialization-order
             * reason.
             */
            private static final InlineSupport.StateField IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutable_state_0_");
            /**
             * Bits 0-21 (22 bits) of the executable-check state.
             */
            private static final CastToJavaBooleanNode INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, Cached.IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_toBooleanNode__field3_", Node.class)
                        ));
            /**
             * Bit 22 only. The raise node needs a single bit and no node slots.
             */
            private static final PRaiseNode INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER.subUpdater(22, 1)
                        ));
            /**
             * Bits 23-30 (8 bits), which brings the total to 31 of the 32 bits in the int.
             */
            private static final PyCallableCheckNode INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, Cached.IS_EXECUTABLE_IS_EXECUTABLE_NODE__IS_EXECUTABLE_STATE_0_UPDATER.subUpdater(23, 8), InlineSupport.ReferenceField.create(IsExecutableNode_IsExecutableData.lookup_(), "isExecutableNode__isExecutable_callableCheck__field1_", Node.class)
                        ));
            /**
             * Shared by the five inlined nodes that follow, in contiguous ranges: 0-3, 4-8, 9-12,
             * 13-21, 22-29.
             */
            private static final InlineSupport.StateField GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER = InlineSupport.StateField.create(GetMembersNode_GetMembersData.lookup_(), "getMembers_state_0_");
            private static final PyMappingCheckNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_CHECK_MAPPING_ = PyMappingCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyMappingCheckNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_checkMapping__field1_", Node.class)
                        ));
            /**
             * Five state bits plus eight node slots; every name from field1_ to field8_ must exist
             * as a field.
             */
            private static final PyObjectLookupAttr INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LOOKUP_KEYS_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field1_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field2_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field3_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field4_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field5_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field6_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field7_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lookupKeys__field8_", Node.class)
                        ));
            private static final PyObjectGetItem INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getItemNode__field4_", Node.class)
                        ));
            private static final SequenceNodes.LenNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(13, 9), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_lenNode__field2_", Node.class)
                        ));
            /**
             * This range ends at bit 29, so 30 of 32 bits are taken. The 3 bits the materialize
             * node needs would reach bit 32 and not fit.
             */
            private static final TypeNodes.GetMroNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_0_UPDATER.subUpdater(22, 8), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_getMroNode__field1_", Node.class)
                        ));
            /**
             * A second state word for listing members, needed because the first has only two bits
             * left.
             */
            private static final InlineSupport.StateField GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_1_UPDATER = InlineSupport.StateField.create(GetMembersNode_GetMembersData.lookup_(), "getMembers_state_1_");
            /**
             * Bits 0-2 of the second word.
             */
            private static final StringNodes.StringMaterializeNode INLINED_GET_MEMBERS_NODE__GET_MEMBERS_MATERIALIZE_NODE_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class, Cached.GET_MEMBERS_GET_MEMBERS_NODE__GET_MEMBERS_STATE_1_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(GetMembersNode_GetMembersData.lookup_(), "getMembersNode__getMembers_materializeNode__field1_", Node.class)
                        ));
            /**
             * The attribute-delete node needs 27 + 14 = 41 state bits, more than one int holds, so
             * it spans this word and the next.
             */
            private static final InlineSupport.StateField REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_0_UPDATER = InlineSupport.StateField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMember_state_0_");
            private static final InlineSupport.StateField REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_1_UPDATER = InlineSupport.StateField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMember_state_1_");
            /**
             * Uses all of bits 0-26 of state_0_ and bits 0-13 of state_1_. Its reference slots
             * start at field2_, and field4_ holds an Object rather than a Node.
             */
            private static final PyObjectSetAttr INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_DELETE_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, Cached.REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_0_UPDATER.subUpdater(0, 27), Cached.REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_deleteAttributeNode__field12_", Node.class)
                        ));
            /**
             * A third word is needed because the error profile's 21 bits added to the 14 already
             * used in state_1_ make 35, past 32.
             */
            private static final InlineSupport.StateField REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_2_UPDATER = InlineSupport.StateField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMember_state_2_");
            /**
             * Bits 0-20 of the third word plus three node slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, Cached.REMOVE_MEMBER_REMOVE_MEMBER_NODE__REMOVE_MEMBER_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_attrErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(RemoveMemberNode_RemoveMemberData.lookup_(), "removeMemberNode__removeMember_attrErrorProfile__field3_", Node.class)
                        ));
            /**
             * Split below between the boolean cast (bits 0-21) and the raise node (bit 22), 23
             * bits in all.
             */
            private static final InlineSupport.StateField IS_DATE_IS_DATE_NODE__IS_DATE_STATE_0_UPDATER = InlineSupport.StateField.create(IsDateNode_IsDateData.lookup_(), "isDate_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_DATE_NODE__IS_DATE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, Cached.IS_DATE_IS_DATE_NODE__IS_DATE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsDateNode_IsDateData.lookup_(), "isDateNode__isDate_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsDateNode_IsDateData.lookup_(), "isDateNode__isDate_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsDateNode_IsDateData.lookup_(), "isDateNode__isDate_toBooleanNode__field3_", Node.class)
                        ));
            /**
             * The inlined raise node for isDate keeps its own state in a one-bit slice, starting
             * at bit 22, of the isDate data node's state field. Slices handed to inlined nodes
             * that share one field must not overlap, so the other users of that field must be
             * checked before this offset or width changes.
             */
            private static final PRaiseNode INLINED_IS_DATE_NODE__IS_DATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.IS_DATE_IS_DATE_NODE__IS_DATE_STATE_0_UPDATER.subUpdater(22, 1)
                        ));
            /**
             * Four inlined nodes share this word, using ranges 0-13, 14, 15-25 and 26-28, 29 bits
             * in total.
             */
            private static final InlineSupport.StateField AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER = InlineSupport.StateField.create(AsDateNode_AsDateData.lookup_(), "asDate_state_0_");
            /**
             * Fourteen bits and no node slots, so this cast keeps all its state in bits.
             */
            private static final CastToJavaIntExactNode INLINED_AS_DATE_NODE__AS_DATE_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(0, 14)
                        ));
            /**
             * Bit 14, the single bit for the raise node.
             */
            /**
             * Same scheme for asDate: the raise node gets one bit, starting at bit 14, of the
             * asDate data node's state field.
             */
            /**
             * The inlined raise node keeps its state inside the asDate data node's state word,
             * taking one bit at offset 14. That bit must not overlap bits used by other nodes
             * inlined into the same data node.
             */
            private static final PRaiseNode INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(14, 1)
                        ));
            /**
             * Bits 15-25 (11 bits) plus three node slots.
             */
            private static final SequenceStorageNodes.GetItemDynamicNode INLINED_AS_DATE_NODE__AS_DATE_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemDynamicNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemDynamicNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(15, 11), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_getItemNode__field3_", Node.class)
                        ));
            /**
             * Bits 26-28, the last range in the word; bits 29-31 are still free.
             */
            private static final PyTupleSizeNode INLINED_AS_DATE_NODE__AS_DATE_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, Cached.AS_DATE_AS_DATE_NODE__AS_DATE_STATE_0_UPDATER.subUpdater(26, 3), InlineSupport.ReferenceField.create(AsDateNode_AsDateData.lookup_(), "asDateNode__asDate_pyTupleSizeNode__field1_", Node.class)
                        ));

            /**
             * Binds to isTime_state_0_ by name; the bit ranges handed out by subUpdater below must
             * not overlap within one state field.
             */
            private static final InlineSupport.StateField IS_TIME_IS_TIME_NODE__IS_TIME_STATE_0_UPDATER = InlineSupport.StateField.create(IsTimeNode_IsTimeData.lookup_(), "isTime_state_0_");
            /**
             * Offset 0, width 22: the boolean cast may use bits 0..21 and is given the three
             * reference slots in field order.
             */
            private static final CastToJavaBooleanNode INLINED_IS_TIME_NODE__IS_TIME_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_TIME_IS_TIME_NODE__IS_TIME_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsTimeNode_IsTimeData.lookup_(), "isTimeNode__isTime_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsTimeNode_IsTimeData.lookup_(), "isTimeNode__isTime_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsTimeNode_IsTimeData.lookup_(), "isTimeNode__isTime_toBooleanNode__field3_", Node.class)));
            /**
             * The raise node needs only a single state bit, 22, directly after the cast's range,
             * and no reference slots.
             */
            /**
             * Same as above, but the isTime raise node takes one bit at offset 22 of the isTime
             * state word.
             */
            private static final PRaiseNode INLINED_IS_TIME_NODE__IS_TIME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_TIME_IS_TIME_NODE__IS_TIME_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER = InlineSupport.StateField.create(AsTimeNode_AsTimeData.lookup_(), "asTime_state_0_");
            /**
             * asTime layout: cast to int 0..13, raise 14, item access 15..25, tuple size 26..28,
             * for 29 bits in total.
             */
            private static final CastToJavaIntExactNode INLINED_AS_TIME_NODE__AS_TIME_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(0, 14)));
            /**
             * Same as above, but the asTime raise node takes one bit at offset 14 of the asTime
             * state word.
             */
            private static final PRaiseNode INLINED_AS_TIME_NODE__AS_TIME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * Eleven bits starting at 15 end at bit 25, leaving 26 free for the tuple size node;
             * widening one range means shifting every later offset.
             */
            private static final SequenceStorageNodes.GetItemDynamicNode INLINED_AS_TIME_NODE__AS_TIME_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemDynamicNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemDynamicNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(15, 11), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_getItemNode__field3_", Node.class)));
            /**
             * Three bits at 26..28 keep the sum under 32, which is the ceiling for one int state
             * field.
             */
            private static final PyTupleSizeNode INLINED_AS_TIME_NODE__AS_TIME_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, AS_TIME_AS_TIME_NODE__AS_TIME_STATE_0_UPDATER.subUpdater(26, 3), InlineSupport.ReferenceField.create(AsTimeNode_AsTimeData.lookup_(), "asTimeNode__asTime_pyTupleSizeNode__field1_", Node.class)));
            private static final InlineSupport.StateField IS_TIME_ZONE_IS_TIME_ZONE_NODE__IS_TIME_ZONE_STATE_0_UPDATER = InlineSupport.StateField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZone_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_TIME_ZONE_IS_TIME_ZONE_NODE__IS_TIME_ZONE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZoneNode__isTimeZone_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZoneNode__isTimeZone_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsTimeZoneNode_IsTimeZoneData.lookup_(), "isTimeZoneNode__isTimeZone_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_TIME_ZONE_IS_TIME_ZONE_NODE__IS_TIME_ZONE_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField AS_TIME_ZONE_AS_TIME_ZONE_NODE__AS_TIME_ZONE_STATE_0_UPDATER = InlineSupport.StateField.create(AsTimeZoneNode_AsTimeZoneData.lookup_(), "asTimeZone_state_0_");
            private static final CastToJavaIntExactNode INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, AS_TIME_ZONE_AS_TIME_ZONE_NODE__AS_TIME_ZONE_STATE_0_UPDATER.subUpdater(0, 14)));
            private static final PRaiseNode INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_TIME_ZONE_AS_TIME_ZONE_NODE__AS_TIME_ZONE_STATE_0_UPDATER.subUpdater(14, 1)));
            private static final InlineSupport.StateField IS_DURATION_IS_DURATION_NODE__IS_DURATION_STATE_0_UPDATER = InlineSupport.StateField.create(IsDurationNode_IsDurationData.lookup_(), "isDuration_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_DURATION_NODE__IS_DURATION_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_DURATION_IS_DURATION_NODE__IS_DURATION_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsDurationNode_IsDurationData.lookup_(), "isDurationNode__isDuration_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsDurationNode_IsDurationData.lookup_(), "isDurationNode__isDuration_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsDurationNode_IsDurationData.lookup_(), "isDurationNode__isDuration_toBooleanNode__field3_", Node.class)));
            /**
             * The raise node for isDuration keeps its state in one bit at offset 22 of the
             * isDuration data node's state word. Moving this offset can make it overlap bits used
             * by other nodes inlined into the same word.
             */
            private static final PRaiseNode INLINED_IS_DURATION_NODE__IS_DURATION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_DURATION_IS_DURATION_NODE__IS_DURATION_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final InlineSupport.StateField AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER = InlineSupport.StateField.create(AsDurationNode_AsDurationData.lookup_(), "asDuration_state_0_");
            /**
             * asDuration uses the long cast, which needs 10 bits (0..9) rather than the 14 that
             * the int cast takes, so every later offset is smaller than in asTime.
             */
            private static final CastToJavaLongExactNode INLINED_AS_DURATION_NODE__AS_DURATION_CAST_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_castToLongNode__field1_", Node.class)));
            /**
             * The asDuration raise node uses one bit at offset 10 of the asDuration data node's
             * state word. The same overlap rule applies.
             */
            private static final PRaiseNode INLINED_AS_DURATION_NODE__AS_DURATION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(10, 1)));
            /**
             * Item access again takes 11 bits, here 11..21, followed by the raise bit at 10 before
             * it and tuple size at 22..24 after it.
             */
            private static final SequenceStorageNodes.GetItemDynamicNode INLINED_AS_DURATION_NODE__AS_DURATION_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemDynamicNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemDynamicNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(11, 11), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_getItemNode__field3_", Node.class)));
            /**
             * Ends at bit 24; asDuration's state uses 25 bits.
             */
            private static final PyTupleSizeNode INLINED_AS_DURATION_NODE__AS_DURATION_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, AS_DURATION_AS_DURATION_NODE__AS_DURATION_STATE_0_UPDATER.subUpdater(22, 3), InlineSupport.ReferenceField.create(AsDurationNode_AsDurationData.lookup_(), "asDurationNode__asDuration_pyTupleSizeNode__field1_", Node.class)));
            private static final InlineSupport.StateField HAS_META_PARENTS_HAS_META_PARENTS_NODE__HAS_META_PARENTS_STATE_0_UPDATER = InlineSupport.StateField.create(HasMetaParentsNode_HasMetaParentsData.lookup_(), "hasMetaParents_state_0_");
            /**
             * The type check takes bits 0..4 of the hasMetaParents state.
             */
            private static final TypeNodes.IsTypeNode INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, HAS_META_PARENTS_HAS_META_PARENTS_NODE__HAS_META_PARENTS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(HasMetaParentsNode_HasMetaParentsData.lookup_(), "hasMetaParentsNode__hasMetaParents_isTypeNode__field1_", Node.class)));
            /**
             * Base-class lookup takes bits 5..7, so hasMetaParents uses 8 bits in total.
             */
            private static final TypeNodes.GetBaseClassesNode INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class, HAS_META_PARENTS_HAS_META_PARENTS_NODE__HAS_META_PARENTS_STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(HasMetaParentsNode_HasMetaParentsData.lookup_(), "hasMetaParentsNode__hasMetaParents_getBaseClassNode__field1_", Node.class)));
            private static final InlineSupport.StateField GET_META_PARENTS_GET_META_PARENTS_NODE__GET_META_PARENTS_STATE_0_UPDATER = InlineSupport.StateField.create(GetMetaParentsNode_GetMetaParentsData.lookup_(), "getMetaParents_state_0_");
            /**
             * getMetaParents uses the same 0..4 / 5..7 split as hasMetaParents but its own state
             * int, so the two messages never share bits.
             */
            private static final TypeNodes.IsTypeNode INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, GET_META_PARENTS_GET_META_PARENTS_NODE__GET_META_PARENTS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(GetMetaParentsNode_GetMetaParentsData.lookup_(), "getMetaParentsNode__getMetaParents_isTypeNode__field1_", Node.class)));
            private static final TypeNodes.GetBaseClassesNode INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class, GET_META_PARENTS_GET_META_PARENTS_NODE__GET_META_PARENTS_STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(GetMetaParentsNode_GetMetaParentsData.lookup_(), "getMetaParentsNode__getMetaParents_getBaseClassNode__field1_", Node.class)));
            private static final InlineSupport.StateField IDENTITY_HASH_CODE_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_STATE_0_UPDATER = InlineSupport.StateField.create(IdentityHashCodeNode_IdentityHashCodeData.lookup_(), "identityHashCode_state_0_");
            /**
             * The identity hash helper needs a single state bit and one reference slot.
             */
            private static final ObjectNodes.GetIdentityHashNode INLINED_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_GET_IDENTITY_HASH_NODE_ = ObjectNodesFactory.GetIdentityHashNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GetIdentityHashNode.class, IDENTITY_HASH_CODE_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(IdentityHashCodeNode_IdentityHashCodeData.lookup_(), "identityHashCodeNode__identityHashCode_getIdentityHashNode__field1_", Node.class)));
            /**
             * hasIterator has a state field of its own even though no inlined helper is bound to
             * it here.
             */
            /**
             * The state field is resolved through the data class's own lookup, because the inlined
             * nodes below read and write its private int directly. It must be declared above those
             * nodes, since static initializers run in textual order and a later declaration would
             * still be null when they are built.
             */
            private static final InlineSupport.StateField HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(HasIteratorNode_HasIteratorData.lookup_(), "hasIterator_state_0_");

            /**
             * Layout of the iterator-presence state: cast to boolean at bits 0-21 (22 bits), raise
             * at bit 22, slot lookup at bits 23-30 (8 bits). That is 31 of 32 bits, so another
             * inlined node here would not fit in this int.
             */
            private static final CastToJavaBooleanNode INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * The slot cache's reference field is typed Object, not Node, and the declared field
             * type has to match.
             */
            private static final TpSlots.GetCachedTpSlotsNode INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_HAS_ITERATOR_NODE__HAS_ITERATOR_STATE_0_UPDATER.subUpdater(23, 8), InlineSupport.ReferenceField.create( HasIteratorNode_HasIteratorData.lookup_(), "hasIteratorNode__hasIterator_getSlots__field1_", Object.class)));

            private static final InlineSupport.StateField GET_ITERATOR_GET_ITERATOR_NODE__GET_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(GetIteratorNode_GetIteratorData.lookup_(), "getIterator_state_0_");

            /**
             * PyObjectGetIter needs only 2 state bits and one reference.
             */
            private static final PyObjectGetIter INLINED_GET_ITERATOR_NODE__GET_ITERATOR_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, InteropLibraryExports.Cached.GET_ITERATOR_GET_ITERATOR_NODE__GET_ITERATOR_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create( GetIteratorNode_GetIteratorData.lookup_(), "getIteratorNode__getIterator_getIter__field1_", Node.class)));

            /**
             * The iterator check uses two state ints. State 0 takes 23 bits for the cast and the
             * raise node, and PyIterCheckNode needs 26 more, which would exceed 32 bits in a
             * single int.
             */
            private static final InlineSupport.StateField IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(IsIteratorNode_IsIteratorData.lookup_(), "isIterator_state_0_");

            private static final CastToJavaBooleanNode INLINED_IS_ITERATOR_NODE__IS_ITERATOR_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_ITERATOR_NODE__IS_ITERATOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_1_UPDATER = InlineSupport.StateField.create(IsIteratorNode_IsIteratorData.lookup_(), "isIterator_state_1_");

            /**
             * PyIterCheckNode gets all of state 1 from bit 0 (26 bits). Its third reference slot
             * is an Object field.
             */
            private static final PyIterCheckNode INLINED_IS_ITERATOR_NODE__IS_ITERATOR_CHECK_NODE_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, InteropLibraryExports.Cached.IS_ITERATOR_IS_ITERATOR_NODE__IS_ITERATOR_STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_checkNode__field1_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_checkNode__field2_", Node.class), InlineSupport.ReferenceField.create( IsIteratorNode_IsIteratorData.lookup_(), "isIteratorNode__isIterator_checkNode__field3_", Object.class)));

            /**
             * Layout of state 0: cast at 0-21, raise at 22, hidden read at 23, hidden write at
             * 24-26, 27 bits used.
             */
            private static final InlineSupport.StateField HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElement_state_0_");

            private static final CastToJavaBooleanNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * PyIterNextNode needs 28 + 21 = 49 state bits, more than one int holds. It therefore
             * gets two further ints, state 1 and state 2, each starting at bit 0.
             */
            private static final InlineSupport.StateField HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_1_UPDATER = InlineSupport.StateField.create(HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElement_state_1_");

            private static final InlineSupport.StateField HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_2_UPDATER = InlineSupport.StateField.create(HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElement_state_2_");

            /**
             * Both sub-updaters and every reference name must stay in the order PyIterNextNode's
             * inline method expects, since the slots are bound by position.
             */
            private static final PyIterNextNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_1_UPDATER.subUpdater(0, 28), InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field11_", Node.class)));

            private static final HiddenAttr.ReadNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_readHiddenAttrNode__field1_", Node.class)));

            private static final HiddenAttr.WriteNode INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, InteropLibraryExports.Cached.HAS_ITERATOR_NEXT_ELEMENT_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(24, 3), InlineSupport.ReferenceField.create( HasIteratorNextElementNode_HasIteratorNextElementData.lookup_(), "hasIteratorNextElementNode__hasIteratorNextElement_writeHiddenAttrNode__field1_", Node.class)));

            private static final InlineSupport.StateField GET_ITERATOR_NEXT_ELEMENT_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(GetIteratorNextElementNode_GetIteratorNextElementData.lookup_(), "getIteratorNextElement_state_0_");

            /**
             * The read node uses bit 0 and the write node bits 1-3 of the same int, so the ranges
             * do not overlap.
             */
            private static final HiddenAttr.ReadNode INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, InteropLibraryExports.Cached.GET_ITERATOR_NEXT_ELEMENT_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create( GetIteratorNextElementNode_GetIteratorNextElementData.lookup_(), "getIteratorNextElementNode__getIteratorNextElement_readHiddenAttrNode__field1_", Node.class)));

            private static final HiddenAttr.WriteNode INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, InteropLibraryExports.Cached.GET_ITERATOR_NEXT_ELEMENT_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_STATE_0_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create( GetIteratorNextElementNode_GetIteratorNextElementData.lookup_(), "getIteratorNextElementNode__getIteratorNextElement_writeHiddenAttrNode__field1_", Node.class)));

            private static final InlineSupport.StateField IS_BOOLEAN_IS_BOOLEAN_NODE__IS_BOOLEAN_STATE_0_UPDATER = InlineSupport.StateField.create(IsBooleanNode_IsBooleanData.lookup_(), "isBoolean_state_0_");

            /**
             * Same layout as the other boolean casts: bits 0-21 for the cast and bit 22 for the
             * raise node.
             */
            private static final CastToJavaBooleanNode INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, InteropLibraryExports.Cached.IS_BOOLEAN_IS_BOOLEAN_NODE__IS_BOOLEAN_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create( IsBooleanNode_IsBooleanData.lookup_(), "isBooleanNode__isBoolean_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create( IsBooleanNode_IsBooleanData.lookup_(), "isBooleanNode__isBoolean_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create( IsBooleanNode_IsBooleanData.lookup_(), "isBooleanNode__isBoolean_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InteropLibraryExports.Cached.IS_BOOLEAN_IS_BOOLEAN_NODE__IS_BOOLEAN_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * This int is shared by two inlined nodes: bits 0 to 21 go to the boolean cast and bit
             * 22 to the raise node. Any further user of this field must take bits 23 to 31 and
             * must not overlap either range.
             */
            private static final StateField IS_NUMBER_IS_NUMBER_NODE__IS_NUMBER_STATE_0_UPDATER = StateField.create(IsNumberNode_IsNumberData.lookup_(), "isNumber_state_0_");
            /**
             * The boolean cast gets offset 0, length 22 of the state int and keeps its cached
             * children in the three reference slots, in field1, field2, field3 order. The field
             * names passed here must match the declared names exactly, because the handles are
             * resolved by name through the holder's lookup when this class initialises.
             */
            private static final CastToJavaBooleanNode INLINED_IS_NUMBER_NODE__IS_NUMBER_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_NUMBER_IS_NUMBER_NODE__IS_NUMBER_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(IsNumberNode_IsNumberData.lookup_(), "isNumberNode__isNumber_toBooleanNode__field1_", Node.class), ReferenceField.create(IsNumberNode_IsNumberData.lookup_(), "isNumberNode__isNumber_toBooleanNode__field2_", Node.class), ReferenceField.create(IsNumberNode_IsNumberData.lookup_(), "isNumberNode__isNumber_toBooleanNode__field3_", Node.class)));
            /**
             * The raise node gets the single bit at offset 22, right after the cast's 22 bits.
             * Offset plus length is 23, which stays within the 32 bits of an int.
             */
            private static final PRaiseNode INLINED_IS_NUMBER_NODE__IS_NUMBER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_NUMBER_IS_NUMBER_NODE__IS_NUMBER_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * Uses the same split as the number check. These updaters point only at the string
             * holder, so its bits are separate from the number check's bits.
             */
            private static final StateField IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER = StateField.create(IsStringNode_IsStringData.lookup_(), "isString_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_STRING_NODE__IS_STRING_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(IsStringNode_IsStringData.lookup_(), "isStringNode__isString_toBooleanNode__field1_", Node.class), ReferenceField.create(IsStringNode_IsStringData.lookup_(), "isStringNode__isString_toBooleanNode__field2_", Node.class), ReferenceField.create(IsStringNode_IsStringData.lookup_(), "isStringNode__isString_toBooleanNode__field3_", Node.class)));
            /**
             * The inlined raise node for isString keeps its state in a one-bit slice starting at
             * bit 22 of the isString data node's state field. Moving that slice would overlap bits
             * used by other inlined nodes in the same field.
             */
            /**
             * This inlined raise node keeps its state in one bit, at offset 22, of
             * isString_state_0_ in the IsString data node. Any other inlined node sharing that int
             * must use bits that do not overlap it.
             */
            private static final PRaiseNode INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * The updaters for each fit check are bound to that check's own holder. Reusing one
             * across checks would make two nodes write into one int.
             */
            private static final StateField FITS_IN_BYTE_FITS_IN_BYTE_NODE__FITS_IN_BYTE_STATE_0_UPDATER = StateField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByte_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_BYTE_FITS_IN_BYTE_NODE__FITS_IN_BYTE_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByteNode__fitsInByte_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByteNode__fitsInByte_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInByteNode_FitsInByteData.lookup_(), "fitsInByteNode__fitsInByte_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_BYTE_FITS_IN_BYTE_NODE__FITS_IN_BYTE_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_SHORT_FITS_IN_SHORT_NODE__FITS_IN_SHORT_STATE_0_UPDATER = StateField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShort_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_SHORT_FITS_IN_SHORT_NODE__FITS_IN_SHORT_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShortNode__fitsInShort_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShortNode__fitsInShort_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInShortNode_FitsInShortData.lookup_(), "fitsInShortNode__fitsInShort_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_SHORT_FITS_IN_SHORT_NODE__FITS_IN_SHORT_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_INT_FITS_IN_INT_NODE__FITS_IN_INT_STATE_0_UPDATER = StateField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInInt_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_INT_NODE__FITS_IN_INT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_INT_FITS_IN_INT_NODE__FITS_IN_INT_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInIntNode__fitsInInt_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInIntNode__fitsInInt_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInIntNode_FitsInIntData.lookup_(), "fitsInIntNode__fitsInInt_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_INT_NODE__FITS_IN_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_INT_FITS_IN_INT_NODE__FITS_IN_INT_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * From here the long, float, double and big integer checks repeat the same triple: a
             * state updater, a boolean cast on bits 0 to 21 and a raise node on bit 22.
             */
            private static final StateField FITS_IN_LONG_FITS_IN_LONG_NODE__FITS_IN_LONG_STATE_0_UPDATER = StateField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLong_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_LONG_FITS_IN_LONG_NODE__FITS_IN_LONG_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLongNode__fitsInLong_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLongNode__fitsInLong_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInLongNode_FitsInLongData.lookup_(), "fitsInLongNode__fitsInLong_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_LONG_FITS_IN_LONG_NODE__FITS_IN_LONG_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_FLOAT_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_STATE_0_UPDATER = StateField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloat_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_FLOAT_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloatNode__fitsInFloat_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloatNode__fitsInFloat_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInFloatNode_FitsInFloatData.lookup_(), "fitsInFloatNode__fitsInFloat_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_FLOAT_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_DOUBLE_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_STATE_0_UPDATER = StateField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDouble_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_DOUBLE_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDoubleNode__fitsInDouble_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDoubleNode__fitsInDouble_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInDoubleNode_FitsInDoubleData.lookup_(), "fitsInDoubleNode__fitsInDouble_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_DOUBLE_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_STATE_0_UPDATER.subUpdater(22, 1)));
            private static final StateField FITS_IN_BIG_INTEGER_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_STATE_0_UPDATER = StateField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigInteger_state_0_");
            private static final CastToJavaBooleanNode INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, FITS_IN_BIG_INTEGER_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field1_", Node.class), ReferenceField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field2_", Node.class), ReferenceField.create(FitsInBigIntegerNode_FitsInBigIntegerData.lookup_(), "fitsInBigIntegerNode__fitsInBigInteger_toBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FITS_IN_BIG_INTEGER_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_STATE_0_UPDATER.subUpdater(22, 1)));
            /**
             * The boolean-conversion check gets a state updater on its own holder. No cast or
             * raise node is bound to its bits here.
             */
            /**
             * One int per operation holds the state bits of every node inlined into it. Each
             * inlined node reads and writes only its own slice, given by subUpdater(offset,
             * length).
             */
            private static final StateField AS_BOOLEAN_AS_BOOLEAN_NODE__AS_BOOLEAN_STATE_0_UPDATER = StateField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBoolean_state_0_");

            /**
             * The inlined boolean cast owns bits 0 to 21 of asBoolean_state_0_ and keeps its
             * children in the three named fields. The names are resolved at class initialization,
             * so they must match the fields of AsBooleanNode_AsBooleanData exactly and stay in the
             * order field1, field2, field3.
             */
            private static final CastToJavaBooleanNode INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, AS_BOOLEAN_AS_BOOLEAN_NODE__AS_BOOLEAN_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBooleanNode__asBoolean_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBooleanNode__asBoolean_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsBooleanNode_AsBooleanData.lookup_(), "asBooleanNode__asBoolean_toBooleanNode__field3_", Node.class)));

            /**
             * The raise node takes the single bit 22, just above the cast's 22 bits, so the two
             * slices never overlap. Widening the cast's slice means moving this offset as well,
             * and all slices together must fit in the 32 bits of the int.
             */
            private static final PRaiseNode INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_BOOLEAN_AS_BOOLEAN_NODE__AS_BOOLEAN_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField AS_BYTE_AS_BYTE_NODE__AS_BYTE_STATE_0_UPDATER = InlineSupport.StateField.create(AsByteNode_AsByteData.lookup_(), "asByte_state_0_");

            /**
             * The byte cast takes bits 0 to 10 and no child fields, so only the state slice is
             * passed.
             */
            private static final CastToJavaByteNode INLINED_AS_BYTE_NODE__AS_BYTE_TO_BYTE_NODE_ = CastToJavaByteNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaByteNode.class, AS_BYTE_AS_BYTE_NODE__AS_BYTE_STATE_0_UPDATER.subUpdater(0, 11)));

            /**
             * Bit 11, directly above the byte cast's 11 bits.
             */
            /**
             * This raise node keeps its state in one bit, at offset 11, of the state word that the
             * asByte updater addresses. No other inlined node sharing that word may claim bit 11.
             */
            private static final PRaiseNode INLINED_AS_BYTE_NODE__AS_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_BYTE_AS_BYTE_NODE__AS_BYTE_STATE_0_UPDATER.subUpdater(11, 1)));

            private static final InlineSupport.StateField AS_SHORT_AS_SHORT_NODE__AS_SHORT_STATE_0_UPDATER = InlineSupport.StateField.create(AsShortNode_AsShortData.lookup_(), "asShort_state_0_");

            /**
             * Same layout as the byte cast: bits 0 to 10 and no child fields.
             */
            private static final CastToJavaShortNode INLINED_AS_SHORT_NODE__AS_SHORT_TO_SHORT_NODE_ = CastToJavaShortNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaShortNode.class, AS_SHORT_AS_SHORT_NODE__AS_SHORT_STATE_0_UPDATER.subUpdater(0, 11)));

            /**
             * Bit 11, directly above the short cast's slice.
             */
            // Inlined raise nodes share the state word of their specialization data node.
            private static final PRaiseNode INLINED_AS_SHORT_NODE__AS_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_SHORT_AS_SHORT_NODE__AS_SHORT_STATE_0_UPDATER.subUpdater(11, 1)));

            private static final InlineSupport.StateField AS_INT_AS_INT_NODE__AS_INT_STATE_0_UPDATER = InlineSupport.StateField.create(AsIntNode_AsIntData.lookup_(), "asInt_state_0_");

            /**
             * Bits 0 to 13, with no child fields.
             */
            private static final CastToJavaIntExactNode INLINED_AS_INT_NODE__AS_INT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, AS_INT_AS_INT_NODE__AS_INT_STATE_0_UPDATER.subUpdater(0, 14)));

            /**
             * Bit 14, directly above the int cast's 14 bits.
             */
            /**
             * The asInt raise node uses one bit at offset 14 of asInt_state_0_. The offset must
             * stay clear of the bits used by the other nodes inlined into the same word.
             */
            private static final PRaiseNode INLINED_AS_INT_NODE__AS_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_INT_AS_INT_NODE__AS_INT_STATE_0_UPDATER.subUpdater(14, 1)));

            private static final InlineSupport.StateField AS_LONG_AS_LONG_NODE__AS_LONG_STATE_0_UPDATER = InlineSupport.StateField.create(AsLongNode_AsLongData.lookup_(), "asLong_state_0_");

            /**
             * Bits 0 to 9, plus one child slot in AsLongNode_AsLongData.
             */
            private static final CastToJavaLongExactNode INLINED_AS_LONG_NODE__AS_LONG_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, AS_LONG_AS_LONG_NODE__AS_LONG_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(AsLongNode_AsLongData.lookup_(), "asLongNode__asLong_toLongNode__field1_", Node.class)));

            /**
             * Bit 10, directly above the long cast's 10 bits.
             */
            /**
             * The asLong raise node uses one bit at offset 10 of asLong_state_0_.
             */
            private static final PRaiseNode INLINED_AS_LONG_NODE__AS_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_LONG_AS_LONG_NODE__AS_LONG_STATE_0_UPDATER.subUpdater(10, 1)));

            private static final InlineSupport.StateField AS_FLOAT_AS_FLOAT_NODE__AS_FLOAT_STATE_0_UPDATER = InlineSupport.StateField.create(AsFloatNode_AsFloatData.lookup_(), "asFloat_state_0_");

            /**
             * Bits 0 to 15, plus two child slots.
             */
            private static final CastToJavaDoubleNode INLINED_AS_FLOAT_NODE__AS_FLOAT_TO_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AS_FLOAT_AS_FLOAT_NODE__AS_FLOAT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(AsFloatNode_AsFloatData.lookup_(), "asFloatNode__asFloat_toDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsFloatNode_AsFloatData.lookup_(), "asFloatNode__asFloat_toDoubleNode__field2_", Node.class)));

            /**
             * Bit 16, directly above the double cast's 16 bits.
             */
            private static final PRaiseNode INLINED_AS_FLOAT_NODE__AS_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_FLOAT_AS_FLOAT_NODE__AS_FLOAT_STATE_0_UPDATER.subUpdater(16, 1)));

            private static final InlineSupport.StateField AS_DOUBLE_AS_DOUBLE_NODE__AS_DOUBLE_STATE_0_UPDATER = InlineSupport.StateField.create(AsDoubleNode_AsDoubleData.lookup_(), "asDouble_state_0_");

            /**
             * This is a separate CastToJavaDoubleNode instance with its own state word, so asFloat
             * and asDouble never share specialization bits.
             */
            private static final CastToJavaDoubleNode INLINED_AS_DOUBLE_NODE__AS_DOUBLE_TO_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AS_DOUBLE_AS_DOUBLE_NODE__AS_DOUBLE_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(AsDoubleNode_AsDoubleData.lookup_(), "asDoubleNode__asDouble_toDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsDoubleNode_AsDoubleData.lookup_(), "asDoubleNode__asDouble_toDoubleNode__field2_", Node.class)));

            /**
             * Bit 16, matching the layout used for asFloat.
             */
            private static final PRaiseNode INLINED_AS_DOUBLE_NODE__AS_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_DOUBLE_AS_DOUBLE_NODE__AS_DOUBLE_STATE_0_UPDATER.subUpdater(16, 1)));

            private static final InlineSupport.StateField AS_BIG_INTEGER_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_STATE_0_UPDATER = InlineSupport.StateField.create(AsBigIntegerNode_AsBigIntegerData.lookup_(), "asBigInteger_state_0_");

            /**
             * Bits 0 to 4 and one child slot. No raise node is bound to asBigInteger_state_0_
             * here, so the cast is the only user of this word.
             */
            private static final CastToJavaBigIntegerNode INLINED_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_TO_BIG_INTEGER_NODE_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, AS_BIG_INTEGER_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(AsBigIntegerNode_AsBigIntegerData.lookup_(), "asBigIntegerNode__asBigInteger_toBigIntegerNode__field1_", Node.class)));

            private static final InlineSupport.StateField AS_STRING_AS_STRING_NODE__AS_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(AsStringNode_AsStringData.lookup_(), "asString_state_0_");

            /**
             * This operation has no cast node, so the raise node alone owns bit 0 of
             * asString_state_0_.
             */
                /**
                 * This raise node keeps its state in bit 0 of asString_state_0_ inside
                 * AsStringNode_AsStringData. For that reason asString must pass its data node, not
                 * this, as the inlining target.
                 */
                private static final PRaiseNode INLINED_AS_STRING_NODE__AS_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_STRING_AS_STRING_NODE__AS_STRING_STATE_0_UPDATER.subUpdater(0, 1)));

            private static final InlineSupport.StateField HAS_HASH_ENTRIES_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_STATE_0_UPDATER = InlineSupport.StateField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntries_state_0_");

            /**
             * Same layout as asBoolean: bits 0 to 21 and three child slots.
             */
            private static final CastToJavaBooleanNode INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, HAS_HASH_ENTRIES_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntriesNode__hasHashEntries_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntriesNode__hasHashEntries_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(HasHashEntriesNode_HasHashEntriesData.lookup_(), "hasHashEntriesNode__hasHashEntries_toBooleanNode__field3_", Node.class)));

            /**
             * Bit 22, directly above the boolean cast's slice.
             */
            private static final PRaiseNode INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, HAS_HASH_ENTRIES_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField GET_HASH_SIZE_GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(GetHashSizeNode_GetHashSizeData.lookup_(), "getHashSize_state_0_");

            /**
             * Same layout as asLong: bits 0 to 9 and one child slot.
             */
            private static final CastToJavaLongExactNode INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_TO_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, GET_HASH_SIZE_GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(GetHashSizeNode_GetHashSizeData.lookup_(), "getHashSizeNode__getHashSize_toLongNode__field1_", Node.class)));

            /**
             * Bit 10, directly above the long cast's slice.
             */
            private static final PRaiseNode INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GET_HASH_SIZE_GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER.subUpdater(10, 1)));

            private static final InlineSupport.StateField IS_HASH_ENTRY_READABLE_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadable_state_0_");

            /**
             * Same layout as asBoolean: bits 0 to 21 and three child slots.
             */
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, IS_HASH_ENTRY_READABLE_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(IsHashEntryReadableNode_IsHashEntryReadableData.lookup_(), "isHashEntryReadableNode__isHashEntryReadable_toBooleanNode__field3_", Node.class)));

            /**
             * Bit 22, directly above the boolean cast's slice.
             */
            private static final PRaiseNode INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_HASH_ENTRY_READABLE_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField IS_HASH_ENTRY_REMOVABLE_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovable_state_0_");

            /**
             * The string-conversion and key-info nodes are shared by all five member queries;
             * whichever query specializes first creates them.
             */
            /**
             * Shared by hasMemberReadSideEffects and hasMemberWriteSideEffects, together with
             * keyInfoNode.
             */
            @Child
            private TruffleString.FromJavaStringNode js2ts;
            // hasMemberReadSideEffects and hasMemberWriteSideEffects
            @Child
            private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            /**
             * The boolean cast gets bits 0 to 21 of the removable-check state word, and the raise
             * node gets bit 22 right after it. The three reference fields hold the nodes the cast
             * caches. Widening the cast slice needs the raise bit moved past it, or the two would
             * overwrite each other's flags.
             */
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, Cached.IS_HASH_ENTRY_REMOVABLE_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            ReferenceField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field1_", Node.class),
                            ReferenceField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field2_", Node.class),
                            ReferenceField.create(IsHashEntryRemovableNode_IsHashEntryRemovableData.lookup_(), "isHashEntryRemovableNode__isHashEntryRemovable_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, Cached.IS_HASH_ENTRY_REMOVABLE_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * Static initializers run in textual order, so this updater has to stay above the two
             * inlined nodes that read it. Its field name string must match a field of the
             * modifiable-check data holder, otherwise class initialization fails.
             */
            private static final InlineSupport.StateField IS_HASH_ENTRY_MODIFIABLE_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiable_state_0_");
            /**
             * Same layout as the removable check: 22 bits for the boolean cast (0 to 21) and one
             * raise bit (22), in a state word separate from the other checks.
             */
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_HASH_ENTRY_MODIFIABLE_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            ReferenceField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field1_", Node.class),
                            ReferenceField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field2_", Node.class),
                            ReferenceField.create(IsHashEntryModifiableNode_IsHashEntryModifiableData.lookup_(), "isHashEntryModifiableNode__isHashEntryModifiable_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_HASH_ENTRY_MODIFIABLE_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * The insertable check keeps its own state word with the same 22 plus 1 bit split, so
             * the three hash-entry checks never share bits.
             */
            private static final InlineSupport.StateField IS_HASH_ENTRY_INSERTABLE_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertable_state_0_");
            private static final CastToJavaBooleanNode INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_TO_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class, IS_HASH_ENTRY_INSERTABLE_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER.subUpdater(0, 22),
                            ReferenceField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field1_", Node.class),
                            ReferenceField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field2_", Node.class),
                            ReferenceField.create(IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_toBooleanNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, IS_HASH_ENTRY_INSERTABLE_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * Several StateField objects name the same int. state_3_ is split four ways: bits 0 to
             * 13 and 14 for the byte read, 15 to 28 and 29 for the byte write, 30 for the long
             * write's raise node and 31 for the general buffer read's raise node. All 32 bits are
             * taken, so any new helper needs another word.
             */
            private static final StateField STATE_3_ReadBufferByteNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * An exact int cast takes 14 bits. For example, subUpdater(0, 14) covers bits 0 to 13,
             * which is why the paired raise bit sits at 14.
             */
            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_3_ReadBufferByteNode__UPDATER.subUpdater(0, 14)));

            /**
             * The inlined raise node for readBufferByte keeps its state in one bit of the STATE_3
             * field, at bit 14 with width 1. Other users of that field must not claim this bit.
             */
            private static final PRaiseNode INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_ReadBufferByteNode__UPDATER.subUpdater(14, 1)));

            private static final StateField STATE_3_WriteBufferByteNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * The write slice begins at 15, one past the read's raise bit at 14. Shifting either
             * start without the other makes the slices overlap.
             */
            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_3_WriteBufferByteNode__UPDATER.subUpdater(15, 14)));

            /* Inlined raise nodes, one per buffer access specialization. */
            private static final PRaiseNode INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_WriteBufferByteNode__UPDATER.subUpdater(29, 1)));

            /**
             * state_4_ mirrors state_3_: the short read and write take bits 0 to 29, the double
             * write's raise node takes bit 30, and the long read's raise node takes bit 31.
             */
            private static final StateField STATE_4_ReadBufferShortNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_4_ReadBufferShortNode__UPDATER.subUpdater(0, 14)));

            /**
             * Each inlined raise node keeps its state in a one-bit slice of a host state field,
             * taken at the given bit offset (here bit 14, width 1). No other inlined node sharing
             * the same field may claim that bit.
             */
            private static final PRaiseNode INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_ReadBufferShortNode__UPDATER.subUpdater(14, 1)));

            private static final StateField STATE_4_WriteBufferShortNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_4_WriteBufferShortNode__UPDATER.subUpdater(15, 14)));

            private static final PRaiseNode INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_WriteBufferShortNode__UPDATER.subUpdater(29, 1)));

            /**
             * From the int accessors onward the two 14-bit casts fill bits 0 to 27 of their own
             * word. The raise bits no longer fit there and go into the top bits of state_2_,
             * state_3_, state_4_ or state_5_.
             */
            private static final StateField STATE_5_ReadBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_5_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_5_ReadBufferIntNode__UPDATER.subUpdater(0, 14)));

            /**
             * In state_2_ only bits 28 to 31 are assigned here: float read 28, int read 29, int
             * write 30, float write 31. Each raise node owns exactly one bit.
             */
            private static final StateField STATE_2_ReadBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PRaiseNode INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_ReadBufferIntNode__UPDATER.subUpdater(29, 1)));

            private static final StateField STATE_5_WriteBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_5_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_5_WriteBufferIntNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_2_WriteBufferIntNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_WriteBufferIntNode__UPDATER.subUpdater(30, 1)));

            private static final StateField STATE_6_ReadBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_6_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_6_ReadBufferLongNode__UPDATER.subUpdater(0, 14)));

            private static final StateField STATE_4_ReadBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final PRaiseNode INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_ReadBufferLongNode__UPDATER.subUpdater(31, 1)));

            private static final StateField STATE_6_WriteBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_6_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_6_WriteBufferLongNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_3_WriteBufferLongNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_WriteBufferLongNode__UPDATER.subUpdater(30, 1)));

            private static final StateField STATE_7_ReadBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_7_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_7_ReadBufferFloatNode__UPDATER.subUpdater(0, 14)));

            private static final StateField STATE_2_ReadBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * Each inlined raise node keeps its state in a single bit of a shared state word. Here
             * that is bit 28, width 1. The bit positions must not overlap with other users of the
             * same word.
             */
            private static final PRaiseNode INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_ReadBufferFloatNode__UPDATER.subUpdater(28, 1)));

            private static final StateField STATE_7_WriteBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_7_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_7_WriteBufferFloatNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_2_WriteBufferFloatNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_2_WriteBufferFloatNode__UPDATER.subUpdater(31, 1)));

            private static final StateField STATE_8_ReadBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_8_");

            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_8_ReadBufferDoubleNode__UPDATER.subUpdater(0, 14)));

            /**
             * The double read's raise node takes bit 28 of state_5_, which sits just above the int
             * read and write slices (bits 0 to 27).
             */
            private static final StateField STATE_5_ReadBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_5_");

            private static final PRaiseNode INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_5_ReadBufferDoubleNode__UPDATER.subUpdater(28, 1)));

            private static final StateField STATE_8_WriteBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_8_");

            private static final CastToJavaIntExactNode INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_8_WriteBufferDoubleNode__UPDATER.subUpdater(14, 14)));

            private static final StateField STATE_4_WriteBufferDoubleNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");

            private static final PRaiseNode INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_4_WriteBufferDoubleNode__UPDATER.subUpdater(30, 1)));

            /**
             * The general buffer read uses only bits 0 to 13 of state_9_. Its raise bit is bit 31
             * of state_3_.
             */
            private static final StateField STATE_9_ReadBufferNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_9_");

            /**
             * The inlined int cast node keeps its state in 14 bits, starting at bit 0.
             */
            private static final CastToJavaIntExactNode INLINED_READ_BUFFER_NODE__READ_BUFFER_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_9_ReadBufferNode__UPDATER.subUpdater(0, 14)));

            private static final StateField STATE_3_ReadBufferNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");

            private static final PRaiseNode INLINED_READ_BUFFER_NODE__READ_BUFFER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_3_ReadBufferNode__UPDATER.subUpdater(31, 1)));

            /**
             * Holds a subclass of PythonAbstractObject and is final, so it cannot change after
             * construction.
             */
            /**
             * Exact receiver class this instance accepts. castExact on it lets compiled code treat
             * the receiver as this exact type.
             */
            /**
             * Fixed per library instance; every receiver is cast to exactly this class.
             */
            /**
             * Exact receiver class this instance was created for; every castExact below depends on
             * it.
             */
            /**
             * The exact receiver class this export was created for. castExact relies on it so the
             * compiler can treat the receiver's type as exact.
             */
            /**
             * The exact receiver class, used by castExact in every message.
             */
            /**
             * Each message casts the receiver to exactly this class. A receiver of any other class
             * must be rejected by accepts before it reaches the cast.
             */
            /**
             * This is the exact receiver class this library instance accepts. The castExact calls
             * depend on it matching the receiver.
             */
            /**
             * The exact receiver class. Fast paths cast to it so that compiled code sees one
             * concrete type.
             */
            /**
             * Receivers are cast to exactly this class. accepts() must only admit instances of it,
             * or castExact becomes invalid.
             */
            /**
             * Exact class that receivers must have. It is used by castExact on every message.
             */
            /**
             * Every message casts the receiver to exactly this class with castExact, so compiled
             * code can treat its type as fixed.
             */
            /**
             * This is the exact receiver class the cached library was created for. Every message
             * uses it for castExact.
             */
                /**
                 * The exact receiver class this export accepts. castExact lets compiled code treat
                 * the receiver as exactly this class. A subclass instance would break that
                 * assumption, which is why accepts is asserted first.
                 */
            /**
             * Exact receiver class, used with castExact. Subclasses of it are a different receiver
             * class.
             */
            /**
             * Exact receiver class. castExact lets compiled code assume this concrete type without
             * a further type check.
             */
            /**
             * The cached exports serve only this exact receiver class. Every entry point casts to
             * it exactly, so the compiler can assume the precise type.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * The compiler treats CompilationFinal fields as constants in compiled code. Changing
             * one after compilation needs a transfer to the interpreter, or compiled code keeps
             * using the old value.
             */
            /**
             * One bit per message: 0b1000 readMember, 0b10000 hasArrayElements, 0b100000
             * readArrayElement, 0b1000000 writeArrayElement, 0b10000000 removeArrayElement. It is
             * compilation-final, so any change must go through transferToInterpreterAndInvalidate.
             */
            /**
             * Compiled code treats this bit set as constant. Every change to it is preceded by
             * transferToInterpreterAndInvalidate on the path that leads here.
             */
            /**
             * Bit set of active specializations: bits 11 and 12 cover the array element queries,
             * and bits 13 to 17 cover isMemberReadable, Modifiable, Insertable, Invocable and
             * Removable in that order.
             */
            /**
             * Records which messages have finished specializing. The bits are 0x40000 for read
             * side effects, 0x80000 for write side effects, 0x100000 for invokeMember, 0x200000
             * for isExecutable, 0x400000 for execute and 0x800000 for getMembers. The field is
             * compilation-final, so every change is preceded by
             * transferToInterpreterAndInvalidate, which drops compiled code that folded the old
             * value.
             */
            /**
             * Specialization bits are 0x10000000 for asDate, 0x20000000 for isTime, 0x40000000 for
             * asTime and 0x80000000 for isTimeZone. These fields are compilation final, so
             * compiled code must be invalidated before any bit changes.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Holds the asTimeZone bit 0b1, because the isTimeZone bit already takes the top of
             * state_0_. The asTimeZone fast path and slow path must both use this word, or the
             * fast path never hits.
             */
            // bits of the specializations that are already active
            /**
             * A bit set of specialized messages. It is final for compilation, so every change to
             * it must happen after leaving compiled code.
             */
            /**
             * Each message has one specialization bit here: hasIteratorNextElement 0x800 (bit 11),
             * getIteratorNextElement 0x1000 (bit 12), isBoolean 0x2000 (bit 13), isNumber 0x4000
             * (bit 14), isString 0x8000 (bit 15). Compiled code treats the value as constant, so
             * any change must first leave compiled code.
             */
            /**
             * This is a bit set of initialized caches. 0x100000 (bit 20) is fitsInFloat, 0x200000
             * (bit 21) fitsInDouble, 0x400000 (bit 22) fitsInBigInteger, 0x800000 (bit 23)
             * asBoolean and 0x1000000 (bit 24) asByte. Compiled code folds it as a constant, so
             * every write must happen after transferToInterpreterAndInvalidate.
             */
            /**
             * Holds one active bit per conversion (bits 25 to 29). It is compilation-final, so
             * compiled code folds the bit checks.
             */
                /**
                 * Bit 30 (0x40000000) marks asBigInteger as active, and bit 31 (0x80000000) marks
                 * asString. Bit 31 is the sign bit, so it is tested with != 0 and never with > 0.
                 */
                @CompilerDirectives.CompilationFinal
            private int state_1_;
            /**
             * Fields marked this way are read and written through StateField updaters that look
             * them up by name, so renaming one breaks every updater created with the old name
             * string. The slices carved out of a word must never overlap.
             */
                /**
                 * Bit 0 marks hasHashEntries as active, bit 1 getHashSize, and bit 2
                 * getHashEntriesIterator.
                 */
            /**
             * Bit set of active specializations, one bit per message: 0x8, 0x10, 0x20, 0x40, 0x80
             * and 0x100. Compiled code folds it as a constant. Any change must first invalidate
             * that code, and each message's bit must stay unique.
             */
            /**
             * Bit flags showing which messages have specialized. 0x200 is isHashEntryModifiable,
             * 0x400 isHashEntryInsertable, 0x800 writeHashEntry, 0x1000 hasBufferElements, 0x2000
             * isBufferWritable, 0x4000 getBufferSize and 0x8000 readBufferByte. The field is
             * compilation-final, so it may only change after transferToInterpreterAndInvalidate.
             */
            /**
             * Bits 0x10000 (1 << 16) through 0x400000 (1 << 22) mark the specializations below as
             * active, one bit per message in this order: byte write, short read, short write, int
             * read, int write, long read, long write. The field is compilation-final, so compiled
             * code treats it as a constant and must be invalidated before it changes.
             */
            /**
             * Bits 23 to 27 record which buffer specializations are active. Bits are only ever
             * added, never cleared, in the methods shown.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_3_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_4_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_5_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_6_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_7_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_8_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_9_;
            /**
             * Child nodes are part of the node tree. A new value must be adopted into the tree
             * before it is executed.
             */
            /**
             * Shared between messages. Null means not created yet, so its initializer may never
             * return null.
             */
            /**
             * convert, getBehavior, getValue and getClass are shared by several messages.
             * Whichever message runs first creates them, and later messages pick them up from
             * these fields.
             */
            @Child
            private PForeignToPTypeNode convert;
            /**
             * Shared by hasArrayElements, readArrayElement, writeArrayElement and
             * removeArrayElement. The first of them to specialize creates it, and later ones reuse
             * it.
             */
            /**
             * These nodes are shared by all array operations below. Whichever operation
             * specializes first sets each one.
             */
            /**
             * Shared between both array element specializations; null means not yet created.
             */
            /**
             * Shared between isExecutable and execute. They are created by whichever of the two
             * specializes first.
             */
            /**
             * getBehavior, getValue and getClass are shared between messages. Whichever
             * specialization needs one first creates it, and later ones reuse it.
             */
            /**
             * getBehavior and getValue are shared by all five specializations. Whichever
             * specializes first creates them and the rest reuse them. Null means not yet created,
             * so a factory that returns null is an error.
             */
            /**
             * getBehavior and getValue are shared by isDuration and asDuration. A null value means
             * not yet created.
             */
            /**
             * Shared between all messages. Whichever message specializes first installs it, and
             * the rest reuse it. Null means not yet initialized, so the fast paths treat null as a
             * miss.
             */
            /**
             * Shared between all specializations below. It stays null until the first of them
             * specializes.
             */
            /**
             * getBehavior and getValue are shared by all the messages below. Whichever message
             * specializes first installs them, and later messages reuse the same nodes.
             */
            /**
             * Shared between all five conversions, and null until the first conversion
             * specializes.
             */
                /**
                 * Shared across messages. It is created and inserted by whichever message
                 * specializes first, and later messages reuse that same instance.
                 */
            /**
             * Shared by all six messages. Whichever message specializes first creates it, and the
             * rest reuse it.
             */
            /**
             * Shared by the hash-entry messages. Whichever message specializes first installs this
             * node, and the later ones reuse it.
             */
            @Child
            private GetInteropBehaviorNode getBehavior;
            @Child
            private GetInteropBehaviorValueNode getValue;

            /**
             * Fields annotated as children are adopted into this node's tree, and each message
             * keeps its own cache. The caches are independent, so specializing one message leaves
             * the others unchanged.
             */
            // getMembers
            @Node.Child private GetClassNode getClass;
            /**
             * Shared by all buffer messages. Null means not yet created, which is why a null from
             * the factory is rejected during specialization.
             */
            /**
             * Shared by every buffer specialization. Null means uninitialized, which is why a null
             * created library is rejected.
             */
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
            /**
             * Each cache field stays null until its operation first specializes. Null together
             * with a clear state bit means uninitialized.
             */
            @Node.Child private RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;
            @Node.Child private GetArraySizeNode_GetArraySizeData getArraySizeNode__getArraySize_cache;
            @Node.Child private IsArrayElementReadableNode_IsArrayElementReadableData isArrayElementReadableNode__isArrayElementReadable_cache;
            @Node.Child private IsArrayElementModifiableNode_IsArrayElementModifiableData isArrayElementModifiableNode__isArrayElementModifiable_cache;
            /**
             * Each array element query has its own data holder. The holder carries that query's
             * GIL node and the inlined node state.
             */
            @Node.Child private IsArrayElementInsertableNode_IsArrayElementInsertableData isArrayElementInsertableNode__isArrayElementInsertable_cache;
            @Node.Child private IsArrayElementRemovableNode_IsArrayElementRemovableData isArrayElementRemovableNode__isArrayElementRemovable_cache;
            // invokeMember
            @Node.Child private InvokeMemberNode_InvokeMemberData invokeMemberNode__invokeMember_cache;
            // isExecutable
            @Node.Child private IsExecutableNode_IsExecutableData isExecutableNode__isExecutable_cache;
            // execute
            @Node.Child private ExecuteNode_ExecuteData executeNode__execute_cache;
            // getMembers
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
            /**
             * Per-message data nodes. Each holds the nodes used only by its message, and is null
             * until that message has been specialized.
             */
            @Node.Child private IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData isIdenticalOrUndefinedNode__isIdenticalOrUndefined_cache;
            @Node.Child private HasIteratorNode_HasIteratorData hasIteratorNode__hasIterator_cache;
            @Node.Child private GetIteratorNode_GetIteratorData getIteratorNode__getIterator_cache;
            @Node.Child private IsIteratorNode_IsIteratorData isIteratorNode__isIterator_cache;
            @Node.Child private HasIteratorNextElementNode_HasIteratorNextElementData hasIteratorNextElementNode__hasIteratorNextElement_cache;
            @Node.Child private GetIteratorNextElementNode_GetIteratorNextElementData getIteratorNextElementNode__getIteratorNextElement_cache;
            @Node.Child private IsBooleanNode_IsBooleanData isBooleanNode__isBoolean_cache;
            @Node.Child private IsNumberNode_IsNumberData isNumberNode__isNumber_cache;
            /**
             * Set once isString specializes. It is published only after a store-store fence.
             */
            @Node.Child private IsStringNode_IsStringData isStringNode__isString_cache;
            @Node.Child private FitsInByteNode_FitsInByteData fitsInByteNode__fitsInByte_cache;
            @Node.Child private FitsInShortNode_FitsInShortData fitsInShortNode__fitsInShort_cache;
            @Node.Child private FitsInIntNode_FitsInIntData fitsInIntNode__fitsInInt_cache;
            @Node.Child private FitsInLongNode_FitsInLongData fitsInLongNode__fitsInLong_cache;
            /**
             * Each message has its own data node. It serves as the inlining target that holds the
             * per-message inlined state and the GIL node.
             */
            @Node.Child private FitsInFloatNode_FitsInFloatData fitsInFloatNode__fitsInFloat_cache;
            @Node.Child private FitsInDoubleNode_FitsInDoubleData fitsInDoubleNode__fitsInDouble_cache;
            @Node.Child private FitsInBigIntegerNode_FitsInBigIntegerData fitsInBigIntegerNode__fitsInBigInteger_cache;
            @Node.Child private AsBooleanNode_AsBooleanData asBooleanNode__asBoolean_cache;
            @Node.Child private AsByteNode_AsByteData asByteNode__asByte_cache;
            /**
             * Each conversion has its own data node, which stays null until that conversion first
             * runs. It holds the state of the inlined nodes and that conversion's GIL node.
             */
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
            /**
             * Per-message data node. It holds this message's GilNode and serves as the inlining
             * target for its inlined nodes.
             */
            @Node.Child private IsHashEntryModifiableNode_IsHashEntryModifiableData isHashEntryModifiableNode__isHashEntryModifiable_cache;
            @Node.Child private IsHashEntryInsertableNode_IsHashEntryInsertableData isHashEntryInsertableNode__isHashEntryInsertable_cache;
            /**
             * Unlike the other hash-entry messages, writeHashEntry stores its GilNode directly on
             * this node and uses this node as its inlining target.
             */
            @Node.Child private GilNode writeHashEntryNode__writeHashEntry_gil_;

            /**
             * This data node must not be swapped out through Node.replace, because the static
             * updaters above address its fields directly.
             */
            /**
             * Also serves as inlining target for the inlined set-item node, which keeps its state
             * and children in the fields marked UnsafeAccessedField below.
             */
            /**
             * Data node for writeArrayElement. The inlined set-item node uses two slots, and its
             * state lives in writeArrayElement_state_0_.
             */
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                WriteArrayElementNode_WriteArrayElementData() {
                }
                /**
                 * The StateField and ReferenceField definitions above look up these field names by
                 * string, so renaming a field without changing that string makes initialization of
                 * Cached fail. CompilationFinal lets compiled code fold the state bits as
                 * constants, so a change to them has to invalidate that code.
                 */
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
                @Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node writeArrayElementNode__writeArrayElement_sequenceSetItemNode__field2_;
                /**
                 * A plain child with no updater and no bit range, adopted like any other child
                 * node.
                 */
                @Child GilNode gil_;
                /**
                 * MethodHandles.lookup() is caller-sensitive. It has to be called inside this
                 * class so that the returned lookup can reach the private fields here by name.
                 */
                /**
                 * Gives field-access code a lookup with private access to this class, needed to
                 * reach the private inlined-state fields above.
                 */
                /**
                 * Gives inline support access to the private fields marked UnsafeAccessedField,
                 * which are read and written without normal field access.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Also serves as inlining target for the inlined del-item node, which keeps its state
             * and children in the fields marked UnsafeAccessedField below.
             */
            /**
             * Replacement is denied: the cache field points at this exact instance, and the
             * inlined state lives in its fields.
             */
            /**
             * Data node for removeArrayElement. It has the same shape as the write holder, with an
             * inlined delete-item node over two slots.
             */
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode {

                RemoveArrayElementNode_RemoveArrayElementData() {
                }
                /**
                 * Same layout as the write-element data: the delete-item node owns bits 0-1 of
                 * this int and the two child fields below.
                 */
                /**
                 * Holds the specialization bits of the inlined del-item node, with its two child
                 * slots below.
                 */
                /**
                 * The inlined nodes read and write these fields through field offsets rather than
                 * by name, so they must not be renamed or removed on their own.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeArrayElement_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node removeArrayElementNode__removeArrayElement_sequenceDelItemNode__field2_;
                /**
                 * This gil node is owned by this data node alone and is set once during
                 * specialization.
                 */
                @Child GilNode gil_;
                /**
                 * This gives the inlined-node machinery access to the private fields of this
                 * class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the per-specialization state for the date check: one int of state bits, three
             * child slots written by the inlined boolean cast, and a GIL node.
             */
            /**
             * Cache holder for isDate and inlining target for its inlined boolean conversion and
             * raise nodes.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsDateNode_IsDateData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-21 belong to the inlined boolean cast and bit 22 to the inlined raise
                 * node. Being CompilationFinal, these bits are read as constants in compiled code.
                 */
                /**
                 * The inlined to-boolean node uses three child slots plus this state word.
                 */
                /**
                 * The fields below hold the state of the inlined nodes and are read and written
                 * through those nodes, not by this class's own code. Renaming, removing or
                 * reordering them breaks those accesses.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isDate_state_0_;
                /**
                 * These three names are passed as strings to ReferenceField.create. A rename must
                 * be mirrored there, because the compiler does not check the strings.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDateNode__isDate_toBooleanNode__field3_;
                /**
                 * A plain child rather than an inlined slot, so it is read directly and not
                 * through a field handle.
                 */
                @Node.Child GilNode gil_;

                IsDateNode_IsDateData() {
                }

                /**
                 * The lookup is created inside this class, which lets the StateField and
                 * ReferenceField handles reach its private fields.
                 */
                /**
                 * Returns a lookup with private access to this class, which is what reaching the
                 * unsafe-accessed fields above requires.
                 */
                @SuppressWarnings("unused")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Per-call-site storage for isTime; the node cannot be swapped out, so its fields
             * outlive any respecialization.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsTimeNode_IsTimeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * One int packs the state bits of every inlined helper: bits 0..21 belong to the
                 * boolean cast and bit 22 to the raise node, so 23 of 32 bits are used.
                 */
                /**
                 * State word for nodes inlined into this data node. The isTime raise node uses one
                 * bit of it at offset 22.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isTime_state_0_;
                /**
                 * These three slots are the only reference storage the inlined boolean cast gets;
                 * they must stay in the order passed to ReferenceField.create below.
                 */
                /**
                 * Child slots for the inlined to-boolean node, reached through field updaters
                 * rather than by name. Renaming or removing them breaks those updaters.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeNode__isTime_toBooleanNode__field3_;
                /**
                 * The GIL node is an ordinary child rather than inlined, so it owns no bits in the
                 * state int.
                 */
                @Node.Child GilNode gil_;

                /**
                 * Package-private so only this export creates it, once per specialized call site.
                 */
                IsTimeNode_IsTimeData() {
                    super();
                }

                /**
                 * Private fields are only reachable through a lookup taken inside the declaring
                 * class; the static updaters call this to bind to them by name.
                 */
                /**
                 * Gives the field updaters access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * asTimeZone keeps a regular child for converting TruffleString to java.lang.String
             * alongside the GIL node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsTimeZoneNode_AsTimeZoneData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0..13 go to the int-exact cast and bit 14 to the raise node.
                 */
                /**
                 * Holds the specialization bits for the inlined state of this message. The string
                 * converter and GIL node are ordinary children.
                 */
                /**
                 * State word for nodes inlined into this data node, read and written through field
                 * updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asTimeZone_state_0_;
                @Node.Child TruffleString.ToJavaStringNode toJavaStringNode_;
                @Node.Child GilNode gil_;

                AsTimeZoneNode_AsTimeZoneData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This node holds per-specialization state for isDuration. DenyReplace keeps it from
             * being swapped out, since inlined nodes address its fields directly.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsDurationNode_IsDurationData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This is the state word that the inlined nodes for isDuration write into through
                 * field access.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isDuration_state_0_;
                /**
                 * These three fields are the storage slots for the inlined toBoolean node. Their
                 * number and order must match what that node expects.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isDurationNode__isDuration_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsDurationNode_IsDurationData() {
                    super();
                }

                /**
                 * This gives the inlining support access to this class's private fields marked
                 * UnsafeAccessedField.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * The isType and getBaseClass helpers each take one reference slot and share one state
             * int.
             */
            /**
             * This node holds per-specialization state for hasMetaParents, including storage for
             * its inlined type-check and base-class nodes.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasMetaParentsNode_HasMetaParentsData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasMetaParents_state_0_;
                /**
                 * Field names here must match the strings in the static ReferenceField.create
                 * calls exactly, or class initialization fails when the field is looked up.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasMetaParentsNode__hasMetaParents_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasMetaParentsNode__hasMetaParents_getBaseClassNode__field1_;
                @Node.Child GilNode gil_;

                HasMetaParentsNode_HasMetaParentsData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This node holds per-specialization state for getMetaParents. It has the same field
             * layout as the hasMetaParents data.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetMetaParentsNode_GetMetaParentsData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getMetaParents_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getMetaParentsNode__getMetaParents_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getMetaParentsNode__getMetaParents_getBaseClassNode__field1_;
                @Node.Child GilNode gil_;

                GetMetaParentsNode_GetMetaParentsData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetIteratorNode_GetIteratorData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-1 belong to the inlined PyObjectGetIter. The field is compilation-final,
                 * so the compiler treats it as constant and any new bit must invalidate compiled
                 * code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getIterator_state_0_;
                /**
                 * The only reference slot of the inlined PyObjectGetIter. It is looked up by this
                 * exact name as a Node field, so renaming or retyping it fails at class
                 * initialization.
                 */
                /**
                 * Written and read by the inlined getIter node through field access. It is not
                 * used directly here, and renaming it would break that access.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorNode__getIterator_getIter__field1_;
                /**
                 * The GIL node is an ordinary child and is not inlined, so it takes no bits of the
                 * state int.
                 */
                @Node.Child GilNode gil_;

                GetIteratorNode_GetIteratorData() {
                }

                /**
                 * InlineSupport needs a lookup created inside this class to reach its private
                 * fields.
                 */
                /**
                 * Gives the inlined-node support access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * State for reading the next element, which uses one inlined read node and one inlined
             * write node on a hidden attribute.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetIteratorNextElementNode_GetIteratorNextElementData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit 0 belongs to the hidden-attribute read node and bits 1-3 to the write node,
                 * 4 bits in all.
                 */
                /**
                 * State bits of the nodes inlined into this specialization. They are written
                 * through field updaters, not by name, so renaming or retyping the field breaks
                 * those updaters.
                 */
                /**
                 * State bits for getIteratorNextElement, shared by the inlined read and write
                 * nodes. With all flags in one int, both must fit in its 32 bits together.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getIteratorNextElement_state_0_;
                /**
                 * Child slot owned by the inlined hidden-attribute read node. Only that node's
                 * updater should touch it.
                 */
                /**
                 * The slot for the inlined node that reads a hidden attribute.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorNextElementNode__getIteratorNextElement_readHiddenAttrNode__field1_;
                /**
                 * The slot for the inlined node that writes a hidden attribute. Keeping the read
                 * and write in separate fields gives each its own cached children.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorNextElementNode__getIteratorNextElement_writeHiddenAttrNode__field1_;
                /**
                 * The GIL node is a normal child. The fast path reads it directly and assumes it
                 * is non-null once the data node is published.
                 */
                @Node.Child GilNode gil_;

                GetIteratorNextElementNode_GetIteratorNextElementData() {
                }

                /**
                 * Gives the field updaters access to the private fields above.
                 */
                @SuppressWarnings("static-method")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * State for the boolean check: an inlined cast to a Java boolean plus a raise node.
             */
            /**
             * Per-specialization storage for isBoolean. Its three Node slots back the inlined
             * to-boolean node's children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsBooleanNode_IsBooleanData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-21 belong to the cast to boolean and bit 22 to the raise node, 23 of the
                 * 32 bits.
                 */
                /**
                 * State bits of the inlined to-boolean and raise nodes. These bits must not
                 * collide, since both share this one int.
                 */
                /**
                 * State bits for isBoolean. asBoolean has its own data node, so asking whether a
                 * value is a boolean does not change how converting it is specialized.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isBoolean_state_0_;
                /**
                 * Fields 1-3 are the three reference slots of the inlined cast. The field names
                 * and the Node type must match the ReferenceField entries below.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isBooleanNode__isBoolean_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isBooleanNode__isBoolean_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isBooleanNode__isBoolean_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsBooleanNode_IsBooleanData() {
                }

                @SuppressWarnings("static-method")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder node for the number check's per-specialization state. DenyReplace keeps it
             * from being swapped out by node rewriting, because the static updaters are bound to
             * this exact class and its field names.
             */
            /**
             * Per-specialization storage for isNumber, laid out the same way as the isBoolean data
             * node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsNumberNode_IsNumberData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The bit layout is fixed by the updaters in the enclosing class, not here.
                 * Because the field is compilation-final, compiled code may fold its value as a
                 * constant, so it is written only through its StateField updater.
                 */
                @CompilationFinal @UnsafeAccessedField private int isNumber_state_0_;
                /**
                 * These three slots belong to the inlined boolean cast and are reached only
                 * through ReferenceField handles. Renaming one makes handle creation fail when the
                 * enclosing class initialises.
                 */
                @Child @UnsafeAccessedField private Node isNumberNode__isNumber_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node isNumberNode__isNumber_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node isNumberNode__isNumber_toBooleanNode__field3_;
                /**
                 * The lock child is an ordinary adopted node rather than part of the inlined
                 * state, so no updater refers to it.
                 */
                @Child GilNode gil_;

                IsNumberNode_IsNumberData() {
                    super();
                }

                /**
                 * Returns a lookup created inside this class, which is what gives the static
                 * StateField and ReferenceField handles access to its private fields.
                 */
                @SuppressWarnings("static-method")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The string check uses the same layout as the number check: one state int split into
             * 22 bits plus 1 bit, three slots for the cast, and a lock child.
             */
            /**
             * Per-specialization data for isString. The int state and the three untyped Node
             * fields back the inlined toBoolean node and are reached through field updaters. gil_
             * is a normal child.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsStringNode_IsStringData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int isString_state_0_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field3_;
                @Child GilNode gil_;

                IsStringNode_IsStringData() {
                    super();
                }

                /**
                 * Gives the field updaters access to the private fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The byte-fit check uses the same layout: the cast on bits 0 to 21, the raise node on
             * bit 22, and three reference slots.
             */
            /**
             * Per-specialization data for fitsInByte, laid out like the isString data node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInByteNode_FitsInByteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Each fitsIn* message keeps its own state and its own toBooleanNode slots.
                 * Specializing the byte check therefore leaves the short, int, long, float, double
                 * and BigInteger checks untouched.
                 */
                @CompilationFinal @UnsafeAccessedField private int fitsInByte_state_0_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInByteNode_FitsInByteData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The short-fit check uses the same layout as the byte-fit holder, with field names
             * prefixed for the short check so its handles resolve only here.
             */
            /**
             * Per-specialization data for fitsInShort, laid out like the isString data node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInShortNode_FitsInShortData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fitsInShort_state_0_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInShortNode_FitsInShortData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * The int-fit check uses the same layout as the other fit-check holders.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInIntNode_FitsInIntData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fitsInInt_state_0_;
                @Child @UnsafeAccessedField private Node fitsInIntNode__fitsInInt_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInIntNode__fitsInInt_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInIntNode__fitsInInt_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInIntNode_FitsInIntData() {
                    super();
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the per-site data for asBoolean: the shared state int, the child slots the
             * inlined cast fills, and the GIL node. DenyReplace keeps Node.replace from swapping
             * it out, because the static updaters above point at its fields.
             */
            /**
             * DenyReplace stops anything from swapping out this node. The inlined nodes address
             * its fields by offset, so a replacement would leave them pointing at the old
             * instance.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsBooleanNode_AsBooleanData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Compiled code treats these bits as constant, so any change must invalidate
                 * compiled code first. The field is written only through the StateField updater.
                 */
                /**
                 * This field is read and written only through updaters by the inlined nodes, never
                 * by name. Its bits are the inlined nodes' state.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asBoolean_state_0_;

                /**
                 * The inlined cast fills this slot through its ReferenceField. Being a child,
                 * whatever it holds is adopted into this node's tree.
                 */
                /**
                 * These three fields are storage for the inlined to-boolean node. They stay null
                 * until that node fills them.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field1_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field2_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBooleanNode__asBoolean_toBooleanNode__field3_;

                /**
                 * Unlike the fields above, this one is not reached through an updater. It is
                 * package-private and set directly.
                 */
                /**
                 * This is a per-message GIL node. After specialization it is never null, because
                 * the slow path checks it with requireNonNull.
                 */
                @Node.Child
                GilNode gil_;

                /**
                 * All fields start at 0 or null, so no state bits are set when the node is
                 * created.
                 */
                AsBooleanNode_AsBooleanData() {}

                /**
                 * Returns a lookup with private access to this class. The static StateField and
                 * ReferenceField factories need it to reach the private fields, so it must be
                 * declared here and not in another class.
                 */
                /**
                 * This lookup gives the inlined nodes' field updaters access to this class's
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asByte. The byte cast uses only state bits, so this class has no child
             * slots.
             */
            /**
             * This class has the same role as the asBoolean data node. It has no to-byte storage
             * fields of its own.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsByteNode_AsByteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * The asByte raise node uses bit 11 of this word.
                 */
                /**
                 * asByte keeps no conversion slots, only its state bits and the gil_ child.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asByte_state_0_;

                @Node.Child
                GilNode gil_;

                AsByteNode_AsByteData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asShort, laid out the same way as the asByte data.
             */
            /**
             * Holds the cached state for asShort. DenyReplace keeps this node from being replaced,
             * because inlined nodes address its fields directly.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsShortNode_AsShortData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State bits of the nodes inlined into asShort, including the raise node's bit at
                 * offset 11. They are accessed through field updaters, not by name.
                 */
                /**
                 * Same shape as asByte: state bits plus the gil_ child, with no inlined conversion
                 * node.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asShort_state_0_;

                @Node.Child
                GilNode gil_;

                AsShortNode_AsShortData() {}

                /**
                 * Gives the inline field updaters access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asInt. The int cast uses only state bits.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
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

                AsIntNode_AsIntData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asLong: one child slot for the long cast.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsLongNode_AsLongData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asLong_state_0_;

                /**
                 * Extra child field for the inlined node used by asLong, beyond the bits in
                 * asLong_state_0_.
                 */
                /**
                 * The single child slot of the inlined toLongNode used by asLong, matching the
                 * one-slot layout in getHashSize.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asLongNode__asLong_toLongNode__field1_;

                @Node.Child
                GilNode gil_;

                AsLongNode_AsLongData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asFloat: two child slots for the double cast.
             */
            @GeneratedBy(value = PythonAbstractObject.class)
            @DenyReplace
            private static final class AsFloatNode_AsFloatData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asFloat_state_0_;

                /**
                 * The inlined node used by asFloat needs two extra child fields besides
                 * asFloat_state_0_.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asFloatNode__asFloat_toDoubleNode__field1_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asFloatNode__asFloat_toDoubleNode__field2_;

                @Node.Child
                GilNode gil_;

                AsFloatNode_AsFloatData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data for asBigInteger: one child slot for the BigInteger cast.
             */
                /**
                 * Holds the cached state for asBigInteger. It cannot be replaced, so the cache
                 * reference and the inlined state stay tied to this one node.
                 */
                @GeneratedBy(value = PythonAbstractObject.class)
                @DenyReplace
                private static final class AsBigIntegerNode_AsBigIntegerData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int asBigInteger_state_0_;

                    /**
                     * Storage for an inlined conversion node, accessed through a field updater.
                     * Its contents are reached only through that inlined node, never read
                     * directly.
                     */
                /**
                 * The single slot for the inlined toBigIntegerNode.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node asBigIntegerNode__asBigInteger_toBigIntegerNode__field1_;

                @Node.Child
                GilNode gil_;

                AsBigIntegerNode_AsBigIntegerData() {}

                    /**
                     * Gives field updaters private access to this class's fields.
                     */
                    private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the per-message children of readArrayElement. DenyReplace keeps this holder
             * from being swapped out by node rewriting.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ReadArrayElementNode_ReadArrayElementData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                PySequenceGetItemNode sequenceGetItem_;
                @Node.Child
                GilNode gil_;

                ReadArrayElementNode_ReadArrayElementData() {}
            }

            /**
             * Groups the cached children for execute so they are created and published as one
             * unit. DenyReplace keeps the node from being replaced, so fields reached through it
             * stay valid.
             */
            /**
             * Data node for execute. Like the readArrayElement holder, it has only ordinary
             * children, so it needs no lookup_().
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ExecuteNode_ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                PythonAbstractObject.PExecuteNode executeNode_;
                @Node.Child
                GilNode gil_;

                ExecuteNode_ExecuteData() {}
            }

            /**
             * Holds the cached children for isInstantiable. DenyReplace keeps the node from being
             * replaced, so the cache reference held by the library stays valid.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsInstantiableNode_IsInstantiableData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                TypeNodes.IsTypeNode isTypeNode_;
                @Node.Child
                GilNode gil_;

                IsInstantiableNode_IsInstantiableData() {}
            }

            /**
             * Holds the cached execute node and GIL node for instantiate. DenyReplace keeps this
             * node in place.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class InstantiateNode_InstantiateData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child
                PythonAbstractObject.PExecuteNode executeNode_;
                @Node.Child
                GilNode gil_;

                InstantiateNode_InstantiateData() {}
            }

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

            @Override
            public Object readMember(Object receiver_, java.lang.String name) throws UnsupportedMessageException, UnknownIdentifierException {
                // The library must only be called with a receiver it accepts, and only once the
                // library is adopted into a node tree.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                // Read the state once, so the check and the branch see the same value.
                int state_0 = state_0_;
                if ((state_0 & 0b1000) != 0) {
                    ReadMemberNode_ReadMemberData s0_ = this.readMemberNode__readMember_cache;
                    // The state bit alone is not relied on. A null cache still falls through to
                    // specialization.
                    if (s0_ != null) {
                        Node inliningTarget__ = (s0_);
                        return receiver.readMember(name, inliningTarget__, s0_.fromJavaStringNode_, INLINED_READ_MEMBER_NODE__READ_MEMBER_LOOKUP_, s0_.gil_);
                    }
                }
                // Compiled code folded the old state. Drop it before the state is changed in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readMemberNode_AndSpecialize(receiver, name);
            }

            private Object readMemberNode_AndSpecialize(PythonAbstractObject receiver, java.lang.String name) throws UnknownIdentifierException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                TruffleString.FromJavaStringNode fromJavaStringNode__;
                GilNode gil__;
                {
                    // The data node becomes the inlining target, so the inlined lookup keeps its
                    // state in that node.
                    ReadMemberNode_ReadMemberData s0_ = insert(new ReadMemberNode_ReadMemberData());
                    inliningTarget__ = (s0_);
                    fromJavaStringNode__ = (s0_.insert(TruffleString.FromJavaStringNode.create()));
                    // A null here would be indistinguishable from an uninitialized cache, so it is
                    // rejected at once.
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.fromJavaStringNode_ = fromJavaStringNode__;
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Publish order matters. All child fields must be visible before the cache
                    // reference, and the cache before the state bit. Otherwise another thread
                    // could take the fast path and read null children.
                    VarHandle.storeStoreFence();
                    readMemberNode__readMember_cache = s0_;
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                }

                // The first call uses the freshly created nodes directly rather than re-reading
                // the fields.
                return receiver.readMember(name, inliningTarget__, fromJavaStringNode__, INLINED_READ_MEMBER_NODE__READ_MEMBER_LOOKUP_, gil__);
            }

            @Override
            public boolean hasArrayElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                // The fast path needs the data node and both shared nodes. If any of them is null,
                // control goes to specialization.
                if ((state_0 & 0b10000) != 0) {
                    HasArrayElementsNode_HasArrayElementsData s0_ = this.hasArrayElementsNode__hasArrayElements_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                // The inlined to-boolean, raise, get-slots and sequence-check
                                // nodes keep their state in this data node, so it must be the
                                // inlining target.
                                Node inliningTarget__ = (s0_);
                                return receiver.hasArrayElements(inliningTarget__, getBehavior_, getValue_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_TO_BOOLEAN_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_RAISE_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_GET_SLOTS_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_SEQUENCE_CHECK_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasArrayElementsNode_AndSpecialize(receiver);
            }

            private boolean hasArrayElementsNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorValueNode getValue_;
                GilNode gil__;
                {
                    HasArrayElementsNode_HasArrayElementsData s0_ = insert(new HasArrayElementsNode_HasArrayElementsData());
                    inliningTarget__ = (s0_);
                    // Reuse a shared node that another message already created. Only a missing one
                    // is built here, inserted under this data node.
                    GetInteropBehaviorNode getBehavior__shared = (this.getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert(GetInteropBehaviorNode.create()));
                        if (getBehavior_ == null) {
                            // Null is reserved to mean "not yet created" for shared nodes, so an
                            // initializer that yields null is a hard error.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Store the shared node only if the field is still empty, so an existing
                    // shared instance is never overwritten.
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = (this.getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert(GetInteropBehaviorValueNode.create()));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue_;
                    }
                    // The GIL node is per message, not shared, and belongs to this data node.
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Same publish order as readMember: fence, then cache reference, then state
                    // bit.
                    VarHandle.storeStoreFence();
                    hasArrayElementsNode__hasArrayElements_cache = s0_;
                    state_0 = state_0 | 0b10000;
                    state_0_ = state_0;
                }

                return receiver.hasArrayElements(inliningTarget__, getBehavior_, getValue_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_TO_BOOLEAN_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_RAISE_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_GET_SLOTS_NODE_, INLINED_HAS_ARRAY_ELEMENTS_NODE__HAS_ARRAY_ELEMENTS_SEQUENCE_CHECK_, gil__);
            }

            @Override
            public Object readArrayElement(Object receiver_, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0b100000) != 0) {
                    ReadArrayElementNode_ReadArrayElementData s0_ = this.readArrayElementNode__readArrayElement_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                // No inlined node is passed for this message, so the library node
                                // itself serves as inlining target.
                                Node inliningTarget__ = this;
                                return receiver.readArrayElement(index, inliningTarget__, getBehavior_, getValue_, s0_.sequenceGetItem_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementNode_AndSpecialize(receiver, index);
            }

            private Object readArrayElementNode_AndSpecialize(PythonAbstractObject receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorValueNode getValue_;
                PySequenceGetItemNode sequenceGetItem__;
                GilNode gil__;
                {
                    ReadArrayElementNode_ReadArrayElementData s0_ = insert(new ReadArrayElementNode_ReadArrayElementData());
                    // Matches the fast path, where the library node itself is the inlining target.
                    inliningTarget__ = this;
                    GetInteropBehaviorNode getBehavior__shared = (this.getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert(GetInteropBehaviorNode.create()));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = (this.getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert(GetInteropBehaviorValueNode.create()));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue_;
                    }
                    // Per-message child. A null result would look uninitialized, so it is rejected
                    // below.
                    sequenceGetItem__ = (s0_.insert(PySequenceGetItemNodeGen.create()));
                    Objects.requireNonNull(sequenceGetItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.sequenceGetItem_ = sequenceGetItem__;
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Children and shared fields are written before the fence, so a thread that
                    // sees the bit also sees them.
                    VarHandle.storeStoreFence();
                    readArrayElementNode__readArrayElement_cache = s0_;
                    state_0 = state_0 | 0b100000;
                    state_0_ = state_0;
                }

                return receiver.readArrayElement(index, inliningTarget__, getBehavior_, getValue_, sequenceGetItem__, gil__);
            }

            @Override
            public void writeArrayElement(Object receiver_, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                // Besides the data node, write needs three shared nodes, including convert. Any
                // null one forces specialization.
                if ((state_0 & 0b1000000) != 0) {
                    WriteArrayElementNode_WriteArrayElementData s0_ = this.writeArrayElementNode__writeArrayElement_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                PForeignToPTypeNode convert_ = (this.convert);
                                if (convert_ != null) {
                                    // The inlined set-item node reads its state from this data
                                    // node's fields, so the data node is passed and not this.
                                    Node inliningTarget__ = (s0_);
                                    receiver.writeArrayElement(index, value, inliningTarget__, getBehavior_, getValue_, convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SEQUENCE_SET_ITEM_NODE_, s0_.gil_);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeArrayElementNode_AndSpecialize(receiver, index, value);
            }

            /**
             * Creates or reuses getBehavior, getValue and convert, then publishes the data node. A
             * shared node that already exists is left in place.
             */
            private void writeArrayElementNode_AndSpecialize(PythonAbstractObject receiver, long index, Object value) throws UnsupportedMessageException, InvalidArrayIndexException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorValueNode getValue_;
                PForeignToPTypeNode convert_;
                GilNode gil__;
                {
                    WriteArrayElementNode_WriteArrayElementData s0_ = insert(new WriteArrayElementNode_WriteArrayElementData());
                    inliningTarget__ = (s0_);
                    GetInteropBehaviorNode getBehavior__shared = (this.getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert(GetInteropBehaviorNode.create()));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = (this.getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert(GetInteropBehaviorValueNode.create()));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue_;
                    }
                    // convert is shared only with other users of the same field. It is created
                    // here if absent and kept for later calls.
                    PForeignToPTypeNode convert__shared = (this.convert);
                    if (convert__shared != null) {
                        convert_ = convert__shared;
                    } else {
                        convert_ = (s0_.insert(PForeignToPTypeNode.create()));
                        if (convert_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.convert == null) {
                        this.convert = convert_;
                    }
                    gil__ = (s0_.insert(GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // As elsewhere, the fence orders the child writes before the cache reference
                    // and the state bit are published.
                    VarHandle.storeStoreFence();
                    writeArrayElementNode__writeArrayElement_cache = s0_;
                    state_0 = state_0 | 0b1000000;
                    state_0_ = state_0;
                }

                receiver.writeArrayElement(index, value, inliningTarget__, getBehavior_, getValue_, convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SEQUENCE_SET_ITEM_NODE_, gil__);
            }

            @Override
            public void removeArrayElement(Object receiver_, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                // Remove needs the data node and both shared nodes. Its inlined del-item node
                // lives in the data node's own fields.
                if ((state_0 & 0b10000000) != 0) {
                    RemoveArrayElementNode_RemoveArrayElementData s0_ = this.removeArrayElementNode__removeArrayElement_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = (this.getBehavior);
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = (this.getValue);
                            if (getValue_ != null) {
                                // The data node is the inlining target because the inlined
                                // del-item node keeps its state there.
                                Node inliningTarget__ = (s0_);
                                receiver.removeArrayElement(index, inliningTarget__, getBehavior_, getValue_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_SEQUENCE_DEL_ITEM_NODE_, s0_.gil_);
                                return;
                            }
                        }
                    }
                }
                // Leave compiled code before specializing, because state_0_ will change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeArrayElementNode_AndSpecialize(receiver, index);
            }

            private void removeArrayElementNode_AndSpecialize(final PythonAbstractObject receiverObj, final long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                int state_0 = state_0_;
                // The data node doubles as the inlining target. The inlined nodes passed to the
                // receiver keep their state in fields of that data node.
                Node inliningTarget__ = null;
                // The new data node is adopted as a child of this library before anything is
                // created under it.
                RemoveArrayElementNode_RemoveArrayElementData s0_ = insert(new RemoveArrayElementNode_RemoveArrayElementData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        // The shared node is adopted under this operation's data node, yet it is
                        // also stored in the library-level field below for reuse.
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        // Null stands for the uninitialized state of the shared field. A null from
                        // create() would leave the fast path failing on every call, so it fails
                        // here instead.
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared field is set only if it is still null, so the first node created
                    // by any of these operations stays shared by all of them. A later call that
                    // finds it already set reuses it rather than replacing it.
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    // The gil node is not shared: each operation's data node holds its own. Null
                    // is refused for the same reason as above: the fast path could not tell it
                    // from the uninitialized state.
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence makes every store into s0_ (its adopted children and gil_) visible
                // before s0_ itself is published below. A thread that reads the cache field on the
                // fast path without a lock must never see a half-built data node.
                VarHandle.storeStoreFence();
                // The cache field is written before the state bit is set. A reader that sees the
                // bit still null-checks the cache and falls back to specializing if it is not yet
                // visible, so this order must not be swapped.
                removeArrayElementNode__removeArrayElement_cache = s0_;
                // Bit 7 marks removeArrayElement. Each operation owns a distinct bit (7 through
                // 11), so they specialize independently on the same node.
                state_0 = state_0 | 0b10000000 /* add */;
                state_0_ = state_0;
                // The first call runs with the freshly built nodes. Any exception from the
                // receiver propagates, but the specialization stays installed.
                receiverObj.removeArrayElement(index, inliningTarget__, getBehavior_, getValue_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_SEQUENCE_DEL_ITEM_NODE_, gil__);
            }

            @Override
            public long getArraySize(Object receiver_) throws UnsupportedMessageException {
                // Callers must pass only receivers this library accepts and must use an adopted
                // library; both are checked only when assertions are enabled.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The receiver is cast to the exact class this library was created for. The
                // accepts assertion above is what guarantees this cast holds.
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 8 marks getArraySize as specialized. The shortcut also needs its data node
                // and both shared nodes to be non-null; if any is missing, control drops to the
                // slow path below.
                if ((state_0 & 0b100000000) != 0 /* is-active getArraySize(Object) */) {
                    GetArraySizeNode_GetArraySizeData s0_ = getArraySizeNode__getArraySize_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.getArraySize(inliningTarget__, getBehavior_, getValue_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_SIZE_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_CHECK_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_TO_LONG_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // The fast path failed, so this node's state is about to change. Compiled code
                // that treated state_0_ and the cache fields as constants must be thrown away and
                // execution continued in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getArraySizeNode_AndSpecialize(receiverObj);
            }

            private long getArraySizeNode_AndSpecialize(final PythonAbstractObject receiverObj) throws UnsupportedMessageException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // One data node per operation holds that operation's gil node and inlined state;
                // the behavior nodes are shared across operations.
                GetArraySizeNode_GetArraySizeData s0_ = insert(new GetArraySizeNode_GetArraySizeData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // Same publication rule as in removeArrayElement: fence first, then the cache
                // field, then the state bit.
                VarHandle.storeStoreFence();
                getArraySizeNode__getArraySize_cache = s0_;
                state_0 = state_0 | 0b100000000 /* add */;
                state_0_ = state_0;
                // The first call goes through the same receiver method as the fast path, using the
                // nodes just created.
                return receiverObj.getArraySize(inliningTarget__, getBehavior_, getValue_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_SIZE_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_SEQUENCE_CHECK_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_TO_LONG_NODE_, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_RAISE_NODE_, gil__);
            }

            @Override
            public boolean isArrayElementReadable(Object receiver_, long index) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 9 marks isArrayElementReadable as specialized; the other fields are checked
                // as in getArraySize.
                if ((state_0 & 0b1000000000) != 0 /* is-active isArrayElementReadable(Object, long) */) {
                    IsArrayElementReadableNode_IsArrayElementReadableData s0_ = isArrayElementReadableNode__isArrayElementReadable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.isArrayElementReadable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                // Deoptimize before specializing, as in getArraySize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementReadableNode_AndSpecialize(receiverObj, index);
            }

            private boolean isArrayElementReadableNode_AndSpecialize(final PythonAbstractObject receiverObj, final long index) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementReadableNode_IsArrayElementReadableData s0_ = insert(new IsArrayElementReadableNode_IsArrayElementReadableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence, then the cache, then the bit; the fast path relies on this order.
                VarHandle.storeStoreFence();
                isArrayElementReadableNode__isArrayElementReadable_cache = s0_;
                state_0 = state_0 | 0b1000000000 /* add */;
                state_0_ = state_0;
                return receiverObj.isArrayElementReadable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean isArrayElementModifiable(Object receiver_, long index) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 10 marks isArrayElementModifiable as specialized.
                if ((state_0 & 0b10000000000) != 0 /* is-active isArrayElementModifiable(Object, long) */) {
                    IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = isArrayElementModifiableNode__isArrayElementModifiable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.isArrayElementModifiable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                // Deoptimize before specializing, as in getArraySize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementModifiableNode_AndSpecialize(receiverObj, index);
            }

            private boolean isArrayElementModifiableNode_AndSpecialize(final PythonAbstractObject receiverObj, final long index) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = insert(new IsArrayElementModifiableNode_IsArrayElementModifiableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorNode getBehavior_;
                GilNode gil__;
                {
                    GetInteropBehaviorNode getBehavior__shared = (getBehavior);
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getBehavior) == null) {
                        getBehavior = (getBehavior_);
                    }
                }
                {
                    GetInteropBehaviorValueNode getValue__shared = (getValue);
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                          throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((getValue) == null) {
                        getValue = (getValue_);
                    }
                }
                {
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence, then the cache, then the bit; the fast path relies on this order.
                VarHandle.storeStoreFence();
                isArrayElementModifiableNode__isArrayElementModifiable_cache = s0_;
                state_0 = state_0 | 0b10000000000 /* add */;
                state_0_ = state_0;
                return receiverObj.isArrayElementModifiable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_SEQUENCE_SIZE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean isArrayElementInsertable(Object receiver_, long index) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverObj = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_0 = state_0_;
                // Bit 11 marks isArrayElementInsertable as specialized.
                if ((state_0 & 0b100000000000) != 0 /* is-active isArrayElementInsertable(Object, long) */) {
                    IsArrayElementInsertableNode_IsArrayElementInsertableData s0_ = isArrayElementInsertableNode__isArrayElementInsertable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiverObj.isArrayElementInsertable(index, inliningTarget__, getBehavior_, getValue_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_SEQUENCE_SIZE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // Deoptimize before specializing, as in getArraySize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementInsertableNode_AndSpecialize(receiverObj, index);
            }

            /**
             * Slow path for isArrayElementInsertable. It builds a fresh data holder, reuses or
             * creates the shared behavior nodes, then sets bit 11 (value 2048) in state_0_. The
             * caller must already have left compiled code.
             */
            private boolean isArrayElementInsertableNode_AndSpecialize(PythonAbstractObject pythonObject, long index) {
                int state = state_0_;
                Node inliningTarget = null;
                // The data holder serves as the inlining target, so the inlined to-boolean, raise
                // and sequence-size nodes keep their state inside this object.
                IsArrayElementInsertableNode_IsArrayElementInsertableData data = insert(new IsArrayElementInsertableNode_IsArrayElementInsertableData());
                inliningTarget = data;
                GetInteropBehaviorNode sharedGetBehavior = this.getBehavior;
                GetInteropBehaviorNode getBehaviorNode = null;
                if (sharedGetBehavior != null) {
                    getBehaviorNode = sharedGetBehavior;
                } else {
                    getBehaviorNode = data.insert(GetInteropBehaviorNode.create());
                    // A null result is rejected because null in the shared getBehavior field means
                    // "not yet initialized"; a null node could never be told apart from an empty
                    // slot.
                    if (getBehaviorNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only the first specialization to run fills the shared field; a later one keeps
                // the existing node so both array queries use the same instance.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehaviorNode;
                }
                GetInteropBehaviorValueNode sharedGetValue = this.getValue;
                GetInteropBehaviorValueNode getValueNode = null;
                if (sharedGetValue != null) {
                    getValueNode = sharedGetValue;
                } else {
                    getValueNode = data.insert(GetInteropBehaviorValueNode.create());
                    if (getValueNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValueNode;
                }
                GilNode gilNode = null;
                // The GIL node is kept per specialization in the data holder and is never shared,
                // so it is always created anew here.
                gilNode = data.insert(GilNode.create());
                Objects.requireNonNull(gilNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                data.gil_ = gilNode;
                // The fence orders the store of data.gil_ before the store that publishes data, so
                // a thread that sees the cache field non-null also sees its GIL node.
                VarHandle.storeStoreFence();
                this.isArrayElementInsertableNode__isArrayElementInsertable_cache = data;
                // The bit is set only after the cache field is published; the fast path checks
                // both, so a set bit with a null cache still falls back to this method.
                state = state | 0b100000000000;
                this.state_0_ = state;
                // The freshly created nodes are passed directly rather than re-read from the
                // fields, so this first call does not depend on what the publication stores made
                // visible.
                return pythonObject.isArrayElementInsertable(index, inliningTarget, getBehaviorNode, getValueNode, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_SEQUENCE_SIZE_NODE_, gilNode);
            }

            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The library instance must be adopted into a node tree, because the specialize
                // paths call insert() to adopt their child nodes.
                assert assertAdopted();
                // The exact cast is valid because accepts() ties this cached library instance to a
                // single receiver class; a subclass receiver would fail the assertion above.
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Fast path. Bit 12 (value 4096) marks the removable specialization. The cache and
                // both shared nodes are checked for null as well, because the bit alone does not
                // prove they were published.
                if ((state & 0b1000000000000) != 0) {
                    IsArrayElementRemovableNode_IsArrayElementRemovableData cachedData = isArrayElementRemovableNode__isArrayElementRemovable_cache;
                    if (cachedData != null) {
                        GetInteropBehaviorNode cachedGetBehavior = getBehavior;
                        if (cachedGetBehavior != null) {
                            GetInteropBehaviorValueNode cachedGetValue = getValue;
                            if (cachedGetValue != null) {
                                // The cached data holder is reused as the inlining target,
                                // matching the object the slow path passed on the first call.
                                Node inliningTarget = cachedData;
                                return pythonObject.isArrayElementRemovable(index, inliningTarget, cachedGetBehavior, cachedGetValue, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_SEQUENCE_SIZE_NODE_, cachedData.gil_);
                            }
                        }
                    }
                }
                // Leaving this point means the specialization state is about to change, so
                // compiled code that assumed the old state is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementRemovableNode_AndSpecialize(pythonObject, index);
            }

            /**
             * Slow path for isArrayElementRemovable, mirroring the insertable one. It sets bit 12
             * (value 4096) and shares getBehavior and getValue with the insertable specialization.
             */
            private boolean isArrayElementRemovableNode_AndSpecialize(PythonAbstractObject pythonObject, long index) {
                int state = state_0_;
                Node inliningTarget = null;
                IsArrayElementRemovableNode_IsArrayElementRemovableData data = insert(new IsArrayElementRemovableNode_IsArrayElementRemovableData());
                inliningTarget = data;
                GetInteropBehaviorNode sharedGetBehavior = this.getBehavior;
                GetInteropBehaviorNode getBehaviorNode = null;
                if (sharedGetBehavior != null) {
                    getBehaviorNode = sharedGetBehavior;
                } else {
                    getBehaviorNode = data.insert(GetInteropBehaviorNode.create());
                    if (getBehaviorNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehaviorNode;
                }
                GetInteropBehaviorValueNode sharedGetValue = this.getValue;
                GetInteropBehaviorValueNode getValueNode = null;
                if (sharedGetValue != null) {
                    getValueNode = sharedGetValue;
                } else {
                    getValueNode = data.insert(GetInteropBehaviorValueNode.create());
                    if (getValueNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValueNode;
                }
                GilNode gilNode = null;
                gilNode = data.insert(GilNode.create());
                Objects.requireNonNull(gilNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                data.gil_ = gilNode;
                VarHandle.storeStoreFence();
                this.isArrayElementRemovableNode__isArrayElementRemovable_cache = data;
                state = state | 0b1000000000000;
                this.state_0_ = state;
                return pythonObject.isArrayElementRemovable(index, inliningTarget, getBehaviorNode, getValueNode, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_RAISE_NODE_, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_SEQUENCE_SIZE_NODE_, gilNode);
            }

            /**
             * No cached state: the query is forwarded straight to the receiver.
             */
            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                return pythonObject.hasMembers();
            }

            @Override
            public boolean isMemberReadable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 13 (value 8192) marks the readable specialization; both shared nodes must
                // also be non-null before the cached path is taken.
                if ((state & 0b10000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberReadable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberReadableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberReadable. It reuses js2ts and keyInfoNode when another member
             * query has already created them, and creates each one otherwise.
             */
            private boolean isMemberReadableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    // A null node is rejected because null is the uninitialized marker for the
                    // shared field.
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    // The fence orders the new node's initialization before the shared field is
                    // published, because other callers read js2ts without a lock.
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    // Same ordering as for js2ts: the key-info node must be fully built before any
                    // other member query can observe it through the shared field.
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                // Only this query's bit is set, even when the shared nodes came from another
                // query; each member query still takes its own slow path once.
                state = state | 0b10000000000000;
                state_0_ = state;
                return pythonObject.isMemberReadable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberModifiable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 14 (value 16384) marks the modifiable specialization.
                if ((state & 0b100000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberModifiable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberModifiableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberModifiable; same sharing and publication order as
             * isMemberReadable, then bit 14 is set.
             */
            private boolean isMemberModifiableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b100000000000000;
                state_0_ = state;
                return pythonObject.isMemberModifiable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberInsertable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 15 (value 32768) marks the insertable specialization.
                if ((state & 0b1000000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberInsertable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInsertableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberInsertable; same sharing and publication order as
             * isMemberReadable, then bit 15 is set.
             */
            private boolean isMemberInsertableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b1000000000000000;
                state_0_ = state;
                return pythonObject.isMemberInsertable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberInvocable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 16 (value 65536) marks the invocable specialization.
                if ((state & 0b10000000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberInvocable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInvocableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberInvocable; same sharing and publication order as
             * isMemberReadable, then bit 16 is set.
             */
            private boolean isMemberInvocableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b10000000000000000;
                state_0_ = state;
                return pythonObject.isMemberInvocable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean isMemberRemovable(Object receiver, String name) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject pythonObject = CompilerDirectives.castExact(receiver, receiverClass_);
                int state = state_0_;
                // Bit 17 (value 131072) marks the removable specialization.
                if ((state & 0b100000000000000000) != 0) {
                    TruffleString.FromJavaStringNode cachedJs2ts = js2ts;
                    if (cachedJs2ts != null) {
                        PythonAbstractObject.PKeyInfoNode cachedKeyInfo = keyInfoNode;
                        if (cachedKeyInfo != null) {
                            return pythonObject.isMemberRemovable(name, cachedJs2ts, cachedKeyInfo);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberRemovableNode_AndSpecialize(pythonObject, name);
            }

            /**
             * Slow path for isMemberRemovable; same sharing and publication order as
             * isMemberReadable, then bit 17 is set.
             */
            private boolean isMemberRemovableNode_AndSpecialize(PythonAbstractObject pythonObject, String name) {
                int state = state_0_;
                TruffleString.FromJavaStringNode sharedJs2ts = this.js2ts;
                TruffleString.FromJavaStringNode js2tsNode = null;
                if (sharedJs2ts != null) {
                    js2tsNode = sharedJs2ts;
                } else {
                    js2tsNode = insert(TruffleString.FromJavaStringNode.create());
                    if (js2tsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2tsNode;
                }
                PythonAbstractObject.PKeyInfoNode sharedKeyInfo = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode = null;
                if (sharedKeyInfo != null) {
                    keyInfoNode = sharedKeyInfo;
                } else {
                    keyInfoNode = insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode;
                }
                state = state | 0b100000000000000000;
                state_0_ = state;
                return pythonObject.isMemberRemovable(name, js2tsNode, keyInfoNode);
            }

            @Override
            public boolean hasMemberReadSideEffects(Object receiver_, String name) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // accepts was asserted above, so the exact cast holds for a correct caller.
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // The fast path needs the state bit and both shared nodes. If any one is missing,
                // the call goes through specialization.
                if ((s1 & 0x40000) != 0 && js2ts != null && keyInfoNode != null) {
                    return receiver.hasMemberReadSideEffects(name, js2ts, keyInfoNode);
                } else {
                    // Specializing writes compilation-final state, so compiled code that assumed
                    // the old state must be discarded first.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return hasMemberReadSideEffectsNode_AndSpecialize(receiver, name);
                }
            }

            /**
             * Runs in the interpreter only. It reuses any shared node another message already
             * created and creates the missing ones before setting the bit.
             */
            private boolean hasMemberReadSideEffectsNode_AndSpecialize(PythonAbstractObject receiver, String name) {
                int s1 = this.state_0_;
                TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts_;
                if (js2ts_shared != null) {
                    js2ts_ = js2ts_shared;
                } else {
                    js2ts_ = super.insert(TruffleString.FromJavaStringNode.create());
                    // Null is reserved to mean "not yet created" for shared fields. A null from
                    // the initializer would make the fast path fall back to specialization on
                    // every call, so it fails here instead.
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The write side effects path may have stored this shared node already. It is only
                // stored while still null, so both messages keep using one instance.
                if (this.js2ts == null) {
                    // The fence orders the node's creation and adoption before the field store. A
                    // thread that reads a non-null js2ts therefore never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts_;
                }
                PythonAbstractObject.PKeyInfoNode keyInfoNode_shared = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode_;
                if (keyInfoNode_shared != null) {
                    keyInfoNode_ = keyInfoNode_shared;
                } else {
                    keyInfoNode_ = super.insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode_;
                }
                // The bit is set only after both shared nodes are stored. The fast path also
                // null-checks them, so a reader that sees the bit always finds usable nodes.
                this.state_0_ = s1 | 0x40000;
                return receiver.hasMemberReadSideEffects(name, js2ts_, keyInfoNode_);
            }

            @Override
            public boolean hasMemberWriteSideEffects(Object receiver_, String name) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // Checks its own bit, not the read side effects bit. The shared nodes may already
                // exist while this message is still unspecialized.
                if ((s1 & 0x80000) != 0 && js2ts != null && keyInfoNode != null) {
                    return receiver.hasMemberWriteSideEffects(name, js2ts, keyInfoNode);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return hasMemberWriteSideEffectsNode_AndSpecialize(receiver, name);
                }
            }

            /**
             * Same scheme as the read side effects path, sharing the same js2ts and keyInfoNode.
             * Only the state bit differs.
             */
            private boolean hasMemberWriteSideEffectsNode_AndSpecialize(PythonAbstractObject receiver, String name) {
                int s1 = this.state_0_;
                TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts_;
                if (js2ts_shared != null) {
                    js2ts_ = js2ts_shared;
                } else {
                    js2ts_ = super.insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts_;
                }
                PythonAbstractObject.PKeyInfoNode keyInfoNode_shared = this.keyInfoNode;
                PythonAbstractObject.PKeyInfoNode keyInfoNode_;
                if (keyInfoNode_shared != null) {
                    keyInfoNode_ = keyInfoNode_shared;
                } else {
                    keyInfoNode_ = super.insert(PythonAbstractObjectFactory.PKeyInfoNodeGen.create());
                    if (keyInfoNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.keyInfoNode == null) {
                    VarHandle.storeStoreFence();
                    this.keyInfoNode = keyInfoNode_;
                }
                this.state_0_ = s1 | 0x80000;
                return receiver.hasMemberWriteSideEffects(name, js2ts_, keyInfoNode_);
            }

            @Override
            public Object invokeMember(Object receiver_, String name, Object... arguments) throws UnsupportedMessageException, ArityException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // The cache null check guards against seeing the bit before the data node is
                // visible.
                if ((s1 & 0x100000) != 0 && (this.invokeMemberNode__invokeMember_cache != null)) {
                    InvokeMemberNode_InvokeMemberData s2 = this.invokeMemberNode__invokeMember_cache;
                    Node inliningTarget = s2;
                    return receiver.invokeMember(name, arguments, inliningTarget, s2.fromJavaStringNode_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_LOOKUP_GETATTRIBUTE_NODE_, s2.callGetattributeNode_, s2.executeNode_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_GETATTRIBUTE_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_MEMBER_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_ATTRIBUTE_ERROR_PROFILE_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return invokeMemberNode_AndSpecialize(receiver, name, arguments);
                }
            }

            private Object invokeMemberNode_AndSpecialize(PythonAbstractObject receiver, String name, Object[] arguments) throws UnknownIdentifierException, UnsupportedMessageException {
                int s1 = state_0_;
                Node inliningTarget = null;
                // A fresh data node holds this message's cached children and becomes the inlining
                // target for the inlined nodes. The fast path passes the same node.
                InvokeMemberNode_InvokeMemberData s2 = super.insert(new InvokeMemberNode_InvokeMemberData());
                inliningTarget = s2;
                TruffleString.FromJavaStringNode fromJavaStringNode__shared = s2.insert(TruffleString.FromJavaStringNode.create());
                // A null here could not be told apart from an uninitialized cache, so it is
                // rejected at once.
                Objects.requireNonNull(fromJavaStringNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.fromJavaStringNode_ = fromJavaStringNode__shared;
                CallBinaryMethodNode callGetattributeNode_s2_ = s2.insert(CallBinaryMethodNode.create());
                Objects.requireNonNull(callGetattributeNode_s2_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.callGetattributeNode_ = callGetattributeNode_s2_;
                PythonAbstractObject.PExecuteNode executeNode__shared = s2.insert(PythonAbstractObjectFactory.PExecuteNodeGen.create());
                Objects.requireNonNull(executeNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.executeNode_ = executeNode__shared;
                GilNode gil__shared = s2.insert(GilNode.create());
                Objects.requireNonNull(gil__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.gil_ = gil__shared;
                // The data node's child fields must be visible before the cache field publishes it
                // to other threads.
                VarHandle.storeStoreFence();
                this.invokeMemberNode__invokeMember_cache = s2;
                // The bit is set after the cache is published, and the fast path checks both, so
                // the bit never points at a missing cache.
                this.state_0_ = s1 | 0x100000;
                return receiver.invokeMember(name, arguments, inliningTarget, fromJavaStringNode__shared, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_LOOKUP_GETATTRIBUTE_NODE_, callGetattributeNode_s2_, executeNode__shared, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_GETATTRIBUTE_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_PROFILE_MEMBER_, INLINED_INVOKE_MEMBER_NODE__INVOKE_MEMBER_ATTRIBUTE_ERROR_PROFILE_, gil__shared);
            }

            @Override
            public boolean isExecutable(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // This path needs its own data node plus the getBehavior and getValue nodes it
                // shares with execute.
                if ((s1 & 0x200000) != 0 && this.isExecutableNode__isExecutable_cache != null && this.getBehavior != null && this.getValue != null) {
                    IsExecutableNode_IsExecutableData s2 = this.isExecutableNode__isExecutable_cache;
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    Node inliningTarget = s2;
                    return receiver.isExecutable(inliningTarget, getBehavior_, getValue_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_TO_BOOLEAN_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_RAISE_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_CALLABLE_CHECK_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return isExecutableNode_AndSpecialize(receiver);
                }
            }

            /**
             * Reuses getBehavior and getValue if execute already created them; otherwise creates
             * them and stores them for both messages.
             */
            private boolean isExecutableNode_AndSpecialize(PythonAbstractObject receiver) {
                int s1 = state_0_;
                Node inliningTarget = null;
                IsExecutableNode_IsExecutableData s2 = super.insert(new IsExecutableNode_IsExecutableData());
                inliningTarget = s2;
                GetInteropBehaviorNode getBehavior_shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior_shared != null) {
                    getBehavior_ = getBehavior_shared;
                } else {
                    getBehavior_ = s2.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Shared with execute. Whichever message specializes first stores the instance,
                // and the other reuses it.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue_shared != null) {
                    getValue_ = getValue_shared;
                } else {
                    getValue_ = s2.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                // The GilNode is not shared: each message keeps its own in its data node.
                GilNode gil__shared = s2.insert(GilNode.create());
                Objects.requireNonNull(gil__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.gil_ = gil__shared;
                VarHandle.storeStoreFence();
                this.isExecutableNode__isExecutable_cache = s2;
                this.state_0_ = s1 | 0x200000;
                return receiver.isExecutable(inliningTarget, getBehavior_, getValue_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_TO_BOOLEAN_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_RAISE_NODE_, INLINED_IS_EXECUTABLE_NODE__IS_EXECUTABLE_CALLABLE_CHECK_, gil__shared);
            }

            @Override
            public Object execute(Object receiver_, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // The data node alone is not enough, because getBehavior and getValue live on this
                // node and may be stored by either isExecutable or execute.
                if ((s1 & 0x400000) != 0 && (this.executeNode__execute_cache != null) && this.getBehavior != null && this.getValue != null) {
                    ExecuteNode_ExecuteData s2 = this.executeNode__execute_cache;
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    // Unlike the other messages, execute uses this export node rather than its
                    // data node as the inlining target. executeNode_AndSpecialize must pass the
                    // same target, or the inlined state would be read from a different node.
                    Node inliningTarget = this;
                    return receiver.execute(arguments, inliningTarget, getBehavior_, getValue_, s2.executeNode_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeNode_AndSpecialize(receiver, arguments);
                }
            }

            /**
             * Mirrors isExecutableNode_AndSpecialize for the shared nodes, and adds a PExecuteNode
             * and a GilNode of its own.
             */
            private Object executeNode_AndSpecialize(PythonAbstractObject receiver, Object[] arguments) throws UnsupportedMessageException {
                int s1 = state_0_;
                Node inliningTarget = null;
                ExecuteNode_ExecuteData s2 = super.insert(new ExecuteNode_ExecuteData());
                // Must match the inlining target used by the execute fast path.
                inliningTarget = this;
                GetInteropBehaviorNode getBehavior_shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior_shared != null) {
                    getBehavior_ = getBehavior_shared;
                } else {
                    getBehavior_ = s2.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue_shared != null) {
                    getValue_ = getValue_shared;
                } else {
                    getValue_ = s2.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                PythonAbstractObject.PExecuteNode executeNode__shared = s2.insert(PythonAbstractObjectFactory.PExecuteNodeGen.create());
                Objects.requireNonNull(executeNode__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.executeNode_ = executeNode__shared;
                GilNode gil__shared = s2.insert(GilNode.create());
                Objects.requireNonNull(gil__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2.gil_ = gil__shared;
                VarHandle.storeStoreFence();
                this.executeNode__execute_cache = s2;
                this.state_0_ = s1 | 0x400000;
                return receiver.execute(arguments, inliningTarget, getBehavior_, getValue_, executeNode__shared, gil__shared);
            }

            @Override
            public Object getMembers(Object receiver_, boolean internal) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int s1 = state_0_;
                // Needs the getMembers data node and the getClass node; either being null sends
                // the call to specialization.
                if ((s1 & 0x800000) != 0 && (this.getMembersNode__getMembers_cache != null) && this.getClass != null) {
                    GetMembersNode_GetMembersData s2 = this.getMembersNode__getMembers_cache;
                    GetClassNode getClass_ = this.getClass;
                    Node inliningTarget = s2;
                    return receiver.getMembers(internal, inliningTarget, s2.castToList_, getClass_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_CHECK_MAPPING_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LOOKUP_KEYS_, s2.callKeys_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_ITEM_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LEN_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_MRO_NODE_, s2.codePointLengthNode_, s2.regionEqualNode_, s2.concatNode_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_MATERIALIZE_NODE_, s2.gil_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getMembersNode_AndSpecialize(receiver, internal);
                }
            }

            /**
             * Builds and caches every child node getMembers needs, then performs the call with
             * them. It changes compilation-final state, so it must run in the interpreter.
             */
            private Object getMembersNode_AndSpecialize(PythonAbstractObject receiver,
                            boolean includeInternal) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    GetMembersNode_GetMembersData s0_ = insert(new GetMembersNode_GetMembersData());
                    // The data node itself is the inlining target, so the INLINED_ constants keep
                    // their per-site state in s0_'s fields rather than in this library node.
                    inliningTarget__ = s0_;
                    CastToListExpressionNode.CastToListInteropNode castToList__ = s0_.insert(CastToListExpressionNode.CastToListInteropNode.create());
                    // A null cache field means "unset", so a null from create() would be read back
                    // as uninitialized. The call fails here instead of caching it.
                    Objects.requireNonNull(castToList__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.castToList_ = castToList__;
                    GetClassNode getClass__shared = getClass;
                    GetClassNode getClass_;
                    if (getClass__shared != null) {
                        getClass_ = getClass__shared;
                    } else {
                        getClass_ = s0_.insert(GetClassNode.create());
                        // For a shared field, null is reserved to mean "not yet created". A
                        // create() that returned null could not be told apart from the
                        // uninitialized state, so it is rejected here.
                        if (getClass_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first specialization that needs the shared node assigns it. Later
                    // ones reuse that instance, so every message here works through one
                    // GetClassNode.
                    if (getClass == null) {
                        getClass = getClass_;
                    }
                    CallNode callKeys__ = s0_.insert(CallNode.create());
                    Objects.requireNonNull(callKeys__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.callKeys_ = callKeys__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = s0_.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.RegionEqualNode regionEqualNode__ = s0_.insert(TruffleString.RegionEqualNode.create());
                    Objects.requireNonNull(regionEqualNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.regionEqualNode_ = regionEqualNode__;
                    TruffleString.ConcatNode concatNode__ = s0_.insert(TruffleString.ConcatNode.create());
                    Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.concatNode_ = concatNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence orders every child store into s0_ before the store that publishes
                    // s0_. A thread that reads a non-null cache field on the fast path therefore
                    // never sees a cache whose children are still null. Without it, another thread
                    // could pick up a half-built cache.
                    VarHandle.storeStoreFence();
                    // The cache is published before the state bit is written. The fast path checks
                    // both, so a reader that sees only one of them just specializes again.
                    getMembersNode__getMembers_cache = s0_;
                    // Each message owns one bit of state_0_. The methods here only ever set these
                    // bits and never clear them, so once a message is specialized it stays that
                    // way for this node.
                    state_0 = state_0 | 0x00800000;
                    state_0_ = state_0;
                    return receiver.getMembers(includeInternal, inliningTarget__, castToList__, getClass_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_CHECK_MAPPING_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LOOKUP_KEYS_, callKeys__, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_ITEM_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_LEN_NODE_, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_GET_MRO_NODE_, codePointLengthNode__, regionEqualNode__, concatNode__, INLINED_GET_MEMBERS_NODE__GET_MEMBERS_MATERIALIZE_NODE_, gil__);
                }
            }

            /**
             * Takes the cached path once removeMember is specialized. Otherwise it specializes and
             * performs the call.
             */
            @Override
            public void removeMember(Object arg0Value, String name) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // castExact lets the compiler treat the receiver as exactly receiverClass_. It
                // relies on accepts() having already held, which the assert above checks.
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null cache. If the bit is set
                // but the cache is null, the call falls through to specialization again instead of
                // dereferencing null.
                if ((state_0 & 0x01000000) != 0 /* is-active removeMember(String, Node, PyObjectSetAttr, TruffleString.FromJavaStringNode, BuiltinClassProfiles.IsBuiltinObjectProfile, GilNode) */) {
                    RemoveMemberNode_RemoveMemberData s0_ = removeMemberNode__removeMember_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        receiver.removeMember(name, inliningTarget__, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_DELETE_ATTRIBUTE_NODE_, s0_.fromJavaStringNode_, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_ATTR_ERROR_PROFILE_, s0_.gil_);
                        return;
                    }
                }
                // state_0_ is compilation-final, so compiled code that read its old value must be
                // discarded before it changes. Specialization then runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeMemberNode_AndSpecialize(receiver, name);
            }

            private void removeMemberNode_AndSpecialize(PythonAbstractObject receiver,
                            String name) throws UnsupportedMessageException, UnknownIdentifierException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    // This data node is both the cache holder and the inlining target for the
                    // inlined delete-attribute node and error profile.
                    RemoveMemberNode_RemoveMemberData s0_ = insert(new RemoveMemberNode_RemoveMemberData());
                    inliningTarget__ = s0_;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = s0_.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.fromJavaStringNode_ = fromJavaStringNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Same publication order as in getMembers: children first, then the fence,
                    // then the cache, then the state bit.
                    VarHandle.storeStoreFence();
                    removeMemberNode__removeMember_cache = s0_;
                    state_0 = state_0 | 0x01000000;
                    state_0_ = state_0;
                    receiver.removeMember(name, inliningTarget__, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_DELETE_ATTRIBUTE_NODE_, fromJavaStringNode__, INLINED_REMOVE_MEMBER_NODE__REMOVE_MEMBER_ATTR_ERROR_PROFILE_, gil__);
                }
            }

            @Override
            public boolean isInstantiable(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x02000000) != 0 /* is-active isInstantiable(Node, TypeNodes.IsTypeNode, GilNode) */) {
                    IsInstantiableNode_IsInstantiableData s0_ = isInstantiableNode__isInstantiable_cache;
                    if (s0_ != null) {
                        // isInstantiable uses this library node as its inlining target, unlike the
                        // other messages. Its data node holds no inlined state, only plain
                        // children.
                        Node inliningTarget__ = this;
                        return receiver.isInstantiable(inliningTarget__, s0_.isTypeNode_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isInstantiableNode_AndSpecialize(receiver);
            }

            /**
             * Builds the isInstantiable cache on first call and answers with it.
             */
            private boolean isInstantiableNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    IsInstantiableNode_IsInstantiableData s0_ = insert(new IsInstantiableNode_IsInstantiableData());
                    inliningTarget__ = this;
                    TypeNodes.IsTypeNode isTypeNode__ = s0_.insert(TypeNodes.IsTypeNode.create());
                    Objects.requireNonNull(isTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.isTypeNode_ = isTypeNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Publishes the cache only after its children are stored, as in getMembers.
                    VarHandle.storeStoreFence();
                    isInstantiableNode__isInstantiable_cache = s0_;
                    state_0 = state_0 | 0x02000000;
                    state_0_ = state_0;
                    return receiver.isInstantiable(inliningTarget__, isTypeNode__, gil__);
                }
            }

            @Override
            public Object instantiate(Object arg0Value, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x04000000) != 0 /* is-active instantiate(Object[], InteropLibrary, PExecuteNode, GilNode) */) {
                    InstantiateNode_InstantiateData s0_ = instantiateNode__instantiate_cache;
                    if (s0_ != null) {
                        // The library itself is passed as the InteropLibrary argument, so the
                        // receiver is queried through this same cached instance.
                        InteropLibrary interopLib__ = this;
                        return receiver.instantiate(arguments, interopLib__, s0_.executeNode_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return instantiateNode_AndSpecialize(receiver, arguments);
            }

            /**
             * Builds the instantiate cache on first call and performs the call with it.
             */
            private Object instantiateNode_AndSpecialize(PythonAbstractObject receiver,
                            Object[] arguments) throws UnsupportedMessageException {
                int state_0 = state_0_;
                InteropLibrary interopLib__ = null;
                {
                    InstantiateNode_InstantiateData s0_ = insert(new InstantiateNode_InstantiateData());
                    interopLib__ = this;
                    PythonAbstractObject.PExecuteNode executeNode__ = s0_.insert(PythonAbstractObjectFactory.PExecuteNodeGen.create());
                    Objects.requireNonNull(executeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.executeNode_ = executeNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence and the write order match the other messages, so no reader sees
                    // the cache before its children.
                    VarHandle.storeStoreFence();
                    instantiateNode__instantiate_cache = s0_;
                    state_0 = state_0 | 0x04000000;
                    state_0_ = state_0;
                    return receiver.instantiate(arguments, interopLib__, executeNode__, gil__);
                }
            }

            @Override
            public boolean isDate(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x08000000) != 0 /* is-active isDate(Node, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    IsDateNode_IsDateData s0_ = isDateNode__isDate_cache;
                    if (s0_ != null) {
                        // isDate also needs the shared getBehavior and getValue children. If
                        // either is still null, the call specializes again, which creates them.
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.isDate(inliningTarget__, getBehavior_, getValue_, INLINED_IS_DATE_NODE__IS_DATE_TO_BOOLEAN_NODE_, INLINED_IS_DATE_NODE__IS_DATE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isDateNode_AndSpecialize(receiver);
            }

            /**
             * Builds the isDate cache, creating the shared getBehavior and getValue children if no
             * earlier specialization did.
             */
            private boolean isDateNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    IsDateNode_IsDateData s0_ = insert(new IsDateNode_IsDateData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    // getValue follows the same sharing rule as getBehavior: reuse the existing
                    // instance, and assign it only while the field is still null.
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence comes before publication here too.
                    VarHandle.storeStoreFence();
                    isDateNode__isDate_cache = s0_;
                    state_0 = state_0 | 0x08000000;
                    state_0_ = state_0;
                    return receiver.isDate(inliningTarget__, getBehavior_, getValue_, INLINED_IS_DATE_NODE__IS_DATE_TO_BOOLEAN_NODE_, INLINED_IS_DATE_NODE__IS_DATE_RAISE_NODE_, gil__);
                }
            }

            /**
             * Takes the cached asDate path only when the cache and both shared children are
             * present. Otherwise it specializes.
             */
            @Override
            public LocalDate asDate(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(arg0Value, receiverClass_);
                int state_0 = state_0_;
                if ((state_0 & 0x10000000) != 0 /* is-active asDate(Node, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaIntExactNode, PRaiseNode, SequenceStorageNodes.GetItemDynamicNode, PyTupleSizeNode, GilNode) */) {
                    AsDateNode_AsDateData s0_ = asDateNode__asDate_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.asDate(inliningTarget__, getBehavior_, getValue_, INLINED_AS_DATE_NODE__AS_DATE_CAST_TO_INT_NODE_, INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_, INLINED_AS_DATE_NODE__AS_DATE_GET_ITEM_NODE_, INLINED_AS_DATE_NODE__AS_DATE_PY_TUPLE_SIZE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asDateNode_AndSpecialize(receiver);
            }

            /**
             * Slow path for asDate. It creates the data node, fills the shared and
             * per-specialization caches, publishes them, sets 0x10000000, and then makes the same
             * call as the fast path. Each run inserts a fresh data node that replaces the previous
             * one.
             */
            private LocalDate asDateNode_AndSpecialize(PythonAbstractObject self) throws UnsupportedMessageException {
                int stateBits = state_0_;
                Node inliningTarget = null;
                // The data node serves as the inlining target because the inlined nodes keep their
                // state in its fields. Passing this instead would read the wrong state.
                AsDateNode_AsDateData node = insert(new AsDateNode_AsDateData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    // The new node is adopted under the data node but also stored in the shared
                    // field below, only if that field is still null. Later specializations
                    // therefore reuse this first instance.
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                // Each specialization gets its own GIL node inside its data node; it is not
                // shared.
                GilNode gil = node.insert(GilNode.create());
                // A null here could not be told apart from the uninitialized state, so it fails at
                // once.
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                // The fence orders the stores into the new data node, including gil_, before the
                // store that publishes it. Another thread that reads a non-null cache therefore
                // never sees gil_ still null.
                VarHandle.storeStoreFence();
                // The cache field is written before the state bit. The fast path also re-checks
                // the field for null, so a reader that sees the bit before the field falls back to
                // specialization instead of dereferencing null.
                asDateNode__asDate_cache = node;
                stateBits |= 0x10000000;
                state_0_ = stateBits;
                return self.asDate(inliningTarget, behavior, value, INLINED_AS_DATE_NODE__AS_DATE_CAST_TO_INT_NODE_, INLINED_AS_DATE_NODE__AS_DATE_RAISE_NODE_, INLINED_AS_DATE_NODE__AS_DATE_GET_ITEM_NODE_,
                        INLINED_AS_DATE_NODE__AS_DATE_PY_TUPLE_SIZE_NODE_, gil);
            }

            @Override
            public boolean isTime(Object arg0Receiver) {
                // The exact cast below relies on the receiver having been accepted.
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The library node must already sit in a tree, because the slow path inserts
                // children under it.
                assert assertAdopted();
                // An exact cast to the stored class lets compiled code treat self as that concrete
                // type without further type checks.
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                int stateBits = state_0_;
                // fast path: the specialization is already initialized
                if ((stateBits & 0x20000000) != 0) {
                    // Every cached reference is re-read and null-checked even when the bit is set.
                    // Any null falls through to specialization.
                    IsTimeNode_IsTimeData node = isTimeNode__isTime_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.isTime(inliningTarget, behavior, value, INLINED_IS_TIME_NODE__IS_TIME_TO_BOOLEAN_NODE_, INLINED_IS_TIME_NODE__IS_TIME_RAISE_NODE_, node.gil_);
                            }
                        }
                    }
                }
                // State and cache fields are compilation final, so compiled code is invalidated
                // before they change. Otherwise it would keep using the old values as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isTimeNode_AndSpecialize(self);
            }

            /**
             * Slow path for isTime. It follows the same steps and ordering as asDate, with bit
             * 0x20000000.
             */
            private boolean isTimeNode_AndSpecialize(PythonAbstractObject self) {
                int stateBits = state_0_;
                Node inliningTarget = null;
                IsTimeNode_IsTimeData node = insert(new IsTimeNode_IsTimeData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                isTimeNode__isTime_cache = node;
                stateBits |= 0x20000000;
                state_0_ = stateBits;
                return self.isTime(inliningTarget, behavior, value, INLINED_IS_TIME_NODE__IS_TIME_TO_BOOLEAN_NODE_, INLINED_IS_TIME_NODE__IS_TIME_RAISE_NODE_, gil);
            }

            /**
             * Fast path for asTime, guarded by bit 0x40000000. It needs the data node and both
             * shared nodes to be present.
             */
            @Override
            public LocalTime asTime(Object arg0Receiver) throws UnsupportedMessageException {
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                int stateBits = state_0_;
                if ((stateBits & 0x40000000) != 0) {
                    AsTimeNode_AsTimeData node = asTimeNode__asTime_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.asTime(inliningTarget, behavior, value, INLINED_AS_TIME_NODE__AS_TIME_CAST_TO_INT_NODE_, INLINED_AS_TIME_NODE__AS_TIME_RAISE_NODE_, INLINED_AS_TIME_NODE__AS_TIME_GET_ITEM_NODE_,
                                        INLINED_AS_TIME_NODE__AS_TIME_PY_TUPLE_SIZE_NODE_, node.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asTimeNode_AndSpecialize(self);
            }

            /**
             * Slow path for asTime. It follows the same steps and ordering as asDate, with bit
             * 0x40000000.
             */
            private LocalTime asTimeNode_AndSpecialize(PythonAbstractObject self) throws UnsupportedMessageException {
                int stateBits = state_0_;
                Node inliningTarget = null;
                AsTimeNode_AsTimeData node = insert(new AsTimeNode_AsTimeData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                asTimeNode__asTime_cache = node;
                stateBits |= 0x40000000;
                state_0_ = stateBits;
                return self.asTime(inliningTarget, behavior, value, INLINED_AS_TIME_NODE__AS_TIME_CAST_TO_INT_NODE_, INLINED_AS_TIME_NODE__AS_TIME_RAISE_NODE_, INLINED_AS_TIME_NODE__AS_TIME_GET_ITEM_NODE_,
                        INLINED_AS_TIME_NODE__AS_TIME_PY_TUPLE_SIZE_NODE_, gil);
            }

            @Override
            public boolean isTimeZone(Object arg0Receiver) {
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                int stateBits = state_0_;
                // 0x80000000 is the int sign bit. The test compares against zero, so a negative
                // state still counts as set.
                if ((stateBits & 0x80000000) != 0) {
                    IsTimeZoneNode_IsTimeZoneData node = isTimeZoneNode__isTimeZone_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.isTimeZone(inliningTarget, behavior, value, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_TO_BOOLEAN_NODE_, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_RAISE_NODE_, node.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isTimeZoneNode_AndSpecialize(self);
            }

            /**
             * Slow path for isTimeZone. It follows the same steps and ordering as asDate, with bit
             * 0x80000000 in state_0_.
             */
            private boolean isTimeZoneNode_AndSpecialize(PythonAbstractObject self) {
                int stateBits = state_0_;
                Node inliningTarget = null;
                IsTimeZoneNode_IsTimeZoneData node = insert(new IsTimeZoneNode_IsTimeZoneData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                isTimeZoneNode__isTimeZone_cache = node;
                stateBits |= 0x80000000;
                state_0_ = stateBits;
                return self.isTimeZone(inliningTarget, behavior, value, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_TO_BOOLEAN_NODE_, INLINED_IS_TIME_ZONE_NODE__IS_TIME_ZONE_RAISE_NODE_, gil);
            }

            @Override
            public ZoneId asTimeZone(Object arg0Receiver) throws UnsupportedMessageException {
                assert accepts(arg0Receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self = CompilerDirectives.castExact(arg0Receiver, receiverClass_);
                // Unlike the other messages, this fast path reads state_1_.
                int stateBits = state_1_;
                if ((stateBits & 0b1) != 0) {
                    AsTimeZoneNode_AsTimeZoneData node = asTimeZoneNode__asTimeZone_cache;
                    if (node != null) {
                        GetInteropBehaviorNode behavior = getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = getValue;
                            if (value != null) {
                                Node inliningTarget = node;
                                return self.asTimeZone(inliningTarget, behavior, value, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_CAST_TO_INT_NODE_, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_RAISE_NODE_, node.toJavaStringNode_,
                                        node.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asTimeZoneNode_AndSpecialize(self);
            }

            /**
             * Slow path for asTimeZone. It sets bit 0b1 in state_1_ and also caches a string
             * conversion node in the data node.
             */
            private ZoneId asTimeZoneNode_AndSpecialize(PythonAbstractObject self) throws UnsupportedMessageException {
                int stateBits = state_1_;
                Node inliningTarget = null;
                AsTimeZoneNode_AsTimeZoneData node = insert(new AsTimeZoneNode_AsTimeZoneData());
                inliningTarget = node;
                GetInteropBehaviorNode behavior;
                if (getBehavior != null) {
                    behavior = getBehavior;
                } else {
                    behavior = node.insert(GetInteropBehaviorNode.create());
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = behavior;
                }
                GetInteropBehaviorValueNode value;
                if (getValue != null) {
                    value = getValue;
                } else {
                    value = node.insert(GetInteropBehaviorValueNode.create());
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = value;
                }
                // Both per-specialization nodes are stored into the data node before the fence.
                // The fast path therefore sees toJavaStringNode_ and gil_ together once the cache
                // is published.
                TruffleString.ToJavaStringNode toJavaStringNode = node.insert(TruffleString.ToJavaStringNode.create());
                Objects.requireNonNull(toJavaStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.toJavaStringNode_ = toJavaStringNode;
                GilNode gil = node.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                node.gil_ = gil;
                VarHandle.storeStoreFence();
                asTimeZoneNode__asTimeZone_cache = node;
                stateBits |= 0b1;
                state_1_ = stateBits;
                return self.asTimeZone(inliningTarget, behavior, value, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_CAST_TO_INT_NODE_, INLINED_AS_TIME_ZONE_NODE__AS_TIME_ZONE_RAISE_NODE_, toJavaStringNode, gil);
            }

            @Override
            public boolean isDuration(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The cast uses the exact receiver class, so the receiver's concrete type is known
                // on this path.
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b10 marks isDuration as specialized. All three cached nodes must also be
                // non-null before the fast path is taken. Otherwise control falls through to
                // specializing again.
                if ((state_1_ & 0b10) != 0) {
                    IsDurationNode_IsDurationData s0_ = this.isDurationNode__isDuration_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.isDuration(inliningTarget__, getBehavior__, getValue__, INLINED_IS_DURATION_NODE__IS_DURATION_TO_BOOLEAN_NODE_, INLINED_IS_DURATION_NODE__IS_DURATION_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // state_1_ is compilation-final, so compiled code built on the old state is
                // invalidated here before specializing. The caller's current value is passed on
                // unchanged.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isDurationNode_AndSpecialize(arg0Value);
            }

            private boolean isDurationNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                // Each specialization builds a new data node. Inlined nodes keep their state in
                // the fields of this node, so it also serves as the inlining target.
                IsDurationNode_IsDurationData s0_ = insert(new IsDurationNode_IsDurationData());
                inliningTarget__ = s0_;
                // getBehavior is shared with asDuration. Whichever specialization runs first
                // creates it, and later ones reuse the same instance.
                GetInteropBehaviorNode getBehavior__shared_ = this.getBehavior;
                GetInteropBehaviorNode getBehavior__ = null;
                if (getBehavior__shared_ != null) {
                    getBehavior__ = getBehavior__shared_;
                } else {
                    getBehavior__ = s0_.insert(GetInteropBehaviorNode.create());
                    // A null here would be taken as "not yet initialized" on the next call, so it
                    // is rejected.
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared field is set only when still empty. An instance that is already
                // installed is never replaced.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__shared_ = this.getValue;
                GetInteropBehaviorValueNode getValue__ = null;
                if (getValue__shared_ != null) {
                    getValue__ = getValue__shared_;
                } else {
                    getValue__ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue__;
                }
                // Null is rejected here because the fast path treats a null gil_ as uninitialized
                // and would keep respecializing.
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // This fence makes the data node's gil_ field visible before the node is
                // published. Without it, a thread on the fast path could see a non-null cache
                // holding a null gil_.
                VarHandle.storeStoreFence();
                // The cache field is written before the state bit. The fast path checks the bit
                // first and then the cache, so a set bit always has a published cache behind it.
                this.isDurationNode__isDuration_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b10;
                this.state_1_ = state_1_;
                return arg0Value.isDuration(inliningTarget__, getBehavior__, getValue__, INLINED_IS_DURATION_NODE__IS_DURATION_TO_BOOLEAN_NODE_, INLINED_IS_DURATION_NODE__IS_DURATION_RAISE_NODE_, gil_);
            }

            @Override
            public Duration asDuration(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b100 marks asDuration as specialized. It needs the same shared getBehavior
                // and getValue nodes as isDuration.
                if ((state_1_ & 0b100) != 0) {
                    AsDurationNode_AsDurationData s0_ = this.asDurationNode__asDuration_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.asDuration(inliningTarget__, getBehavior__, getValue__, INLINED_AS_DURATION_NODE__AS_DURATION_CAST_TO_LONG_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_RAISE_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_GET_ITEM_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_PY_TUPLE_SIZE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asDurationNode_AndSpecialize(arg0Value);
            }

            private Duration asDurationNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                AsDurationNode_AsDurationData s0_ = insert(new AsDurationNode_AsDurationData());
                inliningTarget__ = s0_;
                // These are the same shared nodes that isDuration uses. Whichever of the two runs
                // first installs them for both.
                GetInteropBehaviorNode getBehavior__shared_ = this.getBehavior;
                GetInteropBehaviorNode getBehavior__ = null;
                if (getBehavior__shared_ != null) {
                    getBehavior__ = getBehavior__shared_;
                } else {
                    getBehavior__ = s0_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__shared_ = this.getValue;
                GetInteropBehaviorValueNode getValue__ = null;
                if (getValue__shared_ != null) {
                    getValue__ = getValue__shared_;
                } else {
                    getValue__ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue__;
                }
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence publishes the data node's gil_ before the cache field becomes visible
                // to the fast path.
                VarHandle.storeStoreFence();
                this.asDurationNode__asDuration_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b100;
                this.state_1_ = state_1_;
                return arg0Value.asDuration(inliningTarget__, getBehavior__, getValue__, INLINED_AS_DURATION_NODE__AS_DURATION_CAST_TO_LONG_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_RAISE_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_GET_ITEM_NODE_, INLINED_AS_DURATION_NODE__AS_DURATION_PY_TUPLE_SIZE_NODE_, gil_);
            }

            /**
             * hasLanguage needs no cached nodes, so it delegates directly with no specialization
             * state.
             */
            @Override
            public boolean hasLanguage(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver_, receiverClass_).hasLanguage();
            }

            /**
             * getLanguage needs no cached nodes either and calls the receiver directly.
             */
            @Override
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver_, receiverClass_).getLanguage();
            }

            /**
             * hasMetaObject needs no cached nodes and delegates straight to the receiver.
             */
            @Override
            public boolean hasMetaObject(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver_, receiverClass_).hasMetaObject();
            }

            @Override
            public Object getMetaObject(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b1000 marks getMetaObject as specialized. This specialization has no data
                // node; its nodes are children of this library node directly.
                if ((state_1_ & 0b1000) != 0) {
                    GetClassNode getClass__ = this.getClass;
                    if (getClass__ != null) {
                        GilNode gil__ = this.getMetaObjectNode__getMetaObject_gil_;
                        if (gil__ != null) {
                            return arg0Value.getMetaObject(getClass__, gil__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaObjectNode_AndSpecialize(arg0Value);
            }

            private Object getMetaObjectNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                GetClassNode getClass__shared_ = this.getClass;
                GetClassNode getClass__ = null;
                if (getClass__shared_ != null) {
                    getClass__ = getClass__shared_;
                } else {
                    getClass__ = insert(GetClassNode.create());
                    if (getClass__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // getClass is shared, so it is published only if still empty. The fence orders its
                // initialization before the write.
                if (this.getClass == null) {
                    VarHandle.storeStoreFence();
                    this.getClass = getClass__;
                }
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new GilNode fully visible before other threads can read the
                // field.
                VarHandle.storeStoreFence();
                this.getMetaObjectNode__getMetaObject_gil_ = gil__;
                state_1_ = state_1_ = state_1_ | 0b1000;
                this.state_1_ = state_1_;
                return arg0Value.getMetaObject(getClass__, gil__);
            }

            @Override
            public boolean hasMetaParents(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b1_0000 marks hasMetaParents as specialized. Its inlined nodes store their
                // state in the data node.
                if ((state_1_ & 0b1_0000) != 0) {
                    HasMetaParentsNode_HasMetaParentsData s0_ = this.hasMetaParentsNode__hasMetaParents_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return arg0Value.hasMetaParents(inliningTarget__, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_IS_TYPE_NODE_, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_GET_BASE_CLASS_NODE_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasMetaParentsNode_AndSpecialize(arg0Value);
            }

            private boolean hasMetaParentsNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                HasMetaParentsNode_HasMetaParentsData s0_ = insert(new HasMetaParentsNode_HasMetaParentsData());
                inliningTarget__ = s0_;
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence makes s0_.gil_ visible before the cache is published.
                VarHandle.storeStoreFence();
                this.hasMetaParentsNode__hasMetaParents_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b1_0000;
                this.state_1_ = state_1_;
                return arg0Value.hasMetaParents(inliningTarget__, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_IS_TYPE_NODE_, INLINED_HAS_META_PARENTS_NODE__HAS_META_PARENTS_GET_BASE_CLASS_NODE_, gil_);
            }

            @Override
            public Object getMetaParents(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b10_0000 marks getMetaParents as specialized.
                if ((state_1_ & 0b10_0000) != 0) {
                    GetMetaParentsNode_GetMetaParentsData s0_ = this.getMetaParentsNode__getMetaParents_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return arg0Value.getMetaParents(inliningTarget__, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_IS_TYPE_NODE_, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_GET_BASE_CLASS_NODE_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaParentsNode_AndSpecialize(arg0Value);
            }

            private Object getMetaParentsNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                GetMetaParentsNode_GetMetaParentsData s0_ = insert(new GetMetaParentsNode_GetMetaParentsData());
                inliningTarget__ = s0_;
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence publishes gil_ before the cache field is written.
                VarHandle.storeStoreFence();
                this.getMetaParentsNode__getMetaParents_cache = s0_;
                state_1_ = state_1_ = state_1_ | 0b10_0000;
                this.state_1_ = state_1_;
                return arg0Value.getMetaParents(inliningTarget__, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_IS_TYPE_NODE_, INLINED_GET_META_PARENTS_NODE__GET_META_PARENTS_GET_BASE_CLASS_NODE_, gil_);
            }

            @Override
            public int identityHashCode(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                final int state_1_ = this.state_1_;
                // Bit 0b100_0000 marks identityHashCode as specialized.
                if ((state_1_ & 0b100_0000) != 0) {
                    IdentityHashCodeNode_IdentityHashCodeData s0_ = this.identityHashCodeNode__identityHashCode_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return arg0Value.identityHashCode(inliningTarget__, INLINED_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_GET_IDENTITY_HASH_NODE_, s0_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return identityHashCodeNode_AndSpecialize(arg0Value);
            }

            private int identityHashCodeNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1_ = this.state_1_;
                Node inliningTarget__ = null;
                IdentityHashCodeNode_IdentityHashCodeData s0_ = insert(new IdentityHashCodeNode_IdentityHashCodeData());
                inliningTarget__ = s0_;
                GilNode gil_ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil_;
                // The fence orders the gil_ write before publishing the cache.
                VarHandle.storeStoreFence();
                this.identityHashCodeNode__identityHashCode_cache = s0_;
                // The bit is set only after the cache is in place, so a set bit always has a
                // usable cache behind it.
                state_1_ = state_1_ = state_1_ | 0b100_0000;
                this.state_1_ = state_1_;
                return arg0Value.identityHashCode(inliningTarget__, INLINED_IDENTITY_HASH_CODE_NODE__IDENTITY_HASH_CODE_GET_IDENTITY_HASH_NODE_, gil_);
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData extends Node implements DSLSupport.SpecializationDataNode {
                @Node.Child InteropLibrary otherLib_;
                @Node.Child IsNode isNode_;
                @Node.Child GilNode gil_;

                IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData() {
                }
            }

            @Override
            protected TriState isIdenticalOrUndefined(Object receiver_, Object arg1Value) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Fails if the receiver's class differs from the class this library was created
                // for. The accepts assertion guards this in debug runs.
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                // Bit 7 of state_1_ marks isIdenticalOrUndefined as specialized. Each message
                // shown here owns one bit: bit 8 for hasIterator, 9 for getIterator, 10 for
                // isIterator and 11 for hasIteratorNextElement. Reusing a bit for another message
                // would make one fast path read another message's cache.
                if ((state_1 & 0b10000000) != 0) {
                    IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData s0_ = this.isIdenticalOrUndefinedNode__isIdenticalOrUndefined_cache;
                    // The bit alone is not trusted. A null cache or a null shared node still drops
                    // to the slow path, which rebuilds them.
                    if (s0_ != null) {
                        PForeignToPTypeNode convertNode__ = this.convert;
                        if (convertNode__ != null) {
                            return self_.isIdenticalOrUndefined(arg1Value, convertNode__, s0_.otherLib_, s0_.isNode_, s0_.gil_);
                        }
                    }
                }
                // Leaving compiled code here is required because the slow path rewrites the node
                // tree and the state word that compiled code relies on.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isIdenticalOrUndefinedNode_AndSpecialize(self_, arg1Value);
            }

            /**
             * Builds the shared convert node if it is missing, plus this message's own library,
             * IsNode and GilNode. It publishes them, sets bit 7 and then performs the call.
             */
            private TriState isIdenticalOrUndefinedNode_AndSpecialize(PythonAbstractObject self_, Object arg1Value) {
                int state_1 = this.state_1_;
                // Each slow-path entry inserts a fresh data node, which replaces any earlier one.
                // Node-local caches are therefore rebuilt, while shared nodes already in fields
                // are reused.
                IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData s0_ = this.insert(new IsIdenticalOrUndefinedNode_IsIdenticalOrUndefinedData());
                PForeignToPTypeNode convertNode__;
                {
                    // convert is shared with other messages. A node created by an earlier message
                    // is reused, so there is only one instance per library node.
                    PForeignToPTypeNode convertNode__shared = this.convert;
                    if (convertNode__shared != null) {
                        convertNode__ = convertNode__shared;
                    } else {
                        // The first message to need the shared node adopts it under its own data
                        // node. The field below then also points to it.
                        convertNode__ = s0_.insert(PForeignToPTypeNode.create());
                        // Null cannot be stored here, because a null field means "not yet
                        // created". A null from create() would make every later call look
                        // uninitialized.
                        if (convertNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is set only when still empty, so a node another message already
                    // published is never swapped out.
                    if (this.convert == null) {
                        this.convert = convertNode__;
                    }
                }
                {
                    // The dispatched library for the other operand caches up to 3 receiver kinds
                    // before it switches to an uncached dispatch.
                    InteropLibrary other__ = (s0_.insert((INTEROP_LIBRARY_.createDispatched(3))));
                    Objects.requireNonNull(other__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.otherLib_ = other__;
                }
                {
                    IsNode isNode__ = (s0_.insert((IsNode.create())));
                    Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.isNode_ = isNode__;
                }
                {
                    GilNode gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // The fence makes every field written into the new data node visible before the
                // node itself is published. A thread that reads the cache reference therefore
                // never sees a null otherLib_, isNode_ or gil_ inside it.
                VarHandle.storeStoreFence();
                // The cache is published before the state bit is set. A reader that sees the bit
                // then finds the cache, or it sees null and takes the slow path.
                this.isIdenticalOrUndefinedNode__isIdenticalOrUndefined_cache = s0_;
                state_1 = state_1 | 0b10000000;
                this.state_1_ = state_1;
                return self_.isIdenticalOrUndefined(arg1Value, convertNode__, s0_.otherLib_, s0_.isNode_, s0_.gil_);
            }

            @Override
            public boolean hasIterator(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b100000000) != 0) {
                    HasIteratorNode_HasIteratorData s3_ = this.hasIteratorNode__hasIterator_cache;
                    if (s3_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                GetClassNode getClass__ = this.getClass;
                                if (getClass__ != null) {
                                    // The data node serves as the inlining target. The inlined
                                    // nodes passed as constants keep their state on it, so a new
                                    // data node also resets their state.
                                    Node inliningTarget = s3_;
                                    return self_.hasIterator(inliningTarget, getBehavior__, getValue__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_RAISE_NODE_, getClass__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_GET_SLOTS_, s3_.gil_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasIteratorNode_AndSpecialize(self_);
            }

            /**
             * Same order as the isIdenticalOrUndefined slow path: shared nodes, then the GilNode,
             * then the fence, the cache and bit 8.
             */
            private boolean hasIteratorNode_AndSpecialize(PythonAbstractObject self_) {
                int state_1 = this.state_1_;
                Node inliningTarget = null;
                HasIteratorNode_HasIteratorData s3_ = this.insert(new HasIteratorNode_HasIteratorData());
                {
                    inliningTarget = s3_;
                }
                GetInteropBehaviorNode getBehavior__ = null;
                {
                    GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                    if (getBehavior__shared != null) {
                        getBehavior__ = getBehavior__shared;
                    } else {
                        getBehavior__ = s3_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior__;
                    }
                }
                GetInteropBehaviorValueNode getValue__ = null;
                {
                    GetInteropBehaviorValueNode getValue__shared = this.getValue;
                    if (getValue__shared != null) {
                        getValue__ = getValue__shared;
                    } else {
                        getValue__ = s3_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue__;
                    }
                }
                GetClassNode getClass__ = null;
                {
                    GetClassNode getClass__shared = this.getClass;
                    if (getClass__shared != null) {
                        getClass__ = getClass__shared;
                    } else {
                        getClass__ = s3_.insert(GetClassNode.create());
                        if (getClass__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getClass == null) {
                        this.getClass = getClass__;
                    }
                }
                {
                    GilNode gil__ = (s3_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.gil_ = gil__;
                }
                // Publishes s3_ only after its GilNode is stored. See the fence in the
                // isIdenticalOrUndefined slow path.
                VarHandle.storeStoreFence();
                this.hasIteratorNode__hasIterator_cache = s3_;
                state_1 = state_1 | 0b100000000;
                this.state_1_ = state_1;
                return self_.hasIterator(inliningTarget, getBehavior__, getValue__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_RAISE_NODE_, getClass__, INLINED_HAS_ITERATOR_NODE__HAS_ITERATOR_GET_SLOTS_, s3_.gil_);
            }

            @Override
            public Object getIterator(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b1000000000) != 0) {
                    GetIteratorNode_GetIteratorData s6_ = this.getIteratorNode__getIterator_cache;
                    if (s6_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s6_;
                                // This library is passed on so that the called code can send
                                // further interop messages to the same receiver through it.
                                InteropLibrary lib = this;
                                return self_.getIterator(inliningTarget, getBehavior__, getValue__, INLINED_GET_ITERATOR_NODE__GET_ITERATOR_GET_ITER_, s6_.gil_, lib);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getIteratorNode_AndSpecialize(self_);
            }

            /**
             * Builds getIterator's nodes and sets bit 9. Unlike hasIterator, it does not need
             * getClass.
             */
            private Object getIteratorNode_AndSpecialize(PythonAbstractObject self_) throws UnsupportedMessageException {
                int state_1 = this.state_1_;
                InteropLibrary lib = null;
                Node inliningTarget = null;
                GetIteratorNode_GetIteratorData s6_ = this.insert(new GetIteratorNode_GetIteratorData());
                {
                    inliningTarget = s6_;
                }
                GetInteropBehaviorNode getBehavior__ = null;
                {
                    GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                    if (getBehavior__shared != null) {
                        getBehavior__ = getBehavior__shared;
                    } else {
                        getBehavior__ = s6_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior__;
                    }
                }
                GetInteropBehaviorValueNode getValue__ = null;
                {
                    GetInteropBehaviorValueNode getValue__shared = this.getValue;
                    if (getValue__shared != null) {
                        getValue__ = getValue__shared;
                    } else {
                        getValue__ = s6_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue__;
                    }
                }
                {
                    GilNode gil__ = (s6_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.gil_ = gil__;
                }
                // Set only after the data node is complete, so the call below gets the same
                // library the fast path would pass.
                lib = this;
                VarHandle.storeStoreFence();
                this.getIteratorNode__getIterator_cache = s6_;
                state_1 = state_1 | 0b1000000000;
                this.state_1_ = state_1;
                return self_.getIterator(inliningTarget, getBehavior__, getValue__, INLINED_GET_ITERATOR_NODE__GET_ITERATOR_GET_ITER_, s6_.gil_, lib);
            }

            @Override
            public boolean isIterator(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b10000000000) != 0) {
                    IsIteratorNode_IsIteratorData s9_ = this.isIteratorNode__isIterator_cache;
                    if (s9_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s9_;
                                return self_.isIterator(inliningTarget, getBehavior__, getValue__, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_RAISE_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_CHECK_NODE_, s9_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isIteratorNode_AndSpecialize(self_);
            }

            /**
             * Same order as the other slow paths. It sets bit 10 only after s9_ has been
             * published.
             */
            private boolean isIteratorNode_AndSpecialize(PythonAbstractObject self_) {
                int state_1 = this.state_1_;
                Node inliningTarget = null;
                IsIteratorNode_IsIteratorData s9_ = this.insert(new IsIteratorNode_IsIteratorData());
                {
                    inliningTarget = s9_;
                }
                GetInteropBehaviorNode getBehavior__ = null;
                {
                    GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                    if (getBehavior__shared != null) {
                        getBehavior__ = getBehavior__shared;
                    } else {
                        getBehavior__ = s9_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = getBehavior__;
                    }
                }
                GetInteropBehaviorValueNode getValue__ = null;
                {
                    GetInteropBehaviorValueNode getValue__shared = this.getValue;
                    if (getValue__shared != null) {
                        getValue__ = getValue__shared;
                    } else {
                        getValue__ = s9_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = getValue__;
                    }
                }
                {
                    GilNode gil__ = (s9_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s9_.gil_ = gil__;
                }
                VarHandle.storeStoreFence();
                this.isIteratorNode__isIterator_cache = s9_;
                state_1 = state_1 | 0b10000000000;
                this.state_1_ = state_1;
                return self_.isIterator(inliningTarget, getBehavior__, getValue__, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_TO_BOOLEAN_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_RAISE_NODE_, INLINED_IS_ITERATOR_NODE__IS_ITERATOR_CHECK_NODE_, s9_.gil_);
            }

            @Override
            public boolean hasIteratorNextElement(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject self_ = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = this.state_1_;
                if ((state_1 & 0b100000000000) != 0) {
                    HasIteratorNextElementNode_HasIteratorNextElementData s12_ = this.hasIteratorNextElementNode__hasIteratorNextElement_cache;
                    if (s12_ != null) {
                        GetInteropBehaviorNode getBehavior__ = this.getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = this.getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s12_;
                                InteropLibrary lib = this;
                                return self_.hasIteratorNextElement(inliningTarget, getBehavior__, getValue__, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_RAISE_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_NEXT_NODE_, s12_.gil_, lib, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasIteratorNextElementNode_AndSpecialize(self_);
            }

            /**
             * Slow path for hasIteratorNextElement. It builds and adopts a fresh data node, fills
             * the shared caches if still empty, and publishes the data node. Only then does it set
             * bit 0x800, and the call itself runs through the fresh nodes.
             */
            private boolean hasIteratorNextElementNode_AndSpecialize(PythonAbstractObject receiverValue) throws UnsupportedMessageException {
                int currentState = state_1_;
                InteropLibrary interop = null;
                Node inliningTarget = null;
                // The data node doubles as the inlining target. The inlined nodes store their
                // state in its fields.
                HasIteratorNextElementNode_HasIteratorNextElementData hasIteratorNextElementData = insert(new HasIteratorNextElementNode_HasIteratorNextElementData());
                inliningTarget = hasIteratorNextElementData;
                // An existing shared node is reused, so every message sees the same behavior
                // lookup.
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = hasIteratorNextElementData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        // Null is reserved to mean uninitialized. A null from create() would make
                        // every fast path miss and respecialize forever, so it is rejected here.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only filled when empty, so an already shared node is never swapped out from
                // under other messages.
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = hasIteratorNextElementData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                {
                    GilNode gil = (hasIteratorNextElementData.insert((GilNode.create())));
                    // The GIL node is stored on the data node, and the fast path reads it without
                    // a null check. It must therefore be non-null before the data node is
                    // published.
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    hasIteratorNextElementData.gil_ = gil;
                }
                interop = this;
                // Orders all writes into the data node (children, gil_) before the store that
                // publishes it. A thread that sees the cache field set then also sees a fully
                // built node.
                VarHandle.storeStoreFence();
                hasIteratorNextElementNode__hasIteratorNextElement_cache = hasIteratorNextElementData;
                // The bit is set only after the cache field is published. The fast path still
                // null-checks the cache, because the bit alone is not enough.
                currentState = currentState | 0x800;
                state_1_ = currentState;
                return receiverValue.hasIteratorNextElement(inliningTarget, behavior, value, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_TO_BOOLEAN_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_RAISE_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_NEXT_NODE_, hasIteratorNextElementData.gil_, interop, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_HAS_ITERATOR_NEXT_ELEMENT_NODE__HAS_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_);
            }

            @Override
            public Object getIteratorNextElement(Object receiver)
                            throws UnsupportedMessageException,
                            StopIterationException {
                // Receiver acceptance and adoption are checked only with assertions enabled.
                // Without them, castExact below relies entirely on callers.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                // Fast path. It needs the state bit, this message's data node, and both shared
                // nodes. If any of them is missing, it falls through to specialization.
                if ((currentState & 0x1000) != 0) {
                    GetIteratorNextElementNode_GetIteratorNextElementData cache__getIteratorNextElement = getIteratorNextElementNode__getIteratorNextElement_cache;
                    if (cache__getIteratorNextElement != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.getIteratorNextElement(cache__getIteratorNextElement, behavior, value, this, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_, cache__getIteratorNextElement.gil_);
                            }
                        }
                    }
                }
                // Specializing changes fields that compiled code treats as constant. Compiled code
                // is invalidated first so it cannot keep using stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getIteratorNextElementNode_AndSpecialize(receiverValue);
            }

            /**
             * Same specialization scheme as hasIteratorNextElement, using bit 0x1000. Each call
             * inserts a new data node and replaces any previous one in the cache field.
             */
            private Object getIteratorNextElementNode_AndSpecialize(PythonAbstractObject receiverValue) throws StopIterationException, UnsupportedMessageException {
                int currentState = state_1_;
                InteropLibrary interop = null;
                Node inliningTarget = null;
                GetIteratorNextElementNode_GetIteratorNextElementData getIteratorNextElementData = insert(new GetIteratorNextElementNode_GetIteratorNextElementData());
                inliningTarget = getIteratorNextElementData;
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = getIteratorNextElementData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = getIteratorNextElementData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                interop = this;
                {
                    GilNode gil = (getIteratorNextElementData.insert((GilNode.create())));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    getIteratorNextElementData.gil_ = gil;
                }
                // As in the other slow paths, the fence keeps gil_ and the inlined fields visible
                // before the cache field becomes non-null.
                VarHandle.storeStoreFence();
                getIteratorNextElementNode__getIteratorNextElement_cache = getIteratorNextElementData;
                currentState = currentState | 0x1000;
                state_1_ = currentState;
                return receiverValue.getIteratorNextElement(inliningTarget, behavior, value, interop, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_READ_HIDDEN_ATTR_NODE_, INLINED_GET_ITERATOR_NEXT_ELEMENT_NODE__GET_ITERATOR_NEXT_ELEMENT_WRITE_HIDDEN_ATTR_NODE_, getIteratorNextElementData.gil_);
            }

            /**
             * Reports whether the receiver should be seen as a boolean. The answer comes from the
             * receiver's interop behavior, which is why both shared nodes and the GIL node are
             * passed along.
             */
            @Override
            public boolean isBoolean(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                // Fast path guarded by bit 0x2000 plus non-null cache and shared nodes. Any miss
                // goes to isBooleanNode_AndSpecialize.
                if ((currentState & 0x2000) != 0) {
                    IsBooleanNode_IsBooleanData cache__isBoolean = isBooleanNode__isBoolean_cache;
                    if (cache__isBoolean != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.isBoolean(cache__isBoolean, behavior, value, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_RAISE_NODE_, cache__isBoolean.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isBooleanNode_AndSpecialize(receiverValue);
            }

            /**
             * Slow path for isBoolean. It follows the same order: build the data node, fill the
             * shared caches, set gil_, fence, publish the cache, then set bit 0x2000.
             */
            private boolean isBooleanNode_AndSpecialize(PythonAbstractObject receiverValue) {
                int currentState = state_1_;
                Node inliningTarget = null;
                IsBooleanNode_IsBooleanData isBooleanData = insert(new IsBooleanNode_IsBooleanData());
                inliningTarget = isBooleanData;
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = isBooleanData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = isBooleanData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                {
                    GilNode gil = (isBooleanData.insert((GilNode.create())));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    isBooleanData.gil_ = gil;
                }
                VarHandle.storeStoreFence();
                isBooleanNode__isBoolean_cache = isBooleanData;
                currentState = currentState | 0x2000;
                state_1_ = currentState;
                return receiverValue.isBoolean(inliningTarget, behavior, value, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_IS_BOOLEAN_NODE__IS_BOOLEAN_RAISE_NODE_, isBooleanData.gil_);
            }

            /**
             * Same pattern as isBoolean, keyed on bit 0x4000 and the isNumber data node.
             */
            @Override
            public boolean isNumber(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                if ((currentState & 0x4000) != 0) {
                    IsNumberNode_IsNumberData cache__isNumber = isNumberNode__isNumber_cache;
                    if (cache__isNumber != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.isNumber(cache__isNumber, behavior, value, INLINED_IS_NUMBER_NODE__IS_NUMBER_TO_BOOLEAN_NODE_, INLINED_IS_NUMBER_NODE__IS_NUMBER_RAISE_NODE_, cache__isNumber.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isNumberNode_AndSpecialize(receiverValue);
            }

            /**
             * Slow path for isNumber. The fence-then-publish order must match the other messages,
             * or the fast path may read a half-built node.
             */
            private boolean isNumberNode_AndSpecialize(PythonAbstractObject receiverValue) {
                int currentState = state_1_;
                Node inliningTarget = null;
                IsNumberNode_IsNumberData isNumberData = insert(new IsNumberNode_IsNumberData());
                inliningTarget = isNumberData;
                GetInteropBehaviorNode sharedBehavior = this.getBehavior;
                GetInteropBehaviorNode behavior;
                if (sharedBehavior != null) {
                    behavior = sharedBehavior;
                } else {
                    behavior = isNumberData.insert((GetInteropBehaviorNode.create()));
                    if (behavior == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = behavior;
                }
                GetInteropBehaviorValueNode sharedValue = this.getValue;
                GetInteropBehaviorValueNode value;
                if (sharedValue != null) {
                    value = sharedValue;
                } else {
                    value = isNumberData.insert((GetInteropBehaviorValueNode.create()));
                    if (value == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = value;
                }
                {
                    GilNode gil = (isNumberData.insert((GilNode.create())));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    isNumberData.gil_ = gil;
                }
                VarHandle.storeStoreFence();
                isNumberNode__isNumber_cache = isNumberData;
                currentState = currentState | 0x4000;
                state_1_ = currentState;
                return receiverValue.isNumber(inliningTarget, behavior, value, INLINED_IS_NUMBER_NODE__IS_NUMBER_TO_BOOLEAN_NODE_, INLINED_IS_NUMBER_NODE__IS_NUMBER_RAISE_NODE_, isNumberData.gil_);
            }

            /**
             * Same pattern, keyed on bit 0x8000. The isString data node also hosts the one-bit
             * raise-node slice declared above.
             */
            @Override
            public boolean isString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiverValue = CompilerDirectives.castExact(receiver, receiverClass_);
                int currentState = state_1_;
                if ((currentState & 0x8000) != 0) {
                    IsStringNode_IsStringData cache__isString = isStringNode__isString_cache;
                    if (cache__isString != null) {
                        GetInteropBehaviorNode behavior = this.getBehavior;
                        if (behavior != null) {
                            GetInteropBehaviorValueNode value = this.getValue;
                            if (value != null) {
                                return receiverValue.isString(cache__isString, behavior, value, INLINED_IS_STRING_NODE__IS_STRING_TO_BOOLEAN_NODE_, INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_, cache__isString.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isStringNode_AndSpecialize(receiverValue);
            }

            /**
             * Slow path for isString. It creates the data node, reuses or creates the shared
             * nodes, publishes the cache, sets bit 0x8000, and then answers the call with the new
             * nodes.
             */
            private boolean isStringNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                // The data node is adopted before anything is inserted under it, so its children
                // get a parent immediately.
                IsStringNode_IsStringData s0_ = insert(new IsStringNode_IsStringData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    // Null in a shared cached field means "not yet initialized", so a null from
                    // the factory cannot be stored. It would make the fast path treat the cache as
                    // missing on every call.
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                // getBehavior is shared by every specialization of this export. The first one to
                // specialize stores it here, and the others reuse it instead of creating their
                // own.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                // The fast path reads s0_.gil_ with no null check, so a null GilNode must fail
                // here rather than later on that path.
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence makes the writes to s0_ (its gil_ and the children inserted under it)
                // visible before the cache reference below is published. Without it, another
                // thread on the fast path could see the cache but still read a null gil_.
                VarHandle.storeStoreFence();
                this.isStringNode__isString_cache = s0_;
                // The state bit is set only after the cache field is written. A reader that sees
                // bit 0x8000 therefore also finds isStringNode__isString_cache set.
                state_1 = state_1 | 0x8000;
                state_1_ = state_1;
                // The first call is answered with the local references just created, not by
                // re-reading the fields.
                return arg0Value.isString(inliningTarget__, getBehavior_, getValue_, INLINED_IS_STRING_NODE__IS_STRING_TO_BOOLEAN_NODE_, INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x10000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInByte(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // This export is bound to one exact receiver class. castExact lets the compiler
                // rely on that class, so a subclass instance must not reach this point. accepts()
                // is expected to have been checked by the caller.
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                // Each specialization of this export owns one bit of state_1_: 0x8000 isString,
                // 0x10000 fitsInByte, 0x20000 fitsInShort, 0x40000 fitsInInt, 0x80000 fitsInLong.
                // The cache and the shared nodes are still checked for null. If any is missing,
                // the call falls through to specialization.
                if ((state_1 & 0x10000) != 0 /* is-state_1 fitsInByte(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInByteNode_FitsInByteData s0_ = this.fitsInByteNode__fitsInByte_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                // The data node serves as the inlining target. The inlined
                                // toBoolean and raise nodes keep their state in its fields, not in
                                // this library node.
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInByte(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // Specializing writes @CompilationFinal fields and inserts children, so compiled
                // code that assumed the old state must be invalidated. The rest of the call runs
                // in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInByteNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInByte. It follows the same order as isStringNode_AndSpecialize,
             * and the bit it sets is 0x10000.
             */
            private boolean fitsInByteNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInByteNode_FitsInByteData s0_ = insert(new FitsInByteNode_FitsInByteData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Same ordering rule as in isString: the fence comes first, then the cache, then
                // the state bit.
                VarHandle.storeStoreFence();
                this.fitsInByteNode__fitsInByte_cache = s0_;
                state_1 = state_1 | 0x10000;
                state_1_ = state_1;
                return arg0Value.fitsInByte(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x20000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInShort(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                if ((state_1 & 0x20000) != 0 /* is-state_1 fitsInShort(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInShortNode_FitsInShortData s0_ = this.fitsInShortNode__fitsInShort_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInShort(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInShortNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInShort. It follows the same steps as fitsInByte, and the bit it
             * sets is 0x20000.
             */
            private boolean fitsInShortNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInShortNode_FitsInShortData s0_ = insert(new FitsInShortNode_FitsInShortData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence keeps gil_ visible before the cache reference is published.
                VarHandle.storeStoreFence();
                this.fitsInShortNode__fitsInShort_cache = s0_;
                state_1 = state_1 | 0x20000;
                state_1_ = state_1;
                return arg0Value.fitsInShort(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x40000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInInt(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                if ((state_1 & 0x40000) != 0 /* is-state_1 fitsInInt(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInIntNode_FitsInIntData s0_ = this.fitsInIntNode__fitsInInt_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInInt(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInIntNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInInt. It follows the same steps, and the bit it sets is 0x40000.
             */
            private boolean fitsInIntNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInIntNode_FitsInIntData s0_ = insert(new FitsInIntNode_FitsInIntData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence keeps gil_ visible before the cache reference is published.
                VarHandle.storeStoreFence();
                this.fitsInIntNode__fitsInInt_cache = s0_;
                state_1 = state_1 | 0x40000;
                state_1_ = state_1;
                return arg0Value.fitsInInt(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x80000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInLong(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                if ((state_1 & 0x80000) != 0 /* is-state_1 fitsInLong(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInLongNode_FitsInLongData s0_ = this.fitsInLongNode__fitsInLong_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInLong(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_TO_BOOLEAN_NODE_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInLongNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInLong. It follows the same steps, and the bit it sets is 0x80000.
             */
            private boolean fitsInLongNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInLongNode_FitsInLongData s0_ = insert(new FitsInLongNode_FitsInLongData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence keeps gil_ visible before the cache reference is published.
                VarHandle.storeStoreFence();
                this.fitsInLongNode__fitsInLong_cache = s0_;
                // The bit is set last, after the cache is in place.
                state_1 = state_1 | 0x80000;
                state_1_ = state_1;
                return arg0Value.fitsInLong(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_TO_BOOLEAN_NODE_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_RAISE_NODE_, gil__);
            }

            /**
             * This is the fast path. It runs only when the cache bit is set and the data node and
             * both shared nodes are present. Otherwise it deoptimizes and specializes.
             */
            @Override
            public boolean fitsInFloat(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // A set bit alone is not enough. Each field is also null-checked, and any null
                // sends the call to the slow path instead of into the receiver method.
                if ((state_1 & 0x100000) != 0 /* is-state_1 fitsInFloatNode__fitsInFloat_cache */) {
                    FitsInFloatNode_FitsInFloatData s0_ = fitsInFloatNode__fitsInFloat_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                // The data node is the inlining target, so the inlined nodes find
                                // their state in its fields.
                                Node inliningTarget__ = s0_;
                                return arg0Value.fitsInFloat(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // This must come before the specialize call. That call writes CompilationFinal
                // state, and compiled code holding the old state has to be discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInFloatNode_AndSpecialize(arg0Value);
            }

            /**
             * This installs the fitsInFloat cache and then performs the call. Each run inserts a
             * new data node, which replaces any earlier one.
             */
            private boolean fitsInFloatNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    // The data node is adopted by this node before anything is inserted under it.
                    FitsInFloatNode_FitsInFloatData s0_ = insert(new FitsInFloatNode_FitsInFloatData());
                    inliningTarget__ = s0_;
                    // An existing shared node is reused. Only a missing one is created, and it is
                    // parented under the new data node.
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        // A null from create() cannot be told apart from the uninitialized shared
                        // field, so null is rejected instead of being stored.
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared field is published only if it is still empty. A node already
                    // stored there is never overwritten.
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    // Unlike the shared nodes, the GIL node is always freshly created for each
                    // data node.
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // This fence makes gil_ and the data node's other fields visible before the
                    // cache field and the state bit that readers check.
                    VarHandle.storeStoreFence();
                    // The cache is stored before its bit is set, so a reader that sees the bit
                    // also sees the cache. The bit is written last.
                    fitsInFloatNode__fitsInFloat_cache = s0_;
                    state_1 = state_1 | 0x100000 /* add-state_1 fitsInFloatNode__fitsInFloat_cache */;
                    state_1_ = state_1;
                    // The receiver is called only after the state is published. If the call
                    // throws, the cache stays installed.
                    return arg0Value.fitsInFloat(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_RAISE_NODE_, gil__);
                }
            }

            /**
             * This follows the same pattern as fitsInFloat and uses bit 0x200000.
             */
            @Override
            public boolean fitsInDouble(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x200000) != 0 /* is-state_1 fitsInDoubleNode__fitsInDouble_cache */) {
                    FitsInDoubleNode_FitsInDoubleData s0_ = fitsInDoubleNode__fitsInDouble_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.fitsInDouble(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInDoubleNode_AndSpecialize(arg0Value);
            }

            /**
             * This follows the same order as fitsInFloat: data node, shared nodes, GIL node,
             * fence, cache field, then state bit. The shared fields may already have been set by
             * another message.
             */
            private boolean fitsInDoubleNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    FitsInDoubleNode_FitsInDoubleData s0_ = insert(new FitsInDoubleNode_FitsInDoubleData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    VarHandle.storeStoreFence();
                    fitsInDoubleNode__fitsInDouble_cache = s0_;
                    state_1 = state_1 | 0x200000 /* add-state_1 fitsInDoubleNode__fitsInDouble_cache */;
                    state_1_ = state_1;
                    return arg0Value.fitsInDouble(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_RAISE_NODE_, gil__);
                }
            }

            /**
             * This follows the same pattern and uses bit 0x400000.
             */
            @Override
            public boolean fitsInBigInteger(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x400000) != 0 /* is-state_1 fitsInBigIntegerNode__fitsInBigInteger_cache */) {
                    FitsInBigIntegerNode_FitsInBigIntegerData s0_ = fitsInBigIntegerNode__fitsInBigInteger_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.fitsInBigInteger(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInBigIntegerNode_AndSpecialize(arg0Value);
            }

            /**
             * This follows the same installation order. The fence must stay between filling the
             * data node and publishing it.
             */
            private boolean fitsInBigIntegerNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    FitsInBigIntegerNode_FitsInBigIntegerData s0_ = insert(new FitsInBigIntegerNode_FitsInBigIntegerData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    VarHandle.storeStoreFence();
                    fitsInBigIntegerNode__fitsInBigInteger_cache = s0_;
                    state_1 = state_1 | 0x400000 /* add-state_1 fitsInBigIntegerNode__fitsInBigInteger_cache */;
                    state_1_ = state_1;
                    return arg0Value.fitsInBigInteger(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_RAISE_NODE_, gil__);
                }
            }

            /**
             * This uses bit 0x800000. An UnsupportedMessageException from the receiver passes
             * through unchanged on both the fast and slow paths.
             */
            @Override
            public boolean asBoolean(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x800000) != 0 /* is-state_1 asBooleanNode__asBoolean_cache */) {
                    AsBooleanNode_AsBooleanData s0_ = asBooleanNode__asBoolean_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.asBoolean(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asBooleanNode_AndSpecialize(arg0Value);
            }

            /**
             * The cache is installed before the receiver call. A receiver that throws
             * UnsupportedMessageException still leaves the asBoolean bit set.
             */
            private boolean asBooleanNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    AsBooleanNode_AsBooleanData s0_ = insert(new AsBooleanNode_AsBooleanData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // This fence keeps gil_ ordered ahead of publishing
                    // asBooleanNode__asBoolean_cache.
                    VarHandle.storeStoreFence();
                    asBooleanNode__asBoolean_cache = s0_;
                    state_1 = state_1 | 0x800000 /* add-state_1 asBooleanNode__asBoolean_cache */;
                    state_1_ = state_1;
                    return arg0Value.asBoolean(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_RAISE_NODE_, gil__);
                }
            }

            /**
             * This uses bit 0x1000000. Its raise node shares bit 11 of the asByte state word, as
             * set up in the static initializer.
             */
            @Override
            public byte asByte(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x1000000) != 0 /* is-state_1 asByteNode__asByte_cache */) {
                    AsByteNode_AsByteData s0_ = asByteNode__asByte_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.asByte(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BYTE_NODE__AS_BYTE_TO_BYTE_NODE_, INLINED_AS_BYTE_NODE__AS_BYTE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asByteNode_AndSpecialize(arg0Value);
            }

            /**
             * The cache is installed before the receiver call, so a thrown
             * UnsupportedMessageException leaves the asByte bit set.
             */
            private byte asByteNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    AsByteNode_AsByteData s0_ = insert(new AsByteNode_AsByteData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // This fence keeps gil_ ordered ahead of publishing asByteNode__asByte_cache.
                    VarHandle.storeStoreFence();
                    asByteNode__asByte_cache = s0_;
                    state_1 = state_1 | 0x1000000 /* add-state_1 asByteNode__asByte_cache */;
                    state_1_ = state_1;
                    return arg0Value.asByte(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BYTE_NODE__AS_BYTE_TO_BYTE_NODE_, INLINED_AS_BYTE_NODE__AS_BYTE_RAISE_NODE_, gil__);
                }
            }

            @Override
            public short asShort(Object receiver_) throws UnsupportedMessageException {
                // This is checked only when assertions are enabled; callers must pass a receiver
                // this library accepts.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // The library must be adopted into a node tree before a message is sent.
                assert assertAdopted();
                // The receiver must be exactly of receiverClass_, as checked by accepts(). A
                // subclass instance does not satisfy the exact cast.
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                // The state word is read once so every check below uses the same snapshot.
                int state_1 = state_1_;
                // fast path: specialization already active
                if ((state_1 & 0x2000000) != 0) {
                    AsShortNode_AsShortData s0_ = asShortNode__asShort_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                // The data node is the inlining target. Inlined nodes read and
                                // write their state through field updaters on it, so any other
                                // node here would address the wrong fields.
                                Node inliningTarget = s0_;
                                return receiver.asShort(inliningTarget, getBehavior__, getValue__, INLINED_AS_SHORT_NODE__AS_SHORT_TO_SHORT_NODE_, INLINED_AS_SHORT_NODE__AS_SHORT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // Reaching here means the state bit or a cached node is missing. Compiled code
                // that assumed otherwise is discarded before the tree is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asShortNode_AndSpecialize(receiver);
            }

            /**
             * Runs only after the caller has left compiled code. Each call inserts a new data node
             * and overwrites the cached one, while the shared nodes are reused.
             */
            private short asShortNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                // A fresh data node is inserted as a child so the inlined conversion and raise
                // nodes can keep their state in its fields.
                AsShortNode_AsShortData s0_ = insert(new AsShortNode_AsShortData());
                inliningTarget = s0_;
                GetInteropBehaviorNode getBehavior__ = null;
                // getBehavior and getValue are shared by all five conversions. The first
                // conversion to specialize creates them, and later ones reuse the same instances.
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s0_.insert((GetInteropBehaviorNode.create()));
                    // Null is reserved to mean the shared node is not yet created, so a factory
                    // that returned null would cause another instance to be created later. It is
                    // rejected here instead.
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared field is filled only while it is still empty, so the first instance
                // stored is kept.
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                // Each conversion gets its own GIL node inside its data node; the GIL node is not
                // shared.
                s0_.gil_ = s0_.insert((GilNode.create()));
                // A null GIL node would be indistinguishable from an uninitialized cache, so the
                // failure is raised here rather than inside the call.
                Objects.requireNonNull(s0_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders every write to the new data node and the shared children before
                // the cache field and state bit are published, so a thread that sees bit 25 set
                // never reads a half-built node.
                VarHandle.storeStoreFence();
                // The cache field is stored before the state bit, and the fast path checks both,
                // so a reader that sees only one of them still falls back to specializing.
                asShortNode__asShort_cache = s0_;
                // Bit 25 (0x2000000) marks asShort as active. Bits are only ever set, never
                // cleared, and each conversion owns one: 25 short, 26 int, 27 long, 28 float, 29
                // double.
                state_1 = state_1 | 0x2000000;
                state_1_ = state_1;
                // The first call uses the nodes just built directly instead of re-entering the
                // fast path.
                return receiver.asShort(inliningTarget, getBehavior__, getValue__, INLINED_AS_SHORT_NODE__AS_SHORT_TO_SHORT_NODE_, INLINED_AS_SHORT_NODE__AS_SHORT_RAISE_NODE_, s0_.gil_);
            }

            @Override
            public int asInt(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 26 (0x4000000) means asInt is active; the rest mirrors asShort.
                if ((state_1 & 0x4000000) != 0) {
                    AsIntNode_AsIntData s1_ = asIntNode__asInt_cache;
                    if (s1_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s1_;
                                return receiver.asInt(inliningTarget, getBehavior__, getValue__, INLINED_AS_INT_NODE__AS_INT_TO_INT_NODE_, INLINED_AS_INT_NODE__AS_INT_RAISE_NODE_, s1_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asIntNode_AndSpecialize(receiver);
            }

            /**
             * Same steps as asShortNode_AndSpecialize, but it publishes bit 26.
             */
            private int asIntNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsIntNode_AsIntData s1_ = insert(new AsIntNode_AsIntData());
                inliningTarget = s1_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s1_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s1_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s1_.gil_ = s1_.insert((GilNode.create()));
                Objects.requireNonNull(s1_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before publishing, for the same reason as in asShortNode_AndSpecialize.
                VarHandle.storeStoreFence();
                asIntNode__asInt_cache = s1_;
                state_1 = state_1 | 0x4000000;
                state_1_ = state_1;
                return receiver.asInt(inliningTarget, getBehavior__, getValue__, INLINED_AS_INT_NODE__AS_INT_TO_INT_NODE_, INLINED_AS_INT_NODE__AS_INT_RAISE_NODE_, s1_.gil_);
            }

            @Override
            public long asLong(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 27 (0x8000000) means asLong is active.
                if ((state_1 & 0x8000000) != 0) {
                    AsLongNode_AsLongData s2_ = asLongNode__asLong_cache;
                    if (s2_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s2_;
                                return receiver.asLong(inliningTarget, getBehavior__, getValue__, INLINED_AS_LONG_NODE__AS_LONG_TO_LONG_NODE_, INLINED_AS_LONG_NODE__AS_LONG_RAISE_NODE_, s2_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asLongNode_AndSpecialize(receiver);
            }

            /**
             * Same steps, but it publishes bit 27. The data node also carries the extra child
             * field of the inlined node.
             */
            private long asLongNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsLongNode_AsLongData s2_ = insert(new AsLongNode_AsLongData());
                inliningTarget = s2_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s2_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s2_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s2_.gil_ = s2_.insert((GilNode.create()));
                Objects.requireNonNull(s2_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asLongNode__asLong_cache = s2_;
                state_1 = state_1 | 0x8000000;
                state_1_ = state_1;
                return receiver.asLong(inliningTarget, getBehavior__, getValue__, INLINED_AS_LONG_NODE__AS_LONG_TO_LONG_NODE_, INLINED_AS_LONG_NODE__AS_LONG_RAISE_NODE_, s2_.gil_);
            }

            @Override
            public float asFloat(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 28 (0x10000000) means asFloat is active.
                if ((state_1 & 0x10000000) != 0) {
                    AsFloatNode_AsFloatData s3_ = asFloatNode__asFloat_cache;
                    if (s3_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s3_;
                                return receiver.asFloat(inliningTarget, getBehavior__, getValue__, INLINED_AS_FLOAT_NODE__AS_FLOAT_TO_DOUBLE_NODE_, INLINED_AS_FLOAT_NODE__AS_FLOAT_RAISE_NODE_, s3_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asFloatNode_AndSpecialize(receiver);
            }

            /**
             * Same steps, but it publishes bit 28. The data node carries two extra child fields
             * for the inlined node.
             */
            private float asFloatNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsFloatNode_AsFloatData s3_ = insert(new AsFloatNode_AsFloatData());
                inliningTarget = s3_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s3_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s3_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s3_.gil_ = s3_.insert((GilNode.create()));
                Objects.requireNonNull(s3_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asFloatNode__asFloat_cache = s3_;
                state_1 = state_1 | 0x10000000;
                state_1_ = state_1;
                return receiver.asFloat(inliningTarget, getBehavior__, getValue__, INLINED_AS_FLOAT_NODE__AS_FLOAT_TO_DOUBLE_NODE_, INLINED_AS_FLOAT_NODE__AS_FLOAT_RAISE_NODE_, s3_.gil_);
            }

            @Override
            public double asDouble(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_1 = state_1_;
                // Bit 29 (0x20000000) means asDouble is active; it is the highest of the five
                // bits.
                if ((state_1 & 0x20000000) != 0) {
                    AsDoubleNode_AsDoubleData s4_ = asDoubleNode__asDouble_cache;
                    if (s4_ != null) {
                        GetInteropBehaviorNode getBehavior__ = getBehavior;
                        if (getBehavior__ != null) {
                            GetInteropBehaviorValueNode getValue__ = getValue;
                            if (getValue__ != null) {
                                Node inliningTarget = s4_;
                                return receiver.asDouble(inliningTarget, getBehavior__, getValue__, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_TO_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_RAISE_NODE_, s4_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asDoubleNode_AndSpecialize(receiver);
            }

            /**
             * Same steps, but it publishes bit 29.
             */
            private double asDoubleNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget = null;
                AsDoubleNode_AsDoubleData s4_ = insert(new AsDoubleNode_AsDoubleData());
                inliningTarget = s4_;
                GetInteropBehaviorNode getBehavior__ = null;
                GetInteropBehaviorNode getBehavior__shared = getBehavior;
                if (getBehavior__shared != null) {
                    getBehavior__ = getBehavior__shared;
                } else {
                    getBehavior__ = s4_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior__;
                }
                GetInteropBehaviorValueNode getValue__ = null;
                GetInteropBehaviorValueNode getValue__shared = getValue;
                if (getValue__shared != null) {
                    getValue__ = getValue__shared;
                } else {
                    getValue__ = s4_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue__;
                }
                s4_.gil_ = s4_.insert((GilNode.create()));
                Objects.requireNonNull(s4_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asDoubleNode__asDouble_cache = s4_;
                state_1 = state_1 | 0x20000000;
                state_1_ = state_1;
                return receiver.asDouble(inliningTarget, getBehavior__, getValue__, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_TO_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE__AS_DOUBLE_RAISE_NODE_, s4_.gil_);
            }

                @Override
                public BigInteger asBigInteger(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_1 = state_1_;
                    // The bit alone is not enough. The cache and both shared nodes are also
                    // checked for null, and if any is missing the call takes the specializing path
                    // instead of failing.
                    if ((state_1 & 0x40000000) != 0 /* is-active asBigInteger */) {
                        AsBigIntegerNode_AsBigIntegerData s0_ = asBigIntegerNode__asBigInteger_cache;
                        if (s0_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s0_);
                                    return receiver.asBigInteger(inliningTarget__0, getBehavior_, getValue_, INLINED_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_TO_BIG_INTEGER_NODE_, s0_.gil_);
                                }
                            }
                        }
                    }
                    // Specializing writes compilation-final fields, so any compiled code that
                    // assumed the old state must be invalidated before they change.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return asBigIntegerNode_AndSpecialize(receiver);
                }

                /**
                 * Runs only in the interpreter. It builds a fresh data node, fills it, publishes
                 * it, and then answers this first call directly.
                 */
                private BigInteger asBigIntegerNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_1 = state_1_;
                    Node inliningTarget__0_;
                    // The data node becomes the parent of every node created below it. It also
                    // serves as the inlining target that owns the inlined nodes' state fields.
                    AsBigIntegerNode_AsBigIntegerData s0_ = this.insert(new AsBigIntegerNode_AsBigIntegerData());
                    inliningTarget__0_ = (s0_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    // Reuse the shared node if another message already created it. Only create a
                    // new one when none exists yet.
                    if (getBehavior_ == null) {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        // Null means "not yet initialized" for a shared field, so a null from
                        // create() cannot be stored without being mistaken for the uninitialized
                        // state.
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Check again before storing so that the first instance published stays the
                    // one all messages share.
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    GilNode gil__ = s0_.insert((GilNode.create()));
                    // A null gil_ would later be read as a missing cache rather than a valid
                    // value, so it is rejected here.
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Every field of s0_ must be visible before the cache reference is. A thread
                    // that reads a non-null cache must never see gil_ unset.
                    VarHandle.storeStoreFence();
                    // The cache is published before the state bit is set. A reader that sees the
                    // bit but still reads a null cache simply re-specializes.
                    asBigIntegerNode__asBigInteger_cache = s0_;
                    state_1 = state_1 | 0x40000000 /* add-active asBigInteger */;
                    state_1_ = state_1;
                    // The result of this first call comes from here, using the local values just
                    // built rather than re-reading the fields.
                    return receiver_.asBigInteger(inliningTarget__0_, getBehavior_, getValue_, INLINED_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_TO_BIG_INTEGER_NODE_, gil__);
                }

                @Override
                public String asString(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    // Same steps as asBigInteger. In addition, the CastToJavaStringNode cached in
                    // the data node must be present.
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_1 = state_1_;
                    if ((state_1 & 0x80000000) != 0 /* is-active asString */) {
                        AsStringNode_AsStringData s1_ = asStringNode__asString_cache;
                        if (s1_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s1_);
                                    return receiver.asString(inliningTarget__0, getBehavior_, getValue_, s1_.toStringNode_, INLINED_AS_STRING_NODE__AS_STRING_RAISE_NODE_, s1_.gil_);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return asStringNode_AndSpecialize(receiver);
                }

                private String asStringNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_1 = state_1_;
                    Node inliningTarget__0_;
                    // s1_ must be the target handed to the raise node, because that node's one
                    // state bit is stored in s1_.asString_state_0_.
                    AsStringNode_AsStringData s1_ = this.insert(new AsStringNode_AsStringData());
                    inliningTarget__0_ = (s1_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (s1_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s1_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    // Each asString data node owns its own string converter. Unlike getBehavior
                    // and getValue, this converter is not shared.
                    CastToJavaStringNode toStringNode__ = s1_.insert((CastToJavaStringNodeGen.create()));
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.toStringNode_ = toStringNode__;
                    GilNode gil__ = s1_.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.gil_ = gil__;
                    // Publish toStringNode_ and gil_ before the cache reference, for the same
                    // reason as in asBigInteger.
                    VarHandle.storeStoreFence();
                    asStringNode__asString_cache = s1_;
                    // ORing in 0x80000000 sets the sign bit, so state_1_ becomes negative while
                    // asString is active.
                    state_1 = state_1 | 0x80000000 /* add-active asString */;
                    state_1_ = state_1;
                    return receiver_.asString(inliningTarget__0_, getBehavior_, getValue_, toStringNode__, INLINED_AS_STRING_NODE__AS_STRING_RAISE_NODE_, gil__);
                }

                @Override
                public boolean hasHashEntries(Object receiver_) {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_2 = state_2_;
                    // Bit 0 of state_2_. The message declares no UnsupportedMessageException, so
                    // every path ends in a boolean.
                    if ((state_2 & 0b1) != 0 /* is-active hasHashEntries */) {
                        HasHashEntriesNode_HasHashEntriesData s2_ = hasHashEntriesNode__hasHashEntries_cache;
                        if (s2_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s2_);
                                    return receiver.hasHashEntries(inliningTarget__0, getBehavior_, getValue_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_TO_BOOLEAN_NODE_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_RAISE_NODE_, s2_.gil_);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return hasHashEntriesNode_AndSpecialize(receiver);
                }

                private boolean hasHashEntriesNode_AndSpecialize(PythonAbstractObject receiver_) {
                    int state_2 = state_2_;
                    Node inliningTarget__0_;
                    HasHashEntriesNode_HasHashEntriesData s2_ = this.insert(new HasHashEntriesNode_HasHashEntriesData());
                    inliningTarget__0_ = (s2_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (s2_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s2_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    GilNode gil__ = s2_.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.gil_ = gil__;
                    // The fence orders the stores to s2_ before the cache is published, so readers
                    // never see a half-built data node.
                    VarHandle.storeStoreFence();
                    hasHashEntriesNode__hasHashEntries_cache = s2_;
                    state_2 = state_2 | 0b1 /* add-active hasHashEntries */;
                    state_2_ = state_2;
                    return receiver_.hasHashEntries(inliningTarget__0_, getBehavior_, getValue_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_TO_BOOLEAN_NODE_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_RAISE_NODE_, gil__);
                }

                @Override
                public long getHashSize(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_2 = state_2_;
                    // Bit 1 of state_2_. The size is returned as a long, and failures surface as
                    // UnsupportedMessageException.
                    if ((state_2 & 0b10) != 0 /* is-active getHashSize */) {
                        GetHashSizeNode_GetHashSizeData s3_ = getHashSizeNode__getHashSize_cache;
                        if (s3_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s3_);
                                    return receiver.getHashSize(inliningTarget__0, getBehavior_, getValue_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_TO_LONG_NODE_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_RAISE_NODE_, s3_.gil_);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getHashSizeNode_AndSpecialize(receiver);
                }

                private long getHashSizeNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_2 = state_2_;
                    Node inliningTarget__0_;
                    GetHashSizeNode_GetHashSizeData s3_ = this.insert(new GetHashSizeNode_GetHashSizeData());
                    inliningTarget__0_ = (s3_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (s3_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s3_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    GilNode gil__ = s3_.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.gil_ = gil__;
                    // Same publish order as the other messages: fill the node, fence, publish the
                    // cache, then set the bit.
                    VarHandle.storeStoreFence();
                    getHashSizeNode__getHashSize_cache = s3_;
                    state_2 = state_2 | 0b10 /* add-active getHashSize */;
                    state_2_ = state_2;
                    return receiver_.getHashSize(inliningTarget__0_, getBehavior_, getValue_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_TO_LONG_NODE_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_RAISE_NODE_, gil__);
                }

                @Override
                public Object getHashEntriesIterator(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_2 = state_2_;
                    // This message has no data node. The state bit, the shared nodes and the
                    // GilNode stored on this node must all be present for the fast path.
                    if ((state_2 & 0b100) != 0 /* is-active getHashEntriesIterator */) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                GilNode gil = this.getHashEntriesIteratorNode__getHashEntriesIterator_gil_;
                                if (gil != null) {
                                    // With no data node, this node itself is the inlining target.
                                    Node inliningTarget__0 = this;
                                    return receiver.getHashEntriesIterator(inliningTarget__0, getBehavior_, getValue_, gil);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getHashEntriesIteratorNode_AndSpecialize(receiver);
                }

                private Object getHashEntriesIteratorNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_2 = state_2_;
                    Node inliningTarget__0_;
                    // Nodes created here are inserted under this node, because no data node exists
                    // to own them.
                    inliningTarget__0_ = this;
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (this.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        // Here the shared node is published straight onto this node. The fence
                        // makes its contents visible before the reference is.
                        VarHandle.storeStoreFence();
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (this.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        VarHandle.storeStoreFence();
                        this.getValue = (getValue_);
                    }
                    // The GilNode goes directly into a field of this node, not into a data node.
                    // It is the field the fast path checks for null.
                    GilNode gil = this.insert((GilNode.create()));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the GilNode's construction before its reference is stored.
                    // The state bit is set only after that store.
                    VarHandle.storeStoreFence();
                    this.getHashEntriesIteratorNode__getHashEntriesIterator_gil_ = gil;
                    state_2 = state_2 | 0b100 /* add-active getHashEntriesIterator */;
                    state_2_ = state_2;
                    return receiver_.getHashEntriesIterator(inliningTarget__0_, getBehavior_, getValue_, gil);
                }

                /**
                 * Holds the state for asString. asString_state_0_ bit 0 belongs to the shared
                 * raise node declared at the top of Cached.
                 */
                @GeneratedBy(PythonAbstractObject.class)
                @DenyReplace
                private static final class AsStringNode_AsStringData extends Node implements DSLSupport.SpecializationDataNode {

                    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asString_state_0_;
                /**
                 * The string cast is a regular child, not an inlined one, so it needs no slot
                 * fields here. It is adopted by this data node like gil_.
                 */
                @Node.Child CastToJavaStringNode toStringNode_;
                    @Node.Child GilNode gil_;

                    AsStringNode_AsStringData() {
                    }

                    private static MethodHandles.Lookup lookup_() {
                        return MethodHandles.lookup();
                    }

                }

                /**
                 * Holds the state for getHashSize. field1_ and getHashSize_state_0_ back an
                 * inlined conversion node and are accessed only through updaters.
                 */
                @GeneratedBy(PythonAbstractObject.class)
                @DenyReplace
                private static final class GetHashSizeNode_GetHashSizeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * A single slot is enough because the inlined toLongNode keeps only one child,
                 * which differs from the three slots used by the boolean conversions.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node getHashSizeNode__getHashSize_toLongNode__field1_;
                /**
                 * Same scheme as the hasHashEntries state. Only the toLongNode inlined here owns
                 * these bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getHashSize_state_0_;
                    @Node.Child GilNode gil_;

                    GetHashSizeNode_GetHashSizeData() {
                    }

                    private static MethodHandles.Lookup lookup_() {
                        return MethodHandles.lookup();
                    }

                }

            @Override
            public Object getHashKeysIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // castExact lets compiled code assume the precise receiver class. It relies on
                // accepts(receiver), checked only under assertions.
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x8: getHashKeysIterator specialization is active
                if ((state_2 & 8) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = getHashKeysIteratorNode__getHashKeysIterator_gil_;
                            if (gil_ != null) {
                                // The library node itself is the inlining target here, because
                                // this message has no per-specialization data node.
                                Node inliningTarget = this;
                                return receiver_.getHashKeysIterator(inliningTarget, getBehavior_, getValue_, gil_);
                            }
                        }
                    }
                }
                // Leaving the fast path changes state_2_, so compiled code that folded the old
                // value is discarded first. The slow path always runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashKeysIteratorNode_AndSpecialize(receiver_);
            }

            /**
             * Creates or reuses the nodes getHashKeysIterator needs, publishes them, sets bit 0x8
             * and performs the call. Runs again only while the bit or a field is still unseen.
             */
            private Object getHashKeysIteratorNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        // A null shared node would be indistinguishable from "not yet created",
                        // because null marks the uninitialized state. Every later call would then
                        // recreate it.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Re-read the field rather than using getBehaviorShared. Only the first writer
                // installs the shared node; a node created but not installed is still used for
                // this one call.
                if (getBehavior == null) {
                    // The fence makes the node's construction and adoption visible before the
                    // shared field is, so a thread that reads a non-null getBehavior on the fast
                    // path never sees a half-built node.
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                // Each message gets its own GilNode, unlike the shared behavior nodes. The
                // requireNonNull keeps null free to mean "not cached".
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Storing the cache field after a fence and before the state bit is the
                // publication order: cached node first, then bit 0x8. The fast path also
                // null-checks each field, so a reader that sees the bit before the field drops to
                // the slow path instead of dereferencing null.
                VarHandle.storeStoreFence();
                getHashKeysIteratorNode__getHashKeysIterator_gil_ = gil_;
                // state_2 was read once at entry and is written back whole. A concurrent
                // specialization of another message can lose its bit this way. A lost bit only
                // sends that message's next call back to its slow path.
                state_2 |= 8;
                state_2_ = state_2;
                // The state is already written before this call, so if the receiver throws, the
                // specialization stays installed and later calls take the fast path.
                return receiver.getHashKeysIterator(inliningTarget, getBehavior_, getValue_, gil_);
            }

            /**
             * Same scheme as getHashKeysIterator, with bit 0x10 and its own GilNode.
             */
            @Override
            public Object getHashValuesIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x10: getHashValuesIterator specialization is active
                if ((state_2 & 0x10) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = getHashValuesIteratorNode__getHashValuesIterator_gil_;
                            if (gil_ != null) {
                                Node inliningTarget = this;
                                return receiver_.getHashValuesIterator(inliningTarget, getBehavior_, getValue_, gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashValuesIteratorNode_AndSpecialize(receiver_);
            }

            /**
             * Mirror of getHashKeysIteratorNode_AndSpecialize with bit 0x10. Fence and publication
             * order are the same.
             */
            private Object getHashValuesIteratorNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getHashValuesIteratorNode__getHashValuesIterator_gil_ = gil_;
                state_2 |= 0x10;
                state_2_ = state_2;
                return receiver.getHashValuesIterator(inliningTarget, getBehavior_, getValue_, gil_);
            }

            /**
             * Same scheme with bit 0x20. The key is passed through unchanged.
             */
            @Override
            public Object readHashValue(Object receiver, Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x20: readHashValue specialization is active
                if ((state_2 & 0x20) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = readHashValueNode__readHashValue_gil_;
                            if (gil_ != null) {
                                Node inliningTarget = this;
                                return receiver_.readHashValue(key, inliningTarget, getBehavior_, getValue_, gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readHashValueNode_AndSpecialize(receiver_, key);
            }

            /**
             * Mirror of the other slow paths with bit 0x20. The key is only forwarded to the
             * receiver.
             */
            private Object readHashValueNode_AndSpecialize(PythonAbstractObject receiver, Object key) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readHashValueNode__readHashValue_gil_ = gil_;
                state_2 |= 0x20;
                state_2_ = state_2;
                return receiver.readHashValue(key, inliningTarget, getBehavior_, getValue_, gil_);
            }

            /**
             * Unlike the iterator messages, the GilNode sits inside a data node (s1_). That data
             * node is also the inlining target for the to-boolean and raise nodes.
             */
            @Override
            public boolean isHashEntryReadable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x40: isHashEntryReadable specialization is active
                if ((state_2 & 0x40) != 0) {
                    // s1_ must be non-null as well as the bit set. Its gil_ is read through it, so
                    // publishing s1_ also publishes gil_.
                    IsHashEntryReadableNode_IsHashEntryReadableData s1_ = isHashEntryReadableNode__isHashEntryReadable_cache;
                    if (s1_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                // The inlined to-boolean and raise nodes are passed s1_ as their
                                // target. Truffle inlined nodes keep their state in the target's
                                // fields, so the target must be the same s1_ on every call.
                                Node inliningTarget = s1_;
                                return receiver_.isHashEntryReadable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_RAISE_NODE_, s1_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableNode_AndSpecialize(receiver_, key);
            }

            /**
             * Each run installs a fresh data node. A repeated slow-path run replaces s1_, and any
             * state the inlined nodes kept in the old one is discarded.
             */
            private boolean isHashEntryReadableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = state_2_;
                Node inliningTarget = null;
                IsHashEntryReadableNode_IsHashEntryReadableData s1_ = insert(new IsHashEntryReadableNode_IsHashEntryReadableData());
                inliningTarget = s1_;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    // A shared node created here is adopted by s1_ rather than by the library
                    // node, yet it is then stored in the shared field for other messages to use.
                    getBehavior_ = s1_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // No fence here; the fence before s1_ is published orders this store too.
                if (getBehavior == null) {
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = s1_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue_;
                }
                // Stored in s1_ before s1_ is published, so a reader that sees s1_ also sees its
                // gil_.
                GilNode gil_ = s1_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.gil_ = gil_;
                // One fence here covers every earlier store: s1_.gil_ and the shared
                // getBehavior/getValue written without their own fences. All of them become
                // visible before s1_ is published, which is why those writes skip their fences.
                VarHandle.storeStoreFence();
                isHashEntryReadableNode__isHashEntryReadable_cache = s1_;
                state_2 |= 0x40;
                state_2_ = state_2;
                // Passes the local gil_, which equals s1_.gil_ just set, so this first call
                // matches later fast-path calls.
                return receiver.isHashEntryReadable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_READABLE_NODE__IS_HASH_ENTRY_READABLE_RAISE_NODE_, gil_);
            }

            /**
             * Same scheme as isHashEntryReadable, with bit 0x80 and data node s4_.
             */
            @Override
            public boolean isHashEntryRemovable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x80: isHashEntryRemovable specialization is active
                if ((state_2 & 0x80) != 0) {
                    IsHashEntryRemovableNode_IsHashEntryRemovableData s4_ = isHashEntryRemovableNode__isHashEntryRemovable_cache;
                    if (s4_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                // s4_ is the inlining target for the inlined removable to-boolean
                                // and raise nodes, as s1_ is for isHashEntryReadable.
                                Node inliningTarget = s4_;
                                return receiver_.isHashEntryRemovable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_RAISE_NODE_, s4_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryRemovableNode_AndSpecialize(receiver_, key);
            }

            /**
             * Mirror of isHashEntryReadableNode_AndSpecialize with bit 0x80. A single fence before
             * s4_ is published covers s4_.gil_ and the shared fields.
             */
            private boolean isHashEntryRemovableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = state_2_;
                Node inliningTarget = null;
                IsHashEntryRemovableNode_IsHashEntryRemovableData s4_ = insert(new IsHashEntryRemovableNode_IsHashEntryRemovableData());
                inliningTarget = s4_;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = s4_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = s4_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    getValue = getValue_;
                }
                GilNode gil_ = s4_.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.gil_ = gil_;
                VarHandle.storeStoreFence();
                isHashEntryRemovableNode__isHashEntryRemovable_cache = s4_;
                state_2 |= 0x80;
                state_2_ = state_2;
                return receiver.isHashEntryRemovable(key, inliningTarget, getBehavior_, getValue_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_REMOVABLE_NODE__IS_HASH_ENTRY_REMOVABLE_RAISE_NODE_, gil_);
            }

            /**
             * Same scheme as the iterator messages with bit 0x100. Nothing is returned; exceptions
             * from the receiver propagate.
             */
            @Override
            public void removeHashEntry(Object receiver, Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                int state_2 = state_2_;
                // bit 0x100: removeHashEntry specialization is active
                if ((state_2 & 0x100) != 0) {
                    GetInteropBehaviorNode getBehavior_ = getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = getValue;
                        if (getValue_ != null) {
                            GilNode gil_ = removeHashEntryNode__removeHashEntry_gil_;
                            if (gil_ != null) {
                                Node inliningTarget = this;
                                receiver_.removeHashEntry(key, inliningTarget, getBehavior_, getValue_, gil_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeHashEntryNode_AndSpecialize(receiver_, key);
            }

            /**
             * Mirror of the other slow paths with bit 0x100. The bit is set before the removal
             * runs, so a failed removal still leaves the specialization active.
             */
            private void removeHashEntryNode_AndSpecialize(PythonAbstractObject receiver, Object key) throws UnsupportedMessageException {
                int state_2 = state_2_;
                Node inliningTarget = null;
                inliningTarget = this;
                GetInteropBehaviorNode getBehaviorShared = getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehaviorShared != null) {
                    getBehavior_ = getBehaviorShared;
                } else {
                    getBehavior_ = insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getBehavior == null) {
                    VarHandle.storeStoreFence();
                    getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValueShared = getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValueShared != null) {
                    getValue_ = getValueShared;
                } else {
                    getValue_ = insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (getValue == null) {
                    VarHandle.storeStoreFence();
                    getValue = getValue_;
                }
                GilNode gil_ = insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                removeHashEntryNode__removeHashEntry_gil_ = gil_;
                state_2 |= 0x100;
                state_2_ = state_2;
                receiver.removeHashEntry(key, inliningTarget, getBehavior_, getValue_, gil_);
            }

            @Override
            public boolean isHashEntryModifiable(Object receiver_, Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // castExact relies on this export being bound to one exact receiver class, which
                // the accepts assertion checks.
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // The bit alone is not enough to take this path. The cache and both shared nodes
                // must also be non-null, so a partly initialized state falls through to
                // specialization.
                if ((state_2 & 0x200) != 0) {
                    IsHashEntryModifiableNode_IsHashEntryModifiableData s0_ = this.isHashEntryModifiableNode__isHashEntryModifiable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.isHashEntryModifiable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_RAISE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                // This path changes compilation-final fields, so compiled code that assumed the
                // old state is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.isHashEntryModifiableNode_AndSpecialize(receiver, key);
            }

            private boolean isHashEntryModifiableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                // Inserted before the shared nodes are looked up, because newly created shared
                // nodes are adopted as children of this data node.
                IsHashEntryModifiableNode_IsHashEntryModifiableData s0_ = this.insert(new IsHashEntryModifiableNode_IsHashEntryModifiableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior__shared != null) {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        // A null result cannot be cached here, because a null shared field is read
                        // as "not yet initialized". It would make every call specialize again.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Keeps any node that another message has already installed, so all hash-entry
                // messages share one GetInteropBehaviorNode.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue__shared != null) {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                // The GIL node is always fresh per message and is never shared, unlike getBehavior
                // and getValue.
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the write of s0_.gil_ before the write that publishes s0_. A fast-path
                // reader that sees a non-null cache then also sees its gil_.
                VarHandle.storeStoreFence();
                this.isHashEntryModifiableNode__isHashEntryModifiable_cache = s0_;
                // The bit is set only after every cached field is stored. A fast path that sees
                // the bit still checks those fields for null.
                state_2 |= 0x200;
                this.state_2_ = state_2;
                return receiver.isHashEntryModifiable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_MODIFIABLE_NODE__IS_HASH_ENTRY_MODIFIABLE_RAISE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean isHashEntryInsertable(Object receiver_, Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // Same scheme as isHashEntryModifiable, but with bit 0x400 and its own data node.
                if ((state_2 & 0x400) != 0) {
                    IsHashEntryInsertableNode_IsHashEntryInsertableData s0_ = this.isHashEntryInsertableNode__isHashEntryInsertable_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return receiver.isHashEntryInsertable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_RAISE_NODE_, getBehavior_, getValue_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.isHashEntryInsertableNode_AndSpecialize(receiver, key);
            }

            private boolean isHashEntryInsertableNode_AndSpecialize(PythonAbstractObject receiver, Object key) {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                // Shared nodes created here are adopted by this message's data node and then
                // stored in the shared fields.
                IsHashEntryInsertableNode_IsHashEntryInsertableData s0_ = this.insert(new IsHashEntryInsertableNode_IsHashEntryInsertableData());
                inliningTarget__ = s0_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior__shared != null) {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue__shared != null) {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Publishes gil_ before the cache reference that fast-path readers test.
                VarHandle.storeStoreFence();
                this.isHashEntryInsertableNode__isHashEntryInsertable_cache = s0_;
                state_2 |= 0x400;
                this.state_2_ = state_2;
                return receiver.isHashEntryInsertable(key, inliningTarget__, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_TO_BOOLEAN_NODE_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_RAISE_NODE_, getBehavior_, getValue_, gil__);
            }

            @Override
            public void writeHashEntry(Object receiver_, Object key, Object value) throws UnsupportedMessageException, UnknownKeyException, UnsupportedTypeException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // Fast path for writeHashEntry. The GilNode comes from a field of this node rather
                // than from a data node.
                if ((state_2 & 0x800) != 0) {
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ != null) {
                        GetInteropBehaviorValueNode getValue_ = this.getValue;
                        if (getValue_ != null) {
                            GilNode gil__ = this.writeHashEntryNode__writeHashEntry_gil_;
                            if (gil__ != null) {
                                Node inliningTarget__ = this;
                                receiver.writeHashEntry(key, value, inliningTarget__, getBehavior_, getValue_, gil__);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeHashEntryNode_AndSpecialize(receiver, key, value);
            }

            /**
             * Only UnsupportedMessageException is declared here, while the public writeHashEntry
             * declares more. Any further checked exception from the receiver call would not pass
             * through this method.
             */
            private void writeHashEntryNode_AndSpecialize(PythonAbstractObject receiver, Object key, Object value) throws UnsupportedMessageException {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                GetInteropBehaviorNode getBehavior_;
                if (getBehavior__shared != null) {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = this.insert(GetInteropBehaviorNode.create());
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    // Fences each shared-node publish so the node's initialized state is visible
                    // before the reference is.
                    VarHandle.storeStoreFence();
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                GetInteropBehaviorValueNode getValue_;
                if (getValue__shared != null) {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = this.insert(GetInteropBehaviorValueNode.create());
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    VarHandle.storeStoreFence();
                    this.getValue = getValue_;
                }
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The GilNode must be fully visible before its field is published, because the
                // fast path reads it without synchronization.
                VarHandle.storeStoreFence();
                this.writeHashEntryNode__writeHashEntry_gil_ = gil__;
                state_2 |= 0x800;
                this.state_2_ = state_2;
                receiver.writeHashEntry(key, value, inliningTarget__, getBehavior_, getValue_, gil__);
            }

            @Override
            public boolean hasBufferElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // The buffer messages have no per-message data. The shared bufferLib is all each
                // fast path needs besides its state bit.
                if ((state_2 & 0x1000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.hasBufferElements(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.hasBufferElementsNode_AndSpecialize(receiver);
            }

            private boolean hasBufferElementsNode_AndSpecialize(PythonAbstractObject receiver) {
                int state_2 = this.state_2_;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    // createDispatched with limit 1 specializes for a single receiver class before
                    // dispatching generically.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // A bufferLib created by another buffer message is kept, so at most one dispatched
                // library child exists.
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // No per-message node is stored for this message, so setting the bit is the only
                // step after bufferLib is published.
                state_2 |= 0x1000;
                this.state_2_ = state_2;
                return receiver.hasBufferElements(bufferLib_);
            }

            @Override
            public boolean isBufferWritable(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x2000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.isBufferWritable(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.isBufferWritableNode_AndSpecialize(receiver);
            }

            private boolean isBufferWritableNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = this.state_2_;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 |= 0x2000;
                this.state_2_ = state_2;
                return receiver.isBufferWritable(bufferLib_);
            }

            @Override
            public long getBufferSize(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x4000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.getBufferSize(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.getBufferSizeNode_AndSpecialize(receiver);
            }

            private long getBufferSizeNode_AndSpecialize(PythonAbstractObject receiver) throws UnsupportedMessageException {
                int state_2 = this.state_2_;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 |= 0x4000;
                this.state_2_ = state_2;
                return receiver.getBufferSize(bufferLib_);
            }

            @Override
            public byte readBufferByte(Object receiver_, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                int state_2 = state_2_;
                // readBufferByte also passes this node as the inlining target. Its inlined nodes
                // keep their state in this node's fields, as declared for the raise node above.
                if ((state_2 & 0x8000) != 0) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        Node inliningTarget__ = this;
                        return receiver.readBufferByte(byteOffset, inliningTarget__, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_TO_INT_NODE_, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_RAISE_NODE_, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferByteNode_AndSpecialize(receiver, byteOffset);
            }

            private byte readBufferByteNode_AndSpecialize(PythonAbstractObject receiver, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 |= 0x8000;
                this.state_2_ = state_2;
                // Offset checks and exceptions come from the receiver method. Specializing does
                // not validate byteOffset.
                return receiver.readBufferByte(byteOffset, inliningTarget__, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_TO_INT_NODE_, INLINED_READ_BUFFER_BYTE_NODE__READ_BUFFER_BYTE_RAISE_NODE_, bufferLib_);
            }

            /**
             * Fast path runs only when the byte-write bit is set and the shared library is already
             * present. Otherwise control falls back to the specializing slow path.
             */
            @Override
            public void writeBufferByte(Object receiverObj_, long offset, byte value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                // This node is the inlining target for the inlined nodes, so it has to sit in an
                // adopted tree.
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x10000) != 0 /* is-active writeBufferByteNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    // A set bit with a still-null library also takes the slow path, so the
                    // receiver is never called with a null library.
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferByte(offset, value, inliningTarget, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_TO_INT_NODE_, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_RAISE_NODE_, lib);
                        return;
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path changes
                // compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferByteNode_AndSpecialize(receiver_, offset, value);
            }

            /**
             * Slow path, run in the interpreter. It makes sure the shared library exists, marks
             * byte writes active, then performs the write.
             */
            private void writeBufferByteNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, long offset, byte value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        // Another buffer specialization may already have created the library.
                        // Reusing it keeps one child for all seven messages.
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            // Dispatched library with a limit of 1. insert adopts it as a child of
                            // this node.
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            // Null is reserved for "not yet initialized", so a null result could
                            // not be told apart from the uninitialized state.
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Re-checked so that an already published library is never replaced.
                        if (this.bufferLib == null) {
                            // Orders the stores that built and adopted the library before the
                            // store that publishes it. A thread reading a non-null bufferLib
                            // therefore sees a fully initialized node.
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        // Set only after bufferLib is published, since the fast path needs both.
                        state_2 = state_2 | 0x10000 /* add-active writeBufferByteNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        // State is updated before the write. If the write throws, the
                        // specialization stays active and later calls still take the fast path.
                        receiver.writeBufferByte(offset, value, inliningTarget, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_TO_INT_NODE_, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x20000. Returns the short the
             * receiver reads at offset in the given byte order.
             */
            @Override
            public short readBufferShort(Object receiverObj_, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x20000) != 0 /* is-active readBufferShortNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return receiver_.readBufferShort(order, offset, inliningTarget, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_TO_INT_NODE_, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_RAISE_NODE_, lib);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferShortNode_AndSpecialize(receiver_, order, offset);
            }

            /**
             * Slow path for short reads. It creates and publishes the shared library the same way
             * as for byte writes, sets 0x20000, then reads.
             */
            private short readBufferShortNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x20000 /* add-active readBufferShortNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        return receiver.readBufferShort(order, offset, inliningTarget, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_TO_INT_NODE_, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_RAISE_NODE_, lib);

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x40000. Writes a short at offset in
             * the given byte order.
             */
            @Override
            public void writeBufferShort(Object receiverObj_, ByteOrder order, long offset, short value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x40000) != 0 /* is-active writeBufferShortNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferShort(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_TO_INT_NODE_, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_RAISE_NODE_, lib);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferShortNode_AndSpecialize(receiver_, order, offset, value);
            }

            /**
             * Slow path for short writes. It shares the library setup above, sets 0x40000 before
             * the write, and a throwing write leaves the bit set.
             */
            private void writeBufferShortNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset, short value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x40000 /* add-active writeBufferShortNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        receiver.writeBufferShort(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_TO_INT_NODE_, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x80000. Returns the int the receiver
             * reads at offset in the given byte order.
             */
            @Override
            public int readBufferInt(Object receiverObj_, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x80000) != 0 /* is-active readBufferIntNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return receiver_.readBufferInt(order, offset, inliningTarget, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_TO_INT_NODE_, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_RAISE_NODE_, lib);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferIntNode_AndSpecialize(receiver_, order, offset);
            }

            /**
             * Slow path for int reads. It shares the library setup above and sets 0x80000 before
             * the read.
             */
            private int readBufferIntNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x80000 /* add-active readBufferIntNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        return receiver.readBufferInt(order, offset, inliningTarget, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_TO_INT_NODE_, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_RAISE_NODE_, lib);

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x100000. Writes an int at offset in
             * the given byte order.
             */
            @Override
            public void writeBufferInt(Object receiverObj_, ByteOrder order, long offset, int value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x100000) != 0 /* is-active writeBufferIntNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferInt(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_TO_INT_NODE_, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_RAISE_NODE_, lib);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferIntNode_AndSpecialize(receiver_, order, offset, value);
            }

            /**
             * Slow path for int writes. It shares the library setup above and sets 0x100000 before
             * the write.
             */
            private void writeBufferIntNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset, int value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x100000 /* add-active writeBufferIntNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        receiver.writeBufferInt(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_TO_INT_NODE_, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x200000. Returns the long the
             * receiver reads at offset in the given byte order.
             */
            @Override
            public long readBufferLong(Object receiverObj_, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x200000) != 0 /* is-active readBufferLongNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return receiver_.readBufferLong(order, offset, inliningTarget, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_TO_INT_NODE_, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_RAISE_NODE_, lib);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferLongNode_AndSpecialize(receiver_, order, offset);
            }

            /**
             * Slow path for long reads. It shares the library setup above and sets 0x200000 before
             * the read.
             */
            private long readBufferLongNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x200000 /* add-active readBufferLongNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        return receiver.readBufferLong(order, offset, inliningTarget, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_TO_INT_NODE_, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_RAISE_NODE_, lib);

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x400000, the highest buffer bit used
             * here. Writes a long at offset in the given byte order.
             */
            @Override
            public void writeBufferLong(Object receiverObj_, ByteOrder order, long offset, long value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x400000) != 0 /* is-active writeBufferLongNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferLong(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_TO_INT_NODE_, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_RAISE_NODE_, lib);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferLongNode_AndSpecialize(receiver_, order, offset, value);
            }

            /**
             * Slow path for long writes. It shares the library setup above and sets 0x400000
             * before the write.
             */
            private void writeBufferLongNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset, long value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x400000 /* add-active writeBufferLongNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        receiver.writeBufferLong(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_TO_INT_NODE_, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

            @Override
            public float readBufferFloat(Object receiver_, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                // The caller must pass a receiver accepted by this cached library, and the library
                // must already be adopted into a node tree.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    // The state word is read once into a local, so the test and the call below
                    // work from a single value even if another thread specializes at the same
                    // time.
                    int state_2 = state_2_;
                    // The mask 0b1000_0000_0000_0000_0000_0000 equals 1 << 23 (0x800000), the bit
                    // that readBufferFloatNode_AndSpecialize sets. Bits 24 to 27 mark the other
                    // buffer specializations in the same way.
                    if ((state_2 & 0b1000_0000_0000_0000_0000_0000) != 0 /* is-active readBufferFloat(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_ = (this.bufferLib);
                        if (bufferLib_ != null) {
                            // The library node itself serves as the inlining target, so the
                            // inlined nodes find their state in this node's fields.
                            Node inliningTarget__ = this;
                            return receiver.readBufferFloat(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_TO_INT_NODE_, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code that assumed the
                // old state is invalidated before anything is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readBufferFloatNode_AndSpecialize(receiver, byteOrder, offset);
            }

            private float readBufferFloatNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // All five buffer specializations share one bufferLib child. Whichever specializes
                // first creates it and the rest reuse it, so it is inserted at most once per node.
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    // With a dispatch limit of 1, the library is created dispatched and adopted as
                    // a child through insert.
                    bufferLib_ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    // Null is reserved to mean "not yet created", so a null result could not be
                    // told apart from the uninitialized state. It is rejected rather than stored.
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // This is checked again so that a library already published by another path is
                // never overwritten.
                if (this.bufferLib == null) {
                    // The fence makes the freshly inserted library node fully visible before its
                    // reference is. Other threads read bufferLib on the fast path without a lock,
                    // so they must never see a reference to a half-built node.
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // The state bit is set only after bufferLib has been stored, so a reader that sees
                // the bit normally finds the library too. The fast path still checks for null and
                // falls back here if it does not.
                state_2 = state_2 | (0b1 << 23) /* add-active readBufferFloat(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                return receiver.readBufferFloat(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_TO_INT_NODE_, INLINED_READ_BUFFER_FLOAT_NODE__READ_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
            }

            @Override
            public void writeBufferFloat(Object receiver_, ByteOrder byteOrder, long offset, float value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b1_0000_0000_0000_0000_0000_0000 equals 1 << 24, the bit set in
                    // writeBufferFloatNode_AndSpecialize.
                    if ((state_2 & 0b1_0000_0000_0000_0000_0000_0000) != 0 /* is-active writeBufferFloat(Object, ByteOrder, long, float, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_ = (this.bufferLib);
                        if (bufferLib_ != null) {
                            Node inliningTarget__ = this;
                            receiver.writeBufferFloat(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_TO_INT_NODE_, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
                            return;
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code is invalidated
                // before the library is created and the bit is set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeBufferFloatNode_AndSpecialize(receiver, byteOrder, offset, value);
            }

            private void writeBufferFloatNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset, float value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if (bufferLib__shared != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    bufferLib_ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_2 = state_2 | (0b1 << 24) /* add-active writeBufferFloat(Object, ByteOrder, long, float, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                receiver.writeBufferFloat(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_TO_INT_NODE_, INLINED_WRITE_BUFFER_FLOAT_NODE__WRITE_BUFFER_FLOAT_RAISE_NODE_, bufferLib_);
            }

            @Override
            public double readBufferDouble(Object receiver_, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b10_0000_0000_0000_0000_0000_0000 equals 1 << 25, the bit set in
                    // readBufferDoubleNode_AndSpecialize.
                    if ((state_2 & 0b10_0000_0000_0000_0000_0000_0000) != 0 /* is-active readBufferDouble(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_2 = (this.bufferLib);
                        if (bufferLib_2 != null) {
                            Node inliningTarget__ = this;
                            return receiver.readBufferDouble(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readBufferDoubleNode_AndSpecialize(receiver, byteOrder, offset);
            }

            private double readBufferDoubleNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_2;
                if (bufferLib__shared != null) {
                    bufferLib_2 = bufferLib__shared;
                } else {
                    bufferLib_2 = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_2;
                }
                state_2 = state_2 | (0b1 << 25) /* add-active readBufferDouble(Object, ByteOrder, long, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                return receiver.readBufferDouble(byteOrder, offset, inliningTarget__, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_READ_BUFFER_DOUBLE_NODE__READ_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_2);
            }

            @Override
            public void writeBufferDouble(Object receiver_, ByteOrder byteOrder, long offset, double value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b100_0000_0000_0000_0000_0000_0000 equals 1 << 26, the bit set in
                    // writeBufferDoubleNode_AndSpecialize.
                    if ((state_2 & 0b100_0000_0000_0000_0000_0000_0000) != 0 /* is-active writeBufferDouble(Object, ByteOrder, long, double, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_3 = (this.bufferLib);
                        if (bufferLib_3 != null) {
                            Node inliningTarget__ = this;
                            receiver.writeBufferDouble(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_3);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeBufferDoubleNode_AndSpecialize(receiver, byteOrder, offset, value);
            }

            private void writeBufferDoubleNode_AndSpecialize(PythonAbstractObject receiver, ByteOrder byteOrder, long offset, double value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_3;
                if (bufferLib__shared != null) {
                    bufferLib_3 = bufferLib__shared;
                } else {
                    bufferLib_3 = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // This is the same publish order as the other buffer specializations: fence, then
                // field, then state bit.
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_3;
                }
                state_2 = state_2 | (0b1 << 26) /* add-active writeBufferDouble(Object, ByteOrder, long, double, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                receiver.writeBufferDouble(byteOrder, offset, value, inliningTarget__, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_TO_INT_NODE_, INLINED_WRITE_BUFFER_DOUBLE_NODE__WRITE_BUFFER_DOUBLE_RAISE_NODE_, bufferLib_3);
            }

            @Override
            public void readBuffer(Object receiver_, long offset, byte[] buffer, int bufferOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                {
                    int state_2 = state_2_;
                    // 0b1000_0000_0000_0000_0000_0000_0000 equals 1 << 27, the bit set in
                    // readBufferNode_AndSpecialize.
                    if ((state_2 & 0b1000_0000_0000_0000_0000_0000_0000) != 0 /* is-active readBuffer(Object, long, byte[], int, int, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLib_4 = (this.bufferLib);
                        if (bufferLib_4 != null) {
                            Node inliningTarget__ = this;
                            receiver.readBuffer(offset, buffer, bufferOffset, length, inliningTarget__, INLINED_READ_BUFFER_NODE__READ_BUFFER_TO_INT_NODE_, INLINED_READ_BUFFER_NODE__READ_BUFFER_RAISE_NODE_, bufferLib_4);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                readBufferNode_AndSpecialize(receiver, offset, buffer, bufferOffset, length);
            }

            private void readBufferNode_AndSpecialize(PythonAbstractObject receiver, long offset, byte[] buffer, int bufferOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = state_2_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_4;
                if (bufferLib__shared != null) {
                    bufferLib_4 = bufferLib__shared;
                } else {
                    bufferLib_4 = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    if (bufferLib_4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_4;
                }
                state_2 = state_2 | (0b1 << 27) /* add-active readBuffer(Object, long, byte[], int, int, Node, CastToJavaIntExactNode, PRaiseNode, PythonBufferAccessLibrary) */;
                state_2_ = state_2;
                receiver.readBuffer(offset, buffer, bufferOffset, length, inliningTarget__, INLINED_READ_BUFFER_NODE__READ_BUFFER_TO_INT_NODE_, INLINED_READ_BUFFER_NODE__READ_BUFFER_RAISE_NODE_, bufferLib_4);
            }

            /**
             * This node holds the cached nodes for the side-effecting toDisplayString
             * specialization. Keeping them in a separate node means the fields exist only once
             * that specialization is in use. It cannot be replaced through Node.replace.
             */
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class ToDisplayStringSideEffectingData extends Node implements DSLSupport.SpecializationDataNode {

                // toDisplayCallNode
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int sideEffecting_state_0_;
                /**
                 * These five child slots, together with sideEffecting_state_0_, hold the state of
                 * the inlined toDisplayCallNode. They are reached by field handles, not by name.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toDisplayString_sideEffecting_toDisplayCallNode__field5_;
                /**
                 * This holds the GIL node used by the side-effecting toDisplayString path.
                 */
                @Node.Child GilNode gil_;

                ToDisplayStringSideEffectingData() {
                }
                /**
                 * This returns a lookup with private access to this class, so the inlining support
                 * can build handles to the fields marked UnsafeAccessedField.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * This node holds the cached nodes for the writeMember specialization, created only
             * once that specialization is in use. It cannot be replaced through Node.replace.
             */
            @DenyReplace
            @GeneratedBy(PythonAbstractObject.class)
            private static final class WriteMemberNode_WriteMemberData extends Node implements DSLSupport.SpecializationDataNode {

                // setAttributeNode
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int writeMember_state_0_;
                /**
                 * The inlined setAttributeNode spans writeMember_state_0_ and field slots 2 to 12.
                 * Slot 4 is a compilation-final Object rather than a child node.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field3_;
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private Object writeMemberNode__writeMember_setAttributeNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field5_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field6_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field7_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field8_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field9_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field10_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field11_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_setAttributeNode__field12_;
                /**
                 * writeMember_state_1_ and the three attrErrorProfile slots hold the inlined
                 * attribute-error profile. Their order matches the layout the inlined node
                 * expects.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int writeMember_state_1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_attrErrorProfile__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_attrErrorProfile__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node writeMemberNode__writeMember_attrErrorProfile__field3_;
                /**
                 * This is a further state word for the writeMember specialization's inlined nodes.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal() private int writeMember_state_2_;
                @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                @Node.Child GilNode gil_;

                WriteMemberNode_WriteMemberData() {
                }
                /**
                 * This returns a lookup with private access, so handles can reach the private
                 * inlined fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class RemoveMemberNode_RemoveMemberData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeMember_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeMember_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeMember_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object removeMemberNode__removeMember_deleteAttributeNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_deleteAttributeNode__field12_;
                @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_attrErrorProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_attrErrorProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeMemberNode__removeMember_attrErrorProfile__field3_;
                @Node.Child GilNode gil_;

                RemoveMemberNode_RemoveMemberData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsDateNode_AsDateData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asDate_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDateNode__asDate_getItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDateNode__asDate_getItemNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDateNode__asDate_getItemNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDateNode__asDate_pyTupleSizeNode__field1_;
                @Node.Child GilNode gil_;

                AsDateNode_AsDateData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsTimeNode_AsTimeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asTime_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asTimeNode__asTime_getItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asTimeNode__asTime_getItemNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asTimeNode__asTime_getItemNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asTimeNode__asTime_pyTupleSizeNode__field1_;
                @Node.Child GilNode gil_;

                AsTimeNode_AsTimeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsTimeZoneNode_IsTimeZoneData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isTimeZone_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeZoneNode__isTimeZone_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeZoneNode__isTimeZone_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isTimeZoneNode__isTimeZone_toBooleanNode__field3_;
                @Node.Child GilNode gil_;

                IsTimeZoneNode_IsTimeZoneData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsDurationNode_AsDurationData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asDuration_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDurationNode__asDuration_castToLongNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDurationNode__asDuration_getItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDurationNode__asDuration_getItemNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDurationNode__asDuration_getItemNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asDurationNode__asDuration_pyTupleSizeNode__field1_;
                @Node.Child GilNode gil_;

                AsDurationNode_AsDurationData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IdentityHashCodeNode_IdentityHashCodeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int identityHashCode_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node identityHashCodeNode__identityHashCode_getIdentityHashNode__field1_;
                @Node.Child GilNode gil_;

                IdentityHashCodeNode_IdentityHashCodeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasIteratorNode_HasIteratorData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasIterator_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNode__hasIterator_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNode__hasIterator_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNode__hasIterator_toBooleanNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object hasIteratorNode__hasIterator_getSlots__field1_;
                @Node.Child GilNode gil_;

                HasIteratorNode_HasIteratorData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsIteratorNode_IsIteratorData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isIterator_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isIterator_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isIteratorNode__isIterator_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isIteratorNode__isIterator_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isIteratorNode__isIterator_toBooleanNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isIteratorNode__isIterator_checkNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isIteratorNode__isIterator_checkNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object isIteratorNode__isIterator_checkNode__field3_;
                @Node.Child GilNode gil_;

                IsIteratorNode_IsIteratorData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasIteratorNextElementNode_HasIteratorNextElementData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasIteratorNextElement_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasIteratorNextElement_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasIteratorNextElement_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_toBooleanNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_nextNode__field11_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_readHiddenAttrNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hasIteratorNextElementNode__hasIteratorNextElement_writeHiddenAttrNode__field1_;

                HasIteratorNextElementNode_HasIteratorNextElementData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for readMember. DenyReplace makes Node.replace fail on this node, so the
             * holder stays the same object for as long as its parent keeps it.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class ReadMemberNode_ReadMemberData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit set for the active specializations and for the inlined nodes' state.
                 * CompilationFinal lets compiled code fold it to a constant, so a write must
                 * happen in the interpreter with invalidation. Otherwise compiled code keeps
                 * acting on the old bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readMember_state_0_;
                @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                /**
                 * field1 to field8 are the child slots of one inlined lookup node. They are
                 * reached by name through the lookup from lookup_(), so renaming, retyping or
                 * dropping one breaks that access.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_lookup__field8_;
                /**
                 * Each holder has its own GilNode child and does not share one with the other
                 * messages.
                 */
                @Child GilNode gil_;

                /**
                 * The empty constructor leaves the Java defaults in place. Every state word starts
                 * at 0 and every child at null until a specialization fills them.
                 */
                ReadMemberNode_ReadMemberData() {
                }

                /**
                 * Gives InlineSupport a Lookup with access to this class. That access is needed
                 * because the UnsafeAccessedField fields are private.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for hasArrayElements. It holds a toBoolean node over three slots, a slots
             * lookup over three, and a sequence check over one.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class HasArrayElementsNode_HasArrayElementsData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State is split over two ints. Both are CompilationFinal, so the same write rule
                 * applies to each.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasArrayElements_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hasArrayElements_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_getSlotsNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_getSlotsNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object hasArrayElementsNode__hasArrayElements_getSlotsNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node hasArrayElementsNode__hasArrayElements_sequenceCheck__field1_;
                @Child GilNode gil_;

                HasArrayElementsNode_HasArrayElementsData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for getArraySize. Three inlined nodes share this one holder: the sequence
             * size node over four slots, the sequence check over one, and the long conversion over
             * one. All of them share getArraySize_state_0_.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetArraySizeNode_GetArraySizeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getArraySize_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceSizeNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_sequenceCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getArraySizeNode__getArraySize_toLongNode__field1_;
                @Child GilNode gil_;

                GetArraySizeNode_GetArraySizeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementReadable. The Modifiable, Insertable and Removable
             * holders below have the same layout: a toBoolean node over three slots and a sequence
             * size node over four.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementReadableNode_IsArrayElementReadableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementReadable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementReadableNode__isArrayElementReadable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementReadableNode_IsArrayElementReadableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementModifiable. Its layout matches the readable holder, with
             * its own state word and children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementModifiableNode_IsArrayElementModifiableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementModifiable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementModifiableNode__isArrayElementModifiable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementModifiableNode_IsArrayElementModifiableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementInsertable. Its layout matches the readable holder, with
             * its own state word and children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementInsertableNode_IsArrayElementInsertableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementInsertable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementInsertableNode__isArrayElementInsertable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementInsertableNode_IsArrayElementInsertableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isArrayElementRemovable. Its layout matches the readable holder, with
             * its own state word and children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsArrayElementRemovableNode_IsArrayElementRemovableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isArrayElementRemovable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isArrayElementRemovableNode__isArrayElementRemovable_sequenceSizeNode__field4_;
                @Child GilNode gil_;

                IsArrayElementRemovableNode_IsArrayElementRemovableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for invokeMember. The getattribute lookup and the attribute-error profile
             * are inlined across numbered slots. The getattribute call and the execute step are
             * ordinary children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class InvokeMemberNode_InvokeMemberData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * invokeMember uses two state words. Both follow the CompilationFinal write rule.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int invokeMember_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int invokeMember_state_1_;
                /**
                 * Separate from the fromJavaStringNode_ in the readMember holder. Each message
                 * converts member names with its own instance.
                 */
                @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_lookupGetattributeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_lookupGetattributeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_lookupGetattributeNode__field3_;
                @Child CallBinaryMethodNode callGetattributeNode_;
                /**
                 * This is the same node type that the execute holder uses, but a separate
                 * instance, so their specializations do not affect each other.
                 */
                @Child PythonAbstractObject.PExecuteNode executeNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_attributeErrorProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_attributeErrorProfile__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeMemberNode__invokeMember_attributeErrorProfile__field3_;
                @Child GilNode gil_;

                InvokeMemberNode_InvokeMemberData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for isExecutable. It holds a toBoolean node over three slots and a
             * callable check over one, both keyed off isExecutable_state_0_.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsExecutableNode_IsExecutableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isExecutable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_toBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_toBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_toBooleanNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node isExecutableNode__isExecutable_callableCheck__field1_;
                @Child GilNode gil_;

                IsExecutableNode_IsExecutableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for getMembers, the largest holder. It holds the mapping check, the keys
             * lookup over eight slots, the item lookup over four, the length node over two, the
             * MRO lookup and the materialize node, all inlined. The cast, the keys call and the
             * TruffleString nodes are ordinary children.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class GetMembersNode_GetMembersData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getMembers_state_0_;
                /**
                 * getMembers uses two state words. Both follow the CompilationFinal write rule.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getMembers_state_1_;
                @Child CastToListExpressionNode.CastToListInteropNode castToList_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_checkMapping__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lookupKeys__field8_;
                @Child CallNode callKeys_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getItemNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lenNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_lenNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_getMroNode__field1_;
                /**
                 * The code-point length, region-equal and concat nodes are regular TruffleString
                 * children. They are not inlined, so they take no numbered slots.
                 */
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child TruffleString.RegionEqualNode regionEqualNode_;
                @Child TruffleString.ConcatNode concatNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node getMembersNode__getMembers_materializeNode__field1_;
                @Child GilNode gil_;

                GetMembersNode_GetMembersData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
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
        /**
         * Every message here reaches the receiver with the uncached variant of each helper node,
         * so one instance can serve any PythonAbstractObject. UnadoptableNode keeps the instance
         * out of any AST, which is what allows it to be shared across call sites.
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

            @Override
            @TruffleBoundary
            public boolean isDate(Object receiver) {
                // The receiver must be a PythonAbstractObject that accepts() approves. This is
                // checked only when assertions are enabled; without them a wrong receiver fails at
                // the cast below with ClassCastException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // Each type test receives the interop-behavior lookup and value nodes, a boolean
                // cast for the value found, and PRaiseNode for errors. The same set is used by the
                // is* and fitsIn* messages below. Every delegate also gets the uncached GIL node,
                // so lock handling stays inside PythonAbstractObject.
                return abstractObject.isDate(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public LocalDate asDate(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // A date is read as a tuple, so the delegate gets the tuple-size and dynamic item
                // nodes. Each component is converted with an exact int cast, which rejects values
                // that do not fit in an int rather than truncating them.
                return abstractObject.asDate(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(),
                                SequenceStorageNodesFactory.GetItemDynamicNodeGen.getUncached(), PyTupleSizeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isTime(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.isTime(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public LocalTime asTime(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // Time conversion uses the same tuple nodes and exact int cast as asDate, so the
                // two stay symmetric.
                return abstractObject.asTime(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(),
                                SequenceStorageNodesFactory.GetItemDynamicNodeGen.getUncached(), PyTupleSizeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isTimeZone(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.isTimeZone(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(),
                                PRaiseNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public ZoneId asTimeZone(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // Time zones get both an exact int cast and a TruffleString to Java String
                // conversion. The delegate can therefore build a ZoneId from either kind of value,
                // and neither converter may be dropped.
                return abstractObject.asTimeZone(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaIntExactNode.getUncached(),
                                PRaiseNode.getUncached(), TruffleString.ToJavaStringNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isDuration(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.isDuration(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Duration asDuration(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // Durations use an exact long cast instead of an int cast, so components wider
                // than 32 bits are accepted. The tuple nodes are the same as for date and time.
                return abstractObject.asDuration(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaLongExactNodeGen.getUncached(),
                                PRaiseNode.getUncached(), SequenceStorageNodesFactory.GetItemDynamicNodeGen.getUncached(), PyTupleSizeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasLanguage(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // hasLanguage and getLanguage take no helper nodes and no GIL node, so their
                // delegates must not depend on Python-level state.
                return ((PythonAbstractObject) receiver).hasLanguage();
            }

            @Override
            @TruffleBoundary
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonAbstractObject) receiver).getLanguage();
            }

            @Override
            @TruffleBoundary
            public boolean hasMetaObject(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonAbstractObject) receiver).hasMetaObject();
            }

            @Override
            @TruffleBoundary
            public Object getMetaObject(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // The meta object is the receiver's class as reported by GetClassNode.
                return abstractObject.getMetaObject(GetClassNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasMetaParents(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // hasMetaParents and getMetaParents take the same IsType and GetBaseClasses nodes.
                // The answer from the first must hold for the second, or getMetaParents can throw
                // UnsupportedMessageException after a true result.
                return abstractObject.hasMetaParents(this, TypeNodesFactory.IsTypeNodeGen.getUncached(), TypeNodesFactory.GetBaseClassesNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object getMetaParents(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.getMetaParents(this, TypeNodesFactory.IsTypeNodeGen.getUncached(), TypeNodesFactory.GetBaseClassesNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public int identityHashCode(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // The hash comes from GetIdentityHashNode, so it has to stay consistent with the
                // identity test in isIdenticalOrUndefined.
                return abstractObject.identityHashCode(this, ObjectNodesFactory.GetIdentityHashNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public TriState isIdenticalOrUndefined(Object receiver, Object other) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // The other operand may be any interop value, so it goes through the shared
                // uncached InteropLibrary and PForeignToPTypeNode before IsNode compares it with
                // the receiver. The TriState result lets the delegate report an undefined answer
                // instead of a plain false.
                return abstractObject.isIdenticalOrUndefined(other, PForeignToPTypeNode.getUncached(), INTEROP_LIBRARY_.getUncached(), IsNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasIterator(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // Unlike the other tests, this one also gets the class and its cached type slots.
                // The answer can therefore come from the type's slots when no interop behavior
                // applies.
                return abstractObject.hasIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object getIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // This library instance appears twice: as the library for the receiver and again
                // as the last argument. With no cached specialization there is no second library
                // to pass, so one uncached instance serves both roles.
                return abstractObject.getIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), PyObjectGetIter.getUncached(), GilNode.getUncached(), this);
            }

            @Override
            @TruffleBoundary
            public boolean isIterator(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // Iterator detection uses PyIterCheckNode as well as the interop-behavior nodes.
                return abstractObject.isIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                PyIterCheckNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasIteratorNextElement(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // This call gets PyIterNextNode plus the hidden-attribute read and write nodes,
                // while getIteratorNextElement gets only the hidden-attribute nodes and this
                // library. Any change to what the first stores on the receiver must be matched by
                // what the second reads back, and the reverse.
                return abstractObject.hasIteratorNextElement(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(),
                                PRaiseNode.getUncached(), PyIterNextNode.getUncached(), GilNode.getUncached(), this, HiddenAttr.ReadNode.getUncached(), HiddenAttr.WriteNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object getIteratorNextElement(Object receiver) throws StopIterationException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // No PyIterNextNode is passed here. The element is obtained through this library
                // and the hidden-attribute nodes, so the call order against hasIteratorNextElement
                // matters.
                return abstractObject.getIteratorNextElement(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), this, HiddenAttr.ReadNode.getUncached(), HiddenAttr.WriteNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isBoolean(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.isBoolean(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isNumber(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.isNumber(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.isString(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean fitsInByte(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // The fitsIn* family uses only the boolean cast. Range checks on the actual number
                // belong to the delegate or to the value it looks up.
                return abstractObject.fitsInByte(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean fitsInShort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.fitsInShort(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean fitsInInt(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.fitsInInt(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean fitsInLong(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.fitsInLong(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean fitsInFloat(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.fitsInFloat(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean fitsInDouble(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.fitsInDouble(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean fitsInBigInteger(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                return abstractObject.fitsInBigInteger(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean asBoolean(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // The boolean cast used here is the same one the type tests use for their results.
                return abstractObject.asBoolean(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public byte asByte(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // The byte cast must reject out-of-range values. fitsInByte returning true is what
                // allows callers to expect this to succeed.
                return abstractObject.asByte(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaByteNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public short asShort(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // This uses the short-specific cast, matching fitsInShort.
                return abstractObject.asShort(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaShortNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public int asInt(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject abstractObject = (PythonAbstractObject) receiver;
                // This uses the exact int cast, matching fitsInInt and the components in asDate.
                return abstractObject.asInt(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            /**
             * TruffleBoundary on each message stops partial evaluation here, because the uncached
             * helpers dispatch dynamically and should not be inlined into compiled code.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long asLong(java.lang.Object receiver_) throws UnsupportedMessageException {
                // This check runs only with assertions enabled; without them a foreign receiver
                // fails at the cast below with ClassCastException instead of this message.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Arguments are positional and must follow the receiver method's parameter order:
                // behaviour lookup, behaviour value, the exact long cast, then the raise and GIL
                // nodes.
                return receiver__.asLong(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaLongExactNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public float asFloat(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // asFloat is handed the same double cast node as asDouble; there is no
                // float-specific cast, so any narrowing from double happens inside the receiver
                // method.
                return receiver__.asFloat(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaDoubleNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public double asDouble(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.asDouble(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaDoubleNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public BigInteger asBigInteger(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Unlike the other conversions, no PRaiseNode is passed here, only the behaviour
                // nodes, the BigInteger cast and the GIL node.
                return receiver__.asBigInteger(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.String asString(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.asString(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaStringNode.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasHashEntries(java.lang.Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // hasHashEntries declares no checked exception, so the receiver method has to
                // answer with a boolean rather than throw UnsupportedMessageException.
                return receiver__.hasHashEntries(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getHashSize(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The size goes through the exact long cast; a result that does not fit in a long
                // is for the receiver method to reject.
                return receiver__.getHashSize(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaLongExactNodeGen.getUncached(), PRaiseNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object getHashEntriesIterator(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The three iterator messages get no cast or raise node, only behaviour lookup and
                // the GIL, so the object the receiver produces is returned as it comes.
                return receiver__.getHashEntriesIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object getHashKeysIterator(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.getHashKeysIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object getHashValuesIterator(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.getHashValuesIterator(this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object readHashValue(java.lang.Object receiver_, java.lang.Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // For keyed messages the key is passed first, ahead of the library passed as this
                // and the helper nodes.
                return receiver__.readHashValue(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryReadable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The readable and removable checks pass the behaviour nodes before the boolean
                // cast, matching hasHashEntries.
                return receiver__.isHashEntryReadable(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(),
                                PRaiseNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryRemovable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.isHashEntryRemovable(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), CastToJavaBooleanNodeGen.getUncached(),
                                PRaiseNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeHashEntry(java.lang.Object receiver_, java.lang.Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // removeHashEntry returns nothing; a missing key is reported only through
                // UnknownKeyException.
                receiver__.removeHashEntry(key, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryModifiable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Here the boolean cast and raise node come before the behaviour nodes, the
                // reverse of isHashEntryReadable and isHashEntryRemovable. The order follows each
                // receiver method's parameter list, so copying one call pattern onto the other
                // would pass the wrong node types.
                return receiver__.isHashEntryModifiable(key, this, CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), GetInteropBehaviorNode.getUncached(),
                                GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isHashEntryInsertable(java.lang.Object receiver_, java.lang.Object key) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Same argument order as isHashEntryModifiable, not as the readable check.
                return receiver__.isHashEntryInsertable(key, this, CastToJavaBooleanNodeGen.getUncached(), PRaiseNode.getUncached(), GetInteropBehaviorNode.getUncached(),
                                GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeHashEntry(java.lang.Object receiver_, java.lang.Object key, java.lang.Object value) throws UnsupportedMessageException, UnknownKeyException, UnsupportedTypeException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // writeHashEntry can also throw UnsupportedTypeException for a value the receiver
                // refuses, besides the missing-message and unknown-key failures.
                receiver__.writeHashEntry(key, value, this, GetInteropBehaviorNode.getUncached(), GetInteropBehaviorValueNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasBufferElements(java.lang.Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The buffer queries receive only the uncached buffer access library: no interop
                // library, behaviour lookup or GIL node is passed.
                return receiver__.hasBufferElements(PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isBufferWritable(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Declares UnsupportedMessageException, so a receiver without buffer elements is
                // expected to throw here rather than answer false.
                return receiver__.isBufferWritable(PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getBufferSize(java.lang.Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The size is a long as InteropLibrary declares it, even though the offset-based
                // accessors below also carry an int-exact cast node.
                return receiver__.getBufferSize(PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte readBufferByte(java.lang.Object receiver_, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The long byteOffset is passed through unchanged, together with this library, an
                // int-exact cast node and a raise node; range checks and
                // InvalidBufferOffsetException are left to the receiver method.
                return receiver__.readBufferByte(byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferByte(java.lang.Object receiver_, long byteOffset, byte value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Writes put the value between the offset and the library; the helper nodes follow
                // in the same order as for reads.
                receiver__.writeBufferByte(byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public short readBufferShort(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Multi-byte accessors take the ByteOrder first, then the offset, so the same
                // bytes read with a different order give a different value. For example, bytes
                // 0x01 0x02 read as a short are 0x0102 big-endian and 0x0201 little-endian.
                return receiver__.readBufferShort(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferShort(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, short value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The short value follows order and offset; the remaining nodes match
                // readBufferShort.
                receiver__.writeBufferShort(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int readBufferInt(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Same order, offset and node arguments as the short accessors, with the int
                // width.
                return receiver__.readBufferInt(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferInt(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, int value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferInt(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long readBufferLong(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // The offset stays a long here as well; only the element type differs from the int
                // accessor.
                return receiver__.readBufferLong(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferLong(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, long value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferLong(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public float readBufferFloat(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Float and double accessors take the same argument layout as the integral ones;
                // no floating-point cast node is involved.
                return receiver__.readBufferFloat(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferFloat(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, float value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferFloat(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public double readBufferDouble(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                return receiver__.readBufferDouble(order, byteOffset, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeBufferDouble(java.lang.Object receiver_, java.nio.ByteOrder order, long byteOffset, double value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                receiver__.writeBufferDouble(order, byteOffset, value, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(), PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void readBuffer(java.lang.Object receiver_, long byteOffset, byte[] destination, int destinationOffset, int length) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractObject receiver__ = (PythonAbstractObject) receiver_;
                // Bulk read copies length bytes into destination starting at destinationOffset;
                // bounds on both the buffer and the destination array are for the receiver method
                // to enforce.
                receiver__.readBuffer(byteOffset, destination, destinationOffset, length, this, CastToJavaIntExactNode.getUncached(), PRaiseNode.getUncached(),
                                PythonAbstractObjectGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2LZ(Node node, java.lang.Object receiver_, boolean flag) {
                return new UnsupportedSpecializationException(node, null, receiver_, flag);
            }

        }

    }

}
