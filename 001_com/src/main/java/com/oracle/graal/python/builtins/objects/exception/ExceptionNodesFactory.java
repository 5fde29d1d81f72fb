/*
 * Routes reads and writes of exception data (cause, context, suppress-context flag, traceback,
 * args) to one of three handlers of the matching ExceptionNodes node, chosen by what the exception
 * object is: a managed PBaseException, a PythonAbstractNativeObject that passes the
 * exception-instance check, or an AbstractTruffleException. It also builds the note-formatting
 * node, which has a single handler. Each holder offers an inlined variant, whose enabled cases are
 * bits in a state field owned by the host node, and most also offer a shared uncached variant that
 * records nothing. The inlined variant first tries the cases already enabled; on a miss it drops
 * to the interpreter, enables the case that matches, and runs it. Native cases keep their helper
 * nodes in one NativeData child per site, which is published with compare-and-set.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.traceback.MaterializeLazyTracebackNode;
import com.oracle.graal.python.builtins.objects.traceback.MaterializeLazyTracebackNodeGen;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested holder per ExceptionNodes node. Each holder exposes inline(target) for cached
 * use by a host node. Every holder except FormatNoteNodeGen also exposes getUncached(), which
 * returns one shared instance that keeps no state. The holders share nothing with each other
 * except the INTEROP_LIBRARY factory below.
 */
@GeneratedBy(ExceptionNodes.class)
public final class ExceptionNodesFactory {

    /**
     * Resolved once, when the class loads. Only GetArgsNodeGen uses it. The cached foreign case
     * creates a dispatched library from it, and the uncached variant takes its uncached instance.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Selects doManaged, doNative or doInterop of GetCauseNode by the runtime class of exc and
     * returns that handler's result. The state uses three bits: 0b1 for managed, 0b10 for native
     * and 0b100 for interop. Code here only ORs bits in and never clears them, so a site that has
     * seen all three kinds runs with state 0b111.
     */
    @GeneratedBy(ExceptionNodes.GetCauseNode.class)
    public static final class GetCauseNodeGen {

        /**
         * Points at the private int field native_state_0_ inside NativeData, reached through that
         * class's own lookup. This lets the exception check that is inlined into each NativeData
         * keep its specialization bits there instead of on the host node.
         */
        private static final InlineSupport.StateField NATIVE_GET_CAUSE_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        GetCauseNodeGen.NATIVE_GET_CAUSE_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(GetCauseNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        /**
         * The instance returned by getUncached(). It has no fields, so every caller can share it.
         */
        private static final ExceptionNodes.GetCauseNode UNCACHED = new GetCauseNodeGen.Uncached();

        /**
         * Runs as part of the caller's node. It is never adopted (UnadoptableNode) and cannot be
         * replaced (DenyReplace). All of its mutable data lives in fields of the host node,
         * reached through the updaters built in the constructor. For that reason each execute call
         * must receive, as inliningTarget, the host whose fields hold this site's state.
         */
        @GeneratedBy(ExceptionNodes.GetCauseNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetCauseNode implements UnadoptableNode {

            /**
             * stateField reads and writes the three case bits on the host. nativeCacheRef reads
             * and writes the host's slot holding the NativeData for the native case. That slot is
             * null until the native case is first enabled.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<GetCauseNodeGen.NativeData> nativeCacheRef;

            /**
             * The slot indices follow the RequiredFields order declared on inline(): slot 0 is a
             * state field of at least three bits, and slot 1 is a Node reference. The assert runs
             * only with assertions enabled and rejects a target that was declared for an unrelated
             * node class.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.GetCauseNode.class);
                this.stateField = target.getState(0, 3);
                this.nativeCacheRef = target.getReference(1, GetCauseNodeGen.NativeData.class);
            }

            /**
             * Fast path. With state 0 nothing is enabled yet, so the call goes straight to
             * respecialization. Otherwise the cases are tried in the fixed order managed, native,
             * interop, and the first one whose bit is set and whose type test holds returns.
             * Example: with state 0b101, a PythonAbstractNativeObject skips the native test
             * because bit 0b10 is clear. It then reaches the interop test, and if that does not
             * match, it falls through to respecialization.
             */
            @Override
            public Object execute(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    GetCauseNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b1) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        return ExceptionNodes.GetCauseNode.doManaged(s0_exc);
                    }
                    // The native case needs its bit and also a non-null cache. The exception check
                    // runs again on every call, and an object that fails it continues to the
                    // interop test instead of reaching doNative.
                    if ((state_0 & 0b10) != 0 && exc instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                        s1_cachedData = nativeCacheRef.get(inliningTarget);
                        if (s1_cachedData != null && GetCauseNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            // NativeData is passed in the inlining-target position. The
                            // INLINED_NATIVE_CHECK handed to doNative therefore reads its state
                            // from NativeData's own fields, which is the layout that check was
                            // built for.
                            return ExceptionNodes.GetCauseNode.doNative(s1_cachedData, s2_nativeExc, GetCauseNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && exc instanceof AbstractTruffleException) {
                        AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                        return ExceptionNodes.GetCauseNode.doInterop(inliningTarget, s3_exc);
                    }
                }
                // Every miss ends up here. Compiled code that relied on the current state is
                // invalidated before the state changes, so that code cannot keep running on stale
                // assumptions about which cases are enabled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exc);
            }

            /**
             * Re-reads the state and tests the cases in the same order as execute. A case's bit is
             * set before its handler runs, so the next call with that kind of argument takes the
             * fast path. Bits are stored with plain writes; only the native cache is published
             * with compare-and-set.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    state_0 = state_0 | 0b1;
                    stateField.set(inliningTarget, state_0);
                    return ExceptionNodes.GetCauseNode.doManaged(s0_exc);
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    // Retry loop that publishes the native cache. Each iteration starts with a
                    // volatile read of the reference. It ends in one of three ways: by running
                    // doNative, by looping again after a lost compare-and-set, or by breaking out
                    // to the interop test.
                    while (true) {
                        int s1_count = 0;
                        GetCauseNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        GetCauseNodeGen.NativeData s1_original = s1_cachedData;
                        // A cache already exists, but this object fails the check against it.
                        // s1_count becomes 1, which blocks building a second NativeData. A site
                        // therefore holds at most one native cache, and such an object falls
                        // through to the interop case.
                        if (s1_cachedData != null && !GetCauseNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            // The fresh NativeData is inserted under the host before the check
                            // runs, because the inlined check keeps its state and child inside
                            // NativeData and needs that node to be in the tree. If the check then
                            // fails, the node is not stored in nativeCacheRef and bit 0b10 stays
                            // clear.
                            s1_cachedData = inliningTarget.insert(new GetCauseNodeGen.NativeData());
                            if (GetCauseNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                CStructAccess.ReadObjectNode s1_readObjectNode__ = s1_cachedData.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                Objects.requireNonNull(s1_readObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.readObjectNode = s1_readObjectNode__;
                                // Publishes the cache only if the reference still holds the value
                                // read at the top of this iteration. If another thread stored a
                                // NativeData in the meantime, the loop restarts and re-evaluates
                                // against that one, and the node built here is dropped.
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                // The bit is set only after a successful publish, so on this path
                                // the native bit is never set before a cache has been stored.
                                state_0 = state_0 | 0b10;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                // The new NativeData was inserted but failed the exception check.
                                // Clearing the local makes the code below skip doNative and break
                                // to the interop test.
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            return ExceptionNodes.GetCauseNode.doNative(s1_cachedData, s2_nativeExc, GetCauseNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                        break;
                    }
                }
                // Reached by any AbstractTruffleException that matched neither earlier case. This
                // includes a native object that failed the exception check, if it also has this
                // type.
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b100;
                    stateField.set(inliningTarget, state_0);
                    return ExceptionNodes.GetCauseNode.doInterop(inliningTarget, s3_exc);
                }
                // No case accepted exc, for example a plain Java String. The thrown exception
                // carries inliningTarget and exc, in that order, as its values.
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        @GeneratedBy(ExceptionNodes.GetCauseNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 3 back the inlined exception check (subUpdater(0, 4)). CompilationFinal
             * lets compiled code treat the value as a constant and rely on invalidation when it
             * changes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            /**
             * Written once, before the cache is published, with a ReadObjectNode from
             * CStructAccessFactory. requireNonNull makes a null from create fail immediately
             * rather than leaving a cache with no reader.
             */
            @Child CStructAccess.ReadObjectNode readObjectNode;

            NativeData() {
            }

            /**
             * Gives StateField.create and ReferenceField.create a lookup with private access to
             * NativeData. The fields they target are private, so a lookup from another class could
             * not reach them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * For callers with no host node or that want no caching. Each call runs behind a
         * TruffleBoundary, tests the cases in the same order as Inlined, and passes uncached
         * helper nodes every time, so it never records state.
         */
        @GeneratedBy(ExceptionNodes.GetCauseNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetCauseNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object exc) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    return ExceptionNodes.GetCauseNode.doManaged(s0_exc);
                }
                // Here the exception check is part of the guard itself. A native object that fails
                // it goes directly to the interop test. inliningTarget is passed to the uncached
                // check as its host.
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    return ExceptionNodes.GetCauseNode.doNative(inliningTarget, s2_nativeExc_, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    return ExceptionNodes.GetCauseNode.doInterop(inliningTarget, s3_exc);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        @NeverDefault
        public static ExceptionNodes.GetCauseNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetCauseNodeGen.Inlined(target);
        }

        /**
         * Returns the shared stateless instance; every call yields the same object.
         */
        @NeverDefault
        public static ExceptionNodes.GetCauseNode getUncached() {
            return GetCauseNodeGen.UNCACHED;
        }

        /**
         * Builds the failure outside compiled code. The null argument means no child nodes are
         * reported; arg0 is the host node and arg1 the rejected exc.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }
    }

    /**
     * Sets the cause through SetCauseNode's handlers. There are four state bits: 0b1 for managed
     * with a None cause, 0b10 for managed with any other cause, 0b100 for native and 0b1000 for
     * interop. The two managed cases are enabled independently, so a site that only ever passes
     * None never enables the Object overload.
     */
    @GeneratedBy(ExceptionNodes.SetCauseNode.class)
    public static final class SetCauseNodeGen {

        private static final InlineSupport.StateField NATIVE_SET_CAUSE_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SetCauseNodeGen.NATIVE_SET_CAUSE_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(SetCauseNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.SetCauseNode UNCACHED = new SetCauseNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.SetCauseNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetCauseNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<SetCauseNodeGen.NativeData> nativeCacheRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.SetCauseNode.class);
                // Four bits here, against three in GetCauseNodeGen, because the value of cause
                // splits the managed case in two.
                this.stateField = target.getState(0, 4);
                this.nativeCacheRef = target.getReference(1, SetCauseNodeGen.NativeData.class);
            }

            @Override
            public void execute(Node inliningTarget, Object exc, Object cause) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    SetCauseNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b11) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        // Only a PNone for which PGuards.isNone holds takes the PNone overload of
                        // doManaged. This guard is checked before the Object case.
                        if ((state_0 & 0b1) != 0 && cause instanceof PNone && PGuards.isNone(((PNone) cause))) {
                            PNone s5_none1 = (PNone) cause;
                            ExceptionNodes.SetCauseNode.doManaged(s0_exc, s5_none1);
                            return;
                        }
                        // Any cause that isNone rejects takes the Object overload. This is the
                        // counterpart of the None case above, and the two are enabled by separate
                        // bits.
                        if ((state_0 & 0b10) != 0 && !PGuards.isNone(cause)) {
                            ExceptionNodes.SetCauseNode.doManaged(s0_exc, cause);
                            return;
                        }
                    }
                    if ((state_0 & 0b1100) != 0) {
                        // The native test runs only when 0b100 is set within the 0b1100 group. A
                        // miss on the cache or the check moves on to the interop bit.
                        if ((state_0 & 0b100) != 0 && exc instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                            s1_cachedData = nativeCacheRef.get(inliningTarget);
                            if (s1_cachedData != null && SetCauseNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                // doNative receives the two helpers SetCause's NativeData holds, a
                                // WriteObjectNewRefNode and a WriteByteNode, both from the same
                                // cache instance.
                                ExceptionNodes.SetCauseNode.doNative(s1_cachedData, s2_nativeExc, cause, SetCauseNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode, s1_cachedData.writeByteNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && exc instanceof AbstractTruffleException) {
                            AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                            ExceptionNodes.SetCauseNode.doInterop(inliningTarget, s4_exc, cause);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, exc, cause);
            }

            /**
             * Uses the same order and the same rule of setting the bit before the call as execute.
             * For a managed exception the None test comes first, so a None cause sets 0b1, not
             * 0b10.
             */
            private void executeAndSpecialize(Node inliningTarget, Object exc, Object cause) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    if (cause instanceof PNone && PGuards.isNone(((PNone) cause))) {
                        PNone s5_none1 = (PNone) cause;
                        state_0 = state_0 | 0b1;
                        stateField.set(inliningTarget, state_0);
                        ExceptionNodes.SetCauseNode.doManaged(s0_exc, s5_none1);
                        return;
                    }
                    if (!PGuards.isNone(cause)) {
                        state_0 = state_0 | 0b10;
                        stateField.set(inliningTarget, state_0);
                        ExceptionNodes.SetCauseNode.doManaged(s0_exc, cause);
                        return;
                    }
                }
                // Reached by a native object, or by a managed exception for which neither cause
                // guard held. It uses the same single-cache loop as GetCauseNodeGen.
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        SetCauseNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        SetCauseNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !SetCauseNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            // Both write nodes are created and stored in the NativeData before the
                            // compare-and-set, so the cache is complete by the time it becomes
                            // reachable through nativeCacheRef.
                            s1_cachedData = inliningTarget.insert(new SetCauseNodeGen.NativeData());
                            if (SetCauseNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                CStructAccess.WriteObjectNewRefNode s1_writeObjectNode__ = s1_cachedData.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                Objects.requireNonNull(s1_writeObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.writeObjectNode = s1_writeObjectNode__;
                                CStructAccess.WriteByteNode s1_writeByteNode__ = s1_cachedData.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                Objects.requireNonNull(s1_writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.writeByteNode = s1_writeByteNode__;
                                // A lost race restarts the loop against the NativeData another
                                // thread published, and both write nodes built here are discarded
                                // with it.
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            ExceptionNodes.SetCauseNode.doNative(s1_cachedData, s2_nativeExc, cause, SetCauseNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode, s1_cachedData.writeByteNode);
                            return;
                        }
                        break;
                    }
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                    // The interop bit is 0b1000 here, not 0b100, because the managed cases use the
                    // low two bits.
                    state_0 = state_0 | 0b1000;
                    stateField.set(inliningTarget, state_0);
                    ExceptionNodes.SetCauseNode.doInterop(inliningTarget, s4_exc, cause);
                    return;
                }
                // Carries the host, exc and cause as the reported values.
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, cause);
            }
        }

        /**
         * Same layout as GetCause's NativeData, but it carries the two write nodes that SetCause's
         * native handler takes instead of a reader.
         */
        @GeneratedBy(ExceptionNodes.SetCauseNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.WriteObjectNewRefNode writeObjectNode;
            @Child CStructAccess.WriteByteNode writeByteNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(ExceptionNodes.SetCauseNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetCauseNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, Object exc, Object cause) {
                // Same case order as Inlined, without any state. A PBaseException whose cause
                // passes neither managed guard continues to the native and interop tests.
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    if (cause instanceof PNone && PGuards.isNone(((PNone) cause))) {
                        PNone s5_none1 = (PNone) cause;
                        ExceptionNodes.SetCauseNode.doManaged(s0_exc, s5_none1);
                        return;
                    }
                    if (!PGuards.isNone(cause)) {
                        ExceptionNodes.SetCauseNode.doManaged(s0_exc, cause);
                        return;
                    }
                }
                // The check runs as part of the guard. A native object that fails it is tested
                // only against AbstractTruffleException and otherwise rejected.
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    ExceptionNodes.SetCauseNode.doNative(inliningTarget, s2_nativeExc_, cause, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached(),
                                    CStructAccessFactory.WriteByteNodeGen.getUncached());
                    return;
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                    ExceptionNodes.SetCauseNode.doInterop(inliningTarget, s4_exc, cause);
                    return;
                }
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, cause);
            }
        }

        /**
         * Needs a four-bit state field, which matches getState(0, 4) in the constructor, plus one
         * Node reference for the cache.
         */
        @NeverDefault
        public static ExceptionNodes.SetCauseNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SetCauseNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.SetCauseNode getUncached() {
            return SetCauseNodeGen.UNCACHED;
        }

        /**
         * Reports three values: the host node, the exception and the cause.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }
    }

    /**
     * Mirrors GetCauseNodeGen for GetContextNode: three bits (managed 0b1, native 0b10, interop
     * 0b100), one native cache holding a ReadObjectNode, and the same compare-and-set publish
     * loop. Any change to the case order must be made in execute, executeAndSpecialize and
     * Uncached together, or the same argument could reach different handlers depending on path.
     */
    @GeneratedBy(ExceptionNodes.GetContextNode.class)
    public static final class GetContextNodeGen {

        private static final InlineSupport.StateField NATIVE_GET_CONTEXT_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        GetContextNodeGen.NATIVE_GET_CONTEXT_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(GetContextNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.GetContextNode UNCACHED = new GetContextNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.GetContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetContextNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<GetContextNodeGen.NativeData> nativeCacheRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.GetContextNode.class);
                // Three bits, one per case. Slot 1 holds the NativeData reference.
                this.stateField = target.getState(0, 3);
                this.nativeCacheRef = target.getReference(1, GetContextNodeGen.NativeData.class);
            }

            /**
             * Example: the first call with a PBaseException runs in the interpreter through
             * executeAndSpecialize and leaves state 0b1. Later managed calls return from the first
             * test without leaving compiled code.
             */
            @Override
            public Object execute(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    GetContextNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b1) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        return ExceptionNodes.GetContextNode.doManaged(s0_exc);
                    }
                    // The cached check is re-run on each native call. Objects that fail it reach
                    // the interop test, not doNative.
                    if ((state_0 & 0b10) != 0 && exc instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                        s1_cachedData = nativeCacheRef.get(inliningTarget);
                        if (s1_cachedData != null && GetContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            return ExceptionNodes.GetContextNode.doNative(s1_cachedData, s2_nativeExc, GetContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && exc instanceof AbstractTruffleException) {
                        AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                        return ExceptionNodes.GetContextNode.doInterop(inliningTarget, s3_exc);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exc);
            }

            /**
             * Sets each case's bit just before calling its handler, in the same managed, native,
             * interop order.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    state_0 = state_0 | 0b1;
                    stateField.set(inliningTarget, state_0);
                    return ExceptionNodes.GetContextNode.doManaged(s0_exc);
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    // Publishes at most one NativeData per site. The loop retries after a lost
                    // compare-and-set and sets no bit when the fresh cache fails the check.
                    while (true) {
                        int s1_count = 0;
                        GetContextNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        GetContextNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !GetContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new GetContextNodeGen.NativeData());
                            if (GetContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                CStructAccess.ReadObjectNode s1_readObjectNode__ = s1_cachedData.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                Objects.requireNonNull(s1_readObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.readObjectNode = s1_readObjectNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            // The cache is either the one read at the top of the loop, which
                            // passed the check, or the one just published; both are safe to pass
                            // to doNative.
                            return ExceptionNodes.GetContextNode.doNative(s1_cachedData, s2_nativeExc, GetContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                        break;
                    }
                }
                // The interop case needs no cached helpers, so enabling it is only a bit change.
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b100;
                    stateField.set(inliningTarget, state_0);
                    return ExceptionNodes.GetContextNode.doInterop(inliningTarget, s3_exc);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * Carries the check's inlined data and a ReadObjectNode for GetContextNode's native
         * handler.
         */
        @GeneratedBy(ExceptionNodes.GetContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.ReadObjectNode readObjectNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant behind a TruffleBoundary. It tries the same three cases with uncached
         * helpers on each call.
         */
        @GeneratedBy(ExceptionNodes.GetContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object exc) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    return ExceptionNodes.GetContextNode.doManaged(s0_exc);
                }
                // The exception check is part of the guard, so failing objects skip doNative
                // entirely.
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    return ExceptionNodes.GetContextNode.doNative(inliningTarget, s2_nativeExc_, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    return ExceptionNodes.GetContextNode.doInterop(inliningTarget, s3_exc);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * Needs a three-bit state field and one Node reference slot for the native cache.
         */
        @NeverDefault
        public static ExceptionNodes.GetContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetContextNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.GetContextNode getUncached() {
            return GetContextNodeGen.UNCACHED;
        }

        /**
         * Reports the host node and the rejected exc.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }
    }

    /**
     * Mirrors SetCauseNodeGen for SetContextNode: four bits, with the managed case split on
     * whether context isNone, then native (0b100) and interop (0b1000). The native cache holds
     * only an object write node, whereas SetCause's also holds a byte writer.
     */
    @GeneratedBy(ExceptionNodes.SetContextNode.class)
    public static final class SetContextNodeGen {

        private static final InlineSupport.StateField NATIVE_SET_CONTEXT_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SetContextNodeGen.NATIVE_SET_CONTEXT_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(SetContextNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.SetContextNode UNCACHED = new SetContextNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.SetContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetContextNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<SetContextNodeGen.NativeData> nativeCacheRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.SetContextNode.class);
                // Four bits, so that the split managed case fits below the native and interop
                // bits.
                this.stateField = target.getState(0, 4);
                this.nativeCacheRef = target.getReference(1, SetContextNodeGen.NativeData.class);
            }

            /**
             * Example: with state 0b0110 (non-None context and native seen), a managed exception
             * with a None context fails bit 0b1 and then the non-None guard. Unless a later
             * enabled case matches it, the call ends in executeAndSpecialize, which sets 0b1 and
             * gives 0b0111.
             */
            @Override
            public void execute(Node inliningTarget, Object exc, Object context) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    SetContextNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b11) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        // None contexts for which PGuards.isNone holds go to the PNone overload of
                        // doManaged.
                        if ((state_0 & 0b1) != 0 && context instanceof PNone && PGuards.isNone(((PNone) context))) {
                            PNone s5_none1 = (PNone) context;
                            ExceptionNodes.SetContextNode.doManaged(s0_exc, s5_none1);
                            return;
                        }
                        // Every other context goes to the Object overload, enabled by its own bit.
                        if ((state_0 & 0b10) != 0 && !PGuards.isNone(context)) {
                            ExceptionNodes.SetContextNode.doManaged(s0_exc, context);
                            return;
                        }
                    }
                    if ((state_0 & 0b1100) != 0) {
                        if ((state_0 & 0b100) != 0 && exc instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                            s1_cachedData = nativeCacheRef.get(inliningTarget);
                            if (s1_cachedData != null && SetContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                // doNative gets only the cached WriteObjectNewRefNode, besides the
                                // check and its NativeData host.
                                ExceptionNodes.SetContextNode.doNative(s1_cachedData, s2_nativeExc, context, SetContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && exc instanceof AbstractTruffleException) {
                            AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                            ExceptionNodes.SetContextNode.doInterop(inliningTarget, s4_exc, context);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, exc, context);
            }

            /**
             * Same order as execute. For a managed exception the None test precedes the Object
             * test.
             */
            private void executeAndSpecialize(Node inliningTarget, Object exc, Object context) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    if (context instanceof PNone && PGuards.isNone(((PNone) context))) {
                        PNone s5_none1 = (PNone) context;
                        state_0 = state_0 | 0b1;
                        stateField.set(inliningTarget, state_0);
                        ExceptionNodes.SetContextNode.doManaged(s0_exc, s5_none1);
                        return;
                    }
                    if (!PGuards.isNone(context)) {
                        state_0 = state_0 | 0b10;
                        stateField.set(inliningTarget, state_0);
                        ExceptionNodes.SetContextNode.doManaged(s0_exc, context);
                        return;
                    }
                }
                // Single-cache publish loop. A second native object that fails the check against
                // an existing cache is not given a new one.
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        SetContextNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        SetContextNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !SetContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new SetContextNodeGen.NativeData());
                            if (SetContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                // The only helper this cache needs. It is stored before
                                // publication, so readers never see the field unset.
                                CStructAccess.WriteObjectNewRefNode s1_writeObjectNode__ = s1_cachedData.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                Objects.requireNonNull(s1_writeObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.writeObjectNode = s1_writeObjectNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            ExceptionNodes.SetContextNode.doNative(s1_cachedData, s2_nativeExc, context, SetContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode);
                            return;
                        }
                        break;
                    }
                }
                // Uses bit 0b1000 for interop because bits 0b1 and 0b10 are the two managed cases.
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b1000;
                    stateField.set(inliningTarget, state_0);
                    ExceptionNodes.SetContextNode.doInterop(inliningTarget, s4_exc, context);
                    return;
                }
                // Reports the host, exc and context.
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, context);
            }
        }

        /**
         * Check data plus one WriteObjectNewRefNode for SetContextNode's native handler.
         */
        @GeneratedBy(ExceptionNodes.SetContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.WriteObjectNewRefNode writeObjectNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant. It applies the None/non-None split for managed exceptions on every
         * call, since it has no bits to remember it.
         */
        @GeneratedBy(ExceptionNodes.SetContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, Object exc, Object context) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    if (context instanceof PNone && PGuards.isNone(((PNone) context))) {
                        PNone s5_none1 = (PNone) context;
                        ExceptionNodes.SetContextNode.doManaged(s0_exc, s5_none1);
                        return;
                    }
                    if (!PGuards.isNone(context)) {
                        ExceptionNodes.SetContextNode.doManaged(s0_exc, context);
                        return;
                    }
                }
                // Native objects must pass the uncached exception check here to reach doNative.
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    ExceptionNodes.SetContextNode.doNative(inliningTarget, s2_nativeExc_, context, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached());
                    return;
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                    ExceptionNodes.SetContextNode.doInterop(inliningTarget, s4_exc, context);
                    return;
                }
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, context);
            }
        }

        /**
         * Requires four state bits and one Node reference, matching the constructor's getState(0,
         * 4) and getReference(1, ...).
         */
        @NeverDefault
        public static ExceptionNodes.SetContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SetContextNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.SetContextNode getUncached() {
            return SetContextNodeGen.UNCACHED;
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }
    }

    /**
     * Reads the suppress-context flag as a primitive boolean through GetSuppressContextNode's
     * handlers. The layout matches GetCauseNodeGen with three bits, but the native cache holds a
     * ReadByteNode instead of an object reader.
     */
    @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
    public static final class GetSuppressContextNodeGen {

        private static final InlineSupport.StateField NATIVE_GET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        GetSuppressContextNodeGen.NATIVE_GET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(GetSuppressContextNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.GetSuppressContextNode UNCACHED = new GetSuppressContextNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetSuppressContextNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<GetSuppressContextNodeGen.NativeData> nativeCacheRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.GetSuppressContextNode.class);
                // Three bits: managed 0b1, native 0b10, interop 0b100.
                this.stateField = target.getState(0, 3);
                this.nativeCacheRef = target.getReference(1, GetSuppressContextNodeGen.NativeData.class);
            }

            /**
             * Every path returns the handler's boolean directly, so no boxing happens in this
             * method.
             */
            @Override
            public boolean execute(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    GetSuppressContextNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b1) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        return ExceptionNodes.GetSuppressContextNode.doManaged(s0_exc);
                    }
                    if ((state_0 & 0b10) != 0 && exc instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                        s1_cachedData = nativeCacheRef.get(inliningTarget);
                        if (s1_cachedData != null && GetSuppressContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            // doNative receives the cached ReadByteNode held in readNode.
                            return ExceptionNodes.GetSuppressContextNode.doNative(s1_cachedData, s2_nativeExc, GetSuppressContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readNode);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && exc instanceof AbstractTruffleException) {
                        AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                        return ExceptionNodes.GetSuppressContextNode.doInterop(inliningTarget, s3_exc);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exc);
            }

            /**
             * Enables and runs the first case that matches, keeping the order managed, native,
             * interop.
             */
            private boolean executeAndSpecialize(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    state_0 = state_0 | 0b1;
                    stateField.set(inliningTarget, state_0);
                    return ExceptionNodes.GetSuppressContextNode.doManaged(s0_exc);
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        GetSuppressContextNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        GetSuppressContextNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !GetSuppressContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new GetSuppressContextNodeGen.NativeData());
                            if (GetSuppressContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                // The byte reader is created and stored before the
                                // compare-and-set, and is never replaced afterwards in this code.
                                CStructAccess.ReadByteNode s1_readNode__ = s1_cachedData.insert(CStructAccessFactory.ReadByteNodeGen.create());
                                Objects.requireNonNull(s1_readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.readNode = s1_readNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            return ExceptionNodes.GetSuppressContextNode.doNative(s1_cachedData, s2_nativeExc, GetSuppressContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readNode);
                        }
                        break;
                    }
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b100;
                    stateField.set(inliningTarget, state_0);
                    return ExceptionNodes.GetSuppressContextNode.doInterop(inliningTarget, s3_exc);
                }
                // Reports the host node and exc when no case accepts the argument.
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * Holds the check's inlined data and the ReadByteNode for the native read.
         */
        @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.ReadByteNode readNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Uncached variant with the same case order. It uses
         * CStructAccess.ReadByteNode.getUncached() for native reads.
         */
        @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetSuppressContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Node inliningTarget, Object exc) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    return ExceptionNodes.GetSuppressContextNode.doManaged(s0_exc);
                }
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    // The uncached ReadByteNode is fetched on each call rather than stored.
                    return ExceptionNodes.GetSuppressContextNode.doNative(inliningTarget, s2_nativeExc_, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadByteNode.getUncached());
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    return ExceptionNodes.GetSuppressContextNode.doInterop(inliningTarget, s3_exc);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * A three-bit state field plus one Node reference for the native cache.
         */
        @NeverDefault
        public static ExceptionNodes.GetSuppressContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetSuppressContextNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.GetSuppressContextNode getUncached() {
            return GetSuppressContextNodeGen.UNCACHED;
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }
    }

    /**
     * Writes the flag through SetSuppressContextNode. The value is a primitive boolean with no
     * guard on it, so three bits suffice: managed 0b1, native 0b10, interop 0b100. The native
     * cache holds a WriteByteNode.
     */
    @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
    public static final class SetSuppressContextNodeGen {

        private static final InlineSupport.StateField NATIVE_SET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SetSuppressContextNodeGen.NATIVE_SET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(SetSuppressContextNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.SetSuppressContextNode UNCACHED = new SetSuppressContextNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetSuppressContextNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<SetSuppressContextNodeGen.NativeData> nativeCacheRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.SetSuppressContextNode.class);
                // Three bits, since suppressContext never splits a case.
                this.stateField = target.getState(0, 3);
                this.nativeCacheRef = target.getReference(1, SetSuppressContextNodeGen.NativeData.class);
            }

            /**
             * The boolean travels unboxed through every fast-path branch. Only the failure report
             * boxes it.
             */
            @Override
            public void execute(Node inliningTarget, Object exc, boolean suppressContext) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    SetSuppressContextNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b1) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        ExceptionNodes.SetSuppressContextNode.doManaged(s0_exc, suppressContext);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 && exc instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                        s1_cachedData = nativeCacheRef.get(inliningTarget);
                        if (s1_cachedData != null && SetSuppressContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            // doNative receives the cached WriteByteNode kept in writeNode.
                            ExceptionNodes.SetSuppressContextNode.doNative(s1_cachedData, s2_nativeExc, suppressContext, SetSuppressContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeNode);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 && exc instanceof AbstractTruffleException) {
                        AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                        ExceptionNodes.SetSuppressContextNode.doInterop(inliningTarget, s3_exc, suppressContext);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, exc, suppressContext);
            }

            /**
             * No guard looks at suppressContext, so the class of exc alone picks the case.
             */
            private void executeAndSpecialize(Node inliningTarget, Object exc, boolean suppressContext) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    state_0 = state_0 | 0b1;
                    stateField.set(inliningTarget, state_0);
                    ExceptionNodes.SetSuppressContextNode.doManaged(s0_exc, suppressContext);
                    return;
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        SetSuppressContextNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        SetSuppressContextNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !SetSuppressContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new SetSuppressContextNodeGen.NativeData());
                            if (SetSuppressContextNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                // The byte writer is in place before the NativeData is published;
                                // a lost race discards it together with its cache.
                                CStructAccess.WriteByteNode s1_writeNode__ = s1_cachedData.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                Objects.requireNonNull(s1_writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.writeNode = s1_writeNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            ExceptionNodes.SetSuppressContextNode.doNative(s1_cachedData, s2_nativeExc, suppressContext, SetSuppressContextNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeNode);
                            return;
                        }
                        break;
                    }
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b100;
                    stateField.set(inliningTarget, state_0);
                    ExceptionNodes.SetSuppressContextNode.doInterop(inliningTarget, s3_exc, suppressContext);
                    return;
                }
                // Uses the LLZ helper because the last value is a boolean. It is boxed when it
                // goes into the exception's Object value array.
                throw newUnsupportedSpecializationException3LLZ(this, inliningTarget, exc, suppressContext);
            }
        }

        @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            /**
             * Check data plus the WriteByteNode for SetSuppressContextNode's native handler.
             */
            @Child CStructAccess.WriteByteNode writeNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant. It passes CStructAccessFactory.WriteByteNodeGen.getUncached() as the
         * writer on each native call.
         */
        @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetSuppressContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, Object exc, boolean suppressContext) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    ExceptionNodes.SetSuppressContextNode.doManaged(s0_exc, suppressContext);
                    return;
                }
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    ExceptionNodes.SetSuppressContextNode.doNative(inliningTarget, s2_nativeExc_, suppressContext, PyExceptionInstanceCheckNodeGen.getUncached(),
                                    CStructAccessFactory.WriteByteNodeGen.getUncached());
                    return;
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    ExceptionNodes.SetSuppressContextNode.doInterop(inliningTarget, s3_exc, suppressContext);
                    return;
                }
                throw newUnsupportedSpecializationException3LLZ(this, inliningTarget, exc, suppressContext);
            }
        }

        @NeverDefault
        public static ExceptionNodes.SetSuppressContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SetSuppressContextNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.SetSuppressContextNode getUncached() {
            return SetSuppressContextNodeGen.UNCACHED;
        }

        /**
         * Takes the boolean as its own parameter, so callers need not box it before the throw.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLZ(Node node, Object arg0, Object arg1, boolean arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }
    }

    /**
     * Returns the traceback through GetTracebackNode's handlers. The managed case also drives an
     * inlined MaterializeLazyTracebackNode whose data lives in the same host fields. The foreign
     * case calls doForeign, which takes no host node. The state field is five bits wide: bits 0–2
     * select cases and bits 3–4 belong to the materialize node.
     */
    @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
    public static final class GetTracebackNodeGen {

        private static final InlineSupport.StateField NATIVE_GET_TRACEBACK_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        GetTracebackNodeGen.NATIVE_GET_TRACEBACK_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(GetTracebackNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.GetTracebackNode UNCACHED = new GetTracebackNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetTracebackNode implements UnadoptableNode {

            /**
             * Four host slots are used: the five-bit state, a long field and an int field for the
             * materialize node, and the NativeData reference. Their indices 0 to 3 follow the
             * RequiredFields order in inline().
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.LongField materializeState0Field;
            private final InlineSupport.IntField materializeState1Field;
            private final InlineSupport.ReferenceField<GetTracebackNodeGen.NativeData> nativeCacheRef;
            private final MaterializeLazyTracebackNode materializeLazyTracebackNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.GetTracebackNode.class);
                // Five bits: three for the cases and two lent to the materialize node below.
                this.stateField = target.getState(0, 5);
                this.materializeState0Field = target.getPrimitive(1, InlineSupport.LongField.class);
                this.materializeState1Field = target.getPrimitive(2, InlineSupport.IntField.class);
                this.nativeCacheRef = target.getReference(3, GetTracebackNodeGen.NativeData.class);
                // The materialize node shares stateField, taking two bits from bit 3 upward, and
                // owns both primitive fields. Moving any of these ranges requires a matching
                // change to the bit count declared in inline().
                this.materializeLazyTracebackNode_ = MaterializeLazyTracebackNodeGen.inline(InlineSupport.InlineTarget.create(MaterializeLazyTracebackNode.class,
                                stateField.subUpdater(3, 2), materializeState0Field, materializeState1Field));
            }

            @Override
            public Object execute(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                // Masked with 0b111 because bits 3–4 belong to the materialize node. Example:
                // state 0b11001 means only the managed case is enabled, and 0b11001 & 0b111 =
                // 0b001. A plain non-zero test would count the upper bits as an enabled case.
                if ((state_0 & 0b111) != 0) {
                    GetTracebackNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b1) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        // With assertions on, checks that the host really carries the state, long
                        // and int fields the materialize node uses.
                        assert InlineSupport.validate(inliningTarget, stateField, materializeState0Field, materializeState1Field);
                        // The host node and the inlined materialize node go to doManaged together,
                        // because that node's data sits on this host.
                        return ExceptionNodes.GetTracebackNode.doManaged(inliningTarget, s0_exc, materializeLazyTracebackNode_);
                    }
                    if ((state_0 & 0b10) != 0 && exc instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                        s1_cachedData = nativeCacheRef.get(inliningTarget);
                        if (s1_cachedData != null && GetTracebackNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            return ExceptionNodes.GetTracebackNode.doNative(s1_cachedData, s2_nativeExc, GetTracebackNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && exc instanceof AbstractTruffleException) {
                        AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                        // The foreign case takes only the exception; no host node or cached helper
                        // is involved.
                        return ExceptionNodes.GetTracebackNode.doForeign(s3_exc);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exc);
            }

            /**
             * Uses the same case order as execute. Setting bit 0b1 leaves bits 3–4 untouched,
             * since the OR only adds bits.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    state_0 = state_0 | 0b1;
                    stateField.set(inliningTarget, state_0);
                    // The same field check as on the fast path, made before doManaged first runs.
                    assert InlineSupport.validate(inliningTarget, stateField, materializeState0Field, materializeState1Field);
                    return ExceptionNodes.GetTracebackNode.doManaged(inliningTarget, s0_exc, materializeLazyTracebackNode_);
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        GetTracebackNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        GetTracebackNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !GetTracebackNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new GetTracebackNodeGen.NativeData());
                            if (GetTracebackNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                CStructAccess.ReadObjectNode s1_readObjectNode__ = s1_cachedData.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                Objects.requireNonNull(s1_readObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.readObjectNode = s1_readObjectNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                // Only the native bit is added. The materialize node's bits are
                                // preserved because state_0 was read from the field at the start.
                                state_0 = state_0 | 0b10;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            return ExceptionNodes.GetTracebackNode.doNative(s1_cachedData, s2_nativeExc, GetTracebackNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                        break;
                    }
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b100;
                    stateField.set(inliningTarget, state_0);
                    // Enables bit 0b100 and calls doForeign.
                    return ExceptionNodes.GetTracebackNode.doForeign(s3_exc);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * Check data plus a ReadObjectNode for GetTracebackNode's native handler.
         */
        @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.ReadObjectNode readObjectNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant. It passes the uncached MaterializeLazyTracebackNode to doManaged, so
         * no traceback state is kept between calls.
         */
        @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetTracebackNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object exc) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    // The uncached materialize node stands in for the inlined one; nothing is
                    // written to any host field.
                    return ExceptionNodes.GetTracebackNode.doManaged(inliningTarget, s0_exc, MaterializeLazyTracebackNodeGen.getUncached());
                }
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    return ExceptionNodes.GetTracebackNode.doNative(inliningTarget, s2_nativeExc_, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    return ExceptionNodes.GetTracebackNode.doForeign(s3_exc);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * Five state bits, a long field, an int field and one Node reference. The constructor
         * reads them as slots 0, 1, 2 and 3 in that order.
         */
        @NeverDefault
        public static ExceptionNodes.GetTracebackNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(InlineSupport.LongField.class),
                        @InlineSupport.RequiredField(InlineSupport.IntField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetTracebackNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.GetTracebackNode getUncached() {
            return GetTracebackNodeGen.UNCACHED;
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }
    }

    /**
     * Stores a traceback through SetTracebackNode. There are four bits: 0b1 for managed with any
     * PNone, 0b10 for managed with a PTraceback, 0b100 for native and 0b1000 for interop. Unlike
     * SetCause, the None case here tests only the PNone class and does not call isNone.
     */
    @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
    public static final class SetTracebackNodeGen {

        private static final InlineSupport.StateField NATIVE_SET_TRACEBACK_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SetTracebackNodeGen.NATIVE_SET_TRACEBACK_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(SetTracebackNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.SetTracebackNode UNCACHED = new SetTracebackNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetTracebackNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<SetTracebackNodeGen.NativeData> nativeCacheRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.SetTracebackNode.class);
                // Four bits, because the managed case is split by the class of traceback.
                this.stateField = target.getState(0, 4);
                this.nativeCacheRef = target.getReference(1, SetTracebackNodeGen.NativeData.class);
            }

            @Override
            public void execute(Node inliningTarget, Object exc, Object traceback) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    SetTracebackNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b11) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        // Any PNone instance takes this overload; no isNone test is applied.
                        if ((state_0 & 0b1) != 0 && traceback instanceof PNone) {
                            PNone s5_none1 = (PNone) traceback;
                            ExceptionNodes.SetTracebackNode.doManaged(s0_exc, s5_none1);
                            return;
                        }
                        // Only a PTraceback reaches the PTraceback overload. A managed exception
                        // with a traceback of any other class fails both managed guards.
                        if ((state_0 & 0b10) != 0 && traceback instanceof PTraceback) {
                            PTraceback s6_tb4 = (PTraceback) traceback;
                            ExceptionNodes.SetTracebackNode.doManaged(s0_exc, s6_tb4);
                            return;
                        }
                    }
                    // The 0b1100 mask lets one test skip both non-managed cases when neither is
                    // enabled.
                    if ((state_0 & 0b1100) != 0) {
                        if ((state_0 & 0b100) != 0 && exc instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                            s1_cachedData = nativeCacheRef.get(inliningTarget);
                            if (s1_cachedData != null && SetTracebackNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                // No guard on traceback applies to the native case; the value goes
                                // to doNative as given.
                                ExceptionNodes.SetTracebackNode.doNative(s1_cachedData, s2_nativeExc, traceback, SetTracebackNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && exc instanceof AbstractTruffleException) {
                            AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                            ExceptionNodes.SetTracebackNode.doInterop(inliningTarget, s4_exc, traceback);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, exc, traceback);
            }

            /**
             * Mirrors execute. A managed exception is enabled only for a PNone or a PTraceback
             * traceback.
             */
            private void executeAndSpecialize(Node inliningTarget, Object exc, Object traceback) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    if (traceback instanceof PNone) {
                        PNone s5_none1 = (PNone) traceback;
                        state_0 = state_0 | 0b1;
                        stateField.set(inliningTarget, state_0);
                        ExceptionNodes.SetTracebackNode.doManaged(s0_exc, s5_none1);
                        return;
                    }
                    // A managed exception whose traceback is neither PNone nor PTraceback, such as
                    // an Integer, leaves this block with no bit set. It continues to the native
                    // and interop tests and is rejected unless one of them matches.
                    if (traceback instanceof PTraceback) {
                        PTraceback s6_tb4 = (PTraceback) traceback;
                        state_0 = state_0 | 0b10;
                        stateField.set(inliningTarget, state_0);
                        ExceptionNodes.SetTracebackNode.doManaged(s0_exc, s6_tb4);
                        return;
                    }
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        SetTracebackNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        SetTracebackNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !SetTracebackNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new SetTracebackNodeGen.NativeData());
                            if (SetTracebackNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                CStructAccess.WriteObjectNewRefNode s1_writeObjectNode__ = s1_cachedData.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                Objects.requireNonNull(s1_writeObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.writeObjectNode = s1_writeObjectNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                // Native is 0b100 here, since the two managed cases take the low
                                // bits.
                                state_0 = state_0 | 0b100;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            ExceptionNodes.SetTracebackNode.doNative(s1_cachedData, s2_nativeExc, traceback, SetTracebackNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode);
                            return;
                        }
                        break;
                    }
                }
                // The interop handler also receives the traceback without a guard.
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b1000;
                    stateField.set(inliningTarget, state_0);
                    ExceptionNodes.SetTracebackNode.doInterop(inliningTarget, s4_exc, traceback);
                    return;
                }
                // Reports the host, exc and traceback.
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, traceback);
            }
        }

        /**
         * Check data plus one WriteObjectNewRefNode for SetTracebackNode's native handler.
         */
        @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.WriteObjectNewRefNode writeObjectNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant. It splits managed tracebacks by class on each call, in the same order
         * as Inlined.
         */
        @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetTracebackNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, Object exc, Object traceback) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    // The PNone test precedes the PTraceback test, matching bits 0b1 and 0b10 on
                    // the cached path.
                    if (traceback instanceof PNone) {
                        PNone s5_none1 = (PNone) traceback;
                        ExceptionNodes.SetTracebackNode.doManaged(s0_exc, s5_none1);
                        return;
                    }
                    if (traceback instanceof PTraceback) {
                        PTraceback s6_tb4 = (PTraceback) traceback;
                        ExceptionNodes.SetTracebackNode.doManaged(s0_exc, s6_tb4);
                        return;
                    }
                }
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    ExceptionNodes.SetTracebackNode.doNative(inliningTarget, s2_nativeExc_, traceback, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached());
                    return;
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s4_exc = (AbstractTruffleException) exc;
                    ExceptionNodes.SetTracebackNode.doInterop(inliningTarget, s4_exc, traceback);
                    return;
                }
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, traceback);
            }
        }

        /**
         * Requires four state bits and one Node reference slot.
         */
        @NeverDefault
        public static ExceptionNodes.SetTracebackNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SetTracebackNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.SetTracebackNode getUncached() {
            return SetTracebackNodeGen.UNCACHED;
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }
    }

    /**
     * Returns the args tuple through GetArgsNode's handlers. Besides the NativeData cache, it
     * keeps three separately cached helpers in host reference slots: FromJavaStringNode for the
     * managed case, and a dispatched InteropLibrary and a SwitchEncodingNode for the foreign case.
     * It also has two condition profiles stored in the state field. The state is seven bits: 0–2
     * select cases, 3–4 hold nullArgsProfile and 5–6 hasMessageFormatProfile.
     */
    @GeneratedBy(ExceptionNodes.GetArgsNode.class)
    public static final class GetArgsNodeGen {

        private static final InlineSupport.StateField NATIVE_GET_ARGS_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        GetArgsNodeGen.NATIVE_GET_ARGS_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(GetArgsNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.GetArgsNode UNCACHED = new GetArgsNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.GetArgsNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetArgsNode implements UnadoptableNode {

            /**
             * Each reference slot holds one helper node, installed when its case is enabled. A
             * slot stays null until then, and the fast path checks for null before using it.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<TruffleString.FromJavaStringNode> fromJavaStringNodeRef;
            private final InlineSupport.ReferenceField<GetArgsNodeGen.NativeData> nativeCacheRef;
            private final InlineSupport.ReferenceField<InteropLibrary> interopRef;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNodeRef;
            /**
             * The profiles have no fields of their own; they read and write two-bit slices of
             * stateField on the host.
             */
            private final InlinedConditionProfile nullArgsProfile_;
            private final InlinedConditionProfile hasMessageFormatProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.GetArgsNode.class);
                // Seven bits: three case bits followed by two bits for each inlined profile.
                this.stateField = target.getState(0, 7);
                this.fromJavaStringNodeRef = target.getReference(1, TruffleString.FromJavaStringNode.class);
                this.nativeCacheRef = target.getReference(2, GetArgsNodeGen.NativeData.class);
                this.interopRef = target.getReference(3, InteropLibrary.class);
                this.switchEncodingNodeRef = target.getReference(4, TruffleString.SwitchEncodingNode.class);
                // The slices start at bit 3 and bit 5, just after the case bits, so the two
                // profiles and the case bits never overlap.
                this.nullArgsProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(3, 2)));
                this.hasMessageFormatProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(5, 2)));
            }

            @Override
            public PTuple execute(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                // Masked with 0b111 so that bits set by the two profiles do not count as enabled
                // cases. Example: 0b1100001 & 0b111 = 0b001, which means managed only.
                if ((state_0 & 0b111) != 0) {
                    GetArgsNodeGen.NativeData s1_cachedData;
                    PythonLanguage s3_language2;
                    if ((state_0 & 0b1) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        // The managed case also needs the cached FromJavaStringNode. If the bit is
                        // set but the slot reads null, the call falls through to
                        // executeAndSpecialize, which stores a new node.
                        TruffleString.FromJavaStringNode s4_fromJavaStringNode_ = fromJavaStringNodeRef.get(inliningTarget);
                        if (s4_fromJavaStringNode_ != null) {
                            // The language is looked up from the host on each call, not cached.
                            s3_language2 = PythonLanguage.get(inliningTarget);
                            // With assertions on, checks that the host carries the state field
                            // both profiles use. They share stateField, hence the repeated
                            // argument.
                            assert InlineSupport.validate(inliningTarget, stateField, stateField);
                            return (ExceptionNodes.GetArgsNode.doManaged(inliningTarget, s0_exc, s3_language2, nullArgsProfile_, hasMessageFormatProfile_, s4_fromJavaStringNode_));
                        }
                    }
                    if ((state_0 & 0b10) != 0 && exc instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                        s1_cachedData = nativeCacheRef.get(inliningTarget);
                        if (s1_cachedData != null && GetArgsNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            return ExceptionNodes.GetArgsNode.doNative(s1_cachedData, s2_nativeExc, GetArgsNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && exc instanceof AbstractTruffleException) {
                        AbstractTruffleException s5_exc = (AbstractTruffleException) exc;
                        // The foreign case runs only when both of its cached helpers are non-null.
                        // Otherwise it respecializes, which installs both again.
                        InteropLibrary s8_interop_ = interopRef.get(inliningTarget);
                        if (s8_interop_ != null) {
                            TruffleString.SwitchEncodingNode s9_switchEncodingNode_ = switchEncodingNodeRef.get(inliningTarget);
                            if (s9_switchEncodingNode_ != null) {
                                PythonLanguage s7_language4 = PythonLanguage.get(inliningTarget);
                                // doInterop takes no host node: only the exception, the language
                                // and the two cached helpers.
                                return ExceptionNodes.GetArgsNode.doInterop(s5_exc, s7_language4, s8_interop_, s9_switchEncodingNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exc);
            }

            /**
             * Installs whatever helpers the matching case needs, then sets its bit and runs it.
             * The order is managed, native, interop, as in execute.
             */
            private PTuple executeAndSpecialize(Node inliningTarget, Object exc) {
                int state_0 = stateField.get(inliningTarget);
                PythonLanguage s3_language2;
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    s3_language2 = PythonLanguage.get(inliningTarget);
                    // Inserting adopts the new node under the host. requireNonNull enforces that
                    // create never yields null, because null in the slot means the helper has not
                    // been installed.
                    TruffleString.FromJavaStringNode s4_fromJavaStringNode_ = inliningTarget.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(s4_fromJavaStringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's construction and insertion before the reference
                    // store, so another thread that reads the reference sees a fully set node. The
                    // state bit is written only after that store.
                    VarHandle.storeStoreFence();
                    fromJavaStringNodeRef.set(inliningTarget, s4_fromJavaStringNode_);
                    state_0 = state_0 | 0b1;
                    stateField.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, stateField, stateField);
                    return (ExceptionNodes.GetArgsNode.doManaged(inliningTarget, s0_exc, s3_language2, nullArgsProfile_, hasMessageFormatProfile_, s4_fromJavaStringNode_));
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        GetArgsNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        GetArgsNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !GetArgsNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new GetArgsNodeGen.NativeData());
                            if (GetArgsNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                CStructAccess.ReadObjectNode s1_readObjectNode__ = s1_cachedData.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                Objects.requireNonNull(s1_readObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.readObjectNode = s1_readObjectNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            return ExceptionNodes.GetArgsNode.doNative(s1_cachedData, s2_nativeExc, GetArgsNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.readObjectNode);
                        }
                        break;
                    }
                }
                PythonLanguage s7_language4;
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s5_exc = (AbstractTruffleException) exc;
                    s7_language4 = PythonLanguage.get(inliningTarget);
                    // The library is created dispatched, with a cache depth of
                    // PythonOptions.getCallSiteInlineCacheMaxDepth(), so one instance can serve
                    // receivers of several types at this site.
                    InteropLibrary s8_interop_ = inliningTarget.insert(ExceptionNodesFactory.INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                    Objects.requireNonNull(s8_interop_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    interopRef.set(inliningTarget, s8_interop_);
                    // SwitchEncodingNode follows the same insert, null check, fence and store
                    // sequence. Both foreign helpers are in place before bit 0b100 is set.
                    TruffleString.SwitchEncodingNode s9_switchEncodingNode_ = inliningTarget.insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(s9_switchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    switchEncodingNodeRef.set(inliningTarget, s9_switchEncodingNode_);
                    state_0 = state_0 | 0b100;
                    stateField.set(inliningTarget, state_0);
                    return ExceptionNodes.GetArgsNode.doInterop(s5_exc, s7_language4, s8_interop_, s9_switchEncodingNode_);
                }
                // Reports the host node and exc.
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * Check data plus a ReadObjectNode for GetArgsNode's native handler. The managed and
         * foreign helpers live in host slots, not here.
         */
        @GeneratedBy(ExceptionNodes.GetArgsNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.ReadObjectNode readObjectNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant behind a TruffleBoundary. It passes uncached helpers and profiles on
         * every call.
         */
        @GeneratedBy(ExceptionNodes.GetArgsNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetArgsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PTuple execute(Node inliningTarget, Object exc) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    // Takes the language from this shared uncached node rather than from the host,
                    // and passes two uncached profiles, so no profiling is recorded.
                    return (ExceptionNodes.GetArgsNode.doManaged(inliningTarget, s0_exc, PythonLanguage.get(this), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                    TruffleString.FromJavaStringNode.getUncached()));
                }
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    return ExceptionNodes.GetArgsNode.doNative(inliningTarget, s2_nativeExc_, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s5_exc = (AbstractTruffleException) exc;
                    PythonLanguage s7_language4 = PythonLanguage.get(this);
                    // Uses the uncached InteropLibrary from INTEROP_LIBRARY and an uncached
                    // SwitchEncodingNode for the foreign case.
                    return ExceptionNodes.GetArgsNode.doInterop(s5_exc, s7_language4, ExceptionNodesFactory.INTEROP_LIBRARY.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, exc);
            }
        }

        /**
         * One seven-bit state field and four Node reference slots. The constructor reads them as
         * slots 1 to 4 in the order FromJavaStringNode, NativeData, InteropLibrary,
         * SwitchEncodingNode.
         */
        @NeverDefault
        public static ExceptionNodes.GetArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetArgsNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.GetArgsNode getUncached() {
            return GetArgsNodeGen.UNCACHED;
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1);
        }
    }

    /**
     * Stores an args PTuple through SetArgsNode's handlers with three bits: managed 0b1, native
     * 0b10, interop 0b100. The native cache holds a WriteObjectNewRefNode. args carries no guard,
     * so the class of exc alone picks the case.
     */
    @GeneratedBy(ExceptionNodes.SetArgsNode.class)
    public static final class SetArgsNodeGen {

        private static final InlineSupport.StateField NATIVE_SET_ARGS_NODE_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        // Exception check inlined into the state and child fields of NativeData.
        private static final PyExceptionInstanceCheckNode INLINED_NATIVE_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SetArgsNodeGen.NATIVE_SET_ARGS_NODE_NATIVE_STATE_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(SetArgsNodeGen.NativeData.lookup_(), "native_check__field1_", Node.class)));

        private static final ExceptionNodes.SetArgsNode UNCACHED = new SetArgsNodeGen.Uncached();

        @GeneratedBy(ExceptionNodes.SetArgsNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetArgsNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<SetArgsNodeGen.NativeData> nativeCacheRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.SetArgsNode.class);
                // Three bits, one per case, since args never splits a case.
                this.stateField = target.getState(0, 3);
                this.nativeCacheRef = target.getReference(1, SetArgsNodeGen.NativeData.class);
            }

            /**
             * Example: a site that has seen a PBaseException and a foreign exception has state
             * 0b101. A native exception then misses on bit 0b10 and respecializes to 0b111.
             */
            @Override
            public void execute(Node inliningTarget, Object exc, PTuple args) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    SetArgsNodeGen.NativeData s1_cachedData;
                    if ((state_0 & 0b1) != 0 && exc instanceof PBaseException) {
                        PBaseException s0_exc = (PBaseException) exc;
                        ExceptionNodes.SetArgsNode.doManaged(s0_exc, args);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 && exc instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                        s1_cachedData = nativeCacheRef.get(inliningTarget);
                        if (s1_cachedData != null && SetArgsNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            // The args tuple goes to doNative together with the cached writer.
                            ExceptionNodes.SetArgsNode.doNative(s1_cachedData, s2_nativeExc, args, SetArgsNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 && exc instanceof AbstractTruffleException) {
                        AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                        ExceptionNodes.SetArgsNode.doInterop(inliningTarget, s3_exc, args);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, exc, args);
            }

            /**
             * Same order and bit rule as execute. The managed case needs no cached helper, so
             * enabling it is a single store.
             */
            private void executeAndSpecialize(Node inliningTarget, Object exc, PTuple args) {
                int state_0 = stateField.get(inliningTarget);
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    state_0 = state_0 | 0b1;
                    stateField.set(inliningTarget, state_0);
                    ExceptionNodes.SetArgsNode.doManaged(s0_exc, args);
                    return;
                }
                if (exc instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject s2_nativeExc = (PythonAbstractNativeObject) exc;
                    while (true) {
                        int s1_count = 0;
                        SetArgsNodeGen.NativeData s1_cachedData = nativeCacheRef.getVolatile(inliningTarget);
                        SetArgsNodeGen.NativeData s1_original = s1_cachedData;
                        if (s1_cachedData != null && !SetArgsNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                            s1_count += 1;
                            s1_cachedData = null;
                        }
                        if (s1_cachedData == null && s1_count < 1) {
                            s1_cachedData = inliningTarget.insert(new SetArgsNodeGen.NativeData());
                            if (SetArgsNodeGen.INLINED_NATIVE_CHECK.execute(s1_cachedData, s2_nativeExc)) {
                                // The writer is stored in the NativeData before publication, so a
                                // published cache always has it.
                                CStructAccess.WriteObjectNewRefNode s1_writeObjectNode__ = s1_cachedData.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                Objects.requireNonNull(s1_writeObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_cachedData.writeObjectNode = s1_writeObjectNode__;
                                if (!nativeCacheRef.compareAndSet(inliningTarget, s1_original, s1_cachedData)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                stateField.set(inliningTarget, state_0);
                            } else {
                                s1_cachedData = null;
                            }
                        }
                        if (s1_cachedData != null) {
                            ExceptionNodes.SetArgsNode.doNative(s1_cachedData, s2_nativeExc, args, SetArgsNodeGen.INLINED_NATIVE_CHECK, s1_cachedData.writeObjectNode);
                            return;
                        }
                        break;
                    }
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    state_0 = state_0 | 0b100;
                    stateField.set(inliningTarget, state_0);
                    ExceptionNodes.SetArgsNode.doInterop(inliningTarget, s3_exc, args);
                    return;
                }
                // Reports the host, exc and args.
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, args);
            }
        }

        /**
         * Check data plus the WriteObjectNewRefNode for SetArgsNode's native handler.
         */
        @GeneratedBy(ExceptionNodes.SetArgsNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Child CStructAccess.WriteObjectNewRefNode writeObjectNode;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant that tests the same three cases on each call.
         */
        @GeneratedBy(ExceptionNodes.SetArgsNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetArgsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, Object exc, PTuple args) {
                if (exc instanceof PBaseException) {
                    PBaseException s0_exc = (PBaseException) exc;
                    ExceptionNodes.SetArgsNode.doManaged(s0_exc, args);
                    return;
                }
                if (exc instanceof PythonAbstractNativeObject && PyExceptionInstanceCheckNodeGen.getUncached().execute(inliningTarget, (PythonAbstractNativeObject) exc)) {
                    PythonAbstractNativeObject s2_nativeExc_ = (PythonAbstractNativeObject) exc;
                    // Passes the uncached exception check and the uncached object writer to
                    // doNative.
                    ExceptionNodes.SetArgsNode.doNative(inliningTarget, s2_nativeExc_, args, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached());
                    return;
                }
                if (exc instanceof AbstractTruffleException) {
                    AbstractTruffleException s3_exc = (AbstractTruffleException) exc;
                    ExceptionNodes.SetArgsNode.doInterop(inliningTarget, s3_exc, args);
                    return;
                }
                throw newUnsupportedSpecializationException3(this, inliningTarget, exc, args);
            }
        }

        /**
         * A three-bit state field and one Node reference slot for the native cache.
         */
        @NeverDefault
        public static ExceptionNodes.SetArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SetArgsNodeGen.Inlined(target);
        }

        @NeverDefault
        public static ExceptionNodes.SetArgsNode getUncached() {
            return SetArgsNodeGen.UNCACHED;
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }
    }

    /**
     * Provides the inlined FormatNoteNode. It has one case, doFormatNote, with no native path and
     * no uncached variant. Its single state bit records that both helpers, a FromJavaStringNode
     * and an AddNoteNode, have been installed in the host.
     */
    @GeneratedBy(ExceptionNodes.FormatNoteNode.class)
    public static final class FormatNoteNodeGen {

        @GeneratedBy(ExceptionNodes.FormatNoteNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.FormatNoteNode implements UnadoptableNode {

            /**
             * One state bit and two reference slots. Each slot stays null until
             * executeAndSpecialize installs its helper.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<TruffleString.FromJavaStringNode> fromJavaStringNodeRef;
            private final InlineSupport.ReferenceField<BaseExceptionBuiltins.AddNoteNode> addNoteNodeRef;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ExceptionNodes.FormatNoteNode.class);
                // A one-bit state, since there is only one case to enable.
                this.stateField = target.getState(0, 1);
                this.fromJavaStringNodeRef = target.getReference(1, TruffleString.FromJavaStringNode.class);
                this.addNoteNodeRef = target.getReference(2, BaseExceptionBuiltins.AddNoteNode.class);
            }

            /**
             * The frame is forwarded to doFormatNote, so callers must supply the VirtualFrame they
             * run in. The fast path needs the bit and both helper slots non-null; a missing helper
             * sends the call to respecialization.
             */
            @Override
            void executeInternal(VirtualFrame frame, Node inliningTarget, PException exc, TruffleString message, Object[] formatArgs) {
                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    TruffleString.FromJavaStringNode s4_fromJavaStringNode_ = fromJavaStringNodeRef.get(inliningTarget);
                    if (s4_fromJavaStringNode_ != null) {
                        BaseExceptionBuiltins.AddNoteNode s5_addNoteNode_ = addNoteNodeRef.get(inliningTarget);
                        if (s5_addNoteNode_ != null) {
                            ExceptionNodes.FormatNoteNode.doFormatNote(frame, exc, message, formatArgs, s4_fromJavaStringNode_, s5_addNoteNode_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, exc, message, formatArgs);
            }

            /**
             * There is no type dispatch. Every call that reaches here installs fresh helpers and
             * sets the bit, so this path never throws UnsupportedSpecializationException.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PException exc, TruffleString message, Object[] formatArgs) {
                int state_0 = stateField.get(inliningTarget);
                TruffleString.FromJavaStringNode s4_fromJavaStringNode_ = inliningTarget.insert(TruffleString.FromJavaStringNode.create());
                Objects.requireNonNull(s4_fromJavaStringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fromJavaStringNodeRef.set(inliningTarget, s4_fromJavaStringNode_);
                // The AddNoteNode comes from BaseExceptionBuiltinsFactory and is published with
                // the same fence-then-store order as the string node above.
                BaseExceptionBuiltins.AddNoteNode s5_addNoteNode_ = inliningTarget.insert(BaseExceptionBuiltinsFactory.AddNoteNodeFactory.create());
                Objects.requireNonNull(s5_addNoteNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                addNoteNodeRef.set(inliningTarget, s5_addNoteNode_);
                // The bit is set after both references are stored, so a thread that sees the bit
                // also finds both helpers unless it read the slots earlier.
                state_0 = state_0 | 0b1;
                stateField.set(inliningTarget, state_0);
                ExceptionNodes.FormatNoteNode.doFormatNote(frame, exc, message, formatArgs, s4_fromJavaStringNode_, s5_addNoteNode_);
            }
        }

        /**
         * Needs one state bit and two Node reference slots, read by the constructor as slots 1 and
         * 2 in the order FromJavaStringNode, AddNoteNode.
         */
        @NeverDefault
        public static ExceptionNodes.FormatNoteNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new FormatNoteNodeGen.Inlined(target);
        }
    }
}
