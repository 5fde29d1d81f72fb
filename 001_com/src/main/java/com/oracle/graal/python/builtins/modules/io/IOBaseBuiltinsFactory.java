/*
 * Supplies the node factories and specialized node classes behind the IOBaseBuiltins built-ins.
 * getFactories hands out one singleton NodeFactory per built-in, and each factory creates a node
 * whose execute passes its arguments to a static method of the matching IOBaseBuiltins node. Every
 * node keeps a compilation-final int state_0_. Bit 0 of it records that the node's single
 * specialization is active, while higher bits, and in some nodes state_1_ and state_2_, are split
 * into ranges owned by inlined helpers held as static singletons. A call that fails the fast-path
 * guard leaves compiled code, sets the bit and runs the same method; arguments outside the type
 * guard raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * The class has no instance members. Callers reach its nodes through getFactories or through the
 * static create methods of the nested factories, and each nested class is tied by its GeneratedBy
 * annotation to one node declared in IOBaseBuiltins.
 */
@GeneratedBy(IOBaseBuiltins.class)
public final class IOBaseBuiltinsFactory {
    /**
     * Resolved once when the class initializes and then shared. ReadlineNodeGen is the one place
     * in this class that uses it, to create a dispatched buffer-access library child the first
     * time that node specializes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list of the 22 singleton factories in a fixed order. List.of rejects
     * null elements, so every getInstance call must return its non-null singleton. The two
     * inline-helper holders, CheckClosedHelperNodeGen and CheckBoolMethodHelperNodeGen, expose
     * only an inline method and have no factory, so they are not in this list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IOBaseBuiltinsFactory.ClosedNodeFactory.getInstance(), IOBaseBuiltinsFactory.SeekableNodeFactory.getInstance(), IOBaseBuiltinsFactory.ReadableNodeFactory.getInstance(), IOBaseBuiltinsFactory.WritableNodeFactory.getInstance(), IOBaseBuiltinsFactory.CheckClosedNodeFactory.getInstance(), IOBaseBuiltinsFactory.CheckSeekableNodeFactory.getInstance(), IOBaseBuiltinsFactory.CheckReadableNodeFactory.getInstance(), IOBaseBuiltinsFactory.CheckWritableNodeFactory.getInstance(), IOBaseBuiltinsFactory.CloseNodeFactory.getInstance(), IOBaseBuiltinsFactory.FlushNodeFactory.getInstance(), IOBaseBuiltinsFactory.SeekNodeFactory.getInstance(), IOBaseBuiltinsFactory.TruncateNodeFactory.getInstance(), IOBaseBuiltinsFactory.TellNodeFactory.getInstance(), IOBaseBuiltinsFactory.EnterNodeFactory.getInstance(), IOBaseBuiltinsFactory.ExitNodeFactory.getInstance(), IOBaseBuiltinsFactory.FilenoNodeFactory.getInstance(), IOBaseBuiltinsFactory.IsattyNodeFactory.getInstance(), IOBaseBuiltinsFactory.IterNodeFactory.getInstance(), IOBaseBuiltinsFactory.NextNodeFactory.getInstance(), IOBaseBuiltinsFactory.WriteLinesNodeFactory.getInstance(), IOBaseBuiltinsFactory.ReadlineNodeFactory.getInstance(), IOBaseBuiltinsFactory.ReadlinesNodeFactory.getInstance());
    }

    /**
     * Factory for ClosedNode. It is a stateless singleton describing a node that receives one
     * evaluated value and takes no construction arguments.
     */
    @GeneratedBy(IOBaseBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<IOBaseBuiltins.ClosedNode> {
        /**
         * The single shared instance returned by getInstance. The private constructor below keeps
         * it the only instance.
         */
        private static final IOBaseBuiltinsFactory.ClosedNodeFactory ClosedNodeFactoryInstance = new IOBaseBuiltinsFactory.ClosedNodeFactory();

        private ClosedNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ClosedNode> getNodeClass() {
            return IOBaseBuiltins.ClosedNode.class;
        }

        /**
         * One entry per value that execute receives after the frame. Here that is a single value,
         * the receiver object.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty signature means the node is built with no constructor arguments, which
         * matches the zero-length check in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array. Any extra element, even a lone null, makes the
         * length non-zero and is rejected with IllegalArgumentException rather than ignored.
         */
        @Override
        public IOBaseBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private accessor that getFactories uses to collect this singleton.
         */
        static NodeFactory<IOBaseBuiltins.ClosedNode> getInstance() {
            return IOBaseBuiltinsFactory.ClosedNodeFactory.ClosedNodeFactoryInstance;
        }

        /**
         * Each call builds a fresh node with state_0_ at zero, so its first execute always goes
         * through executeAndSpecialize. The NeverDefault annotation declares that the result is
         * never null.
         */
        @NeverDefault
        public static IOBaseBuiltins.ClosedNode create() {
            return new IOBaseBuiltinsFactory.ClosedNodeFactory.ClosedNodeGen();
        }

        /**
         * ClosedNode with one specialization, taken for any PythonObject receiver. It passes a
         * shared inlined attribute-lookup node to ClosedNode.closed.
         */
        @GeneratedBy(IOBaseBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends IOBaseBuiltins.ClosedNode {
            /**
             * Bit 0 marks the PythonObject specialization as active, and bits 1 to 5 belong to the
             * inlined lookup node. The field is compilation-final, so compiled code folds its
             * value and every write has to happen after deoptimizing.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * The first of eight child slots reserved for the inlined PyObjectLookupAttr. The
             * shared INLINED_LOOKUP_ reads and writes these slots on this node through
             * reference-field handles built from the field names, so the names must stay as they
             * are.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field8_;
            /**
             * Handle onto this node's state_0_ field, created by name through
             * MethodHandles.lookup. Renaming the field would make class initialization fail.
             */
            private static final InlineSupport.StateField CLOSEDNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One lookup node shared by every ClosedNodeGen instance. It owns 5 state bits
             * starting at bit 1, so bits 1 to 5, plus the eight lookup fields. It holds no
             * per-node data itself, so each call passes this node as the inlining target to reach
             * the right fields.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, CLOSEDNODE_STATE_0_UPDATER_.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

            private ClosedNodeGen() {
            }

            /**
             * Fast path: once bit 0 is set and the receiver is a PythonObject, the call goes
             * straight to ClosedNode.closed with this node as the inlining target. Any other
             * combination drops to the interpreter.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    // The inlining target is this host node, because the lookup helper's state and
                    // children live in this node's fields.
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.ClosedNode.closed(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_);
                }
                // Invalidates compiled code before state_0_ changes, because compiled code has
                // treated the compilation-final state as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path, run in the interpreter. For a PythonObject it activates the
             * specialization and calls the same method. It returns a boolean, which execute boxes
             * into its Object result.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // Clears bit 0 and then sets it, leaving the lookup helper's bits 1 to 5
                    // untouched. For example, state 0b1010 becomes 0b1011.
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.ClosedNode.closed(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_);
                }
                // A receiver that is not a PythonObject cannot be handled. The exception carries
                // the value, and null for the child-node array because this node has no evaluated
                // children.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for SeekableNode, with the same zero-argument creation contract and single evaluated
     * receiver as the other one-argument factories.
     */
    @GeneratedBy(IOBaseBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<IOBaseBuiltins.SeekableNode> {
        private static final IOBaseBuiltinsFactory.SeekableNodeFactory SeekableNodeFactoryInstance = new IOBaseBuiltinsFactory.SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.SeekableNode> getNodeClass() {
            return IOBaseBuiltins.SeekableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.SeekableNode> getInstance() {
            return IOBaseBuiltinsFactory.SeekableNodeFactory.SeekableNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.SeekableNode create() {
            return new IOBaseBuiltinsFactory.SeekableNodeFactory.SeekableNodeGen();
        }

        /**
         * SeekableNode with no inlined helpers. SeekableNode.seekable receives only the receiver,
         * so neither a frame nor an inlining target is passed to it.
         */
        @GeneratedBy(IOBaseBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends IOBaseBuiltins.SeekableNode {
            /**
             * Only bit 0 is used, so any non-zero value means the specialization is active.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Tests the whole state against zero instead of masking bit 0. This is equivalent
                // here because no other bit is ever set.
                if (state_0 != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    return IOBaseBuiltins.SeekableNode.seekable(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Takes no frame because seekable does not need one. It returns the boolean result for
             * a PythonObject receiver.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    // A plain OR is enough because there are no helper bits to preserve.
                    state_0 = state_0_ = state_0 | 0b1;
                    return IOBaseBuiltins.SeekableNode.seekable(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for ReadableNode. Apart from the target class, it has the same structure as
     * SeekableNodeFactory.
     */
    @GeneratedBy(IOBaseBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<IOBaseBuiltins.ReadableNode> {
        private static final IOBaseBuiltinsFactory.ReadableNodeFactory ReadableNodeFactoryInstance = new IOBaseBuiltinsFactory.ReadableNodeFactory();

        private ReadableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ReadableNode> getNodeClass() {
            return IOBaseBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.ReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.ReadableNode> getInstance() {
            return IOBaseBuiltinsFactory.ReadableNodeFactory.ReadableNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.ReadableNode create() {
            return new IOBaseBuiltinsFactory.ReadableNodeFactory.ReadableNodeGen();
        }

        /**
         * Same one-bit layout as SeekableNodeGen. It delegates to ReadableNode.readable with just
         * the receiver.
         */
        @GeneratedBy(IOBaseBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends IOBaseBuiltins.ReadableNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs the activation bit and a PythonObject receiver. A later
                // receiver of another type reaches executeAndSpecialize and throws, because no
                // other specialization exists.
                if (state_0 != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    return IOBaseBuiltins.ReadableNode.readable(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    // The bit is never cleared once set, so after the first PythonObject receiver
                    // the fast path stays in use for every later PythonObject.
                    state_0 = state_0_ = state_0 | 0b1;
                    return IOBaseBuiltins.ReadableNode.readable(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for WritableNode, again with one evaluated receiver and no construction arguments.
     */
    @GeneratedBy(IOBaseBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<IOBaseBuiltins.WritableNode> {
        private static final IOBaseBuiltinsFactory.WritableNodeFactory WritableNodeFactoryInstance = new IOBaseBuiltinsFactory.WritableNodeFactory();

        private WritableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.WritableNode> getNodeClass() {
            return IOBaseBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.WritableNode> getInstance() {
            return IOBaseBuiltinsFactory.WritableNodeFactory.WritableNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.WritableNode create() {
            return new IOBaseBuiltinsFactory.WritableNodeFactory.WritableNodeGen();
        }

        /**
         * One-bit node that delegates to WritableNode.writable and keeps no child nodes.
         */
        @GeneratedBy(IOBaseBuiltins.WritableNode.class)
        static final class WritableNodeGen extends IOBaseBuiltins.WritableNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    return IOBaseBuiltins.WritableNode.writable(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return IOBaseBuiltins.WritableNode.writable(arg0Value_);
                }
                // Both execute and this method reach the throw for a receiver that is not a
                // PythonObject, so the failure repeats on every such call, not just the first.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Holder for the inlined form of CheckClosedHelperNode. It has no factory, because host nodes
     * embed the helper through inline instead of creating it as a standalone node.
     */
    @GeneratedBy(IOBaseBuiltins.CheckClosedHelperNode.class)
    static final class CheckClosedHelperNodeGen {
        /**
         * RequiredFields fixes what a host must supply, in order: 4 state bits and three Node
         * reference fields. CheckClosedNodeGen, EnterNodeGen, IsattyNodeGen, IterNodeGen and
         * WriteLinesNodeGen each pass a 4-bit sub-updater starting at bit 1 and three fields of
         * their own.
         */
        @NeverDefault
        public static IOBaseBuiltins.CheckClosedHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CheckClosedHelperNodeGen.Inlined(target);
        }

        /**
         * A shared, unadoptable instance that is never inserted into a tree and never replaced. It
         * keeps only field handles, so all per-host state is read and written through the
         * inliningTarget argument.
         */
        @GeneratedBy(IOBaseBuiltins.CheckClosedHelperNode.class)
        @DenyReplace
        private static final class Inlined extends IOBaseBuiltins.CheckClosedHelperNode implements UnadoptableNode {
            /**
             * Handles onto the host's first two reference slots, which are handed to the inlined
             * PyObjectGetAttr.
             */
            private final InlineSupport.ReferenceField<Node> getAttr__field1_;
            private final InlineSupport.ReferenceField<Node> getAttr__field2_;
            /**
             * Handle onto the host's third slot. That slot caches a real PyObjectIsTrueNode child,
             * created the first time the helper runs on that host.
             */
            private final InlineSupport.ReferenceField<PyObjectIsTrueNode> isTrueNode_;
            private final PyObjectGetAttr getAttr_;
            private final PRaiseNode raiseNode_;
            /**
             * View of the host's 4 bits. Helper bit 0 records that the truth node is cached, bits
             * 1 and 2 belong to getAttr, and bit 3 belongs to the raise node.
             */
            private final InlineSupport.StateField state_0_;

            /**
             * Builds the handles from the target in the order RequiredFields declares: the state
             * at index 0, then references 1 to 3. The nested helpers get sub-ranges of the same 4
             * bits, so they never overlap.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IOBaseBuiltins.CheckClosedHelperNode.class);
                state_0_ = target.getState(0, 4);
                getAttr__field1_ = target.getReference(1, Node.class);
                getAttr__field2_ = target.getReference(2, Node.class);
                isTrueNode_ = target.getReference(3, PyObjectIsTrueNode.class);
                // subUpdater(1, 2) gives getAttr bits 1 and 2 of this helper's range. On a
                // CheckClosedNodeGen host, whose helper range starts at bit 1, those are bits 2
                // and 3 of state_0_.
                getAttr_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, state_0_.subUpdater(1, 2), getAttr__field1_, getAttr__field2_));
                // The raise node gets helper bit 3, the last bit of the range, which is bit 4 of
                // state_0_ on a CheckClosedNodeGen host.
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(3, 1)));
            }

            /**
             * Fast path: requires the activation bit and a non-null truth node read from the host.
             * Only then does it call doIt with the shared getAttr and raise helpers.
             */
            @Override
            PNone execute(VirtualFrame frameValue, Node inliningTarget, PythonObject self) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    PyObjectIsTrueNode isTrueNode__ = this.isTrueNode_.get(inliningTarget);
                    // The cached node is re-read from the host and null-checked before use. A null
                    // value sends the call to executeAndSpecialize, which fills the slot.
                    if (isTrueNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getAttr__field1_, getAttr__field2_, state_0_);
                        return doIt(frameValue, inliningTarget, self, getAttr_, isTrueNode__, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, self);
            }

            /**
             * Creates the truth node and adopts it under the host through insert, so the node
             * becomes a child of the host rather than of this shared, unadoptable helper.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PythonObject self) {
                int state_0 = state_0_.get(inliningTarget);
                PyObjectIsTrueNode isTrueNode__ = inliningTarget.insert((PyObjectIsTrueNode.create()));
                // Fails at once if create returned null, since a null cache would look the same as
                // the empty slot that execute tests for.
                Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the new node's construction before its publication, so a thread running
                // the fast path never sees a partly built node through the reference slot.
                VarHandle.storeStoreFence();
                this.isTrueNode_.set(inliningTarget, isTrueNode__);
                // The bit is set only after the slot is stored, so a set bit means the slot has
                // already been filled.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getAttr__field1_, getAttr__field2_, state_0_);
                return doIt(frameValue, inliningTarget, self, getAttr_, isTrueNode__, raiseNode_);
            }
        }
    }

    /**
     * Factory for CheckClosedNode, a one-argument built-in whose node embeds the inlined
     * closed-check helper.
     */
    @GeneratedBy(IOBaseBuiltins.CheckClosedNode.class)
    static final class CheckClosedNodeFactory implements NodeFactory<IOBaseBuiltins.CheckClosedNode> {
        private static final IOBaseBuiltinsFactory.CheckClosedNodeFactory CheckClosedNodeFactoryInstance = new IOBaseBuiltinsFactory.CheckClosedNodeFactory();

        private CheckClosedNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckClosedNode> getNodeClass() {
            return IOBaseBuiltins.CheckClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.CheckClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.CheckClosedNode> getInstance() {
            return IOBaseBuiltinsFactory.CheckClosedNodeFactory.CheckClosedNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckClosedNode create() {
            return new IOBaseBuiltinsFactory.CheckClosedNodeFactory.CheckClosedNodeGen();
        }

        /**
         * Host for the inlined CheckClosedHelperNode. Bit 0 of state_0_ is the host's own
         * activation flag, while bits 1 to 4 and the three helper fields belong to the helper.
         */
        @GeneratedBy(IOBaseBuiltins.CheckClosedNode.class)
        static final class CheckClosedNodeGen extends IOBaseBuiltins.CheckClosedNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Three reference slots, matching the three Node fields that the helper's
             * RequiredFields demands. The helper's third slot ends up holding its cached truth
             * node.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field3_;
            /**
             * Handle onto state_0_, bound by name. The helper's 4-bit range below is taken from
             * it.
             */
            private static final InlineSupport.StateField CHECKCLOSEDNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared helper instance whose state range starts at bit 1 and spans 4 bits, ending at
             * bit 4, so it never overlaps the host's bit 0.
             */
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_HELPER_ = CheckClosedHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, CHECKCLOSEDNODE_STATE_0_UPDATER_.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class)));

            private CheckClosedNodeGen() {
            }

            /**
             * The fast path calls doCheckClosed, inherited from CheckClosedNode, and passes the
             * helper with this node as the inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return doCheckClosed(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns Object because doCheckClosed's result flows back unchanged. The only guard
             * is the PythonObject type check; the helper initializes itself later, inside its own
             * execute.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // Keeps helper bits 1 to 4 while setting bit 0, so helper state built up by
                    // earlier calls survives.
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return doCheckClosed(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Holder for the inlined CheckBoolMethodHelperNode. CheckSeekableNodeGen, CheckReadableNodeGen
     * and CheckWritableNodeGen embed it through their twelve helper fields.
     */
    @GeneratedBy(IOBaseBuiltins.CheckBoolMethodHelperNode.class)
    static final class CheckBoolMethodHelperNodeGen {
        /**
         * Requires 12 state bits and 12 Node reference slots from the host: eleven for the
         * method-call node and one for a cached IsNode.
         */
        @NeverDefault
        public static IOBaseBuiltins.CheckBoolMethodHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CheckBoolMethodHelperNodeGen.Inlined(target);
        }

        /**
         * Shared across all hosts, like the closed-check helper. Its execute takes the receiver, a
         * method name and a check string, and returns the boolean produced by doIt.
         */
        @GeneratedBy(IOBaseBuiltins.CheckBoolMethodHelperNode.class)
        @DenyReplace
        private static final class Inlined extends IOBaseBuiltins.CheckBoolMethodHelperNode implements UnadoptableNode {
            /**
             * Eleven handles onto host slots 1 to 11, all handed to the inlined
             * PyObjectCallMethodObjArgs.
             */
            private final InlineSupport.ReferenceField<Node> callMethod__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field2_;
            private final InlineSupport.ReferenceField<Node> callMethod__field3_;
            private final InlineSupport.ReferenceField<Node> callMethod__field4_;
            private final InlineSupport.ReferenceField<Node> callMethod__field5_;
            private final InlineSupport.ReferenceField<Node> callMethod__field6_;
            private final InlineSupport.ReferenceField<Node> callMethod__field7_;
            private final InlineSupport.ReferenceField<Node> callMethod__field8_;
            private final InlineSupport.ReferenceField<Node> callMethod__field9_;
            private final InlineSupport.ReferenceField<Node> callMethod__field10_;
            private final InlineSupport.ReferenceField<Node> callMethod__field11_;
            /**
             * Handle onto host slot 12, which caches an IsNode created on first use.
             */
            private final InlineSupport.ReferenceField<IsNode> isNode_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final PRaiseNode raiseNode_;
            /**
             * View of the host's 12 bits. Bit 0 marks the IsNode as cached, bits 1 to 10 belong to
             * the call-method node, and bit 11 belongs to the raise node.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IOBaseBuiltins.CheckBoolMethodHelperNode.class);
                // The state comes first, at index 0 with width 12, and the references follow at
                // indices 1 to 12 in declaration order. A host must therefore pass its fields in
                // that same order.
                state_0_ = target.getState(0, 12);
                callMethod__field1_ = target.getReference(1, Node.class);
                callMethod__field2_ = target.getReference(2, Node.class);
                callMethod__field3_ = target.getReference(3, Node.class);
                callMethod__field4_ = target.getReference(4, Node.class);
                callMethod__field5_ = target.getReference(5, Node.class);
                callMethod__field6_ = target.getReference(6, Node.class);
                callMethod__field7_ = target.getReference(7, Node.class);
                callMethod__field8_ = target.getReference(8, Node.class);
                callMethod__field9_ = target.getReference(9, Node.class);
                callMethod__field10_ = target.getReference(10, Node.class);
                callMethod__field11_ = target.getReference(11, Node.class);
                isNode_ = target.getReference(12, IsNode.class);
                // Ten bits starting at helper bit 1 go to the call node. On a CheckSeekableNodeGen
                // host, whose helper range starts at bit 1, these are bits 2 to 11 of state_0_.
                callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(1, 10), callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_));
                // The raise node gets helper bit 11. On the check-seekable, check-readable and
                // check-writable hosts that is bit 12 of state_0_, the last of their 13 used bits.
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(11, 1)));
            }

            @Override
            boolean execute(VirtualFrame frameValue, Node inliningTarget, Object file, TruffleString methodName, TruffleString check) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    IsNode isNode__ = this.isNode_.get(inliningTarget);
                    if (isNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_);
                        return doIt(frameValue, inliningTarget, file, methodName, check, callMethod_, isNode__, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, file, methodName, check);
            }

            /**
             * Slow path: creates the IsNode, publishes it in slot 12 and then sets bit 0. It ends
             * with the same doIt call as the fast path.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object file, TruffleString methodName, TruffleString check) {
                int state_0 = state_0_.get(inliningTarget);
                // Inserted under the host node rather than this shared helper, so the IsNode is
                // adopted into the host's tree.
                IsNode isNode__ = inliningTarget.insert((IsNode.create()));
                Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Store-store fence, so the IsNode's fields are visible before the slot that
                // publishes it. The state bit is written only after the slot.
                VarHandle.storeStoreFence();
                this.isNode_.set(inliningTarget, isNode__);
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_);
                return doIt(frameValue, inliningTarget, file, methodName, check, callMethod_, isNode__, raiseNode_);
            }
        }
    }

    /**
     * Factory for CheckSeekableNode: no construction arguments and one evaluated receiver, like
     * the other check factories.
     */
    @GeneratedBy(IOBaseBuiltins.CheckSeekableNode.class)
    static final class CheckSeekableNodeFactory implements NodeFactory<IOBaseBuiltins.CheckSeekableNode> {
        private static final IOBaseBuiltinsFactory.CheckSeekableNodeFactory CheckSeekableNodeFactoryInstance = new IOBaseBuiltinsFactory.CheckSeekableNodeFactory();

        private CheckSeekableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckSeekableNode> getNodeClass() {
            return IOBaseBuiltins.CheckSeekableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.CheckSeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.CheckSeekableNode> getInstance() {
            return IOBaseBuiltinsFactory.CheckSeekableNodeFactory.CheckSeekableNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckSeekableNode create() {
            return new IOBaseBuiltinsFactory.CheckSeekableNodeFactory.CheckSeekableNodeGen();
        }

        /**
         * Host node that gives the inlined boolean-method helper 12 state bits, bits 1 to 12, and
         * twelve slots. Bit 0 is the host's own activation flag, so state_0_ uses 13 bits in all.
         */
        @GeneratedBy(IOBaseBuiltins.CheckSeekableNode.class)
        static final class CheckSeekableNodeGen extends IOBaseBuiltins.CheckSeekableNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * The first of twelve slots, in the order the helper expects: the first eleven serve
             * its call-method node and the twelfth holds its cached IsNode.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field11_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field12_;
            private static final InlineSupport.StateField CHECKSEEKABLENODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper bound to this class's fields. Because it is static, all CheckSeekableNodeGen
             * instances use the same object and differ only in the inlining target passed in.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_HELPER_ = CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, CHECKSEEKABLENODE_STATE_0_UPDATER_.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field12_", Node.class)));

            private CheckSeekableNodeGen() {
            }

            /**
             * Delegates to doCheckSeekable, inherited from CheckSeekableNode, together with the
             * helper. No other receiver type has a specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return doCheckSeekable(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // Clears and sets only bit 0, so the helper's bits 1 to 12 keep whatever the
                    // helper cached before.
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return doCheckSeekable(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for CheckReadableNode, laid out exactly like CheckSeekableNodeFactory.
     */
    @GeneratedBy(IOBaseBuiltins.CheckReadableNode.class)
    static final class CheckReadableNodeFactory implements NodeFactory<IOBaseBuiltins.CheckReadableNode> {
        private static final IOBaseBuiltinsFactory.CheckReadableNodeFactory CheckReadableNodeFactoryInstance = new IOBaseBuiltinsFactory.CheckReadableNodeFactory();

        private CheckReadableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckReadableNode> getNodeClass() {
            return IOBaseBuiltins.CheckReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.CheckReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.CheckReadableNode> getInstance() {
            return IOBaseBuiltinsFactory.CheckReadableNodeFactory.CheckReadableNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckReadableNode create() {
            return new IOBaseBuiltinsFactory.CheckReadableNodeFactory.CheckReadableNodeGen();
        }

        /**
         * Same 13-bit layout as CheckSeekableNodeGen: bit 0 for the specialization and bits 1 to
         * 12 for the helper.
         */
        @GeneratedBy(IOBaseBuiltins.CheckReadableNode.class)
        static final class CheckReadableNodeGen extends IOBaseBuiltins.CheckReadableNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field11_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field12_;
            private static final InlineSupport.StateField CHECKREADABLENODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * This class's own static helper instance, separate from CheckSeekableNodeGen's,
             * because its field handles point into this class's fields.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_HELPER_ = CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, CHECKREADABLENODE_STATE_0_UPDATER_.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field12_", Node.class)));

            private CheckReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return doCheckReadable(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns the boolean from doCheckReadable for a PythonObject receiver. Any other
             * receiver raises UnsupportedSpecializationException with no child nodes listed.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return doCheckReadable(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for CheckWritableNode. Its node shares the check-readable layout and differs only in
     * the method it delegates to.
     */
    @GeneratedBy(IOBaseBuiltins.CheckWritableNode.class)
    static final class CheckWritableNodeFactory implements NodeFactory<IOBaseBuiltins.CheckWritableNode> {
        private static final IOBaseBuiltinsFactory.CheckWritableNodeFactory CheckWritableNodeFactoryInstance = new IOBaseBuiltinsFactory.CheckWritableNodeFactory();

        private CheckWritableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckWritableNode> getNodeClass() {
            return IOBaseBuiltins.CheckWritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.CheckWritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.CheckWritableNode> getInstance() {
            return IOBaseBuiltinsFactory.CheckWritableNodeFactory.CheckWritableNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckWritableNode create() {
            return new IOBaseBuiltinsFactory.CheckWritableNodeFactory.CheckWritableNodeGen();
        }

        /**
         * Host for the boolean-method helper, delegating to doCheckWritable.
         */
        @GeneratedBy(IOBaseBuiltins.CheckWritableNode.class)
        static final class CheckWritableNodeGen extends IOBaseBuiltins.CheckWritableNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field11_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node helper__field12_;
            private static final InlineSupport.StateField CHECKWRITABLENODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper bound through handles to this class's fields helper__field1_ to
             * helper__field12_. The names in the strings must match the declared fields, or class
             * initialization fails.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_HELPER_ = CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, CHECKWRITABLENODE_STATE_0_UPDATER_.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field12_", Node.class)));

            private CheckWritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return doCheckWritable(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * The only slow-path guard is the receiver type. Helper initialization happens later,
             * inside the helper's own execute.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return doCheckWritable(frameValue, arg0Value_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for CloseNode. Its node carries the largest set of inlined helpers in this class.
     */
    @GeneratedBy(IOBaseBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<IOBaseBuiltins.CloseNode> {
        private static final IOBaseBuiltinsFactory.CloseNodeFactory CloseNodeFactoryInstance = new IOBaseBuiltinsFactory.CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CloseNode> getNodeClass() {
            return IOBaseBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.CloseNode> getInstance() {
            return IOBaseBuiltinsFactory.CloseNodeFactory.CloseNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.CloseNode create() {
            return new IOBaseBuiltinsFactory.CloseNodeFactory.CloseNodeGen();
        }

        /**
         * CloseNode host with five inlined helpers spread over three state words. The call-method
         * node, attribute lookup, branch profile and exception chaining live in state_0_, and
         * attribute setting lives in state_1_ and state_2_.
         */
        @GeneratedBy(IOBaseBuiltins.CloseNode.class)
        static final class CloseNodeGen extends IOBaseBuiltins.CloseNode {
            /**
             * state_0_ layout: bit 0 activation, bits 1 to 10 call method, bits 11 to 15 lookup,
             * bit 16 error profile and bits 17 to 20 chaining, 21 bits in all.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * First of eleven slots for the inlined PyObjectCallMethodObjArgs.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field11_;
            /**
             * First of eight slots for the inlined PyObjectLookupAttr, which follow the
             * call-method slots.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field8_;
            /**
             * state_1_ and state_2_ belong entirely to the attribute-setting helper. It uses 27
             * bits of state_1_ and 14 of state_2_, more than the 11 bits left free in state_0_.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            /**
             * The attribute-setting slots are numbered from 2. In the inline target below, the two
             * state sub-updaters come first, followed by these eleven reference fields.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field3_;
            /**
             * Unlike its neighbours, this slot is typed Object and compilation-final instead of
             * being a child. Whatever the helper caches here is therefore not adopted as a node.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private Object setAttributeNode__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field11_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node setAttributeNode__field12_;
            /**
             * Single slot for the inlined PyErrChainExceptions.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node chainExceptions__field1_;
            private static final InlineSupport.StateField CLOSENODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Call-method helper: 10 bits starting at bit 1, plus its eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSENODE_STATE_0_UPDATER_.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Lookup helper: 5 bits starting at bit 11, so bits 11 to 15, plus eight slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, CLOSENODE_STATE_0_UPDATER_.subUpdater(11, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            private static final InlineSupport.StateField CLOSENODE_STATE_1_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField CLOSENODE_STATE_2_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Attribute setter with two state ranges, state_1_ bits 0 to 26 and state_2_ bits 0 to
             * 13, followed by the eleven setAttributeNode fields in numeric order.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, CLOSENODE_STATE_1_UPDATER_.subUpdater(0, 27), CLOSENODE_STATE_2_UPDATER_.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field12_", Node.class)));
            /**
             * Branch profile on bit 16. It records whether its branch in close has ever been
             * reached, so compiled code can leave that branch out until it is.
             */
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CLOSENODE_STATE_0_UPDATER_.subUpdater(16, 1)));
            /**
             * Chaining helper on bits 17 to 20, with one slot.
             */
            private static final PyErrChainExceptions INLINED_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class, CLOSENODE_STATE_0_UPDATER_.subUpdater(17, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chainExceptions__field1_", Node.class)));

            private CloseNodeGen() {
            }

            /**
             * The fast path hands all five helpers to CloseNode.close. Each helper initializes
             * lazily inside that call, through this node's fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_LOOKUP_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_ERROR_PROFILE_, INLINED_CHAIN_EXCEPTIONS_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return PNone, the type that close yields. Activation only sets bit 0 and
             * caches nothing here.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // The 0xfffffffe mask keeps bits 1 to 20 intact, and state_1_ and state_2_ are
                    // not touched at all.
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_LOOKUP_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_ERROR_PROFILE_, INLINED_CHAIN_EXCEPTIONS_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for FlushNode, with one evaluated receiver.
     */
    @GeneratedBy(IOBaseBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<IOBaseBuiltins.FlushNode> {
        private static final IOBaseBuiltinsFactory.FlushNodeFactory FlushNodeFactoryInstance = new IOBaseBuiltinsFactory.FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.FlushNode> getNodeClass() {
            return IOBaseBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.FlushNode> getInstance() {
            return IOBaseBuiltinsFactory.FlushNodeFactory.FlushNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.FlushNode create() {
            return new IOBaseBuiltinsFactory.FlushNodeFactory.FlushNodeGen();
        }

        /**
         * Host with an inlined attribute lookup on bits 1 to 5 and a raise node on bit 6.
         */
        @GeneratedBy(IOBaseBuiltins.FlushNode.class)
        static final class FlushNodeGen extends IOBaseBuiltins.FlushNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookup__field8_;
            private static final InlineSupport.StateField FLUSHNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FLUSHNODE_STATE_0_UPDATER_.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The raise node sits right after the lookup range, at bit 6, so state_0_ uses bits 0
             * to 6.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FLUSHNODE_STATE_0_UPDATER_.subUpdater(6, 1)));

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.FlushNode.flush(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns the PNone from FlushNode.flush. A receiver that is not a PythonObject throws
             * instead.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.FlushNode.flush(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for SeekNode, whose node takes three evaluated arguments.
     */
    @GeneratedBy(IOBaseBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<IOBaseBuiltins.SeekNode> {
        private static final IOBaseBuiltinsFactory.SeekNodeFactory SeekNodeFactoryInstance = new IOBaseBuiltinsFactory.SeekNodeFactory();

        private SeekNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.SeekNode> getNodeClass() {
            return IOBaseBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, because execute receives three values: the receiver and two further
            // arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.SeekNode> getInstance() {
            return IOBaseBuiltinsFactory.SeekNodeFactory.SeekNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.SeekNode create() {
            return new IOBaseBuiltinsFactory.SeekNodeFactory.SeekNodeGen();
        }

        /**
         * Host with only an inlined raise node, at bit 1. Only the first argument is type-guarded;
         * the other two pass through as Object.
         */
        @GeneratedBy(IOBaseBuiltins.SeekNode.class)
        static final class SeekNodeGen extends IOBaseBuiltins.SeekNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            private static final InlineSupport.StateField SEEKNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SEEKNODE_STATE_0_UPDATER_.subUpdater(1, 1)));

            private SeekNodeGen() {
            }

            /**
             * The second and third arguments go untouched to SeekNode.seek, which takes no frame.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.SeekNode.seek(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.SeekNode.seek(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // The exception reports all three values, even though only the first argument is
                // checked by the guard.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for TruncateNode, which reads its argument through a ReadArgumentNode child instead
     * of receiving it from its caller.
     */
    @GeneratedBy(IOBaseBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<IOBaseBuiltins.TruncateNode> {
        private static final IOBaseBuiltinsFactory.TruncateNodeFactory TruncateNodeFactoryInstance = new IOBaseBuiltinsFactory.TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.TruncateNode> getNodeClass() {
            return IOBaseBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single ReadArgumentNode entry: the node evaluates this child itself, inside
            // execute.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction signature, which takes a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public IOBaseBuiltins.TruncateNode createNode(Object... arguments) {
            // Accepts exactly one element that is null or a ReadArgumentNode array. The explicit
            // null test is needed because instanceof is false for null, while casting null
            // succeeds.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.TruncateNode> getInstance() {
            return IOBaseBuiltinsFactory.TruncateNodeFactory.TruncateNodeFactoryInstance;
        }

        /**
         * Builds the node from the argument array, of which the constructor keeps only the first
         * entry.
         */
        @NeverDefault
        public static IOBaseBuiltins.TruncateNode create(ReadArgumentNode[] arguments) {
            return new IOBaseBuiltinsFactory.TruncateNodeFactory.TruncateNodeGen(arguments);
        }

        /**
         * Host holding one argument child and an inlined raise node at bit 1.
         */
        @GeneratedBy(IOBaseBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends IOBaseBuiltins.TruncateNode {
            /**
             * Child that execute evaluates on every call. The Child annotation adopts it as this
             * node's child.
             */
            @Node.Child
            private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            private static final InlineSupport.StateField TRUNCATENODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TRUNCATENODE_STATE_0_UPDATER_.subUpdater(1, 1)));

            private TruncateNodeGen(ReadArgumentNode[] arguments) {
                // Keeps only the first array element. A null or empty array leaves the child null,
                // and any further elements are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated before the state test, so it runs once per call on
                // either path, and the slow path receives the value already computed.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonObject) {
                    PythonObject arguments0Value__ = (PythonObject) arguments0Value_;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.TruncateNode.truncate(arguments0Value__, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonObject) {
                    PythonObject arguments0Value_ = (PythonObject) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.TruncateNode.truncate(arguments0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Reports the argument child together with its value, so the error can point at
                // the node that produced the value.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Factory for TellNode, with one evaluated receiver.
     */
    @GeneratedBy(IOBaseBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<IOBaseBuiltins.TellNode> {
        private static final IOBaseBuiltinsFactory.TellNodeFactory TellNodeFactoryInstance = new IOBaseBuiltinsFactory.TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.TellNode> getNodeClass() {
            return IOBaseBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.TellNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.TellNode> getInstance() {
            return IOBaseBuiltinsFactory.TellNodeFactory.TellNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.TellNode create() {
            return new IOBaseBuiltinsFactory.TellNodeFactory.TellNodeGen();
        }

        /**
         * Host with an inlined call-method node on bits 1 to 10 and eleven slots.
         */
        @GeneratedBy(IOBaseBuiltins.TellNode.class)
        static final class TellNodeGen extends IOBaseBuiltins.TellNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field11_;
            private static final InlineSupport.StateField TELLNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Call-method helper on state_0_ bits 1 to 10. Together with bit 0, the node uses 11
             * bits.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELLNODE_STATE_0_UPDATER_.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            private TellNodeGen() {
            }

            /**
             * Delegates to TellNode.tell with the call-method helper, which is the only helper
             * this node has.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for EnterNode, with one evaluated receiver.
     */
    @GeneratedBy(IOBaseBuiltins.EnterNode.class)
    static final class EnterNodeFactory implements NodeFactory<IOBaseBuiltins.EnterNode> {
        private static final IOBaseBuiltinsFactory.EnterNodeFactory EnterNodeFactoryInstance = new IOBaseBuiltinsFactory.EnterNodeFactory();

        private EnterNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.EnterNode> getNodeClass() {
            return IOBaseBuiltins.EnterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.EnterNode> getInstance() {
            return IOBaseBuiltinsFactory.EnterNodeFactory.EnterNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.EnterNode create() {
            return new IOBaseBuiltinsFactory.EnterNodeFactory.EnterNodeGen();
        }

        /**
         * Embeds the closed-check helper on bits 1 to 4, the same layout as CheckClosedNodeGen.
         */
        @GeneratedBy(IOBaseBuiltins.EnterNode.class)
        static final class EnterNodeGen extends IOBaseBuiltins.EnterNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field3_;
            private static final InlineSupport.StateField ENTERNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Separate static helper bound to this class's checkClosedNode fields, so it shares no
             * state with other hosts of the same helper.
             */
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, ENTERNODE_STATE_0_UPDATER_.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class)));

            private EnterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.EnterNode.enter(frameValue, arg0Value_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns the PythonObject that EnterNode.enter yields. The cast guard is the only
             * precondition.
             */
            private PythonObject executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.EnterNode.enter(frameValue, arg0Value_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for ExitNode. Like TruncateNodeFactory, it is built from a ReadArgumentNode array.
     */
    @GeneratedBy(IOBaseBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<IOBaseBuiltins.ExitNode> {
        private static final IOBaseBuiltinsFactory.ExitNodeFactory ExitNodeFactoryInstance = new IOBaseBuiltinsFactory.ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ExitNode> getNodeClass() {
            return IOBaseBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public IOBaseBuiltins.ExitNode createNode(Object... arguments) {
            // Same one-element contract as the truncate factory: a null or a ReadArgumentNode
            // array, and nothing else.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.ExitNode> getInstance() {
            return IOBaseBuiltinsFactory.ExitNodeFactory.ExitNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.ExitNode create(ReadArgumentNode[] arguments) {
            return new IOBaseBuiltinsFactory.ExitNodeFactory.ExitNodeGen(arguments);
        }

        /**
         * Host with one argument child and an inlined call-method node on bits 1 to 10.
         */
        @GeneratedBy(IOBaseBuiltins.ExitNode.class)
        static final class ExitNodeGen extends IOBaseBuiltins.ExitNode {
            @Node.Child
            private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field11_;
            private static final InlineSupport.StateField EXITNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, EXITNODE_STATE_0_UPDATER_.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            private ExitNodeGen(ReadArgumentNode[] arguments) {
                // Only the first ReadArgumentNode is kept, so the node evaluates a single
                // argument.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Evaluated on every call before the state check. Its value alone decides which
                // path runs.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonObject) {
                    PythonObject arguments0Value__ = (PythonObject) arguments0Value_;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.ExitNode.exit(frameValue, arguments0Value__, inliningTarget__, INLINED_CALL_METHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonObject) {
                    PythonObject arguments0Value_ = (PythonObject) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.ExitNode.exit(frameValue, arguments0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // Names the argument child in the exception, as TruncateNodeGen does.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Factory for FilenoNode, with one evaluated receiver.
     */
    @GeneratedBy(IOBaseBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<IOBaseBuiltins.FilenoNode> {
        private static final IOBaseBuiltinsFactory.FilenoNodeFactory FilenoNodeFactoryInstance = new IOBaseBuiltinsFactory.FilenoNodeFactory();

        private FilenoNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.FilenoNode> getNodeClass() {
            return IOBaseBuiltins.FilenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.FilenoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.FilenoNode> getInstance() {
            return IOBaseBuiltinsFactory.FilenoNodeFactory.FilenoNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.FilenoNode create() {
            return new IOBaseBuiltinsFactory.FilenoNodeFactory.FilenoNodeGen();
        }

        /**
         * Host with an inlined raise node at bit 1. FilenoNode.fileno takes no frame, so none is
         * passed.
         */
        @GeneratedBy(IOBaseBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends IOBaseBuiltins.FilenoNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            private static final InlineSupport.StateField FILENONODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FILENONODE_STATE_0_UPDATER_.subUpdater(1, 1)));

            private FilenoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.FilenoNode.fileno(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path without a frame parameter, since the delegate does not use one.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.FilenoNode.fileno(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for IsattyNode, with one evaluated receiver.
     */
    @GeneratedBy(IOBaseBuiltins.IsattyNode.class)
    static final class IsattyNodeFactory implements NodeFactory<IOBaseBuiltins.IsattyNode> {
        private static final IOBaseBuiltinsFactory.IsattyNodeFactory IsattyNodeFactoryInstance = new IOBaseBuiltinsFactory.IsattyNodeFactory();

        private IsattyNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.IsattyNode> getNodeClass() {
            return IOBaseBuiltins.IsattyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.IsattyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.IsattyNode> getInstance() {
            return IOBaseBuiltinsFactory.IsattyNodeFactory.IsattyNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.IsattyNode create() {
            return new IOBaseBuiltinsFactory.IsattyNodeFactory.IsattyNodeGen();
        }

        /**
         * Another closed-check host, with helper bits 1 to 4, delegating to IsattyNode.isatty.
         */
        @GeneratedBy(IOBaseBuiltins.IsattyNode.class)
        static final class IsattyNodeGen extends IOBaseBuiltins.IsattyNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field3_;
            private static final InlineSupport.StateField ISATTYNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, ISATTYNODE_STATE_0_UPDATER_.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class)));

            private IsattyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.IsattyNode.isatty(frameValue, arg0Value_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns the boolean from isatty, which execute boxes.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.IsattyNode.isatty(frameValue, arg0Value_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for IterNode, with one evaluated receiver.
     */
    @GeneratedBy(IOBaseBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<IOBaseBuiltins.IterNode> {
        private static final IOBaseBuiltinsFactory.IterNodeFactory IterNodeFactoryInstance = new IOBaseBuiltinsFactory.IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.IterNode> getNodeClass() {
            return IOBaseBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.IterNode> getInstance() {
            return IOBaseBuiltinsFactory.IterNodeFactory.IterNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.IterNode create() {
            return new IOBaseBuiltinsFactory.IterNodeFactory.IterNodeGen();
        }

        /**
         * Closed-check host delegating to IterNode.iter, which yields a PythonObject.
         */
        @GeneratedBy(IOBaseBuiltins.IterNode.class)
        static final class IterNodeGen extends IOBaseBuiltins.IterNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field3_;
            private static final InlineSupport.StateField ITERNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper instance for this class, using state_0_ bits 1 to 4 and the three
             * checkClosedNode fields.
             */
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, ITERNODE_STATE_0_UPDATER_.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class)));

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.IterNode.iter(frameValue, arg0Value_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private PythonObject executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.IterNode.iter(frameValue, arg0Value_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for NextNode, with one evaluated receiver.
     */
    @GeneratedBy(IOBaseBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<IOBaseBuiltins.NextNode> {
        private static final IOBaseBuiltinsFactory.NextNodeFactory NextNodeFactoryInstance = new IOBaseBuiltinsFactory.NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.NextNode> getNodeClass() {
            return IOBaseBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.NextNode> getInstance() {
            return IOBaseBuiltinsFactory.NextNodeFactory.NextNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.NextNode create() {
            return new IOBaseBuiltinsFactory.NextNodeFactory.NextNodeGen();
        }

        /**
         * Host with a call-method node on bits 1 to 10 and a size node on bits 11 to 23, so
         * state_0_ uses 24 bits.
         */
        @GeneratedBy(IOBaseBuiltins.NextNode.class)
        static final class NextNodeGen extends IOBaseBuiltins.NextNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field11_;
            /**
             * First of five slots for the inlined PyObjectSizeNode.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field5_;
            private static final InlineSupport.StateField NEXTNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, NEXTNODE_STATE_0_UPDATER_.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * The size helper takes 13 bits starting at bit 11, directly after the call-method
             * range.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, NEXTNODE_STATE_0_UPDATER_.subUpdater(11, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));

            private NextNodeGen() {
            }

            /**
             * Passes both helpers to NextNode.next. Neither helper is initialized here; both build
             * up their state inside that call.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_SIZE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_SIZE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for WriteLinesNode, whose node takes two evaluated arguments.
     */
    @GeneratedBy(IOBaseBuiltins.WriteLinesNode.class)
    static final class WriteLinesNodeFactory implements NodeFactory<IOBaseBuiltins.WriteLinesNode> {
        private static final IOBaseBuiltinsFactory.WriteLinesNodeFactory WriteLinesNodeFactoryInstance = new IOBaseBuiltinsFactory.WriteLinesNodeFactory();

        private WriteLinesNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.WriteLinesNode> getNodeClass() {
            return IOBaseBuiltins.WriteLinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and a second value that is passed through without a type
            // guard.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.WriteLinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.WriteLinesNode> getInstance() {
            return IOBaseBuiltinsFactory.WriteLinesNodeFactory.WriteLinesNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.WriteLinesNode create() {
            return new IOBaseBuiltinsFactory.WriteLinesNodeFactory.WriteLinesNodeGen();
        }

        /**
         * Host with four inlined helpers: closed check on bits 1 to 4, call method on bits 5 to
         * 14, get-iter on bits 15 and 16, and iterator-next across state_1_ and state_2_.
         */
        @GeneratedBy(IOBaseBuiltins.WriteLinesNode.class)
        static final class WriteLinesNodeGen extends IOBaseBuiltins.WriteLinesNode {
            /**
             * state_0_ uses bits 0 to 16. Bit 0 is the activation flag, and the rest are split
             * among three helpers.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node checkClosedNode__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callMethod__field11_;
            /**
             * Single slot for the inlined PyObjectGetIter.
             */
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node getIter__field1_;
            /**
             * state_1_ and state_2_ are owned entirely by the iterator-next helper, with 28 and 21
             * bits.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field3_;
            /**
             * Object-typed, compilation-final slot of the iterator-next helper, not adopted as a
             * child, in the same way as the attribute setter's fourth slot in CloseNodeGen.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private Object nextNode__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field11_;
            private static final InlineSupport.StateField WRITELINESNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Closed-check helper on bits 1 to 4 with its own three slots.
             */
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, WRITELINESNODE_STATE_0_UPDATER_.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class)));
            /**
             * Call-method helper placed after the closed-check range, on bits 5 to 14.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITELINESNODE_STATE_0_UPDATER_.subUpdater(5, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Get-iter helper on bits 15 and 16, with one slot.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, WRITELINESNODE_STATE_0_UPDATER_.subUpdater(15, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            private static final InlineSupport.StateField WRITELINESNODE_STATE_1_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField WRITELINESNODE_STATE_2_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Iterator-next helper using state_1_ bits 0 to 27 and state_2_ bits 0 to 20, followed
             * by ten reference fields numbered 2 to 11.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, WRITELINESNODE_STATE_1_UPDATER_.subUpdater(0, 28), WRITELINESNODE_STATE_2_UPDATER_.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));

            private WriteLinesNodeGen() {
            }

            /**
             * The second argument goes to writeLines as Object. Only the receiver must be a
             * PythonObject.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return IOBaseBuiltins.WriteLinesNode.writeLines(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CHECK_CLOSED_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, INLINED_NEXT_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b1;
                    return IOBaseBuiltins.WriteLinesNode.writeLines(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CHECK_CLOSED_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, INLINED_NEXT_NODE_);
                }
                // Reports both argument values when the receiver fails the guard.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for ReadlineNode, whose node takes two values.
     */
    @GeneratedBy(IOBaseBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<IOBaseBuiltins.ReadlineNode> {
        private static final IOBaseBuiltinsFactory.ReadlineNodeFactory ReadlineNodeFactoryInstance = new IOBaseBuiltinsFactory.ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ReadlineNode> getNodeClass() {
            return IOBaseBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the first value and the second value that the guard requires to be an
            // Integer.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.ReadlineNode> getInstance() {
            return IOBaseBuiltinsFactory.ReadlineNodeFactory.ReadlineNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.ReadlineNode create() {
            return new IOBaseBuiltinsFactory.ReadlineNodeFactory.ReadlineNodeGen();
        }

        /**
         * ReadlineNode host. The guard is on the second argument, which must be a boxed Integer;
         * the first passes through as Object. It caches two real children, a CallNode and a buffer
         * library, next to four inlined helpers.
         */
        @GeneratedBy(IOBaseBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends IOBaseBuiltins.ReadlineNode {
            /**
             * state_0_ layout: bit 0 activation, bits 1 to 5 peek lookup, 6 to 15 read call, 16
             * and 17 peek profile, 18 and 19 bytes profile, 20 raise, 21 bits in all.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node lookupPeek__field8_;
            /**
             * Regular child, not inlined, created on first specialization. The fast path requires
             * it to be non-null.
             */
            @Node.Child
            private CallNode callPeek_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node callRead__field11_;
            /**
             * Buffer-access library child, created on first specialization from the shared library
             * factory.
             */
            @Node.Child
            private PythonBufferAccessLibrary bufferLib_;
            private static final InlineSupport.StateField READLINENODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectLookupAttr INLINED_LOOKUP_PEEK_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, READLINENODE_STATE_0_UPDATER_.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field8_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CALL_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, READLINENODE_STATE_0_UPDATER_.subUpdater(6, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field11_", Node.class)));
            /**
             * Two-bit condition profile on bits 16 and 17. It counts which way its condition in
             * readline goes, so compiled code can weigh or drop a branch.
             */
            private static final InlinedConditionProfile INLINED_HAS_PEEK_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, READLINENODE_STATE_0_UPDATER_.subUpdater(16, 2)));
            /**
             * Second condition profile, on bits 18 and 19.
             */
            private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, READLINENODE_STATE_0_UPDATER_.subUpdater(18, 2)));
            /**
             * Raise node on bit 20, the last bit this node uses.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, READLINENODE_STATE_0_UPDATER_.subUpdater(20, 1)));

            private ReadlineNodeGen() {
            }

            /**
             * Fast path: the second argument must be an Integer and both cached children must be
             * present. PythonLanguage is looked up from this node on each call and passed in.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The guard unboxes the second argument to int. A Long or any other numeric type
                // does not match and ends in the exception.
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    CallNode callPeek__ = this.callPeek_;
                    // Null checks on the cached children route the call to specialization if
                    // either has not been stored yet.
                    if (callPeek__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return IOBaseBuiltins.ReadlineNode.readline(frameValue, arg0Value, arg1Value_, inliningTarget__, language__, INLINED_LOOKUP_PEEK_, callPeek__, INLINED_CALL_READ_, bufferLib__, INLINED_HAS_PEEK_, INLINED_IS_BYTES_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: creates and publishes both children, then sets bit 0. It returns the
             * PBytes that readline yields.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Adopted under this node through insert. The fence that follows orders its
                    // construction before the field store that makes it visible to the fast path.
                    CallNode callPeek__ = insert((CallNode.create()));
                    Objects.requireNonNull(callPeek__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callPeek_ = callPeek__;
                    // A dispatched buffer library limited to one cached receiver type, adopted
                    // through insert like the CallNode.
                    PythonBufferAccessLibrary bufferLib__ = insert((IOBaseBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bufferLib_ = bufferLib__;
                    // The bit is set only after both children are stored, so a set bit implies
                    // both were assigned.
                    state_0 = state_0_ = state_0 | 0b1;
                    return IOBaseBuiltins.ReadlineNode.readline(frameValue, arg0Value, arg1Value_, inliningTarget__, language__, INLINED_LOOKUP_PEEK_, callPeek__, INLINED_CALL_READ_, bufferLib__, INLINED_HAS_PEEK_, INLINED_IS_BYTES_, INLINED_RAISE_NODE_);
                }
                // Any non-Integer second argument lands here, whatever the first argument is.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for ReadlinesNode, whose node takes two values.
     */
    @GeneratedBy(IOBaseBuiltins.ReadlinesNode.class)
    static final class ReadlinesNodeFactory implements NodeFactory<IOBaseBuiltins.ReadlinesNode> {
        private static final IOBaseBuiltinsFactory.ReadlinesNodeFactory ReadlinesNodeFactoryInstance = new IOBaseBuiltinsFactory.ReadlinesNodeFactory();

        private ReadlinesNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ReadlinesNode> getNodeClass() {
            return IOBaseBuiltins.ReadlinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IOBaseBuiltins.ReadlinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IOBaseBuiltins.ReadlinesNode> getInstance() {
            return IOBaseBuiltinsFactory.ReadlinesNodeFactory.ReadlinesNodeFactoryInstance;
        }

        @NeverDefault
        public static IOBaseBuiltins.ReadlinesNode create() {
            return new IOBaseBuiltinsFactory.ReadlinesNodeFactory.ReadlinesNodeGen();
        }

        /**
         * ReadlinesNode host that guards only the second argument, as an Integer hint. It embeds a
         * negative-hint profile, get-iter, iterator-next and size helpers.
         */
        @GeneratedBy(IOBaseBuiltins.ReadlinesNode.class)
        static final class ReadlinesNodeGen extends IOBaseBuiltins.ReadlinesNode {
            /**
             * state_0_ layout: bit 0 activation, bits 1 and 2 hint profile, 3 and 4 get-iter, 5 to
             * 17 size, 18 bits in all.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node getIter__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field3_;
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private Object nextNode__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field5_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field6_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field7_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field8_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field9_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field10_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node nextNode__field11_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field1_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field2_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field3_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field4_;
            @InlineSupport.UnsafeAccessedField
            @Node.Child
            private Node sizeNode__field5_;
            /**
             * state_1_ and state_2_ belong wholly to the iterator-next helper, as in
             * WriteLinesNodeGen.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            private static final InlineSupport.StateField READLINESNODE_STATE_0_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile on bits 1 and 2 that tracks the outcome of its hint test inside
             * withHint.
             */
            private static final InlinedConditionProfile INLINED_IS_NEGATIVE_HINT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, READLINESNODE_STATE_0_UPDATER_.subUpdater(1, 2)));
            /**
             * Get-iter helper on bits 3 and 4 with one slot.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, READLINESNODE_STATE_0_UPDATER_.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            private static final InlineSupport.StateField READLINESNODE_STATE_1_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField READLINESNODE_STATE_2_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Iterator-next helper using state_1_ bits 0 to 27 and state_2_ bits 0 to 20.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, READLINESNODE_STATE_1_UPDATER_.subUpdater(0, 28), READLINESNODE_STATE_2_UPDATER_.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            /**
             * Size helper on 13 bits starting at bit 5, so bits 5 to 17.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, READLINESNODE_STATE_0_UPDATER_.subUpdater(5, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));

            private ReadlinesNodeGen() {
            }

            /**
             * Fast path: bit 0 set and an Integer hint. The first argument is passed untyped to
             * withHint together with PythonLanguage looked up from this node.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The unboxed int hint is passed as is; negative values are allowed through, since
                // the only guard is the Integer type.
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return IOBaseBuiltins.ReadlinesNode.withHint(frameValue, arg0Value, arg1Value_, inliningTarget__, language__, INLINED_IS_NEGATIVE_HINT_PROFILE_, INLINED_GET_ITER_, INLINED_NEXT_NODE_, INLINED_SIZE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // A plain OR sets bit 0 and keeps every helper bit, because OR never clears
                    // bits.
                    state_0 = state_0_ = state_0 | 0b1;
                    return IOBaseBuiltins.ReadlinesNode.withHint(frameValue, arg0Value, arg1Value_, inliningTarget__, language__, INLINED_IS_NEGATIVE_HINT_PROFILE_, INLINED_GET_ITER_, INLINED_NEXT_NODE_, INLINED_SIZE_NODE_);
                }
                // Reports both values when the hint is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
