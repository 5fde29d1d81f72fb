package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // There is one factory per builtin node. List.of makes the result immutable and rejects
        // null entries.
        return List.of(new NodeFactory[]{SetNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                CopyNodeFactory.getInstance(), ClearNodeFactory.getInstance(), AddNodeFactory.getInstance(),
                IOrNodeFactory.getInstance(), UnionNodeFactory.getInstance(), UpdateNodeFactory.getInstance(),
                IAndNodeFactory.getInstance(), IntersectNodeFactory.getInstance(),
                IntersectUpdateNodeFactory.getInstance(), IXorNodeFactory.getInstance(),
                SymmetricDifferenceNodeFactory.getInstance(), SymmetricDifferenceUpdateNodeFactory.getInstance(),
                ISubNodeFactory.getInstance(), DifferenceNodeFactory.getInstance(),
                DifferenceUpdateNodeFactory.getInstance(), RemoveNodeFactory.getInstance(),
                DiscardNodeFactory.getInstance(), PopNodeFactory.getInstance()});
    }

    @GeneratedBy(SetBuiltins.SetNode.class)
    public static final class SetNodeFactory implements NodeFactory<SetBuiltins.SetNode> {

        /**
         * A single shared instance; the factory holds no state.
         */
        private static final SetNodeFactory SET_NODE_FACTORY_INSTANCE = new SetNodeFactory();

        private SetNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.SetNode> getNodeClass() {
            return SetBuiltins.SetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers, matching arguments0_ and arguments1_ in the created node.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.SetNode createNode(Object... arguments) {
            // Accepts exactly one argument, either a ReadArgumentNode array or null; any other
            // shape is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.SetNode> getInstance() {
            return SET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.SetNode create(ReadArgumentNode[] arguments) {
            return new SetNodeGen(arguments);
        }

        @GeneratedBy(SetBuiltins.SetNode.class)
        public static final class SetNodeGen extends SetBuiltins.SetNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private TypeNodes.GetInstanceShape fallback_getInstanceShape_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SetNodeGen(ReadArgumentNode[] arguments) {
                // A null or short array leaves the matching child null; extra entries are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Returns false for a builtin set only while bit 0 is clear. The first such call then
             * reaches executeAndSpecialize and enables the builtin-set path instead of taking the
             * shape-based one. Once bit 0 is set, execute handles builtin sets before this check
             * is reached.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && SetBuiltins.SetNode.isBuiltinSet(arguments0Value)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read exactly once here. The values are handed to
                // executeAndSpecialize, so a respecializing call does not evaluate the children
                // again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bit 0b1 selects the builtin-set path and bit 0b10 the path that needs an
                // instance shape. Zero means nothing is specialized yet.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && SetBuiltins.SetNode.isBuiltinSet(arguments0Value_)) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        {
                            return setEmpty(arguments0Value_, arguments1Value_, language__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.fallback_getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            if (this.fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                                {
                                    return setEmpty(arguments0Value_, arguments1Value_, language__1, getInstanceShape__);
                                }
                            }
                        }
                    }
                }
                // Any input that no enabled path accepts invalidates compiled code before the
                // state changes. The state fields are compilation-final, so compiled code must not
                // keep using the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private PSet executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (SetBuiltins.SetNode.isBuiltinSet(arguments0Value)) {
                    language__ = PythonLanguage.get(this);
                    // The state bit is set before setEmpty runs, so the path stays enabled even if
                    // that call throws.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return setEmpty(arguments0Value, arguments1Value, language__);
                }
                PythonLanguage language__1 = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // The cache may never hold null, since execute treats a null field as a path that
                // is not yet initialized.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the shape node fully built and inserted before it is published
                // in the field. Another thread that sees the field set therefore never sees a
                // half-built child. The state bit is written only after the field for the same
                // reason.
                VarHandle.storeStoreFence();
                this.fallback_getInstanceShape_ = getInstanceShape__;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return setEmpty(arguments0Value, arguments1Value, language__1, getInstanceShape__);
            }

        }
    }

    @GeneratedBy(SetBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<SetBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.InitNode> getNodeClass() {
            return SetBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(SetBuiltins.InitNode.class)
        public static final class InitNodeGen extends SetBuiltins.InitNode {

            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined clear node keeps its own state in bits 3 to 9 of state_0_ (offset 3,
             * width 7). Bits 0 to 2 stay reserved for doNoValue, doGeneric and fail. Moving or
             * widening either range would let the two overwrite each other.
             */
            private static final HashingStorageNodes.HashingStorageClear INLINED_NO_VALUE_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class, STATE_0_InitNode_UPDATER.subUpdater(3, 7),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noValue_clearNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noValue_clearNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noValue_clearNode__field3_", Node.class)));
            private static final InlineSupport.StateField GENERIC_INIT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * This inlined node lives in GenericData, not in this node. It therefore uses that
             * class's own state field (bits 0 to 13) and its six child fields, all reached through
             * GenericData.lookup_().
             */
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_GENERIC_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, GENERIC_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 14),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field6_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Compilation-final: compiled code treats the value as a constant, so every change
             * goes through the interpreter after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node noValue_clearNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node noValue_clearNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node noValue_clearNode__field3_;

            @Child private GenericData generic_cache;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Returns false whenever an earlier specialization should take the arguments. A PSet
             * with NO_VALUE always belongs to doNoValue. A PSet with any other value belongs to
             * doGeneric while that path is still inactive, so such a call falls through to
             * executeAndSpecialize instead of reaching fail.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if (arguments0Value instanceof PSet) {
                    {
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                return false;
                            }
                        }
                        if ((state_0 & 0b10) == 0 && (!(PGuards.isNoValue(arguments1Value)))) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bits 0b1, 0b10 and 0b100 mark doNoValue, doGeneric and fail. Higher bits belong
                // to the inlined clear node, hence the mask.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b11) != 0 && arguments0Value_ instanceof PSet) {
                        PSet arguments0Value__ = (PSet) arguments0Value_;
                        if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                return doNoValue(arguments0Value__, arguments1Value__, inliningTarget__, INLINED_NO_VALUE_CLEAR_NODE_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            GenericData s1_ = this.generic_cache;
                            if (s1_ != null && (!(PGuards.isNoValue(arguments1Value_)))) {
                                {
                                    // The inlining target is the GenericData instance because the
                                    // inlined node's fields are declared there, not on this node.
                                    Node inliningTarget__1 = s1_;
                                    return doGeneric(frameValue, arguments0Value__, arguments1Value_, inliningTarget__1, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        Node inliningTarget__2 = this;
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            return fail(frameValue, arguments0Value_, arguments1Value_, inliningTarget__2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    Node inliningTarget__ = null;
                    // Only NO_VALUE is taken here; any other PNone value goes on to doGeneric.
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return doNoValue(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_NO_VALUE_CLEAR_NODE_);
                        }
                    }
                    {
                        Node inliningTarget__1 = null;
                        // Every PSet whose second argument is not NO_VALUE is accepted here. A
                        // PSet with NO_VALUE has already returned above.
                        if (!(PGuards.isNoValue(arguments1Value))) {
                            {
                                GenericData s1_ = this.insert(new GenericData());
                                inliningTarget__1 = s1_;
                                // The same ordering applies here: GenericData is inserted and
                                // fenced before generic_cache and bit 0b10 make it reachable from
                                // the fast path.
                                VarHandle.storeStoreFence();
                                this.generic_cache = s1_;
                                state_0 = state_0 | 0b10;
                                this.state_0_ = state_0;
                                return doGeneric(frameValue, arguments0Value_, arguments1Value, inliningTarget__1, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                            }
                        }
                    }
                }
                // Anything that is not a PSet reaches fail. After that, bit 0b100 routes such
                // calls straight to it without respecializing.
                Node inliningTarget__2 = null;
                inliningTarget__2 = this;
                state_0 = state_0 | 0b100;
                this.state_0_ = state_0;
                return fail(frameValue, arguments0Value, arguments1Value, inliningTarget__2);
            }

            @GeneratedBy(SetBuiltins.InitNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field6_;

                GenericData() {
                }

                /**
                 * Gives the static field handles access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(SetBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<SetBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.CopyNode> getNodeClass() {
            return SetBuiltins.CopyNode.class;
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
        public SetBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.CopyNode create(ReadArgumentNode[] arguments) {
            return new CopyNodeGen(arguments);
        }

        @GeneratedBy(SetBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends SetBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined copy node keeps its state in bits 1 to 9 of state_0_ (offset 1, width
             * 9), leaving bit 0 for the doSet specialization.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 9),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field3_;

            private CopyNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doSet(arguments0Value__, inliningTarget__, INLINED_COPY_NODE_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private PSet executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return doSet(arguments0Value_, inliningTarget__, INLINED_COPY_NODE_, language__);
                }
                // Only a PSet is accepted. Any other receiver raises
                // UnsupportedSpecializationException naming the argument node and the value, and
                // the state stays unchanged.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

}
