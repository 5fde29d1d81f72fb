/*
 * Provides two ways to run GetNextVaArgNode: one shared uncached instance, and an inlined form
 * that keeps its state bit and helper node in fields of a host node. Both end in
 * GetNextVaArgNode.doGeneric with a PCallCapiFunction node. The inlined form creates that node
 * once per host, stores it, and sets the bit so that later calls skip creation.
 */
package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetNextVaArgNode.class)
public final class GetNextVaArgNodeGen {
    /**
     * getUncached always returns this single shared instance.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Uncached version of {@link GetNextVaArgNode}.
     */
    @NeverDefault
    public static GetNextVaArgNode getUncached() {
        return UNCACHED;
    }

    /**
     * Inlined version of {@link GetNextVaArgNode}.
     */
    @NeverDefault
    public static GetNextVaArgNode inline(
                    @InlineSupport.RequiredFields({
                                    // Callers must provide one state bit and one node reference,
                                    // which the constructor takes at indexes 0 and 1.
                                    @InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    }) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Uncached version of {@link GetNextVaArgNode}.
     */
    @DenyReplace
    @GeneratedBy(GetNextVaArgNode.class)
    private static final class Uncached extends GetNextVaArgNode implements UnadoptableNode {
        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Node node_, Object vaList) throws InteropException {
            // Uses the global uncached PCallCapiFunction and ignores node_, so nothing is stored.
            return GetNextVaArgNode.doGeneric(vaList, CExtNodes.PCallCapiFunction.getUncached());
        }

    }

    /**
     * Inlined version of {@link GetNextVaArgNode}.
     */
    @DenyReplace
    @GeneratedBy(GetNextVaArgNode.class)
    private static final class Inlined extends GetNextVaArgNode implements UnadoptableNode {
        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<CExtNodes.PCallCapiFunction> nextNodeField;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(GetNextVaArgNode.class);
            // State bit 0 records whether the PCallCapiFunction reference has been stored in the
            // host node.
            this.stateField = target.getState(0, 1);
            this.nextNodeField = target.getReference(1, CExtNodes.PCallCapiFunction.class);
        }

        @Override
        public Object execute(Node node_, Object vaList) throws InteropException {
            // node_ is the host node whose fields hold the state and the helper, and every read
            // and write below goes through it.
            int state_ = stateField.get(node_);
            if (state_ != 0 /* is-active next( Object, PCallCapiFunction) */) {
                CExtNodes.PCallCapiFunction nextNode_ = nextNodeField.get(node_);
                // When the bit is set but the reference is still null, control falls through to
                // the slow path rather than using null.
                if (nextNode_ != null) {
                    return GetNextVaArgNode.doGeneric(vaList, nextNode_);
                }
            }
            // The host's state is about to change, so compiled code is left and invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, vaList);
        }

        private Object executeAndSpecialize(Node node_, Object vaList) {
            int state_ = stateField.get(node_);
            // node_.insert adopts the new helper under the host node, so it gets a parent in the
            // tree.
            CExtNodes.PCallCapiFunction nextNode__ = node_.insert(CExtNodes.PCallCapiFunction.create());
            Objects.requireNonNull(nextNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the helper's construction before its publication, and the state bit
            // is set only after the reference is stored.
            VarHandle.storeStoreFence();
            nextNodeField.set(node_, nextNode__);
            state_ = state_ | 0b1 /* add-active next( Object, PCallCapiFunction) */;
            stateField.set(node_, state_);
            return GetNextVaArgNode.doGeneric(vaList, nextNode__);
        }

    }
}
