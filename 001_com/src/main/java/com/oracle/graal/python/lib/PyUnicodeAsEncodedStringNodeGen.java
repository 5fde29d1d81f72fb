/*
 * Converts a Python string-like value to its encoded form by choosing one of four static methods
 * of PyUnicodeAsEncodedString, based on the argument types and on a per-site bit mask. `execute`
 * is the fast path. It runs only specializations whose bit is already set. On a miss it drops to
 * the interpreter, and `executeAndSpecialize` picks a case, creates and publishes its cached
 * nodes, sets its bit and runs it. The Inlined instance keeps no per-call-site data. All state
 * bits and cached node references live in fields of the host node passed as `thisValue`, reached
 * through the StateField and ReferenceField handles. Cached nodes for the registry case sit in a
 * separate RegistryData child, whose own state word is shared by static inlined profiles.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Outer holder. Its only public entry is `inline`, and its static fields are inlined helper nodes
 * whose state lives inside a RegistryData instance.
 */
@GeneratedBy(PyUnicodeAsEncodedString.class)
public final class PyUnicodeAsEncodedStringNodeGen {

    /**
     * The same instance can serve many host nodes, so every read or write of cached data goes
     * through `thisValue` and never through fields of this object.
     */
    @GeneratedBy(PyUnicodeAsEncodedString.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeAsEncodedString implements UnadoptableNode {

        /**
         * Bit 0 is doCommon, bit 1 doRegistry, bit 2 doNoEncoding, bit 3 doGeneric, and bit 4
         * belongs to the inlined raise node of doGeneric.
         */
        private final StateField state_0_;
        /**
         * Shared by doCommon and doNoEncoding. Whichever specializes first creates it, and the
         * other reuses the same instance.
         */
        private final ReferenceField<CodecsModuleBuiltins.CodecsEncodeNode> encodeNode;
        /**
         * Shared by doCommon and doRegistry, which both need it to evaluate the isCommon guard.
         */
        private final ReferenceField<ToJavaStringNode> ts2js;
        /**
         * Non-null once doRegistry has specialized. It carries that case's encode and warn
         * children and the state word for the static registry helpers.
         */
        private final ReferenceField<RegistryData> registry_cache;
        private final PRaiseNode generic_raiseNode_;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyUnicodeAsEncodedString.class);
            // Index 0 of the required fields is the 5-bit state word declared on `inline`.
            // References follow at indices 1 to 3 in that same order.
            this.state_0_ = target.getState(0, 5);
            this.encodeNode = target.getReference(1, CodecsModuleBuiltins.CodecsEncodeNode.class);
            this.ts2js = target.getReference(2, ToJavaStringNode.class);
            this.registry_cache = target.getReference(3, RegistryData.class);
            // The raise node stores its single state bit in bit 4 of this node's state word, so it
            // needs no field of its own.
            this.generic_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(4, 1)));
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node thisValue, Object asciiString, Object none2, Object none) {
            int state_0 = state_0_.get(thisValue);
            // The mask leaves out bit 4, so only the specialization bits decide whether the fast
            // path is tried. A value of 0 means nothing has specialized yet.
            if ((state_0 & 0b1111) != 0) {
                // Both string specializations need the encoding and errors arguments to be
                // TruffleStrings. Any other argument shape skips straight to the PNone and generic
                // checks.
                if ((state_0 & 0b11) != 0 && none2 instanceof TruffleString && none instanceof TruffleString) {
                    TruffleString encodingStringValue = (TruffleString) none2;
                    TruffleString errorsStringValue = (TruffleString) none;
                    if ((state_0 & 0b1) != 0) {
                        CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue = encodeNode.get(thisValue);
                        if (encodeNodeValue != null) {
                            ToJavaStringNode ts2jsValue = ts2js.get(thisValue);
                            // The isCommon guard is checked again on every call, so a call site
                            // that sees a different encoding later can fall through to the
                            // registry check below.
                            if (ts2jsValue != null && (PGuards.isString(asciiString) && PyUnicodeAsEncodedString.isCommon(encodingStringValue, ts2jsValue))) {
                                return PyUnicodeAsEncodedString.doCommon(frameValue, asciiString, encodingStringValue, errorsStringValue, encodeNodeValue, ts2jsValue);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        RegistryData registryCacheValue = registry_cache.get(thisValue);
                        if (registryCacheValue != null) {
                            ToJavaStringNode ts2jsValue = ts2js.get(thisValue);
                            // The negated isCommon guard makes this case exclusive with doCommon,
                            // so for any given string input at most one of the two can match.
                            if (ts2jsValue != null && (PGuards.isString(asciiString) && !PyUnicodeAsEncodedString.isCommon(encodingStringValue, ts2jsValue))) {
                                // The static inlined profiles, copy node and raise node take
                                // `registryCacheValue` as their node, so each call site keeps its
                                // own profile state in that instance's `registry_state_0_`.
                                return PyUnicodeAsEncodedString.doRegistry(frameValue, registryCacheValue, asciiString, encodingStringValue, errorsStringValue, registryCacheValue.encodeNode_, INLINED_REGISTRY_IS_BYTES_PROFILE_, INLINED_REGISTRY_IS_BYTE_ARRAY_PROFILE_, INLINED_REGISTRY_COPY_NODE_, registryCacheValue.warnNode_, INLINED_REGISTRY_RAISE_NODE_, ts2jsValue);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1100) != 0) {
                    // This is only entered with a PNone encoding. The isNoValue guard below
                    // narrows that further, so any other PNone falls through to specialization.
                    if ((state_0 & 0b100) != 0 && none2 instanceof PNone) {
                        PNone noEncodingValue = (PNone) none2;
                        CodecsModuleBuiltins.CodecsEncodeNode noEncodingEncodeNodeValue = encodeNode.get(thisValue);
                        if (noEncodingEncodeNodeValue != null) {
                            if ((PGuards.isString(asciiString)) && PGuards.isNoValue(noEncodingValue)) {
                                return PyUnicodeAsEncodedString.doNoEncoding(frameValue, asciiString, noEncodingValue, none, noEncodingEncodeNodeValue);
                            }
                        }
                    }
                    // doGeneric accepts any non-string first argument, whatever the encoding and
                    // errors arguments are.
                    if ((state_0 & 0b1000) != 0 && !PGuards.isString(asciiString)) {
                        assert InlineSupport.validate(thisValue, state_0_);
                        return PyUnicodeAsEncodedString.doGeneric(frameValue, thisValue, asciiString, none2, none, generic_raiseNode_);
                    }
                }
            }
            // Deoptimizes compiled code that assumed the current state, because
            // `executeAndSpecialize` may set a new bit or create cached nodes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, thisValue, asciiString, none2, none);
        }

        /**
         * Tries the cases in the same order as `execute`, and the first match sets its bit and
         * runs. For example, a string with a TruffleString encoding but a PNone errors value fails
         * the first two cases (they need both as TruffleStrings). It also fails the PNone-encoding
         * case and the non-string case, so it ends in UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node thisValue, Object asciiString, Object none2, Object none) {
            int state_0 = state_0_.get(thisValue);
            if (none2 instanceof TruffleString && none instanceof TruffleString) {
                TruffleString encodingStringValue = (TruffleString) none2;
                TruffleString errorsStringValue = (TruffleString) none;
                if (PGuards.isString(asciiString)) {
                    // shared cached nodes are reused once another specialization has created them
                    ToJavaStringNode ts2jsShared = this.ts2js.get(thisValue);
                    ToJavaStringNode ts2jsValue;
                    if (ts2jsShared != null) {
                        ts2jsValue = ts2jsShared;
                    } else {
                        // `insert` adopts the new node under the host node, so it has a parent
                        // before it runs.
                        ts2jsValue = thisValue.insert(ToJavaStringNode.create());
                        if (ts2jsValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // If this guard fails, the node created above is not stored. The registry
                    // branch below reads the field again and creates its own when the field is
                    // still null.
                    if (PyUnicodeAsEncodedString.isCommon(encodingStringValue, ts2jsValue)) {
                        CodecsModuleBuiltins.CodecsEncodeNode encodeNodeShared = this.encodeNode.get(thisValue);
                        CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue;
                        if (encodeNodeShared != null) {
                            encodeNodeValue = encodeNodeShared;
                        } else {
                            encodeNodeValue = thisValue.insert(CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create());
                            if (encodeNodeValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The node is written only while the field is still null, so an instance
                        // already published by doNoEncoding keeps being shared. The fence makes
                        // the node's construction visible before the reference is.
                        if (this.encodeNode.get(thisValue) == null) {
                            VarHandle.storeStoreFence();
                            this.encodeNode.set(thisValue, encodeNodeValue);
                        }
                        if (this.ts2js.get(thisValue) == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js.set(thisValue, ts2jsValue);
                        }
                        // The bit is set only after both cached references are stored, so the fast
                        // path never sees bit 0 with a null cache. It still checks for null
                        // defensively.
                        this.state_0_.set(thisValue, state_0 = state_0 | 0b1);
                        return PyUnicodeAsEncodedString.doCommon(frameValue, asciiString, encodingStringValue, errorsStringValue, encodeNodeValue, ts2jsValue);
                    }
                }
                if (PGuards.isString(asciiString)) {
                    ToJavaStringNode ts2jsShared = this.ts2js.get(thisValue);
                    ToJavaStringNode ts2jsValue;
                    if (ts2jsShared != null) {
                        ts2jsValue = ts2jsShared;
                    } else {
                        ts2jsValue = thisValue.insert(ToJavaStringNode.create());
                        if (ts2jsValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!(PyUnicodeAsEncodedString.isCommon(encodingStringValue, ts2jsValue))) {
                        // Each time this branch runs it builds a new RegistryData and later
                        // overwrites `registry_cache`, so the registry profiles start again from a
                        // fresh state word.
                        RegistryData registryCacheValue = thisValue.insert(new RegistryData());
                        CodecsModuleBuiltins.EncodeNode encodeNodeValue = registryCacheValue.insert(CodecsModuleBuiltinsFactory.EncodeNodeFactory.create());
                        Objects.requireNonNull(encodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        registryCacheValue.encodeNode_ = encodeNodeValue;
                        WarningsModuleBuiltins.WarnNode warnNodeValue = registryCacheValue.insert(WarningsModuleBuiltins.WarnNode.create());
                        Objects.requireNonNull(warnNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        registryCacheValue.warnNode_ = warnNodeValue;
                        if (this.ts2js.get(thisValue) == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js.set(thisValue, ts2jsValue);
                        }
                        // One fence before storing registry_cache covers the writes to
                        // encodeNode_ and warnNode_, so readers that see the cache also see
                        // its children.
                        VarHandle.storeStoreFence();
                        this.registry_cache.set(thisValue, registryCacheValue);
                        // Bit 1 is set after `registry_cache` is stored, matching the order the
                        // fast path relies on when it reads that field under bit 1.
                        this.state_0_.set(thisValue, state_0 = state_0 | 0b10);
                        return PyUnicodeAsEncodedString.doRegistry(frameValue, registryCacheValue, asciiString, encodingStringValue, errorsStringValue, encodeNodeValue, INLINED_REGISTRY_IS_BYTES_PROFILE_, INLINED_REGISTRY_IS_BYTE_ARRAY_PROFILE_, INLINED_REGISTRY_COPY_NODE_, warnNodeValue, INLINED_REGISTRY_RAISE_NODE_, ts2jsValue);
                    }
                }
            }
            if (none2 instanceof PNone) {
                PNone noEncodingValue = (PNone) none2;
                // A PNone that is not NO_VALUE, or a non-string first argument, skips this branch.
                // The non-string case is then taken by doGeneric.
                if ((PGuards.isString(asciiString)) && (PGuards.isNoValue(noEncodingValue))) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeShared = this.encodeNode.get(thisValue);
                    CodecsModuleBuiltins.CodecsEncodeNode noEncodingEncodeNodeValue;
                    if (encodeNodeShared != null) {
                        noEncodingEncodeNodeValue = encodeNodeShared;
                    } else {
                        noEncodingEncodeNodeValue = thisValue.insert(CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create());
                        if (noEncodingEncodeNodeValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.encodeNode.get(thisValue) == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode.set(thisValue, noEncodingEncodeNodeValue);
                    }
                    // Bit 2 shares `encodeNode` with bit 0, so specializing either one first
                    // leaves the field set for the other.
                    this.state_0_.set(thisValue, state_0 = state_0 | 0b100);
                    return PyUnicodeAsEncodedString.doNoEncoding(frameValue, asciiString, noEncodingValue, none, noEncodingEncodeNodeValue);
                }
            }
            // Reaching here with a string first argument means no case matched, so the exception
            // below lists the three arguments.
            if (!PGuards.isString(asciiString)) {
                this.state_0_.set(thisValue, state_0 = state_0 | 0b1000);
                assert InlineSupport.validate(thisValue, state_0_);
                return PyUnicodeAsEncodedString.doGeneric(frameValue, thisValue, asciiString, none2, none, generic_raiseNode_);
            }
            throw new UnsupportedSpecializationException(this, null, thisValue, asciiString, none2, none);
        }

    }

    /**
     * Per-call-site data node for doRegistry. It is adopted as a child of the host node, so its
     * children are reachable in the tree.
     */
    @GeneratedBy(PyUnicodeAsEncodedString.class)
    @DenyReplace
    private static final class RegistryData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 to 1 hold the bytes profile, 2 to 3 the byte-array profile, 4 to 15 the copy
         * node's state and 16 the raise node. That is 17 bits used in one int.
         */
        @CompilationFinal @UnsafeAccessedField private int registry_state_0_;
        @Child CodecsModuleBuiltins.EncodeNode encodeNode_;
        /**
         * Backing fields for the two node references that the inlined copy node requires, passed
         * to it as ReferenceFields.
         */
        @Child @UnsafeAccessedField private Node registry_copyNode__field1_;
        @Child @UnsafeAccessedField private Node registry_copyNode__field2_;
        @Child WarningsModuleBuiltins.WarnNode warnNode_;

        RegistryData() {
            super();
        }

        /**
         * Gives the StateField and ReferenceField factories below private access to this class's
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    /**
     * The caller must provide a 5-bit state field and three node references, in the order the
     * constructor reads them with `getState(0)` and `getReference(1..3)`.
     */
    @NeverDefault
    public static PyUnicodeAsEncodedString inline(@RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Handle on `registry_state_0_`. Each helper below gets a disjoint slice of it through
     * `subUpdater(offset, bits)`.
     */
    private static final StateField REGISTRY_PY_UNICODE_AS_ENCODED_STRING_REGISTRY_STATE_0_UPDATER = StateField.create(RegistryData.lookup_(), "registry_state_0_");
    private static final InlinedConditionProfile INLINED_REGISTRY_IS_BYTES_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, REGISTRY_PY_UNICODE_AS_ENCODED_STRING_REGISTRY_STATE_0_UPDATER.subUpdater(0, 2)));
    private static final InlinedConditionProfile INLINED_REGISTRY_IS_BYTE_ARRAY_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, REGISTRY_PY_UNICODE_AS_ENCODED_STRING_REGISTRY_STATE_0_UPDATER.subUpdater(2, 2)));
    /**
     * The copy node uses 12 state bits starting at bit 4 (bits 4 to 15), plus the two child fields
     * declared in RegistryData.
     */
    private static final SequenceStorageNodes.CopyNode INLINED_REGISTRY_COPY_NODE_ = SequenceStorageNodesFactory.CopyNodeGen.inline(InlineTarget.create(SequenceStorageNodes.CopyNode.class, REGISTRY_PY_UNICODE_AS_ENCODED_STRING_REGISTRY_STATE_0_UPDATER.subUpdater(4, 12), ReferenceField.create(RegistryData.lookup_(), "registry_copyNode__field1_", Node.class), ReferenceField.create(RegistryData.lookup_(), "registry_copyNode__field2_", Node.class)));
    private static final PRaiseNode INLINED_REGISTRY_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, REGISTRY_PY_UNICODE_AS_ENCODED_STRING_REGISTRY_STATE_0_UPDATER.subUpdater(16, 1)));
}
