/*
 * Turns one argument into a byte array's contents for the C API, trying three cases in a fixed
 * order: a managed PByteArray, a native object, and anything else, which goes to the error path.
 * state_0_ records which cases have already run, one bit per case. execute runs only those cases
 * and sends anything new to executeAndSpecialize, which sets the bit and then runs the case. The
 * native case keeps its helper nodes in a NativeData child created on first use, and the two
 * inlined helper nodes keep their state in that child's fields.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.bytes.PByteArray;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextByteArrayBuiltins.class)
public final class PythonCextByteArrayBuiltinsFactory {

    @GeneratedBy(PythonCextByteArrayBuiltins.PyByteArray_AsString.class)
    static final class PyByteArray_AsStringNodeGen extends PythonCextByteArrayBuiltins.PyByteArray_AsString {

        /**
         * Updater over NativeData.native_state_0_: bits 0 to 4 go to the inlined class lookup node
         * below and bit 5 to the inlined raise node, so the two never overwrite each other's bits.
         */
        private static final InlineSupport.StateField NATIVE_PY_BYTE_ARRAY_AS_STRING_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * One instance serves every node of this class; its per-node state lives in the NativeData
         * passed as inliningTarget, in native_state_0_ and the three native_getClassNode__field
         * fields.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_NATIVE_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, NATIVE_PY_BYTE_ARRAY_AS_STRING_NATIVE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field3_", Node.class)));
        private static final PRaiseNode INLINED_NATIVE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NATIVE_PY_BYTE_ARRAY_AS_STRING_NATIVE_STATE_0_UPDATER.subUpdater(5, 1)));

        /**
         * Bit 0b1 marks doByteArray active, 0b10 doNative and 0b100 doError; bits are only ever
         * added. Compiled code treats the value as a constant, so every change first goes through
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Stays null until the first native object reaches executeAndSpecialize.
         */
        @Node.Child private NativeData native_cache;

        private PyByteArray_AsStringNodeGen() {
        }

        /**
         * Returns false when the object belongs to a specific case that is not yet active, so that
         * case gets specialized instead of the error path taking it. Example: with state 0b100 and
         * a PByteArray, the first test returns false, execute falls through to
         * executeAndSpecialize, and bit 0b1 is added.
         */
        private boolean fallbackGuard_(final int state, final Object object) {
            if ((state & 0b1) == 0 /* is-active doByteArray(PByteArray) */ && object instanceof PByteArray) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-active doNative(PythonAbstractNativeObject) */ && object instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(final Object object) {
            // Zero means no case has run yet, so every test is skipped and the call goes straight
            // to specialization.
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active doByteArray(PByteArray) */ && object instanceof PByteArray) {
                    PByteArray byteArray = (PByteArray) object;
                    return PythonCextByteArrayBuiltins.PyByteArray_AsString.doByteArray(byteArray);
                }
                if ((state & 0b10) != 0 /* is-active doNative(PythonAbstractNativeObject) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject object1 = (PythonAbstractNativeObject) object;
                    NativeData native_cache1 = this.native_cache;
                    // If the cache is not yet visible, the call falls through rather than reading
                    // an unset child.
                    if (native_cache1 != null) {
                        // The NativeData node is the inlining target, so the inlined class lookup
                        // and raise nodes read their state from its fields.
                        Node inliningTarget = native_cache1;
                        return PythonCextByteArrayBuiltins.PyByteArray_AsString.doNative(object1, inliningTarget, INLINED_NATIVE_GET_CLASS_NODE_, native_cache1.isSubtypeNode_, native_cache1.getArray_, INLINED_NATIVE_RAISE_NODE_);
                    }
                }
                if ((state & 0b100) != 0 /* is-active doError(Object, Node) */ && (fallbackGuard_(state, object))) {
                    Node inliningTarget = this;
                    return PythonCextByteArrayBuiltins.PyByteArray_AsString.doError(object, inliningTarget);
                }
            }
            // The state is about to change, so compiled code built on the old constant state is
            // thrown away.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        private Object executeAndSpecialize(final Object object) {
            int state = state_0_;
            // Tested first, so a PByteArray never reaches the native or error case, whatever bits
            // are already set.
            if (object instanceof PByteArray) {
                PByteArray byteArray = (PByteArray) object;
                state = state | 0b1 /* add-active doByteArray(PByteArray) */;
                state_0_ = state;
                return PythonCextByteArrayBuiltins.PyByteArray_AsString.doByteArray(byteArray);
            }
            Node inliningTarget = null;
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject object1 = (PythonAbstractNativeObject) object;
                // insert adopts the new NativeData as a child of this node before its own children
                // are added.
                NativeData native_cache1 = insert(new NativeData());
                inliningTarget = native_cache1;
                IsSubtypeNode isSubtypeNode11 = native_cache1.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode11, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                native_cache1.isSubtypeNode_ = isSubtypeNode11;
                CStructAccess.GetElementPtrNode getArray11 = native_cache1.insert(CStructAccessFactory.GetElementPtrNodeGen.create());
                Objects.requireNonNull(getArray11, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                native_cache1.getArray_ = getArray11;
                // Makes sure the child nodes written into native_cache1 are visible before
                // native_cache is published, so a thread that sees a non-null cache also sees its
                // fields.
                VarHandle.storeStoreFence();
                this.native_cache = native_cache1;
                // The bit is set only after the cache is published, which matches the null check
                // in execute.
                state = state | 0b10 /* add-active doNative(PythonAbstractNativeObject) */;
                state_0_ = state;
                return PythonCextByteArrayBuiltins.PyByteArray_AsString.doNative(object1, inliningTarget, INLINED_NATIVE_GET_CLASS_NODE_, isSubtypeNode11, getArray11, INLINED_NATIVE_RAISE_NODE_);
            }
            Node inliningTarget1 = null;
            {
                // The error case needs no cache; this node itself is passed as the inlining
                // target.
                inliningTarget1 = this;
                state = state | 0b100 /* add-active doError(Object, Node) */;
                state_0_ = state;
                return PythonCextByteArrayBuiltins.PyByteArray_AsString.doError(object, inliningTarget1);
            }
        }

        @NeverDefault
        public static PythonCextByteArrayBuiltins.PyByteArray_AsString create() {
            return new PyByteArray_AsStringNodeGen();
        }

        /**
         * Holds the native case's child nodes and the inline state of the class lookup and raise
         * nodes; DenyReplace keeps it from being replaced in the node tree.
         */
        @GeneratedBy(PythonCextByteArrayBuiltins.PyByteArray_AsString.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State bits shared by the two inlined nodes, split between them by the updater at the
             * top of the enclosing class.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object native_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_getClassNode__field3_;
            @Node.Child IsSubtypeNode isSubtypeNode_;
            @Node.Child CStructAccess.GetElementPtrNode getArray_;

            NativeData() {
            }

            /**
             * Lookup with private access to this class, which StateField and ReferenceField need
             * in order to reach the fields above.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
