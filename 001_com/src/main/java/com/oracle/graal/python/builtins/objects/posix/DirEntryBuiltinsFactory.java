/*
 * Builds the node objects behind the directory-entry builtins: name, repr, path, fspath, inode,
 * stat, is_symlink, is_file, is_dir, is_junction and __class_getitem__, plus the helper nodes they
 * share. Each node keeps a state_0_ bitmask of the specializations it has committed to. Its
 * execute method checks those bits, the argument types and any cached children, and returns
 * straight away when they all match. On a miss it drops to the interpreter, and
 * executeAndSpecialize creates and inserts the needed children, sets the bit and runs the same
 * static specialization. Stat results go through StatHelperNodeGen or StatHelperSimpleNodeGen, and
 * the type tests go through TestModeNodeGen, which calls the stat helper. Path values come from an
 * inlined CachedPosixPathNode that keeps its state inside the host node.
 */
package com.oracle.graal.python.builtins.objects.posix;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one singleton NodeFactory for each exposed builtin together with the helper node classes.
 * StatHelperNodeGen, StatHelperSimpleNodeGen, TestModeNodeGen and CachedPosixPathNodeGen have no
 * factory in getFactories. In this file they are created only as children or inlined parts of the
 * other nodes.
 */
@GeneratedBy(DirEntryBuiltins.class)
public final class DirEntryBuiltinsFactory {

    /**
     * Resolved once and used by every node below that needs POSIX access. Most of those nodes call
     * create(receiver), which returns a library bound to the context's current posix support
     * object and later checked with accepts. TestModeNodeGen instead calls createDispatched(1),
     * which returns a receiver-independent library.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * List.of copies the array into an unmodifiable list of eleven factories. It would throw on a
     * null element, but each getInstance returns a static final instance built at class
     * initialization, so no entry can be null.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{NameNodeFactory.getInstance(), ReprNodeFactory.getInstance(), PathNodeFactory.getInstance(), FspathNodeFactory.getInstance(), InodeNodeFactory.getInstance(),
                        StatNodeFactory.getInstance(), IsSymlinkNodeFactory.getInstance(), IsFileNodeFactory.getInstance(), IsDirNodeFactory.getInstance(), IsJunctionNodeFactory.getInstance(),
                        ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Stateless singleton factory for the name builtin. The node it creates takes no construction
     * arguments, so createNode only accepts an empty array.
     */
    @GeneratedBy(DirEntryBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<DirEntryBuiltins.NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.NameNode> getNodeClass() {
            return DirEntryBuiltins.NameNode.class;
        }

        /**
         * Reports a single evaluated operand, which matches the one argument0Value that
         * NameNodeGen.execute receives.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares exactly one constructor shape with no parameters. This is why createNode
            // rejects every non-empty argument array.
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.NameNode createNode(Object... arguments) {
            // Only a zero-length array passes. Anything else, including a single null element,
            // ends in IllegalArgumentException instead of a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        /**
         * The bits of state_0_ are divided among three users. Bit 0 means nameAsBytes is active,
         * bits 1 and 2 belong to the produce-bytes profile, and bit 3 belongs to the lazy raise
         * node. For example, subUpdater(1, 2) selects mask 0b110 and subUpdater(3, 1) selects
         * 0b1000, so the three never overlap.
         */
        @GeneratedBy(DirEntryBuiltins.NameNode.class)
        static final class NameNodeGen extends DirEntryBuiltins.NameNode {

            /**
             * Binds to the field named "state_0_" through a MethodHandles lookup. Renaming or
             * removing that field makes class initialization fail rather than silently sharing
             * state.
             */
            private static final InlineSupport.StateField STATE_0_NameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static profile object serves every NameNodeGen instance. It keeps no counts of
             * its own; it reads and writes bits 1 and 2 of whichever node is passed as the
             * inlining target, here always this.
             */
            private static final InlinedConditionProfile INLINED_PRODUCE_BYTES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NameNodeGen.STATE_0_NameNode_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy raise node gets one flag bit, bit 3, and keeps the raise node it creates on
             * demand in the constructAndRaiseNode__field1_ child slot of the host node.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, NameNodeGen.STATE_0_NameNode_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * The field is CompilationFinal, so compiled code treats it as a constant. Every write
             * therefore happens only after transferToInterpreterAndInvalidate; otherwise compiled
             * code would keep using the old bitmask.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Stays null until the first PDirEntry call. It is then bound to the posix support
             * object current at that moment.
             */
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private NameNodeGen() {
            }

            /**
             * The fast path needs all of these: bit 0 set, a PDirEntry argument, a cached library,
             * and a library that still accepts the current context's posix support. If any one
             * fails, control goes to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) /* is-active nameAsBytes(VirtualFrame, PDirEntry, Node, PythonContext, PosixSupportLibrary, InlinedConditionProfile, Lazy) */ {
                    if ((argument0Value instanceof PDirEntry)) {
                        PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if (posixLib != null) {
                            PythonContext context = PythonContext.get(this);
                            // The cached library only serves the receiver it was created for. When
                            // PythonContext.get returns a posix support object this library does
                            // not accept, the call respecializes, and that replaces posixLib_ with
                            // a library for the new receiver.
                            if (posixLib.accepts(context.getPosixSupport())) {
                                return DirEntryBuiltins.NameNode.nameAsBytes(frameValue, argument0Value_, this, context, posixLib, INLINED_PRODUCE_BYTES_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Discards any compiled code built on the current state before the slow path
                // writes fields, so the new specialization is seen the next time the code is
                // compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value);
            }

            /**
             * Every time this is reached for a PDirEntry, it creates a fresh library for the
             * current receiver and inserts it as a child, which adopts it into this node's tree.
             * Calling this repeatedly overwrites posixLib_; it never adds a second library.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((argument0Value instanceof PDirEntry)) {
                    PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                    PythonContext context = PythonContext.get(this);
                    PosixSupportLibrary posixLib = this.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    // A null here would look the same as the uninitialized cache that the fast
                    // path tests for. The NeverDefault contract is therefore enforced by failing
                    // loudly.
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes every write that built the library visible before the
                    // reference is published. A thread that reads a non-null posixLib_ on the fast
                    // path then sees a fully built child.
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib;
                    state_0 = state_0 | 0b1 /* add-active nameAsBytes(VirtualFrame, PDirEntry, Node, PythonContext, PosixSupportLibrary, InlinedConditionProfile, Lazy) */;
                    state_0_ = state_0;
                    return DirEntryBuiltins.NameNode.nameAsBytes(frameValue, argument0Value_, this, context, posixLib, INLINED_PRODUCE_BYTES_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // Any other argument, including null since it fails the instanceof test, has no
                // matching specialization. It is reported together with the offending value.
                throw new UnsupportedSpecializationException(this, null, argument0Value);
            }
        }
    }

    /**
     * Singleton factory for the repr builtin. Like the name factory, it builds its node without
     * construction arguments.
     */
    @GeneratedBy(DirEntryBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<DirEntryBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.ReprNode> getNodeClass() {
            return DirEntryBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * The repr specialization formats its result from three parts: a child NameNode, an
         * inlined repr-to-TruffleString node and a string format node. Bit 0 of state_0_ is the
         * node's own active flag; the rest of state_0_ and all of state_1_ belong to the inlined
         * repr node.
         */
        @GeneratedBy(DirEntryBuiltins.ReprNode.class)
        static final class ReprNodeGen extends DirEntryBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined repr node receives all 32 bits of state_1_, bits 1 to 9 of state_0_ and
             * twelve reference slots, repr__field2_ to repr__field13_. Each slot is found by field
             * name and declared type, so the declarations below must keep those exact names and
             * types.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, ReprNodeGen.STATE_1_ReprNode_UPDATER.subUpdater(0, 32), ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 9),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field13_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child private DirEntryBuiltins.NameNode nameNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field3_;
            /**
             * This slot is declared Object and CompilationFinal instead of as a Node child,
             * because the inline target requests Object.class for the third reference it needs.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object repr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field13_;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                // Both cached children must be non-null before the fast path can call repr. One
                // call to executeAndSpecialize publishes both of them.
                if ((state_0 & 0b1) != 0) /* is-active repr(VirtualFrame, PDirEntry, Node, NameNode, PyObjectReprAsTruffleStringNode, SimpleTruffleStringFormatNode) */ {
                    if ((argument0Value instanceof PDirEntry)) {
                        PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                        DirEntryBuiltins.NameNode nameNode = this.nameNode_;
                        if (nameNode != null) {
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode != null) {
                                return DirEntryBuiltins.ReprNode.repr(frameValue, argument0Value_, this, nameNode, INLINED_REPR_, simpleTruffleStringFormatNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value);
            }

            /**
             * The return type is TruffleString, which narrows what execute returns as Object. A
             * fresh NameNodeGen is created through NameNodeFactory.create, so the repr node's name
             * lookup has its own specialization state, separate from any name builtin node.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((argument0Value instanceof PDirEntry)) {
                    PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                    DirEntryBuiltins.NameNode nameNode = this.insert(NameNodeFactory.create());
                    Objects.requireNonNull(nameNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nameNode_ = nameNode;
                    // The format node is published after the name node, with its own fence. The
                    // state bit is set only after both assignments.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode;
                    state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PDirEntry, Node, NameNode, PyObjectReprAsTruffleStringNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return DirEntryBuiltins.ReprNode.repr(frameValue, argument0Value_, this, nameNode, INLINED_REPR_, simpleTruffleStringFormatNode);
                }
                throw new UnsupportedSpecializationException(this, null, argument0Value);
            }
        }
    }

    /**
     * Provides only an inlined form of the cached POSIX path node and no standalone node class.
     * Every host therefore has to reserve state bits and reference slots for it.
     */
    @GeneratedBy(DirEntryBuiltins.CachedPosixPathNode.class)
    static final class CachedPosixPathNodeGen {

        /**
         * The required layout is 7 state bits, one reference slot for the posix library and one
         * for the lazy raise node. The hosts in this file place the 7 bits at 1–7 (PathNodeGen),
         * 4–10 (StatHelperSimpleNodeGen) and 5–11 (StatHelperNodeGen).
         */
        @NeverDefault
        public static DirEntryBuiltins.CachedPosixPathNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(DirEntryBuiltins.CachedPosixPathNode.class)
        @DenyReplace
        private static final class Inlined extends DirEntryBuiltins.CachedPosixPathNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PosixSupportLibrary> createBytes_posixLib_;
            private final InlineSupport.ReferenceField<Node> createBytes_constructAndRaiseNode__field1_;
            private final InlinedConditionProfile createBytes_produceBytesProfile_;
            private final InlinedConditionProfile createBytes_posixPathProfile_;
            private final PConstructAndRaiseNode.Lazy createBytes_constructAndRaiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DirEntryBuiltins.CachedPosixPathNode.class);
                // Layout inside the 7-bit window: bit 0 is the cached specialization, bit 1 is
                // createBytes, bits 2–3 are the produce-bytes profile, bits 4–5 are the posix-path
                // profile and bit 6 is the lazy raise node. For example, inside StatHelperNodeGen
                // (base 5) the createBytes flag is bit 6 of the host's state_0_, mask 0b1000000.
                this.state_0_ = target.getState(0, 7);
                // The first reference slot holds the library for createBytes. The host declares it
                // as a Node field, and it is read back here typed as PosixSupportLibrary.
                this.createBytes_posixLib_ = target.getReference(1, PosixSupportLibrary.class);
                this.createBytes_constructAndRaiseNode__field1_ = target.getReference(2, Node.class);
                this.createBytes_produceBytesProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.createBytes_posixPathProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
                this.createBytes_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, state_0_.subUpdater(6, 1), createBytes_constructAndRaiseNode__field1_));
            }

            /**
             * A path already stored on the entry is preferred. Otherwise createBytes builds one
             * through the cached library, which must still accept the context's posix support.
             * Both specializations can be active at the same time because the guard reads
             * entry.pathCache on every call.
             */
            @Override
            PosixModuleBuiltins.PosixPath execute(VirtualFrame frame, Node inliningTarget, PDirEntry entry) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0 /* is-active cached(PDirEntry) || createBytes(VirtualFrame, Node, PDirEntry, PythonContext, PosixSupportLibrary, InlinedConditionProfile, InlinedConditionProfile, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active cached(PDirEntry) */) {
                        // entry.pathCache is read on each call, not captured at specialization
                        // time, so the same node serves entries that have a cached path and
                        // entries that do not.
                        if (entry.pathCache != null) {
                            return DirEntryBuiltins.CachedPosixPathNode.cached(entry);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active createBytes(VirtualFrame, Node, PDirEntry, PythonContext, PosixSupportLibrary, InlinedConditionProfile, InlinedConditionProfile, Lazy) */) {
                        PosixSupportLibrary posixLib = this.createBytes_posixLib_.get(inliningTarget);
                        if (posixLib != null) {
                            PythonContext context = PythonContext.get(inliningTarget);
                            // The accepts test and the null pathCache guard must both hold. If the
                            // context's posix support changed, even an already active createBytes
                            // falls back to respecialization.
                            if (posixLib.accepts(context.getPosixSupport()) && entry.pathCache == null) {
                                // Only evaluated with assertions enabled. It checks that the
                                // inliningTarget really carries the state and reference fields
                                // this inlined node was built for.
                                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, createBytes_constructAndRaiseNode__field1_);
                                return DirEntryBuiltins.CachedPosixPathNode.createBytes(frame, inliningTarget, entry, context, posixLib, createBytes_produceBytesProfile_, createBytes_posixPathProfile_, createBytes_constructAndRaiseNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, entry);
            }

            /**
             * Chooses cached when the entry already holds a path. Otherwise it creates a library
             * for the current posix support and activates createBytes, setting bit 1 of this
             * node's window.
             */
            private PosixModuleBuiltins.PosixPath executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PDirEntry entry) {
                int state_0 = state_0_.get(inliningTarget);
                if (entry.pathCache != null) {
                    state_0 = state_0 | 0b1 /* add-active cached(PDirEntry) */;
                    state_0_.set(inliningTarget, state_0);
                    return DirEntryBuiltins.CachedPosixPathNode.cached(entry);
                }
                PythonContext context = null;
                if (entry.pathCache == null) {
                    context = PythonContext.get(inliningTarget);
                    // The library is inserted under inliningTarget, not under this, because this
                    // inlined instance is unadoptable and cannot be a parent.
                    PosixSupportLibrary posixLib = inliningTarget.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Stored into the host's reference slot through the field accessor, so each
                    // host node keeps its own library even though the Inlined object is shared.
                    this.createBytes_posixLib_.set(inliningTarget, posixLib);
                    state_0 = state_0 | 0b10 /* add-active createBytes(VirtualFrame, Node, PDirEntry, PythonContext, PosixSupportLibrary, InlinedConditionProfile, InlinedConditionProfile, Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, createBytes_constructAndRaiseNode__field1_);
                    return DirEntryBuiltins.CachedPosixPathNode.createBytes(frame, inliningTarget, entry, context, posixLib, createBytes_produceBytesProfile_, createBytes_posixPathProfile_, createBytes_constructAndRaiseNode_);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, entry);
            }
        }
    }

    /**
     * Singleton factory for the path builtin, with no construction arguments.
     */
    @GeneratedBy(DirEntryBuiltins.PathNode.class)
    static final class PathNodeFactory implements NodeFactory<DirEntryBuiltins.PathNode> {

        private static final PathNodeFactory PATH_NODE_FACTORY_INSTANCE = new PathNodeFactory();

        private PathNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.PathNode> getNodeClass() {
            return DirEntryBuiltins.PathNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.PathNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.PathNode> getInstance() {
            return PATH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.PathNode create() {
            return new PathNodeGen();
        }

        /**
         * Bit 0 of state_0_ marks path active; bits 1–7 belong to the inlined CachedPosixPathNode.
         * The node caches no children of its own apart from the two reference slots the inlined
         * path node uses.
         */
        @GeneratedBy(DirEntryBuiltins.PathNode.class)
        static final class PathNodeGen extends DirEntryBuiltins.PathNode {

            private static final InlineSupport.StateField STATE_0_PathNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The 7 bits start at bit 1, mask 0b11111110, right above this node's own active bit.
             * The two named reference fields give the inlined node its library slot and its
             * raise-node slot.
             */
            private static final DirEntryBuiltins.CachedPosixPathNode INLINED_CACHED_POSIX_PATH_NODE_ = CachedPosixPathNodeGen.inline(InlineSupport.InlineTarget.create(DirEntryBuiltins.CachedPosixPathNode.class, PathNodeGen.STATE_0_PathNode_UPDATER.subUpdater(1, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode__field2_;

            private PathNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                // After bit 0 is set, every later PDirEntry argument takes the fast path. Any
                // further specialization happens inside the inlined path node, not in this node.
                if ((state_0 & 0b1) != 0) /* is-active path(VirtualFrame, PDirEntry, Node, CachedPosixPathNode) */ {
                    if ((argument0Value instanceof PDirEntry)) {
                        PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                        return DirEntryBuiltins.PathNode.path(frameValue, argument0Value_, this, INLINED_CACHED_POSIX_PATH_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((argument0Value instanceof PDirEntry)) {
                    PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                    state_0 = state_0 | 0b1 /* add-active path(VirtualFrame, PDirEntry, Node, CachedPosixPathNode) */;
                    state_0_ = state_0;
                    return DirEntryBuiltins.PathNode.path(frameValue, argument0Value_, this, INLINED_CACHED_POSIX_PATH_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, argument0Value);
            }
        }
    }

    /**
     * Singleton factory for fspath, with no construction arguments.
     */
    @GeneratedBy(DirEntryBuiltins.FspathNode.class)
    static final class FspathNodeFactory implements NodeFactory<DirEntryBuiltins.FspathNode> {

        private static final FspathNodeFactory FSPATH_NODE_FACTORY_INSTANCE = new FspathNodeFactory();

        private FspathNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.FspathNode> getNodeClass() {
            return DirEntryBuiltins.FspathNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.FspathNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.FspathNode> getInstance() {
            return FSPATH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.FspathNode create() {
            return new FspathNodeGen();
        }

        /**
         * There is only one specialization, so state_0_ is used purely as an active flag set to 1.
         * The result comes from a PathNode child.
         */
        @GeneratedBy(DirEntryBuiltins.FspathNode.class)
        static final class FspathNodeGen extends DirEntryBuiltins.FspathNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private DirEntryBuiltins.PathNode pathNode_;

            private FspathNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((argument0Value instanceof PDirEntry)) {
                        PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                        DirEntryBuiltins.PathNode pathNode = this.pathNode_;
                        if (pathNode != null) {
                            return DirEntryBuiltins.FspathNode.fspath(frameValue, argument0Value_, pathNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((argument0Value instanceof PDirEntry)) {
                    PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                    // Inserts its own PathNodeGen as a child. An fspath call and a path call on
                    // the same entry therefore run through separate nodes with separate inlined
                    // path caches.
                    DirEntryBuiltins.PathNode pathNode = this.insert(PathNodeFactory.create());
                    Objects.requireNonNull(pathNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pathNode_ = pathNode;
                    state_0 = state_0 | 1 /* set-active */;
                    state_0_ = state_0;
                    return DirEntryBuiltins.FspathNode.fspath(frameValue, argument0Value_, pathNode);
                }
                throw new UnsupportedSpecializationException(this, null, argument0Value);
            }
        }
    }

    /**
     * Singleton factory for the inode builtin, with no construction arguments.
     */
    @GeneratedBy(DirEntryBuiltins.InodeNode.class)
    static final class InodeNodeFactory implements NodeFactory<DirEntryBuiltins.InodeNode> {

        private static final InodeNodeFactory INODE_NODE_FACTORY_INSTANCE = new InodeNodeFactory();

        private InodeNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.InodeNode> getNodeClass() {
            return DirEntryBuiltins.InodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.InodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.InodeNode> getInstance() {
            return INODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.InodeNode create() {
            return new InodeNodeGen();
        }

        /**
         * Bit 0 marks inode active and bit 1 belongs to the lazy raise node. Unlike the other
         * nodes, the posix support receiver comes from this.getPosixSupport() instead of
         * PythonContext.get(this).
         */
        @GeneratedBy(DirEntryBuiltins.InodeNode.class)
        static final class InodeNodeGen extends DirEntryBuiltins.InodeNode {

            private static final InlineSupport.StateField STATE_0_InodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, InodeNodeGen.STATE_0_InodeNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private InodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) /* is-active inode(VirtualFrame, PDirEntry, Node, PosixSupportLibrary, Lazy) */ {
                    if ((argument0Value instanceof PDirEntry)) {
                        PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        // The fast path needs a cached library that accepts the receiver returned
                        // by getPosixSupport. Otherwise the node respecializes and replaces
                        // posixLib_.
                        if (posixLib != null && posixLib.accepts(this.getPosixSupport())) {
                            return inode(frameValue, argument0Value_, this, posixLib, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value);
            }

            /**
             * The slow path is typed long, so inode yields a primitive long, which execute boxes
             * when it returns Object.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((argument0Value instanceof PDirEntry)) {
                    PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                    PosixSupportLibrary posixLib = this.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib;
                    state_0 = state_0 | 0b1 /* add-active inode(VirtualFrame, PDirEntry, Node, PosixSupportLibrary, Lazy) */;
                    state_0_ = state_0;
                    return inode(frameValue, argument0Value_, this, posixLib, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, argument0Value);
            }
        }
    }

    /**
     * Factory for the stat builtin. Unlike the single-argument factories, its nodes are built from
     * argument-reading nodes.
     */
    @GeneratedBy(DirEntryBuiltins.StatNode.class)
    static final class StatNodeFactory implements NodeFactory<DirEntryBuiltins.StatNode> {

        private static final StatNodeFactory STAT_NODE_FACTORY_INSTANCE = new StatNodeFactory();

        private StatNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.StatNode> getNodeClass() {
            return DirEntryBuiltins.StatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated operands: the entry and the follow flag.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor shape takes one ReadArgumentNode array, so createNode expects a
            // single element that is either null or such an array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DirEntryBuiltins.StatNode createNode(Object... arguments) {
            // A null first element passes this check and reaches create as a null array, which the
            // constructor handles without reading any slots.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.StatNode> getInstance() {
            return STAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.StatNode create(ReadArgumentNode[] arguments) {
            return new StatNodeGen(arguments);
        }

        /**
         * Reads both of its arguments itself on each execute. The first must be a PDirEntry and
         * the second a boxed Boolean. The real work goes to a cached StatHelperNode child.
         */
        @GeneratedBy(DirEntryBuiltins.StatNode.class)
        static final class StatNodeGen extends DirEntryBuiltins.StatNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private DirEntryBuiltins.StatHelperNode statHelperNode_;

            private StatNodeGen(ReadArgumentNode[] arguments) {
                // The array goes through createCasts, and only entries 0 and 1 are kept. A
                // one-element array leaves arguments1_ null, and any entries past the second are
                // ignored.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both operands are evaluated once, before the state check, and the same values
                // are passed on to executeAndSpecialize on a miss, so argument reading never runs
                // twice in one call.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if ((arguments0Value_ instanceof PDirEntry)) {
                        PDirEntry arguments0Value__ = (PDirEntry) arguments0Value_;
                        // The follow flag has to arrive as a Boolean. Any other type, even a
                        // numeric 0 or 1, reaches executeAndSpecialize and ends in
                        // UnsupportedSpecializationException, which lists both argument nodes.
                        if ((arguments1Value_ instanceof Boolean)) {
                            boolean arguments1Value__ = (boolean) arguments1Value_;
                            DirEntryBuiltins.StatHelperNode statHelperNode = this.statHelperNode_;
                            if (statHelperNode != null) {
                                return DirEntryBuiltins.StatNode.stat(frameValue, arguments0Value__, arguments1Value__, statHelperNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if ((arguments0Value instanceof PDirEntry)) {
                    PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                    if ((arguments1Value instanceof Boolean)) {
                        boolean arguments1Value_ = (boolean) arguments1Value;
                        // A single StatHelperNodeGen is created on the first successful call and
                        // reused after that; both operands stay plain parameters to stat.
                        DirEntryBuiltins.StatHelperNode statHelperNode = this.insert(StatHelperNodeGen.create());
                        Objects.requireNonNull(statHelperNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.statHelperNode_ = statHelperNode;
                        state_0 = state_0 | 1 /* set-active */;
                        state_0_ = state_0;
                        return DirEntryBuiltins.StatNode.stat(frameValue, arguments0Value_, arguments1Value_, statHelperNode);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Has four specializations. Bit 0 is cachedStat (follow and statCache present), bit 1 is
     * cachedLStat (not follow and lstatCache present), bit 2 is uncachedStatWithSymlink (follow,
     * no statCache, entry is a symlink) and bit 3 is uncachedLStatWithSymlink (not follow, no
     * lstatCache). A call with follow, no statCache and a non-symlink entry matches none of them
     * here.
     */
    @GeneratedBy(DirEntryBuiltins.StatHelperSimpleNode.class)
    static final class StatHelperSimpleNodeGen extends DirEntryBuiltins.StatHelperSimpleNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined path node gets bits 4–10, the positive-long profile gets bits 11–12 and the
         * lazy raise node gets bit 13. This keeps the four specialization bits 0–3 free.
         */
        private static final DirEntryBuiltins.CachedPosixPathNode INLINED_CACHED_POSIX_PATH_NODE = CachedPosixPathNodeGen.inline(InlineSupport.InlineTarget.create(DirEntryBuiltins.CachedPosixPathNode.class, StatHelperSimpleNodeGen.STATE_0_UPDATER.subUpdater(4, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode_field2_", Node.class)));
        private static final InlinedConditionProfile INLINED_POSITIVE_LONG_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, StatHelperSimpleNodeGen.STATE_0_UPDATER.subUpdater(11, 2)));
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, StatHelperSimpleNodeGen.STATE_0_UPDATER.subUpdater(13, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode_field1_", Node.class)));
        /**
         * A field accessor for uncachedStatWithSymlink_cache that supports a volatile read and
         * compareAndSet. Concurrent first calls then publish at most one data node instead of
         * overwriting each other.
         */
        static final InlineSupport.ReferenceField<UncachedStatWithSymlinkData> UNCACHED_STAT_WITH_SYMLINK_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncachedStatWithSymlink_cache", UncachedStatWithSymlinkData.class);

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode_field1_;
        /**
         * Holds the library and IsSymlinkNode that the symlink-stat specialization uses together.
         * The slot stays null until that specialization is first chosen.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private UncachedStatWithSymlinkData uncachedStatWithSymlink_cache;
        @Node.Child private PosixSupportLibrary uncachedLStatWithSymlink_posixLib_;

        private StatHelperSimpleNodeGen() {
        }

        @Override
        PTuple execute(VirtualFrame frame, PDirEntry entry, boolean follow, boolean isFileNotFoundError) {
            int state_0 = state_0_;
            // Testing mask 0b1111 first skips all four guards at once when no specialization has
            // been activated yet.
            if ((state_0 & 0b1111) != 0) {
                if ((state_0 & 0b1) != 0) /* is-active cachedStat(PDirEntry, boolean, boolean) */ {
                    // Cached results are checked before anything that calls into POSIX, and the
                    // entry's cache fields are read again on every call.
                    if (follow && entry.statCache != null) {
                        return DirEntryBuiltins.StatHelperSimpleNode.cachedStat(entry, follow, isFileNotFoundError);
                    }
                }
                if ((state_0 & 0b10) != 0) /* is-active cachedLStat(PDirEntry, boolean, boolean) */ {
                    if (!follow && entry.lstatCache != null) {
                        return DirEntryBuiltins.StatHelperSimpleNode.cachedLStat(entry, follow, isFileNotFoundError);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active uncachedStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, IsSymlinkNode, boolean, CachedPosixPathNode, InlinedConditionProfile, Lazy) */) {
                    UncachedStatWithSymlinkData s2_ = this.uncachedStatWithSymlink_cache;
                    if (s2_ != null) {
                        PythonContext context = PythonContext.get(this);
                        // Three conditions must hold: the data node's library still accepts the
                        // current posix support, follow is set and statCache is empty. Only then
                        // is the entry's symlink status checked.
                        if (s2_.posixLib_.accepts(context.getPosixSupport()) && follow && entry.statCache == null) {
                            // The symlink test runs on every fast-path call as part of the guard.
                            // A non-symlink entry falls through to respecialization, which for
                            // this class ends in an exception when follow is set.
                            boolean isSymlink = s2_.isSymlinkNode_.executeBoolean(frame, entry);
                            if (isSymlink) {
                                return DirEntryBuiltins.StatHelperSimpleNode.uncachedStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context, s2_.posixLib_, s2_.isSymlinkNode_, isSymlink, INLINED_CACHED_POSIX_PATH_NODE,
                                                INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0) /* is-active uncachedLStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, CachedPosixPathNode, InlinedConditionProfile, Lazy) */ {
                    PosixSupportLibrary posixLib = this.uncachedLStatWithSymlink_posixLib_;
                    if (posixLib != null) {
                        PythonContext context = PythonContext.get(this);
                        if (posixLib.accepts(context.getPosixSupport()) && !follow && entry.lstatCache == null) {
                            return DirEntryBuiltins.StatHelperSimpleNode.uncachedLStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context, posixLib, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE,
                                            INLINED_CONSTRUCT_AND_RAISE_NODE);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, entry, follow, isFileNotFoundError);
        }

        /**
         * Tries the specializations in a fixed order: cached stat, cached lstat, the symlink stat
         * path and finally uncached lstat. The first one whose guard holds is activated and run.
         */
        private PTuple executeAndSpecialize(VirtualFrame frame, PDirEntry entry, boolean follow, boolean isFileNotFoundError) {
            int state_0 = state_0_;
            if (follow && entry.statCache != null) {
                state_0 = state_0 | 0b1 /* add-active cachedStat(PDirEntry, boolean, boolean) */;
                state_0_ = state_0;
                return DirEntryBuiltins.StatHelperSimpleNode.cachedStat(entry, follow, isFileNotFoundError);
            }
            if (!follow && entry.lstatCache != null) {
                state_0 = state_0 | 0b10 /* add-active cachedLStat(PDirEntry, boolean, boolean) */;
                state_0_ = state_0;
                return DirEntryBuiltins.StatHelperSimpleNode.cachedLStat(entry, follow, isFileNotFoundError);
            }
            boolean isSymlink = false;
            PythonContext context = null;
            UncachedStatWithSymlinkData s2_;
            // Loops until a usable data node is found or published. An existing node that rejects
            // the entry counts as a miss and stops the search, since only one node is allowed. For
            // example, on a first call with follow set, empty statCache and a symlink entry, s2_
            // is null, a new IsSymlinkNode returns true, the CAS from null succeeds and bit 2 is
            // set.
            while (true) {
                int count2_ = 0;
                s2_ = UNCACHED_STAT_WITH_SYMLINK_CACHE_UPDATER.getVolatile(this);
                UncachedStatWithSymlinkData s2__original_ = s2_;
                if (s2_ != null) {
                    context = PythonContext.get(this);
                    if (s2_.posixLib_.accepts(context.getPosixSupport()) && follow && entry.statCache == null) {
                        isSymlink = s2_.isSymlinkNode_.executeBoolean(frame, entry);
                        if (!isSymlink) {
                            count2_++;
                            s2_ = null;
                        }
                    } else {
                        count2_++;
                        s2_ = null;
                    }
                }
                // The loop stops when the existing data matched, when it was tried and rejected,
                // or when the guard cannot hold at all because follow is unset or statCache is
                // filled.
                if (s2_ != null || count2_ >= 1 || !follow || entry.statCache != null) {
                    break;
                }
                // A new IsSymlinkNode is inserted and run before deciding whether to build the
                // data node. A non-symlink result leaves the loop without publishing anything.
                DirEntryBuiltins.IsSymlinkNode isSymlinkNode_ = this.insert(IsSymlinkNodeFactory.create());
                isSymlink = isSymlinkNode_.executeBoolean(frame, entry);
                if (!isSymlink) {
                    break;
                }
                // The data node is inserted as a child first, and its library and IsSymlinkNode
                // are inserted beneath it, so they are adopted under the data node and not
                // directly under this node.
                s2_ = this.insert(new UncachedStatWithSymlinkData());
                context = PythonContext.get(this);
                PosixSupportLibrary posixLib = s2_.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.posixLib_ = posixLib;
                Objects.requireNonNull(s2_.insert(isSymlinkNode_), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.isSymlinkNode_ = isSymlinkNode_;
                // The compareAndSet only succeeds when the slot still holds the value read at the
                // top of this pass. If another thread published first, the loop runs again and
                // tests that thread's data node.
                if (UNCACHED_STAT_WITH_SYMLINK_CACHE_UPDATER.compareAndSet(this, s2__original_, s2_)) {
                    state_0 = state_0 | 0b100 /* add-active uncachedStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, IsSymlinkNode, boolean, CachedPosixPathNode, InlinedConditionProfile, Lazy) */;
                    state_0_ = state_0;
                    break;
                }
            }
            // s2_ is non-null here only when an existing data node matched or this thread's node
            // was just published. In both cases isSymlink and context hold the values the guard
            // used.
            if (s2_ != null) {
                return DirEntryBuiltins.StatHelperSimpleNode.uncachedStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context, s2_.posixLib_, s2_.isSymlinkNode_, isSymlink, INLINED_CACHED_POSIX_PATH_NODE,
                                INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE);
            }
            // When follow is unset and no lstat is cached, a fresh library for the current posix
            // support is cached in uncachedLStatWithSymlink_posixLib_ and bit 3 is set.
            if (!follow && entry.lstatCache == null) {
                PythonContext context1 = PythonContext.get(this);
                PosixSupportLibrary posixLib = this.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(context1.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.uncachedLStatWithSymlink_posixLib_ = posixLib;
                state_0 = state_0 | 0b1000 /* add-active uncachedLStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, CachedPosixPathNode, InlinedConditionProfile, Lazy) */;
                state_0_ = state_0;
                return DirEntryBuiltins.StatHelperSimpleNode.uncachedLStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context1, posixLib, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE,
                                INLINED_CONSTRUCT_AND_RAISE_NODE);
            }
            // Reached, among other cases, when follow is set, statCache is empty and the entry is
            // not a symlink. StatHelperNodeGen handles that case before it ever calls into this
            // class.
            throw new UnsupportedSpecializationException(this, null, entry, follow, isFileNotFoundError);
        }

        @NeverDefault
        public static DirEntryBuiltins.StatHelperSimpleNode create() {
            return new StatHelperSimpleNodeGen();
        }

        /**
         * Groups the two children of the symlink-stat specialization so that they are created,
         * published and checked as one unit through the cache slot.
         */
        @GeneratedBy(DirEntryBuiltins.StatHelperSimpleNode.class)
        @DenyReplace
        private static final class UncachedStatWithSymlinkData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PosixSupportLibrary posixLib_;
            @Node.Child DirEntryBuiltins.IsSymlinkNode isSymlinkNode_;

            UncachedStatWithSymlinkData() {
            }
        }
    }

    /**
     * Has the same first four specializations and bits as StatHelperSimpleNodeGen, plus a fifth at
     * bit 4. That fifth one covers follow, no statCache and a non-symlink entry by calling
     * StatHelperNode.uncachedStatWithSymlink with a nested StatHelperSimpleNode.
     */
    @GeneratedBy(DirEntryBuiltins.StatHelperNode.class)
    static final class StatHelperNodeGen extends DirEntryBuiltins.StatHelperNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined parts shift up by one bit compared with the simpler helper: the path node
         * takes bits 5–11, the profile bits 12–13 and the lazy raise node bit 14.
         */
        private static final DirEntryBuiltins.CachedPosixPathNode INLINED_CACHED_POSIX_PATH_NODE = CachedPosixPathNodeGen.inline(InlineSupport.InlineTarget.create(DirEntryBuiltins.CachedPosixPathNode.class, StatHelperNodeGen.STATE_0_UPDATER.subUpdater(5, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode_field2_", Node.class)));
        private static final InlinedConditionProfile INLINED_POSITIVE_LONG_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, StatHelperNodeGen.STATE_0_UPDATER.subUpdater(12, 2)));
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, StatHelperNodeGen.STATE_0_UPDATER.subUpdater(14, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode_field1_", Node.class)));
        static final InlineSupport.ReferenceField<UncachedStatWithSymlink0Data> UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncachedStatWithSymlink0_cache", UncachedStatWithSymlink0Data.class);
        /**
         * A second CAS-guarded slot for the non-symlink follow case. Its IsSymlinkNode is kept
         * separate from the symlink case's IsSymlinkNode.
         */
        static final InlineSupport.ReferenceField<UncachedStatWithSymlink1Data> UNCACHED_STAT_WITH_SYMLINK1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncachedStatWithSymlink1_cache",
                        UncachedStatWithSymlink1Data.class);

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private UncachedStatWithSymlink0Data uncachedStatWithSymlink0_cache;
        @Node.Child private PosixSupportLibrary uncachedLStatWithSymlink_posixLib_;
        @Node.Child @InlineSupport.UnsafeAccessedField private UncachedStatWithSymlink1Data uncachedStatWithSymlink1_cache;

        private StatHelperNodeGen() {
        }

        @Override
        PTuple execute(VirtualFrame frame, PDirEntry entry, boolean follow, boolean isFileNotFoundError) {
            int state_0 = state_0_;
            // Mask 0b11111 covers all five specialization bits, so an unspecialized node goes
            // straight to the slow path.
            if ((state_0 & 0b11111) != 0) {
                if ((state_0 & 0b1) != 0) /* is-active cachedStat(PDirEntry, boolean, boolean) */ {
                    if (follow && entry.statCache != null) {
                        return DirEntryBuiltins.StatHelperSimpleNode.cachedStat(entry, follow, isFileNotFoundError);
                    }
                }
                if ((state_0 & 0b10) != 0) /* is-active cachedLStat(PDirEntry, boolean, boolean) */ {
                    if (!follow && entry.lstatCache != null) {
                        return DirEntryBuiltins.StatHelperSimpleNode.cachedLStat(entry, follow, isFileNotFoundError);
                    }
                }
                if ((state_0 & 0b100) != 0) /* is-active uncachedStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, IsSymlinkNode, boolean, CachedPosixPathNode, InlinedConditionProfile, Lazy) */ {
                    UncachedStatWithSymlink0Data s3_ = this.uncachedStatWithSymlink0_cache;
                    if (s3_ != null) {
                        PythonContext context = PythonContext.get(this);
                        if (s3_.posixLib_.accepts(context.getPosixSupport()) && follow && entry.statCache == null) {
                            boolean isSymlink = s3_.isSymlinkNode_.executeBoolean(frame, entry);
                            if (isSymlink) {
                                return DirEntryBuiltins.StatHelperSimpleNode.uncachedStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context, s3_.posixLib_, s3_.isSymlinkNode_, isSymlink, INLINED_CACHED_POSIX_PATH_NODE,
                                                INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0) /* is-active uncachedLStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, CachedPosixPathNode, InlinedConditionProfile, Lazy) */ {
                    PosixSupportLibrary posixLib = this.uncachedLStatWithSymlink_posixLib_;
                    if (posixLib != null) {
                        PythonContext context = PythonContext.get(this);
                        if (posixLib.accepts(context.getPosixSupport()) && !follow && entry.lstatCache == null) {
                            return DirEntryBuiltins.StatHelperSimpleNode.uncachedLStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context, posixLib, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE,
                                            INLINED_CONSTRUCT_AND_RAISE_NODE);
                        }
                    }
                }
                // The non-symlink case carries no library, so there is no accepts test. Only
                // follow, an empty statCache and a negative symlink test are required.
                if ((state_0 & 0b10000) != 0) /* is-active uncachedStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, IsSymlinkNode, boolean, StatHelperSimpleNode) */ {
                    UncachedStatWithSymlink1Data s1_ = this.uncachedStatWithSymlink1_cache;
                    if (s1_ != null) {
                        if (follow && entry.statCache == null) {
                            boolean isSymlink1 = s1_.isSymlinkNode_.executeBoolean(frame, entry);
                            if (!isSymlink1) {
                                // The nested StatHelperSimpleNode is passed along with the symlink
                                // result and is used by StatHelperNode.uncachedStatWithSymlink.
                                return DirEntryBuiltins.StatHelperNode.uncachedStatWithSymlink(frame, entry, follow, isFileNotFoundError, s1_.isSymlinkNode_, isSymlink1, s1_.recursiveNode_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, entry, follow, isFileNotFoundError);
        }

        /**
         * Tries the same four steps as the simpler helper. If none returns, a second loop
         * publishes the non-symlink data node.
         */
        private PTuple executeAndSpecialize(VirtualFrame frame, PDirEntry entry, boolean follow, boolean isFileNotFoundError) {
            int state_0 = state_0_;
            if (follow && entry.statCache != null) {
                state_0 = state_0 | 0b1 /* add-active cachedStat(PDirEntry, boolean, boolean) */;
                state_0_ = state_0;
                return DirEntryBuiltins.StatHelperSimpleNode.cachedStat(entry, follow, isFileNotFoundError);
            }
            if (!follow && entry.lstatCache != null) {
                state_0 = state_0 | 0b10 /* add-active cachedLStat(PDirEntry, boolean, boolean) */;
                state_0_ = state_0;
                return DirEntryBuiltins.StatHelperSimpleNode.cachedLStat(entry, follow, isFileNotFoundError);
            }
            boolean isSymlink = false;
            PythonContext context = null;
            UncachedStatWithSymlink0Data s3_;
            while (true) {
                int count3_ = 0;
                s3_ = UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER.getVolatile(this);
                UncachedStatWithSymlink0Data s3__original_ = s3_;
                if (s3_ != null) {
                    context = PythonContext.get(this);
                    if (s3_.posixLib_.accepts(context.getPosixSupport()) && follow && entry.statCache == null) {
                        isSymlink = s3_.isSymlinkNode_.executeBoolean(frame, entry);
                        if (!isSymlink) {
                            count3_++;
                            s3_ = null;
                        }
                    } else {
                        count3_++;
                        s3_ = null;
                    }
                }
                if (s3_ != null || count3_ >= 1 || !follow || entry.statCache != null) {
                    break;
                }
                DirEntryBuiltins.IsSymlinkNode isSymlinkNode_ = this.insert(IsSymlinkNodeFactory.create());
                isSymlink = isSymlinkNode_.executeBoolean(frame, entry);
                if (!isSymlink) {
                    break;
                }
                s3_ = this.insert(new UncachedStatWithSymlink0Data());
                context = PythonContext.get(this);
                PosixSupportLibrary posixLib = s3_.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.posixLib_ = posixLib;
                Objects.requireNonNull(s3_.insert(isSymlinkNode_), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.isSymlinkNode_ = isSymlinkNode_;
                if (UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER.compareAndSet(this, s3__original_, s3_)) {
                    state_0 = state_0 | 0b100 /* add-active uncachedStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, IsSymlinkNode, boolean, CachedPosixPathNode, InlinedConditionProfile, Lazy) */;
                    state_0_ = state_0;
                    break;
                }
            }
            if (s3_ != null) {
                return DirEntryBuiltins.StatHelperSimpleNode.uncachedStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context, s3_.posixLib_, s3_.isSymlinkNode_, isSymlink, INLINED_CACHED_POSIX_PATH_NODE,
                                INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE);
            }
            if (!follow && entry.lstatCache == null) {
                PythonContext context1 = PythonContext.get(this);
                PosixSupportLibrary posixLib = this.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(context1.getPosixSupport()));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.uncachedLStatWithSymlink_posixLib_ = posixLib;
                state_0 = state_0 | 0b1000 /* add-active uncachedLStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, Node, PythonContext, PosixSupportLibrary, CachedPosixPathNode, InlinedConditionProfile, Lazy) */;
                state_0_ = state_0;
                return DirEntryBuiltins.StatHelperSimpleNode.uncachedLStatWithSymlink(frame, entry, follow, isFileNotFoundError, this, context1, posixLib, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE,
                                INLINED_CONSTRUCT_AND_RAISE_NODE);
            }
            // Mirrors the first loop with the symlink test reversed. An existing data node that
            // now sees a symlink entry is a miss, and a new node is published only when the fresh
            // test reports a non-symlink.
            boolean isSymlink1 = false;
            UncachedStatWithSymlink1Data s1_;
            while (true) {
                int count1_ = 0;
                s1_ = UNCACHED_STAT_WITH_SYMLINK1_CACHE_UPDATER.getVolatile(this);
                UncachedStatWithSymlink1Data s1__original_ = s1_;
                if (s1_ != null) {
                    if (follow && entry.statCache == null) {
                        isSymlink1 = s1_.isSymlinkNode_.executeBoolean(frame, entry);
                        if (isSymlink1) {
                            count1_++;
                            s1_ = null;
                        }
                    } else {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || count1_ >= 1 || !follow || entry.statCache != null) {
                    break;
                }
                DirEntryBuiltins.IsSymlinkNode isSymlinkNode1_ = this.insert(IsSymlinkNodeFactory.create());
                isSymlink1 = isSymlinkNode1_.executeBoolean(frame, entry);
                if (isSymlink1) {
                    break;
                }
                s1_ = this.insert(new UncachedStatWithSymlink1Data());
                Objects.requireNonNull(s1_.insert(isSymlinkNode1_), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.isSymlinkNode_ = isSymlinkNode1_;
                // Each UncachedStatWithSymlink1Data gets its own StatHelperSimpleNodeGen, adopted
                // under the data node, with separate state from this helper.
                DirEntryBuiltins.StatHelperSimpleNode recursiveNode_ = s1_.insert(StatHelperSimpleNodeGen.create());
                Objects.requireNonNull(recursiveNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.recursiveNode_ = recursiveNode_;
                if (UNCACHED_STAT_WITH_SYMLINK1_CACHE_UPDATER.compareAndSet(this, s1__original_, s1_)) {
                    state_0 = state_0 | 0b10000 /* add-active uncachedStatWithSymlink(VirtualFrame, PDirEntry, boolean, boolean, IsSymlinkNode, boolean, StatHelperSimpleNode) */;
                    state_0_ = state_0;
                    break;
                }
            }
            if (s1_ != null) {
                return DirEntryBuiltins.StatHelperNode.uncachedStatWithSymlink(frame, entry, follow, isFileNotFoundError, s1_.isSymlinkNode_, isSymlink1, s1_.recursiveNode_);
            }
            // One case that reaches this, for example, is a symlink entry with follow set while
            // the symlink data node already held here has a library that rejects the current posix
            // support. Each slot allows only one data node.
            throw new UnsupportedSpecializationException(this, null, entry, follow, isFileNotFoundError);
        }

        @NeverDefault
        public static DirEntryBuiltins.StatHelperNode create() {
            return new StatHelperNodeGen();
        }

        @GeneratedBy(DirEntryBuiltins.StatHelperNode.class)
        @DenyReplace
        private static final class UncachedStatWithSymlink0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Cached per node: the library bound at specialization time and the IsSymlinkNode
             * whose result guards the symlink stat path.
             */
            @Node.Child PosixSupportLibrary posixLib_;
            @Node.Child DirEntryBuiltins.IsSymlinkNode isSymlinkNode_;

            UncachedStatWithSymlink0Data() {
            }
        }

        @GeneratedBy(DirEntryBuiltins.StatHelperNode.class)
        @DenyReplace
        private static final class UncachedStatWithSymlink1Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The non-symlink path keeps its own IsSymlinkNode plus the nested simple stat helper
             * that the specialization receives as its recursive node.
             */
            @Node.Child DirEntryBuiltins.IsSymlinkNode isSymlinkNode_;
            @Node.Child DirEntryBuiltins.StatHelperSimpleNode recursiveNode_;

            UncachedStatWithSymlink1Data() {
            }
        }
    }

    /**
     * Takes a mode and a directory-entry type, passed on to the superclass. The two
     * specializations are chosen purely by follow: bit 0 is testModeUsingStat when follow is set,
     * and bit 1 is useTypeIfKnown when it is not. Both share one statHelperNode child.
     */
    @GeneratedBy(DirEntryBuiltins.TestModeNode.class)
    static final class TestModeNodeGen extends DirEntryBuiltins.TestModeNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined scalar item reader gets bits 2–11 and two reference slots, and is passed to
         * both specializations.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, TestModeNodeGen.STATE_0_UPDATER.subUpdater(2, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared between both specializations. Whichever one activates first creates the helper,
         * and the other reuses it.
         */
        @Node.Child private DirEntryBuiltins.StatHelperNode statHelperNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode_field2_;
        /**
         * A dispatched library with limit 1 is not bound to one receiver at creation, so
         * useTypeIfKnown's fast path needs no accepts check.
         */
        @Node.Child private PosixSupportLibrary useTypeIfKnown_posixLib_;

        private TestModeNodeGen(long mode, int dirEntryType) {
            super(mode, dirEntryType);
        }

        @Override
        boolean execute(VirtualFrame frame, PDirEntry entry, boolean follow) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) /* is-active testModeUsingStat(VirtualFrame, PDirEntry, boolean, Node, StatHelperNode, GetItemScalarNode) */ {
                    DirEntryBuiltins.StatHelperNode statHelperNode_ = this.statHelperNode;
                    // Besides bit 0, the shared helper must be non-null and follow must be true. A
                    // call with follow unset falls through to the useTypeIfKnown check.
                    if (statHelperNode_ != null && follow) {
                        return testModeUsingStat(frame, entry, follow, this, statHelperNode_, INLINED_GET_ITEM_SCALAR_NODE);
                    }
                }
                if ((state_0 & 0b10) != 0) /* is-active useTypeIfKnown(VirtualFrame, PDirEntry, boolean, Node, StatHelperNode, GetItemScalarNode, PosixSupportLibrary) */ {
                    DirEntryBuiltins.StatHelperNode statHelperNode_1 = this.statHelperNode;
                    if (statHelperNode_1 != null) {
                        PosixSupportLibrary posixLib = this.useTypeIfKnown_posixLib_;
                        if (posixLib != null && !follow) {
                            return useTypeIfKnown(frame, entry, follow, this, statHelperNode_1, INLINED_GET_ITEM_SCALAR_NODE, posixLib);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, entry, follow);
        }

        private boolean executeAndSpecialize(VirtualFrame frame, PDirEntry entry, boolean follow) {
            int state_0 = state_0_;
            if (follow) {
                DirEntryBuiltins.StatHelperNode statHelperNode_ = this.statHelperNode;
                // The shared helper is created only if neither specialization has made one yet. A
                // null from create would clash with the uninitialized marker, so it is rejected
                // with IllegalStateException.
                if (statHelperNode_ == null) {
                    statHelperNode_ = this.insert(StatHelperNodeGen.create());
                    if (statHelperNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Assigned only while the field is still null, so the first published helper is
                // never replaced.
                if (this.statHelperNode == null) {
                    VarHandle.storeStoreFence();
                    this.statHelperNode = statHelperNode_;
                }
                state_0 = state_0 | 0b1 /* add-active testModeUsingStat(VirtualFrame, PDirEntry, boolean, Node, StatHelperNode, GetItemScalarNode) */;
                state_0_ = state_0;
                return testModeUsingStat(frame, entry, follow, this, statHelperNode_, INLINED_GET_ITEM_SCALAR_NODE);
            }
            if (!follow) {
                DirEntryBuiltins.StatHelperNode statHelperNode_1 = this.statHelperNode;
                if (statHelperNode_1 == null) {
                    statHelperNode_1 = this.insert(StatHelperNodeGen.create());
                    if (statHelperNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.statHelperNode == null) {
                    VarHandle.storeStoreFence();
                    this.statHelperNode = statHelperNode_1;
                }
                // createDispatched(1) caches dispatch for at most one receiver type. Calls with
                // more receiver types are handled by the library's own fallback dispatch, not by
                // respecializing this node.
                PosixSupportLibrary posixLib = this.insert(DirEntryBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.useTypeIfKnown_posixLib_ = posixLib;
                state_0 = state_0 | 0b10 /* add-active useTypeIfKnown(VirtualFrame, PDirEntry, boolean, Node, StatHelperNode, GetItemScalarNode, PosixSupportLibrary) */;
                state_0_ = state_0;
                return useTypeIfKnown(frame, entry, follow, this, statHelperNode_1, INLINED_GET_ITEM_SCALAR_NODE, posixLib);
            }
            throw new UnsupportedSpecializationException(this, null, entry, follow);
        }

        @NeverDefault
        public static DirEntryBuiltins.TestModeNode create(long mode, int dirEntryType) {
            return new TestModeNodeGen(mode, dirEntryType);
        }
    }

    @GeneratedBy(DirEntryBuiltins.IsSymlinkNode.class)
    static final class IsSymlinkNodeFactory implements NodeFactory<DirEntryBuiltins.IsSymlinkNode> {

        private static final IsSymlinkNodeFactory IS_SYMLINK_NODE_FACTORY_INSTANCE = new IsSymlinkNodeFactory();

        private IsSymlinkNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.IsSymlinkNode> getNodeClass() {
            return DirEntryBuiltins.IsSymlinkNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.IsSymlinkNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.IsSymlinkNode> getInstance() {
            return IS_SYMLINK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.IsSymlinkNode create() {
            return new IsSymlinkNodeGen();
        }

        /**
         * Has two entry points: execute for generic Object arguments and executeBoolean for
         * callers that already hold a PDirEntry, such as the stat helpers. Both share one
         * TestModeNode child made by createLnk.
         */
        @GeneratedBy(DirEntryBuiltins.IsSymlinkNode.class)
        static final class IsSymlinkNodeGen extends DirEntryBuiltins.IsSymlinkNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private DirEntryBuiltins.TestModeNode testModeNode_;

            private IsSymlinkNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((argument0Value instanceof PDirEntry)) {
                        PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                        DirEntryBuiltins.TestModeNode testModeNode = this.testModeNode_;
                        if (testModeNode != null) {
                            return DirEntryBuiltins.IsSymlinkNode.isSymlink(frameValue, argument0Value_, testModeNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value);
            }

            /**
             * The parameter is typed PDirEntry, so no instanceof test is needed. A miss still goes
             * through the same Object-typed executeAndSpecialize.
             */
            @Override
            boolean executeBoolean(VirtualFrame frameValue, PDirEntry argument0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    DirEntryBuiltins.TestModeNode testModeNode = this.testModeNode_;
                    if (testModeNode != null) {
                        return DirEntryBuiltins.IsSymlinkNode.isSymlink(frameValue, argument0Value, testModeNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if ((argument0Value instanceof PDirEntry)) {
                    PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                    // createLnk yields the TestModeNode for this check. Only one is made per
                    // IsSymlinkNodeGen, and the generic and boolean entry points share it.
                    DirEntryBuiltins.TestModeNode testModeNode = this.insert(DirEntryBuiltins.TestModeNode.createLnk());
                    Objects.requireNonNull(testModeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.testModeNode_ = testModeNode;
                    state_0 = state_0 | 1 /* set-active */;
                    state_0_ = state_0;
                    return DirEntryBuiltins.IsSymlinkNode.isSymlink(frameValue, argument0Value_, testModeNode);
                }
                throw new UnsupportedSpecializationException(this, null, argument0Value);
            }
        }
    }

    /**
     * Factory for is_file, with the same construction shape as the stat factory.
     */
    @GeneratedBy(DirEntryBuiltins.IsFileNode.class)
    static final class IsFileNodeFactory implements NodeFactory<DirEntryBuiltins.IsFileNode> {

        private static final IsFileNodeFactory IS_FILE_NODE_FACTORY_INSTANCE = new IsFileNodeFactory();

        private IsFileNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.IsFileNode> getNodeClass() {
            return DirEntryBuiltins.IsFileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DirEntryBuiltins.IsFileNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.IsFileNode> getInstance() {
            return IS_FILE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.IsFileNode create(ReadArgumentNode[] arguments) {
            return new IsFileNodeGen(arguments);
        }

        /**
         * Same two-argument layout as StatNodeGen. It delegates to a TestModeNode made by
         * createReg and returns its boolean result.
         */
        @GeneratedBy(DirEntryBuiltins.IsFileNode.class)
        static final class IsFileNodeGen extends DirEntryBuiltins.IsFileNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private DirEntryBuiltins.TestModeNode testModeNode_;

            private IsFileNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if ((arguments0Value_ instanceof PDirEntry)) {
                        PDirEntry arguments0Value__ = (PDirEntry) arguments0Value_;
                        if ((arguments1Value_ instanceof Boolean)) {
                            boolean arguments1Value__ = (boolean) arguments1Value_;
                            DirEntryBuiltins.TestModeNode testModeNode = this.testModeNode_;
                            if (testModeNode != null) {
                                return DirEntryBuiltins.IsFileNode.isFile(frameValue, arguments0Value__, arguments1Value__, testModeNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if ((arguments0Value instanceof PDirEntry)) {
                    PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                    if ((arguments1Value instanceof Boolean)) {
                        boolean arguments1Value_ = (boolean) arguments1Value;
                        // createReg is called only on the first successful call; later calls reuse
                        // testModeNode_ while the active flag is set.
                        DirEntryBuiltins.TestModeNode testModeNode = this.insert(DirEntryBuiltins.TestModeNode.createReg());
                        Objects.requireNonNull(testModeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.testModeNode_ = testModeNode;
                        state_0 = state_0 | 1 /* set-active */;
                        state_0_ = state_0;
                        return DirEntryBuiltins.IsFileNode.isFile(frameValue, arguments0Value_, arguments1Value_, testModeNode);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for is_dir, with the same construction shape as the stat factory.
     */
    @GeneratedBy(DirEntryBuiltins.IsDirNode.class)
    static final class IsDirNodeFactory implements NodeFactory<DirEntryBuiltins.IsDirNode> {

        private static final IsDirNodeFactory IS_DIR_NODE_FACTORY_INSTANCE = new IsDirNodeFactory();

        private IsDirNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.IsDirNode> getNodeClass() {
            return DirEntryBuiltins.IsDirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DirEntryBuiltins.IsDirNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.IsDirNode> getInstance() {
            return IS_DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.IsDirNode create(ReadArgumentNode[] arguments) {
            return new IsDirNodeGen(arguments);
        }

        /**
         * Same two-argument layout as IsFileNodeGen, but its TestModeNode comes from createDir.
         */
        @GeneratedBy(DirEntryBuiltins.IsDirNode.class)
        static final class IsDirNodeGen extends DirEntryBuiltins.IsDirNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private DirEntryBuiltins.TestModeNode testModeNode_;

            private IsDirNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if ((arguments0Value_ instanceof PDirEntry)) {
                        PDirEntry arguments0Value__ = (PDirEntry) arguments0Value_;
                        if ((arguments1Value_ instanceof Boolean)) {
                            boolean arguments1Value__ = (boolean) arguments1Value_;
                            DirEntryBuiltins.TestModeNode testModeNode = this.testModeNode_;
                            if (testModeNode != null) {
                                return DirEntryBuiltins.IsDirNode.isDir(frameValue, arguments0Value__, arguments1Value__, testModeNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if ((arguments0Value instanceof PDirEntry)) {
                    PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                    if ((arguments1Value instanceof Boolean)) {
                        boolean arguments1Value_ = (boolean) arguments1Value;
                        DirEntryBuiltins.TestModeNode testModeNode = this.insert(DirEntryBuiltins.TestModeNode.createDir());
                        Objects.requireNonNull(testModeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.testModeNode_ = testModeNode;
                        state_0 = state_0 | 1 /* set-active */;
                        state_0_ = state_0;
                        return DirEntryBuiltins.IsDirNode.isDir(frameValue, arguments0Value_, arguments1Value_, testModeNode);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Singleton factory for is_junction, with no construction arguments.
     */
    @GeneratedBy(DirEntryBuiltins.IsJunctionNode.class)
    static final class IsJunctionNodeFactory implements NodeFactory<DirEntryBuiltins.IsJunctionNode> {

        private static final IsJunctionNodeFactory IS_JUNCTION_NODE_FACTORY_INSTANCE = new IsJunctionNodeFactory();

        private IsJunctionNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.IsJunctionNode> getNodeClass() {
            return DirEntryBuiltins.IsJunctionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.IsJunctionNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.IsJunctionNode> getInstance() {
            return IS_JUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.IsJunctionNode create() {
            return new IsJunctionNodeGen();
        }

        /**
         * Caches nothing except the active flag. isJunction is given only the entry, with no
         * frame, library or child nodes.
         */
        @GeneratedBy(DirEntryBuiltins.IsJunctionNode.class)
        static final class IsJunctionNodeGen extends DirEntryBuiltins.IsJunctionNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsJunctionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((argument0Value instanceof PDirEntry)) {
                        PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                        return DirEntryBuiltins.IsJunctionNode.isJunction(argument0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument0Value);
            }

            private boolean executeAndSpecialize(Object argument0Value) {
                int state_0 = state_0_;
                if ((argument0Value instanceof PDirEntry)) {
                    PDirEntry argument0Value_ = (PDirEntry) argument0Value;
                    state_0 = state_0 | 1 /* set-active */;
                    state_0_ = state_0;
                    return DirEntryBuiltins.IsJunctionNode.isJunction(argument0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, argument0Value);
            }
        }
    }

    /**
     * Declared public, unlike the other factories here, so it and its node class can be reached
     * from outside this package.
     */
    @GeneratedBy(DirEntryBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DirEntryBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.ClassGetItemNode> getNodeClass() {
            return DirEntryBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated operands: the receiver class and the subscript argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DirEntryBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Has no state and no specializations. Each call looks up PythonLanguage for this node and
         * passes both arguments unchanged to classGetItem.
         */
        @GeneratedBy(DirEntryBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends DirEntryBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument0Value, Object argument1Value) {
                PythonLanguage language = PythonLanguage.get(this);
                return DirEntryBuiltins.ClassGetItemNode.classGetItem(argument0Value, argument1Value, language);
            }
        }
    }
}
