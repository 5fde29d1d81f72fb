/*
 * Builds the node factories for the wrapper-descriptor builtins: a repr node and a descriptor get
 * node, both listed by getFactories. The repr node accepts only PBuiltinFunction receivers and
 * creates its string-format child on first use. The get node picks one of four handlers from two
 * tests: whether f is a PFunction or a PBuiltinFunction, and whether obj is the NoValue marker. It
 * records every case it has seen as a bit, so later calls test only the cases already seen and
 * send new ones to executeAndSpecialize. The uncached get node runs the same tests with no state,
 * and any other f throws UnsupportedSpecializationException.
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
import java.util.List;
import java.util.Objects;

@GeneratedBy(WrapperDescriptorBuiltins.class)
public final class WrapperDescriptorBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The factories are listed in a fixed order: get first, then repr.
        return List.of(GetNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    @GeneratedBy(WrapperDescriptorBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<WrapperDescriptorBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @Override
        public Class<WrapperDescriptorBuiltins.ReprNode> getNodeClass() {
            return WrapperDescriptorBuiltins.ReprNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: nodes are created with no constructor arguments, which
            // matches createNode accepting only zero arguments.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry per execute argument after the frame; repr takes only f, while get
            // below takes f, obj and type.
            return List.of(Node.class);
        }

        @Override
        public WrapperDescriptorBuiltins.ReprNode createNode(Object... arguments) {
            // Any arguments make the call invalid, since no signature here takes them.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<WrapperDescriptorBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WrapperDescriptorBuiltins.ReprNode create() {
            // Each call returns a new node with stateBits at 0, so its first execute always goes
            // through executeAndSpecialize.
            return new ReprNodeGen();
        }

        @GeneratedBy(WrapperDescriptorBuiltins.ReprNode.class)
        static final class ReprNodeGen extends WrapperDescriptorBuiltins.ReprNode {

            /**
             * Only bit 0 is used; it marks the PBuiltinFunction case active once the format node
             * exists.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object f) {
                int state_0 = stateBits;
                // The fast path needs the bit, a PBuiltinFunction argument and a non-null format
                // node; anything else deoptimizes.
                if (state_0 != 0 && f instanceof PBuiltinFunction) {
                    PBuiltinFunction fCasted = (PBuiltinFunction) f;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeInstance_ = simpleTruffleStringFormatNode;
                    if (simpleTruffleStringFormatNodeInstance_ != null) {
                        return reprClassFunction(fCasted, simpleTruffleStringFormatNodeInstance_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(f);
            }

            private TruffleString executeAndSpecialize(Object f) {
                int state_0 = stateBits;
                if (f instanceof PBuiltinFunction) {
                    PBuiltinFunction fCasted = (PBuiltinFunction) f;
                    // insert adopts the new format node as a child of this node before it is
                    // published with the fence below.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeInstance_ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    simpleTruffleStringFormatNode = simpleTruffleStringFormatNodeInstance_;
                    state_0 = state_0 | 0b1;
                    stateBits = state_0;
                    return reprClassFunction(fCasted, simpleTruffleStringFormatNodeInstance_);
                }
                // Reached for any f that is not a PBuiltinFunction, including null; stateBits
                // stays unchanged in that case.
                throw new UnsupportedSpecializationException(this, null, f);
            }
        }
    }

    @GeneratedBy(WrapperDescriptorBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<WrapperDescriptorBuiltins.GetNode> {

        private GetNodeFactory() {
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        @Override
        public Class<WrapperDescriptorBuiltins.GetNode> getNodeClass() {
            return WrapperDescriptorBuiltins.GetNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public WrapperDescriptorBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * One static uncached instance serves every caller, since it keeps no state.
         */
        @Override
        public WrapperDescriptorBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        public static NodeFactory<WrapperDescriptorBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WrapperDescriptorBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        /** Uncached version used by DSL. */
        @NeverDefault
        public static WrapperDescriptorBuiltins.GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(WrapperDescriptorBuiltins.GetNode.class)
        private static final class Uncached extends WrapperDescriptorBuiltins.GetNode implements UnadoptableNode {
            @Override
            public Object execute(VirtualFrame frameValue, Object fValue, Object objValue, Object typeValue) {
                if (fValue instanceof PFunction) {
                    PFunction fCasted = (PFunction) fValue;
                    // The two guards are exact complements, so any PFunction reaches one of the
                    // two handlers; for example obj=NoValue goes to doFunction.
                    if (!PGuards.isNoValue(objValue)) {
                        // The language is looked up on every call here, because the uncached node
                        // has no cached state to hold it.
                        return doMethod(fCasted, objValue, typeValue, PythonLanguage.get(this));
                    } else if (PGuards.isNoValue(objValue)) {
                        return doFunction(fCasted, objValue, typeValue);
                    }
                }
                if (fValue instanceof PBuiltinFunction) {
                    PBuiltinFunction fCasted = (PBuiltinFunction) fValue;
                    if (!PGuards.isNoValue(objValue)) {
                        return doBuiltinMethod(fCasted, objValue, typeValue, PythonLanguage.get(this));
                    } else if (PGuards.isNoValue(objValue)) {
                        return doBuiltinFunction(fCasted, objValue, typeValue);
                    }
                }
                // Only reached when f is neither a PFunction nor a PBuiltinFunction.
                throw GetNodeGen.newUnsupportedSpecialization(this, fValue, objValue, typeValue);
            }
        }

        @GeneratedBy(WrapperDescriptorBuiltins.GetNode.class)
        public static final class GetNodeGen extends WrapperDescriptorBuiltins.GetNode {

            private static final Uncached UNCACHED = new Uncached();
            /**
             * Bit 0 marks doMethod, bit 1 doFunction, bit 2 doBuiltinMethod and bit 3
             * doBuiltinFunction.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object fValue, Object objValue, Object typeValue) {
                int state_0 = stateBits;
                // With no bits set, no case has been seen yet, so every check is skipped and the
                // call specializes.
                if (state_0 != 0) {
                    // The mask 0b11 skips the PFunction type test unless one of its two cases is
                    // active.
                    if ((state_0 & 0b11) != 0 && fValue instanceof PFunction) {
                        PFunction fCasted = (PFunction) fValue;
                        if ((state_0 & 0b1) != 0 && !PGuards.isNoValue(objValue)) {
                            return doMethod(fCasted, objValue, typeValue, PythonLanguage.get(this));
                        }
                        // A case whose bit is not yet set falls through even if it matches; for
                        // example, after only doMethod (0b1) was seen, an obj of NoValue
                        // deoptimizes and the state grows to 0b11.
                        if ((state_0 & 0b10) != 0 && PGuards.isNoValue(objValue)) {
                            return doFunction(fCasted, objValue, typeValue);
                        }
                    }
                    if ((state_0 & 0b1100) != 0 && fValue instanceof PBuiltinFunction) {
                        PBuiltinFunction fCasted = (PBuiltinFunction) fValue;
                        if ((state_0 & 0b100) != 0 && !PGuards.isNoValue(objValue)) {
                            return doBuiltinMethod(fCasted, objValue, typeValue, PythonLanguage.get(this));
                        }
                        if ((state_0 & 0b1000) != 0 && PGuards.isNoValue(objValue)) {
                            return doBuiltinFunction(fCasted, objValue, typeValue);
                        }
                    }
                }
                // Invalidate compiled code before adding a bit, so code compiled for the smaller
                // set of cases is not kept.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(fValue, objValue, typeValue);
            }

            private Object executeAndSpecialize(Object fValue, Object objValue, Object typeValue) {
                int state_0 = stateBits;
                if (fValue instanceof PFunction) {
                    PFunction fCasted = (PFunction) fValue;
                    // The language is looked up only for the method cases, which are the only ones
                    // that take it.
                    PythonLanguage language = null;
                    if (!PGuards.isNoValue(objValue)) {
                        language = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        stateBits = state_0;
                        return doMethod(fCasted, objValue, typeValue, language);
                    } else if (PGuards.isNoValue(objValue)) {
                        state_0 = state_0 | 0b10;
                        stateBits = state_0;
                        return doFunction(fCasted, objValue, typeValue);
                    }
                }
                if (fValue instanceof PBuiltinFunction) {
                    PBuiltinFunction fCasted = (PBuiltinFunction) fValue;
                    PythonLanguage language1 = null;
                    if (!PGuards.isNoValue(objValue)) {
                        language1 = PythonLanguage.get(this);
                        state_0 = state_0 | 0b100;
                        stateBits = state_0;
                        return doBuiltinMethod(fCasted, objValue, typeValue, language1);
                    } else if (PGuards.isNoValue(objValue)) {
                        state_0 = state_0 | 0b1000;
                        stateBits = state_0;
                        return doBuiltinFunction(fCasted, objValue, typeValue);
                    }
                }
                // Reached when f matches neither receiver type; no bit is set, so every such call
                // deoptimizes again.
                throw new UnsupportedSpecializationException(this, null, fValue, objValue, typeValue);
            }

            /**
             * Building the exception behind a TruffleBoundary keeps its construction out of
             * compiled code; the uncached node uses this helper.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecialization(Node node, Object fValue, Object objValue, Object typeValue) {
                return new UnsupportedSpecializationException(node, null, fValue, objValue, typeValue);
            }
        }
    }
}
