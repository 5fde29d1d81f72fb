package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RawUnicodeEscapeDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RawUnicodeEscapeEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF32BEDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF32BEEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF32EXDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UnicodeInternalDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UnicodeInternalEncodeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one NodeFactory per codec builtin. Each factory is a stateless singleton whose create()
 * returns a fresh node instance for each call site.
 */
@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    /**
     * Factory for UTF32BEEncodeNode. The node lazily creates one CodecsEncodeNode child the first
     * time it executes, then reuses it on every later call.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32BEEncodeNode.class)
    @SuppressWarnings("unused")
    static final class UTF32BEEncodeNodeFactory implements NodeFactory<UTF32BEEncodeNode> {

        /**
         * A single shared instance is enough because the factory holds no fields.
         */
        private static final UTF32BEEncodeNodeFactory INSTANCE = new UTF32BEEncodeNodeFactory();

        private UTF32BEEncodeNodeFactory() {
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF32BEEncodeNode.class)
        static final class UTF32BEEncodeNodeGen extends UTF32BEEncodeNode {

            @CompilationFinal private int state;
            /**
             * Stays null until the first execution. It is then adopted into the tree through
             * insert().
             */
            @Child private CodecsEncodeNode encodeNode;

            private UTF32BEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */) {
                    CodecsEncodeNode encodeNodeValue = this.encodeNode;
                    // The bit alone is not trusted. If state reads as set while the field is still
                    // null, the call goes to the slow path instead of passing null into encode.
                    if (encodeNodeValue != null) {
                        return encode(frameValue, strObj, errorsObj, encodeNodeValue);
                    }
                }
                // Changing state or the child invalidates any compiled code that assumed the old
                // values, so deoptimize before touching them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, strObj, errorsObj);
            }

            /**
             * Creates and publishes the child, sets the state bit, then performs the first call
             * itself. The result is returned directly, so the first call costs no second dispatch
             * through execute.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                int oldState = stateValue;
                // insert() adopts the new node as a child of this one. Storing it into the field
                // without adoption would leave it without a parent.
                CodecsEncodeNode encodeNodeValue = this.insert(CodecsEncodeNodeFactory.create());
                // The cache is declared never-default, so a null from the factory is a contract
                // breach. It fails here rather than leaving a null child that would force
                // re-specializing on every call.
                Objects.requireNonNull(encodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction writes before the field store below. Another
                // thread that sees the field non-null therefore also sees a fully built node.
                VarHandle.storeStoreFence();
                this.encodeNode = encodeNodeValue;
                // The child field is written before the state bit, so the fast path's null check
                // covers any window between the two stores.
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */;
                state = oldState;
                return encode(frameValue, strObj, errorsObj, encodeNodeValue);
            }

        }
        /**
         * Returns the shared singleton, never a new factory.
         */
        static NodeFactory<UTF32BEEncodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UTF32BEEncodeNode create() {
            return new UTF32BEEncodeNodeGen();
        }

        @Override
        public Class<UTF32BEEncodeNode> getNodeClass() {
            return UTF32BEEncodeNode.class;
        }

        /**
         * Only the no-argument signature is supported. For example, createNode() returns a new
         * node, while createNode(x) throws IllegalArgumentException.
         */
        @Override
        public UTF32BEEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * One entry per executed argument, not counting the frame. Here that is strObj and
         * errorsObj, so there are two entries.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        /**
         * A single empty list means the node has exactly one constructor, and it takes no
         * arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Same lazy-child pattern as the UTF-32-BE encoder, but it caches a CodecsDecodeNode. The
     * builtin method is named encode, and that name is used as-is.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32BEDecodeNode.class)
    @SuppressWarnings("unused")
    static final class UTF32BEDecodeNodeFactory implements NodeFactory<UTF32BEDecodeNode> {

        private static final UTF32BEDecodeNodeFactory INSTANCE = new UTF32BEDecodeNodeFactory();

        private UTF32BEDecodeNodeFactory() {
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF32BEDecodeNode.class)
        static final class UTF32BEDecodeNodeGen extends UTF32BEDecodeNode {

            @CompilationFinal private int state;
            @Child private CodecsDecodeNode decodeNode;

            private UTF32BEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bytesObj, Object errorsObj, Object finalObj) {
                // The fast path needs both the state bit and a non-null decodeNode. Otherwise it
                // re-specializes.
                int stateValue = state;
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsDecodeNode decodeNodeValue = this.decodeNode;
                    if (decodeNodeValue != null) {
                        return encode(frameValue, bytesObj, errorsObj, finalObj, decodeNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bytesObj, errorsObj, finalObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object bytesObj, Object errorsObj, Object finalObj) {
                int stateValue = state;
                int oldState = stateValue;
                CodecsDecodeNode decodeNodeValue = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the decodeNode construction visible before the field store that
                // publishes it.
                VarHandle.storeStoreFence();
                this.decodeNode = decodeNodeValue;
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, Object, CodecsDecodeNode) */;
                state = oldState;
                return encode(frameValue, bytesObj, errorsObj, finalObj, decodeNodeValue);
            }

        }
        static NodeFactory<UTF32BEDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UTF32BEDecodeNode create() {
            return new UTF32BEDecodeNodeGen();
        }

        @Override
        public Class<UTF32BEDecodeNode> getNodeClass() {
            return UTF32BEDecodeNode.class;
        }

        @Override
        public UTF32BEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed arguments: bytesObj, errorsObj and finalObj.
            return List.of(
                        Node.class,
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * This node has no cached child and no state field, so execute always calls straight through
     * to encode. No specialization step or deoptimization ever happens here.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32EXDecodeNode.class)
    @SuppressWarnings("unused")
    static final class UTF32EXDecodeNodeFactory implements NodeFactory<UTF32EXDecodeNode> {

        private static final UTF32EXDecodeNodeFactory INSTANCE = new UTF32EXDecodeNodeFactory();

        private UTF32EXDecodeNodeFactory() {
        }

        @GeneratedBy(CodecsModuleBuiltins.UTF32EXDecodeNode.class)
        static final class UTF32EXDecodeNodeGen extends UTF32EXDecodeNode {

            private UTF32EXDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bytesObj, Object errorsObj, Object finalObj, Object byteorderObj) {
                // state is unused, therefore the specialization is also inlined, i.e. does not
                // have a node
                return encode(bytesObj, errorsObj, finalObj, byteorderObj);
            }

        }
        static NodeFactory<UTF32EXDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UTF32EXDecodeNode create() {
            return new UTF32EXDecodeNodeGen();
        }

        @Override
        public Class<UTF32EXDecodeNode> getNodeClass() {
            return UTF32EXDecodeNode.class;
        }

        @Override
        public UTF32EXDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four executed arguments: bytesObj, errorsObj, finalObj and byteorderObj.
            return List.of(
                        Node.class,
                        Node.class,
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * This node has no state and no child. Every execution delegates directly to encode(input,
     * error).
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalEncodeNode.class)
    @SuppressWarnings("unused")
    static final class UnicodeInternalEncodeNodeFactory implements NodeFactory<UnicodeInternalEncodeNode> {

        private static final UnicodeInternalEncodeNodeFactory INSTANCE = new UnicodeInternalEncodeNodeFactory();

        private UnicodeInternalEncodeNodeFactory() {
        }

        @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalEncodeNode.class)
        static final class UnicodeInternalEncodeNodeGen extends UnicodeInternalEncodeNode {

            private UnicodeInternalEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object input, Object error) {
                // state is unused, therefore the specialization is also inlined, i.e. does not
                // have a node
                return encode(input, error);
            }

        }
        static NodeFactory<UnicodeInternalEncodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UnicodeInternalEncodeNode create() {
            return new UnicodeInternalEncodeNodeGen();
        }

        @Override
        public Class<UnicodeInternalEncodeNode> getNodeClass() {
            return UnicodeInternalEncodeNode.class;
        }

        @Override
        public UnicodeInternalEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: input and error.
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Like the internal encoder, it has no state and no child, and its execute also calls the
     * method named encode.
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalDecodeNode.class)
    @SuppressWarnings("unused")
    static final class UnicodeInternalDecodeNodeFactory implements NodeFactory<UnicodeInternalDecodeNode> {

        private static final UnicodeInternalDecodeNodeFactory INSTANCE = new UnicodeInternalDecodeNodeFactory();

        private UnicodeInternalDecodeNodeFactory() {
        }

        @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalDecodeNode.class)
        static final class UnicodeInternalDecodeNodeGen extends UnicodeInternalDecodeNode {

            private UnicodeInternalDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object input, Object error) {
                // state is unused, therefore the specialization is also inlined, i.e. does not
                // have a node
                return encode(input, error);
            }

        }
        static NodeFactory<UnicodeInternalDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UnicodeInternalDecodeNode create() {
            return new UnicodeInternalDecodeNodeGen();
        }

        @Override
        public Class<UnicodeInternalDecodeNode> getNodeClass() {
            return UnicodeInternalDecodeNode.class;
        }

        @Override
        public UnicodeInternalDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Uses the same lazy CodecsEncodeNode child and the same publication order as the UTF-32-BE
     * encoder.
     */
    @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeEncodeNode.class)
    @SuppressWarnings("unused")
    static final class RawUnicodeEscapeEncodeNodeFactory implements NodeFactory<RawUnicodeEscapeEncodeNode> {

        private static final RawUnicodeEscapeEncodeNodeFactory INSTANCE = new RawUnicodeEscapeEncodeNodeFactory();

        private RawUnicodeEscapeEncodeNodeFactory() {
        }

        @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeEncodeNode.class)
        static final class RawUnicodeEscapeEncodeNodeGen extends RawUnicodeEscapeEncodeNode {

            @CompilationFinal private int state;
            @Child private CodecsEncodeNode encodeNode;

            private RawUnicodeEscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                // The fast path applies only once both the state bit and encodeNode are in place.
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */) {
                    CodecsEncodeNode encodeNodeValue = this.encodeNode;
                    if (encodeNodeValue != null) {
                        return encode(frameValue, strObj, errorsObj, encodeNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, strObj, errorsObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                int oldState = stateValue;
                CodecsEncodeNode encodeNodeValue = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The child must be fully visible before its reference is published to the field.
                VarHandle.storeStoreFence();
                this.encodeNode = encodeNodeValue;
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */;
                state = oldState;
                return encode(frameValue, strObj, errorsObj, encodeNodeValue);
            }

        }
        static NodeFactory<RawUnicodeEscapeEncodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static RawUnicodeEscapeEncodeNode create() {
            return new RawUnicodeEscapeEncodeNodeGen();
        }

        @Override
        public Class<RawUnicodeEscapeEncodeNode> getNodeClass() {
            return RawUnicodeEscapeEncodeNode.class;
        }

        @Override
        public RawUnicodeEscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Caches a CodecsDecodeNode. Unlike the UTF-32-BE decoder, it executes with only two
     * arguments, with no finalObj.
     */
    @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeDecodeNode.class)
    @SuppressWarnings("unused")
    static final class RawUnicodeEscapeDecodeNodeFactory implements NodeFactory<RawUnicodeEscapeDecodeNode> {

        private static final RawUnicodeEscapeDecodeNodeFactory INSTANCE = new RawUnicodeEscapeDecodeNodeFactory();

        private RawUnicodeEscapeDecodeNodeFactory() {
        }

        @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeDecodeNode.class)
        static final class RawUnicodeEscapeDecodeNodeGen extends RawUnicodeEscapeDecodeNode {

            @CompilationFinal private int state;
            @Child private CodecsDecodeNode decodeNode;

            private RawUnicodeEscapeDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bytesObj, Object errorsObj) {
                int stateValue = state;
                // If the bit is set but the child is not yet visible, the call falls through to
                // the slow path.
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, CodecsDecodeNode) */) {
                    CodecsDecodeNode decodeNodeValue = this.decodeNode;
                    if (decodeNodeValue != null) {
                        return encode(frameValue, bytesObj, errorsObj, decodeNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bytesObj, errorsObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object bytesObj, Object errorsObj) {
                int stateValue = state;
                int oldState = stateValue;
                CodecsDecodeNode decodeNodeValue = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publish order matters: first the fence, then the child field, and only then the
                // state bit.
                VarHandle.storeStoreFence();
                this.decodeNode = decodeNodeValue;
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, CodecsDecodeNode) */;
                state = oldState;
                return encode(frameValue, bytesObj, errorsObj, decodeNodeValue);
            }

        }
        static NodeFactory<RawUnicodeEscapeDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static RawUnicodeEscapeDecodeNode create() {
            return new RawUnicodeEscapeDecodeNodeGen();
        }

        @Override
        public Class<RawUnicodeEscapeDecodeNode> getNodeClass() {
            return RawUnicodeEscapeDecodeNode.class;
        }

        @Override
        public RawUnicodeEscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: bytesObj and errorsObj.
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
}
