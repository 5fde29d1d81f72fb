/*
 * Provides an inlinable node and an uncached node that each answer execute(node, self, key) by
 * calling doCached with a GetClassNode and a LookupAttributeInMRONode.Dynamic. The inlined variant
 * keeps its state and child references in fields of the host node passed as the first argument;
 * the InlineTarget given to inline describes those fields. Its first call creates and stores the
 * MRO lookup node and sets the active bit, and later calls reuse that node. The uncached variant
 * passes uncached nodes on every call and runs behind a Truffle boundary.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupInheritedAttributeNode.class)
public final class LookupInheritedAttributeNodeFactory {

    @GeneratedBy(LookupInheritedAttributeNode.Dynamic.class)
    public static final class DynamicNodeGen {

        /**
         * One shared instance: it has no state, so it can serve every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * target must supply a 17-bit state field and three Node reference fields in this order;
         * the indices read in the Inlined constructor depend on that order.
         */
        @NeverDefault
        public static LookupInheritedAttributeNode.Dynamic inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 17), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static LookupInheritedAttributeNode.Dynamic getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(LookupInheritedAttributeNode.Dynamic.class)
        @DenyReplace
        private static final class Inlined extends LookupInheritedAttributeNode.Dynamic implements UnadoptableNode {

            /**
             * Bit 0 marks doCached as active; bits 1 to 16 belong to the inlined GetClassNode.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> getClassNodeField1;
            private final InlineSupport.ReferenceField<Node> getClassNodeField2;
            private final InlineSupport.ReferenceField<LookupAttributeInMRONode.Dynamic> lookupAttrInMroNode;
            /**
             * Has no data of its own: it works on whatever host node is passed to execute.
             */
            private final GetClassNode getClassNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LookupInheritedAttributeNode.Dynamic.class);
                this.stateField = target.getState(0, 17);
                this.getClassNodeField1 = target.getReference(1, Node.class);
                this.getClassNodeField2 = target.getReference(2, Node.class);
                this.lookupAttrInMroNode = target.getReference(3, LookupAttributeInMRONode.Dynamic.class);
                // subUpdater(1, 16) gives the class node 16 bits starting at bit 1, so bit 0 stays
                // free for this node's active flag; 1 + 16 matches the 17 bits requested.
                this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, stateField.subUpdater(1, 16), getClassNodeField1, getClassNodeField2));
            }

            @Override
            public Object execute(Node node, Object self, TruffleString key) {
                // node is the host that owns the fields, so every read and write goes through it
                // and never through this object.
                int stateField_ = stateField.get(node);
                if ((stateField_ & 0b1) != 0 /* is-active doCached(Node, Object, TruffleString, GetClassNode, LookupAttributeInMRONode) */) {
                    LookupAttributeInMRONode.Dynamic lookupAttrInMroNode_ = this.lookupAttrInMroNode.get(node);
                    // The reference is checked as well, because the bit and the field are written
                    // in two separate stores.
                    if (lookupAttrInMroNode_ != null) {
                        // Asserts that node really carries the fields this instance was built for.
                        assert InlineSupport.validate(node, stateField, getClassNodeField1, getClassNodeField2);
                        return doCached(node, self, key, this.getClassNode, lookupAttrInMroNode_);
                    }
                }
                // Not yet specialized, so compiled code is invalidated before state is changed in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, self, key);
            }

            private Object executeAndSpecialize(Node node, Object self, TruffleString key) {
                int stateField_ = stateField.get(node);
                LookupAttributeInMRONode.Dynamic lookupAttrInMroNode__ = null;
                // Inserted under the host node, because this inlined instance is unadoptable and
                // cannot act as a parent.
                lookupAttrInMroNode__ = node.insert((LookupAttributeInMRONode.Dynamic.create()));
                Objects.requireNonNull(lookupAttrInMroNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the new node's initialization before the reference is published to other
                // threads.
                VarHandle.storeStoreFence();
                this.lookupAttrInMroNode.set(node, lookupAttrInMroNode__);
                // Only bit 0 changes; the class node's bits 1 to 16 are kept as they were read.
                stateField_ = stateField_ | 0b1 /* add-active SpecializationActive[doCached(Node, Object, TruffleString, GetClassNode, LookupAttributeInMRONode)] */;
                stateField.set(node, stateField_);
                assert InlineSupport.validate(node, stateField, getClassNodeField1, getClassNodeField2);
                return doCached(node, self, key, this.getClassNode, lookupAttrInMroNode__);
            }

        }

        @GeneratedBy(LookupInheritedAttributeNode.Dynamic.class)
        @DenyReplace
        private static final class Uncached extends LookupInheritedAttributeNode.Dynamic implements UnadoptableNode {

            /**
             * The boundary keeps uncached lookups out of compiled code; each call passes uncached
             * nodes, so nothing here ever specializes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, Object self, TruffleString key) {
                return doCached(node, self, key, GetClassNode.getUncached(), LookupAttributeInMRONode.Dynamic.getUncached());
            }

        }

    }



}
