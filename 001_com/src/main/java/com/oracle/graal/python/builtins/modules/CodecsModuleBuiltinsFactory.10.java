package com.oracle.graal.python.builtins.modules;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    @GeneratedBy(CodecsModuleBuiltins.UTF16BEEncodeNode.class)
    static final class UTF16BEEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF16BEEncodeNode> {

        private static final UTF16BEEncodeNodeFactory UT_F16BE_ENCODE_NODE_FACTORY_INSTANCE = new UTF16BEEncodeNodeFactory();

        private UTF16BEEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF16BEEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF16BEEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per execute argument after the frame. Here that is two, matching arg0Value
            // and arg1Value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the only accepted creation form has no arguments, as
            // createNode enforces.
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF16BEEncodeNode createNode(Object... arguments) {
            // Only an empty argument list is accepted. Any other count, including a single null
            // argument, throws instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF16BEEncodeNode> getInstance() {
            return UT_F16BE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF16BEEncodeNode create() {
            // Each call returns a new, unspecialized node, so separate call sites never share
            // cached children.
            return new UTF16BEEncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF16BEEncodeNode.class)
        static final class UTF16BEEncodeNodeGen extends CodecsModuleBuiltins.UTF16BEEncodeNode {

            /**
             * Bit 0 records that the cached encode child is in place. No other bit is used by this
             * node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF16BEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Fast path: bit 0 set means encode_ was already created. Any other state,
                // including the initial 0, falls through to the one-time specialization below.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, encodeNode__);
                    }
                }
                // state_0_ is compilation-final, so compiled code folds it as a constant. Before
                // this path changes it, compiled code must be discarded and execution must
                // continue in the interpreter. Otherwise the compiled fast path would keep the old
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Read into a local and OR in the new bit so that any other bits already in the
                // state word are kept.
                int state_0 = state_0_;
                // insert adopts the new child into this node's tree. A child assigned without
                // adoption would have no parent link.
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = super.insert((CodecsEncodeNodeFactory.create()));
                // A null here would be indistinguishable from the empty field that execute treats
                // as "not yet specialized". That would send every call back through this slow
                // path, so a null result fails at once instead.
                Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the writes made while creating and adopting the child ahead of
                // the store to encode_. A thread that reads the field then sees a fully built
                // node. Moving the fence below the field store would allow a partly initialised
                // child to be observed.
                VarHandle.storeStoreFence();
                this.encode_ = encodeNode__;
                // The bit is set only after encode_ holds a non-null node. The fast path in
                // execute still null-checks the field, because a racing reader may see the bit
                // before the field.
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, encodeNode__);
            }

        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF16BEDecodeNode.class)
    static final class UTF16BEDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF16BEDecodeNode> {

        private static final UTF16BEDecodeNodeFactory UT_F16BE_DECODE_NODE_FACTORY_INSTANCE = new UTF16BEDecodeNodeFactory();

        private UTF16BEDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF16BEDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF16BEDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each of arg0Value, arg1Value and arg2Value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF16BEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF16BEDecodeNode> getInstance() {
            return UT_F16BE_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF16BEDecodeNode create() {
            return new UTF16BEDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF16BEDecodeNode.class)
        static final class UTF16BEDecodeNodeGen extends CodecsModuleBuiltins.UTF16BEDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF16BEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // Same fast path as the encode nodes. Bit 0 plus a non-null decode_ means the
                // cached decode child can be used directly. It is passed to encode as the node's
                // operation.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
                    }
                }
                // The same invalidation is needed here, because state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = super.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same publication order as for encode_: the child is fully adopted before decode_
                // makes it visible. Only after that is bit 0 set.
                VarHandle.storeStoreFence();
                this.decode_ = decodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
            }

        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF16EXDecodeNode.class)
    static final class UTF16EXDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF16EXDecodeNode> {

        private static final UTF16EXDecodeNodeFactory UT_F16EX_DECODE_NODE_FACTORY_INSTANCE = new UTF16EXDecodeNodeFactory();

        private UTF16EXDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF16EXDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF16EXDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries, one for each of arg0Value through arg3Value.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF16EXDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF16EXDecodeNode> getInstance() {
            return UT_F16EX_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF16EXDecodeNode create() {
            return new UTF16EXDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF16EXDecodeNode.class)
        static final class UTF16EXDecodeNodeGen extends CodecsModuleBuiltins.UTF16EXDecodeNode {

            private UTF16EXDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // The node itself is passed as the inlining target for the static encode
                // operation. It is the anchor for any helpers that operation uses.
                Node inliningTarget__ = this;
                return CodecsModuleBuiltins.UTF16EXDecodeNode.encode(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__);
            }

        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF32EncodeNode.class)
    static final class UTF32EncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32EncodeNode> {

        private static final UTF32EncodeNodeFactory UT_F32ENCODE_NODE_FACTORY_INSTANCE = new UTF32EncodeNodeFactory();

        private UTF32EncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32EncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries for the three execute arguments, unlike the two taken by the UTF-16 BE
            // encode node.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32EncodeNode> getInstance() {
            return UT_F32ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32EncodeNode create() {
            return new UTF32EncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF32EncodeNode.class)
        static final class UTF32EncodeNodeGen extends CodecsModuleBuiltins.UTF32EncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF32EncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = super.insert((CodecsEncodeNodeFactory.create()));
                Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // As in the other encode nodes, the fence orders creating and adopting the child
                // before publishing encode_. The state bit follows the field.
                VarHandle.storeStoreFence();
                this.encode_ = encodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, encodeNode__);
            }

        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF32DecodeNode.class)
    static final class UTF32DecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32DecodeNode> {

        private static final UTF32DecodeNodeFactory UT_F32DECODE_NODE_FACTORY_INSTANCE = new UTF32DecodeNodeFactory();

        private UTF32DecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32DecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32DecodeNode> getInstance() {
            return UT_F32DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32DecodeNode create() {
            return new UTF32DecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF32DecodeNode.class)
        static final class UTF32DecodeNodeGen extends CodecsModuleBuiltins.UTF32DecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF32DecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = super.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence comes before the store to decode_ so that readers on the fast path
                // never see a half-built child.
                VarHandle.storeStoreFence();
                this.decode_ = decodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
            }

        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF32LEEncodeNode.class)
    static final class UTF32LEEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32LEEncodeNode> {

        private static final UTF32LEEncodeNodeFactory UT_F32LE_ENCODE_NODE_FACTORY_INSTANCE = new UTF32LEEncodeNodeFactory();

        private UTF32LEEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32LEEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32LEEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: this encode node takes two execute arguments after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32LEEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32LEEncodeNode> getInstance() {
            return UT_F32LE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32LEEncodeNode create() {
            return new UTF32LEEncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF32LEEncodeNode.class)
        static final class UTF32LEEncodeNodeGen extends CodecsModuleBuiltins.UTF32LEEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF32LEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = super.insert((CodecsEncodeNodeFactory.create()));
                Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The child must be fully adopted before encode_ becomes visible. The state bit is
                // set last.
                VarHandle.storeStoreFence();
                this.encode_ = encodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, encodeNode__);
            }

        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF32LEDecodeNode.class)
    static final class UTF32LEDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32LEDecodeNode> {

        private static final UTF32LEDecodeNodeFactory UT_F32LE_DECODE_NODE_FACTORY_INSTANCE = new UTF32LEDecodeNodeFactory();

        private UTF32LEDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32LEDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32LEDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32LEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32LEDecodeNode> getInstance() {
            return UT_F32LE_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32LEDecodeNode create() {
            return new UTF32LEDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF32LEDecodeNode.class)
        static final class UTF32LEDecodeNodeGen extends CodecsModuleBuiltins.UTF32LEDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF32LEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = super.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishing order is fence, then decode_, then the state bit. A reader that finds
                // the bit set also null-checks the field before using it.
                VarHandle.storeStoreFence();
                this.decode_ = decodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
            }

        }
    }
}
