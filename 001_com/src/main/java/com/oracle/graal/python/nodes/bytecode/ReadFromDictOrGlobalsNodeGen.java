/*
 * Implements ReadFromDictOrGlobalsNode, passing the slot, dict and name to read along with a
 * get-item helper, a ReadGlobalOrBuiltinNode and an error profile, and returning the int that read
 * produces. The get-item helper and the error profile are inlined into separate bit ranges of
 * state_0_ and their own reference fields. Bit 0 marks that readGlobal_ has been installed. As in
 * the other lazily filled nodes, the first execute leaves compiled code, creates and adopts the
 * child, publishes it, sets the bit and calls read. Later calls go straight to read. The uncached
 * variant passes the uncached forms of all three helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.frame.ReadGlobalOrBuiltinNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadFromDictOrGlobalsNode.class)
public final class ReadFromDictOrGlobalsNodeGen extends ReadFromDictOrGlobalsNode {

    private static final InlineSupport.StateField STATE_0_ReadFromDictOrGlobalsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(1, 4) gives the get-item helper bits 1 to 4 and four reference fields. Bit 0
     * stays for the active flag.
     */
    private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, ReadFromDictOrGlobalsNodeGen.STATE_0_ReadFromDictOrGlobalsNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
    /**
     * subUpdater(5, 21) gives the error profile bits 5 to 25, directly after the get-item bits, so
     * 26 bits of state_0_ are used in all.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, ReadFromDictOrGlobalsNodeGen.STATE_0_ReadFromDictOrGlobalsNode_UPDATER.subUpdater(5, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_",
                    Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field3_", Node.class)));
    private static final ReadFromDictOrGlobalsNodeGen.Uncached UNCACHED = new ReadFromDictOrGlobalsNodeGen.Uncached();

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;

    /**
     * Unlike the inlined helpers, this is an ordinary child node. It stays null until the first
     * execute.
     */
    @Child private ReadGlobalOrBuiltinNode readGlobal_;

    @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field3_;

    private ReadFromDictOrGlobalsNodeGen() {
    }

    @Override
    public int execute(VirtualFrame frame, int slot, Object dict, TruffleString name) {
        int state_0 = state_0_;
        // Fast path taken only when bit 0 is set and readGlobal_ is non-null; otherwise the call
        // goes to specialization.
        if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, int, Object, TruffleString) */) {
            ReadGlobalOrBuiltinNode readGlobal = readGlobal_;
            if (readGlobal != null) {
                Node inliningTarget = this;
                return read(frame, slot, dict, name, inliningTarget, INLINED_GET_ITEM_NODE_, readGlobal, INLINED_ERROR_PROFILE_);
            }
        }
        // Compiled code assumes state_0_ is constant, so it is invalidated before specialization
        // changes the state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, slot, dict, name);
    }

    private int executeAndSpecialize(VirtualFrame frame, int slot, Object dict, TruffleString name) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new node so it belongs to this node's tree.
        ReadGlobalOrBuiltinNode readGlobal = (ReadGlobalOrBuiltinNode) this.insert((ReadGlobalOrBuiltinNode.create()));
        // A null here would fail the fast path's null check on every call, so it is rejected at
        // once.
        Objects.requireNonNull(readGlobal,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the node's construction and adoption before it is published in
        // readGlobal_, so other threads never see a partly built child.
        VarHandle.storeStoreFence();
        this.readGlobal_ = readGlobal;
        // The bit is set only after the field is stored. A reader that sees the bit but a null
        // field still falls back safely.
        state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, int, Object, TruffleString) */;
        this.state_0_ = state_0;
        // The call that specializes also performs the read and returns its result.
        return read(frame, slot, dict, name, inliningTarget, INLINED_GET_ITEM_NODE_, readGlobal, INLINED_ERROR_PROFILE_);
    }

    @NeverDefault
    public static ReadFromDictOrGlobalsNode create() {
        return new ReadFromDictOrGlobalsNodeGen();
    }

    @NeverDefault
    public static ReadFromDictOrGlobalsNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ReadFromDictOrGlobalsNode.class)
    @DenyReplace
    private static final class Uncached extends ReadFromDictOrGlobalsNode implements UnadoptableNode {

        @Override
        public int execute(VirtualFrame frame, int slot, Object dict, TruffleString name) {
            // All three helpers are uncached, and this serves as the inlining target, so the
            // shared UNCACHED instance keeps no per-call state.
            return read(frame, slot, dict, name, this, PyObjectGetItem.getUncached(), ReadGlobalOrBuiltinNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
        }
    }
}
