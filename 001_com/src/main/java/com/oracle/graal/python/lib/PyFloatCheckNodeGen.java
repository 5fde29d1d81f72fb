/*
 * Decides whether an object counts as a Python float by picking, from its Java type, one of the
 * static doDouble, doPFloat, doNative or doOther checks of PyFloatCheckNode. The inlined variant
 * keeps a 4-bit set of enabled cases and a cached builtin-object profile in fields owned by the
 * caller node passed as $node. Because of that, one Inlined instance holds only field accessors
 * and can serve many call sites. execute tries only the enabled cases; on a miss it deoptimizes
 * and calls executeAndSpecialize, which enables the matching case and answers. The uncached
 * variant tests the types directly on each call and keeps no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.floats.PFloat;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyFloatCheckNode.class)
public final class PyFloatCheckNodeGen {

    /**
     * Returns a node whose state lives in the target's fields: first a 4-bit state field for the
     * case bits, then one reference field for the native-object profile. The constructor reads
     * them as indices 0 and 1, so the order of this list matters.
     */
    @NeverDefault
    public static PyFloatCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget $self) {
        return new PyFloatCheckNodeGen.Inlined($self);
    }

    @GeneratedBy(PyFloatCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyFloatCheckNode implements UnadoptableNode {

        /**
         * Bit 0b1 enables doDouble, 0b10 doPFloat, 0b100 doNative and 0b1000 doOther; zero means
         * no case has run yet at this call site.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Profile for native objects, stored by executeAndSpecialize before the 0b100 bit is set.
         */
        private final InlineSupport.ReferenceField<BuiltinClassProfiles.IsBuiltinObjectProfile> nativeCheckProfile_;

        private Inlined(InlineSupport.InlineTarget $self) {
            assert $self.getTargetClass().isAssignableFrom(PyFloatCheckNode.class);
            this.state_0_ = $self.getState(0, 4);
            this.nativeCheckProfile_ = $self.getReference(1, BuiltinClassProfiles.IsBuiltinObjectProfile.class);
        }

        @Override
        public boolean execute(Node $node, Object object) {
            // State is read from $node on every call because the fields belong to the caller, not
            // to this shared instance.
            int state_0 = this.state_0_.get($node);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doDouble(double) */ && object instanceof Double) {
                    double objectCast0 = (double) object;
                    return PyFloatCheckNode.doDouble(objectCast0);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doPFloat(PFloat) */ && object instanceof PFloat) {
                    PFloat objectCast1 = (PFloat) object;
                    return PyFloatCheckNode.doPFloat(objectCast1);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doNative(PythonAbstractNativeObject, IsBuiltinObjectProfile) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject objectCast2 = (PythonAbstractNativeObject) object;
                    BuiltinClassProfiles.IsBuiltinObjectProfile nativeCheckProfileValue = this.nativeCheckProfile_.get($node);
                    // A null profile makes the call fall through to respecialization rather than
                    // pass null to doNative.
                    if (nativeCheckProfileValue != null) {
                        return PyFloatCheckNode.doNative(objectCast2, nativeCheckProfileValue);
                    }
                }
                // doOther is taken only when fallbackGuard_ agrees that no more specific case
                // should handle the object. For example, with state 0b1000 and a Double argument
                // the guard fails, the call respecializes, and the state becomes 0b1001.
                if ((state_0 & 0b1000) != 0 /* is-state_0 doOther(Object) */ && fallbackGuard_(state_0, $node, object)) {
                    return PyFloatCheckNode.doOther(object);
                }
            }
            // Any miss, including state 0, invalidates compiled code and returns to the
            // interpreter so the newly enabled case can be compiled in.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize($node, object);
        }

        /**
         * Checks the types in the same order as execute, ORs the matching bit into the current
         * state and calls that case. Bits are only added here, so the enabled set grows until at
         * most all four are on.
         */
        private boolean executeAndSpecialize(Node $node, Object object) {
            int state_0 = this.state_0_.get($node);
            if (object instanceof Double) {
                double objectCast0 = (double) object;
                state_0 = state_0 | 0b1 /* add-state_0 doDouble(double) */;
                this.state_0_.set($node, state_0);
                return PyFloatCheckNode.doDouble(objectCast0);
            }
            if (object instanceof PFloat) {
                PFloat objectCast1 = (PFloat) object;
                state_0 = state_0 | 0b10 /* add-state_0 doPFloat(PFloat) */;
                this.state_0_.set($node, state_0);
                return PyFloatCheckNode.doPFloat(objectCast1);
            }
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject objectCast2 = (PythonAbstractNativeObject) object;
                BuiltinClassProfiles.IsBuiltinObjectProfile nativeCheckProfileValue = $node.insert((BuiltinClassProfiles.IsBuiltinObjectProfile.create()));
                Objects.requireNonNull(nativeCheckProfileValue,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the profile store before the state store below, so a reader
                // that sees bit 0b100 also sees the inserted profile.
                VarHandle.storeStoreFence();
                this.nativeCheckProfile_.set($node, nativeCheckProfileValue);
                state_0 = state_0 | 0b100 /* add-state_0 doNative(PythonAbstractNativeObject, IsBuiltinObjectProfile) */;
                this.state_0_.set($node, state_0);
                return PyFloatCheckNode.doNative(objectCast2, nativeCheckProfileValue);
            }
            state_0 = state_0 | 0b1000 /* add-state_0 doOther(Object) */;
            this.state_0_.set($node, state_0);
            return PyFloatCheckNode.doOther(object);
        }

        /**
         * Returns false when the object has a type whose own case is not yet enabled, so that
         * object respecializes into its proper case instead of going to doOther. An object
         * matching none of the three types passes.
         */
        private boolean fallbackGuard_(int state_0, Node $node, Object object) {
            if ((state_0 & 0b1) == 0 /* is-not-state_0 doDouble(double) */ && object instanceof Double) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not-state_0 doPFloat(PFloat) */ && object instanceof PFloat) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not-state_0 doNative(PythonAbstractNativeObject, IsBuiltinObjectProfile) */ && object instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

    }

    @GeneratedBy(PyFloatCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyFloatCheckNode implements UnadoptableNode {

        /**
         * Runs behind a boundary with no cached state and uses the shared uncached profile for
         * native objects, testing types in the same order as the inlined path.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node $node, Object object) {
            if (object instanceof Double) {
                double objectCast0 = (double) object;
                return PyFloatCheckNode.doDouble(objectCast0);
            }
            if (object instanceof PFloat) {
                PFloat objectCast1 = (PFloat) object;
                return PyFloatCheckNode.doPFloat(objectCast1);
            }
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject objectCast2 = (PythonAbstractNativeObject) object;
                return PyFloatCheckNode.doNative(objectCast2, BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
            }
            return PyFloatCheckNode.doOther(object);
        }

    }

    @NeverDefault
    public static PyFloatCheckNode getUncached() {
        return PyFloatCheckNodeGen.UNCACHED;
    }

    /**
     * Single stateless instance handed out by getUncached.
     */
    private static final PyFloatCheckNodeGen.Uncached UNCACHED = new PyFloatCheckNodeGen.Uncached();

}
