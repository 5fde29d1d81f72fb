/*
 * Builds the Truffle nodes behind the function builtins declared in FunctionBuiltins: each nested
 * factory is a singleton NodeFactory that reports its node class and signatures and creates a
 * specializing node subclass. Each node keeps an int bitmask, state_0_, with one bit per
 * specialization that records which variants have been seen. On a call, execute tries only the
 * active variants. On a miss it moves to the interpreter, invalidates compiled code and calls
 * executeAndSpecialize, which picks the first matching variant in a fixed order, sets its bit,
 * creates any cached child node and runs the variant. Cached children are published behind a
 * store-store fence before their state bit is written, and nodes without a fallback throw
 * UnsupportedSpecializationException for inputs that no variant accepts.
 */
package com.oracle.graal.python.builtins.objects.function;

import static com.oracle.graal.python.nodes.PGuards.isDeleteMarker;
import static com.oracle.graal.python.nodes.PGuards.isNoValue;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetObjectArrayNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.DocNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.FunctionNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.GetCodeNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.GetDefaultsNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.GetFunctionSourceNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.GetKeywordDefaultsNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.GetTypeParamsNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.NameNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.QualnameNode;
import com.oracle.graal.python.builtins.objects.function.FunctionBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToTruffleStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.CastToTruffleStringCheckedNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodes.GetFunctionCodeNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetFunctionCodeNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory per builtin node; the enclosing class itself keeps no state and is only a
 * namespace plus the getFactories entry point.
 */
@GeneratedBy(FunctionBuiltins.class)
public final class FunctionBuiltinsFactory {

    /**
     * Returns the node factories of the builtins declared in {@link FunctionBuiltins}.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of returns an immutable list, so callers cannot add or remove factories. The eleven
        // entries follow the order of the nested factories below and include the package-private
        // ones, which can be reached here because they share this enclosing class.
        return List.of(
                FunctionNodeFactory.getInstance(),
                GetNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(),
                NameNodeFactory.getInstance(),
                QualnameNodeFactory.getInstance(),
                GetDefaultsNodeFactory.getInstance(),
                GetKeywordDefaultsNodeFactory.getInstance(),
                GetFunctionSourceNodeFactory.getInstance(),
                GetCodeNodeFactory.getInstance(),
                DocNodeFactory.getInstance(),
                GetTypeParamsNodeFactory.getInstance());
    }

    /**
     * Factory for the six-argument node and the only factory in this class whose create method
     * takes children. createNode expects exactly one argument, either a ReadArgumentNode array or
     * null, and rejects any other count or type with IllegalArgumentException.
     */
    @GeneratedBy(FunctionBuiltins.FunctionNode.class)
    public static final class FunctionNodeFactory implements NodeFactory<FunctionNode> {

        /**
         * Single shared instance handed out by getInstance; the private constructor keeps it the
         * only one.
         */
        private static final FunctionNodeFactory FUNCTION_NODE_FACTORY_INSTANCE = new FunctionNodeFactory();

        private FunctionNodeFactory() {
        }

        /**
         * The double cast through Class<?> turns the plain class literal into the parameterized
         * Class type that the interface demands; it does no check at run time.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Class<FunctionNode> getNodeClass() {
            return ((Class<FunctionNode>) (Class<?>) FunctionNode.class);
        }

        /**
         * Six ReadArgumentNode entries, one per child field of FunctionNodeGen, matching the six
         * values that execute reads from the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        /**
         * One node signature made of a single ReadArgumentNode array, which is exactly what
         * createNode and create accept.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public FunctionNode createNode(Object... arguments) {
            // A null first argument passes through the explicit null test, so create receives null
            // and the node is built with all six child fields left null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FunctionNode> getInstance() {
            return FUNCTION_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells the DSL this method never returns null, so a cache filled from it can
         * treat null as not yet created.
         */
        @NeverDefault
        public static FunctionNode create(ReadArgumentNode[] arguments) {
            return new FunctionNodeGen(arguments);
        }

        /**
         * Specializing node for the six-argument builtin. Bits 0 to 6 of state_0_ select typed
         * variants of FunctionNode.function by the types of arguments 3, 4 and 5, and all of them
         * need argument 1 to be a PCode and argument 2 a PDict. Bit 7 marks the fallback that
         * takes plain Objects. state_1_ belongs wholly to the inlined GetObjectArrayNode.
         */
        @GeneratedBy(FunctionBuiltins.FunctionNode.class)
        public static final class FunctionNodeGen extends FunctionNode {

            /**
             * Updater over state_1_. Its low 26 bits hold the state of the inlined
             * GetObjectArrayNode, which keeps state_0_ free for this node's own specialization
             * bits.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * One static inlined GetObjectArrayNode shared by every instance. It has no fields of
             * its own: it reads and writes the state_1_ bits and the four getObjectArrayNode_field
             * children of the node passed to it as inlining target, so each FunctionNodeGen still
             * keeps separate cache state.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field4_", Node.class)));

            /**
             * Child readers for the six positional values, filled from the constructor array by
             * index.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;

            /**
             * Specialization bitmask. Zero means nothing has run yet, so execute goes straight to
             * executeAndSpecialize. Because it is compilation-final, compiled code treats it as a
             * constant and must be invalidated before it changes.
             */
            @CompilationFinal private int state_0_;
            /**
             * Reached only through STATE_1_UPDATER by the inlined GetObjectArrayNode, hence the
             * unsafe-access marking.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Storage slots of the inlined GetObjectArrayNode, found by name through the
             * ReferenceFields created in the static initializer. Renaming any of them breaks those
             * lookups when the class loads.
             */
            @Child @UnsafeAccessedField private Node getObjectArrayNode_field1_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode_field2_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode_field3_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode_field4_;

            /**
             * An index past the array's length, or a null array, leaves the matching child field
             * null.
             */
            private FunctionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.arguments4_ = arguments != null && 4 < arguments.length ? arguments[4] : null;
                this.arguments5_ = arguments != null && 5 < arguments.length ? arguments[5] : null;
            }

            // true if no not yet active specialization other than the fallback would accept the arguments
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                // Walks the same type tree as executeAndSpecialize. A variant blocks the fallback
                // only while its bit is still clear, because a variant that is already active
                // would have claimed these arguments earlier in execute.
                if (arguments1Value instanceof PCode && arguments2Value instanceof PDict) {
                    if (arguments4Value instanceof PNone) {
                        if ((state_0 & 0b1) == 0 && arguments3Value instanceof TruffleString && arguments5Value instanceof PNone) {
                            return false;
                        }
                        if (arguments3Value instanceof PNone) {
                            if ((state_0 & 0b10) == 0 && arguments5Value instanceof PTuple) {
                                return false;
                            }
                            if ((state_0 & 0b100) == 0 && arguments5Value instanceof PNone) {
                                return false;
                            }
                        }
                        // Example: the state is 0b10000000 (fallback only), argument 4 is a PNone,
                        // argument 3 is a TruffleString and argument 5 is a PTuple. Bit 0b1000 is
                        // clear and the types fit, so this returns false. execute then falls
                        // through to executeAndSpecialize, which turns on that variant instead of
                        // sending the call to the fallback.
                        if ((state_0 & 0b1000) == 0 && arguments3Value instanceof TruffleString && arguments5Value instanceof PTuple) {
                            return false;
                        }
                    }
                    // The PTuple branch for argument 4 mirrors the PNone branch above, using bits
                    // 4 to 6.
                    if (arguments4Value instanceof PTuple) {
                        if (arguments5Value instanceof PNone) {
                            if ((state_0 & 0b10000) == 0 && arguments3Value instanceof PNone) {
                                return false;
                            }
                            if ((state_0 & 0b100000) == 0 && arguments3Value instanceof TruffleString) {
                                return false;
                            }
                        }
                        if ((state_0 & 0b1000000) == 0 && arguments3Value instanceof TruffleString && arguments5Value instanceof PTuple) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so every check in this call sees one
                // consistent value even if another thread specializes the node meanwhile.
                int state_0 = state_0_;
                // All six children run before any type check, in index order, so each reader's
                // effects happen exactly once per call whichever variant is taken. The same values
                // are handed on to executeAndSpecialize on a miss rather than being read again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                if (state_0 != 0) {
                    // Each mask ORs the bits of every variant nested under that check, so a type
                    // test is skipped when no variant beneath it is active. 0b1111111 covers all
                    // seven typed variants, and 0b1111 the four that need a PNone argument 4.
                    if ((state_0 & 0b1111111) != 0 && arguments1Value_ instanceof PCode) {
                        PCode arguments1Value__ = (PCode) arguments1Value_;
                        if ((state_0 & 0b1111111) != 0 && arguments2Value_ instanceof PDict) {
                            PDict arguments2Value__ = (PDict) arguments2Value_;
                            if ((state_0 & 0b1111) != 0 && arguments4Value_ instanceof PNone) {
                                PNone arguments4Value__ = (PNone) arguments4Value_;
                                // 0b01 guards the variant with a string argument 3 and a PNone
                                // argument 5; it is the one typed variant that is called without
                                // the GetObjectArrayNode.
                                if ((state_0 & 0b01) != 0 && arguments3Value_ instanceof TruffleString) {
                                    TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                                    if (arguments5Value_ instanceof PNone) {
                                        PNone arguments5Value__ = (PNone) arguments5Value_;
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return FunctionNode.function(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, language__);
                                    }
                                }
                                // 0b0110 covers bits 1 and 2, the two variants with a PNone
                                // argument 3, which are then told apart by whether argument 5 is a
                                // PTuple or a PNone.
                                if ((state_0 & 0b0110) != 0 && arguments3Value_ instanceof PNone) {
                                    PNone arguments3Value__ = (PNone) arguments3Value_;
                                    if ((state_0 & 0b0010) != 0 && arguments5Value_ instanceof PTuple) {
                                        PTuple arguments5Value__ = (PTuple) arguments5Value_;
                                        // This node is passed as inlining target so the shared
                                        // GetObjectArrayNode works on this instance's state_1_ and
                                        // field slots.
                                        Node inliningTarget__ = this;
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return FunctionNode.function(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget__, INLINED_GET_OBJECT_ARRAY_NODE, language__);
                                    }
                                    if ((state_0 & 0b0100) != 0 && arguments5Value_ instanceof PNone) {
                                        PNone arguments5Value__1 = (PNone) arguments5Value_;
                                        PythonLanguage language__1 = PythonLanguage.get(this);
                                        return FunctionNode.function(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__1, INLINED_GET_OBJECT_ARRAY_NODE, language__1);
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 && arguments3Value_ instanceof TruffleString) {
                                    TruffleString arguments3Value__2 = (TruffleString) arguments3Value_;
                                    if (arguments5Value_ instanceof PTuple) {
                                        PTuple arguments5Value__1 = (PTuple) arguments5Value_;
                                        Node inliningTarget__2 = this;
                                        PythonLanguage language__2 = PythonLanguage.get(this);
                                        return FunctionNode.function(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__2, arguments4Value__, arguments5Value__1, inliningTarget__2, INLINED_GET_OBJECT_ARRAY_NODE, language__2);
                                    }
                                }
                            }
                            // 0b1110000 covers bits 4 to 6, the variants with a PTuple argument 4.
                            // Within it, 0b0110000 narrows the check to the two that need a PNone
                            // argument 5, split by the type of argument 3.
                            if ((state_0 & 0b1110000) != 0 && arguments4Value_ instanceof PTuple) {
                                PTuple arguments4Value__1 = (PTuple) arguments4Value_;
                                if ((state_0 & 0b0110000) != 0 && arguments5Value_ instanceof PNone) {
                                    PNone arguments5Value__2 = (PNone) arguments5Value_;
                                    if ((state_0 & 0b0010000) != 0 && arguments3Value_ instanceof PNone) {
                                        PNone arguments3Value__1 = (PNone) arguments3Value_;
                                        Node inliningTarget__3 = this;
                                        PythonLanguage language__3 = PythonLanguage.get(this);
                                        return FunctionNode.function(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__1, arguments4Value__1, arguments5Value__2, inliningTarget__3, INLINED_GET_OBJECT_ARRAY_NODE, language__3);
                                    }
                                    if ((state_0 & 0b0100000) != 0 && arguments3Value_ instanceof TruffleString) {
                                        TruffleString arguments3Value__3 = (TruffleString) arguments3Value_;
                                        Node inliningTarget__4 = this;
                                        PythonLanguage language__4 = PythonLanguage.get(this);
                                        return FunctionNode.function(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__3, arguments4Value__1, arguments5Value__2, inliningTarget__4, INLINED_GET_OBJECT_ARRAY_NODE, language__4);
                                    }
                                }
                                if ((state_0 & 0b1000000) != 0 && arguments3Value_ instanceof TruffleString) {
                                    TruffleString arguments3Value__4 = (TruffleString) arguments3Value_;
                                    if (arguments5Value_ instanceof PTuple) {
                                        PTuple arguments5Value__3 = (PTuple) arguments5Value_;
                                        Node inliningTarget__5 = this;
                                        PythonLanguage language__5 = PythonLanguage.get(this);
                                        return FunctionNode.function(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__4, arguments4Value__1, arguments5Value__3, inliningTarget__5, INLINED_GET_OBJECT_ARRAY_NODE, language__5);
                                    }
                                }
                            }
                        }
                    }
                    // The fallback runs only when its bit is set and the guard confirms that no
                    // inactive typed variant would fit. It receives the raw Objects and no
                    // language object.
                    if ((state_0 & 0b10000000) != 0) {
                        {
                            Node inliningTarget__6 = this;
                            if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_)) {
                                return FunctionNode.function(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__6);
                            }
                        }
                    }
                }
                // Leaving compiled code is required here because state_0_ is compilation-final,
                // and the write that follows must discard any code built on the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Tries the typed variants in bit order, sets the bit of the first match and calls it.
             * Bits are only ever ORed in, so the state only grows. Example: a first call with
             * argument 3 a PNone, argument 4 a PNone and argument 5 a PTuple leaves state_0_ at
             * 0b0010. A later call with a string argument 3 and a PNone argument 5 adds 0b01,
             * giving 0b0011.
             */
            private PFunction executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof PCode) {
                    PCode arguments1Value_ = (PCode) arguments1Value;
                    if (arguments2Value instanceof PDict) {
                        PDict arguments2Value_ = (PDict) arguments2Value;
                        if (arguments4Value instanceof PNone) {
                            PNone arguments4Value_ = (PNone) arguments4Value;
                            PythonLanguage language__ = null;
                            if (arguments3Value instanceof TruffleString) {
                                TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                                if (arguments5Value instanceof PNone) {
                                    PNone arguments5Value_ = (PNone) arguments5Value;
                                    language__ = PythonLanguage.get(this);
                                    // The bit is stored before the call, so the variant stays
                                    // active even if the call then throws.
                                    state_0 = state_0 | 0b01;
                                    state_0_ = state_0;
                                    return FunctionNode.function(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, language__);
                                }
                            }
                            // Reached only if the string branch above did not return, for example
                            // when argument 5 was a PTuple; then a PNone argument 3 is tried next.
                            if (arguments3Value instanceof PNone) {
                                PNone arguments3Value_1 = (PNone) arguments3Value;
                                PythonLanguage language__1 = null;
                                Node inliningTarget__ = null;
                                if (arguments5Value instanceof PTuple) {
                                    PTuple arguments5Value_1 = (PTuple) arguments5Value;
                                    inliningTarget__ = this;
                                    language__1 = PythonLanguage.get(this);
                                    state_0 = state_0 | 0b0010;
                                    state_0_ = state_0;
                                    return FunctionNode.function(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_1, arguments4Value_, arguments5Value_1, inliningTarget__, INLINED_GET_OBJECT_ARRAY_NODE, language__1);
                                }
                                PythonLanguage language__2 = null;
                                if (arguments5Value instanceof PNone) {
                                    PNone arguments5Value_2 = (PNone) arguments5Value;
                                    language__2 = PythonLanguage.get(this);
                                    state_0 = state_0 | 0b0100;
                                    state_0_ = state_0;
                                    return FunctionNode.function(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_1, arguments4Value_, arguments5Value_2, INLINED_GET_OBJECT_ARRAY_NODE, language__2);
                                }
                            }
                            // A string argument 3 whose argument 5 is a PTuple lands here, at bit
                            // 0b1000, after the PNone-argument-5 case above failed.
                            PythonLanguage language__3 = null;
                            Node inliningTarget__1 = null;
                            if (arguments3Value instanceof TruffleString) {
                                TruffleString arguments3Value_2 = (TruffleString) arguments3Value;
                                if (arguments5Value instanceof PTuple) {
                                    PTuple arguments5Value_1 = (PTuple) arguments5Value;
                                    inliningTarget__1 = this;
                                    language__3 = PythonLanguage.get(this);
                                    state_0 = state_0 | 0b1000;
                                    state_0_ = state_0;
                                    return FunctionNode.function(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_2, arguments4Value_, arguments5Value_1, inliningTarget__1, INLINED_GET_OBJECT_ARRAY_NODE, language__3);
                                }
                            }
                        }
                        // Arguments 4 that are PTuples skip the whole PNone block above and are
                        // sorted here by the types of arguments 5 and 3.
                        if (arguments4Value instanceof PTuple) {
                            PTuple arguments4Value_1 = (PTuple) arguments4Value;
                            if (arguments5Value instanceof PNone) {
                                PNone arguments5Value_ = (PNone) arguments5Value;
                                PythonLanguage language__4 = null;
                                Node inliningTarget__2 = null;
                                if (arguments3Value instanceof PNone) {
                                    PNone arguments3Value_ = (PNone) arguments3Value;
                                    inliningTarget__2 = this;
                                    language__4 = PythonLanguage.get(this);
                                    state_0 = state_0 | 0b0010000;
                                    state_0_ = state_0;
                                    return FunctionNode.function(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_1, arguments5Value_, inliningTarget__2, INLINED_GET_OBJECT_ARRAY_NODE, language__4);
                                }
                                PythonLanguage language__5 = null;
                                Node inliningTarget__3 = null;
                                if (arguments3Value instanceof TruffleString) {
                                    TruffleString arguments3Value_1 = (TruffleString) arguments3Value;
                                    inliningTarget__3 = this;
                                    language__5 = PythonLanguage.get(this);
                                    state_0 = state_0 | 0b0100000;
                                    state_0_ = state_0;
                                    return FunctionNode.function(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_1, arguments4Value_1, arguments5Value_, inliningTarget__3, INLINED_GET_OBJECT_ARRAY_NODE, language__5);
                                }
                            }
                            PythonLanguage language__6 = null;
                            Node inliningTarget__4 = null;
                            if (arguments3Value instanceof TruffleString) {
                                TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                                if (arguments5Value instanceof PTuple) {
                                    PTuple arguments5Value_1 = (PTuple) arguments5Value;
                                    inliningTarget__4 = this;
                                    language__6 = PythonLanguage.get(this);
                                    state_0 = state_0 | 0b1000000;
                                    state_0_ = state_0;
                                    return FunctionNode.function(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_1, arguments5Value_1, inliningTarget__4, INLINED_GET_OBJECT_ARRAY_NODE, language__6);
                                }
                            }
                        }
                    }
                }
                // Reached for every input the typed variants reject, including a non-PCode
                // argument 1, a non-PDict argument 2, or argument types outside the seven
                // combinations. state_0_ then gains 0b10000000.
                Node inliningTarget__5 = null;
                inliningTarget__5 = this;
                state_0 = state_0 | 0b10000000;
                state_0_ = state_0;
                return FunctionNode.function(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__5);
            }

        }
    }

    /**
     * Factory for the three-argument node. Unlike most factories here it also hands out an
     * uncached instance.
     */
    @GeneratedBy(FunctionBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<GetNode> {

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<GetNode> getNodeClass() {
            return ((Class<GetNode>) (Class<?>) GetNode.class);
        }

        /**
         * Three generic Node entries, one per value that execute receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        /**
         * A single empty signature: create takes no arguments, so createNode accepts only an empty
         * array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared Uncached node, which keeps no specialization state and chooses the
         * variant on every call.
         */
        @Override
        public GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        public static NodeFactory<GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        /**
         * Two variants chosen by argument 1: doMethod when PGuards.isPNone is false, which also
         * needs the language, and doFunction when argument 1 is a PNone. A first argument that is
         * not a PFunction has no variant and raises UnsupportedSpecializationException.
         */
        @GeneratedBy(FunctionBuiltins.GetNode.class)
        public static final class GetNodeGen extends GetNode {

            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bit 0 marks doMethod and bit 1 marks doFunction.
             */
            @CompilationFinal private int state_0_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // doMethod is tried before doFunction, matching the order used in
                    // executeAndSpecialize.
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b01) != 0) {
                            if (!(PGuards.isPNone(arg1Value))) {
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return GetNode.doMethod(arg0Value_, arg1Value, arg2Value, language__);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                return GetNode.doFunction(arg0Value_, arg1Value_, arg2Value);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Example: a first call with a PFunction and a non-None instance sets the state to
             * 0b01. A later call with a PNone instance misses the fast path, adds 0b10 and leaves
             * 0b11, after which both forms are served without leaving compiled code.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    PythonLanguage language__ = null;
                    if (!(PGuards.isPNone(arg1Value))) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b01;
                        state_0_ = state_0;
                        return GetNode.doMethod(arg0Value_, arg1Value, arg2Value, language__);
                    }
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return GetNode.doFunction(arg0Value_, arg1Value_, arg2Value);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Kept behind a TruffleBoundary so that building the exception stays out of compiled
             * code. The Uncached node uses it to produce its error.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Stateless form for callers that have no adopted node tree. DenyReplace forbids node
             * replacement and UnadoptableNode keeps the node from being adopted as a child, so one
             * instance can be shared. It repeats the checks of executeAndSpecialize on every call
             * without recording anything.
             */
            @GeneratedBy(FunctionBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if (!(PGuards.isPNone(arg1Value))) {
                            // The language is looked up on each call because this node has no
                            // cache to keep it in.
                            return GetNode.doMethod(arg0Value_, arg1Value, arg2Value, PythonLanguage.get(this));
                        }
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            return GetNode.doFunction(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    throw newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }

            }
        }
    }

    /**
     * Factory for the one-argument node. The factory and its getInstance are package-private and
     * are reached through getFactories.
     */
    @GeneratedBy(FunctionBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<ReprNode> getNodeClass() {
            return ((Class<ReprNode>) (Class<?>) ReprNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * One variant, for a PFunction, which uses a lazily created SimpleTruffleStringFormatNode
         * child. Any other input raises UnsupportedSpecializationException.
         */
        @GeneratedBy(FunctionBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            @CompilationFinal private int state_0_;
            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        // The child is tested even when the state bit is set, so a thread that
                        // sees the bit before the child falls through to executeAndSpecialize
                        // instead of passing null.
                        if (simpleTruffleStringFormatNode__ != null) {
                            return ReprNode.reprFunction(arg0Value_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    // insert adopts the new child into this node's tree before use. requireNonNull
                    // enforces the non-null rule that lets a null field mean not yet created.
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so any
                    // thread that reads a non-null field sees a fully built node. The field is
                    // stored before the state bit for the same reason.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ReprNode.reprFunction(arg0Value_, simpleTruffleStringFormatNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the two-argument node that either reads or sets a function's name, depending on
     * the second argument.
     */
    @GeneratedBy(FunctionBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<NameNode> getNodeClass() {
            return ((Class<NameNode>) (Class<?>) NameNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

        /**
         * Three variants. Bit 0 returns the name when the second argument is a PNone for which
         * isNoValue holds. Bit 1 sets it from a TruffleString. Bit 2 sets it from any other value
         * for which isNoValue fails, passing it through an inlined CastToTruffleStringCheckedNode.
         * A non-PFunction first argument raises UnsupportedSpecializationException.
         */
        @GeneratedBy(FunctionBuiltins.NameNode.class)
        static final class NameNodeGen extends NameNode {

            /**
             * The cast node's state lives in the low 11 bits of setName1_state_0_ inside
             * SetName1Data. The updater is built through that class's own lookup because the
             * fields are private there.
             */
            private static final InlineSupport.StateField SET_NAME1_NAME_NODE_SET_NAME1_STATE_0_UPDATER = InlineSupport.StateField.create(SetName1Data.lookup_(), "setName1_state_0_");
            /**
             * Shared inlined cast node. It uses the SetName1Data instance passed as inlining
             * target for its state and its three child slots, so each NameNodeGen keeps its own
             * cast state.
             */
            private static final CastToTruffleStringCheckedNode INLINED_SET_NAME1_CAST_ = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringCheckedNode.class, SET_NAME1_NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_cast__field3_", Node.class)));

            @CompilationFinal private int state_0_;
            /**
             * Created only when the generic setter first runs, which keeps the cast node's storage
             * off nodes that never need it.
             */
            @Child private SetName1Data setName1_cache;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b001) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                // isNoValue narrows the PNone to the no-value case; any other
                                // PNone is routed to the generic setter instead.
                                if (isNoValue(arg1Value_)) {
                                    return NameNode.getName(arg0Value_, arg1Value_);
                                }
                            }
                        }
                        if ((state_0 & 0b010) != 0) {
                            if (arg1Value instanceof TruffleString) {
                                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                                return NameNode.setName(arg0Value_, arg1Value_1);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            // Only the generic setter uses cached data, and its SetName1Data is
                            // the inlining target for the cast node.
                            SetName1Data s2_ = this.setName1_cache;
                            if (s2_ != null) {
                                if (!(isNoValue(arg1Value))) {
                                    Node inliningTarget__ = s2_;
                                    return NameNode.setName(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_NAME1_CAST_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Example: setting the name to a string first leaves the state at 0b010. A later
             * non-string value for which isNoValue fails adds 0b100 and creates SetName1Data,
             * giving 0b110. Strings keep taking bit 1 because they are tested before the generic
             * setter.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b001;
                            state_0_ = state_0;
                            return NameNode.getName(arg0Value_, arg1Value_);
                        }
                    }
                    // The TruffleString check comes before the generic branch, so plain strings
                    // skip the cast node.
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        state_0 = state_0 | 0b010;
                        state_0_ = state_0;
                        return NameNode.setName(arg0Value_, arg1Value_1);
                    }
                    {
                        Node inliningTarget__ = null;
                        if (!(isNoValue(arg1Value))) {
                            SetName1Data s2_ = this.insert((new SetName1Data()));
                            inliningTarget__ = s2_;
                            VarHandle.storeStoreFence();
                            this.setName1_cache = s2_;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return NameNode.setName(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_NAME1_CAST_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holder node for the generic setter's cached state: one int and three child slots
             * that the inlined cast node uses. lookup_ gives the static updaters access to these
             * private fields.
             */
            @GeneratedBy(FunctionBuiltins.NameNode.class)
            @DenyReplace
            private static final class SetName1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int setName1_state_0_;
                @Child @UnsafeAccessedField private Node setName1_cast__field1_;
                @Child @UnsafeAccessedField private Node setName1_cast__field2_;
                @Child @UnsafeAccessedField private Node setName1_cast__field3_;

                SetName1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the node that reads or sets a function's qualified name. It has the same shape
     * as NameNodeFactory but calls the qualname methods.
     */
    @GeneratedBy(FunctionBuiltins.QualnameNode.class)
    static final class QualnameNodeFactory implements NodeFactory<QualnameNode> {

        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();

        private QualnameNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<QualnameNode> getNodeClass() {
            return ((Class<QualnameNode>) (Class<?>) QualnameNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public QualnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static QualnameNode create() {
            return new QualnameNodeGen();
        }

        /**
         * Same three-variant layout as NameNodeGen: bit 0 reads, bit 1 sets from a TruffleString,
         * and bit 2 sets from any other value for which isNoValue fails, through an inlined cast
         * node stored in SetQualname1Data.
         */
        @GeneratedBy(FunctionBuiltins.QualnameNode.class)
        static final class QualnameNodeGen extends QualnameNode {

            /**
             * The low 11 bits of setQualname1_state_0_ hold the inlined cast node's state.
             */
            private static final InlineSupport.StateField SET_QUALNAME1_QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER = InlineSupport.StateField.create(SetQualname1Data.lookup_(), "setQualname1_state_0_");
            private static final CastToTruffleStringCheckedNode INLINED_SET_QUALNAME1_CAST_ = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringCheckedNode.class, SET_QUALNAME1_QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(SetQualname1Data.lookup_(), "setQualname1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(SetQualname1Data.lookup_(), "setQualname1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(SetQualname1Data.lookup_(), "setQualname1_cast__field3_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private SetQualname1Data setQualname1_cache;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b001) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (isNoValue(arg1Value_)) {
                                    return QualnameNode.getQualname(arg0Value_, arg1Value_);
                                }
                            }
                        }
                        if ((state_0 & 0b010) != 0) {
                            if (arg1Value instanceof TruffleString) {
                                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                                return QualnameNode.setQualname(arg0Value_, arg1Value_1);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            SetQualname1Data s2_ = this.setQualname1_cache;
                            // A cache that is still null with the bit set sends the call to
                            // executeAndSpecialize rather than passing a null inlining target.
                            if (s2_ != null) {
                                if (!(isNoValue(arg1Value))) {
                                    Node inliningTarget__ = s2_;
                                    return QualnameNode.setQualname(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_QUALNAME1_CAST_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Checks run in the order read, string set, generic set; the first one that fits is
             * recorded and run.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b001;
                            state_0_ = state_0;
                            return QualnameNode.getQualname(arg0Value_, arg1Value_);
                        }
                    }
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        state_0 = state_0 | 0b010;
                        state_0_ = state_0;
                        return QualnameNode.setQualname(arg0Value_, arg1Value_1);
                    }
                    {
                        Node inliningTarget__ = null;
                        if (!(isNoValue(arg1Value))) {
                            // The holder is inserted, fenced and stored before the bit is set, so
                            // a reader that sees bit 0b100 finds a built holder.
                            SetQualname1Data s2_ = this.insert((new SetQualname1Data()));
                            inliningTarget__ = s2_;
                            VarHandle.storeStoreFence();
                            this.setQualname1_cache = s2_;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return QualnameNode.setQualname(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_QUALNAME1_CAST_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-node storage for the generic qualname setter's inlined cast node, reached
             * through lookup_.
             */
            @GeneratedBy(FunctionBuiltins.QualnameNode.class)
            @DenyReplace
            private static final class SetQualname1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int setQualname1_state_0_;
                @Child @UnsafeAccessedField private Node setQualname1_cast__field1_;
                @Child @UnsafeAccessedField private Node setQualname1_cast__field2_;
                @Child @UnsafeAccessedField private Node setQualname1_cast__field3_;

                SetQualname1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the two-argument node that reads, sets or clears a function's positional
     * defaults, depending on the second argument.
     */
    @GeneratedBy(FunctionBuiltins.GetDefaultsNode.class)
    public static final class GetDefaultsNodeFactory implements NodeFactory<GetDefaultsNode> {

        private static final GetDefaultsNodeFactory GET_DEFAULTS_NODE_FACTORY_INSTANCE = new GetDefaultsNodeFactory();

        private GetDefaultsNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<GetDefaultsNode> getNodeClass() {
            return ((Class<GetDefaultsNode>) (Class<?>) GetDefaultsNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public GetDefaultsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetDefaultsNode> getInstance() {
            return GET_DEFAULTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetDefaultsNode create() {
            return new GetDefaultsNodeGen();
        }

        /**
         * Five variants keyed on the second argument. Bit 0 reads the defaults when it is a PNone
         * for which isNoValue holds. Bit 1 sets them from a PTuple through an inlined
         * GetObjectArrayNode kept in SetDefaults0Data. Bit 2 handles a delete marker. Bit 3
         * handles a PNone for which isNoValue fails. Bit 4 is a fallback that also covers a first
         * argument that is not a PFunction.
         */
        @GeneratedBy(FunctionBuiltins.GetDefaultsNode.class)
        public static final class GetDefaultsNodeGen extends GetDefaultsNode {

            /**
             * The low 26 bits of setDefaults0_state_0_ carry the inlined GetObjectArrayNode state.
             */
            private static final InlineSupport.StateField SET_DEFAULTS0_GET_DEFAULTS_NODE_SET_DEFAULTS0_STATE_0_UPDATER = InlineSupport.StateField.create(SetDefaults0Data.lookup_(), "setDefaults0_state_0_");
            private static final GetObjectArrayNode INLINED_SET_DEFAULTS0_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectArrayNode.class, SET_DEFAULTS0_GET_DEFAULTS_NODE_SET_DEFAULTS0_STATE_0_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field4_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private SetDefaults0Data setDefaults0_cache;

            private GetDefaultsNodeGen() {
            }

            /**
             * For a PFunction, a PNone is never let into the fallback, whether or not isNoValue
             * holds and whatever the state. A PTuple or delete marker is kept out only while its
             * own bit is clear. Example: with state 0b10000 and a PTuple value, bit 1 is clear, so
             * this returns false and execute specializes to add 0b0010 instead.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof PFunction) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b0010) == 0 && arg1Value instanceof PTuple) {
                        return false;
                    }
                    if ((state_0 & 0b0100) == 0 && isDeleteMarker(arg1Value)) {
                        return false;
                    }
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_1 = (PNone) arg1Value;
                        if (!(isNoValue(arg1Value_1))) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // 0b01111 covers the four PFunction variants. The fallback bit is checked
                    // separately below because the fallback accepts any first argument.
                    if ((state_0 & 0b01111) != 0 && arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b0001) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (isNoValue(arg1Value_)) {
                                    PythonLanguage language__ = PythonLanguage.get(this);
                                    return GetDefaultsNode.defaults(arg0Value_, arg1Value_, language__);
                                }
                            }
                        }
                        if ((state_0 & 0b0010) != 0) {
                            if (arg1Value instanceof PTuple) {
                                PTuple arg1Value_1 = (PTuple) arg1Value;
                                SetDefaults0Data s1_ = this.setDefaults0_cache;
                                // With the bit set but the cache not yet visible, the call drops
                                // to executeAndSpecialize instead of passing a null inlining
                                // target.
                                if (s1_ != null) {
                                    Node inliningTarget__ = s1_;
                                    return GetDefaultsNode.setDefaults(arg0Value_, arg1Value_1, inliningTarget__, INLINED_SET_DEFAULTS0_GET_OBJECT_ARRAY_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b0100) != 0) {
                            if (isDeleteMarker(arg1Value)) {
                                return GetDefaultsNode.setDefaults(arg0Value_, arg1Value);
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_2 = (PNone) arg1Value;
                                if (!(isNoValue(arg1Value_2))) {
                                    return GetDefaultsNode.setDefaults(arg0Value_, arg1Value_2);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0) {
                        {
                            Node inliningTarget__1 = this;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return GetDefaultsNode.setDefaults(arg0Value, arg1Value, inliningTarget__1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the variants in bit order. A PNone second argument splits on isNoValue between
             * bit 0 and bit 3, and the delete-marker test runs before the second PNone test.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    PythonLanguage language__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            language__ = PythonLanguage.get(this);
                            state_0 = state_0 | 0b0001;
                            state_0_ = state_0;
                            return GetDefaultsNode.defaults(arg0Value_, arg1Value_, language__);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        if (arg1Value instanceof PTuple) {
                            PTuple arg1Value_1 = (PTuple) arg1Value;
                            // A new SetDefaults0Data is inserted, fenced and published before the
                            // bit is set. It is the inlining target that holds this node's
                            // GetObjectArrayNode state.
                            SetDefaults0Data s1_ = this.insert((new SetDefaults0Data()));
                            inliningTarget__2 = s1_;
                            VarHandle.storeStoreFence();
                            this.setDefaults0_cache = s1_;
                            state_0 = state_0 | 0b0010;
                            state_0_ = state_0;
                            return GetDefaultsNode.setDefaults(arg0Value_, arg1Value_1, inliningTarget__2, INLINED_SET_DEFAULTS0_GET_OBJECT_ARRAY_NODE_);
                        }
                    }
                    if (isDeleteMarker(arg1Value)) {
                        state_0 = state_0 | 0b0100;
                        state_0_ = state_0;
                        return GetDefaultsNode.setDefaults(arg0Value_, arg1Value);
                    }
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_2 = (PNone) arg1Value;
                        if (!(isNoValue(arg1Value_2))) {
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return GetDefaultsNode.setDefaults(arg0Value_, arg1Value_2);
                        }
                    }
                }
                // Any input that is left over, such as a non-PFunction first argument or a second
                // argument of another type, turns on the fallback at 0b10000 and is passed to the
                // three-argument setDefaults.
                Node inliningTarget__3 = null;
                inliningTarget__3 = this;
                state_0 = state_0 | 0b10000;
                state_0_ = state_0;
                return GetDefaultsNode.setDefaults(arg0Value, arg1Value, inliningTarget__3);
            }

            /**
             * Per-node storage for the tuple setter: one int for the inlined GetObjectArrayNode
             * state and four child slots that it fills.
             */
            @GeneratedBy(FunctionBuiltins.GetDefaultsNode.class)
            @DenyReplace
            private static final class SetDefaults0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int setDefaults0_state_0_;
                @Child @UnsafeAccessedField private Node setDefaults0_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node setDefaults0_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node setDefaults0_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node setDefaults0_getObjectArrayNode__field4_;

                SetDefaults0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the two-argument node that reads or replaces a function's keyword defaults.
     */
    @GeneratedBy(FunctionBuiltins.GetKeywordDefaultsNode.class)
    public static final class GetKeywordDefaultsNodeFactory implements NodeFactory<GetKeywordDefaultsNode> {

        private static final GetKeywordDefaultsNodeFactory GET_KEYWORD_DEFAULTS_NODE_FACTORY_INSTANCE = new GetKeywordDefaultsNodeFactory();

        private GetKeywordDefaultsNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<GetKeywordDefaultsNode> getNodeClass() {
            return ((Class<GetKeywordDefaultsNode>) (Class<?>) GetKeywordDefaultsNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public GetKeywordDefaultsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetKeywordDefaultsNode> getInstance() {
            return GET_KEYWORD_DEFAULTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetKeywordDefaultsNode create() {
            return new GetKeywordDefaultsNodeGen();
        }

        /**
         * Three variants keyed on the second argument. Bit 0 reads the keyword defaults when it is
         * a PNone for which isNoValue holds, bit 1 sets from a PNone for which it fails, and bit 2
         * sets from a PDict by calling the set method reached through GetKeywordDefaultsNode.
         * There is no fallback, so any other input raises UnsupportedSpecializationException.
         */
        @GeneratedBy(FunctionBuiltins.GetKeywordDefaultsNode.class)
        public static final class GetKeywordDefaultsNodeGen extends GetKeywordDefaultsNode {

            @CompilationFinal private int state_0_;

            private GetKeywordDefaultsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        // 0b011 covers both PNone variants, so the PNone type test runs once for
                        // the two.
                        if ((state_0 & 0b011) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if ((state_0 & 0b001) != 0) {
                                    if (isNoValue(arg1Value_)) {
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return GetKeywordDefaultsNode.get(arg0Value_, arg1Value_, language__);
                                    }
                                }
                                if ((state_0 & 0b010) != 0) {
                                    if (!(isNoValue(arg1Value_))) {
                                        return GetKeywordDefaultsNode.set(arg0Value_, arg1Value_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            if (arg1Value instanceof PDict) {
                                PDict arg1Value_1 = (PDict) arg1Value;
                                if (!(isNoValue(arg1Value_1))) {
                                    return set(arg0Value_, arg1Value_1);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Example: a first call that reads the keyword defaults sets 0b001. Assigning a dict
             * later adds 0b100, giving 0b101. A call whose second argument has another type, such
             * as a PTuple, throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        PythonLanguage language__ = null;
                        if (isNoValue(arg1Value_)) {
                            language__ = PythonLanguage.get(this);
                            state_0 = state_0 | 0b001;
                            state_0_ = state_0;
                            return GetKeywordDefaultsNode.get(arg0Value_, arg1Value_, language__);
                        }
                        if (!(isNoValue(arg1Value_))) {
                            state_0 = state_0 | 0b010;
                            state_0_ = state_0;
                            return GetKeywordDefaultsNode.set(arg0Value_, arg1Value_);
                        }
                    }
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict) arg1Value;
                        if (!(isNoValue(arg1Value_1))) {
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return set(arg0Value_, arg1Value_1);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the one-argument node that accepts a PFunction, a PMethod or, through a
     * fallback, anything else.
     */
    @GeneratedBy(FunctionBuiltins.GetFunctionSourceNode.class)
    public static final class GetFunctionSourceNodeFactory implements NodeFactory<GetFunctionSourceNode> {

        private static final GetFunctionSourceNodeFactory GET_FUNCTION_SOURCE_NODE_FACTORY_INSTANCE = new GetFunctionSourceNodeFactory();

        private GetFunctionSourceNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<GetFunctionSourceNode> getNodeClass() {
            return ((Class<GetFunctionSourceNode>) (Class<?>) GetFunctionSourceNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public GetFunctionSourceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetFunctionSourceNode> getInstance() {
            return GET_FUNCTION_SOURCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetFunctionSourceNode create() {
            return new GetFunctionSourceNodeGen();
        }

        /**
         * Bit 0 handles a PFunction, bit 1 a PMethod, and bit 2 is the doGeneric fallback. The two
         * typed variants share one FromJavaStringNode child, js2ts, which is created by whichever
         * of them runs first.
         */
        @GeneratedBy(FunctionBuiltins.GetFunctionSourceNode.class)
        public static final class GetFunctionSourceNodeGen extends GetFunctionSourceNode {

            @CompilationFinal private int state_0_;
            @Child private TruffleString.FromJavaStringNode js2ts;

            private GetFunctionSourceNodeGen() {
            }

            /**
             * Returns false while the argument's own typed variant is still inactive, so the first
             * PFunction or PMethod seen after the fallback is active still gets its own variant
             * rather than doGeneric.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b01) == 0 /* is-not doFunction(PFunction) */  && arg0Value instanceof PFunction) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not doMethod(PMethod) */  && arg0Value instanceof PMethod) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doFunction(PFunction) || doMethod(PMethod) || Fallback(Object) */ ) {
                    if ((state_0 & 0b01) != 0 /* is-active doFunction(PFunction) */ ) {
                        if (arg0Value instanceof PFunction) {
                            PFunction arg0Value_ = (PFunction) arg0Value;
                            FromJavaStringNode js2ts_ = this.js2ts;
                            // The shared child is null-checked even with the bit set; a null child
                            // sends the call on to executeAndSpecialize.
                            if (js2ts_ != null) {
                                return GetFunctionSourceNode.doFunction(arg0Value_, js2ts_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doMethod(PMethod) */ ) {
                        if (arg0Value instanceof PMethod) {
                            PMethod arg0Value_1 = (PMethod) arg0Value;
                            FromJavaStringNode js2ts_1 = this.js2ts;
                            if (js2ts_1 != null) {
                                return GetFunctionSourceNode.doMethod(arg0Value_1, js2ts_1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active Fallback(Object) */ ) {
                        {
                            Node inliningTarget__ = this;
                            if (fallbackGuard_(state_0, arg0Value)) {
                                return GetFunctionSourceNode.doGeneric(arg0Value, inliningTarget__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    // The shared child is reused if it already exists; otherwise a fresh one is
                    // inserted. A null from create could not be told apart from not yet created,
                    // hence the IllegalStateException.
                    FromJavaStringNode js2ts_shared = this.js2ts;
                    FromJavaStringNode js2ts_ = js2ts_shared;
                    if (js2ts_ == null) {
                        js2ts_ = this.insert(TruffleString.FromJavaStringNode.create());
                        if (js2ts_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only while it is still null, so the child made for one
                    // variant is kept for the other and is never replaced.
                    if (js2ts == null) {
                        VarHandle.storeStoreFence();
                        js2ts = js2ts_;
                    }
                    state_0 = state_0 | 0b01 /* add-active doFunction(PFunction) */;
                    state_0_ = state_0;
                    return GetFunctionSourceNode.doFunction(arg0Value_, js2ts_);
                }
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_1 = (PMethod) arg0Value;
                    FromJavaStringNode js2ts_1_shared = this.js2ts;
                    FromJavaStringNode js2ts_1 = js2ts_1_shared;
                    if (js2ts_1 == null) {
                        js2ts_1 = this.insert(TruffleString.FromJavaStringNode.create());
                        if (js2ts_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (js2ts == null) {
                        VarHandle.storeStoreFence();
                        js2ts = js2ts_1;
                    }
                    state_0 = state_0 | 0b10 /* add-active doMethod(PMethod) */;
                    state_0_ = state_0;
                    return GetFunctionSourceNode.doMethod(arg0Value_1, js2ts_1);
                }
                {
                    // Any other argument goes to doGeneric with this node as inlining target; this
                    // path needs no cached child.
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b100 /* add-active Fallback(Object) */;
                    state_0_ = state_0;
                    return GetFunctionSourceNode.doGeneric(arg0Value, inliningTarget__);
                }
            }
        }
    }

    /**
     * Factory for the two-argument node that reads a function's code object or replaces it with a
     * PCode.
     */
    @GeneratedBy(FunctionBuiltins.GetCodeNode.class)
    public static final class GetCodeNodeFactory implements NodeFactory<GetCodeNode> {

        private static final GetCodeNodeFactory GET_CODE_NODE_FACTORY_INSTANCE = new GetCodeNodeFactory();

        private GetCodeNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<GetCodeNode> getNodeClass() {
            return ((Class<GetCodeNode>) (Class<?>) GetCodeNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public GetCodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetCodeNode> getInstance() {
            return GET_CODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCodeNode create() {
            return new GetCodeNodeGen();
        }

        /**
         * Two variants: bit 0 returns the code when the second argument is a PNone for which
         * isNoValue holds, and bit 1 sets it from a PCode. state_0_ is shared with two inlined
         * nodes: bits 2 and 3 belong to the GetFunctionCodeNode used by the getter, and bit 4 to
         * the PRaiseNode used by the setter. Other inputs raise
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(FunctionBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends GetCodeNode {

            /**
             * Updater over state_0_ itself, sliced below so the inlined nodes can share this
             * node's state word.
             */
            private static final InlineSupport.StateField STATE_0_GetCodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 2) gives the GetFunctionCodeNode bits 2 and 3, plus one Object slot,
             * getCodeU_getFunctionCodeNode__field1_.
             */
            private static final GetFunctionCodeNode INLINED_GET_CODE_U_GET_FUNCTION_CODE_NODE_ = GetFunctionCodeNodeGen.inline(InlineSupport.InlineTarget.create(GetFunctionCodeNode.class, STATE_0_GetCodeNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCodeU_getFunctionCodeNode__field1_", Object.class)));
            /**
             * subUpdater(4, 1) gives the PRaiseNode bit 4 and no fields.
             */
            private static final PRaiseNode INLINED_SET_CODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetCodeNode_UPDATER.subUpdater(4, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @CompilationFinal @UnsafeAccessedField private Object getCodeU_getFunctionCodeNode__field1_;

            private GetCodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // There is no state_0_ != 0 shortcut because the inlined nodes may have set bits 2
                // to 4; only the mask 0b011 shows whether a variant of this node is active.
                // Example: state 0b00101 means the getter is active and the inlined
                // GetFunctionCodeNode holds 0b01 in its slice.
                if ((state_0 & 0b011) != 0 && arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if ((state_0 & 0b01) != 0) {
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (isNoValue(arg1Value_)) {
                                Node inliningTarget__ = this;
                                return GetCodeNode.getCodeU(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CODE_U_GET_FUNCTION_CODE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (arg1Value instanceof PCode) {
                            PCode arg1Value_1 = (PCode) arg1Value;
                            Node inliningTarget__1 = this;
                            return GetCodeNode.setCode(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_CODE_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the getter and then the setter, and records only bit 0 or bit 1 itself; bits 2
             * to 4 are left to the inlined nodes.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b01;
                            state_0_ = state_0;
                            return GetCodeNode.getCodeU(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CODE_U_GET_FUNCTION_CODE_NODE_);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        if (arg1Value instanceof PCode) {
                            PCode arg1Value_1 = (PCode) arg1Value;
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return GetCodeNode.setCode(arg0Value_, arg1Value_1, inliningTarget__2, INLINED_SET_CODE_RAISE_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the two-argument node that reads, assigns or deletes a function's doc value. It
     * is package-private and reached through getFactories.
     */
    @GeneratedBy(FunctionBuiltins.DocNode.class)
    static final class DocNodeFactory implements NodeFactory<DocNode> {

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        private DocNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<DocNode> getNodeClass() {
            return ((Class<DocNode>) (Class<?>) DocNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DocNode create() {
            return new DocNodeGen();
        }

        /**
         * Three variants with no type test on the second argument. Bit 0 reads the doc when
         * isNoValue holds. Bit 1 sets it from any value that is neither no-value nor a delete
         * marker. Bit 2 deletes it when the value is a DescriptorDeleteMarker. get, set and delete
         * are reached through DocNode, and any non-PFunction first argument raises
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(FunctionBuiltins.DocNode.class)
        static final class DocNodeGen extends DocNode {

            @CompilationFinal private int state_0_;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b011) != 0) {
                            if ((state_0 & 0b001) != 0) {
                                if (isNoValue(arg1Value)) {
                                    return get(arg0Value_, arg1Value);
                                }
                            }
                            if ((state_0 & 0b010) != 0) {
                                // Both conditions are needed so the setter never receives a
                                // no-value or delete-marker argument, which the other two variants
                                // take.
                                if (!(isNoValue(arg1Value)) && !(isDeleteMarker(arg1Value))) {
                                    return set(arg0Value_, arg1Value);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            if (arg1Value instanceof DescriptorDeleteMarker) {
                                DescriptorDeleteMarker arg1Value_ = (DescriptorDeleteMarker) arg1Value;
                                return delete(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Example: reading and then deleting the doc leaves the state at 0b101; a later
             * assignment adds 0b010, giving 0b111.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b001;
                        state_0_ = state_0;
                        return get(arg0Value_, arg1Value);
                    }
                    if (!(isNoValue(arg1Value)) && !(isDeleteMarker(arg1Value))) {
                        state_0 = state_0 | 0b010;
                        state_0_ = state_0;
                        return set(arg0Value_, arg1Value);
                    }
                    if (arg1Value instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker arg1Value_ = (DescriptorDeleteMarker) arg1Value;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return delete(arg0Value_, arg1Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the two-argument node that reads or sets a function's type parameters, with a
     * fallback for anything else.
     */
    @GeneratedBy(FunctionBuiltins.GetTypeParamsNode.class)
    public static final class GetTypeParamsNodeFactory implements NodeFactory<GetTypeParamsNode> {

        private static final GetTypeParamsNodeFactory GET_TYPE_PARAMS_NODE_FACTORY_INSTANCE = new GetTypeParamsNodeFactory();

        private GetTypeParamsNodeFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<GetTypeParamsNode> getNodeClass() {
            return ((Class<GetTypeParamsNode>) (Class<?>) GetTypeParamsNode.class);
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public GetTypeParamsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetTypeParamsNode> getInstance() {
            return GET_TYPE_PARAMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTypeParamsNode create() {
            return new GetTypeParamsNodeGen();
        }

        /**
         * Bit 0 reads through a cached ReadAttributeFromObjectNode when the second argument is a
         * PNone for which isNoValue holds. Bit 1 writes a PTuple through a cached
         * WriteAttributeToObjectNode. Bit 2 is the fallback that calls error for any other input.
         */
        @GeneratedBy(FunctionBuiltins.GetTypeParamsNode.class)
        public static final class GetTypeParamsNodeGen extends GetTypeParamsNode {

            @CompilationFinal private int state_0_;
            /**
             * Each cache is created by its own variant the first time that variant runs and stays
             * null until then.
             */
            @Child private ReadAttributeFromObjectNode get_readObject_;
            @Child private WriteAttributeToObjectNode set_writeObject_;

            private GetTypeParamsNodeGen() {
            }

            /**
             * A no-value PNone is always kept out of the fallback, and a PTuple only while the
             * setter bit is clear. Example: with state 0b100 and a PTuple value, bit 1 is clear,
             * so this returns false and the node specializes the setter.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof PFunction) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b0010) == 0 /* is-not set(PFunction, PTuple) */  && arg1Value instanceof PTuple) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(PFunction, PNone) || set(PFunction, PTuple) || Fallback(Object, Object) */ ) {
                    // 0b011 covers both typed variants; the fallback bit is tested after them, so
                    // it applies to any first argument.
                    if ((state_0 & 0b011) != 0 /* is-active get(PFunction, PNone) || set(PFunction, PTuple) */  && arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b001) != 0 /* is-active get(PFunction, PNone) */ ) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                ReadAttributeFromObjectNode readObject__ = this.get_readObject_;
                                if (readObject__ != null) {
                                    if (isNoValue(arg1Value_)) {
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return GetTypeParamsNode.get(arg0Value_, arg1Value_, language__, readObject__);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b010) != 0 /* is-active set(PFunction, PTuple) */ ) {
                            if (arg1Value instanceof PTuple) {
                                PTuple arg1Value_1 = (PTuple) arg1Value;
                                WriteAttributeToObjectNode writeObject__ = this.set_writeObject_;
                                if (writeObject__ != null) {
                                    return GetTypeParamsNode.set(arg0Value_, arg1Value_1, writeObject__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active Fallback(Object, Object) */ ) {
                        {
                            Node inliningTarget__ = this;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return GetTypeParamsNode.error(arg0Value, arg1Value, inliningTarget__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the getter, then the setter, then the fallback. Each typed variant creates its
             * child, fences, publishes it and only then sets its bit.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    PythonLanguage language__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            language__ = PythonLanguage.get(this);
                            ReadAttributeFromObjectNode readObject__ = this.insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(readObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.get_readObject_ = readObject__;
                            state_0 = state_0 | 0b0001 /* add-active get(PFunction, PNone) */;
                            state_0_ = state_0;
                            return GetTypeParamsNode.get(arg0Value_, arg1Value_, language__, readObject__);
                        }
                    }
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_1 = (PTuple) arg1Value;
                        WriteAttributeToObjectNode writeObject__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.set_writeObject_ = writeObject__;
                        state_0 = state_0 | 0b0010 /* add-active set(PFunction, PTuple) */;
                        state_0_ = state_0;
                        return GetTypeParamsNode.set(arg0Value_, arg1Value_1, writeObject__);
                    }
                }
                // Reached for a non-PFunction first argument, or for a second argument that is
                // neither a no-value PNone nor a PTuple, such as a PNone for which isNoValue
                // fails.
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = state_0 | 0b0100 /* add-active Fallback(Object, Object) */;
                state_0_ = state_0;
                return GetTypeParamsNode.error(arg0Value, arg1Value, inliningTarget__);
            }
        }
    }
}
