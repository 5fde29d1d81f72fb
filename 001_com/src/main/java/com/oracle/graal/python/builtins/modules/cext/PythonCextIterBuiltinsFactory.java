/*
 * Holds node classes for C-extension iterator builtins: building a callable iterator, building a
 * sequence iterator and testing whether an object is an iterator. The first caches an `IterNode`
 * child on its first call. The second looks up the language each time and calls a static helper.
 * The third gives its whole state int to one inlined checker and has no fallback path of its own.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextIterBuiltins.class)
public final class PythonCextIterBuiltinsFactory {

    @GeneratedBy(PythonCextIterBuiltins.PyCallIter_New.class)
    static final class PyCallIter_NewNodeGen extends PythonCextIterBuiltins.PyCallIter_New {

        /**
         * Bit `0b1` marks `getItem` as active, and it is set at the same time as `iterNode` is
         * stored.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.IterNode iterNode;

        private PyCallIter_NewNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            BuiltinFunctions.IterNode iterNode_ = this.iterNode;
            // Neither argument has a type guard. The fast path depends only on the state bit and
            // the cached `IterNode`.
            if (state_0 != 0 /* is-active getItem(Object, Object, IterNode) */ && iterNode_ != null) {
                return getItem(arg0, arg1, iterNode_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            BuiltinFunctions.IterNode iterNode_;
            {
                // Creates the `IterNode` through its factory and adopts it as a child. The fence
                // and the store that follow publish it before the state bit is set.
                BuiltinFunctions.IterNode iterNode__new = (this.insert(BuiltinFunctionsFactory.IterNodeFactory.create()));
                Objects.requireNonNull(iterNode__new, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.iterNode = iterNode_ = iterNode__new;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active getItem(Object, Object, IterNode) */;
            }
            return getItem(arg0, arg1, iterNode_);
        }

        /**
         * Create an uninitialized {@link PythonCextIterBuiltins.PyCallIter_New} node.
         */
        @NeverDefault
        public static PythonCextIterBuiltins.PyCallIter_New create() {
            return new PyCallIter_NewNodeGen();
        }

    }
    @GeneratedBy(PythonCextIterBuiltins.PySeqIter_New.class)
    static final class PySeqIter_NewNodeGen extends PythonCextIterBuiltins.PySeqIter_New {

        private PySeqIter_NewNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // Looks up the language from this node on every call and passes it to the static
            // `call`, because this class has no cached state.
            PythonLanguage language = PythonLanguage.get(this);
            return PythonCextIterBuiltins.PySeqIter_New.call(arg0, language);
        }
        /**
         * Create an uninitialized {@link PythonCextIterBuiltins.PySeqIter_New} node.
         */
        @NeverDefault
        public static PythonCextIterBuiltins.PySeqIter_New create() {
            return new PySeqIter_NewNodeGen();
        }
    }
    @GeneratedBy(PythonCextIterBuiltins.PyIter_Check.class)
    static final class PyIter_CheckNodeGen extends PythonCextIterBuiltins.PyIter_Check {

        /**
         * Used entirely by the inlined checker, so this class keeps no bit of its own.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node check__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private /* inline */ Node check__field2_;
        /**
         * A compilation-final `Object` slot owned by the inlined checker, next to its two node
         * slots.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private /* inline */ Object check__field3_;

        /**
         * The checker gets bits 0–25 of `state_0_` (start 0, length 26), which is the whole state
         * as far as this class is concerned.
         */
        private static final PyIterCheckNode INLINED_CHECK = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, STATE_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check__field3_", Object.class)));

        private PyIter_CheckNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            Node inliningTarget = this;
            // No guard and no slow path. Every argument goes straight to the static `check`, and
            // any specializing is done by the inlined checker.
            return PythonCextIterBuiltins.PyIter_Check.check(arg0, inliningTarget, INLINED_CHECK);
        }

        /**
         * Create an uninitialized {@link PythonCextIterBuiltins.PyIter_Check} node.
         */
        @NeverDefault
        public static PythonCextIterBuiltins.PyIter_Check create() {
            return new PyIter_CheckNodeGen();
        }

    }
}
