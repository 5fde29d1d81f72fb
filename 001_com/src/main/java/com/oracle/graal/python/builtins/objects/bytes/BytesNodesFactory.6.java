package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Truffle DSL node factory for the bytes helper nodes. Each specialization, once it has run, sets
 * its bit in a state field. Later calls test those bits before any type checks, so compiled code
 * only covers cases that have actually been seen.
 */
@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    /**
     * Inlined form of the bytes construction node. The low seven bits of its state field record
     * which specializations are active.
     */
    @GeneratedBy(BytesNodes.BytesInitNode.class)
    public static final class BytesInitNodeGen {

        /**
         * The fromObject cached nodes keep their state in two int fields of FromObjectData, not in
         * the host node. They only cost storage after the fromObject specialization has been taken
         * at least once.
         */
        private static final InlineSupport.StateField FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(),
                        "fromObject_state_0_");
        /**
         * The index-check node uses bits 0-6 of fromObject_state_0_. The error profile uses bits
         * 7-27 and the raise node uses bit 28. These ranges must not overlap, or one inlined node
         * would overwrite another's state.
         */
        private static final PyIndexCheckNode INLINED_FROM_OBJECT_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class,
                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_indexCheckNode__field1_",
                                        Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FROM_OBJECT_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(7, 21),
                                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field3_", Node.class)));
        private static final InlineSupport.StateField FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(),
                        "fromObject_state_1_");
        /**
         * The as-size node has its own state field, taking bits 0-4 of fromObject_state_1_,
         * because its bits did not fit next to the others in fromObject_state_0_.
         */
        private static final PyNumberAsSizeNode INLINED_FROM_OBJECT_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER.subUpdater(0, 5),
                        InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_asSizeNode__field1_",
                                        Node.class)));
        private static final PRaiseNode INLINED_FROM_OBJECT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        FROM_OBJECT_BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(28, 1)));

        /**
         * The host must supply a 16-bit state field and five Node references. The bit layout is:
         * bits 0-6 for specializations, bits 7-14 for castStr, bit 15 for raiseNode. The
         * references are three castStr fields, the shared encoder and the fromObject cache, in
         * that order.
         */
        @NeverDefault
        public static BytesNodes.BytesInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesInitNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode> encodeNode;
            private final CastToTruffleStringNode castStr;
            private final InlineSupport.ReferenceField<Node> castStr_field1_;
            private final InlineSupport.ReferenceField<Node> castStr_field2_;
            private final InlineSupport.ReferenceField<Node> castStr_field3_;
            private final PRaiseNode raiseNode;
            private final InlineSupport.ReferenceField<FromObjectData> fromObject_cache;

            /**
             * Reference indices 1-5 here must match the order of the RequiredField list on
             * inline(). Index 0 is the state field.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesInitNode.class);
                this.state_0_ = target.getState(0, 16);
                this.castStr_field1_ = target.getReference(1, Node.class);
                this.castStr_field2_ = target.getReference(2, Node.class);
                this.castStr_field3_ = target.getReference(3, Node.class);
                this.encodeNode = target.getReference(4, CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class);
                this.fromObject_cache = target.getReference(5, FromObjectData.class);
                this.castStr = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                state_0_.subUpdater(7, 8),
                                castStr_field1_,
                                castStr_field2_,
                                castStr_field3_));
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                state_0_.subUpdater(15, 1)));
            }

            /**
             * Returns true only when no specialization that is still unset would accept the
             * arguments. Without this, the error path could capture inputs that a later, more
             * specific specialization should handle. A PBytesLike with byte storage never reaches
             * error, whatever the state bits are.
             */
            private boolean fallbackGuard_(int state_0_, Node node, Object object, Object encoding, Object errors) {
                if (errors instanceof PNone) {
                    if (encoding instanceof PNone) {
                        if ((state_0_ & 0b1) == 0 && (object) instanceof PNone) {
                            return false;
                        }
                        if (object instanceof PBytesLike) {
                            PBytesLike objectBytes = (PBytesLike) object;
                            if (PGuards.isByteStorage(objectBytes)) {
                                return false;
                            }
                        }
                        if ((state_0_ & 0b100) == 0 && !PGuards.isString(object) && !PGuards.isNoValue(object)) {
                            return false;
                        }
                    }
                    if ((state_0_ & 0b1000) == 0 && PGuards.isString(object) && PGuards.isString(encoding)) {
                        return false;
                    }
                }
                if ((state_0_ & 0b10000) == 0 && PGuards.isString(object) && (PGuards.isString(encoding)) && PGuards.isString(errors)) {
                    return false;
                }
                if ((state_0_ & 0b100000) == 0 && (encoding) instanceof PNone && PGuards.isString(object)) {
                    return false;
                }
                return true;
            }

            /**
             * Fast path. Each branch needs both its state bit and its guards to hold. If no branch
             * matches, the call goes to the interpreter and specializes.
             */
            @Override
            public byte[] execute(VirtualFrame frame, Node node, Object object, Object encoding, Object errors) {
                int state_0_ = this.state_0_.get(node);
                if ((state_0_ & 0b1111111) != 0) {
                    // Bits 0-3 (values 0b1111) all need errors to be PNone. Testing them as a
                    // group skips the whole block with a single check.
                    if ((state_0_ & 0b1111) != 0 && (errors) instanceof PNone) {
                        PNone errorsNone = (PNone) errors;
                        if ((state_0_ & 0b111) != 0 && (encoding) instanceof PNone) {
                            PNone encodingNone = (PNone) encoding;
                            if ((state_0_ & 0b1) != 0 && (object) instanceof PNone) {
                                PNone objectNone = (PNone) object;
                                return BytesNodes.BytesInitNode.none(objectNone, encodingNone, errorsNone);
                            }
                            if ((state_0_ & 0b10) != 0 && (object) instanceof PBytesLike) {
                                PBytesLike objectBytes = (PBytesLike) object;
                                if (PGuards.isByteStorage(objectBytes)) {
                                    return BytesNodes.BytesInitNode.byteslike(objectBytes, encodingNone, errorsNone);
                                }
                            }
                            if ((state_0_ & 0b100) != 0) {
                                // fromObject_cache may still be null even though bit 2 is set. The
                                // cache is published before the bit, but it is read through a
                                // separate field, so the null check stays in place.
                                FromObjectData s2_ = fromObject_cache.get(node);
                                if (s2_ != null) {
                                    // Strings and NO_VALUE are excluded here so that they fall
                                    // through to the string specializations or to error.
                                    if (!PGuards.isString(object) && !PGuards.isNoValue(object)) {
                                        return BytesNodes.BytesInitNode.fromObject(frame, s2_, object, encodingNone, errorsNone, INLINED_FROM_OBJECT_INDEX_CHECK_NODE_, INLINED_FROM_OBJECT_ERROR_PROFILE_,
                                                        INLINED_FROM_OBJECT_AS_SIZE_NODE_, s2_.bytesFromObject_, INLINED_FROM_OBJECT_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0_ & 0b1000) != 0) {
                            // Bits 3 and 4 share one encoder node. Whichever of them runs first
                            // stores it, and the other reuses it.
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder = (this.encodeNode.get(node));
                            if (encoder != null) {
                                if (PGuards.isString(object) && PGuards.isString(encoding)) {
                                    return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errorsNone, castStr, encoder);
                                }
                            }
                        }
                    }
                    if ((state_0_ & 0b1110000) != 0) {
                        if ((state_0_ & 0b10000) != 0) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder1 = (this.encodeNode.get(node));
                            if (encoder1 != null) {
                                if (PGuards.isString(object) && (PGuards.isString(encoding)) && PGuards.isString(errors)) {
                                    return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errors, castStr, encoder1);
                                }
                            }
                        }
                        if ((state_0_ & 0b100000) != 0 && (encoding) instanceof PNone) {
                            PNone encodingNone = (PNone) encoding;
                            if (PGuards.isString(object)) {
                                return BytesNodes.BytesInitNode.fromString(node, object, encodingNone, errors, raiseNode);
                            }
                        }
                        // Error runs last and only when fallbackGuard_ allows it. An input that
                        // some unset specialization would accept therefore still goes to
                        // executeAndSpecialize rather than raising.
                        if ((state_0_ & 0b1000000) != 0 && fallbackGuard_(state_0_, node, object, encoding, errors)) {
                            return BytesNodes.BytesInitNode.error(node, object, encoding, errors, raiseNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, node, object, encoding, errors);
            }

            /**
             * Slow path. Guards are checked in the same order as in execute. The first match sets
             * its bit, stores it, and runs. Bits are only ever added, never cleared.
             */
            private byte[] executeAndSpecialize(VirtualFrame frame, Node node, Object object, Object encoding, Object errors) {
                int state_0_ = this.state_0_.get(node);
                if (errors instanceof PNone) {
                    PNone errorsNone = (PNone) errors;
                    if (encoding instanceof PNone) {
                        PNone encodingNone = (PNone) encoding;
                        if (object instanceof PNone) {
                            PNone objectNone = (PNone) object;
                            state_0_ = state_0_ | 0b1;
                            this.state_0_.set(node, state_0_);
                            return BytesNodes.BytesInitNode.none(objectNone, encodingNone, errorsNone);
                        }
                        if (object instanceof PBytesLike) {
                            PBytesLike objectBytes = (PBytesLike) object;
                            if (PGuards.isByteStorage(objectBytes)) {
                                state_0_ = state_0_ | 0b10;
                                this.state_0_.set(node, state_0_);
                                return BytesNodes.BytesInitNode.byteslike(objectBytes, encodingNone, errorsNone);
                            }
                        }
                        if (!PGuards.isString(object) && !PGuards.isNoValue(object)) {
                            // A new FromObjectData is adopted for every specialization. Its child
                            // bytesFromObject_ is filled before the cache reference is published.
                            FromObjectData s2_ = node.insert((new FromObjectData()));
                            BytesNodes.BytesFromObject bytesFromObject = s2_.insert((BytesFromObjectNodeGen.create()));
                            Objects.requireNonNull(bytesFromObject,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.bytesFromObject_ = bytesFromObject;
                            // The fence makes the initialized child visible before
                            // fromObject_cache is, so a concurrent reader never sees a
                            // FromObjectData with a null bytesFromObject_.
                            VarHandle.storeStoreFence();
                            fromObject_cache.set(node, s2_);
                            state_0_ = state_0_ | 0b100;
                            this.state_0_.set(node, state_0_);
                            return BytesNodes.BytesInitNode.fromObject(frame, s2_, object, encodingNone, errorsNone, INLINED_FROM_OBJECT_INDEX_CHECK_NODE_,
                                            INLINED_FROM_OBJECT_ERROR_PROFILE_, INLINED_FROM_OBJECT_AS_SIZE_NODE_, bytesFromObject, INLINED_FROM_OBJECT_RAISE_NODE_);
                        }
                    }
                    // This also matches when encoding is a string and errors is PNone. Both
                    // conditions must hold. A string object with a PNone encoding falls through to
                    // bit 5.
                    if (PGuards.isString(object) && PGuards.isString(encoding)) {
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoderShared = (this.encodeNode.get(node));
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder;
                        if (encoderShared != null) {
                            encoder = encoderShared;
                        } else {
                            // A node is created only when no shared encoder exists yet. A null
                            // here would be mistaken for the uninitialized state, so it is
                            // rejected with an exception.
                            encoder = node.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create()));
                            if (encoder == null) {
                                throw (new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached " +
                                                "initializers because the default value is reserved for the uninitialized state."));
                            }
                        }
                        // The encoder is written only if the slot is still empty, so a shared
                        // encoder that is already installed is never replaced.
                        if ((this.encodeNode.get(node)) == null) {
                            VarHandle.storeStoreFence();
                            this.encodeNode.set(node, encoder);
                        }
                        state_0_ = state_0_ | 0b1000;
                        this.state_0_.set(node, state_0_);
                        return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errorsNone, castStr, encoder);
                    }
                }
                /**
                 * Bytes construction with {@code str}, {@code encoding} and {@code errors}. The
                 * string goes through a codec to be converted to bytes.
                 */
                if (PGuards.isString(object) && (PGuards.isString(encoding)) && PGuards.isString(errors)) {
                    // Same reuse-or-create sequence as for bit 3. Both bits must end up referring
                    // to one encoder instance.
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder1Shared = (this.encodeNode.get(node));
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encoder1;
                    if (encoder1Shared != null) {
                        encoder1 = encoder1Shared;
                    } else {
                        encoder1 = node.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create()));
                        if (encoder1 == null) {
                            throw (new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached " +
                                            "initializers because the default value is reserved for the uninitialized state."));
                        }
                    }
                    if ((this.encodeNode.get(node)) == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode.set(node, encoder1);
                    }
                    state_0_ = state_0_ | 0b10000;
                    this.state_0_.set(node, state_0_);
                    return BytesNodes.BytesInitNode.fromString(frame, node, object, encoding, errors, castStr, encoder1);
                }
                /**
                 * Bytes construction with {@code str} but without an encoding.
                 */
                if (encoding instanceof PNone && PGuards.isString(object)) {
                    PNone encodingNone = (PNone) encoding;
                    state_0_ = state_0_ | 0b100000;
                    this.state_0_.set(node, state_0_);
                    return BytesNodes.BytesInitNode.fromString(node, object, encodingNone, errors, raiseNode);
                }
                // Nothing matched, so bit 6 is set and the arguments are reported as an error.
                // From then on, any call that fallbackGuard_ accepts goes straight to error on the
                // fast path.
                state_0_ = state_0_ | 0b1000000;
                this.state_0_.set(node, state_0_);
                return BytesNodes.BytesInitNode.error(node, object, encoding, errors, raiseNode);
            }

        }

        /**
         * Holds the fields for the fromObject specialization. The int fields are written as bit
         * slices through the updaters created from lookup_(). The Node fields are adopted children
         * of the inlined nodes.
         */
        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class FromObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_asSizeNode__field1_;
            @Node.Child BytesNodes.BytesFromObject bytesFromObject_;

            FromObjectData() {
            }

            /**
             * The lookup must come from this class, so that InlineSupport can reach its private
             * fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
