package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaByteNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaShortNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.StopIterationException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TriState;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * This is resolved once per class. isIdenticalOrUndefined needs an uncached InteropLibrary for
     * arbitrary objects, not just PythonAbstractObject receivers.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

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
        }
    }

}
