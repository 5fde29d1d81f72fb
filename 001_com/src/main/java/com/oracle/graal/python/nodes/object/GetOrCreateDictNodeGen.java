/*
 * Returns the dictionary of an object, dispatching between a PythonObject case, which calls
 * doPythonObject with an inlined SetDictNode, a branch profile and the language, and a case for
 * other objects, which calls doOther. Both cases share one lazily created GetDictIfExistsNode
 * child. Bits 0 and 1 of the state mark which cases are active, bits 2 to 8 belong to the inlined
 * SetDictNode and bit 9 to the profile, ten bits in all. The same logic appears three times: as a
 * standalone node with its own fields, as Inlined working on fields of a host node passed as
 * inliningTarget, and as Uncached, which specializes nothing.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@SuppressWarnings("javadoc")
@GeneratedBy(GetOrCreateDictNode.class)
public final class GetOrCreateDictNodeGen extends GetOrCreateDictNode {

    /**
     * Updater over state; the inlined helpers below receive slices of it rather than fields of
     * their own.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * SetDictNode inlined into this node: it owns the seven state bits starting at bit 2 and the
     * two reference fields setDictNodeField1 and setDictNodeField2.
     */
    private static final SetDictNode INLINED_PYTHON_OBJECT_SET_DICT_NODE = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_UPDATER.subUpdater(2, 7),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDictNodeField1", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDictNodeField2", Node.class)));
    /**
     * Branch profile for dictionary creation, stored in the single bit 9 of state.
     */
    private static final InlinedBranchProfile INLINED_PYTHON_OBJECT_CREATE_DICT = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(9, 1)));
    private static final GetOrCreateDictNodeGen.Uncached UNCACHED = new GetOrCreateDictNodeGen.Uncached();

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
    /**
     * Shared by both cases: created by the first specialization of either, then reused by the
     * other.
     */
    @Node.Child private GetDictIfExistsNode getDict;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setDictNodeField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setDictNodeField2;

    private GetOrCreateDictNodeGen() {
    }

    @Override
    public PDict execute(Node inliningTarget, Object object) {
        int s = state;
        // The fast path runs only when some case is active; state 0 always goes to
        // executeAndSpecialize.
        if ((s & 0b11) != 0) /* is-active doPythonObject(Node, PythonObject, GetDictIfExistsNode, SetDictNode, InlinedBranchProfile, PythonLanguage) || doOther(Node, Object, GetDictIfExistsNode) */ {
            if ((s & 0b1) != 0 /* is-active doPythonObject(Node, PythonObject, GetDictIfExistsNode, SetDictNode, InlinedBranchProfile, PythonLanguage) */ &&
                            object instanceof PythonObject pythonObject_) {
                GetDictIfExistsNode getDictNode__ = this.getDict;
                // A null child means this case is not ready in this node, so control falls through
                // to specialization.
                if (getDictNode__ != null) {
                    PythonLanguage language = PythonLanguage.get(this);
                    return GetOrCreateDictNode.doPythonObject(this, pythonObject_, getDictNode__, INLINED_PYTHON_OBJECT_SET_DICT_NODE, INLINED_PYTHON_OBJECT_CREATE_DICT, language);
                }
            }
            if ((s & 0b10) != 0 /* is-active doOther(Node, Object, GetDictIfExistsNode) */) {
                GetDictIfExistsNode getDictNode__ = this.getDict;
                // This is the doOther guard; failing the instanceof test alone is not enough,
                // since such a value may still count as a Python object by PGuards.
                if (getDictNode__ != null && !PGuards.isPythonObject(object)) {
                    return GetOrCreateDictNode.doOther(this, object, getDictNode__);
                }
            }
        }
        // Reached on the first call, or when a value matches no active case, such as a
        // PythonObject after only doOther was active; specialization then adds bit 0 beside bit 1.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, object);
    }

    private PDict executeAndSpecialize(Node inliningTarget, Object object) {
        int s = state;
        PythonLanguage language = null;
        if (object instanceof PythonObject) {
            PythonObject pythonObject_ = (PythonObject) object;
            GetDictIfExistsNode getDictNode__ = this.getDict;
            // The shared child is created only once; the other case may already have set it.
            if (getDictNode__ == null) {
                getDictNode__ = this.insert(GetDictIfExistsNodeGen.create());
                if (getDictNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                // Orders the new child's initialization before the field write, so a thread that
                // sees a non-null getDict sees a fully built node.
                VarHandle.storeStoreFence();
                this.getDict = getDictNode__;
            }
            language = PythonLanguage.get(this);
            // Cases accumulate: bits are ORed in and never removed, so state 0b10 becomes 0b11.
            s |= 0b1 /* add-active doPythonObject(Node, PythonObject, GetDictIfExistsNode, SetDictNode, InlinedBranchProfile, PythonLanguage) */;
            state = s;
            return GetOrCreateDictNode.doPythonObject(this, pythonObject_, getDictNode__, INLINED_PYTHON_OBJECT_SET_DICT_NODE, INLINED_PYTHON_OBJECT_CREATE_DICT, language);
        } else if (!PGuards.isPythonObject(object)) {
            GetDictIfExistsNode getDictNode__ = this.getDict;
            if (getDictNode__ == null) {
                getDictNode__ = this.insert(GetDictIfExistsNodeGen.create());
                if (getDictNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.getDict = getDictNode__;
            }
            s |= 0b10 /* add-active doOther(Node, Object, GetDictIfExistsNode) */;
            state = s;
            return GetOrCreateDictNode.doOther(this, object, getDictNode__);
        }
        // Only reached for a value that is not a PythonObject instance yet counts as a Python
        // object by PGuards.isPythonObject, which neither case accepts.
        throw newUnsupportedSpecializationException(this, inliningTarget, object);
    }

    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object inliningTarget, Object object) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, object);
    }

    /**
     * Debug information:
     *       Specialization State
     *         <0001     doPythonObject(Node, PythonObject, GetDictIfExistsNode, SetDictNode, InlinedBranchProfile, PythonLanguage)
     *         <0010     doOther(Node, Object, GetDictIfExistsNode)
     */
    @NeverDefault
    public static GetOrCreateDictNode create() {
        return new GetOrCreateDictNodeGen();
    }

    @NeverDefault
    public static GetOrCreateDictNode getUncached() {
        return UNCACHED;
    }

    /**
     * Produces a variant whose state and children live in the caller's fields: one ten-bit state
     * field and three Node references, matched in order by getState and getReference in the
     * Inlined constructor.
     */
    @NeverDefault
    public static GetOrCreateDictNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 10) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(
                    value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new GetOrCreateDictNodeGen.Inlined(target);
    }

    /**
     * Holds only field accessors and no state of its own, so one instance can serve many host
     * nodes; every read and write goes through inliningTarget.
     */
    @GeneratedBy(GetOrCreateDictNode.class)
    @DenyReplace
    @SuppressWarnings("unqualified-field-access")
    private static final class Inlined extends GetOrCreateDictNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<GetDictIfExistsNode> getDict;
        private final InlineSupport.ReferenceField<Node> setDictNodeField1;
        private final InlineSupport.ReferenceField<Node> setDictNodeField2;
        private final SetDictNode setDictNode;
        private final InlinedBranchProfile createDictProfile;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(GetOrCreateDictNode.class);
            // Claims the ten-bit state slice; sub-slices are then handed to the nested helpers
            // with the same bit layout as the standalone node.
            this.stateField = target.getState(0, 10);
            this.getDict = target.getReference(1, GetDictIfExistsNode.class);
            this.setDictNodeField1 = target.getReference(2, Node.class);
            this.setDictNodeField2 = target.getReference(3, Node.class);
            // Uses bits 2 to 8 of this slice and reference indices 2 and 3, mirroring the
            // standalone layout.
            this.setDictNode = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, stateField.subUpdater(2, 7), setDictNodeField1, setDictNodeField2));
            this.createDictProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(9, 1)));
        }

        @Override
        public PDict execute(Node inliningTarget, Object object) {
            // State is read from the host node, so two hosts sharing this Inlined instance
            // specialize independently.
            int s = stateField.get(inliningTarget);
            if ((s & 0b11) != 0) /* is-active doPythonObject(Node, PythonObject, GetDictIfExistsNode, SetDictNode, InlinedBranchProfile, PythonLanguage) || doOther(Node, Object, GetDictIfExistsNode) */ {
                if ((s & 0b1) != 0 /* is-active doPythonObject(Node, PythonObject, GetDictIfExistsNode, SetDictNode, InlinedBranchProfile, PythonLanguage) */ &&
                                object instanceof PythonObject pythonObject_) {
                    GetDictIfExistsNode getDictNode__ = this.getDict.get(inliningTarget);
                    if (getDictNode__ != null) {
                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                        // Assertion that the host node really carries the fields handed to the
                        // inlined helpers.
                        assert InlineSupport.validate(inliningTarget, stateField, setDictNodeField1, setDictNodeField2, stateField);
                        return GetOrCreateDictNode.doPythonObject(inliningTarget, pythonObject_, getDictNode__, setDictNode, createDictProfile, language);
                    }
                }
                if ((s & 0b10) != 0 /* is-active doOther(Node, Object, GetDictIfExistsNode) */) {
                    GetDictIfExistsNode getDictNode__ = this.getDict.get(inliningTarget);
                    if (getDictNode__ != null && !PGuards.isPythonObject(object)) {
                        return GetOrCreateDictNode.doOther(inliningTarget, object, getDictNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        private PDict executeAndSpecialize(Node inliningTarget, Object object) {
            int s = stateField.get(inliningTarget);
            PythonLanguage language = null;
            if (object instanceof PythonObject) {
                PythonObject pythonObject_ = (PythonObject) object;
                GetDictIfExistsNode getDictNode__ = this.getDict.get(inliningTarget);
                if (getDictNode__ == null) {
                    // Inserted under the host node rather than under this shared Inlined object.
                    getDictNode__ = inliningTarget.insert(GetDictIfExistsNodeGen.create());
                    if (getDictNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.getDict.set(inliningTarget, getDictNode__);
                }
                language = PythonLanguage.get(inliningTarget);
                s |= 0b1 /* add-active doPythonObject(Node, PythonObject, GetDictIfExistsNode, SetDictNode, InlinedBranchProfile, PythonLanguage) */;
                // The new bit goes into the host's state slice, leaving bits 2 to 9 for the nested
                // helpers untouched.
                stateField.set(inliningTarget, s);
                assert InlineSupport.validate(inliningTarget, stateField, setDictNodeField1, setDictNodeField2, stateField);
                return GetOrCreateDictNode.doPythonObject(inliningTarget, pythonObject_, getDictNode__, setDictNode, createDictProfile, language);
            } else if (!PGuards.isPythonObject(object)) {
                GetDictIfExistsNode getDictNode__ = this.getDict.get(inliningTarget);
                if (getDictNode__ == null) {
                    getDictNode__ = inliningTarget.insert(GetDictIfExistsNodeGen.create());
                    if (getDictNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.getDict.set(inliningTarget, getDictNode__);
                }
                s |= 0b10 /* add-active doOther(Node, Object, GetDictIfExistsNode) */;
                stateField.set(inliningTarget, s);
                return GetOrCreateDictNode.doOther(inliningTarget, object, getDictNode__);
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, object);
        }

    }
    /**
     * Used without specialization: each call picks a case by the same guards and passes uncached
     * helpers and this node's language.
     */
    @GeneratedBy(GetOrCreateDictNode.class)
    @DenyReplace
    @SuppressWarnings("unqualified-field-access")
    private static final class Uncached extends GetOrCreateDictNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public PDict execute(Node inliningTarget, Object object) {
            if (object instanceof PythonObject) {
                PythonObject pythonObject_ = (PythonObject) object;
                return GetOrCreateDictNode.doPythonObject(inliningTarget, pythonObject_, GetDictIfExistsNode.getUncached(), SetDictNodeGen.getUncached(), InlinedBranchProfile.getUncached(),
                                PythonLanguage.get(this));
            } else if (!PGuards.isPythonObject(object)) {
                return GetOrCreateDictNode.doOther(inliningTarget, object, GetDictIfExistsNode.getUncached());
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, object);
        }

    }
}
