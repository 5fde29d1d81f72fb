/*
 * Runs DeleteDictNode.doPythonObject on a Python object, supplying three helpers: one reads hidden
 * attributes, one writes them, and one copies hashing storage. The helpers keep their state inside
 * this node, in one int field split into bit ranges plus five child fields, so a single node
 * carries all three. Uncached supplies the helpers' shared uncached forms instead.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(DeleteDictNode.class)
public final class DeleteDictNodeGen extends DeleteDictNode {

    /**
     * Handle to the shared state int. Each helper gets its own slice: bit 0 for reading, bits 1 to
     * 3 for writing and bits 4 to 12 for copying.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNode", Node.class)));
    private static final HiddenAttr.WriteNode INLINED_WRITE_HIDDEN_ATTR_NODE = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeHiddenAttrNode", Node.class)));
    /**
     * Besides its nine state bits, the copy helper needs three child slots, copyNode1 to
     * copyNode3.
     */
    private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_UPDATER.subUpdater(4, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode3", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Changed only through the helpers' slices, never directly by this class.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node readHiddenAttrNode;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHiddenAttrNode;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode2;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode3;

    private DeleteDictNodeGen() {
    }

    @Override
    public void execute(final PythonObject self) {
        // This node is passed as the inlining target, so the static helper instances find their
        // state and children in this node's fields.
        Node inliningTarget = this;
        doPythonObject(self, inliningTarget, INLINED_READ_HIDDEN_ATTR_NODE, INLINED_WRITE_HIDDEN_ATTR_NODE, INLINED_COPY_NODE);
    }

    @NeverDefault
    public static DeleteDictNode create() {
        return new DeleteDictNodeGen();
    }

    @NeverDefault
    public static DeleteDictNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(DeleteDictNode.class)
    @DenyReplace
    private static final class Uncached extends DeleteDictNode implements UnadoptableNode {

        /**
         * Kept out of compiled code; it needs no state because every helper it passes is uncached.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public void execute(final PythonObject self) {
            DeleteDictNode.doPythonObject(self, this, HiddenAttr.ReadNode.getUncached(), HiddenAttr.WriteNode.getUncached(), HashingStorageNodesFactory.HashingStorageCopyNodeGen.getUncached());
        }

    }
}
