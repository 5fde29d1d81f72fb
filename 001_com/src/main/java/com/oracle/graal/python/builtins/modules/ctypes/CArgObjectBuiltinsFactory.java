/*
 * Supplies Truffle node factories for the ctypes argument-object builtins, plus the node that
 * builds a PyCArgObject from a C data object. getFactories exposes two factories, and each one
 * creates a self-specializing node. On its first execution a node drops to the interpreter and
 * records a state bit, and the repr node also creates and stores a cached string-conversion child.
 * From then on, the fast path calls the builtin's doit directly while the argument is a
 * PyCArgObject. The param-func node comes in two forms: an inlined variant that keeps its state
 * bit and cached code-point node in fields of a host node, and an uncached variant.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.CArgObjectBuiltins.ObjNode;
import com.oracle.graal.python.builtins.modules.ctypes.CArgObjectBuiltins.ParamFuncNode;
import com.oracle.graal.python.builtins.modules.ctypes.CArgObjectBuiltins.ReprNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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

@GeneratedBy(CArgObjectBuiltins.class)
public final class CArgObjectBuiltinsFactory {

    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        // Only the ObjNode and ReprNode factories are listed here; a ParamFuncNode is obtained
        // through ParamFuncNodeGen.getUncached or inline instead.
        return List.of(ObjNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    /**
     * Factory to create {@link ObjNode}.
     */
    @GeneratedBy(ObjNode.class)
    static final class ObjNodeFactory implements NodeFactory<ObjNode> {

        /**
         * The constructor is private, so getInstance always hands out this one shared factory.
         */
        private static final ObjNodeFactory OBJ_NODE_FACTORY_INSTANCE = new ObjNodeFactory();

        private ObjNodeFactory() {
        }

        @Override
        public Class<ObjNode> getNodeClass() {
            return ObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which matches createNode accepting only an
            // empty argument array.
            return List.of(List.of());
        }

        @Override
        public ObjNode createNode(Object... arguments) {
            // Any passed argument is rejected, because the node takes no construction parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ObjNode> getInstance() {
            return OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ObjNode create() {
            return new ObjNodeGen();
        }

        @GeneratedBy(ObjNode.class)
        static final class ObjNodeGen extends ObjNode {

            /**
             * Zero means no specialization has run yet; bit 0 is set once a PyCArgObject has been
             * seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ObjNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument) {
                int state_0 = state_0_;
                // Example: the first call sees state 0, so even a PyCArgObject goes through
                // executeAndSpecialize; after that, only a non-PyCArgObject argument leaves the
                // fast path.
                if (state_0 == 0 || !(argument instanceof PyCArgObject)) {
                    // The state field is compilation-final and may be about to change, so compiled
                    // code is invalidated before taking the slow path.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(argument);
                }
                return doit((PyCArgObject) argument);
            }

            private Object executeAndSpecialize(Object argument) {
                int state_0 = state_0_;
                if (argument instanceof PyCArgObject) {
                    // The bit is only ever OR-ed in and never cleared, so a later argument of
                    // another type throws instead of re-specializing.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doit((PyCArgObject) argument);
                }

                // There is no other specialization, so any other argument type is reported as
                // unsupported and the state stays unchanged.
                throw new UnsupportedSpecializationException(this, null, argument);
            }

        }

    }

    /**
     * Factory to create {@link ReprNode}.
     */
    @GeneratedBy(ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * This handle is shared with the inlined read-byte node, which gets bits 1 to 6
             * through subUpdater(1, 6); bit 0 is left for this node's own doit flag.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_ReprNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One instance serves every ReprNodeGen. Its per-node data lives in state_0_ and in
             * the two readByteNode field children of whichever node is passed as the inlining
             * target, which here is this.
             */
            private static final PointerNodes.ReadByteNode INLINED_READ_BYTE_NODE_ = PointerNodesFactory.ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode__field2_", Node.class)));

            /**
             * Bit 0 marks doit as specialized, and bits 1 to 6 belong to the inlined read-byte
             * node. The inlined node writes these bits through the StateField handle rather than
             * by direct field access.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node readByteNode__field1_;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node readByteNode__field2_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) == 0 /* is-not doit(PyCArgObject, Node, FromJavaStringNode, ReadByteNode) */ || !(argument instanceof PyCArgObject)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(argument);
                }
                // The state bit alone is not trusted: if the cached child is still null, execution
                // goes through specialization again.
                TruffleString.FromJavaStringNode fromJavaStringNodeValue = this.fromJavaStringNode_;
                if (fromJavaStringNodeValue == null) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(argument);
                }
                return doit((PyCArgObject) argument, this, fromJavaStringNodeValue, INLINED_READ_BYTE_NODE_);
            }

            private TruffleString executeAndSpecialize(Object argument) {
                int state_0 = state_0_;
                Node thisNode_ = null;
                if (argument instanceof PyCArgObject) {
                    PyCArgObject argumentCast = (PyCArgObject) argument;
                    thisNode_ = this;
                    // The new child is inserted, and so adopted into this node's tree, before it
                    // is stored in the field.
                    TruffleString.FromJavaStringNode fromJavaStringNodeInsert_ = this.insert(TruffleString.FromJavaStringNode.create());
                    fromJavaStringNodeInsert_ = Objects.requireNonNull(fromJavaStringNodeInsert_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication. The child
                    // field is also written before the state bit, and execute re-checks the field
                    // for null in any case.
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNodeInsert_;
                    // Other bits read into state_0 at the start, such as those of the read-byte
                    // node, are written back unchanged.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return doit(argumentCast, thisNode_, fromJavaStringNodeInsert_, INLINED_READ_BYTE_NODE_);
                }

                throw new UnsupportedSpecializationException(this, null, argument);
            }

        }

    }

    /**
     * Factory to create {@link ParamFuncNode}.
     */
    @GeneratedBy(ParamFuncNode.class)
    static final class ParamFuncNodeGen {

        /**
         * A single stateless instance serves all uncached uses.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ParamFuncNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must provide one 1-bit state field and one Node reference field; the
         * constructor reads them as state index 0 (one bit) and reference index 1.
         */
        @NeverDefault
        public static ParamFuncNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target0) {
            return new ParamFuncNodeGen.Inlined(target0);
        }

        @GeneratedBy(ParamFuncNode.class)
        @DenyReplace
        private static final class Inlined extends ParamFuncNode implements UnadoptableNode {

            /**
             * Both fields are accessors into the host node rather than storage of their own, so
             * one Inlined object can serve many host nodes.
             */
            private final com.oracle.truffle.api.dsl.InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;

            private Inlined(InlineSupport.InlineTarget target0) {
                assert target0.getTargetClass().isAssignableFrom(ParamFuncNode.class);
                this.state_0_ = target0.getState(0, 1);
                this.codePointAtIndexNode_ = target0.getReference(1, TruffleString.CodePointAtIndexNode.class);
            }

            @Override
            PyCArgObject execute(Node inliningTarget, CDataObject self, StgDictObject dict) {
                int state_0 = state_0_.get(inliningTarget);
                // The fast path needs both the state bit and a non-null cached node; if either is
                // missing, control falls through to specialization.
                if ((state_0 & 0b1) != 0) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNodeValue = this.codePointAtIndexNode_.get(inliningTarget);
                    if (codePointAtIndexNodeValue != null) {
                        // The language is looked up from the host node on every call rather than
                        // cached.
                        PythonLanguage languageValue = PythonLanguage.get(inliningTarget);
                        return ParamFuncNode.paramFunc(self, dict, languageValue, codePointAtIndexNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self, dict);
            }

            private PyCArgObject executeAndSpecialize(Node inliningTarget, CDataObject self, StgDictObject dict) {
                int state_0 = state_0_.get(inliningTarget);
                PythonLanguage languageAndSpecialize_ = null;
                languageAndSpecialize_ = PythonLanguage.get(inliningTarget);
                // The child is inserted into the host node (inliningTarget), because this object
                // cannot be adopted.
                TruffleString.CodePointAtIndexNode codePointAtIndexNodeInsertAccessor_ = inliningTarget.insert(TruffleString.CodePointAtIndexNode.create());
                codePointAtIndexNodeInsertAccessor_ = Objects.requireNonNull(codePointAtIndexNodeInsertAccessor_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // As in ReprNodeGen, the cached node is published after the fence and before the
                // state bit.
                codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNodeInsertAccessor_);
                state_0 |= 0b1;
                state_0_.set(inliningTarget, state_0);
                return ParamFuncNode.paramFunc(self, dict, languageAndSpecialize_, codePointAtIndexNodeInsertAccessor_);
            }

        }

        @GeneratedBy(ParamFuncNode.class)
        @DenyReplace
        private static final class Uncached extends ParamFuncNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            PyCArgObject execute(Node inliningTarget, CDataObject self, StgDictObject dict) {
                // The TruffleBoundary keeps this out of compiled callers; it uses the uncached
                // code-point node and looks up the language from this uncached node instead of
                // from inliningTarget.
                return ParamFuncNode.paramFunc(self, dict, PythonLanguage.get(this), TruffleString.CodePointAtIndexNode.getUncached());
            }

        }

    }

}
