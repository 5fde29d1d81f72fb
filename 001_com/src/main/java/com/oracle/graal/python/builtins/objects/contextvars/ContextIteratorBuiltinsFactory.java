package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.PythonLanguage;

// AUTO-GENERATED FILE - DO NOT EDIT!
@com.oracle.truffle.api.dsl.GeneratedBy(ContextIteratorBuiltins.class)
public final class ContextIteratorBuiltinsFactory {
    public static java.util.List<com.oracle.truffle.api.dsl.NodeFactory<? extends com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode>> getFactories() {
        return java.util.List.of(
            com.oracle.graal.python.builtins.objects.contextvars.ContextIteratorBuiltinsFactory.IterFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.contextvars.ContextIteratorBuiltinsFactory.NextFactory.getInstance()
        );
    }

    @com.oracle.truffle.api.dsl.GeneratedBy(ContextIteratorBuiltins.Iter.class)
    public static final class IterFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextIteratorBuiltins.Iter> {
        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();

        private IterFactory() {
        }

        @Override
        public Class<ContextIteratorBuiltins.Iter> getNodeClass() {
            return ContextIteratorBuiltins.Iter.class;
        }

        @Override
        public java.util.List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(
                com.oracle.truffle.api.nodes.Node.class
            );
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                java.util.List.of()
            );
        }

        @Override
        public ContextIteratorBuiltins.Iter createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextIteratorBuiltins.Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static ContextIteratorBuiltins.Iter create() {
            return new IterNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(ContextIteratorBuiltins.Iter.class)
        public static final class IterNodeGen extends ContextIteratorBuiltins.Iter {
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal
            private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue,
                Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active iter(PContextIterator) */ && arg0Value instanceof PContextIterator) {
                    PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                    return ContextIteratorBuiltins.Iter.iter(arg0Value_);
                }
                {
                    com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PContextIterator) {
                    PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                    state_0 = state_0 | 0b1; /* add-active iter(PContextIterator) */
                    state_0_ = state_0;
                    return ContextIteratorBuiltins.Iter.iter(arg0Value_);
                }
                throw new com.oracle.truffle.api.dsl.UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @com.oracle.truffle.api.dsl.GeneratedBy(ContextIteratorBuiltins.Next.class)
    public static final class NextFactory implements com.oracle.truffle.api.dsl.NodeFactory<ContextIteratorBuiltins.Next> {
        private static final NextFactory NEXT_FACTORY_INSTANCE = new NextFactory();

        private NextFactory() {
        }

        @Override
        public Class<ContextIteratorBuiltins.Next> getNodeClass() {
            return ContextIteratorBuiltins.Next.class;
        }

        @Override
        public java.util.List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(
                com.oracle.truffle.api.nodes.Node.class
            );
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                java.util.List.of()
            );
        }

        @Override
        public ContextIteratorBuiltins.Next createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<ContextIteratorBuiltins.Next> getInstance() {
            return NEXT_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static ContextIteratorBuiltins.Next create() {
            return new NextNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(ContextIteratorBuiltins.Next.class)
        public static final class NextNodeGen extends ContextIteratorBuiltins.Next {
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal
            private int state_0_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue,
                Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active next(PContextIterator, PythonLanguage) */ && arg0Value instanceof PContextIterator) {
                    PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return ContextIteratorBuiltins.Next.next(arg0Value_, language__);
                }
                {
                    com.oracle.truffle.api.CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PContextIterator) {
                    PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1; /* add-active next(PContextIterator, PythonLanguage) */
                    state_0_ = state_0;
                    return ContextIteratorBuiltins.Next.next(arg0Value_, language__);
                }
                throw new com.oracle.truffle.api.dsl.UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
