/*
 * Provides concrete node classes and create factories for the member access nodes declared in
 * CApiMemberAccessNodes: a member reader, a member write dispatcher, two nodes that only delegate
 * to doGeneric with self and value, and typed writers for byte, short, int, long, unsigned int,
 * unsigned long, double, float, object, object-ex and char slots. Every typed writer follows the
 * same path. On first use, execute finds its cached children missing and drops to the interpreter,
 * and executeAndSpecialize creates, adopts and publishes the children, sets bit 0 of state_0_,
 * then forwards to the parent's static write. Later calls take the fast path straight to that
 * write. Some nodes also inline a PRaiseNode or an IsBuiltinObjectProfile, whose bits share the
 * node's state_0_ int and whose child slots are named fields reached through InlineSupport
 * handles.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.common.CExtAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no state of its own. Each nested class pairs a node subclass with a static create method,
 * and because every constructor below is private, create is the only way to obtain an instance.
 */
@GeneratedBy(CApiMemberAccessNodes.class)
public final class CApiMemberAccessNodesFactory {

    /**
     * Keeps type, offset and the CExtAsPythonObjectNode in the parent through super. The only
     * state it adds is the bit used by the inlined raise node.
     */
    @GeneratedBy(CApiMemberAccessNodes.ReadMemberNode.class)
    public static final class ReadMemberNodeGen extends CApiMemberAccessNodes.ReadMemberNode {

        private ReadMemberNodeGen(int type, int offset, CExtAsPythonObjectNode asPythonObjectNode) {
            super(type, offset, asPythonObjectNode);
        }

        /**
         * Has no specialization step, so no slow path and no deoptimization. Every call goes to
         * the parent's doGeneric with this node as inliningTarget, which lets the shared static
         * raise node find this instance's state_0_.
         */
        @Override
        public Object execute(VirtualFrame frame, Object pointer) {
            Node inliningTarget = this;
            return doGeneric(frame, pointer, inliningTarget, INLINED_RAISE_NODE_);
        }
        /**
         * Builds a handle to the field named "state_0_" through a private lookup. The string has
         * to match the field declared at the end of this class, so renaming that field alone
         * breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_ReadMemberNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Is one static instance shared by every ReadMemberNodeGen. subUpdater(0, 1) gives it the
         * single bit starting at offset 0 of each node's state_0_, so it keeps per-node state
         * without a child field.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadMemberNode_UPDATER.subUpdater(0, 1)));

        @NeverDefault
        public static CApiMemberAccessNodes.ReadMemberNode create(int type, int offset, CExtAsPythonObjectNode asPythonObjectNode) {
            return new ReadMemberNodeGen(type, offset, asPythonObjectNode);
        }

        /**
         * Here holds only the inlined raise node's bit. It is CompilationFinal so compiled code
         * can fold it, and it is marked unsafe-accessed because the updater writes it through a
         * handle rather than by a plain field store.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    }
    /**
     * Keeps propertyName in the parent. It is protected, unlike the package-private typed writers,
     * so subclasses and the package can reach its factory.
     */
    @GeneratedBy(CApiMemberAccessNodes.ReadOnlyMemberNode.class)
    protected static final class ReadOnlyMemberNodeGen extends CApiMemberAccessNodes.ReadOnlyMemberNode {

        private ReadOnlyMemberNodeGen(TruffleString propertyName) {
            super(propertyName);
        }

        @Override
        public Object execute(VirtualFrame frame, Object self, Object value) {
            Node inliningTarget = this;
            return doGeneric(self, value, inliningTarget);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.ReadOnlyMemberNode create(TruffleString propertyName) {
            return new ReadOnlyMemberNodeGen(propertyName);
        }

    }
    @GeneratedBy(CApiMemberAccessNodes.BadMemberDescrNode.class)
    protected static final class BadMemberDescrNodeGen extends CApiMemberAccessNodes.BadMemberDescrNode {

        private BadMemberDescrNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frame, Object self, Object value) {
            Node inliningTarget = this;
            return CApiMemberAccessNodes.BadMemberDescrNode.doGeneric(self, value, inliningTarget);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.BadMemberDescrNode create() {
            return new BadMemberDescrNodeGen();
        }

    }
    /**
     * Converts the value with an AsNativePrimitiveNode stored in the field asLong, and stores the
     * result through a one-byte struct writer.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteByteNode.class)
    static final class WriteByteNodeGen extends CApiMemberAccessNodes.WriteByteNode {

        private WriteByteNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            // Reads state once into a local so the check and the branch below see one consistent
            // value.
            int state_0 = state_0_;
            // Bit 0 is the only bit this class uses, so any non-zero state means specialized. For
            // example, state 0b1 takes the fast path and state 0 goes to the slow path.
            if ((state_0 != 0)) {
                // Each child is re-read and null-checked even when the bit is set. A missing child
                // then falls through to specialization instead of throwing.
                CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.asLong;
                if (asLongNode__ != null) {
                    CStructAccess.WriteByteNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        CApiMemberAccessNodes.WriteByteNode.write(pointer, value, asLongNode__, writeNode__);
                        return;
                    }
                }
            }
            // Specializing changes CompilationFinal fields, so compiled code that assumed the old
            // state has to be invalidated before the change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Runs at most once per node in normal use. After it sets the bit and fills both
            // children, the check above succeeds on later calls.
            executeAndSpecialize(pointer, value);
        }

        /**
         * Order matters here: the children are created and published first and the state bit is
         * set last, so a reader that sees bit 0 also finds both children in place.
         */
        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            // insert adopts the new child so its parent is this node; a child left unadopted would
            // not be part of this node's tree.
            CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.insert((CExtCommonNodesFactory.AsNativePrimitiveNodeGen.create()));
            // Enforces the NeverDefault contract. A null child would make the fast path miss on
            // every call and respecialize forever, so this fails at once instead.
            Objects.requireNonNull(asLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The store-store fence orders the child's construction before its publication, so
            // another thread that reads a non-null asLong sees a fully built node.
            VarHandle.storeStoreFence();
            this.asLong = asLongNode__;
            CStructAccess.WriteByteNode writeNode__ = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // OR-ing into the freshly read state keeps any bits already set while adding bit 0.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // The first call still does the write the caller asked for, using the locals just
            // created rather than re-reading the fields.
            CApiMemberAccessNodes.WriteByteNode.write(pointer, value, asLongNode__, writeNode__);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteByteNode create() {
            return new WriteByteNodeGen();
        }

        /**
         * Bit 0 set means asLong and write are filled in; it never goes back to 0 in this class.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asLong;
        @Node.Child private CStructAccess.WriteByteNode write;

    }
    /**
     * Follows the same pattern as the byte writer, but stores the converted value through a 16-bit
     * struct writer.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteShortNode.class)
    static final class WriteShortNodeGen extends CApiMemberAccessNodes.WriteShortNode {

        private WriteShortNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Bit 0 is the only bit used, so a non-zero state means both children were installed.
            if ((state_0 != 0)) {
                CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.asLong;
                if (asLongNode__ != null) {
                    CStructAccess.WriteI16Node writeNode__ = this.write;
                    if (writeNode__ != null) {
                        CApiMemberAccessNodes.WriteShortNode.write(pointer, value, asLongNode__, writeNode__);
                        return;
                    }
                }
            }
            // Invalidates compiled code before executeAndSpecialize rewrites the CompilationFinal
            // state and children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.insert((CExtCommonNodesFactory.AsNativePrimitiveNodeGen.create()));
            Objects.requireNonNull(asLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the converter only after it is fully built, so a concurrent fast path
            // never sees a partly initialized child.
            VarHandle.storeStoreFence();
            this.asLong = asLongNode__;
            CStructAccess.WriteI16Node writeNode__ = this.insert(CStructAccessFactory.WriteI16NodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // Sets the bit only after both children are stored, which is what the fast path's
            // order of checks relies on.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // Performs the requested 16-bit write on the first call as well.
            CApiMemberAccessNodes.WriteShortNode.write(pointer, value, asLongNode__, writeNode__);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteShortNode create() {
            return new WriteShortNodeGen();
        }

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asLong;
        @Node.Child private CStructAccess.WriteI16Node write;

    }
    /**
     * Follows the same pattern again, with an int-sized struct writer fed by the primitive
     * converter.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteIntNode.class)
    static final class WriteIntNodeGen extends CApiMemberAccessNodes.WriteIntNode {

        private WriteIntNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Any non-zero state stands for bit 0, the only bit this class uses.
            if ((state_0 != 0)) {
                CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.asLong;
                if (asLongNode__ != null) {
                    CStructAccess.WriteIntNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        CApiMemberAccessNodes.WriteIntNode.write(pointer, value, asLongNode__, writeNode__);
                        return;
                    }
                }
            }
            // Leaves compiled code before the one-time specialization below changes its
            // CompilationFinal state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.insert((CExtCommonNodesFactory.AsNativePrimitiveNodeGen.create()));
            Objects.requireNonNull(asLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongNode__;
            // The struct writer is adopted with insert just as the converter is, and both become
            // children of this node.
            CStructAccess.WriteIntNode writeNode__ = this.insert(CStructAccessFactory.WriteIntNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // Calls the parent's static write with the locals just created, so the first call also
            // stores its value.
            CApiMemberAccessNodes.WriteIntNode.write(pointer, value, asLongNode__, writeNode__);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteIntNode create() {
            return new WriteIntNodeGen();
        }

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asLong;
        @Node.Child private CStructAccess.WriteIntNode write;

    }
    /**
     * Uses the same converter and writer pattern as the int writer, and also passes the parent's
     * write an inlined IsBuiltinObjectProfile that shares state_0_.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteLongNode.class)
    static final class WriteLongNodeGen extends CApiMemberAccessNodes.WriteLongNode {

        private WriteLongNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Masks with 0b1 instead of testing for non-zero, because bits 1 to 21 belong to the
            // inlined profile. For example, state 0b100 means only a profile bit is set, and 0b100
            // & 0b1 is 0, so the node still specializes.
            if ((state_0 & 0b1) != 0) {
                CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.asLong;
                if (asLongNode__ != null) {
                    CStructAccess.WriteLongNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        Node inliningTarget = this;
                        // Passes this node as inliningTarget so the static profile reads and
                        // writes this instance's state bits and child slots.
                        CApiMemberAccessNodes.WriteLongNode.write(pointer, value, inliningTarget, asLongNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // inliningTarget must refer to this node before the write call below, since the
            // inlined profile locates its state through it.
            inliningTarget = this;
            CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.insert((CExtCommonNodesFactory.AsNativePrimitiveNodeGen.create()));
            Objects.requireNonNull(asLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongNode__;
            CStructAccess.WriteLongNode writeNode__ = this.insert(CStructAccessFactory.WriteLongNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // The OR keeps any profile bits in 1 to 21 that were already set while marking bit 0.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // The first call performs its write with the same inlined profile the fast path uses.
            CApiMemberAccessNodes.WriteLongNode.write(pointer, value, inliningTarget, asLongNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteLongNode create() {
            return new WriteLongNodeGen();
        }

        /**
         * Points at this class's state_0_ by name, so the string must stay in step with the field
         * declared below.
         */
        private static final InlineSupport.StateField STATE_0_WriteLongNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 21) gives the profile 21 bits starting at bit 1, leaving bit 0 to the
         * specialization. The three ReferenceFields name the child slots below, and their strings
         * must match those field names exactly.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        STATE_0_WriteLongNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field3_", Node.class)));

        /**
         * Is shared between the specialization bit at bit 0 and the profile's bits 1 to 21.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asLong;
        @Node.Child private CStructAccess.WriteLongNode write;
        /**
         * This field and the next two are storage owned by the inlined profile; this class itself
         * only declares them.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field3_;

    }
    /**
     * Pairs the primitive converter with an int-sized struct writer and keeps the same
     * inlined-profile layout as the long writer.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteUIntNode.class)
    static final class WriteUIntNodeGen extends CApiMemberAccessNodes.WriteUIntNode {

        private WriteUIntNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Masks bit 0 because the profile's bits may be set before this node has specialized.
            if ((state_0 & 0b1) != 0) {
                CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.asLong;
                if (asLongNode__ != null) {
                    CStructAccess.WriteIntNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        Node inliningTarget = this;
                        // Hands the static write this node and the shared profile so profile state
                        // lands in this instance's fields.
                        CApiMemberAccessNodes.WriteUIntNode.write(pointer, value, inliningTarget, asLongNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.insert((CExtCommonNodesFactory.AsNativePrimitiveNodeGen.create()));
            Objects.requireNonNull(asLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongNode__;
            CStructAccess.WriteIntNode writeNode__ = this.insert(CStructAccessFactory.WriteIntNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // Keeps the profile's bits 1 to 21 intact while adding bit 0.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            CApiMemberAccessNodes.WriteUIntNode.write(pointer, value, inliningTarget, asLongNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteUIntNode create() {
            return new WriteUIntNodeGen();
        }

        private static final InlineSupport.StateField STATE_0_WriteUIntNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile takes bits 1 to 21 of state_0_ plus the three named Node slots declared at
         * the end of this class.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        STATE_0_WriteUIntNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asLong;
        @Node.Child private CStructAccess.WriteIntNode write;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field3_;

    }
    /**
     * Pairs the primitive converter with a long-sized struct writer and inlines the same exception
     * profile as the other masked writers.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteULongNode.class)
    static final class WriteULongNodeGen extends CApiMemberAccessNodes.WriteULongNode {

        private WriteULongNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Only bit 0 marks specialization; the other bits are the profile's.
            if ((state_0 & 0b1) != 0) {
                CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.asLong;
                if (asLongNode__ != null) {
                    CStructAccess.WriteLongNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        Node inliningTarget = this;
                        // The static write receives the converter, the writer and the profile,
                        // with this node as their inlining target.
                        CApiMemberAccessNodes.WriteULongNode.write(pointer, value, inliningTarget, asLongNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CExtCommonNodes.AsNativePrimitiveNode asLongNode__ = this.insert((CExtCommonNodesFactory.AsNativePrimitiveNodeGen.create()));
            Objects.requireNonNull(asLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongNode__;
            CStructAccess.WriteLongNode writeNode__ = this.insert(CStructAccessFactory.WriteLongNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // The OR preserves profile state that a failed earlier write may have recorded.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            CApiMemberAccessNodes.WriteULongNode.write(pointer, value, inliningTarget, asLongNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteULongNode create() {
            return new WriteULongNodeGen();
        }

        private static final InlineSupport.StateField STATE_0_WriteULongNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Is laid out the same as in the long writer: bit 0 is left to the specialization, bits 1
         * to 21 and three Node slots go to the profile.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        STATE_0_WriteULongNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asLong;
        @Node.Child private CStructAccess.WriteLongNode write;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field3_;

    }
    /**
     * Uses an AsNativeDoubleNode converter and a double-sized struct writer, plus the inlined
     * exception profile.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteDoubleNode.class)
    static final class WriteDoubleNodeGen extends CApiMemberAccessNodes.WriteDoubleNode {

        private WriteDoubleNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Masks with 0b1 because state_0_ also carries the profile's bits.
            if ((state_0 & 0b1) != 0) {
                CExtCommonNodes.AsNativeDoubleNode asDoubleNode__ = this.asDouble;
                if (asDoubleNode__ != null) {
                    CStructAccess.WriteDoubleNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        Node inliningTarget = this;
                        // Passes the cached converter under its own field name asDouble; the write
                        // target is a double slot.
                        CApiMemberAccessNodes.WriteDoubleNode.write(pointer, value, inliningTarget, asDoubleNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Uses the double converter, not the primitive one, and it is adopted and fenced the
            // same way as in the other writers.
            CExtCommonNodes.AsNativeDoubleNode asDoubleNode__ = this.insert((CExtCommonNodesFactory.AsNativeDoubleNodeGen.create()));
            Objects.requireNonNull(asDoubleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asDouble = asDoubleNode__;
            CStructAccess.WriteDoubleNode writeNode__ = this.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // Marks the node specialized without disturbing the profile's bits.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            CApiMemberAccessNodes.WriteDoubleNode.write(pointer, value, inliningTarget, asDoubleNode__, writeNode__, INLINED_EXCEPTION_PROFILE_);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteDoubleNode create() {
            return new WriteDoubleNodeGen();
        }

        private static final InlineSupport.StateField STATE_0_WriteDoubleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The string field names here must match the three exceptionProfile fields declared below.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        STATE_0_WriteDoubleNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativeDoubleNode asDouble;
        @Node.Child private CStructAccess.WriteDoubleNode write;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionProfile__field3_;

    }
    /**
     * Converts with AsNativeDoubleNode but stores through a float-sized struct writer. It has no
     * profile, so bit 0 is the only state.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteFloatNode.class)
    static final class WriteFloatNodeGen extends CApiMemberAccessNodes.WriteFloatNode {

        private WriteFloatNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // The non-zero test is enough here because no inlined node shares state_0_.
            if ((state_0 != 0)) {
                CExtCommonNodes.AsNativeDoubleNode asDoubleNode__ = this.asDouble;
                if (asDoubleNode__ != null) {
                    CStructAccess.WriteFloatNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        CApiMemberAccessNodes.WriteFloatNode.write(pointer, value, asDoubleNode__, writeNode__);
                        return;
                    }
                }
            }
            // Invalidates compiled code before the children are installed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.AsNativeDoubleNode asDoubleNode__ = this.insert((CExtCommonNodesFactory.AsNativeDoubleNodeGen.create()));
            Objects.requireNonNull(asDoubleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asDouble = asDoubleNode__;
            // The float struct writer is the second child and is published after the converter.
            CStructAccess.WriteFloatNode writeNode__ = this.insert(CStructAccessFactory.WriteFloatNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // The parent's static write receives the double converter and the float writer; any
            // narrowing happens there or in the writer.
            CApiMemberAccessNodes.WriteFloatNode.write(pointer, value, asDoubleNode__, writeNode__);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteFloatNode create() {
            return new WriteFloatNodeGen();
        }

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativeDoubleNode asDouble;
        @Node.Child private CStructAccess.WriteFloatNode write;

    }
    /**
     * Has a single child and no converter: the value goes to the parent's write together with a
     * WriteObjectNewRefNode.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteObjectNode.class)
    static final class WriteObjectNodeGen extends CApiMemberAccessNodes.WriteObjectNode {

        private WriteObjectNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Non-zero state is bit 0, and only one child needs checking.
            if ((state_0 != 0)) {
                CStructAccess.WriteObjectNewRefNode writeNode__ = this.write;
                if (writeNode__ != null) {
                    CApiMemberAccessNodes.WriteObjectNode.write(pointer, value, writeNode__);
                    return;
                }
            }
            // Drops to the interpreter and invalidates compiled code before adopting the writer.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            // Creating and adopting the sole child is all the specialization this node needs.
            CStructAccess.WriteObjectNewRefNode writeNode__ = this.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // Sets the bit after the writer field is published, so the fast path finds it
            // non-null.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            CApiMemberAccessNodes.WriteObjectNode.write(pointer, value, writeNode__);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteObjectNode create() {
            return new WriteObjectNodeGen();
        }

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.WriteObjectNewRefNode write;

    }
    /**
     * Caches a ReadObjectNode alongside the WriteObjectNewRefNode and inlines a PRaiseNode, so the
     * parent's write can read the slot as well as store to it, and can raise.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteObjectExNode.class)
    static final class WriteObjectExNodeGen extends CApiMemberAccessNodes.WriteObjectExNode {

        private WriteObjectExNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Masks bit 0 because bit 1 belongs to the inlined raise node.
            if ((state_0 & 0b1) != 0) {
                CStructAccess.ReadObjectNode readNode__ = this.read;
                if (readNode__ != null) {
                    CStructAccess.WriteObjectNewRefNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        Node inliningTarget = this;
                        // Passes the reader, the writer and the shared raise node with this node
                        // as inlining target.
                        CApiMemberAccessNodes.WriteObjectExNode.write(pointer, value, inliningTarget, readNode__, writeNode__, INLINED_RAISE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The reader is created and published before the writer, and the state bit is set only
            // after both.
            CStructAccess.ReadObjectNode readNode__ = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
            Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.read = readNode__;
            CStructAccess.WriteObjectNewRefNode writeNode__ = this.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            // The OR leaves the raise node's bit 1 as it was.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            CApiMemberAccessNodes.WriteObjectExNode.write(pointer, value, inliningTarget, readNode__, writeNode__, INLINED_RAISE_);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteObjectExNode create() {
            return new WriteObjectExNodeGen();
        }

        private static final InlineSupport.StateField STATE_0_WriteObjectExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 1) gives the raise node the single bit at offset 1, right after the
         * specialization bit 0.
         */
        private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_WriteObjectExNode_UPDATER.subUpdater(1, 1)));

        /**
         * Bit 0 is the specialization flag and bit 1 belongs to the inlined raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CStructAccess.ReadObjectNode read;
        @Node.Child private CStructAccess.WriteObjectNewRefNode write;

    }
    /**
     * Converts with AsNativeCharNode and stores the result through a one-byte struct writer, so
     * the member occupies a single byte.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteCharNode.class)
    static final class WriteCharNodeGen extends CApiMemberAccessNodes.WriteCharNode {

        private WriteCharNodeGen() {
        }

        @Override
        void execute(Object pointer, Object value) {
            int state_0 = state_0_;
            // Bit 0 is the only bit used, so any non-zero state means both children are present.
            if ((state_0 != 0)) {
                CExtCommonNodes.AsNativeCharNode asCharNode__ = this.asChar;
                if (asCharNode__ != null) {
                    CStructAccess.WriteByteNode writeNode__ = this.write;
                    if (writeNode__ != null) {
                        CApiMemberAccessNodes.WriteCharNode.write(pointer, value, asCharNode__, writeNode__);
                        return;
                    }
                }
            }
            // Leaves compiled code before the one-time installation of the char converter and the
            // byte writer.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pointer, value);
        }

        private void executeAndSpecialize(Object pointer, Object value) {
            int state_0 = state_0_;
            // Uses the char converter rather than the primitive one used by the byte writer, and
            // shares the same byte-sized struct writer type.
            CExtCommonNodes.AsNativeCharNode asCharNode__ = this.insert((CExtCommonNodesFactory.AsNativeCharNodeGen.create()));
            Objects.requireNonNull(asCharNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asChar = asCharNode__;
            CStructAccess.WriteByteNode writeNode__ = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // Writes the converted char on the first call as well.
            CApiMemberAccessNodes.WriteCharNode.write(pointer, value, asCharNode__, writeNode__);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteCharNode create() {
            return new WriteCharNodeGen();
        }

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativeCharNode asChar;
        @Node.Child private CStructAccess.WriteByteNode write;

    }
    /**
     * Keeps type and offset in the parent and adds only the state for an inlined raise node.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteMemberNode.class)
    public static final class WriteMemberNodeGen extends CApiMemberAccessNodes.WriteMemberNode {

        private WriteMemberNodeGen(int type, int offset) {
            super(type, offset);
        }

        @Override
        public Object execute(VirtualFrame frame, Object pointer, Object value) {
            Node inliningTarget = this;
            return doGeneric(pointer, value, inliningTarget, INLINED_RAISE_NODE_);
        }
        /**
         * Must name the state_0_ field declared at the end of this class.
         */
        private static final InlineSupport.StateField STATE_0_WriteMemberNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node takes bit 0 of each instance's state_0_, found through the inliningTarget
         * passed in execute.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_WriteMemberNode_UPDATER.subUpdater(0, 1)));

        @NeverDefault
        public static CApiMemberAccessNodes.WriteMemberNode create(int type, int offset) {
            return new WriteMemberNodeGen(type, offset);
        }

        /**
         * Holds nothing but the inlined raise node's bit.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    }
}
