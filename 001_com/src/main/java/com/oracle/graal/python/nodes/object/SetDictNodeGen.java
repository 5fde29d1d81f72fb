/*
 * Stores a PDict as the dictionary of a Python object, choosing among three cases by the object's
 * runtime type: a PythonClass, a PythonObject that is not a class, or a
 * PythonAbstractNativeObject. Inlined keeps its progress in a 7-bit state field of the host node
 * plus two reference fields, and sets a bit the first time each case is used. Uncached tests the
 * same cases in the same order on every call, using shared uncached helper nodes. Both hand the
 * work to the doPythonClass, doPythonObjectNotClass and doNativeObject methods of SetDictNode.
 * Both raise UnsupportedSpecializationException when no case matches.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SetDictNode.class)
public final class SetDictNodeGen {

    /**
     * Single shared instance returned by getUncached; it has no fields, so one object can serve
     * all callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static SetDictNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply exactly the fields listed in the annotation, in this order: 7 state
     * bits, then a reference slot for the inlined HiddenAttr write node, then one for the
     * native-object cache; Inlined reads them by index 0, 1 and 2.
     */
    @NeverDefault
    public static SetDictNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(SetDictNode.class)
    @DenyReplace
    private static final class Inlined extends SetDictNode implements UnadoptableNode {

        /**
         * Bits 0 to 2 mark which of the three cases have been seen, bits 3 to 5 belong to the
         * inlined HiddenAttr write node and bit 6 to the branch profile, as split by the
         * subUpdater calls in the constructor.
         */
        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> writeHiddenAttrNodeField;
        /**
         * Holds the NativeObjectData for the native case; it stays null until that case is first
         * taken in executeAndSpecialize.
         */
        private final InlineSupport.ReferenceField<NativeObjectData> nativeObjectCache;

        private final HiddenAttr.WriteNode writeHiddenAttrNode;
        private final InlinedBranchProfile pythonClassHasMroShapeProfile;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(SetDictNode.class);
            stateField = target.getState(0, 7);
            writeHiddenAttrNodeField = target.getReference(1, Node.class);
            nativeObjectCache = target.getReference(2, NativeObjectData.class);
            // The write node and the profile get their own slices of the same state word, so their
            // bits must not overlap the three case flags in bits 0 to 2.
            writeHiddenAttrNode = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, stateField.subUpdater(3, 3), writeHiddenAttrNodeField));
            pythonClassHasMroShapeProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(6, 1)));
        }

        @Override
        public void execute(Node inliningTarget, Object object, PDict dict) {
            // Fast path: a case runs here only if its bit is already set and the object passes
            // that case's type test; anything else falls through to re-specialization.
            int state_0 = stateField.get(inliningTarget);
            if ((state_0 & 0b111) != 0 /* is-active specialized(object) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doPythonClass(Node, PythonClass, PDict, WriteNode, InlinedBranchProfile) */ && object instanceof PythonClass) {
                    PythonClass objectCast0 = (PythonClass) object;
                    assert InlineSupport.validate(inliningTarget, stateField);
                    doPythonClass(inliningTarget, objectCast0, dict, this.writeHiddenAttrNode, this.pythonClassHasMroShapeProfile);
                    return;
                }
                // PythonClass is tested first, and this case also rejects objects for which
                // isPythonClass holds, so a class never reaches doPythonObjectNotClass.
                if ((state_0 & 0b10) != 0 /* is-state_0 doPythonObjectNotClass(Node, PythonObject, PDict, WriteNode) */ && object instanceof PythonObject && !isPythonClass((PythonObject) object)) {
                    PythonObject objectCast1 = (PythonObject) object;
                    doPythonObjectNotClass(inliningTarget, objectCast1, dict, this.writeHiddenAttrNode);
                    return;
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doNativeObject(PythonAbstractNativeObject, PDict, PythonToNativeNode, PythonToNativeNode, PCallCapiFunction, CheckPrimitiveFunctionResultNode) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject objectCast3 = (PythonAbstractNativeObject) object;
                    NativeObjectData s3_ = this.nativeObjectCache.get(inliningTarget);
                    // The cache reference is checked even when bit 2 is set; a null here sends the
                    // call to executeAndSpecialize instead of running with an empty cache.
                    if (s3_ != null) {
                        doNativeObject(objectCast3, dict, s3_.objectToSulong, s3_.dictToSulong, s3_.callGetDictNode, s3_.checkResult);
                        return;
                    }
                }
            }
            // Compiled code for the old bit set is invalidated before the state changes. Example:
            // with state 0b010 from an earlier plain object, a PythonClass fails every check
            // above, and executeAndSpecialize sets bit 0, giving 0b011.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(inliningTarget, object, dict);
        }

        /**
         * Slow path: tests the cases in the same order as execute, records the first matching case
         * in the state word and runs it, so later calls with that kind of object stay on the fast
         * path.
         */
        private void executeAndSpecialize(Node inliningTarget, Object object, PDict dict) {
            int state_0 = stateField.get(inliningTarget);
            if (object instanceof PythonClass) {
                PythonClass objectCast0 = (PythonClass) object;
                state_0 = state_0 | 0b1 /* add-state_0 doPythonClass(Node, PythonClass, PDict, WriteNode, InlinedBranchProfile) */;
                stateField.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, stateField);
                doPythonClass(inliningTarget, objectCast0, dict, this.writeHiddenAttrNode, this.pythonClassHasMroShapeProfile);
                return;
            }
            if (object instanceof PythonObject && !isPythonClass((PythonObject) object)) {
                PythonObject objectCast1 = (PythonObject) object;
                state_0 = state_0 | 0b10 /* add-state_0 doPythonObjectNotClass(Node, PythonObject, PDict, WriteNode) */;
                stateField.set(inliningTarget, state_0);
                doPythonObjectNotClass(inliningTarget, objectCast1, dict, this.writeHiddenAttrNode);
                return;
            }
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject objectCast3 = (PythonAbstractNativeObject) object;
                // The cache node is adopted under the host, and its four child nodes are created
                // and null-checked before the cache is published.
                NativeObjectData s3_ = inliningTarget.insert(new NativeObjectData());
                s3_.objectToSulong = s3_.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(s3_.objectToSulong, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.dictToSulong = s3_.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(s3_.dictToSulong, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.callGetDictNode = s3_.insert(CExtNodes.PCallCapiFunction.create());
                Objects.requireNonNull(s3_.callGetDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.checkResult = s3_.insert(ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.create());
                Objects.requireNonNull(s3_.checkResult, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child stores above from being reordered after the store that
                // publishes the cache, so a reader that sees a non-null cache also sees its
                // children; the state bit is set only after that.
                VarHandle.storeStoreFence();
                nativeObjectCache.set(inliningTarget, s3_);
                state_0 = state_0 | 0b100 /* add-state_0 doNativeObject(PythonAbstractNativeObject, PDict, PythonToNativeNode, PythonToNativeNode, PCallCapiFunction, CheckPrimitiveFunctionResultNode) */;
                stateField.set(inliningTarget, state_0);
                doNativeObject(objectCast3, dict, s3_.objectToSulong, s3_.dictToSulong, s3_.callGetDictNode, s3_.checkResult);
                return;
            }
            // Reached for any object that is none of the three types, including null, because
            // every instanceof test fails for it.
            throw newUnsupportedSpecialization(this, inliningTarget, object, dict);
        }
    }

    @GeneratedBy(SetDictNode.class)
    @DenyReplace
    private static final class Uncached extends SetDictNode implements UnadoptableNode {

        /**
         * Runs behind a Truffle boundary and never records state, so each call repeats the type
         * tests and passes uncached helpers in place of the cached ones.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public void execute(Node inliningTarget, Object object, PDict dict) {
            if (object instanceof PythonClass) {
                PythonClass objectCast0 = (PythonClass) object;
                doPythonClass(inliningTarget, objectCast0, dict, HiddenAttr.WriteNode.getUncached(), InlinedBranchProfile.getUncached());
                return;
            }
            if (object instanceof PythonObject && !isPythonClass((PythonObject) object)) {
                PythonObject objectCast1 = (PythonObject) object;
                doPythonObjectNotClass(inliningTarget, objectCast1, dict, HiddenAttr.WriteNode.getUncached());
                return;
            }
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject objectCast3 = (PythonAbstractNativeObject) object;
                doNativeObject(objectCast3, dict, CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CExtNodes.PCallCapiFunction.getUncached(), ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.getUncached());
                return;
            }
            throw newUnsupportedSpecialization(this, inliningTarget, object, dict);
        }
    }

    /**
     * Per-node cache for the native case: two PythonToNativeNode children for the object and the
     * dictionary, the C API call node and the result check node, all passed to doNativeObject
     * together.
     */
    @GeneratedBy(SetDictNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CApiTransitions.PythonToNativeNode objectToSulong;
        @Child CApiTransitions.PythonToNativeNode dictToSulong;
        @Child CExtNodes.PCallCapiFunction callGetDictNode;
        @Child ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkResult;

        NativeObjectData() {
        }
    }

    /**
     * Kept behind a boundary so that building the exception stays out of compiled code; the null
     * argument means no child nodes are reported alongside the failing values.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecialization(Node node, Object arg1, Object arg2, Object arg3) {
        return new UnsupportedSpecializationException(node, null, arg1, arg2, arg3);
    }
}
