/*
 * Nodes that carry out frame operations called from the C extension layer, one node class per
 * operation, each made through its static create method. Each node's execute first reads a bit in
 * its own state_0_ field and checks the argument types. If both match, it forwards straight to the
 * matching static or inherited get/set helper. On the first call, or on any miss, control drops to
 * the interpreter and executeAndSpecialize, which sets the bit, creates any cached helper node and
 * calls the same helper. Anything other than a PFrame, or for the line setter a non-Integer line,
 * raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only a namespace for the node classes below; it declares no fields or methods of its own.
 */
@GeneratedBy(PythonCextFrameBuiltins.class)
public final class PythonCextFrameBuiltinsFactory {

    /**
     * Unlike the other nodes, keeps its GetFrameLocalsNode inlined. The helper's state lives in
     * spare bits of this node's state_0_ and its child reference in getFrameLocalsNode__field1_,
     * instead of in a separate child node object.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetLocals.class)
    static final class PyFrame_GetLocalsNodeGen extends PythonCextFrameBuiltins.PyFrame_GetLocals {

        /**
         * Gives field-handle access to state_0_ so that some of its bits can be lent to the
         * inlined helper, while bit 0 stays this node's own activation flag.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined node gets three bits starting at bit 1 of state_0_, so this class may only
         * touch bit 0x1; changing either mask would let the two overwrite each other's state. The
         * object is static and shared by all instances because per-node data is reached through
         * the inliningTarget passed at call time.
         */
        private static final GetFrameLocalsNode INLINED_GET_FRAME_LOCALS_NODE = GetFrameLocalsNodeGen.inline(InlineSupport.InlineTarget.create(GetFrameLocalsNode.class, STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFrameLocalsNode__field1_", Node.class)));

        /**
         * CompilationFinal lets compiled code treat these bits as constants, which is why every
         * path that changes them first calls transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Storage for the inlined helper's child, reached only through the ReferenceField built
         * into INLINED_GET_FRAME_LOCALS_NODE.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFrameLocalsNode__field1_;

        private PyFrame_GetLocalsNodeGen() {
        }

        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            // Masks with 0x1 instead of testing for non-zero, as the other nodes do, because bits
            // 1 to 3 may be set by the inlined helper on their own.
            if ((state_0 & 0x1) != 0 /* is-active get(PFrame, Node, GetFrameLocalsNode) */ && (frameObj instanceof PFrame)) {
                PFrame frame__ = (PFrame) frameObj;
                // This node is the inlining target through which the inlined helper finds its
                // state bits and child field.
                Node inliningTarget__ = this;
                return PythonCextFrameBuiltins.PyFrame_GetLocals.get(frame__, inliningTarget__, INLINED_GET_FRAME_LOCALS_NODE);
            }
            // Any miss, including the very first call while the state is still 0, discards
            // compiled code built on the current state before respecializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        /**
         * Runs only in the interpreter after invalidation and is the only place this class sets
         * bit 0x1.
         */
        private Object executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (frameObj instanceof PFrame) {
                PFrame frame__ = (PFrame) frameObj;
                Node inliningTarget__1 = this;
                inliningTarget__ = inliningTarget__1;
                // The bit is stored before the helper call, so later PFrame calls take the fast
                // path even if this call throws.
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active get(PFrame, Node, GetFrameLocalsNode) */;
                return PythonCextFrameBuiltins.PyFrame_GetLocals.get(frame__, inliningTarget__, INLINED_GET_FRAME_LOCALS_NODE);
            }
            // Reports the rejected argument; for example, passing None instead of a frame ends
            // here on every call, since no bit ever records that case.
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        /**
         * Each call returns a fresh node with state 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetLocals create() {
            return new PyFrame_GetLocalsNodeGen();
        }
    }

    /**
     * Keeps a GetCodeNode helper as an ordinary child, created once on the first PFrame call and
     * reused afterwards.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetCode.class)
    static final class PyFrame_GetCodeNodeGen extends PythonCextFrameBuiltins.PyFrame_GetCode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private FrameBuiltins.GetCodeNode getCodeNode_;

        private PyFrame_GetCodeNodeGen() {
        }

        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            // The whole state is this single bit, so any non-zero value means the PFrame
            // specialization is active.
            if (state_0 != 0 /* is-active get(PFrame, GetCodeNode) */ && (frameObj instanceof PFrame)) {
                PFrame frame__ = (PFrame) frameObj;
                FrameBuiltins.GetCodeNode getCodeNode__ = this.getCodeNode_;
                // A null child, which the slow path never leaves behind, only sends the call back
                // to respecialization instead of dereferencing null.
                if (getCodeNode__ != null) {
                    return PythonCextFrameBuiltins.PyFrame_GetCode.get(frame__, getCodeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        private Object executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            if (frameObj instanceof PFrame) {
                PFrame frame__ = (PFrame) frameObj;
                // insert adopts the new helper into this node's tree before it is stored or used.
                FrameBuiltins.GetCodeNode getCodeNode__ = insert((FrameBuiltins.GetCodeNode.create()));
                // Null is the marker the fast path reads as not yet created, so a null helper is
                // rejected here with NullPointerException.
                Objects.requireNonNull(getCodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the helper before the store that publishes it, so
                // another thread reading getCodeNode_ does not see a half-initialized node.
                VarHandle.storeStoreFence();
                this.getCodeNode_ = getCodeNode__;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active get(PFrame, GetCodeNode) */;
                return PythonCextFrameBuiltins.PyFrame_GetCode.get(frame__, getCodeNode__);
            }
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetCode create() {
            return new PyFrame_GetCodeNodeGen();
        }
    }

    /**
     * Needs no cached helper, so its state is only the one activation bit and the fast path is
     * just a type check.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetLineNumber.class)
    static final class PyFrame_GetLineNumberNodeGen extends PythonCextFrameBuiltins.PyFrame_GetLineNumber {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyFrame_GetLineNumberNodeGen() {
        }

        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active get(PFrame) */ && (frameObj instanceof PFrame)) {
                PFrame frame__ = (PFrame) frameObj;
                return PythonCextFrameBuiltins.PyFrame_GetLineNumber.get(frame__);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        /**
         * Returns the helper's result as a primitive int; execute boxes it into an Integer when
         * returning Object.
         */
        private int executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            if (frameObj instanceof PFrame) {
                PFrame frame__ = (PFrame) frameObj;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active get(PFrame) */;
                return PythonCextFrameBuiltins.PyFrame_GetLineNumber.get(frame__);
            }
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetLineNumber create() {
            return new PyFrame_GetLineNumberNodeGen();
        }
    }

    /**
     * Specializes on two arguments: the frame must be a PFrame and the line number must arrive
     * boxed as an Integer.
     */
    @GeneratedBy(PythonCextFrameBuiltins.GraalPyFrame_SetLineNumber.class)
    static final class GraalPyFrame_SetLineNumberNodeGen extends PythonCextFrameBuiltins.GraalPyFrame_SetLineNumber {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyFrame_SetLineNumberNodeGen() {
        }

        @Override
        public Object execute(Object frameObj, Object lineNumber) {
            int state_0 = state_0_;
            // Both type checks run on every call; for example, a Long line number such as 12L
            // fails instanceof Integer, goes to the slow path and is rejected there.
            if (state_0 != 0 /* is-active set(PFrame, int) */ && (frameObj instanceof PFrame) && (lineNumber instanceof Integer)) {
                PFrame frame__ = (PFrame) frameObj;
                int lineNumber_ = (int) lineNumber;
                return PythonCextFrameBuiltins.GraalPyFrame_SetLineNumber.set(frame__, lineNumber_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj, lineNumber);
        }

        private Object executeAndSpecialize(Object frameObj, Object lineNumber) {
            int state_0 = state_0_;
            if (frameObj instanceof PFrame && lineNumber instanceof Integer) {
                PFrame frame__ = (PFrame) frameObj;
                int lineNumber_ = (int) lineNumber;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active set(PFrame, int) */;
                return PythonCextFrameBuiltins.GraalPyFrame_SetLineNumber.set(frame__, lineNumber_);
            }
            throw new UnsupportedSpecializationException(this, null, frameObj, lineNumber);
        }

        @NeverDefault
        public static PythonCextFrameBuiltins.GraalPyFrame_SetLineNumber create() {
            return new GraalPyFrame_SetLineNumberNodeGen();
        }
    }

    /**
     * Same single-bit pattern as the line-number getter, forwarding to PyFrame_GetLasti.get and
     * returning its int boxed.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetLasti.class)
    static final class PyFrame_GetLastiNodeGen extends PythonCextFrameBuiltins.PyFrame_GetLasti {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyFrame_GetLastiNodeGen() {
        }

        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active get(PFrame) */ && (frameObj instanceof PFrame)) {
                PFrame frame__ = (PFrame) frameObj;
                return PythonCextFrameBuiltins.PyFrame_GetLasti.get(frame__);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        private int executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            if (frameObj instanceof PFrame) {
                PFrame frame__ = (PFrame) frameObj;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active get(PFrame) */;
                return PythonCextFrameBuiltins.PyFrame_GetLasti.get(frame__);
            }
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetLasti create() {
            return new PyFrame_GetLastiNodeGen();
        }
    }

    /**
     * Same lazily created child pattern as the code getter, here holding a GetGlobalsNode.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetGlobals.class)
    static final class PyFrame_GetGlobalsNodeGen extends PythonCextFrameBuiltins.PyFrame_GetGlobals {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private FrameBuiltins.GetGlobalsNode getGlobalsNode_;

        private PyFrame_GetGlobalsNodeGen() {
        }

        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active get(PFrame, GetGlobalsNode) */ && (frameObj instanceof PFrame)) {
                PFrame frame__ = (PFrame) frameObj;
                FrameBuiltins.GetGlobalsNode getGlobalsNode__ = this.getGlobalsNode_;
                if (getGlobalsNode__ != null) {
                    return PythonCextFrameBuiltins.PyFrame_GetGlobals.get(frame__, getGlobalsNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        private Object executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            if (frameObj instanceof PFrame) {
                PFrame frame__ = (PFrame) frameObj;
                FrameBuiltins.GetGlobalsNode getGlobalsNode__ = insert((FrameBuiltins.GetGlobalsNode.create()));
                Objects.requireNonNull(getGlobalsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getGlobalsNode_ = getGlobalsNode__;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active get(PFrame, GetGlobalsNode) */;
                return PythonCextFrameBuiltins.PyFrame_GetGlobals.get(frame__, getGlobalsNode__);
            }
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetGlobals create() {
            return new PyFrame_GetGlobalsNodeGen();
        }
    }

    /**
     * Same lazily created child pattern as the code getter, here holding a GetBuiltinsNode.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetBuiltins.class)
    static final class PyFrame_GetBuiltinsNodeGen extends PythonCextFrameBuiltins.PyFrame_GetBuiltins {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private FrameBuiltins.GetBuiltinsNode getBuiltinsNode_;

        private PyFrame_GetBuiltinsNodeGen() {
        }

        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active get(PFrame, GetBuiltinsNode) */ && (frameObj instanceof PFrame)) {
                PFrame frame__ = (PFrame) frameObj;
                FrameBuiltins.GetBuiltinsNode getBuiltinsNode__ = this.getBuiltinsNode_;
                if (getBuiltinsNode__ != null) {
                    return PythonCextFrameBuiltins.PyFrame_GetBuiltins.get(frame__, getBuiltinsNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        private Object executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            if (frameObj instanceof PFrame) {
                PFrame frame__ = (PFrame) frameObj;
                FrameBuiltins.GetBuiltinsNode getBuiltinsNode__ = insert((FrameBuiltins.GetBuiltinsNode.create()));
                Objects.requireNonNull(getBuiltinsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBuiltinsNode_ = getBuiltinsNode__;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active get(PFrame, GetBuiltinsNode) */;
                return PythonCextFrameBuiltins.PyFrame_GetBuiltins.get(frame__, getBuiltinsNode__);
            }
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetBuiltins create() {
            return new PyFrame_GetBuiltinsNodeGen();
        }
    }

    /**
     * Same lazily created child pattern, but it forwards to the inherited instance method get
     * rather than a static helper, passing a GetBackrefNode.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetBack.class)
    static final class PyFrame_GetBackNodeGen extends PythonCextFrameBuiltins.PyFrame_GetBack {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the first PFrame call installs it; never replaced after that.
         */
        @Node.Child private FrameBuiltins.GetBackrefNode getBackNode_;

        private PyFrame_GetBackNodeGen() {
        }

        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active get(PFrame, GetBackrefNode) */ && (frameObj instanceof PFrame)) {
                PFrame frame__ = (PFrame) frameObj;
                FrameBuiltins.GetBackrefNode getBackNode__ = this.getBackNode_;
                if (getBackNode__ != null) {
                    return get(frame__, getBackNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        private Object executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            if (frameObj instanceof PFrame) {
                PFrame frame__ = (PFrame) frameObj;
                FrameBuiltins.GetBackrefNode getBackNode__ = insert((FrameBuiltins.GetBackrefNode.create()));
                Objects.requireNonNull(getBackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBackNode_ = getBackNode__;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active get(PFrame, GetBackrefNode) */;
                return get(frame__, getBackNode__);
            }
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetBack create() {
            return new PyFrame_GetBackNodeGen();
        }
    }
}
