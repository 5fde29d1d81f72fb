/*
 * Builds the runtime nodes for DictReprBuiltin's repr operations: a factory for ReprNode, the
 * per-storage consumer nodes it hands to the hash-storage walk, the ordered-dict items node and
 * the key/value formatter. Each node keeps a bit mask of active specializations in a
 * compilation-final int. Execute tests those bits and the cached children; on a miss it leaves
 * compiled code, creates and inserts the children, sets the bit and calls the static
 * specialization method of DictReprBuiltin. ReprNode chooses among four paths by argument kind
 * (plain object, keys view, values view, items view) and passes each a ForEach consumer built with
 * limit 3. Helper nodes are inlined: one static instance per helper addresses slices of the owning
 * node's state ints and child fields, so the owning node must be passed as the inlining target on
 * every call.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.ordereddict.POrderedDict;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the interop library factory used by ReprNode's object path and the factory list for
 * ReprNode. The nested classes give concrete node classes for the abstract nodes declared in
 * DictReprBuiltin. Every node here starts with all state bits zero and fills its caches on first
 * execution.
 */
@GeneratedBy(DictReprBuiltin.class)
public final class DictReprBuiltinFactory {

    /**
     * Resolved once when the class loads and shared by every ReprNodeGen instance. The object path
     * calls createDispatched(2) on it, so each node gets its own dispatched library that caches at
     * most two receiver kinds before it goes generic.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * List.of returns an immutable one-entry list holding the shared ReprNode factory instance.
     * Repeated calls hand out the same factory object, not new ones.
     */
    public static List<NodeFactory<DictReprBuiltin.ReprNode>> getFactories() {
        return List.of(ReprNodeFactory.getInstance());
    }

    /**
     * NodeFactory for ReprNode whose only creation form takes no arguments. createNode checks the
     * argument count and then delegates to create, so every path that builds a ReprNode ends in a
     * fresh ReprNodeGen.
     */
    @GeneratedBy(DictReprBuiltin.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<DictReprBuiltin.ReprNode> {

        /**
         * The single factory instance; the private constructor below leaves getInstance as the
         * only way to reach it.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<DictReprBuiltin.ReprNode> getNodeClass() {
            // Reports the abstract ReprNode class, not ReprNodeGen, so callers see the declared
            // node type.
            return DictReprBuiltin.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single Object argument that execute takes besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A list holding one empty list: there is exactly one creation form and it has no
            // parameters, which is why createNode rejects any non-empty argument array.
            return List.of(List.of());
        }

        @Override
        public DictReprBuiltin.ReprNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. For example createNode() returns a new
            // node, while createNode(x) with any x, even null, throws IllegalArgumentException; no
            // argument conversion is tried.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor; getFactories is the public route to the same instance.
         */
        static NodeFactory<DictReprBuiltin.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call makes a new node with all state bits zero and every cached child null, so
         * nothing is specialized until its first execute.
         */
        @NeverDefault
        public static DictReprBuiltin.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Concrete ReprNode. state_0_ packs bits 0-3 for the four active paths (object, keys view,
         * values view, items view), bits 4-6 for the storage lookup node, bits 7-20 for the
         * for-each node and bits 21-23 for the type-name node. That is 24 bits, leaving too few
         * for the class lookup's 16, so that one lives in bits 0-15 of state_1_.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.class)
        static final class ReprNodeGen extends DictReprBuiltin.ReprNode {

            /**
             * Field handle to state_0_. Inlined helpers receive subUpdater slices of it, so each
             * reads and writes only its own bit range and never disturbs the path bits 0-3 that
             * execute tests.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined storage walk shared by all four paths, since each walks hash storage.
             * subUpdater(7, 14) gives it bits 7 through 20 of state_0_, and its caches live in
             * four Node fields plus one long and one int field of this class. The instance is
             * static because all per-node data sits in the fields named here; the inlining target
             * passed at call time selects which node's fields are used.
             */
            private static final HashingStorageNodes.HashingStorageForEach INLINED_FOR_EACH_NODE = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, ReprNodeGen.STATE_0_UPDATER.subUpdater(7, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode_field4_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "forEachNode_field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "forEachNode_field6_")));
            /**
             * A second state int is needed: state_0_ already uses bits 0-23, and the class lookup
             * needs 16 bits, so 24 + 16 = 40 would exceed 32.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Class lookup, inlined into bits 0-15 of state_1_ with two reference fields. Only the
             * three view paths pass it to repr.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReprNodeGen.STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            /**
             * Type-name lookup inlined into bits 21-23 of state_0_ (three bits) with one reference
             * field. Like the class lookup, only the view paths use it.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, ReprNodeGen.STATE_0_UPDATER.subUpdater(21, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode_field1_", Node.class)));
            /**
             * A second handle on the same state_0_ field. The slice it gives out, bits 4-6, lies
             * between the path bits and the for-each slice, so it never overlaps what
             * STATE_0_UPDATER hands to other helpers.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Storage lookup for the object path only, inlined into bits 4-6 of state_0_ with one
             * reference field.
             */
            private static final DictNodes.GetDictStorageNode INLINED_REPR0_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr0_getStorageNode__field1_", Node.class)));

            /**
             * Compilation-final, so compiled code folds its value as a constant; any change must
             * first invalidate compiled code, which is why execute calls
             * transferToInterpreterAndInvalidate before specializing. It is written both directly
             * and through the updaters above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds only the class lookup's 16 bits; no path bits live here.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node forEachNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node forEachNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node forEachNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node forEachNode_field4_;
            /**
             * Non-node caches of the for-each helper; compilation-final like the state ints, so
             * they too change only after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long forEachNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int forEachNode_field6_;
            /**
             * Shared by all four paths: whichever path specializes first creates the node, and
             * later paths reuse it. The ToStringNode field below follows the same rule.
             */
            private @Child AppendStringNode appendStringNode;
            private @Child ToStringNode toStringNode;
            /**
             * Storage for the inlined class lookup (two fields) and type-name lookup (one field),
             * used by the view paths.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getNameNode_field1_;
            /**
             * Set only by the object path; non-null once bit 0 of state_0_ has been set.
             */
            private @Child InteropLibrary repr0_interopLib_;
            /**
             * Storage for the inlined storage lookup of the object path.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node repr0_getStorageNode__field1_;
            /**
             * One consumer per path, each of a different ForEach type: dict entries for the object
             * path, then keys, values and items for the three views. Each is created with limit 3
             * and never replaced once set.
             */
            private @Child DictReprBuiltin.ReprNode.ForEachDictRepr repr0_consumerNode_;
            private @Child DictReprBuiltin.ReprNode.ForEachKeyRepr repr1_consumerNode_;
            private @Child DictReprBuiltin.ReprNode.ForEachValueRepr repr2_consumerNode_;
            private @Child DictReprBuiltin.ReprNode.ForEachItemRepr repr3_consumerNode_;

            /**
             * Does nothing: state ints start at zero and every child field at null, which execute
             * reads as "no path active yet".
             */
            @SuppressWarnings("this-escape")
            private ReprNodeGen() {
            }

            /**
             * Fast path. Paths are tried in order object, keys, values, items; a path runs only if
             * its bit is set, its guard holds and all its children are present. Example: the first
             * call with a keys view finds state 0, specializes and sets 0b10; the next keys view
             * goes straight through the keys branch. A later plain object finds bit 0 clear,
             * specializes again and state becomes 0b11, after which both paths coexist.
             */
            @Override
            public TruffleString execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = this.state_0_;
                    // Mask 0b1111 tests all four path bits at once; with none set, control jumps
                    // to specialization without any type checks.
                    if ((state_0 & 0b1111) != 0 /* is-active specializations: [0, 1, 2, 3] */) {
                        if ((state_0 & 0b1) != 0) {
                            InteropLibrary interopLib__ = this.repr0_interopLib_;
                            // Each cached child is checked for null. A path runs only when its bit
                            // and every child it needs are present; a missing child drops through
                            // to specialization instead of passing null to repr.
                            if (interopLib__ != null) {
                                com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachDictRepr consumerNode__ = this.repr0_consumerNode_;
                                if (consumerNode__ != null) {
                                    AppendStringNode appendStringNode_ = this.appendStringNode;
                                    if (appendStringNode_ != null) {
                                        ToStringNode toStringNode_ = this.toStringNode;
                                        if (toStringNode_ != null) {
                                            // The bit only records that this path was used before,
                                            // not that this argument fits it. A dict view fails
                                            // this guard and is tried against the view branches
                                            // below.
                                            if (!PGuards.isDictView(arg0Value)) {
                                                // The node itself is the inlining target: the static
                                                // inlined helpers read and write their state in this
                                                // node's fields.
                                                Node inliningTarget__ = this;
                                                // The frame is not forwarded; this repr overload
                                                // gets the storage lookup, consumer, for-each walk
                                                // and string builder nodes instead.
                                                return repr(arg0Value, inliningTarget__, interopLib__, INLINED_REPR0_GET_STORAGE_NODE_, consumerNode__, INLINED_FOR_EACH_NODE, appendStringNode_, toStringNode_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Keys view path: needs bit 1 and an exact match through instanceof, whose
                        // pattern binding passes the argument already typed to the keys-view
                        // overload of repr.
                        if ((state_0 & 0b10) != 0 && arg0Value instanceof PDictView.PDictKeysView arg0Value_1) {
                            com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachKeyRepr consumerNode__1 = this.repr1_consumerNode_;
                            if (consumerNode__1 != null) {
                                AppendStringNode appendStringNode_1 = this.appendStringNode;
                                if (appendStringNode_1 != null) {
                                    ToStringNode toStringNode_1 = this.toStringNode;
                                    if (toStringNode_1 != null) {
                                        Node inliningTarget__1 = this;
                                        // The view overloads take the class and type-name lookups
                                        // in addition to the for-each walk and the shared string
                                        // nodes.
                                        return repr(arg0Value_1, inliningTarget__1, consumerNode__1, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_1, toStringNode_1);
                                    }
                                }
                            }
                        }
                        // Values view path, bit 2; same child checks as the keys path but with its
                        // own consumer.
                        if ((state_0 & 0b100) != 0 && arg0Value instanceof PDictView.PDictValuesView arg0Value_2) {
                            com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachValueRepr consumerNode__2 = this.repr2_consumerNode_;
                            if (consumerNode__2 != null) {
                                AppendStringNode appendStringNode_2 = this.appendStringNode;
                                if (appendStringNode_2 != null) {
                                    ToStringNode toStringNode_2 = this.toStringNode;
                                    if (toStringNode_2 != null) {
                                        Node inliningTarget__2 = this;
                                        return repr(arg0Value_2, inliningTarget__2, consumerNode__2, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_2, toStringNode_2);
                                    }
                                }
                            }
                        }
                        // Items view path, bit 3; the last branch, so an unmatched argument goes
                        // on to specialization.
                        if ((state_0 & 0b1000) != 0 && arg0Value instanceof PDictView.PDictItemsView arg0Value_3) {
                            com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachItemRepr consumerNode__3 = this.repr3_consumerNode_;
                            if (consumerNode__3 != null) {
                                AppendStringNode appendStringNode_3 = this.appendStringNode;
                                if (appendStringNode_3 != null) {
                                    ToStringNode toStringNode_3 = this.toStringNode;
                                    if (toStringNode_3 != null) {
                                        Node inliningTarget__3 = this;
                                        return repr(arg0Value_3, inliningTarget__3, consumerNode__3, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_3, toStringNode_3);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active path matched. Because the state and children are compilation-final,
                // compiled code must be dropped and invalidated before they change; specialization
                // then runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Uses the same guard order as execute, builds and stores the children of the first
             * matching path, sets that path's bit and runs it once for the current argument. Bits
             * are only ever added, never cleared, so a node keeps every path it has seen. Example:
             * state 0b0010 and a plain object yields 0b0011.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Same guard as the fast path; every argument that is not a dict view ends here,
                // so the later branches see only dict views.
                if (!PGuards.isDictView(arg0Value)) {
                    inliningTarget__ = this;
                    // insert adopts the library as a child of this node; the dispatched library
                    // caches at most two receiver kinds.
                    InteropLibrary interopLib__ = this.insert(DictReprBuiltinFactory.INTEROP_LIBRARY_.createDispatched(2));
                    // Null marks "not yet created" in the fast path's checks, so a null cache
                    // value could not be told apart from an empty slot; it fails here with a
                    // NullPointerException instead.
                    Objects.requireNonNull(interopLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes so the node built by insert is fully stored before the
                    // field that points to it; another thread that reads the field then sees a
                    // complete node.
                    VarHandle.storeStoreFence();
                    this.repr0_interopLib_ = interopLib__;
                    // A fresh dict-entry consumer with limit 3, owned only by the object path.
                    com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachDictRepr consumerNode__ = this.insert(ForEachDictReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repr0_consumerNode_ = consumerNode__;
                    // Shared-cache rule: reuse the append node if another path already stored one,
                    // and create a new one only when the field is still null.
                    AppendStringNode appendStringNode_shared = this.appendStringNode;
                    AppendStringNode appendStringNode_;
                    if (appendStringNode_shared != null) {
                        appendStringNode_ = appendStringNode_shared;
                    } else {
                        appendStringNode_ = this.insert(AppendStringNode.create());
                        // Null is reserved as the uninitialized marker for shared fields, so a
                        // null from create is an error rather than a value to store.
                        if (appendStringNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stores only if the field is still null, so the first stored node stays the
                    // one every path uses.
                    if (this.appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.appendStringNode = appendStringNode_;
                    }
                    // The ToStringNode follows the same reuse-or-create-then-publish-if-null rule
                    // as the append node.
                    ToStringNode toStringNode_shared = this.toStringNode;
                    ToStringNode toStringNode_;
                    if (toStringNode_shared != null) {
                        toStringNode_ = toStringNode_shared;
                    } else {
                        toStringNode_ = this.insert(ToStringNode.create());
                        if (toStringNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.toStringNode = toStringNode_;
                    }
                    // The bit is set only after every child field is stored; the fast path still
                    // null-checks each child, so a reader never runs the path with a missing
                    // child.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    // Runs the newly enabled path right away so this call returns its result.
                    return repr(arg0Value, inliningTarget__, interopLib__, INLINED_REPR0_GET_STORAGE_NODE_, consumerNode__, INLINED_FOR_EACH_NODE, appendStringNode_, toStringNode_);
                }
                Node inliningTarget__1 = null;
                // Reached only by dict views; the keys view case gets its own consumer but reuses
                // the shared string nodes.
                if (arg0Value instanceof PDictView.PDictKeysView arg0Value_1) {
                    inliningTarget__1 = this;
                    // A keys consumer with limit 3, distinct from the object path's consumer.
                    com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachKeyRepr consumerNode__1 = this.insert(ForEachKeyReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repr1_consumerNode_ = consumerNode__1;
                    // If the object path ran first, its append node is taken here instead of
                    // creating a second one.
                    AppendStringNode appendStringNode_1_shared = this.appendStringNode;
                    AppendStringNode appendStringNode_1;
                    if (appendStringNode_1_shared != null) {
                        appendStringNode_1 = appendStringNode_1_shared;
                    } else {
                        appendStringNode_1 = this.insert(AppendStringNode.create());
                        if (appendStringNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.appendStringNode = appendStringNode_1;
                    }
                    ToStringNode toStringNode_1_shared = this.toStringNode;
                    ToStringNode toStringNode_1;
                    if (toStringNode_1_shared != null) {
                        toStringNode_1 = toStringNode_1_shared;
                    } else {
                        toStringNode_1 = this.insert(ToStringNode.create());
                        if (toStringNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.toStringNode = toStringNode_1;
                    }
                    // Adds bit 1; any bits already set stay as they were.
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return repr(arg0Value_1, inliningTarget__1, consumerNode__1, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_1, toStringNode_1);
                }
                Node inliningTarget__2 = null;
                // Values view case; same steps as the keys case with the values consumer.
                if (arg0Value instanceof PDictView.PDictValuesView arg0Value_2) {
                    inliningTarget__2 = this;
                    com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachValueRepr consumerNode__2 = this.insert(ForEachValueReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repr2_consumerNode_ = consumerNode__2;
                    AppendStringNode appendStringNode_2_shared = this.appendStringNode;
                    AppendStringNode appendStringNode_2;
                    if (appendStringNode_2_shared != null) {
                        appendStringNode_2 = appendStringNode_2_shared;
                    } else {
                        appendStringNode_2 = this.insert(AppendStringNode.create());
                        if (appendStringNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.appendStringNode = appendStringNode_2;
                    }
                    ToStringNode toStringNode_2_shared = this.toStringNode;
                    ToStringNode toStringNode_2;
                    if (toStringNode_2_shared != null) {
                        toStringNode_2 = toStringNode_2_shared;
                    } else {
                        toStringNode_2 = this.insert(ToStringNode.create());
                        if (toStringNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.toStringNode = toStringNode_2;
                    }
                    // Adds bit 2 for the values path.
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return repr(arg0Value_2, inliningTarget__2, consumerNode__2, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_2, toStringNode_2);
                }
                Node inliningTarget__3 = null;
                // Items view case; the last type tried before the call is rejected.
                if (arg0Value instanceof PDictView.PDictItemsView arg0Value_3) {
                    inliningTarget__3 = this;
                    com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.ReprNode.ForEachItemRepr consumerNode__3 = this.insert(ForEachItemReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repr3_consumerNode_ = consumerNode__3;
                    AppendStringNode appendStringNode_3_shared = this.appendStringNode;
                    AppendStringNode appendStringNode_3;
                    if (appendStringNode_3_shared != null) {
                        appendStringNode_3 = appendStringNode_3_shared;
                    } else {
                        appendStringNode_3 = this.insert(AppendStringNode.create());
                        if (appendStringNode_3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.appendStringNode = appendStringNode_3;
                    }
                    ToStringNode toStringNode_3_shared = this.toStringNode;
                    ToStringNode toStringNode_3;
                    if (toStringNode_3_shared != null) {
                        toStringNode_3 = toStringNode_3_shared;
                    } else {
                        toStringNode_3 = this.insert(ToStringNode.create());
                        if (toStringNode_3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toStringNode == null) {
                        VarHandle.storeStoreFence();
                        this.toStringNode = toStringNode_3;
                    }
                    // Adds bit 3 for the items path.
                    state_0 = state_0 | 0b1000;
                    this.state_0_ = state_0;
                    return repr(arg0Value_3, inliningTarget__3, consumerNode__3, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_3, toStringNode_3);
                }
                // Reached only when isDictView is true but the argument is none of the three view
                // classes. The exception carries this node and the argument; no bit is set, so the
                // next call tries specialization again.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        /**
         * Consumer for the object path. It takes the frame, a node, the hash storage, an iterator
         * and a ReprState, and returns a ReprState from ForEachDictRepr.dict, passing key and
         * value repr calls, a string cast, a raise node, a length profile, key and value readers
         * and an append node. state_0_ holds bit 0 for its one specialization, the cast in bits
         * 1-8, the raise node in bit 9, the profile in bits 10-11, the key reader in bits 12-16
         * and the value reader in bits 17-21.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachDictRepr.class)
        static final class ForEachDictReprNodeGen extends DictReprBuiltin.ReprNode.ForEachDictRepr {

            /**
             * Single handle on state_0_; every inlined helper below gets a non-overlapping slice
             * of it.
             */
            private static final InlineSupport.StateField STATE_0_ForEachDictRepr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * String cast inlined into bits 1-8 with three reference fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, ForEachDictReprNodeGen.STATE_0_ForEachDictRepr_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
            /**
             * Raise node inlined into one bit, bit 9, with no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ForEachDictReprNodeGen.STATE_0_ForEachDictRepr_UPDATER.subUpdater(9, 1)));
            /**
             * Condition profile in bits 10-11; it records which outcomes of its condition have
             * been seen, so compiled code can leave out branches never taken.
             */
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ForEachDictReprNodeGen.STATE_0_ForEachDictRepr_UPDATER.subUpdater(10, 2)));
            /**
             * Key reader inlined into bits 12-16 with one reference field.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, ForEachDictReprNodeGen.STATE_0_ForEachDictRepr_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKey__field1_", Node.class)));
            /**
             * Value reader in bits 17-21; with the value reader the layout ends at bit 21, so 22
             * bits fit in one int.
             */
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, ForEachDictReprNodeGen.STATE_0_ForEachDictRepr_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itValue__field1_", Node.class)));

            /**
             * Compilation-final like the other state ints; changed only after invalidation in
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Separate dynamic lookup-and-call children for the key and for the value, each
             * created on first execution.
             */
            private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode_;
            private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node itKey__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node itValue__field1_;
            /**
             * This consumer's own append node, separate from the one ReprNodeGen shares among its
             * paths.
             */
            private @Child AppendStringNode appendStringNode_;

            /**
             * The limit is passed to the superclass; ReprNodeGen always passes 3.
             */
            @SuppressWarnings("this-escape")
            private ForEachDictReprNodeGen(int limit) {
                super(limit);
            }

            /**
             * One specialization with no guard: it runs whenever bit 0 is set and all three
             * children are present, otherwise control goes to specialization.
             */
            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                {
                    int state_0 = this.state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active dict(Frame, Node, HashingStorage, HashingStorageIterator, ReprState) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = this.keyReprNode_;
                        if (keyReprNode__ != null) {
                            LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.valueReprNode_;
                            if (valueReprNode__ != null) {
                                AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return DictReprBuiltin.ReprNode.ForEachDictRepr.dict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_IT_VALUE_, appendStringNode__);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before the compilation-final state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * With no guard to test, this always succeeds: it creates both repr children and the
             * append node, sets bit 0 and runs dict, so an UnsupportedSpecializationException
             * cannot arise here.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Key repr child, adopted through insert and published after a store-store fence
                // so a reader of the field sees a complete node.
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(keyReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.keyReprNode_ = keyReprNode__;
                // Value repr child, set up the same way as the key one.
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(valueReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.valueReprNode_ = valueReprNode__;
                // The append node is not shared here; each consumer creates its own.
                AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                // Setting bit 0 once is enough; every later call takes the fast path.
                state_0 = state_0 | 0b1 /* add dict(Frame, Node, HashingStorage, HashingStorageIterator, ReprState) */;
                this.state_0_ = state_0;
                return DictReprBuiltin.ReprNode.ForEachDictRepr.dict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_IT_VALUE_, appendStringNode__);
            }

            /**
             * A new node with state zero and null children; the limit is kept by the superclass.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachDictRepr create(int limit) {
                return new ForEachDictReprNodeGen(limit);
            }
        }

        /**
         * Consumer for the values view. Like the dict-entry consumer but with one repr child and
         * only the value reader, so the reader sits in bits 12-16 instead of 17-21.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachValueRepr.class)
        static final class ForEachValueReprNodeGen extends DictReprBuiltin.ReprNode.ForEachValueRepr {

            private static final InlineSupport.StateField STATE_0_ForEachValueRepr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, ForEachValueReprNodeGen.STATE_0_ForEachValueRepr_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ForEachValueReprNodeGen.STATE_0_ForEachValueRepr_UPDATER.subUpdater(9, 1)));
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ForEachValueReprNodeGen.STATE_0_ForEachValueRepr_UPDATER.subUpdater(10, 2)));
            /**
             * Value reader in bits 12-16, directly after the profile, since there is no key
             * reader.
             */
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, ForEachValueReprNodeGen.STATE_0_ForEachValueRepr_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itValue__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The single dynamic lookup-and-call child, applied to values.
             */
            private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node itValue__field1_;
            private @Child AppendStringNode appendStringNode_;

            @SuppressWarnings("this-escape")
            private ForEachValueReprNodeGen(int limit) {
                super(limit);
            }

            /**
             * Runs when bit 0 is set and both children exist; otherwise specializes.
             */
            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                {
                    int state_0 = this.state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active dict(Frame, Node, HashingStorage, HashingStorageIterator, ReprState) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = this.reprNode_;
                        if (reprNode__ != null) {
                            AppendStringNode appendStringNode__ = this.appendStringNode_;
                            if (appendStringNode__ != null) {
                                Node inliningTarget__ = this;
                                // The frame is forwarded, unlike in the keys consumer.
                                return DictReprBuiltin.ReprNode.ForEachValueRepr.dict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_VALUE_, appendStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Creates the repr child and the append node, sets bit 0 and runs dict once.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(reprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reprNode_ = reprNode__;
                AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                state_0 = state_0 | 0b1 /* add dict(Frame, Node, HashingStorage, HashingStorageIterator, ReprState) */;
                this.state_0_ = state_0;
                return DictReprBuiltin.ReprNode.ForEachValueRepr.dict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_VALUE_, appendStringNode__);
            }

            /**
             * New node with state zero; limit goes to the superclass.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachValueRepr create(int limit) {
                return new ForEachValueReprNodeGen(limit);
            }
        }

        /**
         * Consumer for the keys view. Its one specialization, ForEachKeyRepr.append, takes no
         * frame, so the frame passed to execute is dropped. The key reader sits in bits 12-16
         * after the same cast, raise and profile slices as the other consumers.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachKeyRepr.class)
        static final class ForEachKeyReprNodeGen extends DictReprBuiltin.ReprNode.ForEachKeyRepr {

            private static final InlineSupport.StateField STATE_0_ForEachKeyRepr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, ForEachKeyReprNodeGen.STATE_0_ForEachKeyRepr_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ForEachKeyReprNodeGen.STATE_0_ForEachKeyRepr_UPDATER.subUpdater(9, 1)));
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ForEachKeyReprNodeGen.STATE_0_ForEachKeyRepr_UPDATER.subUpdater(10, 2)));
            /**
             * Key reader in bits 12-16 with one reference field.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, ForEachKeyReprNodeGen.STATE_0_ForEachKeyRepr_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKey__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The single dynamic lookup-and-call child, applied to keys.
             */
            private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node itKey__field1_;
            private @Child AppendStringNode appendStringNode_;

            @SuppressWarnings("this-escape")
            private ForEachKeyReprNodeGen(int limit) {
                super(limit);
            }

            /**
             * The frame argument is accepted to satisfy the shared signature but not forwarded.
             */
            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                {
                    int state_0 = this.state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active append(Node, HashingStorage, HashingStorageIterator, ReprState) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = this.reprNode_;
                        if (reprNode__ != null) {
                            AppendStringNode appendStringNode__ = this.appendStringNode_;
                            if (appendStringNode__ != null) {
                                Node inliningTarget__ = this;
                                // Calls append, not dict: same node, storage, iterator and state
                                // arguments, without a frame.
                                return DictReprBuiltin.ReprNode.ForEachKeyRepr.append(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, appendStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Takes no frame, since append does not need one; otherwise it sets up the repr child
             * and append node the same way as the other consumers.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(reprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reprNode_ = reprNode__;
                AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                // Bit 0 marks append as active.
                state_0 = state_0 | 0b1 /* add append(Node, HashingStorage, HashingStorageIterator, ReprState) */;
                this.state_0_ = state_0;
                return DictReprBuiltin.ReprNode.ForEachKeyRepr.append(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, appendStringNode__);
            }

            /**
             * New node with state zero; limit goes to the superclass.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachKeyRepr create(int limit) {
                return new ForEachKeyReprNodeGen(limit);
            }
        }

        /**
         * Consumer for the items view. It has the same state layout and children as the dict-entry
         * consumer (key and value repr calls, key reader in bits 12-16, value reader in bits
         * 17-21) but forwards to ForEachItemRepr.dict.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachItemRepr.class)
        static final class ForEachItemReprNodeGen extends DictReprBuiltin.ReprNode.ForEachItemRepr {

            private static final InlineSupport.StateField STATE_0_ForEachItemRepr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, ForEachItemReprNodeGen.STATE_0_ForEachItemRepr_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ForEachItemReprNodeGen.STATE_0_ForEachItemRepr_UPDATER.subUpdater(9, 1)));
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ForEachItemReprNodeGen.STATE_0_ForEachItemRepr_UPDATER.subUpdater(10, 2)));
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, ForEachItemReprNodeGen.STATE_0_ForEachItemRepr_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKey__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, ForEachItemReprNodeGen.STATE_0_ForEachItemRepr_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itValue__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Key and value repr children, created together on first execution.
             */
            private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode_;
            private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node itKey__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node itValue__field1_;
            private @Child AppendStringNode appendStringNode_;

            @SuppressWarnings("this-escape")
            private ForEachItemReprNodeGen(int limit) {
                super(limit);
            }

            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                {
                    int state_0 = this.state_0_;
                    // Runs when bit 0 is set and all three children exist.
                    if ((state_0 & 0b1) != 0 /* is-active dict(Frame, Node, HashingStorage, HashingStorageIterator, ReprState) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = this.keyReprNode_;
                        if (keyReprNode__ != null) {
                            LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.valueReprNode_;
                            if (valueReprNode__ != null) {
                                AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return DictReprBuiltin.ReprNode.ForEachItemRepr.dict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_IT_VALUE_, appendStringNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Creates both repr children and the append node, sets bit 0 and runs dict once.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, DictReprBuiltin.ReprNode.ReprState arg3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(keyReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.keyReprNode_ = keyReprNode__;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(valueReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.valueReprNode_ = valueReprNode__;
                AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                state_0 = state_0 | 0b1 /* add dict(Frame, Node, HashingStorage, HashingStorageIterator, ReprState) */;
                this.state_0_ = state_0;
                return DictReprBuiltin.ReprNode.ForEachItemRepr.dict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_IT_VALUE_, appendStringNode__);
            }

            /**
             * New node with state zero; limit goes to the superclass.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachItemRepr create(int limit) {
                return new ForEachItemReprNodeGen(limit);
            }
        }
    }

    /**
     * Writes the items of a POrderedDict into a TruffleStringBuilder through
     * ReprOrderedDictItemsNode.repr, using a method-call node, an iterator lookup, a next-item
     * node and a FormatKeyValueDictRepr child. state_0_ holds bit 0 for the one specialization,
     * the method call in bits 1-10 and the iterator lookup in bits 11-12. The next-item node needs
     * 28 + 21 = 49 bits, more than one int, so it spans state_1_ and state_2_.
     */
    @GeneratedBy(DictReprBuiltin.ReprOrderedDictItemsNode.class)
    public static final class ReprOrderedDictItemsNodeGen extends DictReprBuiltin.ReprOrderedDictItemsNode {

        private static final InlineSupport.StateField STATE_0_ReprOrderedDictItemsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Method-call helper inlined into bits 1-10 of state_0_, with eleven reference fields for
         * its caches.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ReprOrderedDictItemsNodeGen.STATE_0_ReprOrderedDictItemsNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Iterator lookup inlined into bits 11-12 with one reference field.
         */
        private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ReprOrderedDictItemsNodeGen.STATE_0_ReprOrderedDictItemsNode_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
        /**
         * These two extra state ints exist only for the next-item node, which gets bits 0-27 of
         * state_1_ and bits 0-20 of state_2_.
         */
        private static final InlineSupport.StateField STATE_1_ReprOrderedDictItemsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_ReprOrderedDictItemsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The next-item helper takes two state slices plus ten reference fields, numbered 2 to 11.
         * The field numbered 4 is typed Object rather than Node.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, ReprOrderedDictItemsNodeGen.STATE_1_ReprOrderedDictItemsNode_UPDATER.subUpdater(0, 28), ReprOrderedDictItemsNodeGen.STATE_2_ReprOrderedDictItemsNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));

        /**
         * Only bit 0 is a path bit; the rest belongs to the method-call and iterator helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
        /**
         * Ordinary child, created once on first execution and passed to repr on every call.
         */
        private @Child DictReprBuiltin.FormatKeyValueDictRepr formatKeyValueDictRepr_;

        @SuppressWarnings("this-escape")
        private ReprOrderedDictItemsNodeGen() {
        }

        /**
         * One specialization with no guard; the result goes into the builder argument, so nothing
         * is returned.
         */
        @Override
        public void execute(VirtualFrame frameValue, POrderedDict arg0Value, TruffleStringBuilder arg1Value) {
            {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.FormatKeyValueDictRepr formatKeyValueDictRepr__ = this.formatKeyValueDictRepr_;
                    if (formatKeyValueDictRepr__ != null) {
                        Node inliningTarget__ = this;
                        DictReprBuiltin.ReprOrderedDictItemsNode.repr(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_METHOD_, INLINED_GET_ITER_, INLINED_NEXT_NODE_, formatKeyValueDictRepr__);
                        return;
                    }
                }
            }
            // Leaves compiled code before the compilation-final state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Creates the formatter child, sets bit 0 and runs repr once. With no guard it never
         * rejects its arguments.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, POrderedDict arg0Value, TruffleStringBuilder arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // A new formatter node adopted through insert; it brings its own key and value repr
            // children.
            com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin.FormatKeyValueDictRepr formatKeyValueDictRepr__ = this.insert(FormatKeyValueDictReprNodeGen.create());
            Objects.requireNonNull(formatKeyValueDictRepr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.formatKeyValueDictRepr_ = formatKeyValueDictRepr__;
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            DictReprBuiltin.ReprOrderedDictItemsNode.repr(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_METHOD_, INLINED_GET_ITER_, INLINED_NEXT_NODE_, formatKeyValueDictRepr__);
        }

        /**
         * New node with all three state ints zero and every child field null.
         */
        @NeverDefault
        public static DictReprBuiltin.ReprOrderedDictItemsNode create() {
            return new ReprOrderedDictItemsNodeGen();
        }
    }

    /**
     * Formats one key and value with a ReprState, forwarding to FormatKeyValueDictRepr.keyValue.
     * It gets key and value directly, so unlike the consumers it has no iterator readers. state_0_
     * holds bit 0 for the specialization, the cast in bits 1-8, the raise node in bit 9 and the
     * profile in bits 10-11.
     */
    @GeneratedBy(DictReprBuiltin.FormatKeyValueDictRepr.class)
    public static final class FormatKeyValueDictReprNodeGen extends DictReprBuiltin.FormatKeyValueDictRepr {

        private static final InlineSupport.StateField STATE_0_FormatKeyValueDictRepr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * String cast in bits 1-8 with three reference fields; same slice as in the consumers.
         */
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, FormatKeyValueDictReprNodeGen.STATE_0_FormatKeyValueDictRepr_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FormatKeyValueDictReprNodeGen.STATE_0_FormatKeyValueDictRepr_UPDATER.subUpdater(9, 1)));
        /**
         * Profile in bits 10-11; the layout ends at bit 11.
         */
        private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FormatKeyValueDictReprNodeGen.STATE_0_FormatKeyValueDictRepr_UPDATER.subUpdater(10, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Separate dynamic lookup-and-call children for the key and the value.
         */
        private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode_;
        private @Child LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node castStr__field3_;
        private @Child AppendStringNode appendStringNode_;

        @SuppressWarnings("this-escape")
        private FormatKeyValueDictReprNodeGen() {
        }

        /**
         * Package-private and void. Arguments are the key, the value and the ReprState; it runs
         * keyValue when bit 0 is set and all three children exist.
         */
        @Override
        void execute(Object arg0Value, Object arg1Value, DictReprBuiltin.ReprNode.ReprState arg2Value) {
            {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active keyValue(Object, Object, ReprState) */) {
                    LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = this.keyReprNode_;
                    if (keyReprNode__ != null) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.valueReprNode_;
                        if (valueReprNode__ != null) {
                            AppendStringNode appendStringNode__ = this.appendStringNode_;
                            if (appendStringNode__ != null) {
                                Node inliningTarget__ = this;
                                DictReprBuiltin.FormatKeyValueDictRepr.keyValue(arg0Value, arg1Value, arg2Value, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, appendStringNode__);
                                return;
                            }
                        }
                    }
                }
            }
            // Leaves compiled code before the compilation-final state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Creates both repr children and the append node, each published after a store-store
         * fence, sets bit 0 and runs keyValue once.
         */
        private void executeAndSpecialize(Object arg0Value, Object arg1Value, DictReprBuiltin.ReprNode.ReprState arg2Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
            Objects.requireNonNull(keyReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.keyReprNode_ = keyReprNode__;
            LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
            Objects.requireNonNull(valueReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.valueReprNode_ = valueReprNode__;
            AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.appendStringNode_ = appendStringNode__;
            // One bit covers the only specialization; after this call execute always takes the
            // fast path.
            state_0 = state_0 | 0b1 /* add keyValue(Object, Object, ReprState) */;
            this.state_0_ = state_0;
            DictReprBuiltin.FormatKeyValueDictRepr.keyValue(arg0Value, arg1Value, arg2Value, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, appendStringNode__);
        }

        /**
         * New formatter with state zero; ReprOrderedDictItemsNodeGen calls this during its own
         * specialization.
         */
        @NeverDefault
        public static DictReprBuiltin.FormatKeyValueDictRepr create() {
            return new FormatKeyValueDictReprNodeGen();
        }
    }
}
