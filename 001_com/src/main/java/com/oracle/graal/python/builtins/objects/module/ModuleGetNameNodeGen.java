/*
 * Resolves a module's name for callers holding an arbitrary object. It accepts only PythonModule
 * and forwards to doPythonModule with an attribute reader, a TruffleString cast node and a raise
 * node; any other value, null included, raises UnsupportedSpecializationException. Uncached does
 * this with shared uncached helpers behind a TruffleBoundary. Inlined keeps all its state in a
 * host node reached through InlineTarget, in a 10-bit state word plus four reference slots. Bit 0
 * marks the module case active, bits 1 to 8 belong to the inlined cast node and bit 9 belongs to
 * the raise node. The first module call creates and stores the reader and then sets bit 0; later
 * calls take the fast path.
 */
package com.oracle.graal.python.builtins.objects.module;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ModuleGetNameNode.class)
public final class ModuleGetNameNodeGen {

    /**
     * Shared stateless instance that getUncached returns, so callers never allocate one.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(ModuleGetNameNode.class)
    @DenyReplace
    private static final class Uncached extends ModuleGetNameNode implements UnadoptableNode {

        @TruffleBoundary
        @Override
        public TruffleString execute(Node inliningTarget, Object moduleObj) {
            if (moduleObj instanceof PythonModule) {
                PythonModule module = (PythonModule) moduleObj;
                return doPythonModule(inliningTarget, module, ReadAttributeFromObjectNode.getUncached(), CastToTruffleStringNode.getUncached(), PRaiseNode.getUncached());
            }
            // Reached for every non-PythonModule argument; a null argument lands here too, because
            // instanceof is false for null.
            throw newUnsupportedSpecializationException(this, inliningTarget, moduleObj);
        }
    }

    @GeneratedBy(ModuleGetNameNode.class)
    @DenyReplace
    private static final class Inlined extends ModuleGetNameNode implements UnadoptableNode {

        /**
         * Host-owned 10-bit word. Only bit 0 is this node's own; the higher bits are shared with
         * the two inlined helpers.
         */
        private final StateField state_0_;
        /**
         * Holds the attribute reader created on the first module call. It is null until then.
         */
        private final ReferenceField<ReadAttributeFromObjectNode> readNameNode_field;
        /**
         * The three reference slots that follow are storage for the inlined cast node, not for
         * this node.
         */
        private final ReferenceField<Node> castToTruffleStringNode_field1_;
        private final ReferenceField<Node> castToTruffleStringNode_field2_;
        private final ReferenceField<Node> castToTruffleStringNode_field3_;
        private final CastToTruffleStringNode castToTruffleStringNode;
        private final PRaiseNode raiseNode;

        /**
         * Claims host fields by index: state first, then the reader, then the three cast-node
         * slots. The order matches the RequiredField annotations on inline.
         */
        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(ModuleGetNameNode.class);
            state_0_ = target.getState(0, 10);
            readNameNode_field = target.getReference(1, ReadAttributeFromObjectNode.class);
            castToTruffleStringNode_field1_ = target.getReference(2, Node.class);
            castToTruffleStringNode_field2_ = target.getReference(3, Node.class);
            castToTruffleStringNode_field3_ = target.getReference(4, Node.class);
            // The cast node gets an 8-bit window starting at bit 1 of the shared word, plus its
            // three references. For example, setting its first own bit sets bit 1 of the host
            // word.
            castToTruffleStringNode = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castToTruffleStringNode_field1_, castToTruffleStringNode_field2_, castToTruffleStringNode_field3_));
            // The raise node needs just one bit, at position 9, and no references.
            raiseNode = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(9, 0b1)));
        }

        @Override
        public TruffleString execute(Node inliningTarget, Object moduleObj) {
            int state_0 = state_0_.get(inliningTarget);
            // Fast path needs both the active bit and a PythonModule argument. A different
            // argument type falls through even after specialization.
            if ((state_0 & 0b1) != 0 /* is-active PythonModule(boolean) */ && moduleObj instanceof PythonModule) {
                PythonModule module = (PythonModule) moduleObj;
                ReadAttributeFromObjectNode readNameNode = this.readNameNode_field.get(inliningTarget);
                // A set bit is not enough on its own; if the reader slot is still null, control
                // goes to the slow path instead of passing null on.
                if (readNameNode != null) {
                    assert InlineSupport.validate(inliningTarget,state_0_, castToTruffleStringNode_field1_, castToTruffleStringNode_field2_, castToTruffleStringNode_field3_, state_0_);
                    return doPythonModule(inliningTarget, module, readNameNode, castToTruffleStringNode, raiseNode);
                }
            }
            // Invalidates compiled code before specializing, so optimized callers pick up the new
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, moduleObj);
        }

        private TruffleString executeAndSpecialize(Node inliningTarget, Object moduleObj) {
            int state_0 = state_0_.get(inliningTarget);
            if (moduleObj instanceof PythonModule) {
                PythonModule module = (PythonModule) moduleObj;
                // insert adopts the new reader under the inlining target, so it becomes part of
                // that host's node tree.
                ReadAttributeFromObjectNode readNameNode = (inliningTarget.insert((ReadAttributeFromObjectNode.create())));
                Objects.requireNonNull(readNameNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the reader's construction before its publication, so a thread
                // that sees the field or bit 0 also sees a fully built reader.
                VarHandle.storeStoreFence();
                readNameNode_field.set(inliningTarget, readNameNode);
                // The OR keeps the helper bits 1 to 9 intact while adding bit 0.
                state_0 = state_0 | 0b1 /* add-active PythonModule(boolean) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget,state_0_, castToTruffleStringNode_field1_, castToTruffleStringNode_field2_, castToTruffleStringNode_field3_, state_0_);
                return doPythonModule(inliningTarget, module, readNameNode, castToTruffleStringNode, raiseNode);
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, moduleObj);
        }
    }

    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object inliningTarget, Object moduleObj) {
        // Reports no child nodes. The inlining target and the argument are recorded as the values
        // that matched no case.
        return new UnsupportedSpecializationException(node, null, inliningTarget, moduleObj);
    }

    @NeverDefault
    public static ModuleGetNameNode getUncached() {
        return UNCACHED;
    }

    /**
     * The annotations describe the host fields a caller must supply: one 10-bit state field and
     * four Node references. The Inlined constructor consumes them in that order.
     */
    @NeverDefault
    public static ModuleGetNameNode inline(@RequiredField(bits = 10, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

}
