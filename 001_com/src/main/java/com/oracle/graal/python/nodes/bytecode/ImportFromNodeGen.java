/*
 * Looks up an imported name on a module object by passing v and name to doImport with an inlined
 * PyObjectLookupAttr and an inlined branch profile for the possibly-circular case. This node has
 * no specialization bits of its own: execute always calls doImport directly, and the inlined
 * helpers keep all their state in state_0_ and the eight lookupAttr node fields. Both execute
 * variants cast the frame to VirtualFrame. The Uncached variant passes uncached helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(ImportFromNode.class)
public final class ImportFromNodeGen extends ImportFromNode {

    private static final InlineSupport.StateField STATE_0_ImportFromNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Because the node has no flags of its own, the attribute lookup starts at bit 0 and takes
     * bits 0–4 (5 bits), plus eight node fields bound by their string names.
     */
    private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ImportFromNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", com.oracle.truffle.api.nodes.Node.class)));
    /**
     * The branch profile takes the single bit 5, directly after the lookup's range. Resizing
     * either range must keep them disjoint.
     */
    private static final InlinedBranchProfile INLINED_MAYBE_CIRCULAR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ImportFromNode_UPDATER.subUpdater(5, 1)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Holds only the helpers' bits and is treated as a constant in compiled code. The helpers
     * handle their own invalidation.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * These eight fields are found by the names passed to ReferenceField.create, so renaming any
     * of them breaks the inlined lookup.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;

    private ImportFromNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Object v, TruffleString name) {
        // There is no fallback path: every call passes this node as the inlining target, so the
        // helpers' state lives here.
        Node inliningTargetShared = this;
        return doImport((VirtualFrame) frameValue, v, name, inliningTargetShared, INLINED_LOOKUP_ATTR_, INLINED_MAYBE_CIRCULAR_PROFILE_);
    }

    @NeverDefault
    public static ImportFromNode create() {
        return new ImportFromNodeGen();
    }

    @NeverDefault
    public static ImportFromNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ImportFromNode.class)
    @DenyReplace
    private static final class Uncached extends ImportFromNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Object v, TruffleString name) {
            // Uses the node itself as the inlining target, with stateless uncached helpers.
            return doImport((VirtualFrame) frameValue, v, name, this, PyObjectLookupAttr.getUncached(), InlinedBranchProfile.getUncached());
        }
    }
}
