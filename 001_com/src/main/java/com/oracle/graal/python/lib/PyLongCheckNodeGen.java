/*
 * Answers whether a value counts as a Python int, through two implementations of
 * PyLongCheckNode.execute. The inlined form keeps a 5-bit state in its host node, one bit per case
 * seen so far (Boolean, Integer, Long, PInt, generic). The fast path tries only the active cases,
 * and a miss goes to executeAndSpecialize, which sets the matching bit and runs that case. The
 * generic case also needs a GenericData node created on first use; its fields hold the child nodes
 * and the inlined class-lookup and foreign-object state. The uncached form tests the same cases in
 * the same order on every call, keeping no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyLongCheckNode.class)
public final class PyLongCheckNodeGen {

    /**
     * Updater over GenericData.generic_state_0_; its bits are split between the two inlined nodes
     * below, so GenericData must be the node passed to them.
     */
    private static final InlineSupport.StateField GENERIC_PY_LONG_CHECK_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(PyLongCheckNodeGen.GenericData.lookup_(), "generic_state_0_");
    /**
     * Class lookup whose state uses bits 0..15 of generic_state_0_ and whose two child slots live
     * in GenericData; doGeneric receives that GenericData as its inlining target.
     */
    private static final GetClassNode INLINED_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyLongCheckNodeGen.GENERIC_PY_LONG_CHECK_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(PyLongCheckNodeGen.GenericData.lookup_(), "generic_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(PyLongCheckNodeGen.GenericData.lookup_(), "generic_getClassNode__field2_", Node.class)));
    /**
     * Foreign-object test using bits 16..23 of the same int, after the 16 bits taken by the class
     * lookup.
     */
    private static final IsForeignObjectNode INLINED_GENERIC_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, PyLongCheckNodeGen.GENERIC_PY_LONG_CHECK_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 8)));
    private static final PyLongCheckNodeGen.Uncached UNCACHED = new PyLongCheckNodeGen.Uncached();
    /**
     * Resolved once; the inlined generic path asks it for a dispatched library, the uncached path
     * for the uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @NeverDefault
    public static PyLongCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply a 5-bit state field for the case bits and one Node reference slot,
     * which holds the lazily built GenericData.
     */
    @NeverDefault
    public static PyLongCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
        return new PyLongCheckNodeGen.Inlined(inlineTarget);
    }

    @GeneratedBy(PyLongCheckNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Compilation-final, so compiled code may treat the inlined nodes' state bits as constants
         * until a specialization change invalidates it.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int generic_state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node generic_getClassNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node generic_getClassNode__field2_;
        @Node.Child IsSubtypeNode isSubtypeNode;
        @Node.Child InteropLibrary interopLibrary;

        GenericData() {
        }

        /**
         * Gives InlineSupport private access so the field descriptors above can read and write
         * these fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    @GeneratedBy(PyLongCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyLongCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<PyLongCheckNodeGen.GenericData> genericCache;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyLongCheckNode.class);
            // State bits: bit 0 Boolean, bit 1 Integer, bit 2 Long, bit 3 PInt, bit 4 generic.
            this.stateField = inlineTarget.getState(0, 5);
            this.genericCache = inlineTarget.getReference(1, PyLongCheckNodeGen.GenericData.class);
        }

        @Override
        public boolean execute(Node inliningTarget, Object object) {
            int state = stateField.get(inliningTarget);
            // A zero state means no case has run yet, so every check is skipped and the call goes
            // straight to specialization.
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active doBool(boolean) */ && object instanceof Boolean) {
                    boolean object1 = (boolean) object;
                    return PyLongCheckNode.doBool(object1);
                }
                if ((state & 0b10) != 0 /* is-active doInt(int) */ && object instanceof Integer) {
                    int object1 = (int) object;
                    return PyLongCheckNode.doInt(object1);
                }
                if ((state & 0b100) != 0 /* is-active doLong(long) */ && object instanceof Long) {
                    long object1 = (long) object;
                    return PyLongCheckNode.doLong(object1);
                }
                if ((state & 0b1000) != 0 /* is-active doPInt(PInt) */ && object instanceof PInt) {
                    PInt object1 = (PInt) object;
                    return PyLongCheckNode.doPInt(object1);
                }
                if ((state & 0b10000) != 0 /* is-active doGeneric(Object, GetClassNode, IsSubtypeNode, IsForeignObjectNode, InteropLibrary) */ ) {
                    PyLongCheckNodeGen.GenericData s4_ = genericCache.get(inliningTarget);
                    // A set generic bit with no cache yet falls through to specialization rather
                    // than passing null children to doGeneric.
                    if (s4_ != null) {
                      return PyLongCheckNode.doGeneric(s4_, object, INLINED_GENERIC_GET_CLASS_NODE_, s4_.isSubtypeNode, INLINED_GENERIC_IS_FOREIGN_OBJECT_NODE_, s4_.interopLibrary);
                    }
                }
            }
            // A miss means compiled code was built for fewer cases, so it is invalidated before
            // the state grows.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Checks run in a fixed order and the first match adds its bit. Example: a first call with
         * Integer 5 gives state 0b10, and a later Long gives 0b110, so execute then handles both
         * directly.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object object) {
            int state = stateField.get(inliningTarget);

            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                state |= 0b1 /* set-active doBool(boolean) */;
                stateField.set(inliningTarget, state);
                return PyLongCheckNode.doBool(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                state |= 0b10 /* set-active doInt(int) */;
                stateField.set(inliningTarget, state);
                return PyLongCheckNode.doInt(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                state |= 0b100 /* set-active doLong(long) */;
                stateField.set(inliningTarget, state);
                return PyLongCheckNode.doLong(object1);
            }
            if (object instanceof PInt) {
                PInt object1 = (PInt) object;
                state |= 0b1000 /* set-active doPInt(PInt) */;
                stateField.set(inliningTarget, state);
                return PyLongCheckNode.doPInt(object1);
            }
            // Anything not matched above, such as a string or a foreign value, takes the generic
            // case; its holder is adopted as a child of the host.
            PyLongCheckNodeGen.GenericData s4_ = inliningTarget.insert(new PyLongCheckNodeGen.GenericData());
            IsSubtypeNode isSubtypeNode__ = s4_.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s4_.isSubtypeNode = isSubtypeNode__;
            InteropLibrary interopLibrary__ = s4_.insert(INTEROP_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s4_.interopLibrary = interopLibrary__;
            // Makes the children's stores visible before the holder is published, so a thread that
            // reads genericCache sees initialized fields.
            VarHandle.storeStoreFence();
            // The cache reference is stored before the state bit, matching the null check on the
            // fast path.
            genericCache.set(inliningTarget, s4_);
            state |= 0b10000 /* set-active doGeneric(Object, GetClassNode, IsSubtypeNode, IsForeignObjectNode, InteropLibrary) */;
            stateField.set(inliningTarget, state);
            // Passes the holder, not the host, as the node argument, because the inlined nodes'
            // state lives in the holder.
            return PyLongCheckNode.doGeneric(s4_, object, INLINED_GENERIC_GET_CLASS_NODE_, isSubtypeNode__, INLINED_GENERIC_IS_FOREIGN_OBJECT_NODE_, interopLibrary__);
        }

    }

    @GeneratedBy(PyLongCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyLongCheckNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node inliningTarget, Object object) {
            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                return PyLongCheckNode.doBool(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                return PyLongCheckNode.doInt(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                return PyLongCheckNode.doLong(object1);
            }
            if (object instanceof PInt) {
                PInt object1 = (PInt) object;
                return PyLongCheckNode.doPInt(object1);
            }
            // Uncached helpers carry no inlined state, so the caller's inliningTarget is passed
            // through unchanged.
            return PyLongCheckNode.doGeneric(inliningTarget, object, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), IsForeignObjectNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
        }

    }
}
