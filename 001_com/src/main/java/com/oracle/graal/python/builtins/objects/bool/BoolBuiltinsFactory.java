/*
 * Builds and registers node factories for six bool builtins. getFactories hands out one shared
 * instance of each factory, and each factory's createNode or create yields a new node that routes
 * every call to static methods of BoolBuiltins, sometimes through a cached helper child. Every
 * node keeps an int of state bits, treated as a constant in compiled code, that records which
 * cases it has already seen. The first call of an unseen case leaves compiled code, runs
 * executeAndSpecialize to set the matching bit and any cached child, and later calls of that case
 * take the fast path in execute. The And, Or and Xor nodes share one shape, and so do the Rep and
 * Str nodes.
 */
package com.oracle.graal.python.builtins.objects.bool;

import com.oracle.graal.python.builtins.objects.ints.IntBuiltins;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * The outer class holds no state; it only groups the six factory classes and lists them.
 */
@GeneratedBy(BoolBuiltins.class)
public final class BoolBuiltinsFactory {

    /**
     * The order is Bool, Str, Rep, And, Or, Xor, and List.of makes the list unmodifiable; each
     * entry is the single static instance of its factory, so repeated calls return lists of the
     * same objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BoolNodeFactory.getInstance(), StrNodeFactory.getInstance(), RepNodeFactory.getInstance(),
                AndNodeFactory.getInstance(), OrNodeFactory.getInstance(), XorNodeFactory.getInstance());
    }

    /**
     * Stateless factory kept in one static instance; every node it makes is a new XorNodeGen with
     * no state bits set.
     */
    @GeneratedBy(BoolBuiltins.XorNode.class)
    static final class XorNodeFactory implements NodeFactory<BoolBuiltins.XorNode> {

        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        private XorNodeFactory() {
        }

        @Override
        public Class<BoolBuiltins.XorNode> getNodeClass() {
            return BoolBuiltins.XorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries mean the node is run with two argument values, matching the
            // two-object execute below.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature means there is a single way to build the node, with no
            // arguments, which is why createNode accepts only an empty array.
            return List.of(List.of());
        }

        @Override
        public BoolBuiltins.XorNode createNode(Object... arguments) {
            // Any non-empty argument array, even one holding only nulls, is rejected with
            // IllegalArgumentException rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BoolBuiltins.XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault marks that this never returns null, so callers that cache the result need
         * no null check; each call builds a separate node with its own state.
         */
        @NeverDefault
        public static BoolBuiltins.XorNode create() {
            return new XorNodeGen();
        }

        @GeneratedBy(BoolBuiltins.XorNode.class)
        static final class XorNodeGen extends BoolBuiltins.XorNode {

            /**
             * Bit 0b1 is set once doBool has run and bit 0b10 once doOther has run; bits are only
             * added, never cleared, so a node that has seen both cases tests both on every call.
             * Because compiled code folds tests on this field, new bits are set only after leaving
             * compiled code.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            /**
             * Cached child for doOther; it stays null until the first pair that is not two
             * Booleans arrives, and it is then set.
             */
            @Child private IntBuiltins.XorNode fallback_xorNode_;

            private XorNodeGen() {
            }

            /**
             * Returns false only when doBool is not yet active and both arguments are Boolean, so
             * such a pair goes to executeAndSpecialize to turn doBool on instead of being handled
             * by doOther. Once doBool is active a Boolean pair is caught earlier in execute, so
             * the guard returns true for everything it sees there.
             */
            private boolean fallbackGuard_(int state, Object arg0Value, Object arg1Value) {
                if ((state & 0b1) == 0 /* is-inactive doBool(boolean, boolean) */ && (arg0Value instanceof Boolean) && (arg1Value instanceof Boolean)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The field is read once into a local so every test in this call sees the same
                // bits even if another thread adds some meanwhile.
                int state = stateBits;
                // State 0 means no case has run yet, so the whole fast path is skipped.
                if (state != 0 /* is-active doBool(boolean, boolean) || doOther(VirtualFrame, Object, Object, IntBuiltins.XorNode) */) {
                    // doBool needs both arguments to be Boolean; if only the first one is, control
                    // falls through to the doOther test.
                    if ((state & 0b1) != 0 /* is-active doBool(boolean, boolean) */ && arg0Value instanceof Boolean) {
                        boolean arg0Value_ = (boolean) arg0Value;
                        if (arg1Value instanceof Boolean) {
                            boolean arg1Value_ = (boolean) arg1Value;
                            return BoolBuiltins.XorNode.doBool(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doOther(VirtualFrame, Object, Object, IntBuiltins.XorNode) */) {
                        IntBuiltins.XorNode xorNode__ = this.fallback_xorNode_;
                        // The null test stops a call from using a child that is not yet visible to
                        // this thread; such a call goes to executeAndSpecialize instead.
                        if (xorNode__ != null && fallbackGuard_(state, arg0Value, arg1Value)) {
                            return BoolBuiltins.XorNode.doOther(frameValue, arg0Value, arg1Value, xorNode__);
                        }
                    }
                }
                // Reaching here means no active case fits the arguments; compiled code built on
                // the current bits is invalidated before the bits change, and the rest of the call
                // runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks the case for these arguments, records it in stateBits and runs it. Example: a
             * first call with True and 5 fails the Boolean test on the second argument, creates
             * the IntBuiltins.XorNode child, sets the state to 0b10 and calls doOther; a later
             * call with True and False sets the state to 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = stateBits;
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        // ORing in the bit keeps an earlier doOther bit, so one node can hold both
                        // cases at once.
                        this.stateBits = state = state | 0b1 /* add-active doBool(boolean, boolean) */;
                        return BoolBuiltins.XorNode.doBool(arg0Value_, arg1Value_);
                    }
                }
                {
                    // insert makes the new node a child of this one before it is used or stored.
                    IntBuiltins.XorNode xorNode__ = insert((IntBuiltins.XorNode.create()));
                    // A null child would leave the fast path's null test failing on every call, so
                    // it is stopped here with a NullPointerException carrying this message.
                    Objects.requireNonNull(xorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the stores that built the child before the stores that
                    // publish it, so a thread that reads the field gets a fully built node.
                    VarHandle.storeStoreFence();
                    this.fallback_xorNode_ = xorNode__;
                    // The doOther bit is written after the child field, so a thread that sees the
                    // bit normally finds the child present as well.
                    this.stateBits = state = state | 0b10 /* add-active doOther(VirtualFrame, Object, Object, IntBuiltins.XorNode) */;
                    return BoolBuiltins.XorNode.doOther(frameValue, arg0Value, arg1Value, xorNode__);
                }
            }

        }

    }

    /**
     * Same layout as the Xor factory, with IntBuiltins.OrNode handling every pair that is not two
     * Booleans.
     */
    @GeneratedBy(BoolBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<BoolBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<BoolBuiltins.OrNode> getNodeClass() {
            return BoolBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BoolBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BoolBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BoolBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(BoolBuiltins.OrNode.class)
        static final class OrNodeGen extends BoolBuiltins.OrNode {

            /**
             * Same bit meanings as in XorNodeGen: 0b1 for doBool and 0b10 for doOther through the
             * IntBuiltins.OrNode child.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            @Child private IntBuiltins.OrNode fallback_orNode_;

            private OrNodeGen() {
            }

            /**
             * Example: with state 0b10 the pair True, False gives false, sending it to turn doBool
             * on, while the pair True, 3 gives true and runs doOther.
             */
            private boolean fallbackGuard_(int state, Object arg0Value, Object arg1Value) {
                if ((state & 0b1) == 0 /* is-inactive doBool(boolean, boolean) */ && (arg0Value instanceof Boolean) && (arg1Value instanceof Boolean)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = stateBits;
                // A nonzero state means at least one of the two cases has run; both are then tried
                // in turn.
                if (state != 0 /* is-active doBool(boolean, boolean) || doOther(VirtualFrame, Object, Object, IntBuiltins.OrNode) */) {
                    if ((state & 0b1) != 0 /* is-active doBool(boolean, boolean) */ && arg0Value instanceof Boolean) {
                        boolean arg0Value_ = (boolean) arg0Value;
                        if (arg1Value instanceof Boolean) {
                            boolean arg1Value_ = (boolean) arg1Value;
                            return BoolBuiltins.OrNode.doBool(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doOther(VirtualFrame, Object, Object, IntBuiltins.OrNode) */) {
                        IntBuiltins.OrNode orNode__ = this.fallback_orNode_;
                        if (orNode__ != null && fallbackGuard_(state, arg0Value, arg1Value)) {
                            return BoolBuiltins.OrNode.doOther(frameValue, arg0Value, arg1Value, orNode__);
                        }
                    }
                }
                // Invalidate, then choose and record a case for arguments that no active case
                // accepted.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Boolean pairs go to doBool and every other pair, whatever its types, goes to
             * doOther, so unlike the Rep and Str nodes this method has no unsupported-type
             * exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = stateBits;
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        this.stateBits = state = state | 0b1 /* add-active doBool(boolean, boolean) */;
                        return BoolBuiltins.OrNode.doBool(arg0Value_, arg1Value_);
                    }
                }
                {
                    // The child is built only on the first pair that is not two Booleans, so a
                    // node that only ever sees Booleans never creates it.
                    IntBuiltins.OrNode orNode__ = insert((IntBuiltins.OrNode.create()));
                    Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_orNode_ = orNode__;
                    this.stateBits = state = state | 0b10 /* add-active doOther(VirtualFrame, Object, Object, IntBuiltins.OrNode) */;
                    return BoolBuiltins.OrNode.doOther(frameValue, arg0Value, arg1Value, orNode__);
                }
            }

        }

    }

    /**
     * Same pattern once more, with IntBuiltins.AndNode for pairs that are not two Booleans.
     */
    @GeneratedBy(BoolBuiltins.AndNode.class)
    static final class AndNodeFactory implements NodeFactory<BoolBuiltins.AndNode> {

        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        private AndNodeFactory() {
        }

        @Override
        public Class<BoolBuiltins.AndNode> getNodeClass() {
            return BoolBuiltins.AndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BoolBuiltins.AndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BoolBuiltins.AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BoolBuiltins.AndNode create() {
            return new AndNodeGen();
        }

        @GeneratedBy(BoolBuiltins.AndNode.class)
        static final class AndNodeGen extends BoolBuiltins.AndNode {

            @CompilerDirectives.CompilationFinal private int stateBits;

            @Child private IntBuiltins.AndNode fallback_andNode_;

            private AndNodeGen() {
            }

            private boolean fallbackGuard_(int state, Object arg0Value, Object arg1Value) {
                if ((state & 0b1) == 0 /* is-inactive doBool(boolean, boolean) */ && (arg0Value instanceof Boolean) && (arg1Value instanceof Boolean)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = stateBits;
                // Two-case fast path as in XorNodeGen: doBool for a Boolean pair, then doOther
                // through the cached IntBuiltins.AndNode.
                if (state != 0 /* is-active doBool(boolean, boolean) || doOther(VirtualFrame, Object, Object, IntBuiltins.AndNode) */) {
                    if ((state & 0b1) != 0 /* is-active doBool(boolean, boolean) */ && arg0Value instanceof Boolean) {
                        boolean arg0Value_ = (boolean) arg0Value;
                        if (arg1Value instanceof Boolean) {
                            boolean arg1Value_ = (boolean) arg1Value;
                            return BoolBuiltins.AndNode.doBool(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doOther(VirtualFrame, Object, Object, IntBuiltins.AndNode) */) {
                        IntBuiltins.AndNode andNode__ = this.fallback_andNode_;
                        if (andNode__ != null && fallbackGuard_(state, arg0Value, arg1Value)) {
                            return BoolBuiltins.AndNode.doOther(frameValue, arg0Value, arg1Value, andNode__);
                        }
                    }
                }
                // Unmatched arguments leave compiled code here before any state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = stateBits;
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        // Setting the doBool bit here keeps later Boolean pairs from reaching the
                        // fallback guard at all.
                        this.stateBits = state = state | 0b1 /* add-active doBool(boolean, boolean) */;
                        return BoolBuiltins.AndNode.doBool(arg0Value_, arg1Value_);
                    }
                }
                {
                    IntBuiltins.AndNode andNode__ = insert((IntBuiltins.AndNode.create()));
                    Objects.requireNonNull(andNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_andNode_ = andNode__;
                    this.stateBits = state = state | 0b10 /* add-active doOther(VirtualFrame, Object, Object, IntBuiltins.AndNode) */;
                    return BoolBuiltins.AndNode.doOther(frameValue, arg0Value, arg1Value, andNode__);
                }
            }

        }

    }

    /**
     * Builds one-argument nodes whose cases call the static doBoolean, doLong and doPInt of
     * BoolBuiltins.StrNode, the same methods the Str node uses, so the two nodes give the same
     * result for the same argument.
     */
    @GeneratedBy(BoolBuiltins.RepNode.class)
    static final class RepNodeFactory implements NodeFactory<BoolBuiltins.RepNode> {

        private static final RepNodeFactory REP_NODE_FACTORY_INSTANCE = new RepNodeFactory();

        private RepNodeFactory() {
        }

        @Override
        public Class<BoolBuiltins.RepNode> getNodeClass() {
            return BoolBuiltins.RepNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry: the node is run with a single argument value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BoolBuiltins.RepNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BoolBuiltins.RepNode> getInstance() {
            return REP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BoolBuiltins.RepNode create() {
            return new RepNodeGen();
        }

        @GeneratedBy(BoolBuiltins.RepNode.class)
        static final class RepNodeGen extends BoolBuiltins.RepNode {

            /**
             * Bits 0b1, 0b10 and 0b100 mark doBoolean, doLong and doPInt as active; bits 3 to 5
             * (mask 0b111000) hold the nonzero code from
             * PythonIntegerTypesGen.specializeImplicitLong that tells asImplicitLong how to turn
             * the argument into a long.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            private RepNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = stateBits;
                // The mask 0b111 tests only the three case bits; the cases are tried in the order
                // Boolean, implicit long, PInt, and the first match returns.
                if ((state & 0b111) != 0 /* is-active doBoolean(boolean) || doLong(long) || doPInt(PInt) */) {
                    if ((state & 0b1) != 0 /* is-active doBoolean(boolean) */ && arg0Value instanceof Boolean) {
                        boolean arg0Value_ = (boolean) arg0Value;
                        return BoolBuiltins.StrNode.doBoolean(arg0Value_);
                    }
                    // isImplicitLong is checked against the stored code, so only conversions
                    // already recorded pass here; an argument needing another one goes to
                    // executeAndSpecialize, which ORs its code into bits 3 to 5.
                    if ((state & 0b10) != 0 /* is-active doLong(long) */ && PythonIntegerTypesGen.isImplicitLong((state & 0b111000) >>> 3 /* extract-implicit-active doLong(long) */, arg0Value)) {
                        long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state & 0b111000) >>> 3 /* extract-implicit-active doLong(long) */, arg0Value);
                        return BoolBuiltins.StrNode.doLong(arg0Value_);
                    }
                    if ((state & 0b100) != 0 /* is-active doPInt(PInt) */ && arg0Value instanceof PInt) {
                        PInt arg0Value_ = (PInt) arg0Value;
                        return BoolBuiltins.StrNode.doPInt(arg0Value_);
                    }
                }
                // Same slow path as the two-argument nodes: invalidate compiled code, then pick
                // and record a case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a TruffleString, which execute passes on as Object.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state = stateBits;
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    this.stateBits = state = state | 0b1 /* add-active doBoolean(boolean) */;
                    return BoolBuiltins.StrNode.doBoolean(arg0Value_);
                }
                int longCast;
                // A result of 0 means the value cannot be taken as a long; any other result is
                // both the conversion code and what gets stored in the state.
                if ((longCast = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(longCast, arg0Value);
                    // Example: with state 0b1 and a code of 2, the new state is 0b1 | (2 << 3) |
                    // 0b10 = 0b10011, and the fast path later extracts (0b10011 & 0b111000) >>> 3
                    // = 2.
                    this.stateBits = state = state | (longCast /* set-implicit-active doLong(long) */ << 3) | 0b10 /* add-active doLong(long) */;
                    return BoolBuiltins.StrNode.doLong(arg0Value_);
                }
                // PInt is tried only after the implicit-long test has returned 0 for this value.
                if (arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    this.stateBits = state = state | 0b100 /* add-active doPInt(PInt) */;
                    return BoolBuiltins.StrNode.doPInt(arg0Value_);
                }
                // Only Boolean values, values accepted by specializeImplicitLong, and PInt are
                // handled; anything else raises UnsupportedSpecializationException and no bit is
                // set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Same cases, order and bit layout as the Rep factory, but the node calls the doBoolean,
     * doLong and doPInt it inherits from BoolBuiltins.StrNode.
     */
    @GeneratedBy(BoolBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<BoolBuiltins.StrNode> {

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        private StrNodeFactory() {
        }

        @Override
        public Class<BoolBuiltins.StrNode> getNodeClass() {
            return BoolBuiltins.StrNode.class;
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
        public BoolBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BoolBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BoolBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        @GeneratedBy(BoolBuiltins.StrNode.class)
        static final class StrNodeGen extends BoolBuiltins.StrNode {

            /**
             * Same layout as RepNodeGen's state: three case bits, then the implicit-long code in
             * bits 3 to 5.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = stateBits;
                if ((state & 0b111) != 0 /* is-active doBoolean(boolean) || doLong(long) || doPInt(PInt) */) {
                    if ((state & 0b1) != 0 /* is-active doBoolean(boolean) */ && arg0Value instanceof Boolean) {
                        boolean arg0Value_ = (boolean) arg0Value;
                        return doBoolean(arg0Value_);
                    }
                    // The code is pulled out of bits 3 to 5 both to test the argument and to
                    // convert it, so the two calls must use the same shifted value.
                    if ((state & 0b10) != 0 /* is-active doLong(long) */ && PythonIntegerTypesGen.isImplicitLong((state & 0b111000) >>> 3 /* extract-implicit-active doLong(long) */, arg0Value)) {
                        long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state & 0b111000) >>> 3 /* extract-implicit-active doLong(long) */, arg0Value);
                        return doLong(arg0Value_);
                    }
                    if ((state & 0b100) != 0 /* is-active doPInt(PInt) */ && arg0Value instanceof PInt) {
                        PInt arg0Value_ = (PInt) arg0Value;
                        return doPInt(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state = stateBits;
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    // The Boolean test comes before the long test, so a Boolean argument always
                    // takes doBoolean here.
                    this.stateBits = state = state | 0b1 /* add-active doBoolean(boolean) */;
                    return doBoolean(arg0Value_);
                }
                int longCast;
                if ((longCast = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(longCast, arg0Value);
                    this.stateBits = state = state | (longCast /* set-implicit-active doLong(long) */ << 3) | 0b10 /* add-active doLong(long) */;
                    return doLong(arg0Value_);
                }
                if (arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    this.stateBits = state = state | 0b100 /* add-active doPInt(PInt) */;
                    return doPInt(arg0Value_);
                }
                // No bit is set before this throw, so the next call with a supported argument
                // still specializes normally.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * This factory, its getInstance and its node class are public, unlike the other five; its
     * nodes take two arguments and compute a truth value through a cached PyObjectIsTrueNode.
     */
    @GeneratedBy(BoolBuiltins.BoolNode.class)
    public static final class BoolNodeFactory implements NodeFactory<BoolBuiltins.BoolNode> {

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        private BoolNodeFactory() {
        }

        @Override
        public Class<BoolBuiltins.BoolNode> getNodeClass() {
            return BoolBuiltins.BoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BoolBuiltins.BoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BoolBuiltins.BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BoolBuiltins.BoolNode create() {
            return new BoolNodeGen();
        }

        @GeneratedBy(BoolBuiltins.BoolNode.class)
        public static final class BoolNodeGen extends BoolBuiltins.BoolNode {

            /**
             * A single bit, 0b1, is set once isTrue_ has been created; the node has only one case,
             * so after that every call takes the fast path.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            @Child private PyObjectIsTrueNode isTrue_;

            private BoolNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = stateBits;
                if (state != 0 /* is-active bool(VirtualFrame, Object, Object, PyObjectIsTrueNode) */) {
                    PyObjectIsTrueNode isTrue__ = this.isTrue_;
                    // The null test guards against seeing the bit before the child field, as in
                    // the other nodes.
                    if (isTrue__ != null) {
                        // The frame and both arguments are passed through unchanged; what bool
                        // does with them is left to BoolBuiltins.BoolNode.
                        return BoolBuiltins.BoolNode.bool(frameValue, arg0Value, arg1Value, isTrue__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs on the first call: creates and inserts the PyObjectIsTrueNode child, publishes
             * it behind the fence, sets the bit and returns bool's boolean result, which execute
             * boxes as Object. There is no type test, so this never raises
             * UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = stateBits;
                PyObjectIsTrueNode isTrue__ = insert(PyObjectIsTrueNode.create());
                Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isTrue_ = isTrue__;
                // The bit is set after the child is stored, keeping the same publish order as the
                // cached children of the And, Or and Xor nodes.
                this.stateBits = state = state | 0b1 /* add-active bool(VirtualFrame, Object, Object, PyObjectIsTrueNode) */;
                return BoolBuiltins.BoolNode.bool(frameValue, arg0Value, arg1Value, isTrue__);
            }

        }

    }
}
