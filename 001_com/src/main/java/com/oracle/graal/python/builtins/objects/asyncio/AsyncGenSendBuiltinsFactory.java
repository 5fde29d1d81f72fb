/*
 * Supplies node factories for the six built-in operations of the async-generator send object
 * (PAsyncGenASend): await, next, send, throw, iter and close. Each factory is a singleton that
 * builds a self-specializing node. Each node starts with a zero state word. On its first call it
 * leaves compiled code and enters executeAndSpecialize, which checks that the receiver is a
 * PAsyncGenASend, creates any child node it needs, sets bit 0b1 and calls the inherited operation.
 * Later calls take a fast path guarded by that bit and the type check. Next delegates to a Send
 * node, and Send and Throw delegate to the common generator SendNode and ThrowNode, with inlined
 * helpers whose state is packed into extra int fields.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.asyncio.AsyncGenSendBuiltins.Await;
import com.oracle.graal.python.builtins.objects.asyncio.AsyncGenSendBuiltins.Close;
import com.oracle.graal.python.builtins.objects.asyncio.AsyncGenSendBuiltins.Iter;
import com.oracle.graal.python.builtins.objects.asyncio.AsyncGenSendBuiltins.Next;
import com.oracle.graal.python.builtins.objects.asyncio.AsyncGenSendBuiltins.Send;
import com.oracle.graal.python.builtins.objects.asyncio.AsyncGenSendBuiltins.Throw;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins.SendNode;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins.ThrowNode;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Has no fields, and all of its members are static; each operation is reached through its nested
 * factory's getInstance.
 */
@GeneratedBy(AsyncGenSendBuiltins.class)
public final class AsyncGenSendBuiltinsFactory {
    /**
     * Returns the six singletons in the order Await, Next, Send, Throw, Iter, Close, which differs
     * from the declaration order below; callers that index this list depend on that order.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(AwaitFactory.getInstance(), NextFactory.getInstance(), SendFactory.getInstance(), ThrowFactory.getInstance(), IterFactory.getInstance(), CloseFactory.getInstance());
    }

    @GeneratedBy(Await.class)
    public static final class AwaitFactory
        implements
            NodeFactory<Await> {
        /**
         * The only instance: the constructor is private, so getInstance and getFactories always
         * hand out this same object.
         */
        private static final AwaitFactory AWAIT_FACTORY_INSTANCE = new AwaitFactory();

        private AwaitFactory() {
        }

        @Override
        public Class<Await> getNodeClass() {
            return Await.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares one executed child, matching execute(frame, arg0), where the single
            // argument is the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, so createNode accepts only an empty argument
            // array.
            return List.of(List.of());
        }

        @Override
        public Await createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<Await> getInstance() {
            return AWAIT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Await create() {
            return new AwaitNodeGen();
        }

        @GeneratedBy(Await.class)
        public static final class AwaitNodeGen extends Await {
            /**
             * Zero means no specialization is active yet, and bit 0b1 means doAwait is active.
             * Compiled code treats this field as a constant, so every change must be preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilationFinal
            private int state_0_;

            private AwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path needs both a nonzero state and a PAsyncGenASend receiver. Anything
                // else, including the very first call, falls through to deoptimization.
                if (state_0 != 0) {
                    if (arg0Value instanceof PAsyncGenASend) {
                        PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                        return doAwait(arg0Value_);
                    }
                }
                // Discards compiled code that assumed the old state before executeAndSpecialize
                // may rewrite state_0_. Without this, compiled code could keep running on a stale
                // constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PAsyncGenASend) {
                    PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                    // For example, state 0 becomes 1 here, so the next call with a PAsyncGenASend
                    // receiver returns from the fast path without deoptimizing.
                    state_0 = state_0 | 0b1 /* add active specialization of Await doAwait(..) */;
                    this.state_0_ = state_0;
                    return doAwait(arg0Value_);
                }
                // A receiver of any other type, or null, fails the instanceof check and raises
                // this error, and state_0_ is left unchanged. A later call with a valid receiver
                // can still specialize.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(Next.class)
    public static final class NextFactory
        implements
            NodeFactory<Next> {
        /**
         * The singleton returned by getInstance, constructed once when the class is initialized.
         */
        private static final NextFactory NEXT_FACTORY_INSTANCE = new NextFactory();

        private NextFactory() {
        }

        @Override
        public Class<Next> getNodeClass() {
            return Next.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public Next createNode(Object... arguments) {
            // Only the empty argument form is valid, as next takes no constructor parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<Next> getInstance() {
            return NEXT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Next create() {
            return new NextNodeGen();
        }

        @GeneratedBy(Next.class)
        public static final class NextNodeGen extends Next {
            /**
             * Bit 0b1 marks the next specialization as active. The field stays 0 until the first
             * PAsyncGenASend receiver arrives.
             */
            @CompilationFinal
            private int state_0_;
            /**
             * Holds the Send node passed into next; it is null until executeAndSpecialize creates
             * and publishes it.
             */
            @Child
            private Send send_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PAsyncGenASend) {
                        PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                        Send sendNodeValue = this.send_;
                        // Guards against seeing the state bit before the child is visible. A null
                        // child sends control to the slow path instead of passing null into next.
                        if (sendNodeValue != null) {
                            return next(frameValue, arg0Value_, sendNodeValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PAsyncGenASend) {
                    PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                    // insert adopts the new Send node as a child of this node, so it gets a parent
                    // and takes part in node-tree invalidation.
                    Send sendNodeValue = this.insert((SendFactory.create()));
                    // The Send factory is marked never-default, so a null here would break the
                    // cache contract and is turned into an immediate exception.
                    Objects.requireNonNull(sendNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes every write that builds the child visible before the field write that
                    // publishes it. Threads reading send_ on the fast path without a lock then
                    // never see a half-built node.
                    VarHandle.storeStoreFence();
                    this.send_ = sendNodeValue;
                    // The bit is set only after send_ is assigned, so a reader that sees the bit
                    // will also find a non-null child.
                    state_0 = state_0 | 0b1 /* add active specialization of Next next(..) */;
                    this.state_0_ = state_0;
                    return next(frameValue, arg0Value_, sendNodeValue);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(Send.class)
    public static final class SendFactory
        implements
            NodeFactory<Send> {
        private static final SendFactory SEND_FACTORY_INSTANCE = new SendFactory();

        private SendFactory() {
        }

        @Override
        public Class<Send> getNodeClass() {
            return Send.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed children, matching execute(frame, arg0, arg1): the receiver and the
            // value being sent.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public Send createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<Send> getInstance() {
            return SEND_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Send create() {
            return new SendNodeGen();
        }

        @GeneratedBy(Send.class)
        public static final class SendNodeGen extends Send {
            /**
             * Wraps state_0_ so that inlined helpers can own slices of it. Bit 0 is the send
             * specialization bit, and slices handed out below start at bit 1.
             */
            private static final StateField STATE_0_Send_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Owns bit 1 of state_0_ (offset 1, length 1); the neighbouring raise node owns bit 2.
             */
            private static final PRaiseNode INLINED_RAISE_REUSE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_Send_UPDATER.subUpdater(1, 1)));
            private static final PRaiseNode INLINED_RAISE_ALREADY_RUNNING_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_Send_UPDATER.subUpdater(2, 1)));
            /**
             * Owns bits 3 to 23 of state_0_ (offset 3, 21 bits), plus three child slots referenced
             * by name. Together with bits 0 to 2 this fills 24 bits, so the next 21-bit profile
             * cannot fit in the same int.
             */
            private static final IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_0_Send_UPDATER.subUpdater(3, 21), ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field3_", Node.class)));
            private static final StateField STATE_1_Send_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Because 3 + 21 + 21 = 45 bits exceeds 32, this profile takes bits 0 to 20 of a
             * separate word, state_1_.
             */
            private static final IsBuiltinObjectProfile INLINED_IS_GEN_EXIT_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_1_Send_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isGenExit__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGenExit__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGenExit__field3_", Node.class)));
            private static final StateField STATE_2_Send_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The exact-class profile also needs 21 bits, so it gets its own word, state_2_, and
             * two reference slots.
             */
            private static final IsBuiltinObjectExactProfile INLINED_IS_ASYNC_GEN_WRAPPED_VALUE_ = IsBuiltinObjectExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectExactProfile.class, STATE_2_Send_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isAsyncGenWrappedValue__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isAsyncGenWrappedValue__field2_", Node.class)));
            /**
             * Shared by the specialization bit and the inlined raise and profile helpers. The fast
             * path must therefore test only bit 0b1, not whether the word is nonzero.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_1_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_2_;
            /**
             * Common generator send node that does the actual resumption, created at first
             * specialization.
             */
            @Child
            private SendNode send_;
            /**
             * These eight node slots are written by the inlined profiles through the
             * ReferenceField handles named above. Renaming a field without changing its string
             * name would break that lookup.
             */
            @Child
            @UnsafeAccessedField
            private Node isStopIteration__field1_;
            @Child
            @UnsafeAccessedField
            private Node isStopIteration__field2_;
            @Child
            @UnsafeAccessedField
            private Node isStopIteration__field3_;
            @Child
            @UnsafeAccessedField
            private Node isGenExit__field1_;
            @Child
            @UnsafeAccessedField
            private Node isGenExit__field2_;
            @Child
            @UnsafeAccessedField
            private Node isGenExit__field3_;
            @Child
            @UnsafeAccessedField
            private Node isAsyncGenWrappedValue__field1_;
            @Child
            @UnsafeAccessedField
            private Node isAsyncGenWrappedValue__field2_;

            private SendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                PAsyncGenASend arg0Value_;
                int state_0 = this.state_0_;
                // Masks with 0b1 because the bits owned by the inlined helpers may already be set.
                // A plain nonzero test could take the fast path before send_ exists.
                if ((state_0 & 0b1) != 0 /* is-active Send send(..) */ && arg0Value instanceof PAsyncGenASend) {
                    arg0Value_ = (PAsyncGenASend) arg0Value;
                    SendNode sendNodeValue = this.send_;
                    if (sendNodeValue != null) {
                        // The inlined helpers are shared static objects that keep no state of
                        // their own. Passing this node lets them read and write its state words
                        // and child slots.
                        Node inliningTarget = this;
                        return send(frameValue, arg0Value_, arg1Value, inliningTarget, INLINED_RAISE_REUSE_, INLINED_RAISE_ALREADY_RUNNING_, sendNodeValue, INLINED_IS_STOP_ITERATION_, INLINED_IS_GEN_EXIT_, INLINED_IS_ASYNC_GEN_WRAPPED_VALUE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                PAsyncGenASend arg0Value_;
                int state_0 = this.state_0_;
                // Stays null when the receiver check fails, since no inlined helper is used on the
                // error path.
                Node inliningTarget = null;
                if (arg0Value instanceof PAsyncGenASend) {
                    arg0Value_ = (PAsyncGenASend) arg0Value;
                    inliningTarget = this;
                    // Creates and adopts the common generator SendNode. The later requireNonNull
                    // and fence keep the same publish-before-flag order as the Next node.
                    SendNode sendNodeValue = this.insert((CommonGeneratorBuiltinsFactory.SendNodeFactory.create()));
                    Objects.requireNonNull(sendNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.send_ = sendNodeValue;
                    state_0 = state_0 | 0b1 /* add active specialization of Send send(..) */;
                    this.state_0_ = state_0;
                    return send(frameValue, arg0Value_, arg1Value, inliningTarget, INLINED_RAISE_REUSE_, INLINED_RAISE_ALREADY_RUNNING_, sendNodeValue, INLINED_IS_STOP_ITERATION_, INLINED_IS_GEN_EXIT_, INLINED_IS_ASYNC_GEN_WRAPPED_VALUE_);
                }
                // Both arguments are reported. No child nodes are passed, because this node
                // receives already-evaluated values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(Throw.class)
    public static final class ThrowFactory
        implements
            NodeFactory<Throw> {
        private static final ThrowFactory THROW_FACTORY_INSTANCE = new ThrowFactory();

        private ThrowFactory() {
        }

        @Override
        public Class<Throw> getNodeClass() {
            return Throw.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four argument readers: the receiver and three further arguments, matching the four
            // values doThrow receives.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor form takes one ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public Throw createNode(Object... arguments) {
            // A null array is accepted and leaves all four argument fields null, while an array of
            // any other type is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<Throw> getInstance() {
            return THROW_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Throw create(ReadArgumentNode[] arguments) {
            return new ThrowNodeGen(arguments);
        }

        @GeneratedBy(Throw.class)
        public static final class ThrowNodeGen extends Throw {
            /**
             * Bit 0 of state_0_ marks doThrow as active, bit 1 belongs to the raise node, and bits
             * 2 to 22 belong to the stop-iteration profile.
             */
            private static final StateField STATE_0_Throw_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_REUSE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_Throw_UPDATER.subUpdater(1, 1)));
            private static final IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_0_Throw_UPDATER.subUpdater(2, 21), ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field3_", Node.class)));
            private static final StateField STATE_1_Throw_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The generator-exit profile does not fit after bit 22, so it uses bits 0 to 20 of
             * state_1_.
             */
            private static final IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_1_Throw_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field3_", Node.class)));
            private static final StateField STATE_2_Throw_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The exact-class profile takes bits 0 to 20 of a third word, state_2_, with two
             * reference slots.
             */
            private static final IsBuiltinObjectExactProfile INLINED_IS_AG_WRAPPED_VALUE_ = IsBuiltinObjectExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectExactProfile.class, STATE_2_Throw_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field2_", Node.class)));
            /**
             * Readers that fetch the receiver and the three remaining arguments from the frame,
             * used only by execute(VirtualFrame).
             */
            @Child
            private ReadArgumentNode arguments0_;
            @Child
            private ReadArgumentNode arguments1_;
            @Child
            private ReadArgumentNode arguments2_;
            @Child
            private ReadArgumentNode arguments3_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_1_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_2_;
            /**
             * Common generator throw node used by doThrow, which stays null until the first
             * specialization.
             */
            @Child
            private ThrowNode throwNode_;
            @Child
            @UnsafeAccessedField
            private Node isStopIteration__field1_;
            @Child
            @UnsafeAccessedField
            private Node isStopIteration__field2_;
            @Child
            @UnsafeAccessedField
            private Node isStopIteration__field3_;
            @Child
            @UnsafeAccessedField
            private Node isGeneratorExit__field1_;
            @Child
            @UnsafeAccessedField
            private Node isGeneratorExit__field2_;
            @Child
            @UnsafeAccessedField
            private Node isGeneratorExit__field3_;
            @Child
            @UnsafeAccessedField
            private Node isAGWrappedValue__field1_;
            @Child
            @UnsafeAccessedField
            private Node isAGWrappedValue__field2_;

            private ThrowNodeGen(ReadArgumentNode[] arguments) {
                // Copies up to the first four readers. Missing entries and a null array leave the
                // matching fields null, while execute(VirtualFrame) calls all four readers.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * Entry for callers that have already evaluated the arguments. The receiver is typed
             * PAsyncGenASend here, so the fast path checks only the state bit and the child.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                    PAsyncGenASend arguments0Value,
                    Object arguments1Value,
                    Object arguments2Value,
                    Object arguments3Value) {
                int state_0 = this.state_0_;
                // Only bit 0b1 is tested, because the inlined helpers share this word and may set
                // other bits.
                if ((state_0 & 0b1) != 0 /* is-active Throw doThrow(..) */) {
                    ThrowNode throwNodeValue = this.throwNode_;
                    if (throwNodeValue != null) {
                        // Lets the shared inlined helpers reach this node's state words and child
                        // slots.
                        Node inliningTarget = this;
                        return doThrow(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget, INLINED_RAISE_REUSE_, throwNodeValue, INLINED_IS_STOP_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_AG_WRAPPED_VALUE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // All four readers run first, in order 0 to 3, before the state check. Each runs
                // exactly once per call, and the slow path receives these values instead of
                // reading the frame again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                PAsyncGenASend arguments0Value_1;
                // The value read from the frame is untyped, so unlike the typed entry this path
                // must also check that the receiver is a PAsyncGenASend.
                if ((state_0 & 0b1) != 0 /* is-active Throw doThrow(..) */ && arguments0Value_ instanceof PAsyncGenASend) {
                    arguments0Value_1 = (PAsyncGenASend) arguments0Value_;
                    ThrowNode throwNodeValue = this.throwNode_;
                    if (throwNodeValue != null) {
                        Node inliningTarget = this;
                        return doThrow(frameValue, arguments0Value_1, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget, INLINED_RAISE_REUSE_, throwNodeValue, INLINED_IS_STOP_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_AG_WRAPPED_VALUE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object arguments0Value,
                    Object arguments1Value,
                    Object arguments2Value,
                    Object arguments3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                PAsyncGenASend arguments0Value_;
                if (arguments0Value instanceof PAsyncGenASend) {
                    arguments0Value_ = (PAsyncGenASend) arguments0Value;
                    inliningTarget = this;
                    // Creates and adopts the common generator ThrowNode. It is published behind a
                    // store-store fence before the state bit is set, so the fast path never sees
                    // the bit with a null child.
                    ThrowNode throwNodeValue = this.insert((CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create()));
                    Objects.requireNonNull(throwNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.throwNode_ = throwNodeValue;
                    state_0 = state_0 | 0b1 /* add active specialization of Throw doThrow(..) */;
                    this.state_0_ = state_0;
                    return doThrow(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget, INLINED_RAISE_REUSE_, throwNodeValue, INLINED_IS_STOP_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_AG_WRAPPED_VALUE_);
                }
                // Passes the four argument readers along with their values, so the error can tie
                // each rejected value to the child that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }
    }

    @GeneratedBy(Iter.class)
    public static final class IterFactory
        implements
            NodeFactory<Iter> {
        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();

        private IterFactory() {
        }

        @Override
        public Class<Iter> getNodeClass() {
            return Iter.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the empty argument form is valid for this operation.
            return List.of(List.of());
        }

        @Override
        public Iter createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Iter create() {
            return new IterNodeGen();
        }

        @GeneratedBy(Iter.class)
        public static final class IterNodeGen extends Iter {
            /**
             * Zero until the first PAsyncGenASend receiver. No inlined helpers share this word, so
             * the fast path may test it for nonzero.
             */
            @CompilationFinal
            private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    // With the state bit set, a non-PAsyncGenASend receiver still drops to the
                    // slow path, which then raises.
                    if (arg0Value instanceof PAsyncGenASend) {
                        PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                        return iter(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PAsyncGenASend) {
                    PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                    // For example, state 0 becomes 1, and iter then runs directly on later calls.
                    state_0 = state_0 | 0b1 /* add active specialization of Iter iter(..) */;
                    this.state_0_ = state_0;
                    return iter(arg0Value_);
                }
                // The error leaves state_0_ untouched, so a later valid receiver can still
                // specialize.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(Close.class)
    public static final class CloseFactory
        implements
            NodeFactory<Close> {
        private static final CloseFactory CLOSE_FACTORY_INSTANCE = new CloseFactory();

        private CloseFactory() {
        }

        @Override
        public Class<Close> getNodeClass() {
            return Close.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public Close createNode(Object... arguments) {
            // Any argument passed to createNode is rejected, as close takes no constructor
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<Close> getInstance() {
            return CLOSE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Close create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(Close.class)
        public static final class CloseNodeGen extends Close {
            /**
             * Bit 0b1 marks close as active. This word is owned by the specialization alone, so a
             * nonzero test is enough on the fast path.
             */
            @CompilationFinal
            private int state_0_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PAsyncGenASend) {
                        PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                        return close(arg0Value_);
                    }
                }
                // Invalidates compiled code before executeAndSpecialize writes the
                // compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PAsyncGenASend) {
                    PAsyncGenASend arg0Value_ = (PAsyncGenASend) arg0Value;
                    // For example, state 0 becomes 1, so later PAsyncGenASend receivers skip
                    // deoptimization.
                    state_0 = state_0 | 0b1 /* add active specialization of Close close(..) */;
                    this.state_0_ = state_0;
                    return close(arg0Value_);
                }
                // Any receiver other than a PAsyncGenASend, including null, ends here without
                // changing the state.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
