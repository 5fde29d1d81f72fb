package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    @GeneratedBy(PointerNodes.PointerArrayToBytesNode.class)
    static final class PointerArrayToBytesNodeGen {

        /**
         * One instance serves every uncached caller, because the variant holds no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.PointerArrayToBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static PointerNodes.PointerArrayToBytesNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(PointerNodes.PointerArrayToBytesNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.PointerArrayToBytesNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Pointer.ByteArrayStorage execute(Node inliningTarget, Pointer.MemoryBlock memoryBlock, Pointer.PointerArrayStorage arrayStorage) {
                // The uncached variant pairs with the uncached child, so it keeps no per-call-site
                // state.
                return PointerNodes.PointerArrayToBytesNode.convert(inliningTarget, memoryBlock, arrayStorage, GetPointerValueAsLongNodeGen.getUncached());
            }
        }

        @GeneratedBy(PointerNodes.PointerArrayToBytesNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.PointerArrayToBytesNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> toNativeNode__field1_;
            private final InlineSupport.ReferenceField<Node> toNativeNode__field2_;
            private final InlineSupport.ReferenceField<Node> toNativeNode__field3_;
            private final PointerNodes.GetPointerValueAsLongNode toNativeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.PointerArrayToBytesNode.class);
                this.state_0_ = target.getState(0, 8);
                this.toNativeNode__field1_ = target.getReference(1, Node.class);
                this.toNativeNode__field2_ = target.getReference(2, Node.class);
                this.toNativeNode__field3_ = target.getReference(3, Node.class);
                // The child pointer-value node gets all 8 state bits of this node's state field
                // through subUpdater(0, 8), and it takes all three reference fields. This node
                // keeps no state bits of its own. Any state it needs later would require a wider
                // field.
                this.toNativeNode_ = GetPointerValueAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsLongNode.class, state_0_.subUpdater(0, 8), toNativeNode__field1_, toNativeNode__field2_, toNativeNode__field3_));
            }

            @Override
            Pointer.ByteArrayStorage execute(Node inliningTarget, Pointer.MemoryBlock memoryBlock, Pointer.PointerArrayStorage arrayStorage) {
                // Checks that inliningTarget really owns the fields passed to inline(). Reading
                // state through the wrong node would return another node's bits.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.toNativeNode__field1_, this.toNativeNode__field2_, this.toNativeNode__field3_);
                return PointerNodes.PointerArrayToBytesNode.convert(inliningTarget, memoryBlock, arrayStorage, this.toNativeNode_);
            }
        }
    }

    @GeneratedBy(PointerNodes.PointerIsNativeNode.class)
    public static final class PointerIsNativeNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.PointerIsNativeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static PointerNodes.PointerIsNativeNode inline(@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.PointerIsNativeNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.PointerIsNativeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.PointerIsNativeNode.class);
                this.state_0_ = target.getState(0, 3);
            }

            /**
             * doOther may only take a storage that no typed case would claim. When a Long or
             * Object storage arrives and its bit is not yet set, this returns false. That sends
             * the call to specialization, which activates the typed case instead of letting
             * doOther absorb it.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Pointer.Storage storage) {
                if (((state_0 & 0b1)) == 0 /* is-not LongPointerStorage(storage) */ && storage instanceof Pointer.LongPointerStorage) {
                    return false;
                }
                if (((state_0 & 0b10)) == 0 /* is-not ObjectPointerStorage(storage) */ && storage instanceof Pointer.ObjectPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(Node inliningTarget, Pointer.Storage storage) {
                int state_0 = state_0_.get(inliningTarget);
                // A state of 0 means nothing is active yet. The first call always goes to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active doLongPointer || doObjectPointer || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doLongPointer */) {
                        if (storage instanceof Pointer.LongPointerStorage) {
                            Pointer.LongPointerStorage longStorage = (Pointer.LongPointerStorage) storage;
                            return PointerNodes.PointerIsNativeNode.doLongPointer(longStorage);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doObjectPointer */) {
                        if (storage instanceof Pointer.ObjectPointerStorage) {
                            Pointer.ObjectPointerStorage objectStorage = (Pointer.ObjectPointerStorage) storage;
                            return PointerNodes.PointerIsNativeNode.doObjectPointer(objectStorage);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOther */) {
                        if (fallbackGuard_(state_0, inliningTarget, storage)) {
                            return PointerNodes.PointerIsNativeNode.doOther(storage);
                        }
                    }
                }
                // Compiled code assumes the current state bits. It is invalidated before any new
                // bit is set, so it gets recompiled with the wider state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, storage);
            }

            /**
             * Bits are only ever OR-ed in and never cleared, so a call site only widens. The
             * instanceof checks run in the same order as the fast path: Long, then Object, then
             * anything else.
             */
            private boolean executeAndSpecialize(Node inliningTarget, Pointer.Storage storage) {
                int state_0 = state_0_.get(inliningTarget);
                if (storage instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage longStorage = (Pointer.LongPointerStorage) storage;
                    state_0 = state_0 | 0b1 /* add-active doLongPointer */;
                    state_0_.set(inliningTarget, state_0);
                    return PointerNodes.PointerIsNativeNode.doLongPointer(longStorage);
                } else if (storage instanceof Pointer.ObjectPointerStorage) {
                    Pointer.ObjectPointerStorage objectStorage = (Pointer.ObjectPointerStorage) storage;
                    state_0 = state_0 | 0b10 /* add-active doObjectPointer */;
                    state_0_.set(inliningTarget, state_0);
                    return PointerNodes.PointerIsNativeNode.doObjectPointer(objectStorage);
                } else {
                    state_0 = state_0 | 0b100 /* add-active doOther */;
                    state_0_.set(inliningTarget, state_0);
                    return PointerNodes.PointerIsNativeNode.doOther(storage);
                }
            }

        }

        /**
         * A shared stateless singleton that is never adopted into a tree. It makes the same
         * three-way choice on every call, behind a boundary.
         */
        @GeneratedBy(PointerNodes.PointerIsNativeNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.PointerIsNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node inliningTarget, Pointer.Storage storage) {
                if (storage instanceof Pointer.LongPointerStorage) {
                    Pointer.LongPointerStorage longStorage = (Pointer.LongPointerStorage) storage;
                    return PointerNodes.PointerIsNativeNode.doLongPointer(longStorage);
                } else if (storage instanceof Pointer.ObjectPointerStorage) {
                    Pointer.ObjectPointerStorage objectStorage = (Pointer.ObjectPointerStorage) storage;
                    return PointerNodes.PointerIsNativeNode.doObjectPointer(objectStorage);
                } else {
                    return PointerNodes.PointerIsNativeNode.doOther(storage);
                }
            }
        }
    }
}
