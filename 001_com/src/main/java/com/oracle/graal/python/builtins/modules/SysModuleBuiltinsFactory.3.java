package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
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

/**
 * Factories and node classes for the sys module builtins. Each specializing node keeps a bit set
 * in state_0_. A bit is set once its specialization first runs and is never cleared here.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
    public static final class GetrefcountNodeFactory implements NodeFactory<SysModuleBuiltins.GetrefcountNode> {

        private GetrefcountNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.GetrefcountNode createNode(Object... arguments) {
            // The node takes no constructor arguments, so only an empty argument list is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetrefcountNode> getNodeClass() {
            return SysModuleBuiltins.GetrefcountNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public static NodeFactory<SysModuleBuiltins.GetrefcountNode> getInstance() {
            return GETREFCOUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetrefcountNode create() {
            return new GetrefcountNodeGen();
        }

        /**
         * A single shared instance is returned by getInstance.
         */
        private static final GetrefcountNodeFactory GETREFCOUNT_NODE_FACTORY_INSTANCE = new GetrefcountNodeFactory();

        @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
        public static final class GetrefcountNodeGen extends SysModuleBuiltins.GetrefcountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private CStructAccess.ReadI64Node generic_read_;

            private GetrefcountNodeGen() {
            }

            private boolean fallbackGuard_(int state, Object object) {
                // Returns false only while the PythonAbstractObject specialization is inactive and
                // the value is a PythonAbstractObject. Such a value goes to executeAndSpecialize
                // to activate bit 0b1 rather than being taken by the fallback.
                if (((state & 0b1)) == 0 && (object instanceof PythonAbstractObject)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int state = state_0_;
                // State 0 means nothing has been specialized yet, so the first call always goes
                // through executeAndSpecialize.
                if (state != 0) {
                    if ((state & 0b1) != 0 && objectValue instanceof PythonAbstractObject) {
                        PythonAbstractObject object__ = (PythonAbstractObject) objectValue;
                        CStructAccess.ReadI64Node readNode__ = this.generic_read_;
                        // The state bit can be visible before generic_read_ on another thread. A
                        // null here falls through to the fallback check or to executeAndSpecialize
                        // instead of failing.
                        if (readNode__ != null) {
                            return SysModuleBuiltins.GetrefcountNode.doGeneric(object__, readNode__);
                        }
                    }
                    if ((state & 0b10) != 0 && fallbackGuard_(state, objectValue)) {
                        return doGeneric(objectValue);
                    }
                }
                // state_0_ is compilation-final, so changing it must first invalidate compiled
                // code that assumed the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objectValue);
            }

            private long executeAndSpecialize(Object objectValue) {
                int state = state_0_;
                // Bit 0b1 is the PythonAbstractObject path that reads through ReadI64Node. Bit
                // 0b10 is the fallback for every other value. Both bits may end up set.
                if (objectValue instanceof PythonAbstractObject) {
                    PythonAbstractObject object__ = (PythonAbstractObject) objectValue;
                    CStructAccess.ReadI64Node readNode__ = insert(CStructAccess.ReadI64Node.create());
                    // The fast path treats a null field as "not initialized yet". A null cache
                    // would therefore re-specialize on every call, so it is rejected here.
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the inserted child fully visible before the field that publishes it,
                    // so another thread that reads a non-null generic_read_ never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    this.generic_read_ = readNode__;
                    // Written after the field, so a thread that sees bit 0b1 has a good chance of
                    // also seeing the child. The null check on the fast path covers the other
                    // case.
                    state_0_ = state = state | 0b1;
                    return SysModuleBuiltins.GetrefcountNode.doGeneric(object__, readNode__);
                }
                state_0_ = state = state | 0b10;
                return doGeneric(objectValue);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
    public static final class GetsizeofNodeFactory implements NodeFactory<SysModuleBuiltins.GetsizeofNode> {

        private GetsizeofNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.GetsizeofNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetsizeofNode> getNodeClass() {
            return SysModuleBuiltins.GetsizeofNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each executed value: the object and the default.
            return List.of(Node.class,
                            Node.class);
        }

        public static NodeFactory<SysModuleBuiltins.GetsizeofNode> getInstance() {
            return GETSIZEOF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetsizeofNode create() {
            return new GetsizeofNodeGen();
        }

        private static final GetsizeofNodeFactory GETSIZEOF_NODE_FACTORY_INSTANCE = new GetsizeofNodeFactory();

        @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
        public static final class GetsizeofNodeGen extends SysModuleBuiltins.GetsizeofNode {

            /**
             * Bits 0-1 belong to this node's own specializations. Bits 2-6 hold the inlined
             * PyNumberAsSizeNode state (subUpdater(2, 5)) and bit 7 holds the inlined PRaiseNode
             * state (subUpdater(7, 1)).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field1_;
            @Node.Child private LookupAndCallUnaryNode generic0_callSizeofNode_;
            @Node.Child private LookupAndCallUnaryNode generic1_callSizeofNode_;
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GetsizeofNodeGen.STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetsizeofNodeGen.STATE_0_UPDATER.subUpdater(7, 1)));

            private GetsizeofNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object defaultValueValue) {
                int state = state_0_;
                // Masks with 0b11 so that bits set by the inlined nodes (for example 0b100 or
                // 0b10000000) are not mistaken for an active specialization.
                if ((state & 0b11) != 0) {
                    if ((state & 0b1) != 0 && defaultValueValue instanceof PNone) {
                        PNone defaultValue__ = (PNone) defaultValueValue;
                        LookupAndCallUnaryNode callSizeofNode_ = this.generic0_callSizeofNode_;
                        // Bit 0b1 handles a call with no default. Its sizeof call node comes from
                        // createWithError. Bit 0b10 handles any explicit default and uses
                        // createWithoutError.
                        if (callSizeofNode_ != null && (PGuards.isNoValue(defaultValue__))) {
                            // The inlined nodes keep their state and child in this node's fields,
                            // so this node must be passed as their target.
                            Node inliningTarget__ = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValue__, inliningTarget__, INLINED_AS_SIZE_NODE, callSizeofNode_, INLINED_RAISE_NODE);
                        }
                    }
                    if ((state & 0b10) != 0) {
                        LookupAndCallUnaryNode callSizeofNode_1 = this.generic1_callSizeofNode_;
                        // The two guards are exact opposites on isNoValue, so at most one
                        // specialization can match a given default.
                        if (callSizeofNode_1 != null && (!PGuards.isNoValue(defaultValueValue))) {
                            Node inliningTarget__1 = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValueValue, inliningTarget__1, INLINED_AS_SIZE_NODE, callSizeofNode_1, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, defaultValueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object defaultValueValue) {
                int state = state_0_;
                Node inliningTarget__ = null;
                if (defaultValueValue instanceof PNone) {
                    PNone defaultValue__ = (PNone) defaultValueValue;
                    if ((PGuards.isNoValue(defaultValue__))) {
                        inliningTarget__ = this;
                        LookupAndCallUnaryNode callSizeofNode_ = insert(createWithError());
                        Objects.requireNonNull(callSizeofNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic0_callSizeofNode_ = callSizeofNode_;
                        state_0_ = state = state | 0b1;
                        return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValue__, inliningTarget__, INLINED_AS_SIZE_NODE, callSizeofNode_, INLINED_RAISE_NODE);
                    }
                }
                Node inliningTarget__1 = null;
                if ((!PGuards.isNoValue(defaultValueValue))) {
                    inliningTarget__1 = this;
                    LookupAndCallUnaryNode callSizeofNode_1 = insert(SysModuleBuiltins.GetsizeofNode.createWithoutError());
                    Objects.requireNonNull(callSizeofNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic1_callSizeofNode_ = callSizeofNode_1;
                    state_0_ = state = state | 0b10;
                    return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValueValue, inliningTarget__1, INLINED_AS_SIZE_NODE, callSizeofNode_1, INLINED_RAISE_NODE);
                }
                // Reached only when neither isNoValue guard matches the default value.
                throw new UnsupportedSpecializationException(this, null, objectValue, defaultValueValue);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.AuditNode.class)
    public static final class AuditNodeGen {

        /**
         * One stateless instance is shared by every caller that needs the uncached form.
         */
        private static final AuditNodeGen.Uncached UNCACHED = new AuditNodeGen.Uncached();

        /**
         * Kept behind a boundary so building the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object thisNodeValue, Object eventValue, Object argsValue) {
            return new UnsupportedSpecializationException(thisNode_, null, thisNodeValue, eventValue, argsValue);
        }

        @NeverDefault
        public static SysModuleBuiltins.AuditNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static SysModuleBuiltins.AuditNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new AuditNodeGen.Inlined(target);
        }

        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Inlined extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            /**
             * This is only a view onto the host node's state field. Because the bits are read from
             * thisNode_, one Inlined instance serves every host node.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SysModuleBuiltins.AuditNode.class);
                this.state_0_ = target.getState(0, 2);
            }

            @Override
            protected void executeInternal(Node thisNode_, Object eventValue, Object[] args) {
                // State is read from the host node passed in, not from this object.
                int state = this.state_0_.get(thisNode_);
                if (state != 0) {
                    if ((state & 0b1) != 0 && eventValue instanceof TruffleString) {
                        TruffleString event__ = (TruffleString) eventValue;
                        doAudit(event__, args);
                        return;
                    }
                    if ((state & 0b10) != 0 && eventValue instanceof String) {
                        String event__1 = (String) eventValue;
                        doAudit(event__1, args);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(thisNode_, eventValue, args);
            }

            private void executeAndSpecialize(Node thisNode_, Object eventValue, Object[] args) {
                int state = this.state_0_.get(thisNode_);
                if (eventValue instanceof TruffleString) {
                    TruffleString event__ = (TruffleString) eventValue;
                    // The bit is stored before doAudit runs, so it stays active even if doAudit
                    // throws.
                    state = state | 0b1;
                    this.state_0_.set(thisNode_, state);
                    doAudit(event__, args);
                    return;
                }
                if (eventValue instanceof String) {
                    String event__1 = (String) eventValue;
                    state = state | 0b10;
                    this.state_0_.set(thisNode_, state);
                    doAudit(event__1, args);
                    return;
                }
                // Events that are neither TruffleString nor String are rejected here.
                throw SysModuleBuiltinsFactory.AuditNodeGen.newUnsupportedSpecializationException3(this, thisNode_, eventValue, args);
            }

        }

        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Uncached extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            Uncached() {
            }

            /**
             * Has no state, so it checks the event type on every call. It runs behind a boundary.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            protected void executeInternal(Node thisNode_, Object eventValue, Object[] args) {
                if (eventValue instanceof TruffleString) {
                    TruffleString event__ = (TruffleString) eventValue;
                    doAudit(event__, args);
                    return;
                }
                if (eventValue instanceof String) {
                    String event__1 = (String) eventValue;
                    doAudit(event__1, args);
                    return;
                }
                throw SysModuleBuiltinsFactory.AuditNodeGen.newUnsupportedSpecializationException3(this, thisNode_, eventValue, args);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
    static final class SysAuditNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditNode> {

        private SysAuditNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.SysAuditNode createNode(Object... arguments) {
            // Accepts exactly one argument, which is either a ReadArgumentNode[] or null. Any
            // other shape is rejected.
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        static NodeFactory<SysModuleBuiltins.SysAuditNode> getInstance() {
            return SYS_AUDIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SysAuditNode create(ReadArgumentNode[] arguments) {
            return new SysAuditNodeGen(arguments);
        }

        private static final SysAuditNodeFactory SYS_AUDIT_NODE_FACTORY_INSTANCE = new SysAuditNodeFactory();

        @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
        static final class SysAuditNodeGen extends SysModuleBuiltins.SysAuditNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SysAuditNodeGen(ReadArgumentNode[] arguments) {
                // Entries missing from a short or null array leave the child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                // Both arguments are evaluated before the state check, so their side effects
                // happen exactly once on either path.
                Object eventValue = this.arguments0_.execute(frameValue);
                Object argsValue = this.arguments1_.execute(frameValue);
                // The fast path needs args to be an Object[]. Any other value goes through
                // executeAndSpecialize, which throws with both child nodes attached.
                if (state != 0 && argsValue instanceof Object[]) {
                    Object[] args__ = (Object[]) argsValue;
                    return doAudit(frameValue, eventValue, args__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, eventValue, argsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object eventValue,
                            Object argsValue) {
                int state = state_0_;
                if (argsValue instanceof Object[]) {
                    Object[] args__ = (Object[]) argsValue;
                    // There is only one specialization, so any non-zero state means it is active.
                    state_0_ = state = state | 0b1;
                    return doAudit(frameValue, eventValue, args__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, eventValue, argsValue);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
    static final class SysAuditHookNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditHookNode> {

        private SysAuditHookNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.SysAuditHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditHookNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        static NodeFactory<SysModuleBuiltins.SysAuditHookNode> getInstance() {
            return SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SysAuditHookNode create(ReadArgumentNode[] arguments) {
            return new SysAuditHookNodeGen(arguments);
        }

        private static final SysAuditHookNodeFactory SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE = new SysAuditHookNodeFactory();

        @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
        static final class SysAuditHookNodeGen extends SysModuleBuiltins.SysAuditHookNode {

            @Node.Child private ReadArgumentNode arguments0_;

            private SysAuditHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // There is no specialization state, so every event value is passed straight to
                // doAudit.
                Object eventValue = this.arguments0_.execute(frameValue);
                return doAudit(frameValue, eventValue);
            }

        }
    }
}
