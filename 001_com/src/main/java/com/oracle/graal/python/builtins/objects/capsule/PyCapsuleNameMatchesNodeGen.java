/*
 * Supplies the inlined and uncached forms of PyCapsuleNameMatchesNode, and both forms answer
 * execute by calling compare with an InteropLibrary and a ReadByteNode. The ReadByteNode reads one
 * byte at an offset from a pointer. The inlined form owns three state bits: bit 0 records that the
 * InteropLibrary has been created and stored, and bits 1 and 2 go to the nested inlined
 * ReadByteNode. That ReadByteNode reads a CByteArrayWrapper directly through doManaged and reads
 * any other pointer through a cached CStructAccess.ReadByteNode in doNative.
 */
package com.oracle.graal.python.builtins.objects.capsule;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyCapsuleNameMatchesNode.class)
public final class PyCapsuleNameMatchesNodeGen {

    /**
     * Shared, stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once so that the dispatched cached library and the uncached library both come from
     * the same factory.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @NeverDefault
    public static PyCapsuleNameMatchesNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply the required fields in this order: a 3-bit state field (index 0), then
     * a Node reference for the InteropLibrary (index 1) and one for the nested reader's cache
     * (index 2). These match the indexes read in the Inlined constructor.
     */
    @NeverDefault
    public static PyCapsuleNameMatchesNode inline(
                    @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyCapsuleNameMatchesNode.class)
    @DenyReplace
    private static final class Inlined extends PyCapsuleNameMatchesNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<InteropLibrary> lib_;
        private final InlineSupport.ReferenceField<Node> readByteNode__field1_;
        private final ReadByteNode readByteNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyCapsuleNameMatchesNode.class);
            state_0_ = target.getState(0, 3);
            lib_ = target.getReference(1, InteropLibrary.class);
            readByteNode__field1_ = target.getReference(2, Node.class);
            // The nested ReadByteNode gets bits 1 and 2 of the same state field through
            // subUpdater(1, 2), which leaves bit 0 for the library cache. It also gets its own
            // reference field.
            readByteNode_ = ReadByteNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.ReadByteNode.class, state_0_.subUpdater(1, 2), readByteNode__field1_));
        }

        @Override
        public boolean execute(Node node, Object capsule, Object name) {
            int state_0 = state_0_.get(node);
            // The fast path runs only when bit 0 is set and the stored library is non-null.
            // Otherwise control leaves compiled code and the node specializes.
            if ((state_0 & 0b1) != 0) {
                InteropLibrary lib = lib_.get(node);
                if (lib != null) {
                    assert InlineSupport.validate(node, state_0_, readByteNode__field1_);
                    return compare(node, capsule, name, lib, readByteNode_);
                }
            }
            // Invalidating before the state changes discards any code compiled against the old
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, capsule, name);
        }

        private boolean executeAndSpecialize(Node node, Object capsule, Object name) {
            int state_0 = state_0_.get(node);
            // A dispatched library with limit 2 is inserted as a child of the host node. It caches
            // libraries for up to two receiver kinds before it goes generic.
            InteropLibrary lib = node.insert(INTEROP_LIBRARY_.createDispatched(2));
            Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built library visible before it is stored in lib_ and
            // before bit 0 is set. A reader that sees the bit therefore also sees the library, and
            // execute still checks it for null.
            VarHandle.storeStoreFence();
            lib_.set(node, lib);
            state_0 = state_0 | 0b1;
            state_0_.set(node, state_0);
            assert InlineSupport.validate(node, state_0_, readByteNode__field1_);
            return compare(node, capsule, name, lib, readByteNode_);
        }
    }

    @GeneratedBy(PyCapsuleNameMatchesNode.class)
    @DenyReplace
    private static final class Uncached extends PyCapsuleNameMatchesNode implements UnadoptableNode {

        Uncached() {
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node node, Object capsule, Object name) {
            // Each call fetches the uncached library and the uncached reader, so this form keeps
            // no state and never specializes.
            return compare(node, capsule, name, INTEROP_LIBRARY_.getUncached(), ReadByteNodeGen.getUncached());
        }
    }

    /**
     * The two specializations are tracked by two bits: bit 0 for doManaged on a CByteArrayWrapper,
     * and bit 1 for doNative on any other pointer, which also caches a CStructAccess.ReadByteNode
     * in a reference field.
     */
    @GeneratedBy(PyCapsuleNameMatchesNode.ReadByteNode.class)
    static final class ReadByteNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PyCapsuleNameMatchesNode.ReadByteNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static PyCapsuleNameMatchesNode.ReadByteNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PyCapsuleNameMatchesNode.ReadByteNode.class)
        @DenyReplace
        private static final class Inlined extends PyCapsuleNameMatchesNode.ReadByteNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadByteNode> fallback_readByteNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyCapsuleNameMatchesNode.ReadByteNode.class);
                state_0_ = target.getState(0, 2);
                fallback_readByteNode_ = target.getReference(1, CStructAccess.ReadByteNode.class);
            }

            /**
             * The native path is refused for a CByteArrayWrapper only while doManaged is inactive,
             * which sends that pointer to specialization instead. Example: with state 0b10 and a
             * wrapper pointer the guard returns false, executeAndSpecialize adds bit 0, and the
             * state becomes 0b11. From then on, wrappers are caught by the managed check before
             * they reach this guard.
             */
            private boolean fallbackGuard_(int state_0, Node node, Object pointer, int offset) {
                if ((state_0 & 0b1) == 0 /* is-not-active doManaged(CByteArrayWrapper, int) */ && (pointer instanceof CArrayWrappers.CByteArrayWrapper)) {
                    return false;
                }
                return true;
            }

            @Override
            public byte execute(Node node, Object pointer, int offset) {
                int state_0 = state_0_.get(node);
                // A zero state means nothing has been specialized yet, so both checks are skipped
                // and the node goes straight to specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doManaged(CByteArrayWrapper, int) */ && pointer instanceof CArrayWrappers.CByteArrayWrapper) {
                        CArrayWrappers.CByteArrayWrapper wrapper = (CArrayWrappers.CByteArrayWrapper) pointer;
                        return doManaged(wrapper, offset);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doNative(Object, int, ReadByteNode) */) {
                        CStructAccess.ReadByteNode readByteNode = fallback_readByteNode_.get(node);
                        // The cached reader is checked for null as well as the bit, and a null
                        // reader falls through to specialization.
                        if (readByteNode != null && fallbackGuard_(state_0, node, pointer, offset)) {
                            return doNative(pointer, offset, readByteNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, pointer, offset);
            }

            private byte executeAndSpecialize(Node node, Object pointer, int offset) {
                int state_0 = state_0_.get(node);
                // A wrapper is always specialized to doManaged, even when doNative is already
                // active, so a wrapper is never read through the native path.
                if (pointer instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper wrapper = (CArrayWrappers.CByteArrayWrapper) pointer;
                    state_0 = state_0 | 0b1 /* add-active doManaged(CByteArrayWrapper, int) */;
                    state_0_.set(node, state_0);

                    return doManaged(wrapper, offset);
                } else {
                    // A new CStructAccess.ReadByteNode is inserted under the host and published
                    // behind a fence before its bit is set, in the same order used for the library
                    // cache above.
                    CStructAccess.ReadByteNode readByteNode = node.insert(CStructAccessFactory.ReadByteNodeGen.create());
                    Objects.requireNonNull(readByteNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    fallback_readByteNode_.set(node, readByteNode);
                    state_0 = state_0 | 0b10 /* add-active doNative(Object, int, ReadByteNode) */;
                    state_0_.set(node, state_0);
                    return doNative(pointer, offset, readByteNode);
                }
            }
        }

        @GeneratedBy(PyCapsuleNameMatchesNode.ReadByteNode.class)
        @DenyReplace
        private static final class Uncached extends PyCapsuleNameMatchesNode.ReadByteNode implements UnadoptableNode {

            Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte execute(Node node, Object pointer, int offset) {
                // Makes the same choice as the inlined form, using a type check on every call, and
                // uses the uncached CStructAccess reader for pointers that are not wrappers.
                if (pointer instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper wrapper = (CArrayWrappers.CByteArrayWrapper) pointer;
                    return doManaged(wrapper, offset);
                }
                return doNative(pointer, offset, CStructAccess.ReadByteNode.getUncached());
            }
        }
    }
}
