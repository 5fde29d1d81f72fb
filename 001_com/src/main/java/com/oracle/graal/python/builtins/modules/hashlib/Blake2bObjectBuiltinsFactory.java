/*
 * Builds and runs the node that validates the fourteen arguments of a BLAKE2b constructor call.
 * BlakeNodeFactory is a shared singleton that turns an array of argument readers into a
 * BlakeNodeGen. Each execution first evaluates all fourteen readers in order, then uses bits of
 * state_0_ to choose a path. If argument types fit, the node calls BlakeNode.newDigest with two
 * inlined helper nodes; otherwise it calls BlakeNode.fail. A call that matches no active path
 * drops to the interpreter, sets the needed bit and handles the call there, so later calls of the
 * same shape take the direct path.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(Blake2bObjectBuiltins.class)
public final class Blake2bObjectBuiltinsFactory {

    /**
     * Returns a one-element list, so BlakeNode is the only node this class can create.
     */
    public static List<NodeFactory<Blake2bObjectBuiltins.BlakeNode>> getFactories() {
        return List.of(BlakeNodeFactory.getInstance());
    }

    @GeneratedBy(Blake2bObjectBuiltins.BlakeNode.class)
    static final class BlakeNodeFactory implements NodeFactory<Blake2bObjectBuiltins.BlakeNode> {

        @Override
        public Blake2bObjectBuiltins.BlakeNode createNode(Object... arguments) {
            // Accepts only a single argument that is null or a ReadArgumentNode array; any other
            // count or type falls through to the exception below.
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Thrown, for example, for createNode() with no arguments or with two arrays.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<Blake2bObjectBuiltins.BlakeNode> getNodeClass() {
            return Blake2bObjectBuiltins.BlakeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Fourteen entries, one per argument-reader child field of BlakeNodeGen, in the order
            // they are evaluated.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor shape is one ReadArgumentNode array, matching the check in
            // createNode.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * A single factory instance serves every caller because the factory holds no state.
         */
        private static final BlakeNodeFactory BLAKE_NODE_FACTORY_INSTANCE = new BlakeNodeFactory();

        static NodeFactory<Blake2bObjectBuiltins.BlakeNode> getInstance() {
            return BLAKE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Blake2bObjectBuiltins.BlakeNode create(ReadArgumentNode[] arguments) {
            return new BlakeNodeGen(arguments);
        }

    /**
     * Node for one call site: holds fourteen argument readers plus the inlined state of the helper
     * nodes passed to newDigest.
     */
    @GeneratedBy(Blake2bObjectBuiltins.BlakeNode.class)
    static final class BlakeNodeGen extends Blake2bObjectBuiltins.BlakeNode {

        /**
         * Gives the inlined helper nodes below bit ranges inside state_0_, so all specialization
         * state lives in one int.
         */
        private static final InlineSupport.StateField STATE_0_BlakeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * CreateDigestNode is stored inline using bits 2 and 3 of state_0_ and the three
         * newDigest_createNode__field fields, rather than as a separate child node.
         */
        private static final HashlibModuleBuiltins.CreateDigestNode INLINED_NEW_DIGEST_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_BlakeNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newDigest_createNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newDigest_createNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newDigest_createNode__field3_", Node.class)));
        /**
         * The raise node needs only bit 4 of state_0_ and no reference fields.
         */
        private static final PRaiseNode INLINED_NEW_DIGEST_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_BlakeNode_UPDATER.subUpdater(4, 1)));

        /**
         * Child i reads Python argument i. Arguments 0 and 1 reach newDigest unchecked; the rest
         * are type-tested before that path is taken.
         */
        @Child private ReadArgumentNode arguments0_;
        @Child private ReadArgumentNode arguments1_;
        @Child private ReadArgumentNode arguments2_;
        @Child private ReadArgumentNode arguments3_;
        @Child private ReadArgumentNode arguments4_;
        @Child private ReadArgumentNode arguments5_;
        @Child private ReadArgumentNode arguments6_;
        @Child private ReadArgumentNode arguments7_;
        @Child private ReadArgumentNode arguments8_;
        @Child private ReadArgumentNode arguments9_;
        @Child private ReadArgumentNode arguments10_;
        @Child private ReadArgumentNode arguments11_;
        @Child private ReadArgumentNode arguments12_;
        @Child private ReadArgumentNode arguments13_;

        private BlakeNodeGen(ReadArgumentNode[] arguments) {
            // The readers pass through createCasts before being stored. A null array leaves all
            // fourteen children null.
            ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
            // Each index is bounds-checked, so an array shorter than fourteen leaves the trailing
            // children null instead of throwing here.
            this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
            this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
            this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
            this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            this.arguments6_ = arguments_ != null && 6 < arguments_.length ? arguments_[6] : null;
            this.arguments7_ = arguments_ != null && 7 < arguments_.length ? arguments_[7] : null;
            this.arguments8_ = arguments_ != null && 8 < arguments_.length ? arguments_[8] : null;
            this.arguments9_ = arguments_ != null && 9 < arguments_.length ? arguments_[9] : null;
            this.arguments10_ = arguments_ != null && 10 < arguments_.length ? arguments_[10] : null;
            this.arguments11_ = arguments_ != null && 11 < arguments_.length ? arguments_[11] : null;
            this.arguments12_ = arguments_ != null && 12 < arguments_.length ? arguments_[12] : null;
            this.arguments13_ = arguments_ != null && 13 < arguments_.length ? arguments_[13] : null;
        }

        /**
         * Bit 0 means newDigest is active, bit 1 means fail is active, bits 2-3 belong to the
         * inlined CreateDigestNode and bit 4 to the inlined raise node. The field is
         * compilation-final, so compiled code treats its current value as constant until
         * invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * This field and the two child fields below hold the inlined CreateDigestNode's cached
         * object and nodes; they are reached through the ReferenceField handles, not by name.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object newDigest_createNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node newDigest_createNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node newDigest_createNode__field3_;

        @Override
        public Object execute(VirtualFrame frameValue) {
            // The state is read once into a local so that every test in this call sees the same
            // value.
            int state_0 = state_0_;
            // All fourteen readers run before any type check, so argument side effects happen in a
            // fixed order whatever path follows.
            Object arguments0Value_ = arguments0_.execute(frameValue);
            Object arguments1Value_ = arguments1_.execute(frameValue);
            Object arguments2Value_ = arguments2_.execute(frameValue);
            Object arguments3Value_ = arguments3_.execute(frameValue);
            Object arguments4Value_ = arguments4_.execute(frameValue);
            Object arguments5Value_ = arguments5_.execute(frameValue);
            Object arguments6Value_ = arguments6_.execute(frameValue);
            Object arguments7Value_ = arguments7_.execute(frameValue);
            Object arguments8Value_ = arguments8_.execute(frameValue);
            Object arguments9Value_ = arguments9_.execute(frameValue);
            Object arguments10Value_ = arguments10_.execute(frameValue);
            Object arguments11Value_ = arguments11_.execute(frameValue);
            Object arguments12Value_ = arguments12_.execute(frameValue);
            Object arguments13Value_ = arguments13_.execute(frameValue);
            // A state of 0 means the node has never run, so it goes straight to specialization
            // below.
            if ((state_0 & 0b11) != 0 /* is-active newDigest || fail */) {
                if ((state_0 & 0b1) != 0 /* is-active newDigest */) {
                    // The newDigest path needs argument 2 as Integer, 3 to 5 as PNone, 6 to 11 as
                    // Integer and 12 to 13 as Boolean. A mismatch at any level drops to the fail
                    // check.
                    if (arguments2Value_ instanceof Integer) {
                        int arguments2Value__ = (int) arguments2Value_;
                        if (arguments3Value_ instanceof PNone) {
                            PNone arguments3Value__ = (PNone) arguments3Value_;
                            if (arguments4Value_ instanceof PNone) {
                                PNone arguments4Value__ = (PNone) arguments4Value_;
                                if (arguments5Value_ instanceof PNone) {
                                    PNone arguments5Value__ = (PNone) arguments5Value_;
                                    if (arguments6Value_ instanceof Integer) {
                                        int arguments6Value__ = (int) arguments6Value_;
                                        if (arguments7Value_ instanceof Integer) {
                                            int arguments7Value__ = (int) arguments7Value_;
                                            if (arguments8Value_ instanceof Integer) {
                                                int arguments8Value__ = (int) arguments8Value_;
                                                if (arguments9Value_ instanceof Integer) {
                                                    int arguments9Value__ = (int) arguments9Value_;
                                                    if (arguments10Value_ instanceof Integer) {
                                                        int arguments10Value__ = (int) arguments10Value_;
                                                        if (arguments11Value_ instanceof Integer) {
                                                            int arguments11Value__ = (int) arguments11Value_;
                                                            if (arguments12Value_ instanceof Boolean) {
                                                                boolean arguments12Value__ = (boolean) arguments12Value_;
                                                                if (arguments13Value_ instanceof Boolean) {
                                                                    boolean arguments13Value__ = (boolean) arguments13Value_;
                                                                    // The node itself is the inlining target, so the
                                                                    // inlined helpers read and write their state in this
                                                                    // node's fields.
                                                                    Node inliningTarget__ = this;
                                                                    return Blake2bObjectBuiltins.BlakeNode.newDigest(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__, arguments10Value__, arguments11Value__, arguments12Value__, arguments13Value__, inliningTarget__, INLINED_NEW_DIGEST_CREATE_NODE_, INLINED_NEW_DIGEST_RAISE_NODE_);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when newDigest is inactive or the argument types did not match it.
                if ((state_0 & 0b10) != 0 /* is-active fail */) {
                    Node inliningTarget__1 = this;
                    // Guards fail so that it does not handle a call newDigest could take while
                    // newDigest is still inactive; such a call goes on to specialization.
                    if (this.fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_)) {
                        return Blake2bObjectBuiltins.BlakeNode.fail(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, inliningTarget__1);
                    }
                }
            }
            // Any call that did not return above changes the node's state, so compiled code built
            // on the old state is discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_);
        }

        /**
         * Repeats the newDigest type checks in the interpreter, sets the bit of the path chosen
         * and runs it; the bit is set before the call, so it stays set even if the call throws.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Same type order as the direct path, so a call accepted here is also accepted there
            // on the next run.
            if (arguments2Value instanceof Integer) {
                int arguments2Value_ = (int) arguments2Value;
                if (arguments3Value instanceof PNone) {
                    PNone arguments3Value_ = (PNone) arguments3Value;
                    if (arguments4Value instanceof PNone) {
                        PNone arguments4Value_ = (PNone) arguments4Value;
                        if (arguments5Value instanceof PNone) {
                            PNone arguments5Value_ = (PNone) arguments5Value;
                            if (arguments6Value instanceof Integer) {
                                int arguments6Value_ = (int) arguments6Value;
                                if (arguments7Value instanceof Integer) {
                                    int arguments7Value_ = (int) arguments7Value;
                                    if (arguments8Value instanceof Integer) {
                                        int arguments8Value_ = (int) arguments8Value;
                                        if (arguments9Value instanceof Integer) {
                                            int arguments9Value_ = (int) arguments9Value;
                                            if (arguments10Value instanceof Integer) {
                                                int arguments10Value_ = (int) arguments10Value;
                                                if (arguments11Value instanceof Integer) {
                                                    int arguments11Value_ = (int) arguments11Value;
                                                    if (arguments12Value instanceof Boolean) {
                                                        boolean arguments12Value_ = (boolean) arguments12Value;
                                                        if (arguments13Value instanceof Boolean) {
                                                            boolean arguments13Value_ = (boolean) arguments13Value;
                                                            inliningTarget__ = this;
                                                            // Example: a node in state 0b10 that receives
                                                            // matching types sets bit 0 here and becomes 0b11,
                                                            // after which both paths are active.
                                                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active newDigest */;
                                                            return Blake2bObjectBuiltins.BlakeNode.newDigest(frameValue, arguments0Value, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, inliningTarget__, INLINED_NEW_DIGEST_CREATE_NODE_, INLINED_NEW_DIGEST_RAISE_NODE_);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any argument shape that failed a type check above ends here, with no exception of
            // its own.
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            // Once set, bit 1 lets the direct path handle mismatched types without leaving
            // compiled code again.
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active fail */;
            return Blake2bObjectBuiltins.BlakeNode.fail(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, arguments10Value, arguments11Value, arguments12Value, arguments13Value, inliningTarget__1);
        }

        /**
         * Returns whether fail may take this call in the direct path.
         */
        private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value) {
            // Example: state 0b10 with all types matching gives false, so execute re-specializes
            // to add newDigest. With bit 0 set, any argument shape gives true.
            if (((state_0 & 0b1) == 0 /* is-not-active newDigest */) && arguments2Value instanceof Integer && arguments3Value instanceof PNone && arguments4Value instanceof PNone && arguments5Value instanceof PNone && arguments6Value instanceof Integer && arguments7Value instanceof Integer && arguments8Value instanceof Integer && arguments9Value instanceof Integer && arguments10Value instanceof Integer && arguments11Value instanceof Integer && arguments12Value instanceof Boolean && arguments13Value instanceof Boolean) {
                return false;
            }
            // Mismatched types always go to fail when that path is active.
            return true;
        }

    }
    }
}
