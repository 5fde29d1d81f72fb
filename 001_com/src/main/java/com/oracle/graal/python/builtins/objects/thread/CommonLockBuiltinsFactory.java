/*
 * Implements the Truffle nodes for the lock builtins: acquire, lock-only acquire, enter, release,
 * exit, a locked-state check and repr. Each node class keeps an int state_ whose bits record which
 * typed case has already been seen. The entry method tests those bits together with instanceof and
 * guard checks and calls the matching helper directly. Otherwise it drops to the interpreter,
 * invalidates compiled code and calls executeAndSpecialize, which sets the bit, lazily inserts any
 * cached child node and runs the helper. The lock-only acquire and enter nodes each hold an
 * AcquireLockNode child and hand it to their static acquire helper.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.thread.CommonLockBuiltins.AcquireLockLockNode;
import com.oracle.graal.python.builtins.objects.thread.CommonLockBuiltins.AcquireLockNode;
import com.oracle.graal.python.builtins.objects.thread.CommonLockBuiltins.EnterLockNode;
import com.oracle.graal.python.builtins.objects.thread.CommonLockBuiltins.ExitLockNode;
import com.oracle.graal.python.builtins.objects.thread.CommonLockBuiltins.IsLockedLockNode;
import com.oracle.graal.python.builtins.objects.thread.CommonLockBuiltins.ReleaseLockNode;
import com.oracle.graal.python.builtins.objects.thread.CommonLockBuiltins.ReprLockNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin node, each a singleton with a private constructor, so node
 * creation goes through getInstance or the static create methods.
 */
@GeneratedBy(CommonLockBuiltins.class)
public final class CommonLockBuiltinsFactory {

    /**
     * Returns the seven factories as an immutable list. Package-private factories are exposed here
     * only through the NodeFactory interface type.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The list order is acquire, lock-only acquire, enter, release, exit, locked-state check,
        // repr.
        return List.of(AcquireLockNodeFactory.getInstance(), AcquireLockLockNodeFactory.getInstance(),
                EnterLockNodeFactory.getInstance(), ReleaseLockNodeFactory.getInstance(),
                ExitLockNodeFactory.getInstance(), IsLockedLockNodeFactory.getInstance(),
                ReprLockNodeFactory.getInstance());
    }

    /**
     * Produces AcquireLockNode instances. The node takes three values after the frame: the lock, a
     * Boolean blocking flag and a Double timeout.
     */
    @GeneratedBy(CommonLockBuiltins.AcquireLockNode.class)
    public static final class AcquireLockNodeFactory implements NodeFactory<AcquireLockNode> {

        /**
         * Picks among eight cases, each with its own state_ bit. 0b1 and 0b10 are non-blocking
         * acquires of a PLock or PRLock, and 0b100 and 0b1000 are blocking acquires with no
         * timeout for those same two types. 0b10000 is a timed acquire on any AbstractPythonLock,
         * and 0b100000 to 0b10000000 select err1, err2 and err3.
         */
        @GeneratedBy(CommonLockBuiltins.AcquireLockNode.class)
        public static final class AcquireLockNodeGen extends AcquireLockNode {

            /**
             * Bit set of the cases already taken. It is compilation-final, so compiled code treats
             * it as a constant and must be invalidated before the field changes.
             */
            @CompilationFinal private int state_;

            /**
             * One GilNode child shared by the blocking and timed cases. It stays null until the
             * first of them is specialized, which is why the fast path checks it before use.
             */
            @Child private GilNode gil;

            private AcquireLockNodeGen() {
            }

            /**
             * Fast path. It runs only when some bit is set, the flag is boxed as a Boolean and the
             * timeout as a Double. Each case is tried in bit order and re-checks its own guard,
             * because a set bit only means the case was seen once, not that it fits these
             * arguments.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state = state_;
                // A zero state means nothing is specialized yet, so the call skips straight to
                // specialization.
                if (state != 0 && arg2Value instanceof Boolean) {
                    boolean arg2Value_ = (boolean) arg2Value;
                    if (arg3Value instanceof Double) {
                        double arg3Value_ = (double) arg3Value;
                        // Non-blocking case for a PLock. It needs invalidArgs to be false and the
                        // blocking flag to be false; the timeout value itself is not tested here.
                        if ((state & 0b1) != 0 && arg1Value instanceof PLock) {
                            PLock arg1Value_ = (PLock) arg1Value;
                            if (!invalidArgs(arg2Value_, arg3Value_) && !arg2Value_) {
                                return nonBlocking(arg1Value_, arg2Value_, arg3Value_);
                            }
                        }
                        if ((state & 0b10) != 0 && arg1Value instanceof PRLock) {
                            PRLock arg1Value_1 = (PRLock) arg1Value;
                            if (!invalidArgs(arg2Value_, arg3Value_) && !arg2Value_) {
                                return nonBlocking(arg1Value_1, arg2Value_, arg3Value_);
                            }
                        }
                        // Blocking with no timeout: invalidArgs false, blocking true and the
                        // timeout exactly -1. If the shared gil child is still null, the call
                        // falls through to specialization so the child is inserted there.
                        if ((state & 0b100) != 0 && arg1Value instanceof PLock) {
                            PLock arg1Value_2 = (PLock) arg1Value;
                            GilNode gil__ = this.gil;
                            if (gil__ != null && !invalidArgs(arg2Value_, arg3Value_) && (arg3Value_ == -1) && arg2Value_) {
                                return acBlocking(arg1Value_2, arg2Value_, arg3Value_, gil__);
                            }
                        }
                        // Same blocking rule as the PLock case above, applied to a PRLock.
                        if ((state & 0b1000) != 0 && arg1Value instanceof PRLock) {
                            PRLock arg1Value_3 = (PRLock) arg1Value;
                            GilNode gil__1 = this.gil;
                            if (gil__1 != null && !invalidArgs(arg2Value_, arg3Value_) && (arg3Value_ == -1) && arg2Value_) {
                                return acBlocking(arg1Value_3, arg2Value_, arg3Value_, gil__1);
                            }
                        }
                        // 0b11110000 masks the four cases that accept any AbstractPythonLock. One
                        // instanceof check then covers the timed acquire and all three error
                        // cases.
                        if ((state & 0b11110000) != 0 && arg1Value instanceof AbstractPythonLock) {
                            AbstractPythonLock arg1Value_4 = (AbstractPythonLock) arg1Value;
                            // Timed acquire: invalidArgs false, blocking true and any timeout
                            // other than -1. For example, blocking true with timeout 2.5 lands
                            // here, not in the blocking case.
                            if ((state & 0b10000) != 0) {
                                GilNode gil__2 = this.gil;
                                if (gil__2 != null && !invalidArgs(arg2Value_, arg3Value_) && (arg3Value_ != -1) && arg2Value_) {
                                    return acTimeOut(arg1Value_4, arg2Value_, arg3Value_, gil__2);
                                }
                            }
                            // First error case: invalidArgs true, a timeout other than -1, and
                            // blocking false.
                            if ((state & 0b100000) != 0) {
                                if (invalidArgs(arg2Value_, arg3Value_) && (arg3Value_ != -1) && !arg2Value_) {
                                    return err1(arg1Value_4, arg2Value_, arg3Value_, this);
                                }
                            }
                            // Second error case: invalidArgs true, a timeout other than -1, and
                            // isNeg true for the timeout. When both this and the first error guard
                            // hold, the first one is checked earlier and wins.
                            if ((state & 0b1000000) != 0) {
                                if (invalidArgs(arg2Value_, arg3Value_) && (arg3Value_ != -1) && isNeg(arg3Value_)) {
                                    return err2(arg1Value_4, arg2Value_, arg3Value_, this);
                                }
                            }
                            // Third error case: invalidArgs true and a timeout above
                            // AbstractPythonLock.TIMEOUT_MAX. It is reached only when neither
                            // earlier error guard matched.
                            if ((state & 0b10000000) != 0) {
                                if (invalidArgs(arg2Value_, arg3Value_) && (arg3Value_ != -1) && (arg3Value_ > AbstractPythonLock.TIMEOUT_MAX)) {
                                    return err3(arg1Value_4, arg2Value_, arg3Value_, this);
                                }
                            }
                        }
                    }
                }
                // No active case matched. Compiled code that assumed the current state_ is
                // discarded before the slow path writes a new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg1Value, arg2Value, arg3Value);
            }

            /**
             * Slow path. It tests the cases in the same order as the fast path, sets the bit of
             * the first one that matches, stores state_ and runs that case. If the flag is not a
             * Boolean, the timeout is not a Double, or no guard holds, it throws
             * UnsupportedSpecializationException. One example is invalidArgs true with timeout
             * exactly -1, since every error guard requires a timeout other than -1.
             */
            private boolean executeAndSpecialize(Object arg1Value, Object arg2Value, Object arg3Value) {
                int state = state_;
                if (arg2Value instanceof Boolean) {
                    boolean arg2Value_ = (boolean) arg2Value;
                    if (arg3Value instanceof Double) {
                        double arg3Value_ = (double) arg3Value;
                        // The guard is written as !(invalidArgs || blocking), which equals the
                        // fast-path test. Example: a PLock with blocking false, timeout -1.0 and
                        // invalidArgs false sets state_ to 0b1, and later calls of that shape stay
                        // on the fast path.
                        if (arg1Value instanceof PLock && (!((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_)) || (arg2Value_)))) {
                            PLock arg1Value__ = (PLock) arg1Value;
                            state = state | 0b1;
                            state_ = state;
                            return nonBlocking(arg1Value__, arg2Value_, arg3Value_);
                        }
                        if (arg1Value instanceof PRLock && (!((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_)) || (arg2Value_)))) {
                            PRLock arg1Value__1 = (PRLock) arg1Value;
                            state = state | 0b10;
                            state_ = state;
                            return nonBlocking(arg1Value__1, arg2Value_, arg3Value_);
                        }
                        // The guard expands to invalidArgs false, timeout equal to -1 and blocking
                        // true. Example: after the 0b1 case, a blocking PLock call with timeout
                        // -1.0 makes the state 0b101.
                        if (arg1Value instanceof PLock && (!((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_)) || (arg3Value_ != -1)) && (arg2Value_))) {
                            PLock arg1Value__2 = (PLock) arg1Value;
                            GilNode gil__shared = this.gil;
                            GilNode gil__;
                            if (gil__shared != null) {
                                gil__ = gil__shared;
                            } else {
                                // Creates and adopts the GilNode only when no earlier case has set
                                // the shared field. All three cases that use it then hold the same
                                // child.
                                gil__ = (GilNode) insert(GilNode.create());
                                // A null here would be indistinguishable from the uninitialized
                                // field, so it is rejected instead of stored.
                                if (gil__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The field is written only when it was null on entry, so an existing
                            // shared child is never replaced.
                            if (gil__shared == null) {
                                // The fence makes the new child's fields visible before other
                                // threads can see the reference through this.gil.
                                VarHandle.storeStoreFence();
                                this.gil = gil__;
                            }
                            // The state bit is set after the child is published, so the fast path
                            // never finds the bit without a usable gil. The null check there
                            // covers the other blocking and timed bits that share this field.
                            state = state | 0b100;
                            state_ = state;
                            return acBlocking(arg1Value__2, arg2Value_, arg3Value_, gil__);
                        }
                        if (arg1Value instanceof PRLock && (!((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_)) || (arg3Value_ != -1)) && (arg2Value_))) {
                            PRLock arg1Value__3 = (PRLock) arg1Value;
                            GilNode gil__shared1 = this.gil;
                            GilNode gil__1;
                            if (gil__shared1 != null) {
                                gil__1 = gil__shared1;
                            } else {
                                gil__1 = (GilNode) insert(GilNode.create());
                                if (gil__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (gil__shared1 == null) {
                                VarHandle.storeStoreFence();
                                this.gil = gil__1;
                            }
                            state = state | 0b1000;
                            state_ = state;
                            return acBlocking(arg1Value__3, arg2Value_, arg3Value_, gil__1);
                        }
                        // The timed acquire and the error cases are checked only after the PLock
                        // and PRLock cases above have failed.
                        if (arg1Value instanceof AbstractPythonLock) {
                            AbstractPythonLock arg1Value__4 = (AbstractPythonLock) arg1Value;
                            // The guard means invalidArgs is false, the timeout is not -1, and
                            // blocking is true.
                            if (!((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_)) || (arg3Value_ == -1)) && (arg2Value_)) {
                                GilNode gil__shared2 = this.gil;
                                GilNode gil__2;
                                if (gil__shared2 != null) {
                                    gil__2 = gil__shared2;
                                } else {
                                    gil__2 = (GilNode) insert(GilNode.create());
                                    if (gil__2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (gil__shared2 == null) {
                                    VarHandle.storeStoreFence();
                                    this.gil = gil__2;
                                }
                                state = state | 0b10000;
                                state_ = state;
                                return acTimeOut(arg1Value__4, arg2Value_, arg3Value_, gil__2);
                            }
                            // The error cases pass this node as the inlining target used by their
                            // error helpers.
                            Node err1_inliningTarget__ = null;
                            // This error guard is tested before the isNeg and TIMEOUT_MAX guards,
                            // so a non-blocking call with invalid arguments always maps to err1.
                            if (((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_))) && arg3Value_ != -1 && !(arg2Value_)) {
                                err1_inliningTarget__ = this;
                                state = state | 0b100000;
                                state_ = state;
                                return err1(arg1Value__4, arg2Value_, arg3Value_, err1_inliningTarget__);
                            }
                            Node err2_inliningTarget__ = null;
                            // isNeg decides this case. A call that is both non-blocking and
                            // negative has already gone to err1 above.
                            if (((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_))) && (arg3Value_ != -1) && isNeg(arg3Value_)) {
                                err2_inliningTarget__ = this;
                                state = state | 0b1000000;
                                state_ = state;
                                return err2(arg1Value__4, arg2Value_, arg3Value_, err2_inliningTarget__);
                            }
                            Node err3_inliningTarget__ = null;
                            // Example: blocking true with a timeout above TIMEOUT_MAX, where
                            // invalidArgs is true and isNeg is false, reaches err3.
                            if (((AcquireLockNode.invalidArgs(arg2Value_, arg3Value_))) && (arg3Value_ != -1) && (arg3Value_ > AbstractPythonLock.TIMEOUT_MAX)) {
                                err3_inliningTarget__ = this;
                                state = state | 0b10000000;
                                state_ = state;
                                return err3(arg1Value__4, arg2Value_, arg3Value_, err3_inliningTarget__);
                            }
                        }
                    }
                }
                // The message is null and no child nodes are given. Only the three argument values
                // are reported.
                throw new UnsupportedSpecializationException(this, null, arg1Value, arg2Value, arg3Value);
            }

        }
        /**
         * The single shared instance returned by getInstance.
         */
        private static final AcquireLockNodeFactory AcquireLockNodeFactoryInstance = new AcquireLockNodeFactory();

        private AcquireLockNodeFactory() {
        }

        @Override
        public Class<AcquireLockNode> getNodeClass() {
            return AcquireLockNode.class;
        }

        /**
         * Three Node entries, one for each value the node receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters, matching the zero-argument check in
            // createNode.
            return List.of(List.of());
        }

        @Override
        public AcquireLockNode createNode(Object... arguments) {
            // Any argument makes creation fail, because the node has no constructor parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AcquireLockNode> getInstance() {
            return AcquireLockNodeFactoryInstance;
        }

        /**
         * Always returns a new node, never null, so callers may cache the result without a
         * default-value check.
         */
        @NeverDefault
        public static AcquireLockNode create() {
            return new AcquireLockNodeGen();
        }

    }

    /**
     * Produces the AcquireLockLockNode, which accepts only PLock receivers and delegates the real
     * work to an AcquireLockNode child.
     */
    @GeneratedBy(CommonLockBuiltins.AcquireLockLockNode.class)
    public static final class AcquireLockLockNodeFactory implements NodeFactory<AcquireLockLockNode> {

        /**
         * Has a single case, bit 0b1, for a PLock receiver. The flag and timeout are passed
         * through untouched, so their type checks happen inside the delegate.
         */
        @GeneratedBy(CommonLockBuiltins.AcquireLockLockNode.class)
        public static final class AcquireLockLockNodeGen extends AcquireLockLockNode {

            /**
             * Only bit 0b1 is ever set; any non-zero value therefore means the PLock case is
             * active.
             */
            @CompilationFinal private int state_;

            /**
             * The delegate acquire node. It is null until the first PLock call and is inserted as
             * a child so its own specializations persist.
             */
            @Child private AcquireLockNode acquireLockNode;

            private AcquireLockLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state = state_;
                // The fast path needs both the state bit and a non-null delegate. A receiver of
                // any other type goes to specialization, which then throws.
                if (state != 0 && arg1Value instanceof PLock) {
                    PLock arg1Value_ = (PLock) arg1Value;
                    AcquireLockNode acquire_acquireNode__ = this.acquireLockNode;
                    if (acquire_acquireNode__ != null) {
                        return AcquireLockLockNode.acquire(arg0Value, arg1Value_, arg2Value, arg3Value, acquire_acquireNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Inserts a fresh AcquireLockNode, publishes it after a store fence, sets the bit and
             * runs acquire. A receiver that is not a PLock raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state = state_;
                if (arg1Value instanceof PLock) {
                    PLock arg1Value_ = (PLock) arg1Value;
                    // The delegate is built through the factory's create, which is marked never to
                    // return null.
                    AcquireLockNode acquire_acquireNode__ = insert(AcquireLockNodeFactory.create());
                    Objects.requireNonNull(acquire_acquireNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence ensures the delegate is fully visible before the field reference
                    // is.
                    VarHandle.storeStoreFence();
                    this.acquireLockNode = (acquire_acquireNode__);
                    state = state | 0b1;
                    state_ = state;
                    return AcquireLockLockNode.acquire(arg0Value, arg1Value_, arg2Value, arg3Value, acquire_acquireNode__);
                }
                // The report lists the receiver, flag and timeout, but not the frame.
                throw new UnsupportedSpecializationException(this, null, arg1Value, arg2Value, arg3Value);
            }

        }
        private static final AcquireLockLockNodeFactory AcquireLockLockNodeFactoryInstance = new AcquireLockLockNodeFactory();

        private AcquireLockLockNodeFactory() {
        }

        @Override
        public Class<AcquireLockLockNode> getNodeClass() {
            return AcquireLockLockNode.class;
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
        public AcquireLockLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AcquireLockLockNode> getInstance() {
            return AcquireLockLockNodeFactoryInstance;
        }

        @NeverDefault
        public static AcquireLockLockNode create() {
            return new AcquireLockLockNodeGen();
        }

    }

    /**
     * Produces the EnterLockNode. It matches the lock-only acquire node but accepts any
     * AbstractPythonLock, so PLock and PRLock receivers can both enter.
     */
    @GeneratedBy(CommonLockBuiltins.EnterLockNode.class)
    static final class EnterLockNodeFactory implements NodeFactory<EnterLockNode> {

        /**
         * Has one case, bit 0b1, for any AbstractPythonLock. It forwards the frame and the two
         * further values together with a cached AcquireLockNode to EnterLockNode.acquire.
         */
        @GeneratedBy(CommonLockBuiltins.EnterLockNode.class)
        static final class EnterLockNodeGen extends EnterLockNode {

            @CompilationFinal private int state_;

            /**
             * One AcquireLockNode child, created on the first call whose receiver is an
             * AbstractPythonLock.
             */
            @Child private AcquireLockNode acquireLockNode;

            private EnterLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state = state_;
                // Both the bit and a non-null child are required. If either is missing, the call
                // respecializes.
                if (state != 0 && arg1Value instanceof AbstractPythonLock) {
                    AbstractPythonLock arg1Value_ = (AbstractPythonLock) arg1Value;
                    AcquireLockNode acquire_acquireNode__ = this.acquireLockNode;
                    if (acquire_acquireNode__ != null) {
                        return EnterLockNode.acquire(arg0Value, arg1Value_, arg2Value, arg3Value, acquire_acquireNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state = state_;
                if (arg1Value instanceof AbstractPythonLock) {
                    AbstractPythonLock arg1Value_ = (AbstractPythonLock) arg1Value;
                    // Each trip through this slow path inserts a new delegate and overwrites the
                    // field. The fast path reaches here only before the first successful call or
                    // for a receiver of the wrong type.
                    AcquireLockNode acquire_acquireNode__ = insert(AcquireLockNodeFactory.create());
                    Objects.requireNonNull(acquire_acquireNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.acquireLockNode = (acquire_acquireNode__);
                    state = state | 0b1;
                    state_ = state;
                    return EnterLockNode.acquire(arg0Value, arg1Value_, arg2Value, arg3Value, acquire_acquireNode__);
                }
                // A receiver that is not an AbstractPythonLock ends here.
                throw new UnsupportedSpecializationException(this, null, arg1Value, arg2Value, arg3Value);
            }

        }

        /**
         * Singleton returned by getInstance.
         */
        private static final EnterLockNodeFactory EnterLockNodeFactoryInstance = new EnterLockNodeFactory();

        private EnterLockNodeFactory() {
        }

        @Override
        public Class<EnterLockNode> getNodeClass() {
            return EnterLockNode.class;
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
        public EnterLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<EnterLockNode> getInstance() {
            return EnterLockNodeFactoryInstance;
        }

        @NeverDefault
        public static EnterLockNode create() {
            return new EnterLockNodeGen();
        }

    }

    /**
     * Produces the ReleaseLockNode. PLock and PRLock receivers take separate helpers, and only the
     * PRLock helper gets a raise node.
     */
    @GeneratedBy(CommonLockBuiltins.ReleaseLockNode.class)
    public static final class ReleaseLockNodeFactory implements NodeFactory<ReleaseLockNode> {

        /**
         * Bit 0b1 marks the PLock case and 0b10 the PRLock case. Bit 2 of the same int belongs to
         * the inlined raise node.
         */
        @GeneratedBy(CommonLockBuiltins.ReleaseLockNode.class)
        public static final class ReleaseLockNodeGen extends ReleaseLockNode {

            // the inlined raise node keeps its state in bits of state_, found by field name
            private static final InlineSupport.StateField STATE = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * subUpdater(2, 1) gives the raise node one bit starting at bit 2, so it sits just
             * above the two case bits. A new case bit placed at position 2 would overlap it.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE.subUpdater(2, 1)));

            /**
             * Marked as accessed by field handle, because STATE finds this field by its name;
             * renaming it breaks the lookup.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;

            private ReleaseLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame arg0Value, Object arg1Value) {
                int state = state_;
                // Masking with 0b11 ignores the raise node's bit, so that bit alone never opens
                // the fast path.
                if ((state & 0b11) != 0) {
                    // The PLock release runs with no raise node or inlining target.
                    if ((state & 0b1) != 0 && arg1Value instanceof PLock) {
                        PLock arg1Value_ = (PLock) arg1Value;
                        return ReleaseLockNode.doRelease(arg1Value_);
                    }
                    if ((state & 0b10) != 0 && arg1Value instanceof PRLock) {
                        PRLock arg1Value_1 = (PRLock) arg1Value;
                        // The PRLock release gets this node as inlining target and the shared
                        // inlined raise node, which keeps its state in bit 2 of state_.
                        return ReleaseLockNode.doRelease(arg1Value_1, this, INLINED_RAISE_NODE);
                    }
                }
                // Neither active case fits the receiver, so compiled code is invalidated before a
                // new case bit is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg1Value);
            }

            /**
             * Tests PLock first, then PRLock, sets that case's bit and releases. Any other
             * receiver raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg1Value) {
                int state = state_;
                if (arg1Value instanceof PLock) {
                    PLock arg1Value_ = (PLock) arg1Value;
                    state = state | 0b1;
                    state_ = state;
                    return ReleaseLockNode.doRelease(arg1Value_);
                }
                // The target stays null unless the PRLock case is chosen.
                Node doRelease_inliningTarget__ = null;
                if (arg1Value instanceof PRLock) {
                    PRLock arg1Value_1 = (PRLock) arg1Value;
                    doRelease_inliningTarget__ = this;
                    state = state | 0b10;
                    state_ = state;
                    return ReleaseLockNode.doRelease(arg1Value_1, doRelease_inliningTarget__, INLINED_RAISE_NODE);
                }
                // Only the receiver is reported, since this node takes no further values.
                throw new UnsupportedSpecializationException(this, null, arg1Value);
            }

        }

        private static final ReleaseLockNodeFactory ReleaseLockNodeFactoryInstance = new ReleaseLockNodeFactory();

        private ReleaseLockNodeFactory() {
        }

        @Override
        public Class<ReleaseLockNode> getNodeClass() {
            return ReleaseLockNode.class;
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
        public ReleaseLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ReleaseLockNode> getInstance() {
            return ReleaseLockNodeFactoryInstance;
        }

        @NeverDefault
        public static ReleaseLockNode create() {
            return new ReleaseLockNodeGen();
        }

    }

    /**
     * Produces the ExitLockNode, which reads its own four arguments through ReadArgumentNode
     * children instead of receiving them from a caller.
     */
    @GeneratedBy(CommonLockBuiltins.ExitLockNode.class)
    static final class ExitLockNodeFactory implements NodeFactory<ExitLockNode> {

        /**
         * Has one case, bit 0b1, for an AbstractPythonLock first argument. The other three values
         * go to ExitLockNode.exit as plain Objects.
         */
        @GeneratedBy(CommonLockBuiltins.ExitLockNode.class)
        static final class ExitLockNodeGen extends ExitLockNode {

            /**
             * The four argument readers are evaluated in order 0 to 3 on every call.
             */
            @Child private ReadArgumentNode arg0Node;
            @Child private ReadArgumentNode arg1Node;
            @Child private ReadArgumentNode arg2Node;
            @Child private ReadArgumentNode arg3Node;
            @CompilationFinal private int state_;

            /**
             * A null array or a shorter one leaves the missing readers null. execute calls all
             * four readers, so a working node needs an array of at least four.
             */
            private ExitLockNodeGen(ReadArgumentNode[] args) {
                this.arg0Node = (args != null && 0 < args.length) ? args[0] : null;
                this.arg1Node = (args != null && 1 < args.length) ? args[1] : null;
                this.arg2Node = (args != null && 2 < args.length) ? args[2] : null;
                this.arg3Node = (args != null && 3 < args.length) ? args[3] : null;
            }

            @Override
            public Object execute(VirtualFrame arg0Value) {
                int state = state_;
                // All four values are read before the type check. The slow path receives these
                // values, so no argument is read twice in one call.
                Object arg0Value_ = this.arg0Node.execute(arg0Value);
                Object arg1Value_ = this.arg1Node.execute(arg0Value);
                Object arg2Value_ = this.arg2Node.execute(arg0Value);
                Object arg3Value_ = this.arg3Node.execute(arg0Value);
                // The only condition is the bit plus an AbstractPythonLock first value; the three
                // other values are not inspected.
                if (state != 0 /* is-active exit(com.oracle.graal.python.builtins.objects.thread.AbstractPythonLock, java.lang.Object, java.lang.Object, java.lang.Object) */ && arg0Value_ instanceof AbstractPythonLock) {
                    AbstractPythonLock arg0Value__ = (AbstractPythonLock) arg0Value_;
                    return ExitLockNode.exit(arg0Value__, arg1Value_, arg2Value_, arg3Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value_, arg1Value_, arg2Value_, arg3Value_);
            }

            /**
             * Sets bit 0b1 and runs exit when the first value is an AbstractPythonLock, and
             * otherwise raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state = state_;
                if (arg0Value instanceof AbstractPythonLock) {
                    AbstractPythonLock arg0Value_ = (AbstractPythonLock) arg0Value;
                    state = state | 0b1 /* add is-active exit(com.oracle.graal.python.builtins.objects.thread.AbstractPythonLock, java.lang.Object, java.lang.Object, java.lang.Object) */;
                    state_ = state;
                    return ExitLockNode.exit(arg0Value_, arg1Value, arg2Value, arg3Value);
                }
                // Unlike the other nodes, this one passes its reader children as well, so the
                // failure can be tied to the argument sources.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node, this.arg1Node, this.arg2Node, this.arg3Node}, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

        private static final ExitLockNodeFactory ExitLockNodeFactoryInstance = new ExitLockNodeFactory();

        private ExitLockNodeFactory() {
        }

        @Override
        public Class<ExitLockNode> getNodeClass() {
            return ExitLockNode.class;
        }

        /**
         * Four reader entries, matching the four argument children.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature taking one ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ExitLockNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. A null array
            // reaches the constructor and leaves every reader null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ExitLockNode> getInstance() {
            return ExitLockNodeFactoryInstance;
        }

        @NeverDefault
        public static ExitLockNode create(ReadArgumentNode[] arguments) {
            return new ExitLockNodeGen(arguments);
        }

    }

    /**
     * Produces the IsLockedLockNode, which answers only for PLock receivers.
     */
    @GeneratedBy(CommonLockBuiltins.IsLockedLockNode.class)
    static final class IsLockedLockNodeFactory implements NodeFactory<IsLockedLockNode> {

        /**
         * Has one case, bit 0b1, for a PLock; the boolean comes straight from
         * IsLockedLockNode.isLocked.
         */
        @GeneratedBy(CommonLockBuiltins.IsLockedLockNode.class)
        static final class IsLockedLockNodeGen extends IsLockedLockNode {

            @CompilationFinal private int state_;

            private IsLockedLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame arg0Value, Object arg1Value) {
                int state = state_;
                // A receiver that is not a PLock goes to the slow path, where it raises
                // UnsupportedSpecializationException.
                if (state != 0 /* is-active isLocked(com.oracle.graal.python.builtins.objects.thread.PLock) */ && arg1Value instanceof PLock) {
                    PLock arg1Value_ = (PLock) arg1Value;
                    return IsLockedLockNode.isLocked(arg1Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg1Value);
            }

            private boolean executeAndSpecialize(Object arg1Value) {
                int state = state_;
                // The first PLock call sets the bit and answers in the same step.
                if (arg1Value instanceof PLock) {
                    PLock arg1Value_ = (PLock) arg1Value;
                    state = state | 0b1 /* add is-active isLocked(com.oracle.graal.python.builtins.objects.thread.PLock) */;
                    state_ = state;
                    return IsLockedLockNode.isLocked(arg1Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg1Value);
            }

        }

        private static final IsLockedLockNodeFactory IsLockedLockNodeFactoryInstance = new IsLockedLockNodeFactory();

        private IsLockedLockNodeFactory() {
        }

        @Override
        public Class<IsLockedLockNode> getNodeClass() {
            return IsLockedLockNode.class;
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
        public IsLockedLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IsLockedLockNode> getInstance() {
            return IsLockedLockNodeFactoryInstance;
        }

        @NeverDefault
        public static IsLockedLockNode create() {
            return new IsLockedLockNodeGen();
        }

    }

    /**
     * Produces the ReprLockNode, which formats a repr string for PLock or PRLock receivers with a
     * shared string-format child.
     */
    @GeneratedBy(CommonLockBuiltins.ReprLockNode.class)
    static final class ReprLockNodeFactory implements NodeFactory<ReprLockNode> {

        /**
         * Bit 0b1 marks the PLock case and 0b10 the PRLock case. Both hand the same formatter
         * child to an overload of repr.
         */
        @GeneratedBy(CommonLockBuiltins.ReprLockNode.class)
        static final class ReprLockNodeGen extends ReprLockNode {

            @CompilationFinal private int state_;

            /**
             * One SimpleTruffleStringFormatNode child shared by both cases. It is null until the
             * first call specializes either one.
             */
            @Child private SimpleTruffleStringFormatNode formatter;

            private ReprLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame arg0Value, Object arg1Value) {
                int state = state_;
                // Any set bit lets the fast path try both cases. Each case still checks its own
                // bit, the receiver type, and that the formatter exists.
                if (state != 0 /* is-active repr(com.oracle.graal.python.builtins.objects.thread.PLock, com.oracle.graal.python.builtins.objects.str.StringUtils$SimpleTruffleStringFormatNode) || repr(com.oracle.graal.python.builtins.objects.thread.PRLock, com.oracle.graal.python.builtins.objects.str.StringUtils$SimpleTruffleStringFormatNode) */) {
                    if ((state & 0b1) != 0 /* is-state_0 repr(com.oracle.graal.python.builtins.objects.thread.PLock, com.oracle.graal.python.builtins.objects.str.StringUtils$SimpleTruffleStringFormatNode) */ && arg1Value instanceof PLock) {
                        PLock arg1Value_ = (PLock) arg1Value;
                        // A null formatter sends the call to specialization even when the bit is
                        // set.
                        SimpleTruffleStringFormatNode repr_formatter__ = this.formatter;
                        if (repr_formatter__ != null) {
                            return repr(arg1Value_, repr_formatter__);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-state_0 repr(com.oracle.graal.python.builtins.objects.thread.PRLock, com.oracle.graal.python.builtins.objects.str.StringUtils$SimpleTruffleStringFormatNode) */ && arg1Value instanceof PRLock) {
                        PRLock arg1Value_1 = (PRLock) arg1Value;
                        SimpleTruffleStringFormatNode repr_formatter__1 = this.formatter;
                        if (repr_formatter__1 != null) {
                            return repr(arg1Value_1, repr_formatter__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg1Value);
            }

            private TruffleString executeAndSpecialize(Object arg1Value) {
                int state = state_;
                if (arg1Value instanceof PLock) {
                    PLock arg1Value_ = (PLock) arg1Value;
                    // Reuses the formatter if the PRLock case created it first, so both cases keep
                    // a single child.
                    SimpleTruffleStringFormatNode repr_formatter__shared = this.formatter;
                    SimpleTruffleStringFormatNode repr_formatter__;
                    if (repr_formatter__shared != null) {
                        repr_formatter__ = repr_formatter__shared;
                    } else {
                        // The formatter is created through its factory and adopted as a child of
                        // this node.
                        repr_formatter__ = (SimpleTruffleStringFormatNode) insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        if (repr_formatter__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only when it was empty on entry, and the fence runs
                    // before the write so other threads see a fully built node.
                    if (repr_formatter__shared == null) {
                        VarHandle.storeStoreFence();
                        this.formatter = repr_formatter__;
                    }
                    state = state | 0b1 /* add is-state_0 repr(com.oracle.graal.python.builtins.objects.thread.PLock, com.oracle.graal.python.builtins.objects.str.StringUtils$SimpleTruffleStringFormatNode) */;
                    state_ = state;
                    return repr(arg1Value_, repr_formatter__);
                }
                // Reached only when the receiver is not a PLock. The same create-once rule for the
                // formatter applies.
                if (arg1Value instanceof PRLock) {
                    PRLock arg1Value_1 = (PRLock) arg1Value;
                    SimpleTruffleStringFormatNode repr_formatter__shared1 = this.formatter;
                    SimpleTruffleStringFormatNode repr_formatter__1;
                    if (repr_formatter__shared1 != null) {
                        repr_formatter__1 = repr_formatter__shared1;
                    } else {
                        repr_formatter__1 = (SimpleTruffleStringFormatNode) insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        if (repr_formatter__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (repr_formatter__shared1 == null) {
                        VarHandle.storeStoreFence();
                        this.formatter = repr_formatter__1;
                    }
                    state = state | 0b10 /* add is-state_0 repr(com.oracle.graal.python.builtins.objects.thread.PRLock, com.oracle.graal.python.builtins.objects.str.StringUtils$SimpleTruffleStringFormatNode) */;
                    state_ = state;
                    return repr(arg1Value_1, repr_formatter__1);
                }
                // Any receiver other than a PLock or PRLock ends here, reported with only that
                // value.
                throw new UnsupportedSpecializationException(this, null, arg1Value);
            }

        }

        private static final ReprLockNodeFactory ReprLockNodeFactoryInstance = new ReprLockNodeFactory();

        private ReprLockNodeFactory() {
        }

        @Override
        public Class<ReprLockNode> getNodeClass() {
            return ReprLockNode.class;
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
        public ReprLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ReprLockNode> getInstance() {
            return ReprLockNodeFactoryInstance;
        }

        @NeverDefault
        public static ReprLockNode create() {
            return new ReprLockNodeGen();
        }

    }

}
