/*
 * Converts a SequenceStorage to a NativePrimitiveSequenceStorage. Only IntSequenceStorage is
 * handled, through doInt; any other storage type raises UnsupportedSpecializationException. The
 * inlined form keeps one bit in the host node. The bit is set the first time an int storage
 * arrives, and after that the instanceof check alone selects the fast path. The uncached form
 * checks the type on every call.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.runtime.sequence.storage.IntSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.NativePrimitiveSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(ToNativePrimitiveStorageNode.class)
public final class ToNativePrimitiveStorageNodeGen {

    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final ToNativePrimitiveStorageNodeGen.Uncached UNCACHED = new ToNativePrimitiveStorageNodeGen.Uncached();

    @GeneratedBy(ToNativePrimitiveStorageNode.class)
    @DenyReplace
    private static final class Inlined extends ToNativePrimitiveStorageNode implements UnadoptableNode {

        /**
         * Single bit that turns on once an IntSequenceStorage has been seen.
         */
        private final InlineSupport.StateField stateField_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(ToNativePrimitiveStorageNode.class);
            // Takes one bit at index 0, matching the single bit inline requires.
            this.stateField_ = target.getState(0, 1);
        }

        @Override
        public NativePrimitiveSequenceStorage execute(Node node, SequenceStorage s) {
            int stateField_ = this.stateField_.get(node);
            // The fast path needs both the active bit and an int storage; any other storage falls
            // through.
            if (stateField_ != 0 /* is-active doInt(IntSequenceStorage) */ && s instanceof IntSequenceStorage sIntSequenceStorage) {
                return doInt(node, sIntSequenceStorage);
            }
            // Reached on the first call, or when the storage is not an IntSequenceStorage.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, s);
        }

        private NativePrimitiveSequenceStorage executeAndSpecialize(Node node, SequenceStorage s) {
            int stateField_ = this.stateField_.get(node);
            // Activates doInt for int storage; every other type is rejected below without changing
            // state.
            if (s instanceof IntSequenceStorage sIntSequenceStorage) {
                stateField_ = stateField_ | 0b1 /* add-active doInt(IntSequenceStorage) */;
                this.stateField_.set(node, stateField_);
                return doInt(node, sIntSequenceStorage);
            }
            // The bit stays as it was, so another non-int storage lands here again.
            throw newUnsupportedSpecializationException2(this, node, s);
        }

    }
    @GeneratedBy(ToNativePrimitiveStorageNode.class)
    @DenyReplace
    private static final class Uncached extends ToNativePrimitiveStorageNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public NativePrimitiveSequenceStorage execute(Node node, SequenceStorage s) {
            // Same type test as the inlined form, made on every call with no state kept.
            if (s instanceof IntSequenceStorage sIntSequenceStorage) {
                return doInt(node, sIntSequenceStorage);
            }
            throw newUnsupportedSpecializationException2(this, node, s);
        }


    }
    /**
     * Boundary keeps exception construction out of compiled code; null means no child nodes, and
     * node and s are the supplied values.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object s) {
        return new UnsupportedSpecializationException(thisNode, null, node, s);
    }
    @NeverDefault
    public static ToNativePrimitiveStorageNode inline(@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
        return new ToNativePrimitiveStorageNodeGen.Inlined(target);
    }

    @NeverDefault
    public static ToNativePrimitiveStorageNode getUncached() {
        return UNCACHED;
    }

}
