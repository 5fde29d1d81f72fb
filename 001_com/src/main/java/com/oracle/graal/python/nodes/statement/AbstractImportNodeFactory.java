/*
 * Implements the cached and uncached executable forms of the import helper nodes: finding and
 * loading a module, resolving a module name against globals and a level, making sure a module has
 * finished initializing, testing whether a module is still initializing, the module-level import
 * entry point, and the import-name operation. Each cached form keeps flags in an int state word
 * and places the state and child fields of its inlined helpers in fixed bit ranges and reference
 * fields of the same node. On the first miss, a cached form creates its children, sets its active
 * bit and calls the static implementation on the base class; later calls use the fast path. Each
 * uncached singleton calls the same implementation with uncached helpers and keeps no state.
 * ImportName holds a PyImportImportModuleLevelObject, which holds ResolveName,
 * EnsureInitializedNode and FindAndLoad children, and EnsureInitializedNode holds a
 * PyModuleIsInitializing, so the first cached import builds this chain step by step.
 */
package com.oracle.graal.python.nodes.statement;

import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetDictFromGlobalsNode;
import com.oracle.graal.python.nodes.object.GetDictFromGlobalsNodeGen;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.EnsureInitializedNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.FindAndLoad;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ImportName;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.PyImportImportModuleLevelObject;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.PyModuleIsInitializing;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ResolveName;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.LastIndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.SubstringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested final class per import helper; callers get a tree-owned instance from each
 * class's create() and the shared instance from getUncached().
 */
@GeneratedBy(AbstractImportNode.class)
@SuppressWarnings({"unused", "javadoc", "unchecked"})
public final class AbstractImportNodeFactory {

    // Cached FindAndLoad with no guard and no lazily created child: its only dependency is an
    // inlined method-call node whose state and children live in this node's fields, so execute
    // never needs a specialization step.
    @GeneratedBy(AbstractImportNode.FindAndLoad.class)
    @SuppressWarnings("javadoc")
    static final class FindAndLoadNodeGen extends FindAndLoad {

        /**
         * Gives inlined helpers bit-level access to state_0_ through a method-handle lookup on
         * this class; that is why the field is marked as unsafely accessed.
         */
        private static final StateField STATE_0_FindAndLoad_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined call node is mapped onto bits 0 to 9 of state_0_ (subUpdater(0, 10)) and
         * onto the eleven callFindAndLoad fields, which are named here by string and must match
         * the field declarations below.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_FIND_AND_LOAD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, FindAndLoadNodeGen.STATE_0_FindAndLoad_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field11_", Node.class)));

        /**
         * Shared instance handed out by getUncached(); it holds no per-call-site state, so one
         * copy serves every caller.
         */
        private static final FindAndLoadNodeGen.Uncached UNCACHED = new FindAndLoadNodeGen.Uncached();

        /**
         * Only the inlined call node uses this word; the class keeps no active flag of its own
         * because it has nothing to specialize.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Child slots owned by the inlined call node, which fills them as it specializes; this
         * class never reads them itself.
         */
        @Child @UnsafeAccessedField private Node callFindAndLoad__field1_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field2_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field3_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field4_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field5_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field6_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field7_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field8_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field9_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field10_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field11_;

        /**
         * Private so that instances come only from create(), which returns this cached form.
         */
        private FindAndLoadNodeGen() {
        }

        @Override
        protected Object execute(Frame frame, PythonContext context, TruffleString name) {
            // This node is the inlining target, so the inlined call node reads and writes its
            // state through this instance's fields.
            Node inliningTarget = this;
            return FindAndLoad.findAndLoad((VirtualFrame) frame, context, name, inliningTarget, INLINED_CALL_FIND_AND_LOAD_);
        }

        @NeverDefault
        public static FindAndLoad create() {
            return new FindAndLoadNodeGen();
        }

        @NeverDefault
        public static FindAndLoad getUncached() {
            return FindAndLoadNodeGen.UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.FindAndLoad.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends FindAndLoad implements UnadoptableNode {

            @Override
            protected Object execute(Frame frame, PythonContext context, TruffleString name) {
                return FindAndLoad.findAndLoad((VirtualFrame) frame, context, name, this, PyObjectCallMethodObjArgs.getUncached());
            }

        }

    }

    // Cached ResolveName. Its single specialization needs five inlined helpers, six TruffleString
    // nodes and a byte array for branch profiling; the non-inlined pieces are created on the first
    // execute and reused after that.
    @GeneratedBy(AbstractImportNode.ResolveName.class)
    @SuppressWarnings("javadoc")
    static final class ResolveNameNodeGen extends ResolveName {

        /**
         * Layout of state_0_: bit 0 flags the specialization, the globals-dict node takes bits 1
         * to 12, the two dict lookups take bits 13 to 19 and 20 to 26, and the attribute getter
         * takes bits 27 and 28. That uses 29 of the 32 bits, so the 8-bit cast node cannot fit and
         * goes into state_1_.
         */
        private static final StateField STATE_0_ResolveName_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetDictFromGlobalsNode INLINED_GET_DICT_NODE_ = GetDictFromGlobalsNodeGen.inline(InlineTarget.create(GetDictFromGlobalsNode.class, ResolveNameNodeGen.STATE_0_ResolveName_UPDATER.subUpdater(1, 12), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field3_", Node.class)));
        private static final PyDictGetItem INLINED_GET_PACKAGE_OR_NAME_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, ResolveNameNodeGen.STATE_0_ResolveName_UPDATER.subUpdater(13, 7), ReferenceField.create(MethodHandles.lookup(), "getPackageOrNameNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getPackageOrNameNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getPackageOrNameNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getPackageOrNameNode__field4_", Node.class)));
        private static final PyDictGetItem INLINED_GET_SPEC_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, ResolveNameNodeGen.STATE_0_ResolveName_UPDATER.subUpdater(20, 7), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field4_", Node.class)));
        private static final PyObjectGetAttr INLINED_GET_PARENT_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, ResolveNameNodeGen.STATE_0_ResolveName_UPDATER.subUpdater(27, 2), ReferenceField.create(MethodHandles.lookup(), "getParent__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getParent__field2_", Node.class)));
        /**
         * Second state word exists for the cast node alone, which occupies its bits 0 to 7.
         */
        private static final StateField STATE_1_ResolveName_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        private static final CastToTruffleStringNode INLINED_CAST_PACKAGE_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, ResolveNameNodeGen.STATE_1_ResolveName_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "castPackageNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castPackageNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castPackageNode__field3_", Node.class)));

        private static final ResolveNameNodeGen.Uncached UNCACHED = new ResolveNameNodeGen.Uncached();

        /**
         * Bit 0 is set only after every child below has been stored; the rest of the word belongs
         * to the inlined helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        @Child @UnsafeAccessedField private Node getDictNode__field1_;
        @Child @UnsafeAccessedField private Node getDictNode__field2_;
        @Child @UnsafeAccessedField private Node getDictNode__field3_;
        @Child @UnsafeAccessedField private Node getPackageOrNameNode__field1_;
        @Child @UnsafeAccessedField private Node getPackageOrNameNode__field2_;
        @Child @UnsafeAccessedField private Node getPackageOrNameNode__field3_;
        @Child @UnsafeAccessedField private Node getPackageOrNameNode__field4_;
        @Child @UnsafeAccessedField private Node getSpecNode__field1_;
        @Child @UnsafeAccessedField private Node getSpecNode__field2_;
        @Child @UnsafeAccessedField private Node getSpecNode__field3_;
        @Child @UnsafeAccessedField private Node getSpecNode__field4_;
        @Child @UnsafeAccessedField private Node getParent__field1_;
        @Child @UnsafeAccessedField private Node getParent__field2_;
        @Child @UnsafeAccessedField private Node castPackageNode__field1_;
        @Child @UnsafeAccessedField private Node castPackageNode__field2_;
        @Child @UnsafeAccessedField private Node castPackageNode__field3_;
        /**
         * Non-inlined string nodes, adopted with insert() on first execution; the fast path
         * requires each of them to be non-null before it uses any.
         */
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child private TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
        @Child private TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode_;
        @Child private TruffleString.SubstringNode substringNode_;
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;
        /**
         * Profile array from ResolveName.singleByte(); dimensions = 1 makes compiled code treat
         * its element values as constants, not only the array reference.
         */
        @CompilationFinal(dimensions = 1) private byte[] branchStates_;

        private ResolveNameNodeGen() {
        }

        @Override
        TruffleString execute(Frame frame, TruffleString name, Object globals, int level) {
            // Fast path: resolveName runs only when the active bit is set and every cached child
            // and the profile array have been published. A null in any of them, for example while
            // another thread is still inside executeAndSpecialize, sends the call to
            // specialization again.
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active resolveName(VirtualFrame, TruffleString, Object, int, Node, GetDictFromGlobalsNode, PyDictGetItem, PyDictGetItem, PyObjectGetAttr, CastToTruffleStringNode, CodePointLengthNode, IndexOfCodePointNode, LastIndexOfCodePointNode, SubstringNode, AppendStringNode, ToStringNode, byte[]) */) {
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                if (codePointLengthNode__ != null) {
                    IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode_;
                    if (indexOfCodePointNode__ != null) {
                        LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.lastIndexOfCodePointNode_;
                        if (lastIndexOfCodePointNode__ != null) {
                            SubstringNode substringNode__ = this.substringNode_;
                            if (substringNode__ != null) {
                                AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    ToStringNode toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        byte[] branchStates__ = this.branchStates_;
                                        if (branchStates__ != null) {
                                            Node inliningTarget = this;
                                            return resolveName((VirtualFrame) frame, name, globals, level, inliningTarget, INLINED_GET_DICT_NODE_, INLINED_GET_PACKAGE_OR_NAME_NODE_, INLINED_GET_SPEC_NODE_, INLINED_GET_PARENT_, INLINED_CAST_PACKAGE_NODE_, codePointLengthNode__, indexOfCodePointNode__, lastIndexOfCodePointNode__, substringNode__, appendStringNode__, toStringNode__, branchStates__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any miss discards compiled code for this node and returns to the interpreter before
            // fields are changed, so compiled code never sees a half-updated node.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, name, globals, level);
        }

        /**
         * Builds every cached child in a fixed order and publishes each after it is complete. It
         * then sets the active bit and passes the local copies to resolveName instead of rereading
         * the fields. A second run replaces the children with new ones.
         */
        private TruffleString executeAndSpecialize(Frame frame, TruffleString name, Object globals, int level) {
            int state = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // insert() adopts the new node as a child of this node; requireNonNull turns a null
            // result into an immediate error, since a null child would fail the fast-path check on
            // every call.
            CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Keeps the writes that build the node ordered before the field write, so a thread
            // that sees the non-null field on the fast path also sees a fully built node.
            VarHandle.storeStoreFence();
            codePointLengthNode_ = codePointLengthNode__;
            IndexOfCodePointNode indexOfCodePointNode__ = insert(TruffleString.IndexOfCodePointNode.create());
            Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            indexOfCodePointNode_ = indexOfCodePointNode__;
            LastIndexOfCodePointNode lastIndexOfCodePointNode__ = insert(TruffleString.LastIndexOfCodePointNode.create());
            Objects.requireNonNull(lastIndexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            lastIndexOfCodePointNode_ = lastIndexOfCodePointNode__;
            SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            substringNode_ = substringNode__;
            AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            appendStringNode_ = appendStringNode__;
            ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            toStringNode_ = toStringNode__;
            // The profile array is not a Node, so it is assigned without insert(); it still gets
            // the non-null check and fence because the fast path tests it like the other children.
            byte[] branchStates__ = ResolveName.singleByte();
            Objects.requireNonNull(branchStates__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            branchStates_ = branchStates__;
            // Set last, after all children are stored, so that the bit test and the null checks on
            // the fast path agree on a complete set.
            state |= 0b1 /* is-active resolveName(VirtualFrame, TruffleString, Object, int, Node, GetDictFromGlobalsNode, PyDictGetItem, PyDictGetItem, PyObjectGetAttr, CastToTruffleStringNode, CodePointLengthNode, IndexOfCodePointNode, LastIndexOfCodePointNode, SubstringNode, AppendStringNode, ToStringNode, byte[]) */;
            state_0_ = state;
            return resolveName((VirtualFrame) frame, name, globals, level, inliningTarget, INLINED_GET_DICT_NODE_, INLINED_GET_PACKAGE_OR_NAME_NODE_, INLINED_GET_SPEC_NODE_, INLINED_GET_PARENT_, INLINED_CAST_PACKAGE_NODE_, codePointLengthNode__, indexOfCodePointNode__, lastIndexOfCodePointNode__, substringNode__, appendStringNode__, toStringNode__, branchStates__);
        }

        @NeverDefault
        public static ResolveName create() {
            return new ResolveNameNodeGen();
        }

        @NeverDefault
        public static ResolveName getUncached() {
            return ResolveNameNodeGen.UNCACHED;
        }

        /**
         * Passes uncached variants of every helper and ResolveName.uncachedByte() instead of a
         * cached profile array, so the shared instance records nothing per call site.
         */
        @GeneratedBy(AbstractImportNode.ResolveName.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends ResolveName implements UnadoptableNode {

            @Override
            TruffleString execute(Frame frame, TruffleString name, Object globals, int level) {
                return resolveName((VirtualFrame) frame, name, globals, level, this, GetDictFromGlobalsNodeGen.getUncached(), PyDictGetItem.getUncached(), PyDictGetItem.getUncached(), PyObjectGetAttr.getUncached(), CastToTruffleStringNode.getUncached(), CodePointLengthNode.getUncached(), IndexOfCodePointNode.getUncached(), LastIndexOfCodePointNode.getUncached(), SubstringNode.getUncached(), AppendStringNode.getUncached(), ToStringNode.getUncached(), ResolveName.uncachedByte());
            }

        }

    }

    // Cached EnsureInitializedNode: on first execution it creates its own PyModuleIsInitializing
    // child; the inlined lock/unlock call node shares state_0_ with the active flag.
    @GeneratedBy(AbstractImportNode.EnsureInitializedNode.class)
    @SuppressWarnings("javadoc")
    static final class EnsureInitializedNodeGen extends EnsureInitializedNode {

        private static final StateField STATE_0_EnsureInitializedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The call node starts at bit 1 (subUpdater(1, 10)) because bit 0 is the active flag here;
         * it takes bits 1 to 10 and the eleven callLockUnlock reference fields.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_LOCK_UNLOCK_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, EnsureInitializedNodeGen.STATE_0_EnsureInitializedNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field11_", Node.class)));

        private static final EnsureInitializedNodeGen.Uncached UNCACHED = new EnsureInitializedNodeGen.Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Created lazily; null until executeAndSpecialize runs, and the fast path treats null as
         * not yet specialized.
         */
        @Child private PyModuleIsInitializing isInitializing_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field1_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field2_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field3_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field4_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field5_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field6_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field7_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field8_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field9_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field10_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field11_;

        private EnsureInitializedNodeGen() {
        }

        @Override
        protected void execute(Frame frame, PythonContext context, Object module, TruffleString name) {
            // Fast path needs both the active bit and a published isInitializing child; otherwise
            // it falls through to specialization.
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active ensureInitialized(VirtualFrame, PythonContext, Object, TruffleString, Node, PyModuleIsInitializing, PyObjectCallMethodObjArgs) */) {
                PyModuleIsInitializing isInitializing__ = this.isInitializing_;
                if (isInitializing__ != null) {
                    Node inliningTarget = this;
                    EnsureInitializedNode.ensureInitialized((VirtualFrame) frame, context, module, name, inliningTarget, isInitializing__, INLINED_CALL_LOCK_UNLOCK_);
                    return;
                }
            }
            // Leaves compiled code before the node's state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, context, module, name);
        }

        /**
         * Creates the initializing check, publishes it behind a fence, sets bit 0 and runs
         * ensureInitialized with the local reference.
         */
        private void executeAndSpecialize(Frame frame, PythonContext context, Object module, TruffleString name) {
            int state = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Uses PyModuleIsInitializingNodeGen.create(), so each EnsureInitializedNode owns a
            // specializing check rather than sharing the uncached one.
            PyModuleIsInitializing isInitializing__ = insert(PyModuleIsInitializingNodeGen.create());
            Objects.requireNonNull(isInitializing__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isInitializing_ = isInitializing__;
            state |= 0b1 /* is-active ensureInitialized(VirtualFrame, PythonContext, Object, TruffleString, Node, PyModuleIsInitializing, PyObjectCallMethodObjArgs) */;
            state_0_ = state;
            EnsureInitializedNode.ensureInitialized((VirtualFrame) frame, context, module, name, inliningTarget, isInitializing__, INLINED_CALL_LOCK_UNLOCK_);
        }

        @NeverDefault
        public static EnsureInitializedNode create() {
            return new EnsureInitializedNodeGen();
        }

        @NeverDefault
        public static EnsureInitializedNode getUncached() {
            return EnsureInitializedNodeGen.UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.EnsureInitializedNode.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends EnsureInitializedNode implements UnadoptableNode {

            /**
             * Combines the uncached initializing check with the uncached call node, so this path
             * keeps no profile state.
             */
            @Override
            protected void execute(Frame frame, PythonContext context, Object module, TruffleString name) {
                EnsureInitializedNode.ensureInitialized((VirtualFrame) frame, context, module, name, this, PyModuleIsInitializing.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }

        }

    }

    // Cached PyModuleIsInitializing, which answers a boolean for a module object by combining a
    // condition profile, two attribute lookups and a truth test.
    @GeneratedBy(AbstractImportNode.PyModuleIsInitializing.class)
    @SuppressWarnings("javadoc")
    public static final class PyModuleIsInitializingNodeGen extends PyModuleIsInitializing {

        private static final StateField STATE_0_PyModuleIsInitializing_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Layout of state_0_: bit 0 is the active flag, bits 1 and 2 the condition profile, bits 3
         * to 7 the first lookup and bits 8 to 12 the second; each lookup also owns eight reference
         * fields.
         */
        private static final InlinedConditionProfile INLINED_HAS_SPEC_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, PyModuleIsInitializingNodeGen.STATE_0_PyModuleIsInitializing_UPDATER.subUpdater(1, 2)));
        private static final PyObjectLookupAttr INLINED_GET_SPEC_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, PyModuleIsInitializingNodeGen.STATE_0_PyModuleIsInitializing_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field8_", Node.class)));
        private static final PyObjectLookupAttr INLINED_GET_INIT_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, PyModuleIsInitializingNodeGen.STATE_0_PyModuleIsInitializing_UPDATER.subUpdater(8, 5), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field8_", Node.class)));

        private static final PyModuleIsInitializingNodeGen.Uncached UNCACHED = new PyModuleIsInitializingNodeGen.Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node getSpecNode__field1_;
        @Child @UnsafeAccessedField private Node getSpecNode__field2_;
        @Child @UnsafeAccessedField private Node getSpecNode__field3_;
        @Child @UnsafeAccessedField private Node getSpecNode__field4_;
        @Child @UnsafeAccessedField private Node getSpecNode__field5_;
        @Child @UnsafeAccessedField private Node getSpecNode__field6_;
        @Child @UnsafeAccessedField private Node getSpecNode__field7_;
        @Child @UnsafeAccessedField private Node getSpecNode__field8_;
        @Child @UnsafeAccessedField private Node getInitNode__field1_;
        @Child @UnsafeAccessedField private Node getInitNode__field2_;
        @Child @UnsafeAccessedField private Node getInitNode__field3_;
        @Child @UnsafeAccessedField private Node getInitNode__field4_;
        @Child @UnsafeAccessedField private Node getInitNode__field5_;
        @Child @UnsafeAccessedField private Node getInitNode__field6_;
        @Child @UnsafeAccessedField private Node getInitNode__field7_;
        @Child @UnsafeAccessedField private Node getInitNode__field8_;
        /**
         * Truth test is not inlined, so it is an ordinary child created on first execution, and
         * its null check doubles as a publication check.
         */
        @Child private PyObjectIsTrueNode isTrue_;

        private PyModuleIsInitializingNodeGen() {
        }

        @Override
        public boolean execute(Frame frame, Object moduleObj) {
            int state = state_0_;
            // Calls isInitializing only with the active bit set and the truth-test child present;
            // both lookups and the profile come from the inlined static fields.
            if ((state & 0b1) != 0 /* is-active isInitializing(VirtualFrame, Object, Node, InlinedConditionProfile, PyObjectLookupAttr, PyObjectLookupAttr, PyObjectIsTrueNode) */) {
                PyObjectIsTrueNode isTrue__ = this.isTrue_;
                if (isTrue__ != null) {
                    Node inliningTarget = this;
                    return PyModuleIsInitializing.isInitializing((VirtualFrame) frame, moduleObj, inliningTarget, INLINED_HAS_SPEC_, INLINED_GET_SPEC_NODE_, INLINED_GET_INIT_NODE_, isTrue__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, moduleObj);
        }

        /**
         * Inserts the truth test, fences before storing it, sets bit 0 and evaluates with the
         * local reference.
         */
        private boolean executeAndSpecialize(Frame frame, Object moduleObj) {
            int state = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            PyObjectIsTrueNode isTrue__ = insert(PyObjectIsTrueNode.create());
            Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isTrue_ = isTrue__;
            state |= 0b1 /* is-active isInitializing(VirtualFrame, Object, Node, InlinedConditionProfile, PyObjectLookupAttr, PyObjectLookupAttr, PyObjectIsTrueNode) */;
            state_0_ = state;
            return PyModuleIsInitializing.isInitializing((VirtualFrame) frame, moduleObj, inliningTarget, INLINED_HAS_SPEC_, INLINED_GET_SPEC_NODE_, INLINED_GET_INIT_NODE_, isTrue__);
        }

        @NeverDefault
        public static PyModuleIsInitializing create() {
            return new PyModuleIsInitializingNodeGen();
        }

        @NeverDefault
        public static PyModuleIsInitializing getUncached() {
            return PyModuleIsInitializingNodeGen.UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.PyModuleIsInitializing.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends PyModuleIsInitializing implements UnadoptableNode {

            @Override
            public boolean execute(Frame frame, Object moduleObj) {
                // Uses uncached lookups, profile and truth test, so results match the cached form
                // without recording branch history.
                return PyModuleIsInitializing.isInitializing((VirtualFrame) frame, moduleObj, this, InlinedConditionProfile.getUncached(), PyObjectLookupAttr.getUncached(), PyObjectLookupAttr.getUncached(), PyObjectIsTrueNode.getUncached());
            }

        }

    }

    // Cached PyImportImportModuleLevelObject with three specializations chosen from level,
    // fromlist and name: a negative level; level zero with an empty fromlist and an undotted name;
    // and any non-negative level. Installing the general case removes the level-zero one, so
    // afterwards a call site does not return to the narrower path.
    @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
    @SuppressWarnings("javadoc")
    public static final class PyImportImportModuleLevelObjectNodeGen extends PyImportImportModuleLevelObject {

        /**
         * The level-zero helpers keep their state in LevelZeroNoFromlistData, so the StateField
         * and reference fields are resolved through that class's lookup_(); the raise node takes
         * bit 0 and the dict lookup bits 1 to 7 of its state word.
         */
        private static final StateField LEVEL_ZERO_NO_FROMLIST_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_LEVEL_ZERO_NO_FROMLIST_STATE_0_UPDATER = StateField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_state_0_");
        private static final PRaiseNode INLINED_LEVEL_ZERO_NO_FROMLIST_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, PyImportImportModuleLevelObjectNodeGen.LEVEL_ZERO_NO_FROMLIST_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_LEVEL_ZERO_NO_FROMLIST_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final PyDictGetItem INLINED_LEVEL_ZERO_NO_FROMLIST_GET_MODULE_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, PyImportImportModuleLevelObjectNodeGen.LEVEL_ZERO_NO_FROMLIST_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_LEVEL_ZERO_NO_FROMLIST_STATE_0_UPDATER.subUpdater(1, 7), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_getModuleNode__field1_", Node.class), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_getModuleNode__field2_", Node.class), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_getModuleNode__field3_", Node.class), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_getModuleNode__field4_", Node.class)));
        /**
         * Same arrangement inside GenericImportData: raise node bit 0, dict lookup bits 1 to 7,
         * attribute lookup bits 8 to 12, fromlist call bits 13 to 22 and the recursion profile
         * bits 23 and 24.
         */
        private static final StateField GENERIC_IMPORT_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER = StateField.create(GenericImportData.lookup_(), "genericImport_state_0_");
        private static final PRaiseNode INLINED_GENERIC_IMPORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, PyImportImportModuleLevelObjectNodeGen.GENERIC_IMPORT_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final PyDictGetItem INLINED_GENERIC_IMPORT_GET_MODULE_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, PyImportImportModuleLevelObjectNodeGen.GENERIC_IMPORT_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(1, 7), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getModuleNode__field1_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getModuleNode__field2_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getModuleNode__field3_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getModuleNode__field4_", Node.class)));
        private static final PyObjectLookupAttr INLINED_GENERIC_IMPORT_GET_PATH_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, PyImportImportModuleLevelObjectNodeGen.GENERIC_IMPORT_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(8, 5), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field1_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field2_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field3_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field4_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field5_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field6_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field7_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field8_", Node.class)));
        private static final PyObjectCallMethodObjArgs INLINED_GENERIC_IMPORT_CALL_HANDLE_FROMLIST_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, PyImportImportModuleLevelObjectNodeGen.GENERIC_IMPORT_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(13, 10), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field1_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field2_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field3_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field4_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field5_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field6_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field7_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field8_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field9_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field10_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field11_", Node.class)));
        private static final InlinedConditionProfile INLINED_GENERIC_IMPORT_RECURSIVE_CASE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, PyImportImportModuleLevelObjectNodeGen.GENERIC_IMPORT_PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(23, 2)));
        /**
         * Used for a volatile read and a compare-and-set of levelZeroNoFromlist_cache, so two
         * threads specializing at once cannot both install a level-zero data node.
         */
        static final InlineSupport.ReferenceField<LevelZeroNoFromlistData> LEVEL_ZERO_NO_FROMLIST_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "levelZeroNoFromlist_cache", LevelZeroNoFromlistData.class);

        private static final PyImportImportModuleLevelObjectNodeGen.Uncached UNCACHED = new PyImportImportModuleLevelObjectNodeGen.Uncached();

        /**
         * Bit 0 marks levelLtZero, bit 1 levelZeroNoFromlist and bit 2 genericImport; several may
         * be set, except that installing genericImport clears bit 1.
         */
        @CompilationFinal private int state_0_;

        /**
         * Level-zero holder; null until that case is first seen, and set back to null when the
         * general case takes over.
         */
        @Child @UnsafeAccessedField private LevelZeroNoFromlistData levelZeroNoFromlist_cache;
        /**
         * General-case holder; the fast path reads it only when bit 2 is set.
         */
        @Child private GenericImportData genericImport_cache;

        private PyImportImportModuleLevelObjectNodeGen() {
        }

        @Override
        public Object execute(Frame frame, PythonContext context, TruffleString name, Object globals, TruffleString[] fromlist, int level) {
            // Zero means nothing is specialized yet, so the guard tests are skipped and the call
            // goes straight to specialization.
            int state = state_0_;
            if (state != 0 /* is-active */) {
                // Tried first; once bit 0 is set, any negative level returns here without touching
                // either data node.
                if ((state & 0b1) != 0 /* is-active levelLtZero */ && level < 0) {
                    return levelLtZero((VirtualFrame) frame, context, name, globals, fromlist, level);
                }
                // Example: with only bit 1 set, name os at level 0 with an empty fromlist passes
                // this guard, while os.path fails the dot test, fails every other active guard,
                // and goes to executeAndSpecialize, which installs genericImport.
                if ((state & 0b10) != 0 /* is-active levelZeroNoFromlist */) {
                    PyImportImportModuleLevelObjectNodeGen.LevelZeroNoFromlistData s1_ = this.levelZeroNoFromlist_cache;
                    if (s1_ != null) {
                        // containsDot runs on each call with the data node's own string nodes, so
                        // the guard costs a length and index search on the name.
                        if (level == 0 && fromlist.length == 0 && PyImportImportModuleLevelObject.containsDot(name, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_) == false) {
                            // The data node is the inlining target because the inlined raise and
                            // dict nodes store their state in its fields.
                            Node inliningTarget = s1_;
                            return PyImportImportModuleLevelObject.levelZeroNoFromlist((VirtualFrame) frame, context, name, globals, fromlist, level, inliningTarget, INLINED_LEVEL_ZERO_NO_FROMLIST_RAISE_NODE_, INLINED_LEVEL_ZERO_NO_FROMLIST_GET_MODULE_NODE_, s1_.ensureInitialized_, s1_.findAndLoad_, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_);
                        }
                    }
                }
                if ((state & 0b100) != 0 /* is-active genericImport */) {
                    PyImportImportModuleLevelObjectNodeGen.GenericImportData s2_ = this.genericImport_cache;
                    if (s2_ != null) {
                        // Only level >= 0 is checked; with bit 0 active a negative level was
                        // already handled above, and otherwise it respecializes.
                        if (level >= 0) {
                            Node inliningTarget1 = s2_;
                            return PyImportImportModuleLevelObject.genericImport((VirtualFrame) frame, context, name, globals, fromlist, level, inliningTarget1, s2_.resolveName_, INLINED_GENERIC_IMPORT_RAISE_NODE_, INLINED_GENERIC_IMPORT_GET_MODULE_NODE_, s2_.ensureInitialized_, INLINED_GENERIC_IMPORT_GET_PATH_NODE_, INLINED_GENERIC_IMPORT_CALL_HANDLE_FROMLIST_, s2_.findAndLoad_, INLINED_GENERIC_IMPORT_RECURSIVE_CASE_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_, s2_.substringNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, context, name, globals, fromlist, level);
        }

        private Object executeAndSpecialize(Frame frame, PythonContext context, TruffleString name, Object globals, TruffleString[] fromlist, int level) {
            // Chooses a specialization for the current arguments, activates it and computes the
            // result in the same step.
            int state = state_0_;
            // A negative level needs no cached state, so only bit 0 is set; for example, level -1
            // sets bit 0 and calls levelLtZero directly.
            if (level < 0) {
                state |= 0b1 /* is-active levelLtZero */;
                state_0_ = state;
                return levelLtZero((VirtualFrame) frame, context, name, globals, fromlist, level);
            }
            Node inliningTarget = null;
            // The level-zero case is considered only while genericImport is inactive; after that,
            // every non-negative level goes to the general case.
            if ((state & 0b100) == 0 /* is-not-active genericImport */) {
                // Retry loop: the compare-and-set below fails if another thread installed a data
                // node first, and the loop then rereads and tests that node instead.
                while (true) {
                    // Counts existing level-zero instances that rejected the arguments; the limit
                    // is one, so a rejecting node blocks creation of a second.
                    int count1_ = 0;
                    PyImportImportModuleLevelObjectNodeGen.LevelZeroNoFromlistData s1_ = LEVEL_ZERO_NO_FROMLIST_CACHE_UPDATER.getVolatile(this);
                    PyImportImportModuleLevelObjectNodeGen.LevelZeroNoFromlistData s1_original = s1_;
                    if (s1_ != null) {
                        if (level == 0 && fromlist.length == 0 && PyImportImportModuleLevelObject.containsDot(name, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_) == false) {
                            inliningTarget = s1_;
                        } else {
                            // The existing node rejects these arguments, for example name a.b at
                            // level 0; counting it rules out a second instance and leads to the
                            // general case.
                            count1_++;
                            s1_ = null;
                        }
                    }
                    if (s1_ == null) {
                        if (count1_ < 1) {
                            CodePointLengthNode codePointLengthNode_ = null;
                            IndexOfCodePointNode indexOfCodePointNode_ = null;
                            // The string nodes are built first because the dot test needs them
                            // before the data node exists; they are inserted under this node and
                            // later adopted again by the data node.
                            if (level == 0 && fromlist.length == 0) {
                                codePointLengthNode_ = insert(TruffleString.CodePointLengthNode.create());
                                indexOfCodePointNode_ = insert(TruffleString.IndexOfCodePointNode.create());
                                if (PyImportImportModuleLevelObject.containsDot(name, codePointLengthNode_, indexOfCodePointNode_) == false) {
                                    // Children go under the data node with its own insert(), so
                                    // its subtree owns them and it serves as the inlining target.
                                    s1_ = insert(new PyImportImportModuleLevelObjectNodeGen.LevelZeroNoFromlistData());
                                    inliningTarget = s1_;
                                    EnsureInitializedNode ensureInitialized__ = s1_.insert(EnsureInitializedNodeGen.create());
                                    Objects.requireNonNull(ensureInitialized__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.ensureInitialized_ = ensureInitialized__;
                                    FindAndLoad findAndLoad__ = s1_.insert(FindAndLoadNodeGen.create());
                                    Objects.requireNonNull(findAndLoad__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.findAndLoad_ = findAndLoad__;
                                    // Inserting the already created string nodes into the data
                                    // node makes it their parent, matching where the fast path
                                    // reads them.
                                    Objects.requireNonNull(s1_.insert(codePointLengthNode_), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.codePointLengthNode_ = codePointLengthNode_;
                                    Objects.requireNonNull(s1_.insert(indexOfCodePointNode_), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.indexOfCodePointNode_ = indexOfCodePointNode_;
                                    // Publishes the data node only if the field still holds the
                                    // value read at the top of the loop; if it does not, the new
                                    // node is dropped and the loop starts over.
                                    if (!LEVEL_ZERO_NO_FROMLIST_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // Bit 1 is set only after a successful compare-and-set, so the
                                    // fast path never sees the flag without the data node.
                                    state |= 0b10 /* is-active levelZeroNoFromlist */;
                                    state_0_ = state;
                                }
                            }
                        }
                    }
                    // Either a matching existing node or a newly installed one; every other
                    // outcome breaks out to the general case.
                    if (s1_ != null) {
                        return PyImportImportModuleLevelObject.levelZeroNoFromlist((VirtualFrame) frame, context, name, globals, fromlist, level, inliningTarget, INLINED_LEVEL_ZERO_NO_FROMLIST_RAISE_NODE_, INLINED_LEVEL_ZERO_NO_FROMLIST_GET_MODULE_NODE_, s1_.ensureInitialized_, s1_.findAndLoad_, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_);
                    }
                    break;
                }
            }
            Node inliningTarget2 = null;
            // Reached for any non-negative level the level-zero case did not take, for example
            // level 1, a non-empty fromlist, a dotted name, or any call after genericImport became
            // active.
            if (level >= 0) {
                // The holder is built and filled while unpublished, so its children are complete
                // before any fast path can reach it.
                PyImportImportModuleLevelObjectNodeGen.GenericImportData s2_ = insert(new PyImportImportModuleLevelObjectNodeGen.GenericImportData());
                inliningTarget2 = s2_;
                ResolveName resolveName__ = s2_.insert(ResolveNameNodeGen.create());
                Objects.requireNonNull(resolveName__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.resolveName_ = resolveName__;
                EnsureInitializedNode ensureInitialized__1 = s2_.insert(EnsureInitializedNodeGen.create());
                Objects.requireNonNull(ensureInitialized__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.ensureInitialized_ = ensureInitialized__1;
                FindAndLoad findAndLoad__1 = s2_.insert(FindAndLoadNodeGen.create());
                Objects.requireNonNull(findAndLoad__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.findAndLoad_ = findAndLoad__1;
                CodePointLengthNode codePointLengthNode__1 = s2_.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.codePointLengthNode_ = codePointLengthNode__1;
                IndexOfCodePointNode indexOfCodePointNode__1 = s2_.insert(TruffleString.IndexOfCodePointNode.create());
                Objects.requireNonNull(indexOfCodePointNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.indexOfCodePointNode_ = indexOfCodePointNode__1;
                SubstringNode substringNode__ = s2_.insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.substringNode_ = substringNode__;
                // One fence covers all children: they are written into the unpublished holder
                // first, and the fence orders those writes before genericImport_cache is stored.
                VarHandle.storeStoreFence();
                genericImport_cache = s2_;
                // Drops the level-zero cache and clears its bit, because genericImport's level >=
                // 0 guard also accepts every input that case accepted.
                levelZeroNoFromlist_cache = null;
                state = state & 0xfffffffd /* is-not-active levelZeroNoFromlist */;
                state |= 0b100 /* is-active genericImport */;
                state_0_ = state;
                return PyImportImportModuleLevelObject.genericImport((VirtualFrame) frame, context, name, globals, fromlist, level, inliningTarget2, resolveName__, INLINED_GENERIC_IMPORT_RAISE_NODE_, INLINED_GENERIC_IMPORT_GET_MODULE_NODE_, ensureInitialized__1, INLINED_GENERIC_IMPORT_GET_PATH_NODE_, INLINED_GENERIC_IMPORT_CALL_HANDLE_FROMLIST_, findAndLoad__1, INLINED_GENERIC_IMPORT_RECURSIVE_CASE_, codePointLengthNode__1, indexOfCodePointNode__1, substringNode__);
            }
            throw new UnsupportedSpecializationException(this, null, context, name, globals, fromlist, level);
        }

        @NeverDefault
        public static PyImportImportModuleLevelObject create() {
            return new PyImportImportModuleLevelObjectNodeGen();
        }

        @NeverDefault
        public static PyImportImportModuleLevelObject getUncached() {
            return PyImportImportModuleLevelObjectNodeGen.UNCACHED;
        }

        /**
         * Separate node holding the level-zero specialization's state and children, so the whole
         * case is installed with one field write and removed by nulling that field.
         */
        @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
        @DenyReplace
        private static final class LevelZeroNoFromlistData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State word for the inlined raise node (bit 0) and dict lookup (bits 1 to 7) of the
             * level-zero case.
             */
            @CompilationFinal @UnsafeAccessedField private int levelZeroNoFromlist_state_0_;

            /**
             * Reference slots of the inlined dict lookup, reached through the updaters built from
             * this class's lookup.
             */
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_getModuleNode__field1_;
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_getModuleNode__field2_;
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_getModuleNode__field3_;
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_getModuleNode__field4_;
            @Child EnsureInitializedNode ensureInitialized_;
            @Child FindAndLoad findAndLoad_;
            @Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;

            LevelZeroNoFromlistData() {
            }

            /**
             * Gives the outer class a lookup that can reach this class's private fields, which the
             * StateField and ReferenceField updaters need.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for the general specialization; besides the children the level-zero case uses, it
         * has a ResolveName child, a substring node and the inlined attribute lookup, fromlist
         * call and recursion profile.
         */
        @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
        @DenyReplace
        private static final class GenericImportData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 24 are shared by the five inlined helpers of the general case, in the
             * layout set up by the outer class's updaters.
             */
            @CompilationFinal @UnsafeAccessedField private int genericImport_state_0_;

            @Child ResolveName resolveName_;
            @Child @UnsafeAccessedField private Node genericImport_getModuleNode__field1_;
            @Child @UnsafeAccessedField private Node genericImport_getModuleNode__field2_;
            @Child @UnsafeAccessedField private Node genericImport_getModuleNode__field3_;
            @Child @UnsafeAccessedField private Node genericImport_getModuleNode__field4_;
            @Child EnsureInitializedNode ensureInitialized_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field1_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field2_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field3_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field4_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field5_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field6_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field7_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field8_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field1_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field2_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field3_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field4_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field5_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field6_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field7_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field8_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field9_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field10_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field11_;
            @Child FindAndLoad findAndLoad_;
            @Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
            @Child TruffleString.SubstringNode substringNode_;

            GenericImportData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Dispatches on level alone: negative levels go to levelLtZero and all others to
         * genericImport, so the level-zero shortcut is not used without a node tree.
         */
        @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends PyImportImportModuleLevelObject implements UnadoptableNode {

            @Override
            public Object execute(Frame frame, PythonContext context, TruffleString name, Object globals, TruffleString[] fromlist, int level) {
                if (level < 0) {
                    return levelLtZero((VirtualFrame) frame, context, name, globals, fromlist, level);
                } else if (level >= 0) {
                    // Every dependency is the uncached singleton, including ResolveName,
                    // EnsureInitializedNode and FindAndLoad from this class, so nothing is adopted
                    // or profiled.
                    return PyImportImportModuleLevelObject.genericImport((VirtualFrame) frame, context, name, globals, fromlist, level, this, ResolveNameNodeGen.getUncached(), PRaiseNode.getUncached(), PyDictGetItem.getUncached(), EnsureInitializedNodeGen.getUncached(), PyObjectLookupAttr.getUncached(), PyObjectCallMethodObjArgs.getUncached(), FindAndLoadNodeGen.getUncached(), InlinedConditionProfile.getUncached(), CodePointLengthNode.getUncached(), IndexOfCodePointNode.getUncached(), SubstringNode.getUncached());
                } else {
                    throw newUnsupportedSpecializationException_5LLLLI(this, context, name, globals, fromlist, level);
                }
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException_5LLLLI(Node thisNode, Object context, Object name, Object globals, Object fromlist,
                            int level) {
                return new UnsupportedSpecializationException(thisNode, null, context, name, globals, fromlist, level);
            }

        }

    }

    // Cached ImportName, the outermost node here. Its children include a cached
    // PyImportImportModuleLevelObject, so the first execution also creates the node that performs
    // the module-level import, which then picks its own specialization on its first call.
    @GeneratedBy(AbstractImportNode.ImportName.class)
    @SuppressWarnings("javadoc")
    public static final class ImportNameNodeGen extends ImportName {

        /**
         * Layout of state_0_: bit 0 active flag, condition profile bits 1 and 2, lazy raise node
         * bit 3 plus one reference field, globals-dict node bits 4 to 15.
         */
        private static final StateField STATE_0_ImportName_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedConditionProfile INLINED_IMPORT_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, ImportNameNodeGen.STATE_0_ImportName_UPDATER.subUpdater(1, 2)));
        private static final PConstructAndRaiseNode.Lazy INLINED_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ImportNameNodeGen.STATE_0_ImportName_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        private static final GetDictFromGlobalsNode INLINED_GET_DICT_NODE_ = GetDictFromGlobalsNodeGen.inline(InlineTarget.create(GetDictFromGlobalsNode.class, ImportNameNodeGen.STATE_0_ImportName_UPDATER.subUpdater(4, 12), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field3_", Node.class)));

        private static final ImportNameNodeGen.Uncached UNCACHED = new ImportNameNodeGen.Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Non-inlined children created on first execution: attribute reader, generic call node and
         * module-level import node; the fast path requires all three.
         */
        @Child private ReadAttributeFromPythonObjectNode readAttrNode_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;
        @Child private CallNode importCallNode_;
        @Child @UnsafeAccessedField private Node getDictNode__field1_;
        @Child @UnsafeAccessedField private Node getDictNode__field2_;
        @Child @UnsafeAccessedField private Node getDictNode__field3_;
        @Child private PyImportImportModuleLevelObject importModuleLevel_;

        private ImportNameNodeGen() {
        }

        @Override
        public Object execute(Frame frame, PythonContext context, PythonModule builtins, TruffleString moduleName, Object globals, TruffleString[] fromList, int level) {
            int state = state_0_;
            // Calls importName only with the active bit set and all three children published;
            // otherwise it leaves compiled code and specializes.
            if ((state & 0b1) != 0 /* is-active importName(VirtualFrame, PythonContext, PythonModule, TruffleString, Object, TruffleString[], int, ReadAttributeFromPythonObjectNode, Node, InlinedConditionProfile, Lazy, CallNode, GetDictFromGlobalsNode, PyImportImportModuleLevelObject) */) {
                ReadAttributeFromPythonObjectNode readAttrNode__ = this.readAttrNode_;
                if (readAttrNode__ != null) {
                    CallNode importCallNode__ = this.importCallNode_;
                    if (importCallNode__ != null) {
                        PyImportImportModuleLevelObject importModuleLevel__ = this.importModuleLevel_;
                        if (importModuleLevel__ != null) {
                            Node inliningTarget = this;
                            return importName((VirtualFrame) frame, context, builtins, moduleName, globals, fromList, level, readAttrNode__, inliningTarget, INLINED_IMPORT_FUNC_PROFILE_, INLINED_RAISE_NODE_, importCallNode__, INLINED_GET_DICT_NODE_, importModuleLevel__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, context, builtins, moduleName, globals, fromList, level);
        }

        /**
         * Creates the attribute reader before inliningTarget is assigned; the order does not
         * matter, since inliningTarget is read only in the final call.
         */
        private Object executeAndSpecialize(Frame frame, PythonContext context, PythonModule builtins, TruffleString moduleName, Object globals, TruffleString[] fromList, int level) {
            int state = state_0_;
            Node inliningTarget = null;
            ReadAttributeFromPythonObjectNode readAttrNode__ = insert(ReadAttributeFromPythonObjectNode.create());
            Objects.requireNonNull(readAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            readAttrNode_ = readAttrNode__;
            inliningTarget = this;
            CallNode importCallNode__ = insert(CallNode.create());
            Objects.requireNonNull(importCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            importCallNode_ = importCallNode__;
            // Uses the cached PyImportImportModuleLevelObjectNodeGen so that the import node has
            // its own specializing instance instead of the uncached singleton.
            PyImportImportModuleLevelObject importModuleLevel__ = insert(PyImportImportModuleLevelObjectNodeGen.create());
            Objects.requireNonNull(importModuleLevel__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            importModuleLevel_ = importModuleLevel__;
            // Set after all three children are stored, so that the fast-path test and the null
            // checks agree.
            state |= 0b1 /* is-active importName(VirtualFrame, PythonContext, PythonModule, TruffleString, Object, TruffleString[], int, ReadAttributeFromPythonObjectNode, Node, InlinedConditionProfile, Lazy, CallNode, GetDictFromGlobalsNode, PyImportImportModuleLevelObject) */;
            state_0_ = state;
            return importName((VirtualFrame) frame, context, builtins, moduleName, globals, fromList, level, readAttrNode__, inliningTarget, INLINED_IMPORT_FUNC_PROFILE_, INLINED_RAISE_NODE_, importCallNode__, INLINED_GET_DICT_NODE_, importModuleLevel__);
        }

        @NeverDefault
        public static ImportName create() {
            return new ImportNameNodeGen();
        }

        @NeverDefault
        public static ImportName getUncached() {
            return ImportNameNodeGen.UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.ImportName.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends ImportName implements UnadoptableNode {

            @Override
            public Object execute(Frame frame, PythonContext context, PythonModule builtins, TruffleString moduleName, Object globals, TruffleString[] fromList, int level) {
                // Passes the uncached module-level import node, which in turn uses uncached
                // ResolveName, EnsureInitializedNode and FindAndLoad, so the whole chain runs on
                // shared singletons.
                return importName((VirtualFrame) frame, context, builtins, moduleName, globals, fromList, level, ReadAttributeFromPythonObjectNode.getUncached(), this, InlinedConditionProfile.getUncached(), PConstructAndRaiseNode.Lazy.getUncached(), CallNode.getUncached(), GetDictFromGlobalsNodeGen.getUncached(), PyImportImportModuleLevelObjectNodeGen.getUncached());
            }

        }

    }

}
