/*
 * Supplies the node factories and specialized node classes behind the UnicodeEncodeError builtins:
 * an init node that reads self, a positional-argument array and a keyword array, a str node that
 * formats the exception, and inlined helper nodes that build or fill an encode exception and read
 * its object, start, end and encoding attributes. Each node keeps an int state word whose low bits
 * mark the active specialization. When a bit is clear or a guard fails, execution drops to
 * executeAndSpecialize, which creates and inserts the cached child nodes, publishes them behind a
 * store-store fence, sets the bit and runs the specialization. Later calls check the bit and the
 * non-null caches and call the specialization directly. The inlined variants keep their state and
 * children in fields of a host node, reached through StateField and ReferenceField handles, with
 * sub-updaters giving each nested inlined node its own bit range.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.exception.BaseExceptionBuiltins.BaseExceptionInitNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorInitNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorStrNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToTruffleStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.CastToTruffleStringCheckedNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the factories and node implementations for the UnicodeEncodeError builtins; getFactories
 * is the only list of factories this class hands out.
 */
@GeneratedBy(UnicodeEncodeErrorBuiltins.class)
public final class UnicodeEncodeErrorBuiltinsFactory {

    /**
     * Returns an immutable two-element list, the init factory first and the str factory second;
     * the make, get-object, get-start, get-end and get-encoding nodes are reached through their
     * own inline or getUncached methods and are not listed here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(UnicodeEncodeErrorInitNodeFactory.getInstance(), UnicodeEncodeErrorStrNodeFactory.getInstance());
    }
    
    /**
     * Factory to create UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorInitNode.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorInitNode.class)
    public static final class UnicodeEncodeErrorInitNodeFactory implements NodeFactory<UnicodeEncodeErrorInitNode> {
        
        /**
         * Single shared factory instance; the constructor is private, so getInstance is the only
         * way to obtain it.
         */
        private static final UnicodeEncodeErrorInitNodeFactory UNICODE_ENCODE_ERROR_INIT_NODE_FACTORY_INSTANCE = new UnicodeEncodeErrorInitNodeFactory();

        private UnicodeEncodeErrorInitNodeFactory() {
        }

        @Override
        public Class<UnicodeEncodeErrorInitNode> getNodeClass() {
            return UnicodeEncodeErrorInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode children, matching arguments0_, arguments1_ and arguments2_,
            // which execute evaluates in that order to get self, the positional array and the
            // keyword array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature, taking a single ReadArgumentNode array, which is the shape
            // createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeEncodeErrorInitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; null
            // is allowed explicitly because instanceof is false for null. Any other count or type,
            // for example two arrays, throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeEncodeErrorInitNode> getInstance() {
            return UNICODE_ENCODE_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new instance of this node.
         */
        @NeverDefault
        public static UnicodeEncodeErrorInitNode create(ReadArgumentNode[] arguments) {
            // Each call builds a new node; the constructor copies up to the first three entries of
            // the array into the child fields.
            return new UnicodeEncodeErrorInitNodeGen(arguments);
        }

        /**
         * Implementation of UnicodeEncodeErrorBuiltinsFactory.UnicodeEncodeErrorInitNodeFactory.UnicodeEncodeErrorInitNodeGen.
         */
        @GeneratedBy(UnicodeEncodeErrorInitNode.class)
        public static final class UnicodeEncodeErrorInitNodeGen extends UnicodeEncodeErrorInitNode {
            
            /**
             * Handle over state_0_. Bit 0 marks initNoArgs as active, and the sub-updaters below
             * take the higher bits: subUpdater(1, 8) gives bits 1 to 8 to the string cast,
             * subUpdater(9, 14) gives bits 9 to 22 to the int cast, and subUpdater(23, 1) gives
             * bit 23 to the raise node, so the three ranges never overlap.
             */
            private static final StateField STATE_0_UnicodeEncodeErrorInitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            
            /**
             * Inlined string cast whose state sits in bits 1 to 8 of state_0_ and whose three
             * children live in the toStringNode__field fields. Because all of its per-node data is
             * in the host's fields, one static instance serves every
             * UnicodeEncodeErrorInitNodeGen.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UnicodeEncodeErrorInitNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toStringNode__field3_", Node.class)));
            /**
             * Inlined int cast with no reference fields, so its whole state fits in the 14 bits
             * starting at bit 9.
             */
            private static final CastToJavaIntExactNode INLINED_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeEncodeErrorInitNode_UPDATER.subUpdater(9, 14)));
            /**
             * Inlined raise node needing a single state bit, placed at bit 23 after the int cast's
             * range ends at bit 22.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UnicodeEncodeErrorInitNode_UPDATER.subUpdater(23, 1)));
            
            /**
             * Argument-reading children, evaluated on every execute before any type check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            
            /**
             * CompilationFinal lets compiled code treat the specialization bits as constants;
             * every change to it is made after transferToInterpreterAndInvalidate, so compiled
             * code that relied on the old value is thrown away.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            
            /**
             * Storage for the inlined string cast's children; they are read and written through
             * the ReferenceField handles built in INLINED_TO_STRING_NODE_, which is why they are
             * marked as accessed that way.
             */
            @Child @UnsafeAccessedField private Node toStringNode__field1_;
            @Child @UnsafeAccessedField private Node toStringNode__field2_;
            @Child @UnsafeAccessedField private Node toStringNode__field3_;
            
            /**
             * Null until the first successful specialization; the fast path checks it, so a set
             * state bit alone is not enough to skip specialization.
             */
            @Child private BaseExceptionInitNode baseInitNode_;
            
            /**
             * A null or short array leaves the remaining children null; for example, a two-element
             * array leaves arguments2_ null.
             */
            private UnicodeEncodeErrorInitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local so all checks in this call see the same
                // snapshot.
                int state_0 = state_0_;
                // All three arguments are evaluated up front and the values, not the children, are
                // passed on to executeAndSpecialize, so a slow-path call does not evaluate the
                // arguments a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path only when bit 0 is set and self is a PBaseException, the positional
                // value is an Object array and the keyword value is a PKeyword array; any other
                // combination falls through to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active initNoArgs(PBaseException, Object[], PKeyword[], Node, CastToTruffleStringNode, CastToJavaIntExactNode, BaseExceptionInitNode, PRaiseNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException self_ = (PBaseException) arguments0Value_;
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] args_ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] kwds_ = (PKeyword[]) arguments2Value_;
                            BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                            if (baseInitNode__ != null) {
                                // Passes this as the inlining target because the inlined cast and
                                // raise nodes keep their state and children in this node's fields.
                                return UnicodeEncodeErrorInitNode.initNoArgs(frameValue, self_, args_, kwds_, this, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before specializing, since
                // executeAndSpecialize changes compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }
            
            /**
             * The only specialization needs the same three types as the fast path. When they
             * match, it creates a BaseExceptionInitNode, stores it, sets bit 0 and runs
             * initNoArgs. When they don't, for example self being a plain Java string, it throws
             * UnsupportedSpecializationException naming the three children and the values they
             * produced.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException self_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] args_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] kwds_ = (PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            // insert adopts the new node as a child of this node, so it joins the
                            // AST and can be reached from the root.
                            BaseExceptionInitNode baseInitNode__ = (this.insert((BaseExceptionInitNodeFactory.create())));
                            // The cache must not hold a default value, because the fast path
                            // treats null as not yet initialized.
                            Objects.requireNonNull(baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Orders the fully built child before the field store, so a thread
                            // that sees the field also sees an initialized node; the state bit is
                            // written only after the field.
                            VarHandle.storeStoreFence();
                            this.baseInitNode_ = baseInitNode__;
                            // Sets bit 0 in the local copy and then writes the whole word back,
                            // keeping the inlined nodes' bits 1 to 23 as they were read.
                            state_0 |= 0b1 /* add-active initNoArgs(PBaseException, Object[], PKeyword[], Node, CastToTruffleStringNode, CastToJavaIntExactNode, BaseExceptionInitNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return UnicodeEncodeErrorInitNode.initNoArgs(frameValue, self_, args_, kwds_, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached only when a type check above fails; the exception names the three
                // argument children so the error can show where each value came from.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        
        }
    
    }
    
    /**
     * Factory to create UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorStrNode.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorStrNode.class)
    public static final class UnicodeEncodeErrorStrNodeFactory implements NodeFactory<UnicodeEncodeErrorStrNode> {
        
        /**
         * Single shared factory instance, reached only through getInstance.
         */
        private static final UnicodeEncodeErrorStrNodeFactory UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE = new UnicodeEncodeErrorStrNodeFactory();

        private UnicodeEncodeErrorStrNodeFactory() {
        }

        @Override
        public Class<UnicodeEncodeErrorStrNode> getNodeClass() {
            return UnicodeEncodeErrorStrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument, passed straight to execute as arg0Value rather than read by
            // a child of this node.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only create signature takes no arguments.
            return List.of(List.of());
        }

        @Override
        public UnicodeEncodeErrorStrNode createNode(Object... arguments) {
            // Any argument at all is rejected with IllegalArgumentException; only the empty call
            // creates a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeEncodeErrorStrNode> getInstance() {
            return UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new instance of this node.
         */
        @NeverDefault
        public static UnicodeEncodeErrorStrNode create() {
            // Returns a fresh node with every cache null and the state word zero, so its first
            // execute always specializes.
            return new UnicodeEncodeErrorStrNodeGen();
        }

        /**
         * Implementation of UnicodeEncodeErrorBuiltinsFactory.UnicodeEncodeErrorStrNodeFactory.UnicodeEncodeErrorStrNodeGen.
         */
        @GeneratedBy(UnicodeEncodeErrorStrNode.class)
        public static final class UnicodeEncodeErrorStrNodeGen extends UnicodeEncodeErrorStrNode {
            
            /**
             * Handle over state_0_. Bit 0 marks str as active, bits 1 to 8 go to the inlined
             * string cast through subUpdater(1, 8), and bits 9 to 10 go to the inlined str node
             * through subUpdater(9, 2).
             */
            private static final StateField STATE_0_UnicodeEncodeErrorStrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            
            /**
             * Inlined string cast using state bits 1 to 8 and the three toTruffleStringNode__field
             * fields for its children; it is static because all of its data lives in the host
             * node.
             */
            private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UnicodeEncodeErrorStrNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field3_", Node.class)));
            /**
             * Inlined str node using two state bits starting at bit 9 and one reference field,
             * strNode__field1_.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_UnicodeEncodeErrorStrNode_UPDATER.subUpdater(9, 2), ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
            
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            
            /**
             * Cached attribute node; like the three cached nodes after it, it stays null until
             * executeAndSpecialize has run once.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            
            /**
             * Children of the inlined string cast, reached only through the ReferenceField handles
             * in INLINED_TO_TRUFFLE_STRING_NODE_.
             */
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field2_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field3_;
            
            /**
             * Child of the inlined str node, reached through the ReferenceField handle in
             * INLINED_STR_NODE_.
             */
            @Child @UnsafeAccessedField private Node strNode__field1_;
            
            /**
             * Code point length and lookup nodes, together with the format node below, are plain
             * cached children handed to str on each call.
             */
            @Child private CodePointLengthNode codePointLengthNode_;
            @Child private CodePointAtIndexNode codePointAtIndexNode_;
            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
            
            private UnicodeEncodeErrorStrNodeGen() {
            }

            /**
             * Fast path needs bit 0, a PBaseException argument and all four cached nodes non-null;
             * missing any of them sends the call to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, PyObjectStrAsTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, SimpleTruffleStringFormatNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException self_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                    CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (attrNode__ != null && codePointLengthNode__ != null && codePointAtIndexNode__ != null && simpleTruffleStringFormatNode__ != null) {
                        return str(frameValue, self_, this, attrNode__, INLINED_TO_TRUFFLE_STRING_NODE_, INLINED_STR_NODE_, codePointLengthNode__, codePointAtIndexNode__, simpleTruffleStringFormatNode__);
                    }
                }
                // Invalidates compiled code before specializing, because the slow path writes
                // compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }
            
            /**
             * The only specialization needs a PBaseException. It creates the four cached nodes in
             * a fixed order (attribute, code point length, code point at index, format),
             * inserting, null-checking, fencing and storing each in turn before setting bit 0, so
             * the fast path never sees the bit set with a cache still null.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException self_ = (PBaseException) arg0Value;
                    inliningTarget__ = this;
                    BaseExceptionAttrNode attrNode__ = (this.insert((BaseExceptionAttrNodeGen.create())));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    CodePointLengthNode codePointLengthNode__ = (this.insert((CodePointLengthNode.create())));
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    CodePointAtIndexNode codePointAtIndexNode__ = (this.insert((CodePointAtIndexNode.create())));
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNode_ = codePointAtIndexNode__;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (this.insert((SimpleTruffleStringFormatNodeGen.create())));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Sets bit 0 in the local copy and writes the whole word back, keeping bits 1
                    // to 10 that belong to the inlined nodes.
                    state_0 |= 0b1 /* add-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, PyObjectStrAsTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return str(frameValue, self_, inliningTarget__, attrNode__, INLINED_TO_TRUFFLE_STRING_NODE_, INLINED_STR_NODE_, codePointLengthNode__, codePointAtIndexNode__, simpleTruffleStringFormatNode__);
                }
                // The children array is null because the argument comes from the caller, not from
                // a child node; for example, a non-exception object passed as self lands here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        
        }
    
    }
    
    /**
     * Generated implementation of UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.class)
    public static final class MakeEncodeExceptionNodeGen {
        
        /**
         * Shared uncached instance; it holds no state, so one object can serve every caller.
         */
        private static final MakeEncodeExceptionNodeGen.Uncached UNCACHED = new MakeEncodeExceptionNodeGen.Uncached();

        /**
         * TruffleBoundary keeps building the exception out of compiled code. It receives the
         * inlining target as its first value followed by the six execute arguments, with start and
         * end as ints, and passes a null children array because every value comes from the caller.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLLLIIL(Node thisNode,
                        Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, int arg4Value,
                        int arg5Value, Object arg6Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        /**
         * Gets the uncached instance of this node.
         */
        @NeverDefault
        public static MakeEncodeExceptionNode getUncached() {
            // Returns the shared Uncached instance, which picks a specialization on each call
            // without caching anything.
            return MakeEncodeExceptionNodeGen.UNCACHED;
        }

        /**
         * Creates an inlined instance of this node.
         */
        @NeverDefault
        public static MakeEncodeExceptionNode inline(@RequiredField(bits = 3, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            // The host must supply a 3-bit state and two Node reference fields. In Inlined, state
            // bit 0 marks createNew, bit 1 marks updateProvided and bit 2 belongs to the inlined
            // raise node, while reference index 1 holds the call node and index 2 holds the
            // attribute node.
            return new MakeEncodeExceptionNodeGen.Inlined(target);
        }

        @GeneratedBy(MakeEncodeExceptionNode.class)
        @DenyReplace
        private static final class Inlined extends MakeEncodeExceptionNode implements UnadoptableNode {
            
            /**
             * Handles into the host node's fields; the node object itself holds no per-call state,
             * so the same instance works for any host that lays out its fields this way.
             */
            private final StateField state_0_;
            private final ReferenceField<CallNode> createNew_callNode_;
            private final ReferenceField<BaseExceptionAttrNode> updateProvided_attrNode_;
            /**
             * Built once in the constructor from bit 2 of the state, so it needs no reference
             * field of its own.
             */
            private final PRaiseNode createNew_raiseNode_;
            
            /**
             * Index 0 of the target is the state, with width 3, and indices 1 and 2 are the
             * reference fields, in the same order as the RequiredField annotations on inline.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MakeEncodeExceptionNode.class);
                
                this.state_0_ = target.getState(0, 3);
                this.createNew_callNode_ = target.getReference(1, CallNode.class);
                this.updateProvided_attrNode_ = target.getReference(2, BaseExceptionAttrNode.class);
                // subUpdater(2, 1) gives the raise node the single bit at position 2, above the
                // two specialization bits.
                this.createNew_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(2, 1)));
            }

            /**
             * Chooses the specialization by whether exceptionIn is null: null goes to createNew,
             * which builds a new exception through the cached CallNode, and non-null goes to
             * updateProvided, which writes the fields into the given exception through the
             * attribute node. Both bits can be set at once, since one node may see both cases.
             */
            @Override
            public PBaseException execute(VirtualFrame frame, Node inliningTarget, PBaseException exceptionIn, TruffleString encoding, TruffleString object, int start, int end, TruffleString reason) {
                int state_0 = state_0_.get(inliningTarget);
                // Mask 0b11 skips both branches at once when neither specialization has been
                // activated yet.
                if ((state_0 & 0b11) != 0 /* is-active createNew(VirtualFrame, Node, PBaseException, TruffleString, TruffleString, int, int, TruffleString, CallNode, PRaiseNode) || updateProvided(PBaseException, TruffleString, TruffleString, int, int, TruffleString, BaseExceptionAttrNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active createNew(VirtualFrame, Node, PBaseException, TruffleString, TruffleString, int, int, TruffleString, CallNode, PRaiseNode) */) {
                        CallNode callNode__ = this.createNew_callNode_.get(inliningTarget);
                        if (callNode__ != null) {
                            if (exceptionIn == null) {
                                // Checks under assertions that the state handle fits this inlining
                                // target; it costs nothing when assertions are off.
                                assert InlineSupport.validate(inliningTarget, state_0_);
                                return MakeEncodeExceptionNode.createNew(frame, inliningTarget, exceptionIn, encoding, object, start, end, reason, callNode__, this.createNew_raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active updateProvided(PBaseException, TruffleString, TruffleString, int, int, TruffleString, BaseExceptionAttrNode) */) {
                        BaseExceptionAttrNode attrNode__ = this.updateProvided_attrNode_.get(inliningTarget);
                        if (attrNode__ != null) {
                            if (exceptionIn != null) {
                                return MakeEncodeExceptionNode.updateProvided(exceptionIn, encoding, object, start, end, reason, attrNode__);
                            }
                        }
                    }
                }
                // Reached when the matching specialization is not active yet or its cached node is
                // still null; for example, a first call with a non-null exception after earlier
                // calls that only passed null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, exceptionIn, encoding, object, start, end, reason);
            }
            
            /**
             * Unlike the non-inlined nodes, cached children are inserted into inliningTarget and
             * stored through the reference handles, because this object is unadoptable and has no
             * fields for them. Each branch ORs its own bit into the state read at entry, so a bit
             * set earlier for the other case is kept.
             */
            private PBaseException executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBaseException exceptionIn, TruffleString encoding, TruffleString object, int start, int end, TruffleString reason) {
                int state_0 = state_0_.get(inliningTarget);
                if (exceptionIn == null) {
                    // A new CallNode is adopted by the host node and written to the host's field
                    // at reference index 1.
                    CallNode callNode__ = (inliningTarget.insert((CallNode.create())));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Store through the handle into the host's field; the fence before it makes
                    // sure the node is fully built first.
                    this.createNew_callNode_.set(inliningTarget, callNode__);
                    state_0 |= 0b1 /* add-active createNew(VirtualFrame, Node, PBaseException, TruffleString, TruffleString, int, int, TruffleString, CallNode, PRaiseNode) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_);
                    return MakeEncodeExceptionNode.createNew(frame, inliningTarget, exceptionIn, encoding, object, start, end, reason, callNode__, this.createNew_raiseNode_);
                }
                if (exceptionIn != null) {
                    // A new attribute node is adopted by the host and written to the host's field
                    // at reference index 2.
                    BaseExceptionAttrNode attrNode__ = (inliningTarget.insert((BaseExceptionAttrNodeGen.create())));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.updateProvided_attrNode_.set(inliningTarget, attrNode__);
                    // Sets bit 1 without clearing bit 0, so after calls with both a null and a
                    // non-null exception the state holds 0b11 and the fast path can serve both.
                    state_0 |= 0b10 /* add-active updateProvided(PBaseException, TruffleString, TruffleString, int, int, TruffleString, BaseExceptionAttrNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return MakeEncodeExceptionNode.updateProvided(exceptionIn, encoding, object, start, end, reason, attrNode__);
                }
                throw MakeEncodeExceptionNodeGen.newUnsupportedSpecializationException7LLLLIIL(this, inliningTarget, exceptionIn, encoding, object, start, end, reason);
            }
        
        }

        /**
         * Uncached form: it caches nothing and on every call dispatches on exceptionIn being null,
         * using the uncached call, raise and attribute nodes instead of cached ones.
         */
        @GeneratedBy(MakeEncodeExceptionNode.class)
        @DenyReplace
        private static final class Uncached extends MakeEncodeExceptionNode implements UnadoptableNode {
            
            @Override
            public PBaseException execute(VirtualFrame frame, Node inliningTarget, PBaseException exceptionIn, TruffleString encoding, TruffleString object, int start, int end, TruffleString reason) {
                if (exceptionIn == null) {
                    return MakeEncodeExceptionNode.createNew(frame, inliningTarget, exceptionIn, encoding, object, start, end, reason, CallNode.getUncached(), PRaiseNode.getUncached());
                }
                if (exceptionIn != null) {
                    return MakeEncodeExceptionNode.updateProvided(exceptionIn, encoding, object, start, end, reason, BaseExceptionAttrNodeGen.getUncached());
                }
                throw MakeEncodeExceptionNodeGen.newUnsupportedSpecializationException7LLLLIIL(this, inliningTarget, exceptionIn, encoding, object, start, end, reason);
            }
        
        }
    
    }

    /**
     * Generated implementation of UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class)
    public static final class PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen {

        /**
         * Creates an inlined instance of this node.
         */
        @NeverDefault
        public static PyUnicodeEncodeOrTranslateErrorGetObjectNode inline(@RequiredField(bits = 13, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            // The host must supply 13 state bits and four Node references. Bit 0 marks doIt, bits
            // 1 to 11 go to the inlined checked cast and bit 12 to the raise node. Reference index
            // 1 holds the attribute node and indices 2 to 4 hold the cast's three children.
            return new PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.Inlined(target);
        }

        @GeneratedBy(PyUnicodeEncodeOrTranslateErrorGetObjectNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeOrTranslateErrorGetObjectNode implements UnadoptableNode {

            /**
             * Handles into the host node's fields; the cast and raise nodes below are built once
             * from these handles in the constructor.
             */
            private final StateField state_0_;
            private final ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final ReferenceField<Node> castToStringNode__field1_;
            private final ReferenceField<Node> castToStringNode__field2_;
            private final ReferenceField<Node> castToStringNode__field3_;
            private final CastToTruffleStringCheckedNode castToStringNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeOrTranslateErrorGetObjectNode.class);

                this.state_0_ = target.getState(0, 13);
                this.attrNode_ = target.getReference(1, BaseExceptionAttrNode.class);
                this.castToStringNode__field1_ = target.getReference(2, Node.class);
                this.castToStringNode__field2_ = target.getReference(3, Node.class);
                this.castToStringNode__field3_ = target.getReference(4, Node.class);
                // subUpdater(1, 11) gives the checked cast bits 1 to 11, and its three children
                // use the same reference handles kept in the fields above.
                this.castToStringNode_ = CastToTruffleStringCheckedNodeGen.inline(InlineTarget.create(CastToTruffleStringCheckedNode.class, state_0_.subUpdater(1, 11), castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_));
                // The raise node takes bit 12, the last of the 13 bits, so the whole layout
                // exactly fills the width the host supplied.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(12, 1)));
            }

            /**
             * One specialization with no guard on exceptionIn; the fast path only needs bit 0 and
             * a cached attribute node.
             */
            @Override
            public TruffleString execute(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, PRaiseNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        // Under assertions, checks that the state and the cast's reference handles
                        // fit this inlining target before doIt uses them.
                        assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                        return PyUnicodeEncodeOrTranslateErrorGetObjectNode.doIt(inliningTarget, exceptionIn, attrNode__, castToStringNode_, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exceptionIn);
            }

            /**
             * Has no type guard, so the slow path always succeeds and never throws an
             * unsupported-specialization error; it just inserts the attribute node into the host,
             * sets bit 0 and calls doIt.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = (inliningTarget.insert((BaseExceptionAttrNodeGen.create())));
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                state_0 |= 0b1 /* add-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, PRaiseNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                return PyUnicodeEncodeOrTranslateErrorGetObjectNode.doIt(inliningTarget, exceptionIn, attrNode__, castToStringNode_, raiseNode_);
            }
        }
    }

    /**
     * Generated implementation of UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class)
    public static final class PyUnicodeEncodeOrTranslateErrorGetStartNodeGen {

        /**
         * Creates an inlined instance of this node.
         */
        @NeverDefault
        public static PyUnicodeEncodeOrTranslateErrorGetStartNode inline(@RequiredField(bits = 14, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            // The host must supply 14 state bits and six Node references. Bit 0 marks doIt and
            // bits 1 to 13 go to the nested get-object node. References 1 to 4 belong to that
            // nested node, and references 5 and 6 hold the attribute and code point length nodes.
            return new PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.Inlined(target);
        }

        @GeneratedBy(PyUnicodeEncodeOrTranslateErrorGetStartNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeOrTranslateErrorGetStartNode implements UnadoptableNode {

            /**
             * Handles into the host's fields, covering both this node's own caches and the nested
             * get-object node's storage.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> getObjectNode__field1_;
            private final ReferenceField<Node> getObjectNode__field2_;
            private final ReferenceField<Node> getObjectNode__field3_;
            private final ReferenceField<Node> getObjectNode__field4_;
            private final ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final ReferenceField<CodePointLengthNode> codePointLengthNode_;
            /**
             * Nested inlined get-object node; doIt receives it and can read the exception's object
             * through it.
             */
            private final PyUnicodeEncodeOrTranslateErrorGetObjectNode getObjectNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeOrTranslateErrorGetStartNode.class);

                // getState(0, 14) claims the full width, which is then split between bit 0 and the
                // nested node's 13 bits.
                this.state_0_ = target.getState(0, 14);
                this.getObjectNode__field1_ = target.getReference(1, Node.class);
                this.getObjectNode__field2_ = target.getReference(2, Node.class);
                this.getObjectNode__field3_ = target.getReference(3, Node.class);
                this.getObjectNode__field4_ = target.getReference(4, Node.class);
                this.attrNode_ = target.getReference(5, BaseExceptionAttrNode.class);
                this.codePointLengthNode_ = target.getReference(6, CodePointLengthNode.class);
                // subUpdater(1, 13) maps the nested node's bit 0 to this state's bit 1, its bits 1
                // to 11 to bits 2 to 12 and its bit 12 to bit 13. Its four references line up with
                // the get-object layout: getObjectNode__field1_ holds its attribute node and
                // fields 2 to 4 hold its cast's children.
                this.getObjectNode_ = PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineTarget.create(PyUnicodeEncodeOrTranslateErrorGetObjectNode.class, state_0_.subUpdater(1, 13), getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_));
            }

            /**
             * Fast path needs bit 0 plus both the attribute node and the code point length node
             * cached; doIt gets these together with the nested get-object node and returns an int.
             */
            @Override
            public int execute(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_.get(inliningTarget);
                        if (codePointLengthNode__ != null) {
                            assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_);
                            // Calls doIt with the cached nodes loaded from the host's fields and
                            // the nested node built in the constructor.
                            return PyUnicodeEncodeOrTranslateErrorGetStartNode.doIt(inliningTarget, exceptionIn, getObjectNode_, attrNode__, codePointLengthNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exceptionIn);
            }

            /**
             * No guard on exceptionIn, so specialization always succeeds. It inserts the attribute
             * node and then the code point length node into the host, storing each behind a fence,
             * and sets bit 0 only after both are in place.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = (inliningTarget.insert((BaseExceptionAttrNodeGen.create())));
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                CodePointLengthNode codePointLengthNode__ = (inliningTarget.insert((CodePointLengthNode.create())));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
                // Sets bit 0 only, keeping bits 1 to 13 that the nested get-object node may
                // already have set.
                state_0 |= 0b1 /* add-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_);
                return PyUnicodeEncodeOrTranslateErrorGetStartNode.doIt(inliningTarget, exceptionIn, getObjectNode_, attrNode__, codePointLengthNode__);
            }
        }
    }

    /**
     * Generated implementation of UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class)
    public static final class PyUnicodeEncodeOrTranslateErrorGetEndNodeGen {

        /**
         * Creates an inlined instance of this node.
         */
        @NeverDefault
        public static PyUnicodeEncodeOrTranslateErrorGetEndNode inline(@RequiredField(bits = 14, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            // Same layout as the get-start node: 14 state bits, with bit 0 for doIt and bits 1 to
            // 13 for the nested get-object node, plus six references, indices 1 to 4 for the
            // nested node and 5 and 6 for the attribute and code point length nodes.
            return new PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.Inlined(target);
        }

        @GeneratedBy(PyUnicodeEncodeOrTranslateErrorGetEndNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeOrTranslateErrorGetEndNode implements UnadoptableNode {

            /**
             * Handles into the host's fields, laid out the same way as in the get-start node.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> getObjectNode__field1_;
            private final ReferenceField<Node> getObjectNode__field2_;
            private final ReferenceField<Node> getObjectNode__field3_;
            private final ReferenceField<Node> getObjectNode__field4_;
            private final ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final ReferenceField<CodePointLengthNode> codePointLengthNode_;
            /**
             * Nested get-object node built over bits 1 to 13 and the four getObjectNode__field
             * handles; doIt receives it along with the two cached nodes.
             */
            private final PyUnicodeEncodeOrTranslateErrorGetObjectNode getObjectNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeOrTranslateErrorGetEndNode.class);

                // Takes the whole 14-bit state; bit 0 is this node's own flag.
                this.state_0_ = target.getState(0, 14);
                this.getObjectNode__field1_ = target.getReference(1, Node.class);
                this.getObjectNode__field2_ = target.getReference(2, Node.class);
                this.getObjectNode__field3_ = target.getReference(3, Node.class);
                this.getObjectNode__field4_ = target.getReference(4, Node.class);
                this.attrNode_ = target.getReference(5, BaseExceptionAttrNode.class);
                this.codePointLengthNode_ = target.getReference(6, CodePointLengthNode.class);
                // Same mapping as the get-start node: the nested node's 13 bits start at bit 1 and
                // its attribute node and cast children use the four references in order.
                this.getObjectNode_ = PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineTarget.create(PyUnicodeEncodeOrTranslateErrorGetObjectNode.class, state_0_.subUpdater(1, 13), getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_));
            }

            /**
             * Fast path needs bit 0 and both cached nodes; the end value comes from doIt as an
             * int.
             */
            @Override
            public int execute(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_.get(inliningTarget);
                        if (codePointLengthNode__ != null) {
                            assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_);
                            // Passes the cached nodes loaded from the host's fields to doIt, which
                            // computes the end.
                            return PyUnicodeEncodeOrTranslateErrorGetEndNode.doIt(inliningTarget, exceptionIn, getObjectNode_, attrNode__, codePointLengthNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exceptionIn);
            }

            /**
             * Always succeeds: it inserts and publishes the attribute node and then the code point
             * length node into the host, in that order, and only then sets bit 0.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = (inliningTarget.insert((BaseExceptionAttrNodeGen.create())));
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                CodePointLengthNode codePointLengthNode__ = (inliningTarget.insert((CodePointLengthNode.create())));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
                // ORs in bit 0 and writes the word back, leaving the nested node's bits unchanged.
                state_0 |= 0b1 /* add-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_);
                return PyUnicodeEncodeOrTranslateErrorGetEndNode.doIt(inliningTarget, exceptionIn, getObjectNode_, attrNode__, codePointLengthNode__);
            }
        }
    }

    /**
     * Generated implementation of UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode.class)
    public static final class PyUnicodeEncodeErrorGetEncodingNodeGen {

        /**
         * Creates an inlined instance of this node.
         */
        @NeverDefault
        public static PyUnicodeEncodeErrorGetEncodingNode inline(@RequiredField(bits = 13, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            // Same 13-bit, four-reference layout as the get-object node: bit 0 marks doIt, bits 1
            // to 11 go to the checked cast and bit 12 to the raise node. Reference index 1 holds
            // the attribute node and indices 2 to 4 hold the cast's children.
            return new PyUnicodeEncodeErrorGetEncodingNodeGen.Inlined(target);
        }

        @GeneratedBy(PyUnicodeEncodeErrorGetEncodingNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeErrorGetEncodingNode implements UnadoptableNode {

            /**
             * Handles into the host's fields; the cast and raise nodes below are built from them
             * once.
             */
            private final StateField state_0_;
            private final ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final ReferenceField<Node> castToStringNode__field1_;
            private final ReferenceField<Node> castToStringNode__field2_;
            private final ReferenceField<Node> castToStringNode__field3_;
            private final CastToTruffleStringCheckedNode castToStringNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeErrorGetEncodingNode.class);

                this.state_0_ = target.getState(0, 13);
                this.attrNode_ = target.getReference(1, BaseExceptionAttrNode.class);
                this.castToStringNode__field1_ = target.getReference(2, Node.class);
                this.castToStringNode__field2_ = target.getReference(3, Node.class);
                this.castToStringNode__field3_ = target.getReference(4, Node.class);
                // The checked cast takes bits 1 to 11 and reuses the three reference handles above
                // for its children.
                this.castToStringNode_ = CastToTruffleStringCheckedNodeGen.inline(InlineTarget.create(CastToTruffleStringCheckedNode.class, state_0_.subUpdater(1, 11), castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_));
                // The raise node takes bit 12, the top of the 13-bit range.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(12, 1)));
            }

            /**
             * One unguarded specialization; the fast path needs only bit 0 and a cached attribute
             * node, and doIt returns the encoding as a TruffleString.
             */
            @Override
            public TruffleString execute(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, PRaiseNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_.get(inliningTarget);
                    if (attrNode__ != null) {
                        // Under assertions, checks that the state and the cast's handles fit this
                        // inlining target.
                        assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                        return PyUnicodeEncodeErrorGetEncodingNode.doIt(inliningTarget, exceptionIn, attrNode__, castToStringNode_, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, exceptionIn);
            }

            /**
             * Always specializes successfully: it inserts the attribute node into the host,
             * publishes it behind a fence, sets bit 0 and calls doIt, with no path that throws an
             * unsupported-specialization error.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, PBaseException exceptionIn) {
                int state_0 = state_0_.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = (inliningTarget.insert((BaseExceptionAttrNodeGen.create())));
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNode__);
                state_0 |= 0b1 /* add-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, PRaiseNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, castToStringNode__field3_, state_0_);
                return PyUnicodeEncodeErrorGetEncodingNode.doIt(inliningTarget, exceptionIn, attrNode__, castToStringNode_, raiseNode_);
            }
        }
    }
}
