/*
 * Supplies the node classes and NodeFactory singletons behind five unary builtins of
 * PANextAwaitable (iter, next, send, throw and close), plus two helpers, GetIterNode and
 * ProxyNode, that exist here only in inlined form. Each top-level node's execute takes a fast path
 * when its state bit 0 is set and the argument is a PANextAwaitable. Otherwise it leaves compiled
 * code, sets the bit and calls the matching method of ANextAwaitableBuiltins; any other argument
 * type throws UnsupportedSpecializationException. The inlined helpers keep no mutable fields of
 * their own. Their state bits and child nodes live in int and Node fields of the host node,
 * reached through StateField and ReferenceField handles. getFactories hands the five factories out
 * as one list.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder with no state of its own; all behaviour is reached through the nested classes and
 * getFactories.
 */
@GeneratedBy(ANextAwaitableBuiltins.class)
public final class ANextAwaitableBuiltinsFactory {

    /**
     * Inlined-only helper for GetIterNode: it owns one state bit and one node reference inside
     * whichever host passes the InlineTarget, here ProxyNode's state and, separately,
     * IterNextNodeGen's fields.
     */
    @GeneratedBy(ANextAwaitableBuiltins.GetIterNode.class)
    static final class GetIterNodeGen {

        /**
         * Returns a new Inlined view over the host's fields. The host must supply exactly one
         * state bit and then one Node reference, because the constructor reads them by index 0 and
         * 1.
         */
        @NeverDefault
        public static ANextAwaitableBuiltins.GetIterNode inline(
                        @RequiredFields({
                                        @RequiredField(value = InlineSupport.StateField.class, bits = 1),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }
        /**
         * Stateless view: all mutable data lives in the host node, so one Inlined instance can be
         * shared by every host instance, for example as a static field. DenyReplace and
         * UnadoptableNode keep it out of the node tree; the cached child is inserted under the
         * host instead.
         */
        @GeneratedBy(ANextAwaitableBuiltins.GetIterNode.class)
        @DenyReplace
        private static final class Inlined extends ANextAwaitableBuiltins.GetIterNode implements UnadoptableNode {
            /**
             * Bit 0 of the host's state word; it is set once the GetIter specialization and its
             * cached GetAwaitableNode are installed.
             */
            private final StateField state_0_;
            /**
             * Slot in the host that holds the cached GetAwaitableNode; it is null until the first
             * specializing call.
             */
            private final ReferenceField<GetAwaitableNode> getAwaitableNode_;

            private Inlined(InlineTarget target) {
                // Rejects a target declared for an unrelated node class; this is only checked when
                // assertions are enabled.
                assert target.getTargetClass().isAssignableFrom(ANextAwaitableBuiltins.GetIterNode.class);
                // Takes one bit, from state entry 0 of the target.
                this.state_0_ = target.getState(0, 1);
                // Reference index 1 follows the single state entry at index 0.
                this.getAwaitableNode_ = target.getReference(1, GetAwaitableNode.class);
            }

            /**
             * Reads both the flag and the cached node from the host passed as inliningTarget, so
             * the same Inlined instance serves each host separately.
             */
            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, PANextAwaitable self) {
                {
                    int state_0 = state_0_.get(inliningTarget);
                    GetAwaitableNode getAwaitableNode__ = null;
                    // Both tests are needed. The bit says the specialization is active, and the
                    // non-null reference guards against seeing the bit without the cached node. If
                    // either fails, the call drops to the slow path.
                    if ((state_0 != 0 /* is-active GetIter(PANextAwaitable, GetAwaitableNode) */) && (getAwaitableNode__ = (GetAwaitableNode) this.getAwaitableNode_.get(inliningTarget)) != null) {
                        return ANextAwaitableBuiltins.GetIterNode.getIter(frameValue, inliningTarget, self, getAwaitableNode__);
                    }
                }
                // Leaves compiled code and invalidates it, because the specialization state is
                // about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, self);
            }

            /**
             * Slow path: installs the cache, marks the specialization active, then runs it. If it
             * is reached again, it creates a fresh GetAwaitableNode and stores it over the
             * previous reference.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PANextAwaitable self) {
                int state_0 = this.state_0_.get(inliningTarget);
                // insert adopts the new node under the host, because this Inlined view cannot be a
                // parent itself.
                GetAwaitableNode getAwaitableNode__ = inliningTarget.insert((GetAwaitableNode.create()));
                // A null here would make the fast path's null test fail on every call, so the node
                // would never leave the slow path; it is rejected at once instead.
                Objects.requireNonNull(getAwaitableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the new node before the store of its reference, so
                // a thread that reads the reference does not see a half-built node.
                VarHandle.storeStoreFence();
                // The reference is stored before the bit is set. Because the fast path also tests
                // the reference for null, a reader that sees the bit but not yet the node still
                // ends on the slow path.
                this.getAwaitableNode_.set(inliningTarget, getAwaitableNode__);
                state_0 = state_0 | 0b1 /* add-active GetIter(PANextAwaitable, GetAwaitableNode) */;
                this.state_0_.set(inliningTarget, state_0);
                return ANextAwaitableBuiltins.GetIterNode.getIter(frameValue, inliningTarget, self, getAwaitableNode__);
            }
        }
    }

    /**
     * Inlined-only helper for ProxyNode: it bundles the four helpers that ProxyNode.getIter needs
     * and carves their state out of the host's two state words.
     */
    @GeneratedBy(ANextAwaitableBuiltins.ProxyNode.class)
    static final class ProxyNodeGen {

        /**
         * Layout the host must provide: a full 32-bit state word, a 1-bit state word, then fifteen
         * Node references. The constructor reads them by index 0 to 16.
         */
        @NeverDefault
        public static ANextAwaitableBuiltins.ProxyNode inline(
                        @RequiredFields({
                                        @RequiredField(value = InlineSupport.StateField.class, bits = 32),
                                        @RequiredField(value = InlineSupport.StateField.class, bits = 1),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }
        /**
         * Has no specialization of its own; it only holds field handles and the four nested
         * inlined helpers built over them.
         */
        @GeneratedBy(ANextAwaitableBuiltins.ProxyNode.class)
        @DenyReplace
        private static final class Inlined extends ANextAwaitableBuiltins.ProxyNode implements UnadoptableNode {
            /**
             * The 32-bit word is split among three nested helpers: bit 0 goes to GetIterNode, bits
             * 1 to 10 to the method-call node, and bits 11 to 31 to the StopIteration profile,
             * since 1 + 10 + 21 = 32.
             */
            private final StateField state_0_;
            /**
             * Single bit, used only by the raise node.
             */
            private final StateField state_1_;
            /**
             * Reference slot for GetIterNode's cached GetAwaitableNode.
             */
            private final ReferenceField<Node> getIterNode__field1_;
            /**
             * Eleven slots, index 3 to 13, lent to the inlined PyObjectCallMethodObjArgs.
             */
            private final ReferenceField<Node> callMethod__field1_;
            private final ReferenceField<Node> callMethod__field2_;
            private final ReferenceField<Node> callMethod__field3_;
            private final ReferenceField<Node> callMethod__field4_;
            private final ReferenceField<Node> callMethod__field5_;
            private final ReferenceField<Node> callMethod__field6_;
            private final ReferenceField<Node> callMethod__field7_;
            private final ReferenceField<Node> callMethod__field8_;
            private final ReferenceField<Node> callMethod__field9_;
            private final ReferenceField<Node> callMethod__field10_;
            private final ReferenceField<Node> callMethod__field11_;
            /**
             * Three slots, index 14 to 16, lent to the StopIteration profile.
             */
            private final ReferenceField<Node> stopIterationProfile__field1_;
            private final ReferenceField<Node> stopIterationProfile__field2_;
            private final ReferenceField<Node> stopIterationProfile__field3_;
            /**
             * Nested helpers; like this view they hold no mutable state and act on the
             * inliningTarget passed to each call.
             */
            private final ANextAwaitableBuiltins.GetIterNode getIterNode_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile stopIterationProfile_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ANextAwaitableBuiltins.ProxyNode.class);
                // Index 0 is the 32-bit word and index 1 the 1-bit word; references then start at
                // index 2.
                this.state_0_ = target.getState(0, 32);
                this.state_1_ = target.getState(1, 1);
                this.getIterNode__field1_ = target.getReference(2, Node.class);
                this.callMethod__field1_ = target.getReference(3, Node.class);
                this.callMethod__field2_ = target.getReference(4, Node.class);
                this.callMethod__field3_ = target.getReference(5, Node.class);
                this.callMethod__field4_ = target.getReference(6, Node.class);
                this.callMethod__field5_ = target.getReference(7, Node.class);
                this.callMethod__field6_ = target.getReference(8, Node.class);
                this.callMethod__field7_ = target.getReference(9, Node.class);
                this.callMethod__field8_ = target.getReference(10, Node.class);
                this.callMethod__field9_ = target.getReference(11, Node.class);
                this.callMethod__field10_ = target.getReference(12, Node.class);
                this.callMethod__field11_ = target.getReference(13, Node.class);
                this.stopIterationProfile__field1_ = target.getReference(14, Node.class);
                this.stopIterationProfile__field2_ = target.getReference(15, Node.class);
                this.stopIterationProfile__field3_ = target.getReference(16, Node.class);
                // Gives GetIterNode bit 0 and its one reference, which matches the one-bit,
                // one-reference layout its inline method requires.
                this.getIterNode_ = GetIterNodeGen.inline(InlineTarget.create(ANextAwaitableBuiltins.GetIterNode.class, state_0_.subUpdater(0, 1), getIterNode__field1_));
                // Bits 1 to 10 of state_0_ and references 3 to 13 go to the method-call helper.
                this.callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                state_0_.subUpdater(1, 10), callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_,
                                callMethod__field9_, callMethod__field10_, callMethod__field11_));
                // Bits 11 to 31, the remaining 21 bits of the 32-bit word, and references 14 to 16
                // go to the profile.
                this.stopIterationProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                state_0_.subUpdater(11, 21), stopIterationProfile__field1_, stopIterationProfile__field2_, stopIterationProfile__field3_));
                // The raise node gets only state_1_'s single bit and takes no references.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_1_.subUpdater(0, 1)));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, PANextAwaitable awaitableObj, TruffleString name) {
                // With assertions enabled, checks that every handle belongs to the given
                // inliningTarget before any of them is read or written.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.getIterNode__field1_, this.state_0_, this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_,
                                this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_, this.state_0_,
                                this.stopIterationProfile__field1_,
                                this.stopIterationProfile__field2_, this.stopIterationProfile__field3_, this.state_1_);

                // Always delegates. Which path ProxyNode.getIter takes, and what it raises, is
                // decided there using the helpers passed in.
                return ANextAwaitableBuiltins.ProxyNode.getIter(frameValue, inliningTarget, awaitableObj, name, getIterNode_, callMethod_, stopIterationProfile_, raiseNode_);
            }

        }

    }

    /**
     * Factory for IterNode; a single shared instance serves all callers.
     */
    @GeneratedBy(ANextAwaitableBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<ANextAwaitableBuiltins.IterNode> {

        /**
         * The single instance returned by getInstance.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Private, so the shared instance is the only one.
         */
        private IterNodeFactory() {
        }

        @Override
        public Class<ANextAwaitableBuiltins.IterNode> getNodeClass() {
            return ANextAwaitableBuiltins.IterNode.class;
        }

        /**
         * One child node in the execution signature, matching the single argument that execute
         * takes.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single signature with no parameters: create() is the only way to build the node.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array; createNode(x) with any argument throws
         * IllegalArgumentException.
         */
        @Override
        public ANextAwaitableBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ANextAwaitableBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with its state bit clear, so it starts on the slow path.
         */
        @NeverDefault
        public static ANextAwaitableBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        /**
         * Node for iter. It has one possible specialization and caches no children.
         */
        @GeneratedBy(ANextAwaitableBuiltins.IterNode.class)
        static final class IterNodeGen extends ANextAwaitableBuiltins.IterNode {

            /**
             * Bit 0 is set once a PANextAwaitable argument has been seen. CompilationFinal lets
             * compiled code treat the word as a constant, which is why each change is preceded by
             * a deoptimizing transfer.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                // The fast path runs only while bit 0 is set and the argument is a
                // PANextAwaitable; anything else falls through to specialization.
                int state_0 = state_0_;
                if ((state_0 & 0b1 /* is-active iter(PANextAwaitable) */) != 0) {
                    if (arg0Value instanceof PANextAwaitable) {
                        PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                        return iter(arg0Value_);
                    }
                }
                // Invalidates compiled code before the state word is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and runs iter for a PANextAwaitable. Any other argument, for example an
             * int, throws UnsupportedSpecializationException and leaves the state unchanged.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PANextAwaitable) {
                    PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active iter(PANextAwaitable) */;
                    state_0_ = state_0;
                    return iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for IterNextNode, with the same shared-instance, no-argument create contract as the
     * iter factory.
     */
    @GeneratedBy(ANextAwaitableBuiltins.IterNextNode.class)
    static final class IterNextNodeFactory implements NodeFactory<ANextAwaitableBuiltins.IterNextNode> {

        private static final IterNextNodeFactory ITER_NEXT_NODE_FACTORY_INSTANCE = new IterNextNodeFactory();

        private IterNextNodeFactory() {
        }

        @Override
        public Class<ANextAwaitableBuiltins.IterNextNode> getNodeClass() {
            return ANextAwaitableBuiltins.IterNextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * As with the other factories, any argument makes creation fail with
         * IllegalArgumentException.
         */
        @Override
        public ANextAwaitableBuiltins.IterNextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ANextAwaitableBuiltins.IterNextNode> getInstance() {
            return ITER_NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ANextAwaitableBuiltins.IterNextNode create() {
            return new IterNextNodeGen();
        }

        /**
         * Node for next. Its specialization needs five inlined helpers, and their state bits and
         * child nodes all live in this node's fields.
         */
        @GeneratedBy(ANextAwaitableBuiltins.IterNextNode.class)
        static final class IterNextNodeGen extends ANextAwaitableBuiltins.IterNextNode {

            /**
             * Handle to state_0_, which is split between this node and its helpers: bit 0 is the
             * node's own specialization flag, bit 1 is GetIterNode's, bits 2 to 25 belong to the
             * slot lookup, bits 26 to 29 to the iternext call and bit 30 to the raise node.
             */
            private static final StateField STATE_0_IterNextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and shared by every IterNextNodeGen. The helper resolves its bit and
             * reference against whichever node is passed as inliningTarget, so each node still
             * keeps its own cache.
             */
            private static final ANextAwaitableBuiltins.GetIterNode INLINED_GET_ITER_NODE_ = GetIterNodeGen.inline(InlineTarget.create(ANextAwaitableBuiltins.GetIterNode.class, STATE_0_IterNextNode_UPDATER.subUpdater(1, 1),
                            ReferenceField.create(MethodHandles.lookup(), "getIterNode__field1_", Node.class)));;
            /**
             * The slot lookup gets 24 bits starting at bit 2 and three references; the third is
             * typed Object rather than Node.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                            STATE_0_IterNextNode_UPDATER.subUpdater(2, 24), ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class)));;
            /**
             * The iternext call gets four bits starting at bit 26 and four Node references.
             */
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_CALL_ITERNEXT_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class,
                            STATE_0_IterNextNode_UPDATER.subUpdater(26, 4), ReferenceField.create(MethodHandles.lookup(), "callIternext__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callIternext__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callIternext__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callIternext__field4_", Node.class)));;
            /**
             * Second word, used only by the StopIteration profile. The profile needs 21 bits, and
             * only one bit of state_0_ is left after the 31 assigned there.
             */
            private static final StateField STATE_1_IterNextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(
                            BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_IterNextNode_UPDATER.subUpdater(0, 21),
                            ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field3_", Node.class)));;
            /**
             * The raise node takes bit 30 of state_0_ and no references.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_IterNextNode_UPDATER.subUpdater(30, 1)));;
            /**
             * Both words are CompilationFinal, so compiled code reads them as constants.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Child fields reached only through the ReferenceField handles built above;
             * UnsafeAccessedField marks that they are accessed that way rather than by name.
             */
            @Child @UnsafeAccessedField private Node getIterNode__field1_;
            @Child @UnsafeAccessedField private Node getSlots__field1_;
            @Child @UnsafeAccessedField private Node getSlots__field2_;
            /**
             * A CompilationFinal field rather than a Child because it is typed Object, so what it
             * holds need not be a node.
             */
            @CompilationFinal @UnsafeAccessedField private Object getSlots__field3_;
            @Child @UnsafeAccessedField private Node callIternext__field1_;
            @Child @UnsafeAccessedField private Node callIternext__field2_;
            @Child @UnsafeAccessedField private Node callIternext__field3_;
            @Child @UnsafeAccessedField private Node callIternext__field4_;
            @Child @UnsafeAccessedField private Node stopIterationProfile__field1_;
            @Child @UnsafeAccessedField private Node stopIterationProfile__field2_;
            @Child @UnsafeAccessedField private Node stopIterationProfile__field3_;

            private IterNextNodeGen() {
            }

            /**
             * next receives this node as inliningTarget, so the static helpers read and write this
             * node's own fields.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1 /* is-active next(VirtualFrame, PANextAwaitable, Node, GetIterNode, GetObjectSlotsNode, CallSlotTpIterNextNode, IsBuiltinObjectProfile, PRaiseNode) */) != 0) {
                    if (arg0Value instanceof PANextAwaitable) {
                        PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                        Node inliningTarget = this;
                        return next(frame, arg0Value_, inliningTarget, INLINED_GET_ITER_NODE_, INLINED_GET_SLOTS_, INLINED_CALL_ITERNEXT_, INLINED_STOP_ITERATION_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                // Deoptimizes before the specialization bit is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * Sets bit 0 and runs next for a PANextAwaitable. Any other argument type throws
             * UnsupportedSpecializationException without touching state_0_.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PANextAwaitable) {
                    PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PANextAwaitable, Node, GetIterNode, GetObjectSlotsNode, CallSlotTpIterNextNode, IsBuiltinObjectProfile, PRaiseNode) */;
                    state_0_ = state_0;
                    return next(frame, arg0Value_, inliningTarget, INLINED_GET_ITER_NODE_, INLINED_GET_SLOTS_, INLINED_CALL_ITERNEXT_, INLINED_STOP_ITERATION_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for SendNode, with the same shared-instance, no-argument contract.
     */
    @GeneratedBy(ANextAwaitableBuiltins.SendNode.class)
    static final class SendNodeFactory implements NodeFactory<ANextAwaitableBuiltins.SendNode> {

        private static final SendNodeFactory SEND_NODE_FACTORY_INSTANCE = new SendNodeFactory();

        private SendNodeFactory() {
        }

        @Override
        public Class<ANextAwaitableBuiltins.SendNode> getNodeClass() {
            return ANextAwaitableBuiltins.SendNode.class;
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
        public ANextAwaitableBuiltins.SendNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ANextAwaitableBuiltins.SendNode> getInstance() {
            return SEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ANextAwaitableBuiltins.SendNode create() {
            return new SendNodeGen();
        }

        /**
         * Node for send. Its one specialization delegates through an inlined ProxyNode whose
         * entire state lives in this node.
         */
        @GeneratedBy(ANextAwaitableBuiltins.SendNode.class)
        static final class SendNodeGen extends ANextAwaitableBuiltins.SendNode {

            /**
             * The layout is crossed: ProxyNode's 32-bit word is all of state_1_, while its 1-bit
             * word is bit 1 of state_0_, because bit 0 of state_0_ is this node's own
             * specialization flag.
             */
            private static final StateField STATE_1_SendNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_0_SendNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Fifteen Child fields back ProxyNode's fifteen references in order.
             * proxyNode__field2_ is its GetIterNode slot, fields 3 to 13 are the method-call slots
             * and fields 14 to 16 are the profile slots.
             */
            private static final ANextAwaitableBuiltins.ProxyNode INLINED_PROXY_NODE_ = ProxyNodeGen.inline(InlineTarget.create(ANextAwaitableBuiltins.ProxyNode.class, STATE_1_SendNode_UPDATER.subUpdater(0, 32),
                            STATE_0_SendNode_UPDATER.subUpdater(1, 1),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field11_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field12_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field13_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field14_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field15_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field16_", Node.class)));;
            /**
             * Bit 0 marks doSend as active and bit 1 is ProxyNode's raise-node bit; state_1_
             * belongs wholly to ProxyNode's helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Written only through the ReferenceField handles passed to ProxyNodeGen.inline.
             */
            @Child @UnsafeAccessedField private Node proxyNode__field2_;
            @Child @UnsafeAccessedField private Node proxyNode__field3_;
            @Child @UnsafeAccessedField private Node proxyNode__field4_;
            @Child @UnsafeAccessedField private Node proxyNode__field5_;
            @Child @UnsafeAccessedField private Node proxyNode__field6_;
            @Child @UnsafeAccessedField private Node proxyNode__field7_;
            @Child @UnsafeAccessedField private Node proxyNode__field8_;
            @Child @UnsafeAccessedField private Node proxyNode__field9_;
            @Child @UnsafeAccessedField private Node proxyNode__field10_;
            @Child @UnsafeAccessedField private Node proxyNode__field11_;
            @Child @UnsafeAccessedField private Node proxyNode__field12_;
            @Child @UnsafeAccessedField private Node proxyNode__field13_;
            @Child @UnsafeAccessedField private Node proxyNode__field14_;
            @Child @UnsafeAccessedField private Node proxyNode__field15_;
            @Child @UnsafeAccessedField private Node proxyNode__field16_;

            private SendNodeGen() {
            }

            /**
             * Passes this node as inliningTarget, so the shared static ProxyNode works on this
             * node's fields.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1 /* is-active doSend(VirtualFrame, PANextAwaitable, Node, ProxyNode) */) != 0) {
                    if (arg0Value instanceof PANextAwaitable) {
                        PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                        Node inliningTarget = this;
                        return doSend(frame, arg0Value_, inliningTarget, INLINED_PROXY_NODE_);
                    }
                }
                // Invalidates compiled code before state_0_ is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * Sets bit 0 and calls doSend. An argument that is not a PANextAwaitable throws
             * UnsupportedSpecializationException and leaves state_0_ as it was.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PANextAwaitable) {
                    PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doSend(VirtualFrame, PANextAwaitable, Node, ProxyNode) */;
                    state_0_ = state_0;
                    return doSend(frame, arg0Value_, inliningTarget, INLINED_PROXY_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for ThrowNode, with the same shared-instance, no-argument contract.
     */
    @GeneratedBy(ANextAwaitableBuiltins.ThrowNode.class)
    static final class ThrowNodeFactory implements NodeFactory<ANextAwaitableBuiltins.ThrowNode> {

        private static final ThrowNodeFactory THROW_NODE_FACTORY_INSTANCE = new ThrowNodeFactory();

        private ThrowNodeFactory() {
        }

        @Override
        public Class<ANextAwaitableBuiltins.ThrowNode> getNodeClass() {
            return ANextAwaitableBuiltins.ThrowNode.class;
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
        public ANextAwaitableBuiltins.ThrowNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ANextAwaitableBuiltins.ThrowNode> getInstance() {
            return THROW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ANextAwaitableBuiltins.ThrowNode create() {
            return new ThrowNodeGen();
        }

        /**
         * Node for throw. Its field layout is the same as SendNodeGen's, and it differs only in
         * calling doThrow.
         */
        @GeneratedBy(ANextAwaitableBuiltins.ThrowNode.class)
        static final class ThrowNodeGen extends ANextAwaitableBuiltins.ThrowNode {

            private static final StateField STATE_1_ThrowNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_0_ThrowNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * ProxyNode again takes all 32 bits of state_1_ and bit 1 of state_0_, plus the
             * fifteen proxyNode fields below in reference order.
             */
            private static final ANextAwaitableBuiltins.ProxyNode INLINED_PROXY_NODE_ = ProxyNodeGen.inline(InlineTarget.create(ANextAwaitableBuiltins.ProxyNode.class,
                            STATE_1_ThrowNode_UPDATER.subUpdater(0, 32), STATE_0_ThrowNode_UPDATER.subUpdater(1, 1),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field11_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field12_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field13_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field14_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field15_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field16_", Node.class)));;
            /**
             * Bit 0 marks doThrow as active; bit 1 is lent to ProxyNode's raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node proxyNode__field2_;
            @Child @UnsafeAccessedField private Node proxyNode__field3_;
            @Child @UnsafeAccessedField private Node proxyNode__field4_;
            @Child @UnsafeAccessedField private Node proxyNode__field5_;
            @Child @UnsafeAccessedField private Node proxyNode__field6_;
            @Child @UnsafeAccessedField private Node proxyNode__field7_;
            @Child @UnsafeAccessedField private Node proxyNode__field8_;
            @Child @UnsafeAccessedField private Node proxyNode__field9_;
            @Child @UnsafeAccessedField private Node proxyNode__field10_;
            @Child @UnsafeAccessedField private Node proxyNode__field11_;
            @Child @UnsafeAccessedField private Node proxyNode__field12_;
            @Child @UnsafeAccessedField private Node proxyNode__field13_;
            @Child @UnsafeAccessedField private Node proxyNode__field14_;
            @Child @UnsafeAccessedField private Node proxyNode__field15_;
            @Child @UnsafeAccessedField private Node proxyNode__field16_;

            private ThrowNodeGen() {
            }

            /**
             * Uses this node as inliningTarget for the shared static ProxyNode.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1 /* is-active doThrow(VirtualFrame, PANextAwaitable, Node, ProxyNode) */) != 0) {
                    if (arg0Value instanceof PANextAwaitable) {
                        PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                        Node inliningTarget = this;
                        return doThrow(frame, arg0Value_, inliningTarget, INLINED_PROXY_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * Sets bit 0 and calls doThrow for a PANextAwaitable; any other type throws
             * UnsupportedSpecializationException with the state unchanged.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PANextAwaitable) {
                    PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doThrow(VirtualFrame, PANextAwaitable, Node, ProxyNode) */;
                    state_0_ = state_0;
                    return doThrow(frame, arg0Value_, inliningTarget, INLINED_PROXY_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for CloseNode, with the same shared-instance, no-argument contract.
     */
    @GeneratedBy(ANextAwaitableBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<ANextAwaitableBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<ANextAwaitableBuiltins.CloseNode> getNodeClass() {
            return ANextAwaitableBuiltins.CloseNode.class;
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
        public ANextAwaitableBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ANextAwaitableBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ANextAwaitableBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        /**
         * Node for close. It uses the same ProxyNode-backed layout as send and throw and calls
         * doClose.
         */
        @GeneratedBy(ANextAwaitableBuiltins.CloseNode.class)
        static final class CloseNodeGen extends ANextAwaitableBuiltins.CloseNode {

            private static final StateField STATE_1_CloseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_0_CloseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * ProxyNode's 32-bit word is state_1_ and its 1-bit word is bit 1 of state_0_, leaving
             * bit 0 for this node's flag.
             */
            private static final ANextAwaitableBuiltins.ProxyNode INLINED_PROXY_NODE_ = ProxyNodeGen.inline(InlineTarget.create(ANextAwaitableBuiltins.ProxyNode.class, STATE_1_CloseNode_UPDATER.subUpdater(0, 32),
                            STATE_0_CloseNode_UPDATER.subUpdater(1, 1),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field11_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field12_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field13_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field14_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field15_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "proxyNode__field16_", Node.class)));;
            /**
             * Bit 0 marks doClose as active; bit 1 is lent to ProxyNode's raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node proxyNode__field2_;
            @Child @UnsafeAccessedField private Node proxyNode__field3_;
            @Child @UnsafeAccessedField private Node proxyNode__field4_;
            @Child @UnsafeAccessedField private Node proxyNode__field5_;
            @Child @UnsafeAccessedField private Node proxyNode__field6_;
            @Child @UnsafeAccessedField private Node proxyNode__field7_;
            @Child @UnsafeAccessedField private Node proxyNode__field8_;
            @Child @UnsafeAccessedField private Node proxyNode__field9_;
            @Child @UnsafeAccessedField private Node proxyNode__field10_;
            @Child @UnsafeAccessedField private Node proxyNode__field11_;
            @Child @UnsafeAccessedField private Node proxyNode__field12_;
            @Child @UnsafeAccessedField private Node proxyNode__field13_;
            @Child @UnsafeAccessedField private Node proxyNode__field14_;
            @Child @UnsafeAccessedField private Node proxyNode__field15_;
            @Child @UnsafeAccessedField private Node proxyNode__field16_;

            private CloseNodeGen() {
            }

            /**
             * Uses this node as inliningTarget for the shared static ProxyNode.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1 /* is-active doClose(VirtualFrame, PANextAwaitable, Node, ProxyNode) */) != 0) {
                    if (arg0Value instanceof PANextAwaitable) {
                        PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                        Node inliningTarget = this;
                        return doClose(frame, arg0Value_, inliningTarget, INLINED_PROXY_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * Sets bit 0 and calls doClose for a PANextAwaitable; any other type throws
             * UnsupportedSpecializationException with the state unchanged.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PANextAwaitable) {
                    PANextAwaitable arg0Value_ = (PANextAwaitable) arg0Value;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doClose(VirtualFrame, PANextAwaitable, Node, ProxyNode) */;
                    state_0_ = state_0;
                    return doClose(frame, arg0Value_, inliningTarget, INLINED_PROXY_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Returns the five factories in a fixed order: iter, next, send, throw, close. GetIterNode and
     * ProxyNode get no factory here because they exist only inlined into these nodes.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        // List.of builds an unmodifiable list, so callers cannot add or remove factories.
        return List.of(
                IterNodeFactory.getInstance(),
                IterNextNodeFactory.getInstance(),
                SendNodeFactory.getInstance(),
                ThrowNodeFactory.getInstance(),
                CloseNodeFactory.getInstance());
    }

}
