/*
 * Supplies and runs the two method-descriptor builtin nodes. One binds a PFunction or
 * PBuiltinFunction for descriptor get; the other formats a PBuiltinFunction's repr. Each factory
 * is a singleton that creates nodes only from an empty argument list. A cached node keeps an int
 * of bits recording which cases it has seen, and its fast execute path tests only those bits plus
 * the type guards. A miss leaves compiled code and calls executeAndSpecialize, which sets the
 * matching bit and runs that case. The get node also has one shared stateless instance that
 * re-checks every guard on each call.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@GeneratedBy(MethodDescriptorBuiltins.class)
public final class MethodDescriptorBuiltinsFactory {

    /**
     * @return the factories of the builtin nodes defined in {@link MethodDescriptorBuiltins}.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The list holds the get factory first and the repr factory second.
        return List.of(GetNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    @GeneratedBy(MethodDescriptorBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<MethodDescriptorBuiltins.GetNode> {

        /**
         * The single instance handed out by getInstance; the private constructor below keeps any
         * other instance from being made.
         */
        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @Override
        public MethodDescriptorBuiltins.GetNode createNode(Object... arguments) {
            // Only the empty signature listed by getNodeSignatures is supported, so passing any
            // argument fails with IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MethodDescriptorBuiltins.GetNode> getNodeClass() {
            return MethodDescriptorBuiltins.GetNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each value execute takes after the frame: self, obj and type.
            return Collections.unmodifiableList(Arrays.asList(
                 Node.class,
                 Node.class,
                 Node.class));
        }

        @Override
        public MethodDescriptorBuiltins.GetNode getUncachedInstance() {
            return GetNodeFactory.GetNodeGen.UNCACHED;
        }

        public static NodeFactory<MethodDescriptorBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MethodDescriptorBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static MethodDescriptorBuiltins.GetNode getUncached() {
            return GetNodeFactory.GetNodeGen.UNCACHED;
        }

        @GeneratedBy(MethodDescriptorBuiltins.GetNode.class)
        public static final class GetNodeGen extends MethodDescriptorBuiltins.GetNode {

            /**
             * Holds no per-call state, so one instance serves every caller of getUncached and
             * getUncachedInstance.
             */
            private static final Uncached UNCACHED = new Uncached();

            // one bit per specialization that has been activated
            @CompilerDirectives.CompilationFinal
            private int state;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object objValue, Object typeValue) {
                // Bits map to cases: 0b1 doMethod, 0b10 doFunction, 0b100 doBuiltinMethod, 0b1000
                // doBuiltinMethodWithDeclaringClass, 0b10000 doBuiltinFunction. For example, a
                // node that has only bound PFunctions to objects holds 0b1; a later call with a
                // no-value obj misses here, goes to executeAndSpecialize, and leaves state at
                // 0b11.
                int stateValue = state;
                if (stateValue != 0) {
                    // The mask 0b11 covers both PFunction cases, so the instanceof test is skipped
                    // entirely unless one of them has been activated.
                    if ((stateValue & (0b11)) != 0 && selfValue instanceof PFunction) {
                        PFunction self1 = (PFunction) selfValue;
                        // The two PFunction cases differ only in whether obj is the no-value
                        // marker, so at most one can match a call.
                        if ((stateValue & (0b1)) != 0 && !PGuards.isNoValue(objValue)) {
                            return doMethod(self1, objValue, typeValue, PythonLanguage.get(this));
                        } else if ((stateValue & (0b10)) != 0 && PGuards.isNoValue(objValue)) {
                            return doFunction(self1, objValue, typeValue);
                        }
                    }
                    // The mask 0b11100 covers the three PBuiltinFunction cases. A PFunction that
                    // fell through the block above also reaches this test but fails the instanceof
                    // check.
                    if ((stateValue & (0b11100)) != 0 && selfValue instanceof PBuiltinFunction) {
                        PBuiltinFunction self1 = (PBuiltinFunction) selfValue;
                        // When obj is present, needsDeclaringType decides between the plain and
                        // declaring-class builtin method cases.
                        if ((stateValue & (0b100)) != 0 && !PGuards.isNoValue(objValue) && !self1.needsDeclaringType()) {
                            return doBuiltinMethod(self1, objValue, typeValue, PythonLanguage.get(this));
                        } else if ((stateValue & (0b1000)) != 0 && !PGuards.isNoValue(objValue) && self1.needsDeclaringType()) {
                            return doBuiltinMethodWithDeclaringClass(self1, objValue, typeValue, PythonLanguage.get(this));
                        } else if ((stateValue & (0b10000)) != 0 && PGuards.isNoValue(objValue)) {
                            return doBuiltinFunction(self1, objValue, typeValue);
                        }
                    }
                }
                // Execution is about to change state, which compiled code treats as a constant, so
                // compiled code is invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, objValue, typeValue);
            }

            /**
             * Checks the cases in the same order as execute, and the first match wins. Bits are
             * only added, never cleared, so a node that has seen several shapes keeps all their
             * cases active.
             */
            private Object executeAndSpecialize(Object selfValue, Object objValue, Object typeValue) {
                int stateValue = state;
                if (selfValue instanceof PFunction) {
                    PFunction self1 = (PFunction) selfValue;
                    if (!PGuards.isNoValue(objValue)) {
                        PythonLanguage language = PythonLanguage.get(this);
                        // The bit is stored before the specialization runs, so the next call takes
                        // the fast path even if this one throws.
                        this.state = stateValue = stateValue | 0b1;
                        return doMethod(self1, objValue, typeValue, language);
                    }
                    if (PGuards.isNoValue(objValue)) {
                        this.state = stateValue = stateValue | 0b10;
                        return doFunction(self1, objValue, typeValue);
                    }
                }
                if (selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction self1 = (PBuiltinFunction) selfValue;
                    if (!PGuards.isNoValue(objValue) && !self1.needsDeclaringType()) {
                        PythonLanguage language = PythonLanguage.get(this);
                        this.state = stateValue = stateValue | 0b100;
                        return doBuiltinMethod(self1, objValue, typeValue, language);
                    }
                    if (!PGuards.isNoValue(objValue) && self1.needsDeclaringType()) {
                        PythonLanguage language1 = PythonLanguage.get(this);
                        this.state = stateValue = stateValue | 0b1000;
                        return doBuiltinMethodWithDeclaringClass(self1, objValue, typeValue, language1);
                    }
                    if (PGuards.isNoValue(objValue)) {
                        this.state = stateValue = stateValue | 0b10000;
                        return doBuiltinFunction(self1, objValue, typeValue);
                    }
                }
                // Each type's branches cover both outcomes of the no-value test (and of
                // needsDeclaringType for builtins). So this is reached only when self is neither a
                // PFunction nor a PBuiltinFunction.
                throw new UnsupportedSpecializationException(this, null, selfValue, objValue, typeValue);
            }

            /**
             * TruffleBoundary keeps building the exception out of compiled code; the uncached node
             * uses this helper.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object selfValue, Object objValue, Object typeValue) {
                return new UnsupportedSpecializationException(thisNode, null, selfValue, objValue, typeValue);
            }

            @GeneratedBy(MethodDescriptorBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends MethodDescriptorBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object selfValue, Object objValue, Object typeValue) {
                    if (selfValue instanceof PFunction) {
                        PFunction self1 = (PFunction) selfValue;
                        if (!PGuards.isNoValue(objValue)) {
                            return doMethod(self1, objValue, typeValue, PythonLanguage.get(this));
                        }
                        if (PGuards.isNoValue(objValue)) {
                            return doFunction(self1, objValue, typeValue);
                        }
                    }
                    if (selfValue instanceof PBuiltinFunction) {
                        PBuiltinFunction self1 = (PBuiltinFunction) selfValue;
                        if (!PGuards.isNoValue(objValue) && !self1.needsDeclaringType()) {
                            return doBuiltinMethod(self1, objValue, typeValue, PythonLanguage.get(this));
                        }
                        if (!PGuards.isNoValue(objValue) && self1.needsDeclaringType()) {
                            return doBuiltinMethodWithDeclaringClass(self1, objValue, typeValue, PythonLanguage.get(this));
                        }
                        if (PGuards.isNoValue(objValue)) {
                            return doBuiltinFunction(self1, objValue, typeValue);
                        }
                    }
                    throw GetNodeFactory.GetNodeGen.newUnsupportedSpecializationException(this, selfValue, objValue, typeValue);
                }

            }
        }
    }

    /**
     * Package-private, unlike the get factory, and it offers no uncached instance.
     */
    @GeneratedBy(MethodDescriptorBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MethodDescriptorBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public MethodDescriptorBuiltins.ReprNode createNode(Object... arguments) {
            // As with the get factory, only the empty creation signature is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MethodDescriptorBuiltins.ReprNode> getNodeClass() {
            return MethodDescriptorBuiltins.ReprNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single self value execute takes after the frame.
            return Collections.unmodifiableList(Arrays.asList(
                 Node.class));
        }

        static NodeFactory<MethodDescriptorBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MethodDescriptorBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(MethodDescriptorBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MethodDescriptorBuiltins.ReprNode {

            // one bit per specialization that has been activated
            @CompilerDirectives.CompilationFinal
            private int state;
            /**
             * A single formatter child is shared by both repr cases. It is created lazily by
             * whichever case runs first and reused by the other.
             */
            @Node.Child
            private StringUtils.SimpleTruffleStringFormatNode formatter;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                // Bit 0b1 is reprModuleFunction (no enclosing type) and 0b10 is reprClassFunction
                // (enclosing type present). The fast path also requires the formatter to be set
                // before it uses it.
                if (stateValue != 0 && selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction self1 = (PBuiltinFunction) selfValue;
                    if ((stateValue & (0b1)) != 0 && (formatter != null) && (self1.getEnclosingType() == null)) {
                        return reprModuleFunction(self1, formatter);
                    } else if ((stateValue & (0b10)) != 0 && (formatter != null) && (self1.getEnclosingType() != null)) {
                        return reprClassFunction(self1, formatter);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private TruffleString executeAndSpecialize(Object selfValue) {
                int stateValue = state;
                if (selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction self1 = (PBuiltinFunction) selfValue;
                    if (self1.getEnclosingType() == null) {
                        StringUtils.SimpleTruffleStringFormatNode formatter__ = this.formatter;
                        if (formatter__ == null) {
                            // insert adopts the new formatter as a child of this node, so it
                            // belongs to this node's tree.
                            formatter__ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            // A null formatter could not be told apart from the uninitialized
                            // field, so it is rejected outright.
                            if (formatter__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only if still empty, so a formatter installed
                        // earlier by the other case is kept. The store-store fence makes the
                        // adopted node fully visible before the field that publishes it.
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter__;
                        }
                        // State is updated only after the formatter is stored, so a set bit is
                        // never paired with a missing formatter on this thread.
                        this.state = stateValue = stateValue | 0b1;
                        return reprModuleFunction(self1, formatter__);
                    }
                    if (self1.getEnclosingType() != null) {
                        // Same lazy setup as the module case, reusing the formatter if the first
                        // case already created it.
                        StringUtils.SimpleTruffleStringFormatNode formatter1 = this.formatter;
                        if (formatter1 == null) {
                            formatter1 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatter1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter1;
                        }
                        this.state = stateValue = stateValue | 0b10;
                        return reprClassFunction(self1, formatter1);
                    }
                }
                // Reached only when self is not a PBuiltinFunction, because the two enclosing-type
                // checks together cover every builtin function.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
}
