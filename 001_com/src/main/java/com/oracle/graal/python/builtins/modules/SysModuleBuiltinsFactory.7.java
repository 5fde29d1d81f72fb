package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyImportImport;
import com.oracle.graal.python.lib.PyImportImportNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
    static final class BreakpointHookNodeFactory implements NodeFactory<SysModuleBuiltins.BreakpointHookNode> {

        private BreakpointHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.BreakpointHookNode> getNodeClass() {
            return SysModuleBuiltins.BreakpointHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One reader per executed argument, positional then keyword, matching the two children
            // read in execute.
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public SysModuleBuiltins.BreakpointHookNode createNode(Object... arguments) {
            // A null array is accepted and passed on, and the constructor treats it as having no
            // readers. Any other argument count or type is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SysModuleBuiltins.BreakpointHookNode create(ReadArgumentNode[] arguments) {
            return new BreakpointHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.BreakpointHookNode> getInstance() {
            return BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE;
        }

        private static final BreakpointHookNodeFactory BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE = new BreakpointHookNodeFactory();

        @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
        static final class BreakpointHookNodeGen extends SysModuleBuiltins.BreakpointHookNode {

            private static final InlineSupport.StateField STATE_0_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child private CallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field3_;
            @Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Child private TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode_;
            @Child private TruffleString.SubstringNode substringNode_;

            private BreakpointHookNodeGen(ReadArgumentNode[] arguments) {
                // A null or too-short array leaves the child null, and the first execute would
                // then fail on it. Callers must pass at least two readers.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before the state is checked, so each child runs
                // exactly once per call whichever path is taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bit 0 means doHook has been specialized. Each cached field is still checked for
                // null so that a thread racing with executeAndSpecialize falls through to the slow
                // path instead of using a half-set cache.
                if ((state_0 & 0b1) != 0 /* is-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, IsBuiltinObjectProfile, IsInstanceNode, WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */) {
                    if (arguments0Value_ instanceof Object[] arguments0Value__ && arguments1Value_ instanceof PKeyword[] arguments1Value__) {
                        {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                                if (isInstanceNode__ != null) {
                                    WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                                    if (warnNode__ != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                                        if (codePointLengthNode__ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                            if (codePointAtIndexNode__ != null) {
                                                TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.lastIndexOfCodePointNode_;
                                                if (lastIndexOfCodePointNode__ != null) {
                                                    TruffleString.SubstringNode substringNode__ = this.substringNode_;
                                                    if (substringNode__ != null) {
                                                        // The inlined nodes store their data on this node,
                                                        // so this node is passed as the target they resolve
                                                        // against.
                                                        Node inliningTarget__ = this;
                                                        return doHook(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_ATTR_ERROR_PROFILE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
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
                // Specializing writes compilation-final fields, so any compiled code built on the
                // old state must be discarded before they change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                // Only positional arguments as Object[] together with keywords as PKeyword[] are
                // handled. Any other pair ends in UnsupportedSpecializationException without
                // setting a state bit.
                if (arguments0Value instanceof Object[] arguments0Value_) {
                    if (arguments1Value instanceof PKeyword[] arguments1Value_) {
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        CallNode callNode__ = this.insert(CallNode.create());
                        // The cache must never hold null, because execute treats a null field as
                        // not yet created. A null here would send every call back through
                        // specialization.
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the node's construction visible before its reference is
                        // stored. The fast path in execute reads this field without a lock, so
                        // another thread that sees it non-null must also see a fully built node.
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.isInstanceNode_ = isInstanceNode__;
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                        Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.warnNode_ = warnNode__;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.codePointLengthNode_ = codePointLengthNode__;
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.insert(TruffleString.LastIndexOfCodePointNode.create());
                        Objects.requireNonNull(lastIndexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.lastIndexOfCodePointNode_ = lastIndexOfCodePointNode__;
                        TruffleString.SubstringNode substringNode__ = this.insert(TruffleString.SubstringNode.create());
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.substringNode_ = substringNode__;
                        // The active bit is set only after every cached node has been stored.
                        // Because of this order, execute never sees bit 0 set while a cache field
                        // is still null. Bit 0 is reserved for doHook because bits 1-2 and 3-18 of
                        // state_0_ belong to the inlined getAttr and import nodes.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, IsBuiltinObjectProfile, IsInstanceNode, WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */;
                        return doHook(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_ATTR_ERROR_PROFILE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
                    }
                }
                // Reports both child nodes and the values they produced, for a shape that no
                // specialization accepts.
                throw new UnsupportedSpecializationException(this, new Node[] {
                                this.arguments0_,
                                this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * The inlined getAttr node keeps its state in bits 1-2 of state_0_ (offset 1, length
             * 2) and its children in this node's getAttr fields. The static instance is shared by
             * all nodes, and the per-node data lives in the target passed as inliningTarget.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BreakpointHookNodeGen.STATE_0_BreakpointHookNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * The inlined import node uses bits 3-18 of state_0_ (offset 3, length 16), which end
             * below the 32-bit limit and do not touch bit 0 or bits 1-2. Changing an offset or
             * length means rechecking for overlap with the other ranges.
             */
            private static final PyImportImport INLINED_IMPORT_NODE_ = PyImportImportNodeGen.inline(InlineSupport.InlineTarget.create(PyImportImport.class, BreakpointHookNodeGen.STATE_0_BreakpointHookNode_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field11_", Node.class)));
            /**
             * The attribute-error profile needs 21 bits (offset 0), which do not fit in what is
             * left of state_0_. It therefore gets state_1_ to itself.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BreakpointHookNodeGen.STATE_1_BreakpointHookNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field3_", Node.class)));
        }
    }

    @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
    static final class GetRecursionLimitNodeFactory implements NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> {

        private GetRecursionLimitNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetRecursionLimitNode> getNodeClass() {
            return SysModuleBuiltins.GetRecursionLimitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            ReadArgumentNode.class);
        }

        @Override
        public SysModuleBuiltins.GetRecursionLimitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SysModuleBuiltins.GetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new GetRecursionLimitNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> getInstance() {
            return GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        private static final GetRecursionLimitNodeFactory GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new GetRecursionLimitNodeFactory();

        @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
        static final class GetRecursionLimitNodeGen extends SysModuleBuiltins.GetRecursionLimitNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                // With a null or empty array the child is left null, so execute would fail on its
                // first call.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Any nonzero state means getRecLim is active, since only bit 0 is ever set.
                if (state_0 != 0) {
                    if (arguments0Value_ instanceof PythonModule arguments0Value__) {
                        return getRecLim(arguments0Value__);
                    }
                }
                // The first call, or a call with a non-module argument, leaves compiled code and
                // goes through specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                // Only a PythonModule argument is accepted. Other values throw
                // UnsupportedSpecializationException and leave the state unchanged, so the next
                // call tries to specialize again.
                if (arguments0Value instanceof PythonModule arguments0Value_) {
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getRecLim(PythonModule) */;
                    return getRecLim(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {
                                this.arguments0_}, arguments0Value);
            }
        }
    }
}
