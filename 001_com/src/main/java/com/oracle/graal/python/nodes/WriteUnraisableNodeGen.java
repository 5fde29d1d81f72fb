/*
 * Reports an exception that cannot be raised to the caller by passing the frame, the object, a
 * format string and extra data to WriteUnraisableNode.writeUnraisable together with a set of
 * helper nodes. A cached node starts empty. Its first call leaves compiled code, creates and
 * adopts a call node and two string nodes, and sets bit 0 of state_0_, and later calls take the
 * fast path that reuses those nodes. Three helpers are inlined static singletons that keep their
 * state in this node's own fields and in bit ranges of state_0_, so every call passes this node as
 * the inlining target. The shared uncached instance instead fetches uncached helpers on each call.
 */
package com.oracle.graal.python.nodes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(WriteUnraisableNode.class)
public final class WriteUnraisableNodeGen extends WriteUnraisableNode {

    /**
     * All flags are packed into the one int state_0_. Bit 0 marks the node as specialized, bits 1
     * to 5 belong to the attribute lookup, bits 6 to 21 to the class lookup and bits 22 to 26 to
     * the traceback lookup, so these ranges must not overlap.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One static helper serves all instances. It reads and writes the lookup__field1_ to
     * lookup__field8_ slots of whichever node is passed as inlining target, which is why those
     * eight fields are declared here.
     */
    private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
    /**
     * Besides its five state bits, the traceback helper keeps a long, an int and a node slot of
     * its own in this node.
     */
    private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_UPDATER.subUpdater(22, 5), InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));

    /**
     * getUncached hands out this single instance to every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * This field is written only while specializing. Compiled code treats its value as constant,
     * so any change must come with invalidation.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
    @Child private CallNode callNode_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long getTracebackNode__field1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getTracebackNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field3_;
    /**
     * Stays null until the first call runs executeAndSpecialize.
     */
    @Child private TruffleString.ConcatNode concatNode_;
    @Child private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;

    private WriteUnraisableNodeGen() {
    }

    @Override
    protected void executeInternal(Frame frame, Object object, TruffleString format, Object extraData) {
        int state = state_0_;
        // The fast path needs both the active bit and all three cached children to be non-null. If
        // any one is missing, control falls through to specialization.
        if ((state & 0b1) != 0 /* is-active executeInternal(Frame, Object, TruffleString, Object) */ && callNode_ != null && concatNode_ != null && copyToByteArrayNode_ != null) {
            {
                // The inlined helpers find their fields through this reference, so it must be this
                // instance.
                Node inliningTarget = this;
                // The language is looked up again on every call rather than cached.
                PythonLanguage language = PythonLanguage.get(this);
                WriteUnraisableNode.writeUnraisable((VirtualFrame) frame, object, format, extraData, inliningTarget, INLINED_LOOKUP_, callNode_, INLINED_GET_CLASS_NODE_, language, INLINED_GET_TRACEBACK_NODE_, concatNode_, copyToByteArrayNode_);
            }
            return;
        }

        // Throws away compiled code that assumed the node was specialized, so the slow path below
        // runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frame, object, format, extraData);
    }

    private void executeAndSpecialize(Frame frame, Object object, TruffleString format, Object extraData) {
        int state = state_0_;
        PythonLanguage language = null;
        Node inliningTarget = null;
        inliningTarget = this;
        // Each child is created, then adopted with insert so this node becomes its parent. It is
        // then checked for null and fenced before being stored in its field.
        CallNode callNode__ = CallNode.create();
        callNode__ = super.insert(callNode__);
        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the node's construction before the field write, so another thread that
        // sees the field also sees a fully built node.
        VarHandle.storeStoreFence();
        callNode_ = callNode__;
        language = PythonLanguage.get(this);
        TruffleString.ConcatNode concatNode__ = TruffleString.ConcatNode.create();
        concatNode__ = super.insert(concatNode__);
        Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        concatNode_ = concatNode__;
        TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = TruffleString.CopyToByteArrayNode.create();
        copyToByteArrayNode__ = super.insert(copyToByteArrayNode__);
        Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        copyToByteArrayNode_ = copyToByteArrayNode__;
        // The active bit is set only after all three children are stored, so the fast path never
        // runs with a missing child. Running this method again replaces all three children with
        // fresh ones.
        state |= 0b1 /* add-active executeInternal(Frame, Object, TruffleString, Object) */;
        state_0_ = state;

        // Uses the local copies just created rather than reading the fields again.
        WriteUnraisableNode.writeUnraisable((VirtualFrame) frame, object, format, extraData, inliningTarget, INLINED_LOOKUP_, callNode__, INLINED_GET_CLASS_NODE_, language, INLINED_GET_TRACEBACK_NODE_, concatNode__, copyToByteArrayNode__);
        return;
    }

    @NeverDefault
    public static WriteUnraisableNode create() {
        // Each call yields a new, unspecialized node, which specializes itself on its first
        // execution.
        return new WriteUnraisableNodeGen();
    }

    @NeverDefault
    public static WriteUnraisableNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(WriteUnraisableNode.class)
    @DenyReplace
    private static final class Uncached extends WriteUnraisableNode implements UnadoptableNode {

        /**
         * The uncached variant can't be adopted or replaced. It gets uncached versions of every
         * helper on each call.
         */
        @Override
        protected void executeInternal(Frame frame, Object object, TruffleString format, Object extraData) {
            // This shared, unadoptable instance is passed as the inlining target. As in the cached
            // path, the frame is cast to VirtualFrame before the call.
            WriteUnraisableNode.writeUnraisable((VirtualFrame) frame, object, format, extraData, this, PyObjectLookupAttr.getUncached(), CallNode.getUncached(), GetClassNode.getUncached(), PythonLanguage.get(this), ExceptionNodesFactory.GetTracebackNodeGen.getUncached(), TruffleString.ConcatNode.getUncached(), TruffleString.CopyToByteArrayNode.getUncached());
        }

    }
}
