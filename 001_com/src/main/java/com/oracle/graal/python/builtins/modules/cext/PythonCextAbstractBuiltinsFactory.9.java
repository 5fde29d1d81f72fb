package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Keys.class)
    static final class PyMapping_KeysNodeGen extends PythonCextAbstractBuiltins.PyMapping_Keys {
        /**
         * One int holds all specialization state. Bit 0 marks the builtin-dict path and bit 1
         * marks the fallback path. Bits 2-3 are lent to the inlined attribute lookup below, so new
         * flags must avoid bits 0-3.
         */
        private static final InlineSupport.StateField STATE_0_PyMapping_Keys_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined lookup keeps no object of its own. It reads and writes state bits 2-3 of
         * this node and the two fallback_getAttrNode__field fields, so those names must match the
         * fields declared below.
         */
        private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Keys_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field2_", Node.class) ));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Node.Child private ListNodes.ConstructListNode listNode;

        @Node.Child private DictBuiltins.KeysNode keys_keysNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field2_;
        @Node.Child private CallNode fallback_callNode_;

        private PyMapping_KeysNodeGen() {}

        /**
         * Returns true for everything except a builtin dict. This keeps the fallback disjoint from
         * the dict path, so a dict subclass or any other mapping always goes through the fallback.
         */
        private boolean fallbackGuard_(Object value) {
            if ((value instanceof PDict)) {
                PDict dict__ = (PDict) value;
                if (PGuards.isBuiltinDict(dict__)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = this.state_0_;
            // Fast path. A zero state means nothing has been specialized yet, so the first call
            // always drops through to specialization.
            if ((state_0 & 0b11) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode) || fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode) */ && (value instanceof PDict)) {
                    PDict d = (PDict) value;
                    DictBuiltins.KeysNode keysNode__ = this.keys_keysNode_;
                    // Null checks on the cached children cover a reader that sees the state bit
                    // before the field write. Such a call falls through to respecialization
                    // instead of dereferencing null.
                    if (keysNode__ != null) {
                        ListNodes.ConstructListNode listNode = this.listNode;
                        if (listNode != null) {
                            // The dict path applies only to builtin dicts. A PDict that fails this
                            // check is tried against the fallback next, and if that bit is unset
                            // it triggers specialization.
                            if (PGuards.isBuiltinDict(d)) {
                                return keys(d, keysNode__, listNode);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    CallNode callNode__ = this.fallback_callNode_;
                    if (callNode__ != null) {
                        ListNodes.ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            // The inlined getattr node uses this node as its storage holder, so it
                            // must be passed as the inlining target.
                            Node inliningTarget = this;
                            if (fallbackGuard_(value)) {
                                return keys(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
                            }
                        }
                    }
                }
            }
            // Reaching here means state must change. Compiled code built on the old state is
            // invalidated, and specialization runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Specializations are only ever added, never removed. A node that has seen both a builtin
         * dict and another mapping keeps both bits set and tests the dict path first.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = this.state_0_;
            if ((value instanceof PDict)) {
                PDict d = (PDict) value;
                if (PGuards.isBuiltinDict(d)) {
                    // The child is inserted so it is adopted into this tree before use.
                    DictBuiltins.KeysNode keysNode__ = super.insert((DictBuiltinsFactory.KeysNodeFactory.create()));
                    // Null stands for "not yet initialized" in the cached fields, so a factory
                    // that returned null would make the fast path respecialize forever.
                    Objects.requireNonNull(keysNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the new child's own writes visible before its reference is
                    // published. Without it, another thread could see a half-built node through
                    // keys_keysNode_.
                    VarHandle.storeStoreFence();
                    this.keys_keysNode_ = keysNode__;
                    ListNodes.ConstructListNode listNode = null;
                    // listNode is shared with the fallback path. The node already adopted by
                    // whichever path specialized first is reused rather than replaced.
                    ListNodes.ConstructListNode listNode__shared = this.listNode;
                    if (listNode__shared != null) {
                        listNode = listNode__shared;
                    } else {
                        listNode = super.insert((ListNodes.ConstructListNode.create()));
                        if (listNode == null) {
                            // A null here would be indistinguishable from the uninitialized shared
                            // field, so it is rejected outright.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Writes only when still unset, so a list node another path already installed
                    // is never overwritten.
                    if (this.listNode == null) {
                        VarHandle.storeStoreFence();
                        this.listNode = listNode;
                    }
                    // The state bit is published only after every child it relies on has been
                    // stored. A reader that sees the bit then finds the fields set, and the null
                    // checks catch any reordering.
                    state_0 = state_0 | 0b1 /* add-active keys(PDict, KeysNode, ConstructListNode) */;
                    this.state_0_ = state_0;
                    return keys(d, keysNode__, listNode);
                }
            }
            // Everything that is not a builtin dict lands here. That includes dict subclasses,
            // other mappings, and objects for which the attribute lookup or call may raise.
            Node inliningTarget = null;
            inliningTarget = this;
            // The call node is fresh for each specialization, while the list node below is shared
            // with the dict path.
            CallNode callNode__ = super.insert((CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_callNode_ = callNode__;
            ListNodes.ConstructListNode listNode1 = null;
            ListNodes.ConstructListNode listNode1__shared = this.listNode;
            if (listNode1__shared != null) {
                listNode1 = listNode1__shared;
            } else {
                listNode1 = super.insert((ListNodes.ConstructListNode.create()));
                if (listNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.listNode == null) {
                VarHandle.storeStoreFence();
                this.listNode = listNode1;
            }
            // Sets the fallback bit without clearing bit 0, so both paths can be active together.
            state_0 = state_0 | 0b10 /* add-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
            this.state_0_ = state_0;
            return keys(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
        }

        /**
         * Never returns null, so callers may cache the result in a field where null means
         * uninitialized.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Keys create() {
            return new PyMapping_KeysNodeGen();
        }

    }

    /**
     * Same layout and state bits as PyMapping_KeysNodeGen, with items in place of keys. Bit 0 is
     * the builtin-dict path, bit 1 is the fallback, and bits 2-3 belong to the inlined lookup.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Items.class)
    static final class PyMapping_ItemsNodeGen extends PythonCextAbstractBuiltins.PyMapping_Items {
        private static final InlineSupport.StateField STATE_0_PyMapping_Items_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Items_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field2_", Node.class) ));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Node.Child private ListNodes.ConstructListNode listNode;

        @Node.Child private DictBuiltins.ItemsNode items_itemsNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field2_;
        @Node.Child private CallNode fallback_callNode_;

        private PyMapping_ItemsNodeGen() {}

        /**
         * Excludes only builtin dicts, which keeps the fallback disjoint from the items path.
         */
        private boolean fallbackGuard_(Object value) {
            if ((value instanceof PDict)) {
                PDict dict__ = (PDict) value;
                if (PGuards.isBuiltinDict(dict__)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b11) != 0 /* is-active items(PDict, ItemsNode, ConstructListNode) || fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active items(PDict, ItemsNode, ConstructListNode) */ && (value instanceof PDict)) {
                    PDict dict = (PDict) value;
                    DictBuiltins.ItemsNode itemsNode__ = this.items_itemsNode_;
                    if (itemsNode__ != null) {
                        ListNodes.ConstructListNode listNode = this.listNode;
                        if (listNode != null) {
                            // A dict subclass fails this check and is served by the fallback.
                            if (PGuards.isBuiltinDict(dict)) {
                                return items(dict, itemsNode__, listNode);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    CallNode callNode__ = this.fallback_callNode_;
                    if (callNode__ != null) {
                        ListNodes.ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            Node inliningTarget = this;
                            if (fallbackGuard_(value)) {
                                return items(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
                            }
                        }
                    }
                }
            }
            // An unmatched state or value invalidates compiled code and specializes in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = this.state_0_;
            if ((value instanceof PDict)) {
                PDict dict = (PDict) value;
                if (PGuards.isBuiltinDict(dict)) {
                    DictBuiltins.ItemsNode itemsNode__ = super.insert((DictBuiltinsFactory.ItemsNodeFactory.create()));
                    Objects.requireNonNull(itemsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes a fully constructed items node, as in the keys path.
                    VarHandle.storeStoreFence();
                    this.items_itemsNode_ = itemsNode__;
                    ListNodes.ConstructListNode listNode = null;
                    ListNodes.ConstructListNode listNode__shared = this.listNode;
                    if (listNode__shared != null) {
                        listNode = listNode__shared;
                    } else {
                        listNode = super.insert((ListNodes.ConstructListNode.create()));
                        if (listNode == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Keeps a shared list node already installed by the fallback path.
                    if (this.listNode == null) {
                        VarHandle.storeStoreFence();
                        this.listNode = listNode;
                    }
                    state_0 = state_0 | 0b1 /* add-active items(PDict, ItemsNode, ConstructListNode) */;
                    this.state_0_ = state_0;
                    return items(dict, itemsNode__, listNode);
                }
            }
            Node inliningTarget = null;
            inliningTarget = this;
            CallNode callNode__ = super.insert((CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_callNode_ = callNode__;
            ListNodes.ConstructListNode listNode1 = null;
            ListNodes.ConstructListNode listNode1__shared = this.listNode;
            if (listNode1__shared != null) {
                listNode1 = listNode1__shared;
            } else {
                listNode1 = super.insert((ListNodes.ConstructListNode.create()));
                if (listNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Keeps a shared list node already installed by the items path.
            if (this.listNode == null) {
                VarHandle.storeStoreFence();
                this.listNode = listNode1;
            }
            state_0 = state_0 | 0b10 /* add-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
            this.state_0_ = state_0;
            return items(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Items create() {
            return new PyMapping_ItemsNodeGen();
        }

    }

    /**
     * Like the keys and items nodes, but the fallback also carries an inlined raise node in state
     * bit 4.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Values.class)
    static final class PyMapping_ValuesNodeGen extends PythonCextAbstractBuiltins.PyMapping_Values {
        private static final InlineSupport.StateField STATE_0_PyMapping_Values_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Values_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field2_", Node.class) ));
        /**
         * This inlined raise node takes state bit 4 through subUpdater(4, 1). That bit lies just
         * past the lookup's bits 2-3, so the three users of state_0_ never overlap.
         */
        private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyMapping_Values_UPDATER.subUpdater(4, 1) ));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Node.Child private ListNodes.ConstructListNode listNode;

        @Node.Child private DictBuiltins.ValuesNode values_valuesNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field2_;
        @Node.Child private CallNode fallback_callNode_;

        private PyMapping_ValuesNodeGen() {}

        private boolean fallbackGuard_(Object value) {
            if ((value instanceof PDict)) {
                PDict dict__ = (PDict) value;
                if (PGuards.isBuiltinDict(dict__)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = this.state_0_;
            // Any nonzero value in bits 0-1 means at least one path is active. Bits 2-4 belong to
            // inlined nodes and are not tested here.
            if ((state_0 & 0b11) != 0 /* is-active values(PDict, ConstructListNode, ValuesNode) || fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active values(PDict, ConstructListNode, ValuesNode) */ && (value instanceof PDict)) {
                    PDict dict = (PDict) value;
                    // This path reads the shared list node before the values node, matching the
                    // argument order of values(dict, listNode, valuesNode).
                    ListNodes.ConstructListNode listNode = this.listNode;
                    if (listNode != null) {
                        DictBuiltins.ValuesNode valuesNode__ = this.values_valuesNode_;
                        if (valuesNode__ != null) {
                            if (PGuards.isBuiltinDict(dict)) {
                                return values(dict, listNode, valuesNode__);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode) */) {
                    CallNode callNode__ = this.fallback_callNode_;
                    if (callNode__ != null) {
                        ListNodes.ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            Node inliningTarget = this;
                            if (fallbackGuard_(value)) {
                                // The raise node is passed so the fallback can raise from this
                                // node's frame without a child of its own.
                                return values(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = this.state_0_;
            if ((value instanceof PDict)) {
                PDict dict = (PDict) value;
                if (PGuards.isBuiltinDict(dict)) {
                    // Here the shared list node is installed before the dict-specific child, the
                    // reverse of the keys and items nodes. The state bit is still written last.
                    ListNodes.ConstructListNode listNode = null;
                    ListNodes.ConstructListNode listNode__shared = this.listNode;
                    if (listNode__shared != null) {
                        listNode = listNode__shared;
                    } else {
                        listNode = super.insert((ListNodes.ConstructListNode.create()));
                        if (listNode == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.listNode == null) {
                        VarHandle.storeStoreFence();
                        this.listNode = listNode;
                    }
                    // Inserted after the shared list node. If this factory fails, listNode may
                    // already be set while bit 0 stays clear. That is harmless, because the
                    // fallback reuses it.
                    DictBuiltins.ValuesNode valuesNode__ = super.insert((DictBuiltinsFactory.ValuesNodeFactory.create()));
                    Objects.requireNonNull(valuesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.values_valuesNode_ = valuesNode__;
                    state_0 = state_0 | 0b1 /* add-active values(PDict, ConstructListNode, ValuesNode) */;
                    this.state_0_ = state_0;
                    return values(dict, listNode, valuesNode__);
                }
            }
            // Non-dict values and dict subclasses reach the fallback, which also receives the
            // inlined raise node.
            Node inliningTarget = null;
            inliningTarget = this;
            CallNode callNode__ = super.insert((CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_callNode_ = callNode__;
            ListNodes.ConstructListNode listNode1 = null;
            ListNodes.ConstructListNode listNode1__shared = this.listNode;
            if (listNode1__shared != null) {
                listNode1 = listNode1__shared;
            } else {
                listNode1 = super.insert((ListNodes.ConstructListNode.create()));
                if (listNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.listNode == null) {
                VarHandle.storeStoreFence();
                this.listNode = listNode1;
            }
            state_0 = state_0 | 0b10 /* add-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode) */;
            this.state_0_ = state_0;
            return values(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1, INLINED_FALLBACK_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Values create() {
            return new PyMapping_ValuesNodeGen();
        }

    }
}
