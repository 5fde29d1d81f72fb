/*
 * Resolves a builtin by name through one of two paths in the parent node. When the node runs in a
 * single context, it caches the builtins module once and calls returnBuiltinFromConstantModule;
 * otherwise it calls returnBuiltin, which gets no cached module. The compilation-final state_0_
 * records which path is active: bit 0 is the constant-module path and bit 1 is the general path.
 * The higher bits hold the state of the inlined raise nodes and profiles. execute only dispatches
 * on those bits, and any miss goes through executeAndSpecialize, which fills the cached fields
 * before publishing the new state bits.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.nodes.PNodeWithContext;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadBuiltinNode.class)
public final class ReadBuiltinNodeGen extends ReadBuiltinNode {

    /**
     * Each inlined helper below gets its own slice of this state field through subUpdater,
     * starting at bit 2 so that the two path bits stay free.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final PRaiseNode FROM_CONSTANT_MODULE_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(2, 1)));
    private static final InlinedConditionProfile FROM_CONSTANT_MODULE_IS_BUILTIN_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(3, 2)));
    private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(5, 1)));
    private static final InlinedConditionProfile IS_BUILTIN_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(6, 2)));
    private static final InlinedConditionProfile CTX_INITIALIZED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(8, 2)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Holds the path bits and the inlined profile and raise-node bits; it is written only from
     * executeAndSpecialize, after the cached fields it guards.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child private ReadAttributeFromObjectNode readFromBuiltinsNode;
    /**
     * Non-null only while the constant-module path is active, because null is the marker for an
     * uncached module.
     */
    @CompilerDirectives.CompilationFinal private com.oracle.graal.python.builtins.objects.module.PythonModule returnBuiltinFromConstantModuleBuiltins;

    private ReadBuiltinNodeGen() {
    }

    @Override
    public Object execute(TruffleString name) {
        int state = state_0_;
        // Fast path: if neither path bit is set, control falls straight through to specialization.
        if ((state & 0b11) != 0 /* is-active returnBuiltinFromConstantModule || returnBuiltin */) {
            if ((state & 0b1) != 0 /* is-active returnBuiltinFromConstantModule */) {
                ReadAttributeFromObjectNode readNode = readFromBuiltinsNode;
                // The cached fields are rechecked for null, so a path bit seen without its field
                // set falls back to specialization instead of passing null.
                if (readNode != null) {
                    PythonModule builtins = returnBuiltinFromConstantModuleBuiltins;
                    if (builtins != null) {
                        Node inliningTarget = this;
                        assert DSLSupport.assertIdempotence(PNodeWithContext.isSingleContext(this));
                        return returnBuiltinFromConstantModule(name, inliningTarget, FROM_CONSTANT_MODULE_RAISE_NODE, FROM_CONSTANT_MODULE_IS_BUILTIN_PROFILE, readNode, builtins);
                    }
                }
            }
            if ((state & 0b10) != 0 /* is-active returnBuiltin */) {
                ReadAttributeFromObjectNode readNode = readFromBuiltinsNode;
                if (readNode != null) {
                    Node inliningTarget = this;
                    return returnBuiltin(name, inliningTarget, RAISE_NODE, IS_BUILTIN_PROFILE, readNode, CTX_INITIALIZED_PROFILE);
                }
            }
        }
        // Any miss invalidates compiled code so the new state is compiled in afresh.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(name);
    }

    private Object executeAndSpecialize(TruffleString name) {
        int state = state_0_;
        Node inliningTarget = null;
        ReadAttributeFromObjectNode readNode;
        // The constant-module path is chosen only in a single context and only while the general
        // path has never been taken. Once bit 1 is set, later respecialization always goes to the
        // else branch.
        if ((state & 0b10) == 0 /* is-not-active returnBuiltin */ && (PNodeWithContext.isSingleContext(this))) {
            inliningTarget = this;
            ReadAttributeFromObjectNode sharedReadNode = readFromBuiltinsNode;
            if (sharedReadNode != null) {
                readNode = sharedReadNode;
            } else {
                // insert adopts the new child under this node, and both paths reuse the one read
                // node.
                readNode = super.insert((ReadAttributeFromObjectNode.create()));
                if (readNode == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The child is published only once, and the fence makes sure it is fully built before
            // other threads can see the field.
            if (readFromBuiltinsNode == null) {
                VarHandle.storeStoreFence();
                readFromBuiltinsNode = readNode;
            }
            PythonModule builtins = getBuiltins();
            // A null module would look like the uninitialized cache that execute tests for, so it
            // is rejected here.
            Objects.requireNonNull(builtins, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            returnBuiltinFromConstantModuleBuiltins = builtins;
            // The state is written after the cached fields. For example, a first call in a single
            // context moves state from 0b00 to 0b01.
            state |= 0b1 /* add-active returnBuiltinFromConstantModule */;
            state_0_ = state;
            return returnBuiltinFromConstantModule(name, inliningTarget, FROM_CONSTANT_MODULE_RAISE_NODE, FROM_CONSTANT_MODULE_IS_BUILTIN_PROFILE, readNode, builtins);
        } else {
            Node inliningTarget1 = null;
            inliningTarget1 = this;
            ReadAttributeFromObjectNode sharedReadNode1 = readFromBuiltinsNode;
            if (sharedReadNode1 != null) {
                readNode = sharedReadNode1;
            } else {
                readNode = super.insert((ReadAttributeFromObjectNode.create()));
                if (readNode == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (readFromBuiltinsNode == null) {
                VarHandle.storeStoreFence();
                readFromBuiltinsNode = readNode;
            }
            // Dropping the cached module releases it when this node switches to the general path.
            returnBuiltinFromConstantModuleBuiltins = null;
            // Bit 0 is cleared and bit 1 is set, so 0b01 becomes 0b10. A call in multiple contexts
            // on a fresh node goes from 0b00 to 0b10.
            state = (state & 0xfffffffe) /* remove-active returnBuiltinFromConstantModule */;
            state |= 0b10 /* add-active returnBuiltin */;
            state_0_ = state;
            return returnBuiltin(name, inliningTarget1, RAISE_NODE, IS_BUILTIN_PROFILE, readNode, CTX_INITIALIZED_PROFILE);
        }
    }

    @NeverDefault
    public static ReadBuiltinNode create() {
        return new ReadBuiltinNodeGen();
    }

    /**
     * Returns one shared instance that keeps no per-call state.
     */
    @NeverDefault
    public static ReadBuiltinNode getUncached() {
        return UNCACHED;
    }

    /**
     * The uncached variant keeps no cache and no state. It decides the path on every call and uses
     * the uncached raise node, profiles and read node.
     */
    @GeneratedBy(ReadBuiltinNode.class)
    @DenyReplace
    private static final class Uncached extends ReadBuiltinNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(TruffleString name) {
            // In a single context the builtins module is fetched on every call instead of being
            // cached.
            if (PNodeWithContext.isSingleContext(this)) {
                return returnBuiltinFromConstantModule(name, this, PRaiseNode.getUncached(), InlinedConditionProfile.getUncached(), ReadAttributeFromObjectNode.getUncached(), getBuiltins());
            } else {
                return returnBuiltin(name, this, PRaiseNode.getUncached(), InlinedConditionProfile.getUncached(), ReadAttributeFromObjectNode.getUncached(), InlinedConditionProfile.getUncached());
            }
        }
    }

}
