package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    @GeneratedBy(TextIOWrapperNodes.TextIOWrapperInitNode.class)
    public static final class TextIOWrapperInitNodeGen {

        /**
         * A single uncached instance is shared by all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns the shared uncached variant of this node.
         */
        @NeverDefault
        public static TextIOWrapperNodes.TextIOWrapperInitNode getUncached() {
            return UNCACHED;
        }

        /**
         * Returns an instance of the inlined variant of this node.
         */
        @NeverDefault
        public static TextIOWrapperNodes.TextIOWrapperInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 30, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // A new wrapper is made per call, but it carries only accessors, so all real state
            // remains in the caller's fields.
            return new Inlined(target);
        }

        /**
         * Inlined form of the init node; its specialization state and cached children are stored
         * in the parent node's fields rather than in this object.
         */
        @GeneratedBy(TextIOWrapperNodes.TextIOWrapperInitNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.TextIOWrapperInitNode implements UnadoptableNode {

            /**
             * Holds 30 bits, shared between this node's own bits and the state ranges of the
             * nested inlined nodes.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * A second state field holding 15 bits, needed because the nested call and lookup
             * nodes take more bits than fit next to the others in state_0_.
             */
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.GetEncodingNode> getEncodingNode_;
            private final InlineSupport.ReferenceField<CodecsTruffleModuleBuiltins.LookupTextEncoding> lookupTextEncoding_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field1_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field2_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field3_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field4_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field5_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field6_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field7_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field8_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field9_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field10_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field11_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field12_;
            private final InlineSupport.ReferenceField<Node> setEncoderNode__field13_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field1_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field2_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field3_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field4_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field5_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field6_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field7_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field8_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field9_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field10_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field11_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field12_;
            private final InlineSupport.ReferenceField<Node> setDecoderNode__field13_;
            private final InlineSupport.ReferenceField<Node> fixEncoderStateNode__field1_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field1_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field2_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field3_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field4_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field5_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field6_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field7_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field8_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field9_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field10_;
            private final InlineSupport.ReferenceField<Node> callMethodSeekable__field11_;
            private final InlineSupport.ReferenceField<Node> lookup__field1_;
            private final InlineSupport.ReferenceField<Node> lookup__field2_;
            private final InlineSupport.ReferenceField<Node> lookup__field3_;
            private final InlineSupport.ReferenceField<Node> lookup__field4_;
            private final InlineSupport.ReferenceField<Node> lookup__field5_;
            private final InlineSupport.ReferenceField<Node> lookup__field6_;
            private final InlineSupport.ReferenceField<Node> lookup__field7_;
            private final InlineSupport.ReferenceField<Node> lookup__field8_;
            private final InlineSupport.ReferenceField<PyObjectIsTrueNode> isTrueNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<TruffleString.IndexOfCodePointNode> indexOfCodePointNode_;
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> equalNode_;
            private final InlineSupport.ReferenceField<WarningsModuleBuiltins.WarnNode> warnNode_;
            /**
             * These nested nodes are created once in the constructor and are bound to the
             * sub-ranges and references given to them there.
             */
            private final TextIOWrapperNodes.SetEncoderNode setEncoderNode_;
            private final TextIOWrapperNodes.SetDecoderNode setDecoderNode_;
            private final TextIOWrapperNodes.FixEncoderStateNode fixEncoderStateNode_;
            private final PyObjectCallMethodObjArgs callMethodSeekable_;
            private final PyObjectLookupAttr lookup_;
            private final PRaiseNode raiseNode_;

            /**
             * Builds all field accessors once; the inlined node holds no state itself, only
             * accessors into the fields of the node that embeds it, so one instance can be used by
             * every parent that declared the same fields.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // The target must have been created for TextIOWrapperInitNode or a supertype of
                // it; a target built for another node would give field slots whose layout does not
                // match the indices read below.
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.TextIOWrapperInitNode.class);
                // Bit 0 of state_0_ is not handed to any sub-node here; the sub-ranges start at
                // bit 1, so 30 bits cover 1..29 plus that spare low bit.
                state_0_ = target.getState(0, 30);
                // The index given to getState and getReference is the position in the
                // RequiredFields list of inline(), so these indices must stay in the declared
                // order: state fields at 0 and 1, then references from 2 upward.
                state_1_ = target.getState(1, 15);
                // References 2 and 3, and 50 to 55 below, are read as typed fields for nodes this
                // class uses directly, while the Node-typed fields are forwarded untouched to the
                // nested inlined nodes that own them.
                getEncodingNode_ = target.getReference(2, CodecsTruffleModuleBuiltins.GetEncodingNode.class);
                lookupTextEncoding_ = target.getReference(3, CodecsTruffleModuleBuiltins.LookupTextEncoding.class);
                setEncoderNode__field1_ = target.getReference(4, Node.class);
                setEncoderNode__field2_ = target.getReference(5, Node.class);
                setEncoderNode__field3_ = target.getReference(6, Node.class);
                setEncoderNode__field4_ = target.getReference(7, Node.class);
                setEncoderNode__field5_ = target.getReference(8, Node.class);
                setEncoderNode__field6_ = target.getReference(9, Node.class);
                setEncoderNode__field7_ = target.getReference(10, Node.class);
                setEncoderNode__field8_ = target.getReference(11, Node.class);
                setEncoderNode__field9_ = target.getReference(12, Node.class);
                setEncoderNode__field10_ = target.getReference(13, Node.class);
                setEncoderNode__field11_ = target.getReference(14, Node.class);
                setEncoderNode__field12_ = target.getReference(15, Node.class);
                setEncoderNode__field13_ = target.getReference(16, Node.class);
                setDecoderNode__field1_ = target.getReference(17, Node.class);
                setDecoderNode__field2_ = target.getReference(18, Node.class);
                setDecoderNode__field3_ = target.getReference(19, Node.class);
                setDecoderNode__field4_ = target.getReference(20, Node.class);
                setDecoderNode__field5_ = target.getReference(21, Node.class);
                setDecoderNode__field6_ = target.getReference(22, Node.class);
                setDecoderNode__field7_ = target.getReference(23, Node.class);
                setDecoderNode__field8_ = target.getReference(24, Node.class);
                setDecoderNode__field9_ = target.getReference(25, Node.class);
                setDecoderNode__field10_ = target.getReference(26, Node.class);
                setDecoderNode__field11_ = target.getReference(27, Node.class);
                setDecoderNode__field12_ = target.getReference(28, Node.class);
                setDecoderNode__field13_ = target.getReference(29, Node.class);
                fixEncoderStateNode__field1_ = target.getReference(30, Node.class);
                callMethodSeekable__field1_ = target.getReference(31, Node.class);
                callMethodSeekable__field2_ = target.getReference(32, Node.class);
                callMethodSeekable__field3_ = target.getReference(33, Node.class);
                callMethodSeekable__field4_ = target.getReference(34, Node.class);
                callMethodSeekable__field5_ = target.getReference(35, Node.class);
                callMethodSeekable__field6_ = target.getReference(36, Node.class);
                callMethodSeekable__field7_ = target.getReference(37, Node.class);
                callMethodSeekable__field8_ = target.getReference(38, Node.class);
                callMethodSeekable__field9_ = target.getReference(39, Node.class);
                callMethodSeekable__field10_ = target.getReference(40, Node.class);
                callMethodSeekable__field11_ = target.getReference(41, Node.class);
                lookup__field1_ = target.getReference(42, Node.class);
                lookup__field2_ = target.getReference(43, Node.class);
                lookup__field3_ = target.getReference(44, Node.class);
                lookup__field4_ = target.getReference(45, Node.class);
                lookup__field5_ = target.getReference(46, Node.class);
                lookup__field6_ = target.getReference(47, Node.class);
                lookup__field7_ = target.getReference(48, Node.class);
                lookup__field8_ = target.getReference(49, Node.class);
                isTrueNode_ = target.getReference(50, PyObjectIsTrueNode.class);
                codePointLengthNode_ = target.getReference(51, TruffleString.CodePointLengthNode.class);
                codePointAtIndexNode_ = target.getReference(52, TruffleString.CodePointAtIndexNode.class);
                indexOfCodePointNode_ = target.getReference(53, TruffleString.IndexOfCodePointNode.class);
                equalNode_ = target.getReference(54, TruffleString.EqualNode.class);
                warnNode_ = target.getReference(55, WarningsModuleBuiltins.WarnNode.class);
                // SetEncoderNode owns bits 1 to 13 of state_0_ (offset 1, length 13) and exactly
                // the thirteen references at indices 4 to 16; the count of references passed must
                // match what SetEncoderNodeGen.inline declares as required fields, in the same
                // order.
                setEncoderNode_ = SetEncoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetEncoderNode.class, state_0_.subUpdater(1, 13), setEncoderNode__field1_, setEncoderNode__field2_, setEncoderNode__field3_, setEncoderNode__field4_, setEncoderNode__field5_, setEncoderNode__field6_, setEncoderNode__field7_, setEncoderNode__field8_, setEncoderNode__field9_, setEncoderNode__field10_, setEncoderNode__field11_, setEncoderNode__field12_, setEncoderNode__field13_));
                // SetDecoderNode takes bits 14 to 26 (offset 14, length 13), directly after the
                // encoder's range, so the two never overlap; its thirteen references are indices
                // 17 to 29.
                setDecoderNode_ = SetDecoderNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.SetDecoderNode.class, state_0_.subUpdater(14, 13), setDecoderNode__field1_, setDecoderNode__field2_, setDecoderNode__field3_, setDecoderNode__field4_, setDecoderNode__field5_, setDecoderNode__field6_, setDecoderNode__field7_, setDecoderNode__field8_, setDecoderNode__field9_, setDecoderNode__field10_, setDecoderNode__field11_, setDecoderNode__field12_, setDecoderNode__field13_));
                // FixEncoderStateNode uses bits 27 and 28 and a single reference at index 30.
                fixEncoderStateNode_ = FixEncoderStateNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.FixEncoderStateNode.class, state_0_.subUpdater(27, 2), fixEncoderStateNode__field1_));
                // The call node lives in a second state field: bits 0 to 9 of state_1_ and the
                // eleven references at indices 31 to 41.
                callMethodSeekable_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_1_.subUpdater(0, 10), callMethodSeekable__field1_, callMethodSeekable__field2_, callMethodSeekable__field3_, callMethodSeekable__field4_, callMethodSeekable__field5_, callMethodSeekable__field6_, callMethodSeekable__field7_, callMethodSeekable__field8_, callMethodSeekable__field9_, callMethodSeekable__field10_, callMethodSeekable__field11_));
                // The attribute lookup takes bits 10 to 14 of state_1_, which ends exactly at the
                // 15 bits requested for that field; growing any sub-range means enlarging the
                // matching getState width and the RequiredField bits together.
                lookup_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, state_1_.subUpdater(10, 5), lookup__field1_, lookup__field2_, lookup__field3_, lookup__field4_, lookup__field5_, lookup__field6_, lookup__field7_, lookup__field8_));
                // PRaiseNode gets the last bit of state_0_, bit 29, and no reference fields; 1 +
                // 13 + 13 + 2 + 1 accounts for bits 1 through 29 of the 30-bit field.
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(29, 1)));
            }
        }
    }
}
