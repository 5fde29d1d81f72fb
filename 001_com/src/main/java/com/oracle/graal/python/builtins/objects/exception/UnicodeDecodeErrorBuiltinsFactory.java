/*
 * Builds the Truffle nodes behind UnicodeDecodeError: the __init__ builtin, a str builtin, and
 * helper nodes that make a decode exception and read its object, start, end and encoding. Each
 * specializing node keeps a bit set in an int state, and bit 0 marks its first specialization as
 * active with its cached children created. On the first call that bit is clear, so execution
 * leaves compiled code and executeAndSpecialize inserts the children, publishes them behind a
 * store-store fence and only then sets the bit. Later calls take the fast path. Inlined helpers
 * keep their state and children in fields of the host node passed as inliningTarget, while
 * uncached helpers pass uncached collaborators on every call.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the factories and node classes of the UnicodeDecodeError builtins; getFactories
 * exposes only the two builtin factories, and the helper node classes further down are reached
 * through their own inline or getUncached methods.
 */
@GeneratedBy(UnicodeDecodeErrorBuiltins.class)
public final class UnicodeDecodeErrorBuiltinsFactory {

    /**
     * Returns an immutable list with exactly two entries, the __init__ factory first and the str
     * factory second; the helper nodes below are not part of it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(UnicodeDecodeErrorInitNodeFactory.getInstance(), UnicodeEncodeErrorStrNodeFactory.getInstance());
    }

    /**
     * Factory for the __init__ node; it is a singleton and builds nodes from an array of
     * argument-reading child nodes.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.class)
    public static final class UnicodeDecodeErrorInitNodeFactory implements NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode> {

        /**
         * Reflective entry point that checks the argument shape before delegating to create.
         */
        @Override
        public UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; the
            // explicit null test is needed because instanceof is false for null, and a null array
            // yields a node whose three argument children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                // Any other shape, for example zero arguments or two arrays, is rejected here
                // rather than failing later with a ClassCastException.
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode> getNodeClass() {
            return UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three children in the order self, positional arguments, keyword arguments, matching
            // the fields arguments0_, arguments1_ and arguments2_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature taking one ReadArgumentNode array, which is the only
            // shape createNode accepts.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Shared instance; the private constructor below keeps it the only one, so getInstance
         * always returns the same object.
         */
        private static final UnicodeDecodeErrorInitNodeFactory UNICODE_DECODE_ERROR_INIT_NODE_FACTORY_INSTANCE = new UnicodeDecodeErrorInitNodeFactory();

        private UnicodeDecodeErrorInitNodeFactory() {
        }

        public static NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode> getInstance() {
            return UNICODE_DECODE_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers may cache the result under the never-default rule.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode create(ReadArgumentNode[] arguments) {
            return new UnicodeDecodeErrorInitNodeFactory.UnicodeDecodeErrorInitNodeGen(arguments);
        }

        /**
         * Specializing __init__ node with one specialization, initNoArgs, that needs the self
         * object to be a PBaseException, the positional arguments an Object array and the keywords
         * a PKeyword array.
         */
        @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.class)
        public static final class UnicodeDecodeErrorInitNodeGen extends UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode {

            /**
             * Updater for state_0_ that is split into sub-ranges: bit 0 is this node's own
             * specialization flag and the higher bits are lent to the inlined children declared
             * next.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeDecodeErrorInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined bytes-argument helper using state bits 1 to 4 (offset 1, length 4) and the
             * two reference fields getArgAsBytesNode__field1_ and getArgAsBytesNode__field2_ of
             * this node.
             */
            private static final UnicodeErrorBuiltins.GetArgAsBytesNode INLINED_GET_ARG_AS_BYTES_NODE_ = UnicodeErrorBuiltinsFactory.GetArgAsBytesNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeErrorBuiltins.GetArgAsBytesNode.class, STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgAsBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgAsBytesNode__field2_", Node.class)));
            /**
             * Inlined string cast using state bits 5 to 12 (offset 5, length 8) and three
             * reference fields; its range starts right after the previous helper's last bit 4.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field3_", Node.class)));
            /**
             * Inlined exact int cast using state bits 13 to 26 (offset 13, length 14) and no
             * reference fields.
             */
            private static final CastToJavaIntExactNode INLINED_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(13, 14)));
            /**
             * Inlined raise node using only bit 27, so bits 0 to 27 of state_0_ are in use and
             * none of the ranges overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UnicodeDecodeErrorInitNode_UPDATER.subUpdater(27, 1)));

            /**
             * Child that produces the self argument; null if the constructor array had no element
             * at index 0.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Specialization and inlined-child state; compilation-final so compiled code treats it
             * as a constant, which is why every change to it is preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage for the inlined children, read and written only through the ReferenceField
             * handles above, which find these fields by their names as strings, so renaming a
             * field without its string breaks class initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgAsBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgAsBytesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field3_;
            /**
             * Cached base-class __init__ node; it is written before bit 0 is set, so a non-null
             * value together with bit 0 means the fast path can use it.
             */
            @Node.Child private BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode_;

            /**
             * Copies the first three array entries into the children; a null or shorter array
             * leaves the missing children null, and entries past index 2 are ignored.
             */
            private UnicodeDecodeErrorInitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Entry used when self and the positional arguments are already evaluated; only the
             * keyword child is executed here.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                            PBaseException arguments0Value,
                            Object[] arguments1Value) {
                int state_0 = state_0_;
                // The keyword child runs before the state check and its value is handed to
                // executeAndSpecialize, so it is evaluated exactly once even when the fast path is
                // not taken.
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path needs bit 0, a PKeyword array from the child and a non-null cached
                // base __init__ node; any miss falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active initNoArgs(PBaseException, Object[], PKeyword[]) */) {
                    if (arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                        BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                        if (baseInitNode__ != null) {
                            // The host node is its own inlining target because the inlined
                            // children keep their state in this node's fields.
                            Node inliningTarget__ = this;
                            return UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.initNoArgs(frameValue, arguments0Value, arguments1Value, arguments2Value__, inliningTarget__, INLINED_GET_ARG_AS_BYTES_NODE_, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached on the first call or when the keyword value is not a PKeyword array;
                // invalidation discards compiled code so the state update below is seen after
                // recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value_);
            }

            /**
             * Entry that evaluates all three children itself, in the order self, positional
             * arguments, keyword arguments, before any type check.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Same fast-path checks as the other execute, plus type checks for self and the
                // positional array, since here they arrive as plain Objects.
                if ((state_0 & 0b1) != 0 /* is-active initNoArgs(PBaseException, Object[], PKeyword[]) */) {
                    if (arguments0Value_ instanceof PBaseException arguments0Value__) {
                        if (arguments1Value_ instanceof Object[] arguments1Value__) {
                            if (arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                                BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                                if (baseInitNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.initNoArgs(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_GET_ARG_AS_BYTES_NODE_, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path that checks the three argument types once; on a match it creates the base
             * __init__ node, records it, marks bit 0 and runs initNoArgs, otherwise it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            // insert adopts the new node as a child of this node so it joins the
                            // tree before it is stored.
                            BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create());
                            // Enforces the never-default rule: a null here could not be told apart
                            // from an empty cache by the fast path's null check.
                            Objects.requireNonNull(baseInitNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                            // The fence makes the fully built child visible before its reference
                            // is, and the field is written before the state bit, so any thread
                            // seeing bit 0 also sees a usable node.
                            VarHandle.storeStoreFence();
                            this.baseInitNode_ = baseInitNode__;
                            state_0 = state_0 | 0b1 /* add-active initNoArgs(PBaseException, Object[], PKeyword[]) */;
                            // Publishing the new state with bit 0 set routes later calls with
                            // matching types to the fast path.
                            state_0_ = state_0;
                            return UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode.initNoArgs(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_GET_ARG_AS_BYTES_NODE_, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Thrown for any combination other than PBaseException, Object array and PKeyword
                // array, and it reports the three children together with the values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the str node; a singleton whose nodes take no constructor arguments.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode.class)
    public static final class UnicodeEncodeErrorStrNodeFactory implements NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode> {

        @Override
        public UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode createNode(Object... arguments) {
            // Only the empty argument list is valid, because the node has no constructor
            // parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode> getNodeClass() {
            return UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution child of type Node, the object to convert to a string.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, matching create().
            return List.of(List.of());
        }

        /**
         * Shared instance; the private constructor keeps it the only one.
         */
        private static final UnicodeEncodeErrorStrNodeFactory UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE = new UnicodeEncodeErrorStrNodeFactory();

        private UnicodeEncodeErrorStrNodeFactory() {
        }

        public static NodeFactory<UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode> getInstance() {
            return UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode create() {
            return new UnicodeEncodeErrorStrNodeFactory.UnicodeEncodeErrorStrNodeGen();
        }

        /**
         * Specializing str node with one specialization that needs a PBaseException argument and
         * caches an attribute node, a sequence item getter and a string formatter.
         */
        @GeneratedBy(UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode.class)
        public static final class UnicodeEncodeErrorStrNodeGen extends UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode {

            /**
             * Updater for state_0_, where bit 0 is the specialization flag and the rest is lent to
             * the inlined str conversion node.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeEncodeErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined str conversion using state bits 1 and 2 (offset 1, length 2) and the single
             * reference field strNode__field1_.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_UnicodeEncodeErrorStrNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));

            /**
             * Compilation-final state, so every change to it goes through invalidation first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The next three cached children are created together during specialization and each
             * is checked for null on the fast path.
             */
            @Node.Child private BaseExceptionAttrNode attrNode_;
            @Node.Child private SequenceStorageNodes.GetItemNode getitemNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private UnicodeEncodeErrorStrNodeGen() {
            }

            /**
             * Fast path needs bit 0, a PBaseException argument and all three cached children
             * non-null; otherwise execution goes to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active str(PBaseException) */) {
                    if (arg0Value instanceof PBaseException arg0Value_) {
                        BaseExceptionAttrNode attrNode__ = this.attrNode_;
                        if (attrNode__ != null) {
                            SequenceStorageNodes.GetItemNode getitemNode__ = this.getitemNode_;
                            if (getitemNode__ != null) {
                                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                                if (simpleTruffleStringFormatNode__ != null) {
                                    // This node is the inlining target because the inlined str
                                    // conversion keeps its state in this node's fields.
                                    Node inliningTarget__ = this;
                                    return str(frameValue, arg0Value_, inliningTarget__, attrNode__, getitemNode__, INLINED_STR_NODE_, simpleTruffleStringFormatNode__);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call or for a non-PBaseException argument; invalidation
                // ensures compiled code observes the upcoming state change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path that creates the attribute node, item getter and formatter in that order,
             * fencing and publishing each one before bit 0 is set, then formats the result.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget__ = this;
                    // Each child is adopted via insert before being stored, so it belongs to this
                    // node's tree.
                    BaseExceptionAttrNode attrNode__ = this.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before each store so another thread that reads the reference sees a
                    // completely built node.
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    SequenceStorageNodes.GetItemNode getitemNode__ = this.insert(SequenceStorageNodes.GetItemNode.create());
                    Objects.requireNonNull(getitemNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getitemNode_ = getitemNode__;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The bit is set only after all three children are stored, so the fast path
                    // never finds bit 0 with a missing child.
                    state_0 = state_0 | 0b1 /* add-active str(PBaseException) */;
                    state_0_ = state_0;
                    return str(frameValue, arg0Value_, inliningTarget__, attrNode__, getitemNode__, INLINED_STR_NODE_, simpleTruffleStringFormatNode__);
                }
                // Any argument that is not a PBaseException ends here; no child array is reported
                // because this node has no execution children of its own.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Inlined and uncached forms of the node that builds a decode exception; the choice of
     * specialization depends only on whether exceptionState is null, with createNew handling null
     * and updateProvided handling a provided exception.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class)
    public static final class MakeDecodeExceptionNodeGen {

        /**
         * Stateless shared instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the error for unmatched arguments, with the int values boxed into the varargs
         * list; the boundary keeps this construction out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLLLIIL(Node thisNode_, Object inliningTarget, Object exceptionState, Object defaultEncoding, Object obj, int length, int startpos, Object reason) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, exceptionState, defaultEncoding, obj, length, startpos, reason);
        }

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 3 state bits and two Node reference fields: bit 0 flags createNew,
         * bit 1 flags updateProvided, bit 2 belongs to the inlined raise node, and the two
         * references hold the CallNode and the attribute node.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode inline(@RequiredFields({@RequiredField(bits = 3, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new MakeDecodeExceptionNodeGen.Inlined(target);
        }

        /**
         * Inlined form that keeps no mutable state itself; its final handles point into the host
         * node given as inliningTarget, so one instance can serve every host it was created for.
         */
        @GeneratedBy(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallNode> createNew_callNode_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> updateProvided_attrNode_;
            private final PRaiseNode createNew_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class);
                // Index 0 is the 3-bit state field, and indexes 1 and 2 are the reference fields
                // in the order the RequiredFields annotation lists them.
                this.state_0_ = target.getState(0, 3);
                this.createNew_callNode_ = target.getReference(1, CallNode.class);
                this.updateProvided_attrNode_ = target.getReference(2, BaseExceptionAttrNode.class);
                // The raise node used by createNew gets the single bit 2 of the 3-bit state.
                this.createNew_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(2, 1)));
            }

            /**
             * Tries the active specializations in order, createNew and then updateProvided, each
             * with its own null guard on exceptionState, and specializes when neither matches.
             */
            @Override
            public PBaseException execute(VirtualFrame frame,
                            Node inliningTarget,
                            PBaseException exceptionState,
                            TruffleString defaultEncoding,
                            Object obj,
                            int length,
                            int startpos,
                            TruffleString reason) {
                int state_0 = state_0_.get(inliningTarget);
                // The combined mask lets a node with neither specialization active skip both
                // checks; both bits can be set, for example state 0b11 after calls with null and
                // with a provided exception.
                if ((state_0 & 0b11) != 0 /* is-active createNew(Node, PBaseException, TruffleString, Object, int, int, TruffleString) || updateProvided(PBaseException, TruffleString, Object, int, int, TruffleString) */) {
                    // createNew needs its cached CallNode and a null exceptionState, so a node in
                    // state 0b01 that receives a provided exception skips this block.
                    if ((state_0 & 0b1) != 0 /* is-active createNew(Node, PBaseException, TruffleString, Object, int, int, TruffleString) */) {
                        CallNode callNode__ = this.createNew_callNode_.get(inliningTarget);
                        if (callNode__ != null) {
                            if (exceptionState == null) {
                                // Debug-only check that the fields used belong to the given
                                // inlining target.
                                assert InlineSupport.validate(inliningTarget, state_0_);
                                return MakeDecodeExceptionNode.createNew(frame, inliningTarget, exceptionState, defaultEncoding, obj, length, startpos, reason, callNode__, createNew_raiseNode_);
                            }
                        }
                    }
                    // updateProvided needs its cached attribute node and a non-null
                    // exceptionState; example: state 0b01 with a provided exception fails here too
                    // and specializes, giving state 0b11.
                    if ((state_0 & 0b10) != 0 /* is-active updateProvided(PBaseException, TruffleString, Object, int, int, TruffleString) */) {
                        BaseExceptionAttrNode attrNode__ = this.updateProvided_attrNode_.get(inliningTarget);
                        if (attrNode__ != null) {
                            if (exceptionState != null) {
                                return MakeDecodeExceptionNode.updateProvided(exceptionState, defaultEncoding, obj, length, startpos, reason, attrNode__);
                            }
                        }
                    }
                }
                // Reached when the needed specialization is not active yet; invalidation discards
                // compiled code before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, exceptionState, defaultEncoding, obj, length, startpos, reason);
            }

            /**
             * Picks the specialization from exceptionState alone, caches that specialization's
             * node in the host, sets its bit and runs it; the two guards cover null and non-null,
             * so one of them always matches.
             */
            private PBaseException executeAndSpecialize(VirtualFrame frame, Node inliningTarget,
                            PBaseException exceptionState,
                            TruffleString defaultEncoding,
                            Object obj,
                            int length,
                            int startpos,
                            TruffleString reason) {
                int state_0 = state_0_.get(inliningTarget);
                if (exceptionState == null) {
                    // The CallNode is inserted into inliningTarget rather than this node, because
                    // the inlined node cannot be adopted and the host owns the child.
                    CallNode callNode__ = inliningTarget.insert(CallNode.create());
                    Objects.requireNonNull(callNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before storing the reference into the host field so other threads see
                    // a fully built CallNode.
                    VarHandle.storeStoreFence();
                    this.createNew_callNode_.set(inliningTarget, callNode__);
                    // Only bit 0 is added; bit 1 is left as it was, so a node can hold both
                    // specializations at once.
                    state_0 = state_0 | 0b1 /* add-active createNew(Node, PBaseException, TruffleString, Object, int, int, TruffleString) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_);
                    return MakeDecodeExceptionNode.createNew(frame, inliningTarget, exceptionState, defaultEncoding, obj, length, startpos, reason, callNode__, createNew_raiseNode_);
                }
                if (exceptionState != null) {
                    // The attribute node is likewise owned by the host node through insert on
                    // inliningTarget.
                    BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.updateProvided_attrNode_.set(inliningTarget, attrNode__);
                    // Adds bit 1 without touching bit 0, so a node first used with null keeps its
                    // createNew cache.
                    state_0 = state_0 | 0b10 /* add-active updateProvided(PBaseException, TruffleString, Object, int, int, TruffleString) */;
                    state_0_.set(inliningTarget, state_0);
                    return MakeDecodeExceptionNode.updateProvided(exceptionState, defaultEncoding, obj, length, startpos, reason, attrNode__);
                }
                throw MakeDecodeExceptionNodeGen.newUnsupportedSpecializationException7LLLLIIL(this, inliningTarget, exceptionState, defaultEncoding, obj, length, startpos, reason);
            }

        }

        /**
         * Stateless form that makes the same null-based choice on every call and passes uncached
         * CallNode, PRaiseNode or attribute nodes instead of cached ones.
         */
        @GeneratedBy(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class)
        @DenyReplace
        private static final class Uncached extends UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode implements UnadoptableNode {

            @Override
            public PBaseException execute(VirtualFrame frame,
                            Node inliningTarget,
                            PBaseException exceptionState,
                            TruffleString defaultEncoding,
                            Object obj,
                            int length,
                            int startpos,
                            TruffleString reason) {
                if (exceptionState == null) {
                    return MakeDecodeExceptionNode.createNew(frame, inliningTarget, exceptionState, defaultEncoding, obj, length, startpos, reason, CallNode.getUncached(), PRaiseNode.getUncached());
                }
                if (exceptionState != null) {
                    return MakeDecodeExceptionNode.updateProvided(exceptionState, defaultEncoding, obj, length, startpos, reason, BaseExceptionAttrNodeGen.getUncached());
                }
                throw MakeDecodeExceptionNodeGen.newUnsupportedSpecializationException7LLLLIIL(this, inliningTarget, exceptionState, defaultEncoding, obj, length, startpos, reason);
            }

        }
    }

    /**
     * Inlined and uncached forms of the getter for the exception's object; its single
     * specialization doIt receives an attribute node, a class lookup, a subtype check and a raise
     * node.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class)
    public static final class PyUnicodeDecodeErrorGetObjectNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 18 state bits and four Node references: bit 0 is the specialization
         * flag, bits 1 to 16 hold the inlined class lookup, bit 17 holds the raise node, and the
         * references hold the attribute node, two class lookup fields and the subtype node.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode inline(@RequiredFields({@RequiredField(bits = 18, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new PyUnicodeDecodeErrorGetObjectNodeGen.Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final GetClassNode getClassNode_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class);
                // 18 bits match the layout above: 1 own bit + 16 class-lookup bits + 1 raise bit.
                this.state_0_ = target.getState(0, 18);
                this.attrNode_ = target.getReference(1, BaseExceptionAttrNode.class);
                this.getClassNode__field1_ = target.getReference(2, Node.class);
                this.getClassNode__field2_ = target.getReference(3, Node.class);
                this.isSubtypeNode_ = target.getReference(4, IsSubtypeNode.class);
                // The class lookup takes state offset 1 with length 16 plus reference fields 2 and
                // 3, so it needs no caching step of its own.
                this.getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 16), getClassNode__field1_, getClassNode__field2_));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(17, 1)));
            }

            /**
             * Fast path needs bit 0 and both host-held cached nodes non-null; the inlined children
             * are final fields and are always present.
             */
            @Override
            public Object execute(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(Node, PBaseException, BaseExceptionAttrNode, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_.get(inliningTarget);
                        if (isSubtypeNode__ != null) {
                            // Debug-only check that inliningTarget owns the state and reference
                            // fields used by this node and its inlined children.
                            assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_);
                            return PyUnicodeDecodeErrorGetObjectNode.doIt(inliningTarget, self, attrNode__, getClassNode_, isSubtypeNode__, raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self);
            }

            /**
             * Slow path with no guard, so any PBaseException specializes; it creates and publishes
             * the attribute node and the subtype node, each behind a fence, before setting bit 0.
             */
            private Object executeAndSpecialize(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                // The subtype node is inserted into the host node, as the inlined node itself
                // cannot adopt children.
                IsSubtypeNode isSubtypeNode__ = inliningTarget.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode_.set(inliningTarget, isSubtypeNode__);
                state_0 = state_0 | 0b1 /* add-active doIt(Node, PBaseException, BaseExceptionAttrNode, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_);
                return PyUnicodeDecodeErrorGetObjectNode.doIt(inliningTarget, self, attrNode__, getClassNode_, isSubtypeNode__, raiseNode_);
            }

        }

        /**
         * Uncached form that calls doIt with uncached collaborators every time; the boundary keeps
         * the call out of compiled code.
         */
        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class)
        @DenyReplace
        private static final class Uncached extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Node inliningTarget, PBaseException self) {
                return PyUnicodeDecodeErrorGetObjectNode.doIt(inliningTarget, self, BaseExceptionAttrNodeGen.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    /**
     * Inlined and uncached forms of the getter for the start position; doIt combines the object
     * getter, an attribute node and a size node into an int.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class)
    public static final class PyUnicodeDecodeErrorGetStartNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply all 32 state bits and ten Node references: bit 0 own, bits 1 to 18
         * for the nested object getter, bits 19 to 31 for the size node; 1 + 18 + 13 = 32.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode inline(@RequiredFields({@RequiredField(bits = 32, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new PyUnicodeDecodeErrorGetStartNodeGen.Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field3_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field4_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field2_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field3_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field5_;
            private final PyUnicodeDecodeErrorGetObjectNode getObjectNode_;
            private final PyObjectSizeNode sizeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class);
                // Uses the whole int; the nested object getter needs exactly the 18 bits and four
                // references its own inline method requires.
                this.state_0_ = target.getState(0, 32);
                // References 1 to 4 go to the nested object getter, 5 to the attribute node and 6
                // to 10 to the size node, in the order of the RequiredFields list.
                this.getObjectNode__field1_ = target.getReference(1, Node.class);
                this.getObjectNode__field2_ = target.getReference(2, Node.class);
                this.getObjectNode__field3_ = target.getReference(3, Node.class);
                this.getObjectNode__field4_ = target.getReference(4, Node.class);
                this.attrNode_ = target.getReference(5, BaseExceptionAttrNode.class);
                this.sizeNode__field1_ = target.getReference(6, Node.class);
                this.sizeNode__field2_ = target.getReference(7, Node.class);
                this.sizeNode__field3_ = target.getReference(8, Node.class);
                this.sizeNode__field4_ = target.getReference(9, Node.class);
                this.sizeNode__field5_ = target.getReference(10, Node.class);
                // The object getter gets state offset 1, length 18, so its own bit 0 lands on bit
                // 1 of this state.
                this.getObjectNode_ = PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeDecodeErrorGetObjectNode.class, state_0_.subUpdater(1, 18), getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_));
                // The size node gets state offset 19, length 13, ending at bit 31, the top bit of
                // the int.
                this.sizeNode_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, state_0_.subUpdater(19, 13), sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_));
            }

            /**
             * This execute takes no frame, so doIt always receives null for its frame parameter;
             * the fast path needs bit 0 and a non-null cached attribute node.
             */
            @Override
            public int execute(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Node, PBaseException, PyUnicodeDecodeErrorGetObjectNode, BaseExceptionAttrNode, PyObjectSizeNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_);
                        return PyUnicodeDecodeErrorGetStartNode.doIt(null, inliningTarget, self, getObjectNode_, attrNode__, sizeNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self);
            }

            /**
             * Only the attribute node has to be created here, because both other children are
             * inlined final fields built in the constructor.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, Node, PBaseException, PyUnicodeDecodeErrorGetObjectNode, BaseExceptionAttrNode, PyObjectSizeNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_);
                return PyUnicodeDecodeErrorGetStartNode.doIt(null, inliningTarget, self, getObjectNode_, attrNode__, sizeNode_);
            }

        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class)
        @DenyReplace
        private static final class Uncached extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode implements UnadoptableNode {

            /**
             * Uncached form that passes a null frame and uncached collaborators, including the
             * uncached object getter, on every call.
             */
            @TruffleBoundary
            @Override
            public int execute(Node inliningTarget, PBaseException self) {
                return PyUnicodeDecodeErrorGetStartNode.doIt(null, inliningTarget, self, PyUnicodeDecodeErrorGetObjectNodeGen.getUncached(), BaseExceptionAttrNodeGen.getUncached(), PyObjectSizeNode.getUncached());
            }

        }
    }

    /**
     * Inlined and uncached forms of the getter for the end position, with the same children and
     * state layout as the start getter.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class)
    public static final class PyUnicodeDecodeErrorGetEndNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode getUncached() {
            return UNCACHED;
        }

        /**
         * Same requirement as the start getter: 32 state bits split 1 + 18 + 13 and ten Node
         * references.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode inline(@RequiredFields({@RequiredField(bits = 32, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new PyUnicodeDecodeErrorGetEndNodeGen.Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field3_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field4_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field2_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field3_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field5_;
            private final PyUnicodeDecodeErrorGetObjectNode getObjectNode_;
            private final PyObjectSizeNode sizeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class);
                // Reference fields follow the same order: 1 to 4 for the object getter, 5 for the
                // attribute node, 6 to 10 for the size node.
                this.state_0_ = target.getState(0, 32);
                this.getObjectNode__field1_ = target.getReference(1, Node.class);
                this.getObjectNode__field2_ = target.getReference(2, Node.class);
                this.getObjectNode__field3_ = target.getReference(3, Node.class);
                this.getObjectNode__field4_ = target.getReference(4, Node.class);
                this.attrNode_ = target.getReference(5, BaseExceptionAttrNode.class);
                this.sizeNode__field1_ = target.getReference(6, Node.class);
                this.sizeNode__field2_ = target.getReference(7, Node.class);
                this.sizeNode__field3_ = target.getReference(8, Node.class);
                this.sizeNode__field4_ = target.getReference(9, Node.class);
                this.sizeNode__field5_ = target.getReference(10, Node.class);
                this.getObjectNode_ = PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeDecodeErrorGetObjectNode.class, state_0_.subUpdater(1, 18), getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_));
                this.sizeNode_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, state_0_.subUpdater(19, 13), sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_));
            }

            /**
             * As with the start getter, there is no frame here, so doIt always gets null for it;
             * bit 0 and a cached attribute node select the fast path.
             */
            @Override
            public int execute(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Node, PBaseException, PyUnicodeDecodeErrorGetObjectNode, BaseExceptionAttrNode, PyObjectSizeNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_);
                        return PyUnicodeDecodeErrorGetEndNode.doIt(null, inliningTarget, self, getObjectNode_, attrNode__, sizeNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self);
            }

            /**
             * Slow path that creates and publishes the attribute node, then sets bit 0; no
             * argument is rejected, so it never throws on its own.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, Node, PBaseException, PyUnicodeDecodeErrorGetObjectNode, BaseExceptionAttrNode, PyObjectSizeNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_0_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_);
                return PyUnicodeDecodeErrorGetEndNode.doIt(null, inliningTarget, self, getObjectNode_, attrNode__, sizeNode_);
            }

        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class)
        @DenyReplace
        private static final class Uncached extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode implements UnadoptableNode {

            /**
             * Uncached form with a null frame and uncached collaborators, kept out of compiled
             * code by the boundary.
             */
            @TruffleBoundary
            @Override
            public int execute(Node inliningTarget, PBaseException self) {
                return PyUnicodeDecodeErrorGetEndNode.doIt(null, inliningTarget, self, PyUnicodeDecodeErrorGetObjectNodeGen.getUncached(), BaseExceptionAttrNodeGen.getUncached(), PyObjectSizeNode.getUncached());
            }

        }
    }

    /**
     * Inlined and uncached forms of the getter for the encoding; doIt uses an attribute node, a
     * checked string cast and a raise node to return a TruffleString.
     */
    @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class)
    public static final class PyUnicodeDecodeErrorGetEncodingNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 13 state bits and four Node references: bit 0 own, bits 1 to 11 for
         * the checked string cast, bit 12 for the raise node, and the references hold the
         * attribute node and the cast's three fields.
         */
        @NeverDefault
        public static UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode inline(@RequiredFields({@RequiredField(bits = 13, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new PyUnicodeDecodeErrorGetEncodingNodeGen.Inlined(target);
        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class)
        @DenyReplace
        private static final class Inlined extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final StringNodes.CastToTruffleStringCheckedNode castToStringNode_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field2_;
            private final InlineSupport.ReferenceField<Node> castToStringNode__field3_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class);
                // 13 bits match the layout: 1 own bit + 11 cast bits + 1 raise bit.
                this.state_0_ = target.getState(0, 13);
                this.attrNode_ = target.getReference(1, BaseExceptionAttrNode.class);
                this.castToStringNode__field1_ = target.getReference(2, Node.class);
                this.castToStringNode__field2_ = target.getReference(3, Node.class);
                this.castToStringNode__field3_ = target.getReference(4, Node.class);
                // The cast gets state offset 1, length 11 and reference fields 2 to 4.
                this.castToStringNode_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, state_0_.subUpdater(1, 11), castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_));
                // The raise node takes bit 12, the last bit of the 13-bit range.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(12, 1)));
            }

            /**
             * Fast path needs bit 0 and a non-null cached attribute node; the inlined cast and
             * raise nodes need no check.
             */
            @Override
            public TruffleString execute(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(Node, PBaseException, BaseExceptionAttrNode, StringNodes.CastToTruffleStringCheckedNode, PRaiseNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                        return PyUnicodeDecodeErrorGetEncodingNode.doIt(inliningTarget, self, attrNode__, castToStringNode_, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self);
            }

            /**
             * Slow path that creates the attribute node in the host, publishes it behind a fence
             * and sets bit 0; every PBaseException is accepted.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, PBaseException self) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                state_0 = state_0 | 0b1 /* add-active doIt(Node, PBaseException, BaseExceptionAttrNode, StringNodes.CastToTruffleStringCheckedNode, PRaiseNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                return PyUnicodeDecodeErrorGetEncodingNode.doIt(inliningTarget, self, attrNode__, castToStringNode_, raiseNode_);
            }

        }

        @GeneratedBy(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class)
        @DenyReplace
        private static final class Uncached extends UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode implements UnadoptableNode {

            /**
             * Uncached form that calls doIt with the uncached attribute node, checked cast and
             * raise node on every call.
             */
            @TruffleBoundary
            @Override
            public TruffleString execute(Node inliningTarget, PBaseException self) {
                return PyUnicodeDecodeErrorGetEncodingNode.doIt(inliningTarget, self, BaseExceptionAttrNodeGen.getUncached(), StringNodesFactory.CastToTruffleStringCheckedNodeGen.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

}
