/*
 * Holds node classes for four C-extension hash builtins (a double hash, a constant hash for an
 * int, a secret initializer and a byte-buffer hash). Each class dispatches its argument to one
 * method of its parent class. On the first call, or on a call the fast path rejects, execution
 * leaves compiled code through `executeAndSpecialize`. That method checks the argument types,
 * creates any cached child nodes and sets bit `0b1` in `state_0_`, so later calls take the guarded
 * fast path in `execute`. Arguments of any other type raise `UnsupportedSpecializationException`.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextHashBuiltins.class)
public final class PythonCextHashBuiltinsFactory {

    @GeneratedBy(PythonCextHashBuiltins.GraalPyPrivate_HashDouble.class)
    static final class GraalPyPrivate_HashDoubleNodeGen extends PythonCextHashBuiltins.GraalPyPrivate_HashDouble {

        /**
         * Specialization bitset. Bit `0b1` means `doFinite(double)` is active, and 0 means the
         * node has not yet run. It is compilation-final, so compiled code treats it as a constant
         * and must be invalidated before it changes.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_HashDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // The fast path needs both the active bit and a boxed `Double`. A later non-`Double`
            // argument, such as an `Integer`, falls through to `executeAndSpecialize`, which
            // throws.
            if (state_0 != 0 /* is-active doFinite(double) */ && arg0 instanceof Double) {
                double arg0_ = (double) arg0;
                return doFinite(arg0_);
            }
            // Deoptimizes before the compilation-final state is written, so compiled code that
            // assumed the old state is discarded rather than left stale.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Slow path. It handles only a `Double` argument: it records the specialization and
         * returns `doFinite`'s result. The state bit is never cleared, so the node never returns
         * to the uninitialized state.
         */
        private long executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Double) {
                double arg0_ = (double) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doFinite(double) */;
                return doFinite(arg0_);
            }
            // Reached for any non-`Double` argument, including null. No specialization fits, so
            // the failure is reported with this node and the offending argument.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Create an uninitialized {@link PythonCextHashBuiltins.GraalPyPrivate_HashDouble} node.
         */
        @NeverDefault
        public static PythonCextHashBuiltins.GraalPyPrivate_HashDouble create() {
            return new GraalPyPrivate_HashDoubleNodeGen();
        }

    }
    @GeneratedBy(PythonCextHashBuiltins.GraalPyPrivate_HashConstant.class)
    static final class GraalPyPrivate_HashConstantNodeGen extends PythonCextHashBuiltins.GraalPyPrivate_HashConstant {

        /**
         * Bit `0b1` marks `doI(int)` as active. The field works like the state in the double-hash
         * node.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_HashConstantNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Only a boxed `Integer` passes. A `Long` argument such as `5L` fails the `instanceof`
            // test and ends in the exception below, even after the node has specialized.
            if (state_0 != 0 /* is-active doI(int) */ && arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                return doI(arg0_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private long executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doI(int) */;
                return doI(arg0_);
            }
            // Reached for any non-`Integer` argument.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Create an uninitialized {@link PythonCextHashBuiltins.GraalPyPrivate_HashConstant} node.
         */
        @NeverDefault
        public static PythonCextHashBuiltins.GraalPyPrivate_HashConstant create() {
            return new GraalPyPrivate_HashConstantNodeGen();
        }

    }
    /**
     * Secret-initializer node. It has no type guard, so any argument object, null included, is
     * passed straight to `get` together with a cached byte-writer child.
     */
    @GeneratedBy(PythonCextHashBuiltins.GraalPyPrivate_Hash_InitSecret.class)
    static final class GraalPyPrivate_Hash_InitSecretNodeGen extends PythonCextHashBuiltins.GraalPyPrivate_Hash_InitSecret {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Cached child used by `get` to write bytes into native memory. It stays null until the
         * first call creates it.
         */
        @Node.Child private CStructAccess.WriteByteNode writeNode;

        private GraalPyPrivate_Hash_InitSecretNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            CStructAccess.WriteByteNode writeNode_ = this.writeNode;
            // The fast path also needs the cached child to be present, not only the state bit.
            if (state_0 != 0 /* is-active get(Object, WriteByteNode) */ && writeNode_ != null) {
                return get(arg0, writeNode_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            {
                // `insert` adopts the new node as a child of this node, so it becomes part of the
                // tree before it is used.
                CStructAccess.WriteByteNode writeNode_new = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeNode_new, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication in the field.
                // Without it, another thread could see the reference but not the object's
                // initialized fields.
                VarHandle.storeStoreFence();
                this.writeNode = writeNode_new;
                // The state bit is set only after the child is stored, so no path sees an active
                // specialization without its cache.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(Object, WriteByteNode) */;
                return get(arg0, writeNode_new);
            }
        }

        /**
         * Create an uninitialized {@link PythonCextHashBuiltins.GraalPyPrivate_Hash_InitSecret} node.
         */
        @NeverDefault
        public static PythonCextHashBuiltins.GraalPyPrivate_Hash_InitSecret create() {
            return new GraalPyPrivate_Hash_InitSecretNodeGen();
        }

    }
    /**
     * Byte-buffer hash node. `arg0` is passed through untyped and `arg1` must be a boxed `Long`.
     * `doI` receives a byte reader, a byte-array-to-string converter and a string hash node.
     */
    @GeneratedBy(PythonCextHashBuiltins._Py_HashBytes.class)
    static final class _Py_HashBytesNodeGen extends PythonCextHashBuiltins._Py_HashBytes {

        /**
         * Bit `0b1` marks the single `doI` specialization as active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.ReadByteNode readNode;
        @Node.Child private TruffleString.FromByteArrayNode toString;
        @Node.Child private TruffleString.HashCodeNode hashNode;

        private _Py_HashBytesNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            CStructAccess.ReadByteNode readNode_ = this.readNode;
            TruffleString.FromByteArrayNode toString_ = this.toString;
            TruffleString.HashCodeNode hashNode_ = this.hashNode;
            // Only `arg1` is type-checked. `arg0` is forwarded as an `Object` whatever its runtime
            // type.
            if (state_0 != 0 /* is-active doI(Object, long, ReadByteNode, FromByteArrayNode, HashCodeNode) */ && arg1 instanceof Long) {
                long arg1_ = (long) arg1;
                // All three cached children must exist before `doI` runs on the fast path. If any
                // is missing, execution goes to the slow path, which creates them.
                if (readNode_ != null
                        && toString_ != null
                        && hashNode_ != null) {
                    return doI(arg0, arg1_, readNode_, toString_, hashNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private long executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            CStructAccess.ReadByteNode readNode_;
            TruffleString.FromByteArrayNode toString_;
            TruffleString.HashCodeNode hashNode_;
            // A non-`Long` `arg1`, such as an `Integer` length, skips all child creation and goes
            // straight to the exception.
            if (arg1 instanceof Long) {
                long arg1_ = (long) arg1;
                {
                    // Each of the three caches follows the same sequence: insert, null check,
                    // fence, then store. The order of the three blocks does not matter to `doI`,
                    // which receives all of them together.
                    CStructAccess.ReadByteNode readNode__new = this.insert(CStructAccessFactory.ReadByteNodeGen.create());
                    Objects.requireNonNull(readNode__new, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readNode = readNode_ = readNode__new;
                }
                {
                    TruffleString.FromByteArrayNode toString__new = this.insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(toString__new, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toString = toString_ = toString__new;
                }
                {
                    TruffleString.HashCodeNode hashNode__new = this.insert(TruffleString.HashCodeNode.create());
                    Objects.requireNonNull(hashNode__new, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.hashNode = hashNode_ = hashNode__new;
                }
                // The state bit is set after all three fields are written, matching the fast
                // path's null checks.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doI(Object, long, ReadByteNode, FromByteArrayNode, HashCodeNode) */;
                return doI(arg0, arg1_, readNode_, toString_, hashNode_);
            }
            // Reports both arguments, because only the `arg1` guard can fail here.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        /**
         * Create an uninitialized {@link PythonCextHashBuiltins._Py_HashBytes} node.
         */
        @NeverDefault
        public static PythonCextHashBuiltins._Py_HashBytes create() {
            return new _Py_HashBytesNodeGen();
        }

    }
}
