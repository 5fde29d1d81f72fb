package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Generated Truffle DSL factory for the set difference builtin. Field names are looked up by
 * string through MethodHandles, so renaming a field without its matching string fails at class
 * initialization.
 */
@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.DifferenceNode.class)
    public static final class DifferenceNodeFactory implements NodeFactory<SetBuiltins.DifferenceNode> {
        private DifferenceNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.DifferenceNode> getNodeClass() {
            return SetBuiltins.DifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers are executed in order; they fill arguments0_ and arguments1_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted constructor shape is a single ReadArgumentNode[] parameter, which
            // createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.DifferenceNode createNode(Object... arguments) {
            // A null array is accepted and yields a node whose children are null. Calling execute
            // on it then throws NullPointerException, so real callers must pass at least two
            // readers.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.DifferenceNode> getInstance() {
            return DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * One shared stateless factory; getInstance always returns this object.
         */
        private static final DifferenceNodeFactory DIFFERENCE_NODE_FACTORY_INSTANCE = new DifferenceNodeFactory();

        @NeverDefault
        public static SetBuiltins.DifferenceNode create(ReadArgumentNode[] arguments) {
            return new DifferenceNodeGen(arguments);
        }

        @GeneratedBy(SetBuiltins.DifferenceNode.class)
        public static final class DifferenceNodeGen extends SetBuiltins.DifferenceNode {

            /**
             * Bits of state_0_ are shared. The low four bits select specializations, bits 4 to 6
             * belong to the inlined storage getter, and bits 7 to 15 belong to the inlined copy
             * node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The subUpdater(offset, count) ranges must not overlap. If two inlined nodes share a
             * bit, each corrupts the other's specialization state.
             */
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class,
                    DifferenceNodeGen.STATE_0_UPDATER.subUpdater(4, 3),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class,
                    DifferenceNodeGen.STATE_0_UPDATER.subUpdater(7, 9),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * The inlined diff node owns all 24 bits it takes from state_1_ and 28 bits of
             * state_2_, plus the listed reference and primitive fields. No other code may write
             * those bits.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF_NODE = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class,
                    DifferenceNodeGen.STATE_1_UPDATER.subUpdater(0, 24),
                    DifferenceNodeGen.STATE_2_UPDATER.subUpdater(0, 28),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field5_", Node.class),
                    InlineSupport.LongField.create(MethodHandles.lookup(), "diffNode_field6_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field7_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field8_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field9_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field10_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field11_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field12_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field13_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field14_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field15_"),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field16_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field17_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field18_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field19_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field20_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field21_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field22_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field23_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field24_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field25_", Node.class)));
            /**
             * Used for volatile reads and compare-and-set on the cache list head during
             * specialization.
             */
            static final InlineSupport.ReferenceField<DifferenceNodeGen.CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", DifferenceNodeGen.CachedData.class);

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments1_;
            @Child @UnsafeAccessedField private DifferenceNodeGen.CachedData cached_cache;
            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field2_;
            @Child @UnsafeAccessedField private Node copyNode_field3_;
            @Child @UnsafeAccessedField private Node diffNode_field2_;
            @Child @UnsafeAccessedField private Node diffNode_field3_;
            @Child @UnsafeAccessedField private Node diffNode_field4_;
            @Child @UnsafeAccessedField private Node diffNode_field5_;
            @CompilationFinal @UnsafeAccessedField private long diffNode_field6_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field7_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field15_;
            @Child @UnsafeAccessedField private Node diffNode_field16_;
            @Child @UnsafeAccessedField private Node diffNode_field17_;
            @Child @UnsafeAccessedField private Node diffNode_field18_;
            @Child @UnsafeAccessedField private Node diffNode_field19_;
            @Child @UnsafeAccessedField private Node diffNode_field20_;
            @Child @UnsafeAccessedField private Node diffNode_field21_;
            @Child @UnsafeAccessedField private Node diffNode_field22_;
            @Child @UnsafeAccessedField private Node diffNode_field23_;
            @Child @UnsafeAccessedField private Node diffNode_field24_;
            @Child @UnsafeAccessedField private Node diffNode_field25_;

            private DifferenceNodeGen(ReadArgumentNode[] arguments) {
                // Readers beyond the first two are ignored. Missing ones leave the child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            // state_0_ bits: 1 = doSet with no value, 2 = doCached, 4 = doGeneric, 8 = doSet with other
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // A zero mask means no specialization has been chosen yet, so the call falls
                // through to executeAndSpecialize.
                if ((state_0 & 0b1111) != 0 && arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if ((state_0 & 0b1) != 0 && arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        // A PNone that is not the no-value marker does not match here and is tried
                        // against the later guards.
                        if (PGuards.isNoValue(arguments1Value_)) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value_, language);
                        }
                    }
                    // Bits 0b10 (cached) and 0b100 (generic) both need the second argument as an
                    // Object[]. They are never active together, because enabling generic clears
                    // the cached bit.
                    if ((state_0 & 0b110) != 0 && arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        if ((state_0 & 0b10) != 0) {
                            // This loop is unrolled by @ExplodeLoop. That stays bounded because
                            // the list never grows past three entries.
                            DifferenceNodeGen.CachedData s1_ = this.cached_cache;
                            while (s1_ != null) {
                                // An entry matches only an array of exactly the cached length. The
                                // length must also be below 32, so in compiled code len_ is a
                                // constant.
                                if ((arguments1Value_1.length == s1_.len_) && arguments1Value_1.length < 32) {
                                    Node inliningTarget = this;
                                    PythonLanguage language = PythonLanguage.get(this);
                                    return SetBuiltins.DifferenceNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language);
                                }
                                s1_ = s1_.next_;
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            Node inliningTarget1 = this;
                            PythonLanguage language1 = PythonLanguage.get(this);
                            return SetBuiltins.DifferenceNode.doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language1);
                        }
                    }
                    // Other second arguments are tried only after the PNone and Object[] cases
                    // have failed.
                    if ((state_0 & 0b1000) != 0 && SetBuiltins.DifferenceNode.isOther(arguments1Value)) {
                        Node inliningTarget2 = this;
                        PythonLanguage language2 = PythonLanguage.get(this);
                        return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget2, INLINED_GET_SET_STORAGE_NODE, INLINED_DIFF_NODE, language2);
                    }
                }
                // A specialization change invalidates compiled code, so it must happen in the
                // interpreter before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Runs only in the interpreter. It sets the state bit before calling the chosen
             * specialization, so the next execute takes the fast path.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    Node inliningTarget1 = null;
                    PythonLanguage language = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            language = PythonLanguage.get(this);
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value_, language);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        // Once the generic case is active, no new cache entries are created.
                        if ((state_0 & 0b100) == 0) {
                            // retried when another thread changed the cache list concurrently
                            while (true) {
                                // Counts the entries examined so the cache limit can be enforced.
                                int count1_ = 0;
                                DifferenceNodeGen.CachedData s1_ = DifferenceNodeGen.CACHED_CACHE_UPDATER.getVolatile(this);
                                DifferenceNodeGen.CachedData s1_original = s1_;
                                while (s1_ != null) {
                                    if ((arguments1Value_1.length == s1_.len_) && arguments1Value_1.length < 32) {
                                        inliningTarget1 = this;
                                        language = PythonLanguage.get(this);
                                        break;
                                    }
                                    s1_ = s1_.next_;
                                    count1_++;
                                }
                                if (s1_ == null) {
                                    // At most three distinct array lengths are cached, each below
                                    // 32. For example, after lengths 2, 5 and 7 are cached, a call
                                    // with length 9 (or any length of 40) leaves s1_ null and goes
                                    // to the generic case.
                                    if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                        // The new entry is prepended; its next_ is the head that
                                        // was read above.
                                        s1_ = this.insert(new DifferenceNodeGen.CachedData(s1_original));
                                        inliningTarget1 = this;
                                        s1_.len_ = ((arguments1Value_1.length));
                                        language = PythonLanguage.get(this);
                                        // If another thread replaced the head since it was read,
                                        // the entry just built is dropped and the scan restarts
                                        // from the new head.
                                        if (!DifferenceNodeGen.CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The cached bit is set only after the entry is published,
                                        // so the fast path never sees the bit with an empty list.
                                        this.state_0_ = state_0 = state_0 | 0b10;
                                    }
                                }
                                // s1_ is null here only when the limit was hit or the length was
                                // 32 or more.
                                if (s1_ != null) {
                                    return SetBuiltins.DifferenceNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language);
                                }
                                break;
                            }
                        }
                        language = null;
                        inliningTarget1 = null;
                        inliningTarget1 = this;
                        language = PythonLanguage.get(this);
                        // Switching to generic drops every cached entry. 0xfffffffd clears the
                        // 0b10 bit, so the fast path stops scanning the list.
                        this.cached_cache = null;
                        state_0 = state_0 & 0xfffffffd;
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return SetBuiltins.DifferenceNode.doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language);
                    }
                    if (SetBuiltins.DifferenceNode.isOther(arguments1Value)) {
                        inliningTarget1 = this;
                        language = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1000;
                        return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget1, INLINED_GET_SET_STORAGE_NODE, INLINED_DIFF_NODE, language);
                    }
                }
                // Reached when the first argument is not a PSet, or when the second matches none
                // of the guards.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One node in a singly linked list of cached array lengths. Replacement is denied, so
             * entries are only prepended or the whole list is discarded.
             */
            @GeneratedBy(SetBuiltins.DifferenceNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                @Child DifferenceNodeGen.CachedData next_;
                /**
                 * Written once, before the entry is published through compare-and-set, and treated
                 * as constant afterwards.
                 */
                @CompilationFinal int len_;

                CachedData(DifferenceNodeGen.CachedData next_) {
                    this.next_ = next_;
                }
            }
        }
    }
}
