package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.class)
    static final class PyUnicode_TailmatchNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Tailmatch {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field8_", Node.class)));
        private static final PySliceNew INLINED_SLICE_NODE = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_UPDATER.subUpdater(8, 5)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field8_;
        @Child private CallNode callNode;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        @Child private IsSubtypeNode isSubtypeNode;
        @Child private StringBuiltins.EndsWithNode tailmatch0_endsWith_;
        @Child private StringBuiltins.StartsWithNode tailmatch1_startsWith_;

        private PyUnicode_TailmatchNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Fast path: try each already-active specialization in bit order. Any guard miss falls
            // through to executeAndSpecialize rather than throwing, so a new argument shape can
            // activate another bit.
            if ((state_0 & 0b111) != 0 /* is-active tailmatch(EndsWithNode) || tailmatch(StartsWithNode) || find */) {
                if ((state_0 & 0b11) != 0 /* is-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */) {
                    // The two tailmatch specializations need the start and end boxed as Long and
                    // the direction as Integer. An Integer start or a Long direction fails these
                    // checks and reaches find only if one of the first two arguments is not a
                    // string.
                    if (arg2Value instanceof Long) {
                        long arg2Value_ = (long) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            if (arg4Value instanceof Integer) {
                                int arg4Value_ = (int) arg4Value;
                                if ((state_0 & 0b1) != 0 /* is-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */) {
                                    CallNode callNode__ = this.callNode;
                                    // Null checks on cached children guard against reading a
                                    // half-initialized node. The bit may be visible before the
                                    // child from another thread, so a null child is treated as a
                                    // guard miss.
                                    if (callNode__ != null) {
                                        StringBuiltins.EndsWithNode endsWith__ = this.tailmatch0_endsWith_;
                                        if (endsWith__ != null) {
                                            IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                                            if (isSubtypeNode__ != null) {
                                                Node inliningTarget__ = this;
                                                // A direction greater than zero selects the
                                                // ends-with form; zero and negative values go to the
                                                // starts-with form below. For example, direction 1
                                                // matches at the end and both 0 and -1 match at the
                                                // start.
                                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && arg4Value_ > 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__, endsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__);
                                                }
                                            }
                                        }
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */) {
                                    CallNode callNode__1 = this.callNode;
                                    if (callNode__1 != null) {
                                        StringBuiltins.StartsWithNode startsWith__ = this.tailmatch1_startsWith_;
                                        if (startsWith__ != null) {
                                            IsSubtypeNode isSubtypeNode__1 = this.isSubtypeNode;
                                            if (isSubtypeNode__1 != null) {
                                                Node inliningTarget__1 = this;
                                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && arg4Value_ <= 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__1, startsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // find is guarded as the exact negation of the string checks: it runs when at
                // least one of the first two arguments is not a string. Its start, end and
                // direction are passed unconverted, so any boxed type reaches it.
                if ((state_0 & 0b100) != 0 /* is-active find(Object, Object, Object, Object, Object, GetClassNode, IsSubtypeNode, Node) */) {
                    IsSubtypeNode isSubtypeNode__2 = this.isSubtypeNode;
                    if (isSubtypeNode__2 != null) {
                        Node inliningTarget__2 = this;
                        if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2) || !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2, inliningTarget__2);
                        }
                    }
                }
            }
            // Every miss invalidates compiled code before specializing, because specialization
            // rewrites children and state that compiled code treated as constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Slow path that picks the first specialization whose guards hold, installs its cached
         * children, sets its bit and runs it. The order matters: ends-with, then starts-with, then
         * find, matching the fast-path order.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (int) arg4Value;
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        // isSubtypeNode is shared by all three specializations. It is reused when
                        // present and created only once, so later activations see the same child.
                        IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode__;
                        if (isSubtypeNode__shared != null) {
                            isSubtypeNode__ = isSubtypeNode__shared;
                        } else {
                            isSubtypeNode__ = insert(IsSubtypeNode.create());
                            // null is reserved to mean "not yet initialized" for shared caches, so
                            // a factory that returns null cannot be stored.
                            if (isSubtypeNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && arg4Value_ > 0) {
                            CallNode callNode__shared = this.callNode;
                            CallNode callNode__;
                            if (callNode__shared != null) {
                                callNode__ = callNode__shared;
                            } else {
                                callNode__ = insert(CallNode.create());
                                if (callNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared CallNode is published only if still unset.
                            // storeStoreFence makes the node's contents visible before the
                            // reference itself, so a concurrent reader never sees a partly built
                            // child.
                            if (this.callNode == null) {
                                VarHandle.storeStoreFence();
                                this.callNode = callNode__;
                            }
                            // The EndsWithNode is owned only by the first specialization and is
                            // always freshly inserted; it is published before the state bit is
                            // written.
                            StringBuiltins.EndsWithNode endsWith__ = insert(StringBuiltinsFactory.EndsWithNodeFactory.create());
                            Objects.requireNonNull(endsWith__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.tailmatch0_endsWith_ = endsWith__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode__;
                            }
                            // The state bit is written last, after all children it depends on, so
                            // the fast path never sees an active bit whose children are unset
                            // except during concurrent races, which the null checks handle.
                            state_0 = state_0 | 0b1 /* add-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__, endsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__);
                        }
                        // Reached when the ends-with guard fails. Because isSubtypeNode was not
                        // stored in that case, it is looked up again and may be recreated here.
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        IsSubtypeNode isSubtypeNode__1_shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode__1;
                        if (isSubtypeNode__1_shared != null) {
                            isSubtypeNode__1 = isSubtypeNode__1_shared;
                        } else {
                            isSubtypeNode__1 = insert(IsSubtypeNode.create());
                            if (isSubtypeNode__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Mirror of the ends-with guard with direction at most zero. Together the
                        // two guards cover every int direction once both arguments are strings.
                        if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && arg4Value_ <= 0) {
                            CallNode callNode__1_shared = this.callNode;
                            CallNode callNode__1;
                            if (callNode__1_shared != null) {
                                callNode__1 = callNode__1_shared;
                            } else {
                                callNode__1 = insert(CallNode.create());
                                if (callNode__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.callNode == null) {
                                VarHandle.storeStoreFence();
                                this.callNode = callNode__1;
                            }
                            StringBuiltins.StartsWithNode startsWith__ = insert(StringBuiltinsFactory.StartsWithNodeFactory.create());
                            Objects.requireNonNull(startsWith__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.tailmatch1_startsWith_ = startsWith__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode__1;
                            }
                            state_0 = state_0 | 0b10 /* add-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__1, startsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__1);
                        }
                    }
                }
            }
            // Reached when the boxed types did not match, or when they matched but the string
            // guards did not hold. Only find remains as a candidate.
            Node inliningTarget__2 = null;
            IsSubtypeNode isSubtypeNode__2_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode__2;
            if (isSubtypeNode__2_shared != null) {
                isSubtypeNode__2 = isSubtypeNode__2_shared;
            } else {
                isSubtypeNode__2 = insert(IsSubtypeNode.create());
                if (isSubtypeNode__2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            inliningTarget__2 = this;
            // Both arguments are strings here, but the start, end or direction had the wrong boxed
            // type, so neither tailmatch form applies and find's guard also fails. The call is
            // rejected, and no state bit or shared child is stored before the throw.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
            // isSubtypeNode is stored only after the rejection check, so a rejected call leaves
            // the node's cached state unchanged.
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode__2;
            }
            state_0 = state_0 | 0b100 /* add-active find(Object, Object, Object, Object, Object, GetClassNode, IsSubtypeNode, Node) */;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2, inliningTarget__2);
        }

        /**
         * Returns a new uninitialized node. All state bits start at zero, so the first execute
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Tailmatch create() {
            return new PyUnicode_TailmatchNodeGen();
        }

    }

}
