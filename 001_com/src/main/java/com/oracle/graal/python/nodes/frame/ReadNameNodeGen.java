/*
 * Resolves a name in a frame. When the frame has no locals it reads globals or builtins through a
 * cached ReadGlobalOrBuiltinNode. Otherwise it calls readFromLocalsDict with an inlined
 * ReadFromLocalsNode and a lazy global reader. Both inlined helpers keep their state in this
 * node's state_0_ and fields, so the node itself is their inlining target.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadNameNode.class)
public final class ReadNameNodeGen extends ReadNameNode {

    private static final InlineSupport.StateField STATE_0_ReadNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The lazy global reader gets one state bit at offset 2 and one node slot.
     */
    private static final ReadGlobalOrBuiltinNode.Lazy INLINED_READ_FROM_LOCALS_DICT_READ_GLOBAL_OR_BUILTIN_NODE_ = ReadGlobalOrBuiltinNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(ReadGlobalOrBuiltinNode.Lazy.class, ReadNameNodeGen.STATE_0_ReadNameNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromLocalsDict_readGlobalOrBuiltinNode__field1_", Node.class)));
    /**
     * Bits 3 to 5 carry the three strategy bits that ReadFromLocalsNodeGen.inline requires, plus
     * its two node slots.
     */
    private static final ReadFromLocalsNode INLINED_READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_ = ReadFromLocalsNodeGen.inline(InlineSupport.InlineTarget.create(ReadFromLocalsNode.class, ReadNameNodeGen.STATE_0_ReadNameNode_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromLocalsDict_readFromLocals__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromLocalsDict_readFromLocals__field2_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks the no-locals path, bit 1 marks the locals path, bit 2 belongs to the lazy
     * reader, and bits 3 to 5 belong to ReadFromLocalsNode.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child private ReadGlobalOrBuiltinNode readFromLocals_readGlobalNode_;
    @Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readGlobalOrBuiltinNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readFromLocals__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readFromLocals__field2_;

    private ReadNameNodeGen() {
    }

    @Override
    public Object executeImpl(VirtualFrame frame, TruffleString key) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            // A single mask test skips both strategy checks when neither strategy bit is set.
            if ((((state_0 & 0b11)) != 0 /* is-active ReadNameNode.readFromLocals(VirtualFrame, TruffleString, ReadGlobalOrBuiltinNode) || ReadNameNode.readFromLocalsDict(VirtualFrame, TruffleString, Node, Lazy, ReadFromLocalsNode) */)) {
                if ((((state_0 & 0b1)) != 0 /* is-active ReadNameNode.readFromLocals(VirtualFrame, TruffleString, ReadGlobalOrBuiltinNode) */)) {
                    ReadGlobalOrBuiltinNode readGlobalNode__ = this.readFromLocals_readGlobalNode_;
                    // hasLocals is evaluated on each call, so one node can serve frames with and
                    // without locals once both bits are set.
                    if (readGlobalNode__ != null && !(hasLocals(frame))) {
                        return ReadNameNode.readFromLocals(frame, key, readGlobalNode__);
                    }
                }
                if ((((state_0 & 0b10)) != 0 /* is-active ReadNameNode.readFromLocalsDict(VirtualFrame, TruffleString, Node, Lazy, ReadFromLocalsNode) */) && (hasLocals(frame))) {
                    // This node is the host whose fields hold the inlined helpers' state.
                    Node inliningTarget__ = this;
                    return ReadNameNode.readFromLocalsDict(frame, key, inliningTarget__, INLINED_READ_FROM_LOCALS_DICT_READ_GLOBAL_OR_BUILTIN_NODE_, INLINED_READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, key);
    }

    private Object executeAndSpecialize(VirtualFrame frame, TruffleString key) {
        int state_0 = this.state_0_;
        // Tests the same conditions as executeImpl, in the same order. The first branch sets bit 0
        // and creates the global reader, and the second sets bit 1.
        if (!(hasLocals(frame))) {
            ReadGlobalOrBuiltinNode readGlobalNode__ = this.insert(ReadGlobalOrBuiltinNode.create());
            // A null from create would fail here rather than being stored as the cache.
            Objects.requireNonNull(readGlobalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readFromLocals_readGlobalNode_ = readGlobalNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active ReadNameNode.readFromLocals(VirtualFrame, TruffleString, ReadGlobalOrBuiltinNode) */;
            return ReadNameNode.readFromLocals(frame, key, readGlobalNode__);
        }
        Node inliningTarget__ = null;
        if (hasLocals(frame)) {
            inliningTarget__ = this;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active ReadNameNode.readFromLocalsDict(VirtualFrame, TruffleString, Node, Lazy, ReadFromLocalsNode) */;
            return ReadNameNode.readFromLocalsDict(frame, key, inliningTarget__, INLINED_READ_FROM_LOCALS_DICT_READ_GLOBAL_OR_BUILTIN_NODE_, INLINED_READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_);
        }
        // Reached only if the two hasLocals calls above disagree: the first returns true and the
        // second returns false.
        throw new UnsupportedSpecializationException(this, null, key);
    }

    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object key) {
        return new UnsupportedSpecializationException(node, null, key);
    }

    @NeverDefault
    public static ReadNameNode create() {
        return new ReadNameNodeGen();
    }

    @NeverDefault
    public static ReadNameNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ReadNameNode.class)
    @DenyReplace
    private static final class Uncached extends ReadNameNode implements UnadoptableNode {

        @Override
        public Object executeImpl(VirtualFrame frame, TruffleString key) {
            if (!(hasLocals(frame))) {
                return ReadNameNode.readFromLocals(frame, key, ReadGlobalOrBuiltinNode.getUncached());
            }
            if (hasLocals(frame)) {
                return ReadNameNode.readFromLocalsDict(frame, key, this, ReadGlobalOrBuiltinNodeGen.LazyNodeGen.getUncached(), ReadFromLocalsNode.getUncached());
            }
            throw newUnsupportedSpecializationException1(this, key);
        }

    }

}
