package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat.class)
    static final class GraalPyPrivate_Unicode_FromFormatNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat {

        private static final CExtNodes.UnicodeFromFormatNode INLINED_UNICODE_FROM_FORMAT_NODE_ = CExtNodesFactory.UnicodeFromFormatNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.UnicodeFromFormatNode.class));

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private GraalPyPrivate_Unicode_FromFormatNodeGen() {
        }

        @Override
        public Object execute(Object fmt, Object vaList) {
            int state_0_ = this.state_0_;
            // The fast path needs both the doGeneric bit and a TruffleString format. Anything else
            // drops to the interpreter and respecializes, which throws if fmt is still not a
            // TruffleString.
            if ((state_0_ & 0x1) != 0 /* is-state_0 doGeneric(TruffleString, Object, Node, UnicodeFromFormatNode) */ && fmt instanceof TruffleString) {
                TruffleString fmt_ = (TruffleString) fmt;
                Node inliningTarget = this;
                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat.doGeneric(fmt_, vaList, inliningTarget, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            // Invalidates compiled code before specialization changes state_0_, because state_0_
            // is CompilationFinal.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(fmt, vaList);
        }

        private Object executeAndSpecialize(Object fmt, Object vaList) {
            int state_0_ = this.state_0_;
            Node inliningTarget = null;
            if (fmt instanceof TruffleString) {
                TruffleString fmt_ = (TruffleString) fmt;
                inliningTarget = this;
                // Marks doGeneric active so later calls with a TruffleString format take the fast
                // path in execute.
                this.state_0_ = state_0_ = state_0_ | 0x1;
                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat.doGeneric(fmt_, vaList, inliningTarget, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, fmt, vaList);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat create() {
            return new GraalPyPrivate_Unicode_FromFormatNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins._Py_GetErrorHandler.class)
    static final class _Py_GetErrorHandlerNodeGen extends PythonCextUnicodeBuiltins._Py_GetErrorHandler {

        private static final InlineSupport.StateField STATE_0__Py_GetErrorHandler_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The inlined error-handler node keeps its own state in bits 2 to 16 of state_0_ (offset
         * 2, length 15). Bits 0 and 1 stay reserved for the doGeneric and doNull flags, so those
         * offsets must not overlap.
         */
        private static final ErrorHandlers.GetErrorHandlerNode INLINED_GENERIC_GET_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.GetErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, STATE_0__Py_GetErrorHandler_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_getErrorHandlerNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node generic_getErrorHandlerNode__field1_;

        private _Py_GetErrorHandlerNodeGen() {
        }

        @Override
        public Object execute(Object errors) {
            int state_0_ = this.state_0_;
            // The 0x3 mask first checks that any specialization is active, then each bit is tested
            // with its argument type. An errors value that is neither TruffleString nor PNone
            // always reaches executeAndSpecialize and is rejected there.
            if ((state_0_ & 0x3) != 0 /* is-state_0 doGeneric(TruffleString, Node, GetErrorHandlerNode) || doNull(PNone) */) {
                if ((state_0_ & 0x1) != 0 /* is-state_0 doGeneric(TruffleString, Node, GetErrorHandlerNode) */ && errors instanceof TruffleString) {
                    TruffleString errors_ = (TruffleString) errors;
                    Node inliningTarget = this;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
                }
                if ((state_0_ & 0x2) != 0 /* is-state_0 doNull(PNone) */ && errors instanceof PNone) {
                    PNone errors_ = (PNone) errors;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_);
                }
            }
            // state_0_ is CompilationFinal, so compiled code must be discarded before a new bit is
            // set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(errors);
        }

        private Object executeAndSpecialize(Object errors) {
            int state_0_ = this.state_0_;
            Node inliningTarget = null;
            if (errors instanceof TruffleString) {
                TruffleString errors_ = (TruffleString) errors;
                inliningTarget = this;
                // Bit 0x1 marks doGeneric. It can coexist with bit 0x2 when both string and PNone
                // errors values are seen.
                this.state_0_ = state_0_ = state_0_ | 0x1;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
            }
            if (errors instanceof PNone) {
                PNone errors_ = (PNone) errors;
                // Bit 0x2 marks doNull, which is used for a PNone errors value.
                this.state_0_ = state_0_ = state_0_ | 0x2;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_);
            }
            throw new UnsupportedSpecializationException(this, null, errors);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._Py_GetErrorHandler create() {
            return new _Py_GetErrorHandlerNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.class)
    static final class PyUnicodeDecodeError_CreateNodeGen extends PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create {

        private static final InlineSupport.StateField STATE_0_PyUnicodeDecodeError_Create_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * GetByteArrayNode is packed into bits 1 and 2 of state_0_, and the raise node into bit 3
         * below. Bit 0 is the doit flag, so the three ranges must stay disjoint.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));

        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(3, 1)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Node.Child
        private CallNode callNode_;

        private PyUnicodeDecodeError_CreateNodeGen() {
        }

        @Override
        public Object execute(Object encoding, Object object, Object start, Object end, Object reason, Object length) {
            int state_0_ = this.state_0_;
            // start, end and reason must all be boxed Long. A null callNode_ means the child has
            // not been published yet, so the call re-enters specialization instead of using a
            // missing node.
            if ((state_0_ & 0x1) != 0 /* is-state_0 doit(Object, Object, long, long, long, Object, Node, GetByteArrayNode, CallNode, PRaiseNode) */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (reason instanceof Long) {
                        long reason_ = (long) reason;
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            Node inliningTarget = this;
                            return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, start_, end_, reason_, length, inliningTarget, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Leaves compiled code before the specialization may change state_0_ or callNode_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(encoding, object, start, end, reason, length);
        }

        private Object executeAndSpecialize(Object encoding, Object object, Object start, Object end, Object reason, Object length) {
            int state_0_ = this.state_0_;
            Node inliningTarget = null;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (reason instanceof Long) {
                        long reason_ = (long) reason;
                        inliningTarget = this;
                        // insert adopts the CallNode as a child of this node before it is stored,
                        // so it takes part in the node tree.
                        CallNode callNode__ = insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the freshly inserted child before the
                        // state bit is published, so a thread that sees bit 0x1 in execute also
                        // sees a non-null callNode_.
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        this.state_0_ = state_0_ = state_0_ | 0x1;
                        return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, start_, end_, reason_, length, inliningTarget, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, INLINED_RAISE_NODE_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, encoding, object, start, end, reason, length);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create create() {
            return new PyUnicodeDecodeError_CreateNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_PyUnicode_Find.class)
    static final class GraalPyPrivate_PyUnicode_FindNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_PyUnicode_Find {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.FindNode find0_findNode_;
        @Node.Child
        private StringBuiltins.RFindNode find1_rFindNode_;

        private GraalPyPrivate_PyUnicode_FindNodeGen() {
        }

        @Override
        public Object execute(Object self, Object substr, Object start, Object end, Object direction) {
            int state_0_ = this.state_0_;
            // Any non-zero state means at least one find variant is active. Which one applies is
            // decided below by the sign of direction, not by this check.
            if (state_0_ != 0 /* is-state_0 find(Object, Object, long, long, int, FindNode) || find(Object, Object, long, long, int, RFindNode) */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (direction instanceof Integer) {
                        int direction_ = (int) direction;
                        if ((state_0_ & 0x1) != 0 /* is-state_0 find(Object, Object, long, long, int, FindNode) */) {
                            StringBuiltins.FindNode findNode__ = this.find0_findNode_;
                            // One node can hold both specializations at once. The direction sign
                            // picks the node: a positive direction uses FindNode and zero or
                            // negative uses RFindNode, so direction 0 searches from the right.
                            if (findNode__ != null && direction_ > 0) {
                                return find(self, substr, start_, end_, direction_, findNode__);
                            }
                        }
                        if ((state_0_ & 0x2) != 0 /* is-state_0 find(Object, Object, long, long, int, RFindNode) */) {
                            StringBuiltins.RFindNode rFindNode__ = this.find1_rFindNode_;
                            if (rFindNode__ != null && direction_ <= 0) {
                                return find(self, substr, start_, end_, direction_, rFindNode__);
                            }
                        }
                    }
                }
            }
            // Deopts before a new find variant is added; compiled code assumed the old state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, substr, start, end, direction);
        }

        private long executeAndSpecialize(Object self, Object substr, Object start, Object end, Object direction) {
            int state_0_ = this.state_0_;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (direction instanceof Integer) {
                        int direction_ = (int) direction;
                        // The tests are exhaustive for an int direction, so once start, end and
                        // direction have the right types, exactly one branch runs. The exception
                        // below is reached only on a type mismatch.
                        if (direction_ > 0) {
                            StringBuiltins.FindNode findNode__ = insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes find0_findNode_ before state bit 0x1; execute still
                            // null-checks the field, because another thread may observe the bit
                            // before the field.
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNode__;
                            this.state_0_ = state_0_ = state_0_ | 0x1;
                            return find(self, substr, start_, end_, direction_, findNode__);
                        }
                        if (direction_ <= 0) {
                            StringBuiltins.RFindNode rFindNode__ = insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Same ordering as the forward case: rFindNode_ is stored before bit
                            // 0x2 is set, so a reader that sees the bit finds the node.
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNode__;
                            this.state_0_ = state_0_ = state_0_ | 0x2;
                            return find(self, substr, start_, end_, direction_, rFindNode__);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, self, substr, start, end, direction);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_PyUnicode_Find create() {
            return new GraalPyPrivate_PyUnicode_FindNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Count.class)
    static final class PyUnicode_CountNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Count {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.CountNode countNode_;

        private PyUnicode_CountNodeGen() {
        }

        @Override
        public Object execute(Object self, Object substr, Object start, Object end) {
            int state_0_ = this.state_0_;
            // count has a single specialization, so any non-zero state means bit 0x1 is set.
            if (state_0_ != 0 /* is-state_0 count(Object, Object, long, long, CountNode) */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    StringBuiltins.CountNode countNode__ = this.countNode_;
                    if (countNode__ != null) {
                        return count(self, substr, start_, end_, countNode__);
                    }
                }
            }
            // Deopts before countNode_ and the state bit are written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, substr, start, end);
        }

        private long executeAndSpecialize(Object self, Object substr, Object start, Object end) {
            int state_0_ = this.state_0_;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    StringBuiltins.CountNode countNode__ = insert(StringBuiltinsFactory.CountNodeFactory.create());
                    Objects.requireNonNull(countNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Stores countNode_ before state bit 0x1 is set; execute still checks for null
                    // and falls back to specialization if the field is not yet visible.
                    VarHandle.storeStoreFence();
                    this.countNode_ = countNode__;
                    this.state_0_ = state_0_ = state_0_ | 0x1;
                    return count(self, substr, start_, end_, countNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, self, substr, start, end);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Count create() {
            return new PyUnicode_CountNodeGen();
        }

    }

}
