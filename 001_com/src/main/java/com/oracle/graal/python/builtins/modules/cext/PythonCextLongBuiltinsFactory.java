/*
 * Wraps each C API integer builtin in a node that dispatches on argument types to the matching
 * static or inherited specialization method. Most nodes keep an int bitmask, state_0_, whose low
 * bits record which specializations are active. In that case execute tries the active ones first.
 * On a miss it deoptimizes and calls executeAndSpecialize, which sets the bit, creates any cached
 * child node, and calls the same target. Inlined helper nodes keep their own state in reserved bit
 * ranges of the same int and their children in named fields of the holder. The two
 * pointer-accepting nodes cache up to two interop libraries in a linked list, then switch to an
 * uncached path.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.ints.IntBuiltins;
import com.oracle.graal.python.builtins.objects.ints.IntBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.ints.IntNodes;
import com.oracle.graal.python.builtins.objects.ints.IntNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.graal.python.lib.PyLongFromUnicodeObject;
import com.oracle.graal.python.lib.PyLongFromUnicodeObjectNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container for one node class per builtin, each built through its static create method. The
 * pointer-handling nodes share the interop library factory declared at the end of the class.
 */
@GeneratedBy(PythonCextLongBuiltins.class)
@SuppressWarnings("unused")
public final class PythonCextLongBuiltinsFactory {

    /**
     * Node for a two-argument conversion whose second argument must be a boxed Integer. Bit 0 of
     * state_0_ marks its single specialization. Bits 1 to 11 and five child fields belong to the
     * inlined unicode-to-long node.
     */
    @GeneratedBy(PythonCextLongBuiltins.GraalPyPrivate_Long_FromString.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Long_FromStringNodeGen extends PythonCextLongBuiltins.GraalPyPrivate_Long_FromString {

        /**
         * Handle on state_0_. The subUpdater calls below cut it into bit ranges, so this node and
         * its inlined helper share one int without overlapping.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Long_FromString_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * subUpdater(1, 11) gives the helper bits 1 through 11 and leaves bit 0 for this node's
         * own specialization flag. The five ReferenceFields find the fromUnicodeObject__fieldN_
         * children by name, so renaming a field must also change its string here.
         */
        private static final PyLongFromUnicodeObject INLINED_FROM_UNICODE_OBJECT_ = PyLongFromUnicodeObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromUnicodeObject.class, STATE_0_GraalPyPrivate_Long_FromString_UPDATER.subUpdater(1, 11),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field5_", Node.class)));

        /**
         * Bit 0 means fromString is active; bits 1 to 11 belong to the inlined helper. Compiled
         * code treats the value as constant, so every write to it comes after
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Written and read only through the ReferenceField handles above, never directly by this
         * class.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fromUnicodeObject__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fromUnicodeObject__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fromUnicodeObject__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fromUnicodeObject__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fromUnicodeObject__field5_;

        private GraalPyPrivate_Long_FromStringNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object arg0Value, java.lang.Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                // The inlining target is this node, because the inlined helper's state and
                // children live in this instance's fields.
                Node inliningTarget__ = this;
                return fromString(arg0Value, arg1Value_, inliningTarget__, INLINED_FROM_UNICODE_OBJECT_);
            }
            // Invalidates compiled code that assumed the current state before specialization
            // changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Only the Integer check decides the outcome. A Long or any other boxed type as the base
         * throws UnsupportedSpecializationException and leaves the state unchanged.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value, java.lang.Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                inliningTarget__ = this;
                // The bit is set before the call, so later calls take the fast path even if
                // fromString throws on this input.
                state_0 = state_0_ = state_0 | 0b1;
                return fromString(arg0Value, arg1Value_, inliningTarget__, INLINED_FROM_UNICODE_OBJECT_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.GraalPyPrivate_Long_FromString create() {
            return new GraalPyPrivate_Long_FromStringNodeGen();
        }
    }

    /**
     * Same shape as the from-string node: the second argument must be a boxed Integer, bit 0 is
     * the flag, and bits 1 to 11 hold the inlined helper. The call goes to the static convert
     * method.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyLong_FromUnicodeObject.class)
    @SuppressWarnings("unused")
    static final class PyLong_FromUnicodeObjectNodeGen extends PythonCextLongBuiltins.PyLong_FromUnicodeObject {

        private static final InlineSupport.StateField STATE_0_PyLong_FromUnicodeObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Same 1-to-11 bit range as the other unicode helper. The ReferenceField strings must
         * match the pyLongFromUnicodeObject__fieldN_ names below.
         */
        private static final PyLongFromUnicodeObject INLINED_PY_LONG_FROM_UNICODE_OBJECT_NODE_ = PyLongFromUnicodeObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromUnicodeObject.class, STATE_0_PyLong_FromUnicodeObject_UPDATER.subUpdater(1, 11),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromUnicodeObject__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromUnicodeObject__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromUnicodeObject__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromUnicodeObject__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromUnicodeObject__field5_", Node.class)));

        /**
         * Bit 0 flags the convert specialization; bits 1 to 11 are the inlined helper's.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongFromUnicodeObject__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongFromUnicodeObject__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongFromUnicodeObject__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongFromUnicodeObject__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongFromUnicodeObject__field5_;

        private PyLong_FromUnicodeObjectNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object arg0Value, java.lang.Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                Node inliningTarget__ = this;
                return PythonCextLongBuiltins.PyLong_FromUnicodeObject.convert(arg0Value, arg1Value_, inliningTarget__, INLINED_PY_LONG_FROM_UNICODE_OBJECT_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * A second argument that is not an Integer throws. An Integer sets bit 0 and forwards to
         * convert.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value, java.lang.Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                inliningTarget__ = this;
                state_0 = state_0_ = state_0 | 0b1;
                return PythonCextLongBuiltins.PyLong_FromUnicodeObject.convert(arg0Value, arg1Value_, inliningTarget__, INLINED_PY_LONG_FROM_UNICODE_OBJECT_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_FromUnicodeObject create() {
            return new PyLong_FromUnicodeObjectNodeGen();
        }
    }

    /**
     * Node with no type guard at all: execute calls getDC for any argument. The only state is that
     * of the inlined LvTagNode.
     */
    @GeneratedBy(PythonCextLongBuiltins.GraalPyPrivate_Long_DigitCount.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Long_DigitCountNodeGen extends PythonCextLongBuiltins.GraalPyPrivate_Long_DigitCount {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Long_DigitCount_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * subUpdater(0, 4) gives the tag helper bits 0 to 3. That is possible because this node
         * keeps no specialization flag of its own.
         */
        private static final CExtNodes.LvTagNode INLINED_LV_TAG_NODE_ = CExtNodesFactory.LvTagNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.LvTagNode.class, STATE_0_GraalPyPrivate_Long_DigitCount_UPDATER.subUpdater(0, 4)));

        /**
         * Holds only the inlined tag helper's four bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalPyPrivate_Long_DigitCountNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextLongBuiltins.GraalPyPrivate_Long_DigitCount.getDC(arg0Value, inliningTarget__, INLINED_LV_TAG_NODE_);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.GraalPyPrivate_Long_DigitCount create() {
            return new GraalPyPrivate_Long_DigitCountNodeGen();
        }
    }

    /**
     * Node that accepts only a boxed Double. Bit 0 is its flag, and bits 1 to 5 belong to the
     * inlined double-to-long helper.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyLong_FromDouble.class)
    @SuppressWarnings("unused")
    static final class PyLong_FromDoubleNodeGen extends PythonCextLongBuiltins.PyLong_FromDouble {

        private static final InlineSupport.StateField STATE_0_PyLong_FromDouble_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The helper gets five bits starting at bit 1, above this node's own flag bit.
         */
        private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, STATE_0_PyLong_FromDouble_UPDATER.subUpdater(1, 5)));

        /**
         * Bit 0 means fromDouble is active; bits 1 to 5 are the helper's.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyLong_FromDoubleNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            // No widening is done: an Integer or Float argument misses here and then throws in
            // executeAndSpecialize. For example, execute(2.5d) reaches fromDouble, but execute(2)
            // does not.
            if ((state_0 & 0x1) != 0 && arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                Node inliningTarget__ = this;
                return PythonCextLongBuiltins.PyLong_FromDouble.fromDouble(arg0Value_, inliningTarget__, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Only a Double specializes; anything else throws UnsupportedSpecializationException.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0_ = state_0 | 0b1;
                return PythonCextLongBuiltins.PyLong_FromDouble.fromDouble(arg0Value_, inliningTarget__, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_FromDouble create() {
            return new PyLong_FromDoubleNodeGen();
        }
    }

    /**
     * Node for an unsigned 64-bit input. state_0_ bits: 0x1 Integer, 0x2 non-negative Long, 0x4
     * negative Long, 0x8 cached interop pointer list, 0x10 uncached pointer path. A Long is split
     * by sign because the negative case also needs the PythonLanguage.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.class)
    @SuppressWarnings("unused")
    static final class PyLong_FromUnsignedLongLongNodeGen extends PythonCextLongBuiltins.PyLong_FromUnsignedLongLong {

        /**
         * Atomic handle on pointer0__cache, used for volatile reads and compareAndSet. Threads
         * that specialize at the same time therefore cannot lose each other's entries.
         */
        static final InlineSupport.ReferenceField<PyLong_FromUnsignedLongLong_Pointer0Data_> POINTER0__CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointer0__cache", PyLong_FromUnsignedLongLong_Pointer0Data_.class);

        /**
         * Specialization bitmask described on the class. Bits 0x8 and 0x10 are never both left set
         * by executeAndSpecialize.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Head of a singly linked list of cache entries, each holding an InteropLibrary created
         * for one receiver. The list grows to at most two entries before the node switches to the
         * uncached path.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private PyLong_FromUnsignedLongLong_Pointer0Data_ pointer0__cache;

        private PyLong_FromUnsignedLongLongNodeGen() {
        }

        @Override
        @ExplodeLoop
        public java.lang.Object execute(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            // A zero state means nothing is specialized yet, so every check is skipped and control
            // goes straight to specialization.
            if (state_0 != 0) {
                if ((state_0 & 0x1) != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedInt(arg0Value_);
                }
                // Mask 0x6 tests either Long bit before unboxing; the sign then picks the method.
                // For example, with only 0x2 set, -1L fails both inner checks and falls through to
                // specialize, which adds 0x4.
                if ((state_0 & 0x6) != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    if ((state_0 & 0x2) != 0 && arg0Value_ >= 0L) {
                        return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongPositive(arg0Value_);
                    }
                    if ((state_0 & 0x4) != 0 && arg0Value_ < 0L) {
                        // The negative case needs the language instance, looked up from this node.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongNegative(arg0Value_, language__);
                    }
                }
                // Mask 0x18 means either the cached or the uncached pointer specialization is
                // active.
                if ((state_0 & 0x18) != 0) {
                    if ((state_0 & 0x8) != 0) {
                        PyLong_FromUnsignedLongLong_Pointer0Data_ s3_ = this.pointer0__cache;
                        while (s3_ != null) {
                            // An entry matches when its library accepts the value and the value is
                            // not an integer per PGuards. That keeps integer values out of
                            // doPointer.
                            if ((s3_.lib_.accepts(arg0Value)) && !PGuards.isInteger(arg0Value)) {
                                // The entry node is an adopted child, so the language lookup can
                                // start from it.
                                PythonLanguage language__1 = PythonLanguage.get(s3_);
                                return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, s3_.lib_, language__1);
                            }
                            s3_ = s3_.next_;
                        }
                    }
                    // Once the uncached bit is set, every non-integer value goes to the boundary
                    // method instead of a cache lookup.
                    if ((state_0 & 0x10) != 0 && !PGuards.isInteger(arg0Value)) {
                        return pointer1Boundary(state_0, arg0Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        @CompilerDirectives.TruffleBoundary
        private java.lang.Object pointer1Boundary(int state_0, java.lang.Object arg0Value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary lib__ = PythonCextLongBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                PythonLanguage language__1 = PythonLanguage.get(this);
                return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, lib__, language__1);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Tries the specializations in the same order as execute, sets the bit of the first that
         * fits, and calls it. A value that fits none throws.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                state_0 = state_0_ = state_0 | 0b1;
                return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedInt(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                // Zero counts as positive. For example, 0L sets 0x2 and goes to
                // doUnsignedLongPositive.
                if (arg0Value_ >= 0L) {
                    state_0 = state_0_ = state_0 | 0x2;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongPositive(arg0Value_);
                }
                PythonLanguage language__ = null;
                if (arg0Value_ < 0L) {
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0_ = state_0 | 0x4;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongNegative(arg0Value_, language__);
                }
            }
            PythonLanguage language__1 = null;
            // The cached list is used only while the uncached bit is clear. After the node has
            // generalized to 0x10, it never builds cache entries again.
            if ((state_0 & 0x10) == 0) {
                // Retry loop: it restarts only when the compareAndSet below finds that another
                // thread has replaced the list head.
                while (true) {
                    int count3_ = 0;
                    // Volatile read so a list published by another thread is seen in full.
                    PyLong_FromUnsignedLongLong_Pointer0Data_ s3_ = POINTER0__CACHE_UPDATER.getVolatile(this);
                    // Kept so the compareAndSet can check that the head has not changed since it
                    // was read.
                    PyLong_FromUnsignedLongLong_Pointer0Data_ s3_original = s3_;
                    while (s3_ != null) {
                        // Scans for an accepting entry and counts the entries that do not accept
                        // the value. That count enforces the limit of two.
                        if ((s3_.lib_.accepts(arg0Value)) && !PGuards.isInteger(arg0Value)) {
                            language__1 = PythonLanguage.get(s3_);
                            break;
                        } else {
                            count3_++;
                        }
                        s3_ = s3_.next_;
                    }
                    // A new entry is made only when none matched, the value is not an integer, and
                    // fewer than two entries exist. For example, a third distinct receiver kind
                    // gives a count of 2, skips this block and reaches the uncached path.
                    if (s3_ == null && !PGuards.isInteger(arg0Value) && count3_ < 2) {
                        // The new entry is prepended: its next is the old head. insert adopts it
                        // into this node's tree.
                        s3_ = this.insert(new PyLong_FromUnsignedLongLong_Pointer0Data_(s3_original));
                        // The library is created for this specific value and adopted under the
                        // entry, not under the outer node.
                        InteropLibrary lib__ = s3_.insertAccessor(PythonCextLongBuiltinsFactory.INTEROP_LIBRARY_.create(arg0Value));
                        Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.lib_ = lib__;
                        language__1 = PythonLanguage.get(s3_);
                        // Publishes the new head only if no other thread changed it. On failure
                        // the entry is dropped and the scan repeats against the fresh list.
                        if (!POINTER0__CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            continue;
                        }
                        // The cached bit is set only after the entry has been published, so
                        // execute never walks a list the bit does not cover.
                        state_0 = state_0_ = state_0 | 0x8;
                    }
                    // A non-null entry here was either found in the scan or just published. Null
                    // means an integer value or a full list.
                    if (s3_ != null) {
                        return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, s3_.lib_, language__1);
                    }
                    break;
                }
            }
            // Generic path for non-integer values that no cache entry serves.
            PythonLanguage language__11 = null;
            InteropLibrary lib__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // Integer and Long values returned earlier. A value that PGuards.isInteger accepts
                // but that is neither of those boxed types skips this block and throws below.
                if (!PGuards.isInteger(arg0Value)) {
                    lib__ = PythonCextLongBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                    language__11 = PythonLanguage.get(this);
                    // Drops the cache list and clears bit 0x8 with mask 0xfffffff7, then sets
                    // 0x10. From then on, execute sends such values to the boundary method instead
                    // of a list walk.
                    this.pointer0__cache = null;
                    state_0 = state_0_ = (state_0 & 0xfffffff7);
                    state_0 = state_0_ = state_0 | 0x10;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, lib__, language__11);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_FromUnsignedLongLong create() {
            return new PyLong_FromUnsignedLongLongNodeGen();
        }

        @GeneratedBy(PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.class)
        @DenyReplace
        private static final class PyLong_FromUnsignedLongLong_Pointer0Data_ extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Next older entry, or null at the tail. Entries are only ever prepended.
             */
            @Node.Child PyLong_FromUnsignedLongLong_Pointer0Data_ next_;
            /**
             * Library created for the receiver that caused this entry; assigned once before the
             * entry is published.
             */
            @Node.Child InteropLibrary lib_;

            /**
             * The next link is fixed at construction, so publishing the head also publishes the
             * rest of the list.
             */
            PyLong_FromUnsignedLongLong_Pointer0Data_(PyLong_FromUnsignedLongLong_Pointer0Data_ next_) {
                this.next_ = next_;
            }

            // exposes the protected Node.insert to the enclosing node
            <T extends Node> T insertAccessor(T node) {
                // Lets the outer node adopt the library as a child of this entry.
                return super.insert(node);
            }
        }
    }

    @GeneratedBy(PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Long_FromLongLongNodeGen extends PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong {

        /**
         * Atomic handle on pointer0__cache for volatile reads and compareAndSet while
         * specializing.
         */
        static final InlineSupport.ReferenceField<GraalPyPrivate_Long_FromLongLong_Pointer0Data_> POINTER0__CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointer0__cache", GraalPyPrivate_Long_FromLongLong_Pointer0Data_.class);

        /**
         * Specialization bitmask described on the class; the cached and uncached pointer bits
         * replace one another.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Head of the cache list, at most two entries long, each with a library created for one
         * receiver.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private GraalPyPrivate_Long_FromLongLong_Pointer0Data_ pointer0__cache;

        private GraalPyPrivate_Long_FromLongLongNodeGen() {
        }

        @Override
        @ExplodeLoop
        public java.lang.Object execute(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0x1) != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doSignedInt(arg0Value_);
                }
                // Any Long, positive or negative, uses doSignedLong. For example, -5L needs only
                // bit 0x2.
                if ((state_0 & 0x2) != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doSignedLong(arg0Value_);
                }
                // Mask 0xc covers the cached bit 0x4 and the uncached bit 0x8.
                if ((state_0 & 0xc) != 0) {
                    if ((state_0 & 0x4) != 0) {
                        GraalPyPrivate_Long_FromLongLong_Pointer0Data_ s2_ = this.pointer0__cache;
                        while (s2_ != null) {
                            // The entry must accept the value, and the value must not be an
                            // integer per PGuards.
                            if ((s2_.lib_.accepts(arg0Value)) && !PGuards.isInteger(arg0Value)) {
                                PythonLanguage language__ = PythonLanguage.get(s2_);
                                return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doPointer(arg0Value, s2_.lib_, language__);
                            }
                            s2_ = s2_.next_;
                        }
                    }
                    // After generalizing, every non-integer value takes the boundary path without
                    // any cache lookup.
                    if ((state_0 & 0x8) != 0 && !PGuards.isInteger(arg0Value)) {
                        return pointer1Boundary(state_0, arg0Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        @CompilerDirectives.TruffleBoundary
        private java.lang.Object pointer1Boundary(int state_0, java.lang.Object arg0Value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary lib__ = PythonCextLongBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                PythonLanguage language__ = PythonLanguage.get(this);
                return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doPointer(arg0Value, lib__, language__);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Checks Integer, then Long, then the cache list, then the uncached path. It sets the bit
         * of the first that fits.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                state_0 = state_0_ = state_0 | 0b1;
                return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doSignedInt(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                state_0 = state_0_ = state_0 | 0b10;
                return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doSignedLong(arg0Value_);
            }
            PythonLanguage language__ = null;
            // Cache entries are built only while the uncached bit 0x8 is clear.
            if ((state_0 & 0x8) == 0) {
                while (true) {
                    int count2_ = 0;
                    // Volatile head read, paired with the compareAndSet below for thread-safe list
                    // growth.
                    GraalPyPrivate_Long_FromLongLong_Pointer0Data_ s2_ = POINTER0__CACHE_UPDATER.getVolatile(this);
                    GraalPyPrivate_Long_FromLongLong_Pointer0Data_ s2_original = s2_;
                    // Walks the list, counting the entries that reject the value, to enforce the
                    // limit of two.
                    while (s2_ != null) {
                        if ((s2_.lib_.accepts(arg0Value)) && !PGuards.isInteger(arg0Value)) {
                            language__ = PythonLanguage.get(s2_);
                            break;
                        } else {
                            count2_++;
                        }
                        s2_ = s2_.next_;
                    }
                    // No match, not an integer, and room for another entry: build one in front of
                    // the current head.
                    if (s2_ == null && !PGuards.isInteger(arg0Value) && count2_ < 2) {
                        s2_ = this.insert(new GraalPyPrivate_Long_FromLongLong_Pointer0Data_(s2_original));
                        // Library specialized to this value, adopted under the new entry.
                        InteropLibrary lib__ = s2_.insertAccessor(PythonCextLongBuiltinsFactory.INTEROP_LIBRARY_.create(arg0Value));
                        Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.lib_ = lib__;
                        language__ = PythonLanguage.get(s2_);
                        // Publishes only if the head is unchanged; otherwise the scan retries with
                        // the current list.
                        if (!POINTER0__CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                            continue;
                        }
                        // The cached bit is set only after the entry is published.
                        state_0 = state_0_ = state_0 | 0x4;
                    }
                    // Null here means the value is an integer or the list already holds two
                    // entries.
                    if (s2_ != null) {
                        return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doPointer(arg0Value, s2_.lib_, language__);
                    }
                    break;
                }
            }
            PythonLanguage language__1 = null;
            InteropLibrary lib__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // Values that PGuards.isInteger accepts but that were not boxed Integer or Long
                // skip this block and reach the exception.
                if (!PGuards.isInteger(arg0Value)) {
                    lib__ = PythonCextLongBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                    language__1 = PythonLanguage.get(this);
                    // Discards the cache list and clears bit 0x4 with mask 0xfffffffb, then sets
                    // 0x8, moving the node to the uncached path for good.
                    this.pointer0__cache = null;
                    state_0 = state_0_ = (state_0 & 0xfffffffb);
                    state_0 = state_0_ = state_0 | 0x8;
                    return PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.doPointer(arg0Value, lib__, language__1);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong create() {
            return new GraalPyPrivate_Long_FromLongLongNodeGen();
        }

        @GeneratedBy(PythonCextLongBuiltins.GraalPyPrivate_Long_FromLongLong.class)
        @DenyReplace
        private static final class GraalPyPrivate_Long_FromLongLong_Pointer0Data_ extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Older entry or null; the list only grows at the head.
             */
            @Node.Child GraalPyPrivate_Long_FromLongLong_Pointer0Data_ next_;
            /**
             * Receiver-specific library, set before the entry is published.
             */
            @Node.Child InteropLibrary lib_;

            GraalPyPrivate_Long_FromLongLong_Pointer0Data_(GraalPyPrivate_Long_FromLongLong_Pointer0Data_ next_) {
                this.next_ = next_;
            }

            // exposes the protected Node.insert to the enclosing node
            <T extends Node> T insertAccessor(T node) {
                // Adopts a node under this entry on behalf of the enclosing node.
                return super.insert(node);
            }
        }
    }

    @GeneratedBy(PythonCextLongBuiltins._PyLong_FromByteArray.class)
    @SuppressWarnings("unused")
    static final class _PyLong_FromByteArrayNodeGen extends PythonCextLongBuiltins._PyLong_FromByteArray {

        /**
         * Handle on state_0_, split between this node's flag at bit 0 and the two inlined helpers.
         */
        private static final InlineSupport.StateField STATE_0__PyLong_FromByteArray_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * subUpdater(1, 6) gives the conversion helper bits 1 to 6.
         */
        private static final IntNodes.PyLongFromByteArray INLINED_PY_LONG_FROM_BYTE_ARRAY_NODE_ = IntNodesFactory.PyLongFromByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(IntNodes.PyLongFromByteArray.class, STATE_0__PyLong_FromByteArray_UPDATER.subUpdater(1, 6)));
        /**
         * The raise helper gets the single bit 7, just above the conversion helper's range.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0__PyLong_FromByteArray_UPDATER.subUpdater(7, 1)));

        /**
         * Bit 0 means convert is active; bits 1 to 7 belong to the inlined helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Created on first specialization; null means the specialization has not yet been
         * published.
         */
        @Node.Child private CStructAccess.ReadByteNode readByteNode_;

        private _PyLong_FromByteArrayNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value, java.lang.Object arg3Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        CStructAccess.ReadByteNode readByteNode__ = this.readByteNode_;
                        // The null check covers a thread that sees the state bit before the child.
                        // That thread goes to specialize instead of passing null to convert.
                        if (readByteNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextLongBuiltins._PyLong_FromByteArray.convert(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, readByteNode__, INLINED_PY_LONG_FROM_BYTE_ARRAY_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value, java.lang.Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        inliningTarget__ = this;
                        // The ReadByteNode is created and adopted as this node's child.
                        CStructAccess.ReadByteNode readByteNode__ = this.insert(CStructAccessFactory.ReadByteNodeGen.create());
                        Objects.requireNonNull(readByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Store fence so the new child's own fields are visible to other threads
                        // before the reference to it is.
                        VarHandle.storeStoreFence();
                        this.readByteNode_ = readByteNode__;
                        // The bit is set after the child field, so the fast path never sees the
                        // bit without the child.
                        state_0 = state_0_ = state_0 | 0b1;
                        return PythonCextLongBuiltins._PyLong_FromByteArray.convert(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, readByteNode__, INLINED_PY_LONG_FROM_BYTE_ARRAY_NODE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            // Reached when any of the three typed arguments has a different boxed type. For
            // example, an Integer in the second position throws.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins._PyLong_FromByteArray create() {
            return new _PyLong_FromByteArrayNodeGen();
        }
    }

    @GeneratedBy(PythonCextLongBuiltins._PyLong_Sign.class)
    @SuppressWarnings("unused")
    static final class _PyLong_SignNodeGen extends PythonCextLongBuiltins._PyLong_Sign {

        /**
         * Second state word. The inlined GetClassNode takes its bits 0 to 15, which leaves
         * state_0_ for the flags and profiles.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * GetClassNode's state is in state_1_ bits 0 to 15, and its children are the two
         * getClassNode_fieldN_ fields, found by name. The same instance serves both the guard and
         * the native sign methods.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
        /**
         * Handle on state_0_, from which the two branch profiles take their bits.
         */
        private static final InlineSupport.StateField STATE_0__PyLong_Sign_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Branch profile at bit 11, just above the eleven flag bits 0x7ff, passed to the PInt sign
         * method.
         */
        private static final InlinedBranchProfile INLINED_SIGN2_ZERO_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0__PyLong_Sign_UPDATER.subUpdater(11, 1)));
        /**
         * Second profile at bit 12 for the same PInt sign method.
         */
        private static final InlinedBranchProfile INLINED_SIGN2_NEG_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0__PyLong_Sign_UPDATER.subUpdater(12, 1)));

        /**
         * Bits 0 to 10 are specialization flags and bits 11 and 12 the inlined profiles.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Holds only the inlined GetClassNode's state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        /**
         * Shared by the 0x200 and 0x400 specializations: whichever activates first creates it, and
         * the other reuses it.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode;

        private _PyLong_SignNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object ObjectValue) {
            int state_0 = state_0_;
            // Mask 0x7ff covers the eleven flags only, so profile bits alone do not count as
            // specialized.
            if ((state_0 & 0x7ff) != 0) {
                // For an Integer, the value picks the method. For example, with 0x2 active, -3
                // goes to signNeg. A positive value with only 0x2 set falls through to specialize.
                if ((state_0 & 0x7) != 0 && ObjectValue instanceof Integer) {
                    int ObjectValue_ = (int) ObjectValue;
                    if ((state_0 & 0x1) != 0 && ObjectValue_ == 0) {
                        return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue_);
                    }
                    if ((state_0 & 0x2) != 0 && ObjectValue_ < 0) {
                        return PythonCextLongBuiltins._PyLong_Sign.signNeg(ObjectValue_);
                    }
                    if ((state_0 & 0x4) != 0 && ObjectValue_ > 0) {
                        return PythonCextLongBuiltins._PyLong_Sign.signPos(ObjectValue_);
                    }
                }
                // The Long cases mirror the Integer ones, with their own three bits so each width
                // specializes on its own.
                if ((state_0 & 0x38) != 0 && ObjectValue instanceof Long) {
                    long ObjectValue_ = (long) ObjectValue;
                    if ((state_0 & 0x8) != 0 && ObjectValue_ == 0L) {
                        return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue_);
                    }
                    if ((state_0 & 0x10) != 0 && ObjectValue_ < 0L) {
                        return PythonCextLongBuiltins._PyLong_Sign.signNeg(ObjectValue_);
                    }
                    if ((state_0 & 0x20) != 0 && ObjectValue_ > 0L) {
                        return PythonCextLongBuiltins._PyLong_Sign.signPos(ObjectValue_);
                    }
                }
                // A Boolean picks signTrue or signFalse by value, each with its own bit.
                if ((state_0 & 0xc0) != 0 && ObjectValue instanceof Boolean) {
                    boolean ObjectValue_ = (boolean) ObjectValue;
                    if ((state_0 & 0x40) != 0 && ObjectValue_) {
                        return PythonCextLongBuiltins._PyLong_Sign.signTrue(ObjectValue_);
                    }
                    if ((state_0 & 0x80) != 0 && !ObjectValue_) {
                        return PythonCextLongBuiltins._PyLong_Sign.signFalse(ObjectValue_);
                    }
                }
                // A PInt goes to the profiled sign method; the profile bits track how often the
                // zero and negative branches run.
                if ((state_0 & 0x100) != 0 && ObjectValue instanceof PInt) {
                    PInt ObjectValue_ = (PInt) ObjectValue;
                    Node inliningTarget__ = this;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue_, inliningTarget__, INLINED_SIGN2_ZERO_PROFILE_, INLINED_SIGN2_NEG_PROFILE_);
                }
                // Mask 0x600 means at least one of the two class-based specializations is active.
                if ((state_0 & 0x600) != 0) {
                    if ((state_0 & 0x200) != 0) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        // Applies to values that PGuards.canBeInteger rejects, then checks the
                        // class with isPIntSubtype. A null shared child means the node is not
                        // fully published yet.
                        if (isSubtypeNode_ != null && !PGuards.canBeInteger(ObjectValue)) {
                            Node inliningTarget__1 = this;
                            if (isPIntSubtype(inliningTarget__1, ObjectValue, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextLongBuiltins._PyLong_Sign.signNative(ObjectValue, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                            }
                        }
                    }
                    if ((state_0 & 0x400) != 0) {
                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                        // Applies to values that are neither integers nor PInt and whose class
                        // fails isPIntSubtype. These two guards are disjoint, so a value picks at
                        // most one.
                        if (isSubtypeNode_1 != null && !PGuards.isInteger(ObjectValue) && !PGuards.isPInt(ObjectValue)) {
                            Node inliningTarget__2 = this;
                            if (!isPIntSubtype(inliningTarget__2, ObjectValue, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ObjectValue);
        }

        /**
         * Walks the same cases in the same order as execute, sets the bit of the first that fits,
         * and calls it.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object ObjectValue) {
            int state_0 = state_0_;
            if (ObjectValue instanceof Integer) {
                int ObjectValue_ = (int) ObjectValue;
                // The three comparisons cover every int, so an Integer always specializes here.
                if (ObjectValue_ == 0) {
                    state_0 = state_0_ = state_0 | 0b1;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue_);
                }
                if (ObjectValue_ < 0) {
                    state_0 = state_0_ = state_0 | 0b10;
                    return PythonCextLongBuiltins._PyLong_Sign.signNeg(ObjectValue_);
                }
                if (ObjectValue_ > 0) {
                    state_0 = state_0_ = state_0 | 0b100;
                    return PythonCextLongBuiltins._PyLong_Sign.signPos(ObjectValue_);
                }
            }
            if (ObjectValue instanceof Long) {
                long ObjectValue_ = (long) ObjectValue;
                if (ObjectValue_ == 0L) {
                    state_0 = state_0_ = state_0 | 0b1000;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue_);
                }
                if (ObjectValue_ < 0L) {
                    state_0 = state_0_ = state_0 | 0x10;
                    return PythonCextLongBuiltins._PyLong_Sign.signNeg(ObjectValue_);
                }
                if (ObjectValue_ > 0L) {
                    state_0 = state_0_ = state_0 | 0x20;
                    return PythonCextLongBuiltins._PyLong_Sign.signPos(ObjectValue_);
                }
            }
            if (ObjectValue instanceof Boolean) {
                boolean ObjectValue_ = (boolean) ObjectValue;
                if (ObjectValue_) {
                    state_0 = state_0_ = state_0 | 0x40;
                    return PythonCextLongBuiltins._PyLong_Sign.signTrue(ObjectValue_);
                }
                if (!ObjectValue_) {
                    state_0 = state_0_ = state_0 | 0x80;
                    return PythonCextLongBuiltins._PyLong_Sign.signFalse(ObjectValue_);
                }
            }
            // Shared by the remaining branches; set to this once one of them applies.
            Node inliningTarget__ = null;
            if (ObjectValue instanceof PInt) {
                PInt ObjectValue_ = (PInt) ObjectValue;
                inliningTarget__ = this;
                state_0 = state_0_ = state_0 | 0x100;
                return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue_, inliningTarget__, INLINED_SIGN2_ZERO_PROFILE_, INLINED_SIGN2_NEG_PROFILE_);
            }
            // The shared subtype node is reused if present and otherwise created and adopted. It
            // is stored in the field only if this specialization is taken.
            if (!PGuards.canBeInteger(ObjectValue)) {
                inliningTarget__ = this;
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    isSubtypeNode_ = isSubtypeNode__;
                } else {
                    isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_ == null) {
                        // Null is reserved to mean the shared field is still empty, so a null from
                        // the factory cannot be cached.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (isPIntSubtype(inliningTarget__, ObjectValue, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    // Published only once: whichever branch first gets here writes it, after a
                    // store fence, and later branches find it already set.
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    state_0 = state_0_ = state_0 | 0x200;
                    return PythonCextLongBuiltins._PyLong_Sign.signNative(ObjectValue, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                }
            }
            // Second class-based case: any value that is neither an integer nor a PInt and fails
            // isPIntSubtype.
            if (!PGuards.isInteger(ObjectValue) && !PGuards.isPInt(ObjectValue)) {
                inliningTarget__ = this;
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    isSubtypeNode_ = isSubtypeNode__;
                } else {
                    isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The inverse of the previous guard. A value that passes neither falls through to
                // the exception.
                if (!isPIntSubtype(inliningTarget__, ObjectValue, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    state_0 = state_0_ = state_0 | 0x400;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(ObjectValue, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                }
            }
            // Reached by a value that neither class-based guard accepts.
            throw new UnsupportedSpecializationException(this, null, ObjectValue);
        }

        @NeverDefault
        public static PythonCextLongBuiltins._PyLong_Sign create() {
            return new _PyLong_SignNodeGen();
        }
    }

    @GeneratedBy(PythonCextLongBuiltins.GraalPyPrivate_Long_AsPrimitive.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Long_AsPrimitiveNodeGen extends PythonCextLongBuiltins.GraalPyPrivate_Long_AsPrimitive {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Long_AsPrimitive_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 16) keeps bit 0 free for this node's flag.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalPyPrivate_Long_AsPrimitive_UPDATER.subUpdater(1, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

        /**
         * The converter's eight bits follow directly after GetClassNode's range, at 17 to 24.
         */
        private static final CExtCommonNodes.ConvertPIntToPrimitiveNode INLINED_CONVERT_P_INT_TO_PRIMITIVE_NODE_ = CExtCommonNodesFactory.ConvertPIntToPrimitiveNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ConvertPIntToPrimitiveNode.class, STATE_0_GraalPyPrivate_Long_AsPrimitive_UPDATER.subUpdater(17, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertPIntToPrimitiveNode__field1_", Node.class)));

        /**
         * Second state word, needed for the cast helper's twelve bits because state_0_ already
         * uses bits 0 to 25.
         */
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Long_AsPrimitive_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bits 0 to 11 of state_1_ and two child fields, found by name.
         */
        private static final CExtNodes.CastToNativeLongNode INLINED_CAST_TO_NATIVE_LONG_NODE_ = CExtNodesFactory.CastToNativeLongNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.CastToNativeLongNode.class, STATE_1_GraalPyPrivate_Long_AsPrimitive_UPDATER.subUpdater(0, 12),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToNativeLongNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToNativeLongNode__field2_", Node.class)));

        /**
         * The raise helper's single bit is 25, after the converter's range.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Long_AsPrimitive_UPDATER.subUpdater(25, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Subtype checker created when doGeneric first specializes; null means not yet published.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertPIntToPrimitiveNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToNativeLongNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToNativeLongNode__field2_;

        private GraalPyPrivate_Long_AsPrimitiveNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                    // A thread that sees the flag but not yet the child goes to specialize instead
                    // of calling with null.
                    if (isSubtypeNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextLongBuiltins.GraalPyPrivate_Long_AsPrimitive.doGeneric(arg0Value, arg1Value_, arg2Value_, inliningTarget__, isSubtypeNode__, INLINED_GET_CLASS_NODE_, INLINED_CONVERT_P_INT_TO_PRIMITIVE_NODE_, INLINED_CAST_TO_NATIVE_LONG_NODE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    inliningTarget__ = this;
                    // The child is created, checked for null, fenced, and stored before the flag
                    // bit is set, so readers never see the bit without it.
                    IsSubtypeNode isSubtypeNode__ = this.insert(IsSubtypeNode.create());
                    Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode_ = isSubtypeNode__;
                    state_0 = state_0_ = state_0 | 0b1;
                    return PythonCextLongBuiltins.GraalPyPrivate_Long_AsPrimitive.doGeneric(arg0Value, arg1Value_, arg2Value_, inliningTarget__, isSubtypeNode__, INLINED_GET_CLASS_NODE_, INLINED_CONVERT_P_INT_TO_PRIMITIVE_NODE_, INLINED_CAST_TO_NATIVE_LONG_NODE_, INLINED_RAISE_NODE_);
                }
            }
            // Thrown when the second argument is not an Integer or the third not a Long.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.GraalPyPrivate_Long_AsPrimitive create() {
            return new GraalPyPrivate_Long_AsPrimitiveNodeGen();
        }
    }

    @GeneratedBy(PythonCextLongBuiltins._PyLong_NumBits.class)
    @SuppressWarnings("unused")
    static final class _PyLong_NumBitsNodeGen extends PythonCextLongBuiltins._PyLong_NumBits {

        /**
         * Bit 0 is set once bitLengthNode_ has been created and published.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Child that numBits receives for computing the bit count.
         */
        @Node.Child private IntBuiltins.BitLengthNode bitLengthNode_;

        private _PyLong_NumBitsNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object obj) {
            int state_0 = state_0_;
            // Besides the state bit, the child must be non-null before the fast path is used.
            if (state_0 != 0) {
                IntBuiltins.BitLengthNode bitLengthNode__ = this.bitLengthNode_;
                if (bitLengthNode__ != null) {
                    return PythonCextLongBuiltins._PyLong_NumBits.numBits(obj, bitLengthNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        /**
         * Runs for any obj. It creates and adopts the child, fences, publishes it, then sets the
         * bit. The long result is boxed when returned through execute.
         */
        private long executeAndSpecialize(java.lang.Object obj) {
            int state_0 = state_0_;
            IntBuiltins.BitLengthNode bitLengthNode__ = this.insert(IntBuiltinsFactory.BitLengthNodeFactory.create());
            Objects.requireNonNull(bitLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bitLengthNode_ = bitLengthNode__;
            state_0 = state_0_ = state_0 | 0b1;
            return PythonCextLongBuiltins._PyLong_NumBits.numBits(obj, bitLengthNode__);
        }

        @NeverDefault
        public static PythonCextLongBuiltins._PyLong_NumBits create() {
            return new _PyLong_NumBitsNodeGen();
        }
    }

    @GeneratedBy(PythonCextLongBuiltins.PyLong_AsVoidPtr.class)
    @SuppressWarnings("unused")
    public static final class PyLong_AsVoidPtrNodeGen extends PythonCextLongBuiltins.PyLong_AsVoidPtr {

        private static final InlineSupport.StateField STATE_0_PyLong_AsVoidPtr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Profile at bit 5, used by the PInt doPointer for its overflow branch.
         */
        private static final InlinedBranchProfile INLINED_POINTER2_OVERFLOW_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyLong_AsVoidPtr_UPDATER.subUpdater(5, 1)));
        /**
         * Raise helper at bit 6, passed to the PInt doPointer together with the overflow profile.
         */
        private static final PRaiseNode INLINED_POINTER2_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyLong_AsVoidPtr_UPDATER.subUpdater(6, 1)));
        /**
         * Separate raise helper at bit 7, used only by the fallback.
         */
        private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyLong_AsVoidPtr_UPDATER.subUpdater(7, 1)));

        /**
         * Bits 0 to 4 are flags; bits 5 to 7 belong to the inlined helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyLong_AsVoidPtrNodeGen() {
        }

        /**
         * Returns false for a value of a handled type whose bit is not set yet, so that value
         * specializes its own case instead of being caught by the fallback. For example, with only
         * 0x10 set, a Long gives false and specializes 0x2. With 0x1 set, an Integer gives true,
         * but execute has already handled it.
         */
        private boolean fallback_guard_(int state_0, java.lang.Object ObjectValue) {
            if ((state_0 & 0x1) == 0 && ObjectValue instanceof Integer) {
                return false;
            }
            if ((state_0 & 0x2) == 0 && ObjectValue instanceof Long) {
                return false;
            }
            if ((state_0 & 0x4) == 0 && ObjectValue instanceof PInt) {
                return false;
            }
            if ((state_0 & 0x8) == 0 && ObjectValue instanceof PythonNativeVoidPtr) {
                return false;
            }
            return true;
        }

        @Override
        public java.lang.Object execute(java.lang.Object ObjectValue) {
            int state_0 = state_0_;
            // Mask 0x1f covers the five flags; profile and raise bits alone do not count.
            if ((state_0 & 0x1f) != 0) {
                if ((state_0 & 0x1) != 0 && ObjectValue instanceof Integer) {
                    int ObjectValue_ = (int) ObjectValue;
                    return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(ObjectValue_);
                }
                if ((state_0 & 0x2) != 0 && ObjectValue instanceof Long) {
                    long ObjectValue_ = (long) ObjectValue;
                    return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(ObjectValue_);
                }
                if ((state_0 & 0x4) != 0 && ObjectValue instanceof PInt) {
                    PInt ObjectValue_ = (PInt) ObjectValue;
                    Node inliningTarget__ = this;
                    // The PInt case calls an instance method with the overflow profile and the
                    // raise helper, unlike the static methods for the other types.
                    return doPointer(ObjectValue_, inliningTarget__, INLINED_POINTER2_OVERFLOW_PROFILE_, INLINED_POINTER2_RAISE_NODE_);
                }
                if ((state_0 & 0x8) != 0 && ObjectValue instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr ObjectValue_ = (PythonNativeVoidPtr) ObjectValue;
                    return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(ObjectValue_);
                }
                // The fallback applies only when fallback_guard_ allows it for the current state.
                if ((state_0 & 0x10) != 0) {
                    Node inliningTarget__1 = this;
                    if (fallback_guard_(state_0, ObjectValue)) {
                        return doGeneric(ObjectValue, inliningTarget__1, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ObjectValue);
        }

        /**
         * Checks the four concrete types in order, then activates the fallback for anything else.
         * This method therefore never throws a specialization error itself.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object ObjectValue) {
            int state_0 = state_0_;
            if (ObjectValue instanceof Integer) {
                int ObjectValue_ = (int) ObjectValue;
                state_0 = state_0_ = state_0 | 0b1;
                return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(ObjectValue_);
            }
            if (ObjectValue instanceof Long) {
                long ObjectValue_ = (long) ObjectValue;
                state_0 = state_0_ = state_0 | 0b10;
                return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(ObjectValue_);
            }
            Node inliningTarget__ = null;
            if (ObjectValue instanceof PInt) {
                PInt ObjectValue_ = (PInt) ObjectValue;
                inliningTarget__ = this;
                state_0 = state_0_ = state_0 | 0b100;
                return doPointer(ObjectValue_, inliningTarget__, INLINED_POINTER2_OVERFLOW_PROFILE_, INLINED_POINTER2_RAISE_NODE_);
            }
            if (ObjectValue instanceof PythonNativeVoidPtr) {
                PythonNativeVoidPtr ObjectValue_ = (PythonNativeVoidPtr) ObjectValue;
                state_0 = state_0_ = state_0 | 0b1000;
                return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(ObjectValue_);
            }
            // Any other type, null included, enables bit 0x10 and goes to doGeneric with its own
            // raise helper.
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            state_0 = state_0_ = state_0 | 0x10;
            return doGeneric(ObjectValue, inliningTarget__1, INLINED_FALLBACK_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_AsVoidPtr create() {
            return new PyLong_AsVoidPtrNodeGen();
        }
    }

    @GeneratedBy(PythonCextLongBuiltins._PyLong_AsByteArray.class)
    @SuppressWarnings("unused")
    static final class _PyLong_AsByteArrayNodeGen extends PythonCextLongBuiltins._PyLong_AsByteArray {

        /**
         * Handle on state_0_ for the profile and raise helper ranges above the three flag bits.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * subUpdater(3, 2) gives the condition profile two bits, directly above flags 0 to 2.
         */
        private static final InlinedConditionProfile INLINED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
        /**
         * The raise helper's bit 5 follows the profile's range.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(5, 1)));

        /**
         * Bits 0 to 2 are flags for the type of o; bits 3 to 5 belong to the inlined profile and
         * raise helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by all three specializations and created by whichever activates first. Null means
         * none has published it yet.
         */
        @Node.Child private CStructAccess.WriteByteNode write;

        private _PyLong_AsByteArrayNodeGen() {
        }

        @Override
        public java.lang.Object execute(java.lang.Object o, java.lang.Object vbytes, java.lang.Object a_len, java.lang.Object little_endian, java.lang.Object is_signed) {
            int state_0 = state_0_;
            // Mask 0x7 checks that any of the three is active; then the shared argument types are
            // checked before the type of o.
            if ((state_0 & 0x7) != 0 && a_len instanceof Long) {
                long a_len_ = (long) a_len;
                if (little_endian instanceof Integer) {
                    int little_endian_ = (int) little_endian;
                    if (is_signed instanceof Integer) {
                        int is_signed_ = (int) is_signed;
                        if ((state_0 & 0x1) != 0 && o instanceof Integer) {
                            int o_ = (int) o;
                            CStructAccess.WriteByteNode write_ = this.write;
                            // Each branch checks the shared child, because another thread may set
                            // a bit before its store to the field is seen.
                            if (write_ != null) {
                                Node inliningTarget__ = this;
                                return PythonCextLongBuiltins._PyLong_AsByteArray.get(o_, vbytes, a_len_, little_endian_, is_signed_, inliningTarget__, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0x2) != 0 && o instanceof Long) {
                            long o_ = (long) o;
                            CStructAccess.WriteByteNode write_ = this.write;
                            if (write_ != null) {
                                Node inliningTarget__1 = this;
                                return PythonCextLongBuiltins._PyLong_AsByteArray.get(o_, vbytes, a_len_, little_endian_, is_signed_, inliningTarget__1, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0x4) != 0 && o instanceof PInt) {
                            PInt o_ = (PInt) o;
                            CStructAccess.WriteByteNode write_ = this.write;
                            if (write_ != null) {
                                Node inliningTarget__2 = this;
                                return PythonCextLongBuiltins._PyLong_AsByteArray.get(o_, vbytes, a_len_, little_endian_, is_signed_, inliningTarget__2, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(o, vbytes, a_len, little_endian, is_signed);
        }

        /**
         * Checks the three shared argument types, then picks a case by the type of o. Each case
         * reuses or creates the shared writer before setting its bit.
         */
        private java.lang.Object executeAndSpecialize(java.lang.Object o, java.lang.Object vbytes, java.lang.Object a_len, java.lang.Object little_endian, java.lang.Object is_signed) {
            int state_0 = state_0_;
            if (a_len instanceof Long) {
                long a_len_ = (long) a_len;
                if (little_endian instanceof Integer) {
                    int little_endian_ = (int) little_endian;
                    if (is_signed instanceof Integer) {
                        int is_signed_ = (int) is_signed;
                        Node inliningTarget__ = null;
                        if (o instanceof Integer) {
                            int o_ = (int) o;
                            inliningTarget__ = this;
                            // Reuses the writer if another case already created it, so all three
                            // cases use one child.
                            CStructAccess.WriteByteNode write__shared = this.write;
                            CStructAccess.WriteByteNode write_;
                            if (write__shared != null) {
                                write_ = write__shared;
                            } else {
                                write_ = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                if (write_ == null) {
                                    // Null would look like an empty shared field, so it is
                                    // rejected.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Only the first case to publish writes the field, after a fence.
                            // Later cases keep the existing child.
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write_;
                            }
                            state_0 = state_0_ = state_0 | 0b1;
                            return PythonCextLongBuiltins._PyLong_AsByteArray.get(o_, vbytes, a_len_, little_endian_, is_signed_, inliningTarget__, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                        }
                        Node inliningTarget__1 = null;
                        if (o instanceof Long) {
                            long o_ = (long) o;
                            inliningTarget__1 = this;
                            // Same reuse-or-create step as the Integer case, for a Long value.
                            CStructAccess.WriteByteNode write__shared = this.write;
                            CStructAccess.WriteByteNode write_;
                            if (write__shared != null) {
                                write_ = write__shared;
                            } else {
                                write_ = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                if (write_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write_;
                            }
                            state_0 = state_0_ = state_0 | 0b10;
                            return PythonCextLongBuiltins._PyLong_AsByteArray.get(o_, vbytes, a_len_, little_endian_, is_signed_, inliningTarget__1, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                        }
                        Node inliningTarget__2 = null;
                        if (o instanceof PInt) {
                            PInt o_ = (PInt) o;
                            inliningTarget__2 = this;
                            // Same shared-writer step for a PInt value.
                            CStructAccess.WriteByteNode write__shared = this.write;
                            CStructAccess.WriteByteNode write_;
                            if (write__shared != null) {
                                write_ = write__shared;
                            } else {
                                write_ = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                if (write_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write_;
                            }
                            state_0 = state_0_ = state_0 | 0b100;
                            return PythonCextLongBuiltins._PyLong_AsByteArray.get(o_, vbytes, a_len_, little_endian_, is_signed_, inliningTarget__2, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reached when o is none of Integer, Long or PInt, or when one of the three length and
            // flag arguments has another type. For example, a Double o throws.
            throw new UnsupportedSpecializationException(this, null, o, vbytes, a_len, little_endian, is_signed);
        }

        @NeverDefault
        public static PythonCextLongBuiltins._PyLong_AsByteArray create() {
            return new _PyLong_AsByteArrayNodeGen();
        }
    }

    /**
     * Resolved once for the whole factory. create builds the per-value libraries held in cache
     * entries, and getUncached serves the generic pointer paths.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
}
