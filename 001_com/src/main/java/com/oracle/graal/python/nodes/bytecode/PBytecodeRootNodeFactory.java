/*
 * Implements ObjHashMapPutNode, which stores a key and value into an ObjectHashMap by handing both
 * to doIt together with a hash helper and a put helper. The helpers are not separate child
 * objects: they keep their specialization bits in ranges of this node's single state_0_ int and
 * their other data in the numbered fields below, which they reach through InlineSupport field
 * descriptors. The cached node has no lazy setup step, so execute always goes straight to doIt. A
 * shared uncached instance passes the uncached hash and put nodes instead. Instances are obtained
 * only through create or getUncached, since the constructor is private.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PBytecodeRootNode.class)
public final class PBytecodeRootNodeFactory {

    @GeneratedBy(PBytecodeRootNode.ObjHashMapPutNode.class)
    static final class ObjHashMapPutNodeGen extends PBytecodeRootNode.ObjHashMapPutNode {

        /**
         * Gives the inlined helpers bit-level access to state_0_; each helper gets its own
         * subrange so their bits never overlap.
         */
        private static final InlineSupport.StateField STATE_0_ObjHashMapPutNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(0, 7) gives the hash helper bits 0 to 6 of state_0_, and it also gets the
         * three hashNode reference fields declared below.
         */
        private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, ObjHashMapPutNodeGen.STATE_0_ObjHashMapPutNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));
        /**
         * subUpdater(7, 18) gives the put helper bits 7 to 24 of state_0_, directly after the hash
         * helper's bits, so 25 bits of the int are used in all. It also gets eight int fields and
         * two reference fields.
         */
        private static final ObjectHashMap.PutNode INLINED_PUT_NODE_ = ObjectHashMapFactory.PutNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class, ObjHashMapPutNodeGen.STATE_0_ObjHashMapPutNode_UPDATER.subUpdater(7, 18), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "putNode__field8_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putNode__field10_", Node.class)));
        private static final ObjHashMapPutNodeGen.Uncached UNCACHED = new ObjHashMapPutNodeGen.Uncached();

        /**
         * Both inlined helpers keep their specialization bits here. Compiled code treats the value
         * as a constant, so a change needs a deoptimization to take effect.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;

        /**
         * These int slots hold the put helper's cached data. Their order must match the order of
         * the descriptors in INLINED_PUT_NODE_.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field6_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field7_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int putNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node putNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node putNode__field10_;

        private ObjHashMapPutNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, ObjectHashMap map, Object key, Object value) {
            // The inlined helpers read their state from the fields of the node passed as
            // inliningTarget, so it must be this node.
            Node inliningTarget = this;
            doIt(frame, map, key, value, inliningTarget, INLINED_HASH_NODE_, INLINED_PUT_NODE_);
        }

        @NeverDefault
        public static PBytecodeRootNode.ObjHashMapPutNode create() {
            // Each call returns a new node with a zeroed state, so each one specializes on its
            // own.
            return new ObjHashMapPutNodeGen();
        }

        @NeverDefault
        public static PBytecodeRootNode.ObjHashMapPutNode getUncached() {
            return UNCACHED;
        }

        /**
         * DenyReplace and UnadoptableNode keep this node from being replaced or adopted as a
         * child, which lets the single UNCACHED instance be shared by many callers.
         */
        @GeneratedBy(PBytecodeRootNode.ObjHashMapPutNode.class)
        @DenyReplace
        private static final class Uncached extends PBytecodeRootNode.ObjHashMapPutNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frame, ObjectHashMap map, Object key, Object value) {
                // The uncached helpers keep no per-node state, so passing this as the target is
                // only a formality.
                doIt(frame, map, key, value, this, PyObjectHashNodeGen.getUncached(), ObjectHashMap.PutNode.getUncached());
            }

        }
    }
}
