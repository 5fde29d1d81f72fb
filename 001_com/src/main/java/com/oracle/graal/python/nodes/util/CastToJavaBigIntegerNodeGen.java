/*
 * Converts a value to a java.math.BigInteger by choosing among cases for Boolean, Integer, Long,
 * PInt and every other type, and remembers in a five-bit mask which cases have been seen, so later
 * calls test only those. Each execute overload reads the mask and runs the first enabled case
 * whose type matches; otherwise it drops to the interpreter and calls executeAndSpecialize, which
 * picks a case, sets its bit and runs it. The catch-all case allocates a GenericData child, which
 * holds a nested converter and the state of four inlined helper nodes, and delegates to
 * CastToJavaBigIntegerNode.generic. Uncached makes the same choice with no state, and Inlined
 * keeps the mask and the cache reference in fields of a host node.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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
import java.math.BigInteger;
import java.util.Objects;

@GeneratedBy(CastToJavaBigIntegerNode.class)
@SuppressWarnings({"javadoc", "unused", "static-method", "this-escape"})
public final class CastToJavaBigIntegerNodeGen extends CastToJavaBigIntegerNode {

    // Describes the int field generic_state_0_ of GenericData. The helper nodes below take
    // disjoint bit ranges from it: bit 0 for the raise node, bits 1 to 16 for class lookup, bits
    // 17 to 23 for the index check and bits 24 to 27 for the index node, 28 bits in all.
    private static final InlineSupport.StateField GENERIC_STATE_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    // The inlined helpers are static and hold no state themselves. Every call passes the
    // GenericData instance s4_ as their inlining target, so their state and children live there,
    // one set per converter.
    private static final PRaiseNode raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_STATE_UPDATER.subUpdater(0, 1)));
    // Besides its 16 state bits, class lookup needs two child reference slots in GenericData.
    private static final GetClassNode getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC_STATE_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field2_", Node.class)));
    private static final PyIndexCheckNode indexCheckNode = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, GENERIC_STATE_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
    private static final PyNumberIndexNode indexNode = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, GENERIC_STATE_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field1_", Node.class)));

    // A single shared stateless instance, returned by getUncached.
    private static final Uncached UNCACHED = new Uncached();

    // Bit mask of activated cases: 0b1 Boolean, 0b10 Integer, 0b100 Long, 0b1000 PInt, 0b10000
    // generic. Bits are only ever added. Compiled code treats the value as a constant, so any
    // change must come after transferToInterpreterAndInvalidate.
    @CompilerDirectives.CompilationFinal private int stateBits;
    // Set once, when the generic case is first activated, and null until then.
    @Node.Child private GenericData generic_cache;

    private CastToJavaBigIntegerNodeGen() {
    }

    @Override
    public BigInteger execute(Node inliningTarget, Object value) {
        int state = stateBits;
        // Zero means nothing has run yet, so every check is skipped and specialization happens.
        if (state != 0) /* is-active */ {
            // Cases are tested in a fixed order, and each needs both its bit and a matching
            // runtime type. For example, with state 0b0110 a Long value fails the Integer check
            // and returns via fromLong.
            if ((state & 0b1) != 0 /* is-state_0 fromBoolean(boolean) */ && value instanceof Boolean) {
                boolean booleanValue = (boolean) value;
                return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
            }
            if ((state & 0b10) != 0 /* is-state_0 fromInt(int) */ && value instanceof Integer) {
                int intValue = (int) value;
                return CastToJavaBigIntegerNode.fromInt(intValue);
            }
            if ((state & 0b100) != 0 /* is-state_0 fromLong(long) */ && value instanceof Long) {
                long longValue = (long) value;
                return CastToJavaBigIntegerNode.fromLong(longValue);
            }
            if ((state & 0b1000) != 0 /* is-state_0 fromPInt(PInt) */ && value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                return CastToJavaBigIntegerNode.fromPInt(pIntValue);
            }
            // Accepts any type, including one of the four above whose own bit is not set.
            if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                GenericData s4_ = this.generic_cache;
                // The cache is published before the generic bit is set, but this null check still
                // guards a reader that sees the bit first.
                if (s4_ != null) {
                    return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                }
            }
        }
        // No enabled case fits, so compiled code that assumed the current mask is invalidated,
        // because executeAndSpecialize is about to change it.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, value);
    }

    @Override
    public BigInteger execute(Node inliningTarget, boolean value) {
        int state = stateBits;
        // Mask 0b10001 asks whether the Boolean case or the generic case is active, since only
        // those two can accept a boolean. With state 0b10000, the boolean is handed boxed to
        // generic instead of to fromBoolean.
        if ((state & 0b10001) != 0 /* is-possible_states_0 execute(Node, boolean) */) {
            if ((state & 0b1) != 0 /* is-state_0 fromBoolean(boolean) */) {
                return CastToJavaBigIntegerNode.fromBoolean(value);
            }
            // Reached when the generic case is active but the Boolean case is not.
            if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                GenericData s4_ = this.generic_cache;
                if (s4_ != null) {
                    return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // Boxes value to call the Object-based specializer, which will then enable the Boolean
        // case.
        return executeAndSpecialize(inliningTarget, value);
    }

    @Override
    public BigInteger execute(Node inliningTarget, int value) {
        int state = stateBits;
        // Mask 0b10010 is true when either the Integer case or the generic case is active.
        if ((state & 0b10010) != 0 /* is-possible_states_0 execute(Node, int) */) {
            if ((state & 0b10) != 0 /* is-state_0 fromInt(int) */) {
                return CastToJavaBigIntegerNode.fromInt(value);
            }
            if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                GenericData s4_ = this.generic_cache;
                if (s4_ != null) {
                    return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, value);
    }

    @Override
    public BigInteger execute(Node inliningTarget, long value) {
        int state = stateBits;
        // Mask 0b10100 is true when either the Long case or the generic case is active.
        if ((state & 0b10100) != 0 /* is-possible_states_0 execute(Node, long) */) {
            if ((state & 0b100) != 0 /* is-state_0 fromLong(long) */) {
                return CastToJavaBigIntegerNode.fromLong(value);
            }
            if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                GenericData s4_ = this.generic_cache;
                if (s4_ != null) {
                    return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, value);
    }

    // Runs only in the interpreter. Picks the first matching case in the same order as the fast
    // path and ORs its bit into the mask before calling it, so the next call with this type takes
    // the fast path.
    private BigInteger executeAndSpecialize(Node inliningTarget, Object value) {
        int state = stateBits;
        if (value instanceof Boolean) {
            boolean booleanValue = (boolean) value;
            state = state | 0b1; /* add-state_0 Boolean */
            stateBits = state;
            return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
        }
        if (value instanceof Integer) {
            int intValue = (int) value;
            state = state | 0b10; /* add-state_0 Integer */
            stateBits = state;
            return CastToJavaBigIntegerNode.fromInt(intValue);
        }
        if (value instanceof Long) {
            long longValue = (long) value;
            state = state | 0b100; /* add-state_0 Long */
            stateBits = state;
            return CastToJavaBigIntegerNode.fromLong(longValue);
        }
        if (value instanceof PInt) {
            PInt pIntValue = (PInt) value;
            state = state | 0b1000; /* add-state_0 PInt */
            stateBits = state;
            return CastToJavaBigIntegerNode.fromPInt(pIntValue);
        }
        // Any other type activates the generic case. GenericData is inserted as a child so it is
        // adopted into this node's tree, and the nested converter is in turn inserted into
        // GenericData.
        GenericData allocatedData = insert(new GenericData());
        // The nested converter is a fresh instance from create, passed to generic as rec.
        CastToJavaBigIntegerNode rec = allocatedData.insert(create());
        Objects.requireNonNull(rec, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        allocatedData.rec = rec;
        // Makes every write into allocatedData visible before the reference is published, so
        // another thread that reads generic_cache never sees a half-built object.
        VarHandle.storeStoreFence();
        this.generic_cache = allocatedData;
        GenericData s4_ = allocatedData;
        // The generic bit is set only after the cache is stored, which is the order the fast path
        // relies on.
        state = state | 0b10000; /* add-state_0 Generic */
        stateBits = state;
        return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, rec, getClassNode, indexCheckNode, indexNode);
    }

    // Each call makes a new node with an empty mask.
    @NeverDefault
    public static CastToJavaBigIntegerNode create() {
        return new CastToJavaBigIntegerNodeGen();
    }

    @NeverDefault
    public static CastToJavaBigIntegerNode getUncached() {
        return UNCACHED;
    }

    // The host must provide a 5-bit state field, matching the five case bits, and one Node
    // reference slot for the GenericData cache.
    @NeverDefault
    public static CastToJavaBigIntegerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    // Stateless variant: every call re-tests the types in order and never records a case. Its
    // methods sit behind TruffleBoundary so compilation does not inline them, and it can be
    // neither adopted into a tree nor replaced.
    @GeneratedBy(CastToJavaBigIntegerNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaBigIntegerNode implements UnadoptableNode {

        Uncached() {
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        public BigInteger execute(Node inliningTarget, Object value) {
            if (value instanceof Boolean) {
                boolean booleanValue = (boolean) value;
                return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
            }
            if (value instanceof Integer) {
                int intValue = (int) value;
                return CastToJavaBigIntegerNode.fromInt(intValue);
            }
            if (value instanceof Long) {
                long longValue = (long) value;
                return CastToJavaBigIntegerNode.fromLong(longValue);
            }
            if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                return CastToJavaBigIntegerNode.fromPInt(pIntValue);
            }
            // With no GenericData here, the generic case gets uncached helpers, the caller's
            // inliningTarget and the shared uncached instance as the nested converter.
            return CastToJavaBigIntegerNode.generic(inliningTarget, value, PRaiseNode.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), GetClassNode.getUncached(), PyIndexCheckNode.getUncached(), PyNumberIndexNodeGen.getUncached());
        }

        /**
         * Each primitive overload goes straight to its own case, with no path to generic.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public BigInteger execute(Node inliningTarget, boolean value) {
            return CastToJavaBigIntegerNode.fromBoolean(value);
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        public BigInteger execute(Node inliningTarget, int value) {
            return CastToJavaBigIntegerNode.fromInt(value);
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        public BigInteger execute(Node inliningTarget, long value) {
            return CastToJavaBigIntegerNode.fromLong(value);
        }
    }

    // Same logic as the outer class, but the mask and the cache live in fields of the host node
    // and are read and written through inliningTarget, so a host can embed this converter without
    // a separate child node.
    @GeneratedBy(CastToJavaBigIntegerNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaBigIntegerNode implements UnadoptableNode {

        private final InlineSupport.StateField stateBits;
        private final InlineSupport.ReferenceField<GenericData> generic_cache;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(CastToJavaBigIntegerNode.class);
            // Claims the host's state bits 0 to 4 and its first reference slot, which holds the
            // GenericData cache.
            this.stateBits = inlineTarget.getState(0, 5);
            this.generic_cache = inlineTarget.getReference(1, GenericData.class);
        }

        @Override
        public BigInteger execute(Node inliningTarget, Object value) {
            // Every read goes through the host, since the Inlined object itself holds only field
            // descriptors.
            int state = stateBits.get(inliningTarget);
            if (state != 0) /* is-active */ {
                if ((state & 0b1) != 0 /* is-state_0 fromBoolean(boolean) */ && value instanceof Boolean) {
                    boolean booleanValue = (boolean) value;
                    return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
                }
                if ((state & 0b10) != 0 /* is-state_0 fromInt(int) */ && value instanceof Integer) {
                    int intValue = (int) value;
                    return CastToJavaBigIntegerNode.fromInt(intValue);
                }
                if ((state & 0b100) != 0 /* is-state_0 fromLong(long) */ && value instanceof Long) {
                    long longValue = (long) value;
                    return CastToJavaBigIntegerNode.fromLong(longValue);
                }
                if ((state & 0b1000) != 0 /* is-state_0 fromPInt(PInt) */ && value instanceof PInt) {
                    PInt pIntValue = (PInt) value;
                    return CastToJavaBigIntegerNode.fromPInt(pIntValue);
                }
                if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                    GenericData s4_ = this.generic_cache.get(inliningTarget);
                    if (s4_ != null) {
                        return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        @Override
        public BigInteger execute(Node inliningTarget, boolean value) {
            int state = stateBits.get(inliningTarget);
            if ((state & 0b10001) != 0 /* is-possible_states_0 execute(Node, boolean) */) {
                if ((state & 0b1) != 0 /* is-state_0 fromBoolean(boolean) */) {
                    return CastToJavaBigIntegerNode.fromBoolean(value);
                }
                if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                    GenericData s4_ = this.generic_cache.get(inliningTarget);
                    if (s4_ != null) {
                        return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        @Override
        public BigInteger execute(Node inliningTarget, int value) {
            int state = stateBits.get(inliningTarget);
            if ((state & 0b10010) != 0 /* is-possible_states_0 execute(Node, int) */) {
                if ((state & 0b10) != 0 /* is-state_0 fromInt(int) */) {
                    return CastToJavaBigIntegerNode.fromInt(value);
                }
                if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                    GenericData s4_ = this.generic_cache.get(inliningTarget);
                    if (s4_ != null) {
                        return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        @Override
        public BigInteger execute(Node inliningTarget, long value) {
            int state = stateBits.get(inliningTarget);
            if ((state & 0b10100) != 0 /* is-possible_states_0 execute(Node, long) */) {
                if ((state & 0b100) != 0 /* is-state_0 fromLong(long) */) {
                    return CastToJavaBigIntegerNode.fromLong(value);
                }
                if ((state & 0b10000) != 0 /* is-state_0 generic(...) */) {
                    GenericData s4_ = this.generic_cache.get(inliningTarget);
                    if (s4_ != null) {
                        return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, s4_.rec, getClassNode, indexCheckNode, indexNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private BigInteger executeAndSpecialize(Node inliningTarget, Object value) {
            int state = stateBits.get(inliningTarget);
            if (value instanceof Boolean) {
                boolean booleanValue = (boolean) value;
                state = state | 0b1; /* add-state_0 Boolean */
                stateBits.set(inliningTarget, state);
                return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
            }
            if (value instanceof Integer) {
                int intValue = (int) value;
                state = state | 0b10; /* add-state_0 Integer */
                stateBits.set(inliningTarget, state);
                return CastToJavaBigIntegerNode.fromInt(intValue);
            }
            if (value instanceof Long) {
                long longValue = (long) value;
                state = state | 0b100; /* add-state_0 Long */
                stateBits.set(inliningTarget, state);
                return CastToJavaBigIntegerNode.fromLong(longValue);
            }
            if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                state = state | 0b1000; /* add-state_0 PInt */
                stateBits.set(inliningTarget, state);
                return CastToJavaBigIntegerNode.fromPInt(pIntValue);
            }
            // GenericData is adopted by the host node inliningTarget, because this Inlined object
            // is not part of the tree.
            GenericData allocatedData = inliningTarget.insert(new GenericData());
            CastToJavaBigIntegerNode rec = allocatedData.insert(CastToJavaBigIntegerNodeGen.create());
            Objects.requireNonNull(rec, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            allocatedData.rec = rec;
            // Same publication order as the outer class: fence, then cache, then state bit.
            VarHandle.storeStoreFence();
            this.generic_cache.set(inliningTarget, allocatedData);
            GenericData s4_ = allocatedData;
            state = state | 0b10000; /* add-state_0 Generic */
            stateBits.set(inliningTarget, state);
            return CastToJavaBigIntegerNode.generic(s4_, value, raiseNode, rec, getClassNode, indexCheckNode, indexNode);
        }
    }

    // Per-converter storage for the generic case: the nested converter plus the state and children
    // of the four inlined helpers, which reach these private fields through handles created from
    // lookup_.
    @GeneratedBy(CastToJavaBigIntegerNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives InlineSupport a lookup with private access to this class, needed to build the
         * field descriptors for generic_state_0_ and the helper child slots.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Holds the helpers' state bits, split as set out at GENERIC_STATE_UPDATER.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        /**
         * The nested converter handed to generic; set before the cache is published.
         */
        @Node.Child CastToJavaBigIntegerNode rec;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field1_;

        GenericData() {
        }
    }
}
