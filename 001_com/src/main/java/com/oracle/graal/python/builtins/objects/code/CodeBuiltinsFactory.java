/*
 * Supplies a NodeFactory for each of the 25 built-in nodes that work on PCode objects, together
 * with a concrete node class for each that picks a specialization on first use and caches it.
 * getFactories returns the singleton factories as one list, and each factory checks its createNode
 * arguments before building a fresh node. Every node keeps a compilation-final state word. execute
 * runs the already active specialization while the operand types still fit. Otherwise it
 * deoptimizes and calls executeAndSpecialize, which builds any cached helpers, sets the state bit
 * and runs the specialization method. The constructor and replace nodes evaluate 19 argument
 * children on every call, and both build their buffer-access library caches from one shared
 * library factory.
 */
package com.oracle.graal.python.builtins.objects.code;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeConstructorNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode;
import com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode;
import com.oracle.graal.python.builtins.objects.code.CodeNodes.CreateCodeNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetObjectArrayNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringNodes.InternStringNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.InternStringNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// This class is auto-generated; do not modify it

@GeneratedBy(CodeBuiltins.class)
public final class CodeBuiltinsFactory {

    /**
     * Resolved once when the class is initialized and shared by CodeConstructorNodeGen and
     * ReplaceNodeGen. Each of them calls createDispatched on it to build its own cached library
     * child, so the class lookup is not repeated for every node.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns every factory in this class so that all code-object built-ins can be registered in
     * one pass. The list comes from List.of and so cannot be modified. A factory class that is
     * declared below but left out of this list is never returned here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Twenty-five entries in the order the factories are declared: the constructor, the 18 Get
        // nodes, lines, positions, repr, eq, hash and replace. Each getInstance returns a shared
        // singleton, so repeated calls yield the same factory objects.
        return List.of(CodeConstructorNodeFactory.getInstance(), GetFreeVarsNodeFactory.getInstance(), GetCellVarsNodeFactory.getInstance(), GetFilenameNodeFactory.getInstance(),
                        GetLinenoNodeFactory.getInstance(), GetNameNodeFactory.getInstance(), GetQualNameNodeFactory.getInstance(), GetArgCountNodeFactory.getInstance(),
                        GetPosOnlyArgCountNodeFactory.getInstance(), GetKnownlyArgCountNodeFactory.getInstance(), GetNLocalsNodeFactory.getInstance(), GetStackSizeNodeFactory.getInstance(),
                        GetFlagsNodeFactory.getInstance(), GetCodeNodeFactory.getInstance(), GetConstsNodeFactory.getInstance(), GetNamesNodeFactory.getInstance(),
                        GetVarNamesNodeFactory.getInstance(), GetLineTableNodeFactory.getInstance(), GetExceptionTableNodeFactory.getInstance(), CoLinesNodeFactory.getInstance(),
                        CoPositionsNodeFactory.getInstance(), CodeReprNodeFactory.getInstance(), CodeEqNodeFactory.getInstance(), CodeHashNodeFactory.getInstance(),
                        ReplaceNodeFactory.getInstance());
    }

    /**
     * Factory for the node that builds a code object from 19 evaluated arguments. Unlike most
     * factories here it is created with an array of argument-reading children instead of with no
     * arguments.
     */
    @GeneratedBy(CodeBuiltins.CodeConstructorNode.class)
    public static final class CodeConstructorNodeFactory implements NodeFactory<CodeConstructorNode> {

        /**
         * Single shared instance. The factory has no fields of its own, so one object serves every
         * request.
         */
        private static final CodeConstructorNodeFactory CODE_CONSTRUCTOR_NODE_FACTORY_INSTANCE = new CodeConstructorNodeFactory();

        /**
         * Private, so getInstance is the only way to obtain the factory.
         */
        private CodeConstructorNodeFactory() {
        }

        @Override
        public Class<CodeConstructorNode> getNodeClass() {
            // Reports the abstract node type, while create returns the concrete
            // CodeConstructorNodeGen.
            return CodeConstructorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode per evaluated argument, 19 in all. They match the children
            // arguments0_ to arguments18_, which execute evaluates in this order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature taking one ReadArgumentNode array, which is the shape
            // createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CodeConstructorNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // array is passed on and leaves every argument child null. Any other shape, such as
            // two arguments or a single List, throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton that getFactories places first in its list.
         */
        public static NodeFactory<CodeConstructorNode> getInstance() {
            return CODE_CONSTRUCTOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new node on every call. Each node carries its own specialization state and
         * cached children, so nodes are not shared between call sites.
         */
        @NeverDefault
        public static CodeConstructorNode create(ReadArgumentNode[] arguments) {
            return new CodeConstructorNodeGen(arguments);
        }

        /**
         * Concrete node that chooses between two specializations. call needs typed values at
         * positions 1 to 18 and caches a buffer library and a CreateCodeNode; fallback accepts any
         * values. Bit 0 of state_0_ marks call as active and bit 1 marks fallback, and both can be
         * set at once.
         */
        @GeneratedBy(CodeBuiltins.CodeConstructorNode.class)
        public static final class CodeConstructorNodeGen extends CodeConstructorNode {

            /**
             * Handle onto state_0_ through which the inlined GetObjectArrayNode reads and writes
             * its own slice of that int.
             */
            private static final StateField STATE_0_CodeConstructorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetObjectArrayNode is inlined here instead of being a child node. subUpdater(2, 26)
             * gives it the 26 bits from bit 2 to bit 27 of state_0_, and its node references live
             * in the four call_getObjectArrayNode__field fields. Bits 0 and 1 stay free for the
             * call and fallback flags, so these ranges must not overlap.
             */
            private static final GetObjectArrayNode INLINED_CALL_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineTarget.create(GetObjectArrayNode.class, CodeConstructorNodeGen.STATE_0_CodeConstructorNode_UPDATER.subUpdater(2, 26), ReferenceField.create(MethodHandles.lookup(), "call_getObjectArrayNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "call_getObjectArrayNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "call_getObjectArrayNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "call_getObjectArrayNode__field4_", Node.class)));
            /**
             * Second state word, needed because bits 0 to 27 of state_0_ are already taken.
             */
            private static final StateField STATE_1_CodeConstructorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Inlined CastToTruffleStringNode whose state uses bits 0 to 7 of state_1_ and whose
             * node references sit in the three call_castToTruffleStringNode__field fields. The
             * static object serves every instance because the per-node data is held in those
             * fields.
             */
            private static final CastToTruffleStringNode INLINED_CALL_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, CodeConstructorNodeGen.STATE_1_CodeConstructorNode_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "call_castToTruffleStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "call_castToTruffleStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "call_castToTruffleStringNode__field3_", Node.class)));
            /**
             * Children that produce the 19 call arguments, one field per position. execute
             * evaluates each of them on every invocation.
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
            @Child private ReadArgumentNode arguments14_;
            @Child private ReadArgumentNode arguments15_;
            @Child private ReadArgumentNode arguments16_;
            @Child private ReadArgumentNode arguments17_;
            @Child private ReadArgumentNode arguments18_;

            /**
             * Holds the call and fallback flags in bits 0 and 1 and the inlined GetObjectArrayNode
             * state in bits 2 to 27. It is compilation-final, so compiled code treats it as a
             * constant, and each change to it follows transferToInterpreterAndInvalidate.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Carries only the inlined cast node's 8 bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Cache of the call specialization. It stays null until executeAndSpecialize first
             * activates call, which is why the fast path null-checks it before use.
             */
            @Child private PythonBufferAccessLibrary call_bufferLib_;
            /**
             * Second cache of the call specialization. It is stored after call_bufferLib_ and
             * before bit 0 is set.
             */
            @Child private CreateCodeNode call_createCodeNode_;
            /**
             * Node slots owned by the inlined GetObjectArrayNode. They are written through the
             * ReferenceField handles built above, not by this class's own code.
             */
            @Child @UnsafeAccessedField private Node call_getObjectArrayNode__field1_;
            @Child @UnsafeAccessedField private Node call_getObjectArrayNode__field2_;
            @Child @UnsafeAccessedField private Node call_getObjectArrayNode__field3_;
            @Child @UnsafeAccessedField private Node call_getObjectArrayNode__field4_;
            /**
             * Node slots owned by the inlined CastToTruffleStringNode and reached through its
             * ReferenceField handles.
             */
            @Child @UnsafeAccessedField private Node call_castToTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node call_castToTruffleStringNode__field2_;
            @Child @UnsafeAccessedField private Node call_castToTruffleStringNode__field3_;

            /**
             * Assigns the argument children by index, after passing a non-null array through
             * createCasts.
             */
            private CodeConstructorNodeGen(ReadArgumentNode[] arguments) {
                // A null array skips createCasts, and every child field stays null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Each slot takes the element at its index only when the array is long enough.
                // With a 5-element array, slots 5 to 18 stay null. execute calls every child, so a
                // node that is meant to run needs all 19.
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
                this.arguments14_ = arguments_ != null && 14 < arguments_.length ? arguments_[14] : null;
                this.arguments15_ = arguments_ != null && 15 < arguments_.length ? arguments_[15] : null;
                this.arguments16_ = arguments_ != null && 16 < arguments_.length ? arguments_[16] : null;
                this.arguments17_ = arguments_ != null && 17 < arguments_.length ? arguments_[17] : null;
                this.arguments18_ = arguments_ != null && 18 < arguments_.length ? arguments_[18] : null;
            }

            /**
             * Decides whether fallback may take these values. It returns false only when call is
             * not yet active and positions 1 to 18 all hold the types call needs. Such a call is
             * routed to executeAndSpecialize, which activates call, so those values are not
             * answered by fallback. Position 0 is never tested because call takes it as a plain
             * Object.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value, Object arguments14Value, Object arguments15Value, Object arguments16Value, Object arguments17Value, Object arguments18Value) {
                // Worked case: with only fallback active (state 0b10), an Integer at 14, a PBytes
                // at 7 and every other position matching, the whole test holds, so the guard
                // returns false and the values get specialized into call. If position 14 held a
                // Long instead, one instanceof fails and fallback runs.
                if ((state_0 & 0b1) == 0 && arguments1Value instanceof Integer && arguments2Value instanceof Integer
                                && arguments3Value instanceof Integer && arguments4Value instanceof Integer
                                && arguments5Value instanceof Integer && arguments6Value instanceof Integer
                                && arguments7Value instanceof PBytes && arguments8Value instanceof PTuple
                                && arguments9Value instanceof PTuple && arguments10Value instanceof PTuple
                                && arguments11Value instanceof TruffleString && arguments12Value instanceof TruffleString
                                && arguments13Value instanceof TruffleString && arguments14Value instanceof Integer
                                && arguments15Value instanceof PBytes && arguments16Value instanceof PBytes
                                && arguments17Value instanceof PTuple && arguments18Value instanceof PTuple) {
                    // These values fit call, so they are kept away from fallback.
                    return false;
                }
                // Some position has another type, or call is already active and its fast path has
                // already missed, so fallback handles the values.
                return true;
            }

            /**
             * One invocation evaluates all argument children and then tries the active
             * specializations, call first and then fallback. It drops to the interpreter to
             * specialize only when neither applies.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so that every test below sees the same
                // value.
                int state_0 = state_0_;
                // All 19 children run before any type test. Their side effects therefore occur in
                // order 0 to 18, whichever specialization is chosen in the end.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                Object arguments8Value_ = this.arguments8_.execute(frameValue);
                Object arguments9Value_ = this.arguments9_.execute(frameValue);
                Object arguments10Value_ = this.arguments10_.execute(frameValue);
                Object arguments11Value_ = this.arguments11_.execute(frameValue);
                Object arguments12Value_ = this.arguments12_.execute(frameValue);
                Object arguments13Value_ = this.arguments13_.execute(frameValue);
                Object arguments14Value_ = this.arguments14_.execute(frameValue);
                Object arguments15Value_ = this.arguments15_.execute(frameValue);
                Object arguments16Value_ = this.arguments16_.execute(frameValue);
                Object arguments17Value_ = this.arguments17_.execute(frameValue);
                Object arguments18Value_ = this.arguments18_.execute(frameValue);
                // The mask 0b11 covers both flags. On a fresh node neither flag is set, so the
                // whole block is skipped and the node specializes.
                if ((state_0 & 0b11) != 0 /* is-active call || fallback */) {
                    // call needs bit 0 and then, level by level, an Integer at 1 to 6, a PBytes at
                    // 7, a PTuple at 8 to 10, a TruffleString at 11 to 13, an Integer at 14, a
                    // PBytes at 15 and 16, and a PTuple at 17 and 18. The first miss falls through
                    // to the fallback test below.
                    if ((state_0 & 0b1) != 0 /* is-active call */ && arguments1Value_ instanceof Integer) {
                        // The boxed Integer is unwrapped into an int local, which is what call
                        // receives at this position.
                        int arguments1Value__ = (int) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if (arguments3Value_ instanceof Integer) {
                                int arguments3Value__ = (int) arguments3Value_;
                                if (arguments4Value_ instanceof Integer) {
                                    int arguments4Value__ = (int) arguments4Value_;
                                    if (arguments5Value_ instanceof Integer) {
                                        int arguments5Value__ = (int) arguments5Value_;
                                        if (arguments6Value_ instanceof Integer) {
                                            int arguments6Value__ = (int) arguments6Value_;
                                            if (arguments7Value_ instanceof PBytes) {
                                                PBytes arguments7Value__ = (PBytes) arguments7Value_;
                                                if (arguments8Value_ instanceof PTuple) {
                                                    PTuple arguments8Value__ = (PTuple) arguments8Value_;
                                                    if (arguments9Value_ instanceof PTuple) {
                                                        PTuple arguments9Value__ = (PTuple) arguments9Value_;
                                                        if (arguments10Value_ instanceof PTuple) {
                                                            PTuple arguments10Value__ = (PTuple) arguments10Value_;
                                                            if (arguments11Value_ instanceof TruffleString) {
                                                                TruffleString arguments11Value__ = (TruffleString) arguments11Value_;
                                                                if (arguments12Value_ instanceof TruffleString) {
                                                                    TruffleString arguments12Value__ = (TruffleString) arguments12Value_;
                                                                    if (arguments13Value_ instanceof TruffleString) {
                                                                        TruffleString arguments13Value__ = (TruffleString) arguments13Value_;
                                                                        if (arguments14Value_ instanceof Integer) {
                                                                            int arguments14Value__ = (int) arguments14Value_;
                                                                            if (arguments15Value_ instanceof PBytes) {
                                                                                PBytes arguments15Value__ = (PBytes) arguments15Value_;
                                                                                if (arguments16Value_ instanceof PBytes) {
                                                                                    PBytes arguments16Value__ = (PBytes) arguments16Value_;
                                                                                    if (arguments17Value_ instanceof PTuple) {
                                                                                        PTuple arguments17Value__ = (PTuple) arguments17Value_;
                                                                                        if (arguments18Value_ instanceof PTuple) {
                                                                                            PTuple arguments18Value__ = (PTuple) arguments18Value_;
                                                                                            // The cached helpers are read again and
                                                                                            // null-checked. Both are stored before bit 0 is set,
                                                                                            // so seeing the bit together with non-null fields
                                                                                            // means the caches are ready.
                                                                                            PythonBufferAccessLibrary bufferLib__ = this.call_bufferLib_;
                                                                                            if (bufferLib__ != null) {
                                                                                                CreateCodeNode createCodeNode__ = this.call_createCodeNode_;
                                                                                                if (createCodeNode__ != null) {
                                                                                                    // The node itself serves as the inlining target. The
                                                                                                    // inlined GetObjectArrayNode and cast node use it to
                                                                                                    // find their state bits and node fields.
                                                                                                    Node inliningTarget__ = this;
                                                                                                    // Passes to the call specialization the frame, the
                                                                                                    // untyped first value, the 18 typed values, the two
                                                                                                    // cached helpers and the two static inlined nodes.
                                                                                                    return CodeConstructorNode.call(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__, arguments10Value__, arguments11Value__, arguments12Value__, arguments13Value__, arguments14Value__, arguments15Value__, arguments16Value__, arguments17Value__, arguments18Value__,
                                                                                                                    inliningTarget__, bufferLib__, createCodeNode__, INLINED_CALL_GET_OBJECT_ARRAY_NODE_, INLINED_CALL_CAST_TO_TRUFFLE_STRING_NODE_);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when call is inactive or one of its type tests missed.
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        Node inliningTarget__ = this;
                        // The guard is re-checked here because, while bit 0 is clear, values that
                        // call could take must be specialized and not sent to fallback.
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_)) {
                            // The fallback overload of call gets all 19 values as plain Objects
                            // plus this node as inlining target, and no frame.
                            return CodeConstructorNode.call(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_,
                                            inliningTarget__);
                        }
                    }
                }
                // No active specialization fits. Compiled code built on the old state is discarded
                // before executeAndSpecialize changes that state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The already evaluated values are handed on, so the children are not executed a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_);
            }

            /**
             * Slow path run in the interpreter. It applies the same type tests as execute and, if
             * they pass, builds the caches, sets bit 0 and runs call; otherwise it activates
             * fallback. Because fallback accepts every value, this method never throws
             * UnsupportedSpecializationException itself. The PCode result type means whichever
             * overload runs must yield a PCode.
             */
            private PCode executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value, Object arguments14Value, Object arguments15Value, Object arguments16Value, Object arguments17Value, Object arguments18Value) {
                // Fresh read of the state after execute has deoptimized.
                int state_0 = state_0_;
                {
                    // Stays null unless the call branch is taken.
                    Node inliningTarget__ = null;
                    // Same nested type ladder as the fast path. The first level that fails drops
                    // to the fallback activation below.
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (int) arguments1Value;
                        if (arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            if (arguments3Value instanceof Integer) {
                                int arguments3Value_ = (int) arguments3Value;
                                if (arguments4Value instanceof Integer) {
                                    int arguments4Value_ = (int) arguments4Value;
                                    if (arguments5Value instanceof Integer) {
                                        int arguments5Value_ = (int) arguments5Value;
                                        if (arguments6Value instanceof Integer) {
                                            int arguments6Value_ = (int) arguments6Value;
                                            if (arguments7Value instanceof PBytes) {
                                                PBytes arguments7Value_ = (PBytes) arguments7Value;
                                                if (arguments8Value instanceof PTuple) {
                                                    PTuple arguments8Value_ = (PTuple) arguments8Value;
                                                    if (arguments9Value instanceof PTuple) {
                                                        PTuple arguments9Value_ = (PTuple) arguments9Value;
                                                        if (arguments10Value instanceof PTuple) {
                                                            PTuple arguments10Value_ = (PTuple) arguments10Value;
                                                            if (arguments11Value instanceof TruffleString) {
                                                                TruffleString arguments11Value_ = (TruffleString) arguments11Value;
                                                                if (arguments12Value instanceof TruffleString) {
                                                                    TruffleString arguments12Value_ = (TruffleString) arguments12Value;
                                                                    if (arguments13Value instanceof TruffleString) {
                                                                        TruffleString arguments13Value_ = (TruffleString) arguments13Value;
                                                                        if (arguments14Value instanceof Integer) {
                                                                            int arguments14Value_ = (int) arguments14Value;
                                                                            if (arguments15Value instanceof PBytes) {
                                                                                PBytes arguments15Value_ = (PBytes) arguments15Value;
                                                                                if (arguments16Value instanceof PBytes) {
                                                                                    PBytes arguments16Value_ = (PBytes) arguments16Value;
                                                                                    if (arguments17Value instanceof PTuple) {
                                                                                        PTuple arguments17Value_ = (PTuple) arguments17Value;
                                                                                        if (arguments18Value instanceof PTuple) {
                                                                                            PTuple arguments18Value_ = (PTuple) arguments18Value;
                                                                                            // Every type matched, so this node becomes the
                                                                                            // inlining target for call.
                                                                                            inliningTarget__ = this;
                                                                                            // Creates a dispatched buffer-access library with a
                                                                                            // limit of 1 and adopts it with insert, which makes
                                                                                            // it a child of this node.
                                                                                            PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                                                                            // The cache must not be null. A null value would
                                                                                            // make the fast path's null check fail on every
                                                                                            // call, so the error is raised here immediately.
                                                                                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                            // Orders the stores that built the library node
                                                                                            // before the field store below, so a thread that
                                                                                            // reads call_bufferLib_ sees a fully constructed
                                                                                            // node.
                                                                                            VarHandle.storeStoreFence();
                                                                                            // Published before the state bit is set.
                                                                                            this.call_bufferLib_ = bufferLib__;
                                                                                            // The CreateCodeNode cache is adopted the same way,
                                                                                            // through insert, a null check and a store fence.
                                                                                            CreateCodeNode createCodeNode__ = insert(CreateCodeNode.create());
                                                                                            Objects.requireNonNull(createCodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                            VarHandle.storeStoreFence();
                                                                                            this.call_createCodeNode_ = createCodeNode__;
                                                                                            // Bit 0 is set last, after both caches are stored,
                                                                                            // so a reader that sees the bit also finds the
                                                                                            // caches. An already set bit 1 is left unchanged.
                                                                                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active call */;
                                                                                            // Runs call for this first invocation using the
                                                                                            // caches that were just created.
                                                                                            return CodeConstructorNode.call(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_, inliningTarget__, bufferLib__, createCodeNode__, INLINED_CALL_GET_OBJECT_ARRAY_NODE_, INLINED_CALL_CAST_TO_TRUFFLE_STRING_NODE_);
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
                                    }
                                }
                            }
                        }
                    }
                    // At least one type did not fit call, so the fallback specialization is
                    // activated.
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    // Adds bit 1 and keeps bit 0 if it is already set, so both specializations can
                    // be active at the same time.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback */;
                    // Runs the fallback overload with every value as an Object, without the frame.
                    return CodeConstructorNode.call(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, arguments10Value, arguments11Value, arguments12Value, arguments13Value, arguments14Value, arguments15Value, arguments16Value, arguments17Value, arguments18Value,
                                    inliningTarget__1);
                }
            }
        }

    }
    /**
     * Factory for a node that takes one operand and, when it is a PCode, passes it to get together
     * with this node and an inlined InternStringNode. No creation arguments are needed.
     */
    @GeneratedBy(CodeBuiltins.GetFreeVarsNode.class)
    public static final class GetFreeVarsNodeFactory implements NodeFactory<GetFreeVarsNode> {

        /**
         * Stateless shared instance returned by getInstance.
         */
        private static final GetFreeVarsNodeFactory GET_FREE_VARS_NODE_FACTORY_INSTANCE = new GetFreeVarsNodeFactory();

        /**
         * The private constructor keeps the singleton the only instance.
         */
        private GetFreeVarsNodeFactory() {
        }

        @Override
        public Class<GetFreeVarsNode> getNodeClass() {
            // Reports the abstract node type that create instantiates through GetFreeVarsNodeGen.
            return GetFreeVarsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, for the single operand execute takes besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature has no parameters, which matches create().
            return List.of(List.of());
        }

        @Override
        public GetFreeVarsNode createNode(Object... arguments) {
            // Only an empty argument list is valid. A call such as createNode(someNode) has length
            // 1 and throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Entry point used by getFactories.
         */
        public static NodeFactory<GetFreeVarsNode> getInstance() {
            return GET_FREE_VARS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call makes a new node with its own state word.
         */
        @NeverDefault
        public static GetFreeVarsNode create() {
            return new GetFreeVarsNodeGen();
        }

        /**
         * One specialization, get(PCode, Node, InternStringNode), marked by bit 0 of state_0_.
         * There is no fallback, so any operand that is not a PCode ends in
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(CodeBuiltins.GetFreeVarsNode.class)
        public static final class GetFreeVarsNodeGen extends GetFreeVarsNode {

            /**
             * Handle that lets the inlined InternStringNode reach state_0_.
             */
            private static final StateField STATE_0_GetFreeVarsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * InternStringNode is inlined. subUpdater(1, 6) gives it bits 1 to 6 of state_0_,
             * leaving bit 0 for the specialization flag, and its one node reference is kept in
             * internStringNode__field1_.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetFreeVarsNodeGen.STATE_0_GetFreeVarsNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Bit 0 marks get as active, and bits 1 to 6 belong to the inlined interning node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Node slot written only through the inlined node's ReferenceField.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetFreeVarsNodeGen() {
            }

            /**
             * Runs get directly when bit 0 is set and the operand is a PCode. Anything else
             * deoptimizes and goes to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 is tested with a mask because the inlined node's bits share the same int,
                // so state_0 != 0 alone would not identify the flag.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Leaves compiled code before executeAndSpecialize may change the
                // compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode operand. An int operand, for example, throws
             * UnsupportedSpecializationException with a null node list, because this node has no
             * operand children to report.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    // Same type test as the fast path, repeated after deoptimization.
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // The OR sets bit 0 and leaves the inlined node's bits 1 to 6 as they
                        // were.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Reached on every call with a non-PCode operand, since the fast path never
                // accepts one.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a one-operand PCode node of the same shape as GetFreeVarsNodeFactory, delegating
     * to its own get with an inlined InternStringNode.
     */
    @GeneratedBy(CodeBuiltins.GetCellVarsNode.class)
    public static final class GetCellVarsNodeFactory implements NodeFactory<GetCellVarsNode> {

        /**
         * Shared stateless instance.
         */
        private static final GetCellVarsNodeFactory GET_CELL_VARS_NODE_FACTORY_INSTANCE = new GetCellVarsNodeFactory();

        /**
         * Private so only the singleton exists.
         */
        private GetCellVarsNodeFactory() {
        }

        @Override
        public Class<GetCellVarsNode> getNodeClass() {
            return GetCellVarsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetCellVarsNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned from getFactories as the third entry.
         */
        public static NodeFactory<GetCellVarsNode> getInstance() {
            return GET_CELL_VARS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Fresh node per call, with state 0.
         */
        @NeverDefault
        public static GetCellVarsNode create() {
            return new GetCellVarsNodeGen();
        }

        /**
         * Bit 0 of state_0_ marks get as active, and bits 1 to 6 hold the inlined InternStringNode
         * state, as set by subUpdater(1, 6).
         */
        @GeneratedBy(CodeBuiltins.GetCellVarsNode.class)
        public static final class GetCellVarsNodeGen extends GetCellVarsNode {

            private static final StateField STATE_0_GetCellVarsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static inlined interning node. Its per-instance data lives in state_0_ and
             * internStringNode__field1_, so one object serves every node of this class.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetCellVarsNodeGen.STATE_0_GetCellVarsNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Shared between the get flag and the inlined node's bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Reference slot of the inlined interning node.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetCellVarsNodeGen() {
            }

            /**
             * Fast path: a masked bit-0 test and a PCode check, then get.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask 0b1 separates the flag from the interning node's bits.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Deoptimizes before the state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode and throws UnsupportedSpecializationException for anything
             * else.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // The OR keeps bits 1 to 6 intact while adding the flag.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // No fallback exists for other operand types.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for another single-operand node that forwards a PCode to get with an inlined
     * InternStringNode, built like GetFreeVarsNodeFactory and GetCellVarsNodeFactory.
     */
    @GeneratedBy(CodeBuiltins.GetFilenameNode.class)
    public static final class GetFilenameNodeFactory implements NodeFactory<GetFilenameNode> {

        /**
         * One instance, reused by every getInstance call.
         */
        private static final GetFilenameNodeFactory GET_FILENAME_NODE_FACTORY_INSTANCE = new GetFilenameNodeFactory();

        /**
         * Private to keep the singleton unique.
         */
        private GetFilenameNodeFactory() {
        }

        @Override
        public Class<GetFilenameNode> getNodeClass() {
            return GetFilenameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Execution takes one operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Created with no parameters.
            return List.of(List.of());
        }

        @Override
        public GetFilenameNode createNode(Object... arguments) {
            // Nothing may be passed; any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Used by getFactories.
         */
        public static NodeFactory<GetFilenameNode> getInstance() {
            return GET_FILENAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * A new node for each call site.
         */
        @NeverDefault
        public static GetFilenameNode create() {
            return new GetFilenameNodeGen();
        }

        /**
         * Node with one specialization, get, active when bit 0 of state_0_ is set.
         */
        @GeneratedBy(CodeBuiltins.GetFilenameNode.class)
        public static final class GetFilenameNodeGen extends GetFilenameNode {

            private static final StateField STATE_0_GetFilenameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined interning node confined to bits 1 to 6 of state_0_, so it never disturbs the
             * get flag at bit 0.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetFilenameNodeGen.STATE_0_GetFilenameNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Activation flag plus the inlined node's six bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Slot for the inlined node's reference.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetFilenameNodeGen() {
            }

            /**
             * Calls get for a PCode once the node is active; otherwise specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The flag is read through a mask because other bits of the word belong to the
                // inlined node.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Specialization runs in the interpreter after deoptimization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Either activates get or rejects the operand.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // Adds bit 0; the interning node's bits are kept.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Thrown for every operand that is not a PCode, with no child nodes to report.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a node whose only work is passing a PCode operand to get(PCode). It has no
     * cached helpers and no inlined nodes.
     */
    @GeneratedBy(CodeBuiltins.GetLinenoNode.class)
    public static final class GetLinenoNodeFactory implements NodeFactory<GetLinenoNode> {

        /**
         * Single stateless instance.
         */
        private static final GetLinenoNodeFactory GET_LINENO_NODE_FACTORY_INSTANCE = new GetLinenoNodeFactory();

        /**
         * Private, so getInstance is the only access.
         */
        private GetLinenoNodeFactory() {
        }

        @Override
        public Class<GetLinenoNode> getNodeClass() {
            return GetLinenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetLinenoNode createNode(Object... arguments) {
            // Any argument makes createNode throw IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetLinenoNode> getInstance() {
            return GET_LINENO_NODE_FACTORY_INSTANCE;
        }

        /**
         * A new node per call.
         */
        @NeverDefault
        public static GetLinenoNode create() {
            return new GetLinenoNodeGen();
        }

        /**
         * Single specialization with no caches, so state_0_ only ever holds 0 or 1.
         */
        @GeneratedBy(CodeBuiltins.GetLinenoNode.class)
        public static final class GetLinenoNodeGen extends GetLinenoNode {

            /**
             * Not marked UnsafeAccessedField because no inlined node shares it.
             */
            @CompilationFinal private int state_0_;

            private GetLinenoNodeGen() {
            }

            /**
             * Calls get once the node is active and the operand is a PCode.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // state_0 != 0 suffices here because bit 0 is the only bit that is ever set.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return get(arg0Value_);
                }
                // Falls back to the interpreter before the state is written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and runs get for a PCode, else throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // After this store, later PCode operands take the fast path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode) */;
                    return get(arg0Value_);
                }
                // Non-PCode operands are rejected on every call.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a one-operand node that calls get(PCode, Node, InternStringNode), with the same
     * inlining layout as GetFilenameNodeFactory.
     */
    @GeneratedBy(CodeBuiltins.GetNameNode.class)
    public static final class GetNameNodeFactory implements NodeFactory<GetNameNode> {

        /**
         * Shared instance.
         */
        private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

        /**
         * Private constructor.
         */
        private GetNameNodeFactory() {
        }

        @Override
        public Class<GetNameNode> getNodeClass() {
            return GetNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetNameNode createNode(Object... arguments) {
            // Only an empty argument list builds a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Listed by getFactories.
         */
        public static NodeFactory<GetNameNode> getInstance() {
            return GET_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * A new node for each caller.
         */
        @NeverDefault
        public static GetNameNode create() {
            return new GetNameNodeGen();
        }

        /**
         * Bit 0 of state_0_ flags get, and bits 1 to 6 belong to the inlined InternStringNode.
         */
        @GeneratedBy(CodeBuiltins.GetNameNode.class)
        public static final class GetNameNodeGen extends GetNameNode {

            private static final StateField STATE_0_GetNameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined interning node in bits 1 to 6 of state_0_, with its reference in
             * internStringNode__field1_.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetNameNodeGen.STATE_0_GetNameNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Shared by the flag and the inlined node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Inlined node's reference slot.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetNameNodeGen() {
            }

            /**
             * Uses get directly for an active node with a PCode operand.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The masked test reads only bit 0.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Deoptimizes before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // OR preserves the inlined node's bits.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // No other operand type is supported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for another PCode getter node that uses an inlined InternStringNode, laid out like
     * GetNameNodeFactory.
     */
    @GeneratedBy(CodeBuiltins.GetQualNameNode.class)
    public static final class GetQualNameNodeFactory implements NodeFactory<GetQualNameNode> {

        /**
         * Stateless singleton.
         */
        private static final GetQualNameNodeFactory GET_QUAL_NAME_NODE_FACTORY_INSTANCE = new GetQualNameNodeFactory();

        /**
         * Private so no other instances exist.
         */
        private GetQualNameNodeFactory() {
        }

        @Override
        public Class<GetQualNameNode> getNodeClass() {
            return GetQualNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Execution takes one operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Created without parameters.
            return List.of(List.of());
        }

        @Override
        public GetQualNameNode createNode(Object... arguments) {
            // Any argument is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Used by getFactories.
         */
        public static NodeFactory<GetQualNameNode> getInstance() {
            return GET_QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetQualNameNode create() {
            return new GetQualNameNodeGen();
        }

        /**
         * One specialization at bit 0, plus inlined interning state in bits 1 to 6.
         */
        @GeneratedBy(CodeBuiltins.GetQualNameNode.class)
        public static final class GetQualNameNodeGen extends GetQualNameNode {

            private static final StateField STATE_0_GetQualNameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 6) keeps the inlined node's bits clear of the bit-0 flag.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetQualNameNodeGen.STATE_0_GetQualNameNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Flag and inlined state in one int.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Reference slot owned by the inlined node.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetQualNameNodeGen() {
            }

            /**
             * Fast path for an active node and a PCode operand.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested, through the mask.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Leaves compiled code first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws for a non-PCode.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // Sets the flag without touching bits 1 to 6.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Thrown for any other operand type.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a node that passes a PCode to get(PCode) with no helpers, shaped like
     * GetLinenoNodeFactory.
     */
    @GeneratedBy(CodeBuiltins.GetArgCountNode.class)
    public static final class GetArgCountNodeFactory implements NodeFactory<GetArgCountNode> {

        /**
         * Single instance.
         */
        private static final GetArgCountNodeFactory GET_ARG_COUNT_NODE_FACTORY_INSTANCE = new GetArgCountNodeFactory();

        /**
         * Private constructor.
         */
        private GetArgCountNodeFactory() {
        }

        @Override
        public Class<GetArgCountNode> getNodeClass() {
            return GetArgCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetArgCountNode createNode(Object... arguments) {
            // Arguments other than none throw IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetArgCountNode> getInstance() {
            return GET_ARG_COUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetArgCountNode create() {
            return new GetArgCountNodeGen();
        }

        /**
         * One specialization, no caches; state_0_ is either 0 or 1.
         */
        @GeneratedBy(CodeBuiltins.GetArgCountNode.class)
        public static final class GetArgCountNodeGen extends GetArgCountNode {

            /**
             * Only bit 0 is ever set.
             */
            @CompilationFinal private int state_0_;

            private GetArgCountNodeGen() {
            }

            /**
             * Calls get for a PCode on an active node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A plain non-zero test is enough, since no other bits are used.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return get(arg0Value_);
                }
                // Deoptimizes before the first state change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Once set, later PCode calls skip this method.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode) */;
                    return get(arg0Value_);
                }
                // Non-PCode operands always end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for another plain get(PCode) node with no cached helpers.
     */
    @GeneratedBy(CodeBuiltins.GetPosOnlyArgCountNode.class)
    public static final class GetPosOnlyArgCountNodeFactory implements NodeFactory<GetPosOnlyArgCountNode> {

        /**
         * Shared instance.
         */
        private static final GetPosOnlyArgCountNodeFactory GET_POS_ONLY_ARG_COUNT_NODE_FACTORY_INSTANCE = new GetPosOnlyArgCountNodeFactory();

        /**
         * Private to keep the singleton unique.
         */
        private GetPosOnlyArgCountNodeFactory() {
        }

        @Override
        public Class<GetPosOnlyArgCountNode> getNodeClass() {
            return GetPosOnlyArgCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetPosOnlyArgCountNode createNode(Object... arguments) {
            // Only the empty list is valid.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Listed by getFactories.
         */
        public static NodeFactory<GetPosOnlyArgCountNode> getInstance() {
            return GET_POS_ONLY_ARG_COUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * A new node for each call site.
         */
        @NeverDefault
        public static GetPosOnlyArgCountNode create() {
            return new GetPosOnlyArgCountNodeGen();
        }

        /**
         * Single specialization flagged by the only bit of state_0_.
         */
        @GeneratedBy(CodeBuiltins.GetPosOnlyArgCountNode.class)
        public static final class GetPosOnlyArgCountNodeGen extends GetPosOnlyArgCountNode {

            /**
             * Holds 0 before first use and 1 after.
             */
            @CompilationFinal private int state_0_;

            private GetPosOnlyArgCountNodeGen() {
            }

            /**
             * Runs get directly when active and the operand is a PCode.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Non-zero state means get is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return get(arg0Value_);
                }
                // Otherwise the interpreter specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws for other types.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Sets the single flag bit.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode) */;
                    return get(arg0Value_);
                }
                // Rejects operands that are not PCode.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a plain get(PCode) node; the class name GetKnownlyArgCountNode is used as it
     * stands.
     */
    @GeneratedBy(CodeBuiltins.GetKnownlyArgCountNode.class)
    public static final class GetKnownlyArgCountNodeFactory implements NodeFactory<GetKnownlyArgCountNode> {

        /**
         * Single shared instance.
         */
        private static final GetKnownlyArgCountNodeFactory GET_KNOWNLY_ARG_COUNT_NODE_FACTORY_INSTANCE = new GetKnownlyArgCountNodeFactory();

        /**
         * Private constructor.
         */
        private GetKnownlyArgCountNodeFactory() {
        }

        @Override
        public Class<GetKnownlyArgCountNode> getNodeClass() {
            return GetKnownlyArgCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetKnownlyArgCountNode createNode(Object... arguments) {
            // Any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetKnownlyArgCountNode> getInstance() {
            return GET_KNOWNLY_ARG_COUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetKnownlyArgCountNode create() {
            return new GetKnownlyArgCountNodeGen();
        }

        /**
         * One specialization, flagged at bit 0, with no caches.
         */
        @GeneratedBy(CodeBuiltins.GetKnownlyArgCountNode.class)
        public static final class GetKnownlyArgCountNodeGen extends GetKnownlyArgCountNode {

            /**
             * 0 before the first call, 1 after get is activated.
             */
            @CompilationFinal private int state_0_;

            private GetKnownlyArgCountNodeGen() {
            }

            /**
             * Fast path straight into get.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The non-zero test covers the one flag.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return get(arg0Value_);
                }
                // Deoptimizes when the fast path does not apply.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Records activation.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode) */;
                    return get(arg0Value_);
                }
                // Other types are not supported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a node that reads one value from a PCode through get(PCode), without helpers.
     */
    @GeneratedBy(CodeBuiltins.GetNLocalsNode.class)
    public static final class GetNLocalsNodeFactory implements NodeFactory<GetNLocalsNode> {

        /**
         * Singleton instance.
         */
        private static final GetNLocalsNodeFactory GET_NLOCALS_NODE_FACTORY_INSTANCE = new GetNLocalsNodeFactory();

        /**
         * Private constructor.
         */
        private GetNLocalsNodeFactory() {
        }

        @Override
        public Class<GetNLocalsNode> getNodeClass() {
            return GetNLocalsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetNLocalsNode createNode(Object... arguments) {
            // Only the empty list builds a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Used by getFactories.
         */
        public static NodeFactory<GetNLocalsNode> getInstance() {
            return GET_NLOCALS_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetNLocalsNode create() {
            return new GetNLocalsNodeGen();
        }

        /**
         * One specialization at bit 0.
         */
        @GeneratedBy(CodeBuiltins.GetNLocalsNode.class)
        public static final class GetNLocalsNodeGen extends GetNLocalsNode {

            /**
             * Single-bit state.
             */
            @CompilationFinal private int state_0_;

            private GetNLocalsNodeGen() {
            }

            /**
             * Calls get for a PCode when active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any set bit means get is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return get(arg0Value_);
                }
                // Specializes in the interpreter otherwise.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Adds the flag.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode) */;
                    return get(arg0Value_);
                }
                // Thrown for non-PCode operands.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for another plain get(PCode) node.
     */
    @GeneratedBy(CodeBuiltins.GetStackSizeNode.class)
    public static final class GetStackSizeNodeFactory implements NodeFactory<GetStackSizeNode> {

        /**
         * Shared singleton.
         */
        private static final GetStackSizeNodeFactory GET_STACK_SIZE_NODE_FACTORY_INSTANCE = new GetStackSizeNodeFactory();

        /**
         * Private constructor.
         */
        private GetStackSizeNodeFactory() {
        }

        @Override
        public Class<GetStackSizeNode> getNodeClass() {
            return GetStackSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetStackSizeNode createNode(Object... arguments) {
            // Any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetStackSizeNode> getInstance() {
            return GET_STACK_SIZE_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetStackSizeNode create() {
            return new GetStackSizeNodeGen();
        }

        /**
         * Single specialization, no caches.
         */
        @GeneratedBy(CodeBuiltins.GetStackSizeNode.class)
        public static final class GetStackSizeNodeGen extends GetStackSizeNode {

            /**
             * 0 or 1 only.
             */
            @CompilationFinal private int state_0_;

            private GetStackSizeNodeGen() {
            }

            /**
             * Fast path to get.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Non-zero state means active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return get(arg0Value_);
                }
                // Deoptimizes otherwise.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Marks get active.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode) */;
                    return get(arg0Value_);
                }
                // Unsupported operand types end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a plain get(PCode) node with no helpers, the last node of that shape before the
     * language-aware ones.
     */
    @GeneratedBy(CodeBuiltins.GetFlagsNode.class)
    public static final class GetFlagsNodeFactory implements NodeFactory<GetFlagsNode> {

        /**
         * Shared singleton.
         */
        private static final GetFlagsNodeFactory GET_FLAGS_NODE_FACTORY_INSTANCE = new GetFlagsNodeFactory();

        /**
         * Private constructor.
         */
        private GetFlagsNodeFactory() {
        }

        @Override
        public Class<GetFlagsNode> getNodeClass() {
            return GetFlagsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetFlagsNode createNode(Object... arguments) {
            // Only an empty argument list is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Listed by getFactories.
         */
        public static NodeFactory<GetFlagsNode> getInstance() {
            return GET_FLAGS_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetFlagsNode create() {
            return new GetFlagsNodeGen();
        }

        /**
         * One specialization flagged at bit 0.
         */
        @GeneratedBy(CodeBuiltins.GetFlagsNode.class)
        public static final class GetFlagsNodeGen extends GetFlagsNode {

            /**
             * Single-bit state word.
             */
            @CompilationFinal private int state_0_;

            private GetFlagsNodeGen() {
            }

            /**
             * Runs get directly once active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A non-zero state means get is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return get(arg0Value_);
                }
                // Deoptimizes before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Sets the only flag.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode) */;
                    return get(arg0Value_);
                }
                // Other operand types are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a node that calls get(PCode, PythonLanguage). The language is fetched from the
     * node at run time rather than passed in.
     */
    @GeneratedBy(CodeBuiltins.GetCodeNode.class)
    public static final class GetCodeNodeFactory implements NodeFactory<GetCodeNode> {

        /**
         * Shared singleton.
         */
        private static final GetCodeNodeFactory GET_CODE_NODE_FACTORY_INSTANCE = new GetCodeNodeFactory();

        /**
         * Private constructor.
         */
        private GetCodeNodeFactory() {
        }

        @Override
        public Class<GetCodeNode> getNodeClass() {
            return GetCodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetCodeNode createNode(Object... arguments) {
            // Any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetCodeNode> getInstance() {
            return GET_CODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetCodeNode create() {
            return new GetCodeNodeGen();
        }

        /**
         * One specialization, get with the language, flagged at bit 0; no cached fields.
         */
        @GeneratedBy(CodeBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends GetCodeNode {

            /**
             * Only bit 0 is used, so no StateField handle is needed.
             */
            @CompilationFinal private int state_0_;

            private GetCodeNodeGen() {
            }

            /**
             * Looks up the language and calls get when active and given a PCode.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Non-zero state means get is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // PythonLanguage.get(this) runs on every fast-path call; the language is not
                    // stored in a field.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return get(arg0Value_, language__);
                }
                // Deoptimizes before the first activation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode, fetching the language the same way.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    // Stays null when the operand is not a PCode.
                    PythonLanguage language__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // The language is looked up before the state bit is written.
                        language__ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, PythonLanguage) */;
                        return get(arg0Value_, language__);
                    }
                }
                // Non-PCode operands are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a PCode getter with an inlined InternStringNode, laid out like
     * GetFreeVarsNodeFactory.
     */
    @GeneratedBy(CodeBuiltins.GetConstsNode.class)
    public static final class GetConstsNodeFactory implements NodeFactory<GetConstsNode> {

        /**
         * Singleton instance.
         */
        private static final GetConstsNodeFactory GET_CONSTS_NODE_FACTORY_INSTANCE = new GetConstsNodeFactory();

        /**
         * Private constructor.
         */
        private GetConstsNodeFactory() {
        }

        @Override
        public Class<GetConstsNode> getNodeClass() {
            return GetConstsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetConstsNode createNode(Object... arguments) {
            // Only an empty argument list is valid.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetConstsNode> getInstance() {
            return GET_CONSTS_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetConstsNode create() {
            return new GetConstsNodeGen();
        }

        /**
         * Bit 0 flags get; bits 1 to 6 hold the inlined interning node's state.
         */
        @GeneratedBy(CodeBuiltins.GetConstsNode.class)
        public static final class GetConstsNodeGen extends GetConstsNode {

            private static final StateField STATE_0_GetConstsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined InternStringNode given bits 1 to 6 of state_0_ and the slot
             * internStringNode__field1_.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetConstsNodeGen.STATE_0_GetConstsNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Flag and inlined state share this int.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Inlined node's reference slot.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetConstsNodeGen() {
            }

            /**
             * Fast path for an active node and a PCode.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask tests bit 0 alone.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Deoptimizes before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // OR keeps the inlined bits.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // No fallback for other types.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for another PCode getter that uses an inlined InternStringNode.
     */
    @GeneratedBy(CodeBuiltins.GetNamesNode.class)
    public static final class GetNamesNodeFactory implements NodeFactory<GetNamesNode> {

        /**
         * Shared singleton.
         */
        private static final GetNamesNodeFactory GET_NAMES_NODE_FACTORY_INSTANCE = new GetNamesNodeFactory();

        /**
         * Private constructor.
         */
        private GetNamesNodeFactory() {
        }

        @Override
        public Class<GetNamesNode> getNodeClass() {
            return GetNamesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetNamesNode createNode(Object... arguments) {
            // Any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Used by getFactories.
         */
        public static NodeFactory<GetNamesNode> getInstance() {
            return GET_NAMES_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetNamesNode create() {
            return new GetNamesNodeGen();
        }

        /**
         * Single specialization at bit 0 with inlined interning state in bits 1 to 6.
         */
        @GeneratedBy(CodeBuiltins.GetNamesNode.class)
        public static final class GetNamesNodeGen extends GetNamesNode {

            private static final StateField STATE_0_GetNamesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 6) places the inlined node's bits after the flag.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetNamesNodeGen.STATE_0_GetNamesNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Shared between the flag and the inlined node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Slot owned by the inlined node.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetNamesNodeGen() {
            }

            /**
             * Calls get directly once active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 is isolated by the mask.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Deoptimizes otherwise.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode, else throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // Sets bit 0 and keeps bits 1 to 6.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Non-PCode operands end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for the last of the PCode getters that use an inlined InternStringNode.
     */
    @GeneratedBy(CodeBuiltins.GetVarNamesNode.class)
    public static final class GetVarNamesNodeFactory implements NodeFactory<GetVarNamesNode> {

        /**
         * Singleton instance.
         */
        private static final GetVarNamesNodeFactory GET_VAR_NAMES_NODE_FACTORY_INSTANCE = new GetVarNamesNodeFactory();

        /**
         * Private constructor.
         */
        private GetVarNamesNodeFactory() {
        }

        @Override
        public Class<GetVarNamesNode> getNodeClass() {
            return GetVarNamesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetVarNamesNode createNode(Object... arguments) {
            // Only the empty argument list is valid.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetVarNamesNode> getInstance() {
            return GET_VAR_NAMES_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetVarNamesNode create() {
            return new GetVarNamesNodeGen();
        }

        /**
         * Bit 0 flags get, and bits 1 to 6 belong to the inlined InternStringNode.
         */
        @GeneratedBy(CodeBuiltins.GetVarNamesNode.class)
        public static final class GetVarNamesNodeGen extends GetVarNamesNode {

            private static final StateField STATE_0_GetVarNamesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined node confined to bits 1 to 6, with its reference in
             * internStringNode__field1_.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, GetVarNamesNodeGen.STATE_0_GetVarNamesNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));

            /**
             * Flag plus inlined state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Reference slot of the inlined node.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;

            private GetVarNamesNodeGen() {
            }

            /**
             * Fast path into get.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masked test of the flag bit.
                if ((state_0 & 0b1) != 0 /* is-active get(PCode, Node, InternStringNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                }
                // Deoptimizes before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // Adds the flag and preserves the other bits.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, Node, InternStringNode) */;
                        return get(arg0Value_, inliningTarget__, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Thrown for any non-PCode operand.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for a node that calls get(PCode, PythonLanguage), built like GetCodeNodeFactory.
     */
    @GeneratedBy(CodeBuiltins.GetLineTableNode.class)
    public static final class GetLineTableNodeFactory implements NodeFactory<GetLineTableNode> {

        /**
         * Shared singleton.
         */
        private static final GetLineTableNodeFactory GET_LINE_TABLE_NODE_FACTORY_INSTANCE = new GetLineTableNodeFactory();

        /**
         * Private constructor.
         */
        private GetLineTableNodeFactory() {
        }

        @Override
        public Class<GetLineTableNode> getNodeClass() {
            return GetLineTableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetLineTableNode createNode(Object... arguments) {
            // Any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<GetLineTableNode> getInstance() {
            return GET_LINE_TABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetLineTableNode create() {
            return new GetLineTableNodeGen();
        }

        /**
         * One specialization at bit 0 that also needs the language.
         */
        @GeneratedBy(CodeBuiltins.GetLineTableNode.class)
        public static final class GetLineTableNodeGen extends GetLineTableNode {

            /**
             * Single-bit state.
             */
            @CompilationFinal private int state_0_;

            private GetLineTableNodeGen() {
            }

            /**
             * Fetches the language and calls get when active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Non-zero state means get is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // The language is looked up on each call, not cached.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return get(arg0Value_, language__);
                }
                // Deoptimizes otherwise.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get for a PCode, or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // Language lookup precedes the state write.
                        language__ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, PythonLanguage) */;
                        return get(arg0Value_, language__);
                    }
                }
                // Other operand types are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Package-private factory, unlike most here; getFactories can still reach it because it sits
     * in the same outer class. Its node calls get(PCode, PythonLanguage).
     */
    @GeneratedBy(CodeBuiltins.GetExceptionTableNode.class)
    static final class GetExceptionTableNodeFactory implements NodeFactory<GetExceptionTableNode> {

        /**
         * Shared singleton.
         */
        private static final GetExceptionTableNodeFactory GET_EXCEPTION_TABLE_NODE_FACTORY_INSTANCE = new GetExceptionTableNodeFactory();

        /**
         * Private constructor.
         */
        private GetExceptionTableNodeFactory() {
        }

        @Override
        public Class<GetExceptionTableNode> getNodeClass() {
            return GetExceptionTableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public GetExceptionTableNode createNode(Object... arguments) {
            // Only the empty argument list is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access point used by getFactories.
         */
        static NodeFactory<GetExceptionTableNode> getInstance() {
            return GET_EXCEPTION_TABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static GetExceptionTableNode create() {
            return new GetExceptionTableNodeGen();
        }

        /**
         * Single specialization that needs the language, flagged at bit 0.
         */
        @GeneratedBy(CodeBuiltins.GetExceptionTableNode.class)
        static final class GetExceptionTableNodeGen extends GetExceptionTableNode {

            /**
             * Holds 0 or 1.
             */
            @CompilationFinal private int state_0_;

            private GetExceptionTableNodeGen() {
            }

            /**
             * Calls get with the freshly fetched language when active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A non-zero state means get is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Language fetched per call.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return get(arg0Value_, language__);
                }
                // Deoptimizes before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates get or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // Language lookup happens before the flag is set.
                        language__ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PCode, PythonLanguage) */;
                        return get(arg0Value_, language__);
                    }
                }
                // Non-PCode operands always end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Package-private factory for a node that passes a PCode to lines(PCode); it has no helpers.
     */
    @GeneratedBy(CodeBuiltins.CoLinesNode.class)
    static final class CoLinesNodeFactory implements NodeFactory<CoLinesNode> {

        /**
         * Shared singleton.
         */
        private static final CoLinesNodeFactory CO_LINES_NODE_FACTORY_INSTANCE = new CoLinesNodeFactory();

        /**
         * Private constructor.
         */
        private CoLinesNodeFactory() {
        }

        @Override
        public Class<CoLinesNode> getNodeClass() {
            return CoLinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public CoLinesNode createNode(Object... arguments) {
            // Any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access point for getFactories.
         */
        static NodeFactory<CoLinesNode> getInstance() {
            return CO_LINES_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static CoLinesNode create() {
            return new CoLinesNodeGen();
        }

        /**
         * Single specialization, lines, flagged at bit 0.
         */
        @GeneratedBy(CodeBuiltins.CoLinesNode.class)
        static final class CoLinesNodeGen extends CoLinesNode {

            /**
             * Only one bit is used.
             */
            @CompilationFinal private int state_0_;

            private CoLinesNodeGen() {
            }

            /**
             * Calls lines once the node is active and the operand is a PCode.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Non-zero state means lines is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return lines(arg0Value_);
                }
                // Deoptimizes otherwise.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates lines or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Marks lines active.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active lines(PCode) */;
                    return lines(arg0Value_);
                }
                // Other operand types are not supported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Package-private factory for a node that passes a PCode to positions(PCode), shaped like
     * CoLinesNodeFactory.
     */
    @GeneratedBy(CodeBuiltins.CoPositionsNode.class)
    static final class CoPositionsNodeFactory implements NodeFactory<CoPositionsNode> {

        /**
         * Shared singleton.
         */
        private static final CoPositionsNodeFactory CO_POSITIONS_NODE_FACTORY_INSTANCE = new CoPositionsNodeFactory();

        /**
         * Private constructor.
         */
        private CoPositionsNodeFactory() {
        }

        @Override
        public Class<CoPositionsNode> getNodeClass() {
            return CoPositionsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public CoPositionsNode createNode(Object... arguments) {
            // Only an empty argument list is valid.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access point for getFactories.
         */
        static NodeFactory<CoPositionsNode> getInstance() {
            return CO_POSITIONS_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static CoPositionsNode create() {
            return new CoPositionsNodeGen();
        }

        /**
         * Single specialization, positions, flagged at bit 0.
         */
        @GeneratedBy(CodeBuiltins.CoPositionsNode.class)
        static final class CoPositionsNodeGen extends CoPositionsNode {

            /**
             * 0 or 1 only.
             */
            @CompilationFinal private int state_0_;

            private CoPositionsNodeGen() {
            }

            /**
             * Calls positions directly once active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any set bit means positions is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    return positions(arg0Value_);
                }
                // Deoptimizes before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates positions for a PCode, or throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // Records activation.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active positions(PCode) */;
                    return positions(arg0Value_);
                }
                // Non-PCode operands are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Package-private factory for the repr node, which formats a PCode through a cached
     * SimpleTruffleStringFormatNode child.
     */
    @GeneratedBy(CodeBuiltins.CodeReprNode.class)
    static final class CodeReprNodeFactory implements NodeFactory<CodeReprNode> {

        /**
         * Shared singleton.
         */
        private static final CodeReprNodeFactory CODE_REPR_NODE_FACTORY_INSTANCE = new CodeReprNodeFactory();

        /**
         * Private constructor.
         */
        private CodeReprNodeFactory() {
        }

        @Override
        public Class<CodeReprNode> getNodeClass() {
            return CodeReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public CodeReprNode createNode(Object... arguments) {
            // Any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access point for getFactories.
         */
        static NodeFactory<CodeReprNode> getInstance() {
            return CODE_REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static CodeReprNode create() {
            return new CodeReprNodeGen();
        }

        /**
         * One specialization, repr, flagged at bit 0, with the format node as a regular child
         * instead of an inlined one.
         */
        @GeneratedBy(CodeBuiltins.CodeReprNode.class)
        static final class CodeReprNodeGen extends CodeReprNode {

            /**
             * Only bit 0 is used.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the first PCode operand arrives; set before the flag so the fast path can
             * rely on it.
             */
            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private CodeReprNodeGen() {
            }

            /**
             * Calls repr with the cached format node when active and the node is present.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A non-zero state means repr is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    // The null check guards against the flag being visible before the cache.
                    if (simpleTruffleStringFormatNode__ != null) {
                        return repr(arg0Value_, simpleTruffleStringFormatNode__);
                    }
                }
                // Deoptimizes otherwise.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Builds and adopts the format node, publishes it after a store fence, sets bit 0 and
             * runs repr. The TruffleString result type means repr yields a TruffleString.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // insert makes the format node a child of this node.
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = insert(SimpleTruffleStringFormatNodeGen.create());
                    // A null cache would make the fast path miss every time, so it fails here.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the constructed node visible before the field store.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Flag set only after the cache is stored.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active repr(PCode, SimpleTruffleStringFormatNode) */;
                    return repr(arg0Value_, simpleTruffleStringFormatNode__);
                }
                // Non-PCode operands are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for the comparison node taking two operands and a RichCmpOp. It pairs an eq
     * specialization, for two PCode values under an equal or not-equal operator, with a fallback
     * for everything else.
     */
    @GeneratedBy(CodeBuiltins.CodeEqNode.class)
    public static final class CodeEqNodeFactory implements NodeFactory<CodeEqNode> {

        /**
         * Shared singleton.
         */
        private static final CodeEqNodeFactory CODE_EQ_NODE_FACTORY_INSTANCE = new CodeEqNodeFactory();

        /**
         * Private constructor.
         */
        private CodeEqNodeFactory() {
        }

        @Override
        public Class<CodeEqNode> getNodeClass() {
            return CodeEqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: the two compared values and the operator, matching execute's three
            // operands.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public CodeEqNode createNode(Object... arguments) {
            // Only an empty argument list is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<CodeEqNode> getInstance() {
            return CODE_EQ_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static CodeEqNode create() {
            return new CodeEqNodeGen();
        }

        /**
         * Bit 0 of state_0_ marks eq as active and bit 1 marks the fallback. Because the fallback
         * accepts all operands, this node never throws UnsupportedSpecializationException.
         */
        @GeneratedBy(CodeBuiltins.CodeEqNode.class)
        public static final class CodeEqNodeGen extends CodeEqNode {

            /**
             * Only two bits are used, and no inlined node shares the word.
             */
            @CompilationFinal private int state_0_;

            private CodeEqNodeGen() {
            }

            /**
             * Returns false only when eq is not yet active and the operands are two PCode values
             * under an eq or ne operator, so such a call goes to specialization and activates eq
             * instead of being answered by fail.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                // Worked case: with state 0b10, two PCode operands and the eq operator, the test
                // holds, the guard is false and execute falls through to executeAndSpecialize.
                // With an lt operator isEqOrNe is false, the guard is true and fail runs.
                if ((state_0 & 0b1) == 0 /* is-not eq(PCode, PCode, RichCmpOp) */ && arg0Value instanceof PCode && arg1Value instanceof PCode && arg2Value.isEqOrNe()) {
                    return false;
                }
                return true;
            }

            /**
             * Tries eq, then fallback, then specializes. The operator decides the route as much as
             * the operand types do.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                // A fresh node with state 0 goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    // eq needs bit 0 and a PCode first operand.
                    if ((state_0 & 0b1) != 0 /* is-active eq(PCode, PCode, RichCmpOp) */ && arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        if (arg1Value instanceof PCode) {
                            PCode arg1Value_ = (PCode) arg1Value;
                            // A PCode pair under any operator other than eq or ne is not handled
                            // by eq and drops to the fallback test.
                            if (arg2Value.isEqOrNe()) {
                                return eq(arg0Value_, arg1Value_, arg2Value);
                            }
                        }
                    }
                    // With the fallback active, fail answers unless the guard says these values
                    // belong to eq.
                    if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, RichCmpOp) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            // fail receives the raw operands unchanged.
                            return fail(arg0Value, arg1Value, arg2Value);
                        }
                    }
                }
                // Deoptimizes before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Activates eq when both operands are PCode and the operator is eq or ne, and the
             * fallback otherwise. Earlier bits are kept, so after both kinds of call the state is
             * 0b11.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    if (arg1Value instanceof PCode) {
                        PCode arg1Value_ = (PCode) arg1Value;
                        if (arg2Value.isEqOrNe()) {
                            // Adds bit 0 alongside any existing fallback bit.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active eq(PCode, PCode, RichCmpOp) */;
                            return eq(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                }
                {
                    // Everything else lands here, such as a PCode compared with an int, or two
                    // PCode values under ge.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, RichCmpOp) */;
                    return fail(arg0Value, arg1Value, arg2Value);
                }
            }
        }

    }
    /**
     * Factory for the node that hashes a PCode operand and returns a primitive long.
     */
    @GeneratedBy(CodeBuiltins.CodeHashNode.class)
    public static final class CodeHashNodeFactory implements NodeFactory<CodeHashNode> {

        /**
         * Shared singleton.
         */
        private static final CodeHashNodeFactory CODE_HASH_NODE_FACTORY_INSTANCE = new CodeHashNodeFactory();

        /**
         * Private constructor.
         */
        private CodeHashNodeFactory() {
        }

        @Override
        public Class<CodeHashNode> getNodeClass() {
            return CodeHashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No creation parameters.
            return List.of(List.of());
        }

        @Override
        public CodeHashNode createNode(Object... arguments) {
            // Any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned by getFactories.
         */
        public static NodeFactory<CodeHashNode> getInstance() {
            return CODE_HASH_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call.
         */
        @NeverDefault
        public static CodeHashNode create() {
            return new CodeHashNodeGen();
        }

        /**
         * One specialization, hash, flagged at bit 0. It receives the frame, this node, the
         * language and an inlined PyObjectHashNode.
         */
        @GeneratedBy(CodeBuiltins.CodeHashNode.class)
        public static final class CodeHashNodeGen extends CodeHashNode {

            /**
             * Handle letting the inlined hash node use a slice of state_0_.
             */
            private static final StateField STATE_0_CodeHashNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyObjectHashNode is inlined into bits 1 to 7 of state_0_ (subUpdater(1, 7)), with
             * three node slots, hashNode__field1_ to hashNode__field3_.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, CodeHashNodeGen.STATE_0_CodeHashNode_UPDATER.subUpdater(1, 7), ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));

            /**
             * Bit 0 means hash is active; bits 1 to 7 belong to the inlined hash node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Node slots of the inlined hash node, reached only through its ReferenceField
             * handles.
             */
            @Child @UnsafeAccessedField private Node hashNode__field1_;
            @Child @UnsafeAccessedField private Node hashNode__field2_;
            @Child @UnsafeAccessedField private Node hashNode__field3_;

            private CodeHashNodeGen() {
            }

            /**
             * Declared to return long rather than Object, so the hash comes back without boxing.
             */
            @Override
            public long executeLong(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masking bit 0 keeps the inlined node's bits out of the activation test.
                if ((state_0 & 0b1) != 0 /* is-active hash(PCode, Node, PythonLanguage, PyObjectHashNode) */ && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = this;
                    // The language is looked up on every call rather than cached in a field.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    // The frame is passed on to hash, unlike the getters, which do not receive it.
                    return hash(frameValue, arg0Value_, inliningTarget__, language__, INLINED_HASH_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The frame is handed on because hash receives it on the first call as well.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Activates hash for a PCode and otherwise throws.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    PythonLanguage language__ = null;
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        inliningTarget__ = this;
                        // Language lookup happens before the flag is written.
                        language__ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active hash(PCode, Node, PythonLanguage, PyObjectHashNode) */;
                        return hash(frameValue, arg0Value_, inliningTarget__, language__, INLINED_HASH_NODE_);
                    }
                }
                // Non-PCode operands are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    /**
     * Factory for the node that builds a new code object from an existing PCode and 18 further
     * arguments. Like the constructor factory, it takes an array of argument-reading children.
     */
    @GeneratedBy(CodeBuiltins.ReplaceNode.class)
    public static final class ReplaceNodeFactory implements NodeFactory<ReplaceNode> {

        /**
         * Shared singleton.
         */
        private static final ReplaceNodeFactory REPLACE_NODE_FACTORY_INSTANCE = new ReplaceNodeFactory();

        /**
         * Private constructor.
         */
        private ReplaceNodeFactory() {
        }

        @Override
        public Class<ReplaceNode> getNodeClass() {
            return ReplaceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Nineteen ReadArgumentNode entries, one per child from arguments0_ to arguments18_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature: a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReplaceNode createNode(Object... arguments) {
            // Same check as the constructor factory: one element that is null or a
            // ReadArgumentNode array, otherwise IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returned as the last entry of getFactories.
         */
        public static NodeFactory<ReplaceNode> getInstance() {
            return REPLACE_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node per call, each with its own children and caches.
         */
        @NeverDefault
        public static ReplaceNode create(ReadArgumentNode[] arguments) {
            return new ReplaceNodeGen(arguments);
        }

        /**
         * Single specialization, create, flagged at bit 0 of state_0_, with three caches: an
         * IndirectCallData, a CreateCodeNode and a buffer-access library. There is no fallback, so
         * values of other types end in UnsupportedSpecializationException.
         */
        @GeneratedBy(CodeBuiltins.ReplaceNode.class)
        public static final class ReplaceNodeGen extends ReplaceNode {

            /**
             * Handle through which the inlined cast node uses state_0_.
             */
            private static final StateField STATE_0_ReplaceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined CastToTruffleStringNode holding bits 1 to 8 of state_0_ (subUpdater(1, 8))
             * and three node slots, while bit 0 stays the create flag.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, ReplaceNodeGen.STATE_0_ReplaceNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));

            /**
             * The 19 argument children, evaluated in index order by execute.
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
            @Child private ReadArgumentNode arguments14_;
            @Child private ReadArgumentNode arguments15_;
            @Child private ReadArgumentNode arguments16_;
            @Child private ReadArgumentNode arguments17_;
            @Child private ReadArgumentNode arguments18_;

            /**
             * Bit 0 means create is active; bits 1 to 8 belong to the inlined cast node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Compilation-final reference set once by executeAndSpecialize. It is stored directly
             * rather than adopted with insert like the Node caches below.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Adopted child cache, set before bit 0.
             */
            @Child private CreateCodeNode createCodeNode_;
            /**
             * Node slots of the inlined cast node.
             */
            @Child @UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToTruffleStringNode__field3_;
            /**
             * Library cache created with a dispatch limit of 2, where the constructor node uses a
             * limit of 1.
             */
            @Child private PythonBufferAccessLibrary bufferLib_;

            /**
             * Copies up to 19 children from the array after createCasts. A shorter or null array
             * leaves the remaining fields null.
             */
            private ReplaceNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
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
                this.arguments14_ = arguments_ != null && 14 < arguments_.length ? arguments_[14] : null;
                this.arguments15_ = arguments_ != null && 15 < arguments_.length ? arguments_[15] : null;
                this.arguments16_ = arguments_ != null && 16 < arguments_.length ? arguments_[16] : null;
                this.arguments17_ = arguments_ != null && 17 < arguments_.length ? arguments_[17] : null;
                this.arguments18_ = arguments_ != null && 18 < arguments_.length ? arguments_[18] : null;
            }

            /**
             * Evaluates all 19 children first, then runs create only if the types fit and all
             * three caches are present.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                Object arguments8Value_ = this.arguments8_.execute(frameValue);
                Object arguments9Value_ = this.arguments9_.execute(frameValue);
                Object arguments10Value_ = this.arguments10_.execute(frameValue);
                Object arguments11Value_ = this.arguments11_.execute(frameValue);
                Object arguments12Value_ = this.arguments12_.execute(frameValue);
                Object arguments13Value_ = this.arguments13_.execute(frameValue);
                Object arguments14Value_ = this.arguments14_.execute(frameValue);
                Object arguments15Value_ = this.arguments15_.execute(frameValue);
                Object arguments16Value_ = this.arguments16_.execute(frameValue);
                Object arguments17Value_ = this.arguments17_.execute(frameValue);
                Object arguments18Value_ = this.arguments18_.execute(frameValue);
                // Position 0 must be a PCode, followed by an Integer at 1 to 7, an Object[] at 9
                // to 13 and a TruffleString at 14 to 16. Positions 8, 17 and 18 are passed on
                // untyped and never tested.
                if ((state_0 & 0b1) != 0 /* is-active create */ && arguments0Value_ instanceof PCode) {
                    PCode arguments0Value__ = (PCode) arguments0Value_;
                    if (arguments1Value_ instanceof Integer) {
                        int arguments1Value__ = (int) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if (arguments3Value_ instanceof Integer) {
                                int arguments3Value__ = (int) arguments3Value_;
                                if (arguments4Value_ instanceof Integer) {
                                    int arguments4Value__ = (int) arguments4Value_;
                                    if (arguments5Value_ instanceof Integer) {
                                        int arguments5Value__ = (int) arguments5Value_;
                                        if (arguments6Value_ instanceof Integer) {
                                            int arguments6Value__ = (int) arguments6Value_;
                                            if (arguments7Value_ instanceof Integer) {
                                                int arguments7Value__ = (int) arguments7Value_;
                                                // The ladder jumps from position 7 to 9, leaving 8
                                                // as a plain Object.
                                                if (arguments9Value_ instanceof Object[]) {
                                                    Object[] arguments9Value__ = (Object[]) arguments9Value_;
                                                    if (arguments10Value_ instanceof Object[]) {
                                                        Object[] arguments10Value__ = (Object[]) arguments10Value_;
                                                        if (arguments11Value_ instanceof Object[]) {
                                                            Object[] arguments11Value__ = (Object[]) arguments11Value_;
                                                            if (arguments12Value_ instanceof Object[]) {
                                                                Object[] arguments12Value__ = (Object[]) arguments12Value_;
                                                                if (arguments13Value_ instanceof Object[]) {
                                                                    Object[] arguments13Value__ = (Object[]) arguments13Value_;
                                                                    if (arguments14Value_ instanceof TruffleString) {
                                                                        TruffleString arguments14Value__ = (TruffleString) arguments14Value_;
                                                                        if (arguments15Value_ instanceof TruffleString) {
                                                                            TruffleString arguments15Value__ = (TruffleString) arguments15Value_;
                                                                            if (arguments16Value_ instanceof TruffleString) {
                                                                                TruffleString arguments16Value__ = (TruffleString) arguments16Value_;
                                                                                // Each cache is null-checked, and all three are
                                                                                // stored before bit 0 is set.
                                                                                IndirectCallData indirectCallData__ = this.indirectCallData_;
                                                                                if (indirectCallData__ != null) {
                                                                                    CreateCodeNode createCodeNode__ = this.createCodeNode_;
                                                                                    if (createCodeNode__ != null) {
                                                                                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                                                                                        if (bufferLib__ != null) {
                                                                                            Node inliningTarget__ = this;
                                                                                            // create gets the frame, the typed and untyped
                                                                                            // values, this node as inlining target, the three
                                                                                            // caches and the static cast node.
                                                                                            return create(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value_, arguments9Value__, arguments10Value__, arguments11Value__, arguments12Value__, arguments13Value__, arguments14Value__, arguments15Value__, arguments16Value__, arguments17Value_, arguments18Value_,
                                                                                                            inliningTarget__, indirectCallData__, createCodeNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, bufferLib__);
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
                                    }
                                }
                            }
                        }
                    }
                }
                // No match: deoptimize, then specialize or throw.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_);
            }

            /**
             * Builds the three caches and sets bit 0 when the types fit. Otherwise it throws
             * UnsupportedSpecializationException listing all 19 children and values.
             */
            private PCode executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value, Object arguments14Value, Object arguments15Value, Object arguments16Value, Object arguments17Value, Object arguments18Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    // Same type ladder as the fast path.
                    if (arguments0Value instanceof PCode) {
                        PCode arguments0Value_ = (PCode) arguments0Value;
                        if (arguments1Value instanceof Integer) {
                            int arguments1Value_ = (int) arguments1Value;
                            if (arguments2Value instanceof Integer) {
                                int arguments2Value_ = (int) arguments2Value;
                                if (arguments3Value instanceof Integer) {
                                    int arguments3Value_ = (int) arguments3Value;
                                    if (arguments4Value instanceof Integer) {
                                        int arguments4Value_ = (int) arguments4Value;
                                        if (arguments5Value instanceof Integer) {
                                            int arguments5Value_ = (int) arguments5Value;
                                            if (arguments6Value instanceof Integer) {
                                                int arguments6Value_ = (int) arguments6Value;
                                                if (arguments7Value instanceof Integer) {
                                                    int arguments7Value_ = (int) arguments7Value;
                                                    if (arguments9Value instanceof Object[]) {
                                                        Object[] arguments9Value_ = (Object[]) arguments9Value;
                                                        if (arguments10Value instanceof Object[]) {
                                                            Object[] arguments10Value_ = (Object[]) arguments10Value;
                                                            if (arguments11Value instanceof Object[]) {
                                                                Object[] arguments11Value_ = (Object[]) arguments11Value;
                                                                if (arguments12Value instanceof Object[]) {
                                                                    Object[] arguments12Value_ = (Object[]) arguments12Value;
                                                                    if (arguments13Value instanceof Object[]) {
                                                                        Object[] arguments13Value_ = (Object[]) arguments13Value;
                                                                        if (arguments14Value instanceof TruffleString) {
                                                                            TruffleString arguments14Value_ = (TruffleString) arguments14Value;
                                                                            if (arguments15Value instanceof TruffleString) {
                                                                                TruffleString arguments15Value_ = (TruffleString) arguments15Value;
                                                                                if (arguments16Value instanceof TruffleString) {
                                                                                    TruffleString arguments16Value_ = (TruffleString) arguments16Value;
                                                                                    // All types matched, so this node becomes the
                                                                                    // inlining target.
                                                                                    inliningTarget__ = this;
                                                                                    // IndirectCallData is created for this node and
                                                                                    // stored after a null check and a store fence,
                                                                                    // without insert.
                                                                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                                                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                    VarHandle.storeStoreFence();
                                                                                    this.indirectCallData_ = indirectCallData__;
                                                                                    // CreateCodeNode is adopted with insert, then
                                                                                    // published the same way.
                                                                                    CreateCodeNode createCodeNode__ = insert(CreateCodeNode.create());
                                                                                    Objects.requireNonNull(createCodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                    VarHandle.storeStoreFence();
                                                                                    this.createCodeNode_ = createCodeNode__;
                                                                                    // The library is created with a dispatch limit of 2
                                                                                    // and adopted as a child.
                                                                                    PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                                                                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                    VarHandle.storeStoreFence();
                                                                                    this.bufferLib_ = bufferLib__;
                                                                                    // Bit 0 is set only after all three caches are
                                                                                    // published, so a fast path that sees it finds them
                                                                                    // non-null.
                                                                                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active create */;
                                                                                    return create(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value, arguments18Value,
                                                                                                    inliningTarget__, indirectCallData__, createCodeNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, bufferLib__);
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
                            }
                        }
                    }
                }
                // Pairs each child with its value so the error can point at the argument that
                // failed. For example, a PTuple at position 9, where an Object[] is required, ends
                // here.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_, arguments3_, arguments4_, arguments5_, arguments6_, arguments7_, arguments8_, arguments9_, arguments10_, arguments11_, arguments12_, arguments13_, arguments14_, arguments15_, arguments16_, arguments17_, arguments18_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, arguments10Value, arguments11Value, arguments12Value, arguments13Value, arguments14Value, arguments15Value, arguments16Value, arguments17Value, arguments18Value);
            }
        }

    }
}
