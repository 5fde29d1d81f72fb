/*
 * Implements Truffle DSL nodes that call C extension functions and handle their arguments and
 * results. Each node class picks a specialization from the runtime type or shape of its input.
 * Every cached node keeps specialization bits in an int state field: execute tests those bits plus
 * the input's type, and on a miss it calls transferToInterpreterAndInvalidate and then
 * executeAndSpecialize, which sets a bit, creates cached children and runs the chosen
 * specialization. Some nodes host other nodes inline, keeping the guest's state in upper bits of
 * the host's state int and its children in dedicated fields reached through InlineSupport
 * updaters. Nodes with getUncached also offer a shared instance that re-checks types on each call
 * behind a TruffleBoundary. ExternalFunctionWrapperInvokeNodeGen embeds
 * ExternalFunctionInvokeNode, and CreateArgsTupleNodeGen builds MaterializePrimitiveNodeGen
 * instances for its arguments.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.CreateArgsTupleNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.MaterializePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.PExternalFunctionWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTiming;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.CheckFunctionResultNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.ReadAndClearNativeException;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.TransformExceptionFromNativeNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.ReadAndClearNativeExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtToJavaNode;
import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.FreeNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.StorageToNativeNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.StorageToNativeNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext.GetThreadStateNode;
import com.oracle.graal.python.runtime.PythonContext.PythonThreadState;
import com.oracle.graal.python.runtime.PythonContextFactory.GetThreadStateNodeGen;
import com.oracle.graal.python.runtime.sequence.storage.NativeObjectSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.NativeSequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node.Children;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node implementations; each nested class extends the matching abstract node from
 * ExternalFunctionNodes and exposes static create, getUncached or inline factories instead of
 * public constructors, so callers never instantiate the nested classes directly.
 */
@GeneratedBy(ExternalFunctionNodes.class)
public final class ExternalFunctionNodesFactory {

    /**
     * Resolved once and shared by every nested node; it supplies dispatched libraries with a fixed
     * cache limit (createDispatched), libraries bound to one receiver (create), and uncached
     * libraries for the slow and uncached paths.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Converts a boxed Integer, Long or any other value through doInt, doLong or doOther; doOther
     * is a catch-all, so this node never throws for an unexpected input type.
     */
    @GeneratedBy(ExternalFunctionNodes.FromLongNode.class)
    public static final class FromLongNodeGen extends ExternalFunctionNodes.FromLongNode {

        /**
         * Shared singleton returned by getUncached; it holds no state, so one instance can serve
         * every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Specialization bits: 0b1 doInt, 0b10 doLong, 0b100 doOther. Being CompilationFinal,
         * compiled code folds the value as a constant, so any change to it must be preceded by
         * invalidation.
         */
        @CompilationFinal private int state_0_;

        private FromLongNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                // Reads the field once so every guard below tests the same snapshot, even if
                // another thread specializes the node meanwhile.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    return doInt(arg0_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return doLong(arg0_);
                }
                // The extra guard keeps doOther from taking an Integer or Long whose own
                // specialization is not yet active, so such a value drops to executeAndSpecialize
                // and gets its dedicated specialization instead.
                if ((state_0 & 0b100) != 0 /* is-active doOther(Object) */ && fallbackGuard_(state_0, arg0)) {
                    return doOther(arg0);
                }
            }
            // The compiled code assumed the current state; invalidating before the state changes
            // makes it recompile with the new bits rather than keep running stale assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Tests the same types in the same order as execute, adds the bit of the first match and
         * runs it. Example: first call with Integer 5 sets state 0b1; a later Long sets 0b11; a
         * String then sets 0b111.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                return doInt(arg0_);
            }
            if (arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doLong(long) */;
                return doLong(arg0_);
            }
            // Reached for any value that is neither Integer nor Long, including null, so a
            // fallback bit is set rather than an exception thrown.
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doOther(Object) */;
            return doOther(arg0);
        }

        /**
         * Returns false only for a type whose dedicated specialization is still inactive. Example:
         * state 0b100 and an Integer argument gives false, execute falls through, and
         * executeAndSpecialize adds 0b1 so the Integer goes to doInt from then on.
         */
        private boolean fallbackGuard_(int state, Object arg0) {
            if (((state & 0b1) == 0 /* is-not-active doInt(int) */) && arg0 instanceof Integer) {
                return false;
            }
            if (((state & 0b10) == 0 /* is-not-active doLong(long) */) && arg0 instanceof Long) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static ExternalFunctionNodes.FromLongNode create() {
            return new FromLongNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.FromLongNode getUncached() {
            return UNCACHED;
        }

        /**
         * DenyReplace and UnadoptableNode stop this instance from being replaced or adopted into a
         * tree, which is what lets the single UNCACHED object be shared across all callers.
         */
        @GeneratedBy(ExternalFunctionNodes.FromLongNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.FromLongNode implements UnadoptableNode {

            private Uncached() {
            }

            /**
             * With no state to consult, each call re-tests the argument type; the TruffleBoundary
             * keeps this polymorphic dispatch out of compiled callers.
             */
            @Override
            @TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    return doInt(arg0_);
                }
                if (arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return doLong(arg0_);
                }
                return doOther(arg0);
            }

        }
    }

    /**
     * Same shape as FromLongNodeGen but with only Integer and Long specializations; any other
     * argument type ends in UnsupportedSpecializationException on both the cached and uncached
     * paths.
     */
    @GeneratedBy(ExternalFunctionNodes.FromUInt32Node.class)
    public static final class FromUInt32NodeGen extends ExternalFunctionNodes.FromUInt32Node {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Specialization bits: 0b1 doInt, 0b10 doLong; there is no fallback bit.
         */
        @CompilationFinal private int state_0_;

        private FromUInt32NodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    return doInt(arg0_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return doLong(arg0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private int executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                return doInt(arg0_);
            }
            if (arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doLong(long) */;
                return doLong(arg0_);
            }
            // No specialization matches, so the node reports itself and the offending argument;
            // the state is left unchanged and a later valid call can still specialize.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Exception construction sits behind a TruffleBoundary so the uncached path can throw
         * without pulling the constructor into compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0);
        }

        @NeverDefault
        public static ExternalFunctionNodes.FromUInt32Node create() {
            return new FromUInt32NodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.FromUInt32Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.FromUInt32Node.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.FromUInt32Node implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    return doInt(arg0_);
                }
                if (arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return doLong(arg0_);
                }
                throw FromUInt32NodeGen.newUnsupportedSpecializationException1(this, arg0);
            }

        }
    }

    /**
     * Same dispatch as FromLongNodeGen, Integer then Long then a catch-all doOther, but offered
     * only through create since there is no uncached variant.
     */
    @GeneratedBy(ExternalFunctionNodes.ToInt64Node.class)
    public static final class ToInt64NodeGen extends ExternalFunctionNodes.ToInt64Node {

        @CompilationFinal private int state_0_;

        private ToInt64NodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    return doInt(arg0_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return doLong(arg0_);
                }
                if ((state_0 & 0b100) != 0 /* is-active doOther(Object) */ && fallbackGuard_(state_0, arg0)) {
                    return doOther(arg0);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                return doInt(arg0_);
            }
            if (arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doLong(long) */;
                return doLong(arg0_);
            }
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doOther(Object) */;
            return doOther(arg0);
        }

        /**
         * Returns false for an Integer or Long whose specialization is inactive, forcing
         * respecialization instead of letting doOther absorb it.
         */
        private boolean fallbackGuard_(int state, Object arg0) {
            if (((state & 0b1) == 0 /* is-not-active doInt(int) */) && arg0 instanceof Integer) {
                return false;
            }
            if (((state & 0b10) == 0 /* is-not-active doLong(long) */) && arg0 instanceof Long) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static ExternalFunctionNodes.ToInt64Node create() {
            return new ToInt64NodeGen();
        }

    }

    /**
     * Accepts only Integer; there is one specialization, so a non-zero state is enough to know
     * doInt is active.
     */
    @GeneratedBy(ExternalFunctionNodes.ToInt32Node.class)
    public static final class ToInt32NodeGen extends ExternalFunctionNodes.ToInt32Node {

        @CompilationFinal private int state_0_;

        private ToInt32NodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doInt(int) */ && arg0 instanceof Integer) {
                    int value = (int) arg0;
                    return doInt(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private int executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int value = (int) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                return doInt(value);
            }
            // A Long or any non-Integer value throws here, on the first call or after
            // specialization alike.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static ExternalFunctionNodes.ToInt32Node create() {
            return new ToInt32NodeGen();
        }

    }

    /**
     * Wraps one specialization, doIt, which gets an inlined CastToTruffleStringNode and an
     * ordinary NativeToPythonNode child; bit 0 of state_0_ marks doIt active.
     */
    @GeneratedBy(ExternalFunctionNodes.ToPythonStringNode.class)
    public static final class ToPythonStringNodeGen extends ExternalFunctionNodes.ToPythonStringNode {

        private static final InlineSupport.StateField STATE_0_ToPythonStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined cast node keeps its own state in bits 1 to 8 of state_0_ (subUpdater offset
         * 1, length 8) so it never overlaps the doIt bit, and its three children live in the
         * castToStringNode fields; the static instance is shared and finds per-node data through
         * the inlining target passed to it.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ToPythonStringNode_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Shared between this node's doIt bit and the inlined cast node's state; accessed through
         * the STATE_0 updater as well as directly.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node castToStringNode__field1_;
        @Child @UnsafeAccessedField private Node castToStringNode__field2_;
        @Child @UnsafeAccessedField private Node castToStringNode__field3_;
        /**
         * Created lazily on first execution; a null value means doIt is not yet initialized even
         * when the state bit is read as set.
         */
        @Child private CApiTransitions.NativeToPythonNode nativeToPythonNode_;

        private ToPythonStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                // Both the state bit and a non-null child are required; the null check covers a
                // racing thread that sees the bit before the child reference.
                if ((state_0 & 0b1) != 0 /* is-active doIt(Object, Node, CastToTruffleStringNode, NativeToPythonNode) */) {
                    CApiTransitions.NativeToPythonNode nativeToPythonNode__ = this.nativeToPythonNode_;
                    if (nativeToPythonNode__ != null) {
                        // This node itself is the inlining target, because the inlined cast node's
                        // fields are declared on this class.
                        final Node inliningTarget__ = this;
                        CastToTruffleStringNode castToStringNode__ = INLINED_CAST_TO_STRING_NODE_;
                        return doIt(arg0, inliningTarget__, castToStringNode__, nativeToPythonNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CastToTruffleStringNode castToStringNode__ = INLINED_CAST_TO_STRING_NODE_;
            {
                // insert adopts the new child into this node so it gets a parent and can be
                // reached by node-tree operations.
                CApiTransitions.NativeToPythonNode nativeToPythonNode__ = (this.insert((CApiTransitions.NativeToPythonNode.create())));
                // A null child could not be told apart from the uninitialized state, so a null
                // from create fails immediately instead of looping through specialization on each
                // call.
                nativeToPythonNode__ = Objects.requireNonNull(nativeToPythonNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the store of its reference, so
                // a thread reading nativeToPythonNode_ in execute never sees a partially built
                // node.
                VarHandle.storeStoreFence();
                this.nativeToPythonNode_ = nativeToPythonNode__;
                // The bit is set after the child is stored, so a later fast path that sees the bit
                // also finds the child.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doIt(Object, Node, CastToTruffleStringNode, NativeToPythonNode) */;
                return doIt(arg0, inliningTarget__, castToStringNode__, nativeToPythonNode__);
            }
        }

        @NeverDefault
        public static ExternalFunctionNodes.ToPythonStringNode create() {
            return new ToPythonStringNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.ToPythonStringNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.ToPythonStringNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.ToPythonStringNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(Object arg0) {
                // The uncached node has no inline fields, so it passes itself as target along with
                // uncached cast and conversion nodes, giving doIt the same inputs as the cached
                // path.
                final Node inliningTarget__ = this;
                CastToTruffleStringNode castToStringNode__ = CastToTruffleStringNode.getUncached();
                CApiTransitions.NativeToPythonNode nativeToPythonNode__ = CApiTransitions.NativeToPythonNode.getUncached();
                return doIt(arg0, inliningTarget__, castToStringNode__, nativeToPythonNode__);
            }

        }
    }

    /**
     * Offers only inline and getUncached: this node is meant to be embedded in a host node, which
     * supplies the state bit and storage fields, rather than created as a standalone child.
     */
    @GeneratedBy(ExternalFunctionNodes.ExternalFunctionInvokeNode.class)
    public static final class ExternalFunctionInvokeNodeGen {

        /**
         * The required fields, in order, are one state bit, an Object reference slot and a Node
         * reference slot; the host must declare matching fields, which Inlined reads at indices 0,
         * 1 and 2.
         */
        @NeverDefault
        public static ExternalFunctionNodes.ExternalFunctionInvokeNode inline(@RequiredField(bits = 1, value = InlineSupport.StateField.class) @RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ExternalFunctionNodes.ExternalFunctionInvokeNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.ExternalFunctionInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends ExternalFunctionNodes.ExternalFunctionInvokeNode implements UnadoptableNode {

            /**
             * These are accessors, not values: the actual state int and cached objects live in the
             * host node passed as inliningTarget on each call.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<IndirectCallData> indirectCallData_;
            private final InlineSupport.ReferenceField<InteropLibrary> lib_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExternalFunctionNodes.ExternalFunctionInvokeNode.class);
                this.state_0_ = target.getState(0, 1);
                // IndirectCallData is kept in the Object-typed slot and the InteropLibrary, being
                // a Node, in the Node-typed slot, matching the order of the RequiredField
                // declarations.
                this.indirectCallData_ = target.getReference(1, IndirectCallData.class);
                this.lib_ = target.getReference(2, InteropLibrary.class);
            }

            @Override
            Object execute(VirtualFrame frame, Node inliningTarget, PythonThreadState threadState, CApiTiming timing, TruffleString name, Object callable, Object[] cArguments) {
                {
                    // State is read through the host, so the same Inlined object can serve many
                    // hosts, each with its own bit.
                    int state_0 = state_0_.get(inliningTarget);
                    // Only one specialization exists, so any non-zero value means invoke is
                    // active; both cached objects must still be non-null to use the fast path.
                    if (state_0 != 0 /* is-active invoke(VirtualFrame, Node, PythonThreadState, CApiTiming, TruffleString, Object, Object[], IndirectCallData, InteropLibrary) */) {
                        IndirectCallData indirectCallData__ = this.indirectCallData_.get(inliningTarget);
                        if (indirectCallData__ != null) {
                            InteropLibrary lib__ = this.lib_.get(inliningTarget);
                            if (lib__ != null) {
                                return invoke(frame, inliningTarget, threadState, timing, name, callable, cArguments, indirectCallData__, lib__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, threadState, timing, name, callable, cArguments);
            }

            /**
             * Creates IndirectCallData for the host, then a dispatched InteropLibrary with a cache
             * limit of 2, fences and stores each, sets the bit and invokes.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PythonThreadState threadState, CApiTiming timing, TruffleString name, Object callable, Object[] cArguments) {
                int state_0 = state_0_.get(inliningTarget);
                IndirectCallData indirectCallData__ = null;
                InteropLibrary lib__ = null;
                {
                    indirectCallData__ = IndirectCallData.createFor(inliningTarget);
                    indirectCallData__ = Objects.requireNonNull(indirectCallData__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indirectCallData_.set(inliningTarget, indirectCallData__);
                    // Inserted into the host because this Inlined object is not itself part of the
                    // node tree; adoption by the host gives the library a parent.
                    lib__ = (inliningTarget.insert((INTEROP_LIBRARY_.createDispatched(2))));
                    lib__ = Objects.requireNonNull(lib__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lib_.set(inliningTarget, lib__);
                    state_0 = state_0 | 0b1 /* add-active invoke(VirtualFrame, Node, PythonThreadState, CApiTiming, TruffleString, Object, Object[], IndirectCallData, InteropLibrary) */;
                    // The bit is written last, after both references are published, so a reader
                    // that sees it active finds both objects set.
                    state_0_.set(inliningTarget, state_0);
                    return invoke(frame, inliningTarget, threadState, timing, name, callable, cArguments, indirectCallData__, lib__);
                }
            }

        }

        @GeneratedBy(ExternalFunctionNodes.ExternalFunctionInvokeNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.ExternalFunctionInvokeNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            Object execute(VirtualFrame frame, Node inliningTarget, PythonThreadState threadState, CApiTiming timing, TruffleString name, Object callable, Object[] cArguments) {
                // Uses uncached call data and an uncached library, so each call resolves the
                // callable's interop behavior afresh.
                IndirectCallData indirectCallData__ = IndirectCallData.getUncached();
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                return invoke(frame, inliningTarget, threadState, timing, name, callable, cArguments, indirectCallData__, lib__);
            }

        }
    }

    /**
     * Runs invokeCached with check, conversion and foreign-translation nodes chosen on the first
     * call, plus inlined GetThreadStateNode and ExternalFunctionInvokeNode whose state and fields
     * live in an InvokeCachedData child.
     */
    @GeneratedBy(ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode.class)
    public static final class ExternalFunctionWrapperInvokeNodeGen extends ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode {

        /**
         * Addresses invokeCached_state_0_ inside InvokeCachedData; the data node's own lookup is
         * needed because that field is private to it.
         */
        private static final InlineSupport.StateField INVOKE_CACHED_EXTERNAL_FUNCTION_WRAPPER_INVOKE_NODE_INVOKE_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(
                        InvokeCachedData.lookup_(), "invokeCached_state_0_");
        /**
         * GetThreadStateNode gets bits 0 to 3 and the invoke node bit 4 of the same int, so the
         * two inlined nodes share one state word without overlap.
         */
        private static final GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = GetThreadStateNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetThreadStateNode.class, INVOKE_CACHED_EXTERNAL_FUNCTION_WRAPPER_INVOKE_NODE_INVOKE_CACHED_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * The two reference fields satisfy ExternalFunctionInvokeNode's required Object slot and
         * Node slot, in the order its inline method declares them.
         */
        private static final ExternalFunctionInvokeNode INLINED_INVOKE_NODE_ = ExternalFunctionInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(ExternalFunctionInvokeNode.class, INVOKE_CACHED_EXTERNAL_FUNCTION_WRAPPER_INVOKE_NODE_INVOKE_CACHED_STATE_0_UPDATER.subUpdater(4, 1),
                                        InlineSupport.ReferenceField.create(InvokeCachedData.lookup_(), "invokeNode__field1_", Object.class),
                                        InlineSupport.ReferenceField.create(InvokeCachedData.lookup_(), "invokeNode__field2_", Node.class)));

        @CompilationFinal private int state_0_;
        /**
         * Holds every cached child and doubles as the inlining target for the two inlined nodes;
         * null until the first execution.
         */
        @Child private InvokeCachedData invokeCached_cache;

        private ExternalFunctionWrapperInvokeNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frame, PExternalFunctionWrapper arg0, CApiTiming arg1, TruffleString arg2, Object arg3, Object[] arg4) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active invokeCached(VirtualFrame, PExternalFunctionWrapper, CApiTiming, TruffleString, Object, Object[], Node, CheckFunctionResultNode, CExtToJavaNode, PForeignToPTypeNode, GetThreadStateNode, ExternalFunctionInvokeNode) */) {
                    InvokeCachedData s0_ = this.invokeCached_cache;
                    if (s0_ != null) {
                        // The data node, not this node, is passed as target because the inlined
                        // nodes' state and fields are declared on InvokeCachedData.
                        Node inliningTarget__ = (s0_);
                        // The fast path does not look at arg0 again, so the check and conversion
                        // nodes picked from the first wrapper serve all later calls.
                        return invokeCached(frame, arg0, arg1, arg2, arg3, arg4, inliningTarget__, s0_.checkResultNode_, s0_.convertReturnValue_, s0_.fromForeign_, INLINED_GET_THREAD_STATE_NODE_, INLINED_INVOKE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, arg0, arg1, arg2, arg3, arg4);
        }

        private Object executeAndSpecialize(VirtualFrame frame, PExternalFunctionWrapper arg0, CApiTiming arg1, TruffleString arg2, Object arg3, Object[] arg4) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            CheckFunctionResultNode checkResultNode__ = null;
            CExtToJavaNode convertReturnValue__ = null;
            PForeignToPTypeNode fromForeign__ = null;
            {
                // The data node is inserted first so that the children created next can be adopted
                // by it.
                InvokeCachedData s0_ = (insert(new InvokeCachedData()));
                inliningTarget__ = (s0_);
                // The result checker depends on the wrapper passed on this first call; a null from
                // createCheckResultNode is rejected because null marks the uninitialized state.
                checkResultNode__ = s0_.insert((createCheckResultNode(arg0)));
                checkResultNode__ = Objects.requireNonNull(checkResultNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.checkResultNode_ = checkResultNode__;
                // There is no null check here, so a wrapper whose createConvertRetNode yields null
                // stores null and invokeCached receives null as its converter.
                convertReturnValue__ = s0_.insert((arg0.createConvertRetNode()));
                s0_.convertReturnValue_ = convertReturnValue__;
                fromForeign__ = s0_.insert((PForeignToPTypeNode.create()));
                fromForeign__ = Objects.requireNonNull(fromForeign__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.fromForeign_ = fromForeign__;
                // Fencing before the store guarantees that a thread reading invokeCached_cache
                // sees all three children already set.
                VarHandle.storeStoreFence();
                this.invokeCached_cache = s0_;
                state_0 = state_0 | 0b1 /* add-active invokeCached(VirtualFrame, PExternalFunctionWrapper, CApiTiming, TruffleString, Object, Object[], Node, CheckFunctionResultNode, CExtToJavaNode, PForeignToPTypeNode, GetThreadStateNode, ExternalFunctionInvokeNode) */;
                state_0_ = state_0;
                return invokeCached(frame, arg0, arg1, arg2, arg3, arg4, inliningTarget__, checkResultNode__, convertReturnValue__, fromForeign__, INLINED_GET_THREAD_STATE_NODE_, INLINED_INVOKE_NODE_);
            }
        }

        @NeverDefault
        public static ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode create() {
            return new ExternalFunctionWrapperInvokeNodeGen();
        }

        /**
         * Specialization data node holding the cached children and the inlined nodes' state;
         * lookup_ gives the static updaters in the outer class access to its private fields.
         */
        @GeneratedBy(ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode.class)
        @DenyReplace
        private static final class InvokeCachedData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State word for the two inlined nodes, bits 0 to 3 for the thread-state node and bit
             * 4 for the invoke node; it holds no specialization bit of the outer node.
             */
            @CompilationFinal @UnsafeAccessedField
            private int invokeCached_state_0_;
            @Child CheckFunctionResultNode checkResultNode_;
            @Child CExtToJavaNode convertReturnValue_;
            @Child PForeignToPTypeNode fromForeign_;
            @CompilationFinal @UnsafeAccessedField
            private Object invokeNode__field1_;
            @Child @UnsafeAccessedField
            private Node invokeNode__field2_;

            InvokeCachedData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Builds the argument tuple from an Object array with three specializations: doCachedLen for
     * up to 8 arguments when the eager flag is false, doCachedLenEagerNative for up to 8 when it
     * is true, and doGeneric for anything else; later ones replace earlier ones.
     */
    @GeneratedBy(ExternalFunctionNodes.CreateArgsTupleNode.class)
    public static final class CreateArgsTupleNodeGen extends ExternalFunctionNodes.CreateArgsTupleNode {

        /**
         * Each data class hosts its own inlined StorageToNativeNode, using bits 0 and 1 of that
         * class's state int and its three node fields, so the two specializations never share that
         * node's state.
         */
        private static final InlineSupport.StateField CACHED_LEN_EAGER_NATIVE_CREATE_ARGS_TUPLE_NODE_CACHED_LEN_EAGER_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(
                        CachedLenEagerNativeData.lookup_(), "cachedLenEagerNative_state_0_");
        private static final StorageToNativeNode INLINED_CACHED_LEN_EAGER_NATIVE_STORAGE_TO_NATIVE_NODE_ = StorageToNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(StorageToNativeNode.class, CACHED_LEN_EAGER_NATIVE_CREATE_ARGS_TUPLE_NODE_CACHED_LEN_EAGER_NATIVE_STATE_0_UPDATER.subUpdater(0, 2),
                                        InlineSupport.ReferenceField.create(CachedLenEagerNativeData.lookup_(), "cachedLenEagerNative_storageToNativeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CachedLenEagerNativeData.lookup_(), "cachedLenEagerNative_storageToNativeNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(CachedLenEagerNativeData.lookup_(), "cachedLenEagerNative_storageToNativeNode__field3_", Node.class)));
        private static final InlineSupport.StateField GENERIC_CREATE_ARGS_TUPLE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        private static final StorageToNativeNode INLINED_GENERIC_STORAGE_TO_NATIVE_NODE_ = StorageToNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(StorageToNativeNode.class, GENERIC_CREATE_ARGS_TUPLE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2),
                                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_storageToNativeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_storageToNativeNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_storageToNativeNode__field3_", Node.class)));

        /**
         * Reference updaters allow compareAndSet on the two cache fields, so concurrent
         * specializing threads cannot both install a cache entry.
         */
        static final InlineSupport.ReferenceField<CreateArgsTupleNodeGen.CachedLenData> CACHED_LEN_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "cachedLen_cache", CreateArgsTupleNodeGen.CachedLenData.class);

        static final InlineSupport.ReferenceField<CreateArgsTupleNodeGen.CachedLenEagerNativeData> CACHED_LEN_EAGER_NATIVE_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "cachedLenEagerNative_cache", CreateArgsTupleNodeGen.CachedLenEagerNativeData.class);

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Specialization bits: 0b1 doCachedLen, 0b10 doCachedLenEagerNative, 0b100 doGeneric.
         */
        @CompilationFinal private int state_0_;
        @UnsafeAccessedField @Child private CachedLenData cachedLen_cache;
        @UnsafeAccessedField @Child private CachedLenEagerNativeData cachedLenEagerNative_cache;
        @Child private GenericData generic_cache;

        private CreateArgsTupleNodeGen() {
        }

        @Override
        public PTuple execute(PythonLanguage arg0, Object[] arg1, boolean arg2) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doCachedLen(PythonLanguage, Object[], boolean, int, MaterializePrimitiveNode[]) */) {
                    CachedLenData s0_ = this.cachedLen_cache;
                    // The cached length is fixed when the entry is made; a call with a different
                    // array length misses here and falls to the next specialization or to
                    // respecialization.
                    if (s0_ != null && arg1.length == s0_.cachedLen_) {
                        // The length limit is rechecked only when assertions are on, to confirm
                        // that a guard assumed constant still holds.
                        assert DSLSupport.assertIdempotence(s0_.cachedLen_ <= 8);
                        // doCachedLen is reserved for calls where the eager flag is false; an
                        // eager call with a matching length falls through to the eager
                        // specialization.
                        if (!arg2) {
                            return doCachedLen(arg0, arg1, arg2, s0_.cachedLen_, s0_.materializePrimitiveNodes_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doCachedLenEagerNative(PythonLanguage, Object[], boolean, Node, int, MaterializePrimitiveNode[], StorageToNativeNode) */) {
                    CachedLenEagerNativeData s1_ = this.cachedLenEagerNative_cache;
                    if (s1_ != null && arg1.length == s1_.cachedLen_) {
                        assert DSLSupport.assertIdempotence(s1_.cachedLen_ <= 8);
                        if (arg2) {
                            final Node inliningTarget__ = (s1_);
                            return doCachedLenEagerNative(arg0, arg1, arg2, inliningTarget__, s1_.cachedLen_, s1_.materializePrimitiveNodes_, INLINED_CACHED_LEN_EAGER_NATIVE_STORAGE_TO_NATIVE_NODE_);
                        }
                    }
                }
                // doGeneric has no guard, so once it is active every call takes it, whatever the
                // length or flag.
                if ((state_0 & 0b100) != 0 /* is-active doGeneric(PythonLanguage, Object[], boolean, Node, MaterializePrimitiveNode, StorageToNativeNode) */) {
                    GenericData s2_ = this.generic_cache;
                    if (s2_ != null) {
                        final Node inliningTarget__ = (s2_);
                        return doGeneric(arg0, arg1, arg2, inliningTarget__, s2_.materializePrimitiveNode_, INLINED_GENERIC_STORAGE_TO_NATIVE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private PTuple executeAndSpecialize(PythonLanguage arg0, Object[] arg1, boolean arg2) {
            int state_0 = state_0_;
            // Skipped once either later specialization is active, because they replace doCachedLen
            // and it must not be added back.
            if ((state_0 & 0b110) == 0 /* only-active doCachedLen(PythonLanguage, Object[], boolean, int, MaterializePrimitiveNode[]) */) {
                // The loop repeats only when compareAndSet fails, meaning another thread changed
                // the cache between the read and the write.
                while (true) {
                    // Counts cache entries that were found but rejected; with a limit of 1, a
                    // rejected entry blocks creating a second one.
                    int doCachedLen_iterations_ = 0;
                    // A volatile read pairs with the compareAndSet below so the entry read here is
                    // fully built.
                    CreateArgsTupleNodeGen.CachedLenData s0_ = CACHED_LEN_CACHE_UPDATER.getVolatile(this);
                    CreateArgsTupleNodeGen.CachedLenData s0_original = s0_;
                    if (s0_ != null) {
                        if (arg1.length == s0_.cachedLen_) {
                            assert DSLSupport.assertIdempotence(s0_.cachedLen_ <= 8);
                            if (arg2) {
                                doCachedLen_iterations_++;
                                s0_ = null;
                            }
                        } else {
                            doCachedLen_iterations_++;
                            s0_ = null;
                        }
                    }
                    // Creates a cache only when none exists. Example: first call with 3 arguments
                    // and flag false caches length 3 and sets 0b1; a later 4-argument call counts
                    // one rejection, makes no entry, and continues to the next specialization.
                    if (s0_ == null && doCachedLen_iterations_ < (1)) {
                        int cachedLen__ = arg1.length;
                        if (cachedLen__ <= (8) && !arg2) {
                            s0_ = (insert(new CachedLenData()));
                            s0_.cachedLen_ = cachedLen__;
                            // One materialize node per argument position, so each position
                            // specializes on its own value type.
                            s0_.materializePrimitiveNodes_ = s0_.insert((CreateArgsTupleNode.createMaterializeNodes(arg1.length)));
                            // Compared against the value read at loop start; if another thread
                            // installed an entry meanwhile, the new one is dropped and the loop
                            // retries with fresh data.
                            if (!CACHED_LEN_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCachedLen(PythonLanguage, Object[], boolean, int, MaterializePrimitiveNode[]) */;
                        }
                    }
                    if (s0_ != null) {
                        return doCachedLen(arg0, arg1, arg2, s0_.cachedLen_, s0_.materializePrimitiveNodes_);
                    }
                    break;
                }
            }
            Node inliningTarget__ = null;
            // Tried unless doGeneric is already active; it is reached with doCachedLen active when
            // the length or flag did not fit that specialization.
            if ((state_0 & 0b100) == 0 /* only-active doCachedLenEagerNative(PythonLanguage, Object[], boolean, Node, int, MaterializePrimitiveNode[], StorageToNativeNode) */) {
                while (true) {
                    int doCachedLenEagerNative_iterations_ = 0;
                    CreateArgsTupleNodeGen.CachedLenEagerNativeData s1_ = CACHED_LEN_EAGER_NATIVE_CACHE_UPDATER.getVolatile(this);
                    CreateArgsTupleNodeGen.CachedLenEagerNativeData s1_original = s1_;
                    if (s1_ != null) {
                        if (arg1.length == s1_.cachedLen_) {
                            assert DSLSupport.assertIdempotence(s1_.cachedLen_ <= 8);
                            // A matching length and a true flag reuse the existing entry; this
                            // entry also becomes the inlining target for its StorageToNativeNode.
                            if (arg2) {
                                inliningTarget__ = (s1_);
                            } else {
                                doCachedLenEagerNative_iterations_++;
                                s1_ = null;
                            }
                        } else {
                            doCachedLenEagerNative_iterations_++;
                            s1_ = null;
                        }
                    }
                    if (s1_ == null && doCachedLenEagerNative_iterations_ < (1)) {
                        int cachedLen__1 = arg1.length;
                        // Needs the eager flag and at most 8 arguments; a 9-argument eager call
                        // skips this and falls to doGeneric.
                        if (cachedLen__1 <= (8) && arg2) {
                            s1_ = (insert(new CachedLenEagerNativeData()));
                            inliningTarget__ = (s1_);
                            s1_.cachedLen_ = cachedLen__1;
                            s1_.materializePrimitiveNodes_ = s1_.insert((CreateArgsTupleNode.createMaterializeNodes(arg1.length)));
                            if (!CACHED_LEN_EAGER_NATIVE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                continue;
                            }
                            // doCachedLenEagerNative replaces doCachedLen: its cache is dropped
                            // and bit 0 cleared. Example: state 0b1 plus an eager 2-argument call
                            // gives (0b1 & 0xfffffffe) | 0b10 = 0b10; a later non-eager call then
                            // misses both cached paths and ends in doGeneric.
                            this.cachedLen_cache = null;
                            this.state_0_ = state_0 = state_0 & 0xfffffffe | 0b10 /* add-active doCachedLenEagerNative(PythonLanguage, Object[], boolean, Node, int, MaterializePrimitiveNode[], StorageToNativeNode) */;
                        }
                    }
                    if (s1_ != null) {
                        return doCachedLenEagerNative(arg0, arg1, arg2, inliningTarget__, s1_.cachedLen_, s1_.materializePrimitiveNodes_, INLINED_CACHED_LEN_EAGER_NATIVE_STORAGE_TO_NATIVE_NODE_);
                    }
                    break;
                }
            }
            {
                // Fallback for every input: a GenericData node with one shared materialize node is
                // inserted, and it also hosts the inlined StorageToNativeNode state.
                Node inliningTarget__1 = null;
                GenericData s2_ = (insert(new GenericData()));
                inliningTarget__1 = (s2_);
                MaterializePrimitiveNode materializePrimitiveNode__ = s2_.insert((MaterializePrimitiveNodeGen.create()));
                materializePrimitiveNode__ = Objects.requireNonNull(materializePrimitiveNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.materializePrimitiveNode_ = materializePrimitiveNode__;
                // The fence publishes the fully built GenericData before the field store that
                // makes it visible.
                VarHandle.storeStoreFence();
                this.generic_cache = s2_;
                // Both length caches are dropped and bits 0 and 1 cleared, since doGeneric
                // replaces them. Example: state 0b10 becomes (0b10 & 0xfffffffc) | 0b100 = 0b100.
                this.cachedLen_cache = null;
                this.cachedLenEagerNative_cache = null;
                this.state_0_ = state_0 = state_0 & 0xfffffffc | 0b100 /* add-active doGeneric(PythonLanguage, Object[], boolean, Node, MaterializePrimitiveNode, StorageToNativeNode) */;
                return doGeneric(arg0, arg1, arg2, inliningTarget__1, materializePrimitiveNode__, INLINED_GENERIC_STORAGE_TO_NATIVE_NODE_);
            }
        }

        @NeverDefault
        public static ExternalFunctionNodes.CreateArgsTupleNode create() {
            return new CreateArgsTupleNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.CreateArgsTupleNode getUncached() {
            return UNCACHED;
        }

        /**
         * Cache entry for doCachedLen: the argument count it was built for and one materialize
         * node per argument.
         */
        @GeneratedBy(ExternalFunctionNodes.CreateArgsTupleNode.class)
        @DenyReplace
        private static final class CachedLenData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Fixed at creation; read by the fast-path guard on every call and passed to
             * doCachedLen.
             */
            @CompilationFinal int cachedLen_;
            @Children MaterializePrimitiveNode[] materializePrimitiveNodes_;

            CachedLenData() {
            }
        }

        @GeneratedBy(ExternalFunctionNodes.CreateArgsTupleNode.class)
        @DenyReplace
        private static final class CachedLenEagerNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State word for this entry's inlined StorageToNativeNode (bits 0 and 1) and the three
             * fields that node needs; kept apart from the outer state_0_.
             */
            @UnsafeAccessedField @CompilationFinal private int cachedLenEagerNative_state_0_;
            @CompilationFinal int cachedLen_;
            @Children MaterializePrimitiveNode[] materializePrimitiveNodes_;
            @UnsafeAccessedField @Child private Node cachedLenEagerNative_storageToNativeNode__field1_;
            @UnsafeAccessedField @Child private Node cachedLenEagerNative_storageToNativeNode__field2_;
            @UnsafeAccessedField @Child private Node cachedLenEagerNative_storageToNativeNode__field3_;

            CachedLenEagerNativeData() {
            }

            static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Data node for doGeneric: one materialize node used for all argument positions, plus
         * state and fields for its own inlined StorageToNativeNode.
         */
        @GeneratedBy(ExternalFunctionNodes.CreateArgsTupleNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            @UnsafeAccessedField @CompilationFinal private int generic_state_0_;
            @Child MaterializePrimitiveNode materializePrimitiveNode_;
            @UnsafeAccessedField @Child private Node generic_storageToNativeNode__field1_;
            @UnsafeAccessedField @Child private Node generic_storageToNativeNode__field2_;
            @UnsafeAccessedField @Child private Node generic_storageToNativeNode__field3_;

            GenericData() {
            }

            static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(ExternalFunctionNodes.CreateArgsTupleNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.CreateArgsTupleNode implements UnadoptableNode {

            private Uncached() {
            }

            /**
             * Uses doGeneric for every call with uncached helper nodes, so any length and either
             * flag value are accepted.
             */
            @Override
            @TruffleBoundary
            public PTuple execute(PythonLanguage arg0, Object[] arg1, boolean arg2) {
                final Node inliningTarget__ = this;
                MaterializePrimitiveNode materializePrimitiveNode__ = MaterializePrimitiveNodeGen.getUncached();
                StorageToNativeNode storageToNativeNode__ = StorageToNativeNodeGen.getUncached();
                return doGeneric(arg0, arg1, arg2, inliningTarget__, materializePrimitiveNode__, storageToNativeNode__);
            }

        }
    }

    /**
     * Releases a NativeObjectSequenceStorage through doObjectCachedLen for lengths up to 8 or
     * doObjectGeneric otherwise; both share one ReadPointerNode and one FreeNode, and any other
     * NativeSequenceStorage ends in UnsupportedSpecializationException.
     */
    @GeneratedBy(ExternalFunctionNodes.ReleaseNativeSequenceStorageNode.class)
    static final class ReleaseNativeSequenceStorageNodeGen extends ExternalFunctionNodes.ReleaseNativeSequenceStorageNode {

        /**
         * Bits 0 and 1 of state_0_ are the two specialization bits; the inlined XDecRefPointerNode
         * uses bits 2 to 11 (offset 2, length 10) and the nine decRefPointerNode fields.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CExtNodes.XDecRefPointerNode INLINED_DEC_REF_POINTER_NODE = CExtNodesFactory.XDecRefPointerNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtNodes.XDecRefPointerNode.class, STATE_0_UPDATER.subUpdater(2, 10),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decRefPointerNode_field9_", Node.class)));

        /**
         * Enables compareAndSet on objectCachedLen_cache, so only one thread can install the
         * length cache.
         */
        static final InlineSupport.ReferenceField<ReleaseNativeSequenceStorageNodeGen.ObjectCachedLenData> OBJECT_CACHED_LEN_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "objectCachedLen_cache", ReleaseNativeSequenceStorageNodeGen.ObjectCachedLenData.class);

        /**
         * Specialization bits: 0b1 doObjectCachedLen, 0b10 doObjectGeneric; higher bits belong to
         * the inlined decref node.
         */
        @UnsafeAccessedField @CompilationFinal private int state_0_;
        /**
         * Shared by both specializations: whichever specializes first creates it and the other
         * reuses it, so it is created at most once per node.
         */
        @Child private ReadPointerNode readNode;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field1_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field2_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field3_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field4_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field5_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field6_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field7_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field8_;
        @UnsafeAccessedField @Child private Node decRefPointerNode_field9_;
        @Child private FreeNode freeNode;
        /**
         * Holds only the cached length; the read and free nodes are kept on this node so
         * doObjectGeneric can use them too.
         */
        @UnsafeAccessedField @Child private ReleaseNativeSequenceStorageNodeGen.ObjectCachedLenData objectCachedLen_cache;

        private ReleaseNativeSequenceStorageNodeGen() {
        }

        @Override
        void execute(NativeSequenceStorage arg0) {
            {
                int state_0 = state_0_;
                NativeObjectSequenceStorage arg0_;
                // One check covers both specializations, since each needs the storage to be a
                // NativeObjectSequenceStorage; any other storage goes straight to
                // executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active doObjectCachedLen(NativeObjectSequenceStorage, Node, int, ReadPointerNode, XDecRefPointerNode, FreeNode), doObjectGeneric(NativeObjectSequenceStorage, Node, ReadPointerNode, XDecRefPointerNode, FreeNode) */ && arg0 instanceof NativeObjectSequenceStorage) {
                    arg0_ = (NativeObjectSequenceStorage) arg0;
                    if ((state_0 & 0b1) != 0 /* is-active doObjectCachedLen(NativeObjectSequenceStorage, Node, int, ReadPointerNode, XDecRefPointerNode, FreeNode) */) {
                        ReleaseNativeSequenceStorageNodeGen.ObjectCachedLenData s0_ = this.objectCachedLen_cache;
                        if (s0_ != null) {
                            ReadPointerNode readNode_ = this.readNode;
                            if (readNode_ != null) {
                                FreeNode freeNode_ = this.freeNode;
                                // The storage's length must equal the cached one; both shared
                                // nodes must be non-null to guard against reading before they are
                                // published.
                                if (freeNode_ != null && arg0_.length() == s0_.cachedLen_) {
                                    // This node is the inlining target because the decref node's
                                    // state and fields are declared on this class.
                                    final Node inliningTarget__ = (this);
                                    assert DSLSupport.assertIdempotence(s0_.cachedLen_ <= 8);
                                    doObjectCachedLen(arg0_, inliningTarget__, s0_.cachedLen_, readNode_, INLINED_DEC_REF_POINTER_NODE, freeNode_);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doObjectGeneric(NativeObjectSequenceStorage, Node, ReadPointerNode, XDecRefPointerNode, FreeNode) */) {
                        ReadPointerNode readNode_ = this.readNode;
                        if (readNode_ != null) {
                            FreeNode freeNode_ = this.freeNode;
                            if (freeNode_ != null) {
                                final Node inliningTarget__ = (this);
                                doObjectGeneric(arg0_, inliningTarget__, readNode_, INLINED_DEC_REF_POINTER_NODE, freeNode_);
                                return;
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0);
        }

        private void executeAndSpecialize(NativeSequenceStorage arg0) {
            int state_0 = state_0_;
            NativeObjectSequenceStorage arg0_;
            if (arg0 instanceof NativeObjectSequenceStorage) {
                arg0_ = (NativeObjectSequenceStorage) arg0;
                Node inliningTarget__ = null;
                // Tried only while doObjectGeneric is inactive, because the generic specialization
                // replaces the length cache.
                if ((state_0 & 0b10) == 0 /* only-active doObjectCachedLen(NativeObjectSequenceStorage, Node, int, ReadPointerNode, XDecRefPointerNode, FreeNode) */) {
                    while (true) {
                        int doObjectCachedLen_iterations_ = 0;
                        ReleaseNativeSequenceStorageNodeGen.ObjectCachedLenData s0_ = OBJECT_CACHED_LEN_CACHE_UPDATER.getVolatile(this);
                        ReleaseNativeSequenceStorageNodeGen.ObjectCachedLenData s0_original = s0_;
                        if (s0_ != null) {
                            ReadPointerNode readNode_ = this.readNode;
                            if (readNode_ != null) {
                                FreeNode freeNode_ = this.freeNode;
                                if (freeNode_ != null && arg0_.length() == s0_.cachedLen_) {
                                    assert DSLSupport.assertIdempotence(s0_.cachedLen_ <= 8);
                                    inliningTarget__ = (this);
                                } else {
                                    doObjectCachedLen_iterations_++;
                                    s0_ = null;
                                }
                            } else {
                                doObjectCachedLen_iterations_++;
                                s0_ = null;
                            }
                        }
                        // A new entry is made only if no entry existed; a rejected entry with a
                        // different length counts against the limit of one.
                        if (s0_ == null && doObjectCachedLen_iterations_ < (1)) {
                            int cachedLen__ = arg0_.length();
                            if (arg0_.length() == cachedLen__ && cachedLen__ <= (8)) {
                                s0_ = (insert(new ReleaseNativeSequenceStorageNodeGen.ObjectCachedLenData()));
                                inliningTarget__ = (this);
                                s0_.cachedLen_ = cachedLen__;
                                // Reuses the read node if the other specialization already made
                                // it; otherwise creates one adopted by the new entry.
                                ReadPointerNode readNode__shared = (this.readNode);
                                ReadPointerNode readNode__;
                                if (readNode__shared != null) {
                                    readNode__ = readNode__shared;
                                } else {
                                    readNode__ = s0_.insert((CStructAccessFactory.ReadPointerNodeGen.create()));
                                    // A null node would look like the uninitialized shared field
                                    // and could be created twice, so it is rejected outright.
                                    if (readNode__ == null) {
                                        throw new IllegalStateException(("A specialization returned a default value for a cached initializer. " +
                                                        "Default values are not supported for shared cached initializers " +
                                                        "because the default value is reserved for the uninitialized state."));
                                    }
                                }
                                // Written only if still unset, so a node already published by
                                // another path is never overwritten.
                                if (this.readNode == null) {
                                    this.readNode = readNode__;
                                }
                                FreeNode freeNode__shared = (this.freeNode);
                                FreeNode freeNode__;
                                if (freeNode__shared != null) {
                                    freeNode__ = freeNode__shared;
                                } else {
                                    freeNode__ = s0_.insert((FreeNode.create()));
                                    if (freeNode__ == null) {
                                        throw new IllegalStateException(("A specialization returned a default value for a cached initializer. " +
                                                        "Default values are not supported for shared cached initializers " +
                                                        "because the default value is reserved for the uninitialized state."));
                                    }
                                }
                                if (this.freeNode == null) {
                                    this.freeNode = freeNode__;
                                }
                                // Publishes the entry only if the cache field still holds what was
                                // read; otherwise the loop retries with the current value.
                                if (!OBJECT_CACHED_LEN_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doObjectCachedLen(NativeObjectSequenceStorage, Node, int, ReadPointerNode, XDecRefPointerNode, FreeNode) */;
                            }
                        }
                        if (s0_ != null) {
                            // Reads the shared fields directly; they were set above or by an
                            // earlier specialization.
                            doObjectCachedLen(arg0_, inliningTarget__, s0_.cachedLen_, readNode, INLINED_DEC_REF_POINTER_NODE, freeNode);
                            return;
                        }
                        break;
                    }
                }
                // Generic path for any object storage not served by the length cache, such as one
                // with 9 or more elements or a second distinct length.
                Node inliningTarget__1 = null;
                {
                    inliningTarget__1 = (this);
                    ReadPointerNode readNode_1_shared = (this.readNode);
                    ReadPointerNode readNode_1;
                    if (readNode_1_shared != null) {
                        readNode_1 = readNode_1_shared;
                    } else {
                        readNode_1 = insert((CStructAccessFactory.ReadPointerNodeGen.create()));
                        if (readNode_1 == null) {
                            throw new IllegalStateException(("A specialization returned a default value for a cached initializer. " +
                                            "Default values are not supported for shared cached initializers " +
                                            "because the default value is reserved for the uninitialized state."));
                        }
                    }
                    if (this.readNode == null) {
                        // Fences before publishing so a thread reading readNode in execute sees a
                        // fully built node.
                        VarHandle.storeStoreFence();
                        this.readNode = readNode_1;
                    }
                    FreeNode freeNode_1_shared = (this.freeNode);
                    FreeNode freeNode_1;
                    if (freeNode_1_shared != null) {
                        freeNode_1 = freeNode_1_shared;
                    } else {
                        freeNode_1 = insert((FreeNode.create()));
                        if (freeNode_1 == null) {
                            throw new IllegalStateException(("A specialization returned a default value for a cached initializer. " +
                                            "Default values are not supported for shared cached initializers " +
                                            "because the default value is reserved for the uninitialized state."));
                        }
                    }
                    if (this.freeNode == null) {
                        VarHandle.storeStoreFence();
                        this.freeNode = freeNode_1;
                    }
                    // Drops the length cache and clears bit 0 as doObjectGeneric replaces it.
                    // Example: state 0b1 plus a storage of length 12 gives state 0b10.
                    this.objectCachedLen_cache = null;
                    this.state_0_ = state_0 = state_0 & 0xfffffffe | 0b10 /* add-active doObjectGeneric(NativeObjectSequenceStorage, Node, ReadPointerNode, XDecRefPointerNode, FreeNode) */;
                    doObjectGeneric(arg0_, inliningTarget__1, readNode_1, INLINED_DEC_REF_POINTER_NODE, freeNode_1);
                    return;
                }
            }
            // Reached for any storage that is not a NativeObjectSequenceStorage; the state is left
            // unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static ExternalFunctionNodes.ReleaseNativeSequenceStorageNode create() {
            return new ReleaseNativeSequenceStorageNodeGen();
        }

        @GeneratedBy(ExternalFunctionNodes.ReleaseNativeSequenceStorageNode.class)
        @DenyReplace
        private static final class ObjectCachedLenData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal int cachedLen_;

            ObjectCachedLenData() {
            }
        }
    }

    /**
     * Dispatches on the boxed type of the value: Integer, Long, Double, TruffleString, then
     * doObject for anything else; the PythonLanguage argument is passed along to each
     * specialization unchanged.
     */
    @GeneratedBy(ExternalFunctionNodes.MaterializePrimitiveNode.class)
    static final class MaterializePrimitiveNodeGen extends ExternalFunctionNodes.MaterializePrimitiveNode {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Specialization bits: 0b1 doInteger, 0b10 doLong, 0b100 doDouble, 0b1000 doString,
         * 0b10000 doObject.
         */
        @CompilationFinal private int state_0_;

        private MaterializePrimitiveNodeGen() {
        }

        @Override
        public Object execute(PythonLanguage arg0, Object arg1) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doInteger(PythonLanguage, int) */ && arg1 instanceof Integer) {
                    int value = (int) arg1;
                    return doInteger(arg0, value);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(PythonLanguage, long) */ && arg1 instanceof Long) {
                    long value = (long) arg1;
                    return doLong(arg0, value);
                }
                if ((state_0 & 0b100) != 0 /* is-active doDouble(PythonLanguage, double) */ && arg1 instanceof Double) {
                    double value = (double) arg1;
                    return doDouble(arg0, value);
                }
                if ((state_0 & 0b1000) != 0 /* is-active doString(PythonLanguage, TruffleString) */ && arg1 instanceof TruffleString) {
                    TruffleString value = (TruffleString) arg1;
                    return doString(arg0, value);
                }
                // doObject on the fast path only takes values whose dedicated specialization is
                // inactive, checked by fallbackGuard_.
                if ((state_0 & 0b10000) != 0 /* is-active doObject(PythonLanguage, Object) */ && fallbackGuard_(state_0, arg0, arg1)) {
                    return doObject(arg0, arg1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Activates the first matching type and runs it. Example: Integer, then Double, then a
         * tuple gives state 0b1, then 0b101, then 0b10101.
         */
        private Object executeAndSpecialize(PythonLanguage arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg1 instanceof Integer) {
                int value = (int) arg1;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInteger(PythonLanguage, int) */;
                return doInteger(arg0, value);
            }
            if (arg1 instanceof Long) {
                long value = (long) arg1;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doLong(PythonLanguage, long) */;
                return doLong(arg0, value);
            }
            if (arg1 instanceof Double) {
                double value = (double) arg1;
                this.state_0_ = state_0 = state_0 | 0b100 /* add-active doDouble(PythonLanguage, double) */;
                return doDouble(arg0, value);
            }
            if (arg1 instanceof TruffleString) {
                TruffleString value = (TruffleString) arg1;
                this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doString(PythonLanguage, TruffleString) */;
                return doString(arg0, value);
            }
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doObject(PythonLanguage, Object) */;
            return doObject(arg0, arg1);
        }

        /**
         * A value of one of the four handled types returns false while its bit is clear, so it
         * triggers respecialization rather than going to doObject. Example: state 0b10000 and a
         * Long returns false.
         */
        private boolean fallbackGuard_(int state, PythonLanguage arg0, Object arg1) {
            if (((state & 0b1) == 0 /* is-not-active doInteger(PythonLanguage, int) */) && arg1 instanceof Integer) {
                return false;
            }
            if (((state & 0b10) == 0 /* is-not-active doLong(PythonLanguage, long) */) && arg1 instanceof Long) {
                return false;
            }
            if (((state & 0b100) == 0 /* is-not-active doDouble(PythonLanguage, double) */) && arg1 instanceof Double) {
                return false;
            }
            if (((state & 0b1000) == 0 /* is-not-active doString(PythonLanguage, TruffleString) */) && arg1 instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static ExternalFunctionNodes.MaterializePrimitiveNode create() {
            return new MaterializePrimitiveNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.MaterializePrimitiveNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.MaterializePrimitiveNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.MaterializePrimitiveNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonLanguage arg0, Object arg1) {
                if (arg1 instanceof Integer) {
                    int value = (int) arg1;
                    return doInteger(arg0, value);
                }
                if (arg1 instanceof Long) {
                    long value = (long) arg1;
                    return doLong(arg0, value);
                }
                if (arg1 instanceof Double) {
                    double value = (double) arg1;
                    return doDouble(arg0, value);
                }
                if (arg1 instanceof TruffleString) {
                    TruffleString value = (TruffleString) arg1;
                    return doString(arg0, value);
                }
                return doObject(arg0, arg1);
            }

        }
    }

    /**
     * Checks a C function's return value with seven specializations keyed on its type; every one
     * receives the inlined TransformExceptionFromNativeNode, and doForeign also gets a dispatched
     * InteropLibrary.
     */
    @GeneratedBy(ExternalFunctionNodes.DefaultCheckFunctionResultNode.class)
    public static final class DefaultCheckFunctionResultNodeGen extends ExternalFunctionNodes.DefaultCheckFunctionResultNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined exception-transform node keeps state in bits 7 to 11 of state_0_ (offset 7,
         * length 5), above the seven specialization bits 0 to 6.
         */
        private static final TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = TransformExceptionFromNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(TransformExceptionFromNativeNode.class, STATE_0_UPDATER.subUpdater(7, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @UnsafeAccessedField @CompilationFinal private int state_0_;
        @UnsafeAccessedField @Child private Node transformExceptionFromNativeNode_field1_;
        @UnsafeAccessedField @Child private Node transformExceptionFromNativeNode_field2_;
        @UnsafeAccessedField @Child private Node transformExceptionFromNativeNode_field3_;
        /**
         * Created on the first foreign result with a dispatch limit of 3; null means doForeign has
         * not yet been specialized.
         */
        @Child private InteropLibrary foreign_lib_;

        private DefaultCheckFunctionResultNodeGen() {
        }

        @Override
        public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                // Masks out the inlined node's bits so that a state holding only its bits still
                // takes the slow path.
                if ((state_0 & 0b1111111) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doNativeWrapper(PythonThreadState, TruffleString, PythonNativeWrapper, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof PythonNativeWrapper) {
                        PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) arg2;
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doNativeWrapper(arg0, arg1, nativeWrapper, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doNoValue(PythonThreadState, TruffleString, PNone, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof PNone) {
                        PNone noValue = (PNone) arg2;
                        // Only the no-value PNone goes to doNoValue; another PNone fails this
                        // guard and tries the checks below.
                        if (PGuards.isNoValue(noValue)) {
                            final Node inliningTarget__ = this;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doNoValue(arg0, arg1, noValue, inliningTarget__, transformExceptionFromNativeNode__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doPythonObject(PythonThreadState, TruffleString, PythonAbstractObject, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof PythonAbstractObject) {
                        PythonAbstractObject pythonObject = (PythonAbstractObject) arg2;
                        // Excludes the no-value marker so that it goes to doNoValue, not
                        // doPythonObject.
                        if (!(PGuards.isNoValue(pythonObject))) {
                            final Node inliningTarget__ = this;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doPythonObject(arg0, arg1, pythonObject, inliningTarget__, transformExceptionFromNativeNode__);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doNativePointer(PythonThreadState, TruffleString, NativePointer, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof NativePointer) {
                        NativePointer nativePointer = (NativePointer) arg2;
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doNativePointer(arg0, arg1, nativePointer, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doInteger(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof Integer) {
                        int value = (int) arg2;
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doInteger(arg0, arg1, value, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof Long) {
                        long value = (long) arg2;
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doLong(arg0, arg1, value, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active doForeign(PythonThreadState, TruffleString, Object, Node, TransformExceptionFromNativeNode, InteropLibrary) */) {
                        InteropLibrary lib__ = foreign_lib_;
                        // doForeign excludes native wrappers and PNone, so those results cannot
                        // reach it even when its bit is set; they must go through their own
                        // specializations.
                        if (lib__ != null && (!isPythonNativeWrapper(arg2)) && (!PGuards.isPNone(arg2))) {
                            final Node inliningTarget__ = this;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doForeign(arg0, arg1, arg2, inliningTarget__, transformExceptionFromNativeNode__, lib__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Checks types in the order native wrapper, no-value, Python object, native pointer, int,
         * long, foreign, and activates the first that fits. Example: an Integer result sets
         * 0b10000; a later Long adds 0b100000.
         */
        private Object executeAndSpecialize(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
            if (arg2 instanceof PythonNativeWrapper) {
                PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) arg2;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNativeWrapper(PythonThreadState, TruffleString, PythonNativeWrapper, Node, TransformExceptionFromNativeNode) */;
                return doNativeWrapper(arg0, arg1, nativeWrapper, inliningTarget__, transformExceptionFromNativeNode__);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
            if (arg2 instanceof PNone) {
                PNone noValue = (PNone) arg2;
                if (PGuards.isNoValue(noValue)) {
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNoValue(PythonThreadState, TruffleString, PNone, Node, TransformExceptionFromNativeNode) */;
                    return doNoValue(arg0, arg1, noValue, inliningTarget__, transformExceptionFromNativeNode__);
                }
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
            if (arg2 instanceof PythonAbstractObject) {
                PythonAbstractObject pythonObject = (PythonAbstractObject) arg2;
                if (!(PGuards.isNoValue(pythonObject))) {
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active doPythonObject(PythonThreadState, TruffleString, PythonAbstractObject, Node, TransformExceptionFromNativeNode) */;
                    return doPythonObject(arg0, arg1, pythonObject, inliningTarget__, transformExceptionFromNativeNode__);
                }
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
            if (arg2 instanceof NativePointer) {
                NativePointer nativePointer = (NativePointer) arg2;
                this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doNativePointer(PythonThreadState, TruffleString, NativePointer, Node, TransformExceptionFromNativeNode) */;
                return doNativePointer(arg0, arg1, nativePointer, inliningTarget__, transformExceptionFromNativeNode__);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
            if (arg2 instanceof Integer) {
                int value = (int) arg2;
                this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doInteger(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */;
                return doInteger(arg0, arg1, value, inliningTarget__, transformExceptionFromNativeNode__);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
            if (arg2 instanceof Long) {
                long value = (long) arg2;
                this.state_0_ = state_0 = state_0 | 0b100000 /* add-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */;
                return doLong(arg0, arg1, value, inliningTarget__, transformExceptionFromNativeNode__);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
            // A result that is neither a native wrapper nor a PNone gets an InteropLibrary
            // dispatched over at most 3 receiver types.
            if ((!isPythonNativeWrapper(arg2)) && (!PGuards.isPNone(arg2))) {
                InteropLibrary lib__ = (insert((INTEROP_LIBRARY_.createDispatched(3))));
                lib__ = Objects.requireNonNull(lib__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.foreign_lib_ = lib__;
                this.state_0_ = state_0 = state_0 | 0b1000000 /* add-active doForeign(PythonThreadState, TruffleString, Object, Node, TransformExceptionFromNativeNode, InteropLibrary) */;
                return doForeign(arg0, arg1, arg2, inliningTarget__, transformExceptionFromNativeNode__, lib__);
            }
            // Reached only when every guard above fails for this result; the state is left
            // unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static ExternalFunctionNodes.DefaultCheckFunctionResultNode create() {
            return new DefaultCheckFunctionResultNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.DefaultCheckFunctionResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.DefaultCheckFunctionResultNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.DefaultCheckFunctionResultNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                // Follows the cached path's order, so each result type reaches the same
                // specialization; only the helper nodes are uncached.
                if (arg2 instanceof PythonNativeWrapper) {
                    PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) arg2;
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doNativeWrapper(arg0, arg1, nativeWrapper, inliningTarget__, transformExceptionFromNativeNode__);
                }
                if (arg2 instanceof PNone) {
                    PNone noValue = (PNone) arg2;
                    if (PGuards.isNoValue(noValue)) {
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                        return doNoValue(arg0, arg1, noValue, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                }
                if (arg2 instanceof PythonAbstractObject) {
                    PythonAbstractObject pythonObject = (PythonAbstractObject) arg2;
                    if (!(PGuards.isNoValue(pythonObject))) {
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                        return doPythonObject(arg0, arg1, pythonObject, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                }
                if (arg2 instanceof NativePointer) {
                    NativePointer nativePointer = (NativePointer) arg2;
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doNativePointer(arg0, arg1, nativePointer, inliningTarget__, transformExceptionFromNativeNode__);
                }
                if (arg2 instanceof Integer) {
                    int value = (int) arg2;
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doInteger(arg0, arg1, value, inliningTarget__, transformExceptionFromNativeNode__);
                }
                if (arg2 instanceof Long) {
                    long value = (long) arg2;
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doLong(arg0, arg1, value, inliningTarget__, transformExceptionFromNativeNode__);
                }
                if ((!isPythonNativeWrapper(arg2)) && (!PGuards.isPNone(arg2))) {
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doForeign(arg0, arg1, arg2, inliningTarget__, transformExceptionFromNativeNode__, lib__);
                }
                throw DefaultCheckFunctionResultNodeGen.newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }

        }
    }

    /**
     * Splits results by IsForeignObjectNode into doPythonObject and doForeign; both also receive
     * an inlined error-condition profile and an inlined TransformExceptionFromNativeNode.
     */
    @GeneratedBy(ExternalFunctionNodes.PyObjectCheckFunctionResultNode.class)
    public static final class PyObjectCheckFunctionResultNodeGen extends ExternalFunctionNodes.PyObjectCheckFunctionResultNode {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * IsForeignObjectNode keeps its state in bits 0 to 7 of a second int, state_1_, apart from
         * the specialization and profile bits in state_0_.
         */
        private static final IsForeignObjectNode INLINED_IS_FOREIGN_OBJECT = IsForeignObjectNodeGen.inline(
                        InlineSupport.InlineTarget.create(IsForeignObjectNode.class, STATE_1_UPDATER.subUpdater(0, 8)));

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile uses bits 2 and 3 of state_0_, the exception transform node bits 4 to 8;
         * bits 0 and 1 are the two specialization bits.
         */
        private static final InlinedConditionProfile INLINED_INDICATES_ERROR_PROFILE = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(2, 2)));
        private static final TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = TransformExceptionFromNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(TransformExceptionFromNativeNode.class, STATE_0_UPDATER.subUpdater(4, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @UnsafeAccessedField @CompilationFinal private int state_0_;
        @UnsafeAccessedField @CompilationFinal private int state_1_;
        @UnsafeAccessedField @Child private Node transformExceptionFromNativeNode_field1_;
        @UnsafeAccessedField @Child private Node transformExceptionFromNativeNode_field2_;
        @UnsafeAccessedField @Child private Node transformExceptionFromNativeNode_field3_;
        @Child private InteropLibrary foreign_lib_;

        private PyObjectCheckFunctionResultNodeGen() {
        }

        @Override
        public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                // Any other bits in state_0_ belong to the inlined nodes, so only bits 0 and 1
                // mean a specialization is active.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doPythonObject(PythonThreadState, TruffleString, Object, Node, IsForeignObjectNode, InlinedConditionProfile, TransformExceptionFromNativeNode) */) {
                        final Node inliningTarget__ = this;
                        IsForeignObjectNode isForeign__ = INLINED_IS_FOREIGN_OBJECT;
                        // The foreign check runs on every fast-path call, as it is the guard that
                        // separates the two specializations.
                        if (!isForeign__.execute(inliningTarget__, arg2)) {
                            InlinedConditionProfile indicatesErrorProfile__ = INLINED_INDICATES_ERROR_PROFILE;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doPythonObject(arg0, arg1, arg2, inliningTarget__, isForeign__, indicatesErrorProfile__, transformExceptionFromNativeNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doForeign(PythonThreadState, TruffleString, Object, Node, IsForeignObjectNode, InlinedConditionProfile, TransformExceptionFromNativeNode, InteropLibrary) */) {
                        InteropLibrary lib__ = foreign_lib_;
                        if (lib__ != null) {
                            final Node inliningTarget__ = this;
                            IsForeignObjectNode isForeign__ = INLINED_IS_FOREIGN_OBJECT;
                            if (isForeign__.execute(inliningTarget__, arg2)) {
                                InlinedConditionProfile indicatesErrorProfile__ = INLINED_INDICATES_ERROR_PROFILE;
                                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                                return doForeign(arg0, arg1, arg2, inliningTarget__, isForeign__, indicatesErrorProfile__, transformExceptionFromNativeNode__, lib__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Activates doPythonObject for a non-foreign result or doForeign, with a dispatched
         * library limited to 3, for a foreign one; both may be active together.
         */
        private Object executeAndSpecialize(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsForeignObjectNode isForeign__ = INLINED_IS_FOREIGN_OBJECT;
            if (!isForeign__.execute(inliningTarget__, arg2)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doPythonObject(PythonThreadState, TruffleString, Object, Node, IsForeignObjectNode, InlinedConditionProfile, TransformExceptionFromNativeNode) */;
                InlinedConditionProfile indicatesErrorProfile__ = INLINED_INDICATES_ERROR_PROFILE;
                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                return doPythonObject(arg0, arg1, arg2, inliningTarget__, isForeign__, indicatesErrorProfile__, transformExceptionFromNativeNode__);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            isForeign__ = INLINED_IS_FOREIGN_OBJECT;
            if (isForeign__.execute(inliningTarget__, arg2)) {
                InlinedConditionProfile indicatesErrorProfile__ = INLINED_INDICATES_ERROR_PROFILE;
                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                InteropLibrary lib__ = (insert((INTEROP_LIBRARY_.createDispatched(3))));
                lib__ = Objects.requireNonNull(lib__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.foreign_lib_ = lib__;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doForeign(PythonThreadState, TruffleString, Object, Node, IsForeignObjectNode, InlinedConditionProfile, TransformExceptionFromNativeNode, InteropLibrary) */;
                return doForeign(arg0, arg1, arg2, inliningTarget__, isForeign__, indicatesErrorProfile__, transformExceptionFromNativeNode__, lib__);
            }
            // Reached only if the first check reported foreign and the second, on the same value,
            // did not.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static ExternalFunctionNodes.PyObjectCheckFunctionResultNode create() {
            return new PyObjectCheckFunctionResultNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.PyObjectCheckFunctionResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.PyObjectCheckFunctionResultNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.PyObjectCheckFunctionResultNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                final Node inliningTarget__ = this;
                IsForeignObjectNode isForeign__ = IsForeignObjectNodeGen.getUncached();
                if (!isForeign__.execute(inliningTarget__, arg2)) {
                    InlinedConditionProfile indicatesErrorProfile__ = InlinedConditionProfile.getUncached();
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doPythonObject(arg0, arg1, arg2, inliningTarget__, isForeign__, indicatesErrorProfile__, transformExceptionFromNativeNode__);
                }
                // A fresh uncached instance performs the foreign check a second time for the
                // doForeign branch.
                if (IsForeignObjectNodeGen.getUncached().execute(inliningTarget__, arg2)) {
                    InlinedConditionProfile indicatesErrorProfile__ = InlinedConditionProfile.getUncached();
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                    return doForeign(arg0, arg1, arg2, inliningTarget__, isForeign__, indicatesErrorProfile__, transformExceptionFromNativeNode__, lib__);
                }
                throw PyObjectCheckFunctionResultNodeGen.newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }

        }
    }

    /**
     * Checks an iterator-next result with doGeneric: first through up to three cached
     * InteropLibrary entries, each bound to a receiver it accepts, then through an uncached
     * library behind a boundary once a fourth receiver appears.
     */
    @GeneratedBy(ExternalFunctionNodes.CheckIterNextResultNode.class)
    public static final class CheckIterNextResultNodeGen extends ExternalFunctionNodes.CheckIterNextResultNode {

        private static final InlineSupport.StateField GENERIC0_CHECK_ITER_NEXT_RESULT_NODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(
                        Generic0Data.lookup_(), "generic0_state_0_");
        /**
         * Each Generic0Data entry hosts its own ReadAndClearNativeException (bit 0) and PRaiseNode
         * (bit 1), so the inlined nodes' state is per cache entry.
         */
        private static final ReadAndClearNativeException INLINED_GENERIC0_READ_AND_CLEAR_NATIVE_EXCEPTION_ = ReadAndClearNativeExceptionNodeGen.inline(
                        InlineSupport.InlineTarget.create(ReadAndClearNativeException.class, GENERIC0_CHECK_ITER_NEXT_RESULT_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1),
                                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_readAndClearNativeException__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_readAndClearNativeException__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_readAndClearNativeException__field3_", Node.class)));
        private static final PRaiseNode INLINED_GENERIC0_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC0_CHECK_ITER_NEXT_RESULT_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(1, 1)));

        private static final InlineSupport.StateField STATE_0_CheckIterNextResultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The uncached variant's inlined nodes live on this node, in bits 2 and 3 of state_0_,
         * since generic1 has no data node.
         */
        private static final ReadAndClearNativeException INLINED_GENERIC1_READ_AND_CLEAR_NATIVE_EXCEPTION_ = ReadAndClearNativeExceptionNodeGen.inline(
                        InlineSupport.InlineTarget.create(ReadAndClearNativeException.class, STATE_0_CheckIterNextResultNode_UPDATER.subUpdater(2, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic1_readAndClearNativeException__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic1_readAndClearNativeException__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic1_readAndClearNativeException__field3_", Node.class)));
        private static final PRaiseNode INLINED_GENERIC1_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CheckIterNextResultNode_UPDATER.subUpdater(3, 1)));

        /**
         * Lets new entries be installed at the head of the generic0 list with compareAndSet.
         */
        static final InlineSupport.ReferenceField<CheckIterNextResultNodeGen.Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "generic0_cache", CheckIterNextResultNodeGen.Generic0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 and 1 mark generic0 and generic1 active; bits 2 and 3 are the generic1 path's
         * inlined nodes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Generic0Data generic0_cache;
        @Child @UnsafeAccessedField private Node generic1_readAndClearNativeException__field1_;
        @Child @UnsafeAccessedField private Node generic1_readAndClearNativeException__field2_;
        @Child @UnsafeAccessedField private Node generic1_readAndClearNativeException__field3_;

        private CheckIterNextResultNodeGen() {
        }

        /**
         * ExplodeLoop unrolls the walk over the entry list in compiled code; this works because
         * the list never exceeds three entries.
         */
        @ExplodeLoop
        @Override
        public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(PythonThreadState, TruffleString, Object, Node, InteropLibrary, ReadAndClearNativeException, PRaiseNode) */) {
                        for (CheckIterNextResultNodeGen.Generic0Data s0_ = generic0_cache; s0_ != null; s0_ = s0_.next_) {
                            // Takes the first entry whose library accepts the result; a receiver
                            // that none accept falls to generic1 or to respecialization.
                            if ((s0_.lib_.accepts(arg2))) {
                                final Node inliningTarget__ = (s0_);
                                InteropLibrary lib__ = s0_.lib_;
                                ReadAndClearNativeException readAndClearNativeException__ = INLINED_GENERIC0_READ_AND_CLEAR_NATIVE_EXCEPTION_;
                                PRaiseNode raiseNode__ = INLINED_GENERIC0_RAISE_NODE_;
                                return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, readAndClearNativeException__, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active generic1(CheckIterNextResultNode, int, PythonThreadState, TruffleString, Object) */) {
                        // Once generic1 is active every unmatched receiver uses the uncached
                        // library, and no further cache entries are made.
                        return generic1Boundary(state_0, arg0, arg1, arg2);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Runs generic1 behind a TruffleBoundary; the encapsulating node is set to this node for
         * the call and restored in finally, even when doGeneric throws.
         */
        @TruffleBoundary
        private Object generic1Boundary(int state_0, PythonThreadState arg0, TruffleString arg1, Object arg2) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                final Node inliningTarget__ = this;
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(arg2);
                ReadAndClearNativeException readAndClearNativeException__ = INLINED_GENERIC1_READ_AND_CLEAR_NATIVE_EXCEPTION_;
                PRaiseNode raiseNode__ = INLINED_GENERIC1_RAISE_NODE_;
                return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, readAndClearNativeException__, raiseNode__);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        private Object executeAndSpecialize(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // generic0 is not extended once generic1 is active, because generic1 replaces it.
            if ((state_0 & 0b10) == 0 /* only-active generic0(CheckIterNextResultNode, int, PythonThreadState, TruffleString, Object) */) {
                while (true) {
                    int generic0_iterations_ = 0;
                    CheckIterNextResultNodeGen.Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    CheckIterNextResultNodeGen.Generic0Data s0_original = s0_;
                    // Walks the list looking for an accepting entry and counts each one that
                    // rejects the result.
                    for (; s0_ != null; s0_ = s0_.next_) {
                        if ((s0_.lib_.accepts(arg2))) {
                            inliningTarget__ = (s0_);
                            break;
                        }
                        generic0_iterations_++;
                    }
                    // A new entry is added only while fewer than three were rejected. Example:
                    // entries for three receiver kinds and a fourth kind gives a count of 3, so no
                    // entry is made and generic1 takes over.
                    if (s0_ == null && generic0_iterations_ < (3)) {
                        // The new entry links to the list read at loop start, so it becomes the
                        // new head ahead of the older entries.
                        s0_ = (insert(new CheckIterNextResultNodeGen.Generic0Data(s0_original)));
                        inliningTarget__ = (s0_);
                        // This library is created for this specific receiver, unlike the
                        // dispatched ones elsewhere, and serves only results it accepts.
                        InteropLibrary lib__ = (s0_.insert((INTEROP_LIBRARY_.create(arg2))));
                        lib__ = Objects.requireNonNull(lib__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.lib_ = lib__;
                        // Fails if another thread changed the list head meanwhile; the loop then
                        // rereads the list and tries again.
                        if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(PythonThreadState, TruffleString, Object, Node, InteropLibrary, ReadAndClearNativeException, PRaiseNode) */;
                    }
                    if (s0_ != null) {
                        return doGeneric(arg0, arg1, arg2, inliningTarget__, s0_.lib_, INLINED_GENERIC0_READ_AND_CLEAR_NATIVE_EXCEPTION_, INLINED_GENERIC0_RAISE_NODE_);
                    }
                    break;
                }
            }
            {
                Node inliningTarget__1 = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    InteropLibrary lib__1 = INTEROP_LIBRARY_.getUncached(arg2);
                    ReadAndClearNativeException readAndClearNativeException__1 = INLINED_GENERIC1_READ_AND_CLEAR_NATIVE_EXCEPTION_;
                    PRaiseNode raiseNode__1 = INLINED_GENERIC1_RAISE_NODE_;
                    // Switching to generic1 drops the whole entry list and clears bit 0, so later
                    // calls skip the cached libraries.
                    this.generic0_cache = null;
                    this.state_0_ = state_0 = state_0 & 0xfffffffe | 0b10 /* add-active generic1(CheckIterNextResultNode, int, PythonThreadState, TruffleString, Object) */;
                    return doGeneric(arg0, arg1, arg2, inliningTarget__1, lib__1, readAndClearNativeException__1, raiseNode__1);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }

        @NeverDefault
        public static ExternalFunctionNodes.CheckIterNextResultNode create() {
            return new CheckIterNextResultNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.CheckIterNextResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.CheckIterNextResultNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Links to the next older entry; the list is searched from the newest entry to the
             * oldest.
             */
            @Child Generic0Data next_;
            @UnsafeAccessedField @CompilationFinal private int generic0_state_0_;
            @Child InteropLibrary lib_;
            @Child @UnsafeAccessedField private Node generic0_readAndClearNativeException__field1_;
            @Child @UnsafeAccessedField private Node generic0_readAndClearNativeException__field2_;
            @Child @UnsafeAccessedField private Node generic0_readAndClearNativeException__field3_;

            Generic0Data(Generic0Data next_) {
                this.next_ = next_;
            }

            static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(ExternalFunctionNodes.CheckIterNextResultNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.CheckIterNextResultNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                final Node inliningTarget__ = this;
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(arg2);
                ReadAndClearNativeException readAndClearNativeException__ = ReadAndClearNativeExceptionNodeGen.getUncached();
                PRaiseNode raiseNode__ = PRaiseNode.getUncached();
                return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, readAndClearNativeException__, raiseNode__);
            }

        }
    }

    /**
     * Checks an init function's result: doInt for an Integer and notNumber for any other value,
     * with notNumber replacing doInt once it is specialized.
     */
    @GeneratedBy(ExternalFunctionNodes.InitCheckFunctionResultNode.class)
    public static final class InitCheckFunctionResultNodeGen extends ExternalFunctionNodes.InitCheckFunctionResultNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0 and 1 of state_0_ hold the two specialization bits, and the inlined transform
         * node takes bits 2 to 6 (offset 2, length 5).
         */
        private static final TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = TransformExceptionFromNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(TransformExceptionFromNativeNode.class, STATE_0_UPDATER.subUpdater(2, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field1_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field2_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field3_;
        @Child private InteropLibrary notNumber_lib_;

        private InitCheckFunctionResultNodeGen() {
        }

        @Override
        public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doInt(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof Integer) {
                        int result = (int) arg2;
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doInt(arg0, arg1, result, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                    // notNumber's fast path has no type guard, so once it is active every result,
                    // Integer included, goes through it.
                    if ((state_0 & 0b10) != 0 /* is-active notNumber(PythonThreadState, TruffleString, Object, Node, InteropLibrary, TransformExceptionFromNativeNode) */) {
                        InteropLibrary lib__ = notNumber_lib_;
                        if (lib__ != null) {
                            final Node inliningTarget__ = this;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return notNumber(arg0, arg1, arg2, inliningTarget__, lib__, transformExceptionFromNativeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // doInt is added only while notNumber is inactive and the result is an Integer.
            if ((state_0 & 0b10) == 0 /* only-active doInt(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof Integer) {
                int result = (int) arg2;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */;
                return doInt(arg0, arg1, result, inliningTarget__, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            {
                InteropLibrary lib__ = (insert((INTEROP_LIBRARY_.createDispatched(2))));
                lib__ = Objects.requireNonNull(lib__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.notNumber_lib_ = lib__;
                // Clears bit 0 and sets bit 1. Example: state 0b1 and a Long result gives (0b1 &
                // 0xfffffffe) | 0b10 = 0b10.
                this.state_0_ = state_0 = state_0 & 0xfffffffe | 0b10 /* add-active notNumber(PythonThreadState, TruffleString, Object, Node, InteropLibrary, TransformExceptionFromNativeNode) */;
                return notNumber(arg0, arg1, arg2, inliningTarget__, lib__, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
        }

        @NeverDefault
        public static ExternalFunctionNodes.InitCheckFunctionResultNode create() {
            return new InitCheckFunctionResultNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.InitCheckFunctionResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.InitCheckFunctionResultNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.InitCheckFunctionResultNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                if (arg2 instanceof Integer) {
                    int result = (int) arg2;
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doInt(arg0, arg1, result, inliningTarget__, transformExceptionFromNativeNode__);
                }
                // Any non-Integer result goes to notNumber with an uncached library, matching the
                // cached fallback.
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                final Node inliningTarget__ = this;
                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                return notNumber(arg0, arg1, arg2, inliningTarget__, lib__, transformExceptionFromNativeNode__);
            }

        }
    }

    /**
     * Checks a primitive result: doLong for a Long and doGeneric, which replaces it, for anything
     * else; execute returns a boxed value and executeLong returns the primitive directly.
     */
    @GeneratedBy(ExternalFunctionNodes.CheckPrimitiveFunctionResultNode.class)
    public static final class CheckPrimitiveFunctionResultNodeGen extends ExternalFunctionNodes.CheckPrimitiveFunctionResultNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0 and 1 of state_0_ are the specialization bits; the inlined transform node uses
         * bits 2 to 6.
         */
        private static final TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = TransformExceptionFromNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(TransformExceptionFromNativeNode.class, STATE_0_UPDATER.subUpdater(2, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field1_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field2_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field3_;
        @Child private InteropLibrary generic_lib_;

        private CheckPrimitiveFunctionResultNodeGen() {
        }

        @Override
        public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof Long) {
                        long result = (long) arg2;
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doLong(arg0, arg1, result, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                    // doGeneric accepts any value once active, including Long results, since the
                    // fast path checks only that the library exists.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PythonThreadState, TruffleString, Object, Node, InteropLibrary, TransformExceptionFromNativeNode) */) {
                        InteropLibrary lib__ = generic_lib_;
                        if (lib__ != null) {
                            final Node inliningTarget__ = this;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, transformExceptionFromNativeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Tests the same state and guards as execute but returns the long from either
         * specialization without boxing it.
         */
        @Override
        public long executeLong(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof Long) {
                        long result = (long) arg2;
                        final Node inliningTarget__ = this;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doLong(arg0, arg1, result, inliningTarget__, transformExceptionFromNativeNode__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PythonThreadState, TruffleString, Object, Node, InteropLibrary, TransformExceptionFromNativeNode) */) {
                        InteropLibrary lib__ = generic_lib_;
                        if (lib__ != null) {
                            final Node inliningTarget__ = this;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, transformExceptionFromNativeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Declared to return long, so doGeneric's result comes back as a long here too; execute
         * boxes it on return.
         */
        private long executeAndSpecialize(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0 /* only-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */ && arg2 instanceof Long) {
                long result = (long) arg2;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */;
                return doLong(arg0, arg1, result, inliningTarget__, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            {
                InteropLibrary lib__ = (insert((INTEROP_LIBRARY_.createDispatched(2))));
                lib__ = Objects.requireNonNull(lib__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_lib_ = lib__;
                // Example: state 0b1 and an Integer result gives 0b10; doLong is not taken again
                // after that.
                this.state_0_ = state_0 = state_0 & 0xfffffffe | 0b10 /* add-active doGeneric(PythonThreadState, TruffleString, Object, Node, InteropLibrary, TransformExceptionFromNativeNode) */;
                return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
        }

        @NeverDefault
        public static ExternalFunctionNodes.CheckPrimitiveFunctionResultNode create() {
            return new CheckPrimitiveFunctionResultNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.CheckPrimitiveFunctionResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.CheckPrimitiveFunctionResultNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.CheckPrimitiveFunctionResultNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                if (arg2 instanceof Long) {
                    long result = (long) arg2;
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doLong(arg0, arg1, result, inliningTarget__, transformExceptionFromNativeNode__);
                }
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                final Node inliningTarget__ = this;
                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, transformExceptionFromNativeNode__);
            }

            /**
             * Mirrors execute for callers that need a primitive long, with the same uncached
             * dispatch.
             */
            @Override
            @TruffleBoundary
            public long executeLong(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                if (arg2 instanceof Long) {
                    long result = (long) arg2;
                    final Node inliningTarget__ = this;
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doLong(arg0, arg1, result, inliningTarget__, transformExceptionFromNativeNode__);
                }
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                final Node inliningTarget__ = this;
                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                return doGeneric(arg0, arg1, arg2, inliningTarget__, lib__, transformExceptionFromNativeNode__);
            }

        }
    }

    /**
     * Checks an inquiry result as doLong for a Long or doGeneric otherwise, both with an inlined
     * result profile; executeBool returns the primitive boolean and execute returns it boxed.
     */
    @GeneratedBy(ExternalFunctionNodes.CheckInquiryResultNode.class)
    public static final class CheckInquiryResultNodeGen extends ExternalFunctionNodes.CheckInquiryResultNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The result profile uses bits 2 and 3 and the transform node bits 4 to 8 of state_0_,
         * above the two specialization bits.
         */
        private static final InlinedConditionProfile INLINED_RESULT_PROFILE = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(2, 2)));
        private static final TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = TransformExceptionFromNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(TransformExceptionFromNativeNode.class, STATE_0_UPDATER.subUpdater(4, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode_field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field1_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field2_;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode_field3_;
        @Child private InteropLibrary generic_lib_;

        private CheckInquiryResultNodeGen() {
        }

        @Override
        public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doLong(PythonThreadState, TruffleString, long, Node, InlinedConditionProfile, TransformExceptionFromNativeNode) */ && arg2 instanceof Long) {
                        long result = (long) arg2;
                        final Node inliningTarget__ = this;
                        InlinedConditionProfile resultProfile__ = INLINED_RESULT_PROFILE;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doLong(arg0, arg1, result, inliningTarget__, resultProfile__, transformExceptionFromNativeNode__);
                    }
                    // doGeneric replaces doLong, so once it is active it handles Long results too.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PythonThreadState, TruffleString, Object, Node, InlinedConditionProfile, InteropLibrary, TransformExceptionFromNativeNode) */) {
                        InteropLibrary lib__ = generic_lib_;
                        if (lib__ != null) {
                            final Node inliningTarget__ = this;
                            InlinedConditionProfile resultProfile__ = INLINED_RESULT_PROFILE;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doGeneric(arg0, arg1, arg2, inliningTarget__, resultProfile__, lib__, transformExceptionFromNativeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Same dispatch as execute, returning the boolean without boxing.
         */
        @Override
        public boolean executeBool(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doLong(PythonThreadState, TruffleString, long, Node, InlinedConditionProfile, TransformExceptionFromNativeNode) */ && arg2 instanceof Long) {
                        long result = (long) arg2;
                        final Node inliningTarget__ = this;
                        InlinedConditionProfile resultProfile__ = INLINED_RESULT_PROFILE;
                        TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                        return doLong(arg0, arg1, result, inliningTarget__, resultProfile__, transformExceptionFromNativeNode__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PythonThreadState, TruffleString, Object, Node, InlinedConditionProfile, InteropLibrary, TransformExceptionFromNativeNode) */) {
                        InteropLibrary lib__ = generic_lib_;
                        if (lib__ != null) {
                            final Node inliningTarget__ = this;
                            InlinedConditionProfile resultProfile__ = INLINED_RESULT_PROFILE;
                            TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE;
                            return doGeneric(arg0, arg1, arg2, inliningTarget__, resultProfile__, lib__, transformExceptionFromNativeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Adds doLong for a Long while doGeneric is inactive; any other value creates a dispatched
         * library limited to 3 and switches to doGeneric, clearing bit 0.
         */
        private boolean executeAndSpecialize(PythonThreadState arg0, TruffleString arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0 /* only-active doLong(PythonThreadState, TruffleString, long, Node, InlinedConditionProfile, TransformExceptionFromNativeNode) */ && arg2 instanceof Long) {
                long result = (long) arg2;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doLong(PythonThreadState, TruffleString, long, Node, InlinedConditionProfile, TransformExceptionFromNativeNode) */;
                return doLong(arg0, arg1, result, inliningTarget__, INLINED_RESULT_PROFILE, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            {
                InteropLibrary lib__ = (insert((INTEROP_LIBRARY_.createDispatched(3))));
                lib__ = Objects.requireNonNull(lib__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_lib_ = lib__;
                // Example: state 0b1 and an Integer result gives (0b1 & 0xfffffffe) | 0b10 = 0b10.
                this.state_0_ = state_0 = state_0 & 0xfffffffe | 0b10 /* add-active doGeneric(PythonThreadState, TruffleString, Object, Node, InlinedConditionProfile, InteropLibrary, TransformExceptionFromNativeNode) */;
                return doGeneric(arg0, arg1, arg2, inliningTarget__, INLINED_RESULT_PROFILE, lib__, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
        }

        @NeverDefault
        public static ExternalFunctionNodes.CheckInquiryResultNode create() {
            return new CheckInquiryResultNodeGen();
        }

        @NeverDefault
        public static ExternalFunctionNodes.CheckInquiryResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ExternalFunctionNodes.CheckInquiryResultNode.class)
        @DenyReplace
        private static final class Uncached extends ExternalFunctionNodes.CheckInquiryResultNode implements UnadoptableNode {

            private Uncached() {
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                if (arg2 instanceof Long) {
                    long result = (long) arg2;
                    final Node inliningTarget__ = this;
                    InlinedConditionProfile resultProfile__ = InlinedConditionProfile.getUncached();
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doLong(arg0, arg1, result, inliningTarget__, resultProfile__, transformExceptionFromNativeNode__);
                }
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                final Node inliningTarget__ = this;
                InlinedConditionProfile resultProfile__ = InlinedConditionProfile.getUncached();
                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                return doGeneric(arg0, arg1, arg2, inliningTarget__, resultProfile__, lib__, transformExceptionFromNativeNode__);
            }

            @Override
            @TruffleBoundary
            public boolean executeBool(PythonThreadState arg0, TruffleString arg1, Object arg2) {
                if (arg2 instanceof Long) {
                    long result = (long) arg2;
                    final Node inliningTarget__ = this;
                    InlinedConditionProfile resultProfile__ = InlinedConditionProfile.getUncached();
                    TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                    return doLong(arg0, arg1, result, inliningTarget__, resultProfile__, transformExceptionFromNativeNode__);
                }
                // A non-Long result goes to doGeneric with an uncached profile and library, the
                // same choice as the cached fallback.
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                final Node inliningTarget__ = this;
                InlinedConditionProfile resultProfile__ = InlinedConditionProfile.getUncached();
                TransformExceptionFromNativeNode transformExceptionFromNativeNode__ = TransformExceptionFromNativeNodeGen.getUncached();
                return doGeneric(arg0, arg1, arg2, inliningTarget__, resultProfile__, lib__, transformExceptionFromNativeNode__);
            }

        }
    }
}
