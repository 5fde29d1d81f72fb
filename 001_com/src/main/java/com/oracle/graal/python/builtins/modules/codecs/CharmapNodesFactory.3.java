package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.util.ByteArrayBuilder;
import com.oracle.graal.python.util.ByteArrayBuilderFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
    static final class CharmapEncodingErrorNodeGen {

        /**
         * This creates the inlined form of the error node, whose state and cached children are
         * stored in fields of an owning node supplied through target. The declared list of five
         * state fields and thirty-five references is the exact storage layout the constructor
         * consumes by index.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodingErrorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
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
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodingErrorNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.StateField state_2_;
            private final InlineSupport.StateField state_3_;
            private final InlineSupport.StateField state_4_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field2_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field3_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field2_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field3_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field4_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field5_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field6_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field7_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field8_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field9_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field10_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field11_;
            private final InlineSupport.ReferenceField<Node> getErrorHandlerNode__field1_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field2_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field3_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field4_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field5_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field6_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field7_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field8_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field9_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field10_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field11_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field12_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field13_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field14_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field1_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field2_;
            private final InlineSupport.ReferenceField<Object> appendBytesNode__field3_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeOutputNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field2_;
            private final CastToTruffleStringNode castToTruffleStringNode_;
            private final CharmapNodes.CharmapEncodeLookupNode charmapEncodeLookupNode_;
            private final ErrorHandlers.GetErrorHandlerNode getErrorHandlerNode_;
            private final ErrorHandlers.CallEncodingErrorHandlerNode callEncodingErrorHandlerNode_;
            private final ByteArrayBuilder.AppendBytesNode appendBytesNode_;
            private final CharmapNodes.CharmapEncodeOutputNode charmapEncodeOutputNode_;
            private final ErrorHandlers.RaiseEncodeException raiseEncodeException_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The inline target must describe this node class or a supertype of it. Otherwise
                // the state and reference indices below would address another node's fields.
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodingErrorNode.class);
                // The indices and bit widths passed to getState and getReference must match the
                // RequiredFields declaration on inline() one for one. Index 0 has 26 bits, 1 has
                // 31, 2 has 15, 3 has 31 and 4 has 26, and indices 5-39 are references. Reordering
                // either side silently misassigns storage.
                this.state_0_ = target.getState(0, 26);
                this.state_1_ = target.getState(1, 31);
                this.state_2_ = target.getState(2, 15);
                this.state_3_ = target.getState(3, 31);
                this.state_4_ = target.getState(4, 26);
                this.castToTruffleStringNode__field1_ = target.getReference(5, Node.class);
                this.castToTruffleStringNode__field2_ = target.getReference(6, Node.class);
                this.castToTruffleStringNode__field3_ = target.getReference(7, Node.class);
                this.codePointLengthNode_ = target.getReference(8, TruffleString.CodePointLengthNode.class);
                this.codePointAtIndexNode_ = target.getReference(9, TruffleString.CodePointAtIndexNode.class);
                this.charmapEncodeLookupNode__field2_ = target.getReference(10, Node.class);
                this.charmapEncodeLookupNode__field3_ = target.getReference(11, Node.class);
                this.charmapEncodeLookupNode__field4_ = target.getReference(12, Node.class);
                this.charmapEncodeLookupNode__field5_ = target.getReference(13, Node.class);
                this.charmapEncodeLookupNode__field6_ = target.getReference(14, Node.class);
                this.charmapEncodeLookupNode__field7_ = target.getReference(15, Node.class);
                this.charmapEncodeLookupNode__field8_ = target.getReference(16, Node.class);
                this.charmapEncodeLookupNode__field9_ = target.getReference(17, Node.class);
                this.charmapEncodeLookupNode__field10_ = target.getReference(18, Node.class);
                this.charmapEncodeLookupNode__field11_ = target.getReference(19, Node.class);
                this.getErrorHandlerNode__field1_ = target.getReference(20, Node.class);
                this.callEncodingErrorHandlerNode__field2_ = target.getReference(21, Node.class);
                this.callEncodingErrorHandlerNode__field3_ = target.getReference(22, Node.class);
                this.callEncodingErrorHandlerNode__field4_ = target.getReference(23, Node.class);
                this.callEncodingErrorHandlerNode__field5_ = target.getReference(24, Node.class);
                this.callEncodingErrorHandlerNode__field6_ = target.getReference(25, Node.class);
                this.callEncodingErrorHandlerNode__field7_ = target.getReference(26, Node.class);
                this.callEncodingErrorHandlerNode__field8_ = target.getReference(27, Node.class);
                this.callEncodingErrorHandlerNode__field9_ = target.getReference(28, Node.class);
                this.callEncodingErrorHandlerNode__field10_ = target.getReference(29, Node.class);
                this.callEncodingErrorHandlerNode__field11_ = target.getReference(30, Node.class);
                this.callEncodingErrorHandlerNode__field12_ = target.getReference(31, Node.class);
                this.callEncodingErrorHandlerNode__field13_ = target.getReference(32, Node.class);
                this.callEncodingErrorHandlerNode__field14_ = target.getReference(33, Node.class);
                this.appendBytesNode__field1_ = target.getReference(34, Node.class);
                this.appendBytesNode__field2_ = target.getReference(35, Node.class);
                // Index 36 is the only reference typed Object rather than Node. It matches the
                // Object.class entry in the declaration, because appendBytes keeps a non-node
                // value there.
                this.appendBytesNode__field3_ = target.getReference(36, Object.class);
                this.charmapEncodeOutputNode__field1_ = target.getReference(37, Node.class);
                this.raiseEncodeException__field1_ = target.getReference(38, Node.class);
                this.raiseEncodeException__field2_ = target.getReference(39, Node.class);
                // state_0 is shared among several inlined children, each owning a disjoint bit
                // range. Bit 0 is this node's own flag. Bits 1-8 go to the cast, 9-18 to the
                // lookup, 19-21 to raiseEncodeException, 22-23 to appendBytes and 24-25 to
                // charmapEncodeOutput, which totals 26 bits. Overlapping ranges would let one
                // child corrupt another's specialization state.
                this.castToTruffleStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castToTruffleStringNode__field1_, castToTruffleStringNode__field2_, castToTruffleStringNode__field3_));
                // The lookup node needs more state than one field holds. It gets all 31 bits of
                // state_1 plus the 10 bits 9-18 of state_0, followed by its ten reference fields
                // in order.
                this.charmapEncodeLookupNode_ = CharmapEncodeLookupNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeLookupNode.class, state_1_.subUpdater(0, 31), state_0_.subUpdater(9, 10), charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_));
                this.getErrorHandlerNode_ = ErrorHandlersFactory.GetErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, state_2_.subUpdater(0, 15), getErrorHandlerNode__field1_));
                // The encoding error handler call likewise spans two whole state fields, 31 bits
                // of state_3 and 26 of state_4, plus thirteen references. The field order must
                // match what CallEncodingErrorHandlerNodeGen.inline expects.
                this.callEncodingErrorHandlerNode_ = ErrorHandlersFactory.CallEncodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallEncodingErrorHandlerNode.class, state_3_.subUpdater(0, 31), state_4_.subUpdater(0, 26), callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_, callEncodingErrorHandlerNode__field10_, callEncodingErrorHandlerNode__field11_, callEncodingErrorHandlerNode__field12_, callEncodingErrorHandlerNode__field13_, callEncodingErrorHandlerNode__field14_));
                this.appendBytesNode_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, state_0_.subUpdater(22, 2), appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_));
                this.charmapEncodeOutputNode_ = CharmapEncodeOutputNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, state_0_.subUpdater(24, 2), charmapEncodeOutputNode__field1_));
                this.raiseEncodeException_ = ErrorHandlersFactory.RaiseEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.RaiseEncodeException.class, state_0_.subUpdater(19, 3), raiseEncodeException__field1_, raiseEncodeException__field2_));
            }

            /**
             * This is the fast path. It calls doIt directly when bit 0 of state_0 is set and both
             * TruffleString helper nodes are present. Otherwise it creates them once and then
             * delegates to the same doIt.
             */
            @Override
            int execute(VirtualFrame frameValue, Node arg0Value, ErrorHandlers.ErrorHandlerCache arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value, Object arg6Value,
                            ByteArrayBuilder arg7Value) {
                {
                    // The state is read once into a local so that the bit test and the later
                    // decisions use a consistent snapshot.
                    int state_0 = state_0_.get(arg0Value);
                    // bit 0: doIt is active and its cached nodes are set
                    if ((state_0 & 0b1) != 0) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_.get(arg0Value);
                        // The null checks keep the fast path correct even if bit 0 is visible
                        // before the cached fields. This can happen when another thread is still
                        // specializing. In that case control falls through to respecialization
                        // instead of passing null nodes to doIt.
                        if (codePointLengthNode__ != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_.get(arg0Value);
                            if (codePointAtIndexNode__ != null) {
                                // This is an assertion-only check that the owner passed in really
                                // carries all the fields this inlined node was built against.
                                // Passing a foreign node would otherwise read unrelated storage.
                                assert (InlineSupport.validate(arg0Value, state_0_, castToTruffleStringNode__field1_, castToTruffleStringNode__field2_, castToTruffleStringNode__field3_, state_1_, state_0_, charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_, state_2_, getErrorHandlerNode__field1_, state_3_, state_4_, callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_, callEncodingErrorHandlerNode__field10_, callEncodingErrorHandlerNode__field11_, callEncodingErrorHandlerNode__field12_, callEncodingErrorHandlerNode__field13_, callEncodingErrorHandlerNode__field14_, state_0_, appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_, state_0_, charmapEncodeOutputNode__field1_, state_0_, raiseEncodeException__field1_, raiseEncodeException__field2_));
                                return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, this.castToTruffleStringNode_, codePointLengthNode__, codePointAtIndexNode__, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
                            }
                        }
                    }
                }
                // Reaching here means the specialization was never activated or its caches are not
                // yet visible. Compiled code must deoptimize before the node state is mutated,
                // because compiled code assumed the state it was compiled against.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
            }

            /**
             * Runs in the interpreter after invalidation. There is only one specialization, so
             * this always allocates both helper nodes and activates bit 0. The next call then
             * takes the fast path.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, ErrorHandlers.ErrorHandlerCache arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value,
                            TruffleString arg5Value, Object arg6Value, ByteArrayBuilder arg7Value) {
                // The state is re-read here rather than passed in, because another thread may have
                // changed it since execute checked it. Only bit 0 is added, which leaves the
                // children's bit ranges intact.
                int state_0 = state_0_.get(arg0Value);
                // The nodes are inserted under arg0Value rather than this node. This Inlined
                // instance is unadoptable, and its state lives in the fields of the owning node
                // passed as arg0Value.
                TruffleString.CodePointLengthNode codePointLengthNode__ = arg0Value.insert((TruffleString.CodePointLengthNode.create()));
                // Null is used as the "not yet initialized" marker in the fast path, so a null
                // cache value would make every call respecialize. It is rejected here instead.
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's own initialization before its publication, so
                // another thread that reads the field sees a fully built node. Without it, a
                // racing reader could see a non-null but half-initialized node.
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(arg0Value, codePointLengthNode__);
                // The same publication order applies as for the length node: the node is created
                // and checked, then fenced, then stored.
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = arg0Value.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_.set(arg0Value, codePointAtIndexNode__);
                // Bit 0 is set only after both cached nodes are stored. A reader that sees the bit
                // therefore also sees both fields non-null, which is what the fast path in execute
                // relies on.
                state_0 = state_0 | 0b1;
                // The state is written last, after both references, so that the flag is never
                // visible before the nodes it guards.
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_, castToTruffleStringNode__field1_, castToTruffleStringNode__field2_, castToTruffleStringNode__field3_, state_1_, state_0_, charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_, state_2_, getErrorHandlerNode__field1_, state_3_, state_4_, callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_, callEncodingErrorHandlerNode__field10_, callEncodingErrorHandlerNode__field11_, callEncodingErrorHandlerNode__field12_, callEncodingErrorHandlerNode__field13_, callEncodingErrorHandlerNode__field14_, state_0_, appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_, state_0_, charmapEncodeOutputNode__field1_, state_0_, raiseEncodeException__field1_, raiseEncodeException__field2_));
                // The freshly created locals are passed instead of re-reading the fields. This
                // avoids a second read that could observe another thread's concurrent replacement.
                return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, this.castToTruffleStringNode_, codePointLengthNode__, codePointAtIndexNode__, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
            }

        }
    }

}
