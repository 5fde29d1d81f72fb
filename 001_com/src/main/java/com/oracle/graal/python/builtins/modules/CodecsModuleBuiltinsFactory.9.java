package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16DecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16EncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16LEDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16LEEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF7DecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF7EncodeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one NodeFactory per codec builtin node of CodecsModuleBuiltins. Each factory has the same
 * shape: a stateless singleton, a zero-argument create(), and a node subclass that inserts one
 * CodecsEncodeNode or CodecsDecodeNode child on its first execution.
 */
@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    @GeneratedBy(CodecsModuleBuiltins.UTF7EncodeNode.class)
    static final class UTF7EncodeNodeFactory implements NodeFactory<UTF7EncodeNode> {

        private UTF7EncodeNodeFactory() {
        }

        @Override
        public Class<UTF7EncodeNode> getNodeClass() {
            return UTF7EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed value, here self and text, so two.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, because the node is built only through the
            // argument-less create().
            return List.of(List.of());
        }

        @Override
        public UTF7EncodeNode createNode(Object... arguments) {
            // Any arguments are rejected, matching the one empty signature from getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory holds no state, so one shared instance serves every caller.
         */
        static NodeFactory<UTF7EncodeNode> getInstance() {
            return UT_F7ENCODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Built at class initialization, so getInstance never returns null.
         */
        private static final UTF7EncodeNodeFactory UT_F7ENCODE_NODE_FACTORY_INSTANCE = new UTF7EncodeNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.UTF7EncodeNode.class)
        static final class UTF7EncodeNodeGen extends UTF7EncodeNode {

            /**
             * Only bit 0b1 is used; it marks that encode_ holds an adopted child.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Written once by executeAndSpecialize and read on every call by execute.
             */
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF7EncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_ = state;
                // Only one specialization exists, so bit 0b1 is the whole state: 0 means
                // uninitialized, and any other value means the child has been set. A null child
                // still falls through to specialization.
                if (state_ != 0 /* is-active encode(Object, Object, CodecsEncodeNode) */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.encode_;
                    if (encode__ != null) {
                        return encode(frameValue, selfValue, textValue, encode__);
                    }
                }
                // The state field is compilation-final, so compiled code treats it as a constant.
                // Changing it must first leave compiled code and invalidate it; otherwise the
                // compiled fast path would keep acting on the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object textValue) {
                int state_ = state;
                // insert adopts the new child into this node's tree, giving it a parent before it
                // becomes reachable through the field.
                CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.insert(CodecsEncodeNodeFactory.create());
                // create() is marked @NeverDefault, so null here breaks that contract. Null is
                // also what the fast path reads as not yet initialized, so storing it would send
                // every call back into specialization.
                Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the adopted child fully built before the stores below become
                // visible. A thread that sees the non-null field therefore sees a complete node.
                // The field is written before the state bit, so execute checks both the state and
                // the field before taking the fast path.
                VarHandle.storeStoreFence();
                this.encode_ = encode__;
                // The bit is set only after the field store and is never cleared. Once set, later
                // calls stay on the fast path for the life of this node.
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, CodecsEncodeNode) */;
                // The first call is served directly with the new child rather than dispatching
                // through execute again.
                return encode(frameValue, selfValue, textValue, encode__);
            }
        }

        @NeverDefault
        public static UTF7EncodeNode create() {
            return new UTF7EncodeNodeGen();
        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF7DecodeNode.class)
    static final class UTF7DecodeNodeFactory implements NodeFactory<UTF7DecodeNode> {

        private UTF7DecodeNodeFactory() {
        }

        @Override
        public Class<UTF7DecodeNode> getNodeClass() {
            return UTF7DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: self, data and errors.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF7DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF7DecodeNode> getInstance() {
            return UT_F7DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF7DecodeNodeFactory UT_F7DECODE_NODE_FACTORY_INSTANCE = new UTF7DecodeNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.UTF7DecodeNode.class)
        static final class UTF7DecodeNodeGen extends UTF7DecodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF7DecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue,
                            Object errorsValue) {
                int state_ = state;
                // Same protocol as UTF7EncodeNodeGen: the state bit and a non-null decode_ child
                // together select the fast path. The specialization method named encode receives
                // the decode child.
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                    if (decode__ != null) {
                        return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object dataValue, Object errorsValue) {
                // The state is read only to be combined with the new bit below; the child is
                // created anew on each entry here.
                int state_ = state;
                CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering as in UTF7EncodeNodeGen: the child is published before the state
                // bit.
                VarHandle.storeStoreFence();
                this.decode_ = decode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsDecodeNode) */;
                return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
            }
        }

        @NeverDefault
        public static UTF7DecodeNode create() {
            return new UTF7DecodeNodeGen();
        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF16EncodeNode.class)
    static final class UTF16EncodeNodeFactory implements NodeFactory<UTF16EncodeNode> {

        private UTF16EncodeNodeFactory() {
        }

        @Override
        public Class<UTF16EncodeNode> getNodeClass() {
            return UTF16EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: self, text and errors. The UTF-7 and UTF-16-LE encoders take
            // no errors value and list two.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16EncodeNode> getInstance() {
            return UT_F16ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16EncodeNodeFactory UT_F16ENCODE_NODE_FACTORY_INSTANCE = new UTF16EncodeNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.UTF16EncodeNode.class)
        static final class UTF16EncodeNodeGen extends UTF16EncodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF16EncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object textValue,
                            Object errorsValue) {
                int state_ = state;
                // Fast path as in UTF7EncodeNodeGen; the errors value is passed through unchanged
                // to the specialization.
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsEncodeNode) */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.encode_;
                    if (encode__ != null) {
                        return encode(frameValue, selfValue, textValue, errorsValue, encode__);
                    }
                }
                // Leaves compiled code before the compilation-final state changes, as in the UTF-7
                // encoder.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object textValue, Object errorsValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the child before the state bit, as in UTF7EncodeNodeGen.
                VarHandle.storeStoreFence();
                this.encode_ = encode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsEncodeNode) */;
                return encode(frameValue, selfValue, textValue, errorsValue, encode__);
            }
        }

        @NeverDefault
        public static UTF16EncodeNode create() {
            return new UTF16EncodeNodeGen();
        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF16DecodeNode.class)
    static final class UTF16DecodeNodeFactory implements NodeFactory<UTF16DecodeNode> {

        private UTF16DecodeNodeFactory() {
        }

        @Override
        public Class<UTF16DecodeNode> getNodeClass() {
            return UTF16DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: self, data and errors.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16DecodeNode> getInstance() {
            return UT_F16DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16DecodeNodeFactory UT_F16DECODE_NODE_FACTORY_INSTANCE = new UTF16DecodeNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.UTF16DecodeNode.class)
        static final class UTF16DecodeNodeGen extends UTF16DecodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF16DecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue,
                            Object errorsValue) {
                int state_ = state;
                // Fast path as in UTF7DecodeNodeGen; a zero state or null child goes to
                // specialization.
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                    if (decode__ != null) {
                        return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object dataValue, Object errorsValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the child before the state bit, as in the other nodes here.
                VarHandle.storeStoreFence();
                this.decode_ = decode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsDecodeNode) */;
                return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
            }
        }

        @NeverDefault
        public static UTF16DecodeNode create() {
            return new UTF16DecodeNodeGen();
        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF16LEEncodeNode.class)
    static final class UTF16LEEncodeNodeFactory implements NodeFactory<UTF16LEEncodeNode> {

        private UTF16LEEncodeNodeFactory() {
        }

        @Override
        public Class<UTF16LEEncodeNode> getNodeClass() {
            return UTF16LEEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, self and text. Unlike the UTF-16 encoder, there is no errors
            // value.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16LEEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16LEEncodeNode> getInstance() {
            return UT_F16LE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16LEEncodeNodeFactory UT_F16LE_ENCODE_NODE_FACTORY_INSTANCE = new UTF16LEEncodeNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.UTF16LEEncodeNode.class)
        static final class UTF16LEEncodeNodeGen extends UTF16LEEncodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF16LEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_ = state;
                // Fast path as in UTF7EncodeNodeGen, with the same two executed values.
                if (state_ != 0 /* is-active encode(Object, Object, CodecsEncodeNode) */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.encode_;
                    if (encode__ != null) {
                        return encode(frameValue, selfValue, textValue, encode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object textValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the child before the state bit, as in UTF7EncodeNodeGen.
                VarHandle.storeStoreFence();
                this.encode_ = encode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, CodecsEncodeNode) */;
                return encode(frameValue, selfValue, textValue, encode__);
            }
        }

        @NeverDefault
        public static UTF16LEEncodeNode create() {
            return new UTF16LEEncodeNodeGen();
        }
    }

    @GeneratedBy(CodecsModuleBuiltins.UTF16LEDecodeNode.class)
    static final class UTF16LEDecodeNodeFactory implements NodeFactory<UTF16LEDecodeNode> {

        private UTF16LEDecodeNodeFactory() {
        }

        @Override
        public Class<UTF16LEDecodeNode> getNodeClass() {
            return UTF16LEDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: self, data and errors.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16LEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16LEDecodeNode> getInstance() {
            return UT_F16LE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16LEDecodeNodeFactory UT_F16LE_DECODE_NODE_FACTORY_INSTANCE = new UTF16LEDecodeNodeFactory();

        @GeneratedBy(CodecsModuleBuiltins.UTF16LEDecodeNode.class)
        static final class UTF16LEDecodeNodeGen extends UTF16LEDecodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF16LEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue,
                            Object errorsValue) {
                int state_ = state;
                // Fast path as in UTF16DecodeNodeGen; both the state bit and the child must be
                // set.
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                    if (decode__ != null) {
                        return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object dataValue, Object errorsValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the child before the state bit, as in the other decoders.
                VarHandle.storeStoreFence();
                this.decode_ = decode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsDecodeNode) */;
                return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
            }
        }

        @NeverDefault
        public static UTF16LEDecodeNode create() {
            return new UTF16LEDecodeNodeGen();
        }
    }

}
