/*
 * Runs one operation, execute(frame, moduleName, level), by passing its arguments to the inherited
 * doImport method along with a fixed set of helper nodes for item and attribute access, iteration,
 * sizing, dictionary lookup, string conversion and profiling. A new cached node starts
 * unspecialized. Its first execute call drops to the interpreter, and executeAndSpecialize then
 * creates and adopts three child nodes, sets bit 0 of stateMain and calls doImport. Later calls
 * take the fast path straight to doImport. All but three helpers are inlined: each is a single
 * static instance that keeps its per-node state in this object's int state words and reference
 * fields, so several helpers share one state word by bit range. A separate uncached singleton runs
 * the same doImport with uncached helpers and never specializes.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ImportName;
import com.oracle.graal.python.nodes.statement.AbstractImportNodeFactory.ImportNameNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * There is only one specialization, so the whole specialization state is the single active bit 0
 * of stateMain. The remaining state bits and reference fields belong to the inlined helpers, not
 * to this class's own dispatch.
 */
@GeneratedBy(ImportStarNode.class)
public final class ImportStarNodeGen extends ImportStarNode {

    /**
     * Each updater targets one of the int state fields declared below. The inlined helpers receive
     * sub-ranges of these words through subUpdater(offset, width). The helper bits are packed
     * around each other and must not overlap, so resizing one range means moving its neighbours.
     */
    private static final InlineSupport.StateField STATE_MAIN_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateMain");
    private static final InlineSupport.StateField STATE_DICT_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateDict");
    private static final InlineSupport.StateField STATE_ITER_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateIter");
    private static final InlineSupport.StateField STATE_NEXT_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateNext");
    private static final InlineSupport.StateField STATE_SIZE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateSize");
    private static final InlineSupport.StateField STATE_PROFILE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateProfile");

    /**
     * PyObjectSetItem gets bits 1–2 of stateMain, because bit 0 is reserved for this node's own
     * active flag. It keeps its two cached nodes in setItemNodeField1 and setItemNodeField2.
     */
    private static final PyObjectSetItem INLINED_SET_ITEM_NODE = PyObjectSetItemNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                            ImportStarNodeGen.STATE_MAIN_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField2", Node.class)));
    /**
     * PyObjectSetAttr needs more state than one word has room for. It takes bits 3–29 of stateMain
     * (offset 3, width 27) plus bits 0–13 of stateDict, and uses eleven reference fields.
     * setAttrNodeField4 is typed Object, not Node.
     */
    private static final PyObjectSetAttr INLINED_SET_ATTR_NODE = PyObjectSetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                            ImportStarNodeGen.STATE_MAIN_UPDATER.subUpdater(3, 27),
                            ImportStarNodeGen.STATE_DICT_UPDATER.subUpdater(0, 14),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField2", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField3", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField4", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField5", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField6", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField7", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField8", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField9", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField10", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField11", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNodeField12", Node.class)));
    /**
     * GetOrCreateDictNode uses bits 14–23 of stateDict, directly after the 14 bits that
     * PyObjectSetAttr took from that word.
     */
    private static final GetOrCreateDictNode INLINED_GET_DICT_NODE = GetOrCreateDictNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetOrCreateDictNode.class,
                            ImportStarNodeGen.STATE_DICT_UPDATER.subUpdater(14, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictNodeField2", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictNodeField3", Node.class)));
    /**
     * PyObjectGetAttr takes the last two bits of stateMain (30–31). With bit 0, 1–2 and 3–29
     * already used, this fills the word exactly to 32 bits, so stateMain has no spare room for
     * another helper.
     */
    private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                            ImportStarNodeGen.STATE_MAIN_UPDATER.subUpdater(30, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNodeField2", Node.class)));
    /**
     * PyObjectGetIter uses bits 24–25 of stateDict and a single cached node field.
     */
    private static final PyObjectGetIter INLINED_GET_ITER_NODE = PyObjectGetIterNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            ImportStarNodeGen.STATE_DICT_UPDATER.subUpdater(24, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNodeField1", Node.class)));
    /**
     * PyIterNextNode spans two words: bits 0–27 of stateIter and bits 0–20 of stateNext. It also
     * uses ten reference fields, one of which (nextNodeField4) holds an Object rather than a Node.
     */
    private static final PyIterNextNode INLINED_NEXT_NODE = PyIterNextNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyIterNextNode.class,
                            ImportStarNodeGen.STATE_ITER_UPDATER.subUpdater(0, 28),
                            ImportStarNodeGen.STATE_NEXT_UPDATER.subUpdater(0, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField2", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField3", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField4", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField5", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField6", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField7", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField8", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField9", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField10", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField11", Node.class)));
    /**
     * PyObjectSizeNode owns bits 0–12 of stateSize and five node fields.
     */
    private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                            ImportStarNodeGen.STATE_SIZE_UPDATER.subUpdater(0, 13),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField2", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField3", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField4", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField5", Node.class)));
    /**
     * PyObjectGetItem takes the top four bits of stateIter (28–31), which completes that word
     * after the 28 bits given to PyIterNextNode.
     */
    private static final PyObjectGetItem INLINED_GET_ITEM_NODE = PyObjectGetItemNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                            ImportStarNodeGen.STATE_ITER_UPDATER.subUpdater(28, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNodeField2", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNodeField3", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNodeField4", Node.class)));

    /**
     * This condition profile needs only two state bits (26–27 of stateDict) and has no reference
     * fields. That leaves bits 28–31 of stateDict unused.
     */
    private static final InlinedConditionProfile INLINED_JAVA_IMPORT = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            ImportStarNodeGen.STATE_DICT_UPDATER.subUpdater(26, 2)));
    /**
     * CastToTruffleStringNode follows the size node in stateSize, using bits 13–20.
     */
    private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE = CastToTruffleStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            ImportStarNodeGen.STATE_SIZE_UPDATER.subUpdater(13, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNodeField2", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNodeField3", Node.class)));
    /**
     * IsBuiltinObjectProfile has stateProfile to itself, bits 0–20, plus three node fields.
     */
    private static final IsBuiltinObjectProfile INLINED_IS_ATTRIBUTE_ERROR_PROFILE = IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class,
                            ImportStarNodeGen.STATE_PROFILE_UPDATER.subUpdater(0, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttributeErrorProfileField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttributeErrorProfileField2", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttributeErrorProfileField3", Node.class)));

    /**
     * A single shared uncached instance is returned by getUncached. It holds no state, so one
     * instance can serve every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    @CompilationFinal @UnsafeAccessedField private int stateMain;
    @CompilationFinal @UnsafeAccessedField private int stateDict;
    @CompilationFinal @UnsafeAccessedField private int stateIter;
    @CompilationFinal @UnsafeAccessedField private int stateNext;
    @CompilationFinal @UnsafeAccessedField private int stateSize;
    @CompilationFinal @UnsafeAccessedField private int stateProfile;
    /**
     * importNameNode_ is one of the three non-inlined cached children. It is null until
     * executeAndSpecialize stores it, and the fast path checks for that null before trusting it.
     */
    @Child private ImportName importNameNode_;
    /**
     * The following fields are storage for inlined helpers only. They are read and written through
     * the ReferenceField handles created above, never directly by this class.
     */
    @Child @UnsafeAccessedField private Node setItemNodeField1;
    @Child @UnsafeAccessedField private Node setItemNodeField2;
    @Child @UnsafeAccessedField private Node setAttrNodeField2;
    @Child @UnsafeAccessedField private Node setAttrNodeField3;
    @CompilationFinal @UnsafeAccessedField private Object setAttrNodeField4;
    @Child @UnsafeAccessedField private Node setAttrNodeField5;
    @Child @UnsafeAccessedField private Node setAttrNodeField6;
    @Child @UnsafeAccessedField private Node setAttrNodeField7;
    @Child @UnsafeAccessedField private Node setAttrNodeField8;
    @Child @UnsafeAccessedField private Node setAttrNodeField9;
    @Child @UnsafeAccessedField private Node setAttrNodeField10;
    @Child @UnsafeAccessedField private Node setAttrNodeField11;
    @Child @UnsafeAccessedField private Node setAttrNodeField12;
    @Child @UnsafeAccessedField private Node getDictNodeField1;
    @Child @UnsafeAccessedField private Node getDictNodeField2;
    @Child @UnsafeAccessedField private Node getDictNodeField3;
    @Child @UnsafeAccessedField private Node getAttrNodeField1;
    @Child @UnsafeAccessedField private Node getAttrNodeField2;
    @Child @UnsafeAccessedField private Node getIterNodeField1;
    @Child @UnsafeAccessedField private Node nextNodeField2;
    @Child @UnsafeAccessedField private Node nextNodeField3;
    /**
     * Like setAttrNodeField4, this slot caches a non-node Object for the inlined iterator-next
     * helper.
     */
    @CompilationFinal @UnsafeAccessedField private Object nextNodeField4;
    @Child @UnsafeAccessedField private Node nextNodeField5;
    @Child @UnsafeAccessedField private Node nextNodeField6;
    @Child @UnsafeAccessedField private Node nextNodeField7;
    @Child @UnsafeAccessedField private Node nextNodeField8;
    @Child @UnsafeAccessedField private Node nextNodeField9;
    @Child @UnsafeAccessedField private Node nextNodeField10;
    @Child @UnsafeAccessedField private Node nextNodeField11;
    @Child @UnsafeAccessedField private Node sizeNodeField1;
    @Child @UnsafeAccessedField private Node sizeNodeField2;
    @Child @UnsafeAccessedField private Node sizeNodeField3;
    @Child @UnsafeAccessedField private Node sizeNodeField4;
    @Child @UnsafeAccessedField private Node sizeNodeField5;
    @Child @UnsafeAccessedField private Node getItemNodeField1;
    @Child @UnsafeAccessedField private Node getItemNodeField2;
    @Child @UnsafeAccessedField private Node getItemNodeField3;
    @Child @UnsafeAccessedField private Node getItemNodeField4;
    @Child @UnsafeAccessedField private Node castToTruffleStringNodeField1;
    @Child @UnsafeAccessedField private Node castToTruffleStringNodeField2;
    @Child @UnsafeAccessedField private Node castToTruffleStringNodeField3;
    /**
     * The two TruffleString nodes are created and adopted as ordinary children, not inlined. They
     * are filled in during executeAndSpecialize together with importNameNode_.
     */
    @Child private TruffleString.CodePointLengthNode codePointLengthNode;
    @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
    @Child @UnsafeAccessedField private Node isAttributeErrorProfileField1;
    @Child @UnsafeAccessedField private Node isAttributeErrorProfileField2;
    @Child @UnsafeAccessedField private Node isAttributeErrorProfileField3;

    /**
     * The constructor is private, so instances come only from create() or the uncached singleton.
     */
    private ImportStarNodeGen() {
    }

    /**
     * The fast path runs only when bit 0 of stateMain is set and all three cached children are
     * non-null. Any other combination, including the first call on a fresh node, falls through to
     * specialization.
     */
    @Override
    public void execute(VirtualFrame frame, TruffleString moduleName, int level) {
        int stateMainValue = stateMain;
        if ((stateMainValue & 1) != 0 /* is-active doImport(VirtualFrame, TruffleString, int, Node, ImportName, PyObjectSetItem, PyObjectSetAttr, GetOrCreateDictNode, PyObjectGetAttr, PyObjectGetIter, PyIterNextNode, PyObjectSizeNode, PyObjectGetItem, InlinedConditionProfile, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, IsBuiltinObjectProfile) */) {
            ImportName importNameNodeCached = this.importNameNode_;
            if (importNameNodeCached != null) {
                TruffleString.CodePointLengthNode codePointLengthNodeCached = this.codePointLengthNode;
                if (codePointLengthNodeCached != null) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNodeCached = this.codePointAtIndexNode;
                    if (codePointAtIndexNodeCached != null) {
                        // The inlined helpers are static and shared, so they locate their per-node
                        // state through this inliningTarget. It must be this node, whose fields
                        // the updaters were built against.
                        Node inliningTarget = this;
                        // The shared static helpers and the cached children are passed as
                        // arguments. doImport therefore sees the same parameters on the cached,
                        // freshly specialized and uncached paths.
                        doImport(frame, moduleName, level, inliningTarget, importNameNodeCached, INLINED_SET_ITEM_NODE, INLINED_SET_ATTR_NODE, INLINED_GET_DICT_NODE, INLINED_GET_ATTR_NODE, INLINED_GET_ITER_NODE, INLINED_NEXT_NODE, INLINED_SIZE_NODE, INLINED_GET_ITEM_NODE, INLINED_JAVA_IMPORT, INLINED_CAST_TO_TRUFFLE_STRING_NODE, codePointLengthNodeCached, codePointAtIndexNodeCached, INLINED_IS_ATTRIBUTE_ERROR_PROFILE);
                        return;
                    }
                }
            }
        }
        // Specializing changes @CompilationFinal state, so compiled code is invalidated before the
        // fields are written. Code that had folded the old state would otherwise keep using it.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frame, moduleName, level);
    }

    /**
     * This runs in the interpreter. It creates the three cached children, marks the single
     * specialization active, and then performs the same doImport call that the fast path would
     * have made.
     */
    private void executeAndSpecialize(VirtualFrame frame, TruffleString moduleName, int level) {
        int stateMainValue = stateMain;
        Node inliningTarget = this;
        // insert adopts the new node as a child of this node before it is published, so it joins
        // the node tree under this parent.
        ImportName importNameNodeCached = insert(ImportNameNodeGen.create());
        // The cache contract forbids a null result, because null is the "not yet initialized"
        // marker that the fast path tests for. A null here fails immediately instead of leaving a
        // node that never reaches the fast path.
        Objects.requireNonNull(importNameNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the writes that built the child before the write publishing it. Another
        // thread that reads the field then sees a fully initialized node. The same pattern is
        // repeated for the two string nodes.
        VarHandle.storeStoreFence();
        this.importNameNode_ = importNameNodeCached;
        TruffleString.CodePointLengthNode codePointLengthNodeCached = insert(TruffleString.CodePointLengthNode.create());
        Objects.requireNonNull(codePointLengthNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.codePointLengthNode = codePointLengthNodeCached;
        TruffleString.CodePointAtIndexNode codePointAtIndexNodeCached = insert(TruffleString.CodePointAtIndexNode.create());
        Objects.requireNonNull(codePointAtIndexNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.codePointAtIndexNode = codePointAtIndexNodeCached;
        // Bit 0 is set only after all three children are stored. A reader that sees the active bit
        // therefore also finds the caches, and the fast path's null checks cover any reader that
        // gets there earlier.
        stateMainValue |= 1 /* add-active doImport(VirtualFrame, TruffleString, int, Node, ImportName, PyObjectSetItem, PyObjectSetAttr, GetOrCreateDictNode, PyObjectGetAttr, PyObjectGetIter, PyIterNextNode, PyObjectSizeNode, PyObjectGetItem, InlinedConditionProfile, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, IsBuiltinObjectProfile) */;
        this.stateMain = stateMainValue;
        // The current call is completed here rather than by re-entering execute. This avoids a
        // second trip through the state check on the call that did the specializing.
        doImport(frame, moduleName, level, inliningTarget, importNameNodeCached, INLINED_SET_ITEM_NODE, INLINED_SET_ATTR_NODE, INLINED_GET_DICT_NODE, INLINED_GET_ATTR_NODE, INLINED_GET_ITER_NODE, INLINED_NEXT_NODE, INLINED_SIZE_NODE, INLINED_GET_ITEM_NODE, INLINED_JAVA_IMPORT, INLINED_CAST_TO_TRUFFLE_STRING_NODE, codePointLengthNodeCached, codePointAtIndexNodeCached, INLINED_IS_ATTRIBUTE_ERROR_PROFILE);
    }

    /**
     * Each call returns a fresh, unspecialized node. Its first execute will specialize it.
     */
    @NeverDefault
    public static ImportStarNode create() {
        return new ImportStarNodeGen();
    }

    /**
     * The same immutable Uncached instance is always returned, so callers can share it without
     * adopting it into a tree.
     */
    @NeverDefault
    public static ImportStarNode getUncached() {
        return UNCACHED;
    }

    /**
     * Uncached cannot be adopted or replaced, and it holds no fields. It is meant for use outside
     * a node tree, where there is no per-node state to profile.
     */
    @DenyReplace
    @GeneratedBy(ImportStarNode.class)
    private static final class Uncached extends ImportStarNode implements UnadoptableNode {

        @Override
        public void execute(VirtualFrame frame, TruffleString moduleName, int level) {
            // Every helper is obtained through getUncached, and this instance serves as the
            // inliningTarget. The inlined helpers then run in their uncached form and keep no
            // per-call state, unlike the cached path, which stores state in the updater-backed
            // fields.
            doImport(frame, moduleName, level, this, ImportName.getUncached(), PyObjectSetItem.getUncached(), PyObjectSetAttr.getUncached(), GetOrCreateDictNodeGen.getUncached(), PyObjectGetAttr.getUncached(), PyObjectGetIter.getUncached(), PyIterNextNode.getUncached(), PyObjectSizeNode.getUncached(), PyObjectGetItem.getUncached(), InlinedConditionProfile.getUncached(), CastToTruffleStringNode.getUncached(), CodePointLengthNode.getUncached(), CodePointAtIndexNode.getUncached(), IsBuiltinObjectProfile.getUncached());
        }
    }
}
