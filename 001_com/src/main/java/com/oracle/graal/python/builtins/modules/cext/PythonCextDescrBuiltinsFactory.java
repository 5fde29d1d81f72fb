/*
 * Implements three C API descriptor builtins as specializing nodes: a get/set descriptor maker, a
 * class-method descriptor maker and a dict-proxy maker. Each node has one specialization whose
 * activation is recorded in bit 0 of its int field state_0_. execute takes a fast path when that
 * bit is set and the argument type checks pass. Otherwise it drops to the interpreter, and
 * executeAndSpecialize sets the bit, creates any cached helper nodes and calls the same static
 * builtin method. Arguments that fail the type checks raise UnsupportedSpecializationException on
 * either path.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextDescrBuiltins.class)
public final class PythonCextDescrBuiltinsFactory {

    @GeneratedBy(PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewGetSet.class)
    static final class GraalPyPrivate_Descr_NewGetSetNodeGen extends PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewGetSet {

        /**
         * The updater over state_0_ lets the inlined helper node read and write its own bit range
         * inside this node's single state int instead of owning a separate field.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Descr_NewGetSet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The helper is a shared static instance whose per-node data lives here: subUpdater(1, 1)
         * gives it one bit at offset 1 of state_0_, and its child node is stored in
         * createGetSetNode__field1_. Bit 0 stays free for this node's own specialization flag.
         */
        private static final PythonCextTypeBuiltins.CreateGetSetNode INLINED_CREATE_GET_SET_NODE_ = PythonCextTypeBuiltinsFactory.CreateGetSetNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextTypeBuiltins.CreateGetSetNode.class, STATE_0_GraalPyPrivate_Descr_NewGetSet_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createGetSetNode__field1_", Node.class)));

        /**
         * CompilationFinal means compiled code folds this value as a constant, so any change to it
         * must be preceded by invalidation, as done in execute before calling
         * executeAndSpecialize.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @InlineSupport.UnsafeAccessedField @Node.Child private Node createGetSetNode__field1_;

        private GraalPyPrivate_Descr_NewGetSetNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
            int state_0 = state_0_;
            // Fast path: the specialization is active and only the first argument needs a type
            // check; the other five are passed through as plain Objects.
            if ((state_0 & 0b1) != 0 /* is-active doNativeCallable */) {
                if (arg0Value instanceof TruffleString) {
                    {
                        Node inliningTarget__ = this;
                        return PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewGetSet.doNativeCallable((TruffleString) arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, inliningTarget__, INLINED_CREATE_GET_SET_NODE_);
                    }
                }
            }
            // Reached on the first call (bit 0 still clear) or when arg0 is not a TruffleString;
            // compiled code is invalidated because executeAndSpecialize may write state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
            int state_0 = state_0_;
            Node inliningTarget__;
            if (arg0Value instanceof TruffleString) {
                inliningTarget__ = this;
                // The bit is stored before the builtin runs, so later calls take the fast path
                // even if this call throws.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewGetSet.doNativeCallable((TruffleString) arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, inliningTarget__, INLINED_CREATE_GET_SET_NODE_);
            }
            // For example, a java.lang.String or null as the name argument ends up here, since
            // only TruffleString is accepted.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        @NeverDefault
        public static PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewGetSet create() {
            return new GraalPyPrivate_Descr_NewGetSetNodeGen();
        }

    }

    @GeneratedBy(PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewClassMethod.class)
    static final class GraalPyPrivate_Descr_NewClassMethodNodeGen extends PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewClassMethod {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Descr_NewClassMethod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 5) reserves bits 1 through 5 of state_0_ for the inlined helper, which
         * also owns the three reference fields named below.
         */
        private static final PythonCextTypeBuiltins.NewClassMethodNode INLINED_NEW_CLASS_METHOD_NODE_ = PythonCextTypeBuiltinsFactory.NewClassMethodNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextTypeBuiltins.NewClassMethodNode.class, STATE_0_GraalPyPrivate_Descr_NewClassMethod_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @InlineSupport.UnsafeAccessedField @Node.Child private Node newClassMethodNode__field1_;
        @InlineSupport.UnsafeAccessedField @Node.Child private Node newClassMethodNode__field2_;
        @InlineSupport.UnsafeAccessedField @Node.Child private Node newClassMethodNode__field3_;

        private GraalPyPrivate_Descr_NewClassMethodNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doNativeCallable */) {
                if (arg1Value instanceof TruffleString) {
                    // The fourth argument must already be a boxed Integer; a Long with the same
                    // numeric value fails this check and falls through to specialization, which
                    // then throws.
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        {
                            Node inliningTarget__ = this;
                            // The language object is looked up on each call rather than cached in
                            // a field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewClassMethod.doNativeCallable(arg0Value, (TruffleString) arg1Value, arg2Value, arg3Value_, arg4Value, arg5Value, arg6Value, inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, language__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            Node inliningTarget__;
            PythonLanguage language__;
            if (arg1Value instanceof TruffleString) {
                // Both guards must hold together; a TruffleString name with a non-Integer arg3
                // skips specialization and throws below.
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewClassMethod.doNativeCallable(arg0Value, (TruffleString) arg1Value, arg2Value, arg3Value_, arg4Value, arg5Value, arg6Value, inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, language__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        @NeverDefault
        public static PythonCextDescrBuiltins.GraalPyPrivate_Descr_NewClassMethod create() {
            return new GraalPyPrivate_Descr_NewClassMethodNodeGen();
        }

    }

    @GeneratedBy(PythonCextDescrBuiltins.PyDictProxy_New.class)
    static final class PyDictProxy_NewNodeGen extends PythonCextDescrBuiltins.PyDictProxy_New {

        /**
         * Only bit 0 is used, and it is set only after mappingNode_ has been stored.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private MappingproxyBuiltins.MappingproxyNode mappingNode_;

        private PyDictProxy_NewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active values(Object, MappingproxyNode) */) {
                MappingproxyBuiltins.MappingproxyNode mappingNode__ = this.mappingNode_;
                // The null check keeps the fast path from running with an unset child, even when
                // the state bit is observed first.
                if (mappingNode__ != null) {
                    return PythonCextDescrBuiltins.PyDictProxy_New.values(arg0Value, mappingNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this one, so it is part of this node's tree
            // before use.
            MappingproxyBuiltins.MappingproxyNode mappingNode__ = this.insert(MappingproxyBuiltinsFactory.MappingproxyNodeFactory.create());
            Objects.requireNonNull(mappingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication, so a thread
            // reading mappingNode_ without locks never sees a partly built node.
            VarHandle.storeStoreFence();
            this.mappingNode_ = mappingNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // The same values call used by the fast path, so first and later calls behave alike
            // apart from setup.
            return PythonCextDescrBuiltins.PyDictProxy_New.values(arg0Value, mappingNode__);
        }

        @NeverDefault
        public static PythonCextDescrBuiltins.PyDictProxy_New create() {
            return new PyDictProxy_NewNodeGen();
        }

    }

}
