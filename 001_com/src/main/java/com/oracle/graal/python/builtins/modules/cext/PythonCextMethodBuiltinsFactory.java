/*
 * Creates the specializing node classes for a C-extension builtin that builds a method object from
 * a native function. CFunctionNewExMethodNodeGen supplies an inlinable node that owns no fields of
 * its own: a host node gives it four state bits and two child slots.
 * GraalPyPrivate_CMethod_NewExNodeGen is that host. It checks the argument types, sets its own
 * active bit and passes the converted arguments to doNativeCallable along with the shared inlined
 * node. Each execute first tries a fast path keyed on state bits; on a miss it leaves compiled
 * code, installs cached children, sets the bit and runs the specialization.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cext.PythonCextMethodBuiltins.CFunctionNewExMethodNode;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextMethodBuiltins.class)
public final class PythonCextMethodBuiltinsFactory {

    /**
     * Holds the factory for the inlined form; it keeps no state of its own.
     */
    @GeneratedBy(PythonCextMethodBuiltins.CFunctionNewExMethodNode.class)
    static final class CFunctionNewExMethodNodeGen {

        /**
         * Creates an inlined instance whose state bits and child nodes are stored in the fields
         * of the given target.
         */
        @NeverDefault
        public static CFunctionNewExMethodNode inline(@RequiredField(bits = 4, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            // The returned node stores nothing per call site, so one instance can serve every host
            // whose fields match the target. All state and children are read through the target's
            // field accessors on each call.
            return new Inlined(target);
        }

        /**
         * Unadoptable and non-replaceable because a single instance is shared by many hosts. It
         * reaches its children through the inliningTarget passed into execute, not through a
         * parent link.
         */
        @GeneratedBy(PythonCextMethodBuiltins.CFunctionNewExMethodNode.class)
        @DenyReplace
        private static final class Inlined extends CFunctionNewExMethodNode implements UnadoptableNode {

            /**
             * Four bits in the host. Bit 0 means writeAttrNode has been installed, and bits 1..3
             * belong to the inlined hidden-attribute writer.
             */
            private final StateField stateBits;

            /**
             * Child slot 1 of the target, handed unchanged to the inlined HiddenAttr.WriteNode as
             * its only reference field.
             */
            private final ReferenceField<Node> writeHiddenAttrNodeRef;
            /**
             * Child slot 2, which stays null until the first specialization inserts the attribute
             * writer.
             */
            private final ReferenceField<WriteAttributeToPythonObjectNode> writeAttrNodeRef;
            /**
             * Built once here and shared as well; its state lives in the host, like this node's
             * state.
             */
            private final HiddenAttr.WriteNode writeHiddenAttrNode;

            private Inlined(InlineTarget target) {
                // Guards against wiring this node into a target declared for another class, which
                // would point the field accessors at the wrong slots.
                assert target.getTargetClass().isAssignableFrom(CFunctionNewExMethodNode.class);
                this.stateBits = target.getState(0, 4);
                this.writeHiddenAttrNodeRef = target.getReference(1, Node.class);
                this.writeAttrNodeRef = target.getReference(2, WriteAttributeToPythonObjectNode.class);
                // subUpdater(1, 3) gives the writer bits 1..3 of this node's 4-bit range, keeping
                // bit 0 free for the is-set flag. With a host range starting at bit 1, the writer
                // lands on host bits 2..4.
                this.writeHiddenAttrNode = HiddenAttrFactory.WriteNodeGen.inline(InlineTarget.create(HiddenAttr.WriteNode.class, stateBits.subUpdater(1, 3), writeHiddenAttrNodeRef));
            }

            @Override
            Object execute(Node inliningTarget, Object self, TruffleString name, Object doc, int flags, int minArgs, Object cext, Object extra,
                            Object module, Object cls) {
                // State must be read from inliningTarget, not from this, because this instance is
                // shared and holds no per-host data.
                int stateBits = this.stateBits.get(inliningTarget);
                PythonLanguage language;
                // The fast path needs both the set bit and a non-null reference. If the reference
                // still reads null, control falls through to the slow path.
                if ((stateBits & 0x1) != 0 /* is-set */) {
                    do {
                        WriteAttributeToPythonObjectNode writeAttrNode = this.writeAttrNodeRef.get(inliningTarget);
                        if (writeAttrNode != null) {
                            language = PythonLanguage.get(inliningTarget);
                            // Assertion only: it checks that inliningTarget really carries the
                            // fields this node was built against.
                            assert InlineSupport.validate(inliningTarget, this.stateBits, writeHiddenAttrNodeRef);
                            return doNativeCallable(inliningTarget, self, name, doc, flags, minArgs, cext, extra, module, cls, language, writeHiddenAttrNode, writeAttrNode);
                        }
                    } while (false);
                }
                // Leaves compiled code and invalidates it before any cached state is changed.
                // Compiled code that assumed the old state is therefore discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self, name, doc, flags, minArgs, cext, extra, module, cls);
            }

            private Object executeAndSpecialize(Node inliningTarget, Object self, TruffleString name, Object doc, int flags, int minArgs, Object cext, Object extra, Object module,
                            Object cls) {
                int stateBits = this.stateBits.get(inliningTarget);
                PythonLanguage language;
                language = PythonLanguage.get(inliningTarget);
                WriteAttributeToPythonObjectNode writeAttrNode;
                // The child is adopted by inliningTarget, the host, because this unadoptable node
                // cannot act as a parent.
                WriteAttributeToPythonObjectNode writeAttrNode1 = inliningTarget.insert((WriteAttributeToPythonObjectNode.create()));
                // A null result would be indistinguishable from the uninitialized slot, so it is
                // rejected here rather than stored.
                writeAttrNode = Objects.requireNonNull(writeAttrNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the node's construction before publishing the reference, so a reader that
                // finds the reference sees a fully built node.
                VarHandle.storeStoreFence();
                this.writeAttrNodeRef.set(inliningTarget, writeAttrNode);
                // The bit is only ever set, never cleared, so every later call on the same host
                // takes the fast path.
                stateBits |= 0b1 /* is-set */;
                this.stateBits.set(inliningTarget, stateBits);
                assert InlineSupport.validate(inliningTarget, this.stateBits, writeHiddenAttrNodeRef);
                return doNativeCallable(inliningTarget, self, name, doc, flags, minArgs, cext, extra, module, cls, language, writeHiddenAttrNode, writeAttrNode);
            }
        }
    }

    /**
     * Host node for the method-creation builtin. It owns one specialization plus the fields that
     * back the shared inlined node.
     */
    @GeneratedBy(PythonCextMethodBuiltins.GraalPyPrivate_CMethod_NewEx.class)
    static final class GraalPyPrivate_CMethod_NewExNodeGen extends PythonCextMethodBuiltins.GraalPyPrivate_CMethod_NewEx {

        /**
         * Bit 0 of stateBits_ marks this node's single specialization active, and bits 1..4 are
         * lent to the inlined node.
         */
        private static final StateField STATE_BITS_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits_");
        /**
         * One static instance serves every node of this class. The field names below are looked up
         * by name, so renaming them would break class initialization.
         */
        private static final CFunctionNewExMethodNode INLINED_C_FUNCTION_NEW_EX_METHOD_NODE = CFunctionNewExMethodNodeGen.inline(
                        InlineTarget.create(CFunctionNewExMethodNode.class,
                                        STATE_BITS_UPDATER.subUpdater(1, 4),
                                        ReferenceField.create(MethodHandles.lookup(), "cFunctionNewExMethodNodeRef1_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "cFunctionNewExMethodNodeRef2_", Node.class)));

        /**
         * The value is constant-folded in compiled code, which is why every write to it is
         * preceded by invalidation.
         */
        @CompilationFinal @UnsafeAccessedField private int stateBits_;
        /**
         * Reached only through the ReferenceField accessors of the inlined node, never read
         * directly here.
         */
        @Child @UnsafeAccessedField private Node cFunctionNewExMethodNodeRef1_;
        @Child @UnsafeAccessedField private Node cFunctionNewExMethodNodeRef2_;

        private GraalPyPrivate_CMethod_NewExNodeGen() {
        }

        @Override
        public Object execute(Object cextModule, Object methodNameObj, Object mlDocStr, Object cfunc, Object flagsObj, Object mSelfObj, Object typeObj, Object moduleNameObj, Object extraObj) {
            int stateBits = stateBits_;
            // The fast path needs a TruffleString name and boxed Integer flags and cfunc. For
            // example, a Long cfunc misses here, misses again in executeAndSpecialize and ends at
            // the exception.
            if ((stateBits & 0x1) != 0 /* is-active */) {
                do {
                    if (methodNameObj instanceof TruffleString && flagsObj instanceof Integer && cfunc instanceof Integer) {
                        TruffleString methodName = (TruffleString) methodNameObj;
                        int flags = (int) flagsObj;
                        int cfuncInt = (int) cfunc;
                        // Passing this makes the inlined node read its bits and children from this
                        // instance's fields.
                        Node inliningTarget = this;
                        return doNativeCallable(cextModule, methodName, mlDocStr, cfuncInt, flags, mSelfObj, typeObj, moduleNameObj, extraObj, inliningTarget, INLINED_C_FUNCTION_NEW_EX_METHOD_NODE);
                    }
                } while (false);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(cextModule, methodNameObj, mlDocStr, cfunc, flagsObj, mSelfObj, typeObj, moduleNameObj, extraObj);
        }

        private Object executeAndSpecialize(Object cextModule, Object methodNameObj, Object mlDocStr, Object cfunc, Object flagsObj, Object mSelfObj, Object typeObj, Object moduleNameObj,
                        Object extraObj) {
            int stateBits = stateBits_;
            // Stays null unless the type guard matches; the value is only passed on inside that
            // branch.
            Node inliningTarget = null;
            if (methodNameObj instanceof TruffleString && flagsObj instanceof Integer && cfunc instanceof Integer) {
                TruffleString methodName = (TruffleString) methodNameObj;
                int flags = (int) flagsObj;
                int cfuncInt = (int) cfunc;
                inliningTarget = this;
                // There is only one specialization, so this bit is the whole activation state.
                stateBits |= 0b1 /* active-specialization 0 active */;
                this.stateBits_ = stateBits;
                return doNativeCallable(cextModule, methodName, mlDocStr, cfuncInt, flags, mSelfObj, typeObj, moduleNameObj, extraObj, inliningTarget, INLINED_C_FUNCTION_NEW_EX_METHOD_NODE);
            }
            // Any other mix of argument types is unsupported; no generic fallback exists.
            throw new UnsupportedSpecializationException(this, null, cextModule, methodNameObj, mlDocStr, cfunc, flagsObj, mSelfObj, typeObj, moduleNameObj, extraObj);
        }

        @NeverDefault
        public static PythonCextMethodBuiltins.GraalPyPrivate_CMethod_NewEx create() {
            return new GraalPyPrivate_CMethod_NewExNodeGen();
        }

    }
}
