/*
 * Holds node classes for C-extension import builtins: getting the module dictionary, looking up
 * one module, importing by name, and importing with globals, locals, fromlist and level. Nodes
 * that need helpers either cache a child node or share one `state_0_` int with inlined helper
 * nodes. In the shared case, each inlined helper owns a fixed bit range of that int and its own
 * reference fields. Bit 0 is the node's own specialization, and it is set on the first slow-path
 * call before the target method runs.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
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

@GeneratedBy(PythonCextImportBuiltins.class)
public final class PythonCextImportBuiltinsFactory {

    @GeneratedBy(PythonCextImportBuiltins.PyImport_GetModuleDict.class)
    static final class PyImport_GetModuleDictNodeGen extends PythonCextImportBuiltins.PyImport_GetModuleDict {

        private PyImport_GetModuleDictNodeGen() {
        }

        @Override
        public Object execute() {
            // There are no arguments, guards or state, so every call delegates directly.
            return getModuleDict();
        }
        /**
         * Create an uninitialized {@link PythonCextImportBuiltins.PyImport_GetModuleDict} node.
         */
        @NeverDefault
        public static PythonCextImportBuiltins.PyImport_GetModuleDict create() {
            return new PyImport_GetModuleDictNodeGen();
        }
    }
    @GeneratedBy(PythonCextImportBuiltins.PyImport_GetModule.class)
    static final class PyImport_GetModuleNodeGen extends PythonCextImportBuiltins.PyImport_GetModule {

        /**
         * Shared bitset. Bit 0 marks `getModule` as active, bits 1–4 belong to the inlined item
         * getter and bits 5–6 to the inlined attribute getter. These are written through
         * `STATE_UPDATER` rather than directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Truthiness node, kept as an ordinary cached child rather than inlined.
         */
        @Node.Child private PyObjectIsTrueNode isTrueNode;

        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getItem__field4_;
        /**
         * A static, shared helper instance that stores its state in bits 1–4 of `state_0_` (start
         * 1, length 4) and its children in the four `getItem__field` slots. It finds them through
         * the node it is given, so one static instance serves every node of this class.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getAttr__field2_;
        /**
         * The attribute getter takes the two bits that follow the item getter's range (start 5,
         * length 2), so the two ranges do not overlap.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        private PyImport_GetModuleNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            PyObjectIsTrueNode isTrueNode_ = this.isTrueNode;
            // Tests only bit 0, not the whole int, because the inlined helpers may have set their
            // own bits.
            if ((state_0 & 0b1) != 0 /* is-active getModule(Object, Node, PyObjectGetItem, PyObjectGetAttr, PyObjectIsTrueNode) */ && isTrueNode_ != null) {
                // Passing this node as the inlining target tells the static helpers whose state
                // bits and child fields to use.
                Node inliningTarget = this;
                return getModule(arg0, inliningTarget, INLINED_GET_ITEM, INLINED_GET_ATTR, isTrueNode_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget = this;
            PyObjectIsTrueNode isTrueNode_;
            {
                // There is no argument guard here, so the first call of any kind creates the
                // truthiness child and activates the only specialization.
                PyObjectIsTrueNode isTrueNode__new = (this.insert(PyObjectIsTrueNode.create()));
                Objects.requireNonNull(isTrueNode__new, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isTrueNode = isTrueNode_ = isTrueNode__new;
                // The OR keeps the helper bits read at the start of the method. The write goes
                // directly to the field, not through the updater.
                state_0 |= 0b1 /* add-active getModule(Object, Node, PyObjectGetItem, PyObjectGetAttr, PyObjectIsTrueNode) */;
                this.state_0_ = state_0;
            }
            return getModule(arg0, inliningTarget, INLINED_GET_ITEM, INLINED_GET_ATTR, isTrueNode_);
        }

        /**
         * Create an uninitialized {@link PythonCextImportBuiltins.PyImport_GetModule} node.
         */
        @NeverDefault
        public static PythonCextImportBuiltins.PyImport_GetModule create() {
            return new PyImport_GetModuleNodeGen();
        }

    }
    @GeneratedBy(PythonCextImportBuiltins.PyImport_ImportModule.class)
    static final class PyImport_ImportModuleNodeGen extends PythonCextImportBuiltins.PyImport_ImportModule {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyImport_ImportModuleNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Accepts only a `TruffleString` name and calls the static `imp`. A plain
            // `java.lang.String` would not match and would lead to the exception below.
            if (state_0 != 0 /* is-active imp(TruffleString) */ && arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                return PythonCextImportBuiltins.PyImport_ImportModule.imp(arg0_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active imp(TruffleString) */;
                return PythonCextImportBuiltins.PyImport_ImportModule.imp(arg0_);
            }
            // Reached for any argument that is not a `TruffleString`, null included.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Create an uninitialized {@link PythonCextImportBuiltins.PyImport_ImportModule} node.
         */
        @NeverDefault
        public static PythonCextImportBuiltins.PyImport_ImportModule create() {
            return new PyImport_ImportModuleNodeGen();
        }

    }
    @GeneratedBy(PythonCextImportBuiltins.PyImport_ImportModuleLevelObject.class)
    static final class PyImport_ImportModuleLevelObjectNodeGen extends PythonCextImportBuiltins.PyImport_ImportModuleLevelObject {

        /**
         * Bit 0 marks `importModuleLevelObject` as active, and bits 1–2 hold the inlined attribute
         * getter's state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node getAttrNode__field2_;
        /**
         * Cached call node passed to `importModuleLevelObject`, created on the first successful
         * slow-path run.
         */
        @Node.Child private CallNode callNode;

        /**
         * Inlined attribute getter using bits 1–2 and the two `getAttrNode__field` slots of the
         * node passed as inlining target.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

        private PyImport_ImportModuleLevelObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            Node inliningTarget = this;
            int state_0 = state_0_;
            // Two guards apply: the name (`arg0`) must be a `TruffleString` and the level (`arg4`)
            // a boxed `Integer`. `arg1`–`arg3` are passed through unchecked.
            if ((state_0 & 0b1) != 0 /* is-active importModuleLevelObject(TruffleString, Object, Object, Object, int, Node, PyObjectGetAttr, CallNode) */ && arg0 instanceof TruffleString
                    && arg4 instanceof Integer) {
                TruffleString arg0_ = (TruffleString) arg0;
                int arg4_ = (int) arg4;
                CallNode callNode_ = this.callNode;
                // The call node is read only after the type guards pass. If it is null, execution
                // falls to the slow path even when bit 0 is set.
                if (callNode_ != null) {
                    return importModuleLevelObject(arg0_, arg1, arg2, arg3, arg4_, inliningTarget, INLINED_GET_ATTR_NODE, callNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            // Stays null unless both type guards pass, so no helper is bound to this node on the
            // failing path.
            Node inliningTarget = null;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                if (arg4 instanceof Integer) {
                    int arg4_ = (int) arg4;
                    inliningTarget = this;
                    {
                        CallNode callNode__new = (this.insert(CallNode.create()));
                        Objects.requireNonNull(callNode__new, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callNode = callNode__new;
                    }
                    state_0 |= 0b1 /* add-active importModuleLevelObject(TruffleString, Object, Object, Object, int, Node, PyObjectGetAttr, CallNode) */;
                    this.state_0_ = state_0;
                    // Reads the field just written, which holds the same node as `callNode__new`.
                    return importModuleLevelObject(arg0_, arg1, arg2, arg3, arg4_, inliningTarget, INLINED_GET_ATTR_NODE, this.callNode);
                }
            }
            // Reached when the name is not a `TruffleString` or the level is not an `Integer`, for
            // example a `Long` level.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Create an uninitialized {@link PythonCextImportBuiltins.PyImport_ImportModuleLevelObject} node.
         */
        @NeverDefault
        public static PythonCextImportBuiltins.PyImport_ImportModuleLevelObject create() {
            return new PyImport_ImportModuleLevelObjectNodeGen();
        }

    }
}
