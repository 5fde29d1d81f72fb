package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedString;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedStringNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
    static final class DisplayHookNodeFactory implements NodeFactory<SysModuleBuiltins.DisplayHookNode> {

        @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
        static final class DisplayHookNodeGen extends SysModuleBuiltins.DisplayHookNode {

            /**
             * Each updater names a field of this class by its string name, so renaming a state
             * field breaks these lookups at class initialization.
             */
            private static final InlineSupport.StateField STATE_0_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_3_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_4_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
            private static final InlineSupport.StateField STATE_5_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_5_");
            /**
             * The inlined helpers keep their state in slices of this node's int fields. Repr takes
             * all 32 bits of state_4_ plus bit 26 of state_1_. Raise, below, takes bit 27 of
             * state_1_. The slices must never overlap, or one helper would corrupt another's
             * specialization state.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_AS_OBJECT_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, DisplayHookNodeGen.STATE_4_DisplayHookNode_UPDATER.subUpdater(0, 32), DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field10_", Node.class)));
            /**
             * Bits 28 to 31 of state_0_; bit 0 of the same field is the doHook active flag, so
             * those ranges must stay apart.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_AS_OBJECT_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, DisplayHookNodeGen.STATE_0_DisplayHookNode_UPDATER.subUpdater(28, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field2_", Node.class)));
            /**
             * Cast uses bits 0 to 7 of state_3_ and the encoder uses bits 8 to 12, so the two sit
             * side by side in one field.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DisplayHookNodeGen.STATE_3_DisplayHookNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            private static final PyUnicodeAsEncodedString INLINED_PY_UNICODE_AS_ENCODED_STRING_ = PyUnicodeAsEncodedStringNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeAsEncodedString.class, DisplayHookNodeGen.STATE_3_DisplayHookNode_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field3_", Node.class)));
            /**
             * Bits 0 to 9 of state_5_, plus four child reference fields declared below.
             */
            private static final PyUnicodeFromEncodedObject INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, DisplayHookNodeGen.STATE_5_DisplayHookNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field4_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(27, 1)));
            /**
             * The two arguments are the module (index 0) and the value passed to the hook (index
             * 1).
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @CompilationFinal @UnsafeAccessedField private int state_4_;
            @CompilationFinal @UnsafeAccessedField private int state_5_;
            /**
             * These fields hold the inlined helpers' cached nodes and values. They are reached
             * only through the ReferenceField handles, so their names must match the strings used
             * there.
             */
            @Child @UnsafeAccessedField private Node setAttr__field2_;
            @Child @UnsafeAccessedField private Node setAttr__field3_;
            @CompilationFinal @UnsafeAccessedField private Object setAttr__field4_;
            @Child @UnsafeAccessedField private Node setAttr__field5_;
            @Child @UnsafeAccessedField private Node setAttr__field6_;
            @Child @UnsafeAccessedField private Node setAttr__field7_;
            @Child @UnsafeAccessedField private Node setAttr__field8_;
            @Child @UnsafeAccessedField private Node setAttr__field9_;
            @Child @UnsafeAccessedField private Node setAttr__field10_;
            @Child @UnsafeAccessedField private Node setAttr__field11_;
            @Child @UnsafeAccessedField private Node setAttr__field12_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field1_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field2_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node lookupAttr__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field11_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field3_;
            @CompilationFinal @UnsafeAccessedField private Object reprAsObjectNode__field4_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field5_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field6_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field7_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field8_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field9_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field10_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field1_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field4_;

            private DisplayHookNodeGen(ReadArgumentNode[] arguments) {

                // Only indices 0 and 1 are read; a null or shorter array leaves the matching child
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated once, before any check, so the slow path gets the
                // same values and never runs the argument nodes a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bit 0 of state_0_ marks doHook as active. The fast path is taken only when that
                // bit is set and the first argument is a PythonModule.
                if ((state_0 & 0b1) != 0 /* is-active doHook(frameValue, arguments[0], arguments[1], this, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_) */
                        && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    CallNode callNode__ = this.callNode_;
                    // The cached call node is checked as well; if it is still null, control falls
                    // through to the slow path.
                    if (callNode__ != null) {
                        // Inlined helpers store their state in this node, so this node is passed
                        // as their inlining target.
                        Node inliningTarget__ = this;
                        return doHook(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                    }
                }
                // Compiled code that assumed the current state is invalidated before the state is
                // changed, so it cannot keep running on stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path. It installs the only specialization, doHook, and then runs it with the
             * values already read.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    // insert adopts the new call node as a child of this node before it is used.
                    CallNode callNode__ = this.insert((CallNode.create()));
                    // The cache must never be null, because a null callNode_ is what the fast path
                    // reads as "not yet initialized".
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built call node visible before its reference is
                    // published, so a thread that sees a non-null callNode_ never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1 /* add-active doHook(frameValue, arguments[0], arguments[1], this, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_) */;
                    // The active bit is written only after callNode_ is stored, so a set bit
                    // always comes with a cached call node.
                    state_0_ = state_0;
                    return doHook(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                }
                // A first argument that is not a PythonModule matches no specialization. The error
                // carries both argument nodes and their values.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_ }, arguments0Value, arguments1Value);
            }

        }
    }

}
