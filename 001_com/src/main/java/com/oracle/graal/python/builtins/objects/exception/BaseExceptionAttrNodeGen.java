/*
 * Implements a specializing Truffle node that gets, sets or deletes one attribute of a Python base
 * exception. The form of the value argument picks the operation: the no-value marker means get,
 * the delete marker means delete, and any other value means set. Each operation has two paths,
 * chosen by withAttributes(self): one for exceptions that already have attribute storage, and one
 * that also receives a shared EnsureAttrStorageNode child. execute tries the paths already enabled
 * in state_0_ and otherwise falls back to executeAndSpecialize, which enables the matching path
 * and runs it. An uncached variant runs the same dispatch with no state, and a nested generated
 * node implements EnsureAttrStorageNode.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.GetArgsNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.GetArgsNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(BaseExceptionAttrNode.class)
@SuppressWarnings({"unused", "cast", "deprecation"})
public final class BaseExceptionAttrNodeGen extends BaseExceptionAttrNode {

    // Shared stateless instance returned by getUncached; it cannot be adopted into a tree because
    // Uncached implements UnadoptableNode.
    private static final Uncached UNCACHED = new Uncached();

    // Bit set of enabled specializations: 0b1 get with storage, 0b10 get without, 0b100 set with,
    // 0b1000 set without, 0b10000 delete with, 0b100000 delete without. Bits are only ever ORed
    // in, and zero means no call has run yet. CompilationFinal lets compiled code treat the value
    // as a constant, so any change must first invalidate that code.
    @CompilationFinal private int state_0_;
    // One child shared by all three no-storage paths; it stays null until the first of them is
    // specialized, and later paths reuse it.
    @Child private EnsureAttrStorageNode ensureAttrStorageNode;

    private BaseExceptionAttrNodeGen() {
    }

    @Override
    public Object execute(PBaseException self, Object value, int attrId, StorageFactory storageFactory) {
        int state_0 = this.state_0_;
        // A zero state skips every guard and goes straight to specialization.
        if (state_0 != 0 /* is-active */ ) {
            // Only a PNone can be the get marker; a PNone that is not the no-value marker falls
            // through to the checks below.
            if ((state_0 & 0b11) != 0 /* is-any-of: [GetAttrWithStorage, GetAttrNoStorage] */  && value instanceof PNone) {
                PNone value_ = (PNone) value;
                if ((state_0 & 0b1) != 0 /* is-state_0 getAttrWithStorage(PBaseException, PNone, int, StorageFactory) */ ) {
                    if (PGuards.isNoValue(value_) && withAttributes(self)) {
                        return getAttrWithStorage(self, value_, attrId, storageFactory);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 getAttrNoStorage(PBaseException, PNone, int, StorageFactory, EnsureAttrStorageNode) */ ) {
                    EnsureAttrStorageNode ensureAttrStorageNode__shared = this.ensureAttrStorageNode;
                    if (ensureAttrStorageNode__shared != null) {
                        if (PGuards.isNoValue(value_) && !withAttributes(self)) {
                            return getAttrNoStorage(self, value_, attrId, storageFactory, ensureAttrStorageNode__shared);
                        }
                    }
                }
            }
            // The set and delete paths accept any value type, so they are tried after the
            // PNone-only get paths.
            if ((state_0 & 0b111100) != 0 /* is-any-of: [SetAttrWithStorage, SetAttrNoStorage, DelAttrWithStorage, DelAttrNoStorage] */)  {
                // Example: value is an ordinary object and the exception has storage; bit 0b100 is
                // set, neither marker matches, so setAttrWithStorage runs.
                if ((state_0 & 0b100) != 0 /* is-state_0 setAttrWithStorage(PBaseException, Object, int, StorageFactory) */  && !PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
                    if (withAttributes(self)) {
                        return setAttrWithStorage(self, value, attrId, storageFactory);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 setAttrNoStorage(PBaseException, Object, int, StorageFactory, EnsureAttrStorageNode) */ ) {
                    EnsureAttrStorageNode ensureAttrStorageNode__shared1 = this.ensureAttrStorageNode;
                    if (ensureAttrStorageNode__shared1 != null) {
                        if (!PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
                            if (!withAttributes(self)) {
                                return setAttrNoStorage(self, value, attrId, storageFactory, ensureAttrStorageNode__shared1);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 delAttrWithStorage(PBaseException, Object, int, StorageFactory) */ ) {
                    if (!PGuards.isNoValue(value) && PGuards.isDeleteMarker(value) && withAttributes(self)) {
                        return delAttrWithStorage(self, value, attrId, storageFactory);
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 delAttrNoStorage(PBaseException, Object, int, StorageFactory, EnsureAttrStorageNode) */ ) {
                    EnsureAttrStorageNode ensureAttrStorageNode__shared2 = this.ensureAttrStorageNode;
                    if (ensureAttrStorageNode__shared2 != null) {
                        if (!PGuards.isNoValue(value) && PGuards.isDeleteMarker(value)) {
                            if (!withAttributes(self)) {
                                return delAttrNoStorage(self, value, attrId, storageFactory, ensureAttrStorageNode__shared2);
                            }
                        }
                    }
                }
            }
        }
        // No enabled path matched, so compiled code built on the current state is deoptimized
        // before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(self, value, attrId, storageFactory);
    }

    // Runs only in the interpreter. It tests the guards in the same order as execute, ORs the
    // matching bit into state_0_, and calls that specialization. Earlier bits stay set, so a node
    // that has seen exceptions both with and without storage keeps both paths enabled.
    private Object executeAndSpecialize(PBaseException self, Object value, int attrId, StorageFactory storageFactory) {
        int state_0 = this.state_0_;
        if (value instanceof PNone) {
            PNone value_ = (PNone) value;
            if (PGuards.isNoValue(value_) && withAttributes(self)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 getAttrWithStorage(PBaseException, PNone, int, StorageFactory) */;
                return getAttrWithStorage(self, value_, attrId, storageFactory);
            }
            if (PGuards.isNoValue(value_) && !withAttributes(self)) {
                EnsureAttrStorageNode ensureAttrStorageNode__shared = this.ensureAttrStorageNode;
                if (ensureAttrStorageNode__shared == null) {
                    // insert adopts the new child into this node's tree before it is used.
                    EnsureAttrStorageNode ensureAttrStorageNode__new = insert(EnsureAttrStorageNodeGen.create());
                    ensureAttrStorageNode__shared = ensureAttrStorageNode__new;
                    // A null child could not be told apart from the uninitialized field, so it is
                    // rejected.
                    if (ensureAttrStorageNode__shared == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // The fence orders the child's construction before the field write, so a
                    // thread that reads a non-null field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.ensureAttrStorageNode = ensureAttrStorageNode__shared;
                }
                // The bit is added only after the child is stored; execute therefore finds the
                // child set whenever this bit is on.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 getAttrNoStorage(PBaseException, PNone, int, StorageFactory, EnsureAttrStorageNode) */;
                return getAttrNoStorage(self, value_, attrId, storageFactory, ensureAttrStorageNode__shared);
            }
        }
        if (!PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
            if (withAttributes(self)) {
                this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 setAttrWithStorage(PBaseException, Object, int, StorageFactory) */;
                return setAttrWithStorage(self, value, attrId, storageFactory);
            }
            if (!withAttributes(self)) {
                EnsureAttrStorageNode ensureAttrStorageNode__shared1 = this.ensureAttrStorageNode;
                if (ensureAttrStorageNode__shared1 == null) {
                    EnsureAttrStorageNode ensureAttrStorageNode__new = insert(EnsureAttrStorageNodeGen.create());
                    ensureAttrStorageNode__shared1 = ensureAttrStorageNode__new;
                    if (ensureAttrStorageNode__shared1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.ensureAttrStorageNode = ensureAttrStorageNode__shared1;
                }
                this.state_0_ = state_0 = state_0 | 0b1000 /* add-state_0 setAttrNoStorage(PBaseException, Object, int, StorageFactory, EnsureAttrStorageNode) */;
                return setAttrNoStorage(self, value, attrId, storageFactory, ensureAttrStorageNode__shared1);
            }
        }
        // Delete requires the delete marker and excludes the no-value marker; whether storage
        // exists picks the variant.
        if (!PGuards.isNoValue(value) && PGuards.isDeleteMarker(value) && withAttributes(self)) {
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-state_0 delAttrWithStorage(PBaseException, Object, int, StorageFactory) */;
            return delAttrWithStorage(self, value, attrId, storageFactory);
        }
        if (!PGuards.isNoValue(value) && PGuards.isDeleteMarker(value) && !withAttributes(self)) {
            EnsureAttrStorageNode ensureAttrStorageNode__shared2 = this.ensureAttrStorageNode;
            if (ensureAttrStorageNode__shared2 == null) {
                EnsureAttrStorageNode ensureAttrStorageNode__new = insert(EnsureAttrStorageNodeGen.create());
                ensureAttrStorageNode__shared2 = ensureAttrStorageNode__new;
                if (ensureAttrStorageNode__shared2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.ensureAttrStorageNode = ensureAttrStorageNode__shared2;
            }
            this.state_0_ = state_0 = state_0 | 0b100000 /* add-state_0 delAttrNoStorage(PBaseException, Object, int, StorageFactory, EnsureAttrStorageNode) */;
            return delAttrNoStorage(self, value, attrId, storageFactory, ensureAttrStorageNode__shared2);
        }
        // Reached when no guard combination matches; this call adds no bit to state_0_.
        throw new UnsupportedSpecializationException(this, null, self, value, attrId, storageFactory);
    }

    // Builds the failure for the uncached path; TruffleBoundary keeps exception construction out
    // of compiled code.
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLIL(Node thisNode_, Object arg0Value, Object arg1Value, int arg2Value, Object arg3Value) {
        return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
    }

    // Returns a fresh node with state_0_ at zero and no child.
    @NeverDefault
    public static BaseExceptionAttrNode create() {
        return new BaseExceptionAttrNodeGen();
    }

    @NeverDefault
    public static BaseExceptionAttrNode getUncached() {
        return UNCACHED;
    }

    // Variant with no state and no children: every call re-evaluates all guards and hands the
    // uncached EnsureAttrStorageNode to the no-storage paths, so it works without a node tree.
    @GeneratedBy(BaseExceptionAttrNode.class)
    @SuppressWarnings("deprecation")
    @DenyReplace
    private static final class Uncached extends BaseExceptionAttrNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object execute(PBaseException self, Object value, int attrId, StorageFactory storageFactory) {
            if (value instanceof PNone) {
                PNone value_ = (PNone) value;
                if (PGuards.isNoValue(value_) && withAttributes(self)) {
                    return getAttrWithStorage(self, value_, attrId, storageFactory);
                }
                if (PGuards.isNoValue(value_) && !withAttributes(self)) {
                    return getAttrNoStorage(self, value_, attrId, storageFactory, EnsureAttrStorageNodeGen.getUncached());
                }
            }
            if (!PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
                if (withAttributes(self)) {
                    return setAttrWithStorage(self, value, attrId, storageFactory);
                }
                if (!withAttributes(self)) {
                    return setAttrNoStorage(self, value, attrId, storageFactory, EnsureAttrStorageNodeGen.getUncached());
                }
            }
            if (!PGuards.isNoValue(value) && PGuards.isDeleteMarker(value) && withAttributes(self)) {
                return delAttrWithStorage(self, value, attrId, storageFactory);
            }
            if (!PGuards.isNoValue(value) && PGuards.isDeleteMarker(value) && !withAttributes(self)) {
                return delAttrNoStorage(self, value, attrId, storageFactory, EnsureAttrStorageNodeGen.getUncached());
            }
            throw BaseExceptionAttrNodeGen.newUnsupportedSpecializationException4LLIL(this, self, value, attrId, storageFactory);
        }
    }

    // Generated node for EnsureAttrStorageNode. execute forwards to ensure with two inlined
    // helpers, an args getter and an internal object-array getter, whose state and children live
    // in this node's own fields.
    @GeneratedBy(BaseExceptionAttrNode.EnsureAttrStorageNode.class)
    @SuppressWarnings({"javadoc", "deprecation"})
    static final class EnsureAttrStorageNodeGen extends EnsureAttrStorageNode {

        // Updater over state_0_, split below into a separate bit range for each inlined helper.
        private static final StateField STATE_0_EnsureAttrStorageNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        // The inlined args getter uses bits 0 to 6 of state_0_ (offset 0, length 7) and the four
        // getArgsNode fields as its children.
        private static final GetArgsNode INLINED_GET_ARGS_NODE_ = GetArgsNodeGen.inline(InlineTarget.create(GetArgsNode.class, EnsureAttrStorageNodeGen.STATE_0_EnsureAttrStorageNode_UPDATER.subUpdater(0, 7), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));
        // The inlined object-array getter uses the next 15 bits, bits 7 to 21, and the three
        // getInternalObjectArrayNode fields.
        private static final GetInternalObjectArrayNode INLINED_GET_INTERNAL_OBJECT_ARRAY_NODE_ = GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class, EnsureAttrStorageNodeGen.STATE_0_EnsureAttrStorageNode_UPDATER.subUpdater(7, 15), ReferenceField.create(MethodHandles.lookup(), "getInternalObjectArrayNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInternalObjectArrayNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInternalObjectArrayNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        // Single state word for both inlined helpers, updated through the updater rather than
        // directly.
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        // Child slots filled by the inlined GetArgsNode; ReferenceField looks them up by name, so
        // the strings above must match these field names.
        @Child @UnsafeAccessedField private Node getArgsNode__field1_;
        @Child @UnsafeAccessedField private Node getArgsNode__field2_;
        @Child @UnsafeAccessedField private Node getArgsNode__field3_;
        @Child @UnsafeAccessedField private Node getArgsNode__field4_;
        // Child slots for the inlined GetInternalObjectArrayNode, also looked up by name above.
        @Child @UnsafeAccessedField private Node getInternalObjectArrayNode__field1_;
        @Child @UnsafeAccessedField private Node getInternalObjectArrayNode__field2_;
        @Child @UnsafeAccessedField private Node getInternalObjectArrayNode__field3_;

        private EnsureAttrStorageNodeGen() {
        }

        @Override
        Object[] execute(PBaseException self, StorageFactory storageFactory) {
            // This node is the inlining target, so the static inlined helpers read and write this
            // instance's fields.
            Node inliningTarget__ = this;
            return ensure(self, storageFactory, inliningTarget__, EnsureAttrStorageNodeGen.INLINED_GET_ARGS_NODE_, EnsureAttrStorageNodeGen.INLINED_GET_INTERNAL_OBJECT_ARRAY_NODE_);
        }

        @NeverDefault
        public static EnsureAttrStorageNode create() {
            return new EnsureAttrStorageNodeGen();
        }

        @NeverDefault
        public static EnsureAttrStorageNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BaseExceptionAttrNode.EnsureAttrStorageNode.class)
        @SuppressWarnings("deprecation")
        @DenyReplace
        private static final class Uncached extends EnsureAttrStorageNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            Object[] execute(PBaseException self, StorageFactory storageFactory) {
                // Passes itself as the target together with the uncached helpers, since it has no
                // fields of its own to inline into.
                return ensure(self, storageFactory, this, GetArgsNodeGen.getUncached(), GetInternalObjectArrayNodeGen.getUncached());
            }
        }
    }
}
