/*
 * Converts an arbitrary value to a Java boolean by choosing, from its runtime type, one of four
 * handlers on CastToJavaBooleanNode: Boolean, PInt, PythonNativeObject, or a fallback for
 * everything else. Two variants are built here: an inlined one and an uncached one. The inlined
 * one keeps its handler bits, a condition profile and a GetClassNode's state in one 22-bit state
 * field of the host node. Its execute runs only handlers already enabled and otherwise drops to
 * executeAndSpecialize, which enables the matching handler and runs it. The uncached variant
 * checks the type again on every call.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.VarHandle;

@GeneratedBy(CastToJavaBooleanNode.class)
@SuppressWarnings("unused")
public final class CastToJavaBooleanNodeGen {

    /**
     * One shared instance serves every uncached caller; the class has no fields, so there is no
     * per-caller state to separate.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CastToJavaBooleanNode getUncached() {
        return UNCACHED;
    }

    /**
     * The four required fields match the constructor's getState(0, 22) and getReference(1), (2),
     * (3) calls, so the target must supply them in exactly this order.
     */
    @NeverDefault
    public static CastToJavaBooleanNode inline(@RequiredField(bits = 22, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastToJavaBooleanNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaBooleanNode implements UnadoptableNode {

        /**
         * Layout of the 22 bits: bit 0 Boolean, bit 1 PInt, bit 2 native object, bit 3 fallback,
         * bits 4-5 the condition profile, bits 6-21 the inlined GetClassNode's own state.
         */
        private final StateField stateField;
        /**
         * One IsSubtypeNode is shared by the PInt and native handlers; null means neither handler
         * has created it yet.
         */
        private final ReferenceField<IsSubtypeNode> isSubtypeNode;
        /**
         * These two slots are only passed on to the inlined GetClassNode and are not read directly
         * by this class.
         */
        private final ReferenceField<Node> getClassNodeField1;
        private final ReferenceField<Node> getClassNodeField2;
        private final InlinedConditionProfile dummy;
        private final GetClassNode getClassNode;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaBooleanNode.class);
            this.stateField = target.getState(0, 22);
            this.isSubtypeNode = target.getReference(1, IsSubtypeNode.class);
            this.getClassNodeField1 = target.getReference(2, Node.class);
            this.getClassNodeField2 = target.getReference(3, Node.class);
            // The sub-ranges sit above the four handler bits 0-3: the profile takes 2 bits from
            // offset 4 and GetClassNode 16 bits from offset 6, so 4 + 2 + 16 = 22 bits in all.
            this.dummy = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(4, 2)));
            this.getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, stateField.subUpdater(6, 16), getClassNodeField1, getClassNodeField2));
        }

        /**
         * Returns false when value belongs to a typed handler that is not yet enabled, so execute
         * falls through to specialization and enables that handler instead of answering with the
         * fallback. Example: state 0b1000 (only fallback) with a Boolean value finds bit 0 clear
         * and returns false; specialization then adds the Boolean handler, giving 0b1001.
         */
        private boolean fallbackGuard(int state, Node node_, Object value) {
            if ((state & 0b1) == 0 /* is-not active boolean */ && value instanceof Boolean) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not active pInt */ && value instanceof PInt) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not active native */ && value instanceof PythonNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node node_, Object value) throws CannotCastException {
            int state = stateField.get(node_);
            // Zero in the low four bits means no handler has run yet, so every type check is
            // skipped.
            if ((state & 0b1111) != 0 /* is-active boolean || pInt || native || fallback */) {
                if ((state & 0b1) != 0 /* is-active boolean */ && value instanceof Boolean) {
                    boolean value_ = (boolean) value;
                    return CastToJavaBooleanNode.doBoolean(value_);
                }
                if ((state & 0b10) != 0 /* is-active pInt */ && value instanceof PInt) {
                    PInt value_ = (PInt) value;
                    IsSubtypeNode isSubtype = this.isSubtypeNode.get(node_);
                    // The reference is stored before the state bit is set, but it is still
                    // checked; if it is null, control falls through to respecializing.
                    if (isSubtype != null) {
                        return CastToJavaBooleanNode.doPInt(node_, value_, this.dummy, isSubtype, this.getClassNode);
                    }
                }
                if ((state & 0b100) != 0 /* is-active native */ && value instanceof PythonNativeObject) {
                    PythonNativeObject value_ = (PythonNativeObject) value;
                    IsSubtypeNode isSubtype1 = this.isSubtypeNode.get(node_);
                    if (isSubtype1 != null) {
                        return CastToJavaBooleanNode.doNativeObject(node_, value_, this.dummy, this.getClassNode, isSubtype1);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active fallback */ && fallbackGuard(state, node_, value)) {
                    return CastToJavaBooleanNode.doUnsupported(value);
                }
            }
            // No enabled handler accepted the value, so execution leaves compiled code, because
            // specializing changes the state that code was built on.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, value);
        }

        /**
         * Runs in the interpreter and adds one state bit per handler without clearing any, so bits
         * only accumulate. Example: a Boolean and then a PInt leave state 0b11, after which
         * execute's fast path serves both types.
         */
        private boolean executeAndSpecialize(Node node_, Object value) {
            int state = stateField.get(node_);
            if (value instanceof Boolean) {
                boolean value_ = (boolean) value;
                state = state | 0b1 /* add-active boolean */;
                stateField.set(node_, state);
                return CastToJavaBooleanNode.doBoolean(value_);
            } else if (value instanceof PInt) {
                PInt value_ = (PInt) value;
                IsSubtypeNode isSubtype;
                // The native handler may already have created the node; if not, a new one is
                // created and adopted under node_.
                IsSubtypeNode sharedIsSubtype = this.isSubtypeNode.get(node_);
                if (sharedIsSubtype != null) {
                    isSubtype = sharedIsSubtype;
                } else {
                    isSubtype = node_.insert(IsSubtypeNode.create());
                    if (isSubtype == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence makes the inserted node's writes visible before the reference is
                // published, so a reader that sees a non-null reference sees a complete node. The
                // state bit is set only after this.
                if (this.isSubtypeNode.get(node_) == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode.set(node_, isSubtype);
                }
                state = state | 0b10 /* add-active pInt */;
                stateField.set(node_, state);
                return CastToJavaBooleanNode.doPInt(node_, value_, this.dummy, isSubtype, this.getClassNode);
            } else if (value instanceof PythonNativeObject) {
                PythonNativeObject value_ = (PythonNativeObject) value;
                IsSubtypeNode isSubtype1;
                IsSubtypeNode sharedIsSubtype1 = this.isSubtypeNode.get(node_);
                if (sharedIsSubtype1 != null) {
                    isSubtype1 = sharedIsSubtype1;
                } else {
                    isSubtype1 = node_.insert(IsSubtypeNode.create());
                    if (isSubtype1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.isSubtypeNode.get(node_) == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode.set(node_, isSubtype1);
                }
                state = state | 0b100 /* add-active native */;
                stateField.set(node_, state);
                return CastToJavaBooleanNode.doNativeObject(node_, value_, this.dummy, this.getClassNode, isSubtype1);
            } else {
                // Any value that is not a Boolean, PInt or PythonNativeObject, null included, gets
                // the fallback.
                state = state | 0b1000 /* add-active fallback */;
                stateField.set(node_, state);
                return CastToJavaBooleanNode.doUnsupported(value);
            }
        }
    }

    @GeneratedBy(CastToJavaBooleanNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaBooleanNode implements UnadoptableNode {

        /**
         * Stays out of compiled code. It checks the type on every call and passes uncached
         * profile, IsSubtypeNode and GetClassNode instances in place of the inlined ones,
         * recording no state.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node node_, Object value) throws CannotCastException {
            if (value instanceof Boolean) {
                boolean value_ = (boolean) value;
                return CastToJavaBooleanNode.doBoolean(value_);
            } else if (value instanceof PInt) {
                PInt value_ = (PInt) value;
                return CastToJavaBooleanNode.doPInt(node_, value_, InlinedConditionProfile.getUncached(), IsSubtypeNode.getUncached(), GetClassNode.getUncached());
            } else if (value instanceof PythonNativeObject) {
                PythonNativeObject value_ = (PythonNativeObject) value;
                return CastToJavaBooleanNode.doNativeObject(node_, value_, InlinedConditionProfile.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            } else {
                return CastToJavaBooleanNode.doUnsupported(value);
            }
        }
    }
}
