/*
 * Supplies the Truffle node factories and specializing node classes behind the dict built-ins
 * declared in DictBuiltins. getFactories hands out one singleton factory per built-in, and each
 * factory builds a node subclass. That subclass's execute method reads a compact int state and
 * runs an already enabled specialization whose guards match. If none matches, it leaves compiled
 * code, enables a new specialization in executeAndSpecialize and records it in the state. Many
 * nodes inline helper nodes whose state lives in bit ranges of the host's state int and whose
 * children live in the host's reference fields, so the host's field layout and those ranges must
 * stay in step.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyDictCheckNode;
import com.oracle.graal.python.lib.PyDictCheckNodeGen;
import com.oracle.graal.python.lib.PyDictSetDefault;
import com.oracle.graal.python.lib.PyDictSetDefaultNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the nested factories and node classes; it keeps no state of its own, and every nested
 * factory keeps one static instance, so each getInstance call returns the same object.
 */
@GeneratedBy(DictBuiltins.class)
public final class DictBuiltinsFactory {

    /**
     * Returns 23 factories in a fixed order, one per built-in node class listed here;
     * DispatchMissingNodeGen has no factory in this list and is built through its own static
     * create method.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // A raw NodeFactory array is used because Java cannot create arrays of a generic type;
        // List.of then makes the result unmodifiable and rejects null entries.
        return List.of(new NodeFactory[]{DictionaryNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                SetDefaultNodeFactory.getInstance(), PopNodeFactory.getInstance(), PopItemNodeFactory.getInstance(),
                KeysNodeFactory.getInstance(), ItemsNodeFactory.getInstance(), GetNodeFactory.getInstance(),
                GetItemNodeFactory.getInstance(), SetItemNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                ReversedNodeFactory.getInstance(), EqNodeFactory.getInstance(), ContainsNodeFactory.getInstance(),
                LenNodeFactory.getInstance(), CopyNodeFactory.getInstance(), ClearNodeFactory.getInstance(),
                ValuesNodeFactory.getInstance(), UpdateNodeFactory.getInstance(), FromKeysNodeFactory.getInstance(),
                OrNodeFactory.getInstance(), IOrNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Factory for the dict constructor node. It is one of two factories here, with
     * UpdateNodeFactory, whose nodes pull their three inputs from ReadArgumentNode children
     * instead of receiving them as execute parameters.
     */
    @GeneratedBy(DictBuiltins.DictionaryNode.class)
    public static final class DictionaryNodeFactory implements NodeFactory<DictBuiltins.DictionaryNode> {

        /**
         * Sole instance, built during class initialization; the private constructor below keeps it
         * the only one.
         */
        private static final DictionaryNodeFactory DICTIONARY_NODE_FACTORY_INSTANCE = new DictionaryNodeFactory();

        private DictionaryNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.DictionaryNode> getNodeClass() {
            return DictBuiltins.DictionaryNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries describe the children the node evaluates itself, in
            // the order arguments0_, arguments1_ and arguments2_ run.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature: a single ReadArgumentNode array, matching both the check in
            // createNode and the parameter of create.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DictBuiltins.DictionaryNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; any other
            // shape, such as no arguments or two arrays, ends in IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public access point to the singleton; getFactories calls it to assemble its list.
         */
        public static NodeFactory<DictBuiltins.DictionaryNode> getInstance() {
            return DICTIONARY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.DictionaryNode create(ReadArgumentNode[] arguments) {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.DictionaryNodeFactory.DictionaryNodeGen(arguments);
        }

        /**
         * Specializes dict construction on the first argument. While only builtinDict is enabled
         * (bit 0b1), the inherited isBuiltinDict guard picks that path. Once a first argument
         * arrives that fails it, the general dict specialization (bit 0b10) replaces it and serves
         * every later call. That path has IsSubtypeNode and GetInstanceShape cached as children
         * and an inlined condition profile.
         */
        @GeneratedBy(DictBuiltins.DictionaryNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class DictionaryNodeGen extends DictBuiltins.DictionaryNode {

            // Method-handle access to state_0_ for inlined helpers; bits 0 and 1 mark the two
            // specializations, so helper ranges must start at bit 2 or higher.
            private static final InlineSupport.StateField STATE_0_DictionaryNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The ordered-dict profile owns two bits at offset 2, that is bits 2 and 3 of state_0_
            // (mask 0b1100); adding a third specialization bit would collide with it unless this
            // offset moved.
            private static final InlinedConditionProfile INLINED_DICT_ORDERED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DictionaryNode_UPDATER.subUpdater(2, 2)));

            // Children for the first argument, the positional Object[] and the PKeyword[] array;
            // all three run on every execute before any guard is tested.
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            // Holds the specialization bits and the profile bits. @CompilationFinal lets compiled
            // code fold it to a constant, which is why it is only written on paths reached after
            // transferToInterpreterAndInvalidate.
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            // Both cached children stay null until executeAndSpecialize first enables the general
            // dict path; the fast path checks each for null before use.
            @Child private IsSubtypeNode dict_isSubtypeNode_;
            @Child private TypeNodes.GetInstanceShape dict_getInstanceShape_;

            private DictionaryNodeGen(ReadArgumentNode[] arguments) {
                // Copies up to three entries; a null or shorter array leaves the missing children
                // null, and entries beyond index 2 are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local so every guard in this call tests one
                // consistent value even if another thread specializes at the same moment.
                int state_0 = state_0_;
                // The children run once here and their values are handed to executeAndSpecialize
                // on a miss, so no child is ever evaluated twice for one call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path only when some specialization bit is set and the positional value
                // really is an Object[]; a wrong type falls through to executeAndSpecialize, which
                // reports it.
                if ((state_0 & 0b11) != 0 /* is-active dict(Object, Object[], PKeyword[], Node, PythonLanguage, InlinedConditionProfile, IsSubtypeNode, TypeNodes.GetInstanceShape) || builtinDict(Object, Object[], PKeyword[], PythonLanguage) */ && arguments1Value_ instanceof Object[]) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    if (arguments2Value_ instanceof PKeyword[]) {
                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                        // builtinDict is taken while its bit is still set and the first argument
                        // passes isBuiltinDict. With state 0b01 and an argument that fails the
                        // guard, neither branch applies and the node respecializes.
                        if ((state_0 & 0b1) != 0 /* is-active builtinDict(Object, Object[], PKeyword[], PythonLanguage) */ && isBuiltinDict(arguments0Value_)) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return builtinDict(arguments0Value_, arguments1Value__, arguments2Value__, language__);
                        }
                        // General path, taken whenever bit 0b10 is set and both cached children
                        // are present.
                        if ((state_0 & 0b10) != 0 /* is-active dict(Object, Object[], PKeyword[], Node, PythonLanguage, InlinedConditionProfile, IsSubtypeNode, TypeNodes.GetInstanceShape) */) {
                            IsSubtypeNode isSubtypeNode__ = this.dict_isSubtypeNode_;
                            if (isSubtypeNode__ != null) {
                                TypeNodes.GetInstanceShape getInstanceShape__ = this.dict_getInstanceShape_;
                                if (getInstanceShape__ != null) {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__1 = PythonLanguage.get(this);
                                    return dict(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, language__1, INLINED_DICT_ORDERED_PROFILE_, isSubtypeNode__, getInstanceShape__);
                                }
                            }
                        }
                    }
                }
                // No enabled specialization matched: compiled code for this node is invalidated
                // before the state changes, and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            // Chooses, enables and runs a specialization for the current values. A positional
            // value that is not Object[], or a keyword value that is not PKeyword[], matches
            // nothing and raises UnsupportedSpecializationException naming the three children.
            private PDict executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (!(arguments1Value instanceof Object[])) {
                    throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value, arguments2Value);
                }
                Object[] arguments1Value_ = (Object[]) arguments1Value;
                if (!(arguments2Value instanceof PKeyword[])) {
                    throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value, arguments2Value);
                }
                PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                PythonLanguage language__ = null;
                // builtinDict can only be enabled while dict is not, so once the general path
                // exists the node never goes back. Example: a builtin-dict call gives state 0b01;
                // a later subclass call misses both fast branches, lands in the else branch and
                // moves the state to 0b10.
                if ((state_0 & 0b10) == 0 /* is-not-active dict(Object, Object[], PKeyword[], Node, PythonLanguage, InlinedConditionProfile, IsSubtypeNode, TypeNodes.GetInstanceShape) */ && isBuiltinDict(arguments0Value)) {
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active builtinDict(Object, Object[], PKeyword[], PythonLanguage) */;
                    return builtinDict(arguments0Value, arguments1Value_, arguments2Value_, language__);
                } else {
                    PythonLanguage language__1 = null;
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    language__1 = PythonLanguage.get(this);
                    // insert adopts the new child into this node's tree before it is stored in a
                    // field.
                    IsSubtypeNode isSubtypeNode__ = this.insert(IsSubtypeNode.create());
                    // A null here would be indistinguishable from an uninitialized cache on the
                    // fast path, so it is rejected with a NullPointerException carrying an
                    // explanation.
                    Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so a
                    // thread that reads a non-null field also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.dict_isSubtypeNode_ = isSubtypeNode__;
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dict_getInstanceShape_ = getInstanceShape__;
                    // Clears bit 0 and sets bit 1 in a single write while keeping the profile
                    // bits: for instance 0b0101 becomes 0b0110, because the mask 0xfffffffe only
                    // drops bit 0.
                    this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active builtinDict(Object, Object[], PKeyword[], PythonLanguage) */ | 0b10 /* add-active dict(Object, Object[], PKeyword[], Node, PythonLanguage, InlinedConditionProfile, IsSubtypeNode, TypeNodes.GetInstanceShape) */;
                    return dict(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, language__1, INLINED_DICT_ORDERED_PROFILE_, isSubtypeNode__, getInstanceShape__);
                }
            }

        }

    }

    /**
     * Factory for InitNode, whose execute method receives self, the positional array and the
     * keyword array as parameters rather than reading them from children.
     */
    @GeneratedBy(DictBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<DictBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.InitNode> getNodeClass() {
            return DictBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three plain Node entries stand for the three execute parameters; the node has no
            // argument children.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the empty creation signature exists, since the node needs nothing at
            // construction time.
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.InitNode createNode(Object... arguments) {
            // Any argument at all is rejected, for example createNode(x) throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.InitNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.InitNodeFactory.InitNodeGen();
        }

        /**
         * Chooses among four specializations by counts alone: one positional (bit 0b1), no
         * positionals with keywords (0b10), no arguments at all (0b100) and two or more
         * positionals (0b1000). The four cases cover every pair of counts, and bits accumulate, so
         * a node that has seen several shapes tests them in that fixed order.
         */
        @GeneratedBy(DictBuiltins.InitNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class InitNodeGen extends DictBuiltins.InitNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // Storage getter occupies bits 4 to 6 of state_0_ (offset 4, length 3) and keeps its
            // child in getStorageNode_field1_; bits 0 to 3 are the specialization flags.
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode_field1_", Node.class)));
            // Storage updater takes bits 7 to 10 and needs no child slot.
            private static final DictNodes.UpdateDictStorageNode INLINED_UPDATE_DICT_STORAGE_NODE = DictNodesFactory.UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, STATE_0_UPDATER.subUpdater(7, 4)));
            // Add-all helper takes bits 11 and 12 plus addAllToOtherNode_field1_; the helper
            // ranges end at bit 12, leaving bits 13 and up unused.
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode_field1_", Node.class)));

            // Combined word for the four flags and all inlined helper bits; helpers reach their
            // ranges only through STATE_0_UPDATER.
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            // Child slots held for the inlined helpers and reached only through the ReferenceField
            // handles above, so a renamed field must be renamed in those string literals too.
            @Child @UnsafeAccessedField private Node getStorageNode_field1_;
            @Child @UnsafeAccessedField private Node addAllToOtherNode_field1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object[] arg, PKeyword[] kwargs) {
                int state_0 = state_0_;
                // Any bit in 0b1111 means at least one shape has been seen; each branch still
                // re-checks its own bit and its count condition.
                if ((state_0 & 0b1111) != 0 /* is-active doVarargs(...) || doKeywords(...) || doEmpty(...) || doGeneric(...) */) {
                    // Exactly one positional, whatever the keywords; a call shaped (x, a=1)
                    // therefore takes doVarargs, not doKeywords.
                    if ((state_0 & 0b1) != 0 /* is-active doVarargs(VirtualFrame, Object, Object[], PKeyword[], Node, DictNodes.GetDictStorageNode, DictNodes.UpdateDictStorageNode, HashingStorageNodes.HashingStorageAddAllToOther) */ && (arg.length == 1)) {
                        Node inliningTarget__ = this;
                        return doVarargs(frameValue, self, arg, kwargs, inliningTarget__, INLINED_GET_STORAGE_NODE, INLINED_UPDATE_DICT_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER_NODE);
                    }
                    // Zero positionals and at least one keyword.
                    if ((state_0 & 0b10) != 0 /* is-active doKeywords(VirtualFrame, Object, Object[], PKeyword[], Node, DictNodes.GetDictStorageNode, DictNodes.UpdateDictStorageNode, HashingStorageNodes.HashingStorageAddAllToOther) */ && (arg.length == 0) && (kwargs.length > 0)) {
                        Node inliningTarget__1 = this;
                        return doKeywords(frameValue, self, arg, kwargs, inliningTarget__1, INLINED_GET_STORAGE_NODE, INLINED_UPDATE_DICT_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER_NODE);
                    }
                    // Neither array has entries; this path needs no helpers and no inlining
                    // target.
                    if ((state_0 & 0b100) != 0 /* is-active doEmpty(Object, Object[], PKeyword[]) */ && (arg.length == 0) && (kwargs.length == 0)) {
                        return doEmpty(self, arg, kwargs);
                    }
                    // Two or more positionals.
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneric(Object, Object[], PKeyword[]) */ && (arg.length > 1)) {
                        return doGeneric(self, arg, kwargs);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached for a shape whose bit is still clear, for example the first empty call
                // on a node that has only bit 0b1 set.
                return executeAndSpecialize(frameValue, self, arg, kwargs);
            }

            // Tests the four shapes in the same order as execute, sets the matching bit and runs
            // it. Example: arg.length 0 with kwargs.length 2 sets 0b10, and arg.length 3 sets
            // 0b1000.
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object[] arg, PKeyword[] kwargs) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg.length == 1) {
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doVarargs(VirtualFrame, Object, Object[], PKeyword[], Node, DictNodes.GetDictStorageNode, DictNodes.UpdateDictStorageNode, HashingStorageNodes.HashingStorageAddAllToOther) */;
                    return doVarargs(frameValue, self, arg, kwargs, inliningTarget__, INLINED_GET_STORAGE_NODE, INLINED_UPDATE_DICT_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER_NODE);
                }
                Node inliningTarget__1 = null;
                if (arg.length == 0 && kwargs.length > 0) {
                    inliningTarget__1 = this;
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active doKeywords(VirtualFrame, Object, Object[], PKeyword[], Node, DictNodes.GetDictStorageNode, DictNodes.UpdateDictStorageNode, HashingStorageNodes.HashingStorageAddAllToOther) */;
                    return doKeywords(frameValue, self, arg, kwargs, inliningTarget__1, INLINED_GET_STORAGE_NODE, INLINED_UPDATE_DICT_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER_NODE);
                }
                if (arg.length == 0 && kwargs.length == 0) {
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active doEmpty(Object, Object[], PKeyword[]) */;
                    return doEmpty(self, arg, kwargs);
                }
                if (arg.length > 1) {
                    this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doGeneric(Object, Object[], PKeyword[]) */;
                    return doGeneric(self, arg, kwargs);
                }
                // With non-null arrays this line is not reached: lengths 0, 1 and above 1 combined
                // with any keyword count are all matched above.
                throw new UnsupportedSpecializationException(this, null, self, arg, kwargs);
            }

        }

    }

    /**
     * Factory for SetDefaultNode; the factory, its getInstance and its node class are
     * package-private, unlike most factories here.
     */
    @GeneratedBy(DictBuiltins.SetDefaultNode.class)
    static final class SetDefaultNodeFactory implements NodeFactory<DictBuiltins.SetDefaultNode> {

        private static final SetDefaultNodeFactory SET_DEFAULT_NODE_FACTORY_INSTANCE = new SetDefaultNodeFactory();

        private SetDefaultNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.SetDefaultNode> getNodeClass() {
            return DictBuiltins.SetDefaultNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execute parameters, none of them children.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.SetDefaultNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access to the singleton, used by getFactories in this package.
         */
        static NodeFactory<DictBuiltins.SetDefaultNode> getInstance() {
            return SET_DEFAULT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.SetDefaultNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.SetDefaultNodeFactory.SetDefaultNodeGen();
        }

        /**
         * Has one unguarded path: executeWithoutClinic always passes its three values to doIt with
         * the inlined PyDictSetDefault, so there are no specialization bits and no
         * executeAndSpecialize.
         */
        @GeneratedBy(DictBuiltins.SetDefaultNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "hiding", "this-escape"})
        static final class SetDefaultNodeGen extends DictBuiltins.SetDefaultNode {

            private static final InlineSupport.StateField STATE_0_SetDefaultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // PyDictSetDefault claims bits 0 to 27 of state_0_ (offset 0, length 28) and fourteen
            // child slots, setDefault__field1_ to setDefault__field14_; those counts must match
            // what that inlined node declares.
            private static final PyDictSetDefault INLINED_SET_DEFAULT_ = PyDictSetDefaultNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetDefault.class, STATE_0_SetDefaultNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field14_", Node.class)));

            // Entirely owned by the inlined PyDictSetDefault; this class never reads or writes it
            // directly.
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node setDefault__field1_;
            @Child @UnsafeAccessedField private Node setDefault__field2_;
            @Child @UnsafeAccessedField private Node setDefault__field3_;
            @Child @UnsafeAccessedField private Node setDefault__field4_;
            @Child @UnsafeAccessedField private Node setDefault__field5_;
            @Child @UnsafeAccessedField private Node setDefault__field6_;
            @Child @UnsafeAccessedField private Node setDefault__field7_;
            @Child @UnsafeAccessedField private Node setDefault__field8_;
            @Child @UnsafeAccessedField private Node setDefault__field9_;
            @Child @UnsafeAccessedField private Node setDefault__field10_;
            @Child @UnsafeAccessedField private Node setDefault__field11_;
            @Child @UnsafeAccessedField private Node setDefault__field12_;
            @Child @UnsafeAccessedField private Node setDefault__field13_;
            @Child @UnsafeAccessedField private Node setDefault__field14_;

            private SetDefaultNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                Node inliningTarget__ = this;
                return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_SET_DEFAULT_);
            }

        }

    }

    /**
     * Factory for PopNode; its nodes take three values as execute parameters.
     */
    @GeneratedBy(DictBuiltins.PopNode.class)
    public static final class PopNodeFactory implements NodeFactory<DictBuiltins.PopNode> {

        private static final PopNodeFactory POP_NODE_FACTORY_INSTANCE = new PopNodeFactory();

        private PopNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.PopNode> getNodeClass() {
            return DictBuiltins.PopNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three parameters, matching execute(frame, arg0, arg1, arg2) below.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.PopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the single PopNodeFactory built at class initialization.
         */
        public static NodeFactory<DictBuiltins.PopNode> getInstance() {
            return POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.PopNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.PopNodeFactory.PopNodeGen();
        }

        /**
         * One unconditional path to popDefault with four inlined helpers laid out in state_0_:
         * storage getter bits 0 to 2, key profile bits 3 and 4, delete-item helper bits 5 to 9 and
         * raise node bit 10, eleven bits in all with no specialization flags.
         */
        @GeneratedBy(DictBuiltins.PopNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class PopNodeGen extends DictBuiltins.PopNode {

            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_PopNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_HAS_KEY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PopNode_UPDATER.subUpdater(3, 2)));
            // The delete-item helper owns five child slots, delItem__field1_ to delItem__field5_,
            // declared below in the same order.
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, STATE_0_PopNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field5_", Node.class)));
            // The raise node needs a single state bit and no child slot.
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PopNode_UPDATER.subUpdater(10, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node delItem__field1_;
            @Child @UnsafeAccessedField private Node delItem__field2_;
            @Child @UnsafeAccessedField private Node delItem__field3_;
            @Child @UnsafeAccessedField private Node delItem__field4_;
            @Child @UnsafeAccessedField private Node delItem__field5_;

            private PopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // This node serves as the inlining target, so each helper reads and writes its own
                // range of this node's state.
                Node inliningTarget__ = this;
                return popDefault(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_HAS_KEY_PROFILE_, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
            }

        }

    }

    /**
     * Factory for PopItemNode, whose execute takes one value.
     */
    @GeneratedBy(DictBuiltins.PopItemNode.class)
    public static final class PopItemNodeFactory implements NodeFactory<DictBuiltins.PopItemNode> {

        private static final PopItemNodeFactory POP_ITEM_NODE_FACTORY_INSTANCE = new PopItemNodeFactory();

        private PopItemNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.PopItemNode> getNodeClass() {
            return DictBuiltins.PopItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single parameter, the object to pop from.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.PopItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.PopItemNode> getInstance() {
            return POP_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.PopItemNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen();
        }

        @GeneratedBy(DictBuiltins.PopItemNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class PopItemNodeGen extends DictBuiltins.PopItemNode {

            private static final InlineSupport.StateField STATE_0_PopItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_PopItemNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            // Four IntField handles and one ReferenceField map the pop helper onto
            // popNode__field1_ to popNode__field5_, in that order.
            private static final HashingStorageNodes.HashingStoragePop INLINED_POP_NODE_ = HashingStorageNodesFactory.HashingStoragePopNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStoragePop.class, STATE_0_PopItemNode_UPDATER.subUpdater(3, 5), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "popNode__field5_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PopItemNode_UPDATER.subUpdater(8, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            // Plain int slots of the pop helper; @CompilationFinal means compiled code treats
            // their current values as constants.
            @CompilationFinal @UnsafeAccessedField private int popNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int popNode__field2_;
            @CompilationFinal @UnsafeAccessedField private int popNode__field3_;
            @CompilationFinal @UnsafeAccessedField private int popNode__field4_;
            @Child @UnsafeAccessedField private Node popNode__field5_;

            private PopItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                // The language is looked up on every call and handed to popItem together with the
                // helpers.
                PythonLanguage language__ = PythonLanguage.get(this);
                return popItem(arg0Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_POP_NODE_, language__, INLINED_RAISE_NODE_);
            }

        }

    }

    /**
     * Factory for KeysNode, taking one value per call.
     */
    @GeneratedBy(DictBuiltins.KeysNode.class)
    public static final class KeysNodeFactory implements NodeFactory<DictBuiltins.KeysNode> {

        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new KeysNodeFactory();

        private KeysNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.KeysNode> getNodeClass() {
            return DictBuiltins.KeysNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.KeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.KeysNode> getInstance() {
            return KEYS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.KeysNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.KeysNodeFactory.KeysNodeGen();
        }

        /**
         * Two specializations: keys for PDict arguments (bit 0b1) and foreign for anything else
         * (bit 0b10). Neither uses inlined helpers, so state_0_ holds only these two bits.
         */
        @GeneratedBy(DictBuiltins.KeysNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class KeysNodeGen extends DictBuiltins.KeysNode {

            // Only bits 0 and 1 are ever set, and both only in executeAndSpecialize.
            @CompilationFinal private int state_0_;

            private KeysNodeGen() {
            }

            // Returns false only for a PDict while keys is still disabled, which forces
            // respecialization so keys gets enabled instead of foreign handling dicts. Example:
            // state 0b10 with a PDict returns false, and executeAndSpecialize moves the state to
            // 0b11.
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active keys(PDict, PythonLanguage) */ && arg0Value instanceof PDict) {
                    // Delegate to keys
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means nothing has run yet, so the first call always specializes.
                if (state_0 != 0 /* is-active keys(PDict, PythonLanguage) || foreign(Object, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-active keys(PDict, PythonLanguage) */ && arg0Value instanceof PDict) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return keys(arg0Value_, language__);
                    }
                    // With keys enabled, every value reaching this branch is a non-dict, since
                    // PDicts were taken just above.
                    if ((state_0 & 0b10) != 0 /* is-active foreign(Object, PythonLanguage) */) {
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return foreign(arg0Value, language__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            // A PDict always enables keys and anything else enables foreign; no input is
            // unsupported, so nothing is thrown here.
            private PDictView executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDict) {
                    PDict arg0Value_ = (PDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active keys(PDict, PythonLanguage) */;
                    return keys(arg0Value_, language__);
                }
                PythonLanguage language__1 = null;
                language__1 = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active foreign(Object, PythonLanguage) */;
                return foreign(arg0Value, language__1);
            }

        }

    }

    /**
     * Factory for ItemsNode, taking one value per call.
     */
    @GeneratedBy(DictBuiltins.ItemsNode.class)
    public static final class ItemsNodeFactory implements NodeFactory<DictBuiltins.ItemsNode> {

        private static final ItemsNodeFactory ITEMS_NODE_FACTORY_INSTANCE = new ItemsNodeFactory();

        private ItemsNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.ItemsNode> getNodeClass() {
            return DictBuiltins.ItemsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.ItemsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.ItemsNode> getInstance() {
            return ITEMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.ItemsNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.ItemsNodeFactory.ItemsNodeGen();
        }

        /**
         * Same two-way split as the keys node: items for PDict (bit 0b1) and foreign for any other
         * value (bit 0b10), with no inlined helpers.
         */
        @GeneratedBy(DictBuiltins.ItemsNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class ItemsNodeGen extends DictBuiltins.ItemsNode {

            @CompilationFinal private int state_0_;

            private ItemsNodeGen() {
            }

            // Blocks foreign from taking a PDict while items is disabled. Example: state 0b10 and
            // a PDict yield false, and the node then enables items, reaching state 0b11.
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active items(PDict, PythonLanguage) */ && arg0Value instanceof PDict) {
                    // Delegate to items
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // All later checks need some bit set; a fresh node skips straight to
                // specialization.
                if (state_0 != 0 /* is-active items(PDict, PythonLanguage) || foreign(Object, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-active items(PDict, PythonLanguage) */ && arg0Value instanceof PDict) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return items(arg0Value_, language__);
                    }
                    // foreign receives whatever fallbackGuard_ lets through.
                    if ((state_0 & 0b10) != 0 /* is-active foreign(Object, PythonLanguage) */) {
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return foreign(arg0Value, language__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            // Splits on PDict exactly like execute, so a value is always handled by the same
            // specialization on both paths.
            private PDictView executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDict) {
                    PDict arg0Value_ = (PDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active items(PDict, PythonLanguage) */;
                    return items(arg0Value_, language__);
                }
                PythonLanguage language__1 = null;
                language__1 = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active foreign(Object, PythonLanguage) */;
                return foreign(arg0Value, language__1);
            }

        }

    }

    /**
     * Factory for GetNode, whose execute takes three values.
     */
    @GeneratedBy(DictBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<DictBuiltins.GetNode> {

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.GetNode> getNodeClass() {
            return DictBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.GetNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.GetNodeFactory.GetNodeGen();
        }

        /**
         * Calls doWithDefault on every invocation; the storage getter uses bits 0 to 2 of state_0_
         * and the get-item helper bits 3 to 6 with four child slots.
         */
        @GeneratedBy(DictBuiltins.GetNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class GetNodeGen extends DictBuiltins.GetNode {

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_GetNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            // Four ReferenceField handles for the get-item helper, matching getItem__field1_ to
            // getItem__field4_ below.
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GetNode_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                Node inliningTarget__ = this;
                // Passes all three values unchanged together with this node as inlining target.
                return doWithDefault(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_GET_ITEM_);
            }

        }

    }

    /**
     * Factory for GetItemNode, taking two values: the container and the key.
     */
    @GeneratedBy(DictBuiltins.GetItemNode.class)
    public static final class GetItemNodeFactory implements NodeFactory<DictBuiltins.GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.GetItemNode> getNodeClass() {
            return DictBuiltins.GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.GetItemNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.GetItemNodeFactory.GetItemNodeGen();
        }

        /**
         * getItem runs unconditionally with a not-found profile at bits 3 and 4 between the
         * storage getter (bits 0 to 2) and the get-item helper (bits 5 to 8); the raise node sits
         * at bit 9. Overlapping ranges would let helpers corrupt each other's state.
         */
        @GeneratedBy(DictBuiltins.GetItemNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class GetItemNodeGen extends DictBuiltins.GetItemNode {

            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            // The not-found profile needs two bits and no child slots.
            private static final InlinedConditionProfile INLINED_NOT_FOUND_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetItemNode_UPDATER.subUpdater(3, 2)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GetItemNode_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(9, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // The not-found profile and the raise node are passed alongside the lookup
                // helpers.
                return getItem(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_NOT_FOUND_PROFILE_, INLINED_GET_ITEM_, INLINED_RAISE_NODE_);
            }

        }

    }

    /**
     * Creates a LookupAndCallBinaryNode for the T___MISSING__ special-method name on the first
     * call and reuses it afterwards. Bit 0 marks that child as ready and bit 1 belongs to the
     * inlined raise node.
     */
    @GeneratedBy(DictBuiltins.DispatchMissingNode.class)
    @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
    protected static final class DispatchMissingNodeGen extends DictBuiltins.DispatchMissingNode {

        private static final InlineSupport.StateField STATE_0_DispatchMissingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // Raise node state at bit 1, directly above the single specialization bit.
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DispatchMissingNode_UPDATER.subUpdater(1, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        // Null until the first call; once set it never changes.
        @Child private LookupAndCallBinaryNode callMissing_;

        private DispatchMissingNodeGen() {
        }

        @Override
        protected Object execute(VirtualFrame frameValue, Object self, Object key) {
            int state_0 = state_0_;
            // The fast path needs both the ready bit and a non-null child.
            if ((state_0 & 0b1) != 0 /* is-active missing(VirtualFrame, Object, Object, Node, LookupAndCallBinaryNode, PRaiseNode) */) {
                LookupAndCallBinaryNode callMissing__ = this.callMissing_;
                if (callMissing__ != null) {
                    Node inliningTarget__ = this;
                    return missing(frameValue, self, key, inliningTarget__, callMissing__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, self, key);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object key) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The lookup node is built for T___MISSING__, adopted, checked for null and fenced
            // before it is stored, and the state bit is set only after that.
            LookupAndCallBinaryNode callMissing__ = this.insert(LookupAndCallBinaryNode.create(SpecialMethodNames.T___MISSING__));
            Objects.requireNonNull(callMissing__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callMissing_ = callMissing__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active missing(VirtualFrame, Object, Object, Node, LookupAndCallBinaryNode, PRaiseNode) */;
            return missing(frameValue, self, key, inliningTarget__, callMissing__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static DictBuiltins.DispatchMissingNode create() {
            return new DispatchMissingNodeGen();
        }

    }

    /**
     * Factory for SetItemNode, whose executeVoid takes three values and returns nothing.
     */
    @GeneratedBy(DictBuiltins.SetItemNode.class)
    static final class SetItemNodeFactory implements NodeFactory<DictBuiltins.SetItemNode> {

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.SetItemNode> getNodeClass() {
            return DictBuiltins.SetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.SetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access to the singleton, consistent with the package-private factory
         * class.
         */
        static NodeFactory<DictBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.SetItemNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.SetItemNodeFactory.SetItemNodeGen();
        }

        /**
         * Splits on the value argument. Any value for which PGuards.isNoValue is false goes to run
         * with the inlined HashingCollectionNodes.SetItemNode (bit 0b1). A no-value argument goes
         * to run with storage, delete-item and raise helpers (bit 0b10). Those latter helpers live
         * in a Run1Data child that is allocated only when that case first occurs.
         */
        @GeneratedBy(DictBuiltins.SetItemNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "static-method", "this-escape"})
        static final class SetItemNodeGen extends DictBuiltins.SetItemNode {

            private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The set-item helper takes bits 2 to 15 of state_0_ (offset 2, length 14), just above
            // the two specialization bits, and seven child slots.
            private static final HashingCollectionNodes.SetItemNode INLINED_RUN0_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.SetItemNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(2, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_setItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_setItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_setItemNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_setItemNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_setItemNode__field7_", Node.class)));
            // The no-value path keeps its helper state in Run1Data.run1_state_0_; the handle is
            // built with Run1Data's own lookup because that field is private to Run1Data.
            private static final InlineSupport.StateField RUN1_SET_ITEM_NODE_RUN1_STATE_0_UPDATER = InlineSupport.StateField.create(Run1Data.lookup_(), "run1_state_0_");
            // Inside run1_state_0_ the storage getter takes bits 0 to 2.
            private static final DictNodes.GetDictStorageNode INLINED_RUN1_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, RUN1_SET_ITEM_NODE_RUN1_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(Run1Data.lookup_(), "run1_getStorageNode__field1_", Node.class)));
            // The delete-item helper follows at bits 3 to 7 with five child slots in Run1Data.
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_RUN1_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, RUN1_SET_ITEM_NODE_RUN1_STATE_0_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(Run1Data.lookup_(), "run1_delItem__field1_", Node.class), InlineSupport.ReferenceField.create(Run1Data.lookup_(), "run1_delItem__field2_", Node.class), InlineSupport.ReferenceField.create(Run1Data.lookup_(), "run1_delItem__field3_", Node.class), InlineSupport.ReferenceField.create(Run1Data.lookup_(), "run1_delItem__field4_", Node.class), InlineSupport.ReferenceField.create(Run1Data.lookup_(), "run1_delItem__field5_", Node.class)));
            // The raise node takes bit 8 of run1_state_0_.
            private static final PRaiseNode INLINED_RUN1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, RUN1_SET_ITEM_NODE_RUN1_STATE_0_UPDATER.subUpdater(8, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node run0_setItemNode__field1_;
            @Child @UnsafeAccessedField private Node run0_setItemNode__field2_;
            @Child @UnsafeAccessedField private Node run0_setItemNode__field3_;
            @Child @UnsafeAccessedField private Node run0_setItemNode__field4_;
            @Child @UnsafeAccessedField private Node run0_setItemNode__field5_;
            @Child @UnsafeAccessedField private Node run0_setItemNode__field6_;
            @Child @UnsafeAccessedField private Node run0_setItemNode__field7_;
            // Null until the no-value path is first enabled; it stays in place afterwards.
            @Child private Run1Data run1_cache;

            private SetItemNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object primary, Object index, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active run0(VirtualFrame, Object, Object, Object, Node, HashingCollectionNodes.SetItemNode) || run1(VirtualFrame, Object, Object, Object, Node, DictNodes.GetDictStorageNode, HashingStorageNodes.HashingStorageDelItem, PRaiseNode) */) {
                    // A real value uses the set-item path whenever its bit is set.
                    if ((state_0 & 0b1) != 0 /* is-active run0(VirtualFrame, Object, Object, Object, Node, HashingCollectionNodes.SetItemNode) */ && !(PGuards.isNoValue(value))) {
                        Node inliningTarget__ = this;
                        run(frameValue, primary, index, value, inliningTarget__, INLINED_RUN0_SET_ITEM_NODE_);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active run1(VirtualFrame, Object, Object, Object, Node, DictNodes.GetDictStorageNode, HashingStorageNodes.HashingStorageDelItem, PRaiseNode) */) {
                        Run1Data s1_ = this.run1_cache;
                        // The no-value path needs both its data node and the no-value check; the
                        // data node serves as inlining target, so its fields carry the helpers'
                        // state.
                        if (s1_ != null && PGuards.isNoValue(value)) {
                            Node inliningTarget__1 = s1_;
                            run(frameValue, primary, index, value, inliningTarget__1, INLINED_RUN1_GET_STORAGE_NODE_, INLINED_RUN1_DEL_ITEM_, INLINED_RUN1_RAISE_NODE_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, primary, index, value);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Object primary, Object index, Object value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The two tests are exact opposites, so one always matches and the final throw is
                // not reached.
                if (!(PGuards.isNoValue(value))) {
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active run0(VirtualFrame, Object, Object, Object, Node, HashingCollectionNodes.SetItemNode) */;
                    run(frameValue, primary, index, value, inliningTarget__, INLINED_RUN0_SET_ITEM_NODE_);
                    return;
                }
                Node inliningTarget__1 = null;
                if (PGuards.isNoValue(value)) {
                    // The new Run1Data is adopted as a child first, and the fence orders its setup
                    // before it becomes visible through run1_cache.
                    Run1Data s1_ = this.insert(new Run1Data());
                    inliningTarget__1 = s1_;
                    VarHandle.storeStoreFence();
                    this.run1_cache = s1_;
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active run1(VirtualFrame, Object, Object, Object, Node, DictNodes.GetDictStorageNode, HashingStorageNodes.HashingStorageDelItem, PRaiseNode) */;
                    run(frameValue, primary, index, value, inliningTarget__1, INLINED_RUN1_GET_STORAGE_NODE_, INLINED_RUN1_DEL_ITEM_, INLINED_RUN1_RAISE_NODE_);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, primary, index, value);
            }

            // Holds the no-value path's inlined state and child slots, so nodes that only ever
            // store values never pay for them; @DenyReplace forbids replacing this node in the
            // tree.
            @GeneratedBy(DictBuiltins.SetItemNode.class)
            @DenyReplace
            @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
            private static final class Run1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int run1_state_0_;
                @Child @UnsafeAccessedField private Node run1_getStorageNode__field1_;
                @Child @UnsafeAccessedField private Node run1_delItem__field1_;
                @Child @UnsafeAccessedField private Node run1_delItem__field2_;
                @Child @UnsafeAccessedField private Node run1_delItem__field3_;
                @Child @UnsafeAccessedField private Node run1_delItem__field4_;
                @Child @UnsafeAccessedField private Node run1_delItem__field5_;

                Run1Data() {
                }

                // Gives the outer class's static initializers a Lookup with access to this class's
                // private fields, which the field handles above require.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for IterNode, taking the receiver as its single value.
     */
    @GeneratedBy(DictBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<DictBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.IterNode> getNodeClass() {
            return DictBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.IterNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.IterNodeFactory.IterNodeGen();
        }

        /**
         * run builds the iterator from three inlined helpers: storage getter bits 0 to 2, length
         * helper bits 3 to 7 and iterator helper bits 8 to 12 of state_0_, the latter two with two
         * child slots each.
         */
        @GeneratedBy(DictBuiltins.IterNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class IterNodeGen extends DictBuiltins.IterNode {

            private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_IterNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_IterNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));
            // The iterator helper starts at bit 8, right after the length helper's five bits.
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_IterNode_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field2_;
            @Child @UnsafeAccessedField private Node getIterator__field1_;
            @Child @UnsafeAccessedField private Node getIterator__field2_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                Node inliningTarget__ = this;
                // The language is fetched per call and passed to run with the helpers.
                PythonLanguage language__ = PythonLanguage.get(this);
                return run(self, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_LEN_NODE_, INLINED_GET_ITERATOR_, language__);
            }

        }

    }

    /**
     * Factory for ReversedNode, taking one value.
     */
    @GeneratedBy(DictBuiltins.ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<DictBuiltins.ReversedNode> {

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.ReversedNode> getNodeClass() {
            return DictBuiltins.ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.ReversedNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.ReversedNodeFactory.ReversedNodeGen();
        }

        /**
         * Same layout as the iterator node, with a reverse-iterator helper at bits 8 to 12 that
         * needs only one child slot.
         */
        @GeneratedBy(DictBuiltins.ReversedNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class ReversedNodeGen extends DictBuiltins.ReversedNode {

            private static final InlineSupport.StateField STATE_0_ReversedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_ReversedNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_ReversedNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetReverseIterator INLINED_GET_REVERSE_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetReverseIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetReverseIterator.class, STATE_0_ReversedNode_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getReverseIterator__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field2_;
            @Child @UnsafeAccessedField private Node getReverseIterator__field1_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                Node inliningTarget__ = this;
                PythonLanguage language__ = PythonLanguage.get(this);
                // Passes the reverse-iterator helper where the forward node passes its iterator
                // helper.
                return run(self, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_LEN_NODE_, INLINED_GET_REVERSE_ITERATOR_, language__);
            }

        }

    }

    /**
     * Factory for EqNode; its execute takes the two operands and a RichCmpOp.
     */
    @GeneratedBy(DictBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<DictBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.EqNode> getNodeClass() {
            return DictBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.EqNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.EqNodeFactory.EqNodeGen();
        }

        /**
         * Two specializations: doDictDict for two PDicts under an op whose isEqOrNe holds (bit
         * 0b1), and doGeneric for every other case (bit 0b10). Each keeps its inlined helpers in
         * its own data node, DictDictData or FallbackData. A node that only ever compares two
         * dicts therefore never allocates the fallback's fields.
         */
        @GeneratedBy(DictBuiltins.EqNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class EqNodeGen extends DictBuiltins.EqNode {

            // The equality helper needs more than one int of state, so DictDictData provides two
            // state ints with their own handles.
            private static final InlineSupport.StateField DICT_DICT_EQ_NODE_DICT_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(DictDictData.lookup_(), "dictDict_state_0_");
            private static final InlineSupport.StateField DICT_DICT_EQ_NODE_DICT_DICT_STATE_1_UPDATER = InlineSupport.StateField.create(DictDictData.lookup_(), "dictDict_state_1_");
            // HashingStorageEq spans 29 bits of dictDict_state_0_ and 30 bits of
            // dictDict_state_1_, eighteen node slots (field2 to field19), and two long and two int
            // fields.
            private static final HashingStorageNodes.HashingStorageEq INLINED_DICT_DICT_EQ_NODE_ = HashingStorageNodesFactory.HashingStorageEqNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageEq.class, DICT_DICT_EQ_NODE_DICT_DICT_STATE_0_UPDATER.subUpdater(0, 29), DICT_DICT_EQ_NODE_DICT_DICT_STATE_1_UPDATER.subUpdater(0, 30), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field3_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field5_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field6_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field7_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field8_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field9_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field10_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field11_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field12_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field13_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field14_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field15_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field16_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field17_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field18_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field19_", Node.class), InlineSupport.LongField.create(DictDictData.lookup_(), "dictDict_eqNode__field20_"), InlineSupport.IntField.create(DictDictData.lookup_(), "dictDict_eqNode__field21_"), InlineSupport.LongField.create(DictDictData.lookup_(), "dictDict_eqNode__field22_"), InlineSupport.IntField.create(DictDictData.lookup_(), "dictDict_eqNode__field23_")));
            private static final InlineSupport.StateField FALLBACK_EQ_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            // In FallbackData the dict check takes bits 0 and 1 of fallback_state_0_, so the
            // fallback equality helper starts at bit 2 there and runs through bit 30.
            private static final PyDictCheckNode INLINED_FALLBACK_IS_DICT_NODE_ = PyDictCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyDictCheckNode.class, FALLBACK_EQ_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_isDictNode__field1_", Node.class)));
            private static final InlineSupport.StateField FALLBACK_EQ_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
            private static final HashingStorageNodes.HashingStorageEq INLINED_FALLBACK_EQ_NODE_ = HashingStorageNodesFactory.HashingStorageEqNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageEq.class, FALLBACK_EQ_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 29), FALLBACK_EQ_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 30), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field19_", Node.class), InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field20_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field21_"), InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field22_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field23_")));
            private static final InlineSupport.StateField FALLBACK_EQ_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
            // Three more bits would not fit in the one spare bit of fallback_state_0_ or the two
            // spare bits of fallback_state_1_, so the storage getter gets bits 0 to 2 of
            // fallback_state_2_.
            private static final DictNodes.GetDictStorageNode INLINED_FALLBACK_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, FALLBACK_EQ_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getStorageNode__field1_", Node.class)));

            // Holds only bits 0b1 and 0b10; all helper state lives in the data nodes.
            @CompilationFinal private int state_0_;
            @Child private DictDictData dictDict_cache;
            @Child private FallbackData fallback_cache;

            private EqNodeGen() {
            }

            // Keeps doGeneric from taking a case doDictDict should own: with doDictDict disabled,
            // two PDicts under an eq or ne op return false and the node respecializes. With bit
            // 0b1 set, two dicts under an ordering op still pass, since isEqOrNe fails for them.
            private boolean fallbackGuard_(int state_0, Object leftValue, Object rightValue, RichCmpOp opValue) {
                if ((state_0 & 0b1) == 0 /* is-not-active doDictDict(...) */ && leftValue instanceof PDict && rightValue instanceof PDict && opValue.isEqOrNe()) {
                    // Delegate to doDictDict
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object right, RichCmpOp op) {
                int state_0 = state_0_;
                // Nothing is enabled on a fresh node, so its first call specializes.
                if (state_0 != 0 /* is-active doDictDict(...) || doGeneric(...) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDictDict(...) */ && left instanceof PDict) {
                        PDict leftValue_ = (PDict) left;
                        if (right instanceof PDict) {
                            PDict rightValue_ = (PDict) right;
                            DictDictData s0_ = this.dictDict_cache;
                            // The op test comes last, so a dict pair under another comparison
                            // falls through to doGeneric below.
                            if (s0_ != null && (op.isEqOrNe())) {
                                Node inliningTarget__ = s0_;
                                return doDictDict(frameValue, leftValue_, rightValue_, op, inliningTarget__, INLINED_DICT_DICT_EQ_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(...) */) {
                        FallbackData s1_ = this.fallback_cache;
                        if (s1_ != null) {
                            Node inliningTarget__1 = s1_;
                            if (fallbackGuard_(state_0, left, right, op)) {
                                // doGeneric receives the fallback's dict check, equality helper
                                // and storage getter, all stored in FallbackData.
                                return doGeneric(frameValue, left, right, op, inliningTarget__1, INLINED_FALLBACK_IS_DICT_NODE_, INLINED_FALLBACK_EQ_NODE_, INLINED_FALLBACK_GET_STORAGE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, right, op);
            }

            // Uses the same order as execute: two PDicts under an eq or ne op enable doDictDict,
            // and everything else enables doGeneric. Each path allocates and publishes its data
            // node before setting its state bit.
            private Object executeAndSpecialize(VirtualFrame frameValue, Object left, Object right, RichCmpOp op) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (left instanceof PDict) {
                    PDict leftValue_ = (PDict) left;
                    if (right instanceof PDict) {
                        PDict rightValue_ = (PDict) right;
                        if (op.isEqOrNe()) {
                            // The new data node is adopted first, then the fence publishes it
                            // through dictDict_cache.
                            DictDictData s0_ = this.insert(new DictDictData());
                            inliningTarget__ = s0_;
                            VarHandle.storeStoreFence();
                            this.dictDict_cache = s0_;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDictDict(...) */;
                            return doDictDict(frameValue, leftValue_, rightValue_, op, inliningTarget__, INLINED_DICT_DICT_EQ_NODE_);
                        }
                    }
                }
                Node inliningTarget__1 = null;
                // FallbackData is created and published the same way before bit 0b10 is set.
                FallbackData s1_ = this.insert(new FallbackData());
                inliningTarget__1 = s1_;
                VarHandle.storeStoreFence();
                this.fallback_cache = s1_;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doGeneric(...) */;
                return doGeneric(frameValue, left, right, op, inliningTarget__1, INLINED_FALLBACK_IS_DICT_NODE_, INLINED_FALLBACK_EQ_NODE_, INLINED_FALLBACK_GET_STORAGE_NODE_);
            }

            // Per-specialization holder for doDictDict's equality helper; @DenyReplace forbids
            // replacing it in the tree.
            @GeneratedBy(DictBuiltins.EqNode.class)
            @DenyReplace
            @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
            private static final class DictDictData extends Node implements DSLSupport.SpecializationDataNode {

                // Two state ints because the equality helper uses 59 state bits, more than one int
                // holds.
                @CompilationFinal @UnsafeAccessedField private int dictDict_state_0_;
                @CompilationFinal @UnsafeAccessedField private int dictDict_state_1_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field2_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field3_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field4_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field5_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field6_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field7_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field8_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field9_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field10_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field11_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field12_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field13_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field14_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field15_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field16_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field17_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field18_;
                @Child @UnsafeAccessedField private Node dictDict_eqNode__field19_;
                // Primitive slots of the equality helper, two long and two int, mapped by the
                // LongField and IntField handles above.
                @CompilationFinal @UnsafeAccessedField private long dictDict_eqNode__field20_;
                @CompilationFinal @UnsafeAccessedField private int dictDict_eqNode__field21_;
                @CompilationFinal @UnsafeAccessedField private long dictDict_eqNode__field22_;
                @CompilationFinal @UnsafeAccessedField private int dictDict_eqNode__field23_;

                DictDictData() {
                }

                // Grants the outer class's handle factories access to this class's private fields.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            // Holds doGeneric's dict check, equality helper and storage getter. Their state bits
            // add up to 2 + 29 + 30 + 3 = 64, and because the getter cannot straddle ints, three
            // state ints are declared.
            @GeneratedBy(DictBuiltins.EqNode.class)
            @DenyReplace
            @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
            private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
                @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
                @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;
                @Child @UnsafeAccessedField private Node fallback_isDictNode__field1_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field2_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field3_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field4_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field5_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field6_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field7_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field8_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field9_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field10_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field11_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field12_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field13_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field14_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field15_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field16_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field17_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field18_;
                @Child @UnsafeAccessedField private Node fallback_eqNode__field19_;
                @CompilationFinal @UnsafeAccessedField private long fallback_eqNode__field20_;
                @CompilationFinal @UnsafeAccessedField private int fallback_eqNode__field21_;
                @CompilationFinal @UnsafeAccessedField private long fallback_eqNode__field22_;
                @CompilationFinal @UnsafeAccessedField private int fallback_eqNode__field23_;
                // Child slot for the storage getter whose state lives in fallback_state_2_.
                @Child @UnsafeAccessedField private Node fallback_getStorageNode__field1_;

                FallbackData() {
                }

                // Same purpose as in DictDictData, giving the field handles private access.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for ContainsNode, taking the container and the candidate key.
     */
    @GeneratedBy(DictBuiltins.ContainsNode.class)
    public static final class ContainsNodeFactory implements NodeFactory<DictBuiltins.ContainsNode> {

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        private ContainsNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.ContainsNode> getNodeClass() {
            return DictBuiltins.ContainsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.ContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.ContainsNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.ContainsNodeFactory.ContainsNodeGen();
        }

        /**
         * run answers membership from the storage getter (bits 0 to 2) and the get-item helper
         * (bits 3 to 6); executeBoolean hands back a primitive so callers need no boxing.
         */
        @GeneratedBy(DictBuiltins.ContainsNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class ContainsNodeGen extends DictBuiltins.ContainsNode {

            private static final InlineSupport.StateField STATE_0_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_ContainsNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_ContainsNode_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;

            private ContainsNodeGen() {
            }

            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // Both values and this node as inlining target go straight to run.
                return run(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_GET_ITEM_);
            }

        }

    }

    /**
     * Factory for LenNode; it is the only factory here that also offers an uncached instance.
     */
    @GeneratedBy(DictBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<DictBuiltins.LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.LenNode> getNodeClass() {
            return DictBuiltins.LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared Uncached instance for callers that run the node outside an adopted
         * tree.
         */
        @Override
        public DictBuiltins.LenNode getUncachedInstance() {
            // The same object on every call; it holds no per-call state.
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<DictBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.LenNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.LenNodeFactory.LenNodeGen();
        }

        /**
         * Static form of getUncachedInstance returning the same object.
         */
        @NeverDefault
        public static DictBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        /**
         * Cached len: storage getter bits 0 to 2 and length helper bits 3 to 7 of state_0_, with
         * executeInt returning the count as a primitive int.
         */
        @GeneratedBy(DictBuiltins.LenNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class LenNodeGen extends DictBuiltins.LenNode {

            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_LenNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_LenNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));

            // Created once with the class and shared by every caller of getUncached.
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field2_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                // This node is the inlining target, so the helpers' bits in state_0_ are updated
                // as they learn.
                return len(arg0Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_LEN_NODE_);
            }

            // Variant for use without a parent tree; UnadoptableNode keeps it from being inserted
            // as a child, so the single instance can be shared, and @DenyReplace forbids replacing
            // it.
            @GeneratedBy(DictBuiltins.LenNode.class)
            @DenyReplace
            @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
            private static final class Uncached extends DictBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    // The uncached instance has no parent and no state. It uses the uncached
                    // storage and length nodes.
                    return len(arg0Value, this, DictNodesFactory.GetDictStorageNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                }

            }

        }

    }

    /**
     * Factory for CopyNode, taking one value.
     */
    @GeneratedBy(DictBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<DictBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.CopyNode> getNodeClass() {
            return DictBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.CopyNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.CopyNodeFactory.CopyNodeGen();
        }

        /**
         * copy uses a storage getter at bits 0 to 2 and a copy helper spanning bits 3 to 11 with
         * three child slots; the language is fetched per call and passed in.
         */
        @GeneratedBy(DictBuiltins.CopyNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class CopyNodeGen extends DictBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_CopyNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            // The copy helper needs nine state bits, offset 3 through bit 11.
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_CopyNode_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node copyNode__field1_;
            @Child @UnsafeAccessedField private Node copyNode__field2_;
            @Child @UnsafeAccessedField private Node copyNode__field3_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                PythonLanguage language__ = PythonLanguage.get(this);
                // Receiver, both helpers and the language all go to copy.
                return copy(arg0Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_COPY_NODE_, language__);
            }

        }

    }

    /**
     * Factory for ClearNode, taking one value.
     */
    @GeneratedBy(DictBuiltins.ClearNode.class)
    public static final class ClearNodeFactory implements NodeFactory<DictBuiltins.ClearNode> {

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.ClearNode> getNodeClass() {
            return DictBuiltins.ClearNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.ClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.ClearNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.ClearNodeFactory.ClearNodeGen();
        }

        /**
         * clear combines a storage getter (bits 0 to 2), a storage updater (bits 3 to 6) and a
         * clear helper (bits 7 to 13, three children), so both the old and the replacement storage
         * can be handled in one call.
         */
        @GeneratedBy(DictBuiltins.ClearNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class ClearNodeGen extends DictBuiltins.ClearNode {

            private static final InlineSupport.StateField STATE_0_ClearNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_ClearNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
            // The storage updater needs four bits and no child slot.
            private static final DictNodes.UpdateDictStorageNode INLINED_UPDATE_STORAGE_NODE_ = DictNodesFactory.UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, STATE_0_ClearNode_UPDATER.subUpdater(3, 4)));
            private static final HashingStorageNodes.HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class, STATE_0_ClearNode_UPDATER.subUpdater(7, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node clearNode__field1_;
            @Child @UnsafeAccessedField private Node clearNode__field2_;
            @Child @UnsafeAccessedField private Node clearNode__field3_;

            private ClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                // All three helpers share this node as inlining target.
                return clear(arg0Value, inliningTarget__, INLINED_GET_STORAGE_NODE_, INLINED_UPDATE_STORAGE_NODE_, INLINED_CLEAR_NODE_);
            }

        }

    }

    /**
     * Factory for ValuesNode, taking one value.
     */
    @GeneratedBy(DictBuiltins.ValuesNode.class)
    public static final class ValuesNodeFactory implements NodeFactory<DictBuiltins.ValuesNode> {

        private static final ValuesNodeFactory VALUES_NODE_FACTORY_INSTANCE = new ValuesNodeFactory();

        private ValuesNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.ValuesNode> getNodeClass() {
            return DictBuiltins.ValuesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.ValuesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.ValuesNode> getInstance() {
            return VALUES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.ValuesNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.ValuesNodeFactory.ValuesNodeGen();
        }

        /**
         * Two-way split as in the keys and items nodes: values for PDict (bit 0b1) and foreign
         * otherwise (bit 0b10), with no helpers.
         */
        @GeneratedBy(DictBuiltins.ValuesNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class ValuesNodeGen extends DictBuiltins.ValuesNode {

            @CompilationFinal private int state_0_;

            private ValuesNodeGen() {
            }

            // Returns false for a PDict while values is disabled, so the node enables values
            // rather than sending dicts to foreign; with state 0b10 and a PDict, the next state is
            // 0b11.
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active values(PDict, PythonLanguage) */ && arg0Value instanceof PDict) {
                    // Delegate to values
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A fresh node with state 0 always goes to specialization.
                if (state_0 != 0 /* is-active values(PDict, PythonLanguage) || foreign(Object, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-active values(PDict, PythonLanguage) */ && arg0Value instanceof PDict) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return values(arg0Value_, language__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active foreign(Object, PythonLanguage) */) {
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return foreign(arg0Value, language__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            // PDict enables values and anything else enables foreign, mirroring execute's split.
            private PDictView executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDict) {
                    PDict arg0Value_ = (PDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active values(PDict, PythonLanguage) */;
                    return values(arg0Value_, language__);
                }
                PythonLanguage language__1 = null;
                language__1 = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active foreign(Object, PythonLanguage) */;
                return foreign(arg0Value, language__1);
            }

        }

    }

    /**
     * Factory for UpdateNode; like the dict constructor factory, its nodes read their three inputs
     * from ReadArgumentNode children.
     */
    @GeneratedBy(DictBuiltins.UpdateNode.class)
    public static final class UpdateNodeFactory implements NodeFactory<DictBuiltins.UpdateNode> {

        private static final UpdateNodeFactory UPDATE_NODE_FACTORY_INSTANCE = new UpdateNodeFactory();

        private UpdateNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.UpdateNode> getNodeClass() {
            return DictBuiltins.UpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three children: receiver, positional array and keyword array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DictBuiltins.UpdateNode createNode(Object... arguments) {
            // One ReadArgumentNode array or null is accepted; other shapes throw
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.UpdateNode> getInstance() {
            return UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.UpdateNode create(ReadArgumentNode[] arguments) {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.UpdateNodeFactory.UpdateNodeGen(arguments);
        }

        /**
         * Picks one of four specializations from the counts: updateEmpy for no arguments (0b1),
         * update with the shared DictNodes.UpdateNode for one positional and no keywords (0b10),
         * the keyword path for at most one positional with keywords (0b100), and error for two or
         * more positionals (0b1000). Example: update(a=1) has counts 0 and 1 and enables 0b100;
         * update(x, y) enables 0b1000.
         */
        @GeneratedBy(DictBuiltins.UpdateNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class UpdateNodeGen extends DictBuiltins.UpdateNode {

            // The keyword path keeps its helpers in Update1Data.update1_state_0_: storage getter
            // bits 0 to 2, storage updater bits 3 to 6 and add-all helper bits 7 and 8.
            private static final InlineSupport.StateField UPDATE1_UPDATE_NODE_UPDATE1_STATE_0_UPDATER = InlineSupport.StateField.create(Update1Data.lookup_(), "update1_state_0_");
            private static final DictNodes.GetDictStorageNode INLINED_UPDATE1_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, UPDATE1_UPDATE_NODE_UPDATE1_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(Update1Data.lookup_(), "update1_getStorageNode__field1_", Node.class)));
            private static final DictNodes.UpdateDictStorageNode INLINED_UPDATE1_UPDATE_DICT_STORAGE_NODE_ = DictNodesFactory.UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, UPDATE1_UPDATE_NODE_UPDATE1_STATE_0_UPDATER.subUpdater(3, 4)));
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_UPDATE1_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, UPDATE1_UPDATE_NODE_UPDATE1_STATE_0_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(Update1Data.lookup_(), "update1_addAllToOtherNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @CompilationFinal private int state_0_;
            // One DictNodes.UpdateNode is shared by both update specializations; whichever is
            // enabled first creates it.
            @Child private DictNodes.UpdateNode updateNode;
            // Null until the keyword path is first needed; it then holds that path's helpers and
            // InitNode.
            @Child private Update1Data update1_cache;

            private UpdateNodeGen(ReadArgumentNode[] arguments) {
                // Copies up to three children and leaves any missing one null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Children run once per call, and their values travel to executeAndSpecialize on a
                // miss.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The array type tests gate every branch below, since all four specializations
                // take typed arrays.
                if (state_0 != 0 /* is-active updateEmpy(...) || update(..., UpdateNode) || update(..., Node, ...) || error(...) */ && arguments1Value_ instanceof Object[]) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    if (arguments2Value_ instanceof PKeyword[]) {
                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                        // Zero positionals and zero keywords.
                        if ((state_0 & 0b1) != 0 /* is-active updateEmpy(VirtualFrame, Object, Object[], PKeyword[]) */ && (arguments1Value__.length == 0) && (arguments2Value__.length == 0)) {
                            return updateEmpy(frameValue, arguments0Value_, arguments1Value__, arguments2Value__);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active update(VirtualFrame, Object, Object[], PKeyword[], UpdateNode) */) {
                            DictNodes.UpdateNode updateNode_ = this.updateNode;
                            // Exactly one positional and no keywords, using the shared update
                            // node.
                            if (updateNode_ != null && (arguments1Value__.length == 1) && (arguments2Value__.length == 0)) {
                                return update(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, updateNode_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active update(VirtualFrame, Object, Object[], PKeyword[], Node, DictNodes.GetDictStorageNode, DictNodes.UpdateDictStorageNode, UpdateNode, HashingStorage.InitNode, HashingStorageNodes.HashingStorageAddAllToOther) */) {
                            Update1Data s2_ = this.update1_cache;
                            if (s2_ != null) {
                                DictNodes.UpdateNode updateNode_1 = this.updateNode;
                                // The data node and the shared update node must both exist; zero
                                // or one positional with at least one keyword matches, so (x, a=1)
                                // lands here.
                                if (updateNode_1 != null && (arguments1Value__.length <= 1) && (arguments2Value__.length > 0)) {
                                    Node inliningTarget__ = s2_;
                                    return update(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_UPDATE1_GET_STORAGE_NODE_, INLINED_UPDATE1_UPDATE_DICT_STORAGE_NODE_, updateNode_1, s2_.initNode_, INLINED_UPDATE1_ADD_ALL_TO_OTHER_NODE_);
                                }
                            }
                        }
                        // The error guard looks only at positionals: two or more, whatever the
                        // keywords.
                        if ((state_0 & 0b1000) != 0 /* is-active error(Object, Object[], PKeyword[], Node) */ && (arguments1Value__.length > 1)) {
                            Node inliningTarget__1 = this;
                            return error(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            // Rejects non-array inputs first, then tests the four count cases in execute's order
            // and sets the matching bit before running it.
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (!(arguments1Value instanceof Object[])) {
                    throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value, arguments2Value);
                }
                Object[] arguments1Value_ = (Object[]) arguments1Value;
                if (!(arguments2Value instanceof PKeyword[])) {
                    throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value, arguments2Value);
                }
                PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                if (arguments1Value_.length == 0 && arguments2Value_.length == 0) {
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active updateEmpy(VirtualFrame, Object, Object[], PKeyword[]) */;
                    return updateEmpy(frameValue, arguments0Value, arguments1Value_, arguments2Value_);
                }
                if (arguments1Value_.length == 1 && arguments2Value_.length == 0) {
                    // the update node is shared between both update specializations
                    DictNodes.UpdateNode updateNode__shared = this.updateNode;
                    DictNodes.UpdateNode updateNode_;
                    // The shared node is reused when the keyword path created it first; otherwise
                    // this path inserts a new one under this node.
                    if (updateNode__shared != null) {
                        updateNode_ = updateNode__shared;
                    } else {
                        updateNode_ = this.insert(DictNodes.UpdateNode.create());
                        // A null shared node could not be told apart from "not created yet", so it
                        // is rejected.
                        if (updateNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only if still empty, so the shared node is stored at
                    // most once.
                    if (this.updateNode == null) {
                        VarHandle.storeStoreFence();
                        this.updateNode = updateNode_;
                    }
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active update(VirtualFrame, Object, Object[], PKeyword[], UpdateNode) */;
                    return update(frameValue, arguments0Value, arguments1Value_, arguments2Value_, updateNode_);
                }
                Node inliningTarget__ = null;
                // For the keyword path a new Update1Data is adopted, the shared update node is
                // reused or created under it, and a HashingStorage.InitNode is attached; only then
                // are the data node published and bit 0b100 set.
                if (arguments1Value_.length <= 1 && arguments2Value_.length > 0) {
                    Update1Data s2_ = this.insert(new Update1Data());
                    inliningTarget__ = s2_;
                    DictNodes.UpdateNode updateNode_1_shared = this.updateNode;
                    DictNodes.UpdateNode updateNode_1;
                    if (updateNode_1_shared != null) {
                        updateNode_1 = updateNode_1_shared;
                    } else {
                        updateNode_1 = s2_.insert(DictNodes.UpdateNode.create());
                        if (updateNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.updateNode == null) {
                        this.updateNode = updateNode_1;
                    }
                    // The InitNode is private to the keyword path and lives in the data node, not
                    // in the outer class.
                    HashingStorage.InitNode initNode_ = s2_.insert(HashingStorage.InitNode.create());
                    Objects.requireNonNull(initNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.initNode_ = initNode_;
                    VarHandle.storeStoreFence();
                    this.update1_cache = s2_;
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active update(VirtualFrame, Object, Object[], PKeyword[], Node, DictNodes.GetDictStorageNode, DictNodes.UpdateDictStorageNode, UpdateNode, HashingStorage.InitNode, HashingStorageNodes.HashingStorageAddAllToOther) */;
                    return update(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_UPDATE1_GET_STORAGE_NODE_, INLINED_UPDATE1_UPDATE_DICT_STORAGE_NODE_, updateNode_1, initNode_, INLINED_UPDATE1_ADD_ALL_TO_OTHER_NODE_);
                }
                Node inliningTarget__1 = null;
                // Two or more positionals enable the error path with this node as inlining target.
                if (arguments1Value_.length > 1) {
                    inliningTarget__1 = this;
                    this.state_0_ = state_0 = state_0 | 0b1000 /* add-active error(Object, Object[], PKeyword[], Node) */;
                    return error(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__1);
                }
                // With typed arrays this line is not reached: zero-zero, one-zero, at-most-one
                // with keywords, and more than one positional cover every combination.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value_, arguments2Value_);
            }

            // Owns the keyword path's inlined helper state and its InitNode; initNode_ is
            // package-visible so the outer node reads it directly on the fast path.
            @GeneratedBy(DictBuiltins.UpdateNode.class)
            @DenyReplace
            @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
            private static final class Update1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int update1_state_0_;
                @Child @UnsafeAccessedField private Node update1_getStorageNode__field1_;
                @Child HashingStorage.InitNode initNode_;
                @Child @UnsafeAccessedField private Node update1_addAllToOtherNode__field1_;

                Update1Data() {
                }

                // Supplies the private-access Lookup used by the Update1Data field handles.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for FromKeysNode, whose execute takes the class, the keys object and the fill value.
     */
    @GeneratedBy(DictBuiltins.FromKeysNode.class)
    public static final class FromKeysNodeFactory implements NodeFactory<DictBuiltins.FromKeysNode> {

        private static final FromKeysNodeFactory FROM_KEYS_NODE_FACTORY_INSTANCE = new FromKeysNodeFactory();

        private FromKeysNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.FromKeysNode> getNodeClass() {
            return DictBuiltins.FromKeysNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.FromKeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.FromKeysNode> getInstance() {
            return FROM_KEYS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.FromKeysNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.FromKeysNodeFactory.FromKeysNodeGen();
        }

        /**
         * Two doKeys variants. One (bit 0b1) applies when the inherited isBuiltinDict guard,
         * evaluated with an inlined IsSameTypeNode, accepts the class argument, and uses a
         * cloned-hashing-storage helper. The other (bit 0b100) is general, with get-iter, call,
         * set-item and iter-next helpers kept in FallbackData. Bit 0b10 is set during
         * specialization before the guard is evaluated there.
         */
        @GeneratedBy(DictBuiltins.FromKeysNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class FromKeysNodeGen extends DictBuiltins.FromKeysNode {

            private static final InlineSupport.StateField STATE_1_FromKeysNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            // IsSameTypeNode takes bits 0 to 5 of a second state int, state_1_, with one child
            // slot.
            private static final TypeNodes.IsSameTypeNode INLINED_KEYS_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_1_FromKeysNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_isSameTypeNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_0_FromKeysNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The cloned-storage helper uses bits 3 to 16 of state_0_, above the three flag bits,
            // with six child slots.
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_KEYS_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, STATE_0_FromKeysNode_UPDATER.subUpdater(3, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_getHashingStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_getHashingStorageNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_getHashingStorageNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_getHashingStorageNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_getHashingStorageNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_getHashingStorageNode__field6_", Node.class)));
            private static final InlineSupport.StateField FALLBACK_FROM_KEYS_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            // In FallbackData the get-iter helper takes bits 0 and 1 of fallback_state_0_.
            private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, FALLBACK_FROM_KEYS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class)));
            // The set-item helper takes bits 2 and 3 of fallback_state_0_ and two child slots.
            private static final PyObjectSetItem INLINED_FALLBACK_SET_ITEM_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class, FALLBACK_FROM_KEYS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItem__field2_", Node.class)));
            private static final InlineSupport.StateField FALLBACK_FROM_KEYS_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
            // The iter-next helper spans bits 4 to 31 of fallback_state_0_ plus bits 0 to 20 of
            // fallback_state_1_; one of its slots, fallback_nextNode__field4_, holds an Object
            // rather than a Node.
            private static final PyIterNextNode INLINED_FALLBACK_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, FALLBACK_FROM_KEYS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 28), FALLBACK_FROM_KEYS_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field11_", Node.class)));

            // Flag bits 0 to 2 plus the cloned-storage helper's range from bit 3.
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node keys_isSameTypeNode__field1_;
            @Child @UnsafeAccessedField private Node keys_getHashingStorageNode__field1_;
            @Child @UnsafeAccessedField private Node keys_getHashingStorageNode__field2_;
            @Child @UnsafeAccessedField private Node keys_getHashingStorageNode__field3_;
            @Child @UnsafeAccessedField private Node keys_getHashingStorageNode__field4_;
            @Child @UnsafeAccessedField private Node keys_getHashingStorageNode__field5_;
            @Child @UnsafeAccessedField private Node keys_getHashingStorageNode__field6_;
            // Null until the general path is first enabled.
            @Child private FallbackData fallback_cache;

            private FromKeysNodeGen() {
            }

            // Returns false, sending the call back to specialization, when the builtin path is
            // disabled and either bit 0b10 is still clear or isBuiltinDict accepts the class.
            private boolean fallbackGuard_(int state_0, Object clsValue, Object keysValue, Object valueValue) {
                Node inliningTarget__ = this;
                TypeNodes.IsSameTypeNode isSameTypeNode__ = INLINED_KEYS_IS_SAME_TYPE_NODE_;
                if ((state_0 & 0b1) == 0 /* is-not-active doKeys(VirtualFrame, Object, Object, Object, Node, IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonLanguage) */ && ((state_0 & 0b10) == 0 || inliningTarget__ == null || isSameTypeNode__ == null || isBuiltinDict(inliningTarget__, clsValue, isSameTypeNode__))) {
                    // Delegate to the builtin dict specialization
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object keysObj, Object value) {
                int state_0 = state_0_;
                // Mask 0b101 tests the two specialization bits only and ignores bit 0b10.
                if ((state_0 & 0b101) != 0 /* is-active doKeys(VirtualFrame, Object, Object, Object, Node, IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonLanguage) || doKeys(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, CallNode, PyObjectSetItem, PyIterNextNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doKeys(VirtualFrame, Object, Object, Object, Node, IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonLanguage) */) {
                        Node inliningTarget__ = this;
                        // The guard runs on every call, because the class argument may differ from
                        // call to call.
                        if (isBuiltinDict(inliningTarget__, cls, INLINED_KEYS_IS_SAME_TYPE_NODE_)) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return doKeys(frameValue, cls, keysObj, value, inliningTarget__, INLINED_KEYS_IS_SAME_TYPE_NODE_, INLINED_KEYS_GET_HASHING_STORAGE_NODE_, language__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doKeys(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, CallNode, PyObjectSetItem, PyIterNextNode) */) {
                        FallbackData s1_ = this.fallback_cache;
                        if (s1_ != null) {
                            Node inliningTarget__1 = s1_;
                            if (fallbackGuard_(state_0, cls, keysObj, value)) {
                                // The general path reads its CallNode straight from the data node
                                // and passes the other helpers inlined against it.
                                return doKeys(frameValue, cls, keysObj, value, inliningTarget__1, INLINED_FALLBACK_GET_ITER_, s1_.callCtor_, INLINED_FALLBACK_SET_ITEM_, INLINED_FALLBACK_NEXT_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, cls, keysObj, value);
            }

            // If the builtin path is enabled and its guard accepts the class, that path is reused.
            // Otherwise bit 0b10 is set in the local state, the guard is tested, and on success
            // while the builtin path is still disabled, bit 0b1 is enabled. Keys_duplicateFound_
            // records whether the builtin path was chosen, so doKeys is called once below.
            private Object executeAndSpecialize(VirtualFrame frameValue, Object cls, Object keysObj, Object value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                boolean Keys_duplicateFound_ = false;
                if ((state_0 & 0b1) != 0) {
                    inliningTarget__ = this;
                    if (isBuiltinDict(inliningTarget__, cls, INLINED_KEYS_IS_SAME_TYPE_NODE_)) {
                        Keys_duplicateFound_ = true;
                        language__ = PythonLanguage.get(this);
                    }
                }
                if (!Keys_duplicateFound_) {
                    inliningTarget__ = this;
                    if ((state_0 & 0b10) == 0) {
                        // The flag reaches state_0_ only with a later write, either when the
                        // builtin path or the general path is enabled.
                        state_0 = state_0 | 0b10;
                    }
                    // The disabled-check keeps a class that failed the guard while the builtin
                    // path is enabled from matching here; such a call continues to the general
                    // path.
                    if (isBuiltinDict(inliningTarget__, cls, INLINED_KEYS_IS_SAME_TYPE_NODE_) && (state_0 & 0b1) == 0 /* is-not-active doKeys(VirtualFrame, Object, Object, Object, Node, IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonLanguage) */) {
                        language__ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doKeys(VirtualFrame, Object, Object, Object, Node, IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonLanguage) */;
                        Keys_duplicateFound_ = true;
                    }
                }
                if (Keys_duplicateFound_) {
                    return doKeys(frameValue, cls, keysObj, value, inliningTarget__, INLINED_KEYS_IS_SAME_TYPE_NODE_, INLINED_KEYS_GET_HASHING_STORAGE_NODE_, language__);
                }
                Node inliningTarget__1 = null;
                // A new FallbackData and its CallNode are created and adopted, and the fence
                // orders both before fallback_cache and the state bit are written.
                FallbackData s1_ = this.insert(new FallbackData());
                inliningTarget__1 = s1_;
                CallNode callCtor__ = s1_.insert(CallNode.create());
                Objects.requireNonNull(callCtor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.callCtor_ = callCtor__;
                VarHandle.storeStoreFence();
                this.fallback_cache = s1_;
                this.state_0_ = state_0 = state_0 | 0b100 /* add-active doKeys(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, CallNode, PyObjectSetItem, PyIterNextNode) */;
                return doKeys(frameValue, cls, keysObj, value, inliningTarget__1, INLINED_FALLBACK_GET_ITER_, callCtor__, INLINED_FALLBACK_SET_ITEM_, INLINED_FALLBACK_NEXT_NODE_);
            }

            // Holds the general path's inlined helpers and the CallNode; callCtor_ is
            // package-visible so the outer class reads it directly.
            @GeneratedBy(DictBuiltins.FromKeysNode.class)
            @DenyReplace
            @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
            private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
                @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
                @Child @UnsafeAccessedField private Node fallback_getIter__field1_;
                @Child CallNode callCtor_;
                @Child @UnsafeAccessedField private Node fallback_setItem__field1_;
                @Child @UnsafeAccessedField private Node fallback_setItem__field2_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field2_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field3_;
                // Object-typed slot of the iter-next helper; @CompilationFinal lets compiled code
                // fold its current value.
                @CompilationFinal @UnsafeAccessedField private Object fallback_nextNode__field4_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field5_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field6_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field7_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field8_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field9_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field10_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field11_;

                FallbackData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for OrNode, whose execute takes the left and right operands.
     */
    @GeneratedBy(DictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<DictBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.OrNode> getNodeClass() {
            return DictBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DictBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.OrNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.OrNodeFactory.OrNodeGen();
        }

        /**
         * Two specializations for the | operator: or with helpers when both operands pass the
         * inlined dict check (bit 0b1 of state_0_), and the two-argument or otherwise (bit 0b10).
         * The helpers sit in one OrData published by compare-and-set. Its or_state_0_ flags which
         * checks have been initialized (0b1 left, 0b10 right) and whether the dict path is ready
         * (0b100).
         */
        @GeneratedBy(DictBuiltins.OrNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "hiding", "this-escape"})
        static final class OrNodeGen extends DictBuiltins.OrNode {

            private static final InlineSupport.StateField OR_OR_NODE_OR_STATE_0_UPDATER = InlineSupport.StateField.create(OrData.lookup_(), "or_state_0_");
            // Inside or_state_0_ the dict check takes bits 3 and 4, above OrData's three flag
            // bits.
            private static final PyDictCheckNode INLINED_OR_IS_DICT_NODE_ = PyDictCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyDictCheckNode.class, OR_OR_NODE_OR_STATE_0_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(OrData.lookup_(), "or_isDictNode__field1_", Node.class)));
            // The storage getter follows at bits 5 to 7.
            private static final DictNodes.GetDictStorageNode INLINED_OR_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, OR_OR_NODE_OR_STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(OrData.lookup_(), "or_getStorageNode__field1_", Node.class)));
            // The copy helper takes bits 8 to 16 and three child slots.
            private static final HashingStorageNodes.HashingStorageCopy INLINED_OR_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, OR_OR_NODE_OR_STATE_0_UPDATER.subUpdater(8, 9), InlineSupport.ReferenceField.create(OrData.lookup_(), "or_copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(OrData.lookup_(), "or_copyNode__field2_", Node.class), InlineSupport.ReferenceField.create(OrData.lookup_(), "or_copyNode__field3_", Node.class)));
            // Handle for volatile reads and compare-and-set on or_cache; unlike the other handles
            // it is used directly in executeAndSpecialize.
            static final InlineSupport.ReferenceField<OrData> OR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "or_cache", OrData.class);

            @CompilationFinal private int state_0_;
            // Replaced as a whole during specialization, never edited in place once published.
            @Child @UnsafeAccessedField private OrData or_cache;

            private OrNodeGen() {
            }

            // Returns true only when OrData exists and a dict check already initialized for one
            // side reports that operand as a non-dict. Example: left 1 and a dict on the right
            // with bit 0b1 set gives true; with no OrData it gives false, sending the call back to
            // specialization.
            private boolean fallbackGuard_(int state_0, Object leftValue, Object rightValue) {
                OrData s0_ = or_cache;
                if ((s0_ != null && ((s0_.or_state_0_ & 0b1) != 0) && !INLINED_OR_IS_DICT_NODE_.execute(s0_, leftValue)) || (s0_ != null && ((s0_.or_state_0_ & 0b10) != 0) && !INLINED_OR_IS_DICT_NODE_.execute(s0_, rightValue))) {
                    return true;
                }
                return false;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active or(VirtualFrame, Object, Object, ...) || or(Object, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active or(VirtualFrame, Object, Object, ...) */) {
                        OrData s0_ = or_cache;
                        // Requires OrData's ready bit and not just its presence, because entries
                        // carrying only guard bits can be published midway through specialization.
                        if (s0_ != null && ((s0_.or_state_0_ & 0b100) != 0 /* is-active or(VirtualFrame, Object, Object, Node, PyDictCheckNode, DictNodes.GetDictStorageNode, HashingStorageNodes.HashingStorageCopy, UpdateNode, PythonLanguage) */)) {
                            Node inliningTarget__ = s0_;
                            if (INLINED_OR_IS_DICT_NODE_.execute(inliningTarget__, left) && INLINED_OR_IS_DICT_NODE_.execute(inliningTarget__, right)) {
                                // The language is looked up relative to OrData, which is the
                                // inlining target of this path.
                                PythonLanguage language__ = PythonLanguage.get(s0_);
                                return or(frameValue, left, right, inliningTarget__, INLINED_OR_IS_DICT_NODE_, INLINED_OR_GET_STORAGE_NODE_, INLINED_OR_COPY_NODE_, s0_.updateNode_, language__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active or(Object, Object) */) {
                        if (fallbackGuard_(state_0, left, right)) {
                            // The two-argument or needs no helpers.
                            return or(left, right);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, right);
            }

            // Builds OrData step by step with copy-on-write. Each time a check bit is set, the
            // entry is published with compareAndSet and then copied, and later work continues on
            // the copy. A failed compareAndSet restarts the loop from a fresh read. count0_ limits
            // the cache to one ready entry: if one exists but fails its checks, the loop stops and
            // the two-argument or is enabled.
            private Object executeAndSpecialize(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                OrData s0_;
                while (true) {
                    int count0_ = 0;
                    // A volatile read, so the later compareAndSet compares against the value this
                    // thread actually saw.
                    s0_ = OR_CACHE_UPDATER.getVolatile(this);
                    OrData s0_original = s0_;
                    l2:
                    {
                        if (s0_ != null) {
                            // A ready entry whose two dict checks pass is reused by leaving the
                            // block with it still set.
                            if ((s0_.or_state_0_ & 0b100) != 0 /* is-active or(VirtualFrame, Object, Object, Node, PyDictCheckNode, DictNodes.GetDictStorageNode, HashingStorageNodes.HashingStorageCopy, UpdateNode, PythonLanguage) */) {
                                inliningTarget__ = s0_;
                                if (INLINED_OR_IS_DICT_NODE_.execute(inliningTarget__, left) && INLINED_OR_IS_DICT_NODE_.execute(inliningTarget__, right)) {
                                    language__ = PythonLanguage.get(s0_);
                                    break l2;
                                }
                            }
                            // A ready entry that did not match is counted, so the loop will not
                            // build a second one.
                            if ((s0_.or_state_0_ & 0b100) != 0 /* is-active or(VirtualFrame, Object, Object, Node, PyDictCheckNode, DictNodes.GetDictStorageNode, HashingStorageNodes.HashingStorageCopy, UpdateNode, PythonLanguage) */) {
                                count0_++;
                            }
                            // Dropped from consideration; the original reference stays in the
                            // local read just before, for compareAndSet.
                            s0_ = null;
                        }
                    }
                    // Stops with the reused entry, or with null when a ready entry exists but
                    // cannot be reused.
                    if (s0_ != null || count0_ >= (1)) {
                        break;
                    }
                    s0_ = this.insert(new OrData());

                    inliningTarget__ = s0_;
                    if ((s0_.or_state_0_ & 0b1) == 0) {
                        s0_.or_state_0_ = s0_.or_state_0_ | 0b1;
                        // Publishes the entry carrying only the left-check bit; if another thread
                        // changed or_cache meanwhile, the loop starts over.
                        if (!OR_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        s0_original = s0_;
                        // The published entry is left as it is and work continues on a copy from
                        // the delegate constructor.
                        s0_ = this.insert(new OrData(s0_));
                    }
                    // A non-dict left operand ends the attempt with null, leading to the
                    // two-argument or; the published entry keeps its check bit, which
                    // fallbackGuard_ later tests.
                    if (!(INLINED_OR_IS_DICT_NODE_.execute(inliningTarget__, left))) {
                        s0_ = null;
                        break;
                    }
                    if ((s0_.or_state_0_ & 0b10) == 0) {
                        s0_.or_state_0_ = s0_.or_state_0_ | 0b10;
                        // Publishes the right-check bit the same way, retrying from the top on
                        // contention.
                        if (!OR_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        s0_original = s0_;
                        s0_ = this.insert(new OrData(s0_));
                    }
                    if (!(INLINED_OR_IS_DICT_NODE_.execute(inliningTarget__, right))) {
                        s0_ = null;
                        break;
                    }
                    // UpdateNode is created under the working copy and the ready bit is set before
                    // the final compareAndSet publishes it.
                    DictNodes.UpdateNode updateNode__ = s0_.insert(DictNodes.UpdateNode.create());
                    Objects.requireNonNull(updateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.updateNode_ = updateNode__;

                    language__ = PythonLanguage.get(s0_);
                    s0_.or_state_0_ = s0_.or_state_0_ | 0b100 /* add-active or(VirtualFrame, Object, Object, Node, PyDictCheckNode, DictNodes.GetDictStorageNode, HashingStorageNodes.HashingStorageCopy, UpdateNode, PythonLanguage) */;
                    if (!OR_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        continue;
                    }
                    // The outer state gets bit 0b1 only after a successful publish.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active or(VirtualFrame, Object, Object, ...) */;
                    break;
                }
                if (s0_ != null) {
                    return or(frameValue, left, right, inliningTarget__, INLINED_OR_IS_DICT_NODE_, INLINED_OR_GET_STORAGE_NODE_, INLINED_OR_COPY_NODE_, s0_.updateNode_, language__);
                }
                // Reached when either operand failed its dict check or a ready entry already
                // existed and did not match.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active or(Object, Object) */;
                return or(left, right);
            }

            // Holds the dict path's inlined state, child slots and UpdateNode; changes during
            // specialization go into copies made by the delegate constructor.
            @GeneratedBy(DictBuiltins.OrNode.class)
            @DenyReplace
            @SuppressWarnings({"unused", "javadoc", "static-method", "hiding", "this-escape"})
            private static final class OrData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int or_state_0_;
                @Child @UnsafeAccessedField private Node or_isDictNode__field1_;
                @Child @UnsafeAccessedField private Node or_getStorageNode__field1_;
                @Child @UnsafeAccessedField private Node or_copyNode__field1_;
                @Child @UnsafeAccessedField private Node or_copyNode__field2_;
                @Child @UnsafeAccessedField private Node or_copyNode__field3_;
                @Child DictNodes.UpdateNode updateNode_;

                OrData() {
                }

                // Copies every field, child references included, so a copy shares the same helper
                // nodes as the entry it came from.
                OrData(OrData delegate) {
                    this.or_state_0_ = delegate.or_state_0_;
                    this.or_isDictNode__field1_ = delegate.or_isDictNode__field1_;
                    this.or_getStorageNode__field1_ = delegate.or_getStorageNode__field1_;
                    this.or_copyNode__field1_ = delegate.or_copyNode__field1_;
                    this.or_copyNode__field2_ = delegate.or_copyNode__field2_;
                    this.or_copyNode__field3_ = delegate.or_copyNode__field3_;
                    this.updateNode_ = delegate.updateNode_;
                }

                // Private-access Lookup for the OrData field handles.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for IOrNode, taking the two operands.
     */
    @GeneratedBy(DictBuiltins.IOrNode.class)
    static final class IOrNodeFactory implements NodeFactory<DictBuiltins.IOrNode> {

        private static final IOrNodeFactory IOR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.IOrNode> getNodeClass() {
            return DictBuiltins.IOrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DictBuiltins.IOrNode> getInstance() {
            return IOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.IOrNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.IOrNodeFactory.IOrNodeGen();
        }

        /**
         * A single specialization that creates one DictNodes.UpdateNode on first use and then
         * calls or with it for any operands, without type guards.
         */
        @GeneratedBy(DictBuiltins.IOrNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "hiding", "this-escape"})
        static final class IOrNodeGen extends DictBuiltins.IOrNode {

            @CompilationFinal private int state_0_;
            // Null until the first call; its presence is checked on the fast path.
            @Child private DictNodes.UpdateNode updateNode_;

            private IOrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active or(VirtualFrame, Object, Object, UpdateNode) */) {
                    DictNodes.UpdateNode updateNode__ = this.updateNode_;
                    if (updateNode__ != null) {
                        return or(frameValue, left, right, updateNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, right);
            }

            // Inserts and fences the update node before storing it, then sets bit 0b1 and runs or.
            private Object executeAndSpecialize(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                DictNodes.UpdateNode updateNode__ = this.insert(DictNodes.UpdateNode.create());
                Objects.requireNonNull(updateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.updateNode_ = updateNode__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active or(VirtualFrame, Object, Object, UpdateNode) */;
                return or(frameValue, left, right, updateNode__);
            }

        }

    }

    /**
     * Factory for ClassGetItemNode, taking two values.
     */
    @GeneratedBy(DictBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DictBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<DictBuiltins.ClassGetItemNode> getNodeClass() {
            return DictBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictBuiltins.ClassGetItemNode create() {
            return new com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.ClassGetItemNodeFactory.ClassGetItemNodeGen();
        }

        /**
         * No state and no helpers: classGetItem gets both values and the language on every call.
         */
        @GeneratedBy(DictBuiltins.ClassGetItemNode.class)
        @SuppressWarnings({"unused", "javadoc", "static-method", "this-escape"})
        public static final class ClassGetItemNodeGen extends DictBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The language is fetched per call, as nothing is cached in this node.
                PythonLanguage language__ = PythonLanguage.get(this);
                return classGetItem(arg0Value, arg1Value, language__);
            }

        }

    }

}
