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

/*
 * Node factories for the unicode-escape, latin-1-escape and ASCII codec builtins. They create their
 * cached child nodes through:
 *   public static final class CodecsEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEncodeNode>
 *   public static final class CodecsDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsDecodeNode>
 */
@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    /**
     * This factory produces the unicode-escape encoder. Its node caches one CodecsEncodeNode
     * child, created on first execution.
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeEncodeNode.class)
    public static final class UnicodeEscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UnicodeEscapeEncodeNode> {

        private UnicodeEscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UnicodeEscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UnicodeEscapeEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.UnicodeEscapeEncodeNode createNode(Object... arguments) {
            // Only the no-argument shape from getNodeSignatures is accepted. Any argument count
            // other than 0 is rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single creation signature, and it is empty, which matches create() taking
            // no parameters.
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two entries, one for each of the two values that execute receives after
            // the frame.
            return List.of(
            Node.class,
            Node.class);
        }

        /**
         * This getter is public, unlike the other factories' accessors, which are package-private.
         */
        public static NodeFactory<CodecsModuleBuiltins.UnicodeEscapeEncodeNode> getInstance() {
            return UNICODE_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * There is one shared factory per node class. The private constructor keeps this the only
         * instance.
         */
        private static final UnicodeEscapeEncodeNodeFactory UNICODE_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new UnicodeEscapeEncodeNodeFactory();

        /**
         * Callers may rely on a non-null result. Every call builds a fresh, unadopted node.
         */
        @NeverDefault
        public static CodecsModuleBuiltins.UnicodeEscapeEncodeNode create() {
            return new UnicodeEscapeEncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeEncodeNode.class)
        public static final class UnicodeEscapeEncodeNodeGen extends CodecsModuleBuiltins.UnicodeEscapeEncodeNode {

            /**
             * Compiled code folds this field as a constant. Any later write has to be preceded by
             * transferToInterpreterAndInvalidate, as execute does.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This slot holds the cached encoder child once the first execute has installed it. It
             * stays null until bit 1 of state_0_ is set.
             */
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UnicodeEscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                // A state of 0 means no child is cached yet. Bit 1 is the only flag this node
                // sets.
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    // This null check guards against the window in which the state bit is visible
                    // but the child store is not yet.
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, encodeNode__);
                    }
                }
                // Reaching here means the compiled code assumed an unspecialized state that is
                // about to change. It must be invalidated before state_0_ and encode_ are written,
                // because both are treated as constants once compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            /**
             * This runs in the interpreter only. If two threads race here, each installs its own
             * child, and the last store wins. Both children perform the same call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                // insert adopts the new child into this node's tree, so it is reachable from this
                // parent. A plain field store would leave it without one.
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeThreadLocal1 = this.insert(CodecsEncodeNodeFactory.create());
                // A null child would be indistinguishable from the uninitialized cache that the
                // fast path tests for, so the creator must never return null.
                Objects.requireNonNull(encodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child's construction and adoption visible before the field
                // store below, so a thread that reads a non-null encode_ never sees a
                // half-initialized node.
                VarHandle.storeStoreFence();
                this.encode_ = encodeNodeThreadLocal1;
                state_0 |= 1;
                // The state is published only after the child field. The fast path still checks
                // encode_ for null, so a reader that sees the bit before the child falls back to
                // specialization instead of using null.
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, encodeNodeThreadLocal1);
            }

        }

    }

    /**
     * This factory produces the unicode-escape decoder. Its node caches one CodecsDecodeNode
     * child, created on first execution.
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeDecodeNode.class)
    static final class UnicodeEscapeDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UnicodeEscapeDecodeNode> {

        private UnicodeEscapeDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UnicodeEscapeDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UnicodeEscapeDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.UnicodeEscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.UnicodeEscapeDecodeNode> getInstance() {
            return UNICODE_ESCAPE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UnicodeEscapeDecodeNodeFactory UNICODE_ESCAPE_DECODE_NODE_FACTORY_INSTANCE = new UnicodeEscapeDecodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.UnicodeEscapeDecodeNode create() {
            return new UnicodeEscapeDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeDecodeNode.class)
        static final class UnicodeEscapeDecodeNodeGen extends CodecsModuleBuiltins.UnicodeEscapeDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UnicodeEscapeDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        // This decode node routes through the parent's encode method, passing the
                        // decode child as the last argument.
                        return encode(frameValue, arg1, arg2, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNodeThreadLocal1 = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The ordering is the same as in the encoder: the fence, then the child, then the
                // state.
                VarHandle.storeStoreFence();
                this.decode_ = decodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                // The call matches the fast path in execute, so the first call and later calls go
                // through the same method with the same child.
                return encode(frameValue, arg1, arg2, decodeNodeThreadLocal1);
            }

        }

    }

    /**
     * This factory produces the latin-1-escape encoder, with the same one-child lazy cache as the
     * unicode-escape encoder.
     */
    @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeEncodeNode.class)
    static final class Latin1EscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.Latin1EscapeEncodeNode> {

        private Latin1EscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.Latin1EscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.Latin1EscapeEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.Latin1EscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.Latin1EscapeEncodeNode> getInstance() {
            return LATIN1ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final Latin1EscapeEncodeNodeFactory LATIN1ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new Latin1EscapeEncodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.Latin1EscapeEncodeNode create() {
            return new Latin1EscapeEncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeEncodeNode.class)
        static final class Latin1EscapeEncodeNodeGen extends CodecsModuleBuiltins.Latin1EscapeEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private Latin1EscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeThreadLocal1 = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The ordering is the same as above: fence, child store, then state store.
                VarHandle.storeStoreFence();
                this.encode_ = encodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, encodeNodeThreadLocal1);
            }

        }

    }

    /**
     * This factory produces the latin-1-escape decoder, and its node routes through the parent's
     * encode method like the unicode-escape decoder.
     */
    @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeDecodeNode.class)
    static final class Latin1EscapeDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.Latin1EscapeDecodeNode> {

        private Latin1EscapeDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.Latin1EscapeDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.Latin1EscapeDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.Latin1EscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.Latin1EscapeDecodeNode> getInstance() {
            return LATIN1ESCAPE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final Latin1EscapeDecodeNodeFactory LATIN1ESCAPE_DECODE_NODE_FACTORY_INSTANCE = new Latin1EscapeDecodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.Latin1EscapeDecodeNode create() {
            return new Latin1EscapeDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeDecodeNode.class)
        static final class Latin1EscapeDecodeNodeGen extends CodecsModuleBuiltins.Latin1EscapeDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private Latin1EscapeDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNodeThreadLocal1 = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child's initialization ahead of its publication in decode_.
                VarHandle.storeStoreFence();
                this.decode_ = decodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, decodeNodeThreadLocal1);
            }

        }

    }

    /**
     * This factory produces the ASCII escape encoder, with a lazily created CodecsEncodeNode
     * child.
     */
    @GeneratedBy(CodecsModuleBuiltins.AsciiEscapeEncodeNode.class)
    static final class AsciiEscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.AsciiEscapeEncodeNode> {

        private AsciiEscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.AsciiEscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.AsciiEscapeEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.AsciiEscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.AsciiEscapeEncodeNode> getInstance() {
            return ASCII_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final AsciiEscapeEncodeNodeFactory ASCII_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new AsciiEscapeEncodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.AsciiEscapeEncodeNode create() {
            return new AsciiEscapeEncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.AsciiEscapeEncodeNode.class)
        static final class AsciiEscapeEncodeNodeGen extends CodecsModuleBuiltins.AsciiEscapeEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private AsciiEscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeThreadLocal1 = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child's initialization ahead of its publication in encode_.
                VarHandle.storeStoreFence();
                this.encode_ = encodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, encodeNodeThreadLocal1);
            }

        }

    }

    /**
     * This factory produces the ASCII decoder, and its node caches one CodecsDecodeNode child.
     */
    @GeneratedBy(CodecsModuleBuiltins.AsciiDecodeNode.class)
    static final class AsciiDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.AsciiDecodeNode> {

        private AsciiDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.AsciiDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.AsciiDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.AsciiDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.AsciiDecodeNode> getInstance() {
            return ASCII_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final AsciiDecodeNodeFactory ASCII_DECODE_NODE_FACTORY_INSTANCE = new AsciiDecodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.AsciiDecodeNode create() {
            return new AsciiDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.AsciiDecodeNode.class)
        static final class AsciiDecodeNodeGen extends CodecsModuleBuiltins.AsciiDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private AsciiDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        // Unlike the escape decoders above, this node routes through the parent's
                        // decode method.
                        return decode(frameValue, arg1, arg2, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNodeThreadLocal1 = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child's initialization ahead of its publication in decode_,
                // which the fast path reads without locking.
                VarHandle.storeStoreFence();
                this.decode_ = decodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return decode(frameValue, arg1, arg2, decodeNodeThreadLocal1);
            }

        }

    }

}
