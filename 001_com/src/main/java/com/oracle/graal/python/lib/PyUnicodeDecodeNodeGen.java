/*
 * Decodes an object to a string from an encoding and an errors argument, in either of two forms:
 * an inlined node whose state lives in fields of a host node, or one shared uncached instance. The
 * inlined form first takes a fast path that runs a codecs decode node with the current frame. When
 * a call arrives with no frame, it switches for good to a path that calls a method through a call
 * node, whose fields live in a separate data node. A three-bit state marks which path is active,
 * and its top bit belongs to the inlined raise node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyUnicodeDecode.class)
public final class PyUnicodeDecodeNodeGen {

    /**
     * Holds no per-node state, so getUncached can hand this one instance to every caller.
     */
    private static final PyUnicodeDecodeNodeGen.Uncached UNCACHED = new PyUnicodeDecodeNodeGen.Uncached();

    /**
     * @see PyUnicodeDecode#doWithCall
     */
    @GeneratedBy(PyUnicodeDecode.class)
    @DenyReplace
    private static final class WithCallData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Backs the state of the shared inlined method-call node, which uses the low 10 bits of
         * this int.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withCall_state_0_;
        /**
         * These eleven child slots are looked up by name when INLINED_CALL_NODE is built, so
         * renaming or removing one breaks that lookup.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node withCall_callNode__field11_;

        WithCallData() {
        }

        /**
         * Gives the static field handles private access to this class's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyUnicodeDecode.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeDecode implements UnadoptableNode {

        /**
         * Bit 0 means doFast is active, bit 1 means withCall is active, and bit 2 belongs to
         * fastRaiseNode.
         */
        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<CodecsModuleBuiltins.DecodeNode> fastDecodeNodeRef;
        private final InlineSupport.ReferenceField<PyUnicodeDecodeNodeGen.WithCallData> withCallCache;
        private final PRaiseNode fastRaiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyUnicodeDecode.class);
            this.stateField = target.getState(0, 3);
            // Indices 1 and 2 must follow the order of the reference fields required by inline.
            this.fastDecodeNodeRef = target.getReference(1, CodecsModuleBuiltins.DecodeNode.class);
            this.withCallCache = target.getReference(2, PyUnicodeDecodeNodeGen.WithCallData.class);
            // The raise node gets a one-bit slice starting at bit 2 of the same state, so it
            // shares the host's three bits without overlapping bits 0 and 1.
            this.fastRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(2, 1)));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object str, Object encodingObj, Object errorsObj) {
            int state = stateField.get(inliningTarget);
            if ((state & 0b11) != 0 /* is-active doFast || withCall */) {
                if ((state & 0b1) != 0 /* is-active doFast */) {
                    CodecsModuleBuiltins.DecodeNode fastDecodeNode = fastDecodeNodeRef.get(inliningTarget);
                    // Without a frame the fast path cannot run, so control falls through to
                    // withCall or to specialization.
                    if (fastDecodeNode != null && frame != null) {
                        assert InlineSupport.validate(inliningTarget, stateField);
                        return PyUnicodeDecode.doFast((VirtualFrame) frame, inliningTarget, str, encodingObj, errorsObj, fastDecodeNode, fastRaiseNode);
                    }
                }
                if ((state & 0b10) != 0 /* is-active withCall */) {
                    PyUnicodeDecodeNodeGen.WithCallData s2_ = withCallCache.get(inliningTarget);
                    if (s2_ != null) {
                        // The data node is passed as the inlining target, so the shared call node
                        // reads and writes that node's own fields.
                        return PyUnicodeDecode.doWithCall(s2_, str, encodingObj, errorsObj, INLINED_CALL_NODE);
                    }
                }
            }
            // No active path could take this call, so compiled code is invalidated before a path
            // is chosen and recorded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, str, encodingObj, errorsObj);
        }

        private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object str, Object encodingObj, Object errorsObj) {
            int state = stateField.get(inliningTarget);
            // The fast path is chosen only while withCall is inactive. For example, state 0 with a
            // frame becomes 0b01, and a later frameless call moves it to 0b10. After that, calls
            // that do have a frame still go through withCall.
            if ((state & 0b10) == 0 /* is-not-active withCall */ && frame != null) {
                CodecsModuleBuiltins.DecodeNode fastDecodeNode;
                // The decode node is adopted as a child of the inlining target so it is part of
                // the host's node tree.
                fastDecodeNode = inliningTarget.insert(CodecsModuleBuiltinsFactory.DecodeNodeFactory.create());
                Objects.requireNonNull(fastDecodeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the new node's construction visible before its reference is published, so
                // a thread that reads the reference never sees a partly built node.
                VarHandle.storeStoreFence();
                fastDecodeNodeRef.set(inliningTarget, fastDecodeNode);
                state = state | 0b1 /* add-active doFast */;
                stateField.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, stateField);
                return PyUnicodeDecode.doFast((VirtualFrame) frame, inliningTarget, str, encodingObj, errorsObj, fastDecodeNode, fastRaiseNode);
            } else {
                // The data node is inserted so the eleven call-node children it holds become part
                // of the host tree.
                PyUnicodeDecodeNodeGen.WithCallData s2_ = inliningTarget.insert(new PyUnicodeDecodeNodeGen.WithCallData());
                VarHandle.storeStoreFence();
                withCallCache.set(inliningTarget, s2_);
                // Dropping the fast cache and bit 0 keeps only withCall. For example, 0b101 masked
                // with 0xfffffffe gives 0b100, and adding 0b10 gives 0b110, so the raise node's
                // bit survives.
                fastDecodeNodeRef.set(inliningTarget, null);
                state = state & 0xfffffffe /* remove-active doFast */;
                state = state | 0b10 /* add-active withCall */;
                stateField.set(inliningTarget, state);
                return PyUnicodeDecode.doWithCall(s2_, str, encodingObj, errorsObj, INLINED_CALL_NODE);
            }
        }
    }

    @GeneratedBy(PyUnicodeDecode.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeDecode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object str, Object encodingObj, Object errorsObj) {
            // Always takes the method-call path with the uncached call node and ignores the frame,
            // so it needs no cached children.
            return doWithCall(inliningTarget, str, encodingObj, errorsObj, PyObjectCallMethodObjArgs.getUncached());
        }
    }

    @NeverDefault
    public static PyUnicodeDecode getUncached() {
        return UNCACHED;
    }

    /**
     * The three required fields map in order to indices 0, 1 and 2 read by the Inlined
     * constructor: a 3-bit state, then the decode-node reference, then the data-node reference.
     */
    @NeverDefault
    public static PyUnicodeDecode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Binds by name to the int field in WithCallData, through that class's private lookup.
     */
    private static final InlineSupport.StateField WITH_CALL_STATE_UPDATER = InlineSupport.StateField.create(WithCallData.lookup_(), "withCall_state_0_");
    /**
     * A single call node serves every WithCallData. Its state is bits 0 through 9 of
     * withCall_state_0_ and its references are the eleven child fields, so each data node passed
     * as the target carries its own copy of that state.
     */
    private static final PyObjectCallMethodObjArgs INLINED_CALL_NODE = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_CALL_STATE_UPDATER.subUpdater(0, 10),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field1_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field2_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field3_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field4_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field5_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field6_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field7_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field8_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field9_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field10_", Node.class),
               InlineSupport.ReferenceField.create(WithCallData.lookup_(), "withCall_callNode__field11_", Node.class)));
}
