/*
 * Tests whether a value counts as a Python str. TruffleString and PString are answered directly by
 * doString and doPString, and any other object goes to doOther with a class lookup and a subtype
 * check. Two variants share those methods. The uncached singleton tests types on each call. The
 * inlined form keeps a 3-bit state in the host node, and its fallback case keeps its cached nodes
 * in a FallbackData child created on first use. In the inlined form, `execute` runs only cases
 * whose bit is set, and `executeAndSpecialize` sets a bit on a miss.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyUnicodeCheckNode.class)
public final class PyUnicodeCheckNodeGen {

    @GeneratedBy(PyUnicodeCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeCheckNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public boolean execute(Node thisValue, Object obj) {
            if (obj instanceof TruffleString) {
                return (doString((TruffleString)obj));
            }
            if (obj instanceof PString) {
                return (doPString((PString)obj));
            }
            // Every value that is neither a TruffleString nor a PString reaches doOther here, with
            // uncached class and subtype nodes.
            return (doOther(thisValue, obj, GetClassNode.getUncached(), IsSubtypeNode.getUncached()));
        }

    }

    @NeverDefault
    public static PyUnicodeCheckNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyUnicodeCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeCheckNode implements UnadoptableNode {

        /**
         * Bit 0 is doString, bit 1 doPString and bit 2 the fallback that calls doOther.
         */
        private final StateField state_0_;
        /**
         * Set once the fallback has specialized, holding that case's cached nodes and state.
         */
        private final ReferenceField<FallbackData> fallback_cache;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyUnicodeCheckNode.class);
            this.state_0_ = target.getState(0, 3);
            this.fallback_cache = target.getReference(1, FallbackData.class);
        }

        /**
         * Rejects a TruffleString or PString whose own specialization is not yet active. Such
         * values then go to `executeAndSpecialize` and get their own bit, instead of being handled
         * by doOther. For example, with state 0b100 and a TruffleString argument this returns
         * false, and the next call path sets bit 0.
         */
        private boolean fallbackGuard_(int state_0, Node thisValue, Object obj) {
            if ((state_0 & 0b1) == 0 && obj instanceof TruffleString) {
                return false;
            }
            if ((state_0 & 0b10) == 0 && obj instanceof PString) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node thisValue, Object obj) {
            int state_0 = state_0_.get(thisValue);
            // A state of 0 means no case has been specialized, so the call goes straight to
            // specialization.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && (obj instanceof TruffleString)) {
                    TruffleString objCast_ = (TruffleString) obj;
                    return doString(objCast_);
                }
                if ((state_0 & 0b10) != 0 && (obj instanceof PString)) {
                    PString objCast1_ = (PString) obj;
                    return doPString(objCast1_);
                }
                if ((state_0 & 0b100) != 0) {
                    FallbackData fallbackCacheValue = fallback_cache.get(thisValue);
                    if (fallbackCacheValue != null && ((fallbackGuard_(state_0, thisValue, obj)))) {
                        // `fallbackCacheValue` is passed as the node, so the static inlined class
                        // node reads and writes its state inside that instance.
                        return doOther(fallbackCacheValue, obj, INLINED_FALLBACK_GET_CLASS_, fallbackCacheValue.isSubtype_);
                    }
                }
            }
            // Deoptimizes compiled code for this site because the specialization state is about to
            // change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(thisValue, obj);
        }

        private boolean executeAndSpecialize(Node thisValue, Object obj) {
            int state_0 = state_0_.get(thisValue);
            if (obj instanceof TruffleString) {
                TruffleString objCast_ = (TruffleString) obj;
                this.state_0_.set(thisValue, state_0 = state_0 | 0b1);
                return doString(objCast_);
            }
            if (obj instanceof PString) {
                PString objCast1_ = (PString) obj;
                this.state_0_.set(thisValue, state_0 = state_0 | 0b10);
                return doPString(objCast1_);
            }
            // Reached for any value that is neither a TruffleString nor a PString. A new
            // FallbackData replaces any earlier one.
            FallbackData fallbackCacheValue = thisValue.insert(new FallbackData());
            IsSubtypeNode isSubtypeNodeValue = fallbackCacheValue.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackCacheValue.isSubtype_ = isSubtypeNodeValue;
            // The fence makes the fully initialized FallbackData visible before its reference is
            // stored and bit 2 is set.
            VarHandle.storeStoreFence();
            this.fallback_cache.set(thisValue, fallbackCacheValue);
            this.state_0_.set(thisValue, state_0 = state_0 | 0b100);
            return doOther(fallbackCacheValue, obj, INLINED_FALLBACK_GET_CLASS_, isSubtypeNodeValue);
        }

    }

    @GeneratedBy(PyUnicodeCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 to 15 hold the inlined class node's state, as set up by
         * `INLINED_FALLBACK_GET_CLASS_`.
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_getClass__field1_;
        @Child @UnsafeAccessedField private Node fallback_getClass__field2_;
        @Child IsSubtypeNode isSubtype_;

        FallbackData() {
            super();
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    @NeverDefault
    public static PyUnicodeCheckNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    private static final StateField FALLBACK_PY_UNICODE_CHECK_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * The class node uses a 16-bit slice and two child fields, all inside whichever FallbackData
     * is passed as the node.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK_PY_UNICODE_CHECK_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(FallbackData.lookup_(), "fallback_getClass__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getClass__field2_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

}
