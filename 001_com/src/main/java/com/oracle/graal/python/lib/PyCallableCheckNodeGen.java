/*
 * Decides, for one value, which of eight handlers answers a callable check, and records which
 * handlers have been used so later calls test only those paths. Seven handlers take PFunction,
 * PMethod, PBuiltinFunction, PBuiltinMethod, PythonClass, PythonBuiltinClass and
 * PythonBuiltinClassType values, and any other value goes to doObject, which needs slot lookup
 * storage held in a FallbackData child. Three variants share the handlers: a node with its own
 * state field, an Inlined variant whose state and fallback cache live in fields of a host node,
 * and an Uncached singleton that tests every type on each call and records nothing. In the first
 * two, execute runs the fast path and hands any value it cannot route to executeAndSpecialize,
 * which sets a bit and then answers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyCallableCheckNode.class)
public final class PyCallableCheckNodeGen extends PyCallableCheckNode {

    /**
     * Updater for the int field fallback_state_0_ inside FallbackData; the slot lookup node below
     * takes the low 24 bits of that field as its own state.
     */
    private static final StateField FALLBACK_PY_CALLABLE_CHECK_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * One shared slot lookup node whose state and three references all live in fields of a
     * FallbackData instance, so this static object holds no per-call data; each doObject call
     * passes in the FallbackData whose fields it should use.
     */
    private static final GetObjectSlotsNode INLINED_FALLBACK_GET_SLOTS = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class, FALLBACK_PY_CALLABLE_CHECK_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 24), ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field3_", Object.class)));

    /**
     * Shared instance handed out by getUncached; it has no fields, so one object serves every
     * caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit set of active paths: bits 0 to 6 stand for PFunction, PMethod, PBuiltinFunction,
     * PBuiltinMethod, PythonClass, PythonBuiltinClass and PythonBuiltinClassType, and bit 7 for
     * doObject; 0 means no call has happened yet. Because the field is compilation final, compiled
     * code treats it as a constant, so every change must come after an invalidation.
     */
    @CompilationFinal private int state;

    /**
     * Storage for the doObject path; stays null until the first value that matches none of the
     * seven types arrives.
     */
    @Child private FallbackData fallbackCache;

    /**
     * Private so that instances are obtained through create.
     */
    private PyCallableCheckNodeGen() {
    }

    /**
     * Lets doObject take a value only if the value is not of one of the seven types whose path is
     * still inactive. Example: with state 0b10000000 and a PFunction value, bit 0 is clear, so
     * this returns false and execute falls through to executeAndSpecialize, which adds bit 0
     * instead of letting doObject answer for a function. Types whose bit is set never reach this
     * method from execute, because their own branch comes first.
     */
    private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
        if ((state & 0b1) == 0 /* is-not PFunction */ && value instanceof PFunction) {
            return false;
        }
        if ((state & 0b10) == 0 /* is-not PMethod */ && value instanceof PMethod) {
            return false;
        }
        if ((state & 0b100) == 0 /* is-not PBuiltinFunction */ && value instanceof PBuiltinFunction) {
            return false;
        }
        if ((state & 0b1000) == 0 /* is-not PBuiltinMethod */ && value instanceof PBuiltinMethod) {
            return false;
        }
        if ((state & 0b10000) == 0 /* is-not PythonClass */ && value instanceof PythonClass) {
            return false;
        }
        if ((state & 0b100000) == 0 /* is-not PythonBuiltinClass */ && value instanceof PythonBuiltinClass) {
            return false;
        }
        if ((state & 0b1000000) == 0 /* is-not PythonBuiltinClassType */ && value instanceof PythonBuiltinClassType) {
            return false;
        }
        return true;
    }

    @Override
    public boolean execute(Node inliningTarget, Object value) {
        // Read once into a local so every test below sees the same bits.
        int state = this.state;
        // A zero state means no path is active, so the very first call always goes to
        // executeAndSpecialize.
        if (state != 0 /* is-not uninitialized */) {
            if ((state & 0b1) != 0 /* is PFunction */ && value instanceof PFunction) {
                PFunction value_ = (PFunction) value;
                return doFunction(value_);
            }
            if ((state & 0b10) != 0 /* is PMethod */ && value instanceof PMethod) {
                PMethod value_1 = (PMethod) value;
                return doMethod(value_1);
            }
            if ((state & 0b100) != 0 /* is PBuiltinFunction */ && value instanceof PBuiltinFunction) {
                PBuiltinFunction value_2 = (PBuiltinFunction) value;
                return doBuiltinFunction(value_2);
            }
            if ((state & 0b1000) != 0 /* is PBuiltinMethod */ && value instanceof PBuiltinMethod) {
                PBuiltinMethod value_3 = (PBuiltinMethod) value;
                return doBuiltinMethod(value_3);
            }
            if ((state & 0b10000) != 0 /* is PythonClass */ && value instanceof PythonClass) {
                PythonClass value_4 = (PythonClass) value;
                return doClass(value_4);
            }
            if ((state & 0b100000) != 0 /* is PythonBuiltinClass */ && value instanceof PythonBuiltinClass) {
                PythonBuiltinClass value_5 = (PythonBuiltinClass) value;
                return doBuiltinClass(value_5);
            }
            if ((state & 0b1000000) != 0 /* is PythonBuiltinClassType */ && value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value_6 = (PythonBuiltinClassType) value;
                return doType(value_6);
            }
            // Needs the bit, a non-null cache and the guard that keeps inactive typed values out
            // of doObject.
            if ((state & 0b10000000) != 0 /* is doObject */ && fallbackCache != null && fallbackGuard(state, inliningTarget, value)) {
                FallbackData s0_fallbackCache_ = fallbackCache;
                return doObject(s0_fallbackCache_, value, INLINED_FALLBACK_GET_SLOTS);
            }
        }
        // Reaching this line means a path must be added; compiled code is discarded first so it
        // does not go on using the old constant state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, value);
    }

    /**
     * Tests the types in the same order as execute, adds the bit of the first one that matches,
     * writes the state back and answers through that handler. Bits are only ever added: a node
     * that has seen a PFunction and then a PMethod ends with state 0b11 and both branches active.
     */
    private boolean executeAndSpecialize(Node inliningTarget, Object value) {
        int state = this.state;
        if (value instanceof PFunction) {
            PFunction value_ = (PFunction) value;
            state = state | 0b1 /* add PFunction */;
            this.state = state;
            return doFunction(value_);
        }
        if (value instanceof PMethod) {
            PMethod value_1 = (PMethod) value;
            state = state | 0b10 /* add PMethod */;
            this.state = state;
            return doMethod(value_1);
        }
        if (value instanceof PBuiltinFunction) {
            PBuiltinFunction value_2 = (PBuiltinFunction) value;
            state = state | 0b100 /* add PBuiltinFunction */;
            this.state = state;
            return doBuiltinFunction(value_2);
        }
        if (value instanceof PBuiltinMethod) {
            PBuiltinMethod value_3 = (PBuiltinMethod) value;
            state = state | 0b1000 /* add PBuiltinMethod */;
            this.state = state;
            return doBuiltinMethod(value_3);
        }
        if (value instanceof PythonClass) {
            PythonClass value_4 = (PythonClass) value;
            state = state | 0b10000 /* add PythonClass */;
            this.state = state;
            return doClass(value_4);
        }
        if (value instanceof PythonBuiltinClass) {
            PythonBuiltinClass value_5 = (PythonBuiltinClass) value;
            state = state | 0b100000 /* add PythonBuiltinClass */;
            this.state = state;
            return doBuiltinClass(value_5);
        }
        if (value instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType value_6 = (PythonBuiltinClassType) value;
            state = state | 0b1000000 /* add PythonBuiltinClassType */;
            this.state = state;
            return doType(value_6);
        }
        // No typed path matched, so the fallback storage for doObject is built.
        FallbackData s0_fallbackCache_ = new FallbackData();
        // Adopts the new node as a child of this one so it has a parent before it is used.
        insert(s0_fallbackCache_);
        // Makes the new node's field writes visible before the reference is published, so a thread
        // reading fallbackCache does not see a partly built object.
        VarHandle.storeStoreFence();
        fallbackCache = s0_fallbackCache_;
        // The bit is set only after the cache has been stored; execute also tests the cache for
        // null before using it.
        state = state | 0b10000000 /* add doObject */;
        this.state = state;
        return doObject(s0_fallbackCache_, value, INLINED_FALLBACK_GET_SLOTS);
    }

    /**
     * Returns a new node with no active paths.
     */
    @NeverDefault
    public static PyCallableCheckNode create() {
        return new PyCallableCheckNodeGen();
    }

    /**
     * Returns the single shared Uncached instance, which needs no parent node.
     */
    @NeverDefault
    public static PyCallableCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a variant that keeps its state in 8 bits of a host's state field, one bit per path,
     * and its fallback cache in one reference field of that host; the target must supply both.
     */
    @NeverDefault
    public static PyCallableCheckNode inline(@RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Per-node storage for the doObject path: its four fields are reached only through the updater
     * and reference fields that INLINED_FALLBACK_GET_SLOTS was built with, and the node cannot be
     * replaced by another.
     */
    @GeneratedBy(PyCallableCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        /**
         * State bits of the inlined slot lookup node, of which 24 are in use.
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_getSlots__field1_;
        @Child @UnsafeAccessedField private Node fallback_getSlots__field2_;
        @CompilationFinal @UnsafeAccessedField private Object fallback_getSlots__field3_;

        FallbackData() {
        }

        /**
         * Gives the field helpers above access to this class's private fields.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Same dispatch as the outer node, but every read and write of the state and the fallback
     * cache goes through the host node passed as inliningTarget rather than through fields of this
     * object.
     */
    @GeneratedBy(PyCallableCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyCallableCheckNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<FallbackData> fallbackCache;

        private Inlined(InlineTarget target) {
            // The target must be declared for this node type or one of its supertypes.
            assert target.getTargetClass().isAssignableFrom(PyCallableCheckNode.class);
            // Bits 0 to 7 of the host's state, laid out as in the outer class's state field.
            this.stateField = target.getState(0, 8);
            // Reference slot 1 of the target holds the fallback storage.
            this.fallbackCache = target.getReference(1, FallbackData.class);
        }

        /**
         * Same test as the outer fallbackGuard: false for any of the seven types whose bit is
         * still clear.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
            if ((state & 0b1) == 0 /* is-not PFunction */ && value instanceof PFunction) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not PMethod */ && value instanceof PMethod) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not PBuiltinFunction */ && value instanceof PBuiltinFunction) {
                return false;
            }
            if ((state & 0b1000) == 0 /* is-not PBuiltinMethod */ && value instanceof PBuiltinMethod) {
                return false;
            }
            if ((state & 0b10000) == 0 /* is-not PythonClass */ && value instanceof PythonClass) {
                return false;
            }
            if ((state & 0b100000) == 0 /* is-not PythonBuiltinClass */ && value instanceof PythonBuiltinClass) {
                return false;
            }
            if ((state & 0b1000000) == 0 /* is-not PythonBuiltinClassType */ && value instanceof PythonBuiltinClassType) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object value) {
            // State is read from the host on each call.
            int state = stateField.get(inliningTarget);
            if (state != 0 /* is-not uninitialized */) {
                if ((state & 0b1) != 0 /* is PFunction */ && value instanceof PFunction) {
                    PFunction value_ = (PFunction) value;
                    return doFunction(value_);
                }
                if ((state & 0b10) != 0 /* is PMethod */ && value instanceof PMethod) {
                    PMethod value_1 = (PMethod) value;
                    return doMethod(value_1);
                }
                if ((state & 0b100) != 0 /* is PBuiltinFunction */ && value instanceof PBuiltinFunction) {
                    PBuiltinFunction value_2 = (PBuiltinFunction) value;
                    return doBuiltinFunction(value_2);
                }
                if ((state & 0b1000) != 0 /* is PBuiltinMethod */ && value instanceof PBuiltinMethod) {
                    PBuiltinMethod value_3 = (PBuiltinMethod) value;
                    return doBuiltinMethod(value_3);
                }
                if ((state & 0b10000) != 0 /* is PythonClass */ && value instanceof PythonClass) {
                    PythonClass value_4 = (PythonClass) value;
                    return doClass(value_4);
                }
                if ((state & 0b100000) != 0 /* is PythonBuiltinClass */ && value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass value_5 = (PythonBuiltinClass) value;
                    return doBuiltinClass(value_5);
                }
                if ((state & 0b1000000) != 0 /* is PythonBuiltinClassType */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType value_6 = (PythonBuiltinClassType) value;
                    return doType(value_6);
                }
                // The cache is read from the host twice, once to test for null and once to use it.
                if ((state & 0b10000000) != 0 /* is doObject */ && fallbackCache.get(inliningTarget) != null && fallbackGuard(state, inliningTarget, value)) {
                    FallbackData s0_fallbackCache_ = fallbackCache.get(inliningTarget);
                    return doObject(s0_fallbackCache_, value, INLINED_FALLBACK_GET_SLOTS);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            if (value instanceof PFunction) {
                PFunction value_ = (PFunction) value;
                state = state | 0b1 /* add PFunction */;
                stateField.set(inliningTarget, state);
                return doFunction(value_);
            }
            if (value instanceof PMethod) {
                PMethod value_1 = (PMethod) value;
                state = state | 0b10 /* add PMethod */;
                stateField.set(inliningTarget, state);
                return doMethod(value_1);
            }
            if (value instanceof PBuiltinFunction) {
                PBuiltinFunction value_2 = (PBuiltinFunction) value;
                state = state | 0b100 /* add PBuiltinFunction */;
                stateField.set(inliningTarget, state);
                return doBuiltinFunction(value_2);
            }
            if (value instanceof PBuiltinMethod) {
                PBuiltinMethod value_3 = (PBuiltinMethod) value;
                state = state | 0b1000 /* add PBuiltinMethod */;
                stateField.set(inliningTarget, state);
                return doBuiltinMethod(value_3);
            }
            if (value instanceof PythonClass) {
                PythonClass value_4 = (PythonClass) value;
                state = state | 0b10000 /* add PythonClass */;
                stateField.set(inliningTarget, state);
                return doClass(value_4);
            }
            if (value instanceof PythonBuiltinClass) {
                PythonBuiltinClass value_5 = (PythonBuiltinClass) value;
                state = state | 0b100000 /* add PythonBuiltinClass */;
                stateField.set(inliningTarget, state);
                return doBuiltinClass(value_5);
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value_6 = (PythonBuiltinClassType) value;
                state = state | 0b1000000 /* add PythonBuiltinClassType */;
                stateField.set(inliningTarget, state);
                return doType(value_6);
            }
            // The new storage becomes a child of the host node, since this object itself is never
            // adopted.
            FallbackData s0_fallbackCache_ = inliningTarget.insert(new FallbackData());
            // Publishes the storage only after its fields are written.
            VarHandle.storeStoreFence();
            fallbackCache.set(inliningTarget, s0_fallbackCache_);
            state = state | 0b10000000 /* add doObject */;
            stateField.set(inliningTarget, state);
            return doObject(s0_fallbackCache_, value, INLINED_FALLBACK_GET_SLOTS);
        }

    }

    @GeneratedBy(PyCallableCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyCallableCheckNode implements UnadoptableNode {

        /**
         * Kept out of partial evaluation, since this variant holds no state that compiled code
         * could rely on.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            if (value instanceof PFunction) {
                PFunction value_ = (PFunction) value;
                return doFunction(value_);
            }
            if (value instanceof PMethod) {
                PMethod value_1 = (PMethod) value;
                return doMethod(value_1);
            }
            if (value instanceof PBuiltinFunction) {
                PBuiltinFunction value_2 = (PBuiltinFunction) value;
                return doBuiltinFunction(value_2);
            }
            if (value instanceof PBuiltinMethod) {
                PBuiltinMethod value_3 = (PBuiltinMethod) value;
                return doBuiltinMethod(value_3);
            }
            if (value instanceof PythonClass) {
                PythonClass value_4 = (PythonClass) value;
                return doClass(value_4);
            }
            if (value instanceof PythonBuiltinClass) {
                PythonBuiltinClass value_5 = (PythonBuiltinClass) value;
                return doBuiltinClass(value_5);
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value_6 = (PythonBuiltinClassType) value;
                return doType(value_6);
            }
            // With no FallbackData here, the host node itself is passed along with an uncached
            // slot lookup node.
            return doObject(inliningTarget, value, GetObjectSlotsNodeGen.getUncached());
        }

    }

}
