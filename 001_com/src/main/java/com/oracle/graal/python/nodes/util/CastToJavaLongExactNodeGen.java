/*
 * Converts any value to a Java long for CastToJavaLongExactNode, through either a shared uncached
 * instance or an inlined instance that keeps its specialization state in bits of the host node.
 * Byte, Integer, Long and Boolean go to CastToJavaLongNode.doLong, native objects go to
 * doNativeObject, PInt goes first to toLongNoOverflow and to toLong once an overflow has been
 * seen, and everything else goes to doUnsupported. The inlined execute only dispatches on bits
 * that are already set. A miss drops to the interpreter and calls executeAndSpecialize, which sets
 * the matching bit and computes the result. Native-object caches live in a NativeObjectData child
 * node that is published through a reference field.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToJavaLongExactNode.class)
public final class CastToJavaLongExactNodeGen {

    /**
     * Updater over NativeObjectData.nativeObject_state_0_; its low 16 bits serve as the state of
     * the inlined GetClassNode below.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT_STATE_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup(), "nativeObject_state_0_");
    /**
     * A single static GetClassNode serves every host because its state and both child references
     * are read from whichever NativeObjectData is passed as its inlining target.
     */
    private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, NATIVE_OBJECT_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field2_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(CastToJavaLongExactNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaLongExactNode implements UnadoptableNode {

        /**
         * Tests types in the same order as the specializations but records no state; the boundary
         * keeps this path out of compiled code.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Node inliningTarget, Object x) throws CannotCastException {
            if (x instanceof Byte) {
                byte xCast = (byte) x;
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof Integer) {
                int xCast = (int) x;
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof Long) {
                long xCast = (long) x;
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof Boolean) {
                boolean xCast = (boolean) x;
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof PythonNativeObject) {
                PythonNativeObject xCast = (PythonNativeObject) x;
                return CastToJavaLongNode.doNativeObject(inliningTarget, xCast, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            if (x instanceof PInt) {
                PInt xCast = (PInt) x;
                // Tries the exact conversion first; on OverflowException the value goes to toLong
                // with an uncached raise node, matching what the inlined path settles on after an
                // overflow.
                try {
                    return CastToJavaLongExactNode.toLongNoOverflow(xCast);
                } catch (OverflowException e) {
                    return CastToJavaLongExactNode.toLong(inliningTarget, xCast, PRaiseNode.getUncached());
                }
            }
            // Reached by any value that none of the checks above matched, including null.
            return CastToJavaLongNode.doUnsupported(x);
        }
    }

    @GeneratedBy(CastToJavaLongExactNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaLongExactNode implements UnadoptableNode {

        /**
         * Bit layout: 0 byte, 1 int, 2 long, 3 boolean, 4 nativeObject, 5 toLongNoOverflow, 6
         * toLongNoOverflow excluded, 7 toLong, 8 doUnsupported, 9 state of toLongRaiseNode. That
         * is ten bits, which matches the RequiredField in inline.
         */
        private final InlineSupport.StateField stateField;
        /**
         * Reference slot 1 of the host stays null until the first PythonNativeObject reaches
         * executeAndSpecialize.
         */
        private final InlineSupport.ReferenceField<NativeObjectData> nativeObjectCache;
        private final PRaiseNode toLongRaiseNode;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(CastToJavaLongExactNode.class);
            this.stateField = inlineTarget.getState(0, 10);
            this.nativeObjectCache = inlineTarget.getReference(1, NativeObjectData.class);
            // The raise node gets bit 9 of this node's state as its own one-bit state.
            this.toLongRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(9, 1)));
        }

        /**
         * Returns false when x has a type whose own specialization is not active yet. An Integer
         * that arrives while only doUnsupported is active therefore goes to executeAndSpecialize
         * and gets bit 1, instead of being rejected as unsupported.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object x) {
            if (((state & 0b1) == 0) && x instanceof Byte) {
                return false;
            }
            if (((state & 0b10) == 0) && x instanceof Integer) {
                return false;
            }
            if (((state & 0b100) == 0) && x instanceof Long) {
                return false;
            }
            if (((state & 0b1000) == 0) && x instanceof Boolean) {
                return false;
            }
            if (((state & 0b10000) == 0) && x instanceof PythonNativeObject) {
                return false;
            }
            if (((state & 0b10000000) == 0) && x instanceof PInt) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node inliningTarget, Object x) throws CannotCastException {
            int state = stateField.get(inliningTarget);
            // The mask 0b110111111 covers every active bit (0–5, 7, 8) and leaves out bit 6, which
            // only marks an exclusion.
            if ((state & 0b110111111) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active doLong(byte) */ && x instanceof Byte) {
                    byte xCast = (byte) x;
                    return CastToJavaLongNode.doLong(xCast);
                }
                if ((state & 0b10) != 0 /* is-active doLong(int) */ && x instanceof Integer) {
                    int xCast = (int) x;
                    return CastToJavaLongNode.doLong(xCast);
                }
                if ((state & 0b100) != 0 /* is-active doLong(long) */ && x instanceof Long) {
                    long xCast = (long) x;
                    return CastToJavaLongNode.doLong(xCast);
                }
                if ((state & 0b1000) != 0 /* is-active doLong(boolean) */ && x instanceof Boolean) {
                    boolean xCast = (boolean) x;
                    return CastToJavaLongNode.doLong(xCast);
                }
                if ((state & 0b10000) != 0 /* is-active doNativeObject */ && x instanceof PythonNativeObject) {
                    PythonNativeObject xCast = (PythonNativeObject) x;
                    NativeObjectData s2_ = nativeObjectCache.get(inliningTarget);
                    // The state bit can be seen before the cache reference, so a null cache falls
                    // through to specialization rather than dereferencing.
                    if (s2_ != null) {
                        return CastToJavaLongNode.doNativeObject(s2_, xCast, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s2_.isSubtypeNode_);
                    }
                }
                // 0b10100000 combines bits 5 and 7: the exact-fit and general PInt
                // specializations.
                if ((state & 0b10100000) != 0 /* is-active toLongNoOverflow || toLong */ && x instanceof PInt) {
                    PInt xCast = (PInt) x;
                    if ((state & 0b100000) != 0 /* is-active toLongNoOverflow */) {
                        try {
                            return CastToJavaLongExactNode.toLongNoOverflow(xCast);
                        } catch (OverflowException e) {
                            // On overflow, compiled code is invalidated, bit 5 is cleared and bit
                            // 6 is set. executeAndSpecialize then takes the toLong branch. For
                            // example, a PInt of 2^63 turns state 0b100000 into 0b1000000 and then
                            // into 0b10000000.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(inliningTarget);
                            state = (state & 0xffffffdf /* remove toLongNoOverflow */) | 0b1000000 /* exclude toLongNoOverflow */;
                            stateField.set(inliningTarget, state);
                            return executeAndSpecialize(inliningTarget, xCast);
                        }
                    } else if ((state & 0b10000000) != 0 /* is-active toLong */) {
                        // Checks that inliningTarget is the node whose fields stateField was
                        // created for.
                        assert InlineSupport.validate(inliningTarget, stateField);
                        return CastToJavaLongExactNode.toLong(inliningTarget, xCast, toLongRaiseNode);
                    }
                }
                if ((state & 0b100000000) != 0 /* is-active doUnsupported(Object) */) {
                    // doUnsupported handles x only if no unactivated typed specialization could
                    // claim it.
                    if (fallbackGuard(state, inliningTarget, x)) {
                        return CastToJavaLongNode.doUnsupported(x);
                    }
                }
            }
            // Any miss ends up here, including the first call, where state is 0.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        /**
         * Runs only in the interpreter, after invalidation. Each branch ORs in its bit and stores
         * the state before it computes the result, so the next execute dispatches directly.
         */
        private long executeAndSpecialize(Node inliningTarget, Object x) {
            int state = stateField.get(inliningTarget);
            if (x instanceof Byte) {
                byte xCast = (byte) x;
                state = state | 0b1 /* add doLong(byte) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof Integer) {
                int xCast = (int) x;
                state = state | 0b10 /* add doLong(int) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof Long) {
                long xCast = (long) x;
                state = state | 0b100 /* add doLong(long) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof Boolean) {
                boolean xCast = (boolean) x;
                state = state | 0b1000 /* add doLong(boolean) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(xCast);
            }
            if (x instanceof PythonNativeObject) {
                PythonNativeObject xCast = (PythonNativeObject) x;
                // Inserts the cache as a child of the host, so it is adopted into the host's tree.
                NativeObjectData s2_ = inliningTarget.insert(new NativeObjectData());
                IsSubtypeNode isSubtypeNode__ = (s2_.insert((IsSubtypeNode.create())));
                // IsSubtypeNode.create() is required to be non-null because a null cache value
                // could not be told apart from an uninitialized one.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.isSubtypeNode_ = isSubtypeNode__;
                // The fence orders the isSubtypeNode_ write before the reference is published. Any
                // thread that reads a non-null cache in execute then also sees its child.
                VarHandle.storeStoreFence();
                nativeObjectCache.set(inliningTarget, s2_);
                // The bit is set only after the cache is stored, keeping the order that the null
                // check in execute relies on.
                state = state | 0b10000 /* add doNativeObject */;
                stateField.set(inliningTarget, state);
                // Passes s2_ as the inlining target so that the shared GetClassNode uses this
                // cache's fields.
                return CastToJavaLongNode.doNativeObject(s2_, xCast, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, isSubtypeNode__);
            }
            if (x instanceof PInt) {
                PInt xCast = (PInt) x;
                // Becomes true once toLong is active or the exact path has been excluded. From
                // then on every PInt goes to toLong; there is no way back to toLongNoOverflow.
                boolean bigIntegerProfile = ((state & 0b10000000) != 0 /* is-active toLong */) || ((state & 0b1000000) != 0 /* is-excluded toLongNoOverflow */);
                if (!bigIntegerProfile) {
                    state = state | 0b100000 /* add toLongNoOverflow */;
                    stateField.set(inliningTarget, state);
                    try {
                        return CastToJavaLongExactNode.toLongNoOverflow(xCast);
                    } catch (OverflowException e) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(inliningTarget);
                        state = (state & 0xffffffdf /* remove toLongNoOverflow */) | 0b1000000 /* exclude toLongNoOverflow */;
                        stateField.set(inliningTarget, state);
                        return executeAndSpecialize(inliningTarget, xCast);
                    }
                } else {
                    // Clears bit 5 as well, so toLongNoOverflow and toLong are never active
                    // together.
                    state = (state & 0xffffffdf /* remove toLongNoOverflow */) | 0b10000000 /* add toLong */;
                    stateField.set(inliningTarget, state);
                    assert InlineSupport.validate(inliningTarget, stateField);
                    return CastToJavaLongExactNode.toLong(inliningTarget, xCast, toLongRaiseNode);
                }
            }
            // Bit 8 is added alongside any typed bits already set; fallbackGuard keeps those typed
            // values away from doUnsupported.
            state = state | 0b100000000 /* add doUnsupported(Object) */;
            stateField.set(inliningTarget, state);
            return CastToJavaLongNode.doUnsupported(x);
        }
    }

    @GeneratedBy(CastToJavaLongExactNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * CompilationFinal lets compiled code fold the GetClassNode state; writing it requires
         * invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObject_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node nativeObject_getClassNode__field2_;
        /**
         * Set once in executeAndSpecialize, before the enclosing NativeObjectData is published.
         */
        @Child IsSubtypeNode isSubtypeNode_;

        NativeObjectData() {
        }

        /**
         * Gives InlineSupport private access to this class's fields when creating the state and
         * reference descriptors.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Returns the uncached instance of the node.
     */
    @NeverDefault
    public static CastToJavaLongExactNode getUncached() {
        // Holds no state, so one instance serves every caller.
        return UNCACHED;
    }

    /**
     * Creates an inlined instance of the node.
     */
    @NeverDefault
    public static CastToJavaLongExactNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
        // The host must supply ten state bits and one Node reference field, as declared by the
        // parameter annotation.
        return new Inlined(inlineTarget);
    }
}
