/*
 * Supplies the node factories and specialized node classes behind the zlib module builtins:
 * checksums, one-shot compress and decompress, creation of compression and decompression objects,
 * and two argument converters. Each node keeps an int of state bits, one bit per specialization it
 * has already taken. execute tests those bits, the argument types and the guards, then calls the
 * matching ZLibModuleBuiltins method. On a miss it drops to the interpreter, invalidates compiled
 * code and runs executeAndSpecialize, which sets the bit, creates any cached children and makes
 * the call. Most paths choose between a native and a Java route through useNative().
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.MathGuards;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.PythonContext;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ZLibModuleBuiltins.class)
public final class ZLibModuleBuiltinsFactory {

    /**
     * Resolved once per class load and shared by the compress and decompress nodes, which each
     * build a dispatched buffer library from it on their first specialization.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Lists the six builtin factories the module registers, in a fixed order. ExpectIntNodeGen and
     * ExpectByteLikeNodeGen are absent because they are argument converters built through their
     * own static create methods, not builtins.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(Crc32NodeFactory.getInstance(), Adler32NodeFactory.getInstance(),
                        CompressNodeFactory.getInstance(), DecompressNodeFactory.getInstance(),
                        CompressObjNodeFactory.getInstance(), DecompressObjNodeFactory.getInstance());
    }

    /**
     * Converts one argument to an int-like value. The specializations are tried in a fixed order:
     * PNone, Integer, Boolean, Long, PInt, and finally any other object that is neither PNone nor
     * accepted by MathGuards.isInteger. That order matters, because the last case goes through an
     * inlined PyLongAsIntNode that the earlier cases never need.
     */
    @GeneratedBy(ZLibModuleBuiltins.ExpectIntNode.class)
    public static final class ExpectIntNodeGen extends ZLibModuleBuiltins.ExpectIntNode {

        /**
         * Points at others_state_0_ inside OthersData rather than at a field of this node, so the
         * inlined int-conversion node keeps its state in the lazily created OthersData.
         */
        private static final InlineSupport.StateField OTHERS_EXPECT_INT_NODE_OTHERS_STATE_0_UPDATER = InlineSupport.StateField.create(OthersData.lookup_(), "others_state_0_");
        /**
         * The inlined PyLongAsIntNode receives 9 state bits (offset 0, width 9) from
         * OthersData.others_state_0_ and one child reference, others_asIntNode__field1_. Both live
         * only in OthersData, so nothing is allocated for them until a value other than PNone or
         * an integer is seen.
         */
        private static final PyLongAsIntNode INLINED_OTHERS_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyLongAsIntNode.class, OTHERS_EXPECT_INT_NODE_OTHERS_STATE_0_UPDATER.subUpdater(0, 9),
                                        InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_asIntNode__field1_", Node.class)));

        /**
         * Bits 0 to 5 mark the PNone, Integer, Boolean, Long, PInt and others specializations, in
         * that order. The field is compilation-final, so compiled code treats it as a constant,
         * and any change must first invalidate that code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Holds the OthersData node for the sixth specialization, and stays null until that
         * specialization is first taken.
         */
        @Node.Child private OthersData others_cache;

        private ExpectIntNodeGen(Object defaultValue) {
            super(defaultValue);
        }

        /**
         * Fast path. A zero state means nothing has been specialized yet, so the call goes
         * straight to executeAndSpecialize. Otherwise each active bit is checked in turn, with its
         * instanceof test, and the first match returns.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Each branch needs both its state bit and a type match. For example, with state
                // 0b10, an Integer 5 goes to doInt, but a Long reaches no active branch and falls
                // through to respecialization.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PNone) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    return none(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return ZLibModuleBuiltins.ExpectIntNode.doInt(arg0Value_);
                }
                if ((state_0 & 0b100) != 0 && arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    return ZLibModuleBuiltins.ExpectIntNode.doBool(arg0Value_);
                }
                if ((state_0 & 0b1000) != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    return toInt(arg0Value_);
                }
                if ((state_0 & 0b10000) != 0 && arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    return toInt(arg0Value_);
                }
                // The others branch also needs others_cache to be non-null. The state bit is
                // written only after the cache field, but a reader can still see them in the other
                // order, and the null check covers that window.
                if ((state_0 & 0b100000) != 0) {
                    OthersData s5_ = others_cache;
                    // The guard is evaluated again on every call, because the state bit alone says
                    // only that the specialization was activated once, not that the current
                    // argument qualifies.
                    if (s5_ != null && !PGuards.isPNone(arg0Value) && !MathGuards.isInteger(arg0Value)) {
                        // OthersData is passed as the inlining target, so the inlined
                        // PyLongAsIntNode reads its state and child from that node's fields rather
                        // than from this node.
                        Node inliningTarget = s5_;
                        return ZLibModuleBuiltins.ExpectIntNode.doOthers(frameValue, arg0Value, inliningTarget, INLINED_OTHERS_AS_INT_NODE_);
                    }
                }
            }
            // A miss means the set of specializations must grow. Changing the compilation-final
            // state requires leaving compiled code and discarding it first, otherwise compiled
            // code would go on using the old constant state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Slow path. It runs the same ordered checks as the fast path, without the state tests,
         * ORs the matching bit into state_0_ and performs the call. The bits accumulate, so after
         * an Integer and then a Long the state is 0b1010.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Checks run in declaration order, so a PNone never reaches the others case, and a
            // boxed Integer never reaches toInt.
            if (arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return none(arg0Value_);
            }
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return ZLibModuleBuiltins.ExpectIntNode.doInt(arg0Value_);
            }
            if (arg0Value instanceof Boolean) {
                boolean arg0Value_ = (boolean) arg0Value;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return ZLibModuleBuiltins.ExpectIntNode.doBool(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return toInt(arg0Value_);
            }
            if (arg0Value instanceof PInt) {
                PInt arg0Value_ = (PInt) arg0Value;
                state_0 = state_0 | 0b10000;
                state_0_ = state_0;
                return toInt(arg0Value_);
            }
            // Reaching this branch means none of the five specific types matched. The guard still
            // filters PNone and anything MathGuards.isInteger accepts; values that fail it fall
            // through to the exception below.
            if (!PGuards.isPNone(arg0Value) && !MathGuards.isInteger(arg0Value)) {
                // insert adopts the new OthersData as a child of this node, so it is in the tree
                // before the inlined node uses it as its parent.
                OthersData s5_ = insert(new OthersData());
                Node inliningTarget = s5_;
                // The store-store fence makes the constructed OthersData visible to other threads
                // before its reference is published in others_cache.
                VarHandle.storeStoreFence();
                others_cache = s5_;
                state_0 = state_0 | 0b100000;
                state_0_ = state_0;
                return ZLibModuleBuiltins.ExpectIntNode.doOthers(frameValue, arg0Value, inliningTarget, INLINED_OTHERS_AS_INT_NODE_);
            }
            // Only values that MathGuards.isInteger accepts but that are none of PNone, Integer,
            // Boolean, Long or PInt arrive here. There is no fallback for them.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * Builds a new uninitialized converter holding defaultValue. Each call returns a fresh
         * node with zero state.
         */
        @NeverDefault
        public static ZLibModuleBuiltins.ExpectIntNode create(Object defaultValue) {
            return new ExpectIntNodeGen(defaultValue);
        }

        @GeneratedBy(ZLibModuleBuiltins.ExpectIntNode.class)
        @DenyReplace
        private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Written only through OTHERS_EXPECT_INT_NODE_OTHERS_STATE_0_UPDATER, which gives the
             * inlined PyLongAsIntNode bits 0 to 8.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asIntNode__field1_;

            OthersData() {
            }

            /**
             * Gives InlineSupport a lookup with access to this class's private fields, so the
             * static state and reference descriptors above can be built.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Converts one argument to a byte array. The cases are: PNone through handleNone, any
     * PBytesLike through doBytes, a PMemoryView through doMemView, and everything else through
     * error. The two byte cases share one cached ToBytesNode.
     */
    @GeneratedBy(ZLibModuleBuiltins.ExpectByteLikeNode.class)
    public static final class ExpectByteLikeNodeGen extends ZLibModuleBuiltins.ExpectByteLikeNode {

        /**
         * Bits 0 to 3 mark the PNone, PBytesLike, PMemoryView and error specializations. The error
         * bit is the fallback.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by doBytes and doMemView. Whichever of the two runs first creates it, and the
         * other reuses it.
         */
        @Node.Child private BytesNodes.ToBytesNode b;

        private ExpectByteLikeNodeGen(byte[] defaultValue) {
            super(defaultValue);
        }

        /**
         * Returns false when the argument would be accepted by a specialization that is not active
         * yet. The fallback then refuses the call, and execute respecializes so the proper case
         * gets activated instead. Example: with only the error bit set, a PMemoryView fails this
         * guard (bit 0b100 is clear), so it goes to executeAndSpecialize and activates doMemView
         * instead of error.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if ((state_0 & 0b1) == 0 && arg0Value instanceof PNone) {
                return false;
            }
            // A type whose bit is already set is not excluded here, because its fast-path branch
            // earlier in execute would already have handled it.
            if ((state_0 & 0b10) == 0 && arg0Value instanceof PBytesLike) {
                return false;
            }
            if ((state_0 & 0b100) == 0 && arg0Value instanceof PMemoryView) {
                return false;
            }
            return true;
        }

        /**
         * The branches are checked in the same order as in executeAndSpecialize, and the fallback
         * comes last. An active bit with a still-null shared node falls through to
         * respecialization.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PNone) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    return handleNone(arg0Value_);
                }
                // Needs the shared node as well as the bit. The bit can be observed before the b
                // field is published, so a null b is treated as a miss.
                if ((state_0 & 0b10) != 0 && arg0Value instanceof PBytesLike) {
                    PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                    BytesNodes.ToBytesNode b_ = b;
                    if (b_ != null) {
                        return ZLibModuleBuiltins.ExpectByteLikeNode.doBytes(arg0Value_, b_);
                    }
                }
                if ((state_0 & 0b100) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    BytesNodes.ToBytesNode b_ = b;
                    if (b_ != null) {
                        return ZLibModuleBuiltins.ExpectByteLikeNode.doMemView(frameValue, arg0Value_, b_);
                    }
                }
                // The error specialization runs only when every not-yet-active type case has been
                // ruled out by fallbackGuard_.
                if ((state_0 & 0b1000) != 0 && fallbackGuard_(state_0, arg0Value)) {
                    return ZLibModuleBuiltins.ExpectByteLikeNode.error(frameValue, arg0Value, this);
                }
            }
            // Discards compiled code before the compilation-final state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Picks the first matching case in order and records it. Anything that is not PNone,
         * PBytesLike or PMemoryView ends in error, so this method never throws an
         * unsupported-specialization exception itself.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return handleNone(arg0Value_);
            }
            if (arg0Value instanceof PBytesLike) {
                PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                // the cached node is shared between specializations
                BytesNodes.ToBytesNode b_ = b;
                // Creates the shared converter only if neither byte case has done so yet, so at
                // most one ToBytesNode is ever adopted.
                if (b_ == null) {
                    b_ = insert(BytesNodes.ToBytesNode.create());
                    if (b_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is published only if it is still empty, which keeps a node stored by
                // an earlier branch and keeps the fence ahead of the publication.
                if (b == null) {
                    VarHandle.storeStoreFence();
                    b = b_;
                }
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return ZLibModuleBuiltins.ExpectByteLikeNode.doBytes(arg0Value_, b_);
            }
            if (arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                BytesNodes.ToBytesNode b_ = b;
                if (b_ == null) {
                    b_ = insert(BytesNodes.ToBytesNode.create());
                    if (b_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (b == null) {
                    VarHandle.storeStoreFence();
                    b = b_;
                }
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return ZLibModuleBuiltins.ExpectByteLikeNode.doMemView(frameValue, arg0Value_, b_);
            }
            // Reached for any other type. Setting the fallback bit lets later calls of such types
            // run error on the fast path, as long as fallbackGuard_ passes.
            state_0 = state_0 | 0b1000;
            state_0_ = state_0;
            return ZLibModuleBuiltins.ExpectByteLikeNode.error(frameValue, arg0Value, this);
        }

        @NeverDefault
        public static ZLibModuleBuiltins.ExpectByteLikeNode create(byte[] defaultValue) {
            return new ExpectByteLikeNodeGen(defaultValue);
        }
    }

    /**
     * Factory for the crc32 builtin. It takes no creation arguments, and its execution signature
     * declares two child slots.
     */
    @GeneratedBy(ZLibModuleBuiltins.Crc32Node.class)
    public static final class Crc32NodeFactory implements NodeFactory<ZLibModuleBuiltins.Crc32Node> {

        private Crc32NodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.Crc32Node> getNodeClass() {
            return ZLibModuleBuiltins.Crc32Node.class;
        }

        /**
         * Two Node slots, one per builtin argument, which are passed to executeWithoutClinic as
         * arg0Value and arg1Value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, matching createNode, which rejects any
            // arguments.
            return List.of(List.of());
        }

        /**
         * Rejects any non-empty argument array with IllegalArgumentException and otherwise returns
         * a fresh Crc32NodeGen.
         */
        @Override
        public ZLibModuleBuiltins.Crc32Node createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        /**
         * One shared factory instance, which getFactories hands out.
         */
        private static final Crc32NodeFactory CRC32NODE_FACTORY_INSTANCE = new Crc32NodeFactory();

        public static NodeFactory<ZLibModuleBuiltins.Crc32Node> getInstance() {
            return CRC32NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZLibModuleBuiltins.Crc32Node create() {
            return new Crc32NodeGen();
        }

        /**
         * Computes crc32 through six specializations. A PNone second argument goes to doitNone. An
         * Integer second argument selects native or Java, each for byte-like data or for other
         * objects. Everything else goes to error. The ToBytesNode bb and the native function node
         * invoke are shared between cases.
         */
        @GeneratedBy(ZLibModuleBuiltins.Crc32Node.class)
        public static final class Crc32NodeGen extends ZLibModuleBuiltins.Crc32Node {

            /**
             * Descriptor for this node's own state_0_, used to hand a slice of its bits to the
             * inlined GetInternalBytesNode.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetInternalBytesNode takes 2 state bits at offset 6, the bits just above
             * the six specialization bits 0 to 5, and uses b_field1_ for its child. It is shared
             * by doNativeBytes and doJavaBytes.
             */
            private static final SequenceStorageNodes.GetInternalBytesNode INLINED_B = SequenceStorageNodesFactory.GetInternalBytesNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalBytesNode.class, STATE_0_UPDATER.subUpdater(6, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b_field1_", Node.class)));

            /**
             * Bits 0 to 5 mark doitNone, doNativeBytes, doNativeObject, doJavaBytes, doJavaObject
             * and error. Bits 6 and 7 belong to the inlined bytes node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared converter for the PNone case and both object cases. It is created by
             * whichever of those runs first.
             */
            @Node.Child private BytesNodes.ToBytesNode bb;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node b_field1_;
            /**
             * Shared native call node for doNativeBytes and doNativeObject.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction invoke;

            private Crc32NodeGen() {
            }

            /**
             * Allows error only when no inactive specialization would accept the arguments. Every
             * Integer case depends on useNative(), so the result can change when that does.
             * Example: arg1 is Integer, arg0 is a PBytesLike, useNative() is false and bit 0b1000
             * is clear. The guard returns false, and the call respecializes into doJavaBytes.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && (arg1Value instanceof PNone)) {
                    return false;
                }
                // A second argument that is neither PNone nor Integer matches no case other than
                // error, so the guard returns true for it.
                if (arg1Value instanceof Integer) {
                    if ((state_0 & 0b10) == 0) {
                        if ((arg0Value instanceof PBytesLike) && (useNative())) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b100) == 0) {
                        if ((useNative()) && (!PGuards.isBytes(arg0Value))) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b1000) == 0) {
                        if ((arg0Value instanceof PBytesLike) && (!useNative())) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b10000) == 0) {
                        if ((!useNative()) && (!PGuards.isBytes(arg0Value))) {
                            return false;
                        }
                    }
                }
                return true;
            }

            /**
             * Mask 0b111111 tests for any active specialization. Mask 0b011110 groups the four
             * cases that need an Integer second argument, so that unboxing happens once for all of
             * them.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // With state zero, every call goes straight to executeAndSpecialize.
                if ((state_0 & 0b111111) != 0) {
                    if ((state_0 & 0b000001) != 0 && (arg1Value instanceof PNone)) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        BytesNodes.ToBytesNode bb_ = bb;
                        if (bb_ != null) {
                            return doitNone(frameValue, arg0Value, arg1Value_, bb_);
                        }
                    }
                    if ((state_0 & 0b011110) != 0) {
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            // doNativeBytes passes this node as the inlining target, so INLINED_B
                            // uses bits 6 and 7 of this node's state and its b_field1_ child.
                            if ((state_0 & 0b000010) != 0 && (arg0Value instanceof PBytesLike)) {
                                PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                                NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                                if (invoke_ != null && useNative()) {
                                    return doNativeBytes(arg0Value_, arg1Value_, this, INLINED_B, invoke_);
                                }
                            }
                            // Both shared nodes must already be published. isBytes is checked on
                            // every call, so a bytes argument never takes the object route.
                            if ((state_0 & 0b000100) != 0) {
                                BytesNodes.ToBytesNode bb_ = bb;
                                NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                                if (bb_ != null && invoke_ != null && useNative() && !PGuards.isBytes(arg0Value)) {
                                    return doNativeObject(frameValue, arg0Value, arg1Value_, bb_, invoke_);
                                }
                            }
                            // doJavaBytes needs no cached child other than the inlined bytes node,
                            // so only its bit and the guards are checked.
                            if ((state_0 & 0b001000) != 0 && (arg0Value instanceof PBytesLike) && (!useNative())) {
                                PBytesLike arg0Value_1 = (PBytesLike) arg0Value;
                                return doJavaBytes(arg0Value_1, arg1Value_, this, INLINED_B);
                            }
                            if ((state_0 & 0b010000) != 0) {
                                BytesNodes.ToBytesNode bb_ = bb;
                                if (bb_ != null && (!useNative()) && !PGuards.isBytes(arg0Value)) {
                                    return doJavaObject(frameValue, arg0Value, arg1Value_, bb_);
                                }
                            }
                        }
                    }
                    // The fallback is tried last, and only after fallbackGuard_ confirms that none
                    // of the five inactive cases fits.
                    if ((state_0 & 0b100000) != 0 && (fallbackGuard_(state_0, arg0Value, arg1Value))) {
                        return error(arg0Value, arg1Value, this);
                    }
                }
                // Changes to the compilation-final state_0_ require that compiled code be
                // discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs the checks in priority order: PNone; then, for an Integer second argument,
             * native bytes, native object, Java bytes and Java object; then error. Every result is
             * a long. Example: arg0 is a PBytesLike, arg1 is 7 and useNative() is true, so bit
             * 0b10 is set and doNativeBytes runs.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The PNone case ignores arg0's type entirely. Any first argument is handed to
                // doitNone together with the shared converter.
                if ((arg1Value instanceof PNone)) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    // bb and invoke are shared between specializations
                    BytesNodes.ToBytesNode bb_ = bb;
                    if (bb_ == null) {
                        bb_ = this.insert(BytesNodes.ToBytesNode.create());
                        if (bb_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (bb == null) {
                        VarHandle.storeStoreFence();
                        bb = bb_;
                    }
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doitNone(frameValue, arg0Value, arg1Value_, bb_);
                }
                // The order of the next four checks matters. A PBytesLike that is not bytes also
                // fits the object guards, and the bytes cases, listed first, win.
                if ((arg1Value instanceof Integer)) {
                    int arg1Value_1 = (int) arg1Value;
                    // Only invoke is needed here; the bytes come from the inlined
                    // GetInternalBytesNode and not from bb.
                    if ((arg0Value instanceof PBytesLike)
                                    && (useNative())) {
                        PBytesLike arg0Value_2 = (PBytesLike) arg0Value;
                        NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                        if (invoke_ == null) {
                            invoke_ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            if (invoke_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (invoke == null) {
                            VarHandle.storeStoreFence();
                            invoke = invoke_;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return doNativeBytes(arg0Value_2, arg1Value_1, this, INLINED_B, invoke_);
                    }
                    // The object route needs both shared nodes. Each is created only if still
                    // null, so a node that the PNone or bytes case already built is reused.
                    if ((useNative()) && !PGuards.isBytes(arg0Value)) {
                        BytesNodes.ToBytesNode bb_ = bb;
                        if (bb_ == null) {
                            bb_ = insert(BytesNodes.ToBytesNode.create());
                            if (bb_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (bb == null) {
                            VarHandle.storeStoreFence();
                            bb = bb_;
                        }
                        NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                        if (invoke_ == null) {
                            invoke_ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            if (invoke_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (invoke == null) {
                            VarHandle.storeStoreFence();
                            invoke = invoke_;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return doNativeObject(frameValue, arg0Value, arg1Value_1, bb_, invoke_);
                    }
                    // The Java bytes case needs no new child node, so it only records bit 0b1000.
                    if ((arg0Value instanceof PBytesLike)
                                    && (!useNative())) {
                        PBytesLike arg0Value_3 = (PBytesLike) arg0Value;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return doJavaBytes(arg0Value_3, arg1Value_1, this, INLINED_B);
                    }
                    // This is the Java object route; unlike the native one it never touches
                    // invoke.
                    if ((!useNative()) && !PGuards.isBytes(arg0Value)) {
                        BytesNodes.ToBytesNode bb_ = bb;
                        if (bb_ == null) {
                            bb_ = insert(BytesNodes.ToBytesNode.create());
                            if (bb_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (bb == null) {
                            VarHandle.storeStoreFence();
                            bb = bb_;
                        }
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return doJavaObject(frameValue, arg0Value, arg1Value_1, bb_);
                    }
                }
                // Every remaining combination, such as a non-Integer, non-PNone second argument,
                // is recorded as the fallback and handled by error.
                state_0 = state_0 | 0b100000;
                state_0_ = state_0;
                return error(arg0Value, arg1Value, this);
            }

        }
    }

    /**
     * Factory for the adler32 builtin. It takes no creation arguments and declares two child
     * slots.
     */
    @GeneratedBy(ZLibModuleBuiltins.Adler32Node.class)
    public static final class Adler32NodeFactory implements NodeFactory<ZLibModuleBuiltins.Adler32Node> {

        private Adler32NodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.Adler32Node> getNodeClass() {
            return ZLibModuleBuiltins.Adler32Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node slots, one per builtin argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZLibModuleBuiltins.Adler32Node createNode(Object... arguments) {
            // A non-empty argument array is rejected, because Adler32NodeGen has only a
            // no-argument constructor.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        /**
         * One shared factory instance, which getFactories hands out.
         */
        private static final Adler32NodeFactory ADLER32NODE_FACTORY_INSTANCE = new Adler32NodeFactory();

        public static NodeFactory<ZLibModuleBuiltins.Adler32Node> getInstance() {
            return ADLER32NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZLibModuleBuiltins.Adler32Node create() {
            return new Adler32NodeGen();
        }

        @GeneratedBy(ZLibModuleBuiltins.Adler32Node.class)
        public static final class Adler32NodeGen extends ZLibModuleBuiltins.Adler32Node {

            /**
             * Descriptor for this node's state_0_, from which the inlined bytes node gets its
             * slice.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Only five specialization bits (0 to 4) are used here, so the inlined
             * GetInternalBytesNode gets bits 5 and 6. The crc32 node uses bits 6 and 7 for the
             * same purpose.
             */
            private static final SequenceStorageNodes.GetInternalBytesNode INLINED_B = SequenceStorageNodesFactory.GetInternalBytesNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalBytesNode.class, STATE_0_UPDATER.subUpdater(5, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b_field1_", Node.class)));

            /**
             * Bits 0 to 4 mark doitNone, doNativeBytes, doNativeObject, doJavaBytes and
             * doJavaObject. Bits 5 and 6 belong to INLINED_B.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private BytesNodes.ToBytesNode bb;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node b_field1_;
            @Node.Child private NativeLibrary.InvokeNativeFunction invoke;

            private Adler32NodeGen() {
            }

            /**
             * Mask 0b11111 tests for any active case, and 0b11110 for the Integer group. Without a
             * fallback, a miss always leads to executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Zero state sends the first call straight to specialization.
                if ((state_0 & 0b11111) != 0) {
                    if ((state_0 & 0b00001) != 0 && (arg1Value instanceof PNone)) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        BytesNodes.ToBytesNode bb_ = bb;
                        if (bb_ != null) {
                            return doitNone(frameValue, arg0Value, arg1Value_, bb_);
                        }
                    }
                    if ((state_0 & 0b11110) != 0) {
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            // Needs the native function node to be published as well as
                            // useNative() to hold now, because the bit alone only records an
                            // earlier activation.
                            if ((state_0 & 0b00010) != 0 && (arg0Value instanceof PBytesLike)) {
                                PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                                NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                                if (invoke_ != null && useNative()) {
                                    return doNativeBytes(arg0Value_, arg1Value_, this, INLINED_B, invoke_);
                                }
                            }
                            // isBytes keeps PBytes arguments on the bytes route even when the
                            // object specialization is active.
                            if ((state_0 & 0b00100) != 0) {
                                BytesNodes.ToBytesNode bb_ = bb;
                                NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                                if (bb_ != null && invoke_ != null && useNative() && !PGuards.isBytes(arg0Value)) {
                                    return doNativeObject(frameValue, arg0Value, arg1Value_, bb_, invoke_);
                                }
                            }
                            if ((state_0 & 0b01000) != 0 && (arg0Value instanceof PBytesLike) && (!useNative())) {
                                PBytesLike arg0Value_1 = (PBytesLike) arg0Value;
                                return doJavaBytes(arg0Value_1, arg1Value_, this, INLINED_B);
                            }
                            if ((state_0 & 0b10000) != 0) {
                                BytesNodes.ToBytesNode bb_ = bb;
                                if (bb_ != null && (!useNative()) && !PGuards.isBytes(arg0Value)) {
                                    return doJavaObject(frameValue, arg0Value, arg1Value_, bb_);
                                }
                            }
                        }
                    }
                }
                // Discards compiled code before the compilation-final state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The same selection order as in the crc32 node: PNone, native bytes, native object,
             * Java bytes, Java object. Each shared child is created at most once, on first need.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg1Value instanceof PNone)) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    // bb and invoke are shared between specializations
                    BytesNodes.ToBytesNode bb_ = bb;
                    if (bb_ == null) {
                        bb_ = this.insert(BytesNodes.ToBytesNode.create());
                        if (bb_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (bb == null) {
                        VarHandle.storeStoreFence();
                        bb = bb_;
                    }
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doitNone(frameValue, arg0Value, arg1Value_, bb_);
                }
                if ((arg1Value instanceof Integer)) {
                    int arg1Value_1 = (int) arg1Value;
                    // A PBytesLike under useNative() takes this route even when the object route's
                    // guard would also hold.
                    if ((arg0Value instanceof PBytesLike)
                                    && (useNative())) {
                        PBytesLike arg0Value_2 = (PBytesLike) arg0Value;
                        NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                        if (invoke_ == null) {
                            invoke_ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            if (invoke_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (invoke == null) {
                            VarHandle.storeStoreFence();
                            invoke = invoke_;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return doNativeBytes(arg0Value_2, arg1Value_1, this, INLINED_B, invoke_);
                    }
                    // Reuses bb if the PNone or Java object case created it, and invoke if the
                    // native bytes case did.
                    if ((useNative()) && !PGuards.isBytes(arg0Value)) {
                        BytesNodes.ToBytesNode bb_ = bb;
                        if (bb_ == null) {
                            bb_ = insert(BytesNodes.ToBytesNode.create());
                            if (bb_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (bb == null) {
                            VarHandle.storeStoreFence();
                            bb = bb_;
                        }
                        NativeLibrary.InvokeNativeFunction invoke_ = invoke;
                        if (invoke_ == null) {
                            invoke_ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            if (invoke_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (invoke == null) {
                            VarHandle.storeStoreFence();
                            invoke = invoke_;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return doNativeObject(frameValue, arg0Value, arg1Value_1, bb_, invoke_);
                    }
                    // Only bit 0b1000 is recorded. The inlined bytes node initializes itself
                    // through its own state slice.
                    if ((arg0Value instanceof PBytesLike)
                                    && (!useNative())) {
                        PBytesLike arg0Value_3 = (PBytesLike) arg0Value;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return doJavaBytes(arg0Value_3, arg1Value_1, this, INLINED_B);
                    }
                    if ((!useNative()) && !PGuards.isBytes(arg0Value)) {
                        BytesNodes.ToBytesNode bb_ = bb;
                        if (bb_ == null) {
                            bb_ = insert(BytesNodes.ToBytesNode.create());
                            if (bb_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (bb == null) {
                            VarHandle.storeStoreFence();
                            bb = bb_;
                        }
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return doJavaObject(frameValue, arg0Value, arg1Value_1, bb_);
                    }
                }
                // For example, a second argument that is a Long reaches this point, because only
                // PNone and Integer are handled.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the one-shot compress builtin. It takes no creation arguments and declares three
     * child slots.
     */
    @GeneratedBy(ZLibModuleBuiltins.CompressNode.class)
    public static final class CompressNodeFactory implements NodeFactory<ZLibModuleBuiltins.CompressNode> {

        private CompressNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.CompressNode> getNodeClass() {
            return ZLibModuleBuiltins.CompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node slots, one for each argument: the data, the level and the method.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZLibModuleBuiltins.CompressNode createNode(Object... arguments) {
            // A non-empty argument array is rejected, because CompressNodeGen has only a
            // no-argument constructor.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        /**
         * One shared factory instance, which getFactories hands out.
         */
        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        public static NodeFactory<ZLibModuleBuiltins.CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZLibModuleBuiltins.CompressNode create() {
            return new CompressNodeGen();
        }

        /**
         * Has a single specialization that needs Integer level and method values. It caches a
         * buffer library and indirect-call data, and delegates the byte work to an inlined
         * CompressInnerNode whose state sits in bits 1 to 3.
         */
        @GeneratedBy(ZLibModuleBuiltins.CompressNode.class)
        public static final class CompressNodeGen extends ZLibModuleBuiltins.CompressNode {

            /**
             * Descriptor for this node's state_0_. Bit 0 is the compress specialization, and the
             * next bits are handed to the inner node.
             */
            private static final InlineSupport.StateField STATE_0_CompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inner node gets 3 bits at offset 1 (bits 1 to 3) and one reference,
             * innerNode__field1_. In that field it stores its lazily created NativeData.
             */
            private static final ZLibModuleBuiltins.CompressNode.CompressInnerNode INLINED_INNER_NODE_ = CompressInnerNodeGen.inline(
                            InlineSupport.InlineTarget.create(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class, STATE_0_CompressNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "innerNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A dispatched buffer library, created on the first call together with
             * indirectCallData_.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Created once per node and handed to compress on every call.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;

            private CompressNodeGen() {
            }

            /**
             * The fast path needs bit 0, Integer level and method, and both cached values to be
             * published. If any part is missing, the call respecializes.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object bytesValue, Object levelValue, Object methodValue) {
                int state_0 = state_0_;
                // A level or method that is not a boxed Integer misses here and, in
                // executeAndSpecialize, raises UnsupportedSpecializationException.
                if ((state_0 & 0b1) != 0 && (levelValue instanceof Integer)) {
                    int levelValue_ = (int) levelValue;
                    if ((methodValue instanceof Integer)) {
                        int methodValue_ = (int) methodValue;
                        PythonBufferAccessLibrary bufferLib = bufferLib_;
                        IndirectCallData indirectCallData = indirectCallData_;
                        // The two caches are published after their fences but before the state
                        // bit, yet a thread can see the bit first, and these null checks cover
                        // that.
                        if (bufferLib != null
                                        && indirectCallData != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return compress(frameValue, bytesValue, levelValue_, methodValue_, inliningTarget, language, bufferLib, indirectCallData, INLINED_INNER_NODE_);
                        }
                    }
                }
                // Discards compiled code before the compilation-final state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bytesValue, levelValue, methodValue);
            }

            /**
             * Creates both caches, sets bit 0 and compresses. Any non-Integer level or method ends
             * in the exception at the bottom.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object bytesValue, Object levelValue, Object methodValue) {
                int state_0 = state_0_;
                if ((levelValue instanceof Integer)) {
                    int levelValue_ = (int) levelValue;
                    if ((methodValue instanceof Integer)) {
                        int methodValue_ = (int) methodValue;
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        // The dispatched library is created with a limit of 3, so it caches up to
                        // three receiver types before it goes generic.
                        PythonBufferAccessLibrary bufferLib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bufferLib_ = bufferLib;
                        // A requireNonNull failure here would show a broken initializer, because a
                        // null value would be indistinguishable from the uninitialized cache.
                        IndirectCallData indirectCallData = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indirectCallData_ = indirectCallData;
                        // The bit is set after both caches are published, so a reader that sees
                        // the bit finds them set, apart from the race that the fast path's null
                        // checks cover.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return compress(frameValue, bytesValue, levelValue_, methodValue_, inliningTarget, language, bufferLib, indirectCallData, INLINED_INNER_NODE_);
                    }
                }
                // For example, a level passed as a Long reaches this point, since only Integer is
                // unboxed.
                throw new UnsupportedSpecializationException(this, null, bytesValue, levelValue, methodValue);
            }

        }

        /**
         * Builds the inlined form of CompressInnerNode. That form picks doNative when useNative()
         * holds, doJava for a level isValidLevel accepts, and doJavaLevelError otherwise. Its
         * three state bits and one reference live in the owning node.
         */
        @GeneratedBy(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class)
        static final class CompressInnerNodeGen {

            /**
             * Descriptor for NativeData.native_state_0_, the state owned by the inlined native
             * compress node.
             */
            private static final InlineSupport.StateField NATIVE_COMPRESS_INNER_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
            /**
             * The native compress node takes 3 state bits at offset 0 in NativeData, plus seven
             * child references that are also in NativeData. Until the native route is first used,
             * none of them exist.
             */
            private static final ZlibNodes.ZlibNativeCompress INLINED_NATIVE_NATIVE_COMPRESS_ = ZlibNodesFactory.ZlibNativeCompressNodeGen.inline(
                            InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeCompress.class, NATIVE_COMPRESS_INNER_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(NativeData.lookup_(),
                                            "native_nativeCompress__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_nativeCompress__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_nativeCompress__field3_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(),
                                            "native_nativeCompress__field4_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_nativeCompress__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_nativeCompress__field6_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(),
                                                            "native_nativeCompress__field7_", Node.class)));

            /**
             * The annotations state what the owner must supply: 3 state bits and one Node
             * reference. The result holds only field descriptors, so one static instance serves
             * every owner node.
             */
            @NeverDefault
            public static ZLibModuleBuiltins.CompressNode.CompressInnerNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 3) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Unadoptable, because it holds no tree state of its own. All reads and writes go
             * through the inliningTarget passed into execute.
             */
            @GeneratedBy(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class)
            @DenyReplace
            private static final class Inlined extends ZLibModuleBuiltins.CompressNode.CompressInnerNode implements UnadoptableNode {

                /**
                 * A 3-bit slice of the owner's state: bit 0 native, bit 1 Java, bit 2 level error.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * Reference slot in the owner that holds the lazily created NativeData.
                 */
                private final InlineSupport.ReferenceField<NativeData> native_cache;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class);
                    // State index 0 and reference index 1 follow the order of the InlineTarget
                    // that CompressNodeGen built.
                    this.state_0_ = target.getState(0, 3);
                    this.native_cache = target.getReference(1, NativeData.class);
                }

                /**
                 * inliningTarget must be the node that owns the fields passed at inline time; in
                 * CompressNodeGen that is this. arg2Value and arg4Value are passed on unchanged to
                 * whichever case runs.
                 */
                @Override
                byte[] execute(Node inliningTarget, byte[] bytesValue, int arg2Value, int levelValue, int arg4Value) {
                    int state_0 = state_0_.get(inliningTarget);
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0) {
                            NativeData s0_ = native_cache.get(inliningTarget);
                            // The native route needs NativeData to have been published in the
                            // owner's field, as well as useNative() to hold now.
                            if (s0_ != null && (useNative())) {
                                return doNative(s0_, bytesValue, arg2Value, levelValue, arg4Value, INLINED_NATIVE_NATIVE_COMPRESS_);
                            }
                        }
                        // Both Java routes check isValidLevel on every call. The same node can
                        // therefore switch between doJava and doJavaLevelError by level alone,
                        // once both bits are set.
                        if ((state_0 & 0b10) != 0 && (!useNative()) && isValidLevel(levelValue)) {
                            return doJava(bytesValue, arg2Value, levelValue, arg4Value, inliningTarget);
                        }
                        // Example: with bit 1 set, a level that isValidLevel rejects fails the
                        // doJava test, and bit 2 is still clear. The call respecializes and sets
                        // bit 2.
                        if ((state_0 & 0b100) != 0 && !useNative() && !isValidLevel(levelValue)) {
                            return doJavaLevelError(bytesValue, arg2Value, levelValue, arg4Value, inliningTarget);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, bytesValue, arg2Value, levelValue, arg4Value);
                }

                /**
                 * useNative() is checked first, so the level is checked only when the Java route
                 * applies. Under the native route it is not checked here at all.
                 */
                private byte[] executeAndSpecialize(Node inliningTarget, byte[] bytesValue, int arg2Value, int levelValue, int arg4Value) {
                    int state_0 = state_0_.get(inliningTarget);
                    if (useNative()) {
                        // A fresh NativeData is adopted under the owner node, because this Inlined
                        // instance cannot adopt children.
                        NativeData s0_ = inliningTarget.insert(new NativeData());
                        VarHandle.storeStoreFence();
                        this.native_cache.set(inliningTarget, s0_);
                        state_0 = state_0 | 0b1;
                        state_0_.set(inliningTarget, state_0);
                        return doNative(s0_, bytesValue, arg2Value, levelValue, arg4Value, INLINED_NATIVE_NATIVE_COMPRESS_);
                    }
                    if ((!useNative()) && isValidLevel(levelValue)) {
                        state_0 = state_0 | 0b10;
                        state_0_.set(inliningTarget, state_0);
                        return doJava(bytesValue, arg2Value, levelValue, arg4Value, inliningTarget);
                    }
                    // This case covers everything the Java route leaves over, so with useNative()
                    // false the three branches together cover every level.
                    if ((!useNative()) && !isValidLevel(levelValue)) {
                        state_0 = state_0 | 0b100;
                        state_0_.set(inliningTarget, state_0);
                        return doJavaLevelError(bytesValue, arg2Value, levelValue, arg4Value, inliningTarget);
                    }
                    // No combination reaches this point, since the three guards together cover
                    // every value of useNative() and isValidLevel.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, bytesValue, arg2Value, levelValue, arg4Value);
                }

            }

            /**
             * Holds the state and seven children of the inlined native compress node, so that
             * owners pay for them only after the native route has run.
             */
            @GeneratedBy(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class)
            @DenyReplace
            private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Only the inlined ZlibNativeCompress node writes these bits, through
                 * NATIVE_COMPRESS_INNER_NODE_NATIVE_STATE_0_UPDATER.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_nativeCompress__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_nativeCompress__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_nativeCompress__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_nativeCompress__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_nativeCompress__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_nativeCompress__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_nativeCompress__field7_;

                NativeData() {
                }

            }
        }
    }

    /**
     * Factory for the one-shot decompress builtin. It takes no creation arguments and declares
     * three child slots.
     */
    @GeneratedBy(ZLibModuleBuiltins.DecompressNode.class)
    public static final class DecompressNodeFactory implements NodeFactory<ZLibModuleBuiltins.DecompressNode> {

        private DecompressNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.DecompressNode> getNodeClass() {
            return ZLibModuleBuiltins.DecompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node slots: the data, wbits and the buffer size.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZLibModuleBuiltins.DecompressNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        /**
         * One shared factory instance, which getFactories hands out.
         */
        private static final DecompressNodeFactory DECOMPRESS_NODE_FACTORY_INSTANCE = new DecompressNodeFactory();

        public static NodeFactory<ZLibModuleBuiltins.DecompressNode> getInstance() {
            return DECOMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZLibModuleBuiltins.DecompressNode create() {
            return new DecompressNodeGen();
        }

        /**
         * Has a single specialization that needs Integer wbits and buffer size. It caches a buffer
         * library and indirect-call data, and passes an inlined DecompressInnerNode and an inlined
         * PRaiseNode to decompress.
         */
        @GeneratedBy(ZLibModuleBuiltins.DecompressNode.class)
        public static final class DecompressNodeGen extends ZLibModuleBuiltins.DecompressNode {

            /**
             * Descriptor for this node's state_0_. Bit 0 is the decompress specialization, bits 1
             * to 5 belong to the inner node and bit 6 to the raise node.
             */
            private static final InlineSupport.StateField STATE_0_DecompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inner node gets 5 bits at offset 1 and seven reference fields. Unlike the
             * compress node, its native child's fields live directly in this node and are not
             * created lazily in a separate node.
             */
            private static final ZLibModuleBuiltins.DecompressNode.DecompressInnerNode INLINED_INNER_NODE_ = DecompressInnerNodeGen.inline(
                            InlineSupport.InlineTarget.create(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(1, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field7_", Node.class)));
            /**
             * The inlined raise node takes only 1 state bit (offset 6) and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(6, 1)));

            /**
             * Bit layout, worked through: inner bits 0 and 1 are outer bits 1 and 2, and the
             * native decompress slice (inner bits 2 to 4) is outer bits 3 to 5.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field7_;

            private DecompressNodeGen() {
            }

            /**
             * The fast path needs bit 0, Integer wbits and buffer size, and published caches. In
             * every other case it goes to respecialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object bytesValue, Object wbitsValue, Object bufSizeValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && (wbitsValue instanceof Integer)) {
                    int wbitsValue_ = (int) wbitsValue;
                    if ((bufSizeValue instanceof Integer)) {
                        int bufSizeValue_ = (int) bufSizeValue;
                        PythonBufferAccessLibrary bufferLib = bufferLib_;
                        IndirectCallData indirectCallData = indirectCallData_;
                        if (bufferLib != null
                                        && indirectCallData != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return decompress(frameValue, bytesValue, wbitsValue_, bufSizeValue_, inliningTarget, language, bufferLib, indirectCallData, INLINED_INNER_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Discards compiled code before the compilation-final state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bytesValue, wbitsValue, bufSizeValue);
            }

            /**
             * Builds both caches, sets bit 0 and decompresses. Any non-Integer wbits or buffer
             * size throws instead.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object bytesValue, Object wbitsValue, Object bufSizeValue) {
                int state_0 = state_0_;
                if ((wbitsValue instanceof Integer)) {
                    int wbitsValue_ = (int) wbitsValue;
                    if ((bufSizeValue instanceof Integer)) {
                        int bufSizeValue_ = (int) bufSizeValue;
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        // Dispatched with a limit of 3 receiver types, like the compress node's
                        // library.
                        PythonBufferAccessLibrary bufferLib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bufferLib_ = bufferLib;
                        IndirectCallData indirectCallData = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indirectCallData_ = indirectCallData;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return decompress(frameValue, bytesValue, wbitsValue_, bufSizeValue_, inliningTarget, language, bufferLib, indirectCallData, INLINED_INNER_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // For example, a buffer size passed as a PInt reaches this point, because only
                // Integer is accepted.
                throw new UnsupportedSpecializationException(this, null, bytesValue, wbitsValue, bufSizeValue);
            }

        }

        /**
         * Builds the inlined form of DecompressInnerNode. It chooses doNative or doJava solely by
         * useNative(), and the inlined ZlibNativeDecompress node is stored on the Inlined instance
         * itself.
         */
        @GeneratedBy(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class)
        static final class DecompressInnerNodeGen {

            /**
             * The owner must supply 5 state bits and seven Node references, in this order.
             * CompressNodeGen's DecompressNode sibling passes innerNode__field1_ to
             * innerNode__field7_.
             */
            @NeverDefault
            public static ZLibModuleBuiltins.DecompressNode.DecompressInnerNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Unadoptable, because all tree state lives in the owner node passed as
             * inliningTarget.
             */
            @GeneratedBy(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class)
            @DenyReplace
            private static final class Inlined extends ZLibModuleBuiltins.DecompressNode.DecompressInnerNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field1_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field2_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field3_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field4_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field5_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field6_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field7_;
                /**
                 * Built once in the constructor from this node's own descriptors, so the owner's
                 * seven reference fields are forwarded to the native decompress node.
                 */
                private final ZlibNodes.ZlibNativeDecompress native_nativeDecompress_;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class);
                    // Inner bit 0 is native and bit 1 is Java; bits 2 to 4 are reserved for the
                    // native decompress node below.
                    this.state_0_ = target.getState(0, 5);
                    this.native_nativeDecompress__field1_ = target.getReference(1, Node.class);
                    this.native_nativeDecompress__field2_ = target.getReference(2, Node.class);
                    this.native_nativeDecompress__field3_ = target.getReference(3, Node.class);
                    this.native_nativeDecompress__field4_ = target.getReference(4, Node.class);
                    this.native_nativeDecompress__field5_ = target.getReference(5, Node.class);
                    this.native_nativeDecompress__field6_ = target.getReference(6, Node.class);
                    this.native_nativeDecompress__field7_ = target.getReference(7, Node.class);
                    // subUpdater(2, 3) gives the native decompress node bits 2 to 4 of this 5-bit
                    // slice, above the two specialization bits. The seven reference descriptors
                    // are passed on unchanged.
                    this.native_nativeDecompress_ = ZlibNodesFactory.ZlibNativeDecompressNodeGen.inline(
                                    InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeDecompress.class, state_0_.subUpdater(2, 3), native_nativeDecompress__field1_,
                                                    native_nativeDecompress__field2_, native_nativeDecompress__field3_, native_nativeDecompress__field4_,
                                                    native_nativeDecompress__field5_, native_nativeDecompress__field6_, native_nativeDecompress__field7_));
                }

                /**
                 * compDataValue is the compressed input. flushValue, windowBitsValue and
                 * bufSizeValue are passed to whichever route runs.
                 */
                @Override
                byte[] execute(Node inliningTarget, byte[] compDataValue, int flushValue, int windowBitsValue, int bufSizeValue) {
                    int state_0 = state_0_.get(inliningTarget);
                    // Mask 0b11 tests whether either route has been taken. With both bits set, the
                    // route is chosen by the current value of useNative() alone.
                    if ((state_0 & 0b11) != 0) {
                        if ((state_0 & 0b1) != 0 && (useNative())) {
                            // When assertions are enabled, this checks that the state and
                            // reference descriptors actually belong to inliningTarget; a wrong
                            // owner would otherwise corrupt another node's fields.
                            assert (InlineSupport.validate(inliningTarget, state_0_, native_nativeDecompress__field1_, native_nativeDecompress__field2_, native_nativeDecompress__field3_, native_nativeDecompress__field4_, native_nativeDecompress__field5_, native_nativeDecompress__field6_, native_nativeDecompress__field7_));
                            return doNative(inliningTarget, compDataValue, flushValue, windowBitsValue, bufSizeValue, native_nativeDecompress_);
                        }
                        if ((state_0 & 0b10) != 0 && (!useNative())) {
                            return doJava(inliningTarget, compDataValue, flushValue, windowBitsValue, bufSizeValue);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, compDataValue, flushValue, windowBitsValue, bufSizeValue);
                }

                /**
                 * The native route is taken first whenever useNative() holds, and the Java route
                 * otherwise. No other outcome is possible.
                 */
                private byte[] executeAndSpecialize(Node inliningTarget, byte[] compDataValue, int flushValue, int windowBitsValue, int bufSizeValue) {
                    int state_0 = state_0_.get(inliningTarget);
                    // No NativeData exists here, because the native node's fields were already
                    // reserved in the owner.
                    if (useNative()) {
                        state_0 = state_0 | 0b1;
                        state_0_.set(inliningTarget, state_0);
                        assert (InlineSupport.validate(inliningTarget, state_0_, native_nativeDecompress__field1_, native_nativeDecompress__field2_, native_nativeDecompress__field3_, native_nativeDecompress__field4_, native_nativeDecompress__field5_, native_nativeDecompress__field6_, native_nativeDecompress__field7_));
                        return doNative(inliningTarget, compDataValue, flushValue, windowBitsValue, bufSizeValue, native_nativeDecompress_);
                    }
                    if ((!useNative())) {
                        state_0 = state_0 | 0b10;
                        state_0_.set(inliningTarget, state_0);
                        return doJava(inliningTarget, compDataValue, flushValue, windowBitsValue, bufSizeValue);
                    }
                    // Reached only if useNative() changed between the two checks.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, compDataValue, flushValue, windowBitsValue, bufSizeValue);
                }

            }
        }
    }

    /**
     * Factory for the builtin that creates a compression object. Unlike the one-shot factories, it
     * is built from an array of argument-reading nodes.
     */
    @GeneratedBy(ZLibModuleBuiltins.CompressObjNode.class)
    static final class CompressObjNodeFactory implements NodeFactory<ZLibModuleBuiltins.CompressObjNode> {

        private CompressObjNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.CompressObjNode> getNodeClass() {
            return ZLibModuleBuiltins.CompressObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six ReadArgumentNode slots. Their values are passed to the specializations in order:
            // five ints and then a byte array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, which is either null or a ReadArgumentNode array, and
         * rejects anything else with IllegalArgumentException.
         */
        @Override
        public ZLibModuleBuiltins.CompressObjNode createNode(Object... arguments) {
            // A null array is allowed here, and the constructor then leaves all six children null.
            if (arguments.length != 1 || (arguments[0] != null && !(arguments[0] instanceof ReadArgumentNode[]))) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create(
                            (ReadArgumentNode[]) arguments[0]);
        }

        private static final CompressObjNodeFactory COMPRESS_OBJ_NODE_FACTORY_INSTANCE = new CompressObjNodeFactory();

        /**
         * Package-private, unlike the one-shot factories' accessors. getFactories, in this same
         * class, still reaches it.
         */
        static NodeFactory<ZLibModuleBuiltins.CompressObjNode> getInstance() {
            return COMPRESS_OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZLibModuleBuiltins.CompressObjNode create(ReadArgumentNode[] arguments) {
            return new CompressObjNodeGen(arguments);
        }

        /**
         * Reads its six arguments itself and picks one of four cases by the second argument and
         * useNative(). doNative runs when it equals 8 and useNative() holds. doJava runs when it
         * equals 8 in Java mode and isValidWBitRange accepts the third argument. invalid runs when
         * it equals 8 in Java mode and the third argument is rejected, and methodErr runs whenever
         * it is not 8.
         */
        @GeneratedBy(ZLibModuleBuiltins.CompressObjNode.class)
        static final class CompressObjNodeGen extends ZLibModuleBuiltins.CompressObjNode {

            /**
             * Descriptor for state_0_. Bits 0 to 3 are the four specializations, and bit 4 is
             * handed to the inlined error-handling node.
             */
            private static final InlineSupport.StateField STATE_0_CompressObjNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined ZlibNativeErrorHandling node takes state bit 4 and two reference fields.
             * Only doNative receives it.
             */
            private static final ZlibNodes.ZlibNativeErrorHandling INLINED_NATIVE_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(
                            InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, STATE_0_CompressObjNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "native_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_errorHandling__field2_", Node.class)));

            /**
             * Argument readers, adopted as children. Each slot takes the array element with the
             * same index, if there is one.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The two native function nodes for doNative. Both are created together on the first
             * native specialization.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction native_createCompObject_;
            @Node.Child private NativeLibrary.InvokeNativeFunction native_compressObjInit_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;

            /**
             * The casting step runs before the array is split into the six child fields.
             */
            private CompressObjNodeGen(ReadArgumentNode[] arguments) {
                // createCasts is applied to the whole array at once, and a null array stays null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = (arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null;
                this.arguments1_ = (arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null;
                this.arguments2_ = (arguments_ != null && 2 < arguments_.length) ? arguments_[2] : null;
                this.arguments3_ = (arguments_ != null && 3 < arguments_.length) ? arguments_[3] : null;
                this.arguments4_ = (arguments_ != null && 4 < arguments_.length) ? arguments_[4] : null;
                this.arguments5_ = (arguments_ != null && 5 < arguments_.length) ? arguments_[5] : null;
            }

            /**
             * All six readers run before any state check, so they execute on every call whichever
             * case is taken.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The values are read in index order, which is the order of the six child slots.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Mask 0b1111 tests for any active case. The five Integer tests and the byte-array
                // test are shared by all four cases, so any other argument type always
                // respecializes.
                if ((state_0 & 0b1111) != 0 && (arguments0Value_ instanceof Integer)) {
                    int arguments0Value__ = (int) arguments0Value_;
                    if ((arguments1Value_ instanceof Integer)) {
                        int arguments1Value__ = (int) arguments1Value_;
                        if ((arguments2Value_ instanceof Integer)) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if ((arguments3Value_ instanceof Integer)) {
                                int arguments3Value__ = (int) arguments3Value_;
                                if ((arguments4Value_ instanceof Integer)) {
                                    int arguments4Value__ = (int) arguments4Value_;
                                    if ((arguments5Value_ instanceof byte[])) {
                                        byte[] arguments5Value__ = (byte[]) arguments5Value_;
                                        if ((state_0 & 0b1) != 0) {
                                            NativeLibrary.InvokeNativeFunction createCompObject = native_createCompObject_;
                                            NativeLibrary.InvokeNativeFunction compressObjInit = native_compressObjInit_;
                                            // The native route checks the second argument against
                                            // 8 and useNative(). isValidWBitRange is not consulted
                                            // here.
                                            if (createCompObject != null && compressObjInit != null && arguments1Value__ == 8 && useNative()) {
                                                Node inliningTarget = this;
                                                PythonLanguage language = PythonLanguage.get(this);
                                                return doNative(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget, language, createCompObject, compressObjInit, INLINED_NATIVE_ERROR_HANDLING_);
                                            }
                                        }
                                        // Example: the second argument is 8, useNative() is false,
                                        // and isValidWBitRange accepts the third argument, so
                                        // doJava runs with the current PythonLanguage.
                                        if ((state_0 & 0b10) != 0 && arguments1Value__ == 8 && (!useNative())
                                                        && isValidWBitRange(arguments2Value__)) {
                                            PythonLanguage language = PythonLanguage.get(this);
                                            return doJava(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, language);
                                        }
                                        if ((state_0 & 0b100) != 0 && arguments1Value__ == 8 && (!useNative())
                                                        && !isValidWBitRange(arguments2Value__)) {
                                            Node inliningTarget = this;
                                            return invalid(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget);
                                        }
                                        // Only the second argument decides this case. Example: a
                                        // value of 9 with any other valid types selects methodErr
                                        // whatever useNative() returns.
                                        if ((state_0 & 0b1000) != 0 && arguments1Value__ != 8) {
                                            Node inliningTarget = this;
                                            return methodErr(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Discards compiled code before the compilation-final state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * The same unboxing and the same four checks as execute, in the same order, without
             * the state tests. The first match sets its bit, creates its caches and runs.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                if ((arguments0Value instanceof Integer)) {
                    int arguments0Value_ = (int) arguments0Value;
                    if ((arguments1Value instanceof Integer)) {
                        int arguments1Value_ = (int) arguments1Value;
                        if ((arguments2Value instanceof Integer)) {
                            int arguments2Value_ = (int) arguments2Value;
                            if ((arguments3Value instanceof Integer)) {
                                int arguments3Value_ = (int) arguments3Value;
                                if ((arguments4Value instanceof Integer)) {
                                    int arguments4Value_ = (int) arguments4Value;
                                    if ((arguments5Value instanceof byte[])) {
                                        byte[] arguments5Value_ = (byte[]) arguments5Value;
                                        // Left null unless the chosen case needs it; doJava, for
                                        // instance, takes neither an inlining target nor a node.
                                        Node inliningTarget = null;
                                        PythonLanguage language = null;
                                        // The native route comes first. When useNative() holds and
                                        // the second argument is 8, the third argument's range
                                        // plays no part in the choice.
                                        if (arguments1Value_ == 8
                                                        && (useNative())) {
                                            inliningTarget = this;
                                            language = PythonLanguage.get(this);
                                            // Two separate native function nodes are inserted,
                                            // each published behind its own store-store fence
                                            // before the state bit is set.
                                            NativeLibrary.InvokeNativeFunction createCompObject = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                                            Objects.requireNonNull(createCompObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            VarHandle.storeStoreFence();
                                            native_createCompObject_ = createCompObject;
                                            NativeLibrary.InvokeNativeFunction compressObjInit = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                                            Objects.requireNonNull(compressObjInit, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            VarHandle.storeStoreFence();
                                            native_compressObjInit_ = compressObjInit;
                                            state_0 = state_0 | 0b1;
                                            state_0_ = state_0;
                                            return doNative(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget, language, createCompObject, compressObjInit, INLINED_NATIVE_ERROR_HANDLING_);
                                        }
                                        if (arguments1Value_ == 8 && (!useNative()) && isValidWBitRange(arguments2Value_)) {
                                            language = PythonLanguage.get(this);
                                            state_0 = state_0 | 0b10;
                                            state_0_ = state_0;
                                            return doJava(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, language);
                                        }
                                        if (arguments1Value_ == 8 && (!useNative()) && !isValidWBitRange(arguments2Value_)) {
                                            inliningTarget = this;
                                            state_0 = state_0 | 0b100;
                                            state_0_ = state_0;
                                            return invalid(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget);
                                        }
                                        // Written as a separate test rather than an else, so that
                                        // the four guards together are mutually exclusive and
                                        // exhaustive for int arguments.
                                        if (arguments1Value_ != 8) {
                                            inliningTarget = this;
                                            state_0 = state_0 | 0b1000;
                                            state_0_ = state_0;
                                            return methodErr(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any value has the wrong type. The child readers are attached so the
                // exception can point to the argument that failed.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_, arguments3_, arguments4_, arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
    }

    /**
     * Factory for the builtin that creates a decompression object. It is built from an array of
     * two argument-reading nodes.
     */
    @GeneratedBy(ZLibModuleBuiltins.DecompressObjNode.class)
    static final class DecompressObjNodeFactory implements NodeFactory<ZLibModuleBuiltins.DecompressObjNode> {

        private DecompressObjNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.DecompressObjNode> getNodeClass() {
            return ZLibModuleBuiltins.DecompressObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode slots: an int, which is checked by isValidWBitRange on the Java
            // routes, and a byte array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public ZLibModuleBuiltins.DecompressObjNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be null or a ReadArgumentNode array.
            if (arguments.length != 1 || (arguments[0] != null && !(arguments[0] instanceof ReadArgumentNode[]))) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create(
                            (ReadArgumentNode[]) arguments[0]);
        }

        private static final DecompressObjNodeFactory DECOMPRESS_OBJ_NODE_FACTORY_INSTANCE = new DecompressObjNodeFactory();

        /**
         * Package-private accessor of the single instance.
         */
        static NodeFactory<ZLibModuleBuiltins.DecompressObjNode> getInstance() {
            return DECOMPRESS_OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZLibModuleBuiltins.DecompressObjNode create(ReadArgumentNode[] arguments) {
            return new DecompressObjNodeGen(arguments);
        }

        /**
         * Reads two arguments and picks one of three cases. doNative runs when useNative() holds,
         * doJava when the int passes isValidWBitRange, and invalid when it does not.
         */
        @GeneratedBy(ZLibModuleBuiltins.DecompressObjNode.class)
        static final class DecompressObjNodeGen extends ZLibModuleBuiltins.DecompressObjNode {

            private static final InlineSupport.StateField STATE_0_DecompressObjNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined error-handling node takes state bit 3, above the three specialization
             * bits 0 to 2, and two reference fields.
             */
            private static final ZlibNodes.ZlibNativeErrorHandling INLINED_NATIVE_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(
                            InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, STATE_0_DecompressObjNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "native_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_errorHandling__field2_", Node.class)));

            /**
             * Argument readers taken from indexes 0 and 1 of the constructor's array, or null if
             * that array is shorter.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created together on the first native specialization and reused afterwards.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction native_createCompObject_;
            @Node.Child private NativeLibrary.InvokeNativeFunction native_decompressObjInit_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;

            /**
             * As in the compression-object node, the readers pass through createCasts before they
             * are stored.
             */
            private DecompressObjNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = (arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null;
                this.arguments1_ = (arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null;
            }

            /**
             * Both readers run on every call before the state is examined.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Mask 0b111 tests for any active case. The first value must be a boxed Integer
                // and the second a byte array for any case to apply.
                if ((state_0 & 0b111) != 0 && (arguments0Value_ instanceof Integer)) {
                    int arguments0Value__ = (int) arguments0Value_;
                    if ((arguments1Value_ instanceof byte[])) {
                        byte[] arguments1Value__ = (byte[]) arguments1Value_;
                        if ((state_0 & 0b1) != 0) {
                            NativeLibrary.InvokeNativeFunction createCompObject = native_createCompObject_;
                            NativeLibrary.InvokeNativeFunction decompressObjInit = native_decompressObjInit_;
                            // doNative receives the PythonContext, not the language, and does not
                            // check the int's range at this point.
                            if (createCompObject != null && decompressObjInit != null && useNative()) {
                                Node inliningTarget = this;
                                PythonContext context = PythonContext.get(this);
                                return doNative(arguments0Value__, arguments1Value__, inliningTarget, context, createCompObject, decompressObjInit, INLINED_NATIVE_ERROR_HANDLING_);
                            }
                        }
                        // The range check runs on every call. A node that has both Java bits set
                        // therefore moves between doJava and invalid according to the int alone.
                        if ((state_0 & 0b10) != 0 && (!useNative()) && isValidWBitRange(arguments0Value__)) {
                            return doJava(arguments0Value__, arguments1Value__);
                        }
                        if ((state_0 & 0b100) != 0 && (!useNative()) && !isValidWBitRange(arguments0Value__)) {
                            Node inliningTarget = this;
                            return invalid(arguments0Value__, arguments1Value__, inliningTarget);
                        }
                    }
                }
                // Discards compiled code before the compilation-final state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the native route, then Java with a valid range, then Java with an invalid
             * range. For int and byte-array arguments these cover every case.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if ((arguments0Value instanceof Integer)) {
                    int arguments0Value_ = (int) arguments0Value;
                    if ((arguments1Value instanceof byte[])) {
                        byte[] arguments1Value_ = (byte[]) arguments1Value;
                        Node inliningTarget = null;
                        PythonContext context = null;
                        // Example: with useNative() false and an int that isValidWBitRange
                        // rejects, the first two branches are skipped, and the call sets bit 0b100
                        // and runs invalid.
                        if ((useNative())) {
                            inliningTarget = this;
                            context = PythonContext.get(this);
                            NativeLibrary.InvokeNativeFunction createCompObject = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            Objects.requireNonNull(createCompObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            native_createCompObject_ = createCompObject;
                            NativeLibrary.InvokeNativeFunction decompressObjInit = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            Objects.requireNonNull(decompressObjInit, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            native_decompressObjInit_ = decompressObjInit;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return doNative(arguments0Value_, arguments1Value_, inliningTarget, context, createCompObject, decompressObjInit, INLINED_NATIVE_ERROR_HANDLING_);
                        }
                        if ((!useNative()) && isValidWBitRange(arguments0Value_)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return doJava(arguments0Value_, arguments1Value_);
                        }
                        // inliningTarget is assigned only for the cases that take it, so doJava is
                        // called without one.
                        if ((!useNative()) && !isValidWBitRange(arguments0Value_)) {
                            inliningTarget = this;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return invalid(arguments0Value_, arguments1Value_, inliningTarget);
                        }
                    }
                }
                // Reached only for argument types outside Integer and byte array, or if
                // useNative() changes between checks.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }
}
