/*
 * Builds the nodes behind the builtins for StgDictObject and the helper nodes that build ctypes
 * field descriptors. getFactories exposes the init and size-of factories. Their create methods
 * build nodes that check a receiver guard, install their cached child nodes on the first
 * execution, and then forward each call to static methods of StgDictBuiltins. Each cached node
 * keeps its progress in int state words: bit 0 marks its single specialization as active, and the
 * higher bits hold the state of helper nodes whose data sits in the host's own fields. The two
 * stgdict lookups come as holder classes with an inlined variant and one shared uncached variant,
 * and both field-building nodes install further MakeFields nodes on demand.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StgDictBuiltins.class)
public final class StgDictBuiltinsFactory {

    /**
     * Returns the factories in a fixed order: init first, then size-of. MakeFields, MakeAnonFields
     * and the two stgdict lookups are absent from this list; code gets them through their own
     * create, inline or getUncached methods.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of gives an unmodifiable list, so callers cannot add to it, and the same two
        // singleton factories come back on every call.
        return List.of(
                InitNodeFactory.getInstance(),
                SizeOfNodeFactory.getInstance());
    }

    /**
     * Factory for the init builtin. getInstance hands out one shared instance, and each createNode
     * call builds a fresh node that is not shared.
     */
    @GeneratedBy(StgDictBuiltins.InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<StgDictBuiltins.InitNode> {

        /**
         * Private, so the static field below holds the only instance of this factory.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<StgDictBuiltins.InitNode> getNodeClass() {
            return StgDictBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, matching the three values that execute takes after the frame:
            // the receiver, the positional argument array and the keyword array.
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature means a single constructor with no parameters, which is why
            // createNode below accepts only an empty argument array.
            return List.of(
                    List.of());
        }

        @Override
        public StgDictBuiltins.InitNode createNode(Object... arguments) {
            // Any argument makes the call fail; for example createNode(x), with one element, skips
            // create and throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Created eagerly when the class loads, so getInstance needs neither lazy checks nor
         * locking.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        protected static NodeFactory<StgDictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StgDictBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Init node with one specialization, taken when the receiver is a StgDictObject; after
         * that it keeps one cached child.
         */
        @GeneratedBy(StgDictBuiltins.InitNode.class)
        protected static final class InitNodeGen extends StgDictBuiltins.InitNode {

            /**
             * Bit 0 set means the init specialization is active and dictInit_ is installed.
             * CompilationFinal lets compiled code treat the value as a constant, so every change
             * to it must first invalidate that code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Delegate that does the ordinary dict initialisation. It is adopted as a child of
             * this node and stays null until the first StgDictObject call.
             */
            @com.oracle.truffle.api.nodes.Node.Child private DictBuiltins.InitNode dictInit_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // The state is read once into a local, so all checks below see the same value even
                // if another thread specializes meanwhile.
                int state_0 = state_0_;
                // init is called directly only when the bit is set, the receiver is a
                // StgDictObject and the child exists. A receiver of any other class falls to the
                // slow path, which then throws.
                if ((state_0 & 0b1) != 0 /* is-active init(StgDictObject, Object[], PKeyword[], DictBuiltins.InitNode) */) {
                    if (arg0Value instanceof StgDictObject) {
                        StgDictObject arg0Value_ = (StgDictObject) arg0Value;
                        {
                            DictBuiltins.InitNode dictInitValue_ = this.dictInit_;
                            // This null check covers the window in which another thread has set
                            // the bit but its store of the child is not yet visible here.
                            if (dictInitValue_ != null) {
                                return StgDictBuiltins.InitNode.init(frameValue, arg0Value_, arg1Value, arg2Value, dictInitValue_);
                            }
                        }
                    }
                }
                // Leaving the fast path breaks what compiled code assumed about state_0_, so
                // control goes back to the interpreter and that code is discarded before state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The slow path installs the child, marks the specialization active and runs it. Once
             * both are done, later StgDictObject calls never come here, because the fast path then
             * succeeds.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof StgDictObject) {
                    StgDictObject arg0Value_ = (StgDictObject) arg0Value;
                    // insert adopts the new child, so it has this node as parent before it is
                    // used.
                    DictBuiltins.InitNode dictInitValue_ = insert((DictBuiltinsFactory.InitNodeFactory.create()));
                    Objects.requireNonNull(dictInitValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction writes before the store that
                    // publishes it, so a thread reading dictInit_ never sees a half-built node.
                    // The child is also written before the state bit for the same reason.
                    VarHandle.storeStoreFence();
                    this.dictInit_ = dictInitValue_;
                    // The bit is committed before init runs, so an exception from init still
                    // leaves the node specialized for the next call.
                    state_0 = state_0 | 0b1 /* add-active init(StgDictObject, Object[], PKeyword[], DictBuiltins.InitNode) */;
                    state_0_ = state_0;
                    return StgDictBuiltins.InitNode.init(frameValue, arg0Value_, arg1Value, arg2Value, dictInitValue_);
                }
                // A receiver that is not a StgDictObject, null included, matches no
                // specialization. The exception carries this node and all three arguments so the
                // error can name them.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the size-of builtin. It follows the same singleton and zero-argument rules as
     * the init factory.
     */
    @GeneratedBy(StgDictBuiltins.SizeOfNode.class)
    protected static final class SizeOfNodeFactory implements NodeFactory<StgDictBuiltins.SizeOfNode> {

        /**
         * Private, so SIZE_OF_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private SizeOfNodeFactory() {
        }

        @Override
        public Class<StgDictBuiltins.SizeOfNode> getNodeClass() {
            return StgDictBuiltins.SizeOfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry, matching the one receiver argument that execute takes after the
            // frame.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty constructor signature; createNode below enforces it by rejecting any
            // non-empty argument array.
            return List.of(
                    List.of());
        }

        @Override
        public StgDictBuiltins.SizeOfNode createNode(Object... arguments) {
            // For example createNode() builds a node, while createNode(a, b) throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        protected static NodeFactory<StgDictBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null; each call yields a new, unshared node.
         */
        @NeverDefault
        public static StgDictBuiltins.SizeOfNode create() {
            return new SizeOfNodeGen();
        }

        /**
         * Size-of node with one specialization guarded by a StgDictObject receiver. It uses three
         * cached children plus one helper whose state lives in this node's fields.
         */
        @GeneratedBy(StgDictBuiltins.SizeOfNode.class)
        protected static final class SizeOfNodeGen extends StgDictBuiltins.SizeOfNode {

            /**
             * Static handle on the state_0_ field, found by its name through the lookup, so it
             * must stay in step with that field's declared name.
             */
            private static final InlineSupport.StateField STATE_0_SizeOfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The PyNumberAsSizeNode object is shared by all instances but keeps its data in the
             * instance it runs for: 5 state bits starting at bit 1 of state_0_, so bits 1 to 5,
             * and the child slot asSizeNode__field1_. Bit 0 is left for this node's active flag,
             * so the ranges must not overlap.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_SizeOfNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            /**
             * Bit 0 marks doit as active, and bits 1 to 5 hold the inlined size conversion's
             * state. The field is written both directly and through the static updater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Reads the receiver's attribute dict if it has one; null until the first
             * StgDictObject call.
             */
            @com.oracle.truffle.api.nodes.Node.Child private GetDictIfExistsNode getDict_;
            /**
             * Size-of logic for plain objects, which doit combines with the other helpers.
             */
            @com.oracle.truffle.api.nodes.Node.Child private ObjectBuiltins.SizeOfNode sizeOfNode_;
            /**
             * Owned by the inlined size conversion; this node only reserves the slot and never
             * reads it itself.
             */
            @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node asSizeNode__field1_;
            /**
             * Counts code points of strings; installed on first use like the other children.
             */
            @com.oracle.truffle.api.nodes.Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;

            private SizeOfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // One read of the state word, so the guard and the later checks agree with each
                // other.
                int state_0 = state_0_;
                // All three cached children must be non-null as well as the bit set. A reader may
                // see the bit before its own view of a child store, and then it takes the slow
                // path instead.
                if ((state_0 & 0b1) != 0 /* is-active doit(StgDictObject, Node, GetDictIfExistsNode, ObjectBuiltins.SizeOfNode, PyNumberAsSizeNode, TruffleString.CodePointLengthNode) */) {
                    if (arg0Value instanceof StgDictObject) {
                        StgDictObject arg0Value_ = (StgDictObject) arg0Value;
                        {
                            GetDictIfExistsNode getDictIfExistsNodeValue_ = this.getDict_;
                            if (getDictIfExistsNodeValue_ != null) {
                                ObjectBuiltins.SizeOfNode objectSizeofNodeValue_ = this.sizeOfNode_;
                                if (objectSizeofNodeValue_ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNodeValue_ = this.codePointLengthNode_;
                                    if (codePointLengthNodeValue_ != null) {
                                        // The host node passed to doit. The inlined size
                                        // conversion finds its state bits and child slot in this
                                        // instance.
                                        Node nodeValue__ = this;
                                        return doit(frameValue, arg0Value_, nodeValue__, getDictIfExistsNodeValue_, objectSizeofNodeValue_, INLINED_AS_SIZE_NODE_, codePointLengthNodeValue_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Dropping out of the fast path means the constant state no longer holds, so
                // compiled code is discarded before the slow path changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * The slow path installs all three children, sets bit 0 and calls doit. For
             * StgDictObject receivers it runs until the first call has committed its state.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Set only inside the guarded branch below. A non-StgDictObject receiver never
                // uses it, because that path throws.
                Node nodeValue__ = null;
                if (arg0Value instanceof StgDictObject) {
                    StgDictObject arg0Value_ = (StgDictObject) arg0Value;
                    nodeValue__ = this;
                    // Each child is inserted, checked for null, fenced and then stored, so another
                    // thread never sees a published but half-built child.
                    GetDictIfExistsNode getDictIfExistsNodeValue_ = insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictIfExistsNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDict_ = getDictIfExistsNodeValue_;
                    ObjectBuiltins.SizeOfNode objectSizeofNodeValue_ = insert((ObjectBuiltinsFactory.SizeOfNodeFactory.create()));
                    Objects.requireNonNull(objectSizeofNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sizeOfNode_ = objectSizeofNodeValue_;
                    TruffleString.CodePointLengthNode codePointLengthNodeValue_ = insert((TruffleString.CodePointLengthNode.create()));
                    Objects.requireNonNull(codePointLengthNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNodeValue_;
                    // The bit is added only after all three children are published; the fast path
                    // still checks each one for null.
                    state_0 = state_0 | 0b1 /* add-active doit(StgDictObject, Node, GetDictIfExistsNode, ObjectBuiltins.SizeOfNode, PyNumberAsSizeNode, TruffleString.CodePointLengthNode) */;
                    state_0_ = state_0;
                    // State is already committed, so an exception from doit does not undo the
                    // specialization.
                    return doit(frameValue, arg0Value_, nodeValue__, getDictIfExistsNodeValue_, objectSizeofNodeValue_, INLINED_AS_SIZE_NODE_, codePointLengthNodeValue_);
                }
                // A receiver of any other class, or null, ends here, and the exception names this
                // node and the argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Runs StgDictBuiltins.MakeFieldsNode.MakeFields. Its single specialization has no guard, so
     * no input is refused here, and state only records whether the cached children exist yet.
     */
    @GeneratedBy(StgDictBuiltins.MakeFieldsNode.class)
    protected static final class MakeFieldsNodeGen extends StgDictBuiltins.MakeFieldsNode {

        /**
         * Updater for state_0_. The helpers below take slices of it, and bit 0 is kept for this
         * node's own active flag.
         */
        private static final InlineSupport.StateField STATE_0_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetClassNode takes 16 bits of state_0_ from bit 1, so bits 1 to 16, plus two child
         * slots.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_MakeFieldsNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        private static final InlineSupport.StateField STATE_1_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The attribute getter's state is split over two words: the 25 low bits of state_1_ (bits
         * 0 to 24) and 13 bits of state_0_ from bit 17 (bits 17 to 29). It also has twelve
         * reference slots, and slot field4 is typed Object, not Node.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_1_MakeFieldsNode_UPDATER.subUpdater(0, 25), STATE_0_MakeFieldsNode_UPDATER.subUpdater(17, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field13_", Node.class)));
        /**
         * The attribute setter's state is too wide for one int, so it gets state_3_ and state_4_
         * to itself.
         */
        private static final InlineSupport.StateField STATE_3_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        private static final InlineSupport.StateField STATE_4_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
        /**
         * The attribute setter uses the 30 low bits of state_3_ and the 22 low bits of state_4_,
         * plus fifteen reference slots, with field4 again typed Object.
         */
        private static final PyObjectSetAttrO INLINED_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttrO.class, STATE_3_MakeFieldsNode_UPDATER.subUpdater(0, 30), STATE_4_MakeFieldsNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field16_", Node.class)));
        private static final InlineSupport.StateField STATE_2_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * Sequence check takes bits 13 to 16 of state_2_, just above the size node's 13 bits on
         * the next line.
         */
        private static final PySequenceCheckNode INLINED_SEQUENCE_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, STATE_2_MakeFieldsNode_UPDATER.subUpdater(13, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sequenceCheckNode__field1_", Node.class)));
        /**
         * Size node takes bits 0 to 12 of state_2_ and five child slots.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_2_MakeFieldsNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
        /**
         * Item getter takes bits 25 to 28 of state_1_, directly above the 25 bits held by the
         * attribute getter, plus four child slots.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_1_MakeFieldsNode_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
        private static final InlineSupport.StateField STATE_5_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_5_");
        /**
         * Internal-array access takes the 15 low bits of state_5_ and three child slots.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_5_MakeFieldsNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        /**
         * The raise node needs one state bit, bit 30 of state_0_, and no reference slot. With bit
         * 0 and the ranges above, state_0_ now uses bits 0 to 30, so a new inlined helper would
         * need another word.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_MakeFieldsNode_UPDATER.subUpdater(30, 1)));

        /**
         * Bit 0 marks MakeFields as active; the rest of the word belongs to the inlined helpers as
         * mapped in the static fields above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * state_1_ through state_5_ carry nothing of this node's own; each is only sliced among
         * the inlined helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_5_;
        /**
         * Child slots of the inlined GetClassNode; execute here never touches them itself.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
        /**
         * Child slots of the inlined attribute getter, filled through its reference fields.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field3_;
        /**
         * Non-Node slot of the attribute getter. CompilationFinal lets compiled code fold whatever
         * value the helper caches here.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttributeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field13_;
        /**
         * Child slots of the inlined attribute setter.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field3_;
        /**
         * Non-Node slot of the attribute setter, kept constant for compiled code in the same way
         * as the getter's.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttributeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field16_;
        /**
         * Sole child slot of the inlined sequence check.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceCheckNode__field1_;
        /**
         * Child slots of the inlined size node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
        /**
         * Child slots of the inlined item getter.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
        /**
         * Child slots of the inlined internal-array access.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
        /**
         * Attribute reader bound to the name in StructUnionTypeBuiltins.T__FIELDS_, created on the
         * first execution.
         */
        @Node.Child private GetAttributeNode getAttrString_;
        /**
         * A second MakeFieldsNode, handed to MakeFields as its recursive argument. It is built in
         * the slow path, not the constructor; building it there would make each new node build
         * another without end.
         */
        @Node.Child private StgDictBuiltins.MakeFieldsNode recursiveNode_;
        /**
         * Call data from IndirectCallData.createFor for this node. It is held as a
         * CompilationFinal field and not adopted as a child.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;

        private MakeFieldsNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, Object type, CFieldObject dict, int index, int offset) {
            int state_0 = state_0_;
            // With no guard, only bit 0 and the three lazily built children decide between the
            // fast and the slow path.
            if ((state_0 & 0b1) != 0 /* is-active MakeFields(VirtualFrame, Object, CFieldObject, int, int, Node, GetClassNode, PyObjectGetAttrO, PyObjectSetAttrO, PySequenceCheckNode, PyObjectSizeNode, PyObjectGetItem, GetInternalObjectArrayNode, GetAttributeNode, MakeFieldsNode, IndirectCallData, PRaiseNode) */) {
                {
                    GetAttributeNode getAttrStringValue_ = this.getAttrString_;
                    if (getAttrStringValue_ != null) {
                        StgDictBuiltins.MakeFieldsNode recursiveValue_ = this.recursiveNode_;
                        if (recursiveValue_ != null) {
                            IndirectCallData indirectCallDataValue_ = this.indirectCallData_;
                            // The fast path needs all three children. One that is not yet visible
                            // sends this call to the slow path, where the children are built
                            // again.
                            if (indirectCallDataValue_ != null) {
                                // The host in which every inlined helper finds its state bits and
                                // child slots.
                                Node nodeValue__ = this;
                                StgDictBuiltins.MakeFieldsNode.MakeFields(frameValue, type, dict, index, offset, nodeValue__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_GET_ARRAY_, getAttrStringValue_, recursiveValue_, indirectCallDataValue_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                    }
                }
            }
            // Returns to the interpreter and discards compiled code that assumed the old state,
            // before the slow path mutates it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, type, dict, index, offset);
            return;
        }

        /**
         * Installs the three children, sets bit 0 and runs MakeFields. Once this has committed,
         * later calls take the fast path.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object type, CFieldObject dict, int index, int offset) {
            int state_0 = state_0_;
            Node nodeValue__ = null;
            nodeValue__ = this;
            // Inserted, null-checked and fenced before it is stored, as are the other two children
            // below.
            GetAttributeNode getAttrStringValue_ = insert((GetAttributeNode.create(StructUnionTypeBuiltins.T__FIELDS_)));
            Objects.requireNonNull(getAttrStringValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getAttrString_ = getAttrStringValue_;
            // Each depth that actually executes gets its own node, and a depth never reached
            // allocates nothing. For example, if the root and its child both run, three nodes
            // exist, and the last one is not yet specialized.
            StgDictBuiltins.MakeFieldsNode recursiveValue_ = insert((create()));
            Objects.requireNonNull(recursiveValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.recursiveNode_ = recursiveValue_;
            // createFor ties the call data to this node; only the fence, not insert, orders its
            // publication.
            IndirectCallData indirectCallDataValue_ = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallDataValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallDataValue_;
            // State is committed before MakeFields runs, so an exception from it leaves the node
            // specialized and the next call uses the fast path.
            state_0 = state_0 | 0b1 /* add-active MakeFields(VirtualFrame, Object, CFieldObject, int, int, Node, GetClassNode, PyObjectGetAttrO, PyObjectSetAttrO, PySequenceCheckNode, PyObjectSizeNode, PyObjectGetItem, GetInternalObjectArrayNode, GetAttributeNode, MakeFieldsNode, IndirectCallData, PRaiseNode) */;
            state_0_ = state_0;
            StgDictBuiltins.MakeFieldsNode.MakeFields(frameValue, type, dict, index, offset, nodeValue__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_GET_ARRAY_, getAttrStringValue_, recursiveValue_, indirectCallDataValue_, INLINED_RAISE_NODE_);
        }

        /**
         * Also used for the recursive child above; never returns null.
         */
        @NeverDefault
        public static StgDictBuiltins.MakeFieldsNode create() {
            return new MakeFieldsNodeGen();
        }

    }

    /**
     * Holder for the two variants of the type stgdict lookup: one shared uncached node, and
     * inlined nodes that keep their state in a host node.
     */
    @GeneratedBy(StgDictBuiltins.PyTypeStgDictNode.class)
    protected static final class PyTypeStgDictNodeGen {

        /**
         * Single uncached instance, shared by every caller of getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static StgDictBuiltins.PyTypeStgDictNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 6 state bits and two Node reference fields, in this order: state,
         * the IsTypeNode child, then the cached GetDictIfExistsNode. Inlined reads them by these
         * indices 0, 1 and 2.
         */
        @NeverDefault
        public static StgDictBuiltins.PyTypeStgDictNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(StgDictBuiltins.PyTypeStgDictNode.class)
        @DenyReplace
        private static final class Inlined extends StgDictBuiltins.PyTypeStgDictNode implements UnadoptableNode {

            /**
             * Handles on the host's fields, not values; the same Inlined object serves every host
             * built with this target.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> isTypeNode__field1_;
            private final InlineSupport.ReferenceField<GetDictIfExistsNode> getDict_;
            private final TypeNodes.IsTypeNode isTypeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StgDictBuiltins.PyTypeStgDictNode.class);
                // Bit 0 of the 6 bits is this node's active flag; the inlined IsTypeNode receives
                // bits 1 to 5 and reference 1.
                this.state_0_ = target.getState(0, 6);
                this.isTypeNode__field1_ = target.getReference(1, Node.class);
                this.getDict_ = target.getReference(2, GetDictIfExistsNode.class);
                this.isTypeNode_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, state_0_.subUpdater(1, 5), isTypeNode__field1_));
            }

            @Override
            StgDictObject execute(Node nodeValue_, Object objectValue_) {
                // State is read from the host, so two hosts that use the same Inlined object keep
                // separate caches.
                int state_0 = state_0_.get(nodeValue_);
                if ((state_0 & 0b1) != 0 /* is-active PyType_stgdict(Node, Object, IsTypeNode, GetDictIfExistsNode) */) {
                    {
                        GetDictIfExistsNode getDictValue_ = this.getDict_.get(nodeValue_);
                        if (getDictValue_ != null) {
                            // With assertions enabled, validate checks that nodeValue_ is a host
                            // these fields were bound to, since another node would supply foreign
                            // state.
                            assert InlineSupport.validate(nodeValue_, state_0_, isTypeNode__field1_);
                            return PyType_stgdict(nodeValue_, objectValue_, isTypeNode_, getDictValue_);
                        }
                    }
                }
                // Invalidates compiled code before the host's state is changed on the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(nodeValue_, objectValue_);
            }

            private StgDictObject executeAndSpecialize(Node nodeValue_, Object objectValue_) {
                int state_0 = state_0_.get(nodeValue_);
                // insert is called on the host, so the GetDictIfExistsNode becomes the host's
                // child and not a child of this unadoptable object.
                GetDictIfExistsNode getDictValue_ = nodeValue_.insert((GetDictIfExistsNodeGen.create()));
                Objects.requireNonNull(getDictValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction before it is published into the host's field,
                // and that store comes before the state bit is set.
                VarHandle.storeStoreFence();
                this.getDict_.set(nodeValue_, getDictValue_);
                state_0 = state_0 | 0b1 /* add-active PyType_stgdict(Node, Object, IsTypeNode, GetDictIfExistsNode) */;
                state_0_.set(nodeValue_, state_0);
                assert InlineSupport.validate(nodeValue_, state_0_, isTypeNode__field1_);
                // Lookup runs only after the state is committed, so a failure inside it still
                // leaves the host specialized.
                return PyType_stgdict(nodeValue_, objectValue_, isTypeNode_, getDictValue_);
            }

        }

        @GeneratedBy(StgDictBuiltins.PyTypeStgDictNode.class)
        @DenyReplace
        private static final class Uncached extends StgDictBuiltins.PyTypeStgDictNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            StgDictObject execute(Node nodeValue_, Object objectValue_) {
                // Uncached helpers are fetched on each call, so this node holds no state and is
                // shared.
                return PyType_stgdict(nodeValue_, objectValue_, TypeNodesFactory.IsTypeNodeGen.getUncached(), GetDictIfExistsNode.getUncached());
            }

        }
    }

    /**
     * Holder for the object stgdict lookup, laid out like the type lookup but resolving the
     * object's class first.
     */
    @GeneratedBy(StgDictBuiltins.PyObjectStgDictNode.class)
    protected static final class PyObjectStgDictNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static StgDictBuiltins.PyObjectStgDictNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 17 state bits and three Node reference fields: two for the inlined
         * GetClassNode, then the cached GetDictIfExistsNode.
         */
        @NeverDefault
        public static StgDictBuiltins.PyObjectStgDictNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(StgDictBuiltins.PyObjectStgDictNode.class)
        @DenyReplace
        private static final class Inlined extends StgDictBuiltins.PyObjectStgDictNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getType__field1_;
            private final InlineSupport.ReferenceField<Node> getType__field2_;
            private final InlineSupport.ReferenceField<GetDictIfExistsNode> getDict_;
            private final GetClassNode getType_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StgDictBuiltins.PyObjectStgDictNode.class);
                // Bit 0 is the active flag and bits 1 to 16 go to GetClassNode, which accounts for
                // all 17 bits.
                this.state_0_ = target.getState(0, 17);
                this.getType__field1_ = target.getReference(1, Node.class);
                this.getType__field2_ = target.getReference(2, Node.class);
                this.getDict_ = target.getReference(3, GetDictIfExistsNode.class);
                this.getType_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 16), getType__field1_, getType__field2_));
            }

            @Override
            StgDictObject execute(Node nodeValue_, Object objectValue_) {
                // Per-host state read, so one Inlined instance can serve many hosts.
                int state_0 = state_0_.get(nodeValue_);
                if ((state_0 & 0b1) != 0 /* is-active PyObject_stgdict(Node, Object, GetClassNode, GetDictIfExistsNode) */) {
                    {
                        GetDictIfExistsNode getDictValue_ = this.getDict_.get(nodeValue_);
                        if (getDictValue_ != null) {
                            // Checks, in assertion-enabled runs, that both GetClassNode slots and
                            // the state belong to this host.
                            assert InlineSupport.validate(nodeValue_, state_0_, getType__field1_, getType__field2_);
                            return PyObject_stgdict(nodeValue_, objectValue_, getType_, getDictValue_);
                        }
                    }
                }
                // Invalidates compiled code before the specialization below changes the host's
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(nodeValue_, objectValue_);
            }

            private StgDictObject executeAndSpecialize(Node nodeValue_, Object objectValue_) {
                int state_0 = state_0_.get(nodeValue_);
                // Adopted by the host node, since this object cannot hold children.
                GetDictIfExistsNode getDictValue_ = nodeValue_.insert((GetDictIfExistsNodeGen.create()));
                Objects.requireNonNull(getDictValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getDict_.set(nodeValue_, getDictValue_);
                state_0 = state_0 | 0b1 /* add-active PyObject_stgdict(Node, Object, GetClassNode, GetDictIfExistsNode) */;
                // The bit is written after the child, so a host that shows bit 0 set has its child
                // stored.
                state_0_.set(nodeValue_, state_0);
                assert InlineSupport.validate(nodeValue_, state_0_, getType__field1_, getType__field2_);
                return PyObject_stgdict(nodeValue_, objectValue_, getType_, getDictValue_);
            }

        }

        @GeneratedBy(StgDictBuiltins.PyObjectStgDictNode.class)
        @DenyReplace
        private static final class Uncached extends StgDictBuiltins.PyObjectStgDictNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            StgDictObject execute(Node nodeValue_, Object objectValue_) {
                // Uses uncached GetClassNode and GetDictIfExistsNode on every call.
                return PyObject_stgdict(nodeValue_, objectValue_, GetClassNode.getUncached(), GetDictIfExistsNode.getUncached());
            }

        }
    }

    /**
     * Runs StgDictBuiltins.MakeAnonFieldsNode.MakeAnonFields through one unguarded specialization;
     * its only cached child of its own is a MakeFieldsNode.
     */
    @GeneratedBy(StgDictBuiltins.MakeAnonFieldsNode.class)
    protected static final class MakeAnonFieldsNodeGen extends StgDictBuiltins.MakeAnonFieldsNode {

        private static final InlineSupport.StateField STATE_0_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Sequence check takes bits 1 to 4 of state_0_, just above the active flag at bit 0.
         */
        private static final PySequenceCheckNode INLINED_SEQUENCE_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sequenceCheckNode__field1_", Node.class)));
        /**
         * Size node takes 13 bits from bit 5, so bits 5 to 17, plus five child slots.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(5, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
        /**
         * Item getter takes bits 18 to 21 of state_0_ and four child slots.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(18, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
        private static final InlineSupport.StateField STATE_1_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * GetClassNode uses all 16 low bits of state_1_ and two child slots.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_MakeAnonFieldsNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        private static final InlineSupport.StateField STATE_2_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * The attribute getter is split over the 25 low bits of state_2_ and the 13 low bits of
         * state_3_, with twelve reference slots, one of them typed Object.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTR_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_2_MakeAnonFieldsNode_UPDATER.subUpdater(0, 25), STATE_3_MakeAnonFieldsNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field13_", Node.class)));
        /**
         * The attribute lookup takes bits 22 to 26 of state_0_ and eight child slots.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ANON_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(22, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field8_", Node.class)));
        /**
         * The raise node takes bit 27, so state_0_ uses bits 0 to 27 and four bits remain free.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(27, 1)));

        /**
         * Bit 0 marks MakeAnonFields as active; the rest holds the slices listed above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
        /**
         * Field builder passed to MakeAnonFields, created on the first execution through
         * MakeFieldsNodeGen.create.
         */
        @Node.Child private StgDictBuiltins.MakeFieldsNode makeFieldsNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field3_;
        /**
         * Non-Node slot of the inlined attribute getter, folded as a constant by compiled code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field13_;
        /**
         * Child slots of the inlined attribute lookup.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field8_;

        private MakeAnonFieldsNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, Object type) {
            // One read of the state word for the whole check.
            int state_0 = state_0_;
            // No argument guard: bit 0 plus a visible makeFieldsNode_ is enough for the fast path.
            if ((state_0 & 0b1) != 0 /* is-active MakeAnonFields(VirtualFrame, Object, Node, PySequenceCheckNode, PyObjectSizeNode, PyObjectGetItem, MakeFieldsNode, GetClassNode, PyObjectGetAttrO, PyObjectLookupAttr, PRaiseNode) */) {
                {
                    StgDictBuiltins.MakeFieldsNode makeFieldsNodeValue_ = this.makeFieldsNode_;
                    if (makeFieldsNodeValue_ != null) {
                        // Host node in which every inlined helper here finds its state and slots.
                        Node nodeValue__ = this;
                        StgDictBuiltins.MakeAnonFieldsNode.MakeAnonFields(frameValue, type, nodeValue__, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, makeFieldsNodeValue_, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, INLINED_LOOKUP_ANON_, INLINED_RAISE_NODE_);
                        return;
                    }
                }
            }
            // Invalidates compiled code before the slow path sets state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, type);
            return;
        }

        /**
         * Installs the MakeFieldsNode, sets bit 0 and runs MakeAnonFields; later calls take the
         * fast path.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object type) {
            int state_0 = state_0_;
            Node nodeValue__ = null;
            nodeValue__ = this;
            // Fenced before publication so no reader sees a partly built child.
            StgDictBuiltins.MakeFieldsNode makeFieldsNodeValue_ = insert((MakeFieldsNodeGen.create()));
            Objects.requireNonNull(makeFieldsNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.makeFieldsNode_ = makeFieldsNodeValue_;
            // Committed before the call, so an exception in MakeAnonFields keeps the
            // specialization.
            state_0 = state_0 | 0b1 /* add-active MakeAnonFields(VirtualFrame, Object, Node, PySequenceCheckNode, PyObjectSizeNode, PyObjectGetItem, MakeFieldsNode, GetClassNode, PyObjectGetAttrO, PyObjectLookupAttr, PRaiseNode) */;
            state_0_ = state_0;
            StgDictBuiltins.MakeAnonFieldsNode.MakeAnonFields(frameValue, type, nodeValue__, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, makeFieldsNodeValue_, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, INLINED_LOOKUP_ANON_, INLINED_RAISE_NODE_);
        }

        /**
         * Returns a fresh node on each call, never null.
         */
        @NeverDefault
        public static StgDictBuiltins.MakeAnonFieldsNode create() {
            return new MakeAnonFieldsNodeGen();
        }

    }
}
