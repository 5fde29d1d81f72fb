package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {
    /**
     * The library factories are resolved once per class and shared by all generated nodes in this
     * factory.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
    public static final class PyUnicodeBuildEncodingMapNodeGen {

        /**
         * The target must supply exactly these fields in order: a two-bit state at index 0, then
         * three node references at indices 1 to 3 that the constructor reads by position.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeBuildEncodingMapNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeBuildEncodingMapNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<HashingStorageNodes.HashingStorageSetItem> setItemNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget $inlineTarget) {
                // The assertion checks that the inline target was made for this node class, so the
                // field indices match the declared layout.
                assert ($inlineTarget.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeBuildEncodingMapNode.class));
                state_0_ = $inlineTarget.getState(0, 2);
                codePointLengthNode_ = $inlineTarget.getReference(1, TruffleString.CodePointLengthNode.class);
                codePointAtIndexNode_ = $inlineTarget.getReference(2, TruffleString.CodePointAtIndexNode.class);
                setItemNode_ = $inlineTarget.getReference(3, HashingStorageNodes.HashingStorageSetItem.class);
                // the raise node uses the second bit of the shared state field
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                state_0_.subUpdater(1, 1)));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node thisNodeValue, TruffleString mapValue) {
                int state_0 = state_0_.get(thisNodeValue);
                // Each cached reference is checked again even when bit 0 is set; if any one is
                // null, control falls through to specialization instead of passing null into doIt.
                if ((state_0 & 0b1) != 0) {
                    TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_.get(thisNodeValue);
                    if (codePointLengthNode__ != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = codePointAtIndexNode_.get(thisNodeValue);
                        if (codePointAtIndexNode__ != null) {
                            HashingStorageNodes.HashingStorageSetItem setItemNode__ = setItemNode_.get(thisNodeValue);
                            if (setItemNode__ != null) {
                                assert InlineSupport.validate(thisNodeValue, state_0_);
                                // doIt gets the owning node, not this one, because the inlined
                                // cached nodes and the raise node read their fields from the
                                // owner.
                                return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, thisNodeValue, mapValue,
                                                codePointLengthNode__, codePointAtIndexNode__, setItemNode__, raiseNode_);
                            }
                        }
                    }
                }
                // Reaching this point means the node is not yet specialized, so compiled code is
                // invalidated before the state and cached fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, thisNodeValue, mapValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node thisNodeValue, TruffleString mapValue) {
                // The state is read again here, not taken from execute, so bits already set,
                // including the raise node's bit, are kept when bit 0 is added.
                int state_0 = state_0_.get(thisNodeValue);
                TruffleString.CodePointLengthNode codePointLengthNode__ = thisNodeValue.insert(TruffleString.CodePointLengthNode.create());
                // The create factories must not return null, because a null here would be
                // indistinguishable from an uninitialized cache and the fast path would keep
                // respecializing.
                Objects.requireNonNull(codePointLengthNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node fully visible before its reference is
                // published, so a thread reading the field never sees a partly built node.
                VarHandle.storeStoreFence();
                codePointLengthNode_.set(thisNodeValue, codePointLengthNode__);
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = thisNodeValue.insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codePointAtIndexNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                codePointAtIndexNode_.set(thisNodeValue, codePointAtIndexNode__);
                HashingStorageNodes.HashingStorageSetItem setItemNode__ = thisNodeValue.insert(HashingStorageNodes.HashingStorageSetItem.create());
                Objects.requireNonNull(setItemNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                setItemNode_.set(thisNodeValue, setItemNode__);
                // Bit 0 is set only after all three cached nodes are stored, so the fast path
                // never finds the bit set while a reference is still null.
                state_0 = state_0 | 0b1;
                state_0_.set(thisNodeValue, state_0);
                assert InlineSupport.validate(thisNodeValue, state_0_);
                return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, thisNodeValue, mapValue,
                                codePointLengthNode__, codePointAtIndexNode__, setItemNode__, raiseNode_);
            }

        }
    }
}
