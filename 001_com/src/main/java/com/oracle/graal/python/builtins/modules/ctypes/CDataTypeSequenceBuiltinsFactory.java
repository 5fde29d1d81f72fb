/*
 * Supplies the factory and the specializing node for the repeat operation of ctypes sequence
 * types, which takes a type and an int count n. The node chooses one of two paths by the sign of
 * n. A count of zero or more goes to PyCArrayType_from_ctype with helper nodes cached in a child
 * data node. A negative count goes to error. Bits in stateBits record which paths are active.
 * execute takes an active path directly and otherwise falls back to executeAndSpecialize, which
 * builds the cache, publishes it and sets the bit. The inlined helpers keep their own state in
 * disjoint bit ranges of one int field inside the data node.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeSequenceBuiltins.RepeatNode;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetNameNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.PythonContext;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CDataTypeSequenceBuiltins.class)
public final class CDataTypeSequenceBuiltinsFactory {

    /**
     * Returns a one-element list holding the shared singleton factory.
     */
    public static List<NodeFactory<RepeatNode>> getFactories() {
        return List.of(RepeatNodeFactory.getInstance());
    }

    @GeneratedBy(CDataTypeSequenceBuiltins.RepeatNode.class)
    static final class RepeatNodeFactory implements NodeFactory<RepeatNode> {

        private RepeatNodeFactory() {
        }

        @Override
        public RepeatNode createNode(Object... arguments) {
            // The node takes no constructor arguments, matching the single empty node signature
            // below, so any argument is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<RepeatNode> getNodeClass() {
            return RepeatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each execute operand, typ and n.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Each call builds a fresh node with stateBits at zero, so no path is active until its
         * first execution.
         */
        @NeverDefault
        public static RepeatNode create() {
            return new RepeatNodeFactory.RepeatNodeImpl();
        }

        static NodeFactory<RepeatNode> getInstance() {
            return RepeatNodeFactory.INSTANCE;
        }

        private static final RepeatNodeFactory INSTANCE = new RepeatNodeFactory();

        @GeneratedBy(CDataTypeSequenceBuiltins.RepeatNode.class)
        static final class RepeatNodeImpl extends RepeatNode {

            /**
             * Points at the int field pyCArrayType_from_ctype_state_0_ of the data node. The
             * helpers below split it with subUpdater(offset, width): set-item bits 0-6, get-item
             * bits 7-10, is-type bits 11-15, get-name bits 16-18 and raise bit 19. For example,
             * subUpdater(7, 4) covers bits 7 through 10, so no two helpers share a bit.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_state_0_");
            /**
             * The set-item helper keeps its child nodes in the six setItem__field reference fields
             * of the data node, not in fields of its own.
             */
            private static final HashingStorageSetItem INLINED_SET_ITEM = HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, STATE_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_setItem__field6_", Node.class)));
            private static final HashingStorageGetItem INLINED_GET_ITEM = HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItem.class, STATE_UPDATER.subUpdater(7, 4), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_getItem__field4_", Node.class)));
            private static final IsTypeNode INLINED_IS_TYPE_NODE = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, STATE_UPDATER.subUpdater(11, 5), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_isTypeNode__field1_", Node.class)));
            private static final GetNameNode INLINED_GET_NAME_NODE = GetNameNodeGen.inline(InlineSupport.InlineTarget.create(GetNameNode.class, STATE_UPDATER.subUpdater(16, 3), InlineSupport.ReferenceField.create(PyCArrayTypeFromCtypeData.lookup(), "pyCArrayType_from_ctype_getNameNode__field1_", Node.class)));
            /**
             * The raise helper needs only one state bit and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(19, 1)));

            /**
             * Bit 0 means the n >= 0 path is active and cache has been published. Bit 1 means the
             * n < 0 path is active. Zero means neither path has run yet.
             */
            @CompilationFinal private int stateBits;

            /**
             * Holds the data node for the n >= 0 path. It stays null until the first non-negative
             * count reaches executeAndSpecialize.
             */
            @Child private PyCArrayTypeFromCtypeData cache;

            private RepeatNodeImpl() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object typ, int n) {
                // Reads the field once so that every check in this call sees the same state.
                int state_0 = stateBits;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active n >= 0 */) {
                        PyCArrayTypeFromCtypeData s0_ = cache;
                        // Even with bit 0 set, a null cache falls through to the slow path instead
                        // of passing null helpers on.
                        if (s0_ != null) {
                            if (n >= 0) {
                                // The data node is passed as the inlining target, so each inlined
                                // helper reads and writes its state through that node's fields.
                                return RepeatNode.PyCArrayType_from_ctype(frameValue, typ, n, s0_, PythonContext.get(s0_), INLINED_SET_ITEM, INLINED_GET_ITEM, s0_.callNode, INLINED_IS_TYPE_NODE, INLINED_GET_NAME_NODE, s0_.simpleFormatNode, PythonLanguage.get(s0_), INLINED_RAISE_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active n < 0 */) {
                        if (n < 0) {
                            // The negative path needs no cache and passes this node as its
                            // context.
                            return RepeatNode.error(typ, n, this);
                        }
                    }
                }
                // Reached when no active path fits the input. For example, if only bit 1 is set
                // and n is 3, it drops out of compiled code and specializes the n >= 0 path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, typ, n);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object typ, int n) {
                int state_0 = stateBits;
                Node s0_uncached = null;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (n >= 0) {
                    // Inserting the data node as a child of this node is what lets
                    // PythonContext.get and PythonLanguage.get resolve through it.
                    PyCArrayTypeFromCtypeData s0_ = insert(new PyCArrayTypeFromCtypeData());
                    inliningTarget__ = s0_;
                    context__ = PythonContext.get(s0_);
                    CallNode callNode = s0_.insert((CallNode.create()));
                    // The call node must not be null, because execute reads it straight from the
                    // cache on later calls.
                    Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.callNode = callNode;
                    SimpleTruffleStringFormatNode simpleFormatNode = s0_.insert((SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleFormatNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.simpleFormatNode = simpleFormatNode;
                    language__ = PythonLanguage.get(s0_);
                    // Makes every write into the new data node visible before cache is assigned,
                    // so another thread that sees a non-null cache also sees its children set.
                    VarHandle.storeStoreFence();
                    cache = s0_;
                    state_0 = state_0 | 0b1 /* add-active n >= 0 */;
                    stateBits = state_0;
                    // This first call uses the locals it just built rather than reading cache
                    // back.
                    return RepeatNode.PyCArrayType_from_ctype(frameValue, typ, n, inliningTarget__, context__, INLINED_SET_ITEM, INLINED_GET_ITEM, callNode, INLINED_IS_TYPE_NODE, INLINED_GET_NAME_NODE, simpleFormatNode, language__, INLINED_RAISE_NODE);
                }
                if (n < 0) {
                    // Uses this node as the context for the error, as the fast path does.
                    s0_uncached = this;
                    state_0 = state_0 | 0b10 /* add-active n < 0 */;
                    stateBits = state_0;
                    return RepeatNode.error(typ, n, s0_uncached);
                }
                throw new UnsupportedSpecializationException(this, null, typ, n);
            }

            @SuppressWarnings("static-method")
            @GeneratedBy(CDataTypeSequenceBuiltins.RepeatNode.class)
            @DenyReplace
            private static final class PyCArrayTypeFromCtypeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the field creators in RepeatNodeImpl access to these private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                /**
                 * Split by bit range among the five inlined helpers, as set up through
                 * STATE_UPDATER.
                 */
                @CompilationFinal @UnsafeAccessedField private int pyCArrayType_from_ctype_state_0_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field1_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field2_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field3_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field4_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field5_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field6_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getItem__field1_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getItem__field2_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getItem__field3_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getItem__field4_;
                /**
                 * Unlike the inlined helpers, the call node and the format node are ordinary
                 * children that execute reads directly.
                 */
                @Child private CallNode callNode;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_isTypeNode__field1_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getNameNode__field1_;
                @Child private SimpleTruffleStringFormatNode simpleFormatNode;

                PyCArrayTypeFromCtypeData() {
                    super();
                }

            }

        }
    }
}
