/*
 * Builds Truffle nodes for three Python pwd builtins: lookup by name, lookup by uid, and a listing
 * with no arguments. Each is exposed through a stateless NodeFactory singleton, and getFactories
 * returns all three. Each node keeps an int state_0_ whose bit 0 marks its single specialization
 * active, and the inlined profiles and raise nodes own slices of the higher bits. The fast path
 * checks that bit and the cached children, then checks that the cached PosixSupportLibrary accepts
 * the context's POSIX support, and calls the static specialization on PwdModuleBuiltins. Otherwise
 * it invalidates compiled code, and executeAndSpecialize creates and inserts the children, sets
 * the bit and makes the same call.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PwdModuleBuiltins.class)
public final class PwdModuleBuiltinsFactory {

    /**
     * Shared by all three nodes. create(receiver) returns a library instance bound to the given
     * POSIX support object, which is why every fast path re-checks it with accepts before use.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(PwdModuleBuiltins.GetpwnamNode.class)
    public static final class GetpwnamNodeFactory implements NodeFactory<PwdModuleBuiltins.GetpwnamNode> {

        /**
         * The one factory instance, handed out by getInstance; it holds no state, so sharing it is
         * harmless.
         */
        private static final GetpwnamNodeFactory GETPWNAM_NODE_FACTORY_INSTANCE = new GetpwnamNodeFactory();

        @GeneratedBy(PwdModuleBuiltins.GetpwnamNode.class)
        public static final class GetpwnamNodeGen extends PwdModuleBuiltins.GetpwnamNode {

            /**
             * Bit layout of state_0_ for this node: bit 0 is the active flag, bits 1 to 12 go to
             * the path encoder, bits 13 to 14 to the condition profile, bit 15 to the lazy
             * construct-and-raise node and bit 16 to the raise node, 17 bits in all.
             * subUpdater(offset, length) gives each inlined node its own slice, so the slices must
             * not overlap.
             */
            private static final InlineSupport.StateField STATE_0_GetpwnamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Null until the first slow-path call stores it; the fast path treats null as not yet
             * specialized.
             */
            @Node.Child private GilNode gil_;
            @Node.Child private PosixSupportLibrary posixLib_;

            /**
             * The inlined encoder keeps its 12 state bits in state_0_ and its child nodes in the
             * six encodeFSDefault__field fields below, found by name through MethodHandles.lookup.
             * Renaming any of those fields breaks this lookup when the class is initialized.
             */
            private static final PosixModuleBuiltins.StringOrBytesToOpaquePathNode INLINED_ENCODE_FS_DEFAULT_ = PosixModuleBuiltinsFactory.StringOrBytesToOpaquePathNodeGen.inline(InlineSupport.InlineTarget.create(PosixModuleBuiltins.StringOrBytesToOpaquePathNode.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeFSDefault__field6_", Node.class)));

            /**
             * Holds nodes owned by the inlined encoder, which reads and writes them through the
             * ReferenceFields above; this class never touches them directly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeFSDefault__field6_;

            /**
             * A two-bit slice (13 and 14) records which outcomes of the profiled condition have
             * been seen, so compiled code can drop a branch never taken.
             */
            private static final InlinedConditionProfile INLINED_UNSIGNED_CONVERSION_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(13, 2)));
            /**
             * Uses one state bit (15) and keeps the lazily created node in
             * constructAndRaiseNode__field1_, so that node costs nothing until an error is
             * actually raised.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Needs only the single bit 16 and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetpwnamNode_UPDATER.subUpdater(16, 1)));

            /**
             * CompilationFinal makes compiled code treat this value as a constant. Every write
             * therefore happens after transferToInterpreterAndInvalidate, so stale compiled code
             * never keeps using an old value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetpwnamNodeGen() {
            }

            /**
             * Fast path for a name argument. The argument must be a TruffleString, bit 0 must be
             * set, gil_ and posixLib_ must be non-null, and posixLib_ must accept the current
             * POSIX support. If any check fails, for example a bytes name or a different POSIX
             * support object, the call goes to executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object name) {
                int state_0 = state_0_;
                PythonLanguage language;
                PythonContext context;
                if ((state_0 & 0b1) != 0 /* is-active doGetpwname(VirtualFrame, TruffleString, Node, PythonContext, GilNode, StringOrBytesToOpaquePathNode, PosixSupportLibrary, InlinedConditionProfile, Lazy, PythonLanguage, PRaiseNode) */ && (name instanceof TruffleString)) {
                    TruffleString name_ = (TruffleString) name;
                    // Read before the library checks because accepts compares against this
                    // context's POSIX support object.
                    context = PythonContext.get(this);
                    {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            {
                                PosixSupportLibrary posixLib__ = this.posixLib_;
                                if (posixLib__ != null) {
                                    // The cached library is valid only for the receiver it was
                                    // created for. If the context now holds a different object,
                                    // the slow path creates a new library and replaces the cached
                                    // one.
                                    if ((posixLib__.accepts(context.getPosixSupport()))) {
                                        language = PythonLanguage.get(this);
                                        return PwdModuleBuiltins.GetpwnamNode.doGetpwname(frameValue, name_, this, context, gil__, INLINED_ENCODE_FS_DEFAULT_, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, language, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Discards compiled code before state_0_ and the children change, as the
                // CompilationFinal contract on state_0_ requires.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, name);
            }

            /**
             * Runs on first use or after a failed guard. Each call inserts a fresh GilNode and
             * library, replacing any earlier ones, then sets bit 0 and delegates. A name that is
             * not a TruffleString cannot match the only specialization, so it ends in an
             * exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object name) {
                int state_0 = state_0_;
                PythonLanguage language;
                PythonContext context;
                if ((name instanceof TruffleString)) {
                    TruffleString name_ = (TruffleString) name;
                    context = PythonContext.get(this);
                    GilNode gil__ = this.insert(GilNode.create());
                    // The fast path reads null as not yet initialized, so a null from the cache
                    // initializer would leave the node respecializing on every call; failing here
                    // exposes it at once.
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes sure the fully built child is visible to other threads before the
                    // field below publishes it to the fast path.
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    language = PythonLanguage.get(this);
                    // Set only after both children are stored. The fast path still null-checks
                    // them, so a racing thread that sees the bit without the children falls back
                    // to this method instead of using a null.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGetpwname(VirtualFrame, TruffleString, Node, PythonContext, GilNode, StringOrBytesToOpaquePathNode, PosixSupportLibrary, InlinedConditionProfile, Lazy, PythonLanguage, PRaiseNode) */;
                    return PwdModuleBuiltins.GetpwnamNode.doGetpwname(frameValue, name_, this, context, gil__, INLINED_ENCODE_FS_DEFAULT_, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, language, INLINED_RAISE_NODE_);
                }
                // Reports the argument that matched no specialization; the null stands for the
                // missing specialization index.
                throw new UnsupportedSpecializationException(this, null, name);
            }

        }

        private GetpwnamNodeFactory() {
        }

        @Override
        public Class<PwdModuleBuiltins.GetpwnamNode> getNodeClass() {
            return PwdModuleBuiltins.GetpwnamNode.class;
        }

        /**
         * One evaluated child argument, the name.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * The constructor takes no arguments, so the only node signature is an empty list.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty argument list is valid; any other arguments throw
         * IllegalArgumentException rather than being ignored.
         */
        @Override
        public PwdModuleBuiltins.GetpwnamNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PwdModuleBuiltins.GetpwnamNode> getInstance() {
            return GETPWNAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a node with state_0_ at zero, so its first execute always takes the slow path.
         */
        @NeverDefault
        public static PwdModuleBuiltins.GetpwnamNode create() {
            return new GetpwnamNodeGen();
        }

    }

    @GeneratedBy(PwdModuleBuiltins.GetpwuidNode.class)
    public static final class GetpwuidNodeFactory implements NodeFactory<PwdModuleBuiltins.GetpwuidNode> {

        private static final GetpwuidNodeFactory GETPWUID_NODE_FACTORY_INSTANCE = new GetpwuidNodeFactory();

        @GeneratedBy(PwdModuleBuiltins.GetpwuidNode.class)
        public static final class GetpwuidNodeGen extends PwdModuleBuiltins.GetpwuidNode {

            /**
             * Bit layout for the uid node: bit 0 is the active flag, bits 1 to 21 go to the class
             * profile, bits 22 to 23 to the condition profile, bit 24 to construct-and-raise and
             * bit 25 to the raise node, 26 bits in all.
             */
            private static final InlineSupport.StateField STATE_0_GetpwuidNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @Node.Child private GilNode gil_;
            @Node.Child private PosixSupportLibrary posixLib_;

            /**
             * The inlined class profile uses 21 state bits and keeps its child nodes in the three
             * classProfile__field fields, which are bound by name.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field3_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node classProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node classProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node classProfile__field3_;

            private static final InlinedConditionProfile INLINED_UNSIGNED_CONVERSION_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(22, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetpwuidNode_UPDATER.subUpdater(25, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * An ordinary child node rather than an inlined one, so the fast path null-checks it
             * like gil_ and posixLib_.
             */
            @Node.Child private PosixModuleBuiltins.UidConversionNode uidConversionNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetpwuidNodeGen() {
            }

            /**
             * Unlike the name lookup, this node has no type guard on uid; any object reaches
             * doGetpwuid once the three children exist and the library accepts the current POSIX
             * support. The context is fetched only after the children are known to be present.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object uid) {
                int state_0 = state_0_;
                Node inliningTarget;
                PythonContext context;
                if ((state_0 & 0b1) != 0 /* is-active doGetpwuid(VirtualFrame, Object, Node, PythonContext, UidConversionNode, IsBuiltinObjectProfile, GilNode, PosixSupportLibrary, InlinedConditionProfile, Lazy, PRaiseNode) */) {
                    {
                        PosixModuleBuiltins.UidConversionNode uidConversionNode__ = this.uidConversionNode_;
                        if (uidConversionNode__ != null) {
                            {
                                GilNode gil__ = this.gil_;
                                if (gil__ != null) {
                                    {
                                        PosixSupportLibrary posixLib__ = this.posixLib_;
                                        if (posixLib__ != null) {
                                            context = PythonContext.get(this);
                                            if ((posixLib__.accepts(context.getPosixSupport()))) {
                                                inliningTarget = this;
                                                return PwdModuleBuiltins.GetpwuidNode.doGetpwuid(frameValue, uid, inliningTarget, context, uidConversionNode__, INLINED_CLASS_PROFILE_, gil__, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, uid);
            }

            /**
             * With no type guard there is no failure branch, so this never throws
             * UnsupportedSpecializationException. It inserts the uid converter, the GIL node and
             * the library, in that order, each published with a fence before bit 0 is set.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object uid) {
                int state_0 = state_0_;
                Node inliningTarget;
                PythonContext context;
                // The node itself is passed as the inlining target, so inlined profiles read and
                // write their bits in this node's state_0_.
                inliningTarget = this;
                context = PythonContext.get(this);
                PosixModuleBuiltins.UidConversionNode uidConversionNode__ = this.insert(PosixModuleBuiltins.UidConversionNode.create());
                Objects.requireNonNull(uidConversionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.uidConversionNode_ = uidConversionNode__;
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGetpwuid(VirtualFrame, Object, Node, PythonContext, UidConversionNode, IsBuiltinObjectProfile, GilNode, PosixSupportLibrary, InlinedConditionProfile, Lazy, PRaiseNode) */;
                return PwdModuleBuiltins.GetpwuidNode.doGetpwuid(frameValue, uid, inliningTarget, context, uidConversionNode__, INLINED_CLASS_PROFILE_, gil__, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
            }

        }

        private GetpwuidNodeFactory() {
        }

        @Override
        public Class<PwdModuleBuiltins.GetpwuidNode> getNodeClass() {
            return PwdModuleBuiltins.GetpwuidNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated child, the uid object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Like the name factory, only a zero-argument call is valid.
         */
        @Override
        public PwdModuleBuiltins.GetpwuidNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PwdModuleBuiltins.GetpwuidNode> getInstance() {
            return GETPWUID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PwdModuleBuiltins.GetpwuidNode create() {
            return new GetpwuidNodeGen();
        }

    }

    @GeneratedBy(PwdModuleBuiltins.GetpwallNode.class)
    public static final class GetpwallNodeFactory implements NodeFactory<PwdModuleBuiltins.GetpwallNode> {

        private static final GetpwallNodeFactory GETPWALL_NODE_FACTORY_INSTANCE = new GetpwallNodeFactory();

        @GeneratedBy(PwdModuleBuiltins.GetpwallNode.class)
        public static final class GetpwallNodeGen extends PwdModuleBuiltins.GetpwallNode {

            /**
             * Bit layout for the listing node: bit 0 is the active flag, bits 1 to 2 go to the
             * condition profile and bit 3 to construct-and-raise. No GIL node or raise node is
             * cached here.
             */
            private static final InlineSupport.StateField STATE_0_GetpwallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The only cached child; the fast path checks it for null and then checks accepts.
             */
            @Node.Child private PosixSupportLibrary posixLib_;

            private static final InlinedConditionProfile INLINED_UNSIGNED_CONVERSION_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetpwallNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetpwallNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetpwallNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Takes no Python argument. The fast path needs only bit 0 and an accepting posixLib_
             * before calling doGetpall.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget;
                PythonContext context;
                if ((state_0 & 0b1) != 0 /* is-active doGetpall(VirtualFrame, Node, PythonContext, PosixSupportLibrary, InlinedConditionProfile, Lazy) */) {
                    {
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            context = PythonContext.get(this);
                            if ((posixLib__.accepts(context.getPosixSupport()))) {
                                inliningTarget = this;
                                return PwdModuleBuiltins.GetpwallNode.doGetpall(frameValue, inliningTarget, context, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Creates and publishes only the library, then sets bit 0. Like the uid node it has no
             * guard that can fail, so it always delegates.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget;
                PythonContext context;
                inliningTarget = this;
                context = PythonContext.get(this);
                PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGetpall(VirtualFrame, Node, PythonContext, PosixSupportLibrary, InlinedConditionProfile, Lazy) */;
                return PwdModuleBuiltins.GetpwallNode.doGetpall(frameValue, inliningTarget, context, posixLib__, INLINED_UNSIGNED_CONVERSION_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }

        private GetpwallNodeFactory() {
        }

        @Override
        public Class<PwdModuleBuiltins.GetpwallNode> getNodeClass() {
            return PwdModuleBuiltins.GetpwallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty because this builtin evaluates no child arguments.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one node signature is a constructor that takes a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PwdModuleBuiltins.GetpwallNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; a null
            // passes the cast below unchanged.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PwdModuleBuiltins.GetpwallNode> getInstance() {
            return GETPWALL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a node with zero state, so its first execute specializes.
         */
        @NeverDefault
        public static PwdModuleBuiltins.GetpwallNode create(ReadArgumentNode[] arguments) {
            return new GetpwallNodeGen(arguments);
        }

    }

    /**
     * Lists the three factories in a fixed order: uid, name, then the listing.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GetpwuidNodeFactory.getInstance(), GetpwnamNodeFactory.getInstance(), GetpwallNodeFactory.getInstance());
    }

}
