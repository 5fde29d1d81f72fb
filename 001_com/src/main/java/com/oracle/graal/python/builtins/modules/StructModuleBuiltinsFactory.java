/*
 * Builds the node factories and specializing node classes behind seven struct-module builtins:
 * pack, pack_into, unpack, iter_unpack, unpack_from, calcsize and cache clearing. Each node works
 * in two phases. On its first call, a slow path checks the argument types, inserts its helper
 * child nodes and sets state bit 0. Later calls take a fast path that checks the same guards and
 * calls the static operation method directly. Any guard miss invalidates compiled code and drops
 * back to the slow path, which either specializes or throws UnsupportedSpecializationException.
 * Every node except cache clearing shares one inlined struct-lookup node. That node keeps its
 * state in bits 1–3 of the host's state_0_ and its two caches in the host's getStructNode__field1_
 * and getStructNode__field2_. It caches at most one struct per string format and one per bytes
 * format, then switches permanently to a generic lookup.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.struct.PStruct;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltins;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltinsFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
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
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holds the buffer-library factory shared by the bytes cache, one nested factory per builtin node,
 * and the inline-only factory for the struct lookup node.
 */
@GeneratedBy(StructModuleBuiltins.class)
public final class StructModuleBuiltinsFactory {

    /**
     * Resolved once per class load; the bytes-format cache calls create(formatObj) on it to get a
     * library instance bound to that object, whose accepts() later tells whether another object
     * can use the same instance.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Factory method to get all node factories for this node class.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The seven factories are returned in a fixed order; List.of makes the list immutable, so
        // a caller cannot add or drop builtins through it.
        return List.of(
                StructModuleBuiltinsFactory.PackNodeFactory.getInstance(),
                StructModuleBuiltinsFactory.PackIntoNodeFactory.getInstance(),
                StructModuleBuiltinsFactory.UnpackNodeFactory.getInstance(),
                StructModuleBuiltinsFactory.IterUnpackNodeFactory.getInstance(),
                StructModuleBuiltinsFactory.UnpackFromNodeFactory.getInstance(),
                StructModuleBuiltinsFactory.CalcSizeNodeFactory.getInstance(),
                StructModuleBuiltinsFactory.ClearCacheNodeFactory.getInstance());
    }

    /**
     * Singleton factory for the pack node; it is the only factory in the file whose node reads
     * three positional arguments through ReadArgumentNode children rather than receiving them as
     * values.
     */
    @GeneratedBy(StructModuleBuiltins.PackNode.class)
    static final class PackNodeFactory implements NodeFactory<StructModuleBuiltins.PackNode> {

        /**
         * Private so that PACK_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private PackNodeFactory() {
        }

        @Override
        public Class<StructModuleBuiltins.PackNode> getNodeClass() {
            return StructModuleBuiltins.PackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One reader class per evaluated argument, matching the three reader fields of
            // PackNodeGen in the same order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted create shape is a single ReadArgumentNode array, checked by
            // createNode below.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public StructModuleBuiltins.PackNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be null or a ReadArgumentNode array; a
            // null array reaches create and leaves all three reader fields null. Two arguments, or
            // one of another type, throw IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Hands out the shared instance, so every caller sees the same factory object.
         */
        static NodeFactory<StructModuleBuiltins.PackNode> getInstance() {
            return StructModuleBuiltinsFactory.PackNodeFactory.PACK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created eagerly when the class initializes; the factory has no fields, so sharing it
         * carries no per-node state.
         */
        private static final StructModuleBuiltinsFactory.PackNodeFactory PACK_NODE_FACTORY_INSTANCE = new StructModuleBuiltinsFactory.PackNodeFactory();

        @NeverDefault
        public static StructModuleBuiltins.PackNode create(ReadArgumentNode[] arguments) {
            return new StructModuleBuiltinsFactory.PackNodeFactory.PackNodeGen(arguments);
        }

        /**
         * Pack node: bit 0 of state_0_ means pack is specialized, and bits 1–3 belong to the
         * inlined struct lookup. The two helper children are null until the first specialization.
         */
        @GeneratedBy(StructModuleBuiltins.PackNode.class)
        static final class PackNodeGen extends StructModuleBuiltins.PackNode {

            /**
             * Field accessor over this class's own state_0_. Through subUpdater(1, 3) it gives the
             * inlined lookup a 3-bit window starting at bit 1, so the lookup's bits 0, 1 and 2
             * land in host bits 1, 2 and 3.
             */
            private static final InlineSupport.StateField STATE_0_PackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static lookup instance serves every PackNodeGen. It holds only field accessors,
             * and each call passes the host node as inliningTarget, so per-node cache data always
             * lives in that host's fields.
             */
            private static final com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode INLINED_GET_STRUCT_NODE_ = StructModuleBuiltinsFactory.GetStructNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode.class, STATE_0_PackNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            /**
             * Evaluated on every call; the first must produce a PythonModule for the pack
             * specialization to match.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Must produce an Object[] holding the values to pack; any other type fails both fast
             * and slow paths.
             */
            @Child private ReadArgumentNode arguments2_;

            /**
             * Bit 0 is written only by executeAndSpecialize; CompilationFinal lets compiled code
             * fold the check, and invalidation on a miss keeps that folding valid.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first successful specialization; the fast path treats null as a miss,
             * so reading it before publication is harmless.
             */
            @Child private StructBuiltins.ConstructStructNode constructStructNode_;
            /**
             * Storage for the inlined lookup's string-format cache entry; it is reached only
             * through the ReferenceField built in INLINED_GET_STRUCT_NODE_, never by name in this
             * class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field1_;
            /**
             * Storage for the inlined lookup's bytes-format cache entry, reached the same way as
             * field1.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field2_;
            /**
             * Holds the pack worker child, set together with constructStructNode_ during
             * specialization.
             */
            @Child private StructBuiltins.StructPackNode structPackNode_;

            /**
             * Takes entries 0 to 2 of the array; a shorter array leaves the remaining readers
             * null, and any entries past index 2 are ignored.
             */
            private PackNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
                this.arguments2_ = ((arguments != null && 2 < arguments.length) ? arguments[2] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read into a local once, so every guard below tests the same snapshot
                // even if another thread specializes concurrently.
                int state_0 = state_0_;
                // All three readers run before any type check, so their side effects happen even
                // when the call ends in UnsupportedSpecializationException.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);

                // The fast path runs only when bit 0 is set, the first value is a PythonModule,
                // the third is an Object[], and both cached children are non-null.
                if ((state_0 & 0b1) != 0 /* is-active pack(VirtualFrame, PythonModule, Object, Object, Node, ConstructStructNode, GetStructNode, StructPackNode) */ ) {
                    if (arguments0Value instanceof PythonModule) {
                        PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                        if (arguments2Value instanceof Object[] arguments2Value_) {
                            {
                                StructBuiltins.ConstructStructNode constructStructNode__ = this.constructStructNode_;
                                if (constructStructNode__ != null) {
                                    {
                                        StructBuiltins.StructPackNode structPackNode__ = this.structPackNode_;
                                        if (structPackNode__ != null) {
                                            {
                                                // The host node itself is the inlining target; the
                                                // lookup reads its state bits and cache entries from
                                                // this node's fields.
                                                Node inliningTarget__ = this;
                                                // Passes the cached children and the shared inlined
                                                // lookup; pack resolves the format to a struct and
                                                // packs the array with them.
                                                return StructModuleBuiltins.PackNode.pack(frameValue, arguments0Value_, arguments1Value, arguments2Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on any guard miss; it deoptimizes compiled code so the specialization
                // logic below never runs in compiled form.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The already-evaluated values are passed along, so the readers are not executed a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Slow path: re-checks the types, creates and inserts both children, publishes them,
             * sets bit 0 and then performs the call; with no type match it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule arguments0Value_) {
                    if (arguments2Value instanceof Object[] arguments2Value_) {
                        {
                            inliningTarget__ = this;
                            // insert adopts the new child so its parent is this node, which it
                            // needs to take part in the tree.
                            StructBuiltins.ConstructStructNode constructStructNode__ = (this.insert((StructBuiltinsFactory.ConstructStructNodeFactory.create())));
                            // Enforces the never-default rule: a null child here would make the
                            // fast path's null guard fail forever.
                            Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the child's initializing writes visible before the
                            // field write, so a thread that reads a non-null field sees a fully
                            // built node.
                            VarHandle.storeStoreFence();
                            this.constructStructNode_ = constructStructNode__;
                            StructBuiltins.StructPackNode structPackNode__ = (this.insert((StructBuiltinsFactory.StructPackNodeFactory.create())));
                            Objects.requireNonNull(structPackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.structPackNode_ = structPackNode__;
                            // The specialization bit is set only after both children are stored;
                            // with the null checks on the fast path, this means no call uses a
                            // half-set node.
                            state_0 = state_0 | 0b1 /* add-active pack(VirtualFrame, PythonModule, Object, Object, Node, ConstructStructNode, GetStructNode, StructPackNode) */;
                            state_0_ = state_0;
                            return StructModuleBuiltins.PackNode.pack(frameValue, arguments0Value_, arguments1Value, arguments2Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                        }
                    }
                }
                // Example: a first value that is not a PythonModule, or a third value that is a
                // list instead of Object[], ends here; the exception carries the readers and
                // values so the cause can be reported.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the pack_into node, which reads five arguments; otherwise it follows the same
     * singleton pattern as the pack factory.
     */
    @GeneratedBy(StructModuleBuiltins.PackIntoNode.class)
    static final class PackIntoNodeFactory implements NodeFactory<StructModuleBuiltins.PackIntoNode> {

        private PackIntoNodeFactory() {
        }

        @Override
        public Class<StructModuleBuiltins.PackIntoNode> getNodeClass() {
            return StructModuleBuiltins.PackIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five reader classes, matching arguments0_ to arguments4_ of PackIntoNodeGen in
            // order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public StructModuleBuiltins.PackIntoNode createNode(Object... arguments) {
            // Same rule as the pack factory: one argument that is null or a ReadArgumentNode
            // array, else IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StructModuleBuiltins.PackIntoNode> getInstance() {
            return StructModuleBuiltinsFactory.PackIntoNodeFactory.PACK_INTO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager single instance shared by all callers.
         */
        private static final StructModuleBuiltinsFactory.PackIntoNodeFactory PACK_INTO_NODE_FACTORY_INSTANCE = new StructModuleBuiltinsFactory.PackIntoNodeFactory();

        @NeverDefault
        public static StructModuleBuiltins.PackIntoNode create(ReadArgumentNode[] arguments) {
            return new StructModuleBuiltinsFactory.PackIntoNodeFactory.PackIntoNodeGen(arguments);
        }

        /**
         * pack_into node: bit 0 of state_0_ marks the specialization; bits 1–3 hold the inlined
         * lookup state, mapped the same way as in the pack node.
         */
        @GeneratedBy(StructModuleBuiltins.PackIntoNode.class)
        static final class PackIntoNodeGen extends StructModuleBuiltins.PackIntoNode {

            private static final InlineSupport.StateField STATE_0_PackIntoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lookup instance bound to this class's own state and cache fields through
             * MethodHandles.lookup(), so it cannot touch the pack node's fields.
             */
            private static final com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode INLINED_GET_STRUCT_NODE_ = StructModuleBuiltinsFactory.GetStructNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode.class, STATE_0_PackIntoNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            /**
             * First value must be a PythonModule.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Fourth value must be a boxed Integer; a Long such as 4L fails both paths and throws.
             */
            @Child private ReadArgumentNode arguments3_;
            /**
             * Fifth value must be an Object[] of values to write.
             */
            @Child private ReadArgumentNode arguments4_;

            /**
             * Bit 0 is the pack_into flag; the inlined lookup owns bits 1–3.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private StructBuiltins.ConstructStructNode constructStructNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field2_;
            /**
             * Despite the field name, this holds a StructPackIntoNode, created with that class's
             * own create method during specialization.
             */
            @Child private StructBuiltins.StructPackIntoNode structPackNode_;

            private PackIntoNodeGen(ReadArgumentNode[] arguments) {
                // A non-null array first goes through createCasts inherited from PackIntoNode, and
                // the readers come from its result rather than from the array passed in.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Entries missing from the result of createCasts leave the matching reader null;
                // entries past index 4 are ignored.
                this.arguments0_ = ((arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null);
                this.arguments1_ = ((arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null);
                this.arguments2_ = ((arguments_ != null && 2 < arguments_.length) ? arguments_[2] : null);
                this.arguments3_ = ((arguments_ != null && 3 < arguments_.length) ? arguments_[3] : null);
                this.arguments4_ = ((arguments_ != null && 4 < arguments_.length) ? arguments_[4] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // A single state snapshot keeps every guard consistent for this call.
                int state_0 = state_0_;
                // All five readers run in order before any type test.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                Object arguments3Value = this.arguments3_.execute(frameValue);
                Object arguments4Value = this.arguments4_.execute(frameValue);

                // All guards must hold: module, Integer fourth value, Object[] fifth value, and
                // both children present.
                if ((state_0 & 0b1) != 0 /* is-active packInto(VirtualFrame, PythonModule, Object, Object, int, Object, Node, ConstructStructNode, GetStructNode, StructPackIntoNode) */ ) {
                    if (arguments0Value instanceof PythonModule) {
                        PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                        if (arguments3Value instanceof Integer) {
                            // The Integer is unboxed to int here, so packInto receives a
                            // primitive.
                            int arguments3Value_ = (int) arguments3Value;
                            if (arguments4Value instanceof Object[] arguments4Value_) {
                                {
                                    StructBuiltins.ConstructStructNode constructStructNode__ = this.constructStructNode_;
                                    if (constructStructNode__ != null) {
                                        {
                                            StructBuiltins.StructPackIntoNode structPackNode__ = this.structPackNode_;
                                            if (structPackNode__ != null) {
                                                {
                                                    // The host node is passed so the shared lookup uses
                                                    // this node's cache fields.
                                                    Node inliningTarget__ = this;
                                                    return StructModuleBuiltins.PackIntoNode.packInto(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any miss deoptimizes and re-enters the slow path with the values already
                // evaluated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

            /**
             * Slow path for pack_into: the same type checks as the fast path, then child creation,
             * publication, bit 0 and the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule arguments0Value_) {
                    if (arguments3Value instanceof Integer) {
                        int arguments3Value_ = (int) arguments3Value;
                        if (arguments4Value instanceof Object[] arguments4Value_) {
                            {
                                inliningTarget__ = this;
                                // The struct constructor child is inserted under this node so it
                                // has a parent before use.
                                StructBuiltins.ConstructStructNode constructStructNode__ = (this.insert((StructBuiltinsFactory.ConstructStructNodeFactory.create())));
                                Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.constructStructNode_ = constructStructNode__;
                                // The worker comes from StructPackIntoNode.create rather than from
                                // a factory class; the null check that follows still enforces the
                                // never-default rule.
                                StructBuiltins.StructPackIntoNode structPackNode__ = (this.insert((com.oracle.graal.python.builtins.objects.struct.StructBuiltins.StructPackIntoNode.create())));
                                Objects.requireNonNull(structPackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Orders the worker's construction before its publication, the
                                // same as for the constructor child.
                                VarHandle.storeStoreFence();
                                this.structPackNode_ = structPackNode__;
                                // Set only once both children are stored.
                                state_0 = state_0 | 0b1 /* add-active packInto(VirtualFrame, PythonModule, Object, Object, int, Object, Node, ConstructStructNode, GetStructNode, StructPackIntoNode) */;
                                state_0_ = state_0;
                                return StructModuleBuiltins.PackIntoNode.packInto(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                            }
                        }
                    }
                }
                // Reached when a type does not match; all five readers and values go into the
                // exception.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }
    }

    /**
     * Factory for the unpack node, which receives already-evaluated values and has no reader
     * children.
     */
    @GeneratedBy(StructModuleBuiltins.UnpackNode.class)
    static final class UnpackNodeFactory implements NodeFactory<StructModuleBuiltins.UnpackNode> {

        private UnpackNodeFactory() {
        }

        @Override
        public Class<StructModuleBuiltins.UnpackNode> getNodeClass() {
            return StructModuleBuiltins.UnpackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node.class entries only describe the three value parameters of
            // executeWithoutClinic; no child readers are created.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature taking no arguments.
            return List.of(
                            List.of());
        }

        @Override
        public StructModuleBuiltins.UnpackNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StructModuleBuiltins.UnpackNode> getInstance() {
            return StructModuleBuiltinsFactory.UnpackNodeFactory.UNPACK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager single instance.
         */
        private static final StructModuleBuiltinsFactory.UnpackNodeFactory UNPACK_NODE_FACTORY_INSTANCE = new StructModuleBuiltinsFactory.UnpackNodeFactory();

        @NeverDefault
        public static StructModuleBuiltins.UnpackNode create() {
            return new StructModuleBuiltinsFactory.UnpackNodeFactory.UnpackNodeGen();
        }

        /**
         * unpack node: state bit 0 marks the specialization, and bits 1–3 belong to the inlined
         * lookup; both children start null.
         */
        @GeneratedBy(StructModuleBuiltins.UnpackNode.class)
        static final class UnpackNodeGen extends StructModuleBuiltins.UnpackNode {

            private static final InlineSupport.StateField STATE_0_UnpackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to UnpackNodeGen's own state and cache fields.
             */
            private static final com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode INLINED_GET_STRUCT_NODE_ = StructModuleBuiltinsFactory.GetStructNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode.class, STATE_0_UnpackNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            /**
             * Bit 0 is the unpack flag; bits 1–3 are changed only through the lookup's
             * sub-updater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * String-format cache slot for the inlined lookup.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field1_;
            /**
             * Bytes-format cache slot for the inlined lookup.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field2_;
            @Child private StructBuiltins.ConstructStructNode constructStructNode_;
            /**
             * Unpack worker, set during specialization together with the constructor child.
             */
            @Child private StructBuiltins.StructUnpackNode structUnpackNode_;

            private UnpackNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The fast path requires bit 0, a PythonModule first value and both children
                // non-null.
                if ((state_0 & 0b1) != 0 /* is-active unpack(VirtualFrame, PythonModule, Object, Object, Node, GetStructNode, ConstructStructNode, StructUnpackNode) */ ) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        {
                            StructBuiltins.ConstructStructNode constructStructNode__ = this.constructStructNode_;
                            if (constructStructNode__ != null) {
                                {
                                    StructBuiltins.StructUnpackNode structUnpackNode__ = this.structUnpackNode_;
                                    if (structUnpackNode__ != null) {
                                        {
                                            Node inliningTarget__ = this;
                                            // Unlike pack, unpack takes the lookup before the
                                            // constructor child, so the argument order here
                                            // follows that method's signature.
                                            return StructModuleBuiltins.UnpackNode.unpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_STRUCT_NODE_, constructStructNode__, structUnpackNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Deoptimizes on a miss and specializes with the same values.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: for a module first value it builds both children, publishes them, sets
             * bit 0 and unpacks; otherwise it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule arg0Value_) {
                    {
                        inliningTarget__ = this;
                        // The constructor child is inserted so it is adopted by this node.
                        StructBuiltins.ConstructStructNode constructStructNode__ = (this.insert((StructBuiltinsFactory.ConstructStructNodeFactory.create())));
                        Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the constructor's initialization visible before it is published.
                        VarHandle.storeStoreFence();
                        this.constructStructNode_ = constructStructNode__;
                        // The unpack worker is created and adopted the same way.
                        StructBuiltins.StructUnpackNode structUnpackNode__ = (this.insert((StructBuiltinsFactory.StructUnpackNodeFactory.create())));
                        Objects.requireNonNull(structUnpackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.structUnpackNode_ = structUnpackNode__;
                        // The flag is set after both stores, so the fast path sees either no
                        // specialization or a complete one.
                        state_0 = state_0 | 0b1 /* add-active unpack(VirtualFrame, PythonModule, Object, Object, Node, GetStructNode, ConstructStructNode, StructUnpackNode) */;
                        state_0_ = state_0;
                        return StructModuleBuiltins.UnpackNode.unpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_STRUCT_NODE_, constructStructNode__, structUnpackNode__);
                    }
                }
                // With no reader children, the exception gets null for the node array and only the
                // raw values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the iter_unpack node; it has the same zero-argument create shape as the unpack
     * factory.
     */
    @GeneratedBy(StructModuleBuiltins.IterUnpackNode.class)
    static final class IterUnpackNodeFactory implements NodeFactory<StructModuleBuiltins.IterUnpackNode> {

        private IterUnpackNodeFactory() {
        }

        @Override
        public Class<StructModuleBuiltins.IterUnpackNode> getNodeClass() {
            return StructModuleBuiltins.IterUnpackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three value parameters, supplied by the caller of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public StructModuleBuiltins.IterUnpackNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StructModuleBuiltins.IterUnpackNode> getInstance() {
            return StructModuleBuiltinsFactory.IterUnpackNodeFactory.ITER_UNPACK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager single instance.
         */
        private static final StructModuleBuiltinsFactory.IterUnpackNodeFactory ITER_UNPACK_NODE_FACTORY_INSTANCE = new StructModuleBuiltinsFactory.IterUnpackNodeFactory();

        @NeverDefault
        public static StructModuleBuiltins.IterUnpackNode create() {
            return new StructModuleBuiltinsFactory.IterUnpackNodeFactory.IterUnpackNodeGen();
        }

        /**
         * iter_unpack node: bit 0 of state_0_ marks the specialization, bits 1–3 belong to the
         * inlined lookup, and there are two lazily created children.
         */
        @GeneratedBy(StructModuleBuiltins.IterUnpackNode.class)
        static final class IterUnpackNodeGen extends StructModuleBuiltins.IterUnpackNode {

            private static final InlineSupport.StateField STATE_0_IterUnpackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to IterUnpackNodeGen's own state and cache fields.
             */
            private static final com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode INLINED_GET_STRUCT_NODE_ = StructModuleBuiltinsFactory.GetStructNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode.class, STATE_0_IterUnpackNode_UPDATER.subUpdater(
                            1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            /**
             * Bit 0 is the iter_unpack flag; bits 1–3 are owned by the lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private StructBuiltins.ConstructStructNode constructStructNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field2_;
            /**
             * Iterating-unpack worker; it is null until the first specialization.
             */
            @Child private StructBuiltins.StructIterUnpackNode iterUnpackNode_;

            private IterUnpackNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The fast path requires the flag, a module first value and both cached children.
                if ((state_0 & 0b1) != 0 /* is-active iterUnpack(VirtualFrame, PythonModule, Object, Object, Node, ConstructStructNode, GetStructNode, StructIterUnpackNode) */ ) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        {
                            StructBuiltins.ConstructStructNode constructStructNode__ = this.constructStructNode_;
                            if (constructStructNode__ != null) {
                                {
                                    StructBuiltins.StructIterUnpackNode iterUnpackNode__ = this.iterUnpackNode_;
                                    if (iterUnpackNode__ != null) {
                                        {
                                            Node inliningTarget__ = this;
                                            // The host node is passed so the lookup's caches live
                                            // in this node.
                                            return StructModuleBuiltins.IterUnpackNode.iterUnpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, iterUnpackNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A miss deoptimizes and re-runs specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: builds and publishes both children, sets bit 0 and calls iterUnpack; a
             * non-module first value throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule arg0Value_) {
                    {
                        inliningTarget__ = this;
                        // The constructor child is adopted by this node.
                        StructBuiltins.ConstructStructNode constructStructNode__ = (this.insert((StructBuiltinsFactory.ConstructStructNodeFactory.create())));
                        Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's construction before its publication.
                        VarHandle.storeStoreFence();
                        this.constructStructNode_ = constructStructNode__;
                        // The iterating worker is built and published the same way.
                        StructBuiltins.StructIterUnpackNode iterUnpackNode__ = (this.insert((StructBuiltinsFactory.StructIterUnpackNodeFactory.create())));
                        Objects.requireNonNull(iterUnpackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.iterUnpackNode_ = iterUnpackNode__;
                        // The flag is set only after both children are in place.
                        state_0 = state_0 | 0b1 /* add-active iterUnpack(VirtualFrame, PythonModule, Object, Object, Node, ConstructStructNode, GetStructNode, StructIterUnpackNode) */;
                        state_0_ = state_0;
                        return StructModuleBuiltins.IterUnpackNode.iterUnpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, iterUnpackNode__);
                    }
                }
                // No reader nodes exist, so null stands in for the node array.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the unpack_from node; its four value parameters arrive already evaluated.
     */
    @GeneratedBy(StructModuleBuiltins.UnpackFromNode.class)
    static final class UnpackFromNodeFactory implements NodeFactory<StructModuleBuiltins.UnpackFromNode> {

        private UnpackFromNodeFactory() {
        }

        @Override
        public Class<StructModuleBuiltins.UnpackFromNode> getNodeClass() {
            return StructModuleBuiltins.UnpackFromNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four value parameters; the fourth must be an Integer for the specialization to
            // match.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public StructModuleBuiltins.UnpackFromNode createNode(Object... arguments) {
            // Only a zero-length argument array creates a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StructModuleBuiltins.UnpackFromNode> getInstance() {
            return StructModuleBuiltinsFactory.UnpackFromNodeFactory.UNPACK_FROM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager single instance.
         */
        private static final StructModuleBuiltinsFactory.UnpackFromNodeFactory UNPACK_FROM_NODE_FACTORY_INSTANCE = new StructModuleBuiltinsFactory.UnpackFromNodeFactory();

        @NeverDefault
        public static StructModuleBuiltins.UnpackFromNode create() {
            return new StructModuleBuiltinsFactory.UnpackFromNodeFactory.UnpackFromNodeGen();
        }

        /**
         * unpack_from node: bit 0 of state_0_ marks the specialization, and the two children
         * appear on the first successful call.
         */
        @GeneratedBy(StructModuleBuiltins.UnpackFromNode.class)
        static final class UnpackFromNodeGen extends StructModuleBuiltins.UnpackFromNode {

            private static final InlineSupport.StateField STATE_0_UnpackFromNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to UnpackFromNodeGen's own state and cache fields.
             */
            private static final com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode INLINED_GET_STRUCT_NODE_ = StructModuleBuiltinsFactory.GetStructNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode.class, STATE_0_UnpackFromNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            /**
             * Bit 0 is the unpack_from flag; bits 1–3 belong to the inlined lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private StructBuiltins.ConstructStructNode constructStructNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field2_;
            /**
             * Despite the field name, this holds a StructUnpackFromNode.
             */
            @Child private StructBuiltins.StructUnpackFromNode structUnpackNode_;

            private UnpackFromNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // All of these must hold: flag set, module, Integer fourth value, and both
                // children present.
                if ((state_0 & 0b1) != 0 /* is-active unpackFrom(VirtualFrame, PythonModule, Object, Object, int, Node, ConstructStructNode, GetStructNode, StructUnpackFromNode) */ ) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        if (arg3Value instanceof Integer) {
                            // The Integer is unboxed to int for unpackFrom.
                            int arg3Value_ = (int) arg3Value;
                            {
                                StructBuiltins.ConstructStructNode constructStructNode__ = this.constructStructNode_;
                                if (constructStructNode__ != null) {
                                    {
                                        StructBuiltins.StructUnpackFromNode structUnpackNode__ = this.structUnpackNode_;
                                        if (structUnpackNode__ != null) {
                                            {
                                                Node inliningTarget__ = this;
                                                // Calls unpackFrom with the cached children and the
                                                // shared lookup.
                                                return StructModuleBuiltins.UnpackFromNode.unpackFrom(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structUnpackNode__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A miss deoptimizes and re-enters specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Slow path for unpack_from: it specializes only for a module and an Integer, and
             * anything else throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule arg0Value_) {
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        {
                            inliningTarget__ = this;
                            // The constructor child is adopted by this node.
                            StructBuiltins.ConstructStructNode constructStructNode__ = (this.insert((StructBuiltinsFactory.ConstructStructNodeFactory.create())));
                            Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders construction before publication.
                            VarHandle.storeStoreFence();
                            this.constructStructNode_ = constructStructNode__;
                            // The unpack_from worker is created, checked and published like the
                            // constructor child.
                            StructBuiltins.StructUnpackFromNode structUnpackNode__ = (this.insert((StructBuiltinsFactory.StructUnpackFromNodeFactory.create())));
                            Objects.requireNonNull(structUnpackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.structUnpackNode_ = structUnpackNode__;
                            // The flag is set after both children are stored.
                            state_0 = state_0 | 0b1 /* add-active unpackFrom(VirtualFrame, PythonModule, Object, Object, int, Node, ConstructStructNode, GetStructNode, StructUnpackFromNode) */;
                            state_0_ = state_0;
                            return StructModuleBuiltins.UnpackFromNode.unpackFrom(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structUnpackNode__);
                        }
                    }
                }
                // Reports all four values in the exception, with null for the node array.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }
    }

    /**
     * Factory for the calcsize node, which needs only the module and the format.
     */
    @GeneratedBy(StructModuleBuiltins.CalcSizeNode.class)
    static final class CalcSizeNodeFactory implements NodeFactory<StructModuleBuiltins.CalcSizeNode> {

        private CalcSizeNodeFactory() {
        }

        @Override
        public Class<StructModuleBuiltins.CalcSizeNode> getNodeClass() {
            return StructModuleBuiltins.CalcSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two value parameters: the module and the format object.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public StructModuleBuiltins.CalcSizeNode createNode(Object... arguments) {
            // Zero-length argument array only.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StructModuleBuiltins.CalcSizeNode> getInstance() {
            return StructModuleBuiltinsFactory.CalcSizeNodeFactory.CALC_SIZE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager single instance.
         */
        private static final StructModuleBuiltinsFactory.CalcSizeNodeFactory CALC_SIZE_NODE_FACTORY_INSTANCE = new StructModuleBuiltinsFactory.CalcSizeNodeFactory();

        @NeverDefault
        public static StructModuleBuiltins.CalcSizeNode create() {
            return new StructModuleBuiltinsFactory.CalcSizeNodeFactory.CalcSizeNodeGen();
        }

        /**
         * calcsize node: unlike the others, it has only the struct constructor child, because
         * computing the size needs no worker.
         */
        @GeneratedBy(StructModuleBuiltins.CalcSizeNode.class)
        static final class CalcSizeNodeGen extends StructModuleBuiltins.CalcSizeNode {

            private static final InlineSupport.StateField STATE_0_CalcSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to CalcSizeNodeGen's own state and cache fields.
             */
            private static final com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode INLINED_GET_STRUCT_NODE_ = StructModuleBuiltinsFactory.GetStructNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode.class, STATE_0_CalcSizeNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            /**
             * Bit 0 is the calcsize flag; bits 1–3 belong to the lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The only helper child; it is null until specialization.
             */
            @Child private StructBuiltins.ConstructStructNode constructStructNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStructNode__field2_;

            private CalcSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path requires the flag, a PythonModule first value and the constructor
                // child.
                if ((state_0 & 0b1) != 0 /* is-active calcSize(PythonModule, Object, Node, ConstructStructNode, GetStructNode) */ ) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        {
                            StructBuiltins.ConstructStructNode constructStructNode__ = this.constructStructNode_;
                            if (constructStructNode__ != null) {
                                {
                                    Node inliningTarget__ = this;
                                    // The lookup resolves the format to a struct, and calcSize
                                    // returns its size from that.
                                    return StructModuleBuiltins.CalcSizeNode.calcSize(arg0Value_, arg1Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_);
                                }
                            }
                        }
                    }
                }
                // A miss deoptimizes and specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path: a module first value gets the constructor child, which is then published,
             * the flag set and calcSize called; otherwise it throws.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule arg0Value_) {
                    {
                        inliningTarget__ = this;
                        // The child is adopted by this node before use.
                        StructBuiltins.ConstructStructNode constructStructNode__ = (this.insert((StructBuiltinsFactory.ConstructStructNodeFactory.create())));
                        Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the child's construction visible before the field write.
                        VarHandle.storeStoreFence();
                        this.constructStructNode_ = constructStructNode__;
                        // The flag is set after the child is published.
                        state_0 = state_0 | 0b1 /* add-active calcSize(PythonModule, Object, Node, ConstructStructNode, GetStructNode) */;
                        state_0_ = state_0;
                        return StructModuleBuiltins.CalcSizeNode.calcSize(arg0Value_, arg1Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_);
                    }
                }
                // Reports both values, with null for the node array.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the cache-clearing node, which takes just the module.
     */
    @GeneratedBy(StructModuleBuiltins.ClearCacheNode.class)
    static final class ClearCacheNodeFactory implements NodeFactory<StructModuleBuiltins.ClearCacheNode> {

        private ClearCacheNodeFactory() {
        }

        @Override
        public Class<StructModuleBuiltins.ClearCacheNode> getNodeClass() {
            return StructModuleBuiltins.ClearCacheNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single value parameter: the module.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public StructModuleBuiltins.ClearCacheNode createNode(Object... arguments) {
            // Only a zero-length argument array is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StructModuleBuiltins.ClearCacheNode> getInstance() {
            return StructModuleBuiltinsFactory.ClearCacheNodeFactory.CLEAR_CACHE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager single instance.
         */
        private static final StructModuleBuiltinsFactory.ClearCacheNodeFactory CLEAR_CACHE_NODE_FACTORY_INSTANCE = new StructModuleBuiltinsFactory.ClearCacheNodeFactory();

        @NeverDefault
        public static StructModuleBuiltins.ClearCacheNode create() {
            return new StructModuleBuiltinsFactory.ClearCacheNodeFactory.ClearCacheNodeGen();
        }

        /**
         * Cache-clearing node: it has no helper children and no inlined lookup, so its state holds
         * only the specialization flag.
         */
        @GeneratedBy(StructModuleBuiltins.ClearCacheNode.class)
        static final class ClearCacheNodeGen extends StructModuleBuiltins.ClearCacheNode {

            /**
             * Only bit 0 is ever set; no inlined node shares this field.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClearCacheNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any non-zero state counts as active, which here can only be bit 0.
                if (state_0 != 0 /* is-active clearCache(PythonModule) */ ) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        // clearCache is inherited from ClearCacheNode and runs directly with the
                        // module.
                        return clearCache(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // A non-module value deoptimizes and goes to the slow path, which then throws.
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: a module sets the flag and runs clearCache; anything else throws with a
             * null node array.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule arg0Value_) {
                    // Setting the flag needs no fence, because no child is published.
                    state_0 = state_0 | 0b1 /* add-active clearCache(PythonModule) */;
                    state_0_ = state_0;
                    return clearCache(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Exposes only an inline factory; the struct lookup always lives inside a host node's fields
     * and is never built as a standalone node.
     */
    @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
    static final class GetStructNodeGen {

        @NeverDefault
        public static StructModuleBuiltins.GetStructNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Each host class creates one instance from its own target; the instance keeps field
            // accessors only.
            return new InlinedGetStructNode(target);
        }

        @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
        @DenyReplace
        private static final class InlinedGetStructNode extends StructModuleBuiltins.GetStructNode implements UnadoptableNode {

            /**
             * A 3-bit window on the host state: lookup bit 0 is the string cache, bit 1 is generic
             * and bit 2 is the bytes cache, which are host bits 1, 2 and 3.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Points at the host's first reference field and holds at most one string-format
             * entry.
             */
            private final InlineSupport.ReferenceField<CachedStringData> cachedString_cache;
            /**
             * Points at the host's second reference field and holds at most one bytes-format
             * entry.
             */
            private final InlineSupport.ReferenceField<CachedBytesData> cachedBytes_cache;

            private InlinedGetStructNode(InlineSupport.InlineTarget target) {
                // Guards against an inline target built for some other node class.
                assert target.getTargetClass().isAssignableFrom(StructModuleBuiltins.GetStructNode.class);
                // Index 0 of the target is the state field, limited here to 3 bits.
                this.state_0_ = target.getState(0, 3);
                // Reference indexes 1 and 2 follow the order of the required fields, so field1
                // holds the string cache and field2 the bytes cache.
                this.cachedString_cache = target.getReference(1, CachedStringData.class);
                this.cachedBytes_cache = target.getReference(2, CachedBytesData.class);
            }

            @Override
            PStruct execute(Node inliningTarget, PythonModule module, Object formatObj, StructBuiltins.ConstructStructNode constructStructNode) {
                // The state is read from the host node, so each host keeps its own specialization
                // separate.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */ ) {
                    // A string-cache hit needs three things: a TruffleString format, equality with
                    // the cached format through the cached EqualNode, and a struct still reachable
                    // through the weak reference.
                    if ((state_0 & 0b1) != 0 /* is-active cachedString(PythonModule, TruffleString, ConstructStructNode, TruffleString, TruffleString.EqualNode, TruffleWeakReference<PStruct>) */ ) {
                        if (formatObj instanceof TruffleString formatObj_) {
                            {
                                CachedStringData s0_ = this.cachedString_cache.get(inliningTarget);
                                if ((s0_ != null)) {
                                    // Caches are created only when isSingleContext() is true, and
                                    // this assertion checks that the value does not change
                                    // afterwards.
                                    assert (DSLSupport.assertIdempotence(isSingleContext()));
                                    // eq is the guard helper inherited from GetStructNode; it
                                    // compares contents, so a different but equal string object
                                    // still hits.
                                    if ((eq(formatObj_, s0_.cachedFormat_, s0_.eqNode_))) {
                                        // The weak reference may have been cleared by garbage
                                        // collection, and a null here falls through to the other
                                        // checks.
                                        PStruct cachedStruct__ = s0_.weakCachedStructGen__.get();
                                        if (cachedStruct__ != null) {
                                            return StructModuleBuiltins.GetStructNode.doCachedString(module, formatObj_, constructStructNode, s0_.cachedFormat_, s0_.eqNode_, cachedStruct__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The bytes cache is checked after the string cache even though it uses bit 2,
                    // because the two caches test disjoint format types.
                    if ((state_0 & 0b100) != 0 /* is-active cachedBytes(PythonModule, PBytes, ConstructStructNode, PythonBufferAccessLibrary, byte[], TruffleWeakReference<PStruct>) */ ) {
                        if (formatObj instanceof PBytes formatObj_) {
                            {
                                CachedBytesData s1_ = this.cachedBytes_cache.get(inliningTarget);
                                // accepts must come first, since the cached library was created
                                // for one object and can only read objects it accepts.
                                if ((s1_ != null) && (s1_.bufferLib_.accepts(formatObj_))) {
                                    assert (DSLSupport.assertIdempotence(isSingleContext()));
                                    // The comparison is by content: a different PBytes object
                                    // holding the same bytes as the cached key also hits.
                                    if ((Arrays.equals(s1_.bufferLib_.getCopiedByteArray(formatObj_), s1_.cachedFormat_))) {
                                        PStruct cachedStruct__1 = s1_.weakCachedStructGen__.get();
                                        if (cachedStruct__1 != null) {
                                            return StructModuleBuiltins.GetStructNode.doCachedBytes(module, formatObj_, constructStructNode, s1_.bufferLib_, s1_.cachedFormat_, cachedStruct__1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Once generic is active, both cache bits have already been cleared, so every
                    // format reaches this call.
                    if ((state_0 & 0b10) != 0 /* is-active generic(PythonModule, Object, ConstructStructNode) */ ) {
                        return StructModuleBuiltins.GetStructNode.doGeneric(module, formatObj, constructStructNode);
                    }
                }
                // A miss in every active path, including a struct that has been collected,
                // deoptimizes and goes to specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, module, formatObj, constructStructNode);
            }

            /**
             * Slow path: it tries to use or create the single string entry, then the single bytes
             * entry; when neither works, it clears both caches and switches to generic for good.
             */
            private PStruct executeAndSpecialize(Node inliningTarget, PythonModule module, Object formatObj, StructBuiltins.ConstructStructNode constructStructNode) {
                int state_0 = state_0_.get(inliningTarget);
                PStruct cachedStruct__ = null;
                // The weak reference is created only when a new cache entry is made.
                TruffleWeakReference<PStruct> weakCachedStructGen__;

                // After generic is active, no cache is consulted or created again, so the lookup
                // never goes back to caching.
                if ((state_0 & 0b10) == 0 /* is-not-active generic(PythonModule, Object, ConstructStructNode) */ ) {
                    if (formatObj instanceof TruffleString formatObj_) {
                        // The loop repeats only when compareAndSet loses a race and the cache slot
                        // has to be read again.
                        while (true) {
                            // Counts existing entries that failed to match. With a limit of 1, an
                            // existing entry that misses blocks a new one: a cached "<i" queried
                            // with ">h" gives count 1, no new entry, and the lookup falls to
                            // generic.
                            int count0_ = 0;
                            // A volatile read picks up an entry another thread may have just
                            // published.
                            CachedStringData s0_ = this.cachedString_cache.getVolatile(inliningTarget);
                            // The value that was read is kept as the expected value for
                            // compareAndSet.
                            CachedStringData s0_original = s0_;
                            if (s0_ != null) {
                                assert (DSLSupport.assertIdempotence(isSingleContext()));
                                // A matching entry whose struct was collected counts as a miss, so
                                // it too leads toward generic instead of rebuilding the entry.
                                if ((eq(formatObj_, s0_.cachedFormat_, s0_.eqNode_))) {
                                    cachedStruct__ = s0_.weakCachedStructGen__.get();
                                    if (cachedStruct__ == null) {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            // A new entry is made only when the slot was empty, no miss was
                            // counted, and the runtime is in single-context mode; otherwise
                            // control moves on to the bytes branch.
                            if (s0_ == null && count0_ < (1) && isSingleContext()) {
                                TruffleString cachedFormat__ = formatObj_;
                                // The EqualNode is first adopted by the host so it can run the
                                // guard below, then inserted again under the data node.
                                TruffleString.EqualNode eqNode__ = inliningTarget.insert((TruffleString.EqualNode.create()));
                                // The guard is evaluated again with the values about to be cached,
                                // the same check a later fast-path call will make.
                                if ((eq(formatObj_, cachedFormat__, eqNode__))) {
                                    // getStructInternal builds the struct, and the cache refers to
                                    // it only through a weak reference.
                                    weakCachedStructGen__ = new TruffleWeakReference<>(getStructInternal(module, formatObj_, constructStructNode));
                                    cachedStruct__ = weakCachedStructGen__.get();
                                    // The reference is checked at once, because collection could
                                    // already have cleared it; if it has, no entry is stored.
                                    if (cachedStruct__ != null) {
                                        s0_ = inliningTarget.insert(new CachedStringData());
                                        s0_.weakCachedStructGen__ = weakCachedStructGen__;
                                        s0_.cachedFormat_ = cachedFormat__;
                                        // The EqualNode is adopted by the data node, and the null
                                        // check keeps the never-default rule.
                                        Objects.requireNonNull(s0_.insert((eqNode__)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.eqNode_ = eqNode__;
                                        // Publishes the entry only if the slot still holds the
                                        // value read at the start; if another thread changed it,
                                        // the loop reads the slot again.
                                        if (!cachedString_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                            continue;
                                        }
                                        // Lookup bit 0 is set, which is host bit 1, and only after
                                        // the entry has been published.
                                        state_0 = state_0 | (0b1 << 0) /* add-active cachedString(PythonModule, TruffleString, ConstructStructNode, TruffleString, TruffleString.EqualNode, TruffleWeakReference<PStruct>) */;
                                        state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            // A non-null entry means either a live hit or a freshly created entry,
                            // and cachedStruct__ holds its struct.
                            if (s0_ != null) {
                                return StructModuleBuiltins.GetStructNode.doCachedString(module, formatObj_, constructStructNode, s0_.cachedFormat_, s0_.eqNode_, cachedStruct__);
                            }
                            // No usable string entry, so the bytes branch is tried next.
                            break;
                        }
                    }
                    PStruct cachedStruct__1 = null;
                    // This tests the same local state as before, since generic has not been set
                    // yet on this path.
                    if ((state_0 & 0b10) == 0 /* is-not-active generic(PythonModule, Object, ConstructStructNode) */ ) {
                        if (formatObj instanceof PBytes formatObj_) {
                            // Retries after a lost compareAndSet, as in the string branch.
                            while (true) {
                                // The bytes cache also allows only one entry; a mismatch, a
                                // non-accepted object or a collected struct each count one miss.
                                int count1_ = 0;
                                CachedBytesData s1_ = this.cachedBytes_cache.getVolatile(inliningTarget);
                                CachedBytesData s1_original = s1_;
                                if (s1_ != null) {
                                    // An object the cached library cannot read counts as a miss,
                                    // not a hit.
                                    if (s1_.bufferLib_.accepts(formatObj_)) {
                                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                                        if ((Arrays.equals(s1_.bufferLib_.getCopiedByteArray(formatObj_), s1_.cachedFormat_))) {
                                            cachedStruct__1 = s1_.weakCachedStructGen__.get();
                                            if (cachedStruct__1 != null) {
                                                // A live hit keeps the entry that was read.
                                                s1_ = s1_original;
                                            } else {
                                                count1_++;
                                                s1_ = null;
                                            }
                                        } else {
                                            count1_++;
                                            s1_ = null;
                                        }
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                }
                                // Same rule as the string branch: an empty slot, no prior miss,
                                // and single-context mode.
                                if (s1_ == null && count1_ < (1) && isSingleContext()) {
                                    // The new library instance is bound to this bytes object and
                                    // adopted by the host node.
                                    PythonBufferAccessLibrary bufferLib__ = inliningTarget.insert((StructModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(formatObj_)));
                                    // This array becomes the cache key, and later calls compare
                                    // fresh reads against it by content.
                                    byte[] cachedFormat__1 = bufferLib__.getCopiedByteArray(formatObj_);
                                    // A second read from the buffer is compared with the key, the
                                    // same content check the fast path uses.
                                    if ((Arrays.equals(bufferLib__.getCopiedByteArray(formatObj_), cachedFormat__1))) {
                                        // The struct is built from this bytes format and held only
                                        // weakly.
                                        weakCachedStructGen__ = new TruffleWeakReference<>(getStructInternal(module, formatObj_, constructStructNode));
                                        cachedStruct__1 = weakCachedStructGen__.get();
                                        // An entry is stored only if the struct is still
                                        // reachable.
                                        if (cachedStruct__1 != null) {
                                            s1_ = inliningTarget.insert(new CachedBytesData());
                                            s1_.weakCachedStructGen__ = weakCachedStructGen__;
                                            // The library is adopted by the data node, and the
                                            // null check keeps the never-default rule.
                                            Objects.requireNonNull(s1_.insert((bufferLib__)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s1_.bufferLib_ = bufferLib__;
                                            s1_.cachedFormat_ = cachedFormat__1;
                                            // Publishes the entry only if the slot still holds the
                                            // value read at the start; otherwise the loop reads it
                                            // again.
                                            if (!cachedBytes_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                                continue;
                                            }
                                            // Lookup bit 2 is set, which is host bit 3.
                                            state_0 = state_0 | (0b1 << 2) /* add-active cachedBytes(PythonModule, PBytes, ConstructStructNode, PythonBufferAccessLibrary, byte[], TruffleWeakReference<PStruct>) */;
                                            state_0_.set(inliningTarget, state_0);
                                        }
                                    }
                                }
                                // Either a live hit or a new entry, and the matching struct is in
                                // cachedStruct__1.
                                if (s1_ != null) {
                                    return StructModuleBuiltins.GetStructNode.doCachedBytes(module, formatObj_, constructStructNode, s1_.bufferLib_, s1_.cachedFormat_, cachedStruct__1);
                                }
                                break;
                            }
                        }
                    }
                }

                // The switch to generic drops both entries, releasing their weak references and
                // helper nodes, so stale cache data is not kept.
                cachedString_cache.set(inliningTarget, null);
                cachedBytes_cache.set(inliningTarget, null);
                // The mask clears lookup bits 0 and 2 and keeps bit 1. For example, state 0b101
                // becomes 0b000, and setting generic then gives 0b010.
                state_0 = state_0 & 0xfffffffa /* remove-neg cachedString(PythonModule, TruffleString, ConstructStructNode, TruffleString, TruffleString.EqualNode, TruffleWeakReference<PStruct>), cachedBytes(PythonModule, PBytes, ConstructStructNode, PythonBufferAccessLibrary, byte[], TruffleWeakReference<PStruct>) */;
                state_0 = state_0 | 0b10 /* add-active generic(PythonModule, Object, ConstructStructNode) */;
                // Written through the sub-updater, so only host bits 1–3 change and the host's own
                // bit 0 stays as it was.
                state_0_.set(inliningTarget, state_0);
                // From here on, every format goes through doGeneric, which creates or fetches the
                // struct without this node's cache.
                return StructModuleBuiltins.GetStructNode.doGeneric(module, formatObj, constructStructNode);
            }

            /**
             * Holds one string-format entry; as a Node, it can own the EqualNode child, and
             * DenyReplace stops the entry from being swapped out.
             */
            @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
            @DenyReplace
            private static final class CachedStringData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Weak, so the cached struct can still be collected; a cleared reference makes the
                 * lookup go generic on its next slow-path visit.
                 */
                @CompilerDirectives.CompilationFinal TruffleWeakReference<PStruct> weakCachedStructGen__;
                /**
                 * The cache key; CompilationFinal lets compiled code treat it as a constant.
                 */
                @CompilerDirectives.CompilationFinal TruffleString cachedFormat_;
                /**
                 * Adopted by this data node and used by the eq guard for every comparison with the
                 * cached key.
                 */
                @Child TruffleString.EqualNode eqNode_;

                CachedStringData() {
                }

            }
            /**
             * Holds one bytes-format entry: the library bound to the first format object, the key
             * bytes and a weak struct reference.
             */
            @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
            @DenyReplace
            private static final class CachedBytesData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Weak reference to the struct, which is checked for null before every use.
                 */
                @CompilerDirectives.CompilationFinal TruffleWeakReference<PStruct> weakCachedStructGen__;
                /**
                 * Library instance created for the first bytes object seen; its accepts() check
                 * decides which later objects it may read.
                 */
                @Child PythonBufferAccessLibrary bufferLib_;
                /**
                 * The key bytes; dimensions = 1 makes the array's elements constant in compiled
                 * code as well as the reference to it.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) byte[] cachedFormat_;

                CachedBytesData() {
                }

            }
        }
    }
}
