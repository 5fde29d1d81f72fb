/*
 * Provides the inlined form of PyImportImport, whose one specialization doGeneric takes a module
 * name as a TruffleString. It is handed two condition profiles, four nested inlined helper nodes,
 * three cached child nodes and the current PythonLanguage. The nested helpers keep their state in
 * slices of one 16-bit word and their nodes in reference slots. The call, import-level and
 * globals-dictionary nodes are created lazily. The first call drops to the interpreter, builds and
 * publishes those three nodes, sets the active flag and runs doGeneric. Later calls read the flag
 * and the three slots and go straight to doGeneric.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetDictFromGlobalsNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNodeFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyImportImport.class)
public final class PyImportImportNodeGen {

    /**
     * The required fields must be declared in this order: a 16-bit state word, then eleven Node
     * references, matching indices 1 to 11 read by the constructor.
     */
    @NeverDefault
    public static PyImportImport inline(
            @InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @DenyReplace
    @GeneratedBy(PyImportImport.class)
    private static final class Inlined extends PyImportImport implements UnadoptableNode {

        /**
         * Bit layout: bit 0 marks doGeneric active, bits 1–2 and 3–4 hold the two profiles, bits
         * 5–8 the module lookup helper, bits 9–12 the item getter, bits 13–14 the attribute getter
         * and bit 15 the globals helper, using exactly the 16 bits requested.
         */
        private final InlineSupport.StateField state;
        /**
         * Reference slots 1 to 7 and 10 belong to nested helpers and are only handed to them at
         * construction and to the validation assertion. This node never reads them itself.
         */
        private final InlineSupport.ReferenceField<Node> importGetModule1;
        private final InlineSupport.ReferenceField<Node> getItemNode1;
        private final InlineSupport.ReferenceField<Node> getItemNode2;
        private final InlineSupport.ReferenceField<Node> getItemNode3;
        private final InlineSupport.ReferenceField<Node> getItemNode4;
        private final InlineSupport.ReferenceField<Node> getAttr1;
        private final InlineSupport.ReferenceField<Node> getAttr2;
        /**
         * Slots 8, 9 and 11 hold the lazily created child nodes and stay null until the first
         * specialization fills them.
         */
        private final InlineSupport.ReferenceField<CallNode> call;
        private final InlineSupport.ReferenceField<AbstractImportNode.PyImportImportModuleLevelObject> callImport;
        private final InlineSupport.ReferenceField<Node> getGlobals1;
        private final InlineSupport.ReferenceField<GetDictFromGlobalsNode> globalsDict;

        private final InlinedConditionProfile noGlobalsProfile;
        private final InlinedConditionProfile dictBuiltinsProfile;
        private final PyImportGetModule importGetModule;
        private final PyObjectGetItem getItemNode;
        private final PyObjectGetAttr getAttr;
        private final PyEvalGetGlobals getGlobals;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyImportImport.class);
            this.state = target.getState(0, 16);
            this.importGetModule1 = target.getReference(1, Node.class);
            this.getItemNode1 = target.getReference(2, Node.class);
            this.getItemNode2 = target.getReference(3, Node.class);
            this.getItemNode3 = target.getReference(4, Node.class);
            this.getItemNode4 = target.getReference(5, Node.class);
            this.getAttr1 = target.getReference(6, Node.class);
            this.getAttr2 = target.getReference(7, Node.class);
            this.call = target.getReference(8, CallNode.class);
            this.callImport = target.getReference(9, AbstractImportNode.PyImportImportModuleLevelObject.class);
            this.getGlobals1 = target.getReference(10, Node.class);
            this.globalsDict = target.getReference(11, GetDictFromGlobalsNode.class);
            this.noGlobalsProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(1, 2)));
            this.dictBuiltinsProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(3, 2)));
            // The module lookup helper gets 4 bits and one reference, exactly what its own inline
            // method demands. Its bit 0 active flag therefore lands on bit 5 of this word.
            this.importGetModule = PyImportGetModuleNodeGen.inline(InlineSupport.InlineTarget.create(PyImportGetModule.class, state.subUpdater(5, 4), importGetModule1));
            // The item getter gets four bits and four references, the attribute getter two bits
            // and two references, and the globals helper one bit and one reference. Any width
            // changed here must match what those helpers' inline methods require.
            this.getItemNode = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, state.subUpdater(9, 4), getItemNode1, getItemNode2, getItemNode3, getItemNode4));
            this.getAttr = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, state.subUpdater(13, 2), getAttr1, getAttr2));
            this.getGlobals = PyEvalGetGlobalsNodeGen.inline(InlineSupport.InlineTarget.create(PyEvalGetGlobals.class, state.subUpdater(15, 1), getGlobals1));
        }

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, TruffleString nameValue) {
            int stateValue = state.get(inliningTarget);
            // Each cached slot is rechecked for null as well as the flag, so a partly published
            // specialization falls back rather than passing null into doGeneric.
            if ((stateValue & 0x00000001) != 0 /* is-active doGeneric */ ) {
                CallNode callValue_ = this.call.get(inliningTarget);
                if (callValue_ != null) {
                    AbstractImportNode.PyImportImportModuleLevelObject callImportValue_ = this.callImport.get(inliningTarget);
                    if (callImportValue_ != null) {
                        GetDictFromGlobalsNode globalsDictValue_ = this.globalsDict.get(inliningTarget);
                        if (globalsDictValue_ != null) {
                            // The language is looked up on each call rather than kept in a field.
                            PythonLanguage languageValue_ = PythonLanguage.get(inliningTarget);
                            assert InlineSupport.validate(inliningTarget, state, state, state, importGetModule1, state, getItemNode1, getItemNode2, getItemNode3, getItemNode4, state, getAttr1,
                                            getAttr2, state, getGlobals1);
                            return doGeneric(frame, inliningTarget, nameValue, noGlobalsProfile, dictBuiltinsProfile, importGetModule, getItemNode, getAttr, callValue_, callImportValue_, getGlobals,
                                            globalsDictValue_,
                                            languageValue_);
                        }
                    }
                }
            }
            // Any miss, including the very first call, deoptimizes so that compiled code is
            // rebuilt after the slots are filled.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, nameValue);
        }

        private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TruffleString nameValue) {
            int stateValue = this.state.get(inliningTarget);
            PythonLanguage languageValue = null;
            CallNode callValue;
            AbstractImportNode.PyImportImportModuleLevelObject callImportValue;
            GetDictFromGlobalsNode globalsDictValue;
            {
                // Each of the three nodes is inserted under the inlining target, null-checked,
                // fenced and only then stored, so a reader of its slot never sees a half-built
                // node.
                callValue = inliningTarget.insert((CallNode.create()));
                Objects.requireNonNull(callValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.call.set(inliningTarget, callValue);
                callImportValue = inliningTarget.insert((AbstractImportNodeFactory.PyImportImportModuleLevelObjectNodeGen.create()));
                Objects.requireNonNull(callImportValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callImport.set(inliningTarget, callImportValue);
                globalsDictValue = inliningTarget.insert((GetDictFromGlobalsNode.create()));
                Objects.requireNonNull(globalsDictValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.globalsDict.set(inliningTarget, globalsDictValue);
                // The language is taken here, after the three nodes are stored, and passed
                // straight to doGeneric without being stored.
                languageValue = PythonLanguage.get(inliningTarget);
                // The active flag is set last, after all three slots are published. If it were set
                // earlier, the fast path could find the flag with an empty slot, and its null
                // checks would send the call back here.
                stateValue = stateValue | 0x00000001 /* add-active doGeneric */;
                this.state.set(inliningTarget, stateValue);
                assert InlineSupport.validate(inliningTarget, state, state, state, importGetModule1, state, getItemNode1, getItemNode2, getItemNode3, getItemNode4, state, getAttr1, getAttr2,
                                state, getGlobals1);
                // The first call uses the same doGeneric as the fast path, so a result does not
                // depend on whether the node was already specialized.
                return doGeneric(frame, inliningTarget, nameValue, noGlobalsProfile, dictBuiltinsProfile, importGetModule, getItemNode, getAttr, callValue, callImportValue, getGlobals, globalsDictValue,
                                languageValue);
            }
        }
    }
}
