/*
 * Supplies one shared NodeFactory per buffered-I/O mixin builtin. Each factory creates a
 * self-specializing node that sends a PBuffered receiver to the static handlers of
 * BufferedIOMixinBuiltins. Every node keeps a compilation-final set of case bits. The first call,
 * and any call that no active case covers, drops to the interpreter, picks a case from the
 * receiver's isOK() and similar guards, sets that case's bit and runs it; later calls only test
 * the bits already set. Helper nodes are inlined: their state sits in bit slices of shared int
 * fields and their children in reference fields, kept either in a lazily inserted ItData holder or
 * on the node itself. A receiver that is not a PBuffered ends in
 * UnsupportedSpecializationException, except at the dealloc-warning node, whose fallback accepts
 * any input.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the fifteen factories. Each nested factory is a stateless singleton whose create()
 * returns a fresh node, so specialization state belongs to one call site while the factory objects
 * are shared by all.
 */
@GeneratedBy(BufferedIOMixinBuiltins.class)
public final class BufferedIOMixinBuiltinsFactory {

    /**
     * Returns the factories in a fixed order as an immutable List.of list, so callers cannot add
     * or remove entries. Each getInstance() returns the same object every time, so repeated calls
     * give lists with identical elements.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                BufferedIOMixinBuiltinsFactory.CloseNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.DetachNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.SeekableNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.FileNoNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.IsAttyNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.DeallocWarnNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.SeekNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.TellNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.TruncateNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.RawNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.FinalizingNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.ClosedNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.NameNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.ModeNodeFactory.getInstance(),
                BufferedIOMixinBuiltinsFactory.ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the close builtin's node. Its signature methods tell callers that the node
     * executes one child argument and takes no constructor arguments, and createNode enforces this
     * by refusing any non-empty argument array.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.CloseNode> {

        private CloseNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.CloseNode> getNodeClass() {
            return BufferedIOMixinBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed argument. Close receives only the buffered object, so the
            // list holds a single Node.class.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, matching the zero-length check in
            // createNode below.
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.CloseNode createNode(Object... arguments) {
            // Only the empty varargs call, createNode(), yields a node. Any non-empty array fails
            // with IllegalArgumentException, including one that holds a single null.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.CloseNode> getInstance() {
            // Hands out the one shared factory held in the static field below. That field is set
            // during class initialization, before any caller can reach this method.
            return BufferedIOMixinBuiltinsFactory.CloseNodeFactory.CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        /**
         * Eager singleton. The private constructor above keeps any other instance from being made.
         */
        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        @GeneratedBy(BufferedIOMixinBuiltins.CloseNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Packed state of the inlined helpers. The 31 low bits split as closed check 0-2,
             * flush call 3-12, close call 13-22, lock 23-28 and condition profile 29-30. The
             * dealloc-warning call and exception chaining are placed in it_state_1_.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * Second state word: bits 0-9 hold the dealloc-warning method call and bits 10-13 the
             * exception-chaining helper, 14 bits in all.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_1_;
            /**
             * The one reference slot of the inlined closed check. Nothing here reads it by name;
             * it is reached only through the ReferenceField handle built in CloseNodeGen.
             */
            @Child @UnsafeAccessedField private Node it_isClosedNode__field1_;
            /**
             * First of eleven reference slots for the inlined flush call. The order of the eleven
             * ReferenceField handles passed in CloseNodeGen maps each slot to its role, so slots
             * and handles must stay in step when either list is edited.
             */
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field1_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field2_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field3_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field4_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field5_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field6_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field7_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field8_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field9_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field10_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field11_;
            /**
             * Eleven slots for the inlined close call. They are laid out like the flush slots but
             * kept apart, so the two call sites cache their method lookups independently.
             */
            @Child @UnsafeAccessedField private Node it_callMethodClose__field1_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field2_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field3_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field4_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field5_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field6_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field7_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field8_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field9_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field10_;
            @Child @UnsafeAccessedField private Node it_callMethodClose__field11_;
            /**
             * Eleven slots for the dealloc-warning call. Its state bits live in it_state_1_, not
             * it_state_0_.
             */
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field1_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field2_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field3_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field4_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field5_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field6_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field7_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field8_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field9_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field10_;
            @Child @UnsafeAccessedField private Node it_callMethodDeallocWarn__field11_;
            /**
             * Child slot of the inlined lock-entering node, paired with state bits 23-28.
             */
            @Child @UnsafeAccessedField private Node it_lock__field1_;
            /**
             * Child slot of the exception-chaining helper, paired with bits 10-13 of it_state_1_.
             */
            @Child @UnsafeAccessedField private Node it_chainExceptions__field1_;

            /**
             * Private, so the holder is made only by CloseNodeGen's specializing path and always
             * attached through insert().
             */
            private ItData() {
            }

            /**
             * Gives the handle factories a lookup that can see this class's private fields.
             * StateField.create and ReferenceField.create use it to resolve those fields by name
             * when CloseNodeGen is initialized.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * The concrete close node. execute tests which of its two cases are active and dispatches,
         * and executeAndSpecialize picks a case for a receiver that the active cases do not cover.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.CloseNode.class)
        static final class CloseNodeGen extends BufferedIOMixinBuiltins.CloseNode {

            /**
             * Accessor for it_state_0_ in whichever ItData is passed as inlining target. The
             * subUpdater calls below split it into disjoint bit ranges, one per helper.
             */
            private static final InlineSupport.StateField IT_CLOSE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Closed check on bits 0-2 with one child slot. Being static, this one helper object
             * serves every CloseNodeGen; the per-node state comes from the ItData passed as
             * inlining target on each call.
             */
            private static final BufferedIONodes.IsClosedNode INLINED_IT_IS_CLOSED_NODE_ = BufferedIONodesFactory.IsClosedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.IsClosedNode.class, IT_CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isClosedNode__field1_", Node.class)));
            /**
             * Flush call on ten state bits starting at bit 3, that is bits 3-12, plus the eleven
             * flush reference slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field11_", Node.class)));
            /**
             * Close call on bits 13-22. It starts where the flush range ends, 3 + 10 = 13, so the
             * two ranges never overlap.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(13, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodClose__field11_", Node.class)));
            /**
             * A second state word is needed because the dealloc-warning call takes ten bits, and
             * after the close call only nine bits of the first word, 23 to 31, remain.
             */
            private static final InlineSupport.StateField IT_CLOSE_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * Dealloc-warning call on bits 0-9 of it_state_1_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_DEALLOC_WARN_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_CLOSE_NODE_IT_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodDeallocWarn__field11_", Node.class)));
            /**
             * Lock helper on six bits starting at bit 23 of the first word, that is bits 23-28.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_IT_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, IT_CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(23, 6), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class)));
            /**
             * Condition profile on bits 29-30. It needs no reference field, only two state bits
             * that record which branch outcomes it has seen.
             */
            private static final InlinedConditionProfile INLINED_IT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, IT_CLOSE_NODE_IT_STATE_0_UPDATER.subUpdater(29, 2)));
            /**
             * Exception chaining on four bits starting at bit 10 of the second word, directly
             * after the dealloc-warning range.
             */
            private static final PyErrChainExceptions INLINED_IT_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class, IT_CLOSE_NODE_IT_STATE_1_UPDATER.subUpdater(10, 4), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_chainExceptions__field1_", Node.class)));

            @CompilationFinal private int state_0_;
            /**
             * Written once, by the doit specialization, after the holder's contents are ready.
             * Null means doit has not yet been taken on this node.
             */
            @Child private ItData it_cache;

            private CloseNodeGen() {
            }

            /**
             * Fast path. It reads the case bits once into a local, checks the receiver type, and
             * returns from the first active case whose guard holds. Falling out of the block means
             * no active case fits this input.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so the whole block is
                // skipped and control goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The not-OK case is tested before doit. Their guards, isOK() false and
                        // isOK() true, exclude each other, so the order only decides which test is
                        // paid first.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        // doit also needs the holder, because its inlined helpers keep their state
                        // in ItData rather than on this node.
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            ItData s1_ = this.it_cache;
                            // Bit 1 is set only after it_cache is written, yet the holder is still
                            // checked before use. On null the call goes to specialization, which
                            // creates the holder.
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    // The holder, not this node, is the inlining target, because
                                    // the inlined helpers' fields are declared in ItData.
                                    Node inliningTarget__1 = (s1_);
                                    return BufferedIOMixinBuiltins.CloseNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_IS_CLOSED_NODE_, INLINED_IT_CALL_METHOD_FLUSH_, INLINED_IT_CALL_METHOD_CLOSE_, INLINED_IT_CALL_METHOD_DEALLOC_WARN_, INLINED_IT_LOCK_, INLINED_IT_PROFILE_, INLINED_IT_CHAIN_EXCEPTIONS_);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, because the node is about to change
                // state that the compiled code treated as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path, run in the interpreter. It picks the case for this receiver, records its
             * bit, sets up any cache and runs the case. Cases stay active once added, so a node
             * that has seen both OK and not-OK receivers serves both from the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The not-OK case uses this node as inlining target. The variable starts as
                    // null and is filled only in the branch that uses it.
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // Bit 0 is set before the handler runs, so even if initError raises, the
                        // case stays recorded and the next not-OK receiver takes the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // insert() adopts the new holder as this node's child. This gives the
                        // holder and the helpers stored in it a parent chain up to this node.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // Orders every earlier store, including the holder's construction, before
                        // the store of it_cache below. A thread that sees the reference therefore
                        // never sees a half-built holder.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Bit 1 is set after it_cache is written; the fast path reads the bit
                        // first and the cache second.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        // This first doit call uses the same holder that later fast-path calls
                        // read, so helper state gathered here carries over to them.
                        return BufferedIOMixinBuiltins.CloseNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_IS_CLOSED_NODE_, INLINED_IT_CALL_METHOD_FLUSH_, INLINED_IT_CALL_METHOD_CLOSE_, INLINED_IT_CALL_METHOD_DEALLOC_WARN_, INLINED_IT_LOCK_, INLINED_IT_PROFILE_, INLINED_IT_CHAIN_EXCEPTIONS_);
                    }
                }
                // Reached by a receiver that is not a PBuffered, and by a PBuffered that passes
                // neither isOK() test. The exception carries this node and the argument for the
                // error report.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the detach builtin's node. It follows the same one-child,
     * zero-constructor-argument scheme as the close factory.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.DetachNode.class)
    static final class DetachNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.DetachNode> {

        private DetachNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.DetachNode> getNodeClass() {
            return BufferedIOMixinBuiltins.DetachNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single executed argument, the buffered receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.DetachNode createNode(Object... arguments) {
            // Any non-empty argument array is refused with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.DetachNode> getInstance() {
            // The shared factory instance.
            return BufferedIOMixinBuiltinsFactory.DetachNodeFactory.DETACH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.DetachNode create() {
            // Each call makes a new node whose state starts at zero.
            return new DetachNodeGen();
        }

        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        /**
         * Cache holder for detach's doit case. It carries only the inlined flush call, so it is
         * much smaller than close's holder.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.DetachNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-9 belong to the flush call; the remaining bits are not assigned.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * First of eleven reference slots, matched in order by the eleven handles passed in
             * DetachNodeGen.
             */
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field1_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field2_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field3_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field4_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field5_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field6_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field7_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field8_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field9_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field10_;
            @Child @UnsafeAccessedField private Node it_callMethodFlush__field11_;

            /**
             * Constructed only on the specializing path, where insert() attaches it.
             */
            private ItData() {
            }

            /**
             * Lookup with access to the private fields above, used to build the state and
             * reference handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Detach node with the same two-case layout as close: initError for not-OK receivers, and
         * doit, with a lazily made holder, for OK ones.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.DetachNode.class)
        static final class DetachNodeGen extends BufferedIOMixinBuiltins.DetachNode {

            /**
             * Handle on it_state_0_ of the holder passed as inlining target.
             */
            private static final InlineSupport.StateField IT_DETACH_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Flush call on bits 0-9, subUpdater(0, 10), using all eleven slots. This is the only
             * helper doit receives.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_DETACH_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodFlush__field11_", Node.class)));

            /**
             * Bit 0 for initError and bit 1 for doit; bits are only ever OR-ed in.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the first OK receiver reaches specialization.
             */
            @Child private ItData it_cache;

            private DetachNodeGen() {
            }

            /**
             * Tries the not-OK case, then doit, and specializes when neither active case applies.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // Takes the error path only if that case was added earlier. Otherwise a
                        // not-OK receiver falls through to specialization, which adds it.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            ItData s1_ = this.it_cache;
                            // A missing holder sends the call to specialization instead of
                            // dereferencing null.
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    Node inliningTarget__1 = (s1_);
                                    // The holder is the inlining target, so the flush call reads
                                    // its state and children from ItData.
                                    return BufferedIOMixinBuiltins.DetachNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_FLUSH_);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Picks between the error case and doit for the receiver and records the chosen bit.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // The bit is recorded before the handler runs, so it stays set even if the
                        // handler raises.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // Creates and adopts the holder. Its fields start at zero and null, so the
                        // inlined flush call starts unspecialized.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // Publishes the holder only after it is fully built.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Bit 1 is added after the cache is stored, matching the read order on the
                        // fast path.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.DetachNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_FLUSH_);
                    }
                }
                // A non-PBuffered receiver ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the seekable builtin's node: one executed child and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.SeekableNode> {

        private SeekableNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.SeekableNode> getNodeClass() {
            return BufferedIOMixinBuiltins.SeekableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.SeekableNode createNode(Object... arguments) {
            // Any argument array that is not empty is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.SeekableNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.SeekableNodeFactory.SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.SeekableNode create() {
            // A new, unspecialized node for each call.
            return new SeekableNodeGen();
        }

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        /**
         * Holder for the single inlined method call that seekable's doit uses.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.SeekableNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-9 belong to the method-call helper.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * First of eleven slots. Their order pairs with the handle list in SeekableNodeGen.
             */
            @Child @UnsafeAccessedField private Node it_callMethod__field1_;
            @Child @UnsafeAccessedField private Node it_callMethod__field2_;
            @Child @UnsafeAccessedField private Node it_callMethod__field3_;
            @Child @UnsafeAccessedField private Node it_callMethod__field4_;
            @Child @UnsafeAccessedField private Node it_callMethod__field5_;
            @Child @UnsafeAccessedField private Node it_callMethod__field6_;
            @Child @UnsafeAccessedField private Node it_callMethod__field7_;
            @Child @UnsafeAccessedField private Node it_callMethod__field8_;
            @Child @UnsafeAccessedField private Node it_callMethod__field9_;
            @Child @UnsafeAccessedField private Node it_callMethod__field10_;
            @Child @UnsafeAccessedField private Node it_callMethod__field11_;

            /**
             * Made only through insert() on the specializing path.
             */
            private ItData() {
            }

            /**
             * Private-field lookup for the handle factories.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Seekable node. Not-OK receivers go to initError; OK receivers go to doit, which gets one
         * inlined method-call helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends BufferedIOMixinBuiltins.SeekableNode {

            /**
             * Handle on the holder's state word.
             */
            private static final InlineSupport.StateField IT_SEEKABLE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The method-call helper takes bits 0-9 of the holder's state and all eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_SEEKABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            /**
             * Bit 0 for initError and bit 1 for doit.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder reference, written once by specialization.
             */
            @Child private ItData it_cache;

            private SeekableNodeGen() {
            }

            /**
             * Dispatches on the active bits. A receiver that no active case covers goes to
             * specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The error case is tried first, and only when it has already been
                        // activated.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            ItData s1_ = this.it_cache;
                            // A missing holder means doit has not been set up yet, so the call
                            // specializes.
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    Node inliningTarget__1 = (s1_);
                                    // The holder serves as inlining target for the method-call
                                    // helper.
                                    return BufferedIOMixinBuiltins.SeekableNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                // Drops to the interpreter and invalidates compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Chooses the case for an uncovered receiver and adds its bit.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // The error case's bit is set before its handler runs.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // A new holder is made and adopted for doit the first time an OK receiver
                        // arrives.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // Orders the holder's initialization before its publication in it_cache.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Bit 1 follows the cache store.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.SeekableNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Non-PBuffered receivers fail here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the fileno builtin's node, with the same single-argument,
     * zero-constructor-argument signature.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.FileNoNode.class)
    static final class FileNoNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.FileNoNode> {

        private FileNoNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.FileNoNode> getNodeClass() {
            return BufferedIOMixinBuiltins.FileNoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.FileNoNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.FileNoNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.FileNoNodeFactory.FILE_NO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.FileNoNode create() {
            // Fresh node, state zero.
            return new FileNoNodeGen();
        }

        private static final FileNoNodeFactory FILE_NO_NODE_FACTORY_INSTANCE = new FileNoNodeFactory();

        /**
         * Holder for fileno's doit case and its one inlined method call.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.FileNoNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Ten bits, 0-9, are taken by the method-call helper.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * Eleven reference slots follow, one per handle in FileNoNodeGen's list, in the same
             * order.
             */
            @Child @UnsafeAccessedField private Node it_callMethod__field1_;
            @Child @UnsafeAccessedField private Node it_callMethod__field2_;
            @Child @UnsafeAccessedField private Node it_callMethod__field3_;
            @Child @UnsafeAccessedField private Node it_callMethod__field4_;
            @Child @UnsafeAccessedField private Node it_callMethod__field5_;
            @Child @UnsafeAccessedField private Node it_callMethod__field6_;
            @Child @UnsafeAccessedField private Node it_callMethod__field7_;
            @Child @UnsafeAccessedField private Node it_callMethod__field8_;
            @Child @UnsafeAccessedField private Node it_callMethod__field9_;
            @Child @UnsafeAccessedField private Node it_callMethod__field10_;
            @Child @UnsafeAccessedField private Node it_callMethod__field11_;

            private ItData() {
            }

            /**
             * Lookup used to resolve the private fields above by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Fileno node. Not-OK receivers go to initError and OK receivers to doit with the inlined
         * method-call helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.FileNoNode.class)
        static final class FileNoNodeGen extends BufferedIOMixinBuiltins.FileNoNode {

            /**
             * Handle on the holder's first state word.
             */
            private static final InlineSupport.StateField IT_FILE_NO_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Method-call helper on bits 0-9 with eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_FILE_NO_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            /**
             * Bit 0 for initError and bit 1 for doit.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until doit has been specialized.
             */
            @Child private ItData it_cache;

            private FileNoNodeGen() {
            }

            /**
             * Fast path over the two cases, with specialization as the catch-all.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The error path is reachable here only after it has been activated once.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            ItData s1_ = this.it_cache;
                            // Skips doit while the holder is unset.
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    Node inliningTarget__1 = (s1_);
                                    // Inlined helper state is read from the holder passed here.
                                    return BufferedIOMixinBuiltins.FileNoNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before the state is updated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Specializes either the error case or doit for this receiver.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // Records the error case before running it.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // Builds and adopts the doit holder.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // The fence keeps the holder's construction ahead of its publication.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // doit becomes active after the cache is in place.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.FileNoNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Any non-PBuffered receiver is reported here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the isatty builtin's node: one executed child and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.IsAttyNode> {

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.IsAttyNode> getNodeClass() {
            return BufferedIOMixinBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.IsAttyNode createNode(Object... arguments) {
            // Non-empty arrays are rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.IsAttyNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.IsAttyNodeFactory.IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.IsAttyNode create() {
            // A new node starting unspecialized.
            return new IsAttyNodeGen();
        }

        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        /**
         * Holder for isatty's doit case with one inlined method call.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.IsAttyNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-9 belong to the method-call helper.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * Eleven slots, paired in order with the handles in IsAttyNodeGen.
             */
            @Child @UnsafeAccessedField private Node it_callMethod__field1_;
            @Child @UnsafeAccessedField private Node it_callMethod__field2_;
            @Child @UnsafeAccessedField private Node it_callMethod__field3_;
            @Child @UnsafeAccessedField private Node it_callMethod__field4_;
            @Child @UnsafeAccessedField private Node it_callMethod__field5_;
            @Child @UnsafeAccessedField private Node it_callMethod__field6_;
            @Child @UnsafeAccessedField private Node it_callMethod__field7_;
            @Child @UnsafeAccessedField private Node it_callMethod__field8_;
            @Child @UnsafeAccessedField private Node it_callMethod__field9_;
            @Child @UnsafeAccessedField private Node it_callMethod__field10_;
            @Child @UnsafeAccessedField private Node it_callMethod__field11_;

            private ItData() {
            }

            /**
             * Lookup over the private fields for handle creation.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Isatty node. Not-OK receivers go to initError and OK receivers to doit, which uses one
         * inlined method-call helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends BufferedIOMixinBuiltins.IsAttyNode {

            /**
             * Handle on the holder's state word.
             */
            private static final InlineSupport.StateField IT_IS_ATTY_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Method-call helper on bits 0-9 and the eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_IS_ATTY_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            /**
             * Bit 0 for initError and bit 1 for doit.
             */
            @CompilationFinal private int state_0_;
            /**
             * Set once when doit is first specialized.
             */
            @Child private ItData it_cache;

            private IsAttyNodeGen() {
            }

            /**
             * Dispatches to an active case or falls back to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The not-OK case is taken only after it has been activated.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            ItData s1_ = this.it_cache;
                            // Without a holder, doit cannot run on the fast path.
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    Node inliningTarget__1 = (s1_);
                                    // The holder is the inlining target for the helper.
                                    return BufferedIOMixinBuiltins.IsAttyNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Adds the matching case for an uncovered receiver.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // The case bit is set ahead of the handler call.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // Holder creation and adoption for the first OK receiver.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // Publishes the finished holder safely.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // doit is marked active after the cache store.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.IsAttyNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Non-PBuffered receivers fail here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the dealloc-warning builtin's node. It executes two child arguments and takes no
     * constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.DeallocWarnNode.class)
    static final class DeallocWarnNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.DeallocWarnNode> {

        private DeallocWarnNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.DeallocWarnNode> getNodeClass() {
            return BufferedIOMixinBuiltins.DeallocWarnNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the buffered object and a second value that every case
            // passes to its handler as it is.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.DeallocWarnNode createNode(Object... arguments) {
            // Only the empty argument array creates a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.DeallocWarnNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.DeallocWarnNodeFactory.DEALLOC_WARN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.DeallocWarnNode create() {
            // A new node with no case active.
            return new DeallocWarnNodeGen();
        }

        private static final DeallocWarnNodeFactory DEALLOC_WARN_NODE_FACTORY_INSTANCE = new DeallocWarnNodeFactory();

        /**
         * Holder for the doit case, which calls one method through an inlined helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.DeallocWarnNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-9 belong to the method-call helper.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * Eleven slots for that helper, matched in order by the handles in DeallocWarnNodeGen.
             */
            @Child @UnsafeAccessedField private Node it_callMethod__field1_;
            @Child @UnsafeAccessedField private Node it_callMethod__field2_;
            @Child @UnsafeAccessedField private Node it_callMethod__field3_;
            @Child @UnsafeAccessedField private Node it_callMethod__field4_;
            @Child @UnsafeAccessedField private Node it_callMethod__field5_;
            @Child @UnsafeAccessedField private Node it_callMethod__field6_;
            @Child @UnsafeAccessedField private Node it_callMethod__field7_;
            @Child @UnsafeAccessedField private Node it_callMethod__field8_;
            @Child @UnsafeAccessedField private Node it_callMethod__field9_;
            @Child @UnsafeAccessedField private Node it_callMethod__field10_;
            @Child @UnsafeAccessedField private Node it_callMethod__field11_;

            private ItData() {
            }

            /**
             * Lookup used to build the state and slot handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Dealloc-warning node. doit handles an OK PBuffered that has a raw object, and the none
         * fallback takes every other input. Because of that fallback, this node never throws
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.DeallocWarnNode.class)
        static final class DeallocWarnNodeGen extends BufferedIOMixinBuiltins.DeallocWarnNode {

            /**
             * Handle on the holder's state word.
             */
            private static final InlineSupport.StateField IT_DEALLOC_WARN_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Method-call helper on bits 0-9 with eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_DEALLOC_WARN_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            /**
             * Unlike the unary nodes above, bit 0 here is doit and bit 1 is the none fallback.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder for doit, set once on its first use.
             */
            @Child private ItData it_cache;

            private DeallocWarnNodeGen() {
            }

            /**
             * True exactly when doit's guard fails. That covers a non-PBuffered first argument, a
             * PBuffered whose isOK() is false, and an OK one whose getRaw() is null. For example,
             * an OK buffer with no raw object gives true and is routed to none. The second
             * argument plays no part in the decision.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // Both conditions must hold for doit. isOK() is evaluated first, so getRaw()
                    // is only asked of OK objects.
                    if ((arg0Value_.isOK()) && arg0Value_.getRaw() != null) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // doit is tried first. It needs the bit, a PBuffered receiver, a set holder
                    // and both guard conditions.
                    if ((state_0 & 0b1) != 0 /* is-active doit */) {
                        if (arg0Value instanceof PBuffered) {
                            PBuffered arg0Value_ = (PBuffered) arg0Value;
                            ItData s0_ = this.it_cache;
                            if (s0_ != null) {
                                if ((arg0Value_.isOK()) && arg0Value_.getRaw() != null) {
                                    Node inliningTarget__ = (s0_);
                                    return BufferedIOMixinBuiltins.DeallocWarnNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IT_CALL_METHOD_);
                                }
                            }
                        }
                    }
                    // none runs only when the fallback guard confirms that doit does not apply. An
                    // OK receiver with a raw object therefore never takes none, even when only
                    // none is active; it goes to specialization, which adds doit.
                    if ((state_0 & 0b10) != 0 /* is-active none */) {
                        if (fallbackGuard_(arg0Value, arg1Value)) {
                            return BufferedIOMixinBuiltins.DeallocWarnNode.none(arg0Value, arg1Value);
                        }
                    }
                }
                // Drops to the interpreter before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks doit when its guard holds and none otherwise, so every input specializes to
             * some case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The inlining target is set only on the doit branch; the fallback needs no
                // target.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The same guard as fallbackGuard_, in positive form, so the two cases divide
                    // all inputs between them.
                    if ((arg0Value_.isOK()) && arg0Value_.getRaw() != null) {
                        // First doit use: a new holder is created and adopted.
                        ItData s0_ = this.insert(new ItData());
                        inliningTarget__ = s0_;
                        // Keeps the holder's construction ahead of the store of it_cache.
                        VarHandle.storeStoreFence();
                        this.it_cache = s0_;
                        // Bit 0 is added after the cache store, then doit runs.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                        return BufferedIOMixinBuiltins.DeallocWarnNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Any input that fails doit's guard, including a null or non-PBuffered first
                // argument, activates none before its handler runs.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active none */;
                return BufferedIOMixinBuiltins.DeallocWarnNode.none(arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the seek builtin's node. It executes three child arguments and takes no
     * constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.SeekNode> {

        private SeekNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.SeekNode> getNodeClass() {
            return BufferedIOMixinBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed arguments: the receiver, the position and the whence value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.SeekNode createNode(Object... arguments) {
            // Any non-empty array is refused.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.SeekNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.SeekNodeFactory.SEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.SeekNode create() {
            // A new node with all cases inactive.
            return new SeekNodeGen();
        }

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        /**
         * Holder for seek's doit case. Besides the slots of two inlined helpers, it keeps two
         * ordinary cached child nodes.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.SeekNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-4 hold the offset-conversion helper and bits 5-24 the seek helper, 25 bits in
             * all.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * Closed-state check, created with IONodes.T_SEEK and stored as a plain child rather
             * than inlined.
             */
            @Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
            /**
             * Seekability check, another plain child made once per holder.
             */
            @Child BufferedIONodes.CheckIsSeekabledNode checkIsSeekabledNode_;
            /**
             * Single slot of the offset-conversion helper.
             */
            @Child @UnsafeAccessedField private Node it_asOffNumberNode__field1_;
            /**
             * First of four slots of the inlined seek helper.
             */
            @Child @UnsafeAccessedField private Node it_seekNode__field1_;
            @Child @UnsafeAccessedField private Node it_seekNode__field2_;
            @Child @UnsafeAccessedField private Node it_seekNode__field3_;
            @Child @UnsafeAccessedField private Node it_seekNode__field4_;

            private ItData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Seek node with three cases: doit for an OK receiver with a supported whence, whenceError
         * for an OK receiver with an unsupported one, and initError for a not-OK receiver. The two
         * error cases also require the position to be a boxed Integer.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.SeekNode.class)
        static final class SeekNodeGen extends BufferedIOMixinBuiltins.SeekNode {

            /**
             * Handle on the holder's first state word.
             */
            private static final InlineSupport.StateField IT_SEEK_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Offset conversion on bits 0-4, subUpdater(0, 5).
             */
            private static final BufferedIONodes.AsOffNumberNode INLINED_IT_AS_OFF_NUMBER_NODE_ = BufferedIONodesFactory.AsOffNumberNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, IT_SEEK_NODE_IT_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_asOffNumberNode__field1_", Node.class)));
            /**
             * Seek helper on twenty bits starting at 5, so bits 5-24 (5 + 20 = 25), with four
             * slots.
             */
            private static final BufferedIONodes.SeekNode INLINED_IT_SEEK_NODE_ = BufferedIONodesFactory.SeekNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.SeekNode.class, IT_SEEK_NODE_IT_STATE_0_UPDATER.subUpdater(5, 20), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_seekNode__field4_", Node.class)));

            /**
             * Bit 0 for doit, bit 1 for whenceError and bit 2 for initError.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder reference, set on the first doit specialization.
             */
            @Child private ItData it_cache;

            private SeekNodeGen() {
            }

            /**
             * Fast path for the three-argument call. All three cases need a PBuffered receiver and
             * a whence that is a boxed Integer, so any other whence object skips the block and
             * goes to specialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if (arg2Value instanceof Integer) {
                            int arg2Value_ = (int) arg2Value;
                            if ((state_0 & 0b1) != 0 /* is-active doit */) {
                                ItData s0_ = this.it_cache;
                                if (s0_ != null) {
                                    // The doit guard looks only at the receiver and whence; the
                                    // position stays an Object and is converted by the inlined
                                    // offset helper.
                                    if ((arg0Value_.isOK()) && BufferedIOMixinBuiltins.SeekNode.isSupportedWhence(arg2Value_)) {
                                        Node inliningTarget__ = (s0_);
                                        // The two plain children are read from the holder's
                                        // fields, while the inlined helpers get the holder as
                                        // inlining target.
                                        return BufferedIOMixinBuiltins.SeekNode.doit(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.checkIsClosedNode_, s0_.checkIsSeekabledNode_, INLINED_IT_AS_OFF_NUMBER_NODE_, INLINED_IT_SEEK_NODE_);
                                    }
                                }
                            }
                            // Mask 0b110 tests both error bits at once, so the integer-position
                            // check below runs only if at least one error case is active.
                            if ((state_0 & 0b110) != 0 /* is-active whenceError || initError */) {
                                // Both error cases need an int position; a position of another
                                // type cannot reach either of them.
                                if (arg1Value instanceof Integer) {
                                    int arg1Value_ = (int) arg1Value;
                                    if ((state_0 & 0b10) != 0 /* is-active whenceError */) {
                                        // An OK receiver whose whence fails isSupportedWhence gets
                                        // the whence error.
                                        if ((arg0Value_.isOK()) && !BufferedIOMixinBuiltins.SeekNode.isSupportedWhence(arg2Value_)) {
                                            Node inliningTarget__1 = this;
                                            return BufferedIOMixinBuiltins.SeekNode.whenceError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__1);
                                        }
                                    }
                                    if ((state_0 & 0b100) != 0 /* is-active initError */) {
                                        // A not-OK receiver gets the init error; isSupportedWhence
                                        // is not consulted here.
                                        if (!(arg0Value_.isOK())) {
                                            Node inliningTarget__2 = this;
                                            return BufferedIOMixinBuiltins.SeekNode.initError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries doit first, then the two error cases. For example, an OK receiver with a
             * supported whence takes doit whatever the position's type; the same receiver with an
             * unsupported whence needs an Integer position to reach whenceError.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        // The inlining target is filled only when doit is chosen.
                        Node inliningTarget__ = null;
                        if ((arg0Value_.isOK()) && BufferedIOMixinBuiltins.SeekNode.isSupportedWhence(arg2Value_)) {
                            // Creates and adopts the holder that both plain children and inlined
                            // helpers use.
                            ItData s0_ = this.insert(new ItData());
                            inliningTarget__ = s0_;
                            // The closed check is inserted into the holder, so its parent is the
                            // holder rather than this node.
                            BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s0_.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_SEEK));
                            // Fails fast if the factory ever returns null, since a null cached
                            // child would otherwise look like an uninitialized cache.
                            Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.checkIsClosedNode_ = checkIsClosedNode__;
                            // The seekability check is created and attached the same way.
                            BufferedIONodes.CheckIsSeekabledNode checkIsSeekabledNode__ = s0_.insert(BufferedIONodesFactory.CheckIsSeekabledNodeGen.create());
                            Objects.requireNonNull(checkIsSeekabledNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.checkIsSeekabledNode_ = checkIsSeekabledNode__;
                            // Both children are stored before the holder is published through
                            // it_cache.
                            VarHandle.storeStoreFence();
                            this.it_cache = s0_;
                            // doit's bit is added after publication.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                            return BufferedIOMixinBuiltins.SeekNode.doit(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, checkIsClosedNode__, checkIsSeekabledNode__, INLINED_IT_AS_OFF_NUMBER_NODE_, INLINED_IT_SEEK_NODE_);
                        }
                        // The error cases need an int position. A PBuffered with an int whence but
                        // another position type skips them and fails below.
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            Node inliningTarget__2 = null;
                            // The OK, unsupported-whence case is activated and then raised through
                            // the handler.
                            if ((arg0Value_.isOK()) && !BufferedIOMixinBuiltins.SeekNode.isSupportedWhence(arg2Value_)) {
                                inliningTarget__2 = this;
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active whenceError */;
                                return BufferedIOMixinBuiltins.SeekNode.whenceError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__2);
                            }
                            Node inliningTarget__3 = null;
                            // A not-OK receiver reaches here with int position and whence, and bit
                            // 2 is set before the handler runs.
                            if (!(arg0Value_.isOK())) {
                                inliningTarget__3 = this;
                                this.state_0_ = state_0 = state_0 | 0b100 /* add-active initError */;
                                return BufferedIOMixinBuiltins.SeekNode.initError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__3);
                            }
                        }
                    }
                }
                // Reports all three arguments when no case accepts them.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the tell builtin's node: one executed child and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.TellNode> {

        private TellNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.TellNode> getNodeClass() {
            return BufferedIOMixinBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.TellNode createNode(Object... arguments) {
            // Only the empty array creates a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.TellNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.TellNodeFactory.TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.TellNode create() {
            // A new unspecialized node.
            return new TellNodeGen();
        }

        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        /**
         * Holder for tell's doit case, which uses a single inlined raw-tell helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.TellNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-15 are taken by the raw-tell helper.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * First of twelve slots, one more than the method-call helpers above use; the count
             * matches the twelve handles in TellNodeGen.
             */
            @Child @UnsafeAccessedField private Node it_rawTellNode__field1_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field2_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field3_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field4_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field5_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field6_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field7_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field8_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field9_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field10_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field11_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field12_;

            private ItData() {
            }

            /**
             * Lookup used to reach the private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Tell node. Not-OK receivers go to initError, and OK receivers go to doit, which
         * delegates to the inlined raw-tell helper.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.TellNode.class)
        static final class TellNodeGen extends BufferedIOMixinBuiltins.TellNode {

            /**
             * Handle on the holder's state word.
             */
            private static final InlineSupport.StateField IT_TELL_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Raw-tell helper on sixteen bits, 0-15, with twelve slots.
             */
            private static final BufferedIONodes.RawTellNode INLINED_IT_RAW_TELL_NODE_ = BufferedIONodesFactory.RawTellNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.RawTellNode.class, IT_TELL_NODE_IT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field12_", Node.class)));

            /**
             * Bit 0 for initError and bit 1 for doit.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder, set once doit has been specialized.
             */
            @Child private ItData it_cache;

            private TellNodeGen() {
            }

            /**
             * Dispatches to an active case or specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The error case is served from here only after its first activation.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            ItData s1_ = this.it_cache;
                            // doit is skipped while the holder is still unset.
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    Node inliningTarget__1 = (s1_);
                                    // The holder carries the raw-tell helper's state and children.
                                    return BufferedIOMixinBuiltins.TellNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_RAW_TELL_NODE_);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before updating state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Activates the case that fits this receiver.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // The error bit is set before the handler runs.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // First OK receiver: a holder is made and adopted.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // Orders the holder's construction before its publication.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Bit 1 follows the cache store.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.TellNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_RAW_TELL_NODE_);
                    }
                }
                // Non-PBuffered receivers end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the truncate builtin's node: two executed children and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.TruncateNode> {

        private TruncateNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.TruncateNode> getNodeClass() {
            return BufferedIOMixinBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the receiver and a second value passed to each handler
            // unchanged.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.TruncateNode createNode(Object... arguments) {
            // Any non-empty array is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.TruncateNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.TruncateNodeFactory.TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.TruncateNode create() {
            // A fresh node, state zero.
            return new TruncateNodeGen();
        }

        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        /**
         * Holder for truncate's doit case: one plain cached child and the slots of four inlined
         * helpers.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.TruncateNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Closed-state check created with IONodes.T_TRUNCATE and held as an ordinary child.
             */
            @Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
            /**
             * First state word: bits 0-5 lock, 6-21 raw tell, 22-24 flush-and-rewind, 25 bits in
             * all.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            /**
             * Second state word: bits 0-9 for the truncate method call.
             */
            @CompilationFinal @UnsafeAccessedField private int it_state_1_;
            /**
             * Child slot of the lock helper.
             */
            @Child @UnsafeAccessedField private Node it_lock__field1_;
            /**
             * Twelve slots for the raw-tell helper begin here.
             */
            @Child @UnsafeAccessedField private Node it_rawTellNode__field1_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field2_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field3_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field4_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field5_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field6_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field7_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field8_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field9_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field10_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field11_;
            @Child @UnsafeAccessedField private Node it_rawTellNode__field12_;
            /**
             * Two slots for the flush-and-rewind helper.
             */
            @Child @UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field1_;
            @Child @UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field2_;
            /**
             * Eleven slots for the truncate method call.
             */
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field1_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field2_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field3_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field4_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field5_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field6_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field7_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field8_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field9_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field10_;
            @Child @UnsafeAccessedField private Node it_callMethodTruncate__field11_;

            private ItData() {
            }

            /**
             * Lookup that gives the handle factories access to these private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Truncate node with three cases: initError for a not-OK receiver, doit for an OK and
         * writable one, and notWritable for an OK one that is not writable.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends BufferedIOMixinBuiltins.TruncateNode {

            /**
             * Handle on the holder's first state word.
             */
            private static final InlineSupport.StateField IT_TRUNCATE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Lock helper on bits 0-5.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_IT_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, IT_TRUNCATE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class)));
            /**
             * Raw-tell helper on sixteen bits starting at 6, so bits 6-21 (6 + 16 = 22).
             */
            private static final BufferedIONodes.RawTellNode INLINED_IT_RAW_TELL_NODE_ = BufferedIONodesFactory.RawTellNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.RawTellNode.class, IT_TRUNCATE_NODE_IT_STATE_0_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawTellNode__field12_", Node.class)));
            /**
             * Flush-and-rewind helper on bits 22-24.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, IT_TRUNCATE_NODE_IT_STATE_0_UPDATER.subUpdater(22, 3), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * The truncate call needs ten more bits, and 25 + 10 = 35 exceeds 32, so it gets a
             * second word.
             */
            private static final InlineSupport.StateField IT_TRUNCATE_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * Truncate method call on bits 0-9 of the second word.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_TRUNCATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT_TRUNCATE_NODE_IT_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethodTruncate__field11_", Node.class)));

            /**
             * Bit 0 for initError, bit 1 for doit and bit 2 for notWritable.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder, set once doit has been specialized.
             */
            @Child private ItData it_cache;

            private TruncateNodeGen() {
            }

            /**
             * Fast path over the three cases, entered through executeWithoutClinic with the
             * receiver and the second argument.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The init error here is the two-argument variant, which also receives the
                        // second argument.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            ItData s1_ = this.it_cache;
                            if (s1_ != null) {
                                // doit requires both isOK() and isWritable().
                                if ((arg0Value_.isOK()) && arg0Value_.isWritable()) {
                                    Node inliningTarget__1 = (s1_);
                                    // The plain closed-check child comes from the holder, the
                                    // inlined helpers from the static fields, with the holder as
                                    // inlining target.
                                    return BufferedIOMixinBuiltins.TruncateNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_IT_LOCK_, s1_.checkIsClosedNode_, INLINED_IT_RAW_TELL_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_IT_CALL_METHOD_TRUNCATE_);
                                }
                            }
                        }
                        // An OK but non-writable receiver takes this case; it needs no holder.
                        if ((state_0 & 0b100) != 0 /* is-active notWritable */) {
                            if ((arg0Value_.isOK()) && !(arg0Value_.isWritable())) {
                                Node inliningTarget__2 = this;
                                return BufferedIOMixinBuiltins.TruncateNode.notWritable(arg0Value_, arg1Value, inliningTarget__2);
                            }
                        }
                    }
                }
                // Drops to the interpreter before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Checks the cases in the order init error, doit, notWritable. For example, an OK
             * buffer that is not writable fails the first two guards and activates bit 2.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // Records the init-error case, then raises through its handler.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    // The OK and writable case builds the holder on first use.
                    if ((arg0Value_.isOK()) && arg0Value_.isWritable()) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // The closed check is inserted into the holder so that the holder adopts
                        // it.
                        BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s1_.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_TRUNCATE));
                        // A null child from the factory is refused at once rather than cached.
                        Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.checkIsClosedNode_ = checkIsClosedNode__;
                        // The child is stored before the holder is published.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // doit's bit is set after the cache store.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.TruncateNode.doit(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_IT_LOCK_, checkIsClosedNode__, INLINED_IT_RAW_TELL_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_IT_CALL_METHOD_TRUNCATE_);
                    }
                    Node inliningTarget__3 = null;
                    // An OK receiver that is not writable activates notWritable.
                    if ((arg0Value_.isOK()) && !(arg0Value_.isWritable())) {
                        inliningTarget__3 = this;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active notWritable */;
                        return BufferedIOMixinBuiltins.TruncateNode.notWritable(arg0Value_, arg1Value, inliningTarget__3);
                    }
                }
                // Reports both arguments when no case matches.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the raw builtin's node: one child argument and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.RawNode.class)
    static final class RawNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.RawNode> {

        private RawNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.RawNode> getNodeClass() {
            return BufferedIOMixinBuiltins.RawNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.RawNode createNode(Object... arguments) {
            // Only an empty array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.RawNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.RawNodeFactory.RAW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.RawNode create() {
            // A fresh node with the case inactive.
            return new RawNodeGen();
        }

        private static final RawNodeFactory RAW_NODE_FACTORY_INSTANCE = new RawNodeFactory();

        /**
         * Raw node with one case for any PBuffered. It uses no cache and no helpers, and applies
         * no isOK() guard.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.RawNode.class)
        static final class RawNodeGen extends BufferedIOMixinBuiltins.RawNode {

            /**
             * Bit 0 marks the only case as active.
             */
            @CompilationFinal private int state_0_;

            private RawNodeGen() {
            }

            /**
             * With the bit set, any PBuffered goes straight to the handler.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        // The handler gets only the receiver; no frame or inlining target is
                        // needed.
                        if ((state_0 & 0b1) != 0 /* is-active doit */) {
                            return BufferedIOMixinBuiltins.RawNode.doit(arg0Value_);
                        }
                    }
                }
                // The first call, or a non-PBuffered argument, leaves compiled code here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates the single case for a PBuffered.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The bit is set before the handler runs.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                    return BufferedIOMixinBuiltins.RawNode.doit(arg0Value_);
                }
                // A non-PBuffered argument fails with this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the finalizing builtin's node: one child argument and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.FinalizingNode> {

        private FinalizingNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.FinalizingNode> getNodeClass() {
            return BufferedIOMixinBuiltins.FinalizingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.FinalizingNode createNode(Object... arguments) {
            // Only an empty array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.FinalizingNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.FinalizingNodeFactory.FINALIZING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.FinalizingNode create() {
            // A fresh node with the case inactive.
            return new FinalizingNodeGen();
        }

        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        /**
         * Finalizing node, laid out like the raw node: one case for any PBuffered, with no cache
         * and no isOK() guard.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.FinalizingNode.class)
        static final class FinalizingNodeGen extends BufferedIOMixinBuiltins.FinalizingNode {

            /**
             * Bit 0 is the only case bit.
             */
            @CompilationFinal private int state_0_;

            private FinalizingNodeGen() {
            }

            /**
             * Fast path straight to the handler once the bit is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doit */) {
                            return BufferedIOMixinBuiltins.FinalizingNode.doit(arg0Value_);
                        }
                    }
                }
                // Leaves compiled code for the first call or an unsupported argument.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates the single case for a PBuffered receiver.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The bit is recorded before the handler runs.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                    return BufferedIOMixinBuiltins.FinalizingNode.doit(arg0Value_);
                }
                // A non-PBuffered argument is reported here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the closed builtin's node: one child argument and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.ClosedNode> getNodeClass() {
            return BufferedIOMixinBuiltins.ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.ClosedNode createNode(Object... arguments) {
            // Any non-empty array is refused.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.ClosedNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.ClosedNodeFactory.CLOSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.ClosedNode create() {
            // A fresh node with all bits zero.
            return new ClosedNodeGen();
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        /**
         * Closed node. It has no ItData holder: the inlined closed check keeps its state and child
         * slot on this node, so this node is the inlining target for both cases.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends BufferedIOMixinBuiltins.ClosedNode {

            /**
             * Handle on this node's own state_0_, which both the case bits and the helper bits
             * share.
             */
            private static final InlineSupport.StateField STATE_0_ClosedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Closed check on three bits starting at 2, so bits 2-4, above the two case bits.
             */
            private static final BufferedIONodes.IsClosedNode INLINED_IT_IS_CLOSED_NODE_ = BufferedIONodesFactory.IsClosedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.IsClosedNode.class, STATE_0_ClosedNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_isClosedNode__field1_", Node.class)));

            /**
             * Bits 0-1 are case bits (initError, doit) and bits 2-4 belong to the inlined closed
             * check.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slot of the closed check, reached only through the handle above.
             */
            @Child @UnsafeAccessedField private Node it_isClosedNode__field1_;

            private ClosedNodeGen() {
            }

            /**
             * Dispatches on the two case bits and specializes when neither fits.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masks with 0b11 instead of testing for non-zero, because bits 2-4 belong to the
                // helper and say nothing about which cases are active.
                if ((state_0 & 0b11) != 0 /* is-active initError || doit */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            if (arg0Value_.isOK()) {
                                // This node is the inlining target here, since the helper's fields
                                // are declared on it.
                                Node inliningTarget__1 = this;
                                return BufferedIOMixinBuiltins.ClosedNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_IS_CLOSED_NODE_);
                            }
                        }
                    }
                }
                // Leaves compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Picks the init error or doit for this receiver.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // Sets bit 0 before the error handler runs.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // No holder is created; the node itself serves as the inlining target.
                        inliningTarget__1 = this;
                        // Sets bit 1 without touching the helper bits in 2-4.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.ClosedNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_IS_CLOSED_NODE_);
                    }
                }
                // A non-PBuffered receiver ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the name builtin's node: one child argument and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.NameNode> getNodeClass() {
            return BufferedIOMixinBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.NameNode createNode(Object... arguments) {
            // Only the empty array yields a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.NameNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.NameNodeFactory.NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.NameNode create() {
            // A fresh node with zero state.
            return new NameNodeGen();
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        /**
         * Name node. Like the closed node, it keeps its inlined attribute-get helper on itself
         * rather than in a holder, and sends not-OK receivers to initError and OK ones to doit.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.NameNode.class)
        static final class NameNodeGen extends BufferedIOMixinBuiltins.NameNode {

            /**
             * Handle on this node's state_0_, shared by the case bits and the helper bits.
             */
            private static final InlineSupport.StateField STATE_0_NameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute-get helper on bits 2-3 with two slots.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_NameNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field2_", Node.class)));

            /**
             * Bits 0-1 are case bits and bits 2-3 belong to the attribute-get helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node it_getAttr__field1_;
            @Child @UnsafeAccessedField private Node it_getAttr__field2_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The 0b11 mask ignores the helper bits when deciding whether any case is active.
                if ((state_0 & 0b11) != 0 /* is-active initError || doit */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            if (arg0Value_.isOK()) {
                                Node inliningTarget__1 = this;
                                // This node is the inlining target, since the helper's slots are
                                // its own fields.
                                return BufferedIOMixinBuiltins.NameNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_GET_ATTR_);
                            }
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Activates the init error or doit for this receiver.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // Bit 0 is set before the error handler runs.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        inliningTarget__1 = this;
                        // Bit 1 is OR-ed in; the helper bits already present are kept.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.NameNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_GET_ATTR_);
                    }
                }
                // Non-PBuffered receivers fail here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the mode builtin's node: one child argument and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.ModeNode.class)
    static final class ModeNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.ModeNode> {

        private ModeNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.ModeNode> getNodeClass() {
            return BufferedIOMixinBuiltins.ModeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.ModeNode createNode(Object... arguments) {
            // Only an empty argument array creates a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.ModeNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.ModeNodeFactory.MODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.ModeNode create() {
            // A fresh node with all bits zero.
            return new ModeNodeGen();
        }

        private static final ModeNodeFactory MODE_NODE_FACTORY_INSTANCE = new ModeNodeFactory();

        /**
         * Mode node, laid out like the name node: an inlined attribute-get helper kept on the node
         * itself, with init-error and doit cases.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.ModeNode.class)
        static final class ModeNodeGen extends BufferedIOMixinBuiltins.ModeNode {

            /**
             * Handle on this node's own state word.
             */
            private static final InlineSupport.StateField STATE_0_ModeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute-get helper on bits 2-3 and two slots.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ModeNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field2_", Node.class)));

            /**
             * Bits 0-1 are case bits and bits 2-3 are helper bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node it_getAttr__field1_;
            @Child @UnsafeAccessedField private Node it_getAttr__field2_;

            private ModeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only the two low bits decide whether a case is active.
                if ((state_0 & 0b11) != 0 /* is-active initError || doit */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            if (!(arg0Value_.isOK())) {
                                Node inliningTarget__ = this;
                                return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            if (arg0Value_.isOK()) {
                                Node inliningTarget__1 = this;
                                // This node serves as the inlining target for the helper.
                                return BufferedIOMixinBuiltins.ModeNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_GET_ATTR_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Picks the case for an uncovered receiver.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        // The error bit goes in ahead of the handler call.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError */;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        inliningTarget__1 = this;
                        // doit is activated while the helper bits are preserved.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit */;
                        return BufferedIOMixinBuiltins.ModeNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_GET_ATTR_);
                    }
                }
                // Reports a non-PBuffered receiver.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the repr builtin's node: one child argument and no constructor arguments.
     */
    @GeneratedBy(BufferedIOMixinBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<BufferedIOMixinBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<BufferedIOMixinBuiltins.ReprNode> getNodeClass() {
            return BufferedIOMixinBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOMixinBuiltins.ReprNode createNode(Object... arguments) {
            // Any non-empty array is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOMixinBuiltins.ReprNode> getInstance() {
            // The shared factory.
            return BufferedIOMixinBuiltinsFactory.ReprNodeFactory.REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOMixinBuiltins.ReprNode create() {
            // A fresh node with no case active.
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Repr node with one case for any PBuffered and no isOK() guard. It keeps five inlined
         * helpers and one plain child on itself and passes all of them to the repr handler.
         */
        @GeneratedBy(BufferedIOMixinBuiltins.ReprNode.class)
        static final class ReprNodeGen extends BufferedIOMixinBuiltins.ReprNode {

            /**
             * Handle on state_0_, which holds the case bit and most of the helper bits.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute-lookup helper on bits 1-5 with eight slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * Type-name helper on bits 6-8 with one slot.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_ReprNode_UPDATER.subUpdater(6, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * Class-lookup helper on sixteen bits from 9, so bits 9-24, with two slots.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReprNode_UPDATER.subUpdater(9, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * A second word is needed because the builtin-object profile below takes 21 bits, and
             * only bits 26-31 of the first word remain after the raise helper at bit 25.
             */
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Builtin-object profile on bits 0-20 of state_1_ with three slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_VALUE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isValueError__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isValueError__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isValueError__field3_", Node.class)));
            /**
             * A third word for the object-repr helper, which needs more bits than the second word
             * has left.
             */
            private static final InlineSupport.StateField STATE_2_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Object-repr helper spread over two ranges: all 32 bits of state_2_ plus bits 21-29
             * of state_1_, 41 bits in all. Its slot list includes one Object-typed slot next to
             * the Node-typed ones.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_2_ReprNode_UPDATER.subUpdater(0, 32), STATE_1_ReprNode_UPDATER.subUpdater(21, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field13_", Node.class)));
            /**
             * Raise helper on a single bit, 25 of the first word, with no slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReprNode_UPDATER.subUpdater(25, 1)));

            /**
             * Bit 0 marks the repr case; bits 1-25 belong to the helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Bits 0-20 for the profile and 21-29 for part of the repr helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Used entirely by the repr helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node lookup__field1_;
            @Child @UnsafeAccessedField private Node lookup__field2_;
            @Child @UnsafeAccessedField private Node lookup__field3_;
            @Child @UnsafeAccessedField private Node lookup__field4_;
            @Child @UnsafeAccessedField private Node lookup__field5_;
            @Child @UnsafeAccessedField private Node lookup__field6_;
            @Child @UnsafeAccessedField private Node lookup__field7_;
            @Child @UnsafeAccessedField private Node lookup__field8_;
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node isValueError__field1_;
            @Child @UnsafeAccessedField private Node isValueError__field2_;
            @Child @UnsafeAccessedField private Node isValueError__field3_;
            @Child @UnsafeAccessedField private Node repr__field2_;
            @Child @UnsafeAccessedField private Node repr__field3_;
            @CompilationFinal @UnsafeAccessedField private Object repr__field4_;
            @Child @UnsafeAccessedField private Node repr__field5_;
            @Child @UnsafeAccessedField private Node repr__field6_;
            @Child @UnsafeAccessedField private Node repr__field7_;
            @Child @UnsafeAccessedField private Node repr__field8_;
            @Child @UnsafeAccessedField private Node repr__field9_;
            @Child @UnsafeAccessedField private Node repr__field10_;
            @Child @UnsafeAccessedField private Node repr__field11_;
            @Child @UnsafeAccessedField private Node repr__field12_;
            @Child @UnsafeAccessedField private Node repr__field13_;
            /**
             * Plain child for string formatting. Its non-null value is also what the fast path
             * checks before dispatching.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            /**
             * Fast path: with the case bit set and the formatting child present, any PBuffered
             * goes to the handler.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masks only bit 0, since the rest of the word belongs to the inlined helpers.
                if ((state_0 & 0b1) != 0 /* is-active repr */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        // The child is read into a local so that the check and the call use the
                        // same reference.
                        if (simpleTruffleStringFormatNode__ != null) {
                            Node inliningTarget__ = this;
                            // This node is the inlining target for all five inlined helpers.
                            return BufferedIOMixinBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_VALUE_ERROR_, INLINED_REPR_, simpleTruffleStringFormatNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return TruffleString, narrower than execute's Object, because the
             * handler's result is returned directly.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    inliningTarget__ = this;
                    // Creates and adopts the formatting child.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // A null child from the factory is refused immediately.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's creation before the store that makes it visible to the
                    // fast path.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The case bit is set after the child is stored, so the fast path finds both.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active repr */;
                    return BufferedIOMixinBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_VALUE_ERROR_, INLINED_REPR_, simpleTruffleStringFormatNode__, INLINED_RAISE_NODE_);
                }
                // A non-PBuffered receiver fails here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
