/*
 * Converts an arbitrary value to a Python integer by choosing among six paths: Java int, Java
 * long, built-in PInt, double, TruffleString, and a catch-all path for every other object. The
 * inlined node keeps a bit set, stored in fields of the caller's node, that records which paths
 * have been taken. Its execute tries only those paths, and on a miss executeAndSpecialize turns on
 * the matching bit, builds any helper data it needs, and runs that path. The helper nodes
 * HandleIntResult, ComplexCasesHelperNode and LongFromBufferNode each have a single path and
 * follow the same pattern: the first call creates their children and sets bit 0, and later calls
 * reuse those children. Each of the four node types also has an Uncached singleton that tests the
 * cases in the same order, uses uncached helpers and keeps no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.CallSlotUnaryNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen;
import com.oracle.graal.python.lib.PyNumberLongNode.ComplexCasesHelperNode;
import com.oracle.graal.python.lib.PyNumberLongNode.HandleIntResult;
import com.oracle.graal.python.lib.PyNumberLongNode.LongFromBufferNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode.Dynamic;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the factories and node classes that back PyNumberLongNode: an uncached singleton, an
 * inlined variant that keeps its state in a caller's fields, and the three helper node
 * implementations.
 */
@GeneratedBy(PyNumberLongNode.class)
public final class PyNumberLongNodeGen {

    /**
     * Shared stateless instance returned by getUncached. It is safe to share because Uncached has
     * no fields that change.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Library factories are resolved once per class load. LongFromBufferNodeGen uses them to build
     * dispatched buffer libraries in its cached path and to fetch uncached libraries in its
     * Uncached variant.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @NeverDefault
    public static PyNumberLongNode getUncached() {
        return PyNumberLongNodeGen.UNCACHED;
    }

    /**
     * The target must supply an 11-bit state slice and two node references. Bits 0-5 are the six
     * path flags and bits 6-10 belong to the inlined PyLongFromDoubleNode. Reference 1 holds
     * StringData and reference 2 holds FallbackData, matching the indices read in the constructor.
     */
    @NeverDefault
    public static PyNumberLongNode inline(@RequiredField(bits = 11, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Keeps none of its own mutable state. Every read and write goes through the StateField and
     * ReferenceField handles into the inliningTarget node passed to execute, so one Inlined
     * instance can serve many call sites.
     */
    @GeneratedBy(PyNumberLongNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberLongNode implements UnadoptableNode {

        /**
         * The string path keeps its own state word inside StringData. Bits 0-10 of that word go to
         * the inlined PyLongFromUnicodeObject, along with five node references also held in
         * StringData.
         */
        private static final StateField STRING_PY_NUMBER_LONG_NODE_STRING_STATE_0_UPDATER = StateField.create(StringData.lookup_(), "string_state_0_");
        private static final PyLongFromUnicodeObject INLINED_STRING_FROM_UNICODE_OBJECT_ = PyLongFromUnicodeObjectNodeGen.inline(InlineTarget.create(PyLongFromUnicodeObject.class, STRING_PY_NUMBER_LONG_NODE_STRING_STATE_0_UPDATER.subUpdater(0, 11), ReferenceField.create(StringData.lookup_(), "string_fromUnicodeObject__field1_", Node.class), ReferenceField.create(StringData.lookup_(), "string_fromUnicodeObject__field2_", Node.class), ReferenceField.create(StringData.lookup_(), "string_fromUnicodeObject__field3_", Node.class), ReferenceField.create(StringData.lookup_(), "string_fromUnicodeObject__field4_", Node.class), ReferenceField.create(StringData.lookup_(), "string_fromUnicodeObject__field5_", Node.class)));
        /**
         * State word 0 of the fallback data is packed completely: GetClassNode takes bits 0-15,
         * GetCachedTpSlotsNode bits 16-23, CallSlotUnaryNode bits 24-27 and PyNumberIndexNode bits
         * 28-31, giving 16+8+4+4 = 32 bits.
         */
        private static final StateField FALLBACK_PY_NUMBER_LONG_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));
        private static final GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_ = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Object.class)));
        private static final CallSlotUnaryNode INLINED_FALLBACK_CALL_INT_ = CallSlotUnaryNodeGen.inline(InlineTarget.create(CallSlotUnaryNode.class, FALLBACK_PY_NUMBER_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 4), ReferenceField.create(FallbackData.lookup_(), "fallback_callInt__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callInt__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callInt__field3_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callInt__field4_", Node.class)));
        /**
         * A second fallback state word is needed because word 0 has no free bits left.
         * PyLongCheckExactNode takes bits 0-4 of it.
         */
        private static final StateField FALLBACK_PY_NUMBER_LONG_NODE_FALLBACK_STATE_1_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        private static final PyLongCheckExactNode INLINED_FALLBACK_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineTarget.create(PyLongCheckExactNode.class, FALLBACK_PY_NUMBER_LONG_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 5)));
        private static final PyNumberIndexNode INLINED_FALLBACK_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineTarget.create(PyNumberIndexNode.class, FALLBACK_PY_NUMBER_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(28, 4), ReferenceField.create(FallbackData.lookup_(), "fallback_indexNode__field1_", Node.class)));

        private final StateField state_0_;
        private final ReferenceField<StringData> string_cache;
        private final ReferenceField<FallbackData> fallback_cache;

        /**
         * Inlined double converter whose state shares the caller's state word. It is built per
         * instance because its slice comes from state_0_.
         */
        private final PyLongFromDoubleNode double_fromDoubleNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyNumberLongNode.class);
            this.state_0_ = target.getState(0, 11);
            this.string_cache = target.getReference(1, StringData.class);
            this.fallback_cache = target.getReference(2, FallbackData.class);
            // The slice at offset 6, length 5, starts right after the six path flags (bits 0-5)
            // and ends at bit 10, which fills the 11 bits requested in inline().
            this.double_fromDoubleNode_ = PyLongFromDoubleNodeGen.inline(InlineTarget.create(PyLongFromDoubleNode.class, state_0_.subUpdater(6, 5)));
        }

        /**
         * Decides whether doOther may handle the value. It must return false for anything an
         * earlier path would take. For example, if the state is only 0b100000 and the value is
         * Integer 5, the doInt bit is clear, so the guard returns false and execute falls to
         * executeAndSpecialize, which turns on doInt. A built-in PInt is always excluded, whatever
         * the state. A non-built-in PInt passes through to doOther.
         */
        private boolean fallbackGuard_(int state_0, Node node, Object object) {
            if ((state_0 & 0b1) == 0 /* is-not doInt */ && object instanceof Integer) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not doLong */ && object instanceof Long) {
                return false;
            }
            if (object instanceof PInt) {
                PInt object_ = (PInt) object;
                if (PGuards.isBuiltinPInt(object_)) {
                    return false;
                }
            }
            if ((state_0 & 0b1000) == 0 /* is-not doDouble */ && object instanceof Double) {
                return false;
            }
            if ((state_0 & 0b10000) == 0 /* is-not doString */ && object instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Frame frameValue,
                        Node inliningTarget,
                        Object object) {
            // The state is read from the caller's node, not from this object, because the fields
            // live in inliningTarget.
            int state_0 = state_0_.get(inliningTarget);
            // Bits 0-5 are the six path flags. When none is set the node has never run, and it
            // goes straight to specialization.
            if ((state_0 & 0b111111) != 0 /* is-active doInt || doLong || doPInt || doDouble || doString || doOther */) {
                if ((state_0 & 0b1) != 0 /* is-active doInt */ && object instanceof Integer) {
                    int object_ = (int) object;
                    return PyNumberLongNode.doInt(object_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong */ && object instanceof Long) {
                    long object_ = (long) object;
                    return PyNumberLongNode.doLong(object_);
                }
                // A PInt that is not built-in skips this branch even when doPInt is active, and
                // can only reach doOther.
                if ((state_0 & 0b100) != 0 /* is-active doPInt */ && object instanceof PInt) {
                    PInt object_ = (PInt) object;
                    if (PGuards.isBuiltinPInt(object_)) {
                        return PyNumberLongNode.doPInt(object_);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doDouble */ && object instanceof Double) {
                    double object_ = (double) object;
                    // Checks in assertion mode that inliningTarget really owns the state field
                    // this Inlined instance was created with, since a mismatched target would read
                    // another node's bits.
                    assert InlineSupport.validate(inliningTarget, state_0_);
                    return PyNumberLongNode.doDouble(inliningTarget, object_, double_fromDoubleNode_);
                }
                if ((state_0 & 0b10000) != 0 /* is-active doString */ && object instanceof TruffleString) {
                    TruffleString object_ = (TruffleString) object;
                    // The string cache is written before the doString bit is set, with a store
                    // fence in between. A reader that sees the bit should also see the cache, and
                    // the null check guards the case where it does not.
                    StringData s4_ = this.string_cache.get(inliningTarget);
                    if (s4_ != null) {
                        // The StringData node itself is passed as the inlining target, because the
                        // PyLongFromUnicodeObject state lives in its fields.
                        return PyNumberLongNode.doString(s4_, object_, INLINED_STRING_FROM_UNICODE_OBJECT_);
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active doOther */) {
                    FallbackData s5_ = this.fallback_cache.get(inliningTarget);
                    if (s5_ != null) {
                        // Even with doOther active, values that belong to an inactive earlier path
                        // are sent to specialization, so that path gets enabled rather than
                        // handled generically.
                        if (fallbackGuard_(state_0, inliningTarget, object)) {
                            // The frame is cast to VirtualFrame. The fallback data is the inlining
                            // target for the five inlined helpers, and its two cached children are
                            // passed directly.
                            return PyNumberLongNode.doOther((VirtualFrame) frameValue, s5_, object, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_INT_, INLINED_FALLBACK_LONG_CHECK_EXACT_NODE_, INLINED_FALLBACK_INDEX_NODE_, s5_.handleIntResult_, s5_.helperNode_);
                        }
                    }
                }
            }
            // The state is about to change, so any compiled code that assumed the old bit set is
            // invalidated and execution continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object);
        }

        /**
         * Tests the value in the same order as execute and ORs in the matching bit before running
         * that path. Bits are only ever added, so a call site that sees ints and then strings ends
         * with both 0b1 and 0b10000 set.
         */
        private Object executeAndSpecialize(Frame frameValue,
                        Node inliningTarget,
                        Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if (object instanceof Integer) {
                int object_ = (int) object;
                state_0 = state_0 | 0b1 /* add-active doInt */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberLongNode.doInt(object_);
            } else if (object instanceof Long) {
                long object_ = (long) object;
                state_0 = state_0 | 0b10 /* add-active doLong */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberLongNode.doLong(object_);
            } else if (object instanceof PInt) {
                PInt object_ = (PInt) object;
                if (PGuards.isBuiltinPInt(object_)) {
                    state_0 = state_0 | 0b100 /* add-active doPInt */;
                    state_0_.set(inliningTarget, state_0);
                    return PyNumberLongNode.doPInt(object_);
                }
            }
            if (object instanceof Double) {
                double object_ = (double) object;
                state_0 = state_0 | 0b1000 /* add-active doDouble */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_);
                return PyNumberLongNode.doDouble(inliningTarget, object_, double_fromDoubleNode_);
            } else if (object instanceof TruffleString) {
                TruffleString object_ = (TruffleString) object;
                // The StringData node is inserted under the caller so that it is adopted into the
                // AST and its child fields become part of the tree.
                StringData s4_ = inliningTarget.insert(new StringData());
                // The fence keeps the construction of StringData ordered before it is published in
                // the reference field, so other threads never see a half-initialized holder.
                VarHandle.storeStoreFence();
                this.string_cache.set(inliningTarget, s4_);
                state_0 = state_0 | 0b10000 /* add-active doString */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberLongNode.doString(s4_, object_, INLINED_STRING_FROM_UNICODE_OBJECT_);
            }
            {
                FallbackData s5_ = inliningTarget.insert(new FallbackData());
                // The HandleIntResult child is inserted under the fallback holder rather than
                // under the caller, so its parent is the FallbackData node.
                HandleIntResult handleIntResult__ = s5_.insert((HandleIntResultNodeGen.create()));
                // Rejects a null from the factory. The guards in execute treat a null field as
                // 'not yet initialized', so a null here would make every call fall back to
                // specialization.
                Objects.requireNonNull(handleIntResult__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                s5_.handleIntResult_ = handleIntResult__;
                ComplexCasesHelperNode helperNode__ = s5_.insert((ComplexCasesHelperNodeGen.create()));
                Objects.requireNonNull(helperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                s5_.helperNode_ = helperNode__;
                // Both children are assigned before the fence, so a thread that reads the
                // published fallback_cache sees them already set.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(inliningTarget, s5_);
                state_0 = state_0 | 0b100000 /* add-active doOther */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberLongNode.doOther((VirtualFrame) frameValue, s5_, object, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_INT_, INLINED_FALLBACK_LONG_CHECK_EXACT_NODE_, INLINED_FALLBACK_INDEX_NODE_, handleIntResult__, helperNode__);
            }
        }
    }

    /**
     * Holder node for the string path's inlined child state. It is allocated only the first time a
     * TruffleString arrives, so call sites that never see strings do not carry these fields.
     */
    @GeneratedBy(PyNumberLongNode.class)
    @DenyReplace
    private static final class StringData extends Node implements SpecializationDataNode {

        /**
         * Bit word read and written through STRING_PY_NUMBER_LONG_NODE_STRING_STATE_0_UPDATER on
         * behalf of the inlined PyLongFromUnicodeObject.
         */
        @CompilationFinal @UnsafeAccessedField private int string_state_0_;
        @Child @UnsafeAccessedField private Node string_fromUnicodeObject__field1_;
        @Child @UnsafeAccessedField private Node string_fromUnicodeObject__field2_;
        @Child @UnsafeAccessedField private Node string_fromUnicodeObject__field3_;
        @Child @UnsafeAccessedField private Node string_fromUnicodeObject__field4_;
        @Child @UnsafeAccessedField private Node string_fromUnicodeObject__field5_;

        StringData() {
        }

        /**
         * Gives the StateField and ReferenceField factories access to this class's private fields.
         * The static initializers of Inlined depend on it.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holder node for the catch-all path: two packed state words, the node references for five
     * inlined helpers, and two ordinary cached child nodes.
     */
    @GeneratedBy(PyNumberLongNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field2_;
        /**
         * The slots helper caches a plain Object rather than a Node, so this field is
         * compilation-final instead of a child.
         */
        @CompilationFinal @UnsafeAccessedField private Object fallback_getSlots__field1_;
        @Child @UnsafeAccessedField private Node fallback_callInt__field1_;
        @Child @UnsafeAccessedField private Node fallback_callInt__field2_;
        @Child @UnsafeAccessedField private Node fallback_callInt__field3_;
        @Child @UnsafeAccessedField private Node fallback_callInt__field4_;
        @Child @UnsafeAccessedField private Node fallback_indexNode__field1_;
        /**
         * These two cached children are not inlined, so they are plain child fields that doOther
         * receives as arguments.
         */
        @Child HandleIntResult handleIntResult_;
        @Child ComplexCasesHelperNode helperNode_;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Stateless fallback that runs the same six-way case order on every call. Each helper is
     * fetched as its uncached singleton instead of being stored.
     */
    @GeneratedBy(PyNumberLongNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberLongNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue,
                        Node inliningTarget,
                        Object object) {
            if (object instanceof Integer) {
                int object_ = (int) object;
                return PyNumberLongNode.doInt(object_);
            } else if (object instanceof Long) {
                long object_ = (long) object;
                return PyNumberLongNode.doLong(object_);
            } else if (object instanceof PInt) {
                PInt object_ = (PInt) object;
                if (PGuards.isBuiltinPInt(object_)) {
                    return PyNumberLongNode.doPInt(object_);
                }
            }
            if (object instanceof Double) {
                double object_ = (double) object;
                return PyNumberLongNode.doDouble(inliningTarget, object_, PyLongFromDoubleNodeGen.getUncached());
            } else if (object instanceof TruffleString) {
                TruffleString object_ = (TruffleString) object;
                // Unlike the cached path, which passes StringData, this path passes the caller's
                // inliningTarget as the node argument, because no holder node exists here.
                return PyNumberLongNode.doString(inliningTarget, object_, PyLongFromUnicodeObjectNodeGen.getUncached());
            } else {
                // The seven helpers are all uncached singletons. The two that the cached path
                // keeps as children of FallbackData are obtained here from their own getUncached
                // factories.
                return PyNumberLongNode.doOther((VirtualFrame) frameValue, inliningTarget, object, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), CallSlotUnaryNodeGen.getUncached(), PyLongCheckExactNode.getUncached(), PyNumberIndexNodeGen.getUncached(), HandleIntResultNodeGen.getUncached(), ComplexCasesHelperNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached HandleIntResult with one path. Bit 0 of state_0_ marks it as initialized, bits 1-16
     * hold the inlined GetClassNode, bit 17 PRaiseNode and bits 18-27 PyLongCopy.
     */
    @GeneratedBy(PyNumberLongNode.HandleIntResult.class)
    static final class HandleIntResultNodeGen extends HandleIntResult {

        private static final StateField STATE_0_HandleIntResult_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_HandleIntResult_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_HandleIntResult_UPDATER.subUpdater(17, 1)));
        private static final PyLongCopy INLINED_COPY_ = PyLongCopyNodeGen.inline(InlineTarget.create(PyLongCopy.class, STATE_0_HandleIntResult_UPDATER.subUpdater(18, 10)));

        /**
         * Compilation-final, so the compiler treats the flag and the inlined helper bits as
         * constants, which is why changing them needs the invalidation in execute.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private IsSubtypeNode isSubtype_;
        @Child private WarnNode warnNode_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getClassNode__field2_;

        private HandleIntResultNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frame, Object klass, Object object) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode, WarnNode, PyLongCopy) */) {
                // Both cached children must already be published. A set bit with a null child
                // sends the call back to specialization.
                if (isSubtype_ != null && warnNode_ != null) {
                    return HandleIntResult.doGeneric(frame, klass, object, this, INLINED_GET_CLASS_NODE_, isSubtype_, INLINED_RAISE_NODE_, warnNode_, INLINED_COPY_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, klass, object);
        }

        /**
         * Creates and inserts the IsSubtypeNode and WarnNode children, publishing each one behind
         * a store fence, and only after that sets bit 0. This node itself is the inlining target
         * for its inlined helpers.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Object klass, Object object) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtype__ = (insert(IsSubtypeNode.create()));
            Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubtype_ = isSubtype__;
            WarnNode warnNode__ = (insert(WarnNode.create()));
            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.warnNode_ = warnNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode, WarnNode, PyLongCopy) */;
            this.state_0_ = state_0;
            return HandleIntResult.doGeneric(frame, klass, object, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtype__, INLINED_RAISE_NODE_, warnNode__, INLINED_COPY_);
        }

        /**
         * Returns a fresh node with every state bit clear, so its first execute always goes
         * through executeAndSpecialize.
         */
        @NeverDefault
        public static HandleIntResult create() {
            return new HandleIntResultNodeGen();
        }

        @NeverDefault
        public static HandleIntResult getUncached() {
            return UNCACHED;
        }

        /**
         * Declared after getUncached, but it is a static final that is set during class
         * initialization, so it is already set before any static method runs.
         */
        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PyNumberLongNode.HandleIntResult.class)
        @DenyReplace
        private static final class Uncached extends HandleIntResult implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frame, Object klass, Object object) {
                // Passes this node as the inlining target, and all five helpers as uncached
                // singletons.
                return HandleIntResult.doGeneric(frame, klass, object, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), WarnNode.getUncached(), PyLongCopyNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached ComplexCasesHelperNode spread over three state words. state_0_ holds the path flag
     * (bit 0), GetClassNode (1-16), MaybeBindDescriptorNode (17-21), PyLongCheckExactNode (22-26)
     * and PyLongCheckNode (27-31), which uses all 32 bits. state_1_ holds PyLongCopy (0-9),
     * PyIndexCheckNode (10-16), PyNumberIndexNode (17-20), PyUnicodeCheckNode (21-23) and
     * PRaiseNode (24). state_2_ holds PyLongFromUnicodeObject (0-10).
     */
    @GeneratedBy(PyNumberLongNode.ComplexCasesHelperNode.class)
    static final class ComplexCasesHelperNodeGen extends ComplexCasesHelperNode {

        private static final StateField STATE_0_ComplexCasesHelperNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ComplexCasesHelperNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        private static final MaybeBindDescriptorNode INLINED_BIND_DESCRIPTOR_NODE_ = MaybeBindDescriptorNodeGen.inline(InlineTarget.create(MaybeBindDescriptorNode.class, STATE_0_ComplexCasesHelperNode_UPDATER.subUpdater(17, 5), ReferenceField.create(MethodHandles.lookup(), "bindDescriptorNode__field1_", Node.class)));
        private static final PyLongCheckExactNode INLINED_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineTarget.create(PyLongCheckExactNode.class, STATE_0_ComplexCasesHelperNode_UPDATER.subUpdater(22, 5)));
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, STATE_0_ComplexCasesHelperNode_UPDATER.subUpdater(27, 5), ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_ComplexCasesHelperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PyLongCopy INLINED_LONG_COPY_ = PyLongCopyNodeGen.inline(InlineTarget.create(PyLongCopy.class, STATE_1_ComplexCasesHelperNode_UPDATER.subUpdater(0, 10)));
        private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, STATE_1_ComplexCasesHelperNode_UPDATER.subUpdater(10, 7), ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineTarget.create(PyNumberIndexNode.class, STATE_1_ComplexCasesHelperNode_UPDATER.subUpdater(17, 4), ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, STATE_1_ComplexCasesHelperNode_UPDATER.subUpdater(21, 3), ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        private static final StateField STATE_2_ComplexCasesHelperNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
        private static final PyLongFromUnicodeObject INLINED_FROM_UNICODE_OBJECT_ = PyLongFromUnicodeObjectNodeGen.inline(InlineTarget.create(PyLongFromUnicodeObject.class, STATE_2_ComplexCasesHelperNode_UPDATER.subUpdater(0, 11), ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromUnicodeObject__field5_", Node.class)));
        /**
         * The raise node takes bit 24 of state_1_, the first bit left free after the unicode
         * check's bits 21-23. It does not go into state_2_, even though it is declared after it.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_1_ComplexCasesHelperNode_UPDATER.subUpdater(24, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        /**
         * These four helpers are ordinary cached children, so they are not packed into the state
         * words. The fast path requires all four to be non-null.
         */
        @Child private LookupAttributeInMRONode.Dynamic lookup_;
        @Child private WarnNode warnNode_;
        @Child private CallUnaryMethodNode call_;
        @Child private LongFromBufferNode fromBufferNode_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getClassNode__field2_;
        @Child @UnsafeAccessedField private Node bindDescriptorNode__field1_;
        @Child @UnsafeAccessedField private Node longCheckNode__field1_;
        @Child @UnsafeAccessedField private Node indexCheckNode__field1_;
        @Child @UnsafeAccessedField private Node indexNode__field1_;
        @Child @UnsafeAccessedField private Node unicodeCheckNode__field1_;
        @Child @UnsafeAccessedField private Node fromUnicodeObject__field1_;
        @Child @UnsafeAccessedField private Node fromUnicodeObject__field2_;
        @Child @UnsafeAccessedField private Node fromUnicodeObject__field3_;
        @Child @UnsafeAccessedField private Node fromUnicodeObject__field4_;
        @Child @UnsafeAccessedField private Node fromUnicodeObject__field5_;

        private ComplexCasesHelperNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frame, Object object) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, GetClassNode, Dynamic, WarnNode, CallUnaryMethodNode, MaybeBindDescriptorNode, PyLongCheckExactNode, PyLongCheckNode, PyLongCopy, PyIndexCheckNode, PyNumberIndexNode, PyUnicodeCheckNode, PyLongFromUnicodeObject, LongFromBufferNode, PRaiseNode) */) {
                // All four cached children must be visible before the fast path is used. If any is
                // null, the call goes back through specialization.
                if (lookup_ != null && warnNode_ != null && call_ != null && fromBufferNode_ != null) {
                    return ComplexCasesHelperNode.doGeneric(frame, object, this, INLINED_GET_CLASS_NODE_, lookup_, warnNode_, call_, INLINED_BIND_DESCRIPTOR_NODE_, INLINED_LONG_CHECK_EXACT_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_LONG_COPY_, INLINED_INDEX_CHECK_NODE_, INLINED_INDEX_NODE_, INLINED_UNICODE_CHECK_NODE_, INLINED_FROM_UNICODE_OBJECT_, fromBufferNode_, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, object);
        }

        /**
         * Builds the four children in a fixed order, publishing each one behind a store fence, and
         * then sets bit 0. A node that sees the bit therefore sees all four children.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Object object) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            Dynamic lookup__ = (insert(LookupAttributeInMRONode.Dynamic.create()));
            Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lookup_ = lookup__;
            WarnNode warnNode__ = (insert(WarnNode.create()));
            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.warnNode_ = warnNode__;
            CallUnaryMethodNode call__ = (insert(CallUnaryMethodNode.create()));
            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.call_ = call__;
            LongFromBufferNode fromBufferNode__ = (insert(LongFromBufferNodeGen.create()));
            Objects.requireNonNull(fromBufferNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromBufferNode_ = fromBufferNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Node, GetClassNode, Dynamic, WarnNode, CallUnaryMethodNode, MaybeBindDescriptorNode, PyLongCheckExactNode, PyLongCheckNode, PyLongCopy, PyIndexCheckNode, PyNumberIndexNode, PyUnicodeCheckNode, PyLongFromUnicodeObject, LongFromBufferNode, PRaiseNode) */;
            this.state_0_ = state_0;
            return ComplexCasesHelperNode.doGeneric(frame, object, inliningTarget__, INLINED_GET_CLASS_NODE_, lookup__, warnNode__, call__, INLINED_BIND_DESCRIPTOR_NODE_, INLINED_LONG_CHECK_EXACT_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_LONG_COPY_, INLINED_INDEX_CHECK_NODE_, INLINED_INDEX_NODE_, INLINED_UNICODE_CHECK_NODE_, INLINED_FROM_UNICODE_OBJECT_, fromBufferNode__, INLINED_RAISE_NODE_);
        }

        /**
         * Returns a fresh node with all three state words at zero, so its first execute
         * specializes.
         */
        @NeverDefault
        public static ComplexCasesHelperNode create() {
            return new ComplexCasesHelperNodeGen();
        }

        @NeverDefault
        public static ComplexCasesHelperNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PyNumberLongNode.ComplexCasesHelperNode.class)
        @DenyReplace
        private static final class Uncached extends ComplexCasesHelperNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frame, Object object) {
                // Uses uncached singletons for all fourteen helpers and this node as the inlining
                // target, keeping no state between calls.
                return ComplexCasesHelperNode.doGeneric(frame, object, this, GetClassNode.getUncached(), LookupAttributeInMRONode.Dynamic.getUncached(), WarnNode.getUncached(), CallUnaryMethodNode.getUncached(), MaybeBindDescriptorNodeGen.getUncached(), PyLongCheckExactNode.getUncached(), PyLongCheckNode.getUncached(), PyLongCopyNodeGen.getUncached(), PyIndexCheckNode.getUncached(), PyNumberIndexNodeGen.getUncached(), PyUnicodeCheckNodeGen.getUncached(), PyLongFromUnicodeObjectNodeGen.getUncached(), LongFromBufferNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    /**
     * Cached LongFromBufferNode. Bit 0 of state_0_ marks the single path active, and bits 1-11
     * belong to the inlined PyLongFromUnicodeObject used as fromString.
     */
    @GeneratedBy(PyNumberLongNode.LongFromBufferNode.class)
    public static final class LongFromBufferNodeGen extends LongFromBufferNode {

        private static final StateField STATE_0_LongFromBufferNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyLongFromUnicodeObject INLINED_FROM_STRING_ = PyLongFromUnicodeObjectNodeGen.inline(InlineTarget.create(PyLongFromUnicodeObject.class, STATE_0_LongFromBufferNode_UPDATER.subUpdater(1, 11), ReferenceField.create(MethodHandles.lookup(), "fromString__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromString__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromString__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromString__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromString__field5_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private FromByteArrayNode fromByteArrayNode_;
        @Child private SwitchEncodingNode switchEncodingNode_;
        /**
         * IndirectCallData is not a Node, so it is held as a compilation-final value instead of a
         * child.
         */
        @CompilationFinal private IndirectCallData indirectCallData_;
        /**
         * Buffer libraries are created dispatched, so they can handle different buffer receiver
         * types through the same child.
         */
        @Child private PythonBufferAcquireLibrary acquireLib_;
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child @UnsafeAccessedField private Node fromString__field1_;
        @Child @UnsafeAccessedField private Node fromString__field2_;
        @Child @UnsafeAccessedField private Node fromString__field3_;
        @Child @UnsafeAccessedField private Node fromString__field4_;
        @Child @UnsafeAccessedField private Node fromString__field5_;

        private LongFromBufferNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frame, Object buffer, int base) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, int, Node, FromByteArrayNode, SwitchEncodingNode, PyLongFromUnicodeObject, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */) {
                // All five cached values must be non-null before the fast path runs. Otherwise
                // execution falls back to specialization.
                if (fromByteArrayNode_ != null && switchEncodingNode_ != null && indirectCallData_ != null && acquireLib_ != null && bufferLib_ != null) {
                    return LongFromBufferNode.doGeneric(frame, buffer, base, this, fromByteArrayNode_, switchEncodingNode_, INLINED_FROM_STRING_, indirectCallData_, acquireLib_, bufferLib_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, buffer, base);
        }

        /**
         * Creates the two string nodes, the indirect-call data and the two buffer libraries,
         * publishing each behind a store fence before setting bit 0. The node itself acts as the
         * inlining target.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Object buffer, int base) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            FromByteArrayNode fromByteArrayNode__ = (insert(FromByteArrayNode.create()));
            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromByteArrayNode_ = fromByteArrayNode__;
            SwitchEncodingNode switchEncodingNode__ = (insert(SwitchEncodingNode.create()));
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode__;
            // The call data is created for this node rather than inserted, because it is not a
            // child node.
            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            // The dispatched library is created with a limit of 3, so up to three receiver types
            // get their own specialized library instance before it turns generic.
            PythonBufferAcquireLibrary acquireLib__ = (insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.acquireLib_ = acquireLib__;
            PythonBufferAccessLibrary bufferLib__ = (insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, int, Node, FromByteArrayNode, SwitchEncodingNode, PyLongFromUnicodeObject, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary) */;
            this.state_0_ = state_0;
            return LongFromBufferNode.doGeneric(frame, buffer, base, inliningTarget__, fromByteArrayNode__, switchEncodingNode__, INLINED_FROM_STRING_, indirectCallData__, acquireLib__, bufferLib__);
        }

        /**
         * Returns a fresh node with its state bit clear, so its first execute creates the cached
         * libraries.
         */
        @NeverDefault
        public static LongFromBufferNode create() {
            return new LongFromBufferNodeGen();
        }

        @NeverDefault
        public static LongFromBufferNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PyNumberLongNode.LongFromBufferNode.class)
        @DenyReplace
        private static final class Uncached extends LongFromBufferNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Object buffer, int base) {
                // Takes the libraries from the class-level factories as uncached instances, and
                // uses uncached string nodes and call data, so no per-node state is kept.
                return LongFromBufferNode.doGeneric(frame, buffer, base, this, FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached(), PyLongFromUnicodeObjectNodeGen.getUncached(), IndirectCallData.getUncached(), PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }
        }
    }
}
