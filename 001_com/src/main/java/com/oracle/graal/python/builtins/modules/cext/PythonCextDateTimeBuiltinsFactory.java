/*
 * Supplies the concrete node classes for the builtins nested in PythonCextDateTimeBuiltins;
 * callers get each one through its static create factory and run it through execute. The
 * constructor-style nodes check that chosen arguments are boxed Integers and unbox them. They pass
 * these, with the untyped Object arguments and a lazily inserted CallNode, to the inherited values
 * method; a first call or a fast-path miss goes to executeAndSpecialize, which fills the cache,
 * sets bit 0 of state_0_ and either returns a result or throws UnsupportedSpecializationException.
 * The two FromTimestamp nodes also cache an ExecutePositionalStarargsNode and share state_0_ with
 * inlined helper nodes. The accessor nodes have no specialization of their own: execute always
 * hands the argument, this as inlining target, and static inlined helpers to the inherited get.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextDateTimeBuiltins.class)
public final class PythonCextDateTimeBuiltinsFactory {

    /**
     * Specializes on the first three arguments being Integer; the fourth goes to values unchanged
     * as Object. Once active, calls with Integers in those slots stay on the fast path. A call
     * with, say, a Long 2024 in slot 0 misses the fast path, and executeAndSpecialize then throws,
     * because this class has no second specialization to fall back on.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Date_FromDate.class)
    static final class GraalPyPrivate_DateTimeCAPI_Date_FromDateNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Date_FromDate {

        @CompilationFinal private int state_0_;
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_Date_FromDateNodeGen() {
        }

        /**
         * Fast path: it runs values only when bit 0 is set, each of the first three arguments is
         * an Integer, and call_ is non-null. Any failed test drops to the slow path instead of
         * casting. For example, (2024, 5, 17, x) with the numbers boxed as Integer returns
         * values(2024, 5, 17, x, call_) directly once state_0_ is 1.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // The state test comes first, so on the very first call, with state 0, the &&
            // short-circuits and the instanceof chain is skipped entirely.
            if (state_0 != 0 /* is-active values(int, int, int, Object, CallNode) */ && arg0Value instanceof Integer) {
                int arg0 = (int) arg0Value;
                if (arg1Value instanceof Integer) {
                    int arg1 = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2 = (int) arg2Value;
                        CallNode call__ = call_;
                        // call_ is read into a local and null-checked although bit 0 implies it
                        // was set. This keeps values from ever receiving a null node and uses one
                        // consistent read for the call.
                        if (call__ != null) {
                            return values(arg0, arg1, arg2, arg3Value, call__);
                        }
                    }
                }
            }
            // Reached on the first call or on any type miss. Compiled code that assumed the
            // current state_0_ is invalidated, and execution continues in the interpreter, because
            // the slow path may change state_0_ and insert a child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Slow path: repeats the three Integer checks, creates and adopts a new CallNode,
         * publishes it, sets bit 0, and runs values with the same unboxed arguments. If any
         * checked slot holds something other than an Integer, it throws
         * UnsupportedSpecializationException carrying all four raw arguments, so the caller can
         * see the offending input.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof Integer)) {
                int arg0 = (int) arg0Value;
                if ((arg1Value instanceof Integer)) {
                    int arg1 = (int) arg1Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2 = (int) arg2Value;
                        // insert adopts the fresh node as a child of this one. While bit 0 is set,
                        // Integer arguments already pass the fast path and others throw above, so
                        // in a single thread this runs once per node.
                        CallNode call__ = (CallNode) insert((CallNode.create()));
                        // Enforces the never-default rule for the cache: a null node here would
                        // look like a missing cache to the fast path and send every later call
                        // back to this method.
                        Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        // Orders all writes made while building the CallNode before the store of
                        // its reference, so another thread that reads call_ never sees a partly
                        // initialized node.
                        VarHandle.storeStoreFence();
                        call_ = call__;
                        // The OR sets bit 0 after call_ is stored, so any reader that sees the bit
                        // set also finds call_ already written.
                        state_0 = state_0 | 0b1 /* add-active values(int, int, int, Object, CallNode) */;
                        state_0_ = state_0;
                        return values(arg0, arg1, arg2, arg3Value, call__);
                    }
                }
            }
            // The null second argument means no array of argument nodes is supplied. The exception
            // carries this node and the raw arguments in order.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Returns a fresh, unspecialized node, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Date_FromDate create() {
            return new GraalPyPrivate_DateTimeCAPI_Date_FromDateNodeGen();
        }
    }

    /**
     * Same scheme as the FromDate node, but with nine arguments: slots 0 to 6 must be Integer and
     * slots 7 and 8 pass through as Object. A call like (2024, 5, 17, 13, 45, 0, 0, a, b) with all
     * seven numbers boxed as Integer stays on the fast path. A Short or Long in any of those seven
     * slots ends in UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTime.class)
    static final class GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTime {

        /**
         * As in the other constructor nodes, bit 0 alone records that call_ is ready; this class
         * sets no other bit.
         */
        @CompilationFinal private int state_0_;
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value, Object arg8Value) {
            int state_0 = state_0_;
            // Seven nested instanceof checks in slot order. A miss at any depth falls out of all
            // the braces to the slow path, never to a partial call.
            if (state_0 != 0 /* is-active values(int, int, int, int, int, int, int, Object, Object, CallNode) */ && arg0Value instanceof Integer) {
                int arg0 = (int) arg0Value;
                if (arg1Value instanceof Integer) {
                    int arg1 = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2 = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3 = (int) arg3Value;
                            if (arg4Value instanceof Integer) {
                                int arg4 = (int) arg4Value;
                                if (arg5Value instanceof Integer) {
                                    int arg5 = (int) arg5Value;
                                    if (arg6Value instanceof Integer) {
                                        int arg6 = (int) arg6Value;
                                        CallNode call__ = call_;
                                        if (call__ != null) {
                                            return values(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7Value, arg8Value, call__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Compiled code treats state_0_ as fixed, so it is invalidated and execution leaves it
            // before the slow path may set bit 0 and insert call_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, arg8Value);
        }

        /**
         * Repeats the seven Integer checks in the same order. When all pass, it installs call_,
         * sets bit 0 and returns values; when any fails, it throws with all nine raw arguments.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value,
                        Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value, Object arg8Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof Integer)) {
                int arg0 = (int) arg0Value;
                if ((arg1Value instanceof Integer)) {
                    int arg1 = (int) arg1Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2 = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3 = (int) arg3Value;
                            if ((arg4Value instanceof Integer)) {
                                int arg4 = (int) arg4Value;
                                if ((arg5Value instanceof Integer)) {
                                    int arg5 = (int) arg5Value;
                                    if ((arg6Value instanceof Integer)) {
                                        int arg6 = (int) arg6Value;
                                        // Adopts a new CallNode as a child. A second pass here
                                        // with bit 0 already set would need arguments the fast
                                        // path already accepts, so in one thread this runs once.
                                        CallNode call__ = (CallNode) insert((CallNode.create()));
                                        Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                                        "make sure the cache initializer never returns the default value.");
                                        // Makes the CallNode's construction visible before its
                                        // reference is published in call_.
                                        VarHandle.storeStoreFence();
                                        call_ = call__;
                                        // call_ is written before the state bit, so a reader that
                                        // sees bit 0 also sees the installed CallNode.
                                        state_0 = state_0 | 0b1 /* add-active values(int, int, int, int, int, int, int, Object, Object, CallNode) */;
                                        state_0_ = state_0;
                                        return values(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7Value, arg8Value, call__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Passes all nine raw values, including the untyped slots 7 and 8, so the report shows
            // the full call.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, arg8Value);
        }

        /**
         * Returns an unspecialized node whose first execute installs the CallNode.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTime create() {
            return new GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeNodeGen();
        }
    }

    /**
     * Six arguments: slots 0 to 3 must be Integer, and slots 4 and 5 go to values unchanged as
     * Object. It follows the same fast-path and slow-path pattern as the date nodes, with four
     * nested checks.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Time_FromTime.class)
    static final class GraalPyPrivate_DateTimeCAPI_Time_FromTimeNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Time_FromTime {

        /**
         * Bit 0 marks that call_ is installed; it stays 0 until the first successful slow-path
         * pass.
         */
        @CompilationFinal private int state_0_;
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_Time_FromTimeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
            int state_0 = state_0_;
            // Example: (13, 45, 30, 0, a, b) with four Integers and two objects passes every test
            // once state_0_ is 1 and returns values(13, 45, 30, 0, a, b, call_). A Long 13 in slot
            // 0 fails here and throws in the slow path.
            if (state_0 != 0 /* is-active values(int, int, int, int, Object, Object, CallNode) */ && arg0Value instanceof Integer) {
                int arg0 = (int) arg0Value;
                if (arg1Value instanceof Integer) {
                    int arg1 = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2 = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3 = (int) arg3Value;
                            CallNode call__ = call_;
                            // Rechecks the cached node before using it, so values never receives
                            // null.
                            if (call__ != null) {
                                return values(arg0, arg1, arg2, arg3, arg4Value, arg5Value, call__);
                            }
                        }
                    }
                }
            }
            // Compiled code built on the old state is discarded before the state may change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        /**
         * Slow path for six arguments. Slots 0 to 3 are checked again; on success it installs
         * call_ and sets bit 0, otherwise it reports all six inputs.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof Integer)) {
                int arg0 = (int) arg0Value;
                if ((arg1Value instanceof Integer)) {
                    int arg1 = (int) arg1Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2 = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3 = (int) arg3Value;
                            // Adopts the CallNode under this node. With bit 0 set, valid Integer
                            // calls never reach this line again in one thread.
                            CallNode call__ = (CallNode) insert((CallNode.create()));
                            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                            "make sure the cache initializer never returns the default value.");
                            // Publishes the fully built CallNode before its reference becomes
                            // visible through call_.
                            VarHandle.storeStoreFence();
                            call_ = call__;
                            // Setting bit 0 only after call_ is stored keeps the fast path from
                            // seeing the bit without the node.
                            state_0 = state_0 | 0b1 /* add-active values(int, int, int, int, Object, Object, CallNode) */;
                            state_0_ = state_0;
                            return values(arg0, arg1, arg2, arg3, arg4Value, arg5Value, call__);
                        }
                    }
                }
            }
            // Raised when any of slots 0 to 3 is not an Integer; the untyped slots 4 and 5 never
            // cause it.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        /**
         * Returns a new node with state 0.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Time_FromTime create() {
            return new GraalPyPrivate_DateTimeCAPI_Time_FromTimeNodeGen();
        }
    }

    /**
     * Five arguments: slots 0 to 3 must be Integer and slot 4 is passed as Object. Otherwise it
     * has the same shape as the Time_FromTime node, including the single state bit and the lazily
     * inserted CallNode.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Delta_FromDelta.class)
    static final class GraalPyPrivate_DateTimeCAPI_Delta_FromDeltaNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Delta_FromDelta {

        /**
         * Bit 0 only: 0 before the first call, 1 once call_ is installed.
         */
        @CompilationFinal private int state_0_;
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_Delta_FromDeltaNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Example: (1, 3600, 0, 1, x) with four Integers reaches values directly after
            // specialization. Integer.valueOf results and autoboxed ints both pass instanceof
            // Integer, so how the caller boxed them does not matter.
            if (state_0 != 0 /* is-active values(int, int, int, int, Object, CallNode) */ && arg0Value instanceof Integer) {
                int arg0 = (int) arg0Value;
                if (arg1Value instanceof Integer) {
                    int arg1 = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2 = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3 = (int) arg3Value;
                            CallNode call__ = call_;
                            if (call__ != null) {
                                return values(arg0, arg1, arg2, arg3, arg4Value, call__);
                            }
                        }
                    }
                }
            }
            // The slow path may write state_0_, so compiled assumptions are dropped first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Rechecks slots 0 to 3. On success it creates the CallNode, fences, stores it and sets
         * bit 0; on failure it throws with all five arguments.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof Integer)) {
                int arg0 = (int) arg0Value;
                if ((arg1Value instanceof Integer)) {
                    int arg1 = (int) arg1Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2 = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3 = (int) arg3Value;
                            // Each successful slow-path pass inserts a fresh CallNode. After the
                            // first, this line is not reached again in one thread, because the
                            // fast path accepts those same types.
                            CallNode call__ = (CallNode) insert((CallNode.create()));
                            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                            "make sure the cache initializer never returns the default value.");
                            // Makes the new node's construction visible before call_ publishes it.
                            VarHandle.storeStoreFence();
                            call_ = call__;
                            // The state bit follows the store of call_, keeping the fast path
                            // consistent.
                            state_0 = state_0 | 0b1 /* add-active values(int, int, int, int, Object, CallNode) */;
                            state_0_ = state_0;
                            return values(arg0, arg1, arg2, arg3, arg4Value, call__);
                        }
                    }
                }
            }
            // Lists all five raw arguments; slot 4 is included even though it is never
            // type-checked.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Returns a node that specializes on its first call.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Delta_FromDelta create() {
            return new GraalPyPrivate_DateTimeCAPI_Delta_FromDeltaNodeGen();
        }
    }

    /**
     * Both arguments pass through as Object, so there is no type guard. The single specialization
     * always applies, and executeAndSpecialize has no branch that throws
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_TimeZone_FromTimeZone.class)
    static final class GraalPyPrivate_DateTimeCAPI_TimeZone_FromTimeZoneNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_TimeZone_FromTimeZone {

        /**
         * Bit 0 marks that call_ is installed; no other bit is used.
         */
        @CompilationFinal private int state_0_;
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_TimeZone_FromTimeZoneNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // With no type checks, only the state bit and a non-null call_ decide the fast path,
            // so after the first call every call takes it.
            if (state_0 != 0 /* is-active values(Object, Object, CallNode) */) {
                CallNode call__ = call_;
                if (call__ != null) {
                    return values(arg0Value, arg1Value, call__);
                }
            }
            // Reached only while the node is unspecialized; compiled code is invalidated before
            // state_0_ changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Runs without conditions: it creates and adopts the CallNode, fences, stores it, sets bit
         * 0 and calls values with both arguments unchanged.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The adopted node becomes the cached child; a null here is rejected just below.
            CallNode call__ = (CallNode) insert((CallNode.create()));
            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                            "make sure the cache initializer never returns the default value.");
            // Orders the CallNode's construction before the publishing store to call_.
            VarHandle.storeStoreFence();
            call_ = call__;
            // OR with bit 0 after call_ is stored; later calls then stay on the fast path.
            state_0 = state_0 | 0b1 /* add-active values(Object, Object, CallNode) */;
            state_0_ = state_0;
            return values(arg0Value, arg1Value, call__);
        }

        /**
         * Returns a new node with state 0.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_TimeZone_FromTimeZone create() {
            return new GraalPyPrivate_DateTimeCAPI_TimeZone_FromTimeZoneNodeGen();
        }
    }


    /**
     * Takes three Object arguments and has no type guard. Besides a CallNode, it caches an
     * ExecutePositionalStarargsNode as an ordinary child. It also uses an inlined
     * ExpandKeywordStarargsNode and an inlined PyObjectLookupAttr; their state is packed into this
     * node's state_0_, and their children live in the kwArgsNode__ and lookupNode__ fields.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestamp.class)
    static final class GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestampNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestamp {

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Ordinary child created in executeAndSpecialize. Unlike the inlined helpers, it is a
         * separate node object per instance and is null until the first call.
         */
        @Child private ExecutePositionalStarargsNode starArgsNode_;

        /**
         * Child slot owned by the inlined ExpandKeywordStarargsNode. It is reached only through
         * the ReferenceField created with its name below, so that string must match this field
         * name exactly.
         */
        @Child @UnsafeAccessedField private Node kwArgsNode__field1_;

        /**
         * Updater over state_0_, located by name through this class's own lookup so that private
         * access is allowed. Its subUpdater calls carve out the disjoint bit ranges that the
         * inlined helpers may touch.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestamp_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * subUpdater(1, 2) gives the keyword node a 2-bit window starting at bit 1, that is bits 1
         * and 2 (mask 0b110), so its state never collides with bit 0. The instance is static and
         * shared by every node of this class. Per-node data stays in the fields of the inlining
         * target passed with each call.
         */
        private static final ExpandKeywordStarargsNode INLINED_KW_ARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class,
                        STATE_0_GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestamp_UPDATER.subUpdater(1, 2),
                        ReferenceField.create(MethodHandles.lookup(), "kwArgsNode__field1_", Node.class)));
        /**
         * Eight child slots reserved for the inlined PyObjectLookupAttr. They are handed to it in
         * order, field1 to field8, by the ReferenceField list below.
         */
        @Child @UnsafeAccessedField private Node lookupNode__field1_;
        @Child @UnsafeAccessedField private Node lookupNode__field2_;
        @Child @UnsafeAccessedField private Node lookupNode__field3_;
        @Child @UnsafeAccessedField private Node lookupNode__field4_;
        @Child @UnsafeAccessedField private Node lookupNode__field5_;
        @Child @UnsafeAccessedField private Node lookupNode__field6_;
        @Child @UnsafeAccessedField private Node lookupNode__field7_;
        @Child @UnsafeAccessedField private Node lookupNode__field8_;

        /**
         * subUpdater(3, 5) gives the lookup node bits 3 through 7 (mask 0b11111000), right after
         * the keyword node's bits 1 and 2. Together with bit 0, this class uses the low eight bits
         * of state_0_.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                        STATE_0_GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestamp_UPDATER.subUpdater(3, 5),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class)));
        /**
         * CallNode passed to values; inserted in executeAndSpecialize after starArgsNode_.
         */
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestampNodeGen() {
        }

        /**
         * Fast path: needs bit 0 plus non-null starArgsNode_ and call_, and then passes both
         * cached children, the two shared inlined helpers, and this as inlining target to values.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Bit 0 is tested with a mask because bits 1 to 7 may already be set by the inlined
            // helpers. A plain state_0 != 0 test could treat helper state as this node being
            // specialized.
            if ((state_0 & 0b1) != 0 /* is-active values(Object, Object, Object, Node, ExecutePositionalStarargsNode, ExpandKeywordStarargsNode, PyObjectLookupAttr, CallNode) */) {
                ExecutePositionalStarargsNode starArgsNode__ = starArgsNode_;
                if (starArgsNode__ != null) {
                    CallNode call__ = call_;
                    if (call__ != null) {
                        // this is the inlining target, so the static helpers operate on this
                        // instance's state_0_ and child fields rather than on shared data.
                        Node inliningTarget = this;
                        return values(arg0Value, arg1Value, arg2Value, inliningTarget, starArgsNode__, INLINED_KW_ARGS_NODE_, INLINED_LOOKUP_NODE_, call__);
                    }
                }
            }
            // Only an unspecialized node or one whose cached children are missing gets here;
            // compiled code is invalidated before the slow path writes the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * No argument is checked, so this always succeeds. It inserts the star-args node and then
         * the CallNode, each followed by a fence and a store, and only then sets bit 0 and calls
         * values.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Adopts a new ExecutePositionalStarargsNode as a child of this node.
            ExecutePositionalStarargsNode starArgsNode__ = (ExecutePositionalStarargsNode) insert((ExecutePositionalStarargsNode.create()));
            Objects.requireNonNull(starArgsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                            "make sure the cache initializer never returns the default value.");
            // Publishes the star-args node only after its construction is visible to other
            // threads.
            VarHandle.storeStoreFence();
            starArgsNode_ = starArgsNode__;
            // Adopts the CallNode second; the state bit waits until both children are stored.
            CallNode call__ = (CallNode) insert((CallNode.create()));
            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                            "make sure the cache initializer never returns the default value.");
            // Same ordering guarantee for the CallNode before it is published in call_.
            VarHandle.storeStoreFence();
            call_ = call__;
            // The OR keeps whatever bits 1 to 7 the inlined helpers have already set; assigning 1
            // instead would wipe their state.
            state_0 = state_0 | 0b1 /* add-active values(Object, Object, Object, Node, ExecutePositionalStarargsNode, ExpandKeywordStarargsNode, PyObjectLookupAttr, CallNode) */;
            state_0_ = state_0;
            // The result comes from the same values call as on the fast path, with the freshly
            // cached children.
            return values(arg0Value, arg1Value, arg2Value, inliningTarget, starArgsNode__, INLINED_KW_ARGS_NODE_, INLINED_LOOKUP_NODE_, call__);
        }

        /**
         * Returns a node with empty children and state 0.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestamp create() {
            return new GraalPyPrivate_DateTimeCAPI_DateTime_FromTimestampNodeGen();
        }
    }

    /**
     * Takes two Object arguments and uses the same caching scheme as the DateTime_FromTimestamp
     * node, without the keyword-expansion helper. It caches a star-args node and a CallNode and
     * shares state_0_ with an inlined PyObjectLookupAttr.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Date_FromTimestamp.class)
    static final class GraalPyPrivate_DateTimeCAPI_Date_FromTimestampNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Date_FromTimestamp {

        /**
         * Bit 0 is this node's specialization. With no keyword helper, the lookup node's window
         * starts right at bit 1.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Ordinary cached child, null until executeAndSpecialize inserts it.
         */
        @Child private ExecutePositionalStarargsNode starArgsNode_;

        /**
         * Updater over state_0_, found by its name string, from which the lookup node's sub-range
         * is cut.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_DateTimeCAPI_Date_FromTimestamp_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Eight child slots owned by the inlined lookup node, wired to it by the ReferenceField
         * list below in the same order.
         */
        @Child @UnsafeAccessedField private Node lookupNode__field1_;
        @Child @UnsafeAccessedField private Node lookupNode__field2_;
        @Child @UnsafeAccessedField private Node lookupNode__field3_;
        @Child @UnsafeAccessedField private Node lookupNode__field4_;
        @Child @UnsafeAccessedField private Node lookupNode__field5_;
        @Child @UnsafeAccessedField private Node lookupNode__field6_;
        @Child @UnsafeAccessedField private Node lookupNode__field7_;
        @Child @UnsafeAccessedField private Node lookupNode__field8_;

        /**
         * subUpdater(1, 5) gives the lookup node bits 1 through 5 (mask 0b111110), leaving bit 0
         * to this node's specialization.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                        STATE_0_GraalPyPrivate_DateTimeCAPI_Date_FromTimestamp_UPDATER.subUpdater(1, 5),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class)));
        /**
         * CallNode passed to values; it is inserted after the star-args node.
         */
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_Date_FromTimestampNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Masked test of bit 0, because the lookup helper may have set bits 1 to 5
            // independently.
            if ((state_0 & 0b1) != 0 /* is-active values(Object, Object, Node, ExecutePositionalStarargsNode, PyObjectLookupAttr, CallNode) */) {
                ExecutePositionalStarargsNode starArgsNode__ = starArgsNode_;
                if (starArgsNode__ != null) {
                    CallNode call__ = call_;
                    if (call__ != null) {
                        // Passing this lets the static lookup helper find this instance's fields.
                        Node inliningTarget = this;
                        return values(arg0Value, arg1Value, inliningTarget, starArgsNode__, INLINED_LOOKUP_NODE_, call__);
                    }
                }
            }
            // Leaves compiled code before the slow path changes state_0_ or inserts children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Always succeeds. It inserts the star-args node, then the CallNode, publishes each after
         * a fence, then sets bit 0 and calls values.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Adopts a fresh ExecutePositionalStarargsNode under this node.
            ExecutePositionalStarargsNode starArgsNode__ = (ExecutePositionalStarargsNode) insert((ExecutePositionalStarargsNode.create()));
            Objects.requireNonNull(starArgsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                            "make sure the cache initializer never returns the default value.");
            // Makes the star-args node's construction visible before it is stored.
            VarHandle.storeStoreFence();
            starArgsNode_ = starArgsNode__;
            // The second cached child; the state bit waits until it is stored too.
            CallNode call__ = (CallNode) insert((CallNode.create()));
            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                            "make sure the cache initializer never returns the default value.");
            // Publishes the CallNode only after its construction is visible.
            VarHandle.storeStoreFence();
            call_ = call__;
            // The OR preserves the lookup helper's bits 1 to 5 while adding bit 0.
            state_0 = state_0 | 0b1 /* add-active values(Object, Object, Node, ExecutePositionalStarargsNode, PyObjectLookupAttr, CallNode) */;
            state_0_ = state_0;
            return values(arg0Value, arg1Value, inliningTarget, starArgsNode__, INLINED_LOOKUP_NODE_, call__);
        }

        /**
         * Returns an unspecialized node with both children null.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Date_FromTimestamp create() {
            return new GraalPyPrivate_DateTimeCAPI_Date_FromTimestampNodeGen();
        }
    }

    /**
     * Ten arguments, with a gap in the typed slots: 0 to 6 and 8 must be Integer, while 7 and 9
     * pass as Object. For example, (2024, 10, 27, 1, 30, 0, 0, a, 1, b) reaches values with arg8
     * unboxed to 1. An Integer in slot 7 is accepted as a plain Object, but a non-Integer in slot
     * 8 leads to the exception.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeAndFold.class)
    static final class GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeAndFoldNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeAndFold {

        /**
         * Bit 0 marks that call_ is installed; no other bit is used.
         */
        @CompilationFinal private int state_0_;
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeAndFoldNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value, Object arg8Value, Object arg9Value) {
            int state_0 = state_0_;
            // The state test short-circuits the whole chain until the node has specialized once.
            if (state_0 != 0 /* is-active values(int, int, int, int, int, int, int, Object, int, Object, CallNode) */ && arg0Value instanceof Integer) {
                int arg0 = (int) arg0Value;
                if (arg1Value instanceof Integer) {
                    int arg1 = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2 = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3 = (int) arg3Value;
                            if (arg4Value instanceof Integer) {
                                int arg4 = (int) arg4Value;
                                if (arg5Value instanceof Integer) {
                                    int arg5 = (int) arg5Value;
                                    if (arg6Value instanceof Integer) {
                                        int arg6 = (int) arg6Value;
                                        // Slot 8 is checked right after slot 6, skipping the
                                        // untyped slot 7.
                                        if (arg8Value instanceof Integer) {
                                            int arg8 = (int) arg8Value;
                                            CallNode call__ = call_;
                                            // Uses the cached CallNode only if it is present;
                                            // otherwise it falls to the slow path.
                                            if (call__ != null) {
                                                return values(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7Value, arg8, arg9Value, call__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Drops compiled code before the slow path may set bit 0.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, arg8Value, arg9Value);
        }

        /**
         * Repeats the eight Integer checks in the same slot order. On success it installs call_
         * and returns values; on failure it throws with all ten raw arguments.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                        Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value, Object arg8Value, Object arg9Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof Integer)) {
                int arg0 = (int) arg0Value;
                if ((arg1Value instanceof Integer)) {
                    int arg1 = (int) arg1Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2 = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3 = (int) arg3Value;
                            if ((arg4Value instanceof Integer)) {
                                int arg4 = (int) arg4Value;
                                if ((arg5Value instanceof Integer)) {
                                    int arg5 = (int) arg5Value;
                                    if ((arg6Value instanceof Integer)) {
                                        int arg6 = (int) arg6Value;
                                        // As on the fast path, slot 7 is not checked; only slot 8
                                        // joins the typed group here.
                                        if ((arg8Value instanceof Integer)) {
                                            int arg8 = (int) arg8Value;
                                            // Adopts the CallNode. Once bit 0 is set, Integer
                                            // calls never come back here in one thread.
                                            CallNode call__ = (CallNode) insert((CallNode.create()));
                                            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                                            "make sure the cache initializer never returns the default value.");
                                            // Orders the node's construction before the store that
                                            // publishes it.
                                            VarHandle.storeStoreFence();
                                            call_ = call__;
                                            // The state bit follows the call_ store, so the fast
                                            // path never sees the bit without the node.
                                            state_0 = state_0 | 0b1 /* add-active values(int, int, int, int, int, int, int, Object, int, Object, CallNode) */;
                                            state_0_ = state_0;
                                            return values(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7Value, arg8, arg9Value, call__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Raised when any of slots 0 to 6 or slot 8 is not an Integer; it lists all ten
            // inputs.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, arg8Value, arg9Value);
        }

        /**
         * Returns a new node with state 0.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeAndFold create() {
            return new GraalPyPrivate_DateTimeCAPI_DateTime_FromDateAndTimeAndFoldNodeGen();
        }
    }

    /**
     * Seven arguments: slots 0 to 3 and 5 must be Integer, while 4 and 6 pass as Object. Example:
     * (1, 30, 0, 0, a, 1, b) with Integers in the typed slots returns values(1, 30, 0, 0, a, 1, b,
     * call_) once specialized.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Time_FromTimeAndFold.class)
    static final class GraalPyPrivate_DateTimeCAPI_Time_FromTimeAndFoldNodeGen extends PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Time_FromTimeAndFold {

        /**
         * Bit 0 only, set once call_ is installed.
         */
        @CompilationFinal private int state_0_;
        @Child private CallNode call_;

        private GraalPyPrivate_DateTimeCAPI_Time_FromTimeAndFoldNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active values(int, int, int, int, Object, int, Object, CallNode) */ && arg0Value instanceof Integer) {
                int arg0 = (int) arg0Value;
                if (arg1Value instanceof Integer) {
                    int arg1 = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2 = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3 = (int) arg3Value;
                            // Slot 5 is checked right after slot 3, skipping the untyped slot 4.
                            if (arg5Value instanceof Integer) {
                                int arg5 = (int) arg5Value;
                                CallNode call__ = call_;
                                if (call__ != null) {
                                    return values(arg0, arg1, arg2, arg3, arg4Value, arg5, arg6Value, call__);
                                }
                            }
                        }
                    }
                }
            }
            // Leaves compiled code before the state can change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        /**
         * Rechecks slots 0 to 3 and 5. On success it installs call_ and sets bit 0; otherwise it
         * throws with all seven raw arguments.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof Integer)) {
                int arg0 = (int) arg0Value;
                if ((arg1Value instanceof Integer)) {
                    int arg1 = (int) arg1Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2 = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3 = (int) arg3Value;
                            if ((arg5Value instanceof Integer)) {
                                int arg5 = (int) arg5Value;
                                // Adopts the CallNode as this node's child.
                                CallNode call__ = (CallNode) insert((CallNode.create()));
                                Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                                "make sure the cache initializer never returns the default value.");
                                // Makes the CallNode visible only once it is fully constructed.
                                VarHandle.storeStoreFence();
                                call_ = call__;
                                // Bit 0 is added after call_ is stored.
                                state_0 = state_0 | 0b1 /* add-active values(int, int, int, int, Object, int, Object, CallNode) */;
                                state_0_ = state_0;
                                return values(arg0, arg1, arg2, arg3, arg4Value, arg5, arg6Value, call__);
                            }
                        }
                    }
                }
            }
            // Reports the seven raw inputs when a typed slot holds something other than an
            // Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        /**
         * Returns an unspecialized node.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyPrivate_DateTimeCAPI_Time_FromTimeAndFold create() {
            return new GraalPyPrivate_DateTimeCAPI_Time_FromTimeAndFoldNodeGen();
        }
    }

    /**
     * Accessor node with no specialization bit of its own: every execute calls get straight away.
     * It pairs an inlined PyObjectGetAttr in bits 0 and 1 of state_0_ (subUpdater(0, 2), mask
     * 0b11) with an inlined PyNumberAsSizeNode in bits 2 to 6 (subUpdater(2, 5), mask 0b1111100).
     * All accessor classes below with both helpers use this same layout.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_GET_YEAR.class)
    static final class GraalPyDateTime_GET_YEARNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_GET_YEAR {

        /**
         * Holds only the inlined helpers' bits. Nothing in this class reads or writes it directly;
         * the updater below does that on the helpers' behalf.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Child slots for the inlined helpers: two for the attribute getter and one for the size
         * conversion. Each is tied to its owner by the matching name string in a ReferenceField.
         */
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        /**
         * Updater over state_0_; the two helpers get disjoint sub-ranges from it.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_GET_YEAR_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Static and shared by all instances of this class. It keeps no per-node data itself and
         * works on the fields of the inliningTarget passed to get.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_GET_YEAR_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Its window, starting at bit 2, begins right where the attribute getter's two bits end,
         * so the two helpers never overwrite each other's state.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_GET_YEAR_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_GET_YEARNodeGen() {
        }

        /**
         * No interpreter transfer and no slow path here. Any specialization of the inlined helpers
         * happens inside them, against this node's fields.
         */
        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // this is the inlining target; passing another node would make the helpers use that
            // node's fields instead of these.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        /**
         * Returns a node whose helper state starts at 0.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_GET_YEAR create() {
            return new GraalPyDateTime_GET_YEARNodeGen();
        }
    }

    /**
     * Same layout as the GET_YEAR node: getter state in bits 0 and 1, size conversion in bits 2 to
     * 6, and execute delegating straight to get.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_GET_MONTH.class)
    static final class GraalPyDateTime_GET_MONTHNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_GET_MONTH {

        /**
         * Only inlined-helper bits live here; the class itself never tests it.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_GET_MONTH_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Shared static getter whose per-node data sits in getAttr__field1_ and getAttr__field2_
         * of the target.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_GET_MONTH_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Size-conversion helper using bits 2 to 6 and asSizeNode__field1_.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_GET_MONTH_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_GET_MONTHNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Every call goes through get with this as target; no state check precedes it.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_GET_MONTH create() {
            return new GraalPyDateTime_GET_MONTHNodeGen();
        }
    }

    /**
     * Same scheme again: two inlined helpers packed into state_0_, and an execute that always
     * calls get.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_GET_DAY.class)
    static final class GraalPyDateTime_GET_DAYNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_GET_DAY {

        /**
         * Shared by the getter's 2 bits and the converter's 5 bits; 7 of its 32 bits are in use.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_GET_DAY_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The getter's window, bits 0 and 1, starts at the lowest bit, since this class has no
         * specialization bit to keep free.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_GET_DAY_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_GET_DAY_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_GET_DAYNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Delegates on each call; the helpers decide internally whether they need to
            // specialize.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_GET_DAY create() {
            return new GraalPyDateTime_GET_DAYNodeGen();
        }
    }

    /**
     * Same two-helper layout as the date accessors, with identical bit windows and child slots.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_HOUR.class)
    static final class GraalPyDateTime_DATE_GET_HOURNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_HOUR {

        /**
         * Holds bits 0 to 6 for the two helpers and nothing else.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DATE_GET_HOUR_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Reaches this node's getAttr__ fields through the ReferenceFields listed, in the order
         * given.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DATE_GET_HOUR_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * The converter's single child slot is asSizeNode__field1_.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DATE_GET_HOUR_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DATE_GET_HOURNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Always calls get; there is no fallback path in this class.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_HOUR create() {
            return new GraalPyDateTime_DATE_GET_HOURNodeGen();
        }
    }

    /**
     * Same layout: getter in bits 0 and 1, converter in bits 2 to 6, get called directly.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_MINUTE.class)
    static final class GraalPyDateTime_DATE_GET_MINUTENodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_MINUTE {

        /**
         * Updated only through the updater below on behalf of the helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DATE_GET_MINUTE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The static helper is shared, and its per-node data is kept in this instance's fields.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DATE_GET_MINUTE_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DATE_GET_MINUTE_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DATE_GET_MINUTENodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Passes this so the helpers' state lands in this node's state_0_.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_MINUTE create() {
            return new GraalPyDateTime_DATE_GET_MINUTENodeGen();
        }
    }

    /**
     * Same layout and delegation as the other accessors with two helpers.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_SECOND.class)
    static final class GraalPyDateTime_DATE_GET_SECONDNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_SECOND {

        /**
         * Bits 0 and 1 belong to the getter and bits 2 to 6 to the converter.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DATE_GET_SECOND_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DATE_GET_SECOND_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * subUpdater(2, 5) again: five bits starting at bit 2.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DATE_GET_SECOND_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DATE_GET_SECONDNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Direct delegation with no state test of its own.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_SECOND create() {
            return new GraalPyDateTime_DATE_GET_SECONDNodeGen();
        }
    }

    /**
     * Same layout as the other accessors with two helpers.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_MICROSECOND.class)
    static final class GraalPyDateTime_DATE_GET_MICROSECONDNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_MICROSECOND {

        /**
         * Helper-only state; the class adds no bit of its own.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DATE_GET_MICROSECOND_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Getter helper limited to bits 0 and 1.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DATE_GET_MICROSECOND_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DATE_GET_MICROSECOND_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DATE_GET_MICROSECONDNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Calls get each time with the shared helpers and this as target.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_MICROSECOND create() {
            return new GraalPyDateTime_DATE_GET_MICROSECONDNodeGen();
        }
    }

    /**
     * Same two-helper layout, with get called directly from execute.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_FOLD.class)
    static final class GraalPyDateTime_DATE_GET_FOLDNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_FOLD {

        /**
         * Shared between the two helpers' bit windows, 0 to 1 and 2 to 6.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DATE_GET_FOLD_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DATE_GET_FOLD_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Converter window at bits 2 to 6, backed by asSizeNode__field1_.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DATE_GET_FOLD_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DATE_GET_FOLDNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Delegates straight to get.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_FOLD create() {
            return new GraalPyDateTime_DATE_GET_FOLDNodeGen();
        }
    }

    /**
     * Uses only the inlined PyObjectGetAttr, in bits 0 and 1. With no size-conversion helper, get
     * receives one helper instead of two, and no asSizeNode__ field is declared.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_TZINFO.class)
    static final class GraalPyDateTime_DATE_GET_TZINFONodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_TZINFO {

        /**
         * Only bits 0 and 1 are used, both by the getter helper.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DATE_GET_TZINFO_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The sole helper in this class, working on getAttr__field1_ and getAttr__field2_ of the
         * inlining target.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DATE_GET_TZINFO_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private GraalPyDateTime_DATE_GET_TZINFONodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Passes the argument, this and the one helper; there is no converter argument here.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DATE_GET_TZINFO create() {
            return new GraalPyDateTime_DATE_GET_TZINFONodeGen();
        }
    }

    /**
     * Same two-helper layout as the date accessors: getter bits 0 and 1, converter bits 2 to 6.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_HOUR.class)
    static final class GraalPyDateTime_TIME_GET_HOURNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_HOUR {

        /**
         * Helper-only state word.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_TIME_GET_HOUR_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Shared static getter that keeps its data in this node's fields.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_TIME_GET_HOUR_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_TIME_GET_HOUR_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_TIME_GET_HOURNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Always delegates to get with this as target.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_HOUR create() {
            return new GraalPyDateTime_TIME_GET_HOURNodeGen();
        }
    }

    /**
     * Same layout: both inlined helpers, with execute calling get directly.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_MINUTE.class)
    static final class GraalPyDateTime_TIME_GET_MINUTENodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_MINUTE {

        /**
         * Carries the helpers' 7 bits and nothing else.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_TIME_GET_MINUTE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_TIME_GET_MINUTE_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Converter in bits 2 to 6, with one child slot.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_TIME_GET_MINUTE_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_TIME_GET_MINUTENodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Direct delegation, no slow path.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_MINUTE create() {
            return new GraalPyDateTime_TIME_GET_MINUTENodeGen();
        }
    }

    /**
     * Same two-helper layout and delegation.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_SECOND.class)
    static final class GraalPyDateTime_TIME_GET_SECONDNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_SECOND {

        /**
         * Shared by the getter's bits 0 and 1 and the converter's bits 2 to 6.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_TIME_GET_SECOND_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Getter helper bound to this class's getAttr__ fields.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_TIME_GET_SECOND_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_TIME_GET_SECOND_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_TIME_GET_SECONDNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Calls get each time; the helpers handle their own specialization.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_SECOND create() {
            return new GraalPyDateTime_TIME_GET_SECONDNodeGen();
        }
    }

    /**
     * Same layout as the other accessors with two helpers.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_MICROSECOND.class)
    static final class GraalPyDateTime_TIME_GET_MICROSECONDNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_MICROSECOND {

        /**
         * Helper-only state.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_TIME_GET_MICROSECOND_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_TIME_GET_MICROSECOND_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Converter window of five bits starting at bit 2.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_TIME_GET_MICROSECOND_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_TIME_GET_MICROSECONDNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Delegates to get with the shared helpers and this.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_MICROSECOND create() {
            return new GraalPyDateTime_TIME_GET_MICROSECONDNodeGen();
        }
    }

    /**
     * Same two-helper layout and direct delegation.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_FOLD.class)
    static final class GraalPyDateTime_TIME_GET_FOLDNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_FOLD {

        /**
         * Bits 0 to 6 are split between the two helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_TIME_GET_FOLD_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Getter helper limited to bits 0 and 1.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_TIME_GET_FOLD_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_TIME_GET_FOLD_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_TIME_GET_FOLDNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Calls get directly on every execute.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_FOLD create() {
            return new GraalPyDateTime_TIME_GET_FOLDNodeGen();
        }
    }

    /**
     * Getter-only accessor like the DATE_GET_TZINFO node: bits 0 and 1 for PyObjectGetAttr, and no
     * converter helper or field.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_TZINFO.class)
    static final class GraalPyDateTime_TIME_GET_TZINFONodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_TZINFO {

        /**
         * Only the getter's two bits are in use.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_TIME_GET_TZINFO_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Single shared helper, backed by this node's two getAttr__ fields.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_TIME_GET_TZINFO_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private GraalPyDateTime_TIME_GET_TZINFONodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Passes one helper to get; there is no converter here.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_TIME_GET_TZINFO create() {
            return new GraalPyDateTime_TIME_GET_TZINFONodeGen();
        }
    }

    /**
     * Same two-helper layout as the date accessors, with get called directly.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_DAYS.class)
    static final class GraalPyDateTime_DELTA_GET_DAYSNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_DAYS {

        /**
         * Holds the getter's bits 0 and 1 and the converter's bits 2 to 6.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DELTA_GET_DAYS_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Shared static getter that keeps its data in this node's fields.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DELTA_GET_DAYS_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DELTA_GET_DAYS_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DELTA_GET_DAYSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Delegates to get with this as target.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_DAYS create() {
            return new GraalPyDateTime_DELTA_GET_DAYSNodeGen();
        }
    }

    /**
     * Same layout: getter and converter helpers packed into state_0_.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_SECONDS.class)
    static final class GraalPyDateTime_DELTA_GET_SECONDSNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_SECONDS {

        /**
         * Helper-only state word.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DELTA_GET_SECONDS_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DELTA_GET_SECONDS_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Converter helper in bits 2 to 6.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DELTA_GET_SECONDS_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DELTA_GET_SECONDSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Calls get directly, with no state check.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_SECONDS create() {
            return new GraalPyDateTime_DELTA_GET_SECONDSNodeGen();
        }
    }

    /**
     * Same two-helper layout and delegation as the other accessors.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_MICROSECONDS.class)
    static final class GraalPyDateTime_DELTA_GET_MICROSECONDSNodeGen extends PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_MICROSECONDS {

        /**
         * Bits 0 to 6 shared by the two helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;

        private static final InlineSupport.StateField STATE_0_GraalPyDateTime_DELTA_GET_MICROSECONDS_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Getter helper bound to getAttr__field1_ and getAttr__field2_.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_GraalPyDateTime_DELTA_GET_MICROSECONDS_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Converter window starting at bit 2, five bits wide.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_GraalPyDateTime_DELTA_GET_MICROSECONDS_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

        private GraalPyDateTime_DELTA_GET_MICROSECONDSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget = this;
            // Always delegates to get with the shared helpers and this as the inlining target.
            return get(arg0Value, inliningTarget, INLINED_GET_ATTR_, INLINED_AS_SIZE_NODE_);
        }

        /**
         * Returns a fresh node whose helper state starts at 0.
         */
        @NeverDefault
        public static PythonCextDateTimeBuiltins.GraalPyDateTime_DELTA_GET_MICROSECONDS create() {
            return new GraalPyDateTime_DELTA_GET_MICROSECONDSNodeGen();
        }
    }
}
