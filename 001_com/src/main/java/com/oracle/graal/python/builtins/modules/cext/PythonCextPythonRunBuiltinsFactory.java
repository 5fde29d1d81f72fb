/*
 * Defines Truffle nodes for four C-API entry points: one runs a source string against globals and
 * locals, and three compile a source string. Each node's execute reads an int state field whose
 * low bits mark which specializations are active. It tries those specializations in a fixed order
 * and hands the work to static methods of the matching PythonCextPythonRunBuiltins inner class. On
 * a miss it leaves compiled code and calls executeAndSpecialize, which tests the guards in the
 * same order, sets the bit of the first match and runs it. Inlined helper nodes keep their own
 * state in bit ranges of the same int fields and their children in reserved Node fields.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyMappingCheckNode;
import com.oracle.graal.python.lib.PyMappingCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one node class per built-in; callers obtain instances only through each class's static
 * create() factory, since the constructors are private.
 */
@GeneratedBy(PythonCextPythonRunBuiltins.class)
public final class PythonCextPythonRunBuiltinsFactory {

    /**
     * Has three specializations, all needing arg1 boxed as an Integer. run0 (bit 0b1) is used when
     * checkArgs accepts arg0, arg2 and arg3, and caches its helpers in a Run0Data child. run1 (bit
     * 0b10) covers calls where arg0 is not a string or arg2 is not a dict. run2 (bit 0b100) covers
     * a string and a dict whose arg3 is not a mapping.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.PyRun_StringFlags.class)
    static final class PyRun_StringFlagsNodeGen extends PythonCextPythonRunBuiltins.PyRun_StringFlags {

        /**
         * Gives bit-level access to state_1_, which run2's inlined mapping check uses as its
         * private state word.
         */
        private static final InlineSupport.StateField STATE_1_PyRun_StringFlags_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Allows a volatile read and a compareAndSet on run0_cache, so that threads specializing
         * at the same time install at most one Run0Data.
         */
        static final InlineSupport.ReferenceField<Run0Data> RUN0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_cache", Run0Data.class);
        /**
         * Points at run0_state_0_ inside Run0Data; the three run0 helpers split this word as bits
         * 0-3 for the mapping check, 4-8 for the attribute lookup and 9 for the raise node.
         */
        private static final InlineSupport.StateField RUN0_PY_RUN_STRING_FLAGS_RUN0_STATE_0_UPDATER = InlineSupport.StateField.create(Run0Data.lookup_(), "run0_state_0_");
        /**
         * subUpdater(0, 4) gives the mapping check four bits starting at bit 0; the lookup starts
         * at bit 4 with five bits, ending at bit 8, so the raise node's single bit 9 does not
         * overlap either range.
         */
        private static final PyMappingCheckNode INLINED_RUN0_IS_MAPPING_ = PyMappingCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyMappingCheckNode.class, RUN0_PY_RUN_STRING_FLAGS_RUN0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_isMapping__field1_", Node.class)));

        private static final PyObjectLookupAttr INLINED_RUN0_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, RUN0_PY_RUN_STRING_FLAGS_RUN0_STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field8_", Node.class)));

        private static final PRaiseNode INLINED_RUN0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, RUN0_PY_RUN_STRING_FLAGS_RUN0_STATE_0_UPDATER.subUpdater(9, 1)));

        /**
         * This is a second, separate mapping-check instance for run2; it uses bits 0-3 of state_1_
         * and its own child field, so its state never mixes with the run0 copy inside Run0Data.
         */
        private static final PyMappingCheckNode INLINED_RUN2_IS_MAPPING_ = PyMappingCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyMappingCheckNode.class, STATE_1_PyRun_StringFlags_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run2_isMapping__field1_", Node.class)));

        /**
         * Specialization bits: 0b1 run0, 0b10 run1, 0b100 run2. This code only ever ORs bits into
         * it.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        /**
         * Stays null until run0 is first accepted; it is replaced only through
         * RUN0_CACHE_UPDATER.compareAndSet in executeAndSpecialize.
         */
        @Child @InlineSupport.UnsafeAccessedField private Run0Data run0_cache;
        @Child @InlineSupport.UnsafeAccessedField private Node run2_isMapping__field1_;

        private PyRun_StringFlagsNodeGen() {
        }

        /**
         * Fast path: it takes the first active specialization whose guards hold for these
         * arguments. If none matches, or arg1 is not an Integer, it falls through to
         * specialization.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (state_0 != 0 && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if ((state_0 & 0b1) != 0) {
                    Run0Data s0_ = run0_cache;
                    if (s0_ != null) {
                        {
                            // Run0Data is the inlining target, so the inlined helpers read and
                            // write their state and children in that object rather than in this
                            // node.
                            Node inliningTarget__ = s0_;
                            // checkArgs is evaluated again on every call; if it rejects these
                            // arguments, the call goes on to the run1 and run2 checks instead of
                            // failing.
                            if (PythonCextPythonRunBuiltins.PyRun_StringFlags.checkArgs(arg0Value, arg2Value, arg3Value, inliningTarget__, INLINED_RUN0_IS_MAPPING_)) {
                                return PythonCextPythonRunBuiltins.PyRun_StringFlags.run(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, inliningTarget__, INLINED_RUN0_IS_MAPPING_, INLINED_RUN0_LOOKUP_NODE_, s0_.callNode_, INLINED_RUN0_RAISE_NODE_);
                            }
                        }
                    }
                }
                // This guard is the exact negation of run2's string-and-dict test, so run1 and
                // run2 can never both match. For example, a string arg0 with a list arg2 goes to
                // run1.
                if ((state_0 & 0b10) != 0 && (!PGuards.isString(arg0Value) || !PGuards.isDict(arg2Value))) {
                    Node inliningTarget__1 = this;
                    return PythonCextPythonRunBuiltins.PyRun_StringFlags.run(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, inliningTarget__1);
                }
                if ((state_0 & 0b100) != 0 && PGuards.isString(arg0Value) && PGuards.isDict(arg2Value)) {
                    {
                        Node inliningTarget__2 = this;
                        // run2 applies only when arg3 is not a mapping; with a string, a dict and
                        // a mapping arg3, neither run1 nor run2 matches here.
                        if (!INLINED_RUN2_IS_MAPPING_.execute(inliningTarget__2, arg3Value)) {
                            return PythonCextPythonRunBuiltins.PyRun_StringFlags.run(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, inliningTarget__2, INLINED_RUN2_IS_MAPPING_);
                        }
                    }
                }
            }
            // Compiled code is discarded before the state changes, so it is recompiled with the
            // new set of active specializations.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Guards are tested in the order run0, run1, run2, the same as in execute; the first that
         * holds sets its bit and produces the result.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                {
                    Run0Data s0_;
                    Node inliningTarget__ = null;
                    // retried when another thread replaced the cache concurrently
                    while (true) {
                        // Counts cached Run0Data instances that rejected the arguments; with a
                        // limit of 1, a rejecting cache blocks creating a replacement.
                        int count0_ = 0;
                        s0_ = RUN0_CACHE_UPDATER.getVolatile(this);
                        Run0Data s0_original = s0_;
                        if (s0_ != null) {
                            inliningTarget__ = s0_;
                            // An installed cache that rejects these arguments makes count0_ equal
                            // to 1, so no new instance is built and control moves on to run1 and
                            // run2.
                            if (!PythonCextPythonRunBuiltins.PyRun_StringFlags.checkArgs(arg0Value, arg2Value, arg3Value, inliningTarget__, INLINED_RUN0_IS_MAPPING_)) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null) {
                            if (count0_ < (1)) {
                                // The new instance is adopted as a child before checkArgs runs,
                                // because its inlined mapping check stores state in it; if
                                // checkArgs then rejects, the instance is simply dropped.
                                s0_ = this.insert(new Run0Data());
                                inliningTarget__ = s0_;
                                if (!PythonCextPythonRunBuiltins.PyRun_StringFlags.checkArgs(arg0Value, arg2Value, arg3Value, inliningTarget__, INLINED_RUN0_IS_MAPPING_)) {
                                    s0_ = null;
                                } else {
                                    // The call node is adopted under Run0Data and set before the
                                    // compareAndSet, so any thread that sees the published cache
                                    // also sees its call node.
                                    CallNode callNode__ = s0_.insert(CallNode.create());
                                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.callNode_ = callNode__;
                                    // The compareAndSet succeeds only if run0_cache still holds
                                    // the value read at the top of the loop. If another thread
                                    // changed it, continue re-reads and re-checks the new cache.
                                    if (RUN0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        // The run0 bit is set only after the cache has been
                                        // published, so the fast path never sees the bit without a
                                        // cache.
                                        state_0 = state_0 | 0b1;
                                        state_0_ = state_0;
                                    } else {
                                        continue;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // A null s0_ here means either the cache rejected the arguments or a fresh
                    // instance failed checkArgs; either way run0 is skipped.
                    if (s0_ != null) {
                        return PythonCextPythonRunBuiltins.PyRun_StringFlags.run(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, inliningTarget__, INLINED_RUN0_IS_MAPPING_, INLINED_RUN0_LOOKUP_NODE_, s0_.callNode_, INLINED_RUN0_RAISE_NODE_);
                    }
                }
                {
                    Node inliningTarget__1 = null;
                    // run1 needs no cached state, so it only records its bit and runs on this
                    // node.
                    if (!PGuards.isString(arg0Value) || !PGuards.isDict(arg2Value)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return PythonCextPythonRunBuiltins.PyRun_StringFlags.run(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, inliningTarget__1);
                    }
                }
                {
                    Node inliningTarget__2 = null;
                    // Set when run2 can be used. The first test reuses an already active run2
                    // without writing state again.
                    boolean Run2_duplicateFound_ = false;
                    if ((state_0 & 0b100) != 0 && PGuards.isString(arg0Value) && PGuards.isDict(arg2Value)) {
                        inliningTarget__2 = this;
                        if (!INLINED_RUN2_IS_MAPPING_.execute(inliningTarget__2, arg3Value)) {
                            Run2_duplicateFound_ = true;
                        }
                    }
                    // Reached only when run2 was not yet active or its mapping test failed; it
                    // activates run2 only when the bit is still clear, so a repeated entry never
                    // writes the bit twice.
                    if (!Run2_duplicateFound_ && PGuards.isString(arg0Value) && PGuards.isDict(arg2Value)) {
                        inliningTarget__2 = this;
                        if (!INLINED_RUN2_IS_MAPPING_.execute(inliningTarget__2, arg3Value)) {
                            if ((state_0 & 0b100) == 0) {
                                state_0 = state_0 | 0b100;
                                state_0_ = state_0;
                                Run2_duplicateFound_ = true;
                            }
                        }
                    }
                    if (Run2_duplicateFound_) {
                        return PythonCextPythonRunBuiltins.PyRun_StringFlags.run(arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, inliningTarget__2, INLINED_RUN2_IS_MAPPING_);
                    }
                }
            }
            // Reached when arg1 is not an Integer, or when arg0 is a string, arg2 is a dict and
            // arg3 is a mapping but run0 did not accept them (checkArgs failed or the single cache
            // slot was taken).
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Each call returns a new node with all state bits clear, so its first execute always goes
         * through executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextPythonRunBuiltins.PyRun_StringFlags create() {
            return new PyRun_StringFlagsNodeGen();
        }

        /**
         * Per-node cache for run0: the call node plus the state word and child fields of the three
         * inlined helpers. DenyReplace stops node replacement from swapping it out.
         */
        @GeneratedBy(PythonCextPythonRunBuiltins.PyRun_StringFlags.class)
        @DenyReplace
        private static final class Run0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Set once, after checkArgs accepts and before publication; execute reads it without a
             * null check because the cache is visible only after this write.
             */
            @Child CallNode callNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int run0_state_0_;

            /**
             * These are reserved child slots for the inlined helpers: one for the mapping check
             * and eight for the attribute lookup, matching the fields passed to their
             * InlineTarget.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node run0_isMapping__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node run0_lookupNode__field8_;

            Run0Data() {
            }

            /**
             * Provides a Lookup with private access to Run0Data, which the outer class's static
             * field-updater creators need in order to reach run0_state_0_ and the child slots.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * compile (bit 0b1) runs when arg0 and arg1 both pass PGuards.isString and arg2 is an Integer,
     * using a cached CallNode. fail (bit 0b10) runs when either of the first two is not a string,
     * whatever arg2 is.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.Py_CompileString.class)
    static final class Py_CompileStringNodeGen extends PythonCextPythonRunBuiltins.Py_CompileString {

        /**
         * state_0_ is shared. Bits 0-1 mark the specializations, bit 2 belongs to the inlined
         * raise node (subUpdater(2, 1)) and bits 3-7 belong to the lookup (subUpdater(3, 5)), so
         * none of the ranges overlap.
         */
        private static final InlineSupport.StateField STATE_0_Py_CompileString_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_COMPILE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_Py_CompileString_UPDATER.subUpdater(2, 1)));

        private static final PyObjectLookupAttr INLINED_COMPILE_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_Py_CompileString_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field8_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field8_;
        /**
         * Stays null until compile is first activated; it is written only after a store-store
         * fence.
         */
        @Child private CallNode compile_callNode_;

        private Py_CompileStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // When neither specialization bit is set, both checks are skipped and the call goes
            // straight to specialization.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    CallNode callNode__ = compile_callNode_;
                    // Checked for null so that a thread which sees the compile bit before the
                    // call-node store falls back to specialization instead of passing a null node.
                    if (callNode__ != null) {
                        if (PGuards.isString(arg0Value) && PGuards.isString(arg1Value)) {
                            {
                                Node inliningTarget__ = this;
                                return PythonCextPythonRunBuiltins.Py_CompileString.compile(arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                            }
                        }
                    }
                }
                // fail receives arg2 still boxed, because its guard does not require arg2 to be an
                // Integer.
                if ((state_0 & 0b10) != 0 && (!PGuards.isString(arg0Value) || !PGuards.isString(arg1Value))) {
                    {
                        Node inliningTarget__1 = this;
                        return PythonCextPythonRunBuiltins.Py_CompileString.fail(arg0Value, arg1Value, arg2Value, inliningTarget__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                {
                    Node inliningTarget__ = null;
                    if (PGuards.isString(arg0Value) && PGuards.isString(arg1Value)) {
                        inliningTarget__ = this;
                        // A new CallNode is created and adopted on each pass through here; it is
                        // stored in compile_callNode_ before compile runs.
                        CallNode callNode__ = this.insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the fully built call node before the field and
                        // state-bit stores, so a thread that reads the new field never sees a
                        // partly built node.
                        VarHandle.storeStoreFence();
                        compile_callNode_ = callNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return PythonCextPythonRunBuiltins.Py_CompileString.compile(arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                    }
                }
            }
            {
                Node inliningTarget__1 = null;
                // Checked even when arg2 is not an Integer, so non-string sources always reach
                // fail rather than the exception.
                if (!PGuards.isString(arg0Value) || !PGuards.isString(arg1Value)) {
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return PythonCextPythonRunBuiltins.Py_CompileString.fail(arg0Value, arg1Value, arg2Value, inliningTarget__1);
                }
            }
            // Thrown only when both arg0 and arg1 are strings but arg2 is not an Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Each call returns a new node with state 0, so its first execute specializes.
         */
        @NeverDefault
        public static PythonCextPythonRunBuiltins.Py_CompileString create() {
            return new Py_CompileStringNodeGen();
        }
    }

    /**
     * Follows the same pattern as Py_CompileStringNodeGen, but compile also needs arg4 boxed as an
     * Integer, while arg3 is passed through unchanged. fail gets all five arguments still boxed.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.Py_CompileStringExFlags.class)
    static final class Py_CompileStringExFlagsNodeGen extends PythonCextPythonRunBuiltins.Py_CompileStringExFlags {

        /**
         * The bit layout is the same as the Py_CompileString node's: 0-1 for specializations, 2
         * for the raise node and 3-7 for the lookup.
         */
        private static final InlineSupport.StateField STATE_0_Py_CompileStringExFlags_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_COMPILE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_Py_CompileStringExFlags_UPDATER.subUpdater(2, 1)));

        private static final PyObjectLookupAttr INLINED_COMPILE_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_Py_CompileStringExFlags_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field8_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field8_;
        @Child private CallNode compile_callNode_;

        private Py_CompileStringExFlagsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    // Both arg2 and arg4 must be Integer; if either is not, compile is skipped
                    // even when both strings pass.
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (int) arg4Value;
                        CallNode callNode__ = compile_callNode_;
                        if (callNode__ != null) {
                            if (PGuards.isString(arg0Value) && PGuards.isString(arg1Value)) {
                                {
                                    Node inliningTarget__ = this;
                                    return PythonCextPythonRunBuiltins.Py_CompileStringExFlags.compile(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 && (!PGuards.isString(arg0Value) || !PGuards.isString(arg1Value))) {
                    {
                        Node inliningTarget__1 = this;
                        return PythonCextPythonRunBuiltins.Py_CompileStringExFlags.fail(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                if (arg4Value instanceof Integer) {
                    int arg4Value_ = (int) arg4Value;
                    {
                        Node inliningTarget__ = null;
                        if (PGuards.isString(arg0Value) && PGuards.isString(arg1Value)) {
                            inliningTarget__ = this;
                            // The call node is built only after both integer checks and the string
                            // guards hold, so a call that ends in fail never allocates one.
                            CallNode callNode__ = this.insert(CallNode.create());
                            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The call node must be visible before compile_callNode_ and the state
                            // bit, for the same reason as in Py_CompileStringNodeGen.
                            VarHandle.storeStoreFence();
                            compile_callNode_ = callNode__;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return PythonCextPythonRunBuiltins.Py_CompileStringExFlags.compile(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                        }
                    }
                }
            }
            {
                Node inliningTarget__1 = null;
                // Any non-string arg0 or arg1 reaches fail, no matter how arg2 and arg4 are boxed.
                if (!PGuards.isString(arg0Value) || !PGuards.isString(arg1Value)) {
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return PythonCextPythonRunBuiltins.Py_CompileStringExFlags.fail(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1);
                }
            }
            // Thrown only when both leading arguments are strings and arg2 or arg4 is not an
            // Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PythonCextPythonRunBuiltins.Py_CompileStringExFlags create() {
            return new Py_CompileStringExFlagsNodeGen();
        }
    }

    /**
     * Unlike the other compile nodes, only arg0 must pass PGuards.isString. arg1 and arg3 are
     * passed to compile without any checks, and arg2 and arg4 must be Integers.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.Py_CompileStringObject.class)
    static final class Py_CompileStringObjectNodeGen extends PythonCextPythonRunBuiltins.Py_CompileStringObject {

        /**
         * The bit layout is the same as the other compile nodes': 0-1 for specializations, 2 for
         * the raise node and 3-7 for the lookup.
         */
        private static final InlineSupport.StateField STATE_0_Py_CompileStringObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_COMPILE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_Py_CompileStringObject_UPDATER.subUpdater(2, 1)));

        private static final PyObjectLookupAttr INLINED_COMPILE_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_Py_CompileStringObject_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field8_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node compile_lookupNode__field8_;
        @Child private CallNode compile_callNode_;

        private Py_CompileStringObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (int) arg4Value;
                        CallNode callNode__ = compile_callNode_;
                        if (callNode__ != null) {
                            // arg1 is not tested here, so any arg1 value reaches compile once arg0
                            // is a string and the integer checks pass.
                            if (PGuards.isString(arg0Value)) {
                                {
                                    Node inliningTarget__ = this;
                                    return PythonCextPythonRunBuiltins.Py_CompileStringObject.compile(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                                }
                            }
                        }
                    }
                }
                // fail is chosen on arg0 alone; a string arg0 with any arg1 never reaches it.
                if ((state_0 & 0b10) != 0 && !PGuards.isString(arg0Value)) {
                    {
                        Node inliningTarget__1 = this;
                        return PythonCextPythonRunBuiltins.Py_CompileStringObject.fail(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                if (arg4Value instanceof Integer) {
                    int arg4Value_ = (int) arg4Value;
                    {
                        Node inliningTarget__ = null;
                        if (PGuards.isString(arg0Value)) {
                            inliningTarget__ = this;
                            // The call node is created only on the compile path, after arg0 is
                            // known to be a string.
                            CallNode callNode__ = this.insert(CallNode.create());
                            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence publishes the call node before the field and bit, so the
                            // fast path's null check never reads a partly built node.
                            VarHandle.storeStoreFence();
                            compile_callNode_ = callNode__;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return PythonCextPythonRunBuiltins.Py_CompileStringObject.compile(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                        }
                    }
                }
            }
            {
                Node inliningTarget__1 = null;
                // The only condition is a non-string arg0; arg2 and arg4 may be anything.
                if (!PGuards.isString(arg0Value)) {
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return PythonCextPythonRunBuiltins.Py_CompileStringObject.fail(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1);
                }
            }
            // Thrown only when arg0 is a string and arg2 or arg4 is not an Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Each call returns a new node with state 0, whose first execute specializes.
         */
        @NeverDefault
        public static PythonCextPythonRunBuiltins.Py_CompileStringObject create() {
            return new Py_CompileStringObjectNodeGen();
        }
    }
}
